/*
 * Suspends until QifuOfferUtil.loadBuddhaUserData reports the user's Buddha data, then returns it
 * through UserBuddhaBeanCallback. No cancellation handler is registered, so cancelling does not
 * stop the load.
 */
package oms.mmc.app.almanac_inland.version.vm

import android.content.Context
import com.velviria.almanac.base.bean.qifu.UserGod
import com.velviria.almanac.base.ext.CoroutineResultBean
import kotlinx.coroutines.suspendCancellableCoroutine
import mmc.fortunetelling.pray.qifutai.util.QifuOfferUtil

suspend fun fetchUserBuddhaBean(context: Context): CoroutineResultBean<List<UserGod>> =
    suspendCancellableCoroutine { cont ->
        QifuOfferUtil.loadBuddhaUserData(
            context,
            false,
            true,
            UserBuddhaBeanCallback(cont)
        )
    }
