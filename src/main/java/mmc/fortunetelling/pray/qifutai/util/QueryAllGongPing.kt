package mmc.fortunetelling.pray.qifutai.util

import mmc.fortunetelling.pray.qifutai.dao.GongPing

/**
 * Loads all GongPing entries through GodDataStore; the result may be null.
 */
internal object QueryAllGongPing : () -> List<GongPing>? {
    override fun invoke(): List<GongPing>? = GodDataStore.queryAllGongPing()
}
