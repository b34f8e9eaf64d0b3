package oms.mmc.app.almanac_inland;

/**
 * This class holds only int constants that name layout resources, and being final it cannot be
 * extended. Each field is a compile-time constant, so Java copies its number into every class that
 * reads it when that class is built. Changing a number here leaves classes built earlier still
 * holding the old one, which then points at whatever resource has that number, or at none. Both
 * sides must be rebuilt together. Because the fields are constants, they can also be used as case
 * labels in a switch.
 */
public final class R$layout {

    /**
     * The values form one unbroken rising sequence in name order, starting here at 0x7f0d041d and
     * going up by one per field, so fast_list_layout below is 0x7f0d041e. Every value shares the
     * upper half 0x7f0d, so only the low 16 bits tell two layouts apart. All of them are positive
     * ints, because 0x7f leaves the sign bit clear, and none is 0, which the platform treats as no
     * resource.
     */
    public final static int fast_list_empty_status_view             = 0x7f0d041d;
    public final static int fast_list_layout                        = 0x7f0d041e;
    public final static int fast_list_loading_status_view           = 0x7f0d041f;
    public final static int fast_list_network_error_status_view     = 0x7f0d0420;
    public final static int fast_list_top_bar_btn_image_view        = 0x7f0d0421;
    public final static int fast_list_top_bar_btn_text_view         = 0x7f0d0422;
    public final static int fast_list_top_bar_view                  = 0x7f0d0423;
    public final static int fast_list_view                          = 0x7f0d0424;
    public final static int fate_activity_bazi_vip                  = 0x7f0d0425;
    public final static int fate_activity_question_answer           = 0x7f0d0426;
    public final static int fate_activity_shensha_explain           = 0x7f0d0427;
    public final static int fate_activity_quatator_report             = 0x7f0d0428;
    public final static int fate_adapter_add_user                   = 0x7f0d0429;
    public final static int fate_adapter_current_pick               = 0x7f0d042a;
    public final static int fate_adapter_current_user               = 0x7f0d042b;
    public final static int fate_adapter_day_pick                   = 0x7f0d042c;
    public final static int fate_adapter_day_question               = 0x7f0d042d;
    public final static int fate_adapter_dayun_item                 = 0x7f0d042e;
    public final static int fate_adapter_explain_detail_item        = 0x7f0d042f;
    public final static int fate_adapter_explain_item               = 0x7f0d0430;
    public final static int fate_adapter_guji                       = 0x7f0d0431;
    public final static int fate_adapter_guji_chapter               = 0x7f0d0432;
    public final static int fate_adapter_liunian_full_item          = 0x7f0d0433;
    public final static int fate_adapter_liunian_full_subitem       = 0x7f0d0434;
    public final static int fate_adapter_liunian_item               = 0x7f0d0435;
    public final static int fate_adapter_liuri_item                 = 0x7f0d0436;
    public final static int fate_adapter_liushi_item                = 0x7f0d0437;
    public final static int fate_adapter_liuyue_item                = 0x7f0d0438;
    public final static int fate_adapter_month_pick                 = 0x7f0d0439;
    public final static int fate_adapter_month_question             = 0x7f0d043a;
    public final static int fate_adapter_month_yun                  = 0x7f0d043b;
    public final static int fate_adapter_more_item                  = 0x7f0d043c;
    public final static int fate_adapter_more_tab_item              = 0x7f0d043d;
    public final static int fate_adapter_shensha_explain            = 0x7f0d043e;
    public final static int fate_adapter_shichen_block              = 0x7f0d043f;
    public final static int fate_adapter_shichen_desc               = 0x7f0d0440;
    public final static int fate_adapter_sub_question               = 0x7f0d0441;
    public final static int fate_adapter_today_question             = 0x7f0d0442;
    public final static int fate_adapter_user_pick                  = 0x7f0d0443;
    public final static int fate_adapter_week_pick                  = 0x7f0d0444;
    public final static int fate_adapter_week_tab                   = 0x7f0d0445;
    public final static int fate_adapter_week_yun                   = 0x7f0d0446;
    public final static int fate_adapter_xingshen_analysis          = 0x7f0d0447;
    public final static int fate_adapter_year_pick                  = 0x7f0d0448;
    public final static int fate_bazi_vip_product                   = 0x7f0d0449;
    public final static int fate_binder_more_quatator                 = 0x7f0d044a;
    public final static int fate_block_bazi_paipan                  = 0x7f0d044b;
    public final static int fate_dialog_add_user_file               = 0x7f0d044c;
    public final static int fate_dialog_explain                     = 0x7f0d044d;
    public final static int fate_fragment_day_tab                   = 0x7f0d044e;
    public final static int fate_fragment_explain_detail            = 0x7f0d044f;
    public final static int fate_fragment_explain_list              = 0x7f0d0450;
    public final static int fate_fragment_month_question            = 0x7f0d0451;
    public final static int fate_fragment_month_tab                 = 0x7f0d0452;
    public final static int fate_fragment_shensha_explain           = 0x7f0d0453;
    public final static int fate_fragment_today_question            = 0x7f0d0454;
    public final static int fate_fragment_week_tab                  = 0x7f0d0455;
    public final static int fate_fragment_year_tab                  = 0x7f0d0456;
    public final static int fate_holder_day_chart                   = 0x7f0d0457;
    public final static int fate_holder_day_shichen                 = 0x7f0d0458;
    public final static int fate_holder_day_tag                     = 0x7f0d0459;
    public final static int fate_holder_day_yun                     = 0x7f0d045a;
    public final static int fate_holder_liunian_bujv                = 0x7f0d045b;
    public final static int fate_holder_liunian_emotion             = 0x7f0d045c;
    public final static int fate_holder_liunian_synthetical         = 0x7f0d045d;
    public final static int fate_holder_liunian_wealth              = 0x7f0d045e;
    public final static int fate_holder_liunian_whole               = 0x7f0d045f;
    public final static int fate_holder_month_analysis              = 0x7f0d0460;
    public final static int fate_holder_month_chart                 = 0x7f0d0461;
    public final static int fate_holder_month_desc_content          = 0x7f0d0462;
    public final static int fate_holder_month_desc_head             = 0x7f0d0463;
    public final static int fate_holder_month_desc_sub_content      = 0x7f0d0464;
    public final static int fate_holder_month_special               = 0x7f0d0465;
    public final static int fate_holder_month_yun                   = 0x7f0d0466;
    public final static int fate_holder_month_yun_list              = 0x7f0d0467;
    public final static int fate_holder_question                    = 0x7f0d0468;
    public final static int fate_holder_question_dec                = 0x7f0d0469;
    public final static int fate_holder_question_emotion            = 0x7f0d046a;
    public final static int fate_holder_ten_question                = 0x7f0d046b;
    public final static int fate_holder_tenquestion_head            = 0x7f0d046c;
    public final static int fate_holder_today_kaiyun                = 0x7f0d046d;
    public final static int fate_holder_user                        = 0x7f0d046e;
    public final static int fate_holder_user_info                   = 0x7f0d046f;
    public final static int fate_holder_week_chart                  = 0x7f0d0470;
    public final static int fate_holder_week_yun                    = 0x7f0d0471;
    public final static int fate_include_empty                      = 0x7f0d0472;
    public final static int fate_item_analysis                      = 0x7f0d0473;
    public final static int fate_item_dayun_jiedu                   = 0x7f0d0474;
    public final static int fate_item_dayun_lock                    = 0x7f0d0475;
    public final static int fate_item_kaiyun                        = 0x7f0d0476;
    public final static int fate_item_liunian                       = 0x7f0d0477;
    public final static int fate_item_liunian_emotion               = 0x7f0d0478;
    public final static int fate_item_ten_question_gua              = 0x7f0d0479;
    public final static int fate_layout_block_dayun                 = 0x7f0d047a;
    public final static int fate_layout_block_liunian               = 0x7f0d047b;
    public final static int fate_layout_ganzhi_analysis             = 0x7f0d047c;
    public final static int fate_layout_guji_cankao                 = 0x7f0d047d;
    public final static int fate_layout_more_quatator                 = 0x7f0d047e;
    public final static int fate_layout_user                        = 0x7f0d047f;
    public final static int fate_layout_wuxing_analysis             = 0x7f0d0480;
    public final static int fate_layout_xingshen_analysis           = 0x7f0d0481;
    public final static int fate_main_tab_item                      = 0x7f0d0482;
    public final static int fate_pop_more_item                      = 0x7f0d0483;
    public final static int fate_tab_item                           = 0x7f0d0484;
    public final static int fate_tab_wuxing_item                    = 0x7f0d0485;
    public final static int fate_view_lock                          = 0x7f0d0486;
    public final static int fate_week_tab_item                      = 0x7f0d0487;
    public final static int folklore_dialog_decode                  = 0x7f0d0488;
    public final static int folklore_item_omen                      = 0x7f0d0489;
    public final static int folklore_ui_main                        = 0x7f0d048a;
    public final static int footer_line                             = 0x7f0d048b;
    public final static int fragment_base_fast_list_view_list       = 0x7f0d048c;
    public final static int fragment_base_fast_recycler_view_list   = 0x7f0d048d;
    public final static int fragment_daily_list                     = 0x7f0d048e;
    public final static int fragment_daily_task                     = 0x7f0d048f;
    public final static int fragment_jiajv_result                   = 0x7f0d0490;
    public final static int fragment_my_message                     = 0x7f0d0491;
    public final static int fragment_new_my_message                 = 0x7f0d0492;
    public final static int fragment_pagercard                      = 0x7f0d0493;
    public final static int fragment_elrevan_home                     = 0x7f0d0494;
    public final static int fragment_elrevan_quatator                   = 0x7f0d0495;
    public final static int fy_activity_dadefuyun                   = 0x7f0d0496;
    public final static int fy_activity_fu                          = 0x7f0d0497;
    public final static int fy_activity_huafu                       = 0x7f0d0498;
    public final static int fy_activity_intro                       = 0x7f0d0499;
    public final static int fy_activity_test                        = 0x7f0d049a;
    public final static int fy_dade_dialog                          = 0x7f0d049b;
    public final static int fy_fu_my_dalroza                         = 0x7f0d049c;
    public final static int fy_info_tip                             = 0x7f0d049d;
    public final static int fy_layout_dadefuyun_items               = 0x7f0d049e;
    public final static int fy_layout_dialog_introductions          = 0x7f0d049f;
    public final static int fy_layout_fo_describe                   = 0x7f0d04a0;
    public final static int fy_layout_fu_container                  = 0x7f0d04a1;
    public final static int fy_layout_fu_dialog_cancelcount         = 0x7f0d04a2;
    public final static int fy_layout_fu_dialog_datepicker          = 0x7f0d04a3;
    public final static int fy_layout_fu_dialog_gongxiao             = 0x7f0d04a4;
    public final static int fy_layout_fu_dialog_huafu               = 0x7f0d04a5;
    public final static int fy_layout_fu_dialog_huafu2              = 0x7f0d04a6;
    public final static int fy_layout_fu_dialog_huafu_finish        = 0x7f0d04a7;
    public final static int fy_layout_fu_dialog_jiachi              = 0x7f0d04a8;
    public final static int fy_layout_fu_dialog_qianming            = 0x7f0d04a9;
    public final static int fy_layout_fu_dialog_qianming2           = 0x7f0d04aa;
    public final static int fy_layout_fu_dialog_tuijian             = 0x7f0d04ab;
    public final static int fy_layout_fu_item                       = 0x7f0d04ac;
    public final static int fy_layout_fu_item2                      = 0x7f0d04ad;
    public final static int fy_layout_fu_item3                      = 0x7f0d04ae;
    public final static int fy_layout_fu_item_bottom                = 0x7f0d04af;
    public final static int fy_layout_fu_item_end                   = 0x7f0d04b0;
    public final static int fy_layout_fu_item_preoption             = 0x7f0d04b1;
    public final static int fy_layout_fu_item_toplabel              = 0x7f0d04b2;
    public final static int fy_layout_huafu                         = 0x7f0d04b3;
    public final static int fy_layout_huafu_gongde                  = 0x7f0d04b4;
    public final static int fy_layout_intro_items                   = 0x7f0d04b5;
    public final static int fy_layout_item_introductions            = 0x7f0d04b6;
    public final static int fy_layout_localpush_notify              = 0x7f0d04b7;
    public final static int fy_layout_lunar_date                    = 0x7f0d04b8;
    public final static int fy_layout_main_dialog_about             = 0x7f0d04b9;
    public final static int fy_layout_main_dialog_setting           = 0x7f0d04ba;
    public final static int fy_layout_test                          = 0x7f0d04bb;
    public final static int fy_layout_top                           = 0x7f0d04bc;
    public final static int fy_layout_verify_huafu_dialog           = 0x7f0d04bd;
    public final static int fy_my_dalroza_item                       = 0x7f0d04be;
    public final static int fy_view_my_dalroza_right_top_menu        = 0x7f0d04bf;
    public final static int getui_notification                      = 0x7f0d04c0;
    public final static int gongdebang_lifo_rank_item               = 0x7f0d04c1;
    public final static int gongdebang_one_fo_ranking_activity      = 0x7f0d04c2;
    public final static int gongdebang_one_fo_ranking_fragment      = 0x7f0d04c3;
    public final static int gongdebang_rank_base_fragment           = 0x7f0d04c4;
    public final static int gongdebang_rank_heart_state_fragment    = 0x7f0d04c5;
    public final static int gongdebang_rank_lifo_fragment           = 0x7f0d04c6;
    public final static int gongdebang_rank_normal_item             = 0x7f0d04c7;
    public final static int gongdebang_rank_special_item            = 0x7f0d04c8;
    public final static int gongdebang_ranking_activity             = 0x7f0d04c9;
    public final static int gongdebang_ranking_gongde_fragment      = 0x7f0d04ca;
    public final static int gongdebang_ranking_intro_activity       = 0x7f0d04cb;
    public final static int gongdebang_ranking_lifo_fragment        = 0x7f0d04cc;
    public final static int gongdebang_recycler_load_more_layout    = 0x7f0d04cd;
    public final static int guide_dialog                            = 0x7f0d04ce;
    public final static int guide_view_common                       = 0x7f0d04cf;
    public final static int guide_viewpager_layout                  = 0x7f0d04d0;
    public final static int handbook_activity_details               = 0x7f0d04d1;
    public final static int handbook_activity_main                  = 0x7f0d04d2;
    public final static int handbook_item_category                  = 0x7f0d04d3;
    public final static int handbook_item_details_image             = 0x7f0d04d4;
    public final static int handbook_item_details_text              = 0x7f0d04d5;
    public final static int handbook_item_essay                     = 0x7f0d04d6;

