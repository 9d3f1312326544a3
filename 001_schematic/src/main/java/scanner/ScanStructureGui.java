/*
 * Left-menu view for scanning a marked area into a structure file. displayState picks one of three
 * layouts from the licence state, the mode and the logged-out state; only the last layout builds
 * the form of area, info and offset panels. The scan button runs validateForm, which applies the
 * field checks, compares the typed corners with the marked area and then asks about overwriting,
 * before writing the file and registering it in the local list. Corner events from outside update
 * the fields on the Swing event thread. The fields, posValid and scanAction are shared with
 * DifferenceDialog and with afterDisplay.
 */
package scanner;

import java.io.File;

import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;

import org.jetbrains.annotations.Nullable;
import de.dravonor.ism.analytics.util.EURI;
import de.dravonor.ism.analytics.util.EUTMView;
import de.dravonor.ism.config.EFeature;
import de.dravonor.ism.gui.EView;
import de.dravonor.ism.gui.MTrackableDialogs;
import de.dravonor.ism.gui.ViewManager;
import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.ism.loader.ISMLoader;
import de.dravonor.ism.views.MISMView;
import de.dravonor.ism.views.ViewUtil;
import de.dravonor.ism.world.util.IPos;
import de.dravonor.ism.world.util.Offset;
import de.dravonor.ism.world.util.Pos;
import de.dravonor.ism.world.util.StrMetadata;
import de.dravonor.mcommons.filter.types.MFilter;
import de.dravonor.mcommons.filter.types.MFilters;
import de.dravonor.mcommons.initialization.EInitializableStates;
import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mcommons.util.CommonUtil;
import de.dravonor.mgui.comp.IComp;
import de.dravonor.mgui.comp.MButton;
import de.dravonor.mgui.comp.MCombo;
import de.dravonor.mgui.comp.MField;
import de.dravonor.mgui.comp.MText;
import de.dravonor.mgui.comp.MTitle;
import de.dravonor.mgui.filter.check.MChecker;
import de.dravonor.mgui.pos.LPos;
import de.dravonor.mgui.pos.MPos;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.view.MFlowPanel;
import de.dravonor.mgui.view.MPanel;
import de.dravonor.mgui.view.util.EWindowSize;
import de.dravonor.mlog.MLog;

public class ScanStructureGui extends MISMView<Integer> {

    public static final int MODE_SCAN = 1;
    /**
     * Index 0 is the prompt entry, so the scan stores getSelectedIndex() - 1: the first real genre
     * becomes 0 and the prompt becomes -1.
     */
    private static final String[] GENRE_OPTIONS = MLangManager.get(new String[]{"choGenre", "gModHou", "gModStrs", "gMed", "gCast", "gAsi", "gOri", "gShip", "gVehi", "gSci-", "r3D", "gPixe"});

    /**
     * Passed to displayLeftMenu by the "scanNew" button; since it is not MODE_SCAN, displayState
     * then shows the logged-out text or the form.
     */
    private static final int DEFAULT_MODE = 0;

    /**
     * Set by displayState to size the view and run by afterDisplay(Integer). It stays null when
     * the licence check returns early.
     */
    private Runnable scanAction;
    MCombo cmbType;
    MCombo cmbGen;

    MField txtRedX;
    MField txtRedY;
    MField txtRedZ;

    MField txtGreenX;
    MField txtGreenY;
    MField txtGreenZ;

    MField txtLink;
    MField txtFileName;

    private MField txtSubName;
    private MField txtTags;
    private MField txtDesc;
    private MCombo cmbGenre;

    private MField txtOfX;
    private MField txtOfY;
    private MField txtOfZ;

    private MText lblWhl;

    MButton btnApply;

    /**
     * Replaced in buildScanForm, so checks registered by an earlier form do not accumulate.
     */
    private MChecker formPanel = new MChecker();
    private int scanMode;
    /**
     * Package-visible so DifferenceDialog can set it from its buttons. It only means the corners
     * match, or the user resolved the mismatch.
     */
    boolean posValid;

