/*
 * Names view id values as int constants marked @IdRes, which other code can hand to lookups such
 * as findViewById or compare with View.getId(). The class has no methods, no mutable state and no
 * instances: it is final and its only constructor is private, so fields are read statically as
 * R$id.someName. Every field is static final with a literal initializer, so it is a compile-time
 * constant that the Java compiler copies into each class that reads it, and a changed value
 * reaches such a class only after that class is recompiled. The class itself never reads, orders
 * or combines the values, so callers must not derive one id from another by arithmetic or by
 * position.
 */
package com.velviria.almanac.base;

import androidx.annotation.IdRes;

/**
 * Holds nothing but constants; being final with a private constructor, it can be neither
 * subclassed nor instantiated, and all access goes through the static fields. Because every field
 * is a constant expression, a field can appear as a case label in a switch over a view id, for
 * example case R$id.ALT inside switch (view.getId()). A view that has no id reports View.NO_ID,
 * which is -1; every value here is a large positive int, so such a view matches no case and falls
 * through to default.
 */
public final class R$id {
  @IdRes
  public static final int ALT = 2131361792;

  @IdRes
  public static final int BLOCK = 2131361794;

  /**
   * Java names are case-sensitive, so BOTH (2131361795) and the lower-case both further down
   * (2131364081) are two different ids. A lookup with the wrong spelling finds a different view,
   * or no view at all, in which case findViewById returns null.
   */
  @IdRes
  public static final int BOTH = 2131361795;

  /**
   * BOTTOM is 2131361796 and bottom is 2131364082, so they are distinct ids. BOTTOM_END and
   * BOTTOM_START follow at 2131361797 and 2131361798, which places END before START; that is
   * alphabetical order and says nothing about layout direction.
   */
  @IdRes
  public static final int BOTTOM = 2131361796;

  @IdRes
  public static final int BOTTOM_END = 2131361797;

  @IdRes
  public static final int BOTTOM_START = 2131361798;

  /**
   * Backward (2131361799) and Forward (2131361825) do not sit next to each other, so neither can
   * be reached from the other by adding or subtracting a fixed offset.
   */
  @IdRes
  public static final int Backward = 2131361799;

  /**
   * The four BaseQuickAdapter_ constants take the consecutive values 2131361800 through
   * 2131361803. If one of them is used as a key for View.setTag(int, Object), the key must be a
   * resource id like these; tags stored under different ids do not overwrite each other.
   */
  @IdRes
  public static final int BaseQuickAdapter_databinding_support = 2131361800;

  @IdRes
  public static final int BaseQuickAdapter_dragging_support = 2131361801;

  @IdRes
  public static final int BaseQuickAdapter_swiping_support = 2131361802;

  @IdRes
  public static final int BaseQuickAdapter_viewholder_support = 2131361803;

  /**
   * CIRCLE is 2131361804, while the lower-case circle is 2131364472 and circle_center is
   * 2131364473. Code that handles both spellings needs two separate checks.
   */
  @IdRes
  public static final int CIRCLE = 2131361804;

  @IdRes
  public static final int CTRL = 2131361805;

  @IdRes
  public static final int Clear = 2131361806;

  @IdRes
  public static final int FUNCTION = 2131361822;

  @IdRes
  public static final int FixedBehind = 2131361823;

  @IdRes
  public static final int FixedFront = 2131361824;

  @IdRes
  public static final int Forward = 2131361825;

  /**
   * The seven BraraTra_ ids run consecutively from 2131361827 to 2131361833. BraraTra_btnConfirm
   * is a different id from btnConfirm (2131364142), tvConfirm (2131368346), tv_confirm
   * (2131368990) and vTvConfirm (2131369849); a view found under one of these names is not found
   * under another.
   */
  @IdRes
  public static final int BraraTra_btnConfirm = 2131361827;

  @IdRes
  public static final int BraraTra_llPayInfo = 2131361828;

  @IdRes
  public static final int BraraTra_tvGoKeFu = 2131361829;

  @IdRes
  public static final int BraraTra_tvPriceFlag = 2131361830;

  @IdRes
  public static final int BraraTra_tvPriceTip = 2131361831;

  @IdRes
  public static final int BraraTra_tvPriceValue = 2131361832;

  @IdRes
  public static final int BraraTra_tvProductName = 2131361833;

  @IdRes
  public static final int Gm_pay_list_Layout = 2131361834;

  @IdRes
  public static final int Gm_pay_list_view = 2131361835;

  /**
   * LEFT is 2131361867 and left is 2131365697. The same upper-case/lower-case split holds for
   * RIGHT and right and for TOP and top, so each pair needs two separate comparisons.
   */
  @IdRes
  public static final int LEFT = 2131361867;

  @IdRes
  public static final int META = 2131361887;

  @IdRes
  public static final int MatchLayout = 2131361888;

  /**
   * NONE (2131361904) and NORMAL (2131361905) are adjacent, and so are none (2131366768) and
   * normal (2131366769). The two pairs differ by 4864, but that offset only reflects where the
   * names happen to sort, so code should name each constant rather than compute one from the
   * other.
   */
  @IdRes
  public static final int NONE = 2131361904;

  @IdRes
  public static final int NORMAL = 2131361905;

  @IdRes
  public static final int NO_DEBUG = 2131361906;

  /**
   * QuickLogin_ivClose (2131361927) is its own id. It is not the same as iv_close (2131365477),
   * vIvClose (2131369571), talvavan_quick_close_iv (2131365838) or close (2131364522), so a close
   * control has to be looked up under the exact name its layout uses.
   */
  @IdRes
  public static final int QuickLogin_ivClose = 2131361927;

  /**
   * RECT is 2131361928 and rect is 2131367483. ROUND_RECT (2131361930) is unrelated to round
   * (2131367570) and rounded (2131367572).
   */
  @IdRes
  public static final int RECT = 2131361928;

  /**
   * RIGHT (2131361929) comes before ROUND_RECT because the values here follow name order, not any
   * idea of which shapes or directions belong together.
   */
  @IdRes
  public static final int RIGHT = 2131361929;

  @IdRes
  public static final int ROUND_RECT = 2131361930;

  @IdRes
  public static final int SELECT = 2131361931;

  @IdRes
  public static final int SHIFT = 2131361932;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS are consecutive, 2131361933 to 2131361935. They are
   * unrelated to the lower-case showCustom, showHome, showTitle, show_always and show_on_touch,
   * which lie between 2131367845 and 2131367849.
   */
  @IdRes
  public static final int SHOW_ALL = 2131361933;

  @IdRes
  public static final int SHOW_PATH = 2131361934;

  @IdRes
  public static final int SHOW_PROGRESS = 2131361935;

  @IdRes
  public static final int SYM = 2131361936;

  /**
   * Scale (2131361937) and scale (2131367711) are separate ids, just as Translate (2131361974) is
   * a single constant with no lower-case partner in this class.
   */
  @IdRes
  public static final int Scale = 2131361937;

  /**
   * The SiZhu ids run from 2131361953 to 2131361963. All of them come before the Sizhu ids because
   * an upper-case Z sorts before a lower-case z; the two spellings are different identifiers, and
   * a reference has to match the exact case to compile.
   */
  @IdRes
  public static final int SiZhuGanZhiSelectItemTvContent = 2131361953;

  @IdRes
  public static final int SiZhuSelectPickerLayout = 2131361954;

  @IdRes
  public static final int SiZhuSelectTimeEmptyTip = 2131361955;

  @IdRes
  public static final int SiZhuSelectTimeListWheel = 2131361956;

  @IdRes
  public static final int SiZhuTimePickerSingleTvGan = 2131361957;

  @IdRes
  public static final int SiZhuTimePickerSingleTvTitle = 2131361958;

  @IdRes
  public static final int SiZhuTimePickerSingleTvZhi = 2131361959;

  @IdRes
  public static final int SiZhuTimeSelectDialogContainer = 2131361960;

  @IdRes
  public static final int SiZhuTimeSelectDialogLine1 = 2131361961;

  @IdRes
  public static final int SiZhuTimeSelectDialogLine2 = 2131361962;

  @IdRes
  public static final int SiZhuTimeSelectDialogLlLineContent = 2131361963;

  /**
   * The four Sizhu picker ids are ordered Day 2131361964, Hour 2131361965, Month 2131361966, Year
   * 2131361967. That is alphabetical order, not calendar order, so stepping from Year by minus one
   * reaches Month only by coincidence, and code should name each wheel directly.
   */
  @IdRes
  public static final int SizhuSelectPickerDay = 2131361964;

  @IdRes
  public static final int SizhuSelectPickerHour = 2131361965;

  @IdRes
  public static final int SizhuSelectPickerMonth = 2131361966;

  @IdRes
  public static final int SizhuSelectPickerYear = 2131361967;

  /**
   * TOP is 2131361968, with TOP_END at 2131361969 and TOP_START at 2131361970; the lower-case top
   * is the separate value 2131368209.
   */
  @IdRes
  public static final int TOP = 2131361968;

  @IdRes
  public static final int TOP_END = 2131361969;

  @IdRes
  public static final int TOP_START = 2131361970;

  /**
   * TRIANGLE (2131361971) and triangle (2131368225) are distinct ids despite having the same
   * letters.
   */
  @IdRes
  public static final int TRIANGLE = 2131361971;

  @IdRes
  public static final int Translate = 2131361974;

  /**
   * A leading underscore is legal in a Java identifier, so _ll_temp (2131362007) is referenced
   * exactly as written. Its value lies between the upper-case names and the lower-case ones, which
   * matches the character order of upper case, then underscore, then lower case.
   */
  @IdRes
  public static final int _ll_temp = 2131362007;

  /**
   * above is 2131362011 and below is 2131363962, so the two cannot be swapped by a fixed offset.
   */
  @IdRes
  public static final int above = 2131362011;

  @IdRes
  public static final int accelerate = 2131362012;

  /**
   * accessibility_action_clickable_span (2131362013) sits directly before the custom-action series
   * but is not part of it: the series starts at suffix _0 with 2131362014.
   */
  @IdRes
  public static final int accessibility_action_clickable_span = 2131362013;

  /**
   * The 32 accessibility_custom_action ids, suffixes _0 to _31, fill the contiguous range
   * 2131362014 to 2131362045. They are ordered by the text of the suffix, not by its number: _0 is
   * 2131362014, _1 is 2131362015, and _10 is 2131362016. As a result,
   * accessibility_custom_action_0 + 2 gives the id of _10, not _2, and an indexed lookup must go
   * through an explicit array of the named fields.
   */
  @IdRes
  public static final int accessibility_custom_action_0 = 2131362014;

  @IdRes
  public static final int accessibility_custom_action_1 = 2131362015;

  /**
   * Suffixes _10 to _19 take 2131362016 to 2131362025, which places all ten of them ahead of _2.
   */
  @IdRes
  public static final int accessibility_custom_action_10 = 2131362016;

  @IdRes
  public static final int accessibility_custom_action_11 = 2131362017;

  @IdRes
  public static final int accessibility_custom_action_12 = 2131362018;

  @IdRes
  public static final int accessibility_custom_action_13 = 2131362019;

  @IdRes
  public static final int accessibility_custom_action_14 = 2131362020;

  @IdRes
  public static final int accessibility_custom_action_15 = 2131362021;

  @IdRes
  public static final int accessibility_custom_action_16 = 2131362022;

  @IdRes
  public static final int accessibility_custom_action_17 = 2131362023;

  @IdRes
  public static final int accessibility_custom_action_18 = 2131362024;

  @IdRes
  public static final int accessibility_custom_action_19 = 2131362025;

  /**
   * _2 is 2131362026, placed after _19 (2131362025) and before _20 (2131362027). For example, a
   * loop that maps an index i to accessibility_custom_action_0 + i yields _2 only when i is 12.
   */
  @IdRes
  public static final int accessibility_custom_action_2 = 2131362026;

  @IdRes
  public static final int accessibility_custom_action_20 = 2131362027;

  @IdRes
  public static final int accessibility_custom_action_21 = 2131362028;

  @IdRes
  public static final int accessibility_custom_action_22 = 2131362029;

  @IdRes
  public static final int accessibility_custom_action_23 = 2131362030;

  @IdRes
  public static final int accessibility_custom_action_24 = 2131362031;

  @IdRes
  public static final int accessibility_custom_action_25 = 2131362032;

  @IdRes
  public static final int accessibility_custom_action_26 = 2131362033;

  @IdRes
  public static final int accessibility_custom_action_27 = 2131362034;

  @IdRes
  public static final int accessibility_custom_action_28 = 2131362035;

  @IdRes
  public static final int accessibility_custom_action_29 = 2131362036;

  @IdRes
  public static final int accessibility_custom_action_3 = 2131362037;

  @IdRes
  public static final int accessibility_custom_action_30 = 2131362038;

  @IdRes
  public static final int accessibility_custom_action_31 = 2131362039;

  @IdRes
  public static final int accessibility_custom_action_4 = 2131362040;

  @IdRes
  public static final int accessibility_custom_action_5 = 2131362041;

  @IdRes
  public static final int accessibility_custom_action_6 = 2131362042;

  @IdRes
  public static final int accessibility_custom_action_7 = 2131362043;

  @IdRes
  public static final int accessibility_custom_action_8 = 2131362044;

  /**
   * _9 closes the series at 2131362045, which is _0 + 31. A loop over _0 + i for i from 0 to 31
   * therefore visits every member exactly once, but in the order _0, _1, _10 to _19, _2, _20 to
   * _29, _3, _30, _31, _4 to _9.
   */
  @IdRes
  public static final int accessibility_custom_action_9 = 2131362045;

  @IdRes
  public static final int action = 2131362061;

  @IdRes
  public static final int action0 = 2131362062;

  /**
   * actionBar (2131362063) and action_bar (2131362069) differ only in case and separator but are
   * distinct ids; actionBarLine (2131362064) is unrelated to either.
   */
  @IdRes
  public static final int actionBar = 2131362063;

  @IdRes
  public static final int actionBarLine = 2131362064;

  @IdRes
  public static final int actionDown = 2131362065;

  @IdRes
  public static final int actionDownUp = 2131362066;

  @IdRes
  public static final int actionUp = 2131362068;

  /**
   * action_bar opens a run of action_ ids up to action_text (2131362086). Their order is
   * alphabetical, so nothing about the layout structure can be inferred from their neighbours.
   */
  @IdRes
  public static final int action_bar = 2131362069;

  @IdRes
  public static final int action_bar_activity_content = 2131362070;

  @IdRes
  public static final int action_bar_container = 2131362071;

  @IdRes
  public static final int action_bar_root = 2131362072;

  @IdRes
  public static final int action_bar_spinner = 2131362073;

  @IdRes
  public static final int action_bar_subtitle = 2131362074;

  @IdRes
  public static final int action_bar_title = 2131362075;

  @IdRes
  public static final int action_container = 2131362076;

  @IdRes
  public static final int action_context_bar = 2131362077;

  @IdRes
  public static final int action_divider = 2131362078;

  @IdRes
  public static final int action_image = 2131362079;

  @IdRes
  public static final int action_menu_divider = 2131362080;

  @IdRes
  public static final int action_menu_presenter = 2131362081;

  @IdRes
  public static final int action_mode_bar = 2131362082;

  @IdRes
  public static final int action_mode_bar_stub = 2131362083;

  @IdRes
  public static final int action_mode_close_button = 2131362084;

  @IdRes
  public static final int action_settings = 2131362085;

  @IdRes
  public static final int action_text = 2131362086;

  @IdRes
  public static final int actions = 2131362088;

  @IdRes
  public static final int activity_chooser_view_content = 2131362089;

  @IdRes
  public static final int adCloseHotView = 2131362092;

  @IdRes
  public static final int adImg = 2131362094;

  @IdRes
  public static final int adLayout = 2131362095;

  /**
   * adLayout6_1 to adLayout6_3 are 2131362096 to 2131362098, and adLayout7_1 to adLayout7_5 are
   * 2131362099 to 2131362103. Single-digit suffixes sort the same as numbers, so base + (n - 1)
   * happens to give the nth id here; adding a suffix such as 6_10 would break that, so naming each
   * field is the safer choice.
   */
  @IdRes
  public static final int adLayout6_1 = 2131362096;

  @IdRes
  public static final int adLayout6_2 = 2131362097;

  @IdRes
  public static final int adLayout6_3 = 2131362098;

  @IdRes
  public static final int adLayout7_1 = 2131362099;

  @IdRes
  public static final int adLayout7_2 = 2131362100;

  @IdRes
  public static final int adLayout7_3 = 2131362101;

  @IdRes
  public static final int adLayout7_4 = 2131362102;

  @IdRes
  public static final int adLayout7_5 = 2131362103;

  @IdRes
  public static final int adSubtitleTv = 2131362104;

  /**
   * ad_full_id (2131362130) and full_id (2131364913) are different ids, as are ad_small_id
   * (2131362137) and small_id (2131367937). The prefix is part of the name, and dropping it
   * changes which view matches.
   */
  @IdRes
  public static final int ad_full_id = 2131362130;

  @IdRes
  public static final int ad_small_id = 2131362137;

  @IdRes
  public static final int ad_time = 2131362140;

  /**
   * add (2131362148) is separate from alc_menu_add (2131362805), alc_note_menu_add (2131362906)
   * and button_add (2131364270); each one matches only the view or menu item that carries that
   * exact id.
   */
  @IdRes
  public static final int add = 2131362148;

  @IdRes
  public static final int adjacent = 2131362152;

  @IdRes
  public static final int adjust_height = 2131362153;

  @IdRes
  public static final int adjust_width = 2131362154;

  @IdRes
  public static final int alcAdTextTv = 2131362161;

  @IdRes
  public static final int alcDataArea = 2131362219;

  @IdRes
  public static final int alcRefreshLl = 2131362266;

  @IdRes
  public static final int alcSettingTitleTv = 2131362267;

  @IdRes
  public static final int alc_about_joinqq = 2131362324;

  @IdRes
  public static final int alc_about_joinwx = 2131362325;

  @IdRes
  public static final int alc_alert = 2131362326;

  /**
   * The alc_base_ ids run consecutively from 2131362338 to 2131362347, ten values covering the
   * dialog close layout, empty and error views, list, grid, footer and swipe entries.
   */
  @IdRes
  public static final int alc_base_dialog_close_layout = 2131362338;

  @IdRes
  public static final int alc_base_emptyview = 2131362339;

  @IdRes
  public static final int alc_base_errorview = 2131362340;

  @IdRes
  public static final int alc_base_expandable_listview = 2131362341;

  @IdRes
  public static final int alc_base_gridview = 2131362342;

  /**
   * alc_base_listview (2131362343) is not the same id as listView (2131365934) or listview
   * (2131365939), so a lookup for a list must use the name its layout declares.
   */
  @IdRes
  public static final int alc_base_listview = 2131362343;

  @IdRes
  public static final int alc_base_listview_footer_message_text = 2131362344;

  @IdRes
  public static final int alc_base_listview_footer_more = 2131362345;

  @IdRes
  public static final int alc_base_listview_footer_progress = 2131362346;

  @IdRes
  public static final int alc_base_swipelayout = 2131362347;

  @IdRes
  public static final int alc_calendar_item_background = 2131362350;

  @IdRes
  public static final int alc_calendar_item_day_lunar_text = 2131362351;

  @IdRes
  public static final int alc_calendar_item_day_lunar_text_two = 2131362352;

  @IdRes
  public static final int alc_calendar_item_day_text = 2131362353;

  @IdRes
  public static final int alc_calendar_item_gz_text = 2131362354;

  @IdRes
  public static final int alc_calendar_item_jishi_image = 2131362355;

  @IdRes
  public static final int alc_calendar_toobar_date_close_lly = 2131362356;

  @IdRes
  public static final int alc_calendar_toobar_date_text = 2131362357;

  /**
   * The alc_card_ ids are not contiguous: content_text through error_view are 2131362360 to
   * 2131362363, while loading_view and title_text jump to 2131362398 and 2131362399.
   */
  @IdRes
  public static final int alc_card_content_text = 2131362360;

  @IdRes
  public static final int alc_card_empty_text = 2131362361;

  @IdRes
  public static final int alc_card_empty_view = 2131362362;

  @IdRes
  public static final int alc_card_error_view = 2131362363;

  @IdRes
  public static final int alc_card_loading_view = 2131362398;

  @IdRes
  public static final int alc_card_title_text = 2131362399;

  @IdRes
  public static final int alc_city_manager_ll = 2131362403;

  @IdRes
  public static final int alc_comment_confirm_cancel = 2131362408;

  @IdRes
  public static final int alc_comment_confirm_content = 2131362409;

  @IdRes
  public static final int alc_comment_confirm_sure = 2131362410;

  @IdRes
  public static final int alc_comment_confirm_title = 2131362411;

  @IdRes
  public static final int alc_common_load_more = 2131362417;

  @IdRes
  public static final int alc_common_load_more_refresh = 2131362418;

  @IdRes
  public static final int alc_common_no_data_iv = 2131362419;

  @IdRes
  public static final int alc_common_no_data_tv = 2131362420;

  @IdRes
  public static final int alc_common_recycler_view = 2131362421;

  @IdRes
  public static final int alc_daily_text = 2131362423;

  /**
   * The alc_day_ ids are ordered by the English word, not by the number it spells: five_second
   * 2131362424, five 2131362425, four_second 2131362426, four 2131362427, one_second 2131362428,
   * one 2131362429, seven_second 2131362430, seven 2131362431, six_second 2131362432, six
   * 2131362433, alc_day_text 2131362434, three_second 2131362435, three 2131362436, two_second
   * 2131362437, two 2131362438. Mapping a day index to a view therefore needs an explicit array of
   * these fields in the order wanted.
   */
  @IdRes
  public static final int alc_day_five_second_text = 2131362424;

  @IdRes
  public static final int alc_day_five_text = 2131362425;

  @IdRes
  public static final int alc_day_four_second_text = 2131362426;

  @IdRes
  public static final int alc_day_four_text = 2131362427;

  @IdRes
  public static final int alc_day_one_second_text = 2131362428;

  @IdRes
  public static final int alc_day_one_text = 2131362429;

  @IdRes
  public static final int alc_day_seven_second_text = 2131362430;

  @IdRes
  public static final int alc_day_seven_text = 2131362431;

  @IdRes
  public static final int alc_day_six_second_text = 2131362432;

  @IdRes
  public static final int alc_day_six_text = 2131362433;

  @IdRes
  public static final int alc_day_text = 2131362434;

  @IdRes
  public static final int alc_day_three_second_text = 2131362435;

  @IdRes
  public static final int alc_day_three_text = 2131362436;

  @IdRes
  public static final int alc_day_two_second_text = 2131362437;

  @IdRes
  public static final int alc_day_two_text = 2131362438;

  /**
   * alc_dc_menu_settings (2131362439), alc_menu_settings (2131362826) and alc_slidemenu_settings
   * (2131362978) are three distinct ids, so a click handler that tests just one of them ignores
   * the other two.
   */
  @IdRes
  public static final int alc_dc_menu_settings = 2131362439;

  @IdRes
  public static final int alc_desktop_jieri_tv = 2131362440;

  @IdRes
  public static final int alc_desktop_notes_time_tv_content = 2131362441;

  @IdRes
  public static final int alc_desktop_notify_tip = 2131362442;

  @IdRes
  public static final int alc_desktop_tilte = 2131362443;

  @IdRes
  public static final int alc_desktop_weather_title_tv = 2131362444;

  @IdRes
  public static final int alc_dialog_wait_content = 2131362447;

  @IdRes
  public static final int alc_download = 2131362448;

  @IdRes
  public static final int alc_dy_loading_img = 2131362449;

  @IdRes
  public static final int alc_grid_background = 2131362470;

  @IdRes
  public static final int alc_grid_date = 2131362513;

  @IdRes
  public static final int alc_grid_jieri = 2131362598;

  @IdRes
  public static final int alc_grid_top = 2131362641;

  @IdRes
  public static final int alc_guide_clipview = 2131362684;

  /**
   * The nine alc_health_test_ ids are not one contiguous run: pinghe, qixu and qiyu are 2131362735
   * to 2131362737, then sire jumps to 2131362741, followed by tansi, tebing, xueyu, yangxu and
   * yingxu up to 2131362746.
   */
  @IdRes
  public static final int alc_health_test_pinghe = 2131362735;

  @IdRes
  public static final int alc_health_test_qixu = 2131362736;

  @IdRes
  public static final int alc_health_test_qiyu = 2131362737;

  @IdRes
  public static final int alc_health_test_sire = 2131362741;

