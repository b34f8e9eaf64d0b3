/*
 * Bridges the gongping list callback into a suspended coroutine. It always resumes with
 * Result.success and carries failure inside CoroutineResultBean, with list != null as the flag.
 */
package mmc.fortunetelling.pray.qifutai.util

import com.velviria.almanac.base.ext.CoroutineResultBean
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation
import mmc.fortunetelling.pray.qifutai.dao.UserGongPing

class UserGongPingListContinuation(private val continuation: CancellableContinuation<CoroutineResultBean<List<UserGongPing>>>) : (List<UserGongPing>?, String?) -> Unit {

    override fun invoke(list: List<UserGongPing>?, msg: String?) {
        val result = CoroutineResultBean(list, list != null, msg)
        // Resuming twice throws, so each instance must be invoked only once.
        continuation.resumeWith(Result.success(result))
    }
}
