/*
 * Holds shared helpers for the GUI: opening project and creator pages in the browser while
 * recording an analytics page view, turning text areas into hover-underlined links, formatting
 * dates, loading thumbnails and other remote resources, and building a project's popup menu. Every
 * member is static, and the private constructor keeps the class from being instantiated. The three
 * date methods are synchronized on the class, so calls through them never use the shared,
 * non-thread-safe SimpleDateFormat objects at the same time. Both network loaders open a
 * connection, read it, and disconnect in a finally block, returning an empty or default value
 * instead of throwing.
 */
package de.dravonor.ism.gui;

import de.dravonor.ism.analytics.trackers.TrackExternalPage;
import de.dravonor.ism.analytics.util.EUTMExternal;
import de.dravonor.ism.database.ICollection;
import de.dravonor.ism.database.ICreator;
import de.dravonor.ism.database.IProject;
import de.dravonor.ism.database.MData;
import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.ism.storage.StorageManagerWrapper;
import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mgui.menu.MMenu;
import de.dravonor.mgui.menu.MMenuItem;
import de.dravonor.mgui.menu.MPopupMenu;
import de.dravonor.mgui.schemes.types.MSchemeFont;
import de.dravonor.mgui.util.ImgUtil;
import de.dravonor.mgui.util.Util;

import java.awt.Container;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Optional;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JTextArea;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

public final class SharedUtil {
    public static final @NotNull ImageIcon ICON_PLACE = ImgUtil.getAppIcon("place");
    public static final @NotNull ImageIcon ICON_PLACE_HOVER = ImgUtil.getAppIcon("place_hover");
    public static final @NotNull ImageIcon ICON_PLACE_PRESSED = ImgUtil.getAppIcon("place_pressed");

    /**
     * Parses compact six-digit year-month-day strings, and DATE_FORMAT_TO writes them back with a
     * four-digit year and dashes.
     */
    public static final @NotNull SimpleDateFormat DATE_FORMAT_FROM = new SimpleDateFormat("yyMMdd");
    public static final @NotNull SimpleDateFormat DATE_FORMAT_TO = new SimpleDateFormat("yyyy-MM-dd");
    private static final @NotNull SimpleDateFormat DATE_FORMAT_EXACT = new SimpleDateFormat("yyyy-MM-dd, kk:mm:ss");

    /**
     * Base of every remote address: the setting ism.remote, read once at start, "https://" unless set.
     */
    public static final @NotNull String REMOTE = System.getProperty("ism.remote", "https://");
    private static final @NotNull String URL_BASE = "https://www.planetminecraft.com/";
    public static final @NotNull String URL_PROJECT = URL_BASE + "project/";
    public static final @NotNull String URL_CRE = URL_BASE + "member/";

    /**
     * Base link font; FONT_HOVER is the same font underlined, and addLink swaps between the two
     * while the mouse is over the text.
     */
    private static final @NotNull Font FONT = MSchemeFont.font(15);
    private static final @NotNull Font FONT_HOVER = MSchemeFont.fontUnderline(FONT);

    private SharedUtil() {

    }

    /**
     * Opens the project page in the browser, then records an analytics view under a
     * "pmc/project/…" path with the project title and the given UTM source.
     */
    public static void openProject(@NotNull IProject pProject, @NotNull EUTMExternal pUTM) {
        Util.openURL(URL_PROJECT + pProject.getURL());
        final String url = "pmc" + "/project/" + pProject.getURL();
        TrackExternalPage.trackExternalPage(url, pProject.getTitle(), pUTM);
    }

    /**
     * Same pattern as openProject, but for a creator page, tracked under "pmc/creator/…" with the
     * creator's name.
     */
    public static void openCreator(@NotNull ICreator pCreator, @NotNull EUTMExternal pUTM) {
        Util.openURL(URL_CRE + pCreator.getURL());
        final String url = "pmc" + "/creator/" + pCreator.getURL();
        TrackExternalPage.trackExternalPage(url, pCreator.getName(), pUTM);
    }

    /**
     * The action runs on mouse press rather than on click, and entering or leaving the area
     * toggles the underline so the text reads as a link.
     */
    public static void addLink(@NotNull JTextArea pText, @NotNull Runnable pAction) {
        pText.setCursor(CSharedCon.CURSOR_HAND);
        pText.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent pEvent) {
                pAction.run();
            }

            @Override
            public void mouseEntered(MouseEvent pEvent) {
                pText.setFont(FONT_HOVER);
            }