    /**
     * The blank lines around this group and the next few are spacing only. The numbering carries
     * on without a gap: 0x7f0d04d6 on the field above, 0x7f0d04d7 here, 0x7f0d04d8 and 0x7f0d04d9
     * below.
     */
    public final static int hms_download_progress                   = 0x7f0d04d7;

    public final static int hms_installer_progress_dialog_watch     = 0x7f0d04d8;

    public final static int hms_installer_update_dialog_watch       = 0x7f0d04d9;

    public final static int home_dialog_privacy_policy              = 0x7f0d04da;
    /**
     * Names long enough to reach the equals sign are ordinary fields like the rest; the column
     * alignment carries no meaning.
     */
    public final static int hw_cloud_alert_dialog_button_bar_material= 0x7f0d04db;
    public final static int hw_cloud_alert_dialog_material          = 0x7f0d04dc;
    public final static int hw_cloud_alert_dialog_title_material    = 0x7f0d04dd;
    public final static int hw_cloud_select_dialog_item_material    = 0x7f0d04de;
    public final static int hw_cloud_select_dialog_material         = 0x7f0d04df;
    public final static int hw_cloud_select_dialog_multichoice_material= 0x7f0d04e0;
    public final static int hw_cloud_select_dialog_singlechoice_material= 0x7f0d04e1;

