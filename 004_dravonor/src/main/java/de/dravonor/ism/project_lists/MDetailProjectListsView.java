/*
 * Shows the detail page of one project list: a header with its title, a clickable thumbnail of its
 * cover project, the description, counts and dates, a cover line linking that project and its
 * creator, and a filterable, paged panel of the list's projects. setProjectList must run before
 * displayState or getURI, since both dereference the list without a null check. displayState
 * creates the components in order, packs every PID of the list into a Compressed store, hands it
 * to the ViewRes and then asks for its preferred size.
 */
package de.dravonor.ism.project_lists;

import de.dravonor.ism.analytics.util.EURI;
import de.dravonor.ism.config.EFeature;
import de.dravonor.ism.database.ICreator;
import de.dravonor.ism.database.IProject;
import de.dravonor.ism.database.MData;
import de.dravonor.ism.gui.CSharedCon;
import de.dravonor.ism.gui.EView;
import de.dravonor.ism.gui.SharedUtil;
import de.dravonor.ism.gui.ViewManager;
import de.dravonor.ism.manager.CSettings;
import de.dravonor.ism.results.ViewRes;
import de.dravonor.ism.views.MISMView;
import de.dravonor.ism.views.ViewUtil;
import de.dravonor.mcommons.util.CommonUtil;
import de.dravonor.mgui.comp.IComp;
import de.dravonor.mgui.comp.MButton;
import de.dravonor.mgui.comp.MText;
import de.dravonor.mgui.pos.LPos;
import de.dravonor.mgui.pos.MPos;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.view.MFlowPanel;
import de.dravonor.mgui.view.MPanel;
import de.dravonor.mioutil.compr.Compressed;

import java.util.Collection;

import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;

public class MDetailProjectListsView extends MISMView<Integer> {
  private IProjectList mProjectList;

  @Override
  protected void displayState(@SuppressWarnings("UnusedParameters") final Integer pMode) {
    final MPanel header = ViewUtil.header(this, mProjectList.getTitle());

    // The list's thumbnail PID selects the cover project, which is used both for the clickable
    // thumbnail and for the cover line written by displayInfo.
    final IProject project = MData.getProject(mProjectList.getThumbPID());
    final MButton thumbnail = new MButton(MPos.pos(this, "[[<30>p,[[<76>p"), mProjectList.getThumbnail(false));
    thumbnail.addAction(pEvent -> ViewManager.displayDetail(project));
    thumbnail.setCursor(CSharedCon.CURSOR_HAND);
    displayInfo(thumbnail, project);

    final ViewRes viewRes =
        new ViewRes(MPos.pos("V||<>m<>,[]<45>p", thumbnail), ViewManager.getScroll(), CSettings.SETTING_VIEW_STR_LIST,
                    true) {
          @Override
          public void actPrefDim(final int pWidth, final int pHeight) {
            // The view's height is the results' preferred height plus a fixed 340 pixels; for
            // example, results 1000 pixels high give a view 1340 pixels high.
            MDetailProjectListsView.this.setDim(pWidth, pHeight + 340);
          }

          @Override
          public int getSort() {
            return 0;
          }
        };
    viewRes.buttonsResType(MPos.pos(header, "]]p<30>,]]p<5>"));
    viewRes.buttonsPage(MPos.pos(this, "||p,]]p<25>"));

    final MFlowPanel panelFilter = new MFlowPanel(LPos.pos("V[[<>m<>,[]<>60", thumbnail, 1), 61, MCon.colorFrame());
    ViewUtil.initFilter(this, 286, LPos.pos(panelFilter, "||<30>M850<30>,||<>30<>", 2), viewRes);

    final Collection<Integer> projects = mProjectList.getPIDs();
    // Each slot is as wide as the binary length of the total project count: for example, 5000
    // projects is 1001110001000 in binary, which is 13 digits, so each PID is stored in 13 bits,
    // with one slot per PID in the list.
    final Compressed res = new Compressed(projects.size(), Integer.toBinaryString(MData.projectQuantity()).length());
    // Slots are filled in the iteration order of getPIDs, so that order is the order of the stored
    // results.
    int i = 0;
    for (final Integer fav : projects) {
      res.set(i, fav);
      ++i;
    }

    viewRes.init(res, null);
    viewRes.actPref();
  }

  private void displayInfo(@NotNull final IComp pPic, @NotNull final IProject pProject) {
    final ICreator creator = pProject.getCreator();
    final MText tTitle = new MText(MPos.pos("[]p,[[<>p", pPic)).text(mProjectList.getDesc());
    final MText tStats = new MText(MPos.pos("[]p,[]p", pPic, tTitle))
        .rep("projectListStats", CommonUtil.decMark(mProjectList.getStructureQuantity()),
             CommonUtil.decMark(mProjectList.getCreatorQuantity()), CommonUtil.decMark(mProjectList.getBlocksQuantity()));
    final MText tDate = new MText(MPos.pos("[]p,[]p", pPic, tStats));
    final String dateCreated = SharedUtil.DATE_FORMAT_TO.format(mProjectList.getCreated());
    // The publication text is used when there is no update date or when it equals the creation
    // date; only a differing update date switches to the text that shows both dates.
    if (!mProjectList.getUpdated().isPresent() || mProjectList.getUpdated().get().equals(mProjectList.getCreated())) {
      tDate.rep("projectListPubl", dateCreated);
    } else {
      tDate.rep("projectListUpdt", dateCreated, SharedUtil.DATE_FORMAT_TO.format(mProjectList.getUpdated().get()));
    }

    final MText tCover = new MText(MPos.pos("[]p,]]p<>", pPic)).title("cv");
    // One position string is shared, so each text in the cover line is placed relative to the text
    // before it and to the picture.
    final String pos = "[]<>p<>,]]p<>";
    final MText tStr = new MText(MPos.pos(pos, tCover, pPic)).text(pProject.getTitle());
    SharedUtil.addLink(tStr, () -> ViewManager.displayDetail(pProject));
    final MText tBy = new MText(MPos.pos(pos, tStr, pPic)).text(" built by ");
    final MText tCre = new MText(MPos.pos(pos, tBy, pPic)).text(creator.getName());
    SharedUtil.addLink(tCre, () -> ViewManager.displayDetail(creator));

    SharedUtil.moreStr(pProject, this, true, false);
  }

  public void setProjectList(final IProjectList pProjectList) {
    mProjectList = pProjectList;
  }

  @Override
  public void afterDisplay(@SuppressWarnings("UnusedParameters") final Integer pMode) {
    // Re-posts the work with SwingUtilities.invokeLater, so the no-argument afterDisplay runs
    // later on the event dispatch thread, after the events already queued.
    SwingUtilities.invokeLater(this::afterDisplay);
  }

  @Override
  @NotNull
  public String getURI() {
    // Joins the lists prefix, the view segment and the list's own URI in that order.
    return EURI.PRE_STR_LISTS.toString() + EURI.VIEW + mProjectList.getURI();
  }

  @Override
  @NotNull
  public EView getView() {
    return EView.VIEW_DETAIL_PROJECT_LIST;
  }

  @Override
  public int getMenuButton() {
    return 1;
  }

  @Override
  @NotNull
  public EFeature getFeature() {
    return EFeature.PROJECT_LISTS;
  }
}
