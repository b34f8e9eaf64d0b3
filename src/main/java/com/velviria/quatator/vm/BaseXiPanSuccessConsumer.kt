/*
 * Casts a successful result to PaiPanTotalDataBean and stores the whole bean in the view model's
 * bzXiPan value.
 */
package com.velviria.quatator.vm

import androidx.core.util.Consumer
import com.velviria.quatator.bean.PaiPanTotalDataBean

class BaseXiPanSuccessConsumer<T>(private val viewModel: MingPanViewModel) : Consumer<T> {
    override fun accept(t: T) {
        // Throws ClassCastException when the result is not a PaiPanTotalDataBean.
        val paiPanTotalDataBean = t as PaiPanTotalDataBean
        viewModel.bzXiPan.value = paiPanTotalDataBean
    }
}