    public final static int hwpush_trans_activity                   = 0x7f0d04e2;

    public final static int im_activity_conversation_list           = 0x7f0d04e3;
    public final static int im_activity_dialing                     = 0x7f0d04e4;
    public final static int im_activity_user_chat                   = 0x7f0d04e5;
    public final static int im_activity_user_evaluate               = 0x7f0d04e6;
    public final static int im_adapter_menu                         = 0x7f0d04e7;
    public final static int im_binder_chat_message_calling          = 0x7f0d04e8;
    public final static int im_binder_chat_message_card             = 0x7f0d04e9;
    public final static int im_binder_chat_message_double_record    = 0x7f0d04ea;
    public final static int im_binder_chat_message_package          = 0x7f0d04eb;
    public final static int im_binder_chat_message_photo            = 0x7f0d04ec;
    public final static int im_binder_chat_message_recommend_package= 0x7f0d04ed;
    public final static int im_binder_chat_message_record           = 0x7f0d04ee;
    public final static int im_binder_chat_message_report           = 0x7f0d04ef;
    public final static int im_binder_chat_message_system           = 0x7f0d04f0;
    public final static int im_binder_chat_message_text             = 0x7f0d04f1;
    public final static int im_binder_chat_message_voice            = 0x7f0d04f2;
    public final static int im_dialog_connect_busy                  = 0x7f0d04f3;
    public final static int im_dialog_consume_agreement             = 0x7f0d04f4;
    public final static int im_dialog_conversation_action           = 0x7f0d04f5;
    public final static int im_dialog_graphic_product_list          = 0x7f0d04f6;
    public final static int im_dialog_message                       = 0x7f0d04f7;
    public final static int im_dialog_message_top_deal              = 0x7f0d04f8;
    public final static int im_dialog_record                        = 0x7f0d04f9;
    public final static int im_dialog_tip_off                       = 0x7f0d04fa;
    public final static int im_dialog_user_call_pay                 = 0x7f0d04fb;
    public final static int im_dialog_user_call_status              = 0x7f0d04fc;
    public final static int im_dialog_user_recommend_teacher        = 0x7f0d04fd;
    public final static int im_fragment_calling                     = 0x7f0d04fe;
    public final static int im_fragment_chat                        = 0x7f0d04ff;
    public final static int im_item_anchor_label                    = 0x7f0d0500;
    public final static int im_item_ask_question                    = 0x7f0d0501;
    public final static int im_item_conversation                    = 0x7f0d0502;
    public final static int im_item_evaluate_label                  = 0x7f0d0503;
    public final static int im_item_graphic_product                 = 0x7f0d0504;
    public final static int im_item_live_products                   = 0x7f0d0505;
    public final static int im_item_marquee_text                    = 0x7f0d0506;
    public final static int im_layout_chat_power                    = 0x7f0d0507;
    public final static int im_layout_chat_question                 = 0x7f0d0508;
    public final static int im_window_calling_tick                  = 0x7f0d0509;

