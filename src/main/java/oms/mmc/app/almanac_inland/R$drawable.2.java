/*
 * Holds one int constant per drawable resource, so code can pass a numeric id to resource lookups
 * instead of a name. The values follow the Android id layout 0xPPTTEEEE. Every id here shares
 * package byte 0x7f and type byte 0x08, and only the low 16-bit entry part varies. Fields are
 * ordered by name in plain character-code order, not by word or number meaning. Each id is exactly
 * one more than the field before it, so the 378 fields cover entries 0x05ce through 0x0747 with no
 * gap or repeat. The class has no state or behaviour; callers only read the constants.
 */
package oms.mmc.app.almanac_inland;

// Generated drawable resource ids.
public final class R$drawable {

    /**
     * First and lowest id in the class; its entry part 0x05ce is 1486 in decimal, and every later
     * field is this value plus its position. It is a static final int with a constant initializer,
     * so the Java compiler copies the literal into each class that reads it. Changing it here has
     * no effect on already compiled callers until they are rebuilt as well.
     */
    public static final int beizi_progress_bg = 0x7f0805ce;

    public static final int beizi_scrollbar = 0x7f0805cf;

    public static final int beizi_shake_one = 0x7f0805d0;

    public static final int beizi_shake_one_download = 0x7f0805d1;

    public static final int beizi_shake_two = 0x7f0805d2;

    public static final int beizi_shake_two_download = 0x7f0805d3;

    /**
     * The four slide_down fields show the pure character ordering: close_ad (0x5d4), one (0x5d5),
     * three (0x5d6), two (0x5d7). The suffix _three lands before _two because 'h' (0x68) is below
     * 'w' (0x77). Code that walks these ids by adding an offset gets them in that order, not in
     * any numeric reading of the words.
     */
    public static final int beizi_slide_down_close_ad = 0x7f0805d4;

    public static final int beizi_slide_down_one = 0x7f0805d5;

    public static final int beizi_slide_down_three = 0x7f0805d6;

    public static final int beizi_slide_down_two = 0x7f0805d7;

    public static final int beizi_twist_roll = 0x7f0805d8;

    public static final int beizi_twist_roll_one = 0x7f0805d9;

    public static final int beizi_twist_roll_two = 0x7f0805da;

    /**
     * The name is kept exactly as spelled. It sorts after beizi_twist_roll_two (0x5da) because at
     * the shared prefix "beizi_twist_ro" the next letter 'l' is below 'o'. That gives it 0x5db,
     * the first id plus 13 for its place in the list.
     */
    public static final int beizi_twist_roo_go_image = 0x7f0805db;

    public static final int beizi_voice_off = 0x7f0805dc;

    public static final int beizi_voice_on = 0x7f0805dd;

    public static final int beizi_white_corner = 0x7f0805de;

    /**
     * A name that is a prefix of another sorts first, so bg (0x5df) precedes bg_button_left
     * (0x5e0). It follows beizi_white_corner (0x5de) because 'e' is below 'g' at the second
     * character. Worked value: bg is the eighteenth field, so 0x5ce + 17 = 0x5df.
     */
    public static final int bg = 0x7f0805df;

    public static final int bg_button_left = 0x7f0805e0;

    public static final int bg_button_right = 0x7f0805e1;

    public static final int bg_number_button = 0x7f0805e2;

    public static final int bg_round_blue = 0x7f0805e3;

    public static final int bg_round_white = 0x7f0805e4;

    public static final int bg_yaoqian_content = 0x7f0805e5;

    public static final int bg_yaoqian_dialog = 0x7f0805e6;

    public static final int block_title_allow = 0x7f0805e7;

    public static final int block_title_tab = 0x7f0805e8;

    public static final int border_tint_radius25_size1 = 0x7f0805e9;

    public static final int border_tint_radius3_size1 = 0x7f0805ea;

    public static final int border_tint_size1 = 0x7f0805eb;

