/*
 * On failure, clears the view model's bzBasePaiPan value, then calls pullErrorConsumer with true;
 * the throwable itself is ignored.
 */
package com.velviria.quatator.vm

import androidx.core.util.Consumer

class BasePaiPanErrorConsumer(private val viewModel: MingPanViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        viewModel.bzBasePaiPan.value = null
        viewModel.pullErrorConsumer(true)
    }
}
