/*
 * Declares named int ids, one per field, all with the same upper 16 bits 0x7f0b, matching the form
 * of Android's 32-bit resource ids, which pack a package byte, a type byte and a 16-bit entry
 * index into one int. Most fields take their value inline, so javac copies each value into any
 * class compiled against it. Fifty blank finals get theirs in the static initializer and are read
 * from this class at run time, and the first such read runs that initializer. Values rise strictly
 * in declaration order, so no two fields share an id, though the sequence has gaps.
 */
package com.velviria.newsmodule;

/**
 * Being final, with only a private constructor, makes this a holder of static fields alone:
 * nothing can extend it, and code outside cannot create an instance, so each id is reached as
 * R$layout plus the field name.
 */
public final class R$layout {
    /**
     * The first field takes 0x7f0b0000, whose low 16 bits are 0; every later value lies above it,
     * up to 0x7f0b08d3 at the end. The top byte 0x7f is below 0x80, so each value is a positive
     * int, and sorting them as signed ints gives the same order as their hex spelling.
     */
    public static final int _xpopup_adapter_text = 0x7f0b0000;
    public static final int _xpopup_adapter_text_match = 0x7f0b0001;
    public static final int _xpopup_attach_impl_list = 0x7f0b0002;
    public static final int _xpopup_attach_popup_view = 0x7f0b0003;
    public static final int _xpopup_bottom_impl_list = 0x7f0b0004;
    public static final int _xpopup_bottom_popup_view = 0x7f0b0005;
    public static final int _xpopup_bubble_attach_popup_view = 0x7f0b0006;
    public static final int _xpopup_center_impl_confirm = 0x7f0b0007;
    public static final int _xpopup_center_impl_list = 0x7f0b0008;
    public static final int _xpopup_center_impl_loading = 0x7f0b0009;
    public static final int _xpopup_center_popup_view = 0x7f0b000a;
    public static final int _xpopup_divider = 0x7f0b000b;
    public static final int _xpopup_drawer_popup_view = 0x7f0b000c;
    public static final int _xpopup_fullscreen_popup_view = 0x7f0b000d;
    public static final int _xpopup_image_viewer_popup_view = 0x7f0b000e;
    public static final int _xpopup_partshadow_popup_view = 0x7f0b000f;
    public static final int _xpopup_position_popup_view = 0x7f0b0010;
    /**
     * The run continues without a break from the line above: this field is 0x7f0b0011, entry 17,
     * one past 0x7f0b0010. Each line down to 0x7f0b002c adds exactly one, so these 28 fields cover
     * entries 17 to 44 with nothing skipped.
     */
    public static final int abc_action_bar_title_item = 0x7f0b0011;
    public static final int abc_action_bar_up_container = 0x7f0b0012;
    public static final int abc_action_menu_item_layout = 0x7f0b0013;
    public static final int abc_action_menu_layout = 0x7f0b0014;
    public static final int abc_action_mode_bar = 0x7f0b0015;
    public static final int abc_action_mode_close_item_material = 0x7f0b0016;
    public static final int abc_activity_chooser_view = 0x7f0b0017;
    public static final int abc_activity_chooser_view_list_item = 0x7f0b0018;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0b0019;
    public static final int abc_alert_dialog_material = 0x7f0b001a;
    public static final int abc_alert_dialog_title_material = 0x7f0b001b;
    public static final int abc_cascading_menu_item_layout = 0x7f0b001c;
    public static final int abc_dialog_title_material = 0x7f0b001d;
    public static final int abc_expanded_menu_layout = 0x7f0b001e;
    public static final int abc_list_menu_item_checkbox = 0x7f0b001f;
    public static final int abc_list_menu_item_icon = 0x7f0b0020;
    public static final int abc_list_menu_item_layout = 0x7f0b0021;
    public static final int abc_list_menu_item_radio = 0x7f0b0022;
    public static final int abc_popup_menu_header_item_layout = 0x7f0b0023;
    public static final int abc_popup_menu_item_layout = 0x7f0b0024;
    public static final int abc_screen_content_include = 0x7f0b0025;
    public static final int abc_screen_simple = 0x7f0b0026;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0b0027;
    public static final int abc_screen_toolbar = 0x7f0b0028;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0b0029;
    public static final int abc_search_view = 0x7f0b002a;
    public static final int abc_select_dialog_material = 0x7f0b002b;
    public static final int abc_tooltip = 0x7f0b002c;
    /**
     * Here the sequence first skips. The line above ends at 0x7f0b002c and this field is
     * 0x7f0b0032, so entries 0x2d through 0x31 have no field in this class. Code that steps from
     * one id to the next by adding 1 would reach values declared nowhere here, so ids must be
     * taken from the named fields, never computed from a neighbour.
     */
    public static final int activity_default_lock_screen = 0x7f0b0032;
    public static final int activity_endisable_service = 0x7f0b0034;
    public static final int activity_login_out = 0x7f0b003a;
    public static final int activity_main_ui_frame = 0x7f0b003d;
    /**
     * A blank final with no value at its declaration. Java rejects the class unless the static
     * initializer assigns it exactly once, and a second assignment is also a compile error. Its
     * value there, 0x7f0b003f, falls between the inline neighbours 0x7f0b003d and 0x7f0b0041, so
     * the rising order still holds.
     */
    public static final int activity_news_read_introduce;
    public static final int activity_push_tip = 0x7f0b0041;
    public static final int activity_push_tip_dialog = 0x7f0b0042;
    /**
     * This field and the next are blank finals set to 0x7f0b0045 and 0x7f0b0046 in the static
     * block. Because they are not constant variables, neither can serve as a case label in a
     * switch or as an annotation element value, while the inline ids around them can.
     */
    public static final int activity_test_result;
    public static final int activity_xinlang_question;
    /**
     * Two wide skips start here: from 0x7f0b0046 to 0x7f0b0054, leaving 13 entries with no field,
     * then from 0x7f0b0054 to 0x7f0b0083 on the next line, leaving 46 more.
     */
    public static final int alc_activity_base = 0x7f0b0054;
    public static final int alc_activity_webbrowser = 0x7f0b0083;
    public static final int alc_base_expandablelistview = 0x7f0b009a;
    public static final int alc_base_guidewindow = 0x7f0b009b;
    public static final int alc_base_layout_week1 = 0x7f0b009c;
    public static final int alc_base_layout_week6 = 0x7f0b009d;
    public static final int alc_base_layout_week7 = 0x7f0b009e;
    public static final int alc_base_listview = 0x7f0b009f;
    public static final int alc_base_listview_footer_more = 0x7f0b00a0;
    public static final int alc_base_listview_ptr = 0x7f0b00a1;
    public static final int alc_base_popwindow = 0x7f0b00a2;
    public static final int alc_base_timepicker = 0x7f0b00a3;
    public static final int alc_base_timepicker_item = 0x7f0b00a4;
    /**
     * Value 0x7f0b00af follows 0x7f0b00a4. The ten entries 0x7f0b00a5 to 0x7f0b00ae are not
     * declared in this class, though the fields on either side of that gap each form a run of
     * consecutive ids.
     */
    public static final int alc_card_more_menu_item = 0x7f0b00af;
    public static final int alc_comment_confirm_dialog = 0x7f0b00d2;
    public static final int alc_common_recycler_layout = 0x7f0b00d3;
    public static final int alc_desktop_notify_dialog = 0x7f0b00d5;
    public static final int alc_desktop_notify_notes_dialog = 0x7f0b00d6;
    public static final int alc_desktop_weather_notify_dialog = 0x7f0b00d7;
    /**
     * A blank final assigned 0x7f0b00d9 in the static block. That value sits between 0x7f0b00d7
     * above and 0x7f0b00da below, and 0x7f0b00d8 is declared by no field.
     */
    public static final int alc_dialog_choose_constellation;
    public static final int alc_dialog_color_picker = 0x7f0b00da;
    public static final int alc_dialog_setting_preview = 0x7f0b00e4;
    public static final int alc_dialog_wait_layout = 0x7f0b00e6;
    /**
     * This and three more blank finals below are interleaved with the inline
     * alc_fragment_tabdetails (0x7f0b010f). Callers read a blank final from this class when they
     * run, so a new value assigned in the static block reaches them without recompiling. A changed
     * inline value reaches only callers compiled again, since each already holds its own copy.
     */
    public static final int alc_essay_item;
    public static final int alc_fragment_news;
    public static final int alc_fragment_tabdetails = 0x7f0b010f;
    public static final int alc_fragment_test;
    public static final int alc_fragment_test_result;
    /**
     * Declaration order follows value, not spelling. This field sorts alphabetically before
     * alc_essay_item yet sits here with 0x7f0b0122, above the 0x7f0b0111 of the line before, and a
     * new field keeps the order only if it is placed by its value.
     */
    public static final int alc_belnetor_gray_line_horizontal = 0x7f0b0122;
    public static final int alc_belnetor_gray_line_vertical = 0x7f0b0123;
    public static final int alc_belnetor_green_line_horizontal = 0x7f0b0124;
    public static final int alc_item_city_choice_hot = 0x7f0b0127;
    public static final int alc_item_city_manager = 0x7f0b0128;
    /**
     * The value jumps from 0x7f0b0128 to 0x7f0b0138, so the fifteen entries 0x7f0b0129 through
     * 0x7f0b0137 belong to no field here.
     */
    public static final int alc_item_widget_style_none = 0x7f0b0138;
    public static final int alc_item_widget_style_normal = 0x7f0b0139;
    public static final int alc_layout_core_fail = 0x7f0b0141;
    public static final int alc_layout_item_card_more = 0x7f0b014c;
    public static final int alc_layout_item_card_state = 0x7f0b014d;
    public static final int alc_layout_item_loading_state = 0x7f0b014e;
    public static final int alc_layout_yueli_exit_dialog = 0x7f0b015e;
    public static final int alc_line_gray_horizontal = 0x7f0b0162;
    public static final int alc_line_gray_vertical = 0x7f0b0163;
    public static final int alc_load_more_default_view = 0x7f0b0165;
    public static final int alc_loadding_faile_dialog = 0x7f0b0166;
    public static final int alc_loading_layout = 0x7f0b0167;
    public static final int alc_marquee_view = 0x7f0b016c;
    public static final int alc_menu_refresh = 0x7f0b016d;
    public static final int alc_message_listview_item = 0x7f0b016f;
    /**
     * Again placed by value rather than name: 0x7f0b0171 follows 0x7f0b016f, and entry 0x7f0b0170
     * is not declared in this class.
     */
    public static final int alc_galmerio_notify = 0x7f0b0171;
    /**
     * Seven blank finals in a row, this one through alc_news_video_item, receive the consecutive
     * values 0x7f0b0172 to 0x7f0b0178 in the static block. The inline field after them, at
     * 0x7f0b0179, carries the run on with no gap, so mixing blank and inline fields leaves the
     * numbering untouched.
     */
    public static final int alc_news_ad_item;
    public static final int alc_news_fragment_web;
    public static final int alc_news_item;
    public static final int alc_news_selfad_item;
    public static final int alc_news_small_video_item;
    public static final int alc_news_tab_item;
    public static final int alc_news_video_item;
    public static final int alc_nodata_error_common_layout = 0x7f0b0179;
    public static final int alc_notifaction_jieqi = 0x7f0b017b;
    public static final int alc_notifaction_time_stickly = 0x7f0b017c;
    public static final int alc_notifaction_weth_stickly = 0x7f0b017d;
    public static final int alc_notifaction_weth_stickly2 = 0x7f0b017e;
    public static final int alc_notification_big_view = 0x7f0b017f;
    public static final int alc_notification_download = 0x7f0b0180;
    public static final int alc_ntfy_daily_default = 0x7f0b0181;
    public static final int alc_ntfy_daily_hasjb = 0x7f0b0182;
    public static final int alc_ntfy_quatator = 0x7f0b0183;
    /**
     * A blank final set to 0x7f0b0184, directly after the inline 0x7f0b0183 and before 0x7f0b0185.
     */
    public static final int alc_other_ad;
    public static final int alc_pay_introduct = 0x7f0b0185;
    public static final int alc_pingfen_dialog = 0x7f0b0186;
    /**
     * A blank final set to 0x7f0b0187, between 0x7f0b0186 and 0x7f0b0188, which keeps this stretch
     * contiguous.
     */
    public static final int alc_pull_refresh_foot_view;
    public static final int alc_pull_refresh_header_view = 0x7f0b0188;
    public static final int alc_radio_health_test = 0x7f0b0189;
    /**
     * A blank final set to 0x7f0b018b. The inline field above is 0x7f0b0189, so 0x7f0b018a has no
     * field here.
     */
    public static final int alc_refresh;
    public static final int alc_setting_list_item = 0x7f0b018c;
    public static final int alc_setting_popup_layout = 0x7f0b018d;
    public static final int alc_shichen_detail = 0x7f0b018e;
    public static final int alc_shichen_grid_item = 0x7f0b018f;
    /**
     * This blank final and the next take 0x7f0b01a8 and 0x7f0b01a9. The last value above is
     * 0x7f0b018f, so the 24 entries 0x7f0b0190 to 0x7f0b01a7 are not declared.
     */
    public static final int alc_test_item;
    public static final int alc_text_news;
    public static final int alc_unlock_dialog = 0x7f0b01aa;
    public static final int alc_web_popwindow = 0x7f0b01cf;
    public static final int alc_widget_item_color = 0x7f0b01d0;
    public static final int alc_widget_item_select_color = 0x7f0b01d1;
    public static final int alc_window_datepicker = 0x7f0b01d6;
    /**
     * A blank final set to 0x7f0b01dd. The inline field below is 0x7f0b01df, and 0x7f0b01de has no
     * field.
     */
    public static final int alc_yidian_web_ad;
    public static final int alc_yueli_item_layout = 0x7f0b01df;
    /**
     * These two blank finals take 0x7f0b01e0 and 0x7f0b01e1, directly after the inline 0x7f0b01df.
     * That makes 0x7f0b01e1 the highest value in the lower stretch before the next wide skip.
     */
    public static final int alc_quatator_item;
    public static final int alc_quatator_xingzuo;
    /**
     * From 0x7f0b01e1 the value jumps to 0x7f0b0264, a difference of 0x83 = 131, so 130 entries
     * between them are not declared in this class.
     */
    public static final int almanac_notify_layout = 0x7f0b0264;
    /**
     * A larger skip: 0x7f0b0264 to 0x7f0b031d differs by 0xb9 = 185, leaving 184 entries with no
     * field. After it a consecutive run of 0x7f0b031d to 0x7f0b0335 follows.
     */
    public static final int base_binder_block_columns1 = 0x7f0b031d;
    public static final int base_binder_block_columns2 = 0x7f0b031e;
    public static final int base_binder_block_content_ratio_img = 0x7f0b031f;
    public static final int base_binder_block_content_size_img = 0x7f0b0320;
    public static final int base_binder_block_grid_image = 0x7f0b0321;
    public static final int base_binder_block_teacher = 0x7f0b0322;
    public static final int base_binder_block_text_link = 0x7f0b0323;
    public static final int base_container = 0x7f0b0324;
    public static final int base_data_binding_layout = 0x7f0b0325;
    public static final int base_dialog_loading = 0x7f0b0326;
    public static final int base_dialog_pager = 0x7f0b0327;
    public static final int base_dialog_pager_item = 0x7f0b0328;
    public static final int base_dialog_rate = 0x7f0b0329;
    public static final int base_dialog_rate_error = 0x7f0b032a;
    public static final int base_dialog_rate_success = 0x7f0b032b;
    public static final int base_dialog_tips = 0x7f0b032c;
    public static final int base_dialog_vip_bind_phone = 0x7f0b032d;
    public static final int base_item_date_svga = 0x7f0b032e;
    public static final int base_layout_custom_video = 0x7f0b032f;
    public static final int base_layout_heart_rate = 0x7f0b0330;
    public static final int base_layout_pullview = 0x7f0b0331;
    public static final int base_layout_status_empty = 0x7f0b0332;
    public static final int base_layout_status_error = 0x7f0b0333;
    public static final int base_layout_status_loading = 0x7f0b0334;
    public static final int base_layout_status_network_error = 0x7f0b0335;
    /**
     * The run above ends at 0x7f0b0335 and this field is 0x7f0b0339, so entries 0x336 through
     * 0x338 have no field.
     */
    public static final int base_load_more_layout = 0x7f0b0339;
    public static final int base_smartrefresh_footer_load_more = 0x7f0b033a;
    public static final int base_status_empty = 0x7f0b033b;
    public static final int base_title_calendar = 0x7f0b033c;
    public static final int base_title_belnetor = 0x7f0b033d;
    public static final int base_title_main = 0x7f0b033e;
    public static final int base_title_tab = 0x7f0b033f;
    public static final int brvah_quick_view_load_more = 0x7f0b0359;
    /**
     * A blank final set to 0x7f0b035a, one past the 0x7f0b0359 above. The next inline field starts
     * at 0x7f0b037a, 31 entries later.
     */
    public static final int btn_item;
    public static final int calendar_foot = 0x7f0b037a;
    public static final int calendar_head = 0x7f0b037b;
    public static final int calendar_layout_container = 0x7f0b037e;
    public static final int calendar_layout_item = 0x7f0b037f;
    public static final int calendar_view = 0x7f0b0380;
    public static final int calendar_view_item_date = 0x7f0b0381;
    public static final int calendar_week = 0x7f0b0382;
    public static final int cangbaoge_coupon_top_item = 0x7f0b0383;
    public static final int cardpager_fragment = 0x7f0b0384;
    public static final int cardpager_item = 0x7f0b0385;
    public static final int cardpager_view = 0x7f0b0386;
    public static final int cardpager_view_indicator = 0x7f0b0387;
    /**
     * The fields from here down to 0x7f0b03b9 form one unbroken run: each line adds one to the
     * value before it.
     */
    public static final int cbg_activity_main = 0x7f0b0388;
    public static final int cbg_address_selector = 0x7f0b0389;
    public static final int cbg_area_choice_layout = 0x7f0b038a;
    public static final int cbg_base_top_layout = 0x7f0b038b;
    public static final int cbg_buy_taocan_select_item_layout = 0x7f0b038c;
    public static final int cbg_buy_taocan_select_popwindow = 0x7f0b038d;
    public static final int cbg_fix_wish_layout = 0x7f0b038e;
    public static final int cbg_fragment_home = 0x7f0b038f;
    public static final int cbg_good_detail_layout = 0x7f0b0390;
    public static final int cbg_goodtype_item_layout = 0x7f0b0391;
    public static final int cbg_gqdj_order_dialog = 0x7f0b0392;
    public static final int cbg_hight_item_layout = 0x7f0b0393;
    public static final int cbg_item_area = 0x7f0b0394;
    public static final int cbg_layout_dialog_gongxiao = 0x7f0b0395;
    public static final int cbg_layout_dialog_introductions = 0x7f0b0396;
    public static final int cbg_layout_haspay_sp_item_bottom = 0x7f0b0397;
    public static final int cbg_layout_item_introductions = 0x7f0b0398;
    public static final int cbg_layout_shengpin_container = 0x7f0b0399;
    public static final int cbg_layout_shengpin_item_toplabel = 0x7f0b039a;
    public static final int cbg_layout_sp_item = 0x7f0b039b;
    public static final int cbg_layout_sp_item_bottom = 0x7f0b039c;
    public static final int cbg_layout_sp_item_end = 0x7f0b039d;
    public static final int cbg_layout_sp_item_preoption = 0x7f0b039e;
    public static final int cbg_layout_waiting = 0x7f0b039f;
    public static final int cbg_login_sure_dialog = 0x7f0b03a0;
    public static final int cbg_main_goodsitem_layout = 0x7f0b03a1;
    public static final int cbg_mygoods_layout = 0x7f0b03a2;
    public static final int cbg_mygoods_rv_item_layout = 0x7f0b03a3;
    public static final int cbg_new_base_top_layout = 0x7f0b03a4;
    public static final int cbg_no_vip_guide_dialog = 0x7f0b03a5;
    public static final int cbg_number_button = 0x7f0b03a6;
    public static final int cbg_order_dialog_line = 0x7f0b03a7;
    public static final int cbg_pay_success_activity = 0x7f0b03a8;
    public static final int cbg_qiyuan_popwindow = 0x7f0b03a9;
    public static final int cbg_shengpin_detail_layout = 0x7f0b03aa;
    public static final int cbg_shengpin_order_dialog = 0x7f0b03ab;
    public static final int cbg_syncs_userdata_dialog = 0x7f0b03ac;
    public static final int cbg_syncs_userdata_dialog1 = 0x7f0b03ad;
    public static final int cbg_tuijian_item_layout = 0x7f0b03ae;
    public static final int cbg_vip_get_coupon_dialog = 0x7f0b03af;
    public static final int cbg_wallpaper_layout = 0x7f0b03b0;
    public static final int cbg_wish_commit_dialog = 0x7f0b03b1;
    public static final int cbg_wish_container = 0x7f0b03b2;
    public static final int com_velviria_frame_layout = 0x7f0b03b3;
    public static final int com_velviria_pay_activity_main = 0x7f0b03b4;
    public static final int com_velviria_pay_fail_dialog = 0x7f0b03b5;
    public static final int com_velviria_pay_line = 0x7f0b03b6;
    public static final int com_velviria_pay_list_item = 0x7f0b03b7;
    public static final int com_velviria_pay_loading = 0x7f0b03b8;
    public static final int com_velviria_pay_success = 0x7f0b03b9;
    /**
     * After 0x7f0b03b9 this field takes 0x7f0b03df, leaving the 37 entries 0x3ba through 0x3de
     * with no field.
     */
    public static final int custom_dialog = 0x7f0b03df;
    public static final int design_bottom_navigation_item = 0x7f0b03e1;
    public static final int design_bottom_sheet_dialog = 0x7f0b03e2;
    public static final int design_layout_snackbar = 0x7f0b03e3;
    public static final int design_layout_snackbar_include = 0x7f0b03e4;
    public static final int design_layout_tab_icon = 0x7f0b03e5;
    public static final int design_layout_tab_text = 0x7f0b03e6;
    public static final int design_menu_item_action_area = 0x7f0b03e7;
    public static final int design_navigation_item = 0x7f0b03e8;
    public static final int design_navigation_item_header = 0x7f0b03e9;
    public static final int design_navigation_item_separator = 0x7f0b03ea;
    public static final int design_navigation_item_subheader = 0x7f0b03eb;
    public static final int design_navigation_menu = 0x7f0b03ec;
    public static final int design_navigation_menu_item = 0x7f0b03ed;
    public static final int design_text_input_end_icon = 0x7f0b03ee;
    public static final int design_text_input_start_icon = 0x7f0b03ef;
    public static final int dialog_background_control = 0x7f0b03f0;
    public static final int dialog_background_control_list = 0x7f0b03f1;
    public static final int dialog_update = 0x7f0b03f7;
    /**
     * The value rises from 0x7f0b03f7 to 0x7f0b040f, and 23 entries in between have no field.
     */
    public static final int empty_view = 0x7f0b040f;
    public static final int error_view = 0x7f0b0410;
    public static final int fast_list_dialog_loading = 0x7f0b041c;
    public static final int fast_list_empty_status_view = 0x7f0b041d;
    public static final int fast_list_layout = 0x7f0b041e;
    public static final int fast_list_loading_status_view = 0x7f0b041f;
    public static final int fast_list_network_error_status_view = 0x7f0b0420;
    public static final int fast_list_top_bar_btn_image_view = 0x7f0b0421;
    public static final int fast_list_top_bar_btn_text_view = 0x7f0b0422;
    public static final int fast_list_top_bar_view = 0x7f0b0423;
    public static final int fast_list_view = 0x7f0b0424;
    /**
     * The fields above end at 0x7f0b0424. This one is 0x7f0b048b, 0x67 = 103 higher, so 102
     * entries in between are not declared.
     */
    public static final int footer_line = 0x7f0b048b;
    public static final int fragment_pagercard = 0x7f0b0493;
    /**
     * Another unbroken run begins, at 0x7f0b0496, and continues to 0x7f0b04c0 a few lines below,
     * one id per line.
     */
    public static final int fy_activity_dadefuyun = 0x7f0b0496;
    public static final int fy_activity_fu = 0x7f0b0497;
    public static final int fy_activity_huafu = 0x7f0b0498;
    public static final int fy_activity_intro = 0x7f0b0499;
    public static final int fy_activity_test = 0x7f0b049a;
    public static final int fy_dade_dialog = 0x7f0b049b;
    public static final int fy_fu_my_dalroza = 0x7f0b049c;
    public static final int fy_info_tip = 0x7f0b049d;
    public static final int fy_layout_dadefuyun_items = 0x7f0b049e;
    public static final int fy_layout_dialog_introductions = 0x7f0b049f;
    public static final int fy_layout_fo_describe = 0x7f0b04a0;
    public static final int fy_layout_fu_container = 0x7f0b04a1;
    public static final int fy_layout_fu_dialog_cancelcount = 0x7f0b04a2;
    public static final int fy_layout_fu_dialog_datepicker = 0x7f0b04a3;
    public static final int fy_layout_fu_dialog_gongxiao = 0x7f0b04a4;
    public static final int fy_layout_fu_dialog_huafu = 0x7f0b04a5;
    public static final int fy_layout_fu_dialog_huafu2 = 0x7f0b04a6;
    public static final int fy_layout_fu_dialog_huafu_finish = 0x7f0b04a7;
    public static final int fy_layout_fu_dialog_jiachi = 0x7f0b04a8;
    public static final int fy_layout_fu_dialog_qianming = 0x7f0b04a9;
    public static final int fy_layout_fu_dialog_qianming2 = 0x7f0b04aa;
    public static final int fy_layout_fu_dialog_tuijian = 0x7f0b04ab;
    public static final int fy_layout_fu_item = 0x7f0b04ac;
    public static final int fy_layout_fu_item2 = 0x7f0b04ad;
    public static final int fy_layout_fu_item3 = 0x7f0b04ae;
    public static final int fy_layout_fu_item_bottom = 0x7f0b04af;
    public static final int fy_layout_fu_item_end = 0x7f0b04b0;
    public static final int fy_layout_fu_item_preoption = 0x7f0b04b1;
    public static final int fy_layout_fu_item_toplabel = 0x7f0b04b2;
    public static final int fy_layout_huafu = 0x7f0b04b3;
    public static final int fy_layout_huafu_gongde = 0x7f0b04b4;
    public static final int fy_layout_intro_items = 0x7f0b04b5;
    public static final int fy_layout_item_introductions = 0x7f0b04b6;
    public static final int fy_layout_localpush_notify = 0x7f0b04b7;
    public static final int fy_layout_lunar_date = 0x7f0b04b8;
    public static final int fy_layout_main_dialog_about = 0x7f0b04b9;
    public static final int fy_layout_main_dialog_setting = 0x7f0b04ba;
    public static final int fy_layout_test = 0x7f0b04bb;
    public static final int fy_layout_top = 0x7f0b04bc;
    public static final int fy_layout_verify_huafu_dialog = 0x7f0b04bd;
    public static final int fy_my_dalroza_item = 0x7f0b04be;
    public static final int fy_view_my_dalroza_right_top_menu = 0x7f0b04bf;
    public static final int getui_notification = 0x7f0b04c0;
    public static final int guide_dialog = 0x7f0b04ce;
    public static final int guide_view_common = 0x7f0b04cf;
    public static final int guide_viewpager_layout = 0x7f0b04d0;
    public static final int hms_download_progress = 0x7f0b04d7;
    public static final int hms_installer_progress_dialog_watch = 0x7f0b04d8;
    public static final int hms_installer_update_dialog_watch = 0x7f0b04d9;
    public static final int hw_cloud_alert_dialog_button_bar_material = 0x7f0b04db;
    public static final int hw_cloud_alert_dialog_material = 0x7f0b04dc;
    public static final int hw_cloud_alert_dialog_title_material = 0x7f0b04dd;
    public static final int hw_cloud_select_dialog_item_material = 0x7f0b04de;
    public static final int hw_cloud_select_dialog_material = 0x7f0b04df;
    public static final int hw_cloud_select_dialog_multichoice_material = 0x7f0b04e0;
    public static final int hw_cloud_select_dialog_singlechoice_material = 0x7f0b04e1;
    public static final int hwpush_trans_activity = 0x7f0b04e2;
    /**
     * The value jumps from 0x7f0b04e2 to 0x7f0b050a, skipping 39 entries.
     */
    public static final int ime_base_split_test_activity = 0x7f0b050a;
    public static final int ime_secondary_split_test_activity = 0x7f0b050b;
    public static final int include_ad_block_title = 0x7f0b050c;
    public static final int include_viewpager = 0x7f0b050f;
    public static final int item_ad_block = 0x7f0b0510;
    public static final int item_ad_block_banner = 0x7f0b0511;
    public static final int item_ad_block_content = 0x7f0b0512;
    public static final int item_ad_block_horizontal_scroll = 0x7f0b0513;
    public static final int item_ad_empty_block = 0x7f0b0514;
    public static final int item_card_pager = 0x7f0b0515;
    public static final int item_list_kaiyun_shengpin_view = 0x7f0b051c;
    /**
     * A blank final set to 0x7f0b0528. It falls between the inline 0x7f0b051c and 0x7f0b0542, both
     * more than one away, so the order holds with gaps on both sides.
     */
    public static final int kaiyun_adapter_type;
    public static final int layout_pull_to_refresh = 0x7f0b0542;
    public static final int layout_tab = 0x7f0b0543;
    public static final int layout_tab_bottom = 0x7f0b0544;
    public static final int layout_tab_left = 0x7f0b0546;
    public static final int layout_tab_right = 0x7f0b0547;
    public static final int layout_tab_segment = 0x7f0b0548;
    public static final int layout_tab_top = 0x7f0b0549;
    public static final int lib_adapter_loadmore = 0x7f0b054e;
    public static final int lib_adapter_stick_header = 0x7f0b054f;
    /**
     * Placed by value again: 0x7f0b0550 is one past the 0x7f0b054f of the previous line, although
     * the name does not follow it alphabetically. The run it starts continues without a break
     * through 0x7f0b057f.
     */
    public static final int talvavan_bind_email_frag = 0x7f0b0550;
    public static final int talvavan_bindphone_frag = 0x7f0b0551;
    public static final int talvavan_cancellation_confirm_agreement_frag = 0x7f0b0552;
    public static final int talvavan_cancellation_confirm_frag = 0x7f0b0553;
    public static final int talvavan_country_list_sheet_view = 0x7f0b0554;
    public static final int talvavan_country_sheet_list_item = 0x7f0b0555;
    public static final int talvavan_crop_frag = 0x7f0b0556;
    public static final int talvavan_forget_email_frag = 0x7f0b0557;
    public static final int talvavan_forget_frag = 0x7f0b0558;
    public static final int talvavan_login_base_act = 0x7f0b0559;
    public static final int talvavan_login_base_frag = 0x7f0b055a;
    public static final int talvavan_login_confirm_btn_layout = 0x7f0b055b;
    public static final int talvavan_login_frag = 0x7f0b055c;
    public static final int talvavan_login_msg_verify_layout = 0x7f0b055d;
    public static final int talvavan_login_number_layout = 0x7f0b055e;
    public static final int talvavan_login_password_layout = 0x7f0b055f;
    public static final int talvavan_login_pic_verify_layout = 0x7f0b0560;
    public static final int talvavan_login_quick_frag = 0x7f0b0561;
    public static final int talvavan_login_tab = 0x7f0b0562;
    public static final int talvavan_modified_frag = 0x7f0b0563;
    public static final int talvavan_personal_frag = 0x7f0b0564;
    public static final int talvavan_phone_fragment = 0x7f0b0565;
    public static final int talvavan_privacy_frag = 0x7f0b0566;
    public static final int talvavan_profile_edit_nick_name_layout = 0x7f0b0567;
    public static final int talvavan_profile_frag = 0x7f0b0568;
    public static final int talvavan_profile_item = 0x7f0b0569;
    public static final int talvavan_quick_login_dialog_layout = 0x7f0b056a;
    public static final int talvavan_register_frag = 0x7f0b056b;
    public static final int talvavan_senderror_frag = 0x7f0b056c;
    public static final int talvavan_title_layout = 0x7f0b056d;
    public static final int lingji_ad_layout = 0x7f0b056e;
    public static final int lingji_cangbaoge_youhuiquan_dialog = 0x7f0b056f;
    public static final int lingji_ce_suan_fragment = 0x7f0b0570;
    public static final int lingji_ce_suan_icon_ad_item = 0x7f0b0571;
    public static final int lingji_ce_suan_icon_ad_item_margin = 0x7f0b0572;
    public static final int lingji_ce_suan_icon_item = 0x7f0b0573;
    public static final int lingji_ce_suan_icon_more_item = 0x7f0b0574;
    public static final int lingji_ce_suan_item_1 = 0x7f0b0575;
    public static final int lingji_ce_suan_item_15 = 0x7f0b0576;
    public static final int lingji_ce_suan_item_17 = 0x7f0b0577;
    public static final int lingji_ce_suan_item_2_11 = 0x7f0b0578;
    public static final int lingji_ce_suan_item_3 = 0x7f0b0579;
    public static final int lingji_ce_suan_item_4_5_8_10 = 0x7f0b057a;
    public static final int lingji_ce_suan_item_6 = 0x7f0b057b;
    public static final int lingji_ce_suan_item_7 = 0x7f0b057c;
    public static final int lingji_ce_suan_item_custom_view = 0x7f0b057d;
    public static final int lingji_ce_suan_item_list = 0x7f0b057e;
    public static final int lingji_ce_suan_news_layout = 0x7f0b057f;
    public static final int lingji_dialog_logout_tip = 0x7f0b0580;
    public static final int lingji_loading_layout = 0x7f0b0583;
    public static final int lingji_plug_container_layout = 0x7f0b0586;
    /**
     * The value skips from 0x7f0b0586 to 0x7f0b05a7, leaving 32 entries with no field. Another 29
     * are skipped before the next line's 0x7f0b05c5.
     */
    public static final int lingji_vip_back_dialog = 0x7f0b05a7;
    public static final int lj_base_layout_top_view = 0x7f0b05c5;
    public static final int lj_service_layout_empty = 0x7f0b05f5;
    public static final int lj_service_layout_error = 0x7f0b05f6;
    public static final int lj_service_layout_load = 0x7f0b05f7;
    public static final int lj_service_layout_login = 0x7f0b05f8;
    public static final int loading_view = 0x7f0b05f9;
    public static final int log_window_view = 0x7f0b05fb;
    /**
     * After 0x7f0b05fb this field is 0x7f0b0622, so 38 entries have no field here.
     */
    public static final int m3_alert_dialog = 0x7f0b0622;
    public static final int m3_alert_dialog_actions = 0x7f0b0623;
    public static final int m3_alert_dialog_title = 0x7f0b0624;
    public static final int m3_auto_complete_simple_item = 0x7f0b0625;
    public static final int mainui_default_main_toolbar = 0x7f0b063e;
    public static final int mainui_fragment_default_fragment = 0x7f0b063f;
    public static final int mainui_leftmenu_foot = 0x7f0b0640;
    public static final int mainui_leftmenu_head = 0x7f0b0641;
    public static final int mainui_view_leftmenu_body = 0x7f0b0642;
    public static final int mainui_view_main = 0x7f0b0643;
    public static final int mainui_view_tab = 0x7f0b0644;
    public static final int material_chip_input_combo = 0x7f0b0645;
    public static final int material_clock_display = 0x7f0b0646;
    public static final int material_clock_display_divider = 0x7f0b0647;
    public static final int material_clock_period_toggle = 0x7f0b0648;
    public static final int material_clock_period_toggle_land = 0x7f0b0649;
    public static final int material_clockface_textview = 0x7f0b064a;
    public static final int material_clockface_view = 0x7f0b064b;
    public static final int material_radial_view_group = 0x7f0b064c;
    public static final int material_textinput_timepicker = 0x7f0b064d;
    public static final int material_time_chip = 0x7f0b064e;
    public static final int material_time_input = 0x7f0b064f;
    public static final int material_timepicker = 0x7f0b0650;
    public static final int material_timepicker_dialog = 0x7f0b0651;
    public static final int material_timepicker_textinput_display = 0x7f0b0652;
    public static final int mmc_launch_guide_layout = 0x7f0b0661;
    public static final int mmc_launch_guide_layout_dialog = 0x7f0b0662;
    /**
     * A long unbroken run starts at 0x7f0b0689 and goes on to 0x7f0b06a6. The ten blank finals
     * that follow extend it with no gap.
     */
    public static final int mtrl_alert_dialog = 0x7f0b0689;
    public static final int mtrl_alert_dialog_actions = 0x7f0b068a;
    public static final int mtrl_alert_dialog_title = 0x7f0b068b;
    public static final int mtrl_alert_select_dialog_item = 0x7f0b068c;
    public static final int mtrl_alert_select_dialog_multichoice = 0x7f0b068d;
    public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0b068e;
    public static final int mtrl_auto_complete_simple_item = 0x7f0b068f;
    public static final int mtrl_calendar_day = 0x7f0b0690;
    public static final int mtrl_calendar_day_of_week = 0x7f0b0691;
    public static final int mtrl_calendar_days_of_week = 0x7f0b0692;
    public static final int mtrl_calendar_horizontal = 0x7f0b0693;
    public static final int mtrl_calendar_month = 0x7f0b0694;
    public static final int mtrl_calendar_month_labeled = 0x7f0b0695;
    public static final int mtrl_calendar_month_navigation = 0x7f0b0696;
    public static final int mtrl_calendar_months = 0x7f0b0697;
    public static final int mtrl_calendar_vertical = 0x7f0b0698;
    public static final int mtrl_calendar_year = 0x7f0b0699;
    public static final int mtrl_layout_snackbar = 0x7f0b069a;
    public static final int mtrl_layout_snackbar_include = 0x7f0b069b;
    public static final int mtrl_navigation_rail_item = 0x7f0b069c;
    public static final int mtrl_picker_actions = 0x7f0b069d;
    public static final int mtrl_picker_dialog = 0x7f0b069e;
    public static final int mtrl_picker_fullscreen = 0x7f0b069f;
    public static final int mtrl_picker_header_dialog = 0x7f0b06a0;
    public static final int mtrl_picker_header_fullscreen = 0x7f0b06a1;
    public static final int mtrl_picker_header_selection_text = 0x7f0b06a2;
    public static final int mtrl_picker_header_title_text = 0x7f0b06a3;
    public static final int mtrl_picker_header_toggle = 0x7f0b06a4;
    public static final int mtrl_picker_text_input_date = 0x7f0b06a5;
    public static final int mtrl_picker_text_input_date_range = 0x7f0b06a6;
    /**
     * Ten blank finals, this one through news_fragment_interesting, take 0x7f0b06a7 to 0x7f0b06b0
     * in the static block. 0x7f0b06a7 is entry 1703, one past the inline 0x7f0b06a6 above, and the
     * inline field after them is 0x7f0b06b1, so the run is seamless on both sides.
     */
    public static final int news_activity_constellation_main;
    public static final int news_activity_kaiyun;
    public static final int news_activity_novel_main;
    public static final int news_activity_video_full;
    public static final int news_activity_web_detail;
    public static final int news_binder_video_horizontal;
    public static final int news_binder_video_widget;
    public static final int news_block_news;
    public static final int news_block_news_content;
    public static final int news_fragment_interesting;
    public static final int no_network_view = 0x7f0b06b1;
    public static final int notification_action = 0x7f0b06ba;
    public static final int notification_action_tombstone = 0x7f0b06bb;
    public static final int notification_media_action = 0x7f0b06bd;
    public static final int notification_media_cancel_action = 0x7f0b06be;
    public static final int notification_template_big_media = 0x7f0b06c0;
    public static final int notification_template_big_media_custom = 0x7f0b06c1;
    public static final int notification_template_big_media_narrow = 0x7f0b06c2;
    public static final int notification_template_big_media_narrow_custom = 0x7f0b06c3;
    public static final int notification_template_custom_big = 0x7f0b06c4;
    public static final int notification_template_icon_group = 0x7f0b06c5;
    public static final int notification_template_lines_media = 0x7f0b06c6;
    public static final int notification_template_media = 0x7f0b06c7;
    public static final int notification_template_media_custom = 0x7f0b06c8;
    public static final int notification_template_part_chronometer = 0x7f0b06c9;
    public static final int notification_template_part_time = 0x7f0b06ca;
    public static final int notification_view = 0x7f0b06cb;
    /**
     * The value jumps from 0x7f0b06cb to 0x7f0b06dd. From here each line adds one, all the way to
     * 0x7f0b0717.
     */
    public static final int oms_mmc_back_dialog = 0x7f0b06dd;
    public static final int oms_mmc_base_layout = 0x7f0b06de;
    public static final int oms_mmc_base_layout_float_top = 0x7f0b06df;
    public static final int oms_mmc_base_timepicker = 0x7f0b06e0;
    public static final int oms_mmc_bottom_bar_view = 0x7f0b06e1;
    public static final int oms_mmc_bottom_item_button = 0x7f0b06e2;
    public static final int oms_mmc_bottom_item_layout = 0x7f0b06e3;
    public static final int oms_mmc_bottom_item_more_button = 0x7f0b06e4;
    public static final int oms_mmc_bottom_more_layout = 0x7f0b06e5;
    public static final int oms_mmc_date_time_layout = 0x7f0b06e6;
    public static final int oms_mmc_date_time_layout_new = 0x7f0b06e7;
    public static final int oms_mmc_date_time_sizhu_ganzhi_select_item = 0x7f0b06e8;
    public static final int oms_mmc_date_time_sizhu_select = 0x7f0b06e9;
    public static final int oms_mmc_date_time_sizhu_single_zhu = 0x7f0b06ea;
    public static final int oms_mmc_date_wheel = 0x7f0b06eb;
    public static final int oms_mmc_date_wheel_picker_dialog = 0x7f0b06ec;
    public static final int oms_mmc_dialog_alert = 0x7f0b06ed;
    public static final int oms_mmc_inland_dialog = 0x7f0b06ee;
    public static final int oms_mmc_interstitiaad_layout = 0x7f0b06ef;
    public static final int oms_mmc_load_more_default_footer = 0x7f0b06f0;
    public static final int oms_mmc_lunar_date_layout = 0x7f0b06f1;
    public static final int oms_mmc_lunar_date_layout_item = 0x7f0b06f2;
    public static final int oms_mmc_lunar_date_picker_dialog = 0x7f0b06f3;
    public static final int oms_mmc_multi_pay_layout = 0x7f0b06f4;
    public static final int oms_mmc_multi_pay_layout_item = 0x7f0b06f5;
    public static final int oms_mmc_network_dialog = 0x7f0b06f6;
    public static final int oms_mmc_new_lingji_ad = 0x7f0b06f7;
    public static final int oms_mmc_pay_prize = 0x7f0b06f8;
    public static final int oms_mmc_prize_listview_item = 0x7f0b06f9;
    public static final int oms_mmc_ptr_classic_default_header = 0x7f0b06fa;
    public static final int oms_mmc_ptr_simple_loading = 0x7f0b06fb;
    public static final int oms_mmc_pull_refresh_header = 0x7f0b06fc;
    public static final int oms_mmc_push_download_notify_layout = 0x7f0b06fd;
    public static final int oms_mmc_push_remind_info = 0x7f0b06fe;
    public static final int oms_mmc_rotation_layout = 0x7f0b06ff;
    public static final int oms_mmc_simple_top_popup_item = 0x7f0b0700;
    public static final int oms_mmc_single_pay_layout = 0x7f0b0701;
    public static final int oms_mmc_support_frame_layout = 0x7f0b0702;
    public static final int oms_mmc_top_popup_layout = 0x7f0b0703;
    public static final int oms_mmc_top_view = 0x7f0b0704;
    public static final int oms_mmc_webbrowser = 0x7f0b0705;
    public static final int oms_mmc_webbrowser_no_webview = 0x7f0b0706;
    public static final int oms_mmc_webbrowser_reload_layout = 0x7f0b0707;
    public static final int pay_coupon_fragment = 0x7f0b0708;
    public static final int pay_coupon_list_item = 0x7f0b0709;
    public static final int pay_dialog_loading = 0x7f0b070a;
    public static final int pay_dialog_sure_false = 0x7f0b070b;
    public static final int pay_footer_view = 0x7f0b070c;
    public static final int pay_fragment_gm_pay = 0x7f0b070d;
    public static final int pay_invoice_dialog = 0x7f0b070e;
    public static final int pay_invoice_success_dialog = 0x7f0b070f;
    public static final int pay_list_item = 0x7f0b0710;
    public static final int pay_list_item_header = 0x7f0b0711;
    public static final int pay_loadstatus_view = 0x7f0b0712;
    public static final int pay_loadstatus_view2 = 0x7f0b0713;
    public static final int pay_main_activity = 0x7f0b0714;
    public static final int pay_main_fragment = 0x7f0b0715;
    public static final int pay_paypal_main_activity = 0x7f0b0716;
    public static final int permission_dialog_layout = 0x7f0b0717;
    /**
     * After 0x7f0b0717 this field takes 0x7f0b0731, 25 entries skipped, and then runs
     * consecutively to 0x7f0b0747.
     */
    public static final int ps_activity_container = 0x7f0b0731;
    public static final int ps_album_folder_item = 0x7f0b0732;
    public static final int ps_alert_dialog = 0x7f0b0733;
    public static final int ps_bottom_nav_bar = 0x7f0b0734;
    public static final int ps_common_dialog = 0x7f0b0735;
    public static final int ps_complete_selected_layout = 0x7f0b0736;
    public static final int ps_custom_preview_image = 0x7f0b0737;
    public static final int ps_dialog_camera_selected = 0x7f0b0738;
    public static final int ps_empty = 0x7f0b0739;
    public static final int ps_fragment_preview = 0x7f0b073a;
    public static final int ps_fragment_selector = 0x7f0b073b;
    public static final int ps_item_grid_audio = 0x7f0b073c;
    public static final int ps_item_grid_camera = 0x7f0b073d;
    public static final int ps_item_grid_image = 0x7f0b073e;
    public static final int ps_item_grid_video = 0x7f0b073f;
    public static final int ps_preview_audio = 0x7f0b0740;
    public static final int ps_preview_gallery_item = 0x7f0b0741;
    public static final int ps_preview_image = 0x7f0b0742;
    public static final int ps_preview_video = 0x7f0b0743;
    public static final int ps_remind_dialog = 0x7f0b0744;
    public static final int ps_title_bar = 0x7f0b0745;
    public static final int ps_window_folder = 0x7f0b0746;
    public static final int push_swipe_back_layout = 0x7f0b0747;
    public static final int recycler_swipe_view_item = 0x7f0b07ae;
    public static final int select_dialog_item_material = 0x7f0b07b1;
    public static final int select_dialog_multichoice_material = 0x7f0b07b2;
    public static final int select_dialog_singlechoice_material = 0x7f0b07b3;
    /**
     * A wide skip: 0x7f0b07b3 on the line above to 0x7f0b0847 here is 0x94 = 148 apart, so 147
     * entries have no field.
     */
    public static final int srl_classics_footer = 0x7f0b0847;
    public static final int srl_classics_header = 0x7f0b0848;
    public static final int support_simple_spinner_dropdown_item = 0x7f0b0849;
    public static final int title_full_actionbar = 0x7f0b084b;
    public static final int title_theme = 0x7f0b084c;
    public static final int title_theme_full_bar = 0x7f0b084d;
    public static final int toast_layout = 0x7f0b084e;
    /**
     * This field is 0x7f0b0862. The line above is 0x7f0b084e, so 19 entries in between are not
     * declared.
     */
    public static final int tv = 0x7f0b0862;
    public static final int umeng_p_fi_layout = 0x7f0b0863;
    public static final int umeng_p_interstitial_btm_layout = 0x7f0b0864;
    public static final int umeng_p_interstitial_layout = 0x7f0b0865;
    public static final int upsdk_app_dl_progress_dialog = 0x7f0b0866;
    public static final int upsdk_ota_update_view = 0x7f0b0867;
    public static final int upush_bar_image_notification = 0x7f0b0868;
    public static final int upush_notification = 0x7f0b0869;
    public static final int upush_notification_banner_layout = 0x7f0b086a;
    public static final int upush_notification_shade_layout = 0x7f0b086b;
    public static final int video_brightness = 0x7f0b0882;
    public static final int video_layout_ad = 0x7f0b0883;
    public static final int video_layout_custom = 0x7f0b0884;
    public static final int video_layout_normal = 0x7f0b0885;
    public static final int video_layout_sample_ad = 0x7f0b0886;
    public static final int video_layout_standard = 0x7f0b0887;
    public static final int video_progress_dialog = 0x7f0b0888;
    public static final int video_volume_dialog = 0x7f0b0889;
    public static final int view_bc_drag = 0x7f0b088a;
    public static final int view_bc_navigation = 0x7f0b088b;
    public static final int view_indicator_cardpager = 0x7f0b088d;
    public static final int view_load_more = 0x7f0b088e;
    public static final int view_main_alert = 0x7f0b088f;
    public static final int view_pagecard = 0x7f0b0891;
    /**
     * A blank final set to 0x7f0b0892, one past the inline 0x7f0b0891 above. 0x7f0b0890 and
     * 0x7f0b088c, a few lines up, have no field.
     */
    public static final int view_self_essay;
    /**
     * Fourteen blank finals in a row, this one through the last one before the final three inline
     * fields, take the consecutive values 0x7f0b08b8 to 0x7f0b08c5. 0x7f0b08b8 lies 37 above
     * 0x7f0b0892, so the 36 entries in between are not declared.
     */
    public static final int yidian_news_dialog_dislike;
    public static final int yidian_news_dislike_item_layout;
    public static final int yidian_news_fragment_main;
    public static final int yidian_news_item_bottom_layout;
    public static final int yidian_news_item_middle_big_pic_layout;
    public static final int yidian_news_item_middle_three_pic_layout;
    public static final int yidian_news_item_middle_video_layout;
    public static final int yidian_news_item_news_big_pic;
    public static final int yidian_news_item_news_small_pic;
    public static final int yidian_news_item_news_three_pic;
    public static final int yidian_news_item_news_video;
    public static final int yidian_news_item_top_title_layout;
    public static final int yidian_news_view_layout;
    public static final int yidian_news_view_news_list_view;
    /**
     * The last three fields are inline again: 0x7f0b08cf, 0x7f0b08d0 and 0x7f0b08d3. 0x7f0b08d3 is
     * entry 2259, the largest value in the class. A new field whose value exceeds it belongs after
     * this point to keep the order.
     */
    public static final int quatator_card_bazi = 0x7f0b08cf;
    public static final int quatator_card_xingzuo = 0x7f0b08d0;
    /**
     * Nothing in Java rejects two fields with the same int value. A new field needs a value that
     * differs from every one here, and the strictly rising order is the visible check on that.
     */
    public static final int quatator_dialog_today_luck = 0x7f0b08d3;

