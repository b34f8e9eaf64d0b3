/*
 * Raises the user's stored count for a prop and saves a new record that holds the total.
 */
package mmc.fortunetelling.pray.qifutai.util

import mmc.fortunetelling.pray.qifutai.dao.UserGongPing

/**
 * num 不为 null 时直接累加 num；为 null 时累加 propId 对应公品的默认数量。
 */
class AddUserPropNumToDbTask(private val propId: Int, private val num: Int?) : () -> Boolean? {
    override fun invoke(): Boolean? {
        val tempUserGongPing = GodDataStore.queryUserGongPingById(propId)
        var newNums = 0
        if (num != null) {
            newNums += num
        } else {
            // The prop's own count is used, or 0 if that count is absent or negative.
            val tempGongpin = GodDataStore.queryGongPingById(propId)
            if ((tempGongpin?.nums ?: 0) >= 0) {
                newNums += tempGongpin?.nums ?: 0
            }
        }
        // The existing user count is added on top unless it is missing or negative. For example,
        // num 2 with a stored 5 saves 7.
        if ((tempUserGongPing?.nums ?: 0) >= 0) {
            newNums += tempUserGongPing?.nums ?: 0
        }
        val gongpin = UserGongPing()
        gongpin.offerid = propId
        gongpin.nums = newNums
        GodDataStore.saveUserGongPing(gongpin)
        return true
    }
}
