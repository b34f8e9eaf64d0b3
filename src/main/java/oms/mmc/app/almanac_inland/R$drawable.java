/*
 * Holds the integer resource identifiers for the app's drawables, one public static final int per
 * drawable, so Java code can name a drawable by field instead of by raw number. Each value follows
 * the Android resource-ID layout 0xPPTTEEEE: package byte 0x7f, type byte 0x08 and a 16-bit entry
 * index, so every constant here starts with 0x7f08. The entry indexes run without gaps from 0x0022
 * to 0x018c, one per field, rising by one in the order the fields are listed. A value is meant to
 * be passed to Android methods that take a drawable resource ID, such as Resources.getDrawable or
 * ImageView.setImageResource, which resolve it against the resource table packaged with the app.
 */
package oms.mmc.app.almanac_inland;

/**
 * Declares no constructor and no instance members, so it serves only as a static namespace, used
 * as R$drawable.alc_brand and so on. Every field is a compile-time constant int, so javac copies
 * the literal into each class that reads it; changing a value here has no effect on those classes
 * until they are recompiled. The values must also stay equal to the IDs in the packaged resource
 * table, or a lookup resolves to a different drawable or throws Resources.NotFoundException.
 */
public final class R$drawable {
  /**
   * Lowest ID in the class: 0x7f080022 splits into package 0x7f, type 0x08 and entry 0x0022, which
   * is 34. The last field, alc_belnetor_daily_sign_right, holds 0x7f08018c, entry 396, and 396 −
   * 34 + 1 = 363, which matches the number of fields, so no index in that range is skipped or used
   * twice.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080022;
  public static final int abc_action_bar_item_background_material = 0x7f080023;
  public static final int abc_btn_borderless_material = 0x7f080024;
  public static final int abc_btn_check_material = 0x7f080025;
  public static final int abc_btn_check_material_anim = 0x7f080026;
  /**
   * The _000 and _015 pair takes adjacent IDs 0x7f080027 and 0x7f080028, right after
   * abc_btn_check_material_anim. Each is a separate drawable, and the numeric suffix in a name
   * gives no formula for reaching one ID from another.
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
   * No two fields share a value, because each one is one more than the field above it. Since they
   * are also constant expressions, Java accepts any set of them as distinct case labels in a
   * switch over a drawable ID.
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
   * Entry 0x0070 closes the abc_ run, which covers 0x0022 through 0x0070: 0x70 − 0x22 + 1 = 79
   * fields.
   */
  public static final int abc_vector_test = 0x7f080070;
  /**
   * The prefix changes to ad_ and then adlib_ with no break in numbering. ad_cover_btn_bg takes
   * 0x0071 right after 0x0070, so a bare ID does not reveal its prefix group; only the field name
   * does.
   */
  public static final int ad_cover_btn_bg = 0x7f080071;
  public static final int adlib_ad_logo_gdt = 0x7f080072;
  public static final int adlib_adview_logo = 0x7f080073;
  public static final int adlib_baidu_logo = 0x7f080074;
  public static final int adlib_border_tint_radius25_size1 = 0x7f080075;
  public static final int adlib_default_image = 0x7f080076;
  public static final int adlib_dialog_btn = 0x7f080077;
  public static final int adlib_dislike_icon = 0x7f080078;
  public static final int adlib_feed_gdt_logo_bg = 0x7f080079;
  public static final int adlib_feed_shunli_ad_flag_bg = 0x7f08007a;
  public static final int adlib_hw_native_button_rounded_corners_shape = 0x7f08007b;
  public static final int adlib_hw_native_flag_rounded_corners_shape = 0x7f08007c;
  public static final int adlib_splash_ad_skip_bg = 0x7f08007d;
  public static final int adlib_tint_radius5 = 0x7f08007e;
  public static final int adlib_ttad_btn_bg_creative = 0x7f08007f;
  public static final int alamanc_belnetor_fangxiang_tv_bg = 0x7f080080;
  /**
   * The alc_ fields start here at entry 0x0081 and run to the end of the class at 0x018c, which is
   * 0x18c − 0x81 + 1 = 268 fields, far more than any other prefix.
   */
  public static final int alc_action_open_wear = 0x7f080081;
  public static final int alc_air_quality_icon = 0x7f080082;
  public static final int alc_air_quality_status = 0x7f080083;
  public static final int alc_almanac_weather_yujin_bg = 0x7f080084;
  public static final int alc_almanac_quatator_btn_bg = 0x7f080085;
  public static final int alc_almanac_quatator_sample = 0x7f080086;
  public static final int alc_analysis_dialog_bg = 0x7f080087;
  public static final int alc_analysis_dialog_title_bg = 0x7f080088;
  public static final int alc_analysis_tuijian_bg = 0x7f080089;
  public static final int alc_analysis_tuijian_in_icon = 0x7f08008a;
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
   * These are twelve animal images, _0 to _11, but the listing puts _10 and _11 at 0x7f08009a and
   * 0x7f08009b, after _1 and before _2. Adding an index to alc_base_image_animal_0 therefore does
   * not reach the image with that number: 0x7f080098 + 2 = 0x7f08009a, which is _10, while _2 is
   * 0x7f08009c. Map a number to a field through an explicit array or switch.
   */
  public static final int alc_base_image_animal_0 = 0x7f080098;
  public static final int alc_base_image_animal_1 = 0x7f080099;
  public static final int alc_base_image_animal_10 = 0x7f08009a;
  public static final int alc_base_image_animal_11 = 0x7f08009b;
  public static final int alc_base_image_animal_2 = 0x7f08009c;
  public static final int alc_base_image_animal_3 = 0x7f08009d;
  public static final int alc_base_image_animal_4 = 0x7f08009e;
  public static final int alc_base_image_animal_5 = 0x7f08009f;
  public static final int alc_base_image_animal_6 = 0x7f0800a0;
  public static final int alc_base_image_animal_7 = 0x7f0800a1;
  public static final int alc_base_image_animal_8 = 0x7f0800a2;
  public static final int alc_base_image_animal_9 = 0x7f0800a3;
  /**
   * The five date images with suffixes chu, nian, ri, sui and yue sit on 0x7f0800a4 to 0x7f0800a8.
   * They are independent keys, and their order carries no meaning a caller can count on.
   */
  public static final int alc_base_image_date_chu = 0x7f0800a4;
  public static final int alc_base_image_date_nian = 0x7f0800a5;
  public static final int alc_base_image_date_ri = 0x7f0800a6;
  public static final int alc_base_image_date_sui = 0x7f0800a7;
  public static final int alc_base_image_date_yue = 0x7f0800a8;
  /**
   * The ten gan images _0 to _9 sit in numeric order on 0x7f0800a9 to 0x7f0800b2, so here base + i
   * does land on _i; for example, 0x7f0800a9 + 3 = 0x7f0800ac = gan_3. This holds only for this
   * exact listing, and the animal, hans and zhi series show that a two-digit suffix breaks it.
   */
  public static final int alc_base_image_gan_0 = 0x7f0800a9;
  public static final int alc_base_image_gan_1 = 0x7f0800aa;
  public static final int alc_base_image_gan_2 = 0x7f0800ab;
  public static final int alc_base_image_gan_3 = 0x7f0800ac;
  public static final int alc_base_image_gan_4 = 0x7f0800ad;
  public static final int alc_base_image_gan_5 = 0x7f0800ae;
  public static final int alc_base_image_gan_6 = 0x7f0800af;
  public static final int alc_base_image_gan_7 = 0x7f0800b0;
  public static final int alc_base_image_gan_8 = 0x7f0800b1;
  public static final int alc_base_image_gan_9 = 0x7f0800b2;
  /**
   * The arb images _0 to _9 run in order on 0x7f0800b3 to 0x7f0800bc, so arb_0 + 7 = 0x7f0800ba =
   * arb_7. The same offset trick does not carry over to the hans series below.
   */
  public static final int alc_base_image_num_arb_0 = 0x7f0800b3;
  public static final int alc_base_image_num_arb_1 = 0x7f0800b4;
  public static final int alc_base_image_num_arb_2 = 0x7f0800b5;
  public static final int alc_base_image_num_arb_3 = 0x7f0800b6;
  public static final int alc_base_image_num_arb_4 = 0x7f0800b7;
  public static final int alc_base_image_num_arb_5 = 0x7f0800b8;
  public static final int alc_base_image_num_arb_6 = 0x7f0800b9;
  public static final int alc_base_image_num_arb_7 = 0x7f0800ba;
  public static final int alc_base_image_num_arb_8 = 0x7f0800bb;
  public static final int alc_base_image_num_arb_9 = 0x7f0800bc;
  public static final int alc_base_image_num_hans_0 = 0x7f0800bd;
  public static final int alc_base_image_num_hans_1 = 0x7f0800be;
  /**
   * hans_10 sits at 0x7f0800bf, between hans_1 (0x7f0800be) and hans_2 (0x7f0800c0). hans_0 + 2
   * therefore gives 0x7f0800bf, the _10 image, and every hans entry from _2 to _9 lies one above
   * what a plain offset from _0 would predict.
   */
  public static final int alc_base_image_num_hans_10 = 0x7f0800bf;
  public static final int alc_base_image_num_hans_2 = 0x7f0800c0;
  public static final int alc_base_image_num_hans_3 = 0x7f0800c1;
  public static final int alc_base_image_num_hans_4 = 0x7f0800c2;
  public static final int alc_base_image_num_hans_5 = 0x7f0800c3;
  public static final int alc_base_image_num_hans_6 = 0x7f0800c4;
  public static final int alc_base_image_num_hans_7 = 0x7f0800c5;
  public static final int alc_base_image_num_hans_8 = 0x7f0800c6;
  public static final int alc_base_image_num_hans_9 = 0x7f0800c7;
  /**
   * Twelve zhi images, _0 to _11, where the gan series above has ten. An index valid for one
   * series is not automatically valid for the other: index 11 exists here, but there is no gan_11.
   */
  public static final int alc_base_image_zhi_0 = 0x7f0800c8;
  public static final int alc_base_image_zhi_1 = 0x7f0800c9;
  /**
   * zhi_10 and zhi_11 take 0x7f0800ca and 0x7f0800cb, right after zhi_1. zhi_0 + 2 = 0x7f0800ca
   * lands on _10, while zhi_2 is 0x7f0800cc, two higher.
   */
  public static final int alc_base_image_zhi_10 = 0x7f0800ca;
  public static final int alc_base_image_zhi_11 = 0x7f0800cb;
  public static final int alc_base_image_zhi_2 = 0x7f0800cc;
  public static final int alc_base_image_zhi_3 = 0x7f0800cd;
  public static final int alc_base_image_zhi_4 = 0x7f0800ce;
  public static final int alc_base_image_zhi_5 = 0x7f0800cf;
  public static final int alc_base_image_zhi_6 = 0x7f0800d0;
  public static final int alc_base_image_zhi_7 = 0x7f0800d1;
  public static final int alc_base_image_zhi_8 = 0x7f0800d2;
  public static final int alc_base_image_zhi_9 = 0x7f0800d3;
  /**
   * The normal and pressed variants get separate IDs, 0x7f0800d4 and 0x7f0800d5, and nothing in
   * this class ties them together. Code that wants the pressed look must name the _pressed field
   * itself.
   */
  public static final int alc_base_nav_next = 0x7f0800d4;
  public static final int alc_base_nav_next_pressed = 0x7f0800d5;
  public static final int alc_base_nav_prev = 0x7f0800d6;
  public static final int alc_base_nav_prev_pressed = 0x7f0800d7;
  public static final int alc_base_share_while = 0x7f0800d8;
  public static final int alc_bg_3a1d19_r12 = 0x7f0800d9;
  public static final int alc_bg_b0230f_r12 = 0x7f0800da;
  public static final int alc_bg_book = 0x7f0800db;
  public static final int alc_bg_border_b14c00 = 0x7f0800dc;
  public static final int alc_bg_border_e5dabb_r10 = 0x7f0800dd;
  public static final int alc_bg_border_e8e8e8 = 0x7f0800de;
  public static final int alc_bg_border_ffbb63_r8 = 0x7f0800df;
  public static final int alc_bg_border_red_r12 = 0x7f0800e0;
  public static final int alc_bg_d3ad78_r4 = 0x7f0800e1;
  public static final int alc_bg_edit = 0x7f0800e2;
  public static final int alc_bg_f0be2d_r12 = 0x7f0800e3;
  public static final int alc_bg_f8f8f8_r8 = 0x7f0800e4;
  public static final int alc_bg_fdeadc_r8 = 0x7f0800e5;
  public static final int alc_bg_festival_tag = 0x7f0800e6;
  public static final int alc_bg_ffdfad_r8 = 0x7f0800e7;
  public static final int alc_bg_ffeccc_r8 = 0x7f0800e8;
  public static final int alc_bg_fo_dao_list = 0x7f0800e9;
  /**
   * This field sits among the alc_bg_ fields at 0x7f0800ea, directly after alc_bg_fo_dao_list.
   * Fields whose names contain belnetor are therefore not one contiguous block: the
   * alc_belnetor_daily_ run starts separately at 0x7f080180.
   */
  public static final int alc_bg_belnetor_date_picker = 0x7f0800ea;
  public static final int alc_bg_lamp_name = 0x7f0800eb;
  public static final int alc_bg_garratix_daily = 0x7f0800ec;
  public static final int alc_bg_mission_guide = 0x7f0800ed;
  /**
   * The three muyu backgrounds, _0 to _2, are contiguous on 0x7f0800ee to 0x7f0800f0, so muyu_0 +
   * i reaches _i for i from 0 to 2. An i of 3 would give 0x7f0800f1, which is alc_bg_num, not a
   * muyu image.
   */
  public static final int alc_bg_muyu_0 = 0x7f0800ee;
  public static final int alc_bg_muyu_1 = 0x7f0800ef;
  public static final int alc_bg_muyu_2 = 0x7f0800f0;
  public static final int alc_bg_num = 0x7f0800f1;
  public static final int alc_bg_qifu_bottom = 0x7f0800f2;
  public static final int alc_bg_qifu_done = 0x7f0800f3;
  public static final int alc_bg_qifu_no = 0x7f0800f4;
  public static final int alc_bg_qifu_status = 0x7f0800f5;
  public static final int alc_bg_special_day = 0x7f0800f6;
  public static final int alc_bg_tag = 0x7f0800f7;
  public static final int alc_bg_tongsheng = 0x7f0800f8;
  public static final int alc_bg_tongsheng_last = 0x7f0800f9;
  public static final int alc_bg_white_r12 = 0x7f0800fa;
  public static final int alc_bg_widget_lamp = 0x7f0800fb;
  public static final int alc_bg_wuxing_vip = 0x7f0800fc;
  public static final int alc_bg_yiji_question = 0x7f0800fd;
  public static final int alc_bg_zeri_desc = 0x7f0800fe;
  public static final int alc_bg_zeri_lock = 0x7f0800ff;
  public static final int alc_bg_zeri_tip = 0x7f080100;
  public static final int alc_bg_zeri_tip_title = 0x7f080101;
  public static final int alc_black_gradient = 0x7f080102;
  public static final int alc_brand = 0x7f080103;
  public static final int alc_btn_border_4ecf50_r4 = 0x7f080104;
  public static final int alc_btn_border_red_r20 = 0x7f080105;
  public static final int alc_btn_border_red_r4 = 0x7f080106;
  public static final int alc_btn_green_rounded = 0x7f080107;
  public static final int alc_btn_guide_next = 0x7f080108;
  public static final int alc_btn_mode_preview = 0x7f080109;
  public static final int alc_btn_mode_unlock = 0x7f08010a;
  public static final int alc_btn_open_vip = 0x7f08010b;
  public static final int alc_btn_red_r10 = 0x7f08010c;
  public static final int alc_btn_red_r20 = 0x7f08010d;
  public static final int alc_btn_red_r5 = 0x7f08010e;
  public static final int alc_btn_red_r8 = 0x7f08010f;
  public static final int alc_btn_red_rounded = 0x7f080110;
  public static final int alc_btn_special_day = 0x7f080111;
  public static final int alc_btn_transparent_image = 0x7f080112;
  public static final int alc_btn_transparent_pressed = 0x7f080113;
  public static final int alc_btn_wallpaper = 0x7f080114;
  public static final int alc_btn_wdt_config_cancel = 0x7f080115;
  public static final int alc_btn_wdt_config_save = 0x7f080116;
  public static final int alc_btn_white_r4 = 0x7f080117;
  public static final int alc_btn_white_r8 = 0x7f080118;
  public static final int alc_btn_yellow_r5 = 0x7f080119;
  /**
   * alc_cai, alc_cai_se and alc_cai_selector are three distinct IDs, 0x7f08011a to 0x7f08011c.
   * Whatever the names suggest, no field here links the selector to the other two at the ID level.
   */
  public static final int alc_cai = 0x7f08011a;
  public static final int alc_cai_se = 0x7f08011b;
  public static final int alc_cai_selector = 0x7f08011c;
  public static final int alc_calendar_card_bg = 0x7f08011d;
  public static final int alc_calendar_card_remind_add = 0x7f08011e;
  public static final int alc_calendar_fortune_bg = 0x7f08011f;
  public static final int alc_calendar_icon_gray = 0x7f080120;
  public static final int alc_calendar_icon_right = 0x7f080121;
  public static final int alc_calendar_icon_right_red = 0x7f080122;
  public static final int alc_calendar_lucky_type_content_bg = 0x7f080123;
  public static final int alc_calendar_shape_lunar_two = 0x7f080124;
  public static final int alc_calendar_xiu = 0x7f080125;
  public static final int alc_card_caipiao_red_point = 0x7f080126;
  public static final int alc_card_icon_more = 0x7f080127;
  public static final int alc_card_icon_right_arrow = 0x7f080128;
  public static final int alc_card_luopan_bg = 0x7f080129;
  public static final int alc_card_popwindow_bg = 0x7f08012a;
  public static final int alc_calravio_icon_hot = 0x7f08012b;
  public static final int alc_city_ic_search = 0x7f08012c;
  public static final int alc_city_ic_search_note = 0x7f08012d;
  public static final int alc_city_manager_add = 0x7f08012e;
  public static final int alc_city_manager_add_bg = 0x7f08012f;
  public static final int alc_city_manager_del = 0x7f080130;
  public static final int alc_cn_bg_border_yellow = 0x7f080131;
  public static final int alc_cn_icon_garratix = 0x7f080132;
  public static final int alc_coint = 0x7f080133;
  public static final int alc_comment_confirm__title_bg = 0x7f080134;
  public static final int alc_comment_confirm_bg = 0x7f080135;
  public static final int alc_comment_confirm_btn_bg = 0x7f080136;
  public static final int alc_comment_confirm_cancel_btn_bg = 0x7f080137;
  public static final int alc_comment_popup_bg = 0x7f080138;
  public static final int alc_compass_option_bg_shape = 0x7f080139;
  public static final int alc_dash_line = 0x7f08013a;
  public static final int alc_day_bg_shape = 0x7f08013b;
  public static final int alc_default_icon = 0x7f08013c;
  public static final int alc_default_img_icon = 0x7f08013d;
  /**
   * The two loading drawables get separate IDs, 0x7f08013e and 0x7f08013f. Swapping one for the
   * other in code changes which resource is loaded, even though the names differ by one character.
   */
  public static final int alc_default_loading = 0x7f08013e;
  public static final int alc_default_loading2 = 0x7f08013f;
  public static final int alc_dialog_bg = 0x7f080140;
  public static final int alc_dialog_close_red = 0x7f080141;
  public static final int alc_dialog_home_ad_colse = 0x7f080142;
  public static final int alc_discovery_baishitong_icon = 0x7f080143;
  public static final int alc_discovery_icon_new = 0x7f080144;
  public static final int alc_discovery_message_redpoint = 0x7f080145;
  public static final int alc_divider_h_red = 0x7f080146;
  public static final int alc_divider_red = 0x7f080147;
  public static final int alc_drawable_base_background = 0x7f080148;
  public static final int alc_drive_head_bg = 0x7f080149;
  public static final int alc_dy_arrow = 0x7f08014a;
  public static final int alc_dy_list_top_img = 0x7f08014b;
  public static final int alc_fest_card_background = 0x7f08014c;
  public static final int alc_fest_card_bottom = 0x7f08014d;
  public static final int alc_festival_bg_disable = 0x7f08014e;
  public static final int alc_festival_bg_enable = 0x7f08014f;
  public static final int alc_file = 0x7f080150;
  public static final int alc_fo_dao_tab_item = 0x7f080151;
  public static final int alc_guide_btn = 0x7f080152;
  public static final int alc_guide_date_click = 0x7f080153;
  public static final int alc_guide_note_add_gm = 0x7f080154;
  public static final int alc_guide_pick_date = 0x7f080155;
  public static final int alc_guide_switch_calendar = 0x7f080156;
  public static final int alc_guide_ver_02 = 0x7f080157;
  public static final int alc_guide_ver_v501_image = 0x7f080158;
  /**
   * The eight banner_ images run from fangbing at 0x7f080159 to yiyuan at 0x7f080160, and
   * home_type_fangbing begins 0x10 later. The two series are not parallel, so banner ID + 0x10
   * matches only for the first five items: banner_yaoshan 0x7f08015e + 0x10 = 0x7f08016e, which is
   * home_type_siji, not home_type_yaoshan.
   */
  public static final int alc_health_banner_fangbing = 0x7f080159;
  public static final int alc_health_banner_guoshu = 0x7f08015a;
  public static final int alc_health_banner_jianyi = 0x7f08015b;
  public static final int alc_health_banner_minsu = 0x7f08015c;
  public static final int alc_health_banner_qiju = 0x7f08015d;
  public static final int alc_health_banner_yaoshan = 0x7f08015e;
  public static final int alc_health_banner_yinshi = 0x7f08015f;
  public static final int alc_health_banner_yiyuan = 0x7f080160;
  public static final int alc_health_contact_add = 0x7f080161;
  public static final int alc_health_contact_normal = 0x7f080162;
  public static final int alc_health_contact_selected = 0x7f080163;
  public static final int alc_health_corporeity_select_bg = 0x7f080164;
  public static final int alc_health_detail_close_normal = 0x7f080165;
  public static final int alc_health_detail_open_normal = 0x7f080166;
  public static final int alc_health_doctor_banner = 0x7f080167;
  public static final int alc_health_home_bannar = 0x7f080168;
  /**
   * The home_type_ run has siji where the banner_ run has yiyuan, so the two share seven suffixes
   * and differ in one. Any table that pairs them must list each pair by field name.
   */
  public static final int alc_health_home_type_fangbing = 0x7f080169;
  public static final int alc_health_home_type_guoshu = 0x7f08016a;
  public static final int alc_health_home_type_jianyi = 0x7f08016b;
  public static final int alc_health_home_type_minsu = 0x7f08016c;
  public static final int alc_health_home_type_qiju = 0x7f08016d;
  public static final int alc_health_home_type_siji = 0x7f08016e;
  public static final int alc_health_home_type_yaoshan = 0x7f08016f;
  public static final int alc_health_home_type_yinshi = 0x7f080170;
  public static final int alc_health_menu_add = 0x7f080171;
  public static final int alc_health_menu_doctor = 0x7f080172;
  public static final int alc_health_test_item_background = 0x7f080173;
  public static final int alc_health_test_result_normal = 0x7f080174;
  public static final int alc_health_test_result_selected = 0x7f080175;
  public static final int alc_health_title_left = 0x7f080176;
  public static final int alc_hl_icon_colse = 0x7f080177;
  public static final int alc_home_center_150x150 = 0x7f080178;
  public static final int alc_home_daily_yi_bg = 0x7f080179;
  public static final int alc_home_daily_yi_while_bg = 0x7f08017a;
  public static final int alc_home_hl_bottom_bg = 0x7f08017b;
  public static final int alc_home_hl_item_shape_gray_line = 0x7f08017c;
  public static final int alc_home_hl_top_bg_color = 0x7f08017d;
  public static final int alc_home_hl_top_jieri_more_icon = 0x7f08017e;
  public static final int alc_home_list_divider_line = 0x7f08017f;
  /**
   * This final block of alc_belnetor_daily_ fields covers 0x7f080180 to 0x7f08018c, that is 0x18c
   * − 0x180 + 1 = 13 fields, with like, unlike, dislike and the card_ variants each holding its
   * own ID.
   */
  public static final int alc_belnetor_daily_card_like = 0x7f080180;
  public static final int alc_belnetor_daily_card_unlike = 0x7f080181;
  public static final int alc_belnetor_daily_default_bd1 = 0x7f080182;
  public static final int alc_belnetor_daily_dislike = 0x7f080183;
  public static final int alc_belnetor_daily_ji = 0x7f080184;
  public static final int alc_belnetor_daily_like = 0x7f080185;
  public static final int alc_belnetor_daily_next = 0x7f080186;
  public static final int alc_belnetor_daily_one_bg = 0x7f080187;
  public static final int alc_belnetor_daily_pre = 0x7f080188;
  public static final int alc_belnetor_daily_seal = 0x7f080189;
  public static final int alc_belnetor_daily_sign_bg = 0x7f08018a;
  public static final int alc_belnetor_daily_sign_introduction = 0x7f08018b;
  /**
   * This is the highest value, 0x7f08018c. Every entry from 0x0022 up to here belongs to exactly
   * one public static field, so reflecting over this class's fields with Class.getFields can turn
   * any ID in that range back into its field name.
   */
  public static final int alc_belnetor_daily_sign_right = 0x7f08018c;
}
