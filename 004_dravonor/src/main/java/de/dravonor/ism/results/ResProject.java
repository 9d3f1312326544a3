/*
 * Builds the result card for one project in the search and creator listings. The ResSearch
 * constructor calls initInfo before this constructor's body runs, so mProject is loaded from MData
 * while mIsCreatorView is still unset. resDetail or resMinimal then places widgets on the shared
 * static panel, and each one rebuilds mTextComps, which highlightText passes to the inherited
 * mark. resInit swaps in a loaded thumbnail and queues it onto mThumb, so a layout method must
 * already have created mThumb by then.
 */
package de.dravonor.ism.results;

import de.dravonor.ism.database.IProject;
import de.dravonor.ism.database.IStructure;
import de.dravonor.ism.database.MData;
import de.dravonor.ism.gui.CSharedCon;
import de.dravonor.ism.gui.CStrGui;
import de.dravonor.ism.gui.SharedUtil;
import de.dravonor.ism.gui.ViewManager;
import de.dravonor.ism.world.util.IDim;
import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mcommons.util.CommonUtil;
import de.dravonor.mgui.comp.MButton;
import de.dravonor.mgui.comp.MText;
import de.dravonor.mgui.pos.MPos;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.util.ImgUtil;
import de.dravonor.mgui.util.Util;
import de.dravonor.mgui.view.MLayered;
import de.dravonor.mgui.view.MPanel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;

import javax.swing.ImageIcon;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings({"OverridableMethodCallDuringObjectConstruction", "AbstractClassWithoutAbstractMethods"})
public class ResProject extends ResSearch {

    // Passed to SharedUtil.moreStr when the more-options menu is built.
    protected final boolean mIsCreatorView;
    // Placeholder until resInit loads a real thumbnail; mThumb is created with whatever icon this
    // holds at that moment.
    protected @NotNull ImageIcon mIcon = CSharedCon.ICON_THUMBNAIL;
    protected IProject mProject;
    // Holds every text component made by the latest layout call; both layout methods replace it
    // first, so highlighting only touches current widgets.
    protected LinkedList<JTextComponent> mTextComps;

    public ResProject(final int pProject, final boolean pIsCreatorView) {
        super(pProject);
        mUnit = pProject;
        mIsCreatorView = pIsCreatorView;
    }

    @SuppressWarnings("ImplicitArrayToString")
    @Override
    public void initInfo() {
        // Called from the ResSearch constructor before mIsCreatorView is assigned, so only mUnit
        // may be used here.
        mProject = MData.getProject(mUnit);
    }

    @Override
    public void resInit() {
        // Only the first image URL is tried; an empty URL array throws
        // ArrayIndexOutOfBoundsException.
        final Optional<BufferedImage> img = SharedUtil.loadThumbnail(mProject.getImgURLs()[0]);

        if (img.isPresent()) {
            mIcon = ImgUtil.getImg(img.get());
            // The icon change is queued on the Swing event dispatch thread.
            SwingUtilities.invokeLater(() -> mThumb.setIcon(mIcon));
        }
    }

