/*
 * On failure, it only calls pullErrorConsumer(true). Unlike the liuShi and liuYue consumers, it
 * leaves shenShaExplain at its prior value.
 */
package com.velviria.quatator.vm

import androidx.core.util.Consumer

/**
 * 神煞解析业务错误消费者
 */
class ShenShaExplainErrorConsumer(private val viewModel: MingPanViewModel) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        viewModel.pullErrorConsumer(true)
    }
}
