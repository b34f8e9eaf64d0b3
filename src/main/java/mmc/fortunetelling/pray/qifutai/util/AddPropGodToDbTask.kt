/*
 * Places one offering of the given type on a user's god and persists the result. invoke sets that
 * slot's id, and for most types a timestamp. It then updates continue days when isUpdate is set
 * and returns a replaced wall to the user's stock. Finally it takes one unit of the new offering
 * from stock, adds fude and saves the god.
 */
package mmc.fortunetelling.pray.qifutai.util

import com.velviria.almanac.base.bean.qifu.UserGod
import mmc.fortunetelling.pray.qifutai.dao.BuddhaPropData

class AddPropGodToDbTask(
    private val propType: Int,
    private val userGod: UserGod,
    private val propId: Int,
    private val isUpdate: Boolean,
    private val propData: BuddhaPropData?
) : () -> Boolean? {
    override fun invoke(): Boolean {
        var gongpinId = 0
        val timeStamps = System.currentTimeMillis() / 1000
        when (propType) {
            1 -> {
                userGod.flowerId = propId
                userGod.flowerTime = timeStamps
            }
            2 -> {
                userGod.friutId = propId
                userGod.friutTime = timeStamps
            }
            3 -> {
                userGod.xiangId = propId
                userGod.xiangTime = timeStamps
            }
            // Type 5 records only the id. Its timestamp keeps its old value.
            5 -> userGod.cupId = propId
            7 -> {
                // Keeps the id of the wall being replaced so it can be credited back to the user's
                // stock below.
                gongpinId = userGod.wallId.toInt()
                userGod.wallId = propId
            }
            9 -> {
                userGod.lazhuId = propId
                userGod.lazhuTime = timeStamps
            }
            10 -> {
                userGod.shengliId = propId
                userGod.shengliTime = timeStamps
            }
            11 -> {
                userGod.gaoliId = propId
                userGod.gaoliTime = timeStamps
            }
        }

        // The same isUpdate flag is also passed to the fude calculation.
        if (isUpdate) {
            BuddhaDataManage.updateContinueDays(userGod)
        }
        // update god wall
        if (propType == 7) {
            // When the old wall id is 0 or less, id 149 is credited instead.
            val tempUserGongPing = GodDataStore.queryUserGongPingById(if (gongpinId > 0) gongpinId else 149)
            if (tempUserGongPing != null) {
                val nums = tempUserGongPing.nums!! + 1
                tempUserGongPing.nums = nums
                GodDataStore.saveUserGongPing(tempUserGongPing)
            }
        }

        // 使用公品
        val tempUserGongPing = GodDataStore.queryUserGongPingById(propId)
        if (tempUserGongPing != null) {
            // The !! throws on a null count. A missing record means nothing is deducted.
            val nums = tempUserGongPing.nums!! - 1
            tempUserGongPing.nums = nums
            GodDataStore.saveUserGongPing(tempUserGongPing)
        }

        // add fudes to god
        culFudeForGodWithPropId()

        // update user god
        GodDataStore.saveUserGod(userGod)
        return true
    }

    /**
     * 供奉时根据每个礼物，计算祈福人气
     */
    private fun culFudeForGodWithPropId() {
        // A null fude counts as 0 before the amount from propData is added.
        userGod.god_fude = (userGod.god_fude ?: 0L) + BuddhaDataManage.getOfferPropNeedAddQFNum(
            propData, isUpdate
        )
    }
}
