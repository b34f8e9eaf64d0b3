/*
 * Replaces the stored gods by deleting all of them first, then saving the given list.
 */
package mmc.fortunetelling.pray.qifutai.util

import mmc.fortunetelling.pray.qifutai.dao.God

internal class GodReplaceAction(private val list: List<God>) : () -> Unit {
    override fun invoke() {
        GodDataStore.deleteAllGod()
        GodDataStore.saveGodList(list)
    }
}
