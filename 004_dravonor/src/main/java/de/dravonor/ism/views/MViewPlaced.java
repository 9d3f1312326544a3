/*
 * Lists the placed structures from the placed manager in reversed order, with a hint text instead
 * when there are none. The list is fetched and reversed on every displayState and handed to an
 * anonymous ViewPlaced. Its result-type buttons sit in the header, and its paging and filter are
 * set up before the first page is shown.
 */
package de.dravonor.ism.views;

import de.dravonor.ism.config.EFeature;
import de.dravonor.ism.gui.EView;
import de.dravonor.ism.gui.ViewManager;
import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.ism.placed.IPlaced;
import de.dravonor.ism.results.ViewPlaced;
import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mgui.comp.MText;
import de.dravonor.mgui.pos.MPos;
import de.dravonor.mgui.view.MPanel;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Recently placed structures of every world, newest first, each with its menu.
 */
public class MViewPlaced extends MChangeView {

  public MViewPlaced() {
    super(EChangeType.TYPE_PLACED);
  }

  @Override
  protected void displayState(final Integer pMode) {
    final MPanel header = ViewUtil.header(this, MLangManager.get("ti.placed"));
    final List<IPlaced> placed = ISMContainer.getPlacedManager().allPlaced();
    // Collections.reverse reorders the list returned by allPlaced in place.
    Collections.reverse(placed);
    if (placed.isEmpty()) {
      setDim(new MText(MPos.pos(this, "[[<30>m<30>,[[<76>p")).title("hintPlaced"), 500);
      return;
    }

    final ViewPlaced viewPlaced = new ViewPlaced(MPos.pos(this, "||<>m<>,[[<105>p"), ViewManager.getScroll()) {
      @Override
      public void actPrefDim(final int pWidth, final int pHeight) {
        // Width never drops below 500 and height gains 185: a list of 420 by 800 px gives a view
        // of 500 by 985.
        MViewPlaced.this.setDim(Math.max(pWidth, 500), pHeight + 185);
      }

      @Override
      @NotNull
      protected List<IPlaced> getPlaced() {
        // Returns the list captured in this display pass, not a fresh query.
        return placed;
      }
    };
    viewPlaced.buttonsResType(MPos.pos(header, "]]p<30>,]]p<5>"));
    viewPlaced.buttonsPage(MPos.pos(this, "||p,]]p<25>"));
    ViewUtil.initFilter(this, viewPlaced);
    viewPlaced.displayResPage();
  }

  @Override
  @NotNull
  public EView getView() {
    return EView.VIEW_PLACED;
  }

  @Override
  public int getMenuButton() {
    return 10;
  }

  @Override
  @NotNull
  public EFeature getFeature() {
    return EFeature.RECENTLY_PLACED;
  }
}
