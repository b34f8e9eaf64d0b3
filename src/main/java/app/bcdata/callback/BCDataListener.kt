package app.bcdata.callback

import oms.mmc.repository.dto.model.BCData

/**
 * Implement directly to handle every event; extend NoOpBCDataListener to override only some.
 */
interface BCDataListener {
    /**
     * 广告曝光回调
     * @param data 广告数据 [BCData]
     */
    fun onShow(data: BCData)

    /**
     * 广告关闭(隐藏)回调
     * @param data 广告数据 [BCData]
     */
    fun onDismiss(data: BCData)

    /**
     * 广告点击回调
     * @param data 广告数据 [BCData]
     */
    fun onClick(data: BCData)
}
