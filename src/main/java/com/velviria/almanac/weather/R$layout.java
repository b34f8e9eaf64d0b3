/*
 * Declares a fixed table of layout resource identifiers, pairing each layout name with the int
 * that Android layout APIs take, such as LayoutInflater.inflate, Activity.setContentView and the
 * RemoteViews constructor. The class has no methods and no mutable state, so there is no call
 * order to respect; code only reads fields. Every value is a compile-time constant, and Java
 * copies such constants into each class that reads them, so editing a number here changes nothing
 * in already compiled callers until they are rebuilt. The 609 values rise strictly from the first
 * field to the last, so no two are equal.
 */
package com.velviria.almanac.weather;

/**
 * Because the class is final and its only constructor is private, it cannot be subclassed or
 * instantiated from outside. It serves purely as a namespace, and every member is read statically
 * as R$layout followed by the field name.
 */
public final class R$layout {
  /**
   * This is the lowest value in the table, 2131558400, and every later field is larger. The field
   * is static final with a literal initializer, which makes it a constant expression, so it can
   * serve as a case label in a switch over layout IDs; the compiler rejects two labels with equal
   * values, and the strictly rising values rule that out.
   */
  public static final int _xpopup_adapter_text = 2131558400;

  /**
   * This value is exactly one above the previous entry: 2131558401 - 2131558400 = 1. Neighbouring
   * IDs often differ by one, but the table also has large jumps, so code must never find one
   * layout's ID by adding an offset to another's.
   */
  public static final int _xpopup_adapter_text_match = 2131558401;

  /**
   * The _xpopup_ fields run from 2131558400 to 2131558416 with no gaps: seventeen fields hold
   * seventeen consecutive values. Within this prefix the numbers follow declaration order one by
   * one.
   */
  public static final int _xpopup_attach_impl_list = 2131558402;

  public static final int _xpopup_attach_popup_view = 2131558403;

  public static final int _xpopup_bottom_impl_list = 2131558404;

  public static final int _xpopup_bottom_popup_view = 2131558405;

  public static final int _xpopup_bubble_attach_popup_view = 2131558406;

  public static final int _xpopup_center_impl_confirm = 2131558407;

  public static final int _xpopup_center_impl_list = 2131558408;

  public static final int _xpopup_center_impl_loading = 2131558409;

  public static final int _xpopup_center_popup_view = 2131558410;

  public static final int _xpopup_divider = 2131558411;

  public static final int _xpopup_drawer_popup_view = 2131558412;

  public static final int _xpopup_fullscreen_popup_view = 2131558413;

  public static final int _xpopup_image_viewer_popup_view = 2131558414;

  public static final int _xpopup_partshadow_popup_view = 2131558415;

  public static final int _xpopup_position_popup_view = 2131558416;

  /**
   * The abc_ fields carry the numbering straight on from the _xpopup_ fields. 2131558416 is
   * followed by 2131558417, and the run reaches 2131558444 at abc_tooltip, giving twenty-eight
   * consecutive values across twenty-eight fields.
   */
  public static final int abc_action_bar_title_item = 2131558417;

  public static final int abc_action_bar_up_container = 2131558418;

  public static final int abc_action_menu_item_layout = 2131558419;

  public static final int abc_action_menu_layout = 2131558420;

  public static final int abc_action_mode_bar = 2131558421;

  public static final int abc_action_mode_close_item_material = 2131558422;

  public static final int abc_activity_chooser_view = 2131558423;

  public static final int abc_activity_chooser_view_list_item = 2131558424;

  public static final int abc_alert_dialog_button_bar_material = 2131558425;

  public static final int abc_alert_dialog_material = 2131558426;

  public static final int abc_alert_dialog_title_material = 2131558427;

  public static final int abc_cascading_menu_item_layout = 2131558428;

  public static final int abc_dialog_title_material = 2131558429;

  public static final int abc_expanded_menu_layout = 2131558430;

  public static final int abc_list_menu_item_checkbox = 2131558431;

  public static final int abc_list_menu_item_icon = 2131558432;

  public static final int abc_list_menu_item_layout = 2131558433;

  public static final int abc_list_menu_item_radio = 2131558434;

  public static final int abc_popup_menu_header_item_layout = 2131558435;

  public static final int abc_popup_menu_item_layout = 2131558436;

  public static final int abc_screen_content_include = 2131558437;

  public static final int abc_screen_simple = 2131558438;

  public static final int abc_screen_simple_overlay_action_mode = 2131558439;

  public static final int abc_screen_toolbar = 2131558440;

  public static final int abc_search_dropdown_item_icons_2line = 2131558441;

  public static final int abc_search_view = 2131558442;

  public static final int abc_select_dialog_material = 2131558443;

  public static final int abc_tooltip = 2131558444;

  /**
   * The sequence jumps here. abc_tooltip holds 2131558444 and this field holds 2131558450, a
   * difference of 6. This is one of many places where adjacent fields do not hold adjacent
   * numbers, so the difference between two IDs means nothing.
   */
  public static final int activity_default_lock_screen = 2131558450;

  public static final int activity_drive_limit = 2131558451;

  public static final int activity_endisable_service = 2131558452;

  /**
   * activity_login_out is 2131558458, six above activity_endisable_service at 2131558452. Between
   * successive activity_ fields the steps are 1, 1, 6, 3, 4 and 1, so the group is neither
   * contiguous nor evenly spaced.
   */
  public static final int activity_login_out = 2131558458;

  public static final int activity_main_ui_frame = 2131558461;

  public static final int activity_push_tip = 2131558465;

  /**
   * activity_push_tip_dialog is one above activity_push_tip (2131558466 against 2131558465). Both
   * are plain ints, so passing one where the other is meant inflates a different view tree with no
   * complaint from the compiler; a shared name stem does not make them interchangeable.
   */
  public static final int activity_push_tip_dialog = 2131558466;

  /**
   * The alc_ fields start here at 2131558484 and end at alc_yueli_item_layout, 2131558879, all
   * declared as one block. Those 98 fields span a range of 395 values, so the block is sparse, and
   * a field's place within the block does not give its value.
   */
  public static final int alc_activity_base = 2131558484;

  public static final int alc_activity_city_choice = 2131558489;

