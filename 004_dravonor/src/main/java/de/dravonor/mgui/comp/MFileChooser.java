/*
 * Provides a file chooser whose UI delegate is built under the platform's system look and feel,
 * after which the application's previous look and feel is restored. Its dialog title can be set
 * from a language entry under "ch." plus a key, which updateLang re-reads.
 */
package de.dravonor.mgui.comp;

import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mlog.MLog;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MFileChooser extends JFileChooser {

  private String mLangKey;

  public MFileChooser(@Nullable final File pFile) {
    setCurrentDirectory(pFile);
  }

  @Override
  public void updateUI() {
    LookAndFeel old = UIManager.getLookAndFeel();
    try {
      UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
    } catch (final Exception pE) {
      // If switching fails, the active look and feel was not changed, so clearing old skips the
      // restore step.
      old = null;
      MLog.log(pE);
    }
    // The delegate is created while the system look and feel is active. Restoring afterwards
    // leaves other components unaffected.
    super.updateUI();
    if (old != null) {
      try {
        UIManager.setLookAndFeel(old);
      } catch (final UnsupportedLookAndFeelException pE) {
        MLog.log(pE);
      }
    }
  }

  public void updateLang() {
    if (this.mLangKey != null) {
      title(this.mLangKey);
    }
  }

  @NotNull
  public MFileChooser title(@NotNull final String pTitle) {
    this.mLangKey = pTitle;
    setDialogTitle(MLangManager.get("ch." + pTitle));
    return this;
  }

  @NotNull
  public MFileChooser text(final String pText) {
    setDialogTitle(pText);
    return this;
  }
}
