/*
 * Maps drawable resource names to integer IDs as compile-time constants, one public static final
 * int per drawable, so code passes a field such as alc_notifi_jieqi_0 to a drawable-loading call
 * instead of a name string. Every value has the Android resource ID form 0xPPTTEEEE: the top byte
 * 0x7f is the application package, the next byte 0x08 is the resource type and is the same for
 * every field here, and the low 16 bits select the entry. The class holds no state and no logic.
 * Each field is a constant expression, so javac copies its value into every class that reads it,
 * and a changed value reaches callers only once they are recompiled.
 */
package com.velviria.almanac.notification;

/**
 * Each value is larger than the one above it, so no two fields share an ID and the field order
 * follows the values, not the alphabet; elrevan_slide_add_btn, for instance, comes last because it
 * holds the largest value, 0x7f0812f3. The values are not contiguous across the file, so code must
 * never compute one ID from another by adding an offset; read the named field. All values lie
 * between 0x7f080022 and 0x7f0812f3, below 0x80000000, so they are positive ints and signed
 * comparisons between them behave as plain numeric comparisons.
 */
public final class R$drawable {
  /**
   * The abc_ entries run without a break from 0x7f080022 to 0x7f080070, which is 0x4e = 78 steps
   * and so 79 consecutive values for the 79 fields in this run; a range test such as id >=
   * abc_ab_share_pack_mtrl_alpha && id <= abc_vector_test therefore matches exactly these fields
   * in this table and no others.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080022;

  public static final int abc_action_bar_item_background_material = 0x7f080023;

  public static final int abc_btn_borderless_material = 0x7f080024;

  public static final int abc_btn_check_material = 0x7f080025;

  public static final int abc_btn_check_material_anim = 0x7f080026;

  /**
   * The numeric suffixes in these names are not offsets: abc_btn_check_to_on_mtrl_000 is
   * 0x7f080027 and abc_btn_check_to_on_mtrl_015 is 0x7f080028, so a suffix gap of 15 maps to an ID
   * gap of 1.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080027;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080028;

  public static final int abc_btn_colored_material = 0x7f080029;

  public static final int abc_btn_default_mtrl_shape = 0x7f08002a;

  public static final int abc_btn_radio_material = 0x7f08002b;

  public static final int abc_btn_radio_material_anim = 0x7f08002c;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08002d;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08002e;

  /**
   * The same holds for these suffixes: 00001 and 00012 differ by 11 in the name, yet their IDs,
   * 0x7f08002f and 0x7f080030, are adjacent.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08002f;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080030;

  public static final int abc_cab_background_internal_bg = 0x7f080031;

  public static final int abc_cab_background_top_material = 0x7f080032;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080033;

  public static final int abc_control_background_material = 0x7f080034;

  public static final int abc_dialog_material_background = 0x7f080035;

  public static final int abc_edit_text_material = 0x7f080036;

  public static final int abc_ic_ab_back_material = 0x7f080037;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080038;

  public static final int abc_ic_clear_material = 0x7f080039;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08003a;

  public static final int abc_ic_go_search_api_material = 0x7f08003b;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08003c;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08003d;

  public static final int abc_ic_menu_overflow_material = 0x7f08003e;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08003f;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080040;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080041;

  public static final int abc_ic_search_api_material = 0x7f080042;

  public static final int abc_ic_voice_search_api_material = 0x7f080043;

  /**
   * Paired dark and light fields such as these always sit on adjacent values, dark first, because
   * in this table both members of each pair differ only in the last word and the dark name orders
   * before the light one; for example, 0x7f080044 is followed by 0x7f080045.
   */
  public static final int abc_item_background_holo_dark = 0x7f080044;

  public static final int abc_item_background_holo_light = 0x7f080045;

  public static final int abc_list_divider_material = 0x7f080046;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080047;

  public static final int abc_list_focused_holo = 0x7f080048;

  public static final int abc_list_longpressed_holo = 0x7f080049;

  public static final int abc_list_pressed_holo_dark = 0x7f08004a;

  public static final int abc_list_pressed_holo_light = 0x7f08004b;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08004c;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f08004d;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f08004e;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08004f;

  public static final int abc_list_selector_holo_dark = 0x7f080050;

  public static final int abc_list_selector_holo_light = 0x7f080051;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080052;

  public static final int abc_popup_background_mtrl_mult = 0x7f080053;

  public static final int abc_ratingbar_indicator_material = 0x7f080054;

  public static final int abc_ratingbar_material = 0x7f080055;

  public static final int abc_ratingbar_small_material = 0x7f080056;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080057;

  /**
   * Suffix 000 is 0x7f080058 and suffix 005 is 0x7f080059, another case where the number in the
   * name says nothing about the distance between IDs.
   */
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080058;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080059;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08005a;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08005b;

  public static final int abc_seekbar_thumb_material = 0x7f08005c;

  public static final int abc_seekbar_tick_mark_material = 0x7f08005d;

  public static final int abc_seekbar_track_material = 0x7f08005e;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08005f;

  public static final int abc_spinner_textfield_background_material = 0x7f080060;

  public static final int abc_star_black_48dp = 0x7f080061;

  public static final int abc_star_half_black_48dp = 0x7f080062;

  public static final int abc_switch_thumb_material = 0x7f080063;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080064;

  public static final int abc_tab_indicator_material = 0x7f080065;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080066;

  public static final int abc_text_cursor_material = 0x7f080067;

  public static final int abc_text_select_handle_left_mtrl = 0x7f080068;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f080069;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08006a;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08006b;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f08006c;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08006d;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08006e;

  public static final int abc_textfield_search_material = 0x7f08006f;

  /**
   * abc_vector_test at 0x7f080070 is the last value of the contiguous abc_ run.
   */
  public static final int abc_vector_test = 0x7f080070;

  /**
   * The alc_ run starts at 0x7f080081, 0x11 = 17 above abc_vector_test, so the first alc_ ID
   * cannot be derived from the end of the abc_ run.
   */
  public static final int alc_action_open_wear = 0x7f080081;

  public static final int alc_air_quality_icon = 0x7f080082;

  public static final int alc_air_quality_status = 0x7f080083;

  /**
   * The alc_ values have frequent jumps: alc_air_quality_status is 0x7f080083 and
   * alc_analysis_dialog_bg is 0x7f080087, a step of 4, so the alc_ prefix does not form one
   * contiguous block the way abc_ does.
   */
  public static final int alc_analysis_dialog_bg = 0x7f080087;

  public static final int alc_analysis_dialog_title_bg = 0x7f080088;

  public static final int alc_analysis_tuijian_bg = 0x7f080089;

  public static final int alc_analysis_tuijian_in_icon = 0x7f08008a;

  /**
   * From alc_base_background at 0x7f08008b to alc_base_icon_sort at 0x7f080097 the values are
   * consecutive, 13 fields over 12 steps.
   */
  public static final int alc_base_background = 0x7f08008b;

  public static final int alc_base_chk_white_selected = 0x7f08008c;

  public static final int alc_base_chk_white_unselected = 0x7f08008d;

  public static final int alc_base_ic_add = 0x7f08008e;

  public static final int alc_base_ic_add_red = 0x7f08008f;

  public static final int alc_base_ic_back = 0x7f080090;

  public static final int alc_base_ic_share = 0x7f080091;

  public static final int alc_base_icon_avator_female = 0x7f080092;

  public static final int alc_base_icon_avator_male = 0x7f080093;

  public static final int alc_base_icon_hot = 0x7f080094;

  public static final int alc_base_icon_pz = 0x7f080095;

  public static final int alc_base_icon_refresh = 0x7f080096;

  public static final int alc_base_icon_sort = 0x7f080097;

  /**
   * The five alc_base_image_date_ fields take consecutive values from 0x7f0800a4 to 0x7f0800a8 in
   * name order, chu, nian, ri, sui, yue; the first of them sits 13 above alc_base_icon_sort at
   * 0x7f080097.
   */
  public static final int alc_base_image_date_chu = 0x7f0800a4;

  public static final int alc_base_image_date_nian = 0x7f0800a5;

  public static final int alc_base_image_date_ri = 0x7f0800a6;

  public static final int alc_base_image_date_sui = 0x7f0800a7;

  public static final int alc_base_image_date_yue = 0x7f0800a8;

  /**
   * After alc_base_image_date_yue at 0x7f0800a8 the next value is 0x7f0800d4, a jump of 0x2c = 44,
   * so neighbouring names do not imply neighbouring IDs.
   */
  public static final int alc_base_nav_next = 0x7f0800d4;

  /**
   * Each _pressed field is exactly one above the field it follows here: 0x7f0800d4 then
   * 0x7f0800d5, and 0x7f0800d6 then 0x7f0800d7; this holds only for these two pairs as listed, not
   * as a rule for the whole file.
   */
  public static final int alc_base_nav_next_pressed = 0x7f0800d5;

  public static final int alc_base_nav_prev = 0x7f0800d6;

  public static final int alc_base_nav_prev_pressed = 0x7f0800d7;

  public static final int alc_base_share_while = 0x7f0800d8;

  public static final int alc_bg_book = 0x7f0800db;

  public static final int alc_bg_edit = 0x7f0800e2;

  public static final int alc_bg_white_r12 = 0x7f0800fa;

  public static final int alc_black_gradient = 0x7f080102;

  public static final int alc_brand = 0x7f080103;

  /**
   * Fields that differ only by a trailing number sort as text, so alc_btn_red_r10 at 0x7f08010c
   * comes before alc_btn_red_r20, r5 and r8 at 0x7f08010d, 0x7f08010e and 0x7f08010f; the number
   * is part of the name, not a size index into these IDs.
   */
  public static final int alc_btn_border_red_r20 = 0x7f080105;

  public static final int alc_btn_border_red_r4 = 0x7f080106;

  public static final int alc_btn_red_r10 = 0x7f08010c;

  public static final int alc_btn_red_r20 = 0x7f08010d;

  public static final int alc_btn_red_r5 = 0x7f08010e;

  public static final int alc_btn_red_r8 = 0x7f08010f;

  public static final int alc_btn_transparent_image = 0x7f080112;

  public static final int alc_btn_transparent_pressed = 0x7f080113;

  public static final int alc_btn_wdt_config_cancel = 0x7f080115;

  public static final int alc_btn_wdt_config_save = 0x7f080116;

  public static final int alc_btn_white_r4 = 0x7f080117;

  public static final int alc_btn_white_r8 = 0x7f080118;

  /**
   * alc_calendar_shape_lunar_two is 0x7f080124 and the next field is 0x7f080125, which lets a
   * single step link them, but the step after alc_btn_white_r8 at 0x7f080118 to this field is 0x0c
   * = 12.
   */
  public static final int alc_calendar_shape_lunar_two = 0x7f080124;

  public static final int alc_calendar_xiu = 0x7f080125;

  public static final int alc_card_caipiao_red_point = 0x7f080126;

  public static final int alc_card_icon_more = 0x7f080127;

  public static final int alc_card_icon_right_arrow = 0x7f080128;

  public static final int alc_card_luopan_bg = 0x7f080129;

  public static final int alc_card_popwindow_bg = 0x7f08012a;

  /**
   * alc_calravio_icon_hot at 0x7f08012b sits between alc_card_popwindow_bg at 0x7f08012a and
   * alc_city_ic_search at 0x7f08012c; its position is set by its value, so code that lists or
   * iterates these fields by name order would see it in a different place.
   */
  public static final int alc_calravio_icon_hot = 0x7f08012b;

  public static final int alc_city_ic_search = 0x7f08012c;

  public static final int alc_city_ic_search_note = 0x7f08012d;

  public static final int alc_city_manager_add = 0x7f08012e;

  public static final int alc_city_manager_add_bg = 0x7f08012f;

  public static final int alc_city_manager_del = 0x7f080130;

  /**
   * alc_comment_confirm__title_bg has a doubled underscore; a Java reference or a name lookup must
   * use the identifier exactly as written.
   */
  public static final int alc_comment_confirm__title_bg = 0x7f080134;

  public static final int alc_comment_confirm_bg = 0x7f080135;

  public static final int alc_comment_confirm_btn_bg = 0x7f080136;

  public static final int alc_comment_confirm_cancel_btn_bg = 0x7f080137;

  public static final int alc_comment_popup_bg = 0x7f080138;

  public static final int alc_day_bg_shape = 0x7f08013b;

  public static final int alc_default_icon = 0x7f08013c;

  public static final int alc_default_img_icon = 0x7f08013d;

  public static final int alc_default_loading = 0x7f08013e;

  public static final int alc_default_loading2 = 0x7f08013f;

  public static final int alc_dialog_bg = 0x7f080140;

  public static final int alc_dialog_close_red = 0x7f080141;

  public static final int alc_dialog_home_ad_colse = 0x7f080142;

  public static final int alc_discovery_baishitong_icon = 0x7f080143;

  public static final int alc_discovery_icon_new = 0x7f080144;

  public static final int alc_discovery_message_redpoint = 0x7f080145;

  public static final int alc_drawable_base_background = 0x7f080148;

  public static final int alc_drive_head_bg = 0x7f080149;

  public static final int alc_dy_arrow = 0x7f08014a;

  public static final int alc_fest_card_background = 0x7f08014c;

  public static final int alc_fest_card_bottom = 0x7f08014d;

  public static final int alc_guide_btn = 0x7f080152;

  public static final int alc_guide_note_add_gm = 0x7f080154;

  public static final int alc_guide_ver_v501_image = 0x7f080158;

  /**
   * The alc_health_ fields come in three adjacent pairs, 0x7f080162 and 0x7f080163, 0x7f080165 and
   * 0x7f080166, and 0x7f080174 and 0x7f080175; the pairs themselves are not adjacent, with a jump
   * of 0x0e = 14 before the last pair.
   */
  public static final int alc_health_contact_normal = 0x7f080162;

  public static final int alc_health_contact_selected = 0x7f080163;

  public static final int alc_health_detail_close_normal = 0x7f080165;

  public static final int alc_health_detail_open_normal = 0x7f080166;

  public static final int alc_health_test_result_normal = 0x7f080174;

  public static final int alc_health_test_result_selected = 0x7f080175;

  public static final int alc_hl_icon_colse = 0x7f080177;

  /**
   * From alc_home_center_150x150 at 0x7f080178 to alc_home_list_divider_line at 0x7f08017f the
   * eight alc_home_ fields are consecutive.
   */
  public static final int alc_home_center_150x150 = 0x7f080178;

  public static final int alc_home_daily_yi_bg = 0x7f080179;

  public static final int alc_home_daily_yi_while_bg = 0x7f08017a;

  public static final int alc_home_hl_bottom_bg = 0x7f08017b;

  public static final int alc_home_hl_item_shape_gray_line = 0x7f08017c;

  public static final int alc_home_hl_top_bg_color = 0x7f08017d;

  public static final int alc_home_hl_top_jieri_more_icon = 0x7f08017e;

  public static final int alc_home_list_divider_line = 0x7f08017f;

  /**
   * The alc_belnetor_ fields begin at 0x7f080180, right after the alc_home_ block, and break after
   * 0x7f080183 to 0x7f080185; alc_belnetor_unlock then jumps to 0x7f080199, a step of 0x14 = 20.
   */
  public static final int alc_belnetor_daily_card_like = 0x7f080180;

  public static final int alc_belnetor_daily_card_unlike = 0x7f080181;

  public static final int alc_belnetor_daily_default_bd1 = 0x7f080182;

  public static final int alc_belnetor_daily_dislike = 0x7f080183;

  public static final int alc_belnetor_daily_like = 0x7f080185;

  public static final int alc_belnetor_unlock = 0x7f080199;

  public static final int alc_ic_arrow_rigth = 0x7f08019b;

  public static final int alc_ic_collapse = 0x7f08019c;

  public static final int alc_ic_expand = 0x7f08019d;

  public static final int alc_ic_pingfen_checked = 0x7f08019e;

  public static final int alc_ic_pingfen_top = 0x7f08019f;

  public static final int alc_ic_pingfen_unchecked = 0x7f0801a0;

  public static final int alc_ic_share_normal = 0x7f0801a1;

  public static final int alc_ic_share_pressed = 0x7f0801a2;

  public static final int alc_ic_unlock_rate = 0x7f0801a3;

  public static final int alc_icon_ad_laba = 0x7f0801a4;

  public static final int alc_icon_calendar = 0x7f0801a5;

  public static final int alc_icon_close = 0x7f0801a8;

  public static final int alc_icon_color_selected = 0x7f0801a9;

  /**
   * The identifier alc_icon_drop_down_wihte must be used exactly as spelled, because Java field
   * names and resource names both match character for character.
   */
  public static final int alc_icon_drop_down_wihte = 0x7f0801ad;

  public static final int alc_icon_edit_blue = 0x7f0801af;

  public static final int alc_icon_empty_holiday = 0x7f0801b0;

  public static final int alc_icon_female = 0x7f0801b1;

  public static final int alc_icon_gray_colse = 0x7f0801b3;

  public static final int alc_icon_male = 0x7f0801bd;

  public static final int alc_icon_red_del = 0x7f0801bf;

  public static final int alc_icon_red_edit = 0x7f0801c0;

  public static final int alc_icon_selected = 0x7f0801c3;

  public static final int alc_icon_selected_s = 0x7f0801c4;

  public static final int alc_icon_unselect = 0x7f0801c8;

  public static final int alc_icon_unselect_s = 0x7f0801c9;

  public static final int alc_icon_yellow_square = 0x7f0801cc;

  public static final int alc_image_caishen = 0x7f0801ce;

  public static final int alc_image_caishen_talk = 0x7f0801cf;

  public static final int alc_img_share_icon = 0x7f0801d2;

  public static final int alc_jishi_menu_icon = 0x7f0801d8;

  public static final int alc_layer_spalsh = 0x7f0801d9;

  public static final int alc_layer_wdt_lunar_top = 0x7f0801da;

  public static final int alc_listview_divider = 0x7f0801db;

  public static final int alc_load_data_fail = 0x7f0801de;

