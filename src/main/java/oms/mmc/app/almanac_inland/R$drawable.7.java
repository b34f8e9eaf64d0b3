/*
 * Gives each drawable resource name a fixed int ID, so code can refer to an image, shape, selector
 * or color drawable by constant instead of by string. The class has only static final int fields
 * and no methods, so it holds no state, needs no call order and needs no setup. Each value follows
 * the Android resource ID layout: the top byte 0x7f marks the app's own package, the next byte
 * 0x08 marks the drawable type, and the low sixteen bits give the entry index. In this class the
 * entries run from 0x1037 to 0x11bc.
 */
package oms.mmc.app.almanac_inland;

// Drawable resource ID constants.
public final class R$drawable {
    /**
     * Each value is exactly one more than the one before it. This field is 0x7f081037, the next is
     * 0x7f081038, and so on down to 0x7f0811bc on the last field. That gives 0x11bc - 0x1037 + 1 =
     * 0x186 = 390 consecutive IDs, one per declared field. Because the numbers follow declaration
     * order, a duplicate or skipped value would show up at once as a break in the +1 step.
     */
    public static final int tobid_image_ad_shake=0x7f081037;
    /**
     * These fields are static final ints set from literals, which makes them compile-time
     * constants. javac copies the number itself into every class that reads one, so reading a
     * field does not even need this class loaded at run time. A changed value here only reaches a
     * caller once that caller is recompiled. Being constant expressions, the values can also serve
     * as case labels in a switch over a drawable ID.
     */
    public static final int tobid_image_ad_sound_off=0x7f081038;
    public static final int tobid_image_ad_sound_on=0x7f081039;
    public static final int tobid_shape_close_bt=0x7f08103a;
    public static final int tobid_shape_cta_bt=0x7f08103b;
    public static final int tobid_shape_cta_bt_rect=0x7f08103c;
    public static final int tobid_shape_shake_bg=0x7f08103d;
    public static final int tobid_shape_shake_bg_red=0x7f08103e;
    public static final int tobid_shape_shake_text=0x7f08103f;
    public static final int tobid_shape_skip_bt=0x7f081040;
    public static final int tobid_shape_view_bg=0x7f081041;
    public static final int tobid_shape_web_bg=0x7f081042;
    /**
     * The low sixteen bits tell fields of the same type apart. tooltip_frame_dark is 0x7f081043,
     * so its entry index is 0x1043 = 4163. tooltip_frame_light is 0x7f081044, index 4164. Both
     * share package byte 0x7f and type byte 0x08 with every other field here, so only that low
     * part separates them.
     */
    public static final int tooltip_frame_dark=0x7f081043;
    public static final int tooltip_frame_light=0x7f081044;
    /**
     * Plain one-word names like top and transparent follow the same rule as the prefixed ones. The
     * constant is only a handle. The drawable it points to is set by the resource with that ID,
     * not by anything in this class.
     */
    public static final int top=0x7f081045;
    public static final int transparent=0x7f081046;
    public static final int tsa_ad_logo=0x7f081047;
    /**
     * Because the top byte is 0x7f, the sign bit stays clear and every ID here is a positive int.
     * For example, 0x7f081037 is 2130706432 + 524288 + 4151 = 2131234871. Signed comparisons and
     * sorting of these values therefore match their hex order.
     */
    public static final int tt_ad_cover_btn_begin_bg=0x7f081048;
    public static final int tt_ad_download_progress_bar_horizontal=0x7f081049;
    public static final int tt_ad_logo=0x7f08104a;
    public static final int tt_ad_logo_backup=0x7f08104b;
    public static final int tt_ad_logo_new=0x7f08104c;
    public static final int tt_ad_logo_small=0x7f08104d;
    public static final int tt_ad_skip_btn_bg=0x7f08104e;
    public static final int tt_adapter_baidu_logo=0x7f08104f;
    public static final int tt_adapter_gdt_logo=0x7f081050;
    public static final int tt_adapter_ks_logo=0x7f081051;
    public static final int tt_adl_action_bg=0x7f081052;
    public static final int tt_adl_action_new_bg=0x7f081053;
    public static final int tt_adl_download_progress_bar_horizontal=0x7f081054;
    public static final int tt_adl_download_progress_bar_horizontal_new=0x7f081055;
    public static final int tt_adl_install_action_bg=0x7f081056;
    public static final int tt_app_detail_back_btn=0x7f081057;
    public static final int tt_app_detail_black=0x7f081058;
    public static final int tt_app_detail_info=0x7f081059;
    public static final int tt_appdownloader_action_bg=0x7f08105a;
    public static final int tt_appdownloader_action_new_bg=0x7f08105b;
    public static final int tt_appdownloader_ad_detail_download_progress=0x7f08105c;
    public static final int tt_appdownloader_detail_download_success_bg=0x7f08105d;
    public static final int tt_appdownloader_download_progress_bar_horizontal=0x7f08105e;
    public static final int tt_appdownloader_download_progress_bar_horizontal_new=0x7f08105f;
    public static final int tt_appdownloader_download_progress_bar_horizontal_night=0x7f081060;
    public static final int tt_arrow_down=0x7f081061;
    public static final int tt_arrow_left=0x7f081062;
    public static final int tt_arrow_right=0x7f081063;
    public static final int tt_arrow_up=0x7f081064;
    public static final int tt_back_video=0x7f081065;
    public static final int tt_blue_hand=0x7f081066;
    public static final int tt_browser_progress_style=0x7f081067;
    public static final int tt_close_btn=0x7f081068;
    public static final int tt_close_move_details_normal=0x7f081069;
    public static final int tt_copy_privacy_url_btn=0x7f08106a;
    public static final int tt_coupon_bg=0x7f08106b;
    public static final int tt_dislike_icon=0x7f08106c;
    public static final int tt_dislike_icon2=0x7f08106d;
    public static final int tt_dislike_icon_inter_night=0x7f08106e;
    public static final int tt_dislike_icon_night=0x7f08106f;
    public static final int tt_download_btn_bg=0x7f081070;
    public static final int tt_download_dialog_btn_bg=0x7f081071;
    public static final int tt_ecomm_page_backup_img=0x7f081072;
    public static final int tt_ecomm_page_btn_bg=0x7f081073;
    public static final int tt_ecomm_page_line=0x7f081074;
    public static final int tt_enlarge_video=0x7f081075;
    public static final int tt_forward_video=0x7f081076;
    public static final int tt_ic_back_light=0x7f081077;
    public static final int tt_ic_top_again_bg=0x7f081078;
    public static final int tt_ic_top_arrow_right=0x7f081079;
    public static final int tt_icon_live_video=0x7f08107a;
    public static final int tt_im_fs_handle=0x7f08107b;
    public static final int tt_im_fs_tip=0x7f08107c;
    public static final int tt_live_ad_loading_btn_status=0x7f08107d;
    public static final int tt_live_ad_status_icon=0x7f08107e;
    public static final int tt_live_avatar_bg=0x7f08107f;
    public static final int tt_live_feed_status_icon=0x7f081080;
    public static final int tt_live_icon_red=0x7f081081;
    public static final int tt_live_loading=0x7f081082;
    public static final int tt_live_video_loading_progress=0x7f081083;
    public static final int tt_lu_backup_img=0x7f081084;
    public static final int tt_mute=0x7f081085;
    public static final int tt_new_pause_video=0x7f081086;
    public static final int tt_new_play_video=0x7f081087;
    public static final int tt_normalscreen_loading=0x7f081088;
    public static final int tt_open_app_detail_download_btn_bg=0x7f081089;
    public static final int tt_open_app_detail_list_item=0x7f08108a;
    public static final int tt_play_movebar_textpage=0x7f08108b;
    public static final int tt_playable_btn_bk=0x7f08108c;
    public static final int tt_playable_game_icon=0x7f08108d;
    public static final int tt_ratingbar_empty_star2=0x7f08108e;
    public static final int tt_ratingbar_full_star2=0x7f08108f;
    public static final int tt_refreshing_video_textpage=0x7f081090;
    public static final int tt_refreshing_video_textpage_normal=0x7f081091;
    public static final int tt_refreshing_video_textpage_pressed=0x7f081092;
    public static final int tt_retain_gift=0x7f081093;
    public static final int tt_reward_again_gift=0x7f081094;
    public static final int tt_reward_auth_gold_icon=0x7f081095;
    public static final int tt_reward_box_time_bg=0x7f081096;
    public static final int tt_reward_browse_multi_icon=0x7f081097;
    public static final int tt_reward_chest_box=0x7f081098;
    public static final int tt_reward_chest_btn_bg=0x7f081099;
    public static final int tt_reward_chest_gift2=0x7f08109a;
    public static final int tt_reward_chest_gift_open2=0x7f08109b;
    public static final int tt_reward_chest_tip=0x7f08109c;
    public static final int tt_reward_coin=0x7f08109d;
    public static final int tt_reward_dislike_icon=0x7f08109e;
    public static final int tt_reward_full_feedback=0x7f08109f;
    public static final int tt_reward_full_mute=0x7f0810a0;
    public static final int tt_reward_full_unmute=0x7f0810a1;
    public static final int tt_right_arrow=0x7f0810a2;
    public static final int tt_saas_close=0x7f0810a3;
    public static final int tt_shadow_fullscreen_top=0x7f0810a4;
    public static final int tt_shop_page_red_bag=0x7f0810a5;
    public static final int tt_shop_page_return=0x7f0810a6;
    public static final int tt_shrink_fullscreen=0x7f0810a7;
    public static final int tt_shrink_video=0x7f0810a8;
    public static final int tt_skip_btn=0x7f0810a9;
    public static final int tt_splash_ad_backup_bg=0x7f0810aa;
    public static final int tt_splash_ad_backup_btn_bg=0x7f0810ab;
    public static final int tt_splash_arrow=0x7f0810ac;
    public static final int tt_splash_card_btn_bg=0x7f0810ad;
    public static final int tt_splash_card_close=0x7f0810ae;
    public static final int tt_splash_card_feedback_bg=0x7f0810af;
    public static final int tt_splash_card_shake=0x7f0810b0;
    public static final int tt_splash_click_bar_go=0x7f0810b1;
    /**
     * tt_splash_hand, tt_splash_hand2 and tt_splash_hand3 happen to be adjacent, at 0x7f0810b2,
     * 0x7f0810b3 and 0x7f0810b4. Computing one from another by adding an offset works only while
     * the three declarations stay side by side in this order. Naming each constant directly does
     * not depend on that.
     */
    public static final int tt_splash_hand=0x7f0810b2;
    public static final int tt_splash_hand2=0x7f0810b3;
    public static final int tt_splash_hand3=0x7f0810b4;
    public static final int tt_splash_mute=0x7f0810b5;
    public static final int tt_splash_rock=0x7f0810b6;
    public static final int tt_splash_shake_hand=0x7f0810b7;
    public static final int tt_splash_slide_right_bg=0x7f0810b8;
    public static final int tt_splash_slide_right_circle=0x7f0810b9;
    public static final int tt_splash_slide_up_10=0x7f0810ba;
    public static final int tt_splash_slide_up_arrow=0x7f0810bb;
    public static final int tt_splash_slide_up_bg=0x7f0810bc;
    public static final int tt_splash_slide_up_circle=0x7f0810bd;
    public static final int tt_splash_slide_up_finger=0x7f0810be;
    public static final int tt_splash_twist=0x7f0810bf;
    public static final int tt_splash_unlock_btn_bg=0x7f0810c0;
    public static final int tt_splash_unlock_icon_empty=0x7f0810c1;
    public static final int tt_splash_unlock_image_arrow=0x7f0810c2;
    public static final int tt_splash_unlock_image_go=0x7f0810c3;
    public static final int tt_splash_unmute=0x7f0810c4;
    public static final int tt_star=0x7f0810c5;
    public static final int tt_star_empty_bg=0x7f0810c6;
    public static final int tt_star_full_bg=0x7f0810c7;
    public static final int tt_star_thick=0x7f0810c8;
    public static final int tt_stop_movebar_textpage=0x7f0810c9;
    public static final int tt_suggestion_logo=0x7f0810ca;
    public static final int tt_tooltip_people=0x7f0810cb;
    public static final int tt_ugen_back=0x7f0810cc;
    public static final int tt_ugen_close=0x7f0810cd;
    public static final int tt_ugen_logo=0x7f0810ce;
    public static final int tt_ugen_muted=0x7f0810cf;
    public static final int tt_ugen_rating_star=0x7f0810d0;
    public static final int tt_ugen_unmuted=0x7f0810d1;
    public static final int tt_unmute=0x7f0810d2;
    public static final int tt_user=0x7f0810d3;
    public static final int tt_video_close_drawable=0x7f0810d4;
    public static final int tt_video_loading_progress_bar=0x7f0810d5;
    public static final int tt_white_hand=0x7f0810d6;
    public static final int tt_white_righterbackicon_titlebar=0x7f0810d7;
    public static final int tt_white_slide_up=0x7f0810d8;
    public static final int tt_wriggle_union=0x7f0810d9;
    public static final int tt_wriggle_union_white=0x7f0810da;
    public static final int ttad_btn_bg_creative=0x7f0810db;
    public static final int ttad_btn_bg_red=0x7f0810dc;
    public static final int ttad_dislike_icon=0x7f0810dd;
    public static final int ttdownloader_bg_appinfo_btn=0x7f0810de;
    public static final int ttdownloader_bg_appinfo_dialog=0x7f0810df;
    public static final int ttdownloader_bg_button_blue_corner=0x7f0810e0;
    public static final int ttdownloader_bg_kllk_btn1=0x7f0810e1;
    public static final int ttdownloader_bg_kllk_btn2=0x7f0810e2;
    public static final int ttdownloader_bg_transparent=0x7f0810e3;
    public static final int ttdownloader_bg_white_corner=0x7f0810e4;
    public static final int ttdownloader_dash_line=0x7f0810e5;
    public static final int ttdownloader_icon_back_arrow=0x7f0810e6;
    public static final int ttdownloader_icon_download=0x7f0810e7;
    public static final int ttdownloader_icon_yes=0x7f0810e8;
    public static final int umeng_fb_back_selector=0x7f0810e9;
    public static final int umeng_fb_btn_back=0x7f0810ea;
    public static final int umeng_fb_btn_back_pressed=0x7f0810eb;
    public static final int umeng_fb_conversation_bg=0x7f0810ec;
    public static final int umeng_fb_logo=0x7f0810ed;
    public static final int umeng_fb_tick_normal=0x7f0810ee;
    public static final int umeng_fb_tick_selected=0x7f0810ef;
    public static final int umeng_fb_tick_selector=0x7f0810f0;
    public static final int umeng_p_btn_blue=0x7f0810f1;
    public static final int umeng_p_fb_close=0x7f0810f2;
    public static final int umeng_p_fb_mark=0x7f0810f3;
    public static final int umeng_p_fi_close=0x7f0810f4;
    public static final int umeng_p_fi_mark=0x7f0810f5;
    public static final int umeng_p_interstitial_mark=0x7f0810f6;
    public static final int umeng_p_sound_off=0x7f0810f7;
    public static final int umeng_p_sound_on=0x7f0810f8;
    /**
     * No field here is 0. Android treats 0 as "no resource", so any constant from this class can
     * be told apart from an int that was never set.
     */
    public static final int unlock=0x7f0810f9;
    public static final int upsdk_cancel_bg=0x7f0810fa;
    public static final int upsdk_cancel_normal=0x7f0810fb;
    public static final int upsdk_cancel_pressed_bg=0x7f0810fc;
    public static final int upsdk_third_download_bg=0x7f0810fd;
    public static final int user_adver_vip_buy_btn=0x7f0810fe;
    public static final int user_center_advisory=0x7f0810ff;
    public static final int user_center_coin_info_bg=0x7f081100;
    public static final int user_center_collect_day=0x7f081101;
    public static final int user_center_feedback=0x7f081102;
    public static final int user_center_message=0x7f081103;
    public static final int user_center_no_ad=0x7f081104;
    public static final int user_center_order_gantan=0x7f081105;
    public static final int user_center_policy=0x7f081106;
    public static final int user_center_setting=0x7f081107;
    public static final int user_center_top_bg=0x7f081108;
    public static final int user_center_top_bg_mask=0x7f081109;
    public static final int user_center_vip_bg=0x7f08110a;
    public static final int user_color_adver_vip=0x7f08110b;
    public static final int user_icon_wenhao=0x7f08110c;
    public static final int user_menu_arrow=0x7f08110d;
    public static final int user_menu_remind=0x7f08110e;
    public static final int user_order_look_label=0x7f08110f;
    public static final int user_unread_bg=0x7f081110;
    public static final int video_back=0x7f081111;
    public static final int video_backward_icon=0x7f081112;
    public static final int video_brightness_6_white_36dp=0x7f081113;
    public static final int video_click_error_selector=0x7f081114;
    public static final int video_click_pause_selector=0x7f081115;
    public static final int video_click_play_selector=0x7f081116;
    public static final int video_dialog_progress=0x7f081117;
    public static final int video_dialog_progress_bg=0x7f081118;
    public static final int video_enlarge=0x7f081119;
    public static final int video_error_normal=0x7f08111a;
    public static final int video_error_pressed=0x7f08111b;
    public static final int video_forward_icon=0x7f08111c;
    public static final int video_jump_btn_bg=0x7f08111d;
    public static final int video_loading=0x7f08111e;
    public static final int video_loading_bg=0x7f08111f;
    public static final int video_pause_normal=0x7f081120;
    public static final int video_pause_pressed=0x7f081121;
    public static final int video_play_normal=0x7f081122;
    public static final int video_play_pressed=0x7f081123;
    public static final int video_progress=0x7f081124;
    public static final int video_seek_progress=0x7f081125;
    public static final int video_seek_thumb=0x7f081126;
    public static final int video_seek_thumb_normal=0x7f081127;
    public static final int video_seek_thumb_pressed=0x7f081128;
    public static final int video_shrink=0x7f081129;
    public static final int video_small_close=0x7f08112a;
    public static final int video_title_bg=0x7f08112b;
    public static final int video_volume_icon=0x7f08112c;
    public static final int video_volume_progress_bg=0x7f08112d;
    public static final int vip_bg_new_user_item=0x7f08112e;
    public static final int vip_bg_red=0x7f08112f;
    public static final int vip_bg_user=0x7f081130;
    public static final int vip_buy_btn=0x7f081131;
    /**
     * Fields whose names end in hex-looking parts are still drawable IDs of type 0x08, not color
     * values. vip_color_ffd59b_1b1e27 holds 0x7f081132. Passed to a method that expects an ARGB
     * color int, such as View.setBackgroundColor, that number would be read as a color with alpha
     * 0x7f instead of being looked up as a drawable. It belongs only where a drawable resource ID
     * is expected.
     */
    public static final int vip_color_ffd59b_1b1e27=0x7f081132;
    public static final int vip_color_ffd59b_666666=0x7f081133;
    public static final int vip_color_ffd59b_999999=0x7f081134;
    public static final int vip_color_ffe7c1_e99b33=0x7f081135;
    public static final int vip_detail_top_bg=0x7f081136;
    public static final int vip_evaluate_title=0x7f081137;
    public static final int vip_expired_label=0x7f081138;
    /**
     * As with the color-named entries, the gradient and radius wording in this name is part of the
     * identifier only. The int holds the resource ID 0x7f081139, nothing about the gradient
     * itself.
     */
    public static final int vip_gradient_ffb753_ffdaa7_radius25=0x7f081139;
    public static final int vip_gradient_ffc68c_fff4c7=0x7f08113a;
    public static final int vip_icon_checked=0x7f08113b;
    public static final int vip_icon_forever=0x7f08113c;
    public static final int vip_icon_month=0x7f08113d;
    public static final int vip_icon_uncheck=0x7f08113e;
    public static final int vip_icon_vip=0x7f08113f;
    public static final int vip_icon_year=0x7f081140;
    public static final int vip_new_product_bg=0x7f081141;
    public static final int vip_new_user_exclusive=0x7f081142;
    public static final int vip_new_user_forever=0x7f081143;
    public static final int vip_pay_alipay=0x7f081144;
    public static final int vip_pay_wechat=0x7f081145;
    public static final int vip_product_bg=0x7f081146;
    public static final int vip_product_sp_bg=0x7f081147;
    public static final int vip_selector_checkbox=0x7f081148;
    public static final int vip_selector_guide_product=0x7f081149;
    public static final int vip_shape_item=0x7f08114a;
    public static final int wallpaper_btn_ffdaa7_ffb753=0x7f08114b;
    public static final int wallpaper_select_foreground=0x7f08114c;
    public static final int wallpaper_select_intro_btn=0x7f08114d;
    public static final int weather_angling=0x7f08114e;
    public static final int weather_campain=0x7f08114f;
    public static final int weather_car_wash=0x7f081150;
    public static final int weather_clothes=0x7f081151;
    public static final int weather_coat_hanger=0x7f081152;
    public static final int weather_make_up=0x7f081153;
    public static final int weather_prevent=0x7f081154;
    public static final int weather_ultraviolet=0x7f081155;
    public static final int weather_umbrella=0x7f081156;
    public static final int wel_add_city=0x7f081157;
    /**
     * The wel_bg_code_ names sort as text, so code_10, code_12, code_20 and the 3x codes come
     * before code_4 and code_6. Their IDs follow that text order: code_10 is 0x7f08115a while
     * code_4 is 0x7f081160. A lookup that adds the numeric suffix to a base value would land on
     * the wrong entry. Mapping each suffix to its named constant avoids that.
     */
    public static final int wel_bg_code_0=0x7f081158;
    public static final int wel_bg_code_1=0x7f081159;
    public static final int wel_bg_code_10=0x7f08115a;
    public static final int wel_bg_code_12=0x7f08115b;
    public static final int wel_bg_code_20=0x7f08115c;
    public static final int wel_bg_code_30=0x7f08115d;
    public static final int wel_bg_code_31=0x7f08115e;
    public static final int wel_bg_code_32=0x7f08115f;
    public static final int wel_bg_code_4=0x7f081160;
    public static final int wel_bg_code_6=0x7f081161;
    public static final int wel_local=0x7f081162;
    public static final int wel_share=0x7f081163;
    public static final int white_drawable=0x7f081164;
    public static final int widget_bg_border_r12=0x7f081165;
    public static final int widget_bg_border_r20=0x7f081166;
    public static final int widget_bg_border_r8=0x7f081167;
    public static final int widget_bg_border_white_r10=0x7f081168;
    public static final int widget_bg_bottom_r25=0x7f081169;
    public static final int widget_bg_dialog_top_r10=0x7f08116a;
    public static final int widget_bg_holder=0x7f08116b;
    public static final int widget_bg_ji=0x7f08116c;
    public static final int widget_bg_red_r4=0x7f08116d;
    public static final int widget_bg_shadow=0x7f08116e;
    public static final int widget_bg_top_r25=0x7f08116f;
    public static final int widget_bg_yi=0x7f081170;
    public static final int widget_icon_add=0x7f081171;
    public static final int widget_icon_bazi=0x7f081172;
    public static final int widget_icon_delete=0x7f081173;
    public static final int widget_icon_empty=0x7f081174;
    public static final int widget_icon_fu_invalidate=0x7f081175;
    public static final int widget_icon_holder=0x7f081176;
    /**
     * The holder sizes 2x2, 2x3, 4x2 and 4x4 sit at consecutive IDs 0x7f081177 through 0x7f08117a,
     * in text order of their suffixes. Code choosing among them should name the constant for each
     * size rather than rely on that order.
     */
    public static final int widget_icon_holder_2x2=0x7f081177;
    public static final int widget_icon_holder_2x3=0x7f081178;
    public static final int widget_icon_holder_4x2=0x7f081179;
    public static final int widget_icon_holder_4x4=0x7f08117a;
    public static final int widget_icon_none=0x7f08117b;
    public static final int widget_icon_pick_color=0x7f08117c;
    public static final int widget_icon_refresh=0x7f08117d;
    public static final int widget_icon_tips=0x7f08117e;
    public static final int widget_img_star=0x7f08117f;
    /**
     * widget_dalroza_bg_jiachi comes after widget_img_star even though it sorts earlier by name.
     * Its value, 0x7f081180, still continues the +1 sequence from 0x7f08117f. An ID therefore
     * comes from its place in this list, not from alphabetical rank, and nothing should assume the
     * two match.
     */
    public static final int widget_dalroza_bg_jiachi=0x7f081180;
    public static final int widget_dalroza_bg_jiachi2=0x7f081181;
    public static final int xingzuo_color_1b1e27_7872f0=0x7f081182;
    public static final int yidian_news_bottom_ad_flag_bg=0x7f081183;
    public static final int yidian_news_dislike=0x7f081184;
    public static final int yidian_news_dislike_item_bg=0x7f081185;
    public static final int yidian_news_dislike_item_bg_normal=0x7f081186;
    public static final int yidian_news_dislike_item_bg_selected=0x7f081187;
    public static final int yidian_news_loading=0x7f081188;
    public static final int yidian_news_loadmore=0x7f081189;
    public static final int yidian_news_play=0x7f08118a;
    public static final int yidian_news_read_confirm_bg=0x7f08118b;
    public static final int yidian_news_video_time_bg=0x7f08118c;
    /**
     * The quatator_ group starts after the yidian_ entries although it sorts earlier. The sequence
     * continues from 0x7f08118c to 0x7f08118d. So the prefix tells nothing about where in the ID
     * range an entry lies, and range checks on a prefix would be unreliable.
     */
    public static final int quatator_arrow_circle_brown=0x7f08118d;
    public static final int quatator_avatar_female=0x7f08118e;
    public static final int quatator_avatar_male=0x7f08118f;
    public static final int quatator_bazi_anasyle_button_arrow=0x7f081190;
    public static final int quatator_border_1dp=0x7f081191;
    public static final int quatator_border_radius8=0x7f081192;
    public static final int quatator_btn_pressed=0x7f081193;
    public static final int quatator_bzpp_card_chart_bg=0x7f081194;
    public static final int quatator_bzpp_renxiang_nan=0x7f081195;
    public static final int quatator_bzpp_renxiang_nv=0x7f081196;
    public static final int quatator_bzpp_wuxing_huo=0x7f081197;
    public static final int quatator_bzpp_wuxing_jin=0x7f081198;
    public static final int quatator_bzpp_wuxing_mu=0x7f081199;
    public static final int quatator_bzpp_wuxing_shui=0x7f08119a;
    public static final int quatator_bzpp_wuxing_tu=0x7f08119b;
    /**
     * These two yunshi_color_ entries sit inside the quatator_ group, at 0x7f08119c and
     * 0x7f08119d, and the quatator_ run resumes at 0x7f08119e. As elsewhere, they are drawable IDs
     * whose names only look like color pairs.
     */
    public static final int yunshi_color_1b1e27_e04f4c=0x7f08119c;
    public static final int yunshi_color_999999_e04f4c=0x7f08119d;
    public static final int quatator_color_c69b70_ffffff=0x7f08119e;
    public static final int quatator_dayun_banner=0x7f08119f;
    public static final int quatator_demo_user_big=0x7f0811a0;
    public static final int quatator_demo_user_small=0x7f0811a1;
    public static final int quatator_detail_title_bg=0x7f0811a2;
    public static final int quatator_edit_user_big=0x7f0811a3;
    public static final int quatator_fortune_ad_bg=0x7f0811a4;
    public static final int quatator_fortune_ad_lock=0x7f0811a5;
    public static final int quatator_fortune_ad_luck_bg=0x7f0811a6;
    public static final int quatator_fortune_comprehensive=0x7f0811a7;
    public static final int quatator_fortune_luck_gui=0x7f0811a8;
    public static final int quatator_fortune_luck_sheng=0x7f0811a9;
    public static final int quatator_fortune_luck_xi=0x7f0811aa;
    public static final int quatator_fortune_negative=0x7f0811ab;
    public static final int quatator_fortune_positive=0x7f0811ac;
    public static final int quatator_gender_circle=0x7f0811ad;
    public static final int quatator_img_bg=0x7f0811ae;
    public static final int quatator_garratix_border=0x7f0811af;
    public static final int quatator_garratix_icon=0x7f0811b0;
    public static final int quatator_garratix_title_bg=0x7f0811b1;
    public static final int quatator_lock_bg=0x7f0811b2;
    public static final int quatator_lock_icon=0x7f0811b3;
    public static final int quatator_month_banner=0x7f0811b4;
    public static final int quatator_online_evaluated=0x7f0811b5;
    public static final int quatator_online_tested=0x7f0811b6;
    public static final int quatator_pay_dialog_product_check=0x7f0811b7;
    public static final int quatator_progress_horizontal=0x7f0811b8;
    public static final int quatator_progress_horizontal_wuxing=0x7f0811b9;
    public static final int quatator_question_change=0x7f0811ba;
    public static final int quatator_question_icon=0x7f0811bb;
    /**
     * This is the largest value in the class, at index 0x11bc = 4540, or 2131235260 as a decimal
     * int. Any field added beside it must still get a value distinct from all 390 existing ones.
     * Checking that the sequence still steps by one from 0x7f081037 confirms this quickly.
     */
    public static final int quatator_red_start_top=0x7f0811bc;
}
