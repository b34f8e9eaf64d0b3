/*
 * Holds drawable identifiers as public static final int fields, with no methods, no instance state
 * and no call order to keep. Callers read a field by name and pass the int to whatever resolves
 * drawables. Each field with a constant initializer is a compile-time constant, so javac copies
 * its value into the classes that read it. A changed number here reaches those classes only when
 * they are recompiled as well. Down the list the values rise, with gaps, but that order does not
 * match alphabetical or numeric order of the names everywhere.
 */
package com.velviria.almanac.main;

/**
 * Declares no constructor, so Java supplies an implicit public no-argument one. An instance still
 * carries nothing, because every field is static. Code reads values straight off the class, for
 * example R$drawable.base_bg_white_r1 gives 2131232067. Because the class is final, no subclass
 * can add or shadow fields, so a name seen in a reference always resolves to the declaration in
 * this class.
 */
public final class R$drawable {

	/**
	 * Holds the smallest value in the class, 2131232066. Values climb from here down the file, so
	 * a quick test of whether an int could belong to this class can start at this number. Gaps
	 * further on mean that being above this floor does not make an int one of these fields.
	 */
	public final static int base_bg_rate_dialog_elrevan = 2131232066;
	public final static int base_bg_white_r1 = 2131232067;
	public final static int base_border_666666_radius25_size1 = 2131232068;
	/**
	 * Ordering here is by characters, not by the number inside the name. "radius10" compares below
	 * "radius4" because '1' is lower than '4', so radius10_size1 gets 2131232069, one below
	 * radius4_px1. Within the radius4 pair, "px1" sorts before "size1", which gives 2131232070 and
	 * 2131232071.
	 */
	public final static int base_border_tint_radius10_size1 = 2131232069;
	public final static int base_border_tint_radius4_px1 = 2131232070;
	public final static int base_border_tint_radius4_size1 = 2131232071;
	public final static int base_border_tint_radius5_size1 = 2131232072;
	public final static int base_border_tint_radius9_size1px = 2131232073;
	public final static int base_btn_border_white = 2131232074;
	public final static int base_btn_grad_red_r24 = 2131232075;
	public final static int base_btn_grad_yellow = 2131232076;
	public final static int base_btn_grad_yellow_r24 = 2131232077;
	public final static int base_btn_white_e2e2e2 = 2131232078;
	public final static int base_color_01832b_ffffff = 2131232079;
	public final static int base_color_1b1e27_ffffff = 2131232080;
	public final static int base_color_1b1e27_ffffff_check = 2131232081;
	public final static int base_color_333333_e04f4c = 2131232082;
	public final static int base_color_666666_e04f4c = 2131232083;
	public final static int base_color_999999_e04f4c = 2131232084;
	public final static int base_color_999999_ffffff = 2131232085;
	public final static int base_color_e04f4c_ffffff = 2131232086;
	/**
	 * Runs through the dialog entries without a break. base_dialog_close_white is 2131232087 and
	 * base_dialog_vip_tag is 2131232090. The three vip entries are consecutive, so an offset from
	 * base_dialog_vip_bg lands on bind and tag only as long as nothing new is inserted among these
	 * names.
	 */
	public final static int base_dialog_close_white = 2131232087;
	public final static int base_dialog_vip_bg = 2131232088;
	public final static int base_dialog_vip_bind = 2131232089;
	public final static int base_dialog_vip_tag = 2131232090;
	public final static int base_icon_back_black = 2131232091;
	public final static int base_icon_back_white = 2131232092;
	public final static int base_icon_bg_logo = 2131232093;
	public final static int base_icon_cbg = 2131232094;
	public final static int base_icon_copy = 2131232095;
	public final static int base_icon_deng57 = 2131232096;
	public final static int base_icon_drop_down = 2131232097;
	public final static int base_icon_drop_up = 2131232098;
	public final static int base_icon_fangsheng = 2131232099;
	public final static int base_icon_female = 2131232100;
	public final static int base_icon_file_manage = 2131232101;
	public final static int base_icon_fu64 = 2131232102;
	public final static int base_icon_heart_off = 2131232103;
	public final static int base_icon_heart_on = 2131232104;
	public final static int base_icon_lamp = 2131232105;
	/**
	 * These neighbours do not follow alphabetical order. base_icon_male (2131232107) sits between
	 * base_icon_dalroza (2131232106) and base_icon_galmerio (2131232108), although "galmerio"
	 * would sort before "male". Any code that works out a value from where a name would fall
	 * alphabetically gets the wrong field, so refer to fields by name only.
	 */
	public final static int base_icon_dalroza = 2131232106;
	public final static int base_icon_male = 2131232107;
	public final static int base_icon_galmerio = 2131232108;
	public final static int base_icon_rate_cbg_l = 2131232109;
	public final static int base_icon_rate_cbg_r = 2131232110;
	public final static int base_icon_rate_dalroza = 2131232111;
	public final static int base_icon_rate_luopan = 2131232112;
	/**
	 * Left and right variants sit next to each other. base_icon_rate_md_l is 2131232113 and
	 * base_icon_rate_md_r is 2131232114, the same pattern as the cbg and zeri pairs. A side switch
	 * can therefore add 1 to the _l value. That arithmetic holds only while each pair stays
	 * adjacent in this list.
	 */
	public final static int base_icon_rate_md_l = 2131232113;
	public final static int base_icon_rate_md_r = 2131232114;
	public final static int base_icon_rate_zeri_l = 2131232115;
	public final static int base_icon_rate_zeri_r = 2131232116;
	/**
	 * Comes after base_icon_rate_zeri_r instead of in alphabetical place among the rate_ icons.
	 * Taking every int from base_icon_rate_cbg_l (2131232109) through base_icon_rate_zeri_r
	 * (2131232116) would leave out this field's 2131232117. A collection of the rate_ icons
	 * therefore has to name each field.
	 */
	public final static int base_icon_rate_elrevan = 2131232117;
	public final static int base_icon_tip = 2131232118;
	public final static int base_icon_white_left = 2131232119;
	public final static int base_icon_white_right = 2131232120;
	public final static int base_icon_yingcaishen = 2131232121;
	/**
	 * Placed after base_icon_yingcaishen (2131232121) rather than among the earlier base_icon_
	 * names. The value 2131232122 therefore tells nothing about alphabetical position, just as
	 * with the other out-of-order icon names above.
	 */
	public final static int base_icon_quatator = 2131232122;
	public final static int base_img_rate_divider = 2131232123;
	public final static int base_marketing_image = 2131232124;
	public final static int base_notification_small_icon_transparent = 2131232125;
	public final static int base_pressed_white_e2e2e2 = 2131232126;
	public final static int base_selected_drawable_like = 2131232127;
	public final static int base_shape_f7f0ea_radius8 = 2131232128;
	public final static int base_shape_fafafa_radius8 = 2131232129;
	public final static int base_shape_tint_circle = 2131232130;
	public final static int base_shape_tint_radius10 = 2131232131;
	public final static int base_shape_tint_radius15 = 2131232132;
	public final static int base_shape_tint_radius25 = 2131232133;
	public final static int base_shape_tint_radius4 = 2131232134;
	public final static int base_shape_tint_radius4_bottom = 2131232135;
	public final static int base_shape_tint_radius5 = 2131232136;
	public final static int base_shape_tint_radius8 = 2131232137;
	public final static int base_shape_tint_top_radius12 = 2131232138;
	public final static int base_shape_tint_top_radius8 = 2131232139;
	public final static int base_shape_transparent = 2131232140;
	public final static int base_shape_vip_bind_btn = 2131232141;
	public final static int base_status_empty = 2131232142;
	public final static int base_switch_thumb_off = 2131232143;
	public final static int base_switch_thumb_on = 2131232144;
	public final static int base_switch_thumb_selector = 2131232145;
	public final static int base_switch_track_off = 2131232146;
	public final static int base_switch_track_on = 2131232147;
	public final static int base_switch_track_selector = 2131232148;
	/**
	 * Ends the base_ block at 2131232149. The next field starts at 2131232158, so the eight ints
	 * 2131232150 through 2131232157 match no field in this class. A lookup that maps an int back
	 * to a name must expect such holes and handle "not found".
	 */
	public final static int base_top_back_click_bg = 2131232149;
	public final static int bazi_pay_item_gopay_shape = 2131232158;
	public final static int bc_dialog_close = 2131232159;
	public final static int bc_navigation_bg = 2131232160;
	public final static int bc_navigation_tab1 = 2131232161;
	public final static int bc_navigation_tab2 = 2131232162;
	public final static int bc_navigation_tab3 = 2131232163;
	public final static int bc_navigation_tab4 = 2131232164;
	public final static int bc_navigation_tab5 = 2131232165;
	public final static int bc_view_close = 2131232166;
	/**
	 * Jumps from 2131232166 (bc_view_close) to 2131232224, a gap of 57 ints with no field here.
	 * From this point on, range checks by group prefix need each group's own first and last value,
	 * not a value derived from the group before.
	 */
	public final static int bg_button_left = 2131232224;
	public final static int bg_button_right = 2131232225;
	public final static int bg_number_button = 2131232226;
	public final static int block_title_allow = 2131232231;
	public final static int block_title_tab = 2131232232;
	public final static int border_tint_radius25_size1 = 2131232233;
	public final static int border_tint_radius3_size1 = 2131232234;
	public final static int border_tint_size1 = 2131232235;
	public final static int brvah_sample_footer_loading = 2131232236;
	public final static int brvah_sample_footer_loading_progress = 2131232237;
	/**
	 * These eight checkbox and radio entries are contiguous, from 2131232241 to 2131232248. The
	 * static images and the transition animations interleave by name, so checked,
	 * checked_to_unchecked, unchecked and unchecked_to_checked follow each other. Adding 1 to a
	 * static state does not give the opposite static state.
	 */
	public final static int btn_checkbox_checked_mtrl = 2131232241;
	public final static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131232242;
	public final static int btn_checkbox_unchecked_mtrl = 2131232243;
	public final static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131232244;
	public final static int btn_radio_off_mtrl = 2131232245;
	public final static int btn_radio_off_to_on_mtrl_animation = 2131232246;
	public final static int btn_radio_on_mtrl = 2131232247;
	public final static int btn_radio_on_to_off_mtrl_animation = 2131232248;
	/**
	 * Only two calendar entries appear, at 2131232255 and 2131232261, with five ints between them
	 * unused by this class. Code must not infer any other calendar drawable from these two
	 * numbers.
	 */
	public final static int calendar_date_item_click_bg = 2131232255;
	public final static int calendar_line = 2131232261;
	/**
	 * Opens a contiguous run of cbg_ names. It starts at 2131232264 and climbs by one per field up
	 * to cbg_wish_edit_bg at 2131232326, 63 values with no hole. For example, cbg_close_btn is
	 * 2131232274, exactly ten above this field.
	 */
	public final static int cbg_area_choice_btn = 2131232264;
	public final static int cbg_area_select_btn = 2131232265;
	public final static int cbg_area_top_title_bg = 2131232266;
	public final static int cbg_back_btn = 2131232267;
	public final static int cbg_bg_day = 2131232268;
	public final static int cbg_bg_home = 2131232269;
	public final static int cbg_bg_pay = 2131232270;
	public final static int cbg_bg_pay_normal = 2131232271;
	public final static int cbg_bg_pay_selected = 2131232272;
	public final static int cbg_buy_taocan_popwindow_bg = 2131232273;
	public final static int cbg_close_btn = 2131232274;
	public final static int cbg_detail_box = 2131232275;
	public final static int cbg_detail_box_board = 2131232276;
	public final static int cbg_edit_btn = 2131232277;
	public final static int cbg_gongxiao_btn = 2131232278;
	public final static int cbg_goods_item_effect_tag = 2131232279;
	public final static int cbg_highlight_bg = 2131232280;
	public final static int cbg_hightlight_coner = 2131232281;
	public final static int cbg_icon_enter = 2131232282;
	public final static int cbg_icon_vip = 2131232283;
	public final static int cbg_icon_vip_tip = 2131232284;
	/**
	 * The seven intro dialog images use single-digit suffixes, so name order and numeric order
	 * agree. Image k is 2131232285 + (k - 1), for example k = 7 gives 2131232291. That formula
	 * stops working once a two-digit suffix joins the set, as the consellation and fire series
	 * below show.
	 */
	public final static int cbg_intro_dialog_1 = 2131232285;
	public final static int cbg_intro_dialog_2 = 2131232286;
	public final static int cbg_intro_dialog_3 = 2131232287;
	public final static int cbg_intro_dialog_4 = 2131232288;
	public final static int cbg_intro_dialog_5 = 2131232289;
	public final static int cbg_intro_dialog_6 = 2131232290;
	public final static int cbg_intro_dialog_7 = 2131232291;
	public final static int cbg_intro_dialog_point = 2131232292;
	public final static int cbg_intro_dialog_point_unpressed = 2131232293;
	public final static int cbg_lookat_goods_btn = 2131232294;
	public final static int cbg_main_bg = 2131232295;
	/**
	 * The _new variant follows its base name directly, 2131232295 then 2131232296, because a name
	 * sorts right after its own prefix. The same holds for cbg_toplayout_bg and
	 * cbg_toplayout_bg_new at 2131232323 and 2131232324.
	 */
	public final static int cbg_main_bg_new = 2131232296;
	public final static int cbg_main_goodsitem_board = 2131232297;
	public final static int cbg_main_item_click_btn = 2131232298;
	public final static int cbg_main_itemname_bg = 2131232299;
	public final static int cbg_main_pop_click_btn = 2131232300;
	public final static int cbg_main_top_title_bg = 2131232301;
	public final static int cbg_more = 2131232302;
	public final static int cbg_mupai_checked = 2131232303;
	public final static int cbg_mupai_unchecked = 2131232304;
	public final static int cbg_mygoods_outtime_bg = 2131232305;
	public final static int cbg_new_back_btn = 2131232306;
	public final static int cbg_qifutai_bg = 2131232307;
	public final static int cbg_qiyuan_btn = 2131232308;
	public final static int cbg_selector_pay_point = 2131232309;
	public final static int cbg_sp_detail_default = 2131232310;
	public final static int cbg_sp_detail_gongqing_btn = 2131232311;
	public final static int cbg_sp_light_open = 2131232312;
	public final static int cbg_sp_list_default = 2131232313;
	public final static int cbg_tanchuang_bg = 2131232314;
	public final static int cbg_taocan_choose_bg_normal = 2131232315;
	public final static int cbg_taocan_choose_bg_pressed = 2131232316;
	public final static int cbg_taocan_chose_bg = 2131232317;
	public final static int cbg_taocan_discount_tag = 2131232318;
	public final static int cbg_taocan_popwindow_bg = 2131232319;
	public final static int cbg_top_choice_qb = 2131232320;
	public final static int cbg_top_choice_wy = 2131232321;
	public final static int cbg_top_layout_right_bg = 2131232322;
	public final static int cbg_toplayout_bg = 2131232323;
	public final static int cbg_toplayout_bg_new = 2131232324;
	public final static int cbg_wish_cancel_btn = 2131232325;
	public final static int cbg_wish_edit_bg = 2131232326;
	public final static int checked_bg = 2131232327;
	/**
	 * The com_velviria_pay_ entries follow the same name-sort rule. Suffixes like _img and _btn_bg
	 * decide position, so related images are not guaranteed to sit next to each other.
	 */
	public final static int com_velviria_pay_ali_img = 2131232328;
	public final static int com_velviria_pay_btn_bg = 2131232329;
	public final static int com_velviria_pay_circle_btn_bg = 2131232330;
	public final static int com_velviria_pay_gm_img = 2131232331;
	public final static int com_velviria_pay_load_img = 2131232332;
	public final static int com_velviria_pay_mm_img = 2131232333;
	public final static int com_velviria_pay_pay_fail_img = 2131232334;
	public final static int com_velviria_pay_pay_suc_img = 2131232335;
	public final static int com_velviria_pay_radio_select = 2131232336;
	public final static int com_velviria_pay_recommend_text_bg = 2131232337;
	public final static int com_velviria_pay_select_btn_bg_img = 2131232338;
	public final static int com_velviria_pay_select_btn_img = 2131232339;
	public final static int com_velviria_pay_union_img = 2131232340;
	public final static int com_velviria_pay_wx_img = 2131232341;
	public final static int common_full_open_on_phone = 2131232342;
	public final static int common_google_signin_btn_icon_dark = 2131232343;
	public final static int common_google_signin_btn_icon_dark_focused = 2131232344;
	public final static int common_google_signin_btn_icon_dark_normal = 2131232345;
	public final static int common_google_signin_btn_icon_dark_normal_background = 2131232346;
	public final static int common_google_signin_btn_icon_disabled = 2131232347;
	public final static int common_google_signin_btn_icon_light = 2131232348;
	public final static int common_google_signin_btn_icon_light_focused = 2131232349;
	public final static int common_google_signin_btn_icon_light_normal = 2131232350;
	public final static int common_google_signin_btn_icon_light_normal_background = 2131232351;
	public final static int common_google_signin_btn_text_dark = 2131232352;
	public final static int common_google_signin_btn_text_dark_focused = 2131232353;
	public final static int common_google_signin_btn_text_dark_normal = 2131232354;
	public final static int common_google_signin_btn_text_dark_normal_background = 2131232355;
	public final static int common_google_signin_btn_text_disabled = 2131232356;
	public final static int common_google_signin_btn_text_light = 2131232357;
	public final static int common_google_signin_btn_text_light_focused = 2131232358;
	public final static int common_google_signin_btn_text_light_normal = 2131232359;
	public final static int common_google_signin_btn_text_light_normal_background = 2131232360;
	/**
	 * The suffixes sort as text, so 10 and 11 come between 1 and 2. consellation_code_1 is
	 * 2131232362, consellation_code_10 is 2131232363 and consellation_code_2 is 2131232365.
	 * Mapping an index 0 to 11 to a field by adding it to consellation_code_0 is wrong from index
	 * 2 upward, so use a table of field references in index order.
	 */
	public final static int consellation_code_0 = 2131232361;
	public final static int consellation_code_1 = 2131232362;
	public final static int consellation_code_10 = 2131232363;
	public final static int consellation_code_11 = 2131232364;
	public final static int consellation_code_2 = 2131232365;
	public final static int consellation_code_3 = 2131232366;
	public final static int consellation_code_4 = 2131232367;
	public final static int consellation_code_5 = 2131232368;
	public final static int consellation_code_6 = 2131232369;
	public final static int consellation_code_7 = 2131232370;
	public final static int consellation_code_8 = 2131232371;
	public final static int consellation_code_9 = 2131232372;
	/**
	 * Gaps recur inside the corner_ names. 2131232386 is followed by 2131232388, 2131232389 by
	 * 2131232394, and 2131232396 by 2131232403. An int from inside these gaps, such as 2131232387,
	 * belongs to no field here.
	 */
	public final static int corner_5_99white_shape = 2131232384;
	public final static int corner_5_gray_stroke = 2131232385;
	public final static int corner_5_white_solid_shape = 2131232386;
	public final static int corner_5dp_stroke = 2131232388;
	public final static int corner_5dp_stroke_mainthemecolor = 2131232389;
	public final static int corner_8dp_e04f4c = 2131232394;
	public final static int corner_8dp_fafafa_shape = 2131232395;
	public final static int corner_8dp_shape = 2131232396;
	public final static int corner_round_blue_shape = 2131232403;
	public final static int corner_round_gray_shape = 2131232404;
	public final static int corner_round_maincolor_shape = 2131232405;
	public final static int corner_white_shape = 2131232409;
	public final static int default_image = 2131232433;
	public final static int default_image_circle = 2131232434;
	public final static int default_image_round = 2131232435;
	public final static int design_fab_background = 2131232436;
	public final static int design_ic_visibility = 2131232437;
	public final static int design_ic_visibility_off = 2131232438;
	public final static int design_password_eye = 2131232439;
	public final static int design_snackbar_background = 2131232440;
	public final static int dialog_insert_bg = 2131232441;
	public final static int dialog_origin_shape = 2131232442;
	public final static int dialog_privacy_bg = 2131232443;
	public final static int dialog_round_corner_bg = 2131232444;
	public final static int dialog_round_tran_corner_bg = 2131232445;
	public final static int dialog_shape_loadding_bg = 2131232446;
	public final static int discover_bst_new = 2131232447;
	public final static int divider_area = 2131232451;
	public final static int divider_horizontal = 2131232452;
	public final static int donation_select_btn = 2131232453;
	public final static int donation_un_select_btn = 2131232454;
	public final static int eightcharacters_return = 2131232461;
	public final static int empty_drawable = 2131232462;
	public final static int fast_list_back_icon = 2131232515;
	public final static int fast_list_loading_bg = 2131232516;
	public final static int fast_list_status_view_btn = 2131232517;
	public final static int fast_list_status_view_img_empty = 2131232518;
	/**
	 * The fate_ entries are spread thin. The values 2131232536, 2131232537, 2131232539, 2131232559
	 * and 2131232630 leave 70 ints between the last two that this class does not name. The prefix
	 * therefore does not mark a dense block that can be scanned.
	 */
	public final static int fate_bg_dialog_explain = 2131232536;
	public final static int fate_bg_dialog_explain_top = 2131232537;
	public final static int fate_bg_explain_item = 2131232539;
	public final static int fate_bg_today = 2131232559;
	public final static int fate_shape_dialog_round_corner_bg = 2131232630;
	public final static int fragmentation_help = 2131232637;
	public final static int fragmentation_ic_expandable = 2131232638;
	public final static int fragmentation_ic_right = 2131232639;
	public final static int fragmentation_ic_stack = 2131232640;
	public final static int fslp_close_alert = 2131232643;
	public final static int fude_flat = 2131232710;
	public final static int fuyun_icon = 2131232711;
	public final static int fy_btn_default = 2131232712;
	public final static int fy_compile48 = 2131232713;
	public final static int fy_count_radio_checked = 2131232714;
	public final static int fy_count_radio_unchecked = 2131232715;
	public final static int fy_dade_background = 2131232716;
	/**
	 * Names combine a state word and an optional suffix, and text sorting groups them by state.
	 * Every "jia" entry precedes every "kai" entry, which precedes every "qing" entry, for example
	 * kai at 2131232722 and qing at 2131232728. Code that builds a name from state and suffix must
	 * match a declared field exactly, since not every combination exists.
	 */
	public final static int fy_dade_box_bottom = 2131232717;
	public final static int fy_dade_box_status_init = 2131232718;
	public final static int fy_dade_box_status_jia = 2131232719;
	public final static int fy_dade_box_status_jia_geren = 2131232720;
	public final static int fy_dade_box_status_jia_hejia = 2131232721;
	public final static int fy_dade_box_status_kai = 2131232722;
	public final static int fy_dade_box_status_kai_cy = 2131232723;
	public final static int fy_dade_box_status_kai_fubao = 2131232724;
	public final static int fy_dade_box_status_kai_geren = 2131232725;
	public final static int fy_dade_box_status_kai_hejia = 2131232726;
	public final static int fy_dade_box_status_kai_ll = 2131232727;
	public final static int fy_dade_box_status_qing = 2131232728;
	public final static int fy_dade_box_status_qing_cy = 2131232729;
	public final static int fy_dade_box_status_qing_fubao = 2131232730;
	public final static int fy_dade_box_status_qing_geren = 2131232731;
	public final static int fy_dade_box_status_qing_hejia = 2131232732;
	public final static int fy_dade_box_status_qing_ll = 2131232733;
	public final static int fy_dade_box_status_qing_tiger = 2131232734;
	public final static int fy_dade_gongxiao = 2131232735;
	public final static int fy_dade_hot = 2131232736;
	public final static int fy_dade_mian = 2131232737;
	public final static int fy_dade_new = 2131232738;
	public final static int fy_dade_qing_btn = 2131232739;
	public final static int fy_dade_title = 2131232740;
	public final static int fy_dade_top_background = 2131232741;
	public final static int fy_dade_top_board = 2131232742;
	public final static int fy_dade_top_board2 = 2131232743;
	public final static int fy_dade_top_menu2 = 2131232744;
	public final static int fy_dade_top_point = 2131232745;
	public final static int fy_dade_transparent = 2131232746;
	public final static int fy_dialog_close = 2131232747;
	public final static int fy_dialog_picker_bck_1 = 2131232748;
	public final static int fy_dialog_picker_bck_2 = 2131232749;
	public final static int fy_dialog_picker_btn_choice = 2131232750;
	public final static int fy_dialog_picker_btn_confirm = 2131232751;
	public final static int fy_dot = 2131232752;
	public final static int fy_edit_by_space_textview_bg = 2131232753;
	public final static int fy_edit_delete = 2131232754;
	/**
	 * Character sorting scrambles this frame series. fy_fire_1 is 2131232755, fy_fire_10 is
	 * 2131232756, fy_fire_2 is 2131232766 and fy_fire_9 is 2131232776. Playing frames 1 to 22 in
	 * numeric order by adding to fy_fire_1 would show frame 10 second, so an animation must list
	 * the fields by name.
	 */
	public final static int fy_fire_1 = 2131232755;
	public final static int fy_fire_10 = 2131232756;
	public final static int fy_fire_11 = 2131232757;
	public final static int fy_fire_12 = 2131232758;
	public final static int fy_fire_13 = 2131232759;
	public final static int fy_fire_14 = 2131232760;
	public final static int fy_fire_15 = 2131232761;
	public final static int fy_fire_16 = 2131232762;
	public final static int fy_fire_17 = 2131232763;
	public final static int fy_fire_18 = 2131232764;
	public final static int fy_fire_19 = 2131232765;
	public final static int fy_fire_2 = 2131232766;
	public final static int fy_fire_20 = 2131232767;
	public final static int fy_fire_21 = 2131232768;
	public final static int fy_fire_22 = 2131232769;
	public final static int fy_fire_3 = 2131232770;
	public final static int fy_fire_4 = 2131232771;
	public final static int fy_fire_5 = 2131232772;
	public final static int fy_fire_6 = 2131232773;
	public final static int fy_fire_7 = 2131232774;
	public final static int fy_fire_8 = 2131232775;
	public final static int fy_fire_9 = 2131232776;
	public final static int fy_flxt = 2131232777;
	public final static int fy_flxt_bg_red = 2131232778;
	public final static int fy_flxt_bg_yellow = 2131232779;
	public final static int fy_fu_dade_entrance = 2131232780;
	/**
	 * The six entrance frames have single-digit suffixes and consecutive values, 2131232781 to
	 * 2131232786. Frame k is therefore 2131232780 + k, for example k = 4 gives 2131232784.
	 */
	public final static int fy_fu_entrance_animation1 = 2131232781;
	public final static int fy_fu_entrance_animation2 = 2131232782;
	public final static int fy_fu_entrance_animation3 = 2131232783;
	public final static int fy_fu_entrance_animation4 = 2131232784;
	public final static int fy_fu_entrance_animation5 = 2131232785;
	public final static int fy_fu_entrance_animation6 = 2131232786;
	public final static int fy_fu_name_bg = 2131232787;
	public final static int fy_fu_recyclerview_line = 2131232788;
	public final static int fy_fubao1 = 2131232789;
	public final static int fy_fubao2 = 2131232790;
	public final static int fy_fubao3 = 2131232791;
	public final static int fy_fubao4 = 2131232792;
	public final static int fy_gerenfu1 = 2131232793;
	public final static int fy_gerenfu2 = 2131232794;
	public final static int fy_gerenfu3 = 2131232795;
	public final static int fy_gerenfu4 = 2131232796;
	public final static int fy_gerenfu5 = 2131232797;
	public final static int fy_huafu = 2131232798;
	public final static int fy_huafu_bg = 2131232799;
	public final static int fy_huafu_bg_gongde_commit = 2131232800;
	public final static int fy_huafu_button_bg = 2131232801;
	public final static int fy_huafu_fo_des_bg = 2131232802;
	public final static int fy_huafu_fo_des_close = 2131232803;
	public final static int fy_huafu_fo_describe_bg = 2131232804;
	public final static int fy_huafu_gongde_bg = 2131232805;
	public final static int fy_huafu_gongde_bg_xu = 2131232806;
	public final static int fy_huafu_gongde_bg_zai = 2131232807;
	/**
	 * This is not the top of the ID range in use. The numbers
	 * keep rising for resources past this name, so do not treat 2131232808 as an upper bound when
	 * checking whether an int is a drawable ID.
	 */
	public final static int fy_huafu_gongde_icon_close = 2131232808;

