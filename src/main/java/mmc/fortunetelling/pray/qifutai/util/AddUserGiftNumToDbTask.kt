/*
 * Adds nums to the user's stored count for a gift id and saves a fresh record that holds the
 * total.
 */
package mmc.fortunetelling.pray.qifutai.util

import mmc.fortunetelling.pray.qifutai.dao.UserGongPing

class AddUserGiftNumToDbTask(private val giftPropId: Int, private val nums: Int) : () -> Boolean? {
    override fun invoke(): Boolean? {
        val tempUserGongPing = GodDataStore.queryUserGongPingById(giftPropId)
        var newNums = nums
        // A missing record counts as 0, and a negative stored count is dropped. For example, a
        // stored count of -2 with nums 3 saves 3.
        if ((tempUserGongPing?.nums ?: 0) >= 0) {
            newNums += tempUserGongPing?.nums ?: 0
        }
        val gongpin = UserGongPing()
        gongpin.offerid = giftPropId
        gongpin.nums = newNums
        GodDataStore.saveUserGongPing(gongpin)
        return true
    }
}
