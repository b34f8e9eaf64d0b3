/*
 * On failure, sets viewModel.liuShiPan to null so the previous value is dropped, then calls
 * pullErrorConsumer(true).
 */
package com.velviria.quatator.vm

import androidx.core.util.Consumer

/**
 * 流时盘业务错误消费者
 */
class LiuShiPanErrorConsumer(private val viewModel: MingPanViewModel) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        viewModel.liuShiPan.value = null
        viewModel.pullErrorConsumer(true)
    }
}
