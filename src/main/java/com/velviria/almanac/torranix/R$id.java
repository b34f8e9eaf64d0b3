/*
 * Holds a table of named int constants in a final class with a private constructor, so callers
 * only ever read them as R$id.NAME and no instance is created from outside the class. Each field
 * is static final and set from a literal, which makes it a compile-time constant that the Java
 * compiler copies into every class that reads it; changing a value here has no effect on already
 * compiled callers until they are rebuilt. The values skip numbers and follow the text order of
 * the names rather than any numeric suffix, so code should refer to each constant by name and
 * never derive one from another.
 */
package com.velviria.almanac.torranix;

/**
 * Only static constants live here and the class is final, so nothing can extend it. Because every
 * field is a constant expression, each one may be used as a case label in a switch over an int.
 * Every value begins with 0x7f0a, so each is a positive int of at least 0x7f0a0000
 * (2,131,361,792). A zero or negative int can therefore never equal any constant in this table.
 */
public final class R$id {
  /**
   * ALT is 0x7f0a0000 but the next constant, BLOCK, is 0x7f0a0002, and no field holds 0x7f0a0001.
   * The numbering has gaps, so arithmetic such as ALT + 1 does not give another constant from this
   * table.
   */
  public static final int ALT = 0x7f0a0000;

  public static final int BLOCK = 0x7f0a0002;

  /**
   * BOTH and the lower-case both further down are separate fields, because Java names are
   * case-sensitive. They hold different values (0x7f0a0003 and 0x7f0a08f1), so using one in place
   * of the other compiles without complaint but refers to a different ID.
   */
  public static final int BOTH = 0x7f0a0003;

  /**
   * The same case trap holds for other pairs. BOTTOM is 0x7f0a0004 while bottom is 0x7f0a08f2;
   * LEFT is 0x7f0a004b while left is 0x7f0a0f41. TOP and top, RIGHT and right, NONE and none,
   * NORMAL and normal also each hold two distinct values.
   */
  public static final int BOTTOM = 0x7f0a0004;

  public static final int BOTTOM_END = 0x7f0a0005;

  public static final int BOTTOM_START = 0x7f0a0006;

  public static final int Backward = 0x7f0a0007;

  public static final int BaseQuickAdapter_databinding_support = 0x7f0a0008;

  public static final int BaseQuickAdapter_dragging_support = 0x7f0a0009;

  public static final int BaseQuickAdapter_swiping_support = 0x7f0a000a;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f0a000b;

  /**
   * CIRCLE (0x7f0a000c) and circle (0x7f0a0a78) are distinct constants, as are RECT and rect,
   * TRIANGLE and triangle, and Scale and scale. An upper-case or mixed-case name must be matched
   * exactly.
   */
  public static final int CIRCLE = 0x7f0a000c;

  public static final int CTRL = 0x7f0a000d;

  public static final int Clear = 0x7f0a000e;

  public static final int FUNCTION = 0x7f0a001e;

  public static final int FixedBehind = 0x7f0a001f;

  public static final int FixedFront = 0x7f0a0020;

  public static final int Forward = 0x7f0a0021;

  public static final int BraraTra_btnConfirm = 0x7f0a0023;

  public static final int BraraTra_llPayInfo = 0x7f0a0024;

  public static final int BraraTra_tvGoKeFu = 0x7f0a0025;

  public static final int BraraTra_tvPriceFlag = 0x7f0a0026;

  public static final int BraraTra_tvPriceTip = 0x7f0a0027;

  public static final int BraraTra_tvPriceValue = 0x7f0a0028;

  public static final int BraraTra_tvProductName = 0x7f0a0029;

  public static final int Gm_pay_list_Layout = 0x7f0a002a;

  public static final int Gm_pay_list_view = 0x7f0a002b;

  public static final int LEFT = 0x7f0a004b;

  public static final int META = 0x7f0a005f;

  public static final int MatchLayout = 0x7f0a0060;

  public static final int NONE = 0x7f0a0070;

  public static final int NORMAL = 0x7f0a0071;

  public static final int NO_DEBUG = 0x7f0a0072;

  public static final int QuickLogin_ivClose = 0x7f0a0087;

  public static final int RECT = 0x7f0a0088;

  public static final int RIGHT = 0x7f0a0089;

  public static final int ROUND_RECT = 0x7f0a008a;

  public static final int SELECT = 0x7f0a008b;

  public static final int SHIFT = 0x7f0a008c;

  public static final int SHOW_ALL = 0x7f0a008d;

  public static final int SHOW_PATH = 0x7f0a008e;

  public static final int SHOW_PROGRESS = 0x7f0a008f;

  public static final int SYM = 0x7f0a0090;

  public static final int Scale = 0x7f0a0091;

  public static final int SiZhuGanZhiSelectItemTvContent = 0x7f0a00a1;

  public static final int SiZhuSelectPickerLayout = 0x7f0a00a2;

  public static final int SiZhuSelectTimeEmptyTip = 0x7f0a00a3;

  public static final int SiZhuSelectTimeListWheel = 0x7f0a00a4;

  public static final int SiZhuTimePickerSingleTvGan = 0x7f0a00a5;

  public static final int SiZhuTimePickerSingleTvTitle = 0x7f0a00a6;

  public static final int SiZhuTimePickerSingleTvZhi = 0x7f0a00a7;

  public static final int SiZhuTimeSelectDialogContainer = 0x7f0a00a8;

  public static final int SiZhuTimeSelectDialogLine1 = 0x7f0a00a9;

  public static final int SiZhuTimeSelectDialogLine2 = 0x7f0a00aa;

  public static final int SiZhuTimeSelectDialogLlLineContent = 0x7f0a00ab;

  public static final int SizhuSelectPickerDay = 0x7f0a00ac;

  public static final int SizhuSelectPickerHour = 0x7f0a00ad;

  public static final int SizhuSelectPickerMonth = 0x7f0a00ae;

  public static final int SizhuSelectPickerYear = 0x7f0a00af;

  public static final int TOP = 0x7f0a00b0;

  public static final int TOP_END = 0x7f0a00b1;

  public static final int TOP_START = 0x7f0a00b2;

  public static final int TRIANGLE = 0x7f0a00b3;

  public static final int Translate = 0x7f0a00b6;

  public static final int _ll_temp = 0x7f0a00d7;

  public static final int above = 0x7f0a00db;

  public static final int accelerate = 0x7f0a00dc;

  public static final int accessibility_action_clickable_span = 0x7f0a00dd;

  /**
   * The 32 accessibility_custom_action_N constants take their values in the text order of their
   * names, not in numeric order. For example, _0 is 0x7f0a00de, _1 is 0x7f0a00df and _10 is
   * 0x7f0a00e0, while _2 only comes at 0x7f0a00ea, after _19. Turning an index N into its constant
   * therefore needs an explicit array listing the fields by name; base + N gives the wrong field
   * for every N from 2 upward.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a00de;

  public static final int accessibility_custom_action_1 = 0x7f0a00df;

  public static final int accessibility_custom_action_10 = 0x7f0a00e0;

  public static final int accessibility_custom_action_11 = 0x7f0a00e1;

  public static final int accessibility_custom_action_12 = 0x7f0a00e2;

  public static final int accessibility_custom_action_13 = 0x7f0a00e3;

  public static final int accessibility_custom_action_14 = 0x7f0a00e4;

  public static final int accessibility_custom_action_15 = 0x7f0a00e5;

  public static final int accessibility_custom_action_16 = 0x7f0a00e6;

  public static final int accessibility_custom_action_17 = 0x7f0a00e7;

  public static final int accessibility_custom_action_18 = 0x7f0a00e8;

  public static final int accessibility_custom_action_19 = 0x7f0a00e9;

  public static final int accessibility_custom_action_2 = 0x7f0a00ea;

  public static final int accessibility_custom_action_20 = 0x7f0a00eb;

  public static final int accessibility_custom_action_21 = 0x7f0a00ec;

  public static final int accessibility_custom_action_22 = 0x7f0a00ed;

  public static final int accessibility_custom_action_23 = 0x7f0a00ee;

  public static final int accessibility_custom_action_24 = 0x7f0a00ef;

  public static final int accessibility_custom_action_25 = 0x7f0a00f0;

  public static final int accessibility_custom_action_26 = 0x7f0a00f1;

  public static final int accessibility_custom_action_27 = 0x7f0a00f2;

  public static final int accessibility_custom_action_28 = 0x7f0a00f3;

  public static final int accessibility_custom_action_29 = 0x7f0a00f4;

  /**
   * _3 is 0x7f0a00f5, directly after _29 at 0x7f0a00f4. This shows again that the suffix does not
   * predict the value.
   */
  public static final int accessibility_custom_action_3 = 0x7f0a00f5;

  public static final int accessibility_custom_action_30 = 0x7f0a00f6;

  public static final int accessibility_custom_action_31 = 0x7f0a00f7;

  public static final int accessibility_custom_action_4 = 0x7f0a00f8;

  public static final int accessibility_custom_action_5 = 0x7f0a00f9;

  public static final int accessibility_custom_action_6 = 0x7f0a00fa;

  public static final int accessibility_custom_action_7 = 0x7f0a00fb;

  public static final int accessibility_custom_action_8 = 0x7f0a00fc;

  public static final int accessibility_custom_action_9 = 0x7f0a00fd;

  public static final int action = 0x7f0a010d;

  public static final int action0 = 0x7f0a010e;

  public static final int actionBar = 0x7f0a010f;

  public static final int actionBarLine = 0x7f0a0110;

  public static final int actionDown = 0x7f0a0111;

  public static final int actionDownUp = 0x7f0a0112;

  public static final int actionUp = 0x7f0a0114;

  public static final int action_bar = 0x7f0a0115;

  public static final int action_bar_activity_content = 0x7f0a0116;

  public static final int action_bar_container = 0x7f0a0117;

  public static final int action_bar_root = 0x7f0a0118;

  public static final int action_bar_spinner = 0x7f0a0119;

  public static final int action_bar_subtitle = 0x7f0a011a;

  public static final int action_bar_title = 0x7f0a011b;

  public static final int action_container = 0x7f0a011c;

  public static final int action_context_bar = 0x7f0a011d;

  public static final int action_divider = 0x7f0a011e;

  public static final int action_image = 0x7f0a011f;

  public static final int action_menu_divider = 0x7f0a0120;

  public static final int action_menu_presenter = 0x7f0a0121;

  public static final int action_mode_bar = 0x7f0a0122;

  public static final int action_mode_bar_stub = 0x7f0a0123;

  public static final int action_mode_close_button = 0x7f0a0124;

  public static final int action_settings = 0x7f0a0125;

  public static final int action_text = 0x7f0a0126;

  public static final int actions = 0x7f0a0128;

  public static final int activity_chooser_view_content = 0x7f0a0129;

  public static final int adCloseHotView = 0x7f0a012c;

  public static final int adImg = 0x7f0a012e;

  public static final int adLayout = 0x7f0a012f;

  public static final int adLayout6_1 = 0x7f0a0130;

  public static final int adLayout6_2 = 0x7f0a0131;

  public static final int adLayout6_3 = 0x7f0a0132;

  public static final int adLayout7_1 = 0x7f0a0133;

  public static final int adLayout7_2 = 0x7f0a0134;

  public static final int adLayout7_3 = 0x7f0a0135;

  public static final int adLayout7_4 = 0x7f0a0136;

  public static final int adLayout7_5 = 0x7f0a0137;

  public static final int adSubtitleTv = 0x7f0a0138;

  public static final int ad_full_id = 0x7f0a0152;

  public static final int ad_small_id = 0x7f0a0159;

  public static final int ad_time = 0x7f0a015c;

  public static final int add = 0x7f0a0164;

  public static final int adjacent = 0x7f0a0168;

  public static final int adjust_height = 0x7f0a0169;

  public static final int adjust_width = 0x7f0a016a;

  public static final int alcAdTextTv = 0x7f0a0171;

  public static final int alcDataArea = 0x7f0a01ab;

  public static final int alcRefreshLl = 0x7f0a01da;

  public static final int alcSettingTitleTv = 0x7f0a01db;

  public static final int alc_about_joinqq = 0x7f0a0214;

  public static final int alc_about_joinwx = 0x7f0a0215;

  public static final int alc_alert = 0x7f0a0216;

  public static final int alc_base_dialog_close_layout = 0x7f0a0222;

  public static final int alc_base_emptyview = 0x7f0a0223;

  public static final int alc_base_errorview = 0x7f0a0224;

  public static final int alc_base_expandable_listview = 0x7f0a0225;

  public static final int alc_base_gridview = 0x7f0a0226;

  public static final int alc_base_listview = 0x7f0a0227;

  public static final int alc_base_listview_footer_message_text = 0x7f0a0228;

  public static final int alc_base_listview_footer_more = 0x7f0a0229;

  public static final int alc_base_listview_footer_progress = 0x7f0a022a;

  public static final int alc_base_swipelayout = 0x7f0a022b;

  public static final int alc_calendar_item_background = 0x7f0a022e;

  public static final int alc_calendar_item_day_lunar_text = 0x7f0a022f;

  public static final int alc_calendar_item_day_lunar_text_two = 0x7f0a0230;

  public static final int alc_calendar_item_day_text = 0x7f0a0231;

  public static final int alc_calendar_item_gz_text = 0x7f0a0232;

  public static final int alc_calendar_item_jishi_image = 0x7f0a0233;

  public static final int alc_calendar_toobar_date_close_lly = 0x7f0a0234;

  public static final int alc_calendar_toobar_date_text = 0x7f0a0235;

  public static final int alc_card_content_text = 0x7f0a0238;

  public static final int alc_card_empty_text = 0x7f0a0239;

  public static final int alc_card_empty_view = 0x7f0a023a;

  public static final int alc_card_error_view = 0x7f0a023b;

  public static final int alc_card_loading_view = 0x7f0a025e;

  public static final int alc_card_title_text = 0x7f0a025f;

  public static final int alc_city_manager_ll = 0x7f0a0263;

  public static final int alc_comment_confirm_cancel = 0x7f0a0268;

  public static final int alc_comment_confirm_content = 0x7f0a0269;

  public static final int alc_comment_confirm_sure = 0x7f0a026a;

  public static final int alc_comment_confirm_title = 0x7f0a026b;

  public static final int alc_common_load_more = 0x7f0a0271;

  public static final int alc_common_load_more_refresh = 0x7f0a0272;

  public static final int alc_common_no_data_iv = 0x7f0a0273;

  public static final int alc_common_no_data_tv = 0x7f0a0274;

  public static final int alc_common_recycler_view = 0x7f0a0275;

  public static final int alc_daily_text = 0x7f0a0277;

  /**
   * The alc_day_*_text fields follow the alphabetical order of the spelled-out words. The order is
   * five, four, one, seven, six, three, two, so alc_day_one_text (0x7f0a027d) is larger than
   * alc_day_five_text (0x7f0a0279). Code that walks days one to seven has to list the constants
   * explicitly.
   */
  public static final int alc_day_five_second_text = 0x7f0a0278;

  public static final int alc_day_five_text = 0x7f0a0279;

  public static final int alc_day_four_second_text = 0x7f0a027a;

  public static final int alc_day_four_text = 0x7f0a027b;

  public static final int alc_day_one_second_text = 0x7f0a027c;

  public static final int alc_day_one_text = 0x7f0a027d;

  public static final int alc_day_seven_second_text = 0x7f0a027e;

  public static final int alc_day_seven_text = 0x7f0a027f;

  public static final int alc_day_six_second_text = 0x7f0a0280;

  public static final int alc_day_six_text = 0x7f0a0281;

  public static final int alc_day_text = 0x7f0a0282;

  public static final int alc_day_three_second_text = 0x7f0a0283;

  public static final int alc_day_three_text = 0x7f0a0284;

  public static final int alc_day_two_second_text = 0x7f0a0285;

  public static final int alc_day_two_text = 0x7f0a0286;

  public static final int alc_dc_menu_settings = 0x7f0a0287;

  public static final int alc_desktop_jieri_tv = 0x7f0a0288;

  public static final int alc_desktop_notes_time_tv_content = 0x7f0a0289;

  public static final int alc_desktop_notify_tip = 0x7f0a028a;

  public static final int alc_desktop_tilte = 0x7f0a028b;

  public static final int alc_desktop_weather_title_tv = 0x7f0a028c;

  public static final int alc_dialog_wait_content = 0x7f0a028f;

  public static final int alc_download = 0x7f0a0290;

  public static final int alc_dy_loading_img = 0x7f0a0291;

  public static final int alc_grid_background = 0x7f0a02a6;

  public static final int alc_grid_date = 0x7f0a02d1;

  public static final int alc_grid_jieri = 0x7f0a0326;

  public static final int alc_grid_top = 0x7f0a0351;

  public static final int alc_guide_clipview = 0x7f0a037c;

  public static final int alc_health_test_pinghe = 0x7f0a03af;

  public static final int alc_health_test_qixu = 0x7f0a03b0;

  public static final int alc_health_test_qiyu = 0x7f0a03b1;

  public static final int alc_health_test_sire = 0x7f0a03b5;

  public static final int alc_health_test_tansi = 0x7f0a03b6;

  public static final int alc_health_test_tebing = 0x7f0a03b7;

  public static final int alc_health_test_xueyu = 0x7f0a03b8;

  public static final int alc_health_test_yangxu = 0x7f0a03b9;

  public static final int alc_health_test_yingxu = 0x7f0a03ba;

  public static final int alc_hl_gray_vertical_line = 0x7f0a03c4;

  public static final int alc_home_content = 0x7f0a03c5;

  public static final int alc_home_hl_card_item_cancel = 0x7f0a03d0;

  public static final int alc_home_hl_card_item_confirm = 0x7f0a03d1;

  public static final int alc_home_hl_card_manage = 0x7f0a03d2;

  public static final int alc_home_hl_card_name = 0x7f0a03d3;

  public static final int alc_home_hl_calravio_webview = 0x7f0a03d4;

  public static final int alc_home_hl_item_emty_tip = 0x7f0a03d5;

  public static final int alc_home_hl_item_fail_img = 0x7f0a03d6;

  public static final int alc_home_hl_more_btn = 0x7f0a03df;

  public static final int alc_home_toolbar_calendar_date_layout = 0x7f0a03e2;

  public static final int alc_hot_item_name = 0x7f0a03e3;

  public static final int alc_info_text = 0x7f0a03e6;

  public static final int alc_item_loading_fali_view = 0x7f0a03e7;

  public static final int alc_item_loading_ll = 0x7f0a03e8;

  public static final int alc_item_loading_progress_img = 0x7f0a03e9;

  public static final int alc_item_loading_progress_view = 0x7f0a03ea;

  public static final int alc_ji_text = 0x7f0a03eb;

  public static final int alc_jieqi_text = 0x7f0a03ec;

  public static final int alc_jieqi_time = 0x7f0a03ed;

  public static final int alc_listview_header = 0x7f0a03f1;

  public static final int alc_lunar_shape_green_line = 0x7f0a03f2;

  public static final int alc_menu_add = 0x7f0a03f5;

  public static final int alc_menu_calendar = 0x7f0a03f6;

  public static final int alc_menu_card_manage = 0x7f0a03f8;

  public static final int alc_menu_colse = 0x7f0a03f9;

  public static final int alc_menu_default_browser = 0x7f0a03fa;

  public static final int alc_menu_ganzhi = 0x7f0a03fb;

  public static final int alc_menu_huodong_enter = 0x7f0a03ff;

  public static final int alc_menu_luopan_correct = 0x7f0a0400;

  public static final int alc_menu_luopan_edit = 0x7f0a0401;

  public static final int alc_menu_more = 0x7f0a0402;

  public static final int alc_menu_note_add = 0x7f0a0403;

  public static final int alc_menu_note_list = 0x7f0a0404;