  @IdRes
  public static final int alc_health_test_tansi = 2131362742;

  @IdRes
  public static final int alc_health_test_tebing = 2131362743;

  @IdRes
  public static final int alc_health_test_xueyu = 2131362744;

  @IdRes
  public static final int alc_health_test_yangxu = 2131362745;

  @IdRes
  public static final int alc_health_test_yingxu = 2131362746;

  @IdRes
  public static final int alc_hl_gray_vertical_line = 2131362756;

  @IdRes
  public static final int alc_home_content = 2131362757;

  @IdRes
  public static final int alc_home_hl_card_item_cancel = 2131362768;

  @IdRes
  public static final int alc_home_hl_card_item_confirm = 2131362769;

  @IdRes
  public static final int alc_home_hl_card_manage = 2131362770;

  @IdRes
  public static final int alc_home_hl_card_name = 2131362771;

  @IdRes
  public static final int alc_home_hl_calravio_webview = 2131362772;

  @IdRes
  public static final int alc_home_hl_item_emty_tip = 2131362773;

  @IdRes
  public static final int alc_home_hl_item_fail_img = 2131362774;

  @IdRes
  public static final int alc_home_hl_more_btn = 2131362783;

  @IdRes
  public static final int alc_home_toolbar_calendar_date_layout = 2131362786;

  @IdRes
  public static final int alc_hot_item_name = 2131362787;

  @IdRes
  public static final int alc_info_text = 2131362790;

  @IdRes
  public static final int alc_item_loading_fali_view = 2131362791;

  @IdRes
  public static final int alc_item_loading_ll = 2131362792;

  @IdRes
  public static final int alc_item_loading_progress_img = 2131362793;

  @IdRes
  public static final int alc_item_loading_progress_view = 2131362794;

  /**
   * alc_ji_text (2131362795) and alc_yi_text (2131363302) are far apart, and each is separate from
   * alc_widget_ji_text, alc_widget_yi_text, alc_ntfy_ji, alc_ntfy_yi, notify_ji_text and
   * notify_yi_text. Each of these names matches a different view.
   */
  @IdRes
  public static final int alc_ji_text = 2131362795;

  @IdRes
  public static final int alc_jieqi_text = 2131362796;

  @IdRes
  public static final int alc_jieqi_time = 2131362797;

  @IdRes
  public static final int alc_listview_header = 2131362801;

  @IdRes
  public static final int alc_lunar_shape_green_line = 2131362802;

  @IdRes
  public static final int alc_menu_add = 2131362805;

  @IdRes
  public static final int alc_menu_calendar = 2131362806;

  @IdRes
  public static final int alc_menu_card_manage = 2131362808;

  @IdRes
  public static final int alc_menu_colse = 2131362809;

  @IdRes
  public static final int alc_menu_default_browser = 2131362810;

  @IdRes
  public static final int alc_menu_ganzhi = 2131362811;

  @IdRes
  public static final int alc_menu_huodong_enter = 2131362815;

  @IdRes
  public static final int alc_menu_luopan_correct = 2131362816;

  @IdRes
  public static final int alc_menu_luopan_edit = 2131362817;

  @IdRes
  public static final int alc_menu_more = 2131362818;

  @IdRes
  public static final int alc_menu_note_add = 2131362819;

  @IdRes
  public static final int alc_menu_note_list = 2131362820;

  @IdRes
  public static final int alc_menu_pingfen = 2131362821;

  @IdRes
  public static final int alc_menu_popdatepicker = 2131362822;

  @IdRes
  public static final int alc_menu_read_message = 2131362823;

  @IdRes
  public static final int alc_menu_refresh = 2131362824;

  @IdRes
  public static final int alc_menu_search = 2131362825;

  @IdRes
  public static final int alc_menu_settings = 2131362826;

  @IdRes
  public static final int alc_menu_share = 2131362827;

  @IdRes
  public static final int alc_menu_sub_manage = 2131362828;

  @IdRes
  public static final int alc_menu_tips = 2131362829;

  @IdRes
  public static final int alc_menu_today = 2131362830;

  @IdRes
  public static final int alc_menu_voice = 2131362832;

  @IdRes
  public static final int alc_menu_xiaomi = 2131362833;

  @IdRes
  public static final int alc_menu_yiji_zeri = 2131362834;

  @IdRes
  public static final int alc_menu_zeri = 2131362835;

  @IdRes
  public static final int alc_menu_zeri_collect_del = 2131362836;

  @IdRes
  public static final int alc_menu_zeri_collect_save = 2131362837;

  @IdRes
  public static final int alc_message_date = 2131362841;

  @IdRes
  public static final int alc_message_icon = 2131362844;

  @IdRes
  public static final int alc_message_text = 2131362854;

  @IdRes
  public static final int alc_message_title = 2131362855;

  @IdRes
  public static final int alc_nav_next = 2131362859;

  @IdRes
  public static final int alc_nav_prev = 2131362860;

  @IdRes
  public static final int alc_note_menu_add = 2131362906;

  @IdRes
  public static final int alc_note_menu_del = 2131362907;

  @IdRes
  public static final int alc_note_menu_edit = 2131362908;

  @IdRes
  public static final int alc_note_menu_share = 2131362909;

  @IdRes
  public static final int alc_notific_cal = 2131362933;

  @IdRes
  public static final int alc_notify_content = 2131362934;

  @IdRes
  public static final int alc_notify_content_bottom = 2131362935;

  @IdRes
  public static final int alc_notify_content_top = 2131362936;

  @IdRes
  public static final int alc_ntfy = 2131362937;

  @IdRes
  public static final int alc_ntfy_content = 2131362938;

  @IdRes
  public static final int alc_ntfy_daily_jieqi = 2131362939;

  @IdRes
  public static final int alc_ntfy_daily_lunar = 2131362940;

  @IdRes
  public static final int alc_ntfy_daily_shichen = 2131362941;

  @IdRes
  public static final int alc_ntfy_daily_weth_temp = 2131362942;

  @IdRes
  public static final int alc_ntfy_icon = 2131362943;

  /**
   * alc_ntfy_ji, ji_default and ji_label are 2131362944 to 2131362946, and the matching yi ids sit
   * at 2131362948 to 2131362950.
   */
  @IdRes
  public static final int alc_ntfy_ji = 2131362944;

  @IdRes
  public static final int alc_ntfy_ji_default = 2131362945;

  @IdRes
  public static final int alc_ntfy_ji_label = 2131362946;

  @IdRes
  public static final int alc_ntfy_title = 2131362947;

  /**
   * Each alc_ntfy_yi id is its ji counterpart plus 4 (2131362948 = 2131362944 + 4). The gap comes
   * only from alc_ntfy_title sorting between them, so code should not derive one from the other.
   */
  @IdRes
  public static final int alc_ntfy_yi = 2131362948;

  @IdRes
  public static final int alc_ntfy_yi_default = 2131362949;

  @IdRes
  public static final int alc_ntfy_yi_label = 2131362950;

  @IdRes
  public static final int alc_ntfy_quatator = 2131362951;

  @IdRes
  public static final int alc_ntfy_quatator_content_text = 2131362952;

  @IdRes
  public static final int alc_ntfy_quatator_summary_text = 2131362953;

  @IdRes
  public static final int alc_ntfy_quatator_title_text = 2131362954;

  @IdRes
  public static final int alc_pingfen_advice = 2131362955;

  @IdRes
  public static final int alc_pingfen_close = 2131362956;

  @IdRes
  public static final int alc_pingfen_exit = 2131362957;

  @IdRes
  public static final int alc_pingfen_notips = 2131362958;

  @IdRes
  public static final int alc_pingfen_rate = 2131362959;

  @IdRes
  public static final int alc_progress = 2131362960;

  @IdRes
  public static final int alc_progress_bar = 2131362962;

  @IdRes
  public static final int alc_pull_down_state_tv = 2131362963;

  @IdRes
  public static final int alc_pull_up_image = 2131362964;

  @IdRes
  public static final int alc_pull_up_state_tv = 2131362965;

  @IdRes
  public static final int alc_shichen_item_text = 2131362970;

  @IdRes
  public static final int alc_shichen_item_view = 2131362971;

  @IdRes
  public static final int alc_shichen_layout_yangsheng = 2131362972;

  @IdRes
  public static final int alc_shichen_text_city = 2131362973;

  @IdRes
  public static final int alc_shichen_text_detail = 2131362974;

  @IdRes
  public static final int alc_shichen_text_yangsheng = 2131362975;

  @IdRes
  public static final int alc_slidemenu_about = 2131362977;

  @IdRes
  public static final int alc_slidemenu_settings = 2131362978;

  @IdRes
  public static final int alc_sub_loading_img = 2131362990;

  /**
   * The alc_timepick_ values mix wheel ids with other ids: day 2131363053, hour 2131363054,
   * item_text 2131363055, minute 2131363056, month 2131363057, type 2131363058, year 2131363059. A
   * loop from day to year would also hit item_text and type, so the five date and time wheels have
   * to be named one by one.
   */
  @IdRes
  public static final int alc_timepick_day = 2131363053;

  @IdRes
  public static final int alc_timepick_hour = 2131363054;

  @IdRes
  public static final int alc_timepick_item_text = 2131363055;

  @IdRes
  public static final int alc_timepick_minute = 2131363056;

  @IdRes
  public static final int alc_timepick_month = 2131363057;

  @IdRes
  public static final int alc_timepick_type = 2131363058;

  @IdRes
  public static final int alc_timepick_year = 2131363059;

  @IdRes
  public static final int alc_toolbar_location = 2131363097;

  @IdRes
  public static final int alc_toolbar_weather_icon = 2131363098;

  @IdRes
  public static final int alc_toolbar_weather_temp_tv = 2131363099;

  @IdRes
  public static final int alc_unlock_close = 2131363100;

  @IdRes
  public static final int alc_unlock_download = 2131363101;

  @IdRes
  public static final int alc_unlock_unlocked = 2131363102;

  /**
   * The alc_weather_ ids are spread from 2131363142 (action_edit) to 2131363177 (tem_text) with
   * uneven steps, for example delete_image 2131363152 then layout 2131363167, so they cannot be
   * enumerated by offset.
   */
  @IdRes
  public static final int alc_weather_action_edit = 2131363142;

  @IdRes
  public static final int alc_weather_add_layout = 2131363143;

  @IdRes
  public static final int alc_weather_defualt_text = 2131363151;

  @IdRes
  public static final int alc_weather_delete_image = 2131363152;

  @IdRes
  public static final int alc_weather_layout = 2131363167;

  @IdRes
  public static final int alc_weather_location_text = 2131363172;

  @IdRes
  public static final int alc_weather_state_image = 2131363175;

  @IdRes
  public static final int alc_weather_state_text = 2131363176;

  @IdRes
  public static final int alc_weather_tem_text = 2131363177;

  @IdRes
  public static final int alc_web_bottom_ad = 2131363194;

  @IdRes
  public static final int alc_web_bottom_container = 2131363195;

  @IdRes
  public static final int alc_web_container = 2131363196;

  @IdRes
  public static final int alc_web_top_progress = 2131363197;

  @IdRes
  public static final int alc_webview_error_view = 2131363198;

  /**
   * Weekday ids follow alphabetical order, not week order: fri 2131363199, mon 2131363202, sat
   * 2131363204, sun 2131363205, thu 2131363207, tue 2131363208, wed 2131363209. alc_week_layout
   * (2131363200) and alc_week_text (2131363206) sit among them. Code that fills seven day views
   * from a weekday number needs its own array in week order.
   */
  @IdRes
  public static final int alc_week_fri = 2131363199;

  @IdRes
  public static final int alc_week_layout = 2131363200;

  @IdRes
  public static final int alc_week_mon = 2131363202;

  @IdRes
  public static final int alc_week_sat = 2131363204;

  @IdRes
  public static final int alc_week_sun = 2131363205;

  @IdRes
  public static final int alc_week_text = 2131363206;

  @IdRes
  public static final int alc_week_thu = 2131363207;

  @IdRes
  public static final int alc_week_tue = 2131363208;

  @IdRes
  public static final int alc_week_wed = 2131363209;

  /**
   * alc_weth_ad_1 to alc_weth_ad_4 are consecutive, 2131363210 to 2131363213, so base + (n - 1)
   * matches the suffix while it stays a single digit.
   */
  @IdRes
  public static final int alc_weth_ad_1 = 2131363210;

  @IdRes
  public static final int alc_weth_ad_2 = 2131363211;

  @IdRes
  public static final int alc_weth_ad_3 = 2131363212;

  @IdRes
  public static final int alc_weth_ad_4 = 2131363213;

  @IdRes
  public static final int alc_weth_image_icon = 2131363215;

  @IdRes
  public static final int alc_weth_notify_air_tv = 2131363216;

  @IdRes
  public static final int alc_weth_notify_city = 2131363217;

  @IdRes
  public static final int alc_weth_notify_city_name_tv = 2131363218;

  @IdRes
  public static final int alc_weth_notify_date = 2131363219;

  @IdRes
  public static final int alc_weth_notify_hours_tv = 2131363220;

  @IdRes
  public static final int alc_weth_notify_lunar_tv = 2131363221;

  @IdRes
  public static final int alc_weth_notify_temp_tv = 2131363222;

  @IdRes
  public static final int alc_weth_notify_temp_tv_du = 2131363223;

  @IdRes
  public static final int alc_weth_notify_wethername = 2131363224;

  @IdRes
  public static final int alc_wether_name = 2131363233;

  @IdRes
  public static final int alc_widget_calendar_date = 2131363234;

  @IdRes
  public static final int alc_widget_calendar_lunar = 2131363284;

  /**
   * alc_widget_ji_text (2131363286) and alc_widget_yi_text (2131363301) are 15 apart, unlike the
   * notification pairs, which confirms that the spacing between related names carries no meaning.
   */
  @IdRes
  public static final int alc_widget_ji_text = 2131363286;

  @IdRes
  public static final int alc_widget_yi_text = 2131363301;

  /**
   * alc_yi_text (2131363302) directly follows alc_widget_yi_text (2131363301) only because of how
   * the names sort; the two match different views.
   */
  @IdRes
  public static final int alc_yi_text = 2131363302;

  @IdRes
  public static final int alc_yueli_exit_cancel_btn = 2131363306;

  @IdRes
  public static final int alc_yueli_exit_text = 2131363307;

  @IdRes
  public static final int alc_yueli_exit_waive_btn = 2131363308;

  @IdRes
  public static final int alc_quatator_login = 2131363314;

  /**
   * alc_zeri_menu_collect (2131363343) is separate from alc_menu_zeri_collect_save (2131362837)
   * and alc_menu_zeri_collect_del (2131362836). A menu handler must compare against the id that
   * its menu item actually carries.
   */
  @IdRes
  public static final int alc_zeri_menu_collect = 2131363343;

  @IdRes
  public static final int alc_zeri_menu_history = 2131363344;

  @IdRes
  public static final int alc_zeri_menu_recover = 2131363345;

  /**
   * alertTitle (2131363360) is separate from g_alertdialog_title_text (2131365053) and from title
   * (2131368128).
   */
  @IdRes
  public static final int alertTitle = 2131363360;

  @IdRes
  public static final int aligned = 2131363362;

  @IdRes
  public static final int allStates = 2131363364;

  @IdRes
  public static final int allsize_textview = 2131363365;

  /**
   * almanac_notify_content (2131363382), alc_notify_content (2131362934) and alc_ntfy_content
   * (2131362938) are three separate ids, even though their names are close.
   */
  @IdRes
  public static final int almanac_notify_content = 2131363382;

  @IdRes
  public static final int almanac_notify_origin_bg = 2131363383;

  @IdRes
  public static final int alphaView = 2131363453;

  @IdRes
  public static final int always = 2131363454;

  /**
   * always, alwaysAllow and alwaysDisallow are consecutive, 2131363454 to 2131363456; none of them
   * is derived from another.
   */
  @IdRes
  public static final int alwaysAllow = 2131363455;

  @IdRes
  public static final int alwaysDisallow = 2131363456;

  @IdRes
  public static final int androidx_window_activity_scope = 2131363462;

  @IdRes
  public static final int animateToEnd = 2131363465;

  @IdRes
  public static final int animateToStart = 2131363466;

  @IdRes
  public static final int antiClockwise = 2131363468;

  @IdRes
  public static final int anticipate = 2131363469;

  /**
   * app_video_brightness, app_video_brightness_box and app_video_brightness_icon are consecutive,
   * 2131363756 to 2131363758.
   */
  @IdRes
  public static final int app_video_brightness = 2131363756;

  @IdRes
  public static final int app_video_brightness_box = 2131363757;

  @IdRes
  public static final int app_video_brightness_icon = 2131363758;

  @IdRes
  public static final int appsize_textview = 2131363763;

  @IdRes
  public static final int arc = 2131363765;

  @IdRes
  public static final int asConfigured = 2131363766;

  @IdRes
  public static final int async = 2131363771;

  @IdRes
  public static final int attachPopupContainer = 2131363772;

  @IdRes
  public static final int auto = 2131363778;

  @IdRes
  public static final int autoComplete = 2131363779;

  @IdRes
  public static final int autoCompleteToEnd = 2131363780;

  @IdRes
  public static final int autoCompleteToStart = 2131363781;

  /**
   * The eight auto_track_tag_view_ ids are consecutive, 2131363782 to 2131363789. If they are used
   * as keys for View.setTag(int, Object), that method requires a resource id as the key, and each
   * key keeps its own slot, separate from the single slot used by setTag(Object).
   */
  @IdRes
  public static final int auto_track_tag_view_activity = 2131363782;

  @IdRes
  public static final int auto_track_tag_view_fragment_custom_title = 2131363783;

  @IdRes
  public static final int auto_track_tag_view_fragment_name = 2131363784;

  @IdRes
  public static final int auto_track_tag_view_id = 2131363785;

  @IdRes
  public static final int auto_track_tag_view_ignored = 2131363786;

  @IdRes
  public static final int auto_track_tag_view_name = 2131363787;

  @IdRes
  public static final int auto_track_tag_view_onclick_timestamp = 2131363788;

  @IdRes
  public static final int auto_track_tag_view_properties = 2131363789;

  @IdRes
  public static final int axisRelative = 2131363791;

  @IdRes
  public static final int back = 2131363792;

  @IdRes
  public static final int back_tiny = 2131363795;

  @IdRes
  public static final int backgroundColor = 2131363797;

  @IdRes
  public static final int banner = 2131363798;

  @IdRes
  public static final int bannerContainer = 2131363799;

  /**
   * banner_data_key (2131363800) and banner_pos_key (2131363801) are separate ids, so a tag stored
   * under one is not returned by getTag with the other.
   */
  @IdRes
  public static final int banner_data_key = 2131363800;

  @IdRes
  public static final int banner_pos_key = 2131363801;

  @IdRes
  public static final int barrier = 2131363802;

  @IdRes
  public static final int barrierButton = 2131363804;

  /**
   * The base_adapter_ ids run from 2131363806 to 2131363813: the ll, error, finish and loading
   * containers, then pb, then the error, finish and loading texts.
   */
  @IdRes
  public static final int base_adapter_ll = 2131363806;

  @IdRes
  public static final int base_adapter_ll_error = 2131363807;

  @IdRes
  public static final int base_adapter_ll_finish = 2131363808;

  @IdRes
  public static final int base_adapter_ll_loading = 2131363809;

  @IdRes
  public static final int base_adapter_pb = 2131363810;

  @IdRes
  public static final int base_adapter_tv_error = 2131363811;

  @IdRes
  public static final int base_adapter_tv_finish = 2131363812;

  @IdRes
  public static final int base_adapter_tv_loading = 2131363813;

  @IdRes
  public static final int base_container = 2131363814;

  @IdRes
  public static final int baseline = 2131363817;

  @IdRes
  public static final int beginning = 2131363821;

  @IdRes
  public static final int behind = 2131363822;

  @IdRes
  public static final int below = 2131363962;

  @IdRes
  public static final int bestChoice = 2131363963;

  /**
   * blockContent (2131363979) is unrelated to BLOCK (2131361794) and to blocking (2131364078).
   */
  @IdRes
  public static final int blockContent = 2131363979;

  @IdRes
  public static final int blocking = 2131364078;

  @IdRes
  public static final int bold = 2131364080;

  /**
   * both (2131364081) and bottom (2131364082) are adjacent; the upper-case BOTH and BOTTOM are
   * 2131361795 and 2131361796.
   */
  @IdRes
  public static final int both = 2131364081;

  /**
   * bottom is separate from bottomPopupContainer (2131364088), bottomToTop (2131364091),
   * bottom_line (2131364094), bottom_nar_bar (2131364095) and bottom_progressbar (2131364096).
   */
  @IdRes
  public static final int bottom = 2131364082;

  @IdRes
  public static final int bottomPopupContainer = 2131364088;

  @IdRes
  public static final int bottomToTop = 2131364091;

  @IdRes
  public static final int bottom_line = 2131364094;

  @IdRes
  public static final int bottom_nar_bar = 2131364095;

  @IdRes
  public static final int bottom_progressbar = 2131364096;

  @IdRes
  public static final int bounce = 2131364102;

  /**
   * btnCancel (2131364131), btn_cancel (2131364252), cancel (2131364331), cancel_button
   * (2131364334), confirmCancelBtn (2131364582) and tv_cancel (2131368983) are six separate ids. A
   * handler that treats any of these as cancel must list each one it accepts.
   */
  @IdRes
  public static final int btnCancel = 2131364131;

  @IdRes
  public static final int btnCheck = 2131364135;

  @IdRes
  public static final int btnComment = 2131364140;

  /**
   * btnConfirm (2131364142) is separate from btnOk (2131364191), btn_ok (2131364265),
   * confirm_button (2131364584) and confirmOkBtn (2131364583).
   */
  @IdRes
  public static final int btnConfirm = 2131364142;

  @IdRes
  public static final int btnFinish = 2131364158;

  /**
   * btnLunar (2131364175), btnSolar (2131364220) and btnToday (2131364230) are not evenly spaced,
   * so none can be computed from another.
   */
  @IdRes
  public static final int btnLunar = 2131364175;

  @IdRes
  public static final int btnMore = 2131364182;

  @IdRes
  public static final int btnNext = 2131364185;

  @IdRes
  public static final int btnOk = 2131364191;

  @IdRes
  public static final int btnReGet = 2131364204;

  @IdRes
  public static final int btnService = 2131364216;

  @IdRes
  public static final int btnSolar = 2131364220;

  @IdRes
  public static final int btnToday = 2131364230;

  /**
   * btn_cancel and btn_commit (2131364254) are separate from cbg_dialog_cancel,
   * fy_dialog_tuijian_cancel and alc_comment_confirm_cancel; each name matches only its own view.
   */
  @IdRes
  public static final int btn_cancel = 2131364252;

  @IdRes
  public static final int btn_colse = 2131364253;

  @IdRes
  public static final int btn_commit = 2131364254;

  @IdRes
  public static final int btn_goNewlingji = 2131364257;

  @IdRes
  public static final int btn_logout = 2131364262;

  /**
   * btn_ok (2131364265) and btnOk (2131364191) differ only in case and separator, yet their values
   * differ by 74.
   */
  @IdRes
  public static final int btn_ok = 2131364265;

  @IdRes
  public static final int bubbleContainer = 2131364268;

  @IdRes
  public static final int buttonPanel = 2131364269;

  /**
   * button_add (2131364270), button_container (2131364271) and button_sub (2131364272) are
   * consecutive because of alphabetical order; button_container sits between add and sub.
   */
  @IdRes
  public static final int button_add = 2131364270;

  @IdRes
  public static final int button_container = 2131364271;

  @IdRes
  public static final int button_sub = 2131364272;

  @IdRes
  public static final int calendarBox = 2131364283;

  @IdRes
  public static final int calendarDay = 2131364284;

  @IdRes
  public static final int calendarFestivalOrLunar = 2131364285;

  @IdRes
  public static final int calendarFoot = 2131364286;

  @IdRes
  public static final int calendarFootBox = 2131364287;

  @IdRes
  public static final int calendarFootDate = 2131364288;

  @IdRes
  public static final int calendarFootFestival = 2131364289;

  @IdRes
  public static final int calendarFootFestivalBox = 2131364290;

  @IdRes
  public static final int calendarFootFestivalTitle = 2131364291;

  @IdRes
  public static final int calendarFootLunarTitle = 2131364292;

