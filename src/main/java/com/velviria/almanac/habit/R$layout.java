/*
 * Maps layout names to fixed int ids: one public static final field per name, with every value
 * sharing the high half 0x7f0d and with low halves that rise in declaration order, from 0x0000 up
 * to 0x08d3. Most fields carry their value in the initializer, which makes them compile-time
 * constants. Twenty-four fields are blank finals that the static block fills in when the class is
 * initialized. Other code only reads these fields, and the final class with its private
 * constructor holds nothing but names and numbers.
 */
package com.velviria.almanac.habit;

/**
 * Fields with a literal initializer are constant variables, so javac copies their values into any
 * class that reads them. If such a value changes here, callers compiled earlier keep the old
 * number until they are rebuilt. The blank finals assigned in the static block are read at run
 * time instead, so their current values are always seen.
 */
public final class R$layout {
  /**
   * Lowest value in the class, low half 0x0000. Seventeen consecutive values follow, 0x0000
   * through 0x0010 (0 to 16), with no gap, before the next prefix begins at 0x0011.
   */
  public static final int _xpopup_adapter_text = 0x7f0d0000;

  /**
   * Each step down this run adds exactly one to the low half: 0x7f0d0000 here is followed by
   * 0x7f0d0001. Inserting a field in the middle of a run means renumbering the fields after it, or
   * the values stop rising with declaration order.
   */
  public static final int _xpopup_adapter_text_match = 0x7f0d0001;

  public static final int _xpopup_attach_impl_list = 0x7f0d0002;

  public static final int _xpopup_attach_popup_view = 0x7f0d0003;

  public static final int _xpopup_bottom_impl_list = 0x7f0d0004;

  public static final int _xpopup_bottom_popup_view = 0x7f0d0005;

  public static final int _xpopup_bubble_attach_popup_view = 0x7f0d0006;

  public static final int _xpopup_center_impl_confirm = 0x7f0d0007;

  public static final int _xpopup_center_impl_list = 0x7f0d0008;

  public static final int _xpopup_center_impl_loading = 0x7f0d0009;

  public static final int _xpopup_center_popup_view = 0x7f0d000a;

  public static final int _xpopup_divider = 0x7f0d000b;

  public static final int _xpopup_drawer_popup_view = 0x7f0d000c;

  public static final int _xpopup_fullscreen_popup_view = 0x7f0d000d;

  public static final int _xpopup_image_viewer_popup_view = 0x7f0d000e;

  public static final int _xpopup_partshadow_popup_view = 0x7f0d000f;

  public static final int _xpopup_position_popup_view = 0x7f0d0010;

  /**
   * Twenty-eight consecutive values run from 0x7f0d0011 to 0x7f0d002c, that is from 17 to 44 in
   * the low half, with no value skipped.
   */
  public static final int abc_action_bar_title_item = 0x7f0d0011;

  public static final int abc_action_bar_up_container = 0x7f0d0012;

  public static final int abc_action_menu_item_layout = 0x7f0d0013;

  public static final int abc_action_menu_layout = 0x7f0d0014;

  public static final int abc_action_mode_bar = 0x7f0d0015;

  public static final int abc_action_mode_close_item_material = 0x7f0d0016;

  public static final int abc_activity_chooser_view = 0x7f0d0017;

  public static final int abc_activity_chooser_view_list_item = 0x7f0d0018;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0d0019;

  public static final int abc_alert_dialog_material = 0x7f0d001a;

  public static final int abc_alert_dialog_title_material = 0x7f0d001b;

  public static final int abc_cascading_menu_item_layout = 0x7f0d001c;

  public static final int abc_dialog_title_material = 0x7f0d001d;

  public static final int abc_expanded_menu_layout = 0x7f0d001e;

  public static final int abc_list_menu_item_checkbox = 0x7f0d001f;

  public static final int abc_list_menu_item_icon = 0x7f0d0020;

  public static final int abc_list_menu_item_layout = 0x7f0d0021;

  public static final int abc_list_menu_item_radio = 0x7f0d0022;

  public static final int abc_popup_menu_header_item_layout = 0x7f0d0023;

  public static final int abc_popup_menu_item_layout = 0x7f0d0024;

  public static final int abc_screen_content_include = 0x7f0d0025;

  public static final int abc_screen_simple = 0x7f0d0026;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0027;

  public static final int abc_screen_toolbar = 0x7f0d0028;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0029;

  public static final int abc_search_view = 0x7f0d002a;

  public static final int abc_select_dialog_material = 0x7f0d002b;

  /**
   * Last of the consecutive run that began at 0x0011. 0x002c is 2*16 + 12 = 44, and the next field
   * below jumps to 0x0032.
   */
  public static final int abc_tooltip = 0x7f0d002c;

  /**
   * The sequence skips from 0x002c to 0x0032, so no field in this class holds 0x7f0d002d through
   * 0x7f0d0031. From here the low halves are spaced unevenly: 0x32, 0x34, 0x3a, 0x3d, 0x41, 0x42.
   */
  public static final int activity_default_lock_screen = 0x7f0d0032;

  public static final int activity_endisable_service = 0x7f0d0034;

  public static final int activity_login_out = 0x7f0d003a;

  public static final int activity_main_ui_frame = 0x7f0d003d;

  public static final int activity_push_tip = 0x7f0d0041;

  public static final int activity_push_tip_dialog = 0x7f0d0042;

  /**
   * 0x7f0d0054 is a literal and therefore a constant expression. It can be used as a switch case
   * label or an annotation element value, which the blank final just below cannot.
   */
  public static final int alc_activity_base = 0x7f0d0054;

  /**
   * This is a blank final with no initializer. The static block assigns it 0x7f0d007a. Because it
   * is not a constant variable, a read from another class triggers initialization of this class
   * first, so the block has always run before the value is seen. It cannot appear as a case label
   * in a switch.
   */
  public static final int alc_activity_subscribe_detail_fragment;

  /**
   * 0x7f0d0083 sits between the block-assigned 0x007a above and 0x0098 below. The rising order
   * therefore holds across literal fields and blank finals once the static-block values are
   * counted in.
   */
  public static final int alc_activity_webbrowser = 0x7f0d0083;

  /**
   * Assigned 0x7f0d0098 in the static block. It shares the limits of every blank final here: it is
   * not inlined into callers and is not usable where Java requires a constant expression.
   */
  public static final int alc_all_rank_activity;

  /**
   * Eleven consecutive values run from 0x009a to 0x00a4 (154 to 164). 0x0099 lies between this
   * field and the 0x0098 field just above, and no field in the class holds it.
   */
  public static final int alc_base_expandablelistview = 0x7f0d009a;

  public static final int alc_base_guidewindow = 0x7f0d009b;

  public static final int alc_base_layout_week1 = 0x7f0d009c;

