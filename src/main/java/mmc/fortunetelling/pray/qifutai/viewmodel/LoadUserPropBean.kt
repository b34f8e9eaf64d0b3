package mmc.fortunetelling.pray.qifutai.viewmodel

import android.content.Context

import com.velviria.almanac.base.ext.CoroutineResultBean

import mmc.fortunetelling.pray.qifutai.dao.UserGongPing
import mmc.fortunetelling.pray.qifutai.util.QifuOfferUtil
import mmc.fortunetelling.pray.qifutai.util.UserGongPingListContinuation

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Awaits the user's prop list from QifuOfferUtil.loadPropUserData by suspending until
 * UserGongPingListContinuation resumes with the result. It works with any Context instead of a
 * view model.
 */
suspend fun loadUserPropBean(context: Context): CoroutineResultBean<List<UserGongPing>> {
    val data = suspendCancellableCoroutine<CoroutineResultBean<List<UserGongPing>>> {
        // The two Boolean arguments are passed fixed as true then false, so every call loads with
        // the same options.
        QifuOfferUtil.loadPropUserData(context, true, false, UserGongPingListContinuation(it))
    }
    return data
}
