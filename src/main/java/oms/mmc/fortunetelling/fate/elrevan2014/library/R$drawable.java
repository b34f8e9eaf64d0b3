/*
 * Holds fixed int identifiers for drawable resources, one public static final field per drawable
 * name, for passing wherever the Android platform expects a drawable resource ID. The fields share
 * no state and need no call order, and nothing here runs at run time beyond reading them. Each is
 * a compile-time constant of primitive type, so Java copies its value into each class that reads
 * it, and a changed value only reaches code compiled again after the change. The numbers step by
 * one inside some runs and jump between others, so one ID can be worked out from another only
 * inside a run shown to be contiguous.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library;

/**
 * Final with a private constructor, so the class exists only as a holder of constants; since each
 * field is a compile-time constant int, a field can serve as a case label in a switch statement.
 */
public final class R$drawable {
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230754;
  
  public static final int abc_action_bar_item_background_material = 2131230755;
  
  public static final int abc_btn_borderless_material = 2131230756;
  
  public static final int abc_btn_check_material = 2131230757;
  
  public static final int abc_btn_check_material_anim = 2131230758;
  
  /**
   * The suffixes 000 and 015 are not offsets: this field is 2131230759 and the _015 field below is
   * 2131230760, one apart rather than fifteen.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230759;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230760;
  
  public static final int abc_btn_colored_material = 2131230761;
  
  public static final int abc_btn_default_mtrl_shape = 2131230762;
  
  public static final int abc_btn_radio_material = 2131230763;
  
  public static final int abc_btn_radio_material_anim = 2131230764;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230765;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230766;
  
  /**
   * The suffixes 00001 and 00012 differ by eleven, yet the two values differ by one (2131230767
   * and 2131230768), so the suffix tells nothing about the value.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230767;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230768;
  
  public static final int abc_cab_background_internal_bg = 2131230769;
  
  public static final int abc_cab_background_top_material = 2131230770;
  
  public static final int abc_cab_background_top_mtrl_alpha = 2131230771;
  
  public static final int abc_control_background_material = 2131230772;
  
  public static final int abc_dialog_material_background = 2131230773;
  
  public static final int abc_edit_text_material = 2131230774;
  
  public static final int abc_ic_ab_back_material = 2131230775;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230776;
  
  public static final int abc_ic_clear_material = 2131230777;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230778;
  
  public static final int abc_ic_go_search_api_material = 2131230779;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230780;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230781;
  
  public static final int abc_ic_menu_overflow_material = 2131230782;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230783;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230784;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230785;
  
  public static final int abc_ic_search_api_material = 2131230786;
  
  public static final int abc_ic_voice_search_api_material = 2131230787;
  
  public static final int abc_item_background_holo_dark = 2131230788;
  
  public static final int abc_item_background_holo_light = 2131230789;
  
  public static final int abc_list_divider_material = 2131230790;
  
  public static final int abc_list_divider_mtrl_alpha = 2131230791;
  
  public static final int abc_list_focused_holo = 2131230792;
  
  public static final int abc_list_longpressed_holo = 2131230793;
  
  public static final int abc_list_pressed_holo_dark = 2131230794;
  
  public static final int abc_list_pressed_holo_light = 2131230795;
  
  public static final int abc_list_selector_background_transition_holo_dark = 2131230796;
  
  public static final int abc_list_selector_background_transition_holo_light = 2131230797;
  
  public static final int abc_list_selector_disabled_holo_dark = 2131230798;
  
  public static final int abc_list_selector_disabled_holo_light = 2131230799;
  
  public static final int abc_list_selector_holo_dark = 2131230800;
  
  public static final int abc_list_selector_holo_light = 2131230801;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230802;
  
  public static final int abc_popup_background_mtrl_mult = 2131230803;
  
  public static final int abc_ratingbar_indicator_material = 2131230804;
  
  public static final int abc_ratingbar_material = 2131230805;
  
  public static final int abc_ratingbar_small_material = 2131230806;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230807;
  
  /**
   * As with the check and radio pairs above, the 000 and 005 suffixes sit on consecutive values,
   * 2131230808 and 2131230809, not five apart.
   */
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230808;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230809;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230810;
  
  public static final int abc_scrubber_track_mtrl_alpha = 2131230811;
  
  public static final int abc_seekbar_thumb_material = 2131230812;
  
  public static final int abc_seekbar_tick_mark_material = 2131230813;
  
  public static final int abc_seekbar_track_material = 2131230814;
  
  public static final int abc_spinner_mtrl_am_alpha = 2131230815;
  
  public static final int abc_spinner_textfield_background_material = 2131230816;
  
  public static final int abc_star_black_48dp = 2131230817;
  
  public static final int abc_star_half_black_48dp = 2131230818;
  
  public static final int abc_switch_thumb_material = 2131230819;
  
  public static final int abc_switch_track_mtrl_alpha = 2131230820;
  
  public static final int abc_tab_indicator_material = 2131230821;
  
  public static final int abc_tab_indicator_mtrl_alpha = 2131230822;
  
  public static final int abc_text_cursor_material = 2131230823;
  
  public static final int abc_text_select_handle_left_mtrl = 2131230824;
  
  public static final int abc_text_select_handle_middle_mtrl = 2131230825;
  
  public static final int abc_text_select_handle_right_mtrl = 2131230826;
  
  public static final int abc_textfield_activated_mtrl_alpha = 2131230827;
  
  public static final int abc_textfield_default_mtrl_alpha = 2131230828;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230829;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230830;
  
  public static final int abc_textfield_search_material = 2131230831;
  
  public static final int abc_vector_test = 2131230832;
  
  /**
   * The step from abc_vector_test (2131230832) to this field (2131230849) is 17, so adding 1 to
   * the last value of one prefix group does not reach the first of the next.
   */
  public static final int alc_action_open_wear = 2131230849;
  
  public static final int alc_air_quality_icon = 2131230850;
  
  public static final int alc_air_quality_status = 2131230851;
  
  /**
   * The value jumps by 4 from alc_air_quality_status (2131230851) to 2131230855 here, another
   * place where neighbours in the listing are not neighbours in value.
   */
  public static final int alc_analysis_dialog_bg = 2131230855;
  
  public static final int alc_analysis_dialog_title_bg = 2131230856;
  
  public static final int alc_analysis_tuijian_bg = 2131230857;
  
  public static final int alc_analysis_tuijian_in_icon = 2131230858;
  
  public static final int alc_base_background = 2131230859;
  
  public static final int alc_base_chk_white_selected = 2131230860;
  
  public static final int alc_base_chk_white_unselected = 2131230861;
  
  public static final int alc_base_ic_add = 2131230862;
  
  public static final int alc_base_ic_add_red = 2131230863;
  
  public static final int alc_base_ic_back = 2131230864;
  
  public static final int alc_base_ic_share = 2131230865;
  
  public static final int alc_base_icon_avator_female = 2131230866;
  
  public static final int alc_base_icon_avator_male = 2131230867;
  
  public static final int alc_base_icon_hot = 2131230868;
  
  public static final int alc_base_icon_pz = 2131230869;
  
  public static final int alc_base_icon_refresh = 2131230870;
  
  public static final int alc_base_icon_sort = 2131230871;
  
  /**
   * The five date images run contiguously from 2131230884 (_chu) to 2131230888 (_yue), but the run
   * starts 13 above alc_base_icon_sort (2131230871).
   */
  public static final int alc_base_image_date_chu = 2131230884;
  
  public static final int alc_base_image_date_nian = 2131230885;
  
  public static final int alc_base_image_date_ri = 2131230886;
  
  public static final int alc_base_image_date_sui = 2131230887;
  
  public static final int alc_base_image_date_yue = 2131230888;
  
  /**
   * A jump of 44 from alc_base_image_date_yue (2131230888) to 2131230932 separates the date images
   * from the four nav images, which then run 2131230932 to 2131230935 in the order next,
   * next_pressed, prev, prev_pressed.
   */
  public static final int alc_base_nav_next = 2131230932;
  
  public static final int alc_base_nav_next_pressed = 2131230933;
  
  public static final int alc_base_nav_prev = 2131230934;
  
  public static final int alc_base_nav_prev_pressed = 2131230935;
  
  public static final int alc_base_share_while = 2131230936;
  
  public static final int alc_bg_book = 2131230939;
  
  public static final int alc_bg_edit = 2131230946;
  
  public static final int alc_bg_white_r12 = 2131230970;
  
  public static final int alc_black_gradient = 2131230978;
  
  public static final int alc_brand = 2131230979;
  
  public static final int alc_btn_border_red_r20 = 2131230981;
  
  public static final int alc_btn_border_red_r4 = 2131230982;
  
  public static final int alc_btn_red_r10 = 2131230988;
  
  public static final int alc_btn_red_r20 = 2131230989;
  
  public static final int alc_btn_red_r5 = 2131230990;
  
  public static final int alc_btn_red_r8 = 2131230991;
  
  public static final int alc_btn_transparent_image = 2131230994;
  
  public static final int alc_btn_transparent_pressed = 2131230995;
  
  public static final int alc_btn_wdt_config_cancel = 2131230997;
  
  public static final int alc_btn_wdt_config_save = 2131230998;
  
  public static final int alc_btn_white_r4 = 2131230999;
  
  public static final int alc_btn_white_r8 = 2131231000;
  
  public static final int alc_calendar_shape_lunar_two = 2131231012;
  
  public static final int alc_calendar_xiu = 2131231013;
  
  public static final int alc_card_caipiao_red_point = 2131231014;
  
  public static final int alc_card_icon_more = 2131231015;
  
  public static final int alc_card_icon_right_arrow = 2131231016;
  
  public static final int alc_card_luopan_bg = 2131231017;
  
  public static final int alc_card_popwindow_bg = 2131231018;
  
  /**
   * Although this name sorts before the alc_card_ names in plain alphabetical order, its value
   * 2131231019 comes after alc_card_popwindow_bg (2131231018), so the values do not follow name
   * order and a lookup by name has to go through the fields themselves.
   */
  public static final int alc_calravio_icon_hot = 2131231019;
  
  public static final int alc_city_ic_search = 2131231020;
  
  public static final int alc_city_ic_search_note = 2131231021;
  
  public static final int alc_city_manager_add = 2131231022;
  
  public static final int alc_city_manager_add_bg = 2131231023;
  
  public static final int alc_city_manager_del = 2131231024;
  
  public static final int alc_comment_confirm__title_bg = 2131231028;
  
  public static final int alc_comment_confirm_bg = 2131231029;
  
  public static final int alc_comment_confirm_btn_bg = 2131231030;
  
  public static final int alc_comment_confirm_cancel_btn_bg = 2131231031;
  
  public static final int alc_comment_popup_bg = 2131231032;
  
  public static final int alc_day_bg_shape = 2131231035;
  
  public static final int alc_default_icon = 2131231036;
  
  public static final int alc_default_img_icon = 2131231037;
  
  public static final int alc_default_loading = 2131231038;
  
  public static final int alc_default_loading2 = 2131231039;
  
  public static final int alc_dialog_bg = 2131231040;
  
  public static final int alc_dialog_close_red = 2131231041;
  
  public static final int alc_dialog_home_ad_colse = 2131231042;
  
  public static final int alc_discovery_baishitong_icon = 2131231043;
  
  public static final int alc_discovery_icon_new = 2131231044;
  
  public static final int alc_discovery_message_redpoint = 2131231045;
  
  public static final int alc_drawable_base_background = 2131231048;
  
  public static final int alc_drive_head_bg = 2131231049;
  
  public static final int alc_dy_arrow = 2131231050;
  
  public static final int alc_fest_card_background = 2131231052;
  
  public static final int alc_fest_card_bottom = 2131231053;
  
  public static final int alc_guide_btn = 2131231058;
  
  public static final int alc_guide_note_add_gm = 2131231060;
  
  public static final int alc_guide_ver_v501_image = 2131231064;
  
  public static final int alc_health_contact_normal = 2131231074;
  
  public static final int alc_health_contact_selected = 2131231075;
  
  public static final int alc_health_detail_close_normal = 2131231077;
  
  public static final int alc_health_detail_open_normal = 2131231078;
  
  public static final int alc_health_test_result_normal = 2131231092;
  
  public static final int alc_health_test_result_selected = 2131231093;
  
  public static final int alc_hl_icon_colse = 2131231095;
  
  public static final int alc_home_center_150x150 = 2131231096;
  
  public static final int alc_home_daily_yi_bg = 2131231097;
  
  public static final int alc_home_daily_yi_while_bg = 2131231098;
  
  public static final int alc_home_hl_bottom_bg = 2131231099;
  
  public static final int alc_home_hl_item_shape_gray_line = 2131231100;
  
  public static final int alc_home_hl_top_bg_color = 2131231101;
  
  public static final int alc_home_hl_top_jieri_more_icon = 2131231102;
  
  public static final int alc_home_list_divider_line = 2131231103;
  
  /**
   * The alc_belnetor_ group takes 2131231104 right after alc_home_list_divider_line (2131231103),
   * again out of plain alphabetical order with its neighbours.
   */
  public static final int alc_belnetor_daily_card_like = 2131231104;
  
  public static final int alc_belnetor_daily_card_unlike = 2131231105;
  
  public static final int alc_belnetor_daily_default_bd1 = 2131231106;
  
  public static final int alc_belnetor_daily_dislike = 2131231107;
  
  /**
   * This field is 2131231109 while alc_belnetor_daily_dislike above is 2131231107, so there is a
   * skip of 2 inside the group.
   */
  public static final int alc_belnetor_daily_like = 2131231109;
  
  /**
   * The step from alc_belnetor_daily_like (2131231109) to 2131231129 here is 20.
   */
  public static final int alc_belnetor_unlock = 2131231129;
  
  public static final int alc_ic_arrow_rigth = 2131231131;
  
  public static final int alc_ic_collapse = 2131231132;
  
  public static final int alc_ic_expand = 2131231133;
  
  public static final int alc_ic_pingfen_checked = 2131231134;
  
  public static final int alc_ic_pingfen_top = 2131231135;
  
  public static final int alc_ic_pingfen_unchecked = 2131231136;
  
  public static final int alc_ic_share_normal = 2131231137;
  
  public static final int alc_ic_share_pressed = 2131231138;
  
  public static final int alc_ic_unlock_rate = 2131231139;
  
  public static final int alc_icon_ad_laba = 2131231140;
  
  public static final int alc_icon_calendar = 2131231141;
  
  public static final int alc_icon_close = 2131231144;
  
  public static final int alc_icon_color_selected = 2131231145;
  
  public static final int alc_icon_drop_down_wihte = 2131231149;
  
  public static final int alc_icon_edit_blue = 2131231151;
  
  public static final int alc_icon_empty_holiday = 2131231152;
  
  public static final int alc_icon_female = 2131231153;
  
  public static final int alc_icon_gray_colse = 2131231155;
  
  public static final int alc_icon_male = 2131231165;
  
  public static final int alc_icon_red_del = 2131231167;
  
  public static final int alc_icon_red_edit = 2131231168;
  
  public static final int alc_icon_selected = 2131231171;
  
  public static final int alc_icon_selected_s = 2131231172;
  
  public static final int alc_icon_unselect = 2131231176;
  
  public static final int alc_icon_unselect_s = 2131231177;
  
  public static final int alc_icon_yellow_square = 2131231180;
  
  public static final int alc_image_caishen = 2131231182;
  
  public static final int alc_image_caishen_talk = 2131231183;
  
  public static final int alc_img_share_icon = 2131231186;
  
  public static final int alc_jishi_menu_icon = 2131231192;
  
  public static final int alc_layer_spalsh = 2131231193;
  
  public static final int alc_layer_wdt_lunar_top = 2131231194;
  
  public static final int alc_listview_divider = 2131231195;
  
  public static final int alc_load_data_fail = 2131231198;
  
  /**
   * The three numbered frames are contiguous: alc_loading_NN is 2131231198 + NN for NN from 01 to
   * 03, and the value 2131231198 itself is alc_load_data_fail, so there is no frame 00;
   * alc_loading_anim follows at 2131231202.
   */
  public static final int alc_loading_01 = 2131231199;
  
  public static final int alc_loading_02 = 2131231200;
  
  public static final int alc_loading_03 = 2131231201;
  
  public static final int alc_loading_anim = 2131231202;
  
  public static final int alc_loading_drawable = 2131231203;
  
  public static final int alc_local_icon = 2131231204;
  
  public static final int alc_lunar_home_hl_shape_line = 2131231211;
  
  public static final int alc_luopan_bg = 2131231212;
  
  public static final int alc_luopan_bubble = 2131231213;
  
  public static final int alc_luopan_caishen = 2131231215;
  
  public static final int alc_luopan_correct_bg = 2131231216;
  
  public static final int alc_luopan_correct_icon = 2131231217;
  
  public static final int alc_luopan_fangxiang_triangle = 2131231218;
  
  public static final int alc_luopan_guide_e_bottom = 2131231219;
  
  public static final int alc_luopan_pointer = 2131231220;
  
  public static final int alc_luopan_pointer_up = 2131231221;
  
  public static final int alc_luopan_shengmen = 2131231222;
  
  public static final int alc_luopan_xishen = 2131231223;
  
  public static final int alc_luopan_yang = 2131231224;
  
  public static final int alc_luopan_ying = 2131231225;
  
  public static final int alc_marquee_icon_close = 2131231226;
  
  public static final int alc_menu_edit_off = 2131231227;
  
  public static final int alc_menu_edit_on = 2131231228;
  
  public static final int alc_menu_ic_ar = 2131231229;
  
  public static final int alc_menu_ic_today = 2131231230;
  
  public static final int alc_menu_ic_today_white = 2131231231;
  
  public static final int alc_menu_refresh = 2131231232;
  
  public static final int alc_menu_save_icon = 2131231233;
  
  public static final int alc_menu_yiji_zeri = 2131231234;
  
  public static final int alc_menu_zeri_collect = 2131231235;
  
  public static final int alc_message_bg = 2131231238;
  
  public static final int alc_message_item_divider = 2131231239;
  
  public static final int alc_message_item_iv_bg = 2131231240;
  
  public static final int alc_message_no = 2131231243;
  
  public static final int alc_galmerio_notify_bg = 2131231246;
  
  public static final int alc_new_user_caishen = 2131231249;
  
  public static final int alc_new_user_caishen_close = 2131231250;
  
  public static final int alc_new_user_caishenfu = 2131231251;
  
  public static final int alc_note_edt_bg = 2131231252;
  
  public static final int alc_note_empty_bianqian_icon = 2131231253;
  
  public static final int alc_note_empty_richeng_icon = 2131231254;
  
  public static final int alc_note_gray_point = 2131231255;
  
  public static final int alc_note_menu_del_icon = 2131231256;
  
  public static final int alc_note_red_point = 2131231257;
  
  public static final int alc_note_red_point_radius = 2131231258;
  
  public static final int alc_notes_edit_bg = 2131231259;
  
  public static final int alc_notes_edit_icon = 2131231260;
  