  public static final int alc_base_layout_week6 = 0x7f0d009d;

  public static final int alc_base_layout_week7 = 0x7f0d009e;

  public static final int alc_base_listview = 0x7f0d009f;

  public static final int alc_base_listview_footer_more = 0x7f0d00a0;

  public static final int alc_base_listview_ptr = 0x7f0d00a1;

  public static final int alc_base_popwindow = 0x7f0d00a2;

  public static final int alc_base_timepicker = 0x7f0d00a3;

  public static final int alc_base_timepicker_item = 0x7f0d00a4;

  /**
   * From here the spacing is sparse again: 0x00af, then 0x00d2 and 0x00d3, then 0x00d5 through
   * 0x00d7. Each field still holds a value larger than the field before it.
   */
  public static final int alc_card_more_menu_item = 0x7f0d00af;

  public static final int alc_comment_confirm_dialog = 0x7f0d00d2;

  public static final int alc_common_recycler_layout = 0x7f0d00d3;

  public static final int alc_desktop_notify_dialog = 0x7f0d00d5;

  public static final int alc_desktop_notify_notes_dialog = 0x7f0d00d6;

  public static final int alc_desktop_weather_notify_dialog = 0x7f0d00d7;

  public static final int alc_dialog_color_picker = 0x7f0d00da;

  public static final int alc_dialog_setting_preview = 0x7f0d00e4;

  public static final int alc_dialog_wait_layout = 0x7f0d00e6;

  /**
   * 0x010f is 271 in the low half. The next field jumps to 0x0122 (290), so the 18 values from
   * 0x0110 to 0x0121 are unused in this class.
   */
  public static final int alc_fragment_tabdetails = 0x7f0d010f;

  /**
   * Three consecutive values, 0x0122 to 0x0124, sharing one name prefix, followed by 0x0127 and
   * 0x0128 after a skip of two.
   */
  public static final int alc_belnetor_gray_line_horizontal = 0x7f0d0122;

  public static final int alc_belnetor_gray_line_vertical = 0x7f0d0123;

  public static final int alc_belnetor_green_line_horizontal = 0x7f0d0124;

  public static final int alc_item_city_choice_hot = 0x7f0d0127;

  public static final int alc_item_city_manager = 0x7f0d0128;

  public static final int alc_item_widget_style_none = 0x7f0d0138;

  public static final int alc_item_widget_style_normal = 0x7f0d0139;

  /**
   * 0x0141 is followed by three consecutive values, 0x014c, 0x014d and 0x014e, and then by 0x015e.
   * The gaps fall between prefixes and within them alike.
   */
  public static final int alc_layout_core_fail = 0x7f0d0141;

  public static final int alc_layout_item_card_more = 0x7f0d014c;

  public static final int alc_layout_item_card_state = 0x7f0d014d;

  public static final int alc_layout_item_loading_state = 0x7f0d014e;

  public static final int alc_layout_yueli_exit_dialog = 0x7f0d015e;

  public static final int alc_line_gray_horizontal = 0x7f0d0162;

  public static final int alc_line_gray_vertical = 0x7f0d0163;

  public static final int alc_load_more_default_view = 0x7f0d0165;

  public static final int alc_loadding_faile_dialog = 0x7f0d0166;

  public static final int alc_loading_layout = 0x7f0d0167;

  public static final int alc_marquee_view = 0x7f0d016c;

  public static final int alc_menu_refresh = 0x7f0d016d;

  public static final int alc_message_listview_item = 0x7f0d016f;

  /**
   * The run from 0x017b to 0x0183 below holds nine consecutive values. 0x0184 is skipped before
   * the field at 0x0185.
   */
  public static final int alc_galmerio_notify = 0x7f0d0171;

  public static final int alc_nodata_error_common_layout = 0x7f0d0179;

  public static final int alc_notifaction_jieqi = 0x7f0d017b;

  public static final int alc_notifaction_time_stickly = 0x7f0d017c;

  public static final int alc_notifaction_weth_stickly = 0x7f0d017d;

  public static final int alc_notifaction_weth_stickly2 = 0x7f0d017e;

  public static final int alc_notification_big_view = 0x7f0d017f;

  public static final int alc_notification_download = 0x7f0d0180;

  public static final int alc_ntfy_daily_default = 0x7f0d0181;

  public static final int alc_ntfy_daily_hasjb = 0x7f0d0182;

  public static final int alc_ntfy_quatator = 0x7f0d0183;

  /**
   * 0x0185 through 0x0189 are five consecutive values. After a skip of 0x018a and 0x018b, the
   * sequence resumes at 0x018c.
   */
  public static final int alc_pay_introduct = 0x7f0d0185;

  public static final int alc_pingfen_dialog = 0x7f0d0186;

  public static final int alc_pull_refresh_foot_view = 0x7f0d0187;

  public static final int alc_pull_refresh_header_view = 0x7f0d0188;

  public static final int alc_radio_health_test = 0x7f0d0189;

  public static final int alc_setting_list_item = 0x7f0d018c;

  public static final int alc_setting_popup_layout = 0x7f0d018d;

  /**
   * 0x018e and 0x018f are the last values before the blank-final run. 0x0190 through 0x01a7
   * continue without a gap, but most of those values live in the static block rather than on the
   * field lines.
   */
  public static final int alc_shichen_detail = 0x7f0d018e;

  public static final int alc_shichen_grid_item = 0x7f0d018f;

  /**
   * This opens 24 consecutive values, 0x0190 to 0x01a7. Twenty-two of them are blank finals set in
   * the static block, and only the two at 0x01a2 and 0x01a4 are literals. Read together, the
   * declarations and the block still give one unbroken rising run.
   */
  public static final int alc_single_detail_activity;

  public static final int alc_sub_manage_activity;

  public static final int alc_subscribe_activity_reply;

  public static final int alc_subscribe_comment_popup;

  public static final int alc_subscribe_comment_popup_item;

  public static final int alc_subscribe_fragment_comment_detail;

  public static final int alc_subscribe_fragment_comment_detail_item;

  public static final int alc_subscribe_fragment_comment_detail_top_item;

  public static final int alc_subscribe_fragment_comment_item;

  public static final int alc_subscribe_fragment_comment_item_reply;

  public static final int alc_subscribe_fragment_comment_top;

  public static final int alc_subscribe_fragment_detail_bottom;

  public static final int alc_subscribe_fragment_detail_ranking;

  public static final int alc_subscribe_fragment_detail_sub_ranking;

  public static final int alc_subscribe_fragment_detail_top;

  public static final int alc_subscribe_fragment_main;

  public static final int alc_subscribe_fragment_manager;

  /**
   * Assigned 0x7f0d01a1 in the static block, the last of eighteen block-assigned values in a row
   * (0x0190 to 0x01a1) before a literal interrupts the run.
   */
  public static final int alc_subscribe_fragment_recyclerview;

