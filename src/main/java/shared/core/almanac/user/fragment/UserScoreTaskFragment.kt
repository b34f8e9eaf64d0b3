/*
 * Shows the daily tasks from the activity-scoped TaskViewModel as rows with title, description and
 * the non-member score, and turns a tap into a UserMissionBean posted on EventBus. onViewCreated
 * binds the list container, observes the task LiveData for the view's lifetime and then asks the
 * view model to load. Every emission rebuilds the rows from scratch.
 */
package shared.core.almanac.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.velviria.almanac.base.bean.TaskBean
import com.velviria.almanac.base.bean.Wealfare
import com.velviria.almanac.torranix.vm.TaskViewModel
import com.velviria.almanac.user.R
import de.greenrobot.event.EventBus
import oms.mmc.liba_login.model.mission.UserTask

/**
 * 积分任务列表：任务来自任务中心（TaskViewModel 的每日任务），每行是任务名、说明和可得积分；
 * 点一行把任务（UserTask.UserMissionBean）发到事件总线，由积分任务页去完成
 */
class UserScoreTaskFragment : Fragment() {

    /**
     * Shared with the host activity, so other fragments of that activity see the same task list.
     */
    private val taskViewModel: TaskViewModel by activityViewModels()

    lateinit var taskList: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.alc_user_score_task_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        taskList = view.findViewById(R.id.alc_user_score_task_list)
        taskViewModel.taskList.observe(viewLifecycleOwner) { showTasks(it) }
        taskViewModel.loadTaskList()
    }

    private fun showTasks(tasks: List<TaskBean>?) {
        // Clears the old rows first so a second emission replaces the list instead of appending to
        // it; a null list leaves it empty.
        taskList.removeAllViews()
        tasks?.forEach { task ->
            val row = layoutInflater.inflate(R.layout.alc_user_score_task_item, taskList, false)
            row.findViewById<TextView>(R.id.alc_user_score_task_title).text = task.title
            row.findViewById<TextView>(R.id.alc_user_score_task_desc).text = task.description
            // The score comes from getScore: with welfare entries score/vip 20 and score/non-vip
            // 10 it shows 10, and with no matching entry it shows 0.
            row.findViewById<TextView>(R.id.alc_user_score_task_score).text =
                getString(R.string.alc_user_score_task_score, getScore(task.welfare))
            row.setOnClickListener {
                val mission = UserTask.UserMissionBean()
                mission.sign = task.sign
                mission.title = task.title
                mission.contentType = task.content_type
                mission.content = task.content
                EventBus.getDefault().post(mission)
            }
            taskList.addView(row)
        }
    }

    /**
     * 普通用户可得的积分（福利里 type 为 score、非会员的那一项），没有为 0
     */
    private fun getScore(welfares: List<Wealfare>?): Int =
        welfares?.firstOrNull { it.type == "score" && it.is_vip == 0 }?.nums ?: 0
}