    // Assigned here rather than inline, so these ids are not compile-time constants.
    static {
        // The block runs once, when the class is initialized. Any read of these fifty blank finals
        // can trigger that, whereas reading one of the inline fields from another class does not,
        // because the compiler has already copied that value into the reader. Assignments follow
        // the same rising order as the declarations, so each value can be checked against its
        // declared neighbours.
        activity_news_read_introduce = 0x7f0b003f;
        activity_test_result = 0x7f0b0045;
        activity_xinlang_question = 0x7f0b0046;
        // 0x7f0b00d9 is the one id between the declaration's neighbours 0x7f0b00d7 and 0x7f0b00da
        // that keeps the order rising. A value outside that range would still compile but would
        // break the ordering that guards against duplicates.
        alc_dialog_choose_constellation = 0x7f0b00d9;
        alc_essay_item = 0x7f0b00ef;
        alc_fragment_news = 0x7f0b0106;
        alc_fragment_test = 0x7f0b0110;
        alc_fragment_test_result = 0x7f0b0111;
        // These seven lines fill entries 0x172 to 0x178 in order, matching the seven consecutive
        // declarations. Dropping or reordering one would leave a blank final unassigned or give
        // two fields swapped ids.
        alc_news_ad_item = 0x7f0b0172;
        alc_news_fragment_web = 0x7f0b0173;
        alc_news_item = 0x7f0b0174;
        alc_news_selfad_item = 0x7f0b0175;
        alc_news_small_video_item = 0x7f0b0176;
        alc_news_tab_item = 0x7f0b0177;
        alc_news_video_item = 0x7f0b0178;
        // 0x7f0b0184, 0x7f0b0187 and 0x7f0b018b each fit one slot between inline ids declared
        // beside their fields.
        alc_other_ad = 0x7f0b0184;
        alc_pull_refresh_foot_view = 0x7f0b0187;
        alc_refresh = 0x7f0b018b;
        alc_test_item = 0x7f0b01a8;
        alc_text_news = 0x7f0b01a9;
        alc_yidian_web_ad = 0x7f0b01dd;
        alc_quatator_item = 0x7f0b01e0;
        alc_quatator_xingzuo = 0x7f0b01e1;
        // 0x7f0b035a is the only value here whose declaration is flanked by 0x7f0b0359 and
        // 0x7f0b037a.
        btn_item = 0x7f0b035a;
        // 0x7f0b0528 lies between the declaration's inline neighbours 0x7f0b051c and 0x7f0b0542.
        // It also lies between the assignments around it here, 0x7f0b035a and 0x7f0b06a7.
        kaiyun_adapter_type = 0x7f0b0528;
        // Ten assignments with consecutive values, 0x7f0b06a7 to 0x7f0b06b0, in the same order as
        // their declarations.
        news_activity_constellation_main = 0x7f0b06a7;
        news_activity_kaiyun = 0x7f0b06a8;
        news_activity_novel_main = 0x7f0b06a9;
        news_activity_video_full = 0x7f0b06aa;
        news_activity_web_detail = 0x7f0b06ab;
        news_binder_video_horizontal = 0x7f0b06ac;
        news_binder_video_widget = 0x7f0b06ad;
        news_block_news = 0x7f0b06ae;
        news_block_news_content = 0x7f0b06af;
        news_fragment_interesting = 0x7f0b06b0;
        // 0x7f0b0892 is one past the inline 0x7f0b0891. The thirteen assignments after it,
        // together with the final one below, fill 0x7f0b08b8 through 0x7f0b08c5 one by one.
        view_self_essay = 0x7f0b0892;
        yidian_news_dialog_dislike = 0x7f0b08b8;
        yidian_news_dislike_item_layout = 0x7f0b08b9;
        yidian_news_fragment_main = 0x7f0b08ba;
        yidian_news_item_bottom_layout = 0x7f0b08bb;
        yidian_news_item_middle_big_pic_layout = 0x7f0b08bc;
        yidian_news_item_middle_three_pic_layout = 0x7f0b08bd;
        yidian_news_item_middle_video_layout = 0x7f0b08be;
        yidian_news_item_news_big_pic = 0x7f0b08bf;
        yidian_news_item_news_small_pic = 0x7f0b08c0;
        yidian_news_item_news_three_pic = 0x7f0b08c1;
        yidian_news_item_news_video = 0x7f0b08c2;
        yidian_news_item_top_title_layout = 0x7f0b08c3;
        yidian_news_view_layout = 0x7f0b08c4;
        // This is the last assignment, 0x7f0b08c5 (index 2245). The inline quatator_card_bazi
        // continues above it at 0x7f0b08cf.
        yidian_news_view_news_list_view = 0x7f0b08c5;
    }

    /**
     * Empty and private, so code outside the class cannot call it, and the class itself never
     * does. Together with final, this leaves the static fields as the class's only use.
     */
    private R$layout() {
    }
}
