/*
 * Builds a detail page for a project or collection. On each display it unregisters the observers
 * left from the last build, then lays out a header, an image slider, action buttons, info rows, a
 * tag list and a footer. The footer is either one structure's size or one panel per structure.
 * Screenshots load on background workers into a map keyed by slider index, and each slider button
 * is enabled as its image finishes. mProject must be set through setProject before displayState
 * runs, because every builder reads it.
 */
package de.dravonor.ism.views;

import de.dravonor.ism.analytics.util.EURI;
import de.dravonor.ism.analytics.util.EUTMExternal;
import de.dravonor.ism.database.ICollection;
import de.dravonor.ism.database.IProject;
import de.dravonor.ism.database.IStructure;
import de.dravonor.ism.favorites.EFavoriteObservedOperation;
import de.dravonor.ism.favorites.IFavorite;
import de.dravonor.ism.gui.CSharedCon;
import de.dravonor.ism.gui.EView;
import de.dravonor.ism.gui.SharedUtil;
import de.dravonor.ism.gui.ViewManager;
import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.ism.results.ResSearch;
import de.dravonor.ism.storage.EStorageObserverType;
import de.dravonor.ism.storage.StorageManagerWrapper;
import de.dravonor.ism.world.util.IDim;
import de.dravonor.mcommons.event.IObserver;
import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mcommons.util.CommonUtil;
import de.dravonor.mcommons.util.MTriple;
import de.dravonor.mcommons.util.MTuple;
import de.dravonor.mgui.comp.IComp;
import de.dravonor.mgui.comp.MButton;
import de.dravonor.mgui.comp.MPicture;
import de.dravonor.mgui.comp.MPictureMode;
import de.dravonor.mgui.comp.MText;
import de.dravonor.mgui.comp.MTitle;
import de.dravonor.mgui.comp.MToggle;
import de.dravonor.mgui.pos.MPicPos;
import de.dravonor.mgui.pos.MPos;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.schemes.types.MSchemeFont;
import de.dravonor.mgui.util.ImgUtil;
import de.dravonor.mgui.util.MTip;
import de.dravonor.mgui.util.Util;
import de.dravonor.mgui.view.MFlowPanel;
import de.dravonor.mgui.view.MPanel;
import de.dravonor.mioutil.json.IStorable;
import de.dravonor.mthread.AssemblyThread;

import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.LinkedList;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The Integer mode handed to displayState and afterDisplay is not read by this class's code; what
 * is shown depends only on the project set through setProject.
 */
public class MViewDetailProject extends MISMView<Integer> {
  /**
   * The four slider icons are built in the static block by recoloring two app images: the arrow
   * color for normal and the accent color for selected. If either image is missing, a
   * NullPointerException is thrown there, so the class fails to initialize.
   */
  @NotNull
  private static final ImageIcon ICON_SLIDER;
  @NotNull
  private static final ImageIcon ICON_SLIDER_SELECTED;
  @NotNull
  private static final ImageIcon ICON_SLIDER_BACKGROUND;
  @NotNull
  private static final ImageIcon ICON_SLIDER_BACKGROUND_SELECTED;
  /**
   * Placeholder scaled into the same 720x405 box as loaded screenshots. It is shown while an image
   * is pending and is also stored for images whose load failed.
   */
  private static final ImageIcon ICON_LOADING = ImgUtil.makePropScaled(ImgUtil.getAppIcon("empty_thumbnail_240x135"), 720, 405);

