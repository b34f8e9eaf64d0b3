/*
 * Bridges the (list, message) callback for offering lists into a suspended coroutine, resuming it
 * with a CoroutineResultBean whose success flag is true exactly when the list is non-null.
 */
package mmc.fortunetelling.pray.qifutai.util

import com.velviria.almanac.base.ext.CoroutineResultBean
import mmc.fortunetelling.pray.qifutai.dao.GongPing
import kotlinx.coroutines.CancellableContinuation

class LoadPropDataResumeCallback constructor(
    private val continuation: CancellableContinuation<CoroutineResultBean<List<GongPing>>>
) : (List<GongPing>?, String?) -> Unit {

    override fun invoke(p1: List<GongPing>?, p2: String?) {
        continuation.resumeWith(Result.success(CoroutineResultBean(p1, p1 != null, p2)))
    }
}
