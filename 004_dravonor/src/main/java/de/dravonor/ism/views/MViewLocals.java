/*
 * Builds the local-structures page each time displayState runs: a header with an add button, then
 * either hint text and a picture when the local manager holds no files, or a ViewLocal list with
 * result-type buttons, paging and a filter bar. The add button opens a chooser limited to
 * .schematic files and passes the choice to addLocal(File), which adds and stores through the
 * local manager. loadLoc queues a redisplay on the Swing event thread, and afterDisplay likewise
 * defers its work there.
 */
package de.dravonor.ism.views;

import de.dravonor.ism.analytics.util.EURI;
import de.dravonor.ism.config.EFeature;
import de.dravonor.ism.gui.EView;
import de.dravonor.ism.gui.ViewManager;
import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.ism.results.ViewLocal;
import de.dravonor.ism.storage.StorageException;
import de.dravonor.ism.storage.StorageUtil;
import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mgui.comp.IComp;
import de.dravonor.mgui.comp.MButton;
import de.dravonor.mgui.comp.MEditor;
import de.dravonor.mgui.comp.MFileChooser;
import de.dravonor.mgui.comp.MPicture;
import de.dravonor.mgui.comp.MTitle;
import de.dravonor.mgui.pos.MPicPos;
import de.dravonor.mgui.pos.MPos;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.util.ImgUtil;
import de.dravonor.mgui.view.MPanel;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.jetbrains.annotations.NotNull;

/**
 * The user's own .schematic files: a hint page while there are none, otherwise a filterable list
 * to place from. The header button adds a file.
 */
public class MViewLocals extends MISMView<Integer> {
	@Override
	protected void displayState(Integer pMode) {
		MPanel header = ViewUtil.header(this, MLangManager.get("te.tiLocs"));
		// The add button is created before the branch because the list's result-type buttons are
		// positioned next to it.
		MButton bAdd = new MButton(MPos.pos(header, "]]p<30>,]]s<5>")).addAction(pEvent -> addLocal()).title("addLoc");

		// Checked on each display, so the page switches between hint and list only when
		// displayState runs again, for example through loadLoc.
		if (ISMContainer.getLocalManager().getLocals().isEmpty()) {
			MTitle tHint = new MTitle(MPos.pos(this, "[[<30>m<30>,[[<76>p")).title("hintLocs");

			MEditor edText = new MEditor(MPos.pos("[[m<45>,[]p", tHint)).title("hintLocs");
			edText.setFont(MCon.fontText());

			IComp last = new MPicture(MPicPos.pos("[[p,[]p<45>", tHint, edText),
					ImgUtil.getAppIcon("add_locs"));

			setDim(last, 500);
		} else {
			ViewLocal viewRes = new ViewLocal(MPos.pos(this, "||<>m<>,[[<105>p"), ViewManager.getScroll()) {
				@Override
				protected void actPrefDim(int pWidth, int pHeight) {
					// The view is the list's preferred height plus 300; a list reporting 700 px
					// high makes the view 1000 px.
					MViewLocals.this.setDim(pWidth, pHeight + 300);
				}

				@Override
				protected int getSort() {
					return 0;
				}
			};
			viewRes.buttonsResType(MPos.pos("][p,]]p<5>", bAdd));
			viewRes.buttonsPage(MPos.pos(this, "||p,]]p<25>"));
			// The filter bar is attached before the first page is shown; typing in it resets the
			// list to page 0 and redisplays it.
			ViewUtil.initFilter(this, viewRes);
			viewRes.displayResPage();
		}
	}

	/**
	 * Redisplays the list after a local structure was added.
	 */
	public void loadLoc() {
		// Queued on the event thread, so the page is rebuilt after the current event has finished
		// rather than inside it.
		SwingUtilities.invokeLater(() -> ViewManager.displayLeftMenu(this));
	}

	private void addLocal() {
		MFileChooser chooser = new MFileChooser(null).title("addLoc");
		chooser.setFileFilter(new FileNameExtensionFilter("Schematic", "schematic"));
		// Only an approved selection is added; cancelling or closing the chooser changes nothing.
		if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
			addLocal(chooser.getSelectedFile());
		}
	}

	/**
	 * Adds pFile to the local structures and stores the list; a refused file is reported.
	 */
	public void addLocal(@NotNull File pFile) {
		try {
			ISMContainer.getLocalManager().addLocal(pFile);
			// Store runs only after addLocal has returned; a StorageException from either call
			// skips the rest and goes to the shared handler.
			ISMContainer.getLocalManager().store();
		} catch (StorageException pE) {
			StorageUtil.handleStorageException(pE);
		}
	}

	@Override
	public void afterDisplay(Integer pMode) {
		// Defers the no-argument afterDisplay to the Swing event thread.
		SwingUtilities.invokeLater(this::afterDisplay);
	}

	@Override
	@NotNull
	public String getURI() {
		return EURI.PRE_LIBRARY + EURI.LIST.toString() + "local-structures/";
	}

	@Override
	@NotNull
	public EView getView() {
		return EView.VIEW_LOCAL_STRUCTURES;
	}

	@Override
	public int getMenuButton() {
		return 14;
	}

	@NotNull
	@Override
	public EFeature getFeature() {
		return EFeature.LOCAL_STRUCTURES;
	}
}
