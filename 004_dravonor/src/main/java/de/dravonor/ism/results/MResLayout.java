/*
 * Arranges result panels in two modes, selected by a boolean. Detail mode stacks the components in
 * one centred column up to MAX_WIDTH_DETAIL wide, each at its preferred height. Minimal mode tiles
 * fixed WIDTH_MINIMAL by HEIGHT_MINIMAL cells into as many columns as fit. preferredLayoutSize and
 * minimumLayoutSize compute height from the same column and row counts that layoutContainer uses.
 * setResType switches the mode and sets how many creator entries the detail height counts at 120
 * px.
 */
package de.dravonor.ism.results;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;

import org.jetbrains.annotations.NotNull;

/**
 * The type M res layout.
 */
public class MResLayout implements LayoutManager {
    /**
     * The constant RES_TYPE_DETAIL.
     */
    public static final boolean RES_TYPE_DETAIL = true;
    /**
     * The constant RES_TYPE_MINIMAL.
     */
    static final boolean RES_TYPE_MINIMAL = !RES_TYPE_DETAIL;

    /**
     * The constant MAX_WIDTH_DETAIL.
     */
    public static final int MAX_WIDTH_DETAIL = 850;
    /**
     * The constant GAP.
     */
    public static final int GAP = 30;
    private static final int MIN_WIDTH_DETAIL = 630;
    private static final int WIDTH_MINIMAL = 256;
    private static final int HEIGHT_MINIMAL = 150;
    private static final int GAP_V = 15;

    /**
     * Number of components counted at 120 px instead of HEIGHT_MINIMAL in the detail height; set
     * only by setResType.
     */
    private int mCreQuantity;
    private boolean mResType;

    /**
     * Instantiates a new M res layout.
     *
     * @param pResType the res type
     */
    MResLayout(final boolean pResType) {
        mResType = pResType;
    }

    @Override
    public void addLayoutComponent(final String name, final Component comp) { }

    @Override
    public void removeLayoutComponent(final Component comp) { }

    @Override
    @NotNull
    public Dimension preferredLayoutSize(@NotNull final Container parent) {
        final int compQuantity = parent.getComponentCount();
        final int columns = getColumns(compQuantity, parent.getWidth());
        final int height = getHeight(columns, compQuantity);

        return new Dimension(parent.getWidth(), height);
    }

    @Override
    @NotNull
    public Dimension minimumLayoutSize(@NotNull final Container parent) {
        final int compQuantity = parent.getComponentCount();

        final int height = getHeight(getColumns(compQuantity, parent.getWidth()), compQuantity);
        // The minimum width is one minimal cell or MIN_WIDTH_DETAIL, plus one GAP.
        return new Dimension((mResType == RES_TYPE_MINIMAL ? WIDTH_MINIMAL : MIN_WIDTH_DETAIL) + GAP, height);
    }

    @Override
    public void layoutContainer(@NotNull final Container parent) {
        // A container that has not been sized yet is left untouched.
        if (parent.getWidth() == 0) {
            return;
        }

        final int comps = parent.getComponentCount();

        if (mResType == RES_TYPE_DETAIL) {
            // For example, a parent width of 1000 gives min(940, 850) = 850, centred at x = 75.
            final int width = Math.min(parent.getWidth() - 2 * GAP, MAX_WIDTH_DETAIL);
            final int x = (parent.getWidth() - width) / 2;

            int y = GAP_V;

            for (int i = 0; i < comps; i++) {
                final int height = parent.getComponent(i).getPreferredSize().height;

                parent.getComponent(i).setBounds(x, y, width, height);
                y += height + GAP_V;
            }
        } else {
            final int columns = getColumns(comps, parent.getWidth());
            final int rows = getRows(columns, comps);
            // Centres the grid. For example, width 900 gives (900-30)/286 = 3 columns, and posX =
            // 30 + (900 - 858 - 30)/2 = 36.
            final int posX = GAP + (parent.getWidth() - columns * (WIDTH_MINIMAL + GAP) - GAP) / 2;
            // c counts placed components across rows; the labelled break stops after the last one,
            // so a partly filled last row never indexes past the component count.
            int c = 0;
            di:
            for (int y = 0; y < rows; y++) {
                for (int x = 0; x < columns; x++) {
                    parent.getComponent(c).setBounds(posX + x * (WIDTH_MINIMAL + GAP), GAP_V + y * (HEIGHT_MINIMAL + GAP_V), WIDTH_MINIMAL, HEIGHT_MINIMAL);
                    if (++c == comps) {
                        break di;
                    }
                }
            }
        }
    }

    private int getHeight(final int pColumns, final int pComps) {
        if (mResType == RES_TYPE_DETAIL) {
            // creator is 120 px in the detail view, should get an own constant
            return (HEIGHT_MINIMAL + GAP_V) * (pComps - mCreQuantity) + (120 + GAP_V) * mCreQuantity;
        }
        return (HEIGHT_MINIMAL + GAP_V) * getRows(pColumns, pComps);
    }

    private static int getRows(final int pColumns, final int pComps) {
        // For example, 7 components in 3 columns gives 3 rows. With zero components getColumns
        // returns 0, and 0.0/0 is NaN, which casts to 0 rows.
        return (int) Math.ceil((double) pComps / pColumns);
    }

    private int getColumns(final int pCompQuantity, final int pWidth) {
        if (mResType == RES_TYPE_MINIMAL) {
            // For example, width 900 fits (900-30)/(256+30) = 3 columns; the result is then raised
            // to at least 1 and capped at the component count.
            final int cols = (pWidth - GAP) / (getColumnWidth() + GAP);
            return Math.min(Math.max(1, cols), pCompQuantity);
        }
        return 1;
    }

    private int getColumnWidth() {
        return mResType == RES_TYPE_MINIMAL ? WIDTH_MINIMAL : MAX_WIDTH_DETAIL;
    }

    /**
     * Sets res type.
     *
     * @param pCreQuantity the cre quantity
     * @param pResType     the res type
     */
    void setResType(final int pCreQuantity, final boolean pResType) {
        mCreQuantity = pCreQuantity;
        mResType = pResType;
    }
}
