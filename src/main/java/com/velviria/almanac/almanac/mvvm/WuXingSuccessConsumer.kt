/*
 * Saves a WuXing result's colors, stores it on the view model's binder, then rebuilds the items.
 */
package com.velviria.almanac.almanac.mvvm

import androidx.core.util.Consumer
import com.velviria.almanac.dress.bean.WuXingResp
import app.almanac.wuxing2.WuXingColorStore

class WuXingSuccessConsumer<T>(private val model: BelneTorViewModel) : Consumer<T> {
    override fun accept(it: T) {
        // Any T other than WuXingResp throws ClassCastException here.
        it as WuXingResp
        WuXingColorStore.saveWuXingColors(it.color)
        model.wuXingDressBinder.list = it
        model.rebuildItems()
    }
}