            @Override
            public void mouseExited(MouseEvent pEvent) {
                pText.setFont(FONT);
            }
        });
    }

    /**
     * A parse failure is logged, and the input is returned unchanged, so callers always get a
     * displayable string.
     */
    public static synchronized @Contract(pure = true) String formatDate(@NotNull String pDate) {
        try {
            return DATE_FORMAT_TO.format(DATE_FORMAT_FROM.parse(pDate));
        } catch (ParseException pE) {
            ISMContainer.getLogger().log(pE);
            return pDate;
        }
    }

    public static synchronized @NotNull String formatExactDate(@NotNull Date pDate) {
        return DATE_FORMAT_EXACT.format(pDate);
    }

    public static synchronized @NotNull String formatDate(@NotNull Date pDate) {
        return DATE_FORMAT_TO.format(pDate);
    }

    /**
     * Appends ": " to the translated key, then joins the extra strings with no separator, so
     * lang(k, "a", "b") gives "<text>: ab", and no extras give "<text>: ".
     */
    public static String lang(@NotNull String pKey, @NotNull String... pAppend) {
        String text = MLangManager.get(pKey) + ": ";
        for (String s : pAppend) {
            text += s;
        }
        return text;
    }

    /**
     * Uses only the first image name that MData lists for the project id.
     */
    public static @NotNull Optional<BufferedImage> loadThumbnail(int pPID) {
        return loadThumbnail(MData.projectImgURLs(pPID)[0]);
    }

    /**
     * First tries the thumbnail variant, cutting the name before its first '.' and adding
     * "_thumb.jpg" ("abc.png" becomes "abc_thumb.jpg"); only if that load comes back empty does it
     * fetch the full-size file.
     */
    public static @NotNull Optional<BufferedImage> loadThumbnail(@NotNull String pURL) {
        final Optional<BufferedImage> img = loadImg(REMOTE + "static.planetminecraft.com/files/resource_media/screenshot/" + pURL.substring(0, pURL.indexOf('.')) + "_thumb.jpg");
        if (img.isPresent()) {
            return img;
        }
        return loadImg(REMOTE + "static.planetminecraft.com/files/resource_media/screenshot/" + pURL);
    }

    /**
     * Any IOException (unreachable host, HTTP error, read failure) yields an empty Optional, as
     * does ImageIO.read returning null when no reader accepts the data.
     */
    public static @NotNull Optional<BufferedImage> loadImg(@NotNull String pURL) {
        HttpURLConnection urlConnection = null;
        try {
            urlConnection = (HttpURLConnection) new URL(pURL).openConnection();
            urlConnection.addRequestProperty("User-Agent", "Mozilla/4.76");
            final InputStream is = urlConnection.getInputStream();
            return Optional.ofNullable(ImageIO.read(is));
        } catch (IOException pIgnore) {
            return Optional.empty();
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    /**
     * Builds the menu in a fixed order: favourite toggle, place entries, library toggle,
     * separator, creator entries, separator, project entries. The UTM source records whether the
     * menu came from a creator view or a project view.
     */
    public static @NotNull MPopupMenu moreStr(@NotNull IProject pProject, @NotNull Container pCon, boolean pToProject, boolean pShowCre) {
        final MPopupMenu menu = new MPopupMenu();
        final String titleFav = ISMContainer.getFavoritesManager().isFavorite(pProject) ? "remFav" : "addFav";
        final MMenuItem menuFav = new MMenuItem(pEvent -> ISMContainer.getFavoritesManager().favor(pProject)).title(titleFav);
        menu.add(menuFav);
        menuPlaceStructure(menu, pProject);
        final MMenuItem menuAdd = new MMenuItem(pEvent -> StorageManagerWrapper.toggleProject(pEvent, pProject));
        // Re-reads favourite and library state each time the listener fires, so the titles follow
        // changes made after the menu was built.
        menu.addMenuListener(() -> {
            menuFav.title(ISMContainer.getFavoritesManager().isFavorite(pProject) ? "remFav" : "addFav");
            menuAdd.title(ISMContainer.getStorageManager().isProjectAdded(pProject) ? "remLib" : "addLib");
        });
        menu.add(menuAdd);
        menu.addSep();
        final EUTMExternal utm = pShowCre ? EUTMExternal.EXT_MENU_CRE : EUTMExternal.EXT_MENU_PROJECT;
        menuCreator(menu, pProject, utm, pShowCre);
        menu.addSep();
        menuProject(menu, pProject, utm, pToProject);
        menu.addToContainer(pCon);
        return menu;
    }

    /**
     * A collection gets a submenu with one entry per contained structure, each capturing its own
     * name for the place action; any other project gets a single "place" item.
     */
    private static void menuPlaceStructure(@NotNull MPopupMenu pMenu, @NotNull IProject pProject) {
        if (pProject instanceof ICollection) {
            final ICollection collection = (ICollection) pProject;
            final MMenu subPlace = pMenu.addSub(MLangManager.get("me.place"));
            for (int i = 0; i < collection.getQuan(); i++) {
                final String name = collection.getName(i);
                subPlace.add(new MMenuItem(pEvent -> StorageManagerWrapper.displayPlaceStructure(pEvent, collection, name)).text(MLangManager.get("me.plc") + ' ' + name));
            }
        } else {
            final MMenuItem item = new MMenuItem(pEvent -> StorageManagerWrapper.displayPlaceStructure(pEvent, pProject)).title("place");
            pMenu.add(item);
        }
    }

    /**
     * The external creator page is always offered; the in-app creator detail entry is added only
     * when pShowCre is false.
     */
    private static void menuCreator(@NotNull MPopupMenu pMenu, @NotNull IProject pProject, @NotNull EUTMExternal pUTM, boolean pShowCre) {
        final MMenuItem openCreator = new MMenuItem(pEvent -> openCreator(pProject.getCreator(), pUTM));
        openCreator.text(MLangManager.get("me.openCre1") + ' ' + pProject.getCreatorName() + MLangManager.get("me.openCre2"));
        pMenu.add(openCreator);
        if (!pShowCre) {
            final MMenuItem itemOpen = new MMenuItem(pEvent -> ViewManager.displayDetail(pProject.getCreator()));
            itemOpen.text(MLangManager.get("me.goCre") + ' ' + pProject.getCreatorName());
            pMenu.add(itemOpen);
        }
    }

    /**
     * The external project page is always offered; the in-app detail entry appears only when
     * pToProject is true.
     */
    private static void menuProject(@NotNull MPopupMenu pMenu, @NotNull IProject pProject, @NotNull EUTMExternal pUTM, boolean pToProject) {
        pMenu.add(new MMenuItem(pEvent -> openProject(pProject, pUTM)).title("openProj"));
        if (pToProject) {
            pMenu.add(new MMenuItem(pEvent -> ViewManager.displayDetail(pProject)).title("goProj"));
        }
    }

    /**
     * A malformed address is logged and yields pDefaultValue without any connection attempt.
     */
    public static <R> R loadResource(@NotNull String pURL, IFunction<InputStream, R> pFunction, R pDefaultValue) {
        try {
            final URL url = new URL(pURL);
            return loadResource(url, pFunction, pDefaultValue);
        } catch (MalformedURLException pE) {
            ISMContainer.getLogger().log(pE);
            return pDefaultValue;
        }
    }

    /**
     * Passes the response stream to pFunction and returns its result. Unknown host, missing file
     * and timeout are each logged with the URL path and a reason, any other exception (including
     * one thrown by pFunction) is logged generically, and all of them return pDefaultValue.
     */
    public static <R> R loadResource(@NotNull URL pURL, IFunction<InputStream, R> pFunction, R pDefaultValue) {
        HttpURLConnection urlConnection = null;
        try {
            urlConnection = (HttpURLConnection) pURL.openConnection();
            urlConnection.addRequestProperty("User-Agent", "Mozilla/4.76");
            final InputStream inputStream = urlConnection.getInputStream();
            final R returnValue = pFunction.apply(inputStream);
            // Closed only after pFunction succeeds; on failure, the disconnect in finally releases
            // the connection.
            inputStream.close();
            return returnValue;
        } catch (UnknownHostException pE) {
            ISMContainer.getLogger().log("no connection for URL \"" + pURL.getPath() + '"', pE);
            return pDefaultValue;
        } catch (FileNotFoundException pE) {
            ISMContainer.getLogger().log("file not found for URL \"" + pURL.getPath() + '"', pE);
            return pDefaultValue;
        } catch (SocketTimeoutException pE) {
            ISMContainer.getLogger().log("timeout for URL\"" + pURL.getPath() + '"', pE);
            return pDefaultValue;
        } catch (Exception pE) {
            ISMContainer.getLogger().log(pE);
            return pDefaultValue;
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }
}
