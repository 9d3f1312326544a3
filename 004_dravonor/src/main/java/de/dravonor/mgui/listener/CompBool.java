/*
 * Keeps one boolean in step across any number of radio buttons and switchers. Each added component
 * is first set to the current value and then gets a listener that copies its selection back
 * through setValue. setValue writes the value into every registered component with setValueVoid,
 * which mutes that component's listeners during the write, so the writes cannot loop back here. An
 * optional Runnable runs after each user change.
 */
package de.dravonor.mgui.listener;

import de.dravonor.mgui.comp.MRadio;
import de.dravonor.mgui.comp.MSwitcher;

import java.awt.event.ItemEvent;
import java.util.LinkedList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CompBool {

  @NotNull
  private final List<IListenable<?, Boolean, ItemEvent>> mListeners;
  private boolean mValue;

  public CompBool(boolean pValue) {
    mValue = pValue;
    mListeners = new LinkedList<>();
  }

  public MRadio addComp(@NotNull MRadio pRadio) {
    return this.addComp(pRadio, null);
  }

  public MRadio addComp(@NotNull MRadio pRadio, @Nullable Runnable pAfter) {
    mListeners.add(pRadio);
    pRadio.setSelected(mValue);
    pRadio.addListener(pEvent -> {
      this.setValue(pRadio.isSelected());
      if (pAfter != null) pAfter.run();
    });
    return pRadio;
  }

  public MSwitcher addComp(@NotNull MSwitcher pSwitcher) {
    return this.addComp(pSwitcher, null);
  }

  public MSwitcher addComp(@NotNull MSwitcher pSwitcher, @Nullable Runnable pAfter) {
    mListeners.add(pSwitcher);
    pSwitcher.setSelected(mValue);
    pSwitcher.addListener(pEvent -> {
      this.setValue(pSwitcher.isSelected());
      if (pAfter != null) pAfter.run();
    });
    return pSwitcher;
  }

  public boolean isValue() {
    return mValue;
  }

  public void setValue(boolean pValue) {
    mValue = pValue;
    // The component that just changed is in this list too, so it gets its own value written back
    // silently.
    for (IListenable<?, Boolean, ItemEvent> listener : mListeners) {
      listener.setValueVoid(pValue);
    }
  }

  public boolean remove(IListenable<?, Boolean, ItemEvent> pListenable) {
    return mListeners.remove(pListenable);
  }

  public List<IListenable<?, Boolean, ItemEvent>> getListeners() {
    return mListeners;
  }

}
