/*
 * Draws a coordinate cross with ten tick labels per half-axis inside a frame PADDING pixels wide.
 * Clicks are turned into relative coordinates from -1 to 1, with y pointing up, and passed to each
 * registered ICoordEvent. A clicked position is not drawn unless a caller passes it to drawPoint,
 * which stores a relative point and repaints; the point is drawn as a dot when both coordinates
 * lie within -1 to 1. updateLabels replaces the tick labels of both axes with values from
 * generateLabels.
 */
package de.dravonor.mgui.comp;

import de.dravonor.mgui.listener.MCompListeners;
import de.dravonor.mgui.pos.MMPos;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.util.MReflection;
import de.dravonor.mgui.view.MPanel;
import de.dravonor.mgui.view.util.IView;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.LinkedList;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

public class MCoord extends MPanel {
    /**
     * These colours are read from MCon once, when the class loads, and are shared by all
     * instances.
     */
    private static final Color    COLOR_TEXT       = MCon.colorText();
    private static final Color    COLOR_GRID       = COLOR_TEXT.darker()
                                                               .darker();
    private static final Color    COLOR_PADDING    = MCon.colorFrame()
                                                         .brighter();
    private static final Color    COLOR_BACKGROUND = MCon.colorFrame();
    /**
     * Width of the outer frame on each side; clicks inside it are ignored, and it is kept out of
     * the plot area.
     */
    private static final int      PADDING          = 15;
    /**
     * Labels belong to each instance, so updateLabels changes only the labels of this MCoord.
     */
    private              String[] sLabelsXPos      = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
    private              String[] sLabelsYPos      = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
    /**
     * Labels for the negative half-axes, drawn left of and below the centre.
     */
    private              String[] sLabelsXNeg      = {"-1", "-2", "-3", "-4", "-5", "-6", "-7", "-8", "-9", "-10"};
    private              String[] sLabelsYNeg      = {"-1", "-2", "-3", "-4", "-5", "-6", "-7", "-8", "-9", "-10"};
    @NotNull
    private final        LinkedList<ICoordEvent> mClickEvents         = new LinkedList<>();

    /**
     * Point in relative units where -1 and 1 are the plot edges; fields start at 0, so a dot shows
     * at the centre until drawPoint is called.
     */
    private float mPointRelX;
    private float mPointRelY;

    public MCoord(@NotNull final MMPos pPos) {
        super(pPos);
        addMouseListener(new MouseAdapter() {
                             @Override
                             public void mouseClicked(@NotNull MouseEvent pE) {
                                 final int x      = pE.getX();
                                 final int y      = pE.getY();
                                 final int width  = getWidth() - 2 * PADDING;
                                 final int height = getHeight() - 2 * PADDING;

                                 //check if click is in bounds
                                 if (x <= PADDING || x >= getWidth() - PADDING) {
                                     return;
                                 }
                                 if (y <= PADDING || y >= getHeight() - PADDING) {
                                     return;
                                 }

                                 // For example, a 230 px panel gives a width of 200; x = 65 makes
                                 // transX = 100 - 65 + 15 = 50, and relX = -50 / 100 = -0.5.
                                 final int   transX = width / 2 - x + PADDING;
                                 final float relX   = transX * -1f / ((float) width / 2);

                                 // Screen y grows downward, so no sign flip is needed: height 200
                                 // and y = 65 give transY = 50 and relY = 0.5, above the centre.
                                 final int   transY = height / 2 - y + PADDING;
                                 final float relY   = (transY) / ((float) height / 2);

                                 for (final ICoordEvent clickEvent : mClickEvents) {
                                     clickEvent.click(relX, relY);
                                 }
                             }
                         }
                        );
        MCompListeners.compInitialized(this);
    }

