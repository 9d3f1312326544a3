/*
 * Holds constants shared across the GUI. These are a site address, a picture base address, a hand
 * cursor, two single-character separator strings, a default thumbnail icon loaded once when the
 * class initializes, and a world size bound. The class cannot be instantiated.
 */
package de.dravonor.ism.gui;

import de.dravonor.mgui.util.ImgUtil;

import java.awt.Cursor;

import javax.swing.ImageIcon;

import org.jetbrains.annotations.NotNull;

public final class CSharedCon {
	@NotNull
	public static final String WEBSITE = "https://project-site.example/";
	@NotNull
	public static final String URL_PIC = "https://static.planetminecraft.com/files/resource_media/screenshot/";
	@NotNull
	public static final Cursor CURSOR_HAND = new Cursor(Cursor.HAND_CURSOR);

	@NotNull
	public static final String SUB_SEP_2 = "\uFFFC";
	@NotNull
	public static final String SUB_SEP_3 = "\uFFFB";

	public static final @NotNull ImageIcon ICON_THUMBNAIL = ImgUtil.getAppIcon("empty_thumbnail_256x132");

	public static final int WORLD_SIZE = 30_000_000;

	private CSharedCon() {
	}
}
