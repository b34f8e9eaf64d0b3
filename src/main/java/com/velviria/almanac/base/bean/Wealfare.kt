package com.velviria.almanac.base.bean

import java.io.Serializable

/**
 * @ClassName Wealfare
 * @Description 任务福利：type为福利类型（fude 福德、score 积分），is_vip 0普通 1vip，nums为数量
 */
data class Wealfare(
    var type: String?,
    var is_vip: Int?,
    var nums: Int?
) : Serializable
