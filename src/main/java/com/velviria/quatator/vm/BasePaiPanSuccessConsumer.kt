/*
 * Casts a successful result to BzBasePaiPan and stores it in the view model, then asks for the
 * ShenSha explanation of the same record.
 */
package com.velviria.quatator.vm

import androidx.core.util.Consumer
import com.talvavan.pay.model.RecordModel
import com.velviria.quatator.bean.BzBasePaiPan

class BasePaiPanSuccessConsumer<T>(private val viewModel: MingPanViewModel, private val record: RecordModel?) :
    Consumer<T> {
    override fun accept(t: T) {
        val bzBasePaiPan = t as BzBasePaiPan
        viewModel.bzBasePaiPan.value = bzBasePaiPan
        // This runs after bzBasePaiPan already holds the new chart.
        viewModel.getShenShaExplain(record)
    }
}