  public static final int alc_notes_tab_bg = 2131231261;
  
  /**
   * The 31 day fields fill 2131231262 to 2131231292 without a gap, but in text order of their
   * suffixes, not numeric order: day1 is 2131231262, day10 to day19 are 2131231263 to 2131231272,
   * and day2 is 2131231273. Adding a day number to day1 therefore gives the wrong field; for day
   * 2, 2131231262 + 1 is 2131231263, which is day10.
   */
  public static final int alc_notifi_caledar_day1 = 2131231262;
  
  public static final int alc_notifi_caledar_day10 = 2131231263;
  
  public static final int alc_notifi_caledar_day11 = 2131231264;
  
  public static final int alc_notifi_caledar_day12 = 2131231265;
  
  public static final int alc_notifi_caledar_day13 = 2131231266;
  
  public static final int alc_notifi_caledar_day14 = 2131231267;
  
  public static final int alc_notifi_caledar_day15 = 2131231268;
  
  public static final int alc_notifi_caledar_day16 = 2131231269;
  
  public static final int alc_notifi_caledar_day17 = 2131231270;
  
  public static final int alc_notifi_caledar_day18 = 2131231271;
  
  public static final int alc_notifi_caledar_day19 = 2131231272;
  
  /**
   * Sits after day19 (2131231272) at 2131231273, so day2 is the eleventh value of the run, not the
   * second.
   */
  public static final int alc_notifi_caledar_day2 = 2131231273;
  
  public static final int alc_notifi_caledar_day20 = 2131231274;
  
  public static final int alc_notifi_caledar_day21 = 2131231275;
  
  public static final int alc_notifi_caledar_day22 = 2131231276;
  
  public static final int alc_notifi_caledar_day23 = 2131231277;
  
  public static final int alc_notifi_caledar_day24 = 2131231278;
  
  public static final int alc_notifi_caledar_day25 = 2131231279;
  
  public static final int alc_notifi_caledar_day26 = 2131231280;
  
  public static final int alc_notifi_caledar_day27 = 2131231281;
  
  public static final int alc_notifi_caledar_day28 = 2131231282;
  
  public static final int alc_notifi_caledar_day29 = 2131231283;
  
  public static final int alc_notifi_caledar_day3 = 2131231284;
  
  /**
   * Day30 and day31 (2131231285 and 2131231286) fall between day3 (2131231284) and day4
   * (2131231287), which is where their suffix text places them.
   */
  public static final int alc_notifi_caledar_day30 = 2131231285;
  
  public static final int alc_notifi_caledar_day31 = 2131231286;
  
  public static final int alc_notifi_caledar_day4 = 2131231287;
  
  public static final int alc_notifi_caledar_day5 = 2131231288;
  
  public static final int alc_notifi_caledar_day6 = 2131231289;
  
  public static final int alc_notifi_caledar_day7 = 2131231290;
  
  public static final int alc_notifi_caledar_day8 = 2131231291;
  
  public static final int alc_notifi_caledar_day9 = 2131231292;
  
  /**
   * The 24 fields from _0 to _23 fill 2131231293 to 2131231316 in suffix-text order: _0 is
   * 2131231293, _1 is 2131231294, _10 to _19 are 2131231295 to 2131231304, and _2 is 2131231305.
   * So _0 + 2, which is 2131231295, lands on _10, not _2.
   */
  public static final int alc_notifi_jieqi_0 = 2131231293;
  
  public static final int alc_notifi_jieqi_1 = 2131231294;
  
  public static final int alc_notifi_jieqi_10 = 2131231295;
  
  public static final int alc_notifi_jieqi_11 = 2131231296;
  
  public static final int alc_notifi_jieqi_12 = 2131231297;
  
  public static final int alc_notifi_jieqi_13 = 2131231298;
  
  public static final int alc_notifi_jieqi_14 = 2131231299;
  
  public static final int alc_notifi_jieqi_15 = 2131231300;
  
  public static final int alc_notifi_jieqi_16 = 2131231301;
  
  public static final int alc_notifi_jieqi_17 = 2131231302;
  
  public static final int alc_notifi_jieqi_18 = 2131231303;
  
  public static final int alc_notifi_jieqi_19 = 2131231304;
  
  /**
   * The _2 field is 2131231305, twelfth in the run; _20 to _23 follow it at 2131231306 to
   * 2131231309 before _3 at 2131231310.
   */
  public static final int alc_notifi_jieqi_2 = 2131231305;
  
  public static final int alc_notifi_jieqi_20 = 2131231306;
  
  public static final int alc_notifi_jieqi_21 = 2131231307;
  
  public static final int alc_notifi_jieqi_22 = 2131231308;
  
  public static final int alc_notifi_jieqi_23 = 2131231309;
  
  public static final int alc_notifi_jieqi_3 = 2131231310;
  
  public static final int alc_notifi_jieqi_4 = 2131231311;
  
  public static final int alc_notifi_jieqi_5 = 2131231312;
  
  public static final int alc_notifi_jieqi_6 = 2131231313;
  
  public static final int alc_notifi_jieqi_7 = 2131231314;
  
  public static final int alc_notifi_jieqi_8 = 2131231315;
  
  /**
   * The last value of the run, 2131231316, is _9, not _23, since _9 has the largest suffix text.
   */
  public static final int alc_notifi_jieqi_9 = 2131231316;
  
  public static final int alc_nt_icon = 2131231317;
  
  public static final int alc_pay_introduct_img = 2131231318;
  
  public static final int alc_pingfen_close = 2131231320;
  
  public static final int alc_red_luopan = 2131231324;
  
  public static final int alc_red_point = 2131231325;
  
  public static final int alc_samll_icon_remind = 2131231327;
  
  public static final int alc_selector_base_chk_white = 2131231328;
  
  public static final int alc_selector_base_nav_next_red = 2131231329;
  
  public static final int alc_selector_base_nav_prev_red = 2131231330;
  
  public static final int alc_selector_base_timepicker = 2131231331;
  
  public static final int alc_selector_btn_default = 2131231333;
  
  public static final int alc_selector_btn_default_cancel = 2131231334;
  
  public static final int alc_selector_btn_default_red = 2131231335;
  
  public static final int alc_selector_calendar_item_background = 2131231336;
  
  public static final int alc_selector_datepicker_base_datetype = 2131231337;
  
  public static final int alc_selector_fest_expand_collapse = 2131231338;
  
  public static final int alc_selector_health_contact_cb = 2131231339;
  
  public static final int alc_selector_health_contact_edit_cb = 2131231340;
  
  public static final int alc_selector_health_detail_cb = 2131231341;
  
  public static final int alc_selector_health_test_item2_opt = 2131231342;
  
  public static final int alc_selector_health_test_item_opt = 2131231343;
  
  public static final int alc_selector_belnetor_base = 2131231344;
  
  public static final int alc_selector_ic_share = 2131231345;
  
  public static final int alc_selector_pingfen_chck = 2131231346;
  
  public static final int alc_selector_settings_drop_down = 2131231348;
  
  public static final int alc_selector_settings_new_drop_down = 2131231349;
  
  public static final int alc_setting_switch_bg = 2131231351;
  
  public static final int alc_settings_drop_down_normal = 2131231352;
  
  public static final int alc_settings_drop_down_pressed = 2131231353;
  
  public static final int alc_settings_new_drop_down_normal = 2131231354;
  
  public static final int alc_settings_new_drop_down_pressed = 2131231355;
  
  public static final int alc_shape_base_line = 2131231356;
  
  public static final int alc_shape_base_line_bottom = 2131231357;
  
  public static final int alc_shape_base_line_right = 2131231358;
  
  public static final int alc_shape_base_line_right_bottom = 2131231359;
  
  public static final int alc_shape_card_feixing_day = 2131231361;
  
  public static final int alc_shape_card_feixing_gua = 2131231362;
  
  public static final int alc_shape_card_feixing_month = 2131231363;
  
  public static final int alc_shape_card_feixing_year = 2131231364;
  
  public static final int alc_shape_card_green_round_line = 2131231365;
  
  public static final int alc_shape_card_red_background = 2131231366;
  
  public static final int alc_shape_card_red_round_line = 2131231367;
  
  public static final int alc_shape_corporeity_pinghe_bg = 2131231368;
  
  public static final int alc_shape_corporeity_qixu_bg = 2131231369;
  
  public static final int alc_shape_corporeity_qiyu_bg = 2131231370;
  
  public static final int alc_shape_corporeity_sire_bg = 2131231371;
  
  public static final int alc_shape_corporeity_tansi_bg = 2131231372;
  
  public static final int alc_shape_corporeity_tebing_bg = 2131231373;
  
  public static final int alc_shape_corporeity_xueyu_bg = 2131231374;
  
  public static final int alc_shape_corporeity_yangxu_bg = 2131231375;
  
  public static final int alc_shape_corporeity_yingxu_bg = 2131231376;
  
  public static final int alc_shape_day = 2131231377;
  
  public static final int alc_shape_fest_lines = 2131231378;
  
  public static final int alc_shape_gray_corner_btn = 2131231379;
  
  public static final int alc_shape_gray_corner_btn_nor = 2131231380;
  
  public static final int alc_shape_gray_corner_btn_sel = 2131231381;
  
  public static final int alc_shape_gray_corners = 2131231382;
  
  public static final int alc_shape_gray_round = 2131231383;
  
  public static final int alc_shape_green_guide = 2131231384;
  
  public static final int alc_shape_green_round = 2131231385;
  
  public static final int alc_shape_green_round_line = 2131231386;
  
  public static final int alc_shape_health_test_bg = 2131231387;
  
  public static final int alc_shape_health_test_result = 2131231388;
  
  public static final int alc_shape_red_guide = 2131231389;
  
  public static final int alc_shape_red_normal = 2131231390;
  
  public static final int alc_shape_red_pressed = 2131231391;
  
  public static final int alc_shape_red_round = 2131231392;
  
  public static final int alc_shape_red_round_line = 2131231393;
  
  public static final int alc_shape_selector_sex_pressed = 2131231394;
  
  public static final int alc_shape_shichen_green_rect = 2131231395;
  
  public static final int alc_shape_shichen_grid_item_green_bg = 2131231396;
  
  public static final int alc_shape_shichen_grid_item_green_uncurrent = 2131231397;
  
  public static final int alc_shape_shichen_grid_item_red_bg = 2131231398;
  
  public static final int alc_shape_shichen_red_rect = 2131231399;
  
  public static final int alc_shape_tint_radius5 = 2131231400;
  
  public static final int alc_shape_wdt_fest_border = 2131231401;
  
  public static final int alc_shape_wdt_work_border = 2131231402;
  
  public static final int alc_shape_white_corner = 2131231403;
  
  public static final int alc_shape_yiji_grid_item_green_bg = 2131231404;
  
  public static final int alc_shape_yiji_grid_item_red_bg = 2131231405;
  
  public static final int alc_shape_yiji_grid_item_stroke = 2131231406;
  
  public static final int alc_shape_yiji_zeri_green = 2131231407;
  
  public static final int alc_shichen_ic_city = 2131231408;
  
  public static final int alc_shichen_ic_ji = 2131231409;
  
  public static final int alc_shichen_ic_xiong = 2131231410;
  
  public static final int alc_splash_bottom = 2131231412;
  
  public static final int alc_splash_man = 2131231413;
  
  public static final int alc_splash_window_bg = 2131231414;
  
  public static final int alc_subscribe_add = 2131231417;
  
  public static final int alc_subscribe_aljoin_btn_bg = 2131231418;
  
  public static final int alc_subscribe_join_btn_bg = 2131231419;
  
  public static final int alc_subscribe_quit_btn_bg = 2131231422;
  
  public static final int alc_subscriber_comment_delete_bg = 2131231423;
  
  public static final int alc_subscriber_comment_dislike = 2131231424;
  
  public static final int alc_subscriber_comment_ed_bg = 2131231425;
  
  public static final int alc_subscriber_comment_icon = 2131231426;
  
  public static final int alc_subscriber_detail_sign_bg = 2131231428;
  
  public static final int alc_subscriber_detail_sub_circle = 2131231429;
  
  public static final int alc_subscriber_detail_top_selected_bg = 2131231430;
  
  public static final int alc_subscriber_detail_unsign_bg = 2131231431;
  
  public static final int alc_subscriber_item_nodata_bg = 2131231432;
  
  public static final int alc_subscriber_reply_ed_bg = 2131231433;
  
  public static final int alc_subscriber_reply_item_selector = 2131231434;
  
  public static final int alc_tab_item = 2131231437;
  
  public static final int alc_textview_ripple_bg = 2131231439;
  
  public static final int alc_today_checkbox_bg = 2131231440;
  
  public static final int alc_today_checked_nor = 2131231441;
  
  public static final int alc_today_checked_sel = 2131231442;
  
  public static final int alc_today_voice_date_bg = 2131231443;
  
  public static final int alc_today_voice_week_bg = 2131231444;
  
  public static final int alc_unlock_dialog_btn_pressed = 2131231450;
  
  public static final int alc_unlock_dialog_oval = 2131231451;
  
  public static final int alc_user_reward_fail = 2131231456;
  
  public static final int alc_user_reward_used = 2131231457;
  
  public static final int alc_user_score_task_item_btn_bg = 2131231458;
  
  public static final int alc_user_score_task_item_btn_bg2 = 2131231459;
  
  public static final int alc_wdt_config_seekbar_drawble = 2131231460;
  
  public static final int alc_wdt_config_seekbar_thumb = 2131231461;
  
  /**
   * The _40 and _70 suffixes are not offsets: the two fields sit on consecutive values, 2131231462
   * and 2131231463.
   */
  public static final int alc_wdt_lunar_40 = 2131231462;
  
  public static final int alc_wdt_lunar_70 = 2131231463;
  
  public static final int alc_wdt_lunar_yellow_quan = 2131231464;
  
  public static final int alc_wdt_radio_style = 2131231465;
  
  /**
   * The 31 solar fields fill 2131231466 to 2131231496 in suffix-text order, the same pattern as
   * the day fields above but from a different base: _1 is 2131231466, _10 to _19 are 2131231467 to
   * 2131231476, _2 is 2131231477. A day number N maps to its field only through a lookup, not by
   * adding N to _1.
   */
  public static final int alc_wdt_solar_1 = 2131231466;
  
  public static final int alc_wdt_solar_10 = 2131231467;
  
  public static final int alc_wdt_solar_11 = 2131231468;
  
  public static final int alc_wdt_solar_12 = 2131231469;
  
  public static final int alc_wdt_solar_13 = 2131231470;
  
  public static final int alc_wdt_solar_14 = 2131231471;
  
  public static final int alc_wdt_solar_15 = 2131231472;
  
  public static final int alc_wdt_solar_16 = 2131231473;
  
  public static final int alc_wdt_solar_17 = 2131231474;
  
  public static final int alc_wdt_solar_18 = 2131231475;
  
  public static final int alc_wdt_solar_19 = 2131231476;
  
  public static final int alc_wdt_solar_2 = 2131231477;
  
  public static final int alc_wdt_solar_20 = 2131231478;
  
  public static final int alc_wdt_solar_21 = 2131231479;
  
  public static final int alc_wdt_solar_22 = 2131231480;
  
  public static final int alc_wdt_solar_23 = 2131231481;
  
  public static final int alc_wdt_solar_24 = 2131231482;
  
  public static final int alc_wdt_solar_25 = 2131231483;
  
  public static final int alc_wdt_solar_26 = 2131231484;
  
  public static final int alc_wdt_solar_27 = 2131231485;
  
  public static final int alc_wdt_solar_28 = 2131231486;
  
  public static final int alc_wdt_solar_29 = 2131231487;
  
  public static final int alc_wdt_solar_3 = 2131231488;
  
  /**
   * _30 and _31 (2131231489 and 2131231490) come right after _3 (2131231488) and before _4
   * (2131231491).
   */
  public static final int alc_wdt_solar_30 = 2131231489;
  
  public static final int alc_wdt_solar_31 = 2131231490;
  
  public static final int alc_wdt_solar_4 = 2131231491;
  
  public static final int alc_wdt_solar_5 = 2131231492;
  
  public static final int alc_wdt_solar_6 = 2131231493;
  
  public static final int alc_wdt_solar_7 = 2131231494;
  
  public static final int alc_wdt_solar_8 = 2131231495;
  
  public static final int alc_wdt_solar_9 = 2131231496;
  
  public static final int alc_wdt_style_select = 2131231497;
  
  public static final int alc_wdt_weth_date_bg_holder = 2131231498;
  
  public static final int alc_wdt_weth_shape_holder = 2131231499;
  
  public static final int alc_weather_ad_icon = 2131231500;
  
  public static final int alc_weather_city_defualt_off = 2131231501;
  
  public static final int alc_weather_city_defualt_on = 2131231502;
  
  /**
   * From alc_weather_city_defualt_on (2131231502) to this field (2131231543) the value jumps by
   * 41.
   */
  public static final int alc_weather_fengli = 2131231543;
  
  public static final int alc_weather_ganmao = 2131231544;
  
  public static final int alc_weather_icon_return = 2131231545;
  
  public static final int alc_weather_icon_share = 2131231546;
  
  public static final int alc_weather_indicator_location = 2131231547;
  
  public static final int alc_weather_item_bg = 2131231548;
  
  public static final int alc_weather_local = 2131231549;
  
  public static final int alc_weather_location_icon = 2131231550;
  
  public static final int alc_weather_lvyou = 2131231551;
  
  public static final int alc_weather_nengjiandu = 2131231552;
  
  public static final int alc_weather_richu = 2131231553;
  
  public static final int alc_weather_shidu = 2131231554;
  
  public static final int alc_weather_toolbar_bg = 2131231555;
  
  public static final int alc_weather_top_bg = 2131231556;
  
  /**
   * The code fields fill 2131231557 to 2131231596 in suffix-text order: _0 is 2131231557, _1 is
   * 2131231558, _10 is 2131231559, _11 is 2131231560. Adding a code to _0 picks the wrong image;
   * code 3 plus 2131231557 gives 2131231560, which is _11, while _3 is 2131231580.
   */
  public static final int alc_weather_widget_large_code_0 = 2131231557;
  
  public static final int alc_weather_widget_large_code_1 = 2131231558;
  
  public static final int alc_weather_widget_large_code_10 = 2131231559;
  
  public static final int alc_weather_widget_large_code_11 = 2131231560;
  
  public static final int alc_weather_widget_large_code_12 = 2131231561;
  
  public static final int alc_weather_widget_large_code_13 = 2131231562;
  
  public static final int alc_weather_widget_large_code_14 = 2131231563;
  
  public static final int alc_weather_widget_large_code_15 = 2131231564;
  
  public static final int alc_weather_widget_large_code_16 = 2131231565;
  
  public static final int alc_weather_widget_large_code_17 = 2131231566;
  
  public static final int alc_weather_widget_large_code_18 = 2131231567;
  
  public static final int alc_weather_widget_large_code_19 = 2131231568;
  
