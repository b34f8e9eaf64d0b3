/*
 * Builds a scrollable hub screen of tappable icons, each opening another feature through a
 * provider, a navigator or an activity, with a login check in front of the daily task page.
 * initViews wires the clicks, starts endless float animations and subscribes to two view models
 * scoped to this fragment: one supplies the bottom ad list and the merit value, the other supplies
 * task, welfare and completion data. Each bottom-list update schedules a one-time highlight guide.
 * Each welfare-list update recomputes the badge on ivJieFu through hasPendingReward. onResume
 * refreshes the merit value every time and the completion list from the second resume on.
 */
package com.velviria.almanac.torranix.fragment

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import almanac.appext.AnalyticsEvents
import app.almanac.util2.MmkvSettings
import app.almanac.util2.ScreenUtils2
import app.almanac.util3.ToastUtils
import app.almanac.util3.setMultipleClick
import app.image.load
import app.provider.ProviderRegistry
import app.route.ShenFoNavigator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.bean.Extend
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.torranix.R
import com.velviria.almanac.torranix.activity.FangShengActivity
import com.velviria.almanac.torranix.adapter.SlgBottomAdapter
import com.velviria.almanac.torranix.databinding.SlgMainFragmentBinding
import com.velviria.almanac.torranix.vm.TorraNixVm
import com.velviria.almanac.torranix.vm.TaskViewModel
import com.velviria.almanac.util.MissionManager
import account.AccountManager
import guide3.GuideOverlayDrawable
import oms.mmc.repository.dto.model.AdContentModel
import q.rorbin.badgeview.QBadgeView

/**
 * 顺利供主界面
 */
class TorraNixFragment : BaseBindingFragment<SlgMainFragmentBinding>() {
    /**
     * 图标角标
     */
    private var badgeView: QBadgeView? = null

    /**
     * Both view models use this fragment as their owner, so they live as long as the fragment and
     * are not shared with the activity.
     */
    private val taskViewModel: TaskViewModel by viewModels({ this })

    private val torraNixVm: TorraNixVm by viewModels({ this })

    // 当屏幕宽度小于此值时，默认水平居中展示
    val scrollThreshold: Int = 2130

    /**
     * Cleared at the end of the first onResume, so only later resumes reload the completion list.
     */
    private var isFirstLoad = true