    /**
     * Formats a block position with the "pos" translation.
     *
     * @param pos the block position.
     * @return the formatted position string.
     */
    public static String formatPos(IPos pos) {
        return MLangManager.rep("pos", pos.getX(), pos.getY(), pos.getZ());
    }

    /**
     * Formats the values of a corner's text fields with the "pos" translation.
     *
     * @param x the X text field.
     * @param y the Y text field.
     * @param z the Z text field.
     * @return the formatted corner string.
     */
    static String formatCoords(MField x, MField y, MField z) {
        // Uses getInt on each field, so the result shows parsed numbers rather than the raw text.
        return MLangManager.rep("pos", x.getInt(), y.getInt(), z.getInt());
    }

    /**
     * A field still showing its placeholder counts as empty, so optional text the user never typed
     * is stored as "" rather than the hint.
     */
    private static String fieldText(MField field) {
        String text = field.getText();
        if (text.equals(field.getPlaceholder())) {
            text = "";
        }
        return text;
    }

    private static void openNewScan() {
        new AddCreatorDialog(ISMContainer.getStrExplorer().getFrame(), EWindowSize.THREE).visible().title("addCre");
    }

    @Override
    protected void displayState(Integer scanMode) {
        // Without a legal licence nothing is built and scanAction stays as it was.
        if (!ISMContainer.getUpdateManager().isLegal()) {
            return;
        }

        ViewUtil.titleTutorial(this, "scnStr", EUTMView.VIEW_SCAN_STRUCTURE);
        this.scanMode = scanMode;
        // After a scan the view shows only the result text and a button that returns to the form.
        if (scanMode == MODE_SCAN) {
            // Each branch clears the registered creator actions, so a combo from an earlier build
            // no longer receives refreshes.
            ISMContainer.getScanCreatorsManager().clearActions();
            MText scannedLabel = new MText(MPos.pos(this, "||p,||p")).title("scanned");
            new MButton(MPos.pos("[[<>p,[]s", scannedLabel)).addAction(e -> ViewManager.displayLeftMenu(this, DEFAULT_MODE)).title("scanNew");
            scanAction = () -> setDim(400, 130);
        } else if (ISMContainer.getWorldInfoManager().isLoggedOut()) {
            ISMContainer.getScanCreatorsManager().clearActions();
            new MText(MPos.pos(this, "||p,||p")).title("loadScan");
            scanAction = () -> setDim(400, 130);
        } else {
            buildScanForm();
        }
    }

    private void buildScanForm() {
        ISMContainer.getScanCreatorsManager().clearActions();
        // Scan creators are initialised before cmbType is filled from comboNames.
        if (ISMLoader.INIT_SCAN_CREATORS.getState() != EInitializableStates.INITIALIZED) {
            ISMLoader.INIT_SCAN_CREATORS.initLazy();
        }
        formPanel = new MChecker();

        MFlowPanel areaLayout = new MFlowPanel(LPos.pos(this, "[[<>m<>,[[<76>45", 2), 61, MCon.colorFrame());
        new MTitle(MPos.pos(areaLayout, "[[m,]]<>p<>")).title("area");

        MPanel areaPanel = buildAreaPanel();

        MFlowPanel infoLayout = new MFlowPanel(LPos.pos("V[[<>m<>,[]<25>45", areaPanel, 3), 61, MCon.colorFrame());
        new MTitle(MPos.pos(infoLayout, "[[m,]]<>p<>")).title("info");

        MPanel infoPanel = buildInfoPanel(areaPanel);

        MFlowPanel strSetLayout = new MFlowPanel(LPos.pos("V[[<>m<>,[]<25>45", infoPanel, 4), 61, MCon.colorFrame());
        new MTitle(MPos.pos(strSetLayout, "[[m,]]<>p<>")).title("strSet");

        MPanel offsetPanel = buildOffsetPanel(infoPanel);

        scanAction = () -> setDim(offsetPanel, 650);

        // Refreshes cmbType whenever the creator list changes; it is registered after
        // clearActions, so only this form's combo is updated.
        ISMContainer.getScanCreatorsManager().addAction(() -> cmbType.text(ISMContainer.getScanCreatorsManager().comboNames()));

        new MButton(MPos.pos(this, "[[<30>p,]]s<30>")).addAction(e -> ISMContainer.getArea().cancel()).title("cancel");
        new MButton(MPos.pos(this, "]]p<30>,]]s<30>")).addAction(e -> {
            // Nothing is written when validation fails or the user still has to answer a dialog.
            if (validateForm(formPanel)) {
                try {
                    File file = ISMContainer.getLocalManager().fileLocal(txtFileName.getText());
                    // Optional fields go through fieldText, and the genre index is shifted by one
                    // to skip the prompt entry.
                    ISMContainer.getScanStructure().createStrFile(new StrMetadata(txtSubName.getText(), (String) cmbType.getSelectedItem(), fieldText(txtDesc), fieldText(txtTags), fieldText(txtLink), cmbGenre.getSelectedIndex() - 1), ISMContainer.getArea().getDim(), new Offset(txtOfX.getInt(), txtOfY.getInt(), txtOfZ.getInt()), file);
                    // a scan over a listed name replaces its entry
                    ISMContainer.getLocalManager().getLocals().removeIf(pLocal -> pLocal.getFile().equals(file));
                    ISMContainer.getLocalManager().addLocal(file);
                    ISMContainer.getLocalManager().store();
                } catch (Exception ex) {
                    // A failure is only logged. If createStrFile throws, the local list is left
                    // unchanged because the following steps are skipped.
                    MLog.log(ex);
                }
            }
        }).title("scanStr");
    }