  /**
   * alc_loading_01 to alc_loading_03 take three consecutive values, 0x7f0801df to 0x7f0801e1, and
   * the zero-padded suffix keeps them in numeric order; the next two fields, alc_loading_anim and
   * alc_loading_drawable, follow directly at 0x7f0801e2 and 0x7f0801e3.
   */
  public static final int alc_loading_01 = 0x7f0801df;

  public static final int alc_loading_02 = 0x7f0801e0;

  public static final int alc_loading_03 = 0x7f0801e1;

  public static final int alc_loading_anim = 0x7f0801e2;

  public static final int alc_loading_drawable = 0x7f0801e3;

  public static final int alc_local_icon = 0x7f0801e4;

  public static final int alc_lunar_home_hl_shape_line = 0x7f0801eb;

  /**
   * The alc_luopan_ fields from 0x7f0801ec to 0x7f0801f9 break once, after alc_luopan_bubble at
   * 0x7f0801ed, where the next value is 0x7f0801ef.
   */
  public static final int alc_luopan_bg = 0x7f0801ec;

  public static final int alc_luopan_bubble = 0x7f0801ed;

  public static final int alc_luopan_caishen = 0x7f0801ef;

  public static final int alc_luopan_correct_bg = 0x7f0801f0;

  public static final int alc_luopan_correct_icon = 0x7f0801f1;

  public static final int alc_luopan_fangxiang_triangle = 0x7f0801f2;

  public static final int alc_luopan_guide_e_bottom = 0x7f0801f3;

  public static final int alc_luopan_pointer = 0x7f0801f4;

  public static final int alc_luopan_pointer_up = 0x7f0801f5;

  public static final int alc_luopan_shengmen = 0x7f0801f6;

  public static final int alc_luopan_xishen = 0x7f0801f7;

  public static final int alc_luopan_yang = 0x7f0801f8;

  public static final int alc_luopan_ying = 0x7f0801f9;

  public static final int alc_marquee_icon_close = 0x7f0801fa;

  public static final int alc_menu_edit_off = 0x7f0801fb;

  public static final int alc_menu_edit_on = 0x7f0801fc;

  public static final int alc_menu_ic_ar = 0x7f0801fd;

  public static final int alc_menu_ic_today = 0x7f0801fe;

  public static final int alc_menu_ic_today_white = 0x7f0801ff;

  public static final int alc_menu_refresh = 0x7f080200;

  public static final int alc_menu_save_icon = 0x7f080201;

  public static final int alc_menu_yiji_zeri = 0x7f080202;

  public static final int alc_menu_zeri_collect = 0x7f080203;

  public static final int alc_message_bg = 0x7f080206;

  public static final int alc_message_item_divider = 0x7f080207;

  public static final int alc_message_item_iv_bg = 0x7f080208;

  public static final int alc_message_no = 0x7f08020b;

  /**
   * alc_galmerio_notify_bg at 0x7f08020e lies among the alc_message_ and alc_new_user_ entries
   * because of its value; it is placed by ID, not by name.
   */
  public static final int alc_galmerio_notify_bg = 0x7f08020e;

  public static final int alc_new_user_caishen = 0x7f080211;

  public static final int alc_new_user_caishen_close = 0x7f080212;

  public static final int alc_new_user_caishenfu = 0x7f080213;

  public static final int alc_note_edt_bg = 0x7f080214;

  public static final int alc_note_empty_bianqian_icon = 0x7f080215;

  public static final int alc_note_empty_richeng_icon = 0x7f080216;

  public static final int alc_note_gray_point = 0x7f080217;

  public static final int alc_note_menu_del_icon = 0x7f080218;

  public static final int alc_note_red_point = 0x7f080219;

  public static final int alc_note_red_point_radius = 0x7f08021a;

  public static final int alc_notes_edit_bg = 0x7f08021b;

  public static final int alc_notes_edit_icon = 0x7f08021c;

  public static final int alc_notes_tab_bg = 0x7f08021d;

  /**
   * The 31 alc_notifi_caledar_day fields fill 0x7f08021e to 0x7f08023c, 30 steps, in text order of
   * their suffix: 1, 10 to 19, 2, 20 to 29, 3, 30, 31, 4 to 9. A day number therefore cannot be
   * turned into an ID by adding it to day1: day1 is 0x7f08021e, day2 is 0x7f080229 (11 higher),
   * day3 is 0x7f080234 (11 higher again) and day4 is 0x7f080237 (only 3 higher). Map a day of the
   * month to its field explicitly, for example with a 31-entry int array indexed by day minus one.
   */
  public static final int alc_notifi_caledar_day1 = 0x7f08021e;

  /**
   * day10 to day19 take the ten values 0x7f08021f to 0x7f080228, directly after day1, so within
   * this block the suffix ten to nineteen maps to day1 plus 1 to 10.
   */
  public static final int alc_notifi_caledar_day10 = 0x7f08021f;

  public static final int alc_notifi_caledar_day11 = 0x7f080220;

  public static final int alc_notifi_caledar_day12 = 0x7f080221;

  public static final int alc_notifi_caledar_day13 = 0x7f080222;

  public static final int alc_notifi_caledar_day14 = 0x7f080223;

  public static final int alc_notifi_caledar_day15 = 0x7f080224;

  public static final int alc_notifi_caledar_day16 = 0x7f080225;

  public static final int alc_notifi_caledar_day17 = 0x7f080226;

  public static final int alc_notifi_caledar_day18 = 0x7f080227;

  public static final int alc_notifi_caledar_day19 = 0x7f080228;

  /**
   * day2 at 0x7f080229 follows day19 at 0x7f080228; a lookup that assumed day1 + 1 would land on
   * day10 at 0x7f08021f instead.
   */
  public static final int alc_notifi_caledar_day2 = 0x7f080229;

  public static final int alc_notifi_caledar_day20 = 0x7f08022a;

  public static final int alc_notifi_caledar_day21 = 0x7f08022b;

  public static final int alc_notifi_caledar_day22 = 0x7f08022c;

  public static final int alc_notifi_caledar_day23 = 0x7f08022d;

  public static final int alc_notifi_caledar_day24 = 0x7f08022e;

  public static final int alc_notifi_caledar_day25 = 0x7f08022f;

  public static final int alc_notifi_caledar_day26 = 0x7f080230;

  public static final int alc_notifi_caledar_day27 = 0x7f080231;

  public static final int alc_notifi_caledar_day28 = 0x7f080232;

  public static final int alc_notifi_caledar_day29 = 0x7f080233;

  public static final int alc_notifi_caledar_day3 = 0x7f080234;

  /**
   * day30 at 0x7f080235 and day31 at 0x7f080236 come right after day3, before day4 at 0x7f080237;
   * a month with fewer than 31 days simply never reads day31, and no field exists for a day 0 or
   * 32.
   */
  public static final int alc_notifi_caledar_day30 = 0x7f080235;

  public static final int alc_notifi_caledar_day31 = 0x7f080236;

  public static final int alc_notifi_caledar_day4 = 0x7f080237;

  public static final int alc_notifi_caledar_day5 = 0x7f080238;

  public static final int alc_notifi_caledar_day6 = 0x7f080239;

  public static final int alc_notifi_caledar_day7 = 0x7f08023a;

  public static final int alc_notifi_caledar_day8 = 0x7f08023b;

  /**
   * day9 at 0x7f08023c is the largest value of the run, so the day fields occupy the closed range
   * 0x7f08021e to 0x7f08023c, and the first alc_notifi_jieqi_ value follows at 0x7f08023d.
   */
  public static final int alc_notifi_caledar_day9 = 0x7f08023c;

  /**
   * The 24 alc_notifi_jieqi_ fields, suffix 0 to 23, fill 0x7f08023d to 0x7f080254, 0x17 = 23
   * steps, in text order: 0, 1, 10 to 19, 2, 20 to 23, 3 to 9. An index cannot be added to
   * jieqi_0: jieqi_2 is 0x7f080249, 12 above jieqi_0, and jieqi_3 is 0x7f08024e. Choose the field
   * by name or through an explicit table of 24 entries indexed 0 to 23; there is no field for 24
   * or for a negative index.
   */
  public static final int alc_notifi_jieqi_0 = 0x7f08023d;

  public static final int alc_notifi_jieqi_1 = 0x7f08023e;

  /**
   * jieqi_10 at 0x7f08023f comes directly after jieqi_1 at 0x7f08023e, so jieqi_0 + 2 gives
   * jieqi_10, not jieqi_2.
   */
  public static final int alc_notifi_jieqi_10 = 0x7f08023f;

  public static final int alc_notifi_jieqi_11 = 0x7f080240;

  public static final int alc_notifi_jieqi_12 = 0x7f080241;

  public static final int alc_notifi_jieqi_13 = 0x7f080242;

  public static final int alc_notifi_jieqi_14 = 0x7f080243;

  public static final int alc_notifi_jieqi_15 = 0x7f080244;

  public static final int alc_notifi_jieqi_16 = 0x7f080245;

  public static final int alc_notifi_jieqi_17 = 0x7f080246;

  public static final int alc_notifi_jieqi_18 = 0x7f080247;

  public static final int alc_notifi_jieqi_19 = 0x7f080248;

  /**
   * jieqi_2 at 0x7f080249 follows jieqi_19 at 0x7f080248; counted from jieqi_0, twelve fields come
   * before it, namely 0, 1 and 10 to 19.
   */
  public static final int alc_notifi_jieqi_2 = 0x7f080249;

  public static final int alc_notifi_jieqi_20 = 0x7f08024a;

  public static final int alc_notifi_jieqi_21 = 0x7f08024b;

  public static final int alc_notifi_jieqi_22 = 0x7f08024c;

  public static final int alc_notifi_jieqi_23 = 0x7f08024d;

  public static final int alc_notifi_jieqi_3 = 0x7f08024e;

  public static final int alc_notifi_jieqi_4 = 0x7f08024f;

  public static final int alc_notifi_jieqi_5 = 0x7f080250;

  public static final int alc_notifi_jieqi_6 = 0x7f080251;

  public static final int alc_notifi_jieqi_7 = 0x7f080252;

  public static final int alc_notifi_jieqi_8 = 0x7f080253;

  /**
   * jieqi_9 at 0x7f080254 is the largest value in this run; the next field, alc_nt_icon, is
   * 0x7f080255.
   */
  public static final int alc_notifi_jieqi_9 = 0x7f080254;

  public static final int alc_nt_icon = 0x7f080255;

  public static final int alc_pay_introduct_img = 0x7f080256;

  public static final int alc_pingfen_close = 0x7f080258;

  public static final int alc_red_luopan = 0x7f08025c;

  public static final int alc_red_point = 0x7f08025d;

  public static final int alc_samll_icon_remind = 0x7f08025f;

  /**
   * The alc_selector_ fields run from 0x7f080260 to 0x7f080275 with two breaks, after 0x7f080263
   * and after 0x7f080272, so the count of selector fields is not the width of their value range.
   */
  public static final int alc_selector_base_chk_white = 0x7f080260;

  public static final int alc_selector_base_nav_next_red = 0x7f080261;

  public static final int alc_selector_base_nav_prev_red = 0x7f080262;

  public static final int alc_selector_base_timepicker = 0x7f080263;

  public static final int alc_selector_btn_default = 0x7f080265;

  public static final int alc_selector_btn_default_cancel = 0x7f080266;

  public static final int alc_selector_btn_default_red = 0x7f080267;

  public static final int alc_selector_calendar_item_background = 0x7f080268;

  public static final int alc_selector_datepicker_base_datetype = 0x7f080269;

  public static final int alc_selector_fest_expand_collapse = 0x7f08026a;

  public static final int alc_selector_health_contact_cb = 0x7f08026b;

  public static final int alc_selector_health_contact_edit_cb = 0x7f08026c;

  public static final int alc_selector_health_detail_cb = 0x7f08026d;

  public static final int alc_selector_health_test_item2_opt = 0x7f08026e;

  public static final int alc_selector_health_test_item_opt = 0x7f08026f;

  public static final int alc_selector_belnetor_base = 0x7f080270;

  public static final int alc_selector_ic_share = 0x7f080271;

  public static final int alc_selector_pingfen_chck = 0x7f080272;

  public static final int alc_selector_settings_drop_down = 0x7f080274;

  public static final int alc_selector_settings_new_drop_down = 0x7f080275;

  public static final int alc_setting_switch_bg = 0x7f080277;

  public static final int alc_settings_drop_down_normal = 0x7f080278;

  public static final int alc_settings_drop_down_pressed = 0x7f080279;

  public static final int alc_settings_new_drop_down_normal = 0x7f08027a;

  public static final int alc_settings_new_drop_down_pressed = 0x7f08027b;

  /**
   * alc_shape_base_line to alc_shape_base_line_right_bottom are four consecutive values,
   * 0x7f08027c to 0x7f08027f, in name order.
   */
  public static final int alc_shape_base_line = 0x7f08027c;

  public static final int alc_shape_base_line_bottom = 0x7f08027d;

  public static final int alc_shape_base_line_right = 0x7f08027e;

  public static final int alc_shape_base_line_right_bottom = 0x7f08027f;

  /**
   * The four alc_shape_card_feixing_ fields are consecutive, 0x7f080281 to 0x7f080284, ordered
   * day, gua, month, year by name rather than by any length of time.
   */
  public static final int alc_shape_card_feixing_day = 0x7f080281;

  public static final int alc_shape_card_feixing_gua = 0x7f080282;

  public static final int alc_shape_card_feixing_month = 0x7f080283;

  public static final int alc_shape_card_feixing_year = 0x7f080284;

  public static final int alc_shape_card_green_round_line = 0x7f080285;

  public static final int alc_shape_card_red_background = 0x7f080286;

  public static final int alc_shape_card_red_round_line = 0x7f080287;

  /**
   * The nine alc_shape_corporeity_ fields fill 0x7f080288 to 0x7f080290 without a gap, in name
   * order.
   */
  public static final int alc_shape_corporeity_pinghe_bg = 0x7f080288;

  public static final int alc_shape_corporeity_qixu_bg = 0x7f080289;

  public static final int alc_shape_corporeity_qiyu_bg = 0x7f08028a;

  public static final int alc_shape_corporeity_sire_bg = 0x7f08028b;

  public static final int alc_shape_corporeity_tansi_bg = 0x7f08028c;

  public static final int alc_shape_corporeity_tebing_bg = 0x7f08028d;

  public static final int alc_shape_corporeity_xueyu_bg = 0x7f08028e;

  public static final int alc_shape_corporeity_yangxu_bg = 0x7f08028f;

  public static final int alc_shape_corporeity_yingxu_bg = 0x7f080290;

  public static final int alc_shape_day = 0x7f080291;

  public static final int alc_shape_fest_lines = 0x7f080292;

  public static final int alc_shape_gray_corner_btn = 0x7f080293;

  public static final int alc_shape_gray_corner_btn_nor = 0x7f080294;

  public static final int alc_shape_gray_corner_btn_sel = 0x7f080295;

  public static final int alc_shape_gray_corners = 0x7f080296;

  public static final int alc_shape_gray_round = 0x7f080297;

  public static final int alc_shape_green_guide = 0x7f080298;

  public static final int alc_shape_green_round = 0x7f080299;

  public static final int alc_shape_green_round_line = 0x7f08029a;

  public static final int alc_shape_health_test_bg = 0x7f08029b;

  public static final int alc_shape_health_test_result = 0x7f08029c;

  public static final int alc_shape_red_guide = 0x7f08029d;

  public static final int alc_shape_red_normal = 0x7f08029e;

  public static final int alc_shape_red_pressed = 0x7f08029f;

  public static final int alc_shape_red_round = 0x7f0802a0;

  public static final int alc_shape_red_round_line = 0x7f0802a1;

  public static final int alc_shape_selector_sex_pressed = 0x7f0802a2;

  /**
   * The alc_shape_shichen_ fields occupy five consecutive values, 0x7f0802a3 to 0x7f0802a7; the
   * green entries come first because their names sort before red.
   */
  public static final int alc_shape_shichen_green_rect = 0x7f0802a3;

  public static final int alc_shape_shichen_grid_item_green_bg = 0x7f0802a4;

  public static final int alc_shape_shichen_grid_item_green_uncurrent = 0x7f0802a5;

  public static final int alc_shape_shichen_grid_item_red_bg = 0x7f0802a6;

  public static final int alc_shape_shichen_red_rect = 0x7f0802a7;

  public static final int alc_shape_tint_radius5 = 0x7f0802a8;

  public static final int alc_shape_wdt_fest_border = 0x7f0802a9;

  public static final int alc_shape_wdt_work_border = 0x7f0802aa;

  public static final int alc_shape_white_corner = 0x7f0802ab;

  public static final int alc_shape_yiji_grid_item_green_bg = 0x7f0802ac;

  public static final int alc_shape_yiji_grid_item_red_bg = 0x7f0802ad;

  public static final int alc_shape_yiji_grid_item_stroke = 0x7f0802ae;

  public static final int alc_shape_yiji_zeri_green = 0x7f0802af;

  public static final int alc_shichen_ic_city = 0x7f0802b0;

  public static final int alc_shichen_ic_ji = 0x7f0802b1;

  public static final int alc_shichen_ic_xiong = 0x7f0802b2;

  public static final int alc_splash_bottom = 0x7f0802b4;

  public static final int alc_splash_man = 0x7f0802b5;

  public static final int alc_splash_window_bg = 0x7f0802b6;

  public static final int alc_subscribe_add = 0x7f0802b9;

  public static final int alc_subscribe_aljoin_btn_bg = 0x7f0802ba;

  public static final int alc_subscribe_join_btn_bg = 0x7f0802bb;

  public static final int alc_subscribe_quit_btn_bg = 0x7f0802be;

  public static final int alc_subscriber_comment_delete_bg = 0x7f0802bf;

  public static final int alc_subscriber_comment_dislike = 0x7f0802c0;

  public static final int alc_subscriber_comment_ed_bg = 0x7f0802c1;

  public static final int alc_subscriber_comment_icon = 0x7f0802c2;

