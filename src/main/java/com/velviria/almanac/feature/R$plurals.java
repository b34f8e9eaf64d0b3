/*
 * Holds the only plural-form string resource id in this module as a constant.
 */
package com.velviria.almanac.feature;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131820544;

    private R$plurals() {
    }
}
