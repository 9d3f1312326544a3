package de.dravonor.mgui.view;

import de.dravonor.mcommons.util.CCon;
import de.dravonor.mgui.comp.IComp;
import de.dravonor.mgui.comp.ICompound;
import de.dravonor.mgui.listener.MCompListeners;
import de.dravonor.mgui.pos.MMPos;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.util.ITippable;
import de.dravonor.mgui.util.MReflection;
import de.dravonor.mgui.util.MTip;
import de.dravonor.mgui.view.util.IView;

import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.jetbrains.annotations.NotNull;

/**
 * basic Panel
 */
public class MPanel extends JPanel implements IView, ITippable {

    /**
     * Child comps in the order they were added. This list drives colour, language, layout and
     * teardown, separately from Swing's own child list.
     */
    @NotNull private List<IComp> mComps = new ArrayList<>();
    private MMPos mPos;
    private MTip mTip;
    private String mLangKey;

    /**
     * Creates a new panel with the given background color.
     *
     * @param pPos the position
     * @param pColor the background color
     */
    public MPanel(@NotNull MMPos pPos, Color pColor) {
        this(pPos);
        // Applied after the delegated constructor, so it replaces whatever background that
        // constructor left.
        setBackground(pColor);
    }

    public MPanel(@NotNull MMPos pPos) {
        setFocusable(false);
        // No layout manager: children are placed only by their own positions when update() runs.
        setLayout(null);
        setOpaque(true);
        pPos.addComp(this);
        mPos = pPos;
        MCompListeners.compInitialized(this);
    }

    @Override
    public void updateColor() {
        for (int i = 0; i < mComps.size(); i++) {
            mComps.get(i).updateColor();
        }
    }

    @Override
    public void updateLang() {
        // The tooltip is refreshed only after title(String, MTip) has set a key. With only
        // tip(MTip) the key stays null, so the tooltip text is left alone.
        if (mLangKey != null && mTip != null) {
            mTip.updateLang(this, "pa.tt." + mLangKey);
        }
        for (int i = 0; i < mComps.size(); i++) {
            mComps.get(i).updateLang();
        }
    }

    /**
     * not supported by panels
     *
     * @param pTitle the title
     * @return the panel
     */
    @Override
    @NotNull
    public MPanel title(@NotNull String pTitle) {
        // A plain title is rejected; use title(String, MTip), which also needs a tip.
        throw CCon.NOT_SUPPORTED;
    }

    @NotNull
    @Override
    public MPanel text(@NotNull String pText) {
        throw CCon.NOT_SUPPORTED;
    }

    @Override
    @NotNull
    public MPanel name(String pName) {
        setName(pName);
        return this;
    }

    @Override
    public String getLangKey() {
        return mLangKey;
    }

    /**
     * adds a comp to this Panel
     *
     * @param pComp the comp to add
     */
    @Override
    public void add(IComp pComp) {
        mComps.add(pComp);
        // The cast requires every IComp passed in to be a Component; anything else throws
        // ClassCastException after it is already in mComps.
        add((Component) pComp);
    }

    @Override
    public void removeComps() {
        // Teardown order per child: clear a nested view's children, release compound parts, detach
        // from Swing, then deinitialize.
        for (int i = 0; i < mComps.size(); i++) {
            IComp comp = mComps.get(i);
            if (comp instanceof IView) {
                ((IView) comp).removeComps();
            }
            if (comp instanceof ICompound) {
                ((ICompound) comp).remove();
            }
            remove((Component) comp);
            comp.deinitialize();
        }
        // The list is replaced after the loop instead of being emptied while it is walked.
        mComps = new ArrayList<>();
    }

    @Override
    public void remove(IComp pComp) {
        // The list removal is a no-op if the comp was never added, but the Swing removal and
        // deinitialize still run.
        mComps.remove(pComp);
        if (pComp instanceof IView) {
            ((IView) pComp).removeComps();
        }
        if (pComp instanceof ICompound) {
            ((ICompound) pComp).remove();
        }
        remove((Component) pComp);
        pComp.deinitialize();
    }

    @Override
    public void update() {
        // Hidden panels skip layout; setVisible(true) catches up.
        if (!isUpdatable()) {
            return;
        }
        for (int i = 0; i < mComps.size(); i++) {
            // Each child is laid out against this panel's own area, origin (0, 0), not its
            // position in the parent.
            mComps.get(i).getPos().updateComp(0, 0, getWidth(), getHeight());
        }
    }

    @Override
    public void setVisible(boolean pVisible) {
        super.setVisible(pVisible);
        if (pVisible) {
            update();
        }
    }

    @NotNull
    @Override
    public List<IComp> getComps() {
        // Returns the live list, so changes through it bypass the Swing children.
        return mComps;
    }

    @Override
    public boolean isUpdatable() {
        return isVisible();
    }

    /**
     * sets the tip
     *
     * @param pTip the tip
     * @return the panel
     */
    @Override
    @NotNull
    public MPanel tip(@NotNull MTip pTip) {
        mTip = pTip;
        pTip.tip(this);
        return this;
    }

    /**
     * sets the title of the Panel
     *
     * @param pTitle the title
     * @param pTip the tip
     * @return the panel
     */
    @SuppressWarnings("UnusedReturnValue")
    @Override
    @NotNull
    public MPanel title(@NotNull String pTitle, @NotNull MTip pTip) {
        mTip = pTip;
        mLangKey = pTitle;
        // The tooltip key is prefixed, e.g. title "save" gives "pa.tt.save". updateLang rebuilds
        // the same key.
        pTip.tip(this, "pa.tt." + pTitle);
        return this;
    }

    @Override
    public @NotNull Point getToolTipLocation(MouseEvent pEvent) {
        return MCon.posToolTip(this);
    }

    @Override
    public MTip getTip() {
        return mTip;
    }

    @Override
    public void setBounds(int x, int y, int width, int height) {
        super.setBounds(x, y, width, height);
        // Every resize lays out the children again (only while visible).
        update();
    }

    @Override
    public MMPos getPos() {
        return mPos;
    }

    /**
     * sets the position
     *
     * @param pPos the position
     */
    public void setPos(MMPos pPos) {
        mPos = pPos;
        // The new position is told about this panel through setComp, not addComp.
        mPos.setComp(this);
    }

    /**
     * retrieves an existing MPanel inside an IView
     *
     * @param pView the parent IView
     * @param pPath the path as string to get the MPanel. If the Panel is just the first MComp inside an IView, the path would be ".0" only. If
     *              the name of a Panel is "myName" and the Panel is the fifth MComp after the Panel with name "parentName" and "parentName" is
     *              the second MComp inside the view, the path would be "1.myName" or "parentName.myName".
     * @return the MPanel
     */
    @NotNull
    public static MPanel retrieve(@NotNull IView pView, @NotNull String pPath) {
        return MReflection.retrieveComp(pView, pPath, MPanel.class);
    }
}
