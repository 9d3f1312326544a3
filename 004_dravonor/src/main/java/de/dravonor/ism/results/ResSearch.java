/*
 * Base for search result cards. The static sPanel, sSort and sShowCreator are set through setInfo
 * and read by every card built afterwards, so setInfo has to run before cards lay themselves out.
 * The constructor stores the unit and at once calls the overridable initInfo, before any subclass
 * fields are initialized. mark clears and re-applies highlighting on whatever highlightText
 * returns, and the default returns an empty list.
 */
package de.dravonor.ism.results;

import de.dravonor.ism.search.IResSearch;
import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mgui.comp.MButton;
import de.dravonor.mgui.menu.MPopupMenu;
import de.dravonor.mgui.pos.MPos;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.util.ImgUtil;
import de.dravonor.mgui.util.MTip;
import de.dravonor.mgui.util.Util;
import de.dravonor.mgui.view.MPanel;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;

import javax.swing.ImageIcon;
import javax.swing.text.JTextComponent;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings({"ImplicitArrayToString", "AbstractClassWithoutAbstractMethods"})
public abstract class ResSearch implements IResSearch {

    public static final @NotNull Color COLOR_BACKGROUND = MCon.colorButtonNormal().darker();

    public static final @NotNull ImageIcon ICON_DOTS;

    private static final @NotNull ImageIcon ICON_DOTS_HOVER;

    static MPanel sPanel;
    static int sSort;
    static boolean sShowCreator;

    static {
        ICON_DOTS = ImgUtil.getAppIcon("dots");

        final Optional<BufferedImage> ob = ImgUtil.getAppBuffered("circle_35");
        final Optional<BufferedImage> od = ImgUtil.getAppBuffered("dots");

        if (!ob.isPresent() || !od.isPresent()) {
            throw new NullPointerException();
        }

        // The hover icon is the circle recoloured to a darker frame colour with the dots drawn
        // over it.
        final BufferedImage background = ImgUtil.makeColorChanged(ob.get(), MCon.colorFrame().darker());

        // dots drawn over a darker circle for the hover state
        final BufferedImage combined = ImgUtil.makeCombined(true, background, od.get());

        ICON_DOTS_HOVER = ImgUtil.getImg(combined);
    }

    protected int mUnit;

    // Package-private so subclasses' layout methods can create it and resInit can update its icon.
    MButton mThumb;

    protected ResSearch(final int pUnit) {
        mUnit = pUnit;

        initInfo();
    }

    static void setInfo(final MPanel pPanel, final int pSort, final boolean pShowCreator) {
        sPanel = pPanel;
        sSort = pSort;
        sShowCreator = pShowCreator;
    }

    static void buttonMore(final @NotNull MPanel pPanel, final @NotNull MPopupMenu pMenu) {
        // Uses a fixed position relative to pPanel, then delegates to the overload below.
        buttonMore(MPos.pos(pPanel, "]]p<30>,||p"), pMenu);
    }

    static void buttonMore(final @NotNull MPos pPos, final @NotNull MPopupMenu pMenu) {
        final MTip tip = new MTip(MLangManager.get("tt.more"));
        final MButton bMenu = new MButton(pPos, ICON_DOTS).tip(tip);
        bMenu.setRolloverIcon(ICON_DOTS_HOVER);
        // The menu opens at offset 0,0 from the button.
        bMenu.addActionListener(pEvent -> pMenu.show(bMenu, 0, 0));
    }

    public abstract void initInfo();

    @Override
    public abstract void resInit();

    @Override
    public abstract void resDetail();

    @Override
    public void mark(final @NotNull String pText) {
        // Removing old highlights first keeps earlier search terms from staying marked.
        for (final JTextComponent comp : highlightText()) {
            Util.removeHighlight(comp);
            Util.highlightText(comp, pText);
        }
    }

    public List<JTextComponent> highlightText() {
        return new LinkedList<>();
    }

    @Override
    public abstract void resMinimal();

    public int getUnit() {
        return mUnit;
    }
}
