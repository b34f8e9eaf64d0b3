/*
 * Holds ten named int constants for boolean entries, with consecutive values 2131034112 through
 * 2131034121 in declaration order, above every value in the other three tables; as compile-time
 * constants they are copied into callers' compiled code.
 */
package com.velviria.almanac.health;

public final class R$bool {
    private R$bool() {
    }

    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_config_actionMenuItemAllCaps = 2131034113;
    public static final int default_circle_indicator_centered = 2131034114;
    public static final int default_circle_indicator_snap = 2131034115;
    public static final int enable_system_alarm_service_default = 2131034116;
    public static final int enable_system_foreground_service_default = 2131034117;
    public static final int enable_system_job_service_default = 2131034118;
    public static final int talvavan_login_status_text = 2131034119;
    public static final int mtrl_btn_textappearance_all_caps = 2131034120;
    public static final int workmanager_test_configuration = 2131034121;
}
