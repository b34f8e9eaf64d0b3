/*
 * Maps raw resource names to fixed integer IDs as static constants that callers pass wherever a
 * raw resource ID is expected.
 */
package oms.mmc.app.almanac_inland;

public final class R$raw {
    /**
     * All IDs here share the same upper digits, and the low part rises by one per entry, so every
     * name has a distinct value.
     */
    public static final int alc_sensor_sound = 0x7f120000;
    public static final int com_android_billingclient_heterodyne_info = 0x7f120001;
    public static final int com_android_billingclient_registration_info = 0x7f120002;
    public static final int im_phone_dialing = 0x7f120003;
    public static final int im_phone_hangup = 0x7f120004;
    public static final int im_phone_ringing = 0x7f120005;
    public static final int keep = 0x7f120006;
    public static final int lingji_yaoqian = 0x7f120007;
    public static final int ms_new_shake = 0x7f120008;
    public static final int ps_click_music = 0x7f120009;
    public static final int qifu_taijiyun = 0x7f12000a;
    public static final int sig_keep = 0x7f12000b;
    public static final int sound_gold = 0x7f12000c;
    public static final int sound_zhong = 0x7f12000d;
    public static final int tobid_keep = 0x7f12000e;
    public static final int tool_beads = 0x7f12000f;
    public static final int tool_wooden_fish = 0x7f120010;
    public static final int zeus_keep_res_live = 0x7f120011;
    public static final int elrevan_plug_share = 0x7f120012;

    /**
     * The private constructor blocks instances, leaving only static access.
     */
    private R$raw() {
    }
}
