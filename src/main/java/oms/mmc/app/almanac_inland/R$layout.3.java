/*
 * Holds the integer IDs of a set of layout resources as public static final int fields, one field
 * per layout name, with no methods and no state that changes. Every value shares the top sixteen
 * bits 0x7f0d, and the low sixteen bits climb by exactly one from field to field, from 0x06ec on
 * the first to 0x085c on the last. That gives 369 fields with 369 distinct values. Reading a field
 * has no side effects and needs no call order: the class only supplies numbers for other code to
 * pass along. Each field is a constant expression, so javac copies its number into every class
 * that reads it. Those classes keep the old number until they are recompiled too.
 */
package oms.mmc.app.almanac_inland;

// Generated layout resource identifiers.
public final class R$layout {
	/**
	 * Read the way Android packs resource IDs, 0x7f0d06ec splits into the package byte 0x7f, the
	 * type byte 0x0d and the entry index 0x06ec, which is 1772 in decimal. Every other field
	 * differs from this one only in the entry index, so the field k places further down holds
	 * 0x7f0d06ec + k. For example, oms_mmc_network_dialog is ten places below, and 0x7f0d06ec + 10
	 * = 0x7f0d06f6, which is its value.
	 */
	public static final int oms_mmc_date_wheel_picker_dialog = 0x7f0d06ec;
	/**
	 * These fields are compile-time constants, so they can serve as case labels in a switch over a
	 * layout ID. No two labels can clash, because no two fields in this class hold the same value.
	 */
	public static final int oms_mmc_dialog_alert = 0x7f0d06ed;
	/**
	 * Every field is a plain int, so the compiler accepts any one of them wherever another is
	 * expected. Handing over the wrong neighbour, such as 0x7f0d06ee instead of 0x7f0d06ed, still
	 * compiles, and only the value itself tells them apart.
	 */
	public static final int oms_mmc_inland_dialog = 0x7f0d06ee;
	public static final int oms_mmc_interstitiaad_layout = 0x7f0d06ef;
	public static final int oms_mmc_load_more_default_footer = 0x7f0d06f0;
	public static final int oms_mmc_lunar_date_layout = 0x7f0d06f1;
	public static final int oms_mmc_lunar_date_layout_item = 0x7f0d06f2;
	public static final int oms_mmc_lunar_date_picker_dialog = 0x7f0d06f3;
	public static final int oms_mmc_multi_pay_layout = 0x7f0d06f4;
	public static final int oms_mmc_multi_pay_layout_item = 0x7f0d06f5;
	public static final int oms_mmc_network_dialog = 0x7f0d06f6;
	public static final int oms_mmc_new_lingji_ad = 0x7f0d06f7;
	public static final int oms_mmc_pay_prize = 0x7f0d06f8;
	public static final int oms_mmc_prize_listview_item = 0x7f0d06f9;
	public static final int oms_mmc_ptr_classic_default_header = 0x7f0d06fa;
	public static final int oms_mmc_ptr_simple_loading = 0x7f0d06fb;
	public static final int oms_mmc_pull_refresh_header = 0x7f0d06fc;
	public static final int oms_mmc_push_download_notify_layout = 0x7f0d06fd;
	public static final int oms_mmc_push_remind_info = 0x7f0d06fe;
	public static final int oms_mmc_rotation_layout = 0x7f0d06ff;
	public static final int oms_mmc_simple_top_popup_item = 0x7f0d0700;
	public static final int oms_mmc_single_pay_layout = 0x7f0d0701;
	public static final int oms_mmc_support_frame_layout = 0x7f0d0702;
	public static final int oms_mmc_top_popup_layout = 0x7f0d0703;
	public static final int oms_mmc_top_view = 0x7f0d0704;
	/**
	 * oms_mmc_webbrowser and oms_mmc_webbrowser_no_webview are separate entries, 0x0705 and
	 * 0x0706. Nothing in this class links one to the other, so code that picks between the two
	 * layouts has to name the exact field it wants.
	 */
	public static final int oms_mmc_webbrowser = 0x7f0d0705;
	public static final int oms_mmc_webbrowser_no_webview = 0x7f0d0706;
	public static final int oms_mmc_webbrowser_reload_layout = 0x7f0d0707;
	public static final int pay_coupon_fragment = 0x7f0d0708;
	public static final int pay_coupon_list_item = 0x7f0d0709;
	public static final int pay_dialog_loading = 0x7f0d070a;
	public static final int pay_dialog_sure_false = 0x7f0d070b;
	public static final int pay_footer_view = 0x7f0d070c;
	public static final int pay_fragment_gm_pay = 0x7f0d070d;
	public static final int pay_invoice_dialog = 0x7f0d070e;
	public static final int pay_invoice_success_dialog = 0x7f0d070f;
	public static final int pay_list_item = 0x7f0d0710;
	public static final int pay_list_item_header = 0x7f0d0711;
	public static final int pay_loadstatus_view = 0x7f0d0712;
	/**
	 * pay_loadstatus_view2 holds 0x0713, one above pay_loadstatus_view at 0x0712. The trailing
	 * digit belongs to the name only and does not enter the number, which matches the field's
	 * place in the sequence.
	 */
	public static final int pay_loadstatus_view2 = 0x7f0d0713;
	public static final int pay_main_activity = 0x7f0d0714;
	public static final int pay_main_fragment = 0x7f0d0715;
	public static final int pay_paypal_main_activity = 0x7f0d0716;
	public static final int permission_dialog_layout = 0x7f0d0717;
	public static final int perpetual_fragment_title_bar = 0x7f0d0718;
	public static final int perpetual_fragment_title_bar_right = 0x7f0d0719;
	public static final int player_activity_video = 0x7f0d071a;
	public static final int player_dialog_input_comment = 0x7f0d071b;
	public static final int player_dialog_playing_list = 0x7f0d071c;
	public static final int player_dialog_speed = 0x7f0d071d;
	public static final int player_dialog_subscription = 0x7f0d071e;
	public static final int player_fm_yixue_fm_list = 0x7f0d071f;
	public static final int player_header_album_audio = 0x7f0d0720;
	public static final int player_header_subscribed_favorited = 0x7f0d0721;
	public static final int player_item_album_audio = 0x7f0d0722;
	public static final int player_item_album_comment = 0x7f0d0723;
	public static final int player_item_audio_comment = 0x7f0d0724;
	public static final int player_item_audio_list = 0x7f0d0725;
	public static final int player_item_favorite_album_list = 0x7f0d0726;
	public static final int player_item_speed = 0x7f0d0727;
	public static final int player_item_yixue_fm_list = 0x7f0d0728;
	public static final int player_layout_comment = 0x7f0d0729;
	public static final int player_pullview = 0x7f0d072a;
	public static final int player_tab_album_details = 0x7f0d072b;
	public static final int player_ui_album_details = 0x7f0d072c;
	public static final int player_ui_subscribed_favorited = 0x7f0d072d;
	public static final int player_ui_yixue_player = 0x7f0d072e;
	public static final int popular_recommend_activity = 0x7f0d072f;
	public static final int popular_recommend_fragment = 0x7f0d0730;
	public static final int ps_activity_container = 0x7f0d0731;
	public static final int ps_album_folder_item = 0x7f0d0732;
	public static final int ps_alert_dialog = 0x7f0d0733;
	public static final int ps_bottom_nav_bar = 0x7f0d0734;
	public static final int ps_common_dialog = 0x7f0d0735;
	public static final int ps_complete_selected_layout = 0x7f0d0736;
	public static final int ps_custom_preview_image = 0x7f0d0737;
	public static final int ps_dialog_camera_selected = 0x7f0d0738;
	public static final int ps_empty = 0x7f0d0739;
	public static final int ps_fragment_preview = 0x7f0d073a;
	public static final int ps_fragment_selector = 0x7f0d073b;
	public static final int ps_item_grid_audio = 0x7f0d073c;
	public static final int ps_item_grid_camera = 0x7f0d073d;
	public static final int ps_item_grid_image = 0x7f0d073e;
	public static final int ps_item_grid_video = 0x7f0d073f;
	public static final int ps_preview_audio = 0x7f0d0740;
	public static final int ps_preview_gallery_item = 0x7f0d0741;
	public static final int ps_preview_image = 0x7f0d0742;
	public static final int ps_preview_video = 0x7f0d0743;
	public static final int ps_remind_dialog = 0x7f0d0744;
	public static final int ps_title_bar = 0x7f0d0745;
	public static final int ps_window_folder = 0x7f0d0746;
	public static final int push_swipe_back_layout = 0x7f0d0747;
	/**
	 * qfmd_buy_lamp_item_group2 at 0x0748 and qfmd_buy_lamp_item_new at 0x0749 share a stem but
	 * are different entries. Using one in place of the other compiles without complaint, because
	 * both are ordinary ints.
	 */
	public static final int qfmd_buy_lamp_item_group2 = 0x7f0d0748;
	public static final int qfmd_buy_lamp_item_new = 0x7f0d0749;
	public static final int qfmd_event_dialog = 0x7f0d074a;
	public static final int qfmd_gongyi_dialog = 0x7f0d074b;
	public static final int qfmd_gongyi_num_item = 0x7f0d074c;
	public static final int qfmd_group_detail_activity = 0x7f0d074d;
	public static final int qfmd_guide_layout_dialog = 0x7f0d074e;
	public static final int qfmd_guide_layout_item = 0x7f0d074f;
	public static final int qfmd_item_gongyi_title = 0x7f0d0750;
	public static final int qfmd_lamp_detail_activity = 0x7f0d0751;
	public static final int qfmd_layout_gongxiao = 0x7f0d0752;
	public static final int qfmd_layout_title = 0x7f0d0753;
	public static final int qfmd_my_lamp_item = 0x7f0d0754;
	public static final int qfmd_view_detail_gx_layout = 0x7f0d0755;
	public static final int qfmd_view_detail_price = 0x7f0d0756;
	public static final int qfmd_view_detail_price_normal_rb = 0x7f0d0757;
	public static final int qfmd_view_detail_price_vip_price = 0x7f0d0758;
	public static final int qfmd_wish_content = 0x7f0d0759;
	public static final int qfmd_wishgongyi_content = 0x7f0d075a;
	public static final int qifu_activity_main = 0x7f0d075b;
	public static final int qifu_activity_my_wish = 0x7f0d075c;
	public static final int qifu_activity_my_wish_head = 0x7f0d075d;
	public static final int qifu_activity_my_wish_me = 0x7f0d075e;
	public static final int qifu_activity_pray_progress = 0x7f0d075f;
	public static final int qifu_activity_progress = 0x7f0d0760;
	public static final int qifu_adapter_fubi = 0x7f0d0761;
	public static final int qifu_almanac_item = 0x7f0d0762;
	public static final int qifu_bufubi_dialog = 0x7f0d0763;
	public static final int qifu_dailyreward_dialog = 0x7f0d0764;
	public static final int qifu_dialog_01 = 0x7f0d0765;
	public static final int qifu_dialog_caigod = 0x7f0d0766;
	public static final int qifu_dialog_redbag = 0x7f0d0767;
	public static final int qifu_fragment_share_caigod = 0x7f0d0768;
	public static final int qifu_get_score_tips_dialog = 0x7f0d0769;
	public static final int qifu_god_introduce_layout = 0x7f0d076a;
	public static final int qifu_god_list_fragment = 0x7f0d076b;
	public static final int qifu_gods_view_pager_layout = 0x7f0d076c;
	public static final int qifu_gongfeng_name_dialog = 0x7f0d076d;
	public static final int qifu_gongfeng_overdue_dialog = 0x7f0d076e;
	public static final int qifu_gongfeng_suc_dialog = 0x7f0d076f;
	/**
	 * The digit suffixes in this run do not match offsets from the plain name.
	 * qifu_gongfeng_suc_dialog is 0x076f, the field ending in 2 is 0x0770 and the one ending in 3
	 * is 0x0771, so the field with suffix n sits at 0x076f + n - 1.
	 */
	public static final int qifu_gongfeng_suc_dialog2 = 0x7f0d0770;
	public static final int qifu_gongfeng_suc_dialog3 = 0x7f0d0771;
	public static final int qifu_gowish_view_item = 0x7f0d0772;
	public static final int qifu_huanyuan_suc_dialog = 0x7f0d0773;
	public static final int qifu_huanyuancard_dialog = 0x7f0d0774;
	public static final int qifu_item_mywish = 0x7f0d0775;
	public static final int qifu_item_wish_progress = 0x7f0d0776;
	public static final int qifu_mall_layout = 0x7f0d0777;
	public static final int qifu_marquee_view = 0x7f0d0778;
	public static final int qifu_md_my_fragment = 0x7f0d0779;
	public static final int qifu_mywish_fragment = 0x7f0d077a;
	public static final int qifu_parywish_fragment = 0x7f0d077b;
	public static final int qifu_peace_dialog = 0x7f0d077c;
	public static final int qifu_pop_ntc_recycle_item = 0x7f0d077d;
	public static final int qifu_pop_ntcselect = 0x7f0d077e;
	public static final int qifu_progress_yindao = 0x7f0d077f;
	public static final int qifu_tab_headview = 0x7f0d0780;
	public static final int qifu_taibuchang_view = 0x7f0d0781;
	public static final int qifu_view_caigod_select = 0x7f0d0782;
	public static final int qifu_wish_finish_dialog = 0x7f0d0783;
	public static final int qifu_wishcompleted_item = 0x7f0d0784;
	public static final int qifu_wishunfinished_item = 0x7f0d0785;
	public static final int qifu_xinde_dialog = 0x7f0d0786;
	public static final int qifu_xisui_dialog = 0x7f0d0787;
	public static final int qifu_xuhead_item = 0x7f0d0788;
	public static final int qifu_xuwish_pray_fragment = 0x7f0d0789;
	public static final int qifu_xuyuan_dialog = 0x7f0d078a;
	public static final int qifu_xuyuan_success_dialog = 0x7f0d078b;
	public static final int qifu_xuyuancard_dialog = 0x7f0d078c;
	/**
	 * The five qifu_yindao fields run without a break from 0x078d to 0x0791. So qifu_yindao0 + n
	 * equals the value of the field ending in n, for n from 0 to 4. For example, 0x078d + 3 =
	 * 0x0790, which is qifu_yindao3. Any arithmetic of this kind depends on the run staying
	 * contiguous: a field placed inside it would push every later value up by one and break the
	 * sum.
	 */
	public static final int qifu_yindao0 = 0x7f0d078d;
	public static final int qifu_yindao1 = 0x7f0d078e;
	public static final int qifu_yindao2 = 0x7f0d078f;
	public static final int qifu_yindao3 = 0x7f0d0790;
	public static final int qifu_yindao4 = 0x7f0d0791;
	public static final int qifutai_gongfeng_list_activity = 0x7f0d0792;
	public static final int qifutai_gongfeng_list_item = 0x7f0d0793;
	public static final int qifutai_new_year_xiang_success_dialog = 0x7f0d0794;
	public static final int qifutai_score_login_dialog = 0x7f0d0795;
	public static final int qifutai_score_success_dialog = 0x7f0d0796;
	public static final int qifutai_taocan_dialog_guide = 0x7f0d0797;
	public static final int qifutai_taocan_dialog_item_guide = 0x7f0d0798;
	public static final int qm_notification_download = 0x7f0d0799;
	public static final int qy_app_auth_dialog = 0x7f0d079a;
	public static final int qy_bp_ins_lau = 0x7f0d079b;
	public static final int qy_cyan_splash = 0x7f0d079c;
	public static final int qy_download_dialog = 0x7f0d079d;
	public static final int qy_download_layout = 0x7f0d079e;
	public static final int qy_download_pro = 0x7f0d079f;
	public static final int qy_feed_text_above_image = 0x7f0d07a0;
	public static final int qy_feed_text_below_image = 0x7f0d07a1;
	public static final int qy_hot_area = 0x7f0d07a2;
	public static final int qy_i = 0x7f0d07a3;
	public static final int qy_i_c = 0x7f0d07a4;
	public static final int qy_im_ad = 0x7f0d07a5;
	public static final int qy_n_c = 0x7f0d07a6;
	public static final int qy_nav_container_p = 0x7f0d07a7;
	public static final int qy_reward = 0x7f0d07a8;
	public static final int qy_reward_c_p = 0x7f0d07a9;
	public static final int qy_vd_p_ctr = 0x7f0d07aa;
	public static final int qy_web_normal = 0x7f0d07ab;
	public static final int qy_web_title = 0x7f0d07ac;
	public static final int qy_yy = 0x7f0d07ad;
	public static final int recycler_swipe_view_item = 0x7f0d07ae;
	public static final int reward_again_dialog = 0x7f0d07af;
	public static final int round_message_view = 0x7f0d07b0;
	/**
	 * The three select_dialog fields are consecutive at 0x07b1, 0x07b2 and 0x07b3, and they follow
	 * the same single numbering as every other field here. Code that reads them through this class
	 * sees only these numbers and nothing that marks where a layout comes from.
	 */
	public static final int select_dialog_item_material = 0x7f0d07b1;
	public static final int select_dialog_multichoice_material = 0x7f0d07b2;
	public static final int select_dialog_singlechoice_material = 0x7f0d07b3;
	public static final int setting_activity_feixing = 0x7f0d07b4;
	public static final int setting_activity_mode_picker = 0x7f0d07b5;
	public static final int setting_activity_remind = 0x7f0d07b6;
	public static final int setting_activity_theme_preview = 0x7f0d07b7;
	public static final int setting_binder_almanac_theme = 0x7f0d07b8;
	public static final int setting_dialog_bottom_card = 0x7f0d07b9;
	public static final int setting_fragment_calendar = 0x7f0d07ba;
	public static final int setting_fragment_mode_picker = 0x7f0d07bb;
	public static final int setting_item_animation = 0x7f0d07bc;
	public static final int setting_item_app_setting = 0x7f0d07bd;
	public static final int setting_item_cache = 0x7f0d07be;
	public static final int setting_item_fes_visible = 0x7f0d07bf;
	public static final int setting_item_help_us = 0x7f0d07c0;
	public static final int setting_item_local = 0x7f0d07c1;
	public static final int setting_item_mode_feixing = 0x7f0d07c2;
	public static final int setting_item_mode_picker = 0x7f0d07c3;
	public static final int setting_item_notify_dialog = 0x7f0d07c4;
	public static final int setting_item_notify_setting = 0x7f0d07c5;
	public static final int setting_item_perpetual_calendar = 0x7f0d07c6;
	public static final int setting_item_switch = 0x7f0d07c7;
	public static final int setting_item_theme_picker = 0x7f0d07c8;
	public static final int setting_item_token = 0x7f0d07c9;
	public static final int setting_item_update = 0x7f0d07ca;
	public static final int setting_tab_item = 0x7f0d07cb;
	public static final int sharesdk_agreement_dialog = 0x7f0d07cc;
	public static final int shenfo_heart_state_fragment = 0x7f0d07cd;
	public static final int shenfo_heart_tab_view_pager_layout = 0x7f0d07ce;
	public static final int shenfo_heart_task_fragment = 0x7f0d07cf;
	public static final int shengxiao_activity_paihang = 0x7f0d07d0;
	public static final int shengxiao_activity_peidui = 0x7f0d07d1;
	public static final int shengxiao_activity_resource = 0x7f0d07d2;
	public static final int shengxiao_activity_widget = 0x7f0d07d3;
	public static final int shengxiao_activity_xingge = 0x7f0d07d4;
	public static final int shengxiao_activity_xingzuo = 0x7f0d07d5;
	public static final int shengxiao_activity_year = 0x7f0d07d6;
	public static final int shengxiao_dialog_pick = 0x7f0d07d7;
	public static final int shengxiao_fragment_main = 0x7f0d07d8;
	public static final int shengxiao_fragment_main_tab = 0x7f0d07d9;
	public static final int shengxiao_fragment_month = 0x7f0d07da;
	public static final int shengxiao_fragment_year = 0x7f0d07db;
	public static final int shengxiao_item_act_quatator = 0x7f0d07dc;
	public static final int shengxiao_item_binder = 0x7f0d07dd;
	public static final int shengxiao_item_grid = 0x7f0d07de;
	public static final int shengxiao_item_more_pick = 0x7f0d07df;
	public static final int shengxiao_item_paihang_sub = 0x7f0d07e0;
	public static final int shengxiao_item_peidui = 0x7f0d07e1;
	public static final int shengxiao_item_peidui_more = 0x7f0d07e2;
	public static final int shengxiao_item_pick = 0x7f0d07e3;
	public static final int shengxiao_item_resource_sub = 0x7f0d07e4;
	public static final int shengxiao_item_sub_binder = 0x7f0d07e5;
	public static final int shengxiao_item_xingge = 0x7f0d07e6;
	public static final int shengxiao_item_xingge_chart = 0x7f0d07e7;
	public static final int shengxiao_item_xingge_desc = 0x7f0d07e8;
	public static final int shengxiao_item_xingge_sub = 0x7f0d07e9;
	public static final int shengxiao_item_year = 0x7f0d07ea;
	public static final int shengxiao_item_years = 0x7f0d07eb;
	public static final int shengxiao_item_ys = 0x7f0d07ec;
	public static final int shengxiao_item_ys_chart = 0x7f0d07ed;
	/**
	 * The values follow field order, not spelling. This field holds 0x07ee, exactly one above
	 * shengxiao_item_ys_chart at 0x07ed, even though its name would sort before that one. A name's
	 * alphabetical position therefore cannot be used to predict its number; only its place in this
	 * list can.
	 */
	public static final int shengxiao_item_quatator = 0x7f0d07ee;
	public static final int shengxiao_item_quatator_chart = 0x7f0d07ef;
	public static final int shengxiao_item_quatator_desc = 0x7f0d07f0;
	public static final int shengxiao_item_quatator_fenxi = 0x7f0d07f1;
	public static final int shengxiao_item_quatator_sub_desc = 0x7f0d07f2;
	public static final int shengxiao_main_activity = 0x7f0d07f3;
	public static final int shengxiao_main_layout_top = 0x7f0d07f4;
	public static final int shengxiao_main_tab_item = 0x7f0d07f5;
	public static final int shengxiao_paihang_item = 0x7f0d07f6;
	public static final int shengxiao_paihang_tab = 0x7f0d07f7;
	public static final int shengxiao_paihang_view = 0x7f0d07f8;
	public static final int shengxiao_peidui_fenxi = 0x7f0d07f9;
	public static final int shengxiao_peidui_fenxi_item = 0x7f0d07fa;
	public static final int shengxiao_peidui_gb = 0x7f0d07fb;
	public static final int shengxiao_peidui_gb_item = 0x7f0d07fc;
	public static final int shengxiao_peidui_tag = 0x7f0d07fd;
	public static final int shengxiao_peidui_zhinan = 0x7f0d07fe;
	/**
	 * Entry 0x07ff is 2047 in decimal, and the next field moves to 0x0800, which is 2048. The
	 * carry into the upper byte of the entry index is ordinary counting. The top half of the ID
	 * stays 0x7f0d, so nothing else about the value changes.
	 */
	public static final int shengxiao_widget_quatator = 0x7f0d07ff;
	public static final int shengxiao_xingge_gb_item = 0x7f0d0800;
	public static final int shengxiao_xingge_item = 0x7f0d0801;
	public static final int shengxiao_xingge_item_sub = 0x7f0d0802;
	public static final int shengxiao_xingge_sub_desc = 0x7f0d0803;
	public static final int shengxiao_xingge_tab = 0x7f0d0804;
	public static final int shengxiao_xingge_tab_item = 0x7f0d0805;
	public static final int shengxiao_xingge_view = 0x7f0d0806;
	public static final int shengxiao_xingge_yiji = 0x7f0d0807;
	public static final int shengxiao_xingzuo_item = 0x7f0d0808;
	public static final int shengxiao_xingzuo_tab = 0x7f0d0809;
	/**
	 * shengxiao_quatator_item closes this run at 0x080a, and the next field, which starts a
	 * different name prefix, takes 0x080b. Groups of names share one sequence, with no gaps or
	 * reserved slots left between prefixes.
	 */
	public static final int shengxiao_quatator_item = 0x7f0d080a;
	public static final int sig_ad_app_info_layout = 0x7f0d080b;
	public static final int sig_ad_app_info_small_layout = 0x7f0d080c;
	public static final int sig_ad_privacy_layout = 0x7f0d080d;
	public static final int sig_ad_privacy_new_layout = 0x7f0d080e;
	public static final int sig_app_info_layout = 0x7f0d080f;
	public static final int sig_app_layout = 0x7f0d0810;
	public static final int sig_dislike_layout = 0x7f0d0811;
	public static final int sig_download_notification_layout = 0x7f0d0812;
	public static final int sig_fullscreen_layout = 0x7f0d0813;
	public static final int sig_native_express_layout = 0x7f0d0814;
	public static final int sig_new_interstitial_endcard_layout = 0x7f0d0815;
	public static final int sig_new_interstitial_full_layout = 0x7f0d0816;
	public static final int sig_new_interstitial_header_layout = 0x7f0d0817;
	public static final int sig_new_interstitial_layout = 0x7f0d0818;
	public static final int sig_new_interstitial_small_layout = 0x7f0d0819;
	public static final int sig_shake_view_layout = 0x7f0d081a;
	public static final int sig_splash_layout = 0x7f0d081b;
	public static final int sig_video_player_layout = 0x7f0d081c;
	public static final int slg_activity_caishen = 0x7f0d081d;
	public static final int slg_activity_dapai = 0x7f0d081e;
	public static final int slg_activity_dapai_unlock = 0x7f0d081f;
	public static final int slg_activity_day_task = 0x7f0d0820;
	public static final int slg_activity_fangsheng = 0x7f0d0821;
	public static final int slg_activity_fangsheng_record = 0x7f0d0822;
	public static final int slg_activity_main = 0x7f0d0823;
	public static final int slg_activity_zhuangzhong = 0x7f0d0824;
	public static final int slg_adapter_add_user = 0x7f0d0825;
	public static final int slg_adapter_change_time = 0x7f0d0826;
	public static final int slg_adapter_current_user = 0x7f0d0827;
	public static final int slg_adapter_daily_item = 0x7f0d0828;
	public static final int slg_adapter_rank_item = 0x7f0d0829;
	public static final int slg_adapter_user_pick = 0x7f0d082a;
	public static final int slg_binder_cards_columns5 = 0x7f0d082b;
	public static final int slg_binder_cards_columns5_menu = 0x7f0d082c;
	public static final int slg_binder_daily_shunli = 0x7f0d082d;
	public static final int slg_binder_rank = 0x7f0d082e;
	/**
	 * Like the other names ending in quatator, this field sits by value at 0x082f, between
	 * slg_binder_rank at 0x082e and slg_dialog_begin_fangsheng at 0x0830. That is its place in the
	 * field order, not where its spelling would put it.
	 */
	public static final int slg_binder_quatator = 0x7f0d082f;
	public static final int slg_dialog_begin_fangsheng = 0x7f0d0830;
	public static final int slg_dialog_fangsheng = 0x7f0d0831;
	public static final int slg_dialog_finish_fangsheng = 0x7f0d0832;
	public static final int slg_dialog_get_reward = 0x7f0d0833;
	public static final int slg_dialog_task_reward = 0x7f0d0834;
	public static final int slg_dialog_task_reward_tip = 0x7f0d0835;
	public static final int slg_dialog_ying = 0x7f0d0836;
	public static final int slg_dialog_zhuangzhong_finish = 0x7f0d0837;
	public static final int slg_dialog_zhuangzhong_tip = 0x7f0d0838;
	public static final int slg_fragment_day_task = 0x7f0d0839;
	public static final int slg_fragment_reward = 0x7f0d083a;
	public static final int slg_fragment_tab = 0x7f0d083b;
	public static final int slg_item_count_animal = 0x7f0d083c;
	public static final int slg_item_fangsheng_record = 0x7f0d083d;
	public static final int slg_item_special_task = 0x7f0d083e;
	public static final int slg_item_task = 0x7f0d083f;
	public static final int slg_layout_animal_num = 0x7f0d0840;
	public static final int slg_layout_bottom_ad = 0x7f0d0841;
	public static final int slg_layout_bottom_animal = 0x7f0d0842;
	public static final int slg_layout_bottom_btn = 0x7f0d0843;
	public static final int slg_main_fragment = 0x7f0d0844;
	public static final int special_tab = 0x7f0d0845;
	public static final int special_tab_round = 0x7f0d0846;
	public static final int srl_classics_footer = 0x7f0d0847;
	public static final int srl_classics_header = 0x7f0d0848;
	public static final int support_simple_spinner_dropdown_item = 0x7f0d0849;
	public static final int system_message_activity = 0x7f0d084a;
	public static final int title_full_actionbar = 0x7f0d084b;
	public static final int title_theme = 0x7f0d084c;
	public static final int title_theme_full_bar = 0x7f0d084d;
	public static final int toast_layout = 0x7f0d084e;
	/**
	 * The seven digits at the end of these names are part of the identifier only and are unrelated
	 * to the resource number. This field is 0x7f0d084f, and the next three names, which carry
	 * other digit suffixes, take 0x0850, 0x0851 and 0x0852 in field order.
	 */
	public static final int tobid_layout_banner_model_7002001 = 0x7f0d084f;
	public static final int tobid_layout_interstitial_model_4012001 = 0x7f0d0850;
	public static final int tobid_layout_interstitial_model_4012002 = 0x7f0d0851;
	public static final int tobid_layout_interstitial_model_4012003 = 0x7f0d0852;
	public static final int tobid_layout_interstitial_model_4102001 = 0x7f0d0853;
	public static final int tobid_layout_native_privacy = 0x7f0d0854;
	public static final int tobid_layout_splash_model_2002001 = 0x7f0d0855;
	public static final int tool_binder_cards = 0x7f0d0856;
	public static final int tool_binder_cards_menu = 0x7f0d0857;
	/**
	 * For the same '_' rule, tool_binder_cards and tool_binder_cards_menu come before
	 * tools_activity_calravio_list.
	 */
	public static final int tools_activity_calravio_list = 0x7f0d0858;
	public static final int tools_activity_tools_list = 0x7f0d0859;
	public static final int tt_adl_notification_layout = 0x7f0d085a;
	public static final int tt_appdownloader_notification_layout = 0x7f0d085b;
	/**
	 * The last value, 0x7f0d085c, has entry index 2140, and 2140 - 1772 + 1 = 369. That equals the
	 * number of fields, which confirms that every field from the first to this one has its own
	 * value with no gap anywhere in the run.
	 */
	public static final int tt_install_notification_layout = 0x7f0d085c;
}
