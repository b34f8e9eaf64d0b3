/*
 * Maps each array resource name to its int ID as a public static final field, so callers hand a
 * named constant, not a raw number, to whatever lookup loads the array. The class holds nothing
 * else and cannot be instantiated. Each initializer is a constant expression, so under Java's
 * rules classes that read these fields compile the number into their own code, and a changed value
 * here reaches them only once they are compiled again. Values rise down the file but skip numbers
 * in places, so an ID is only reliable when read from its own field.
 */
package oms.mmc.fortunetelling.fate.ziweicore;

/**
 * Declared final and given only a private constructor, so no subclass or instance can exist; it
 * serves only as a holder for the static constants below.
 */
public final class R$array {
	/**
	 * Every ID in this class has 0x7f03 in its upper 16 bits; the lower 16 bits start at 0x0000
	 * with this field and grow from there.
	 */
	public static final int alc_air_level=0x7f030000;
	public static final int alc_air_outsize_tips=0x7f030001;
	/**
	 * The value moves from 0x7f030001 to 0x7f030003 here and skips 0x7f030002, so an ID cannot be
	 * found by adding a position to alc_air_level: this is the third field, yet 0x7f030000 plus 2
	 * gives 0x7f030002, which no field holds.
	 */
	public static final int alc_base_minggong_items=0x7f030003;
	public static final int alc_card_number_string=0x7f030004;
	public static final int alc_data_day_detail=0x7f030005;
	public static final int alc_data_feixing_desc=0x7f030006;
	public static final int alc_data_feixing_desc2=0x7f030007;
	public static final int alc_data_feixing_num=0x7f030008;
	public static final int alc_data_ji_ext=0x7f030009;
	public static final int alc_data_jinfujing=0x7f03000a;
	public static final int alc_data_jinfujing_desc=0x7f03000b;
	public static final int alc_data_liuyao=0x7f03000c;
	public static final int alc_data_liuyao_desc=0x7f03000d;
	public static final int alc_data_week_days_e=0x7f03000e;
	public static final int alc_data_week_days_s=0x7f03000f;
	public static final int alc_data_week_detail=0x7f030010;
	public static final int alc_data_wuhou=0x7f030011;
	public static final int alc_data_wuhou_desc=0x7f030012;
	public static final int alc_data_yiji_auto=0x7f030013;
	public static final int alc_data_yiji_ext=0x7f030014;
	/**
	 * The twelve donggong_zeri fields are ordered by name as text, so _10, _11 and _12 come right
	 * after _1 and before _2, and their values follow that order. Adding n minus 1 to this field's
	 * 0x7f030015 gives 0x7f030016 for n = 2, which is _10, not _2, so pick the field by name
	 * instead.
	 */
	public static final int alc_donggong_zeri_1=0x7f030015;
	public static final int alc_donggong_zeri_10=0x7f030016;
	public static final int alc_donggong_zeri_11=0x7f030017;
	public static final int alc_donggong_zeri_12=0x7f030018;
	public static final int alc_donggong_zeri_2=0x7f030019;
	public static final int alc_donggong_zeri_3=0x7f03001a;
	public static final int alc_donggong_zeri_4=0x7f03001b;
	public static final int alc_donggong_zeri_5=0x7f03001c;
	public static final int alc_donggong_zeri_6=0x7f03001d;
	public static final int alc_donggong_zeri_7=0x7f03001e;
	public static final int alc_donggong_zeri_8=0x7f03001f;
	public static final int alc_donggong_zeri_9=0x7f030020;
	public static final int alc_dy_richeng_sub_state=0x7f030021;
	public static final int alc_fashi_zeri=0x7f030022;
	/**
	 * Another gap: 0x7f030023 is skipped between alc_fashi_zeri and this field, and 0x7f030033 is
	 * skipped again before alc_shichen_chuxing.
	 */
	public static final int alc_jieqi_id=0x7f030024;
	public static final int alc_jiri_type=0x7f030025;
	public static final int alc_liteversion_ji_items=0x7f030026;
	public static final int alc_liteversion_yiji_auto=0x7f030027;
	public static final int alc_liteversion_yiji_ext=0x7f030028;
	public static final int alc_luopan_fangwei=0x7f030029;
	public static final int alc_luopan_fangwei_analysis=0x7f03002a;
	public static final int alc_luopan_fangxiang=0x7f03002b;
	public static final int alc_note_tab_title=0x7f03002c;
	/**
	 * Each of gan, jianchu and zhi has a _desc ID and a _label ID one apart; the class records no
	 * link between them, so code that shows a label beside its description must choose both fields
	 * itself.
	 */
	public static final int alc_pz_gan_desc=0x7f03002d;
	public static final int alc_pz_gan_label=0x7f03002e;
	public static final int alc_pz_jianchu_desc=0x7f03002f;
	public static final int alc_pz_jianchu_label=0x7f030030;
	public static final int alc_pz_zhi_desc=0x7f030031;
	public static final int alc_pz_zhi_label=0x7f030032;
	public static final int alc_shichen_chuxing=0x7f030034;
	public static final int alc_shichen_to_time=0x7f030035;
	public static final int alc_special_day=0x7f030036;
	public static final int alc_time_before=0x7f030037;
	public static final int alc_weather_hots=0x7f030038;
	public static final int alc_weather_life_big_tile=0x7f030039;
	public static final int alc_week_long=0x7f03003a;
	public static final int alc_week_short=0x7f03003b;
	public static final int alc_weth_frequency=0x7f03003c;
	public static final int alc_xuzhenjun_zeri=0x7f03003e;
	public static final int alc_yiji_ji_items=0x7f030040;
	public static final int alc_ys_ji=0x7f030041;
	public static final int alc_ys_qiguan=0x7f030042;
	public static final int alc_ys_yi=0x7f030043;
	public static final int alc_zhongyi_corporeity_index=0x7f030044;
	public static final int alc_zhongyi_corporeity_names=0x7f030045;
	public static final int alc_zhongyi_corporeity_symptom=0x7f030046;
	public static final int alc_zhongyi_corporeity_values=0x7f030047;
	public static final int alc_zhongyi_jieqi_names=0x7f030048;
	/**
	 * The almanac_ group starts at 0x7f030049, directly after the last alc_ value 0x7f030048, and
	 * runs without gaps to 0x7f03006b.
	 */
	public static final int almanac_animal_items=0x7f030049;
	public static final int almanac_bazi_analysis_title=0x7f03004a;
	public static final int almanac_caitu_ids=0x7f03004b;
	public static final int almanac_caitu_ids_unlock=0x7f03004c;
	public static final int almanac_chongsha_fanwei=0x7f03004d;
	public static final int almanac_default_items=0x7f03004e;
	public static final int almanac_di_zhi=0x7f03004f;
	public static final int almanac_fanwei=0x7f030050;
	public static final int almanac_fanwei_analysis=0x7f030051;
	public static final int almanac_firstday_items=0x7f030052;
	public static final int almanac_jianchu_analysis=0x7f030053;
	/**
	 * The _key and _value fields for jishen_yichu, taishen and xiongshen_yiji each sit next to
	 * each other, for example 0x7f030054 and 0x7f030055 here, but each names its own resource and
	 * nothing in this class ties one to the other.
	 */
	public static final int almanac_jishen_yichu_key=0x7f030054;
	public static final int almanac_jishen_yichu_value=0x7f030055;
	public static final int almanac_language_items=0x7f030056;
	public static final int almanac_month_en=0x7f030057;
	public static final int almanac_months=0x7f030058;
	public static final int almanac_months_lunar=0x7f030059;
	public static final int almanac_region_items=0x7f03005a;
	public static final int almanac_taishen_key=0x7f03005b;
	public static final int almanac_taishen_value=0x7f03005c;
	public static final int almanac_week_cn=0x7f03005d;
	public static final int almanac_week_en=0x7f03005e;
	public static final int almanac_week_weather=0x7f03005f;
	public static final int almanac_wuxing_analysis_title=0x7f030060;
	public static final int almanac_xingxiu_analysis=0x7f030061;
	public static final int almanac_xingxiu_key=0x7f030062;
	public static final int almanac_xiongshen_yiji_key=0x7f030063;
	public static final int almanac_xiongshen_yiji_value=0x7f030064;
	public static final int almanac_yiji_analysis=0x7f030065;
	public static final int almanac_yiji_analysis2=0x7f030066;
	public static final int almanac_yiji_list=0x7f030067;
	public static final int almanac_yiji_list2=0x7f030068;
	public static final int almanac_zhirixingshen=0x7f030069;
	public static final int almanac_zhirixingshen_analysis=0x7f03006a;
	public static final int almanac_zhirixingshen_dao=0x7f03006b;
	/**
	 * This value, 0x7f03006e, comes two past the end of the almanac_ run, and calendar_week_array
	 * at 0x7f030074 is followed by a jump to 0x7f0300b4 for the fy_ group.
	 */
	public static final int base_tabs_luopan=0x7f03006e;
	public static final int big_holiday_id=0x7f03006f;
	public static final int big_holiday_name=0x7f030070;
	public static final int calendar_week_array=0x7f030074;
	/**
	 * The fy_dade_dalroza_ fields come in pairs, a _names ID then a _names_local ID one higher,
	 * for nine themes; fy_dade_dalroza_types falls inside the run because its name sorts between
	 * taohuayinyuan and wenchangguanyun.
	 */
	public static final int fy_dade_dalroza_anjiazhenzhai_names=0x7f0300b4;
	public static final int fy_dade_dalroza_anjiazhenzhai_names_local=0x7f0300b5;
	public static final int fy_dade_dalroza_bihuozhensha_names=0x7f0300b6;
	public static final int fy_dade_dalroza_bihuozhensha_names_local=0x7f0300b7;
	public static final int fy_dade_dalroza_hushen_names=0x7f0300b8;
	public static final int fy_dade_dalroza_hushen_names_local=0x7f0300b9;
	public static final int fy_dade_dalroza_jinqiancaiyun_names=0x7f0300ba;
	public static final int fy_dade_dalroza_jinqiancaiyun_names_local=0x7f0300bb;
	public static final int fy_dade_dalroza_pinganhushen_names=0x7f0300bc;
	public static final int fy_dade_dalroza_pinganhushen_names_local=0x7f0300bd;
	public static final int fy_dade_dalroza_songzitianding_names=0x7f0300be;
	public static final int fy_dade_dalroza_songzitianding_names_local=0x7f0300bf;
	public static final int fy_dade_dalroza_taisui_names=0x7f0300c0;
	public static final int fy_dade_dalroza_taisui_names_local=0x7f0300c1;
	public static final int fy_dade_dalroza_taohuayinyuan_names=0x7f0300c2;
	public static final int fy_dade_dalroza_taohuayinyuan_names_local=0x7f0300c3;
	public static final int fy_dade_dalroza_types=0x7f0300c4;
	public static final int fy_dade_dalroza_wenchangguanyun_names=0x7f0300c5;
	public static final int fy_dade_dalroza_wenchangguanyun_names_local=0x7f0300c6;
	/**
	 * The fy_dalroza_ fields pair a _desc_items ID with a _gongxiao ID for the same nine themes,
	 * and fy_dalroza_data_items sits among them by name order at 0x7f0300cb, between bihuozhensha
	 * and hushen.
	 */
	public static final int fy_dalroza_anjiazhenzhai_desc_items=0x7f0300c7;
	public static final int fy_dalroza_anjiazhenzhai_gongxiao=0x7f0300c8;
	public static final int fy_dalroza_bihuozhensha_desc_items=0x7f0300c9;
	public static final int fy_dalroza_bihuozhensha_gongxiao=0x7f0300ca;
	public static final int fy_dalroza_data_items=0x7f0300cb;
	public static final int fy_dalroza_hushen_desc_items=0x7f0300cc;
	public static final int fy_dalroza_hushen_gongxiao=0x7f0300cd;
	public static final int fy_dalroza_jinqiancaiyun_desc_items=0x7f0300ce;
	public static final int fy_dalroza_jinqiancaiyun_gongxiao=0x7f0300cf;
	public static final int fy_dalroza_pinganhushen_desc_items=0x7f0300d0;
	public static final int fy_dalroza_pinganhushen_gongxiao=0x7f0300d1;
	public static final int fy_dalroza_songzitianding_desc_items=0x7f0300d2;
	public static final int fy_dalroza_songzitianding_gongxiao=0x7f0300d3;
	public static final int fy_dalroza_taisui_desc_items=0x7f0300d4;
	public static final int fy_dalroza_taisui_gongxiao=0x7f0300d5;
	public static final int fy_dalroza_taohuayinyuan_desc_items=0x7f0300d6;
	public static final int fy_dalroza_taohuayinyuan_gongxiao=0x7f0300d7;
	public static final int fy_dalroza_wenchangguanyun_desc_items=0x7f0300d8;
	public static final int fy_dalroza_wenchangguanyun_gongxiao=0x7f0300d9;
	public static final int fy_push_daojiao=0x7f0300da;
	/**
	 * The talvavan_ fields run without gaps from 0x7f0300e3 to 0x7f0300ec; the three login country
	 * arrays are separate IDs one apart, and nothing here ties them together.
	 */
	public static final int talvavan_forgot_pass_array=0x7f0300e3;
	public static final int talvavan_login_country_array=0x7f0300e4;
	public static final int talvavan_login_country_num_array=0x7f0300e5;
	public static final int talvavan_login_country_show_array=0x7f0300e6;
	public static final int talvavan_login_marry_array=0x7f0300e7;
	public static final int talvavan_login_other_packs=0x7f0300e8;
	public static final int talvavan_login_other_packs_name=0x7f0300e9;
	public static final int talvavan_login_sex_array=0x7f0300ea;
	public static final int talvavan_login_work_array=0x7f0300eb;
	public static final int talvavan_profile_change_img_array=0x7f0300ec;
	/**
	 * This name sorts under its leading lowercase m, so it sits between the talvavan_ and oms_mmc_
	 * groups rather than apart from them.
	 */
	public static final int moonInfoArray=0x7f0300f2;
	public static final int oms_mmc_animals=0x7f0300f7;
	public static final int oms_mmc_calendar_month=0x7f0300f8;
	public static final int oms_mmc_date_type=0x7f0300f9;
	public static final int oms_mmc_di_zhi=0x7f0300fa;
	public static final int oms_mmc_jieqi=0x7f0300fb;
	public static final int oms_mmc_leap_month=0x7f0300fc;
	public static final int oms_mmc_lunar_day=0x7f0300fd;
	public static final int oms_mmc_lunar_month=0x7f0300fe;
	public static final int oms_mmc_nannu=0x7f0300ff;
	public static final int oms_mmc_nayin_wuxing=0x7f030100;
	public static final int oms_mmc_rigan_wuxing=0x7f030101;
	public static final int oms_mmc_rizhi_wuxing=0x7f030102;
	public static final int oms_mmc_shishen=0x7f030103;
	public static final int oms_mmc_tian_gan=0x7f030104;
	public static final int oms_mmc_time=0x7f030105;
	public static final int oms_mmc_time2=0x7f030106;
	public static final int oms_mmc_time3=0x7f030107;
	public static final int oms_mmc_yinyang=0x7f030108;
	public static final int shengxiao_animals=0x7f030110;
	/**
	 * The 26 smssdk_country_group_ fields, a to z, hold consecutive values from 0x7f030113 to
	 * 0x7f03012c, a span of 25 (0x19); the step per letter is one in these values, but each value
	 * is fixed per field, so code should still name the field rather than add a letter offset to
	 * group_a.
	 */
	public static final int smssdk_country_group_a=0x7f030113;
	public static final int smssdk_country_group_b=0x7f030114;
	public static final int smssdk_country_group_c=0x7f030115;
	public static final int smssdk_country_group_d=0x7f030116;
	public static final int smssdk_country_group_e=0x7f030117;
	public static final int smssdk_country_group_f=0x7f030118;
	public static final int smssdk_country_group_g=0x7f030119;
	public static final int smssdk_country_group_h=0x7f03011a;
	public static final int smssdk_country_group_i=0x7f03011b;
	public static final int smssdk_country_group_j=0x7f03011c;
	public static final int smssdk_country_group_k=0x7f03011d;
	public static final int smssdk_country_group_l=0x7f03011e;
	public static final int smssdk_country_group_m=0x7f03011f;
	public static final int smssdk_country_group_n=0x7f030120;
	public static final int smssdk_country_group_o=0x7f030121;
	public static final int smssdk_country_group_p=0x7f030122;
	public static final int smssdk_country_group_q=0x7f030123;
	public static final int smssdk_country_group_r=0x7f030124;
	public static final int smssdk_country_group_s=0x7f030125;
	public static final int smssdk_country_group_t=0x7f030126;
	public static final int smssdk_country_group_u=0x7f030127;
	public static final int smssdk_country_group_v=0x7f030128;
	public static final int smssdk_country_group_w=0x7f030129;
	public static final int smssdk_country_group_x=0x7f03012a;
	public static final int smssdk_country_group_y=0x7f03012b;
	public static final int smssdk_country_group_z=0x7f03012c;
	/**
	 * From here the order follows the values rather than the names: solar_terms_id at 0x7f03012e
	 * comes before quatator_notify_titles at 0x7f03012f and the elrevan_ fields starting at
	 * 0x7f030143, so the file cannot be searched by name order.
	 */
	public static final int solar_terms_id=0x7f03012e;
	public static final int quatator_notify_titles=0x7f03012f;
	public static final int quatator_week_notify_titles=0x7f030130;
	/**
	 * The elrevan_plug_ run skips values often, for example 0x7f030143 to 0x7f030145 and
	 * 0x7f03014b to 0x7f03014f, so no ID in it can be reached by an offset from this first one.
	 */
	public static final int elrevan_plug_base_detail=0x7f030143;
	public static final int elrevan_plug_boshi_shier_id=0x7f030145;
	public static final int elrevan_plug_daxian_gongname=0x7f030147;
	public static final int elrevan_plug_daxianmingpan=0x7f030148;
	public static final int elrevan_plug_fugui_detail=0x7f030149;
	public static final int elrevan_plug_fuxing_detail=0x7f03014a;
	public static final int elrevan_plug_ganxi_zhuyao_id=0x7f03014b;
	public static final int elrevan_plug_liunian_gongname=0x7f03014f;
	public static final int elrevan_plug_liunian_suiqian_id=0x7f030150;
	public static final int elrevan_plug_liunianmingpan=0x7f030151;
	public static final int elrevan_plug_liuri_gongname=0x7f030152;
	public static final int elrevan_plug_liurimingpan=0x7f030153;
	/**
	 * liuyue_gongname at 0x7f030156 and liuyuemingpan at 0x7f030158 are two apart; the daxian,
	 * liunian and liuri sets also pair a _gongname with a ...mingpan ID, at spacings of one, two
	 * and one.
	 */
	public static final int elrevan_plug_liuyue_gongname=0x7f030156;
	public static final int elrevan_plug_liuyuemingpan=0x7f030158;
	public static final int elrevan_plug_pinjian_detail=0x7f03015f;
	public static final int elrevan_plug_rixi_zhuyao_id=0x7f030161;
	public static final int elrevan_plug_shier_changsheng_id=0x7f030162;
	public static final int elrevan_plug_shixi_zhuyao_id=0x7f030163;
	public static final int elrevan_plug_sihua_id=0x7f030164;
	public static final int elrevan_plug_taisui_shalu_id=0x7f030165;
	public static final int elrevan_plug_tianfu_zhuyao_id=0x7f030166;
	public static final int elrevan_plug_wangdu=0x7f030167;
	public static final int elrevan_plug_wuxing=0x7f03016a;
	public static final int elrevan_plug_xiantian_gong_name=0x7f03016b;
	/**
	 * The six xuetang_child_ fields, base, fugui, fuxing, pinjian, yixing and zhuxing, share their
	 * suffixes with the six ..._detail fields in this run, but the two sets are distinct IDs, such
	 * as 0x7f03016d for xuetang_child_base against 0x7f030143 for base_detail.
	 */
	public static final int elrevan_plug_xuetang_child_base=0x7f03016d;
	public static final int elrevan_plug_xuetang_child_fugui=0x7f03016e;
	public static final int elrevan_plug_xuetang_child_fuxing=0x7f03016f;
	public static final int elrevan_plug_xuetang_child_pinjian=0x7f030170;
	public static final int elrevan_plug_xuetang_child_yixing=0x7f030171;
	public static final int elrevan_plug_xuetang_child_zhuxing=0x7f030172;
	public static final int elrevan_plug_xuetang_group_title=0x7f030173;
	public static final int elrevan_plug_yinyang=0x7f030174;
	public static final int elrevan_plug_yixing_detail=0x7f030175;
	public static final int elrevan_plug_yuexi1_zhuyao_id=0x7f030176;
	public static final int elrevan_plug_yuexi2_zhuyao_id=0x7f030177;
	public static final int elrevan_plug_zhixi_zhuyao_id=0x7f03017b;
	public static final int elrevan_plug_zhuxing_detail=0x7f03017c;
	/**
	 * Holds the highest ID in the class, 0x7f03017d, and so comes last, even though its name would
	 * sort earlier among the elrevan_plug_ fields.
	 */
	public static final int elrevan_plug_elrevan_zhuyao_id=0x7f03017d;

	/**
	 * Private and empty, so no code outside this class can create an instance; the class is read
	 * only through its static fields.
	 */
	private R$array() {
	}
}
