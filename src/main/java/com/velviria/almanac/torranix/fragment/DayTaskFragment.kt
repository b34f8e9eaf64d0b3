/*
 * Runs the daily task screen: a list of tasks plus four tiered gift boxes that unlock as the day's
 * fude total grows. initViews first asks the shared TaskViewModel for the finish detail. Each
 * detail update sets the fude text and the adapter's reward list, then loads the task list.
 * rankList updates set the progress-bar thresholds and the gift states, reading the detail value
 * already held. Each finishResult plays the matching gift or reward feedback, then reloads the
 * detail, so the whole chain runs again after every claim.
 */
package com.velviria.almanac.torranix.fragment

import android.view.View
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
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
import com.velviria.almanac.torranix.R
import com.velviria.almanac.torranix.activity.DayTaskActivity
import com.velviria.almanac.torranix.adapter.TaskItemAdapter
import com.velviria.almanac.torranix.databinding.SlgFragmentDayTaskBinding
import com.velviria.almanac.torranix.dialog.GetRewardDialog
import com.velviria.almanac.torranix.dialog.GetTaskRewardDialog
import com.velviria.almanac.torranix.vm.TaskViewModel
import com.velviria.almanac.state.LoadingState
import com.velviria.almanac.util.MissionManager
import almanac.alc.push.PushActionHandler
import almanac.alc.push.PushActionRouter
import almanac.appext.AnalyticsEvents
import app.almanac.util3.setMultipleClick
import app.image.loadAsses

/**
 *  顺利工 - 每日任务
 *
 */
class DayTaskFragment : BaseBindingFragment<SlgFragmentDayTaskBinding>() {

    /**
     * Scoped to the activity, so its LiveData values outlive this fragment's view; a recreated
     * view gets the last finishResult again at once, which is why skipRetained exists below.
     */
    val taskViewModel: TaskViewModel by activityViewModels()

    /**
     * Holds the last VIP reward prompt so showTaskRewardDialog can dismiss it before opening a new
     * one, keeping at most one open from this fragment.
     */
    private var taskRewardDialog: GetTaskRewardDialog? = null

    // 任务适配器
    val adapter: TaskItemAdapter by lazy { TaskItemAdapter() }