    private MPanel buildAreaPanel() {
        MPanel panel = new MPanel(MPos.pos(this, "[[<30>M500<30>,[[<136>246"), MCon.colorFrame());
        MText redLabel = new MText(MPos.pos(panel, "[[<>p,[[<>p")).title("red");

        // X and Z are limited by ViewUtil.WORLD_SIZE and Y by 0 to 255, for both corners.
        txtRedZ = new MField(MPos.pos("V]]75<>,[]<10>s", redLabel)).text("z").filter(ViewUtil.WORLD_SIZE);
        txtRedY = new MField(MPos.pos("][75,[]<10>s", txtRedZ, redLabel)).text("y").filter(MFilters.filterInt(0, 255));
        txtRedX = new MField(MPos.pos("][75,[]<10>s", txtRedY, redLabel)).text("x").filter(ViewUtil.WORLD_SIZE);

        new MText(MPos.pos("V[[<>p,||p", txtRedX)).title("pos");

        MText greenLabel = new MText(MPos.pos("V[[<>p,[]<30>p", txtRedZ)).title("green");

        txtGreenZ = new MField(MPos.pos("V]]75<>,[]<10>s<>", greenLabel)).text("z").filter(ViewUtil.WORLD_SIZE);
        txtGreenY = new MField(MPos.pos("][75,[]<10>s<>", txtGreenZ, greenLabel)).text("y").filter(MFilters.filterInt(0, 255));
        txtGreenX = new MField(MPos.pos("][75,[]<10>s<>", txtGreenY, greenLabel)).text("x").filter(ViewUtil.WORLD_SIZE);

        new MText(MPos.pos("V[[<>p,||p<>", txtGreenX)).title("pos");

        // Moves the markers to the typed corners, shows a note and refreshes the dimension label.
        btnApply = new MButton(MPos.pos("V]]p<>,[]s<>", txtGreenZ)).addAction(e -> {
            markCorners();
            String path = EURI.PRE_WORLD + "scan-structure/" + EURI.DIALOG + "info-update-area/";
            MTrackableDialogs.makeNote(MPos.getFrame(this), MLangManager.get("note.bbUpdt"), path);
            updateWhlLabel();
        }).title("apply");

        new MText(MPos.pos("V[[<>p,||p<>", btnApply)).title("updtBB");

        CornerFieldListener docListener = new CornerFieldListener(this);
        // Run once with a null event to set the initial state before any edit, then attached to
        // all six corner fields.
        docListener.onDocumentChange((DocumentEvent) null);
        for (MField field : new MField[]{txtRedX, txtRedY, txtRedZ, txtGreenX, txtGreenY, txtGreenZ}) field.addListener(docListener::onDocumentChange);

        MText dimLabel = new MText(MPos.pos("V[[<>p,[]p<>", btnApply)).title("dimScan");
        lblWhl = new MText(MPos.pos("V]]p<>,]]p<>", dimLabel));

        // Runs after lblWhl exists, because both update methods call updateWhlLabel, which writes
        // to that label.
        updateRedFields(ISMContainer.getArea().getPosRed());
        updateGreenFields(ISMContainer.getArea().getPosGreen());

        return panel;
    }