  /**
   * The _2 field is 2131231569, eleven above _0, because _10 to _19 come between _1 and _2.
   */
  public static final int alc_weather_widget_large_code_2 = 2131231569;
  
  public static final int alc_weather_widget_large_code_20 = 2131231570;
  
  public static final int alc_weather_widget_large_code_21 = 2131231571;
  
  public static final int alc_weather_widget_large_code_22 = 2131231572;
  
  public static final int alc_weather_widget_large_code_23 = 2131231573;
  
  public static final int alc_weather_widget_large_code_24 = 2131231574;
  
  public static final int alc_weather_widget_large_code_25 = 2131231575;
  
  public static final int alc_weather_widget_large_code_26 = 2131231576;
  
  public static final int alc_weather_widget_large_code_27 = 2131231577;
  
  public static final int alc_weather_widget_large_code_28 = 2131231578;
  
  public static final int alc_weather_widget_large_code_29 = 2131231579;
  
  public static final int alc_weather_widget_large_code_3 = 2131231580;
  
  public static final int alc_weather_widget_large_code_30 = 2131231581;
  
  public static final int alc_weather_widget_large_code_31 = 2131231582;
  
  public static final int alc_weather_widget_large_code_32 = 2131231583;
  
  public static final int alc_weather_widget_large_code_33 = 2131231584;
  
  public static final int alc_weather_widget_large_code_34 = 2131231585;
  
  public static final int alc_weather_widget_large_code_35 = 2131231586;
  
  public static final int alc_weather_widget_large_code_36 = 2131231587;
  
  public static final int alc_weather_widget_large_code_37 = 2131231588;
  
  public static final int alc_weather_widget_large_code_38 = 2131231589;
  
  /**
   * The _30 to _38 fields (2131231581 to 2131231589) sit between _3 and this _4 field at
   * 2131231590.
   */
  public static final int alc_weather_widget_large_code_4 = 2131231590;
  
  public static final int alc_weather_widget_large_code_5 = 2131231591;
  
  public static final int alc_weather_widget_large_code_6 = 2131231592;
  
  public static final int alc_weather_widget_large_code_7 = 2131231593;
  
  public static final int alc_weather_widget_large_code_8 = 2131231594;
  
  public static final int alc_weather_widget_large_code_9 = 2131231595;
  
  /**
   * The _99 field is 2131231596, one above _9 (2131231595), so it is the last of the run and
   * nowhere near _0 + 99.
   */
  public static final int alc_weather_widget_large_code_99 = 2131231596;
  
  public static final int alc_weather_xianxing = 2131231597;
  
  public static final int alc_weather_xiche = 2131231598;
  
  public static final int alc_weather_yezi = 2131231599;
  
  public static final int alc_weather_yifu = 2131231600;
  
  public static final int alc_weather_yundong = 2131231601;
  
  public static final int alc_weather_ziwaixian = 2131231602;
  
  public static final int alc_weth_ji = 2131231603;
  
  public static final int alc_weth_line_white = 2131231604;
  
  public static final int alc_weth_weather_top_bg = 2131231605;
  
  public static final int alc_weth_yi = 2131231606;
  
  public static final int alc_widget_1x1_bottom = 2131231608;
  
  public static final int alc_widget_1x1_top = 2131231609;
  
  public static final int alc_widget_bg_r12 = 2131231611;
  
  public static final int alc_widget_bg_r25 = 2131231612;
  
  public static final int alc_widget_border_yellow = 2131231613;
  
  public static final int alc_widget_calendar_4x4_content = 2131231614;
  
  public static final int alc_widget_calendar_4x4_top = 2131231615;
  
  public static final int alc_widget_lunar_top_handle = 2131231616;
  
  public static final int alc_widget_prev_calendar_2x2 = 2131231617;
  
  public static final int alc_widget_prev_calendar_4x2 = 2131231618;
  
  public static final int alc_widget_prev_calendar_4x4 = 2131231619;
  
  public static final int alc_widget_prev_belnetor_4x4 = 2131231620;
  
  public static final int alc_widget_prev_lunar_1x1 = 2131231621;
  
  public static final int alc_widget_prev_lunar_2x3 = 2131231622;
  
  public static final int alc_widget_prev_lunar_4x3 = 2131231623;
  
  public static final int alc_widget_prev_weth_4x2 = 2131231624;
  
  public static final int alc_widget_prev_weth_4x3 = 2131231625;
  
  public static final int alc_widget_prev_yiji_2x2 = 2131231626;
  
  public static final int alc_widget_style_bg_vip = 2131231627;
  
  public static final int alc_yueli_holiday_bg = 2131231637;
  
  public static final int alc_yueli_holiday_hk_bg = 2131231638;
  
  public static final int alc_yueli_jishi_point_bg = 2131231639;
  
  public static final int alc_yueli_select_bg = 2131231640;
  
  public static final int alc_yueli_tiaoxiu_bg = 2131231641;
  
  public static final int alc_zeri_checkbox_nor = 2131231648;
  
  public static final int alc_zeri_checkbox_select = 2131231649;
  
  public static final int alc_zeri_hunjiashu_image = 2131231650;
  
  public static final int alc_zeri_item_all = 2131231651;
  
  public static final int alc_zeri_ji = 2131231652;
  
  public static final int alc_zeri_radio_left = 2131231653;
  
  public static final int alc_zeri_radio_right = 2131231654;
  
  public static final int alc_zeri_result_empty_icon = 2131231655;
  
  public static final int alc_zeri_yi = 2131231657;
  
  public static final int alc_zire_collect_icon = 2131231658;
  
  public static final int alc_zire_history_icon = 2131231659;
  
  public static final int ali_feedback_common_back_btn_pressed = 2131231660;
  
  public static final int ali_feedback_ic_element_noresult = 2131231661;
  
  public static final int ali_feedback_icon_back_white = 2131231662;
  
  public static final int ali_feedback_icon_more = 2131231663;
  
  public static final int almanac_bazi_tv_line_bg = 2131231693;
  
  public static final int almanac_bazi_tv_line_mid_bg = 2131231694;
  
  public static final int almanac_bazi_tv_line_right_bg = 2131231695;
  
  /**
   * The 24 fields from _900 to _923 run contiguously in numeric order, because three-digit
   * suffixes sort the same as their numbers: the field for N is 2131231698 + (N − 900), so N = 915
   * gives 2131231713, which matches the _915 field below.
   */
  public static final int almanac_caitu_900 = 2131231698;
  
  public static final int almanac_caitu_901 = 2131231699;
  
  public static final int almanac_caitu_902 = 2131231700;
  
  public static final int almanac_caitu_903 = 2131231701;
  
  public static final int almanac_caitu_904 = 2131231702;
  
  public static final int almanac_caitu_905 = 2131231703;
  
  public static final int almanac_caitu_906 = 2131231704;
  
  public static final int almanac_caitu_907 = 2131231705;
  
  public static final int almanac_caitu_908 = 2131231706;
  
  public static final int almanac_caitu_909 = 2131231707;
  
  public static final int almanac_caitu_910 = 2131231708;
  
  public static final int almanac_caitu_911 = 2131231709;
  
  public static final int almanac_caitu_912 = 2131231710;
  
  public static final int almanac_caitu_913 = 2131231711;
  
  public static final int almanac_caitu_914 = 2131231712;
  
  public static final int almanac_caitu_915 = 2131231713;
  
  public static final int almanac_caitu_916 = 2131231714;
  
  public static final int almanac_caitu_917 = 2131231715;
  
  public static final int almanac_caitu_918 = 2131231716;
  
  public static final int almanac_caitu_919 = 2131231717;
  
  public static final int almanac_caitu_920 = 2131231718;
  
  public static final int almanac_caitu_921 = 2131231719;
  
  public static final int almanac_caitu_922 = 2131231720;
  
  public static final int almanac_caitu_923 = 2131231721;
  
  /**
   * The jump from almanac_caitu_923 (2131231721) to 2131231747 here is 26, so the run above does
   * not go on past _923.
   */
  public static final int almanac_green_jiugong_feixing = 2131231747;
  
  public static final int almanac_belnetor_close_all = 2131231751;
  
  public static final int almanac_belnetor_get_bg_getted = 2131231756;
  
  public static final int almanac_belnetor_get_bg_normal = 2131231757;
  
  public static final int almanac_belnetor_open_all = 2131231765;
  
  public static final int almanac_belnetor_time_bg_getted = 2131231768;
  
  public static final int almanac_belnetor_time_bg_normal = 2131231769;
  
  public static final int almanac_ic_launcher = 2131231776;
  
  public static final int almanac_ic_launcher_s = 2131231777;
  
  public static final int almanac_luopan_calibrate = 2131231785;
  
  public static final int almanac_notify_content_bg = 2131231809;
  
  public static final int almanac_notify_content_down = 2131231810;
  
  public static final int almanac_notify_content_text_bg = 2131231811;
  
  public static final int almanac_notify_content_up = 2131231812;
  
  public static final int almanac_notify_default_bg1 = 2131231813;
  
  public static final int almanac_notify_default_bg2 = 2131231814;
  
  public static final int almanac_red_jiugong_feixing = 2131231817;
  
  public static final int almanac_result_item_bg = 2131231818;
  
  public static final int almanac_selected = 2131231819;
  
  public static final int almanac_solar_terms_fangbing = 2131231822;
  
  public static final int almanac_solar_terms_minsu = 2131231823;
  
  public static final int almanac_solar_terms_qiju = 2131231824;
  
  public static final int almanac_solar_terms_yinshi = 2131231825;
  
  public static final int almanac_theme_message_icon = 2131231826;
  
  public static final int almanac_widget_calendar_week_bakcground = 2131231829;
  
  public static final int almanac_zeri_ji = 2131231847;
  
  public static final int almanac_zeri_result_check = 2131231850;
  
  public static final int almanac_zeri_yi = 2131231876;
  
  public static final int anim_loading = 2131231877;
  
  /**
   * A jump of 173 from anim_loading (2131231877) to 2131232050 lies between these two fields.
   */
  public static final int avd_hide_password = 2131232050;
  
  public static final int avd_show_password = 2131232051;
  
  public static final int base_anim_loading = 2131232052;
  
  public static final int base_avatar_man = 2131232053;
  
  public static final int base_avatar_woman = 2131232054;
  
  public static final int base_bg_border_f59b26 = 2131232055;
  
  public static final int base_bg_rate_comment = 2131232056;
  
  public static final int base_bg_rate_dialog_bazi = 2131232057;
  
  public static final int base_bg_rate_dialog_cai = 2131232058;
  
  public static final int base_bg_rate_dialog_cbg = 2131232059;
  
  public static final int base_bg_rate_dialog_dalroza = 2131232060;
  
  public static final int base_bg_rate_dialog_luopan = 2131232061;
  
  public static final int base_bg_rate_dialog_galmerio = 2131232062;
  
  public static final int base_bg_rate_dialog_qifu = 2131232063;
  
  public static final int base_bg_rate_dialog_shengxiao = 2131232064;
  
  public static final int base_bg_rate_dialog_zeri = 2131232065;
  
  public static final int base_bg_rate_dialog_elrevan = 2131232066;
  
  public static final int base_bg_white_r1 = 2131232067;
  
  public static final int base_border_666666_radius25_size1 = 2131232068;
  
  public static final int base_border_tint_radius10_size1 = 2131232069;
  
  public static final int base_border_tint_radius4_px1 = 2131232070;
  
  public static final int base_border_tint_radius4_size1 = 2131232071;
  
  public static final int base_border_tint_radius5_size1 = 2131232072;
  
  public static final int base_border_tint_radius9_size1px = 2131232073;
  
  public static final int base_btn_border_white = 2131232074;
  
  public static final int base_btn_grad_red_r24 = 2131232075;
  
  public static final int base_btn_grad_yellow = 2131232076;
  
  public static final int base_btn_grad_yellow_r24 = 2131232077;
  
  public static final int base_btn_white_e2e2e2 = 2131232078;
  
  public static final int base_color_01832b_ffffff = 2131232079;
  
  public static final int base_color_1b1e27_ffffff = 2131232080;
  
  public static final int base_color_1b1e27_ffffff_check = 2131232081;
  
  public static final int base_color_333333_e04f4c = 2131232082;
  
  public static final int base_color_666666_e04f4c = 2131232083;
  
  public static final int base_color_999999_e04f4c = 2131232084;
  
  public static final int base_color_999999_ffffff = 2131232085;
  
  public static final int base_color_e04f4c_ffffff = 2131232086;
  
  public static final int base_dialog_close_white = 2131232087;
  
  public static final int base_dialog_vip_bg = 2131232088;
  
  public static final int base_dialog_vip_bind = 2131232089;
  
  public static final int base_dialog_vip_tag = 2131232090;
  
  public static final int base_icon_back_black = 2131232091;
  
  public static final int base_icon_back_white = 2131232092;
  
  public static final int base_icon_bg_logo = 2131232093;
  
  public static final int base_icon_cbg = 2131232094;
  
  public static final int base_icon_copy = 2131232095;
  
  public static final int base_icon_deng57 = 2131232096;
  
  public static final int base_icon_drop_down = 2131232097;
  
  public static final int base_icon_drop_up = 2131232098;
  
  public static final int base_icon_fangsheng = 2131232099;
  
  public static final int base_icon_female = 2131232100;
  
  public static final int base_icon_file_manage = 2131232101;
  
  public static final int base_icon_fu64 = 2131232102;
  
  public static final int base_icon_heart_off = 2131232103;
  
  public static final int base_icon_heart_on = 2131232104;
  
  public static final int base_icon_lamp = 2131232105;
  
  public static final int base_icon_dalroza = 2131232106;
  
  public static final int base_icon_male = 2131232107;
  
  public static final int base_icon_galmerio = 2131232108;
  
  public static final int base_icon_rate_cbg_l = 2131232109;
  
  public static final int base_icon_rate_cbg_r = 2131232110;
  
  public static final int base_icon_rate_dalroza = 2131232111;
  
  public static final int base_icon_rate_luopan = 2131232112;
  
  public static final int base_icon_rate_md_l = 2131232113;
  
  public static final int base_icon_rate_md_r = 2131232114;
  
  public static final int base_icon_rate_zeri_l = 2131232115;
  
  public static final int base_icon_rate_zeri_r = 2131232116;
  
  public static final int base_icon_rate_elrevan = 2131232117;
  
  public static final int base_icon_tip = 2131232118;
  
  public static final int base_icon_white_left = 2131232119;
  
  public static final int base_icon_white_right = 2131232120;
  
  public static final int base_icon_yingcaishen = 2131232121;
  
  public static final int base_icon_quatator = 2131232122;
  
  public static final int base_img_rate_divider = 2131232123;
  
  public static final int base_marketing_image = 2131232124;
  
  public static final int base_notification_small_icon_transparent = 2131232125;
  
  public static final int base_pressed_white_e2e2e2 = 2131232126;
  
  public static final int base_selected_drawable_like = 2131232127;
  
  public static final int base_shape_f7f0ea_radius8 = 2131232128;
  
  public static final int base_shape_fafafa_radius8 = 2131232129;
  
  public static final int base_shape_tint_circle = 2131232130;
  
  public static final int base_shape_tint_radius10 = 2131232131;
  
  public static final int base_shape_tint_radius15 = 2131232132;
  
  public static final int base_shape_tint_radius25 = 2131232133;
  
  public static final int base_shape_tint_radius4 = 2131232134;
  
  public static final int base_shape_tint_radius4_bottom = 2131232135;
  
  public static final int base_shape_tint_radius5 = 2131232136;
  
  public static final int base_shape_tint_radius8 = 2131232137;
  
  public static final int base_shape_tint_top_radius12 = 2131232138;
  
  public static final int base_shape_tint_top_radius8 = 2131232139;
  
  public static final int base_shape_transparent = 2131232140;
  
  public static final int base_shape_vip_bind_btn = 2131232141;
  
  public static final int base_status_empty = 2131232142;
  
  public static final int base_switch_thumb_off = 2131232143;
  
  public static final int base_switch_thumb_on = 2131232144;
  
  public static final int base_switch_thumb_selector = 2131232145;
  
  public static final int base_switch_track_off = 2131232146;
  
  public static final int base_switch_track_on = 2131232147;
  
  public static final int base_switch_track_selector = 2131232148;
  
  public static final int base_top_back_click_bg = 2131232149;
  
  public static final int bc_dialog_close = 2131232159;
  
  public static final int bc_navigation_bg = 2131232160;
  
  /**
   * The five tabs are contiguous: tabN is 2131232160 + N for N from 1 to 5, and 2131232160 itself
   * is bc_navigation_bg, so N = 0 would give the background rather than a tab.
   */
  public static final int bc_navigation_tab1 = 2131232161;
  
  public static final int bc_navigation_tab2 = 2131232162;
  
  public static final int bc_navigation_tab3 = 2131232163;
  
  public static final int bc_navigation_tab4 = 2131232164;
  
  public static final int bc_navigation_tab5 = 2131232165;
  
  public static final int bc_view_close = 2131232166;
  
  public static final int bg_button_left = 2131232224;
  
  public static final int bg_button_right = 2131232225;
  
  public static final int bg_number_button = 2131232226;
  
  public static final int bg_yaoqian_content = 2131232229;
  
  public static final int bg_yaoqian_dialog = 2131232230;
  
  public static final int block_title_allow = 2131232231;
  
  public static final int block_title_tab = 2131232232;
  
  public static final int border_tint_radius25_size1 = 2131232233;
  
  public static final int border_tint_radius3_size1 = 2131232234;
  
  public static final int border_tint_size1 = 2131232235;
  
  public static final int brvah_sample_footer_loading = 2131232236;
  
  public static final int brvah_sample_footer_loading_progress = 2131232237;
  
  public static final int btn_checkbox_checked_mtrl = 2131232241;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131232242;
  
  public static final int btn_checkbox_unchecked_mtrl = 2131232243;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131232244;
  
  public static final int btn_radio_off_mtrl = 2131232245;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 2131232246;
  
  public static final int btn_radio_on_mtrl = 2131232247;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 2131232248;
  
  public static final int buy_all_high_light = 2131232249;
  
  public static final int calendar_date_item_click_bg = 2131232255;
  
  public static final int calendar_line = 2131232261;
  
  public static final int cbg_area_choice_btn = 2131232264;
  
  public static final int cbg_area_select_btn = 2131232265;
  
  public static final int cbg_area_top_title_bg = 2131232266;
  
  public static final int cbg_back_btn = 2131232267;
  
  public static final int cbg_bg_day = 2131232268;
  
  public static final int cbg_bg_home = 2131232269;
  
  public static final int cbg_bg_pay = 2131232270;
  
  public static final int cbg_bg_pay_normal = 2131232271;
  
  public static final int cbg_bg_pay_selected = 2131232272;
  
  public static final int cbg_buy_taocan_popwindow_bg = 2131232273;
  
  public static final int cbg_close_btn = 2131232274;
  
  public static final int cbg_detail_box = 2131232275;
  
  public static final int cbg_detail_box_board = 2131232276;
  
  public static final int cbg_edit_btn = 2131232277;
  
