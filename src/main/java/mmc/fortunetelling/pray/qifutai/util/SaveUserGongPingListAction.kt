/*
 * Deletes all stored gong ping entries before saving the given list, so the save acts as a full
 * replacement rather than a merge.
 */
package mmc.fortunetelling.pray.qifutai.util

import mmc.fortunetelling.pray.qifutai.dao.UserGongPing

internal class SaveUserGongPingListAction(private val userGoogPingList: List<UserGongPing>) : () -> Unit {
    override fun invoke(): Unit {
        return resetUserGongPingList()
    }

    private fun resetUserGongPingList() {
        GodDataStore.deleteAllUserGongPing()
        GodDataStore.saveUserGongPingList(userGoogPingList)
    }

}
