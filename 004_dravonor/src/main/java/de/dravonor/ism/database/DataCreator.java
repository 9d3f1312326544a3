/*
 * One creator's profile, built from a creator ID. The constructor copies the name, URL, subscriber
 * and level values and the creator's structure project IDs from MData. Search results, avatar,
 * banner and the six totals (blocks, views and so on) are computed on first request from those IDs
 * or from the static DataCreators columns, then cached. DataCreators.init must therefore have run
 * first.
 */
package de.dravonor.ism.database;

import de.dravonor.ism.gui.SharedUtil;
import de.dravonor.ism.results.ResCol;
import de.dravonor.ism.results.ResProject;
import de.dravonor.ism.search.IResSearch;
import de.dravonor.mgui.util.ImgUtil;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.swing.ImageIcon;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

public class DataCreator implements ICreator {
    @NotNull
    private static final String URL_AVATAR = SharedUtil.REMOTE + "static.planetminecraft.com/files/avatar/";
    @NotNull
    private static final String URL_BANNER = SharedUtil.REMOTE + "static.planetminecraft.com/files/profile_banner/";
    @NotNull
    private final int[] mStrUnits;
    @NotNull
    private final String mName;
    @NotNull
    private final String mURL;
    private final int mCID;
    private final int mLevels;
    private final int mSubs;
    private ArrayList<IResSearch> mSearchRes;
    private ImageIcon mAvatar;
    private ImageIcon mBanner;
    /**
     * -1 marks a total as not yet computed. Each getter fills its field on the first call and
     * returns the cached value afterwards.
     */
    private int mBlocks = -1;
    private int mViews = -1;
    private int mComments = -1;
    private int mDiamonds = -1;
    private int mDownloads = -1;
    private int mFavorites = -1;

    @Contract(pure = true)
    public DataCreator(int pCID) {
        mCID = pCID;
        mStrUnits = MData.creatorStructuresArr(mCID);
        mName = MData.creatorName(mCID);
        mURL = MData.creatorURL(mCID);
        mSubs = MData.creatorSubs(mCID);
        mLevels = MData.creatorLevels(mCID);
    }

    @Override
    @NotNull
    public List<IResSearch> getSearchRes() {
        // Built once, with one entry per project ID: ResCol for collections and ResProject
        // otherwise. Later calls return the same list instance.
        if (mSearchRes == null) {
            mSearchRes = new ArrayList<>(mStrUnits.length);

            for (int strPID : mStrUnits) {
                final boolean isCollection = MData.projectIsCollection(strPID);
                mSearchRes.add(isCollection ? new ResCol(strPID, true) : new ResProject(strPID, true));
            }
        }
        return mSearchRes;
    }

    @Override
    @NotNull
    public ImageIcon getAvatar() {
        if (mAvatar == null) {
            mAvatar = loadAvatar();
        }
        return mAvatar;
    }

    @Override
    @NotNull
    public ImageIcon getBanner() {
        if (mBanner == null) {
            mBanner = loadBanner();
        }
        return mBanner;
    }

    @NotNull
    private ImageIcon loadAvatar() {
        // The stored suffix is compared with "."; on a match no load is attempted and the default
        // icon is used. Otherwise the URL is the prefix plus the creator's ID text plus the
        // suffix. A loaded image is scaled to 120×120, and a failed load also falls back to the
        // default icon.
        final String imgUrl = DataCreators.sAvatar.get(mCID);
        Optional<BufferedImage> img = Optional.empty();

        if (!imgUrl.equals(".")) {
            img = SharedUtil.loadImg(URL_AVATAR + DataCreators.sId.get(mCID) + imgUrl);

            if (img.isPresent()) {
                img = Optional.of(ImgUtil.makeScaled(img.get(), 120, 120));
            }
        }

        return img.map(ImgUtil::getImg).orElse(MData.ICON_DEFAULT_AVATAR);
    }