  public static final int alc_menu_pingfen = 0x7f0a0405;

  public static final int alc_menu_popdatepicker = 0x7f0a0406;

  public static final int alc_menu_read_message = 0x7f0a0407;

  public static final int alc_menu_refresh = 0x7f0a0408;

  public static final int alc_menu_search = 0x7f0a0409;

  public static final int alc_menu_settings = 0x7f0a040a;

  public static final int alc_menu_share = 0x7f0a040b;

  public static final int alc_menu_sub_manage = 0x7f0a040c;

  public static final int alc_menu_tips = 0x7f0a040d;

  public static final int alc_menu_today = 0x7f0a040e;

  public static final int alc_menu_voice = 0x7f0a0410;

  public static final int alc_menu_xiaomi = 0x7f0a0411;

  public static final int alc_menu_yiji_zeri = 0x7f0a0412;

  public static final int alc_menu_zeri = 0x7f0a0413;

  public static final int alc_menu_zeri_collect_del = 0x7f0a0414;

  public static final int alc_menu_zeri_collect_save = 0x7f0a0415;

  public static final int alc_message_date = 0x7f0a0419;

  public static final int alc_message_icon = 0x7f0a041c;

  public static final int alc_message_text = 0x7f0a0426;

  public static final int alc_message_title = 0x7f0a0427;

  public static final int alc_nav_next = 0x7f0a042b;

  public static final int alc_nav_prev = 0x7f0a042c;

  public static final int alc_note_menu_add = 0x7f0a045a;

  public static final int alc_note_menu_del = 0x7f0a045b;

  public static final int alc_note_menu_edit = 0x7f0a045c;

  public static final int alc_note_menu_share = 0x7f0a045d;

  public static final int alc_notific_cal = 0x7f0a0475;

  public static final int alc_notify_content = 0x7f0a0476;

  public static final int alc_notify_content_bottom = 0x7f0a0477;

  public static final int alc_notify_content_top = 0x7f0a0478;

  public static final int alc_ntfy = 0x7f0a0479;

  public static final int alc_ntfy_content = 0x7f0a047a;

  public static final int alc_ntfy_daily_jieqi = 0x7f0a047b;

  public static final int alc_ntfy_daily_lunar = 0x7f0a047c;

  public static final int alc_ntfy_daily_shichen = 0x7f0a047d;

  public static final int alc_ntfy_daily_weth_temp = 0x7f0a047e;

  public static final int alc_ntfy_icon = 0x7f0a047f;

  public static final int alc_ntfy_ji = 0x7f0a0480;

  public static final int alc_ntfy_ji_default = 0x7f0a0481;

  public static final int alc_ntfy_ji_label = 0x7f0a0482;

  public static final int alc_ntfy_title = 0x7f0a0483;

  public static final int alc_ntfy_yi = 0x7f0a0484;

  public static final int alc_ntfy_yi_default = 0x7f0a0485;

  public static final int alc_ntfy_yi_label = 0x7f0a0486;

  public static final int alc_ntfy_quatator = 0x7f0a0487;

  public static final int alc_ntfy_quatator_content_text = 0x7f0a0488;

  public static final int alc_ntfy_quatator_summary_text = 0x7f0a0489;

  public static final int alc_ntfy_quatator_title_text = 0x7f0a048a;

  public static final int alc_pingfen_advice = 0x7f0a048b;

  public static final int alc_pingfen_close = 0x7f0a048c;

  public static final int alc_pingfen_exit = 0x7f0a048d;

  public static final int alc_pingfen_notips = 0x7f0a048e;

  public static final int alc_pingfen_rate = 0x7f0a048f;

  public static final int alc_progress = 0x7f0a0490;

  public static final int alc_progress_bar = 0x7f0a0492;

  public static final int alc_pull_down_state_tv = 0x7f0a0493;

  public static final int alc_pull_up_image = 0x7f0a0494;

  public static final int alc_pull_up_state_tv = 0x7f0a0495;

  public static final int alc_shichen_item_text = 0x7f0a049a;

  public static final int alc_shichen_item_view = 0x7f0a049b;

  public static final int alc_shichen_layout_yangsheng = 0x7f0a049c;

  public static final int alc_shichen_text_city = 0x7f0a049d;

  public static final int alc_shichen_text_detail = 0x7f0a049e;

  public static final int alc_shichen_text_yangsheng = 0x7f0a049f;

  public static final int alc_slidemenu_about = 0x7f0a04a1;

  public static final int alc_slidemenu_settings = 0x7f0a04a2;

  public static final int alc_sub_loading_img = 0x7f0a04ae;

  public static final int alc_timepick_day = 0x7f0a04ed;

  public static final int alc_timepick_hour = 0x7f0a04ee;

  public static final int alc_timepick_item_text = 0x7f0a04ef;

  public static final int alc_timepick_minute = 0x7f0a04f0;

  public static final int alc_timepick_month = 0x7f0a04f1;

  public static final int alc_timepick_type = 0x7f0a04f2;

  public static final int alc_timepick_year = 0x7f0a04f3;

  public static final int alc_toolbar_location = 0x7f0a0519;

  public static final int alc_toolbar_weather_icon = 0x7f0a051a;

  public static final int alc_toolbar_weather_temp_tv = 0x7f0a051b;

  public static final int alc_unlock_close = 0x7f0a051c;

  public static final int alc_unlock_download = 0x7f0a051d;

  public static final int alc_unlock_unlocked = 0x7f0a051e;

  public static final int alc_weather_action_edit = 0x7f0a0546;

  public static final int alc_weather_add_layout = 0x7f0a0547;

  public static final int alc_weather_defualt_text = 0x7f0a054f;

  public static final int alc_weather_delete_image = 0x7f0a0550;

  public static final int alc_weather_layout = 0x7f0a055f;

  public static final int alc_weather_location_text = 0x7f0a0564;

  public static final int alc_weather_state_image = 0x7f0a0567;

  public static final int alc_weather_state_text = 0x7f0a0568;

  public static final int alc_weather_tem_text = 0x7f0a0569;

  public static final int alc_web_bottom_ad = 0x7f0a057a;

  public static final int alc_web_bottom_container = 0x7f0a057b;

  public static final int alc_web_container = 0x7f0a057c;

  public static final int alc_web_top_progress = 0x7f0a057d;

  public static final int alc_webview_error_view = 0x7f0a057e;

  /**
   * The alc_week_* fields are likewise ordered by name, not by weekday: fri, then alc_week_layout
   * (0x7f0a0580), then mon, sat, sun, thu, tue, wed. Between fri (0x7f0a057f) and mon (0x7f0a0582)
   * the values also skip, so neither order nor spacing can be used to step through the week.
   */
  public static final int alc_week_fri = 0x7f0a057f;

  public static final int alc_week_layout = 0x7f0a0580;

  public static final int alc_week_mon = 0x7f0a0582;

  public static final int alc_week_sat = 0x7f0a0584;

  public static final int alc_week_sun = 0x7f0a0585;

  public static final int alc_week_text = 0x7f0a0586;

  public static final int alc_week_thu = 0x7f0a0587;

  public static final int alc_week_tue = 0x7f0a0588;

  public static final int alc_week_wed = 0x7f0a0589;

  public static final int alc_weth_ad_1 = 0x7f0a058a;

  public static final int alc_weth_ad_2 = 0x7f0a058b;

  public static final int alc_weth_ad_3 = 0x7f0a058c;

  public static final int alc_weth_ad_4 = 0x7f0a058d;

  public static final int alc_weth_image_icon = 0x7f0a058f;

  public static final int alc_weth_notify_air_tv = 0x7f0a0590;

  public static final int alc_weth_notify_city = 0x7f0a0591;

  public static final int alc_weth_notify_city_name_tv = 0x7f0a0592;

  public static final int alc_weth_notify_date = 0x7f0a0593;

  public static final int alc_weth_notify_hours_tv = 0x7f0a0594;

  public static final int alc_weth_notify_lunar_tv = 0x7f0a0595;

  public static final int alc_weth_notify_temp_tv = 0x7f0a0596;

  public static final int alc_weth_notify_temp_tv_du = 0x7f0a0597;

  public static final int alc_weth_notify_wethername = 0x7f0a0598;

  public static final int alc_wether_name = 0x7f0a05a1;

  public static final int alc_widget_calendar_date = 0x7f0a05a2;

  public static final int alc_widget_calendar_lunar = 0x7f0a05d4;

  public static final int alc_widget_ji_text = 0x7f0a05d6;

  public static final int alc_widget_yi_text = 0x7f0a05e5;

  public static final int alc_yi_text = 0x7f0a05e6;

  public static final int alc_yueli_exit_cancel_btn = 0x7f0a05ea;

  public static final int alc_yueli_exit_text = 0x7f0a05eb;

  public static final int alc_yueli_exit_waive_btn = 0x7f0a05ec;

  public static final int alc_quatator_login = 0x7f0a05f2;

  public static final int alc_zeri_menu_collect = 0x7f0a060f;

  public static final int alc_zeri_menu_history = 0x7f0a0610;

  public static final int alc_zeri_menu_recover = 0x7f0a0611;

  public static final int alertTitle = 0x7f0a0620;

  public static final int aligned = 0x7f0a0622;

  public static final int allStates = 0x7f0a0624;

  public static final int allsize_textview = 0x7f0a0625;

  public static final int almanac_notify_content = 0x7f0a0636;

  public static final int almanac_notify_origin_bg = 0x7f0a0637;

  public static final int alphaView = 0x7f0a067d;

  public static final int always = 0x7f0a067e;

  public static final int alwaysAllow = 0x7f0a067f;

  public static final int alwaysDisallow = 0x7f0a0680;

  public static final int androidx_window_activity_scope = 0x7f0a0686;

  public static final int animateToEnd = 0x7f0a0689;

  public static final int animateToStart = 0x7f0a068a;

  public static final int antiClockwise = 0x7f0a068c;

  public static final int anticipate = 0x7f0a068d;

  public static final int app_video_brightness = 0x7f0a07ac;

  public static final int app_video_brightness_box = 0x7f0a07ad;

  public static final int app_video_brightness_icon = 0x7f0a07ae;

  public static final int appsize_textview = 0x7f0a07b3;

  public static final int arc = 0x7f0a07b5;

  public static final int asConfigured = 0x7f0a07b6;

  public static final int async = 0x7f0a07bb;

  public static final int attachPopupContainer = 0x7f0a07bc;

  public static final int auto = 0x7f0a07c2;

  public static final int autoComplete = 0x7f0a07c3;

  public static final int autoCompleteToEnd = 0x7f0a07c4;

  public static final int autoCompleteToStart = 0x7f0a07c5;

  public static final int auto_track_tag_view_activity = 0x7f0a07c6;

  public static final int auto_track_tag_view_fragment_custom_title = 0x7f0a07c7;

  public static final int auto_track_tag_view_fragment_name = 0x7f0a07c8;

  public static final int auto_track_tag_view_id = 0x7f0a07c9;

  public static final int auto_track_tag_view_ignored = 0x7f0a07ca;

  public static final int auto_track_tag_view_name = 0x7f0a07cb;

  public static final int auto_track_tag_view_onclick_timestamp = 0x7f0a07cc;

  public static final int auto_track_tag_view_properties = 0x7f0a07cd;

  public static final int avAnimal = 0x7f0a07ce;

  public static final int axisRelative = 0x7f0a07cf;

  public static final int back = 0x7f0a07d0;

  public static final int back_tiny = 0x7f0a07d3;

  public static final int backgroundColor = 0x7f0a07d5;

  public static final int banner = 0x7f0a07d6;

  public static final int bannerContainer = 0x7f0a07d7;

  public static final int banner_data_key = 0x7f0a07d8;

  public static final int banner_pos_key = 0x7f0a07d9;

  public static final int barrier = 0x7f0a07da;

  public static final int barrierButton = 0x7f0a07dc;

  public static final int base_adapter_ll = 0x7f0a07de;

  public static final int base_adapter_ll_error = 0x7f0a07df;

  public static final int base_adapter_ll_finish = 0x7f0a07e0;

  public static final int base_adapter_ll_loading = 0x7f0a07e1;

  public static final int base_adapter_pb = 0x7f0a07e2;

  public static final int base_adapter_tv_error = 0x7f0a07e3;

  public static final int base_adapter_tv_finish = 0x7f0a07e4;

  public static final int base_adapter_tv_loading = 0x7f0a07e5;

  public static final int base_container = 0x7f0a07e6;

  public static final int baseline = 0x7f0a07e9;

  public static final int beginning = 0x7f0a07ed;

  public static final int behind = 0x7f0a07ee;

  public static final int below = 0x7f0a087a;

  public static final int bestChoice = 0x7f0a087b;

  public static final int blockContent = 0x7f0a088b;

  public static final int blocking = 0x7f0a08ee;

  public static final int bold = 0x7f0a08f0;

  public static final int both = 0x7f0a08f1;

  public static final int bottom = 0x7f0a08f2;

  public static final int bottomPopupContainer = 0x7f0a08f8;

  public static final int bottomToTop = 0x7f0a08fb;

  public static final int bottom_line = 0x7f0a08fe;

  public static final int bottom_nar_bar = 0x7f0a08ff;

  public static final int bottom_progressbar = 0x7f0a0900;

  public static final int bounce = 0x7f0a0906;

  public static final int btnBegin = 0x7f0a091a;

  public static final int btnCancel = 0x7f0a0923;

  public static final int btnCheck = 0x7f0a0927;

  public static final int btnComment = 0x7f0a092c;

  public static final int btnConfirm = 0x7f0a092e;

  public static final int btnDaPai = 0x7f0a0931;

  public static final int btnFinish = 0x7f0a093e;

  public static final int btnLunar = 0x7f0a094f;

  public static final int btnMaJiang = 0x7f0a0950;

  public static final int btnMore = 0x7f0a0956;

  public static final int btnNext = 0x7f0a0959;

  public static final int btnOk = 0x7f0a095f;

  public static final int btnReGet = 0x7f0a096c;

  public static final int btnService = 0x7f0a0978;

  public static final int btnSolar = 0x7f0a097c;

  public static final int btnToday = 0x7f0a0986;

  public static final int btn_cancel = 0x7f0a099c;

  public static final int btn_colse = 0x7f0a099d;

  public static final int btn_commit = 0x7f0a099e;

  public static final int btn_goNewlingji = 0x7f0a09a1;

  public static final int btn_logout = 0x7f0a09a6;

  public static final int btn_ok = 0x7f0a09a9;

  public static final int bubbleContainer = 0x7f0a09ac;

  public static final int buttonPanel = 0x7f0a09ad;

  public static final int button_add = 0x7f0a09ae;

  public static final int button_container = 0x7f0a09af;

  public static final int button_sub = 0x7f0a09b0;

  public static final int calendarBox = 0x7f0a09bb;

  public static final int calendarDay = 0x7f0a09bc;

  public static final int calendarFestivalOrLunar = 0x7f0a09bd;

  public static final int calendarFoot = 0x7f0a09be;

  public static final int calendarFootBox = 0x7f0a09bf;

  public static final int calendarFootDate = 0x7f0a09c0;

  public static final int calendarFootFestival = 0x7f0a09c1;

  public static final int calendarFootFestivalBox = 0x7f0a09c2;

  public static final int calendarFootFestivalTitle = 0x7f0a09c3;

  public static final int calendarFootLunarTitle = 0x7f0a09c4;

  /**
   * calendarFootSolaTerms (0x7f0a09c5) and calendarFootSolarTerms (0x7f0a09c6) differ by one
   * letter. They hold adjacent but different values, so a typo between the two still compiles and
   * points at the other ID.
   */
  public static final int calendarFootSolaTerms = 0x7f0a09c5;

  public static final int calendarFootSolarTerms = 0x7f0a09c6;

  public static final int calendarFootSolarTermsBox = 0x7f0a09c7;

  public static final int calendarHead = 0x7f0a09c8;

  public static final int calendarHeadBackToTodayTv = 0x7f0a09c9;

  public static final int calendarHeadFestival = 0x7f0a09ca;

  public static final int calendarHeadLine = 0x7f0a09cb;

  public static final int calendarHeadTime = 0x7f0a09cc;

  public static final int calendarHolidayStatus = 0x7f0a09cd;

  public static final int calendarLineFive = 0x7f0a09ce;

  public static final int calendarLineFour = 0x7f0a09cf;

  public static final int calendarLineOne = 0x7f0a09d0;

  public static final int calendarLineSix = 0x7f0a09d1;

  public static final int calendarLineThree = 0x7f0a09d2;

  public static final int calendarLineTwo = 0x7f0a09d3;

  public static final int calendarMonthNext = 0x7f0a09d4;

  public static final int calendarMonthPre = 0x7f0a09d5;

  public static final int calendarMonthTextTv = 0x7f0a09d6;

  public static final int calendarWeekBar = 0x7f0a09d8;

  public static final int calendarYearNext = 0x7f0a09d9;

  public static final int calendarYearPre = 0x7f0a09da;

  public static final int calendarYearTextTv = 0x7f0a09db;

  public static final int callMeasure = 0x7f0a09e5;

  public static final int canDragLayout = 0x7f0a09e9;

  public static final int cancel = 0x7f0a09eb;

  public static final int cancel_action = 0x7f0a09ec;

  public static final int cancel_bg = 0x7f0a09ed;

  public static final int cancel_button = 0x7f0a09ee;

  public static final int cancel_imageview = 0x7f0a09ef;

  public static final int carryVelocity = 0x7f0a09f3;

  public static final int cbLoopViewPager = 0x7f0a09f4;

  public static final int cb_item_tag = 0x7f0a09f7;

  public static final int cb_original = 0x7f0a09f8;

  public static final int cbd_home_ft = 0x7f0a09fc;

  public static final int cbgWishBirthday = 0x7f0a09fd;

  public static final int cbgWishContainer = 0x7f0a09fe;

  public static final int cbgWishContent = 0x7f0a09ff;

  public static final int cbgWishContentLength = 0x7f0a0a00;

  public static final int cbgWishLineLeft = 0x7f0a0a01;

  public static final int cbgWishLineRight = 0x7f0a0a02;

  public static final int cbgWishName = 0x7f0a0a03;

  public static final int cbgWishOk = 0x7f0a0a04;

  public static final int cbgWishTip1 = 0x7f0a0a05;

  public static final int cbgWishTip2 = 0x7f0a0a06;

  public static final int cbgWishTip3 = 0x7f0a0a07;

  public static final int cbgWishTip4 = 0x7f0a0a08;

  public static final int cbgWishTitle = 0x7f0a0a09;

  public static final int cbg_async_number_count_tv = 0x7f0a0a0a;

  public static final int cbg_back_btn = 0x7f0a0a0b;

  public static final int cbg_dialog_cancel = 0x7f0a0a0c;

  public static final int cbg_dialog_ok = 0x7f0a0a0d;

  public static final int cbg_goods_base_rv = 0x7f0a0a0e;

  public static final int cbg_goods_gongfeng_intro_tv = 0x7f0a0a0f;

  public static final int cbg_goods_type_rv = 0x7f0a0a10;

  public static final int cbg_goods_type_title = 0x7f0a0a11;

  public static final int cbg_goods_yuanzhu_daxian = 0x7f0a0a12;

  public static final int cbg_goods_yuanzhu_name = 0x7f0a0a13;

  public static final int cbg_highlight_title = 0x7f0a0a14;

  public static final int cbg_item_box_centre = 0x7f0a0a15;

  public static final int cbg_item_box_left = 0x7f0a0a16;

  public static final int cbg_item_box_name_center = 0x7f0a0a17;

  public static final int cbg_item_box_name_center_hot_tag = 0x7f0a0a18;

  public static final int cbg_item_box_name_center_tag = 0x7f0a0a19;

