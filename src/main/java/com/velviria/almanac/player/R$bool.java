/*
 * Maps boolean resource names to ids with type byte 0x05; Resources.getBoolean turns an id into
 * its value, which can differ by device configuration even though the id stays fixed.
 */
package com.velviria.almanac.player;

public final class R$bool {

    public static final int abc_action_bar_embed_tabs = 0x7f050000;

    public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;

    public static final int default_circle_indicator_centered = 0x7f050002;

    public static final int default_circle_indicator_snap = 0x7f050003;

    public static final int enable_system_alarm_service_default = 0x7f050004;

    public static final int enable_system_foreground_service_default = 0x7f050005;

    public static final int enable_system_job_service_default = 0x7f050006;

    public static final int talvavan_login_status_text = 0x7f050007;

    public static final int mtrl_btn_textappearance_all_caps = 0x7f050008;

    public static final int workmanager_test_configuration = 0x7f050009;

    /**
     * Private, so no instance is ever made.
     */
    private R$bool() {
    }
}
