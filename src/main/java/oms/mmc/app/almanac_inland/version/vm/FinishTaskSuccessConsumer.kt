/*
 * On success, stores the response's data in finishTaskDetail, which is cast to MutableLiveData so
 * it can be set, then passes that same data to loadTaskList.
 */
package oms.mmc.app.almanac_inland.version.vm

import androidx.core.util.Consumer
import androidx.lifecycle.MutableLiveData
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.TaskFinishBean

class FinishTaskSuccessConsumer(private val vm: DailyOverviewVM) :
    Consumer<BaseBean<TaskFinishBean>> {

    override fun accept(it: BaseBean<TaskFinishBean>) {
        (vm.finishTaskDetail as MutableLiveData<TaskFinishBean?>).value = it.data
        vm.loadTaskList(it.data)
    }
}
