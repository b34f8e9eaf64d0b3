/*
 * Turns a view and a layout id into the matching binding object for 124 layouts, and answers the
 * reverse lookups from a tag string to a layout id and from a numeric id to a variable name.
 * getDataBinder first sends the layout id through INTERNAL_LAYOUT_ID_LOOKUP to a dense internal id
 * from 1 to 124. It then picks one of three switch methods by (internal - 1) / 50, and that method
 * checks the view's tag against one exact string before constructing the binding. getLayoutId
 * reads InnerLayoutIdLookup and convertBrIdToString reads InnerBrLookup. Every table is static and
 * filled once in a static initializer, so all of them must be kept in step when a layout is added
 * or removed.
 */
package com.velviria.quatator;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.quatator.databinding.FateActivityBaziVipBindingImpl;
import com.velviria.quatator.databinding.FateActivityQuestionAnswerBindingImpl;
import com.velviria.quatator.databinding.FateAdapterDayunItemBindingImpl;
import com.velviria.quatator.databinding.FateAdapterLiunianFullItemBindingImpl;
import com.velviria.quatator.databinding.FateAdapterLiunianFullSubitemBindingImpl;
import com.velviria.quatator.databinding.FateAdapterLiunianItemBindingImpl;
import com.velviria.quatator.databinding.FateAdapterLiuriItemBindingImpl;
import com.velviria.quatator.databinding.FateAdapterLiushiItemBindingImpl;
import com.velviria.quatator.databinding.FateAdapterLiuyueItemBindingImpl;
import com.velviria.quatator.databinding.FateAdapterMonthYunBindingImpl;
import com.velviria.quatator.databinding.FateAdapterMoreTabItemBindingImpl;
import com.velviria.quatator.databinding.FateAdapterWeekYunBindingImpl;
import com.velviria.quatator.databinding.FateBaziVipProductBindingImpl;
import com.velviria.quatator.databinding.FateBlockBaziPaipanBindingImpl;
import com.velviria.quatator.databinding.FateFragmentDayTabBindingImpl;
import com.velviria.quatator.databinding.FateFragmentMonthTabBindingImpl;
import com.velviria.quatator.databinding.FateFragmentWeekTabBindingImpl;
import com.velviria.quatator.databinding.FateFragmentYearTabBindingImpl;
import com.velviria.quatator.databinding.FateHolderDayChartBindingImpl;
import com.velviria.quatator.databinding.FateHolderDayShichenBindingImpl;
import com.velviria.quatator.databinding.FateHolderDayTagBindingImpl;
import com.velviria.quatator.databinding.FateHolderDayYunBindingImpl;
import com.velviria.quatator.databinding.FateHolderLiunianBujvBindingImpl;
import com.velviria.quatator.databinding.FateHolderLiunianEmotionBindingImpl;
import com.velviria.quatator.databinding.FateHolderLiunianSyntheticalBindingImpl;
import com.velviria.quatator.databinding.FateHolderMonthAnalysisBindingImpl;
import com.velviria.quatator.databinding.FateHolderMonthChartBindingImpl;
import com.velviria.quatator.databinding.FateHolderMonthDescContentBindingImpl;
import com.velviria.quatator.databinding.FateHolderMonthDescHeadBindingImpl;
import com.velviria.quatator.databinding.FateHolderMonthDescSubContentBindingImpl;
import com.velviria.quatator.databinding.FateHolderMonthYunBindingImpl;
import com.velviria.quatator.databinding.FateHolderQuestionDecBindingImpl;
import com.velviria.quatator.databinding.FateHolderQuestionEmotionBindingImpl;
import com.velviria.quatator.databinding.FateHolderTenquestionHeadBindingImpl;
import com.velviria.quatator.databinding.FateHolderTodayKaiyunBindingImpl;
import com.velviria.quatator.databinding.FateHolderWeekChartBindingImpl;
import com.velviria.quatator.databinding.FateLayoutBlockDayunBindingImpl;
import com.velviria.quatator.databinding.FateLayoutBlockLiunianBindingImpl;
import com.velviria.quatator.databinding.FateLayoutWuxingAnalysisBindingImpl;
import com.velviria.quatator.databinding.FateMainTabItemBindingImpl;
import com.velviria.quatator.databinding.FateTabItemBindingImpl;
import com.velviria.quatator.databinding.FateWeekTabItemBindingImpl;
import com.velviria.quatator.databinding.QuatatorActivityAnalyseMainBindingImpl;
import com.velviria.quatator.databinding.QuatatorActivityMainBindingImpl;
import com.velviria.quatator.databinding.QuatatorActivityQuatatorMainBindingImpl;
import com.velviria.quatator.databinding.QuatatorBlockBaziPaipanBindingImpl;
import com.velviria.quatator.databinding.QuatatorBlockDayunPaipanBindingImpl;
import com.velviria.quatator.databinding.QuatatorBlockReportBindingImpl;
import com.velviria.quatator.databinding.QuatatorDialogBaziPayBindingImpl;
import com.velviria.quatator.databinding.QuatatorFragmentAnalyseCaiyunBindingImpl;
import com.velviria.quatator.databinding.QuatatorFragmentAnalyseCauseBindingImpl;
import com.velviria.quatator.databinding.QuatatorFragmentAnalyseHealthBindingImpl;
import com.velviria.quatator.databinding.QuatatorFragmentAnalyseMarriageBindingImpl;
import com.velviria.quatator.databinding.QuatatorFragmentAnalyseMinggeBindingImpl;
import com.velviria.quatator.databinding.QuatatorFragmentDympDayunBindingImpl;
import com.velviria.quatator.databinding.QuatatorFragmentDympMonthBindingImpl;
import com.velviria.quatator.databinding.QuatatorFragmentDympYearBindingImpl;
import com.velviria.quatator.databinding.QuatatorFragmentDympYearTabBindingImpl;
import com.velviria.quatator.databinding.QuatatorFragmentMainBindingImpl;
import com.velviria.quatator.databinding.QuatatorFragmentMgxjBindingImpl;
import com.velviria.quatator.databinding.QuatatorFragmentMingpanBindingImpl;
import com.velviria.quatator.databinding.QuatatorFragmentSsxjBindingImpl;
import com.velviria.quatator.databinding.QuatatorFragmentTwmpBindingImpl;
import com.velviria.quatator.databinding.QuatatorFragmentWeekBindingImpl;
import com.velviria.quatator.databinding.QuatatorFragmentZyppBindingImpl;
import com.velviria.quatator.databinding.QuatatorItemAnalyseBzGejuBindingImpl;
import com.velviria.quatator.databinding.QuatatorItemAnalyseBzJieduBindingImpl;
import com.velviria.quatator.databinding.QuatatorItemAnalyseBzJieduShishenBindingImpl;
import com.velviria.quatator.databinding.QuatatorItemAnalyseBzJieduXysBindingImpl;
import com.velviria.quatator.databinding.QuatatorItemAnalyseBzJieduXysImgBindingImpl;
import com.velviria.quatator.databinding.QuatatorItemAnalyseBzPpBindingImpl;
import com.velviria.quatator.databinding.QuatatorItemAnalyseBzPpQidayunBindingImpl;
import com.velviria.quatator.databinding.QuatatorItemAnalyseCaiyunBzBindingImpl;
import com.velviria.quatator.databinding.QuatatorItemAnalyseCaiyunGejuBindingImpl;
import com.velviria.quatator.databinding.QuatatorItemAnalyseCaiyunGejuPyramidBindingImpl;
import com.velviria.quatator.databinding.QuatatorItemAnalyseCaiyunInvestBindingImpl;
import com.velviria.quatator.databinding.QuatatorItemAnalyseCaiyunInvestImgBindingImpl;
import com.velviria.quatator.databinding.QuatatorItemAnalyseCaiyunRoadBindingImpl;
import com.velviria.quatator.databinding.QuatatorItemAnalyseCaiyunStageBindingImpl;
import com.velviria.quatator.databinding.QuatatorItemAnalyseCaiyunStageDayunBindingImpl;
import com.velviria.quatator.databinding.QuatatorItemAnalyseCaiyunXiantianBindingImpl;
import com.velviria.quatator.databinding.QuatatorItemAnalyseCauseBusinessBindingImpl;
import com.velviria.quatator.databinding.QuatatorItemAnalyseCauseBzBindingImpl;
import com.velviria.quatator.databinding.QuatatorItemAnalyseCauseCreateBindingImpl;
import com.velviria.quatator.databinding.QuatatorItemAnalyseCauseGejuBindingImpl;
import com.velviria.quatator.databinding.QuatatorItemAnalyseCauseGuirenBindingImpl;
import com.velviria.quatator.databinding.QuatatorItemAnalyseCauseGuirenImgBindingImpl;
import com.velviria.quatator.databinding.QuatatorItemAnalyseCauseHoutianBindingImpl;
import com.velviria.quatator.databinding.QuatatorItemAnalyseCauseHoutianShiShenBindingImpl;
import com.velviria.quatator.databinding.QuatatorItemAnalyseCausePowerBindingImpl;
import com.velviria.quatator.databinding.QuatatorItemAnalyseCommonBindingImpl;
import com.velviria.quatator.databinding.QuatatorItemAnalyseHealthBindingImpl;
import com.velviria.quatator.databinding.QuatatorItemAnalyseMarriageBzBindingImpl;
import com.velviria.quatator.databinding.QuatatorItemAnalyseMarriageGanqingBindingImpl;
import com.velviria.quatator.databinding.QuatatorItemAnalyseMarriagePeachBindingImpl;
import com.velviria.quatator.databinding.QuatatorItemAnalyseMarriagePeachShiyiBindingImpl;
import com.velviria.quatator.databinding.QuatatorItemAnalyseMarriageShiyiBindingImpl;
import com.velviria.quatator.databinding.QuatatorItemAnalyseMarriageXiantianBindingImpl;
import com.velviria.quatator.databinding.QuatatorItemAnalyseMarriageZhengyuanBindingImpl;
import com.velviria.quatator.databinding.QuatatorItemAnalyseMarriageZhengyuanYearBindingImpl;
import com.velviria.quatator.databinding.QuatatorItemBzppDayunBindingImpl;
import com.velviria.quatator.databinding.QuatatorItemBzppLiunianBindingImpl;
import com.velviria.quatator.databinding.QuatatorItemBzppLiuyueBindingImpl;
import com.velviria.quatator.databinding.QuatatorItemDympDayunBindingImpl;
import com.velviria.quatator.databinding.QuatatorItemDympDayunQidayunBindingImpl;
import com.velviria.quatator.databinding.QuatatorItemDympMonthAnalyseBindingImpl;
import com.velviria.quatator.databinding.QuatatorItemDympMonthBindingImpl;
import com.velviria.quatator.databinding.QuatatorItemDympYearAnalyseBindingImpl;
import com.velviria.quatator.databinding.QuatatorItemDympYearDecBindingImpl;
import com.velviria.quatator.databinding.QuatatorItemPayProductBindingImpl;
import com.velviria.quatator.databinding.QuatatorItemPayProductImgBindingImpl;
import com.velviria.quatator.databinding.QuatatorItemReportBindingImpl;
import com.velviria.quatator.databinding.QuatatorItemTodayHeaderBindingImpl;
import com.velviria.quatator.databinding.QuatatorItemWeekDayBindingImpl;
import com.velviria.quatator.databinding.QuatatorItemWeekYijiBindingImpl;
import com.velviria.quatator.databinding.QuatatorItemWeekYijiChildBindingImpl;
import com.velviria.quatator.databinding.QuatatorItemWeekQuatatorBindingImpl;
import com.velviria.quatator.databinding.QuatatorPullviewBindingImpl;
import com.velviria.quatator.databinding.QuatatorTabTodayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers four kinds of lookup for the layouts listed below: layout id to binding object, tag
 * string to layout id, numeric id to variable name, and the list of other mappers to consult. It
 * holds no instance fields, and every table it reads is static. Any number of instances therefore
 * share the same data and behave identically, and creating one costs nothing beyond the object
 * itself once the class has been initialized.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids begin at 1, not 0. INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for a layout it does
   * not hold, and getDataBinder treats 0 as "not handled here", so an internal id of 0 could never
   * be reached. Ids 1 to 50 form the group served by internalGetViewDataBinding0: (1 - 1) / 50 = 0
   * and (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_FATEACTIVITYBAZIVIP = 1;

  /**
   * Each constant must agree in three places. It is a value in the static block of
   * INTERNAL_LAYOUT_ID_LOOKUP. It is a case label in the switch method chosen by (value - 1) / 50.
   * Through its layout, it also has a tag key in InnerLayoutIdLookup. For 2 that means group 0 and
   * the tag "layout/fate_activity_question_answer_0".
   */
  private static final int LAYOUT_FATEACTIVITYQUESTIONANSWER = 2;

  private static final int LAYOUT_FATEADAPTERDAYUNITEM = 3;

  /**
   * fate_adapter_liunian_full_item (4), fate_adapter_liunian_full_subitem (5) and
   * fate_adapter_liunian_item (6) are three layouts with three tags. The switch cases compare
   * whole strings with equals, so "full_item" never matches a tag that reads "full_subitem", and
   * neither matches the shorter liunian_item tag.
   */
  private static final int LAYOUT_FATEADAPTERLIUNIANFULLITEM = 4;

  private static final int LAYOUT_FATEADAPTERLIUNIANFULLSUBITEM = 5;

  private static final int LAYOUT_FATEADAPTERLIUNIANITEM = 6;

  private static final int LAYOUT_FATEADAPTERLIURIITEM = 7;

  private static final int LAYOUT_FATEADAPTERLIUSHIITEM = 8;

  private static final int LAYOUT_FATEADAPTERLIUYUEITEM = 9;

  private static final int LAYOUT_FATEADAPTERMONTHYUN = 10;

  private static final int LAYOUT_FATEADAPTERMORETABITEM = 11;

  private static final int LAYOUT_FATEADAPTERWEEKYUN = 12;

  /**
   * fate_bazi_vip_product (13) and fate_activity_bazi_vip (1) share part of their names but are
   * separate layouts with separate binding classes, in the same switch group 0. Each case accepts
   * only its own tag.
   */
  private static final int LAYOUT_FATEBAZIVIPPRODUCT = 13;

  /**
   * fate_block_bazi_paipan (14) and quatator_block_bazi_paipan (46) are separate layouts with
   * separate binding classes. Only the name prefix in the tag tells them apart.
   */
  private static final int LAYOUT_FATEBLOCKBAZIPAIPAN = 14;

  /**
   * The values run 1 to 124 without gaps or repeats. A repeated value would put two identical case
   * labels in one switch, which Java rejects. A gap would only leave one switch group a case
   * short. What matters for dispatch is which group (value - 1) / 50 gives, not whether neighbours
   * are consecutive.
   */
  private static final int LAYOUT_FATEFRAGMENTDAYTAB = 15;

  private static final int LAYOUT_FATEFRAGMENTMONTHTAB = 16;

  private static final int LAYOUT_FATEFRAGMENTWEEKTAB = 17;

  private static final int LAYOUT_FATEFRAGMENTYEARTAB = 18;

  /**
   * fate_holder_day_chart (19) and status_holder_day_chart (121) are separate layouts with
   * separate bindings. They fall in different switch groups, 0 and 2, and only the name prefix in
   * their tags tells them apart.
   */
  private static final int LAYOUT_FATEHOLDERDAYCHART = 19;

  /**
   * fate_holder_day_shichen (20) pairs in name with status_holder_day_shichen (122). The two are
   * handled in internalGetViewDataBinding0 and internalGetViewDataBinding2 respectively, and each
   * accepts only the tag with its own prefix.
   */
  private static final int LAYOUT_FATEHOLDERDAYSHICHEN = 20;

  /**
   * fate_holder_day_tag (21) and status_holder_day_tag (124) follow the same pattern: same ending,
   * different prefix, different binding class, different switch group.
   */
  private static final int LAYOUT_FATEHOLDERDAYTAG = 21;

  private static final int LAYOUT_FATEHOLDERDAYYUN = 22;

  private static final int LAYOUT_FATEHOLDERLIUNIANBUJV = 23;

  private static final int LAYOUT_FATEHOLDERLIUNIANEMOTION = 24;

  private static final int LAYOUT_FATEHOLDERLIUNIANSYNTHETICAL = 25;

  private static final int LAYOUT_FATEHOLDERMONTHANALYSIS = 26;

  private static final int LAYOUT_FATEHOLDERMONTHCHART = 27;

  private static final int LAYOUT_FATEHOLDERMONTHDESCCONTENT = 28;

  private static final int LAYOUT_FATEHOLDERMONTHDESCHEAD = 29;

  private static final int LAYOUT_FATEHOLDERMONTHDESCSUBCONTENT = 30;

  private static final int LAYOUT_FATEHOLDERMONTHYUN = 31;

  private static final int LAYOUT_FATEHOLDERQUESTIONDEC = 32;

  private static final int LAYOUT_FATEHOLDERQUESTIONEMOTION = 33;

  private static final int LAYOUT_FATEHOLDERTENQUESTIONHEAD = 34;

  private static final int LAYOUT_FATEHOLDERTODAYKAIYUN = 35;

  private static final int LAYOUT_FATEHOLDERWEEKCHART = 36;

  private static final int LAYOUT_FATELAYOUTBLOCKDAYUN = 37;

  private static final int LAYOUT_FATELAYOUTBLOCKLIUNIAN = 38;

  private static final int LAYOUT_FATELAYOUTWUXINGANALYSIS = 39;

  /**
   * fate_main_tab_item (40), fate_tab_item (41) and fate_week_tab_item (42) are three distinct
   * layouts. A view tagged for one of them is rejected with IllegalArgumentException if it is
   * passed with the layout id of either of the others.
   */
  private static final int LAYOUT_FATEMAINTABITEM = 40;

  private static final int LAYOUT_FATETABITEM = 41;

  private static final int LAYOUT_FATEWEEKTABITEM = 42;

  /**
   * The LAYOUT_YUNSHI constants, 43 to 119, belong to layouts whose names begin with quatator_, so
   * constant and layout names do not match letter for letter. Pair them through the put calls in
   * the static block and the case bodies, not by spelling.
   */
  private static final int LAYOUT_YUNSHIACTIVITYANALYSEMAIN = 43;

  private static final int LAYOUT_YUNSHIACTIVITYMAIN = 44;

  /**
   * This id pairs with quatator_activity_quatator_main, not with quatator_activity_main, which is
   * 44. The static block and the case at this label both bear that out.
   */
  private static final int LAYOUT_YUNSHIACTIVITYYUNSHIMAIN = 45;

  private static final int LAYOUT_YUNSHIBLOCKBAZIPAIPAN = 46;

  private static final int LAYOUT_YUNSHIBLOCKDAYUNPAIPAN = 47;

  private static final int LAYOUT_YUNSHIBLOCKREPORT = 48;

  private static final int LAYOUT_YUNSHIDIALOGBAZIPAY = 49;

  /**
   * Last id of group 0: (50 - 1) / 50 = 0, so its case must stay in internalGetViewDataBinding0.
   * Moving it to another switch method would leave getDataBinder calling a method with no case for
   * 50, and the result would be null rather than an error.
   */
  private static final int LAYOUT_YUNSHIFRAGMENTANALYSECAIYUN = 50;

  /**
   * First id of group 1: (51 - 1) / 50 = 1. If this case were placed in
   * internalGetViewDataBinding0, nothing would fail loudly. getDataBinder would call
   * internalGetViewDataBinding1, find no matching case and return null.
   */
  private static final int LAYOUT_YUNSHIFRAGMENTANALYSECAUSE = 51;

  private static final int LAYOUT_YUNSHIFRAGMENTANALYSEHEALTH = 52;

  private static final int LAYOUT_YUNSHIFRAGMENTANALYSEMARRIAGE = 53;

  private static final int LAYOUT_YUNSHIFRAGMENTANALYSEMINGGE = 54;

  private static final int LAYOUT_YUNSHIFRAGMENTDYMPDAYUN = 55;

  private static final int LAYOUT_YUNSHIFRAGMENTDYMPMONTH = 56;

  private static final int LAYOUT_YUNSHIFRAGMENTDYMPYEAR = 57;

  private static final int LAYOUT_YUNSHIFRAGMENTDYMPYEARTAB = 58;

  private static final int LAYOUT_YUNSHIFRAGMENTMAIN = 59;

  private static final int LAYOUT_YUNSHIFRAGMENTMGXJ = 60;

  private static final int LAYOUT_YUNSHIFRAGMENTMINGPAN = 61;

  private static final int LAYOUT_YUNSHIFRAGMENTSSXJ = 62;

  private static final int LAYOUT_YUNSHIFRAGMENTTWMP = 63;

  private static final int LAYOUT_YUNSHIFRAGMENTWEEK = 64;

  private static final int LAYOUT_YUNSHIFRAGMENTZYPP = 65;

  private static final int LAYOUT_YUNSHIITEMANALYSEBZGEJU = 66;

  private static final int LAYOUT_YUNSHIITEMANALYSEBZJIEDU = 67;

  private static final int LAYOUT_YUNSHIITEMANALYSEBZJIEDUSHISHEN = 68;

  private static final int LAYOUT_YUNSHIITEMANALYSEBZJIEDUXYS = 69;

  private static final int LAYOUT_YUNSHIITEMANALYSEBZJIEDUXYSIMG = 70;

  private static final int LAYOUT_YUNSHIITEMANALYSEBZPP = 71;

  private static final int LAYOUT_YUNSHIITEMANALYSEBZPPQIDAYUN = 72;

  private static final int LAYOUT_YUNSHIITEMANALYSECAIYUNBZ = 73;

  private static final int LAYOUT_YUNSHIITEMANALYSECAIYUNGEJU = 74;

  private static final int LAYOUT_YUNSHIITEMANALYSECAIYUNGEJUPYRAMID = 75;

  private static final int LAYOUT_YUNSHIITEMANALYSECAIYUNINVEST = 76;

  private static final int LAYOUT_YUNSHIITEMANALYSECAIYUNINVESTIMG = 77;

  private static final int LAYOUT_YUNSHIITEMANALYSECAIYUNROAD = 78;

  private static final int LAYOUT_YUNSHIITEMANALYSECAIYUNSTAGE = 79;

  private static final int LAYOUT_YUNSHIITEMANALYSECAIYUNSTAGEDAYUN = 80;

  private static final int LAYOUT_YUNSHIITEMANALYSECAIYUNXIANTIAN = 81;

  private static final int LAYOUT_YUNSHIITEMANALYSECAUSEBUSINESS = 82;

  private static final int LAYOUT_YUNSHIITEMANALYSECAUSEBZ = 83;

  private static final int LAYOUT_YUNSHIITEMANALYSECAUSECREATE = 84;

  private static final int LAYOUT_YUNSHIITEMANALYSECAUSEGEJU = 85;

  private static final int LAYOUT_YUNSHIITEMANALYSECAUSEGUIREN = 86;

  private static final int LAYOUT_YUNSHIITEMANALYSECAUSEGUIRENIMG = 87;

  private static final int LAYOUT_YUNSHIITEMANALYSECAUSEHOUTIAN = 88;

  private static final int LAYOUT_YUNSHIITEMANALYSECAUSEHOUTIANSHISHEN = 89;

  private static final int LAYOUT_YUNSHIITEMANALYSECAUSEPOWER = 90;

  private static final int LAYOUT_YUNSHIITEMANALYSECOMMON = 91;

  private static final int LAYOUT_YUNSHIITEMANALYSEHEALTH = 92;

  private static final int LAYOUT_YUNSHIITEMANALYSEMARRIAGEBZ = 93;

  private static final int LAYOUT_YUNSHIITEMANALYSEMARRIAGEGANQING = 94;

  private static final int LAYOUT_YUNSHIITEMANALYSEMARRIAGEPEACH = 95;

  private static final int LAYOUT_YUNSHIITEMANALYSEMARRIAGEPEACHSHIYI = 96;

  private static final int LAYOUT_YUNSHIITEMANALYSEMARRIAGESHIYI = 97;

  private static final int LAYOUT_YUNSHIITEMANALYSEMARRIAGEXIANTIAN = 98;

  private static final int LAYOUT_YUNSHIITEMANALYSEMARRIAGEZHENGYUAN = 99;

  /**
   * Last id of group 1: (100 - 1) / 50 = 1, which keeps its case in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_YUNSHIITEMANALYSEMARRIAGEZHENGYUANYEAR = 100;

  /**
   * First id of group 2: (101 - 1) / 50 = 2, so this and every later id up to 150 must have its
   * case in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_YUNSHIITEMBZPPDAYUN = 101;

  private static final int LAYOUT_YUNSHIITEMBZPPLIUNIAN = 102;

  private static final int LAYOUT_YUNSHIITEMBZPPLIUYUE = 103;

  private static final int LAYOUT_YUNSHIITEMDYMPDAYUN = 104;

  private static final int LAYOUT_YUNSHIITEMDYMPDAYUNQIDAYUN = 105;

  private static final int LAYOUT_YUNSHIITEMDYMPMONTH = 106;

  private static final int LAYOUT_YUNSHIITEMDYMPMONTHANALYSE = 107;

  private static final int LAYOUT_YUNSHIITEMDYMPYEARANALYSE = 108;

  private static final int LAYOUT_YUNSHIITEMDYMPYEARDEC = 109;

  /**
   * quatator_item_pay_product (110) and quatator_item_pay_product_img (111) are separate layouts.
   * The "_img" tag is longer and never equals the shorter one, so each view is accepted only under
   * its own id.
   */
  private static final int LAYOUT_YUNSHIITEMPAYPRODUCT = 110;

  private static final int LAYOUT_YUNSHIITEMPAYPRODUCTIMG = 111;

  private static final int LAYOUT_YUNSHIITEMREPORT = 112;

  private static final int LAYOUT_YUNSHIITEMTODAYHEADER = 113;

  private static final int LAYOUT_YUNSHIITEMWEEKDAY = 114;

  private static final int LAYOUT_YUNSHIITEMWEEKYIJI = 115;

  private static final int LAYOUT_YUNSHIITEMWEEKYIJICHILD = 116;

  /**
   * Pairs with the layout quatator_item_week_quatator. That layout is listed after
   * quatator_item_week_yiji_child in every table, and its internal id follows that one's.
   */
  private static final int LAYOUT_YUNSHIITEMWEEKYUNSHI = 117;

  private static final int LAYOUT_YUNSHIPULLVIEW = 118;

  /**
   * Last of the ids that use the YUNSHI prefix. Ids 120 to 124 follow with other prefixes and,
   * like this one, fall in group 2.
   */
  private static final int LAYOUT_YUNSHITABTODAY = 119;

  /** 状态页（StatusTabFragment）与它的四种卡片 */
  private static final int LAYOUT_QUATATORFRAGMENTSTATUSTAB = 120;

  private static final int LAYOUT_STATUSHOLDERDAYCHART = 121;

  private static final int LAYOUT_STATUSHOLDERDAYSHICHEN = 122;

  /**
   * status_holder_day_status has no fate_holder counterpart among these layouts, unlike the three
   * other status holders at 121, 122 and 124.
   */
  private static final int LAYOUT_STATUSHOLDERDAYSTATUS = 123;

  /**
   * Highest id in use. Ids 125 to 150 would still land in group 2: 125 gives (125 - 1) / 50 = 2
   * and 150 gives 149 / 50 = 2. Id 151 would give 150 / 50 = 3, a group for which getDataBinder
   * has no case, so such a layout would silently get null.
   */
  private static final int LAYOUT_STATUSHOLDERDAYTAG = 124;

  /**
   * Maps an R.layout value to its internal id. The table is public and static, so every instance
   * and any outside caller share one array, filled once when the class is initialized. get on a
   * missing key returns 0, and getDataBinder reads 0 as a layout this mapper does not handle.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(119);

  static {
    // Each put pairs one layout with one internal id. SparseIntArray keeps its keys sorted on its
    // own, so the order of these calls does not affect lookups. A second put for the same layout
    // would replace the first, leaving the earlier internal id unreachable through getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_activity_bazi_vip, LAYOUT_FATEACTIVITYBAZIVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_activity_question_answer, LAYOUT_FATEACTIVITYQUESTIONANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_adapter_dayun_item, LAYOUT_FATEADAPTERDAYUNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_adapter_liunian_full_item, LAYOUT_FATEADAPTERLIUNIANFULLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_adapter_liunian_full_subitem, LAYOUT_FATEADAPTERLIUNIANFULLSUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_adapter_liunian_item, LAYOUT_FATEADAPTERLIUNIANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_adapter_liuri_item, LAYOUT_FATEADAPTERLIURIITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_adapter_liushi_item, LAYOUT_FATEADAPTERLIUSHIITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_adapter_liuyue_item, LAYOUT_FATEADAPTERLIUYUEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_adapter_month_yun, LAYOUT_FATEADAPTERMONTHYUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_adapter_more_tab_item, LAYOUT_FATEADAPTERMORETABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_adapter_week_yun, LAYOUT_FATEADAPTERWEEKYUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_bazi_vip_product, LAYOUT_FATEBAZIVIPPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_block_bazi_paipan, LAYOUT_FATEBLOCKBAZIPAIPAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_fragment_day_tab, LAYOUT_FATEFRAGMENTDAYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_fragment_month_tab, LAYOUT_FATEFRAGMENTMONTHTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_fragment_week_tab, LAYOUT_FATEFRAGMENTWEEKTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_fragment_year_tab, LAYOUT_FATEFRAGMENTYEARTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_day_chart, LAYOUT_FATEHOLDERDAYCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_day_shichen, LAYOUT_FATEHOLDERDAYSHICHEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_day_tag, LAYOUT_FATEHOLDERDAYTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_day_yun, LAYOUT_FATEHOLDERDAYYUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_liunian_bujv, LAYOUT_FATEHOLDERLIUNIANBUJV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_liunian_emotion, LAYOUT_FATEHOLDERLIUNIANEMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_liunian_synthetical, LAYOUT_FATEHOLDERLIUNIANSYNTHETICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_month_analysis, LAYOUT_FATEHOLDERMONTHANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_month_chart, LAYOUT_FATEHOLDERMONTHCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_month_desc_content, LAYOUT_FATEHOLDERMONTHDESCCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_month_desc_head, LAYOUT_FATEHOLDERMONTHDESCHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_month_desc_sub_content, LAYOUT_FATEHOLDERMONTHDESCSUBCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_month_yun, LAYOUT_FATEHOLDERMONTHYUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_question_dec, LAYOUT_FATEHOLDERQUESTIONDEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_question_emotion, LAYOUT_FATEHOLDERQUESTIONEMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_tenquestion_head, LAYOUT_FATEHOLDERTENQUESTIONHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_today_kaiyun, LAYOUT_FATEHOLDERTODAYKAIYUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_week_chart, LAYOUT_FATEHOLDERWEEKCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_layout_block_dayun, LAYOUT_FATELAYOUTBLOCKDAYUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_layout_block_liunian, LAYOUT_FATELAYOUTBLOCKLIUNIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_layout_wuxing_analysis, LAYOUT_FATELAYOUTWUXINGANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_main_tab_item, LAYOUT_FATEMAINTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_tab_item, LAYOUT_FATETABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_week_tab_item, LAYOUT_FATEWEEKTABITEM);
    // Internal ids 43 to 50 of this quatator_ run fall in group 0 and are served by
    // internalGetViewDataBinding0 together with the fate_ layouts. From
    // quatator_fragment_analyse_cause, at 51, the run continues into groups 1 and 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_activity_analyse_main, LAYOUT_YUNSHIACTIVITYANALYSEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_activity_main, LAYOUT_YUNSHIACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_activity_quatator_main, LAYOUT_YUNSHIACTIVITYYUNSHIMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_block_bazi_paipan, LAYOUT_YUNSHIBLOCKBAZIPAIPAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_block_dayun_paipan, LAYOUT_YUNSHIBLOCKDAYUNPAIPAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_block_report, LAYOUT_YUNSHIBLOCKREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_dialog_bazi_pay, LAYOUT_YUNSHIDIALOGBAZIPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_fragment_analyse_caiyun, LAYOUT_YUNSHIFRAGMENTANALYSECAIYUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_fragment_analyse_cause, LAYOUT_YUNSHIFRAGMENTANALYSECAUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_fragment_analyse_health, LAYOUT_YUNSHIFRAGMENTANALYSEHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_fragment_analyse_marriage, LAYOUT_YUNSHIFRAGMENTANALYSEMARRIAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_fragment_analyse_mingge, LAYOUT_YUNSHIFRAGMENTANALYSEMINGGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_fragment_dymp_dayun, LAYOUT_YUNSHIFRAGMENTDYMPDAYUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_fragment_dymp_month, LAYOUT_YUNSHIFRAGMENTDYMPMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_fragment_dymp_year, LAYOUT_YUNSHIFRAGMENTDYMPYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_fragment_dymp_year_tab, LAYOUT_YUNSHIFRAGMENTDYMPYEARTAB);
    // Worked path: R.layout.quatator_fragment_main maps to 59, and (59 - 1) / 50 = 1 selects
    // internalGetViewDataBinding1. There, case LAYOUT_YUNSHIFRAGMENTMAIN builds the binding only
    // if the view's tag is "layout/quatator_fragment_main_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_fragment_main, LAYOUT_YUNSHIFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_fragment_mgxj, LAYOUT_YUNSHIFRAGMENTMGXJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_fragment_mingpan, LAYOUT_YUNSHIFRAGMENTMINGPAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_fragment_ssxj, LAYOUT_YUNSHIFRAGMENTSSXJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_fragment_twmp, LAYOUT_YUNSHIFRAGMENTTWMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_fragment_week, LAYOUT_YUNSHIFRAGMENTWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_fragment_zypp, LAYOUT_YUNSHIFRAGMENTZYPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_bz_geju, LAYOUT_YUNSHIITEMANALYSEBZGEJU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_bz_jiedu, LAYOUT_YUNSHIITEMANALYSEBZJIEDU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_bz_jiedu_shishen, LAYOUT_YUNSHIITEMANALYSEBZJIEDUSHISHEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_bz_jiedu_xys, LAYOUT_YUNSHIITEMANALYSEBZJIEDUXYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_bz_jiedu_xys_img, LAYOUT_YUNSHIITEMANALYSEBZJIEDUXYSIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_bz_pp, LAYOUT_YUNSHIITEMANALYSEBZPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_bz_pp_qidayun, LAYOUT_YUNSHIITEMANALYSEBZPPQIDAYUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_caiyun_bz, LAYOUT_YUNSHIITEMANALYSECAIYUNBZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_caiyun_geju, LAYOUT_YUNSHIITEMANALYSECAIYUNGEJU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_caiyun_geju_pyramid, LAYOUT_YUNSHIITEMANALYSECAIYUNGEJUPYRAMID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_caiyun_invest, LAYOUT_YUNSHIITEMANALYSECAIYUNINVEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_caiyun_invest_img, LAYOUT_YUNSHIITEMANALYSECAIYUNINVESTIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_caiyun_road, LAYOUT_YUNSHIITEMANALYSECAIYUNROAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_caiyun_stage, LAYOUT_YUNSHIITEMANALYSECAIYUNSTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_caiyun_stage_dayun, LAYOUT_YUNSHIITEMANALYSECAIYUNSTAGEDAYUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_caiyun_xiantian, LAYOUT_YUNSHIITEMANALYSECAIYUNXIANTIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_cause_business, LAYOUT_YUNSHIITEMANALYSECAUSEBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_cause_bz, LAYOUT_YUNSHIITEMANALYSECAUSEBZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_cause_create, LAYOUT_YUNSHIITEMANALYSECAUSECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_cause_geju, LAYOUT_YUNSHIITEMANALYSECAUSEGEJU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_cause_guiren, LAYOUT_YUNSHIITEMANALYSECAUSEGUIREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_cause_guiren_img, LAYOUT_YUNSHIITEMANALYSECAUSEGUIRENIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_cause_houtian, LAYOUT_YUNSHIITEMANALYSECAUSEHOUTIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_cause_houtian_shi_shen, LAYOUT_YUNSHIITEMANALYSECAUSEHOUTIANSHISHEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_cause_power, LAYOUT_YUNSHIITEMANALYSECAUSEPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_common, LAYOUT_YUNSHIITEMANALYSECOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_health, LAYOUT_YUNSHIITEMANALYSEHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_marriage_bz, LAYOUT_YUNSHIITEMANALYSEMARRIAGEBZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_marriage_ganqing, LAYOUT_YUNSHIITEMANALYSEMARRIAGEGANQING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_marriage_peach, LAYOUT_YUNSHIITEMANALYSEMARRIAGEPEACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_marriage_peach_shiyi, LAYOUT_YUNSHIITEMANALYSEMARRIAGEPEACHSHIYI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_marriage_shiyi, LAYOUT_YUNSHIITEMANALYSEMARRIAGESHIYI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_marriage_xiantian, LAYOUT_YUNSHIITEMANALYSEMARRIAGEXIANTIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_marriage_zhengyuan, LAYOUT_YUNSHIITEMANALYSEMARRIAGEZHENGYUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_marriage_zhengyuan_year, LAYOUT_YUNSHIITEMANALYSEMARRIAGEZHENGYUANYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_bzpp_dayun, LAYOUT_YUNSHIITEMBZPPDAYUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_bzpp_liunian, LAYOUT_YUNSHIITEMBZPPLIUNIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_bzpp_liuyue, LAYOUT_YUNSHIITEMBZPPLIUYUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_dymp_dayun, LAYOUT_YUNSHIITEMDYMPDAYUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_dymp_dayun_qidayun, LAYOUT_YUNSHIITEMDYMPDAYUNQIDAYUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_dymp_month, LAYOUT_YUNSHIITEMDYMPMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_dymp_month_analyse, LAYOUT_YUNSHIITEMDYMPMONTHANALYSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_dymp_year_analyse, LAYOUT_YUNSHIITEMDYMPYEARANALYSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_dymp_year_dec, LAYOUT_YUNSHIITEMDYMPYEARDEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_pay_product, LAYOUT_YUNSHIITEMPAYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_pay_product_img, LAYOUT_YUNSHIITEMPAYPRODUCTIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_report, LAYOUT_YUNSHIITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_today_header, LAYOUT_YUNSHIITEMTODAYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_week_day, LAYOUT_YUNSHIITEMWEEKDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_week_yiji, LAYOUT_YUNSHIITEMWEEKYIJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_week_yiji_child, LAYOUT_YUNSHIITEMWEEKYIJICHILD);
    // The layout name ends in quatator while its constant ends in YUNSHI. This put is the only
    // thing in this table that joins them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_week_quatator, LAYOUT_YUNSHIITEMWEEKYUNSHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_pullview, LAYOUT_YUNSHIPULLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_tab_today, LAYOUT_YUNSHITABTODAY);
    // The five layouts from here to the end use ids 120 to 124, all in group 2. Their tag keys in
    // InnerLayoutIdLookup are likewise the last five entries there.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_fragment_status_tab, LAYOUT_QUATATORFRAGMENTSTATUSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.status_holder_day_chart, LAYOUT_STATUSHOLDERDAYCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.status_holder_day_shichen, LAYOUT_STATUSHOLDERDAYSHICHEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.status_holder_day_status, LAYOUT_STATUSHOLDERDAYSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.status_holder_day_tag, LAYOUT_STATUSHOLDERDAYTAG);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts the view's tag only when it
   * equals one exact string made of "layout/", the layout name and "_0". Any other tag ends in
   * IllegalArgumentException naming the layout and the tag received. component and view are passed
   * unchanged to the binding constructor.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // An id with no case here drops out of the switch to the null return at the end. getDataBinder
    // sends this method only ids 1 to 50, so that path is reached only by a direct call with
    // another id.
    switch(internalId) {
      case  LAYOUT_FATEACTIVITYBAZIVIP: {
        if ("layout/fate_activity_bazi_vip_0".equals(tag)) {
          // A new binding object is made on every call and nothing is cached here. Calling twice
          // for the same view builds two bindings.
          return new FateActivityBaziVipBindingImpl(component, view);
        }
        // The literal's equals gives false for any tag that is not a String, so an Integer or
        // other object tag also lands here. Concatenation prints the tag through toString. A null
        // tag would print as "null", though getDataBinder rejects a null tag before this point.
        throw new IllegalArgumentException("The tag for fate_activity_bazi_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEACTIVITYQUESTIONANSWER: {
        if ("layout/fate_activity_question_answer_0".equals(tag)) {
          return new FateActivityQuestionAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fate_activity_question_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEADAPTERDAYUNITEM: {
        if ("layout/fate_adapter_dayun_item_0".equals(tag)) {
          return new FateAdapterDayunItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fate_adapter_dayun_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEADAPTERLIUNIANFULLITEM: {
        if ("layout/fate_adapter_liunian_full_item_0".equals(tag)) {
          return new FateAdapterLiunianFullItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fate_adapter_liunian_full_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEADAPTERLIUNIANFULLSUBITEM: {
        if ("layout/fate_adapter_liunian_full_subitem_0".equals(tag)) {
          return new FateAdapterLiunianFullSubitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fate_adapter_liunian_full_subitem is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEADAPTERLIUNIANITEM: {
        if ("layout/fate_adapter_liunian_item_0".equals(tag)) {
          return new FateAdapterLiunianItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fate_adapter_liunian_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEADAPTERLIURIITEM: {
        if ("layout/fate_adapter_liuri_item_0".equals(tag)) {
          return new FateAdapterLiuriItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fate_adapter_liuri_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEADAPTERLIUSHIITEM: {
        if ("layout/fate_adapter_liushi_item_0".equals(tag)) {
          return new FateAdapterLiushiItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fate_adapter_liushi_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEADAPTERLIUYUEITEM: {
        if ("layout/fate_adapter_liuyue_item_0".equals(tag)) {
          return new FateAdapterLiuyueItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fate_adapter_liuyue_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEADAPTERMONTHYUN: {
        if ("layout/fate_adapter_month_yun_0".equals(tag)) {
          return new FateAdapterMonthYunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fate_adapter_month_yun is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEADAPTERMORETABITEM: {
        if ("layout/fate_adapter_more_tab_item_0".equals(tag)) {
          return new FateAdapterMoreTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fate_adapter_more_tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEADAPTERWEEKYUN: {
        if ("layout/fate_adapter_week_yun_0".equals(tag)) {
          return new FateAdapterWeekYunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fate_adapter_week_yun is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEBAZIVIPPRODUCT: {
        if ("layout/fate_bazi_vip_product_0".equals(tag)) {
          return new FateBaziVipProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fate_bazi_vip_product is invalid. Received: " + tag);
      }
      // A view inflated from quatator_block_bazi_paipan carries
      // "layout/quatator_block_bazi_paipan_0". If it reached this case under id 14 it would fail
      // the check and throw, so the two paipan layouts cannot be swapped by passing the wrong
      // layout id.
      case  LAYOUT_FATEBLOCKBAZIPAIPAN: {
        if ("layout/fate_block_bazi_paipan_0".equals(tag)) {
          return new FateBlockBaziPaipanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fate_block_bazi_paipan is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEFRAGMENTDAYTAB: {
        if ("layout/fate_fragment_day_tab_0".equals(tag)) {
          return new FateFragmentDayTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fate_fragment_day_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEFRAGMENTMONTHTAB: {
        if ("layout/fate_fragment_month_tab_0".equals(tag)) {
          return new FateFragmentMonthTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fate_fragment_month_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEFRAGMENTWEEKTAB: {
        if ("layout/fate_fragment_week_tab_0".equals(tag)) {
          return new FateFragmentWeekTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fate_fragment_week_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEFRAGMENTYEARTAB: {
        if ("layout/fate_fragment_year_tab_0".equals(tag)) {
          return new FateFragmentYearTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fate_fragment_year_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEHOLDERDAYCHART: {
        if ("layout/fate_holder_day_chart_0".equals(tag)) {
          return new FateHolderDayChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fate_holder_day_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEHOLDERDAYSHICHEN: {
        if ("layout/fate_holder_day_shichen_0".equals(tag)) {
          return new FateHolderDayShichenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fate_holder_day_shichen is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEHOLDERDAYTAG: {
        if ("layout/fate_holder_day_tag_0".equals(tag)) {
          return new FateHolderDayTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fate_holder_day_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEHOLDERDAYYUN: {
        if ("layout/fate_holder_day_yun_0".equals(tag)) {
          return new FateHolderDayYunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fate_holder_day_yun is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEHOLDERLIUNIANBUJV: {
        if ("layout/fate_holder_liunian_bujv_0".equals(tag)) {
          return new FateHolderLiunianBujvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fate_holder_liunian_bujv is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEHOLDERLIUNIANEMOTION: {
        if ("layout/fate_holder_liunian_emotion_0".equals(tag)) {
          return new FateHolderLiunianEmotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fate_holder_liunian_emotion is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEHOLDERLIUNIANSYNTHETICAL: {
        if ("layout/fate_holder_liunian_synthetical_0".equals(tag)) {
          return new FateHolderLiunianSyntheticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fate_holder_liunian_synthetical is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEHOLDERMONTHANALYSIS: {
        if ("layout/fate_holder_month_analysis_0".equals(tag)) {
          return new FateHolderMonthAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fate_holder_month_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEHOLDERMONTHCHART: {
        if ("layout/fate_holder_month_chart_0".equals(tag)) {
          return new FateHolderMonthChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fate_holder_month_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEHOLDERMONTHDESCCONTENT: {
        if ("layout/fate_holder_month_desc_content_0".equals(tag)) {
          return new FateHolderMonthDescContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fate_holder_month_desc_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEHOLDERMONTHDESCHEAD: {
        if ("layout/fate_holder_month_desc_head_0".equals(tag)) {
          return new FateHolderMonthDescHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fate_holder_month_desc_head is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEHOLDERMONTHDESCSUBCONTENT: {
        if ("layout/fate_holder_month_desc_sub_content_0".equals(tag)) {
          return new FateHolderMonthDescSubContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fate_holder_month_desc_sub_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEHOLDERMONTHYUN: {
        if ("layout/fate_holder_month_yun_0".equals(tag)) {
          return new FateHolderMonthYunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fate_holder_month_yun is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEHOLDERQUESTIONDEC: {
        if ("layout/fate_holder_question_dec_0".equals(tag)) {
          return new FateHolderQuestionDecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fate_holder_question_dec is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEHOLDERQUESTIONEMOTION: {
        if ("layout/fate_holder_question_emotion_0".equals(tag)) {
          return new FateHolderQuestionEmotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fate_holder_question_emotion is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEHOLDERTENQUESTIONHEAD: {
        if ("layout/fate_holder_tenquestion_head_0".equals(tag)) {
          return new FateHolderTenquestionHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fate_holder_tenquestion_head is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEHOLDERTODAYKAIYUN: {
        if ("layout/fate_holder_today_kaiyun_0".equals(tag)) {
          return new FateHolderTodayKaiyunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fate_holder_today_kaiyun is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEHOLDERWEEKCHART: {
        if ("layout/fate_holder_week_chart_0".equals(tag)) {
          return new FateHolderWeekChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fate_holder_week_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_FATELAYOUTBLOCKDAYUN: {
        if ("layout/fate_layout_block_dayun_0".equals(tag)) {
          return new FateLayoutBlockDayunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fate_layout_block_dayun is invalid. Received: " + tag);
      }
      case  LAYOUT_FATELAYOUTBLOCKLIUNIAN: {
        if ("layout/fate_layout_block_liunian_0".equals(tag)) {
          return new FateLayoutBlockLiunianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fate_layout_block_liunian is invalid. Received: " + tag);
      }
      case  LAYOUT_FATELAYOUTWUXINGANALYSIS: {
        if ("layout/fate_layout_wuxing_analysis_0".equals(tag)) {
          return new FateLayoutWuxingAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fate_layout_wuxing_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEMAINTABITEM: {
        if ("layout/fate_main_tab_item_0".equals(tag)) {
          return new FateMainTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fate_main_tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FATETABITEM: {
        if ("layout/fate_tab_item_0".equals(tag)) {
          return new FateTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fate_tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEWEEKTABITEM: {
        if ("layout/fate_week_tab_item_0".equals(tag)) {
          return new FateWeekTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fate_week_tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIACTIVITYANALYSEMAIN: {
        if ("layout/quatator_activity_analyse_main_0".equals(tag)) {
          return new QuatatorActivityAnalyseMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_activity_analyse_main is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIACTIVITYMAIN: {
        if ("layout/quatator_activity_main_0".equals(tag)) {
          return new QuatatorActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIACTIVITYYUNSHIMAIN: {
        if ("layout/quatator_activity_quatator_main_0".equals(tag)) {
          return new QuatatorActivityQuatatorMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_activity_quatator_main is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIBLOCKBAZIPAIPAN: {
        if ("layout/quatator_block_bazi_paipan_0".equals(tag)) {
          return new QuatatorBlockBaziPaipanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_block_bazi_paipan is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIBLOCKDAYUNPAIPAN: {
        if ("layout/quatator_block_dayun_paipan_0".equals(tag)) {
          return new QuatatorBlockDayunPaipanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_block_dayun_paipan is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIBLOCKREPORT: {
        if ("layout/quatator_block_report_0".equals(tag)) {
          return new QuatatorBlockReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_block_report is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIDIALOGBAZIPAY: {
        if ("layout/quatator_dialog_bazi_pay_0".equals(tag)) {
          return new QuatatorDialogBaziPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_dialog_bazi_pay is invalid. Received: " + tag);
      }
      // Case 50, the last one this method serves. quatator_fragment_analyse_cause, at 51,
      // continues in internalGetViewDataBinding1.
      case  LAYOUT_YUNSHIFRAGMENTANALYSECAIYUN: {
        if ("layout/quatator_fragment_analyse_caiyun_0".equals(tag)) {
          return new QuatatorFragmentAnalyseCaiyunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_fragment_analyse_caiyun is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 100 with the same exact tag test as
   * internalGetViewDataBinding0. The 124 cases are spread over three methods of at most 50 cases
   * each, and getDataBinder must call the one whose group number matches, or the id is not found.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_YUNSHIFRAGMENTANALYSECAUSE: {
        if ("layout/quatator_fragment_analyse_cause_0".equals(tag)) {
          return new QuatatorFragmentAnalyseCauseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_fragment_analyse_cause is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIFRAGMENTANALYSEHEALTH: {
        if ("layout/quatator_fragment_analyse_health_0".equals(tag)) {
          return new QuatatorFragmentAnalyseHealthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_fragment_analyse_health is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIFRAGMENTANALYSEMARRIAGE: {
        if ("layout/quatator_fragment_analyse_marriage_0".equals(tag)) {
          return new QuatatorFragmentAnalyseMarriageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_fragment_analyse_marriage is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIFRAGMENTANALYSEMINGGE: {
        if ("layout/quatator_fragment_analyse_mingge_0".equals(tag)) {
          return new QuatatorFragmentAnalyseMinggeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_fragment_analyse_mingge is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIFRAGMENTDYMPDAYUN: {
        if ("layout/quatator_fragment_dymp_dayun_0".equals(tag)) {
          return new QuatatorFragmentDympDayunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_fragment_dymp_dayun is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIFRAGMENTDYMPMONTH: {
        if ("layout/quatator_fragment_dymp_month_0".equals(tag)) {
          return new QuatatorFragmentDympMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_fragment_dymp_month is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIFRAGMENTDYMPYEAR: {
        if ("layout/quatator_fragment_dymp_year_0".equals(tag)) {
          return new QuatatorFragmentDympYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_fragment_dymp_year is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIFRAGMENTDYMPYEARTAB: {
        if ("layout/quatator_fragment_dymp_year_tab_0".equals(tag)) {
          return new QuatatorFragmentDympYearTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_fragment_dymp_year_tab is invalid. Received: " + tag);
      }
      // Case 59. Its layout arrives here because (59 - 1) / 50 = 1, and it accepts only
      // "layout/quatator_fragment_main_0".
      case  LAYOUT_YUNSHIFRAGMENTMAIN: {
        if ("layout/quatator_fragment_main_0".equals(tag)) {
          return new QuatatorFragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIFRAGMENTMGXJ: {
        if ("layout/quatator_fragment_mgxj_0".equals(tag)) {
          return new QuatatorFragmentMgxjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_fragment_mgxj is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIFRAGMENTMINGPAN: {
        if ("layout/quatator_fragment_mingpan_0".equals(tag)) {
          return new QuatatorFragmentMingpanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_fragment_mingpan is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIFRAGMENTSSXJ: {
        if ("layout/quatator_fragment_ssxj_0".equals(tag)) {
          return new QuatatorFragmentSsxjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_fragment_ssxj is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIFRAGMENTTWMP: {
        if ("layout/quatator_fragment_twmp_0".equals(tag)) {
          return new QuatatorFragmentTwmpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_fragment_twmp is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIFRAGMENTWEEK: {
        if ("layout/quatator_fragment_week_0".equals(tag)) {
          return new QuatatorFragmentWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_fragment_week is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIFRAGMENTZYPP: {
        if ("layout/quatator_fragment_zypp_0".equals(tag)) {
          return new QuatatorFragmentZyppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_fragment_zypp is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSEBZGEJU: {
        if ("layout/quatator_item_analyse_bz_geju_0".equals(tag)) {
          return new QuatatorItemAnalyseBzGejuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_bz_geju is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSEBZJIEDU: {
        if ("layout/quatator_item_analyse_bz_jiedu_0".equals(tag)) {
          return new QuatatorItemAnalyseBzJieduBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_bz_jiedu is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSEBZJIEDUSHISHEN: {
        if ("layout/quatator_item_analyse_bz_jiedu_shishen_0".equals(tag)) {
          return new QuatatorItemAnalyseBzJieduShishenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_bz_jiedu_shishen is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSEBZJIEDUXYS: {
        if ("layout/quatator_item_analyse_bz_jiedu_xys_0".equals(tag)) {
          return new QuatatorItemAnalyseBzJieduXysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_bz_jiedu_xys is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSEBZJIEDUXYSIMG: {
        if ("layout/quatator_item_analyse_bz_jiedu_xys_img_0".equals(tag)) {
          return new QuatatorItemAnalyseBzJieduXysImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_bz_jiedu_xys_img is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSEBZPP: {
        if ("layout/quatator_item_analyse_bz_pp_0".equals(tag)) {
          return new QuatatorItemAnalyseBzPpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_bz_pp is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSEBZPPQIDAYUN: {
        if ("layout/quatator_item_analyse_bz_pp_qidayun_0".equals(tag)) {
          return new QuatatorItemAnalyseBzPpQidayunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_bz_pp_qidayun is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSECAIYUNBZ: {
        if ("layout/quatator_item_analyse_caiyun_bz_0".equals(tag)) {
          return new QuatatorItemAnalyseCaiyunBzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_caiyun_bz is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSECAIYUNGEJU: {
        if ("layout/quatator_item_analyse_caiyun_geju_0".equals(tag)) {
          return new QuatatorItemAnalyseCaiyunGejuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_caiyun_geju is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSECAIYUNGEJUPYRAMID: {
        if ("layout/quatator_item_analyse_caiyun_geju_pyramid_0".equals(tag)) {
          return new QuatatorItemAnalyseCaiyunGejuPyramidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_caiyun_geju_pyramid is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSECAIYUNINVEST: {
        if ("layout/quatator_item_analyse_caiyun_invest_0".equals(tag)) {
          return new QuatatorItemAnalyseCaiyunInvestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_caiyun_invest is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSECAIYUNINVESTIMG: {
        if ("layout/quatator_item_analyse_caiyun_invest_img_0".equals(tag)) {
          return new QuatatorItemAnalyseCaiyunInvestImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_caiyun_invest_img is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSECAIYUNROAD: {
        if ("layout/quatator_item_analyse_caiyun_road_0".equals(tag)) {
          return new QuatatorItemAnalyseCaiyunRoadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_caiyun_road is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSECAIYUNSTAGE: {
        if ("layout/quatator_item_analyse_caiyun_stage_0".equals(tag)) {
          return new QuatatorItemAnalyseCaiyunStageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_caiyun_stage is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSECAIYUNSTAGEDAYUN: {
        if ("layout/quatator_item_analyse_caiyun_stage_dayun_0".equals(tag)) {
          return new QuatatorItemAnalyseCaiyunStageDayunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_caiyun_stage_dayun is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSECAIYUNXIANTIAN: {
        if ("layout/quatator_item_analyse_caiyun_xiantian_0".equals(tag)) {
          return new QuatatorItemAnalyseCaiyunXiantianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_caiyun_xiantian is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSECAUSEBUSINESS: {
        if ("layout/quatator_item_analyse_cause_business_0".equals(tag)) {
          return new QuatatorItemAnalyseCauseBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_cause_business is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSECAUSEBZ: {
        if ("layout/quatator_item_analyse_cause_bz_0".equals(tag)) {
          return new QuatatorItemAnalyseCauseBzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_cause_bz is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSECAUSECREATE: {
        if ("layout/quatator_item_analyse_cause_create_0".equals(tag)) {
          return new QuatatorItemAnalyseCauseCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_cause_create is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSECAUSEGEJU: {
        if ("layout/quatator_item_analyse_cause_geju_0".equals(tag)) {
          return new QuatatorItemAnalyseCauseGejuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_cause_geju is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSECAUSEGUIREN: {
        if ("layout/quatator_item_analyse_cause_guiren_0".equals(tag)) {
          return new QuatatorItemAnalyseCauseGuirenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_cause_guiren is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSECAUSEGUIRENIMG: {
        if ("layout/quatator_item_analyse_cause_guiren_img_0".equals(tag)) {
          return new QuatatorItemAnalyseCauseGuirenImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_cause_guiren_img is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSECAUSEHOUTIAN: {
        if ("layout/quatator_item_analyse_cause_houtian_0".equals(tag)) {
          return new QuatatorItemAnalyseCauseHoutianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_cause_houtian is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSECAUSEHOUTIANSHISHEN: {
        if ("layout/quatator_item_analyse_cause_houtian_shi_shen_0".equals(tag)) {
          return new QuatatorItemAnalyseCauseHoutianShiShenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_cause_houtian_shi_shen is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSECAUSEPOWER: {
        if ("layout/quatator_item_analyse_cause_power_0".equals(tag)) {
          return new QuatatorItemAnalyseCausePowerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_cause_power is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSECOMMON: {
        if ("layout/quatator_item_analyse_common_0".equals(tag)) {
          return new QuatatorItemAnalyseCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_common is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSEHEALTH: {
        if ("layout/quatator_item_analyse_health_0".equals(tag)) {
          return new QuatatorItemAnalyseHealthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_health is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSEMARRIAGEBZ: {
        if ("layout/quatator_item_analyse_marriage_bz_0".equals(tag)) {
          return new QuatatorItemAnalyseMarriageBzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_marriage_bz is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSEMARRIAGEGANQING: {
        if ("layout/quatator_item_analyse_marriage_ganqing_0".equals(tag)) {
          return new QuatatorItemAnalyseMarriageGanqingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_marriage_ganqing is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSEMARRIAGEPEACH: {
        if ("layout/quatator_item_analyse_marriage_peach_0".equals(tag)) {
          return new QuatatorItemAnalyseMarriagePeachBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_marriage_peach is invalid. Received: " + tag);
      }
      // quatator_item_analyse_marriage_peach_shiyi (96) and quatator_item_analyse_marriage_shiyi
      // (97) are different layouts. equals compares whole strings, so one tag never satisfies the
      // other's case.
      case  LAYOUT_YUNSHIITEMANALYSEMARRIAGEPEACHSHIYI: {
        if ("layout/quatator_item_analyse_marriage_peach_shiyi_0".equals(tag)) {
          return new QuatatorItemAnalyseMarriagePeachShiyiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_marriage_peach_shiyi is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSEMARRIAGESHIYI: {
        if ("layout/quatator_item_analyse_marriage_shiyi_0".equals(tag)) {
          return new QuatatorItemAnalyseMarriageShiyiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_marriage_shiyi is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSEMARRIAGEXIANTIAN: {
        if ("layout/quatator_item_analyse_marriage_xiantian_0".equals(tag)) {
          return new QuatatorItemAnalyseMarriageXiantianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_marriage_xiantian is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSEMARRIAGEZHENGYUAN: {
        if ("layout/quatator_item_analyse_marriage_zhengyuan_0".equals(tag)) {
          return new QuatatorItemAnalyseMarriageZhengyuanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_marriage_zhengyuan is invalid. Received: " + tag);
      }
      // Case 100 closes this group: (100 - 1) / 50 = 1, while 101 would give 2 and belongs to the
      // next method.
      case  LAYOUT_YUNSHIITEMANALYSEMARRIAGEZHENGYUANYEAR: {
        if ("layout/quatator_item_analyse_marriage_zhengyuan_year_0".equals(tag)) {
          return new QuatatorItemAnalyseMarriageZhengyuanYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_marriage_zhengyuan_year is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Builds the binding for internal ids 101 to 124, the highest id at present, with the same tag
   * test as the other two methods. New layouts numbered up to 150 belong in this switch. A case
   * for such an id placed in another method would never be reached, because getDataBinder sends
   * ids 101 to 150 only here.
   */
  public final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_YUNSHIITEMBZPPDAYUN: {
        if ("layout/quatator_item_bzpp_dayun_0".equals(tag)) {
          return new QuatatorItemBzppDayunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_bzpp_dayun is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMBZPPLIUNIAN: {
        if ("layout/quatator_item_bzpp_liunian_0".equals(tag)) {
          return new QuatatorItemBzppLiunianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_bzpp_liunian is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMBZPPLIUYUE: {
        if ("layout/quatator_item_bzpp_liuyue_0".equals(tag)) {
          return new QuatatorItemBzppLiuyueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_bzpp_liuyue is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMDYMPDAYUN: {
        if ("layout/quatator_item_dymp_dayun_0".equals(tag)) {
          return new QuatatorItemDympDayunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_dymp_dayun is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMDYMPDAYUNQIDAYUN: {
        if ("layout/quatator_item_dymp_dayun_qidayun_0".equals(tag)) {
          return new QuatatorItemDympDayunQidayunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_dymp_dayun_qidayun is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMDYMPMONTH: {
        if ("layout/quatator_item_dymp_month_0".equals(tag)) {
          return new QuatatorItemDympMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_dymp_month is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMDYMPMONTHANALYSE: {
        if ("layout/quatator_item_dymp_month_analyse_0".equals(tag)) {
          return new QuatatorItemDympMonthAnalyseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_dymp_month_analyse is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMDYMPYEARANALYSE: {
        if ("layout/quatator_item_dymp_year_analyse_0".equals(tag)) {
          return new QuatatorItemDympYearAnalyseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_dymp_year_analyse is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMDYMPYEARDEC: {
        if ("layout/quatator_item_dymp_year_dec_0".equals(tag)) {
          return new QuatatorItemDympYearDecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_dymp_year_dec is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMPAYPRODUCT: {
        if ("layout/quatator_item_pay_product_0".equals(tag)) {
          return new QuatatorItemPayProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_pay_product is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMPAYPRODUCTIMG: {
        if ("layout/quatator_item_pay_product_img_0".equals(tag)) {
          return new QuatatorItemPayProductImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_pay_product_img is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMREPORT: {
        if ("layout/quatator_item_report_0".equals(tag)) {
          return new QuatatorItemReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_report is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMTODAYHEADER: {
        if ("layout/quatator_item_today_header_0".equals(tag)) {
          return new QuatatorItemTodayHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_today_header is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMWEEKDAY: {
        if ("layout/quatator_item_week_day_0".equals(tag)) {
          return new QuatatorItemWeekDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_week_day is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMWEEKYIJI: {
        if ("layout/quatator_item_week_yiji_0".equals(tag)) {
          return new QuatatorItemWeekYijiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_week_yiji is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMWEEKYIJICHILD: {
        if ("layout/quatator_item_week_yiji_child_0".equals(tag)) {
          return new QuatatorItemWeekYijiChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_week_yiji_child is invalid. Received: " + tag);
      }
      // The constant says YUNSHI, but the tag, the layout and the binding class all say quatator.
      // This case label is what ties the internal id 117 to them.
      case  LAYOUT_YUNSHIITEMWEEKYUNSHI: {
        if ("layout/quatator_item_week_quatator_0".equals(tag)) {
          return new QuatatorItemWeekQuatatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_week_quatator is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIPULLVIEW: {
        if ("layout/quatator_pullview_0".equals(tag)) {
          return new QuatatorPullviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_pullview is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHITABTODAY: {
        // Worked path: getDataBinder(component, view, R.layout.quatator_tab_today) gives internal
        // 119, then (119-1)/50 = 2, then this case. That case then requires the tag
        // "layout/quatator_tab_today_0".
        if ("layout/quatator_tab_today_0".equals(tag)) {
          return new QuatatorTabTodayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_tab_today is invalid. Received: " + tag);
      }
      // Ids 120 to 124 construct classes written with their full package name, as none of them
      // appears in the import list. The tag test and the exception follow the same pattern as
      // every other case.
      case  LAYOUT_QUATATORFRAGMENTSTATUSTAB: {
        if ("layout/quatator_fragment_status_tab_0".equals(tag)) {
          return new com.velviria.quatator.databinding.QuatatorFragmentStatusTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quatator_fragment_status_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_STATUSHOLDERDAYCHART: {
        if ("layout/status_holder_day_chart_0".equals(tag)) {
          return new com.velviria.quatator.databinding.StatusHolderDayChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for status_holder_day_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_STATUSHOLDERDAYSHICHEN: {
        if ("layout/status_holder_day_shichen_0".equals(tag)) {
          return new com.velviria.quatator.databinding.StatusHolderDayShichenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for status_holder_day_shichen is invalid. Received: " + tag);
      }
      case  LAYOUT_STATUSHOLDERDAYSTATUS: {
        if ("layout/status_holder_day_status_0".equals(tag)) {
          return new com.velviria.quatator.databinding.StatusHolderDayStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for status_holder_day_status is invalid. Received: " + tag);
      }
      // Last case, 124. The layout it serves has a counterpart at 21 in group 0 that accepts only
      // the fate_ tag.
      case  LAYOUT_STATUSHOLDERDAYTAG: {
        if ("layout/status_holder_day_tag_0".equals(tag)) {
          return new com.velviria.quatator.databinding.StatusHolderDayTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for status_holder_day_tag is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Entry point for a single view. layoutId is translated to an internal id and the view's tag is
   * required. The group (internal - 1) / 50 then selects which of the three switch methods builds
   * the binding. Returns null for a layout this class does not map. Throws RuntimeException if the
   * view has no tag, and the switch methods throw IllegalArgumentException if the tag belongs to
   * another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout not in the table yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every internal id is 1 or more, so this test is the membership check. Unmapped layouts skip
    // straight to the null return without the tag ever being read.
    if(localizedLayoutId > 0) {
      // Only the tag of the view passed in is read. Other views in its hierarchy are not examined.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is an error only for layouts this class maps. For others the method has
        // already returned null above.
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into groups of 50, one lookup method per group.
      switch((localizedLayoutId-1)/50) {
        // Ids 1 to 50; for 50, (50 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100; 51 gives 50 / 50 = 1 and 100 gives 99 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150; the current highest, 124, gives 123 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unmapped layouts. It would also be reached for a group number above 2, which no
    // current internal id produces.
    return null;
  }

  /**
   * Form of getDataBinder that takes an array of views. Only the first element's tag is inspected,
   * and only when the layout is one this class maps.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view form: 0 for a layout not in the table, which skips the tag
    // check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined; the tags of any later views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view form, a mapped layout whose first view has no tag throws
        // RuntimeException.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its layout id through InnerLayoutIdLookup. The match uses
   * String equality, so it is exact and case-sensitive. For example, "layout/quatator_pullview_0"
   * gives R.layout.quatator_pullview, while "layout/quatator_pullview_1" or plain
   * "quatator_pullview" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is touched.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag that is not a key. The next line turns that null into 0
    // and unboxes a found Integer to int.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Lists the mappers of other libraries and modules, whose layouts this class does not cover. The
   * list is built anew on every call, so each caller gets a fresh ArrayList holding six newly
   * created mapper objects, in the order of the add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six add calls below, so the list does not grow while being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The first entry is the mapper from the androidx data binding base adapters library. The
    // remaining five come from other packages of the program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.base.DataBinderMapperImpl());
    result.add(new oms.mmc.fast.DataBinderMapperImpl());
    result.add(new oms.mmc.fast.multitype.DataBinderMapperImpl());
    result.add(new oms.mmc.fastdialog.DataBinderMapperImpl());
    result.add(new oms.mmc.fu.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps a numeric variable id to its name through InnerBrLookup. Ids 0 to 51 are filled: for
   * example, 47 gives "vm" and 11 gives "data". 52 or -1 gives null, which SparseArray.get returns
   * for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holds variable names keyed by their numeric ids. Entry 0 is "_all". Entries 1 to 51 are in
   * ascending case-sensitive String order, so "daYunData" (10) comes before "data" (11) because
   * 'Y' sorts before 't'.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 52 equals the number of puts, ids 0 to 51. The table is public and static, and it
     * is filled once at class initialization.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(52);

    static {
      // Key 0 holds "_all", set apart from the sorted names that follow from key 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "analyseAdapter");
      sKeys.put(3, "archivesAdapter");
      sKeys.put(4, "bean");
      sKeys.put(5, "buQuanFangAnAdapter");
      sKeys.put(6, "bzShiYiAdapter");
      sKeys.put(7, "content");
      sKeys.put(8, "currentTab");
      sKeys.put(9, "daYunAdapter");
      sKeys.put(10, "daYunData");
      sKeys.put(11, "data");
      sKeys.put(12, "end");
      sKeys.put(13, "figure");
      sKeys.put(14, "guiRenImgAdapter");
      sKeys.put(15, "houTianShiShenAdapter");
      sKeys.put(16, "icons");
      sKeys.put(17, "isExpand");
      // "isSelect" (18) and "isSelected" (19) are two separate names with two ids. A lookup for
      // one never returns the other.
      sKeys.put(18, "isSelect");
      sKeys.put(19, "isSelected");
      sKeys.put(20, "isUnLock");
      sKeys.put(21, "itemDecoration");
      sKeys.put(22, "labelAdapter");
      sKeys.put(23, "lanTaoShiYiAdapter");
      sKeys.put(24, "liuNainAdapter");
      sKeys.put(25, "liuNainData");
      sKeys.put(26, "liuYueAdapter");
      sKeys.put(27, "liuYueData");
      sKeys.put(28, "notRecommendedAdapter");
      sKeys.put(29, "pageAdapter");
      sKeys.put(30, "productAdapter");
      sKeys.put(31, "pyramidAdapter");
      sKeys.put(32, "qiDaYunAdapter");
      sKeys.put(33, "qingGanShiYiAdapter");
      sKeys.put(34, "reportAdapter");
      sKeys.put(35, "shiChen");
      sKeys.put(36, "shiShenAdapter");
      sKeys.put(37, "shiYiAdapter");
      sKeys.put(38, "shiYiContent");
      sKeys.put(39, "start");
      sKeys.put(40, "suggestionAdapter");
      sKeys.put(41, "tabIndex");
      sKeys.put(42, "tabText");
      sKeys.put(43, "tgdz");
      sKeys.put(44, "title");
      sKeys.put(45, "type");
      sKeys.put(46, "view");
      sKeys.put(47, "vm");
      sKeys.put(48, "week");
      sKeys.put(49, "xianTianShiYiAdapter");
      sKeys.put(50, "xiaoRenImgAdapter");
      sKeys.put(51, "zhengTaoShiYiAdapter");
    }
  }

  /**
   * Tag string to layout id, the inverse of the tag tests in the switch methods. Within this
   * class, getLayoutId is its only reader.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A HashMap keyed by the full tag string. It is public, static and filled once at class
     * initialization, and lookups compare keys with String equality.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(119);

    static {
      // Every key here must be the very literal that the matching switch case compares with the
      // view's tag. If one changes without the other, getLayoutId and getDataBinder disagree about
      // the same layout.
      sKeys.put("layout/fate_activity_bazi_vip_0", R.layout.fate_activity_bazi_vip);
      sKeys.put("layout/fate_activity_question_answer_0", R.layout.fate_activity_question_answer);
      sKeys.put("layout/fate_adapter_dayun_item_0", R.layout.fate_adapter_dayun_item);
      sKeys.put("layout/fate_adapter_liunian_full_item_0", R.layout.fate_adapter_liunian_full_item);
      sKeys.put("layout/fate_adapter_liunian_full_subitem_0", R.layout.fate_adapter_liunian_full_subitem);
      sKeys.put("layout/fate_adapter_liunian_item_0", R.layout.fate_adapter_liunian_item);
      sKeys.put("layout/fate_adapter_liuri_item_0", R.layout.fate_adapter_liuri_item);
      sKeys.put("layout/fate_adapter_liushi_item_0", R.layout.fate_adapter_liushi_item);
      sKeys.put("layout/fate_adapter_liuyue_item_0", R.layout.fate_adapter_liuyue_item);
      sKeys.put("layout/fate_adapter_month_yun_0", R.layout.fate_adapter_month_yun);
      sKeys.put("layout/fate_adapter_more_tab_item_0", R.layout.fate_adapter_more_tab_item);
      sKeys.put("layout/fate_adapter_week_yun_0", R.layout.fate_adapter_week_yun);
      sKeys.put("layout/fate_bazi_vip_product_0", R.layout.fate_bazi_vip_product);
      sKeys.put("layout/fate_block_bazi_paipan_0", R.layout.fate_block_bazi_paipan);
      sKeys.put("layout/fate_fragment_day_tab_0", R.layout.fate_fragment_day_tab);
      sKeys.put("layout/fate_fragment_month_tab_0", R.layout.fate_fragment_month_tab);
      sKeys.put("layout/fate_fragment_week_tab_0", R.layout.fate_fragment_week_tab);
      sKeys.put("layout/fate_fragment_year_tab_0", R.layout.fate_fragment_year_tab);
      sKeys.put("layout/fate_holder_day_chart_0", R.layout.fate_holder_day_chart);
      sKeys.put("layout/fate_holder_day_shichen_0", R.layout.fate_holder_day_shichen);
      sKeys.put("layout/fate_holder_day_tag_0", R.layout.fate_holder_day_tag);
      sKeys.put("layout/fate_holder_day_yun_0", R.layout.fate_holder_day_yun);
      sKeys.put("layout/fate_holder_liunian_bujv_0", R.layout.fate_holder_liunian_bujv);
      sKeys.put("layout/fate_holder_liunian_emotion_0", R.layout.fate_holder_liunian_emotion);
      sKeys.put("layout/fate_holder_liunian_synthetical_0", R.layout.fate_holder_liunian_synthetical);
      sKeys.put("layout/fate_holder_month_analysis_0", R.layout.fate_holder_month_analysis);
      sKeys.put("layout/fate_holder_month_chart_0", R.layout.fate_holder_month_chart);
      sKeys.put("layout/fate_holder_month_desc_content_0", R.layout.fate_holder_month_desc_content);
      sKeys.put("layout/fate_holder_month_desc_head_0", R.layout.fate_holder_month_desc_head);
      sKeys.put("layout/fate_holder_month_desc_sub_content_0", R.layout.fate_holder_month_desc_sub_content);
      sKeys.put("layout/fate_holder_month_yun_0", R.layout.fate_holder_month_yun);
      sKeys.put("layout/fate_holder_question_dec_0", R.layout.fate_holder_question_dec);
      sKeys.put("layout/fate_holder_question_emotion_0", R.layout.fate_holder_question_emotion);
      sKeys.put("layout/fate_holder_tenquestion_head_0", R.layout.fate_holder_tenquestion_head);
      sKeys.put("layout/fate_holder_today_kaiyun_0", R.layout.fate_holder_today_kaiyun);
      sKeys.put("layout/fate_holder_week_chart_0", R.layout.fate_holder_week_chart);
      sKeys.put("layout/fate_layout_block_dayun_0", R.layout.fate_layout_block_dayun);
      sKeys.put("layout/fate_layout_block_liunian_0", R.layout.fate_layout_block_liunian);
      sKeys.put("layout/fate_layout_wuxing_analysis_0", R.layout.fate_layout_wuxing_analysis);
      sKeys.put("layout/fate_main_tab_item_0", R.layout.fate_main_tab_item);
      sKeys.put("layout/fate_tab_item_0", R.layout.fate_tab_item);
      sKeys.put("layout/fate_week_tab_item_0", R.layout.fate_week_tab_item);
      sKeys.put("layout/quatator_activity_analyse_main_0", R.layout.quatator_activity_analyse_main);
      sKeys.put("layout/quatator_activity_main_0", R.layout.quatator_activity_main);
      sKeys.put("layout/quatator_activity_quatator_main_0", R.layout.quatator_activity_quatator_main);
      sKeys.put("layout/quatator_block_bazi_paipan_0", R.layout.quatator_block_bazi_paipan);
      sKeys.put("layout/quatator_block_dayun_paipan_0", R.layout.quatator_block_dayun_paipan);
      sKeys.put("layout/quatator_block_report_0", R.layout.quatator_block_report);
      sKeys.put("layout/quatator_dialog_bazi_pay_0", R.layout.quatator_dialog_bazi_pay);
      sKeys.put("layout/quatator_fragment_analyse_caiyun_0", R.layout.quatator_fragment_analyse_caiyun);
      sKeys.put("layout/quatator_fragment_analyse_cause_0", R.layout.quatator_fragment_analyse_cause);
      sKeys.put("layout/quatator_fragment_analyse_health_0", R.layout.quatator_fragment_analyse_health);
      sKeys.put("layout/quatator_fragment_analyse_marriage_0", R.layout.quatator_fragment_analyse_marriage);
      sKeys.put("layout/quatator_fragment_analyse_mingge_0", R.layout.quatator_fragment_analyse_mingge);
      sKeys.put("layout/quatator_fragment_dymp_dayun_0", R.layout.quatator_fragment_dymp_dayun);
      sKeys.put("layout/quatator_fragment_dymp_month_0", R.layout.quatator_fragment_dymp_month);
      sKeys.put("layout/quatator_fragment_dymp_year_0", R.layout.quatator_fragment_dymp_year);
      sKeys.put("layout/quatator_fragment_dymp_year_tab_0", R.layout.quatator_fragment_dymp_year_tab);
      sKeys.put("layout/quatator_fragment_main_0", R.layout.quatator_fragment_main);
      sKeys.put("layout/quatator_fragment_mgxj_0", R.layout.quatator_fragment_mgxj);
      sKeys.put("layout/quatator_fragment_mingpan_0", R.layout.quatator_fragment_mingpan);
      sKeys.put("layout/quatator_fragment_ssxj_0", R.layout.quatator_fragment_ssxj);
      sKeys.put("layout/quatator_fragment_twmp_0", R.layout.quatator_fragment_twmp);
      sKeys.put("layout/quatator_fragment_week_0", R.layout.quatator_fragment_week);
      sKeys.put("layout/quatator_fragment_zypp_0", R.layout.quatator_fragment_zypp);
      sKeys.put("layout/quatator_item_analyse_bz_geju_0", R.layout.quatator_item_analyse_bz_geju);
      sKeys.put("layout/quatator_item_analyse_bz_jiedu_0", R.layout.quatator_item_analyse_bz_jiedu);
      sKeys.put("layout/quatator_item_analyse_bz_jiedu_shishen_0", R.layout.quatator_item_analyse_bz_jiedu_shishen);
      sKeys.put("layout/quatator_item_analyse_bz_jiedu_xys_0", R.layout.quatator_item_analyse_bz_jiedu_xys);
      sKeys.put("layout/quatator_item_analyse_bz_jiedu_xys_img_0", R.layout.quatator_item_analyse_bz_jiedu_xys_img);
      sKeys.put("layout/quatator_item_analyse_bz_pp_0", R.layout.quatator_item_analyse_bz_pp);
      sKeys.put("layout/quatator_item_analyse_bz_pp_qidayun_0", R.layout.quatator_item_analyse_bz_pp_qidayun);
      sKeys.put("layout/quatator_item_analyse_caiyun_bz_0", R.layout.quatator_item_analyse_caiyun_bz);
      sKeys.put("layout/quatator_item_analyse_caiyun_geju_0", R.layout.quatator_item_analyse_caiyun_geju);
      sKeys.put("layout/quatator_item_analyse_caiyun_geju_pyramid_0", R.layout.quatator_item_analyse_caiyun_geju_pyramid);
      sKeys.put("layout/quatator_item_analyse_caiyun_invest_0", R.layout.quatator_item_analyse_caiyun_invest);
      sKeys.put("layout/quatator_item_analyse_caiyun_invest_img_0", R.layout.quatator_item_analyse_caiyun_invest_img);
      sKeys.put("layout/quatator_item_analyse_caiyun_road_0", R.layout.quatator_item_analyse_caiyun_road);
      sKeys.put("layout/quatator_item_analyse_caiyun_stage_0", R.layout.quatator_item_analyse_caiyun_stage);
      sKeys.put("layout/quatator_item_analyse_caiyun_stage_dayun_0", R.layout.quatator_item_analyse_caiyun_stage_dayun);
      sKeys.put("layout/quatator_item_analyse_caiyun_xiantian_0", R.layout.quatator_item_analyse_caiyun_xiantian);
      sKeys.put("layout/quatator_item_analyse_cause_business_0", R.layout.quatator_item_analyse_cause_business);
      sKeys.put("layout/quatator_item_analyse_cause_bz_0", R.layout.quatator_item_analyse_cause_bz);
      sKeys.put("layout/quatator_item_analyse_cause_create_0", R.layout.quatator_item_analyse_cause_create);
      sKeys.put("layout/quatator_item_analyse_cause_geju_0", R.layout.quatator_item_analyse_cause_geju);
      sKeys.put("layout/quatator_item_analyse_cause_guiren_0", R.layout.quatator_item_analyse_cause_guiren);
      sKeys.put("layout/quatator_item_analyse_cause_guiren_img_0", R.layout.quatator_item_analyse_cause_guiren_img);
      sKeys.put("layout/quatator_item_analyse_cause_houtian_0", R.layout.quatator_item_analyse_cause_houtian);
      sKeys.put("layout/quatator_item_analyse_cause_houtian_shi_shen_0", R.layout.quatator_item_analyse_cause_houtian_shi_shen);
      sKeys.put("layout/quatator_item_analyse_cause_power_0", R.layout.quatator_item_analyse_cause_power);
      sKeys.put("layout/quatator_item_analyse_common_0", R.layout.quatator_item_analyse_common);
      sKeys.put("layout/quatator_item_analyse_health_0", R.layout.quatator_item_analyse_health);
      sKeys.put("layout/quatator_item_analyse_marriage_bz_0", R.layout.quatator_item_analyse_marriage_bz);
      sKeys.put("layout/quatator_item_analyse_marriage_ganqing_0", R.layout.quatator_item_analyse_marriage_ganqing);
      sKeys.put("layout/quatator_item_analyse_marriage_peach_0", R.layout.quatator_item_analyse_marriage_peach);
      sKeys.put("layout/quatator_item_analyse_marriage_peach_shiyi_0", R.layout.quatator_item_analyse_marriage_peach_shiyi);
      sKeys.put("layout/quatator_item_analyse_marriage_shiyi_0", R.layout.quatator_item_analyse_marriage_shiyi);
      sKeys.put("layout/quatator_item_analyse_marriage_xiantian_0", R.layout.quatator_item_analyse_marriage_xiantian);
      sKeys.put("layout/quatator_item_analyse_marriage_zhengyuan_0", R.layout.quatator_item_analyse_marriage_zhengyuan);
      sKeys.put("layout/quatator_item_analyse_marriage_zhengyuan_year_0", R.layout.quatator_item_analyse_marriage_zhengyuan_year);
      sKeys.put("layout/quatator_item_bzpp_dayun_0", R.layout.quatator_item_bzpp_dayun);
      sKeys.put("layout/quatator_item_bzpp_liunian_0", R.layout.quatator_item_bzpp_liunian);
      sKeys.put("layout/quatator_item_bzpp_liuyue_0", R.layout.quatator_item_bzpp_liuyue);
      sKeys.put("layout/quatator_item_dymp_dayun_0", R.layout.quatator_item_dymp_dayun);
      sKeys.put("layout/quatator_item_dymp_dayun_qidayun_0", R.layout.quatator_item_dymp_dayun_qidayun);
      sKeys.put("layout/quatator_item_dymp_month_0", R.layout.quatator_item_dymp_month);
      sKeys.put("layout/quatator_item_dymp_month_analyse_0", R.layout.quatator_item_dymp_month_analyse);
      sKeys.put("layout/quatator_item_dymp_year_analyse_0", R.layout.quatator_item_dymp_year_analyse);
      sKeys.put("layout/quatator_item_dymp_year_dec_0", R.layout.quatator_item_dymp_year_dec);
      sKeys.put("layout/quatator_item_pay_product_0", R.layout.quatator_item_pay_product);
      sKeys.put("layout/quatator_item_pay_product_img_0", R.layout.quatator_item_pay_product_img);
      sKeys.put("layout/quatator_item_report_0", R.layout.quatator_item_report);
      sKeys.put("layout/quatator_item_today_header_0", R.layout.quatator_item_today_header);
      sKeys.put("layout/quatator_item_week_day_0", R.layout.quatator_item_week_day);
      sKeys.put("layout/quatator_item_week_yiji_0", R.layout.quatator_item_week_yiji);
      sKeys.put("layout/quatator_item_week_yiji_child_0", R.layout.quatator_item_week_yiji_child);
      // This key is built from the layout's own name. The YUNSHI constant name plays no part in
      // this table.
      sKeys.put("layout/quatator_item_week_quatator_0", R.layout.quatator_item_week_quatator);
      sKeys.put("layout/quatator_pullview_0", R.layout.quatator_pullview);
      // Round trip: this key gives R.layout.quatator_tab_today. getDataBinder sends that layout to
      // internal 119 in group 2, whose case accepts this same string as the view's tag.
      sKeys.put("layout/quatator_tab_today_0", R.layout.quatator_tab_today);
      // The last five keys, for ids 120 to 124, must stay in step with the last five puts of
      // INTERNAL_LAYOUT_ID_LOOKUP and the last five cases of internalGetViewDataBinding2.
      sKeys.put("layout/quatator_fragment_status_tab_0", R.layout.quatator_fragment_status_tab);
      sKeys.put("layout/status_holder_day_chart_0", R.layout.status_holder_day_chart);
      sKeys.put("layout/status_holder_day_shichen_0", R.layout.status_holder_day_shichen);
      sKeys.put("layout/status_holder_day_status_0", R.layout.status_holder_day_status);
      sKeys.put("layout/status_holder_day_tag_0", R.layout.status_holder_day_tag);
    }
  }
}
