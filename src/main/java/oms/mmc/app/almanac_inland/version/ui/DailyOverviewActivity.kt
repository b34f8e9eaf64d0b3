/*
 * Shows a scrolling list of daily cards (fate, daily tasks, prayer table, weather, festival,
 * five-element dress, GarraTix) through the adapter held by DailyOverviewVM, with a TabLayout
 * whose tabs match list positions one-to-one. initBinding registers one binder per item data class
 * on that adapter, and initViews connects the tabs and the list, observes the VM's LiveData and
 * starts the loads. Tab selection and list scrolling drive each other, and the userScrolling flag
 * stops them from fighting. Task clicks either send the user off to do the task or ask the VM to
 * finish it. Each finish result opens a reward dialog and reloads the finished-task list.
 */
package oms.mmc.app.almanac_inland.version.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.bean.Extend
import com.velviria.almanac.base.bean.TaskBean
import com.velviria.almanac.base.enum_.Module
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.torranix.dialog.GetRewardDialog
import com.velviria.almanac.torranix.dialog.GetTaskRewardDialog
import com.velviria.almanac.util.MissionManager
import almanac.appext.AnalyticsEvents
import almanac.alc.push.PushActionHandler
import almanac.alc.push.PushActionRouter
import almanac.binder.FateBinder
import almanac.binder.FestivalBinder
import almanac.binder.GarraTixBinder2
import almanac.binder.QiFuBinder
import almanac.binder.WeatherBinder
import mmc.fortunetelling.pray.qifutai.util.BroadcastController
import oms.mmc.app.almanac_inland.databinding.AlcActivityDailyOverviewBinding
import oms.mmc.app.almanac_inland.version.binder.DailyTaskBinder
import oms.mmc.app.almanac_inland.version.binder.WuXingDressBinder
import oms.mmc.app.almanac_inland.version.vm.DailyOverviewVM

/**
 * 运势列表页面 (VM + Binder)
 */
@Route(path = "/cn/activity/dailylist")
class DailyOverviewActivity : BindingBaseUI<AlcActivityDailyOverviewBinding>() {

    /** VM 懒加载 */
    private val dailyVM: DailyOverviewVM by viewModels()
    /** 任务完成提示弹窗 */
    private var taskRewardDialog: GetTaskRewardDialog? = null
    /** 是否用户正在滚动 */
    private var userScrolling = false

    override fun initViews() {
        AnalyticsEvents.onEvent(this, "V667_daily_overview_show")

        val binding = viewBinding

        // 初始化 TabLayout
        dailyVM.tabs.observe(this) { tabs ->
            viewBinding.tabLayout.removeAllTabs()
            // Every emission clears the tabs and rebuilds them, so tab index N must stay aligned
            // with adapter position N for both listeners below to map correctly.
            tabs.forEach { title ->
                val tab = viewBinding.tabLayout.newTab()
                tab.setText(title)
                viewBinding.tabLayout.addTab(tab)
            }
        }


        // Keeps up to 20 scrolled-off item views in the cache, so jumping between cards can reuse
        // them without rebinding.
        binding.rvContent.setItemViewCacheSize(20)

        binding.titleBar.setLeftIconClick {
            finish()
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // A tab selected by onScrolled during a drag must not scroll the list back under
                // the user's finger. Only other selections, such as a tap, jump the list. For
                // example, tapping tab 3 puts item 3 at the top with zero offset.
                if (!userScrolling) {
                    val linearLayoutManager = binding.rvContent.layoutManager as? LinearLayoutManager
                    linearLayoutManager?.scrollToPositionWithOffset(tab.position, 0)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        binding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // The flag is cleared only at IDLE. SETTLING is not handled, so during the
                    // fling after a drag the flag stays true and the tabs keep following the list.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        userScrolling = false
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING -> {   // 用户开始拖动, 标记用户在滑动
                        userScrolling = true
                    }

                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                // While the flag is set, the first visible position selects the tab with the same
                // index. getTabAt returns null for -1 or for a position past the last tab, so in
                // those cases the tab stays as it is.
                if (userScrolling) {
                    val firstVisibleItemPosition =
                        linearLayoutManager.findFirstVisibleItemPosition()
                    viewBinding.tabLayout.getTabAt(firstVisibleItemPosition)?.select()
                }
            }
        })

        // 数据加载
        ArchiveManager.currentArchives.observe(this) {
            // 刷新运势
            dailyVM.loadFateData()
        }
        // Prayer-table and weather data load once here, and the prayer table reloads again on
        // broadcast. Fate data reloads each time the current archive LiveData emits.
        dailyVM.loadQiFuTaiData(this)
        dailyVM.loadWeather(this)