  public static final int alc_subscriber_detail_sign_bg = 0x7f0802c4;

  public static final int alc_subscriber_detail_sub_circle = 0x7f0802c5;

  public static final int alc_subscriber_detail_top_selected_bg = 0x7f0802c6;

  public static final int alc_subscriber_detail_unsign_bg = 0x7f0802c7;

  public static final int alc_subscriber_item_nodata_bg = 0x7f0802c8;

  public static final int alc_subscriber_reply_ed_bg = 0x7f0802c9;

  public static final int alc_subscriber_reply_item_selector = 0x7f0802ca;

  public static final int alc_tab_item = 0x7f0802cd;

  public static final int alc_textview_ripple_bg = 0x7f0802cf;

  public static final int alc_today_checkbox_bg = 0x7f0802d0;

  public static final int alc_today_checked_nor = 0x7f0802d1;

  public static final int alc_today_checked_sel = 0x7f0802d2;

  public static final int alc_today_voice_date_bg = 0x7f0802d3;

  public static final int alc_today_voice_week_bg = 0x7f0802d4;

  public static final int alc_unlock_dialog_btn_pressed = 0x7f0802da;

  public static final int alc_unlock_dialog_oval = 0x7f0802db;

  public static final int alc_user_reward_fail = 0x7f0802e0;

  public static final int alc_user_reward_used = 0x7f0802e1;

  public static final int alc_user_score_task_item_btn_bg = 0x7f0802e2;

  public static final int alc_user_score_task_item_btn_bg2 = 0x7f0802e3;

  public static final int alc_wdt_config_seekbar_drawble = 0x7f0802e4;

  public static final int alc_wdt_config_seekbar_thumb = 0x7f0802e5;

  /**
   * alc_wdt_lunar_40 and alc_wdt_lunar_70 are adjacent at 0x7f0802e6 and 0x7f0802e7; the numbers
   * in the names are not a ratio or offset between the IDs.
   */
  public static final int alc_wdt_lunar_40 = 0x7f0802e6;

  public static final int alc_wdt_lunar_70 = 0x7f0802e7;

  public static final int alc_wdt_lunar_yellow_quan = 0x7f0802e8;

  public static final int alc_wdt_radio_style = 0x7f0802e9;

  /**
   * The 31 alc_wdt_solar_ fields fill 0x7f0802ea to 0x7f080308 in the same text order as the
   * alc_notifi_caledar_day run: 1, 10 to 19, 2, 20 to 29, 3, 30, 31, 4 to 9. solar_2 is
   * 0x7f0802f5, 11 above solar_1, and solar_9 is 0x7f080308, the highest. A day number needs an
   * explicit mapping to its field rather than solar_1 plus the day minus one.
   */
  public static final int alc_wdt_solar_1 = 0x7f0802ea;

  /**
   * solar_10 at 0x7f0802eb is solar_1 + 1, which is where an offset calculation meant for day 2
   * would land.
   */
  public static final int alc_wdt_solar_10 = 0x7f0802eb;

  public static final int alc_wdt_solar_11 = 0x7f0802ec;

  public static final int alc_wdt_solar_12 = 0x7f0802ed;

  public static final int alc_wdt_solar_13 = 0x7f0802ee;

  public static final int alc_wdt_solar_14 = 0x7f0802ef;

  public static final int alc_wdt_solar_15 = 0x7f0802f0;

  public static final int alc_wdt_solar_16 = 0x7f0802f1;

  public static final int alc_wdt_solar_17 = 0x7f0802f2;

  public static final int alc_wdt_solar_18 = 0x7f0802f3;

  public static final int alc_wdt_solar_19 = 0x7f0802f4;

  /**
   * solar_2 at 0x7f0802f5 follows solar_19 at 0x7f0802f4; eleven fields, 1 and 10 to 19, precede
   * it in this run.
   */
  public static final int alc_wdt_solar_2 = 0x7f0802f5;

  public static final int alc_wdt_solar_20 = 0x7f0802f6;

  public static final int alc_wdt_solar_21 = 0x7f0802f7;

  public static final int alc_wdt_solar_22 = 0x7f0802f8;

  public static final int alc_wdt_solar_23 = 0x7f0802f9;

  public static final int alc_wdt_solar_24 = 0x7f0802fa;

  public static final int alc_wdt_solar_25 = 0x7f0802fb;

  public static final int alc_wdt_solar_26 = 0x7f0802fc;

  public static final int alc_wdt_solar_27 = 0x7f0802fd;

  public static final int alc_wdt_solar_28 = 0x7f0802fe;

  public static final int alc_wdt_solar_29 = 0x7f0802ff;

  public static final int alc_wdt_solar_3 = 0x7f080300;

  public static final int alc_wdt_solar_30 = 0x7f080301;

  public static final int alc_wdt_solar_31 = 0x7f080302;

  public static final int alc_wdt_solar_4 = 0x7f080303;

  public static final int alc_wdt_solar_5 = 0x7f080304;

  public static final int alc_wdt_solar_6 = 0x7f080305;

  public static final int alc_wdt_solar_7 = 0x7f080306;

  public static final int alc_wdt_solar_8 = 0x7f080307;

  /**
   * solar_9 at 0x7f080308 ends the run; from here the next value is alc_wdt_style_select at
   * 0x7f080309.
   */
  public static final int alc_wdt_solar_9 = 0x7f080308;

  public static final int alc_wdt_style_select = 0x7f080309;

  public static final int alc_wdt_weth_date_bg_holder = 0x7f08030a;

  public static final int alc_wdt_weth_shape_holder = 0x7f08030b;

  public static final int alc_weather_ad_icon = 0x7f08030c;

  /**
   * alc_weather_city_defualt_on at 0x7f08030e is followed by alc_weather_fengli at 0x7f080337, a
   * jump of 0x29 = 41; name lookups must use the spelling defualt exactly as written.
   */
  public static final int alc_weather_city_defualt_off = 0x7f08030d;

  public static final int alc_weather_city_defualt_on = 0x7f08030e;

  public static final int alc_weather_fengli = 0x7f080337;

  public static final int alc_weather_ganmao = 0x7f080338;

  public static final int alc_weather_icon_return = 0x7f080339;

  public static final int alc_weather_icon_share = 0x7f08033a;

  public static final int alc_weather_indicator_location = 0x7f08033b;

  public static final int alc_weather_item_bg = 0x7f08033c;

  public static final int alc_weather_local = 0x7f08033d;

  public static final int alc_weather_location_icon = 0x7f08033e;

  public static final int alc_weather_lvyou = 0x7f08033f;

  public static final int alc_weather_nengjiandu = 0x7f080340;

  public static final int alc_weather_richu = 0x7f080341;

  public static final int alc_weather_shidu = 0x7f080342;

  public static final int alc_weather_toolbar_bg = 0x7f080343;

  public static final int alc_weather_top_bg = 0x7f080344;

  /**
   * The alc_weather_widget_large_code_ fields cover codes 0 to 38 and 99, 40 fields in all,
   * filling 0x7f080345 to 0x7f08036c, 0x27 = 39 steps, in text order. code_2 is 0x7f080351, 12
   * above code_0, because 0, 1 and 10 to 19 come first; code_3 is 0x7f08035c, 11 further on, and
   * code_4 is 0x7f080366, 10 further on. Codes 39 to 98 have no field, so a lookup keyed by
   * weather code needs a fallback for them; if the name is built as a string and resolved with
   * Resources.getIdentifier, a name with no resource gives 0.
   */
  public static final int alc_weather_widget_large_code_0 = 0x7f080345;

  public static final int alc_weather_widget_large_code_1 = 0x7f080346;

  /**
   * code_10 at 0x7f080347 directly follows code_1 at 0x7f080346, so code_0 + 2 is code_10, not
   * code_2.
   */
  public static final int alc_weather_widget_large_code_10 = 0x7f080347;

  public static final int alc_weather_widget_large_code_11 = 0x7f080348;

  public static final int alc_weather_widget_large_code_12 = 0x7f080349;

  public static final int alc_weather_widget_large_code_13 = 0x7f08034a;

  public static final int alc_weather_widget_large_code_14 = 0x7f08034b;

  public static final int alc_weather_widget_large_code_15 = 0x7f08034c;

  public static final int alc_weather_widget_large_code_16 = 0x7f08034d;

  public static final int alc_weather_widget_large_code_17 = 0x7f08034e;

  public static final int alc_weather_widget_large_code_18 = 0x7f08034f;

  public static final int alc_weather_widget_large_code_19 = 0x7f080350;

  /**
   * code_2 at 0x7f080351 follows code_19 at 0x7f080350, and code_20 to code_29 take the next ten
   * values.
   */
  public static final int alc_weather_widget_large_code_2 = 0x7f080351;

  public static final int alc_weather_widget_large_code_20 = 0x7f080352;

  public static final int alc_weather_widget_large_code_21 = 0x7f080353;

  public static final int alc_weather_widget_large_code_22 = 0x7f080354;

  public static final int alc_weather_widget_large_code_23 = 0x7f080355;

  public static final int alc_weather_widget_large_code_24 = 0x7f080356;

  public static final int alc_weather_widget_large_code_25 = 0x7f080357;

  public static final int alc_weather_widget_large_code_26 = 0x7f080358;

  public static final int alc_weather_widget_large_code_27 = 0x7f080359;

  public static final int alc_weather_widget_large_code_28 = 0x7f08035a;

  public static final int alc_weather_widget_large_code_29 = 0x7f08035b;

  /**
   * code_3 at 0x7f08035c comes after code_29 at 0x7f08035b; code_30 to code_38 follow at
   * 0x7f08035d to 0x7f080365, and then code_4 at 0x7f080366.
   */
  public static final int alc_weather_widget_large_code_3 = 0x7f08035c;

  public static final int alc_weather_widget_large_code_30 = 0x7f08035d;

  public static final int alc_weather_widget_large_code_31 = 0x7f08035e;

  public static final int alc_weather_widget_large_code_32 = 0x7f08035f;

  public static final int alc_weather_widget_large_code_33 = 0x7f080360;

  public static final int alc_weather_widget_large_code_34 = 0x7f080361;

  public static final int alc_weather_widget_large_code_35 = 0x7f080362;

  public static final int alc_weather_widget_large_code_36 = 0x7f080363;

  public static final int alc_weather_widget_large_code_37 = 0x7f080364;

  public static final int alc_weather_widget_large_code_38 = 0x7f080365;

  public static final int alc_weather_widget_large_code_4 = 0x7f080366;

  public static final int alc_weather_widget_large_code_5 = 0x7f080367;

  public static final int alc_weather_widget_large_code_6 = 0x7f080368;

  public static final int alc_weather_widget_large_code_7 = 0x7f080369;

  public static final int alc_weather_widget_large_code_8 = 0x7f08036a;

  public static final int alc_weather_widget_large_code_9 = 0x7f08036b;

  /**
   * code_99 at 0x7f08036c is the last value of the run, after code_9 at 0x7f08036b, because the
   * text 99 orders after 9; it is not 99 steps above code_0, only 39.
   */
  public static final int alc_weather_widget_large_code_99 = 0x7f08036c;

  public static final int alc_weather_xianxing = 0x7f08036d;

  public static final int alc_weather_xiche = 0x7f08036e;

  public static final int alc_weather_yezi = 0x7f08036f;

  public static final int alc_weather_yifu = 0x7f080370;

  public static final int alc_weather_yundong = 0x7f080371;

  public static final int alc_weather_ziwaixian = 0x7f080372;

  /**
   * alc_weth_ji and alc_weth_yi are four steps apart, 0x7f080373 and 0x7f080376, with two other
   * alc_weth_ fields between them, because these names sort by their final word.
   */
  public static final int alc_weth_ji = 0x7f080373;

  public static final int alc_weth_line_white = 0x7f080374;

  public static final int alc_weth_weather_top_bg = 0x7f080375;

  public static final int alc_weth_yi = 0x7f080376;

  /**
   * alc_widget_1x1_bottom and alc_widget_1x1_top are adjacent at 0x7f080378 and 0x7f080379, bottom
   * first only because its name sorts before top.
   */
  public static final int alc_widget_1x1_bottom = 0x7f080378;

  public static final int alc_widget_1x1_top = 0x7f080379;

  public static final int alc_widget_bg_r12 = 0x7f08037b;

  public static final int alc_widget_bg_r25 = 0x7f08037c;

  public static final int alc_widget_border_yellow = 0x7f08037d;

  public static final int alc_widget_calendar_4x4_content = 0x7f08037e;

  public static final int alc_widget_calendar_4x4_top = 0x7f08037f;

  public static final int alc_widget_lunar_top_handle = 0x7f080380;

  /**
   * The ten alc_widget_prev_ fields take consecutive values from 0x7f080381 to 0x7f08038a, ordered
   * by name, so the calendar sizes 2x2, 4x2 and 4x4 come first and are followed by the belnetor,
   * lunar, weth and yiji entries.
   */
  public static final int alc_widget_prev_calendar_2x2 = 0x7f080381;

  public static final int alc_widget_prev_calendar_4x2 = 0x7f080382;

  public static final int alc_widget_prev_calendar_4x4 = 0x7f080383;

  public static final int alc_widget_prev_belnetor_4x4 = 0x7f080384;

  public static final int alc_widget_prev_lunar_1x1 = 0x7f080385;

  public static final int alc_widget_prev_lunar_2x3 = 0x7f080386;

  public static final int alc_widget_prev_lunar_4x3 = 0x7f080387;

  public static final int alc_widget_prev_weth_4x2 = 0x7f080388;

  public static final int alc_widget_prev_weth_4x3 = 0x7f080389;

  public static final int alc_widget_prev_yiji_2x2 = 0x7f08038a;

  public static final int alc_widget_style_bg_vip = 0x7f08038b;

  /**
   * The five alc_yueli_ fields are consecutive, 0x7f080395 to 0x7f080399, after a jump of 0x0a =
   * 10 from alc_widget_style_bg_vip at 0x7f08038b.
   */
  public static final int alc_yueli_holiday_bg = 0x7f080395;

  public static final int alc_yueli_holiday_hk_bg = 0x7f080396;

  public static final int alc_yueli_jishi_point_bg = 0x7f080397;

  public static final int alc_yueli_select_bg = 0x7f080398;

  public static final int alc_yueli_tiaoxiu_bg = 0x7f080399;

  public static final int alc_zeri_checkbox_nor = 0x7f0803a0;

  public static final int alc_zeri_checkbox_select = 0x7f0803a1;

  public static final int alc_zeri_hunjiashu_image = 0x7f0803a2;

  public static final int alc_zeri_item_all = 0x7f0803a3;

  public static final int alc_zeri_ji = 0x7f0803a4;

  public static final int alc_zeri_radio_left = 0x7f0803a5;

  public static final int alc_zeri_radio_right = 0x7f0803a6;

  public static final int alc_zeri_result_empty_icon = 0x7f0803a7;

  public static final int alc_zeri_yi = 0x7f0803a9;

  /**
   * alc_zire_collect_icon and alc_zire_history_icon sort after every alc_zeri_ name because zi
   * orders after ze, which places them at 0x7f0803aa and 0x7f0803ab, the highest alc_ values.
   */
  public static final int alc_zire_collect_icon = 0x7f0803aa;

  public static final int alc_zire_history_icon = 0x7f0803ab;

  /**
   * These four fields follow the alc_ run directly, taking 0x7f0803ac to 0x7f0803af.
   */
  public static final int ali_feedback_common_back_btn_pressed = 0x7f0803ac;

  public static final int ali_feedback_ic_element_noresult = 0x7f0803ad;

  public static final int ali_feedback_icon_back_white = 0x7f0803ae;

  public static final int ali_feedback_icon_more = 0x7f0803af;

  /**
   * The three almanac_bazi_tv_line_ fields are consecutive, 0x7f0803cd to 0x7f0803cf, after a jump
   * of 0x1e = 30 from the field above.
   */
  public static final int almanac_bazi_tv_line_bg = 0x7f0803cd;

  public static final int almanac_bazi_tv_line_mid_bg = 0x7f0803ce;

  public static final int almanac_bazi_tv_line_right_bg = 0x7f0803cf;

  /**
   * almanac_caitu_900 to almanac_caitu_923 are 24 consecutive values, 0x7f0803d2 to 0x7f0803e9,
   * and because every suffix has three digits, text order equals numeric order here: caitu_910 is
   * 0x7f0803d2 + 10 = 0x7f0803dc. Resource IDs are assigned when the resources are compiled, so
   * code should still pick the field rather than rely on this arithmetic; a suffix below 900 or
   * above 923 has no field.
   */
  public static final int almanac_caitu_900 = 0x7f0803d2;

  public static final int almanac_caitu_901 = 0x7f0803d3;

  public static final int almanac_caitu_902 = 0x7f0803d4;

  public static final int almanac_caitu_903 = 0x7f0803d5;

  public static final int almanac_caitu_904 = 0x7f0803d6;

  public static final int almanac_caitu_905 = 0x7f0803d7;

  public static final int almanac_caitu_906 = 0x7f0803d8;

  public static final int almanac_caitu_907 = 0x7f0803d9;

  public static final int almanac_caitu_908 = 0x7f0803da;

  public static final int almanac_caitu_909 = 0x7f0803db;

  public static final int almanac_caitu_910 = 0x7f0803dc;

  public static final int almanac_caitu_911 = 0x7f0803dd;

  public static final int almanac_caitu_912 = 0x7f0803de;

  public static final int almanac_caitu_913 = 0x7f0803df;

  public static final int almanac_caitu_914 = 0x7f0803e0;

  public static final int almanac_caitu_915 = 0x7f0803e1;

  public static final int almanac_caitu_916 = 0x7f0803e2;

  public static final int almanac_caitu_917 = 0x7f0803e3;

  public static final int almanac_caitu_918 = 0x7f0803e4;

  public static final int almanac_caitu_919 = 0x7f0803e5;

  public static final int almanac_caitu_920 = 0x7f0803e6;

  public static final int almanac_caitu_921 = 0x7f0803e7;