  /**
   * This literal 0x7f0d01a2 sits between block-assigned 0x01a1 and 0x01a3. Any new value given in
   * the static block has to avoid 0x01a2 and 0x01a4, or two names would share one id.
   */
  public static final int alc_subscribe_item_err_data = 0x7f0d01a2;

  public static final int alc_subscribe_item_manage;

  /**
   * Literal 0x7f0d01a4. The blank finals on either side take 0x01a3 and 0x01a5, so this field has
   * to be edited together with the static block.
   */
  public static final int alc_subscribe_item_no_data = 0x7f0d01a4;

  public static final int alc_subscribe_item_subscribe;

  public static final int alc_subscribe_rank_item;

  /**
   * Assigned 0x7f0d01a7, the top of the 24-value run. The next literal, 0x01aa, skips 0x01a8 and
   * 0x01a9.
   */
  public static final int alc_subscribe_rank_top_item;

  public static final int alc_unlock_dialog = 0x7f0d01aa;

  public static final int alc_web_popwindow = 0x7f0d01cf;

  public static final int alc_widget_item_color = 0x7f0d01d0;

  public static final int alc_widget_item_select_color = 0x7f0d01d1;

  public static final int alc_window_datepicker = 0x7f0d01d6;

  /**
   * 0x01df is 479. The next field is at 0x0264 (612), so 132 values lie between them without a
   * field here.
   */
  public static final int alc_yueli_item_layout = 0x7f0d01df;

  public static final int almanac_notify_layout = 0x7f0d0264;

  /**
   * Twenty-five consecutive values run from 0x031d to 0x0335 (797 to 821), continuing across the
   * name change below without a gap.
   */
  public static final int base_binder_block_columns1 = 0x7f0d031d;

  public static final int base_binder_block_columns2 = 0x7f0d031e;

  public static final int base_binder_block_content_ratio_img = 0x7f0d031f;

  public static final int base_binder_block_content_size_img = 0x7f0d0320;

  public static final int base_binder_block_grid_image = 0x7f0d0321;

  public static final int base_binder_block_teacher = 0x7f0d0322;

  public static final int base_binder_block_text_link = 0x7f0d0323;

  public static final int base_container = 0x7f0d0324;

  public static final int base_data_binding_layout = 0x7f0d0325;

  public static final int base_dialog_loading = 0x7f0d0326;

  public static final int base_dialog_pager = 0x7f0d0327;

  public static final int base_dialog_pager_item = 0x7f0d0328;

  public static final int base_dialog_rate = 0x7f0d0329;

  public static final int base_dialog_rate_error = 0x7f0d032a;

  public static final int base_dialog_rate_success = 0x7f0d032b;

  public static final int base_dialog_tips = 0x7f0d032c;

  public static final int base_dialog_vip_bind_phone = 0x7f0d032d;

  public static final int base_item_date_svga = 0x7f0d032e;

  public static final int base_layout_custom_video = 0x7f0d032f;

  public static final int base_layout_heart_rate = 0x7f0d0330;

  public static final int base_layout_pullview = 0x7f0d0331;

  public static final int base_layout_status_empty = 0x7f0d0332;

  public static final int base_layout_status_error = 0x7f0d0333;

  public static final int base_layout_status_loading = 0x7f0d0334;

  public static final int base_layout_status_network_error = 0x7f0d0335;

  /**
   * The run resumes at 0x0339 after 0x0336 to 0x0338 are skipped. 0x0339 to 0x033f are seven
   * consecutive values.
   */
  public static final int base_load_more_layout = 0x7f0d0339;

  public static final int base_smartrefresh_footer_load_more = 0x7f0d033a;

  public static final int base_status_empty = 0x7f0d033b;

  public static final int base_title_calendar = 0x7f0d033c;

  public static final int base_title_belnetor = 0x7f0d033d;

  public static final int base_title_main = 0x7f0d033e;

  public static final int base_title_tab = 0x7f0d033f;

  /**
   * 0x0359 stands alone between 0x033f and 0x037a, with 25 unused values below it and 32 above.
   */
  public static final int brvah_quick_view_load_more = 0x7f0d0359;

  public static final int calendar_foot = 0x7f0d037a;

  public static final int calendar_head = 0x7f0d037b;

  /**
   * 0x037e starts sixty consecutive values, ending at 0x03b9 (894 to 953). This follows 0x037a and
   * 0x037b after a skip of two.
   */
  public static final int calendar_layout_container = 0x7f0d037e;

  public static final int calendar_layout_item = 0x7f0d037f;

  public static final int calendar_view = 0x7f0d0380;

  public static final int calendar_view_item_date = 0x7f0d0381;

  public static final int calendar_week = 0x7f0d0382;

  public static final int cangbaoge_coupon_top_item = 0x7f0d0383;

  public static final int cardpager_fragment = 0x7f0d0384;

  public static final int cardpager_item = 0x7f0d0385;

  public static final int cardpager_view = 0x7f0d0386;

  public static final int cardpager_view_indicator = 0x7f0d0387;

  /**
   * Forty-three consecutive values with one prefix run from 0x0388 to 0x03b2, inside the longer
   * run that began at 0x037e.
   */
  public static final int cbg_activity_main = 0x7f0d0388;

  public static final int cbg_address_selector = 0x7f0d0389;

  public static final int cbg_area_choice_layout = 0x7f0d038a;

  public static final int cbg_base_top_layout = 0x7f0d038b;

  public static final int cbg_buy_taocan_select_item_layout = 0x7f0d038c;

  public static final int cbg_buy_taocan_select_popwindow = 0x7f0d038d;

  public static final int cbg_fix_wish_layout = 0x7f0d038e;

  public static final int cbg_fragment_home = 0x7f0d038f;

  public static final int cbg_good_detail_layout = 0x7f0d0390;

  public static final int cbg_goodtype_item_layout = 0x7f0d0391;

  public static final int cbg_gqdj_order_dialog = 0x7f0d0392;

  public static final int cbg_hight_item_layout = 0x7f0d0393;

  public static final int cbg_item_area = 0x7f0d0394;

  public static final int cbg_layout_dialog_gongxiao = 0x7f0d0395;

  public static final int cbg_layout_dialog_introductions = 0x7f0d0396;

  public static final int cbg_layout_haspay_sp_item_bottom = 0x7f0d0397;

  public static final int cbg_layout_item_introductions = 0x7f0d0398;

  public static final int cbg_layout_shengpin_container = 0x7f0d0399;

  public static final int cbg_layout_shengpin_item_toplabel = 0x7f0d039a;

  public static final int cbg_layout_sp_item = 0x7f0d039b;

  public static final int cbg_layout_sp_item_bottom = 0x7f0d039c;

  public static final int cbg_layout_sp_item_end = 0x7f0d039d;

