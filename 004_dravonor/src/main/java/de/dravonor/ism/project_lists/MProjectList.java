/*
 * Holds one project list: its URI, title, description, index, creation and optional update dates,
 * and two sets of listed thumbnails and listed projects. It is built either directly from values
 * or from a JSON object keyed by EStrListKeys. When read from JSON, each array entry is parsed on
 * its own and failures are gathered into one compound exception, so valid entries still load.
 * getThumbnail lazily picks a random image URL, from the thumbnail set or else from a random
 * project, and loads it. It then composes a 260x150 icon with a "new" or "updated" tag and
 * remembers the chosen PID for getThumbPID. Creator and block counts are computed once through
 * MData and cached.
 */
package de.dravonor.ism.project_lists;

import de.dravonor.ism.database.MData;
import de.dravonor.ism.gui.CSharedCon;
import de.dravonor.ism.gui.SharedUtil;
import de.dravonor.ism.loader.ISMLoader;
import de.dravonor.ism.storage.EStorageException;
import de.dravonor.ism.storage.StorageCompoundException;
import de.dravonor.ism.storage.StorageException;
import de.dravonor.ism.storage.StorageUtil;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.util.ImgUtil;
import de.dravonor.mioutil.json.IUID;
import de.dravonor.mioutil.json.ReadableUtil;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Random;
import java.util.Set;

import javax.swing.ImageIcon;

