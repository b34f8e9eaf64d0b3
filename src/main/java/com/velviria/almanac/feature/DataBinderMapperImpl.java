/*
 * Turns an inflated root view into the binding object for one of this module's 99 layouts. It also
 * answers two reverse questions: which layout a root tag names, and which property name a BR id
 * stands for. A request carries an R.layout value, which INTERNAL_LAYOUT_ID_LOOKUP turns into a
 * local id. getDataBinder then picks one of two create methods from that id, and the chosen method
 * checks the root view's tag text before it builds the binding. getLayoutId and
 * convertBrIdToString read the two nested static tables, and collectDependencies hands back six
 * further mappers. Every table is filled in a static initializer when its class loads, so no setup
 * call is needed before the first lookup.
 */
package com.velviria.almanac.feature;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.databinding.AlmanacActivityDetailsBindingImpl;
import com.velviria.almanac.feature.databinding.AlmanacBinderDetailsBindingImpl;
import com.velviria.almanac.feature.databinding.AlmanacBinderDetailsTextBindingImpl;
import com.velviria.almanac.feature.databinding.AlmanacBinderFmAudioBindingImpl;
import com.velviria.almanac.feature.databinding.AlmanacBinderYijiBindingImpl;
import com.velviria.almanac.feature.databinding.AlmanacBinderYijiLabelBindingImpl;
import com.velviria.almanac.feature.databinding.ArchivesActivityMarriagePickerBindingImpl;
import com.velviria.almanac.feature.databinding.ArchivesActivityPickerBindingImpl;
import com.velviria.almanac.feature.databinding.ArchivesBinderMarriageBindingImpl;
import com.velviria.almanac.feature.databinding.ArchivesBinderMarriageEditableBindingImpl;
import com.velviria.almanac.feature.databinding.ArchivesBinderUserBindingImpl;
import com.velviria.almanac.feature.databinding.ArchivesDialogUserPayMenusBindingImpl;
import com.velviria.almanac.feature.databinding.CourseActivityBookChapterContentBindingImpl;
import com.velviria.almanac.feature.databinding.CourseActivityBookChapterListBindingImpl;
import com.velviria.almanac.feature.databinding.CourseActivityBookListBindingImpl;
import com.velviria.almanac.feature.databinding.CourseActivityBookReadingSettingsBindingImpl;
import com.velviria.almanac.feature.databinding.CourseActivityCourseDetailsBindingImpl;
import com.velviria.almanac.feature.databinding.CourseBinderBlockBooksBindingImpl;
import com.velviria.almanac.feature.databinding.CourseBinderBlockBooksChildBindingImpl;
import com.velviria.almanac.feature.databinding.CourseBinderBlockCategoryBindingImpl;
import com.velviria.almanac.feature.databinding.CourseBinderBlockCategoryChildBindingImpl;
import com.velviria.almanac.feature.databinding.CourseBinderBlockCoursesBindingImpl;
import com.velviria.almanac.feature.databinding.CourseBinderBlockCoursesChildBindingImpl;
import com.velviria.almanac.feature.databinding.CourseBinderBookChapterAuthorBindingImpl;
import com.velviria.almanac.feature.databinding.CourseBinderBookChapterBindingImpl;
import com.velviria.almanac.feature.databinding.CourseBinderBookListBindingImpl;
import com.velviria.almanac.feature.databinding.CourseBinderHandBookBindingImpl;
import com.velviria.almanac.feature.databinding.CourseDetailsBinderBannerBindingImpl;
import com.velviria.almanac.feature.databinding.CourseDetailsBinderClassesBindingImpl;
import com.velviria.almanac.feature.databinding.CourseDetailsBinderIntroBindingImpl;
import com.velviria.almanac.feature.databinding.CourseDetailsBinderNodeBindingImpl;
import com.velviria.almanac.feature.databinding.CourseFragmentBookListBindingImpl;
import com.velviria.almanac.feature.databinding.CourseFragmentClassBindingImpl;
import com.velviria.almanac.feature.databinding.CourseFragmentDetailsBindingImpl;
import com.velviria.almanac.feature.databinding.CourseFragmentHandBookBindingImpl;
import com.velviria.almanac.feature.databinding.CourseFragmentIntroBindingImpl;
import com.velviria.almanac.feature.databinding.DreamItemHotBindingImpl;
import com.velviria.almanac.feature.databinding.DreamItemSearchBindingImpl;
import com.velviria.almanac.feature.databinding.DreamItemTypeBindingImpl;
import com.velviria.almanac.feature.databinding.DreamUiDetailsBindingImpl;
import com.velviria.almanac.feature.databinding.DreamUiMainBindingImpl;
import com.velviria.almanac.feature.databinding.DreamUiSearchBindingImpl;
import com.velviria.almanac.feature.databinding.FolkloreDialogDecodeBindingImpl;
import com.velviria.almanac.feature.databinding.FolkloreItemOmenBindingImpl;
import com.velviria.almanac.feature.databinding.FolkloreUiMainBindingImpl;
import com.velviria.almanac.feature.databinding.HandbookActivityDetailsBindingImpl;
import com.velviria.almanac.feature.databinding.HandbookActivityMainBindingImpl;
import com.velviria.almanac.feature.databinding.HandbookItemCategoryBindingImpl;
import com.velviria.almanac.feature.databinding.HandbookItemDetailsImageBindingImpl;
import com.velviria.almanac.feature.databinding.HandbookItemDetailsTextBindingImpl;
import com.velviria.almanac.feature.databinding.HandbookItemEssayBindingImpl;
import com.velviria.almanac.feature.databinding.GarratixFmMainNewBindingImpl;
import com.velviria.almanac.feature.databinding.GarratixFmMainOldBindingImpl;
import com.velviria.almanac.feature.databinding.GarratixItemDecodeGodBindingImpl;
import com.velviria.almanac.feature.databinding.GarratixItemDecodeVipIntroBindingImpl;
import com.velviria.almanac.feature.databinding.GarratixItemGodBindingImpl;
import com.velviria.almanac.feature.databinding.GarratixItemMainNewBindingImpl;
import com.velviria.almanac.feature.databinding.GarratixItemMainNewBodyBindingImpl;
import com.velviria.almanac.feature.databinding.GarratixItemMainNewTitleBindingImpl;
import com.velviria.almanac.feature.databinding.GarratixItemMainOldBindingImpl;
import com.velviria.almanac.feature.databinding.GarratixItemMySaveBindingImpl;
import com.velviria.almanac.feature.databinding.GarratixUiGodDetailsBindingImpl;
import com.velviria.almanac.feature.databinding.GarratixUiMySaveBindingImpl;
import com.velviria.almanac.feature.databinding.GarratixUiResultBindingImpl;
import com.velviria.almanac.feature.databinding.PopularRecommendActivityBindingImpl;
import com.velviria.almanac.feature.databinding.PopularRecommendFragmentBindingImpl;
import com.velviria.almanac.feature.databinding.ToolBinderCardsBindingImpl;
import com.velviria.almanac.feature.databinding.ToolBinderCardsMenuBindingImpl;
import com.velviria.almanac.feature.databinding.ToolsActivityCalravioListBindingImpl;
import com.velviria.almanac.feature.databinding.ToolsActivityToolsListBindingImpl;
import com.velviria.almanac.feature.databinding.VipBinderBlockCourseBindingImpl;
import com.velviria.almanac.feature.databinding.VipBinderBlockCourseChildBindingImpl;
import com.velviria.almanac.feature.databinding.VipBinderBlockGiftBindingImpl;
import com.velviria.almanac.feature.databinding.VipBinderBlockImageColumns2BindingImpl;
import com.velviria.almanac.feature.databinding.VipBinderBlockImageColumns2ChildBindingImpl;
import com.velviria.almanac.feature.databinding.VipBinderBlockRushBindingImpl;
import com.velviria.almanac.feature.databinding.VipBinderBlockToolsBindingImpl;
import com.velviria.almanac.feature.databinding.VipBinderBlockToolsChildBindingImpl;
import com.velviria.almanac.feature.databinding.VipBinderBlockWallpaperBindingImpl;
import com.velviria.almanac.feature.databinding.VipBinderBlockWallpaperChildBindingImpl;
import com.velviria.almanac.feature.databinding.VipBinderBlockWealBindingImpl;
import com.velviria.almanac.feature.databinding.VipBinderBlockWealChildBindingImpl;
import com.velviria.almanac.feature.databinding.VipBinderNewUserBindingImpl;
import com.velviria.almanac.feature.databinding.VipBinderPayModeBindingImpl;
import com.velviria.almanac.feature.databinding.VipBinderSaleNewProductBindingImpl;
import com.velviria.almanac.feature.databinding.VipBinderSaleNewWealBindingImpl;
import com.velviria.almanac.feature.databinding.VipBinderSaleProductBindingImpl;
import com.velviria.almanac.feature.databinding.VipBinderSaleWealBindingImpl;
import com.velviria.almanac.feature.databinding.VipBinderUserBindingImpl;
import com.velviria.almanac.feature.databinding.VipFmMainTabBindingImpl;
import com.velviria.almanac.feature.databinding.VipFmVipContentBindingImpl;
import com.velviria.almanac.feature.databinding.VipFmVipDetailBindingImpl;
import com.velviria.almanac.feature.databinding.VipFmVipNewSaleBindingImpl;
import com.velviria.almanac.feature.databinding.VipFmVipSaleBindingImpl;
import com.velviria.almanac.feature.databinding.WallpaperActivityPreviewBindingImpl;
import com.velviria.almanac.feature.databinding.WallpaperBinderPreviewBindingImpl;
import com.velviria.almanac.feature.databinding.WallpaperDialogDownloadBindingImpl;
import com.velviria.almanac.feature.databinding.WallpaperDialogIntroBindingImpl;
import com.velviria.almanac.feature.databinding.XingzuoFmQuatatorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to their binding classes, and maps root-view tags back to
 * layout ids. Each layout has a dense local id from 1 to 99, given in alphabetical order of the
 * layout name. The local ids drive the switches below, and the R.layout values serve only as table
 * keys. Adding a layout takes four matching pieces: a constant, an INTERNAL_LAYOUT_ID_LOOKUP
 * entry, a case in the method for its group, and an InnerLayoutIdLookup entry. Unknown layouts,
 * tags and BR ids are answered with null or 0, not with an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local id 1, the lowest. Local ids start at 1, not 0, because getDataBinder reads a 0 from
   * INTERNAL_LAYOUT_ID_LOOKUP as "layout unknown". A layout given local id 0 would therefore never
   * reach either create method and would always come back as null.
   */
  private static final int LAYOUT_ALMANACACTIVITYDETAILS = 1;

  private static final int LAYOUT_ALMANACBINDERDETAILS = 2;

  private static final int LAYOUT_ALMANACBINDERDETAILSTEXT = 3;

  private static final int LAYOUT_ALMANACBINDERFMAUDIO = 4;

  private static final int LAYOUT_ALMANACBINDERYIJI = 5;

  private static final int LAYOUT_ALMANACBINDERYIJILABEL = 6;

  /**
   * Local ids 7 through 12 are the archives layouts, all handled by createFirstGroupBinding
   * because (12 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ARCHIVESACTIVITYMARRIAGEPICKER = 7;

  private static final int LAYOUT_ARCHIVESACTIVITYPICKER = 8;

  private static final int LAYOUT_ARCHIVESBINDERMARRIAGE = 9;

  private static final int LAYOUT_ARCHIVESBINDERMARRIAGEEDITABLE = 10;

  private static final int LAYOUT_ARCHIVESBINDERUSER = 11;

  private static final int LAYOUT_ARCHIVESDIALOGUSERPAYMENUS = 12;

  /**
   * Local ids 13 through 36 are the 24 course layouts, the largest block in the first group.
   */
  private static final int LAYOUT_COURSEACTIVITYBOOKCHAPTERCONTENT = 13;

  private static final int LAYOUT_COURSEACTIVITYBOOKCHAPTERLIST = 14;

  private static final int LAYOUT_COURSEACTIVITYBOOKLIST = 15;

  private static final int LAYOUT_COURSEACTIVITYBOOKREADINGSETTINGS = 16;

  private static final int LAYOUT_COURSEACTIVITYCOURSEDETAILS = 17;

  private static final int LAYOUT_COURSEBINDERBLOCKBOOKS = 18;

  private static final int LAYOUT_COURSEBINDERBLOCKBOOKSCHILD = 19;

  private static final int LAYOUT_COURSEBINDERBLOCKCATEGORY = 20;

  private static final int LAYOUT_COURSEBINDERBLOCKCATEGORYCHILD = 21;

  private static final int LAYOUT_COURSEBINDERBLOCKCOURSES = 22;

  private static final int LAYOUT_COURSEBINDERBLOCKCOURSESCHILD = 23;

  private static final int LAYOUT_COURSEBINDERBOOKCHAPTER = 24;

  private static final int LAYOUT_COURSEBINDERBOOKCHAPTERAUTHOR = 25;

  private static final int LAYOUT_COURSEBINDERBOOKLIST = 26;

  private static final int LAYOUT_COURSEBINDERHANDBOOK = 27;

  private static final int LAYOUT_COURSEDETAILSBINDERBANNER = 28;

  private static final int LAYOUT_COURSEDETAILSBINDERCLASSES = 29;

  private static final int LAYOUT_COURSEDETAILSBINDERINTRO = 30;

  private static final int LAYOUT_COURSEDETAILSBINDERNODE = 31;

  private static final int LAYOUT_COURSEFRAGMENTBOOKLIST = 32;

  private static final int LAYOUT_COURSEFRAGMENTCLASS = 33;

  private static final int LAYOUT_COURSEFRAGMENTDETAILS = 34;

  private static final int LAYOUT_COURSEFRAGMENTHANDBOOK = 35;

  private static final int LAYOUT_COURSEFRAGMENTINTRO = 36;

  private static final int LAYOUT_DREAMITEMHOT = 37;

  private static final int LAYOUT_DREAMITEMSEARCH = 38;

  private static final int LAYOUT_DREAMITEMTYPE = 39;

  private static final int LAYOUT_DREAMUIDETAILS = 40;

  private static final int LAYOUT_DREAMUIMAIN = 41;

  private static final int LAYOUT_DREAMUISEARCH = 42;

  private static final int LAYOUT_FOLKLOREDIALOGDECODE = 43;

  private static final int LAYOUT_FOLKLOREITEMOMEN = 44;

  private static final int LAYOUT_FOLKLOREUIMAIN = 45;

  private static final int LAYOUT_HANDBOOKACTIVITYDETAILS = 46;

  private static final int LAYOUT_HANDBOOKACTIVITYMAIN = 47;

  private static final int LAYOUT_HANDBOOKITEMCATEGORY = 48;

  private static final int LAYOUT_HANDBOOKITEMDETAILSIMAGE = 49;

  /**
   * Local id 50, the last id of the first group. Here (50 - 1) / 50 = 0, so getDataBinder sends it
   * to createFirstGroupBinding, where its case is the final one.
   */
  private static final int LAYOUT_HANDBOOKITEMDETAILSTEXT = 50;

  /**
   * Local id 51, the first id of the second group, because (51 - 1) / 50 = 1. Its case lives in
   * createSecondGroupBinding, so the value must stay above 50 for getDataBinder to reach that case
   * at all.
   */
  private static final int LAYOUT_HANDBOOKITEMESSAY = 51;

  /**
   * Holds the local id that the lookup table and the matching case pair with garratix_fm_main_new.
   * This constant and the twelve after it, up to 64, all stand for garratix layouts, so a search
   * by constant name and a search by tag text find the same entries under different words.
   */
  private static final int LAYOUT_LINGQIANFMMAINNEW = 52;

  private static final int LAYOUT_LINGQIANFMMAINOLD = 53;

  private static final int LAYOUT_LINGQIANITEMDECODEGOD = 54;

  private static final int LAYOUT_LINGQIANITEMDECODEVIPINTRO = 55;

  private static final int LAYOUT_LINGQIANITEMGOD = 56;

  private static final int LAYOUT_LINGQIANITEMMAINNEW = 57;

  private static final int LAYOUT_LINGQIANITEMMAINNEWBODY = 58;

  private static final int LAYOUT_LINGQIANITEMMAINNEWTITLE = 59;

  private static final int LAYOUT_LINGQIANITEMMAINOLD = 60;

  private static final int LAYOUT_LINGQIANITEMMYSAVE = 61;

  private static final int LAYOUT_LINGQIANUIGODDETAILS = 62;

  private static final int LAYOUT_LINGQIANUIMYSAVE = 63;

  private static final int LAYOUT_LINGQIANUIRESULT = 64;

  private static final int LAYOUT_POPULARRECOMMENDACTIVITY = 65;

  private static final int LAYOUT_POPULARRECOMMENDFRAGMENT = 66;

  private static final int LAYOUT_TOOLBINDERCARDS = 67;

  private static final int LAYOUT_TOOLBINDERCARDSMENU = 68;

  /**
   * Local id 69. The lookup, the case and the tag table all pair it with
   * tools_activity_calravio_list, and that tag text is what the create method checks.
   */
  private static final int LAYOUT_TOOLSACTIVITYCESUANLIST = 69;

  private static final int LAYOUT_TOOLSACTIVITYTOOLSLIST = 70;

  /**
   * Local ids 71 through 94 are the 24 vip layouts, all in the second group.
   */
  private static final int LAYOUT_VIPBINDERBLOCKCOURSE = 71;

  private static final int LAYOUT_VIPBINDERBLOCKCOURSECHILD = 72;

  private static final int LAYOUT_VIPBINDERBLOCKGIFT = 73;

  private static final int LAYOUT_VIPBINDERBLOCKIMAGECOLUMNS2 = 74;

  private static final int LAYOUT_VIPBINDERBLOCKIMAGECOLUMNS2CHILD = 75;

  private static final int LAYOUT_VIPBINDERBLOCKRUSH = 76;

  private static final int LAYOUT_VIPBINDERBLOCKTOOLS = 77;

  private static final int LAYOUT_VIPBINDERBLOCKTOOLSCHILD = 78;

  private static final int LAYOUT_VIPBINDERBLOCKWALLPAPER = 79;

  private static final int LAYOUT_VIPBINDERBLOCKWALLPAPERCHILD = 80;

  private static final int LAYOUT_VIPBINDERBLOCKWEAL = 81;

  private static final int LAYOUT_VIPBINDERBLOCKWEALCHILD = 82;

  private static final int LAYOUT_VIPBINDERNEWUSER = 83;

  private static final int LAYOUT_VIPBINDERPAYMODE = 84;

  private static final int LAYOUT_VIPBINDERSALENEWPRODUCT = 85;

  private static final int LAYOUT_VIPBINDERSALENEWWEAL = 86;

  private static final int LAYOUT_VIPBINDERSALEPRODUCT = 87;

  private static final int LAYOUT_VIPBINDERSALEWEAL = 88;

  private static final int LAYOUT_VIPBINDERUSER = 89;

  private static final int LAYOUT_VIPFMMAINTAB = 90;

  private static final int LAYOUT_VIPFMVIPCONTENT = 91;

  private static final int LAYOUT_VIPFMVIPDETAIL = 92;

  private static final int LAYOUT_VIPFMVIPNEWSALE = 93;

  private static final int LAYOUT_VIPFMVIPSALE = 94;

  /**
   * Local ids 95 through 98 are the four wallpaper layouts.
   */
  private static final int LAYOUT_WALLPAPERACTIVITYPREVIEW = 95;

  private static final int LAYOUT_WALLPAPERBINDERPREVIEW = 96;

  private static final int LAYOUT_WALLPAPERDIALOGDOWNLOAD = 97;

  /**
   * The constants run 1..99 with no gaps. Ids up to 100 would still land in
   * the second group. Id 101 gives (101 - 1) / 50 = 2, and getDataBinder has no branch for that,
   * so it would return null.
   */
  private static final int LAYOUT_WALLPAPERDIALOGINTRO = 98;

  /**
   * Local id 99, the highest. With ids starting at 1 and no gaps, the highest id equals the number
   * of layouts. That number also sizes INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_XINGZUOFMQUATATOR = 99;

  /**
   * Maps a resource id to its local id. The initial capacity of 99 equals the number of entries
   * put in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(99);

  static {
    // The field initializer above runs before this block because it comes first in the text, so
    // the map exists when the puts run. Keys are R.layout resource ids and values are local ids.
    // Each put must pair a layout with the constant whose case builds that same layout. A
    // mismatched pair would route the view to a case whose exact tag check fails and throws.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_activity_details, LAYOUT_ALMANACACTIVITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_binder_details, LAYOUT_ALMANACBINDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_binder_details_text, LAYOUT_ALMANACBINDERDETAILSTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_binder_fm_audio, LAYOUT_ALMANACBINDERFMAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_binder_yiji, LAYOUT_ALMANACBINDERYIJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_binder_yiji_label, LAYOUT_ALMANACBINDERYIJILABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.archives_activity_marriage_picker, LAYOUT_ARCHIVESACTIVITYMARRIAGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.archives_activity_picker, LAYOUT_ARCHIVESACTIVITYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.archives_binder_marriage, LAYOUT_ARCHIVESBINDERMARRIAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.archives_binder_marriage_editable, LAYOUT_ARCHIVESBINDERMARRIAGEEDITABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.archives_binder_user, LAYOUT_ARCHIVESBINDERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.archives_dialog_user_pay_menus, LAYOUT_ARCHIVESDIALOGUSERPAYMENUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_activity_book_chapter_content, LAYOUT_COURSEACTIVITYBOOKCHAPTERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_activity_book_chapter_list, LAYOUT_COURSEACTIVITYBOOKCHAPTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_activity_book_list, LAYOUT_COURSEACTIVITYBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_activity_book_reading_settings, LAYOUT_COURSEACTIVITYBOOKREADINGSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_activity_course_details, LAYOUT_COURSEACTIVITYCOURSEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_binder_block_books, LAYOUT_COURSEBINDERBLOCKBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_binder_block_books_child, LAYOUT_COURSEBINDERBLOCKBOOKSCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_binder_block_category, LAYOUT_COURSEBINDERBLOCKCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_binder_block_category_child, LAYOUT_COURSEBINDERBLOCKCATEGORYCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_binder_block_courses, LAYOUT_COURSEBINDERBLOCKCOURSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_binder_block_courses_child, LAYOUT_COURSEBINDERBLOCKCOURSESCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_binder_book_chapter, LAYOUT_COURSEBINDERBOOKCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_binder_book_chapter_author, LAYOUT_COURSEBINDERBOOKCHAPTERAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_binder_book_list, LAYOUT_COURSEBINDERBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_binder_hand_book, LAYOUT_COURSEBINDERHANDBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_details_binder_banner, LAYOUT_COURSEDETAILSBINDERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_details_binder_classes, LAYOUT_COURSEDETAILSBINDERCLASSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_details_binder_intro, LAYOUT_COURSEDETAILSBINDERINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_details_binder_node, LAYOUT_COURSEDETAILSBINDERNODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_fragment_book_list, LAYOUT_COURSEFRAGMENTBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_fragment_class, LAYOUT_COURSEFRAGMENTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_fragment_details, LAYOUT_COURSEFRAGMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_fragment_hand_book, LAYOUT_COURSEFRAGMENTHANDBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_fragment_intro, LAYOUT_COURSEFRAGMENTINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dream_item_hot, LAYOUT_DREAMITEMHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dream_item_search, LAYOUT_DREAMITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dream_item_type, LAYOUT_DREAMITEMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dream_ui_details, LAYOUT_DREAMUIDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dream_ui_main, LAYOUT_DREAMUIMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dream_ui_search, LAYOUT_DREAMUISEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.folklore_dialog_decode, LAYOUT_FOLKLOREDIALOGDECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.folklore_item_omen, LAYOUT_FOLKLOREITEMOMEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.folklore_ui_main, LAYOUT_FOLKLOREUIMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.handbook_activity_details, LAYOUT_HANDBOOKACTIVITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.handbook_activity_main, LAYOUT_HANDBOOKACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.handbook_item_category, LAYOUT_HANDBOOKITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.handbook_item_details_image, LAYOUT_HANDBOOKITEMDETAILSIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.handbook_item_details_text, LAYOUT_HANDBOOKITEMDETAILSTEXT);
    // handbook_item_essay gets local id 51. Although it belongs with the handbook layouts just
    // above, its binding is built by createSecondGroupBinding, since the group is picked from the
    // id alone.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.handbook_item_essay, LAYOUT_HANDBOOKITEMESSAY);
    // The garratix layouts take local ids 52 through 64 through the LAYOUT_LINGQIAN constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garratix_fm_main_new, LAYOUT_LINGQIANFMMAINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garratix_fm_main_old, LAYOUT_LINGQIANFMMAINOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garratix_item_decode_god, LAYOUT_LINGQIANITEMDECODEGOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garratix_item_decode_vip_intro, LAYOUT_LINGQIANITEMDECODEVIPINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garratix_item_god, LAYOUT_LINGQIANITEMGOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garratix_item_main_new, LAYOUT_LINGQIANITEMMAINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garratix_item_main_new_body, LAYOUT_LINGQIANITEMMAINNEWBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garratix_item_main_new_title, LAYOUT_LINGQIANITEMMAINNEWTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garratix_item_main_old, LAYOUT_LINGQIANITEMMAINOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garratix_item_my_save, LAYOUT_LINGQIANITEMMYSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garratix_ui_god_details, LAYOUT_LINGQIANUIGODDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garratix_ui_my_save, LAYOUT_LINGQIANUIMYSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garratix_ui_result, LAYOUT_LINGQIANUIRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popular_recommend_activity, LAYOUT_POPULARRECOMMENDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popular_recommend_fragment, LAYOUT_POPULARRECOMMENDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_binder_cards, LAYOUT_TOOLBINDERCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_binder_cards_menu, LAYOUT_TOOLBINDERCARDSMENU);
    // tools_activity_calravio_list is mapped to local id 69 through
    // LAYOUT_TOOLSACTIVITYCESUANLIST.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tools_activity_calravio_list, LAYOUT_TOOLSACTIVITYCESUANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tools_activity_tools_list, LAYOUT_TOOLSACTIVITYTOOLSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_binder_block_course, LAYOUT_VIPBINDERBLOCKCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_binder_block_course_child, LAYOUT_VIPBINDERBLOCKCOURSECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_binder_block_gift, LAYOUT_VIPBINDERBLOCKGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_binder_block_image_columns2, LAYOUT_VIPBINDERBLOCKIMAGECOLUMNS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_binder_block_image_columns2_child, LAYOUT_VIPBINDERBLOCKIMAGECOLUMNS2CHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_binder_block_rush, LAYOUT_VIPBINDERBLOCKRUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_binder_block_tools, LAYOUT_VIPBINDERBLOCKTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_binder_block_tools_child, LAYOUT_VIPBINDERBLOCKTOOLSCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_binder_block_wallpaper, LAYOUT_VIPBINDERBLOCKWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_binder_block_wallpaper_child, LAYOUT_VIPBINDERBLOCKWALLPAPERCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_binder_block_weal, LAYOUT_VIPBINDERBLOCKWEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_binder_block_weal_child, LAYOUT_VIPBINDERBLOCKWEALCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_binder_new_user, LAYOUT_VIPBINDERNEWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_binder_pay_mode, LAYOUT_VIPBINDERPAYMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_binder_sale_new_product, LAYOUT_VIPBINDERSALENEWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_binder_sale_new_weal, LAYOUT_VIPBINDERSALENEWWEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_binder_sale_product, LAYOUT_VIPBINDERSALEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_binder_sale_weal, LAYOUT_VIPBINDERSALEWEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_binder_user, LAYOUT_VIPBINDERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_fm_main_tab, LAYOUT_VIPFMMAINTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_fm_vip_content, LAYOUT_VIPFMVIPCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_fm_vip_detail, LAYOUT_VIPFMVIPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_fm_vip_new_sale, LAYOUT_VIPFMVIPNEWSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_fm_vip_sale, LAYOUT_VIPFMVIPSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_activity_preview, LAYOUT_WALLPAPERACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_binder_preview, LAYOUT_WALLPAPERBINDERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_dialog_download, LAYOUT_WALLPAPERDIALOGDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_dialog_intro, LAYOUT_WALLPAPERDIALOGINTRO);
    // Last entry, local id 99. SparseIntArray.put on a key it already holds replaces the old
    // value. A duplicated R.layout key would therefore keep only the later local id, with no error
    // raised.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xingzuo_fm_quatator, LAYOUT_XINGZUOFMQUATATOR);
  }

  /**
   * Builds the binding for one root view. The R.layout value in layoutId is first turned into a
   * local id. A result of 0 means the layout is not in this module's table, and the method returns
   * null without touching view. For a known layout the view's tag must be non-null, the group
   * comes from the local id, and the create method then checks the tag's exact text. Each
   * successful call returns a newly constructed binding object; nothing is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. An R.layout value belonging to
    // another module, or a made-up number such as -1, therefore gives 0 here and ends in the null
    // return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Strictly greater than 0, because valid local ids are 1..99 and 0 is the default for an
    // absent key.
    if(localizedLayoutId > 0) {
      // Only a known layout reads the tag, so view must be non-null in that case. A null view with
      // an unknown layoutId just returns null. A null view with a known layoutId fails on this
      // call.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag throws a plain RuntimeException here. A tag that is present but has the
        // wrong text throws IllegalArgumentException from the create method instead. A caller that
        // catches only IllegalArgumentException will not catch this case.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 across the two factory methods
      int groupIndex = (localizedLayoutId - 1) / 50;
      // Worked examples: local id 1 gives 0 / 50 = 0 and local id 50 gives 49 / 50 = 0, so both go
      // to the first group. Local id 51 gives 50 / 50 = 1 and local id 99 gives 98 / 50 = 1, so
      // both go to the second. Integer division drops the remainder, which is what keeps exactly
      // fifty ids in the first group.
      if (groupIndex == 0) {
        return createFirstGroupBinding(component, view, localizedLayoutId, tag);
      }
      // The value passed on is still the local id, not the R.layout value, because the cases in
      // both create methods switch on the local LAYOUT_ constants.
      if (groupIndex == 1) {
        return createSecondGroupBinding(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for layouts not in the table, and for a group index other than 0 or 1, which ids
    // 1..99 cannot produce.
    return null;
  }

  /**
   * Turns a root tag such as "layout/dream_ui_main_0" into R.layout.dream_ui_main. The result is
   * an R.layout value, the same kind getDataBinder takes, so the two can be chained as
   * getDataBinder(component, view, getLayoutId(tag)). A tag that is not in the table yields 0, and
   * getDataBinder in turn maps 0 to null.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early keeps a null tag away from the map. The answer for null, 0, is the same as
    // for a tag that matches nothing.
    if (tag == null) {
      return 0;
    }
    // The match is exact and case-sensitive. "layout/dream_ui_main" without the "_0" suffix, or
    // the same text in upper case, is not found and leads to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only when an entry was found. Unboxing the null that HashMap.get returns
    // for a missing key would throw a NullPointerException, and the conditional avoids that.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the property name for a BR id in InnerBrLookup. Ids 0 through 37 are held. Any other
   * id, such as 38 or -1, gets null from SparseArray.get, and this method passes that null on
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // For example, id 35 gives "vm" and id 0 gives "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The multi-root form of getDataBinder. It returns null in every case. Its only other outcome is
   * the RuntimeException for a known layout whose first view has no tag. None of this module's
   * layouts is built from several root views through this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns before the lookup, so reading views[0] below never goes out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same R.layout-to-local-id step as in the single-view form. When it gives 0, for
    // an unknown layout, no view is read at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and the later views are never read. views[0] must be
      // non-null when the layout is known, or this call fails.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known layouts whose first view carries a tag.
    return null;
  }

  /**
   * Builds the binding for local ids 1 through 50. Each case compares the tag with one fixed
   * string. On a match it returns a new binding built from component and view. Otherwise it throws
   * IllegalArgumentException, whose message names the layout and shows the tag it received.
   * Calling equals on the string literal means a tag of another type, such as an Integer, is
   * simply unequal rather than causing a ClassCastException.
   */
  private ViewDataBinding createFirstGroupBinding(DataBindingComponent component, View view,int layoutId, Object tag) {
    // The parameter named layoutId carries the local id from INTERNAL_LAYOUT_ID_LOOKUP, not an
    // R.layout value. The cases here are the LAYOUT_ constants 1 through 50.
    switch(layoutId) {
      // Local id 1. An exact match on "layout/almanac_activity_details_0" returns a new
      // AlmanacActivityDetailsBindingImpl. Any other tag, for instance
      // "layout/almanac_activity_details_1", throws with that tag in the message. Every case below
      // follows the same pattern; only the tag text and the binding class change.
      case  LAYOUT_ALMANACACTIVITYDETAILS: {
        if ("layout/almanac_activity_details_0".equals(tag)) {
          return new AlmanacActivityDetailsBindingImpl(component, view);
        }
        // The message is built by string concatenation, so a non-String tag appears in it through
        // its toString().
        throw new IllegalArgumentException("The tag for almanac_activity_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ALMANACBINDERDETAILS: {
        if ("layout/almanac_binder_details_0".equals(tag)) {
          return new AlmanacBinderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for almanac_binder_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ALMANACBINDERDETAILSTEXT: {
        if ("layout/almanac_binder_details_text_0".equals(tag)) {
          return new AlmanacBinderDetailsTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for almanac_binder_details_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ALMANACBINDERFMAUDIO: {
        if ("layout/almanac_binder_fm_audio_0".equals(tag)) {
          return new AlmanacBinderFmAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for almanac_binder_fm_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_ALMANACBINDERYIJI: {
        if ("layout/almanac_binder_yiji_0".equals(tag)) {
          return new AlmanacBinderYijiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for almanac_binder_yiji is invalid. Received: " + tag);
      }
      case  LAYOUT_ALMANACBINDERYIJILABEL: {
        if ("layout/almanac_binder_yiji_label_0".equals(tag)) {
          return new AlmanacBinderYijiLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for almanac_binder_yiji_label is invalid. Received: " + tag);
      }
      // Local id 7, the first of the archives cases, which run through local id 12.
      case  LAYOUT_ARCHIVESACTIVITYMARRIAGEPICKER: {
        if ("layout/archives_activity_marriage_picker_0".equals(tag)) {
          return new ArchivesActivityMarriagePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for archives_activity_marriage_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ARCHIVESACTIVITYPICKER: {
        if ("layout/archives_activity_picker_0".equals(tag)) {
          return new ArchivesActivityPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for archives_activity_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ARCHIVESBINDERMARRIAGE: {
        if ("layout/archives_binder_marriage_0".equals(tag)) {
          return new ArchivesBinderMarriageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for archives_binder_marriage is invalid. Received: " + tag);
      }
      case  LAYOUT_ARCHIVESBINDERMARRIAGEEDITABLE: {
        if ("layout/archives_binder_marriage_editable_0".equals(tag)) {
          return new ArchivesBinderMarriageEditableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for archives_binder_marriage_editable is invalid. Received: " + tag);
      }
      case  LAYOUT_ARCHIVESBINDERUSER: {
        if ("layout/archives_binder_user_0".equals(tag)) {
          return new ArchivesBinderUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for archives_binder_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ARCHIVESDIALOGUSERPAYMENUS: {
        if ("layout/archives_dialog_user_pay_menus_0".equals(tag)) {
          return new ArchivesDialogUserPayMenusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for archives_dialog_user_pay_menus is invalid. Received: " + tag);
      }
      // Local id 13, the first of the 24 course cases, which run through local id 36.
      case  LAYOUT_COURSEACTIVITYBOOKCHAPTERCONTENT: {
        if ("layout/course_activity_book_chapter_content_0".equals(tag)) {
          return new CourseActivityBookChapterContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_activity_book_chapter_content is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEACTIVITYBOOKCHAPTERLIST: {
        if ("layout/course_activity_book_chapter_list_0".equals(tag)) {
          return new CourseActivityBookChapterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_activity_book_chapter_list is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEACTIVITYBOOKLIST: {
        if ("layout/course_activity_book_list_0".equals(tag)) {
          return new CourseActivityBookListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_activity_book_list is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEACTIVITYBOOKREADINGSETTINGS: {
        if ("layout/course_activity_book_reading_settings_0".equals(tag)) {
          return new CourseActivityBookReadingSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_activity_book_reading_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEACTIVITYCOURSEDETAILS: {
        if ("layout/course_activity_course_details_0".equals(tag)) {
          return new CourseActivityCourseDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_activity_course_details is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEBINDERBLOCKBOOKS: {
        if ("layout/course_binder_block_books_0".equals(tag)) {
          return new CourseBinderBlockBooksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_binder_block_books is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEBINDERBLOCKBOOKSCHILD: {
        if ("layout/course_binder_block_books_child_0".equals(tag)) {
          return new CourseBinderBlockBooksChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_binder_block_books_child is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEBINDERBLOCKCATEGORY: {
        if ("layout/course_binder_block_category_0".equals(tag)) {
          return new CourseBinderBlockCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_binder_block_category is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEBINDERBLOCKCATEGORYCHILD: {
        if ("layout/course_binder_block_category_child_0".equals(tag)) {
          return new CourseBinderBlockCategoryChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_binder_block_category_child is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEBINDERBLOCKCOURSES: {
        if ("layout/course_binder_block_courses_0".equals(tag)) {
          return new CourseBinderBlockCoursesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_binder_block_courses is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEBINDERBLOCKCOURSESCHILD: {
        if ("layout/course_binder_block_courses_child_0".equals(tag)) {
          return new CourseBinderBlockCoursesChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_binder_block_courses_child is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEBINDERBOOKCHAPTER: {
        if ("layout/course_binder_book_chapter_0".equals(tag)) {
          return new CourseBinderBookChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_binder_book_chapter is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEBINDERBOOKCHAPTERAUTHOR: {
        if ("layout/course_binder_book_chapter_author_0".equals(tag)) {
          return new CourseBinderBookChapterAuthorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_binder_book_chapter_author is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEBINDERBOOKLIST: {
        if ("layout/course_binder_book_list_0".equals(tag)) {
          return new CourseBinderBookListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_binder_book_list is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEBINDERHANDBOOK: {
        if ("layout/course_binder_hand_book_0".equals(tag)) {
          return new CourseBinderHandBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_binder_hand_book is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEDETAILSBINDERBANNER: {
        if ("layout/course_details_binder_banner_0".equals(tag)) {
          return new CourseDetailsBinderBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_details_binder_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEDETAILSBINDERCLASSES: {
        if ("layout/course_details_binder_classes_0".equals(tag)) {
          return new CourseDetailsBinderClassesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_details_binder_classes is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEDETAILSBINDERINTRO: {
        if ("layout/course_details_binder_intro_0".equals(tag)) {
          return new CourseDetailsBinderIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_details_binder_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEDETAILSBINDERNODE: {
        if ("layout/course_details_binder_node_0".equals(tag)) {
          return new CourseDetailsBinderNodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_details_binder_node is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEFRAGMENTBOOKLIST: {
        if ("layout/course_fragment_book_list_0".equals(tag)) {
          return new CourseFragmentBookListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_fragment_book_list is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEFRAGMENTCLASS: {
        if ("layout/course_fragment_class_0".equals(tag)) {
          return new CourseFragmentClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_fragment_class is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEFRAGMENTDETAILS: {
        if ("layout/course_fragment_details_0".equals(tag)) {
          return new CourseFragmentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_fragment_details is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEFRAGMENTHANDBOOK: {
        if ("layout/course_fragment_hand_book_0".equals(tag)) {
          return new CourseFragmentHandBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_fragment_hand_book is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEFRAGMENTINTRO: {
        if ("layout/course_fragment_intro_0".equals(tag)) {
          return new CourseFragmentIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_fragment_intro is invalid. Received: " + tag);
      }
      // Local id 37. The dream cases run through 42, then the folklore cases from 43 to 45.
      case  LAYOUT_DREAMITEMHOT: {
        if ("layout/dream_item_hot_0".equals(tag)) {
          return new DreamItemHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dream_item_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_DREAMITEMSEARCH: {
        if ("layout/dream_item_search_0".equals(tag)) {
          return new DreamItemSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dream_item_search is invalid. Received: " + tag);
      }
      case  LAYOUT_DREAMITEMTYPE: {
        if ("layout/dream_item_type_0".equals(tag)) {
          return new DreamItemTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dream_item_type is invalid. Received: " + tag);
      }
      case  LAYOUT_DREAMUIDETAILS: {
        if ("layout/dream_ui_details_0".equals(tag)) {
          return new DreamUiDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dream_ui_details is invalid. Received: " + tag);
      }
      case  LAYOUT_DREAMUIMAIN: {
        if ("layout/dream_ui_main_0".equals(tag)) {
          return new DreamUiMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dream_ui_main is invalid. Received: " + tag);
      }
      case  LAYOUT_DREAMUISEARCH: {
        if ("layout/dream_ui_search_0".equals(tag)) {
          return new DreamUiSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dream_ui_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FOLKLOREDIALOGDECODE: {
        if ("layout/folklore_dialog_decode_0".equals(tag)) {
          return new FolkloreDialogDecodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for folklore_dialog_decode is invalid. Received: " + tag);
      }
      case  LAYOUT_FOLKLOREITEMOMEN: {
        if ("layout/folklore_item_omen_0".equals(tag)) {
          return new FolkloreItemOmenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for folklore_item_omen is invalid. Received: " + tag);
      }
      case  LAYOUT_FOLKLOREUIMAIN: {
        if ("layout/folklore_ui_main_0".equals(tag)) {
          return new FolkloreUiMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for folklore_ui_main is invalid. Received: " + tag);
      }
      // Local id 46, the first handbook case. Only five handbook layouts, 46 to 50, are handled in
      // this method.
      case  LAYOUT_HANDBOOKACTIVITYDETAILS: {
        if ("layout/handbook_activity_details_0".equals(tag)) {
          return new HandbookActivityDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for handbook_activity_details is invalid. Received: " + tag);
      }
      case  LAYOUT_HANDBOOKACTIVITYMAIN: {
        if ("layout/handbook_activity_main_0".equals(tag)) {
          return new HandbookActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for handbook_activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_HANDBOOKITEMCATEGORY: {
        if ("layout/handbook_item_category_0".equals(tag)) {
          return new HandbookItemCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for handbook_item_category is invalid. Received: " + tag);
      }
      case  LAYOUT_HANDBOOKITEMDETAILSIMAGE: {
        if ("layout/handbook_item_details_image_0".equals(tag)) {
          return new HandbookItemDetailsImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for handbook_item_details_image is invalid. Received: " + tag);
      }
      // Local id 50, the last case here. Local id 51, handbook_item_essay, is handled by
      // createSecondGroupBinding even though its tag starts the same way as this one.
      case  LAYOUT_HANDBOOKITEMDETAILSTEXT: {
        if ("layout/handbook_item_details_text_0".equals(tag)) {
          return new HandbookItemDetailsTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for handbook_item_details_text is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 1 through 50. getDataBinder calls this method only when the
    // group index is 0, which covers exactly ids 1 through 50, so that path does not end here.
    return null;
  }

  /**
   * Builds the binding for local ids 51..99, with the same exact-tag rule and the same exception
   * as createFirstGroupBinding.
   */
  private ViewDataBinding createSecondGroupBinding(DataBindingComponent component, View view,int layoutId, Object tag) {
    // The cases run from 51 through 99, and layoutId is again the local id rather than an R.layout
    // value.
    switch(layoutId) {
      // Local id 51. Its tag and binding class are handbook ones, but it sits in this method
      // because the group is chosen by id alone.
      case  LAYOUT_HANDBOOKITEMESSAY: {
        if ("layout/handbook_item_essay_0".equals(tag)) {
          return new HandbookItemEssayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for handbook_item_essay is invalid. Received: " + tag);
      }
      // The LAYOUT_LINGQIAN constants, 52 through 64, select the garratix tags and binding
      // classes. A search for the tag text and a search for the constant name lead to the same
      // case under different words.
      case  LAYOUT_LINGQIANFMMAINNEW: {
        if ("layout/garratix_fm_main_new_0".equals(tag)) {
          return new GarratixFmMainNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garratix_fm_main_new is invalid. Received: " + tag);
      }
      case  LAYOUT_LINGQIANFMMAINOLD: {
        if ("layout/garratix_fm_main_old_0".equals(tag)) {
          return new GarratixFmMainOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garratix_fm_main_old is invalid. Received: " + tag);
      }
      case  LAYOUT_LINGQIANITEMDECODEGOD: {
        if ("layout/garratix_item_decode_god_0".equals(tag)) {
          return new GarratixItemDecodeGodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garratix_item_decode_god is invalid. Received: " + tag);
      }
      case  LAYOUT_LINGQIANITEMDECODEVIPINTRO: {
        if ("layout/garratix_item_decode_vip_intro_0".equals(tag)) {
          return new GarratixItemDecodeVipIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garratix_item_decode_vip_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_LINGQIANITEMGOD: {
        if ("layout/garratix_item_god_0".equals(tag)) {
          return new GarratixItemGodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garratix_item_god is invalid. Received: " + tag);
      }
      case  LAYOUT_LINGQIANITEMMAINNEW: {
        if ("layout/garratix_item_main_new_0".equals(tag)) {
          return new GarratixItemMainNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garratix_item_main_new is invalid. Received: " + tag);
      }
      case  LAYOUT_LINGQIANITEMMAINNEWBODY: {
        if ("layout/garratix_item_main_new_body_0".equals(tag)) {
          return new GarratixItemMainNewBodyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garratix_item_main_new_body is invalid. Received: " + tag);
      }
      case  LAYOUT_LINGQIANITEMMAINNEWTITLE: {
        if ("layout/garratix_item_main_new_title_0".equals(tag)) {
          return new GarratixItemMainNewTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garratix_item_main_new_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LINGQIANITEMMAINOLD: {
        if ("layout/garratix_item_main_old_0".equals(tag)) {
          return new GarratixItemMainOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garratix_item_main_old is invalid. Received: " + tag);
      }
      case  LAYOUT_LINGQIANITEMMYSAVE: {
        if ("layout/garratix_item_my_save_0".equals(tag)) {
          return new GarratixItemMySaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garratix_item_my_save is invalid. Received: " + tag);
      }
      case  LAYOUT_LINGQIANUIGODDETAILS: {
        if ("layout/garratix_ui_god_details_0".equals(tag)) {
          return new GarratixUiGodDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garratix_ui_god_details is invalid. Received: " + tag);
      }
      case  LAYOUT_LINGQIANUIMYSAVE: {
        if ("layout/garratix_ui_my_save_0".equals(tag)) {
          return new GarratixUiMySaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garratix_ui_my_save is invalid. Received: " + tag);
      }
      case  LAYOUT_LINGQIANUIRESULT: {
        if ("layout/garratix_ui_result_0".equals(tag)) {
          return new GarratixUiResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garratix_ui_result is invalid. Received: " + tag);
      }
      // Local ids 65 and 66 are the two popular_recommend cases. The tool cases follow from 67 to
      // 70.
      case  LAYOUT_POPULARRECOMMENDACTIVITY: {
        if ("layout/popular_recommend_activity_0".equals(tag)) {
          return new PopularRecommendActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popular_recommend_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_POPULARRECOMMENDFRAGMENT: {
        if ("layout/popular_recommend_fragment_0".equals(tag)) {
          return new PopularRecommendFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popular_recommend_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBINDERCARDS: {
        if ("layout/tool_binder_cards_0".equals(tag)) {
          return new ToolBinderCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tool_binder_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBINDERCARDSMENU: {
        if ("layout/tool_binder_cards_menu_0".equals(tag)) {
          return new ToolBinderCardsMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tool_binder_cards_menu is invalid. Received: " + tag);
      }
      // Local id 69. The constant name and the tag text differ, and the tag
      // "layout/tools_activity_calravio_list_0" is what has to match.
      case  LAYOUT_TOOLSACTIVITYCESUANLIST: {
        if ("layout/tools_activity_calravio_list_0".equals(tag)) {
          return new ToolsActivityCalravioListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tools_activity_calravio_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLSACTIVITYTOOLSLIST: {
        if ("layout/tools_activity_tools_list_0".equals(tag)) {
          return new ToolsActivityToolsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tools_activity_tools_list is invalid. Received: " + tag);
      }
      // Local id 71, the first of the 24 vip cases, which run through 94.
      case  LAYOUT_VIPBINDERBLOCKCOURSE: {
        if ("layout/vip_binder_block_course_0".equals(tag)) {
          return new VipBinderBlockCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_binder_block_course is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPBINDERBLOCKCOURSECHILD: {
        if ("layout/vip_binder_block_course_child_0".equals(tag)) {
          return new VipBinderBlockCourseChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_binder_block_course_child is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPBINDERBLOCKGIFT: {
        if ("layout/vip_binder_block_gift_0".equals(tag)) {
          return new VipBinderBlockGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_binder_block_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPBINDERBLOCKIMAGECOLUMNS2: {
        if ("layout/vip_binder_block_image_columns2_0".equals(tag)) {
          return new VipBinderBlockImageColumns2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_binder_block_image_columns2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPBINDERBLOCKIMAGECOLUMNS2CHILD: {
        if ("layout/vip_binder_block_image_columns2_child_0".equals(tag)) {
          return new VipBinderBlockImageColumns2ChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_binder_block_image_columns2_child is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPBINDERBLOCKRUSH: {
        if ("layout/vip_binder_block_rush_0".equals(tag)) {
          return new VipBinderBlockRushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_binder_block_rush is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPBINDERBLOCKTOOLS: {
        if ("layout/vip_binder_block_tools_0".equals(tag)) {
          return new VipBinderBlockToolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_binder_block_tools is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPBINDERBLOCKTOOLSCHILD: {
        if ("layout/vip_binder_block_tools_child_0".equals(tag)) {
          return new VipBinderBlockToolsChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_binder_block_tools_child is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPBINDERBLOCKWALLPAPER: {
        if ("layout/vip_binder_block_wallpaper_0".equals(tag)) {
          return new VipBinderBlockWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_binder_block_wallpaper is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPBINDERBLOCKWALLPAPERCHILD: {
        if ("layout/vip_binder_block_wallpaper_child_0".equals(tag)) {
          return new VipBinderBlockWallpaperChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_binder_block_wallpaper_child is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPBINDERBLOCKWEAL: {
        if ("layout/vip_binder_block_weal_0".equals(tag)) {
          return new VipBinderBlockWealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_binder_block_weal is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPBINDERBLOCKWEALCHILD: {
        if ("layout/vip_binder_block_weal_child_0".equals(tag)) {
          return new VipBinderBlockWealChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_binder_block_weal_child is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPBINDERNEWUSER: {
        if ("layout/vip_binder_new_user_0".equals(tag)) {
          return new VipBinderNewUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_binder_new_user is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPBINDERPAYMODE: {
        if ("layout/vip_binder_pay_mode_0".equals(tag)) {
          return new VipBinderPayModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_binder_pay_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPBINDERSALENEWPRODUCT: {
        if ("layout/vip_binder_sale_new_product_0".equals(tag)) {
          return new VipBinderSaleNewProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_binder_sale_new_product is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPBINDERSALENEWWEAL: {
        if ("layout/vip_binder_sale_new_weal_0".equals(tag)) {
          return new VipBinderSaleNewWealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_binder_sale_new_weal is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPBINDERSALEPRODUCT: {
        if ("layout/vip_binder_sale_product_0".equals(tag)) {
          return new VipBinderSaleProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_binder_sale_product is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPBINDERSALEWEAL: {
        if ("layout/vip_binder_sale_weal_0".equals(tag)) {
          return new VipBinderSaleWealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_binder_sale_weal is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPBINDERUSER: {
        if ("layout/vip_binder_user_0".equals(tag)) {
          return new VipBinderUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_binder_user is invalid. Received: " + tag);
      }
      // Local ids 90 through 94 are the vip_fm cases. Each needs its own exact tag, so a root
      // tagged for one of them throws when routed to another.
      case  LAYOUT_VIPFMMAINTAB: {
        if ("layout/vip_fm_main_tab_0".equals(tag)) {
          return new VipFmMainTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_fm_main_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPFMVIPCONTENT: {
        if ("layout/vip_fm_vip_content_0".equals(tag)) {
          return new VipFmVipContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_fm_vip_content is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPFMVIPDETAIL: {
        if ("layout/vip_fm_vip_detail_0".equals(tag)) {
          return new VipFmVipDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_fm_vip_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPFMVIPNEWSALE: {
        if ("layout/vip_fm_vip_new_sale_0".equals(tag)) {
          return new VipFmVipNewSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_fm_vip_new_sale is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPFMVIPSALE: {
        if ("layout/vip_fm_vip_sale_0".equals(tag)) {
          return new VipFmVipSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_fm_vip_sale is invalid. Received: " + tag);
      }
      // Local id 95, the first of the four wallpaper cases, 95 through 98.
      case  LAYOUT_WALLPAPERACTIVITYPREVIEW: {
        if ("layout/wallpaper_activity_preview_0".equals(tag)) {
          return new WallpaperActivityPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallpaper_activity_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_WALLPAPERBINDERPREVIEW: {
        if ("layout/wallpaper_binder_preview_0".equals(tag)) {
          return new WallpaperBinderPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallpaper_binder_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_WALLPAPERDIALOGDOWNLOAD: {
        if ("layout/wallpaper_dialog_download_0".equals(tag)) {
          return new WallpaperDialogDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallpaper_dialog_download is invalid. Received: " + tag);
      }
      // Local id 98. A layout added after the last case needs the same four pieces as every
      // other layout here before it can be bound.
      case  LAYOUT_WALLPAPERDIALOGINTRO: {
        if ("layout/wallpaper_dialog_intro_0".equals(tag)) {
          return new WallpaperDialogIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallpaper_dialog_intro is invalid. Received: " + tag);
      }
      // Local id 99, the highest id in the module and the last case checked in this switch.
      case  LAYOUT_XINGZUOFMQUATATOR: {
        if ("layout/xingzuo_fm_quatator_0".equals(tag)) {
          return new XingzuoFmQuatatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for xingzuo_fm_quatator is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51..99, which getDataBinder does not send here as long as the
    // grouping above holds.
    return null;
  }

  /**
   * Returns a new list of six further mappers on each call, in the order they are added, and each
   * element is a newly built instance. This class does not consult those mappers itself:
   * getDataBinder, getLayoutId and convertBrIdToString answer only from this class's own tables.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six adds below, so the list never has to grow while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // First comes the mapper from the androidx data binding library's base adapters package, then
    // the one in the sibling base package of this app. The remaining four come from other
    // packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.base.DataBinderMapperImpl());
    result.add(new oms.mmc.fast.DataBinderMapperImpl());
    result.add(new oms.mmc.fast.multitype.DataBinderMapperImpl());
    result.add(new oms.mmc.fastdialog.DataBinderMapperImpl());
    result.add(new oms.mmc.fu.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps BR ids 0 through 37 to property names and is read only by convertBrIdToString. The names
   * are in alphabetical order with "_all" at 0, and the ids run without gaps, so each name's id is
   * its position in that order.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 38 equals the number of puts below, one for each id from 0 through 37.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(38);

    static {
      // Id 0 is "_all". The other 37 names take ids 1 through 37.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "barTitle");
      sKeys.put(3, "bean");
      sKeys.put(4, "bodyAdapter");
      sKeys.put(5, "bodyList");
      sKeys.put(6, "content");
      sKeys.put(7, "data");
      sKeys.put(8, "extraData");
      sKeys.put(9, "godsAdapter");
      sKeys.put(10, "handbookAdapter");
      sKeys.put(11, "hotAdapter");
      sKeys.put(12, "introAdapter");
      sKeys.put(13, "isSelect");
      sKeys.put(14, "isSelected");
      sKeys.put(15, "item");
      sKeys.put(16, "itemDecoration");
      sKeys.put(17, "jiAdapter");
      sKeys.put(18, "levelAdapter");
      sKeys.put(19, "name");
      sKeys.put(20, "newAdapter");
      sKeys.put(21, "oldAdapter");
      sKeys.put(22, "pageAdapter");
      sKeys.put(23, "payModeAdapter");
      sKeys.put(24, "pickerJiData");
      sKeys.put(25, "pickerYiData");
      sKeys.put(26, "productAdapter");
      sKeys.put(27, "searchAdapter");
      sKeys.put(28, "subTitle");
      sKeys.put(29, "tabIndex");
      sKeys.put(30, "textColor");
      sKeys.put(31, "titleAdapter");
      sKeys.put(32, "titleList");
      sKeys.put(33, "typeAdapter");
      sKeys.put(34, "vipIntroAdapter");
      sKeys.put(35, "vm");
      sKeys.put(36, "wealAdapter");
      // The last id, 37. convertBrIdToString(37) gives "yiAdapter" and convertBrIdToString(38)
      // gives null.
      sKeys.put(37, "yiAdapter");
    }
  }

  /**
   * Maps a tag back to its R.layout value, the reverse of the tag checks in the two create
   * methods. Its keys must be the very strings those methods compare against; otherwise
   * getLayoutId returns 0 for a tag that getDataBinder would accept. There are 99 entries, one per
   * local id.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With the default 0.75 load factor, a requested capacity of 99 becomes a 128-slot table with
     * a resize threshold of 96. The 97th put below therefore grows it to 256 slots. This affects
     * only memory, not lookup results.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(99);

    static {
      // Each key is the same literal that the matching create case compares against. Each value is
      // the same R.layout value that INTERNAL_LAYOUT_ID_LOOKUP uses as a key. A lookup here
      // followed by one there leads back to the local id: "layout/almanac_activity_details_0"
      // gives R.layout.almanac_activity_details, which gives local id 1.
      sKeys.put("layout/almanac_activity_details_0", R.layout.almanac_activity_details);
      sKeys.put("layout/almanac_binder_details_0", R.layout.almanac_binder_details);
      sKeys.put("layout/almanac_binder_details_text_0", R.layout.almanac_binder_details_text);
      sKeys.put("layout/almanac_binder_fm_audio_0", R.layout.almanac_binder_fm_audio);
      sKeys.put("layout/almanac_binder_yiji_0", R.layout.almanac_binder_yiji);
      sKeys.put("layout/almanac_binder_yiji_label_0", R.layout.almanac_binder_yiji_label);
      sKeys.put("layout/archives_activity_marriage_picker_0", R.layout.archives_activity_marriage_picker);
      sKeys.put("layout/archives_activity_picker_0", R.layout.archives_activity_picker);
      sKeys.put("layout/archives_binder_marriage_0", R.layout.archives_binder_marriage);
      sKeys.put("layout/archives_binder_marriage_editable_0", R.layout.archives_binder_marriage_editable);
      sKeys.put("layout/archives_binder_user_0", R.layout.archives_binder_user);
      sKeys.put("layout/archives_dialog_user_pay_menus_0", R.layout.archives_dialog_user_pay_menus);
      sKeys.put("layout/course_activity_book_chapter_content_0", R.layout.course_activity_book_chapter_content);
      sKeys.put("layout/course_activity_book_chapter_list_0", R.layout.course_activity_book_chapter_list);
      sKeys.put("layout/course_activity_book_list_0", R.layout.course_activity_book_list);
      sKeys.put("layout/course_activity_book_reading_settings_0", R.layout.course_activity_book_reading_settings);
      sKeys.put("layout/course_activity_course_details_0", R.layout.course_activity_course_details);
      sKeys.put("layout/course_binder_block_books_0", R.layout.course_binder_block_books);
      sKeys.put("layout/course_binder_block_books_child_0", R.layout.course_binder_block_books_child);
      sKeys.put("layout/course_binder_block_category_0", R.layout.course_binder_block_category);
      sKeys.put("layout/course_binder_block_category_child_0", R.layout.course_binder_block_category_child);
      sKeys.put("layout/course_binder_block_courses_0", R.layout.course_binder_block_courses);
      sKeys.put("layout/course_binder_block_courses_child_0", R.layout.course_binder_block_courses_child);
      sKeys.put("layout/course_binder_book_chapter_0", R.layout.course_binder_book_chapter);
      sKeys.put("layout/course_binder_book_chapter_author_0", R.layout.course_binder_book_chapter_author);
      sKeys.put("layout/course_binder_book_list_0", R.layout.course_binder_book_list);
      sKeys.put("layout/course_binder_hand_book_0", R.layout.course_binder_hand_book);
      sKeys.put("layout/course_details_binder_banner_0", R.layout.course_details_binder_banner);
      sKeys.put("layout/course_details_binder_classes_0", R.layout.course_details_binder_classes);
      sKeys.put("layout/course_details_binder_intro_0", R.layout.course_details_binder_intro);
      sKeys.put("layout/course_details_binder_node_0", R.layout.course_details_binder_node);
      sKeys.put("layout/course_fragment_book_list_0", R.layout.course_fragment_book_list);
      sKeys.put("layout/course_fragment_class_0", R.layout.course_fragment_class);
      sKeys.put("layout/course_fragment_details_0", R.layout.course_fragment_details);
      sKeys.put("layout/course_fragment_hand_book_0", R.layout.course_fragment_hand_book);
      sKeys.put("layout/course_fragment_intro_0", R.layout.course_fragment_intro);
      sKeys.put("layout/dream_item_hot_0", R.layout.dream_item_hot);
      sKeys.put("layout/dream_item_search_0", R.layout.dream_item_search);
      sKeys.put("layout/dream_item_type_0", R.layout.dream_item_type);
      sKeys.put("layout/dream_ui_details_0", R.layout.dream_ui_details);
      sKeys.put("layout/dream_ui_main_0", R.layout.dream_ui_main);
      sKeys.put("layout/dream_ui_search_0", R.layout.dream_ui_search);
      sKeys.put("layout/folklore_dialog_decode_0", R.layout.folklore_dialog_decode);
      sKeys.put("layout/folklore_item_omen_0", R.layout.folklore_item_omen);
      sKeys.put("layout/folklore_ui_main_0", R.layout.folklore_ui_main);
      sKeys.put("layout/handbook_activity_details_0", R.layout.handbook_activity_details);
      sKeys.put("layout/handbook_activity_main_0", R.layout.handbook_activity_main);
      sKeys.put("layout/handbook_item_category_0", R.layout.handbook_item_category);
      sKeys.put("layout/handbook_item_details_image_0", R.layout.handbook_item_details_image);
      sKeys.put("layout/handbook_item_details_text_0", R.layout.handbook_item_details_text);
      // "layout/handbook_item_essay_0" leads through its R.layout value to local id 51 and so to
      // the second group. The order of puts into a HashMap has no effect on lookups, so entries
      // can sit anywhere in this block.
      sKeys.put("layout/handbook_item_essay_0", R.layout.handbook_item_essay);
      // The garratix tags lead to local ids 52 through 64, which use the LAYOUT_LINGQIAN
      // constants.
      sKeys.put("layout/garratix_fm_main_new_0", R.layout.garratix_fm_main_new);
      sKeys.put("layout/garratix_fm_main_old_0", R.layout.garratix_fm_main_old);
      sKeys.put("layout/garratix_item_decode_god_0", R.layout.garratix_item_decode_god);
      sKeys.put("layout/garratix_item_decode_vip_intro_0", R.layout.garratix_item_decode_vip_intro);
      sKeys.put("layout/garratix_item_god_0", R.layout.garratix_item_god);
      sKeys.put("layout/garratix_item_main_new_0", R.layout.garratix_item_main_new);
      sKeys.put("layout/garratix_item_main_new_body_0", R.layout.garratix_item_main_new_body);
      sKeys.put("layout/garratix_item_main_new_title_0", R.layout.garratix_item_main_new_title);
      sKeys.put("layout/garratix_item_main_old_0", R.layout.garratix_item_main_old);
      sKeys.put("layout/garratix_item_my_save_0", R.layout.garratix_item_my_save);
      sKeys.put("layout/garratix_ui_god_details_0", R.layout.garratix_ui_god_details);
      sKeys.put("layout/garratix_ui_my_save_0", R.layout.garratix_ui_my_save);
      sKeys.put("layout/garratix_ui_result_0", R.layout.garratix_ui_result);
      sKeys.put("layout/popular_recommend_activity_0", R.layout.popular_recommend_activity);
      sKeys.put("layout/popular_recommend_fragment_0", R.layout.popular_recommend_fragment);
      sKeys.put("layout/tool_binder_cards_0", R.layout.tool_binder_cards);
      sKeys.put("layout/tool_binder_cards_menu_0", R.layout.tool_binder_cards_menu);
      // "layout/tools_activity_calravio_list_0" leads to R.layout.tools_activity_calravio_list and
      // from there to local id 69.
      sKeys.put("layout/tools_activity_calravio_list_0", R.layout.tools_activity_calravio_list);
      sKeys.put("layout/tools_activity_tools_list_0", R.layout.tools_activity_tools_list);
      sKeys.put("layout/vip_binder_block_course_0", R.layout.vip_binder_block_course);
      sKeys.put("layout/vip_binder_block_course_child_0", R.layout.vip_binder_block_course_child);
      sKeys.put("layout/vip_binder_block_gift_0", R.layout.vip_binder_block_gift);
      sKeys.put("layout/vip_binder_block_image_columns2_0", R.layout.vip_binder_block_image_columns2);
      sKeys.put("layout/vip_binder_block_image_columns2_child_0", R.layout.vip_binder_block_image_columns2_child);
      sKeys.put("layout/vip_binder_block_rush_0", R.layout.vip_binder_block_rush);
      sKeys.put("layout/vip_binder_block_tools_0", R.layout.vip_binder_block_tools);
      sKeys.put("layout/vip_binder_block_tools_child_0", R.layout.vip_binder_block_tools_child);
      sKeys.put("layout/vip_binder_block_wallpaper_0", R.layout.vip_binder_block_wallpaper);
      sKeys.put("layout/vip_binder_block_wallpaper_child_0", R.layout.vip_binder_block_wallpaper_child);
      sKeys.put("layout/vip_binder_block_weal_0", R.layout.vip_binder_block_weal);
      sKeys.put("layout/vip_binder_block_weal_child_0", R.layout.vip_binder_block_weal_child);
      sKeys.put("layout/vip_binder_new_user_0", R.layout.vip_binder_new_user);
      sKeys.put("layout/vip_binder_pay_mode_0", R.layout.vip_binder_pay_mode);
      sKeys.put("layout/vip_binder_sale_new_product_0", R.layout.vip_binder_sale_new_product);
      sKeys.put("layout/vip_binder_sale_new_weal_0", R.layout.vip_binder_sale_new_weal);
      sKeys.put("layout/vip_binder_sale_product_0", R.layout.vip_binder_sale_product);
      sKeys.put("layout/vip_binder_sale_weal_0", R.layout.vip_binder_sale_weal);
      sKeys.put("layout/vip_binder_user_0", R.layout.vip_binder_user);
      sKeys.put("layout/vip_fm_main_tab_0", R.layout.vip_fm_main_tab);
      sKeys.put("layout/vip_fm_vip_content_0", R.layout.vip_fm_vip_content);
      sKeys.put("layout/vip_fm_vip_detail_0", R.layout.vip_fm_vip_detail);
      sKeys.put("layout/vip_fm_vip_new_sale_0", R.layout.vip_fm_vip_new_sale);
      sKeys.put("layout/vip_fm_vip_sale_0", R.layout.vip_fm_vip_sale);
      sKeys.put("layout/wallpaper_activity_preview_0", R.layout.wallpaper_activity_preview);
      sKeys.put("layout/wallpaper_binder_preview_0", R.layout.wallpaper_binder_preview);
      sKeys.put("layout/wallpaper_dialog_download_0", R.layout.wallpaper_dialog_download);
      sKeys.put("layout/wallpaper_dialog_intro_0", R.layout.wallpaper_dialog_intro);
      // Last entry, which leads to local id 99. HashMap.put on an existing key replaces its value,
      // and all 99 keys here are distinct strings, so every entry stays reachable.
      sKeys.put("layout/xingzuo_fm_quatator_0", R.layout.xingzuo_fm_quatator);
    }
  }
}
