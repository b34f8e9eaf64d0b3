/*
 * Multiplies sp by the display's scaledDensity and adds 0.5 before truncating, so the result
 * rounds: 15sp at 1.5 gives 22.5 + 0.5, which becomes 23px.
 */
package com.velviria.almanac.base.util;

import android.content.Context;

/**
 * 尺寸转换
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    /**
     * sp转px
     */
    public static int sp2px(Context context, float spValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}
