/*
 * On failure, sets viewModel.liuYuePan to null so the previous value is dropped, then calls
 * pullErrorConsumer(true).
 */
package com.velviria.quatator.vm

import androidx.core.util.Consumer

/**
 * 流月盘业务错误消费者
 */
class LiuYuePanErrorConsumer(private val viewModel: MingPanViewModel) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        viewModel.liuYuePan.value = null
        viewModel.pullErrorConsumer(true)
    }
}