  public static final int almanac_caitu_922 = 0x7f0803e8;

  /**
   * almanac_caitu_923 at 0x7f0803e9 ends the caitu run; the next almanac_ value, 0x7f080403, is
   * 0x1a = 26 higher.
   */
  public static final int almanac_caitu_923 = 0x7f0803e9;

  /**
   * From here the almanac_ values are scattered, with jumps such as 0x7f080407 to 0x7f08040c;
   * green and red jiugong_feixing fields are far apart, 0x7f080403 and 0x7f080449, because their
   * names sort into different places.
   */
  public static final int almanac_green_jiugong_feixing = 0x7f080403;

  public static final int almanac_belnetor_close_all = 0x7f080407;

  public static final int almanac_belnetor_get_bg_getted = 0x7f08040c;

  public static final int almanac_belnetor_get_bg_normal = 0x7f08040d;

  public static final int almanac_belnetor_open_all = 0x7f080415;

  public static final int almanac_belnetor_time_bg_getted = 0x7f080418;

  public static final int almanac_belnetor_time_bg_normal = 0x7f080419;

  /**
   * almanac_ic_launcher and almanac_ic_launcher_s are adjacent, 0x7f080420 and 0x7f080421.
   */
  public static final int almanac_ic_launcher = 0x7f080420;

  public static final int almanac_ic_launcher_s = 0x7f080421;

  public static final int almanac_luopan_calibrate = 0x7f080429;

  /**
   * The six almanac_notify_ fields occupy 0x7f080441 to 0x7f080446 without a gap, so content_down
   * and content_up are separated by content_text_bg rather than adjacent.
   */
  public static final int almanac_notify_content_bg = 0x7f080441;

  public static final int almanac_notify_content_down = 0x7f080442;

  public static final int almanac_notify_content_text_bg = 0x7f080443;

  public static final int almanac_notify_content_up = 0x7f080444;

  public static final int almanac_notify_default_bg1 = 0x7f080445;

  public static final int almanac_notify_default_bg2 = 0x7f080446;

  public static final int almanac_red_jiugong_feixing = 0x7f080449;

  public static final int almanac_result_item_bg = 0x7f08044a;

  public static final int almanac_selected = 0x7f08044b;

  /**
   * The four almanac_solar_terms_ fields are consecutive, 0x7f08044e to 0x7f080451, in name order.
   */
  public static final int almanac_solar_terms_fangbing = 0x7f08044e;

  public static final int almanac_solar_terms_minsu = 0x7f08044f;

  public static final int almanac_solar_terms_qiju = 0x7f080450;

  public static final int almanac_solar_terms_yinshi = 0x7f080451;

  public static final int almanac_theme_message_icon = 0x7f080452;

  public static final int almanac_widget_calendar_week_bakcground = 0x7f080455;

  public static final int almanac_zeri_ji = 0x7f080467;

  public static final int almanac_zeri_result_check = 0x7f08046a;

  public static final int almanac_zeri_yi = 0x7f080484;

  /**
   * anim_loading at 0x7f080485 comes straight after almanac_zeri_yi at 0x7f080484, and the next
   * field, avd_hide_password, jumps to 0x7f080532, 0xad = 173 higher.
   */
  public static final int anim_loading = 0x7f080485;

  /**
   * avd_hide_password and avd_show_password are adjacent, 0x7f080532 and 0x7f080533, hide first by
   * name.
   */
  public static final int avd_hide_password = 0x7f080532;

  public static final int avd_show_password = 0x7f080533;

  /**
   * The base_ run from base_anim_loading at 0x7f080534 to base_top_back_click_bg at 0x7f080595 is
   * contiguous: 0x61 = 97 steps for 98 fields, so in this table a base_ ID lies in that closed
   * range and any ID in that range is a base_ field.
   */
  public static final int base_anim_loading = 0x7f080534;

  public static final int base_avatar_man = 0x7f080535;

  public static final int base_avatar_woman = 0x7f080536;

  /**
   * Hex digits in names such as f59b26, e04f4c or 666666 are part of the identifier text; nothing
   * in this class links them to the ID values.
   */
  public static final int base_bg_border_f59b26 = 0x7f080537;

  public static final int base_bg_rate_comment = 0x7f080538;

  public static final int base_bg_rate_dialog_bazi = 0x7f080539;

  /**
   * The base_bg_rate_dialog_ fields follow one another without a gap from 0x7f080539 to
   * 0x7f080542, and their order is by the final word of the name.
   */
  public static final int base_bg_rate_dialog_cai = 0x7f08053a;

  public static final int base_bg_rate_dialog_cbg = 0x7f08053b;

  public static final int base_bg_rate_dialog_dalroza = 0x7f08053c;

  public static final int base_bg_rate_dialog_luopan = 0x7f08053d;

  public static final int base_bg_rate_dialog_galmerio = 0x7f08053e;

  public static final int base_bg_rate_dialog_qifu = 0x7f08053f;

  public static final int base_bg_rate_dialog_shengxiao = 0x7f080540;

  public static final int base_bg_rate_dialog_zeri = 0x7f080541;

  public static final int base_bg_rate_dialog_elrevan = 0x7f080542;

  public static final int base_bg_white_r1 = 0x7f080543;

  public static final int base_border_666666_radius25_size1 = 0x7f080544;

  public static final int base_border_tint_radius10_size1 = 0x7f080545;

  public static final int base_border_tint_radius4_px1 = 0x7f080546;

  public static final int base_border_tint_radius4_size1 = 0x7f080547;

  public static final int base_border_tint_radius5_size1 = 0x7f080548;

  public static final int base_border_tint_radius9_size1px = 0x7f080549;

  public static final int base_btn_border_white = 0x7f08054a;

  public static final int base_btn_grad_red_r24 = 0x7f08054b;

  public static final int base_btn_grad_yellow = 0x7f08054c;

  public static final int base_btn_grad_yellow_r24 = 0x7f08054d;

  public static final int base_btn_white_e2e2e2 = 0x7f08054e;

  /**
   * The nine base_color_ fields fill 0x7f08054f to 0x7f080557 minus one: they end at
   * base_color_e04f4c_ffffff, 0x7f080556, followed by base_dialog_close_white at 0x7f080557.
   */
  public static final int base_color_01832b_ffffff = 0x7f08054f;

  public static final int base_color_1b1e27_ffffff = 0x7f080550;

  public static final int base_color_1b1e27_ffffff_check = 0x7f080551;

  public static final int base_color_333333_e04f4c = 0x7f080552;

  public static final int base_color_666666_e04f4c = 0x7f080553;

  public static final int base_color_999999_e04f4c = 0x7f080554;

  public static final int base_color_999999_ffffff = 0x7f080555;

  public static final int base_color_e04f4c_ffffff = 0x7f080556;

  public static final int base_dialog_close_white = 0x7f080557;

  public static final int base_dialog_vip_bg = 0x7f080558;

  public static final int base_dialog_vip_bind = 0x7f080559;

  public static final int base_dialog_vip_tag = 0x7f08055a;

  public static final int base_icon_back_black = 0x7f08055b;

  public static final int base_icon_back_white = 0x7f08055c;

  public static final int base_icon_bg_logo = 0x7f08055d;

  public static final int base_icon_cbg = 0x7f08055e;

  public static final int base_icon_copy = 0x7f08055f;

  public static final int base_icon_deng57 = 0x7f080560;

  public static final int base_icon_drop_down = 0x7f080561;

  public static final int base_icon_drop_up = 0x7f080562;

  public static final int base_icon_fangsheng = 0x7f080563;

  public static final int base_icon_female = 0x7f080564;

  public static final int base_icon_file_manage = 0x7f080565;

  public static final int base_icon_fu64 = 0x7f080566;

  public static final int base_icon_heart_off = 0x7f080567;

  public static final int base_icon_heart_on = 0x7f080568;

  public static final int base_icon_lamp = 0x7f080569;

  public static final int base_icon_dalroza = 0x7f08056a;

  public static final int base_icon_male = 0x7f08056b;

  public static final int base_icon_galmerio = 0x7f08056c;

  /**
   * Left and right fields such as base_icon_rate_cbg_l and _r are adjacent, 0x7f08056d and
   * 0x7f08056e, because l sorts before r; the same holds for the md and zeri pairs that follow.
   */
  public static final int base_icon_rate_cbg_l = 0x7f08056d;

  public static final int base_icon_rate_cbg_r = 0x7f08056e;

  public static final int base_icon_rate_dalroza = 0x7f08056f;

  public static final int base_icon_rate_luopan = 0x7f080570;

  public static final int base_icon_rate_md_l = 0x7f080571;

  public static final int base_icon_rate_md_r = 0x7f080572;

  public static final int base_icon_rate_zeri_l = 0x7f080573;

  public static final int base_icon_rate_zeri_r = 0x7f080574;

  public static final int base_icon_rate_elrevan = 0x7f080575;

  public static final int base_icon_tip = 0x7f080576;

  public static final int base_icon_white_left = 0x7f080577;

  public static final int base_icon_white_right = 0x7f080578;

  public static final int base_icon_yingcaishen = 0x7f080579;

  /**
   * base_icon_quatator at 0x7f08057a comes after base_icon_yingcaishen at 0x7f080579 because of
   * its value, so its place here does not follow alphabetical order.
   */
  public static final int base_icon_quatator = 0x7f08057a;

  public static final int base_img_rate_divider = 0x7f08057b;

  public static final int base_marketing_image = 0x7f08057c;

  /**
   * base_notification_small_icon_transparent is one value, 0x7f08057d, inside the contiguous base_
   * run.
   */
  public static final int base_notification_small_icon_transparent = 0x7f08057d;

  public static final int base_pressed_white_e2e2e2 = 0x7f08057e;

  public static final int base_selected_drawable_like = 0x7f08057f;

  public static final int base_shape_f7f0ea_radius8 = 0x7f080580;

  public static final int base_shape_fafafa_radius8 = 0x7f080581;

  /**
   * The base_shape_tint_ fields are consecutive, 0x7f080582 to 0x7f08058b, and the radius numbers
   * sort as text, so radius10, 15 and 25 come before radius4, 5 and 8.
   */
  public static final int base_shape_tint_circle = 0x7f080582;

  public static final int base_shape_tint_radius10 = 0x7f080583;

  public static final int base_shape_tint_radius15 = 0x7f080584;

  public static final int base_shape_tint_radius25 = 0x7f080585;

  public static final int base_shape_tint_radius4 = 0x7f080586;

  public static final int base_shape_tint_radius4_bottom = 0x7f080587;

  public static final int base_shape_tint_radius5 = 0x7f080588;

  public static final int base_shape_tint_radius8 = 0x7f080589;

  public static final int base_shape_tint_top_radius12 = 0x7f08058a;

  public static final int base_shape_tint_top_radius8 = 0x7f08058b;

  public static final int base_shape_transparent = 0x7f08058c;

  public static final int base_shape_vip_bind_btn = 0x7f08058d;

  public static final int base_status_empty = 0x7f08058e;

  /**
   * The six base_switch_ fields are consecutive, 0x7f08058f to 0x7f080594, the three thumb fields
   * before the three track fields.
   */
  public static final int base_switch_thumb_off = 0x7f08058f;

  public static final int base_switch_thumb_on = 0x7f080590;

  public static final int base_switch_thumb_selector = 0x7f080591;

  public static final int base_switch_track_off = 0x7f080592;

  public static final int base_switch_track_on = 0x7f080593;

  public static final int base_switch_track_selector = 0x7f080594;

  public static final int base_top_back_click_bg = 0x7f080595;

  /**
   * The bc_ fields run from 0x7f08059f to 0x7f0805a6 without a gap; bc_navigation_tab1 to tab5
   * take 0x7f0805a1 to 0x7f0805a5, so tabN is tab1 + N - 1 within this listing.
   */
  public static final int bc_dialog_close = 0x7f08059f;

  public static final int bc_navigation_bg = 0x7f0805a0;

  public static final int bc_navigation_tab1 = 0x7f0805a1;

  public static final int bc_navigation_tab2 = 0x7f0805a2;

  public static final int bc_navigation_tab3 = 0x7f0805a3;

  public static final int bc_navigation_tab4 = 0x7f0805a4;

  public static final int bc_navigation_tab5 = 0x7f0805a5;

  public static final int bc_view_close = 0x7f0805a6;

  /**
   * bg_button_left and bg_button_right are adjacent, 0x7f0805e0 and 0x7f0805e1, after a jump of
   * 0x3a = 58 from bc_view_close.
   */
  public static final int bg_button_left = 0x7f0805e0;

  public static final int bg_button_right = 0x7f0805e1;

  public static final int bg_number_button = 0x7f0805e2;

  public static final int block_title_allow = 0x7f0805e7;

  public static final int block_title_tab = 0x7f0805e8;

  public static final int border_tint_radius25_size1 = 0x7f0805e9;

  public static final int border_tint_radius3_size1 = 0x7f0805ea;

  public static final int border_tint_size1 = 0x7f0805eb;

  public static final int brvah_sample_footer_loading = 0x7f0805ec;

  public static final int brvah_sample_footer_loading_progress = 0x7f0805ed;

  /**
   * The eight btn_ checkbox and radio fields are consecutive, 0x7f0805f1 to 0x7f0805f8; each
   * checked or on field is followed by its animation field.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0805f1;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0805f2;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0805f3;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0805f4;

  public static final int btn_radio_off_mtrl = 0x7f0805f5;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0805f6;

  public static final int btn_radio_on_mtrl = 0x7f0805f7;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0805f8;

  public static final int calendar_date_item_click_bg = 0x7f0805ff;

  public static final int calendar_line = 0x7f080605;

  /**
   * The cbg_ run from 0x7f080608 to 0x7f080645 has no gap, 0x3d = 61 steps for 62 fields, so range
   * tests over it match only cbg_ fields in this table.
   */
  public static final int cbg_area_choice_btn = 0x7f080608;

  public static final int cbg_area_select_btn = 0x7f080609;

  public static final int cbg_area_top_title_bg = 0x7f08060a;

  public static final int cbg_back_btn = 0x7f08060b;

  public static final int cbg_bg_day = 0x7f08060c;

  public static final int cbg_bg_home = 0x7f08060d;

  public static final int cbg_bg_pay = 0x7f08060e;

  /**
   * cbg_bg_pay, cbg_bg_pay_normal and cbg_bg_pay_selected are three consecutive values, 0x7f08060e
   * to 0x7f080610.
   */
  public static final int cbg_bg_pay_normal = 0x7f08060f;

  public static final int cbg_bg_pay_selected = 0x7f080610;

  public static final int cbg_buy_taocan_popwindow_bg = 0x7f080611;

  public static final int cbg_close_btn = 0x7f080612;

  public static final int cbg_detail_box = 0x7f080613;

  public static final int cbg_detail_box_board = 0x7f080614;

  public static final int cbg_edit_btn = 0x7f080615;

  public static final int cbg_gongxiao_btn = 0x7f080616;

  public static final int cbg_goods_item_effect_tag = 0x7f080617;

  public static final int cbg_highlight_bg = 0x7f080618;

  public static final int cbg_hightlight_coner = 0x7f080619;

  public static final int cbg_icon_enter = 0x7f08061a;

  public static final int cbg_icon_vip = 0x7f08061b;

  public static final int cbg_icon_vip_tip = 0x7f08061c;

  /**
   * cbg_intro_dialog_1 to _7 take 0x7f08061d to 0x7f080623; single-digit suffixes sort in numeric
   * order, so _N is _1 + N - 1 here, and the two _point fields follow at 0x7f080624 and
   * 0x7f080625.
   */
  public static final int cbg_intro_dialog_1 = 0x7f08061d;

  public static final int cbg_intro_dialog_2 = 0x7f08061e;

  public static final int cbg_intro_dialog_3 = 0x7f08061f;

  public static final int cbg_intro_dialog_4 = 0x7f080620;

  public static final int cbg_intro_dialog_5 = 0x7f080621;

  public static final int cbg_intro_dialog_6 = 0x7f080622;

  public static final int cbg_intro_dialog_7 = 0x7f080623;

  public static final int cbg_intro_dialog_point = 0x7f080624;

  public static final int cbg_intro_dialog_point_unpressed = 0x7f080625;

  public static final int cbg_lookat_goods_btn = 0x7f080626;

  public static final int cbg_main_bg = 0x7f080627;

  public static final int cbg_main_bg_new = 0x7f080628;

  public static final int cbg_main_goodsitem_board = 0x7f080629;

  public static final int cbg_main_item_click_btn = 0x7f08062a;

  public static final int cbg_main_itemname_bg = 0x7f08062b;

  public static final int cbg_main_pop_click_btn = 0x7f08062c;

  public static final int cbg_main_top_title_bg = 0x7f08062d;

  public static final int cbg_more = 0x7f08062e;

  public static final int cbg_mupai_checked = 0x7f08062f;

  public static final int cbg_mupai_unchecked = 0x7f080630;

  public static final int cbg_mygoods_outtime_bg = 0x7f080631;

  public static final int cbg_new_back_btn = 0x7f080632;

  public static final int cbg_qifutai_bg = 0x7f080633;

  public static final int cbg_qiyuan_btn = 0x7f080634;

  public static final int cbg_selector_pay_point = 0x7f080635;

  public static final int cbg_sp_detail_default = 0x7f080636;

  public static final int cbg_sp_detail_gongqing_btn = 0x7f080637;

  public static final int cbg_sp_light_open = 0x7f080638;

  public static final int cbg_sp_list_default = 0x7f080639;

  public static final int cbg_tanchuang_bg = 0x7f08063a;

  /**
   * The cbg_taocan_ fields are consecutive, 0x7f08063b to 0x7f08063f, choose_bg_normal before
   * choose_bg_pressed.
   */
  public static final int cbg_taocan_choose_bg_normal = 0x7f08063b;

  public static final int cbg_taocan_choose_bg_pressed = 0x7f08063c;

  public static final int cbg_taocan_chose_bg = 0x7f08063d;

  public static final int cbg_taocan_discount_tag = 0x7f08063e;