    override fun initViews() {
        AnalyticsEvents.onEvent(activity, "V574_slg_show")
        postCenterScroll()

        // The badge is bound to ivJieFu and is passed to startFloatAnimation together with it, so
        // it floats in step with the icon.
        badgeView = QBadgeView(activity)
        badgeView?.bindTarget(viewBinding.ivJieFu)
            ?.setBadgeGravity(Gravity.TOP or Gravity.END)
            ?.setBadgePadding(4F, true)
            ?.stroke(Color.WHITE, 1F, true)
            ?.setBadgeBackgroundColor(Color.parseColor("#B0230F"))
            ?.setGravityOffset(8F, 8F, true)
        viewBinding.ivBack.setMultipleClick {
            activity?.finish()
        }
        viewBinding.ivTop.load("https://img-fe.cdn.example/image/0779cc5a77665074fbe205c7ee8e8d62-2078x200.gif")
        viewBinding.ivYingCaiShen.setMultipleClick {
            AnalyticsEvents.onEvent(activity, "V574_slg_caishen_click")
            ProviderRegistry.getInstance().torraNixProvider.openYingCaiShen(activity)
        }
        viewBinding.ivDianDengGe.setMultipleClick {
            AnalyticsEvents.onEvent(activity, "V574_slg_deng_click")
            ProviderRegistry.getInstance().qifuProvider.openGalmeRioMainAct(activity, "")
        }
        viewBinding.ivIxroDorGe.setMultipleClick {
            AnalyticsEvents.onEvent(activity, "V574_slg_cbg_click")
            ProviderRegistry.getInstance().qifuProvider.gotoIxroDorGe(activity, 0)
        }
        viewBinding.ivFangShengChi.setMultipleClick {
            AnalyticsEvents.onEvent(activity, "V574_slg_fsc_click")
            // 打开放生池页面
            val intent = Intent(activity, FangShengActivity::class.java)
            intent.putExtra("from", 1) // 从顺利供界面进入
            activity?.startActivity(intent)
            // The transition applies to the launch just made because it is called right after
            // startActivity.
            activity?.overridePendingTransition(R.anim.activity_fangsheng_enter, R.anim.activity_fangsheng_exit)
        }
        viewBinding.ivQiFuDian.setMultipleClick {
            AnalyticsEvents.onEvent(activity, "V574_slg_qft_click")
            ProviderRegistry.getInstance().qifuProvider.gotoQiFuTai(activity, 9, null)
        }
        viewBinding.ivQingFuGe.setMultipleClick {
            AnalyticsEvents.onEvent(activity, "V574_slg_fu_click")
            ProviderRegistry.getInstance().qifuProvider.gotoDalroZa(activity, 0)
        }
        // 点击福德值
        viewBinding.tvFuDe.setMultipleClick {
            ShenFoNavigator.sfd_launchRanking(activity)
        }

        // 开始浮动动画
        startFloatAnimation(viewBinding.ivQingFuGe)
        startFloatAnimation(viewBinding.ivYingCaiShen)
        startFloatAnimation(viewBinding.ivDianDengGe)
        startFloatAnimation(viewBinding.ivIxroDorGe)
        startFloatAnimation(viewBinding.ivFangShengChi)
        startFloatAnimation(viewBinding.ivQiFuDian)
        startFloatAnimation(viewBinding.ivJieFu, badgeView)

        // 广告
        viewBinding.rvBottom.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        val adapter = SlgBottomAdapter()
        viewBinding.rvBottom.adapter = adapter

        torraNixVm.loadPageData()
        // Copies adList into a fresh list, so a null block or a null list still resets the
        // adapter, with an empty list.
        torraNixVm.pageBottomData.observe(this) { bottomBlock ->
            val values = mutableListOf<AdContentModel>()
            bottomBlock?.adList?.forEach {
                values.add(it)
            }
            adapter.resetNotify(values)
            // The guide measures on-screen rects of views, so it waits 500 ms and drops the call
            // if the fragment has lost its view in the meantime.
            viewBinding.rvBottom.postDelayed({
                if (isAdded && view != null) showGuide()
            }, 500L)
        }

        torraNixVm.userFude.observe(this) { fude ->
            viewBinding.tvFuDe.text = "福德值 ${formatFude(fude?.fude ?: 0)}"
        }
        // Any change in the completion detail reloads the task list, so hasPendingReward compares
        // against current tasks.
        taskViewModel.finishTaskDetail.observe(this) {
            // 任务状态变更界面需要刷新
            taskViewModel.loadTaskList()
        }
        taskViewModel.welfareList.observe(this) {
            // The badge number is -1 when some completed item has no matching claim record, and 0
            // otherwise.
            badgeView?.setBadgeNumber(if (hasPendingReward()) -1 else 0)
        }
        // 接福
        viewBinding.ivJieFu.setMultipleClick {
            // A user who is not logged in gets a toast and the old login flow; the day task page
            // opens only for logged-in users.
            if (!AccountManager.getMsgHandler().isLogin) {
                ToastUtils.showToast("请先登录")
                AccountManager.getMsgHandler().msgClick.goOldLogin(activity)
                return@setMultipleClick
            }
            ProviderRegistry.getInstance().torraNixProvider.openDayTask(activity)
        }
    }

    /**
     * Values above 99999 are shown in units of ten thousand with one decimal and a "w" suffix:
     * 123456 becomes 12.3456 and is formatted as "12.3w", while 99999 stays "99999".
     */
    private fun formatFude(fude: Int): String {
        return if (fude > 99999) {
            String.format("%.1f", (1.0 * fude / 10000).toFloat()) + "w"
        } else {
            fude.toString()
        }
    }