    /**
     * Names with different leading words interleave only by character code. The brvah_ pair at
     * 0x5ec and 0x5ed sits between border_tint_size1 and btn_bg_blue. That holds because 'o'
     * (0x6f) is below 'r' (0x72), and 'r' is below 't' (0x74), at the second character.
     */
    public static final int brvah_sample_footer_loading = 0x7f0805ec;

    public static final int brvah_sample_footer_loading_progress = 0x7f0805ed;

    public static final int btn_bg_blue = 0x7f0805ee;

    public static final int btn_bg_creative = 0x7f0805ef;

    public static final int btn_bg_red = 0x7f0805f0;

    public static final int btn_checkbox_checked_mtrl = 0x7f0805f1;

    /**
     * btn_checkbox_checked_mtrl (0x5f1) precedes this field (0x5f2) because, after the shared text
     * "btn_checkbox_checked_", 'm' is below 't'. The same rule places each _to_ name directly
     * after its shorter partner in the radio group below.
     */
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0805f2;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f0805f3;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0805f4;

    public static final int btn_radio_off_mtrl = 0x7f0805f5;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0805f6;

    public static final int btn_radio_on_mtrl = 0x7f0805f7;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0805f8;

    public static final int buy_all_high_light = 0x7f0805f9;

    public static final int calendar_card_next = 0x7f0805fa;

    public static final int calendar_card_prev = 0x7f0805fb;

    public static final int calendar_card_remind = 0x7f0805fc;

    public static final int calendar_card_subscribe = 0x7f0805fd;

    public static final int calendar_daily_quatator_luck_addbtn_bg = 0x7f0805fe;

    public static final int calendar_date_item_click_bg = 0x7f0805ff;

    /**
     * The entry part carries cleanly across a byte boundary here. The previous field is
     * 0x7f0805ff, and adding one gives 0x7f080600 with the type byte 0x08 untouched. Code that
     * masks ids must therefore use the full low 16 bits, not just the low byte.
     */
    public static final int calendar_fei_xing_jiugong_label = 0x7f080600;

    public static final int calendar_icon_daoli = 0x7f080601;

    public static final int calendar_icon_festival = 0x7f080602;

    public static final int calendar_icon_foli = 0x7f080603;

    public static final int calendar_jishi_item_bg = 0x7f080604;

    public static final int calendar_line = 0x7f080605;

    public static final int calendar_month_label_bg = 0x7f080606;

    public static final int calendar_suggest_label_empty = 0x7f080607;

    public static final int cbg_area_choice_btn = 0x7f080608;

    public static final int cbg_area_select_btn = 0x7f080609;

    public static final int cbg_area_top_title_bg = 0x7f08060a;

    public static final int cbg_back_btn = 0x7f08060b;

    public static final int cbg_bg_day = 0x7f08060c;

    public static final int cbg_bg_home = 0x7f08060d;

    public static final int cbg_bg_pay = 0x7f08060e;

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

    /**
     * The name is kept as written, including its spelling. It follows cbg_highlight_bg (0x618)
     * because "cbg_high" is shared and then 'l' (0x6c) is below 't' (0x74). So 0x619 is the value
     * it gets as the 76th field: 0x5ce + 75.
     */
    public static final int cbg_hightlight_coner = 0x7f080619;

    public static final int cbg_icon_enter = 0x7f08061a;

    public static final int cbg_icon_vip = 0x7f08061b;

    public static final int cbg_icon_vip_tip = 0x7f08061c;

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

    /**
     * Ids stay positive as Java ints because the top byte 0x7f leaves the sign bit clear. For
     * example, this field is 0x7f08062e, so comparisons and sorting on these values need no
     * unsigned handling.
     */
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

    public static final int cbg_taocan_choose_bg_normal = 0x7f08063b;

    public static final int cbg_taocan_choose_bg_pressed = 0x7f08063c;

