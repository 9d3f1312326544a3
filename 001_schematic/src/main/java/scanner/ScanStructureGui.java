package scanner;

import java.io.File;

import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;

import annotations.Nullable;
import client.MarkerBlocks;
import client.Session;
import creators.Creators;
import forms.FormValidator;
import gui.MainWindow;
import gui.NoticeDialog;
import gui.ViewSwitcher;
import help.HelpPath;
import help.ViewId;
import lang.Translator;
import layout.Layout;
import layout.SectionLayout;
import license.License;
import logging.Log;
import net.minecraft.util.math.BlockPos;
import output.SchematicWriter;
import panels.ContentPanel;
import panels.SectionPanel;
import schematic.SchematicExporter;
import schematic.SelectionBlock;
import schematic.SelectionType;
import theme.Theme;
import util.TextUtil;
import validation.Validator;
import validation.Validators;
import widgets.ActionButton;
import widgets.DropDown;
import widgets.TextInput;
import widgets.TextLabel;
import widgets.TitleLabel;
import widgets.Widget;
import windows.DialogWidth;
import world2.WorldUtil;

/**
 * View for scanning a structure. It is built in one of three states: a result notice after a scan,
 * a sign-in prompt when logged out, or the full scan form.
 */
public class ScanStructureGui extends ScannerView {

    public static final int MODE_SCAN = 1;
    /**
     * Entry 0 is a "choose" prompt, so the export subtracts one from the selected index: the first
     * real genre is sent as 0 and the prompt as -1.
     */
    private static final String[] GENRE_OPTIONS = Translator.translateAll(new String[]{"choGenre", "gModHou", "gModStrs", "gMed", "gCast", "gAsi", "gOri", "gShip", "gVehi", "gSci-", "r3D", "gPixe"});

    /**
     * Mode that the "scanNew" button switches back to, which rebuilds the view as the scan form.
     */
    private static final int DEFAULT_MODE = 0;

    private Runnable scanAction;
    DropDown cmbType;
    DropDown cmbGen;

    TextInput txtRedX;
    TextInput txtRedY;
    TextInput txtRedZ;

    TextInput txtGreenX;
    TextInput txtGreenY;
    TextInput txtGreenZ;

    TextInput txtLink;
    TextInput txtFileName;

    private TextInput txtSubName;
    private TextInput txtTags;
    private TextInput txtDesc;
    private DropDown cmbGenre;

    private TextInput txtOfX;
    private TextInput txtOfY;
    private TextInput txtOfZ;

    private TextLabel lblWhl;

    ActionButton btnApply;

    /**
     * Starts non-null so the field always holds a validator; buildScanForm replaces it each time
     * the form is built.
     */
    private FormValidator formPanel = new FormValidator();
    private int scanMode;
    /**
     * Package-visible so DifferenceDialog can set it from its buttons. It is written by
     * validateForm, confirmOverwrite and those buttons.
     */
    boolean posValid;