	/*
	 * Drawable resource ids.
	 */
	public static final int fy_huafu_gongde_num_bg=0x7f080829;
	public static final int fy_huafu_gongde_text_selector=0x7f08082a;
	public static final int fy_huafu_huanyuan=0x7f08082b;
	public static final int fy_huafu_icon_fire=0x7f08082c;
	public static final int fy_huafu_icon_fo=0x7f08082d;
	public static final int fy_huafu_success_bg=0x7f08082e;
	public static final int fy_huafu_success_fo=0x7f08082f;
	public static final int fy_huafu_success_zai_qingfu=0x7f080830;
	public static final int fy_huafu_title_suixigongde=0x7f080831;
	public static final int fy_huafu_verify_dialog_bg=0x7f080832;
	public static final int fy_huafu_verify_dialog_close=0x7f080833;
	public static final int fy_huafubtn=0x7f080834;
	public static final int fy_huafubtn2=0x7f080835;
	public static final int fy_huafubtn3=0x7f080836;
	public static final int fy_icon_bazi=0x7f080837;
	public static final int fy_icon_hehun=0x7f080838;
	/**
	 * Nine frames with single-digit suffixes run from 0x7f080839 to 0x7f080841 without a hole.
	 * Frame k is therefore 0x7f080838 + k, for example k = 9 gives 0x7f080841. This matches the
	 * cbg_intro_dialog series, which uses different values.
	 */
	public static final int fy_intro_dialog_1=0x7f080839;
	public static final int fy_intro_dialog_2=0x7f08083a;
	public static final int fy_intro_dialog_3=0x7f08083b;
	public static final int fy_intro_dialog_4=0x7f08083c;
	public static final int fy_intro_dialog_5=0x7f08083d;
	public static final int fy_intro_dialog_6=0x7f08083e;
	public static final int fy_intro_dialog_7=0x7f08083f;
	public static final int fy_intro_dialog_8=0x7f080840;
	public static final int fy_intro_dialog_9=0x7f080841;
	public static final int fy_intro_white=0x7f080842;
	public static final int fy_intro_yellow=0x7f080843;
	public static final int fy_introductions_mei=0x7f080844;
	public static final int fy_introductions_putong=0x7f080845;
	/**
	 * Follows fy_introductions_putong (0x7f080845) instead of sorting before the fy_i names. As
	 * with the base_icon_ entries, alphabetical position cannot be used to guess this value or its
	 * neighbours.
	 */
	public static final int fy_dalroza_bck_jia=0x7f080846;
	public static final int fy_dalroza_box=0x7f080847;
	public static final int fy_dalroza_btn_cancel=0x7f080848;
	public static final int fy_dalroza_btn_pay=0x7f080849;
	public static final int fy_dalroza_cancel=0x7f08084a;
	public static final int fy_dalroza_cover=0x7f08084b;
	public static final int fy_dalroza_default=0x7f08084c;
	public static final int fy_dalroza_dialog_bck=0x7f08084d;
	public static final int fy_dalroza_divider=0x7f08084e;
	public static final int fy_dalroza_edge=0x7f08084f;
	public static final int fy_dalroza_flewin_1=0x7f080850;
	public static final int fy_dalroza_flewin_2=0x7f080851;
	public static final int fy_dalroza_flewin_3=0x7f080852;
	public static final int fy_dalroza_gongxiao=0x7f080853;
	public static final int fy_dalroza_highlight=0x7f080854;
	public static final int fy_dalroza_input_back=0x7f080855;
	public static final int fy_dalroza_jia=0x7f080856;
	public static final int fy_dalroza_kai=0x7f080857;
	public static final int fy_dalroza_light=0x7f080858;
	public static final int fy_dalroza_light_open=0x7f080859;
	public static final int fy_dalroza_light_wai=0x7f08085a;
	public static final int fy_dalroza_lock=0x7f08085b;
	public static final int fy_dalroza_qianming=0x7f08085c;
	public static final int fy_dalroza_qing=0x7f08085d;
	public static final int fy_dalroza_setwallper=0x7f08085e;
	public static final int fy_dalroza_spell_jia=0x7f08085f;
	public static final int fy_dalroza_spell_kai=0x7f080860;
	public static final int fy_lldashunfu1=0x7f080861;
	public static final int fy_lldashunfu2=0x7f080862;
	public static final int fy_lldashunfu3=0x7f080863;
	public static final int fy_lldashunfu4=0x7f080864;
	public static final int fy_main_board=0x7f080865;
	public static final int fy_main_choice1=0x7f080866;
	public static final int fy_main_choice2=0x7f080867;
	public static final int fy_main_push_close=0x7f080868;
	public static final int fy_main_push_open=0x7f080869;
	public static final int fy_main_top_dashi=0x7f08086a;
	public static final int fy_main_top_qinsuan=0x7f08086b;
	public static final int fy_main_top_setting=0x7f08086c;
	public static final int fy_my_dalroza_icon=0x7f08086d;
	public static final int fy_my_dalroza_item_background=0x7f08086e;
	public static final int fy_my_dalroza_non=0x7f08086f;
	public static final int fy_play=0x7f080870;
	public static final int fy_selector_cancel_button=0x7f080871;
	public static final int fy_selector_item_end=0x7f080872;
	public static final int fy_selector_main_push=0x7f080873;
	public static final int fy_selector_top_back=0x7f080874;
	public static final int fy_selector_top_menu=0x7f080875;
	public static final int fy_selector_top_recover=0x7f080876;
	public static final int fy_selector_top_shuoming=0x7f080877;
	public static final int fy_setting_about=0x7f080878;
	public static final int fy_shape_circle=0x7f080879;
	public static final int fy_shape_transparent=0x7f08087a;
	public static final int fy_taisui_baopen_fire=0x7f08087b;
	/**
	 * Normal and pressed variants are adjacent, 0x7f08087c and 0x7f08087d here. The recover images
	 * form a triple of normal, pressed and unclickable at 0x7f080881 to 0x7f080883. A pressed
	 * value is normal + 1 only while nothing is inserted between the two names.
	 */
	public static final int fy_top_back_normal=0x7f08087c;
	public static final int fy_top_back_pressed=0x7f08087d;
	public static final int fy_top_backgroudn=0x7f08087e;
	public static final int fy_top_menu_normal=0x7f08087f;
	public static final int fy_top_menu_pressed=0x7f080880;
	public static final int fy_top_recover_normal=0x7f080881;
	public static final int fy_top_recover_pressed=0x7f080882;
	public static final int fy_top_recover_unclickable=0x7f080883;
	public static final int fy_top_shuoming_normal=0x7f080884;
	public static final int fy_top_shuoming_pressed=0x7f080885;
	public static final int fy_yindao_jiachi_jiaqiang=0x7f080886;
	public static final int fy_yindao_kaiguang_jiaqiang=0x7f080887;
	public static final int fy_yindaotip11=0x7f080888;
	public static final int fy_yindaotip22=0x7f080889;
	public static final int fy_yindaotip33=0x7f08088a;
	public static final int fy_yindaotip_why_jiachi=0x7f08088b;
	public static final int fy_zhaocaifu1=0x7f08088c;
	public static final int fy_zhaocaifu2=0x7f08088d;
	public static final int fy_zhaocaifu3=0x7f08088e;
	public static final int fy_zhaocaifu4=0x7f08088f;
	/**
	 * The values skip 0x7f080890 and 0x7f080891 after fy_zhaocaifu4 (0x7f08088f). The god_ names
	 * sort as text, so god_23 (0x7f080893) comes between god_1 and god_3.
	 */
	public static final int god_1=0x7f080892;
	public static final int god_23=0x7f080893;
	public static final int god_3=0x7f080894;
	public static final int gongdebang_base_button_bg=0x7f080895;
	public static final int gongdebang_qifu_already_gongpeng=0x7f080896;
	public static final int gongdebang_qifutai_lifo_rank_item_bg=0x7f080897;
	public static final int gongdebang_rank_1=0x7f080898;
	public static final int gongdebang_rank_2=0x7f080899;
	public static final int gongdebang_rank_3=0x7f08089a;
	public static final int gongdebang_rank_button_bg=0x7f08089b;
	public static final int gongdebang_rank_go=0x7f08089c;
	public static final int gongdebang_rank_head1=0x7f08089d;
	public static final int gongdebang_rank_head2=0x7f08089e;
	public static final int gongdebang_rank_head3=0x7f08089f;
	public static final int gongdebang_rank_intro_text_selector_tv=0x7f0808a0;
	public static final int gongdebang_rank_left_button_select=0x7f0808a1;
	public static final int gongdebang_rank_left_button_unselect=0x7f0808a2;
	public static final int gongdebang_rank_right_button_select=0x7f0808a3;
	public static final int gongdebang_rank_right_button_unselect=0x7f0808a4;
	public static final int googleg_disabled_color_18=0x7f0808a5;
	public static final int googleg_standard_color_18=0x7f0808a6;
	/**
	 * Text comparison explains this order. "gp_1123_flower_tc" precedes "gp_121" because their
	 * fifth characters are '1' and '2'. The numbered entries therefore run 1123, 1124, 1125, 1127,
	 * 1128, 1129, 121, 149, 151, with values 0x7f0808a8 through 0x7f0808b0.
	 */
	public static final int gp_0=0x7f0808a7;
	public static final int gp_1123_flower_tc=0x7f0808a8;
	public static final int gp_1124_fruit_tc=0x7f0808a9;
	public static final int gp_1125_xiang_tc=0x7f0808aa;
	public static final int gp_1127_flower_tc=0x7f0808ab;
	public static final int gp_1128_fruit_tc=0x7f0808ac;
	public static final int gp_1129_xiang_tc=0x7f0808ad;
	public static final int gp_121=0x7f0808ae;
	public static final int gp_149=0x7f0808af;
	public static final int gp_151=0x7f0808b0;
	public static final int guide_check_box=0x7f0808b1;
	public static final int guide_check_nor=0x7f0808b2;
	public static final int guide_check_sel=0x7f0808b3;
	/**
	 * 0x7f0808b4 and 0x7f0808b5 are not used by any field here. The guide_point pair resumes at
	 * 0x7f0808b6, and header_btn_normal later jumps from 0x7f0808b8 to 0x7f0808bc.
	 */
	public static final int guide_point_nor=0x7f0808b6;
	public static final int guide_point_sel=0x7f0808b7;
	public static final int guide_shunli=0x7f0808b8;
	public static final int header_btn_normal=0x7f0808bc;
	public static final int header_btn_pressed=0x7f0808bd;
	public static final int hms_core_icon=0x7f0808be;
	public static final int home_dayily_alert_news_bg=0x7f0808bf;
	public static final int home_dialog_close_white=0x7f0808c0;
	public static final int home_dialog_daily_news_alert_bg_noad;
	public static final int home_dialog_daily_word_finish_bg=0x7f0808c2;
	public static final int home_dialog_double_coin_know_bg=0x7f0808c3;
	public static final int home_dialog_double_coin_more_bg=0x7f0808c4;
	public static final int home_dialog_setting=0x7f0808c5;
	public static final int home_exit_dialog_bg=0x7f0808c6;
	public static final int home_exit_dialog_close=0x7f0808c7;
	public static final int home_exit_gray_corner_bg=0x7f0808c8;
	public static final int home_exit_gray_red_corner_bg=0x7f0808c9;
	public static final int belnetor_guide_1;
	public static final int belnetor_guide_2;
	public static final int belnetor_guide_3;
	public static final int hw_cloud_dialog_bg=0x7f0808cd;
	public static final int hw_cloud_dialog_button_bg=0x7f0808ce;
	public static final int hw_cloud_dialog_button_bg_blue=0x7f0808cf;
	public static final int hw_cloud_dialog_button_bg_without_insert=0x7f0808d0;
	public static final int hw_cloud_dialog_button_bg_without_insert_blue=0x7f0808d1;
	public static final int hw_cloud_dialog_button_normal=0x7f0808d2;
	public static final int hw_cloud_dialog_button_normal_blue=0x7f0808d3;
	public static final int hw_cloud_dialog_button_pressed=0x7f0808d4;
	public static final int hw_cloud_dialog_button_pressed_blue=0x7f0808d5;
	public static final int hw_cloud_dialog_divider=0x7f0808d6;
	public static final int hw_cloud_dialog_insert=0x7f0808d7;
	public static final int ic_android_black_24dp=0x7f0808d8;
	public static final int ic_arrow_back_white_24dp=0x7f0808d9;
	public static final int ic_call_answer=0x7f0808da;
	public static final int ic_call_answer_low=0x7f0808db;
	public static final int ic_call_answer_video=0x7f0808dc;
	public static final int ic_call_answer_video_low=0x7f0808dd;
	public static final int ic_call_decline=0x7f0808de;
	public static final int ic_call_decline_low=0x7f0808df;
	public static final int ic_check_white_24dp=0x7f0808e0;
	public static final int ic_clear_white_24dp=0x7f0808e1;
	public static final int ic_clock_black_24dp=0x7f0808e2;
	public static final int ic_close_white_24dp=0x7f0808e3;
	public static final int ic_error_outline_white_24dp=0x7f0808e5;
	public static final int ic_info_outline_white_24dp=0x7f0808e6;
	public static final int ic_keyboard_black_24dp=0x7f0808e7;
	/**
	 * ic_launcher is 0x7f0808e8 and ic_launcher_round is 0x7f0808ea. The int between them names no
	 * field in this class, so adding 1 to ic_launcher does not give the round variant.
	 */
	public static final int ic_launcher=0x7f0808e8;
	public static final int ic_launcher_round=0x7f0808ea;
	public static final int ic_m3_chip_check=0x7f0808eb;
	public static final int ic_m3_chip_checked_circle=0x7f0808ec;
	public static final int ic_m3_chip_close=0x7f0808ed;
	public static final int ic_mtrl_checked_circle=0x7f0808f4;
	public static final int ic_mtrl_chip_checked_black=0x7f0808f5;
	public static final int ic_mtrl_chip_checked_circle=0x7f0808f6;
	public static final int ic_mtrl_chip_close_circle=0x7f0808f7;
	public static final int ic_news=0x7f0808f8;
	public static final int ic_refresh_white_24dp=0x7f0808f9;
	public static final int ic_unlock_closed_bg=0x7f0808fa;
	public static final int icon_ask=0x7f0808fd;
	public static final int icon_ask_setting=0x7f0808fe;
	/**
	 * Jumps from 0x7f0808fe to 0x7f08097c, which leaves 125 ints that name no field here. This is
	 * the widest gap in the hexadecimal part of the class.
	 */
	public static final int img_guide_scroll=0x7f08097c;
	public static final int img_guide_scroll_bg=0x7f08097d;
	public static final int indicator_bg=0x7f08097e;
	public static final int indicator_unselect_bg=0x7f08097f;
	public static final int jibai_mianhuai_score=0x7f08098f;
	public static final int lamp_default=0x7f08099b;
	/**
	 * Two-digit zero-padded suffixes keep text order and numeric order the same, unlike the
	 * fy_fire series. lib_adapter_loading_01, _02 and _03 are 0x7f08099d, 0x7f08099e and
	 * 0x7f08099f, so frame k is 0x7f08099c + k for k from 1 to 3.
	 */
	public static final int lib_adapter_loading_01=0x7f08099d;
	public static final int lib_adapter_loading_02=0x7f08099e;
	public static final int lib_adapter_loading_03=0x7f08099f;
	public static final int lib_adapter_loadmore_default=0x7f0809a0;
	public static final int liba_login_image_avatar=0x7f0809a1;
	public static final int liba_login_new_qq=0x7f0809a2;
	public static final int liba_login_new_weibo=0x7f0809a3;
	public static final int liba_login_new_weixin=0x7f0809a4;
	/**
	 * This prefix comes after liba_login_new_weixin and before the lingji_ names, not in
	 * alphabetical place. The run itself is contiguous from 0x7f0809a6 to 0x7f0809c2.
	 */
	public static final int talvavan_login_arrow_down_db=0x7f0809a6;
	public static final int talvavan_login_back=0x7f0809a7;
	public static final int talvavan_login_check_box_bg=0x7f0809a8;
	public static final int talvavan_login_check_check=0x7f0809a9;
	public static final int talvavan_login_check_code=0x7f0809aa;
	public static final int talvavan_login_check_no=0x7f0809ab;
	public static final int talvavan_login_close=0x7f0809ac;
	public static final int talvavan_login_dialog_bg=0x7f0809ad;
	public static final int talvavan_login_expand=0x7f0809ae;
	public static final int talvavan_login_icon_facebook=0x7f0809af;
	public static final int talvavan_login_icon_google=0x7f0809b0;
	public static final int talvavan_login_icon_qq=0x7f0809b1;
	public static final int talvavan_login_icon_wb=0x7f0809b2;
	public static final int talvavan_login_icon_wx=0x7f0809b3;
	public static final int talvavan_login_other_account=0x7f0809b4;
	public static final int talvavan_login_pass_novisible=0x7f0809b5;
	public static final int talvavan_login_pass_visible=0x7f0809b6;
	public static final int talvavan_login_password=0x7f0809b7;
	public static final int talvavan_login_phone=0x7f0809b8;
	public static final int talvavan_login_phone_tip_db=0x7f0809b9;
	public static final int talvavan_login_radio_bg=0x7f0809ba;
	public static final int talvavan_login_right_arrow=0x7f0809bb;
	public static final int talvavan_login_round_gray_bg=0x7f0809bc;
	public static final int talvavan_login_round_zise_bg=0x7f0809bd;
	public static final int talvavan_login_under_line_db=0x7f0809be;
	public static final int talvavan_login_user_img=0x7f0809bf;
	public static final int talvavan_login_verify_tip_db=0x7f0809c0;
	public static final int talvavan_login_write_quit_bg=0x7f0809c1;
	public static final int talvavan_logout_icon_caution=0x7f0809c2;
	public static final int lingji_almanac_count_card_bg=0x7f0809c3;
	public static final int lingji_bazi_coupon_back_bg=0x7f0809c4;
	public static final int lingji_bazi_coupon_item_bg=0x7f0809c5;
	public static final int lingji_bazi_dialog_button=0x7f0809c6;
	public static final int lingji_calravio_toutiao_jiantou=0x7f0809c7;
	public static final int lingji_charge_btn_bg=0x7f0809c8;
	public static final int lingji_charge_item_bg_n=0x7f0809c9;
	public static final int lingji_charge_item_bg_s=0x7f0809ca;
	public static final int lingji_check=0x7f0809cb;
	public static final int lingji_coupon_bazi_item_bg=0x7f0809cc;
	public static final int lingji_coupon_bg=0x7f0809cd;
	public static final int lingji_coupon_bg_sencond=0x7f0809ce;
	public static final int lingji_coupon_close=0x7f0809cf;
	public static final int lingji_coupon_right=0x7f0809d0;
	public static final int lingji_coupon_use=0x7f0809d1;
	public static final int lingji_default_back=0x7f0809d2;
	public static final int lingji_default_button_hua_nor=0x7f0809d3;
	public static final int lingji_default_button_hua_sel=0x7f0809d4;
	/**
	 * 0x7f0809d5 is skipped between lingji_default_button_hua_sel (0x7f0809d4) and this field.
	 * From here the lingji_ values climb by one each without a hole, up to 0x7f080a3e at the end
	 * of the class.
	 */
	public static final int lingji_default_loading=0x7f0809d6;
	public static final int lingji_default_loading2=0x7f0809d7;
	public static final int lingji_default_user_img_big=0x7f0809d8;
	public static final int lingji_default_user_jifen=0x7f0809d9;
	public static final int lingji_dialog_bg=0x7f0809da;
	public static final int lingji_discovery_almanac_bg=0x7f0809db;
	public static final int lingji_festival_chuantong=0x7f0809dc;
	public static final int lingji_festival_chuyi=0x7f0809dd;
	public static final int lingji_festival_daojiao=0x7f0809de;
	public static final int lingji_festival_fojiao=0x7f0809df;
	public static final int lingji_festival_guoji=0x7f0809e0;
	public static final int lingji_festival_guonei=0x7f0809e1;
	public static final int lingji_festival_jieqi=0x7f0809e2;
	public static final int lingji_festival_shiwu=0x7f0809e3;
	public static final int lingji_fortune_shape_title_left=0x7f0809e4;
	public static final int lingji_gold=0x7f0809e5;
	public static final int lingji_gongfeng_anniu=0x7f0809e6;
	public static final int lingji_gongfeng_anniu_gray=0x7f0809e7;
	public static final int lingji_icon=0x7f0809e8;
	public static final int lingji_jiantou_kuang_left=0x7f0809e9;
	public static final int lingji_lf_hu=0x7f0809ea;
	public static final int lingji_lf_long=0x7f0809eb;
	public static final int lingji_lf_ma=0x7f0809ec;
	public static final int lingji_lf_niu=0x7f0809ed;
	public static final int lingji_lf_she=0x7f0809ee;
	public static final int lingji_lf_shunian=0x7f0809ef;
	public static final int lingji_lf_tu=0x7f0809f0;
	public static final int lingji_loading_icon=0x7f0809f1;
	public static final int lingji_login_back=0x7f0809f2;
	public static final int lingji_login_back_nor=0x7f0809f3;
	public static final int lingji_login_button1=0x7f0809f4;
	public static final int lingji_login_button2=0x7f0809f5;
	public static final int lingji_login_check_select_false=0x7f0809f6;
	public static final int lingji_login_check_select_true=0x7f0809f7;
	public static final int lingji_login_topicon=0x7f0809f8;
	public static final int lingji_logout_tip=0x7f0809f9;
	public static final int lingji_logout_tip_icon=0x7f0809fa;
	public static final int lingji_news_default_pic=0x7f0809fb;
	public static final int lingji_newyear_dade_free=0x7f0809fc;
	public static final int lingji_no_vip_cangbaoge_dialog=0x7f0809fd;
	public static final int lingji_no_vip_dialog_go_btn=0x7f0809fe;
	public static final int lingji_no_vip_galmerio_dialog=0x7f0809ff;
	public static final int lingji_qft_select_checkbox=0x7f080a00;
	public static final int lingji_qft_select_false=0x7f080a01;
	public static final int lingji_qft_select_true=0x7f080a02;
	public static final int lingji_qifu_consecreate_bg=0x7f080a03;
	public static final int lingji_qifu_guangquan1=0x7f080a04;
	public static final int lingji_qifu_guangquan2=0x7f080a05;
	public static final int lingji_qifu_guangquan3=0x7f080a06;
	public static final int lingji_qifu_guangquan4=0x7f080a07;
	public static final int lingji_qifu_guangquan5=0x7f080a08;
	/**
	 * Sorts between guangquan5 and guangquan6. A name sorts directly after its own prefix, and '5'
	 * is lower than '6'. So guangquan5 is 0x7f080a08, guangquan5_1 is 0x7f080a09 and guangquan6 is
	 * 0x7f080a0a, and adding 1 to guangquan5 gives this field, not guangquan6.
	 */
	public static final int lingji_qifu_guangquan5_1=0x7f080a09;
	public static final int lingji_qifu_guangquan6=0x7f080a0a;
	public static final int lingji_qifu_guangquan7=0x7f080a0b;
	public static final int lingji_qifu_guangquan8=0x7f080a0c;
	public static final int lingji_qifutai_back=0x7f080a0d;
	public static final int lingji_qifutai_back_p=0x7f080a0e;
	public static final int lingji_qifutai_back_selected=0x7f080a0f;
	public static final int lingji_qifutai_big_lotus1=0x7f080a10;
	public static final int lingji_qifutai_close=0x7f080a11;
	public static final int lingji_qifutai_dengyou_1=0x7f080a12;
	public static final int lingji_qifutai_dengyou_2=0x7f080a13;
	public static final int lingji_qifutai_dengyou_3=0x7f080a14;
	public static final int lingji_qifutai_dengyou_4=0x7f080a15;
	/**
	 * The suffixes run 1, 2, 4 while the values stay consecutive, 0x7f080a16 to 0x7f080a18.
	 * first_guide4 is therefore first_guide1 + 2, not + 3. A suffix number is not an offset.
	 */
	public static final int lingji_qifutai_first_guide1=0x7f080a16;
	public static final int lingji_qifutai_first_guide2=0x7f080a17;
	public static final int lingji_qifutai_first_guide4=0x7f080a18;
	public static final int lingji_qifutai_flower1=0x7f080a19;
	public static final int lingji_qifutai_flower2=0x7f080a1a;
	public static final int lingji_qifutai_flower3=0x7f080a1b;
	public static final int lingji_qifutai_flower4=0x7f080a1c;
	public static final int lingji_qifutai_flower5=0x7f080a1d;
	public static final int lingji_qifutai_flower6=0x7f080a1e;
	public static final int lingji_qifutai_flower7=0x7f080a1f;
	public static final int lingji_qifutai_fruit1=0x7f080a20;
	public static final int lingji_qifutai_fruit2=0x7f080a21;
	public static final int lingji_qifutai_fruit3=0x7f080a22;
	public static final int lingji_qifutai_fruit4=0x7f080a23;
	public static final int lingji_qifutai_fruit5=0x7f080a24;
	public static final int lingji_qifutai_fruit6=0x7f080a25;
	public static final int lingji_qifutai_fruit7=0x7f080a26;
	public static final int lingji_qifutai_fruit8=0x7f080a27;
	public static final int lingji_qifutai_guide_check_box=0x7f080a28;
	public static final int lingji_qifutai_guide_check_false=0x7f080a29;
	public static final int lingji_qifutai_guide_check_false_dot=0x7f080a2a;
	public static final int lingji_qifutai_guide_check_true=0x7f080a2b;
	public static final int lingji_qifutai_guide_check_true_dot=0x7f080a2c;
	public static final int lingji_qifutai_lazhu=0x7f080a2d;
	public static final int lingji_qifutai_lazhulight=0x7f080a2e;
	/**
	 * Text order puts 10 and 11 right after 1. lotus_0 is 0x7f080a2f, lotus_1 is 0x7f080a30,
	 * lotus_10 is 0x7f080a31, lotus_11 is 0x7f080a32, lotus_2 is 0x7f080a33 and lotus_9 is
	 * 0x7f080a3a. A numeric index must map through a table, just as for consellation_code.
	 */
	public static final int lingji_qifutai_lotus_0=0x7f080a2f;
	public static final int lingji_qifutai_lotus_1=0x7f080a30;
	public static final int lingji_qifutai_lotus_10=0x7f080a31;
	public static final int lingji_qifutai_lotus_11=0x7f080a32;
	public static final int lingji_qifutai_lotus_2=0x7f080a33;
	public static final int lingji_qifutai_lotus_3=0x7f080a34;
	public static final int lingji_qifutai_lotus_4=0x7f080a35;
	public static final int lingji_qifutai_lotus_5=0x7f080a36;
	public static final int lingji_qifutai_lotus_6=0x7f080a37;
	public static final int lingji_qifutai_lotus_7=0x7f080a38;
	public static final int lingji_qifutai_lotus_8=0x7f080a39;
	public static final int lingji_qifutai_lotus_9=0x7f080a3a;
	public static final int lingji_qifutai_more=0x7f080a3b;
	public static final int lingji_qifutai_new_year_success_dialog_bg=0x7f080a3c;
	public static final int lingji_qifutai_new_year_success_dialog_btn=0x7f080a3d;
	/**
	 * Holds the largest value declared in the class, 0x7f080a3e, which is 2131233342 in decimal.
	 * Together with 2131232066 at the top, it bounds the ints that can match a field here. Gaps
	 * inside that span still mean a value between the two bounds may match nothing.
	 */
	public static final int lingji_qifutai_newyear_anim_guangquan_table=0x7f080a3e;

}
