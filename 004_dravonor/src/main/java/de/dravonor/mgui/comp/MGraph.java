/*
 * Draws one or more score series as a line chart on a panel. All series share one vertical range,
 * taken from the smallest and largest value across every series, and are spaced horizontally by
 * index. The plot area is inset by PADDING on all sides, plus LABEL_PADDING on the left and bottom
 * for axis labels. Every series must have the same number of values, or painting throws
 * IllegalArgumentException. setScores replaces the series and repaints. getLegend builds a
 * separate panel listing each series name beside a strip in its line colour.
 */
package de.dravonor.mgui.comp;

import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mgui.listener.MCompListeners;
import de.dravonor.mgui.pos.MMPos;
import de.dravonor.mgui.pos.MPos;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.util.ITippable;
import de.dravonor.mgui.util.MReflection;
import de.dravonor.mgui.util.MTip;
import de.dravonor.mgui.util.Util;
import de.dravonor.mgui.view.MPanel;
import de.dravonor.mgui.view.util.IView;

import java.awt.BasicStroke;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JPanel;

import org.jetbrains.annotations.NotNull;

public class MGraph extends JPanel implements IComp, ITippable {

  private static final Stroke GRAPH_STROKE        = new BasicStroke(2f);

  private static final int               PADDING       = 15;

  private static final int               LABEL_PADDING = 25;

  private static final int               POINT_DIM     = 4;

  private static final int               NUMBER_Y_DIVISIONS = 10;

  @NotNull
  private List<MScores> mScores;

  @NotNull
  private final MMPos mPos;

  private MTip        mTip;

  private String      mLangKey;

  public MGraph(@NotNull final MMPos pPos) {
    this(pPos, new LinkedList<>());
  }

  public MGraph(@NotNull final MMPos pPos, @NotNull final MScores... pScores) {
    // The varargs form copies the series into a new list. The list constructor keeps the caller's
    // list, so later changes to it show after updateScores.
    this(pPos, new LinkedList<>(Arrays.asList(pScores)));
  }

  public MGraph(@NotNull final MMPos pPos, @NotNull final List<MScores> pScores) {
    this.mScores = pScores;
    updateColor();
    pPos.addComp(this);
    this.mPos = pPos;
    MCompListeners.compInitialized(this);
  }