  public static final int cbg_item_box_name_left = 0x7f0a0a1a;

  public static final int cbg_item_box_name_left_hot_tag = 0x7f0a0a1b;

  public static final int cbg_item_box_name_left_tag = 0x7f0a0a1c;

  public static final int cbg_item_box_name_right = 0x7f0a0a1d;

  public static final int cbg_item_box_name_right_hot_tag = 0x7f0a0a1e;

  public static final int cbg_item_box_name_right_tag = 0x7f0a0a1f;

  public static final int cbg_item_box_right = 0x7f0a0a20;

  public static final int cbg_item_good_name = 0x7f0a0a21;

  public static final int cbg_item_goods_img = 0x7f0a0a22;

  public static final int cbg_item_lightview = 0x7f0a0a23;

  public static final int cbg_item_qing_centre_text = 0x7f0a0a24;

  public static final int cbg_item_qing_left_text = 0x7f0a0a25;

  public static final int cbg_item_qing_right_text = 0x7f0a0a26;

  public static final int cbg_login_cancel = 0x7f0a0a27;

  public static final int cbg_login_ok = 0x7f0a0a28;

  public static final int cbg_mygoods_daojia_btn = 0x7f0a0a29;

  public static final int cbg_mygoods_gongfeng_btn = 0x7f0a0a2a;

  public static final int cbg_mygoods_gotobuy_btn = 0x7f0a0a2b;

  public static final int cbg_mygoods_lookat_btn = 0x7f0a0a2c;

  public static final int cbg_mygoods_newbuy_btn = 0x7f0a0a2d;

  public static final int cbg_mygoods_outtime_tv = 0x7f0a0a2e;

  public static final int cbg_mygoods_rebuy_btn = 0x7f0a0a2f;

  public static final int cbg_mygoods_rv = 0x7f0a0a30;

  public static final int cbg_new_buy = 0x7f0a0a31;

  public static final int cbg_order_linearlayout = 0x7f0a0a32;

  public static final int cbg_result_lookat_btn = 0x7f0a0a33;

  public static final int cbg_result_sp_img = 0x7f0a0a34;

  public static final int cbg_result_tip_tv = 0x7f0a0a35;

  public static final int cbg_result_tuijian_tip_tv = 0x7f0a0a36;

  public static final int cbg_shengpin_shiwu_price_tv = 0x7f0a0a37;

  public static final int cbg_sp_container_ll = 0x7f0a0a38;

  public static final int cbg_sp_dot_layout = 0x7f0a0a39;

  public static final int cbg_sp_has_gongqing_day_tv = 0x7f0a0a3a;

  public static final int cbg_sp_item_flow = 0x7f0a0a3b;

  public static final int cbg_sp_item_preoption = 0x7f0a0a3c;

  public static final int cbg_sp_item_spview = 0x7f0a0a3d;

  public static final int cbg_sp_item_top_text = 0x7f0a0a3e;

  public static final int cbg_sp_left_gongqing_day_tv = 0x7f0a0a3f;

  public static final int cbg_sp_operation = 0x7f0a0a40;

  public static final int cbg_sp_operation_item_bottom_gongqindaojia = 0x7f0a0a41;

  public static final int cbg_sp_operation_item_bottom_jixugoumai = 0x7f0a0a42;

  public static final int cbg_sp_operation_item_bottom_status_image = 0x7f0a0a43;

  public static final int cbg_sp_operation_item_gongfengto_qifutai_btn = 0x7f0a0a44;

  public static final int cbg_sp_qing_number = 0x7f0a0a45;

  public static final int cbg_sp_scrollView = 0x7f0a0a46;

  public static final int cbg_sure_ok = 0x7f0a0a47;

  public static final int cbg_taocan_buy_btn = 0x7f0a0a48;

  public static final int cbg_taocan_choose_rv = 0x7f0a0a49;

  public static final int cbg_taocan_close_btn = 0x7f0a0a4a;

  public static final int cbg_taocan_gongqingdaojia_layout = 0x7f0a0a4b;

  public static final int cbg_top_right = 0x7f0a0a4c;

  public static final int cbg_top_title = 0x7f0a0a4d;

  public static final int cbg_tuijian_shengpin_rv = 0x7f0a0a4e;

  public static final int cbg_tuijian_sp_img = 0x7f0a0a4f;

  public static final int cbg_tuijian_title_tv = 0x7f0a0a50;

  public static final int cbg_user_wishcontent = 0x7f0a0a51;

  public static final int cbg_user_wishcontent_tv = 0x7f0a0a52;

  public static final int cbg_wall_save = 0x7f0a0a53;

  public static final int cbg_wall_spview = 0x7f0a0a54;

  public static final int cbg_wallpaper_layout = 0x7f0a0a55;

  public static final int center = 0x7f0a0a56;

  public static final int centerCrop = 0x7f0a0a59;

  public static final int centerEnd = 0x7f0a0a5a;

  public static final int centerInside = 0x7f0a0a5b;

  public static final int centerPopupContainer = 0x7f0a0a5c;

  public static final int centerStart = 0x7f0a0a5d;

  public static final int center_horizontal = 0x7f0a0a60;

  public static final int center_layout = 0x7f0a0a61;

  public static final int center_vertical = 0x7f0a0a62;

  public static final int chain = 0x7f0a0a64;

  public static final int chain2 = 0x7f0a0a65;

  public static final int checkBox1 = 0x7f0a0a6b;

  public static final int check_view = 0x7f0a0a73;

  public static final int checkbox = 0x7f0a0a74;

  public static final int checked = 0x7f0a0a76;

  public static final int chronometer = 0x7f0a0a77;

  public static final int circle = 0x7f0a0a78;

  public static final int circle_center = 0x7f0a0a79;

  public static final int clCaiShen = 0x7f0a0a7d;

  public static final int clCompass = 0x7f0a0a81;

  public static final int clContainer = 0x7f0a0a82;

  public static final int clContent = 0x7f0a0a83;

  public static final int clLeft = 0x7f0a0a8e;

  public static final int clReward1 = 0x7f0a0a97;

  public static final int clReward2 = 0x7f0a0a98;

  public static final int clRight = 0x7f0a0a99;

  public static final int clear_text = 0x7f0a0aa5;

  public static final int clickRemove = 0x7f0a0aa6;

  public static final int clockwise = 0x7f0a0aa9;

  public static final int close = 0x7f0a0aaa;

  public static final int close_button = 0x7f0a0aab;

  public static final int closest = 0x7f0a0aad;

  public static final int collapseActionView = 0x7f0a0aaf;

  public static final int color = 0x7f0a0ab0;

  public static final int colorPicker = 0x7f0a0ab1;

  public static final int column = 0x7f0a0ab2;

  public static final int column_reverse = 0x7f0a0ab8;

  public static final int com_velviria_frame_container = 0x7f0a0ab9;

  public static final int com_velviria_pay_button = 0x7f0a0aba;

  public static final int com_velviria_pay_button_retry = 0x7f0a0abb;

  public static final int com_velviria_pay_choice_listview = 0x7f0a0abc;

  public static final int com_velviria_pay_coupon_title = 0x7f0a0abd;

  public static final int com_velviria_pay_duct_debug_info = 0x7f0a0abe;

  public static final int com_velviria_pay_duct_money = 0x7f0a0abf;

  public static final int com_velviria_pay_duct_money_layout = 0x7f0a0ac0;

  public static final int com_velviria_pay_duct_money_layout2 = 0x7f0a0ac1;

  public static final int com_velviria_pay_duct_name = 0x7f0a0ac2;

  public static final int com_velviria_pay_duct_number = 0x7f0a0ac3;

  public static final int com_velviria_pay_load_layout = 0x7f0a0ac4;

  public static final int com_velviria_pay_mode_description = 0x7f0a0ac5;

  public static final int com_velviria_pay_mode_icon_img = 0x7f0a0ac6;

  public static final int com_velviria_pay_mode_name = 0x7f0a0ac7;

  public static final int com_velviria_pay_mode_rbtn = 0x7f0a0ac8;

  public static final int com_velviria_pay_mode_recommend = 0x7f0a0ac9;

  public static final int com_velviria_pay_one_layout = 0x7f0a0aca;

  public static final int com_velviria_pay_prize_layout = 0x7f0a0acb;

  public static final int com_velviria_pay_pro_detail = 0x7f0a0acc;

  public static final int com_velviria_pay_suc_layout = 0x7f0a0acd;

  public static final int com_velviria_pay_suc_pro_name = 0x7f0a0ace;

  public static final int com_velviria_pay_tv_count_time = 0x7f0a0acf;

  public static final int com_velviria_pay_tv_coupon_price = 0x7f0a0ad0;

  public static final int com_velviria_pay_tv_final_price = 0x7f0a0ad1;

  public static final int com_velviria_pay_tv_original_price = 0x7f0a0ad2;

  public static final int com_velviria_pay_tv_time_limit_price = 0x7f0a0ad3;

  public static final int com_velviria_pay_tv_time_tip = 0x7f0a0ad4;

  public static final int com_velviria_prize_button = 0x7f0a0ad5;

  public static final int compassView = 0x7f0a0ad9;

  public static final int compress = 0x7f0a0ae4;

  public static final int confirmAlertTv = 0x7f0a0ae5;

  public static final int confirmCancelBtn = 0x7f0a0ae6;

  public static final int confirmOkBtn = 0x7f0a0ae7;

  public static final int confirm_button = 0x7f0a0ae8;

  public static final int constraint = 0x7f0a0aeb;

  public static final int container = 0x7f0a0aed;

  public static final int content = 0x7f0a0aee;

  public static final int contentPanel = 0x7f0a0aef;

  public static final int content_layout = 0x7f0a0af2;

  public static final int content_textview = 0x7f0a0af3;

  public static final int content_title = 0x7f0a0af4;

  public static final int content_view = 0x7f0a0af5;

  public static final int contiguous = 0x7f0a0af6;

  public static final int continuousVelocity = 0x7f0a0af7;

  public static final int coordinator = 0x7f0a0af8;

  public static final int cos = 0x7f0a0afa;

  public static final int counterclockwise = 0x7f0a0afc;

  public static final int couponView = 0x7f0a0afd;

  public static final int cradle = 0x7f0a0b01;

  public static final int current = 0x7f0a0b03;

  public static final int currentState = 0x7f0a0b04;

  public static final int custom = 0x7f0a0b0b;

  public static final int customPanel = 0x7f0a0b0c;

  public static final int cut = 0x7f0a0b0d;

  public static final int dade_close = 0x7f0a0b0f;

  public static final int dade_imageview = 0x7f0a0b10;

  public static final int daohang = 0x7f0a0b11;

  public static final int dapaiContaner = 0x7f0a0b12;

  public static final int dark = 0x7f0a0b13;

  public static final int dataBinding = 0x7f0a0b16;

  public static final int datePicker = 0x7f0a0b19;

  public static final int date_picker_actions = 0x7f0a0b1c;

  public static final int date_text = 0x7f0a0b1d;

  public static final int day = 0x7f0a0b1e;

  public static final int decelerate = 0x7f0a0b24;

  public static final int decelerateAndComplete = 0x7f0a0b25;

  public static final int decor_content_parent = 0x7f0a0b26;

  public static final int defaultActionBar = 0x7f0a0b27;

  public static final int defaultTab = 0x7f0a0b28;

  public static final int defaultToolbar = 0x7f0a0b29;

  public static final int default_activity_button = 0x7f0a0b2a;

  public static final int deltaRelative = 0x7f0a0b2e;

  public static final int design_bottom_sheet = 0x7f0a0b35;

  public static final int design_menu_item_action_area = 0x7f0a0b36;

  public static final int design_menu_item_action_area_stub = 0x7f0a0b37;

  public static final int design_menu_item_text = 0x7f0a0b38;

  public static final int design_navigation_view = 0x7f0a0b39;

  public static final int diagrams_layout = 0x7f0a0b41;

  public static final int dialog_button = 0x7f0a0b45;

  public static final int dialog_checkbox = 0x7f0a0b46;

  public static final int dialog_message_text = 0x7f0a0b47;

  public static final int disableHome = 0x7f0a0b4c;

  public static final int disjoint = 0x7f0a0b50;

  public static final int divider = 0x7f0a0b53;

  public static final int dividerBtn = 0x7f0a0b5c;

  public static final int done = 0x7f0a0b6e;

  public static final int downloadProgressText = 0x7f0a0b73;

  public static final int download_info_progress = 0x7f0a0b7b;

  public static final int download_install_textview = 0x7f0a0b7c;

  public static final int dragAnticlockwise = 0x7f0a0b7f;

  public static final int dragClockwise = 0x7f0a0b80;

  public static final int dragDown = 0x7f0a0b81;

  public static final int dragEnd = 0x7f0a0b82;

  public static final int dragLeft = 0x7f0a0b84;

  public static final int dragRight = 0x7f0a0b85;

  public static final int dragStart = 0x7f0a0b86;

  public static final int dragUp = 0x7f0a0b87;

  public static final int drawerContentContainer = 0x7f0a0b8c;

  public static final int drawerLayout = 0x7f0a0b8d;

  public static final int dropdown_menu = 0x7f0a0b8e;

  public static final int duration_image_tip = 0x7f0a0b90;

  public static final int duration_progressbar = 0x7f0a0b91;

  public static final int easeIn = 0x7f0a0b92;

  public static final int easeInOut = 0x7f0a0b93;

  public static final int easeOut = 0x7f0a0b94;

  public static final int east = 0x7f0a0b95;

  public static final int edge_flag_all = 0x7f0a0b97;

  public static final int edge_flag_bottom = 0x7f0a0b98;

  public static final int edge_flag_left = 0x7f0a0b99;

  public static final int edge_flag_right = 0x7f0a0b9a;

  public static final int edit_query = 0x7f0a0b9b;

  public static final int edit_text_id = 0x7f0a0b9c;

  public static final int edt_beizhu = 0x7f0a0b9d;

  public static final int edt_phone = 0x7f0a0b9e;

  public static final int elastic = 0x7f0a0b9f;

  public static final int embed = 0x7f0a0ba0;

  /**
   * emptyView (0x7f0a0ba1) and empty_view (0x7f0a0ba3) are two constants whose names differ only
   * in style. The same holds for errorView and error_view (0x7f0a0bac and 0x7f0a0bae) and for
   * errorRetryView and error_retry_view (0x7f0a0bab and 0x7f0a0bad). Each is a separate value, and
   * one cannot stand in for its look-alike.
   */
  public static final int emptyView = 0x7f0a0ba1;

  public static final int empty_retry_view = 0x7f0a0ba2;

  public static final int empty_view = 0x7f0a0ba3;

  public static final int enable_service_text = 0x7f0a0ba4;

  public static final int end = 0x7f0a0ba5;

  public static final int endToStart = 0x7f0a0ba7;

  public static final int end_padder = 0x7f0a0ba8;

  public static final int errorRetryView = 0x7f0a0bab;

  public static final int errorView = 0x7f0a0bac;

  public static final int error_retry_view = 0x7f0a0bad;

  public static final int error_view = 0x7f0a0bae;

  public static final int et_input = 0x7f0a0bbd;

  public static final int expand_activities_button = 0x7f0a0bbf;

  public static final int expanded_menu = 0x7f0a0bc0;

  public static final int fade = 0x7f0a0bc1;

  public static final int fast = 0x7f0a0bc2;

  public static final int fastest = 0x7f0a0bc5;

  public static final int fill = 0x7f0a0bc7;

  public static final int filled = 0x7f0a0bca;

  public static final int first_image = 0x7f0a0bcc;

  public static final int fitCenter = 0x7f0a0bcd;

  public static final int fitEnd = 0x7f0a0bce;

  public static final int fitStart = 0x7f0a0bcf;

  public static final int fitXY = 0x7f0a0bd1;

  public static final int fixed = 0x7f0a0bd2;

  public static final int flContent = 0x7f0a0bd7;

  public static final int flRoot = 0x7f0a0bdd;

  public static final int fl_content = 0x7f0a0be6;

  public static final int flex_end = 0x7f0a0bf1;

  public static final int flex_start = 0x7f0a0bf2;

  public static final int flingRemove = 0x7f0a0bf3;

  public static final int flip = 0x7f0a0bf4;

  public static final int flipper = 0x7f0a0bf5;

  public static final int floating = 0x7f0a0bf6;

  public static final int folder_list = 0x7f0a0bfa;

  public static final int forever = 0x7f0a0bff;

  public static final int fragment_container = 0x7f0a0c01;

  public static final int fragment_container_view_tag = 0x7f0a0c02;

  public static final int frameLayout = 0x7f0a0c04;

  public static final int frame_layout1 = 0x7f0a0c06;

  public static final int frame_layout2 = 0x7f0a0c07;

  public static final int front = 0x7f0a0c08;

  public static final int frost = 0x7f0a0c09;

  public static final int fslp_alert_img = 0x7f0a0c0a;

  public static final int fslp_alert_parent = 0x7f0a0c0b;

  public static final int fslp_close_alert = 0x7f0a0c0e;

  public static final int fslp_kysp_content_tv = 0x7f0a0c19;

  public static final int fslp_kysp_once_go = 0x7f0a0c1a;

  public static final int fslp_kysp_pic_iv = 0x7f0a0c1b;

  public static final int fslp_kysp_title_tv = 0x7f0a0c1c;

  public static final int fu_bg = 0x7f0a0c2c;

  public static final int fullPopupContainer = 0x7f0a0c30;

  public static final int full_id = 0x7f0a0c31;

  public static final int fullscreen = 0x7f0a0c32;

  public static final int fullscreen_header = 0x7f0a0c34;

  public static final int fyMyDalroZaRecyclerView = 0x7f0a0c37;

  public static final int fy_dade_choice_title_view = 0x7f0a0c38;

  public static final int fy_dadefuyun_item_box_centre = 0x7f0a0c39;

  public static final int fy_dadefuyun_item_box_left = 0x7f0a0c3a;

  public static final int fy_dadefuyun_item_box_name_centre = 0x7f0a0c3b;

  public static final int fy_dadefuyun_item_box_name_left = 0x7f0a0c3c;

  public static final int fy_dadefuyun_item_box_name_right = 0x7f0a0c3d;

  public static final int fy_dadefuyun_item_box_right = 0x7f0a0c3e;

  public static final int fy_dadefuyun_item_qing_centre_text = 0x7f0a0c3f;

  public static final int fy_dadefuyun_item_qing_left_text = 0x7f0a0c40;

  public static final int fy_dadefuyun_item_qing_right_text = 0x7f0a0c41;

  public static final int fy_dadefuyun_listview = 0x7f0a0c42;

  public static final int fy_dadefuyun_marks_centre = 0x7f0a0c43;

  public static final int fy_dadefuyun_marks_left = 0x7f0a0c44;

  public static final int fy_dadefuyun_marks_right = 0x7f0a0c45;

  public static final int fy_dadefuyun_top = 0x7f0a0c46;

  public static final int fy_dadefuyun_xianmain_center = 0x7f0a0c47;

  public static final int fy_dadefuyun_xianmain_left = 0x7f0a0c48;

  public static final int fy_dadefuyun_xianmain_right = 0x7f0a0c49;

  public static final int fy_dialog_about_content = 0x7f0a0c4a;

  public static final int fy_dialog_gongxiao_message = 0x7f0a0c4b;

  public static final int fy_dialog_tuijian_cancel = 0x7f0a0c4c;

  public static final int fy_dialog_tuijian_content = 0x7f0a0c4d;

  public static final int fy_dialog_tuijian_desc1 = 0x7f0a0c4e;

  public static final int fy_dialog_tuijian_desc2 = 0x7f0a0c4f;

  public static final int fy_dialog_tuijian_funame1 = 0x7f0a0c50;

  public static final int fy_dialog_tuijian_funame2 = 0x7f0a0c51;