  /**
   * calendarFootSolaTerms (2131364293) and calendarFootSolarTerms (2131364294) differ by one
   * letter and hold different values, so a lookup under either name finds only the view that
   * carries that exact id.
   */
  @IdRes
  public static final int calendarFootSolaTerms = 2131364293;

  @IdRes
  public static final int calendarFootSolarTerms = 2131364294;

  @IdRes
  public static final int calendarFootSolarTermsBox = 2131364295;

  @IdRes
  public static final int calendarHead = 2131364296;

  @IdRes
  public static final int calendarHeadBackToTodayTv = 2131364297;

  @IdRes
  public static final int calendarHeadFestival = 2131364298;

  @IdRes
  public static final int calendarHeadLine = 2131364299;

  @IdRes
  public static final int calendarHeadTime = 2131364300;

  @IdRes
  public static final int calendarHolidayStatus = 2131364301;

  /**
   * The six calendarLine ids follow word order: Five 2131364302, Four 2131364303, One 2131364304,
   * Six 2131364305, Three 2131364306, Two 2131364307. Row n cannot be reached as calendarLineOne +
   * (n - 1); code needs an explicit array ordered One to Six.
   */
  @IdRes
  public static final int calendarLineFive = 2131364302;

  @IdRes
  public static final int calendarLineFour = 2131364303;

  @IdRes
  public static final int calendarLineOne = 2131364304;

  @IdRes
  public static final int calendarLineSix = 2131364305;

  @IdRes
  public static final int calendarLineThree = 2131364306;

  @IdRes
  public static final int calendarLineTwo = 2131364307;

  /**
   * calendarMonthNext (2131364308) comes before calendarMonthPre (2131364309), and
   * calendarYearNext (2131364313) before calendarYearPre (2131364314). Next sorts before Pre by
   * name, so value order does not mean previous-then-next.
   */
  @IdRes
  public static final int calendarMonthNext = 2131364308;

  @IdRes
  public static final int calendarMonthPre = 2131364309;

  @IdRes
  public static final int calendarMonthTextTv = 2131364310;

  @IdRes
  public static final int calendarWeekBar = 2131364312;

  /**
   * The year navigation ids sit five above the month ones (2131364313 = 2131364308 + 5) only
   * because calendarMonthTextTv and calendarWeekBar fall between them.
   */
  @IdRes
  public static final int calendarYearNext = 2131364313;

  @IdRes
  public static final int calendarYearPre = 2131364314;

  @IdRes
  public static final int calendarYearTextTv = 2131364315;

  @IdRes
  public static final int callMeasure = 2131364325;

  @IdRes
  public static final int canDragLayout = 2131364329;

  /**
   * cancel, cancel_action, cancel_bg, cancel_button and cancel_imageview run from 2131364331 to
   * 2131364335 and are all separate ids.
   */
  @IdRes
  public static final int cancel = 2131364331;

  @IdRes
  public static final int cancel_action = 2131364332;

  @IdRes
  public static final int cancel_bg = 2131364333;

  @IdRes
  public static final int cancel_button = 2131364334;

  @IdRes
  public static final int cancel_imageview = 2131364335;

  @IdRes
  public static final int carryVelocity = 2131364339;

  @IdRes
  public static final int cbLoopViewPager = 2131364340;

  @IdRes
  public static final int cb_item_tag = 2131364343;

  @IdRes
  public static final int cb_original = 2131364344;

  @IdRes
  public static final int cbd_home_ft = 2131364348;

  /**
   * The thirteen cbgWish ids are consecutive, 2131364349 to 2131364361.
   */
  @IdRes
  public static final int cbgWishBirthday = 2131364349;

  @IdRes
  public static final int cbgWishContainer = 2131364350;

  @IdRes
  public static final int cbgWishContent = 2131364351;

  @IdRes
  public static final int cbgWishContentLength = 2131364352;

  @IdRes
  public static final int cbgWishLineLeft = 2131364353;

  @IdRes
  public static final int cbgWishLineRight = 2131364354;

  @IdRes
  public static final int cbgWishName = 2131364355;

  @IdRes
  public static final int cbgWishOk = 2131364356;

  /**
   * cbgWishTip1 to cbgWishTip4 are 2131364357 to 2131364360, so base + (n - 1) matches the suffix
   * for these four single-digit names.
   */
  @IdRes
  public static final int cbgWishTip1 = 2131364357;

  @IdRes
  public static final int cbgWishTip2 = 2131364358;

  @IdRes
  public static final int cbgWishTip3 = 2131364359;

  @IdRes
  public static final int cbgWishTip4 = 2131364360;

  @IdRes
  public static final int cbgWishTitle = 2131364361;

  @IdRes
  public static final int cbg_async_number_count_tv = 2131364362;

  @IdRes
  public static final int cbg_back_btn = 2131364363;

  @IdRes
  public static final int cbg_dialog_cancel = 2131364364;

  @IdRes
  public static final int cbg_dialog_ok = 2131364365;

  @IdRes
  public static final int cbg_goods_base_rv = 2131364366;

  @IdRes
  public static final int cbg_goods_gongfeng_intro_tv = 2131364367;

  @IdRes
  public static final int cbg_goods_type_rv = 2131364368;

  @IdRes
  public static final int cbg_goods_type_title = 2131364369;

  @IdRes
  public static final int cbg_goods_yuanzhu_daxian = 2131364370;

  @IdRes
  public static final int cbg_goods_yuanzhu_name = 2131364371;

  @IdRes
  public static final int cbg_highlight_title = 2131364372;

  /**
   * In the cbg_item_box group, centre (2131364373), left (2131364374), name_center (2131364375)
   * and right (2131364384) are in name order, not left-centre-right order; the name variants
   * themselves are spelled with both centre and center.
   */
  @IdRes
  public static final int cbg_item_box_centre = 2131364373;

  @IdRes
  public static final int cbg_item_box_left = 2131364374;

  @IdRes
  public static final int cbg_item_box_name_center = 2131364375;

  @IdRes
  public static final int cbg_item_box_name_center_hot_tag = 2131364376;

  @IdRes
  public static final int cbg_item_box_name_center_tag = 2131364377;

  @IdRes
  public static final int cbg_item_box_name_left = 2131364378;

  @IdRes
  public static final int cbg_item_box_name_left_hot_tag = 2131364379;

  @IdRes
  public static final int cbg_item_box_name_left_tag = 2131364380;

  @IdRes
  public static final int cbg_item_box_name_right = 2131364381;

  @IdRes
  public static final int cbg_item_box_name_right_hot_tag = 2131364382;

  @IdRes
  public static final int cbg_item_box_name_right_tag = 2131364383;

  @IdRes
  public static final int cbg_item_box_right = 2131364384;

  @IdRes
  public static final int cbg_item_good_name = 2131364385;

  @IdRes
  public static final int cbg_item_goods_img = 2131364386;

  @IdRes
  public static final int cbg_item_lightview = 2131364387;

  @IdRes
  public static final int cbg_item_qing_centre_text = 2131364388;

  @IdRes
  public static final int cbg_item_qing_left_text = 2131364389;

  @IdRes
  public static final int cbg_item_qing_right_text = 2131364390;

  @IdRes
  public static final int cbg_login_cancel = 2131364391;

  @IdRes
  public static final int cbg_login_ok = 2131364392;

  /**
   * The seven cbg_mygoods_ ids are 2131364393 to 2131364399 in button-name order, and
   * cbg_mygoods_rv follows at 2131364400.
   */
  @IdRes
  public static final int cbg_mygoods_daojia_btn = 2131364393;

  @IdRes
  public static final int cbg_mygoods_gongfeng_btn = 2131364394;

  @IdRes
  public static final int cbg_mygoods_gotobuy_btn = 2131364395;

  @IdRes
  public static final int cbg_mygoods_lookat_btn = 2131364396;

  @IdRes
  public static final int cbg_mygoods_newbuy_btn = 2131364397;

  @IdRes
  public static final int cbg_mygoods_outtime_tv = 2131364398;

  @IdRes
  public static final int cbg_mygoods_rebuy_btn = 2131364399;

  @IdRes
  public static final int cbg_mygoods_rv = 2131364400;

  @IdRes
  public static final int cbg_new_buy = 2131364401;

  @IdRes
  public static final int cbg_order_linearlayout = 2131364402;

  @IdRes
  public static final int cbg_result_lookat_btn = 2131364403;

  @IdRes
  public static final int cbg_result_sp_img = 2131364404;

  @IdRes
  public static final int cbg_result_tip_tv = 2131364405;

  @IdRes
  public static final int cbg_result_tuijian_tip_tv = 2131364406;

  @IdRes
  public static final int cbg_shengpin_shiwu_price_tv = 2131364407;

  @IdRes
  public static final int cbg_sp_container_ll = 2131364408;

  @IdRes
  public static final int cbg_sp_dot_layout = 2131364409;

  @IdRes
  public static final int cbg_sp_has_gongqing_day_tv = 2131364410;

  @IdRes
  public static final int cbg_sp_item_flow = 2131364411;

  @IdRes
  public static final int cbg_sp_item_preoption = 2131364412;

  @IdRes
  public static final int cbg_sp_item_spview = 2131364413;

  @IdRes
  public static final int cbg_sp_item_top_text = 2131364414;

  @IdRes
  public static final int cbg_sp_left_gongqing_day_tv = 2131364415;

  @IdRes
  public static final int cbg_sp_operation = 2131364416;

  @IdRes
  public static final int cbg_sp_operation_item_bottom_gongqindaojia = 2131364417;

  @IdRes
  public static final int cbg_sp_operation_item_bottom_jixugoumai = 2131364418;

  @IdRes
  public static final int cbg_sp_operation_item_bottom_status_image = 2131364419;

  @IdRes
  public static final int cbg_sp_operation_item_gongfengto_qifutai_btn = 2131364420;

  @IdRes
  public static final int cbg_sp_qing_number = 2131364421;

  @IdRes
  public static final int cbg_sp_scrollView = 2131364422;

  @IdRes
  public static final int cbg_sure_ok = 2131364423;

  @IdRes
  public static final int cbg_taocan_buy_btn = 2131364424;

  @IdRes
  public static final int cbg_taocan_choose_rv = 2131364425;

  @IdRes
  public static final int cbg_taocan_close_btn = 2131364426;

  @IdRes
  public static final int cbg_taocan_gongqingdaojia_layout = 2131364427;

  @IdRes
  public static final int cbg_top_right = 2131364428;

  @IdRes
  public static final int cbg_top_title = 2131364429;

  @IdRes
  public static final int cbg_tuijian_shengpin_rv = 2131364430;

  @IdRes
  public static final int cbg_tuijian_sp_img = 2131364431;

  @IdRes
  public static final int cbg_tuijian_title_tv = 2131364432;

  @IdRes
  public static final int cbg_user_wishcontent = 2131364433;

  @IdRes
  public static final int cbg_user_wishcontent_tv = 2131364434;

  @IdRes
  public static final int cbg_wall_save = 2131364435;

  @IdRes
  public static final int cbg_wall_spview = 2131364436;

  @IdRes
  public static final int cbg_wallpaper_layout = 2131364437;

  /**
   * The center ids are uneven: center 2131364438, centerCrop 2131364441, centerEnd 2131364442,
   * centerInside 2131364443, centerPopupContainer 2131364444, centerStart 2131364445,
   * center_horizontal 2131364448, center_layout 2131364449, center_vertical 2131364450. None can
   * be reached by offset from another.
   */
  @IdRes
  public static final int center = 2131364438;

  @IdRes
  public static final int centerCrop = 2131364441;

  @IdRes
  public static final int centerEnd = 2131364442;

  @IdRes
  public static final int centerInside = 2131364443;

  @IdRes
  public static final int centerPopupContainer = 2131364444;

  @IdRes
  public static final int centerStart = 2131364445;

  @IdRes
  public static final int center_horizontal = 2131364448;

  @IdRes
  public static final int center_layout = 2131364449;

  @IdRes
  public static final int center_vertical = 2131364450;

  @IdRes
  public static final int chain = 2131364452;

  @IdRes
  public static final int chain2 = 2131364453;

  /**
   * checkBox1 (2131364459), check_view (2131364467), checkbox (2131364468) and checked
   * (2131364470) are four distinct ids. checkBox1 and checkbox differ only in case and the
   * trailing digit.
   */
  @IdRes
  public static final int checkBox1 = 2131364459;

  @IdRes
  public static final int check_view = 2131364467;

  /**
   * checkbox is separate from dialog_checkbox (2131364678), guide_chexbox (2131365144),
   * talvavan_quick_checkbox (2131365837) and mmwidget_multi_pay_checkbox (2131366264).
   */
  @IdRes
  public static final int checkbox = 2131364468;

  @IdRes
  public static final int checked = 2131364470;

  @IdRes
  public static final int chronometer = 2131364471;

  /**
   * circle (2131364472) and circle_center (2131364473) are adjacent but separate; the upper-case
   * CIRCLE is 2131361804.
   */
  @IdRes
  public static final int circle = 2131364472;

  @IdRes
  public static final int circle_center = 2131364473;

  @IdRes
  public static final int clContent = 2131364483;

  @IdRes
  public static final int clear_text = 2131364517;

  @IdRes
  public static final int clickRemove = 2131364518;

  /**
   * clockwise (2131364521), counterclockwise (2131364604), antiClockwise (2131363468),
   * dragClockwise (2131364736) and dragAnticlockwise (2131364735) are five distinct ids.
   */
  @IdRes
  public static final int clockwise = 2131364521;

  @IdRes
  public static final int close = 2131364522;

  @IdRes
  public static final int close_button = 2131364523;

  @IdRes
  public static final int closest = 2131364525;

  @IdRes
  public static final int collapseActionView = 2131364527;

  @IdRes
  public static final int color = 2131364528;

  @IdRes
  public static final int colorPicker = 2131364529;

  /**
   * column (2131364530) and column_reverse (2131364536) are six apart, while row (2131367573) and
   * row_reverse (2131367580) are seven apart, so no shared offset links a name to its reverse.
   */
  @IdRes
  public static final int column = 2131364530;

  @IdRes
  public static final int column_reverse = 2131364536;

  /**
   * The com_velviria_ ids run consecutively from 2131364537 to 2131364565, twenty-nine values
   * ending with com_velviria_prize_button.
   */
  @IdRes
  public static final int com_velviria_frame_container = 2131364537;

  @IdRes
  public static final int com_velviria_pay_button = 2131364538;

  @IdRes
  public static final int com_velviria_pay_button_retry = 2131364539;

  @IdRes
  public static final int com_velviria_pay_choice_listview = 2131364540;

  @IdRes
  public static final int com_velviria_pay_coupon_title = 2131364541;

  @IdRes
  public static final int com_velviria_pay_duct_debug_info = 2131364542;

  @IdRes
  public static final int com_velviria_pay_duct_money = 2131364543;

  @IdRes
  public static final int com_velviria_pay_duct_money_layout = 2131364544;

  @IdRes
  public static final int com_velviria_pay_duct_money_layout2 = 2131364545;

  @IdRes
  public static final int com_velviria_pay_duct_name = 2131364546;

  @IdRes
  public static final int com_velviria_pay_duct_number = 2131364547;

  @IdRes
  public static final int com_velviria_pay_load_layout = 2131364548;

  /**
   * com_velviria_pay_mode_description, icon_img, name, rbtn and recommend are 2131364549 to
   * 2131364553. The similar pay_mode_ group further down has six members, since it adds discount,
   * and its values start at 2131366904, so the two groups cannot be mapped onto each other by an
   * offset.
   */
  @IdRes
  public static final int com_velviria_pay_mode_description = 2131364549;

  @IdRes
  public static final int com_velviria_pay_mode_icon_img = 2131364550;

  @IdRes
  public static final int com_velviria_pay_mode_name = 2131364551;

  @IdRes
  public static final int com_velviria_pay_mode_rbtn = 2131364552;

  @IdRes
  public static final int com_velviria_pay_mode_recommend = 2131364553;

  @IdRes
  public static final int com_velviria_pay_one_layout = 2131364554;

  @IdRes
  public static final int com_velviria_pay_prize_layout = 2131364555;

  @IdRes
  public static final int com_velviria_pay_pro_detail = 2131364556;

  @IdRes
  public static final int com_velviria_pay_suc_layout = 2131364557;

  @IdRes
  public static final int com_velviria_pay_suc_pro_name = 2131364558;

  @IdRes
  public static final int com_velviria_pay_tv_count_time = 2131364559;

  @IdRes
  public static final int com_velviria_pay_tv_coupon_price = 2131364560;

  @IdRes
  public static final int com_velviria_pay_tv_final_price = 2131364561;

  @IdRes
  public static final int com_velviria_pay_tv_original_price = 2131364562;

  @IdRes
  public static final int com_velviria_pay_tv_time_limit_price = 2131364563;

  @IdRes
  public static final int com_velviria_pay_tv_time_tip = 2131364564;

  @IdRes
  public static final int com_velviria_prize_button = 2131364565;

  @IdRes
  public static final int compress = 2131364580;

  /**
   * confirmAlertTv, confirmCancelBtn, confirmOkBtn and confirm_button are consecutive, 2131364581
   * to 2131364584.
   */
  @IdRes
  public static final int confirmAlertTv = 2131364581;

  @IdRes
  public static final int confirmCancelBtn = 2131364582;

  @IdRes
  public static final int confirmOkBtn = 2131364583;

  @IdRes
  public static final int confirm_button = 2131364584;

  @IdRes
  public static final int constraint = 2131364587;

  @IdRes
  public static final int container = 2131364589;

  @IdRes
  public static final int content = 2131364590;

  @IdRes
  public static final int contentPanel = 2131364591;

  @IdRes
  public static final int content_layout = 2131364594;

  @IdRes
  public static final int content_textview = 2131364595;

  @IdRes
  public static final int content_title = 2131364596;

  @IdRes
  public static final int content_view = 2131364597;

  @IdRes
  public static final int contiguous = 2131364598;

  @IdRes
  public static final int continuousVelocity = 2131364599;

  @IdRes
  public static final int coordinator = 2131364600;

  @IdRes
  public static final int cos = 2131364602;

  @IdRes
  public static final int counterclockwise = 2131364604;

  @IdRes
  public static final int couponView = 2131364605;

  @IdRes
  public static final int cradle = 2131364609;

  @IdRes
  public static final int current = 2131364611;

  @IdRes
  public static final int currentState = 2131364612;

  @IdRes
  public static final int custom = 2131364619;

  @IdRes
  public static final int customPanel = 2131364620;

  @IdRes
  public static final int cut = 2131364621;

  @IdRes
  public static final int dade_close = 2131364623;

  @IdRes
  public static final int dade_imageview = 2131364624;

  @IdRes
  public static final int daohang = 2131364625;

  /**
   * dark (2131364627) and light (2131365719) are separate ids whose values are not related by any
   * fixed step.
   */
  @IdRes
  public static final int dark = 2131364627;

  @IdRes
  public static final int dataBinding = 2131364630;

  /**
   * datePicker (2131364633), date_picker_actions (2131364636), lunar_datepicker_view (2131366152)
   * and lundar_date_picker (2131366153) are four distinct ids, and a lookup must use the exact
   * spelling.
   */
  @IdRes
  public static final int datePicker = 2131364633;

  @IdRes
  public static final int date_picker_actions = 2131364636;

  @IdRes
  public static final int date_text = 2131364637;

  /**
   * day is 2131364638, month is 2131366276 and year is 2131370099, so the three are far apart and
   * none can be computed from another.
   */
  @IdRes
  public static final int day = 2131364638;

  /**
   * decelerate and decelerateAndComplete are adjacent (2131364644, 2131364645), while accelerate
   * is 2131362012.
   */
  @IdRes
  public static final int decelerate = 2131364644;

  @IdRes
  public static final int decelerateAndComplete = 2131364645;

  @IdRes
  public static final int decor_content_parent = 2131364646;

  @IdRes
  public static final int defaultActionBar = 2131364647;

  @IdRes
  public static final int defaultTab = 2131364648;

  @IdRes
  public static final int defaultToolbar = 2131364649;

  @IdRes
  public static final int default_activity_button = 2131364650;

  @IdRes
  public static final int deltaRelative = 2131364654;

  @IdRes
  public static final int design_bottom_sheet = 2131364661;

  @IdRes
  public static final int design_menu_item_action_area = 2131364662;

  @IdRes
  public static final int design_menu_item_action_area_stub = 2131364663;

  @IdRes
  public static final int design_menu_item_text = 2131364664;

  @IdRes
  public static final int design_navigation_view = 2131364665;

  @IdRes
  public static final int diagrams_layout = 2131364673;

  @IdRes
  public static final int dialog_button = 2131364677;

  @IdRes
  public static final int dialog_checkbox = 2131364678;

  @IdRes
  public static final int dialog_message_text = 2131364679;

  @IdRes
  public static final int disableHome = 2131364684;

  @IdRes
  public static final int disjoint = 2131364688;

  @IdRes
  public static final int divider = 2131364691;

  @IdRes
  public static final int dividerBtn = 2131364700;

  @IdRes
  public static final int done = 2131364718;

  @IdRes
  public static final int downloadProgressText = 2131364723;

  @IdRes
  public static final int download_info_progress = 2131364731;

  @IdRes
  public static final int download_install_textview = 2131364732;

  /**
   * The eight drag ids are not one run: dragAnticlockwise to dragEnd are 2131364735 to 2131364738,
   * then dragLeft to dragUp are 2131364740 to 2131364743. A loop over eight consecutive values
   * would miss dragUp.
   */
  @IdRes
  public static final int dragAnticlockwise = 2131364735;

  @IdRes
  public static final int dragClockwise = 2131364736;

  @IdRes
  public static final int dragDown = 2131364737;

  @IdRes
  public static final int dragEnd = 2131364738;

  @IdRes
  public static final int dragLeft = 2131364740;

  @IdRes
  public static final int dragRight = 2131364741;

  @IdRes
  public static final int dragStart = 2131364742;

  @IdRes
  public static final int dragUp = 2131364743;

  @IdRes
  public static final int drawerContentContainer = 2131364748;

  @IdRes
  public static final int drawerLayout = 2131364749;

  @IdRes
  public static final int dropdown_menu = 2131364750;

  @IdRes
  public static final int duration_image_tip = 2131364752;

  @IdRes
  public static final int duration_progressbar = 2131364753;

  /**
   * easeIn, easeInOut and easeOut are consecutive, 2131364754 to 2131364756.
   */
  @IdRes
  public static final int easeIn = 2131364754;

  @IdRes
  public static final int easeInOut = 2131364755;

  @IdRes
  public static final int easeOut = 2131364756;

  /**
   * The compass ids are spread widely: east 2131364757, north 2131366771, south 2131367945, west
   * 2131370060.
   */
  @IdRes
  public static final int east = 2131364757;

  /**
   * edge_flag_all, bottom, left and right are consecutive, 2131364759 to 2131364762. An id is a
   * single value, not a bit mask, so combining edges means checking each id separately.
   */
  @IdRes
  public static final int edge_flag_all = 2131364759;

  @IdRes
  public static final int edge_flag_bottom = 2131364760;

  @IdRes
  public static final int edge_flag_left = 2131364761;

  @IdRes
  public static final int edge_flag_right = 2131364762;

  @IdRes
  public static final int edit_query = 2131364763;

  @IdRes
  public static final int edit_text_id = 2131364764;

  @IdRes
  public static final int edt_beizhu = 2131364765;

  @IdRes
  public static final int edt_phone = 2131364766;

  @IdRes
  public static final int elastic = 2131364767;

  @IdRes
  public static final int embed = 2131364768;

  /**
   * emptyView (2131364769), empty_retry_view (2131364770) and empty_view (2131364771) are three
   * separate ids.
   */
  @IdRes
  public static final int emptyView = 2131364769;

  @IdRes
  public static final int empty_retry_view = 2131364770;

  @IdRes
  public static final int empty_view = 2131364771;

  @IdRes
  public static final int enable_service_text = 2131364772;

  @IdRes
  public static final int end = 2131364773;

  @IdRes
  public static final int endToStart = 2131364775;

  @IdRes
  public static final int end_padder = 2131364776;

  /**
   * The error ids interleave by spelling: errorRetryView 2131364779, errorView 2131364780,
   * error_retry_view 2131364781, error_view 2131364782. The camel-case and underscore forms never
   * match each other's views.
   */
  @IdRes
  public static final int errorRetryView = 2131364779;

  @IdRes
  public static final int errorView = 2131364780;

  @IdRes
  public static final int error_retry_view = 2131364781;

  @IdRes
  public static final int error_view = 2131364782;

  @IdRes
  public static final int et_input = 2131364797;