    private MPanel buildInfoPanel(IComp parent) {
        MPanel panel = new MPanel(MPos.pos("V[[<30>M500<30>,[]<85>334", parent), MCon.colorFrame());
        MText minRequLabel = new MText(MPos.pos(panel, "[[<>p,[[<>p")).title("minRequ");

        txtFileName = new MField(MPos.pos("V]]175<40>,[]s", minRequLabel)).title("fnme");
        formPanel.add(MFilters.FILTER_FILENAME, new MField[]{txtFileName});

        txtSubName = new MField(MPos.pos("V]]175<40>,[]s", txtFileName)).title("snme");
        formPanel.add(MFilters.FILTER_TEXT, new MField[]{txtSubName});

        cmbType = new MCombo(MPos.pos("V]]175<40>,[]s", txtSubName)).text(ISMContainer.getScanCreatorsManager().comboNames());
        cmbType.addItemListener(e -> {
            // Index 0 is not a creator, so it resets the link to its placeholder. Other entries
            // map to creator index - 1 and fill the link only while it still shows the
            // placeholder, so a link the user typed is kept.
            if (cmbType.getSelectedIndex() == 0) {
                txtLink.setText(txtLink.getPlaceholder());
            } else if (txtLink.getText().equals(txtLink.getPlaceholder())) {
                txtLink.setText(ISMContainer.getScanCreatorsManager().get(cmbType.getSelectedIndex() - 1).getURL());
            }
        });
        formPanel.add(0, cmbType, MLangManager.get("checkCre"));

        new MButton(MPos.pos("][p,||30", cmbType)).addAction(e -> openEditDialog()).title("edit");

        cmbGenre = new MCombo(MPos.pos("V]]175<40>,[]s", cmbType)).text(GENRE_OPTIONS);
        formPanel.add(0, cmbGenre, MLangManager.get("checkGen"));

        txtTags = new MField(MPos.pos("V]]175<40>,[]s", cmbGenre)).title("tags").filter(new TagsValidator());
        txtDesc = new MField(MPos.pos("V]]175<40>,[]s<>", txtTags)).text("desc").filter(MFilters.FILTER_TEXT);
        txtLink = new MField(MPos.pos("V]]175<40>,[]s<>", txtDesc)).text("link").filter(MFilters.FILTER_TEXT);

        new MText(MPos.pos("V[[<>p,||<>p", txtFileName)).title("fnme");
        new MText(MPos.pos("V[[<>p,||p", txtSubName)).title("_nme");
        new MText(MPos.pos("V[[<>p,||p", cmbType)).title("_cre");
        new MText(MPos.pos("V[[<>p,||p", cmbGenre)).title("gen");
        new MText(MPos.pos("V[[<>p,||p", txtTags)).title("tags");
        new MText(MPos.pos("V[[<>p,||p", txtDesc)).title("_desc");
        new MText(MPos.pos("V[[<>p,||p<>", txtLink)).title("_link");

        return panel;
    }

