/*
 * Lays out an MPicture. For each axis, updateComp takes an origin and extent from a reference
 * component, or from the given area when the reference is an MFrame or the view itself. It then
 * applies the inherited flags, size limits and gaps, and adjusts the icon size to the picture's
 * MPictureMode before setting the bounds. mPicture is assigned only by setComp(MPicture) or
 * addComp(MPicture), so one of them must run before updateComp.
 */
package de.dravonor.mgui.pos;

import de.dravonor.mgui.comp.IComp;
import de.dravonor.mgui.comp.MPicture;
import de.dravonor.mgui.comp.MPictureMode;
import de.dravonor.mgui.view.MFrame;
import de.dravonor.mgui.view.util.IView;

import javax.swing.ImageIcon;

import org.jetbrains.annotations.NotNull;

public class MPicPos extends MPos {

    private MPicture mPicture;

    public static MPicPos pos(@NotNull String pPos, @NotNull IComp pComp) {
        char[] pos = pPos.toCharArray();
        if (pos[0] == 'H') {
            return new MPicPos(pos, pComp.getPos().mView, pComp, getMFrame(pComp), 1);
        } else if (pos[0] == 'V') {
            return new MPicPos(pos, pComp.getPos().mView, getMFrame(pComp), pComp, 1);
        } else {
            return new MPicPos(pos, pComp.getPos().mView, pComp, pComp, pos[0] == 'B' ? 1 : 0);
        }
    }

    public static MPicPos pos(@NotNull IView pView, @NotNull String pPos) {
        return new MPicPos(pPos.toCharArray(), pView, pView, pView, 0);
    }

    public static MPicPos pos(@NotNull String pPos, @NotNull IComp pCompH, @NotNull IComp pCompV) {
        IView view = pCompH.getPos().mView;
        char[] pos = pPos.toCharArray();
        if (view != pCompV.getPos().mView || pos[0] >= 'A' && pos[0] <= 'Z') {
            throw new IllegalArgumentException();
        }
        return new MPicPos(pos, view, pCompH, pCompV, 0);
    }

    public static MPicPos pos(@NotNull IView pView, @NotNull String pPos, @NotNull IComp pCompH, @NotNull IComp pCompV) {
        return new MPicPos(pPos.toCharArray(), pView, pCompH, pCompV, 0);
    }

    /**
     * Private, so the pos factories are the only way to create an instance.
     */
    private MPicPos(@NotNull char[] pPos, @NotNull IView pView, @NotNull IComp pCompH, @NotNull IComp pCompV, int pCur) {
        super(pPos, pView, pCompH, pCompV, pCur);
    }

