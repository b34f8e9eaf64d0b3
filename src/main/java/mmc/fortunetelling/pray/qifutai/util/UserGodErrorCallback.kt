/*
 * Reports a non-empty user god list with no message. A null or empty list becomes null, paired
 * with the message given at construction.
 */
package mmc.fortunetelling.pray.qifutai.util

import com.velviria.almanac.base.bean.qifu.UserGod

internal class UserGodErrorCallback(
    private val callback: ((List<UserGod>?, String?) -> Unit)?,
    private val msg: String?
) : (List<UserGod>?) -> Unit {

    override fun invoke(p1: List<UserGod>?) {
        if (p1.isNullOrEmpty()) {
            callback?.invoke(null, msg)
        } else {
            callback?.invoke(p1, null)
        }
    }
}
