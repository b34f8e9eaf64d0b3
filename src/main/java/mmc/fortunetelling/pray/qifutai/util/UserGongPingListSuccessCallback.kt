/*
 * Ignores its argument and hands the captured gong ping list, with a null message, to the optional
 * callback.
 */
package mmc.fortunetelling.pray.qifutai.util

import mmc.fortunetelling.pray.qifutai.dao.UserGongPing

internal class UserGongPingListSuccessCallback(private val callback: ((List<UserGongPing>?, String?) -> Unit)?, private val userGoogPingList: List<UserGongPing>) : (Unit?) -> Unit {

    override fun invoke(unit: Unit?) {
        callback?.invoke(userGoogPingList, null)
    }

}
