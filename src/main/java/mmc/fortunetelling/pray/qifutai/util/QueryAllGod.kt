package mmc.fortunetelling.pray.qifutai.util

import mmc.fortunetelling.pray.qifutai.dao.God

/**
 * Reads all God entries through GodDataStore; the result may be null.
 */
internal object QueryAllGod : () -> List<God>? {
    override fun invoke(): List<God>? = GodDataStore.queryAllGod()
}