  @IdRes
  public static final int expand_activities_button = 2131364799;

  @IdRes
  public static final int expanded_menu = 2131364800;

  @IdRes
  public static final int fade = 2131364801;

  @IdRes
  public static final int fast = 2131364802;

  /**
   * fast (2131364802) and fastest (2131364805) are not adjacent, nor are slow and slowest further
   * down, so speed levels cannot be stepped through by adding one.
   */
  @IdRes
  public static final int fastest = 2131364805;

  @IdRes
  public static final int fill = 2131364807;

  @IdRes
  public static final int filled = 2131364810;

  @IdRes
  public static final int first_image = 2131364812;

  @IdRes
  public static final int fitCenter = 2131364813;

  @IdRes
  public static final int fitEnd = 2131364814;

  @IdRes
  public static final int fitStart = 2131364815;

  @IdRes
  public static final int fitXY = 2131364817;

  @IdRes
  public static final int fixed = 2131364818;

  /**
   * flContent (2131364823) and fl_content (2131364838) are separate ids, and flRoot (2131364829)
   * lies between them.
   */
  @IdRes
  public static final int flContent = 2131364823;

  @IdRes
  public static final int flRoot = 2131364829;

  @IdRes
  public static final int fl_content = 2131364838;

  @IdRes
  public static final int flex_end = 2131364849;

  @IdRes
  public static final int flex_start = 2131364850;

  @IdRes
  public static final int flingRemove = 2131364851;

  @IdRes
  public static final int flip = 2131364852;

  @IdRes
  public static final int flipper = 2131364853;

  @IdRes
  public static final int floating = 2131364854;

  @IdRes
  public static final int folder_list = 2131364858;

  @IdRes
  public static final int forever = 2131364863;

  @IdRes
  public static final int fragment_container = 2131364865;

  @IdRes
  public static final int fragment_container_view_tag = 2131364866;

  @IdRes
  public static final int frameLayout = 2131364868;

  /**
   * frame_layout1 and frame_layout2 are consecutive, 2131364870 and 2131364871, and unrelated to
   * frameLayout (2131364868).
   */
  @IdRes
  public static final int frame_layout1 = 2131364870;

  @IdRes
  public static final int frame_layout2 = 2131364871;

  @IdRes
  public static final int front = 2131364872;

  @IdRes
  public static final int frost = 2131364873;

  @IdRes
  public static final int fslp_alert_img = 2131364874;

  @IdRes
  public static final int fslp_alert_parent = 2131364875;

  @IdRes
  public static final int fslp_close_alert = 2131364878;

  @IdRes
  public static final int fslp_kysp_content_tv = 2131364889;

  @IdRes
  public static final int fslp_kysp_once_go = 2131364890;

  @IdRes
  public static final int fslp_kysp_pic_iv = 2131364891;

  @IdRes
  public static final int fslp_kysp_title_tv = 2131364892;

  @IdRes
  public static final int fu_bg = 2131364908;

  @IdRes
  public static final int fullPopupContainer = 2131364912;

  /**
   * full_id (2131364913), fullscreen (2131364914) and fullscreen_header (2131364916) are separate
   * ids.
   */
  @IdRes
  public static final int full_id = 2131364913;

  @IdRes
  public static final int fullscreen = 2131364914;

  @IdRes
  public static final int fullscreen_header = 2131364916;

  @IdRes
  public static final int fyMyDalroZaRecyclerView = 2131364919;

  @IdRes
  public static final int fy_dade_choice_title_view = 2131364920;

  /**
   * In the fy_dadefuyun item_box group, centre is 2131364921, left 2131364922, name_centre
   * 2131364923, name_left 2131364924, name_right 2131364925 and right 2131364926. The order is
   * alphabetical, not left-centre-right.
   */
  @IdRes
  public static final int fy_dadefuyun_item_box_centre = 2131364921;

  @IdRes
  public static final int fy_dadefuyun_item_box_left = 2131364922;

  @IdRes
  public static final int fy_dadefuyun_item_box_name_centre = 2131364923;

  @IdRes
  public static final int fy_dadefuyun_item_box_name_left = 2131364924;

  @IdRes
  public static final int fy_dadefuyun_item_box_name_right = 2131364925;

  @IdRes
  public static final int fy_dadefuyun_item_box_right = 2131364926;

  @IdRes
  public static final int fy_dadefuyun_item_qing_centre_text = 2131364927;

  @IdRes
  public static final int fy_dadefuyun_item_qing_left_text = 2131364928;

  @IdRes
  public static final int fy_dadefuyun_item_qing_right_text = 2131364929;

  @IdRes
  public static final int fy_dadefuyun_listview = 2131364930;

  /**
   * marks_centre, marks_left and marks_right are 2131364931 to 2131364933, in the same name order
   * as the item_box group.
   */
  @IdRes
  public static final int fy_dadefuyun_marks_centre = 2131364931;

  @IdRes
  public static final int fy_dadefuyun_marks_left = 2131364932;

  @IdRes
  public static final int fy_dadefuyun_marks_right = 2131364933;

  @IdRes
  public static final int fy_dadefuyun_top = 2131364934;

  /**
   * xianmain_center (2131364935) is spelled center while the neighbouring groups use centre, so a
   * name built by string pattern would not line up with the actual fields.
   */
  @IdRes
  public static final int fy_dadefuyun_xianmain_center = 2131364935;

  @IdRes
  public static final int fy_dadefuyun_xianmain_left = 2131364936;

  @IdRes
  public static final int fy_dadefuyun_xianmain_right = 2131364937;

  @IdRes
  public static final int fy_dialog_about_content = 2131364938;

  @IdRes
  public static final int fy_dialog_gongxiao_message = 2131364939;

  @IdRes
  public static final int fy_dialog_tuijian_cancel = 2131364940;

  @IdRes
  public static final int fy_dialog_tuijian_content = 2131364941;

  /**
   * The fy_dialog_tuijian numbered pairs are consecutive: desc1 and desc2 at 2131364942 and
   * 2131364943, funame1 and funame2 at 2131364944 and 2131364945, item1 and item2 at 2131364947
   * and 2131364948, qing1 and qing2 at 2131364950 and 2131364951.
   */
  @IdRes
  public static final int fy_dialog_tuijian_desc1 = 2131364942;

  @IdRes
  public static final int fy_dialog_tuijian_desc2 = 2131364943;

  @IdRes
  public static final int fy_dialog_tuijian_funame1 = 2131364944;

  @IdRes
  public static final int fy_dialog_tuijian_funame2 = 2131364945;

  @IdRes
  public static final int fy_dialog_tuijian_icon = 2131364946;

  @IdRes
  public static final int fy_dialog_tuijian_item1 = 2131364947;

  @IdRes
  public static final int fy_dialog_tuijian_item2 = 2131364948;

  @IdRes
  public static final int fy_dialog_tuijian_link = 2131364949;

  @IdRes
  public static final int fy_dialog_tuijian_qing1 = 2131364950;

  @IdRes
  public static final int fy_dialog_tuijian_qing2 = 2131364951;

  @IdRes
  public static final int fy_dialog_tuijian_subtitle = 2131364952;

  @IdRes
  public static final int fy_dialog_tuijian_title = 2131364953;

  @IdRes
  public static final int fy_fu_buy_and_buy = 2131364954;

  @IdRes
  public static final int fy_fu_container_ll = 2131364955;

  @IdRes
  public static final int fy_fu_dialog_count_cancel = 2131364956;

  @IdRes
  public static final int fy_fu_dialog_count_mistake = 2131364957;

  @IdRes
  public static final int fy_fu_dialog_count_ok = 2131364958;

  @IdRes
  public static final int fy_fu_dialog_count_other = 2131364959;

  @IdRes
  public static final int fy_fu_dialog_count_price = 2131364960;

  @IdRes
  public static final int fy_fu_dialog_count_soft = 2131364961;

  @IdRes
  public static final int fy_fu_dialog_lunarpicker = 2131364962;

  @IdRes
  public static final int fy_fu_dialog_picker_confirm = 2131364963;

  @IdRes
  public static final int fy_fu_dialog_picker_lunar = 2131364964;

  @IdRes
  public static final int fy_fu_dialog_picker_solar = 2131364965;

  @IdRes
  public static final int fy_fu_dot_layout = 2131364966;

  @IdRes
  public static final int fy_fu_item_bcklight = 2131364967;

  @IdRes
  public static final int fy_fu_item_end_btn = 2131364968;

  @IdRes
  public static final int fy_fu_item_flow = 2131364969;

  @IdRes
  public static final int fy_fu_item_fuview = 2131364970;

  @IdRes
  public static final int fy_fu_item_preoption = 2131364971;

  @IdRes
  public static final int fy_fu_item_top_image = 2131364972;

  @IdRes
  public static final int fy_fu_item_top_text = 2131364973;

  @IdRes
  public static final int fy_fu_my_dalroza_title_view = 2131364974;

  @IdRes
  public static final int fy_fu_my_top_extra_menu = 2131364975;

  @IdRes
  public static final int fy_fu_operation = 2131364976;

  @IdRes
  public static final int fy_fu_operation_item_bottom_comment_text = 2131364977;

  @IdRes
  public static final int fy_fu_operation_item_bottom_name_text = 2131364978;

  @IdRes
  public static final int fy_fu_operation_item_bottom_status_image = 2131364979;

  @IdRes
  public static final int fy_fu_qianming_edit_addr = 2131364980;

  @IdRes
  public static final int fy_fu_qianming_edit_name = 2131364981;

  @IdRes
  public static final int fy_fu_qianming_edit_wish = 2131364982;

  @IdRes
  public static final int fy_fu_qianming_label_addr = 2131364983;

  @IdRes
  public static final int fy_fu_qianming_label_name = 2131364984;

  @IdRes
  public static final int fy_fu_qianming_label_time = 2131364985;

  @IdRes
  public static final int fy_fu_qianming_label_wish = 2131364986;

  @IdRes
  public static final int fy_fu_qianming_text_time = 2131364987;

  @IdRes
  public static final int fy_fu_qianming_wish_tip = 2131364988;

  @IdRes
  public static final int fy_fu_qing_number = 2131364989;

  @IdRes
  public static final int fy_fu_scrollView = 2131364990;

  @IdRes
  public static final int fy_huafu_button = 2131364991;

  @IdRes
  public static final int fy_huafu_container = 2131364992;

  @IdRes
  public static final int fy_huafu_fire = 2131364993;

  @IdRes
  public static final int fy_huafu_fo = 2131364994;

  @IdRes
  public static final int fy_huafu_fo_des_detail = 2131364995;

  @IdRes
  public static final int fy_huafu_fo_des_image = 2131364996;

  @IdRes
  public static final int fy_huafu_fo_des_name = 2131364997;

  @IdRes
  public static final int fy_huafu_fo_describe_close = 2131364998;

  @IdRes
  public static final int fy_huafu_fu_container = 2131364999;

  /**
   * The fy_huafu_gongde number suffixes sort as text, not as numbers: 100 is 2131365000, 18 is
   * 2131365001, 28 is 2131365002, 38 is 2131365003, 50 is 2131365004 and 8 is 2131365005. The
   * smallest number therefore has the largest value, and mapping an amount to its view needs an
   * explicit table.
   */
  @IdRes
  public static final int fy_huafu_gongde_100 = 2131365000;

  @IdRes
  public static final int fy_huafu_gongde_18 = 2131365001;

  @IdRes
  public static final int fy_huafu_gongde_28 = 2131365002;

  @IdRes
  public static final int fy_huafu_gongde_38 = 2131365003;

  @IdRes
  public static final int fy_huafu_gongde_50 = 2131365004;

  /**
   * gongde_8 is 2131365005, the highest of the six amounts, because the text "8" sorts after "50".
   */
  @IdRes
  public static final int fy_huafu_gongde_8 = 2131365005;

  @IdRes
  public static final int fy_huafu_gongde_bottom = 2131365006;

  @IdRes
  public static final int fy_huafu_gongde_close = 2131365007;

  @IdRes
  public static final int fy_huafu_gongde_commit = 2131365008;

  @IdRes
  public static final int fy_huafu_gongde_top = 2131365009;

  @IdRes
  public static final int fy_huafu_ll_dialog_close = 2131365010;

  @IdRes
  public static final int fy_huafu_success = 2131365011;

  /**
   * fy_huafu_success_view1 to view3 are consecutive, 2131365012 to 2131365014.
   */
  @IdRes
  public static final int fy_huafu_success_view1 = 2131365012;

  @IdRes
  public static final int fy_huafu_success_view2 = 2131365013;

  @IdRes
  public static final int fy_huafu_success_view3 = 2131365014;

  @IdRes
  public static final int fy_huafu_title_view = 2131365015;

  @IdRes
  public static final int fy_huafu_verify_dialog_continue = 2131365016;

  @IdRes
  public static final int fy_huafu_verify_dialog_message = 2131365017;

  @IdRes
  public static final int fy_huafu_verify_dialog_title = 2131365018;

  @IdRes
  public static final int fy_huafu_verify_dialog_write = 2131365019;

  @IdRes
  public static final int fy_info_tip_iv = 2131365020;

  @IdRes
  public static final int fy_intro_indicator = 2131365021;

  @IdRes
  public static final int fy_intro_items_btn = 2131365022;

  @IdRes
  public static final int fy_intro_items_image = 2131365023;

  @IdRes
  public static final int fy_intro_viewpager = 2131365024;

  @IdRes
  public static final int fy_localpush_notify_text = 2131365025;

  @IdRes
  public static final int fy_main_dilaog_setting_push = 2131365026;

  @IdRes
  public static final int fy_main_setting_about = 2131365027;

  @IdRes
  public static final int fy_main_setting_talvavan = 2131365028;

  @IdRes
  public static final int fy_main_setting_rate = 2131365029;

  @IdRes
  public static final int fy_my_dalroza_box = 2131365030;

  @IdRes
  public static final int fy_my_dalroza_date = 2131365031;

  @IdRes
  public static final int fy_my_dalroza_guoqi = 2131365032;

  @IdRes
  public static final int fy_my_dalroza_huafu = 2131365033;

  @IdRes
  public static final int fy_my_dalroza_labelName = 2131365034;

  @IdRes
  public static final int fy_my_dalroza_name = 2131365035;

  @IdRes
  public static final int fy_my_dalroza_non_image = 2131365036;

  @IdRes
  public static final int fy_my_dalroza_non_qing = 2131365037;

  @IdRes
  public static final int fy_my_dalroza_redpoint = 2131365038;

  @IdRes
  public static final int fy_my_dalroza_status = 2131365039;

  @IdRes
  public static final int fy_my_dalroza_tips = 2131365040;

  @IdRes
  public static final int fy_my_dalroza_wish = 2131365041;

  @IdRes
  public static final int fy_test_id = 2131365042;

  @IdRes
  public static final int fy_top_back_image = 2131365043;

  @IdRes
  public static final int fy_top_layout = 2131365044;

  @IdRes
  public static final int fy_top_left_image = 2131365045;

  @IdRes
  public static final int fy_top_menu_image = 2131365046;

  @IdRes
  public static final int fy_top_title_text = 2131365047;

  /**
   * The six g_alertdialog ids run from 2131365048 to 2131365053 in name order: content_layout,
   * left_btn, message_text, neutral_btn, right_btn, title_text.
   */
  @IdRes
  public static final int g_alertdialog_content_layout = 2131365048;

  @IdRes
  public static final int g_alertdialog_left_btn = 2131365049;

  @IdRes
  public static final int g_alertdialog_message_text = 2131365050;

  @IdRes
  public static final int g_alertdialog_neutral_btn = 2131365051;

  @IdRes
  public static final int g_alertdialog_right_btn = 2131365052;

  @IdRes
  public static final int g_alertdialog_title_text = 2131365053;

  @IdRes
  public static final int getui_big_bigtext_defaultView = 2131365056;

  @IdRes
  public static final int getui_big_bigview_defaultView = 2131365057;

  @IdRes
  public static final int getui_big_defaultView = 2131365058;

  @IdRes
  public static final int getui_big_default_Content = 2131365059;

  @IdRes
  public static final int getui_big_imageView_headsup = 2131365060;

  @IdRes
  public static final int getui_big_imageView_headsup2 = 2131365061;

  @IdRes
  public static final int getui_big_notification = 2131365062;

  @IdRes
  public static final int getui_big_notification_content = 2131365063;

  @IdRes
  public static final int getui_big_notification_date = 2131365064;

  @IdRes
  public static final int getui_big_notification_icon = 2131365065;

  @IdRes
  public static final int getui_big_notification_icon2 = 2131365066;

  @IdRes
  public static final int getui_big_notification_title = 2131365067;

  @IdRes
  public static final int getui_big_notification_title_center = 2131365068;

  @IdRes
  public static final int getui_big_text_headsup = 2131365069;

  @IdRes
  public static final int getui_bigview_banner = 2131365070;

  @IdRes
  public static final int getui_bigview_expanded = 2131365071;

  @IdRes
  public static final int getui_headsup_banner = 2131365072;

  @IdRes
  public static final int getui_icon_headsup = 2131365073;

  @IdRes
  public static final int getui_message_headsup = 2131365074;

  @IdRes
  public static final int getui_notification__style2_title = 2131365075;

  @IdRes
  public static final int getui_notification_bg = 2131365076;

  @IdRes
  public static final int getui_notification_date = 2131365077;

  @IdRes
  public static final int getui_notification_download_content = 2131365078;

  @IdRes
  public static final int getui_notification_download_progressbar = 2131365079;

  @IdRes
  public static final int getui_notification_headsup = 2131365080;

  @IdRes
  public static final int getui_notification_icon = 2131365081;

  @IdRes
  public static final int getui_notification_icon2 = 2131365082;

  @IdRes
  public static final int getui_notification_style1 = 2131365083;

  @IdRes
  public static final int getui_notification_style1_content = 2131365084;

  @IdRes
  public static final int getui_notification_style1_title = 2131365085;

  @IdRes
  public static final int getui_notification_style2 = 2131365086;

  @IdRes
  public static final int getui_notification_style3 = 2131365087;

  @IdRes
  public static final int getui_notification_style3_content = 2131365088;

  @IdRes
  public static final int getui_notification_style4 = 2131365089;

  @IdRes
  public static final int getui_time_headsup = 2131365090;

  @IdRes
  public static final int getui_title_headsup = 2131365091;

  @IdRes
  public static final int ghost_view = 2131365092;

  @IdRes
  public static final int ghost_view_holder = 2131365093;

  /**
   * glide_custom_view_target_tag (2131365095) is an ordinary id value here. Used as a
   * View.setTag(int, Object) key, it keeps its own slot, separate from any other key.
   */
  @IdRes
  public static final int glide_custom_view_target_tag = 2131365095;

  @IdRes
  public static final int glow = 2131365096;

  @IdRes
  public static final int go2017 = 2131365097;

  /**
   * gone (2131365098), invisible (2131365231) and visible (2131370032) are id constants, not
   * View.VISIBLE, View.INVISIBLE or View.GONE; passing one of them to setVisibility does not
   * select that visibility.
   */
  @IdRes
  public static final int gone = 2131365098;

  @IdRes
  public static final int gongqingdaojia_layout_1 = 2131365112;

  @IdRes
  public static final int gongqingdaojia_order_commit_btn = 2131365113;

  @IdRes
  public static final int good_buy_num = 2131365114;

  @IdRes
  public static final int good_buy_num_picker = 2131365115;

  @IdRes
  public static final int good_price_tv = 2131365116;

  @IdRes
  public static final int goods_name_tv = 2131365117;

  /**
   * groupTwoitemOne (2131365121), Three (2131365122) and Two (2131365123) follow word order, and
   * so do itemOne, itemThree and itemTwo (2131365240 to 2131365242). Item two therefore has the
   * highest value in each set.
   */
  @IdRes
  public static final int groupTwoitemOne = 2131365121;

  @IdRes
  public static final int groupTwoitemThree = 2131365122;

  @IdRes
  public static final int groupTwoitemTwo = 2131365123;

  @IdRes
  public static final int group_divider = 2131365124;

  @IdRes
  public static final int guide = 2131365128;

  @IdRes
  public static final int guide_btn_go = 2131365142;

  @IdRes
  public static final int guide_chexbox = 2131365144;

  @IdRes
  public static final int guide_pageper_bg = 2131365153;

  @IdRes
  public static final int guide_pageper_img = 2131365154;

  @IdRes
  public static final int guide_piont_group = 2131365155;

  @IdRes
  public static final int guide_show_ad_logo = 2131365156;

  @IdRes
  public static final int guide_show_ad_logo_view = 2131365157;

  @IdRes
  public static final int guide_viewpager = 2131365160;

  @IdRes
  public static final int guideline = 2131365161;

  @IdRes
  public static final int h_line = 2131365165;

  @IdRes
  public static final int header_title = 2131365168;

  @IdRes
  public static final int hide_ime_id = 2131365169;

  @IdRes
  public static final int hierarchy = 2131365171;

  @IdRes
  public static final int high_light_view = 2131365172;

  @IdRes
  public static final int hms_message_text = 2131365174;

  @IdRes
  public static final int hms_progress_bar = 2131365175;

  @IdRes
  public static final int hms_progress_text = 2131365176;

  @IdRes
  public static final int home = 2131365177;

  @IdRes
  public static final int homeAsUp = 2131365178;

  @IdRes
  public static final int homeFunImg = 2131365179;

  @IdRes
  public static final int homeFuncName = 2131365180;

  @IdRes
  public static final int honorRequest = 2131365181;

  /**
   * horizontal (2131365182) and horizontal_only (2131365183) are adjacent; vertical (2131369999)
   * and vertical_only (2131370000) are adjacent too.
   */
  @IdRes
  public static final int horizontal = 2131365182;

  @IdRes
  public static final int horizontal_only = 2131365183;

  /**
   * huafu, huafu_cancle, huafu_no, huafu_ok and huafu_yes are consecutive, 2131365186 to
   * 2131365190, so a yes or no handler must name each id.
   */
  @IdRes
  public static final int huafu = 2131365186;

  @IdRes
  public static final int huafu_cancle = 2131365187;

  @IdRes
  public static final int huafu_no = 2131365188;

  @IdRes
  public static final int huafu_ok = 2131365189;

  @IdRes
  public static final int huafu_yes = 2131365190;

  @IdRes
  public static final int belnetor_container = 2131365191;

  @IdRes
  public static final int belnetor_holiday_text = 2131365192;

  @IdRes
  public static final int icon = 2131365194;

  @IdRes
  public static final int icon_group = 2131365195;

  @IdRes
  public static final int icon_only = 2131365197;

  @IdRes
  public static final int id_content = 2131365199;

  @IdRes
  public static final int id_flowlayout = 2131365200;

  @IdRes
  public static final int id_title = 2131365201;

  @IdRes
  public static final int ifRoom = 2131365202;

  @IdRes
  public static final int ignore = 2131365203;

  @IdRes
  public static final int ignoreRequest = 2131365204;

  @IdRes
  public static final int image = 2131365205;

  /**
   * image (2131365205), imageView (2131365207), imageViewCheckMark (2131365211) and img_1
   * (2131365213) are separate ids.
   */
  @IdRes
  public static final int imageView = 2131365207;

  @IdRes
  public static final int imageViewCheckMark = 2131365211;

  @IdRes
  public static final int img_1 = 2131365213;

  @IdRes
  public static final int immediateStop = 2131365216;

  @IdRes
  public static final int immersion_navigation_bar_view = 2131365217;

  @IdRes
  public static final int included = 2131365218;

  @IdRes
  public static final int indeterminate = 2131365219;

  @IdRes
  public static final int info = 2131365220;

  @IdRes
  public static final int install = 2131365222;

  @IdRes
  public static final int invisible = 2131365231;

  @IdRes
  public static final int inward = 2131365232;

  @IdRes
  public static final int isexpand = 2131365234;

  @IdRes
  public static final int italic = 2131365235;

  @IdRes
  public static final int itemOne = 2131365240;

  @IdRes
  public static final int itemThree = 2131365241;

  @IdRes
  public static final int itemTwo = 2131365242;

  @IdRes
  public static final int item_touch_helper_previous_elevation = 2131365250;

  @IdRes
  public static final int ivAdvert = 2131365255;

  @IdRes
  public static final int ivAvatar = 2131365262;

  @IdRes
  public static final int ivBg = 2131365269;

  @IdRes
  public static final int ivEditor = 2131365310;

  @IdRes
  public static final int ivError = 2131365312;

  @IdRes
  public static final int ivFileManage = 2131365317;

