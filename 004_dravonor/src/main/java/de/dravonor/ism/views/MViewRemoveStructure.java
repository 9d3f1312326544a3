package de.dravonor.ism.views;

import de.dravonor.ism.analytics.util.EUTMView;
import de.dravonor.ism.config.EFeature;
import de.dravonor.ism.gui.EView;
import de.dravonor.ism.gui.ViewManager;
import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.ism.placed.IPlaced;
import de.dravonor.ism.placed.IPlacedIntern;
import de.dravonor.mgui.comp.IComp;
import de.dravonor.mgui.comp.MButton;
import de.dravonor.mgui.comp.MText;
import de.dravonor.mgui.pos.MPos;

import org.jetbrains.annotations.NotNull;

/**
 * Removes a placed structure: the list of the world's structures, or the one chosen with its info
 * and the remove and cancel buttons.
 */
public class MViewRemoveStructure extends MChangeView {

  public MViewRemoveStructure() {
    super(EChangeType.TYPE_REMOVE);
  }

  @Override
  protected void displayState(final Integer pMode) {
    if (!ISMContainer.getUpdateManager().isLegal()) {
      return;
    }

    if (ISMContainer.getWorldInfoManager().isLoggedOut()) {
      ViewUtil.titleTutorial(this, "remStr", EUTMView.VIEW_REMOVE_STRUCTURE);
      new MText(MPos.pos(this, "||p,||p")).title("loadRemove");
    }
    else if (mPlaced == null) {
      viewListStrs();
    }
    else {
      final IPlaced placed = mPlaced;
      final IComp tLast = placed instanceof IPlacedIntern ? headerIntern((IPlacedIntern) placed) : headerLocal(placed);
      // Both buttons lead back to the list; remove first takes the structure out of the world.
      final MButton bRemove = new MButton(MPos.pos("V[[<30>p,[]<45>s", tLast)).addAction(pEvent -> {
        placed.remove();
        setPlaced(null);
        ViewManager.displayLeftMenu(this);
      }).title("remove");
      new MButton(MPos.pos("[]p,||p", bRemove)).addAction(pEvent -> {
        setPlaced(null);
        ViewManager.displayLeftMenu(this);
      }).title("cancel");
      setDim(bRemove, 600);
    }
  }

  @Override
  @NotNull
  public EView getView() {
    return EView.VIEW_REMOVE_STRUCTURE;
  }

  @Override
  public int getMenuButton() {
    return 8;
  }

  @Override
  @NotNull
  public EFeature getFeature() {
    return EFeature.REMOVE_STRUCTURES;
  }
}