  public static final int cbg_gongxiao_btn = 2131232278;
  
  public static final int cbg_goods_item_effect_tag = 2131232279;
  
  public static final int cbg_highlight_bg = 2131232280;
  
  public static final int cbg_hightlight_coner = 2131232281;
  
  public static final int cbg_icon_enter = 2131232282;
  
  public static final int cbg_icon_vip = 2131232283;
  
  public static final int cbg_icon_vip_tip = 2131232284;
  
  /**
   * The seven dialog images run contiguously: cbg_intro_dialog_N is 2131232284 + N for N from 1 to
   * 7, so N = 7 gives 2131232291; the next value, 2131232292, is the _point field, not an eighth
   * image.
   */
  public static final int cbg_intro_dialog_1 = 2131232285;
  
  public static final int cbg_intro_dialog_2 = 2131232286;
  
  public static final int cbg_intro_dialog_3 = 2131232287;
  
  public static final int cbg_intro_dialog_4 = 2131232288;
  
  public static final int cbg_intro_dialog_5 = 2131232289;
  
  public static final int cbg_intro_dialog_6 = 2131232290;
  
  public static final int cbg_intro_dialog_7 = 2131232291;
  
  public static final int cbg_intro_dialog_point = 2131232292;
  
  public static final int cbg_intro_dialog_point_unpressed = 2131232293;
  
  public static final int cbg_lookat_goods_btn = 2131232294;
  
  public static final int cbg_main_bg = 2131232295;
  
  public static final int cbg_main_bg_new = 2131232296;
  
  public static final int cbg_main_goodsitem_board = 2131232297;
  
  public static final int cbg_main_item_click_btn = 2131232298;
  
  public static final int cbg_main_itemname_bg = 2131232299;
  
  public static final int cbg_main_pop_click_btn = 2131232300;
  
  public static final int cbg_main_top_title_bg = 2131232301;
  
  public static final int cbg_more = 2131232302;
  
  public static final int cbg_mupai_checked = 2131232303;
  
  public static final int cbg_mupai_unchecked = 2131232304;
  
  public static final int cbg_mygoods_outtime_bg = 2131232305;
  
  public static final int cbg_new_back_btn = 2131232306;
  
  public static final int cbg_qifutai_bg = 2131232307;
  
  public static final int cbg_qiyuan_btn = 2131232308;
  
  public static final int cbg_selector_pay_point = 2131232309;
  
  public static final int cbg_sp_detail_default = 2131232310;
  
  public static final int cbg_sp_detail_gongqing_btn = 2131232311;
  
  public static final int cbg_sp_light_open = 2131232312;
  
  public static final int cbg_sp_list_default = 2131232313;
  
  public static final int cbg_tanchuang_bg = 2131232314;
  
  public static final int cbg_taocan_choose_bg_normal = 2131232315;
  
  public static final int cbg_taocan_choose_bg_pressed = 2131232316;
  
  public static final int cbg_taocan_chose_bg = 2131232317;
  
  public static final int cbg_taocan_discount_tag = 2131232318;
  
  public static final int cbg_taocan_popwindow_bg = 2131232319;
  
  public static final int cbg_top_choice_qb = 2131232320;
  
  public static final int cbg_top_choice_wy = 2131232321;
  
  public static final int cbg_top_layout_right_bg = 2131232322;
  
  public static final int cbg_toplayout_bg = 2131232323;
  
  public static final int cbg_toplayout_bg_new = 2131232324;
  
  public static final int cbg_wish_cancel_btn = 2131232325;
  
  public static final int cbg_wish_edit_bg = 2131232326;
  
  public static final int checked_bg = 2131232327;
  
  public static final int com_velviria_pay_ali_img = 2131232328;
  
  public static final int com_velviria_pay_btn_bg = 2131232329;
  
  public static final int com_velviria_pay_circle_btn_bg = 2131232330;
  
  public static final int com_velviria_pay_gm_img = 2131232331;
  
  public static final int com_velviria_pay_load_img = 2131232332;
  
  public static final int com_velviria_pay_mm_img = 2131232333;
  
  public static final int com_velviria_pay_pay_fail_img = 2131232334;
  
  public static final int com_velviria_pay_pay_suc_img = 2131232335;
  
  public static final int com_velviria_pay_radio_select = 2131232336;
  
  public static final int com_velviria_pay_recommend_text_bg = 2131232337;
  
  public static final int com_velviria_pay_select_btn_bg_img = 2131232338;
  
  public static final int com_velviria_pay_select_btn_img = 2131232339;
  
  public static final int com_velviria_pay_union_img = 2131232340;
  
  public static final int com_velviria_pay_wx_img = 2131232341;
  
  public static final int common_full_open_on_phone = 2131232342;
  
  public static final int common_google_signin_btn_icon_dark = 2131232343;
  
  public static final int common_google_signin_btn_icon_dark_focused = 2131232344;
  
  public static final int common_google_signin_btn_icon_dark_normal = 2131232345;
  
  public static final int common_google_signin_btn_icon_dark_normal_background = 2131232346;
  
  public static final int common_google_signin_btn_icon_disabled = 2131232347;
  
  public static final int common_google_signin_btn_icon_light = 2131232348;
  
  public static final int common_google_signin_btn_icon_light_focused = 2131232349;
  
  public static final int common_google_signin_btn_icon_light_normal = 2131232350;
  
  public static final int common_google_signin_btn_icon_light_normal_background = 2131232351;
  
  public static final int common_google_signin_btn_text_dark = 2131232352;
  
  public static final int common_google_signin_btn_text_dark_focused = 2131232353;
  
  public static final int common_google_signin_btn_text_dark_normal = 2131232354;
  
  public static final int common_google_signin_btn_text_dark_normal_background = 2131232355;
  
  public static final int common_google_signin_btn_text_disabled = 2131232356;
  
  public static final int common_google_signin_btn_text_light = 2131232357;
  
  public static final int common_google_signin_btn_text_light_focused = 2131232358;
  
  public static final int common_google_signin_btn_text_light_normal = 2131232359;
  
  public static final int common_google_signin_btn_text_light_normal_background = 2131232360;
  
  /**
   * The twelve code fields fill 2131232361 to 2131232372 in suffix-text order: _0 is 2131232361,
   * _1 is 2131232362, _10 is 2131232363, _11 is 2131232364 and _2 is 2131232365, so _0 + 2 lands
   * on _10.
   */
  public static final int consellation_code_0 = 2131232361;
  
  public static final int consellation_code_1 = 2131232362;
  
  public static final int consellation_code_10 = 2131232363;
  
  public static final int consellation_code_11 = 2131232364;
  
  public static final int consellation_code_2 = 2131232365;
  
  public static final int consellation_code_3 = 2131232366;
  
  public static final int consellation_code_4 = 2131232367;
  
  public static final int consellation_code_5 = 2131232368;
  
  public static final int consellation_code_6 = 2131232369;
  
  public static final int consellation_code_7 = 2131232370;
  
  public static final int consellation_code_8 = 2131232371;
  
  public static final int consellation_code_9 = 2131232372;
  
  public static final int contact_list_archive_add = 2131232373;
  
  public static final int contact_list_avatar_male = 2131232374;
  
  public static final int contact_list_function_btn_bg = 2131232375;
  
  public static final int contact_list_gender_tip_female = 2131232376;
  
  public static final int contact_list_gender_tip_male = 2131232377;
  
  public static final int contact_list_tip_bg = 2131232378;
  
  public static final int contact_list_tip_normal_bg = 2131232379;
  
  public static final int contact_list_tip_selected_bg = 2131232380;
  
  public static final int corner_5_99white_shape = 2131232384;
  
  public static final int corner_5_gray_stroke = 2131232385;
  
  public static final int corner_5_white_solid_shape = 2131232386;
  
  public static final int corner_5dp_stroke = 2131232388;
  
  public static final int corner_5dp_stroke_mainthemecolor = 2131232389;
  
  public static final int corner_8dp_e04f4c = 2131232394;
  
  public static final int corner_8dp_fafafa_shape = 2131232395;
  
  public static final int corner_8dp_shape = 2131232396;
  
  public static final int corner_round_blue_shape = 2131232403;
  
  public static final int corner_round_gray_shape = 2131232404;
  
  public static final int corner_round_maincolor_shape = 2131232405;
  
  public static final int corner_white_shape = 2131232409;
  
  public static final int default_image = 2131232433;
  
  public static final int default_image_circle = 2131232434;
  
  public static final int default_image_round = 2131232435;
  
  public static final int design_fab_background = 2131232436;
  
  public static final int design_ic_visibility = 2131232437;
  
  public static final int design_ic_visibility_off = 2131232438;
  
  public static final int design_password_eye = 2131232439;
  
  public static final int design_snackbar_background = 2131232440;
  
  public static final int dialog_insert_bg = 2131232441;
  
  public static final int dialog_origin_shape = 2131232442;
  
  public static final int dialog_round_corner_bg = 2131232444;
  
  public static final int dialog_round_tran_corner_bg = 2131232445;
  
  public static final int dialog_shape_loadding_bg = 2131232446;
  
  public static final int discover_bst_new = 2131232447;
  
  public static final int divider_area = 2131232451;
  
  public static final int divider_horizontal = 2131232452;
  
  public static final int donation_select_btn = 2131232453;
  
  public static final int donation_un_select_btn = 2131232454;
  
  public static final int eightcharacters_return = 2131232461;
  
  public static final int empty_drawable = 2131232462;
  
  public static final int exit_app_btn_bg = 2131232463;
  
  public static final int exit_app_close = 2131232464;
  
  public static final int exit_app_content_bg = 2131232465;
  
  /**
   * The step from exit_app_content_bg (2131232465) to 2131232515 here is 50.
   */
  public static final int fast_list_back_icon = 2131232515;
  
  public static final int fast_list_loading_bg = 2131232516;
  
  public static final int fast_list_status_view_btn = 2131232517;
  
  public static final int fast_list_status_view_img_empty = 2131232518;
  
  public static final int fate_bg_dialog_explain = 2131232536;
  
  public static final int fate_bg_dialog_explain_top = 2131232537;
  
  public static final int fate_bg_explain_item = 2131232539;
  
  public static final int fate_bg_today = 2131232559;
  
  /**
   * From fate_bg_today (2131232559) to 2131232630 the value jumps by 71.
   */
  public static final int fate_shape_dialog_round_corner_bg = 2131232630;
  
  public static final int fragmentation_help = 2131232637;
  
  public static final int fragmentation_ic_expandable = 2131232638;
  
  public static final int fragmentation_ic_right = 2131232639;
  
  public static final int fragmentation_ic_stack = 2131232640;
  
  public static final int fslp_close_alert = 2131232643;
  
  public static final int fslp_fangxiang_dish = 2131232644;
  
  public static final int fslp_fangxiang_triangle = 2131232645;
  
  public static final int fslp_login_dialog_bg = 2131232673;
  
  public static final int fslp_login_dialog_icon = 2131232674;
  
  public static final int fuyun_icon = 2131232711;
  
  public static final int fy_btn_default = 2131232712;
  
  public static final int fy_compile48 = 2131232713;
  
  public static final int fy_count_radio_checked = 2131232714;
  
  public static final int fy_count_radio_unchecked = 2131232715;
  
  public static final int fy_dade_background = 2131232716;
  
  public static final int fy_dade_box_bottom = 2131232717;
  
  public static final int fy_dade_box_status_init = 2131232718;
  
  public static final int fy_dade_box_status_jia = 2131232719;
  
  public static final int fy_dade_box_status_jia_geren = 2131232720;
  
  public static final int fy_dade_box_status_jia_hejia = 2131232721;
  
  public static final int fy_dade_box_status_kai = 2131232722;
  
  public static final int fy_dade_box_status_kai_cy = 2131232723;
  
  public static final int fy_dade_box_status_kai_fubao = 2131232724;
  
  public static final int fy_dade_box_status_kai_geren = 2131232725;
  
  public static final int fy_dade_box_status_kai_hejia = 2131232726;
  
  public static final int fy_dade_box_status_kai_ll = 2131232727;
  
  public static final int fy_dade_box_status_qing = 2131232728;
  
  public static final int fy_dade_box_status_qing_cy = 2131232729;
  
  public static final int fy_dade_box_status_qing_fubao = 2131232730;
  
  public static final int fy_dade_box_status_qing_geren = 2131232731;
  
  public static final int fy_dade_box_status_qing_hejia = 2131232732;
  
  public static final int fy_dade_box_status_qing_ll = 2131232733;
  
  public static final int fy_dade_box_status_qing_tiger = 2131232734;
  
  public static final int fy_dade_gongxiao = 2131232735;
  
  public static final int fy_dade_hot = 2131232736;
  
  public static final int fy_dade_mian = 2131232737;
  
  public static final int fy_dade_new = 2131232738;
  
  public static final int fy_dade_qing_btn = 2131232739;
  
  public static final int fy_dade_title = 2131232740;
  
  public static final int fy_dade_top_background = 2131232741;
  
  public static final int fy_dade_top_board = 2131232742;
  
  public static final int fy_dade_top_board2 = 2131232743;
  
  public static final int fy_dade_top_menu2 = 2131232744;
  
  public static final int fy_dade_top_point = 2131232745;
  
  public static final int fy_dade_transparent = 2131232746;
  
  public static final int fy_dialog_close = 2131232747;
  
  public static final int fy_dialog_picker_bck_1 = 2131232748;
  
  public static final int fy_dialog_picker_bck_2 = 2131232749;
  
  public static final int fy_dialog_picker_btn_choice = 2131232750;
  
  public static final int fy_dialog_picker_btn_confirm = 2131232751;
  
  public static final int fy_dot = 2131232752;
  
  public static final int fy_edit_by_space_textview_bg = 2131232753;
  
  public static final int fy_edit_delete = 2131232754;
  
  /**
   * The 22 fire frames fill 2131232755 to 2131232776 in suffix-text order: _1 is 2131232755, _10
   * to _19 are 2131232756 to 2131232765, _2 is 2131232766 and _20 to _22 are 2131232767 to
   * 2131232769. Playing them by number needs a lookup; _1 + 1 gives 2131232756, which is _10.
   */
  public static final int fy_fire_1 = 2131232755;
  
  public static final int fy_fire_10 = 2131232756;
  
  public static final int fy_fire_11 = 2131232757;
  
  public static final int fy_fire_12 = 2131232758;
  
  public static final int fy_fire_13 = 2131232759;
  
  public static final int fy_fire_14 = 2131232760;
  
  public static final int fy_fire_15 = 2131232761;
  
  public static final int fy_fire_16 = 2131232762;
  
  public static final int fy_fire_17 = 2131232763;
  
  public static final int fy_fire_18 = 2131232764;
  
  public static final int fy_fire_19 = 2131232765;
  
  public static final int fy_fire_2 = 2131232766;
  
  public static final int fy_fire_20 = 2131232767;
  
  public static final int fy_fire_21 = 2131232768;
  
  public static final int fy_fire_22 = 2131232769;
  
  /**
   * The _3 frame is 2131232770, sixteenth in the run, after _2 and the _20 to _22 frames.
   */
  public static final int fy_fire_3 = 2131232770;
  
  public static final int fy_fire_4 = 2131232771;
  
  public static final int fy_fire_5 = 2131232772;
  
  public static final int fy_fire_6 = 2131232773;
  
  public static final int fy_fire_7 = 2131232774;
  
  public static final int fy_fire_8 = 2131232775;
  
  public static final int fy_fire_9 = 2131232776;
  
  public static final int fy_flxt = 2131232777;
  
  public static final int fy_flxt_bg_red = 2131232778;
  
  public static final int fy_flxt_bg_yellow = 2131232779;
  
  public static final int fy_fu_dade_entrance = 2131232780;
  
  /**
   * The six animation frames are contiguous: animationN is 2131232780 + N for N from 1 to 6, and
   * 2131232780 itself is fy_fu_dade_entrance, so N = 0 does not name a frame of this set.
   */
  public static final int fy_fu_entrance_animation1 = 2131232781;
  
  public static final int fy_fu_entrance_animation2 = 2131232782;
  
  public static final int fy_fu_entrance_animation3 = 2131232783;
  
  public static final int fy_fu_entrance_animation4 = 2131232784;
  
  public static final int fy_fu_entrance_animation5 = 2131232785;
  
  public static final int fy_fu_entrance_animation6 = 2131232786;
  
  public static final int fy_fu_name_bg = 2131232787;
  
  public static final int fy_fu_recyclerview_line = 2131232788;
  
  /**
   * fy_fubaoN is 2131232788 + N for N from 1 to 4, giving 2131232789 to 2131232792; the next
   * value, 2131232793, already belongs to fy_gerenfu1.
   */
  public static final int fy_fubao1 = 2131232789;
  
  public static final int fy_fubao2 = 2131232790;
  
  public static final int fy_fubao3 = 2131232791;
  
  public static final int fy_fubao4 = 2131232792;
  
  /**
   * fy_gerenfuN is 2131232792 + N for N from 1 to 5, giving 2131232793 to 2131232797, with
   * fy_huafu at 2131232798 directly after.
   */
  public static final int fy_gerenfu1 = 2131232793;
  
  public static final int fy_gerenfu2 = 2131232794;
  
  public static final int fy_gerenfu3 = 2131232795;
  
  public static final int fy_gerenfu4 = 2131232796;
  
  public static final int fy_gerenfu5 = 2131232797;
  
  public static final int fy_huafu = 2131232798;
  
  public static final int fy_huafu_bg = 2131232799;
  
  public static final int fy_huafu_bg_gongde_commit = 2131232800;
  
  public static final int fy_huafu_button_bg = 2131232801;
  
  public static final int fy_huafu_fo_des_bg = 2131232802;
  
  public static final int fy_huafu_fo_des_close = 2131232803;
  
  public static final int fy_huafu_fo_describe_bg = 2131232804;
  
  public static final int fy_huafu_gongde_bg = 2131232805;
  
  public static final int fy_huafu_gongde_bg_xu = 2131232806;
  
  public static final int fy_huafu_gongde_bg_zai = 2131232807;
  
  public static final int fy_huafu_gongde_icon_close = 2131232808;
  
  public static final int fy_huafu_gongde_num_bg = 2131232809;
  
  public static final int fy_huafu_gongde_text_selector = 2131232810;
  
  public static final int fy_huafu_huanyuan = 2131232811;
  
  public static final int fy_huafu_icon_fire = 2131232812;
  
  public static final int fy_huafu_icon_fo = 2131232813;
  
  public static final int fy_huafu_success_bg = 2131232814;
  
  public static final int fy_huafu_success_fo = 2131232815;
  
  public static final int fy_huafu_success_zai_qingfu = 2131232816;
  
  public static final int fy_huafu_title_suixigongde = 2131232817;
  
  public static final int fy_huafu_verify_dialog_bg = 2131232818;
  
  public static final int fy_huafu_verify_dialog_close = 2131232819;
  
