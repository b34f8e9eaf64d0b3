package com.velviria.almanac.weather;

public final class R {

    public static final class anim {

        public static final int abc_fade_in = 2130771968;

        public static final int abc_fade_out = 2130771969;

        public static final int abc_grow_fade_in_from_bottom = 2130771970;

        public static final int abc_popup_enter = 2130771971;

        public static final int abc_popup_exit = 2130771972;

        public static final int abc_shrink_fade_out_from_bottom = 2130771973;

        public static final int abc_slide_in_bottom = 2130771974;

        public static final int abc_slide_in_top = 2130771975;

        public static final int abc_slide_out_bottom = 2130771976;

        public static final int abc_slide_out_top = 2130771977;

        public static final int abc_tooltip_enter = 2130771978;

        public static final int abc_tooltip_exit = 2130771979;

        public static final int activity_scale_down_enter = 2130771982;

        public static final int activity_scale_down_exit = 2130771983;

        public static final int activity_scale_up_enter = 2130771984;

        public static final int activity_scale_up_exit = 2130771985;

        public static final int alc_top_in = 2130771991;

        public static final int alc_top_out = 2130771992;

        public static final int alc_weather_refresh = 2130771994;

        public static final int almanac_left_in = 2130771999;

        public static final int almanac_left_out = 2130772000;

        public static final int almanac_right_in = 2130772003;

        public static final int almanac_right_out = 2130772004;

        public static final int base_btn_click_anim = 2130772008;

        public static final int base_scale_anim = 2130772009;

        public static final int base_slide_bottom_in = 2130772010;

        public static final int base_slide_bottom_out = 2130772011;

        public static final int base_slide_right_in = 2130772012;

        public static final int base_slide_right_out = 2130772013;

        public static final int base_stay_orig = 2130772014;

        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130772017;

        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130772018;

        public static final int btn_checkbox_to_checked_icon_null_animation = 2130772019;

        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130772020;

        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130772021;

        public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130772022;

        public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130772023;

        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130772024;

        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772025;

        public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130772026;

        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130772027;

        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772028;

        public static final int cbg_bottom_in = 2130772031;

        public static final int cbg_bottom_out = 2130772032;

        public static final int cbg_popwindow_in = 2130772033;

        public static final int cbg_popwindow_out = 2130772034;

        public static final int default_loading = 2130772046;

        public static final int design_bottom_sheet_slide_in = 2130772047;

        public static final int design_bottom_sheet_slide_out = 2130772048;

        public static final int design_snackbar_in = 2130772049;

        public static final int design_snackbar_out = 2130772050;

        public static final int fade_in = 2130772070;

        public static final int fade_out = 2130772071;

        public static final int fragment_fast_out_extra_slow_in = 2130772077;

        public static final int fy_dade_bai = 2130772078;

        public static final int fy_dade_bottom_in = 2130772079;

        public static final int fy_dade_bottom_out = 2130772080;

        public static final int h_fragment_enter = 2130772081;

        public static final int h_fragment_exit = 2130772082;

        public static final int h_fragment_pop_enter = 2130772083;

        public static final int h_fragment_pop_exit = 2130772084;

        public static final int hw_cloud_dialog_in = 2130772085;

        public static final int hw_cloud_dialog_out = 2130772086;

        public static final int left_out = 2130772087;

        public static final int linear_indeterminate_line1_head_interpolator = 2130772088;

        public static final int linear_indeterminate_line1_tail_interpolator = 2130772089;

        public static final int linear_indeterminate_line2_head_interpolator = 2130772090;

        public static final int linear_indeterminate_line2_tail_interpolator = 2130772091;

        public static final int lingji_slide_bottom_down = 2130772092;

        public static final int lingji_slide_bottom_up = 2130772093;

        public static final int mtrl_bottom_sheet_slide_in = 2130772094;

        public static final int mtrl_bottom_sheet_slide_out = 2130772095;

        public static final int mtrl_card_lowers_interpolator = 2130772096;

        public static final int no_anim = 2130772097;

        public static final int oms_mmc_popup_in = 2130772098;

        public static final int oms_mmc_popup_out = 2130772099;

        public static final int pop_exit_no_anim = 2130772100;

        public static final int ps_anim_album_dismiss = 2130772101;

        public static final int ps_anim_album_show = 2130772102;

        public static final int ps_anim_alpha_enter = 2130772103;

