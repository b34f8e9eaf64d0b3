/*
 * Holds int ids for drawable resources as static final fields of a class that is never
 * instantiated. Some fields get their value in the declaration and so are compile-time constants.
 * The rest are declared blank, and each is assigned exactly once in the static initializer, which
 * runs when the class is first initialized. Within each declaration the ids rise from left to
 * right, and the static block also assigns them in rising order. The fields are final, so callers
 * can only read them.
 */
package com.velviria.almanac.qifu;

/**
 * Generated drawable resource ids. Some ids are given their values in the static block.
 * The members below are declared just before the static block and get their values in
 * it:
 *
 * public static final int qifu_fu_cgod_checked
 * public static final int qifu_fu_cgod_nocheck
 * public static final int qifu_fy_dot
 * public static final int qifu_intro_collapse
 * public static final int qifu_intro_spread
 * public static final int qifu_lamp_default
 * public static final int qifu_lamp_hui_default
 * public static final int qifu_libao_dailyreward
 * public static final int qifu_main_top_bg2
 * public static final int qifu_galmerio_dialog_1
 * public static final int qifu_galmerio_dialog_2
 * public static final int qifu_galmerio_dialog_3
 * public static final int qifu_galmerio_dialog_4
 * public static final int qifu_galmerio_intro_no
 * public static final int qifu_galmerio_intro_yes
 * public static final int qifu_pian_cgod_checked
 * public static final int qifu_pian_cgod_nocheck
 * public static final int qifu_plate
 * public static final int qifu_qingxian
 * public static final int qifu_shentai_1
 * public static final int qifu_shentai_2
 * public static final int qifu_vase
 * public static final int qifu_wen_cgod_checked
 * public static final int qifu_wen_cgod_nocheck
 * public static final int qifu_wish_belt
 * public static final int qifu_wish_belt_lighting
 * public static final int qifu_wish_qifutai_icon
 * public static final int qifu_wu_cgod_checked
 * public static final int qifu_wu_cgod_nocheck
 * public static final int qifu_xiang_yan
 * public static final int qifu_xiuxing_icon
 * public static final int shenfo_task_done
 * public static final int shenfo_task_not_done
 */
