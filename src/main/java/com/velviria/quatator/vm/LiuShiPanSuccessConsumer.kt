/*
 * Publishes only the liuShi part of a parsed PaiPanTotalDataBean to viewModel.liuShiPan; the
 * bean's other fields are ignored.
 */
package com.velviria.quatator.vm

import androidx.core.util.Consumer
import com.velviria.quatator.bean.PaiPanTotalDataBean

/**
 * 流时盘业务消费者
 */
class LiuShiPanSuccessConsumer(private val viewModel: MingPanViewModel) : Consumer<PaiPanTotalDataBean> {
    override fun accept(it: PaiPanTotalDataBean) {
        viewModel.liuShiPan.value = it.liuShi
    }
}