        public static final int ps_anim_alpha_exit = 2130772104;

        public static final int ps_anim_anticipate_interpolator = 2130772105;

        public static final int ps_anim_down_out = 2130772106;

        public static final int ps_anim_enter = 2130772107;

        public static final int ps_anim_exit = 2130772108;

        public static final int ps_anim_fade_in = 2130772109;

        public static final int ps_anim_fade_out = 2130772110;

        public static final int ps_anim_fall_enter = 2130772111;

        public static final int ps_anim_layout_fall_enter = 2130772112;

        public static final int ps_anim_modal_in = 2130772113;

        public static final int ps_anim_modal_out = 2130772114;

        public static final int ps_anim_overshoot_interpolator = 2130772115;

        public static final int ps_anim_up_in = 2130772116;

        public static final int push_up_in = 2130772117;

        public static final int push_up_out = 2130772118;

        public static final int right_in = 2130772143;

        public static final int v_fragment_enter = 2130772164;

        public static final int v_fragment_exit = 2130772165;

        public static final int v_fragment_pop_enter = 2130772166;

        public static final int v_fragment_pop_exit = 2130772167;

        private anim() {
        }
    }

    public static final class animator {

        public static final int design_appbar_state_list_animator = 2130837504;

        public static final int design_fab_hide_motion_spec = 2130837505;

        public static final int design_fab_show_motion_spec = 2130837506;

        public static final int fragment_close_enter = 2130837507;

        public static final int fragment_close_exit = 2130837508;

        public static final int fragment_fade_enter = 2130837509;

        public static final int fragment_fade_exit = 2130837510;

        public static final int fragment_open_enter = 2130837511;

        public static final int fragment_open_exit = 2130837512;

        public static final int m3_btn_elevated_btn_state_list_anim = 2130837513;

        public static final int m3_btn_state_list_anim = 2130837514;

        public static final int m3_card_elevated_state_list_anim = 2130837515;

        public static final int m3_card_state_list_anim = 2130837516;

        public static final int m3_chip_state_list_anim = 2130837517;

        public static final int m3_elevated_chip_state_list_anim = 2130837518;

        public static final int m3_extended_fab_hide_motion_spec = 2130837519;

        public static final int m3_extended_fab_show_motion_spec = 2130837520;

        public static final int m3_extended_fab_state_list_animator = 2130837521;

        public static final int mtrl_btn_state_list_anim = 2130837522;

        public static final int mtrl_btn_unelevated_state_list_anim = 2130837523;

        public static final int mtrl_card_state_list_anim = 2130837524;

        public static final int mtrl_chip_state_list_anim = 2130837525;

        public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837526;

        public static final int mtrl_extended_fab_change_size_expand_motion_spec = 2130837527;

        public static final int mtrl_extended_fab_hide_motion_spec = 2130837528;

        public static final int mtrl_extended_fab_show_motion_spec = 2130837529;

        public static final int mtrl_extended_fab_state_list_animator = 2130837530;

        public static final int mtrl_fab_hide_motion_spec = 2130837531;

        public static final int mtrl_fab_show_motion_spec = 2130837532;

        public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837533;

        public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837534;

        private animator() {
        }
    }

    public static final class array {

        public static final int alc_air_level = 2130903040;

        public static final int alc_air_outsize_tips = 2130903041;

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

        public static final int big_holiday_name = 2130903152;

        public static final int calendar_week_array = 2130903156;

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

        public static final int moonInfoArray = 2130903242;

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

        public static final int shengxiao_animals = 2130903272;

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

        public static final int quatator_week_notify_titles = 2130903304;

        private array() {
        }
    }

    public static final class bool {

        public static final int abc_action_bar_embed_tabs = 2131034112;

        public static final int abc_config_actionMenuItemAllCaps = 2131034113;

        public static final int default_circle_indicator_centered = 2131034114;

        public static final int default_circle_indicator_snap = 2131034115;

        public static final int enable_system_alarm_service_default = 2131034116;

        public static final int enable_system_foreground_service_default = 2131034117;

        public static final int enable_system_job_service_default = 2131034118;

        public static final int talvavan_login_status_text = 2131034119;

        public static final int mtrl_btn_textappearance_all_caps = 2131034120;

        public static final int workmanager_test_configuration = 2131034121;

        private bool() {
        }
    }
}
