package oms.mmc.fast;

public final class R {
    private R() {
    }

    public static final class anim {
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
        public static final int design_bottom_sheet_slide_in = 2130772047;
        public static final int design_bottom_sheet_slide_out = 2130772048;
        public static final int design_snackbar_in = 2130772049;
        public static final int design_snackbar_out = 2130772050;
        public static final int fragment_fast_out_extra_slow_in = 2130772077;
        public static final int h_fragment_enter = 2130772081;
        public static final int h_fragment_exit = 2130772082;
        public static final int h_fragment_pop_enter = 2130772083;
        public static final int h_fragment_pop_exit = 2130772084;
        public static final int no_anim = 2130772097;
        public static final int oms_mmc_popup_in = 2130772098;
        public static final int oms_mmc_popup_out = 2130772099;
        public static final int pop_exit_no_anim = 2130772100;
        public static final int v_fragment_enter = 2130772164;
        public static final int v_fragment_exit = 2130772165;
        public static final int v_fragment_pop_enter = 2130772166;
        public static final int v_fragment_pop_exit = 2130772167;

        private anim() {
        }
    }

    public static final class array {
        public static final int oms_mmc_animals = 2130903247;
        public static final int oms_mmc_calendar_month = 2130903248;
        public static final int oms_mmc_date_type = 2130903249;
        public static final int oms_mmc_di_zhi = 2130903250;
        public static final int oms_mmc_jieqi = 2130903251;
        public static final int oms_mmc_leap_month = 2130903252;
        public static final int oms_mmc_lunar_day = 2130903253;
        public static final int oms_mmc_lunar_month = 2130903254;
        public static final int oms_mmc_nannu = 2130903255;
        public static final int oms_mmc_nayin_wuxing = 2130903256;
        public static final int oms_mmc_rigan_wuxing = 2130903257;
        public static final int oms_mmc_rizhi_wuxing = 2130903258;
        public static final int oms_mmc_shishen = 2130903259;
        public static final int oms_mmc_tian_gan = 2130903260;
        public static final int oms_mmc_time = 2130903261;
        public static final int oms_mmc_time2 = 2130903262;
        public static final int oms_mmc_time3 = 2130903263;
        public static final int oms_mmc_yinyang = 2130903264;

        private array() {
        }
    }
}
