/*
 * Builds a two-tab task screen with daily tasks and rewards, shows the user's 福德值 and 福币 counters,
 * marks some missions as finished from profile, VIP and notification state, and checks for
 * unclaimed rewards when the user goes back. initViews sets up the guide overlay, the counters and
 * their observers, then calls initTabs, which attaches the pager and runs initMissions. onResume
 * reloads the finished-task list only after initViews has cleared isInitializing. onBackPressed
 * relies on getPendingTasks, which reads the task, welfare and finished-task values already held
 * by TaskViewModel.
 */
package com.velviria.almanac.torranix.activity

import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import almanac.appext.AnalyticsEvents
import almanac.notify.NotifyHelper
import app.almanac.util.DateUtils
import app.almanac.util2.MmkvSettings
import app.almanac.util3.TabPagerCallback
import app.almanac.util3.ToastUtils
import app.almanac.util3.setMultipleClick
import app.provider.ProviderRegistry
import app.route.ShenFoNavigator
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.bean.Extend
import com.velviria.almanac.base.bean.TaskBean
import com.velviria.almanac.broadcast.BroadcastManager
import com.velviria.almanac.expansion.attachToFragmentPager
import com.velviria.almanac.manager.LoginManager
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.torranix.R
import com.velviria.almanac.torranix.databinding.SlgActivityDayTaskBinding
import com.velviria.almanac.torranix.dialog.TaskRewardTipDialog
import com.velviria.almanac.torranix.fragment.DayTaskFragment
import com.velviria.almanac.torranix.fragment.RewardFragment
import com.velviria.almanac.torranix.vm.TorraNixVm
import com.velviria.almanac.torranix.vm.TaskViewModel
import com.velviria.almanac.util.MissionManager
import account.AccountManager
import com.velviria.almanac.ext.getBundleValue

class DayTaskActivity : BindingBaseUI<SlgActivityDayTaskBinding>() {

    val taskViewModel: TaskViewModel by viewModels()
    val torraNixVm: TorraNixVm by viewModels()

    /**
     * initViews sets this to false as its last step, and until then onResume skips the reload and
     * the notification mission check.
     */
    private var isInitializing = true

    /**
     * The tab position indexes both lists, so fragments and titles must have the same length and
     * order, and tabData is ignored.
     */
    private class TabFragmentAdapter(
        private val fragments: List<Fragment>,
        private val titles: List<String>
    ) : TabPagerCallback<String> {

        override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
            tab.text = titles[position]
        }

