/*
 * Handles the prayer-status reply for one user id by caching show_pray_entrance under that id and
 * then pushing it into the manager's qiFuObserve. Cached replies take the same path, and a body
 * that cannot be cast or read is caught silently, leaving the observed value as it was.
 */
package com.velviria.almanac.manager

import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.PrayStatusData

import net.melsatia.JsonCallback as RequestCallback

import net.garberix.ApiResult as HttpResponse

class PrayStatusCallback(
    private val userId: String,
    private val manager: AccountManager
) : RequestCallback<BaseBean<PrayStatusData>>() {
    override fun onSuccess(response: HttpResponse<*>?) {
        try {
            (response?.body() as BaseBean<PrayStatusData>?)?.data?.let { data ->
                val prayStatus = data.show_pray_entrance
                PrayStatusCache.savePrayStatusCache(userId, prayStatus)
                manager.qiFuObserve.value = prayStatus
            }
        } catch (e: Throwable) {
        }
    }

    override fun onCacheSuccess(response: HttpResponse<BaseBean<PrayStatusData>>?) {
        onSuccess(response)
    }
}