  public static final int cbg_layout_sp_item_preoption = 0x7f0d039e;

  public static final int cbg_layout_waiting = 0x7f0d039f;

  public static final int cbg_login_sure_dialog = 0x7f0d03a0;

  public static final int cbg_main_goodsitem_layout = 0x7f0d03a1;

  public static final int cbg_mygoods_layout = 0x7f0d03a2;

  public static final int cbg_mygoods_rv_item_layout = 0x7f0d03a3;

  public static final int cbg_new_base_top_layout = 0x7f0d03a4;

  public static final int cbg_no_vip_guide_dialog = 0x7f0d03a5;

  public static final int cbg_number_button = 0x7f0d03a6;

  public static final int cbg_order_dialog_line = 0x7f0d03a7;

  public static final int cbg_pay_success_activity = 0x7f0d03a8;

  public static final int cbg_qiyuan_popwindow = 0x7f0d03a9;

  public static final int cbg_shengpin_detail_layout = 0x7f0d03aa;

  public static final int cbg_shengpin_order_dialog = 0x7f0d03ab;

  public static final int cbg_syncs_userdata_dialog = 0x7f0d03ac;

  public static final int cbg_syncs_userdata_dialog1 = 0x7f0d03ad;

  public static final int cbg_tuijian_item_layout = 0x7f0d03ae;

  public static final int cbg_vip_get_coupon_dialog = 0x7f0d03af;

  public static final int cbg_wallpaper_layout = 0x7f0d03b0;

  public static final int cbg_wish_commit_dialog = 0x7f0d03b1;

  public static final int cbg_wish_container = 0x7f0d03b2;

  /**
   * 0x03b3 to 0x03b9 extend the run by seven more values. 0x03b9 = 3*256 + 11*16 + 9 = 953 is its
   * last member.
   */
  public static final int com_velviria_frame_layout = 0x7f0d03b3;

  public static final int com_velviria_pay_activity_main = 0x7f0d03b4;

  public static final int com_velviria_pay_fail_dialog = 0x7f0d03b5;

  public static final int com_velviria_pay_line = 0x7f0d03b6;

  public static final int com_velviria_pay_list_item = 0x7f0d03b7;

  public static final int com_velviria_pay_loading = 0x7f0d03b8;

  public static final int com_velviria_pay_success = 0x7f0d03b9;

  /**
   * 0x03df stands alone. The next field at 0x03e1 skips 0x03e0 and starts seventeen consecutive
   * values ending at 0x03f1.
   */
  public static final int custom_dialog = 0x7f0d03df;

  public static final int design_bottom_navigation_item = 0x7f0d03e1;

  public static final int design_bottom_sheet_dialog = 0x7f0d03e2;

  public static final int design_layout_snackbar = 0x7f0d03e3;

  public static final int design_layout_snackbar_include = 0x7f0d03e4;

  public static final int design_layout_tab_icon = 0x7f0d03e5;

  public static final int design_layout_tab_text = 0x7f0d03e6;

  public static final int design_menu_item_action_area = 0x7f0d03e7;

  public static final int design_navigation_item = 0x7f0d03e8;

  public static final int design_navigation_item_header = 0x7f0d03e9;

  public static final int design_navigation_item_separator = 0x7f0d03ea;

  public static final int design_navigation_item_subheader = 0x7f0d03eb;

  public static final int design_navigation_menu = 0x7f0d03ec;

  public static final int design_navigation_menu_item = 0x7f0d03ed;

  public static final int design_text_input_end_icon = 0x7f0d03ee;

  public static final int design_text_input_start_icon = 0x7f0d03ef;

  public static final int dialog_background_control = 0x7f0d03f0;

  public static final int dialog_background_control_list = 0x7f0d03f1;

  /**
   * 0x03f7 is followed by 0x040f and 0x0410, and then by nine consecutive values from 0x041c to
   * 0x0424.
   */
  public static final int dialog_update = 0x7f0d03f7;

  public static final int empty_view = 0x7f0d040f;

  public static final int error_view = 0x7f0d0410;

  public static final int fast_list_dialog_loading = 0x7f0d041c;

  public static final int fast_list_empty_status_view = 0x7f0d041d;

  public static final int fast_list_layout = 0x7f0d041e;

  public static final int fast_list_loading_status_view = 0x7f0d041f;

  public static final int fast_list_network_error_status_view = 0x7f0d0420;

  public static final int fast_list_top_bar_btn_image_view = 0x7f0d0421;

  public static final int fast_list_top_bar_btn_text_view = 0x7f0d0422;

  public static final int fast_list_top_bar_view = 0x7f0d0423;

  public static final int fast_list_view = 0x7f0d0424;

  /**
   * 0x048b and 0x0493 stand alone, each far from its neighbours: 0x0424 lies before the first, and
   * 0x0496 after the second.
   */
  public static final int footer_line = 0x7f0d048b;

  public static final int fragment_pagercard = 0x7f0d0493;

  /**
   * Forty-two consecutive values with one prefix run from 0x0496 to 0x04bf. The next field's
   * 0x04c0 continues the run without a gap.
   */
  public static final int fy_activity_dadefuyun = 0x7f0d0496;

  public static final int fy_activity_fu = 0x7f0d0497;

  public static final int fy_activity_huafu = 0x7f0d0498;

  public static final int fy_activity_intro = 0x7f0d0499;

  public static final int fy_activity_test = 0x7f0d049a;

  public static final int fy_dade_dialog = 0x7f0d049b;

  public static final int fy_fu_my_dalroza = 0x7f0d049c;

  public static final int fy_info_tip = 0x7f0d049d;

  public static final int fy_layout_dadefuyun_items = 0x7f0d049e;

  public static final int fy_layout_dialog_introductions = 0x7f0d049f;

  public static final int fy_layout_fo_describe = 0x7f0d04a0;

  public static final int fy_layout_fu_container = 0x7f0d04a1;

  public static final int fy_layout_fu_dialog_cancelcount = 0x7f0d04a2;

  public static final int fy_layout_fu_dialog_datepicker = 0x7f0d04a3;

  public static final int fy_layout_fu_dialog_gongxiao = 0x7f0d04a4;

  public static final int fy_layout_fu_dialog_huafu = 0x7f0d04a5;

  public static final int fy_layout_fu_dialog_huafu2 = 0x7f0d04a6;

  public static final int fy_layout_fu_dialog_huafu_finish = 0x7f0d04a7;

  public static final int fy_layout_fu_dialog_jiachi = 0x7f0d04a8;

  public static final int fy_layout_fu_dialog_qianming = 0x7f0d04a9;

  public static final int fy_layout_fu_dialog_qianming2 = 0x7f0d04aa;

  public static final int fy_layout_fu_dialog_tuijian = 0x7f0d04ab;

