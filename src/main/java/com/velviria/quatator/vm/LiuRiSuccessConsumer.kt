/*
 * Casts a successful result to PaiPanTotalDataBean and stores only its liuRi part in the view
 * model's liuRiPan value.
 */
package com.velviria.quatator.vm

import androidx.core.util.Consumer
import com.velviria.quatator.bean.PaiPanTotalDataBean

class LiuRiSuccessConsumer<T>(private val viewModel: MingPanViewModel) : Consumer<T> {
    override fun accept(t: T) {
        // Throws ClassCastException when the result is not a PaiPanTotalDataBean.
        val paiPanTotalDataBean = t as PaiPanTotalDataBean
        viewModel.liuRiPan.value = paiPanTotalDataBean.liuRi
    }
}
