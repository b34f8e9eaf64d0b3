/*
 * Shows a scrollable multi-type list that QuataTorTabViewModel builds for the current archive
 * record, with a loading, fail or success status view and a bottom bar that opens the VIP screen,
 * record management or an ad target. The list reloads whenever ArchiveManager's current record
 * changes or the VIP unlock state changes, and the bottom bar's visibility is recomputed at those
 * same points. On resume, once the stored counter reaches 3, a rate dialog may open once per
 * fragment instance. A successful comment then claims a reward over the network, ending in a
 * success dialog or an error dialog whose retry runs the claim again.
 */
package com.talvavan.elrevan.lib.system.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.almanac.util2.MmkvSettings
import app.dialog.RateErrorDialog
import app.dialog.RateSuccessDialog
import app.image.load
import app.elrevan.unlock.ElreVanUnlockChecker
import activityresult.IntentResultLauncher
import almanac.alc.push.AlmanacRouter
import almanac.alc.push.PushActionRouter
import almanac.appext.AnalyticsEvents
import com.talvavan.pay.model.RecordModel
import com.talvavan.elrevan.lib.system.bean.QuataTorUserBean
import com.talvavan.elrevan.lib.system.bean.ElreVanVip
import com.talvavan.elrevan.lib.system.ui.activity.ElreVanVipActivity
import com.talvavan.elrevan.lib.system.ui.adapter.ElreVanGongAnalysisBinder
import com.talvavan.elrevan.lib.system.viewmodel.QuataTorTabViewModel
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.dialog.RateDialog
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.manager.LoginManager
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.state.LoadingState
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.almanac.util.res.ToastUtils
import account.AccountManager
import net.melsatia.JsonCallback
import net.garberix.ApiResult
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ZwFragmentQuatatorBinding
import oms.mmc.fortunetelling.independent.elrevan.bean.DataBean
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import state.PullState
import elrevan.binder.LearnTipBinder
import elrevan.binder.MingPanBinder
import elrevan.binder.VipBinder
import elrevan.binder.QuataTorTopMessageBinder