  public static final int alc_activity_city_manager = 2131558490;

  public static final int alc_activity_weather_detail = 2131558530;

  public static final int alc_activity_webbrowser = 2131558531;

  public static final int alc_base_expandablelistview = 2131558554;

  public static final int alc_base_guidewindow = 2131558555;

  /**
   * The names end in 1, 6 and 7, while the values are 2131558556, 2131558557 and 2131558558. A
   * digit in a name does not predict the value, so code choosing among these by number needs an
   * explicit mapping, not a base ID plus the digit.
   */
  public static final int alc_base_layout_week1 = 2131558556;

  public static final int alc_base_layout_week6 = 2131558557;

  public static final int alc_base_layout_week7 = 2131558558;

  public static final int alc_base_listview = 2131558559;

  public static final int alc_base_listview_footer_more = 2131558560;

  public static final int alc_base_listview_ptr = 2131558561;

  public static final int alc_base_popwindow = 2131558562;

  /**
   * alc_base_timepicker (2131558563) and alc_base_timepicker_item (2131558564) are adjacent but
   * independent IDs. An adapter that inflates the item layout must name that field itself, not
   * derive it from the container's ID.
   */
  public static final int alc_base_timepicker = 2131558563;

  public static final int alc_base_timepicker_item = 2131558564;

  public static final int alc_base_toolbar = 2131558565;

  public static final int alc_card_more_menu_item = 2131558575;

  public static final int alc_comment_confirm_dialog = 2131558610;

  public static final int alc_common_recycler_layout = 2131558611;

  public static final int alc_desktop_notify_dialog = 2131558613;

  public static final int alc_desktop_notify_notes_dialog = 2131558614;

  public static final int alc_desktop_weather_notify_dialog = 2131558615;

  public static final int alc_dialog_choose_city = 2131558616;

  public static final int alc_dialog_color_picker = 2131558618;

  public static final int alc_dialog_drive_punish = 2131558619;

  public static final int alc_dialog_setting_preview = 2131558628;

  public static final int alc_dialog_wait_layout = 2131558630;

  public static final int alc_dialog_weather_air = 2131558632;

  public static final int alc_dialog_weather_guide = 2131558633;

  public static final int alc_dialog_weather_moon_face = 2131558634;

  public static final int alc_dialog_weather_search = 2131558635;

  public static final int alc_drive_limit_item = 2131558638;

  public static final int alc_fragment_drive_limit = 2131558650;

  public static final int alc_fragment_tabdetails = 2131558671;

  public static final int alc_fragment_weather_details = 2131558677;

  public static final int alc_fragment_weather_main = 2131558678;

  /**
   * This field holds 2131558690 and is declared after alc_fragment_weather_main at 2131558678,
   * even though its name sorts earlier. Declarations follow the numbers, not the alphabet, so any
   * lookup that assumes the names are sorted does not hold for this table.
   */
  public static final int alc_belnetor_gray_line_horizontal = 2131558690;

  public static final int alc_belnetor_gray_line_vertical = 2131558691;

  public static final int alc_belnetor_green_line_horizontal = 2131558692;

  public static final int alc_include_weather_toolbar = 2131558694;

  public static final int alc_item_city_choice_hot = 2131558695;

  public static final int alc_item_city_manager = 2131558696;

  public static final int alc_item_moon_name = 2131558700;

  public static final int alc_item_weather_guide = 2131558709;

  public static final int alc_item_weather_top = 2131558710;

  public static final int alc_item_widget_style_none = 2131558712;

  public static final int alc_item_widget_style_normal = 2131558713;

  public static final int alc_layout_core_fail = 2131558721;

  public static final int alc_layout_item_card_more = 2131558732;

  public static final int alc_layout_item_card_state = 2131558733;

  public static final int alc_layout_item_loading_state = 2131558734;

  /**
   * The weather layouts alc_layout_weather_15days through alc_layout_weather_scrollview occupy
   * 2131558737 to 2131558744, eight consecutive values for eight fields. The run is bounded by a
   * step of 3 before it and 6 after it.
   */
  public static final int alc_layout_weather_15days = 2131558737;

  public static final int alc_layout_weather_24hours = 2131558738;

  public static final int alc_layout_weather_caishen = 2131558739;

  public static final int alc_layout_weather_detail = 2131558740;

  public static final int alc_layout_weather_detail_item = 2131558741;

  public static final int alc_layout_weather_guide = 2131558742;

  public static final int alc_layout_weather_moon = 2131558743;

  public static final int alc_layout_weather_scrollview = 2131558744;

  public static final int alc_layout_yueli_exit_dialog = 2131558750;

  public static final int alc_life_dialog = 2131558753;

  public static final int alc_line_gray_horizontal = 2131558754;

  public static final int alc_line_gray_vertical = 2131558755;

  public static final int alc_load_more_default_view = 2131558757;

  public static final int alc_loadding_faile_dialog = 2131558758;

  public static final int alc_loading_layout = 2131558759;

  public static final int alc_marquee_view = 2131558764;

  public static final int alc_menu_refresh = 2131558765;

  public static final int alc_message_listview_item = 2131558767;

  public static final int alc_galmerio_notify = 2131558769;

  public static final int alc_nodata_error_common_layout = 2131558777;

  /**
   * The alc_notifaction_, alc_notification_ and alc_ntfy_ fields run consecutively from 2131558779
   * to 2131558787, nine values in all. An int like these is what the RemoteViews(String, int)
   * constructor takes as its layout argument, in the same way setContentView takes one for an
   * activity.
   */
  public static final int alc_notifaction_jieqi = 2131558779;

  public static final int alc_notifaction_time_stickly = 2131558780;

  public static final int alc_notifaction_weth_stickly = 2131558781;

  public static final int alc_notifaction_weth_stickly2 = 2131558782;

  public static final int alc_notification_big_view = 2131558783;

  public static final int alc_notification_download = 2131558784;

  public static final int alc_ntfy_daily_default = 2131558785;

  public static final int alc_ntfy_daily_hasjb = 2131558786;

  public static final int alc_ntfy_quatator = 2131558787;

  public static final int alc_pay_introduct = 2131558789;

  public static final int alc_pingfen_dialog = 2131558790;