  /**
   * ivHeart1 to ivHeart5 are consecutive, 2131365336 to 2131365340, so ivHeart1 + (n - 1) gives
   * heart n for n from 1 to 5. ivLamp1 to ivLamp3 follow the same pattern from 2131365356.
   */
  @IdRes
  public static final int ivHeart1 = 2131365336;

  @IdRes
  public static final int ivHeart2 = 2131365337;

  @IdRes
  public static final int ivHeart3 = 2131365338;

  @IdRes
  public static final int ivHeart4 = 2131365339;

  @IdRes
  public static final int ivHeart5 = 2131365340;

  @IdRes
  public static final int ivImage = 2131365343;

  @IdRes
  public static final int ivLamp1 = 2131365356;

  @IdRes
  public static final int ivLamp2 = 2131365357;

  @IdRes
  public static final int ivLamp3 = 2131365358;

  @IdRes
  public static final int ivLeft = 2131365359;

  @IdRes
  public static final int ivLoading = 2131365365;

  @IdRes
  public static final int ivNews = 2131365381;

  @IdRes
  public static final int ivNone = 2131365383;

  @IdRes
  public static final int ivPicture = 2131365385;

  @IdRes
  public static final int ivPlay = 2131365387;

  @IdRes
  public static final int ivRight = 2131365399;

  @IdRes
  public static final int ivSelected = 2131365408;

  @IdRes
  public static final int ivSvga = 2131365421;

  @IdRes
  public static final int ivToday = 2131365431;

  /**
   * ivVip (2131365443), ivVip1 (2131365444) and ivVip2 (2131365445) are separate; the name without
   * a digit is the first value, not an alias for either numbered one.
   */
  @IdRes
  public static final int ivVip = 2131365443;

  @IdRes
  public static final int ivVip1 = 2131365444;

  @IdRes
  public static final int ivVip2 = 2131365445;

  @IdRes
  public static final int ivXingZuo = 2131365454;

  @IdRes
  public static final int iv_ask = 2131365467;

  /**
   * ivBg (2131365269), iv_bg (2131365471) and vIvBg (2131369568) are three separate ids.
   */
  @IdRes
  public static final int iv_bg = 2131365471;

  @IdRes
  public static final int iv_close = 2131365477;

  @IdRes
  public static final int iv_go = 2131365487;

  /**
   * iv_icon (2131365490) directly precedes iv_icon1 (2131365491) but is a separate id, not icon
   * number zero.
   */
  @IdRes
  public static final int iv_icon = 2131365490;

  /**
   * iv_icon1 to iv_icon8 are consecutive, 2131365491 to 2131365498, so iv_icon1 + (n - 1) gives
   * icon n for n from 1 to 8.
   */
  @IdRes
  public static final int iv_icon1 = 2131365491;

  @IdRes
  public static final int iv_icon2 = 2131365492;

  @IdRes
  public static final int iv_icon3 = 2131365493;

  @IdRes
  public static final int iv_icon4 = 2131365494;

  @IdRes
  public static final int iv_icon5 = 2131365495;

  @IdRes
  public static final int iv_icon6 = 2131365496;

  @IdRes
  public static final int iv_icon7 = 2131365497;

  @IdRes
  public static final int iv_icon8 = 2131365498;

  @IdRes
  public static final int iv_image = 2131365499;

  @IdRes
  public static final int iv_network_gprs_anim = 2131365520;

  @IdRes
  public static final int iv_network_wifi_anim = 2131365521;

  @IdRes
  public static final int iv_news = 2131365522;

  @IdRes
  public static final int iv_play_back = 2131365525;

  @IdRes
  public static final int iv_play_fast = 2131365526;

  @IdRes
  public static final int iv_play_video = 2131365527;

  @IdRes
  public static final int iv_tab_icon = 2131365541;

  /**
   * iv_title (2131365543), iv_title1 (2131365544) and iv_title2 (2131365545) are three separate
   * ids.
   */
  @IdRes
  public static final int iv_title = 2131365543;

  @IdRes
  public static final int iv_title1 = 2131365544;

  @IdRes
  public static final int iv_title2 = 2131365545;

  @IdRes
  public static final int iv_update_bg = 2131365549;

  /**
   * iv_update_close (2131365550) and iv_update_close2 (2131365551) are separate, so closing on
   * either control needs both ids checked.
   */
  @IdRes
  public static final int iv_update_close = 2131365550;

  @IdRes
  public static final int iv_update_close2 = 2131365551;

  @IdRes
  public static final int iv_xuanfu = 2131365556;

  @IdRes
  public static final int jiaren = 2131365652;

  @IdRes
  public static final int jumpToEnd = 2131365654;

  @IdRes
  public static final int jumpToStart = 2131365655;

  @IdRes
  public static final int jump_ad = 2131365656;

  /**
   * l_update_svga, l_update_type and l_update_type2 are consecutive, 2131365658 to 2131365660.
   */
  @IdRes
  public static final int l_update_svga = 2131365658;

  @IdRes
  public static final int l_update_type = 2131365659;

  @IdRes
  public static final int l_update_type2 = 2131365660;

  @IdRes
  public static final int labeled = 2131365670;

  @IdRes
  public static final int lay_btn = 2131365676;

  @IdRes
  public static final int layout = 2131365677;

  @IdRes
  public static final int layoutMessage = 2131365680;

  @IdRes
  public static final int layout_bottom = 2131365681;

  @IdRes
  public static final int layout_root = 2131365689;

  @IdRes
  public static final int layout_tab = 2131365692;

  @IdRes
  public static final int layout_top = 2131365693;

  @IdRes
  public static final int layout_webview = 2131365694;

  @IdRes
  public static final int layout_webview_container = 2131365695;

  @IdRes
  public static final int layout_webview_reload = 2131365696;

  /**
   * left (2131365697) and leftToRight (2131365702) are separate, and so are right (2131367507) and
   * rightToLeft (2131367514).
   */
  @IdRes
  public static final int left = 2131365697;

  @IdRes
  public static final int leftToRight = 2131365702;

  @IdRes
  public static final int light = 2131365719;

  /**
   * line is 2131365722, and line1 to line5 are 2131365723 to 2131365727, so line1 + (n - 1) gives
   * line n for n from 1 to 5.
   */
  @IdRes
  public static final int line = 2131365722;

  @IdRes
  public static final int line1 = 2131365723;

  @IdRes
  public static final int line2 = 2131365724;

  @IdRes
  public static final int line3 = 2131365725;

  @IdRes
  public static final int line4 = 2131365726;

  @IdRes
  public static final int line5 = 2131365727;

  @IdRes
  public static final int linear = 2131365740;

  /**
   * linearLayout_bg (2131365744) and linearLayout_bg3 (2131365745) are adjacent, and lineview
   * (2131365746) and lineview2 (2131365747) are adjacent as well.
   */
  @IdRes
  public static final int linearLayout_bg = 2131365744;

  @IdRes
  public static final int linearLayout_bg3 = 2131365745;

  @IdRes
  public static final int lineview = 2131365746;

  @IdRes
  public static final int lineview2 = 2131365747;

  @IdRes
  public static final int talvavan_country_list_title = 2131365748;

  @IdRes
  public static final int talvavan_country_list_view = 2131365749;

  @IdRes
  public static final int talvavan_login_accept_ck = 2131365750;

  @IdRes
  public static final int talvavan_login_accept_tv = 2131365751;

  @IdRes
  public static final int talvavan_login_account_login_layout = 2131365752;

  @IdRes
  public static final int talvavan_login_account_login_line = 2131365753;

  @IdRes
  public static final int talvavan_login_account_login_tv = 2131365754;

  @IdRes
  public static final int talvavan_login_app_icon_iv = 2131365755;

  @IdRes
  public static final int talvavan_login_binding_container = 2131365756;

  @IdRes
  public static final int talvavan_login_binding_old_container = 2131365757;

  @IdRes
  public static final int talvavan_login_binding_phone_tip_tv = 2131365758;

  @IdRes
  public static final int talvavan_login_bottom_sheet = 2131365759;

  @IdRes
  public static final int talvavan_login_center_text_tv = 2131365760;

  @IdRes
  public static final int talvavan_login_confirm_btn = 2131365761;

  @IdRes
  public static final int talvavan_login_container = 2131365762;

  @IdRes
  public static final int talvavan_login_country_item_tv = 2131365763;

  @IdRes
  public static final int talvavan_login_crop_done_btn = 2131365764;

  @IdRes
  public static final int talvavan_login_crop_img_iv = 2131365765;

  @IdRes
  public static final int talvavan_login_crop_rotate_btn = 2131365766;

  @IdRes
  public static final int talvavan_login_forgot_btn = 2131365767;

  @IdRes
  public static final int talvavan_login_frag_container = 2131365768;

  @IdRes
  public static final int talvavan_login_kefu_btn = 2131365769;

  @IdRes
  public static final int talvavan_login_left_back_btn = 2131365770;

  @IdRes
  public static final int talvavan_login_left_text_btn = 2131365771;

  @IdRes
  public static final int talvavan_login_old_confirm_btn = 2131365772;

  @IdRes
  public static final int talvavan_login_other_account_btn = 2131365773;

  @IdRes
  public static final int talvavan_login_other_facebook_btn = 2131365774;

  @IdRes
  public static final int talvavan_login_other_google_btn = 2131365775;

  @IdRes
  public static final int talvavan_login_other_line = 2131365776;

  @IdRes
  public static final int talvavan_login_other_qq_btn = 2131365777;

  @IdRes
  public static final int talvavan_login_other_weibo_btn = 2131365778;

  @IdRes
  public static final int talvavan_login_other_wx_btn = 2131365779;

  @IdRes
  public static final int talvavan_login_password_et = 2131365780;

  @IdRes
  public static final int talvavan_login_password_iv = 2131365781;

  /**
   * talvavan_login_password_layout is 2131365782, and layout1 to layout3 are 2131365783 to
   * 2131365785.
   */
  @IdRes
  public static final int talvavan_login_password_layout = 2131365782;

  @IdRes
  public static final int talvavan_login_password_layout1 = 2131365783;

  @IdRes
  public static final int talvavan_login_password_layout2 = 2131365784;

  @IdRes
  public static final int talvavan_login_password_layout3 = 2131365785;

  @IdRes
  public static final int talvavan_login_phone_number_area_btn = 2131365786;

  @IdRes
  public static final int talvavan_login_phone_number_et = 2131365787;

  @IdRes
  public static final int talvavan_login_phone_number_layout = 2131365788;

  @IdRes
  public static final int talvavan_login_phone_old_layout = 2131365789;

  @IdRes
  public static final int talvavan_login_pic_layout = 2131365790;

  @IdRes
  public static final int talvavan_login_picture_number_et = 2131365791;

  @IdRes
  public static final int talvavan_login_picture_number_iv = 2131365792;

  @IdRes
  public static final int talvavan_login_quick_login_layout = 2131365793;

  @IdRes
  public static final int talvavan_login_quick_login_line = 2131365794;

  @IdRes
  public static final int talvavan_login_quick_login_tv = 2131365795;

  @IdRes
  public static final int talvavan_login_radio_group = 2131365796;

  @IdRes
  public static final int talvavan_login_right_text_btn = 2131365797;

  @IdRes
  public static final int talvavan_login_scroller_view = 2131365798;

  @IdRes
  public static final int talvavan_login_tab = 2131365799;

  @IdRes
  public static final int talvavan_login_tips = 2131365800;

  @IdRes
  public static final int talvavan_login_title = 2131365801;

  @IdRes
  public static final int talvavan_login_virfy_number_btn = 2131365802;

  @IdRes
  public static final int talvavan_login_virfy_number_et = 2131365803;

  @IdRes
  public static final int talvavan_login_virfy_number_layout = 2131365804;

  @IdRes
  public static final int talvavan_logout_account_hint_tv = 2131365805;

  @IdRes
  public static final int talvavan_logout_account_verification_code_hint_tv = 2131365806;

  @IdRes
  public static final int talvavan_logout_agreement_tv = 2131365807;

  @IdRes
  public static final int talvavan_logout_confirm_agreement_tv = 2131365808;

  @IdRes
  public static final int talvavan_logout_confirm_btn = 2131365809;

  @IdRes
  public static final int talvavan_logout_confirm_hint_title_tv = 2131365810;

  @IdRes
  public static final int talvavan_logout_confirm_tv = 2131365811;

  @IdRes
  public static final int talvavan_logout_get_verification_code_bt = 2131365812;

  @IdRes
  public static final int talvavan_logout_icon_iv = 2131365813;

  @IdRes
  public static final int talvavan_logout_phone = 2131365814;

  @IdRes
  public static final int talvavan_logout_pwd = 2131365815;

  @IdRes
  public static final int talvavan_logout_radio_group = 2131365816;

  @IdRes
  public static final int talvavan_logout_verification_code_et = 2131365817;

  @IdRes
  public static final int talvavan_privacy_tv = 2131365818;

  @IdRes
  public static final int talvavan_profile_birthday_layout = 2131365819;

  @IdRes
  public static final int talvavan_profile_icon_iv = 2131365820;

  @IdRes
  public static final int talvavan_profile_icon_layout = 2131365821;

  @IdRes
  public static final int talvavan_profile_left_title_tv = 2131365822;

  @IdRes
  public static final int talvavan_profile_logout_btn = 2131365823;

  @IdRes
  public static final int talvavan_profile_logout_layout = 2131365824;

  @IdRes
  public static final int talvavan_profile_marry_layout = 2131365825;

  @IdRes
  public static final int talvavan_profile_nick_name_et = 2131365826;

  @IdRes
  public static final int talvavan_profile_nick_name_layout = 2131365827;

  @IdRes
  public static final int talvavan_profile_nick_name_tv = 2131365828;

  @IdRes
  public static final int talvavan_profile_nick_title_tv = 2131365829;

  @IdRes
  public static final int talvavan_profile_password_layout = 2131365830;

  @IdRes
  public static final int talvavan_profile_phone_layout = 2131365831;

  @IdRes
  public static final int talvavan_profile_quit_btn = 2131365832;

  @IdRes
  public static final int talvavan_profile_quit_layout = 2131365833;

  @IdRes
  public static final int talvavan_profile_right_content_tv = 2131365834;

  @IdRes
  public static final int talvavan_profile_sex_layout = 2131365835;

  @IdRes
  public static final int talvavan_profile_work_layout = 2131365836;

  @IdRes
  public static final int talvavan_quick_checkbox = 2131365837;

  @IdRes
  public static final int talvavan_quick_close_iv = 2131365838;

  @IdRes
  public static final int talvavan_quick_des_tv = 2131365839;

  @IdRes
  public static final int talvavan_quick_icon_iv = 2131365840;

  @IdRes
  public static final int talvavan_quick_login_btn = 2131365841;

  @IdRes
  public static final int talvavan_quick_other_btn = 2131365842;

  @IdRes
  public static final int talvavan_quick_privacy_text1 = 2131365843;

  @IdRes
  public static final int talvavan_quick_privacy_text2 = 2131365844;

  @IdRes
  public static final int talvavan_quick_title_tv = 2131365845;

  @IdRes
  public static final int talvavan_user_center_img = 2131365846;

  @IdRes
  public static final int talvavan_user_center_login_layout = 2131365847;

  @IdRes
  public static final int talvavan_user_center_name = 2131365848;

  @IdRes
  public static final int talvavan_user_center_order_layout = 2131365849;

  @IdRes
  public static final int talvavan_user_center_tip = 2131365850;

  @IdRes
  public static final int talvavan_user_center_tip2 = 2131365851;

  @IdRes
  public static final int lingji_container = 2131365855;

  @IdRes
  public static final int lingji_loginout_lay_code = 2131365859;

  @IdRes
  public static final int lingji_loginout_lay_pwd = 2131365860;

  @IdRes
  public static final int lingji_prize_linearlayout = 2131365861;

  @IdRes
  public static final int lingji_prize_listview = 2131365862;

  @IdRes
  public static final int lingji_prize_listview_item_container = 2131365863;

  @IdRes
  public static final int lingji_prize_listview_item_date = 2131365864;

  @IdRes
  public static final int lingji_prize_listview_item_icon = 2131365865;

  @IdRes
  public static final int lingji_prize_listview_item_title = 2131365866;

  @IdRes
  public static final int lingji_prize_listview_item_use = 2131365867;

  @IdRes
  public static final int lingji_prize_rotate_header = 2131365868;

  @IdRes
  public static final int lingji_reload_lay = 2131365908;

  @IdRes
  public static final int linkContent = 2131365932;

  @IdRes
  public static final int listMode = 2131365933;

  /**
   * listView (2131365934) and listview (2131365939) differ only in case and hold different values.
   */
  @IdRes
  public static final int listView = 2131365934;

  @IdRes
  public static final int list_item = 2131365935;

  @IdRes
  public static final int list_item_select_imageview = 2131365936;

  @IdRes
  public static final int list_item_select_textview = 2131365937;

  /**
   * listview is separate from listView, alc_base_listview (2131362343), select_dialog_listview
   * (2131367744) and vDialogListView (2131369507).
   */
  @IdRes
  public static final int listview = 2131365939;

  @IdRes
  public static final int llContainer = 2131366001;

  @IdRes
  public static final int llContent = 2131366002;

  @IdRes
  public static final int llScore = 2131366059;

  @IdRes
  public static final int llWeek = 2131366085;

  @IdRes
  public static final int ll_play_menu = 2131366108;

  @IdRes
  public static final int ll_tap = 2131366110;

  @IdRes
  public static final int loPageTurningPoint = 2131366114;

  @IdRes
  public static final int loadProgress = 2131366115;

  /**
   * load_more_list_view_container, load_end_view, load_fail_view, load_wait_view and loading_view
   * are consecutive, 2131366116 to 2131366120.
   */
  @IdRes
  public static final int load_more_list_view_container = 2131366116;

  @IdRes
  public static final int load_more_load_end_view = 2131366117;

  @IdRes
  public static final int load_more_load_fail_view = 2131366118;

  @IdRes
  public static final int load_more_load_wait_view = 2131366119;

  @IdRes
  public static final int load_more_loading_view = 2131366120;

  /**
   * loading (2131366124), loading_circle_iv (2131366126), loading_progress (2131366127),
   * loading_text (2131366128), loading_view (2131366129) and loadview (2131366130) are six
   * separate ids. loading_view is not the same id as load_more_loading_view.
   */
  @IdRes
  public static final int loading = 2131366124;

  @IdRes
  public static final int loading_circle_iv = 2131366126;

  @IdRes
  public static final int loading_progress = 2131366127;

  @IdRes
  public static final int loading_text = 2131366128;

  @IdRes
  public static final int loading_view = 2131366129;

  @IdRes
  public static final int loadview = 2131366130;

  @IdRes
  public static final int locale = 2131366131;

  @IdRes
  public static final int lock_screen = 2131366135;

  @IdRes
  public static final int lock_swipe_tip = 2131366136;

  @IdRes
  public static final int ltr = 2131366138;

  /**
   * The lunar_date ids interleave controls and wheels: bazi_radiobtn 2131366139, confirm_btn
   * 2131366140, day 2131366141, hour 2131366142, lunar_radiobtn 2131366143, month 2131366144,
   * radiogroup 2131366145, sizhu_picker 2131366146, solar_radiobtn 2131366147, time 2131366148,
   * today_btn 2131366149, type 2131366150, year 2131366151. The date wheels are therefore not one
   * run.
   */
  @IdRes
  public static final int lunar_date_bazi_radiobtn = 2131366139;

  @IdRes
  public static final int lunar_date_confirm_btn = 2131366140;

  @IdRes
  public static final int lunar_date_day = 2131366141;

  @IdRes
  public static final int lunar_date_hour = 2131366142;

  @IdRes
  public static final int lunar_date_lunar_radiobtn = 2131366143;

  @IdRes
  public static final int lunar_date_month = 2131366144;

  @IdRes
  public static final int lunar_date_radiogroup = 2131366145;

  @IdRes
  public static final int lunar_date_sizhu_picker = 2131366146;

  @IdRes
  public static final int lunar_date_solar_radiobtn = 2131366147;

  @IdRes
  public static final int lunar_date_time = 2131366148;

  @IdRes
  public static final int lunar_date_today_btn = 2131366149;

  @IdRes
  public static final int lunar_date_type = 2131366150;

  @IdRes
  public static final int lunar_date_year = 2131366151;

  @IdRes
  public static final int lunar_datepicker_view = 2131366152;

  @IdRes
  public static final int lundar_date_picker = 2131366153;

  @IdRes
  public static final int luopan_imageview = 2131366154;

  @IdRes
  public static final int magical = 2131366164;

  @IdRes
  public static final int mainContent = 2131366165;

  @IdRes
  public static final int mainUiBox = 2131366172;

  @IdRes
  public static final int mainUiMenuBox = 2131366173;

  @IdRes
  public static final int main_container = 2131366177;

  @IdRes
  public static final int mainuiAlert = 2131366178;

  @IdRes
  public static final int mainuiGroupOne = 2131366179;

  @IdRes
  public static final int mainuiGroupTwo = 2131366180;

  @IdRes
  public static final int mainuiLeftMenuFoot = 2131366181;

  @IdRes
  public static final int mainuiLeftMenuHeadAndBody = 2131366182;

  @IdRes
  public static final int mainuiOpenMenu = 2131366183;

  @IdRes
  public static final int mainuiRightBtn = 2131366184;

  @IdRes
  public static final int mainuiTabIcon = 2131366185;

  @IdRes
  public static final int mainuiTabName = 2131366186;

  @IdRes
  public static final int mainuiToolbarTitle = 2131366187;

  @IdRes
  public static final int margin = 2131366189;

  @IdRes
  public static final int marquee = 2131366190;

  @IdRes
  public static final int masked = 2131366194;

  /**
   * match_constraint (2131366195) and match_parent (2131366196) are id constants, not the layout
   * size values used in LayoutParams, and so are wrap_content and related names.
   */
  @IdRes
  public static final int match_constraint = 2131366195;

  @IdRes
  public static final int match_parent = 2131366196;

  @IdRes
  public static final int material_clock_display = 2131366197;

  @IdRes
  public static final int material_clock_face = 2131366198;

  @IdRes
  public static final int material_clock_hand = 2131366199;

  @IdRes
  public static final int material_clock_period_am_button = 2131366200;

  @IdRes
  public static final int material_clock_period_pm_button = 2131366201;

  @IdRes
  public static final int material_clock_period_toggle = 2131366202;

  @IdRes
  public static final int material_hour_text_input = 2131366203;

  @IdRes
  public static final int material_hour_tv = 2131366204;

  @IdRes
  public static final int material_label = 2131366205;

  @IdRes
  public static final int material_minute_text_input = 2131366206;

  @IdRes
  public static final int material_minute_tv = 2131366207;

  @IdRes
  public static final int material_textinput_timepicker = 2131366208;

  @IdRes
  public static final int material_timepicker_cancel_button = 2131366209;

  @IdRes
  public static final int material_timepicker_container = 2131366210;

  @IdRes
  public static final int material_timepicker_mode_button = 2131366211;

  @IdRes
  public static final int material_timepicker_ok_button = 2131366212;

  @IdRes
  public static final int material_timepicker_view = 2131366213;

  @IdRes
  public static final int material_value_index = 2131366214;

  @IdRes
  public static final int matrix = 2131366215;

  @IdRes
  public static final int media_actions = 2131366216;

  @IdRes
  public static final int media_controller_compat_view_tag = 2131366217;

  @IdRes
  public static final int menu_container = 2131366218;

  @IdRes
  public static final int message = 2131366224;

  @IdRes
  public static final int middle = 2131366227;

  @IdRes
  public static final int middle_count = 2131366228;

  @IdRes
  public static final int mini = 2131366249;

  @IdRes
  public static final int mm_ad_modul_bottom_item_button = 2131366250;

  @IdRes
  public static final int mm_ad_modul_simple_icon = 2131366251;

  @IdRes
  public static final int mm_ad_modul_simple_text = 2131366252;

  @IdRes
  public static final int mmc_ads_delete = 2131366253;

  @IdRes
  public static final int mmc_launch_img_close = 2131366255;

  @IdRes
  public static final int mmc_launch_img_main = 2131366256;

  @IdRes
  public static final int mmwidget_dialog_title_text = 2131366260;

  @IdRes
  public static final int mmwidget_message_text = 2131366261;

  /**
   * The mmwidget_multi_pay ids are button 2131366263, checkbox 2131366264, discount_money_text
   * 2131366265, flag_img 2131366266, list 2131366267, money_text 2131366268 and title_text
   * 2131366270.
   */
  @IdRes
  public static final int mmwidget_multi_pay_button = 2131366263;