    public static final int cbg_taocan_chose_bg = 0x7f08063d;

    public static final int cbg_taocan_discount_tag = 0x7f08063e;

    public static final int cbg_taocan_popwindow_bg = 0x7f08063f;

    public static final int cbg_top_choice_qb = 0x7f080640;

    public static final int cbg_top_choice_wy = 0x7f080641;

    /**
     * The underscore orders before lowercase letters, '_' being 0x5f and 'l' being 0x6c. So
     * cbg_top_layout_right_bg (0x642) precedes cbg_toplayout_bg (0x643), and that in turn precedes
     * cbg_toplayout_bg_new (0x644), a longer name with the same prefix.
     */
    public static final int cbg_top_layout_right_bg = 0x7f080642;

    public static final int cbg_toplayout_bg = 0x7f080643;

    public static final int cbg_toplayout_bg_new = 0x7f080644;

    public static final int cbg_wish_cancel_btn = 0x7f080645;

    public static final int cbg_wish_edit_bg = 0x7f080646;

    public static final int checked_bg = 0x7f080647;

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
     * The fourteen fields just above, whose names start with "com_" and an underscore, all sort
     * ahead of every common_ name. This is because '_' (0x5f) is below 'm' (0x6d) at the fourth
     * character. This field therefore gets 0x656, the first id plus 136.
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
     * Digits in names compare as characters, not numbers. So the twelve consellation_code_ fields
     * run 0, 1, 10, 11, 2, 3 and on up to 9, taking 0x669 through 0x674. Deriving an id as
     * consellation_code_0 + n is wrong for most n. For n = 2 it yields 0x66b, which is
     * consellation_code_10, while consellation_code_2 is 0x66d. Map numbers to these fields by
     * name or an explicit table instead.
     */
    public static final int consellation_code_0 = 0x7f080669;

    public static final int consellation_code_1 = 0x7f08066a;

    public static final int consellation_code_10 = 0x7f08066b;

    public static final int consellation_code_11 = 0x7f08066c;

    public static final int consellation_code_2 = 0x7f08066d;

    public static final int consellation_code_3 = 0x7f08066e;

    public static final int consellation_code_4 = 0x7f08066f;

    public static final int consellation_code_5 = 0x7f080670;

    public static final int consellation_code_6 = 0x7f080671;

    public static final int consellation_code_7 = 0x7f080672;

    public static final int consellation_code_8 = 0x7f080673;

    public static final int consellation_code_9 = 0x7f080674;

    public static final int contact_list_archive_add = 0x7f080675;

    public static final int contact_list_avatar_male = 0x7f080676;

    public static final int contact_list_function_btn_bg = 0x7f080677;

    public static final int contact_list_gender_tip_female = 0x7f080678;

    public static final int contact_list_gender_tip_male = 0x7f080679;

    public static final int contact_list_tip_bg = 0x7f08067a;

    public static final int contact_list_tip_normal_bg = 0x7f08067b;

    public static final int contact_list_tip_selected_bg = 0x7f08067c;

    /**
     * Character ordering puts corner_30dp_solid_shape (0x67d) before corner_3dp_gray_shape (0x67f)
     * because '0' is below 'd'. Likewise corner_5_99white_shape (0x680) comes before
     * corner_5dp_lb_rb_shape (0x683) because '_' is below 'd'.
     */
    public static final int corner_30dp_solid_shape = 0x7f08067d;

    public static final int corner_30dp_strock_shape = 0x7f08067e;

    public static final int corner_3dp_gray_shape = 0x7f08067f;

    public static final int corner_5_99white_shape = 0x7f080680;

    public static final int corner_5_gray_stroke = 0x7f080681;

    public static final int corner_5_white_solid_shape = 0x7f080682;

    public static final int corner_5dp_lb_rb_shape = 0x7f080683;

    public static final int corner_5dp_stroke = 0x7f080684;

