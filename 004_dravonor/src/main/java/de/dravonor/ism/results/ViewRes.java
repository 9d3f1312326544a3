/*
 * Shows one page of search results at a time in a panel whose layout switches between a minimal
 * and a detailed form. init(Compressed, Compressed) stores the result ids and type flags and calls
 * displayResPage. displayResPage picks the entries for the current page, wraps each as a project,
 * collection or creator result, and passes the list to init(List, int), which lays it out through
 * initLayout and then starts a background thread that loads the entries. The layout choice is
 * written back to an ISetting on each rebuild, and an optional filter mask limits which ids are
 * paged. buttonsPage must run before displayResPage, because displayResPage enables the page
 * buttons and sets the page text without a null check; subclasses receive size changes through
 * actPrefDim and supply the sort value.
 */
package de.dravonor.ism.results;

import de.dravonor.ism.database.MData;
import de.dravonor.ism.manager.CSettings;
import de.dravonor.ism.search.IResSearch;
import de.dravonor.ism.search.MFilterRes;
import de.dravonor.ism.views.ViewUtil;
import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mcommons.settings.ISetting;
import de.dravonor.mgui.comp.MButton;
import de.dravonor.mgui.comp.MRadio;
import de.dravonor.mgui.comp.MText;
import de.dravonor.mgui.pos.MPos;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.view.MPanel;
import de.dravonor.mgui.view.MScroll;
import de.dravonor.mioutil.compr.Compressed;
import de.dravonor.mthread.MasterThread;