  public static final int alc_pull_refresh_foot_view = 2131558791;

  public static final int alc_pull_refresh_header_view = 2131558792;

  public static final int alc_radio_health_test = 2131558793;

  public static final int alc_setting_list_item = 2131558796;

  public static final int alc_setting_popup_layout = 2131558797;

  public static final int alc_shichen_detail = 2131558798;

  public static final int alc_shichen_grid_item = 2131558799;

  /**
   * alc_unlock_dialog holds 2131558826, which is 27 above alc_shichen_grid_item at 2131558799. The
   * alc_weather_ and alc_widget_ fields after it resume at 2131558861, a further jump of 35.
   */
  public static final int alc_unlock_dialog = 2131558826;

  public static final int alc_weather_item_vertical_line = 2131558861;

  public static final int alc_weather_item_vertical_line_gray = 2131558862;

  public static final int alc_web_popwindow = 2131558863;

  public static final int alc_widget_item_color = 2131558864;

  public static final int alc_widget_item_select_color = 2131558865;

  /**
   * alc_window_datepicker (2131558870) sits 5 above alc_widget_item_select_color (2131558865). The
   * last alc_ field follows 9 above it, so the block ends with two irregular steps.
   */
  public static final int alc_window_datepicker = 2131558870;

  public static final int alc_yueli_item_layout = 2131558879;

  /**
   * This value is 2131559012, which is 133 above the last alc_ field at 2131558879 and the widest
   * step in the table up to this point. It shows that IDs are not dense even across adjacent
   * declarations.
   */
  public static final int almanac_notify_layout = 2131559012;

  /**
   * The base_ fields from here to base_layout_status_network_error hold 2131559197 through
   * 2131559221, twenty-five consecutive values for twenty-five fields. base_load_more_layout then
   * resumes four higher, at 2131559225.
   */
  public static final int base_binder_block_columns1 = 2131559197;

  public static final int base_binder_block_columns2 = 2131559198;

  public static final int base_binder_block_content_ratio_img = 2131559199;

  public static final int base_binder_block_content_size_img = 2131559200;

  public static final int base_binder_block_grid_image = 2131559201;

  public static final int base_binder_block_teacher = 2131559202;

  public static final int base_binder_block_text_link = 2131559203;

  public static final int base_container = 2131559204;

  public static final int base_data_binding_layout = 2131559205;

  public static final int base_dialog_loading = 2131559206;

  public static final int base_dialog_pager = 2131559207;

  public static final int base_dialog_pager_item = 2131559208;

  public static final int base_dialog_rate = 2131559209;

  public static final int base_dialog_rate_error = 2131559210;

  public static final int base_dialog_rate_success = 2131559211;

  public static final int base_dialog_tips = 2131559212;

  public static final int base_dialog_vip_bind_phone = 2131559213;

  public static final int base_item_date_svga = 2131559214;

  public static final int base_layout_custom_video = 2131559215;

  public static final int base_layout_heart_rate = 2131559216;

  public static final int base_layout_pullview = 2131559217;

  public static final int base_layout_status_empty = 2131559218;

  public static final int base_layout_status_error = 2131559219;

  public static final int base_layout_status_loading = 2131559220;

  public static final int base_layout_status_network_error = 2131559221;

  public static final int base_load_more_layout = 2131559225;

  public static final int base_smartrefresh_footer_load_more = 2131559226;

  public static final int base_status_empty = 2131559227;

  public static final int base_title_calendar = 2131559228;

  public static final int base_title_belnetor = 2131559229;

  public static final int base_title_main = 2131559230;

  public static final int base_title_tab = 2131559231;

  /**
   * brvah_quick_view_load_more holds 2131559257, which is 26 above base_title_tab at 2131559231.
   * It stands alone between the base_ and calendar_ groups.
   */
  public static final int brvah_quick_view_load_more = 2131559257;

  /**
   * calendar_foot and calendar_head are 2131559290 and 2131559291, and calendar_layout_container
   * follows at 2131559294, a step of 3. From that field on, the numbering stays contiguous across
   * several prefixes.
   */
  public static final int calendar_foot = 2131559290;

  public static final int calendar_head = 2131559291;

  /**
   * From calendar_layout_container at 2131559294 through com_velviria_pay_success at 2131559353,
   * sixty fields hold sixty consecutive values across the calendar_, cangbaoge_, cardpager_, cbg_
   * and com_velviria_ names. Prefix boundaries therefore do not line up with gaps in the
   * numbering.
   */
  public static final int calendar_layout_container = 2131559294;

  public static final int calendar_layout_item = 2131559295;

  public static final int calendar_view = 2131559296;

  public static final int calendar_view_item_date = 2131559297;

  public static final int calendar_week = 2131559298;

  public static final int cangbaoge_coupon_top_item = 2131559299;

  public static final int cardpager_fragment = 2131559300;

  public static final int cardpager_item = 2131559301;

  public static final int cardpager_view = 2131559302;

  public static final int cardpager_view_indicator = 2131559303;

  /**
   * The cbg_ fields cover 2131559304 to 2131559346, forty-three consecutive values. Any switch
   * that dispatches on these needs one case per field, because no range test over the block is
   * implied by its names.
   */
  public static final int cbg_activity_main = 2131559304;

  public static final int cbg_address_selector = 2131559305;

  public static final int cbg_area_choice_layout = 2131559306;

  public static final int cbg_base_top_layout = 2131559307;

  public static final int cbg_buy_taocan_select_item_layout = 2131559308;

  public static final int cbg_buy_taocan_select_popwindow = 2131559309;

  public static final int cbg_fix_wish_layout = 2131559310;

  public static final int cbg_fragment_home = 2131559311;

  public static final int cbg_good_detail_layout = 2131559312;

  public static final int cbg_goodtype_item_layout = 2131559313;

  public static final int cbg_gqdj_order_dialog = 2131559314;

  public static final int cbg_hight_item_layout = 2131559315;

  public static final int cbg_item_area = 2131559316;

  public static final int cbg_layout_dialog_gongxiao = 2131559317;

  public static final int cbg_layout_dialog_introductions = 2131559318;

  public static final int cbg_layout_haspay_sp_item_bottom = 2131559319;

