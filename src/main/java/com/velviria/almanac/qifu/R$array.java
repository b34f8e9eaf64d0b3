/*
 * Holds int constants naming array resources, for Android calls that take an array resource ID,
 * such as Resources.getStringArray, getIntArray or obtainTypedArray. The class stores only the
 * IDs; the contents of each array are not held here. Its 215 values rise down the file from
 * 2130903040 to 2130903304, above every R$anim and R$animator value, so a number from this class
 * never equals one from the others. The resource data fixes the element type and length of each
 * array, so a caller must use the getter that matches them.
 */
package com.velviria.almanac.qifu;

/**
 * Final with a private constructor, this class is only a namespace of static final ints, and none
 * of them can change at run time.
 */
public final class R$array {
    /**
     * This first value equals R$animator's first value of 2130837504 plus 65536, the same step
     * that separates R$animator from R$anim.
     */
    public static final int alc_air_level = 2130903040;
    public static final int alc_air_outsize_tips = 2130903041;
    /**
     * alc_air_outsize_tips is 2130903041 and this field is 2130903043, so the integer between them
     * names nothing in this class. IDs have to be taken by name, never by counting lines.
     */
    public static final int alc_base_minggong_items = 2130903043;
    public static final int alc_card_number_string = 2130903044;
    public static final int alc_data_day_detail = 2130903045;
    public static final int alc_data_feixing_desc = 2130903046;
    public static final int alc_data_feixing_desc2 = 2130903047;
    public static final int alc_data_feixing_num = 2130903048;
    public static final int alc_data_ji_ext = 2130903049;
    public static final int alc_data_jinfujing = 2130903050;
    public static final int alc_data_jinfujing_desc = 2130903051;
    public static final int alc_data_liuyao = 2130903052;
    public static final int alc_data_liuyao_desc = 2130903053;
    public static final int alc_data_week_days_e = 2130903054;
    public static final int alc_data_week_days_s = 2130903055;
    public static final int alc_data_week_detail = 2130903056;
    public static final int alc_data_wuhou = 2130903057;
    public static final int alc_data_wuhou_desc = 2130903058;
    public static final int alc_data_yiji_auto = 2130903059;
    public static final int alc_data_yiji_ext = 2130903060;
    /**
     * The twelve alc_donggong_zeri fields are numbered in text order: _1 is 2130903061, _10 is
     * 2130903062 and _2 is only 2130903065. The sum 2130903061 + (n - 1) gives _10 for n = 2, so
     * code that picks a field by its suffix number must map each suffix to its field explicitly.
     */
    public static final int alc_donggong_zeri_1 = 2130903061;
    public static final int alc_donggong_zeri_10 = 2130903062;
    public static final int alc_donggong_zeri_11 = 2130903063;
    public static final int alc_donggong_zeri_12 = 2130903064;
    public static final int alc_donggong_zeri_2 = 2130903065;
    public static final int alc_donggong_zeri_3 = 2130903066;
    public static final int alc_donggong_zeri_4 = 2130903067;
    public static final int alc_donggong_zeri_5 = 2130903068;
    public static final int alc_donggong_zeri_6 = 2130903069;
    public static final int alc_donggong_zeri_7 = 2130903070;
    public static final int alc_donggong_zeri_8 = 2130903071;
    public static final int alc_donggong_zeri_9 = 2130903072;
    public static final int alc_dy_richeng_sub_state = 2130903073;
    public static final int alc_fashi_zeri = 2130903074;
    public static final int alc_jieqi_id = 2130903076;
    public static final int alc_jiri_type = 2130903077;
    public static final int alc_liteversion_ji_items = 2130903078;
    public static final int alc_liteversion_yiji_auto = 2130903079;
    public static final int alc_liteversion_yiji_ext = 2130903080;
    public static final int alc_luopan_fangwei = 2130903081;
    public static final int alc_luopan_fangwei_analysis = 2130903082;
    public static final int alc_luopan_fangxiang = 2130903083;
    public static final int alc_note_tab_title = 2130903084;
    public static final int alc_pz_gan_desc = 2130903085;
    public static final int alc_pz_gan_label = 2130903086;
    public static final int alc_pz_jianchu_desc = 2130903087;
    public static final int alc_pz_jianchu_label = 2130903088;
    public static final int alc_pz_zhi_desc = 2130903089;
    public static final int alc_pz_zhi_label = 2130903090;
    public static final int alc_shichen_chuxing = 2130903092;
    public static final int alc_shichen_to_time = 2130903093;
    public static final int alc_special_day = 2130903094;
    public static final int alc_time_before = 2130903095;
    public static final int alc_weather_hots = 2130903096;
    public static final int alc_weather_life_big_tile = 2130903097;
    public static final int alc_week_long = 2130903098;
    public static final int alc_week_short = 2130903099;
    public static final int alc_weth_frequency = 2130903100;
    public static final int alc_xuzhenjun_zeri = 2130903102;
    public static final int alc_yiji_ji_items = 2130903104;
    public static final int alc_ys_ji = 2130903105;
    public static final int alc_ys_qiguan = 2130903106;
    public static final int alc_ys_yi = 2130903107;
    public static final int alc_zhongyi_corporeity_index = 2130903108;
    public static final int alc_zhongyi_corporeity_names = 2130903109;
    public static final int alc_zhongyi_corporeity_symptom = 2130903110;
    public static final int alc_zhongyi_corporeity_values = 2130903111;
    public static final int alc_zhongyi_jieqi_names = 2130903112;
    public static final int almanac_animal_items = 2130903113;
    public static final int almanac_bazi_analysis_title = 2130903114;
    public static final int almanac_caitu_ids = 2130903115;
    public static final int almanac_caitu_ids_unlock = 2130903116;
    public static final int almanac_chongsha_fanwei = 2130903117;
    public static final int almanac_default_items = 2130903118;
    public static final int almanac_di_zhi = 2130903119;
    public static final int almanac_fanwei = 2130903120;
    public static final int almanac_fanwei_analysis = 2130903121;
    public static final int almanac_firstday_items = 2130903122;
    public static final int almanac_jianchu_analysis = 2130903123;
    /**
     * almanac_jishen_yichu_key and almanac_jishen_yichu_value are adjacent, at 2130903124 and
     * 2130903125. So are the taishen and xiongshen_yiji key and value pairs below. The IDs
     * themselves do not tie the two arrays of a pair together, so any matching by index happens in
     * the code that loads both.
     */
    public static final int almanac_jishen_yichu_key = 2130903124;
    public static final int almanac_jishen_yichu_value = 2130903125;
    public static final int almanac_language_items = 2130903126;
    public static final int almanac_month_en = 2130903127;
    public static final int almanac_months = 2130903128;
    public static final int almanac_months_lunar = 2130903129;
    public static final int almanac_region_items = 2130903130;
    public static final int almanac_taishen_key = 2130903131;
    public static final int almanac_taishen_value = 2130903132;
    public static final int almanac_week_cn = 2130903133;
    public static final int almanac_week_en = 2130903134;
    public static final int almanac_week_weather = 2130903135;
    public static final int almanac_wuxing_analysis_title = 2130903136;
    public static final int almanac_xingxiu_analysis = 2130903137;
    public static final int almanac_xingxiu_key = 2130903138;
    public static final int almanac_xiongshen_yiji_key = 2130903139;
    public static final int almanac_xiongshen_yiji_value = 2130903140;
    public static final int almanac_yiji_analysis = 2130903141;
    public static final int almanac_yiji_analysis2 = 2130903142;
    public static final int almanac_yiji_list = 2130903143;
    public static final int almanac_yiji_list2 = 2130903144;
    public static final int almanac_zhirixingshen = 2130903145;
    public static final int almanac_zhirixingshen_analysis = 2130903146;
    public static final int almanac_zhirixingshen_dao = 2130903147;
    public static final int base_tabs_luopan = 2130903150;
    public static final int big_holiday_id = 2130903151;
    /**
     * big_holiday_id and big_holiday_name are one apart, 2130903151 and 2130903152. After them the
     * steps widen: calendar_week_array is 4 further on, and fojing_rank_intro a further 15.
     */
    public static final int big_holiday_name = 2130903152;
    public static final int calendar_week_array = 2130903156;
    public static final int fojing_rank_intro = 2130903171;
    /**
     * Each fy_dade_dalroza_*_names field is followed one later by its _local twin, for example
     * 2130903180 and 2130903181. fy_dade_dalroza_types at 2130903196 breaks the run between the
     * taohuayinyuan and wenchangguanyun pairs, so the pairs do not sit at a fixed stride.
     */
    public static final int fy_dade_dalroza_anjiazhenzhai_names = 2130903180;
    public static final int fy_dade_dalroza_anjiazhenzhai_names_local = 2130903181;
    public static final int fy_dade_dalroza_bihuozhensha_names = 2130903182;
    public static final int fy_dade_dalroza_bihuozhensha_names_local = 2130903183;
    public static final int fy_dade_dalroza_hushen_names = 2130903184;
    public static final int fy_dade_dalroza_hushen_names_local = 2130903185;
    public static final int fy_dade_dalroza_jinqiancaiyun_names = 2130903186;
    public static final int fy_dade_dalroza_jinqiancaiyun_names_local = 2130903187;
    public static final int fy_dade_dalroza_pinganhushen_names = 2130903188;
    public static final int fy_dade_dalroza_pinganhushen_names_local = 2130903189;
    public static final int fy_dade_dalroza_songzitianding_names = 2130903190;
    public static final int fy_dade_dalroza_songzitianding_names_local = 2130903191;
    public static final int fy_dade_dalroza_taisui_names = 2130903192;
    public static final int fy_dade_dalroza_taisui_names_local = 2130903193;
    public static final int fy_dade_dalroza_taohuayinyuan_names = 2130903194;
    public static final int fy_dade_dalroza_taohuayinyuan_names_local = 2130903195;
    public static final int fy_dade_dalroza_types = 2130903196;
    public static final int fy_dade_dalroza_wenchangguanyun_names = 2130903197;
    public static final int fy_dade_dalroza_wenchangguanyun_names_local = 2130903198;
    /**
     * The fy_dalroza_*_desc_items and *_gongxiao fields also come in adjacent pairs, such as
     * 2130903199 and 2130903200. fy_dalroza_data_items at 2130903203 sits between the bihuozhensha
     * pair and the hushen pair.
     */
    public static final int fy_dalroza_anjiazhenzhai_desc_items = 2130903199;
    public static final int fy_dalroza_anjiazhenzhai_gongxiao = 2130903200;
    public static final int fy_dalroza_bihuozhensha_desc_items = 2130903201;
    public static final int fy_dalroza_bihuozhensha_gongxiao = 2130903202;
    public static final int fy_dalroza_data_items = 2130903203;
    public static final int fy_dalroza_hushen_desc_items = 2130903204;
    public static final int fy_dalroza_hushen_gongxiao = 2130903205;
    public static final int fy_dalroza_jinqiancaiyun_desc_items = 2130903206;
    public static final int fy_dalroza_jinqiancaiyun_gongxiao = 2130903207;
    public static final int fy_dalroza_pinganhushen_desc_items = 2130903208;
    public static final int fy_dalroza_pinganhushen_gongxiao = 2130903209;
    public static final int fy_dalroza_songzitianding_desc_items = 2130903210;
    public static final int fy_dalroza_songzitianding_gongxiao = 2130903211;
    public static final int fy_dalroza_taisui_desc_items = 2130903212;
    public static final int fy_dalroza_taisui_gongxiao = 2130903213;
    public static final int fy_dalroza_taohuayinyuan_desc_items = 2130903214;
    public static final int fy_dalroza_taohuayinyuan_gongxiao = 2130903215;
    public static final int fy_dalroza_wenchangguanyun_desc_items = 2130903216;
    public static final int fy_dalroza_wenchangguanyun_gongxiao = 2130903217;
    public static final int fy_push_daojiao = 2130903218;
    /**
     * The values keep rising here, but the names leave alphabetical order: the talvavan_ fields
     * sit between fy_push_daojiao and monk_soup_for_soul, and the quatator_ fields come after
     * solar_terms_id. So a field cannot be located by its name position from its value, nor the
     * other way round.
     */
    public static final int talvavan_forgot_pass_array = 2130903227;
    public static final int talvavan_login_country_array = 2130903228;
    public static final int talvavan_login_country_num_array = 2130903229;
    public static final int talvavan_login_country_show_array = 2130903230;
    public static final int talvavan_login_marry_array = 2130903231;
    public static final int talvavan_login_other_packs = 2130903232;
    public static final int talvavan_login_other_packs_name = 2130903233;
    public static final int talvavan_login_sex_array = 2130903234;
    public static final int talvavan_login_work_array = 2130903235;
    public static final int talvavan_profile_change_img_array = 2130903236;
    public static final int monk_soup_for_soul = 2130903240;
    public static final int moonInfoArray = 2130903242;
    public static final int newyear_gift_buy_days = 2130903243;
    public static final int newyear_gift_buy_prices = 2130903244;
    /**
     * The eighteen oms_mmc_ fields take every value from 2130903247 to 2130903264, with no break.
     */
    public static final int oms_mmc_animals = 2130903247;
    public static final int oms_mmc_calendar_month = 2130903248;
    public static final int oms_mmc_date_type = 2130903249;
    public static final int oms_mmc_di_zhi = 2130903250;
    public static final int oms_mmc_jieqi = 2130903251;
    public static final int oms_mmc_leap_month = 2130903252;
    public static final int oms_mmc_lunar_day = 2130903253;
    public static final int oms_mmc_lunar_month = 2130903254;
    public static final int oms_mmc_nannu = 2130903255;
    public static final int oms_mmc_nayin_wuxing = 2130903256;
    public static final int oms_mmc_rigan_wuxing = 2130903257;
    public static final int oms_mmc_rizhi_wuxing = 2130903258;
    public static final int oms_mmc_shishen = 2130903259;
    public static final int oms_mmc_tian_gan = 2130903260;
    public static final int oms_mmc_time = 2130903261;
    public static final int oms_mmc_time2 = 2130903262;
    public static final int oms_mmc_time3 = 2130903263;
    public static final int oms_mmc_yinyang = 2130903264;
    public static final int qifu_cgod_names = 2130903265;
    public static final int qifu_god_category = 2130903266;
    public static final int qifu_gongping_type = 2130903267;
    public static final int qifu_hearts_titile = 2130903268;
    public static final int qifu_rank = 2130903269;
    public static final int qifu_wish_titile = 2130903270;
    public static final int shengxiao_animals = 2130903272;
    /**
     * The 26 smssdk_country_group fields, a to z, hold the unbroken run from 2130903275 to
     * 2130903300, so group a plus 25 equals group z here. That holds only because of these
     * literals, and a lookup keyed by letter through the field names stays correct even if a value
     * moves.
     */
    public static final int smssdk_country_group_a = 2130903275;
    public static final int smssdk_country_group_b = 2130903276;
    public static final int smssdk_country_group_c = 2130903277;
    public static final int smssdk_country_group_d = 2130903278;
    public static final int smssdk_country_group_e = 2130903279;
    public static final int smssdk_country_group_f = 2130903280;
    public static final int smssdk_country_group_g = 2130903281;
    public static final int smssdk_country_group_h = 2130903282;
    public static final int smssdk_country_group_i = 2130903283;
    public static final int smssdk_country_group_j = 2130903284;
    public static final int smssdk_country_group_k = 2130903285;
    public static final int smssdk_country_group_l = 2130903286;
    public static final int smssdk_country_group_m = 2130903287;
    public static final int smssdk_country_group_n = 2130903288;
    public static final int smssdk_country_group_o = 2130903289;
    public static final int smssdk_country_group_p = 2130903290;
    public static final int smssdk_country_group_q = 2130903291;
    public static final int smssdk_country_group_r = 2130903292;
    public static final int smssdk_country_group_s = 2130903293;
    public static final int smssdk_country_group_t = 2130903294;
    public static final int smssdk_country_group_u = 2130903295;
    public static final int smssdk_country_group_v = 2130903296;
    public static final int smssdk_country_group_w = 2130903297;
    public static final int smssdk_country_group_x = 2130903298;
    public static final int smssdk_country_group_y = 2130903299;
    public static final int smssdk_country_group_z = 2130903300;
    public static final int solar_terms_id = 2130903302;
    public static final int quatator_notify_titles = 2130903303;
    /**
     * This is the highest value in the class, 2130903304. There are 215 fields over a span of 264
     * integers, so a number that lies between the first and last value is not thereby one of these
     * IDs.
     */
    public static final int quatator_week_notify_titles = 2130903304;
    
    /**
     * The private constructor, with its explicit super() call to Object, stops any code from
     * building an R$array, so the class is used only through its static fields.
     */
    private R$array() {
        super();
    }
}
