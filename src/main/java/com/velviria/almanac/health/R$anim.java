/*
 * Holds named int constants for animation entries, grouped by name prefix. Each is public static
 * final with a literal value, so other classes read it as a compile-time constant. The final class
 * and private constructor leave the constants as its only usable members. Because javac copies
 * such constant values into every class that references them, a changed value here reaches callers
 * only after they are recompiled too. Declaration order does not follow value order: the lowest
 * value, 2130771968, is abc_fade_in halfway down, and the highest, 2130772167, is
 * v_fragment_pop_exit.
 */
package com.velviria.almanac.health;

public final class R$anim {
    
	private R$anim() {}
	
	/**
	 * Each in/out pair takes adjacent values, e.g. almanac_left_in 2130771999 and almanac_left_out
	 * 2130772000. The left pair ends at 2130772000 while the right pair starts at 2130772003, so
	 * no fixed offset maps a left constant onto its right counterpart.
	 */
	public static final int almanac_left_in = 2130771999;
	public static final int almanac_left_out = 2130772000;
	public static final int almanac_right_in = 2130772003;
	public static final int almanac_right_out = 2130772004;

	/**
	 * These six run consecutively from 2130772009 to 2130772014; base_btn_click_anim, declared
	 * much further down, holds 2130772008, the value just below base_scale_anim.
	 */
	public static final int base_scale_anim                      = 2130772009;
	public static final int base_slide_bottom_in                 = 2130772010;
	public static final int base_slide_bottom_out                = 2130772011;
	public static final int base_slide_right_in                  = 2130772012;
	public static final int base_slide_right_out                 = 2130772013;
	public static final int base_stay_orig                       = 2130772014;

    public static final int cbg_bottom_in = 2130772031;
    public static final int cbg_bottom_out = 2130772032;
    public static final int cbg_popwindow_in = 2130772033;
    public static final int cbg_popwindow_out = 2130772034;

	/**
	 * Animation activity to activity
	 */
	public static final int activity_scale_down_enter = 2130771982;
	/**
	 * A Javadoc comment attaches only to the next declaration, so the comment above documents
	 * activity_scale_down_enter alone; these three continue the same run, 2130771982 through
	 * 2130771985.
	 */
	public static final int activity_scale_down_exit = 2130771983;
	public static final int activity_scale_up_enter = 2130771984;
	public static final int activity_scale_up_exit = 2130771985;
	
	public static final int oms_mmc_popup_in = 2130772098;
	public static final int oms_mmc_popup_out = 2130772099;

	/**
	 * Declared before the alc_top pair yet numbered after it: alc_top_in is 2130771991,
	 * alc_top_out 2130771992, and this one 2130771994.
	 */
	public static final int alc_weather_refresh = 2130771994;
	
	/**
	 * 由顶部滑入及滑出
	 */
	public static final int alc_top_in = 2130771991;
	public static final int alc_top_out = 2130771992;
	
	/**
	 * The twelve abc_ constants run without a break from 2130771968 to 2130771979 and are the
	 * lowest values in this class.
	 */
	public static final int abc_fade_in = 2130771968;
	public static final int abc_fade_out = 2130771969;
	public static final int abc_grow_fade_in_from_bottom = 2130771970;
	public static final int abc_popup_enter = 2130771971;
	public static final int abc_popup_exit = 2130771972;
	public static final int abc_shrink_fade_out_from_bottom = 2130771973;
	public static final int abc_slide_in_bottom = 2130771974;
	public static final int abc_slide_in_top = 2130771975;
	public static final int abc_slide_out_bottom = 2130771976;
	public static final int abc_slide_out_top = 2130771977;
	public static final int abc_tooltip_enter = 2130771978;
	public static final int abc_tooltip_exit = 2130771979;

	/**
	 * Unprefixed fade_in 2130772070 is a different value from abc_fade_in 2130771968, so the two
	 * names are not interchangeable where the int is compared or stored.
	 */
	public static final int fade_in = 2130772070;
	public static final int fade_out = 2130772071;

