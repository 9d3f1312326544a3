/*
 * Read-only contract for one project: counts, dates, image URLs and titles, tags, structures and
 * creator, which DataProject loads by project id.
 */
package de.dravonor.ism.database;

import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public interface IProject {


@NotNull
List< IStructure > getStructures();

/**
 * DataProject builds this from getStructures, so duplicate structure names collapse to one entry.
 */
@NotNull
Set< String > getStructureNames();

@NotNull
ICreator getCreator();

@NotNull
String[] getImgURLs();

@NotNull
String[] getImgTitles();

@NotNull
String[] getContent();

@NotNull
String[] getTags();

@NotNull
String getURL();

@NotNull
String getTitle();

@NotNull
String getDatePosted();

@NotNull
String getDateUpdated();

@NotNull
String getCreatorURL();

@NotNull
String getCreatorName();

int getPID();

int getComments();

int getDiamonds();

int getDownloads();

int getFavorites();

int getViews();

boolean hasTitles();

boolean hasUpdate();

boolean isCollection();

}
