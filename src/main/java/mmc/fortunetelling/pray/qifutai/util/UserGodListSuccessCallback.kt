/*
 * Ignores its argument and passes the list captured at construction, with a null message, to the
 * optional callback.
 */
package mmc.fortunetelling.pray.qifutai.util

import com.velviria.almanac.base.bean.qifu.UserGod

internal class UserGodListSuccessCallback(private val callback: ((List<UserGod>?, String?) -> Unit)?, private val userGodList: List<UserGod>) : (Unit?) -> Unit {

    override fun invoke(unit: Unit?) {
        callback?.invoke(userGodList, null)
    }

}
