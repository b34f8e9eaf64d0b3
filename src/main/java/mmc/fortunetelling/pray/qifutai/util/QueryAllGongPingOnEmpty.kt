package mmc.fortunetelling.pray.qifutai.util

import mmc.fortunetelling.pray.qifutai.dao.GongPing

/**
 * Runs the same GodDataStore query as QueryAllGongPing.
 */
internal object QueryAllGongPingOnEmpty : () -> List<GongPing>? {
    override fun invoke(): List<GongPing>? {
        return GodDataStore.queryAllGongPing()
    }
}