  public static final int cbg_taocan_popwindow_bg = 0x7f08063f;

  public static final int cbg_top_choice_qb = 0x7f080640;

  public static final int cbg_top_choice_wy = 0x7f080641;

  public static final int cbg_top_layout_right_bg = 0x7f080642;

  public static final int cbg_toplayout_bg = 0x7f080643;

  public static final int cbg_toplayout_bg_new = 0x7f080644;

  public static final int cbg_wish_cancel_btn = 0x7f080645;

  public static final int cbg_wish_edit_bg = 0x7f080646;

  public static final int checked_bg = 0x7f080647;

  /**
   * The fourteen com_velviria_pay_ fields fill 0x7f080648 to 0x7f080655 without a gap.
   */
  public static final int com_velviria_pay_ali_img = 0x7f080648;

  public static final int com_velviria_pay_btn_bg = 0x7f080649;

  public static final int com_velviria_pay_circle_btn_bg = 0x7f08064a;

  public static final int com_velviria_pay_gm_img = 0x7f08064b;

  public static final int com_velviria_pay_load_img = 0x7f08064c;

  public static final int com_velviria_pay_mm_img = 0x7f08064d;

  public static final int com_velviria_pay_pay_fail_img = 0x7f08064e;

  public static final int com_velviria_pay_pay_suc_img = 0x7f08064f;

  public static final int com_velviria_pay_radio_select = 0x7f080650;

  public static final int com_velviria_pay_recommend_text_bg = 0x7f080651;

  public static final int com_velviria_pay_select_btn_bg_img = 0x7f080652;

  public static final int com_velviria_pay_select_btn_img = 0x7f080653;

  public static final int com_velviria_pay_union_img = 0x7f080654;

  public static final int com_velviria_pay_wx_img = 0x7f080655;

  /**
   * The common_ fields are contiguous, 19 values from 0x7f080656 to 0x7f080668, and each icon or
   * text group lists the plain variant, then focused, normal and normal_background.
   */
  public static final int common_full_open_on_phone = 0x7f080656;

  public static final int common_google_signin_btn_icon_dark = 0x7f080657;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f080658;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f080659;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f08065a;

  public static final int common_google_signin_btn_icon_disabled = 0x7f08065b;

  public static final int common_google_signin_btn_icon_light = 0x7f08065c;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f08065d;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f08065e;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f08065f;

  public static final int common_google_signin_btn_text_dark = 0x7f080660;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f080661;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f080662;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f080663;

  public static final int common_google_signin_btn_text_disabled = 0x7f080664;

  public static final int common_google_signin_btn_text_light = 0x7f080665;

  public static final int common_google_signin_btn_text_light_focused = 0x7f080666;

  public static final int common_google_signin_btn_text_light_normal = 0x7f080667;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f080668;

  /**
   * The twelve consellation_code_ fields, codes 0 to 11, fill 0x7f080669 to 0x7f080674 in text
   * order: 0, 1, 10, 11, 2 to 9. consellation_code_2 is 0x7f08066d, four above code_0, so an index
   * must go through a mapping and not be added to code_0; no field exists for 12 or for a negative
   * code.
   */
  public static final int consellation_code_0 = 0x7f080669;

  public static final int consellation_code_1 = 0x7f08066a;

  /**
   * code_10 at 0x7f08066b and code_11 at 0x7f08066c sit between code_1 and code_2, which is why
   * code_0 + 2 gives code_10.
   */
  public static final int consellation_code_10 = 0x7f08066b;

  public static final int consellation_code_11 = 0x7f08066c;

  /**
   * code_2 at 0x7f08066d begins the run of single-digit codes that ends with code_9 at 0x7f080674.
   */
  public static final int consellation_code_2 = 0x7f08066d;

  public static final int consellation_code_3 = 0x7f08066e;

  public static final int consellation_code_4 = 0x7f08066f;

  public static final int consellation_code_5 = 0x7f080670;

  public static final int consellation_code_6 = 0x7f080671;

  public static final int consellation_code_7 = 0x7f080672;

  public static final int consellation_code_8 = 0x7f080673;

  public static final int consellation_code_9 = 0x7f080674;

  /**
   * The corner_ fields are scattered from 0x7f080680 to 0x7f080699, with jumps of up to 7, such as
   * corner_round_maincolor_shape at 0x7f080695 to corner_white_shape at 0x7f080699.
   */
  public static final int corner_5_99white_shape = 0x7f080680;

  public static final int corner_5_gray_stroke = 0x7f080681;

  public static final int corner_5_white_solid_shape = 0x7f080682;

  public static final int corner_5dp_stroke = 0x7f080684;

  public static final int corner_5dp_stroke_mainthemecolor = 0x7f080685;

  public static final int corner_8dp_e04f4c = 0x7f08068a;

  public static final int corner_8dp_fafafa_shape = 0x7f08068b;

  public static final int corner_8dp_shape = 0x7f08068c;

  public static final int corner_round_blue_shape = 0x7f080693;

  public static final int corner_round_gray_shape = 0x7f080694;

  public static final int corner_round_maincolor_shape = 0x7f080695;

  public static final int corner_white_shape = 0x7f080699;

  /**
   * default_image, default_image_circle and default_image_round are consecutive, 0x7f0806b1 to
   * 0x7f0806b3.
   */
  public static final int default_image = 0x7f0806b1;

  public static final int default_image_circle = 0x7f0806b2;

  public static final int default_image_round = 0x7f0806b3;

  /**
   * The design_ fields follow the default_ ones without a gap, 0x7f0806b4 to 0x7f0806b8;
   * design_ic_visibility and design_ic_visibility_off are adjacent.
   */
  public static final int design_fab_background = 0x7f0806b4;

  public static final int design_ic_visibility = 0x7f0806b5;

  public static final int design_ic_visibility_off = 0x7f0806b6;

  public static final int design_password_eye = 0x7f0806b7;

  public static final int design_snackbar_background = 0x7f0806b8;

  /**
   * The dialog_ fields break once, after 0x7f0806ba, where dialog_round_corner_bg jumps to
   * 0x7f0806bc.
   */
  public static final int dialog_insert_bg = 0x7f0806b9;

  public static final int dialog_origin_shape = 0x7f0806ba;

  public static final int dialog_round_corner_bg = 0x7f0806bc;

  public static final int dialog_round_tran_corner_bg = 0x7f0806bd;

  public static final int dialog_shape_loadding_bg = 0x7f0806be;

  public static final int discover_bst_new = 0x7f0806bf;

  public static final int divider_area = 0x7f0806c3;

  public static final int divider_horizontal = 0x7f0806c4;

  public static final int donation_select_btn = 0x7f0806c5;

  public static final int donation_un_select_btn = 0x7f0806c6;

  public static final int eightcharacters_return = 0x7f0806cd;

  public static final int empty_drawable = 0x7f0806ce;

  /**
   * The fast_list_ fields are consecutive, 0x7f080703 to 0x7f080706, after a jump of 0x35 = 53
   * from empty_drawable.
   */
  public static final int fast_list_back_icon = 0x7f080703;

  public static final int fast_list_loading_bg = 0x7f080704;

  public static final int fast_list_status_view_btn = 0x7f080705;

  public static final int fast_list_status_view_img_empty = 0x7f080706;

  /**
   * The fate_ values jump widely, 0x7f080718, 0x7f080719, 0x7f08071b, 0x7f08072f and 0x7f080776,
   * so their count says nothing about the range they span.
   */
  public static final int fate_bg_dialog_explain = 0x7f080718;

  public static final int fate_bg_dialog_explain_top = 0x7f080719;

  public static final int fate_bg_explain_item = 0x7f08071b;

  public static final int fate_bg_today = 0x7f08072f;

  public static final int fate_shape_dialog_round_corner_bg = 0x7f080776;

  /**
   * The four fragmentation_ fields are consecutive, 0x7f08077d to 0x7f080780.
   */
  public static final int fragmentation_help = 0x7f08077d;

  public static final int fragmentation_ic_expandable = 0x7f08077e;

  public static final int fragmentation_ic_right = 0x7f08077f;

  public static final int fragmentation_ic_stack = 0x7f080780;

  public static final int fslp_close_alert = 0x7f080783;

  /**
   * fuyun_icon at 0x7f0807c7 directly precedes the fy_ run, which then goes on without a gap from
   * 0x7f0807c8 to 0x7f08088f, 0xc7 = 199 steps for 200 fields.
   */
  public static final int fuyun_icon = 0x7f0807c7;

  public static final int fy_btn_default = 0x7f0807c8;

  public static final int fy_compile48 = 0x7f0807c9;

  public static final int fy_count_radio_checked = 0x7f0807ca;

  public static final int fy_count_radio_unchecked = 0x7f0807cb;

  public static final int fy_dade_background = 0x7f0807cc;

  public static final int fy_dade_box_bottom = 0x7f0807cd;

  /**
   * The fy_dade_box_status_ fields take consecutive values, 0x7f0807ce to 0x7f0807de, grouped by
   * the word after status: init, then jia, kai and qing, each group starting with its bare form.
   */
  public static final int fy_dade_box_status_init = 0x7f0807ce;

  public static final int fy_dade_box_status_jia = 0x7f0807cf;

  public static final int fy_dade_box_status_jia_geren = 0x7f0807d0;

  public static final int fy_dade_box_status_jia_hejia = 0x7f0807d1;

  public static final int fy_dade_box_status_kai = 0x7f0807d2;

  public static final int fy_dade_box_status_kai_cy = 0x7f0807d3;

  public static final int fy_dade_box_status_kai_fubao = 0x7f0807d4;

  public static final int fy_dade_box_status_kai_geren = 0x7f0807d5;

  public static final int fy_dade_box_status_kai_hejia = 0x7f0807d6;

  public static final int fy_dade_box_status_kai_ll = 0x7f0807d7;

  public static final int fy_dade_box_status_qing = 0x7f0807d8;

  public static final int fy_dade_box_status_qing_cy = 0x7f0807d9;

  public static final int fy_dade_box_status_qing_fubao = 0x7f0807da;

  public static final int fy_dade_box_status_qing_geren = 0x7f0807db;

  public static final int fy_dade_box_status_qing_hejia = 0x7f0807dc;

  public static final int fy_dade_box_status_qing_ll = 0x7f0807dd;

  public static final int fy_dade_box_status_qing_tiger = 0x7f0807de;

  public static final int fy_dade_gongxiao = 0x7f0807df;

  public static final int fy_dade_hot = 0x7f0807e0;

  public static final int fy_dade_mian = 0x7f0807e1;

  public static final int fy_dade_new = 0x7f0807e2;

  public static final int fy_dade_qing_btn = 0x7f0807e3;

  public static final int fy_dade_title = 0x7f0807e4;

  public static final int fy_dade_top_background = 0x7f0807e5;

  public static final int fy_dade_top_board = 0x7f0807e6;

  public static final int fy_dade_top_board2 = 0x7f0807e7;

  public static final int fy_dade_top_menu2 = 0x7f0807e8;

  public static final int fy_dade_top_point = 0x7f0807e9;

  public static final int fy_dade_transparent = 0x7f0807ea;

  public static final int fy_dialog_close = 0x7f0807eb;

  public static final int fy_dialog_picker_bck_1 = 0x7f0807ec;

  public static final int fy_dialog_picker_bck_2 = 0x7f0807ed;

  public static final int fy_dialog_picker_btn_choice = 0x7f0807ee;

  public static final int fy_dialog_picker_btn_confirm = 0x7f0807ef;

  public static final int fy_dot = 0x7f0807f0;

  public static final int fy_edit_by_space_textview_bg = 0x7f0807f1;

  public static final int fy_edit_delete = 0x7f0807f2;

  /**
   * fy_fire_1 to fy_fire_22 fill 0x7f0807f3 to 0x7f080808, 21 steps, in text order: 1, 10 to 19,
   * 2, 20 to 22, 3 to 9. fy_fire_2 is 0x7f0807fe, 11 above fy_fire_1, and fy_fire_3 is 0x7f080802,
   * so a frame index must map through the named fields, for example an explicit array in frame
   * order; there is no fy_fire_0 or fy_fire_23.
   */
  public static final int fy_fire_1 = 0x7f0807f3;

  /**
   * fy_fire_10 at 0x7f0807f4 is fy_fire_1 + 1, which is where a frame-number offset for frame 2
   * would land.
   */
  public static final int fy_fire_10 = 0x7f0807f4;

  public static final int fy_fire_11 = 0x7f0807f5;

  public static final int fy_fire_12 = 0x7f0807f6;

  public static final int fy_fire_13 = 0x7f0807f7;

  public static final int fy_fire_14 = 0x7f0807f8;

  public static final int fy_fire_15 = 0x7f0807f9;

  public static final int fy_fire_16 = 0x7f0807fa;

  public static final int fy_fire_17 = 0x7f0807fb;

  public static final int fy_fire_18 = 0x7f0807fc;

  public static final int fy_fire_19 = 0x7f0807fd;

  /**
   * fy_fire_2 at 0x7f0807fe follows fy_fire_19 at 0x7f0807fd; fy_fire_20 to fy_fire_22 then take
   * the next three values before fy_fire_3.
   */
  public static final int fy_fire_2 = 0x7f0807fe;

  public static final int fy_fire_20 = 0x7f0807ff;

  public static final int fy_fire_21 = 0x7f080800;

  public static final int fy_fire_22 = 0x7f080801;

  public static final int fy_fire_3 = 0x7f080802;

  public static final int fy_fire_4 = 0x7f080803;

  public static final int fy_fire_5 = 0x7f080804;

  public static final int fy_fire_6 = 0x7f080805;

  public static final int fy_fire_7 = 0x7f080806;

  public static final int fy_fire_8 = 0x7f080807;

  /**
   * fy_fire_9 at 0x7f080808 is the highest value of the fy_fire_ run.
   */
  public static final int fy_fire_9 = 0x7f080808;

  public static final int fy_flxt = 0x7f080809;

  public static final int fy_flxt_bg_red = 0x7f08080a;

  public static final int fy_flxt_bg_yellow = 0x7f08080b;

  public static final int fy_fu_dade_entrance = 0x7f08080c;

  /**
   * fy_fu_entrance_animation1 to 6 take six consecutive values, 0x7f08080d to 0x7f080812; with
   * single-digit suffixes numeric and text order agree.
   */
  public static final int fy_fu_entrance_animation1 = 0x7f08080d;

  public static final int fy_fu_entrance_animation2 = 0x7f08080e;

  public static final int fy_fu_entrance_animation3 = 0x7f08080f;

  public static final int fy_fu_entrance_animation4 = 0x7f080810;

  public static final int fy_fu_entrance_animation5 = 0x7f080811;

  public static final int fy_fu_entrance_animation6 = 0x7f080812;

  public static final int fy_fu_name_bg = 0x7f080813;

  public static final int fy_fu_recyclerview_line = 0x7f080814;

  /**
   * fy_fubao1 to 4 take 0x7f080815 to 0x7f080818 and fy_gerenfu1 to 5 follow at 0x7f080819 to
   * 0x7f08081d, so the two numbered groups are back to back and fy_fubao4 + 1 is fy_gerenfu1.
   */
  public static final int fy_fubao1 = 0x7f080815;

  public static final int fy_fubao2 = 0x7f080816;

  public static final int fy_fubao3 = 0x7f080817;

  public static final int fy_fubao4 = 0x7f080818;

  public static final int fy_gerenfu1 = 0x7f080819;

  public static final int fy_gerenfu2 = 0x7f08081a;

  public static final int fy_gerenfu3 = 0x7f08081b;

  public static final int fy_gerenfu4 = 0x7f08081c;

  public static final int fy_gerenfu5 = 0x7f08081d;

  public static final int fy_huafu = 0x7f08081e;

  public static final int fy_huafu_bg = 0x7f08081f;

  public static final int fy_huafu_bg_gongde_commit = 0x7f080820;

  public static final int fy_huafu_button_bg = 0x7f080821;

  public static final int fy_huafu_fo_des_bg = 0x7f080822;

  public static final int fy_huafu_fo_des_close = 0x7f080823;

  public static final int fy_huafu_fo_describe_bg = 0x7f080824;

  public static final int fy_huafu_gongde_bg = 0x7f080825;

  public static final int fy_huafu_gongde_bg_xu = 0x7f080826;

  public static final int fy_huafu_gongde_bg_zai = 0x7f080827;

  public static final int fy_huafu_gongde_icon_close = 0x7f080828;

  public static final int fy_huafu_gongde_num_bg = 0x7f080829;

  public static final int fy_huafu_gongde_text_selector = 0x7f08082a;

  public static final int fy_huafu_huanyuan = 0x7f08082b;

  public static final int fy_huafu_icon_fire = 0x7f08082c;

  public static final int fy_huafu_icon_fo = 0x7f08082d;

  public static final int fy_huafu_success_bg = 0x7f08082e;

  public static final int fy_huafu_success_fo = 0x7f08082f;

  public static final int fy_huafu_success_zai_qingfu = 0x7f080830;

  public static final int fy_huafu_title_suixigongde = 0x7f080831;

  public static final int fy_huafu_verify_dialog_bg = 0x7f080832;

  public static final int fy_huafu_verify_dialog_close = 0x7f080833;

  /**
   * fy_huafubtn, fy_huafubtn2 and fy_huafubtn3 are consecutive at 0x7f080834 to 0x7f080836; the
   * first has no suffix.
   */
  public static final int fy_huafubtn = 0x7f080834;

  public static final int fy_huafubtn2 = 0x7f080835;

  public static final int fy_huafubtn3 = 0x7f080836;

  public static final int fy_icon_bazi = 0x7f080837;

  public static final int fy_icon_hehun = 0x7f080838;

  /**
   * fy_intro_dialog_1 to _9 take nine consecutive values, 0x7f080839 to 0x7f080841, in numeric
   * order because every suffix is a single digit.
   */
  public static final int fy_intro_dialog_1 = 0x7f080839;

  public static final int fy_intro_dialog_2 = 0x7f08083a;

  public static final int fy_intro_dialog_3 = 0x7f08083b;

