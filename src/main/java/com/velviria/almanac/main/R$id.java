package com.velviria.almanac.main;

/**
 * Holds the view id numbers that layouts, menus and findViewById use to find views in this module.
 * Each value must equal the id that the resource table packaged with the app gives to the same
 * name. If a value here drifts from that table, findViewById returns null or returns a different
 * view. Java copies constant ints into the code that reads them, so classes built against an older
 * value keep that value until they are rebuilt.
 */
public final class R$id {

        /**
         * Each value has the Android resource layout 0xPPTTEEEE: a package byte, a type byte, then
         * a 16-bit entry index. For example, 0x7f0a0000 splits into package 0x7f, type 0x0a and
         * entry 0. Every id here shares the 0x7f0a prefix, so only the low 16 bits tell them
         * apart. Entries rise with the name order but leave gaps, as 0x0001 shows. Never work out
         * one id from a neighbour; always read the named field.
         */
        public static final int ALT                                     =0x7f0a0000;
        public static final int BLOCK                                   =0x7f0a0002;
        public static final int BOTH                                    =0x7f0a0003;
        public static final int BOTTOM                                  =0x7f0a0004;
        public static final int BOTTOM_END = 0x7f0a0005;
        public static final int BOTTOM_START = 0x7f0a0006;
        /**
         * Names are ordered by plain character code, with all upper-case letters before lower-case
         * ones. So Backward (0x7f0a0007) follows BOTTOM_START (0x7f0a0006). Lookups by name are
         * case-sensitive, so a lower-case "backward" would be a separate id.
         */
        public static final int Backward = 0x7f0a0007;
        public static final int BaseQuickAdapter_databinding_support = 0x7f0a0008;
        public static final int BaseQuickAdapter_dragging_support = 0x7f0a0009;
        public static final int BaseQuickAdapter_swiping_support = 0x7f0a000a;
        public static final int BaseQuickAdapter_viewholder_support = 0x7f0a000b;
        public static final int CIRCLE = 0x7f0a000c;
        public static final int CTRL = 0x7f0a000d;
        public static final int Clear = 0x7f0a000e;
        public static final int DailyWordFinish_clContainer;
        public static final int DailyWordFinish_flAdContainer;
        public static final int DailyWordFinish_ivClose;
        public static final int DailyWordFinish_line1;
        public static final int DailyWordFinish_tvAddCoin;
        public static final int DailyWordFinish_tvDoubleCoin;
        public static final int DailyWordFinish_tvGuessLike;
        public static final int DailyWordFinish_tvKnow;
        public static final int FUNCTION = 0x7f0a001e;
        public static final int FixedBehind = 0x7f0a001f;
        public static final int FixedFront = 0x7f0a0020;
        public static final int Forward = 0x7f0a0021;
        /**
         * BraraTra_btnConfirm is entry 0x23, which is 35, in the id type. The BraraTra ids sort before
         * Gm_pay_list_Layout (entry 0x2a) because 'P' (0x50) is below '_' (0x5F).
         */
        public static final int BraraTra_btnConfirm = 0x7f0a0023;
        public static final int BraraTra_llPayInfo = 0x7f0a0024;
        public static final int BraraTra_tvGoKeFu = 0x7f0a0025;
        public static final int BraraTra_tvPriceFlag = 0x7f0a0026;
        public static final int BraraTra_tvPriceTip = 0x7f0a0027;
        public static final int BraraTra_tvPriceValue = 0x7f0a0028;
        public static final int BraraTra_tvProductName = 0x7f0a0029;
        public static final int Gm_pay_list_Layout = 0x7f0a002a;
        public static final int Gm_pay_list_view = 0x7f0a002b;
        public static final int HomeDailyAlertNews_clContainer;
        public static final int HomeDailyAlertNews_flAdContainer;
        public static final int HomeDailyAlertNews_ivClose;
        public static final int HomeDailyAlertNews_ivNewsPic1;
        public static final int HomeDailyAlertNews_ivNewsPic2;
        public static final int HomeDailyAlertNews_ivNewsPic3;
        public static final int HomeDailyAlertNews_line1;
        public static final int HomeDailyAlertNews_line2;
        public static final int HomeDailyAlertNews_line3;
        public static final int HomeDailyAlertNews_tvGoSetting;
        public static final int HomeDailyAlertNews_tvGuessLike;
        public static final int HomeDailyAlertNews_tvHotNewsTitle;
        public static final int HomeDailyAlertNews_tvNewsContent;
        public static final int HomeDailyAlertNews_tvNewsMore;
        public static final int HomeExitDialog_flAdContainer;
        public static final int HomeExitDialog_ivClose;
        public static final int HomeExitDialog_ivNewsPic1;
        public static final int HomeExitDialog_ivNewsPic2;
        public static final int HomeExitDialog_ivNewsPic3;
        public static final int HomeExitDialog_line1;
        public static final int HomeExitDialog_line2;
        public static final int HomeExitDialog_line3;
        public static final int HomeExitDialog_tvCancel;
        public static final int HomeExitDialog_tvConfirm;
        public static final int HomeExitDialog_tvGoSetting;
        public static final int HomeExitDialog_tvGuessLike;
        public static final int HomeExitDialog_tvHotNewsTitle;
        public static final int HomeExitDialog_tvNewsContent;
        public static final int HomeExitDialog_tvNewsMore;
        public static final int HomeExitDialog_tvTitle;
        public static final int LEFT = 0x7f0a004b;
        public static final int META = 0x7f0a005f;
        public static final int MatchLayout = 0x7f0a0060;
        public static final int MdDetail_flDetailIntroduceLayout = 0x7f0a0061;
        public static final int MdDetail_gxIntroduceView = 0x7f0a0062;
        public static final int MdDetail_gxView1 = 0x7f0a0063;
        public static final int MdDetail_gxView2 = 0x7f0a0064;
        public static final int MdDetail_gxView3 = 0x7f0a0065;
        public static final int MdDetail_gxView4 = 0x7f0a0066;
        public static final int MdDetail_priceView = 0x7f0a0067;
        public static final int MdDetail_tvGxAdaptTip = 0x7f0a0068;
        public static final int MdDetail_tvGxAdaptValue = 0x7f0a0069;
        public static final int MdDetail_tvGxDescriptionTip = 0x7f0a006a;
        public static final int MdDetail_tvGxDescriptionValue = 0x7f0a006b;
        public static final int MdDetail_tvGxFunctionTip = 0x7f0a006c;
        public static final int MdDetail_tvGxFunctionValue = 0x7f0a006d;
        public static final int MdDetail_tvGxLampImg = 0x7f0a006e;
        public static final int MdDetail_tvGxTitle = 0x7f0a006f;
        public static final int NONE = 0x7f0a0070;
        public static final int NORMAL = 0x7f0a0071;
        public static final int NO_DEBUG = 0x7f0a0072;
        public static final int PriceDetail_rgPrice = 0x7f0a0073;
        public static final int PriceDetail_rgVipPrice = 0x7f0a0074;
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
        /**
         * 'Z' (0x5A) sorts before 'z' (0x7A), so every SiZhu id comes before the Sizhu ids that
         * start at 0x7f0a00ac. The two spellings name different views and cannot be swapped in
         * layouts or lookups.
         */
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
        /**
         * The character '_' (0x5F) sorts between upper-case and lower-case letters. That places
         * _ll_temp (0x7f0a00d7) after Translate (0x7f0a00b6) and before above (0x7f0a00db).
         */
        public static final int _ll_temp = 0x7f0a00d7;
        public static final int above = 0x7f0a00db;
        public static final int accelerate = 0x7f0a00dc;
        public static final int accessibility_action_clickable_span = 0x7f0a00dd;
        /**
         * The 32 accessibility action ids are numbered in string order, not numeric order: _0, _1,
         * _10 to _19, _2, _20 to _29, _3, _30, _31, _4 to _9. So _1 is 0x7f0a00df but _2 is
         * 0x7f0a00ea. To turn an index from 0 to 31 into an id, use a table of these fields;
         * adding the index to accessibility_custom_action_0 gives the wrong id for every index
         * from 2 upward.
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
        public static final int accessibility_custom_action_3 = 0x7f0a00f5;
        public static final int accessibility_custom_action_30 = 0x7f0a00f6;
        public static final int accessibility_custom_action_31 = 0x7f0a00f7;
        public static final int accessibility_custom_action_4 = 0x7f0a00f8;
        public static final int accessibility_custom_action_5 = 0x7f0a00f9;
        public static final int accessibility_custom_action_6 = 0x7f0a00fa;
        public static final int accessibility_custom_action_7 = 0x7f0a00fb;
        public static final int accessibility_custom_action_8 = 0x7f0a00fc;
        public static final int accessibility_custom_action_9 = 0x7f0a00fd;
        public static final int acl_fragment_home_daily_like = 0x7f0a0101;
        public static final int acl_fragment_home_daily_next = 0x7f0a0102;
        public static final int acl_fragment_home_daily_pannel1 = 0x7f0a0103;
        public static final int acl_fragment_home_daily_pannel2 = 0x7f0a0104;
        public static final int acl_fragment_home_daily_pannel3 = 0x7f0a0105;
        public static final int acl_fragment_home_daily_prev = 0x7f0a0106;
        public static final int acl_fragment_home_daily_root = 0x7f0a0107;
        public static final int acl_fragment_home_daily_scroll = 0x7f0a0108;
        public static final int acl_fragment_home_daily_scrollview = 0x7f0a0109;
        public static final int acl_fragment_home_daily_share = 0x7f0a010a;
        public static final int acl_fragment_home_daily_step = 0x7f0a010b;
        public static final int acl_fragment_home_daily_viewpager = 0x7f0a010c;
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
        public static final int actionbar;
        public static final int actions = 0x7f0a0128;
        public static final int activity_chooser_view_content = 0x7f0a0129;
        public static final int activity_main = 0x7f0a012a;
        public static final int adCloseHotView = 0x7f0a012c;
        public static final int adContainer;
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
        public static final int alc_fragment_home_daily_day = 0x7f0a029d;
        public static final int alc_fragment_home_daily_image = 0x7f0a029e;
        public static final int alc_fragment_home_daily_img_yiji = 0x7f0a029f;
        public static final int alc_fragment_home_daily_more = 0x7f0a02a0;
        public static final int alc_fragment_home_daily_root = 0x7f0a02a1;
        public static final int alc_fragment_home_daily_show_end = 0x7f0a02a2;
        public static final int alc_fragment_home_daily_success = 0x7f0a02a3;
        public static final int alc_fragment_home_daily_time = 0x7f0a02a4;
        public static final int alc_fragment_home_daily_title = 0x7f0a02a5;
        public static final int alc_grid_background = 0x7f0a02a6;
        public static final int alc_grid_date = 0x7f0a02d1;
        public static final int alc_grid_jieri = 0x7f0a0326;
        public static final int alc_grid_top = 0x7f0a0351;
        public static final int alc_guide_clipview = 0x7f0a037c;
        public static final int alc_guide_indicator;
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
        public static final int alc_home_daily_bottom = 0x7f0a03c6;
        public static final int alc_home_daily_content = 0x7f0a03c7;
        public static final int alc_home_daily_lunar_day = 0x7f0a03c8;
        public static final int alc_home_daily_month_and_year = 0x7f0a03c9;
        public static final int alc_home_daily_title = 0x7f0a03ca;
        public static final int alc_home_daily_yi_ji = 0x7f0a03cb;
        public static final int alc_home_dialog_ad_colse_btn;
        public static final int alc_home_dialog_ad_img;
        public static final int alc_home_dialog_ani_img;
        public static final int alc_home_dialog_ani_text;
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
        public static final int alc_belnetor_sign_btn_no = 0x7f0a03e4;
        public static final int alc_belnetor_sign_btn_yes = 0x7f0a03e5;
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

}
