/*
 * Consumer that takes a task list response and sorts its tasks against the finished tasks in bean.
 * The result goes into the view model's dailyTaskItem. The first result creates that item and
 * refreshes the whole list with updateList. Later results overwrite the item's fields in place and
 * refresh only that item.
 */
package oms.mmc.app.almanac_inland.version.vm

import androidx.core.util.Consumer
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.TaskFinishBean
import com.velviria.almanac.base.bean.TaskListBean
import oms.mmc.app.almanac_inland.version.binder.DailyTaskBinder

class LoadTaskSuccessConsumer(private val vm: DailyOverviewVM, private val bean: TaskFinishBean?) : Consumer<Any> {
    override fun accept(it: Any) {
        // The generic argument is not checked at runtime, so only a value that is not a BaseBean
        // fails here with ClassCastException.
        val task = it as BaseBean<TaskListBean>
        val tb = task.data
        val task2 = tb?.task
        // Both the response tasks and the finished tasks from bean may be null when passed to
        // sortTaskList.
        val taskList = vm.sortTaskList(task2, bean?.task)
        if (vm.dailyTaskItem == null) {
            val rankList = tb?.rank
            vm.dailyTaskItem = DailyTaskBinder.DailyTaskData(taskList, rankList, bean)
            vm.updateList()
        } else {
            vm.dailyTaskItem?.taskList = taskList
            vm.dailyTaskItem?.taskFinishBean = bean
            vm.dailyTaskItem?.rankList = tb?.rank
            val item = vm.dailyTaskItem!!
            vm.updateItem(item)
        }
    }
}
