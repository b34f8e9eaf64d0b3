/*
 * Holds named int constants, one per identifier, with no methods and no instance state, so other
 * code reads them directly as R$id.NAME. Every value shares the high half 0x7f0a, and the low half
 * rises strictly from 0x0000 at ALT to 0x034e at alc_grid_jieri_6_5, so no two names share a
 * value. Declaration order follows the values and mostly matches the ASCII order of the names.
 * Several groups with numeric suffixes form unbroken runs whose values can be worked out from the
 * suffix. Each field is a compile-time constant, so javac copies the number into every class that
 * reads it, and changing a value means recompiling those readers.
 */
package com.velviria.almanac.widget;

/**
 * Declared final, so no subclass can exist. Every member is static, and no constructor is written,
 * so instances would carry nothing. The dollar sign is an ordinary identifier character here, so
 * callers spell the type as R$id.
 */
public final class R$id {
	/**
	 * ALT holds the lowest value, low half 0x0000. Each later field stays greater than the one
	 * above it, and that strictly rising order is what keeps every value distinct. Distinctness
	 * matters because constant int fields may serve as switch case labels, and two labels with the
	 * same value in one switch do not compile.
	 */
	public static final int ALT                                 = 0x7f0a0000;
	/**
	 * Low halves are not contiguous: BLOCK takes 0x0002 right after ALT's 0x0000, and later jumps
	 * are larger, such as Gm_pay_list_view at 0x002b to LEFT at 0x004b. Neighbouring names
	 * therefore cannot be assumed to differ by one.
	 */
	public static final int BLOCK                               = 0x7f0a0002;
	public static final int BOTH                                = 0x7f0a0003;
	public static final int BOTTOM                              = 0x7f0a0004;
	public static final int BOTTOM_END                          = 0x7f0a0005;
	public static final int BOTTOM_START                        = 0x7f0a0006;
	public static final int Backward                            = 0x7f0a0007;
	public static final int BaseQuickAdapter_databinding_support = 0x7f0a0008;
	public static final int BaseQuickAdapter_dragging_support   = 0x7f0a0009;
	public static final int BaseQuickAdapter_swiping_support    = 0x7f0a000a;
	public static final int BaseQuickAdapter_viewholder_support = 0x7f0a000b;
	public static final int CIRCLE                              = 0x7f0a000c;
	public static final int CTRL                                = 0x7f0a000d;
	public static final int Clear                               = 0x7f0a000e;
	/**
	 * FUNCTION jumps to 0x001e from Clear at 0x000e. FixedBehind, FixedFront and Forward then take
	 * 0x001f through 0x0021 with no gap.
	 */
	public static final int FUNCTION                            = 0x7f0a001e;
	public static final int FixedBehind                         = 0x7f0a001f;
	public static final int FixedFront                          = 0x7f0a0020;
	public static final int Forward                             = 0x7f0a0021;
	/**
	 * The BraraTra_ run sits after Forward even though B sorts before F. Its values, 0x0023
	 * through 0x0029, still continue upward from Forward's 0x0021, so the listing is ordered by
	 * value rather than purely by name. The seven entries are contiguous, so
	 * BraraTra_tvProductName equals BraraTra_btnConfirm plus 6.
	 */
	public static final int BraraTra_btnConfirm                    = 0x7f0a0023;
	public static final int BraraTra_llPayInfo                     = 0x7f0a0024;
	public static final int BraraTra_tvGoKeFu                      = 0x7f0a0025;
	public static final int BraraTra_tvPriceFlag                   = 0x7f0a0026;
	public static final int BraraTra_tvPriceTip                    = 0x7f0a0027;
	public static final int BraraTra_tvPriceValue                  = 0x7f0a0028;
	public static final int BraraTra_tvProductName                 = 0x7f0a0029;
	public static final int Gm_pay_list_Layout                  = 0x7f0a002a;
	public static final int Gm_pay_list_view                    = 0x7f0a002b;
	public static final int LEFT                                = 0x7f0a004b;
	public static final int META                                = 0x7f0a005f;
	public static final int MatchLayout                         = 0x7f0a0060;
	public static final int NONE                                = 0x7f0a0070;
	public static final int NORMAL                              = 0x7f0a0071;
	public static final int NO_DEBUG                            = 0x7f0a0072;
	/**
	 * QuickLogin_ivClose sits between NO_DEBUG and RECT both by name and by value: 0x0087 lies
	 * between 0x0072 and 0x0088.
	 */
	public static final int QuickLogin_ivClose                  = 0x7f0a0087;
	public static final int RECT                                = 0x7f0a0088;
	public static final int RIGHT                               = 0x7f0a0089;
	public static final int ROUND_RECT                          = 0x7f0a008a;
	public static final int SELECT                              = 0x7f0a008b;
	public static final int SHIFT                               = 0x7f0a008c;
	public static final int SHOW_ALL                            = 0x7f0a008d;
	public static final int SHOW_PATH                           = 0x7f0a008e;
	public static final int SHOW_PROGRESS                       = 0x7f0a008f;
	public static final int SYM                                 = 0x7f0a0090;
	/**
	 * Scale follows SYM because lowercase c (0x63) sorts after uppercase Y (0x59) in ASCII.
	 */
	public static final int Scale                               = 0x7f0a0091;
	/**
	 * The SiZhu names span 0x00a1 through 0x00ab contiguously, eleven values. They come before the
	 * Sizhu names because uppercase Z (0x5A) sorts before lowercase z (0x7A).
	 */
	public static final int SiZhuGanZhiSelectItemTvContent      = 0x7f0a00a1;
	public static final int SiZhuSelectPickerLayout             = 0x7f0a00a2;
	public static final int SiZhuSelectTimeEmptyTip             = 0x7f0a00a3;
	public static final int SiZhuSelectTimeListWheel            = 0x7f0a00a4;
	public static final int SiZhuTimePickerSingleTvGan          = 0x7f0a00a5;
	public static final int SiZhuTimePickerSingleTvTitle        = 0x7f0a00a6;
	public static final int SiZhuTimePickerSingleTvZhi          = 0x7f0a00a7;
	public static final int SiZhuTimeSelectDialogContainer      = 0x7f0a00a8;
	public static final int SiZhuTimeSelectDialogLine1          = 0x7f0a00a9;
	public static final int SiZhuTimeSelectDialogLine2          = 0x7f0a00aa;
	public static final int SiZhuTimeSelectDialogLlLineContent  = 0x7f0a00ab;
	/**
	 * The SizhuSelectPicker names Day, Hour, Month and Year take 0x00ac through 0x00af in
	 * alphabetical order of the suffix, so Year holds the largest of the four values and Hour sits
	 * below Month.
	 */
	public static final int SizhuSelectPickerDay                = 0x7f0a00ac;
	public static final int SizhuSelectPickerHour               = 0x7f0a00ad;
	public static final int SizhuSelectPickerMonth              = 0x7f0a00ae;
	public static final int SizhuSelectPickerYear               = 0x7f0a00af;
	public static final int TOP                                 = 0x7f0a00b0;
	public static final int TOP_END                             = 0x7f0a00b1;
	public static final int TOP_START                           = 0x7f0a00b2;
	public static final int TRIANGLE                            = 0x7f0a00b3;
	public static final int Translate                           = 0x7f0a00b6;
	/**
	 * _ll_temp follows every uppercase-led name and precedes the lowercase ones. This matches
	 * ASCII order, where the underscore (0x5F) lies between Z (0x5A) and a (0x61).
	 */
	public static final int _ll_temp                            = 0x7f0a00d7;
	public static final int above                               = 0x7f0a00db;
	public static final int accelerate                          = 0x7f0a00dc;
	public static final int accessibility_action_clickable_span = 0x7f0a00dd;
	/**
	 * The 32 accessibility_custom_action_ fields, with suffixes 0 through 31, fill 0x00de through
	 * 0x00fd with no gap. They are listed by the text of the suffix, not its number, so suffixes
	 * 10 through 19 sit between 1 and 2.
	 */
	public static final int accessibility_custom_action_0        = 0x7f0a00de;
	public static final int accessibility_custom_action_1        = 0x7f0a00df;
	/**
	 * Because of that text order, the value is not 0x00de plus the suffix: _10 is 0x00e0, two
	 * above _0, while _2 is 0x00ea. Mapping a number to one of these fields has to go through the
	 * names rather than through arithmetic on a base.
	 */
	public static final int accessibility_custom_action_10       = 0x7f0a00e0;
	public static final int accessibility_custom_action_11       = 0x7f0a00e1;
	public static final int accessibility_custom_action_12       = 0x7f0a00e2;
	public static final int accessibility_custom_action_13       = 0x7f0a00e3;
	public static final int accessibility_custom_action_14       = 0x7f0a00e4;
	public static final int accessibility_custom_action_15       = 0x7f0a00e5;
	public static final int accessibility_custom_action_16       = 0x7f0a00e6;
	public static final int accessibility_custom_action_17       = 0x7f0a00e7;
	public static final int accessibility_custom_action_18       = 0x7f0a00e8;
	public static final int accessibility_custom_action_19       = 0x7f0a00e9;
	/**
	 * _2 lands at 0x00ea, twelve above _0. The eleven entries _1 and _10 through _19 come before
	 * it.
	 */
	public static final int accessibility_custom_action_2        = 0x7f0a00ea;
	public static final int accessibility_custom_action_20       = 0x7f0a00eb;
	public static final int accessibility_custom_action_21       = 0x7f0a00ec;
	public static final int accessibility_custom_action_22       = 0x7f0a00ed;
	public static final int accessibility_custom_action_23       = 0x7f0a00ee;
	public static final int accessibility_custom_action_24       = 0x7f0a00ef;
	public static final int accessibility_custom_action_25       = 0x7f0a00f0;
	public static final int accessibility_custom_action_26       = 0x7f0a00f1;
	public static final int accessibility_custom_action_27       = 0x7f0a00f2;
	public static final int accessibility_custom_action_28       = 0x7f0a00f3;
	public static final int accessibility_custom_action_29       = 0x7f0a00f4;
	/**
	 * _3 is 0x00f5: after _2 come the ten entries _20 through _29, then _3. Only _30 and _31
	 * follow it before _4 at 0x00f8.
	 */
	public static final int accessibility_custom_action_3        = 0x7f0a00f5;
	public static final int accessibility_custom_action_30       = 0x7f0a00f6;
	public static final int accessibility_custom_action_31       = 0x7f0a00f7;
	public static final int accessibility_custom_action_4        = 0x7f0a00f8;
	public static final int accessibility_custom_action_5        = 0x7f0a00f9;
	public static final int accessibility_custom_action_6        = 0x7f0a00fa;
	public static final int accessibility_custom_action_7        = 0x7f0a00fb;
	public static final int accessibility_custom_action_8        = 0x7f0a00fc;
	/**
	 * _9 closes the run at 0x00fd, which is 0x00de plus 31, the last of the 32 entries.
	 */
	public static final int accessibility_custom_action_9        = 0x7f0a00fd;
	/**
	 * action and action0 (0x010d and 0x010e) open a run where the digit 0 (0x30) sorts before
	 * uppercase B (0x42), and B sorts before the underscore. That puts actionBar through actionUp
	 * ahead of every action_ name.
	 */
	public static final int action                              = 0x7f0a010d;
	public static final int action0                             = 0x7f0a010e;
	public static final int actionBar                           = 0x7f0a010f;
	public static final int actionBarLine                       = 0x7f0a0110;
	public static final int actionDown                          = 0x7f0a0111;
	public static final int actionDownUp                        = 0x7f0a0112;
	/**
	 * actionUp takes 0x0114, leaving 0x0113 unassigned between it and actionDownUp. action_bar
	 * then resumes at 0x0115, since uppercase U (0x55) sorts before the underscore.
	 */
	public static final int actionUp                            = 0x7f0a0114;
	public static final int action_bar                          = 0x7f0a0115;
	public static final int action_bar_activity_content         = 0x7f0a0116;
	public static final int action_bar_container                = 0x7f0a0117;
	public static final int action_bar_root                     = 0x7f0a0118;
	public static final int action_bar_spinner                  = 0x7f0a0119;
	public static final int action_bar_subtitle                 = 0x7f0a011a;
	public static final int action_bar_title                    = 0x7f0a011b;
	public static final int action_container                    = 0x7f0a011c;
	public static final int action_context_bar                  = 0x7f0a011d;
	public static final int action_divider                      = 0x7f0a011e;
	public static final int action_image                        = 0x7f0a011f;
	public static final int action_menu_divider                 = 0x7f0a0120;
	public static final int action_menu_presenter               = 0x7f0a0121;
	public static final int action_mode_bar                     = 0x7f0a0122;
	public static final int action_mode_bar_stub                = 0x7f0a0123;
	public static final int action_mode_close_button            = 0x7f0a0124;
	public static final int action_settings                     = 0x7f0a0125;
	public static final int action_text                         = 0x7f0a0126;
	/**
	 * actions at 0x0128 comes after every action_ name, because s (0x73) sorts after the
	 * underscore.
	 */
	public static final int actions                             = 0x7f0a0128;
	public static final int activity_chooser_view_content       = 0x7f0a0129;
	public static final int adCloseHotView                      = 0x7f0a012c;
	public static final int adImg                               = 0x7f0a012e;
	public static final int adLayout                            = 0x7f0a012f;
	/**
	 * adLayout6_n runs for n from 1 to 3 and adLayout7_n for n from 1 to 5, contiguous from 0x0130
	 * to 0x0137. So adLayout6_n equals 0x7f0a012f plus n, and adLayout7_n equals 0x7f0a0132 plus
	 * n; for example, adLayout7_4 is 0x0132 + 4 = 0x0136.
	 */
	public static final int adLayout6_1                         = 0x7f0a0130;
	public static final int adLayout6_2                         = 0x7f0a0131;
	public static final int adLayout6_3                         = 0x7f0a0132;
	public static final int adLayout7_1                         = 0x7f0a0133;
	public static final int adLayout7_2                         = 0x7f0a0134;
	public static final int adLayout7_3                         = 0x7f0a0135;
	public static final int adLayout7_4                         = 0x7f0a0136;
	public static final int adLayout7_5                         = 0x7f0a0137;
	public static final int adSubtitleTv                        = 0x7f0a0138;
	/**
	 * ad_full_id and ad_small_id come after adSubtitleTv because the underscore sorts after
	 * uppercase S. Their values, 0x0152 and 0x0159, are not adjacent.
	 */
	public static final int ad_full_id                          = 0x7f0a0152;
	public static final int ad_small_id                         = 0x7f0a0159;
	public static final int ad_time                             = 0x7f0a015c;
	public static final int add                                 = 0x7f0a0164;
	public static final int adjacent                            = 0x7f0a0168;
	public static final int adjust_height                       = 0x7f0a0169;
	public static final int adjust_width                        = 0x7f0a016a;
	public static final int alcAdTextTv                         = 0x7f0a0171;
	public static final int alcDataArea                         = 0x7f0a01ab;
	public static final int alcRefreshLl                        = 0x7f0a01da;
	public static final int alcSettingTitleTv                   = 0x7f0a01db;
	/**
	 * The alc_ names start at 0x0214 and follow every camel-case alc name above them, such as
	 * alcSettingTitleTv at 0x01db, because the underscore sorts after uppercase letters.
	 */
	public static final int alc_about_joinqq                    = 0x7f0a0214;
	public static final int alc_about_joinwx                    = 0x7f0a0215;
	public static final int alc_alert                           = 0x7f0a0216;
	public static final int alc_base_dialog_close_layout        = 0x7f0a0222;
	public static final int alc_base_emptyview                  = 0x7f0a0223;
	public static final int alc_base_errorview                  = 0x7f0a0224;
	public static final int alc_base_expandable_listview        = 0x7f0a0225;
	public static final int alc_base_gridview                   = 0x7f0a0226;
	public static final int alc_base_listview                   = 0x7f0a0227;
	public static final int alc_base_listview_footer_message_text = 0x7f0a0228;
	public static final int alc_base_listview_footer_more       = 0x7f0a0229;
	public static final int alc_base_listview_footer_progress   = 0x7f0a022a;
	public static final int alc_base_swipelayout                = 0x7f0a022b;
	/**
	 * The alc_calendar_ names run contiguously from 0x022e to 0x0235, eight values.
	 * item_day_lunar_text_two follows item_day_lunar_text because a longer string with the same
	 * prefix sorts after the shorter one.
	 */
	public static final int alc_calendar_item_background        = 0x7f0a022e;
	public static final int alc_calendar_item_day_lunar_text    = 0x7f0a022f;
	public static final int alc_calendar_item_day_lunar_text_two = 0x7f0a0230;
	public static final int alc_calendar_item_day_text          = 0x7f0a0231;
	public static final int alc_calendar_item_gz_text           = 0x7f0a0232;
	public static final int alc_calendar_item_jishi_image       = 0x7f0a0233;
	public static final int alc_calendar_toobar_date_close_lly  = 0x7f0a0234;
	public static final int alc_calendar_toobar_date_text       = 0x7f0a0235;
	public static final int alc_card_content_text               = 0x7f0a0238;
	public static final int alc_card_empty_text                 = 0x7f0a0239;
	public static final int alc_card_empty_view                 = 0x7f0a023a;
	public static final int alc_card_error_view                 = 0x7f0a023b;
	public static final int alc_card_loading_view               = 0x7f0a025e;
	public static final int alc_card_title_text                 = 0x7f0a025f;
	public static final int alc_city_manager_ll                 = 0x7f0a0263;
	public static final int alc_comment_confirm_cancel          = 0x7f0a0268;
	public static final int alc_comment_confirm_content         = 0x7f0a0269;
	public static final int alc_comment_confirm_sure            = 0x7f0a026a;
	public static final int alc_comment_confirm_title           = 0x7f0a026b;
	public static final int alc_common_load_more                = 0x7f0a0271;
	public static final int alc_common_load_more_refresh        = 0x7f0a0272;
	public static final int alc_common_no_data_iv               = 0x7f0a0273;
	public static final int alc_common_no_data_tv               = 0x7f0a0274;
	public static final int alc_common_recycler_view            = 0x7f0a0275;
	public static final int alc_daily_text                      = 0x7f0a0277;
	/**
	 * The alc_day_ fields are listed by English word: five, four, one, seven, six, three, two.
	 * Their values therefore give no numeric order of days; alc_day_one_text is 0x027d while
	 * alc_day_two_text is 0x0286. Within each word, the _second_text entry sits one below the
	 * plain _text entry, because s sorts before t.
	 */
	public static final int alc_day_five_second_text            = 0x7f0a0278;
	public static final int alc_day_five_text                   = 0x7f0a0279;
	public static final int alc_day_four_second_text            = 0x7f0a027a;
	public static final int alc_day_four_text                   = 0x7f0a027b;
	public static final int alc_day_one_second_text             = 0x7f0a027c;
	public static final int alc_day_one_text                    = 0x7f0a027d;
	public static final int alc_day_seven_second_text           = 0x7f0a027e;
	public static final int alc_day_seven_text                  = 0x7f0a027f;
	public static final int alc_day_six_second_text             = 0x7f0a0280;
	public static final int alc_day_six_text                    = 0x7f0a0281;
	/**
	 * alc_day_text, which has no number word, lands at 0x0282 between six and three, because "te"
	 * sorts before "th".
	 */
	public static final int alc_day_text                        = 0x7f0a0282;
	public static final int alc_day_three_second_text           = 0x7f0a0283;
	public static final int alc_day_three_text                  = 0x7f0a0284;
	public static final int alc_day_two_second_text            = 0x7f0a0285;
	public static final int alc_day_two_text                    = 0x7f0a0286;
	public static final int alc_dc_menu_settings                = 0x7f0a0287;
	public static final int alc_desktop_jieri_tv                = 0x7f0a0288;
	public static final int alc_desktop_notes_time_tv_content   = 0x7f0a0289;
	public static final int alc_desktop_notify_tip              = 0x7f0a028a;
	public static final int alc_desktop_tilte                   = 0x7f0a028b;
	public static final int alc_desktop_weather_title_tv        = 0x7f0a028c;
	public static final int alc_dialog_wait_content             = 0x7f0a028f;
	public static final int alc_download                        = 0x7f0a0290;
	public static final int alc_dy_loading_img                  = 0x7f0a0291;
	/**
	 * The plain alc_grid_background is 0x02a6, one below its 42 suffixed cells. background_r_c,
	 * with row r in 1..6 and column c in 1..7, equals 0x7f0a02a7 + (r-1)*7 + (c-1). For r=2, c=3
	 * this gives 0x02a7 + 7 + 2 = 0x02b0, the value of alc_grid_background_2_3.
	 */
	public static final int alc_grid_background                 = 0x7f0a02a6;
	public static final int alc_grid_background_1_1             = 0x7f0a02a7;
	public static final int alc_grid_background_1_2             = 0x7f0a02a8;
	public static final int alc_grid_background_1_3             = 0x7f0a02a9;
	public static final int alc_grid_background_1_4             = 0x7f0a02aa;
	public static final int alc_grid_background_1_5             = 0x7f0a02ab;
	public static final int alc_grid_background_1_6             = 0x7f0a02ac;
	public static final int alc_grid_background_1_7             = 0x7f0a02ad;
	public static final int alc_grid_background_2_1             = 0x7f0a02ae;
	public static final int alc_grid_background_2_2             = 0x7f0a02af;
	public static final int alc_grid_background_2_3             = 0x7f0a02b0;
	public static final int alc_grid_background_2_4             = 0x7f0a02b1;
	public static final int alc_grid_background_2_5             = 0x7f0a02b2;
	public static final int alc_grid_background_2_6             = 0x7f0a02b3;
	public static final int alc_grid_background_2_7             = 0x7f0a02b4;
	public static final int alc_grid_background_3_1             = 0x7f0a02b5;
	public static final int alc_grid_background_3_2             = 0x7f0a02b6;
	public static final int alc_grid_background_3_3             = 0x7f0a02b7;
	public static final int alc_grid_background_3_4             = 0x7f0a02b8;
	public static final int alc_grid_background_3_5             = 0x7f0a02b9;
	public static final int alc_grid_background_3_6             = 0x7f0a02ba;
	public static final int alc_grid_background_3_7             = 0x7f0a02bb;
	public static final int alc_grid_background_4_1             = 0x7f0a02bc;
	public static final int alc_grid_background_4_2             = 0x7f0a02bd;
	public static final int alc_grid_background_4_3             = 0x7f0a02be;
	public static final int alc_grid_background_4_4             = 0x7f0a02bf;
	public static final int alc_grid_background_4_5             = 0x7f0a02c0;
	public static final int alc_grid_background_4_6             = 0x7f0a02c1;
	public static final int alc_grid_background_4_7             = 0x7f0a02c2;
	public static final int alc_grid_background_5_1             = 0x7f0a02c3;
	public static final int alc_grid_background_5_2             = 0x7f0a02c4;
	public static final int alc_grid_background_5_3             = 0x7f0a02c5;
	public static final int alc_grid_background_5_4             = 0x7f0a02c6;
	public static final int alc_grid_background_5_5             = 0x7f0a02c7;
	public static final int alc_grid_background_5_6             = 0x7f0a02c8;
	/**
	 * background_5_7 is 0x02a7 + 28 + 6 = 0x02c9. background_6_7 at 0x02d0 ends the run, and
	 * alc_grid_date takes the next value.
	 */
	public static final int alc_grid_background_5_7             = 0x7f0a02c9;
	public static final int alc_grid_background_6_1             = 0x7f0a02ca;
	public static final int alc_grid_background_6_2             = 0x7f0a02cb;
	public static final int alc_grid_background_6_3             = 0x7f0a02cc;
	public static final int alc_grid_background_6_4             = 0x7f0a02cd;
	public static final int alc_grid_background_6_5             = 0x7f0a02ce;
	public static final int alc_grid_background_6_6             = 0x7f0a02cf;
	public static final int alc_grid_background_6_7             = 0x7f0a02d0;
	/**
	 * alc_grid_date repeats the background layout from 0x02d1: the plain name first, then date_r_c
	 * at 0x7f0a02d2 + (r-1)*7 + (c-1). For r=3, c=4 this gives 0x02d2 + 14 + 3 = 0x02e3, matching
	 * alc_grid_date_3_4. For the same r and c, a date cell sits 0x2b above the background cell,
	 * the 43 entries of the background group.
	 */
	public static final int alc_grid_date                       = 0x7f0a02d1;
	public static final int alc_grid_date_1_1                   = 0x7f0a02d2;
	public static final int alc_grid_date_1_2                   = 0x7f0a02d3;
	public static final int alc_grid_date_1_3                   = 0x7f0a02d4;
	public static final int alc_grid_date_1_4                   = 0x7f0a02d5;
	public static final int alc_grid_date_1_5                   = 0x7f0a02d6;
	public static final int alc_grid_date_1_6                   = 0x7f0a02d7;
	public static final int alc_grid_date_1_7                   = 0x7f0a02d8;
	public static final int alc_grid_date_2_1                   = 0x7f0a02d9;
	public static final int alc_grid_date_2_2                   = 0x7f0a02da;
	public static final int alc_grid_date_2_3                   = 0x7f0a02db;
	public static final int alc_grid_date_2_4                   = 0x7f0a02dc;
	public static final int alc_grid_date_2_5                   = 0x7f0a02dd;
	public static final int alc_grid_date_2_6                   = 0x7f0a02de;
	public static final int alc_grid_date_2_7                   = 0x7f0a02df;
	public static final int alc_grid_date_3_1                   = 0x7f0a02e0;
	public static final int alc_grid_date_3_2                   = 0x7f0a02e1;
	public static final int alc_grid_date_3_3                   = 0x7f0a02e2;
	public static final int alc_grid_date_3_4                   = 0x7f0a02e3;
	public static final int alc_grid_date_3_5                   = 0x7f0a02e4;
	public static final int alc_grid_date_3_6                   = 0x7f0a02e5;
	public static final int alc_grid_date_3_7                   = 0x7f0a02e6;
	public static final int alc_grid_date_4_1                   = 0x7f0a02e7;
	public static final int alc_grid_date_4_2                   = 0x7f0a02e8;
	public static final int alc_grid_date_4_3                   = 0x7f0a02e9;
	public static final int alc_grid_date_4_4                   = 0x7f0a02ea;
	public static final int alc_grid_date_4_5                   = 0x7f0a02eb;
	public static final int alc_grid_date_4_6                   = 0x7f0a02ec;
	public static final int alc_grid_date_4_7                   = 0x7f0a02ed;
	public static final int alc_grid_date_5_1                   = 0x7f0a02ee;
	public static final int alc_grid_date_5_2                   = 0x7f0a02ef;
	public static final int alc_grid_date_5_3                   = 0x7f0a02f0;
	public static final int alc_grid_date_5_4                   = 0x7f0a02f1;
	public static final int alc_grid_date_5_5                   = 0x7f0a02f2;
	public static final int alc_grid_date_5_6                   = 0x7f0a02f3;
	public static final int alc_grid_date_5_7                   = 0x7f0a02f4;
	/**
	 * Row 6 of the date cells starts at 0x02d2 + 35 = 0x02f5. Its seven columns end at 0x02fb, and
	 * the fest cells begin at the next value.
	 */
	public static final int alc_grid_date_6_1                   = 0x7f0a02f5;
	public static final int alc_grid_date_6_2                   = 0x7f0a02f6;
	public static final int alc_grid_date_6_3                   = 0x7f0a02f7;
	public static final int alc_grid_date_6_4                   = 0x7f0a02f8;
	public static final int alc_grid_date_6_5                   = 0x7f0a02f9;
	public static final int alc_grid_date_6_6                   = 0x7f0a02fa;
	public static final int alc_grid_date_6_7                   = 0x7f0a02fb;
	/**
	 * alc_grid_fest has no plain member, so fest_1_1 is itself the base at 0x02fc, and fest_r_c
	 * equals 0x7f0a02fc + (r-1)*7 + (c-1). For r=4, c=7 this gives 0x02fc + 21 + 6 = 0x0317. For
	 * the same r and c, a fest cell sits 0x2a (42) above the date cell, since only the 42 date
	 * cells lie between the two bases.
	 */
	public static final int alc_grid_fest_1_1                   = 0x7f0a02fc;
	public static final int alc_grid_fest_1_2                   = 0x7f0a02fd;
	public static final int alc_grid_fest_1_3                   = 0x7f0a02fe;
	public static final int alc_grid_fest_1_4                   = 0x7f0a02ff;
	public static final int alc_grid_fest_1_5                   = 0x7f0a0300;
	public static final int alc_grid_fest_1_6                   = 0x7f0a0301;
	public static final int alc_grid_fest_1_7                   = 0x7f0a0302;
	public static final int alc_grid_fest_2_1                   = 0x7f0a0303;
	public static final int alc_grid_fest_2_2                   = 0x7f0a0304;
	public static final int alc_grid_fest_2_3                   = 0x7f0a0305;
	public static final int alc_grid_fest_2_4                   = 0x7f0a0306;
	public static final int alc_grid_fest_2_5                   = 0x7f0a0307;
	public static final int alc_grid_fest_2_6                   = 0x7f0a0308;
	public static final int alc_grid_fest_2_7                   = 0x7f0a0309;
	public static final int alc_grid_fest_3_1                   = 0x7f0a030a;
	public static final int alc_grid_fest_3_2                   = 0x7f0a030b;
	public static final int alc_grid_fest_3_3                   = 0x7f0a030c;
	public static final int alc_grid_fest_3_4                   = 0x7f0a030d;
	public static final int alc_grid_fest_3_5                   = 0x7f0a030e;
	public static final int alc_grid_fest_3_6                   = 0x7f0a030f;
	public static final int alc_grid_fest_3_7                   = 0x7f0a0310;
	public static final int alc_grid_fest_4_1                   = 0x7f0a0311;
	public static final int alc_grid_fest_4_2                   = 0x7f0a0312;
	public static final int alc_grid_fest_4_3                   = 0x7f0a0313;
	public static final int alc_grid_fest_4_4                   = 0x7f0a0314;
	public static final int alc_grid_fest_4_5                   = 0x7f0a0315;
	public static final int alc_grid_fest_4_6                   = 0x7f0a0316;
	public static final int alc_grid_fest_4_7                   = 0x7f0a0317;
	public static final int alc_grid_fest_5_1                   = 0x7f0a0318;
	public static final int alc_grid_fest_5_2                   = 0x7f0a0319;
	public static final int alc_grid_fest_5_3                   = 0x7f0a031a;
	public static final int alc_grid_fest_5_4                   = 0x7f0a031b;
	public static final int alc_grid_fest_5_5                   = 0x7f0a031c;
	public static final int alc_grid_fest_5_6                   = 0x7f0a031d;
	public static final int alc_grid_fest_5_7                   = 0x7f0a031e;
	public static final int alc_grid_fest_6_1                   = 0x7f0a031f;
	public static final int alc_grid_fest_6_2                   = 0x7f0a0320;
	public static final int alc_grid_fest_6_3                   = 0x7f0a0321;
	public static final int alc_grid_fest_6_4                   = 0x7f0a0322;
	public static final int alc_grid_fest_6_5                   = 0x7f0a0323;
	public static final int alc_grid_fest_6_6                   = 0x7f0a0324;
	public static final int alc_grid_fest_6_7                   = 0x7f0a0325;
	/**
	 * alc_grid_jieri again has a plain member, at 0x0326, so jieri_r_c equals 0x7f0a0327 + (r-1)*7
	 * + (c-1). That puts it 0x2b above the fest cell with the same r and c: 42 fest cells plus
	 * this plain name. For r=5, c=2 this gives 0x0327 + 28 + 1 = 0x0344.
	 */
	public static final int alc_grid_jieri                      = 0x7f0a0326;
	public static final int alc_grid_jieri_1_1                  = 0x7f0a0327;
	public static final int alc_grid_jieri_1_2                  = 0x7f0a0328;
	public static final int alc_grid_jieri_1_3                  = 0x7f0a0329;
	public static final int alc_grid_jieri_1_4                  = 0x7f0a032a;
	public static final int alc_grid_jieri_1_5                  = 0x7f0a032b;
	public static final int alc_grid_jieri_1_6                  = 0x7f0a032c;
	public static final int alc_grid_jieri_1_7                  = 0x7f0a032d;
	public static final int alc_grid_jieri_2_1                  = 0x7f0a032e;
	public static final int alc_grid_jieri_2_2                  = 0x7f0a032f;
	public static final int alc_grid_jieri_2_3                  = 0x7f0a0330;
	public static final int alc_grid_jieri_2_4                  = 0x7f0a0331;
	public static final int alc_grid_jieri_2_5                  = 0x7f0a0332;
	public static final int alc_grid_jieri_2_6                  = 0x7f0a0333;
	public static final int alc_grid_jieri_2_7                  = 0x7f0a0334;
	public static final int alc_grid_jieri_3_1                  = 0x7f0a0335;
	public static final int alc_grid_jieri_3_2                  = 0x7f0a0336;
	public static final int alc_grid_jieri_3_3                  = 0x7f0a0337;
	public static final int alc_grid_jieri_3_4                  = 0x7f0a0338;
	public static final int alc_grid_jieri_3_5                  = 0x7f0a0339;
	public static final int alc_grid_jieri_3_6                  = 0x7f0a033a;
	public static final int alc_grid_jieri_3_7                  = 0x7f0a033b;
	public static final int alc_grid_jieri_4_1                  = 0x7f0a033c;
	public static final int alc_grid_jieri_4_2                  = 0x7f0a033d;
	public static final int alc_grid_jieri_4_3                  = 0x7f0a033e;
	public static final int alc_grid_jieri_4_4                  = 0x7f0a033f;
	public static final int alc_grid_jieri_4_5                  = 0x7f0a0340;
	public static final int alc_grid_jieri_4_6                  = 0x7f0a0341;
	public static final int alc_grid_jieri_4_7                  = 0x7f0a0342;
	public static final int alc_grid_jieri_5_1                  = 0x7f0a0343;
	public static final int alc_grid_jieri_5_2                  = 0x7f0a0344;
	public static final int alc_grid_jieri_5_3                  = 0x7f0a0345;
	public static final int alc_grid_jieri_5_4                  = 0x7f0a0346;
	public static final int alc_grid_jieri_5_5                  = 0x7f0a0347;
	public static final int alc_grid_jieri_5_6                  = 0x7f0a0348;
	public static final int alc_grid_jieri_5_7                  = 0x7f0a0349;
	/**
	 * Row 6 of the jieri cells starts at 0x0327 + 35 = 0x034a. Columns 1 through 5 follow
	 * contiguously.
	 */
	public static final int alc_grid_jieri_6_1                  = 0x7f0a034a;
	public static final int alc_grid_jieri_6_2                  = 0x7f0a034b;
	public static final int alc_grid_jieri_6_3                  = 0x7f0a034c;
	public static final int alc_grid_jieri_6_4                  = 0x7f0a034d;
	/**
	 * jieri_6_5, at 0x0327 + 35 + 4 = 0x034e, is the last field and holds the largest value. Every
	 * value begins with 0x7f, so each is a positive int below Integer.MAX_VALUE and no sign
	 * handling is involved.
	 */
	public static final int alc_grid_jieri_6_5                  = 0x7f0a034e;
}
