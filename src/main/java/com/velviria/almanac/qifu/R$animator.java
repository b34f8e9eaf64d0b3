/*
 * Holds int constants naming animator resources, such as the state-list animators and motion specs
 * the field names list, for Android calls that take an animator resource ID. No method does any
 * work.
 */
package com.velviria.almanac.qifu;

public final class R$animator {
    /**
     * The 31 values run without a break from 2130837504 to 2130837534. The first sits exactly
     * 65536 above R$anim's first value of 2130771968, and every R$anim value stays below
     * 2130837504, so the two classes never share a number.
     */
    public static final int design_appbar_state_list_animator = 2130837504;
    public static final int design_fab_hide_motion_spec = 2130837505;
    public static final int design_fab_show_motion_spec = 2130837506;
    public static final int fragment_close_enter = 2130837507;
    public static final int fragment_close_exit = 2130837508;
    public static final int fragment_fade_enter = 2130837509;
    public static final int fragment_fade_exit = 2130837510;
    public static final int fragment_open_enter = 2130837511;
    public static final int fragment_open_exit = 2130837512;
    public static final int m3_btn_elevated_btn_state_list_anim = 2130837513;
    public static final int m3_btn_state_list_anim = 2130837514;
    public static final int m3_card_elevated_state_list_anim = 2130837515;
    public static final int m3_card_state_list_anim = 2130837516;
    public static final int m3_chip_state_list_anim = 2130837517;
    public static final int m3_elevated_chip_state_list_anim = 2130837518;
    public static final int m3_extended_fab_hide_motion_spec = 2130837519;
    public static final int m3_extended_fab_show_motion_spec = 2130837520;
    public static final int m3_extended_fab_state_list_animator = 2130837521;
    /**
     * As in the other resource classes, these are compile-time constants, so an edited literal
     * only reaches readers that are recompiled.
     */
    public static final int mtrl_btn_state_list_anim = 2130837522;
    public static final int mtrl_btn_unelevated_state_list_anim = 2130837523;
    public static final int mtrl_card_state_list_anim = 2130837524;
    public static final int mtrl_chip_state_list_anim = 2130837525;
    public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837526;
    public static final int mtrl_extended_fab_change_size_expand_motion_spec = 2130837527;
    public static final int mtrl_extended_fab_hide_motion_spec = 2130837528;
    public static final int mtrl_extended_fab_show_motion_spec = 2130837529;
    public static final int mtrl_extended_fab_state_list_animator = 2130837530;
    public static final int mtrl_fab_hide_motion_spec = 2130837531;
    public static final int mtrl_fab_show_motion_spec = 2130837532;
    public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837533;
    public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837534;
    
    /**
     * The private constructor keeps the class uninstantiable, so it serves only as a holder for
     * its static fields.
     */
    private R$animator() {
        super();
    }
}
