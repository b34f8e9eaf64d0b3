/*
 * Replaces the stored GongPing entries with the given list by deleting them all before saving.
 */
package mmc.fortunetelling.pray.qifutai.util

import mmc.fortunetelling.pray.qifutai.dao.GongPing

internal class SaveGongPingTask(private val list: List<GongPing>) : () -> Unit {
    override fun invoke() {
        GodDataStore.deleteAllGongPing()
        GodDataStore.saveGongPingList(list)
    }
}
