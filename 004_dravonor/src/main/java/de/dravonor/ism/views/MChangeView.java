/*
 * Base view for changing a placed structure; the EChangeType passed in decides whether it
 * repositions or removes, and the view is built on MISMView with Integer display modes. Subclasses
 * call headerIntern or headerLocal to draw a title bar and a column of structure details,
 * depending on whether the structure belongs to a project or is local. They call viewListStrs to
 * show a sortable, filterable list of the structures placed in the current world. The selected
 * structure lives in mPlaced: setPlaced fills it, deinitializeObjects clears it, and getURI reads
 * it to choose the analytics URI.
 */
package de.dravonor.ism.views;

import de.dravonor.ism.analytics.util.EURI;
import de.dravonor.ism.analytics.util.EUTMView;
import de.dravonor.ism.database.ICreator;
import de.dravonor.ism.database.IProject;
import de.dravonor.ism.database.MData;
import de.dravonor.ism.gui.SharedUtil;
import de.dravonor.ism.gui.ViewManager;
import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.ism.manager.CSettings;
import de.dravonor.ism.placed.EPlacedSortingType;
import de.dravonor.ism.placed.IPlaced;
import de.dravonor.ism.placed.IPlacedIntern;
import de.dravonor.ism.results.ViewPlaced;
import de.dravonor.ism.world.info.IWorldInfo;
import de.dravonor.ism.world.util.IDim;
import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mcommons.util.CommonUtil;
import de.dravonor.mgui.comp.MButton;
import de.dravonor.mgui.comp.MCombo;
import de.dravonor.mgui.comp.MText;
import de.dravonor.mgui.pos.LPos;
import de.dravonor.mgui.pos.MPos;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.util.Util;
import de.dravonor.mgui.view.MFlowPanel;
import de.dravonor.mgui.view.MPanel;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class MChangeView extends MISMView<Integer> implements IViewDeinit {
    /**
     * Decides the title keys, the tutorial button, the type handed to the list and the URI
     * segment.
     */
    private final EChangeType mType;
    /**
     * Null means no structure is selected, and getURI then reports the list URI.
     */
    @Nullable
    protected IPlaced mPlaced;
    /**
     * Created only in viewListStrs and read by the list's getPlaced: index 0 sorts by date, any
     * other index sorts by distance.
     */
    private MCombo mSort;

    public MChangeView(EChangeType pType) {
        mType = pType;
    }

    /**
     * Header for a project structure: the structure name links to the project detail and the
     * creator name links to the creator detail. TYPE_REPOS gets the reposition tutorial; every
     * other type, including TYPE_PLACED, gets the remove tutorial.
     */
    private void mainHeader(@NotNull IPlacedIntern pPlaced, @NotNull IProject pProject, @NotNull ICreator pCreator) {
        MFlowPanel header = new MFlowPanel(LPos.pos(this, "[[<>m<>,[[<>61", 1), MCon.colorFrame());

        MText tPreTitle = new MText(MPos.pos(header, "[[<30>p,]]p<5>")).title("pre" + mType.getTypeName());
        tPreTitle.setForeground(MCon.colorTitleText());
        tPreTitle.setFont(MCon.fontTitle());

        MText tTitle = ViewUtil.titleSelectable(MPos.pos("H[]<>p,]]p<5>", tPreTitle), pPlaced.getStructureName(), () -> ViewManager.displayDetail(pProject));
        MText tBy = new MText(MPos.pos("H[]<>p,]]p<5>", tTitle)).text(' ' + MLangManager.get("te.by"));
        tBy.setForeground(MCon.colorTitleText());
        tBy.setFont(MCon.fontTitle());
        ViewUtil.titleSelectable(MPos.pos("H[]<>p,]]p<5>", tBy), pCreator.getName(), () -> ViewManager.displayDetail(pCreator));

        MButton bTut;
        if (mType == EChangeType.TYPE_REPOS) {
            bTut = ViewUtil.tutorialButton(header, "repStr", EUTMView.VIEW_REPOS_STRUCTURE);
        } else {
            bTut = ViewUtil.tutorialButton(header, "remStr", EUTMView.VIEW_REMOVE_STRUCTURE);
        }
        // The title line panel is positioned relative to the tutorial button, so the button has to
        // exist first.
        new MPanel(MPos.pos("H][m,]]<>p<>", bTut), MCon.colorTitleLine());
    }

    /**
     * Header for a local structure: there is no creator, and the name leads back to the local
     * structures menu instead of a project.
     */
    private void mainHeader(@NotNull IPlaced pPlaced) {
        MFlowPanel header = new MFlowPanel(LPos.pos(this, "[[<>m<>,[[<>61", 1), MCon.colorFrame());

        MText tPreTitle = new MText(MPos.pos(header, "[[<30>p,]]p<5>")).title("pre" + mType.getTypeName());
        tPreTitle.setForeground(MCon.colorTitleText());
        tPreTitle.setFont(MCon.fontTitle());
        ViewUtil.titleSelectable(MPos.pos("H[]<>p,]]p<5>", tPreTitle), pPlaced.getStructureName(), () -> ViewManager.displayLeftMenu(ViewManager.VIEW_LOCAL_STRUCTURES));

        MButton bTut;
        if (mType == EChangeType.TYPE_REPOS) {
            bTut = ViewUtil.tutorialButton(header, "repStr", EUTMView.VIEW_REPOS_STRUCTURE);
        } else {
            bTut = ViewUtil.tutorialButton(header, "remStr", EUTMView.VIEW_REMOVE_STRUCTURE);
        }
        new MPanel(MPos.pos("H][m,]]<>p<>", bTut), MCon.colorTitleLine());
    }

    /**
     * Looks up the project and creator through the structure's IDs, draws the header, then stacks
     * the labels beside a project thumbnail and fills in their values. It returns the block-count
     * label, which is the lowest row, so the caller can place more components under it.
     */
    protected MText headerIntern(@NotNull IPlacedIntern pPlaced) {
        IProject project = MData.getProject(pPlaced.getPID());
        ICreator creator = MData.getCreator(pPlaced.getCID());

        mainHeader(pPlaced, project, creator);

        // The label column is as wide as the measured label texts plus the default gap. The
        // creator label is measured separately and can widen the column, because only this variant
        // shows a creator row.
        int w = Util.getWidth(MCon.fontText(), MLangManager.prefix("te.", "strName", "placedOn", "wid", "hig", "len", "blks")) + MCon.defaultGap();
        w = Math.max(w, Util.getWidth(MCon.fontText(), MLangManager.get("te.cre")) + MCon.defaultGap());

        MButton thumb = ViewUtil.thumbnailButton(MPos.pos(this, "[[<30>256,[[<76>150"), project);
        // The first label is anchored to the thumbnail, and each later one to the label above
        // through posLeft, so the rows chain in the order they are created.
        MPos pos = MPos.pos("V[[<30>" + w + ",[]p", thumb);
        String posLeft = "[[<>" + w + ",[]<8>p";

        MText tLast = new MText(pos).title("strName");
        ViewUtil.addInfo(tLast, pPlaced.getStructureName());
        tLast = new MText(MPos.pos(posLeft, tLast)).title("cre");
        ViewUtil.addInfo(tLast, creator.getName());
        MText tPlcOn = new MText(MPos.pos(posLeft, tLast)).title("placedOn");
        MText tWid = new MText(MPos.pos(posLeft, tPlcOn)).title("wid");
        MText tHig = new MText(MPos.pos(posLeft, tWid)).title("hig");
        MText tLen = new MText(MPos.pos(posLeft, tHig)).title("len");
        MText tBlk = new MText(MPos.pos(posLeft, tLen)).title("blks");

        // Values are attached only once every label exists.
        ViewUtil.addInfo(tPlcOn, SharedUtil.formatExactDate(pPlaced.getDatePlaced()));

        IDim dim = pPlaced.getDim();

        // X, Y and Z are shown as width, height and length; each number gets decimal marks and is
        // placed in the te.mBlk template.
        ViewUtil.addInfo(tWid, MLangManager.rep("te.mBlk", CommonUtil.decMark(dim.getX())));
        ViewUtil.addInfo(tHig, MLangManager.rep("te.mBlk", CommonUtil.decMark(dim.getY())));
        ViewUtil.addInfo(tLen, MLangManager.rep("te.mBlk", CommonUtil.decMark(dim.getZ())));
        ViewUtil.addInfo(tBlk, CommonUtil.decMark(pPlaced.getBlocks()));

        return tBlk;
    }

    /**
     * Same rows as headerIntern, but with no creator row and no thumbnail, so the labels start at
     * a fixed offset inside the view. It returns the block-count label as well.
     */
    protected MText headerLocal(@NotNull IPlaced pPlaced) {
        mainHeader(pPlaced);

        int w = Util.getWidth(MCon.fontText(), MLangManager.prefix("te.", "strName", "placedOn", "wid", "hig", "len", "blks")) + MCon.defaultGap();

        MPos pos = MPos.pos(this, "[[<30>" + w + ",[[<76>p");
        String posLeft = "[[<>" + w + ",[]<8>p";

        MText tLast = new MText(pos).title("strName");
        ViewUtil.addInfo(tLast, pPlaced.getStructureName());
        MText tPlcOn = new MText(MPos.pos(posLeft, tLast)).title("placedOn");
        MText tWid = new MText(MPos.pos(posLeft, tPlcOn)).title("wid");
        MText tHig = new MText(MPos.pos(posLeft, tWid)).title("hig");
        MText tLen = new MText(MPos.pos(posLeft, tHig)).title("len");
        MText tBlk = new MText(MPos.pos(posLeft, tLen)).title("blks");

        ViewUtil.addInfo(tPlcOn, SharedUtil.formatExactDate(pPlaced.getDatePlaced()));

        IDim dim = pPlaced.getDim();

        ViewUtil.addInfo(tWid, MLangManager.rep("te.mBlk", CommonUtil.decMark(dim.getX())));
        ViewUtil.addInfo(tHig, MLangManager.rep("te.mBlk", CommonUtil.decMark(dim.getY())));
        ViewUtil.addInfo(tLen, MLangManager.rep("te.mBlk", CommonUtil.decMark(dim.getZ())));
        ViewUtil.addInfo(tBlk, CommonUtil.decMark(pPlaced.getBlocks()));

        return tBlk;
    }

    /**
     * Builds the list screen: a titled header with the tutorial button, the paged list of placed
     * structures, a filter bar with the sort combo, and finally the first page.
     */
    void viewListStrs() {
        MButton bTut;
        if (mType == EChangeType.TYPE_REPOS) {
            bTut = ViewUtil.headerTutorial(this, MLangManager.get("ti.repStrs"), "repStr", EUTMView.VIEW_REPOS_STRUCTURE);
        } else {
            bTut = ViewUtil.headerTutorial(this, MLangManager.get("ti.remStrs"), "remStr", EUTMView.VIEW_REMOVE_STRUCTURE);
        }

        ViewPlaced viewPlaced = new ViewPlaced(MPos.pos(this, "||<>m<>,[[<105>p"), ViewManager.getScroll()) {
            @Override
            public void actPrefDim(int pWidth, int pHeight) {
                // Sizes the view from the list's preferred size, with a minimum width of 500 and
                // 185 added for the header and filter bar. For example, a preferred size of
                // 400x300 gives 500x485.
                MChangeView.this.setDim(Math.max(pWidth, 500), pHeight + 185);
            }

            @Override
            @NotNull
            public List<IPlaced> getPlaced() {
                EPlacedSortingType sorting = mSort.getSelectedIndex() == 0 ? EPlacedSortingType.SORT_DATE : EPlacedSortingType.SORT_DISTANCE;

                // The query always uses the current world's placed structures, sorted by what the
                // combo shows at the moment of the call.
                IWorldInfo world = ISMContainer.getWorldInfoManager().getWorldInfo();
                return ISMContainer.getPlacedManager().getPlacedWorld(world).getPlaceds(sorting, true);
            }

            @Override
            public EChangeType getType() {
                return mType;
            }
        };
        // Result-type buttons sit beside the tutorial button; page buttons sit at the bottom of
        // the view.
        viewPlaced.buttonsResType(MPos.pos("][p,]]p<5>", bTut));
        viewPlaced.buttonsPage(MPos.pos(this, "||p,]]p<25>"));

        MFlowPanel panelFilter = new MFlowPanel(LPos.pos(this, "[[<>m<>,[[<61>60", 1), 61, MCon.colorFrame());
        MPanel view = new MPanel(MPos.pos(panelFilter, "||<30>M850<30>,||<>30<>"), MCon.colorFrame());

        // The combo is shifted right by the width of the filter text plus a gap.
        int w = Util.getWidth(MLangManager.get("te.filter")) + MCon.defaultGap();
        mSort = new MCombo(MPos.pos(view, "[[<" + w + ">p,||<>s<>")).title("dtPlc", "disStr");
        new MText(MPos.pos("V[[<>p,||<>p<>", mSort)).title("sort");
        ViewUtil.initFilter(this, 121, MPos.pos("[]m<>,||<>30<>", mSort), viewPlaced);

        // The saved setting is restored before the listener is added, so this first selection is
        // neither written back nor followed by a redisplay. Later changes save the choice and
        // redisplay with mode 0.
        mSort.setSelectedIndex(CSettings.SETTING_SORT_BY_DATE.getValue() ? 0 : 1);
        mSort.addItemListener(pEvent -> {
            CSettings.SETTING_SORT_BY_DATE.setValue(mSort.getSelectedIndex() == 0);
            display(0);
        });
        // Must come after mSort is created and has its index, because getPlaced reads the combo.
        viewPlaced.displayResPage();
    }

    public void setPlaced(@Nullable IPlaced pPlaced) {
        mPlaced = pPlaced;
    }

    /**
     * After this, getURI falls back to the list URI until setPlaced is called again.
     */
    @Override
    public void deinitializeObjects() {
        mPlaced = null;
    }

    @Override
    public void afterDisplay(Integer pMode) {
        // Puts update, scrolling and the loaded event on the Swing event queue, so they run after
        // the event that is being handled now.
        SwingUtilities.invokeLater(this::afterDisplay);
    }

    /**
     * Checks run in this order: not legal, logged out, no structure, project structure, local
     * structure. For example, a local structure named "My House" in a reposition view yields the
     * world prefix + "reposition-structure/local-structure/My+House/", because URLEncoder turns
     * the space into '+'.
     */
    @Override
    @NotNull
    public String getURI() {
        String uri;
        if (ISMContainer.getUpdateManager().isLegal()) {
            if (ISMContainer.getWorldInfoManager().isLoggedOut()) {
                uri = EURI.ATTR_LOGGED_OUT.toString();
            } else {
                if (mPlaced == null) {
                    uri = EURI.LIST.toString();
                } else {
                    if (mPlaced instanceof IPlacedIntern) {
                        uri = "project/" + ((IPlacedIntern) mPlaced).getProjectURL();
                    } else {
                        try {
                            // UTF-8 is a charset every Java platform must support; the catch logs
                            // the error and falls back to a fixed segment.
                            uri = "local-structure/" + URLEncoder.encode(mPlaced.getStructureName(), "UTF-8") + '/';
                        } catch (UnsupportedEncodingException pE) {
                            ISMContainer.getLogger().log(pE);
                            uri = "local-structure/wrong-encoding/";
                        }
                    }
                }
            }
        } else {
            uri = EURI.ATTR_ILLEGAL.toString();
        }
        return EURI.PRE_WORLD + mType.getURI() + uri;
    }
}