	/**
	 * fragment动画
	 */
	public static final int h_fragment_enter = 2130772081;
	public static final int h_fragment_exit = 2130772082;
	public static final int h_fragment_pop_enter = 2130772083;
	public static final int h_fragment_pop_exit = 2130772084;

	/**
	 * v fragment动画
	 */
	public static final int v_fragment_enter = 2130772164;
	public static final int v_fragment_exit = 2130772165;
	public static final int v_fragment_pop_enter = 2130772166;
	public static final int v_fragment_pop_exit = 2130772167;
	
	public static final int hw_cloud_dialog_in = 2130772085;
	public static final int hw_cloud_dialog_out = 2130772086;
	
	public static final int fy_dade_bai = 2130772078;
	public static final int fy_dade_bottom_in = 2130772079;
	public static final int fy_dade_bottom_out = 2130772080;
	/**
	 * lingji_slide_bottom_up is declared first but holds the larger value, 2130772093 against
	 * 2130772092 for the down variant.
	 */
	public static final int lingji_slide_bottom_up = 2130772093;
	public static final int lingji_slide_bottom_down = 2130772092;

	/**
	 * 从右侧进入，向左侧退出
	 */
	public static final int right_in = 2130772143;
	/**
	 * Though grouped under the same heading as right_in, left_out is 2130772087 against
	 * 2130772143, so the two values have no numeric relation.
	 */
	public static final int left_out = 2130772087;

	public static final int push_up_in = 2130772117;
	public static final int push_up_out = 2130772118;

	/**
	 * ps_anim_up_in 2130772116 and ps_anim_down_out 2130772106 are ten apart; the other ps_anim_
	 * constants declared near the end of the class fill the values between them.
	 */
	public static final int ps_anim_up_in = 2130772116;
	public static final int ps_anim_down_out = 2130772106;
	public static final int ps_anim_alpha_enter = 2130772103;
	public static final int ps_anim_alpha_exit = 2130772104;

	public static final int pop_exit_no_anim = 2130772100;

	/**
	 * 无动画
	 */
	public static final int no_anim = 2130772097;
	/**
	 * 按钮点击动画
	 */
	public static final int base_btn_click_anim = 2130772008;

	/**
	 * These twelve btn_ constants occupy 2130772017 to 2130772028 in declaration order, the
	 * checkbox entries first and then the radio entries.
	 */
	public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130772017;
	public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130772018;
	public static final int btn_checkbox_to_checked_icon_null_animation = 2130772019;
	public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130772020;
	public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130772021;
	public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130772022;
	public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130772023;
	public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130772024;
	public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772025;
	public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130772026;
	public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130772027;
	public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772028;
	public static final int default_loading = 2130772046;
	public static final int design_bottom_sheet_slide_in = 2130772047;
	public static final int design_bottom_sheet_slide_out = 2130772048;
	public static final int design_snackbar_in = 2130772049;
	public static final int design_snackbar_out = 2130772050;
	public static final int fragment_fast_out_extra_slow_in = 2130772077;
	public static final int linear_indeterminate_line1_head_interpolator = 2130772088;
	public static final int linear_indeterminate_line1_tail_interpolator = 2130772089;
	public static final int linear_indeterminate_line2_head_interpolator = 2130772090;
	public static final int linear_indeterminate_line2_tail_interpolator = 2130772091;
	public static final int mtrl_bottom_sheet_slide_in = 2130772094;
	public static final int mtrl_bottom_sheet_slide_out = 2130772095;
	public static final int mtrl_card_lowers_interpolator = 2130772096;
	public static final int ps_anim_album_dismiss = 2130772101;
	public static final int ps_anim_album_show = 2130772102;
	public static final int ps_anim_anticipate_interpolator = 2130772105;
	public static final int ps_anim_enter = 2130772107;
	public static final int ps_anim_exit = 2130772108;
	public static final int ps_anim_fade_in = 2130772109;
	public static final int ps_anim_fade_out = 2130772110;
	public static final int ps_anim_fall_enter = 2130772111;
	public static final int ps_anim_layout_fall_enter = 2130772112;
	public static final int ps_anim_modal_in = 2130772113;
	public static final int ps_anim_modal_out = 2130772114;
	public static final int ps_anim_overshoot_interpolator = 2130772115;
}
