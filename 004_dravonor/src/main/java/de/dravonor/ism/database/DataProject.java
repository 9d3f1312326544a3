package de.dravonor.ism.database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * reads out the informations of a project from the database
 * <p>
 * content: an arr of String, each entry holds the url of an image and optionally its title,
 * separated by {@code \ufffb} <br> hasTitles: true if at least one image has a non-empty title
 */

public class DataProject implements IProject {
protected final int mPID;
@NotNull
private final String mTags[];
@NotNull
private final String mDatePosted;
@NotNull
private final String mTitle;
@NotNull
private final String mURL;
private final int mComments;
private final int mDiamonds;
private final int mDownloads;
private final int mFavorites;
private final int mViews;
private final boolean mIsCol;
@NotNull
private final String mDateUpdated;
/**
 * Null until getStructures is first called; equals and toString read the field directly, so their
 * output depends on whether it was loaded.
 */
@Nullable
private ArrayList<IStructure> mDataStructures;
private String[] mContent;
private String[] mImgTitles;
private String[] mImgURLs;
/**
 * Null until getCreator is first called, then kept.
 */
@Nullable
private ICreator mCreator;
private boolean mHasTitles;

@Contract( pure = true )
public DataProject( int pPID ) {
  // Must be assigned before projectPostedFormatted and parseImages, which read the field rather
  // than the parameter.
  mPID = pPID;
  mTags = MData.projectTagsArr( pPID );
  mDownloads = MData.projectDownloads( pPID );
  mViews = MData.projectViews( pPID );
  mFavorites = MData.projectFavorites( pPID );
  mDiamonds = MData.projectDiamonds( pPID );
  mComments = MData.projectComments( pPID );
  mDatePosted = MData.projectPostedFormatted( mPID );
  mDateUpdated = MData.projectUpdatedFormatted( mPID );
  parseImages();
  mURL = MData.projectURL( pPID );
  mTitle = MData.projectTitle( pPID );
  mIsCol = MData.projectIsCollection( pPID );
}

private void parseImages() {
  mContent = MData.projectContentArr( mPID );
  mImgURLs = new String[mContent.length];
  mImgTitles = new String[mContent.length];
  mHasTitles = false;

  for ( int i = 0 ; i < mContent.length ; i++ ) {
    String[] pic = mContent[i].split( "" + (char) 0xfffb );
    mImgURLs[i] = pic[0];

    if ( pic.length == 2 && !pic[1].isEmpty() ) {
      mImgTitles[i] = pic[1];
      mHasTitles = true;
    } else {
      mImgTitles[i] = "";
    }
  }
}

@NotNull
@Override
public List< IStructure > getStructures() {
  // Parsed once; later calls return the same list instance.
  if ( mDataStructures == null ) {
    String[] structures = MData.projectStructures( mPID );
    mDataStructures = new ArrayList<>( structures.length );
    for ( String str : structures ) {
      // A collection reads the structure name from a different part, see DataStructure.
      mDataStructures.add( new DataStructure( str, mIsCol ) );
    }
  }
  return mDataStructures;
}

@NotNull
@Override
public Set<String> getStructureNames() {
  // Duplicate names collapse into one, and the order of getStructures is not kept.
  HashSet< String > set = new HashSet<>();
  for ( IStructure structure : getStructures() ) {
    set.add( structure.getName() );
  }
  return set;
}

/**
 * @return the creator of this project
 */

@NotNull
@Override
public ICreator getCreator() {
  if ( mCreator == null ) {
    mCreator = MData.getCreator( MData.creatorUnitByProject( mPID ) );
  }
  return mCreator;
}

@Override
public boolean equals( Object pO ) {
  if ( this == pO ) {
    return true;
  }
  if ( pO == null || getClass() != pO.getClass() ) {
    return false;
  }
  DataProject that = (DataProject) pO;
  // Calls getCreator on both projects, which loads and caches each creator that was not yet
  // loaded.
  return ( mPID == that.mPID )
    && ( mComments == that.mComments )
    && ( mDiamonds == that.mDiamonds )
    && ( mDownloads == that.mDownloads )
    && ( mFavorites == that.mFavorites )
    && ( mViews == that.mViews )
    && ( mIsCol == that.mIsCol )
    && ( mHasTitles == that.mHasTitles )
    && ( Arrays.equals( getTags(), that.getTags() ) )
    && ( mDatePosted.equals( that.mDatePosted ) )
    && ( mTitle.equals( that.mTitle ) )
    && ( mURL.equals( that.mURL ) )
    && ( Objects.equals( mDateUpdated, that.mDateUpdated ) )
    && ( Objects.equals( mDataStructures, that.mDataStructures ) )
    && ( Arrays.equals( getContent(), that.getContent() ) )
    && ( Arrays.equals( getImgTitles(), that.getImgTitles() ) )
    && ( Arrays.equals( getImgURLs(), that.getImgURLs() ) )
    && ( Objects.equals( getCreator(), that.getCreator() ) );
}

@Override
public int hashCode() {
  // Uses only fields that equals also compares and leaves out structures and creator, so equal
  // projects hash alike.
  int result = Objects.hash( mPID, mDatePosted, mTitle, mURL, mComments, mDiamonds, mDownloads, mFavorites, mViews, mIsCol, mDateUpdated, mHasTitles );
  result = 31 * result + Arrays.hashCode( getTags() );
  result = 31 * result + Arrays.hashCode( getContent() );
  result = 31 * result + Arrays.hashCode( getImgTitles() );
  result = 31 * result + Arrays.hashCode( getImgURLs() );
  return result;
}

@Override
public String toString() {
  return "DataProject{" +
    "mPID=" + mPID +
    ", mTags=" + Arrays.toString( mTags ) +
    ", mDatePosted='" + mDatePosted + '\'' +
    ", mTitle='" + mTitle + '\'' +
    ", mURL='" + mURL + '\'' +
    ", mComments=" + mComments +
    ", mDiamonds=" + mDiamonds +
    ", mDownloads=" + mDownloads +
    ", mFavorites=" + mFavorites +
    ", mViews=" + mViews +
    ", mIsCol=" + mIsCol +
    ", mDateUpdated='" + mDateUpdated + '\'' +
    ", mDataStructures=" + mDataStructures +
    ", mContent=" + Arrays.toString( mContent ) +
    ", mImgTitles=" + Arrays.toString( mImgTitles ) +
    ", mImgURLs=" + Arrays.toString( mImgURLs ) +
    ", mCreator=" + mCreator +
    ", mHasTitles=" + mHasTitles +
    '}';
}

/**
 * @return the urls of the images as Strings
 */

@NotNull
@Override
public String[] getImgURLs() {
  // Returns the held array itself, so writing into it changes this project.
  return mImgURLs;
}

/**
 * @return the titles of the images, empty for images without a title
 */

@NotNull
@Override
public String[] getImgTitles() {
  return mImgTitles;
}

/**
 * @return an arr of image-data
 */

@NotNull
@Override
public String[] getContent() {
  return mContent;
}

/**
 * @return all the tags of this project
 */

@NotNull
@Override
public String[] getTags() {
  return mTags;
}

/**
 * @return the URL of the project
 */

@NotNull
@Override
public String getURL() {
  return mURL;
}

/**
 * @return the title of the project
 */

@NotNull
@Override
public String getTitle() {
  return mTitle;
}

/**
 * @return the formatted date the project was posted
 */

@NotNull
@Override
public String getDatePosted() {
  return mDatePosted;
}

/**
 * @return the formatted date the project was updated
 * @see #getDatePosted()
 */

@NotNull
@Override
public String getDateUpdated() {
  return mDateUpdated;
}

/**
 * @return the url of the creator
 */

@NotNull
@Override
public String getCreatorURL() {
  return getCreator().getURL();
}

/**
 * @return the name of the creator of the project
 */

@NotNull
@Override
public String getCreatorName() {
  return getCreator().getName();
}

/**
 * @return the id of this project
 */

@Override
public int getPID() {
  return mPID;
}

/**
 * @return the quantity of comments
 */

@Override
public int getComments() {
  return mComments;
}

/**
 * @return the quantity of diamonds
 */

@Override
public int getDiamonds() {
  return mDiamonds;
}

/**
 * @return the quantity of downloads
 */

@Override
public int getDownloads() {
  return mDownloads;
}

/**
 * @return the quantity of favorites
 */

@Override
public int getFavorites() {
  return mFavorites;
}

/**
 * @return the quantity of views
 */

@Override
public int getViews() {
  return mViews;
}

/**
 * @return true if at least one images has a title
 */

@Override
public boolean hasTitles() {
  return mHasTitles;
}

@Override
public boolean hasUpdate() {
  return ( mDateUpdated != null );
}

@Override
public boolean isCollection() {
  return mIsCol;
}

}