  public static final int fy_intro_dialog_4 = 0x7f08083c;

  public static final int fy_intro_dialog_5 = 0x7f08083d;

  public static final int fy_intro_dialog_6 = 0x7f08083e;

  public static final int fy_intro_dialog_7 = 0x7f08083f;

  public static final int fy_intro_dialog_8 = 0x7f080840;

  public static final int fy_intro_dialog_9 = 0x7f080841;

  public static final int fy_intro_white = 0x7f080842;

  public static final int fy_intro_yellow = 0x7f080843;

  public static final int fy_introductions_mei = 0x7f080844;

  public static final int fy_introductions_putong = 0x7f080845;

  /**
   * The fy_dalroza_ fields run without a gap from 0x7f080846 to 0x7f080860, placed here by value
   * even though their names would sort before fy_dialog_ alphabetically.
   */
  public static final int fy_dalroza_bck_jia = 0x7f080846;

  public static final int fy_dalroza_box = 0x7f080847;

  public static final int fy_dalroza_btn_cancel = 0x7f080848;

  public static final int fy_dalroza_btn_pay = 0x7f080849;

  public static final int fy_dalroza_cancel = 0x7f08084a;

  public static final int fy_dalroza_cover = 0x7f08084b;

  public static final int fy_dalroza_default = 0x7f08084c;

  public static final int fy_dalroza_dialog_bck = 0x7f08084d;

  public static final int fy_dalroza_divider = 0x7f08084e;

  public static final int fy_dalroza_edge = 0x7f08084f;

  /**
   * fy_dalroza_flewin_1 to _3 are three consecutive values, 0x7f080850 to 0x7f080852.
   */
  public static final int fy_dalroza_flewin_1 = 0x7f080850;

  public static final int fy_dalroza_flewin_2 = 0x7f080851;

  public static final int fy_dalroza_flewin_3 = 0x7f080852;

  public static final int fy_dalroza_gongxiao = 0x7f080853;

  public static final int fy_dalroza_highlight = 0x7f080854;

  public static final int fy_dalroza_input_back = 0x7f080855;

  public static final int fy_dalroza_jia = 0x7f080856;

  public static final int fy_dalroza_kai = 0x7f080857;

  public static final int fy_dalroza_light = 0x7f080858;

  public static final int fy_dalroza_light_open = 0x7f080859;

  public static final int fy_dalroza_light_wai = 0x7f08085a;

  public static final int fy_dalroza_lock = 0x7f08085b;

  public static final int fy_dalroza_qianming = 0x7f08085c;

  public static final int fy_dalroza_qing = 0x7f08085d;

  public static final int fy_dalroza_setwallper = 0x7f08085e;

  public static final int fy_dalroza_spell_jia = 0x7f08085f;

  public static final int fy_dalroza_spell_kai = 0x7f080860;

  /**
   * fy_lldashunfu1 to 4 take 0x7f080861 to 0x7f080864.
   */
  public static final int fy_lldashunfu1 = 0x7f080861;

  public static final int fy_lldashunfu2 = 0x7f080862;

  public static final int fy_lldashunfu3 = 0x7f080863;

  public static final int fy_lldashunfu4 = 0x7f080864;

  public static final int fy_main_board = 0x7f080865;

  public static final int fy_main_choice1 = 0x7f080866;

  public static final int fy_main_choice2 = 0x7f080867;

  public static final int fy_main_push_close = 0x7f080868;

  public static final int fy_main_push_open = 0x7f080869;

  public static final int fy_main_top_dashi = 0x7f08086a;

  public static final int fy_main_top_qinsuan = 0x7f08086b;

  public static final int fy_main_top_setting = 0x7f08086c;

  public static final int fy_my_dalroza_icon = 0x7f08086d;

  public static final int fy_my_dalroza_item_background = 0x7f08086e;

  public static final int fy_my_dalroza_non = 0x7f08086f;

  public static final int fy_play = 0x7f080870;

  public static final int fy_selector_cancel_button = 0x7f080871;

  public static final int fy_selector_item_end = 0x7f080872;

  public static final int fy_selector_main_push = 0x7f080873;

  public static final int fy_selector_top_back = 0x7f080874;

  public static final int fy_selector_top_menu = 0x7f080875;

  public static final int fy_selector_top_recover = 0x7f080876;

  public static final int fy_selector_top_shuoming = 0x7f080877;

  public static final int fy_setting_about = 0x7f080878;

  public static final int fy_shape_circle = 0x7f080879;

  public static final int fy_shape_transparent = 0x7f08087a;

  public static final int fy_taisui_baopen_fire = 0x7f08087b;

  /**
   * The fy_top_ fields come in adjacent normal and pressed pairs from 0x7f08087c to 0x7f080885;
   * the recover group adds a third field, fy_top_recover_unclickable at 0x7f080883.
   */
  public static final int fy_top_back_normal = 0x7f08087c;

  public static final int fy_top_back_pressed = 0x7f08087d;

  public static final int fy_top_backgroudn = 0x7f08087e;

  public static final int fy_top_menu_normal = 0x7f08087f;

  public static final int fy_top_menu_pressed = 0x7f080880;

  public static final int fy_top_recover_normal = 0x7f080881;

  public static final int fy_top_recover_pressed = 0x7f080882;

  public static final int fy_top_recover_unclickable = 0x7f080883;

  public static final int fy_top_shuoming_normal = 0x7f080884;

  public static final int fy_top_shuoming_pressed = 0x7f080885;

  public static final int fy_yindao_jiachi_jiaqiang = 0x7f080886;

  public static final int fy_yindao_kaiguang_jiaqiang = 0x7f080887;

  public static final int fy_yindaotip11 = 0x7f080888;

  public static final int fy_yindaotip22 = 0x7f080889;

  public static final int fy_yindaotip33 = 0x7f08088a;

  public static final int fy_yindaotip_why_jiachi = 0x7f08088b;

  /**
   * fy_zhaocaifu1 to 4 take 0x7f08088c to 0x7f08088f, the last values of the fy_ run.
   */
  public static final int fy_zhaocaifu1 = 0x7f08088c;

  public static final int fy_zhaocaifu2 = 0x7f08088d;

  public static final int fy_zhaocaifu3 = 0x7f08088e;

  public static final int fy_zhaocaifu4 = 0x7f08088f;

  /**
   * These two fields are adjacent, 0x7f0808a5 and 0x7f0808a6, after a jump of 0x16 = 22.
   */
  public static final int googleg_disabled_color_18 = 0x7f0808a5;

  public static final int googleg_standard_color_18 = 0x7f0808a6;

  /**
   * The guide_ fields have one gap, after guide_check_sel at 0x7f0808b3, where guide_point_nor is
   * 0x7f0808b6.
   */
  public static final int guide_check_box = 0x7f0808b1;

  public static final int guide_check_nor = 0x7f0808b2;

  public static final int guide_check_sel = 0x7f0808b3;

  public static final int guide_point_nor = 0x7f0808b6;

  public static final int guide_point_sel = 0x7f0808b7;

  public static final int guide_shunli = 0x7f0808b8;

  public static final int hms_core_icon = 0x7f0808be;

  /**
   * The eleven fields in this group are consecutive, 0x7f0808cd to 0x7f0808d7, and each blue
   * variant directly follows its plain form.
   */
  public static final int hw_cloud_dialog_bg = 0x7f0808cd;

  public static final int hw_cloud_dialog_button_bg = 0x7f0808ce;

  public static final int hw_cloud_dialog_button_bg_blue = 0x7f0808cf;

  public static final int hw_cloud_dialog_button_bg_without_insert = 0x7f0808d0;

  public static final int hw_cloud_dialog_button_bg_without_insert_blue = 0x7f0808d1;

  public static final int hw_cloud_dialog_button_normal = 0x7f0808d2;

  public static final int hw_cloud_dialog_button_normal_blue = 0x7f0808d3;

  public static final int hw_cloud_dialog_button_pressed = 0x7f0808d4;

  public static final int hw_cloud_dialog_button_pressed_blue = 0x7f0808d5;

  public static final int hw_cloud_dialog_divider = 0x7f0808d6;

  public static final int hw_cloud_dialog_insert = 0x7f0808d7;

  /**
   * The ic_ fields run from 0x7f0808d8 to 0x7f0808fa with breaks, for example 0x7f0808e3 to
   * 0x7f0808e5 and 0x7f0808ed to 0x7f0808f4.
   */
  public static final int ic_android_black_24dp = 0x7f0808d8;

  public static final int ic_arrow_back_white_24dp = 0x7f0808d9;

  /**
   * Each ic_call_ field is followed by its _low form, 0x7f0808da and 0x7f0808db, then the video
   * pair, then the decline pair.
   */
  public static final int ic_call_answer = 0x7f0808da;

  public static final int ic_call_answer_low = 0x7f0808db;

  public static final int ic_call_answer_video = 0x7f0808dc;

  public static final int ic_call_answer_video_low = 0x7f0808dd;

  public static final int ic_call_decline = 0x7f0808de;

  public static final int ic_call_decline_low = 0x7f0808df;

  public static final int ic_check_white_24dp = 0x7f0808e0;

  public static final int ic_clear_white_24dp = 0x7f0808e1;

  public static final int ic_clock_black_24dp = 0x7f0808e2;

  public static final int ic_close_white_24dp = 0x7f0808e3;

  public static final int ic_error_outline_white_24dp = 0x7f0808e5;

  public static final int ic_info_outline_white_24dp = 0x7f0808e6;

  public static final int ic_keyboard_black_24dp = 0x7f0808e7;

  /**
   * ic_launcher is 0x7f0808e8 and ic_launcher_round is 0x7f0808ea, two apart, so _round is not
   * ic_launcher + 1.
   */
  public static final int ic_launcher = 0x7f0808e8;

  public static final int ic_launcher_round = 0x7f0808ea;

  public static final int ic_m3_chip_check = 0x7f0808eb;

  public static final int ic_m3_chip_checked_circle = 0x7f0808ec;

  public static final int ic_m3_chip_close = 0x7f0808ed;

  public static final int ic_mtrl_checked_circle = 0x7f0808f4;

  public static final int ic_mtrl_chip_checked_black = 0x7f0808f5;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0808f6;

  public static final int ic_mtrl_chip_close_circle = 0x7f0808f7;

  public static final int ic_refresh_white_24dp = 0x7f0808f9;

  public static final int ic_unlock_closed_bg = 0x7f0808fa;

  /**
   * icon_ask and icon_ask_setting are adjacent, 0x7f0808fd and 0x7f0808fe.
   */
  public static final int icon_ask = 0x7f0808fd;

  public static final int icon_ask_setting = 0x7f0808fe;

  /**
   * img_guide_scroll at 0x7f08097c jumps 0x7e = 126 above icon_ask_setting.
   */
  public static final int img_guide_scroll = 0x7f08097c;

  public static final int img_guide_scroll_bg = 0x7f08097d;

  public static final int indicator_bg = 0x7f08097e;

  public static final int indicator_unselect_bg = 0x7f08097f;

  /**
   * lib_adapter_loading_01 to _03 are three consecutive values, 0x7f08099d to 0x7f08099f, followed
   * by lib_adapter_loadmore_default at 0x7f0809a0.
   */
  public static final int lib_adapter_loading_01 = 0x7f08099d;

  public static final int lib_adapter_loading_02 = 0x7f08099e;

  public static final int lib_adapter_loading_03 = 0x7f08099f;

  public static final int lib_adapter_loadmore_default = 0x7f0809a0;

  /**
   * The four liba_login_ fields are consecutive, 0x7f0809a1 to 0x7f0809a4.
   */
  public static final int liba_login_image_avatar = 0x7f0809a1;

  public static final int liba_login_new_qq = 0x7f0809a2;

  public static final int liba_login_new_weibo = 0x7f0809a3;

  public static final int liba_login_new_weixin = 0x7f0809a4;

  /**
   * The talvavan_ fields follow at 0x7f0809a6 and go on without a gap to 0x7f0809c2, 29 values;
   * their place after liba_ and before lingji_ is set by value.
   */
  public static final int talvavan_login_arrow_down_db = 0x7f0809a6;

  public static final int talvavan_login_back = 0x7f0809a7;

  public static final int talvavan_login_check_box_bg = 0x7f0809a8;

  public static final int talvavan_login_check_check = 0x7f0809a9;

  public static final int talvavan_login_check_code = 0x7f0809aa;

  public static final int talvavan_login_check_no = 0x7f0809ab;

  public static final int talvavan_login_close = 0x7f0809ac;

  public static final int talvavan_login_dialog_bg = 0x7f0809ad;

  public static final int talvavan_login_expand = 0x7f0809ae;

  public static final int talvavan_login_icon_facebook = 0x7f0809af;

  public static final int talvavan_login_icon_google = 0x7f0809b0;

  public static final int talvavan_login_icon_qq = 0x7f0809b1;

  public static final int talvavan_login_icon_wb = 0x7f0809b2;

  public static final int talvavan_login_icon_wx = 0x7f0809b3;

  public static final int talvavan_login_other_account = 0x7f0809b4;

  /**
   * talvavan_login_pass_novisible and talvavan_login_pass_visible are adjacent, 0x7f0809b5 and
   * 0x7f0809b6, novisible first by name.
   */
  public static final int talvavan_login_pass_novisible = 0x7f0809b5;

  public static final int talvavan_login_pass_visible = 0x7f0809b6;

  public static final int talvavan_login_password = 0x7f0809b7;

  public static final int talvavan_login_phone = 0x7f0809b8;

  public static final int talvavan_login_phone_tip_db = 0x7f0809b9;

  public static final int talvavan_login_radio_bg = 0x7f0809ba;

  public static final int talvavan_login_right_arrow = 0x7f0809bb;

  public static final int talvavan_login_round_gray_bg = 0x7f0809bc;

  public static final int talvavan_login_round_zise_bg = 0x7f0809bd;

  public static final int talvavan_login_under_line_db = 0x7f0809be;

  public static final int talvavan_login_user_img = 0x7f0809bf;

  public static final int talvavan_login_verify_tip_db = 0x7f0809c0;

  public static final int talvavan_login_write_quit_bg = 0x7f0809c1;

  public static final int talvavan_logout_icon_caution = 0x7f0809c2;

  /**
   * The lingji_ values spread from 0x7f0809c4 to 0x7f080a7f with large jumps, such as 0x7f080a11
   * to 0x7f080a72, so lingji_ IDs cannot be checked by a small range.
   */
  public static final int lingji_bazi_coupon_back_bg = 0x7f0809c4;

  public static final int lingji_bazi_coupon_item_bg = 0x7f0809c5;

  public static final int lingji_bazi_dialog_button = 0x7f0809c6;

  public static final int lingji_calravio_toutiao_jiantou = 0x7f0809c7;

  public static final int lingji_coupon_bazi_item_bg = 0x7f0809cc;

  public static final int lingji_fortune_shape_title_left = 0x7f0809e4;

  public static final int lingji_icon = 0x7f0809e8;

  public static final int lingji_jiantou_kuang_left = 0x7f0809e9;

  /**
   * The seven lingji_lf_ fields are consecutive, 0x7f0809ea to 0x7f0809f0, ordered by the final
   * word of the name.
   */
  public static final int lingji_lf_hu = 0x7f0809ea;

  public static final int lingji_lf_long = 0x7f0809eb;

  public static final int lingji_lf_ma = 0x7f0809ec;

  public static final int lingji_lf_niu = 0x7f0809ed;

  public static final int lingji_lf_she = 0x7f0809ee;

  public static final int lingji_lf_shunian = 0x7f0809ef;

  public static final int lingji_lf_tu = 0x7f0809f0;

  public static final int lingji_loading_icon = 0x7f0809f1;

  /**
   * lingji_login_check_select_false and _true are adjacent, 0x7f0809f6 and 0x7f0809f7, false
   * first.
   */
  public static final int lingji_login_check_select_false = 0x7f0809f6;

  public static final int lingji_login_check_select_true = 0x7f0809f7;

  public static final int lingji_logout_tip = 0x7f0809f9;

  public static final int lingji_logout_tip_icon = 0x7f0809fa;

  public static final int lingji_newyear_dade_free = 0x7f0809fc;

  public static final int lingji_no_vip_cangbaoge_dialog = 0x7f0809fd;

  public static final int lingji_no_vip_dialog_go_btn = 0x7f0809fe;

  public static final int lingji_qifutai_close = 0x7f080a11;

  public static final int lingji_toutiao_bg = 0x7f080a72;

  /**
   * From lingji_vip_ask_logo at 0x7f080a73 to lingji_vip_small_logo at 0x7f080a7c the lingji_vip_
   * fields are consecutive.
   */
  public static final int lingji_vip_ask_logo = 0x7f080a73;

  public static final int lingji_vip_coupon_dialog_bg = 0x7f080a74;

  public static final int lingji_vip_dialog_bg = 0x7f080a75;

  public static final int lingji_vip_dialog_btn = 0x7f080a76;

  public static final int lingji_vip_fuli_logo = 0x7f080a77;

  public static final int lingji_vip_heng_bg = 0x7f080a78;

  public static final int lingji_vip_join = 0x7f080a79;

  public static final int lingji_vip_lingqu_btn = 0x7f080a7a;

  public static final int lingji_vip_price_bg = 0x7f080a7b;

  public static final int lingji_vip_small_logo = 0x7f080a7c;

  public static final int lingji_youhuiquan_top_bg = 0x7f080a7f;

  /**
   * lj_service_shape_retry is 0x7f080af4 and lj_shape_f7eedd_5dp is 0x7f080af8, four apart.
   */
  public static final int lj_service_shape_retry = 0x7f080af4;

  public static final int lj_shape_f7eedd_5dp = 0x7f080af8;

  /**
   * lock at 0x7f080afe and unlock at 0x7f0810f9 are far apart because each takes its place by
   * name; neither can be found from the other.
   */
  public static final int lock = 0x7f080afe;