  @Override
  protected void paintComponent(final Graphics pG) {
    final Graphics2D g2 = (Graphics2D) pG;
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

    //fill background
    g2.setColor(MCon.colorGraphPadding());
    g2.fillRect(0, 0, getWidth(), getHeight());

    //get scale
    final int xSc = !this.mScores.isEmpty() ? this.mScores.get(0).getScores().size() : 0;
    // Pixels per index step. Example: width 440 with 5 values gives (440 - 30 - 25) / 4 = 96.25.
    // With 0 or 1 values the divisor is clamped to 1.
    final double xScale = (getWidth() - (PADDING * 2d) - (LABEL_PADDING)) / Math.max(xSc - 1, 1);
    // Pixels per score unit. Example: height 240 with scores from 0 to 10 gives 185 / 10 = 18.5.
    // When all values are equal the range is treated as 1 to avoid dividing by zero.
    final double yScale = (getHeight() - (PADDING * 2d) - (LABEL_PADDING)) / (getMaxScore() == getMinScore() ? 1d : getMaxScore() - getMinScore());

    g2.setColor(MCon.colorGraphBackground());
    g2.fillRect(PADDING + LABEL_PADDING, PADDING, getWidth() - (PADDING * 2) - LABEL_PADDING, getHeight() - (PADDING * 2) - LABEL_PADDING);

    g2.setColor(MCon.colorAccent());
    g2.drawLine(PADDING + LABEL_PADDING, getHeight() - PADDING - LABEL_PADDING, PADDING + LABEL_PADDING, PADDING);
    g2.drawLine(PADDING + LABEL_PADDING, getHeight() - PADDING - LABEL_PADDING, getWidth() - PADDING, getHeight() - PADDING - LABEL_PADDING);

    final int size;

    int n = 0;

    // Series lengths are checked before any series is drawn; a mismatch aborts painting with
    // IllegalArgumentException.
    if (!this.mScores.isEmpty()) {
      n = this.mScores.get(0).getScores().size();
      for (int i = 1; i < this.mScores.size(); i++) {
        if (this.mScores.get(i).getScores().size() != n) {
          throw new IllegalArgumentException();
        }
      }
    }
    size = n;

    // Eleven horizontal ticks, i from 0 to 10, evenly divide the plot height from the bottom edge
    // (height - 40) up to PADDING. Example: height 240 gives y = 200 at i = 0 and y = 15 at i =
    // 10.
    for (int i = 0; i < NUMBER_Y_DIVISIONS + 1; i++) {
      final int x0 = PADDING + LABEL_PADDING;
      final int x1 = PADDING + LABEL_PADDING + 4;
      final int y0 = getHeight() - ((i * (getHeight() - (PADDING * 2) - LABEL_PADDING) / NUMBER_Y_DIVISIONS) + PADDING + LABEL_PADDING);
      // Grid lines and value labels appear only when there is data. The short tick mark at the
      // axis is always drawn.
      if (size > 0) {
        g2.setColor(MCon.colorGraphGrid());
        g2.drawLine(x0 + 1 + POINT_DIM, y0, getWidth() - PADDING, y0);
        g2.setColor(MCon.colorGraphText());
        // The label is min + range * i / 10, truncated toward zero to two decimals by the int
        // cast. Example: min 0, max 7, i = 3 gives 2.1.
        final String yLabel = Double.toString(((int) ((getMinScore() + (getMaxScore() - getMinScore()) * (i * 1d / NUMBER_Y_DIVISIONS)) * 100d)) / 100d);
        final FontMetrics metrics = g2.getFontMetrics();
        final int labelWidth = metrics.stringWidth(yLabel);
        g2.drawString(yLabel, x0 - labelWidth - 5, y0 + (metrics.getHeight() / 2) - 3);
      }
      g2.setColor(MCon.colorGraphGrid());
      g2.drawLine(x0, y0, x1, y0);
    }

    for (int i = 0; i < size; i++) {
      // Vertical ticks are drawn only with at least two values, since positions divide by size -
      // 1.
      if (size > 1) {
        final int x0 = i * (getWidth() - (PADDING * 2) - LABEL_PADDING) / (size - 1) + (PADDING + LABEL_PADDING);
        final int y0 = getHeight() - PADDING - LABEL_PADDING;
        final int y1 = y0 - POINT_DIM;
        // Labels and grid lines go on every k-th index, where k = floor(size / 20) + 1. Example:
        // 45 values give k = 3, so indices 0, 3, 6 and so on are labelled; 10 values label every
        // index.
        if (i % ((int) ((size / 20d)) + 1) == 0) {
          g2.setColor(MCon.colorGraphGrid());
          g2.drawLine(x0, getHeight() - PADDING - LABEL_PADDING - 1 - POINT_DIM, x0, PADDING);
          g2.setColor(MCon.colorGraphText());
          final String xLabel = Integer.toString(i);
          final FontMetrics metrics = g2.getFontMetrics();
          final int labelWidth = metrics.stringWidth(xLabel);
          g2.drawString(xLabel, x0 - labelWidth / 2, y0 + metrics.getHeight() + 3);
        }
        g2.setColor(MCon.colorGraphGrid());
        g2.drawLine(x0, y0, x0, y1);
      }
    }

    for (final MScores score : this.mScores) {
      final List<Point> graphPoints = new ArrayList<>();
      final List<Double> scores = score.getScores();
      for (int i = 0; i < scores.size(); i++) {
        final int x1 = (int) ((i * xScale) + PADDING + LABEL_PADDING);
        // The maximum score maps to y = PADDING and the minimum to PADDING + range * yScale.
        // Example: height 240 and range 0 to 10 put a value of 10 at y = 15 and a value of 0 at y
        // = 200.
        final int y1 = (int) ((getMaxScore() - scores.get(i)) * yScale + PADDING);
        graphPoints.add(new Point(x1, y1));
      }

      // The 2 px stroke is set only for the connecting segments and the previous stroke is put
      // back afterwards. Points are then drawn as 4 px dots centred on each value.
      final Stroke oldStroke = g2.getStroke();
      g2.setColor(score.getColorLine());
      g2.setStroke(GRAPH_STROKE);
      for (int i = 0; i < graphPoints.size() - 1; i++) {
        final int x1 = graphPoints.get(i).x;
        final int y1 = graphPoints.get(i).y;
        final int x2 = graphPoints.get(i + 1).x;
        final int y2 = graphPoints.get(i + 1).y;
        g2.drawLine(x1, y1, x2, y2);
      }

      g2.setStroke(oldStroke);
      g2.setColor(score.getColorPoint());
      for (final Point graphPoint : graphPoints) {
        final int x = graphPoint.x - (POINT_DIM / 2);
        final int y = graphPoint.y - (POINT_DIM / 2);
        g2.fillOval(x, y, POINT_DIM, POINT_DIM);
      }
    }
  }

