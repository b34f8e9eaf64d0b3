package com.velviria.core.http;

public final class R {
    private R() {
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int base_def_img_rect = 2131755080;
    }

    public static final class raw {
        private raw() {
        }

        public static final int keep = 2131886086;
    }

    public static final class menu {
        private menu() {
        }

        public static final int oms_mmc_main = 2131689499;
    }

    public static final class layout {
        private layout() {
        }

        public static final int abc_action_bar_title_item = 2131558417;

        public static final int abc_action_bar_up_container = 2131558418;

        public static final int abc_action_menu_item_layout = 2131558419;

        public static final int abc_action_menu_layout = 2131558420;

        public static final int abc_action_mode_bar = 2131558421;

        public static final int abc_action_mode_close_item_material = 2131558422;

        public static final int abc_activity_chooser_view = 2131558423;

        public static final int abc_activity_chooser_view_list_item = 2131558424;

        public static final int abc_alert_dialog_button_bar_material = 2131558425;

        public static final int abc_alert_dialog_material = 2131558426;

        public static final int abc_alert_dialog_title_material = 2131558427;

        public static final int abc_cascading_menu_item_layout = 2131558428;

        public static final int abc_dialog_title_material = 2131558429;

        public static final int abc_expanded_menu_layout = 2131558430;

        public static final int abc_list_menu_item_checkbox = 2131558431;

        public static final int abc_list_menu_item_icon = 2131558432;

        public static final int abc_list_menu_item_layout = 2131558433;

        public static final int abc_list_menu_item_radio = 2131558434;

        public static final int abc_popup_menu_header_item_layout = 2131558435;

        public static final int abc_popup_menu_item_layout = 2131558436;

        public static final int abc_screen_content_include = 2131558437;

        public static final int abc_screen_simple = 2131558438;

        public static final int abc_screen_simple_overlay_action_mode = 2131558439;

        public static final int abc_screen_toolbar = 2131558440;

        public static final int abc_search_dropdown_item_icons_2line = 2131558441;

        public static final int abc_search_view = 2131558442;

        public static final int abc_select_dialog_material = 2131558443;

        public static final int abc_tooltip = 2131558444;

        public static final int activity_endisable_service = 2131558452;

        public static final int activity_push_tip = 2131558465;

        public static final int activity_push_tip_dialog = 2131558466;

        public static final int alc_web_popwindow = 2131558863;

        public static final int com_velviria_frame_layout = 2131559347;

        public static final int com_velviria_pay_activity_main = 2131559348;

        public static final int com_velviria_pay_fail_dialog = 2131559349;

        public static final int com_velviria_pay_line = 2131559350;

        public static final int com_velviria_pay_list_item = 2131559351;

        public static final int com_velviria_pay_loading = 2131559352;

        public static final int com_velviria_pay_success = 2131559353;

        public static final int custom_dialog = 2131559391;

        public static final int design_bottom_navigation_item = 2131559393;

        public static final int design_bottom_sheet_dialog = 2131559394;

        public static final int design_layout_snackbar = 2131559395;

        public static final int design_layout_snackbar_include = 2131559396;

        public static final int design_layout_tab_icon = 2131559397;

        public static final int design_layout_tab_text = 2131559398;

        public static final int design_menu_item_action_area = 2131559399;

        public static final int design_navigation_item = 2131559400;

        public static final int design_navigation_item_header = 2131559401;

        public static final int design_navigation_item_separator = 2131559402;

        public static final int design_navigation_item_subheader = 2131559403;

        public static final int design_navigation_menu = 2131559404;

        public static final int design_navigation_menu_item = 2131559405;

        public static final int getui_notification = 2131559616;

        public static final int hms_download_progress = 2131559639;

        public static final int log_window_view = 2131559931;

        public static final int notification_action = 2131560122;

        public static final int notification_action_tombstone = 2131560123;

        public static final int notification_media_action = 2131560125;

        public static final int notification_media_cancel_action = 2131560126;

        public static final int notification_template_big_media = 2131560128;

        public static final int notification_template_big_media_custom = 2131560129;

        public static final int notification_template_big_media_narrow = 2131560130;

        public static final int notification_template_big_media_narrow_custom = 2131560131;

        public static final int notification_template_custom_big = 2131560132;