  /**
   * lockscreen_bg_19 and lockscreen_jieqi_19 are adjacent, 0x7f080b00 and 0x7f080b01; the 19 is
   * part of each name.
   */
  public static final int lockscreen_bg_19 = 0x7f080b00;

  public static final int lockscreen_jieqi_19 = 0x7f080b01;

  /**
   * The eight m3_ fields are contiguous, 0x7f080b12 to 0x7f080b19.
   */
  public static final int m3_appbar_background = 0x7f080b12;

  public static final int m3_popupmenu_background_overlay = 0x7f080b13;

  public static final int m3_radiobutton_ripple = 0x7f080b14;

  public static final int m3_selection_control_ripple = 0x7f080b15;

  public static final int m3_tabs_background = 0x7f080b16;

  public static final int m3_tabs_line_indicator = 0x7f080b17;

  public static final int m3_tabs_rounded_line_indicator = 0x7f080b18;

  public static final int m3_tabs_transparent_background = 0x7f080b19;

  /**
   * The main_ fields jump from 0x7f080b42 to 0x7f080b49 and then step to 0x7f080b4a.
   */
  public static final int main_icon_close = 0x7f080b42;

  public static final int main_icon_slg_btn = 0x7f080b49;

  public static final int main_icon_slide_up = 0x7f080b4a;

  /**
   * The ten material_ fields are contiguous, 0x7f080b73 to 0x7f080b7c.
   */
  public static final int material_cursor_drawable = 0x7f080b73;

  public static final int material_ic_calendar_black_24dp = 0x7f080b74;

  public static final int material_ic_clear_black_24dp = 0x7f080b75;

  public static final int material_ic_edit_black_24dp = 0x7f080b76;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080b77;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080b78;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080b79;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080b7a;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080b7b;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080b7c;

  /**
   * The eight mmc_ fields run without a gap from 0x7f080b95 to 0x7f080b9c.
   */
  public static final int mmc_launch_img_close = 0x7f080b95;

  public static final int mmc_social_weixin_bt_copy = 0x7f080b96;

  public static final int mmc_social_weixin_btn_close = 0x7f080b97;

  public static final int mmc_social_weixin_des_position = 0x7f080b98;

  public static final int mmc_social_weixin_des_slide = 0x7f080b99;

  public static final int mmc_update_plug_bg = 0x7f080b9a;

  public static final int mmc_update_plug_btn = 0x7f080b9b;

  public static final int mmc_update_plug_close = 0x7f080b9c;

  public static final int mobile_white_5dp_bg = 0x7f080ba0;

  /**
   * The mtrl_ run is contiguous, 37 values from 0x7f080bdd to 0x7f080c01; within it the checkbox
   * fields come first, then dialog, dropdown and icons, then switch and tabs, in name order.
   */
  public static final int mtrl_bottomsheet_drag_handle = 0x7f080bdd;

  public static final int mtrl_checkbox_button = 0x7f080bde;

  public static final int mtrl_checkbox_button_checked_unchecked = 0x7f080bdf;

  public static final int mtrl_checkbox_button_icon = 0x7f080be0;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f080be1;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f080be2;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f080be3;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f080be4;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f080be5;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f080be6;

  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f080be7;

  public static final int mtrl_dialog_background = 0x7f080be8;

  public static final int mtrl_dropdown_arrow = 0x7f080be9;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080bea;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080beb;

  public static final int mtrl_ic_cancel = 0x7f080bec;

  public static final int mtrl_ic_check_mark = 0x7f080bed;

  public static final int mtrl_ic_checkbox_checked = 0x7f080bee;

  public static final int mtrl_ic_checkbox_unchecked = 0x7f080bef;

  public static final int mtrl_ic_error = 0x7f080bf0;

  public static final int mtrl_ic_indeterminate = 0x7f080bf1;

  public static final int mtrl_navigation_bar_item_background = 0x7f080bf2;

  public static final int mtrl_popupmenu_background = 0x7f080bf3;

  public static final int mtrl_popupmenu_background_overlay = 0x7f080bf4;

  /**
   * The mtrl_switch_thumb_ fields are consecutive, 0x7f080bf5 to 0x7f080bfe, each state
   * combination as a separate ID.
   */
  public static final int mtrl_switch_thumb = 0x7f080bf5;

  public static final int mtrl_switch_thumb_checked = 0x7f080bf6;

  public static final int mtrl_switch_thumb_checked_pressed = 0x7f080bf7;

  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f080bf8;

  public static final int mtrl_switch_thumb_pressed = 0x7f080bf9;

  public static final int mtrl_switch_thumb_pressed_checked = 0x7f080bfa;

  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f080bfb;

  public static final int mtrl_switch_thumb_unchecked = 0x7f080bfc;

  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f080bfd;

  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f080bfe;

  public static final int mtrl_switch_track = 0x7f080bff;

  public static final int mtrl_switch_track_decoration = 0x7f080c00;

  public static final int mtrl_tabs_default_indicator = 0x7f080c01;

  public static final int navigation_empty_icon = 0x7f080c03;

  public static final int normal_bg = 0x7f080c04;

  /**
   * The four noti_ fields are in name order, four, one, three, two, at 0x7f080c12 to 0x7f080c15,
   * so noti_one is not the lowest of them and the word in the name is no index; map explicitly if
   * code needs them in numeric order.
   */
  public static final int noti_four = 0x7f080c12;

  public static final int noti_one = 0x7f080c13;

  public static final int noti_three = 0x7f080c14;

  public static final int noti_two = 0x7f080c15;

  /**
   * The notification_ run is contiguous, 28 values from 0x7f080c16 to 0x7f080c31, and
   * notify_panel_notification_icon_bg follows directly at 0x7f080c32.
   */
  public static final int notification = 0x7f080c16;

  public static final int notification_action_background = 0x7f080c17;

  public static final int notification_bg = 0x7f080c18;

  /**
   * notification_bg_low, _low_normal and _low_pressed are consecutive, 0x7f080c19 to 0x7f080c1b,
   * and the normal pair follows at 0x7f080c1c and 0x7f080c1d.
   */
  public static final int notification_bg_low = 0x7f080c19;

  public static final int notification_bg_low_normal = 0x7f080c1a;

  public static final int notification_bg_low_pressed = 0x7f080c1b;

  public static final int notification_bg_normal = 0x7f080c1c;

  public static final int notification_bg_normal_pressed = 0x7f080c1d;

  public static final int notification_icon = 0x7f080c1e;

  public static final int notification_icon_background = 0x7f080c1f;

  public static final int notification_kefu_icon = 0x7f080c20;

  public static final int notification_message_item_bg = 0x7f080c21;

  public static final int notification_message_item_red_point = 0x7f080c22;

  public static final int notification_message_red_point_bg = 0x7f080c23;

  public static final int notification_msg_bounty_icon = 0x7f080c24;

  public static final int notification_msg_kefu_icon = 0x7f080c25;

  public static final int notification_msg_shan_ce_icon = 0x7f080c26;

  public static final int notification_msg_system_icon = 0x7f080c27;

  public static final int notification_no_message_icon = 0x7f080c28;

  public static final int notification_oversize_large_icon_bg = 0x7f080c29;

  public static final int notification_read_all_message_cancel_bg = 0x7f080c2a;

  public static final int notification_read_all_message_confirm_bg = 0x7f080c2b;

  public static final int notification_system_message_clear = 0x7f080c2c;

  public static final int notification_template_icon_bg = 0x7f080c2d;

  public static final int notification_template_icon_low_bg = 0x7f080c2e;

  public static final int notification_tile_bg = 0x7f080c2f;

  public static final int notification_view_message_btn_bg = 0x7f080c30;

  public static final int notification_view_message_red_point_bg = 0x7f080c31;

  public static final int notify_panel_notification_icon_bg = 0x7f080c32;

  /**
   * The oms_mmc_ run is contiguous, 72 values from 0x7f080c58 to 0x7f080c9f.
   */
  public static final int oms_mmc_alipay_icon = 0x7f080c58;

  public static final int oms_mmc_bg_white_corner_5 = 0x7f080c59;

  public static final int oms_mmc_close_img = 0x7f080c5a;

  public static final int oms_mmc_date_time_picker_today = 0x7f080c5b;

  public static final int oms_mmc_date_time_sizhu_bazi_bg = 0x7f080c5c;

  public static final int oms_mmc_date_time_sizhu_ganzhi_select_tv_bg_selected = 0x7f080c5d;

  public static final int oms_mmc_date_time_sizhu_single_ganzhi_bg_normal = 0x7f080c5e;

  public static final int oms_mmc_date_time_sizhu_single_ganzhi_bg_selected = 0x7f080c5f;

  public static final int oms_mmc_inland_item_bg = 0x7f080c60;

  public static final int oms_mmc_inland_item_bg_info = 0x7f080c61;

  public static final int oms_mmc_inland_item_bg_pre = 0x7f080c62;

  public static final int oms_mmc_inland_pay_bg = 0x7f080c63;

  public static final int oms_mmc_inland_right_icon = 0x7f080c64;

  public static final int oms_mmc_layoug_bg = 0x7f080c65;

  public static final int oms_mmc_layout_bg2 = 0x7f080c66;

  public static final int oms_mmc_lingji_btn_cancel = 0x7f080c67;

  public static final int oms_mmc_lingji_button_hua = 0x7f080c68;

  public static final int oms_mmc_lingji_button_hua_nor = 0x7f080c69;

  public static final int oms_mmc_lingji_button_hua_sel = 0x7f080c6a;

  public static final int oms_mmc_lingji_checkbox = 0x7f080c6b;

  public static final int oms_mmc_lingji_checkbox_nor = 0x7f080c6c;

  public static final int oms_mmc_lingji_checkbox_sel = 0x7f080c6d;

  public static final int oms_mmc_mmpay_icon = 0x7f080c6e;

  public static final int oms_mmc_money_icon = 0x7f080c6f;

  /**
   * oms_mmc_network_gprs_anim is 0x7f080c70 and oms_mmc_network_gprs_icon is 0x7f080c71; the
   * numbered frames icon1 to icon6 follow at 0x7f080c72 to 0x7f080c77, so frame N is the
   * unnumbered icon + N in this listing.
   */
  public static final int oms_mmc_network_gprs_anim = 0x7f080c70;

  public static final int oms_mmc_network_gprs_icon = 0x7f080c71;

  public static final int oms_mmc_network_gprs_icon1 = 0x7f080c72;

  public static final int oms_mmc_network_gprs_icon2 = 0x7f080c73;

  public static final int oms_mmc_network_gprs_icon3 = 0x7f080c74;

  public static final int oms_mmc_network_gprs_icon4 = 0x7f080c75;

  public static final int oms_mmc_network_gprs_icon5 = 0x7f080c76;

  public static final int oms_mmc_network_gprs_icon6 = 0x7f080c77;

  public static final int oms_mmc_network_toggle = 0x7f080c78;

  public static final int oms_mmc_network_toggle_pre = 0x7f080c79;

  /**
   * The wifi group mirrors the gprs group with four frames: anim at 0x7f080c7a, icon at 0x7f080c7b
   * and icon1 to icon4 at 0x7f080c7c to 0x7f080c7f.
   */
  public static final int oms_mmc_network_wifi_anim = 0x7f080c7a;

  public static final int oms_mmc_network_wifi_icon = 0x7f080c7b;

  public static final int oms_mmc_network_wifi_icon1 = 0x7f080c7c;

  public static final int oms_mmc_network_wifi_icon2 = 0x7f080c7d;

  public static final int oms_mmc_network_wifi_icon3 = 0x7f080c7e;

  public static final int oms_mmc_network_wifi_icon4 = 0x7f080c7f;

  public static final int oms_mmc_no_net_btn_bg = 0x7f080c80;

  public static final int oms_mmc_pay_bg = 0x7f080c81;

  public static final int oms_mmc_pay_bg_top = 0x7f080c82;

  public static final int oms_mmc_pay_bottom = 0x7f080c83;

  public static final int oms_mmc_pay_lock = 0x7f080c84;

  public static final int oms_mmc_pay_unlock = 0x7f080c85;

  public static final int oms_mmc_prize_gift_app = 0x7f080c86;

  public static final int oms_mmc_prize_gift_shop = 0x7f080c87;

  public static final int oms_mmc_prize_gift_wap = 0x7f080c88;

  /**
   * The three oms_mmc_prize_item_ fields are consecutive, 0x7f080c89 to 0x7f080c8b.
   */
  public static final int oms_mmc_prize_item_no_use_act = 0x7f080c89;

  public static final int oms_mmc_prize_item_no_use_nor = 0x7f080c8a;

  public static final int oms_mmc_prize_item_used = 0x7f080c8b;

  public static final int oms_mmc_prize_nothing = 0x7f080c8c;

  public static final int oms_mmc_progressbar_bg = 0x7f080c8d;

  public static final int oms_mmc_ptr_rotate_arrow = 0x7f080c8e;

  public static final int oms_mmc_pull_refresh_down = 0x7f080c8f;

  public static final int oms_mmc_pull_refresh_up = 0x7f080c90;

  public static final int oms_mmc_push_icon = 0x7f080c91;

  public static final int oms_mmc_push_web_progressbar_bg = 0x7f080c92;

  public static final int oms_mmc_reload_img = 0x7f080c93;

  public static final int oms_mmc_socail_more_icon = 0x7f080c94;

  public static final int oms_mmc_socail_qq_icon = 0x7f080c95;

  public static final int oms_mmc_socail_qzone_icon = 0x7f080c96;

  public static final int oms_mmc_socail_sinaweibo_icon = 0x7f080c97;

  public static final int oms_mmc_socail_timelines_icon = 0x7f080c98;

  public static final int oms_mmc_socail_weixin_icon = 0x7f080c99;

  public static final int oms_mmc_timepicker_divider = 0x7f080c9a;

  public static final int oms_mmc_transparent = 0x7f080c9b;

  public static final int oms_mmc_unionpay = 0x7f080c9c;

  public static final int oms_mmc_wheel_bg = 0x7f080c9d;

  public static final int oms_mmc_wheel_val = 0x7f080c9e;

  public static final int oms_mmc_wxpay_icon = 0x7f080c9f;

  /**
   * pagercard_redpoint is 0x7f080ca0, and the pay_ fields start two higher at 0x7f080ca2.
   */
  public static final int pagercard_redpoint = 0x7f080ca0;

  /**
   * pay_base_btn_bg at 0x7f080ca2 is followed by pay_common_btn_bg at 0x7f080ca8, a step of 6.
   */
  public static final int pay_base_btn_bg = 0x7f080ca2;

  public static final int pay_common_btn_bg = 0x7f080ca8;

  public static final int pay_coupon = 0x7f080ca9;

  public static final int pay_coupon_empty = 0x7f080caa;

  public static final int pay_coupon_item_bg = 0x7f080cab;

  public static final int pay_coupon_more = 0x7f080cac;

  public static final int pay_dialog_close = 0x7f080cad;

  public static final int pay_discount_text_bg = 0x7f080cae;

  public static final int pay_gm_page_confirm_bg = 0x7f080caf;

  public static final int pay_gm_page_content_bg = 0x7f080cb0;

  public static final int pay_gray_border = 0x7f080cb1;

  public static final int pay_img_default = 0x7f080cb2;

  public static final int pay_invoice_bg = 0x7f080cb3;

  public static final int pay_invoice_close = 0x7f080cb4;

  public static final int pay_invoice_donation_selector = 0x7f080cb5;

  public static final int pay_invoice_edt_bg = 0x7f080cb6;

  public static final int pay_invoice_other_type = 0x7f080cb7;

  public static final int pay_invoice_submit = 0x7f080cb8;

  public static final int pay_invoice_success_bg = 0x7f080cb9;

  public static final int pay_invoice_success_submit = 0x7f080cba;

  public static final int pay_load_data_fail = 0x7f080cbb;

  public static final int pay_load_data_none = 0x7f080cbc;

  /**
   * pay_loading_01 to _04 are four consecutive values, 0x7f080cbd to 0x7f080cc0, in numeric order
   * thanks to the zero padding, and pay_loading_anim follows at 0x7f080cc1.
   */
  public static final int pay_loading_01 = 0x7f080cbd;

  public static final int pay_loading_02 = 0x7f080cbe;

  public static final int pay_loading_03 = 0x7f080cbf;

  public static final int pay_loading_04 = 0x7f080cc0;

  public static final int pay_loading_anim = 0x7f080cc1;

  public static final int pay_loading_fail_text = 0x7f080cc2;

  public static final int pay_loading_text = 0x7f080cc3;

  public static final int pay_radio_select = 0x7f080cc4;

  public static final int pay_recommend_text_bg = 0x7f080cc5;

  public static final int pay_select_btn_bg = 0x7f080cc6;

  public static final int pay_shape_round_white = 0x7f080cc7;

  public static final int pay_transparent_bg = 0x7f080cc8;

  public static final int pay_un_select_btn = 0x7f080cc9;

  public static final int pay_vip_img = 0x7f080cca;

  public static final int pressed_color = 0x7f080cd0;

  /**
   * The ps_ run is contiguous, 62 values from 0x7f080cd1 to 0x7f080d0e, so in this table an ID in
   * that closed range is a ps_ field.
   */
  public static final int ps_album_bg = 0x7f080cd1;

  public static final int ps_anim_progress = 0x7f080cd2;

  public static final int ps_audio_placeholder = 0x7f080cd3;

  /**
   * The ps_btn_ fields take 0x7f080cd4 to 0x7f080cda in two groups of three, left then right, each
   * with selector, normal and select, followed by ps_btn_selector.
   */
  public static final int ps_btn_left_bottom_selector = 0x7f080cd4;

  public static final int ps_btn_left_normal = 0x7f080cd5;

  public static final int ps_btn_left_select = 0x7f080cd6;

  public static final int ps_btn_right_bottom_selector = 0x7f080cd7;

  public static final int ps_btn_right_normal = 0x7f080cd8;

  public static final int ps_btn_right_select = 0x7f080cd9;

  public static final int ps_btn_selector = 0x7f080cda;

  public static final int ps_cancel_default_bg = 0x7f080cdb;