  @IdRes
  public static final int mmwidget_multi_pay_checkbox = 2131366264;

  @IdRes
  public static final int mmwidget_multi_pay_discount_money_text = 2131366265;

  @IdRes
  public static final int mmwidget_multi_pay_flag_img = 2131366266;

  @IdRes
  public static final int mmwidget_multi_pay_list = 2131366267;

  @IdRes
  public static final int mmwidget_multi_pay_money_text = 2131366268;

  @IdRes
  public static final int mmwidget_multi_pay_title_text = 2131366270;

  /**
   * month (2131366276), monthView (2131366278), month_grid (2131366279) and month_title
   * (2131366284) are separate; the four month_navigation ids take 2131366280 to 2131366283.
   */
  @IdRes
  public static final int month = 2131366276;

  @IdRes
  public static final int monthView = 2131366278;

  @IdRes
  public static final int month_grid = 2131366279;

  @IdRes
  public static final int month_navigation_bar = 2131366280;

  @IdRes
  public static final int month_navigation_fragment_toggle = 2131366281;

  @IdRes
  public static final int month_navigation_next = 2131366282;

  @IdRes
  public static final int month_navigation_previous = 2131366283;

  @IdRes
  public static final int month_title = 2131366284;

  @IdRes
  public static final int motion_base = 2131366289;

  @IdRes
  public static final int mtrl_anchor_parent = 2131366512;

  @IdRes
  public static final int mtrl_calendar_day_selector_frame = 2131366513;

  @IdRes
  public static final int mtrl_calendar_days_of_week = 2131366514;

  @IdRes
  public static final int mtrl_calendar_frame = 2131366515;

  @IdRes
  public static final int mtrl_calendar_main_pane = 2131366516;

  @IdRes
  public static final int mtrl_calendar_months = 2131366517;

  @IdRes
  public static final int mtrl_calendar_selection_frame = 2131366518;

  @IdRes
  public static final int mtrl_calendar_text_input_frame = 2131366519;

  @IdRes
  public static final int mtrl_calendar_year_selector_frame = 2131366520;

  @IdRes
  public static final int mtrl_card_checked_layer_id = 2131366521;

  @IdRes
  public static final int mtrl_child_content_container = 2131366522;

  @IdRes
  public static final int mtrl_internal_children_alpha_tag = 2131366523;

  @IdRes
  public static final int mtrl_motion_snapshot_view = 2131366524;

  @IdRes
  public static final int mtrl_picker_fullscreen = 2131366525;

  @IdRes
  public static final int mtrl_picker_header = 2131366526;

  @IdRes
  public static final int mtrl_picker_header_selection_text = 2131366527;

  @IdRes
  public static final int mtrl_picker_header_title_and_selection = 2131366528;

  @IdRes
  public static final int mtrl_picker_header_toggle = 2131366529;

  @IdRes
  public static final int mtrl_picker_text_input_date = 2131366530;

  @IdRes
  public static final int mtrl_picker_text_input_range_end = 2131366531;

  @IdRes
  public static final int mtrl_picker_text_input_range_start = 2131366532;

  @IdRes
  public static final int mtrl_picker_title_text = 2131366533;

  @IdRes
  public static final int mtrl_view_tag_bottom_padding = 2131366534;

  @IdRes
  public static final int multiply = 2131366536;

  @IdRes
  public static final int music_seek_bar = 2131366537;

  @IdRes
  public static final int name_layout = 2131366538;

  @IdRes
  public static final int name_textview = 2131366539;

  @IdRes
  public static final int navigation_bar_item_active_indicator_view = 2131366572;

  @IdRes
  public static final int navigation_bar_item_icon_container = 2131366573;

  @IdRes
  public static final int navigation_bar_item_icon_view = 2131366574;

  @IdRes
  public static final int navigation_bar_item_labels_group = 2131366575;

  @IdRes
  public static final int navigation_bar_item_large_label_view = 2131366576;

  @IdRes
  public static final int navigation_bar_item_small_label_view = 2131366577;

  @IdRes
  public static final int navigation_header_container = 2131366578;

  /**
   * networkErrorRetryView (2131366580) and networkErrorView (2131366581) are separate from
   * no_network_retry_view (2131366597) and no_network_view (2131366598).
   */
  @IdRes
  public static final int networkErrorRetryView = 2131366580;

  @IdRes
  public static final int networkErrorView = 2131366581;

  @IdRes
  public static final int never = 2131366582;

  /**
   * neverCompleteToEnd and neverCompleteToStart (2131366583, 2131366584) are separate from
   * autoCompleteToEnd and autoCompleteToStart (2131363780, 2131363781).
   */
  @IdRes
  public static final int neverCompleteToEnd = 2131366583;

  @IdRes
  public static final int neverCompleteToStart = 2131366584;

  @IdRes
  public static final int noState = 2131366596;

  @IdRes
  public static final int no_network_retry_view = 2131366597;

  @IdRes
  public static final int no_network_view = 2131366598;

  /**
   * The 42 nofiBox ids fill the contiguous range 2131366600 to 2131366641, but they are ordered by
   * the text of the suffix. nofiBox1 is 2131366600, nofiBox10 is 2131366601, and nofiBox2 is
   * 2131366611, so nofiBox1 + 1 gives nofiBox10. Code that fills cell i must use an array of the
   * named fields in numeric order.
   */
  @IdRes
  public static final int nofiBox1 = 2131366600;

  /**
   * nofiBox10 to nofiBox19 take 2131366601 to 2131366610, ahead of nofiBox2. Likewise nofiBox20 to
   * 29 follow nofiBox2, and nofiBox30 to 39 follow nofiBox3.
   */
  @IdRes
  public static final int nofiBox10 = 2131366601;

  @IdRes
  public static final int nofiBox11 = 2131366602;

  @IdRes
  public static final int nofiBox12 = 2131366603;

  @IdRes
  public static final int nofiBox13 = 2131366604;

  @IdRes
  public static final int nofiBox14 = 2131366605;

  @IdRes
  public static final int nofiBox15 = 2131366606;

  @IdRes
  public static final int nofiBox16 = 2131366607;

  @IdRes
  public static final int nofiBox17 = 2131366608;

  @IdRes
  public static final int nofiBox18 = 2131366609;

  @IdRes
  public static final int nofiBox19 = 2131366610;

  /**
   * nofiBox2 is 2131366611, which is nofiBox1 + 11. For example, a loop that uses nofiBox1 + (n -
   * 1) for cell n = 2 gets nofiBox10 instead.
   */
  @IdRes
  public static final int nofiBox2 = 2131366611;

  @IdRes
  public static final int nofiBox20 = 2131366612;

  @IdRes
  public static final int nofiBox21 = 2131366613;

  @IdRes
  public static final int nofiBox22 = 2131366614;

  @IdRes
  public static final int nofiBox23 = 2131366615;

  @IdRes
  public static final int nofiBox24 = 2131366616;

  @IdRes
  public static final int nofiBox25 = 2131366617;

  @IdRes
  public static final int nofiBox26 = 2131366618;

  @IdRes
  public static final int nofiBox27 = 2131366619;

  @IdRes
  public static final int nofiBox28 = 2131366620;

  @IdRes
  public static final int nofiBox29 = 2131366621;

  @IdRes
  public static final int nofiBox3 = 2131366622;

  @IdRes
  public static final int nofiBox30 = 2131366623;

  @IdRes
  public static final int nofiBox31 = 2131366624;

  @IdRes
  public static final int nofiBox32 = 2131366625;

  @IdRes
  public static final int nofiBox33 = 2131366626;

  @IdRes
  public static final int nofiBox34 = 2131366627;

  @IdRes
  public static final int nofiBox35 = 2131366628;

  @IdRes
  public static final int nofiBox36 = 2131366629;

  @IdRes
  public static final int nofiBox37 = 2131366630;

  @IdRes
  public static final int nofiBox38 = 2131366631;

  @IdRes
  public static final int nofiBox39 = 2131366632;

  @IdRes
  public static final int nofiBox4 = 2131366633;

  @IdRes
  public static final int nofiBox40 = 2131366634;

  @IdRes
  public static final int nofiBox41 = 2131366635;

  @IdRes
  public static final int nofiBox42 = 2131366636;

  @IdRes
  public static final int nofiBox5 = 2131366637;

  @IdRes
  public static final int nofiBox6 = 2131366638;

  @IdRes
  public static final int nofiBox7 = 2131366639;

  @IdRes
  public static final int nofiBox8 = 2131366640;

  /**
   * nofiBox9 closes the run at 2131366641, which is nofiBox1 + 41, so the 42 values cover nofiBox1
   * to nofiBox42 exactly once but in text order: 1, 10 to 19, 2, 20 to 29, 3, 30 to 39, 4, 40, 41,
   * 42, 5, 6, 7, 8, 9.
   */
  @IdRes
  public static final int nofiBox9 = 2131366641;

  /**
   * The nofiDay series starts one past nofiBox9, at 2131366642, and has the same 42-member text
   * ordering: nofiDay1 is 2131366642 and nofiDay10 is 2131366643. Adding 42 to a nofiBox id gives
   * the nofiDay id with the same suffix, since both series use identical ordering, but that link
   * depends on the two name sets staying identical.
   */
  @IdRes
  public static final int nofiDay1 = 2131366642;

  @IdRes
  public static final int nofiDay10 = 2131366643;

  @IdRes
  public static final int nofiDay11 = 2131366644;

  @IdRes
  public static final int nofiDay12 = 2131366645;

  @IdRes
  public static final int nofiDay13 = 2131366646;

  @IdRes
  public static final int nofiDay14 = 2131366647;

  @IdRes
  public static final int nofiDay15 = 2131366648;

  @IdRes
  public static final int nofiDay16 = 2131366649;

  @IdRes
  public static final int nofiDay17 = 2131366650;

  @IdRes
  public static final int nofiDay18 = 2131366651;

  @IdRes
  public static final int nofiDay19 = 2131366652;

  @IdRes
  public static final int nofiDay2 = 2131366653;

  @IdRes
  public static final int nofiDay20 = 2131366654;

  @IdRes
  public static final int nofiDay21 = 2131366655;

  @IdRes
  public static final int nofiDay22 = 2131366656;

  @IdRes
  public static final int nofiDay23 = 2131366657;

  @IdRes
  public static final int nofiDay24 = 2131366658;

  @IdRes
  public static final int nofiDay25 = 2131366659;

  @IdRes
  public static final int nofiDay26 = 2131366660;

  @IdRes
  public static final int nofiDay27 = 2131366661;

  @IdRes
  public static final int nofiDay28 = 2131366662;

  @IdRes
  public static final int nofiDay29 = 2131366663;

  @IdRes
  public static final int nofiDay3 = 2131366664;

  @IdRes
  public static final int nofiDay30 = 2131366665;

  @IdRes
  public static final int nofiDay31 = 2131366666;

  @IdRes
  public static final int nofiDay32 = 2131366667;

  @IdRes
  public static final int nofiDay33 = 2131366668;

  @IdRes
  public static final int nofiDay34 = 2131366669;

  @IdRes
  public static final int nofiDay35 = 2131366670;

  @IdRes
  public static final int nofiDay36 = 2131366671;

  @IdRes
  public static final int nofiDay37 = 2131366672;

  @IdRes
  public static final int nofiDay38 = 2131366673;

  @IdRes
  public static final int nofiDay39 = 2131366674;

  @IdRes
  public static final int nofiDay4 = 2131366675;

  @IdRes
  public static final int nofiDay40 = 2131366676;

  @IdRes
  public static final int nofiDay41 = 2131366677;

  @IdRes
  public static final int nofiDay42 = 2131366678;

  @IdRes
  public static final int nofiDay5 = 2131366679;

  @IdRes
  public static final int nofiDay6 = 2131366680;

  @IdRes
  public static final int nofiDay7 = 2131366681;

  @IdRes
  public static final int nofiDay8 = 2131366682;

  @IdRes
  public static final int nofiDay9 = 2131366683;

  /**
   * nofiFestival1 is 2131366684, again 42 above nofiDay1, and the series uses the same text
   * ordering, with nofiFestival10 at 2131366685.
   */
  @IdRes
  public static final int nofiFestival1 = 2131366684;

  @IdRes
  public static final int nofiFestival10 = 2131366685;

  @IdRes
  public static final int nofiFestival11 = 2131366686;

  @IdRes
  public static final int nofiFestival12 = 2131366687;

  @IdRes
  public static final int nofiFestival13 = 2131366688;

  @IdRes
  public static final int nofiFestival14 = 2131366689;

  @IdRes
  public static final int nofiFestival15 = 2131366690;

  @IdRes
  public static final int nofiFestival16 = 2131366691;

  @IdRes
  public static final int nofiFestival17 = 2131366692;

  @IdRes
  public static final int nofiFestival18 = 2131366693;

  @IdRes
  public static final int nofiFestival19 = 2131366694;

  @IdRes
  public static final int nofiFestival2 = 2131366695;

  @IdRes
  public static final int nofiFestival20 = 2131366696;

  @IdRes
  public static final int nofiFestival21 = 2131366697;

  @IdRes
  public static final int nofiFestival22 = 2131366698;

  @IdRes
  public static final int nofiFestival23 = 2131366699;

  @IdRes
  public static final int nofiFestival24 = 2131366700;

  @IdRes
  public static final int nofiFestival25 = 2131366701;

  @IdRes
  public static final int nofiFestival26 = 2131366702;

  @IdRes
  public static final int nofiFestival27 = 2131366703;

  @IdRes
  public static final int nofiFestival28 = 2131366704;

  @IdRes
  public static final int nofiFestival29 = 2131366705;

  @IdRes
  public static final int nofiFestival3 = 2131366706;

  @IdRes
  public static final int nofiFestival30 = 2131366707;

  @IdRes
  public static final int nofiFestival31 = 2131366708;

  @IdRes
  public static final int nofiFestival32 = 2131366709;

  @IdRes
  public static final int nofiFestival33 = 2131366710;

  @IdRes
  public static final int nofiFestival34 = 2131366711;

  @IdRes
  public static final int nofiFestival35 = 2131366712;

  @IdRes
  public static final int nofiFestival36 = 2131366713;

  @IdRes
  public static final int nofiFestival37 = 2131366714;

  @IdRes
  public static final int nofiFestival38 = 2131366715;

  @IdRes
  public static final int nofiFestival39 = 2131366716;

  @IdRes
  public static final int nofiFestival4 = 2131366717;

  @IdRes
  public static final int nofiFestival40 = 2131366718;

  @IdRes
  public static final int nofiFestival41 = 2131366719;

  @IdRes
  public static final int nofiFestival42 = 2131366720;

  @IdRes
  public static final int nofiFestival5 = 2131366721;

  @IdRes
  public static final int nofiFestival6 = 2131366722;

  @IdRes
  public static final int nofiFestival7 = 2131366723;

  @IdRes
  public static final int nofiFestival8 = 2131366724;

  @IdRes
  public static final int nofiFestival9 = 2131366725;

  /**
   * nofiHoliday1 is 2131366726, 42 above nofiFestival1, so for the same suffix the four series sit
   * 42 apart: nofiBox, nofiDay, nofiFestival, nofiHoliday.
   */
  @IdRes
  public static final int nofiHoliday1 = 2131366726;

  @IdRes
  public static final int nofiHoliday10 = 2131366727;

  @IdRes
  public static final int nofiHoliday11 = 2131366728;

  @IdRes
  public static final int nofiHoliday12 = 2131366729;

  @IdRes
  public static final int nofiHoliday13 = 2131366730;

  @IdRes
  public static final int nofiHoliday14 = 2131366731;

  @IdRes
  public static final int nofiHoliday15 = 2131366732;

  @IdRes
  public static final int nofiHoliday16 = 2131366733;

  @IdRes
  public static final int nofiHoliday17 = 2131366734;

  @IdRes
  public static final int nofiHoliday18 = 2131366735;

  @IdRes
  public static final int nofiHoliday19 = 2131366736;

  @IdRes
  public static final int nofiHoliday2 = 2131366737;

  @IdRes
  public static final int nofiHoliday20 = 2131366738;

  @IdRes
  public static final int nofiHoliday21 = 2131366739;

  @IdRes
  public static final int nofiHoliday22 = 2131366740;

  @IdRes
  public static final int nofiHoliday23 = 2131366741;

  @IdRes
  public static final int nofiHoliday24 = 2131366742;

  @IdRes
  public static final int nofiHoliday25 = 2131366743;

  @IdRes
  public static final int nofiHoliday26 = 2131366744;

  @IdRes
  public static final int nofiHoliday27 = 2131366745;

  @IdRes
  public static final int nofiHoliday28 = 2131366746;

  @IdRes
  public static final int nofiHoliday29 = 2131366747;

  @IdRes
  public static final int nofiHoliday3 = 2131366748;

  @IdRes
  public static final int nofiHoliday30 = 2131366749;

  @IdRes
  public static final int nofiHoliday31 = 2131366750;

  @IdRes
  public static final int nofiHoliday32 = 2131366751;

  @IdRes
  public static final int nofiHoliday33 = 2131366752;

  @IdRes
  public static final int nofiHoliday34 = 2131366753;

  @IdRes
  public static final int nofiHoliday35 = 2131366754;

  @IdRes
  public static final int nofiHoliday36 = 2131366755;

  @IdRes
  public static final int nofiHoliday37 = 2131366756;

  @IdRes
  public static final int nofiHoliday38 = 2131366757;

  @IdRes
  public static final int nofiHoliday39 = 2131366758;

  @IdRes
  public static final int nofiHoliday4 = 2131366759;

  @IdRes
  public static final int nofiHoliday40 = 2131366760;

  @IdRes
  public static final int nofiHoliday41 = 2131366761;

  @IdRes
  public static final int nofiHoliday42 = 2131366762;

  @IdRes
  public static final int nofiHoliday5 = 2131366763;

  @IdRes
  public static final int nofiHoliday6 = 2131366764;

  @IdRes
  public static final int nofiHoliday7 = 2131366765;

  @IdRes
  public static final int nofiHoliday8 = 2131366766;

  /**
   * nofiHoliday9 ends the fourth series at 2131366767, and none follows at 2131366768, so a loop
   * that runs one step past a series end reaches an unrelated id.
   */
  @IdRes
  public static final int nofiHoliday9 = 2131366767;

  /**
   * none (2131366768) and normal (2131366769) are the lower-case forms; NONE and NORMAL are
   * 2131361904 and 2131361905.
   */
  @IdRes
  public static final int none = 2131366768;

  @IdRes
  public static final int normal = 2131366769;

  @IdRes
  public static final int north = 2131366771;

  @IdRes
  public static final int not_show = 2131366772;

  @IdRes
  public static final int notice = 2131366779;

  @IdRes
  public static final int notifi_yiji_layout = 2131366780;

  @IdRes
  public static final int notification_background = 2131366782;

  @IdRes
  public static final int notification_bar_image = 2131366783;

  /**
   * notification_large_icon (2131366784), notification_large_icon1 (2131366785) and
   * notification_large_icon2 (2131366786) are three separate ids.
   */
  @IdRes
  public static final int notification_large_icon = 2131366784;

  @IdRes
  public static final int notification_large_icon1 = 2131366785;

  @IdRes
  public static final int notification_large_icon2 = 2131366786;

  @IdRes
  public static final int notification_main_column = 2131366787;

  @IdRes
  public static final int notification_main_column_container = 2131366788;

  @IdRes
  public static final int notification_small_icon = 2131366789;

  @IdRes
  public static final int notification_text = 2131366790;

  @IdRes
  public static final int notification_title = 2131366791;

  @IdRes
  public static final int notify_date_text = 2131366792;

  @IdRes
  public static final int notify_fev_text = 2131366793;

  @IdRes
  public static final int notify_icon_img = 2131366794;

  @IdRes
  public static final int notify_icon_layout = 2131366795;

  /**
   * notify_ji_layout, notify_ji_text and notify_ji_title_text are 2131366796 to 2131366798. The yi
   * counterparts are 2131366805 to 2131366807, nine higher, but only because of how the names in
   * between sort.
   */
  @IdRes
  public static final int notify_ji_layout = 2131366796;

  @IdRes
  public static final int notify_ji_text = 2131366797;

  @IdRes
  public static final int notify_ji_title_text = 2131366798;

  @IdRes
  public static final int notify_lunar_date_text = 2131366799;

  @IdRes
  public static final int notify_message_text = 2131366800;

  @IdRes
  public static final int notify_percent_text = 2131366801;

  @IdRes
  public static final int notify_progressbar = 2131366802;

  @IdRes
  public static final int notify_title_text = 2131366803;

  @IdRes
  public static final int notify_top_layout = 2131366804;

  /**
   * notify_yi_layout (2131366805) is separate from notifi_yiji_layout (2131366780), whose name
   * differs by spelling.
   */
  @IdRes
  public static final int notify_yi_layout = 2131366805;

  @IdRes
  public static final int notify_yi_text = 2131366806;

  @IdRes
  public static final int notify_yi_title_text = 2131366807;

  @IdRes
  public static final int nowrap = 2131366810;

  @IdRes
  public static final int off = 2131366814;

  @IdRes
  public static final int oms_mmc_ads_size = 2131366815;

  @IdRes
  public static final int oms_mmc_alipay_layout = 2131366816;

  @IdRes
  public static final int oms_mmc_base_container_layout = 2131366817;

  @IdRes
  public static final int oms_mmc_base_layout = 2131366818;

  @IdRes
  public static final int oms_mmc_bottom_banner_layout = 2131366819;

  @IdRes
  public static final int oms_mmc_bottom_layout = 2131366820;

  @IdRes
  public static final int oms_mmc_bottom_mm_adview = 2131366821;

  @IdRes
  public static final int oms_mmc_bottom_mmbottombarview = 2131366822;

  @IdRes
  public static final int oms_mmc_bottom_mmtopbarview = 2131366823;

  @IdRes
  public static final int oms_mmc_load_more_default_footer_text_view = 2131366824;

  @IdRes
  public static final int oms_mmc_mmpay_layout = 2131366825;

  @IdRes
  public static final int oms_mmc_multi_pay_title_er = 2131366826;

  @IdRes
  public static final int oms_mmc_pull_to_refresh_image = 2131366827;

  @IdRes
  public static final int oms_mmc_pull_to_refresh_progress = 2131366828;

  @IdRes
  public static final int oms_mmc_pull_to_refresh_text = 2131366829;

  @IdRes
  public static final int oms_mmc_support_frame_container = 2131366830;

  @IdRes
  public static final int oms_mmc_toggle_gprs = 2131366831;

  @IdRes
  public static final int oms_mmc_toggle_wifi = 2131366832;

  /**
   * oms_mmc_top_left_btn, top_left_layout, top_right_btn and top_right_layout are 2131366833 to
   * 2131366836, so a button and its layout are adjacent values but different ids.
   */
  @IdRes
  public static final int oms_mmc_top_left_btn = 2131366833;

  @IdRes
  public static final int oms_mmc_top_left_layout = 2131366834;

  @IdRes
  public static final int oms_mmc_top_right_btn = 2131366835;

  @IdRes
  public static final int oms_mmc_top_right_layout = 2131366836;

  @IdRes
  public static final int oms_mmc_top_shadowview = 2131366837;

  @IdRes
  public static final int oms_mmc_top_title_layout = 2131366838;

  @IdRes
  public static final int oms_mmc_top_title_text = 2131366839;

  @IdRes
  public static final int oms_mmc_top_view_layout = 2131366840;

  @IdRes
  public static final int oms_mmc_unionpay_layout = 2131366841;

  @IdRes
  public static final int oms_mmc_wait_layout = 2131366842;

  @IdRes
  public static final int oms_mmc_wxpay_layout = 2131366843;

  /**
   * on (2131366844) and off (2131366814) are id constants, not booleans, and they are 30 apart.
   */
  @IdRes
  public static final int on = 2131366844;

  @IdRes
  public static final int onAttachStateChangeListener = 2131366845;

  @IdRes
  public static final int onDateChanged = 2131366846;

  /**
   * onDown (2131366847), onLongPress (2131366850) and onMove (2131366851) are not consecutive;
   * onAttachStateChangeListener (2131366845) and onDateChanged (2131366846) are also separate ids.
   */
  @IdRes
  public static final int onDown = 2131366847;

  @IdRes
  public static final int onLongPress = 2131366850;

  @IdRes
  public static final int onMove = 2131366851;

  @IdRes
  public static final int outline = 2131366856;

  @IdRes
  public static final int outward = 2131366857;