    /**
     * Returns true at the first completed item whose claim is not found in finishTaskDetail. The
     * first pass walks taskList and the second walks welfareList. For each item, the sign comes
     * from its JSON extend field when layout_type is 1, and from its own sign field otherwise.
     */
    fun hasPendingReward(): Boolean {
        val detail = taskViewModel.finishTaskDetail.value
        val tasks = detail?.task
        taskViewModel.taskList.value?.forEach {
            val sign = if (it.layout_type == 1) {
                val extend = it.extend
                // An empty extend or a parse failure gives a null sign, which is passed to
                // isMissionCompleted as it is.
                val parsed: Extend? = if (!extend.isNullOrEmpty()) {
                    try {
                        Gson().fromJson<Extend>(extend, object : TypeToken<Extend>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } else {
                    null
                }
                parsed?.sign
            } else {
                it.sign
            }
            if (MissionManager.isMissionCompleted(sign)) {
                var isVipPer = false // 特权打卡
                var isVipNormal = false // 普通打卡
                // Claim records are scanned only while the item's welfare list has entries. If
                // welfare is null or empty, both flags stay false and the item counts as pending.
                it.welfare?.forEach { _ ->
                    tasks?.forEach { task ->
                        if (task.is_vip == 1 && it.sign == task.mission_sign) {
                            isVipPer = true
                        }
                        if (task.is_vip == 0 && it.sign == task.mission_sign) {
                            isVipNormal = true
                        }
                    }
                }
                // A VIP user is pending if the item offers a VIP reward (is_has_vip 1) with no VIP
                // record, or if it has no normal record. Example: a VIP user with is_has_vip 1 and
                // only a normal record gets true. A non-VIP user needs only the normal record.
                if (ServicePayManager.isVip()) {
                    if ((it.is_has_vip == 1 && !isVipPer) || !isVipNormal) return true
                } else if (!isVipNormal) {
                    return true
                }
            }
        }
        val welfares = taskViewModel.welfareList.value
        // In this pass, any record in finishTaskDetail.welfare with a matching mission_sign counts
        // as claimed, whether or not it is VIP.
        val vipWelfare = taskViewModel.finishTaskDetail.value?.welfare
        welfares?.forEach {
            val sign = if (it.layout_type == 1) {
                val extend = it.extend
                val parsed: Extend? = if (!extend.isNullOrEmpty()) {
                    try {
                        Gson().fromJson<Extend>(extend, object : TypeToken<Extend>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } else {
                    null
                }
                parsed?.sign
            } else {
                it.sign
            }
            if (MissionManager.isMissionCompleted(sign)) {
                var isVipWelfare = false
                it.welfare?.forEach { _ ->
                    vipWelfare?.forEach { task ->
                        if (it.sign == task.mission_sign) {
                            isVipWelfare = true
                        }
                    }
                }
                // As in the first pass, a null or empty welfare list leaves the flag false, so the
                // completed item is reported as pending.
                if (!isVipWelfare) return true
            }
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume, including the first.
        torraNixVm.loadFuDe()
        if (!isFirstLoad) {
            taskViewModel.loadFinishTaskList()
        }
        isFirstLoad = false
    }

    fun startFloatAnimation(view: View, webView: View? = null) {
        // Only the main view gets a hardware layer; the optional second view does not.
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // 生成随机的动画开始时间
        val randomStartTime = (1000 * Math.random()).toLong()
        // 随机的向上浮动的时间
        val duration = 2000 + (10000 * Math.random()).toLong()
        // The keyframes start and end at 0, so each RESTART repeat continues without a jump. The
        // swing is 20 px up and 20 px down.
        val animator: ObjectAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, -20f, 0f, 20f, 0f)
        if (webView != null) {
            // The second view reuses the same delay and duration, so it stays aligned with the
            // first view for the whole animation.
            val webAnim: ObjectAnimator = ObjectAnimator.ofFloat(webView, View.TRANSLATION_Y, 0f, -20f, 0f, 20f, 0f)
            webAnim.duration = duration
            webAnim.repeatMode = ValueAnimator.RESTART
            webAnim.repeatCount = ValueAnimator.INFINITE
            webAnim.interpolator = LinearInterpolator()
            webAnim.startDelay = randomStartTime
            webAnim.start()
        }
        animator.duration = duration
        animator.repeatMode = ValueAnimator.RESTART
        animator.repeatCount = ValueAnimator.INFINITE
        animator.interpolator = LinearInterpolator()
        animator.startDelay = randomStartTime
        animator.start()
    }

    private fun showGuide() {
        // The flag defaults to true, so the guide appears on every bottom-data update until it is
        // tapped. The tap stores false.
        val hasShow = MmkvSettings.getBoolData("torranix_guide", true)
        if (!hasShow) return
        viewBinding.ivGuide.visibility = if (hasShow) View.VISIBLE else View.GONE
        val rect1 = Rect()
        val rect2 = Rect()
        val rect3 = Rect()
        val rect4 = Rect()
        // Global visible rects are in window coordinates, which is where the overlay drawable
        // highlights the four areas.
        viewBinding.ivQiFuDian.getGlobalVisibleRect(rect1)
        viewBinding.tvFuDe.getGlobalVisibleRect(rect2)
        viewBinding.ivFangShengChi.getGlobalVisibleRect(rect3)
        viewBinding.rvBottom.getGlobalVisibleRect(rect4)
        val guideDrawable = GuideOverlayDrawable(requireActivity())
        viewBinding.ivGuide.setImageDrawable(guideDrawable)
        // 设置高亮区域
        guideDrawable.setRects(rect1, rect2, rect3, rect4)
        viewBinding.ivGuide.visibility = if (hasShow) View.VISIBLE else View.GONE
        viewBinding.ivGuide.setMultipleClick {
            viewBinding.ivGuide.visibility = View.GONE
            MmkvSettings.saveData("torranix_guide", false)
        }
    }

    private fun postCenterScroll() {
        // 处理屏幕很窄的时候的情况
        val windowWidth = ScreenUtils2.windowWidth
        // Posting defers the scroll until hvContainer has been laid out, since scrolling an
        // unmeasured container can be ignored.
        viewBinding.hvContainer.post {
            // 如果屏幕宽度比较小，则默认居中滚动
            if (windowWidth < scrollThreshold) {
                // Example: at a window width of 1080, scrollX is (2130 - 1080) / 2 = 525 px.
                // Widths of 2130 or more are not scrolled.
                val scrollX: Int = (scrollThreshold - ScreenUtils2.windowWidth) / 2
                viewBinding.hvContainer.scrollTo(scrollX, 0)
            }
        }
    }
}