  public static final int cbg_layout_item_introductions = 2131559320;

  public static final int cbg_layout_shengpin_container = 2131559321;

  public static final int cbg_layout_shengpin_item_toplabel = 2131559322;

  public static final int cbg_layout_sp_item = 2131559323;

  public static final int cbg_layout_sp_item_bottom = 2131559324;

  public static final int cbg_layout_sp_item_end = 2131559325;

  public static final int cbg_layout_sp_item_preoption = 2131559326;

  public static final int cbg_layout_waiting = 2131559327;

  public static final int cbg_login_sure_dialog = 2131559328;

  public static final int cbg_main_goodsitem_layout = 2131559329;

  public static final int cbg_mygoods_layout = 2131559330;

  public static final int cbg_mygoods_rv_item_layout = 2131559331;

  public static final int cbg_new_base_top_layout = 2131559332;

  public static final int cbg_no_vip_guide_dialog = 2131559333;

  public static final int cbg_number_button = 2131559334;

  public static final int cbg_order_dialog_line = 2131559335;

  public static final int cbg_pay_success_activity = 2131559336;

  public static final int cbg_qiyuan_popwindow = 2131559337;

  public static final int cbg_shengpin_detail_layout = 2131559338;

  public static final int cbg_shengpin_order_dialog = 2131559339;

  public static final int cbg_syncs_userdata_dialog = 2131559340;

  /**
   * cbg_syncs_userdata_dialog1 holds 2131559341, one above cbg_syncs_userdata_dialog. As with the
   * other numbered names, the trailing digit names a separate layout and is not an offset to add.
   */
  public static final int cbg_syncs_userdata_dialog1 = 2131559341;

  public static final int cbg_tuijian_item_layout = 2131559342;

  public static final int cbg_vip_get_coupon_dialog = 2131559343;

  public static final int cbg_wallpaper_layout = 2131559344;

  public static final int cbg_wish_commit_dialog = 2131559345;

  public static final int cbg_wish_container = 2131559346;

  /**
   * The seven com_velviria_ fields hold 2131559347 through 2131559353 and are read like every
   * other field here, by static name. Their shared stem with the package name gives them no
   * separate namespace.
   */
  public static final int com_velviria_frame_layout = 2131559347;

  public static final int com_velviria_pay_activity_main = 2131559348;

  public static final int com_velviria_pay_fail_dialog = 2131559349;

  public static final int com_velviria_pay_line = 2131559350;

  public static final int com_velviria_pay_list_item = 2131559351;

  public static final int com_velviria_pay_loading = 2131559352;

  public static final int com_velviria_pay_success = 2131559353;

  /**
   * custom_dialog holds 2131559391, which is 38 above com_velviria_pay_success at 2131559353.
   */
  public static final int custom_dialog = 2131559391;

  /**
   * The design_ fields run from 2131559393 to 2131559407, fifteen consecutive values.
   * dialog_background_control and dialog_background_control_list then continue at 2131559408 and
   * 2131559409 with no gap.
   */
  public static final int design_bottom_navigation_item = 2131559393;

  public static final int design_bottom_sheet_dialog = 2131559394;

  public static final int design_layout_snackbar = 2131559395;

  public static final int design_layout_snackbar_include = 2131559396;

  public static final int design_layout_tab_icon = 2131559397;

  public static final int design_layout_tab_text = 2131559398;

  public static final int design_menu_item_action_area = 2131559399;

  public static final int design_navigation_item = 2131559400;

  public static final int design_navigation_item_header = 2131559401;

  public static final int design_navigation_item_separator = 2131559402;

  public static final int design_navigation_item_subheader = 2131559403;

  public static final int design_navigation_menu = 2131559404;

  public static final int design_navigation_menu_item = 2131559405;

  public static final int design_text_input_end_icon = 2131559406;

  public static final int design_text_input_start_icon = 2131559407;

  public static final int dialog_background_control = 2131559408;

  public static final int dialog_background_control_list = 2131559409;

  /**
   * dialog_update holds 2131559415, which is 6 above dialog_background_control_list at 2131559409.
   */
  public static final int dialog_update = 2131559415;

  public static final int empty_view = 2131559439;

  public static final int error_view = 2131559440;

  /**
   * The fast_list_ fields hold 2131559452 through 2131559460, nine consecutive values. They follow
   * empty_view and error_view at 2131559439 and 2131559440.
   */
  public static final int fast_list_dialog_loading = 2131559452;

  public static final int fast_list_empty_status_view = 2131559453;

  public static final int fast_list_layout = 2131559454;

  public static final int fast_list_loading_status_view = 2131559455;

  public static final int fast_list_network_error_status_view = 2131559456;

  public static final int fast_list_top_bar_btn_image_view = 2131559457;

  public static final int fast_list_top_bar_btn_text_view = 2131559458;

  public static final int fast_list_top_bar_view = 2131559459;

  public static final int fast_list_view = 2131559460;

  /**
   * footer_line holds 2131559563, a step of 103 from fast_list_view at 2131559460.
   * fragment_pagercard follows 8 higher, at 2131559571.
   */
  public static final int footer_line = 2131559563;

  public static final int fragment_pagercard = 2131559571;

  /**
   * The fy_ fields from here through fy_view_my_dalroza_right_top_menu hold 2131559574 to
   * 2131559615. That gives 2131559615 - 2131559574 + 1 = 42 consecutive values, one for each of
   * the 42 fields.
   */
  public static final int fy_activity_dadefuyun = 2131559574;

  public static final int fy_activity_fu = 2131559575;

  public static final int fy_activity_huafu = 2131559576;

  public static final int fy_activity_intro = 2131559577;

  public static final int fy_activity_test = 2131559578;

  public static final int fy_dade_dialog = 2131559579;

  public static final int fy_fu_my_dalroza = 2131559580;

  public static final int fy_info_tip = 2131559581;

  public static final int fy_layout_dadefuyun_items = 2131559582;

  public static final int fy_layout_dialog_introductions = 2131559583;

  public static final int fy_layout_fo_describe = 2131559584;

  public static final int fy_layout_fu_container = 2131559585;

  public static final int fy_layout_fu_dialog_cancelcount = 2131559586;

  public static final int fy_layout_fu_dialog_datepicker = 2131559587;