class ElreVanQuataTorFragment : BaseElreVanFragment<ZwFragmentQuatatorBinding>() {
    /**
     * The observer is added while the fragment's properties are initialised, so it is in place
     * before onCreate. Reading launcherLazy.value there creates the launcher during onCreate
     * instead of on the first click on llBottomAdd.
     */
    private val launcher: IntentResultLauncher by lazy { IntentResultLauncher(this) }.also { launcherLazy ->
        // 在 onCreate 时提前初始化 launcher
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                launcherLazy.value
            }
        })
    }
    val viewModel by viewModels<QuataTorTabViewModel>()
    /**
     * One adapter per fragment instance; binders are registered on it in onViewCreated before it
     * is attached to rvContent.
     */
    private var adapter = RAdapter()
    /**
     * Set after the first call to showRateDialog even when that call returns early because a
     * comment already exists, so each instance tries at most once. The flag resets when the
     * fragment is recreated.
     */
    private var hasShownRateDialog = false // 标记是否已显示评分弹窗

    /**
     * Left empty because loading is driven by the observers set up in onViewCreated.
     */
    override fun loadData() {
    }

    /**
     * The record may be null, for example when currentArchives has no value yet, and is passed to
     * the view model unchanged.
     */
    fun loadRecord(recordModel: RecordModel?) {
        viewModel.loadData(recordModel)
    }

    override fun onResume() {
        super.onResume()
        // 可见时上报页面展示事件
        if (isVisible) {
            AnalyticsEvents.onEvent(activity, "V654_elrevan_main_show")
        }

        // 检查是否需要显示评分弹窗
        if (isVisible && MmkvSettings.getElreVanCount() >= 3 && !hasShownRateDialog) {
            showRateDialog()
            hasShownRateDialog = true
        }
    }

    /**
     * 显示评分弹窗
     */
    private fun showRateDialog() {
        // 如果已经评论过，不显示弹窗
        if (MmkvSettings.isCommented()) {
            return
        }

        // The arguments 4 and the title are passed as given; RateErrorDialog and RateSuccessDialog
        // below receive the same 4.
        val rateDialog = RateDialog.newInstance(4, "紫微斗数，看盘识运")
        rateDialog.setOnCommentListener(object : RateDialog.CommentListener {
            override fun onCommentSuccess() {
                // Marks the comment as done and resets the next-prompt time before dismissing, so
                // later checks of isCommented return early. The reward is claimed last.
                MmkvSettings.setIsCommented(true)
                MmkvSettings.setNextTimeComment(0L)
                rateDialog.dismissAllowingStateLoss()
                claimReward()
            }
        })
        rateDialog.showNow(childFragmentManager)
    }

    /**
     * 领取奖励
     */
    fun claimReward() {
        // When logged out, it stores the pending reward id, starts login and returns without a
        // network call.
        if (!AccountManager.getMsgHandler().isLogin) {
            ToastUtils.makeText(activity, "请先登录后领取奖励")
            LoginManager.goLogin()
            MmkvSettings.setUnReceiveReward("232")
            return
        }
        // Uses the same id that the logged-out branch stores as pending.
        SuperNetManager.getTaskReward("232", object : JsonCallback<BaseBean<String>>() {
            override fun onError(t: ApiResult<BaseBean<String>>?) {
                super.onError(t)
                val body = t?.rawResponse?.body()
                val bodyStr = body?.string()
                val bean = GsonUtils.fromJson(bodyStr, BaseBean::class.java)
                // Code 460001 is handled like success: the pending id is cleared and the reward
                // dialog is shown. Any other code, or a body that does not parse, leads to the
                // error dialog.
                if (bean?.code == 460001) {
                    MmkvSettings.setUnReceiveReward(null)
                    showRewardDialog()
                } else {
                    showNetErrorDialog()
                }
            }

            override fun onSuccess(t: ApiResult<*>?) {
                // Only a successful result clears the pending id. Otherwise no dialog appears.
                if (t?.isSuccessful == true) {
                    MmkvSettings.setUnReceiveReward(null)
                    showRewardDialog()
                }
            }
        })
    }

    /**
     * 显示网络错误弹窗
     */
    private fun showNetErrorDialog() {
        val errorDialog = RateErrorDialog(requireActivity(), 4)
        // A retry repeats the whole claim, including the login check.
        errorDialog.setOnReGetListener(object : RateErrorDialog.OnReGetListener {
            override fun onGetClick() {
                claimReward()
            }
        })
        errorDialog.show()
    }

    /**
     * 显示奖励弹窗
     */
    private fun showRewardDialog() {
        val successDialog = RateSuccessDialog(requireActivity(), 4)
        successDialog.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every change of the current record. It reloads the list and refreshes the bottom
        // bar: the add bar shows only for the example archive, and the unlock bar hides once the
        // user has unlocked.
        ArchiveManager.currentArchives.observe(viewLifecycleOwner) { recordModel ->
            loadRecord(recordModel)
            viewBinding.llBottomAdd.visibility =
                if (ArchiveManager.isExample()) View.VISIBLE else View.GONE
            viewBinding.llBottomUnlock.visibility =
                if (ElreVanUnlockChecker.isUnlock()) View.GONE else View.VISIBLE
        }

        // =================注册多类型adapter
        adapter.register(ElreVanVip::class.java, VipBinder())
        adapter.register(QuataTorUserBean::class.java, QuataTorTopMessageBinder())
        adapter.register(DataBean::class.java, MingPanBinder())
        adapter.register(ElreVanGongAnalysisBinder.Item::class.java, ElreVanGongAnalysisBinder())
        adapter.register(LearnTipBinder.Item::class.java, LearnTipBinder())
        viewBinding.rvContent.adapter = adapter
        viewBinding.rvContent.addItemDecoration(
            LinearDecoration()
                .setSizeDp(12f)
                .footerLine(true)
        )

        viewBinding.vm = viewModel
        viewBinding.llBottomUnlock.setOnClickListener {
            ElreVanVipActivity.start(activity)
        }
        viewBinding.llBottomAdd.setOnClickListener {
            AlmanacRouter.openRecordManagerSingle(launcher)
        }
        // Starts the bottom-bar data request. Its result arrives through pageBottomData, observed
        // below.
        viewModel.loadPageData()
        viewModel.pageBottomData.observe(viewLifecycleOwner) { adBlock ->
            if (adBlock?.adList?.isNotEmpty() == true) {
                // Only the first ad is used. Its width and height become the ratio string, so
                // width 750 and height 200 give "750:200" for ivBottom.
                adBlock.adList?.get(0)?.let {
                    viewBinding.ivBottom.load(it.img)
                    // 设置图片宽高比
                    val set = ConstraintSet()
                    set.clone(viewBinding.llBottomUnlock)
                    set.setDimensionRatio(viewBinding.ivBottom.id, "${it.width}:${it.height}")
                    set.applyTo(viewBinding.llBottomUnlock)
                    // 处理广告跳转
                    viewBinding.llBottomUnlock.setOnClickListener { _ ->
                        PushActionRouter.dealWithModule(activity, it.content)
                    }
                    viewBinding.ivBottom.visibility = View.VISIBLE
                }
            } else {
                viewBinding.ivBottom.visibility = View.GONE
            }
        }
        viewModel.pullState.observe(viewLifecycleOwner) { pullState: PullState ->
            when (pullState.loadingState) {
                LoadingState.LOADING -> {
                    viewBinding.statusView.setLoading()
                }

                LoadingState.ERROR -> {
                    viewBinding.statusView.setFail {

                    }
                }

                else -> {
                    viewBinding.statusView.setSuccess()
                }
            }
        }

        // 监听紫微VIP解锁状态变化
        ServicePayManager.elreVan_VIP_UNLOCK.observe(viewLifecycleOwner) { isUnLook: Boolean? ->
            viewBinding.llBottomUnlock.visibility =
                if (ElreVanUnlockChecker.isUnlock()) View.GONE else View.VISIBLE
            loadRecord(ArchiveManager.currentArchives.getValue())
        }

    }

    /**
     * Sends the same show event as onResume, but when the fragment is made visible through the
     * user-visible hint, as pager-hosted fragments are. Both paths can report one display.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            AnalyticsEvents.onEvent(activity, "V654_elrevan_main_show")
        }
    }

}