  @IdRes
  public static final int oval = 2131366858;

  @IdRes
  public static final int overshoot = 2131366859;

  @IdRes
  public static final int packed = 2131366861;

  @IdRes
  public static final int pager = 2131366863;

  @IdRes
  public static final int pagerCard = 2131366864;

  @IdRes
  public static final int pagerCardContent = 2131366865;

  @IdRes
  public static final int pagerCardIndicator = 2131366866;

  @IdRes
  public static final int parallax = 2131366869;

  @IdRes
  public static final int parent = 2131366870;

  @IdRes
  public static final int parentPanel = 2131366871;

  @IdRes
  public static final int parentRelative = 2131366872;

  @IdRes
  public static final int parent_matrix = 2131366874;

  @IdRes
  public static final int password_toggle = 2131366875;

  @IdRes
  public static final int path = 2131366876;

  @IdRes
  public static final int pathRelative = 2131366877;

  /**
   * pay_confirm_btn (2131366879) and pay_container (2131366880) are adjacent; the pay_coupon ids
   * take 2131366881 to 2131366889.
   */
  @IdRes
  public static final int pay_confirm_btn = 2131366879;

  @IdRes
  public static final int pay_container = 2131366880;

  @IdRes
  public static final int pay_coupon_lay = 2131366881;

  @IdRes
  public static final int pay_coupon_list_item_date = 2131366882;

  @IdRes
  public static final int pay_coupon_list_item_limit = 2131366883;

  @IdRes
  public static final int pay_coupon_list_item_sale = 2131366884;

  @IdRes
  public static final int pay_coupon_list_item_text = 2131366885;

  @IdRes
  public static final int pay_coupon_list_refresh = 2131366886;

  @IdRes
  public static final int pay_coupon_list_view = 2131366887;

  @IdRes
  public static final int pay_coupon_list_wait = 2131366888;

  @IdRes
  public static final int pay_coupon_text = 2131366889;

  @IdRes
  public static final int pay_discount_lay = 2131366890;

  @IdRes
  public static final int pay_feed_layout = 2131366891;

  @IdRes
  public static final int pay_info = 2131366892;

  @IdRes
  public static final int pay_info_name = 2131366895;

  @IdRes
  public static final int pay_info_price = 2131366896;

  @IdRes
  public static final int pay_info_wait = 2131366897;

  @IdRes
  public static final int pay_introducer_img = 2131366898;

  @IdRes
  public static final int pay_list_view = 2131366901;

  /**
   * pay_list_wait (2131366902) and pay_list_wait2 (2131366903) are separate. The pay_wait ids for
   * the empty, fail, loading and none states take 2131366919 to 2131366925.
   */
  @IdRes
  public static final int pay_list_wait = 2131366902;

  @IdRes
  public static final int pay_list_wait2 = 2131366903;

  /**
   * The six pay_mode ids, description, discount, icon_img, name, rbtn and recommend, are
   * 2131366904 to 2131366909, separate from the five com_velviria_pay_mode ids.
   */
  @IdRes
  public static final int pay_mode_description = 2131366904;

  @IdRes
  public static final int pay_mode_discount = 2131366905;

  @IdRes
  public static final int pay_mode_icon_img = 2131366906;

  @IdRes
  public static final int pay_mode_name = 2131366907;

  @IdRes
  public static final int pay_mode_rbtn = 2131366908;

  @IdRes
  public static final int pay_mode_recommend = 2131366909;

  @IdRes
  public static final int pay_pay_lay = 2131366910;

  @IdRes
  public static final int pay_price_discount = 2131366911;

  @IdRes
  public static final int pay_price_final = 2131366912;

  @IdRes
  public static final int pay_time_count = 2131366914;

  @IdRes
  public static final int pay_time_lay = 2131366915;

  @IdRes
  public static final int pay_top_bar = 2131366916;

  @IdRes
  public static final int pay_vip_img = 2131366918;

  @IdRes
  public static final int pay_wait_empty_img = 2131366919;

  @IdRes
  public static final int pay_wait_empty_text = 2131366920;

  @IdRes
  public static final int pay_wait_fail_img = 2131366921;

  @IdRes
  public static final int pay_wait_fail_layout = 2131366922;

  @IdRes
  public static final int pay_wait_loading_img = 2131366923;

  @IdRes
  public static final int pay_wait_loading_layout = 2131366924;

  @IdRes
  public static final int pay_wait_none_layout = 2131366925;

  /**
   * The pb ids are uneven: pbCaiYun 2131366926, pbChuXing 2131366928, pbGanQing 2131366929,
   * pbJianKang 2131366931, pbShiYe 2131366934, pbTotal 2131366935.
   */
  @IdRes
  public static final int pbCaiYun = 2131366926;

  @IdRes
  public static final int pbChuXing = 2131366928;

  @IdRes
  public static final int pbGanQing = 2131366929;

  @IdRes
  public static final int pbJianKang = 2131366931;

  @IdRes
  public static final int pbShiYe = 2131366934;

  @IdRes
  public static final int pbTotal = 2131366935;

  @IdRes
  public static final int percent = 2131366949;

  @IdRes
  public static final int photoViewContainer = 2131366964;

  @IdRes
  public static final int pic_imageview = 2131366965;

  @IdRes
  public static final int pickerView = 2131366966;

  @IdRes
  public static final int pickers = 2131366967;

  @IdRes
  public static final int pin = 2131366968;

  @IdRes
  public static final int placeholderView = 2131366969;

  @IdRes
  public static final int position = 2131366972;

  @IdRes
  public static final int positionPopupContainer = 2131366973;

  @IdRes
  public static final int postLayout = 2131366974;

  @IdRes
  public static final int pressed = 2131366982;

  @IdRes
  public static final int preview_image = 2131366987;

  @IdRes
  public static final int preview_layout = 2131366988;

  @IdRes
  public static final int progress = 2131366995;

  @IdRes
  public static final int progressBar = 2131366996;

  @IdRes
  public static final int progressView = 2131366998;

  @IdRes
  public static final int progress_bar = 2131366999;

  @IdRes
  public static final int progress_circular = 2131367000;

  @IdRes
  public static final int progress_horizontal = 2131367001;

  @IdRes
  public static final int ps_complete_select = 2131367004;

  @IdRes
  public static final int ps_iv_arrow = 2131367005;

  @IdRes
  public static final int ps_iv_delete = 2131367006;

  @IdRes
  public static final int ps_iv_left_back = 2131367007;

  @IdRes
  public static final int ps_rl_album_bg = 2131367008;

  @IdRes
  public static final int ps_rl_album_click = 2131367009;

  @IdRes
  public static final int ps_tv_cancel = 2131367010;

  @IdRes
  public static final int ps_tv_complete = 2131367011;

  @IdRes
  public static final int ps_tv_editor = 2131367012;

  @IdRes
  public static final int ps_tv_photo = 2131367013;

  @IdRes
  public static final int ps_tv_preview = 2131367014;

  @IdRes
  public static final int ps_tv_select_num = 2131367015;

  @IdRes
  public static final int ps_tv_selected = 2131367016;

  @IdRes
  public static final int ps_tv_selected_word = 2131367017;

  @IdRes
  public static final int ps_tv_title = 2131367018;

  @IdRes
  public static final int ps_tv_video = 2131367019;

  @IdRes
  public static final int ptr_classic_header_rotate_view = 2131367020;

  @IdRes
  public static final int ptr_classic_header_rotate_view_header_last_update = 2131367021;

  @IdRes
  public static final int ptr_classic_header_rotate_view_header_text = 2131367022;

  @IdRes
  public static final int ptr_classic_header_rotate_view_header_title = 2131367023;

  @IdRes
  public static final int ptr_classic_header_rotate_view_progressbar = 2131367024;

  @IdRes
  public static final int pullDownFromTop = 2131367025;

  @IdRes
  public static final int pullUpFromBottom = 2131367026;

  @IdRes
  public static final int pullView = 2131367027;

  @IdRes
  public static final int push_remindImage = 2131367029;

  @IdRes
  public static final int push_remindText1 = 2131367030;

  @IdRes
  public static final int push_remindText2 = 2131367031;

  @IdRes
  public static final int qifu_text = 2131367287;

  @IdRes
  public static final int qifult = 2131367332;

  @IdRes
  public static final int radio = 2131367435;

  @IdRes
  public static final int rateView = 2131367463;

  /**
   * ratingCaiYun, ratingGanQing, ratingGongZuo and ratingZongHe are consecutive, 2131367464 to
   * 2131367467.
   */
  @IdRes
  public static final int ratingCaiYun = 2131367464;

  @IdRes
  public static final int ratingGanQing = 2131367465;

  @IdRes
  public static final int ratingGongZuo = 2131367466;

  @IdRes
  public static final int ratingZongHe = 2131367467;

  /**
   * The ratio ids sort as text: ratio_16_9 is 2131367470 and comes before ratio_1_1 (2131367471),
   * because the digit 6 sorts before the underscore. ratio_3_4, ratio_4_3 and ratio_9_16 follow at
   * 2131367472 to 2131367474, then custom, fit_image and free at 2131367475 to 2131367477.
   */
  @IdRes
  public static final int ratio_16_9 = 2131367470;

  @IdRes
  public static final int ratio_1_1 = 2131367471;

  @IdRes
  public static final int ratio_3_4 = 2131367472;

  @IdRes
  public static final int ratio_4_3 = 2131367473;

  @IdRes
  public static final int ratio_9_16 = 2131367474;

  @IdRes
  public static final int ratio_custom = 2131367475;

  @IdRes
  public static final int ratio_fit_image = 2131367476;

  @IdRes
  public static final int ratio_free = 2131367477;

  @IdRes
  public static final int rect = 2131367483;

  @IdRes
  public static final int rectangles = 2131367485;

  /**
   * recycleView (2131367486), recycleView4 (2131367487), recycler (2131367488), recyclerView
   * (2131367489) and vRecyclerView (2131369763) are five separate ids.
   */
  @IdRes
  public static final int recycleView = 2131367486;

  @IdRes
  public static final int recycleView4 = 2131367487;

  @IdRes
  public static final int recycler = 2131367488;

  @IdRes
  public static final int recyclerView = 2131367489;

  @IdRes
  public static final int redPoint = 2131367490;

  @IdRes
  public static final int relativeLayout = 2131367496;

  @IdRes
  public static final int relative_wrap_content = 2131367497;

  @IdRes
  public static final int reload_button = 2131367498;

  @IdRes
  public static final int report_drawn = 2131367499;

  @IdRes
  public static final int reverseSawtooth = 2131367502;

  /**
   * right is 2131367507, and rightBottom (2131367508), rightCenter (2131367510) and rightTop
   * (2131367515) are separate ids spaced unevenly.
   */
  @IdRes
  public static final int right = 2131367507;

  @IdRes
  public static final int rightBottom = 2131367508;

  @IdRes
  public static final int rightCenter = 2131367510;

  @IdRes
  public static final int rightImage = 2131367512;

  @IdRes
  public static final int rightText = 2131367513;

  @IdRes
  public static final int rightToLeft = 2131367514;

  @IdRes
  public static final int rightTop = 2131367515;

  @IdRes
  public static final int right_icon = 2131367518;

  @IdRes
  public static final int right_side = 2131367519;

  @IdRes
  public static final int ringView = 2131367521;

  @IdRes
  public static final int rlRight = 2131367531;

  @IdRes
  public static final int rl_title_bar = 2131367560;

  /**
   * root (2131367563), rootConstraint (2131367564), rootView (2131367566), rootViewBg
   * (2131367567), root_content (2131367568) and layout_root (2131365689) are all separate ids.
   */
  @IdRes
  public static final int root = 2131367563;

  @IdRes
  public static final int rootConstraint = 2131367564;

  @IdRes
  public static final int rootView = 2131367566;

  @IdRes
  public static final int rootViewBg = 2131367567;

  @IdRes
  public static final int root_content = 2131367568;

  @IdRes
  public static final int round = 2131367570;

  @IdRes
  public static final int round_group = 2131367571;

  @IdRes
  public static final int rounded = 2131367572;

  @IdRes
  public static final int row = 2131367573;

  @IdRes
  public static final int row_index_key = 2131367579;

  @IdRes
  public static final int row_reverse = 2131367580;

  @IdRes
  public static final int rtl = 2131367581;

  @IdRes
  public static final int rtv_msg_tip = 2131367582;

  @IdRes
  public static final int rubber_band = 2131367583;

  @IdRes
  public static final int rvBlock = 2131367589;

  @IdRes
  public static final int rvPager = 2131367645;

  @IdRes
  public static final int save_non_transition_alpha = 2131367704;

  @IdRes
  public static final int save_overlay_view = 2131367705;

  @IdRes
  public static final int sawtooth = 2131367706;

  /**
   * scale (2131367711), scaleParent (2131367712) and scaleValue (2131367713) are separate from
   * Scale (2131361937).
   */
  @IdRes
  public static final int scale = 2131367711;

  @IdRes
  public static final int scaleParent = 2131367712;

  @IdRes
  public static final int scaleValue = 2131367713;

  @IdRes
  public static final int screen = 2131367714;

  @IdRes
  public static final int screen_lock_iv = 2131367715;

  @IdRes
  public static final int scrollIndicatorDown = 2131367718;

  @IdRes
  public static final int scrollIndicatorUp = 2131367719;

  /**
   * scrollView (2131367720) and scrollview (2131367727) differ only in case and hold different
   * values.
   */
  @IdRes
  public static final int scrollView = 2131367720;

  @IdRes
  public static final int scroll_layout = 2131367722;

  @IdRes
  public static final int scrollable = 2131367724;

  /**
   * scrollview is separate from scroll_layout (2131367722), scrollable (2131367724),
   * talvavan_login_scroller_view (2131365798) and vPayListScrollView (2131369719).
   */
  @IdRes
  public static final int scrollview = 2131367727;

  @IdRes
  public static final int search_badge = 2131367729;

  @IdRes
  public static final int search_bar = 2131367730;

  @IdRes
  public static final int search_button = 2131367731;

  @IdRes
  public static final int search_close_btn = 2131367732;

  @IdRes
  public static final int search_edit_frame = 2131367733;

  @IdRes
  public static final int search_go_btn = 2131367734;

  @IdRes
  public static final int search_mag_icon = 2131367735;

  @IdRes
  public static final int search_plate = 2131367736;

  @IdRes
  public static final int search_src_text = 2131367737;

  @IdRes
  public static final int search_voice_btn = 2131367738;

  @IdRes
  public static final int select_click_area = 2131367743;

  @IdRes
  public static final int select_dialog_listview = 2131367744;

  @IdRes
  public static final int selected = 2131367745;

  @IdRes
  public static final int selected_view = 2131367746;

  @IdRes
  public static final int selection_type = 2131367747;

  @IdRes
  public static final int setting_img = 2131367780;

  @IdRes
  public static final int sharedValueSet = 2131367836;

  @IdRes
  public static final int sharedValueUnset = 2131367837;

  @IdRes
  public static final int shengpin_waiting_dialog_text = 2131367842;

  @IdRes
  public static final int shortcut = 2131367844;

  @IdRes
  public static final int showCustom = 2131367845;

  @IdRes
  public static final int showHome = 2131367846;

  @IdRes
  public static final int showTitle = 2131367847;

  @IdRes
  public static final int show_always = 2131367848;

  @IdRes
  public static final int show_on_touch = 2131367849;

  /**
   * sin (2131367921) and cos (2131364602) are ids, not functions or angles.
   */
  @IdRes
  public static final int sin = 2131367921;

  @IdRes
  public static final int size_layout = 2131367927;

  @IdRes
  public static final int skipped = 2131367931;

  @IdRes
  public static final int slide = 2131367932;

  /**
   * slow (2131367934) and slowest (2131367935) are adjacent, while fast and fastest are three
   * apart, so no shared offset links a speed name to its superlative.
   */
  @IdRes
  public static final int slow = 2131367934;

  @IdRes
  public static final int slowest = 2131367935;

  @IdRes
  public static final int small_close = 2131367936;

  @IdRes
  public static final int small_id = 2131367937;

  @IdRes
  public static final int snackbar_action = 2131367940;

  @IdRes
  public static final int snackbar_text = 2131367941;

  @IdRes
  public static final int solid = 2131367944;

  @IdRes
  public static final int south = 2131367945;

  @IdRes
  public static final int space_around = 2131367961;

  @IdRes
  public static final int space_between = 2131367962;

  @IdRes
  public static final int space_evenly = 2131367963;

  @IdRes
  public static final int spacer = 2131367965;

  @IdRes
  public static final int special_effects_controller_view_tag = 2131367966;

  @IdRes
  public static final int spline = 2131367985;

  @IdRes
  public static final int split_action_bar = 2131367986;

  @IdRes
  public static final int spread = 2131367987;

  @IdRes
  public static final int spread_inside = 2131367988;

  @IdRes
  public static final int spring = 2131367989;

  @IdRes
  public static final int square = 2131367990;

  @IdRes
  public static final int src_atop = 2131367991;

  @IdRes
  public static final int src_in = 2131367992;

  @IdRes
  public static final int src_over = 2131367993;

  @IdRes
  public static final int srl_classics_arrow = 2131367994;

  @IdRes
  public static final int srl_classics_center = 2131367995;

  @IdRes
  public static final int srl_classics_progress = 2131367996;

  @IdRes
  public static final int srl_classics_title = 2131367997;

  @IdRes
  public static final int srl_classics_update = 2131367998;

  @IdRes
  public static final int srl_tag = 2131367999;

  @IdRes
  public static final int ssdk_sina_web_title_id = 2131368000;

  @IdRes
  public static final int ssdk_sms_id_clCountry = 2131368001;

  @IdRes
  public static final int ssdk_sms_id_et_put_identify = 2131368002;

  @IdRes
  public static final int ssdk_sms_id_ivSearch = 2131368003;

  @IdRes
  public static final int ssdk_sms_id_iv_clear = 2131368004;

  @IdRes
  public static final int ssdk_sms_id_llSearch = 2131368005;

  @IdRes
  public static final int ssdk_sms_id_llTitle = 2131368006;

  @IdRes
  public static final int ssdk_sms_id_ll_back = 2131368007;

  @IdRes
  public static final int ssdk_sms_id_tv_title = 2131368008;

  @IdRes
  public static final int standard = 2131368009;

  /**
   * start is 2131368016, startHorizontal 2131368017, startToEnd 2131368019 and startVertical
   * 2131368020; end (2131364773) and endToStart (2131364775) are far away.
   */
  @IdRes
  public static final int start = 2131368016;

  @IdRes
  public static final int startHorizontal = 2131368017;

  @IdRes
  public static final int startToEnd = 2131368019;

  @IdRes
  public static final int startVertical = 2131368020;

  @IdRes
  public static final int staticLayout = 2131368022;

  @IdRes
  public static final int staticPostLayout = 2131368023;

  /**
   * statusView (2131368028) is separate from vStatusView (2131369805) and from
   * status_bar_latest_event_content and status_hint_content (2131368030, 2131368031).
   */
  @IdRes
  public static final int statusView = 2131368028;

  @IdRes
  public static final int status_bar_latest_event_content = 2131368030;

  @IdRes
  public static final int status_hint_content = 2131368031;

  @IdRes
  public static final int stop = 2131368036;

  @IdRes
  public static final int stretch = 2131368037;

  @IdRes
  public static final int stroke = 2131368038;

  @IdRes
  public static final int subTitle = 2131368039;

  @IdRes
  public static final int submenuarrow = 2131368040;

  @IdRes
  public static final int submit_area = 2131368042;

  @IdRes
  public static final int support_container = 2131368044;

  @IdRes
  public static final int surface_container = 2131368045;

  @IdRes
  public static final int swipe = 2131368056;

  @IdRes
  public static final int swipeRefreshLayout = 2131368058;

  @IdRes
  public static final int swipe_content = 2131368059;

  @IdRes
  public static final int swipe_left = 2131368060;

  @IdRes
  public static final int swipe_right = 2131368061;

  @IdRes
  public static final int tabLayout = 2131368064;

  @IdRes
  public static final int tabMode = 2131368065;

  @IdRes
  public static final int tagViewHolder = 2131368067;

  /**
   * The tag ids from tag_accessibility_actions (2131368068) to
   * tag_window_insets_animation_callback (2131368082) are separate values; tag_transition_group is
   * 2131368079 and tag_unhandled_key_event_manager is 2131368080. Any code that stores tags under
   * these keys sees each key as its own slot.
   */
  @IdRes
  public static final int tag_accessibility_actions = 2131368068;

  @IdRes
  public static final int tag_accessibility_clickable_spans = 2131368069;

  @IdRes
  public static final int tag_accessibility_heading = 2131368070;

  @IdRes
  public static final int tag_accessibility_pane_title = 2131368071;

  @IdRes
  public static final int tag_holder_default = 2131368072;

  @IdRes
  public static final int tag_on_apply_window_listener = 2131368073;

  @IdRes
  public static final int tag_on_receive_content_listener = 2131368074;

  @IdRes
  public static final int tag_on_receive_content_mime_types = 2131368075;

  @IdRes
  public static final int tag_screen_reader_focusable = 2131368076;

  @IdRes
  public static final int tag_state_description = 2131368077;

  @IdRes
  public static final int tag_transition_group = 2131368079;

  @IdRes
  public static final int tag_unhandled_key_event_manager = 2131368080;

  @IdRes
  public static final int tag_unhandled_key_listeners = 2131368081;

  @IdRes
  public static final int tag_window_insets_animation_callback = 2131368082;

  /**
   * text (2131368088) and text2 (2131368089) are adjacent; textView is 2131368098.
   */
  @IdRes
  public static final int text = 2131368088;

  @IdRes
  public static final int text2 = 2131368089;

  @IdRes
  public static final int textHint = 2131368093;

  @IdRes
  public static final int textSpacerNoButtons = 2131368094;

  @IdRes
  public static final int textSpacerNoTitle = 2131368095;

  @IdRes
  public static final int textView = 2131368098;

  /**
   * textViewCity, textViewCountry, textViewDistrict and textViewProvince are consecutive,
   * 2131368101 to 2131368104, in alphabetical order rather than order of region size.
   */
  @IdRes
  public static final int textViewCity = 2131368101;

  @IdRes
  public static final int textViewCountry = 2131368102;

  @IdRes
  public static final int textViewDistrict = 2131368103;

  @IdRes
  public static final int textViewProvince = 2131368104;

  @IdRes
  public static final int textWatcher = 2131368105;

  @IdRes
  public static final int text_input_end_icon = 2131368106;

  @IdRes
  public static final int text_input_error_icon = 2131368107;

  @IdRes
  public static final int text_input_start_icon = 2131368108;

  @IdRes
  public static final int textinput_counter = 2131368115;

  @IdRes
  public static final int textinput_error = 2131368116;

  @IdRes
  public static final int textinput_helper_text = 2131368117;

  @IdRes
  public static final int textinput_placeholder = 2131368118;

  @IdRes
  public static final int textinput_prefix_text = 2131368119;

  @IdRes
  public static final int textinput_suffix_text = 2131368120;

  @IdRes
  public static final int third_app_dl_progress_text = 2131368122;

  @IdRes
  public static final int third_app_dl_progressbar = 2131368123;

  @IdRes
  public static final int third_app_warn_text = 2131368124;

  @IdRes
  public static final int thumb = 2131368125;

  @IdRes
  public static final int time = 2131368126;

  /**
   * title (2131368128) is separate from tvTitle (2131368813), tv_title (2131369170), vTitle
   * (2131369817), titleText (2131368135) and vTopBarTitle (2131369824).
   */
  @IdRes
  public static final int title = 2131368128;

  @IdRes
  public static final int titleAlmanacLayout = 2131368129;

  @IdRes
  public static final int titleBlock = 2131368131;

  @IdRes
  public static final int titleDividerNoCustom = 2131368132;

  @IdRes
  public static final int titleLayout = 2131368133;

  @IdRes
  public static final int titleNewsLayout = 2131368134;

  @IdRes
  public static final int titleText = 2131368135;

  @IdRes
  public static final int title_bar = 2131368136;

  @IdRes
  public static final int title_bar_line = 2131368137;

  @IdRes
  public static final int title_template = 2131368138;

  @IdRes
  public static final int toast_icon = 2131368143;

  @IdRes
  public static final int toast_root = 2131368144;

  @IdRes
  public static final int toast_text = 2131368145;

  @IdRes
  public static final int toolbar = 2131368208;