  public static final int fy_layout_fu_dialog_gongxiao = 2131559588;

  public static final int fy_layout_fu_dialog_huafu = 2131559589;

  public static final int fy_layout_fu_dialog_huafu2 = 2131559590;

  public static final int fy_layout_fu_dialog_huafu_finish = 2131559591;

  public static final int fy_layout_fu_dialog_jiachi = 2131559592;

  public static final int fy_layout_fu_dialog_qianming = 2131559593;

  public static final int fy_layout_fu_dialog_qianming2 = 2131559594;

  public static final int fy_layout_fu_dialog_tuijian = 2131559595;

  public static final int fy_layout_fu_item = 2131559596;

  public static final int fy_layout_fu_item2 = 2131559597;

  public static final int fy_layout_fu_item3 = 2131559598;

  public static final int fy_layout_fu_item_bottom = 2131559599;

  public static final int fy_layout_fu_item_end = 2131559600;

  public static final int fy_layout_fu_item_preoption = 2131559601;

  public static final int fy_layout_fu_item_toplabel = 2131559602;

  public static final int fy_layout_huafu = 2131559603;

  public static final int fy_layout_huafu_gongde = 2131559604;

  public static final int fy_layout_intro_items = 2131559605;

  public static final int fy_layout_item_introductions = 2131559606;

  public static final int fy_layout_localpush_notify = 2131559607;

  public static final int fy_layout_lunar_date = 2131559608;

  public static final int fy_layout_main_dialog_about = 2131559609;

  public static final int fy_layout_main_dialog_setting = 2131559610;

  public static final int fy_layout_test = 2131559611;

  public static final int fy_layout_top = 2131559612;

  public static final int fy_layout_verify_huafu_dialog = 2131559613;

  public static final int fy_my_dalroza_item = 2131559614;

  public static final int fy_view_my_dalroza_right_top_menu = 2131559615;

  public static final int getui_notification = 2131559616;

  /**
   * guide_dialog, guide_view_common and guide_viewpager_layout hold 2131559630, 2131559631 and
   * 2131559632. That is a short contiguous run after a step of 14.
   */
  public static final int guide_dialog = 2131559630;

  public static final int guide_view_common = 2131559631;

  public static final int guide_viewpager_layout = 2131559632;

  public static final int hms_download_progress = 2131559639;

  public static final int hms_installer_progress_dialog_watch = 2131559640;

  public static final int hms_installer_update_dialog_watch = 2131559641;

  public static final int hw_cloud_alert_dialog_button_bar_material = 2131559643;

  public static final int hw_cloud_alert_dialog_material = 2131559644;

  public static final int hw_cloud_alert_dialog_title_material = 2131559645;

  public static final int hw_cloud_select_dialog_item_material = 2131559646;

  public static final int hw_cloud_select_dialog_material = 2131559647;

  public static final int hw_cloud_select_dialog_multichoice_material = 2131559648;

  public static final int hw_cloud_select_dialog_singlechoice_material = 2131559649;

  public static final int hwpush_trans_activity = 2131559650;

  /**
   * The two ime_ split-test layouts are adjacent, at 2131559690 and 2131559691.
   * include_ad_block_title follows directly at 2131559692.
   */
  public static final int ime_base_split_test_activity = 2131559690;

  public static final int ime_secondary_split_test_activity = 2131559691;

  public static final int include_ad_block_title = 2131559692;

  public static final int include_viewpager = 2131559695;

  /**
   * The item_ fields from item_ad_block to item_card_pager hold 2131559696 through 2131559701, six
   * consecutive values. item_list_kaiyun_shengpin_view then jumps 7, to 2131559708.
   */
  public static final int item_ad_block = 2131559696;

  public static final int item_ad_block_banner = 2131559697;

  public static final int item_ad_block_content = 2131559698;

  public static final int item_ad_block_horizontal_scroll = 2131559699;

  public static final int item_ad_empty_block = 2131559700;

  public static final int item_card_pager = 2131559701;

  public static final int item_list_kaiyun_shengpin_view = 2131559708;

  /**
   * The layout_tab_ fields hold 2131559747, 2131559748, 2131559750, 2131559751, 2131559752 and
   * 2131559753, skipping 2131559749 between layout_tab_bottom and layout_tab_left. A family that
   * looks complete can still leave a hole in its numbers.
   */
  public static final int layout_pull_to_refresh = 2131559746;

  public static final int layout_tab = 2131559747;

  public static final int layout_tab_bottom = 2131559748;

  public static final int layout_tab_left = 2131559750;

  public static final int layout_tab_right = 2131559751;

  public static final int layout_tab_segment = 2131559752;

  public static final int layout_tab_top = 2131559753;

  /**
   * lib_adapter_loadmore and lib_adapter_stick_header hold 2131559758 and 2131559759. The
   * talvavan_ fields continue straight on from 2131559760.
   */
  public static final int lib_adapter_loadmore = 2131559758;

  public static final int lib_adapter_stick_header = 2131559759;

  /**
   * The talvavan_ fields run from 2131559760 to 2131559789, thirty consecutive values for thirty
   * fields. lingji_ad_layout picks up immediately after, at 2131559790.
   */
  public static final int talvavan_bind_email_frag = 2131559760;

  public static final int talvavan_bindphone_frag = 2131559761;

  public static final int talvavan_cancellation_confirm_agreement_frag = 2131559762;

  public static final int talvavan_cancellation_confirm_frag = 2131559763;

  public static final int talvavan_country_list_sheet_view = 2131559764;

  public static final int talvavan_country_sheet_list_item = 2131559765;

  public static final int talvavan_crop_frag = 2131559766;

  public static final int talvavan_forget_email_frag = 2131559767;

  public static final int talvavan_forget_frag = 2131559768;

  public static final int talvavan_login_base_act = 2131559769;

  public static final int talvavan_login_base_frag = 2131559770;

  public static final int talvavan_login_confirm_btn_layout = 2131559771;

  public static final int talvavan_login_frag = 2131559772;

  public static final int talvavan_login_msg_verify_layout = 2131559773;

  public static final int talvavan_login_number_layout = 2131559774;

  public static final int talvavan_login_password_layout = 2131559775;