  public static final int fy_dialog_tuijian_icon = 0x7f0a0c52;

  public static final int fy_dialog_tuijian_item1 = 0x7f0a0c53;

  public static final int fy_dialog_tuijian_item2 = 0x7f0a0c54;

  public static final int fy_dialog_tuijian_link = 0x7f0a0c55;

  public static final int fy_dialog_tuijian_qing1 = 0x7f0a0c56;

  public static final int fy_dialog_tuijian_qing2 = 0x7f0a0c57;

  public static final int fy_dialog_tuijian_subtitle = 0x7f0a0c58;

  public static final int fy_dialog_tuijian_title = 0x7f0a0c59;

  public static final int fy_fu_buy_and_buy = 0x7f0a0c5a;

  public static final int fy_fu_container_ll = 0x7f0a0c5b;

  public static final int fy_fu_dialog_count_cancel = 0x7f0a0c5c;

  public static final int fy_fu_dialog_count_mistake = 0x7f0a0c5d;

  public static final int fy_fu_dialog_count_ok = 0x7f0a0c5e;

  public static final int fy_fu_dialog_count_other = 0x7f0a0c5f;

  public static final int fy_fu_dialog_count_price = 0x7f0a0c60;

  public static final int fy_fu_dialog_count_soft = 0x7f0a0c61;

  public static final int fy_fu_dialog_lunarpicker = 0x7f0a0c62;

  public static final int fy_fu_dialog_picker_confirm = 0x7f0a0c63;

  public static final int fy_fu_dialog_picker_lunar = 0x7f0a0c64;

  public static final int fy_fu_dialog_picker_solar = 0x7f0a0c65;

  public static final int fy_fu_dot_layout = 0x7f0a0c66;

  public static final int fy_fu_item_bcklight = 0x7f0a0c67;

  public static final int fy_fu_item_end_btn = 0x7f0a0c68;

  public static final int fy_fu_item_flow = 0x7f0a0c69;

  public static final int fy_fu_item_fuview = 0x7f0a0c6a;

  public static final int fy_fu_item_preoption = 0x7f0a0c6b;

  public static final int fy_fu_item_top_image = 0x7f0a0c6c;

  public static final int fy_fu_item_top_text = 0x7f0a0c6d;

  public static final int fy_fu_my_dalroza_title_view = 0x7f0a0c6e;

  public static final int fy_fu_my_top_extra_menu = 0x7f0a0c6f;

  public static final int fy_fu_operation = 0x7f0a0c70;

  public static final int fy_fu_operation_item_bottom_comment_text = 0x7f0a0c71;

  public static final int fy_fu_operation_item_bottom_name_text = 0x7f0a0c72;

  public static final int fy_fu_operation_item_bottom_status_image = 0x7f0a0c73;

  public static final int fy_fu_qianming_edit_addr = 0x7f0a0c74;

  public static final int fy_fu_qianming_edit_name = 0x7f0a0c75;

  public static final int fy_fu_qianming_edit_wish = 0x7f0a0c76;

  public static final int fy_fu_qianming_label_addr = 0x7f0a0c77;

  public static final int fy_fu_qianming_label_name = 0x7f0a0c78;

  public static final int fy_fu_qianming_label_time = 0x7f0a0c79;

  public static final int fy_fu_qianming_label_wish = 0x7f0a0c7a;

  public static final int fy_fu_qianming_text_time = 0x7f0a0c7b;

  public static final int fy_fu_qianming_wish_tip = 0x7f0a0c7c;

  public static final int fy_fu_qing_number = 0x7f0a0c7d;

  public static final int fy_fu_scrollView = 0x7f0a0c7e;

  public static final int fy_huafu_button = 0x7f0a0c7f;

  public static final int fy_huafu_container = 0x7f0a0c80;

  public static final int fy_huafu_fire = 0x7f0a0c81;

  public static final int fy_huafu_fo = 0x7f0a0c82;

  public static final int fy_huafu_fo_des_detail = 0x7f0a0c83;

  public static final int fy_huafu_fo_des_image = 0x7f0a0c84;

  public static final int fy_huafu_fo_des_name = 0x7f0a0c85;

  public static final int fy_huafu_fo_describe_close = 0x7f0a0c86;

  public static final int fy_huafu_fu_container = 0x7f0a0c87;

  /**
   * The fy_huafu_gongde_* suffixes sort as text, so _100 (0x7f0a0c88) comes first and _8
   * (0x7f0a0c8d) last. The numeric part of the name is not reflected in the value order.
   */
  public static final int fy_huafu_gongde_100 = 0x7f0a0c88;

  public static final int fy_huafu_gongde_18 = 0x7f0a0c89;

  public static final int fy_huafu_gongde_28 = 0x7f0a0c8a;

  public static final int fy_huafu_gongde_38 = 0x7f0a0c8b;

  public static final int fy_huafu_gongde_50 = 0x7f0a0c8c;

  public static final int fy_huafu_gongde_8 = 0x7f0a0c8d;

  public static final int fy_huafu_gongde_bottom = 0x7f0a0c8e;

  public static final int fy_huafu_gongde_close = 0x7f0a0c8f;

  public static final int fy_huafu_gongde_commit = 0x7f0a0c90;

  public static final int fy_huafu_gongde_top = 0x7f0a0c91;

  public static final int fy_huafu_ll_dialog_close = 0x7f0a0c92;

  public static final int fy_huafu_success = 0x7f0a0c93;

  public static final int fy_huafu_success_view1 = 0x7f0a0c94;

  public static final int fy_huafu_success_view2 = 0x7f0a0c95;

  public static final int fy_huafu_success_view3 = 0x7f0a0c96;

  public static final int fy_huafu_title_view = 0x7f0a0c97;

  public static final int fy_huafu_verify_dialog_continue = 0x7f0a0c98;

  public static final int fy_huafu_verify_dialog_message = 0x7f0a0c99;

  public static final int fy_huafu_verify_dialog_title = 0x7f0a0c9a;

  public static final int fy_huafu_verify_dialog_write = 0x7f0a0c9b;

  public static final int fy_info_tip_iv = 0x7f0a0c9c;

  public static final int fy_intro_indicator = 0x7f0a0c9d;

  public static final int fy_intro_items_btn = 0x7f0a0c9e;

  public static final int fy_intro_items_image = 0x7f0a0c9f;

  public static final int fy_intro_viewpager = 0x7f0a0ca0;

  public static final int fy_localpush_notify_text = 0x7f0a0ca1;

  public static final int fy_main_dilaog_setting_push = 0x7f0a0ca2;

  public static final int fy_main_setting_about = 0x7f0a0ca3;

  public static final int fy_main_setting_talvavan = 0x7f0a0ca4;

  public static final int fy_main_setting_rate = 0x7f0a0ca5;

  public static final int fy_my_dalroza_box = 0x7f0a0ca6;

  public static final int fy_my_dalroza_date = 0x7f0a0ca7;

  public static final int fy_my_dalroza_guoqi = 0x7f0a0ca8;

  public static final int fy_my_dalroza_huafu = 0x7f0a0ca9;

  public static final int fy_my_dalroza_labelName = 0x7f0a0caa;

  public static final int fy_my_dalroza_name = 0x7f0a0cab;

  public static final int fy_my_dalroza_non_image = 0x7f0a0cac;

  public static final int fy_my_dalroza_non_qing = 0x7f0a0cad;

  public static final int fy_my_dalroza_redpoint = 0x7f0a0cae;

  public static final int fy_my_dalroza_status = 0x7f0a0caf;

  public static final int fy_my_dalroza_tips = 0x7f0a0cb0;

  public static final int fy_my_dalroza_wish = 0x7f0a0cb1;

  public static final int fy_test_id = 0x7f0a0cb2;

  public static final int fy_top_back_image = 0x7f0a0cb3;

  public static final int fy_top_layout = 0x7f0a0cb4;

  public static final int fy_top_left_image = 0x7f0a0cb5;

  public static final int fy_top_menu_image = 0x7f0a0cb6;

  public static final int fy_top_title_text = 0x7f0a0cb7;

  public static final int g_alertdialog_content_layout = 0x7f0a0cb8;

  public static final int g_alertdialog_left_btn = 0x7f0a0cb9;

  public static final int g_alertdialog_message_text = 0x7f0a0cba;

  public static final int g_alertdialog_neutral_btn = 0x7f0a0cbb;

  public static final int g_alertdialog_right_btn = 0x7f0a0cbc;

  public static final int g_alertdialog_title_text = 0x7f0a0cbd;

  public static final int gbvGold = 0x7f0a0cbe;

  public static final int getui_big_bigtext_defaultView = 0x7f0a0cc0;

  public static final int getui_big_bigview_defaultView = 0x7f0a0cc1;

  public static final int getui_big_defaultView = 0x7f0a0cc2;

  public static final int getui_big_default_Content = 0x7f0a0cc3;

  public static final int getui_big_imageView_headsup = 0x7f0a0cc4;

  public static final int getui_big_imageView_headsup2 = 0x7f0a0cc5;

  public static final int getui_big_notification = 0x7f0a0cc6;

  public static final int getui_big_notification_content = 0x7f0a0cc7;

  public static final int getui_big_notification_date = 0x7f0a0cc8;

  public static final int getui_big_notification_icon = 0x7f0a0cc9;

  public static final int getui_big_notification_icon2 = 0x7f0a0cca;

  public static final int getui_big_notification_title = 0x7f0a0ccb;

  public static final int getui_big_notification_title_center = 0x7f0a0ccc;

  public static final int getui_big_text_headsup = 0x7f0a0ccd;

  public static final int getui_bigview_banner = 0x7f0a0cce;

  public static final int getui_bigview_expanded = 0x7f0a0ccf;

  public static final int getui_headsup_banner = 0x7f0a0cd0;

  public static final int getui_icon_headsup = 0x7f0a0cd1;

  public static final int getui_message_headsup = 0x7f0a0cd2;

  public static final int getui_notification__style2_title = 0x7f0a0cd3;

  public static final int getui_notification_bg = 0x7f0a0cd4;

  public static final int getui_notification_date = 0x7f0a0cd5;

  public static final int getui_notification_download_content = 0x7f0a0cd6;

  public static final int getui_notification_download_progressbar = 0x7f0a0cd7;

  public static final int getui_notification_headsup = 0x7f0a0cd8;

  public static final int getui_notification_icon = 0x7f0a0cd9;

  public static final int getui_notification_icon2 = 0x7f0a0cda;

  public static final int getui_notification_style1 = 0x7f0a0cdb;

  public static final int getui_notification_style1_content = 0x7f0a0cdc;

  public static final int getui_notification_style1_title = 0x7f0a0cdd;

  public static final int getui_notification_style2 = 0x7f0a0cde;

  public static final int getui_notification_style3 = 0x7f0a0cdf;

  public static final int getui_notification_style3_content = 0x7f0a0ce0;

  public static final int getui_notification_style4 = 0x7f0a0ce1;

  public static final int getui_time_headsup = 0x7f0a0ce2;

  public static final int getui_title_headsup = 0x7f0a0ce3;

  public static final int ghost_view = 0x7f0a0ce4;

  public static final int ghost_view_holder = 0x7f0a0ce5;

  public static final int glide_custom_view_target_tag = 0x7f0a0ce7;

  public static final int glow = 0x7f0a0ce8;

  public static final int go2017 = 0x7f0a0ce9;

  public static final int gone = 0x7f0a0cea;

  public static final int gongqingdaojia_layout_1 = 0x7f0a0cf8;

  public static final int gongqingdaojia_order_commit_btn = 0x7f0a0cf9;

  public static final int good_buy_num = 0x7f0a0cfa;

  public static final int good_buy_num_picker = 0x7f0a0cfb;

  public static final int good_price_tv = 0x7f0a0cfc;

  public static final int goods_name_tv = 0x7f0a0cfd;

  public static final int groupTwoitemOne = 0x7f0a0d01;

  public static final int groupTwoitemThree = 0x7f0a0d02;

  public static final int groupTwoitemTwo = 0x7f0a0d03;

  public static final int group_divider = 0x7f0a0d04;

  public static final int guide = 0x7f0a0d08;

  public static final int guide_btn_go = 0x7f0a0d16;

  public static final int guide_chexbox = 0x7f0a0d18;

  public static final int guide_pageper_bg = 0x7f0a0d21;

  public static final int guide_pageper_img = 0x7f0a0d22;

  public static final int guide_piont_group = 0x7f0a0d23;

  public static final int guide_show_ad_logo = 0x7f0a0d24;

  public static final int guide_show_ad_logo_view = 0x7f0a0d25;

  public static final int guide_viewpager = 0x7f0a0d28;

  public static final int guideline = 0x7f0a0d29;

  public static final int h_line = 0x7f0a0d2d;

  public static final int header_title = 0x7f0a0d30;

  public static final int hide_ime_id = 0x7f0a0d31;

  public static final int hierarchy = 0x7f0a0d33;

  public static final int high_light_view = 0x7f0a0d34;

  public static final int hms_message_text = 0x7f0a0d36;

  public static final int hms_progress_bar = 0x7f0a0d37;

  public static final int hms_progress_text = 0x7f0a0d38;

  public static final int home = 0x7f0a0d39;

  public static final int homeAsUp = 0x7f0a0d3a;

  public static final int homeFunImg = 0x7f0a0d3b;

  public static final int homeFuncName = 0x7f0a0d3c;

  public static final int honorRequest = 0x7f0a0d3d;

  public static final int horizontal = 0x7f0a0d3e;

  public static final int horizontal_only = 0x7f0a0d3f;

  public static final int huafu = 0x7f0a0d42;

  public static final int huafu_cancle = 0x7f0a0d43;

  public static final int huafu_no = 0x7f0a0d44;

  public static final int huafu_ok = 0x7f0a0d45;

  public static final int huafu_yes = 0x7f0a0d46;

  public static final int belnetor_container = 0x7f0a0d47;

  public static final int belnetor_holiday_text = 0x7f0a0d48;

  public static final int hvContainer = 0x7f0a0d49;

  public static final int icon = 0x7f0a0d4a;

  public static final int icon_group = 0x7f0a0d4b;

  public static final int icon_only = 0x7f0a0d4d;

  public static final int id_content = 0x7f0a0d4f;

  public static final int id_flowlayout = 0x7f0a0d50;

  public static final int id_title = 0x7f0a0d51;

  public static final int ifRoom = 0x7f0a0d52;

  public static final int ignore = 0x7f0a0d53;

  public static final int ignoreRequest = 0x7f0a0d54;

  public static final int image = 0x7f0a0d55;

  public static final int imageView = 0x7f0a0d57;

  public static final int imageViewCheckMark = 0x7f0a0d5b;

  public static final int img_1 = 0x7f0a0d5d;

  public static final int immediateStop = 0x7f0a0d60;

  public static final int immersion_navigation_bar_view = 0x7f0a0d61;

  public static final int included = 0x7f0a0d62;

  public static final int indeterminate = 0x7f0a0d63;

  public static final int info = 0x7f0a0d64;

  public static final int install = 0x7f0a0d66;

  public static final int invisible = 0x7f0a0d6f;

  public static final int inward = 0x7f0a0d70;

  public static final int isexpand = 0x7f0a0d72;

  public static final int italic = 0x7f0a0d73;

  public static final int itemOne = 0x7f0a0d78;

  public static final int itemThree = 0x7f0a0d79;

  public static final int itemTwo = 0x7f0a0d7a;

  public static final int item_touch_helper_previous_elevation = 0x7f0a0d82;

  public static final int ivAdd = 0x7f0a0d86;

  public static final int ivAdvert = 0x7f0a0d87;

  public static final int ivAnimal = 0x7f0a0d8b;

  public static final int ivAvatar = 0x7f0a0d8e;

  public static final int ivBack = 0x7f0a0d91;

  public static final int ivBanner = 0x7f0a0d93;

  public static final int ivBg = 0x7f0a0d95;

  public static final int ivCaiShen = 0x7f0a0d9a;

  public static final int ivIxroDorGe = 0x7f0a0d9e;

  public static final int ivClose = 0x7f0a0da3;

  public static final int ivDianDengGe = 0x7f0a0db6;

  public static final int ivEditor = 0x7f0a0dbe;

  public static final int ivError = 0x7f0a0dc0;

  public static final int ivFangShengChi = 0x7f0a0dc2;

  public static final int ivFileManage = 0x7f0a0dc5;

  public static final int ivGender = 0x7f0a0dcf;

  public static final int ivGift1 = 0x7f0a0dd1;

  public static final int ivGift2 = 0x7f0a0dd2;

  public static final int ivGift3 = 0x7f0a0dd3;

  public static final int ivGift4 = 0x7f0a0dd4;

  public static final int ivGold = 0x7f0a0dd6;

  public static final int ivGuide = 0x7f0a0dd7;

  public static final int ivHeart1 = 0x7f0a0dd8;

  public static final int ivHeart2 = 0x7f0a0dd9;

  public static final int ivHeart3 = 0x7f0a0dda;

  public static final int ivHeart4 = 0x7f0a0ddb;

  public static final int ivHeart5 = 0x7f0a0ddc;

  public static final int ivIcon = 0x7f0a0dde;

  public static final int ivImage = 0x7f0a0ddf;

  public static final int ivImg2 = 0x7f0a0de4;

  public static final int ivJieFu = 0x7f0a0de9;

  public static final int ivLamp1 = 0x7f0a0dec;

  public static final int ivLamp2 = 0x7f0a0ded;

  public static final int ivLamp3 = 0x7f0a0dee;

  public static final int ivLeft = 0x7f0a0def;

  public static final int ivLeftDoor = 0x7f0a0df0;

  public static final int ivLeftFlow = 0x7f0a0df1;

  public static final int ivLight = 0x7f0a0df2;

  public static final int ivLoading = 0x7f0a0df5;

  public static final int ivMenu = 0x7f0a0e02;

  public static final int ivNews = 0x7f0a0e05;

  public static final int ivNone = 0x7f0a0e07;

  public static final int ivPicture = 0x7f0a0e09;

  public static final int ivPlay = 0x7f0a0e0b;

  public static final int ivQiFuDian = 0x7f0a0e10;

  public static final int ivQingFuGe = 0x7f0a0e12;

  public static final int ivReward1 = 0x7f0a0e15;

  public static final int ivReward2 = 0x7f0a0e16;

  public static final int ivRight = 0x7f0a0e17;

  public static final int ivRightDoor = 0x7f0a0e19;

  public static final int ivRightFlow = 0x7f0a0e1a;

  public static final int ivSelected = 0x7f0a0e20;

  public static final int ivShake = 0x7f0a0e23;

  public static final int ivStatus1 = 0x7f0a0e2b;

  public static final int ivStatus2 = 0x7f0a0e2c;

  public static final int ivSvga = 0x7f0a0e2d;

  public static final int ivTip = 0x7f0a0e35;

  public static final int ivTitle = 0x7f0a0e36;

  public static final int ivToday = 0x7f0a0e37;

  public static final int ivTop = 0x7f0a0e3b;

  public static final int ivTopBg = 0x7f0a0e3c;

  public static final int ivVip = 0x7f0a0e43;

  public static final int ivVip1 = 0x7f0a0e44;

  public static final int ivVip2 = 0x7f0a0e45;

  public static final int ivVipUse = 0x7f0a0e48;

  public static final int ivXingZuo = 0x7f0a0e4e;

  public static final int ivYing = 0x7f0a0e51;

  public static final int ivYingCaiShen = 0x7f0a0e52;

  public static final int ivZhong = 0x7f0a0e54;

  public static final int ivZhongBottom = 0x7f0a0e55;

  public static final int ivZhongGun = 0x7f0a0e56;

  public static final int ivZhongTop = 0x7f0a0e57;

  public static final int iv_ask = 0x7f0a0e5b;