        override fun onCreateFragment(tabData: String, position: Int): Fragment {
            return fragments[position]
        }
    }

    override fun initBinding(binding: SlgActivityDayTaskBinding) {
    }

    override fun initViews() {

        // The guide shows while "jiefu_guide" is unset or true, and the first tap hides it and
        // stores false so it never appears again.
        if (MmkvSettings.getBoolData("jiefu_guide", true)) {
            val ivGuide = viewBinding.ivGuide
            ivGuide.visibility = View.VISIBLE
            ivGuide.setOnClickListener {
                ivGuide.visibility = View.GONE
                MmkvSettings.saveData("jiefu_guide", false)
            }
        }

        AnalyticsEvents.onEvent(this, "V667_task_main")

        viewBinding.actionBar.setLeftIconClick { onBackPressed() }

        val tvFuDe = viewBinding.tvFuDe
        tvFuDe.setMultipleClick{
            ShenFoNavigator.sfd_launchRanking(this)
        }
        val tvFuBi = viewBinding.tvFuBi
        tvFuBi.setMultipleClick {
            ProviderRegistry.getInstance().qifuProvider.gotoMyFuBi(this)
        }

        // The observers are registered before loadFuDeFuBi so its results reach the views, and a
        // null fude value shows as 0.
        torraNixVm.userFude.observe(this) {
            viewBinding.tvFuDe.text = "福德值 ${formatFuDe(it?.fude ?: 0)}"
        }

        torraNixVm.userFuBi.observe(this) {
            viewBinding.tvFuBi.text = "${getString(R.string.slg_fubi)} $it"
        }
        loadFuDeFuBi()

        // When logged in, the account score fills the label at once until userFuBi reports, and
        // when logged out the label stays hidden even if the observer later sets its text.
        if (AccountManager.getMsgHandler().isLogin()) {
            viewBinding.tvFuBi.visibility = View.VISIBLE
            viewBinding.tvFuBi.text = "${getString(R.string.slg_fubi)} ${AccountManager.getMsgHandler().getUserInFo()?.score}"
        } else{
            viewBinding.tvFuBi.visibility = View.GONE
        }

        viewBinding.tabLayout.setTabRippleColorResource(android.R.color.transparent)
        viewBinding.tabLayout.tabRippleColor = null

        viewBinding.vVp2Content.setCurrentItem(getBundleValue("intentId", 0), false)
        viewBinding.vVp2Content.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })
        initTabs()
        isInitializing = false
    }

    private fun initTabs() {
        val fragments = ArrayList<Fragment>()
        val titles = ArrayList<String>()

        fragments.add(DayTaskFragment())
        fragments.add(RewardFragment())

        titles.add(getString(R.string.slg_day_task))
        titles.add(getString(R.string.slg_reward))

        viewBinding.tabLayout.attachToFragmentPager(
            viewBinding.vVp2Content,
            true,
            2,
            callback = TabFragmentAdapter(fragments, titles)
        ).resetData(titles)
        // Without an "INDEX" extra this selects position 0, the daily-task tab, after the adapter
        // is attached.
        val index = intent.getIntExtra("INDEX", 0)
        viewBinding.vVp2Content.currentItem = index

        initMissions()
    }

    /**
     * Collects tasks whose base mission is completed but whose reward has no matching claim
     * record, drawing on tasks first and then welfare entries, and returns at most three.
     */
    fun getPendingTasks(): List<TaskBean> {
        val finishBean = taskViewModel.finishTaskDetail.value
        val finishTasks = finishBean?.task

        val allTasks = taskViewModel.taskList.value
        val pendingTasks = mutableListOf<TaskBean>()
        allTasks?.forEach { bean ->
            val signToCheck = if (bean.layout_type == 1) {
                val extend = if (bean.extend.isNullOrEmpty()) null else {
                    try {
                        Gson().fromJson<Extend>(bean.extend, object : TypeToken<Extend>() {}.type)
                    } catch (e: Exception) { e.printStackTrace(); null }
                }
                extend?.sign
            } else {
                bean.sign
            }

            // VIP users: a task stays pending if its normal reward has no claim record, or if
            // is_has_vip is 1 and no VIP claim exists. For example, is_has_vip = 1 with only an
            // is_vip = 0 record for the same sign leaves vipFinished false, so the task is added.
            if (ServicePayManager.isVip()) {
                if (!MissionManager.isMissionCompleted(signToCheck)) return@forEach

                var vipFinished = false
                var normalFinished = false
                // Claim records match on bean.sign, not on signToCheck, and with a null or empty
                // welfare list the scan never runs, so a completed task counts as pending.
                bean.welfare?.forEach { wealfare ->
                    finishTasks?.forEach { finishReward ->
                        when (finishReward.is_vip) {
                            1 -> {
                                if (bean.sign == finishReward.mission_sign) vipFinished = true
                            }
                            0 -> {
                                if (bean.sign == finishReward.mission_sign) normalFinished = true
                            }
                        }
                    }
                }
                val isPendingVip = bean.is_has_vip == 1 && !vipFinished
                val isPendingNormal = !normalFinished
                if (isPendingVip || isPendingNormal) pendingTasks.add(bean)

            } else {
                // Non-VIP users: only a claim record with is_vip = 0 and the same sign removes the
                // task from the pending list.
                if (!MissionManager.isMissionCompleted(signToCheck)) return@forEach

                var hasLeg = false
                bean.welfare?.forEach { wealfare ->
                    finishTasks?.forEach { finishReward ->
                        if (finishReward.is_vip == 0 && bean.sign == finishReward.mission_sign) hasLeg = true
                    }
                }
                if (!hasLeg) pendingTasks.add(bean)
            }
        }

        
        // Welfare entries are checked against the separate welfare claim list, and any record with
        // the same sign counts as claimed whatever its is_vip value.
        val welfareTasks = taskViewModel.welfareList.value
        val welfareFinishBean = taskViewModel.finishTaskDetail.value
        val welfareFinishTasks = welfareFinishBean?.welfare
        
        welfareTasks?.forEach { bean ->
            val signToCheck = if (bean.layout_type == 1) {
                val extend = if (bean.extend.isNullOrEmpty()) null else {
                    try {
                        Gson().fromJson<Extend>(bean.extend, object : TypeToken<Extend>() {}.type)
                    } catch (e: Exception) { e.printStackTrace(); null }
                }
                extend?.sign
            } else {
                bean.sign
            }

            // 检查基础任务是否完成
            if (!MissionManager.isMissionCompleted(signToCheck)) return@forEach

            // 检查是否还有未领取的福币
            val hasUnfinishedVip = bean.welfare?.any { wealfare ->
                welfareFinishTasks?.any { finishReward ->
                    bean.sign == finishReward.mission_sign
                } == true
            } == true

            if (!hasUnfinishedVip) {
                pendingTasks.add(bean)
            }
        }

        // 最多返回前三个
        return if (pendingTasks.size > 3) pendingTasks.subList(0, 3) else pendingTasks
    }

    /**
     * A toast is shown whenever setFinishMission returns false for the profile mission, and the
     * VIP mission's result is ignored.
     */
    fun initMissions() {
        // 完善资料
        if (!LoginManager.loginUserData.value?.avatar.isNullOrBlank()) {
            val mission = MissionManager.getMission("wszl")
            val isSuccess = MissionManager.setFinishMission(mission)
            if (!isSuccess) ToastUtils.showToast(this, "完善资料 已完成")
        }

        // 会员专属
        if (ServicePayManager.isVip()) {
            val mission = MissionManager.getMission("hyfl")
            MissionManager.setFinishMission(mission)
        }

        // 监听授权登录回调
        BroadcastManager.registerBroadcast(
            this,
            arrayOf("mmc.talvavan.login.action")
        ) {
            val type = it?.getIntExtra("talvavan_login_type", 0)
            if (type != null && type == 4) {
                if (!LoginManager.loginUserData.value?.avatar.isNullOrBlank()) {
                    val mission = MissionManager.getMission("wszl")
                    val isSuccess = MissionManager.setFinishMission(mission)
                    if (!isSuccess) ToastUtils.showToast(this, "完善资料 已完成")
                }
            }
        }
    }

    /**
     * Tasks with a null title are left out of the dialog, "get" only dismisses it, and "quit"
     * dismisses it and closes the screen.
     */
    fun showRewardDialog(titles: List<TaskBean>) {
        val titleList = arrayListOf<String>()
        titles.forEach { bean ->
            bean.title?.let { titleList.add(it) }
        }

        val dialog = TaskRewardTipDialog.newInstance(titleList)
        dialog.onGetClickListener = View.OnClickListener {
            dialog.dismiss()
        }
        dialog.onQuitClickListener = View.OnClickListener {
            dialog.dismiss()
            finish()
        }
        dialog.showNow(supportFragmentManager)
    }

    fun loadFuDeFuBi() {
        torraNixVm.loadFuDe()
        torraNixVm.getFuBi(this)
    }

    /**
     * The tip dialog appears at most once per calendar day. The timestamp is saved before showing
     * it, so a second back press on the same day finishes directly, and with no pending tasks the
     * screen finishes at once.
     */
    override fun onBackPressed() {
        val titles: List<TaskBean> = getPendingTasks()
        val lastTime = MmkvSettings.getLongData("jiefu_back_tip", 0L)
        if (titles.isNotEmpty() && !DateUtils.isSameDay(lastTime)) {
            MmkvSettings.saveData("jiefu_back_tip", System.currentTimeMillis())
            showRewardDialog(titles)
        } else {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isInitializing) {
            // Reloading on every resume after setup keeps the claim records fresh for
            // getPendingTasks when returning from other screens.
            taskViewModel.loadFinishTaskList()
            // 开启通知
            if (NotifyHelper.hasNotificationPermission(this)) if (!MissionManager.setFinishMission(MissionManager.getMission("kqtz"))) ToastUtils.showToast(this, "開啓通知 已完成")
        }
    }

    // 超过99999时以“w”（万）为单位，保留一位小数
    fun formatFuDe(fude: Int): String {
        // Values above 99999 are divided by 10000 and shown with one decimal plus "w", so 123456
        // becomes "12.3w" while 99999 stays "99999". The decimal separator follows the default
        // locale.
        val formatFuDe: String
        if (fude > 99999){
            val fudeStr = String.format("%.1f", (fude * 1.0 / 10000).toFloat())
            formatFuDe = "${fudeStr}w"
        }else{
            formatFuDe = "$fude"
        }
        return formatFuDe
    }
}