  public static final int talvavan_login_pic_verify_layout = 2131559776;

  public static final int talvavan_login_quick_frag = 2131559777;

  public static final int talvavan_login_tab = 2131559778;

  public static final int talvavan_modified_frag = 2131559779;

  public static final int talvavan_personal_frag = 2131559780;

  public static final int talvavan_phone_fragment = 2131559781;

  public static final int talvavan_privacy_frag = 2131559782;

  public static final int talvavan_profile_edit_nick_name_layout = 2131559783;

  public static final int talvavan_profile_frag = 2131559784;

  public static final int talvavan_profile_item = 2131559785;

  public static final int talvavan_quick_login_dialog_layout = 2131559786;

  public static final int talvavan_register_frag = 2131559787;

  public static final int talvavan_senderror_frag = 2131559788;

  public static final int talvavan_title_layout = 2131559789;

  /**
   * The lingji_ fields from here through lingji_dialog_logout_tip hold 2131559790 to 2131559808,
   * nineteen consecutive values. The remaining lingji_ fields then step to 2131559811, 2131559814
   * and 2131559847.
   */
  public static final int lingji_ad_layout = 2131559790;

  public static final int lingji_cangbaoge_youhuiquan_dialog = 2131559791;

  public static final int lingji_ce_suan_fragment = 2131559792;

  public static final int lingji_ce_suan_icon_ad_item = 2131559793;

  public static final int lingji_ce_suan_icon_ad_item_margin = 2131559794;

  public static final int lingji_ce_suan_icon_item = 2131559795;

  public static final int lingji_ce_suan_icon_more_item = 2131559796;

  /**
   * The numbers in these names do not order the values numerically. lingji_ce_suan_item_15 is
   * 2131559798, ahead of lingji_ce_suan_item_2_11 at 2131559800 and lingji_ce_suan_item_3 at
   * 2131559801, so code picking one of these layouts from an item number must map each number
   * explicitly.
   */
  public static final int lingji_ce_suan_item_1 = 2131559797;

  public static final int lingji_ce_suan_item_15 = 2131559798;

  public static final int lingji_ce_suan_item_17 = 2131559799;

  public static final int lingji_ce_suan_item_2_11 = 2131559800;

  public static final int lingji_ce_suan_item_3 = 2131559801;

  public static final int lingji_ce_suan_item_4_5_8_10 = 2131559802;

  public static final int lingji_ce_suan_item_6 = 2131559803;

  public static final int lingji_ce_suan_item_7 = 2131559804;

  public static final int lingji_ce_suan_item_custom_view = 2131559805;

  public static final int lingji_ce_suan_item_list = 2131559806;

  public static final int lingji_ce_suan_news_layout = 2131559807;

  public static final int lingji_dialog_logout_tip = 2131559808;

  public static final int lingji_loading_layout = 2131559811;

  public static final int lingji_plug_container_layout = 2131559814;

  public static final int lingji_vip_back_dialog = 2131559847;

  /**
   * lj_base_layout_top_view holds 2131559877. The four lj_service_ fields that follow sit together
   * at 2131559925 through 2131559928, 48 higher.
   */
  public static final int lj_base_layout_top_view = 2131559877;

  public static final int lj_service_layout_empty = 2131559925;

  public static final int lj_service_layout_error = 2131559926;

  public static final int lj_service_layout_load = 2131559927;

  public static final int lj_service_layout_login = 2131559928;

  public static final int loading_view = 2131559929;

  public static final int log_window_view = 2131559931;

  /**
   * The m3_ fields hold 2131559970 to 2131559973. They come 39 above log_window_view at
   * 2131559931.
   */
  public static final int m3_alert_dialog = 2131559970;

  public static final int m3_alert_dialog_actions = 2131559971;

  public static final int m3_alert_dialog_title = 2131559972;

  public static final int m3_auto_complete_simple_item = 2131559973;

  /**
   * From mainui_default_main_toolbar at 2131559998 through material_timepicker_textinput_display
   * at 2131560018, twenty-one fields hold twenty-one consecutive values: seven mainui_ fields and
   * then fourteen material_ fields.
   */
  public static final int mainui_default_main_toolbar = 2131559998;

  public static final int mainui_fragment_default_fragment = 2131559999;

  public static final int mainui_leftmenu_foot = 2131560000;

  public static final int mainui_leftmenu_head = 2131560001;

  public static final int mainui_view_leftmenu_body = 2131560002;

  public static final int mainui_view_main = 2131560003;

  public static final int mainui_view_tab = 2131560004;

  public static final int material_chip_input_combo = 2131560005;

  public static final int material_clock_display = 2131560006;

  public static final int material_clock_display_divider = 2131560007;

  public static final int material_clock_period_toggle = 2131560008;

  public static final int material_clock_period_toggle_land = 2131560009;

  public static final int material_clockface_textview = 2131560010;

  public static final int material_clockface_view = 2131560011;

  public static final int material_radial_view_group = 2131560012;

  public static final int material_textinput_timepicker = 2131560013;

  public static final int material_time_chip = 2131560014;

  public static final int material_time_input = 2131560015;

  public static final int material_timepicker = 2131560016;

  public static final int material_timepicker_dialog = 2131560017;

  public static final int material_timepicker_textinput_display = 2131560018;

  /**
   * mmc_launch_guide_layout and its dialog variant hold 2131560033 and 2131560034, two independent
   * IDs one apart.
   */
  public static final int mmc_launch_guide_layout = 2131560033;

  public static final int mmc_launch_guide_layout_dialog = 2131560034;

  /**
   * The mtrl_ fields run from 2131560073 to 2131560102, thirty consecutive values for thirty
   * fields. no_network_view follows 11 higher, at 2131560113.
   */
  public static final int mtrl_alert_dialog = 2131560073;

  public static final int mtrl_alert_dialog_actions = 2131560074;

  public static final int mtrl_alert_dialog_title = 2131560075;

  public static final int mtrl_alert_select_dialog_item = 2131560076;

  public static final int mtrl_alert_select_dialog_multichoice = 2131560077;

  public static final int mtrl_alert_select_dialog_singlechoice = 2131560078;

  public static final int mtrl_auto_complete_simple_item = 2131560079;

  public static final int mtrl_calendar_day = 2131560080;