    public static final int corner_5dp_stroke_mainthemecolor = 0x7f080685;

    public static final int corner_80dp_red_shape = 0x7f080686;

    public static final int corner_80dp_selector = 0x7f080687;

    public static final int corner_80dp_white_shape = 0x7f080688;

    public static final int corner_8dp_66ffffff_shape = 0x7f080689;

    public static final int corner_8dp_e04f4c = 0x7f08068a;

    public static final int corner_8dp_fafafa_shape = 0x7f08068b;

    public static final int corner_8dp_shape = 0x7f08068c;

    public static final int corner_8dp_top_leftright_xingzuocolor_shape = 0x7f08068d;

    public static final int corner_8dp_xingzuo_shape = 0x7f08068e;

    public static final int corner_blue_5dp_shape = 0x7f08068f;

    public static final int corner_bottom_left13_right13_top_right13_shape = 0x7f080690;

    public static final int corner_orange_5dp_shape = 0x7f080691;

    public static final int corner_red_5dp_shape = 0x7f080692;

    public static final int corner_round_blue_shape = 0x7f080693;

    public static final int corner_round_gray_shape = 0x7f080694;

    public static final int corner_round_maincolor_shape = 0x7f080695;

    public static final int corner_top_left_right_tran_8dp_shape = 0x7f080696;

    public static final int corner_top_left_right_white_8dp_seletor = 0x7f080697;

    public static final int corner_top_left_right_white_8dp_shape = 0x7f080698;

    public static final int corner_white_shape = 0x7f080699;

    public static final int corner_yellow_5dp_shape = 0x7f08069a;

    /**
     * Every course_ name sorts after every corner_ name because at the fourth character 'r' (0x72)
     * is below 'u' (0x75). Its id 0x7f08069b is the first entry 0x05ce plus 205.
     */
    public static final int course_bg_book_tab_selected = 0x7f08069b;

    public static final int course_bg_book_tab_unselected = 0x7f08069c;

    public static final int course_bg_chapter = 0x7f08069d;

    public static final int course_bg_last_read = 0x7f08069e;

    public static final int course_bg_tag = 0x7f08069f;

    public static final int course_bg_vip = 0x7f0806a0;

    public static final int course_btn_ffdaa7_ffb753 = 0x7f0806a1;

    public static final int course_classes_label_text_color = 0x7f0806a2;

    public static final int course_classes_vip_label = 0x7f0806a3;

    public static final int course_ic_bg_select = 0x7f0806a4;

    public static final int course_icon_checked = 0x7f0806a5;

    public static final int course_icon_enter = 0x7f0806a6;

    public static final int course_icon_fm_play = 0x7f0806a7;

    public static final int course_icon_mark = 0x7f0806a8;

    public static final int course_icon_mark_white = 0x7f0806a9;

    public static final int course_icon_setting = 0x7f0806aa;

    public static final int course_icon_uncheck = 0x7f0806ab;

    public static final int course_radio_button_selector = 0x7f0806ac;

    public static final int course_selector_book_tab = 0x7f0806ad;

    public static final int course_theme_card_selector = 0x7f0806ae;

    public static final int daytask_progress_stage_no = 0x7f0806af;

    public static final int daytask_progress_stage_yes = 0x7f0806b0;

    /**
     * Being compile-time constants, these fields can serve as case labels in a switch on a
     * drawable id. Each label is then fixed into the compiled switch, so it follows the same
     * rebuild rule as every other inlined read.
     */
    public static final int default_image = 0x7f0806b1;

    public static final int default_image_circle = 0x7f0806b2;

    public static final int default_image_round = 0x7f0806b3;

    public static final int design_fab_background = 0x7f0806b4;

    public static final int design_ic_visibility = 0x7f0806b5;

    public static final int design_ic_visibility_off = 0x7f0806b6;

    public static final int design_password_eye = 0x7f0806b7;

