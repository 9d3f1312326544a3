/*
 * Lists the user's favorite projects, or a hint page when there are none. The favorites come from
 * the favorites manager as a collection. An empty collection leads to a header, title, editor text
 * and picture, sized by setDim. Otherwise each favorite's project ID is packed into a compressed
 * array for a filtered string result view. initialize registers a favorite-removal observer that
 * redisplays this view's left menu only while it is current.
 */
package de.dravonor.ism.views;

import de.dravonor.ism.analytics.util.EURI;
import de.dravonor.ism.database.MData;
import de.dravonor.ism.favorites.EFavoriteObservedOperation;
import de.dravonor.ism.favorites.IFavorite;
import de.dravonor.ism.gui.EView;
import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.ism.results.ViewRes;
import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mgui.comp.IComp;
import de.dravonor.mgui.comp.MEditor;
import de.dravonor.mgui.comp.MPicture;
import de.dravonor.mgui.comp.MTitle;
import de.dravonor.mgui.pos.MPicPos;
import de.dravonor.mgui.pos.MPos;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.util.ImgUtil;
import de.dravonor.mioutil.compr.Compressed;

import java.util.Collection;

import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;

public class MViewFavorites extends MISMView<Integer> {
    @Override
    public void initialize() {
        // Unlike the storage-based views, the current-view check and the redisplay go through the
        // view manager instance, keyed by EView.
        ISMContainer.getFavoritesManager().registerObserver(EFavoriteObservedOperation.FAVORITE_REMOVED, pFavorite -> {
            if (ISMContainer.getViewManager().isCurrent(EView.VIEW_FAVORITES)) {
                ISMContainer.getViewManager().displayLeftMenu(EView.VIEW_FAVORITES);
            }
        });
    }

    @Override
    protected void displayState(Integer pMode) {
        Collection<IFavorite> favorites = ISMContainer.getFavoritesManager().getFavorites();

        if (favorites.size() == 0) {
            ViewUtil.header(this, MLangManager.get("te.favProjects"));

            MTitle hint = new MTitle(MPos.pos(this, "[[<30>m<30>,[[<76>p")).title("hintFavs");

            MEditor text = new MEditor(MPos.pos("[[m<45>,[]p", hint)).title("hintFavs");
            text.setFont(MCon.fontText());

            IComp last = new MPicture(MPicPos.pos("[[p,[]p<45>", hint, text),
                    ImgUtil.getAppIcon("add_favs"));

            setDim(last, 500);
        } else {
            ViewRes viewRes = ViewUtil.initStrView(this, "favProjects", 370);

            ViewUtil.initFilter(this, viewRes);

            // bits per entry: enough to hold the project quantity
            Compressed res =
                    new Compressed(favorites.size(), Integer.toBinaryString(MData.projectQuantity()).length());

            // The slot width is the length of the project quantity in binary. For example, 1000 is
            // 1111101000, so each slot gets 10 bits and holds values up to 1023. The counter i
            // assigns slots in the collection's iteration order.
            int i = 0;
            for (IFavorite favorite : favorites) {
                res.set(i, favorite.getPID());
                ++i;
            }

            // No result-type array is given, so the second argument is null.
            viewRes.init(res, null);
        }
    }

    @Override
    public void afterDisplay(Integer pMode) {
        // The no-argument afterDisplay is deferred to the Swing event thread.
        SwingUtilities.invokeLater(this::afterDisplay);
    }

    @Override
    @NotNull
    public String getURI() {
        // String concatenation converts EURI.LIST implicitly, the same result as the explicit
        // toString calls in the other views.
        return "favorites/" + EURI.LIST;
    }

    @Override
    @NotNull
    public EView getView() {
        return EView.VIEW_FAVORITES;
    }

    @Override
    public int getMenuButton() {
        return 2;
    }
}
