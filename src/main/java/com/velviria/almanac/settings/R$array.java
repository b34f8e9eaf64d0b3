/*
 * Holds integer identifiers for array resources as public static final int fields, in a final
 * class that cannot be instantiated. Every value begins with 0x7f03, and the values rise strictly
 * in declaration order, though not in the alphabetical order of the names and with many gaps. Each
 * int is the kind of ID that Resources.getStringArray(int), getIntArray(int) or
 * obtainTypedArray(int) take. The elements and lengths of the arrays are stored with the
 * resources, not in this class. Two fields get their values in the static initializer rather than
 * where they are declared.
 */
package com.velviria.almanac.settings;

public final class R$array {
    /**
     * A literal-initialized field is a compile-time constant that javac copies into each reading
     * class, so a changed ID here reaches those classes only when they are recompiled.
     */
    public static final int alc_air_level = 0x7f030000;
    public static final int alc_air_outsize_tips = 0x7f030001;
    /**
     * 0x7f030002 is skipped between alc_air_outsize_tips and this field, one of many gaps in the
     * sequence; these IDs are identifiers only and cannot be walked by adding 1.
     */
    public static final int alc_base_minggong_items = 0x7f030003;
    public static final int alc_card_number_string = 0x7f030004;
    public static final int alc_data_day_detail = 0x7f030005;
    public static final int alc_data_feixing_desc = 0x7f030006;
    public static final int alc_data_feixing_desc2 = 0x7f030007;
    public static final int alc_data_feixing_num = 0x7f030008;
    public static final int alc_data_ji_ext = 0x7f030009;
    public static final int alc_data_jinfujing = 0x7f03000a;
    public static final int alc_data_jinfujing_desc = 0x7f03000b;
    public static final int alc_data_liuyao = 0x7f03000c;
    public static final int alc_data_liuyao_desc = 0x7f03000d;
    public static final int alc_data_week_days_e = 0x7f03000e;
    public static final int alc_data_week_days_s = 0x7f03000f;
    public static final int alc_data_week_detail = 0x7f030010;
    public static final int alc_data_wuhou = 0x7f030011;
    public static final int alc_data_wuhou_desc = 0x7f030012;
    public static final int alc_data_yiji_auto = 0x7f030013;
    public static final int alc_data_yiji_ext = 0x7f030014;
    /**
     * The numbered series alc_donggong_zeri_1 to _12 takes its IDs in the text order of the names,
     * not in numeric order. _1 is 0x7f030015, _10 is 0x7f030016, _11 is 0x7f030017 and _12 is
     * 0x7f030018, and only then does _2 follow at 0x7f030019. Computing 0x7f030015 + (n - 1) for n
     * = 2 therefore yields _10, so mapping a number to an entry needs an explicit table of these
     * fields.
     */
    public static final int alc_donggong_zeri_1 = 0x7f030015;
    public static final int alc_donggong_zeri_10 = 0x7f030016;
    public static final int alc_donggong_zeri_11 = 0x7f030017;
    public static final int alc_donggong_zeri_12 = 0x7f030018;
    /**
     * Because the two-digit names come first, _2 through _9 sit at 0x7f030019 to 0x7f030020. For n
     * from 2 to 9 the ID is 0x7f030017 + n; for example, n = 5 gives 0x7f03001c. n = 1 and n = 10
     * to 12 follow a different offset.
     */
    public static final int alc_donggong_zeri_2 = 0x7f030019;
    public static final int alc_donggong_zeri_3 = 0x7f03001a;
    public static final int alc_donggong_zeri_4 = 0x7f03001b;
    public static final int alc_donggong_zeri_5 = 0x7f03001c;
    public static final int alc_donggong_zeri_6 = 0x7f03001d;
    public static final int alc_donggong_zeri_7 = 0x7f03001e;
    public static final int alc_donggong_zeri_8 = 0x7f03001f;
    public static final int alc_donggong_zeri_9 = 0x7f030020;
    public static final int alc_dy_richeng_sub_state = 0x7f030021;
    public static final int alc_fashi_zeri = 0x7f030022;
    public static final int alc_jieqi_id = 0x7f030024;
    public static final int alc_jiri_type = 0x7f030025;
    public static final int alc_liteversion_ji_items = 0x7f030026;
    public static final int alc_liteversion_yiji_auto = 0x7f030027;
    public static final int alc_liteversion_yiji_ext = 0x7f030028;
    public static final int alc_luopan_fangwei = 0x7f030029;
    public static final int alc_luopan_fangwei_analysis = 0x7f03002a;
    public static final int alc_luopan_fangxiang = 0x7f03002b;
    public static final int alc_note_tab_title = 0x7f03002c;
    public static final int alc_pz_gan_desc = 0x7f03002d;
    public static final int alc_pz_gan_label = 0x7f03002e;
    public static final int alc_pz_jianchu_desc = 0x7f03002f;
    public static final int alc_pz_jianchu_label = 0x7f030030;
    public static final int alc_pz_zhi_desc = 0x7f030031;
    public static final int alc_pz_zhi_label = 0x7f030032;
    public static final int alc_shichen_chuxing = 0x7f030034;
    public static final int alc_shichen_to_time = 0x7f030035;
    public static final int alc_special_day = 0x7f030036;
    public static final int alc_time_before = 0x7f030037;
    public static final int alc_weather_hots = 0x7f030038;
    public static final int alc_weather_life_big_tile = 0x7f030039;
    public static final int alc_week_long = 0x7f03003a;
    public static final int alc_week_short = 0x7f03003b;
    public static final int alc_weth_frequency = 0x7f03003c;
    public static final int alc_xuzhenjun_zeri = 0x7f03003e;
    public static final int alc_yiji_ji_items = 0x7f030040;
    public static final int alc_ys_ji = 0x7f030041;
    public static final int alc_ys_qiguan = 0x7f030042;
    public static final int alc_ys_yi = 0x7f030043;
    public static final int alc_zhongyi_corporeity_index = 0x7f030044;
    public static final int alc_zhongyi_corporeity_names = 0x7f030045;
    public static final int alc_zhongyi_corporeity_symptom = 0x7f030046;
    public static final int alc_zhongyi_corporeity_values = 0x7f030047;
    public static final int alc_zhongyi_jieqi_names = 0x7f030048;
    public static final int almanac_animal_items = 0x7f030049;
    public static final int almanac_bazi_analysis_title = 0x7f03004a;
    public static final int almanac_caitu_ids = 0x7f03004b;
    public static final int almanac_caitu_ids_unlock = 0x7f03004c;
    public static final int almanac_chongsha_fanwei = 0x7f03004d;
    /**
     * A blank final, declared without a value and set once in the static block at the end. Unlike
     * its neighbours it is not a compile-time constant: it is read from R$array when used instead
     * of being inlined, and it cannot serve as a switch case label.
     */
    public static final int almanac_default_items;
    public static final int almanac_di_zhi = 0x7f03004f;
    public static final int almanac_fanwei = 0x7f030050;
    public static final int almanac_fanwei_analysis = 0x7f030051;
    /**
     * Also a blank final assigned in the static block; its value 0x7f030052 fits between
     * almanac_fanwei_analysis (0x7f030051) and almanac_jianchu_analysis (0x7f030053).
     */
    public static final int almanac_firstday_items;
    public static final int almanac_jianchu_analysis = 0x7f030053;
    /**
     * The key and value arrays for jishen_yichu, taishen and xiongshen_yiji are each declared side
     * by side with consecutive IDs. Nothing in this class links the two fields of a pair, so any
     * code that pairs them by position relies on the two resource arrays having the same length,
     * which this class cannot check.
     */
    public static final int almanac_jishen_yichu_key = 0x7f030054;
    public static final int almanac_jishen_yichu_value = 0x7f030055;
    public static final int almanac_language_items = 0x7f030056;
    public static final int almanac_month_en = 0x7f030057;
    public static final int almanac_months = 0x7f030058;
    public static final int almanac_months_lunar = 0x7f030059;
    public static final int almanac_region_items = 0x7f03005a;
    public static final int almanac_taishen_key = 0x7f03005b;
    public static final int almanac_taishen_value = 0x7f03005c;
    public static final int almanac_week_cn = 0x7f03005d;
    public static final int almanac_week_en = 0x7f03005e;
    public static final int almanac_week_weather = 0x7f03005f;
    public static final int almanac_wuxing_analysis_title = 0x7f030060;
    public static final int almanac_xingxiu_analysis = 0x7f030061;
    public static final int almanac_xingxiu_key = 0x7f030062;
    public static final int almanac_xiongshen_yiji_key = 0x7f030063;
    public static final int almanac_xiongshen_yiji_value = 0x7f030064;
    public static final int almanac_yiji_analysis = 0x7f030065;
    public static final int almanac_yiji_analysis2 = 0x7f030066;
    public static final int almanac_yiji_list = 0x7f030067;
    public static final int almanac_yiji_list2 = 0x7f030068;
    public static final int almanac_zhirixingshen = 0x7f030069;
    public static final int almanac_zhirixingshen_analysis = 0x7f03006a;
    public static final int almanac_zhirixingshen_dao = 0x7f03006b;
    public static final int base_tabs_luopan = 0x7f03006e;
    public static final int big_holiday_id = 0x7f03006f;
    public static final int big_holiday_name = 0x7f030070;
    public static final int calendar_week_array = 0x7f030074;
    /**
     * Each fy_dade_dalroza_*_names field is followed directly by a *_names_local field with the
     * next ID; for example, hushen_names is 0x7f030090 and hushen_names_local is 0x7f030091.
     * fy_dade_dalroza_types at 0x7f03009c breaks the run just before the wenchangguanyun pair at
     * 0x7f03009d and 0x7f03009e.
     */
    public static final int fy_dade_dalroza_anjiazhenzhai_names = 0x7f03008c;
    public static final int fy_dade_dalroza_anjiazhenzhai_names_local = 0x7f03008d;
    public static final int fy_dade_dalroza_bihuozhensha_names = 0x7f03008e;
    public static final int fy_dade_dalroza_bihuozhensha_names_local = 0x7f03008f;
    public static final int fy_dade_dalroza_hushen_names = 0x7f030090;
    public static final int fy_dade_dalroza_hushen_names_local = 0x7f030091;
    public static final int fy_dade_dalroza_jinqiancaiyun_names = 0x7f030092;
    public static final int fy_dade_dalroza_jinqiancaiyun_names_local = 0x7f030093;
    public static final int fy_dade_dalroza_pinganhushen_names = 0x7f030094;
    public static final int fy_dade_dalroza_pinganhushen_names_local = 0x7f030095;
    public static final int fy_dade_dalroza_songzitianding_names = 0x7f030096;
    public static final int fy_dade_dalroza_songzitianding_names_local = 0x7f030097;
    public static final int fy_dade_dalroza_taisui_names = 0x7f030098;
    public static final int fy_dade_dalroza_taisui_names_local = 0x7f030099;
    public static final int fy_dade_dalroza_taohuayinyuan_names = 0x7f03009a;
    public static final int fy_dade_dalroza_taohuayinyuan_names_local = 0x7f03009b;
    public static final int fy_dade_dalroza_types = 0x7f03009c;
    public static final int fy_dade_dalroza_wenchangguanyun_names = 0x7f03009d;
    public static final int fy_dade_dalroza_wenchangguanyun_names_local = 0x7f03009e;
    /**
     * The fy_dalroza_* fields form a separate block from 0x7f03009f to 0x7f0300b1. A desc_items
     * field and a gongxiao field exist for each of the nine names that also appear in the
     * fy_dade_dalroza_*_names arrays above.
     */
    public static final int fy_dalroza_anjiazhenzhai_desc_items = 0x7f03009f;
    public static final int fy_dalroza_anjiazhenzhai_gongxiao = 0x7f0300a0;
    public static final int fy_dalroza_bihuozhensha_desc_items = 0x7f0300a1;
    public static final int fy_dalroza_bihuozhensha_gongxiao = 0x7f0300a2;
    /**
     * fy_dalroza_data_items has no desc_items or gongxiao partner and sits between the
     * bihuozhensha and hushen pairs.
     */
    public static final int fy_dalroza_data_items = 0x7f0300a3;
    public static final int fy_dalroza_hushen_desc_items = 0x7f0300a4;
    public static final int fy_dalroza_hushen_gongxiao = 0x7f0300a5;
    public static final int fy_dalroza_jinqiancaiyun_desc_items = 0x7f0300a6;
    public static final int fy_dalroza_jinqiancaiyun_gongxiao = 0x7f0300a7;
    public static final int fy_dalroza_pinganhushen_desc_items = 0x7f0300a8;
    public static final int fy_dalroza_pinganhushen_gongxiao = 0x7f0300a9;
    public static final int fy_dalroza_songzitianding_desc_items = 0x7f0300aa;
    public static final int fy_dalroza_songzitianding_gongxiao = 0x7f0300ab;
    public static final int fy_dalroza_taisui_desc_items = 0x7f0300ac;
    public static final int fy_dalroza_taisui_gongxiao = 0x7f0300ad;
    public static final int fy_dalroza_taohuayinyuan_desc_items = 0x7f0300ae;
    public static final int fy_dalroza_taohuayinyuan_gongxiao = 0x7f0300af;
    public static final int fy_dalroza_wenchangguanyun_desc_items = 0x7f0300b0;
    public static final int fy_dalroza_wenchangguanyun_gongxiao = 0x7f0300b1;
    public static final int fy_push_daojiao = 0x7f0300b2;
    /**
     * The talvavan_* block runs without gaps from 0x7f0300bb to 0x7f0300c4 and is not in
     * alphabetical position. It comes before moonInfoArray and the oms_mmc_* fields, so
     * declaration order here follows the IDs, not the names.
     */
    public static final int talvavan_forgot_pass_array = 0x7f0300bb;
    /**
     * The three talvavan_login_country_* fields take the consecutive IDs 0x7f0300bc to 0x7f0300be;
     * as with the key and value pairs above, pairing these arrays position by position relies on
     * their resource arrays having equal lengths.
     */
    public static final int talvavan_login_country_array = 0x7f0300bc;
    public static final int talvavan_login_country_num_array = 0x7f0300bd;
    public static final int talvavan_login_country_show_array = 0x7f0300be;
    public static final int talvavan_login_marry_array = 0x7f0300bf;
    public static final int talvavan_login_other_packs = 0x7f0300c0;
    public static final int talvavan_login_other_packs_name = 0x7f0300c1;
    public static final int talvavan_login_sex_array = 0x7f0300c2;
    public static final int talvavan_login_work_array = 0x7f0300c3;
    public static final int talvavan_profile_change_img_array = 0x7f0300c4;
    public static final int moonInfoArray = 0x7f0300ca;
    public static final int oms_mmc_animals = 0x7f0300cf;
    public static final int oms_mmc_calendar_month = 0x7f0300d0;
    public static final int oms_mmc_date_type = 0x7f0300d1;
    public static final int oms_mmc_di_zhi = 0x7f0300d2;
    public static final int oms_mmc_jieqi = 0x7f0300d3;
    public static final int oms_mmc_leap_month = 0x7f0300d4;
    public static final int oms_mmc_lunar_day = 0x7f0300d5;
    public static final int oms_mmc_lunar_month = 0x7f0300d6;
    public static final int oms_mmc_nannu = 0x7f0300d7;
    public static final int oms_mmc_nayin_wuxing = 0x7f0300d8;
    public static final int oms_mmc_rigan_wuxing = 0x7f0300d9;
    public static final int oms_mmc_rizhi_wuxing = 0x7f0300da;
    public static final int oms_mmc_shishen = 0x7f0300db;
    public static final int oms_mmc_tian_gan = 0x7f0300dc;
    public static final int oms_mmc_time = 0x7f0300dd;
    public static final int oms_mmc_time2 = 0x7f0300de;
    public static final int oms_mmc_time3 = 0x7f0300df;
    public static final int oms_mmc_yinyang = 0x7f0300e0;
    public static final int setting_notify_weather_txt_color = 0x7f0300e7;
    public static final int shengxiao_animals = 0x7f0300e8;
    /**
     * The 26 smssdk_country_group_* fields, a to z, run without gaps from 0x7f0300eb to
     * 0x7f030104. Within this run only, the ID for the letter at zero-based position k is
     * 0x7f0300eb + k; for example, k = 25 (z) gives 0x7f030104. 0x7f030105 is not used, so the
     * arithmetic must stop at z.
     */
    public static final int smssdk_country_group_a = 0x7f0300eb;
    public static final int smssdk_country_group_b = 0x7f0300ec;
    public static final int smssdk_country_group_c = 0x7f0300ed;
    public static final int smssdk_country_group_d = 0x7f0300ee;
    public static final int smssdk_country_group_e = 0x7f0300ef;
    public static final int smssdk_country_group_f = 0x7f0300f0;
    public static final int smssdk_country_group_g = 0x7f0300f1;
    public static final int smssdk_country_group_h = 0x7f0300f2;
    public static final int smssdk_country_group_i = 0x7f0300f3;
    public static final int smssdk_country_group_j = 0x7f0300f4;
    public static final int smssdk_country_group_k = 0x7f0300f5;
    public static final int smssdk_country_group_l = 0x7f0300f6;
    public static final int smssdk_country_group_m = 0x7f0300f7;
    public static final int smssdk_country_group_n = 0x7f0300f8;
    public static final int smssdk_country_group_o = 0x7f0300f9;
    public static final int smssdk_country_group_p = 0x7f0300fa;
    public static final int smssdk_country_group_q = 0x7f0300fb;
    public static final int smssdk_country_group_r = 0x7f0300fc;
    public static final int smssdk_country_group_s = 0x7f0300fd;
    public static final int smssdk_country_group_t = 0x7f0300fe;
    public static final int smssdk_country_group_u = 0x7f0300ff;
    public static final int smssdk_country_group_v = 0x7f030100;
    public static final int smssdk_country_group_w = 0x7f030101;
    public static final int smssdk_country_group_x = 0x7f030102;
    public static final int smssdk_country_group_y = 0x7f030103;
    public static final int smssdk_country_group_z = 0x7f030104;
    public static final int solar_terms_id = 0x7f030106;
    public static final int quatator_notify_titles = 0x7f030107;
    public static final int quatator_week_notify_titles = 0x7f030108;

    static {
        // Sets the two blank finals declared above exactly once, as Java requires for static final
        // fields without an initializer. 0x7f03004e lands between almanac_chongsha_fanwei
        // (0x7f03004d) and almanac_di_zhi (0x7f03004f), which keeps the ascending order.
        almanac_default_items = 0x7f03004e;
        almanac_firstday_items = 0x7f030052;
    }

    /**
     * Private constructor with no body; together with the final modifier it leaves static field
     * access as the only use of this class.
     */
    private R$array() {
    }
}