  public static final int iv_bg = 0x7f0a0e5f;

  public static final int iv_close = 0x7f0a0e65;

  public static final int iv_go = 0x7f0a0e6f;

  public static final int iv_icon = 0x7f0a0e72;

  public static final int iv_icon1 = 0x7f0a0e73;

  public static final int iv_icon2 = 0x7f0a0e74;

  public static final int iv_icon3 = 0x7f0a0e75;

  public static final int iv_icon4 = 0x7f0a0e76;

  /**
   * iv_icon1 to iv_icon8 happen to be consecutive (0x7f0a0e73 through 0x7f0a0e7a). Gaps occur
   * elsewhere in this table, though, for example between ALT and BLOCK. Code that computes
   * iv_icon1 + i is bound to these exact literals rather than to the names.
   */
  public static final int iv_icon5 = 0x7f0a0e77;

  public static final int iv_icon6 = 0x7f0a0e78;

  public static final int iv_icon7 = 0x7f0a0e79;

  public static final int iv_icon8 = 0x7f0a0e7a;

  public static final int iv_image = 0x7f0a0e7b;

  public static final int iv_network_gprs_anim = 0x7f0a0e90;

  public static final int iv_network_wifi_anim = 0x7f0a0e91;

  public static final int iv_news = 0x7f0a0e92;

  public static final int iv_play_back = 0x7f0a0e95;

  public static final int iv_play_fast = 0x7f0a0e96;

  public static final int iv_play_video = 0x7f0a0e97;

  public static final int iv_tab_icon = 0x7f0a0ea5;

  public static final int iv_title = 0x7f0a0ea7;

  public static final int iv_title1 = 0x7f0a0ea8;

  public static final int iv_title2 = 0x7f0a0ea9;

  public static final int iv_update_bg = 0x7f0a0ead;

  public static final int iv_update_close = 0x7f0a0eae;

  public static final int iv_update_close2 = 0x7f0a0eaf;

  public static final int iv_xuanfu = 0x7f0a0eb4;

  public static final int jiaren = 0x7f0a0f14;

  public static final int jumpToEnd = 0x7f0a0f16;

  public static final int jumpToStart = 0x7f0a0f17;

  public static final int jump_ad = 0x7f0a0f18;

  public static final int l_update_svga = 0x7f0a0f1a;

  public static final int l_update_type = 0x7f0a0f1b;

  public static final int l_update_type2 = 0x7f0a0f1c;

  public static final int labeled = 0x7f0a0f26;

  public static final int lay_btn = 0x7f0a0f2c;

  public static final int layout = 0x7f0a0f2d;

  public static final int layoutMessage = 0x7f0a0f30;

  public static final int layout_bottom = 0x7f0a0f31;

  public static final int layout_root = 0x7f0a0f39;

  public static final int layout_tab = 0x7f0a0f3c;

  public static final int layout_top = 0x7f0a0f3d;

  public static final int layout_webview = 0x7f0a0f3e;

  public static final int layout_webview_container = 0x7f0a0f3f;

  public static final int layout_webview_reload = 0x7f0a0f40;

  public static final int left = 0x7f0a0f41;

  public static final int leftToRight = 0x7f0a0f46;

  public static final int light = 0x7f0a0f57;

  public static final int line = 0x7f0a0f5a;

  public static final int line1 = 0x7f0a0f5b;

  public static final int line2 = 0x7f0a0f5c;

  public static final int line3 = 0x7f0a0f5d;

  public static final int line4 = 0x7f0a0f5e;

  public static final int line5 = 0x7f0a0f5f;

  public static final int linear = 0x7f0a0f6c;

  public static final int linearLayout_bg = 0x7f0a0f70;

  public static final int linearLayout_bg3 = 0x7f0a0f71;

  public static final int lineview = 0x7f0a0f72;

  public static final int lineview2 = 0x7f0a0f73;

  public static final int talvavan_country_list_title = 0x7f0a0f74;

  public static final int talvavan_country_list_view = 0x7f0a0f75;

  public static final int talvavan_login_accept_ck = 0x7f0a0f76;

  public static final int talvavan_login_accept_tv = 0x7f0a0f77;

  public static final int talvavan_login_account_login_layout = 0x7f0a0f78;

  public static final int talvavan_login_account_login_line = 0x7f0a0f79;

  public static final int talvavan_login_account_login_tv = 0x7f0a0f7a;

  public static final int talvavan_login_app_icon_iv = 0x7f0a0f7b;

  public static final int talvavan_login_binding_container = 0x7f0a0f7c;

  public static final int talvavan_login_binding_old_container = 0x7f0a0f7d;

  public static final int talvavan_login_binding_phone_tip_tv = 0x7f0a0f7e;

  public static final int talvavan_login_bottom_sheet = 0x7f0a0f7f;

  public static final int talvavan_login_center_text_tv = 0x7f0a0f80;

  public static final int talvavan_login_confirm_btn = 0x7f0a0f81;

  public static final int talvavan_login_container = 0x7f0a0f82;

  public static final int talvavan_login_country_item_tv = 0x7f0a0f83;

  public static final int talvavan_login_crop_done_btn = 0x7f0a0f84;

  public static final int talvavan_login_crop_img_iv = 0x7f0a0f85;

  public static final int talvavan_login_crop_rotate_btn = 0x7f0a0f86;

  public static final int talvavan_login_forgot_btn = 0x7f0a0f87;

  public static final int talvavan_login_frag_container = 0x7f0a0f88;

  public static final int talvavan_login_kefu_btn = 0x7f0a0f89;

  public static final int talvavan_login_left_back_btn = 0x7f0a0f8a;

  public static final int talvavan_login_left_text_btn = 0x7f0a0f8b;

  public static final int talvavan_login_old_confirm_btn = 0x7f0a0f8c;

  public static final int talvavan_login_other_account_btn = 0x7f0a0f8d;

  public static final int talvavan_login_other_facebook_btn = 0x7f0a0f8e;

  public static final int talvavan_login_other_google_btn = 0x7f0a0f8f;

  public static final int talvavan_login_other_line = 0x7f0a0f90;

  public static final int talvavan_login_other_qq_btn = 0x7f0a0f91;

  public static final int talvavan_login_other_weibo_btn = 0x7f0a0f92;

  public static final int talvavan_login_other_wx_btn = 0x7f0a0f93;

  public static final int talvavan_login_password_et = 0x7f0a0f94;

  public static final int talvavan_login_password_iv = 0x7f0a0f95;

  public static final int talvavan_login_password_layout = 0x7f0a0f96;

  public static final int talvavan_login_password_layout1 = 0x7f0a0f97;

  public static final int talvavan_login_password_layout2 = 0x7f0a0f98;

  public static final int talvavan_login_password_layout3 = 0x7f0a0f99;

  public static final int talvavan_login_phone_number_area_btn = 0x7f0a0f9a;

  public static final int talvavan_login_phone_number_et = 0x7f0a0f9b;

  public static final int talvavan_login_phone_number_layout = 0x7f0a0f9c;

  public static final int talvavan_login_phone_old_layout = 0x7f0a0f9d;

  public static final int talvavan_login_pic_layout = 0x7f0a0f9e;

  public static final int talvavan_login_picture_number_et = 0x7f0a0f9f;

  public static final int talvavan_login_picture_number_iv = 0x7f0a0fa0;

  public static final int talvavan_login_quick_login_layout = 0x7f0a0fa1;

  public static final int talvavan_login_quick_login_line = 0x7f0a0fa2;

  public static final int talvavan_login_quick_login_tv = 0x7f0a0fa3;

  public static final int talvavan_login_radio_group = 0x7f0a0fa4;

  public static final int talvavan_login_right_text_btn = 0x7f0a0fa5;

  public static final int talvavan_login_scroller_view = 0x7f0a0fa6;

  public static final int talvavan_login_tab = 0x7f0a0fa7;

  public static final int talvavan_login_tips = 0x7f0a0fa8;

  public static final int talvavan_login_title = 0x7f0a0fa9;

  public static final int talvavan_login_virfy_number_btn = 0x7f0a0faa;

  public static final int talvavan_login_virfy_number_et = 0x7f0a0fab;

  public static final int talvavan_login_virfy_number_layout = 0x7f0a0fac;

  public static final int talvavan_logout_account_hint_tv = 0x7f0a0fad;

  public static final int talvavan_logout_account_verification_code_hint_tv = 0x7f0a0fae;

  public static final int talvavan_logout_agreement_tv = 0x7f0a0faf;

  public static final int talvavan_logout_confirm_agreement_tv = 0x7f0a0fb0;

  public static final int talvavan_logout_confirm_btn = 0x7f0a0fb1;

  public static final int talvavan_logout_confirm_hint_title_tv = 0x7f0a0fb2;

  public static final int talvavan_logout_confirm_tv = 0x7f0a0fb3;

  public static final int talvavan_logout_get_verification_code_bt = 0x7f0a0fb4;

  public static final int talvavan_logout_icon_iv = 0x7f0a0fb5;

  public static final int talvavan_logout_phone = 0x7f0a0fb6;

  public static final int talvavan_logout_pwd = 0x7f0a0fb7;

  public static final int talvavan_logout_radio_group = 0x7f0a0fb8;

  public static final int talvavan_logout_verification_code_et = 0x7f0a0fb9;

  public static final int talvavan_privacy_tv = 0x7f0a0fba;

  public static final int talvavan_profile_birthday_layout = 0x7f0a0fbb;

  public static final int talvavan_profile_icon_iv = 0x7f0a0fbc;

  public static final int talvavan_profile_icon_layout = 0x7f0a0fbd;

  public static final int talvavan_profile_left_title_tv = 0x7f0a0fbe;

  public static final int talvavan_profile_logout_btn = 0x7f0a0fbf;

  public static final int talvavan_profile_logout_layout = 0x7f0a0fc0;

  public static final int talvavan_profile_marry_layout = 0x7f0a0fc1;

  public static final int talvavan_profile_nick_name_et = 0x7f0a0fc2;

  public static final int talvavan_profile_nick_name_layout = 0x7f0a0fc3;

  public static final int talvavan_profile_nick_name_tv = 0x7f0a0fc4;

  public static final int talvavan_profile_nick_title_tv = 0x7f0a0fc5;

  public static final int talvavan_profile_password_layout = 0x7f0a0fc6;

  public static final int talvavan_profile_phone_layout = 0x7f0a0fc7;

  public static final int talvavan_profile_quit_btn = 0x7f0a0fc8;

  public static final int talvavan_profile_quit_layout = 0x7f0a0fc9;

  public static final int talvavan_profile_right_content_tv = 0x7f0a0fca;

  public static final int talvavan_profile_sex_layout = 0x7f0a0fcb;

  public static final int talvavan_profile_work_layout = 0x7f0a0fcc;

  public static final int talvavan_quick_checkbox = 0x7f0a0fcd;

  public static final int talvavan_quick_close_iv = 0x7f0a0fce;

  public static final int talvavan_quick_des_tv = 0x7f0a0fcf;

  public static final int talvavan_quick_icon_iv = 0x7f0a0fd0;

  public static final int talvavan_quick_login_btn = 0x7f0a0fd1;

  public static final int talvavan_quick_other_btn = 0x7f0a0fd2;

  public static final int talvavan_quick_privacy_text1 = 0x7f0a0fd3;

  public static final int talvavan_quick_privacy_text2 = 0x7f0a0fd4;

  public static final int talvavan_quick_title_tv = 0x7f0a0fd5;

  public static final int talvavan_user_center_img = 0x7f0a0fd6;

  public static final int talvavan_user_center_login_layout = 0x7f0a0fd7;

  public static final int talvavan_user_center_name = 0x7f0a0fd8;

  public static final int talvavan_user_center_order_layout = 0x7f0a0fd9;

  public static final int talvavan_user_center_tip = 0x7f0a0fda;

  public static final int talvavan_user_center_tip2 = 0x7f0a0fdb;

  public static final int lingji_container = 0x7f0a0fdf;

  public static final int lingji_loginout_lay_code = 0x7f0a0fe3;

  public static final int lingji_loginout_lay_pwd = 0x7f0a0fe4;

  public static final int lingji_prize_linearlayout = 0x7f0a0fe5;

  public static final int lingji_prize_listview = 0x7f0a0fe6;

  public static final int lingji_prize_listview_item_container = 0x7f0a0fe7;

  public static final int lingji_prize_listview_item_date = 0x7f0a0fe8;

  public static final int lingji_prize_listview_item_icon = 0x7f0a0fe9;

  public static final int lingji_prize_listview_item_title = 0x7f0a0fea;

  public static final int lingji_prize_listview_item_use = 0x7f0a0feb;

  public static final int lingji_prize_rotate_header = 0x7f0a0fec;

  public static final int lingji_reload_lay = 0x7f0a1014;

  public static final int linkContent = 0x7f0a102c;

  public static final int listMode = 0x7f0a102d;

  public static final int listView = 0x7f0a102e;

  public static final int list_item = 0x7f0a102f;

  public static final int list_item_select_imageview = 0x7f0a1030;

  public static final int list_item_select_textview = 0x7f0a1031;

  public static final int listview = 0x7f0a1033;

  public static final int llBottom = 0x7f0a1064;

  public static final int llContainer = 0x7f0a1071;

  public static final int llContent = 0x7f0a1072;

  public static final int llIntro = 0x7f0a1090;

  public static final int llScore = 0x7f0a10ab;

  public static final int llTop = 0x7f0a10be;

  public static final int llWeek = 0x7f0a10c5;

  public static final int ll_play_menu = 0x7f0a10dc;

  public static final int ll_tap = 0x7f0a10de;

  public static final int loPageTurningPoint = 0x7f0a10e2;

  public static final int loadProgress = 0x7f0a10e3;

  public static final int load_more_list_view_container = 0x7f0a10e4;

  public static final int load_more_load_end_view = 0x7f0a10e5;

  public static final int load_more_load_fail_view = 0x7f0a10e6;

  public static final int load_more_load_wait_view = 0x7f0a10e7;

  public static final int load_more_loading_view = 0x7f0a10e8;

  public static final int loading = 0x7f0a10ec;

  public static final int loading_circle_iv = 0x7f0a10ee;

  public static final int loading_progress = 0x7f0a10ef;

  public static final int loading_text = 0x7f0a10f0;

  public static final int loading_view = 0x7f0a10f1;

  public static final int loadview = 0x7f0a10f2;

  public static final int locale = 0x7f0a10f3;

  public static final int lock_screen = 0x7f0a10f7;

  public static final int lock_swipe_tip = 0x7f0a10f8;

  public static final int ltr = 0x7f0a10fa;

  public static final int lunar_date_bazi_radiobtn = 0x7f0a10fb;

  public static final int lunar_date_confirm_btn = 0x7f0a10fc;

  public static final int lunar_date_day = 0x7f0a10fd;

  public static final int lunar_date_hour = 0x7f0a10fe;

  public static final int lunar_date_lunar_radiobtn = 0x7f0a10ff;

  public static final int lunar_date_month = 0x7f0a1100;

  public static final int lunar_date_radiogroup = 0x7f0a1101;

  public static final int lunar_date_sizhu_picker = 0x7f0a1102;

  public static final int lunar_date_solar_radiobtn = 0x7f0a1103;

  public static final int lunar_date_time = 0x7f0a1104;

  public static final int lunar_date_today_btn = 0x7f0a1105;

  public static final int lunar_date_type = 0x7f0a1106;

  public static final int lunar_date_year = 0x7f0a1107;

  public static final int lunar_datepicker_view = 0x7f0a1108;

  public static final int lundar_date_picker = 0x7f0a1109;

  public static final int luopan_imageview = 0x7f0a110a;

  public static final int magical = 0x7f0a1114;

  public static final int mainContent = 0x7f0a1115;

  public static final int mainUiBox = 0x7f0a111c;

  public static final int mainUiMenuBox = 0x7f0a111d;

  public static final int main_container = 0x7f0a1121;

  public static final int mainuiAlert = 0x7f0a1122;

  public static final int mainuiGroupOne = 0x7f0a1123;

  public static final int mainuiGroupTwo = 0x7f0a1124;

  public static final int mainuiLeftMenuFoot = 0x7f0a1125;

  public static final int mainuiLeftMenuHeadAndBody = 0x7f0a1126;

  public static final int mainuiOpenMenu = 0x7f0a1127;

  public static final int mainuiRightBtn = 0x7f0a1128;

  public static final int mainuiTabIcon = 0x7f0a1129;

  public static final int mainuiTabName = 0x7f0a112a;

  public static final int mainuiToolbarTitle = 0x7f0a112b;

  public static final int margin = 0x7f0a112d;

  public static final int marquee = 0x7f0a112e;

  public static final int masked = 0x7f0a1132;

  public static final int match_constraint = 0x7f0a1133;

  public static final int match_parent = 0x7f0a1134;

  public static final int material_clock_display = 0x7f0a1135;

  public static final int material_clock_face = 0x7f0a1136;

  public static final int material_clock_hand = 0x7f0a1137;

  public static final int material_clock_period_am_button = 0x7f0a1138;

  public static final int material_clock_period_pm_button = 0x7f0a1139;

  public static final int material_clock_period_toggle = 0x7f0a113a;

  public static final int material_hour_text_input = 0x7f0a113b;

  public static final int material_hour_tv = 0x7f0a113c;

  public static final int material_label = 0x7f0a113d;

  public static final int material_minute_text_input = 0x7f0a113e;

  public static final int material_minute_tv = 0x7f0a113f;

  public static final int material_textinput_timepicker = 0x7f0a1140;

  public static final int material_timepicker_cancel_button = 0x7f0a1141;

  public static final int material_timepicker_container = 0x7f0a1142;

  public static final int material_timepicker_mode_button = 0x7f0a1143;

  public static final int material_timepicker_ok_button = 0x7f0a1144;

  public static final int material_timepicker_view = 0x7f0a1145;

  public static final int material_value_index = 0x7f0a1146;

  public static final int matrix = 0x7f0a1147;

  public static final int media_actions = 0x7f0a1148;

  public static final int media_controller_compat_view_tag = 0x7f0a1149;

  public static final int menu_container = 0x7f0a114a;

  public static final int message = 0x7f0a1150;

  public static final int middle = 0x7f0a1153;

  public static final int middle_count = 0x7f0a1154;

  public static final int mini = 0x7f0a1169;

  public static final int mm_ad_modul_bottom_item_button = 0x7f0a116a;

  public static final int mm_ad_modul_simple_icon = 0x7f0a116b;

  public static final int mm_ad_modul_simple_text = 0x7f0a116c;

  public static final int mmc_ads_delete = 0x7f0a116d;

  public static final int mmc_launch_img_close = 0x7f0a116f;

  public static final int mmc_launch_img_main = 0x7f0a1170;

  public static final int mmwidget_dialog_title_text = 0x7f0a1174;

  public static final int mmwidget_message_text = 0x7f0a1175;

  public static final int mmwidget_multi_pay_button = 0x7f0a1177;

  public static final int mmwidget_multi_pay_checkbox = 0x7f0a1178;

  public static final int mmwidget_multi_pay_discount_money_text = 0x7f0a1179;

  public static final int mmwidget_multi_pay_flag_img = 0x7f0a117a;

  public static final int mmwidget_multi_pay_list = 0x7f0a117b;

  public static final int mmwidget_multi_pay_money_text = 0x7f0a117c;

  public static final int mmwidget_multi_pay_title_text = 0x7f0a117e;

  public static final int month = 0x7f0a1184;

  public static final int monthView = 0x7f0a1186;

  public static final int month_grid = 0x7f0a1187;

  public static final int month_navigation_bar = 0x7f0a1188;

  public static final int month_navigation_fragment_toggle = 0x7f0a1189;

  public static final int month_navigation_next = 0x7f0a118a;

