/*
 * On failure, clears the view model's liuRiPan value, then calls pullErrorConsumer with true.
 */
package com.velviria.quatator.vm

import androidx.core.util.Consumer

class LiuRiErrorConsumer(private val viewModel: MingPanViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        viewModel.liuRiPan.value = null
        viewModel.pullErrorConsumer(true)
    }
}
