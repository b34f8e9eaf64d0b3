/*
 * Declares the callbacks a lamp list screen implements: full refresh, per-index countdowns from an
 * end time, loading state, and list results with an optional message.
 */
package app.lamp

import app.loading.LoadingView
import galmerio.model.LampDetailData

interface LampListView: LoadingView {
    fun refreshData()

    fun refreshDownCountTime(index: Int, endTime: Long)

    fun refreshGodCountTime(index: Int, endTime: Long)

    override fun showLoading(b: Boolean)

    override fun hideLoading()

    fun requestLampDetailFinish(list: MutableList<LampDetailData>?, msg: String? = null)

}
