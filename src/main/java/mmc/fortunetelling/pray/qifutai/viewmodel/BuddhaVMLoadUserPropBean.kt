/*
 * Turns a callback-based loader into a suspend call: the view model's activity and both flags go
 * unchanged to QifuOfferUtil.loadPropUserData, and the caller waits for a CoroutineResultBean
 * holding the user's UserGongPing list.
 */
package mmc.fortunetelling.pray.qifutai.viewmodel

import com.velviria.almanac.base.ext.CoroutineResultBean
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import mmc.fortunetelling.pray.qifutai.dao.UserGongPing
import mmc.fortunetelling.pray.qifutai.util.QifuOfferUtil
import mmc.fortunetelling.pray.qifutai.util.UserGongPingListContinuation

/**
 * 加载用户数据
 *
 */
suspend fun BuddhaVM.loadUserPropBean(
    isFirstFormDB: Boolean,
    isMustRefreshNet: Boolean
): CoroutineResultBean<List<UserGongPing>> {
    val activity = this.activity
    // The coroutine resumes only when cont, wrapped in UserGongPingListContinuation, is resumed by
    // the loader.
    return suspendCancellableCoroutine<CoroutineResultBean<List<UserGongPing>>> { cont: CancellableContinuation<CoroutineResultBean<List<UserGongPing>>> ->
        QifuOfferUtil.loadPropUserData(
            activity, isFirstFormDB, isMustRefreshNet, UserGongPingListContinuation(cont)
        )
    }
}
