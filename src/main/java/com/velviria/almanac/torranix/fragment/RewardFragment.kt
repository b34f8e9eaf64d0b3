/*
 * Shows a list of reward tasks and reacts when tasks are finished, using three LiveData streams
 * from a TaskViewModel shared with the host activity. Finished-task details fill the reward rows
 * and reload the task list. The welfare list resets the adapter. A finish result opens a reward
 * dialog, reloads the finished list and refreshes the host's balance. Tapping a row either claims
 * a reward through finishTask, when MissionManager reports the mission done, or sends the user to
 * the screen that matches the task's sign. For the "hpgl" sign, a Timer counts the seconds spent
 * on the market comment page, and the next onResume decides whether the mission is finished.
 */
package com.velviria.almanac.torranix.fragment

import android.view.View
import androidx.fragment.app.activityViewModels
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.bean.Extend
import com.velviria.almanac.base.bean.TaskBean
import com.velviria.almanac.base.enum_.Module
import com.velviria.almanac.base.ext.showToastExt
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.torranix.activity.DayTaskActivity
import com.velviria.almanac.torranix.adapter.TaskItemAdapter
import com.velviria.almanac.torranix.databinding.SlgFragmentRewardBinding
import com.velviria.almanac.torranix.dialog.GetRewardDialog
import com.velviria.almanac.torranix.dialog.GetTaskRewardDialog
import com.velviria.almanac.torranix.vm.TaskViewModel
import com.velviria.almanac.util.MarketLauncher
import com.velviria.almanac.util.MissionManager
import account.AccountManager
import almanac.alc.push.PushActionHandler
import almanac.alc.push.PushActionRouter
import almanac.notify.NotifyHelper
import oms.mmc.util.AlbumUtils
import java.util.Timer
import java.util.TimerTask

class RewardFragment : BaseBindingFragment<SlgFragmentRewardBinding>() {

    /**
     * Scoped to the activity, so its LiveData values outlive this fragment's view, which is why
     * the finish-result observer below has to skip a value it already holds.
     */
    private val taskViewModel: TaskViewModel by activityViewModels()

    private val taskItemAdapter: TaskItemAdapter by lazy {
        TaskItemAdapter()
    }

