package app.bcdata.callback

import oms.mmc.repository.dto.model.BCData

/**
 * 空操作的广告监听器
 * 提供默认实现，业务方可以选择性重写需要的方法
 */
open class NoOpBCDataListener : BCDataListener {
    /**
     * Each callback is empty, so subclasses override only the events they handle.
     */
    override fun onShow(data: BCData) {
        // Default implementation: do nothing
    }

    override fun onDismiss(data: BCData) {
        // Default implementation: do nothing
    }

    override fun onClick(data: BCData) {
        // Default implementation: do nothing
    }
}
