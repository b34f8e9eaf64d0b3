/*
 * An activity base that gives the full title bar the primary theme color and turns light mode off
 * each time a layout is set.
 */
package com.velviria.almanac.activity

import com.velviria.almanac.base.R
import com.velviria.almanac.base.activity.FullActionBarUI

/**
 * 皮肤标题的Activity
 */
open class ThemeActionbarUI : FullActionBarUI() {

    override fun setContentView(layoutResID: Int) {
        super.setFullDefaultContentView(R.color.alc_base_colorPrimary, layoutResID)
        titleHelper?.setLightMode(false)
    }

}