    @Override
    public void updateComp(int pX, int pY, int pWidth, int pHeight) {
        int oriX;
        int width;
        // The frame or the view itself stands for the area passed in. Any other reference supplies
        // its own x and width.
        if (mCompH instanceof MFrame || mCompH == mView) {
            oriX = pX;
            width = pWidth;
        } else {
            oriX = mCompH.getX();
            width = mCompH.getWidth();
        }
        // Chooses the anchor point on the reference: its start, middle or end. For example, a
        // reference at x=100 with width 40 and H_SEC_MIDDLE gives oriX=120.
        oriX += is(CPos.H_SEC_MIDDLE) ? width / 2 : is(CPos.H_SEC_POS) ? width : 0;
        if (is(CPos.H_DIM_EXACTLY)) {
            width = mWidthMin;
        } else {
            // Takes the preferred width or the full available width, then clamps it to [mWidthMin,
            // mWidthMax]. For example, pWidth=500 with min 50 and max 200 gives 200.
            width = is(CPos.H_DIM_PREF) ? (int) mWidthPref : pWidth;
            width = width > mWidthMax ? (int) mWidthMax : (width < mWidthMin ? (int) mWidthMin : width);
        }
        int posX;
        // H_NEG puts the left edge one west gap after the origin, and H_MIDDLE centres on it.
        // Otherwise the right edge ends one east gap before it. For example, oriX=120 with width
        // 60 and H_MIDDLE gives posX=90.
        if (is(CPos.H_NEG)) {
            posX = oriX + mGapWest;
        } else if (is(CPos.H_MIDDLE)) {
            posX = oriX - width / 2;
        } else {
            posX = oriX - width - mGapEast;
        }

        // If the box starts left of the west gap, it is cut by the overflow and pinned to the gap.
        // For example, posX=-10 with gap 5 cuts the width by 15 and sets posX=5.
        if ((is(CPos.H_POS) || is(CPos.H_MIDDLE)) && posX < mGapWest) {
            width -= Math.abs(posX - mGapWest);
            posX = Math.min(mGapWest, pWidth);
        }

        // Clips the right edge to the area width minus the east gap. The resulting width never
        // drops below -mGapWest.
        if (posX + width + mGapEast > pWidth) {
            width = pWidth - mGapEast - posX;
            if (width < -mGapWest) {
                width = -mGapWest;
            }
        }

        // The vertical axis follows the same steps, using north and south gaps and the height
        // limits.
        int oriY;
        int height;
        if (mCompV instanceof MFrame || mCompV == mView) {
            oriY = pY;
            height = pHeight;
        } else {
            oriY = mCompV.getY();
            height = mCompV.getHeight();
        }
        oriY += is(CPos.V_SEC_MIDDLE) ? height / 2 : is(CPos.V_SEC_POS) ? height : 0;
        if (is(CPos.V_DIM_EXACTLY)) {
            height = mHeightMin;
        } else {
            height = is(CPos.V_DIM_PREF) ? (int) mHeightPref : pHeight;
            height = height > mHeightMax ? (int) mHeightMax : (height < mHeightMin ? (int) mHeightMin : height);
        }
        int posY;
        if (is(CPos.V_NEG)) {
            posY = oriY + mGapNorth;
        } else if (is(CPos.V_MIDDLE)) {
            posY = oriY - height / 2;
        } else {
            posY = oriY - height - mGapSouth;
        }
        if ((is(CPos.V_POS) || is(CPos.V_MIDDLE)) && posY < mGapNorth) {
            height -= Math.abs(posY - mGapNorth);
            posY = Math.min(mGapNorth, pHeight);
        }
        if (posY + height + mGapSouth > pHeight) {
            height = pHeight - mGapSouth - posY;
            if (height < -mGapNorth) {
                height = -mGapNorth;
            }
        }
        MPictureMode mode = mPicture.getMode();
        // CUT leaves the icon size alone, and RESIZE sizes it to the bounds. RESIZE_PROP scales by
        // the smaller ratio and shrinks the bounds to match, with a minimum of 1. For example,
        // 200x100 bounds with a 400x100 icon give rate 0.5 and a size of 200x50.
        if (mode != MPictureMode.CUT) {
            int iconWidth = width;
            int iconHeight = height;
            if (mode != MPictureMode.RESIZE) {
                ImageIcon iconSource = mPicture.getIconSource();
                if (mode == MPictureMode.RESIZE_PROP) {
                    double rate = Math.min(((double) width) / iconSource.getIconWidth(), ((double) height) / iconSource.getIconHeight());
                    width = (int) (iconSource.getIconWidth() * rate);
                    if (width <= 0) {
                        width = 1;
                    }
                    height = (int) (iconSource.getIconHeight() * rate);
                    if (height <= 0) {
                        height = 1;
                    }
                    iconWidth = width;
                    iconHeight = height;
                } else if (mode == MPictureMode.FIT_WIDTH) {
                    // The FIT modes keep one side of the bounds and derive the icon's other side
                    // from its aspect ratio, so the icon can differ from the bounds.
                    iconHeight = (int) ((double) iconSource.getIconHeight() * width / iconSource.getIconWidth());
                } else if (mode == MPictureMode.FIT_HEIGHT) {
                    iconWidth = (int) ((double) iconSource.getIconWidth() * height / iconSource.getIconHeight());
                }
            }
            mPicture.queryResize(iconWidth, iconHeight);
        }
        mPicture.setBounds(posX, posY, width, height);
    }

    public void setComp(@NotNull MPicture pComp) {
        mComp = pComp;
        mPicture = pComp;
    }

    /**
     * This is an overload, not an override. A call through a static IComp type goes to the
     * inherited addComp, which leaves mPicture unset and applies the ICompound handling that this
     * version skips.
     */
    @NotNull
    public MMPos addComp(@NotNull MPicture pComp) {
        this.mComp = pComp;
        mPicture = pComp;
        mView.add(mComp);
        return this;
    }
}
