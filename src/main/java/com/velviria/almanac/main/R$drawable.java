package com.velviria.almanac.main;

/**
 * Holds one int ID for each drawable resource. Every field is a static final int set from a
 * literal, so javac copies the value into each class that reads it. Editing a number here without
 * recompiling those classes leaves them using the old ID. The resource build assigns these values,
 * and they can shift when drawables are added or removed. Do not store them anywhere that outlives
 * one build, such as preferences, databases or saved state. Store the resource name and resolve it
 * at run time with Resources.getIdentifier instead.
 */
public final class R$drawable {

	/**
	 * Fields are listed in name order, and the IDs rise in that same order. They are not
	 * contiguous, so never derive one drawable's ID by adding an offset to another's.
	 */
	public final static int base_bg_rate_dialog_elrevan = 2131232066;
	public final static int base_bg_white_r1 = 2131232067;
	public final static int base_border_666666_radius25_size1 = 2131232068;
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
	public final static int base_icon_dalroza = 2131232106;
	public final static int base_icon_male = 2131232107;
	public final static int base_icon_galmerio = 2131232108;
	public final static int base_icon_rate_cbg_l = 2131232109;
	public final static int base_icon_rate_cbg_r = 2131232110;
	public final static int base_icon_rate_dalroza = 2131232111;
	public final static int base_icon_rate_luopan = 2131232112;
	public final static int base_icon_rate_md_l = 2131232113;
	public final static int base_icon_rate_md_r = 2131232114;
	public final static int base_icon_rate_zeri_l = 2131232115;
	public final static int base_icon_rate_zeri_r = 2131232116;
	public final static int base_icon_rate_elrevan = 2131232117;
	public final static int base_icon_tip = 2131232118;
	public final static int base_icon_white_left = 2131232119;
	public final static int base_icon_white_right = 2131232120;
	public final static int base_icon_yingcaishen = 2131232121;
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
	/**
	 * The selector entries sort after their off and on states because "selector" follows "on"
	 * alphabetically. The three switch thumb IDs run off, on, selector, not in the order a state
	 * list is usually written.
	 */
	public final static int base_switch_thumb_selector = 2131232145;
	public final static int base_switch_track_off = 2131232146;
	public final static int base_switch_track_on = 2131232147;
	public final static int base_switch_track_selector = 2131232148;
	public final static int base_top_back_click_bg = 2131232149;
	/**
	 * The sequence jumps here: base_top_back_click_bg is 2131232149 and bazi_pay_item_gopay_shape
	 * is 2131232158, a gap of 9. Stepping by 1 from the last base_ entry lands on an ID no field
	 * in this class declares.
	 */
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
	 * Another jump: bc_view_close is 2131232166 and bg_button_left is 2131232224, 58 apart. Code
	 * that loops over a prefix by incrementing an ID would run into unrelated values.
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
	 * Name order places each transition drawable beside its static state. So these four checkbox
	 * IDs are not a checked/unchecked pair followed by the two animations. Look each one up by
	 * name rather than by position.
	 */
	public final static int btn_checkbox_checked_mtrl = 2131232241;
	public final static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131232242;
	public final static int btn_checkbox_unchecked_mtrl = 2131232243;
	public final static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131232244;
	public final static int btn_radio_off_mtrl = 2131232245;
	public final static int btn_radio_off_to_on_mtrl_animation = 2131232246;
	public final static int btn_radio_on_mtrl = 2131232247;
	public final static int btn_radio_on_to_off_mtrl_animation = 2131232248;
	public final static int calendar_date_item_click_bg = 2131232255;
	public final static int calendar_line = 2131232261;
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
	/**
	 * The common_google_signin_btn_ names are listed exactly as the resources are named. Renaming
	 * one here without renaming the resource breaks every reference to it at build time, because R
	 * fields must match resource names.
	 */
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
	 * The numeric suffixes sort as text, so code_10 and code_11 come straight after code_1.
	 * Example: consellation_code_0 + 2 = 2131232363, which is consellation_code_10, not
	 * consellation_code_2 (2131232365). To map a code 0..11 to its drawable, use an explicit array
	 * or switch listing each field.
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
	 * Gaps also appear inside one prefix: corner_5_white_solid_shape is 2131232386 and
	 * corner_5dp_stroke is 2131232388. The corner_ entries cannot be treated as one unbroken
	 * block.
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
	/**
	 * default_image, default_image_circle and default_image_round happen to sit one apart only
	 * because their names sort together. Renaming any of them can move the others.
	 */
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
	public final static int fy_dade_box_bottom = 2131232717;
	/**
	 * The fy_dade_box_status_ entries are grouped by name, not by any state order. init, jia, kai
	 * and qing come alphabetically, and each one's variants sit under it. Select a status drawable
	 * by name, not by position within this block.
	 */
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
	/**
	 * fy_dade_box_status_qing_tiger has no kai_ counterpart in this class. Code that builds the
	 * kai and qing variant names from one shared list of suffixes would find no resource for tiger
	 * under kai.
	 */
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
	 * Same text-sort effect for the frames: fy_fire_1 is 2131232755, fy_fire_10 is 2131232756 and
	 * fy_fire_2 is 2131232766, 11 above fy_fire_1. Playing frames 1..22 in numeric order needs an
	 * explicit array naming each field; fy_fire_1 + n gives the wrong frame for every n from 1 to
	 * 21.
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
	 * animation1..6 are consecutive, 2131232781 to 2131232786, only because single digits sort in
	 * numeric order. Adding an animation10 would place it right after animation1 and break any
	 * code that counts up from the first ID.
	 */
	public final static int fy_fu_entrance_animation1 = 2131232781;
	public final static int fy_fu_entrance_animation2 = 2131232782;
	public final static int fy_fu_entrance_animation3 = 2131232783;
	public final static int fy_fu_entrance_animation4 = 2131232784;
	public final static int fy_fu_entrance_animation5 = 2131232785;
	public final static int fy_fu_entrance_animation6 = 2131232786;
	public final static int fy_fu_name_bg = 2131232787;
	public final static int fy_fu_recyclerview_line = 2131232788;
	/**
	 * fy_fubao1..4 are consecutive only while the suffixes stay single digits. A fy_fubao10 would
	 * sort between fy_fubao1 and fy_fubao2.
	 */
	public final static int fy_fubao1 = 2131232789;
	public final static int fy_fubao2 = 2131232790;
	public final static int fy_fubao3 = 2131232791;
	public final static int fy_fubao4 = 2131232792;
	/**
	 * fy_gerenfu1..5 follow the same rule as the fubao run. They are contiguous today, but a
	 * two-digit suffix would reorder them.
	 */
	public final static int fy_gerenfu1 = 2131232793;
	public final static int fy_gerenfu2 = 2131232794;
	public final static int fy_gerenfu3 = 2131232795;
	public final static int fy_gerenfu4 = 2131232796;
	public final static int fy_gerenfu5 = 2131232797;
	public final static int fy_huafu = 2131232798;
	/**
	 * fy_huafu_bg and its longer variants sort together because they share the prefix. Adding a
	 * drawable named fy_huafu_b… would land between fy_huafu_bg and fy_huafu_button_bg and shift
	 * every later ID.
	 */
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
	 * This is the last field listed, but it is not the top of the ID range in use. The numbers
	 * keep rising for resources past this name, so do not treat 2131232808 as an upper bound when
	 * checking whether an int is a drawable ID.
	 */
	public final static int fy_huafu_gongde_icon_close = 2131232808;

}
