/*
 * Turns the loader's list-and-error callback into a coroutine resume. The result's success flag is
 * true exactly when the list is non-null, and the error text is passed through unchanged.
 */
package oms.mmc.app.almanac_inland.version.vm

import com.velviria.almanac.base.bean.qifu.UserGod
import com.velviria.almanac.base.ext.CoroutineResultBean
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class UserBuddhaBeanCallback(
    private val cont: CancellableContinuation<CoroutineResultBean<List<UserGod>>>
) : (List<UserGod>?, String?) -> Unit {

    override fun invoke(userGods: List<UserGod>?, error: String?) {
        cont.resume(
            CoroutineResultBean(
                userGods,
                userGods != null,
                error
            )
        )
    }
}