    private MPanel buildOffsetPanel(IComp parent) {
        MPanel panel = new MPanel(MPos.pos("V[[<30>M500<30>,[]<85>120<85>", parent), MCon.colorFrame());

        // Offsets are limited to -1000 to 1000 on each axis and start at 0.
        MFilter range = MFilters.filterInt(-1000, 1000);

        txtOfX = new MField(MPos.pos(panel, "]]75<>,[[<>s")).text("0").filter(range);
        txtOfY = new MField(MPos.pos("V]]75<>,[]s", txtOfX)).text("0").filter(range);
        txtOfZ = new MField(MPos.pos("V]]75<>,[]s<>", txtOfY)).text("0").filter(range);

        new MText(MPos.pos("V[[<>p,||<>p", txtOfX)).title("ofX");
        new MText(MPos.pos("V[[<>p,||p", txtOfY)).title("ofY");
        new MText(MPos.pos("V[[<>p,||p<>", txtOfZ)).title("ofZ");

        return panel;
    }

    /**
     * The field checks come first; the corner comparison and the dialogs only follow if every
     * check passes.
     */
    private boolean validateForm(MChecker panel) {
        if (!panel.check()) {
            return false;
        }

        IPos firstPos = ISMContainer.getArea().getPosRed();
        IPos secondPos = ISMContainer.getArea().getPosGreen();

        // Where the area has no corner, the field values stand in for it, so that side always
        // counts as matching.
        if (firstPos == null) {
            firstPos = new Pos(txtRedX.getInt(), txtRedY.getInt(), txtRedZ.getInt());
        }

        if (secondPos == null) {
            secondPos = new Pos(txtGreenX.getInt(), txtGreenY.getInt(), txtGreenZ.getInt());
        }

        // Example: area red (10, 64, -5) with fields 10, 64, -4 gives redMatch false; with green
        // matching, the dialog reports only red.
        boolean redMatch = firstPos.getX() == txtRedX.getInt()
                && firstPos.getY() == txtRedY.getInt()
                && firstPos.getZ() == txtRedZ.getInt();
        boolean greenMatch = secondPos.getX() == txtGreenX.getInt()
                && secondPos.getY() == txtGreenY.getInt()
                && secondPos.getZ() == txtGreenZ.getInt();

        posValid = redMatch && greenMatch;
        if (!posValid) {
            // wide enough for the three buttons of one width: Cancel beside "Take the marked area"
            new DifferenceDialog(this, MPos.getFrame(this), EWindowSize.FIVE,
                    redMatch, greenMatch, firstPos, secondPos).title("difPos").visible();
        }

        // Runs only while posValid holds. The returned value is whatever posValid holds once
        // confirmOverwrite has finished.
        if (posValid) {
            confirmOverwrite();
        }
        return posValid;
    }

    /**
     * A missing file sets posValid to true. An existing file opens the overwrite dialog, and this
     * method does not change posValid itself.
     */
    final boolean confirmOverwrite() {
        File file = ISMContainer.getLocalManager().fileLocal(txtFileName.getText());

        if (file.exists()) {
            new OverwriteDialog(this, MPos.getFrame(this), EWindowSize.FOUR, file)
                    .title("alrdyExists").setVisible(true);
        } else {
            posValid = true;
        }

        return posValid;
    }

    private void openEditDialog() {
        new EditCreatorDialog(this, ISMContainer.getStrExplorer().getFrame(), EWindowSize.FOUR).visible().title("edtCre");
    }

    // Event
    // ==================================================================================================

    /**
     * Event raised when the red corner selection changes.
     *
     * @param redPos the new red position.
     */
    public void setPosRed(@Nullable IPos redPos) {
        // The scan view is brought forward only while the main window is active. The fields are
        // updated either way, on the Swing event thread, since the event comes from the game's side.
        SwingUtilities.invokeLater(() -> {
            if (ISMContainer.getStrExplorer().isDisplayed()) {
                ViewManager.displayLeftMenu(this);
            }

            updateRedFields(redPos);
        });
    }

    void updateRedFields(IPos redPos) {
        // The fields are null until the form has been built, for example while logged out or after
        // a scan, and the event is ignored then.
        if (txtRedX != null) {
            // A cleared corner puts the placeholders back instead of numbers.
            if (redPos == null) {
                txtRedX.setText(txtRedX.getPlaceholder());
                txtRedY.setText(txtRedY.getPlaceholder());
                txtRedZ.setText(txtRedZ.getPlaceholder());
            } else {
                txtRedX.setText(Integer.toString(redPos.getX()));
                txtRedY.setText(Integer.toString(redPos.getY()));
                txtRedZ.setText(Integer.toString(redPos.getZ()));
            }

            updateWhlLabel();
        }
    }

