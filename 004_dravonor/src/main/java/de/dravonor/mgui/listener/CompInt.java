/*
 * Keeps one int in step across combo boxes, text fields and sliders. Each added component is first
 * set to the current value and then gets a listener that reports user changes back through
 * setValue. setValue writes the new value into every registered component, chosen by its type,
 * with a silent setValueVoid. For a combo box the int is its selected index, and a field shows it
 * as decimal text. The optional Runnable runs after every event, even when a field's text was not
 * accepted.
 */
package de.dravonor.mgui.listener;

import de.dravonor.mcommons.filter.types.MFilters;
import de.dravonor.mgui.comp.IComp;
import de.dravonor.mgui.comp.MCombo;
import de.dravonor.mgui.comp.MField;
import de.dravonor.mgui.comp.MSlider;

import java.util.LinkedList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CompInt {

  @NotNull
  private final LinkedList<IComp> mComps;
  private int mValue;

  public CompInt(int pValue) {
    mValue = pValue;
    mComps = new LinkedList<>();
  }

  public MCombo addComp(@NotNull MCombo pCombo) {
    return this.addComp(pCombo, null);
  }

  public MCombo addComp(@NotNull MCombo pCombo, Runnable pAfter) {
    mComps.add(pCombo);
    // The value doubles as an index here, so a value of 3 selects the fourth entry.
    pCombo.setSelectedIndex(mValue);
    pCombo.addListener(pEvent -> {
      this.setValue(pCombo.getSelectedIndex());
      if (pAfter != null) pAfter.run();
    });
    return pCombo;
  }

  public MField addComp(@NotNull MField pField) {
    return this.addComp(pField, null);
  }

  public MField addComp(@NotNull MField pField, Runnable pAfter) {
    mComps.add(pField);
    pField.filter(MFilters.FILTER_INTEGER);
    pField.text(Integer.toString(mValue));
    pField.addListener(pEvent -> {
      // Edits reach the other components through setValue; the field itself is left out, as its
      // text may not change while it notifies. Text that is no number yet, such as "", keeps the
      // value.
      if (MFilters.FILTER_INTEGER.isValid(pField.getText())) {
        mComps.remove(pField);
        this.setValue(Integer.parseInt(pField.getText()));
        mComps.add(pField);
      }
      if (pAfter != null) pAfter.run();
    });
    return pField;
  }

  public MSlider addComp(@NotNull MSlider pSlider) {
    return this.addComp(pSlider, null);
  }

  public MSlider addComp(@NotNull MSlider pSlider, Runnable pAfter) {
    mComps.add(pSlider);
    pSlider.setValue(mValue);
    pSlider.addListener(pEvent -> {
      this.setValue(pSlider.getValue());
      if (pAfter != null) pAfter.run();
    });
    return pSlider;
  }

  public int getValue() {
    return mValue;
  }

  public void setValue(int pValue) {
    mValue = pValue;
    // Only the three component types added above are handled. Any other IComp placed in this list,
    // for example through the live list that getComps returns, makes this throw.
    for (IComp comp : mComps) {
      if (comp instanceof MCombo) {
        ((MCombo) comp).setValueVoid(pValue);
      } else if (comp instanceof MField) {
        ((MField) comp).setValueVoid(Integer.toString(pValue));
      } else if (comp instanceof MSlider) {
        ((MSlider) comp).setValueVoid(pValue);
      } else throw new IllegalArgumentException();
    }
  }

  public boolean remove(IComp pComp) {
    return mComps.remove(pComp);
  }

  public List<IComp> getComps() {
    return mComps;
  }

}