  /**
   * The three button fields take 2131232820, 2131232821 and 2131232822; the first has no suffix,
   * so suffix 2 and 3 are offsets 1 and 2 from it.
   */
  public static final int fy_huafubtn = 2131232820;
  
  public static final int fy_huafubtn2 = 2131232821;
  
  public static final int fy_huafubtn3 = 2131232822;
  
  public static final int fy_icon_bazi = 2131232823;
  
  public static final int fy_icon_hehun = 2131232824;
  
  /**
   * The nine dialog images run contiguously in numeric order, since single-digit suffixes sort
   * like their numbers: fy_intro_dialog_N is 2131232824 + N, so N = 9 gives 2131232833.
   */
  public static final int fy_intro_dialog_1 = 2131232825;
  
  public static final int fy_intro_dialog_2 = 2131232826;
  
  public static final int fy_intro_dialog_3 = 2131232827;
  
  public static final int fy_intro_dialog_4 = 2131232828;
  
  public static final int fy_intro_dialog_5 = 2131232829;
  
  public static final int fy_intro_dialog_6 = 2131232830;
  
  public static final int fy_intro_dialog_7 = 2131232831;
  
  public static final int fy_intro_dialog_8 = 2131232832;
  
  public static final int fy_intro_dialog_9 = 2131232833;
  
  public static final int fy_intro_white = 2131232834;
  
  public static final int fy_intro_yellow = 2131232835;
  
  public static final int fy_introductions_mei = 2131232836;
  
  public static final int fy_introductions_putong = 2131232837;
  
  public static final int fy_dalroza_bck_jia = 2131232838;
  
  public static final int fy_dalroza_box = 2131232839;
  
  public static final int fy_dalroza_btn_cancel = 2131232840;
  
  public static final int fy_dalroza_btn_pay = 2131232841;
  
  public static final int fy_dalroza_cancel = 2131232842;
  
  public static final int fy_dalroza_cover = 2131232843;
  
  public static final int fy_dalroza_default = 2131232844;
  
  public static final int fy_dalroza_dialog_bck = 2131232845;
  
  public static final int fy_dalroza_divider = 2131232846;
  
  public static final int fy_dalroza_edge = 2131232847;
  
  /**
   * The three flewin fields are contiguous, 2131232848 to 2131232850, so fy_dalroza_flewin_N is
   * 2131232847 + N for N from 1 to 3.
   */
  public static final int fy_dalroza_flewin_1 = 2131232848;
  
  public static final int fy_dalroza_flewin_2 = 2131232849;
  
  public static final int fy_dalroza_flewin_3 = 2131232850;
  
  public static final int fy_dalroza_gongxiao = 2131232851;
  
  public static final int fy_dalroza_highlight = 2131232852;
  
  public static final int fy_dalroza_input_back = 2131232853;
  
  public static final int fy_dalroza_jia = 2131232854;
  
  public static final int fy_dalroza_kai = 2131232855;
  
  public static final int fy_dalroza_light = 2131232856;
  
  public static final int fy_dalroza_light_open = 2131232857;
  
  public static final int fy_dalroza_light_wai = 2131232858;
  
  public static final int fy_dalroza_lock = 2131232859;
  
  public static final int fy_dalroza_qianming = 2131232860;
  
  public static final int fy_dalroza_qing = 2131232861;
  
  public static final int fy_dalroza_setwallper = 2131232862;
  
  public static final int fy_dalroza_spell_jia = 2131232863;
  
  public static final int fy_dalroza_spell_kai = 2131232864;
  
  /**
   * fy_lldashunfuN is 2131232864 + N for N from 1 to 4, so the run covers 2131232865 to
   * 2131232868.
   */
  public static final int fy_lldashunfu1 = 2131232865;
  
  public static final int fy_lldashunfu2 = 2131232866;
  
  public static final int fy_lldashunfu3 = 2131232867;
  
  public static final int fy_lldashunfu4 = 2131232868;
  
  public static final int fy_main_board = 2131232869;
  
  public static final int fy_main_choice1 = 2131232870;
  
  public static final int fy_main_choice2 = 2131232871;
  
  public static final int fy_main_push_close = 2131232872;
  
  public static final int fy_main_push_open = 2131232873;
  
  public static final int fy_main_top_dashi = 2131232874;
  
  public static final int fy_main_top_qinsuan = 2131232875;
  
  public static final int fy_main_top_setting = 2131232876;
  
  public static final int fy_my_dalroza_icon = 2131232877;
  
  public static final int fy_my_dalroza_item_background = 2131232878;
  
  public static final int fy_my_dalroza_non = 2131232879;
  
  public static final int fy_play = 2131232880;
  
  public static final int fy_selector_cancel_button = 2131232881;
  
  public static final int fy_selector_item_end = 2131232882;
  
  public static final int fy_selector_main_push = 2131232883;
  
  public static final int fy_selector_top_back = 2131232884;
  
  public static final int fy_selector_top_menu = 2131232885;
  
  public static final int fy_selector_top_recover = 2131232886;
  
  public static final int fy_selector_top_shuoming = 2131232887;
  
  public static final int fy_setting_about = 2131232888;
  
  public static final int fy_shape_circle = 2131232889;
  
  public static final int fy_shape_transparent = 2131232890;
  
  public static final int fy_taisui_baopen_fire = 2131232891;
  
  public static final int fy_top_back_normal = 2131232892;
  
  public static final int fy_top_back_pressed = 2131232893;
  
  public static final int fy_top_backgroudn = 2131232894;
  
  public static final int fy_top_menu_normal = 2131232895;
  
  public static final int fy_top_menu_pressed = 2131232896;
  
  public static final int fy_top_recover_normal = 2131232897;
  
  public static final int fy_top_recover_pressed = 2131232898;
  
  public static final int fy_top_recover_unclickable = 2131232899;
  
  public static final int fy_top_shuoming_normal = 2131232900;
  
  public static final int fy_top_shuoming_pressed = 2131232901;
  
  public static final int fy_yindao_jiachi_jiaqiang = 2131232902;
  
  public static final int fy_yindao_kaiguang_jiaqiang = 2131232903;
  
  /**
   * The suffixes 11, 22 and 33 are not offsets; the three fields are consecutive at 2131232904,
   * 2131232905 and 2131232906.
   */
  public static final int fy_yindaotip11 = 2131232904;
  
  public static final int fy_yindaotip22 = 2131232905;
  
  public static final int fy_yindaotip33 = 2131232906;
  
  public static final int fy_yindaotip_why_jiachi = 2131232907;
  
  /**
   * fy_zhaocaifuN is 2131232907 + N for N from 1 to 4; the base value 2131232907 is
   * fy_yindaotip_why_jiachi, so no field with suffix 0 exists in this set.
   */
  public static final int fy_zhaocaifu1 = 2131232908;
  
  public static final int fy_zhaocaifu2 = 2131232909;
  
  public static final int fy_zhaocaifu3 = 2131232910;
  
  public static final int fy_zhaocaifu4 = 2131232911;
  
  /**
   * The step from fy_zhaocaifu4 (2131232911) to 2131232933 here is 22.
   */
  public static final int googleg_disabled_color_18 = 2131232933;
  
  public static final int googleg_standard_color_18 = 2131232934;
  
  public static final int guide_check_box = 2131232945;
  
  public static final int guide_check_nor = 2131232946;
  
  public static final int guide_check_sel = 2131232947;
  
  public static final int guide_hand = 2131232948;
  
  public static final int guide_next_bg = 2131232949;
  
  public static final int guide_point_nor = 2131232950;
  
  public static final int guide_point_sel = 2131232951;
  
  public static final int guide_shunli = 2131232952;
  
  public static final int hms_core_icon = 2131232958;
  
  public static final int hw_cloud_dialog_bg = 2131232973;
  
  public static final int hw_cloud_dialog_button_bg = 2131232974;
  
  public static final int hw_cloud_dialog_button_bg_blue = 2131232975;
  
  public static final int hw_cloud_dialog_button_bg_without_insert = 2131232976;
  
  public static final int hw_cloud_dialog_button_bg_without_insert_blue = 2131232977;
  
  public static final int hw_cloud_dialog_button_normal = 2131232978;
  
  public static final int hw_cloud_dialog_button_normal_blue = 2131232979;
  
  public static final int hw_cloud_dialog_button_pressed = 2131232980;
  
  public static final int hw_cloud_dialog_button_pressed_blue = 2131232981;
  
  public static final int hw_cloud_dialog_divider = 2131232982;
  
  public static final int hw_cloud_dialog_insert = 2131232983;
  
  public static final int ic_android_black_24dp = 2131232984;
  
  public static final int ic_arrow_back_white_24dp = 2131232985;
  
  public static final int ic_call_answer = 2131232986;
  
  public static final int ic_call_answer_low = 2131232987;
  
  public static final int ic_call_answer_video = 2131232988;
  
  public static final int ic_call_answer_video_low = 2131232989;
  
  public static final int ic_call_decline = 2131232990;
  
  public static final int ic_call_decline_low = 2131232991;
  
  public static final int ic_check_white_24dp = 2131232992;
  
  public static final int ic_clear_white_24dp = 2131232993;
  
  public static final int ic_clock_black_24dp = 2131232994;
  
  public static final int ic_close_white_24dp = 2131232995;
  
  /**
   * This field is 2131232997 while the one above is 2131232995, so one value is skipped between
   * them.
   */
  public static final int ic_error_outline_white_24dp = 2131232997;
  
  public static final int ic_info_outline_white_24dp = 2131232998;
  
  public static final int ic_keyboard_black_24dp = 2131232999;
  
  public static final int ic_launcher = 2131233000;
  
  public static final int ic_launcher_list_foreground = 2131233001;
  
  public static final int ic_launcher_round = 2131233002;
  
  public static final int ic_m3_chip_check = 2131233003;
  
  public static final int ic_m3_chip_checked_circle = 2131233004;
  
  public static final int ic_m3_chip_close = 2131233005;
  
  public static final int ic_menu_camera = 2131233006;
  
  public static final int ic_menu_gallery = 2131233007;
  
  public static final int ic_menu_manage = 2131233008;
  
  public static final int ic_menu_send = 2131233009;
  
  public static final int ic_menu_share = 2131233010;
  
  public static final int ic_menu_slideshow = 2131233011;
  
  public static final int ic_mtrl_checked_circle = 2131233012;
  
  public static final int ic_mtrl_chip_checked_black = 2131233013;
  
  public static final int ic_mtrl_chip_checked_circle = 2131233014;
  
  public static final int ic_mtrl_chip_close_circle = 2131233015;
  
  /**
   * A skip of 2 from the chip close image (2131233015) to 2131233017 here.
   */
  public static final int ic_refresh_white_24dp = 2131233017;
  
  public static final int ic_unlock_closed_bg = 2131233018;
  
  public static final int icon_add = 2131233019;
  
  public static final int icon_adds = 2131233020;
  
  public static final int icon_ask = 2131233021;
  
  public static final int icon_ask_setting = 2131233022;
  
  public static final int icon_boy = 2131233023;
  
  public static final int icon_calravio = 2131233025;
  
  public static final int icon_calravio_selected = 2131233026;
  
  public static final int icon_classroom = 2131233027;
  
  public static final int icon_dangan = 2131233028;
  
  public static final int icon_dangan_selected = 2131233029;
  
  public static final int icon_free = 2131233030;
  
  public static final int icon_girl = 2131233031;
  
  public static final int icon_hot = 2131233032;
  
  public static final int icon_in = 2131233033;
  
  public static final int icon_life = 2131233034;
  
  public static final int icon_list = 2131233035;
  
  public static final int icon_love = 2131233036;
  
  public static final int icon_lucky = 2131233037;
  
  public static final int icon_marriage = 2131233038;
  
  public static final int icon_me = 2131233039;
  
  public static final int icon_mine = 2131233040;
  
  public static final int icon_mine_calravio = 2131233041;
  
  public static final int icon_mine_order = 2131233042;
  
  public static final int icon_mine_selected = 2131233043;
  
  public static final int icon_money = 2131233044;
  
  public static final int icon_name = 2131233045;
  
  public static final int icon_online_calravio = 2131233046;
  
  public static final int icon_order = 2131233047;
  
  public static final int icon_romance = 2131233048;
  
  public static final int icon_setting = 2131233049;
  
  public static final int icon_shengpin_order = 2131233050;
  
  public static final int icon_star = 2131233051;
  
  public static final int icon_switch = 2131233052;
  
  public static final int icon_switch_s = 2131233053;
  
  public static final int icon_yaoqian = 2131233055;
  
  public static final int icon_yqw_order = 2131233056;
  
  public static final int icon_quatator = 2131233057;
  
  public static final int icon_quatator_selected = 2131233058;
  
  public static final int icon_zhuanye_calravio = 2131233059;
  
  public static final int icon_elrevan = 2131233060;
  
  public static final int icon_elrevan_selected = 2131233061;
  
  /**
   * The value rises by 87 from icon_elrevan_selected (2131233061) to 2131233148.
   */
  public static final int img_guide_scroll = 2131233148;
  
  public static final int img_guide_scroll_bg = 2131233149;
  
  public static final int indicator_bg = 2131233150;
  
  public static final int indicator_unselect_bg = 2131233151;
  
  public static final int item_garratix_card_bg = 2131233157;
  
  public static final int jieyi_result_score_bg = 2131233168;
  
  /**
   * The three adapter frames are contiguous: lib_adapter_loading_NN is 2131233180 + NN for NN from
   * 01 to 03, followed by the loadmore image at 2131233184.
   */
  public static final int lib_adapter_loading_01 = 2131233181;
  
  public static final int lib_adapter_loading_02 = 2131233182;
  
  public static final int lib_adapter_loading_03 = 2131233183;
  
  public static final int lib_adapter_loadmore_default = 2131233184;
  
  public static final int liba_login_image_avatar = 2131233185;
  
  public static final int liba_login_new_qq = 2131233186;
  
  public static final int liba_login_new_weibo = 2131233187;
  
  public static final int liba_login_new_weixin = 2131233188;
  
  /**
   * Starts at 2131233190, four above liba_login_new_weixin (2131233186), and its names break plain
   * alphabetical order with the lingji_ fields that follow.
   */
  public static final int talvavan_login_arrow_down_db = 2131233190;
  
  public static final int talvavan_login_back = 2131233191;
  
  public static final int talvavan_login_check_box_bg = 2131233192;
  
  public static final int talvavan_login_check_check = 2131233193;
  
  public static final int talvavan_login_check_code = 2131233194;
  
  public static final int talvavan_login_check_no = 2131233195;
  
  public static final int talvavan_login_close = 2131233196;
  
  public static final int talvavan_login_dialog_bg = 2131233197;
  
  public static final int talvavan_login_expand = 2131233198;
  
  public static final int talvavan_login_icon_facebook = 2131233199;
  
  public static final int talvavan_login_icon_google = 2131233200;
  
  public static final int talvavan_login_icon_qq = 2131233201;
  
  public static final int talvavan_login_icon_wb = 2131233202;
  
  public static final int talvavan_login_icon_wx = 2131233203;
  
  public static final int talvavan_login_other_account = 2131233204;
  
  public static final int talvavan_login_pass_novisible = 2131233205;
  
  public static final int talvavan_login_pass_visible = 2131233206;
  
  public static final int talvavan_login_password = 2131233207;
  
  public static final int talvavan_login_phone = 2131233208;
  
  public static final int talvavan_login_phone_tip_db = 2131233209;
  
  public static final int talvavan_login_radio_bg = 2131233210;
  
  public static final int talvavan_login_right_arrow = 2131233211;
  
  public static final int talvavan_login_round_gray_bg = 2131233212;
  
  public static final int talvavan_login_round_zise_bg = 2131233213;
  
  public static final int talvavan_login_under_line_db = 2131233214;
  
  public static final int talvavan_login_user_img = 2131233215;
  
  public static final int talvavan_login_verify_tip_db = 2131233216;
  
  public static final int talvavan_login_write_quit_bg = 2131233217;
  
  public static final int talvavan_logout_icon_caution = 2131233218;
  
  public static final int lingji_bazi_coupon_back_bg = 2131233220;
  
  public static final int lingji_bazi_coupon_item_bg = 2131233221;
  
  public static final int lingji_bazi_dialog_button = 2131233222;
  
  public static final int lingji_calravio_toutiao_jiantou = 2131233223;
  
  public static final int lingji_coupon_bazi_item_bg = 2131233228;
  
  public static final int lingji_fortune_shape_title_left = 2131233252;
  
  public static final int lingji_icon = 2131233256;
  
  public static final int lingji_jiantou_kuang_left = 2131233257;
  
  public static final int lingji_lf_hu = 2131233258;
  
  public static final int lingji_lf_long = 2131233259;
  
  public static final int lingji_lf_ma = 2131233260;
  
  public static final int lingji_lf_niu = 2131233261;
  
  public static final int lingji_lf_she = 2131233262;
  
  public static final int lingji_lf_shunian = 2131233263;
  
  public static final int lingji_lf_tu = 2131233264;
  
  public static final int lingji_loading_icon = 2131233265;
  
  public static final int lingji_login_check_select_false = 2131233270;
  
  public static final int lingji_login_check_select_true = 2131233271;
  
  public static final int lingji_logout_tip = 2131233273;
  
  public static final int lingji_logout_tip_icon = 2131233274;
  
  public static final int lingji_newyear_dade_free = 2131233276;
  
  public static final int lingji_no_vip_cangbaoge_dialog = 2131233277;
  
  public static final int lingji_no_vip_dialog_go_btn = 2131233278;
  
  public static final int lingji_qifutai_close = 2131233297;
  
  /**
   * The step from lingji_qifutai_close (2131233297) to 2131233394 is 97.
   */
  public static final int lingji_toutiao_bg = 2131233394;
  
  public static final int lingji_vip_ask_logo = 2131233395;
  
  public static final int lingji_vip_coupon_dialog_bg = 2131233396;
  
  public static final int lingji_vip_dialog_bg = 2131233397;
  
  public static final int lingji_vip_dialog_btn = 2131233398;
  
  public static final int lingji_vip_fuli_logo = 2131233399;
  
  public static final int lingji_vip_heng_bg = 2131233400;
  
  public static final int lingji_vip_join = 2131233401;
  
  public static final int lingji_vip_lingqu_btn = 2131233402;
  
  public static final int lingji_vip_price_bg = 2131233403;
  
  public static final int lingji_vip_small_logo = 2131233404;
  
  public static final int lingji_youhuiquan_top_bg = 2131233407;
  
  /**
   * Sits at 2131233418, after the lingji_ fields, although the name sorts before them
   * alphabetically.
   */
  public static final int garratix_jieqian_title_bg = 2131233418;
  
  public static final int liuri_pan_btn = 2131233427;
  
  public static final int liuyue_pay_btn = 2131233428;
  
  /**
   * A jump of 83 from liuyue_pay_btn (2131233428) to 2131233511 here.
   */
  public static final int lj_service_dialog_vip_bg = 2131233511;
  
  public static final int lj_service_dialog_vip_bind_back_bg = 2131233512;
  
  public static final int lj_service_dialog_vip_tag = 2131233513;
  