    @Override
    public void resDetail() {
        mTextComps = new LinkedList<>();

        final MPanel panel = new MPanel(MPos.pos(sPanel, "||p,||p"), COLOR_BACKGROUND);
        panel.setPreferredSize(new Dimension(256, 150));

        mThumb = new MButton(MPos.pos(panel, "[[<>256<>,[[<>150<>"), mIcon).
                addAction(pEvent -> ViewManager.displayDetail(mProject));
        mThumb.setCursor(CSharedCon.CURSOR_HAND);

        final MText title = new MText(MPos.pos("H[]<20>p,[[<14>p", mThumb)).text(mProject.getTitle());
        title.setLineWrap(false);

        mTextComps.add(title);

        MText creator = null;
        if (sShowCreator) { //literally only in search project view
            creator = new MText(MPos.pos("[]<20>p,[]<14>p", mThumb, title)).
                    text(MLangManager.get("i.cre") + ": ");
            final MText creCon = new MText(MPos.pos("[]<>p,||p", creator)).
                    text(mProject.getCreator().getName());
            creCon.setLineWrap(false);

            mTextComps.add(creCon);

            SharedUtil.addLink(creCon, () -> ViewManager.displayDetail(mProject.getCreator()));
        }

        // The tags row sits below the creator line when that line is shown, otherwise below the
        // title.
        final MPos posTag = MPos.pos("[]<20>p,[]<14>p", mThumb, sShowCreator ? creator : title);
        final MText tTags = new MText(posTag).text(MLangManager.get("i.tag") + ": ");
        // Each tag's width includes a trailing ", " width, even for the last tag; e.g. with a
        // separator of 10 and tags of 120 and 150, the sum reaches 130 and then 290, which is not
        // below 290, so only one tag is shown.
        int max = 0;
        int curWidth = 0;
        final int comWidth = Util.getWidth(", ");
        final String[] tags = mProject.getTags();

        // count how many tags fit into the available width
        while (max < tags.length && (curWidth += Util.getWidth(tags[max]) + comWidth) < 290) {
            max++;
        }

        MText last = tTags;
        // With 3 tags and max 2, ", " follows tag 0 and "..." follows tag 1; with max 3, tag 2
        // gets nothing after it.
        for (int i = 0; i < max; i++) {
            last = new MText(MPos.pos("[]<>p,||p", last)).text(tags[i]);
            mTextComps.add(last);

            // The lambda needs an effectively final copy of the loop index.
            final int finalI = i;
            SharedUtil.addLink(last, () -> ViewManager.SEARCH_MANAGER.
                    searchTag(ViewManager.VIEW_SEARCH_RES, tags[finalI]));

            // Separators go between shown tags; an ellipsis follows the last one if tags were cut off.
            if (i != max - 1 || max != tags.length) {
                last = new MText(MPos.pos("[]<>p,||p", last)).text(i < max - 1 ? ", " : "...");
            }
        }

        // Requires at least one structure; an empty list throws here.
        final IStructure firstStructure = mProject.getStructures().get(0);

        MText blocks = null;
        // sSort is static, so switching it to 2 affects every card laid out afterwards, not only
        // this one.
        if (!sShowCreator) {
            blocks = new MText(MPos.pos("[]<20>p,[]<14>p", mThumb, tTags));
            blocks.text(SharedUtil.lang("i.blk", CommonUtil.decMark(firstStructure.getBlocks())));

            mTextComps.add(blocks);

            if (sSort == 1 || sSort == 0) {
                sSort = 2; //changed because otherwise duplication of info
            }
        }

        String sort = ": ";

        // Any sort code outside 0–9 ends in the IllegalArgumentException below.
        if (sSort >= 3 && sSort <= 7) { //if any of compressible
            sort += CommonUtil.decMark(MData.get(CStrGui.SORT_TO_COMPR[sSort], mUnit));
        } else if (sSort == 0 || sSort == 1 || sSort == 2) {
            final IStructure structure = mProject.getStructures().get(0);

            // Produces "X x Z, area" followed by the localized square-metre unit, each number
            // formatted by decMark.
            if (sSort == 2) {
                final IDim dim = structure.getDim();
                sort += CommonUtil.decMark(dim.getX()) + 'x' + CommonUtil.decMark(dim.getZ()) + ", " +
                        CommonUtil.decMark(dim.getArea()) + ' ' + MLangManager.get("i.sqm");
            } else {
                sort += CommonUtil.decMark(structure.getBlocks());
            }
        } else if (sSort == 9 || sSort == 8) {
            // Sort 8 shows the update date when the project has one, otherwise the posting date;
            // sort 9 always shows the posting date.
            if (sSort != 9 && mProject.hasUpdate()) {
                sort += mProject.getDateUpdated();
            } else {
                sort += mProject.getDatePosted();
            }
        } else {
            throw new IllegalArgumentException();
        }

        // The sort line goes under the block line when it exists, otherwise under the tags.
        final MPos pos = MPos.pos("[]<20>p,[]<14>p", mThumb, blocks == null ? tTags : blocks);
        final MText tSort = new MText(pos).text(MLangManager.get(CStrGui.SORT_TITLES[sSort]) + sort);
        tSort.setLineWrap(false);

        buttonMore(panel, SharedUtil.moreStr(mProject, panel, true, mIsCreatorView));
    }

    @Override
    public void resMinimal() {
        mTextComps = new LinkedList<>();

        // Layer 0 holds the thumbnail and layer 1 the title bar drawn over it.
        final MLayered layered = new MLayered(MPos.pos(sPanel, "||p,||p"));
        layered.setBackground(COLOR_BACKGROUND);

        mThumb = new MButton(MPos.pos(layered, "[[<>256<>,[[<>150<>"), mIcon).
                addAction(pEvent -> ViewManager.displayDetail(mProject));
        mThumb.setCursor(CSharedCon.CURSOR_HAND);
        layered.setLayer(mThumb, 0);

        final JTextPane textPane = new JTextPane();
        textPane.setFont(MCon.fontText());
        textPane.setText(mProject.getTitle());
        textPane.setForeground(MCon.colorTitleText());
        // Alpha 205 makes the black backdrop slightly see-through over the thumbnail.
        textPane.setBackground(new Color(0, 0, 0, 205));
        // Gives the pane its 256 px width before its preferred height is read.
        textPane.setBounds(0, 10, 256, 10);

        final int height = textPane.getPreferredSize().height + 6; //6 for spacing
        // Pins the bar to the bottom of the 150 px thumbnail, e.g. preferred height 24 gives
        // height 30 and y 120.
        textPane.setBounds(0, 150 - height, 256, height);
        layered.add(textPane, Integer.valueOf(1));
        mTextComps.add(textPane);

        final StyledDocument doc = textPane.getStyledDocument();
        // Adds 3 px above and 10 px left and right indents to the whole title text.
        final SimpleAttributeSet center = new SimpleAttributeSet();
        StyleConstants.setSpaceAbove(center, 3);
        StyleConstants.setLeftIndent(center, 10);
        StyleConstants.setRightIndent(center, 10);
        doc.setParagraphAttributes(0, doc.getLength(), center, false);

        SharedUtil.moreStr(mProject, layered, true, mIsCreatorView);
    }

    @Override
    public List<JTextComponent> highlightText() {
        return mTextComps;
    }

}
