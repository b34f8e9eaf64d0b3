/*
 * Declares the integer ids of the module's mipmap image resources as public constants, one per
 * image, so Android code can pass an int such as almanac_icon_ji to resource-loading calls instead
 * of a file name. Nothing is computed or stored at run time: every field is a fixed literal, and
 * the class is never instantiated. Values rise strictly from the first field to the last, so no
 * two names in this class share an id.
 */
package com.velviria.almanac.feature;

/**
 * Every field is a static final int with a literal value, which makes it a compile-time constant
 * in Java. Classes that read it get the number copied in when they themselves are compiled, so
 * editing a value here leaves callers compiled earlier holding the old number until they are
 * rebuilt.
 */
public final class R$mipmap {
    public static final int alc_dialog_cancel = 2131755010;
    /**
     * The ji and yi icons sit on consecutive values, 2131755038 and 2131755039, but callers should
     * still name each constant rather than add one, since neighbours elsewhere in this class are
     * not always one apart.
     */
    public static final int almanac_icon_ji = 2131755038;
    public static final int almanac_icon_yi = 2131755039;
    /**
     * The checkbox and manager images come in state pairs (checked/normal, selected/normal), and
     * each member of a pair has its own id; a view that switches on a boolean picks one constant
     * of the pair.
     */
    public static final int archives_checkbox_checked = 2131755071;
    public static final int archives_checkbox_normal = 2131755072;
    public static final int archives_manager_check_normal = 2131755073;
    public static final int archives_manager_check_selected = 2131755074;
    public static final int archives_manager_user_normal = 2131755075;
    public static final int archives_manager_user_selected = 2131755076;
    public static final int base_arrow = 2131755078;
    public static final int base_avatar_add = 2131755079;
    public static final int base_def_img_rect = 2131755080;
    public static final int base_ic_empty_default = 2131755081;
    public static final int base_ic_error_default = 2131755082;
    /**
     * The twelve loading frames are ordered by name as text, so anim10 to anim12 come right after
     * anim1. For example, anim1 is 2131755083, anim10 is 2131755084, and anim2 is 2131755087, four
     * higher than anim1 rather than one. A frame list must name each constant, because computing
     * anim1 plus the frame index would play the frames out of order.
     */
    public static final int base_ic_loading_anim1 = 2131755083;
    public static final int base_ic_loading_anim10 = 2131755084;
    public static final int base_ic_loading_anim11 = 2131755085;
    public static final int base_ic_loading_anim12 = 2131755086;
    public static final int base_ic_loading_anim2 = 2131755087;
    public static final int base_ic_loading_anim3 = 2131755088;
    public static final int base_ic_loading_anim4 = 2131755089;
    public static final int base_ic_loading_anim5 = 2131755090;
    public static final int base_ic_loading_anim6 = 2131755091;
    public static final int base_ic_loading_anim7 = 2131755092;
    public static final int base_ic_loading_anim8 = 2131755093;
    public static final int base_ic_loading_anim9 = 2131755094;
    /**
     * This base_ id is separate from ic_network_error_default further down (2131755095 versus
     * 2131755207), and the same holds for the empty and error images, so switching one prefix for
     * the other selects a different resource.
     */
    public static final int base_ic_network_error_default = 2131755095;
    public static final int base_icon_back_black = 2131755096;
    public static final int base_icon_back_white = 2131755097;
    public static final int base_status_empty = 2131755098;
    public static final int base_title_text_indicator = 2131755099;
    public static final int cha = 2131755125;
    /**
     * The twelve entries are numbered 0 to 11 and again sorted as text. An index cannot be turned
     * into an id by offset: with n = 2, adding 2 to code_0 (2131755126) gives 2131755128, which is
     * code_10, while code_2 is 2131755130. Mapping from a number needs an explicit table or switch
     * over these constants, and an index above 11 has no entry.
     */
    public static final int consellation_code_0 = 2131755126;
    public static final int consellation_code_1 = 2131755127;
    public static final int consellation_code_10 = 2131755128;
    public static final int consellation_code_11 = 2131755129;
    public static final int consellation_code_2 = 2131755130;
    public static final int consellation_code_3 = 2131755131;
    public static final int consellation_code_4 = 2131755132;
    public static final int consellation_code_5 = 2131755133;
    public static final int consellation_code_6 = 2131755134;
    public static final int consellation_code_7 = 2131755135;
    public static final int consellation_code_8 = 2131755136;
    public static final int consellation_code_9 = 2131755137;
    public static final int course_icon_classes_player = 2131755138;
    public static final int course_vip_label = 2131755139;
    public static final int default_pet = 2131755140;
    public static final int dream_card_top_search = 2131755141;
    public static final int dream_card_top_type = 2131755142;
    public static final int dream_details_ad_lock = 2131755143;
    public static final int dream_details_mask = 2131755144;
    public static final int dream_hot = 2131755145;
    public static final int dream_right = 2131755146;
    public static final int dream_search_icon = 2131755147;
    public static final int folklore_ad_player = 2131755148;
    /**
     * The footer frames follow the same text order as the base frames: footer_loading_anim2 is
     * 2131755153, four past anim1 at 2131755149, so these frames also have to be listed by name.
     */
    public static final int footer_loading_anim1 = 2131755149;
    public static final int footer_loading_anim10 = 2131755150;
    public static final int footer_loading_anim11 = 2131755151;
    public static final int footer_loading_anim12 = 2131755152;
    public static final int footer_loading_anim2 = 2131755153;
    public static final int footer_loading_anim3 = 2131755154;
    public static final int footer_loading_anim4 = 2131755155;
    public static final int footer_loading_anim5 = 2131755156;
    public static final int footer_loading_anim6 = 2131755157;
    public static final int footer_loading_anim7 = 2131755158;
    public static final int footer_loading_anim8 = 2131755159;
    public static final int footer_loading_anim9 = 2131755160;
    /**
     * Selected and unselected images are separate ids (sel/nosel here, press/nopress further
     * down), and the caller chooses which one to show.
     */
    public static final int fslp_bagua_pay_nosel = 2131755161;
    public static final int fslp_bagua_pay_sel = 2131755162;
    public static final int fslp_brineren_ji_ic = 2131755163;
    public static final int fslp_brineren_xiong_ic = 2131755164;
    public static final int fslp_button_dialog_bg2 = 2131755165;
    public static final int fslp_button_dialog_bg3 = 2131755166;
    public static final int fslp_dameng = 2131755167;
    public static final int fslp_free_ic = 2131755168;
    public static final int fslp_loadimage_error = 2131755169;
    public static final int fslp_zhaizhu_nopress = 2131755170;
    public static final int fslp_zhaizhu_press = 2131755171;
    public static final int gongwei_at_work = 2131755172;
    public static final int gongwei_bad = 2131755173;
    public static final int gongwei_buyfacai = 2131755174;
    public static final int gongwei_buyguiren = 2131755175;
    public static final int gongwei_buyjiankan = 2131755176;
    public static final int gongwei_buyshengzhi = 2131755177;
    public static final int gongwei_buytaohua = 2131755178;
    public static final int gongwei_create_business = 2131755179;
    public static final int gongwei_example = 2131755180;
    public static final int gongwei_good = 2131755181;
    public static final int gongwei_guiren_head = 2131755182;
    public static final int gongwei_health_head = 2131755183;
    public static final int gongwei_ji = 2131755184;
    public static final int gongwei_lock_bg = 2131755185;
    public static final int gongwei_lock_headimg = 2131755186;
    public static final int gongwei_more = 2131755187;
    public static final int gongwei_other_facai = 2131755188;
    public static final int gongwei_other_health = 2131755189;
    public static final int gongwei_other_peach = 2131755190;
    public static final int gongwei_other_people = 2131755191;
    public static final int gongwei_other_promotion = 2131755192;
    public static final int gongwei_point = 2131755193;
    public static final int gongwei_study = 2131755194;
    public static final int gongwei_table = 2131755195;
    public static final int gongwei_taohua_head = 2131755196;
    public static final int gongwei_title_bg = 2131755197;
    public static final int gongwei_yi = 2131755198;
    public static final int gou = 2131755199;
    public static final int guide = 2131755200;
    public static final int ic_empty_default = 2131755201;
    public static final int ic_error_default = 2131755202;
    /**
     * ic_launcher is 2131755203 and ic_launcher_round is 2131755206, and the two values between
     * them belong to no constant in this class. The ids therefore do not form a gapless sequence,
     * and no id should be inferred from its neighbour.
     */
    public static final int ic_launcher = 2131755203;
    public static final int ic_launcher_round = 2131755206;
    public static final int ic_network_error_default = 2131755207;
    public static final int icon_start_dark = 2131755208;
    public static final int icon_start_light = 2131755209;
    public static final int icon_start_light_bargan = 2131755210;
    public static final int icon_start_light_emotion = 2131755211;
    public static final int icon_start_light_health = 2131755212;
    public static final int icon_start_light_welth = 2131755213;
    public static final int icon_start_light_work = 2131755214;
    /**
     * Most rooms have both a plain image and a circle_ image with distinct ids, for example
     * jiajv_balcony at 2131755215 and jiajv_circle_balcony at 2131755218.
     */
    public static final int jiajv_balcony = 2131755215;
    public static final int jiajv_bedroom = 2131755216;
    public static final int jiajv_choose_more = 2131755217;
    public static final int jiajv_circle_balcony = 2131755218;
    public static final int jiajv_circle_bedroom = 2131755219;
    public static final int jiajv_circle_door = 2131755220;
    public static final int jiajv_circle_kitchen = 2131755221;
    public static final int jiajv_circle_master = 2131755222;
    public static final int jiajv_circle_restaurant = 2131755223;
    public static final int jiajv_circle_sala = 2131755224;
    /**
     * The spelling studty differs from jiajv_study further down. A name built by joining
     * jiajv_circle_ with the key study would not match this constant in a lookup by name, whereas
     * referencing the field directly does not depend on the spelling.
     */
    public static final int jiajv_circle_studty = 2131755225;
    public static final int jiajv_circle_washroom = 2131755226;
    public static final int jiajv_content_master = 2131755227;
    public static final int jiajv_desc_more = 2131755228;
    public static final int jiajv_door = 2131755229;
    public static final int jiajv_free = 2131755230;
    public static final int jiajv_free_vip = 2131755231;
    public static final int jiajv_guide_bg = 2131755232;
    public static final int jiajv_guide_center = 2131755233;
    public static final int jiajv_guide_close = 2131755234;
    public static final int jiajv_guide_desc = 2131755235;
    public static final int jiajv_guide_exit_btn = 2131755236;
    public static final int jiajv_guide_hand = 2131755237;
    public static final int jiajv_jianfang = 2131755238;
    public static final int jiajv_kitchen = 2131755239;
    public static final int jiajv_lock = 2131755240;
    public static final int jiajv_lock_gray = 2131755241;
    public static final int jiajv_master_title_img = 2131755242;
    public static final int jiajv_mohu = 2131755243;
    public static final int jiajv_more = 2131755244;
    public static final int jiajv_other_fangwei = 2131755245;
    public static final int jiajv_other_fangwei_nonefont = 2131755246;
    public static final int jiajv_pay = 2131755247;
    public static final int jiajv_pay_dialog = 2131755248;
    public static final int jiajv_pay_vip = 2131755249;
    public static final int jiajv_restaurant = 2131755250;
    public static final int jiajv_sala = 2131755251;
    public static final int jiajv_shijing = 2131755252;
    /**
     * The guide step images sort as onw, three, two, so their values (2131755253, 2131755254,
     * 2131755255) do not follow step order; two, the second step, holds the highest of the three.
     */
    public static final int jiajv_showguide_onw = 2131755253;
    public static final int jiajv_showguide_three = 2131755254;
    public static final int jiajv_showguide_two = 2131755255;
    public static final int jiajv_study = 2131755256;
    public static final int jiajv_washroom = 2131755257;
    public static final int jiajv_zhaizhu = 2131755258;
    /**
     * The garratix group follows jiajv even though it would sort earlier by name, and the values
     * still keep rising, from 2131755259 to 2131755273.
     */
    public static final int garratix_decode_circle_1 = 2131755259;
    public static final int garratix_decode_circle_2 = 2131755260;
    public static final int garratix_decode_head = 2131755261;
    public static final int garratix_decode_lock_bg = 2131755262;
    public static final int garratix_decode_qianwen_bg = 2131755263;
    public static final int garratix_god_light = 2131755264;
    public static final int garratix_god_lz_left = 2131755265;
    public static final int garratix_god_lz_right = 2131755266;
    public static final int garratix_god_qian = 2131755267;
    public static final int garratix_god_qiantong = 2131755268;
    public static final int garratix_god_shake_btn = 2131755269;
    public static final int garratix_main_card_bg = 2131755270;
    public static final int garratix_main_top_bg = 2131755271;
    public static final int garratix_my_save_bg = 2131755272;
    public static final int garratix_my_save_calendar = 2131755273;
    /**
     * Values jump here from 2131755273 to 2131755304, another span with no constant in this class.
     */
    public static final int mainui_default = 2131755304;
    public static final int mainui_toolbar_menu = 2131755305;
    public static final int shijing_lock = 2131755342;
    public static final int vip_discount_icon = 2131755343;
    public static final int wallpaper_back = 2131755344;
    /**
     * The dizhi images are numbered 1 to 12 and sorted as text, so _10 (2131755346) directly
     * follows _1 (2131755345) and _2 is 2131755349. Index 0 and indexes above 12 have no image, so
     * a lookup from a number needs an explicit mapping.
     */
    public static final int wallpaper_dizhi_1 = 2131755345;
    public static final int wallpaper_dizhi_10 = 2131755346;
    public static final int wallpaper_dizhi_11 = 2131755347;
    public static final int wallpaper_dizhi_12 = 2131755348;
    public static final int wallpaper_dizhi_2 = 2131755349;
    public static final int wallpaper_dizhi_3 = 2131755350;
    public static final int wallpaper_dizhi_4 = 2131755351;
    public static final int wallpaper_dizhi_5 = 2131755352;
    public static final int wallpaper_dizhi_6 = 2131755353;
    public static final int wallpaper_dizhi_7 = 2131755354;
    public static final int wallpaper_dizhi_8 = 2131755355;
    public static final int wallpaper_dizhi_9 = 2131755356;
    public static final int wallpaper_download = 2131755357;
    public static final int wallpaper_intro_normal = 2131755358;
    public static final int wallpaper_intro_selected = 2131755359;
    public static final int wallpaper_preview = 2131755360;
    /**
     * The ten tiangan images, numbered 1 to 10, follow the same pattern: _10 is 2131755362,
     * directly after _1, and _2 is 2131755363.
     */
    public static final int wallpaper_tiangan_1 = 2131755361;
    public static final int wallpaper_tiangan_10 = 2131755362;
    public static final int wallpaper_tiangan_2 = 2131755363;
    public static final int wallpaper_tiangan_3 = 2131755364;
    public static final int wallpaper_tiangan_4 = 2131755365;
    public static final int wallpaper_tiangan_5 = 2131755366;
    public static final int wallpaper_tiangan_6 = 2131755367;
    public static final int wallpaper_tiangan_7 = 2131755368;
    public static final int wallpaper_tiangan_8 = 2131755369;
    public static final int wallpaper_tiangan_9 = 2131755370;
    /**
     * The wel_code numbers do not form a full range. Between 0 and 38 there is no constant for 2,
     * 3, 5, 7, 8, 17, 18, 32 or 35, and 99 stands alone beyond 38, so any lookup keyed by such a
     * code needs a fallback for absent numbers. Text order also applies here: wel_code_4
     * (2131755398) comes after wel_code_38 (2131755397).
     */
    public static final int wel_code_0 = 2131755371;
    public static final int wel_code_1 = 2131755372;
    public static final int wel_code_10 = 2131755373;
    public static final int wel_code_11 = 2131755374;
    public static final int wel_code_12 = 2131755375;
    public static final int wel_code_13 = 2131755376;
    public static final int wel_code_14 = 2131755377;
    public static final int wel_code_15 = 2131755378;
    public static final int wel_code_16 = 2131755379;
    public static final int wel_code_19 = 2131755380;
    public static final int wel_code_20 = 2131755381;
    public static final int wel_code_21 = 2131755382;
    public static final int wel_code_22 = 2131755383;
    public static final int wel_code_23 = 2131755384;
    public static final int wel_code_24 = 2131755385;
    public static final int wel_code_25 = 2131755386;
    public static final int wel_code_26 = 2131755387;
    public static final int wel_code_27 = 2131755388;
    public static final int wel_code_28 = 2131755389;
    public static final int wel_code_29 = 2131755390;
    public static final int wel_code_30 = 2131755391;
    public static final int wel_code_31 = 2131755392;
    public static final int wel_code_33 = 2131755393;
    public static final int wel_code_34 = 2131755394;
    public static final int wel_code_36 = 2131755395;
    public static final int wel_code_37 = 2131755396;
    public static final int wel_code_38 = 2131755397;
    public static final int wel_code_4 = 2131755398;
    public static final int wel_code_6 = 2131755399;
    public static final int wel_code_9 = 2131755400;
    public static final int wel_code_99 = 2131755401;
    public static final int wel_shudu = 2131755402;
    public static final int xingzuo_bg_circle = 2131755403;
    public static final int xingzuo_fortune_comprehensive = 2131755404;
    public static final int xuankong_year = 2131755405;

    /**
     * The constructor is private and empty so that no instance is ever created, and all access
     * goes through the static fields.
     */
    private R$mipmap() {
    }
}
