/*
 * An activity whose full-screen content sits on a white background, with the title helper switched
 * to light mode.
 */
package com.velviria.almanac.activity

import com.velviria.almanac.base.activity.FullActionBarUI

/**
 * desc   : 自定义的白色ActionBar
 */
open class WhiteThemeActionbarUI : FullActionBarUI() {

    override fun setContentView(layoutResID: Int) {
        super.setFullDefaultContentView(android.R.color.white, layoutResID)
        titleHelper?.setLightMode(true)
    }

}