  public static final int month_navigation_previous = 0x7f0a118b;

  public static final int month_title = 0x7f0a118c;

  public static final int motion_base = 0x7f0a1191;

  public static final int mtrl_anchor_parent = 0x7f0a1270;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0a1271;

  public static final int mtrl_calendar_days_of_week = 0x7f0a1272;

  public static final int mtrl_calendar_frame = 0x7f0a1273;

  public static final int mtrl_calendar_main_pane = 0x7f0a1274;

  public static final int mtrl_calendar_months = 0x7f0a1275;

  public static final int mtrl_calendar_selection_frame = 0x7f0a1276;

  public static final int mtrl_calendar_text_input_frame = 0x7f0a1277;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0a1278;

  public static final int mtrl_card_checked_layer_id = 0x7f0a1279;

  public static final int mtrl_child_content_container = 0x7f0a127a;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0a127b;

  public static final int mtrl_motion_snapshot_view = 0x7f0a127c;

  public static final int mtrl_picker_fullscreen = 0x7f0a127d;

  public static final int mtrl_picker_header = 0x7f0a127e;

  public static final int mtrl_picker_header_selection_text = 0x7f0a127f;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0a1280;

  public static final int mtrl_picker_header_toggle = 0x7f0a1281;

  public static final int mtrl_picker_text_input_date = 0x7f0a1282;

  public static final int mtrl_picker_text_input_range_end = 0x7f0a1283;

  public static final int mtrl_picker_text_input_range_start = 0x7f0a1284;

  public static final int mtrl_picker_title_text = 0x7f0a1285;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0a1286;

  public static final int multiply = 0x7f0a1288;

  public static final int music_seek_bar = 0x7f0a1289;

  public static final int name_layout = 0x7f0a128a;

  public static final int name_textview = 0x7f0a128b;

  public static final int navigation_bar_item_active_indicator_view = 0x7f0a12ac;

  public static final int navigation_bar_item_icon_container = 0x7f0a12ad;

  public static final int navigation_bar_item_icon_view = 0x7f0a12ae;

  public static final int navigation_bar_item_labels_group = 0x7f0a12af;

  public static final int navigation_bar_item_large_label_view = 0x7f0a12b0;

  public static final int navigation_bar_item_small_label_view = 0x7f0a12b1;

  public static final int navigation_header_container = 0x7f0a12b2;

  public static final int networkErrorRetryView = 0x7f0a12b4;

  public static final int networkErrorView = 0x7f0a12b5;

  public static final int never = 0x7f0a12b6;

  public static final int neverCompleteToEnd = 0x7f0a12b7;

  public static final int neverCompleteToStart = 0x7f0a12b8;

  public static final int noState = 0x7f0a12c4;

  public static final int no_network_retry_view = 0x7f0a12c5;

  public static final int no_network_view = 0x7f0a12c6;

  /**
   * nofiBox, nofiDay, nofiFestival and nofiHoliday each run from 1 to 42 and are numbered in the
   * text order of their names. nofiBox1 is 0x7f0a12c8, nofiBox10 is 0x7f0a12c9 and nofiBox2 is
   * 0x7f0a12d3. Filling 42 cells in index order therefore needs four arrays that name each field
   * in turn.
   */
  public static final int nofiBox1 = 0x7f0a12c8;

  public static final int nofiBox10 = 0x7f0a12c9;

  public static final int nofiBox11 = 0x7f0a12ca;

  public static final int nofiBox12 = 0x7f0a12cb;

  public static final int nofiBox13 = 0x7f0a12cc;

  public static final int nofiBox14 = 0x7f0a12cd;

  public static final int nofiBox15 = 0x7f0a12ce;

  public static final int nofiBox16 = 0x7f0a12cf;

  public static final int nofiBox17 = 0x7f0a12d0;

  public static final int nofiBox18 = 0x7f0a12d1;

  public static final int nofiBox19 = 0x7f0a12d2;

  public static final int nofiBox2 = 0x7f0a12d3;

  public static final int nofiBox20 = 0x7f0a12d4;

  public static final int nofiBox21 = 0x7f0a12d5;

  public static final int nofiBox22 = 0x7f0a12d6;

  public static final int nofiBox23 = 0x7f0a12d7;

  public static final int nofiBox24 = 0x7f0a12d8;

  public static final int nofiBox25 = 0x7f0a12d9;

  public static final int nofiBox26 = 0x7f0a12da;

  public static final int nofiBox27 = 0x7f0a12db;

  public static final int nofiBox28 = 0x7f0a12dc;

  public static final int nofiBox29 = 0x7f0a12dd;

  public static final int nofiBox3 = 0x7f0a12de;

  public static final int nofiBox30 = 0x7f0a12df;

  public static final int nofiBox31 = 0x7f0a12e0;

  public static final int nofiBox32 = 0x7f0a12e1;

  public static final int nofiBox33 = 0x7f0a12e2;

  public static final int nofiBox34 = 0x7f0a12e3;

  public static final int nofiBox35 = 0x7f0a12e4;

  public static final int nofiBox36 = 0x7f0a12e5;

  public static final int nofiBox37 = 0x7f0a12e6;

  public static final int nofiBox38 = 0x7f0a12e7;

  public static final int nofiBox39 = 0x7f0a12e8;

  public static final int nofiBox4 = 0x7f0a12e9;

  public static final int nofiBox40 = 0x7f0a12ea;

  public static final int nofiBox41 = 0x7f0a12eb;

  public static final int nofiBox42 = 0x7f0a12ec;

  public static final int nofiBox5 = 0x7f0a12ed;

  public static final int nofiBox6 = 0x7f0a12ee;

  public static final int nofiBox7 = 0x7f0a12ef;

  public static final int nofiBox8 = 0x7f0a12f0;

  /**
   * The four groups sit back to back. nofiBox9 (0x7f0a12f1) is followed directly by nofiDay1
   * (0x7f0a12f2), and nofiFestival9 (0x7f0a1345) by nofiHoliday1 (0x7f0a1346). An off-by-one in a
   * computed ID would land silently in the neighbouring group instead of failing.
   */
  public static final int nofiBox9 = 0x7f0a12f1;

  public static final int nofiDay1 = 0x7f0a12f2;

  public static final int nofiDay10 = 0x7f0a12f3;

  public static final int nofiDay11 = 0x7f0a12f4;

  public static final int nofiDay12 = 0x7f0a12f5;

  public static final int nofiDay13 = 0x7f0a12f6;

  public static final int nofiDay14 = 0x7f0a12f7;

  public static final int nofiDay15 = 0x7f0a12f8;

  public static final int nofiDay16 = 0x7f0a12f9;

  public static final int nofiDay17 = 0x7f0a12fa;

  public static final int nofiDay18 = 0x7f0a12fb;

  public static final int nofiDay19 = 0x7f0a12fc;

  public static final int nofiDay2 = 0x7f0a12fd;

  public static final int nofiDay20 = 0x7f0a12fe;

  public static final int nofiDay21 = 0x7f0a12ff;

  public static final int nofiDay22 = 0x7f0a1300;

  public static final int nofiDay23 = 0x7f0a1301;

  public static final int nofiDay24 = 0x7f0a1302;

  public static final int nofiDay25 = 0x7f0a1303;

  public static final int nofiDay26 = 0x7f0a1304;

  public static final int nofiDay27 = 0x7f0a1305;

  public static final int nofiDay28 = 0x7f0a1306;

  public static final int nofiDay29 = 0x7f0a1307;

  public static final int nofiDay3 = 0x7f0a1308;

  public static final int nofiDay30 = 0x7f0a1309;

  public static final int nofiDay31 = 0x7f0a130a;

  public static final int nofiDay32 = 0x7f0a130b;

  public static final int nofiDay33 = 0x7f0a130c;

  public static final int nofiDay34 = 0x7f0a130d;

  public static final int nofiDay35 = 0x7f0a130e;

  public static final int nofiDay36 = 0x7f0a130f;

  public static final int nofiDay37 = 0x7f0a1310;

  public static final int nofiDay38 = 0x7f0a1311;

  public static final int nofiDay39 = 0x7f0a1312;

  public static final int nofiDay4 = 0x7f0a1313;

  public static final int nofiDay40 = 0x7f0a1314;

  public static final int nofiDay41 = 0x7f0a1315;

  public static final int nofiDay42 = 0x7f0a1316;

  public static final int nofiDay5 = 0x7f0a1317;

  public static final int nofiDay6 = 0x7f0a1318;

  public static final int nofiDay7 = 0x7f0a1319;

  public static final int nofiDay8 = 0x7f0a131a;

  public static final int nofiDay9 = 0x7f0a131b;

  public static final int nofiFestival1 = 0x7f0a131c;

  public static final int nofiFestival10 = 0x7f0a131d;

  public static final int nofiFestival11 = 0x7f0a131e;

  public static final int nofiFestival12 = 0x7f0a131f;

  public static final int nofiFestival13 = 0x7f0a1320;

  public static final int nofiFestival14 = 0x7f0a1321;

  public static final int nofiFestival15 = 0x7f0a1322;

  public static final int nofiFestival16 = 0x7f0a1323;

  public static final int nofiFestival17 = 0x7f0a1324;

  public static final int nofiFestival18 = 0x7f0a1325;

  public static final int nofiFestival19 = 0x7f0a1326;

  public static final int nofiFestival2 = 0x7f0a1327;

  public static final int nofiFestival20 = 0x7f0a1328;

  public static final int nofiFestival21 = 0x7f0a1329;

  public static final int nofiFestival22 = 0x7f0a132a;

  public static final int nofiFestival23 = 0x7f0a132b;

  public static final int nofiFestival24 = 0x7f0a132c;

  public static final int nofiFestival25 = 0x7f0a132d;

  public static final int nofiFestival26 = 0x7f0a132e;

  public static final int nofiFestival27 = 0x7f0a132f;

  public static final int nofiFestival28 = 0x7f0a1330;

  public static final int nofiFestival29 = 0x7f0a1331;

  public static final int nofiFestival3 = 0x7f0a1332;

  public static final int nofiFestival30 = 0x7f0a1333;

  public static final int nofiFestival31 = 0x7f0a1334;

  public static final int nofiFestival32 = 0x7f0a1335;

  public static final int nofiFestival33 = 0x7f0a1336;

  public static final int nofiFestival34 = 0x7f0a1337;

  public static final int nofiFestival35 = 0x7f0a1338;

  public static final int nofiFestival36 = 0x7f0a1339;

  public static final int nofiFestival37 = 0x7f0a133a;

  public static final int nofiFestival38 = 0x7f0a133b;

  public static final int nofiFestival39 = 0x7f0a133c;

  public static final int nofiFestival4 = 0x7f0a133d;

  public static final int nofiFestival40 = 0x7f0a133e;

  public static final int nofiFestival41 = 0x7f0a133f;

  public static final int nofiFestival42 = 0x7f0a1340;

  public static final int nofiFestival5 = 0x7f0a1341;

  public static final int nofiFestival6 = 0x7f0a1342;

  public static final int nofiFestival7 = 0x7f0a1343;

  public static final int nofiFestival8 = 0x7f0a1344;

  public static final int nofiFestival9 = 0x7f0a1345;

  public static final int nofiHoliday1 = 0x7f0a1346;

  public static final int nofiHoliday10 = 0x7f0a1347;

  public static final int nofiHoliday11 = 0x7f0a1348;

  public static final int nofiHoliday12 = 0x7f0a1349;

  public static final int nofiHoliday13 = 0x7f0a134a;

  public static final int nofiHoliday14 = 0x7f0a134b;

  public static final int nofiHoliday15 = 0x7f0a134c;

  public static final int nofiHoliday16 = 0x7f0a134d;

  public static final int nofiHoliday17 = 0x7f0a134e;

  public static final int nofiHoliday18 = 0x7f0a134f;

  public static final int nofiHoliday19 = 0x7f0a1350;

  public static final int nofiHoliday2 = 0x7f0a1351;

  public static final int nofiHoliday20 = 0x7f0a1352;

  public static final int nofiHoliday21 = 0x7f0a1353;

  public static final int nofiHoliday22 = 0x7f0a1354;

  public static final int nofiHoliday23 = 0x7f0a1355;

  public static final int nofiHoliday24 = 0x7f0a1356;

  public static final int nofiHoliday25 = 0x7f0a1357;

  public static final int nofiHoliday26 = 0x7f0a1358;

  public static final int nofiHoliday27 = 0x7f0a1359;

  public static final int nofiHoliday28 = 0x7f0a135a;

  public static final int nofiHoliday29 = 0x7f0a135b;

  public static final int nofiHoliday3 = 0x7f0a135c;

  public static final int nofiHoliday30 = 0x7f0a135d;

  public static final int nofiHoliday31 = 0x7f0a135e;

  public static final int nofiHoliday32 = 0x7f0a135f;

  public static final int nofiHoliday33 = 0x7f0a1360;

  public static final int nofiHoliday34 = 0x7f0a1361;

  public static final int nofiHoliday35 = 0x7f0a1362;

  public static final int nofiHoliday36 = 0x7f0a1363;

  public static final int nofiHoliday37 = 0x7f0a1364;

  public static final int nofiHoliday38 = 0x7f0a1365;

  public static final int nofiHoliday39 = 0x7f0a1366;

  public static final int nofiHoliday4 = 0x7f0a1367;

  public static final int nofiHoliday40 = 0x7f0a1368;

  public static final int nofiHoliday41 = 0x7f0a1369;

  public static final int nofiHoliday42 = 0x7f0a136a;

  public static final int nofiHoliday5 = 0x7f0a136b;

  public static final int nofiHoliday6 = 0x7f0a136c;

  public static final int nofiHoliday7 = 0x7f0a136d;

  public static final int nofiHoliday8 = 0x7f0a136e;

  public static final int nofiHoliday9 = 0x7f0a136f;

  public static final int none = 0x7f0a1370;

  public static final int normal = 0x7f0a1371;

  public static final int north = 0x7f0a1373;

  public static final int not_show = 0x7f0a1374;

  public static final int notice = 0x7f0a137b;

  public static final int notifi_yiji_layout = 0x7f0a137c;

  public static final int notification_background = 0x7f0a137e;

  public static final int notification_bar_image = 0x7f0a137f;

  public static final int notification_large_icon = 0x7f0a1380;

  public static final int notification_large_icon1 = 0x7f0a1381;

  public static final int notification_large_icon2 = 0x7f0a1382;

  public static final int notification_main_column = 0x7f0a1383;

  public static final int notification_main_column_container = 0x7f0a1384;

  public static final int notification_small_icon = 0x7f0a1385;

  public static final int notification_text = 0x7f0a1386;

  public static final int notification_title = 0x7f0a1387;

  public static final int notify_date_text = 0x7f0a1388;

  public static final int notify_fev_text = 0x7f0a1389;

  public static final int notify_icon_img = 0x7f0a138a;

  public static final int notify_icon_layout = 0x7f0a138b;

  public static final int notify_ji_layout = 0x7f0a138c;

  public static final int notify_ji_text = 0x7f0a138d;

  public static final int notify_ji_title_text = 0x7f0a138e;

  public static final int notify_lunar_date_text = 0x7f0a138f;

  public static final int notify_message_text = 0x7f0a1390;

  public static final int notify_percent_text = 0x7f0a1391;

  public static final int notify_progressbar = 0x7f0a1392;

  public static final int notify_title_text = 0x7f0a1393;

  public static final int notify_top_layout = 0x7f0a1394;

  public static final int notify_yi_layout = 0x7f0a1395;

  public static final int notify_yi_text = 0x7f0a1396;

  public static final int notify_yi_title_text = 0x7f0a1397;

  public static final int nowrap = 0x7f0a139a;

  public static final int off = 0x7f0a139e;

  public static final int oms_mmc_ads_size = 0x7f0a139f;

  public static final int oms_mmc_alipay_layout = 0x7f0a13a0;

  public static final int oms_mmc_base_container_layout = 0x7f0a13a1;

  public static final int oms_mmc_base_layout = 0x7f0a13a2;

  public static final int oms_mmc_bottom_banner_layout = 0x7f0a13a3;

  public static final int oms_mmc_bottom_layout = 0x7f0a13a4;

  public static final int oms_mmc_bottom_mm_adview = 0x7f0a13a5;

  public static final int oms_mmc_bottom_mmbottombarview = 0x7f0a13a6;

  public static final int oms_mmc_bottom_mmtopbarview = 0x7f0a13a7;

  public static final int oms_mmc_load_more_default_footer_text_view = 0x7f0a13a8;

  public static final int oms_mmc_mmpay_layout = 0x7f0a13a9;

  public static final int oms_mmc_multi_pay_title_er = 0x7f0a13aa;

  public static final int oms_mmc_pull_to_refresh_image = 0x7f0a13ab;

  public static final int oms_mmc_pull_to_refresh_progress = 0x7f0a13ac;

  public static final int oms_mmc_pull_to_refresh_text = 0x7f0a13ad;

  public static final int oms_mmc_support_frame_container = 0x7f0a13ae;

  public static final int oms_mmc_toggle_gprs = 0x7f0a13af;

  public static final int oms_mmc_toggle_wifi = 0x7f0a13b0;

  public static final int oms_mmc_top_left_btn = 0x7f0a13b1;

  public static final int oms_mmc_top_left_layout = 0x7f0a13b2;

  public static final int oms_mmc_top_right_btn = 0x7f0a13b3;

  public static final int oms_mmc_top_right_layout = 0x7f0a13b4;

  public static final int oms_mmc_top_shadowview = 0x7f0a13b5;

  public static final int oms_mmc_top_title_layout = 0x7f0a13b6;

  public static final int oms_mmc_top_title_text = 0x7f0a13b7;

  public static final int oms_mmc_top_view_layout = 0x7f0a13b8;

  public static final int oms_mmc_unionpay_layout = 0x7f0a13b9;

  public static final int oms_mmc_wait_layout = 0x7f0a13ba;

  public static final int oms_mmc_wxpay_layout = 0x7f0a13bb;

  public static final int on = 0x7f0a13bc;

  public static final int onAttachStateChangeListener = 0x7f0a13bd;

  public static final int onDateChanged = 0x7f0a13be;

  public static final int onDown = 0x7f0a13bf;

  public static final int onLongPress = 0x7f0a13c2;

  public static final int onMove = 0x7f0a13c3;

  public static final int outline = 0x7f0a13c8;

  public static final int outward = 0x7f0a13c9;

  public static final int oval = 0x7f0a13ca;

  public static final int overshoot = 0x7f0a13cb;

  public static final int packed = 0x7f0a13cd;

  public static final int pager = 0x7f0a13cf;

  public static final int pagerCard = 0x7f0a13d0;

  public static final int pagerCardContent = 0x7f0a13d1;

  public static final int pagerCardIndicator = 0x7f0a13d2;

  public static final int parallax = 0x7f0a13d5;

  public static final int parent = 0x7f0a13d6;

  public static final int parentPanel = 0x7f0a13d7;

  public static final int parentRelative = 0x7f0a13d8;

  public static final int parent_matrix = 0x7f0a13da;

  public static final int password_toggle = 0x7f0a13db;

  public static final int path = 0x7f0a13dc;

  public static final int pathRelative = 0x7f0a13dd;

  public static final int pay_confirm_btn = 0x7f0a13df;

  public static final int pay_container = 0x7f0a13e0;

  public static final int pay_coupon_lay = 0x7f0a13e1;

  public static final int pay_coupon_list_item_date = 0x7f0a13e2;

  public static final int pay_coupon_list_item_limit = 0x7f0a13e3;

  public static final int pay_coupon_list_item_sale = 0x7f0a13e4;

  public static final int pay_coupon_list_item_text = 0x7f0a13e5;

  public static final int pay_coupon_list_refresh = 0x7f0a13e6;

  public static final int pay_coupon_list_view = 0x7f0a13e7;

