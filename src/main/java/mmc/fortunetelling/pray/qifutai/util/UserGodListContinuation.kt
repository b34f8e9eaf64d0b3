/*
 * Bridges the list callback into a suspended coroutine. It always resumes with Result.success and
 * carries any failure inside CoroutineResultBean, using list != null as the flag and passing the
 * message on.
 */
package mmc.fortunetelling.pray.qifutai.util

import com.velviria.almanac.base.bean.qifu.UserGod
import com.velviria.almanac.base.ext.CoroutineResultBean
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

class UserGodListContinuation(private val continuation: CancellableContinuation<CoroutineResultBean<List<UserGod>>>) : (List<UserGod>?, String?) -> Unit {
    override fun invoke(list: List<UserGod>?, msg: String?) {
        val result = CoroutineResultBean(list, list != null, msg)
        // Resuming a continuation twice throws, so each instance must be invoked only once.
        continuation.resumeWith(Result.success(result))
    }
}