  private double getMinScore() {
    // Starts at Double.MAX_VALUE, so with no values at all the result stays at that bound.
    // getMaxScore likewise stays at -Double.MAX_VALUE.
    double minScore = Double.MAX_VALUE;
    for (final MScores score : this.mScores) {
      for (final double v : score.getScores()) {
        minScore = Math.min(minScore, v);
      }
    }
    return minScore;
  }

  private double getMaxScore() {
    double maxScore = -Double.MAX_VALUE;
    for (final MScores score : this.mScores) {
      for (final double v : score.getScores()) {
        maxScore = Math.max(maxScore, v);
      }
    }
    return maxScore;
  }

  /**
   * Needed after the score list has been changed in place, because painting reads it afresh each
   * time.
   */
  public void updateScores() {
    invalidate();
    repaint();
  }

  @NotNull
  public MPanel getLegend(@NotNull final MMPos pPos) {
    final int widLine = 20;
    final MPanel panel = new MPanel(pPos) {
      @Override
      public int prefWidth() {
        // Width is three gaps plus the 20 px colour strip plus Util.getWidth of all series names.
        // The names are read from the current list on each call.
        int wid = MCon.defaultGap() * 3 + widLine;

        final String[] texts = new String[MGraph.this.mScores.size()];
        for (int i = 0; i < texts.length; ++i) {
          texts[i] = MGraph.this.mScores.get(i).getName();
        }
        wid += Util.getWidth(texts);

        return wid;
      }

      @Override
      public int prefHeight() {
        // One leading gap, plus one text line and one gap for each series.
        return MCon.defaultGap() + (getFontMetrics(MCon.fontText()).getHeight() + MCon.defaultGap()) * MGraph.this.mScores.size();
      }
    };

    // The horizontal offset for each name leaves room for the 20 px strip and two gaps.
    int gap = widLine + MCon.defaultGap() * 2;
    IComp last = null;

    // The first name is positioned relative to the legend panel and each later one relative to the
    // previous name. Rows are built once here, so a later setScores does not change them.
    for (final MScores score : this.mScores) {
      final MPos pos;
      if (last == null) {
        pos = MPos.pos(panel, "[[<" + gap + ">p,[[p");
      } else {
        pos = MPos.pos("V[[<" + gap + ">p,[]p", last);
      }
      last = new MText(pos).text(score.getName());
      // A strip positioned relative to its name's text and filled with that series' line colour.
      final MPanel line = new MPanel(MPos.pos("V[[" + widLine + ",||4", last));
      line.setBackground(score.getColorLine());
    }
    return panel;
  }

  public void setScores(@NotNull final List<MScores> pScores) {
    this.mScores = pScores;
    updateScores();
  }

  @Override
  public void updateColor() {
    setBackground(MCon.colorGraphPadding());
  }

  @Override
  public void updateLang() {
    if (this.mLangKey != null) {
      title(this.mLangKey);
    }
    if (this.mTip != null) {
      // The tooltip key is "g.tt." plus the language key, matching the one bound in title(pTitle,
      // pTip).
      this.mTip.updateLang(this, "g.tt." + this.mLangKey);
    }
  }

  @NotNull
  @Override
  public MGraph title(@NotNull final String pTitle) {
    this.mLangKey = pTitle;
    // The language key is kept so updateLang can repeat this lookup, and it also becomes the
    // component name.
    text(MLangManager.get("g." + pTitle));
    setName(pTitle);
    return this;
  }

  @NotNull
  @Override
  public MGraph text(@NotNull final String pText) {
    return this;
  }

  @NotNull
  @Override
  public MGraph name(final String pName) {
    setName(pName);
    return this;
  }

  @Override
  public int prefWidth() {
    return 0;
  }

  @Override
  public int prefHeight() {
    return 0;
  }

  @Override
  public MMPos getPos() {
    return this.mPos;
  }

  @Override
  public String getLangKey() {
    return this.mLangKey;
  }

  @NotNull
  @Override
  public MGraph tip(@NotNull final MTip pTip) {
    this.mTip = pTip;
    pTip.tip(this);
    return this;
  }

  @NotNull
  @Override
  public MGraph title(@NotNull final String pTitle, @NotNull final MTip pTip) {
    this.mTip = pTip;
    pTip.tip(this, "g.tt." + pTitle);
    return title(pTitle);
  }

  @NotNull
  @Override
  public Point getToolTipLocation(final MouseEvent pEvent) {
    return MCon.posToolTip(this);
  }

  @Override
  public MTip getTip() {
    return this.mTip;
  }

  @NotNull
  public static MGraph retrieve(@NotNull final IView pView, @NotNull final String pPath) {
    // Casts whatever MReflection.retrieveComp returns for the path to MGraph.
    return (MGraph) MReflection.retrieveComp(pView, pPath, MGraph.class);
  }
}
