/*
 * Gives int ids for boolean resources in the form 0x7f04EEEE, with entries running from 0x0000 to
 * 0x0009 in declaration order, one for each of the ten fields and no gaps; the class holds only
 * these constants and cannot be instantiated.
 */
package com.velviria.almanac;

public final class R$bool {
    public static final int abc_action_bar_embed_tabs = 0x7f040000;
    public static final int abc_config_actionMenuItemAllCaps = 0x7f040001;
    public static final int default_circle_indicator_centered = 0x7f040002;
    public static final int default_circle_indicator_snap = 0x7f040003;
    public static final int enable_system_alarm_service_default = 0x7f040004;
    public static final int enable_system_foreground_service_default = 0x7f040005;
    public static final int enable_system_job_service_default = 0x7f040006;
    public static final int talvavan_login_status_text = 0x7f040007;
    public static final int mtrl_btn_textappearance_all_caps = 0x7f040008;
    public static final int workmanager_test_configuration = 0x7f040009;

    private R$bool() {
    }
}
