/*
 * Maps drawable names to fixed int identifiers, one public static final int per drawable, with no
 * behaviour of its own. Callers read a field by name and pass the number to whatever code looks
 * drawables up by id. The names appear in alphabetical order and the values rise with them, so
 * every value in the class is distinct. The class keeps no mutable state and needs no call order,
 * because the values are set as constants and nothing can create an instance.
 */
package com.lxj.xpopup;

/**
 * Being final, the class cannot be subclassed, so no other type can share its members or add to
 * them. All members are static, so access goes through the class name, as in
 * R$drawable.abc_vector_test.
 */
public final class R$drawable {
    /**
     * Each field is a constant variable in the Java sense: it is static, final, of type int and
     * set from a literal. Any class that reads it gets the value copied in when that class is
     * compiled, so editing a number here does not reach code already built against the old value.
     * Within this first run the values step by exactly one, from 0x7f080022 through 0x7f080070.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080022;
    public static final int abc_action_bar_item_background_material = 0x7f080023;
    public static final int abc_btn_borderless_material = 0x7f080024;
    public static final int abc_btn_check_material = 0x7f080025;
    public static final int abc_btn_check_material_anim = 0x7f080026;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080027;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080028;
    public static final int abc_btn_colored_material = 0x7f080029;
    public static final int abc_btn_default_mtrl_shape = 0x7f08002a;
    public static final int abc_btn_radio_material = 0x7f08002b;
    public static final int abc_btn_radio_material_anim = 0x7f08002c;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08002d;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08002e;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08002f;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080030;
    public static final int abc_cab_background_internal_bg = 0x7f080031;
    public static final int abc_cab_background_top_material = 0x7f080032;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080033;
    public static final int abc_control_background_material = 0x7f080034;
    public static final int abc_dialog_material_background = 0x7f080035;
    public static final int abc_edit_text_material = 0x7f080036;
    public static final int abc_ic_ab_back_material = 0x7f080037;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080038;
    public static final int abc_ic_clear_material = 0x7f080039;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08003a;
    public static final int abc_ic_go_search_api_material = 0x7f08003b;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08003c;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08003d;
    public static final int abc_ic_menu_overflow_material = 0x7f08003e;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08003f;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080040;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080041;
    public static final int abc_ic_search_api_material = 0x7f080042;
    public static final int abc_ic_voice_search_api_material = 0x7f080043;
    public static final int abc_item_background_holo_dark = 0x7f080044;
    public static final int abc_item_background_holo_light = 0x7f080045;
    public static final int abc_list_divider_material = 0x7f080046;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080047;
    public static final int abc_list_focused_holo = 0x7f080048;
    public static final int abc_list_longpressed_holo = 0x7f080049;
    public static final int abc_list_pressed_holo_dark = 0x7f08004a;
    public static final int abc_list_pressed_holo_light = 0x7f08004b;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f08004c;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f08004d;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f08004e;
    public static final int abc_list_selector_disabled_holo_light = 0x7f08004f;
    public static final int abc_list_selector_holo_dark = 0x7f080050;
    public static final int abc_list_selector_holo_light = 0x7f080051;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080052;
    public static final int abc_popup_background_mtrl_mult = 0x7f080053;
    public static final int abc_ratingbar_indicator_material = 0x7f080054;
    public static final int abc_ratingbar_material = 0x7f080055;
    public static final int abc_ratingbar_small_material = 0x7f080056;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080057;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080058;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080059;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08005a;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f08005b;
    public static final int abc_seekbar_thumb_material = 0x7f08005c;
    public static final int abc_seekbar_tick_mark_material = 0x7f08005d;
    public static final int abc_seekbar_track_material = 0x7f08005e;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f08005f;
    public static final int abc_spinner_textfield_background_material = 0x7f080060;
    public static final int abc_star_black_48dp = 0x7f080061;
    public static final int abc_star_half_black_48dp = 0x7f080062;
    public static final int abc_switch_thumb_material = 0x7f080063;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080064;
    public static final int abc_tab_indicator_material = 0x7f080065;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080066;
    public static final int abc_text_cursor_material = 0x7f080067;
    public static final int abc_text_select_handle_left_mtrl = 0x7f080068;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f080069;
    public static final int abc_text_select_handle_right_mtrl = 0x7f08006a;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f08006b;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f08006c;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08006d;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08006e;
    public static final int abc_textfield_search_material = 0x7f08006f;
    public static final int abc_vector_test = 0x7f080070;
    /**
     * The values jump here, from 0x7f080070 on the previous line to 0x7f080532. Ids do not follow
     * a fixed step across the class, so code must never derive one id by adding an offset to
     * another. It must always read the named field.
     */
    public static final int avd_hide_password = 0x7f080532;
    public static final int avd_show_password = 0x7f080533;
    /**
     * This run goes 0x7f0805f1 to 0x7f0805f8, eight fields at a step of one. Code that matches on
     * these values, for example in a switch, can only use the named constants. Switch labels
     * accept them because they are constant variables.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f0805f1;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0805f2;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0805f3;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0805f4;
    public static final int btn_radio_off_mtrl = 0x7f0805f5;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0805f6;
    public static final int btn_radio_on_mtrl = 0x7f0805f7;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0805f8;
    /**
     * The design_ names run contiguously from 0x7f0806b4 to 0x7f0806b8, after a gap from the end
     * of the btn_ run.
     */
    public static final int design_fab_background = 0x7f0806b4;
    public static final int design_ic_visibility = 0x7f0806b5;
    public static final int design_ic_visibility_off = 0x7f0806b6;
    public static final int design_password_eye = 0x7f0806b7;
    public static final int design_snackbar_background = 0x7f0806b8;
    /**
     * This group is not contiguous. The first two are 0x7f0808e2 and 0x7f0808e7, five apart, and
     * the last four run on from 0x7f0808f4 to 0x7f0808f7.
     */
    public static final int ic_clock_black_24dp = 0x7f0808e2;
    public static final int ic_keyboard_black_24dp = 0x7f0808e7;
    public static final int ic_mtrl_checked_circle = 0x7f0808f4;
    public static final int ic_mtrl_chip_checked_black = 0x7f0808f5;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0808f6;
    public static final int ic_mtrl_chip_close_circle = 0x7f0808f7;
    /**
     * These ten names run contiguously from 0x7f080b73 to 0x7f080b7c.
     */
    public static final int material_cursor_drawable = 0x7f080b73;
    public static final int material_ic_calendar_black_24dp = 0x7f080b74;
    public static final int material_ic_clear_black_24dp = 0x7f080b75;
    public static final int material_ic_edit_black_24dp = 0x7f080b76;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080b77;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080b78;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080b79;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080b7a;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080b7b;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080b7c;
    /**
     * This group has gaps, so neighbouring names do not always differ by one. For example,
     * mtrl_ic_cancel is 0x7f080bec and mtrl_ic_error is 0x7f080bf0, four apart. Likewise
     * mtrl_popupmenu_background at 0x7f080bf3 is followed by mtrl_tabs_default_indicator at
     * 0x7f080c01.
     */
    public static final int mtrl_dialog_background = 0x7f080be8;
    public static final int mtrl_dropdown_arrow = 0x7f080be9;
    public static final int mtrl_ic_arrow_drop_down = 0x7f080bea;
    public static final int mtrl_ic_arrow_drop_up = 0x7f080beb;
    public static final int mtrl_ic_cancel = 0x7f080bec;
    public static final int mtrl_ic_error = 0x7f080bf0;
    public static final int mtrl_navigation_bar_item_background = 0x7f080bf2;
    public static final int mtrl_popupmenu_background = 0x7f080bf3;
    public static final int mtrl_tabs_default_indicator = 0x7f080c01;
    public static final int navigation_empty_icon = 0x7f080c03;
    /**
     * The notification_ and notify_ entries rise from 0x7f080c17 to 0x7f080c32, with jumps after
     * 0x7f080c1d, 0x7f080c1f and 0x7f080c2f. Because the order is alphabetical, a new name fits in
     * by spelling, and its value need not sit next to its neighbours.
     */
    public static final int notification_action_background = 0x7f080c17;
    public static final int notification_bg = 0x7f080c18;
    public static final int notification_bg_low = 0x7f080c19;
    public static final int notification_bg_low_normal = 0x7f080c1a;
    public static final int notification_bg_low_pressed = 0x7f080c1b;
    public static final int notification_bg_normal = 0x7f080c1c;
    public static final int notification_bg_normal_pressed = 0x7f080c1d;
    public static final int notification_icon_background = 0x7f080c1f;
    public static final int notification_template_icon_bg = 0x7f080c2d;
    public static final int notification_template_icon_low_bg = 0x7f080c2e;
    public static final int notification_tile_bg = 0x7f080c2f;
    public static final int notify_panel_notification_icon_bg = 0x7f080c32;
    /**
     * These two are the highest values in the class, 0x7f081043 and 0x7f081044. Every value shown
     * shares the upper bytes 0x7f08, so a check on those bytes alone cannot tell one field from
     * another.
     */
    public static final int tooltip_frame_dark = 0x7f081043;
    public static final int tooltip_frame_light = 0x7f081044;

    /**
     * The private constructor means no code outside the class can create an instance, and nothing
     * inside creates one. Together with the final modifier, this leaves the static constants as
     * the class's only use.
     */
    private R$drawable() {
    }
}
