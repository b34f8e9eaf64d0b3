package app.reward

import ad.slot.AdSlotConfig
import oms.mmc.pangle.reward.Orientation

/**
 * 激励广告配置
 */
open class RewardConfig : AdSlotConfig() {

    /** 设置广告的横竖屏 */
    var orientation: Orientation = Orientation.VERTICAL

    /** 设置用户id */
    var userId: String? = null

    /** 设置奖励名称 */
    var rewardName: String? = null

    /** 设置奖励数量 */
    var rewardAmount = 0

    /** 设置自定义键值对 */
    var extra: Map<String, String>? = null

}
