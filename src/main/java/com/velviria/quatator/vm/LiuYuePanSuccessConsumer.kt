/*
 * Publishes only the liuYue part of a parsed PaiPanTotalDataBean to viewModel.liuYuePan; the
 * bean's other fields are ignored.
 */
package com.velviria.quatator.vm

import androidx.core.util.Consumer
import com.velviria.quatator.bean.PaiPanTotalDataBean

/**
 * 流月盘业务消费者
 */
class LiuYuePanSuccessConsumer(private val viewModel: MingPanViewModel) : Consumer<PaiPanTotalDataBean> {
    override fun accept(it: PaiPanTotalDataBean) {
        viewModel.liuYuePan.value = it.liuYue
    }
}
