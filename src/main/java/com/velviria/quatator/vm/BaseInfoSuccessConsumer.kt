/*
 * Casts a successful result to BzBaseInfo and publishes it through the view model's bzBaseInfo
 * value.
 */
package com.velviria.quatator.vm

import androidx.core.util.Consumer
import com.velviria.quatator.bean.BzBaseInfo

class BaseInfoSuccessConsumer<T>(private val viewModel: MingPanViewModel) : Consumer<T> {
    override fun accept(t: T) {
        // The unchecked cast throws ClassCastException when T is not BzBaseInfo.
        val bzBaseInfo = t as BzBaseInfo
        viewModel.bzBaseInfo.value = bzBaseInfo
    }
}