  public static final int fy_layout_fu_item = 0x7f0d04ac;

  public static final int fy_layout_fu_item2 = 0x7f0d04ad;

  public static final int fy_layout_fu_item3 = 0x7f0d04ae;

  public static final int fy_layout_fu_item_bottom = 0x7f0d04af;

  public static final int fy_layout_fu_item_end = 0x7f0d04b0;

  public static final int fy_layout_fu_item_preoption = 0x7f0d04b1;

  public static final int fy_layout_fu_item_toplabel = 0x7f0d04b2;

  public static final int fy_layout_huafu = 0x7f0d04b3;

  public static final int fy_layout_huafu_gongde = 0x7f0d04b4;

  public static final int fy_layout_intro_items = 0x7f0d04b5;

  public static final int fy_layout_item_introductions = 0x7f0d04b6;

  public static final int fy_layout_localpush_notify = 0x7f0d04b7;

  public static final int fy_layout_lunar_date = 0x7f0d04b8;

  public static final int fy_layout_main_dialog_about = 0x7f0d04b9;

  public static final int fy_layout_main_dialog_setting = 0x7f0d04ba;

  public static final int fy_layout_test = 0x7f0d04bb;

  public static final int fy_layout_top = 0x7f0d04bc;

  public static final int fy_layout_verify_huafu_dialog = 0x7f0d04bd;

  public static final int fy_my_dalroza_item = 0x7f0d04be;

  public static final int fy_view_my_dalroza_right_top_menu = 0x7f0d04bf;

  public static final int getui_notification = 0x7f0d04c0;

  /**
   * Three consecutive values run from 0x04ce to 0x04d0, then three more from 0x04d7 to 0x04d9.
   * 0x04da is skipped before another eight values, 0x04db to 0x04e2.
   */
  public static final int guide_dialog = 0x7f0d04ce;

  public static final int guide_view_common = 0x7f0d04cf;

  public static final int guide_viewpager_layout = 0x7f0d04d0;

  public static final int hms_download_progress = 0x7f0d04d7;

  public static final int hms_installer_progress_dialog_watch = 0x7f0d04d8;

  public static final int hms_installer_update_dialog_watch = 0x7f0d04d9;

  public static final int hw_cloud_alert_dialog_button_bar_material = 0x7f0d04db;

  public static final int hw_cloud_alert_dialog_material = 0x7f0d04dc;

  public static final int hw_cloud_alert_dialog_title_material = 0x7f0d04dd;

  public static final int hw_cloud_select_dialog_item_material = 0x7f0d04de;

  public static final int hw_cloud_select_dialog_material = 0x7f0d04df;

  public static final int hw_cloud_select_dialog_multichoice_material = 0x7f0d04e0;

  public static final int hw_cloud_select_dialog_singlechoice_material = 0x7f0d04e1;

  public static final int hwpush_trans_activity = 0x7f0d04e2;

  /**
   * 0x050a, 0x050b and 0x050c are consecutive. 0x050d and 0x050e are then skipped before 0x050f
   * and a run from 0x0510 to 0x0515.
   */
  public static final int ime_base_split_test_activity = 0x7f0d050a;

  public static final int ime_secondary_split_test_activity = 0x7f0d050b;

  public static final int include_ad_block_title = 0x7f0d050c;

  public static final int include_viewpager = 0x7f0d050f;

  public static final int item_ad_block = 0x7f0d0510;

  public static final int item_ad_block_banner = 0x7f0d0511;

  public static final int item_ad_block_content = 0x7f0d0512;

  public static final int item_ad_block_horizontal_scroll = 0x7f0d0513;

  public static final int item_ad_empty_block = 0x7f0d0514;

  public static final int item_card_pager = 0x7f0d0515;

  public static final int item_list_kaiyun_shengpin_view = 0x7f0d051c;

  /**
   * 0x0542 to 0x0544 are consecutive. 0x0545 is skipped, and 0x0546 to 0x0549 follow.
   */
  public static final int layout_pull_to_refresh = 0x7f0d0542;

  public static final int layout_tab = 0x7f0d0543;

  public static final int layout_tab_bottom = 0x7f0d0544;

  public static final int layout_tab_left = 0x7f0d0546;

  public static final int layout_tab_right = 0x7f0d0547;

  public static final int layout_tab_segment = 0x7f0d0548;

  public static final int layout_tab_top = 0x7f0d0549;

  /**
   * 0x054e starts fifty-one consecutive values through 0x0580. They cross two name prefixes:
   * thirty values from 0x0550 to 0x056d and nineteen from 0x056e to 0x0580.
   */
  public static final int lib_adapter_loadmore = 0x7f0d054e;

  public static final int lib_adapter_stick_header = 0x7f0d054f;

  public static final int talvavan_bind_email_frag = 0x7f0d0550;

  public static final int talvavan_bindphone_frag = 0x7f0d0551;

  public static final int talvavan_cancellation_confirm_agreement_frag = 0x7f0d0552;

  public static final int talvavan_cancellation_confirm_frag = 0x7f0d0553;

  public static final int talvavan_country_list_sheet_view = 0x7f0d0554;

  public static final int talvavan_country_sheet_list_item = 0x7f0d0555;

  public static final int talvavan_crop_frag = 0x7f0d0556;

  public static final int talvavan_forget_email_frag = 0x7f0d0557;

  public static final int talvavan_forget_frag = 0x7f0d0558;

  public static final int talvavan_login_base_act = 0x7f0d0559;

  public static final int talvavan_login_base_frag = 0x7f0d055a;

  public static final int talvavan_login_confirm_btn_layout = 0x7f0d055b;

  public static final int talvavan_login_frag = 0x7f0d055c;

  public static final int talvavan_login_msg_verify_layout = 0x7f0d055d;

  public static final int talvavan_login_number_layout = 0x7f0d055e;

  public static final int talvavan_login_password_layout = 0x7f0d055f;

  public static final int talvavan_login_pic_verify_layout = 0x7f0d0560;

  public static final int talvavan_login_quick_frag = 0x7f0d0561;

  public static final int talvavan_login_tab = 0x7f0d0562;

  public static final int talvavan_modified_frag = 0x7f0d0563;

  public static final int talvavan_personal_frag = 0x7f0d0564;

  public static final int talvavan_phone_fragment = 0x7f0d0565;

  public static final int talvavan_privacy_frag = 0x7f0d0566;

  public static final int talvavan_profile_edit_nick_name_layout = 0x7f0d0567;

  public static final int talvavan_profile_frag = 0x7f0d0568;

  public static final int talvavan_profile_item = 0x7f0d0569;

  public static final int talvavan_quick_login_dialog_layout = 0x7f0d056a;

  public static final int talvavan_register_frag = 0x7f0d056b;

  public static final int talvavan_senderror_frag = 0x7f0d056c;

  public static final int talvavan_title_layout = 0x7f0d056d;

