/*
 * Holds named integer ids as public static final int fields, for code that looks up views by id,
 * checks which id an event came from, or matches ids in a switch statement. The class keeps no
 * state of its own and has no methods, so callers only read its fields. Every value shares the
 * high half 0x7f0a. The low half rises strictly from 0x0000 at the top to 0x067e at the bottom, so
 * no two names share a value. Each field is a compile-time constant, so Java copies its value into
 * any class that reads it, and a changed value reaches those callers only once they are recompiled
 * too.
 */
package com.velviria.quatator;

/**
 * Declared final with only static fields, so it is never extended and never needs an instance;
 * code reads each id as R$id.NAME. Each field is a constant expression, so it can serve as a case
 * label in a switch over an id. The compiler rejects two case labels with the same value, and
 * since every value here differs, any set of these names can share one switch.
 */
public final class R$id {
    /**
     * In Android's resource id layout the top byte 0x7f is the package, the next byte 0x0a is the
     * type and the low 16 bits are the entry index, so 0x7f0a0000 is entry 0. As a signed int this
     * is 2131361792, positive because 0x7f is below 0x80. Every value in the class keeps that top
     * byte and so stays positive.
     */
    public static final int ALT                            = 0x7f0a0000;
    /**
     * Values need not step by one: BLOCK is 0x7f0a0002 right after ALT at 0x7f0a0000. An id must
     * therefore be named directly, never reached by adding an offset to another field.
     */
    public static final int BLOCK                          = 0x7f0a0002;
    public static final int BOTH                           = 0x7f0a0003;
    public static final int BOTTOM                         = 0x7f0a0004;
    public static final int BOTTOM_END                     = 0x7f0a0005;
    public static final int BOTTOM_START                   = 0x7f0a0006;
    /**
     * Upper-case and mixed-case names such as Backward are ordinary int constants like the rest;
     * their casing gives them no different role.
     */
    public static final int Backward                       = 0x7f0a0007;
    /**
     * The four BaseQuickAdapter_ fields run from 0x7f0a0008 to 0x7f0a000b without a break, but
     * each is a separate constant, so changing one value does not shift the others.
     */
    public static final int BaseQuickAdapter_databinding_support= 0x7f0a0008;
    public static final int BaseQuickAdapter_dragging_support= 0x7f0a0009;
    public static final int BaseQuickAdapter_swiping_support= 0x7f0a000a;
    public static final int BaseQuickAdapter_viewholder_support= 0x7f0a000b;
    public static final int CIRCLE                         = 0x7f0a000c;
    public static final int CTRL                           = 0x7f0a000d;
    public static final int Clear                          = 0x7f0a000e;
    /**
     * FUNCTION jumps to 0x7f0a001e after Clear at 0x7f0a000e, a step of 16 entries, so a field's
     * position in the file says nothing about how far its value lies from its neighbour's.
     */
    public static final int FUNCTION                       = 0x7f0a001e;
    public static final int FixedBehind                    = 0x7f0a001f;
    public static final int FixedFront                     = 0x7f0a0020;
    public static final int Forward                        = 0x7f0a0021;
    /**
     * Names are sorted by plain character code, and each entry index rises with that order. That
     * puts "BraraTra_..." ahead of "Gm_pay_...", because 'P' (0x50) sorts before '_' (0x5F).
     */
    public static final int BraraTra_btnConfirm               = 0x7f0a0023;
    /**
     * BraraTra_btnConfirm through BraraTra_tvProductName fill one unbroken run in the low half,
     * 0x23 through 0x29, which is 0x29 - 0x23 + 1 = 7 values.
     */
    public static final int BraraTra_llPayInfo                = 0x7f0a0024;
    public static final int BraraTra_tvGoKeFu                 = 0x7f0a0025;
    public static final int BraraTra_tvPriceFlag              = 0x7f0a0026;
    public static final int BraraTra_tvPriceTip               = 0x7f0a0027;
    public static final int BraraTra_tvPriceValue             = 0x7f0a0028;
    public static final int BraraTra_tvProductName            = 0x7f0a0029;
    /**
     * Gm_pay_list_Layout and Gm_pay_list_view differ only in their last word; both are plain ints,
     * so the compiler cannot catch one being used where the other was meant.
     */
    public static final int Gm_pay_list_Layout             = 0x7f0a002a;
    public static final int Gm_pay_list_view               = 0x7f0a002b;
    public static final int LEFT                           = 0x7f0a004b;
    public static final int META                           = 0x7f0a005f;
    public static final int MatchLayout                    = 0x7f0a0060;
    public static final int NONE                           = 0x7f0a0070;
    public static final int NORMAL                         = 0x7f0a0071;
    public static final int NO_DEBUG                       = 0x7f0a0072;
    public static final int QuickLogin_ivClose             = 0x7f0a0087;
    public static final int RECT                           = 0x7f0a0088;
    public static final int RIGHT                          = 0x7f0a0089;
    public static final int ROUND_RECT                     = 0x7f0a008a;
    public static final int SELECT                         = 0x7f0a008b;
    public static final int SHIFT                          = 0x7f0a008c;
    public static final int SHOW_ALL                       = 0x7f0a008d;
    public static final int SHOW_PATH                      = 0x7f0a008e;
    public static final int SHOW_PROGRESS                  = 0x7f0a008f;
    public static final int SYM                            = 0x7f0a0090;
    public static final int Scale                          = 0x7f0a0091;
    /**
     * Both SiZhu and Sizhu spellings appear, and Java names are case sensitive, so
     * SizhuSelectPickerDay must be written with the lowercase z exactly as declared. The fifteen
     * ids from 0x7f0a00a1 to 0x7f0a00af form one unbroken run.
     */
    public static final int SiZhuGanZhiSelectItemTvContent = 0x7f0a00a1;
    public static final int SiZhuSelectPickerLayout        = 0x7f0a00a2;
    public static final int SiZhuSelectTimeEmptyTip        = 0x7f0a00a3;
    public static final int SiZhuSelectTimeListWheel       = 0x7f0a00a4;
    public static final int SiZhuTimePickerSingleTvGan     = 0x7f0a00a5;
    public static final int SiZhuTimePickerSingleTvTitle   = 0x7f0a00a6;
    public static final int SiZhuTimePickerSingleTvZhi     = 0x7f0a00a7;
    public static final int SiZhuTimeSelectDialogContainer = 0x7f0a00a8;
    public static final int SiZhuTimeSelectDialogLine1     = 0x7f0a00a9;
    public static final int SiZhuTimeSelectDialogLine2     = 0x7f0a00aa;
    public static final int SiZhuTimeSelectDialogLlLineContent= 0x7f0a00ab;
    public static final int SizhuSelectPickerDay           = 0x7f0a00ac;
    public static final int SizhuSelectPickerHour          = 0x7f0a00ad;
    public static final int SizhuSelectPickerMonth         = 0x7f0a00ae;
    public static final int SizhuSelectPickerYear          = 0x7f0a00af;
    public static final int TOP                            = 0x7f0a00b0;
    public static final int TOP_END                        = 0x7f0a00b1;
    public static final int TOP_START                      = 0x7f0a00b2;
    public static final int TRIANGLE                       = 0x7f0a00b3;
    public static final int Translate                      = 0x7f0a00b6;
    /**
     * _ll_temp begins with an underscore, which Java allows at the start of a longer identifier;
     * it is read like any other field, as R$id._ll_temp.
     */
    public static final int _ll_temp                       = 0x7f0a00d7;
    public static final int above                          = 0x7f0a00db;
    public static final int accelerate                     = 0x7f0a00dc;
    public static final int accessibility_action_clickable_span= 0x7f0a00dd;
    /**
     * The thirty-two accessibility_custom_action_ ids, 0 through 31, are ordered by their digits
     * as text, not as numbers: _1 is 0x7f0a00df, _10 is 0x7f0a00e0 and _2 only comes at
     * 0x7f0a00ea. To pick one by number, code must map the number to its field explicitly. Adding
     * the number to the value of _0 gives the wrong id: for example, 0x7f0a00de + 2 = 0x7f0a00e0,
     * which is _10.
     */
    public static final int accessibility_custom_action_0  = 0x7f0a00de;
    public static final int accessibility_custom_action_1  = 0x7f0a00df;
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
    public static final int accessibility_custom_action_2  = 0x7f0a00ea;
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
     * Here too, 0x7f0a00de + 3 lands on _11 at 0x7f0a00e1, not on _3 at 0x7f0a00f5.
     */
    public static final int accessibility_custom_action_3  = 0x7f0a00f5;
    public static final int accessibility_custom_action_30 = 0x7f0a00f6;
    public static final int accessibility_custom_action_31 = 0x7f0a00f7;
    public static final int accessibility_custom_action_4  = 0x7f0a00f8;
    public static final int accessibility_custom_action_5  = 0x7f0a00f9;
    public static final int accessibility_custom_action_6  = 0x7f0a00fa;
    public static final int accessibility_custom_action_7  = 0x7f0a00fb;
    public static final int accessibility_custom_action_8  = 0x7f0a00fc;
    public static final int accessibility_custom_action_9  = 0x7f0a00fd;
    /**
     * action and action0 are two separate ids, 0x7f0a010d and 0x7f0a010e; the trailing digit makes
     * a distinct name, not an index into action.
     */
    public static final int action                         = 0x7f0a010d;
    public static final int action0                        = 0x7f0a010e;
    public static final int actionBar                      = 0x7f0a010f;
    public static final int actionBarLine                  = 0x7f0a0110;
    public static final int actionDown                     = 0x7f0a0111;
    public static final int actionDownUp                   = 0x7f0a0112;
    public static final int actionUp                       = 0x7f0a0114;
    /**
     * action_bar and actionBar are distinct fields with distinct values, 0x7f0a0115 and
     * 0x7f0a010f, so the underscore and camel-case spellings cannot stand in for each other.
     */
    public static final int action_bar                     = 0x7f0a0115;
    public static final int action_bar_activity_content    = 0x7f0a0116;
    public static final int action_bar_container           = 0x7f0a0117;
    public static final int action_bar_root                = 0x7f0a0118;
    public static final int action_bar_spinner             = 0x7f0a0119;
    public static final int action_bar_subtitle            = 0x7f0a011a;
    public static final int action_bar_title               = 0x7f0a011b;
    public static final int action_container              = 0x7f0a011c;
    public static final int action_context_bar             = 0x7f0a011d;
    public static final int action_divider                 = 0x7f0a011e;
    public static final int action_image                   = 0x7f0a011f;
    public static final int action_menu_divider            = 0x7f0a0120;
    public static final int action_menu_presenter          = 0x7f0a0121;
    public static final int action_mode_bar                = 0x7f0a0122;
    public static final int action_mode_bar_stub           = 0x7f0a0123;
    public static final int action_mode_close_button       = 0x7f0a0124;
    public static final int action_settings                = 0x7f0a0125;
    public static final int action_text                    = 0x7f0a0126;
    /**
     * actions, with a trailing s, is a separate id from action; their values differ by 0x7f0a0128
     * - 0x7f0a010d = 0x1b, that is 27 entries.
     */
    public static final int actions                        = 0x7f0a0128;
    public static final int activity_chooser_view_content  = 0x7f0a0129;
    public static final int adCloseHotView                 = 0x7f0a012c;
    public static final int adImg                          = 0x7f0a012e;
    public static final int adLayout                       = 0x7f0a012f;
    /**
     * adLayout6_1 to adLayout6_3 and adLayout7_1 to adLayout7_5 sit in one run from 0x7f0a0130 to
     * 0x7f0a0137, eight ids in all. As with the other series, choose among them by name or through
     * an explicit table, not by arithmetic on the suffix digits.
     */
    public static final int adLayout6_1                    = 0x7f0a0130;
    public static final int adLayout6_2                    = 0x7f0a0131;
    public static final int adLayout6_3                    = 0x7f0a0132;
    public static final int adLayout7_1                    = 0x7f0a0133;
    public static final int adLayout7_2                    = 0x7f0a0134;
    public static final int adLayout7_3                    = 0x7f0a0135;
    public static final int adLayout7_4                    = 0x7f0a0136;
    public static final int adLayout7_5                    = 0x7f0a0137;
    public static final int adSubtitleTv                   = 0x7f0a0138;

