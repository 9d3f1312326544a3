package de.dravonor.mgui.view;

import de.dravonor.mcommons.util.CCon;
import de.dravonor.mgui.comp.IComp;
import de.dravonor.mgui.listener.MCompListeners;
import de.dravonor.mgui.pos.MMPos;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.util.MReflection;
import de.dravonor.mgui.view.util.IView;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JSplitPane;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * a split pane that contains two components next to or above each other
 */
public class MSplit extends JSplitPane implements IView {

    @NotNull private final MMPos mPos;

    public MSplit(@NotNull MMPos pPos) {
        MCon.styleSplit(this);
        pPos.addComp(this);
        mPos = pPos;
        MCompListeners.compInitialized(this);
    }

    /**
     * creates a new Object,
     * call {@link #addComp(Component, Component, boolean)} before showing the split
     *
     * @param pPos the position
     * @param pDividerLoc the divider location
     */
    public MSplit(@NotNull MMPos pPos, int pDividerLoc) {
        this(pPos);
        // Pixel offset of the divider; addComp must still supply the two sides.
        setDividerLocation(pDividerLoc);
    }

    /**
     * see {@link #setResizeWeight(double)}
     *
     * @param pWeight the resize weight
     * @return this Object
     */
    @NotNull
    public MSplit resizeWeight(double pWeight) {
        // Share of extra space given to the left/top side. JSplitPane throws
        // IllegalArgumentException outside 0 to 1.
        setResizeWeight(pWeight);
        return this;
    }

    /**
     * see {@link #setOneTouchExpandable(boolean)}
     *
     * @return this Object
     */
    @NotNull
    public MSplit expandWithTouch() {
        setOneTouchExpandable(true);
        return this;
    }

    /**
     * adds the components side by side to the split screen,
     * call before showing the split
     *
     * @param pCompNeg component at left
     * @param pCompPos component at right
     */
    public void addComp(Component pCompNeg, Component pCompPos) {
        addComp(pCompNeg, pCompPos, true);
    }

    /**
     * adds the components to the split screen,
     * call before showing the split
     *
     * @param pCompNeg component at top or left
     * @param pCompPos component at bottom or right
     * @param pHorizontal the side by side orientation
     */
    public void addComp(Component pCompNeg, Component pCompPos, boolean pHorizontal) {
        if (pHorizontal) {
            // JSplitPane's left and top share one slot, as do right and bottom, so switching
            // orientation later keeps the components.
            setLeftComponent(pCompNeg);
            setRightComponent(pCompPos);
            setOrientation(JSplitPane.HORIZONTAL_SPLIT);
        } else {
            setTopComponent(pCompNeg);
            setBottomComponent(pCompPos);
            setOrientation(JSplitPane.VERTICAL_SPLIT);
        }
    }

    @NotNull
    private IComp[] getActiveComps() {
        // Always two entries, index 0 left/top and 1 right/bottom. An entry is null where the side
        // is empty or not an IComp.
        IComp[] comps = new IComp[2];
        if (getOrientation() == JSplitPane.HORIZONTAL_SPLIT) {
            if (getLeftComponent() instanceof IComp) {
                comps[0] = (IComp)getLeftComponent();
            }
            if (getRightComponent() instanceof IComp) {
                comps[1] = (IComp)getRightComponent();
            }
        } else {
            if (getTopComponent() instanceof IComp) {
                comps[0] = (IComp)getTopComponent();
            }
            if (getBottomComponent() instanceof IComp) {
                comps[1] = (IComp)getBottomComponent();
            }
        }
        return comps;
    }

    @Override
    public void updateColor() {
        // The divider colour is carried by the foreground and refreshed before the children.
        setForeground(MCon.colorSplitDivider());
        IComp[] comps = getActiveComps();
        for (int i = 0; i < comps.length; i++) {
            // Plain Swing sides are skipped.
            if (comps[i] != null) {
                comps[i].updateColor();
            }
        }
    }

    @Override
    public void updateLang() {
        IComp[] comps = getActiveComps();
        for (int i = 0; i < comps.length; i++) {
            if (comps[i] != null) {
                comps[i].updateLang();
            }
        }
    }

    @NotNull
    @Override
    public MSplit title(@NotNull String pTitle) {
        throw CCon.NOT_SUPPORTED;
    }

    @NotNull
    @Override
    public MSplit text(@NotNull String pText) {
        throw CCon.NOT_SUPPORTED;
    }

    @NotNull
    @Override
    public MSplit name(String pName) {
        setName(pName);
        return this;
    }

    @NotNull
    @Override
    public String getLangKey() {
        // Unlike MScroll, which returns null, asking a split for its key throws.
        throw CCon.NOT_SUPPORTED;
    }

    /**
     * Ignored on purpose: children enter only through addComp.
     */
    @Override
    public void add(IComp pComp) {
        //splits use addComp
    }

    /**
     * Blocks plain add(Component). The setLeftComponent family uses add(Component, Object) and is
     * unaffected.
     */
    @Nullable
    @Override
    public Component add(Component pComp) {
        //splits use addComp
        return null;
    }

    @Override
    public void removeComps() {
        //splits use addComp
    }

    @Override
    public void remove(IComp pComp) {
        // Sides can only be replaced through addComp.
        throw CCon.NOT_SUPPORTED;
    }

    @Override
    public void update() {
        //nothing to update
    }

    @NotNull
    @Override
    public List<IComp> getComps() {
        // A copy that may contain nulls; editing it does not change the split.
        return new ArrayList<>(Arrays.asList(getActiveComps()));
    }

    @Override
    public MMPos getPos() {
        return mPos;
    }

    @Override
    public boolean isUpdatable() {
        // Always reports updatable, though update() does nothing.
        return true;
    }

    /**
     * retrieves an existing MSplit inside an IView
     *
     * @param pView the parent IView
     * @param pPath the path as string to get the MSplit. If the MSplit is just the first MComp inside an IView, the path would be ".0" only.
     *              If the name of a MSplit is "myName" and the MSplit is the fifth MComp after the Panel with name "parentName" and
     *              "parentName" is the second MComp inside the view, the path would be "1.myName" or "parentName.myName".
     * @return the MSplit
     */
    @NotNull
    public static MSplit retrieve(@NotNull IView pView, @NotNull String pPath) {
        return MReflection.retrieveComp(pView, pPath, MSplit.class);
    }
}
