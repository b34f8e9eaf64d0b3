package com.velviria.almanac.base.bean

/**
 * @ClassName TaskFinishBean
 * @Description 任务完成bean
 * @param fude 可以获取的福德值
 * @param task 奖励列表
 * @param rank 奖励列表
 * @param welfare 奖励列表
 */
data class TaskFinishBean(
    val fude: Int,
    var task: List<FinishReward>?,
    var rank: List<FinishReward>?,
    var welfare: List<FinishReward>?
)
