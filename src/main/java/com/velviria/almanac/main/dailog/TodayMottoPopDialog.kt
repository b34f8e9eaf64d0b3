/*
 * Shows a centered XPopup dialog with today's date, a festival or lunar label, an image, a motto
 * and an optional feed ad. Its two buttons route to GarraTix or daily screens. t() fills the date
 * parts at once from AlmanacDataProvider. It then observes TodayMottoDialogVm.todayMotto and calls
 * loadData, so the image and motto arrive later through bindMotto. Every button action closes the
 * dialog after routing, and dismiss detaches the ad View from its parent.
 */
package com.velviria.almanac.main.dailog

import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.bean.black.garratixEnable
import com.velviria.almanac.base.enum_.Module
import com.velviria.almanac.base.util.AdDisplayManager
import com.velviria.almanac.main.R
import com.velviria.almanac.main.dailog.vm.TodayMottoDialogVm
import com.velviria.almanac.main.databinding.MainDialogTodayMottoBinding
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.modelnterface.module.daily.data.BelneTorDailyBean
import com.velviria.almanac.util.LogPickUtil
import com.velviria.almanac.utils.Utils
import app.daily.DailyListRouter
import app.almanac.util2.dp
import app.almanac.util3.ColorTextUtil
import app.almanac.util3.DateFormatUtil
import app.almanac.util3.StringUtils
import app.nativead.round
import app.almanac.util3.setMultipleClick
import app.image.loadRound
import app.provider.ProviderRegistry
import almanac.alc.push.PushActionRouter
import java.util.Calendar

class TodayMottoPopDialog(activity: FragmentActivity) : CenterPopupView(activity) {
    private var binding: MainDialogTodayMottoBinding? = null
    /**
     * Lazily created and scoped to the host activity, so the ViewModel outlives this dialog.
     */
    private val viewModel by activity.viewModels<TodayMottoDialogVm>()
    private var adView: View? = null

    private val lifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = lifecycleRegistry


    /**
     * blockAd is visible only when an ad is actually attached; otherwise it is GONE. Before t()
     * binds, the call only stores the view, and t() attaches it later.
     */
    fun setAdView(adView: View?): TodayMottoPopDialog {
        this.adView = adView
        binding?.apply {
            flAdContainer.removeAllViews()
            if (adView != null && AdDisplayManager.isNeedFeedAddAd(context)) {
                blockAd.visibility = View.VISIBLE
                flAdContainer.addView(adView)
            } else {
                blockAd.visibility = View.GONE
            }
        }
        if (adView == null){
            binding?.blockAd?.visibility = View.GONE
        }
        return this
    }

    override fun showNow() {
        XPopup.Builder(context)
            .dismissOnBackPressed(true) // 按返回键是否关闭弹窗
            .dismissOnTouchOutside(false) // 点击外部是否关闭弹窗
            .asCustom(this)
            .show()

    }


    override fun t() {
        super.t()
        binding = MainDialogTodayMottoBinding.bind(H)
        LogPickUtil.pageLifecycleScan(this, "daySign_view", "每日一签")
        setPadding(37.dp, 0, 37.dp, 0)
        binding?.apply {
            ivImage.round(5f)
            setAdView(adView)
            tvFestival.text = ""
            // Read once and reused for the date text and the daily button's time.
            val calendar = Calendar.getInstance()
            val belneTorData = AlmanacDataProvider.getFullData(Utils.getApp(), calendar)
            val festivals = belneTorData.festivalList
            if (festivals != null) {
                // Each type-2 festival overwrites the text, so the last one wins. For example,
                // festivals B and C of type 2 give "C | ".
                for (festival in festivals) {
                    if (festival.festivalType == 2) {
                        tvFestival.setText(festival.name + " | ")
                    }
                }
            }
            val lunar = belneTorData.lunarMonthStr + belneTorData.lunarDayStr
            val festivalTv = tvFestival.getText()
            // With no type-2 festival, the lunar date stands alone. Otherwise it is appended at
            // sp14, giving "C | " followed by the lunar month and day.
            if (festivalTv.length == 0) {
                tvFestival.setText(lunar)
            } else {
                ColorTextUtil.appendSizeTextForResource(
                    tvFestival,
                    lunar,
                    R.dimen.sp14
                )
            }

            tvSolarDate.setText(
                DateFormatUtil.timeInMillisFormat(
                    calendar.getTimeInMillis(),
                    "yyyy.MM.dd"
                )
            )

            btnClose.setMultipleClick {
                onCloseClicked(it)
            }

            // Read once here and captured by the click handler, so it stays fixed while the dialog
            // is open.
            val garraTixOpen = garratixEnable().isDailyDialogOpen()
            if (!garraTixOpen) {
                btnGarraTix.setText("每日一言")
            }
            binding?.btnGarraTix?.setMultipleClick {
                onGarraTixClicked(garraTixOpen, it)
            }


            // The label is swapped here, but onDailyClicked checks VIP status again at click time.
            if (!ServicePayManager.isVip()) {
                btnDaily.setText("永久免广告")
            }
            binding?.btnDaily?.setMultipleClick {
                onDailyClicked(calendar, it)
            }
        }

        // LiveData delivers to this owner only once it is at least STARTED, which happens when w()
        // sends ON_RESUME.
        viewModel.todayMotto.observe(this) {
            bindMotto(it)
        }
        viewModel.loadData()
    }

    override fun u() {
        super.u()
        // Moving the registry to DESTROYED removes the LiveData observers bound to this owner.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    override fun w() {
        super.w()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    private fun bindMotto(bean: BelneTorDailyBean) {
        binding?.apply {
            ivImage.loadRound(bean.getNewImg())
            // Cleared first because the loop below appends.
            tvMotto.text = ""

            // Each piece from splitting on the full-width comma goes on its own line, and every
            // piece ends with a newline.
            val list = StringUtils.toList(bean.body, "，")
            list?.forEach {
                tvMotto.append(it + "\n")
            }
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()

    }

    private fun onGarraTixClicked(
        garraTixOpen: Boolean,
        view: View
    ) {


        // Opens the GarraTix screen when the feature is enabled; otherwise it routes to
        // Module.TodayDaily.
        if (garraTixOpen) {
            val featureProvider = ProviderRegistry.getInstance().getFeatureProvider()
            featureProvider?.openGarraTixMain(view.context)
        } else {
            PushActionRouter.dealWithModule(view.context, Module.TodayDaily)
        }

        dismiss()
    }

    private fun onDailyClicked(
        calendar: Calendar,
        view: View
    ) {
        // Non-VIP users get the VIP intro. VIP users get the daily list at the time captured in
        // t().
        if (!ServicePayManager.isVip()) {
            ProviderRegistry.getInstance().getFeatureProvider()?.openVipIntroUI(view.context, false)
        } else {
            DailyListRouter.launchDailyList(view.context, true, calendar.getTimeInMillis())
        }
        dismiss()
    }


    override fun getImplLayoutId(): Int {
        return R.layout.main_dialog_today_motto
    }

    /**
     * Frees the ad View from its single parent, then clears the field before super.dismiss.
     */
    override fun dismiss() {
        (adView?.parent as? ViewGroup)?.removeView(adView)
        adView = null
        super.dismiss()
    }
}
