/*
 * Wraps the callback-based QifuOfferUtil.loadPropData in a suspend call, so a coroutine can await
 * the prop list loaded for vm.activity.
 */
package mmc.fortunetelling.pray.qifutai.viewmodel

import com.velviria.almanac.base.ext.CoroutineResultBean

import mmc.fortunetelling.pray.qifutai.dao.GongPing
import mmc.fortunetelling.pray.qifutai.util.QifuOfferUtil
import mmc.fortunetelling.pray.qifutai.util.GongPingListContinuation

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 功能描述:供品
 */
suspend fun loadGongPingBean(vm: BuddhaVM): CoroutineResultBean<List<GongPing>> {
    // The coroutine stays suspended until GongPingListContinuation resumes it, and it ends early
    // with CancellationException if cancelled.
    val data = suspendCancellableCoroutine<CoroutineResultBean<List<GongPing>>> {
        QifuOfferUtil.loadPropData(vm.activity, GongPingListContinuation(it))
    }
    return data
}