    public static final int design_snackbar_background = 0x7f0806b8;

    public static final int dialog_insert_bg = 0x7f0806b9;

    public static final int dialog_origin_shape = 0x7f0806ba;

    public static final int dialog_privacy_bg = 0x7f0806bb;

    public static final int dialog_round_corner_bg = 0x7f0806bc;

    public static final int dialog_round_tran_corner_bg = 0x7f0806bd;

    public static final int dialog_shape_loadding_bg = 0x7f0806be;

    public static final int discover_bst_new = 0x7f0806bf;

    public static final int discover_default_image_100dp = 0x7f0806c0;

    public static final int discover_main_recycler_item_bg = 0x7f0806c1;

    public static final int discover_tab_indicator = 0x7f0806c2;

    public static final int divider_area = 0x7f0806c3;

    public static final int divider_horizontal = 0x7f0806c4;

    public static final int donation_select_btn = 0x7f0806c5;

    public static final int donation_un_select_btn = 0x7f0806c6;

    public static final int download_confirm_background_confirm = 0x7f0806c7;

    public static final int download_confirm_background_landscape = 0x7f0806c8;

    public static final int download_confirm_background_portrait = 0x7f0806c9;

    public static final int dream_shape_main_top_bg = 0x7f0806ca;

    public static final int dream_shape_title_left = 0x7f0806cb;

    public static final int eightcharacters_lock = 0x7f0806cc;

    public static final int eightcharacters_return = 0x7f0806cd;

    /**
     * Worked check of the dense numbering: this is field number 257, so its entry part is 0x05ce +
     * 0x100 = 0x06ce. That is exactly the value written, confirming no id between the first field
     * and this one is skipped or reused.
     */
    public static final int empty_drawable = 0x7f0806ce;

    public static final int exit_app_btn_bg = 0x7f0806cf;

    public static final int exit_app_close = 0x7f0806d0;

    public static final int exit_app_content_bg = 0x7f0806d1;

    /**
     * The double underscore is part of the name as it stands. It makes this field sort ahead of
     * fanti_actionsheet_header_bg (0x6d3), since after "fanti_" the second '_' (0x5f) is below 'a'
     * (0x61). Keeping a sorted, gap-free run means inserting any name shifts every later value by
     * one. Any id compiled or stored from an older copy would then point at a different name.
     */
    public static final int fanti__ad_detail = 0x7f0806d2;

    public static final int fanti_actionsheet_header_bg = 0x7f0806d3;

    public static final int fanti_ad_bottom_background = 0x7f0806d4;

    public static final int fanti_ad_button_last_step = 0x7f0806d5;

    public static final int fanti_ad_default_close = 0x7f0806d6;

    public static final int fanti_ad_download_app_progress = 0x7f0806d7;

    public static final int fanti_ad_gradient_00a3f5_to_00c9fd_round_7 = 0x7f0806d8;

    public static final int fanti_ad_splash_shake_background = 0x7f0806d9;

    public static final int fanti_bg_gradient_black = 0x7f0806da;

    public static final int fanti_bg_paster_watchad = 0x7f0806db;

    public static final int fanti_bottom_download_bar_background = 0x7f0806dc;

    public static final int fanti_browser_close_normal = 0x7f0806dd;

    public static final int fanti_browser_close_pressed = 0x7f0806de;

    public static final int fanti_browser_more = 0x7f0806df;

    public static final int fanti_browser_more_selected = 0x7f0806e0;

    public static final int fanti_browser_topbar_more_brower = 0x7f0806e1;

    public static final int fanti_browser_topbar_more_copy = 0x7f0806e2;

    public static final int fanti_browser_topbar_more_refresh = 0x7f0806e3;

    public static final int fanti_checkbox_checked = 0x7f0806e4;

    public static final int fanti_checkbox_unchecked = 0x7f0806e5;

    public static final int fanti_default_apk = 0x7f0806e6;

