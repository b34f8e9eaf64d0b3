/*
 * Gives each animation entry a named int ID, all in the 0x7f01xxxx range, so callers pass a
 * constant instead of a raw number. The class has no state and no behaviour: every field is public
 * static final and the only constructor is private, so fields are read statically and never
 * through an instance. Each field is a compile-time constant, so a class that reads one has the
 * value copied in when that class is built, and a changed value here reaches it only after it is
 * rebuilt too.
 */
package com.velviria.almanac.widget;

/**
 * Being final, and having only a private constructor, the class can be neither subclassed nor
 * instantiated.
 */
public final class R$anim {
  /**
   * Values rise line by line in the same order as the names sort alphabetically, from 0x7f010000
   * here to 0x7f0100c8 for widget_alpha_anim, and no two fields share a value.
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
   * The run is not contiguous: 0x7f01000b above is followed by 0x7f01000e here, so an ID can never
   * be found by adding an offset to a neighbouring field.
   */
  public static final int activity_scale_down_enter = 0x7f01000e;
  public static final int activity_scale_down_exit = 0x7f01000f;
  public static final int activity_scale_up_enter = 0x7f010010;
  public static final int activity_scale_up_exit = 0x7f010011;
  public static final int alc_lamp_light_anim = 0x7f010013;
  public static final int alc_lamp_star_anim = 0x7f010014;
  public static final int alc_rotate_anim = 0x7f010015;
  public static final int alc_top_in = 0x7f010017;
  public static final int alc_top_out = 0x7f010018;
  public static final int alc_up_alpha_anim = 0x7f010019;
  public static final int alc_weather_refresh = 0x7f01001a;
  public static final int alc_wood_fish_anim = 0x7f01001b;
  public static final int alc_wood_fish_scale_anim = 0x7f01001c;
  public static final int alc_wood_fish_tips = 0x7f01001d;
  public static final int alc_wood_fish_tips_anim = 0x7f01001e;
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
   * The twelve btn_checkbox and btn_radio fields form one unbroken run from 0x7f010031 to
   * 0x7f01003c.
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
  /**
   * fade_in (0x7f010066) is distinct from abc_fade_in (0x7f010000) and ps_anim_fade_in
   * (0x7f01008d). Switching a reference from one to another selects a different entry, not an
   * alias.
   */
  public static final int fade_in = 0x7f010066;
  public static final int fade_out = 0x7f010067;
  public static final int fragment_fast_out_extra_slow_in = 0x7f01006d;
  public static final int fy_dade_bai = 0x7f01006e;
  public static final int fy_dade_bottom_in = 0x7f01006f;
  public static final int fy_dade_bottom_out = 0x7f010070;
  /**
   * The four h_fragment fields are consecutive, 0x7f010071 to 0x7f010074, in the order enter,
   * exit, pop_enter, pop_exit. The v_fragment fields further down repeat that order at 0x7f0100c4
   * to 0x7f0100c7.
   */
  public static final int h_fragment_enter = 0x7f010071;
  public static final int h_fragment_exit = 0x7f010072;
  public static final int h_fragment_pop_enter = 0x7f010073;
  public static final int h_fragment_pop_exit = 0x7f010074;
  public static final int hw_cloud_dialog_in = 0x7f010075;
  public static final int hw_cloud_dialog_out = 0x7f010076;
  public static final int left_out = 0x7f010077;
  /**
   * The fields ending in _interpolator, here and at ps_anim_anticipate_interpolator and
   * ps_anim_overshoot_interpolator, use the same 0x7f01 range as every other field in this class.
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
  /**
   * no_anim (0x7f010081) and pop_exit_no_anim (0x7f010084) are different values, so comparing an
   * ID against one never matches the other.
   */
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
  /**
   * The step from push_up_out at 0x7f010096 to right_in at 0x7f0100af is the widest gap in this
   * list.
   */
  public static final int right_in = 0x7f0100af;
  public static final int v_fragment_enter = 0x7f0100c4;
  public static final int v_fragment_exit = 0x7f0100c5;
  public static final int v_fragment_pop_enter = 0x7f0100c6;
  public static final int v_fragment_pop_exit = 0x7f0100c7;
  public static final int widget_alpha_anim = 0x7f0100c8;

  /**
   * Private so that no instance can be created; with only static fields, an instance would hold
   * nothing.
   */
  private R$anim() {
  }
}