    @Override
    protected void paintComponent(final Graphics pG) {
        final Graphics2D g2 = (Graphics2D) pG;
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        final double middleX = (double) (getWidth()) / 2;
        final double middleY = (double) (getHeight()) / 2;

        final int width  = getWidth() - 2 * PADDING;
        final int height = getHeight() - 2 * PADDING;

        // draw background
        g2.setColor(COLOR_PADDING);
        // The whole panel is filled with the frame colour first, then the inner plot area is
        // painted over it.
        g2.fillRect(0, 0, getWidth(), getHeight());
        g2.setColor(COLOR_BACKGROUND);
        g2.fillRect(PADDING, PADDING, width, height);

        // draw grid
        g2.setColor(COLOR_GRID);
        g2.drawLine(PADDING, (int) middleY, getWidth() - PADDING, (int) middleY);
        g2.drawLine((int) middleX, PADDING, (int) middleX, getHeight() - PADDING);

        final FontMetrics metrics = g2.getFontMetrics();

        //draw x labels
        final double scaleX = (double) width / sLabelsXPos.length;
        for (int i = 1; i < sLabelsXPos.length + 1; i++) {

            //draw bars
            g2.setColor(COLOR_GRID);
            final int x0 = (int) (middleX + i * scaleX / 2);
            g2.drawLine(x0, (int) middleY - 3, x0, (int) middleY + 3);

            final int x1 = (int) (middleX - i * scaleX / 2);
            g2.drawLine(x1, (int) middleY - 3, x1, (int) middleY + 3);

            //draw labels
            g2.setColor(COLOR_TEXT);
            // Each label is centred under its tick, 15 px below the horizontal axis.
            g2.drawString(sLabelsXPos[i - 1], x0 - (metrics.stringWidth(sLabelsXPos[i - 1]) / 2f), (float) middleY + 15);
            g2.drawString(sLabelsXNeg[i - 1], x1 - (metrics.stringWidth(sLabelsXNeg[i - 1]) / 2f), (float) middleY + 15);
        }

        //draw y labels
        final double scaleY = (double) height / sLabelsYPos.length;
        for (int i = 1; i < sLabelsYPos.length + 1; i++) {

            //draw bars
            g2.setColor(COLOR_GRID);
            // Ticks below the centre (y0) get the negative labels, because screen y increases
            // downward.
            final int y0 = (int) (middleY + i * scaleY / 2);
            g2.drawLine((int) middleX - 3, y0, (int) middleX + 3, y0);

            final int y1 = (int) (middleY - i * scaleY / 2);
            g2.drawLine((int) middleX - 3, y1, (int) middleX + 3, y1);

            //draw labels
            g2.setColor(COLOR_TEXT);
            // Labels are right-aligned 5 px left of the vertical axis and shifted by half the font
            // height to sit level with the tick.
            g2.drawString(sLabelsYNeg[i - 1], (float) middleX - metrics.stringWidth(sLabelsYNeg[i - 1]) - 5, y0 + (float) metrics.getHeight() / 2 - 3);
            g2.drawString(sLabelsYPos[i - 1], (float) middleX - metrics.stringWidth(sLabelsYPos[i - 1]) - 5, y1 + (float) metrics.getHeight() / 2 - 3);
        }

        //draw point
        if (-1 <= mPointRelX && mPointRelX <= 1 && -1 <= mPointRelY && mPointRelY <= 1) {
            // Inverse of the click mapping, offset by 3 px so the 6 px dot is centred on the
            // point.
            final int x = (int) (mPointRelX * width / 2f + ((float) width / 2) + PADDING) - 3;
            final int y = (int) (-mPointRelY * height / 2f + ((float) height / 2) + PADDING) - 3;
            g2.setColor(MCon.colorAccent());
            g2.fillOval(x, y, 6, 6);
        }
    }

    public void addCoordListener(ICoordEvent pCoordEvent) {
        mClickEvents.add(pCoordEvent);
    }

    public void drawPoint(float pRelX, float pRelY) {
        // Values are stored without a range check; a point outside -1 to 1 is simply not drawn.
        mPointRelX = pRelX;
        mPointRelY = pRelY;
        invalidate();
        repaint();
    }

    public void updateLabels(double pMaxValue) {
        // Both axes share the same two arrays, and the count of 10 matches the default label
        // arrays whose lengths the tick loops use.
        final String[][] labels = generateLabels(pMaxValue, 10);
        sLabelsXPos = labels[0];
        sLabelsYPos = labels[0];
        sLabelsXNeg = labels[1];
        sLabelsYNeg = labels[1];

        //invalidate & repaint
        invalidate();
        repaint();
    }

    @NotNull
    @Contract("_, _ -> new")
    public static String[][] generateLabels(double pMaxValue, int pSteps) {
        final String[] posAxes = new String[pSteps];
        final String[] negAxes = new String[pSteps];

        for (int i = 0; i < pSteps; i++) {
            // Rounds to two decimals: a maximum of 1 with 3 steps gives 0.33, 0.67 and 1.0.
            // Negative labels prefix "-" to the same text, so a value of 0.5 becomes "-0.5". A
            // pSteps of 0 gives two empty arrays.
            final double value = (Math.round(((i + 1.0d) / pSteps * pMaxValue) * 100)) / 100d;
            posAxes[i] = Double.toString(value);
            negAxes[i] = "-" + value;
        }
        return new String[][]{posAxes, negAxes};
    }

    public float getPosX() {
        // Returns the value from the last drawPoint call, not the last click.
        return mPointRelX;
    }

    public float getPosY() {
        return mPointRelY;
    }

    @NotNull
    public static MCoord retrieve(@NotNull IView pView, @NotNull String pPath) {
        return (MCoord) MReflection.retrieveComp(pView, pPath, MCoord.class);
    }
}
