/*
 * Maps each drawable name to a fixed int identifier of the kind the Android resource system uses,
 * so code can name an image, shape or selector with a checked Java field instead of a bare number.
 * The class holds only public static final int fields, so there is no state to share, no instance
 * to create and no order in which anything must be called. Each field is a compile-time constant,
 * so javac copies its value into every class that reads it, and it may also serve as a switch case
 * label. A changed value therefore reaches a caller only after that caller is recompiled.
 */
package oms.mmc.app.almanac_inland;

// Generated drawable resource identifiers.
public final class R$drawable {
    /**
     * Each value follows the well-known 0xPPTTEEEE layout of an Android resource id: 0x7f in the
     * top byte, the package byte for an app's own resources; 0x08 in the next byte, the same for
     * every field in this class; and an entry index in the low 16 bits. For example, 0x7f080bc9
     * carries index 0x0bc9, which is 3017.
     */
    public static final int ms_pause_pressed = 0x7f080bc9;
    /**
     * Each field is exactly one more than the field above it, and the names appear in ascending
     * sorted order. So ms_pause_pressed at 0x7f080bc9 is followed by ms_pid_config at 0x7f080bca,
     * and no two names share a value; two names with the same value would resolve to the same
     * resource.
     */
    public static final int ms_pid_config = 0x7f080bca;
    /**
     * ms_play sorts ahead of ms_play_btn_style and ms_play_pressed because it is a prefix of both,
     * and "_b" comes before "_p". That gives 0x7f080bcb, 0x7f080bcc and 0x7f080bcd in that order.
     */
    public static final int ms_play = 0x7f080bcb;
    public static final int ms_play_btn_style = 0x7f080bcc;
    public static final int ms_play_pressed = 0x7f080bcd;
    public static final int ms_player_center_play = 0x7f080bce;
    public static final int ms_reward_video_bar_shape = 0x7f080bcf;
    public static final int ms_reward_video_creative_button_shape = 0x7f080bd0;
    public static final int ms_score = 0x7f080bd1;
    public static final int ms_shake = 0x7f080bd2;
    public static final int ms_shake_angle = 0x7f080bd3;
    public static final int ms_shake_bottom = 0x7f080bd4;
    public static final int ms_shape_alpha_white_round_bg = 0x7f080bd5;
    public static final int ms_shape_download_alertdialog = 0x7f080bd6;
    public static final int ms_small_move = 0x7f080bd7;
    public static final int ms_up_arraw = 0x7f080bd8;
    public static final int ms_video_player_icon_audio_vol_mute_new = 0x7f080bd9;
    public static final int ms_video_player_icon_audio_vol_new = 0x7f080bda;
    public static final int ms_voice_closed = 0x7f080bdb;
    public static final int ms_voice_open = 0x7f080bdc;
    /**
     * The run continues across the change of prefix from ms_ to mtrl_ without a gap: ms_voice_open
     * ends at 0x7f080bdc and mtrl_bottomsheet_drag_handle takes 0x7f080bdd. An index therefore
     * depends on the name's place in the whole sorted list, not on its prefix group.
     */
    public static final int mtrl_bottomsheet_drag_handle = 0x7f080bdd;
    public static final int mtrl_checkbox_button = 0x7f080bde;
    public static final int mtrl_checkbox_button_checked_unchecked = 0x7f080bdf;
    public static final int mtrl_checkbox_button_icon = 0x7f080be0;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f080be1;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f080be2;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f080be3;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f080be4;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f080be5;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f080be6;
    public static final int mtrl_checkbox_button_unchecked_checked = 0x7f080be7;
    public static final int mtrl_dialog_background = 0x7f080be8;
    public static final int mtrl_dropdown_arrow = 0x7f080be9;
    public static final int mtrl_ic_arrow_drop_down = 0x7f080bea;
    public static final int mtrl_ic_arrow_drop_up = 0x7f080beb;
    public static final int mtrl_ic_cancel = 0x7f080bec;
    public static final int mtrl_ic_check_mark = 0x7f080bed;
    public static final int mtrl_ic_checkbox_checked = 0x7f080bee;
    public static final int mtrl_ic_checkbox_unchecked = 0x7f080bef;
    public static final int mtrl_ic_error = 0x7f080bf0;
    public static final int mtrl_ic_indeterminate = 0x7f080bf1;
    public static final int mtrl_navigation_bar_item_background = 0x7f080bf2;
    public static final int mtrl_popupmenu_background = 0x7f080bf3;
    public static final int mtrl_popupmenu_background_overlay = 0x7f080bf4;
    public static final int mtrl_switch_thumb = 0x7f080bf5;
    public static final int mtrl_switch_thumb_checked = 0x7f080bf6;
    public static final int mtrl_switch_thumb_checked_pressed = 0x7f080bf7;
    public static final int mtrl_switch_thumb_checked_unchecked = 0x7f080bf8;
    public static final int mtrl_switch_thumb_pressed = 0x7f080bf9;
    public static final int mtrl_switch_thumb_pressed_checked = 0x7f080bfa;
    public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f080bfb;
    public static final int mtrl_switch_thumb_unchecked = 0x7f080bfc;
    public static final int mtrl_switch_thumb_unchecked_checked = 0x7f080bfd;
    public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f080bfe;
    public static final int mtrl_switch_track = 0x7f080bff;
    /**
     * Here the index moves from 0x0bff to 0x0c00, which is 3071 to 3072. The low 16 bits count as
     * one number, so the carry into the next hex digit is an ordinary step of one, not a jump.
     */
    public static final int mtrl_switch_track_decoration = 0x7f080c00;
    public static final int mtrl_tabs_default_indicator = 0x7f080c01;
    /**
     * mzlq_main_bg comes after every mtrl_ name because 'z' sorts after 't' at the second letter.
     * It takes 0x7f080c02, one past mtrl_tabs_default_indicator.
     */
    public static final int mzlq_main_bg = 0x7f080c02;
    public static final int navigation_empty_icon = 0x7f080c03;
    public static final int normal_bg = 0x7f080c04;
    public static final int note_bianqian_login_bg = 0x7f080c05;
    public static final int note_color_white_999999 = 0x7f080c06;
    public static final int note_label_add = 0x7f080c07;
    public static final int note_label_item_normal = 0x7f080c08;
    public static final int note_lable_item_add = 0x7f080c09;
    public static final int note_richeng_ji_name_in_bg = 0x7f080c0a;
    public static final int note_richeng_ji_name_out_bg = 0x7f080c0b;
    public static final int note_richeng_yi_name_in_bg = 0x7f080c0c;
    public static final int note_richeng_yi_name_out_bg = 0x7f080c0d;
    public static final int note_richeng_yiji_in_bg = 0x7f080c0e;
    public static final int note_richeng_yiji_out_bg = 0x7f080c0f;
    public static final int note_shape_subscribed = 0x7f080c10;
    public static final int note_tab_indicator = 0x7f080c11;
    /**
     * The four noti_ entries sort by their spelling, not by the number each word names: four
     * (0x7f080c12), one (0x7f080c13), three (0x7f080c14), two (0x7f080c15).
     */
    public static final int noti_four = 0x7f080c12;
    public static final int noti_one = 0x7f080c13;
    public static final int noti_three = 0x7f080c14;
    public static final int noti_two = 0x7f080c15;
    /**
     * notification follows noti_two because '_' has a lower character code than 'f'. As a bare
     * prefix it also precedes every notification_ name, so it takes 0x7f080c16 and
     * notification_action_background takes 0x7f080c17.
     */
    public static final int notification = 0x7f080c16;
    public static final int notification_action_background = 0x7f080c17;
    public static final int notification_bg = 0x7f080c18;
    public static final int notification_bg_low = 0x7f080c19;
    public static final int notification_bg_low_normal = 0x7f080c1a;
    public static final int notification_bg_low_pressed = 0x7f080c1b;
    public static final int notification_bg_normal = 0x7f080c1c;
    public static final int notification_bg_normal_pressed = 0x7f080c1d;
    public static final int notification_icon = 0x7f080c1e;
    public static final int notification_icon_background = 0x7f080c1f;
    public static final int notification_kefu_icon = 0x7f080c20;
    public static final int notification_message_item_bg = 0x7f080c21;
    public static final int notification_message_item_red_point = 0x7f080c22;
    public static final int notification_message_red_point_bg = 0x7f080c23;
    public static final int notification_msg_bounty_icon = 0x7f080c24;
    public static final int notification_msg_kefu_icon = 0x7f080c25;
    public static final int notification_msg_shan_ce_icon = 0x7f080c26;
    public static final int notification_msg_system_icon = 0x7f080c27;
    public static final int notification_no_message_icon = 0x7f080c28;
    public static final int notification_oversize_large_icon_bg = 0x7f080c29;
    public static final int notification_read_all_message_cancel_bg = 0x7f080c2a;
    public static final int notification_read_all_message_confirm_bg = 0x7f080c2b;
    public static final int notification_system_message_clear = 0x7f080c2c;
    public static final int notification_template_icon_bg = 0x7f080c2d;
    public static final int notification_template_icon_low_bg = 0x7f080c2e;
    public static final int notification_tile_bg = 0x7f080c2f;
    public static final int notification_view_message_btn_bg = 0x7f080c30;
    public static final int notification_view_message_red_point_bg = 0x7f080c31;
    /**
     * notify_panel_notification_icon_bg comes after all the notification_ names, at 0x7f080c32,
     * because at the sixth letter 'y' sorts after 'i'.
     */
    public static final int notify_panel_notification_icon_bg = 0x7f080c32;
    /**
     * The oct_ names run without a gap from 0x7f080c33 to 0x7f080c57, which is 0xc57 - 0xc33 + 1 =
     * 37 ids.
     */
    public static final int oct_anim_rotate = 0x7f080c33;
    public static final int oct_anim_shake = 0x7f080c34;
    public static final int oct_back_left = 0x7f080c35;
    public static final int oct_bg_common = 0x7f080c36;
    public static final int oct_bg_common_orange = 0x7f080c37;
    public static final int oct_bg_download = 0x7f080c38;
    public static final int oct_bg_rotate = 0x7f080c39;
    public static final int oct_click = 0x7f080c3a;
    public static final int oct_close = 0x7f080c3b;
    public static final int oct_close_background = 0x7f080c3c;
    public static final int oct_close_native_background = 0x7f080c3d;
    public static final int oct_close_transe = 0x7f080c3e;
    public static final int oct_count_down_background = 0x7f080c3f;
    public static final int oct_count_down_interstitial_background = 0x7f080c40;
    public static final int oct_dialog_bg_button = 0x7f080c41;
    public static final int oct_dialog_bg_center = 0x7f080c42;
    public static final int oct_dialog_bg_top = 0x7f080c43;
    public static final int oct_dialog_bg_white = 0x7f080c44;
    public static final int oct_feedback_background = 0x7f080c45;
    public static final int oct_feedback_background_padding = 0x7f080c46;
    public static final int oct_feedback_background_white = 0x7f080c47;
    public static final int oct_gift = 0x7f080c48;
    public static final int oct_hand = 0x7f080c49;
    public static final int oct_logo = 0x7f080c4a;
    public static final int oct_logo_text = 0x7f080c4b;
    public static final int oct_logo_text_background = 0x7f080c4c;
    public static final int oct_point = 0x7f080c4d;
    public static final int oct_progress = 0x7f080c4e;
    /**
     * oct_rotate_01 to oct_rotate_04 take 0x7f080c4f through 0x7f080c52. Their zero padding keeps
     * text order the same as numeric order here.
     */
    public static final int oct_rotate_01 = 0x7f080c4f;
    public static final int oct_rotate_02 = 0x7f080c50;
    public static final int oct_rotate_03 = 0x7f080c51;
    public static final int oct_rotate_04 = 0x7f080c52;
    public static final int oct_scrollbar = 0x7f080c53;
    public static final int oct_shake_one = 0x7f080c54;
    public static final int oct_shake_two = 0x7f080c55;
    public static final int oct_voice_off = 0x7f080c56;
    public static final int oct_voice_on = 0x7f080c57;
    /**
     * The oms_mmc_ group starts here at 0x7f080c58 and ends with oms_mmc_wxpay_icon at 0x7f080c9f,
     * 72 consecutive ids.
     */
    public static final int oms_mmc_alipay_icon = 0x7f080c58;
    public static final int oms_mmc_bg_white_corner_5 = 0x7f080c59;
    public static final int oms_mmc_close_img = 0x7f080c5a;
    public static final int oms_mmc_date_time_picker_today = 0x7f080c5b;
    public static final int oms_mmc_date_time_sizhu_bazi_bg = 0x7f080c5c;
    public static final int oms_mmc_date_time_sizhu_ganzhi_select_tv_bg_selected = 0x7f080c5d;
    public static final int oms_mmc_date_time_sizhu_single_ganzhi_bg_normal = 0x7f080c5e;
    public static final int oms_mmc_date_time_sizhu_single_ganzhi_bg_selected = 0x7f080c5f;
    public static final int oms_mmc_inland_item_bg = 0x7f080c60;
    public static final int oms_mmc_inland_item_bg_info = 0x7f080c61;
    public static final int oms_mmc_inland_item_bg_pre = 0x7f080c62;
    public static final int oms_mmc_inland_pay_bg = 0x7f080c63;
    public static final int oms_mmc_inland_right_icon = 0x7f080c64;
    public static final int oms_mmc_layoug_bg = 0x7f080c65;
    public static final int oms_mmc_layout_bg2 = 0x7f080c66;
    public static final int oms_mmc_lingji_btn_cancel = 0x7f080c67;
    public static final int oms_mmc_lingji_button_hua = 0x7f080c68;
    public static final int oms_mmc_lingji_button_hua_nor = 0x7f080c69;
    public static final int oms_mmc_lingji_button_hua_sel = 0x7f080c6a;
    public static final int oms_mmc_lingji_checkbox = 0x7f080c6b;
    public static final int oms_mmc_lingji_checkbox_nor = 0x7f080c6c;
    public static final int oms_mmc_lingji_checkbox_sel = 0x7f080c6d;
    public static final int oms_mmc_mmpay_icon = 0x7f080c6e;
    public static final int oms_mmc_money_icon = 0x7f080c6f;
    public static final int oms_mmc_network_gprs_anim = 0x7f080c70;
    /**
     * A bare name sorts before its numbered variants. So oms_mmc_network_gprs_icon at 0x7f080c71
     * precedes icon1 through icon6 at 0x7f080c72 to 0x7f080c77, and the wifi icon at 0x7f080c7b
     * precedes its numbered forms at 0x7f080c7c to 0x7f080c7f.
     */
    public static final int oms_mmc_network_gprs_icon = 0x7f080c71;
    public static final int oms_mmc_network_gprs_icon1 = 0x7f080c72;
    public static final int oms_mmc_network_gprs_icon2 = 0x7f080c73;
    public static final int oms_mmc_network_gprs_icon3 = 0x7f080c74;
    public static final int oms_mmc_network_gprs_icon4 = 0x7f080c75;
    public static final int oms_mmc_network_gprs_icon5 = 0x7f080c76;
    public static final int oms_mmc_network_gprs_icon6 = 0x7f080c77;
    public static final int oms_mmc_network_toggle = 0x7f080c78;
    public static final int oms_mmc_network_toggle_pre = 0x7f080c79;
    public static final int oms_mmc_network_wifi_anim = 0x7f080c7a;
    public static final int oms_mmc_network_wifi_icon = 0x7f080c7b;
    public static final int oms_mmc_network_wifi_icon1 = 0x7f080c7c;
    public static final int oms_mmc_network_wifi_icon2 = 0x7f080c7d;
    public static final int oms_mmc_network_wifi_icon3 = 0x7f080c7e;
    public static final int oms_mmc_network_wifi_icon4 = 0x7f080c7f;
    public static final int oms_mmc_no_net_btn_bg = 0x7f080c80;
    public static final int oms_mmc_pay_bg = 0x7f080c81;
    public static final int oms_mmc_pay_bg_top = 0x7f080c82;
    public static final int oms_mmc_pay_bottom = 0x7f080c83;
    public static final int oms_mmc_pay_lock = 0x7f080c84;
    public static final int oms_mmc_pay_unlock = 0x7f080c85;
    public static final int oms_mmc_prize_gift_app = 0x7f080c86;
    public static final int oms_mmc_prize_gift_shop = 0x7f080c87;
    public static final int oms_mmc_prize_gift_wap = 0x7f080c88;
    public static final int oms_mmc_prize_item_no_use_act = 0x7f080c89;
    public static final int oms_mmc_prize_item_no_use_nor = 0x7f080c8a;
    public static final int oms_mmc_prize_item_used = 0x7f080c8b;
    public static final int oms_mmc_prize_nothing = 0x7f080c8c;
    public static final int oms_mmc_progressbar_bg = 0x7f080c8d;
    public static final int oms_mmc_ptr_rotate_arrow = 0x7f080c8e;
    public static final int oms_mmc_pull_refresh_down = 0x7f080c8f;
    public static final int oms_mmc_pull_refresh_up = 0x7f080c90;
    public static final int oms_mmc_push_icon = 0x7f080c91;
    public static final int oms_mmc_push_web_progressbar_bg = 0x7f080c92;
    public static final int oms_mmc_reload_img = 0x7f080c93;
    public static final int oms_mmc_socail_more_icon = 0x7f080c94;
    public static final int oms_mmc_socail_qq_icon = 0x7f080c95;
    public static final int oms_mmc_socail_qzone_icon = 0x7f080c96;
    public static final int oms_mmc_socail_sinaweibo_icon = 0x7f080c97;
    public static final int oms_mmc_socail_timelines_icon = 0x7f080c98;
    public static final int oms_mmc_socail_weixin_icon = 0x7f080c99;
    public static final int oms_mmc_timepicker_divider = 0x7f080c9a;
    public static final int oms_mmc_transparent = 0x7f080c9b;
    public static final int oms_mmc_unionpay = 0x7f080c9c;
    public static final int oms_mmc_wheel_bg = 0x7f080c9d;
    public static final int oms_mmc_wheel_val = 0x7f080c9e;
    public static final int oms_mmc_wxpay_icon = 0x7f080c9f;
    public static final int pagercard_redpoint = 0x7f080ca0;
    /**
     * The pay_ names occupy 0x7f080ca1 to 0x7f080cca, which is 0xcca - 0xca1 + 1 = 42 consecutive
     * ids.
     */
    public static final int pay_all_content_left_circle = 0x7f080ca1;
    public static final int pay_base_btn_bg = 0x7f080ca2;
    public static final int pay_cancel_btn_bg = 0x7f080ca3;
    public static final int pay_cancel_close = 0x7f080ca4;
    public static final int pay_cancel_remind_bg = 0x7f080ca5;
    public static final int pay_cancel_remind_circle = 0x7f080ca6;
    public static final int pay_cancel_top_bg = 0x7f080ca7;
    public static final int pay_common_btn_bg = 0x7f080ca8;
    public static final int pay_coupon = 0x7f080ca9;
    public static final int pay_coupon_empty = 0x7f080caa;
    public static final int pay_coupon_item_bg = 0x7f080cab;
    public static final int pay_coupon_more = 0x7f080cac;
    public static final int pay_dialog_close = 0x7f080cad;
    public static final int pay_discount_text_bg = 0x7f080cae;
    public static final int pay_gm_page_confirm_bg = 0x7f080caf;
    public static final int pay_gm_page_content_bg = 0x7f080cb0;
    public static final int pay_gray_border = 0x7f080cb1;
    public static final int pay_img_default = 0x7f080cb2;
    public static final int pay_invoice_bg = 0x7f080cb3;
    public static final int pay_invoice_close = 0x7f080cb4;
    public static final int pay_invoice_donation_selector = 0x7f080cb5;
    public static final int pay_invoice_edt_bg = 0x7f080cb6;
    public static final int pay_invoice_other_type = 0x7f080cb7;
    public static final int pay_invoice_submit = 0x7f080cb8;
    public static final int pay_invoice_success_bg = 0x7f080cb9;
    public static final int pay_invoice_success_submit = 0x7f080cba;
    public static final int pay_load_data_fail = 0x7f080cbb;
    public static final int pay_load_data_none = 0x7f080cbc;
    /**
     * Digits sort before letters, so pay_loading_01 to pay_loading_04 (0x7f080cbd to 0x7f080cc0)
     * come before pay_loading_anim at 0x7f080cc1. pay_loading_fail_text and pay_loading_text then
     * follow it, in that order.
     */
    public static final int pay_loading_01 = 0x7f080cbd;
    public static final int pay_loading_02 = 0x7f080cbe;
    public static final int pay_loading_03 = 0x7f080cbf;
    public static final int pay_loading_04 = 0x7f080cc0;
    public static final int pay_loading_anim = 0x7f080cc1;
    public static final int pay_loading_fail_text = 0x7f080cc2;
    public static final int pay_loading_text = 0x7f080cc3;
    public static final int pay_radio_select = 0x7f080cc4;
    public static final int pay_recommend_text_bg = 0x7f080cc5;
    public static final int pay_select_btn_bg = 0x7f080cc6;
    public static final int pay_shape_round_white = 0x7f080cc7;
    public static final int pay_transparent_bg = 0x7f080cc8;
    public static final int pay_un_select_btn = 0x7f080cc9;
    public static final int pay_vip_img = 0x7f080cca;
    public static final int player_album_details_subscribe = 0x7f080ccb;
    public static final int player_audio_sort = 0x7f080ccc;
    public static final int player_comment_like = 0x7f080ccd;
    public static final int player_shape_player_disc = 0x7f080cce;
    public static final int pos_user = 0x7f080ccf;
    /**
     * pressed_color sits between pos_user and the ps_ names because "pr" sorts after "po" and
     * before "ps".
     */
    public static final int pressed_color = 0x7f080cd0;
    /**
     * The ps_ names take 0x7f080cd1 through 0x7f080d0e, which is 62 consecutive ids.
     */
    public static final int ps_album_bg = 0x7f080cd1;
    public static final int ps_anim_progress = 0x7f080cd2;
    public static final int ps_audio_placeholder = 0x7f080cd3;
    public static final int ps_btn_left_bottom_selector = 0x7f080cd4;
    public static final int ps_btn_left_normal = 0x7f080cd5;
    public static final int ps_btn_left_select = 0x7f080cd6;
    public static final int ps_btn_right_bottom_selector = 0x7f080cd7;
    public static final int ps_btn_right_normal = 0x7f080cd8;
    public static final int ps_btn_right_select = 0x7f080cd9;
    public static final int ps_btn_selector = 0x7f080cda;
    public static final int ps_cancel_default_bg = 0x7f080cdb;
    public static final int ps_checkbox_selector = 0x7f080cdc;
    public static final int ps_default_num_oval_normal = 0x7f080cdd;
    public static final int ps_default_num_oval_selected = 0x7f080cde;
    public static final int ps_default_num_selector = 0x7f080cdf;
    public static final int ps_dialog_loading_bg = 0x7f080ce0;
    public static final int ps_dialog_shadow = 0x7f080ce1;
    public static final int ps_gif_tag = 0x7f080ce2;
    public static final int ps_ic_audio = 0x7f080ce3;
    public static final int ps_ic_audio_placeholder = 0x7f080ce4;
    public static final int ps_ic_audio_play = 0x7f080ce5;
    public static final int ps_ic_audio_play_cover = 0x7f080ce6;
    public static final int ps_ic_audio_stop = 0x7f080ce7;
    public static final int ps_ic_back = 0x7f080ce8;
    public static final int ps_ic_black_back = 0x7f080ce9;
    public static final int ps_ic_camera = 0x7f080cea;
    public static final int ps_ic_default_arrow = 0x7f080ceb;
    public static final int ps_ic_delete = 0x7f080cec;
    public static final int ps_ic_editor = 0x7f080ced;
    public static final int ps_ic_fast_play = 0x7f080cee;
    public static final int ps_ic_grey_arrow = 0x7f080cef;
    public static final int ps_ic_no_data = 0x7f080cf0;
    public static final int ps_ic_normal = 0x7f080cf1;
    public static final int ps_ic_normal_back = 0x7f080cf2;
    public static final int ps_ic_placeholder = 0x7f080cf3;
    public static final int ps_ic_preview_selected = 0x7f080cf4;
    public static final int ps_ic_progress = 0x7f080cf5;
    public static final int ps_ic_seek_bar_thumb = 0x7f080cf6;
    public static final int ps_ic_selected = 0x7f080cf7;
    public static final int ps_ic_shadow_bg = 0x7f080cf8;
    public static final int ps_ic_slow_audio = 0x7f080cf9;
    public static final int ps_ic_trans_1px = 0x7f080cfa;
    public static final int ps_ic_video = 0x7f080cfb;
    public static final int ps_ic_video_play = 0x7f080cfc;
    public static final int ps_image_placeholder = 0x7f080cfd;
    public static final int ps_item_select_bg = 0x7f080cfe;
    public static final int ps_layer_progress = 0x7f080cff;
    /**
     * The entry index carries again here, from 0x0cff at ps_layer_progress to 0x0d00 at
     * ps_num_oval, which is 3327 to 3328.
     */
    public static final int ps_num_oval = 0x7f080d00;
    public static final int ps_orange_oval = 0x7f080d01;
    public static final int ps_original_checkbox = 0x7f080d02;
    public static final int ps_original_wechat_normal = 0x7f080d03;
    public static final int ps_original_wechat_selected = 0x7f080d04;
    public static final int ps_preview_checkbox_selector = 0x7f080d05;
    public static final int ps_preview_gallery_bg = 0x7f080d06;
    public static final int ps_preview_gallery_frame = 0x7f080d07;
    public static final int ps_seek_bar_thumb_normal = 0x7f080d08;
    public static final int ps_seek_bar_thumb_pressed = 0x7f080d09;
    public static final int ps_select_complete_bg = 0x7f080d0a;
    public static final int ps_select_complete_normal_bg = 0x7f080d0b;
    public static final int ps_transparent_space = 0x7f080d0c;
    public static final int ps_view_normal = 0x7f080d0d;
    public static final int ps_view_press = 0x7f080d0e;
    /**
     * push takes 0x7f080d0f ahead of push_down_small_icon and the other push_ names because it is
     * a prefix of all of them.
     */
    public static final int push = 0x7f080d0f;
    public static final int push_down_small_icon = 0x7f080d10;
    public static final int push_shadow_bottom = 0x7f080d11;
    public static final int push_shadow_left = 0x7f080d12;
    public static final int push_shadow_right = 0x7f080d13;
    public static final int push_small = 0x7f080d14;
    public static final int push_tip_activity_bottom_bg = 0x7f080d15;
    public static final int push_tip_activity_top_bg = 0x7f080d16;
    public static final int push_tip_link = 0x7f080d17;
    /**
     * qf_notice_horn_animation and qf_tao_can_change_bg sort before every qfmd_ name because '_'
     * has a lower character code than 'm'. The qfmd_ block then runs from 0x7f080d1a to
     * 0x7f080d42, 41 ids.
     */
    public static final int qf_notice_horn_animation = 0x7f080d18;
    public static final int qf_tao_can_change_bg = 0x7f080d19;
    public static final int qfmd_bg_detail_bottom = 0x7f080d1a;
    public static final int qfmd_bg_with_corners = 0x7f080d1b;
    public static final int qfmd_btn_bg = 0x7f080d1c;
    public static final int qfmd_btn_mine_normal = 0x7f080d1d;
    public static final int qfmd_btn_mine_pressed = 0x7f080d1e;
    public static final int qfmd_btn_qdg_normal = 0x7f080d1f;
    public static final int qfmd_btn_qdg_pressed = 0x7f080d20;
    public static final int qfmd_btn_selector = 0x7f080d21;
    public static final int qfmd_detail_counttiem_bg = 0x7f080d22;
    public static final int qfmd_detail_dialog_close = 0x7f080d23;
    public static final int qfmd_detail_gx_content_bg = 0x7f080d24;
    public static final int qfmd_detail_gx_lamp_bg = 0x7f080d25;
    public static final int qfmd_detail_gx_title_left = 0x7f080d26;
    public static final int qfmd_detail_gx_title_right = 0x7f080d27;
    public static final int qfmd_detail_paizi = 0x7f080d28;
    public static final int qfmd_gongxiao_and_wish = 0x7f080d29;
    public static final int qfmd_gongyi_bg = 0x7f080d2a;
    public static final int qfmd_gongyi_btn_bg = 0x7f080d2b;
    public static final int qfmd_gongyi_dialog_bg = 0x7f080d2c;
    public static final int qfmd_gongyi_dialog_close = 0x7f080d2d;
    public static final int qfmd_gongyi_header_bg = 0x7f080d2e;
    public static final int qfmd_gongyi_line = 0x7f080d2f;
    public static final int qfmd_gongyi_num_bg = 0x7f080d30;
    public static final int qfmd_gongyi_weixin = 0x7f080d31;
    public static final int qfmd_gongyi_zhengshu_icon = 0x7f080d32;
    public static final int qfmd_gongyi_zhixingjigou = 0x7f080d33;
    public static final int qfmd_gongyijihua_icon = 0x7f080d34;
    public static final int qfmd_icon_edit_wish = 0x7f080d35;
    public static final int qfmd_input_wrong = 0x7f080d36;
    public static final int qfmd_lamp_detail_bottom = 0x7f080d37;
    public static final int qfmd_lamp_holder = 0x7f080d38;
    public static final int qfmd_main_btn_selector1 = 0x7f080d39;
    public static final int qfmd_main_btn_selector2 = 0x7f080d3a;
    public static final int qfmd_main_text_color = 0x7f080d3b;
    public static final int qfmd_main_top_bg = 0x7f080d3c;
    public static final int qfmd_main_top_shadow = 0x7f080d3d;
    public static final int qfmd_mask_bg = 0x7f080d3e;
    public static final int qfmd_my_lamp_item_bg = 0x7f080d3f;
    public static final int qfmd_my_lamp_item_info_bg = 0x7f080d40;
    public static final int qfmd_pay_advice = 0x7f080d41;
    /**
     * The last entry has index 0x0d42. Counting from 0x0bc9 at the top gives 0x0d42 - 0x0bc9 + 1 =
     * 378 fields, one per name, each with its own value.
     */
    public static final int qfmd_pay_radio_btn_bg = 0x7f080d42;
}