  public static final int lj_service_shape_gold_btn = 2131233521;
  
  public static final int lj_service_shape_retry = 2131233524;
  
  public static final int lj_service_shape_vip_back_bg = 2131233525;
  
  public static final int lj_service_vip_more = 2131233526;
  
  public static final int lj_shape_f7eedd_5dp = 2131233528;
  
  /**
   * The five frames are contiguous: loadNN is 2131233528 + NN for NN from 01 to 05, and 2131233528
   * itself is lj_shape_f7eedd_5dp, so NN = 00 names no frame.
   */
  public static final int load01 = 2131233529;
  
  public static final int load02 = 2131233530;
  
  public static final int load03 = 2131233531;
  
  public static final int load04 = 2131233532;
  
  public static final int load05 = 2131233533;
  
  public static final int lock = 2131233534;
  
  /**
   * The _19 suffix is not an offset; this field is 2131233536, two above lock (2131233534).
   */
  public static final int lockscreen_bg_19 = 2131233536;
  
  public static final int lockscreen_jieqi_19 = 2131233537;
  
  public static final int m3_appbar_background = 2131233554;
  
  public static final int m3_popupmenu_background_overlay = 2131233555;
  
  public static final int m3_radiobutton_ripple = 2131233556;
  
  public static final int m3_selection_control_ripple = 2131233557;
  
  public static final int m3_tabs_background = 2131233558;
  
  public static final int m3_tabs_line_indicator = 2131233559;
  
  public static final int m3_tabs_rounded_line_indicator = 2131233560;
  
  public static final int m3_tabs_transparent_background = 2131233561;
  
  public static final int main_icon_close = 2131233602;
  
  public static final int main_icon_slg_btn = 2131233609;
  
  public static final int main_icon_slide_up = 2131233610;
  
  public static final int material_cursor_drawable = 2131233651;
  
  public static final int material_ic_calendar_black_24dp = 2131233652;
  
  public static final int material_ic_clear_black_24dp = 2131233653;
  
  public static final int material_ic_edit_black_24dp = 2131233654;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131233655;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131233656;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131233657;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131233658;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 2131233659;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 2131233660;
  
  public static final int material_item_background = 2131233661;
  
  public static final int mine_about_us = 2131233667;
  
  public static final int mine_fuwu = 2131233668;
  
  public static final int mine_helper = 2131233669;
  
  public static final int mine_mianze = 2131233670;
  
  public static final int mine_notify = 2131233671;
  
  public static final int mine_pinjia = 2131233672;
  
  public static final int mine_version_desc = 2131233673;
  
  public static final int mine_yinsi = 2131233674;
  
  public static final int ming_analyse_lock_img = 2131233675;
  
  public static final int ming_analyse_lock_img_black = 2131233676;
  
  public static final int mingpan_analysis_arrow = 2131233678;
  
  public static final int mingpan_dialog_content_check = 2131233679;
  
  public static final int mingpan_dialog_content_tips = 2131233680;
  
  public static final int mingpan_dialog_recommend_bg = 2131233681;
  
  public static final int mingpan_pay_title = 2131233682;
  
  public static final int mingpan_recommend_icon = 2131233683;
  
  public static final int mll_shape_ex_item_bg = 2131233684;
  
  public static final int mmc_launch_img_close = 2131233685;
  
  public static final int mmc_social_weixin_bt_copy = 2131233686;
  
  public static final int mmc_social_weixin_btn_close = 2131233687;
  
  public static final int mmc_social_weixin_des_position = 2131233688;
  
  public static final int mmc_social_weixin_des_slide = 2131233689;
  
  public static final int mmc_update_plug_bg = 2131233690;
  
  public static final int mmc_update_plug_btn = 2131233691;
  
  public static final int mmc_update_plug_close = 2131233692;
  
  /**
   * From mmc_update_plug_close (2131233692) to 2131233757 here is a step of 65.
   */
  public static final int mtrl_bottomsheet_drag_handle = 2131233757;
  
  public static final int mtrl_checkbox_button = 2131233758;
  
  public static final int mtrl_checkbox_button_checked_unchecked = 2131233759;
  
  public static final int mtrl_checkbox_button_icon = 2131233760;
  
  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131233761;
  
  public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131233762;
  
  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131233763;
  
  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131233764;
  
  public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131233765;
  
  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131233766;
  
  public static final int mtrl_checkbox_button_unchecked_checked = 2131233767;
  
  public static final int mtrl_dialog_background = 2131233768;
  
  public static final int mtrl_dropdown_arrow = 2131233769;
  
  public static final int mtrl_ic_arrow_drop_down = 2131233770;
  
  public static final int mtrl_ic_arrow_drop_up = 2131233771;
  
  public static final int mtrl_ic_cancel = 2131233772;
  
  public static final int mtrl_ic_check_mark = 2131233773;
  
  public static final int mtrl_ic_checkbox_checked = 2131233774;
  
  public static final int mtrl_ic_checkbox_unchecked = 2131233775;
  
  public static final int mtrl_ic_error = 2131233776;
  
  public static final int mtrl_ic_indeterminate = 2131233777;
  
  public static final int mtrl_navigation_bar_item_background = 2131233778;
  
  public static final int mtrl_popupmenu_background = 2131233779;
  
  public static final int mtrl_popupmenu_background_overlay = 2131233780;
  
  public static final int mtrl_switch_thumb = 2131233781;
  
  public static final int mtrl_switch_thumb_checked = 2131233782;
  
  public static final int mtrl_switch_thumb_checked_pressed = 2131233783;
  
  public static final int mtrl_switch_thumb_checked_unchecked = 2131233784;
  
  public static final int mtrl_switch_thumb_pressed = 2131233785;
  
  public static final int mtrl_switch_thumb_pressed_checked = 2131233786;
  
  public static final int mtrl_switch_thumb_pressed_unchecked = 2131233787;
  
  public static final int mtrl_switch_thumb_unchecked = 2131233788;
  
  public static final int mtrl_switch_thumb_unchecked_checked = 2131233789;
  
  public static final int mtrl_switch_thumb_unchecked_pressed = 2131233790;
  
  public static final int mtrl_switch_track = 2131233791;
  
  public static final int mtrl_switch_track_decoration = 2131233792;
  
  public static final int mtrl_tabs_default_indicator = 2131233793;
  
  public static final int navigation_empty_icon = 2131233795;
  
  public static final int normal_bg = 2131233796;
  
  /**
   * The four noti_ fields are ordered by the spelled word, not the number: four is 2131233810, one
   * 2131233811, three 2131233812 and two 2131233813, so code that picks one by a count needs an
   * explicit mapping.
   */
  public static final int noti_four = 2131233810;
  
  public static final int noti_one = 2131233811;
  
  public static final int noti_three = 2131233812;
  
  public static final int noti_two = 2131233813;
  
  public static final int notification = 2131233814;
  
  public static final int notification_action_background = 2131233815;
  
  public static final int notification_bg = 2131233816;
  
  public static final int notification_bg_low = 2131233817;
  
  public static final int notification_bg_low_normal = 2131233818;
  
  public static final int notification_bg_low_pressed = 2131233819;
  
  public static final int notification_bg_normal = 2131233820;
  
  public static final int notification_bg_normal_pressed = 2131233821;
  
  public static final int notification_icon_background = 2131233823;
  
  public static final int notification_oversize_large_icon_bg = 2131233833;
  
  public static final int notification_template_icon_bg = 2131233837;
  
  public static final int notification_template_icon_low_bg = 2131233838;
  
  public static final int notification_tile_bg = 2131233839;
  
  public static final int notify_panel_notification_icon_bg = 2131233842;
  
  /**
   * The value rises by 38 from notify_panel_notification_icon_bg (2131233842) to 2131233880.
   */
  public static final int oms_mmc_alipay_icon = 2131233880;
  
  public static final int oms_mmc_bg_white_corner_5 = 2131233881;
  
  public static final int oms_mmc_close_img = 2131233882;
  
  public static final int oms_mmc_date_time_picker_today = 2131233883;
  
  public static final int oms_mmc_date_time_sizhu_bazi_bg = 2131233884;
  
  public static final int oms_mmc_date_time_sizhu_ganzhi_select_tv_bg_selected = 2131233885;
  
  public static final int oms_mmc_date_time_sizhu_single_ganzhi_bg_normal = 2131233886;
  
  public static final int oms_mmc_date_time_sizhu_single_ganzhi_bg_selected = 2131233887;
  
  public static final int oms_mmc_inland_item_bg = 2131233888;
  
  public static final int oms_mmc_inland_item_bg_info = 2131233889;
  
  public static final int oms_mmc_inland_item_bg_pre = 2131233890;
  
  public static final int oms_mmc_inland_pay_bg = 2131233891;
  
  public static final int oms_mmc_inland_right_icon = 2131233892;
  
  public static final int oms_mmc_layoug_bg = 2131233893;
  
  public static final int oms_mmc_layout_bg2 = 2131233894;
  
  public static final int oms_mmc_lingji_btn_cancel = 2131233895;
  
  public static final int oms_mmc_lingji_button_hua = 2131233896;
  
  public static final int oms_mmc_lingji_button_hua_nor = 2131233897;
  
  public static final int oms_mmc_lingji_button_hua_sel = 2131233898;
  
  public static final int oms_mmc_lingji_checkbox = 2131233899;
  
  public static final int oms_mmc_lingji_checkbox_nor = 2131233900;
  
  public static final int oms_mmc_lingji_checkbox_sel = 2131233901;
  
  public static final int oms_mmc_mmpay_icon = 2131233902;
  
  public static final int oms_mmc_money_icon = 2131233903;
  
  public static final int oms_mmc_network_gprs_anim = 2131233904;
  
  /**
   * The unsuffixed icon takes 2131233905 and icon1 to icon6 follow at 2131233906 to 2131233911, so
   * oms_mmc_network_gprs_iconN is 2131233905 + N for N from 0 (no suffix) to 6.
   */
  public static final int oms_mmc_network_gprs_icon = 2131233905;
  
  public static final int oms_mmc_network_gprs_icon1 = 2131233906;
  
  public static final int oms_mmc_network_gprs_icon2 = 2131233907;
  
  public static final int oms_mmc_network_gprs_icon3 = 2131233908;
  
  public static final int oms_mmc_network_gprs_icon4 = 2131233909;
  
  public static final int oms_mmc_network_gprs_icon5 = 2131233910;
  
  public static final int oms_mmc_network_gprs_icon6 = 2131233911;
  
  public static final int oms_mmc_network_toggle = 2131233912;
  
  public static final int oms_mmc_network_toggle_pre = 2131233913;
  
  public static final int oms_mmc_network_wifi_anim = 2131233914;
  
  /**
   * Same layout as the gprs icons with a different base: the unsuffixed wifi icon is 2131233915
   * and iconN is 2131233915 + N for N from 1 to 4.
   */
  public static final int oms_mmc_network_wifi_icon = 2131233915;
  
  public static final int oms_mmc_network_wifi_icon1 = 2131233916;
  
  public static final int oms_mmc_network_wifi_icon2 = 2131233917;
  
  public static final int oms_mmc_network_wifi_icon3 = 2131233918;
  
  public static final int oms_mmc_network_wifi_icon4 = 2131233919;
  
  public static final int oms_mmc_no_net_btn_bg = 2131233920;
  
  public static final int oms_mmc_pay_bg = 2131233921;
  
  public static final int oms_mmc_pay_bg_top = 2131233922;
  
  public static final int oms_mmc_pay_bottom = 2131233923;
  
  public static final int oms_mmc_pay_lock = 2131233924;
  
  public static final int oms_mmc_pay_unlock = 2131233925;
  
  public static final int oms_mmc_prize_gift_app = 2131233926;
  
  public static final int oms_mmc_prize_gift_shop = 2131233927;
  
  public static final int oms_mmc_prize_gift_wap = 2131233928;
  
  public static final int oms_mmc_prize_item_no_use_act = 2131233929;
  
  public static final int oms_mmc_prize_item_no_use_nor = 2131233930;
  
  public static final int oms_mmc_prize_item_used = 2131233931;
  
  public static final int oms_mmc_prize_nothing = 2131233932;
  
  public static final int oms_mmc_progressbar_bg = 2131233933;
  
  public static final int oms_mmc_ptr_rotate_arrow = 2131233934;
  
  public static final int oms_mmc_pull_refresh_down = 2131233935;
  
  public static final int oms_mmc_pull_refresh_up = 2131233936;
  
  public static final int oms_mmc_push_icon = 2131233937;
  
  public static final int oms_mmc_push_web_progressbar_bg = 2131233938;
  
  public static final int oms_mmc_reload_img = 2131233939;
  
  public static final int oms_mmc_socail_more_icon = 2131233940;
  
  public static final int oms_mmc_socail_qq_icon = 2131233941;
  
  public static final int oms_mmc_socail_qzone_icon = 2131233942;
  
  public static final int oms_mmc_socail_sinaweibo_icon = 2131233943;
  
  public static final int oms_mmc_socail_timelines_icon = 2131233944;
  
  public static final int oms_mmc_socail_weixin_icon = 2131233945;
  
  public static final int oms_mmc_timepicker_divider = 2131233946;
  
  public static final int oms_mmc_transparent = 2131233947;
  
  public static final int oms_mmc_unionpay = 2131233948;
  
  public static final int oms_mmc_wheel_bg = 2131233949;
  
  public static final int oms_mmc_wheel_val = 2131233950;
  
  public static final int oms_mmc_wxpay_icon = 2131233951;
  
  public static final int pagercard_redpoint = 2131233952;
  
  public static final int pay_all_content_left_circle = 2131233953;
  
  public static final int pay_base_btn_bg = 2131233954;
  
  public static final int pay_cancel_btn_bg = 2131233955;
  
  public static final int pay_cancel_close = 2131233956;
  
  public static final int pay_cancel_remind_bg = 2131233957;
  
  public static final int pay_cancel_remind_circle = 2131233958;
  
  public static final int pay_cancel_top_bg = 2131233959;
  
  public static final int pay_common_btn_bg = 2131233960;
  
  public static final int pay_coupon = 2131233961;
  
  public static final int pay_coupon_empty = 2131233962;
  
  public static final int pay_coupon_item_bg = 2131233963;
  
  public static final int pay_coupon_more = 2131233964;
  
  public static final int pay_dialog_close = 2131233965;
  
  public static final int pay_discount_text_bg = 2131233966;
  
  public static final int pay_gm_page_confirm_bg = 2131233967;
  
  public static final int pay_gm_page_content_bg = 2131233968;
  
  public static final int pay_gray_border = 2131233969;
  
  public static final int pay_img_default = 2131233970;
  
  public static final int pay_invoice_bg = 2131233971;
  
  public static final int pay_invoice_close = 2131233972;
  
  public static final int pay_invoice_donation_selector = 2131233973;
  
  public static final int pay_invoice_edt_bg = 2131233974;
  
  public static final int pay_invoice_other_type = 2131233975;
  
  public static final int pay_invoice_submit = 2131233976;
  
  public static final int pay_invoice_success_bg = 2131233977;
  
  public static final int pay_invoice_success_submit = 2131233978;
  
  public static final int pay_load_data_fail = 2131233979;
  
  public static final int pay_load_data_none = 2131233980;
  
  /**
   * The four frames are contiguous: pay_loading_NN is 2131233980 + NN for NN from 01 to 04, where
   * 2131233980 is pay_load_data_none.
   */
  public static final int pay_loading_01 = 2131233981;
  
  public static final int pay_loading_02 = 2131233982;
  
  public static final int pay_loading_03 = 2131233983;
  
  public static final int pay_loading_04 = 2131233984;
  
  public static final int pay_loading_anim = 2131233985;
  
  public static final int pay_loading_fail_text = 2131233986;
  
  public static final int pay_loading_text = 2131233987;
  
  public static final int pay_radio_select = 2131233988;
  
  public static final int pay_recommend_text_bg = 2131233989;
  
  public static final int pay_select_btn_bg = 2131233990;
  
  public static final int pay_shape_round_white = 2131233991;
  
  public static final int pay_transparent_bg = 2131233992;
  
  public static final int pay_un_select_btn = 2131233993;
  
  public static final int pay_vip_img = 2131233994;
  
  public static final int pos_user = 2131233999;
  
  public static final int pressed_color = 2131234000;
  
  public static final int ps_album_bg = 2131234001;
  
  public static final int ps_anim_progress = 2131234002;
  
  public static final int ps_audio_placeholder = 2131234003;
  
  public static final int ps_btn_left_bottom_selector = 2131234004;
  
  public static final int ps_btn_left_normal = 2131234005;
  
  public static final int ps_btn_left_select = 2131234006;
  
  public static final int ps_btn_right_bottom_selector = 2131234007;
  
  public static final int ps_btn_right_normal = 2131234008;
  
  public static final int ps_btn_right_select = 2131234009;
  
  public static final int ps_btn_selector = 2131234010;
  
  public static final int ps_cancel_default_bg = 2131234011;
  
  public static final int ps_checkbox_selector = 2131234012;
  
  public static final int ps_default_num_oval_normal = 2131234013;
  
  public static final int ps_default_num_oval_selected = 2131234014;
  
  public static final int ps_default_num_selector = 2131234015;
  
  public static final int ps_dialog_loading_bg = 2131234016;
  
  public static final int ps_dialog_shadow = 2131234017;
  
  public static final int ps_gif_tag = 2131234018;
  
  public static final int ps_ic_audio = 2131234019;
  
  public static final int ps_ic_audio_placeholder = 2131234020;
  
  public static final int ps_ic_audio_play = 2131234021;
  
  public static final int ps_ic_audio_play_cover = 2131234022;
  
  public static final int ps_ic_audio_stop = 2131234023;
  
  public static final int ps_ic_back = 2131234024;
  
  public static final int ps_ic_black_back = 2131234025;
  
  public static final int ps_ic_camera = 2131234026;
  
  public static final int ps_ic_default_arrow = 2131234027;
  
  public static final int ps_ic_delete = 2131234028;
  
  public static final int ps_ic_editor = 2131234029;
  
  public static final int ps_ic_fast_play = 2131234030;
  
  public static final int ps_ic_grey_arrow = 2131234031;
  
  public static final int ps_ic_no_data = 2131234032;
  
  public static final int ps_ic_normal = 2131234033;
  
  public static final int ps_ic_normal_back = 2131234034;
  
  public static final int ps_ic_placeholder = 2131234035;
  
  public static final int ps_ic_preview_selected = 2131234036;
  
  public static final int ps_ic_progress = 2131234037;
  
  public static final int ps_ic_seek_bar_thumb = 2131234038;
  
  public static final int ps_ic_selected = 2131234039;
  
  public static final int ps_ic_shadow_bg = 2131234040;
  
  public static final int ps_ic_slow_audio = 2131234041;
  
  public static final int ps_ic_trans_1px = 2131234042;
  
  public static final int ps_ic_video = 2131234043;
  
  public static final int ps_ic_video_play = 2131234044;
  
  public static final int ps_image_placeholder = 2131234045;
  