  public static final int mtrl_calendar_day_of_week = 2131560081;

  public static final int mtrl_calendar_days_of_week = 2131560082;

  public static final int mtrl_calendar_horizontal = 2131560083;

  public static final int mtrl_calendar_month = 2131560084;

  public static final int mtrl_calendar_month_labeled = 2131560085;

  public static final int mtrl_calendar_month_navigation = 2131560086;

  public static final int mtrl_calendar_months = 2131560087;

  public static final int mtrl_calendar_vertical = 2131560088;

  public static final int mtrl_calendar_year = 2131560089;

  public static final int mtrl_layout_snackbar = 2131560090;

  public static final int mtrl_layout_snackbar_include = 2131560091;

  public static final int mtrl_navigation_rail_item = 2131560092;

  public static final int mtrl_picker_actions = 2131560093;

  public static final int mtrl_picker_dialog = 2131560094;

  public static final int mtrl_picker_fullscreen = 2131560095;

  public static final int mtrl_picker_header_dialog = 2131560096;

  public static final int mtrl_picker_header_fullscreen = 2131560097;

  public static final int mtrl_picker_header_selection_text = 2131560098;

  public static final int mtrl_picker_header_title_text = 2131560099;

  public static final int mtrl_picker_header_toggle = 2131560100;

  public static final int mtrl_picker_text_input_date = 2131560101;

  public static final int mtrl_picker_text_input_date_range = 2131560102;

  public static final int no_network_view = 2131560113;

  /**
   * The sixteen notification_ fields hold values between 2131560122 and 2131560139 but skip
   * 2131560124 and 2131560127. Eighteen possible values hold sixteen fields, so even a family
   * declared together is not contiguous.
   */
  public static final int notification_action = 2131560122;

  public static final int notification_action_tombstone = 2131560123;

  public static final int notification_media_action = 2131560125;

  public static final int notification_media_cancel_action = 2131560126;

  public static final int notification_template_big_media = 2131560128;

  public static final int notification_template_big_media_custom = 2131560129;

  public static final int notification_template_big_media_narrow = 2131560130;

  public static final int notification_template_big_media_narrow_custom = 2131560131;

  public static final int notification_template_custom_big = 2131560132;

  public static final int notification_template_icon_group = 2131560133;

  public static final int notification_template_lines_media = 2131560134;

  public static final int notification_template_media = 2131560135;

  public static final int notification_template_media_custom = 2131560136;

  public static final int notification_template_part_chronometer = 2131560137;

  public static final int notification_template_part_time = 2131560138;

  public static final int notification_view = 2131560139;

  /**
   * From oms_mmc_back_dialog at 2131560157 through permission_dialog_layout at 2131560215,
   * fifty-nine fields hold fifty-nine consecutive values: forty-three oms_mmc_ fields, fifteen
   * pay_ fields and one more after them.
   */
  public static final int oms_mmc_back_dialog = 2131560157;

  public static final int oms_mmc_base_layout = 2131560158;

  public static final int oms_mmc_base_layout_float_top = 2131560159;

  public static final int oms_mmc_base_timepicker = 2131560160;

  public static final int oms_mmc_bottom_bar_view = 2131560161;

  public static final int oms_mmc_bottom_item_button = 2131560162;

  public static final int oms_mmc_bottom_item_layout = 2131560163;

  public static final int oms_mmc_bottom_item_more_button = 2131560164;

  public static final int oms_mmc_bottom_more_layout = 2131560165;

  public static final int oms_mmc_date_time_layout = 2131560166;

  public static final int oms_mmc_date_time_layout_new = 2131560167;

  public static final int oms_mmc_date_time_sizhu_ganzhi_select_item = 2131560168;

  public static final int oms_mmc_date_time_sizhu_select = 2131560169;

  public static final int oms_mmc_date_time_sizhu_single_zhu = 2131560170;

  public static final int oms_mmc_date_wheel = 2131560171;

  public static final int oms_mmc_date_wheel_picker_dialog = 2131560172;

  public static final int oms_mmc_dialog_alert = 2131560173;

  public static final int oms_mmc_inland_dialog = 2131560174;

  public static final int oms_mmc_interstitiaad_layout = 2131560175;

  public static final int oms_mmc_load_more_default_footer = 2131560176;

  public static final int oms_mmc_lunar_date_layout = 2131560177;

  public static final int oms_mmc_lunar_date_layout_item = 2131560178;

  public static final int oms_mmc_lunar_date_picker_dialog = 2131560179;

  /**
   * oms_mmc_multi_pay_layout and oms_mmc_multi_pay_layout_item are adjacent, at 2131560180 and
   * 2131560181, while oms_mmc_single_pay_layout is at 2131560193. Related names can sit far apart,
   * so grouping by name says nothing about the values.
   */
  public static final int oms_mmc_multi_pay_layout = 2131560180;

  public static final int oms_mmc_multi_pay_layout_item = 2131560181;

  public static final int oms_mmc_network_dialog = 2131560182;

  public static final int oms_mmc_new_lingji_ad = 2131560183;

  public static final int oms_mmc_pay_prize = 2131560184;

  public static final int oms_mmc_prize_listview_item = 2131560185;

  public static final int oms_mmc_ptr_classic_default_header = 2131560186;

  public static final int oms_mmc_ptr_simple_loading = 2131560187;

  public static final int oms_mmc_pull_refresh_header = 2131560188;

  public static final int oms_mmc_push_download_notify_layout = 2131560189;

  public static final int oms_mmc_push_remind_info = 2131560190;

  public static final int oms_mmc_rotation_layout = 2131560191;

  public static final int oms_mmc_simple_top_popup_item = 2131560192;

  public static final int oms_mmc_single_pay_layout = 2131560193;

  public static final int oms_mmc_support_frame_layout = 2131560194;

  public static final int oms_mmc_top_popup_layout = 2131560195;

  public static final int oms_mmc_top_view = 2131560196;

  public static final int oms_mmc_webbrowser = 2131560197;

  public static final int oms_mmc_webbrowser_no_webview = 2131560198;

  public static final int oms_mmc_webbrowser_reload_layout = 2131560199;