  static {
    Optional<BufferedImage> circle = ImgUtil.getAppBuffered("slider_button");
    if (!circle.isPresent()) {
      throw new NullPointerException();
    }
    ICON_SLIDER = ImgUtil.getImg(ImgUtil.makeColorChanged(circle.get(), ViewUtil.COLOR_ARROW_ENABLED));
    ICON_SLIDER_SELECTED = ImgUtil.getImg(ImgUtil.makeColorChanged(circle.get(), MCon.colorAccent()));
    Optional<BufferedImage> circleLarge = ImgUtil.getAppBuffered("slider_button_background");
    if (!circleLarge.isPresent()) {
      throw new NullPointerException();
    }
    ICON_SLIDER_BACKGROUND = ImgUtil.getImg(ImgUtil.makeColorChanged(circleLarge.get(),
                                                                     ViewUtil.COLOR_ARROW_ENABLED));
    ICON_SLIDER_BACKGROUND_SELECTED = ImgUtil.getImg(ImgUtil.makeColorChanged(circleLarge.get(), MCon.colorAccent()));
  }


  private static final ImageIcon ICON_ADD = ImgUtil.getAppIcon("add");
  private static final ImageIcon ICON_ADD_HOVER = ImgUtil.getAppIcon("add_hover");
  private static final ImageIcon ICON_ADD_PRESSED = ImgUtil.getAppIcon("add_pressed");
  /**
   * Tuples of (URL part, icon) for screenshots that loaded, in completion order. Loader threads
   * add to it while the click handler iterates it, so both sides synchronize on the list itself.
   */
  private LinkedList<MTuple<String, ImageIcon>> mThumbURLS;
  /**
   * Slider index to (URL part, icon). An index has no entry until its load finishes, and failed
   * loads get ICON_LOADING. It is a concurrent map because loader threads write to it while the UI
   * thread reads it.
   */
  private ConcurrentHashMap<Integer, MTuple<String, ImageIcon>> mImages;
  /**
   * One button per image URL, so a button's index equals the image index in mImages and in the URL
   * array.
   */
  private MButton[] mSlider;
  private MPicture mImg;
  private MText mImgTitle;
  private IProject mProject;
  /**
   * The favorite and storage observers are kept in fields so the next displayState can remove them
   * from their managers before new ones are registered.
   */
  @Nullable
  private IObserver<IFavorite> mFavoriteAdded;
  @Nullable
  private IObserver<IFavorite> mFavoriteRemoved;
  @Nullable
  private IObserver<IStorable> mObserverAdded;
  @Nullable
  private IObserver<IStorable> mObserverRemoved;
  /**
   * Index of the shown image. displayImg keeps it within 0 to mSlider.length - 1.
   */
  private int mCurImg;