  public static final int ps_item_select_bg = 2131234046;
  
  public static final int ps_layer_progress = 2131234047;
  
  public static final int ps_num_oval = 2131234048;
  
  public static final int ps_orange_oval = 2131234049;
  
  public static final int ps_original_checkbox = 2131234050;
  
  public static final int ps_original_wechat_normal = 2131234051;
  
  public static final int ps_original_wechat_selected = 2131234052;
  
  public static final int ps_preview_checkbox_selector = 2131234053;
  
  public static final int ps_preview_gallery_bg = 2131234054;
  
  public static final int ps_preview_gallery_frame = 2131234055;
  
  public static final int ps_seek_bar_thumb_normal = 2131234056;
  
  public static final int ps_seek_bar_thumb_pressed = 2131234057;
  
  public static final int ps_select_complete_bg = 2131234058;
  
  public static final int ps_select_complete_normal_bg = 2131234059;
  
  public static final int ps_transparent_space = 2131234060;
  
  public static final int ps_view_normal = 2131234061;
  
  public static final int ps_view_press = 2131234062;
  
  public static final int push_down_small_icon = 2131234064;
  
  public static final int push_shadow_bottom = 2131234065;
  
  public static final int push_shadow_left = 2131234066;
  
  public static final int push_shadow_right = 2131234067;
  
  public static final int push_tip_activity_bottom_bg = 2131234069;
  
  public static final int push_tip_activity_top_bg = 2131234070;
  
  public static final int push_tip_link = 2131234071;
  
  /**
   * The step from push_tip_link (2131234071) to 2131234130 is 59; the two audio fields then sit at
   * 2131234130 and 2131234131.
   */
  public static final int qian_result_audio_1 = 2131234130;
  
  public static final int qian_result_audio_2 = 2131234131;
  
  public static final int qian_result_audio_bg = 2131234132;
  
  public static final int qian_result_audio_loading = 2131234133;
  
  public static final int qian_result_audio_play_loading_anim = 2131234134;
  
  public static final int qian_result_audio_tip = 2131234135;
  
  public static final int qian_result_playing = 2131234136;
  
  /**
   * A jump of 293 from qian_result_playing (2131234136) to 2131234429 here.
   */
  public static final int red_dot_bg = 2131234429;
  
  public static final int ripple_round = 2131234433;
  
  public static final int round = 2131234434;
  
  public static final int shadow_shang = 2131234488;
  
  public static final int shadow_xia = 2131234489;
  
  public static final int shape_33000000_raduis8 = 2131234490;
  
  public static final int shape_7f000000_radius25 = 2131234491;
  
  public static final int shape_e04f4c_radius25 = 2131234492;
  
  public static final int shape_tint_radius10_top = 2131234493;
  
  public static final int shape_tint_radius12 = 2131234494;
  
  public static final int shape_tint_radius20_top = 2131234495;
  
  public static final int shape_tint_radius25 = 2131234496;
  
  public static final int shape_tint_radius25_left = 2131234497;
  
  public static final int shape_tint_radius25_right = 2131234498;
  
  public static final int shape_tint_radius8_bottom = 2131234499;
  
  public static final int shape_tint_radius8_top = 2131234500;
  
  public static final int shape_white = 2131234501;
  
  /**
   * From shape_white (2131234501) to 2131234743 here the value rises by 242.
   */
  public static final int sp_dot = 2131234743;
  
  public static final int sp_introductions_mei = 2131234744;
  
  public static final int sp_introductions_putong = 2131234745;
  
  public static final int ssdk_logo = 2131234760;
  
  public static final int ssdk_oks_classic_accountkit = 2131234762;
  
  public static final int ssdk_oks_classic_alipay = 2131234763;
  
  public static final int ssdk_oks_classic_alipaymoments = 2131234764;
  
  public static final int ssdk_oks_classic_bluetooth = 2131234765;
  
  public static final int ssdk_oks_classic_check_checked = 2131234766;
  
  public static final int ssdk_oks_classic_check_default = 2131234767;
  
  public static final int ssdk_oks_classic_cmcc = 2131234768;
  
  public static final int ssdk_oks_classic_dingding = 2131234769;
  
  public static final int ssdk_oks_classic_douban = 2131234770;
  
  public static final int ssdk_oks_classic_douyin = 2131234771;
  
  public static final int ssdk_oks_classic_dropbox = 2131234772;
  
  public static final int ssdk_oks_classic_email = 2131234773;
  
  public static final int ssdk_oks_classic_evernote = 2131234774;
  
  public static final int ssdk_oks_classic_facebook = 2131234775;
  
  public static final int ssdk_oks_classic_facebookmessenger = 2131234776;
  
  public static final int ssdk_oks_classic_flickr = 2131234777;
  
  public static final int ssdk_oks_classic_foursquare = 2131234778;
  
  public static final int ssdk_oks_classic_googleplus = 2131234779;
  
  public static final int ssdk_oks_classic_honoraccount = 2131234780;
  
  public static final int ssdk_oks_classic_hwaccount = 2131234781;
  
  public static final int ssdk_oks_classic_instagram = 2131234782;
  
  public static final int ssdk_oks_classic_instapaper = 2131234783;
  
  public static final int ssdk_oks_classic_kaixin = 2131234784;
  
  public static final int ssdk_oks_classic_kakaostory = 2131234785;
  
  public static final int ssdk_oks_classic_kakaotalk = 2131234786;
  
  public static final int ssdk_oks_classic_kuaishou = 2131234787;
  
  public static final int ssdk_oks_classic_laiwang = 2131234788;
  
  public static final int ssdk_oks_classic_laiwangmoments = 2131234789;
  
  public static final int ssdk_oks_classic_lark = 2131234790;
  
  public static final int ssdk_oks_classic_line = 2131234791;
  
  public static final int ssdk_oks_classic_linkedin = 2131234792;
  
  public static final int ssdk_oks_classic_littleredbook = 2131234793;
  
  public static final int ssdk_oks_classic_meipai = 2131234794;
  
  public static final int ssdk_oks_classic_mingdao = 2131234795;
  
  public static final int ssdk_oks_classic_oasis = 2131234796;
  
  public static final int ssdk_oks_classic_pinterest = 2131234797;
  
  public static final int ssdk_oks_classic_platform_cell_back = 2131234798;
  
  public static final int ssdk_oks_classic_platfrom_cell_back_nor = 2131234799;
  
  public static final int ssdk_oks_classic_platfrom_cell_back_sel = 2131234800;
  
  public static final int ssdk_oks_classic_pocket = 2131234801;
  
  public static final int ssdk_oks_classic_progressbar = 2131234802;
  
  public static final int ssdk_oks_classic_qq = 2131234803;
  
  public static final int ssdk_oks_classic_qzone = 2131234804;
  
  public static final int ssdk_oks_classic_reddit = 2131234805;
  
  public static final int ssdk_oks_classic_renren = 2131234806;
  
  public static final int ssdk_oks_classic_shortmessage = 2131234807;
  
  public static final int ssdk_oks_classic_sinaweibo = 2131234808;
  
  public static final int ssdk_oks_classic_snapchat = 2131234809;
  
  public static final int ssdk_oks_classic_taptap = 2131234810;
  
  public static final int ssdk_oks_classic_telecom = 2131234811;
  
  public static final int ssdk_oks_classic_telegram = 2131234812;
  
  public static final int ssdk_oks_classic_tencentweibo = 2131234813;
  
  public static final int ssdk_oks_classic_threads = 2131234814;
  
  public static final int ssdk_oks_classic_tiktok = 2131234815;
  
  public static final int ssdk_oks_classic_tumblr = 2131234816;
  
  public static final int ssdk_oks_classic_twitter = 2131234817;
  
  public static final int ssdk_oks_classic_vkontakte = 2131234818;
  
  public static final int ssdk_oks_classic_watermelonvideo = 2131234819;
  
  public static final int ssdk_oks_classic_wechat = 2131234820;
  
  public static final int ssdk_oks_classic_wechatfavorite = 2131234821;
  
  public static final int ssdk_oks_classic_wechatmoments = 2131234822;
  
  public static final int ssdk_oks_classic_wework = 2131234823;
  
  public static final int ssdk_oks_classic_whatsapp = 2131234824;
  
  public static final int ssdk_oks_classic_whatsappbusiness = 2131234825;
  
  public static final int ssdk_oks_classic_xmaccount = 2131234826;
  
  public static final int ssdk_oks_classic_yinxiang = 2131234827;
  
  public static final int ssdk_oks_classic_yixin = 2131234828;
  
  public static final int ssdk_oks_classic_yixinmoments = 2131234829;
  
  public static final int ssdk_oks_classic_youdao = 2131234830;
  
  public static final int ssdk_oks_classic_youtube = 2131234831;
  
  public static final int ssdk_oks_ptr_ptr = 2131234832;
  
  public static final int tag_bg = 2131234845;
  
  public static final int test_level_drawable = 2131234848;
  
  public static final int text_color = 2131234849;
  
  public static final int toast_frame = 2131234850;
  
  public static final int tooltip_frame_dark = 2131234883;
  
  public static final int tooltip_frame_light = 2131234884;
  
  public static final int top = 2131234885;
  
  public static final int transparent = 2131234886;
  
  /**
   * The step from transparent (2131234886) to 2131235049 here is 163.
   */
  public static final int umeng_fb_back_selector = 2131235049;
  
  public static final int umeng_fb_btn_back = 2131235050;
  
  public static final int umeng_fb_btn_back_pressed = 2131235051;
  
  public static final int umeng_fb_conversation_bg = 2131235052;
  
  public static final int umeng_fb_logo = 2131235053;
  
  public static final int umeng_fb_tick_normal = 2131235054;
  
  public static final int umeng_fb_tick_selected = 2131235055;
  
  public static final int umeng_fb_tick_selector = 2131235056;
  
  public static final int umeng_p_btn_blue = 2131235057;
  
  public static final int umeng_p_fb_close = 2131235058;
  
  public static final int umeng_p_fb_mark = 2131235059;
  
  public static final int umeng_p_fi_close = 2131235060;
  
  public static final int umeng_p_fi_mark = 2131235061;
  
  public static final int umeng_p_interstitial_mark = 2131235062;
  
  public static final int umeng_p_sound_off = 2131235063;
  
  public static final int umeng_p_sound_on = 2131235064;
  
  public static final int unlock = 2131235065;
  
  public static final int upsdk_cancel_bg = 2131235066;
  
  public static final int upsdk_cancel_normal = 2131235067;
  
  public static final int upsdk_cancel_pressed_bg = 2131235068;
  
  public static final int upsdk_third_download_bg = 2131235069;
  
  /**
   * The value rises by 20 from the field above (2131235069) to 2131235089.
   */
  public static final int video_back = 2131235089;
  
  public static final int video_backward_icon = 2131235090;
  
  public static final int video_brightness_6_white_36dp = 2131235091;
  
  public static final int video_click_error_selector = 2131235092;
  
  public static final int video_click_pause_selector = 2131235093;
  
  public static final int video_click_play_selector = 2131235094;
  
  public static final int video_dialog_progress = 2131235095;
  
  public static final int video_dialog_progress_bg = 2131235096;
  
  public static final int video_enlarge = 2131235097;
  
  public static final int video_error_normal = 2131235098;
  
  public static final int video_error_pressed = 2131235099;
  
  public static final int video_forward_icon = 2131235100;
  
  public static final int video_jump_btn_bg = 2131235101;
  
  public static final int video_loading = 2131235102;
  
  public static final int video_loading_bg = 2131235103;
  
  public static final int video_pause_normal = 2131235104;
  
  public static final int video_pause_pressed = 2131235105;
  
  public static final int video_play_normal = 2131235106;
  
  public static final int video_play_pressed = 2131235107;
  
  public static final int video_progress = 2131235108;
  
  public static final int video_seek_progress = 2131235109;
  
  public static final int video_seek_thumb = 2131235110;
  
  public static final int video_seek_thumb_normal = 2131235111;
  
  public static final int video_seek_thumb_pressed = 2131235112;
  
  public static final int video_shrink = 2131235113;
  
  public static final int video_small_close = 2131235114;
  
  public static final int video_title_bg = 2131235115;
  
  public static final int video_volume_icon = 2131235116;
  
  public static final int video_volume_progress_bg = 2131235117;
  
  /**
   * From video_volume_progress_bg (2131235117) to 2131235150 is a step of 33, and the weather
   * images then skip 2131235153 between car_wash and coat_hanger.
   */
  public static final int weather_angling = 2131235150;
  
  public static final int weather_campain = 2131235151;
  
  public static final int weather_car_wash = 2131235152;
  
  public static final int weather_coat_hanger = 2131235154;
  
  public static final int weather_make_up = 2131235155;
  
  public static final int weather_prevent = 2131235156;
  
  public static final int weather_ultraviolet = 2131235157;
  
  public static final int weather_umbrella = 2131235158;
  
  public static final int white_drawable = 2131235172;
  
  public static final int widget_bg_bottom_r25 = 2131235177;
  
  public static final int widget_bg_ji = 2131235180;
  
  public static final int widget_bg_red_r4 = 2131235181;
  
  public static final int widget_bg_shadow = 2131235182;
  
  public static final int widget_bg_top_r25 = 2131235183;
  
  public static final int widget_bg_yi = 2131235184;
  
  public static final int widget_icon_add = 2131235185;
  
  public static final int widget_icon_bazi = 2131235186;
  
  /**
   * This field is 2131235195, nine above widget_icon_bazi (2131235186).
   */
  public static final int widget_icon_none = 2131235195;
  
  public static final int widget_icon_pick_color = 2131235196;
  
  public static final int widget_icon_refresh = 2131235197;
  
  public static final int widget_icon_tips = 2131235198;
  
  /**
   * Sits at 2131235276, 78 above widget_icon_tips (2131235198), after the widget_ fields although
   * the name sorts before them alphabetically.
   */
  public static final int quatator_user_gender_bg = 2131235276;
  
  public static final int elrevan_add_person_head_bg = 2131235282;
  
  public static final int elrevan_arrow = 2131235283;
  
  public static final int elrevan_arrow_purple = 2131235284;
  
  public static final int elrevan_banner = 2131235285;
  
  public static final int elrevan_bc_navigation_bg = 2131235286;
  
  public static final int elrevan_bg_ac7bff_r4 = 2131235287;
  
  public static final int elrevan_bg_bottom_unlock = 2131235288;
  
  public static final int elrevan_bg_btn_radius = 2131235289;
  
  public static final int elrevan_bg_bubble = 2131235290;
  
  public static final int elrevan_bg_course_item = 2131235291;
  
  public static final int elrevan_bg_dashi_zengyan = 2131235292;
  
  public static final int elrevan_bg_dialog_radius = 2131235293;
  
  public static final int elrevan_bg_f2ebff_r10 = 2131235294;
  
  public static final int elrevan_bg_free = 2131235295;
  
  public static final int elrevan_bg_learn_tip = 2131235296;
  
  public static final int elrevan_bg_menu = 2131235297;
  
  public static final int elrevan_bg_mingpan_item = 2131235298;
  
  public static final int elrevan_bg_product_normal = 2131235299;
  
  public static final int elrevan_bg_product_select = 2131235300;
  
  public static final int elrevan_bg_purple_r10 = 2131235301;
  
  public static final int elrevan_bg_purple_r2 = 2131235302;
  
  public static final int elrevan_bg_purple_r5 = 2131235303;
  
  public static final int elrevan_bg_purple_r8 = 2131235304;
  
  public static final int elrevan_bg_purple_top_r10 = 2131235305;
  
  public static final int elrevan_bg_purple_white_r10 = 2131235306;
  
  public static final int elrevan_bg_recommend = 2131235307;
  
  public static final int elrevan_bg_switch = 2131235308;
  
  public static final int elrevan_bg_tianpan_unlock = 2131235309;
  
  public static final int elrevan_bg_vip_top = 2131235310;
  
  public static final int elrevan_bg_year_tag = 2131235311;
  
  public static final int elrevan_btn_buy = 2131235312;
  
  public static final int elrevan_btn_purple_r12 = 2131235313;
  
  public static final int elrevan_btn_purple_radius = 2131235314;
  
  public static final int elrevan_btn_unlock = 2131235315;
  
  public static final int elrevan_card_zhi_bg_normal = 2131235316;
  
  public static final int elrevan_card_zhi_bg_sel = 2131235317;
  
  public static final int elrevan_common_btn = 2131235318;
  
  public static final int elrevan_custom_progressbar = 2131235321;
  
  public static final int elrevan_dash_divider_s = 2131235322;
  
  public static final int elrevan_dashi_title_bg = 2131235323;
  
  public static final int elrevan_dialog_mingpan_pay_bg = 2131235324;
  
  public static final int elrevan_dialog_mingpan_pay_discount_bg = 2131235325;
  
  public static final int elrevan_dialog_vip_icon = 2131235326;
  
  public static final int elrevan_dialog_vip_more_normal = 2131235327;
  
  public static final int elrevan_dialog_vip_more_selected = 2131235328;
  
  public static final int elrevan_empty_bg = 2131235329;
  
  public static final int elrevan_expend_listview_title_bg = 2131235330;
  
  public static final int elrevan_globle = 2131235331;
  
  public static final int elrevan_guide_btn_bg = 2131235332;
  
  public static final int elrevan_ic_dialog_cancel = 2131235333;
  
  public static final int elrevan_ic_he_pan = 2131235334;
  
  public static final int elrevan_icon_career = 2131235335;
  
  public static final int elrevan_icon_close = 2131235336;
  
  public static final int elrevan_icon_drop = 2131235337;
  
  public static final int elrevan_icon_enter_gray = 2131235338;
  
  public static final int elrevan_icon_fold = 2131235339;
  
  public static final int elrevan_icon_fold_bg = 2131235340;
  
  public static final int elrevan_icon_health = 2131235341;
  
  public static final int elrevan_icon_left = 2131235342;
  
  public static final int elrevan_icon_love = 2131235343;
  
  public static final int elrevan_icon_lucky = 2131235344;
  
  public static final int elrevan_icon_next = 2131235345;
  
  public static final int elrevan_icon_prev = 2131235346;
  
  public static final int elrevan_icon_right = 2131235347;
  
  public static final int elrevan_icon_right_purple = 2131235348;
  
  public static final int elrevan_icon_rocord = 2131235349;
  
  public static final int elrevan_icon_section = 2131235350;
  
  public static final int elrevan_icon_sub = 2131235351;
  
  public static final int elrevan_icon_tips_decoration = 2131235352;
  
  public static final int elrevan_icon_tips_left = 2131235353;
  
  public static final int elrevan_icon_total = 2131235354;
  
  public static final int elrevan_icon_wealth = 2131235355;
  
  public static final int elrevan_image_wechat = 2131235356;
  
  /**
   * The year suffixes are not offsets: _2022 is 2131235357 and _2023 is 2131235358.
   */
  public static final int elrevan_image_year_2022 = 2131235357;
  
  public static final int elrevan_image_year_2023 = 2131235358;
  