  public static final int lingji_ad_layout = 0x7f0d056e;

  public static final int lingji_cangbaoge_youhuiquan_dialog = 0x7f0d056f;

  public static final int lingji_ce_suan_fragment = 0x7f0d0570;

  public static final int lingji_ce_suan_icon_ad_item = 0x7f0d0571;

  public static final int lingji_ce_suan_icon_ad_item_margin = 0x7f0d0572;

  public static final int lingji_ce_suan_icon_item = 0x7f0d0573;

  public static final int lingji_ce_suan_icon_more_item = 0x7f0d0574;

  public static final int lingji_ce_suan_item_1 = 0x7f0d0575;

  public static final int lingji_ce_suan_item_15 = 0x7f0d0576;

  public static final int lingji_ce_suan_item_17 = 0x7f0d0577;

  public static final int lingji_ce_suan_item_2_11 = 0x7f0d0578;

  public static final int lingji_ce_suan_item_3 = 0x7f0d0579;

  public static final int lingji_ce_suan_item_4_5_8_10 = 0x7f0d057a;

  public static final int lingji_ce_suan_item_6 = 0x7f0d057b;

  public static final int lingji_ce_suan_item_7 = 0x7f0d057c;

  public static final int lingji_ce_suan_item_custom_view = 0x7f0d057d;

  public static final int lingji_ce_suan_item_list = 0x7f0d057e;

  public static final int lingji_ce_suan_news_layout = 0x7f0d057f;

  public static final int lingji_dialog_logout_tip = 0x7f0d0580;

  /**
   * After 0x0580, the values are spaced again: 0x0583, 0x0586, then a jump of 33 to 0x05a7, and
   * 0x05c5 after that.
   */
  public static final int lingji_loading_layout = 0x7f0d0583;

  public static final int lingji_plug_container_layout = 0x7f0d0586;

  public static final int lingji_vip_back_dialog = 0x7f0d05a7;

  public static final int lj_base_layout_top_view = 0x7f0d05c5;

  /**
   * Four consecutive values run from 0x05f5 to 0x05f8, then 0x05f9. 0x05fa is skipped before
   * 0x05fb.
   */
  public static final int lj_service_layout_empty = 0x7f0d05f5;

  public static final int lj_service_layout_error = 0x7f0d05f6;

  public static final int lj_service_layout_load = 0x7f0d05f7;

  public static final int lj_service_layout_login = 0x7f0d05f8;

  public static final int loading_view = 0x7f0d05f9;

  public static final int log_window_view = 0x7f0d05fb;

  /**
   * Four consecutive values from 0x0622 to 0x0625 are followed by twenty-one more from 0x063e to
   * 0x0652, spanning two name prefixes.
   */
  public static final int m3_alert_dialog = 0x7f0d0622;

  public static final int m3_alert_dialog_actions = 0x7f0d0623;

  public static final int m3_alert_dialog_title = 0x7f0d0624;

  public static final int m3_auto_complete_simple_item = 0x7f0d0625;

  public static final int mainui_default_main_toolbar = 0x7f0d063e;

  public static final int mainui_fragment_default_fragment = 0x7f0d063f;

  public static final int mainui_leftmenu_foot = 0x7f0d0640;

  public static final int mainui_leftmenu_head = 0x7f0d0641;

  public static final int mainui_view_leftmenu_body = 0x7f0d0642;

  public static final int mainui_view_main = 0x7f0d0643;

  public static final int mainui_view_tab = 0x7f0d0644;

  public static final int material_chip_input_combo = 0x7f0d0645;

  public static final int material_clock_display = 0x7f0d0646;

  public static final int material_clock_display_divider = 0x7f0d0647;

  public static final int material_clock_period_toggle = 0x7f0d0648;

  public static final int material_clock_period_toggle_land = 0x7f0d0649;

  public static final int material_clockface_textview = 0x7f0d064a;

  public static final int material_clockface_view = 0x7f0d064b;

  public static final int material_radial_view_group = 0x7f0d064c;

  public static final int material_textinput_timepicker = 0x7f0d064d;

  public static final int material_time_chip = 0x7f0d064e;

  public static final int material_time_input = 0x7f0d064f;

  public static final int material_timepicker = 0x7f0d0650;

  public static final int material_timepicker_dialog = 0x7f0d0651;

  public static final int material_timepicker_textinput_display = 0x7f0d0652;

  public static final int mmc_launch_guide_layout = 0x7f0d0661;

  public static final int mmc_launch_guide_layout_dialog = 0x7f0d0662;

  /**
   * Thirty consecutive values with one prefix run from 0x0689 to 0x06a6 (1673 to 1702).
   */
  public static final int mtrl_alert_dialog = 0x7f0d0689;

  public static final int mtrl_alert_dialog_actions = 0x7f0d068a;

  public static final int mtrl_alert_dialog_title = 0x7f0d068b;

  public static final int mtrl_alert_select_dialog_item = 0x7f0d068c;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0d068d;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0d068e;

  public static final int mtrl_auto_complete_simple_item = 0x7f0d068f;

  public static final int mtrl_calendar_day = 0x7f0d0690;

  public static final int mtrl_calendar_day_of_week = 0x7f0d0691;

  public static final int mtrl_calendar_days_of_week = 0x7f0d0692;

  public static final int mtrl_calendar_horizontal = 0x7f0d0693;

  public static final int mtrl_calendar_month = 0x7f0d0694;

  public static final int mtrl_calendar_month_labeled = 0x7f0d0695;

  public static final int mtrl_calendar_month_navigation = 0x7f0d0696;

  public static final int mtrl_calendar_months = 0x7f0d0697;

  public static final int mtrl_calendar_vertical = 0x7f0d0698;

  public static final int mtrl_calendar_year = 0x7f0d0699;

  public static final int mtrl_layout_snackbar = 0x7f0d069a;

  public static final int mtrl_layout_snackbar_include = 0x7f0d069b;

  public static final int mtrl_navigation_rail_item = 0x7f0d069c;

  public static final int mtrl_picker_actions = 0x7f0d069d;

  public static final int mtrl_picker_dialog = 0x7f0d069e;

  public static final int mtrl_picker_fullscreen = 0x7f0d069f;

  public static final int mtrl_picker_header_dialog = 0x7f0d06a0;

  public static final int mtrl_picker_header_fullscreen = 0x7f0d06a1;

  public static final int mtrl_picker_header_selection_text = 0x7f0d06a2;

  public static final int mtrl_picker_header_title_text = 0x7f0d06a3;

  public static final int mtrl_picker_header_toggle = 0x7f0d06a4;

  public static final int mtrl_picker_text_input_date = 0x7f0d06a5;

  public static final int mtrl_picker_text_input_date_range = 0x7f0d06a6;

  public static final int no_network_view = 0x7f0d06b1;

