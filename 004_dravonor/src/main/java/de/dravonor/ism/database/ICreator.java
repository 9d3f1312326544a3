/*
 * Read-only contract for a creator: name, URL, avatar and banner icons, project ids, numeric
 * totals and search results; DataProject.getCreator returns one and reads its name and URL.
 */
package de.dravonor.ism.database;

import de.dravonor.ism.search.IResSearch;

import java.util.List;

import javax.swing.ImageIcon;

import org.jetbrains.annotations.NotNull;

public interface ICreator {

@NotNull
List< IResSearch > getSearchRes();

@NotNull
ImageIcon getAvatar();

@NotNull
ImageIcon getBanner();

@NotNull
String getName();

@NotNull
String getURL();

@NotNull
int[] getStrPIDs();

int getCID();

int getLevels();

int getSubs();

int getBlocks();

int getViews();

int getDownloads();

int getFavorites();

int getDiamonds();

int getComments();
}