public final class R$drawable {
	/**
	 * Private and empty, so no instance is made here. The class only supplies its static fields,
	 * read as R$drawable.name.
	 */
	private R$drawable() {}
	/**
	 * Fields given a value here, such as ssdk_logo = 2131234760, are constant variables. javac
	 * copies the number into each class that reads them, so a changed value only reaches callers
	 * that are recompiled. The blank ones in this list are alc_bg_b0230f_r12 through
	 * qifu_detail_bg_default, plus transparent, widget_icon_add and widget_dalroza_bg_jiachi2.
	 * They are not constants: a read goes to the field at run time, initializes this class first,
	 * and cannot serve as a switch case label or an annotation value.
	 */
	public static final int alc_bg_b0230f_r12, alc_bg_f0be2d_r12, alc_bg_qifu_done, alc_bg_qifu_no, alc_icon_selected, alc_icon_unselect, base_shape_tint_radius10, gongdebang_base_button_bg, gongdebang_rank_1, gongdebang_rank_2, gongdebang_rank_3, gongdebang_rank_head1, gongdebang_rank_head2, gongdebang_rank_head3, gongdebang_rank_left_button_select, gongdebang_rank_left_button_unselect, gongdebang_rank_right_button_select, gongdebang_rank_right_button_unselect, gp_0, gp_1123_flower_tc, gp_1124_fruit_tc, gp_1125_xiang_tc, gp_1127_flower_tc, gp_1128_fruit_tc, gp_1129_xiang_tc, gp_149, gp_151, lamp_default, lingji_check, lingji_default_user_img_big, lingji_gold, lingji_qifu_guangquan3, lingji_qifu_guangquan4, lingji_qifu_guangquan5, lingji_qifu_guangquan5_1, lingji_qifu_guangquan6, lingji_qifu_guangquan7, lingji_qifu_guangquan8, lingji_qifutai_first_guide1, lingji_qifutai_first_guide2, lingji_qifutai_first_guide4, lingji_qifutai_guide_check_false, lingji_qifutai_guide_check_false_dot, lingji_qifutai_guide_check_true, lingji_qifutai_guide_check_true_dot, lingji_qifutai_lazhu, lingji_qifutai_lazhulight, lingji_qifutai_lotus_0, lingji_qifutai_lotus_1, lingji_qifutai_lotus_10, lingji_qifutai_lotus_11, lingji_qifutai_lotus_2, lingji_qifutai_lotus_3, lingji_qifutai_lotus_4, lingji_qifutai_lotus_5, lingji_qifutai_lotus_6, lingji_qifutai_lotus_7, lingji_qifutai_lotus_8, lingji_qifutai_lotus_9, lingji_qifutai_plate_empty, lingji_qifutai_plate_light, lingji_qifutai_vase, lingji_qifutai_vase_light, lingji_qifutai_watercup1, lingji_qifutai_watercup1b, lingji_qifutai_xiang0, lingji_qifutai_xiang1, lingji_qifutai_xiang_empty, lingji_qifutai_xiang_light, lingji_qifutai_xuyuan_false, lingji_qifutai_xuyuan_true, lj_base_shape_ffe2bf_10dp, lj_md_check, lj_md_check_normal, lj_md_lz_1, lj_md_lz_2, lj_md_lz_3, lj_md_lz_4, lj_md_lz_5, lj_md_lz_6, lj_md_shape_lamp_check_pay, lj_plug_qf_gaoli, lj_plug_qf_gaoli_light, lj_plug_qf_shape_prop_shop_card_bg, lj_plug_qf_shengli, lj_plug_qf_shengli_light, lj_plug_wish_cangbaoge, lj_plug_wish_diandengge, lj_plug_wish_home_bg, lj_plug_wish_lingqiange, lj_plug_wish_xuyuanshu, lj_plug_wish_yonghuzhufu, lj_service_home_top_bg, lj_service_incense, lj_service_wish_dot, qfmd_detail_gx_content_bg, qfmd_icon_edit_wish, qfmd_zhuguang_back, qifu_caiyun_dailreward, qifu_cangbaoge, qifu_cup, qifu_deng_huo, qifu_detail_bg_default, sp_introductions_mei = 2131234744, sp_introductions_putong = 2131234745, ssdk_logo = 2131234760, ssdk_oks_classic_accountkit = 2131234762, ssdk_oks_classic_alipay = 2131234763, ssdk_oks_classic_alipaymoments = 2131234764, ssdk_oks_classic_bluetooth = 2131234765, ssdk_oks_classic_check_checked = 2131234766, ssdk_oks_classic_check_default = 2131234767, ssdk_oks_classic_cmcc = 2131234768, ssdk_oks_classic_dingding = 2131234769, ssdk_oks_classic_douban = 2131234770, ssdk_oks_classic_douyin = 2131234771, ssdk_oks_classic_dropbox = 2131234772, ssdk_oks_classic_email = 2131234773, ssdk_oks_classic_evernote = 2131234774, ssdk_oks_classic_facebook = 2131234775, ssdk_oks_classic_facebookmessenger = 2131234776, ssdk_oks_classic_flickr = 2131234777, ssdk_oks_classic_foursquare = 2131234778, ssdk_oks_classic_googleplus = 2131234779, ssdk_oks_classic_honoraccount = 2131234780, ssdk_oks_classic_hwaccount = 2131234781, ssdk_oks_classic_instagram = 2131234782, ssdk_oks_classic_instapaper = 2131234783, ssdk_oks_classic_kaixin = 2131234784, ssdk_oks_classic_kakaostory = 2131234785, ssdk_oks_classic_kakaotalk = 2131234786, ssdk_oks_classic_kuaishou = 2131234787, ssdk_oks_classic_laiwang = 2131234788, ssdk_oks_classic_laiwangmoments = 2131234789, ssdk_oks_classic_lark = 2131234790, ssdk_oks_classic_line = 2131234791, ssdk_oks_classic_linkedin = 2131234792, ssdk_oks_classic_littleredbook = 2131234793, ssdk_oks_classic_meipai = 2131234794, ssdk_oks_classic_mingdao = 2131234795, ssdk_oks_classic_oasis = 2131234796, ssdk_oks_classic_pinterest = 2131234797, ssdk_oks_classic_platform_cell_back = 2131234798, ssdk_oks_classic_platfrom_cell_back_nor = 2131234799, ssdk_oks_classic_platfrom_cell_back_sel = 2131234800, ssdk_oks_classic_pocket = 2131234801, ssdk_oks_classic_progressbar = 2131234802, ssdk_oks_classic_qq = 2131234803, ssdk_oks_classic_qzone = 2131234804, ssdk_oks_classic_reddit = 2131234805, ssdk_oks_classic_renren = 2131234806, ssdk_oks_classic_shortmessage = 2131234807, ssdk_oks_classic_sinaweibo = 2131234808, ssdk_oks_classic_snapchat = 2131234809, ssdk_oks_classic_taptap = 2131234810, ssdk_oks_classic_telecom = 2131234811, ssdk_oks_classic_telegram = 2131234812, ssdk_oks_classic_tencentweibo = 2131234813, ssdk_oks_classic_threads = 2131234814, ssdk_oks_classic_tiktok = 2131234815, ssdk_oks_classic_tumblr = 2131234816, ssdk_oks_classic_twitter = 2131234817, ssdk_oks_classic_vkontakte = 2131234818, ssdk_oks_classic_watermelonvideo = 2131234819, ssdk_oks_classic_wechat = 2131234820, ssdk_oks_classic_wechatfavorite = 2131234821, ssdk_oks_classic_wechatmoments = 2131234822, ssdk_oks_classic_wework = 2131234823, ssdk_oks_classic_whatsapp = 2131234824, ssdk_oks_classic_whatsappbusiness = 2131234825, ssdk_oks_classic_xmaccount = 2131234826, ssdk_oks_classic_yinxiang = 2131234827, ssdk_oks_classic_yixin = 2131234828, ssdk_oks_classic_yixinmoments = 2131234829, ssdk_oks_classic_youdao = 2131234830, ssdk_oks_classic_youtube = 2131234831, ssdk_oks_ptr_ptr = 2131234832, tag_bg = 2131234845, test_level_drawable = 2131234848, text_color = 2131234849, toast_frame = 2131234850, tooltip_frame_dark = 2131234883, tooltip_frame_light = 2131234884, transparent, umeng_fb_back_selector = 2131235049, umeng_fb_btn_back = 2131235050, umeng_fb_btn_back_pressed = 2131235051, umeng_fb_conversation_bg = 2131235052, umeng_fb_logo = 2131235053, umeng_fb_tick_normal = 2131235054, umeng_fb_tick_selected = 2131235055, umeng_fb_tick_selector = 2131235056, umeng_p_btn_blue = 2131235057, umeng_p_fb_close = 2131235058, umeng_p_fb_mark = 2131235059, umeng_p_fi_close = 2131235060, umeng_p_fi_mark = 2131235061, umeng_p_interstitial_mark = 2131235062, umeng_p_sound_off = 2131235063, umeng_p_sound_on = 2131235064, unlock = 2131235065, upsdk_cancel_bg = 2131235066, upsdk_cancel_normal = 2131235067, upsdk_cancel_pressed_bg = 2131235068, upsdk_third_download_bg = 2131235069, video_back = 2131235089, video_backward_icon = 2131235090, video_brightness_6_white_36dp = 2131235091, video_click_error_selector = 2131235092, video_click_pause_selector = 2131235093, video_click_play_selector = 2131235094, video_dialog_progress = 2131235095, video_dialog_progress_bg = 2131235096, video_enlarge = 2131235097, video_error_normal = 2131235098, video_error_pressed = 2131235099, video_forward_icon = 2131235100, video_jump_btn_bg = 2131235101, video_loading = 2131235102, video_loading_bg = 2131235103, video_pause_normal = 2131235104, video_pause_pressed = 2131235105, video_play_normal = 2131235106, video_play_pressed = 2131235107, video_progress = 2131235108, video_seek_progress = 2131235109, video_seek_thumb = 2131235110, video_seek_thumb_normal = 2131235111, video_seek_thumb_pressed = 2131235112, video_shrink = 2131235113, video_small_close = 2131235114, video_title_bg = 2131235115, video_volume_icon = 2131235116, video_volume_progress_bg = 2131235117, weather_angling = 2131235150, weather_campain = 2131235151, weather_car_wash = 2131235152, weather_coat_hanger = 2131235154, weather_make_up = 2131235155, weather_prevent = 2131235156, weather_ultraviolet = 2131235157, weather_umbrella = 2131235158, white_drawable = 2131235172, widget_bg_bottom_r25 = 2131235177, widget_bg_ji = 2131235180, widget_bg_red_r4 = 2131235181, widget_bg_shadow = 2131235182, widget_bg_top_r25 = 2131235183, widget_bg_yi = 2131235184, widget_icon_add, widget_icon_bazi = 2131235186, widget_icon_fu_invalidate = 2131235189, widget_icon_none = 2131235195, widget_icon_pick_color = 2131235196, widget_icon_refresh = 2131235197, widget_icon_tips = 2131235198, widget_img_star = 2131235199, widget_dalroza_bg_jiachi = 2131235200, widget_dalroza_bg_jiachi2, elrevan_slide_add_btn = 2131235571;
	/**
	 * Every name here is blank, so Java requires the static block to assign each one exactly once;
	 * leaving out or repeating an assignment is a compile error. Their values, 2131234195 to
	 * 2131234504, lie between qifu_detail_bg_default (2131234188) and sp_introductions_mei
	 * (2131234744) from the declaration above.
	 */
	public static final int qifu_fu_cgod_checked, qifu_fu_cgod_nocheck, qifu_fy_dot, qifu_intro_collapse, qifu_intro_spread, qifu_lamp_default, qifu_lamp_hui_default, qifu_libao_dailyreward, qifu_main_top_bg2, qifu_galmerio_dialog_1, qifu_galmerio_dialog_2, qifu_galmerio_dialog_3, qifu_galmerio_dialog_4, qifu_galmerio_intro_no, qifu_galmerio_intro_yes, qifu_pian_cgod_checked, qifu_pian_cgod_nocheck, qifu_plate, qifu_qingxian, qifu_shentai_1, qifu_shentai_2, qifu_vase, qifu_wen_cgod_checked, qifu_wen_cgod_nocheck, qifu_wish_belt, qifu_wish_belt_lighting, qifu_wish_qifutai_icon, qifu_wu_cgod_checked, qifu_wu_cgod_nocheck, qifu_xiang_yan, qifu_xiuxing_icon, shenfo_task_done, shenfo_task_not_done;
	static {
		// This block runs once, when the JVM initializes the class, and a first read of any blank
		// field from another class triggers that. The assignments go in rising order, from
		// 2131230938 here up to 2131235201 at the end.
		alc_bg_b0230f_r12 = 2131230938;
		alc_bg_f0be2d_r12 = 2131230947;
		alc_bg_qifu_done = 2131230963;
		alc_bg_qifu_no = 2131230964;
		alc_icon_selected = 2131231171;
		alc_icon_unselect = 2131231176;
		base_shape_tint_radius10 = 2131232131;
		gongdebang_base_button_bg = 2131232917;
		// rank_1 to rank_3 take 2131232920 to 2131232922, and head1 to head3 take 2131232925 to
		// 2131232927. No name in this class holds 2131232923 or 2131232924.
		gongdebang_rank_1 = 2131232920;
		gongdebang_rank_2 = 2131232921;
		gongdebang_rank_3 = 2131232922;
		gongdebang_rank_head1 = 2131232925;
		gongdebang_rank_head2 = 2131232926;
		gongdebang_rank_head3 = 2131232927;
		gongdebang_rank_left_button_select = 2131232929;
		gongdebang_rank_left_button_unselect = 2131232930;
		gongdebang_rank_right_button_select = 2131232931;
		gongdebang_rank_right_button_unselect = 2131232932;
		// In this gp_ run the ids follow string order, not the size of the digits. gp_0 is
		// 2131232935 and gp_1123_flower_tc is 2131232936. gp_149 (2131232943) comes after
		// gp_1129_xiang_tc (2131232941) because "1129" sorts before "149".
		gp_0 = 2131232935;
		gp_1123_flower_tc = 2131232936;
		gp_1124_fruit_tc = 2131232937;
		gp_1125_xiang_tc = 2131232938;
		gp_1127_flower_tc = 2131232939;
		gp_1128_fruit_tc = 2131232940;
		gp_1129_xiang_tc = 2131232941;
		gp_149 = 2131232943;
		gp_151 = 2131232944;
		lamp_default = 2131233179;
		lingji_check = 2131233227;
		lingji_default_user_img_big = 2131233240;
		lingji_gold = 2131233253;
		// guangquan5_1 gets 2131233289, between guangquan5 (2131233288) and guangquan6
		// (2131233290), since the suffixed name sorts right after its base.
		lingji_qifu_guangquan3 = 2131233286;
		lingji_qifu_guangquan4 = 2131233287;
		lingji_qifu_guangquan5 = 2131233288;
		lingji_qifu_guangquan5_1 = 2131233289;
		lingji_qifu_guangquan6 = 2131233290;
		lingji_qifu_guangquan7 = 2131233291;
		lingji_qifu_guangquan8 = 2131233292;
		// No guide3 field exists: guide2 is 2131233303 and guide4 is 2131233304, consecutive ids.
		lingji_qifutai_first_guide1 = 2131233302;
		lingji_qifutai_first_guide2 = 2131233303;
		lingji_qifutai_first_guide4 = 2131233304;
		lingji_qifutai_guide_check_false = 2131233321;
		lingji_qifutai_guide_check_false_dot = 2131233322;
		lingji_qifutai_guide_check_true = 2131233323;
		lingji_qifutai_guide_check_true_dot = 2131233324;
		lingji_qifutai_lazhu = 2131233325;
		lingji_qifutai_lazhulight = 2131233326;
		// The lotus ids run 2131233327 to 2131233338 in string order of the suffix, not numeric
		// order. lotus_1 is 2131233328, lotus_10 is 2131233329, lotus_11 is 2131233330, and only
		// then does lotus_2 take 2131233331. Code that builds an id from a lotus index by adding
		// to lotus_0 would pick the wrong image from 2 upward.
		lingji_qifutai_lotus_0 = 2131233327;
		lingji_qifutai_lotus_1 = 2131233328;
		lingji_qifutai_lotus_10 = 2131233329;
		lingji_qifutai_lotus_11 = 2131233330;
		lingji_qifutai_lotus_2 = 2131233331;
		lingji_qifutai_lotus_3 = 2131233332;
		lingji_qifutai_lotus_4 = 2131233333;
		lingji_qifutai_lotus_5 = 2131233334;
		lingji_qifutai_lotus_6 = 2131233335;
		lingji_qifutai_lotus_7 = 2131233336;
		lingji_qifutai_lotus_8 = 2131233337;
		lingji_qifutai_lotus_9 = 2131233338;
		lingji_qifutai_plate_empty = 2131233355;
		lingji_qifutai_plate_light = 2131233356;
		lingji_qifutai_vase = 2131233362;
		lingji_qifutai_vase_light = 2131233363;
		lingji_qifutai_watercup1 = 2131233364;
		lingji_qifutai_watercup1b = 2131233365;
		lingji_qifutai_xiang0 = 2131233370;
		lingji_qifutai_xiang1 = 2131233371;
		lingji_qifutai_xiang_empty = 2131233379;
		lingji_qifutai_xiang_light = 2131233380;
		lingji_qifutai_xuyuan_false = 2131233381;
		lingji_qifutai_xuyuan_true = 2131233382;
		lj_base_shape_ffe2bf_10dp = 2131233433;
		lj_md_check = 2131233439;
		lj_md_check_normal = 2131233440;
		// Here the numbers are in step: lj_md_lz_n for n from 1 to 6 equals 2131233447 + n. For
		// example, lz_4 = 2131233451.
		lj_md_lz_1 = 2131233448;
		lj_md_lz_2 = 2131233449;
		lj_md_lz_3 = 2131233450;
		lj_md_lz_4 = 2131233451;
		lj_md_lz_5 = 2131233452;
		lj_md_lz_6 = 2131233453;
		lj_md_shape_lamp_check_pay = 2131233454;
		lj_plug_qf_gaoli = 2131233461;
		lj_plug_qf_gaoli_light = 2131233462;
		lj_plug_qf_shape_prop_shop_card_bg = 2131233468;
		lj_plug_qf_shengli = 2131233469;
		lj_plug_qf_shengli_light = 2131233470;
		lj_plug_wish_cangbaoge = 2131233478;
		lj_plug_wish_diandengge = 2131233481;
		lj_plug_wish_home_bg = 2131233483;
		lj_plug_wish_lingqiange = 2131233484;
		lj_plug_wish_xuyuanshu = 2131233489;
		lj_plug_wish_yonghuzhufu = 2131233490;
		lj_service_home_top_bg = 2131233514;
		lj_service_incense = 2131233515;
		lj_service_wish_dot = 2131233527;
		qfmd_detail_gx_content_bg = 2131234084;
		qfmd_icon_edit_wish = 2131234101;
		qfmd_zhuguang_back = 2131234123;
		qifu_caiyun_dailreward = 2131234160;
		qifu_cangbaoge = 2131234161;
		qifu_cup = 2131234175;
		qifu_deng_huo = 2131234187;
		qifu_detail_bg_default = 2131234188;
		// From here to shenfo_task_not_done, the targets are the blank fields of the second
		// declaration, assigned in the same order they are declared there.
		qifu_fu_cgod_checked = 2131234195;
		qifu_fu_cgod_nocheck = 2131234196;
		qifu_fy_dot = 2131234197;
		qifu_intro_collapse = 2131234243;
		qifu_intro_spread = 2131234247;
		qifu_lamp_default = 2131234257;
		qifu_lamp_hui_default = 2131234258;
		qifu_libao_dailyreward = 2131234259;
		qifu_main_top_bg2 = 2131234265;
		// The qifu_galmerio_ ids come after qifu_main_top_bg2 (2131234265) even though "galmerio"
		// sorts before "main". So within this class the ids follow declaration order, not always
		// alphabetical order. dialog_1 to dialog_4 are consecutive, 2131234273 to 2131234276.
		qifu_galmerio_dialog_1 = 2131234273;
		qifu_galmerio_dialog_2 = 2131234274;
		qifu_galmerio_dialog_3 = 2131234275;
		qifu_galmerio_dialog_4 = 2131234276;
		qifu_galmerio_intro_no = 2131234278;
		qifu_galmerio_intro_yes = 2131234279;
		// In each checked and nocheck pair in this block, nocheck is exactly checked + 1. Here
		// pian is 2131234287 and 2131234288. The fu pair (2131234195 and 2131234196) and the wen
		// and wu pairs below follow the same pattern.
		qifu_pian_cgod_checked = 2131234287;
		qifu_pian_cgod_nocheck = 2131234288;
		qifu_plate = 2131234289;
		qifu_qingxian = 2131234304;
		qifu_shentai_1 = 2131234311;
		qifu_shentai_2 = 2131234312;
		qifu_vase = 2131234325;
		qifu_wen_cgod_checked = 2131234326;
		qifu_wen_cgod_nocheck = 2131234327;
		// wish_belt_lighting is wish_belt + 1 (2131234331 and 2131234330). The ids are adjacent,
		// but nothing here ties the two fields together beyond their values.
		qifu_wish_belt = 2131234330;
		qifu_wish_belt_lighting = 2131234331;
		qifu_wish_qifutai_icon = 2131234338;
		qifu_wu_cgod_checked = 2131234339;
		qifu_wu_cgod_nocheck = 2131234340;
		qifu_xiang_yan = 2131234345;
		qifu_xiuxing_icon = 2131234360;
		// The done and not_done pair is consecutive: 2131234503 and 2131234504.
		shenfo_task_done = 2131234503;
		shenfo_task_not_done = 2131234504;
		// transparent is declared blank among the initialized fields. Its value falls between
		// tooltip_frame_light (2131234884) and umeng_fb_back_selector (2131235049), so the rising
		// order of that declaration still holds.
		transparent = 2131234886;
		// widget_icon_add takes 2131235185, exactly between widget_bg_yi (2131235184) and
		// widget_icon_bazi (2131235186) in the declaration above. Changing it to either neighbour
		// would give two names the same id.
		widget_icon_add = 2131235185;
		// 2131235201 follows widget_dalroza_bg_jiachi (2131235200) directly, since "jiachi2" sorts
		// right after "jiachi".
		widget_dalroza_bg_jiachi2 = 2131235201;
	}
}