  /**
   * 0x06ba and 0x06bb are consecutive. 0x06bc and 0x06bf are each skipped once, and 0x06c0 to
   * 0x06cb then run unbroken.
   */
  public static final int notification_action = 0x7f0d06ba;

  public static final int notification_action_tombstone = 0x7f0d06bb;

  public static final int notification_media_action = 0x7f0d06bd;

  public static final int notification_media_cancel_action = 0x7f0d06be;

  public static final int notification_template_big_media = 0x7f0d06c0;

  public static final int notification_template_big_media_custom = 0x7f0d06c1;

  public static final int notification_template_big_media_narrow = 0x7f0d06c2;

  public static final int notification_template_big_media_narrow_custom = 0x7f0d06c3;

  public static final int notification_template_custom_big = 0x7f0d06c4;

  public static final int notification_template_icon_group = 0x7f0d06c5;

  public static final int notification_template_lines_media = 0x7f0d06c6;

  public static final int notification_template_media = 0x7f0d06c7;

  public static final int notification_template_media_custom = 0x7f0d06c8;

  public static final int notification_template_part_chronometer = 0x7f0d06c9;

  public static final int notification_template_part_time = 0x7f0d06ca;

  public static final int notification_view = 0x7f0d06cb;

  /**
   * Fifty-nine consecutive values run from 0x06dd to 0x0717 (1757 to 1815). Forty-three carry this
   * prefix, and the rest follow directly under other prefixes.
   */
  public static final int oms_mmc_back_dialog = 0x7f0d06dd;

  public static final int oms_mmc_base_layout = 0x7f0d06de;

  public static final int oms_mmc_base_layout_float_top = 0x7f0d06df;

  public static final int oms_mmc_base_timepicker = 0x7f0d06e0;

  public static final int oms_mmc_bottom_bar_view = 0x7f0d06e1;

  public static final int oms_mmc_bottom_item_button = 0x7f0d06e2;

  public static final int oms_mmc_bottom_item_layout = 0x7f0d06e3;

  public static final int oms_mmc_bottom_item_more_button = 0x7f0d06e4;

  public static final int oms_mmc_bottom_more_layout = 0x7f0d06e5;

  public static final int oms_mmc_date_time_layout = 0x7f0d06e6;

  public static final int oms_mmc_date_time_layout_new = 0x7f0d06e7;

  public static final int oms_mmc_date_time_sizhu_ganzhi_select_item = 0x7f0d06e8;

  public static final int oms_mmc_date_time_sizhu_select = 0x7f0d06e9;

  public static final int oms_mmc_date_time_sizhu_single_zhu = 0x7f0d06ea;

  public static final int oms_mmc_date_wheel = 0x7f0d06eb;

  public static final int oms_mmc_date_wheel_picker_dialog = 0x7f0d06ec;

  public static final int oms_mmc_dialog_alert = 0x7f0d06ed;

  public static final int oms_mmc_inland_dialog = 0x7f0d06ee;

  public static final int oms_mmc_interstitiaad_layout = 0x7f0d06ef;

  public static final int oms_mmc_load_more_default_footer = 0x7f0d06f0;

  public static final int oms_mmc_lunar_date_layout = 0x7f0d06f1;

  public static final int oms_mmc_lunar_date_layout_item = 0x7f0d06f2;

  public static final int oms_mmc_lunar_date_picker_dialog = 0x7f0d06f3;

  public static final int oms_mmc_multi_pay_layout = 0x7f0d06f4;

  public static final int oms_mmc_multi_pay_layout_item = 0x7f0d06f5;

  public static final int oms_mmc_network_dialog = 0x7f0d06f6;

  public static final int oms_mmc_new_lingji_ad = 0x7f0d06f7;

  public static final int oms_mmc_pay_prize = 0x7f0d06f8;

  public static final int oms_mmc_prize_listview_item = 0x7f0d06f9;

  public static final int oms_mmc_ptr_classic_default_header = 0x7f0d06fa;

  public static final int oms_mmc_ptr_simple_loading = 0x7f0d06fb;

  public static final int oms_mmc_pull_refresh_header = 0x7f0d06fc;

  public static final int oms_mmc_push_download_notify_layout = 0x7f0d06fd;

  public static final int oms_mmc_push_remind_info = 0x7f0d06fe;

  public static final int oms_mmc_rotation_layout = 0x7f0d06ff;

  public static final int oms_mmc_simple_top_popup_item = 0x7f0d0700;

  public static final int oms_mmc_single_pay_layout = 0x7f0d0701;

  public static final int oms_mmc_support_frame_layout = 0x7f0d0702;

  public static final int oms_mmc_top_popup_layout = 0x7f0d0703;

  public static final int oms_mmc_top_view = 0x7f0d0704;

  public static final int oms_mmc_webbrowser = 0x7f0d0705;

  public static final int oms_mmc_webbrowser_no_webview = 0x7f0d0706;

  public static final int oms_mmc_webbrowser_reload_layout = 0x7f0d0707;

  public static final int pay_coupon_fragment = 0x7f0d0708;

  public static final int pay_coupon_list_item = 0x7f0d0709;

  public static final int pay_dialog_loading = 0x7f0d070a;

  public static final int pay_dialog_sure_false = 0x7f0d070b;

  public static final int pay_footer_view = 0x7f0d070c;

  public static final int pay_fragment_gm_pay = 0x7f0d070d;

  public static final int pay_invoice_dialog = 0x7f0d070e;

  public static final int pay_invoice_success_dialog = 0x7f0d070f;

  public static final int pay_list_item = 0x7f0d0710;

  public static final int pay_list_item_header = 0x7f0d0711;

  public static final int pay_loadstatus_view = 0x7f0d0712;

  public static final int pay_loadstatus_view2 = 0x7f0d0713;

  public static final int pay_main_activity = 0x7f0d0714;

  public static final int pay_main_fragment = 0x7f0d0715;

  public static final int pay_paypal_main_activity = 0x7f0d0716;

  public static final int permission_dialog_layout = 0x7f0d0717;

  /**
   * Twenty-three consecutive values run from 0x0731 to 0x0747, the last under a different prefix
   * from the others.
   */
  public static final int ps_activity_container = 0x7f0d0731;

  public static final int ps_album_folder_item = 0x7f0d0732;

  public static final int ps_alert_dialog = 0x7f0d0733;

  public static final int ps_bottom_nav_bar = 0x7f0d0734;

  public static final int ps_common_dialog = 0x7f0d0735;

  public static final int ps_complete_selected_layout = 0x7f0d0736;

  public static final int ps_custom_preview_image = 0x7f0d0737;

  public static final int ps_dialog_camera_selected = 0x7f0d0738;

  public static final int ps_empty = 0x7f0d0739;

  public static final int ps_fragment_preview = 0x7f0d073a;

