/*
 * Holds int ids of raw resources, which are files kept as unprocessed bytes and read through calls
 * such as Resources.openRawResource.
 */
package com.velviria.almanac.feature;

public final class R$raw {
    public static final int com_android_billingclient_heterodyne_info = 2131886081;
    public static final int com_android_billingclient_registration_info = 2131886082;
    public static final int keep = 2131886086;
    public static final int lingji_yaoqian = 2131886087;
    public static final int ps_click_music = 2131886089;
    public static final int qifu_taijiyun = 2131886090;

    private R$raw() {
    }
}
