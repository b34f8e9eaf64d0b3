/*
 * Declares the callbacks a group lamp screen implements: loading state, per-index countdown
 * refreshes from an end time, and lamp detail delivery with an optional error message.
 */
package app.lamp

import app.loading.LoadingView
import galmerio.model.GroupLampDetailData

interface GroupLampView: LoadingView {

    override fun showLoading(b: Boolean)

    override fun hideLoading()

    fun refreshDownCountTime(index: Int, endTime: Long)

    fun refreshGodCountTime(index: Int, endTime: Long)


    /**
     * 请求详情数据完成
     *
     * @param groupLampDetailData 灯详情信息
     * @param msg                 错误消息
     */
    fun requestLampDetailFinish(groupLampDetailData: GroupLampDetailData?, msg: String? = null)

}