  /**
   * The pay_ fields hold 2131560200 through 2131560214, fifteen consecutive values that continue
   * directly from oms_mmc_webbrowser_reload_layout at 2131560199.
   */
  public static final int pay_coupon_fragment = 2131560200;

  public static final int pay_coupon_list_item = 2131560201;

  public static final int pay_dialog_loading = 2131560202;

  public static final int pay_dialog_sure_false = 2131560203;

  public static final int pay_footer_view = 2131560204;

  public static final int pay_fragment_gm_pay = 2131560205;

  public static final int pay_invoice_dialog = 2131560206;

  public static final int pay_invoice_success_dialog = 2131560207;

  public static final int pay_list_item = 2131560208;

  public static final int pay_list_item_header = 2131560209;

  public static final int pay_loadstatus_view = 2131560210;

  public static final int pay_loadstatus_view2 = 2131560211;

  public static final int pay_main_activity = 2131560212;

  public static final int pay_main_fragment = 2131560213;

  public static final int pay_paypal_main_activity = 2131560214;

  public static final int permission_dialog_layout = 2131560215;

  /**
   * The ps_ fields run from 2131560241 to 2131560262, twenty-two values, and
   * push_swipe_back_layout continues at 2131560263. The run starts 26 above
   * permission_dialog_layout.
   */
  public static final int ps_activity_container = 2131560241;

  public static final int ps_album_folder_item = 2131560242;

  public static final int ps_alert_dialog = 2131560243;

  public static final int ps_bottom_nav_bar = 2131560244;

  public static final int ps_common_dialog = 2131560245;

  public static final int ps_complete_selected_layout = 2131560246;

  public static final int ps_custom_preview_image = 2131560247;

  public static final int ps_dialog_camera_selected = 2131560248;

  public static final int ps_empty = 2131560249;

  public static final int ps_fragment_preview = 2131560250;

  public static final int ps_fragment_selector = 2131560251;

  public static final int ps_item_grid_audio = 2131560252;

  public static final int ps_item_grid_camera = 2131560253;

  public static final int ps_item_grid_image = 2131560254;

  public static final int ps_item_grid_video = 2131560255;

  public static final int ps_preview_audio = 2131560256;

  public static final int ps_preview_gallery_item = 2131560257;

  public static final int ps_preview_image = 2131560258;

  public static final int ps_preview_video = 2131560259;

  public static final int ps_remind_dialog = 2131560260;

  public static final int ps_title_bar = 2131560261;

  public static final int ps_window_folder = 2131560262;

  public static final int push_swipe_back_layout = 2131560263;

  /**
   * recycler_swipe_view_item holds 2131560366, which is 103 above push_swipe_back_layout at
   * 2131560263. The three select_dialog_ fields follow at 2131560369 to 2131560371.
   */
  public static final int recycler_swipe_view_item = 2131560366;

  public static final int select_dialog_item_material = 2131560369;

  public static final int select_dialog_multichoice_material = 2131560370;

  public static final int select_dialog_singlechoice_material = 2131560371;

  /**
   * srl_classics_footer holds 2131560519, which is 148 above select_dialog_singlechoice_material
   * at 2131560371. srl_classics_header and support_simple_spinner_dropdown_item follow at
   * 2131560520 and 2131560521.
   */
  public static final int srl_classics_footer = 2131560519;

  public static final int srl_classics_header = 2131560520;

  public static final int support_simple_spinner_dropdown_item = 2131560521;

  /**
   * The three title_ fields and toast_layout hold 2131560523 through 2131560526, four consecutive
   * values that start one step past a skipped 2131560522.
   */
  public static final int title_full_actionbar = 2131560523;

  public static final int title_theme = 2131560524;

  public static final int title_theme_full_bar = 2131560525;

  public static final int toast_layout = 2131560526;

  public static final int tv = 2131560546;

  public static final int umeng_p_fi_layout = 2131560547;

  public static final int umeng_p_interstitial_btm_layout = 2131560548;

  public static final int umeng_p_interstitial_layout = 2131560549;

  public static final int upsdk_app_dl_progress_dialog = 2131560550;

  public static final int upsdk_ota_update_view = 2131560551;

  public static final int upush_bar_image_notification = 2131560552;

  public static final int upush_notification = 2131560553;

  public static final int upush_notification_banner_layout = 2131560554;

  public static final int upush_notification_shade_layout = 2131560555;

  /**
   * The video_ fields run from 2131560578 to 2131560585, eight consecutive values. view_bc_drag
   * and view_bc_navigation continue at 2131560586 and 2131560587.
   */
  public static final int video_brightness = 2131560578;

  public static final int video_layout_ad = 2131560579;

  public static final int video_layout_custom = 2131560580;

  public static final int video_layout_normal = 2131560581;

  public static final int video_layout_sample_ad = 2131560582;

  public static final int video_layout_standard = 2131560583;

  public static final int video_progress_dialog = 2131560584;

  public static final int video_volume_dialog = 2131560585;

  public static final int view_bc_drag = 2131560586;

  public static final int view_bc_navigation = 2131560587;

  /**
   * view_indicator_cardpager holds 2131560589, skipping 2131560588, and view_pagecard holds
   * 2131560593, skipping 2131560592. The view_ fields therefore have two single holes.
   */
  public static final int view_indicator_cardpager = 2131560589;

  public static final int view_load_more = 2131560590;

  public static final int view_main_alert = 2131560591;

  public static final int view_pagecard = 2131560593;

  /**
   * weather_detail_news_item holds 2131560624, which is 31 above view_pagecard at 2131560593.
   */
  public static final int weather_detail_news_item = 2131560624;

  public static final int quatator_card_bazi = 2131560655;

  public static final int quatator_card_xingzuo = 2131560656;

  /**
   * This is the last and highest value, 2131560659. The span from the first field is 2131560659 -
   * 2131558400 = 2259. It stays 2147483647 - 2131560659 = 15922988 below Integer.MAX_VALUE, and
   * since every value is positive none equals 0, which Android resource APIs treat as no resource.
   */
  public static final int quatator_dialog_today_luck = 2131560659;

  /**
   * This is the only constructor and its body is empty. Being private, it can be called only from
   * inside this class, and nothing here calls it, so no instance is ever created.
   */
  private R$layout() {}
}
