/*
 * Holds integer resource IDs for the app's animation resources as compile-time constants, read
 * only by passing them to Android APIs that resolve an ID, such as AnimationUtils.loadAnimation or
 * Activity.overridePendingTransition. Every value here begins with 0x7f01. In the standard Android
 * ID layout 0xPPTTEEEE, the top byte 0x7f is the application package, 0x01 is this resource type
 * and the low 16 bits are the entry index. The class keeps no state and needs no order of calls.
 */
package com.velviria.almanac.pelrotor;

/**
 * Every field is a public static final int, so javac copies its value into each class that reads
 * it. A changed value only reaches those callers after they are recompiled too.
 */
public final class R$anim {
    /**
     * Worked example of the layout: 0x7f010000 splits into package 0x7f, type 0x01 and entry
     * 0x0000, the first entry of this type. abc_fade_out, at 0x7f010001, is entry 1.
     */
    public static final int abc_fade_in = 0x7f010000;
    public static final int abc_fade_out = 0x7f010001;
    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static final int abc_popup_enter = 0x7f010003;
    public static final int abc_popup_exit = 0x7f010004;
    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
    public static final int abc_slide_in_bottom = 0x7f010006;
    public static final int abc_slide_in_top = 0x7f010007;
    public static final int abc_slide_out_bottom = 0x7f010008;
    public static final int abc_slide_out_top = 0x7f010009;
    public static final int abc_tooltip_enter = 0x7f01000a;
    public static final int abc_tooltip_exit = 0x7f01000b;
    /**
     * The entry index jumps here from 0x0b (11) on the line above to 0x0e (14). Code must
     * therefore reference each ID by its constant and never by counting on from a neighbouring
     * one.
     */
    public static final int activity_scale_down_enter = 0x7f01000e;
    public static final int activity_scale_down_exit = 0x7f01000f;
    public static final int activity_scale_up_enter = 0x7f010010;
    public static final int activity_scale_up_exit = 0x7f010011;
    public static final int alc_top_in = 0x7f010017;
    public static final int alc_top_out = 0x7f010018;
    public static final int alc_weather_refresh = 0x7f01001a;
    public static final int almanac_left_in = 0x7f01001f;
    public static final int almanac_left_out = 0x7f010020;
    public static final int almanac_right_in = 0x7f010023;
    public static final int almanac_right_out = 0x7f010024;
    public static final int base_btn_click_anim = 0x7f010028;
    public static final int base_scale_anim = 0x7f010029;
    public static final int base_slide_bottom_in = 0x7f01002a;
    public static final int base_slide_bottom_out = 0x7f01002b;
    public static final int base_slide_right_in = 0x7f01002c;
    public static final int base_slide_right_out = 0x7f01002d;
    public static final int base_stay_orig = 0x7f01002e;
    /**
     * The twelve checkbox and radio names use consecutive indices 0x31 through 0x3c, one entry
     * each. The ID itself carries no grouping, so code that needs several of them must name each
     * constant.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010031;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010032;
    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010033;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010034;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010035;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010036;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010037;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010038;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010039;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f01003a;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01003b;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01003c;
    public static final int cbg_bottom_in = 0x7f01003f;
    public static final int cbg_bottom_out = 0x7f010040;
    public static final int cbg_popwindow_in = 0x7f010041;
    public static final int cbg_popwindow_out = 0x7f010042;
    public static final int default_loading = 0x7f01004e;
    public static final int design_bottom_sheet_slide_in = 0x7f01004f;
    public static final int design_bottom_sheet_slide_out = 0x7f010050;
    public static final int design_snackbar_in = 0x7f010051;
    public static final int design_snackbar_out = 0x7f010052;
    public static final int fade_in = 0x7f010066;
    public static final int fade_out = 0x7f010067;
    public static final int fragment_fast_out_extra_slow_in = 0x7f01006d;
    public static final int fy_dade_bai = 0x7f01006e;
    public static final int fy_dade_bottom_in = 0x7f01006f;
    public static final int fy_dade_bottom_out = 0x7f010070;
    public static final int h_fragment_enter = 0x7f010071;
    public static final int h_fragment_exit = 0x7f010072;
    public static final int h_fragment_pop_enter = 0x7f010073;
    public static final int h_fragment_pop_exit = 0x7f010074;
    public static final int hw_cloud_dialog_in = 0x7f010075;
    public static final int hw_cloud_dialog_out = 0x7f010076;
    public static final int left_out = 0x7f010077;
    /**
     * Names ending in _interpolator still carry type byte 0x01, the same as the animations, so an
     * ID alone does not tell an interpolator from an animation. The API it is passed to decides
     * how the resource is parsed.
     */
    public static final int linear_indeterminate_line1_head_interpolator = 0x7f010078;
    public static final int linear_indeterminate_line1_tail_interpolator = 0x7f010079;
    public static final int linear_indeterminate_line2_head_interpolator = 0x7f01007a;
    public static final int linear_indeterminate_line2_tail_interpolator = 0x7f01007b;
    public static final int lingji_slide_bottom_down = 0x7f01007c;
    public static final int lingji_slide_bottom_up = 0x7f01007d;
    public static final int mtrl_bottom_sheet_slide_in = 0x7f01007e;
    public static final int mtrl_bottom_sheet_slide_out = 0x7f01007f;
    public static final int mtrl_card_lowers_interpolator = 0x7f010080;
    public static final int no_anim = 0x7f010081;
    public static final int oms_mmc_popup_in = 0x7f010082;
    public static final int oms_mmc_popup_out = 0x7f010083;
    public static final int pop_exit_no_anim = 0x7f010084;
    public static final int ps_anim_album_dismiss = 0x7f010085;
    public static final int ps_anim_album_show = 0x7f010086;
    public static final int ps_anim_alpha_enter = 0x7f010087;
    public static final int ps_anim_alpha_exit = 0x7f010088;
    public static final int ps_anim_anticipate_interpolator = 0x7f010089;
    public static final int ps_anim_down_out = 0x7f01008a;
    public static final int ps_anim_enter = 0x7f01008b;
    public static final int ps_anim_exit = 0x7f01008c;
    public static final int ps_anim_fade_in = 0x7f01008d;
    public static final int ps_anim_fade_out = 0x7f01008e;
    public static final int ps_anim_fall_enter = 0x7f01008f;
    public static final int ps_anim_layout_fall_enter = 0x7f010090;
    public static final int ps_anim_modal_in = 0x7f010091;
    public static final int ps_anim_modal_out = 0x7f010092;
    public static final int ps_anim_overshoot_interpolator = 0x7f010093;
    public static final int ps_anim_up_in = 0x7f010094;
    public static final int push_up_in = 0x7f010095;
    public static final int push_up_out = 0x7f010096;
    public static final int right_in = 0x7f0100af;
    /**
     * The last four entries run from 0x7f0100c4 to 0x7f0100c7, whose index 0xc7 = 199 is the
     * highest in this class. That is well under the 0xffff entries the 16-bit index allows per
     * type.
     */
    public static final int v_fragment_enter = 0x7f0100c4;
    public static final int v_fragment_exit = 0x7f0100c5;
    public static final int v_fragment_pop_enter = 0x7f0100c6;
    public static final int v_fragment_pop_exit = 0x7f0100c7;

    /**
     * The constructor is private and empty so no instance can be made. Together with the final
     * modifier on the class, this leaves the type a pure holder of static constants.
     */
    private R$anim() {
    }
}
