/*
 * Resumes a suspended coroutine with the user god list and message, wrapped in a
 * CoroutineResultBean whose success flag is true exactly when the list is non-null.
 */
package mmc.fortunetelling.pray.qifutai.util

import com.velviria.almanac.base.bean.qifu.UserGod
import com.velviria.almanac.base.ext.CoroutineResultBean
import kotlinx.coroutines.CancellableContinuation

class LoadUserBuddhaDataResumeCallback constructor(
    private val continuation: CancellableContinuation<CoroutineResultBean<List<UserGod>>>
) : (List<UserGod>?, String?) -> Unit {

    override fun invoke(p1: List<UserGod>?, p2: String?) {
        continuation.resumeWith(Result.success(CoroutineResultBean(p1, p1 != null, p2)))
    }
}
