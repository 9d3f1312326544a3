/*
 * Immutable description of a structure: its name, creator, description, tags, URL and a numeric
 * genre id. Tags are held as one string, either passed in directly or joined from an array.
 * Equality, hashing and toString all cover the six fields, so two instances match only when every
 * string and the genre id are equal.
 */
package de.dravonor.ism.world.util;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class StrMetadata implements IStrMetadata {

    private final @NotNull String mStructureName;
    private final @NotNull String mCreatorName;
    private final @NotNull String mDescription;
    /**
     * Holds the tags as a single space-separated string; an array given to the first constructor
     * is flattened into it before storage.
     */
    private final @NotNull String mTags;
    private final @NotNull String mURL;
    private final int mGenreID;

    public StrMetadata(@NotNull String pStructureName, @NotNull String pCreatorName,
            @NotNull String pDescription, @NotNull String[] pTags, @NotNull String pURL, int pGenreID) {
        this(pStructureName, pCreatorName, pDescription, convertTags(pTags), pURL, pGenreID);
    }

    public StrMetadata(@NotNull String pStructureName, @NotNull String pCreatorName,
            @NotNull String pDescription, @NotNull String pTags, @NotNull String pURL, int pGenreID) {
        mStructureName = pStructureName;
        mCreatorName = pCreatorName;
        mDescription = pDescription;
        mTags = pTags;
        mURL = pURL;
        mGenreID = pGenreID;
    }

    /**
     * Appends each tag followed by one space, so {"a", "b"} becomes "a b " with a trailing space,
     * and an empty array gives an empty string.
     */
    private static @NotNull String convertTags(String[] pTags) {
        final StringBuilder sb = new StringBuilder();
        for (String tag : pTags) {
            sb.append(tag).append(' ');
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("StrMetadata{");
        sb.append("mStructureName='").append(mStructureName).append('\'');
        sb.append(", mCreatorName='").append(mCreatorName).append('\'');
        sb.append(", mDescription='").append(mDescription).append('\'');
        sb.append(", mTags='").append(mTags).append('\'');
        sb.append(", mURL='").append(mURL).append('\'');
        sb.append(", mGenreID=").append(mGenreID);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public boolean equals(Object pO) {
        if (this == pO) {
            return true;
        }
        if ((pO == null) || (getClass() != pO.getClass())) {
            return false;
        }
        final StrMetadata that = (StrMetadata) pO;
        // Because tags compare as strings, metadata built from the array {"a", "b"} equals
        // metadata given "a b " but not "a b"; the string fields are dereferenced directly, so
        // they must be non-null as annotated.
        return (mGenreID == that.mGenreID) &&
                mStructureName.equals(that.mStructureName) &&
                mCreatorName.equals(that.mCreatorName) &&
                mDescription.equals(that.mDescription) &&
                mTags.equals(that.mTags) &&
                mURL.equals(that.mURL);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mStructureName, mCreatorName, mDescription, mTags, mURL, mGenreID);
    }

    @Override
    public @NotNull String getStructureName() {
        return mStructureName;
    }

    @Override
    public @NotNull String getCreatorName() {
        return mCreatorName;
    }

    @Override
    public @NotNull String getDescription() {
        return mDescription;
    }

    @Override
    public @NotNull String getTags() {
        return mTags;
    }

    @Override
    public @NotNull String getURL() {
        return mURL;
    }

    @Override
    public int getGenreID() {
        return mGenreID;
    }
}
