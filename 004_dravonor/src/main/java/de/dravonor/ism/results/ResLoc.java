/*
 * Builds a result card for a locally stored structure rather than a database unit, so it passes -1
 * as the id and initInfo and resInit do nothing. Detail and minimal forms share res. It shows the
 * file name, the block count with dimensions, the date added and the placement count. The
 * structure can be opened for placing by clicking the file name, by a "place" popup item, or by a
 * round place button (detail) or the more button (minimal). A StorageException raised while
 * opening is passed to StorageUtil.
 */
package de.dravonor.ism.results;

import de.dravonor.ism.gui.SharedUtil;
import de.dravonor.ism.gui.ViewManager;
import de.dravonor.ism.local.ILocal;
import de.dravonor.ism.storage.StorageException;
import de.dravonor.ism.storage.StorageUtil;
import de.dravonor.ism.views.ViewUtil;
import de.dravonor.ism.world.util.IDim;
import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mcommons.util.CommonUtil;
import de.dravonor.mgui.comp.MButton;
import de.dravonor.mgui.comp.MText;
import de.dravonor.mgui.menu.MMenuItem;
import de.dravonor.mgui.menu.MPopupMenu;
import de.dravonor.mgui.pos.MPos;
import de.dravonor.mgui.view.MPanel;

import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.util.LinkedList;
import java.util.List;

import javax.swing.text.JTextComponent;

/**
 * The type Res loc.
 */
public class ResLoc extends ResSearch {
    /**
     * The local structure this card shows, fixed at construction.
     */
    private final ILocal mStr;

    private LinkedList<JTextComponent> mTextComps;

    /**
     * Instantiates a new Res loc.
     *
     * @param pStr the str
     */
    ResLoc(final ILocal pStr) {
        super(-1);

        mStr = pStr;
    }

    @Override
    public void initInfo() {

    }

    @Override
    public void resInit() {

    }

    @Override
    public void resDetail() {
        res(true);
    }

    @Override
    public void resMinimal() {
        res(false);
    }

    private void res(final boolean pDetail) {
        // A fresh list on each build; only the file name is added for highlighting.
        mTextComps = new LinkedList<>();

        final MPanel panel = new MPanel(MPos.pos(sPanel, "||p,||p"), COLOR_BACKGROUND);
        panel.setPreferredSize(new Dimension(256, 150));

        final MText tFileName = new MText(MPos.pos(panel, "[[<20>p,[[<14>p")).text(mStr.getFileName());
        tFileName.setLineWrap(false);
        mTextComps.add(tFileName);

        // Clicking the file name opens the placement view for this structure.
        SharedUtil.addLink(tFileName, () -> {
            try {
                ViewManager.displayPlaceStr(mStr);
            } catch (final StorageException pE) {
                StorageUtil.handleStorageException(pE);
            }
        });

        final IDim dim = mStr.getDim();

        final String area = MLangManager.rep("te.blocksArea", CommonUtil.decMark(mStr.getBlocks()), CommonUtil.decMark(dim.getX()), CommonUtil.decMark(dim.getY()), CommonUtil.decMark(dim.getZ()));
        final MText tBlocks = new MText(MPos.pos("V[[<20>p,[]<14>p", tFileName)).text(area);
        tBlocks.setLineWrap(false);

        final MText tDate = new MText(MPos.pos("V[[<20>p,[]<14>p", tBlocks)).rep("addOn", SharedUtil.formatDate(mStr.getDateAdded()));
        tDate.setLineWrap(false);

        // Exactly one placement uses the singular text; any other count, zero included, goes into
        // te.placedTimes.
        final String placed = mStr.getPlaced() == 1 ? MLangManager.get("te.placedOnce") : MLangManager.rep("te.placedTimes", mStr.getPlaced());

        new MText(MPos.pos("V[[<20>p,[]<14>p", tDate)).
                text(placed);

        final MPopupMenu menu = new MPopupMenu();
        // A single listener is shared so the menu item and the place button act the same.
        final ActionListener openStr = pEvent -> {
            try {
                ViewManager.displayPlaceStr(mStr);
            } catch (final StorageException pE) {
                StorageUtil.handleStorageException(pE);
            }
        };

        menu.add(new MMenuItem(openStr).title("place"));
        // The menu is attached to the panel in both forms; in minimal form it is also given to the
        // more button.
        menu.addToContainer(panel);

        if (pDetail) {
            final MButton bPlace = new MButton(MPos.pos(panel, "]]p,||p"), SharedUtil.ICON_PLACE, SharedUtil.ICON_PLACE_HOVER, SharedUtil.ICON_PLACE_PRESSED).addAction(openStr);
            // The round button gets a left-aligned label from the "plcStrRound" key.
            ViewUtil.roundButtonLabel(bPlace, "plcStrRound", ViewUtil.LabelAlign.LEFT);

        } else {
            ResSearch.buttonMore(MPos.pos(panel, "]]p,||p"), menu);
        }
    }

    @Override
    public List<JTextComponent> highlightText() {
        return mTextComps;
    }
}
