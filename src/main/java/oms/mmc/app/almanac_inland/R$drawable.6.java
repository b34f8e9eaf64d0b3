/*
 * Maps drawable resource names to the int IDs that Android resource calls such as setImageResource
 * or getDrawable take, as a flat set of compile-time constants with no methods and no mutable
 * state. A caller passes a field, for example shengxiao_icon_3, and the framework looks up the
 * packaged image by that number. Every value shares the high 16 bits 0x7f08. The low 16 bits climb
 * by exactly one per field, from 0x7f080ec0 to 0x7f081036, with no gaps. No call order applies;
 * reading a field is the whole use.
 */
package oms.mmc.app.almanac_inland;

// Drawable resource identifiers.
public final class R$drawable {
    /**
     * Numbering here starts at entry 0x0ec0, not at zero. Subtracting the 0x7f080000 base from a
     * field gives a table-wide entry number, not a position in this list: for this field it gives
     * 0x0ec0, which is 3776, although it is the first field declared.
     */
    public static final int shape_tint_radius25 = 0x7f080ec0;
    public static final int shape_tint_radius25_left = 0x7f080ec1;
    public static final int shape_tint_radius25_right = 0x7f080ec2;
    public static final int shape_tint_radius8_bottom = 0x7f080ec3;
    public static final int shape_tint_radius8_top = 0x7f080ec4;
    /**
     * Each field is a static final int set from a literal, so Java copies the value into every
     * class that reads it at compile time. Changing a number here without recompiling those
     * readers leaves them holding the old ID, and that old ID then resolves to whatever drawable
     * now owns the number.
     */
    public static final int shape_white = 0x7f080ec5;
    public static final int shenfo_18_mile = 0x7f080ec6;
    /**
     * shenfo_task_done (0x7f080ec7) and shenfo_task_not_done (0x7f080ec8) sit next to each other
     * only because their names sort together. A caller choosing between them on a boolean has to
     * name both fields, because done + 1 reaching not_done comes from ordering, not from any rule.
     * No field in this class is 0, so a caller can keep 0 to mean that no drawable was chosen.
     */
    public static final int shenfo_task_done = 0x7f080ec7;
    public static final int shenfo_task_not_done = 0x7f080ec8;
    public static final int shengxiao_act_bg_score = 0x7f080ec9;
    public static final int shengxiao_act_bg_tips = 0x7f080eca;
    public static final int shengxiao_bg = 0x7f080ecb;
    public static final int shengxiao_bg_557bd4_r4 = 0x7f080ecc;
    public static final int shengxiao_bg_666_r4 = 0x7f080ecd;
    public static final int shengxiao_bg_block = 0x7f080ece;
    public static final int shengxiao_bg_c69b70_r4 = 0x7f080ecf;
    public static final int shengxiao_bg_e04f4c_r4 = 0x7f080ed0;
    public static final int shengxiao_bg_gray_r4 = 0x7f080ed1;
    public static final int shengxiao_bg_gray_r8 = 0x7f080ed2;
    public static final int shengxiao_bg_grid = 0x7f080ed3;
    public static final int shengxiao_bg_item_peidui = 0x7f080ed4;
    public static final int shengxiao_bg_item_xingge = 0x7f080ed5;
    public static final int shengxiao_bg_item_year = 0x7f080ed6;
    public static final int shengxiao_bg_ji = 0x7f080ed7;
    public static final int shengxiao_bg_red_r4 = 0x7f080ed8;
    public static final int shengxiao_bg_switch = 0x7f080ed9;
    public static final int shengxiao_bg_tips = 0x7f080eda;
    public static final int shengxiao_bg_top = 0x7f080edb;
    public static final int shengxiao_bg_top_xl = 0x7f080edc;
    public static final int shengxiao_bg_white_r8 = 0x7f080edd;
    public static final int shengxiao_bg_widget = 0x7f080ede;
    public static final int shengxiao_bg_xingzuo = 0x7f080edf;
    public static final int shengxiao_bg_yi = 0x7f080ee0;
    /**
     * Order is not strictly by full name. shengxiao_bg_quatator (0x7f080ee1) and
     * shengxiao_bg_quatator_score (0x7f080ee2) come after shengxiao_bg_yi (0x7f080ee0). Code must
     * not assume that sorting these names and sorting these IDs give the same sequence.
     */
    public static final int shengxiao_bg_quatator = 0x7f080ee1;
    public static final int shengxiao_bg_quatator_score = 0x7f080ee2;
    public static final int shengxiao_btn_xingge_detail = 0x7f080ee3;
    public static final int shengxiao_btn_xingge_total = 0x7f080ee4;
    public static final int shengxiao_circle_white_border = 0x7f080ee5;
    public static final int shengxiao_divider_dash = 0x7f080ee6;
    /**
     * The twelve numbered icons follow text order, not numeric order: _10 and _11 fall between _1
     * and _2. Indexing by arithmetic gives the wrong image: shengxiao_icon_0 + 2 is 0x7f080ee9,
     * which is shengxiao_icon_10, while shengxiao_icon_2 is 0x7f080eeb. Map an index 0 to 11 to an
     * icon through an explicit array listing the fields in numeric order.
     */
    public static final int shengxiao_icon_0 = 0x7f080ee7;
    public static final int shengxiao_icon_1 = 0x7f080ee8;
    public static final int shengxiao_icon_10 = 0x7f080ee9;
    public static final int shengxiao_icon_11 = 0x7f080eea;
    public static final int shengxiao_icon_2 = 0x7f080eeb;
    public static final int shengxiao_icon_3 = 0x7f080eec;
    public static final int shengxiao_icon_4 = 0x7f080eed;
    public static final int shengxiao_icon_5 = 0x7f080eee;
    public static final int shengxiao_icon_6 = 0x7f080eef;
    public static final int shengxiao_icon_7 = 0x7f080ef0;
    public static final int shengxiao_icon_8 = 0x7f080ef1;
    public static final int shengxiao_icon_9 = 0x7f080ef2;
    /**
     * The four blood icons do run in numeric order, 0x7f080ef3 to 0x7f080ef6, because each suffix
     * is a single digit; blood_0 + 2 gives 0x7f080ef5, which is blood_2. Stepping past the end
     * does not fail, though: blood_3 + 1 already gives shengxiao_icon_health. Any index used this
     * way must be bounded to 0 to 3.
     */
    public static final int shengxiao_icon_blood_0 = 0x7f080ef3;
    public static final int shengxiao_icon_blood_1 = 0x7f080ef4;
    public static final int shengxiao_icon_blood_2 = 0x7f080ef5;
    public static final int shengxiao_icon_blood_3 = 0x7f080ef6;
    /**
     * Each of health, love, money and work has an _s variant whose ID is exactly one higher. For
     * example, shengxiao_icon_money is 0x7f080eff and shengxiao_icon_money_s is 0x7f080f00, where
     * the step carries into the next hex digit. Other icons separate the pairs, so stepping
     * through the list two at a time does not visit them in turn.
     */
    public static final int shengxiao_icon_health = 0x7f080ef7;
    public static final int shengxiao_icon_health_s = 0x7f080ef8;
    public static final int shengxiao_icon_index1 = 0x7f080ef9;
    public static final int shengxiao_icon_index2 = 0x7f080efa;
    public static final int shengxiao_icon_index3 = 0x7f080efb;
    public static final int shengxiao_icon_index4 = 0x7f080efc;
    public static final int shengxiao_icon_love = 0x7f080efd;
    public static final int shengxiao_icon_love_s = 0x7f080efe;
    public static final int shengxiao_icon_money = 0x7f080eff;
    public static final int shengxiao_icon_money_s = 0x7f080f00;
    public static final int shengxiao_icon_right = 0x7f080f01;
    /**
     * shengxiao_icon_selected (0x7f080f02) and shengxiao_icon_unselect (0x7f080f07) are five
     * entries apart, with sort, the two star icons and switch between them. A toggle between these
     * two states has to reference both fields directly.
     */
    public static final int shengxiao_icon_selected = 0x7f080f02;
    public static final int shengxiao_icon_sort = 0x7f080f03;
    public static final int shengxiao_icon_star_normal = 0x7f080f04;
    public static final int shengxiao_icon_star_sel = 0x7f080f05;
    public static final int shengxiao_icon_switch = 0x7f080f06;
    public static final int shengxiao_icon_unselect = 0x7f080f07;
    public static final int shengxiao_icon_work = 0x7f080f08;
    public static final int shengxiao_icon_work_s = 0x7f080f09;
    public static final int shengxiao_img_title = 0x7f080f0a;
    public static final int shengxiao_img_year_quatator = 0x7f080f0b;
    public static final int shengxiao_item_index = 0x7f080f0c;
    public static final int shengxiao_line_557bd4 = 0x7f080f0d;
    public static final int shengxiao_line_d455c6 = 0x7f080f0e;
    public static final int shengxiao_line_e04f4c = 0x7f080f0f;
    public static final int shengxiao_line_ff6a0d = 0x7f080f10;
    public static final int shengxiao_line_ff9f0d = 0x7f080f11;
    public static final int shengxiao_line_green = 0x7f080f12;
    public static final int shengxiao_shape_tab = 0x7f080f13;
    public static final int shengxiao_tab_indicator = 0x7f080f14;
    public static final int shengxiao_tab_item = 0x7f080f15;
    public static final int shengxiao_tab_normal = 0x7f080f16;
    public static final int shengxiao_tab_selected = 0x7f080f17;
    public static final int shengxiao_widget_bg = 0x7f080f18;
    public static final int shengxiao_widget_bg_icon = 0x7f080f19;
    public static final int shengxiao_xingge_tab = 0x7f080f1a;
    public static final int shijing_fangwei_bg = 0x7f080f1b;
    public static final int shijing_fangwei_root_bg = 0x7f080f1c;
    public static final int shijing_fangwei_type_bg = 0x7f080f1d;
    public static final int shijing_guide_one = 0x7f080f1e;
    public static final int shijing_guide_two = 0x7f080f1f;
    public static final int shijing_type_detail_bg = 0x7f080f20;
    /**
     * The sig_ prefix covers 22 consecutive IDs, 0x7f080f21 through 0x7f080f36. The run is
     * contiguous only because the names share a prefix, so a range test on these bounds matches
     * this group alone as long as no other name sorts into the span.
     */
    public static final int sig_circle_gray = 0x7f080f21;
    public static final int sig_cta_bg = 0x7f080f22;
    public static final int sig_dislike_layout_background = 0x7f080f23;
    public static final int sig_dislike_suggest_ev = 0x7f080f24;
    public static final int sig_image_shake = 0x7f080f25;
    public static final int sig_image_shake_new = 0x7f080f26;
    public static final int sig_image_video_back_left = 0x7f080f27;
    public static final int sig_image_video_back_left_black = 0x7f080f28;
    public static final int sig_image_video_back_right = 0x7f080f29;
    public static final int sig_image_video_background_block = 0x7f080f2a;
    public static final int sig_image_video_background_white = 0x7f080f2b;
    public static final int sig_image_video_fullscreen = 0x7f080f2c;
    public static final int sig_image_video_mute = 0x7f080f2d;
    public static final int sig_image_video_play = 0x7f080f2e;
    public static final int sig_image_video_replay = 0x7f080f2f;
    public static final int sig_image_video_small = 0x7f080f30;
    public static final int sig_image_video_unmute = 0x7f080f31;
    public static final int sig_interstitial_cta_bg = 0x7f080f32;
    public static final int sig_layout_background_left_right_radius = 0x7f080f33;
    public static final int sig_layout_background_radius = 0x7f080f34;
    public static final int sig_shake_layout_background = 0x7f080f35;
    public static final int sig_video_bottom_progress = 0x7f080f36;
    /**
     * The slg_ prefix is the largest run in this class: 128 IDs, from 0x7f080f37 to 0x7f080fb6,
     * covering backgrounds, buttons, icons, images and shapes. Within it, grouping by the second
     * word (bg, btn, icon, img) again follows name order and not any visual grouping.
     */
    public static final int slg_bg = 0x7f080f37;
    public static final int slg_bg_animal_count = 0x7f080f38;
    public static final int slg_bg_animal_num = 0x7f080f39;
    public static final int slg_bg_bottom_btn = 0x7f080f3a;
    public static final int slg_bg_dapai_btn = 0x7f080f3b;
    public static final int slg_bg_dapai_selected = 0x7f080f3c;
    public static final int slg_bg_dapai_unlock = 0x7f080f3d;
    public static final int slg_bg_dialog_light = 0x7f080f3e;
    public static final int slg_bg_dialog_zhong_title = 0x7f080f3f;
    public static final int slg_bg_fangsheng = 0x7f080f40;
    public static final int slg_bg_fude = 0x7f080f41;
    public static final int slg_bg_icon_jiefu = 0x7f080f42;
    public static final int slg_bg_item_reward = 0x7f080f43;
    public static final int slg_bg_item_task = 0x7f080f44;
    public static final int slg_bg_majiang_btn = 0x7f080f45;
    public static final int slg_bg_majiang_btn_selected = 0x7f080f46;
    public static final int slg_bg_rank_left = 0x7f080f47;
    public static final int slg_bg_rank_right = 0x7f080f48;
    public static final int slg_bg_records = 0x7f080f49;
    public static final int slg_bg_shunli_item = 0x7f080f4a;
    public static final int slg_bg_shuoming = 0x7f080f4b;
    public static final int slg_bg_tab_top = 0x7f080f4c;
    public static final int slg_bg_task = 0x7f080f4d;
    public static final int slg_bg_task_dialog = 0x7f080f4e;
    public static final int slg_bg_text_yellow = 0x7f080f4f;
    public static final int slg_bg_user_birthday = 0x7f080f50;
    public static final int slg_bg_user_normal = 0x7f080f51;
    public static final int slg_bg_ying_dialog = 0x7f080f52;
    public static final int slg_bg_yingcaishen = 0x7f080f53;
    public static final int slg_bg_zhong_dialog = 0x7f080f54;
    public static final int slg_bg_zhuangzhong = 0x7f080f55;
    public static final int slg_btn_begin = 0x7f080f56;
    public static final int slg_btn_begin_fangsheng = 0x7f080f57;
    public static final int slg_btn_cangbaoge = 0x7f080f58;
    public static final int slg_btn_d2a772 = 0x7f080f59;
    public static final int slg_btn_d2a772_fill = 0x7f080f5a;
    public static final int slg_btn_dapai = 0x7f080f5b;
    public static final int slg_btn_diandengge = 0x7f080f5c;
    public static final int slg_btn_exchange = 0x7f080f5d;
    public static final int slg_btn_fangsheng = 0x7f080f5e;
    public static final int slg_btn_fangshengchi = 0x7f080f5f;
    public static final int slg_btn_get_reward = 0x7f080f60;
    public static final int slg_btn_gongde = 0x7f080f61;
    public static final int slg_btn_majiang = 0x7f080f62;
    public static final int slg_btn_ok = 0x7f080f63;
    public static final int slg_btn_qifudian = 0x7f080f64;
    public static final int slg_btn_qingfuge = 0x7f080f65;
    public static final int slg_btn_see_ad = 0x7f080f66;
    public static final int slg_btn_vip = 0x7f080f67;
    public static final int slg_btn_yingcaishen = 0x7f080f68;
    public static final int slg_btn_zuochan = 0x7f080f69;
    public static final int slg_dapai_banner = 0x7f080f6a;
    public static final int slg_dapai_intro = 0x7f080f6b;
    public static final int slg_dialog_bottom_r17 = 0x7f080f6c;
    public static final int slg_icon_add_user = 0x7f080f6d;
    public static final int slg_icon_back = 0x7f080f6e;
    public static final int slg_icon_bottom_gold = 0x7f080f6f;
    public static final int slg_icon_caishen = 0x7f080f70;
    public static final int slg_icon_caishen_info = 0x7f080f71;
    public static final int slg_icon_caiwei = 0x7f080f72;
    public static final int slg_icon_cangbaoge = 0x7f080f73;
    public static final int slg_icon_close_white = 0x7f080f74;
    public static final int slg_icon_coin = 0x7f080f75;
    public static final int slg_icon_dapai_title = 0x7f080f76;
    public static final int slg_icon_diandengge = 0x7f080f77;
    public static final int slg_icon_door = 0x7f080f78;
    public static final int slg_icon_duilian_index = 0x7f080f79;
    public static final int slg_icon_duilian_left = 0x7f080f7a;
    public static final int slg_icon_duilian_right = 0x7f080f7b;
    public static final int slg_icon_fangshengchi = 0x7f080f7c;
    public static final int slg_icon_fate_right = 0x7f080f7d;
    public static final int slg_icon_fubi_off = 0x7f080f7e;
    public static final int slg_icon_fude_off = 0x7f080f7f;
    public static final int slg_icon_gold_mini = 0x7f080f80;
    public static final int slg_icon_gun = 0x7f080f81;
    public static final int slg_icon_item_fubi = 0x7f080f82;
    public static final int slg_icon_item_fude = 0x7f080f83;
    public static final int slg_icon_jiefu = 0x7f080f84;
    public static final int slg_icon_left_dot1 = 0x7f080f85;
    public static final int slg_icon_left_dot2 = 0x7f080f86;
    public static final int slg_icon_lingqiange = 0x7f080f87;
    public static final int slg_icon_luopan = 0x7f080f88;
    public static final int slg_icon_majiang_title = 0x7f080f89;
    public static final int slg_icon_money_mini = 0x7f080f8a;
    public static final int slg_icon_qifudian = 0x7f080f8b;
    public static final int slg_icon_qingfuge = 0x7f080f8c;
    public static final int slg_icon_reward_off = 0x7f080f8d;
    public static final int slg_icon_reward_ok = 0x7f080f8e;
    public static final int slg_icon_reward_ready = 0x7f080f8f;
    public static final int slg_icon_reward_success = 0x7f080f90;
    public static final int slg_icon_reward_tip = 0x7f080f91;
    public static final int slg_icon_reward_vip = 0x7f080f92;
    public static final int slg_icon_right_dot1 = 0x7f080f93;
    public static final int slg_icon_right_dot2 = 0x7f080f94;
    public static final int slg_icon_right_dot3 = 0x7f080f95;
    public static final int slg_icon_shake = 0x7f080f96;
    public static final int slg_icon_status_off = 0x7f080f97;
    public static final int slg_icon_task = 0x7f080f98;
    public static final int slg_icon_task_dialog_top = 0x7f080f99;
    public static final int slg_icon_task_jiefu = 0x7f080f9a;
    public static final int slg_icon_tip_reward = 0x7f080f9b;
    public static final int slg_icon_vip_use = 0x7f080f9c;
    public static final int slg_icon_ying = 0x7f080f9d;
    public static final int slg_icon_ying_again = 0x7f080f9e;
    public static final int slg_icon_yingcaishen = 0x7f080f9f;
    public static final int slg_icon_zhong = 0x7f080fa0;
    public static final int slg_icon_zhong_bottom = 0x7f080fa1;
    public static final int slg_icon_zhong_small = 0x7f080fa2;
    public static final int slg_icon_zhong_top = 0x7f080fa3;
    public static final int slg_img_caishen_light = 0x7f080fa4;
    public static final int slg_img_dapai = 0x7f080fa5;
    /**
     * The two fangsheng frames are adjacent. slg_img_fangsheng_1 + (n - 1) gives 0x7f080fa6 for n
     * = 1 and 0x7f080fa7 for n = 2, but n = 3 yields 0x7f080fa8, which is
     * slg_img_fangsheng_record. A frame counter must wrap at 2 before it is added.
     */
    public static final int slg_img_fangsheng_1 = 0x7f080fa6;
    public static final int slg_img_fangsheng_2 = 0x7f080fa7;
    public static final int slg_img_fangsheng_record = 0x7f080fa8;
    public static final int slg_img_guide_animal = 0x7f080fa9;
    public static final int slg_img_guide_fangsheng = 0x7f080faa;
    public static final int slg_img_guide_more = 0x7f080fab;
    public static final int slg_img_guide_qifu = 0x7f080fac;
    public static final int slg_img_guide_rank = 0x7f080fad;
    public static final int slg_img_majiang = 0x7f080fae;
    public static final int slg_img_yingcaishen = 0x7f080faf;
    public static final int slg_mini_star = 0x7f080fb0;
    public static final int slg_mini_tongqian = 0x7f080fb1;
    public static final int slg_mini_yuanbao = 0x7f080fb2;
    public static final int slg_selector_user_pick = 0x7f080fb3;
    public static final int slg_shape_d2a771_r4 = 0x7f080fb4;
    public static final int slg_shape_stroke_d2a771_r4 = 0x7f080fb5;
    public static final int slg_shape_wooden_fish_bg = 0x7f080fb6;
    public static final int sp_dot = 0x7f080fb7;
    public static final int sp_introductions_mei = 0x7f080fb8;
    public static final int sp_introductions_putong = 0x7f080fb9;
    /**
     * The ssdk_ prefix spans 90 IDs, 0x7f080fba through 0x7f081013. The many oks_classic entries
     * after this point are alphabetical by their final word, so the place where a given icon sits
     * says nothing about how a share or login panel orders its buttons.
     */
    public static final int ssdk_auth_title_back = 0x7f080fba;
    public static final int ssdk_back_arr = 0x7f080fbb;
    public static final int ssdk_checkboxed = 0x7f080fbc;
    public static final int ssdk_country_back_arrow = 0x7f080fbd;
    public static final int ssdk_country_cl_divider = 0x7f080fbe;
    public static final int ssdk_country_clear_search = 0x7f080fbf;
    public static final int ssdk_country_search_icon = 0x7f080fc0;
    public static final int ssdk_country_sharesdk_icon = 0x7f080fc1;
    public static final int ssdk_exception_icon = 0x7f080fc2;
    public static final int ssdk_identify_icon = 0x7f080fc3;
    public static final int ssdk_input_bg_focus = 0x7f080fc4;
    public static final int ssdk_left_back = 0x7f080fc5;
    public static final int ssdk_load_dot_white = 0x7f080fc6;
    public static final int ssdk_loading = 0x7f080fc7;
    public static final int ssdk_logo = 0x7f080fc8;
    public static final int ssdk_mobile_logo = 0x7f080fc9;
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
    /**
     * The step from ssdk_oks_classic_tiktok (0x7f080fff) to this field (0x7f081000) carries into
     * the third hex digit, but the type byte stays 0x08. Code that reads the type as (id >>> 16) &
     * 0xff still gets 0x08 for both. Code that compares only the low 12 bits would wrap to 0x000
     * here.
     */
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
    public static final int ssdk_title_div = 0x7f081011;
    public static final int ssdk_weibo_common_shadow_top = 0x7f081012;
    public static final int ssdk_weibo_empty_failed = 0x7f081013;
    /**
     * sun_down (0x7f081014) comes before sun_up (0x7f081015) because of name order. A two-state
     * lookup indexed 0 for up and 1 for down, built as sun_down + index, would show the opposite
     * image. Pick each field by name.
     */
    public static final int sun_down = 0x7f081014;
    public static final int sun_up = 0x7f081015;
    public static final int tab_selector = 0x7f081016;
    /**
     * The tab_selector entries are ordered by their suffix text, not by how tabs appear on screen.
     * tab_selector_belnetor is 0x7f081017 and tab_selector_year is 0x7f08101c. Map tabs to
     * drawables by field name, not by position.
     */
    public static final int tab_selector_belnetor = 0x7f081017;
    public static final int tab_selector_my = 0x7f081018;
    public static final int tab_selector_tools = 0x7f081019;
    public static final int tab_selector_vip = 0x7f08101a;
    public static final int tab_selector_weather = 0x7f08101b;
    public static final int tab_selector_year = 0x7f08101c;
    public static final int tag_bg = 0x7f08101d;
    public static final int take_guide_bg = 0x7f08101e;
    public static final int test = 0x7f08101f;
    public static final int test_level_drawable = 0x7f081020;
    /**
     * text_color is declared among the drawables, so its ID belongs to the drawable type (byte
     * 0x08). It has to be loaded through drawable calls; passing it to a color lookup that expects
     * a color ID would ask for the wrong resource type.
     */
    public static final int text_color = 0x7f081021;
    public static final int toast_frame = 0x7f081022;
    /**
     * The tobid_ prefix spans 20 IDs, 0x7f081023 to 0x7f081036. Several logos come as a plain and
     * an _fff pair one apart, for example _bd at 0x7f081027 and _bd_fff at 0x7f081028. Others have
     * only the _fff form, so adding 1 is not a general mapping: _adx is 0x7f081025, and 0x7f081026
     * is _bayes_fff.
     */
    public static final int tobid_image_ad_close = 0x7f081023;
    public static final int tobid_image_ad_close_no_bg = 0x7f081024;
    public static final int tobid_image_ad_logo_adx = 0x7f081025;
    public static final int tobid_image_ad_logo_bayes_fff = 0x7f081026;
    public static final int tobid_image_ad_logo_bd = 0x7f081027;
    public static final int tobid_image_ad_logo_bd_fff = 0x7f081028;
    public static final int tobid_image_ad_logo_ks = 0x7f081029;
    public static final int tobid_image_ad_logo_ks_fff = 0x7f08102a;
    public static final int tobid_image_ad_logo_mtg = 0x7f08102b;
    public static final int tobid_image_ad_logo_mtg_fff = 0x7f08102c;
    public static final int tobid_image_ad_logo_octopus_fff = 0x7f08102d;
    public static final int tobid_image_ad_logo_qm_fff = 0x7f08102e;
    public static final int tobid_image_ad_logo_sg = 0x7f08102f;
    public static final int tobid_image_ad_logo_sg_fff = 0x7f081030;
    public static final int tobid_image_ad_logo_tap = 0x7f081031;
    public static final int tobid_image_ad_logo_tap_fff = 0x7f081032;
    public static final int tobid_image_ad_logo_tt = 0x7f081033;
    public static final int tobid_image_ad_logo_tt_fff = 0x7f081034;
    public static final int tobid_image_ad_logo_ylh = 0x7f081035;
    /**
     * This is the highest value in the class. The top byte 0x7f is below 0x80, so the sign bit is
     * clear in every field. Signed int comparisons and sorting therefore order these IDs the same
     * way an unsigned comparison would, and none is negative when it is widened to long.
     */
    public static final int tobid_image_ad_logo_ylh_fff = 0x7f081036;
}