    public static final int fanti_default_apk_img = 0x7f0806e7;

    public static final int fanti_default_apk_img_1 = 0x7f0806e8;

    public static final int fanti_ic_close = 0x7f0806e9;

    public static final int fanti_ic_dialog_close = 0x7f0806ea;

    public static final int fanti_ic_mute = 0x7f0806eb;

    public static final int fanti_ic_play = 0x7f0806ec;

    public static final int fanti_ic_star = 0x7f0806ed;

    public static final int fanti_ic_voice = 0x7f0806ee;

    public static final int fanti_icon_back = 0x7f0806ef;

    public static final int fanti_icon_error_noresource = 0x7f0806f0;

    public static final int fanti_iv_more = 0x7f0806f1;

    public static final int fanti_selector_btn_radius_12_blue_stroke_bg = 0x7f0806f2;

    public static final int fanti_selector_btn_radius_blue_bottom = 0x7f0806f3;

    public static final int fanti_selector_icon_checkbox = 0x7f0806f4;

    public static final int fanti_shake_phone = 0x7f0806f5;

    public static final int fanti_shape_btn_radius_12_blue_2490fa_stroke = 0x7f0806f6;

    public static final int fanti_shape_btn_radius_12_blue_2692ff_stroke = 0x7f0806f7;

    public static final int fanti_shape_btn_radius_blue_2490fa = 0x7f0806f8;

    public static final int fanti_shape_btn_radius_blue_2692ff = 0x7f0806f9;

    public static final int fanti_shape_shake_phone = 0x7f0806fa;

    public static final int fanti_splash_ad_bg_dsp_name = 0x7f0806fb;

    public static final int fanti_splash_dsp_bg = 0x7f0806fc;

    public static final int fanti_splash_shake_circle = 0x7f0806fd;

    public static final int fanti_web_close_normal = 0x7f0806fe;

    public static final int fanti_web_close_pressed = 0x7f0806ff;

    public static final int fanti_web_close_selector = 0x7f080700;

    public static final int fanti_webview_actionbar_bg = 0x7f080701;

    public static final int fanti_webview_progressbar = 0x7f080702;

    /**
     * fast_list_ names follow all fanti_ names because 'n' is below 's' at the third character,
     * and they precede fate_ because 's' is below 't'. This field is the first id plus 309, giving
     * 0x703.
     */
    public static final int fast_list_back_icon = 0x7f080703;

    public static final int fast_list_loading_bg = 0x7f080704;

    public static final int fast_list_status_view_btn = 0x7f080705;

    public static final int fast_list_status_view_img_empty = 0x7f080706;

    public static final int fate_bad_peach = 0x7f080707;

    public static final int fate_bg_add_user = 0x7f080708;

    public static final int fate_bg_bazi_price_normal = 0x7f080709;

    public static final int fate_bg_bazi_price_select = 0x7f08070a;

    public static final int fate_bg_blue_r4 = 0x7f08070b;

    public static final int fate_bg_bottom_white_r10 = 0x7f08070c;

    public static final int fate_bg_caiyun = 0x7f08070d;

    public static final int fate_bg_caiyun_r5 = 0x7f08070e;

    public static final int fate_bg_chuxing = 0x7f08070f;

    public static final int fate_bg_chuxing_r5 = 0x7f080710;

    public static final int fate_bg_circle_active = 0x7f080711;

    public static final int fate_bg_circle_e04f4c = 0x7f080712;

    public static final int fate_bg_circle_f59b26 = 0x7f080713;

    public static final int fate_bg_circle_inactive = 0x7f080714;

    public static final int fate_bg_dae8ff_r5 = 0x7f080715;

    public static final int fate_bg_dayun_year = 0x7f080716;

    public static final int fate_bg_desc_r10 = 0x7f080717;

    public static final int fate_bg_dialog_explain = 0x7f080718;