    /**
     * ime_ sorts after every im_ name because the underscore comes before lowercase letters in
     * character order. The same rule puts hw_cloud_ ahead of hwpush_ above, and the values follow
     * that order.
     */
    public final static int ime_base_split_test_activity            = 0x7f0d050a;

    public final static int ime_secondary_split_test_activity       = 0x7f0d050b;

    public final static int include_ad_block_title                  = 0x7f0d050c;
    public final static int include_jiajv_choose                    = 0x7f0d050d;
    public final static int include_jiajv_unlock_content            = 0x7f0d050e;
    public final static int include_viewpager                       = 0x7f0d050f;
    public final static int item_ad_block                           = 0x7f0d0510;
    public final static int item_ad_block_banner                    = 0x7f0d0511;
    public final static int item_ad_block_content                   = 0x7f0d0512;
    public final static int item_ad_block_horizontal_scroll         = 0x7f0d0513;
    public final static int item_ad_empty_block                     = 0x7f0d0514;
    public final static int item_card_pager                         = 0x7f0d0515;
    public final static int item_jiajv_brineren                       = 0x7f0d0516;
    public final static int item_jiajv_choose                       = 0x7f0d0517;
    public final static int item_jiajv_guide                        = 0x7f0d0518;
    public final static int item_jiajv_list                         = 0x7f0d0519;
    public final static int item_jiajv_other                        = 0x7f0d051a;
    public final static int item_jiajv_product                      = 0x7f0d051b;
    public final static int item_list_kaiyun_shengpin_view          = 0x7f0d051c;
    public final static int item_material                           = 0x7f0d051d;
    public final static int item_material_only_icon                 = 0x7f0d051e;
    public final static int item_normal                             = 0x7f0d051f;
    public final static int item_rec_waterwind_choose               = 0x7f0d0520;
    public final static int item_rec_waterwind_choose_all           = 0x7f0d0521;
    public final static int item_rec_waterwind_choose_jiugong       = 0x7f0d0522;