    private ImageIcon loadBanner() {
        // sBanners holds an index into BANNER_CODES. Codes starting with '_' get the creator's ID
        // text prefixed; others, such as "defaults/3.jpg", are used as they are. Example: index 1
        // gives "_0.jpg", which becomes the ID followed by "_0.jpg" after the banner prefix. A
        // failed load returns the default avatar icon.
        String imgUrl = DataCreators.BANNER_CODES[DataCreators.sBanners.get(mCID)];

        if (imgUrl.charAt(0) == '_') {
            imgUrl = DataCreators.sId.get(mCID) + imgUrl;
        }

        imgUrl = URL_BANNER + imgUrl;

        final Optional<BufferedImage> img = SharedUtil.loadImg(imgUrl);
        return img.map(ImgUtil::getImg).orElse(MData.ICON_DEFAULT_AVATAR);
    }

    @Override
    public boolean equals(Object pO) {
        if (this == pO) {
            return true;
        }
        if (pO == null || getClass() != pO.getClass()) {
            return false;
        }
        final DataCreator that = (DataCreator) pO;
        // Uses the getters, so every lazy total is computed on both objects before the comparison.
        return mCID == that.mCID &&
                getBlocks() == that.getBlocks() &&
                getViews() == that.getViews() &&
                getComments() == that.getComments() &&
                getDiamonds() == that.getDiamonds() &&
                getDownloads() == that.getDownloads() &&
                getFavorites() == that.getFavorites() &&
                mLevels == that.mLevels &&
                mSubs == that.mSubs &&
                Arrays.equals(getStrPIDs(), that.getStrPIDs()) &&
                mName.equals(that.mName) &&
                mURL.equals(that.mURL);
    }

    @Override
    public int hashCode() {
        int result = Objects.hash(mName, mURL, mCID, getBlocks(), getViews(), getComments(), getDiamonds(), getDownloads(), getFavorites(), mLevels, mSubs);
        // The ID array is hashed by content, separately, to match the Arrays.equals check in
        // equals.
        result = 31 * result + Arrays.hashCode(getStrPIDs());
        return result;
    }

    @SuppressWarnings("StringBufferReplaceableByString")
    @Override
    public String toString() {
        // Prints the raw cache fields, so totals that were never requested appear as -1.
        final StringBuilder sb = new StringBuilder();
        sb.append("DataCreator{");
        sb.append("mStrUnits=").append(Arrays.toString(mStrUnits));
        sb.append(", mName='").append(mName).append('\'');
        sb.append(", mURL='").append(mURL).append('\'');
        sb.append(", mCID=").append(mCID);
        sb.append(", mLevels=").append(mLevels);
        sb.append(", mSubs=").append(mSubs);
        sb.append(", mBlocks=").append(mBlocks);
        sb.append(", mViews=").append(mViews);
        sb.append(", mComments=").append(mComments);
        sb.append(", mDiamonds=").append(mDiamonds);
        sb.append(", mDownloads=").append(mDownloads);
        sb.append(", mFavorites=").append(mFavorites);
        sb.append('}');
        return sb.toString();
    }

    @Override
    @NotNull
    public String getName() {
        return mName;
    }

    @Override
    @NotNull
    public String getURL() {
        return mURL;
    }

    @Override
    public int getLevels() {
        return mLevels;
    }

    @Override
    public int getSubs() {
        return mSubs;
    }

    @Override
    public int getBlocks() {
        if (mBlocks == -1) {
            // Summed across all structure IDs on the first call only.
            mBlocks = MData.totalBlocks(mStrUnits);
        }
        return mBlocks;
    }

    @Override
    public int getViews() {
        if (mViews == -1) {
            mViews = MData.totalViews(mStrUnits);
        }
        return mViews;
    }

    @Override
    public int getDownloads() {
        if (mDownloads == -1) {
            mDownloads = MData.totalDownloads(mStrUnits);
        }
        return mDownloads;
    }

    @Override
    public int getFavorites() {
        if (mFavorites == -1) {
            mFavorites = MData.totalFavorites(mStrUnits);
        }
        return mFavorites;
    }

    @Override
    public int getDiamonds() {
        if (mDiamonds == -1) {
            mDiamonds = MData.totalDiamonds(mStrUnits);
        }
        return mDiamonds;
    }

    @Override
    public int getComments() {
        if (mComments == -1) {
            mComments = MData.totalComments(mStrUnits);
        }
        return mComments;
    }

    @Override
    public int getCID() {
        return mCID;
    }

    @Override
    @NotNull
    public int[] getStrPIDs() {
        // Returns the stored array itself, and the lazy totals and search results read that same
        // array.
        return mStrUnits;
    }
}
