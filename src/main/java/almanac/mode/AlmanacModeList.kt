/*
 * Builds the list of almanac display modes offered for choosing, each paired with a selector
 * drawable made from its normal and selected mipmaps. The list order is traditional, big,
 * detailed, then quick.
 */
package almanac.mode

import extensions.getSelectDrawable
import com.velviria.almanac.almanac.AlmanacMode
import com.velviria.almanac.almanac.R

/**
 * 黄历模式的列表
 */
fun getAlmanacModeList(): MutableList<ModeData> {
    // A new mutable list is made on each call, so a caller can change its copy without affecting
    // other callers.
    val list = mutableListOf<ModeData>()
    list.add(
        ModeData(
            AlmanacMode.TraditionalMode,
            getSelectDrawable(
                R.mipmap.almanac_mode_traditional_normal,
                R.mipmap.almanac_mode_traditional_selected
            )
        )
    )
    list.add(
        ModeData(
            AlmanacMode.BigMode,
            getSelectDrawable(
                R.mipmap.almanac_mode_big_normal,
                R.mipmap.almanac_mode_big_selected
            )
        )
    )
    list.add(
        ModeData(
            AlmanacMode.DetailedMode,
            getSelectDrawable(
                R.mipmap.almanac_mode_detailed_normal,
                R.mipmap.almanac_mode_detailed_selected
            )
        )
    )
    list.add(
        ModeData(
            AlmanacMode.QuickMode,
            getSelectDrawable(
                R.mipmap.almanac_mode_quick_normal,
                R.mipmap.almanac_mode_quick_selected
            )
        )
    )
    return list
}
