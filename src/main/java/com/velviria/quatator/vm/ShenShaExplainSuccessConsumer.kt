/*
 * Publishes the whole parsed BzShenShaExplain to viewModel.shenShaExplain, replacing any earlier
 * value.
 */
package com.velviria.quatator.vm

import androidx.core.util.Consumer
import com.velviria.quatator.bean.BzShenShaExplain

/**
 * 神煞解析业务消费者
 */
class ShenShaExplainSuccessConsumer(private val viewModel: MingPanViewModel) : Consumer<BzShenShaExplain> {
    override fun accept(it: BzShenShaExplain) {
        viewModel.shenShaExplain.value = it
    }
}