  public static final int elrevan_img_lock = 2131235359;
  
  public static final int elrevan_liunian_quatator_bottom_pay = 2131235360;
  
  public static final int elrevan_liuyue_pay_yinying = 2131235361;
  
  public static final int elrevan_main_bg_liunain = 2131235362;
  
  public static final int elrevan_main_bg_mingpan_fenxi = 2131235363;
  
  public static final int elrevan_main_bg_mingpan_kan = 2131235364;
  
  public static final int elrevan_main_bg_shop = 2131235365;
  
  public static final int elrevan_main_bg_shop_normal = 2131235366;
  
  public static final int elrevan_main_bg_xuetang = 2131235367;
  
  public static final int elrevan_main_caiyun_drawable = 2131235368;
  
  public static final int elrevan_main_fuqi_drawable = 2131235369;
  
  public static final int elrevan_main_item_bg = 2131235370;
  
  public static final int elrevan_main_jiankan_drawable = 2131235371;
  
  public static final int elrevan_main_name_drawable = 2131235372;
  
  public static final int elrevan_main_shiyue_drawable = 2131235373;
  
  public static final int elrevan_master_bottom_bg = 2131235374;
  
  public static final int elrevan_master_introduction_bg = 2131235375;
  
  public static final int elrevan_menu_dashi_nor = 2131235376;
  
  public static final int elrevan_menu_item_bg_nor = 2131235377;
  
  public static final int elrevan_menu_item_bg_sel = 2131235378;
  
  public static final int elrevan_migpan_dialog_recommend_bg = 2131235379;
  
  public static final int elrevan_mine_vip_banner = 2131235380;
  
  public static final int elrevan_mine_vip_banner_gopay = 2131235381;
  
  public static final int elrevan_mine_vip_permission = 2131235382;
  
  public static final int elrevan_mingpan_bottom_btn_bg = 2131235383;
  
  public static final int elrevan_mingpan_bottom_center_bg = 2131235384;
  
  public static final int elrevan_mingpan_dialog_content_normal = 2131235385;
  
  public static final int elrevan_mingpan_dialog_content_press = 2131235386;
  
  public static final int elrevan_mingpan_dialog_content_select = 2131235387;
  
  public static final int elrevan_mingpan_dialog_item_price = 2131235388;
  
  public static final int elrevan_mingpan_dialog_item_text = 2131235389;
  
  public static final int elrevan_mingpan_dialog_price_checked = 2131235390;
  
  public static final int elrevan_mingpan_dialog_price_normal = 2131235391;
  
  public static final int elrevan_mingpan_dialog_price_press = 2131235392;
  
  public static final int elrevan_mingpan_dialog_save_bg = 2131235393;
  
  public static final int elrevan_mingpan_float_bg = 2131235394;
  
  public static final int elrevan_mingpan_pay_fenxi_btn = 2131235395;
  
  public static final int elrevan_mingpan_pay_layout_item = 2131235396;
  
  public static final int elrevan_mingpan_pay_second_close_bg = 2131235397;
  
  public static final int elrevan_mingpan_pay_second_confirm_bg = 2131235398;
  
  public static final int elrevan_mingpan_pay_second_dis_bg = 2131235399;
  
  public static final int elrevan_mingpan_pay_second_discount = 2131235400;
  
  public static final int elrevan_mingpan_pay_second_fortune_bg = 2131235401;
  
  public static final int elrevan_mingpan_pay_second_fortune_bg2 = 2131235402;
  
  public static final int elrevan_mingpan_pay_second_line_bg = 2131235403;
  
  public static final int elrevan_mingpan_pay_second_title = 2131235404;
  
  public static final int elrevan_mingpan_pay_vip_bg = 2131235405;
  
  public static final int elrevan_module_pay_lock = 2131235406;
  
  public static final int elrevan_more_2 = 2131235407;
  
  public static final int elrevan_pay_btn_bg = 2131235408;
  
  public static final int elrevan_pay_btn_sel = 2131235409;
  
  public static final int elrevan_pay_btn_sel2 = 2131235410;
  
  public static final int elrevan_pay_content_lock_bg = 2131235411;
  
  public static final int elrevan_pay_dialog_item_selected = 2131235412;
  
  public static final int elrevan_pay_dialog_item_un_selected = 2131235413;
  
  public static final int elrevan_pay_multi_dialog_bg = 2131235414;
  
  public static final int elrevan_pay_multi_dialog_bg_bottom_radius = 2131235415;
  
  public static final int elrevan_pay_multi_dialog_bg_top_radius = 2131235416;
  
  public static final int elrevan_pay_selected = 2131235417;
  
  public static final int elrevan_pay_tips_pic_cause = 2131235418;
  
  public static final int elrevan_pay_tips_pic_health = 2131235419;
  
  public static final int elrevan_pay_tips_pic_marriage = 2131235420;
  
  public static final int elrevan_pay_tips_pic_money = 2131235421;
  
  public static final int elrevan_pay_tuijian_bg = 2131235422;
  
  public static final int elrevan_pay_unselected = 2131235423;
  
  public static final int elrevan_plug_about_bg = 2131235424;
  
  public static final int elrevan_plug_about_close = 2131235425;
  
  public static final int elrevan_plug_about_line = 2131235426;
  
  public static final int elrevan_plug_about_logo = 2131235427;
  
  public static final int elrevan_plug_about_name = 2131235428;
  
  public static final int elrevan_plug_about_xialan = 2131235429;
  
  public static final int elrevan_plug_acitonbar_back = 2131235430;
  
  public static final int elrevan_plug_acitonbar_menu = 2131235431;
  
  public static final int elrevan_plug_acitonbar_person = 2131235432;
  
  public static final int elrevan_plug_add_liunian_img = 2131235433;
  
  public static final int elrevan_plug_add_tianpan_bg = 2131235434;
  
  public static final int elrevan_plug_add_tianpan_img = 2131235435;
  
  public static final int elrevan_plug_bg_btn_nor = 2131235436;
  
  public static final int elrevan_plug_bg_btn_sel = 2131235437;
  
  public static final int elrevan_plug_btn_check_off = 2131235438;
  
  public static final int elrevan_plug_btn_check_on = 2131235439;
  
  public static final int elrevan_plug_button = 2131235440;
  
  public static final int elrevan_plug_camera_icon = 2131235441;
  
  public static final int elrevan_plug_check3 = 2131235442;
  
  public static final int elrevan_plug_checkbox = 2131235443;
  
  public static final int elrevan_plug_checkbox2 = 2131235444;
  
  public static final int elrevan_plug_checkbox_checked = 2131235445;
  
  public static final int elrevan_plug_checkbox_normal = 2131235446;
  
  public static final int elrevan_plug_close = 2131235447;
  
  public static final int elrevan_plug_confirm_btn = 2131235448;
  
  public static final int elrevan_plug_corner_dismiss = 2131235449;
  
  public static final int elrevan_plug_dade = 2131235450;
  
  public static final int elrevan_plug_day_item_color_icon = 2131235451;
  
  public static final int elrevan_plug_day_item_food_icon = 2131235452;
  
  public static final int elrevan_plug_day_item_ji_icon = 2131235453;
  
  public static final int elrevan_plug_day_item_number_icon = 2131235454;
  
  public static final int elrevan_plug_day_item_yi_icon = 2131235455;
  
  /**
   * The five bars sit in suffix-text order, so _100 comes first: _100 is 2131235456, then _20,
   * _40, _60 and _80 are 2131235457 to 2131235460. For N in 20, 40, 60, 80 the field is 2131235456
   * + N / 20, so 60 gives 2131235459; 100 does not fit that sum and has to be handled apart.
   */
  public static final int elrevan_plug_day_progressbar_bg_100 = 2131235456;
  
  public static final int elrevan_plug_day_progressbar_bg_20 = 2131235457;
  
  public static final int elrevan_plug_day_progressbar_bg_40 = 2131235458;
  
  public static final int elrevan_plug_day_progressbar_bg_60 = 2131235459;
  
  public static final int elrevan_plug_day_progressbar_bg_80 = 2131235460;
  
  /**
   * The five xingxiang fields are contiguous: _N is 2131235461 + N for N from 0 to 4, and the next
   * value, 2131235466, is the _bg field, not a sixth image.
   */
  public static final int elrevan_plug_day_xingxiang_0 = 2131235461;
  
  public static final int elrevan_plug_day_xingxiang_1 = 2131235462;
  
  public static final int elrevan_plug_day_xingxiang_2 = 2131235463;
  
  public static final int elrevan_plug_day_xingxiang_3 = 2131235464;
  
  public static final int elrevan_plug_day_xingxiang_4 = 2131235465;
  
  public static final int elrevan_plug_day_xingxiang_bg = 2131235466;
  
  public static final int elrevan_plug_edit_bg = 2131235467;
  
  public static final int elrevan_plug_edit_bg_time = 2131235468;
  
  public static final int elrevan_plug_famale_person_list = 2131235469;
  
  public static final int elrevan_plug_female = 2131235470;
  
  public static final int elrevan_plug_female_avatar = 2131235471;
  
  public static final int elrevan_plug_float_btn = 2131235472;
  
  public static final int elrevan_plug_grid_menu_item_bg = 2131235473;
  
  public static final int elrevan_plug_guide_bg = 2131235474;
  
  public static final int elrevan_plug_guide_jieyi = 2131235475;
  
  public static final int elrevan_plug_guide_lilunian_detail = 2131235476;
  
  public static final int elrevan_plug_guide_liunian = 2131235477;
  
  /**
   * The _2021 suffix is not an offset; this field is 2131235478, one above
   * elrevan_plug_guide_liunian.
   */
  public static final int elrevan_plug_guide_liunian_2021 = 2131235478;
  
  public static final int elrevan_plug_guide_login_system = 2131235479;
  
  public static final int elrevan_plug_hot = 2131235480;
  
  public static final int elrevan_plug_hot_icon = 2131235481;
  
  public static final int elrevan_plug_hui = 2131235482;
  
  public static final int elrevan_plug_icon_dade = 2131235483;
  
  public static final int elrevan_plug_icon_huahua = 2131235484;
  
  public static final int elrevan_plug_left_bar = 2131235485;
  
  public static final int elrevan_plug_lingji_share_logo = 2131235486;
  
  public static final int elrevan_plug_lingji_share_logo_small = 2131235487;
  
  public static final int elrevan_plug_liunian_checked = 2131235488;
  
  public static final int elrevan_plug_liunian_nomal = 2131235489;
  
  public static final int elrevan_plug_liunian_top_item_bg_sel = 2131235490;
  
  public static final int elrevan_plug_liuyue_pay_btn_bg = 2131235491;
  
  public static final int elrevan_plug_liuyue_pay_dialog_bg = 2131235492;
  
  public static final int elrevan_plug_liuyue_progress_color = 2131235493;
  
  public static final int elrevan_plug_liuyue_progress_img = 2131235494;
  
  public static final int elrevan_plug_main_bz_mingpan = 2131235495;
  
  public static final int elrevan_plug_main_dadefuyun = 2131235496;
  
  public static final int elrevan_plug_main_icon_setting = 2131235497;
  
  public static final int elrevan_plug_main_icon_share = 2131235498;
  
  public static final int elrevan_plug_main_liunain_2021 = 2131235499;
  
  public static final int elrevan_plug_main_liunian_bg = 2131235500;
  
  public static final int elrevan_plug_main_liunian_top_tabs_bg = 2131235501;
  
  public static final int elrevan_plug_main_mingpan_kan_bg = 2131235502;
  
  public static final int elrevan_plug_main_mingpan_tianming_bg = 2131235503;
  
  public static final int elrevan_plug_main_shop_bg = 2131235504;
  
  public static final int elrevan_plug_main_xuetang_bg = 2131235505;
  
  public static final int elrevan_plug_male = 2131235506;
  
  public static final int elrevan_plug_male_avatar = 2131235507;
  
  public static final int elrevan_plug_male_person_list = 2131235508;
  
  public static final int elrevan_plug_menu_dashi_btn = 2131235509;
  
  public static final int elrevan_plug_menu_item_bg = 2131235510;
  
  public static final int elrevan_plug_mingpan_analysis_grid = 2131235511;
  
  public static final int elrevan_plug_mingpan_center_bg = 2131235512;
  
  public static final int elrevan_plug_mingpan_top_more = 2131235513;
  
  public static final int elrevan_plug_new_checkbox_checked = 2131235514;
  
  public static final int elrevan_plug_new_checkbox_normal = 2131235515;
  
  public static final int elrevan_plug_next_arrow = 2131235516;
  
  public static final int elrevan_plug_nor = 2131235517;
  
  public static final int elrevan_plug_pay_dialog_top = 2131235518;
  
  public static final int elrevan_plug_pingjia_dialog_bg = 2131235519;
  
  public static final int elrevan_plug_pingjia_logo = 2131235520;
  
  public static final int elrevan_plug_point_down = 2131235521;
  
  public static final int elrevan_plug_point_off = 2131235522;
  
  public static final int elrevan_plug_point_on = 2131235523;
  
  public static final int elrevan_plug_point_right = 2131235524;
  
  public static final int elrevan_plug_price_origin_bg = 2131235525;
  
  public static final int elrevan_plug_push_pager_content = 2131235526;
  
  public static final int elrevan_plug_red_point = 2131235527;
  
  public static final int elrevan_plug_result_point_red = 2131235528;
  
  public static final int elrevan_plug_result_point_yellow = 2131235529;
  
  public static final int elrevan_plug_round_title_bg = 2131235530;
  
  public static final int elrevan_plug_sel = 2131235531;
  
  public static final int elrevan_plug_setting_aboat = 2131235532;
  
  public static final int elrevan_plug_setting_aboat_us = 2131235533;
  
  public static final int elrevan_plug_setting_aboat_weixin = 2131235534;
  
  public static final int elrevan_plug_setting_baoku = 2131235535;
  
  public static final int elrevan_plug_setting_cbg = 2131235536;
  
  public static final int elrevan_plug_setting_dade = 2131235537;
  
  public static final int elrevan_plug_setting_dashi = 2131235538;
  
  public static final int elrevan_plug_setting_description = 2131235539;
  
  public static final int elrevan_plug_setting_divider = 2131235540;
  
  public static final int elrevan_plug_setting_feelback = 2131235541;
  
  public static final int elrevan_plug_setting_jieyi = 2131235542;
  
  public static final int elrevan_plug_setting_main_zhe = 2131235543;
  
  public static final int elrevan_plug_setting_notify = 2131235544;
  
  public static final int elrevan_plug_setting_online = 2131235545;
  
  public static final int elrevan_plug_setting_online_order = 2131235546;
  
  public static final int elrevan_plug_setting_order = 2131235547;
  
  public static final int elrevan_plug_setting_pingjia = 2131235548;
  
  public static final int elrevan_plug_setting_qfmd = 2131235549;
  
  public static final int elrevan_plug_setting_xuetang = 2131235550;
  
  public static final int elrevan_plug_sex_checkbox = 2131235551;
  
  public static final int elrevan_plug_sex_checkbox_new = 2131235552;
  
  public static final int elrevan_plug_share_logo_qianse = 2131235553;
  
  public static final int elrevan_plug_tianpan_checked = 2131235554;
  
  public static final int elrevan_plug_tianpan_nomal = 2131235555;
  
  public static final int elrevan_plug_top_icon_setting_red = 2131235556;
  
  public static final int elrevan_plug_watermark_logo = 2131235557;
  
  public static final int elrevan_plug_white_corner_bg = 2131235558;
  
  public static final int elrevan_plug_yueli_next = 2131235559;
  
  public static final int elrevan_plug_yueli_select_item = 2131235560;
  
  public static final int elrevan_plug_zaixian = 2131235561;
  
  public static final int elrevan_plug_zhao = 2131235562;
  
  /**
   * The suffixes 0 to 4 are contiguous, so elrevan_progress_N is 2131235563 + N for N from 0 to 4.
   */
  public static final int elrevan_progress_0 = 2131235563;
  
  public static final int elrevan_progress_1 = 2131235564;
  
  public static final int elrevan_progress_2 = 2131235565;
  
  public static final int elrevan_progress_3 = 2131235566;
  
  public static final int elrevan_progress_4 = 2131235567;
  
  /**
   * Directly after elrevan_progress_4 (2131235567), so the sum 2131235563 + N with N = 5 would
   * give 2131235568, this field, not a progress image.
   */
  public static final int elrevan_quanpan_fenxi_btn = 2131235568;
  
  public static final int elrevan_selector_border_purple_r10 = 2131235569;
  
  public static final int elrevan_selector_product = 2131235570;
  
  public static final int elrevan_slide_add_btn = 2131235571;
  
  public static final int elrevan_slide_sample_img = 2131235572;
  
  public static final int elrevan_slide_top_bg = 2131235573;
  
  public static final int elrevan_tab_bg = 2131235574;
  
  public static final int elrevan_title_left_icon = 2131235575;
  
  public static final int elrevan_title_right_icon = 2131235576;
  
  public static final int elrevan_top_user_quatator_index_bg = 2131235577;
  
  public static final int elrevan_transparent_btn_bg = 2131235578;
  
  public static final int elrevan_user_message_bg = 2131235579;
  
  public static final int elrevan_vip_banner_payed_surplus_time = 2131235580;
  
  public static final int elrevan_vip_classroom_icon = 2131235581;
  
  public static final int elrevan_vip_go_renew_btn = 2131235582;
  
  public static final int elrevan_vip_guan = 2131235583;
  
  public static final int elrevan_vip_belnetor_icon = 2131235584;
  
  public static final int elrevan_vip_introduction_top_banner = 2131235585;
  
  public static final int elrevan_vip_liuyue_icon = 2131235586;
  
  public static final int elrevan_vip_message_bg = 2131235587;
  
  public static final int elrevan_vip_my_permission = 2131235588;
  
  public static final int elrevan_vip_payed = 2131235589;
  
  public static final int elrevan_vip_payed_free_time_bg = 2131235590;
  
  public static final int elrevan_vip_payed_more = 2131235591;
  
  public static final int elrevan_vip_payed_permission = 2131235592;
  
  public static final int elrevan_vip_teacher_dianpin_icon = 2131235593;
  
  public static final int elrevan_vip_today_quatator_icon = 2131235594;
  
  public static final int elrevan_wannianli_left_btn = 2131235595;
  
  public static final int elrevan_wannianli_right_btn = 2131235596;
  
  public static final int elrevan_wannianli_time_sel_img = 2131235597;
  
  public static final int elrevan_wannianli_today_btn = 2131235598;
  
  public static final int elrevan_quatator_today_tv_bg = 2131235599;
  
  public static final int zw_bg_gong_item = 2131235600;
  
  public static final int zw_icon_enter = 2131235601;
  
  /**
   * Ends the run of values at 2131235602, one above zw_icon_enter.
   */
  public static final int zw_icon_vip = 2131235602;
  
  /**
   * The private constructor keeps other classes from making an instance, and nothing in the class
   * makes one itself.
   */
  private R$drawable() {}
}