import org.jetbrains.annotations.NotNull;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class MProjectList implements IProjectList {

    @NotNull
    private static final BufferedImage TAG_NEW;
    @NotNull
    private static final BufferedImage TAG_UPDATED;

    static {
        // Icon constants are initialized before the tag images are looked up. If either image is
        // missing, the class fails to load with a NullPointerException, so both tags are non-null
        // wherever the class is usable.
        ISMLoader.INIT_ICON_CONSTANTS.initLazy();

        Optional<BufferedImage> optionalTag = ImgUtil.getAppBuffered("tag_new");
        Optional<BufferedImage> optionalUpdated = ImgUtil.getAppBuffered("tag_updated");

        if (!optionalTag.isPresent() || !optionalUpdated.isPresent()) {
            throw new NullPointerException();
        }

        TAG_NEW = optionalTag.get();
        TAG_UPDATED = optionalUpdated.get();
    }

    /**
     * Ten days in milliseconds: 1000*60*60*24*10 = 864,000,000, which still fits in an int.
     */
    private static final int TIME_SPAN = 1000 * 60 * 60 * 24 * 10;

    @NotNull
    private final String                     mURI;
    @NotNull
    private final HashSet<IListedThumbnail>  mThumbs;
    @NotNull
    private final HashSet<IListedProject>    mProjects;
    @NotNull
    private final Date                       mCreated;
    @NotNull
    private final Optional<Date>             mUpdated;
    @NotNull
    private final String                     mTitle;
    @NotNull
    private final String                     mDesc;
    private final int                        mIndex;
    /**
     * Composed icon cache; null until the first getThumbnail call.
     */
    private       ImageIcon                  mThumbnail;
    /**
     * PID whose image was last picked by anyThumbnail or selectedThumbnail; stays 0 until a
     * thumbnail has been chosen.
     */
    private       int                        mThumbPID;
    /**
     * -1 means "not yet computed" for both counts; each getter fills its field on first call and
     * returns the cached value afterwards.
     */
    private       int                        mCreatorQuantity = -1;
    private       int                        mBlocksQuantity  = -1;

    /**
     * Stores the arguments as given, so the two sets are shared with the caller rather than
     * copied.
     */
    public MProjectList(@NotNull final String pURI, @NotNull final HashSet<IListedThumbnail> pThumbs,
                        @NotNull final HashSet<IListedProject> pProjects, @NotNull final Date pCreated,
                        @NotNull final Optional<Date> pUpdated, @NotNull final String pTitle,
                        @NotNull final String pDesc, final int pIndex) {
        mURI = pURI;
        mThumbs = pThumbs;
        mProjects = pProjects;
        mCreated = pCreated;
        mUpdated = pUpdated;
        mTitle = pTitle;
        mDesc = pDesc;
        mIndex = pIndex;
    }

    /**
     * creates new project list
     * @param pGenreUID genre uid
     * @param pJSON     properties
     * @throws StorageException if creation fails
     */
    public MProjectList(@NotNull final String pGenreUID, @NotNull final JSONObject pJSON) throws StorageException {
        // The creation date is read first because the update date is validated against it.
        mCreated = ReadableUtil.getDate(pJSON, EStrListKeys.CREATED);

        if (ReadableUtil.contains(pJSON, EStrListKeys.UPDATED)) {
            final Date update = ReadableUtil.getDate(pJSON, EStrListKeys.UPDATED);

            // An update earlier than creation is rejected; equal timestamps are accepted.
            if (update.getTime() < mCreated.getTime()) {
                final String message = "update " + update.getTime() + " before creation " + mCreated.getTime();
                throw new StorageException(EStorageException.PROGRAMMING_ERROR, message);
            }

            mUpdated = Optional.of(update);
        } else {
            mUpdated = Optional.empty();
        }

        // Plain concatenation with no separator added, so the genre UID must already end however
        // the caller expects the joined URI to look.
        mURI = pGenreUID + ReadableUtil.getString(pJSON, EStrListKeys.URI);
        mTitle = ReadableUtil.getString(pJSON, EStrListKeys.TITLE);
        mDesc = ReadableUtil.getString(pJSON, EStrListKeys.DESCRIPTION);
        mIndex = ReadableUtil.getInt(pJSON, EStrListKeys.INDEX);

        // One compound exception collects failures from both arrays; it is handed to
        // handleStorageException only after both arrays have been read, and only if some entry
        // failed.
        final StorageCompoundException exception = new StorageCompoundException("missing project");

        JSONArray array = ReadableUtil.getArray(pJSON, EStrListKeys.THUMBNAILS);
        // Sized to the array length, since at most one element per entry is added.
        mThumbs = new HashSet<>(array.size());
        addThumbs(array, exception);

        array = ReadableUtil.getArray(pJSON, EStrListKeys.PROJECTS);
        mProjects = new HashSet<>(array.size());
        addProjects(array, exception);

        if (exception.hasException()) {
            StorageUtil.handleStorageException(exception);
        }
    }

    /**
     * Each entry is cast to JSONObject; a StorageException from one entry is recorded and the loop
     * moves on to the next.
     */
    private void addThumbs(@NotNull final JSONArray pArray, @NotNull final StorageCompoundException pException) {
        for (final Object json : pArray) {
            try {
                final MListedThumbnail thumbnail = new MListedThumbnail((JSONObject)json);
                mThumbs.add(thumbnail);
            } catch (final StorageException pE) {
                pException.addException(pE);
            }
        }
    }

    private void addProjects(@NotNull final JSONArray pArray, @NotNull final StorageCompoundException pException) {
        for (final Object json : pArray) {
            try {
                final MListedProject project = new MListedProject((JSONObject)json);
                mProjects.add(project);
            } catch (final StorageException pE) {
                pException.addException(pE);
            }
        }
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("MProjectList{");
        sb.append("mURI='").append(mURI).append('\'');
        sb.append(", mThumbs=").append(mThumbs);
        sb.append(", mProjects=").append(mProjects);
        sb.append(", mCreated=").append(mCreated);
        sb.append(", mUpdated=").append(mUpdated);
        sb.append(", mTitle='").append(mTitle).append('\'');
        sb.append(", mDesc='").append(mDesc).append('\'');
        sb.append(", mIndex=").append(mIndex);
        sb.append(", mThumbnail=").append(mThumbnail);
        sb.append(", mThumbPID=").append(mThumbPID);
        sb.append(", mCreatorQuantity=").append(mCreatorQuantity);
        sb.append(", mBlocksQuantity=").append(mBlocksQuantity);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Equality and hashCode use only the constructor-set fields, so the cached icon, thumb PID and
     * cached counts do not affect them.
     */
    @Override
    public boolean equals(final Object pO) {
        if (this == pO) {
            return true;
        }
        if (pO == null || getClass() != pO.getClass()) {
            return false;
        }
        final MProjectList that = (MProjectList)pO;
        return mIndex == that.mIndex && mURI.equals(that.mURI) && mThumbs.equals(that.mThumbs)
               && mProjects.equals(that.mProjects) && mCreated.equals(that.mCreated) && mUpdated.equals(that.mUpdated)
               && mTitle.equals(that.mTitle) && mDesc.equals(that.mDesc);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mURI, mThumbs, mProjects, mCreated, mUpdated, mTitle, mDesc, mIndex);
    }

    @Override
    @NotNull
    public ImageIcon getThumbnail(final boolean pNewThumbnail) {
        // Passing true forces a fresh random pick and reload even when an icon is already cached.
        if (pNewThumbnail || mThumbnail == null) {
            loadThumbnail();
        }

        return mThumbnail;
    }

    private void loadThumbnail() {
        // With no listed thumbnails, the image falls back to a random project's first image URL.
        final Optional<String> thumbURL = mThumbs.isEmpty() ? anyThumbnail() : selectedThumbnail();

        if (thumbURL.isPresent()) {
            final Optional<BufferedImage> img = SharedUtil.loadThumbnail(thumbURL.get());
            // A failed load or a missing URL yields the shared placeholder icon; the view compares
            // against that exact instance to decide whether to replace its button icon.
            mThumbnail = img.map(this::editThumbnail).orElse(CSharedCon.ICON_THUMBNAIL);
        } else {
            mThumbnail = CSharedCon.ICON_THUMBNAIL;
        }
    }

    /**
     * Walks the set to the randomly chosen position and records that project's PID as a side
     * effect. Without any project it returns an empty result, since Random.nextInt(0) throws
     * IllegalArgumentException.
     */
    @NotNull
    private Optional<String> anyThumbnail() {
        if (mProjects.isEmpty()) {
            return Optional.empty();
        }

        int       i   = 0;
        final int rdm = new Random().nextInt(mProjects.size());

        for (final IListedProject project : mProjects) {
            if (i == rdm) {
                mThumbPID = project.getPID();
                // Only the first URL of the project's image list is used.
                final String url = MData.projectImgURLs(project.getPID())[0];

                return Optional.of(url);
            }

            ++i;
        }

        return Optional.empty();
    }

    @NotNull
    private Optional<String> selectedThumbnail() {
        int       i   = 0;
        // Only reached when mThumbs is non-empty, so the bound is positive. With 3 thumbnails, rdm
        // is 0..2 and the loop returns at the element whose position equals rdm.
        final int rdm = new Random().nextInt(mThumbs.size());

        for (final IListedThumbnail thumb : mThumbs) {
            if (i == rdm) {
                mThumbPID = thumb.getPID();
                return Optional.of(thumb.getImgURL());
            }

            ++i;
        }

        return Optional.empty();
    }

    @NotNull
    private ImageIcon editThumbnail(@NotNull BufferedImage pThumbnail) {
        final boolean isNew = isNew();

        // A fixed 260x150 canvas is outlined in a darker frame color before the image is drawn
        // over it.
        BufferedImage base = new BufferedImage(260, 150, BufferedImage.TYPE_INT_RGB);
        Graphics g = base.getGraphics();
        g.setColor(MCon.colorFrame().darker());
        g.drawRect(0, 0, 260, 150);

        // After proportional scaling the image is centered. A 200x150 result gives posX =
        // (260-200)/2 = 30 and posY = 0.
        pThumbnail = ImgUtil.makePropScaled(pThumbnail, 260, 150);

        final int posX = (260 - pThumbnail.getWidth()) / 2;
        final int posY = (150 - pThumbnail.getHeight()) / 2;
        g.drawImage(pThumbnail, posX, posY, null);

        // "New" takes precedence; isUpdated already returns false for new lists, so at most one
        // tag is drawn, at the top-left corner.
        if (isNew || isUpdated()) {
            if (isNew) {
                g.drawImage(TAG_NEW, 0, 0, null);
            } else {
                g.drawImage(TAG_UPDATED, 0, 0, null);
            }
        }

        g.dispose();
        return ImgUtil.getImg(base);
    }

    public boolean isNew() {
        // True when creation lies after the cutoff "now minus ten days". A list created five days
        // ago is new, one created eleven days ago is not.
        return new Date(new Date().getTime() - TIME_SPAN).before(mCreated);
    }

    private boolean isUpdated() {
        // Updated means there is an update date, the list is not new, and the update falls within
        // the last ten days.
        return mUpdated.isPresent() && !isNew() && new Date(new Date().getTime() - TIME_SPAN).before(mUpdated.get());
    }

    @Override
    public int getStructureQuantity() {
        return mProjects.size();
    }

    @Override
    public int getCreatorQuantity() {
        // Creator units are gathered in a HashSet, so two projects by the same creator unit count
        // once.
        if (mCreatorQuantity == -1) {
            final HashSet<Integer> cres = new HashSet<>();

            for (final IListedProject project : mProjects) {
                cres.add(MData.creatorUnitByProject(project.getPID()));
            }

            mCreatorQuantity = cres.size();
        }

        return mCreatorQuantity;
    }

    @Override
    public int getBlocksQuantity() {
        if (mBlocksQuantity == -1) {
            // PIDs are copied into an array in set iteration order, and MData totals their blocks
            // in one call.
            final int[] units = new int[mProjects.size()];
            int         i     = 0;

            for (final IListedProject project : mProjects) {
                units[i] = project.getPID();
                ++i;
            }

            mBlocksQuantity = MData.totalBlocks(units);
        }

        return mBlocksQuantity;
    }

    @NotNull
    public Set<IListedProject> getProjects() {
        // Returns the live set; changes made through it alter this list and its equality.
        return mProjects;
    }

    @Override
    @NotNull
    public List<Integer> getPIDs() {
        // Builds a new list on each call, ordered by HashSet iteration rather than by any sort.
        final ArrayList<Integer> units = new ArrayList<>(mProjects.size());

        for (final IListedProject project : mProjects) {
            units.add(project.getPID());
        }

        return units;
    }

    @Override
    @NotNull
    public Date getCreated() {
        return mCreated;
    }

    @Override
    @NotNull
    public Optional<Date> getUpdated() {
        return mUpdated;
    }

    @Override
    @NotNull
    public String getURI() {
        return mURI;
    }

    @Override
    @NotNull
    public String getTitle() {
        return mTitle;
    }

    @Override
    @NotNull
    public String getDesc() {
        return mDesc;
    }

    @Override
    public int getIndex() {
        return mIndex;
    }

    @Override
    public int getThumbPID() {
        return mThumbPID;
    }

    /**
     * Short JSON keys read by the JSON constructor through ReadableUtil.
     */
    public enum EStrListKeys implements IUID {
        UPDATED("upd"), CREATED("crt"), URI("uri"), TITLE("tit"), DESCRIPTION("dsc"), INDEX("ind"), THUMBNAILS("tmbs"),
        PROJECTS("strs");

        @NotNull
        private final String mUID;

        EStrListKeys(@NotNull final String pUID) {
            mUID = pUID;
        }

        @Override
        @NotNull
        public String getUID() {
            return mUID;
        }
    }
}