  public static final int pay_coupon_list_wait = 0x7f0a13e8;

  public static final int pay_coupon_text = 0x7f0a13e9;

  public static final int pay_discount_lay = 0x7f0a13ea;

  public static final int pay_feed_layout = 0x7f0a13eb;

  public static final int pay_info = 0x7f0a13ec;

  public static final int pay_info_name = 0x7f0a13ef;

  public static final int pay_info_price = 0x7f0a13f0;

  public static final int pay_info_wait = 0x7f0a13f1;

  public static final int pay_introducer_img = 0x7f0a13f2;

  public static final int pay_list_view = 0x7f0a13f5;

  public static final int pay_list_wait = 0x7f0a13f6;

  public static final int pay_list_wait2 = 0x7f0a13f7;

  public static final int pay_mode_description = 0x7f0a13f8;

  public static final int pay_mode_discount = 0x7f0a13f9;

  public static final int pay_mode_icon_img = 0x7f0a13fa;

  public static final int pay_mode_name = 0x7f0a13fb;

  public static final int pay_mode_rbtn = 0x7f0a13fc;

  public static final int pay_mode_recommend = 0x7f0a13fd;

  public static final int pay_pay_lay = 0x7f0a13fe;

  public static final int pay_price_discount = 0x7f0a13ff;

  public static final int pay_price_final = 0x7f0a1400;

  public static final int pay_time_count = 0x7f0a1402;

  public static final int pay_time_lay = 0x7f0a1403;

  public static final int pay_top_bar = 0x7f0a1404;

  public static final int pay_vip_img = 0x7f0a1406;

  public static final int pay_wait_empty_img = 0x7f0a1407;

  public static final int pay_wait_empty_text = 0x7f0a1408;

  public static final int pay_wait_fail_img = 0x7f0a1409;

  public static final int pay_wait_fail_layout = 0x7f0a140a;

  public static final int pay_wait_loading_img = 0x7f0a140b;

  public static final int pay_wait_loading_layout = 0x7f0a140c;

  public static final int pay_wait_none_layout = 0x7f0a140d;

  public static final int pbCaiYun = 0x7f0a140e;

  public static final int pbChuXing = 0x7f0a1410;

  public static final int pbGanQing = 0x7f0a1411;

  public static final int pbJianKang = 0x7f0a1413;

  public static final int pbProgress = 0x7f0a1415;

  public static final int pbShiYe = 0x7f0a1416;

  public static final int pbTotal = 0x7f0a1417;

  public static final int percent = 0x7f0a1425;

  public static final int photoViewContainer = 0x7f0a1434;

  public static final int pic_imageview = 0x7f0a1435;

  public static final int pickerView = 0x7f0a1436;

  public static final int pickers = 0x7f0a1437;

  public static final int pin = 0x7f0a1438;

  public static final int placeholderView = 0x7f0a1439;

  public static final int position = 0x7f0a143c;

  public static final int positionPopupContainer = 0x7f0a143d;

  public static final int postLayout = 0x7f0a143e;

  public static final int pressed = 0x7f0a1446;

  public static final int preview_image = 0x7f0a144b;

  public static final int preview_layout = 0x7f0a144c;

  public static final int progress = 0x7f0a1453;

  public static final int progressBar = 0x7f0a1454;

  public static final int progressView = 0x7f0a1456;

  public static final int progress_bar = 0x7f0a1457;

  public static final int progress_circular = 0x7f0a1458;

  public static final int progress_horizontal = 0x7f0a1459;

  public static final int psContent1 = 0x7f0a145b;

  public static final int ps_complete_select = 0x7f0a145c;

  public static final int ps_iv_arrow = 0x7f0a145d;

  public static final int ps_iv_delete = 0x7f0a145e;

  public static final int ps_iv_left_back = 0x7f0a145f;

  public static final int ps_rl_album_bg = 0x7f0a1460;

  public static final int ps_rl_album_click = 0x7f0a1461;

  public static final int ps_tv_cancel = 0x7f0a1462;

  public static final int ps_tv_complete = 0x7f0a1463;

  public static final int ps_tv_editor = 0x7f0a1464;

  public static final int ps_tv_photo = 0x7f0a1465;

  public static final int ps_tv_preview = 0x7f0a1466;

  public static final int ps_tv_select_num = 0x7f0a1467;

  public static final int ps_tv_selected = 0x7f0a1468;

  public static final int ps_tv_selected_word = 0x7f0a1469;

  public static final int ps_tv_title = 0x7f0a146a;

  public static final int ps_tv_video = 0x7f0a146b;

  public static final int ptr_classic_header_rotate_view = 0x7f0a146c;

  public static final int ptr_classic_header_rotate_view_header_last_update = 0x7f0a146d;

  public static final int ptr_classic_header_rotate_view_header_text = 0x7f0a146e;

  public static final int ptr_classic_header_rotate_view_header_title = 0x7f0a146f;

  public static final int ptr_classic_header_rotate_view_progressbar = 0x7f0a1470;

  public static final int pullDownFromTop = 0x7f0a1471;

  public static final int pullUpFromBottom = 0x7f0a1472;

  public static final int pullView = 0x7f0a1473;

  public static final int push_remindImage = 0x7f0a1475;

  public static final int push_remindText1 = 0x7f0a1476;

  public static final int push_remindText2 = 0x7f0a1477;

  public static final int qifu_text = 0x7f0a1577;

  public static final int qifult = 0x7f0a15a4;

  public static final int radio = 0x7f0a160b;

  public static final int rateView = 0x7f0a1627;

  public static final int ratingCaiYun = 0x7f0a1628;

  public static final int ratingGanQing = 0x7f0a1629;

  public static final int ratingGongZuo = 0x7f0a162a;

  public static final int ratingZongHe = 0x7f0a162b;

  public static final int ratio_16_9 = 0x7f0a162e;

  public static final int ratio_1_1 = 0x7f0a162f;

  public static final int ratio_3_4 = 0x7f0a1630;

  public static final int ratio_4_3 = 0x7f0a1631;

  public static final int ratio_9_16 = 0x7f0a1632;

  public static final int ratio_custom = 0x7f0a1633;

  public static final int ratio_fit_image = 0x7f0a1634;

  public static final int ratio_free = 0x7f0a1635;

  public static final int rect = 0x7f0a163b;

  public static final int rectangles = 0x7f0a163d;

  public static final int recycleView = 0x7f0a163e;

  public static final int recycleView4 = 0x7f0a163f;

  public static final int recycler = 0x7f0a1640;

  public static final int recyclerView = 0x7f0a1641;

  public static final int redPoint = 0x7f0a1642;

  public static final int relativeLayout = 0x7f0a1648;

  public static final int relative_wrap_content = 0x7f0a1649;

  public static final int reload_button = 0x7f0a164a;

  public static final int report_drawn = 0x7f0a164b;

  public static final int reverseSawtooth = 0x7f0a164e;

  public static final int right = 0x7f0a1653;

  public static final int rightBottom = 0x7f0a1654;

  public static final int rightCenter = 0x7f0a1656;

  public static final int rightImage = 0x7f0a1658;

  public static final int rightText = 0x7f0a1659;

  public static final int rightToLeft = 0x7f0a165a;

  public static final int rightTop = 0x7f0a165b;

  public static final int right_icon = 0x7f0a165e;

  public static final int right_side = 0x7f0a165f;

  public static final int ringView = 0x7f0a1661;

  public static final int rlMain = 0x7f0a1669;

  public static final int rlRight = 0x7f0a166b;

  public static final int rl_title_bar = 0x7f0a1688;

  public static final int root = 0x7f0a168b;

  public static final int rootConstraint = 0x7f0a168c;

  public static final int rootView = 0x7f0a168e;

  public static final int rootViewBg = 0x7f0a168f;

  public static final int root_content = 0x7f0a1690;

  public static final int round = 0x7f0a1692;

  public static final int round_group = 0x7f0a1693;

  public static final int rounded = 0x7f0a1694;

  public static final int row = 0x7f0a1695;

  public static final int row_index_key = 0x7f0a169b;

  public static final int row_reverse = 0x7f0a169c;

  public static final int rtl = 0x7f0a169d;

  public static final int rtv_msg_tip = 0x7f0a169e;

  public static final int rubber_band = 0x7f0a169f;

  public static final int rvBlock = 0x7f0a16a5;

  public static final int rvBottom = 0x7f0a16a6;

  public static final int rvChild = 0x7f0a16a9;

  public static final int rvContent = 0x7f0a16ad;

  public static final int rvLeft = 0x7f0a16ce;

  public static final int rvList = 0x7f0a16d1;

  public static final int rvNum = 0x7f0a16db;

  public static final int rvPager = 0x7f0a16dd;

  public static final int rvRecords = 0x7f0a16e8;

  public static final int rvReward = 0x7f0a16e9;

  public static final int rvRight = 0x7f0a16ea;

  public static final int rvTask = 0x7f0a16fa;

  public static final int rvTotal = 0x7f0a1700;

  public static final int save_non_transition_alpha = 0x7f0a1718;

  public static final int save_overlay_view = 0x7f0a1719;

  public static final int sawtooth = 0x7f0a171a;

  public static final int scale = 0x7f0a171f;

  public static final int scaleParent = 0x7f0a1720;

  public static final int scaleValue = 0x7f0a1721;

  public static final int screen = 0x7f0a1722;

  public static final int screen_lock_iv = 0x7f0a1723;

  public static final int scrollIndicatorDown = 0x7f0a1726;

  public static final int scrollIndicatorUp = 0x7f0a1727;

  public static final int scrollView = 0x7f0a1728;

  public static final int scroll_layout = 0x7f0a172a;

  public static final int scrollable = 0x7f0a172c;

  public static final int scrollview = 0x7f0a172f;

  public static final int search_badge = 0x7f0a1731;

  public static final int search_bar = 0x7f0a1732;

  public static final int search_button = 0x7f0a1733;

  public static final int search_close_btn = 0x7f0a1734;

  public static final int search_edit_frame = 0x7f0a1735;

  public static final int search_go_btn = 0x7f0a1736;

  public static final int search_mag_icon = 0x7f0a1737;

  public static final int search_plate = 0x7f0a1738;

  public static final int search_src_text = 0x7f0a1739;

  public static final int search_voice_btn = 0x7f0a173a;

  public static final int select_click_area = 0x7f0a173f;

  public static final int select_dialog_listview = 0x7f0a1740;

  public static final int selected = 0x7f0a1741;

  public static final int selected_view = 0x7f0a1742;

  public static final int selection_type = 0x7f0a1743;

  public static final int setting_img = 0x7f0a1764;

  public static final int shakeText = 0x7f0a179b;

  public static final int sharedValueSet = 0x7f0a179c;

  public static final int sharedValueUnset = 0x7f0a179d;

  public static final int shengpin_waiting_dialog_text = 0x7f0a17a2;

  public static final int shortcut = 0x7f0a17a4;

  public static final int showCustom = 0x7f0a17a5;

  public static final int showHome = 0x7f0a17a6;

  public static final int showTitle = 0x7f0a17a7;

  public static final int show_always = 0x7f0a17a8;

  public static final int show_on_touch = 0x7f0a17a9;

  public static final int sin = 0x7f0a17f1;

  public static final int sivFish = 0x7f0a17f2;

  public static final int sivSuccess = 0x7f0a17f4;

  public static final int size_layout = 0x7f0a17f7;

  public static final int skipped = 0x7f0a17fb;

  public static final int slide = 0x7f0a17fc;

  public static final int slow = 0x7f0a17fe;

  public static final int slowest = 0x7f0a17ff;

  public static final int small_close = 0x7f0a1800;

  public static final int small_id = 0x7f0a1801;

  public static final int smartRefreshView = 0x7f0a1803;

  public static final int snackbar_action = 0x7f0a1804;

  public static final int snackbar_text = 0x7f0a1805;

  public static final int solid = 0x7f0a1808;

  public static final int south = 0x7f0a1809;

  public static final int space_around = 0x7f0a1819;

  public static final int space_between = 0x7f0a181a;

  public static final int space_evenly = 0x7f0a181b;

  public static final int spacer = 0x7f0a181d;

  public static final int special_effects_controller_view_tag = 0x7f0a181e;

  public static final int spline = 0x7f0a1831;

  public static final int split_action_bar = 0x7f0a1832;

  public static final int spread = 0x7f0a1833;

  public static final int spread_inside = 0x7f0a1834;

  public static final int spring = 0x7f0a1835;

  public static final int square = 0x7f0a1836;

  public static final int src_atop = 0x7f0a1837;

  public static final int src_in = 0x7f0a1838;

  public static final int src_over = 0x7f0a1839;

  public static final int srl_classics_arrow = 0x7f0a183a;

  public static final int srl_classics_center = 0x7f0a183b;

  public static final int srl_classics_progress = 0x7f0a183c;

  public static final int srl_classics_title = 0x7f0a183d;

  public static final int srl_classics_update = 0x7f0a183e;

  public static final int srl_tag = 0x7f0a183f;

  public static final int ssdk_sina_web_title_id = 0x7f0a1840;

  public static final int ssdk_sms_id_clCountry = 0x7f0a1841;

  public static final int ssdk_sms_id_et_put_identify = 0x7f0a1842;

  public static final int ssdk_sms_id_ivSearch = 0x7f0a1843;

  public static final int ssdk_sms_id_iv_clear = 0x7f0a1844;

  public static final int ssdk_sms_id_llSearch = 0x7f0a1845;

  public static final int ssdk_sms_id_llTitle = 0x7f0a1846;

  public static final int ssdk_sms_id_ll_back = 0x7f0a1847;

  public static final int ssdk_sms_id_tv_title = 0x7f0a1848;

  public static final int standard = 0x7f0a1849;

  public static final int start = 0x7f0a1850;

  public static final int startHorizontal = 0x7f0a1851;

  public static final int startToEnd = 0x7f0a1853;

  public static final int startVertical = 0x7f0a1854;

  public static final int staticLayout = 0x7f0a1856;

  public static final int staticPostLayout = 0x7f0a1857;

  public static final int statusView = 0x7f0a185c;

  public static final int status_bar_latest_event_content = 0x7f0a185e;

  public static final int status_hint_content = 0x7f0a185f;

  public static final int stop = 0x7f0a1864;

  public static final int stretch = 0x7f0a1865;

  public static final int stroke = 0x7f0a1866;

  public static final int subTitle = 0x7f0a1867;

  public static final int submenuarrow = 0x7f0a1868;

  public static final int submit_area = 0x7f0a186a;

  public static final int support_container = 0x7f0a186c;

  public static final int surface_container = 0x7f0a186d;

  public static final int swipe = 0x7f0a1878;

  public static final int swipeRefreshLayout = 0x7f0a187a;

  public static final int swipe_content = 0x7f0a187b;

  public static final int swipe_left = 0x7f0a187c;

  public static final int swipe_right = 0x7f0a187d;

  public static final int tabLayout = 0x7f0a1880;

  public static final int tabMode = 0x7f0a1881;

  public static final int tagViewHolder = 0x7f0a1883;

  public static final int tag_accessibility_actions = 0x7f0a1884;

  public static final int tag_accessibility_clickable_spans = 0x7f0a1885;

  public static final int tag_accessibility_heading = 0x7f0a1886;

  public static final int tag_accessibility_pane_title = 0x7f0a1887;

  public static final int tag_holder_default = 0x7f0a1888;

  public static final int tag_on_apply_window_listener = 0x7f0a1889;

  public static final int tag_on_receive_content_listener = 0x7f0a188a;

  public static final int tag_on_receive_content_mime_types = 0x7f0a188b;

  public static final int tag_screen_reader_focusable = 0x7f0a188c;

  public static final int tag_state_description = 0x7f0a188d;

  public static final int tag_transition_group = 0x7f0a188f;

  public static final int tag_unhandled_key_event_manager = 0x7f0a1890;

  public static final int tag_unhandled_key_listeners = 0x7f0a1891;

  public static final int tag_window_insets_animation_callback = 0x7f0a1892;

  public static final int text = 0x7f0a1898;

  public static final int text2 = 0x7f0a1899;

  public static final int textHint = 0x7f0a189d;

  public static final int textSpacerNoButtons = 0x7f0a189e;

  public static final int textSpacerNoTitle = 0x7f0a189f;

  public static final int textView = 0x7f0a18a2;

  public static final int textViewCity = 0x7f0a18a5;

  public static final int textViewCountry = 0x7f0a18a6;

  public static final int textViewDistrict = 0x7f0a18a7;

  public static final int textViewProvince = 0x7f0a18a8;

  public static final int textWatcher = 0x7f0a18a9;

  public static final int text_input_end_icon = 0x7f0a18aa;

  public static final int text_input_error_icon = 0x7f0a18ab;

  public static final int text_input_start_icon = 0x7f0a18ac;

  public static final int textinput_counter = 0x7f0a18b3;

  public static final int textinput_error = 0x7f0a18b4;

  public static final int textinput_helper_text = 0x7f0a18b5;

  public static final int textinput_placeholder = 0x7f0a18b6;

  public static final int textinput_prefix_text = 0x7f0a18b7;

  public static final int textinput_suffix_text = 0x7f0a18b8;

  public static final int third_app_dl_progress_text = 0x7f0a18ba;

  public static final int third_app_dl_progressbar = 0x7f0a18bb;

  public static final int third_app_warn_text = 0x7f0a18bc;

  public static final int thumb = 0x7f0a18bd;

  public static final int time = 0x7f0a18be;

  public static final int title = 0x7f0a18c0;

  public static final int titleAlmanacLayout = 0x7f0a18c1;

  public static final int titleBar = 0x7f0a18c2;

  public static final int titleBlock = 0x7f0a18c3;

  public static final int titleDividerNoCustom = 0x7f0a18c4;

  public static final int titleLayout = 0x7f0a18c5;

  public static final int titleNewsLayout = 0x7f0a18c6;

  public static final int titleText = 0x7f0a18c7;

  public static final int title_bar = 0x7f0a18c8;

  public static final int title_bar_line = 0x7f0a18c9;

  public static final int title_template = 0x7f0a18ca;

  public static final int toast_icon = 0x7f0a18cf;

  public static final int toast_root = 0x7f0a18d0;

  public static final int toast_text = 0x7f0a18d1;

  public static final int toolbar = 0x7f0a1910;

  public static final int top = 0x7f0a1911;

  public static final int topPanel = 0x7f0a1912;

  public static final int topToBottom = 0x7f0a1914;

  public static final int top_line = 0x7f0a1916;

  public static final int top_status_bar = 0x7f0a1917;

  public static final int total = 0x7f0a1918;

  public static final int touch_outside = 0x7f0a1919;

  public static final int transition_current_scene = 0x7f0a191c;

  public static final int transition_layout_save = 0x7f0a191d;

  public static final int transition_position = 0x7f0a191e;

  public static final int transition_scene_layoutid_cache = 0x7f0a191f;

  public static final int transition_transform = 0x7f0a1920;

  public static final int triangle = 0x7f0a1921;

  public static final int tv1 = 0x7f0a193d;

  public static final int tvAd = 0x7f0a1945;

  public static final int tvAddCaiYun = 0x7f0a1947;

  public static final int tvAnimText = 0x7f0a1951;

  public static final int tvBackBelneTor = 0x7f0a1963;

  public static final int tvBirthday = 0x7f0a196c;

  public static final int tvBtn = 0x7f0a1972;

  public static final int tvCaiYun = 0x7f0a197a;

  public static final int tvCaiYunScore = 0x7f0a197b;

  public static final int tvCamera = 0x7f0a197e;

  public static final int tvCancel = 0x7f0a197f;

  public static final int tvCheck = 0x7f0a1988;

  public static final int tvChuXing = 0x7f0a198f;

  public static final int tvChuXingScore = 0x7f0a1990;