        public static final int notification_template_icon_group = 2131560133;

        public static final int notification_template_lines_media = 2131560134;

        public static final int notification_template_media = 2131560135;

        public static final int notification_template_media_custom = 2131560136;

        public static final int notification_template_part_chronometer = 2131560137;

        public static final int notification_template_part_time = 2131560138;

        public static final int notification_view = 2131560139;

        public static final int oms_mmc_back_dialog = 2131560157;

        public static final int oms_mmc_base_layout = 2131560158;

        public static final int oms_mmc_base_layout_float_top = 2131560159;

        public static final int oms_mmc_base_timepicker = 2131560160;

        public static final int oms_mmc_bottom_bar_view = 2131560161;

        public static final int oms_mmc_bottom_item_button = 2131560162;

        public static final int oms_mmc_bottom_item_layout = 2131560163;

        public static final int oms_mmc_bottom_item_more_button = 2131560164;

        public static final int oms_mmc_bottom_more_layout = 2131560165;

        public static final int oms_mmc_date_time_layout = 2131560166;

        public static final int oms_mmc_date_time_layout_new = 2131560167;

        public static final int oms_mmc_date_wheel = 2131560171;

        public static final int oms_mmc_date_wheel_picker_dialog = 2131560172;

        public static final int oms_mmc_dialog_alert = 2131560173;

        public static final int oms_mmc_inland_dialog = 2131560174;

        public static final int oms_mmc_interstitiaad_layout = 2131560175;

        public static final int oms_mmc_load_more_default_footer = 2131560176;

        public static final int oms_mmc_lunar_date_layout = 2131560177;

        public static final int oms_mmc_lunar_date_layout_item = 2131560178;

        public static final int oms_mmc_lunar_date_picker_dialog = 2131560179;

        public static final int oms_mmc_multi_pay_layout = 2131560180;

        public static final int oms_mmc_multi_pay_layout_item = 2131560181;

        public static final int oms_mmc_network_dialog = 2131560182;

        public static final int oms_mmc_new_lingji_ad = 2131560183;

        public static final int oms_mmc_pay_prize = 2131560184;

        public static final int oms_mmc_prize_listview_item = 2131560185;

        public static final int oms_mmc_ptr_classic_default_header = 2131560186;

        public static final int oms_mmc_ptr_simple_loading = 2131560187;

        public static final int oms_mmc_pull_refresh_header = 2131560188;

        public static final int oms_mmc_push_download_notify_layout = 2131560189;

        public static final int oms_mmc_push_remind_info = 2131560190;

        public static final int oms_mmc_rotation_layout = 2131560191;

        public static final int oms_mmc_simple_top_popup_item = 2131560192;

        public static final int oms_mmc_single_pay_layout = 2131560193;

        public static final int oms_mmc_top_popup_layout = 2131560195;

        public static final int oms_mmc_top_view = 2131560196;

        public static final int oms_mmc_webbrowser = 2131560197;

        public static final int oms_mmc_webbrowser_no_webview = 2131560198;

        public static final int oms_mmc_webbrowser_reload_layout = 2131560199;

        public static final int pay_coupon_fragment = 2131560200;

        public static final int pay_coupon_list_item = 2131560201;

        public static final int pay_dialog_loading = 2131560202;

        public static final int pay_dialog_sure_false = 2131560203;

        public static final int pay_footer_view = 2131560204;

        public static final int pay_list_item = 2131560208;

        public static final int pay_list_item_header = 2131560209;

        public static final int pay_loadstatus_view = 2131560210;

        public static final int pay_loadstatus_view2 = 2131560211;

        public static final int pay_main_activity = 2131560212;

        public static final int pay_main_fragment = 2131560213;

        public static final int permission_dialog_layout = 2131560215;

        public static final int select_dialog_item_material = 2131560369;

        public static final int select_dialog_multichoice_material = 2131560370;

        public static final int select_dialog_singlechoice_material = 2131560371;

        public static final int support_simple_spinner_dropdown_item = 2131560521;

        public static final int tv = 2131560546;

        public static final int upsdk_app_dl_progress_dialog = 2131560550;

        public static final int upsdk_ota_update_view = 2131560551;

        public static final int upush_bar_image_notification = 2131560552;

        public static final int upush_notification = 2131560553;
    }
}
