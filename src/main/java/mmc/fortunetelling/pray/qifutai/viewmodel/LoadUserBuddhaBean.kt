/*
 * Suspends the caller while QifuOfferUtil.loadBuddhaUserData loads the user's UserGod list,
 * passing the activity and both flags unchanged. The caller resumes when the loader resumes cont
 * through the UserGodListContinuation that wraps it.
 */
package mmc.fortunetelling.pray.qifutai.viewmodel

import com.velviria.almanac.base.bean.qifu.UserGod
import com.velviria.almanac.base.ext.CoroutineResultBean
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import mmc.fortunetelling.pray.qifutai.util.QifuOfferUtil
import mmc.fortunetelling.pray.qifutai.util.UserGodListContinuation

/**
 * 加载用户数据
 *
 */
suspend fun BuddhaVM.loadUserBuddhaBean(
    isFirstFormDB: Boolean,
    isMustRefreshNet: Boolean
): CoroutineResultBean<List<UserGod>> {
    val activity = this.activity
    return suspendCancellableCoroutine<CoroutineResultBean<List<UserGod>>> { cont: CancellableContinuation<CoroutineResultBean<List<UserGod>>> ->
        QifuOfferUtil.loadBuddhaUserData(
            activity, isFirstFormDB, isMustRefreshNet, UserGodListContinuation(cont)
        )
    }
}
