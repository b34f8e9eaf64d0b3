/*
 * Turns a list-and-message callback into the resumption of a suspended coroutine, so each instance
 * may be invoked only once.
 */
package mmc.fortunetelling.pray.qifutai.util

import com.velviria.almanac.base.ext.CoroutineResultBean
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import mmc.fortunetelling.pray.qifutai.dao.God

class GodListContinuationCallback(private val continuation: CancellableContinuation<CoroutineResultBean<List<God>?>>) :
    (List<God>?, String?) -> Unit {

    override fun invoke(t: List<God>?, err: String?) {
        // The flag is true only for a non-null list, so an empty list still counts.
        val rs = CoroutineResultBean<List<God>?>(t, t != null, err)
        continuation.resume(rs)
    }
}