    /**
     * Event raised when the green corner selection changes.
     *
     * @param greenPos the new green position.
     */
    public void setPosGreen(@Nullable IPos greenPos) {
        // Same handling as setPosRed, applied to the green corner.
        SwingUtilities.invokeLater(() -> {
            if (ISMContainer.getStrExplorer().isDisplayed()) {
                ViewManager.displayLeftMenu(this);
            }

            updateGreenFields(greenPos);
        });
    }

    void updateGreenFields(IPos greenPos) {
        if (txtGreenX != null) {
            if (greenPos == null) {
                txtGreenX.setText(txtGreenX.getPlaceholder());
                txtGreenY.setText(txtGreenY.getPlaceholder());
                txtGreenZ.setText(txtGreenZ.getPlaceholder());
            } else {
                txtGreenX.setText(Integer.toString(greenPos.getX()));
                txtGreenY.setText(Integer.toString(greenPos.getY()));
                txtGreenZ.setText(Integer.toString(greenPos.getZ()));
            }

            updateWhlLabel();
        }
    }

    /**
     * Reads the area's dimensions, not the fields, so the label reflects the marked area after
     * each corner update, formatted with decMark.
     */
    private void updateWhlLabel() {
        lblWhl.rep("whl", CommonUtil.decMark(ISMContainer.getArea().getDim().getX()),
                CommonUtil.decMark(ISMContainer.getArea().getDim().getY()),
                CommonUtil.decMark(ISMContainer.getArea().getDim().getZ()));
    }

    /**
     * Places the red and green corner markers at the positions entered in the text fields.
     */
    final void markCorners() {
        // Both corners are parsed from the fields. The green position is passed to updateArea
        // first and the red one second.
        IPos beginPos = new Pos(txtRedX.getInt(), txtRedY.getInt(), txtRedZ.getInt());
        IPos endPos = new Pos(txtGreenX.getInt(), txtGreenY.getInt(), txtGreenZ.getInt());

        // The Minecraft side's area (Area.updateArea) restores the old marker blocks, clears the
        // selection and places the new markers.
        ISMContainer.getArea().updateArea(endPos, beginPos);
    }

    @Override
    public void afterDisplay(Integer blockCount) {
        // Posted to the Swing event thread, because the scan may finish on another thread. Without
        // a licence no state was built, so there is no scanAction to run.
        SwingUtilities.invokeLater(() -> {
            // Builds the chosen layout's window size before the shared afterDisplay runs.
            if (scanAction != null) {
                scanAction.run();
            }
            afterDisplay();
        });
    }

    // Impl. MISMView
    // ==================================================================================================

    @Override
    public String getURI() {
        String subtitle;
        // The subtitle follows the same order of cases as displayState, so the tracked path names
        // the layout that is shown.
        if (!ISMContainer.getUpdateManager().isLegal()) {
            subtitle = EURI.ATTR_ILLEGAL.toString();
        } else if (scanMode == MODE_SCAN) {
            subtitle = "scanned/";
        } else {
            if (ISMContainer.getWorldInfoManager().isLoggedOut()) {
                subtitle = EURI.ATTR_LOGGED_OUT.toString();
            } else {
                subtitle = "scan/";
            }
        }

        return EURI.PRE_WORLD + "scan-structure/" + subtitle;
    }

    @Override
    public int getMenuButton() {
        return 5;
    }

    @Override
    public EView getView() {
        return EView.VIEW_SCAN_STRUCTURE;
    }

    @Override
    public EFeature getFeature() {
        return EFeature.SCAN_STRUCTURES;
    }

    /**
     * Package-visible entry to openNewScan, which opens AddCreatorDialog on the structure
     * explorer's frame.
     */
    static void reopenNewScan() {
        openNewScan();
    }

}
