/*
 * Maps each drawable name to a fixed int that Android's resource APIs, such as
 * Resources.getDrawable or ImageView.setImageResource, take in order to load an asset. Every value
 * that is set shares the high 16 bits 0x7F08: package byte 0x7F and type byte 0x08. Only the low
 * 16-bit entry index differs. Nothing here runs or holds state; callers pass a constant to a
 * platform lookup. The one rule is that each number must match its entry in the app's compiled
 * resource table. Each field is a constant expression, so javac copies its value into the classes
 * that use it.
 */
package com.velviria.almanac.main;

/**
 * Static integer resource identifiers for drawable assets.
 */
public final class R$drawable {
        /**
         * Worked split of this first value: 0x7F080A3F is package byte 0x7F, type byte 0x08 and
         * entry index 0x0A3F, which is 2623 in decimal. As an int it is positive, because the top
         * byte 0x7F leaves the sign bit clear. It is also non-zero, and Android treats zero as "no
         * resource".
         */
        public static final int lingji_qifutai_newyear_anim_guangquan_xian = 0x7F080A3F;
        /**
         * Values in this run rise by one per declaration, so this is entry 0x0A40, one past the
         * field above. That holds only while the numbers stay as written; code should name each
         * constant rather than add offsets.
         */
        public static final int lingji_qifutai_newyear_anim_star = 0x7F080A40;
        /**
         * These fields are compile-time constants, so they can serve as case labels in a switch
         * over a drawable id. They also get inlined, so a caller compiled against an older number
         * keeps using that number until it is recompiled.
         */
        public static final int lingji_qifutai_newyear_anim_top = 0x7F080A41;
        public static final int lingji_qifutai_newyear_button = 0x7F080A42;
        public static final int lingji_qifutai_newyear_cai_gift = 0x7F080A43;
        public static final int lingji_qifutai_newyear_gift = 0x7F080A44;
        /**
         * The numbered gift ids _1 to _4 are consecutive, 0x7F080A45 to 0x7F080A48. Taking gift_1
         * plus 2 yields gift_3's value only because these four entries happen to be adjacent.
         * Nothing in the class enforces that.
         */
        public static final int lingji_qifutai_newyear_gift_1 = 0x7F080A45;
        public static final int lingji_qifutai_newyear_gift_2 = 0x7F080A46;
        public static final int lingji_qifutai_newyear_gift_3 = 0x7F080A47;
        public static final int lingji_qifutai_newyear_gift_4 = 0x7F080A48;
        public static final int lingji_qifutai_newyear_onekey = 0x7F080A49;
        /**
         * The base plate id and its _empty and _light forms are three separate entries, 0x7F080A4A
         * to 0x7F080A4C. Switching the look means passing a different constant, not setting a flag
         * on one id.
         */
        public static final int lingji_qifutai_plate = 0x7F080A4A;
        public static final int lingji_qifutai_plate_empty = 0x7F080A4B;
        public static final int lingji_qifutai_plate_light = 0x7F080A4C;
        public static final int lingji_qifutai_please = 0x7F080A4D;
        public static final int lingji_qifutai_selector_taocan_item_btn = 0x7F080A4E;
        public static final int lingji_qifutai_table = 0x7F080A4F;
        public static final int lingji_qifutai_taocan_guide_bg = 0x7F080A50;
        public static final int lingji_qifutai_taocan_list_bg = 0x7F080A51;
        public static final int lingji_qifutai_vase = 0x7F080A52;
        public static final int lingji_qifutai_vase_light = 0x7F080A53;
        /**
         * watercup1b takes 0x7F080A55 between watercup1 (0x7F080A54) and watercup2 (0x7F080A56),
         * so the numbered cups are not contiguous. Adding 1 to watercup1 lands on watercup1b, not
         * on watercup2.
         */
        public static final int lingji_qifutai_watercup1 = 0x7F080A54;
        public static final int lingji_qifutai_watercup1b = 0x7F080A55;
        public static final int lingji_qifutai_watercup2 = 0x7F080A56;
        public static final int lingji_qifutai_watercup3 = 0x7F080A57;
        public static final int lingji_qifutai_watercup4 = 0x7F080A58;
        public static final int lingji_qifutai_watercup5 = 0x7F080A59;
        /**
         * xiang0 to xiang8 are nine adjacent ids, 0x7F080A5A through 0x7F080A62, so xiang0 plus n
         * equals xiang_n for n from 0 to 8. Worked edge: n = 9 gives 0x7F080A63, which is
         * xiang_empty, not a tenth numbered entry.
         */
        public static final int lingji_qifutai_xiang0 = 0x7F080A5A;
        public static final int lingji_qifutai_xiang1 = 0x7F080A5B;
        public static final int lingji_qifutai_xiang2 = 0x7F080A5C;
        public static final int lingji_qifutai_xiang3 = 0x7F080A5D;
        public static final int lingji_qifutai_xiang4 = 0x7F080A5E;
        public static final int lingji_qifutai_xiang5 = 0x7F080A5F;
        public static final int lingji_qifutai_xiang6 = 0x7F080A60;
        public static final int lingji_qifutai_xiang7 = 0x7F080A61;
        public static final int lingji_qifutai_xiang8 = 0x7F080A62;
        public static final int lingji_qifutai_xiang_empty = 0x7F080A63;
        public static final int lingji_qifutai_xiang_light = 0x7F080A64;
        /**
         * The _false and _true ids are two distinct entries one apart, 0x7F080A65 and 0x7F080A66.
         * The caller picks one with its own conditional; nothing here maps a boolean to an id.
         */
        public static final int lingji_qifutai_xuyuan_false = 0x7F080A65;
        public static final int lingji_qifutai_xuyuan_true = 0x7F080A66;
        public static final int lingji_red_dots = 0x7F080A67;
        public static final int lingji_score_coin = 0x7F080A68;
        public static final int lingji_score_tips = 0x7F080A69;
        public static final int lingji_score_tips_bg = 0x7F080A6A;
        /**
         * Suffixes such as _4dp or _8dp are part of the field name only. Java gives them no
         * meaning, and the asset is identified solely by the int value.
         */
        public static final int lingji_shape_bg_d2a771_4dp = 0x7F080A6B;
        public static final int lingji_shape_bg_white_8dp = 0x7F080A6C;
        public static final int lingji_shape_bg_white_stoke_d2a771_4dp = 0x7F080A6D;
        public static final int lingji_shape_fef9eb_14 = 0x7F080A6E;
        public static final int lingji_shape_zuochan_dialog_bottom = 0x7F080A6F;
        /**
         * The _jixu and _no shape ids are neighbouring entries 0x7F080A70 and 0x7F080A71. Each is
         * a separate drawable, so the two cannot be told apart by anything but their value.
         */
        public static final int lingji_shape_zuochan_dialog_btn_jixu = 0x7F080A70;
        public static final int lingji_shape_zuochan_dialog_btn_no = 0x7F080A71;
        public static final int lingji_toutiao_bg = 0x7F080A72;
        public static final int lingji_vip_ask_logo = 0x7F080A73;
        public static final int lingji_vip_coupon_dialog_bg = 0x7F080A74;
        public static final int lingji_vip_dialog_bg = 0x7F080A75;
        public static final int lingji_vip_dialog_btn = 0x7F080A76;
        public static final int lingji_vip_fuli_logo = 0x7F080A77;
        public static final int lingji_vip_heng_bg = 0x7F080A78;
        public static final int lingji_vip_join = 0x7F080A79;
        public static final int lingji_vip_lingqu_btn = 0x7F080A7A;
        public static final int lingji_vip_price_bg = 0x7F080A7B;
        public static final int lingji_vip_small_logo = 0x7F080A7C;
        public static final int lingji_yindao_button = 0x7F080A7D;
        public static final int lingji_yinying = 0x7F080A7E;
        public static final int lingji_youhuiquan_top_bg = 0x7F080A7F;
        public static final int lingji_yuncheng_qifutai_bg = 0x7F080A80;
        /**
         * Numbering jumps here: the previous field ends at 0x7F080A80 and this one starts at
         * 0x7F080A97, a gap of 0x17, or 23. Order is still ascending, but no id can be derived
         * from a neighbour across such a jump.
         */
        public static final int lj_base_book_bg = 0x7F080A97;
        public static final int lj_base_shape_fefbf6_10dp = 0x7F080A98;
        public static final int lj_base_shape_ffe2bf_10dp = 0x7F080A99;
        public static final int lj_base_shape_red_dot = 0x7F080A9A;
        public static final int lj_default_banner = 0x7F080A9B;
        public static final int lj_icon_back_yellow = 0x7F080A9C;
        public static final int lj_md_btn_left = 0x7F080A9D;
        public static final int lj_md_btn_right = 0x7F080A9E;
        public static final int lj_md_check = 0x7F080A9F;
        public static final int lj_md_check_normal = 0x7F080AA0;
        public static final int lj_md_fude_bg = 0x7F080AA1;
        public static final int lj_md_lamp_bg = 0x7F080AA2;
        public static final int lj_md_lamp_detail_bg = 0x7F080AA3;
        public static final int lj_md_lamp_intro_bg = 0x7F080AA4;
        public static final int lj_md_lamp_intro_left = 0x7F080AA5;
        public static final int lj_md_lamp_intro_right = 0x7F080AA6;
        public static final int lj_md_lamp_table_bg = 0x7F080AA7;
        /**
         * lj_md_lz_1 to lj_md_lz_6 run contiguously from 0x7F080AA8 to 0x7F080AAD. lz_1 plus 5
         * equals lz_6 under the current numbering.
         */
        public static final int lj_md_lz_1 = 0x7F080AA8;
        public static final int lj_md_lz_2 = 0x7F080AA9;
        public static final int lj_md_lz_3 = 0x7F080AAA;
        public static final int lj_md_lz_4 = 0x7F080AAB;
        public static final int lj_md_lz_5 = 0x7F080AAC;
        public static final int lj_md_lz_6 = 0x7F080AAD;
        public static final int lj_md_shape_lamp_check_pay = 0x7F080AAE;
        public static final int lj_md_shape_lamp_count_time_bg = 0x7F080AAF;
        public static final int lj_md_shape_lamp_left = 0x7F080AB0;
        public static final int lj_md_shape_vip_btn_bg = 0x7F080AB1;
        public static final int lj_md_shape_vip_detail_bg = 0x7F080AB2;
        public static final int lj_plug_dialog_year_lucky = 0x7F080AB3;
        public static final int lj_plug_qf_fulushui = 0x7F080AB4;
        public static final int lj_plug_qf_gaoli = 0x7F080AB5;
        public static final int lj_plug_qf_gaoli_light = 0x7F080AB6;
        /**
         * The plain _pay id (0x7F080AB7) and the _pay_25 id (0x7F080AB8) are distinct entries.
         * Passing either one compiles, so the name is the only guard against loading the other
         * asset.
         */
        public static final int lj_plug_qf_shape_prop_btn_pay = 0x7F080AB7;
        public static final int lj_plug_qf_shape_prop_btn_pay_25 = 0x7F080AB8;
        public static final int lj_plug_qf_shape_prop_btn_use = 0x7F080AB9;
        public static final int lj_plug_qf_shape_prop_card_bg = 0x7F080ABA;
        public static final int lj_plug_qf_shape_prop_card_inner_bg = 0x7F080ABB;
        public static final int lj_plug_qf_shape_prop_shop_card_bg = 0x7F080ABC;
        public static final int lj_plug_qf_shengli = 0x7F080ABD;
        public static final int lj_plug_qf_shengli_light = 0x7F080ABE;
        public static final int lj_plug_qf_success = 0x7F080ABF;
        public static final int lj_plug_qf_touzhuxiang = 0x7F080AC0;
        public static final int lj_plug_qifu_new_desk = 0x7F080AC1;
        public static final int lj_plug_shape_change_btn = 0x7F080AC2;
        public static final int lj_plug_shape_normal_btn = 0x7F080AC3;
        public static final int lj_plug_shape_tran_white_bt_bg = 0x7F080AC4;
        public static final int lj_plug_shape_use_btn = 0x7F080AC5;
        /**
         * cangbaoge and cangbaoge_new are two entries, 0x7F080AC6 and 0x7F080AC7. Replacing one
         * with the other in a caller changes the loaded asset without any compile error.
         */
        public static final int lj_plug_wish_cangbaoge = 0x7F080AC6;
        public static final int lj_plug_wish_cangbaoge_new = 0x7F080AC7;
        public static final int lj_plug_wish_dadefuyun = 0x7F080AC8;
        public static final int lj_plug_wish_diandengge = 0x7F080AC9;
        public static final int lj_plug_wish_fudebang = 0x7F080ACA;
        public static final int lj_plug_wish_home_bg = 0x7F080ACB;
        public static final int lj_plug_wish_lingqiange = 0x7F080ACC;
        public static final int lj_plug_wish_meirixiuxing = 0x7F080ACD;
        public static final int lj_plug_wish_shape_jieritixing = 0x7F080ACE;
        public static final int lj_plug_wish_shape_type_bg = 0x7F080ACF;
        public static final int lj_plug_wish_wodeqifu = 0x7F080AD0;
        public static final int lj_plug_wish_xuyuanshu = 0x7F080AD1;
        public static final int lj_plug_wish_yonghuzhufu = 0x7F080AD2;
        public static final int lj_plug_year_bg = 0x7F080AD3;
        public static final int lj_plug_year_bg_bottom = 0x7F080AD4;
        public static final int lj_plug_year_btn_red = 0x7F080AD5;
        public static final int lj_plug_year_choose_bg = 0x7F080AD6;
        /**
         * choose_bg_sel (0x7F080AD7) and choose_bg_select (0x7F080AD8) have close names but
         * separate ids. A caller that names one when it means the other still compiles and
         * silently loads a different drawable.
         */
        public static final int lj_plug_year_choose_bg_sel = 0x7F080AD7;
        public static final int lj_plug_year_choose_bg_select = 0x7F080AD8;
        public static final int lj_plug_year_close = 0x7F080AD9;
        public static final int lj_plug_year_dialog_bg = 0x7F080ADA;
        public static final int lj_plug_year_dialog_bottom = 0x7F080ADB;
        public static final int lj_plug_year_go = 0x7F080ADC;
        public static final int lj_plug_year_light = 0x7F080ADD;
        public static final int lj_plug_year_marquee_bg = 0x7F080ADE;
        public static final int lj_plug_year_title = 0x7F080ADF;
        public static final int lj_plug_year_wen = 0x7F080AE0;
        public static final int lj_plug_year_yuan = 0x7F080AE1;
        public static final int lj_qifu_btn_confirm = 0x7F080AE2;
        public static final int lj_qifu_kefu = 0x7F080AE3;
        public static final int lj_qifu_kefu_close = 0x7F080AE4;
        public static final int lj_qifu_kefu_dialog_bg = 0x7F080AE5;
        public static final int lj_qifu_galmerio_guide = 0x7F080AE6;
        /**
         * Another jump: 0x7F080AE6 above to 0x7F080AEA here, skipping three indices. This run then
         * climbs by one to 0x7F080AF0 before skipping again.
         */
        public static final int lj_service_home_top_bg = 0x7F080AEA;
        public static final int lj_service_incense = 0x7F080AEB;
        public static final int lj_service_jiantou = 0x7F080AEC;
        public static final int lj_service_message_left = 0x7F080AED;
        public static final int lj_service_message_right = 0x7F080AEE;
        public static final int lj_service_message_white = 0x7F080AEF;
        public static final int lj_service_search_white = 0x7F080AF0;
        /**
         * This id, 0x7F080AF2, and the _25dp one after it, 0x7F080AF3, are separate entries.
         * References must use the field names exactly as spelled, because Java resolves them by
         * name.
         */
        public static final int lj_service_shape_nomral_btn_d2a772 = 0x7F080AF2;
        public static final int lj_service_shape_nomral_btn_d2a772_25dp = 0x7F080AF3;
        public static final int lj_service_shape_retry = 0x7F080AF4;
        public static final int lj_service_wish_dot = 0x7F080AF7;
        public static final int lj_shape_f7eedd_5dp = 0x7F080AF8;
        /**
         * A field name must be unique within this class, so each short name such as this one can
         * label just one drawable id here.
         */
        public static final int lock = 0x7F080AFE;
        public static final int lockscreen_bg_19 = 0x7F080B00;
        public static final int lockscreen_jieqi_19 = 0x7F080B01;
        public static final int login_button_bg = 0x7F080B02;
        /**
         * The m3_ fields form a contiguous run, 0x7F080B12 to 0x7F080B19, eight entries in all.
         * The ids stay valid only while they match the compiled table.
         */
        public static final int m3_appbar_background = 0x7F080B12;
        public static final int m3_popupmenu_background_overlay = 0x7F080B13;
        public static final int m3_radiobutton_ripple = 0x7F080B14;
        public static final int m3_selection_control_ripple = 0x7F080B15;
        public static final int m3_tabs_background = 0x7F080B16;
        public static final int m3_tabs_line_indicator = 0x7F080B17;
        public static final int m3_tabs_rounded_line_indicator = 0x7F080B18;
        public static final int m3_tabs_transparent_background = 0x7F080B19;
        public static final int main_bg_border_remind = 0x7F080B1A;
        public static final int main_bg_gongfeng_remind = 0x7F080B1B;
        public static final int main_bg_gongfeng_white = 0x7F080B1C;
        public static final int main_bg_guide_title = 0x7F080B1D;
        public static final int main_bg_icon_close = 0x7F080B1E;
        public static final int main_bg_notification = 0x7F080B1F;
        public static final int main_bg_remind_btn1 = 0x7F080B20;
        public static final int main_bg_remind_btn2 = 0x7F080B21;
        public static final int main_bg_remind_btn3 = 0x7F080B22;
        public static final int main_bg_remind_detail1 = 0x7F080B23;
        public static final int main_bg_remind_detail2 = 0x7F080B24;
        public static final int main_bg_remind_festival1 = 0x7F080B25;
        public static final int main_bg_remind_festival2 = 0x7F080B26;
        public static final int main_bg_roll_year = 0x7F080B27;
        public static final int main_bg_tooltip = 0x7F080B28;
        public static final int main_btn_border_351201 = 0x7F080B29;
        public static final int main_btn_green_r4 = 0x7F080B2A;
        public static final int main_btn_remind_gongfeng_detail = 0x7F080B2B;
        public static final int main_btn_remind_jieqi = 0x7F080B2C;
        public static final int main_btn_remind_jieqi_detail = 0x7F080B2D;
        public static final int main_check = 0x7F080B2E;
        public static final int main_dialog_garratix_close = 0x7F080B2F;
        public static final int main_dialog_motto_divider = 0x7F080B30;
        public static final int main_drawable_permission_child = 0x7F080B31;
        public static final int main_drawable_permission_group = 0x7F080B32;
        /**
         * Each home tab has a _normal and a _selected id, and the selected one is always the
         * normal one plus one. Example: calendar is 0x7F080B33 and 0x7F080B34, and vip is
         * 0x7F080B3D and 0x7F080B3E. All six pairs shown follow this order.
         */
        public static final int main_home_tab_calendar_normal = 0x7F080B33;
        public static final int main_home_tab_calendar_selected = 0x7F080B34;
        public static final int main_home_tab_belnetor_normal = 0x7F080B35;
        public static final int main_home_tab_belnetor_selected = 0x7F080B36;
        public static final int main_home_tab_mine_normal = 0x7F080B37;
        public static final int main_home_tab_mine_selected = 0x7F080B38;
        public static final int main_home_tab_money_normal = 0x7F080B39;
        public static final int main_home_tab_money_selected = 0x7F080B3A;
        public static final int main_home_tab_tool_normal = 0x7F080B3B;
        public static final int main_home_tab_tool_selected = 0x7F080B3C;
        public static final int main_home_tab_vip_normal = 0x7F080B3D;
        public static final int main_home_tab_vip_selected = 0x7F080B3E;
        public static final int main_icon_arrow_up = 0x7F080B3F;
        /**
         * The checked and unchecked ids are not adjacent. checked is 0x7F080B40 and uncheck is
         * 0x7F080B4C, so a state flip must name both constants.
         */
        public static final int main_icon_checked = 0x7F080B40;
        public static final int main_icon_checked_s = 0x7F080B41;
        public static final int main_icon_close = 0x7F080B42;
        public static final int main_icon_close_btn = 0x7F080B43;
        public static final int main_icon_close_gray = 0x7F080B44;
        public static final int main_icon_gongfeng_tip = 0x7F080B45;
        public static final int main_icon_red_dot = 0x7F080B46;
        public static final int main_icon_reel_bottom = 0x7F080B47;
        public static final int main_icon_reel_top = 0x7F080B48;
        public static final int main_icon_slg_btn = 0x7F080B49;
        public static final int main_icon_slide_up = 0x7F080B4A;
        public static final int main_icon_sort = 0x7F080B4B;
        public static final int main_icon_uncheck = 0x7F080B4C;
        public static final int main_icon_uncheck_s = 0x7F080B4D;
        /**
         * Each voice mode has an _off and an _on id, and _on is _off plus one. Example: default is
         * 0x7F080B4E and 0x7F080B4F, and vibrate is 0x7F080B54 and 0x7F080B55. The volume pair
         * further down keeps the same order.
         */
        public static final int main_icon_voice_default_off = 0x7F080B4E;
        public static final int main_icon_voice_default_on = 0x7F080B4F;
        public static final int main_icon_voice_music_off = 0x7F080B50;
        public static final int main_icon_voice_music_on = 0x7F080B51;
        public static final int main_icon_voice_mute_off = 0x7F080B52;
        public static final int main_icon_voice_mute_on = 0x7F080B53;
        public static final int main_icon_voice_vibrate_off = 0x7F080B54;
        public static final int main_icon_voice_vibrate_on = 0x7F080B55;
        public static final int main_icon_volume_off = 0x7F080B56;
        public static final int main_icon_volume_on = 0x7F080B57;
        public static final int main_icon_wallpaper = 0x7F080B58;
        /**
         * The base id and its _black, _dark, _red and _white forms are five adjacent entries,
         * 0x7F080B59 to 0x7F080B5D. Choosing a colour form means choosing one of these constants.
         */
        public static final int main_icon_wnl = 0x7F080B59;
        public static final int main_icon_wnl_black = 0x7F080B5A;
        public static final int main_icon_wnl_dark = 0x7F080B5B;
        public static final int main_icon_wnl_red = 0x7F080B5C;
        public static final int main_icon_wnl_white = 0x7F080B5D;
        public static final int main_icon_quatator = 0x7F080B5E;
        public static final int main_icon_quatator_dark = 0x7F080B5F;
        public static final int main_icon_quatator_red = 0x7F080B60;
        public static final int main_icon_quatator_white = 0x7F080B61;
        public static final int main_img_float_tip = 0x7F080B62;
        public static final int main_img_gongfeng = 0x7F080B63;
        public static final int main_img_jieqi_default = 0x7F080B64;
        public static final int main_img_remind_festival1 = 0x7F080B65;
        public static final int main_img_remind_festival2 = 0x7F080B66;
        public static final int main_img_roll = 0x7F080B67;
        public static final int main_garratix_bg = 0x7F080B68;
        public static final int main_garratix_like = 0x7F080B69;
        public static final int main_garratix_title_bg = 0x7F080B6A;
        public static final int main_selector_checkbox = 0x7F080B6B;
        public static final int main_selector_checkbox_s = 0x7F080B6C;
        public static final int main_selector_voice_default;
        public static final int main_selector_voice_music;
        public static final int main_selector_voice_mute;
        public static final int main_selector_voice_vibrate;
        public static final int main_selector_week;
        /**
         * The material_ run spans 0x7F080B73 to 0x7F080B7C, ten adjacent entries. The left, next,
         * previous and right arrow ids each stand alone and are not derived from one another.
         */
        public static final int material_cursor_drawable = 0x7F080B73;
        public static final int material_ic_calendar_black_24dp = 0x7F080B74;
        public static final int material_ic_clear_black_24dp = 0x7F080B75;
        public static final int material_ic_edit_black_24dp = 0x7F080B76;
        public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7F080B77;
        public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7F080B78;
        public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7F080B79;
        public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7F080B7A;
        public static final int material_ic_menu_arrow_down_black_24dp = 0x7F080B7B;
        public static final int material_ic_menu_arrow_up_black_24dp = 0x7F080B7C;
        public static final int md_coupon_item_bg = 0x7F080B7E;
        public static final int md_coupon_item_close = 0x7F080B7F;
        public static final int md_gongyi_header_bg = 0x7F080B80;
        public static final int md_gongyi_lazhu = 0x7F080B81;
        /**
         * After md_gongyi_lazhu at 0x7F080B81, numbering resumes at 0x7F080B8C, a gap of 11. The
         * field below it takes the next index, 0x7F080B8D.
         */
        public static final int ming_analyse_lock_img_black = 0x7F080B8C;
        public static final int galmerio_vip_banner = 0x7F080B8D;
        public static final int mmc_launch_img_close = 0x7F080B95;
        public static final int mmc_social_weixin_bt_copy = 0x7F080B96;
        public static final int mmc_social_weixin_btn_close = 0x7F080B97;
        public static final int mmc_social_weixin_des_position = 0x7F080B98;
        public static final int mmc_social_weixin_des_slide = 0x7F080B99;
        public static final int mmc_update_plug_bg = 0x7F080B9A;
        public static final int mmc_update_plug_btn = 0x7F080B9B;
        public static final int mmc_update_plug_close = 0x7F080B9C;
        /**
         * The mtrl_ run from 0x7F080BDD to 0x7F080C01 is contiguous: 0xC01 minus 0xBDD plus 1
         * gives 0x25, which is 37 ids, one per field.
         */
        public static final int mtrl_bottomsheet_drag_handle = 0x7F080BDD;
        public static final int mtrl_checkbox_button = 0x7F080BDE;
        /**
         * Names such as checked_unchecked and unchecked_checked hold the two states in opposite
         * orders and have different ids, 0x7F080BDF and 0x7F080BE7. A swapped pair compiles but
         * loads the other drawable.
         */
        public static final int mtrl_checkbox_button_checked_unchecked = 0x7F080BDF;
        public static final int mtrl_checkbox_button_icon = 0x7F080BE0;
        public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7F080BE1;
        public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7F080BE2;
        public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7F080BE3;
        public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7F080BE4;
        public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7F080BE5;
        public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7F080BE6;
        public static final int mtrl_checkbox_button_unchecked_checked = 0x7F080BE7;
        public static final int mtrl_dialog_background = 0x7F080BE8;
        public static final int mtrl_dropdown_arrow = 0x7F080BE9;
        public static final int mtrl_ic_arrow_drop_down = 0x7F080BEA;
        public static final int mtrl_ic_arrow_drop_up = 0x7F080BEB;
        public static final int mtrl_ic_cancel = 0x7F080BEC;
        public static final int mtrl_ic_check_mark = 0x7F080BED;
        public static final int mtrl_ic_checkbox_checked = 0x7F080BEE;
        public static final int mtrl_ic_checkbox_unchecked = 0x7F080BEF;
        public static final int mtrl_ic_error = 0x7F080BF0;
        public static final int mtrl_ic_indeterminate = 0x7F080BF1;
        public static final int mtrl_navigation_bar_item_background = 0x7F080BF2;
        public static final int mtrl_popupmenu_background = 0x7F080BF3;
        public static final int mtrl_popupmenu_background_overlay = 0x7F080BF4;
        /**
         * The switch thumb ids cover the checked, pressed and unchecked names and the pairs
         * between them, ten entries from 0x7F080BF5 to 0x7F080BFE. Each combination has its own
         * constant.
         */
        public static final int mtrl_switch_thumb = 0x7F080BF5;
        public static final int mtrl_switch_thumb_checked = 0x7F080BF6;
        public static final int mtrl_switch_thumb_checked_pressed = 0x7F080BF7;
        public static final int mtrl_switch_thumb_checked_unchecked = 0x7F080BF8;
        public static final int mtrl_switch_thumb_pressed = 0x7F080BF9;
        public static final int mtrl_switch_thumb_pressed_checked = 0x7F080BFA;
        public static final int mtrl_switch_thumb_pressed_unchecked = 0x7F080BFB;
        public static final int mtrl_switch_thumb_unchecked = 0x7F080BFC;
        public static final int mtrl_switch_thumb_unchecked_checked = 0x7F080BFD;
        public static final int mtrl_switch_thumb_unchecked_pressed = 0x7F080BFE;
        public static final int mtrl_switch_track = 0x7F080BFF;
        public static final int mtrl_switch_track_decoration = 0x7F080C00;
        public static final int mtrl_tabs_default_indicator = 0x7F080C01;
        public static final int navigation_empty_icon = 0x7F080C03;
        public static final int normal_bg = 0x7F080C04;
        /**
         * Across these four fields the values follow alphabetical order of the names, not the
         * number words in them. noti_four is 0x7F080C12, noti_one 0x7F080C13, noti_three
         * 0x7F080C14 and noti_two 0x7F080C15, so noti_one plus 1 is noti_three.
         */
        public static final int noti_four = 0x7F080C12;
        public static final int noti_one = 0x7F080C13;
        public static final int noti_three = 0x7F080C14;
        public static final int noti_two = 0x7F080C15;
        public static final int notification = 0x7F080C16;
        /**
         * The notification background ids run contiguously from 0x7F080C17 to 0x7F080C1D. _low,
         * _normal and their _pressed forms are separate entries.
         */
        public static final int notification_action_background = 0x7F080C17;
        public static final int notification_bg = 0x7F080C18;
        public static final int notification_bg_low = 0x7F080C19;
        public static final int notification_bg_low_normal = 0x7F080C1A;
        public static final int notification_bg_low_pressed = 0x7F080C1B;
        public static final int notification_bg_normal = 0x7F080C1C;
        public static final int notification_bg_normal_pressed = 0x7F080C1D;
        /**
         * From here the notification ids are spread out: 0x7F080C1F, then 0x7F080C29, 0x7F080C2D
         * to 0x7F080C2F, and 0x7F080C32. No offset arithmetic holds across them.
         */
        public static final int notification_icon_background = 0x7F080C1F;
        public static final int notification_oversize_large_icon_bg = 0x7F080C29;
        public static final int notification_template_icon_bg = 0x7F080C2D;
        public static final int notification_template_icon_low_bg = 0x7F080C2E;
        public static final int notification_tile_bg = 0x7F080C2F;
        public static final int notify_panel_notification_icon_bg = 0x7F080C32;
        /**
         * The oms_mmc_ fields run contiguously from 0x7F080C58 to 0x7F080C62, eleven ids. The
         * first follows the jump up from 0x7F080C32 above.
         */
        public static final int oms_mmc_alipay_icon = 0x7F080C58;
        public static final int oms_mmc_bg_white_corner_5 = 0x7F080C59;
        public static final int oms_mmc_close_img = 0x7F080C5A;
        public static final int oms_mmc_date_time_picker_today = 0x7F080C5B;
        public static final int oms_mmc_date_time_sizhu_bazi_bg = 0x7F080C5C;
        public static final int oms_mmc_date_time_sizhu_ganzhi_select_tv_bg_selected = 0x7F080C5D;
        public static final int oms_mmc_date_time_sizhu_single_ganzhi_bg_normal = 0x7F080C5E;
        public static final int oms_mmc_date_time_sizhu_single_ganzhi_bg_selected = 0x7F080C5F;
        public static final int oms_mmc_inland_item_bg = 0x7F080C60;
        public static final int oms_mmc_inland_item_bg_info = 0x7F080C61;
        /**
         * This is the largest id in the class. Its entry index 0x0C62 is 3170 in decimal, against
         * 2623 for the first field, and every value that is set lies between those two.
         */
        public static final int oms_mmc_inland_item_bg_pre = 0x7F080C62;
}
