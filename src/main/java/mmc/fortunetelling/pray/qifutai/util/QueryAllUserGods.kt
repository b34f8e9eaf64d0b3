package mmc.fortunetelling.pray.qifutai.util

import com.velviria.almanac.base.bean.qifu.UserGod

/**
 * Loads all user gods through GodDataStore; the result may be null.
 */
internal object QueryAllUserGods : () -> List<UserGod>? {
    override fun invoke(): List<UserGod>? = GodDataStore.queryAllUserGods()
}
