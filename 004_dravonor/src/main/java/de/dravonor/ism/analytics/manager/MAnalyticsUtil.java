/*
 * Holds the shared state and helpers behind the analytics settings: a consent dialog that stores
 * the chosen preset, lookup arrays that map each settings table row to an EMeasure, and builders
 * for tracked web links and an HTTP User-Agent string. The static preset combo is shared with
 * MGuiTableUtil, whose checkbox editor reads TABLE_IDS and MEASURES, so initMeasures has to run
 * before any table cell is edited.
 */
package de.dravonor.ism.analytics.manager;

import de.dravonor.ism.analytics.util.EMeasure;
import de.dravonor.ism.analytics.util.EURI;
import de.dravonor.ism.analytics.util.IContentable;
import de.dravonor.ism.gui.MTrackableDialog;
import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.mgui.comp.MButton;
import de.dravonor.mgui.comp.MCombo;
import de.dravonor.mgui.comp.MEditor;
import de.dravonor.mgui.comp.MTable;
import de.dravonor.mgui.pos.MPos;
import de.dravonor.mgui.view.MDialog;
import de.dravonor.mgui.view.util.EWindowSize;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MAnalyticsUtil {
    private static MTable[] sTables;

    /**
     * Assigned by the consent dialog's init and read by the table checkbox editor; combo index i
     * stands for the stored preset 2 - i.
     */
    private static MCombo sComboPreset;

    /**
     * Row count of each settings table; initMeasures gives MEASURES[t] exactly TABLE_LEN[t] slots.
     */
    @NotNull
    public static final int[] TABLE_LEN = {2, 10, 6, 2};
    /**
     * Compared with MTable.getId() by the checkbox editor to find the table index i whose row
     * array MEASURES[i] it edits.
     */
    @NotNull
    public static final int[] TABLE_IDS = new int[TABLE_LEN.length];
    /**
     * Indexed as [table][row]; the inner arrays stay null until initMeasures runs.
     */
    @NotNull
    public static final EMeasure[][] MEASURES = new EMeasure[TABLE_LEN.length][];

    private MAnalyticsUtil() {
    }

    /**
     * Returns null once consent has been given, so nothing is shown; otherwise builds and shows a
     * dialog that stores the combo's preset and marks consent when it is closed or disposed.
     */
    @Nullable
    public static MDialog consentDialog() {
        if (MAnalyticsSettings.SETTING_CONSENT_GIVEN.getValue()) {
            return null;
        }
        return new MTrackableDialog(ISMContainer.getStrExplorer().getFrame(), EWindowSize.FOUR) {
            private MButton mSaveButton;

            @Override
            public void init(@NotNull MDialog pDialog) {
                MEditor panInfo = new MEditor(MPos.pos(pDialog, "[[m,[[p")).title("psInfo");
                sComboPreset = new MCombo(MPos.pos("V[[p,[]p", panInfo)).title("psInfo0", "psInfo1", "psInfo2");
                // Presets are listed in reverse: stored preset 0 selects index 2, preset 1 selects
                // index 1, and preset 2 selects index 0.
                sComboPreset.setSelectedIndex(2 - MAnalyticsSettings.SETTING_PRESET.getValue());
                // The button only disposes the dialog; the overridden dispose does the saving.
                mSaveButton = new MButton(MPos.pos(pDialog, "]]p,]]s")).addAction(pEvent -> pDialog.dispose()).title("psInfo");
                pDialog.addWindowListener(new WindowAdapter() {
                    @Override
                    public void windowClosing(WindowEvent pEvent) {
                        MAnalyticsSettings.setPreset(2 - sComboPreset.getSelectedIndex());
                        MAnalyticsSettings.SETTING_CONSENT_GIVEN.setValue(true);
                    }

                    @Override
                    public void windowClosed(WindowEvent pEvent) {
                        MAnalyticsSettings.setPreset(2 - sComboPreset.getSelectedIndex());
                        MAnalyticsSettings.SETTING_CONSENT_GIVEN.setValue(true);
                    }
                });
            }

            @Override
            public void afterInit() {
                // Queued on the Swing event thread so these steps run after the current event
                // completes rather than inside afterInit.
                SwingUtilities.invokeLater(() -> {
                    update();
                    mSaveButton.requestFocus();
                    afterDisplay();
                });
            }

            @Override
            public void dispose() {
                super.dispose();
                MAnalyticsSettings.setPreset(2 - sComboPreset.getSelectedIndex());
                MAnalyticsSettings.SETTING_CONSENT_GIVEN.setValue(true);
            }

            @Override
            @NotNull
            protected String getURI() {
                return EURI.DIALOG + "analytics-notification/";
            }
        }.title("psInfo").visible();
    }

    /**
     * Allocates one row array per table, then places each EMeasure at [table UID][row]. A table
     * UID or row outside TABLE_LEN throws ArrayIndexOutOfBoundsException, and two measures on one
     * slot leave the later one in enum order. Calling it again rebuilds all arrays from scratch.
     */
    public static void initMeasures() {
        for (int i = 0; i < MEASURES.length; i++) {
            MEASURES[i] = new EMeasure[TABLE_LEN[i]];
        }
        for (EMeasure value : EMeasure.values()) {
            MEASURES[value.getTable().getUID()][value.getRow()] = value;
        }
    }

    @NotNull
    public static String getUTMUrl(@NotNull String pSubUrl, @NotNull IContentable pUTM) {
        return getUTMUrl("https://instant-structures-mod.com/", pSubUrl, pUTM);
    }

    /**
     * Appends a query of tracking parameters to base plus sub-path. Only spaces in the combined
     * version and slashes in the sub-path are percent-encoded, so sub-path docs/start gives
     * utm_term=docs%2Fstart and combined version 1.2 beta gives utm_campaign=1.2%20beta.
     */
    @NotNull
    public static String getUTMUrl(String pWebsite, @NotNull String pSubUrl, @NotNull IContentable pTrackingCode) {
        return pWebsite +
                pSubUrl +
                "?utm_source=ism&" +
                "utm_medium=" + ISMContainer.getVersionHolder().getISMVersion() + "&" +
                "utm_campaign=" + ISMContainer.getVersionHolder().getCombinedVersion().replace(" ", "%20") + "&" +
                "utm_term=" + pSubUrl.replace("/", "%2F") + "&" +
                "utm_content=" + pTrackingCode.getContent();
    }

    /**
     * Maps the JVM's os.name to a User-Agent platform token and returns ISM/<version> (<token>);
     * for example Windows 10 yields (Windows NT 10.0) and Mac OS X yields (Macintosh).
     */
    public static String userAgent() {
        String osName = System.getProperty("os.name");
        String osAgent;
        switch (osName) {
            case "Windows 3.11":
                osAgent = "Win16";
                break;
            case "Windows 95":
                osAgent = "Windows 95";
                break;
            case "Windows 98":
                osAgent = "Windows 98";
                break;
            case "Windows 2000":
                osAgent = "Windows NT 5.0";
                break;
            case "Windows XP":
                osAgent = "Windows NT 5.1";
                break;
            case "Windows Server 2003":
                osAgent = "Windows NT 5.2";
                break;
            case "Windows Vista":
                osAgent = "Windows NT 6.0";
                break;
            case "Windows 7":
                osAgent = "Windows NT 6.1";
                break;
            case "Windows 8":
                osAgent = "Windows NT 6.2";
                break;
            case "Windows 10":
                osAgent = "Windows NT 10.0";
                break;
            case "Windows NT 4.0":
                osAgent = "Windows NT 4.0";
                break;
            case "Windows ME":
                osAgent = "Windows ME";
                break;
            case "Open BSD":
                osAgent = "OpenBSD";
                break;
            case "Sun OS":
                osAgent = "SunOS";
                break;
            case "Linux":
                osAgent = "Linux";
                break;
            case "Mac OS":
            case "Mac OS X":
                osAgent = "Macintosh";
                break;
            case "QNX":
                osAgent = "QNX";
                break;
            case "BeOS":
                osAgent = "BeOS";
                break;
            case "OS/2":
                osAgent = "OS/2";
                break;
            // Any unlisted name gives empty parentheses, as in ISM/<version> (), and the name is
            // logged.
            default:
                osAgent = "";
                ISMContainer.getLogger().logNoAnalytics("unknown operating system: " + osName);
                break;
        }
        return "ISM/" + ISMContainer.getVersionHolder().getISMVersion() + " (" + osAgent + ')';
    }

    public static MTable[] getTables() {
        return sTables;
    }

    public static void setTables(MTable[] pTables) {
        sTables = pTables;
    }

    public static MCombo getComboPreset() {
        return sComboPreset;
    }

    public static void setComboPreset(MCombo pComboPreset) {
        sComboPreset = pComboPreset;
    }
}
