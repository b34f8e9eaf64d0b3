/*
 * On failure, clears the view model's bzXiPan value, then calls pullErrorConsumer with true.
 */
package com.velviria.quatator.vm

import androidx.core.util.Consumer

class BaseXiPanErrorConsumer(private val viewModel: MingPanViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        viewModel.bzXiPan.value = null
        viewModel.pullErrorConsumer(true)
    }
}