  @Override
  protected void displayState(Integer pMode) {
    if (mFavoriteAdded != null) {
      ISMContainer.getFavoritesManager().removeObserver(EFavoriteObservedOperation.FAVORITE_REMOVED, mFavoriteAdded);
    }
    if (mFavoriteRemoved != null) {
      ISMContainer.getFavoritesManager().removeObserver(EFavoriteObservedOperation.FAVORITE_ADDED, mFavoriteRemoved);
    }
    if (mObserverAdded != null) {
      ISMContainer.getStorageManager().removeObserver(EStorageObserverType.PROJECT_COLLECTION_ADDED, mObserverAdded);
    }
    if (mObserverAdded != null) {
      ISMContainer.getStorageManager().removeObserver(EStorageObserverType.PROJECT_COLLECTION_REMOVED, mObserverRemoved);
    }
    SharedUtil.moreStr(mProject, this, false, false);
    initHeader();
    // initSlider returns the left arrow button, which is the anchor for the row of action buttons
    // below the image.
    IComp last = initSlider();
    MPos pos = MPos.pos("V[[<30>p,[]<30>p", last);
    // Only a single project gets the standalone place button here. Collections get one place
    // button per structure in footerCollection, and both buttonPlaceStructure overloads throw when
    // called for the wrong kind.
    if (!mProject.isCollection()) {
      last = buttonPlaceStructure(pos);
      pos = MPos.pos("[]p,||p", last);
    }
    MButton bAdd = buttonAdd(pos);
    // For a project, last stays at the place button; for a collection, it becomes the add button.
    // The first info row is anchored to last.
    if (mProject.isCollection()) {
      last = bAdd;
    }
    // buttonFav returns the toggle and its two favorite observers. The observers are stored so the
    // next display can unregister them.
    MTriple<MToggle, IObserver<IFavorite>, IObserver<IFavorite>> bFav = ViewUtil.buttonFav(MPos.pos("[]p,||p", bAdd), mProject);
    mFavoriteAdded = bFav.getB();
    mFavoriteRemoved = bFav.getC();
    MButton bProject = ViewUtil.buttonProject(MPos.pos("[]p,||p", bFav.getA()), mProject, EUTMExternal.EXT_DETAIL_VIEW_PROJECT);
    ViewUtil.buttonCre(MPos.pos("[]p,||p", bProject), mProject.getCreator(), EUTMExternal.EXT_DETAIL_VIEW_PROJECT);
    // w is the width of the label column: the width Util reports for the listed "te." label keys
    // in the text font, plus the default gap. Every info row uses it so the values line up.
    int w = Util.getWidth(MCon.fontText(), MLangManager.prefix("te.",
                                                              "col",
                                                              "str",
                                                              "cre",
                                                              "upl",
                                                              "upd",
                                                              "vws",
                                                              "dls",
                                                              "favo",
                                                              "dia",
                                                              "com")) + MCon.defaultGap();
    String posLeft = "[[<>" + w + ",[]<8>p";
    MText tStr = new MText(MPos.pos("[[<>" + w + ",[]<55>p", last)).title(mProject.isCollection() ? "col" : "str");
    ViewUtil.addInfo(tStr, mProject.getTitle());
    MText tCre1 = new MText(MPos.pos(posLeft, tStr)).title("cre");
    MText tCreOpen = new MText(MPos.pos("[]<>p,||p", tCre1)).text(mProject.getCreatorName());
    SharedUtil.addLink(tCreOpen, () -> ViewManager.displayDetail(mProject.getCreator()));
    // The index is reset before the first slider button is marked, because displayImg reads
    // mSlider[mCurImg]. An index left over from a project with more images would be out of range
    // for the new array.
    mCurImg = 0;
    mSlider[0].setIcon(ICON_SLIDER_SELECTED);
    update();

    MText tTags = new MText(MPos.pos(posLeft, tCre1)).title("tag");
    last = tTags;
    String[] tags = mProject.getTags();
    // Tags wrap by summed width, without counting the commas. Example with w=100 and a gap of 10:
    // the limit is 600, and tags of width 250, 250 and 150 sum to 250, 500 and then 650. The third
    // tag therefore starts a new line under the tag label, and curWidth restarts at 150.
    int curWidth = 0;
    for (int i = 0;i < tags.length;i++) {
      int wid = Util.getWidth(MCon.fontText(), tags[i]);
      curWidth += wid;
      MPos posTag;
      if (curWidth < 720 - w - 2 * MCon.defaultGap()) {
        posTag = MPos.pos("[]<>p,||p", last);
      } else {
        curWidth = wid;
        posTag = MPos.pos("[]<>p,[]<8>p", tTags, last);
      }
      last = new MText(posTag).text(tags[i]);
      // The loop index is copied into a final local so the link lambda can capture it.
      int finalI = i;
      SharedUtil.addLink((MText) last, () -> ViewManager.SEARCH_MANAGER.searchTag(ViewManager.VIEW_SEARCH_RES, tags[finalI]));
      // A comma goes only between tags, never after the last one.
      if (i < tags.length - 1) {
        last = new MText(MPos.pos("[]<>p,||p", last)).text(", ");
      }
    }
    // The date row is anchored below both the tag label and the last tag piece, so wrapped tag
    // lines push it down. With no tags, both anchors are tTags.
    MText tDate = new MText(MPos.pos("[[<>" + w + ",[]<25>p", tTags, last)).title("upl");
    ViewUtil.addInfo(tDate, mProject.getDatePosted());
    // The updated-date row is added only when the project reports an update, and the following
    // rows stack under whichever date row came last.
    if (mProject.hasUpdate()) {
      tDate = new MText(MPos.pos(posLeft, tDate)).title("upd");
      ViewUtil.addInfo(tDate, mProject.getDateUpdated());
    }
    MText tViews = new MText(MPos.pos("[[<>" + w + ",[]<25>p", tDate)).title("vws");
    MText tDls = new MText(MPos.pos(posLeft, tViews)).title("dls");
    MText tFav = new MText(MPos.pos(posLeft, tDls)).title("favo");
    MText tDia = new MText(MPos.pos(posLeft, tFav)).title("dia");
    MText tCom = new MText(MPos.pos(posLeft, tDia)).title("com");
    ViewUtil.addInfo(tViews, mProject.getViews());
    ViewUtil.addInfo(tDls, mProject.getDownloads());
    ViewUtil.addInfo(tFav, mProject.getFavorites());
    ViewUtil.addInfo(tDia, mProject.getDiamonds());
    ViewUtil.addInfo(tCom, mProject.getComments());

    last = tCom;
    // The footer returns its lowest component, and that component is handed to setDim with 860.
    last = mProject.isCollection() ? footerCollection(last) : footerProject(last, w);

    ViewManager.VIEW_DETAIL_PROJECT.setDim(last, 860);
  }

