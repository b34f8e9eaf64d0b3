/*
 * Maps this module's data-bound layouts to their binding classes, and binding-variable ids to
 * their names. A layout id first passes through INTERNAL_LAYOUT_ID_LOOKUP to a small local
 * constant. getDataBinder then switches on that constant, checks the root view's tag string and
 * builds the matching binding from the given component and view. getLayoutId goes the other way,
 * from a tag string to a layout id, through InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup. The three static tables are filled once in static initializers, and the shown
 * code only reads them afterwards.
 */
package com.velviria.almanac.almanac;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.almanac.databinding.AlcFragmentFoDaoBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacActivityCompassAiBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacActivityCompassBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacActivityCompassIntroBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacActivityCompassSkinBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacActivityFeixingBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacActivityBelnetorCompareBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacActivityShichenDetailsBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacActivitySolarTermsDetailsBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacBinderZeriHighMonthDayBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacBinderZeriHighMonthHeaderBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacBinderZeriHighMonthPagerBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacBinderZeriRecordsBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacBinderZeriViewpagerBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacBlockHorizontalImageBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacBlockVipGiftBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacBlockVipWealBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacFeixingItemPictureBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacFmShichenDetailsBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacFragmentBelnetorCompareBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacFragmentTabBelnetorDetailsBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacFragmentZeriCommonBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacFragmentZeriHighBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacFragmentZeriHighResultBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacItemCardAudioBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacItemCardDailyBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacItemCardDreamBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacItemCardDreamLabelBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacItemCardFestivalBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacItemCardBelnetorModeBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacItemCardLikeBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacItemCardGarratixBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacItemCardGarratixLabelBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacItemCardMallBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacItemCardMoreBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacItemCardOmenChildBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacItemCardWuxingBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacItemCardQuatatorBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacItemCardZeriBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacItemCardZeriCategoryBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacItemCompassCompassBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacItemCompassHdBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacItemCompassInfoBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacItemFeixingAboutBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacItemBelnetorDetailIntroBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacItemBelnetorDetailsBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacItemBelnetorDetailsJiBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacItemBelnetorDetailsTextBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacItemBelnetorDetailsYiBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacItemLuckBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacItemLuckGridBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacItemShichenBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacItemShichenDetailsFolkloreBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacItemSolarTermsCardBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacItemSolarTermsDetailsBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacItemSolarTermsHealthBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacItemSolarTermsHealthChildBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacItemYijiLabelBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacItemZeriOtherLuckDayBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacLayoutStatusLoadingZeriBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacZeriDetailFragmentBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacZeriDialogOptionsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for one module's layouts, built on the androidx DataBinderMapper contract. It holds no
 * instance state, so separate instances give the same answers. All lookups go through the static
 * tables below. The only objects it creates are the binding instances returned by getDataBinder
 * and the mapper list returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local layout constants run from 1 to 62 with no gaps and no repeats. They must stay
   * positive, because getDataBinder treats a lookup result of 0 as an unknown layout. A new layout
   * needs a new unique value here, an entry in the static block below, a case in the switch and a
   * tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ALCFRAGMENTFODAO = 1;

  private static final int LAYOUT_ALMANACACTIVITYCOMPASS = 2;

  private static final int LAYOUT_ALMANACACTIVITYCOMPASSAI = 3;

  private static final int LAYOUT_ALMANACACTIVITYCOMPASSINTRO = 4;

  private static final int LAYOUT_ALMANACACTIVITYCOMPASSSKIN = 5;

  private static final int LAYOUT_ALMANACACTIVITYFEIXING = 6;

  /**
   * This constant is paired with the almanac_activity_belnetor_compare layout in the static block
   * and in the switch. The pairing in those two places decides which binding is built, not the
   * constant's own name, so when renaming keep the pairings in step.
   */
  private static final int LAYOUT_ALMANACACTIVITYHUANGLICOMPARE = 7;

  private static final int LAYOUT_ALMANACACTIVITYSHICHENDETAILS = 8;

  private static final int LAYOUT_ALMANACACTIVITYSOLARTERMSDETAILS = 9;

  private static final int LAYOUT_ALMANACBINDERZERIHIGHMONTHDAY = 10;

  private static final int LAYOUT_ALMANACBINDERZERIHIGHMONTHHEADER = 11;

  private static final int LAYOUT_ALMANACBINDERZERIHIGHMONTHPAGER = 12;

  private static final int LAYOUT_ALMANACBINDERZERIRECORDS = 13;

  private static final int LAYOUT_ALMANACBINDERZERIVIEWPAGER = 14;

  private static final int LAYOUT_ALMANACBLOCKHORIZONTALIMAGE = 15;

  private static final int LAYOUT_ALMANACBLOCKVIPGIFT = 16;

  private static final int LAYOUT_ALMANACBLOCKVIPWEAL = 17;

  private static final int LAYOUT_ALMANACFEIXINGITEMPICTURE = 18;

  private static final int LAYOUT_ALMANACFMSHICHENDETAILS = 19;

  /**
   * Paired with almanac_fragment_belnetor_compare in both the lookup table and the switch. The
   * same name-versus-layout pattern holds for the other constants with this middle part.
   */
  private static final int LAYOUT_ALMANACFRAGMENTHUANGLICOMPARE = 20;

  private static final int LAYOUT_ALMANACFRAGMENTTABHUANGLIDETAILS = 21;

  private static final int LAYOUT_ALMANACFRAGMENTZERICOMMON = 22;

  private static final int LAYOUT_ALMANACFRAGMENTZERIHIGH = 23;

  private static final int LAYOUT_ALMANACFRAGMENTZERIHIGHRESULT = 24;

  private static final int LAYOUT_ALMANACITEMCARDAUDIO = 25;

  private static final int LAYOUT_ALMANACITEMCARDDAILY = 26;

  private static final int LAYOUT_ALMANACITEMCARDDREAM = 27;

  private static final int LAYOUT_ALMANACITEMCARDDREAMLABEL = 28;

  private static final int LAYOUT_ALMANACITEMCARDFESTIVAL = 29;

  /**
   * Paired with the almanac_item_card_belnetor_mode layout and its binding class.
   */
  private static final int LAYOUT_ALMANACITEMCARDHUANGLIMODE = 30;

  private static final int LAYOUT_ALMANACITEMCARDLIKE = 31;

  /**
   * Paired with almanac_item_card_garratix. The constant after it is paired with
   * almanac_item_card_garratix_label, so these two values must not be swapped between the table
   * and the switch.
   */
  private static final int LAYOUT_ALMANACITEMCARDLINGQIAN = 32;

  private static final int LAYOUT_ALMANACITEMCARDLINGQIANLABEL = 33;

  private static final int LAYOUT_ALMANACITEMCARDMALL = 34;

  private static final int LAYOUT_ALMANACITEMCARDMORE = 35;

  private static final int LAYOUT_ALMANACITEMCARDOMENCHILD = 36;

  private static final int LAYOUT_ALMANACITEMCARDWUXING = 37;

  /**
   * Paired with the almanac_item_card_quatator layout and AlmanacItemCardQuatatorBindingImpl in
   * the switch.
   */
  private static final int LAYOUT_ALMANACITEMCARDYUNSHI = 38;

  private static final int LAYOUT_ALMANACITEMCARDZERI = 39;

  private static final int LAYOUT_ALMANACITEMCARDZERICATEGORY = 40;

  private static final int LAYOUT_ALMANACITEMCOMPASSCOMPASS = 41;

  private static final int LAYOUT_ALMANACITEMCOMPASSHD = 42;

  private static final int LAYOUT_ALMANACITEMCOMPASSINFO = 43;

  private static final int LAYOUT_ALMANACITEMFEIXINGABOUT = 44;

  /**
   * This constant and the four after it (45 to 49) map to the almanac_item_belnetor_detail_intro,
   * details, details_ji, details_text and details_yi layouts, in that order.
   */
  private static final int LAYOUT_ALMANACITEMHUANGLIDETAILINTRO = 45;

  private static final int LAYOUT_ALMANACITEMHUANGLIDETAILS = 46;

  private static final int LAYOUT_ALMANACITEMHUANGLIDETAILSJI = 47;

  private static final int LAYOUT_ALMANACITEMHUANGLIDETAILSTEXT = 48;

  private static final int LAYOUT_ALMANACITEMHUANGLIDETAILSYI = 49;

  /**
   * Value 50 and the constant after it, 51, are paired with almanac_item_luck and
   * almanac_item_luck_grid.
   */
  private static final int LAYOUT_ALMANACITEMLUCK = 50;

  private static final int LAYOUT_ALMANACITEMLUCKGRID = 51;

  private static final int LAYOUT_ALMANACITEMSHICHEN = 52;

  private static final int LAYOUT_ALMANACITEMSHICHENDETAILSFOLKLORE = 53;

  private static final int LAYOUT_ALMANACITEMSOLARTERMSCARD = 54;

  private static final int LAYOUT_ALMANACITEMSOLARTERMSDETAILS = 55;

  private static final int LAYOUT_ALMANACITEMSOLARTERMSHEALTH = 56;

  private static final int LAYOUT_ALMANACITEMSOLARTERMSHEALTHCHILD = 57;

  private static final int LAYOUT_ALMANACITEMYIJILABEL = 58;

  private static final int LAYOUT_ALMANACITEMZERIOTHERLUCKDAY = 59;

  private static final int LAYOUT_ALMANACLAYOUTSTATUSLOADINGZERI = 60;

  private static final int LAYOUT_ALMANACZERIDETAILFRAGMENT = 61;

  /**
   * The highest local value, 62, equals the number of layouts this mapper handles and the initial
   * capacity given to both layout tables. Adding a layout past it only means those tables grow
   * beyond their first size.
   */
  private static final int LAYOUT_ALMANACZERIDIALOGOPTIONS = 62;

  /**
   * Translates an R.layout resource id into the local constant used by the switch in
   * getDataBinder. Any key that was never put here reads back as 0 from SparseIntArray.get, and 0
   * is the value the callers test against. The field is public and mutable, yet the shown code
   * writes it only during class initialization. A put with a key that is already present would
   * replace the earlier value rather than add a second one.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(62);

  static {
    // The static block runs once, when the class is first loaded. It completes before any method
    // of this class can read the table, so getDataBinder never sees a partly filled table. Each
    // R.layout id appears once, giving exactly one local constant per layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alc_fragment_fo_dao, LAYOUT_ALCFRAGMENTFODAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_activity_compass, LAYOUT_ALMANACACTIVITYCOMPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_activity_compass_ai, LAYOUT_ALMANACACTIVITYCOMPASSAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_activity_compass_intro, LAYOUT_ALMANACACTIVITYCOMPASSINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_activity_compass_skin, LAYOUT_ALMANACACTIVITYCOMPASSSKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_activity_feixing, LAYOUT_ALMANACACTIVITYFEIXING);
    // The resource almanac_activity_belnetor_compare receives local value 7 here, which sends it
    // to the case that builds AlmanacActivityBelnetorCompareBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_activity_belnetor_compare, LAYOUT_ALMANACACTIVITYHUANGLICOMPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_activity_shichen_details, LAYOUT_ALMANACACTIVITYSHICHENDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_activity_solar_terms_details, LAYOUT_ALMANACACTIVITYSOLARTERMSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_binder_zeri_high_month_day, LAYOUT_ALMANACBINDERZERIHIGHMONTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_binder_zeri_high_month_header, LAYOUT_ALMANACBINDERZERIHIGHMONTHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_binder_zeri_high_month_pager, LAYOUT_ALMANACBINDERZERIHIGHMONTHPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_binder_zeri_records, LAYOUT_ALMANACBINDERZERIRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_binder_zeri_viewpager, LAYOUT_ALMANACBINDERZERIVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_block_horizontal_image, LAYOUT_ALMANACBLOCKHORIZONTALIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_block_vip_gift, LAYOUT_ALMANACBLOCKVIPGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_block_vip_weal, LAYOUT_ALMANACBLOCKVIPWEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_feixing_item_picture, LAYOUT_ALMANACFEIXINGITEMPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_fm_shichen_details, LAYOUT_ALMANACFMSHICHENDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_fragment_belnetor_compare, LAYOUT_ALMANACFRAGMENTHUANGLICOMPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_fragment_tab_belnetor_details, LAYOUT_ALMANACFRAGMENTTABHUANGLIDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_fragment_zeri_common, LAYOUT_ALMANACFRAGMENTZERICOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_fragment_zeri_high, LAYOUT_ALMANACFRAGMENTZERIHIGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_fragment_zeri_high_result, LAYOUT_ALMANACFRAGMENTZERIHIGHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_card_audio, LAYOUT_ALMANACITEMCARDAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_card_daily, LAYOUT_ALMANACITEMCARDDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_card_dream, LAYOUT_ALMANACITEMCARDDREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_card_dream_label, LAYOUT_ALMANACITEMCARDDREAMLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_card_festival, LAYOUT_ALMANACITEMCARDFESTIVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_card_belnetor_mode, LAYOUT_ALMANACITEMCARDHUANGLIMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_card_like, LAYOUT_ALMANACITEMCARDLIKE);
    // The garratix card layout gets 32 and its label layout, next, gets 33. These must match the
    // two switch cases whose tag strings name the same layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_card_garratix, LAYOUT_ALMANACITEMCARDLINGQIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_card_garratix_label, LAYOUT_ALMANACITEMCARDLINGQIANLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_card_mall, LAYOUT_ALMANACITEMCARDMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_card_more, LAYOUT_ALMANACITEMCARDMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_card_omen_child, LAYOUT_ALMANACITEMCARDOMENCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_card_wuxing, LAYOUT_ALMANACITEMCARDWUXING);
    // The quatator card layout receives 38, the value whose switch case expects the tag
    // layout/almanac_item_card_quatator_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_card_quatator, LAYOUT_ALMANACITEMCARDYUNSHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_card_zeri, LAYOUT_ALMANACITEMCARDZERI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_card_zeri_category, LAYOUT_ALMANACITEMCARDZERICATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_compass_compass, LAYOUT_ALMANACITEMCOMPASSCOMPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_compass_hd, LAYOUT_ALMANACITEMCOMPASSHD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_compass_info, LAYOUT_ALMANACITEMCOMPASSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_feixing_about, LAYOUT_ALMANACITEMFEIXINGABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_belnetor_detail_intro, LAYOUT_ALMANACITEMHUANGLIDETAILINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_belnetor_details, LAYOUT_ALMANACITEMHUANGLIDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_belnetor_details_ji, LAYOUT_ALMANACITEMHUANGLIDETAILSJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_belnetor_details_text, LAYOUT_ALMANACITEMHUANGLIDETAILSTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_belnetor_details_yi, LAYOUT_ALMANACITEMHUANGLIDETAILSYI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_luck, LAYOUT_ALMANACITEMLUCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_luck_grid, LAYOUT_ALMANACITEMLUCKGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_shichen, LAYOUT_ALMANACITEMSHICHEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_shichen_details_folklore, LAYOUT_ALMANACITEMSHICHENDETAILSFOLKLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_solar_terms_card, LAYOUT_ALMANACITEMSOLARTERMSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_solar_terms_details, LAYOUT_ALMANACITEMSOLARTERMSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_solar_terms_health, LAYOUT_ALMANACITEMSOLARTERMSHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_solar_terms_health_child, LAYOUT_ALMANACITEMSOLARTERMSHEALTHCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_yiji_label, LAYOUT_ALMANACITEMYIJILABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_zeri_other_luck_day, LAYOUT_ALMANACITEMZERIOTHERLUCKDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_layout_status_loading_zeri, LAYOUT_ALMANACLAYOUTSTATUSLOADINGZERI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_zeri_detail_fragment, LAYOUT_ALMANACZERIDETAILFRAGMENT);
    // The last of 62 puts. The count matches the SparseIntArray capacity and the number of switch
    // cases, so each registered layout can reach a constructor.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_zeri_dialog_options, LAYOUT_ALMANACZERIDIALOGOPTIONS);
  }

  /**
   * Returns the binding for one root view that was inflated from layoutId, or null when layoutId
   * is not in this mapper's table. The view's tag is the string stored under the layout's root and
   * must be exactly layout/<name>_0 for the layout concerned. A missing tag raises
   * RuntimeException. A tag that is present but names another layout or variant raises
   * IllegalArgumentException, with the received tag in the message. The component is passed
   * through untouched to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids come back as 0 from SparseIntArray.get. Because every registered constant
    // is at least 1, the next test can tell foreign layouts apart without a separate contains
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // When the id is unknown the block is skipped and the method ends by returning null, without
    // touching the view. So a null view is only dereferenced for layouts that are registered here.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so the null check covers every registered layout in one
      // place instead of once per case.
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag cannot be matched to a binding class.
      // Failing fast here surfaces a view built outside the expected inflation path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case first compares the tag with one fixed string and then either returns a new
      // binding or throws. No case falls through, and no case returns null. The switch has 62
      // cases, one for each registered constant, so no registered value drops out of the switch to
      // the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ALCFRAGMENTFODAO: {
          // Using the literal as the receiver of equals keeps this comparison from throwing even
          // if tag were a non-String object; a non-String tag simply fails to match. The trailing
          // _0 must be present exactly, so layout/alc_fragment_fo_dao without a suffix does not
          // match.
          if ("layout/alc_fragment_fo_dao_0".equals(tag)) {
            // A new binding object is built on every call. Nothing is cached here, so two calls
            // for the same view yield two distinct instances.
            return new AlcFragmentFoDaoBindingImpl(component, view);
          }
          // Reached when the layout id is registered but the tag belongs to another layout or
          // variant. For example, a view tagged layout/almanac_activity_compass_0 passed with the
          // alc_fragment_fo_dao id ends here, and the message shows the tag that was received.
          throw new IllegalArgumentException("The tag for alc_fragment_fo_dao is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACACTIVITYCOMPASS: {
          if ("layout/almanac_activity_compass_0".equals(tag)) {
            return new AlmanacActivityCompassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_activity_compass is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACACTIVITYCOMPASSAI: {
          if ("layout/almanac_activity_compass_ai_0".equals(tag)) {
            return new AlmanacActivityCompassAiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_activity_compass_ai is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACACTIVITYCOMPASSINTRO: {
          if ("layout/almanac_activity_compass_intro_0".equals(tag)) {
            return new AlmanacActivityCompassIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_activity_compass_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACACTIVITYCOMPASSSKIN: {
          if ("layout/almanac_activity_compass_skin_0".equals(tag)) {
            return new AlmanacActivityCompassSkinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_activity_compass_skin is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACACTIVITYFEIXING: {
          if ("layout/almanac_activity_feixing_0".equals(tag)) {
            return new AlmanacActivityFeixingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_activity_feixing is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACACTIVITYHUANGLICOMPARE: {
          // The tag text uses the layout's file name, almanac_activity_belnetor_compare, not the
          // constant's name. That keeps it in step with the resource id registered for local value
          // 7.
          if ("layout/almanac_activity_belnetor_compare_0".equals(tag)) {
            return new AlmanacActivityBelnetorCompareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_activity_belnetor_compare is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACACTIVITYSHICHENDETAILS: {
          if ("layout/almanac_activity_shichen_details_0".equals(tag)) {
            return new AlmanacActivityShichenDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_activity_shichen_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACACTIVITYSOLARTERMSDETAILS: {
          if ("layout/almanac_activity_solar_terms_details_0".equals(tag)) {
            return new AlmanacActivitySolarTermsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_activity_solar_terms_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACBINDERZERIHIGHMONTHDAY: {
          if ("layout/almanac_binder_zeri_high_month_day_0".equals(tag)) {
            return new AlmanacBinderZeriHighMonthDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_binder_zeri_high_month_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACBINDERZERIHIGHMONTHHEADER: {
          if ("layout/almanac_binder_zeri_high_month_header_0".equals(tag)) {
            return new AlmanacBinderZeriHighMonthHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_binder_zeri_high_month_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACBINDERZERIHIGHMONTHPAGER: {
          if ("layout/almanac_binder_zeri_high_month_pager_0".equals(tag)) {
            return new AlmanacBinderZeriHighMonthPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_binder_zeri_high_month_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACBINDERZERIRECORDS: {
          if ("layout/almanac_binder_zeri_records_0".equals(tag)) {
            return new AlmanacBinderZeriRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_binder_zeri_records is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACBINDERZERIVIEWPAGER: {
          if ("layout/almanac_binder_zeri_viewpager_0".equals(tag)) {
            return new AlmanacBinderZeriViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_binder_zeri_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACBLOCKHORIZONTALIMAGE: {
          if ("layout/almanac_block_horizontal_image_0".equals(tag)) {
            return new AlmanacBlockHorizontalImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_block_horizontal_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACBLOCKVIPGIFT: {
          if ("layout/almanac_block_vip_gift_0".equals(tag)) {
            return new AlmanacBlockVipGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_block_vip_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACBLOCKVIPWEAL: {
          if ("layout/almanac_block_vip_weal_0".equals(tag)) {
            return new AlmanacBlockVipWealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_block_vip_weal is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACFEIXINGITEMPICTURE: {
          if ("layout/almanac_feixing_item_picture_0".equals(tag)) {
            return new AlmanacFeixingItemPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_feixing_item_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACFMSHICHENDETAILS: {
          if ("layout/almanac_fm_shichen_details_0".equals(tag)) {
            return new AlmanacFmShichenDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_fm_shichen_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACFRAGMENTHUANGLICOMPARE: {
          if ("layout/almanac_fragment_belnetor_compare_0".equals(tag)) {
            return new AlmanacFragmentBelnetorCompareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_fragment_belnetor_compare is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACFRAGMENTTABHUANGLIDETAILS: {
          if ("layout/almanac_fragment_tab_belnetor_details_0".equals(tag)) {
            return new AlmanacFragmentTabBelnetorDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_fragment_tab_belnetor_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACFRAGMENTZERICOMMON: {
          if ("layout/almanac_fragment_zeri_common_0".equals(tag)) {
            return new AlmanacFragmentZeriCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_fragment_zeri_common is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACFRAGMENTZERIHIGH: {
          if ("layout/almanac_fragment_zeri_high_0".equals(tag)) {
            return new AlmanacFragmentZeriHighBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_fragment_zeri_high is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACFRAGMENTZERIHIGHRESULT: {
          if ("layout/almanac_fragment_zeri_high_result_0".equals(tag)) {
            return new AlmanacFragmentZeriHighResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_fragment_zeri_high_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACITEMCARDAUDIO: {
          if ("layout/almanac_item_card_audio_0".equals(tag)) {
            return new AlmanacItemCardAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_card_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACITEMCARDDAILY: {
          if ("layout/almanac_item_card_daily_0".equals(tag)) {
            return new AlmanacItemCardDailyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_card_daily is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACITEMCARDDREAM: {
          if ("layout/almanac_item_card_dream_0".equals(tag)) {
            return new AlmanacItemCardDreamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_card_dream is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACITEMCARDDREAMLABEL: {
          if ("layout/almanac_item_card_dream_label_0".equals(tag)) {
            return new AlmanacItemCardDreamLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_card_dream_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACITEMCARDFESTIVAL: {
          if ("layout/almanac_item_card_festival_0".equals(tag)) {
            return new AlmanacItemCardFestivalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_card_festival is invalid. Received: " + tag);
        }
        // Value 30 arrives here from the resource almanac_item_card_belnetor_mode, and the
        // accepted tag names that same resource.
        case  LAYOUT_ALMANACITEMCARDHUANGLIMODE: {
          if ("layout/almanac_item_card_belnetor_mode_0".equals(tag)) {
            return new AlmanacItemCardBelnetorModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_card_belnetor_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACITEMCARDLIKE: {
          if ("layout/almanac_item_card_like_0".equals(tag)) {
            return new AlmanacItemCardLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_card_like is invalid. Received: " + tag);
        }
        // Reached for value 32 from the almanac_item_card_garratix resource. The label variant has
        // its own case, with value 33, just below.
        case  LAYOUT_ALMANACITEMCARDLINGQIAN: {
          if ("layout/almanac_item_card_garratix_0".equals(tag)) {
            return new AlmanacItemCardGarratixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_card_garratix is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACITEMCARDLINGQIANLABEL: {
          if ("layout/almanac_item_card_garratix_label_0".equals(tag)) {
            return new AlmanacItemCardGarratixLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_card_garratix_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACITEMCARDMALL: {
          if ("layout/almanac_item_card_mall_0".equals(tag)) {
            return new AlmanacItemCardMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_card_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACITEMCARDMORE: {
          if ("layout/almanac_item_card_more_0".equals(tag)) {
            return new AlmanacItemCardMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_card_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACITEMCARDOMENCHILD: {
          if ("layout/almanac_item_card_omen_child_0".equals(tag)) {
            return new AlmanacItemCardOmenChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_card_omen_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACITEMCARDWUXING: {
          if ("layout/almanac_item_card_wuxing_0".equals(tag)) {
            return new AlmanacItemCardWuxingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_card_wuxing is invalid. Received: " + tag);
        }
        // Reached for value 38. The accepted tag and the binding class both use the quatator name
        // registered for this value.
        case  LAYOUT_ALMANACITEMCARDYUNSHI: {
          if ("layout/almanac_item_card_quatator_0".equals(tag)) {
            return new AlmanacItemCardQuatatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_card_quatator is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACITEMCARDZERI: {
          if ("layout/almanac_item_card_zeri_0".equals(tag)) {
            return new AlmanacItemCardZeriBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_card_zeri is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACITEMCARDZERICATEGORY: {
          if ("layout/almanac_item_card_zeri_category_0".equals(tag)) {
            return new AlmanacItemCardZeriCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_card_zeri_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACITEMCOMPASSCOMPASS: {
          if ("layout/almanac_item_compass_compass_0".equals(tag)) {
            return new AlmanacItemCompassCompassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_compass_compass is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACITEMCOMPASSHD: {
          if ("layout/almanac_item_compass_hd_0".equals(tag)) {
            return new AlmanacItemCompassHdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_compass_hd is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACITEMCOMPASSINFO: {
          if ("layout/almanac_item_compass_info_0".equals(tag)) {
            return new AlmanacItemCompassInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_compass_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACITEMFEIXINGABOUT: {
          if ("layout/almanac_item_feixing_about_0".equals(tag)) {
            return new AlmanacItemFeixingAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_feixing_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACITEMHUANGLIDETAILINTRO: {
          if ("layout/almanac_item_belnetor_detail_intro_0".equals(tag)) {
            return new AlmanacItemBelnetorDetailIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_belnetor_detail_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACITEMHUANGLIDETAILS: {
          if ("layout/almanac_item_belnetor_details_0".equals(tag)) {
            return new AlmanacItemBelnetorDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_belnetor_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACITEMHUANGLIDETAILSJI: {
          if ("layout/almanac_item_belnetor_details_ji_0".equals(tag)) {
            return new AlmanacItemBelnetorDetailsJiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_belnetor_details_ji is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACITEMHUANGLIDETAILSTEXT: {
          if ("layout/almanac_item_belnetor_details_text_0".equals(tag)) {
            return new AlmanacItemBelnetorDetailsTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_belnetor_details_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACITEMHUANGLIDETAILSYI: {
          if ("layout/almanac_item_belnetor_details_yi_0".equals(tag)) {
            return new AlmanacItemBelnetorDetailsYiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_belnetor_details_yi is invalid. Received: " + tag);
        }
        // Worked path: a root view inflated from R.layout.almanac_item_luck carries the tag
        // layout/almanac_item_luck_0. The table turns that resource id into 50, which selects this
        // case. The tag matches, and an AlmanacItemLuckBindingImpl is built around the component
        // and the view.
        case  LAYOUT_ALMANACITEMLUCK: {
          if ("layout/almanac_item_luck_0".equals(tag)) {
            return new AlmanacItemLuckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_luck is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACITEMLUCKGRID: {
          if ("layout/almanac_item_luck_grid_0".equals(tag)) {
            return new AlmanacItemLuckGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_luck_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACITEMSHICHEN: {
          if ("layout/almanac_item_shichen_0".equals(tag)) {
            return new AlmanacItemShichenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_shichen is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACITEMSHICHENDETAILSFOLKLORE: {
          if ("layout/almanac_item_shichen_details_folklore_0".equals(tag)) {
            return new AlmanacItemShichenDetailsFolkloreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_shichen_details_folklore is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACITEMSOLARTERMSCARD: {
          if ("layout/almanac_item_solar_terms_card_0".equals(tag)) {
            return new AlmanacItemSolarTermsCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_solar_terms_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACITEMSOLARTERMSDETAILS: {
          if ("layout/almanac_item_solar_terms_details_0".equals(tag)) {
            return new AlmanacItemSolarTermsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_solar_terms_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACITEMSOLARTERMSHEALTH: {
          if ("layout/almanac_item_solar_terms_health_0".equals(tag)) {
            return new AlmanacItemSolarTermsHealthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_solar_terms_health is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACITEMSOLARTERMSHEALTHCHILD: {
          if ("layout/almanac_item_solar_terms_health_child_0".equals(tag)) {
            return new AlmanacItemSolarTermsHealthChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_solar_terms_health_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACITEMYIJILABEL: {
          if ("layout/almanac_item_yiji_label_0".equals(tag)) {
            return new AlmanacItemYijiLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_yiji_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACITEMZERIOTHERLUCKDAY: {
          if ("layout/almanac_item_zeri_other_luck_day_0".equals(tag)) {
            return new AlmanacItemZeriOtherLuckDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_zeri_other_luck_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACLAYOUTSTATUSLOADINGZERI: {
          if ("layout/almanac_layout_status_loading_zeri_0".equals(tag)) {
            return new AlmanacLayoutStatusLoadingZeriBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_layout_status_loading_zeri is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACZERIDETAILFRAGMENT: {
          if ("layout/almanac_zeri_detail_fragment_0".equals(tag)) {
            return new AlmanacZeriDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_zeri_detail_fragment is invalid. Received: " + tag);
        }
        // Last case, value 62. It accepts only the tag layout/almanac_zeri_dialog_options_0 and
        // otherwise throws like the rest.
        case  LAYOUT_ALMANACZERIDIALOGOPTIONS: {
          if ("layout/almanac_zeri_dialog_options_0".equals(tag)) {
            return new AlmanacZeriDialogOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_zeri_dialog_options is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, since every registered value
    // either returns a binding or throws inside the switch. A null result means this mapper has no
    // binding for the given id.
    return null;
  }

  /**
   * Variant for a layout whose root is several views; layoutId is looked up in the same table as
   * the single-view form. Only the first view's tag is checked, and only for registered layouts.
   * For input that does not throw, the shown body ends in null whether or not the layout is
   * registered, because no case here constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before any lookup, so views[0] below is only read when at
    // least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view method. A result of 0 skips the tag check and falls
    // through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read. A null first element in a non-empty array would throw here for a
      // registered layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, including registered layouts whose first view
    // carries a tag.
    return null;
  }

  /**
   * Turns a root-view tag string into its R.layout id, for example layout/almanac_item_shichen_0
   * gives R.layout.almanac_item_shichen. It returns 0 for a null tag and for any string not in the
   * table, so callers must treat 0 as unknown. Matching is exact, so the _0 suffix and the layout/
   * prefix are both required.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so this early return keeps a null tag from being looked up at
    // all and gives 0 directly.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integer values, and a miss yields null. Unboxing that null directly
    // would throw NullPointerException, which the next step avoids.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A hit unboxes to the stored resource id. A miss becomes 0, the same value SparseIntArray
    // gives for a missing key in the other direction.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding-variable id, for example 32 gives vm and 0 gives _all.
   * Ids outside 0 to 34 are absent from the table, and SparseArray.get then returns null, which is
   * passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No default is supplied, unlike getLayoutId, so an unknown id reaches the caller as null
    // rather than as an empty string.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts are covered outside this class. A fresh list holding six
   * new mapper instances is built on each call, and none of them is cached here. The order of
   * entries is the order of the add calls below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six add calls that follow, so the backing array is not resized
    // while the list is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The androidx base adapters mapper comes first. The remaining entries are mappers from other
    // packages this module depends on.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper for the sibling base module, which sits under the same top-level package as this
    // class.
    result.add(new com.velviria.almanac.base.DataBinderMapperImpl());
    result.add(new oms.mmc.fast.DataBinderMapperImpl());
    result.add(new oms.mmc.fast.multitype.DataBinderMapperImpl());
    result.add(new oms.mmc.fastdialog.DataBinderMapperImpl());
    result.add(new oms.mmc.fu.DataBinderMapperImpl());
    // The list is returned as a mutable ArrayList, so a caller may change it without affecting
    // later calls.
    return result;
  }

  /**
   * Static table from binding-variable ids to their names, read by convertBrIdToString. The ids
   * form the range 0 to 34 with no gaps, and the names are in alphabetical order after _all. A new
   * variable needs its id and name added here for convertBrIdToString to resolve it.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 35 equals the number of puts in the static block below. The table is public and
     * mutable, yet it is written only during class initialization in the shown code.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(35);

    static {
      // Id 0 is reserved for _all, the entry that stands for every variable at once. Real variable
      // names start at id 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "bean");
      sKeys.put(3, "blockAdapter");
      sKeys.put(4, "commonAdapter");
      sKeys.put(5, "compassAdapter");
      sKeys.put(6, "content");
      sKeys.put(7, "currentIndex");
      sKeys.put(8, "data");
      sKeys.put(9, "groupAdapter");
      sKeys.put(10, "hdAdapter");
      sKeys.put(11, "holidayAdapter");
      sKeys.put(12, "isUnLock");
      sKeys.put(13, "isVip");
      sKeys.put(14, "item");
      sKeys.put(15, "itemDecoration");
      sKeys.put(16, "itemList");
      sKeys.put(17, "jiAdapter");
      sKeys.put(18, "label");
      sKeys.put(19, "moreText");
      sKeys.put(20, "pageAdapter");
      sKeys.put(21, "pagerAdapter");
      sKeys.put(22, "pickerJiData");
      sKeys.put(23, "pickerYiData");
      sKeys.put(24, "recordsAdapter");
      sKeys.put(25, "rowCellAdapter");
      sKeys.put(26, "rowFirstAdapter");
      sKeys.put(27, "shiChenInfo");
      sKeys.put(28, "splitText");
      sKeys.put(29, "text");
      sKeys.put(30, "textColor");
      sKeys.put(31, "tipAdapter");
      // Id 32 maps to vm. A SparseArray stores each id once, so a repeated put for an id would
      // replace its earlier name.
      sKeys.put(32, "vm");
      sKeys.put(33, "yiAdapter");
      // Highest id, 34. convertBrIdToString(35) and any larger id return null because no entry
      // exists.
      sKeys.put(34, "zeriAdapter");
    }
  }

  /**
   * Static table from root-view tag strings to R.layout ids, the reverse of what getDataBinder
   * checks. It is read only by getLayoutId. Its 62 keys are the same tag literals the switch
   * accepts, so a tag that getLayoutId resolves is also accepted by getDataBinder for that id.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 62 is an initial size only, and HashMap still resizes once its load factor is
     * passed. Keys are compared with String.equals, so the case and suffix of a tag must match
     * exactly.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(62);

    static {
      // Each key is the layout file name wrapped as layout/<name>_0, and each value is that
      // layout's resource id. For example, the first key resolves to R.layout.alc_fragment_fo_dao.
      sKeys.put("layout/alc_fragment_fo_dao_0", R.layout.alc_fragment_fo_dao);
      sKeys.put("layout/almanac_activity_compass_0", R.layout.almanac_activity_compass);
      sKeys.put("layout/almanac_activity_compass_ai_0", R.layout.almanac_activity_compass_ai);
      sKeys.put("layout/almanac_activity_compass_intro_0", R.layout.almanac_activity_compass_intro);
      sKeys.put("layout/almanac_activity_compass_skin_0", R.layout.almanac_activity_compass_skin);
      sKeys.put("layout/almanac_activity_feixing_0", R.layout.almanac_activity_feixing);
      sKeys.put("layout/almanac_activity_belnetor_compare_0", R.layout.almanac_activity_belnetor_compare);
      sKeys.put("layout/almanac_activity_shichen_details_0", R.layout.almanac_activity_shichen_details);
      sKeys.put("layout/almanac_activity_solar_terms_details_0", R.layout.almanac_activity_solar_terms_details);
      sKeys.put("layout/almanac_binder_zeri_high_month_day_0", R.layout.almanac_binder_zeri_high_month_day);
      sKeys.put("layout/almanac_binder_zeri_high_month_header_0", R.layout.almanac_binder_zeri_high_month_header);
      sKeys.put("layout/almanac_binder_zeri_high_month_pager_0", R.layout.almanac_binder_zeri_high_month_pager);
      sKeys.put("layout/almanac_binder_zeri_records_0", R.layout.almanac_binder_zeri_records);
      sKeys.put("layout/almanac_binder_zeri_viewpager_0", R.layout.almanac_binder_zeri_viewpager);
      sKeys.put("layout/almanac_block_horizontal_image_0", R.layout.almanac_block_horizontal_image);
      sKeys.put("layout/almanac_block_vip_gift_0", R.layout.almanac_block_vip_gift);
      sKeys.put("layout/almanac_block_vip_weal_0", R.layout.almanac_block_vip_weal);
      sKeys.put("layout/almanac_feixing_item_picture_0", R.layout.almanac_feixing_item_picture);
      sKeys.put("layout/almanac_fm_shichen_details_0", R.layout.almanac_fm_shichen_details);
      sKeys.put("layout/almanac_fragment_belnetor_compare_0", R.layout.almanac_fragment_belnetor_compare);
      sKeys.put("layout/almanac_fragment_tab_belnetor_details_0", R.layout.almanac_fragment_tab_belnetor_details);
      sKeys.put("layout/almanac_fragment_zeri_common_0", R.layout.almanac_fragment_zeri_common);
      sKeys.put("layout/almanac_fragment_zeri_high_0", R.layout.almanac_fragment_zeri_high);
      sKeys.put("layout/almanac_fragment_zeri_high_result_0", R.layout.almanac_fragment_zeri_high_result);
      sKeys.put("layout/almanac_item_card_audio_0", R.layout.almanac_item_card_audio);
      sKeys.put("layout/almanac_item_card_daily_0", R.layout.almanac_item_card_daily);
      sKeys.put("layout/almanac_item_card_dream_0", R.layout.almanac_item_card_dream);
      sKeys.put("layout/almanac_item_card_dream_label_0", R.layout.almanac_item_card_dream_label);
      sKeys.put("layout/almanac_item_card_festival_0", R.layout.almanac_item_card_festival);
      sKeys.put("layout/almanac_item_card_belnetor_mode_0", R.layout.almanac_item_card_belnetor_mode);
      sKeys.put("layout/almanac_item_card_like_0", R.layout.almanac_item_card_like);
      sKeys.put("layout/almanac_item_card_garratix_0", R.layout.almanac_item_card_garratix);
      sKeys.put("layout/almanac_item_card_garratix_label_0", R.layout.almanac_item_card_garratix_label);
      sKeys.put("layout/almanac_item_card_mall_0", R.layout.almanac_item_card_mall);
      sKeys.put("layout/almanac_item_card_more_0", R.layout.almanac_item_card_more);
      sKeys.put("layout/almanac_item_card_omen_child_0", R.layout.almanac_item_card_omen_child);
      sKeys.put("layout/almanac_item_card_wuxing_0", R.layout.almanac_item_card_wuxing);
      sKeys.put("layout/almanac_item_card_quatator_0", R.layout.almanac_item_card_quatator);
      sKeys.put("layout/almanac_item_card_zeri_0", R.layout.almanac_item_card_zeri);
      sKeys.put("layout/almanac_item_card_zeri_category_0", R.layout.almanac_item_card_zeri_category);
      sKeys.put("layout/almanac_item_compass_compass_0", R.layout.almanac_item_compass_compass);
      sKeys.put("layout/almanac_item_compass_hd_0", R.layout.almanac_item_compass_hd);
      sKeys.put("layout/almanac_item_compass_info_0", R.layout.almanac_item_compass_info);
      sKeys.put("layout/almanac_item_feixing_about_0", R.layout.almanac_item_feixing_about);
      sKeys.put("layout/almanac_item_belnetor_detail_intro_0", R.layout.almanac_item_belnetor_detail_intro);
      sKeys.put("layout/almanac_item_belnetor_details_0", R.layout.almanac_item_belnetor_details);
      sKeys.put("layout/almanac_item_belnetor_details_ji_0", R.layout.almanac_item_belnetor_details_ji);
      sKeys.put("layout/almanac_item_belnetor_details_text_0", R.layout.almanac_item_belnetor_details_text);
      sKeys.put("layout/almanac_item_belnetor_details_yi_0", R.layout.almanac_item_belnetor_details_yi);
      sKeys.put("layout/almanac_item_luck_0", R.layout.almanac_item_luck);
      sKeys.put("layout/almanac_item_luck_grid_0", R.layout.almanac_item_luck_grid);
      sKeys.put("layout/almanac_item_shichen_0", R.layout.almanac_item_shichen);
      sKeys.put("layout/almanac_item_shichen_details_folklore_0", R.layout.almanac_item_shichen_details_folklore);
      sKeys.put("layout/almanac_item_solar_terms_card_0", R.layout.almanac_item_solar_terms_card);
      sKeys.put("layout/almanac_item_solar_terms_details_0", R.layout.almanac_item_solar_terms_details);
      sKeys.put("layout/almanac_item_solar_terms_health_0", R.layout.almanac_item_solar_terms_health);
      sKeys.put("layout/almanac_item_solar_terms_health_child_0", R.layout.almanac_item_solar_terms_health_child);
      sKeys.put("layout/almanac_item_yiji_label_0", R.layout.almanac_item_yiji_label);
      sKeys.put("layout/almanac_item_zeri_other_luck_day_0", R.layout.almanac_item_zeri_other_luck_day);
      sKeys.put("layout/almanac_layout_status_loading_zeri_0", R.layout.almanac_layout_status_loading_zeri);
      sKeys.put("layout/almanac_zeri_detail_fragment_0", R.layout.almanac_zeri_detail_fragment);
      // Final entry. Together with the static block of INTERNAL_LAYOUT_ID_LOOKUP this gives the
      // same 62 layouts in the same order, which keeps the two directions of lookup consistent.
      sKeys.put("layout/almanac_zeri_dialog_options_0", R.layout.almanac_zeri_dialog_options);
    }
  }
}
