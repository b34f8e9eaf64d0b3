/*
 * Applies a bought offering package to a user's god and persists it. Each package entry fills one
 * offering slot, chosen by its type code, with an id and the current time. Then the god's fude
 * grows, the package id and time are recorded, continue days are updated, and one owned unit of
 * the package is consumed. The god is saved last.
 */
package mmc.fortunetelling.pray.qifutai.util

import com.velviria.almanac.base.bean.qifu.UserGod
import mmc.fortunetelling.pray.qifutai.dao.BuddhaPropData
import mmc.fortunetelling.pray.qifutai.dao.BuddhaPropPackage
import mmc.fortunetelling.pray.qifutai.dao.UserGongPing

class AddPropGiftGodToDbTask(
    private val propData: BuddhaPropData?,
    private val userGod: UserGod
) : () -> Boolean? {

    override fun invoke(): Boolean {
        // Seconds since the epoch. Every slot set in this run shares the same value.
        val timeStamps = System.currentTimeMillis() / 1000

        // 按套餐内各供品类型更新神位供品
        propData?.packages_list?.forEach { bpp: BuddhaPropPackage ->
            val propId = bpp.offerid?.toIntOrNull() ?: 0
            // Type codes not listed here, such as "4", "6" or "8", change nothing.
            when (bpp.type) {
                "1" -> if (propId > 0) {
                    userGod.flowerId = propId
                    userGod.flowerTime = timeStamps
                }
                "2" -> if (propId > 0) {
                    userGod.friutId = propId
                    userGod.friutTime = timeStamps
                }
                "3" -> if (propId > 0) {
                    userGod.xiangId = propId
                    userGod.xiangTime = timeStamps
                }
                "5" -> if (propId > 0) {
                    userGod.cupId = propId
                    userGod.cupTime = timeStamps
                }
                "7" -> if (propId > 0) {
                    userGod.wallId = propId
                    userGod.wallTime = timeStamps
                }
                "9" -> if (propId > 0) {
                    userGod.lazhuId = propId
                    userGod.lazhuTime = timeStamps
                }
                "10" -> if (propId > 0) {
                    userGod.shengliId = propId
                    userGod.shengliTime = timeStamps
                }
                "11" -> if (propId > 0) {
                    userGod.gaoliId = propId
                    userGod.gaoliTime = timeStamps
                }
            }
        }

        // add fudes to god
        userGod.god_fude = (userGod.god_fude ?: 0L) + BuddhaDataManage.getOfferPropNeedAddQFNum(
            propData, true
        )

        // add taocan gift to god
        propData?.id?.let {
            userGod.taocanId = it.toInt()
            userGod.taocanTime = timeStamps
        }

        // This runs before saveUserGod, so whatever it changes on userGod goes into the same save.
        BuddhaDataManage.updateContinueDays(userGod)

        //使用公品
        propData?.id?.let {
            val tempUserGongPing: UserGongPing? = GodDataStore.queryUserGongPingById(it.toInt())
            if (tempUserGongPing != null) {
                // The !! throws if the stored count is null. Otherwise one unit is taken off the
                // user's count for this package.
                val nums = tempUserGongPing.nums!! - 1
                tempUserGongPing.nums = nums
                GodDataStore.saveUserGongPing(tempUserGongPing)
            }
        }

        // 更新god gift
        GodDataStore.saveUserGod(userGod)
        return true
    }

}