  /**
   * top is 2131368209, topPanel 2131368210, topToBottom 2131368212, top_line 2131368214 and
   * top_status_bar 2131368215; the upper-case TOP is 2131361968.
   */
  @IdRes
  public static final int top = 2131368209;

  @IdRes
  public static final int topPanel = 2131368210;

  @IdRes
  public static final int topToBottom = 2131368212;

  @IdRes
  public static final int top_line = 2131368214;

  @IdRes
  public static final int top_status_bar = 2131368215;

  @IdRes
  public static final int total = 2131368216;

  @IdRes
  public static final int touch_outside = 2131368217;

  @IdRes
  public static final int transition_current_scene = 2131368220;

  @IdRes
  public static final int transition_layout_save = 2131368221;

  @IdRes
  public static final int transition_position = 2131368222;

  @IdRes
  public static final int transition_scene_layoutid_cache = 2131368223;

  @IdRes
  public static final int transition_transform = 2131368224;

  @IdRes
  public static final int triangle = 2131368225;

  @IdRes
  public static final int tv1 = 2131368253;

  @IdRes
  public static final int tvBackBelneTor = 2131368291;

  @IdRes
  public static final int tvBtn = 2131368306;

  /**
   * Each tv name and its Score partner are adjacent: tvCaiYun 2131368314 and tvCaiYunScore
   * 2131368315, tvChuXing 2131368335 and 2131368336, tvGanQing 2131368466 and 2131368467,
   * tvJianKang 2131368528 and 2131368529, tvShiYe 2131368738 and 2131368739. The plus-one link
   * comes from name order, so look each one up by name.
   */
  @IdRes
  public static final int tvCaiYun = 2131368314;

  @IdRes
  public static final int tvCamera = 2131368318;

  @IdRes
  public static final int tvCheck = 2131368328;

  /**
   * tvCaiYunScore (2131368315) is declared after tvCheck (2131368328) yet has the smaller value,
   * so the order of declarations in this class does not follow value order.
   */
  @IdRes
  public static final int tvCaiYunScore = 2131368315;

  @IdRes
  public static final int tvChuXing = 2131368335;

  @IdRes
  public static final int tvChuXingScore = 2131368336;

  @IdRes
  public static final int tvComment = 2131368341;

  @IdRes
  public static final int tvConfirm = 2131368346;

  @IdRes
  public static final int tvCopy = 2131368359;

  @IdRes
  public static final int tvDate = 2131368374;

  @IdRes
  public static final int tvDay = 2131368381;

  @IdRes
  public static final int tvDays = 2131368387;

  @IdRes
  public static final int tvEmptyHint = 2131368410;

  @IdRes
  public static final int tvErrorHint = 2131368412;

  @IdRes
  public static final int tvGanQing = 2131368466;

  @IdRes
  public static final int tvGanQingScore = 2131368467;

  @IdRes
  public static final int tvGongZuo = 2131368477;

  @IdRes
  public static final int tvJi = 2131368512;

  @IdRes
  public static final int tvJianKang = 2131368528;

  @IdRes
  public static final int tvJianKangScore = 2131368529;

  @IdRes
  public static final int tvLoading = 2131368577;

  @IdRes
  public static final int tvLuckContent = 2131368586;

  @IdRes
  public static final int tvMessage = 2131368615;

  @IdRes
  public static final int tvMsg = 2131368627;

  @IdRes
  public static final int tvName = 2131368636;

  @IdRes
  public static final int tvNetworkErrorHint = 2131368646;

  @IdRes
  public static final int tvNewsDate = 2131368647;

  @IdRes
  public static final int tvNewsLunarDate = 2131368648;

  @IdRes
  public static final int tvPrice = 2131368682;

  @IdRes
  public static final int tvShiYe = 2131368738;

  @IdRes
  public static final int tvShiYeScore = 2131368739;

  @IdRes
  public static final int tvSubTitle = 2131368763;

  @IdRes
  public static final int tvTab = 2131368780;

  @IdRes
  public static final int tvTag = 2131368781;

  /**
   * tvTip (2131368802), tvTip2 (2131368804) and tvTips (2131368809) are three separate ids.
   */
  @IdRes
  public static final int tvTip = 2131368802;

  @IdRes
  public static final int tvTip2 = 2131368804;

  @IdRes
  public static final int tvTips = 2131368809;

  /**
   * tvTitle (2131368813) and tvTotal (2131368836) are unrelated, and tvTitle is separate from
   * tv_title.
   */
  @IdRes
  public static final int tvTitle = 2131368813;

  @IdRes
  public static final int tvTotal = 2131368836;

  @IdRes
  public static final int tvUnit = 2131368849;

  @IdRes
  public static final int tvUse = 2131368854;

  @IdRes
  public static final int tvVip = 2131368861;

  @IdRes
  public static final int tvVipPrice = 2131368863;

  @IdRes
  public static final int tvXingZuo = 2131368911;

  @IdRes
  public static final int tvYi = 2131368922;

  @IdRes
  public static final int tvZongHe = 2131368947;

  @IdRes
  public static final int tv_analysis = 2131368958;

  @IdRes
  public static final int tv_audio_name = 2131368969;

  @IdRes
  public static final int tv_buy = 2131368979;

  @IdRes
  public static final int tv_cancel = 2131368983;

  @IdRes
  public static final int tv_confirm = 2131368990;

  @IdRes
  public static final int tv_content = 2131368991;

  @IdRes
  public static final int tv_current = 2131368997;

  @IdRes
  public static final int tv_current_data_time = 2131368998;

  @IdRes
  public static final int tv_current_time = 2131368999;

  @IdRes
  public static final int tv_data_empty = 2131369000;

  @IdRes
  public static final int tv_duration = 2131369014;

  @IdRes
  public static final int tv_empty = 2131369016;

  @IdRes
  public static final int tv_folder_name = 2131369018;

  @IdRes
  public static final int tv_join = 2131369047;

  @IdRes
  public static final int tv_log = 2131369062;

  @IdRes
  public static final int tv_look = 2131369064;

  @IdRes
  public static final int tv_media_tag = 2131369073;

  @IdRes
  public static final int tv_more = 2131369074;

  @IdRes
  public static final int tv_msg = 2131369075;

  @IdRes
  public static final int tv_num = 2131369086;

  @IdRes
  public static final int tv_ok = 2131369093;

  @IdRes
  public static final int tv_pager_indicator = 2131369098;

  @IdRes
  public static final int tv_price = 2131369106;

  @IdRes
  public static final int tv_prompt = 2131369113;

  @IdRes
  public static final int tv_save = 2131369130;

  @IdRes
  public static final int tv_select_tag = 2131369131;

  @IdRes
  public static final int tv_sure = 2131369149;

  @IdRes
  public static final int tv_tab_title = 2131369151;

  @IdRes
  public static final int tv_text = 2131369158;

  @IdRes
  public static final int tv_time = 2131369161;

  /**
   * tv_tip (2131369163), tv_tip2 (2131369164) and tv_tips (2131369169) are separate, and none of
   * them equals its camel-case partner.
   */
  @IdRes
  public static final int tv_tip = 2131369163;

  @IdRes
  public static final int tv_tip2 = 2131369164;

  @IdRes
  public static final int tv_tips = 2131369169;

  /**
   * tv_title (2131369170), tv_titletext (2131369172) and tv_total_duration (2131369173) are
   * separate ids.
   */
  @IdRes
  public static final int tv_title = 2131369170;

  @IdRes
  public static final int tv_titletext = 2131369172;

  @IdRes
  public static final int tv_total_duration = 2131369173;

  @IdRes
  public static final int tv_update_message = 2131369175;

  @IdRes
  public static final int tv_update_title = 2131369176;

  @IdRes
  public static final int tv_update_update = 2131369177;

  @IdRes
  public static final int tv_use = 2131369178;

  @IdRes
  public static final int tv_vipPrice = 2131369181;

  @IdRes
  public static final int tv_zhe = 2131369194;

  @IdRes
  public static final int tvclose = 2131369196;

  @IdRes
  public static final int typeGroup = 2131369201;

  @IdRes
  public static final int um_interstitial_bottom = 2131369202;

  @IdRes
  public static final int um_interstitial_btn_detail = 2131369203;

  @IdRes
  public static final int um_interstitial_content = 2131369204;

  @IdRes
  public static final int um_interstitial_frame = 2131369205;

  @IdRes
  public static final int um_interstitial_iv_close = 2131369206;

  @IdRes
  public static final int um_interstitial_iv_logo = 2131369207;

  @IdRes
  public static final int um_interstitial_mark = 2131369208;

  @IdRes
  public static final int um_interstitial_tv_content = 2131369209;

  @IdRes
  public static final int um_interstitial_tv_title = 2131369210;

  @IdRes
  public static final int umeng_fi_close = 2131369211;

  @IdRes
  public static final int umeng_fi_img = 2131369212;

  @IdRes
  public static final int umeng_fi_mark = 2131369213;

  @IdRes
  public static final int umeng_menu_tick = 2131369214;

  /**
   * unchecked (2131369216) and checked (2131364470) are id constants, not check states.
   */
  @IdRes
  public static final int unchecked = 2131369216;

  @IdRes
  public static final int underline = 2131369217;

  @IdRes
  public static final int uniform = 2131369218;

  @IdRes
  public static final int unlabeled = 2131369219;

  @IdRes
  public static final int up = 2131369220;

  @IdRes
  public static final int update_dialog_button = 2131369222;

  /**
   * upush_notification1 (2131369224) and upush_notification2 (2131369225) are adjacent. The named
   * upush_notification ids follow up to upush_notification_top_layout at 2131369235.
   */
  @IdRes
  public static final int upush_notification1 = 2131369224;

  @IdRes
  public static final int upush_notification2 = 2131369225;

  @IdRes
  public static final int upush_notification_app_name = 2131369226;

  @IdRes
  public static final int upush_notification_banner = 2131369227;

  @IdRes
  public static final int upush_notification_content = 2131369228;

  @IdRes
  public static final int upush_notification_content_layout = 2131369229;

  @IdRes
  public static final int upush_notification_date = 2131369230;

  @IdRes
  public static final int upush_notification_large_iv = 2131369231;

  @IdRes
  public static final int upush_notification_shade_iv = 2131369232;

  @IdRes
  public static final int upush_notification_small_icon = 2131369233;

  @IdRes
  public static final int upush_notification_title = 2131369234;

  @IdRes
  public static final int upush_notification_top_layout = 2131369235;

  @IdRes
  public static final int useLogo = 2131369236;

  /**
   * The user field ids pair a base name with its edit or text variant in adjacent values:
   * user_adress 2131369237 and edt 2131369238, user_area 2131369239 and edt 2131369240, user_name
   * 2131369243 and tv 2131369244, user_phone 2131369245 and tv 2131369246.
   */
  @IdRes
  public static final int user_adress = 2131369237;

  @IdRes
  public static final int user_adress_edt = 2131369238;

  @IdRes
  public static final int user_area = 2131369239;

  @IdRes
  public static final int user_area_edt = 2131369240;

  @IdRes
  public static final int user_name = 2131369243;

  @IdRes
  public static final int user_name_tv = 2131369244;

  @IdRes
  public static final int user_phone = 2131369245;

  @IdRes
  public static final int user_phone_tv = 2131369246;

  @IdRes
  public static final int user_update_wish_btn = 2131369247;

  /**
   * user_wish_birthday, birthday_tv, close, name and name_tv are 2131369248 to 2131369252. They
   * are separate from wallper_user_wish_birthday_tv and wallper_user_wish_name_tv.
   */
  @IdRes
  public static final int user_wish_birthday = 2131369248;

  @IdRes
  public static final int user_wish_birthday_tv = 2131369249;

  @IdRes
  public static final int user_wish_close = 2131369250;

  @IdRes
  public static final int user_wish_name = 2131369251;

  @IdRes
  public static final int user_wish_name_tv = 2131369252;

  @IdRes
  public static final int vAdBanner = 2131369408;

  @IdRes
  public static final int vAdBannerIndicator = 2131369409;

  @IdRes
  public static final int vAdBlockContentImage = 2131369410;

  @IdRes
  public static final int vAdBlockContentL = 2131369411;

  @IdRes
  public static final int vAdBlockContentText = 2131369412;

  @IdRes
  public static final int vAdBlockL = 2131369413;

  @IdRes
  public static final int vAdBlockRv = 2131369414;

  @IdRes
  public static final int vAdBlockTitle = 2131369415;

  @IdRes
  public static final int vAdBlockTitleImage = 2131369416;

  @IdRes
  public static final int vAdBlockTitleMore = 2131369417;

  @IdRes
  public static final int vBCMoveFrameLayout = 2131369420;

  @IdRes
  public static final int vBCNavigationGroup = 2131369421;

  /**
   * vBCNavigationTab1 to vBCNavigationTab5 are consecutive, 2131369422 to 2131369426, so
   * vBCNavigationTab1 + (n - 1) gives tab n for n from 1 to 5.
   */
  @IdRes
  public static final int vBCNavigationTab1 = 2131369422;

  @IdRes
  public static final int vBCNavigationTab2 = 2131369423;

  @IdRes
  public static final int vBCNavigationTab3 = 2131369424;

  @IdRes
  public static final int vBCNavigationTab4 = 2131369425;

  @IdRes
  public static final int vBCNavigationTab5 = 2131369426;

  @IdRes
  public static final int vQuateBexClose = 2131369427;

  @IdRes
  public static final int vQuateBexImage = 2131369428;

  @IdRes
  public static final int vQuateBexSvgContainer = 2131369429;

  /**
   * The vBaseTop ids are in name order: FlEndOne 2131369434, FlEndTwo 2131369435, FlParent
   * 2131369436, FlStart 2131369437, IvBg 2131369438, IvEndOne 2131369439, IvEndTwo 2131369440,
   * IvStart 2131369441, TvEndOne 2131369442, TvTitle 2131369443, ViewStatus 2131369446.
   */
  @IdRes
  public static final int vBaseTopFlEndOne = 2131369434;

  @IdRes
  public static final int vBaseTopFlEndTwo = 2131369435;

  @IdRes
  public static final int vBaseTopFlParent = 2131369436;

  @IdRes
  public static final int vBaseTopFlStart = 2131369437;

  @IdRes
  public static final int vBaseTopIvBg = 2131369438;

  @IdRes
  public static final int vBaseTopIvEndOne = 2131369439;

  @IdRes
  public static final int vBaseTopIvEndTwo = 2131369440;

  @IdRes
  public static final int vBaseTopIvStart = 2131369441;

  @IdRes
  public static final int vBaseTopTvEndOne = 2131369442;

  @IdRes
  public static final int vBaseTopTvTitle = 2131369443;

  @IdRes
  public static final int vBaseTopViewStatus = 2131369446;

  @IdRes
  public static final int vCaiZhengBuEdt = 2131369465;

  @IdRes
  public static final int vClPayParent = 2131369480;

  @IdRes
  public static final int vCompanyNameEdt = 2131369485;

  @IdRes
  public static final int vCompanyNumberEdt = 2131369486;

  @IdRes
  public static final int vDialogBg = 2131369502;

  @IdRes
  public static final int vDialogBottomBarrier = 2131369503;

  @IdRes
  public static final int vDialogClose = 2131369504;

  @IdRes
  public static final int vDialogCloseBarrier = 2131369505;

  @IdRes
  public static final int vDialogLeftClose = 2131369506;

  @IdRes
  public static final int vDialogListView = 2131369507;

  @IdRes
  public static final int vDialogRightClose = 2131369508;

  @IdRes
  public static final int vDialogSvgContainer = 2131369509;

  /**
   * vDonationFalseRadioBtn (2131369514) and vDonationTrueRadioBtn (2131369516) have
   * vDonationRadioGroup (2131369515) between them. None of these values is a boolean, and a
   * checked-id callback returns whichever one is checked.
   */
  @IdRes
  public static final int vDonationFalseRadioBtn = 2131369514;

  @IdRes
  public static final int vDonationRadioGroup = 2131369515;

  @IdRes
  public static final int vDonationTrueRadioBtn = 2131369516;

  @IdRes
  public static final int vEmailEdt = 2131369519;

  @IdRes
  public static final int vFastListView = 2131369521;

  @IdRes
  public static final int vFlBaseParent = 2131369524;

  @IdRes
  public static final int vGoToBraraTra = 2131369533;

  @IdRes
  public static final int vInvoiceCloseImg = 2131369552;

  @IdRes
  public static final int vInvoiceDialog = 2131369553;

  @IdRes
  public static final int vInvoiceInputLayout = 2131369554;

  @IdRes
  public static final int vInvoiceLayout = 2131369555;

  @IdRes
  public static final int vIsDonationTv = 2131369556;

  /**
   * vIvBaseEmpty, vIvBaseError and vIvBaseLogin are 2131369565 to 2131369567; this group has no
   * Load member, unlike the vLlBase group.
   */
  @IdRes
  public static final int vIvBaseEmpty = 2131369565;

  @IdRes
  public static final int vIvBaseError = 2131369566;

  @IdRes
  public static final int vIvBaseLogin = 2131369567;

  @IdRes
  public static final int vIvBg = 2131369568;

  @IdRes
  public static final int vIvClose = 2131369571;

  /**
   * vLlBaseEmpty, vLlBaseError, vLlBaseLoad and vLlBaseLogin are 2131369640 to 2131369643. Load
   * sits between Error and Login here, so state n in one group does not sit at the same offset in
   * the vIvBase group.
   */
  @IdRes
  public static final int vLlBaseEmpty = 2131369640;

  @IdRes
  public static final int vLlBaseError = 2131369641;

  @IdRes
  public static final int vLlBaseLoad = 2131369642;

  @IdRes
  public static final int vLlBaseLogin = 2131369643;

  @IdRes
  public static final int vLlPayPrice = 2131369653;

  @IdRes
  public static final int vLoadingContent = 2131369668;

  @IdRes
  public static final int vOpenOther = 2131369716;

  @IdRes
  public static final int vPayListScrollView = 2131369719;

  @IdRes
  public static final int vPayLoadingTipTv = 2131369721;

  @IdRes
  public static final int vPayPalBtn = 2131369722;

  @IdRes
  public static final int vPayPalRootLayout = 2131369723;

  @IdRes
  public static final int vPayReturnGoToUrl = 2131369724;

  @IdRes
  public static final int vPayReturnUrl = 2131369725;

  @IdRes
  public static final int vPaySubjectLine = 2131369728;

  @IdRes
  public static final int vRecyclerView = 2131369763;

  @IdRes
  public static final int vRlFu = 2131369769;

  @IdRes
  public static final int vSmartRefresh = 2131369802;

  @IdRes
  public static final int vStatusView = 2131369805;

  @IdRes
  public static final int vStatusViewBtn = 2131369806;

  @IdRes
  public static final int vStatusViewContent = 2131369807;

  @IdRes
  public static final int vStatusViewImg = 2131369808;

  @IdRes
  public static final int vSubmitBtn = 2131369809;

  @IdRes
  public static final int vSuccessTipTv = 2131369810;

  @IdRes
  public static final int vTipTv = 2131369816;

  @IdRes
  public static final int vTitle = 2131369817;

  @IdRes
  public static final int vTopBarBackIcon = 2131369820;

  @IdRes
  public static final int vTopBarLeftContainer = 2131369821;

  @IdRes
  public static final int vTopBarRightContainer = 2131369822;

  @IdRes
  public static final int vTopBarStatusHeight = 2131369823;

  @IdRes
  public static final int vTopBarTitle = 2131369824;

  @IdRes
  public static final int vTopBarView = 2131369825;

  /**
   * The vTvBase ids are EmptyMsg 2131369832, EmptyRetry 2131369833, ErrorMsg 2131369834,
   * ErrorRetry 2131369835, LoadMsg 2131369836, LoginMsg 2131369837 and LoginRetry 2131369838. Load
   * has a Msg but no Retry id.
   */
  @IdRes
  public static final int vTvBaseEmptyMsg = 2131369832;

  @IdRes
  public static final int vTvBaseEmptyRetry = 2131369833;

  @IdRes
  public static final int vTvBaseErrorMsg = 2131369834;

  @IdRes
  public static final int vTvBaseErrorRetry = 2131369835;

  @IdRes
  public static final int vTvBaseLoadMsg = 2131369836;

  @IdRes
  public static final int vTvBaseLoginMsg = 2131369837;

  @IdRes
  public static final int vTvBaseLoginRetry = 2131369838;

  @IdRes
  public static final int vTvConfirm = 2131369849;

  @IdRes
  public static final int version_layout = 2131369996;

  @IdRes
  public static final int version_textview = 2131369998;

  /**
   * vertical (2131369999) and vertical_only (2131370000) cross a decimal boundary in value, which
   * has no effect on how they are used.
   */
  @IdRes
  public static final int vertical = 2131369999;

  @IdRes
  public static final int vertical_only = 2131370000;

  @IdRes
  public static final int videoView = 2131370005;

  @IdRes
  public static final int video_line = 2131370006;

  @IdRes
  public static final int viewBorder = 2131370007;

  @IdRes
  public static final int viewPager = 2131370009;

  @IdRes
  public static final int view_offset_helper = 2131370016;

  @IdRes
  public static final int view_transition = 2131370020;

  @IdRes
  public static final int view_tree_lifecycle_owner = 2131370021;

  @IdRes
  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131370022;

  @IdRes
  public static final int view_tree_saved_state_registry_owner = 2131370023;

  @IdRes
  public static final int view_tree_view_model_store_owner = 2131370024;

  @IdRes
  public static final int vip_ad = 2131370030;

  /**
   * visible (2131370032) and visible_removing_fragment_view_tag (2131370033) are separate ids;
   * like gone and invisible, visible is not a View visibility constant.
   */
  @IdRes
  public static final int visible = 2131370032;

  @IdRes
  public static final int visible_removing_fragment_view_tag = 2131370033;

  @IdRes
  public static final int volume_progressbar = 2131370034;

  @IdRes
  public static final int vpCalendar = 2131370035;

  @IdRes
  public static final int vpContent = 2131370036;

  @IdRes
  public static final int vv_divider = 2131370038;

  /**
   * wallper_user_wish_birthday_tv (2131370041) and wallper_user_wish_name_tv (2131370042) are
   * separate from user_wish_birthday_tv (2131369249) and user_wish_name_tv (2131369252).
   */
  @IdRes
  public static final int wallper_user_wish_birthday_tv = 2131370041;

  @IdRes
  public static final int wallper_user_wish_name_tv = 2131370042;

  /**
   * web_container (2131370048), web_progressbar (2131370050), web_reload_layout (2131370051) and
   * webview (2131370054) are separate from alc_web_container (2131363196) and layout_webview
   * (2131365694).
   */
  @IdRes
  public static final int web_container = 2131370048;

  @IdRes
  public static final int web_progressbar = 2131370050;

  @IdRes
  public static final int web_reload_layout = 2131370051;

  @IdRes
  public static final int webview = 2131370054;

  @IdRes
  public static final int west = 2131370060;

  @IdRes
  public static final int wide = 2131370063;

  @IdRes
  public static final int widget_container = 2131370066;

  @IdRes
  public static final int withText = 2131370067;

  @IdRes
  public static final int with_icon = 2131370068;

  @IdRes
  public static final int withinBounds = 2131370069;

  /**
   * wrap, wrap_content, wrap_content_constrained and wrap_reverse are consecutive, 2131370071 to
   * 2131370074. They are ids and are unrelated to the LayoutParams size values.
   */
  @IdRes
  public static final int wrap = 2131370071;

  @IdRes
  public static final int wrap_content = 2131370072;

  @IdRes
  public static final int wrap_content_constrained = 2131370073;

  @IdRes
  public static final int wrap_reverse = 2131370074;

  @IdRes
  public static final int x_left = 2131370077;

  @IdRes
  public static final int x_right = 2131370078;

  @IdRes
  public static final int xpopup_divider = 2131370084;

  @IdRes
  public static final int xpopup_divider1 = 2131370085;

  @IdRes
  public static final int xpopup_divider2 = 2131370086;

  /**
   * year is 2131370099, far from day (2131364638) and month (2131366276), and separate from
   * alc_timepick_year, lunar_date_year and SizhuSelectPickerYear.
   */
  @IdRes
  public static final int year = 2131370099;

  /**
   * yueli_container, at 2131370114, is the largest value in the class. That is still below
   * Integer.MAX_VALUE (2147483647), so every field is a positive int and never equals View.NO_ID.
   */
  @IdRes
  public static final int yueli_container = 2131370114;

  /**
   * Private and empty, so no code outside this class can create an instance; together with the
   * final class, this keeps R$id a pure holder of constants.
   */
  private R$id() {}
}
