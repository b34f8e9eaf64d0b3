/*
 * Runs resetUserGodOffers on the given list, then clears all stored user gods and saves that same
 * list in their place.
 */
package mmc.fortunetelling.pray.qifutai.util

import com.velviria.almanac.base.bean.qifu.UserGod

internal class ResetUserGodsAction(private val userGodList: List<UserGod>) : () -> Unit {

    override fun invoke(): Unit {
        return resetAndSaveUserGods()
    }

    private fun resetAndSaveUserGods() {
        BuddhaDataManage.resetUserGodOffers(userGodList)
        GodDataStore.deleteAllUserGod()
        GodDataStore.saveUserGodList(userGodList)
    }

}
