package mmc.fortunetelling.pray.qifutai.viewmodel

import com.velviria.almanac.base.ext.CoroutineResultBean

import mmc.fortunetelling.pray.qifutai.dao.God
import mmc.fortunetelling.pray.qifutai.util.QifuOfferUtil
import mmc.fortunetelling.pray.qifutai.util.GodListContinuation

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Turns a callback load into a suspend call that returns only once GodListContinuation resumes it
 * with the god list result.
 */
suspend fun loadBuddhaBean(vm: BuddhaVM): CoroutineResultBean<List<God>> {
    // If the calling coroutine is cancelled before the callback fires, this throws
    // CancellationException instead of returning data.
    val data = suspendCancellableCoroutine<CoroutineResultBean<List<God>>> {
        QifuOfferUtil.loadBuddhaData(vm.activity, GodListContinuation(it))
    }
    return data
}
