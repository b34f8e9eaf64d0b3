/*
 * Adapts JsonCallback for the daily fortune request. Both fresh and cached responses go through
 * onSuccess, which casts the body to ElreVanDataBean. Its dailyYunCheng is passed to the lambda
 * only when data is non-null, and errors never reach the lambda.
 */
package com.talvavan.elrevan.lib.system.work

import net.garberix.ApiResult
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDailyYunChengBean
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDataBean
import net.melsatia.JsonCallback

/**
 * 每日运程回调
 */
class DailyYunChengCallback(private val callback: (data: ElreVanDailyYunChengBean?) -> Unit) :
    JsonCallback<ElreVanDataBean>() {
    override fun onCacheSuccess(response: ApiResult<ElreVanDataBean>) {
        super.onCacheSuccess(response)
        onSuccess(response)
    }

    override fun onError(response: ApiResult<ElreVanDataBean>) {
        super.onError(response)
    }

    override fun onSuccess(response: ApiResult<*>) {
        val body = response.body() as ElreVanDataBean?
        val data = body?.data
        if (data != null) {
            callback.invoke(data.dailyYunCheng)
        }
    }
}