  public static final int ps_checkbox_selector = 0x7f080cdc;

  public static final int ps_default_num_oval_normal = 0x7f080cdd;

  public static final int ps_default_num_oval_selected = 0x7f080cde;

  public static final int ps_default_num_selector = 0x7f080cdf;

  public static final int ps_dialog_loading_bg = 0x7f080ce0;

  public static final int ps_dialog_shadow = 0x7f080ce1;

  public static final int ps_gif_tag = 0x7f080ce2;

  public static final int ps_ic_audio = 0x7f080ce3;

  public static final int ps_ic_audio_placeholder = 0x7f080ce4;

  public static final int ps_ic_audio_play = 0x7f080ce5;

  public static final int ps_ic_audio_play_cover = 0x7f080ce6;

  public static final int ps_ic_audio_stop = 0x7f080ce7;

  public static final int ps_ic_back = 0x7f080ce8;

  public static final int ps_ic_black_back = 0x7f080ce9;

  public static final int ps_ic_camera = 0x7f080cea;

  public static final int ps_ic_default_arrow = 0x7f080ceb;

  public static final int ps_ic_delete = 0x7f080cec;

  public static final int ps_ic_editor = 0x7f080ced;

  public static final int ps_ic_fast_play = 0x7f080cee;

  public static final int ps_ic_grey_arrow = 0x7f080cef;

  public static final int ps_ic_no_data = 0x7f080cf0;

  public static final int ps_ic_normal = 0x7f080cf1;

  public static final int ps_ic_normal_back = 0x7f080cf2;

  public static final int ps_ic_placeholder = 0x7f080cf3;

  public static final int ps_ic_preview_selected = 0x7f080cf4;

  public static final int ps_ic_progress = 0x7f080cf5;

  public static final int ps_ic_seek_bar_thumb = 0x7f080cf6;

  public static final int ps_ic_selected = 0x7f080cf7;

  public static final int ps_ic_shadow_bg = 0x7f080cf8;

  public static final int ps_ic_slow_audio = 0x7f080cf9;

  public static final int ps_ic_trans_1px = 0x7f080cfa;

  public static final int ps_ic_video = 0x7f080cfb;

  public static final int ps_ic_video_play = 0x7f080cfc;

  public static final int ps_image_placeholder = 0x7f080cfd;

  public static final int ps_item_select_bg = 0x7f080cfe;

  public static final int ps_layer_progress = 0x7f080cff;

  public static final int ps_num_oval = 0x7f080d00;

  public static final int ps_orange_oval = 0x7f080d01;

  public static final int ps_original_checkbox = 0x7f080d02;

  public static final int ps_original_wechat_normal = 0x7f080d03;

  public static final int ps_original_wechat_selected = 0x7f080d04;

  public static final int ps_preview_checkbox_selector = 0x7f080d05;

  public static final int ps_preview_gallery_bg = 0x7f080d06;

  public static final int ps_preview_gallery_frame = 0x7f080d07;

  public static final int ps_seek_bar_thumb_normal = 0x7f080d08;

  public static final int ps_seek_bar_thumb_pressed = 0x7f080d09;

  public static final int ps_select_complete_bg = 0x7f080d0a;

  public static final int ps_select_complete_normal_bg = 0x7f080d0b;

  public static final int ps_transparent_space = 0x7f080d0c;

  public static final int ps_view_normal = 0x7f080d0d;

  public static final int ps_view_press = 0x7f080d0e;

  /**
   * The push_ fields have a gap after push_shadow_right at 0x7f080d13, where
   * push_tip_activity_bottom_bg is 0x7f080d15.
   */
  public static final int push_down_small_icon = 0x7f080d10;

  public static final int push_shadow_bottom = 0x7f080d11;

  public static final int push_shadow_left = 0x7f080d12;

  public static final int push_shadow_right = 0x7f080d13;

  public static final int push_tip_activity_bottom_bg = 0x7f080d15;

  public static final int push_tip_activity_top_bg = 0x7f080d16;

  public static final int push_tip_link = 0x7f080d17;

  /**
   * red_dot_bg at 0x7f080e7d is 0x166 = 358 above push_tip_link at 0x7f080d17.
   */
  public static final int red_dot_bg = 0x7f080e7d;

  public static final int ripple_round = 0x7f080e81;

  /**
   * The twelve shape_ fields are contiguous, 0x7f080eba to 0x7f080ec5; shape_33000000_raduis8 must
   * be referenced with the spelling raduis exactly as written.
   */
  public static final int shape_33000000_raduis8 = 0x7f080eba;

  public static final int shape_7f000000_radius25 = 0x7f080ebb;

  public static final int shape_e04f4c_radius25 = 0x7f080ebc;

  public static final int shape_tint_radius10_top = 0x7f080ebd;

  public static final int shape_tint_radius12 = 0x7f080ebe;

  public static final int shape_tint_radius20_top = 0x7f080ebf;

  public static final int shape_tint_radius25 = 0x7f080ec0;

  public static final int shape_tint_radius25_left = 0x7f080ec1;

  public static final int shape_tint_radius25_right = 0x7f080ec2;

  public static final int shape_tint_radius8_bottom = 0x7f080ec3;

  public static final int shape_tint_radius8_top = 0x7f080ec4;

  public static final int shape_white = 0x7f080ec5;

  /**
   * The three sp_ fields are consecutive, 0x7f080fb7 to 0x7f080fb9.
   */
  public static final int sp_dot = 0x7f080fb7;

  public static final int sp_introductions_mei = 0x7f080fb8;

  public static final int sp_introductions_putong = 0x7f080fb9;

  /**
   * This group starts at 0x7f080fc8; the next field is 0x7f080fca, and from there the values run
   * without a gap to 0x7f081010, 71 values.
   */
  public static final int ssdk_logo = 0x7f080fc8;

  public static final int ssdk_oks_classic_accountkit = 0x7f080fca;

  public static final int ssdk_oks_classic_alipay = 0x7f080fcb;

  public static final int ssdk_oks_classic_alipaymoments = 0x7f080fcc;

  public static final int ssdk_oks_classic_bluetooth = 0x7f080fcd;

  public static final int ssdk_oks_classic_check_checked = 0x7f080fce;

  public static final int ssdk_oks_classic_check_default = 0x7f080fcf;

  public static final int ssdk_oks_classic_cmcc = 0x7f080fd0;

  public static final int ssdk_oks_classic_dingding = 0x7f080fd1;

  public static final int ssdk_oks_classic_douban = 0x7f080fd2;

  public static final int ssdk_oks_classic_douyin = 0x7f080fd3;

  public static final int ssdk_oks_classic_dropbox = 0x7f080fd4;

  public static final int ssdk_oks_classic_email = 0x7f080fd5;

  public static final int ssdk_oks_classic_evernote = 0x7f080fd6;

  public static final int ssdk_oks_classic_facebook = 0x7f080fd7;

  public static final int ssdk_oks_classic_facebookmessenger = 0x7f080fd8;

  public static final int ssdk_oks_classic_flickr = 0x7f080fd9;

  public static final int ssdk_oks_classic_foursquare = 0x7f080fda;

  public static final int ssdk_oks_classic_googleplus = 0x7f080fdb;

  public static final int ssdk_oks_classic_honoraccount = 0x7f080fdc;

  public static final int ssdk_oks_classic_hwaccount = 0x7f080fdd;

  public static final int ssdk_oks_classic_instagram = 0x7f080fde;

  public static final int ssdk_oks_classic_instapaper = 0x7f080fdf;

  public static final int ssdk_oks_classic_kaixin = 0x7f080fe0;

  public static final int ssdk_oks_classic_kakaostory = 0x7f080fe1;

  public static final int ssdk_oks_classic_kakaotalk = 0x7f080fe2;

  public static final int ssdk_oks_classic_kuaishou = 0x7f080fe3;

  public static final int ssdk_oks_classic_laiwang = 0x7f080fe4;

  public static final int ssdk_oks_classic_laiwangmoments = 0x7f080fe5;

  public static final int ssdk_oks_classic_lark = 0x7f080fe6;

  public static final int ssdk_oks_classic_line = 0x7f080fe7;

  public static final int ssdk_oks_classic_linkedin = 0x7f080fe8;

  public static final int ssdk_oks_classic_littleredbook = 0x7f080fe9;

  public static final int ssdk_oks_classic_meipai = 0x7f080fea;

  public static final int ssdk_oks_classic_mingdao = 0x7f080feb;

  public static final int ssdk_oks_classic_oasis = 0x7f080fec;

  public static final int ssdk_oks_classic_pinterest = 0x7f080fed;

  /**
   * Three cell_back fields sit together at 0x7f080fee to 0x7f080ff0; the two after the first use
   * the spelling platfrom, which must be kept as written.
   */
  public static final int ssdk_oks_classic_platform_cell_back = 0x7f080fee;

  public static final int ssdk_oks_classic_platfrom_cell_back_nor = 0x7f080fef;

  public static final int ssdk_oks_classic_platfrom_cell_back_sel = 0x7f080ff0;

  public static final int ssdk_oks_classic_pocket = 0x7f080ff1;

  public static final int ssdk_oks_classic_progressbar = 0x7f080ff2;

  public static final int ssdk_oks_classic_qq = 0x7f080ff3;

  public static final int ssdk_oks_classic_qzone = 0x7f080ff4;

  public static final int ssdk_oks_classic_reddit = 0x7f080ff5;

  public static final int ssdk_oks_classic_renren = 0x7f080ff6;

  public static final int ssdk_oks_classic_shortmessage = 0x7f080ff7;

  public static final int ssdk_oks_classic_sinaweibo = 0x7f080ff8;

  public static final int ssdk_oks_classic_snapchat = 0x7f080ff9;

  public static final int ssdk_oks_classic_taptap = 0x7f080ffa;

  public static final int ssdk_oks_classic_telecom = 0x7f080ffb;

  public static final int ssdk_oks_classic_telegram = 0x7f080ffc;

  public static final int ssdk_oks_classic_tencentweibo = 0x7f080ffd;

  public static final int ssdk_oks_classic_threads = 0x7f080ffe;

  public static final int ssdk_oks_classic_tiktok = 0x7f080fff;

  public static final int ssdk_oks_classic_tumblr = 0x7f081000;

  public static final int ssdk_oks_classic_twitter = 0x7f081001;

  public static final int ssdk_oks_classic_vkontakte = 0x7f081002;

  public static final int ssdk_oks_classic_watermelonvideo = 0x7f081003;

  public static final int ssdk_oks_classic_wechat = 0x7f081004;

  public static final int ssdk_oks_classic_wechatfavorite = 0x7f081005;

  public static final int ssdk_oks_classic_wechatmoments = 0x7f081006;

  public static final int ssdk_oks_classic_wework = 0x7f081007;

  public static final int ssdk_oks_classic_whatsapp = 0x7f081008;

  public static final int ssdk_oks_classic_whatsappbusiness = 0x7f081009;

  public static final int ssdk_oks_classic_xmaccount = 0x7f08100a;

  public static final int ssdk_oks_classic_yinxiang = 0x7f08100b;

  public static final int ssdk_oks_classic_yixin = 0x7f08100c;

  public static final int ssdk_oks_classic_yixinmoments = 0x7f08100d;

  public static final int ssdk_oks_classic_youdao = 0x7f08100e;

  public static final int ssdk_oks_classic_youtube = 0x7f08100f;

  public static final int ssdk_oks_ptr_ptr = 0x7f081010;

  /**
   * tag_bg at 0x7f08101d, test_level_drawable at 0x7f081020, text_color at 0x7f081021 and
   * toast_frame at 0x7f081022 are not evenly spaced.
   */
  public static final int tag_bg = 0x7f08101d;

  public static final int test_level_drawable = 0x7f081020;

  public static final int text_color = 0x7f081021;

  public static final int toast_frame = 0x7f081022;

  /**
   * tooltip_frame_dark and tooltip_frame_light are adjacent, 0x7f081043 and 0x7f081044.
   */
  public static final int tooltip_frame_dark = 0x7f081043;

  public static final int tooltip_frame_light = 0x7f081044;

  /**
   * transparent at 0x7f081046 is a separate field from base_shape_transparent, oms_mmc_transparent
   * and others with similar names; each has its own ID.
   */
  public static final int transparent = 0x7f081046;

  /**
   * These sixteen fields are contiguous, 0x7f0810e9 to 0x7f0810f8, and unlock follows directly at
   * 0x7f0810f9.
   */
  public static final int umeng_fb_back_selector = 0x7f0810e9;

  public static final int umeng_fb_btn_back = 0x7f0810ea;

  public static final int umeng_fb_btn_back_pressed = 0x7f0810eb;

  public static final int umeng_fb_conversation_bg = 0x7f0810ec;

  public static final int umeng_fb_logo = 0x7f0810ed;

  public static final int umeng_fb_tick_normal = 0x7f0810ee;

  public static final int umeng_fb_tick_selected = 0x7f0810ef;

  public static final int umeng_fb_tick_selector = 0x7f0810f0;

  public static final int umeng_p_btn_blue = 0x7f0810f1;

  public static final int umeng_p_fb_close = 0x7f0810f2;

  public static final int umeng_p_fb_mark = 0x7f0810f3;

  public static final int umeng_p_fi_close = 0x7f0810f4;

  public static final int umeng_p_fi_mark = 0x7f0810f5;

  public static final int umeng_p_interstitial_mark = 0x7f0810f6;

  public static final int umeng_p_sound_off = 0x7f0810f7;

  public static final int umeng_p_sound_on = 0x7f0810f8;

  public static final int unlock = 0x7f0810f9;

  /**
   * The four upsdk_ fields are consecutive, 0x7f0810fa to 0x7f0810fd.
   */
  public static final int upsdk_cancel_bg = 0x7f0810fa;

  public static final int upsdk_cancel_normal = 0x7f0810fb;

  public static final int upsdk_cancel_pressed_bg = 0x7f0810fc;

  public static final int upsdk_third_download_bg = 0x7f0810fd;

  /**
   * The video_ run is contiguous, 29 values from 0x7f081111 to 0x7f08112d.
   */
  public static final int video_back = 0x7f081111;

  public static final int video_backward_icon = 0x7f081112;

  public static final int video_brightness_6_white_36dp = 0x7f081113;

  public static final int video_click_error_selector = 0x7f081114;

  public static final int video_click_pause_selector = 0x7f081115;

  public static final int video_click_play_selector = 0x7f081116;

  public static final int video_dialog_progress = 0x7f081117;

  public static final int video_dialog_progress_bg = 0x7f081118;

  public static final int video_enlarge = 0x7f081119;

  public static final int video_error_normal = 0x7f08111a;

  public static final int video_error_pressed = 0x7f08111b;

  public static final int video_forward_icon = 0x7f08111c;

  public static final int video_jump_btn_bg = 0x7f08111d;

  public static final int video_loading = 0x7f08111e;

  public static final int video_loading_bg = 0x7f08111f;

  /**
   * Each video play and pause pair is adjacent, normal before pressed: 0x7f081120 and 0x7f081121,
   * then 0x7f081122 and 0x7f081123.
   */
  public static final int video_pause_normal = 0x7f081120;

  public static final int video_pause_pressed = 0x7f081121;

  public static final int video_play_normal = 0x7f081122;

  public static final int video_play_pressed = 0x7f081123;

  public static final int video_progress = 0x7f081124;

  public static final int video_seek_progress = 0x7f081125;

  public static final int video_seek_thumb = 0x7f081126;

  public static final int video_seek_thumb_normal = 0x7f081127;

  public static final int video_seek_thumb_pressed = 0x7f081128;

  public static final int video_shrink = 0x7f081129;

  public static final int video_small_close = 0x7f08112a;

  public static final int video_title_bg = 0x7f08112b;

  public static final int video_volume_icon = 0x7f08112c;

  public static final int video_volume_progress_bg = 0x7f08112d;

  /**
   * The weather_ fields break once, after weather_car_wash at 0x7f081150, where
   * weather_coat_hanger is 0x7f081152.
   */
  public static final int weather_angling = 0x7f08114e;

  public static final int weather_campain = 0x7f08114f;

  public static final int weather_car_wash = 0x7f081150;

  public static final int weather_coat_hanger = 0x7f081152;

  public static final int weather_make_up = 0x7f081153;

  public static final int weather_prevent = 0x7f081154;

  public static final int weather_ultraviolet = 0x7f081155;

  public static final int weather_umbrella = 0x7f081156;

  /**
   * white_drawable at 0x7f081164 is 0x0e = 14 above weather_umbrella.
   */
  public static final int white_drawable = 0x7f081164;

  /**
   * The widget_ fields are not contiguous: widget_bg_bottom_r25 is 0x7f081169 and widget_bg_ji is
   * 0x7f08116c, and widget_icon_bazi at 0x7f081172 jumps to widget_icon_none at 0x7f08117b.
   */
  public static final int widget_bg_bottom_r25 = 0x7f081169;

  public static final int widget_bg_ji = 0x7f08116c;

  public static final int widget_bg_red_r4 = 0x7f08116d;

  public static final int widget_bg_shadow = 0x7f08116e;

  public static final int widget_bg_top_r25 = 0x7f08116f;

  public static final int widget_bg_yi = 0x7f081170;

  public static final int widget_icon_add = 0x7f081171;

  public static final int widget_icon_bazi = 0x7f081172;

  public static final int widget_icon_none = 0x7f08117b;

  public static final int widget_icon_pick_color = 0x7f08117c;

  public static final int widget_icon_refresh = 0x7f08117d;

  public static final int widget_icon_tips = 0x7f08117e;

  /**
   * elrevan_slide_add_btn holds the largest value, 0x7f0812f3, 0x175 = 373 above widget_icon_tips
   * at 0x7f08117e, which is why it comes after every other field even though its name does not
   * sort last.
   */
  public static final int elrevan_slide_add_btn = 0x7f0812f3;

  /**
   * The private constructor, together with final on the class, keeps the class a plain holder of
   * constants: code reads the static fields directly and never creates or extends an instance.
   */
  private R$drawable() {}
}