        dailyVM.finishResult.observe(this) { rewardInfo ->
            if (rewardInfo != null) {
                val task = rewardInfo.task
                if (task != null) {
                    // A missing finish result or a null is_vip counts as 0 when passed to the
                    // dialog as the VIP reward count.
                    val vipRewardedOnce = rewardInfo.finishResult?.is_vip ?: 0
                    showRewardDialog(
                        task, vipRewardedOnce,
                        hasMatchingFinishReward(task, 0)
                    )
                }
            }
            // This runs on every emission, including null, so the finished list is refreshed after
            // any finish attempt.
            dailyVM.loadFinishTaskList()
        }
        // 注册祈福台广播
        BroadcastController.registerGongDeXianBroadCast(this, qiFuTaiReceiver)
    }

    /**
     * The adapter picks a binder by the class of each item, so every data class the VM emits needs
     * a registration here.
     */
    override fun initBinding(binding: AlcActivityDailyOverviewBinding) {
        // 绑定 RecyclerView
        val adapter = dailyVM.adapter

        // 注册 Binder
        adapter.register(FateBinder.FateItem::class.java, FateBinder())
        // Step clicks always finish with type 0 and ignore the vip flag. Reward clicks go through
        // handleTaskClick.
        adapter.register(
            DailyTaskBinder.DailyTaskData::class.java,
            DailyTaskBinder(
                onStepClick = { taskBean, vip ->
                    // 处理任务完成
                    dailyVM.finishTask(taskBean, 0)
                },
                onRewardClick = { bean, isVipClick ->
                    handleTaskClick(bean, isVipClick)
                }
            )
        )
        adapter.register(QiFuBinder.QiFuTaiData::class.java, QiFuBinder())
        adapter.register(WeatherBinder.WeatherItem::class.java, WeatherBinder())
        adapter.register(FestivalBinder.FestivalData::class.java, FestivalBinder())
        adapter.register(WuXingDressBinder.Item::class.java, WuXingDressBinder())
        adapter.register(GarraTixBinder2.GarraTixData2::class.java, GarraTixBinder2())

        binding.adapter = adapter
        binding.rvContent.addItemDecoration(LinearDecoration().setSizeDp(10f).footerLine(true))
    }

    /**
     * Any broadcast it receives reloads the prayer-table data, using the receiver's context.
     */
    private val qiFuTaiReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            dailyVM.loadQiFuTaiData(context)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initViews.
        BroadcastController.unregisterGongDeXianBroadCast(this, qiFuTaiReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes finished tasks on every resume, so tasks done on screens opened through
        // PushActionHandler appear as finished on return.
        dailyVM.loadFinishTaskList()
    }


    /**
     * 判断 本地完成的是vip礼包，还是普通礼包
     * 0：普通； 1：vip
     */
    private fun hasMatchingFinishReward(task: TaskBean, type: Int): Boolean {
        // Returns true when some finished-task entry has is_vip equal to type and a mission_sign
        // equal to the task's sign. A null detail, null task list, or null or empty welfare list
        // returns false. Example: type 0, entry {is_vip=0, mission_sign="a"}, task sign "a" with
        // one welfare entry gives true.
        dailyVM.finishTaskDetail.value?.let {
            it.task?.forEach {
                task.welfare?.forEach { welfare ->
                    if (it.is_vip != null && it.is_vip == type && task.sign == it.mission_sign) {
                        return true
                    }
                }
            }

        }
        return false
    }

    /**
     * 处理任务的点击事件
     * @param bean 任务信息
     * @param iconUnfinishedClick 是否是完成点击事件
     */
    private fun handleTaskClick(bean: TaskBean, iconUnfinishedClick: Boolean) {
        // On the reward icon: if the mission is completed locally, VIP users finish it with type 1
        // and others see the VIP prompt dialog. If it isn't completed, the user is routed to the
        // task's content.
        if (iconUnfinishedClick) {
            if (MissionManager.isMissionCompleted(bean.sign)) {
                if (ServicePayManager.isVip()) {
                    // 完成任务
                    dailyVM.finishTask(bean, 1)
                } else {
                    showTaskRewardDialog(bean)
                }
            } else {
                // 去完成任务
                PushActionHandler(false).handleEvent(this, bean.content_type, bean.content)
            }
        } else {
            // For layout_type 1 the sign lives in the extend JSON. A blank value or a parse
            // failure gives a null sign, which is then passed to isMissionCompleted.
            val sign = if (bean.layout_type == 1) {
                val extendBean = bean.extend
                val extendDto = if (extendBean.isNullOrEmpty()) {
                    null
                } else {
                    try {
                        val type = object : TypeToken<Extend>() {}.type
                        val gson = Gson()
                        gson.fromJson<Extend>(extendBean, type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                extendDto?.sign
            } else {
                bean.sign
            }
            if (MissionManager.isMissionCompleted(sign)) {
                // 完成任务
                dailyVM.finishTask(bean, 0)
            } else {
                // 去完成任务
                PushActionHandler(false).handleEvent(this, bean.content_type, bean.content)
            }

        }
    }

    /**
     * 展示获取奖励的弹窗
     *
     * @param normalReward 是否领取过普通礼包
     */
    private fun showRewardDialog(taskBean: TaskBean?, vipRewardedTimes: Int, normalReward: Boolean) {
        if (taskBean == null) {
            return
        }
        // showNow adds the dialog fragment synchronously instead of posting the transaction.
        val dialog = GetRewardDialog.newInstance(taskBean, vipRewardedTimes, normalReward)
        dialog.showNow(supportFragmentManager)
    }

    /**
     * 显示任务完成的奖励提示框
     */
    private fun showTaskRewardDialog(bean: TaskBean) {
        // Dismisses any earlier dialog first, so at most one task-reward dialog is shown.
        if (taskRewardDialog != null) {
            taskRewardDialog!!.dismiss()
        }
        taskRewardDialog = GetTaskRewardDialog.newInstance(bean)
        // The VIP button opens the VIP intro module and then closes this dialog.
        taskRewardDialog?.onVipClickListener = View.OnClickListener { _ ->
            PushActionRouter.dealWithModule(this, Module.VIP_INTRO)
            taskRewardDialog?.dismiss()
        }
        taskRewardDialog?.showNow(supportFragmentManager)
    }

}
