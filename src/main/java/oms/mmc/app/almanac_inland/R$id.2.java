package oms.mmc.app.almanac_inland;

/**
 * Holds the view ID constants for this package. Each name matches an android:id in the layout or
 * menu XML exactly, and each value is the integer that findViewById and view tags compare against.
 * Because every field is static final with a literal initializer, Java inlines the number into any
 * class that reads it. A class compiled against an older copy keeps the old number until it is
 * recompiled. Being final, the fields can also serve as switch case labels.
 */
public final class R$id {
    /**
     * Values follow the platform's resource ID layout: 0x7f in the top byte for app resources, a
     * type byte assigned at build time, and a 16-bit entry index. Entries are numbered upward in
     * name order, so alc_ntfy_daily_shichen is 0x7f0a047d and alc_ntfy_daily_weth_temp is
     * 0x7f0a047e. Adding or removing one ID renumbers every name that sorts after it. Saved state,
     * preferences or server data must therefore never hold these numbers; refer to the field
     * instead.
     */
    public final static int alc_ntfy_daily_shichen=0x7f0a047d;
    public final static int alc_ntfy_daily_weth_temp=0x7f0a047e;
    public final static int alc_ntfy_icon=0x7f0a047f;
    public final static int alc_ntfy_ji=0x7f0a0480;
    public final static int alc_ntfy_ji_default=0x7f0a0481;
    public final static int alc_ntfy_ji_label=0x7f0a0482;
    public final static int alc_ntfy_title=0x7f0a0483;
    public final static int alc_ntfy_yi=0x7f0a0484;
    public final static int alc_ntfy_yi_default=0x7f0a0485;
    public final static int alc_ntfy_yi_label=0x7f0a0486;
    public final static int alc_ntfy_quatator=0x7f0a0487;
    public final static int alc_ntfy_quatator_content_text=0x7f0a0488;
    public final static int alc_ntfy_quatator_summary_text=0x7f0a0489;
    public final static int alc_ntfy_quatator_title_text=0x7f0a048a;
    public final static int alc_pingfen_advice=0x7f0a048b;
    public final static int alc_pingfen_close=0x7f0a048c;
    public final static int alc_pingfen_exit=0x7f0a048d;
    public final static int alc_pingfen_notips=0x7f0a048e;
    public final static int alc_pingfen_rate=0x7f0a048f;
    /**
     * These three names differ only by case and underscore and are three separate IDs. A view
     * declared with one of them is not found by looking up another; findViewById returns null when
     * the ID is absent from the inflated tree.
     */
    public final static int alc_progress=0x7f0a0490;
    public final static int alc_progressBar=0x7f0a0491;
    public final static int alc_progress_bar=0x7f0a0492;
    public final static int alc_pull_down_state_tv=0x7f0a0493;
    public final static int alc_pull_up_image=0x7f0a0494;
    public final static int alc_pull_up_state_tv=0x7f0a0495;
    public final static int alc_reward_name=0x7f0a0496;
    public final static int alc_reward_statue_img=0x7f0a0497;
    public final static int alc_reward_text=0x7f0a0498;
    public final static int alc_shichen_grid=0x7f0a0499;
    public final static int alc_shichen_item_text=0x7f0a049a;
    public final static int alc_shichen_item_view=0x7f0a049b;
    public final static int alc_shichen_layout_yangsheng=0x7f0a049c;
    public final static int alc_shichen_text_city=0x7f0a049d;
    public final static int alc_shichen_text_detail=0x7f0a049e;
    public final static int alc_shichen_text_yangsheng=0x7f0a049f;
    public final static int alc_shichen_viewpager=0x7f0a04a0;
    public final static int alc_slidemenu_about=0x7f0a04a1;
    public final static int alc_slidemenu_settings=0x7f0a04a2;
    public final static int alc_sub_comment_item_avatar=0x7f0a04a3;
    public final static int alc_sub_comment_item_bottom_line=0x7f0a04a4;
    public final static int alc_sub_comment_item_comment=0x7f0a04a5;
    public final static int alc_sub_comment_item_content=0x7f0a04a6;
    public final static int alc_sub_comment_item_delete=0x7f0a04a7;
    public final static int alc_sub_comment_item_favorite=0x7f0a04a8;
    public final static int alc_sub_comment_item_line=0x7f0a04a9;
    public final static int alc_sub_comment_item_sub_recycler=0x7f0a04aa;
    public final static int alc_sub_comment_item_username=0x7f0a04ab;
    public final static int alc_sub_comment_reply_content=0x7f0a04ac;
    public final static int alc_sub_fragment_comment_reply=0x7f0a04ad;
    public final static int alc_sub_loading_img=0x7f0a04ae;
    public final static int alc_sub_man_left=0x7f0a04af;
    public final static int alc_sub_man_middle=0x7f0a04b0;
    public final static int alc_sub_man_notify_date_tv=0x7f0a04b1;
    public final static int alc_sub_man_notify_text_tv=0x7f0a04b2;
    public final static int alc_sub_man_notify_text_tv2=0x7f0a04b3;
    public final static int alc_sub_man_notify_time_tv=0x7f0a04b4;
    public final static int alc_sub_man_right=0x7f0a04b5;
    public final static int alc_sub_man_sub=0x7f0a04b6;
    public final static int alc_sub_sub_center_iv=0x7f0a04b7;
    public final static int alc_sub_sub_container_rl=0x7f0a04b8;
    public final static int alc_sub_sub_join_tv=0x7f0a04b9;
    public final static int alc_sub_sub_num_tv=0x7f0a04ba;
    public final static int alc_sub_sub_title_tv=0x7f0a04bb;
    public final static int alc_subscribe_comment_comment_root=0x7f0a04bc;
    public final static int alc_subscribe_comment_comment_tv=0x7f0a04bd;
    public final static int alc_subscribe_comment_content=0x7f0a04be;
    public final static int alc_subscribe_comment_dialog=0x7f0a04bf;
    public final static int alc_subscribe_comment_dialog_content=0x7f0a04c0;
    public final static int alc_subscribe_comment_icon=0x7f0a04c1;
    public final static int alc_subscribe_comment_like_iv=0x7f0a04c2;
    public final static int alc_subscribe_comment_like_root=0x7f0a04c3;
    public final static int alc_subscribe_comment_like_tv=0x7f0a04c4;
    public final static int alc_subscribe_comment_name=0x7f0a04c5;
    public final static int alc_subscribe_comment_root=0x7f0a04c6;
    public final static int alc_subscribe_comment_time=0x7f0a04c7;
    public final static int alc_subscribe_detail_bottom_introduce=0x7f0a04c8;
    public final static int alc_subscribe_detail_bottom_switch=0x7f0a04c9;
    public final static int alc_subscribe_detail_bottom_time=0x7f0a04ca;
    public final static int alc_subscribe_detail_ranking_ling=0x7f0a04cb;
    public final static int alc_subscribe_detail_ranking_user_clock=0x7f0a04cc;
    public final static int alc_subscribe_detail_ranking_user_icon=0x7f0a04cd;
    public final static int alc_subscribe_detail_ranking_user_name=0x7f0a04ce;
    public final static int alc_subscribe_detail_ranking_user_ranking=0x7f0a04cf;
    public final static int alc_subscribe_detail_ranking_user_recycler=0x7f0a04d0;
    public final static int alc_subscribe_detail_ranking_user_root=0x7f0a04d1;
    public final static int alc_subscribe_detail_ranking_user_top=0x7f0a04d2;
    public final static int alc_subscribe_detail_ranking_user_win=0x7f0a04d3;
    public final static int alc_subscribe_detail_sign_day=0x7f0a04d4;
    public final static int alc_subscribe_detail_sign_time=0x7f0a04d5;
    public final static int alc_subscribe_detail_sub_icon=0x7f0a04d6;
    public final static int alc_subscribe_detail_sub_ranking=0x7f0a04d7;
    public final static int alc_subscribe_detail_sub_root=0x7f0a04d8;
    public final static int alc_subscribe_detail_sub_show_all=0x7f0a04d9;
    public final static int alc_subscribe_detail_sub_time=0x7f0a04da;
    public final static int alc_subscribe_detail_top_back=0x7f0a04db;
    public final static int alc_subscribe_detail_top_icon=0x7f0a04dc;
    public final static int alc_subscribe_detail_top_icon_root=0x7f0a04dd;
    public final static int alc_subscribe_detail_top_insist=0x7f0a04de;
    public final static int alc_subscribe_detail_top_join=0x7f0a04df;
    public final static int alc_subscribe_detail_top_share=0x7f0a04e0;
    public final static int alc_subscribe_detail_top_sign_btn=0x7f0a04e1;
    public final static int alc_subscribe_detail_top_title=0x7f0a04e2;
    public final static int alc_subscribe_no_data=0x7f0a04e3;
    public final static int alc_subscribe_rank_item_day=0x7f0a04e4;
    public final static int alc_subscribe_rank_item_icon=0x7f0a04e5;
    public final static int alc_subscribe_rank_item_iv=0x7f0a04e6;
    public final static int alc_subscribe_rank_item_title=0x7f0a04e7;
    public final static int alc_subscribe_rank_item_top=0x7f0a04e8;
    public final static int alc_subscribe_rank_item_tv=0x7f0a04e9;
    public final static int alc_subscribe_recycleview=0x7f0a04ea;
    public final static int alc_subscribe_refreshlayout=0x7f0a04eb;
    public final static int alc_subscribe_reload=0x7f0a04ec;
    public final static int alc_timepick_day=0x7f0a04ed;
    public final static int alc_timepick_hour=0x7f0a04ee;
    public final static int alc_timepick_item_text=0x7f0a04ef;
    public final static int alc_timepick_minute=0x7f0a04f0;
    public final static int alc_timepick_month=0x7f0a04f1;
    public final static int alc_timepick_type=0x7f0a04f2;
    public final static int alc_timepick_year=0x7f0a04f3;
    public final static int alc_today_jieri_layout=0x7f0a04f4;
    public final static int alc_today_jieri_more=0x7f0a04f5;
    public final static int alc_today_more=0x7f0a04f6;
    public final static int alc_today_note_add_layout=0x7f0a04f7;
    public final static int alc_today_note_content_tv=0x7f0a04f8;
    public final static int alc_today_note_item_line=0x7f0a04f9;
    public final static int alc_today_note_layout=0x7f0a04fa;
    public final static int alc_today_note_more=0x7f0a04fb;
    public final static int alc_today_note_time_tv=0x7f0a04fc;
    public final static int alc_today_view=0x7f0a04fd;
    public final static int alc_today_voice_checkbox=0x7f0a04fe;
    public final static int alc_today_voice_date_tv=0x7f0a04ff;
    public final static int alc_today_voice_festival_tv=0x7f0a0500;
    public final static int alc_today_voice_ganzhi_tv=0x7f0a0501;
    public final static int alc_today_voice_ji_tv=0x7f0a0502;
    public final static int alc_today_voice_luar_tv=0x7f0a0503;
    public final static int alc_today_voice_week_tv=0x7f0a0504;
    public final static int alc_today_voice_yi_tv=0x7f0a0505;
    public final static int alc_today_weather_add_city_layout=0x7f0a0506;
    public final static int alc_today_weather_air_name_tv=0x7f0a0507;
    public final static int alc_today_weather_air_num_tv=0x7f0a0508;
    public final static int alc_today_weather_city_name_tv=0x7f0a0509;
    public final static int alc_today_weather_content_tv=0x7f0a050a;
    public final static int alc_today_weather_icon_iv=0x7f0a050b;
    public final static int alc_today_weather_item_content_tv=0x7f0a050c;
    public final static int alc_today_weather_item_icon_img=0x7f0a050d;
    public final static int alc_today_weather_item_root=0x7f0a050e;
    public final static int alc_today_weather_item_title_tv=0x7f0a050f;
    public final static int alc_today_weather_layout=0x7f0a0510;
    public final static int alc_today_weather_recycler=0x7f0a0511;
    public final static int alc_today_weather_temper_tv=0x7f0a0512;
    public final static int alc_today_zeri_add_layout=0x7f0a0513;
    public final static int alc_today_zeri_content_tv=0x7f0a0514;
    public final static int alc_today_zeri_layout=0x7f0a0515;
    public final static int alc_today_zeri_more=0x7f0a0516;
    public final static int alc_today_zeri_root=0x7f0a0517;
    public final static int alc_today_zeri_time_tv=0x7f0a0518;
    public final static int alc_toolbar_location=0x7f0a0519;
    public final static int alc_toolbar_weather_icon=0x7f0a051a;
    public final static int alc_toolbar_weather_temp_tv=0x7f0a051b;
    public final static int alc_unlock_close=0x7f0a051c;
    public final static int alc_unlock_download=0x7f0a051d;
    public final static int alc_unlock_unlocked=0x7f0a051e;
    public final static int alc_user_message_comment_content=0x7f0a051f;
    public final static int alc_user_message_icon=0x7f0a0520;
    public final static int alc_user_message_me=0x7f0a0521;
    public final static int alc_user_message_name=0x7f0a0522;
    public final static int alc_user_message_system_content=0x7f0a0523;
    public final static int alc_user_message_time=0x7f0a0524;
    public final static int alc_user_message_tips=0x7f0a0525;
    public final static int alc_user_message_top_root=0x7f0a0526;
    public final static int alc_wdt_base_config_view=0x7f0a0527;
    public final static int alc_wdt_bottom=0x7f0a0528;
    public final static int alc_wdt_config_move_ll=0x7f0a0529;
    public final static int alc_wdt_date_text=0x7f0a052a;
    public final static int alc_wdt_day_text=0x7f0a052b;
    public final static int alc_wdt_fes_text=0x7f0a052c;
    public final static int alc_wdt_ji_content_text=0x7f0a052d;
    public final static int alc_wdt_ji_title_text=0x7f0a052e;
    public final static int alc_wdt_layout=0x7f0a052f;
    public final static int alc_wdt_lunar_content_bg_image=0x7f0a0530;
    public final static int alc_wdt_lunar_ji_bg_image=0x7f0a0531;
    public final static int alc_wdt_lunar_text=0x7f0a0532;
    public final static int alc_wdt_lunar_yi_bg_image=0x7f0a0533;
    public final static int alc_wdt_middle=0x7f0a0534;
    public final static int alc_wdt_top=0x7f0a0535;
    public final static int alc_wdt_top_center=0x7f0a0536;
    public final static int alc_wdt_week_text=0x7f0a0537;
    public final static int alc_wdt_weth_top_bg=0x7f0a0538;
    public final static int alc_wdt_weth_top_quan1=0x7f0a0539;
    public final static int alc_wdt_weth_top_quan2=0x7f0a053a;
    public final static int alc_wdt_yi_content_text=0x7f0a053b;
    public final static int alc_wdt_yi_title_text=0x7f0a053c;
    /**
     * Lookups go by this spelling exactly as declared in the XML. A spelling that looks close,
     * under the alc_weather_ prefix, would be a different, undeclared name.
     */
    public final static int alc_weahter_caishenTalkText=0x7f0a053d;
    public final static int alc_weather_15_days_chartview=0x7f0a053e;
    public final static int alc_weather_15_scrollvew=0x7f0a053f;
    public final static int alc_weather_15_title_ll=0x7f0a0540;
    public final static int alc_weather_15days_no_data=0x7f0a0541;
    public final static int alc_weather_15days_progressBar=0x7f0a0542;
    public final static int alc_weather_24_contaier=0x7f0a0543;
    public final static int alc_weather_24_no_data=0x7f0a0544;
    public final static int alc_weather_24_scrollvew=0x7f0a0545;
    public final static int alc_weather_action_edit=0x7f0a0546;
    public final static int alc_weather_add_layout=0x7f0a0547;
    public final static int alc_weather_air_pollutant_tv=0x7f0a0548;
    public final static int alc_weather_air_qualityLayout=0x7f0a0549;
    public final static int alc_weather_air_quality_tv=0x7f0a054a;
    public final static int alc_weather_air_suggest_tv=0x7f0a054b;
    public final static int alc_weather_bottom_ad_container=0x7f0a054c;
    public final static int alc_weather_caishenImage=0x7f0a054d;
    public final static int alc_weather_content=0x7f0a054e;
    /**
     * This spelling must match the layout's android:id; changing it here alone does nothing, since
     * the class is produced from the XML.
     */
    public final static int alc_weather_defualt_text=0x7f0a054f;
    public final static int alc_weather_delete_image=0x7f0a0550;
    public final static int alc_weather_detail_Horizontal=0x7f0a0551;
    public final static int alc_weather_detail_fengsu_tv=0x7f0a0552;
    public final static int alc_weather_detail_nengjiandu_ll=0x7f0a0553;
    public final static int alc_weather_detail_nengjiandu_tv=0x7f0a0554;
    public final static int alc_weather_detail_no_data=0x7f0a0555;
    public final static int alc_weather_detail_qiya_tv=0x7f0a0556;
    public final static int alc_weather_detail_tigan_tv=0x7f0a0557;
    public final static int alc_weather_detail_title=0x7f0a0558;
    public final static int alc_weather_detail_yunliang_line=0x7f0a0559;
    public final static int alc_weather_fengsu_item_ll=0x7f0a055a;
    public final static int alc_weather_fengsu_line=0x7f0a055b;
    public final static int alc_weather_guideView=0x7f0a055c;
    public final static int alc_weather_guide_item=0x7f0a055d;
    public final static int alc_weather_kongqiText=0x7f0a055e;
    public final static int alc_weather_layout=0x7f0a055f;
    public final static int alc_weather_life_content_tv=0x7f0a0560;
    public final static int alc_weather_life_icon_img=0x7f0a0561;
    public final static int alc_weather_life_title_tv=0x7f0a0562;
    public final static int alc_weather_line=0x7f0a0563;
    public final static int alc_weather_location_text=0x7f0a0564;
    public final static int alc_weather_richu_view=0x7f0a0565;
    /**
     * alc_weather_stateText and alc_weather_state_text are two distinct IDs, so the layout decides
     * which one a given TextView carries.
     */
    public final static int alc_weather_stateText=0x7f0a0566;
    public final static int alc_weather_state_image=0x7f0a0567;
    public final static int alc_weather_state_text=0x7f0a0568;
    /**
     * alc_weather_tem_text and alc_weather_tempText are likewise distinct; the value is 0x7f0a0569
     * for one and 0x7f0a056a for the other.
     */
    public final static int alc_weather_tem_text=0x7f0a0569;
    public final static int alc_weather_tempText=0x7f0a056a;
    public final static int alc_weather_tigan_item_ll=0x7f0a056b;
    public final static int alc_weather_top_ad=0x7f0a056c;
    public final static int alc_weather_top_ad_icon=0x7f0a056d;
    public final static int alc_weather_top_ad_line=0x7f0a056e;
    public final static int alc_weather_top_ad_text=0x7f0a056f;
    public final static int alc_weather_top_container=0x7f0a0570;
    public final static int alc_weather_top_fengli_tv=0x7f0a0571;
    public final static int alc_weather_top_keyText=0x7f0a0572;
    public final static int alc_weather_top_shidu_tv=0x7f0a0573;
    public final static int alc_weather_top_typeImage=0x7f0a0574;
    public final static int alc_weather_top_valueText=0x7f0a0575;
    public final static int alc_weather_top_xianxing_container=0x7f0a0576;
    public final static int alc_weather_top_xianxing_line=0x7f0a0577;
    public final static int alc_weather_top_xianxing_tv=0x7f0a0578;
    public final static int alc_weather_updateText=0x7f0a0579;
    public final static int alc_web_bottom_ad=0x7f0a057a;
    public final static int alc_web_bottom_container=0x7f0a057b;
    public final static int alc_web_container=0x7f0a057c;
    public final static int alc_web_top_progress=0x7f0a057d;
    public final static int alc_webview_error_view=0x7f0a057e;
    /**
     * The weekday IDs are in name order, not calendar order: fri, then the layout entries, then
     * mon, preview_img, sat, sun, text, thu, tue, wed. Offsetting from alc_week_mon does not step
     * through the week. Map a weekday to its view by naming each field.
     */
    public final static int alc_week_fri=0x7f0a057f;
    public final static int alc_week_layout=0x7f0a0580;
    public final static int alc_week_layout_items=0x7f0a0581;
    public final static int alc_week_mon=0x7f0a0582;
    public final static int alc_week_preview_img=0x7f0a0583;
    public final static int alc_week_sat=0x7f0a0584;
    public final static int alc_week_sun=0x7f0a0585;
    public final static int alc_week_text=0x7f0a0586;
    public final static int alc_week_thu=0x7f0a0587;
    public final static int alc_week_tue=0x7f0a0588;
    public final static int alc_week_wed=0x7f0a0589;
    /**
     * The four ad slots happen to be consecutive, 0x7f0a058a through 0x7f0a058d. That holds only
     * while no new name sorts between them.
     */
    public final static int alc_weth_ad_1=0x7f0a058a;
    public final static int alc_weth_ad_2=0x7f0a058b;
    public final static int alc_weth_ad_3=0x7f0a058c;
    public final static int alc_weth_ad_4=0x7f0a058d;
    public final static int alc_weth_cancel_btn=0x7f0a058e;
    public final static int alc_weth_image_icon=0x7f0a058f;
    public final static int alc_weth_notify_air_tv=0x7f0a0590;
    public final static int alc_weth_notify_city=0x7f0a0591;
    public final static int alc_weth_notify_city_name_tv=0x7f0a0592;
    public final static int alc_weth_notify_date=0x7f0a0593;
    public final static int alc_weth_notify_hours_tv=0x7f0a0594;
    public final static int alc_weth_notify_lunar_tv=0x7f0a0595;
    public final static int alc_weth_notify_temp_tv=0x7f0a0596;
    public final static int alc_weth_notify_temp_tv_du=0x7f0a0597;
    public final static int alc_weth_notify_wethername=0x7f0a0598;
    public final static int alc_weth_preview_img=0x7f0a0599;
    public final static int alc_weth_save_btn=0x7f0a059a;
    public final static int alc_weth_widget_alpha_bar=0x7f0a059b;
    public final static int alc_weth_widget_bg_image=0x7f0a059c;
    public final static int alc_weth_widget_bottom=0x7f0a059d;
    public final static int alc_wethdetails_air_icon=0x7f0a059e;
    public final static int alc_wethdetails_air_level=0x7f0a059f;
    public final static int alc_wethdetails_air_status=0x7f0a05a0;
    public final static int alc_wether_name=0x7f0a05a1;
    public final static int alc_widget_calendar_date=0x7f0a05a2;
    public final static int alc_widget_calendar_grid=0x7f0a05a3;
    /**
     * The 42 calendar cells, 6 rows by 7 columns, are numbered row by row because single-digit
     * names sort that way. For example, alc_widget_calendar_grid_item_3_2 = 0x7f0a05a4 + (3-1)*7 +
     * (2-1) = 0x7f0a05a4 + 15 = 0x7f0a05b3, and item_6_7 lands at 0x7f0a05cd, 41 past item_1_1.
     * Adding a name that sorts inside this block, or a row or column of 10 or more, breaks that
     * arithmetic. Indexing the fields by name keeps working.
     */
    public final static int alc_widget_calendar_grid_item_1_1=0x7f0a05a4;
    public final static int alc_widget_calendar_grid_item_1_2=0x7f0a05a5;
    public final static int alc_widget_calendar_grid_item_1_3=0x7f0a05a6;
    public final static int alc_widget_calendar_grid_item_1_4=0x7f0a05a7;
    public final static int alc_widget_calendar_grid_item_1_5=0x7f0a05a8;
    public final static int alc_widget_calendar_grid_item_1_6=0x7f0a05a9;
    public final static int alc_widget_calendar_grid_item_1_7=0x7f0a05aa;
    public final static int alc_widget_calendar_grid_item_2_1=0x7f0a05ab;
    public final static int alc_widget_calendar_grid_item_2_2=0x7f0a05ac;
    public final static int alc_widget_calendar_grid_item_2_3=0x7f0a05ad;
    public final static int alc_widget_calendar_grid_item_2_4=0x7f0a05ae;
    public final static int alc_widget_calendar_grid_item_2_5=0x7f0a05af;
    public final static int alc_widget_calendar_grid_item_2_6=0x7f0a05b0;
    public final static int alc_widget_calendar_grid_item_2_7=0x7f0a05b1;
    public final static int alc_widget_calendar_grid_item_3_1=0x7f0a05b2;
    public final static int alc_widget_calendar_grid_item_3_2=0x7f0a05b3;
    public final static int alc_widget_calendar_grid_item_3_3=0x7f0a05b4;
    public final static int alc_widget_calendar_grid_item_3_4=0x7f0a05b5;
    public final static int alc_widget_calendar_grid_item_3_5=0x7f0a05b6;
    public final static int alc_widget_calendar_grid_item_3_6=0x7f0a05b7;
    public final static int alc_widget_calendar_grid_item_3_7=0x7f0a05b8;
    public final static int alc_widget_calendar_grid_item_4_1=0x7f0a05b9;
    public final static int alc_widget_calendar_grid_item_4_2=0x7f0a05ba;
    public final static int alc_widget_calendar_grid_item_4_3=0x7f0a05bb;
    public final static int alc_widget_calendar_grid_item_4_4=0x7f0a05bc;
    public final static int alc_widget_calendar_grid_item_4_5=0x7f0a05bd;
    public final static int alc_widget_calendar_grid_item_4_6=0x7f0a05be;
    public final static int alc_widget_calendar_grid_item_4_7=0x7f0a05bf;
    public final static int alc_widget_calendar_grid_item_5_1=0x7f0a05c0;
    public final static int alc_widget_calendar_grid_item_5_2=0x7f0a05c1;
    public final static int alc_widget_calendar_grid_item_5_3=0x7f0a05c2;
    public final static int alc_widget_calendar_grid_item_5_4=0x7f0a05c3;
    public final static int alc_widget_calendar_grid_item_5_5=0x7f0a05c4;
    public final static int alc_widget_calendar_grid_item_5_6=0x7f0a05c5;
    public final static int alc_widget_calendar_grid_item_5_7=0x7f0a05c6;
    public final static int alc_widget_calendar_grid_item_6_1=0x7f0a05c7;
    public final static int alc_widget_calendar_grid_item_6_2=0x7f0a05c8;
    public final static int alc_widget_calendar_grid_item_6_3=0x7f0a05c9;
    public final static int alc_widget_calendar_grid_item_6_4=0x7f0a05ca;
    public final static int alc_widget_calendar_grid_item_6_5=0x7f0a05cb;
    public final static int alc_widget_calendar_grid_item_6_6=0x7f0a05cc;
    public final static int alc_widget_calendar_grid_item_6_7=0x7f0a05cd;
    /**
     * The six row containers follow right after the last cell, 0x7f0a05ce to 0x7f0a05d3, and are
     * not interleaved with their cells. A row's ID cannot be derived from any cell's ID.
     */
    public final static int alc_widget_calendar_grid_row_1=0x7f0a05ce;
    public final static int alc_widget_calendar_grid_row_2=0x7f0a05cf;
    public final static int alc_widget_calendar_grid_row_3=0x7f0a05d0;
    public final static int alc_widget_calendar_grid_row_4=0x7f0a05d1;
    public final static int alc_widget_calendar_grid_row_5=0x7f0a05d2;
    public final static int alc_widget_calendar_grid_row_6=0x7f0a05d3;
    public final static int alc_widget_calendar_lunar=0x7f0a05d4;
    public final static int alc_widget_date=0x7f0a05d5;
    public final static int alc_widget_ji_text=0x7f0a05d6;
    public final static int alc_widget_lunar_date=0x7f0a05d7;
    public final static int alc_widget_week=0x7f0a05d8;
    public final static int alc_widget_weth_city_text=0x7f0a05d9;
    public final static int alc_widget_weth_date_day=0x7f0a05da;
    public final static int alc_widget_weth_date_text=0x7f0a05db;
    public final static int alc_widget_weth_icon_image=0x7f0a05dc;
    public final static int alc_widget_weth_ji_text=0x7f0a05dd;
    public final static int alc_widget_weth_layout=0x7f0a05de;
    public final static int alc_widget_weth_lunar_text=0x7f0a05df;
    public final static int alc_widget_weth_temp_text=0x7f0a05e0;
    public final static int alc_widget_weth_time_text=0x7f0a05e1;
    public final static int alc_widget_weth_week_text=0x7f0a05e2;
    public final static int alc_widget_weth_wethname_text=0x7f0a05e3;
    public final static int alc_widget_weth_yi_text=0x7f0a05e4;
    public final static int alc_widget_yi_text=0x7f0a05e5;
    public final static int alc_yi_text=0x7f0a05e6;
    /**
     * The name is used exactly as spelled in the layout.
     */
    public final static int alc_yueli_ad_colse_img=0x7f0a05e7;
}
