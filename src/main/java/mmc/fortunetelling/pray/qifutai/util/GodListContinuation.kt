/*
 * Bridges the god-list callback to a suspended coroutine: each call resumes the continuation with
 * Result.success, wrapping the list, a success flag equal to data != null, and the error text in a
 * CoroutineResultBean.
 */
package mmc.fortunetelling.pray.qifutai.util

import com.velviria.almanac.base.ext.CoroutineResultBean
import mmc.fortunetelling.pray.qifutai.dao.God
import kotlinx.coroutines.CancellableContinuation

internal class GodListContinuation(val continuation: CancellableContinuation<CoroutineResultBean<List<God>>>) : ((List<God>?, String?) -> Unit) {
    override fun invoke(data: List<God>?, error: String?) {
        val bean = CoroutineResultBean(data, data != null, error)
        // Failures still resume successfully, so callers must check the bean's flag rather than
        // catch an exception.
        continuation.resumeWith(Result.success(bean))
    }
}