  public static final int tvComment = 0x7f0a1995;

  public static final int tvConfirm = 0x7f0a199a;

  public static final int tvContent = 0x7f0a19a2;

  public static final int tvCopy = 0x7f0a19a7;

  public static final int tvCount = 0x7f0a19a9;

  public static final int tvDate = 0x7f0a19b6;

  public static final int tvDay = 0x7f0a19bd;

  public static final int tvDays = 0x7f0a19c3;

  public static final int tvDesc = 0x7f0a19c7;

  public static final int tvEmpty = 0x7f0a19d9;

  public static final int tvEmptyHint = 0x7f0a19da;

  public static final int tvErrorHint = 0x7f0a19dc;

  public static final int tvExample = 0x7f0a19e0;

  public static final int tvFu = 0x7f0a1a04;

  public static final int tvFuBi = 0x7f0a1a05;

  public static final int tvFuBi1 = 0x7f0a1a06;

  public static final int tvFuBi2 = 0x7f0a1a07;

  public static final int tvFuDe = 0x7f0a1a08;

  public static final int tvFuDe1 = 0x7f0a1a09;

  public static final int tvFuDe2 = 0x7f0a1a0a;

  public static final int tvFuDe3 = 0x7f0a1a0b;

  public static final int tvFuDe4 = 0x7f0a1a0c;

  public static final int tvGanQing = 0x7f0a1a12;

  public static final int tvGanQingScore = 0x7f0a1a13;

  public static final int tvGet = 0x7f0a1a19;

  public static final int tvGet2 = 0x7f0a1a1a;

  public static final int tvGongZuo = 0x7f0a1a1d;

  public static final int tvJi = 0x7f0a1a40;

  public static final int tvJianKang = 0x7f0a1a50;

  public static final int tvJianKangScore = 0x7f0a1a51;

  public static final int tvLeftTitle = 0x7f0a1a6f;

  public static final int tvLoading = 0x7f0a1a81;

  public static final int tvLu = 0x7f0a1a86;

  public static final int tvLuckContent = 0x7f0a1a8a;

  public static final int tvMenu = 0x7f0a1aa6;

  public static final int tvMessage = 0x7f0a1aa7;

  public static final int tvMore = 0x7f0a1aaf;

  public static final int tvMsg = 0x7f0a1ab3;

  public static final int tvName = 0x7f0a1abc;

  public static final int tvNetworkErrorHint = 0x7f0a1ac6;

  public static final int tvNewsDate = 0x7f0a1ac7;

  public static final int tvNewsLunarDate = 0x7f0a1ac8;

  public static final int tvNum = 0x7f0a1acd;

  public static final int tvNumTip = 0x7f0a1acf;

  public static final int tvPayed = 0x7f0a1adf;

  public static final int tvPrice = 0x7f0a1aea;

  public static final int tvRecordTitle = 0x7f0a1afe;

  public static final int tvRecords = 0x7f0a1aff;

  public static final int tvRightMore = 0x7f0a1b0a;

  public static final int tvRightTitle = 0x7f0a1b0b;

  public static final int tvShiYe = 0x7f0a1b22;

  public static final int tvShiYeScore = 0x7f0a1b23;

  public static final int tvShou = 0x7f0a1b24;

  public static final int tvSubTitle = 0x7f0a1b3b;

  public static final int tvTab = 0x7f0a1b4c;

  public static final int tvTag = 0x7f0a1b4d;

  public static final int tvTime = 0x7f0a1b5e;

  public static final int tvTip = 0x7f0a1b62;

  public static final int tvTip1 = 0x7f0a1b63;

  public static final int tvTip2 = 0x7f0a1b64;

  public static final int tvTips = 0x7f0a1b69;

  public static final int tvTips1 = 0x7f0a1b6a;

  public static final int tvTitle = 0x7f0a1b6d;

  public static final int tvTitle1 = 0x7f0a1b6e;

  public static final int tvTitle2 = 0x7f0a1b6f;

  public static final int tvTodayCaiWei = 0x7f0a1b78;

  public static final int tvTodayFuDe = 0x7f0a1b7b;

  public static final int tvTotal = 0x7f0a1b84;

  public static final int tvUnit = 0x7f0a1b91;

  public static final int tvUse = 0x7f0a1b96;

  public static final int tvVip = 0x7f0a1b9d;

  public static final int tvVipPrice = 0x7f0a1b9f;

  public static final int tvXingZuo = 0x7f0a1bcf;

  public static final int tvYi = 0x7f0a1bda;

  public static final int tvYuYi = 0x7f0a1be3;

  public static final int tvZongHe = 0x7f0a1bf3;

  public static final int tv_analysis = 0x7f0a1bfe;

  public static final int tv_audio_name = 0x7f0a1c09;

  public static final int tv_buy = 0x7f0a1c13;

  public static final int tv_cancel = 0x7f0a1c17;

  public static final int tv_confirm = 0x7f0a1c1e;

  public static final int tv_content = 0x7f0a1c1f;

  public static final int tv_current = 0x7f0a1c25;

  public static final int tv_current_data_time = 0x7f0a1c26;

  public static final int tv_current_time = 0x7f0a1c27;

  public static final int tv_data_empty = 0x7f0a1c28;

  public static final int tv_duration = 0x7f0a1c36;

  public static final int tv_empty = 0x7f0a1c38;

  public static final int tv_folder_name = 0x7f0a1c3a;

  public static final int tv_join = 0x7f0a1c57;

  public static final int tv_log = 0x7f0a1c66;

  public static final int tv_look = 0x7f0a1c68;

  public static final int tv_media_tag = 0x7f0a1c71;

  public static final int tv_more = 0x7f0a1c72;

  public static final int tv_msg = 0x7f0a1c73;

  public static final int tv_num = 0x7f0a1c7e;

  public static final int tv_ok = 0x7f0a1c85;

  public static final int tv_pager_indicator = 0x7f0a1c8a;

  public static final int tv_price = 0x7f0a1c92;

  public static final int tv_prompt = 0x7f0a1c99;

  public static final int tv_save = 0x7f0a1caa;

  public static final int tv_select_tag = 0x7f0a1cab;

  public static final int tv_sure = 0x7f0a1cbd;

  public static final int tv_tab_title = 0x7f0a1cbf;

  public static final int tv_text = 0x7f0a1cc6;

  public static final int tv_time = 0x7f0a1cc9;

  public static final int tv_tip = 0x7f0a1ccb;

  public static final int tv_tip2 = 0x7f0a1ccc;

  public static final int tv_tips = 0x7f0a1cd1;

  public static final int tv_title = 0x7f0a1cd2;

  public static final int tv_titletext = 0x7f0a1cd4;

  public static final int tv_total_duration = 0x7f0a1cd5;

  public static final int tv_update_message = 0x7f0a1cd7;

  public static final int tv_update_title = 0x7f0a1cd8;

  public static final int tv_update_update = 0x7f0a1cd9;

  public static final int tv_use = 0x7f0a1cda;

  public static final int tv_vipPrice = 0x7f0a1cdd;

  public static final int tv_zhe = 0x7f0a1cea;

  public static final int tvclose = 0x7f0a1cec;

  public static final int typeGroup = 0x7f0a1cf1;

  public static final int um_interstitial_bottom = 0x7f0a1cf2;

  public static final int um_interstitial_btn_detail = 0x7f0a1cf3;

  public static final int um_interstitial_content = 0x7f0a1cf4;

  public static final int um_interstitial_frame = 0x7f0a1cf5;

  public static final int um_interstitial_iv_close = 0x7f0a1cf6;

  public static final int um_interstitial_iv_logo = 0x7f0a1cf7;

  public static final int um_interstitial_mark = 0x7f0a1cf8;

  public static final int um_interstitial_tv_content = 0x7f0a1cf9;

  public static final int um_interstitial_tv_title = 0x7f0a1cfa;

  public static final int umeng_fi_close = 0x7f0a1cfb;

  public static final int umeng_fi_img = 0x7f0a1cfc;

  public static final int umeng_fi_mark = 0x7f0a1cfd;

  public static final int umeng_menu_tick = 0x7f0a1cfe;

  public static final int unchecked = 0x7f0a1d00;

  public static final int underline = 0x7f0a1d01;

  public static final int uniform = 0x7f0a1d02;

  public static final int unlabeled = 0x7f0a1d03;

  public static final int up = 0x7f0a1d04;

  public static final int update_dialog_button = 0x7f0a1d06;

  public static final int upush_notification1 = 0x7f0a1d08;

  public static final int upush_notification2 = 0x7f0a1d09;

  public static final int upush_notification_app_name = 0x7f0a1d0a;

  public static final int upush_notification_banner = 0x7f0a1d0b;

  public static final int upush_notification_content = 0x7f0a1d0c;

  public static final int upush_notification_content_layout = 0x7f0a1d0d;

  public static final int upush_notification_date = 0x7f0a1d0e;

  public static final int upush_notification_large_iv = 0x7f0a1d0f;

  public static final int upush_notification_shade_iv = 0x7f0a1d10;

  public static final int upush_notification_small_icon = 0x7f0a1d11;

  public static final int upush_notification_title = 0x7f0a1d12;

  public static final int upush_notification_top_layout = 0x7f0a1d13;

  public static final int useLogo = 0x7f0a1d14;

  public static final int user_adress = 0x7f0a1d15;

  public static final int user_adress_edt = 0x7f0a1d16;

  public static final int user_area = 0x7f0a1d17;

  public static final int user_area_edt = 0x7f0a1d18;

  public static final int user_name = 0x7f0a1d1b;

  public static final int user_name_tv = 0x7f0a1d1c;

  public static final int user_phone = 0x7f0a1d1d;

  public static final int user_phone_tv = 0x7f0a1d1e;

  public static final int user_update_wish_btn = 0x7f0a1d1f;

  public static final int user_wish_birthday = 0x7f0a1d20;

  public static final int user_wish_birthday_tv = 0x7f0a1d21;

  public static final int user_wish_close = 0x7f0a1d22;

  public static final int user_wish_name = 0x7f0a1d23;

  public static final int user_wish_name_tv = 0x7f0a1d24;

  public static final int vAdBanner = 0x7f0a1dc0;

  public static final int vAdBannerIndicator = 0x7f0a1dc1;

  public static final int vAdBlockContentImage = 0x7f0a1dc2;

  public static final int vAdBlockContentL = 0x7f0a1dc3;

  public static final int vAdBlockContentText = 0x7f0a1dc4;

  public static final int vAdBlockL = 0x7f0a1dc5;

  public static final int vAdBlockRv = 0x7f0a1dc6;

  public static final int vAdBlockTitle = 0x7f0a1dc7;

  public static final int vAdBlockTitleImage = 0x7f0a1dc8;

  public static final int vAdBlockTitleMore = 0x7f0a1dc9;

  public static final int vBCMoveFrameLayout = 0x7f0a1dcc;

  public static final int vBCNavigationGroup = 0x7f0a1dcd;

  /**
   * vBCNavigationTab1 to vBCNavigationTab5 are consecutive today (0x7f0a1dce to 0x7f0a1dd2). As
   * with the icon fields, matching a clicked ID against each name is the only approach that does
   * not depend on these literal values.
   */
  public static final int vBCNavigationTab1 = 0x7f0a1dce;

  public static final int vBCNavigationTab2 = 0x7f0a1dcf;

  public static final int vBCNavigationTab3 = 0x7f0a1dd0;

  public static final int vBCNavigationTab4 = 0x7f0a1dd1;

  public static final int vBCNavigationTab5 = 0x7f0a1dd2;

  public static final int vQuateBexClose = 0x7f0a1dd3;

  public static final int vQuateBexImage = 0x7f0a1dd4;

  public static final int vQuateBexSvgContainer = 0x7f0a1dd5;

  public static final int vBaseTopFlEndOne = 0x7f0a1dda;

  public static final int vBaseTopFlEndTwo = 0x7f0a1ddb;

  public static final int vBaseTopFlParent = 0x7f0a1ddc;

  public static final int vBaseTopFlStart = 0x7f0a1ddd;

  public static final int vBaseTopIvBg = 0x7f0a1dde;

  public static final int vBaseTopIvEndOne = 0x7f0a1ddf;

  public static final int vBaseTopIvEndTwo = 0x7f0a1de0;

  public static final int vBaseTopIvStart = 0x7f0a1de1;

  public static final int vBaseTopTvEndOne = 0x7f0a1de2;

  public static final int vBaseTopTvTitle = 0x7f0a1de3;

  public static final int vBaseTopViewStatus = 0x7f0a1de6;

  public static final int vCaiZhengBuEdt = 0x7f0a1df9;

  public static final int vClPayParent = 0x7f0a1e08;

  public static final int vCompanyNameEdt = 0x7f0a1e0d;

  public static final int vCompanyNumberEdt = 0x7f0a1e0e;

  public static final int vDialogBg = 0x7f0a1e1e;

  public static final int vDialogBottomBarrier = 0x7f0a1e1f;

  public static final int vDialogClose = 0x7f0a1e20;

  public static final int vDialogCloseBarrier = 0x7f0a1e21;

  public static final int vDialogLeftClose = 0x7f0a1e22;

  public static final int vDialogListView = 0x7f0a1e23;

  public static final int vDialogRightClose = 0x7f0a1e24;

  public static final int vDialogSvgContainer = 0x7f0a1e25;

  public static final int vDonationFalseRadioBtn = 0x7f0a1e2a;

  public static final int vDonationRadioGroup = 0x7f0a1e2b;

  public static final int vDonationTrueRadioBtn = 0x7f0a1e2c;

  public static final int vEmailEdt = 0x7f0a1e2f;

  public static final int vFastListView = 0x7f0a1e31;

  public static final int vFlBaseParent = 0x7f0a1e34;

  public static final int vGoToBraraTra = 0x7f0a1e3d;

  public static final int vInvoiceCloseImg = 0x7f0a1e50;

  public static final int vInvoiceDialog = 0x7f0a1e51;

  public static final int vInvoiceInputLayout = 0x7f0a1e52;

  public static final int vInvoiceLayout = 0x7f0a1e53;

  public static final int vIsDonationTv = 0x7f0a1e54;

  public static final int vIvBaseEmpty = 0x7f0a1e5d;

  public static final int vIvBaseError = 0x7f0a1e5e;

  public static final int vIvBaseLogin = 0x7f0a1e5f;

  public static final int vIvBg = 0x7f0a1e60;

  public static final int vIvClose = 0x7f0a1e63;

  public static final int vLlBaseEmpty = 0x7f0a1ea8;

  public static final int vLlBaseError = 0x7f0a1ea9;

  public static final int vLlBaseLoad = 0x7f0a1eaa;

  public static final int vLlBaseLogin = 0x7f0a1eab;

  public static final int vLlPayPrice = 0x7f0a1eb5;

  public static final int vLoadingContent = 0x7f0a1ec4;

  public static final int vOpenOther = 0x7f0a1ef4;

  public static final int vPayListScrollView = 0x7f0a1ef7;

  public static final int vPayLoadingTipTv = 0x7f0a1ef9;

  public static final int vPayPalBtn = 0x7f0a1efa;

  public static final int vPayPalRootLayout = 0x7f0a1efb;

  public static final int vPayReturnGoToUrl = 0x7f0a1efc;

  public static final int vPayReturnUrl = 0x7f0a1efd;

  public static final int vPaySubjectLine = 0x7f0a1f00;

  public static final int vRecyclerView = 0x7f0a1f23;

  public static final int vRlFu = 0x7f0a1f29;

  public static final int vSmartRefresh = 0x7f0a1f4a;

  public static final int vSpace = 0x7f0a1f4b;

  public static final int vStatusView = 0x7f0a1f4d;

  public static final int vStatusViewBtn = 0x7f0a1f4e;

  public static final int vStatusViewContent = 0x7f0a1f4f;

  public static final int vStatusViewImg = 0x7f0a1f50;

  public static final int vSubmitBtn = 0x7f0a1f51;

  public static final int vSuccessTipTv = 0x7f0a1f52;

  public static final int vTipTv = 0x7f0a1f58;

  public static final int vTitle = 0x7f0a1f59;

  public static final int vTopBarBackIcon = 0x7f0a1f5c;

  public static final int vTopBarLeftContainer = 0x7f0a1f5d;

  public static final int vTopBarRightContainer = 0x7f0a1f5e;

  public static final int vTopBarStatusHeight = 0x7f0a1f5f;

  public static final int vTopBarTitle = 0x7f0a1f60;

  public static final int vTopBarView = 0x7f0a1f61;

  public static final int vTvBaseEmptyMsg = 0x7f0a1f68;

  public static final int vTvBaseEmptyRetry = 0x7f0a1f69;

  public static final int vTvBaseErrorMsg = 0x7f0a1f6a;

  public static final int vTvBaseErrorRetry = 0x7f0a1f6b;

  public static final int vTvBaseLoadMsg = 0x7f0a1f6c;

  public static final int vTvBaseLoginMsg = 0x7f0a1f6d;

  public static final int vTvBaseLoginRetry = 0x7f0a1f6e;

  public static final int vTvConfirm = 0x7f0a1f79;

  public static final int vTvContent = 0x7f0a1f7a;

  public static final int vVp2Content = 0x7f0a1ff5;

  public static final int version_layout = 0x7f0a200c;

  public static final int version_textview = 0x7f0a200e;

  public static final int vertical = 0x7f0a200f;

  public static final int vertical_only = 0x7f0a2010;

  public static final int videoView = 0x7f0a2015;

  public static final int video_line = 0x7f0a2016;

  public static final int viewBorder = 0x7f0a2017;

  public static final int viewPager = 0x7f0a2019;

  public static final int view_offset_helper = 0x7f0a2020;

  public static final int view_transition = 0x7f0a2024;

  public static final int view_tree_lifecycle_owner = 0x7f0a2025;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a2026;

  public static final int view_tree_saved_state_registry_owner = 0x7f0a2027;

  public static final int view_tree_view_model_store_owner = 0x7f0a2028;

  public static final int vip_ad = 0x7f0a202e;

  public static final int visible = 0x7f0a2030;

  public static final int visible_removing_fragment_view_tag = 0x7f0a2031;

  public static final int volume_progressbar = 0x7f0a2032;

  public static final int vpCalendar = 0x7f0a2033;

  public static final int vpContent = 0x7f0a2034;

  public static final int vv_divider = 0x7f0a2036;

  public static final int wallper_user_wish_birthday_tv = 0x7f0a2039;

  public static final int wallper_user_wish_name_tv = 0x7f0a203a;

  public static final int web_container = 0x7f0a2040;

  public static final int web_progressbar = 0x7f0a2042;

  public static final int web_reload_layout = 0x7f0a2043;

  public static final int webview = 0x7f0a2046;

  public static final int west = 0x7f0a204c;

  public static final int wide = 0x7f0a204f;

  public static final int widget_container = 0x7f0a2052;

  public static final int withText = 0x7f0a2053;

  public static final int with_icon = 0x7f0a2054;

  public static final int withinBounds = 0x7f0a2055;

  public static final int wrap = 0x7f0a2057;

  public static final int wrap_content = 0x7f0a2058;

  public static final int wrap_content_constrained = 0x7f0a2059;

  public static final int wrap_reverse = 0x7f0a205a;

  public static final int x_left = 0x7f0a205d;

  public static final int x_right = 0x7f0a205e;

  public static final int xpopup_divider = 0x7f0a2064;

  public static final int xpopup_divider1 = 0x7f0a2065;

  public static final int xpopup_divider2 = 0x7f0a2066;

  public static final int year = 0x7f0a2073;

  public static final int yueli_container = 0x7f0a2082;

  /**
   * The private constructor stops other classes from creating an R$id object. Together with the
   * final class, this leaves the static constants as the only way to use the type.
   */
  private R$id() {}
}