  public static final int ps_fragment_selector = 0x7f0d073b;

  public static final int ps_item_grid_audio = 0x7f0d073c;

  public static final int ps_item_grid_camera = 0x7f0d073d;

  public static final int ps_item_grid_image = 0x7f0d073e;

  public static final int ps_item_grid_video = 0x7f0d073f;

  public static final int ps_preview_audio = 0x7f0d0740;

  public static final int ps_preview_gallery_item = 0x7f0d0741;

  public static final int ps_preview_image = 0x7f0d0742;

  public static final int ps_preview_video = 0x7f0d0743;

  public static final int ps_remind_dialog = 0x7f0d0744;

  public static final int ps_title_bar = 0x7f0d0745;

  public static final int ps_window_folder = 0x7f0d0746;

  public static final int push_swipe_back_layout = 0x7f0d0747;

  public static final int recycler_swipe_view_item = 0x7f0d07ae;

  public static final int select_dialog_item_material = 0x7f0d07b1;

  public static final int select_dialog_multichoice_material = 0x7f0d07b2;

  public static final int select_dialog_singlechoice_material = 0x7f0d07b3;

  /**
   * 0x0847 to 0x0849 are consecutive. 0x084a is skipped, and 0x084b to 0x084e follow.
   */
  public static final int srl_classics_footer = 0x7f0d0847;

  public static final int srl_classics_header = 0x7f0d0848;

  public static final int support_simple_spinner_dropdown_item = 0x7f0d0849;

  public static final int title_full_actionbar = 0x7f0d084b;

  public static final int title_theme = 0x7f0d084c;

  public static final int title_theme_full_bar = 0x7f0d084d;

  public static final int toast_layout = 0x7f0d084e;

  /**
   * 0x0862 opens ten consecutive values through 0x086b (2146 to 2155), spread across five name
   * prefixes.
   */
  public static final int tv = 0x7f0d0862;

  public static final int umeng_p_fi_layout = 0x7f0d0863;

  public static final int umeng_p_interstitial_btm_layout = 0x7f0d0864;

  public static final int umeng_p_interstitial_layout = 0x7f0d0865;

  public static final int upsdk_app_dl_progress_dialog = 0x7f0d0866;

  public static final int upsdk_ota_update_view = 0x7f0d0867;

  public static final int upush_bar_image_notification = 0x7f0d0868;

  public static final int upush_notification = 0x7f0d0869;

  public static final int upush_notification_banner_layout = 0x7f0d086a;

  public static final int upush_notification_shade_layout = 0x7f0d086b;

  /**
   * 0x0882 to 0x088b are ten consecutive values. 0x088c and 0x0890 are then each skipped once
   * before 0x0891.
   */
  public static final int video_brightness = 0x7f0d0882;

  public static final int video_layout_ad = 0x7f0d0883;

  public static final int video_layout_custom = 0x7f0d0884;

  public static final int video_layout_normal = 0x7f0d0885;

  public static final int video_layout_sample_ad = 0x7f0d0886;

  public static final int video_layout_standard = 0x7f0d0887;

  public static final int video_progress_dialog = 0x7f0d0888;

  public static final int video_volume_dialog = 0x7f0d0889;

  public static final int view_bc_drag = 0x7f0d088a;

  public static final int view_bc_navigation = 0x7f0d088b;

  public static final int view_indicator_cardpager = 0x7f0d088d;

  public static final int view_load_more = 0x7f0d088e;

  public static final int view_main_alert = 0x7f0d088f;

  public static final int view_pagecard = 0x7f0d0891;

  /**
   * After 0x0891, the low half jumps by 62 to 0x08cf. 0x08cf and 0x08d0 are consecutive, and
   * 0x08d1 and 0x08d2 are skipped before the last field.
   */
  public static final int quatator_card_bazi = 0x7f0d08cf;

  public static final int quatator_card_xingzuo = 0x7f0d08d0;

  /**
   * Highest value in the class. Its low half 0x08d3 = 8*256 + 13*16 + 3 = 2259, and its whole
   * value 0x7f0d08d3 still shares the 0x7f0d high half with every other field.
   */
  public static final int quatator_dialog_today_luck = 0x7f0d08d3;

  static {
    // Runs once, during class initialization, before any other class can observe these blank
    // finals. Java requires each of the twenty-four to be assigned exactly once here, or the class
    // does not compile. No assignment reads another field, so their order carries no meaning.
    alc_activity_subscribe_detail_fragment = 0x7f0d007a;
    // 0x0098 fills the space between the literals 0x0083 and 0x009a, which keeps the values rising
    // in declaration order.
    alc_all_rank_activity = 0x7f0d0098;
    // Eighteen consecutive assignments, 0x0190 to 0x01a1, start here. They follow the literal
    // 0x018f and stop before the literal 0x01a2.
    alc_single_detail_activity = 0x7f0d0190;
    alc_sub_manage_activity = 0x7f0d0191;
    alc_subscribe_activity_reply = 0x7f0d0192;
    alc_subscribe_comment_popup = 0x7f0d0193;
    alc_subscribe_comment_popup_item = 0x7f0d0194;
    alc_subscribe_fragment_comment_detail = 0x7f0d0195;
    alc_subscribe_fragment_comment_detail_item = 0x7f0d0196;
    alc_subscribe_fragment_comment_detail_top_item = 0x7f0d0197;
    alc_subscribe_fragment_comment_item = 0x7f0d0198;
    alc_subscribe_fragment_comment_item_reply = 0x7f0d0199;
    alc_subscribe_fragment_comment_top = 0x7f0d019a;
    alc_subscribe_fragment_detail_bottom = 0x7f0d019b;
    alc_subscribe_fragment_detail_ranking = 0x7f0d019c;
    alc_subscribe_fragment_detail_sub_ranking = 0x7f0d019d;
    alc_subscribe_fragment_detail_top = 0x7f0d019e;
    alc_subscribe_fragment_main = 0x7f0d019f;
    alc_subscribe_fragment_manager = 0x7f0d01a0;
    alc_subscribe_fragment_recyclerview = 0x7f0d01a1;
    // 0x01a3 sits between the literals 0x01a2 and 0x01a4, so it must stay distinct from both.
    alc_subscribe_item_manage = 0x7f0d01a3;
    // 0x01a5 resumes above the literal 0x01a4. Three consecutive values then end at 0x01a7, below
    // the literal 0x01aa.
    alc_subscribe_item_subscribe = 0x7f0d01a5;
    alc_subscribe_rank_item = 0x7f0d01a6;
    alc_subscribe_rank_top_item = 0x7f0d01a7;
  }

  /**
   * As the only constructor, and a private one, it means no code outside this class can create an
   * instance. Together with the final class, this leaves the static fields as the class's whole
   * use.
   */
  private R$layout() {}
}
