/*
 * Maps drawable resource names to int IDs, one static final field per drawable, and holds no state
 * or logic. Callers read a field and pass the int to code that resolves drawables. The fields fall
 * into name-prefix groups (abc_, fanti_, notification_ and notify_, qy_, tooltip_). Across the
 * whole list the names are in character order, and the values only rise in that same order.
 */
package cj.mobile.wm.appsdkdex;

/**
 * The class is final and its only constructor is private, so it can't be subclassed or
 * instantiated. Because every field is static final with a constant initializer, the Java compiler
 * inlines each value into any class that reads it. Editing a number here therefore leaves classes
 * already compiled against the old value unchanged until they are rebuilt as well.
 */
public final class R$drawable {
    /**
     * The abc_ values aren't contiguous. For example, abc_btn_check_material is 2131230757 and the
     * next field, abc_btn_check_to_on_mtrl_000, is 2131230759, a step of 2. Always read each ID
     * from its own field, never by adding an offset to a neighbouring one.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230754;
    public static final int abc_action_bar_item_background_material = 2131230755;
    public static final int abc_btn_borderless_material = 2131230756;
    public static final int abc_btn_check_material = 2131230757;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230759;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230760;
    public static final int abc_btn_colored_material = 2131230761;
    public static final int abc_btn_default_mtrl_shape = 2131230762;
    public static final int abc_btn_radio_material = 2131230763;
    /**
     * The same step of 2 appears between abc_btn_radio_material (2131230763) and
     * abc_btn_radio_to_on_mtrl_000 (2131230765).
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230765;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230766;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230767;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230768;
    public static final int abc_cab_background_internal_bg = 2131230769;
    public static final int abc_cab_background_top_material = 2131230770;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230771;
    public static final int abc_control_background_material = 2131230772;
    public static final int abc_dialog_material_background = 2131230773;
    public static final int abc_edit_text_material = 2131230774;
    public static final int abc_ic_ab_back_material = 2131230775;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230776;
    public static final int abc_ic_clear_material = 2131230777;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230778;
    public static final int abc_ic_go_search_api_material = 2131230779;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230780;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230781;
    public static final int abc_ic_menu_overflow_material = 2131230782;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230783;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230784;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230785;
    public static final int abc_ic_search_api_material = 2131230786;
    public static final int abc_ic_voice_search_api_material = 2131230787;
    public static final int abc_item_background_holo_dark = 2131230788;
    public static final int abc_item_background_holo_light = 2131230789;
    public static final int abc_list_divider_material = 2131230790;
    public static final int abc_list_divider_mtrl_alpha = 2131230791;
    public static final int abc_list_focused_holo = 2131230792;
    public static final int abc_list_longpressed_holo = 2131230793;
    public static final int abc_list_pressed_holo_dark = 2131230794;
    public static final int abc_list_pressed_holo_light = 2131230795;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230796;
    public static final int abc_list_selector_background_transition_holo_light = 2131230797;
    public static final int abc_list_selector_disabled_holo_dark = 2131230798;
    public static final int abc_list_selector_disabled_holo_light = 2131230799;
    public static final int abc_list_selector_holo_dark = 2131230800;
    public static final int abc_list_selector_holo_light = 2131230801;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230802;
    public static final int abc_popup_background_mtrl_mult = 2131230803;
    public static final int abc_ratingbar_indicator_material = 2131230804;
    public static final int abc_ratingbar_material = 2131230805;
    public static final int abc_ratingbar_small_material = 2131230806;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230807;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230808;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230809;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230810;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230811;
    public static final int abc_seekbar_thumb_material = 2131230812;
    public static final int abc_seekbar_tick_mark_material = 2131230813;
    public static final int abc_seekbar_track_material = 2131230814;
    public static final int abc_spinner_mtrl_am_alpha = 2131230815;
    public static final int abc_spinner_textfield_background_material = 2131230816;
    /**
     * The step grows to 3 here: abc_spinner_textfield_background_material is 2131230816, and
     * abc_switch_thumb_material is 2131230819.
     */
    public static final int abc_switch_thumb_material = 2131230819;
    public static final int abc_switch_track_mtrl_alpha = 2131230820;
    public static final int abc_tab_indicator_material = 2131230821;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230822;
    public static final int abc_text_cursor_material = 2131230823;
    /**
     * The step is 4 here, from abc_text_cursor_material at 2131230823 to
     * abc_textfield_activated_mtrl_alpha at 2131230827. Between neighbours the gap varies, so
     * there is no fixed stride to rely on.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230827;
    public static final int abc_textfield_default_mtrl_alpha = 2131230828;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230829;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230830;
    public static final int abc_textfield_search_material = 2131230831;
    public static final int abc_vector_test = 2131230832;
    /**
     * fanti_ starts 1634 above the last abc_ value (2131232466 minus 2131230832). From here it
     * runs with a step of exactly 1 through fanti_webview_progressbar at 2131232514, which makes
     * 49 fields (2131232514 minus 2131232466, plus one). Unlike the abc_ group, an offset would
     * happen to match here, but the per-field rule still applies.
     */
    public static final int fanti__ad_detail = 2131232466;
    public static final int fanti_actionsheet_header_bg = 2131232467;
    public static final int fanti_ad_bottom_background = 2131232468;
    public static final int fanti_ad_button_last_step = 2131232469;
    public static final int fanti_ad_default_close = 2131232470;
    public static final int fanti_ad_download_app_progress = 2131232471;
    /**
     * The hex-like parts of this name and the related shape fields (2490fa, 2692ff) are only part
     * of the resource names. Nothing here gives them a value. Each field is just one int ID like
     * any other.
     */
    public static final int fanti_ad_gradient_00a3f5_to_00c9fd_round_7 = 2131232472;
    public static final int fanti_ad_splash_shake_background = 2131232473;
    public static final int fanti_bg_gradient_black = 2131232474;
    public static final int fanti_bg_paster_watchad = 2131232475;
    public static final int fanti_bottom_download_bar_background = 2131232476;
    public static final int fanti_browser_close_normal = 2131232477;
    public static final int fanti_browser_close_pressed = 2131232478;
    public static final int fanti_browser_more = 2131232479;
    public static final int fanti_browser_more_selected = 2131232480;
    public static final int fanti_browser_topbar_more_brower = 2131232481;
    public static final int fanti_browser_topbar_more_copy = 2131232482;
    public static final int fanti_browser_topbar_more_refresh = 2131232483;
    public static final int fanti_checkbox_checked = 2131232484;
    public static final int fanti_checkbox_unchecked = 2131232485;
    public static final int fanti_default_apk = 2131232486;
    public static final int fanti_default_apk_img = 2131232487;
    public static final int fanti_default_apk_img_1 = 2131232488;
    public static final int fanti_ic_close = 2131232489;
    public static final int fanti_ic_dialog_close = 2131232490;
    public static final int fanti_ic_mute = 2131232491;
    public static final int fanti_ic_play = 2131232492;
    public static final int fanti_ic_star = 2131232493;
    public static final int fanti_ic_voice = 2131232494;
    public static final int fanti_icon_back = 2131232495;
    public static final int fanti_icon_error_noresource = 2131232496;
    public static final int fanti_iv_more = 2131232497;
    /**
     * The name order is plain character order. "radius_12" sorts before "radius_blue" because the
     * digit comes before the letter, so this field (2131232498) precedes
     * fanti_selector_btn_radius_blue_bottom (2131232499).
     */
    public static final int fanti_selector_btn_radius_12_blue_stroke_bg = 2131232498;
    public static final int fanti_selector_btn_radius_blue_bottom = 2131232499;
    public static final int fanti_selector_icon_checkbox = 2131232500;
    public static final int fanti_shake_phone = 2131232501;
    public static final int fanti_shape_btn_radius_12_blue_2490fa_stroke = 2131232502;
    public static final int fanti_shape_btn_radius_12_blue_2692ff_stroke = 2131232503;
    public static final int fanti_shape_btn_radius_blue_2490fa = 2131232504;
    public static final int fanti_shape_btn_radius_blue_2692ff = 2131232505;
    public static final int fanti_shape_shake_phone = 2131232506;
    public static final int fanti_splash_ad_bg_dsp_name = 2131232507;
    public static final int fanti_splash_dsp_bg = 2131232508;
    public static final int fanti_splash_shake_circle = 2131232509;
    public static final int fanti_web_close_normal = 2131232510;
    public static final int fanti_web_close_pressed = 2131232511;
    public static final int fanti_web_close_selector = 2131232512;
    public static final int fanti_webview_actionbar_bg = 2131232513;
    public static final int fanti_webview_progressbar = 2131232514;
    /**
     * notification_ runs consecutively from 2131233815 to 2131233821. It then jumps to 2131233823
     * for notification_icon_background and to 2131233837 for notification_template_icon_bg.
     */
    public static final int notification_action_background = 2131233815;
    public static final int notification_bg = 2131233816;
    public static final int notification_bg_low = 2131233817;
    public static final int notification_bg_low_normal = 2131233818;
    public static final int notification_bg_low_pressed = 2131233819;
    public static final int notification_bg_normal = 2131233820;
    public static final int notification_bg_normal_pressed = 2131233821;
    public static final int notification_icon_background = 2131233823;
    public static final int notification_template_icon_bg = 2131233837;
    public static final int notification_template_icon_low_bg = 2131233838;
    public static final int notification_tile_bg = 2131233839;
    /**
     * notify_panel_notification_icon_bg follows notification_tile_bg with a gap of 3 (2131233839
     * to 2131233842). It sorts after the notification_ fields because "notify" comes after
     * "notification" at the sixth character.
     */
    public static final int notify_panel_notification_icon_bg = 2131233842;
    /**
     * qy_ is consecutive from 2131234398 to qy_web_back at 2131234427, which is 30 fields. Names
     * such as qy_m_b_dl_e_bg are opaque. Only the names and the int values are defined here, not
     * what each drawable shows.
     */
    public static final int qy_ad_tag = 2131234398;
    public static final int qy_comm_btn_blue = 2131234399;
    public static final int qy_feed_icon_close = 2131234400;
    public static final int qy_green_clear_key_normal2 = 2131234401;
    public static final int qy_ic_ia_c = 2131234402;
    public static final int qy_loading_anim = 2131234403;
    public static final int qy_m_b_dl_bg = 2131234404;
    public static final int qy_m_b_dl_btn = 2131234405;
    public static final int qy_m_b_dl_e_bg = 2131234406;
    public static final int qy_m_b_dl_s_bg = 2131234407;
    public static final int qy_m_b_pot_bg = 2131234408;
    public static final int qy_m_b_rd_bg = 2131234409;
    public static final int qy_m_b_rd_btn = 2131234410;
    public static final int qy_m_b_rd_c_btn = 2131234411;
    /**
     * qy_m_bd_manager_splash_btn sorts after the qy_m_b_ fields because "b_" comes before "bd" by
     * the underscore character. Its value (2131234412) keeps the rising order.
     */
    public static final int qy_m_bd_manager_splash_btn = 2131234412;
    public static final int qy_m_bd_webview_progressbar = 2131234413;
    public static final int qy_media_play = 2131234414;
    public static final int qy_mute_img_selector = 2131234415;
    public static final int qy_r_back = 2131234416;
    public static final int qy_r_t_bg = 2131234417;
    public static final int qy_reward_bg = 2131234418;
    public static final int qy_seek_progress = 2131234419;
    public static final int qy_sound_off_l = 2131234420;
    public static final int qy_sound_on_l = 2131234421;
    public static final int qy_splash_area_bg = 2131234422;
    public static final int qy_splash_shake_bg = 2131234423;
    public static final int qy_splash_skip_ad = 2131234424;
    public static final int qy_top_bg = 2131234425;
    public static final int qy_video_load = 2131234426;
    public static final int qy_web_back = 2131234427;
    /**
     * The tooltip_ pair holds the two largest values in the class, 2131234883 and 2131234884. Each
     * group's values stay above every earlier group's values.
     */
    public static final int tooltip_frame_dark = 2131234883;
    public static final int tooltip_frame_light = 2131234884;

    /**
     * The private constructor gives callers no way to create an instance. All access goes through
     * the static fields, read as, for example, R$drawable.qy_ad_tag.
     */
    private R$drawable() {
    }
}