import java.awt.Dimension;
import java.util.LinkedList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ViewRes extends MPanel {
	protected final MScroll mScroll;
	@NotNull
	private final MResLayout mLayout;
	@NotNull
	private final ISetting<Boolean> mLayoutID;
	/**
	 * Passed to ResSearch.setInfo together with getSort() each time the layout is rebuilt.
	 */
	private final boolean mShowCre;
	@Nullable
	protected Compressed mFiltered;
	protected MButton mBPrevPage;
	protected MButton mBNextPage;
	protected MText mPages;
	/**
	 * Zero-based index of the page being shown.
	 */
	protected int mPage;
	protected int mResPerPage;
	private List<IResSearch> mSearchRes;
	private Compressed mRes;
	/**
	 * Flags parallel to mRes, where 1 marks a creator entry; may be null, in which case no entry
	 * counts as a creator.
	 */
	private Compressed mResType;
	private String mHighlightText;
	private int mWidth;
	private int mHeight;
	/**
	 * Number of creator entries on the current page, handed to the layout so it can size their
	 * section.
	 */
	private int mCreQuan;
	private int mParentWidth;
	/**
	 * true selects the detailed layout and false the minimal one.
	 */
	private boolean mCurLayout;
	private boolean mFilterActivated = true;

	public ViewRes(@NotNull MPos pPos, MScroll pScroll, @NotNull ISetting<Boolean> pLayoutID, boolean pShowCre) {
		super(pPos, MCon.colorFrame());
		mScroll = pScroll;
		mScroll.setMaximumSize(new Dimension(2000, 40000));
		mLayoutID = pLayoutID;
		// The stored layout choice is read once here; initLayout writes it back on every rebuild.
		mCurLayout = pLayoutID.getValue();
		mLayout = new MResLayout(mCurLayout);
		mShowCre = pShowCre;

		setLayout(mLayout);
	}

	/**
	 * Reads the page size from the setting on every call and always returns to the first page.
	 */
	public void init(Compressed pRes, Compressed pResType) {
		mRes = pRes;
		mResType = pResType;
		mResPerPage = CSettings.SETTING_RES_QUANTITY.getValue();
		mPage = 0;
		displayResPage();
	}

	/**
	 * The entries are laid out first and loaded afterwards: each resInit is queued on the thread,
	 * and the thread starts only after initLayout has placed the entries.
	 */
	public void init(@NotNull List<IResSearch> pSearchRes, int pCreQuan) {
		mSearchRes = pSearchRes;
		mCreQuan = pCreQuan;

		MasterThread thread = new MasterThread("str-loader", 7);
		for (IResSearch res : pSearchRes) {
			thread.add(res::resInit);
		}
		initLayout(mCurLayout);

		thread.start();
	}

	/**
	 * A call for the layout already shown does nothing, so a radio button listener that fires for
	 * a deselection does not trigger a second rebuild.
	 */
	private void showView(boolean pLayout) {
		if (pLayout == mCurLayout) {
			return;
		}
		initLayout(pLayout);
	}

	/**
	 * Scrolling is switched off while the components are removed and re-added, and switched on
	 * again later through invokeLater. Each entry then builds its detailed or minimal form, and
	 * the preferred size is recomputed before any marks are applied.
	 */
	private void initLayout(boolean pLayout) {
		mScroll.setViewActivated(false);
		mCurLayout = pLayout;
		mLayoutID.setValue(mCurLayout);
		removeComps();
		mLayout.setResType(mCreQuan, pLayout);
		ResSearch.setInfo(this, getSort(), mShowCre);
		if (mCurLayout) {
			for (IResSearch str : mSearchRes) {
				str.resDetail();
			}
		}
		else {
			for (IResSearch str : mSearchRes) {
				str.resMinimal();
			}
		}
		actPref();
		// Marks are only applied while a filter mask exists; the text may still be null if
		// setHighlightText was never called.
		if (mFiltered != null) {
			for (IResSearch res : mSearchRes) {
				res.mark(mHighlightText);
			}
		}
		highlight(mSearchRes);
		SwingUtilities.invokeLater(() -> {
			mScroll.setViewActivated(true);
			repaint();
		});
	}

	@Override
	public void setBounds(int pX, int pY, int pWidth, int pHeight) {
		super.setBounds(pX, pY, pWidth, pHeight);
		// Only a change of width triggers a size recomputation; a change of height alone does not.
		if (pWidth != mParentWidth) {
			mParentWidth = pWidth;
			actDim();
		}
	}

	/**
	 * Unlike actPref, this method notifies the position and subclass only when the layout size has
	 * changed.
	 */
	private void actDim() {
		Dimension dim = mLayout.minimumLayoutSize(this);
		if (dim.width != mWidth || dim.height != mHeight) {
			mWidth = dim.width;
			mHeight = dim.height;
			if (getPos() != null) {
				getPos().setPrefHeight(mHeight);
			}
			actPrefDim(dim.width, dim.height);
		}
	}

	public void actPref() {
		Dimension dim = mLayout.minimumLayoutSize(this);
		mWidth = dim.width;
		mHeight = dim.height;
		if (getPos() != null) {
			getPos().setPrefHeight(mHeight);
		}
		actPrefDim(dim.width, dim.height);
	}

	protected abstract void actPrefDim(int pWidth, int pHeight);

	protected abstract int getSort();

	@Override
	public void update() {

	}

	public void buttonsResType(@NotNull MPos pPos) {
		ButtonGroup group = new ButtonGroup();
		MRadio[] buttons = new MRadio[2];
		buttons[0] = new MRadio(pPos, group){
			@Override
			public void setSelected() {}
		};
		buttons[0].setIcon(ViewUtil.ICON_MINIMAL_DISABLED);
		buttons[0].setSelectedIcon(ViewUtil.ICON_MINIMAL_PRESSED);
		buttons[0].setRolloverIcon(ViewUtil.ICON_MINIMAL_ROLLOVER);
		buttons[0].setDisabledIcon(ViewUtil.ICON_MINIMAL_DISABLED);
		buttons[0].setDisabledSelectedIcon(ViewUtil.ICON_MINIMAL_ENABLED);
		// Each initial selection is set before its item listener is added, so preselecting a
		// button does not call showView.
		buttons[0].setSelected(!mCurLayout);
		buttons[0].addItemListener(pEvent -> showView(false));
		// The second button is positioned relative to the first and shares its group, so only one
		// of the two can be selected.
		buttons[1] = new MRadio(MPos.pos("][p<5>,||<>p<>", buttons[0]), group){
			@Override
			public void setSelected() {}
		};
		buttons[1].setIcon(ViewUtil.ICON_DETAILED_DISABLED);
		buttons[1].setSelectedIcon(ViewUtil.ICON_DETAILED_PRESSED);
		buttons[1].setRolloverIcon(ViewUtil.ICON_DETAILED_ROLLOVER);
		buttons[1].setDisabledIcon(ViewUtil.ICON_DETAILED_DISABLED);
		buttons[1].setDisabledSelectedIcon(ViewUtil.ICON_DETAILED_ENABLED);
		buttons[1].setSelected(mCurLayout);
		buttons[1].addItemListener(pEvent -> showView(true));
		for (int i = 0; i < 2; i++) {
			buttons[i].setBorder(new EmptyBorder(0, 0, 0, 0));
		}
	}

	/**
	 * The arrows only step mPage by one; displayResPage keeps the page in range by disabling the
	 * arrow that would leave it.
	 */
	public void buttonsPage(@NotNull MPos pPos) {
		mPages = new MText(pPos);
		mBPrevPage = new MButton(MPos.pos("][p,||p", mPages), ViewUtil.ICON_LEFT_ENABLED, ViewUtil.ICON_LEFT_ROLLOVER, ViewUtil.ICON_LEFT_PRESSED).addAction(pEvent -> {
			mPage--;
			displayResPage();
		});
		mBPrevPage.setDisabledIcon(ViewUtil.ICON_LEFT_DISABLED);
		mBNextPage = new MButton(MPos.pos("[]p,||p", mPages), ViewUtil.ICON_RIGHT_ENABLED, ViewUtil.ICON_RIGHT_ROLLOVER, ViewUtil.ICON_RIGHT_PRESSED).addAction(pEvent -> {
			mPage++;
			displayResPage();
		});
		mBNextPage.setDisabledIcon(ViewUtil.ICON_RIGHT_DISABLED);
	}

	public void displayResPage() {
		int creQuan = 0;
		LinkedList<IResSearch> res = new LinkedList<>();
		// Without a filter the scan starts at raw index page * per-page; with a filter it skips that
		// many matching entries instead. It stops when the page is full or mRes runs out. For
		// example, with page 2 and 20 per page and no filter it starts at index 40.
		int start = mFiltered == null ? mPage * mResPerPage : 0;
		int skip = mFiltered == null ? 0 : mPage * mResPerPage;
		for (int i = 0; start + i < mRes.size() && res.size() < mResPerPage; i++) {
			// the filter mask is indexed like mRes
			if (mFiltered == null || mFiltered.get(start + i) == 1) {
				if (skip > 0) {
					skip--;
					continue;
				}
				int gunit = start + i;
				int unit = mRes.get(gunit);
				// The creator flag takes precedence over MData.projectType: type 0 becomes a
				// ResProject, type 1 a ResCol, and any other value a ResCre.
				boolean isCre = mResType != null && (mResType.get(gunit) == 1);
				if (isCre) {
					creQuan++;
				}
				int resType = isCre ? 2 : MData.projectType(unit);
				if (resType == 0) {
					res.add(new ResProject(unit, false));
				}
				else if (resType == 1) {
					res.add(new ResCol(unit, false));
				}
				else {
					res.add(new ResCre(unit));
				}
			}
		}
		init(res, creQuan);
		// Counts every match, not only the ones on this page: the size of mRes when no filter is
		// set, otherwise the number of 1s in the mask.
		int results = 0;
		if (mFiltered == null) {
			results = mRes.size();
		}
		else {
			for (int i = 0; i < mFiltered.size(); i++) {
				if (mFiltered.get(i) == 1) {
					results++;
				}
			}
		}
		if (results == 0) {
			showNoResults();
		}
		else {
			showResults();
		}
		highlight(res);
		mBPrevPage.setEnabled(mPage != 0);
		// With 45 results and 20 per page, page 1 gives 2*20=40<45 and stays enabled, while page 2
		// gives 60, which is not below 45.
		mBNextPage.setEnabled((mPage + 1) * mResPerPage < results);
		// The same example gives ceil(45/20)=3; with no results maxPage is 0, while the page shown
		// is still mPage+1.
		int maxPage = (int) Math.ceil((double) results / mResPerPage);
		mPages.text(MLangManager.rep("te.page", mPage + 1, maxPage));
		mScroll.update();
		SwingUtilities.invokeLater(mScroll::scrollToTop);
	}

	protected void showNoResults() {
	}

	protected void showResults() {
	}

	protected void highlight(List<IResSearch> pSearchRes) {
	}

	/**
	 * Builds a new mask over mRes and compares it with the previous mask, or with mRes itself when
	 * no filter was set. It neither redraws nor resets mPage; the new mask takes effect at the
	 * next displayResPage.
	 */
	public boolean filter(@NotNull String pContent) {
		Compressed old = mFiltered == null ? mRes : mFiltered;
		mFiltered = MFilterRes.filter(pContent, mRes);
		return !mFiltered.equals(old);
	}

	public void setPage(int pPage) {
		mPage = pPage;
	}

	public String getHighlightText() {
		return mHighlightText;
	}

	public void setHighlightText(String pHighlightText) {
		mHighlightText = pHighlightText;
	}

	public List<IResSearch> getSearchRes() {
		return mSearchRes;
	}

	public Compressed getRes() {
		return mRes;
	}

	/**
	 * Like filter, this only takes effect at the next displayResPage.
	 */
	public void resetFilter() {
		mFiltered = null;
	}

	public boolean isFilterActivated() {
		return mFilterActivated;
	}

	public void setFilterActivated(boolean pFilterActivated) {
		mFilterActivated = pFilterActivated;
	}
}