    /**
     * ad_full_id, ad_small_id and ad_time are ordinary constants like their neighbours; the blank
     * lines around them separate them in the text only and change nothing about their values or
     * use.
     */
    public static final int ad_full_id                     = 0x7f0a0152;

    public static final int ad_small_id                    = 0x7f0a0159;

    public static final int ad_time                        = 0x7f0a015c;
    public static final int add                            = 0x7f0a0164;
    public static final int adjacent                       = 0x7f0a0168;
    public static final int adjust_height                  = 0x7f0a0169;
    public static final int adjust_width                   = 0x7f0a016a;
    public static final int alcAdTextTv                    = 0x7f0a0171;
    public static final int alcDataArea                    = 0x7f0a01ab;
    public static final int alcRefreshLl                   = 0x7f0a01da;
    public static final int alcSettingTitleTv              = 0x7f0a01db;
    /**
     * From here to alc_zeri_menu_recover every name begins with alc_. The prefix is only part of
     * each name, and the class has no method that lists a group, so code that needs all of them
     * must name each field.
     */
    public static final int alc_about_joinqq               = 0x7f0a0214;
    public static final int alc_about_joinwx               = 0x7f0a0215;
    public static final int alc_alert                      = 0x7f0a0216;
    public static final int alc_base_dialog_close_layout   = 0x7f0a0222;
    public static final int alc_base_emptyview             = 0x7f0a0223;
    public static final int alc_base_errorview             = 0x7f0a0224;
    public static final int alc_base_expandable_listview   = 0x7f0a0225;
    public static final int alc_base_gridview              = 0x7f0a0226;
    public static final int alc_base_listview              = 0x7f0a0227;
    public static final int alc_base_listview_footer_message_text= 0x7f0a0228;
    public static final int alc_base_listview_footer_more  = 0x7f0a0229;
    public static final int alc_base_listview_footer_progress= 0x7f0a022a;
    public static final int alc_base_swipelayout           = 0x7f0a022b;
    public static final int alc_calendar_item_background   = 0x7f0a022e;
    public static final int alc_calendar_item_day_lunar_text= 0x7f0a022f;
    public static final int alc_calendar_item_day_lunar_text_two= 0x7f0a0230;
    public static final int alc_calendar_item_day_text     = 0x7f0a0231;
    public static final int alc_calendar_item_gz_text      = 0x7f0a0232;
    public static final int alc_calendar_item_jishi_image  = 0x7f0a0233;
    public static final int alc_calendar_toobar_date_close_lly= 0x7f0a0234;
    public static final int alc_calendar_toobar_date_text  = 0x7f0a0235;
    public static final int alc_card_content_text          = 0x7f0a0238;
    public static final int alc_card_empty_text            = 0x7f0a0239;
    public static final int alc_card_empty_view            = 0x7f0a023a;
    public static final int alc_card_error_view            = 0x7f0a023b;
    public static final int alc_card_loading_view          = 0x7f0a025e;
    public static final int alc_card_title_text            = 0x7f0a025f;
    public static final int alc_city_manager_ll            = 0x7f0a0263;
    public static final int alc_comment_confirm_cancel     = 0x7f0a0268;
    public static final int alc_comment_confirm_content    = 0x7f0a0269;
    public static final int alc_comment_confirm_sure       = 0x7f0a026a;
    public static final int alc_comment_confirm_title      = 0x7f0a026b;
    public static final int alc_common_load_more           = 0x7f0a0271;
    public static final int alc_common_load_more_refresh   = 0x7f0a0272;
    public static final int alc_common_no_data_iv          = 0x7f0a0273;
    public static final int alc_common_no_data_tv          = 0x7f0a0274;
    public static final int alc_common_recycler_view       = 0x7f0a0275;
    public static final int alc_daily_text                 = 0x7f0a0277;
    /**
     * The alc_day_ ids follow the spelling of the number word, not its value: five, four, one,
     * seven, six, three, two. alc_day_one_text is 0x7f0a027d while alc_day_two_text is 0x7f0a0286,
     * so a day index must be mapped to its field through a table, not by stepping from one value.
     */
    public static final int alc_day_five_second_text       = 0x7f0a0278;
    public static final int alc_day_five_text              = 0x7f0a0279;
    public static final int alc_day_four_second_text       = 0x7f0a027a;
    public static final int alc_day_four_text              = 0x7f0a027b;
    public static final int alc_day_one_second_text        = 0x7f0a027c;
    public static final int alc_day_one_text               = 0x7f0a027d;
    public static final int alc_day_seven_second_text      = 0x7f0a027e;
    public static final int alc_day_seven_text             = 0x7f0a027f;
    public static final int alc_day_six_second_text        = 0x7f0a0280;
    public static final int alc_day_six_text               = 0x7f0a0281;
    public static final int alc_day_text                   = 0x7f0a0282;
    public static final int alc_day_three_second_text      = 0x7f0a0283;
    public static final int alc_day_three_text             = 0x7f0a0284;
    public static final int alc_day_two_second_text        = 0x7f0a0285;
    public static final int alc_day_two_text               = 0x7f0a0286;
    public static final int alc_dc_menu_settings           = 0x7f0a0287;
    public static final int alc_desktop_jieri_tv           = 0x7f0a0288;
    public static final int alc_desktop_notes_time_tv_content= 0x7f0a0289;
    public static final int alc_desktop_notify_tip         = 0x7f0a028a;
    public static final int alc_desktop_tilte              = 0x7f0a028b;
    public static final int alc_desktop_weather_title_tv   = 0x7f0a028c;
    public static final int alc_dialog_wait_content        = 0x7f0a028f;
    public static final int alc_download                   = 0x7f0a0290;
    public static final int alc_dy_loading_img             = 0x7f0a0291;
    public static final int alc_grid_background            = 0x7f0a02a6;
    public static final int alc_grid_date                  = 0x7f0a02d1;
    public static final int alc_grid_jieri                 = 0x7f0a0326;
    public static final int alc_grid_top                   = 0x7f0a0351;
    public static final int alc_guide_clipview             = 0x7f0a037c;
    /**
     * The nine alc_health_test_ ids do not form one unbroken run: alc_health_test_qiyu is
     * 0x7f0a03b1 and the next, alc_health_test_sire, is 0x7f0a03b5.
     */
    public static final int alc_health_test_pinghe         = 0x7f0a03af;
    public static final int alc_health_test_qixu           = 0x7f0a03b0;
    public static final int alc_health_test_qiyu           = 0x7f0a03b1;
    public static final int alc_health_test_sire           = 0x7f0a03b5;
    public static final int alc_health_test_tansi          = 0x7f0a03b6;
    public static final int alc_health_test_tebing         = 0x7f0a03b7;
    public static final int alc_health_test_xueyu          = 0x7f0a03b8;
    public static final int alc_health_test_yangxu         = 0x7f0a03b9;
    public static final int alc_health_test_yingxu         = 0x7f0a03ba;
    public static final int alc_hl_gray_vertical_line      = 0x7f0a03c4;
    public static final int alc_home_content               = 0x7f0a03c5;
    public static final int alc_home_hl_card_item_cancel   = 0x7f0a03d0;
    public static final int alc_home_hl_card_item_confirm  = 0x7f0a03d1;
    public static final int alc_home_hl_card_manage        = 0x7f0a03d2;
    public static final int alc_home_hl_card_name          = 0x7f0a03d3;
    public static final int alc_home_hl_calravio_webview     = 0x7f0a03d4;
    public static final int alc_home_hl_item_emty_tip      = 0x7f0a03d5;
    public static final int alc_home_hl_item_fail_img      = 0x7f0a03d6;
    public static final int alc_home_hl_more_btn           = 0x7f0a03df;
    public static final int alc_home_toolbar_calendar_date_layout= 0x7f0a03e2;
    public static final int alc_hot_item_name              = 0x7f0a03e3;
    public static final int alc_info_text                  = 0x7f0a03e6;
    public static final int alc_item_loading_fali_view     = 0x7f0a03e7;
    public static final int alc_item_loading_ll            = 0x7f0a03e8;
    public static final int alc_item_loading_progress_img  = 0x7f0a03e9;
    public static final int alc_item_loading_progress_view = 0x7f0a03ea;
    public static final int alc_ji_text                    = 0x7f0a03eb;
    public static final int alc_jieqi_text                 = 0x7f0a03ec;
    public static final int alc_jieqi_time                 = 0x7f0a03ed;
    public static final int alc_listview_header            = 0x7f0a03f1;
    public static final int alc_lunar_shape_green_line     = 0x7f0a03f2;
    /**
     * The alc_menu_ ids lie between 0x7f0a03f5 and 0x7f0a0415. As constant expressions they can
     * all be case labels in one switch over an id, and since no two share a value, none of those
     * labels would clash.
     */
    public static final int alc_menu_add                   = 0x7f0a03f5;
    public static final int alc_menu_calendar              = 0x7f0a03f6;
    public static final int alc_menu_card_manage           = 0x7f0a03f8;
    public static final int alc_menu_colse                 = 0x7f0a03f9;
    public static final int alc_menu_default_browser       = 0x7f0a03fa;
    public static final int alc_menu_ganzhi                = 0x7f0a03fb;
    public static final int alc_menu_huodong_enter         = 0x7f0a03ff;
    public static final int alc_menu_luopan_correct        = 0x7f0a0400;
    public static final int alc_menu_luopan_edit           = 0x7f0a0401;
    public static final int alc_menu_more                  = 0x7f0a0402;
    public static final int alc_menu_note_add              = 0x7f0a0403;
    public static final int alc_menu_note_list             = 0x7f0a0404;
    public static final int alc_menu_pingfen               = 0x7f0a0405;
    public static final int alc_menu_popdatepicker         = 0x7f0a0406;
    public static final int alc_menu_read_message          = 0x7f0a0407;
    public static final int alc_menu_refresh               = 0x7f0a0408;
    public static final int alc_menu_search                = 0x7f0a0409;
    public static final int alc_menu_settings              = 0x7f0a040a;
    public static final int alc_menu_share                 = 0x7f0a040b;
    public static final int alc_menu_sub_manage            = 0x7f0a040c;
    public static final int alc_menu_tips                  = 0x7f0a040d;
    public static final int alc_menu_today                 = 0x7f0a040e;
    public static final int alc_menu_voice                 = 0x7f0a0410;
    public static final int alc_menu_xiaomi                = 0x7f0a0411;
    public static final int alc_menu_yiji_zeri             = 0x7f0a0412;
    public static final int alc_menu_zeri                  = 0x7f0a0413;
    public static final int alc_menu_zeri_collect_del      = 0x7f0a0414;
    public static final int alc_menu_zeri_collect_save     = 0x7f0a0415;
    public static final int alc_message_date               = 0x7f0a0419;
    public static final int alc_message_icon               = 0x7f0a041c;
    public static final int alc_message_text               = 0x7f0a0426;
    public static final int alc_message_title              = 0x7f0a0427;
    public static final int alc_nav_next                   = 0x7f0a042b;
    public static final int alc_nav_prev                   = 0x7f0a042c;
    /**
     * alc_note_menu_add and alc_menu_note_add hold different values, 0x7f0a045a and 0x7f0a0403.
     * Word order in the name matters, and writing one for the other compiles but refers to a
     * different id.
     */
    public static final int alc_note_menu_add              = 0x7f0a045a;
    public static final int alc_note_menu_del              = 0x7f0a045b;
    public static final int alc_note_menu_edit             = 0x7f0a045c;
    public static final int alc_note_menu_share            = 0x7f0a045d;
    public static final int alc_notific_cal                = 0x7f0a0475;
    public static final int alc_notify_content             = 0x7f0a0476;
    public static final int alc_notify_content_bottom      = 0x7f0a0477;
    public static final int alc_notify_content_top         = 0x7f0a0478;
    public static final int alc_ntfy                       = 0x7f0a0479;
    public static final int alc_ntfy_content               = 0x7f0a047a;
    public static final int alc_ntfy_daily_jieqi           = 0x7f0a047b;
    public static final int alc_ntfy_daily_lunar           = 0x7f0a047c;
    public static final int alc_ntfy_daily_shichen         = 0x7f0a047d;
    public static final int alc_ntfy_daily_weth_temp       = 0x7f0a047e;
    public static final int alc_ntfy_icon                  = 0x7f0a047f;
    public static final int alc_ntfy_ji                    = 0x7f0a0480;
    /**
     * alc_ntfy_ji_default and alc_ntfy_ji are adjacent, 0x7f0a0481 and 0x7f0a0480, yet each names
     * its own id; nothing in the class links a _default field to its shorter partner.
     */
    public static final int alc_ntfy_ji_default            = 0x7f0a0481;
    public static final int alc_ntfy_ji_label              = 0x7f0a0482;
    public static final int alc_ntfy_title                 = 0x7f0a0483;
    public static final int alc_ntfy_yi                    = 0x7f0a0484;
    public static final int alc_ntfy_yi_default            = 0x7f0a0485;
    public static final int alc_ntfy_yi_label              = 0x7f0a0486;
    public static final int alc_ntfy_quatator                = 0x7f0a0487;
    public static final int alc_ntfy_quatator_content_text   = 0x7f0a0488;
    public static final int alc_ntfy_quatator_summary_text   = 0x7f0a0489;
    public static final int alc_ntfy_quatator_title_text     = 0x7f0a048a;
    public static final int alc_pingfen_advice             = 0x7f0a048b;
    public static final int alc_pingfen_close              = 0x7f0a048c;
    public static final int alc_pingfen_exit               = 0x7f0a048d;
    public static final int alc_pingfen_notips             = 0x7f0a048e;
    public static final int alc_pingfen_rate               = 0x7f0a048f;
    /**
     * alc_progress and alc_progress_bar are 0x7f0a0490 and 0x7f0a0492, two apart; neither value
     * can be derived from the other.
     */
    public static final int alc_progress                   = 0x7f0a0490;
    public static final int alc_progress_bar               = 0x7f0a0492;
    public static final int alc_pull_down_state_tv         = 0x7f0a0493;
    public static final int alc_pull_up_image              = 0x7f0a0494;
    public static final int alc_pull_up_state_tv           = 0x7f0a0495;
    public static final int alc_shichen_item_text          = 0x7f0a049a;
    public static final int alc_shichen_item_view          = 0x7f0a049b;
    public static final int alc_shichen_layout_yangsheng   = 0x7f0a049c;
    public static final int alc_shichen_text_city          = 0x7f0a049d;
    public static final int alc_shichen_text_detail        = 0x7f0a049e;
    public static final int alc_shichen_text_yangsheng     = 0x7f0a049f;
    public static final int alc_slidemenu_about            = 0x7f0a04a1;
    public static final int alc_slidemenu_settings         = 0x7f0a04a2;
    public static final int alc_sub_loading_img            = 0x7f0a04ae;
    /**
     * The seven alc_timepick_ ids run from 0x7f0a04ed to 0x7f0a04f3 in name order (day, hour,
     * item_text, minute, month, type, year), not in calendar order. For example, year holds the
     * largest value here, 0x7f0a04f3.
     */
    public static final int alc_timepick_day               = 0x7f0a04ed;
    public static final int alc_timepick_hour              = 0x7f0a04ee;
    public static final int alc_timepick_item_text         = 0x7f0a04ef;
    public static final int alc_timepick_minute            = 0x7f0a04f0;
    public static final int alc_timepick_month             = 0x7f0a04f1;
    public static final int alc_timepick_type              = 0x7f0a04f2;
    public static final int alc_timepick_year              = 0x7f0a04f3;
    public static final int alc_toolbar_location           = 0x7f0a0519;
    public static final int alc_toolbar_weather_icon       = 0x7f0a051a;
    public static final int alc_toolbar_weather_temp_tv    = 0x7f0a051b;
    public static final int alc_unlock_close               = 0x7f0a051c;
    public static final int alc_unlock_download            = 0x7f0a051d;
    public static final int alc_unlock_unlocked            = 0x7f0a051e;
    public static final int alc_weather_action_edit        = 0x7f0a0546;
    public static final int alc_weather_add_layout         = 0x7f0a0547;
    public static final int alc_weather_defualt_text       = 0x7f0a054f;
    public static final int alc_weather_delete_image       = 0x7f0a0550;
    public static final int alc_weather_layout             = 0x7f0a055f;
    public static final int alc_weather_location_text      = 0x7f0a0564;
    public static final int alc_weather_state_image        = 0x7f0a0567;
    public static final int alc_weather_state_text         = 0x7f0a0568;
    public static final int alc_weather_tem_text           = 0x7f0a0569;
    public static final int alc_web_bottom_ad              = 0x7f0a057a;
    public static final int alc_web_bottom_container       = 0x7f0a057b;
    public static final int alc_web_container              = 0x7f0a057c;
    public static final int alc_web_top_progress           = 0x7f0a057d;
    public static final int alc_webview_error_view         = 0x7f0a057e;
    /**
     * The alc_week_ ids are not in weekday order: fri is 0x7f0a057f, mon 0x7f0a0582, sat
     * 0x7f0a0584, sun 0x7f0a0585, thu 0x7f0a0587, tue 0x7f0a0588 and wed 0x7f0a0589, with
     * alc_week_layout and alc_week_text among them. Code that walks from Monday to Sunday needs
     * its own ordered array of these fields.
     */
    public static final int alc_week_fri                   = 0x7f0a057f;
    public static final int alc_week_layout                = 0x7f0a0580;
    public static final int alc_week_mon                   = 0x7f0a0582;
    public static final int alc_week_sat                   = 0x7f0a0584;
    public static final int alc_week_sun                   = 0x7f0a0585;
    public static final int alc_week_text                  = 0x7f0a0586;
    public static final int alc_week_thu                   = 0x7f0a0587;
    public static final int alc_week_tue                   = 0x7f0a0588;
    public static final int alc_week_wed                   = 0x7f0a0589;
    /**
     * alc_weth_ad_1 to alc_weth_ad_4 are consecutive, 0x7f0a058a to 0x7f0a058d, so base + (n - 1)
     * gives the right value for n from 1 to 4 only while these four stay adjacent. Naming each
     * field keeps working if the values change.
     */
    public static final int alc_weth_ad_1                  = 0x7f0a058a;
    public static final int alc_weth_ad_2                  = 0x7f0a058b;
    public static final int alc_weth_ad_3                  = 0x7f0a058c;
    public static final int alc_weth_ad_4                  = 0x7f0a058d;
    public static final int alc_weth_image_icon            = 0x7f0a058f;
    public static final int alc_weth_notify_air_tv         = 0x7f0a0590;
    public static final int alc_weth_notify_city           = 0x7f0a0591;
    public static final int alc_weth_notify_city_name_tv   = 0x7f0a0592;
    public static final int alc_weth_notify_date           = 0x7f0a0593;
    public static final int alc_weth_notify_hours_tv       = 0x7f0a0594;
    public static final int alc_weth_notify_lunar_tv       = 0x7f0a0595;
    public static final int alc_weth_notify_temp_tv        = 0x7f0a0596;
    public static final int alc_weth_notify_temp_tv_du     = 0x7f0a0597;
    public static final int alc_weth_notify_wethername     = 0x7f0a0598;
    public static final int alc_wether_name                = 0x7f0a05a1;
    public static final int alc_widget_calendar_date       = 0x7f0a05a2;
    public static final int alc_widget_calendar_lunar      = 0x7f0a05d4;
    public static final int alc_widget_ji_text             = 0x7f0a05d6;
    public static final int alc_widget_yi_text             = 0x7f0a05e5;
    public static final int alc_yi_text                    = 0x7f0a05e6;
    public static final int alc_yueli_exit_cancel_btn      = 0x7f0a05ea;
    public static final int alc_yueli_exit_text            = 0x7f0a05eb;
    public static final int alc_yueli_exit_waive_btn       = 0x7f0a05ec;
    public static final int alc_quatator_login               = 0x7f0a05f2;
    public static final int alc_zeri_menu_collect          = 0x7f0a060f;
    public static final int alc_zeri_menu_history          = 0x7f0a0610;
    public static final int alc_zeri_menu_recover          = 0x7f0a0611;
    public static final int alertTitle                     = 0x7f0a0620;
    public static final int aligned                        = 0x7f0a0622;
    public static final int allStates                      = 0x7f0a0624;
    public static final int allsize_textview               = 0x7f0a0625;
    /**
     * almanac_notify_content and alc_notify_content are separate ids, 0x7f0a0636 and 0x7f0a0476;
     * the shared end of the name does not tie them together.
     */
    public static final int almanac_notify_content         = 0x7f0a0636;
    public static final int almanac_notify_origin_bg       = 0x7f0a0637;
    public static final int alphaView                      = 0x7f0a067d;
    /**
     * always holds the largest value in the class, 0x7f0a067e. Its low half 0x067e is 1662, far
     * below the 16-bit limit of 0xffff, and every value above it in the file is smaller.
     */
    public static final int always                         = 0x7f0a067e;
}