    override fun initViews() {
        viewBinding.rvReward.adapter = taskItemAdapter
        viewBinding.rvReward.addItemDecoration(LinearDecoration().setSizeDp(10f))

        // Each update replaces the reward rows and then reloads the task list, so claimed state is
        // shown again from fresh data.
        taskViewModel.finishTaskDetail.observe(viewLifecycleOwner) {
            taskItemAdapter.setRewardList(it?.welfare)
            //完成了 就刷新一下，处理是否领取的情况
            taskViewModel.loadTaskList()
        }

        taskViewModel.welfareList.observe(viewLifecycleOwner) {
            taskItemAdapter.resetNotify(it)
        }

        // The lists and the balance refresh even when no task comes back, but the dialog needs a
        // task.
        // A result already held by the view model was handled before this view existed.
        var skipRetained = taskViewModel.finishWelfareResult.value != null
        // LiveData hands its current value to a new observer at once, so when a result was present
        // at registration the flag swallows exactly that first call. For example, a view rebuilt
        // while a result is still held shows no second dialog.
        taskViewModel.finishWelfareResult.observe(viewLifecycleOwner) {
            if (skipRetained) {
                skipRetained = false
                return@observe
            }
            if (it != null && it.task != null) {
                val task = it.task!!
                // Falls back to 0 when either finishResult or is_vip is null.
                val isVipPay = it.finishResult?.is_vip ?: 0
                showRewardDialog(task, isVipPay, taskItemAdapter.judgeReward(task, 0))
            }
            //完成了 就刷新一下，处理是否领取的情况
            taskViewModel.loadFinishTaskList()
            //刷新一下几币
            val act = activity as DayTaskActivity?
            act?.loadFuDeFuBi()
        }

        taskItemAdapter.onRewardListener = object : TaskItemAdapter.OnRewardListener {

            override fun onClickNormal(bean: TaskBean) {
                // For layout_type 1 the sign comes from the JSON in extend. An empty or unparsable
                // extend leaves extend null, so the completion check gets a null sign.
                val isCompleted = if (bean.layout_type == 1) {
                    val extend = bean.extend?.takeIf { it.isNotEmpty() }?.let {
                        try {
                            Gson().fromJson<Extend?>(
                                it,
                                object : TypeToken<Extend?>() {}.type
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                    MissionManager.isMissionCompleted(extend?.sign)
                } else {
                    MissionManager.isMissionCompleted(bean.sign)
                }
                // A completed mission is claimed with tier 0, and the return skips the routing
                // below.
                if (isCompleted) {
                    taskViewModel.finishTask(bean, 0, true)
                    return
                }
                // Routing always uses bean.sign, even when completion was judged from extend's
                // sign. Unknown signs go to the generic push handler with the row's content type
                // and content.
                when (bean.sign) {
                    "wszl" -> {
                        AccountManager.getMsgHandler().msgClick.goProfile(activity, false)
                    }

                    "hyfl" -> {
                        PushActionRouter.dealWithModule(activity, Module.VIP_INTRO)
                    }

                    "xzj" -> {
                        PushActionRouter.dealWithModule(activity, Module.Widget)
                    }

                    "hpgl" -> {
                        openCommentForReward()
                    }

                    "kqtz" -> {
                        NotifyHelper.openNotifySetting(activity)
                    }

                    else -> PushActionHandler(false).handleEvent(
                        activity,
                        bean.content_type,
                        bean.content
                    )
                }
            }

            // Unlike onClickNormal, completion here is judged from bean.sign alone. A completed
            // task is claimed with tier 1 directly for VIPs; other users get a dialog that offers
            // an ad or VIP.
            override fun onClickVip(bean: TaskBean) {
                if (!MissionManager.isMissionCompleted(bean.sign)) {

                    when (bean.sign) {
                        "wszl" -> {
                            AccountManager.getMsgHandler().msgClick.goProfile(activity, false)
                        }

                        "hyfl" -> {
                            PushActionRouter.dealWithModule(activity, Module.VIP_INTRO)
                        }

                        "xzj" -> {
                            PushActionRouter.dealWithModule(activity, Module.Widget)
                        }

                        "hpgl" -> {
                            openCommentForReward()
                        }

                        "kqtz" -> {
                            NotifyHelper.openNotifySetting(activity)
                        }

                        else -> PushActionHandler(false).handleEvent(
                            activity,
                            bean.content_type,
                            bean.content
                        )
                    }
                } else {
                    if (ServicePayManager.isVip()) {
                        // 是vip 就请求接口领取vip奖励
                        taskViewModel.finishTask(bean, 1, true)
                    } else {
                        showTaskRewardDialog(bean)
                    }
                }
            }
        }
    }

    /**
     * Kept so that a new dialog first dismisses the previous one instead of stacking on it.
     */
    private var taskRewardDialog: GetTaskRewardDialog? = null

    private fun showRewardDialog(bean: TaskBean?, isVipPay: Int, judgeReward: Boolean) {
        bean ?: return
        // showNow commits the transaction at once rather than queueing it.
        GetRewardDialog.newInstance(bean, isVipPay, judgeReward).showNow(childFragmentManager)
    }

    private fun showTaskRewardDialog(bean: TaskBean) {
        taskRewardDialog?.dismiss()
        taskRewardDialog = GetTaskRewardDialog.newInstance(bean)
        // Watching the ad claims the same tier 1 reward that a VIP gets directly.
        taskRewardDialog?.onAdClickListener = View.OnClickListener {
            taskViewModel.finishTask(bean, 1, true)
            taskRewardDialog?.dismiss()
        }
        taskRewardDialog?.onVipClickListener = View.OnClickListener {
            PushActionRouter.dealWithModule(activity, Module.VIP_INTRO)
            taskRewardDialog?.dismiss()
        }
        taskRewardDialog?.showNow(childFragmentManager)
    }

    //**************************** 打好评相关

    private var waitingForComment = false

    private var timer: Timer? = null
    private var elapsedSeconds: Int = 0  // 记录经过的秒数

    // 创建并启动计时器
    private fun startTimer() {
        timer?.cancel()  // 取消已有的计时器，确保不会重复计时
        timer = Timer()
        elapsedSeconds = 0  // 每次启动计时器时重置秒数

        // 创建一个定时器任务
        timer?.schedule(object : TimerTask() {
            override fun run() {
                elapsedSeconds++  // 每秒增加一秒

            }
        }, 0, 1000)
    }

    /**
     * Called from both click listeners whenever the sign is "hpgl" and the mission is not yet
     * completed.
     */
    fun openCommentForReward() {
        waitingForComment = true
        MarketLauncher.openComment(activity)
        // 启动计时器来跟踪时间
        startTimer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the Timer thread so it does not keep ticking after the fragment is gone.
        timer?.cancel()
    }

    override fun onResume() {
        super.onResume()

        // Returning from the market page resumes this fragment, and that is when the time away is
        // measured.
        if (waitingForComment) {
            // 停止计时器
            timer?.cancel()

            // 如果跳转评论时间超过一定时长，增加好评
            if (elapsedSeconds >= 5) {
                val mission = MissionManager.getMission("hpgl")
                // A false result shows the "already done" toast; a true result calls
                // AlbumUtils.goMark.
                if (!MissionManager.setFinishMission(mission)) {
                    showToastExt("好评鼓励 已完成")
                } else {
                    AlbumUtils.goMark(activity)
                }
            }
            // 重置评论触发标记
            waitingForComment = false
        }
    }
}