    override fun initViews() {
        // All four gift views get the same setting, because updateGifts and the finishResult
        // observer keep reusing these views across refreshes.
        viewBinding.ivGift1.clearsAfterDetached = false
        viewBinding.ivGift2.clearsAfterDetached = false
        viewBinding.ivGift3.clearsAfterDetached = false
        viewBinding.ivGift4.clearsAfterDetached = false

        viewBinding.rvTask.adapter = adapter
        // Adds 10dp spacing between task rows.
        viewBinding.rvTask.addItemDecoration(LinearDecoration().setSizeDp(10f))

        // loading() comes before the first request; loadTaskList is not called here but from the
        // finishTaskDetail observer, so the task list always follows a fresh detail.
        taskViewModel.loading()
        taskViewModel.loadFinishTaskList()

        // A null detail is shown as 0 fude and passes a null reward list to the adapter.
        taskViewModel.finishTaskDetail.observe(viewLifecycleOwner) {
            // 今日福德
            val content = getString(R.string.slg_today_reward, (it?.fude ?: 0))
            val spannedText = SpannableString(content)
            // The colour starts one past the full-width colon, e.g. "今日福德：12" has the colon at 4,
            // so 5..7 colours "12"; if the string has no such colon, indexOf gives -1 and the
            // whole text is coloured from 0.
            spannedText.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF8D4C")),
                content.indexOf("：") + 1,
                content.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            viewBinding.tvTodayFuDe.setText(spannedText)

            // Hands the detail's task list to the adapter before the task list reloads, so the
            // rows redrawn by the next taskList update can use it.
            adapter.setRewardList(it?.task)

            // Every detail update, including the one triggered after each claim, also refreshes
            // the task rows.
            taskViewModel.loadTaskList()
        }
        taskViewModel.rankList.observe(viewLifecycleOwner) {
            // Thresholds go in tier order 1 to 4; a tier missing from the list or without
            // reach_fude_num contributes -1.
            val list = ArrayList<Int>()
            list.add(getReachFudeNum(1, it))
            list.add(getReachFudeNum(2, it))
            list.add(getReachFudeNum(3, it))
            list.add(getReachFudeNum(4, it))
            viewBinding.pbProgress.setNumList(list)

            val user = taskViewModel.finishTaskDetail.value
            // Uses whatever detail value is held right now; if none has arrived yet, the bar and
            // the gifts are judged against 0 fude.
            val currentFude = user?.fude ?: 0
            viewBinding.pbProgress.setCurrentNum(currentFude)

            updateGifts(it)
        }
        taskViewModel.taskList.observe(viewLifecycleOwner) {
            // Replaces all rows with the new list.
            adapter.resetNotify(it)
        }
        // A result already held by the view model was handled before this view existed.
        var skipRetained = taskViewModel.finishResult.value != null
        taskViewModel.finishResult.observe(viewLifecycleOwner) {
            // Drops only the first delivery, and only when a value already existed when this view
            // was created; later results run normally.
            if (skipRetained) {
                skipRetained = false
                return@observe
            }
            // Tier signs get a gift-opening animation that plays once; any other sign is an
            // ordinary task reward shown at once.
            when (it?.finishResult?.mission_sign) {
                RANK_ONE -> {
                    AnalyticsEvents.onEvent(activity, "V667_task_receive_gift", "1")
                    // The dialog waits 900 ms so the animation can play first; by then the view
                    // may be gone, which showRewardDialog checks for.
                    viewBinding.ivGift1.postDelayed({
                        val task = it.task ?: return@postDelayed
                        val isVip = it.finishResult?.is_vip ?: 0
                        showRewardDialog(task, isVip, adapter.judgeReward(task, 0))
                    }, 900)
                    viewBinding.ivGift1.loops = 1
                    viewBinding.ivGift1.loadAsses("slg_gift.svga")
                }

                RANK_TWO -> {
                    AnalyticsEvents.onEvent(activity, "V667_task_receive_gift", "2")
                    viewBinding.ivGift2.postDelayed({
                        val task = it.task ?: return@postDelayed
                        val isVip = it.finishResult?.is_vip ?: 0
                        showRewardDialog(task, isVip, adapter.judgeReward(task, 0))
                    }, 900)
                    viewBinding.ivGift2.loops = 1
                    viewBinding.ivGift2.loadAsses("slg_gift.svga")
                }

                RANK_THREE -> {
                    AnalyticsEvents.onEvent(activity, "V667_task_receive_gift", "3")
                    viewBinding.ivGift3.postDelayed({
                        val task = it.task ?: return@postDelayed
                        val isVip = it.finishResult?.is_vip ?: 0
                        showRewardDialog(task, isVip, adapter.judgeReward(task, 0))
                    }, 900)
                    viewBinding.ivGift3.loops = 1
                    viewBinding.ivGift3.loadAsses("slg_gift.svga")
                }

                RANK_FOUR -> {
                    AnalyticsEvents.onEvent(activity, "V667_task_receive_gift", "4")
                    viewBinding.ivGift4.postDelayed({
                        val task = it.task ?: return@postDelayed
                        val isVip = it.finishResult?.is_vip ?: 0
                        showRewardDialog(task, isVip, adapter.judgeReward(task, 0))
                    }, 900)
                    viewBinding.ivGift4.loops = 1
                    viewBinding.ivGift4.loadAsses("slg_gift.svga")
                }

                else -> {
                    // Logs a VIP or a user event with the mission sign, then shows the reward
                    // dialog without delay when the result carries a task.
                    if (it?.finishResult?.is_vip == 1) {
                        AnalyticsEvents.onEvent(activity, "V667_task_receive_vip", it?.finishResult?.mission_sign)
                    } else {
                        AnalyticsEvents.onEvent(activity, "V667_task_receive_user", it?.finishResult?.mission_sign)
                    }
                    val task = it?.task
                    if (task != null) {
                        val isVip = it?.finishResult?.is_vip ?: 0
                        showRewardDialog(task, isVip, adapter.judgeReward(task, 0))
                    }
                }
            }

            // Reloading the detail chains to loadTaskList through the observer above, so text,
            // progress and rows all reflect the claim.
            taskViewModel.loadFinishTaskList()

            (activity as DayTaskActivity?)?.loadFuDeFuBi()
        }

        adapter.onRewardListener = object : TaskItemAdapter.OnRewardListener {

            override fun onClickNormal(bean: TaskBean) {
                // For layout_type 1 the sign is read from the extend JSON; a null, empty or
                // unparsable extend gives a null sign, which is passed to MissionManager as is.
                val sign = if (bean.layout_type == 1) {
                    val extend = bean.extend
                    val extendData: Extend? =
                        if (extend == null || extend.isEmpty()) null
                        else try {
                            val type = object : TypeToken<Extend>() {}.type
                            Gson().fromJson(extend, type)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    extendData?.sign
                } else {
                    bean.sign
                }
                // A completed mission is claimed with 0; otherwise the bean's content is opened
                // through PushActionHandler so the user can go and do the task.
                if (MissionManager.isMissionCompleted(sign)) {
                    taskViewModel.finishTask(bean, 0)
                } else {
                    PushActionHandler(false).handleEvent(activity, bean.content_type, bean.content)
                }
            }

            override fun onClickVip(bean: TaskBean) {
                // A VIP claim needs both a completed mission and an active VIP state; a completed
                // mission without VIP opens the VIP prompt instead of claiming.
                if (MissionManager.isMissionCompleted(bean.sign)) {
                    if (ServicePayManager.isVip()) {
                        taskViewModel.finishTask(bean, 1)
                    } else {
                        showTaskRewardDialog(bean)
                    }
                } else {
                    PushActionHandler(false).handleEvent(activity, bean.content_type, bean.content)
                }
            }

        }

        taskViewModel.pullState.observe(viewLifecycleOwner) {
            // ERROR shows the message and closes the loading dialog; LOADING opens it; every other
            // state closes it.
            if (it.loadingState == LoadingState.ERROR) {
                showToastExt(it.message)
                dismissLoadingDialog()
            } else if (it.loadingState == LoadingState.LOADING) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        }
    }

    /**
     * showNow commits at once, which the fragment manager refuses after state is saved, so the
     * dialog is skipped then, as it is when the bean is null or the view is gone.
     */
    private fun showRewardDialog(bean: TaskBean?, isVip: Int, canShare: Boolean) {
        if (bean == null || view == null || childFragmentManager.isStateSaved) {
            return
        }
        GetRewardDialog.newInstance(bean, isVip, canShare).showNow(childFragmentManager)
    }

    private fun showTaskRewardDialog(bean: TaskBean) {
        // Closes any previous prompt first; its VIP button opens the VIP intro module and then
        // closes the prompt.
        taskRewardDialog?.dismiss()
        taskRewardDialog = GetTaskRewardDialog.newInstance(bean)
        taskRewardDialog?.onVipClickListener = View.OnClickListener {
            PushActionRouter.dealWithModule(activity, Module.VIP_INTRO)
            taskRewardDialog?.dismiss()
        }
        taskRewardDialog?.showNow(childFragmentManager)
    }

    /**
     * Recomputes all four gift boxes from the current fude and the tier thresholds in list.
     * Callbacks are cleared first. A tier is reached when fude >= reach and reach is not -1.
     * Without the -1 check, 30 fude would unlock a missing tier, since 30 >= -1. A reached tier
     * shows the done icon and is disabled once claimed, or else loops the ready animation and
     * claims on tap. An unreached tier is disabled with the off icon.
     */
    fun updateGifts(list: List<TaskBean>?) {
        viewBinding.ivGift1.callback = null
        viewBinding.ivGift2.callback = null
        viewBinding.ivGift3.callback = null
        viewBinding.ivGift4.callback = null
        val user = taskViewModel.finishTaskDetail.value
        val currentFude = user?.fude ?: 0
        var reach = getReachFudeNum(1, list)
        var isDone = isRewardClaimed(1)
        if (currentFude >= reach && reach != -1) {
            viewBinding.ivGift1.isEnabled = !isDone
            if (isDone) {
                viewBinding.ivGift1.setImageResource(R.drawable.slg_icon_reward_ok)
            } else {
                viewBinding.ivGift1.loops = -1
                viewBinding.ivGift1.loadAsses("slg_gift_ready.svga")

                viewBinding.ivGift1.setMultipleClick {
                    // The click finds the tier's task in the same list used for the thresholds; if
                    // no bean has the tier sign, finishTask gets null.
                    taskViewModel.finishTask(findTask(1, list), 0, false)
                }
            }
        } else {
            viewBinding.ivGift1.isEnabled = false
            viewBinding.ivGift1.setImageResource(R.drawable.slg_icon_reward_off)
        }

        reach = getReachFudeNum(2, list)
        isDone = isRewardClaimed(2)
        if (currentFude >= reach && reach != -1) {
            viewBinding.ivGift2.isEnabled = !isDone
            if (isDone) {
                viewBinding.ivGift2.setImageResource(R.drawable.slg_icon_reward_ok)
            } else {
                viewBinding.ivGift2.loops = -1
                viewBinding.ivGift2.loadAsses("slg_gift_ready.svga")

                viewBinding.ivGift2.setMultipleClick {
                    taskViewModel.finishTask(findTask(2, list), 0)
                }
            }
        } else {
            viewBinding.ivGift2.isEnabled = false
            viewBinding.ivGift2.setImageResource(R.drawable.slg_icon_reward_off)
        }

        reach = getReachFudeNum(3, list)
        isDone = isRewardClaimed(3)
        if (currentFude >= reach && reach != -1) {
            viewBinding.ivGift3.isEnabled = !isDone
            if (isDone) {
                viewBinding.ivGift3.setImageResource(R.drawable.slg_icon_reward_ok)
            } else {
                viewBinding.ivGift3.loops = -1
                viewBinding.ivGift3.loadAsses("slg_gift_ready.svga")

                viewBinding.ivGift3.setMultipleClick {
                    taskViewModel.finishTask(findTask(3, list), 0)
                }
            }
        } else {
            viewBinding.ivGift3.isEnabled = false
            viewBinding.ivGift3.setImageResource(R.drawable.slg_icon_reward_off)
        }

        reach = getReachFudeNum(4, list)
        isDone = isRewardClaimed(4)
        if (currentFude >= reach && reach != -1) {
            viewBinding.ivGift4.isEnabled = !isDone
            if (isDone) {
                viewBinding.ivGift4.loops = 1
                viewBinding.ivGift4.setImageResource(R.drawable.slg_icon_reward_ok)
            } else {
                viewBinding.ivGift4.loops = -1
                viewBinding.ivGift4.loadAsses("slg_gift_ready.svga")

                viewBinding.ivGift4.setMultipleClick {
                    taskViewModel.finishTask(findTask(4, list), 0)
                }
            }
        } else {
            viewBinding.ivGift4.isEnabled = false
            viewBinding.ivGift4.setImageResource(R.drawable.slg_icon_reward_off)
        }
    }

    /**
     * Scans the detail's rank entries for the tier's sign; no detail, no rank list or no match
     * counts as not claimed.
     */
    fun isRewardClaimed(rank: Int): Boolean {
        val finishTaskDetail = taskViewModel.finishTaskDetail.value
        finishTaskDetail?.rank?.let {
            for (item in it) {
                if (item.mission_sign == RANK_ONE && rank == 1) {
                    return true
                }
                if (item.mission_sign == RANK_TWO && rank == 2) {
                    return true
                }
                if (item.mission_sign == RANK_THREE && rank == 3) {
                    return true
                }
                if (item.mission_sign == RANK_FOUR && rank == 4) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 获取达到指定档福德礼包所需要的数量
     */
    fun getReachFudeNum(rank: Int, list: List<TaskBean>?): Int {
        // Returns the reach of the first bean whose sign matches the tier, e.g. sign "two" with
        // extend reach_fude_num 50 gives 50 for rank 2; each bean's extend is parsed before its
        // sign is checked, and a failed parse gives -1 for that bean.
        if (list == null) return -1
        for (bean in list) {
            val extend = bean.extend
            val extendData: Extend? =
                if (extend == null || extend.isEmpty()) null
                else try {
                    val type = object : TypeToken<Extend?>() {}.type
                    Gson().fromJson(extend, type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            val reach = extendData?.reach_fude_num ?: -1
            if (bean.sign == RANK_ONE && rank == 1) {
                return reach
            }
            if (bean.sign == RANK_TWO && rank == 2) {
                return reach
            }
            if (bean.sign == RANK_THREE && rank == 3) {
                return reach
            }
            if (bean.sign == RANK_FOUR && rank == 4) {
                return reach
            }
        }
        return -1
    }

    fun findTask(rank: Int, list: List<TaskBean>?): TaskBean? {
        // Returns the first bean whose sign matches the tier, or null for a null list or no match.
        if (list == null) return null
        for (bean in list) {
            if (bean.sign == RANK_ONE && rank == 1) {
                return bean
            }
            if (bean.sign == RANK_TWO && rank == 2) {
                return bean
            }
            if (bean.sign == RANK_THREE && rank == 3) {
                return bean
            }
            if (bean.sign == RANK_FOUR && rank == 4) {
                return bean
            }
        }
        return null
    }

    /**
     * These sign strings tie task beans, rank entries and finish results to gift tiers 1 to 4.
     */
    companion object {
        const val RANK_ONE = "one"
        const val RANK_TWO = "two"
        const val RANK_THREE = "three"
        const val RANK_FOUR = "four"
    }
}
