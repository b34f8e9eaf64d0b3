/*
 * Handles a user god result. A non-null list goes straight to the callback and its message is
 * dropped. A null list starts a QueryAllUserGodsRetry storage read, and UserGodErrorCallback
 * reports the outcome with the received message.
 */
package mmc.fortunetelling.pray.qifutai.util

import android.content.Context
import com.velviria.almanac.base.bean.qifu.UserGod

internal class UserGodResultCallback(
    private val context: Context?,
    private val callback: ((List<UserGod>?, String?) -> Unit)?
) : (List<UserGod>?, String?) -> Unit {

    override fun invoke(p1: List<UserGod>?, p2: String?) {
        if (p1 == null) {
            BuddhaDataManage.dealThread(
                context,
                QueryAllUserGodsRetry,
                UserGodErrorCallback(callback, p2)
            )
        } else {
            callback?.invoke(p1, null)
        }
    }
}
