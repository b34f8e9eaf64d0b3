/*
 * Holds one plural-string resource ID as a static constant.
 */
package oms.mmc.app.almanac_inland;

public final class R$plurals {
    private R$plurals() {}

    public static final int mtrl_badge_content_description=0x7f110000;
}
