/*
 * Pairs an optional TaskBean with an optional FinishReward; either may be null.
 */
package com.velviria.almanac.base.bean

data class RewardBean(var task: TaskBean?, var finishResult: FinishReward?)