    /**
     * Formats a block position with the "pos" translation.
     *
     * @param pos the block position.
     * @return the formatted position string.
     */
    public static String formatPos(BlockPos pos) {
        return Translator.translate("pos", pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }

    /**
     * Formats the values of a corner's text fields with the "pos" translation.
     *
     * @param x the X text field.
     * @param y the Y text field.
     * @param z the Z text field.
     * @return the formatted corner string.
     */
    static String formatCoords(TextInput x, TextInput y, TextInput z) {
        return Translator.translate("pos", x.getInt(), y.getInt(), z.getInt());
    }

    /**
     * Placeholders are stored as the field's real text, so text equal to the placeholder is
     * treated as empty and is never exported.
     */
    private static String fieldText(TextInput field) {
        String text = field.getText();
        if (text.equals(field.getPlaceholder())) {
            text = "";
        }
        return text;
    }

    private static void openNewScan() {
        new AddCreatorDialog(MainWindow.getFrame(), DialogWidth.THREE).display().withTitle("addCre");
    }

    @Override
    public void onScanMode(int scanMode) {
        // Without a licence nothing is laid out and scanAction stays unset.
        if (!License.isAllowed()) {
            return;
        }

        ScannerUtil.initView(this, "scnStr", ViewId.VIEW_SCAN_STR);
        this.scanMode = scanMode;
        if (scanMode == MODE_SCAN) {
            Creators.reset();
            TextLabel scannedLabel = new TextLabel(Layout.inside(this, "||p,||p")).setKey("scanned");
            // Button switches back to DEFAULT_MODE, which leads to buildScanForm.
            new ActionButton(Layout.relativeTo("[[<>p,[]s", scannedLabel), e -> ViewSwitcher.showMode(this, DEFAULT_MODE)).setKey("scanNew");
            scanAction = () -> resizeView(400, 130);
        } else if (Session.isLoggedOut()) {
            Creators.reset();
            new TextLabel(Layout.inside(this, "||p,||p")).setKey("loadScan");
            scanAction = () -> resizeView(400, 130);
        } else {
            buildScanForm();
        }
    }

    private void buildScanForm() {
        Creators.reset();
        if (!Creators.isLoaded()) {
            Creators.load();
        }
        // A fresh validator keeps inputs registered by an earlier build from piling up. It must
        // exist before buildAreaPanel, which registers a listener on it.
        formPanel = new FormValidator();

        SectionPanel areaLayout = new SectionPanel(SectionLayout.inside(this, "[[<>m<>,[[<76>45", 2), 61, Theme.getBackground());
        new TitleLabel(Layout.inside(areaLayout, "[[m,]]<>p<>")).setKey("area");

        // Panels are chained: each one is positioned relative to the one before, so they must be
        // built in this order.
        ContentPanel areaPanel = buildAreaPanel();

        SectionPanel infoLayout = new SectionPanel(SectionLayout.relativeTo("V[[<>m<>,[]<25>45", areaPanel, 3), 61, Theme.getBackground());
        new TitleLabel(Layout.inside(infoLayout, "[[m,]]<>p<>")).setKey("info");

        ContentPanel infoPanel = buildInfoPanel(areaPanel);

        SectionPanel strSetLayout = new SectionPanel(SectionLayout.relativeTo("V[[<>m<>,[]<25>45", infoPanel, 4), 61, Theme.getBackground());
        new TitleLabel(Layout.inside(strSetLayout, "[[m,]]<>p<>")).setKey("strSet");

        ContentPanel offsetPanel = buildOffsetPanel(infoPanel);

        // Run from onScanFinished to size the view around the form.
        scanAction = () -> fitToPanel(offsetPanel, 650);

        // Refills the creator list once loading completes, since setItems in buildInfoPanel uses
        // whatever names are available at build time.
        Creators.whenLoaded(() -> cmbType.setItems(Creators.getNames()));

        new ActionButton(Layout.inside(this, "[[<30>p,]]s<30>"), e -> SelectionBlock.clearMarkers()).setKey("cancel");
        // Export only runs when validateForm returns true. Any failure is only logged, so the user
        // gets no message from here.
        new ActionButton(Layout.inside(this, "]]p<30>,]]s<30>"), e -> {
            if (validateForm(formPanel)) {
                try {
                    // Name and sub-name are passed as typed. Tags, description and link go through
                    // fieldText, so placeholder text becomes "".
                    SchematicExporter.export(txtFileName.getText(), txtSubName.getText(), (String) cmbType.getSelectedItem(), fieldText(txtTags), fieldText(txtDesc), fieldText(txtLink), cmbGenre.getSelectedIndex() - 1, SelectionBlock.getSizeX(), SelectionBlock.getSizeY(), SelectionBlock.getSizeZ(), txtOfX.getInt(), txtOfY.getInt(), txtOfZ.getInt());
                } catch (Exception ex) {
                    Log.error(ex);
                }
            }
        }).setKey("scanStr");
    }

    private ContentPanel buildAreaPanel() {
        ContentPanel panel = new ContentPanel(Layout.inside(this, "[[<30>M500<30>,[[<136>246"), Theme.getBackground());
        TextLabel redLabel = new TextLabel(Layout.inside(panel, "[[<>p,[[<>p")).setKey("red");

        // Z is placed first against the right edge, then Y and X are chained leftwards, so the
        // fields read X, Y, Z. Only Y uses the height validator.
        txtRedZ = new TextInput(Layout.relativeTo("V]]75<>,[]<10>s", redLabel)).setPlaceholder("z").setValidator(ScannerUtil.COORD_VALIDATOR);
        txtRedY = new TextInput(Layout.relativeToBoth("][75,[]<10>s", txtRedZ, redLabel)).setPlaceholder("y").setValidator(ScannerUtil.HEIGHT_VALIDATOR);
        txtRedX = new TextInput(Layout.relativeToBoth("][75,[]<10>s", txtRedY, redLabel)).setPlaceholder("x").setValidator(ScannerUtil.COORD_VALIDATOR);

        new TextLabel(Layout.relativeTo("V[[<>p,||p", txtRedX)).setKey("pos");

        TextLabel greenLabel = new TextLabel(Layout.relativeTo("V[[<>p,[]<30>p", txtRedZ)).setKey("green");

        txtGreenZ = new TextInput(Layout.relativeTo("V]]75<>,[]<10>s<>", greenLabel)).setPlaceholder("z").setValidator(ScannerUtil.COORD_VALIDATOR);
        txtGreenY = new TextInput(Layout.relativeToBoth("][75,[]<10>s<>", txtGreenZ, greenLabel)).setPlaceholder("y").setValidator(ScannerUtil.HEIGHT_VALIDATOR);
        txtGreenX = new TextInput(Layout.relativeToBoth("][75,[]<10>s<>", txtGreenY, greenLabel)).setPlaceholder("x").setValidator(ScannerUtil.COORD_VALIDATOR);

        new TextLabel(Layout.relativeTo("V[[<>p,||p<>", txtGreenX)).setKey("pos");

        // Moves the markers to the typed corners, shows the help notice, then refreshes the size
        // label.
        btnApply = new ActionButton(Layout.relativeTo("V]]p<>,[]s<>", txtGreenZ), e -> {
            markCorners();
            String path = HelpPath.PRE_WORLD + "scan-structure/" + HelpPath.DIALOG + "info-update-area/";
            NoticeDialog.show(Layout.frameOf(this), Translator.translate("note.bbUpdt"), path);
            updateWhlLabel();
        }).setKey("apply");

        new TextLabel(Layout.relativeTo("V[[<>p,||p<>", btnApply)).setKey("updtBB");

        CornerFieldListener docListener = new CornerFieldListener(this);
        // Called once with a null event before it is registered, so the listener must accept a
        // null DocumentEvent.
        docListener.onDocumentChange((DocumentEvent) null);
        formPanel.addChangeListener(docListener);

        TextLabel dimLabel = new TextLabel(Layout.relativeTo("V[[<>p,[]p<>", btnApply)).setKey("dimScan");
        lblWhl = new TextLabel(Layout.relativeTo("V]]p<>,]]p<>", dimLabel));

        // lblWhl must already be assigned, because filling the fields calls updateWhlLabel.
        updateRedFields(SelectionBlock.getFirstPos());
        updateGreenFields(SelectionBlock.getSecondPos());

        return panel;
    }

    private ContentPanel buildInfoPanel(Widget parent) {
        ContentPanel panel = new ContentPanel(Layout.relativeTo("V[[<30>M500<30>,[]<85>334", parent), Theme.getBackground());
        TextLabel minRequLabel = new TextLabel(Layout.inside(panel, "[[<>p,[[<>p")).setKey("minRequ");

        txtFileName = new TextInput(Layout.relativeTo("V]]175<>,[]s", minRequLabel)).setHint("fnme");
        formPanel.addInputs(Validators.FILE_NAME, new TextInput[]{txtFileName});

        txtSubName = new TextInput(Layout.relativeTo("V]]175<>,[]s", txtFileName)).setHint("snme");
        formPanel.addInputs(Validators.TEXT, new TextInput[]{txtSubName});

        cmbType = new DropDown(Layout.relativeTo("V]]175<>,[]s", txtSubName)).setItems(Creators.getNames());
        // Index 0 is the prompt entry, so selected index n maps to Creators.get(n - 1). A link the
        // user has typed is kept; only a placeholder link is replaced. This listener reads
        // txtLink, which is assigned further down, so no selection change may fire before then.
        cmbType.addItemListener(e -> {
            if (cmbType.getSelectedIndex() == 0) {
                txtLink.setText(txtLink.getPlaceholder());
            } else if (txtLink.getText().equals(txtLink.getPlaceholder())) {
                txtLink.setText(Creators.get(cmbType.getSelectedIndex() - 1).getLink());
            }
        });
        formPanel.addDropDown(0, cmbType, Translator.translate("checkCre"));

        new ActionButton(Layout.relativeTo("][p,||30", cmbType), e -> openEditDialog()).setKey("edit");

        cmbGenre = new DropDown(Layout.relativeTo("V]]175<>,[]s", cmbType)).setItems(GENRE_OPTIONS);
        formPanel.addDropDown(0, cmbGenre, Translator.translate("checkGen"));

        txtTags = new TextInput(Layout.relativeTo("V]]175<>,[]s", cmbGenre)).setHint("tags").setValidator(new TagsValidator(this));
        txtDesc = new TextInput(Layout.relativeTo("V]]175<>,[]s<>", txtTags)).setPlaceholder("desc").setValidator(Validators.TEXT);
        txtLink = new TextInput(Layout.relativeTo("V]]175<>,[]s<>", txtDesc)).setPlaceholder("link").setValidator(Validators.TEXT);

        new TextLabel(Layout.relativeTo("V[[<>p,||<>p", txtFileName)).setKey("fnme");
        new TextLabel(Layout.relativeTo("V[[<>p,||p", txtSubName)).setKey("_nme");
        new TextLabel(Layout.relativeTo("V[[<>p,||p", cmbType)).setKey("_cre");
        new TextLabel(Layout.relativeTo("V[[<>p,||p", cmbGenre)).setKey("gen");
        new TextLabel(Layout.relativeTo("V[[<>p,||p", txtTags)).setKey("tags");
        new TextLabel(Layout.relativeTo("V[[<>p,||p", txtDesc)).setKey("_desc");
        new TextLabel(Layout.relativeTo("V[[<>p,||p<>", txtLink)).setKey("_link");

        return panel;
    }

    private ContentPanel buildOffsetPanel(Widget parent) {
        ContentPanel panel = new ContentPanel(Layout.relativeTo("V[[<30>M500<30>,[]<85>120<85>", parent), Theme.getBackground());

        // Each offset axis is checked separately against range(-1000, 1000).
        Validator range = Validators.range(-1000, 1000);

        txtOfX = new TextInput(Layout.inside(panel, "]]75<>,[[<>s")).setPlaceholder("0").setValidator(range);
        txtOfY = new TextInput(Layout.relativeTo("V]]75<>,[]s", txtOfX)).setPlaceholder("0").setValidator(range);
        txtOfZ = new TextInput(Layout.relativeTo("V]]75<>,[]s<>", txtOfY)).setPlaceholder("0").setValidator(range);

        new TextLabel(Layout.relativeTo("V[[<>p,||<>p", txtOfX)).setKey("ofX");
        new TextLabel(Layout.relativeTo("V[[<>p,||p", txtOfY)).setKey("ofY");
        new TextLabel(Layout.relativeTo("V[[<>p,||p<>", txtOfZ)).setKey("ofZ");

        return panel;
    }

    private boolean validateForm(FormValidator panel) {
        // Field validators run first; the corner comparison is only reached when they all pass.
        if (!panel.isValid()) {
            return false;
        }

        BlockPos firstPos = SelectionBlock.getFirstPos();
        BlockPos secondPos = SelectionBlock.getSecondPos();

        // An unset corner is built from its own fields, so it always compares equal. Only a corner
        // that is actually set can cause a mismatch.
        if (firstPos == null) {
            firstPos = new BlockPos(txtRedX.getInt(), txtRedY.getInt(), txtRedZ.getInt());
        }

        if (secondPos == null) {
            secondPos = new BlockPos(txtGreenX.getInt(), txtGreenY.getInt(), txtGreenZ.getInt());
        }

        boolean redMatch = firstPos.func_177958_n() == txtRedX.getInt()
                && firstPos.func_177956_o() == txtRedY.getInt()
                && firstPos.func_177952_p() == txtRedZ.getInt();
        boolean greenMatch = secondPos.func_177958_n() == txtGreenX.getInt()
                && secondPos.func_177956_o() == txtGreenY.getInt()
                && secondPos.func_177952_p() == txtGreenZ.getInt();

        // Both corners must match the selection. Otherwise the dialog lets the user pick which
        // side to keep.
        posValid = redMatch && greenMatch;
        if (!posValid) {
            new DifferenceDialog(this, Layout.frameOf(this), DialogWidth.THREE,
                    redMatch, greenMatch, firstPos, secondPos).withTitle("difPos").display();
        }

        // Runs even after a mismatch. The returned value is whatever posValid holds once
        // confirmOverwrite has finished.
        confirmOverwrite();
        return posValid;
    }

    final boolean confirmOverwrite() {
        File file = SchematicWriter.getFile(txtFileName.getText());

        // When the file exists, posValid is left for the overwrite dialog to decide. When it does
        // not, posValid becomes true.
        if (file.exists()) {
            new OverwriteDialog(this, Layout.frameOf(this), DialogWidth.FOUR, file)
                    .withTitle("alrdyExists").setVisible(true);
        } else {
            posValid = true;
        }

        return posValid;
    }

    private void openEditDialog() {
        new EditCreatorDialog(this, MainWindow.getFrame(), DialogWidth.FOUR).display().withTitle("edtCre");
    }

    // Event
    // ==================================================================================================

    /**
     * Event raised when the red corner selection changes.
     *
     * @param redPos the new red position.
     */
    public void setRedPos(@Nullable BlockPos redPos) {
        // The scan view is brought forward only while the main window is active. The fields are
        // updated either way.
        if (MainWindow.isActive()) {
            ViewSwitcher.select(ViewSwitcher.SCAN_VIEW);
        }

        updateRedFields(redPos);
    }

    void updateRedFields(BlockPos redPos) {
        // The corner fields exist only after the form has been built, so events in other modes are
        // ignored.
        if (txtRedX != null) {
            // A null position shows the placeholders, for example "x", "y" and "z".
            if (redPos == null) {
                txtRedX.setText(txtRedX.getPlaceholder());
                txtRedY.setText(txtRedY.getPlaceholder());
                txtRedZ.setText(txtRedZ.getPlaceholder());
            } else {
                txtRedX.setText(Integer.toString(redPos.func_177958_n()));
                txtRedY.setText(Integer.toString(redPos.func_177956_o()));
                txtRedZ.setText(Integer.toString(redPos.func_177952_p()));
            }

            updateWhlLabel();
        }
    }

    /**
     * Event raised when the green corner selection changes.
     *
     * @param greenPos the new green position.
     */
    public void setGreenPos(@Nullable BlockPos greenPos) {
        if (MainWindow.isActive()) {
            ViewSwitcher.select(ViewSwitcher.SCAN_VIEW);
        }

        updateGreenFields(greenPos);
    }

    void updateGreenFields(BlockPos greenPos) {
        if (txtGreenX != null) {
            if (greenPos == null) {
                txtGreenX.setText(txtGreenX.getPlaceholder());
                txtGreenY.setText(txtGreenY.getPlaceholder());
                txtGreenZ.setText(txtGreenZ.getPlaceholder());
            } else {
                txtGreenX.setText(Integer.toString(greenPos.func_177958_n()));
                txtGreenY.setText(Integer.toString(greenPos.func_177956_o()));
                txtGreenZ.setText(Integer.toString(greenPos.func_177952_p()));
            }

            updateWhlLabel();
        }
    }

    private void updateWhlLabel() {
        lblWhl.setKey("whl", TextUtil.formatNumber(SelectionBlock.getSizeX()),
                TextUtil.formatNumber(SelectionBlock.getSizeY()),
                TextUtil.formatNumber(SelectionBlock.getSizeZ()));
    }

    /**
     * Places the red and green corner markers at the positions entered in the text fields.
     */
    final void markCorners() {
        // Corners come from the fields, not from the current selection.
        BlockPos beginPos = new BlockPos(txtRedX.getInt(), txtRedY.getInt(), txtRedZ.getInt());
        BlockPos endPos = new BlockPos(txtGreenX.getInt(), txtGreenY.getInt(), txtGreenZ.getInt());

        // The old marker blocks are restored and the selection cleared before the new markers are
        // placed.
        SelectionBlock.restoreBlocks();
        SelectionBlock.clearSelection();

        // A corner outside bounds gets no marker and stays unset, so it will later be rebuilt from
        // the fields in validateForm.
        if (SelectionBlock.checkBounds(beginPos, SelectionType.TYPE_RED)) {
            WorldUtil.setBlock(beginPos, MarkerBlocks.RED);
            SelectionBlock.setFirstPos(beginPos);
        }

        if (SelectionBlock.checkBounds(endPos, SelectionType.TYPE_GREEN)) {
            WorldUtil.setBlock(endPos, MarkerBlocks.GREEN);
            SelectionBlock.setSecondPos(endPos);
        }
    }

    @Override
    public void onScanFinished(int blockCount) {
        // Posted to the Swing event thread, because the scan may finish on another thread.
        SwingUtilities.invokeLater(() -> {
            scanAction.run();
            refreshView();
        });
    }

    // Impl. ScannerView
    // ==================================================================================================

    @Override
    public String getSubtitle() {
        // Follows the same branches as onScanMode. For example, a logged-in form view gives
        // PRE_WORLD + "scan-structure/scan/".
        String subtitle;
        if (!License.isAllowed()) {
            subtitle = HelpPath.ATTR_ILLEGAL.toString();
        } else if (scanMode == MODE_SCAN) {
            subtitle = "scanned/";
        } else {
            if (Session.isLoggedOut()) {
                subtitle = HelpPath.ATTR_LOGGED_OUT.toString();
            } else {
                subtitle = "scan/";
            }
        }

        return HelpPath.PRE_WORLD + "scan-structure/" + subtitle;
    }

    @Override
    public int getDialogType() {
        return 5;
    }

    static void reopenNewScan() {
        openNewScan();
    }

}
