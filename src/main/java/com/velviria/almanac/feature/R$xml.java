/*
 * Holds int ids of XML resources for this module, read through calls such as Resources.getXml.
 */
package com.velviria.almanac.feature;

public final class R$xml {
    /**
     * Values rise down the list but skip numbers, for example from 2132213762 to 2132213778, so an
     * id cannot be derived from its neighbour.
     */
    public static final int alc_default_preference = 2132213760;
    public static final int alc_wallpaper = 2132213761;
    public static final int alc_weth_type = 2132213762;
    public static final int apk_paths = 2132213778;
    public static final int com_android_billingclient_phenotype = 2132213781;
    public static final int dy_ad_provider_paths = 2132213784;
    public static final int fy_wallpaper = 2132213786;
    public static final int network_security_config = 2132213794;
    public static final int ps_file_paths = 2132213796;
    public static final int sdk_share_provider = 2132213798;
    public static final int wearable_app_desc = 2132213801;

    private R$xml() {
    }
}
