/*
 * On a successful reward response, pairs the task with the returned data in a RewardBean and sets
 * it on the view model's finishResult.
 */
package oms.mmc.app.almanac_inland.version.vm

import androidx.core.util.Consumer
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.FinishReward
import com.velviria.almanac.base.bean.RewardBean
import com.velviria.almanac.base.bean.TaskBean

class SuccessConsumer(private val vm: DailyOverviewVM, private val task:TaskBean?) : Consumer<BaseBean<FinishReward>> {
    override fun accept(data: BaseBean<FinishReward>) {
        vm.finishResult.value = RewardBean(task,data.data)
    }
}
