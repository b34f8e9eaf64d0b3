/*
 * Queries all user gods from GodDataStore again; the result may be null.
 */
package mmc.fortunetelling.pray.qifutai.util

import com.velviria.almanac.base.bean.qifu.UserGod

internal object QueryAllUserGodsRetry : () -> List<UserGod>? {
    override fun invoke(): List<UserGod>? = GodDataStore.queryAllUserGods()
}