  /**
   * Builds the colored header strip with the title and the creator name, then a one-pixel line
   * panel along its bottom.
   */
  private void initHeader() {
    MFlowPanel header = new MFlowPanel(MPos.pos(this, "[[<>m<>,[[<>61<>"), MCon.colorFrame());
    MText title = new MText(MPos.pos(header, "[[<30>p,]]<>p<5>")).rep("byTitle", mProject.getTitle());
    title.setForeground(MCon.colorTitleText());
    title.setFont(MCon.fontTitle());
    MText tCre = new MText(MPos.pos("[]<>p,||p<>", title)).text(mProject.getCreatorName());
    tCre.setForeground(MCon.colorTitleText());
    tCre.setFont(MCon.fontTitle());
    tCre.setCursor(CSharedCon.CURSOR_HAND);
    // The creator name acts as a link: a press opens the creator's detail view, and entering or
    // leaving swaps between the hover and normal title fonts.
    tCre.addMouseListener(new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent pEvent) {
        ViewManager.displayDetail(mProject.getCreator());
      }

      @Override
      public void mouseEntered(MouseEvent pEvent) {
        tCre.setFont(ViewUtil.FONT_TITLE_HOVER);
      }

      @Override
      public void mouseExited(MouseEvent pEvent) {
        tCre.setFont(MCon.fontTitle());
      }
    });
    new MPanel(MPos.pos(header, "[[m,]]1<>"), MCon.colorTitleLine());
  }

  @NotNull
  private IComp initSlider() {
    // The picture box is 720x405, the same size loadImages scales screenshots to.
    mImg = new MPicture(MPicPos.pos(this, "[[<30>720,[[<76>405"), ICON_LOADING, MPictureMode.CUT);
    mImg.setHorizontalAlignment(SwingUtilities.CENTER);
    mThumbURLS = new LinkedList<>();
    // prints a thumbnail registration line for the currently shown image
    mImg.addMouseListener(new MouseAdapter() {
      @Override
      public void mouseClicked(MouseEvent pEvent) {
        // Clicks do nothing until the current index has an entry. The matching URL is found by
        // comparing icon identity, and placeholders are never added to mThumbURLS, so a failed
        // image prints nothing.
        MTuple<String, ImageIcon> cur = mImages.get(mCurImg);
        if (cur == null) {
          return;
        }
        synchronized (mThumbURLS) {
          for (MTuple<String, ImageIcon> tuple : mThumbURLS) {
            if (tuple.getB() == cur.getB()) {
              String out = ".addThumb(\"" + mProject.getURL() + "\", \"" + tuple.getA() + "\");";
              System.err.println(out);
              break;
            }
          }
        }
      }
    });
    IComp last = mImg;
    // The caption is created only when the project has image titles, and it starts with the first
    // title.
    if (mProject.hasTitles()) {
      mImgTitle = new MText(MPos.pos("||p,[]p", mImg)).text(mProject.getImgTitles()[0]);
      last = mImgTitle;
    }
    // setBounds shifts the left arrow so the whole arrow and slider row is centered in the 720
    // box. The width is two arrows, n slider icons and (n+1) gaps of 6. Example: arrows 20,
    // sliders 12, n=5 gives 40+60+36=136 and an offset of 292. While mSlider is still null, the
    // offset is 0.
    MButton left = new MButton(MPos.pos("[[<>p,[]p", mImg, last),
                               ViewUtil.ICON_LEFT_ENABLED,
                               ViewUtil.ICON_LEFT_ROLLOVER,
                               ViewUtil.ICON_LEFT_PRESSED) {
      @Override
      public void setBounds(int pX, int pY, int pWidth, int pHeight) {
        int offset = 0;
        if (mSlider != null) {
          int wid = 2 * ViewUtil.ICON_RIGHT_ENABLED.getIconWidth();
          wid += mSlider.length * MViewDetailProject.ICON_SLIDER.getIconWidth();
          wid += (mSlider.length + 1) * 6;
          offset = (720 - wid) / 2;
        }
        super.setBounds(pX + offset, pY, pWidth, pHeight);
      }
    };
    // Passing mCurImg - 1 relies on displayImg to wrap, so from image 0 it shows the last image.
    left.addAction(pEvent -> displayImg(mCurImg - 1));
    // At least one image URL is needed, since the right arrow is anchored on the last slider
    // button. Buttons stay disabled until their image loads.
    mSlider = new MButton[mProject.getImgURLs().length];
    for (int i = 0;i < mSlider.length;i++) {
      int finalI = i;
      MPos pos = MPos.pos("[]<6>p<6>,||<>p<>", i == 0 ? left : mSlider[i - 1]);
      mSlider[i] = new MButton(pos, ICON_SLIDER).addAction(pEvent -> displayImg(finalI));
      mSlider[i].setRolloverIcon(ICON_SLIDER_BACKGROUND);
      mSlider[i].setEnabled(false);
    }
    MButton right = new MButton(MPos.pos("[]<6>p,||p", mSlider[mSlider.length - 1]),
                                ViewUtil.ICON_RIGHT_ENABLED,
                                ViewUtil.ICON_RIGHT_ROLLOVER,
                                ViewUtil.ICON_RIGHT_PRESSED).addAction(pEvent -> displayImg(mCurImg + 1));
    // Loading starts only after mSlider and mImg exist, because loadImages captures both.
    loadImages(mProject.getImgURLs());
    // With a single image, both arrows are disabled and given their disabled icons, since wrapping
    // would always land on the same index.
    if (mSlider.length == 1) {
      left.setDisabledIcon(ViewUtil.ICON_LEFT_DISABLED);
      right.setDisabledIcon(ViewUtil.ICON_RIGHT_DISABLED);
      left.setEnabled(false);
      right.setEnabled(false);
    }
    return left;
  }

  @NotNull
  private IComp footerProject(@NotNull IComp pLast, int pWidth) {
    IStructure str = mProject.getStructures().get(0);
    MText tBlocks = new MText(MPos.pos("[[<>" + pWidth + ",[]<25>p", pLast)).title("blks");
    MText tWidth = new MText(MPos.pos("[[<>" + pWidth + ",[]<8>p", tBlocks)).title("wid");
    MText tHeight = new MText(MPos.pos("[[<>" + pWidth + ",[]<8>p", tWidth)).title("hig");
    MText tLength = new MText(MPos.pos("[[<>" + pWidth + ",[]<8>p<30>", tHeight)).title("len");
    ViewUtil.addInfo(tBlocks, str.getBlocks());
    IDim dim = str.getDim();
    ViewUtil.addInfo(tWidth, MLangManager.rep("te.mBlk", CommonUtil.decMark(dim.getX())));
    ViewUtil.addInfo(tHeight, MLangManager.rep("te.mBlk", CommonUtil.decMark(dim.getY())));
    ViewUtil.addInfo(tLength, MLangManager.rep("te.mBlk", CommonUtil.decMark(dim.getZ())));
    return tLength;
  }

  @NotNull
  private IComp footerCollection(@NotNull IComp pLast) {
    MFlowPanel panelTitle = new MFlowPanel(MPos.pos("V[[<>m<>,[]45", pLast), 61, MCon.colorFrame());
    new MTitle(MPos.pos(panelTitle, "[[m,]]<>p<>")).title("strs");
    int strSize = mProject.getStructures().size();
    String[] names = new String[strSize];
    String[] blocks = new String[strSize];
    String[] strs = new String[strSize];
    String[] dimArr = new String[strSize];
    int i = 0;
    // The four arrays are filled in parallel in the structures' iteration order, so index j
    // describes the same structure in each.
    for (IStructure str : mProject.getStructures()) {
      names[i] = str.getName();
      blocks[i] = MLangManager.rep("te.blk", CommonUtil.decMark(str.getBlocks()));
      strs[i] = SharedUtil.lang("i.str", str.getName());
      IDim dim = str.getDim();
      dimArr[i] = MLangManager.rep("te.dim", CommonUtil.decMark(dim.getX()), CommonUtil.decMark(dim.getY()), CommonUtil.decMark(dim.getZ()));
      i++;
    }
    int x = 0;
    Font fontStr = MSchemeFont.font(MCon.fontText().getSize() + 1, Font.BOLD);
    for (int j = 0;j < strSize;j++) {
      x = Math.max(x, Math.max(Util.getWidth(blocks[j], strs[j]), Util.getWidth(fontStr, dimArr[j])) + 55);
    }
    for (int j = 0;j < strSize;j++) {
      MPos pos;
      // Only the first panel uses the spec with the larger leading gap, which sets it below the
      // title strip. Later panels use the same row spec.
      if (j == 0) {
        pos = MPos.pos("V||<30>M850<30>,[]<75>105", pLast);
      } else {
        pos = MPos.pos("V||<30>M850<30>,[]105<30>", pLast);
      }
      MPanel panel = new MPanel(pos, ResSearch.COLOR_BACKGROUND);
      // pLast advances to each new panel, so the next panel is anchored to it and the final one is
      // returned.
      pLast = panel;
      MText tTitle = new MText(MPos.pos(panel, "[[p,[[<16>p")).text(strs[j]);
      MText tBlocks = new MText(MPos.pos("[[<>p,[]<8>p", tTitle)).text(blocks[j]);
      new MText(MPos.pos("[[<>p,[]<8>p<>", tBlocks)).text(dimArr[j]);
      // Each collection panel gets a place button bound to that structure's name.
      buttonPlaceStructure(MPos.pos(panel, "]]p,||p"), names[j]);
    }

    return pLast;
  }

  /**
   * Handles one step out of range in each direction. With 4 images, -1 becomes 3 and 4 becomes 0.
   * Callers pass mCurImg ± 1 or a slider index, so one step is enough.
   */
  private void displayImg(int pNewId) {
    if (pNewId < 0) {
      pNewId += mSlider.length;
    } else if (pNewId >= mSlider.length) {
      pNewId -= mSlider.length;
    }
    // Reselecting the current image returns early, which leaves its icons untouched.
    if (pNewId == mCurImg) {
      return;
    }
    // The old button is reset to the normal icons before mCurImg moves, and the new button gets
    // the selected ones.
    mSlider[mCurImg].setIcon(ICON_SLIDER);
    mSlider[mCurImg].setRolloverIcon(ICON_SLIDER_BACKGROUND);
    mCurImg = pNewId;
    mSlider[mCurImg].setIcon(ICON_SLIDER_SELECTED);
    mSlider[mCurImg].setRolloverIcon(ICON_SLIDER_BACKGROUND_SELECTED);

    MTuple<String, ImageIcon> tuple = mImages.get(pNewId);
    // An image still loading shows the placeholder. The loader swaps in the real icon later if
    // that index is still current.
    mImg.setIcon(tuple == null ? ICON_LOADING : tuple.getB());
    if (mImgTitle != null) {
      mImgTitle.text(tuple == null ? "" : tuple.getA());
    }
  }

  /**
   * Runs one task per URL index. Each task fetches the screenshot from the remote host, scales it
   * to 720x405, records it, and enables its slider button.
   */
  private void loadImages(@NotNull String[] pContent) {
    mImages = new ConcurrentHashMap<>(pContent.length);
    // Fields are copied into locals so each task keeps the map, list, buttons and picture of the
    // display that started it. The images == mImages check stops a loader from an earlier display
    // from changing the picture once a newer map exists.
    ConcurrentHashMap<Integer, MTuple<String, ImageIcon>> images = mImages;
    LinkedList<MTuple<String, ImageIcon>> thumbURLS = mThumbURLS;
    MButton[] slider = mSlider;
    MPicture picture = mImg;
    // Passes at most 6, and never more than the number of URLs, as the worker quantity: 3 URLs
    // give 3, and 10 give 6.
    int thrQuan = Math.min(6, pContent.length);
    new AssemblyThread(pI -> {
      Optional<BufferedImage> img = SharedUtil.loadImg(
          SharedUtil.REMOTE + "static.planetminecraft.com/files/resource_media/screenshot/" + pContent[pI]);
      if (img.isPresent()) {
        // A loaded screenshot goes into both the thumb list and the map. If its index is the one
        // on screen, the picture updates right away.
        ImageIcon icon = ImgUtil.makePropScaled(ImgUtil.getImg(img.get()), 720, 405);
        MTuple<String, ImageIcon> tuple = new MTuple<>(pContent[pI], icon);
        synchronized (thumbURLS) {
          thumbURLS.add(tuple);
        }
        if (images != null) {
          images.put(pI, tuple);
        }
        if (images == mImages && pI == mCurImg) {
          picture.setIcon(icon);
        }
      } else if (images != null) {
        // A failed load stores the placeholder under its index, so selecting it shows the loading
        // image.
        images.put(pI, new MTuple<>(pContent[pI], ICON_LOADING));
      }
      // The button is enabled whether the load succeeded or failed. Index 0 gets the selected
      // rollover icon, because it is the image selected at display time.
      if (slider != null) {
        slider[pI].setEnabled(true);
        slider[pI].setRolloverIcon(pI == 0 ? ICON_SLIDER_BACKGROUND_SELECTED : ICON_SLIDER_BACKGROUND);
      }
    }, pContent.length, "loadImages", thrQuan).start();
  }

  @NotNull
  private MButton buttonPlaceStructure(@NotNull MPos pPos) {
    if (mProject.isCollection()) {
      throw new IllegalArgumentException("expected project");
    }
    MButton button = new MButton(pPos, SharedUtil.ICON_PLACE, SharedUtil.ICON_PLACE_HOVER, SharedUtil.ICON_PLACE_PRESSED);
    String tip = ISMContainer.getStorageManager().isProjectAdded(mProject) ? "" : "Add";
    button.addAction(pEvent -> StorageManagerWrapper.displayPlaceStructure(pEvent, mProject))
          .tip(new MTip(MLangManager.get("tip.place" + tip)));
    ViewUtil.roundButtonLabel(button, "plcStrRound", ViewUtil.LabelAlign.BOTTOM);
    return button;
  }

  /**
   * Collection variant: the action passes the cast collection and one structure name, the label is
   * on the left, and the button is not returned.
   */
  private void buttonPlaceStructure(@NotNull MPos pPos, @NotNull String pStr) {
    if (!mProject.isCollection()) {
      throw new IllegalArgumentException("expected collection");
    }
    MButton button = new MButton(pPos, SharedUtil.ICON_PLACE, SharedUtil.ICON_PLACE_HOVER, SharedUtil.ICON_PLACE_PRESSED);
    String tip = ISMContainer.getStorageManager().isProjectAdded(mProject) ? "" : "Add";
    button.addAction(pEvent -> StorageManagerWrapper.displayPlaceStructure(pEvent, (ICollection) mProject, pStr))
          .tip(new MTip(MLangManager.get("tip.place" + tip)));
    ViewUtil.roundButtonLabel(button, "plcStrRound", ViewUtil.LabelAlign.LEFT);

  }

  @NotNull
  private MButton buttonAdd(@NotNull MPos pPos) {
    MButton button = new MButton(pPos, ICON_ADD);
    button.addAction(pEvent -> StorageManagerWrapper.toggleProject(pEvent, mProject));
    button.setRolloverIcon(ICON_ADD_HOVER);

    MText tLabel = ViewUtil.roundButtonLabel(button, null, ViewUtil.LabelAlign.BOTTOM);
    // The suffix picks the collection or project wording for both tooltips.
    String tip = mProject.isCollection() ? "Col" : "Proj";
    MTip tipAdd = new MTip(MLangManager.get("tip.add" + tip));
    MTip tipRem = new MTip(MLangManager.get("tip.rem" + tip));
    // The observers ignore the object they receive, so any add or remove event of these types sets
    // this button's state.
    mObserverAdded = pStorable -> {
      button.setIcon(ICON_ADD_PRESSED);
      button.setPressedIcon(ICON_ADD);
      button.tip(tipRem);
      tLabel.title("remStr");
    };
    mObserverRemoved = pStorable -> {
      button.setIcon(ICON_ADD);
      button.setPressedIcon(ICON_ADD_PRESSED);
      button.tip(tipAdd);
      tLabel.title("addStr");
    };
    if (ISMContainer.getStorageManager().isProjectAdded(mProject)) {
      button.setIcon(ICON_ADD_PRESSED);
      button.setPressedIcon(ICON_ADD);
      button.tip(tipRem);
      tLabel.title("remStr");
    } else {
      button.setIcon(ICON_ADD);
      button.setPressedIcon(ICON_ADD_PRESSED);
      button.tip(tipAdd);
      tLabel.title("addStr");
    }
    // Both observers are registered here and kept in fields so the next displayState can remove
    // them.
    ISMContainer.getStorageManager().registerObserver(EStorageObserverType.PROJECT_COLLECTION_ADDED, mObserverAdded);
    ISMContainer.getStorageManager().registerObserver(EStorageObserverType.PROJECT_COLLECTION_REMOVED, mObserverRemoved);
    return button;
  }

  @Override
  public void afterDisplay(Integer pMode) {
    SwingUtilities.invokeLater(this::afterDisplay);
  }

  @Override
  @NotNull
  public String getURI() {
    return EURI.PRE_BROWSE.toString() + EURI.VIEW + (mProject.isCollection() ?
                                                     "collection/" :
                                                     "project/") + mProject.getURL();
  }

  @Override
  @NotNull
  public EView getView() {
    return EView.VIEW_DETAIL_PROJECT;
  }

  @Override
  public int getMenuButton() {
    return 0;
  }

  /**
   * Has to be called before displayState, because building the page dereferences mProject right
   * away.
   */
  public void setProject(IProject pProject) {
    mProject = pProject;
  }
}