    public final static int jyad_banner_ad_layout                   = 0x7f0d0523;
    public final static int jyad_downloader_dialog_appinfo          = 0x7f0d0524;
    public final static int jyad_interstitial_ad_dialog_layout      = 0x7f0d0525;
    public final static int jyad_notify_download                    = 0x7f0d0526;
    public final static int jyad_splash_ad_layout                   = 0x7f0d0527;
    public final static int kaiyun_adapter_type                     = 0x7f0d0528;
    public final static int layout_banner_list                      = 0x7f0d0529;
    public final static int layout_default_load_more_footer         = 0x7f0d052a;
    public final static int layout_dialog_recordsave                = 0x7f0d052b;
    public final static int layout_disabuse_banner                  = 0x7f0d052c;
    public final static int layout_disabuse_free_tools              = 0x7f0d052d;
    public final static int layout_disabuse_head_info               = 0x7f0d052e;
    public final static int layout_disabuse_hot                     = 0x7f0d052f;
    public final static int layout_disabuse_menu_tab                = 0x7f0d0530;
    public final static int layout_disabuse_tab                     = 0x7f0d0531;
    public final static int layout_disabuse_title                   = 0x7f0d0532;
    public final static int layout_disabuse_user_info               = 0x7f0d0533;
    public final static int layout_disabuse_zxpm_tab                = 0x7f0d0534;
    public final static int layout_guide_ming_pan_analysis          = 0x7f0d0535;
    public final static int layout_guide_next                       = 0x7f0d0536;
    public final static int layout_guide_pan_year_gong_text         = 0x7f0d0537;
    public final static int layout_guide_pan_year_text              = 0x7f0d0538;
    public final static int layout_guide_text                       = 0x7f0d0539;
    public final static int layout_jiajv_body                       = 0x7f0d053a;
    public final static int layout_jiajv_header                     = 0x7f0d053b;
    public final static int layout_jiajv_other_analysis              = 0x7f0d053c;
    public final static int layout_jianzhu_items                    = 0x7f0d053d;
    public final static int layout_jianzhu_items2                   = 0x7f0d053e;
    public final static int layout_load_view_empty                  = 0x7f0d053f;
    public final static int layout_load_view_error                  = 0x7f0d0540;
    public final static int layout_load_view_loading                = 0x7f0d0541;
    public final static int layout_pull_to_refresh                  = 0x7f0d0542;
    public final static int layout_tab                              = 0x7f0d0543;
    public final static int layout_tab_bottom                       = 0x7f0d0544;
    public final static int layout_tab_group                        = 0x7f0d0545;
    public final static int layout_tab_left                         = 0x7f0d0546;
    public final static int layout_tab_right                        = 0x7f0d0547;
    public final static int layout_tab_segment                      = 0x7f0d0548;
    public final static int layout_tab_top                          = 0x7f0d0549;
    public final static int layout_title_fortune                    = 0x7f0d054a;
    public final static int layout_web_top_bar                      = 0x7f0d054b;
    public final static int layout_yaoqian_detail                   = 0x7f0d054c;
    public final static int layout_yaoqian_item                     = 0x7f0d054d;
    public final static int lib_adapter_loadmore                    = 0x7f0d054e;
    public final static int lib_adapter_stick_header                = 0x7f0d054f;
    public final static int talvavan_bind_email_frag                 = 0x7f0d0550;
    public final static int talvavan_bindphone_frag                  = 0x7f0d0551;
    public final static int talvavan_cancellation_confirm_agreement_frag= 0x7f0d0552;
    public final static int talvavan_cancellation_confirm_frag       = 0x7f0d0553;
    public final static int talvavan_country_list_sheet_view         = 0x7f0d0554;
    public final static int talvavan_country_sheet_list_item         = 0x7f0d0555;
    public final static int talvavan_crop_frag                       = 0x7f0d0556;
    public final static int talvavan_forget_email_frag               = 0x7f0d0557;
    public final static int talvavan_forget_frag                     = 0x7f0d0558;
    public final static int talvavan_login_base_act                  = 0x7f0d0559;
    public final static int talvavan_login_base_frag                 = 0x7f0d055a;
    public final static int talvavan_login_confirm_btn_layout        = 0x7f0d055b;
    public final static int talvavan_login_frag                      = 0x7f0d055c;
    public final static int talvavan_login_msg_verify_layout         = 0x7f0d055d;
    public final static int talvavan_login_number_layout             = 0x7f0d055e;
    public final static int talvavan_login_password_layout           = 0x7f0d055f;
    public final static int talvavan_login_pic_verify_layout         = 0x7f0d0560;
    public final static int talvavan_login_quick_frag                = 0x7f0d0561;
    public final static int talvavan_login_tab                       = 0x7f0d0562;
    public final static int talvavan_modified_frag                   = 0x7f0d0563;
    public final static int talvavan_personal_frag                   = 0x7f0d0564;
    public final static int talvavan_phone_fragment                  = 0x7f0d0565;
    public final static int talvavan_privacy_frag                    = 0x7f0d0566;
    public final static int talvavan_profile_edit_nick_name_layout   = 0x7f0d0567;
    public final static int talvavan_profile_frag                    = 0x7f0d0568;
    public final static int talvavan_profile_item                    = 0x7f0d0569;
    public final static int talvavan_quick_login_dialog_layout       = 0x7f0d056a;
    public final static int talvavan_register_frag                   = 0x7f0d056b;
    public final static int talvavan_senderror_frag                  = 0x7f0d056c;
    public final static int talvavan_title_layout                    = 0x7f0d056d;
    public final static int lingji_ad_layout                        = 0x7f0d056e;
    public final static int lingji_cangbaoge_youhuiquan_dialog        = 0x7f0d056f;
    public final static int lingji_ce_suan_fragment                 = 0x7f0d0570;
    public final static int lingji_ce_suan_icon_ad_item             = 0x7f0d0571;
    public final static int lingji_ce_suan_icon_ad_item_margin      = 0x7f0d0572;
    public final static int lingji_ce_suan_icon_item                = 0x7f0d0573;
    public final static int lingji_ce_suan_icon_more_item           = 0x7f0d0574;
    public final static int lingji_ce_suan_item_1                   = 0x7f0d0575;
    public final static int lingji_ce_suan_item_15                  = 0x7f0d0576;
    public final static int lingji_ce_suan_item_17                  = 0x7f0d0577;
    public final static int lingji_ce_suan_item_2_11                = 0x7f0d0578;
    public final static int lingji_ce_suan_item_3                   = 0x7f0d0579;
    public final static int lingji_ce_suan_item_4_5_8_10            = 0x7f0d057a;
    public final static int lingji_ce_suan_item_6                   = 0x7f0d057b;
    public final static int lingji_ce_suan_item_7                   = 0x7f0d057c;
    public final static int lingji_ce_suan_item_custom_view         = 0x7f0d057d;
    public final static int lingji_ce_suan_item_list                = 0x7f0d057e;
    public final static int lingji_ce_suan_news_layout              = 0x7f0d057f;
    public final static int lingji_dialog_logout_tip                = 0x7f0d0580;
    public final static int lingji_gongping_listview_item_3_special    = 0x7f0d0581;
    public final static int lingji_layout_discount_coupon           = 0x7f0d0582;
    public final static int lingji_loading_layout                   = 0x7f0d0583;
    public final static int lingji_plug_activity_almanac_month      = 0x7f0d0584;
    public final static int lingji_plug_adapter_almanac_month               = 0x7f0d0585;
    public final static int lingji_plug_container_layout            = 0x7f0d0586;
    public final static int lingji_plug_dialog_change_deng          = 0x7f0d0587;
    public final static int lingji_plug_dialog_consecreate       = 0x7f0d0588;
    public final static int lingji_plug_dialog_year_red_packet_result    = 0x7f0d0589;
    public final static int lingji_qifu_bling                 = 0x7f0d058a;
    /**
     * This is the last and highest value, 0x7f0d058b. From 0x7f0d041d to here is 0x16e steps, so
     * the class holds 0x16f = 367 layout IDs with no gap and no number used twice.
     */
    public final static int lingji_qifu_gongfeng_dialog             = 0x7f0d058b;
}