    public static final int fate_bg_dialog_explain_top = 0x7f080719;

    public static final int fate_bg_edit_add_user = 0x7f08071a;

    public static final int fate_bg_explain_item = 0x7f08071b;

    /**
     * Letter and digit runs in names are compared character by character. fate_bg_f9f7f4_r8
     * (0x71c) comes before fate_bg_fbf7f1_r12 (0x71d) because '9' (0x39) is below 'b' (0x62).
     * Earlier, fate_bg_dae8ff_r5 precedes fate_bg_dayun_year because 'e' is below 'y'.
     */
    public static final int fate_bg_f9f7f4_r8 = 0x7f08071c;

    public static final int fate_bg_fbf7f1_r12 = 0x7f08071d;

    public static final int fate_bg_fbf8f6_r10 = 0x7f08071e;

    public static final int fate_bg_fbf8f6_r8 = 0x7f08071f;

    public static final int fate_bg_ffe3cd_r10 = 0x7f080720;

    public static final int fate_bg_ffe7be_tran = 0x7f080721;

    public static final int fate_bg_ffeed7_r5 = 0x7f080722;

    public static final int fate_bg_ganqing = 0x7f080723;

    public static final int fate_bg_ganqing_r5 = 0x7f080724;

    public static final int fate_bg_green_r4 = 0x7f080725;

    public static final int fate_bg_jiankang = 0x7f080726;

    public static final int fate_bg_jiankang_r5 = 0x7f080727;

    public static final int fate_bg_logo = 0x7f080728;

    public static final int fate_bg_payed = 0x7f080729;

    public static final int fate_bg_recommend = 0x7f08072a;

    public static final int fate_bg_red_r4 = 0x7f08072b;

    public static final int fate_bg_shape_lucky = 0x7f08072c;

    public static final int fate_bg_shiye = 0x7f08072d;

    public static final int fate_bg_shiye_r5 = 0x7f08072e;

    public static final int fate_bg_today = 0x7f08072f;

    public static final int fate_bg_top_career = 0x7f080730;

    public static final int fate_bg_top_emotion = 0x7f080731;

    public static final int fate_bg_top_wealth = 0x7f080732;

    public static final int fate_bg_unlock_btn = 0x7f080733;

    public static final int fate_bg_user_normal = 0x7f080734;

    public static final int fate_bg_vip_top = 0x7f080735;

    public static final int fate_bg_yellow_border_r10 = 0x7f080736;

    public static final int fate_bg_yellow_mingpan = 0x7f080737;

    public static final int fate_bg_yellow_r4 = 0x7f080738;

    public static final int fate_bg_yellow_top_r10 = 0x7f080739;

    public static final int fate_bg_yun_dec = 0x7f08073a;

    public static final int fate_bg_yun_score = 0x7f08073b;

    public static final int fate_bg_yun_title = 0x7f08073c;

    public static final int fate_bg_zongti = 0x7f08073d;

    public static final int fate_bg_zongti_r5 = 0x7f08073e;

    public static final int fate_btn_f5f4f3 = 0x7f08073f;

    public static final int fate_btn_gray_r5 = 0x7f080740;

    public static final int fate_btn_red_r10 = 0x7f080741;

    public static final int fate_btn_vip_buy = 0x7f080742;

    public static final int fate_btn_yellow_r12 = 0x7f080743;

    public static final int fate_btn_yellow_r5 = 0x7f080744;

    public static final int fate_corner10_ffffff = 0x7f080745;

    public static final int fate_corner10_stork1e7cdb7 = 0x7f080746;

    /**
     * Last and highest id in the class. As field index 377 its value is 0x5ce + 0x179 = 0x747. A
     * range check that accepts ids from these constants alone can therefore bound the entry part
     * to 0x05ce..0x0747 inclusive, under the shared 0x7f08 prefix.
     */
    public static final int fate_good_peach = 0x7f080747;

}
