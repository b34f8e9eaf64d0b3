/*
 * Resumes a suspended coroutine with the user offering list and message, wrapped in a
 * CoroutineResultBean whose success flag is true exactly when the list is non-null.
 */
package mmc.fortunetelling.pray.qifutai.util

import com.velviria.almanac.base.ext.CoroutineResultBean
import mmc.fortunetelling.pray.qifutai.dao.UserGongPing
import kotlinx.coroutines.CancellableContinuation

class LoadUserPropDataResumeCallback constructor(
    private val continuation: CancellableContinuation<CoroutineResultBean<List<UserGongPing>>>
) : (List<UserGongPing>?, String?) -> Unit {

    override fun invoke(p1: List<UserGongPing>?, p2: String?) {
        continuation.resumeWith(Result.success(CoroutineResultBean(p1, p1 != null, p2)))
    }
}
