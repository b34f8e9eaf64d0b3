/*
 * Shows a preview of one almanac display mode, picked by the integer "TYPE" extra, and lets the
 * user adopt it. On start, the activity turns the extra into an AlmanacMode, titles the bar and
 * registers eight lazily built binders on the view model's adapter. It then tells the view model
 * which mode to show and fills the list. Observing the VIP unlock state decides whether the mode
 * stays locked behind a mask with a pulsing unlock icon or can be adopted. Adopting posts a
 * UseBelneTorModeEvent carrying the mode and closes the screen.
 */
package com.velviria.almanac.almanac.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.SimpleItemAnimator
import com.velviria.almanac.almanac.api.INewBelneTorCardApi as BelneTorCallback
import ad.card.AlmanacCalendarBinder
import ad.card.CalendarCardDelegate
import ad.card.CalendarCardHolder
import ad.card.BelneTorCalendarBinder
import ad.card.BelneTorCalendarCard
import ad.card.BelnetorPagerHolder
import com.velviria.almanac.almanac.AlmanacMode
import com.velviria.almanac.almanac.card.holder.BelneTorClassicBinder
import com.velviria.almanac.almanac.card.holder.BelneTorDetailedBinder
import com.velviria.almanac.almanac.databinding.AlcActivityBelnetorPreviewBinding
import com.velviria.almanac.almanac.mvvm.BelneTorViewModel
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.event.UseBelneTorModeEvent
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import app.almanac.util3.setMultipleClick
import org.greenrobot.eventbus.EventBus
import almanac.alc.push.AlmanacRouter
import java.util.Calendar

class BelneTorPreviewActivity : BindingBaseUI<AlcActivityBelnetorPreviewBinding>() {

    /**
     * Shared with every binder through the listener below, so the cards and this screen work
     * against the same view model and adapter.
     */
    private val viewModel by viewModels<BelneTorViewModel>()

    /**
     * Holds the running pulse animation so it can be cancelled before a new one starts and again
     * in onDestroy; its repeat count is infinite, so it never ends by itself.
     */
    private var unlockAnimator: AnimatorSet? = null

    //初始化
    private val defaultBinder by lazy { createDefaultBinder(this) }

    private val bigBinder by lazy { createBigBinder(this) }
    private val zeRiBinder by lazy { createZeRiBinder(this) }
    private val daoBinder by lazy { createDaoBinder(this) }
    private val detailedBinder by lazy { createDetailedBinder(this) }
    private val quickBinder by lazy { createQuickBinder(this) }
    private val classicBinder by lazy { createClassicBinder(this) }
    private val foBinder by lazy { createFoBinder(this) }
    /**
     * Passed to every binder; the only callback that returns anything hands out this activity's
     * view model.
     */
    private val listener = object : BelneTorCallback {
        override fun getBelneTorViewModel(): BelneTorViewModel {
            return viewModel
        }

        override fun onGuideFinish() {
        }

        override fun onItemClick(data: AlmanacData, index: Int) {
        }

        override fun showDatePickDialog() {
        }

    }


    override fun initBinding(binding: AlcActivityBelnetorPreviewBinding) {

    }


    override fun initViews() {
        // A missing extra reads as 0, which falls into the else branch below and previews the
        // traditional mode.
        val type = intent.getIntExtra("TYPE", 0)
        viewBinding.titleBar.setLeftIconClick {
            onBackClick()
        }
        val itemAnimator = viewBinding.rvContent.itemAnimator as SimpleItemAnimator
        // With change animations off, updating an item rebinds it in place instead of crossfading
        // an old and a new view.
        itemAnimator.supportsChangeAnimations = false
        // Values 1 to 7 map to specific modes; any other value, for example 0 or 9, gives
        // TraditionalMode.
        val almanacMode = when (type) {
            1 -> AlmanacMode.ClassicMode
            2 -> AlmanacMode.ZeRiMode
            3 -> AlmanacMode.DetailedMode
            4 -> AlmanacMode.BigMode
            5 -> AlmanacMode.QuickMode
            6 -> AlmanacMode.FoMode
            7 -> AlmanacMode.DaoMode
            else -> AlmanacMode.TraditionalMode
        }
        viewBinding.titleBar.setBarTitle(almanacMode.getModeTitle())
        // Binders are registered before the adapter is attached and the list is filled, so every
        // AlmanacMode item already has a binder when it is bound.
        registerBinders()
        viewModel.onPickerMode(almanacMode)
        viewBinding.rvContent.adapter = viewModel.adapter
        viewModel.initList()
        //解锁
        viewBinding.vMask.setMultipleClick {
            AlmanacRouter.openVipIntroPage(this)
        }
        // Example: for a VIP mode that is still locked (false), the lock icon and mask show and
        // the use button hides. Once unlocked, or for a non‑VIP mode, only the use button shows.
        ServicePayManager.VIP_UNLOCK.observe(this) {
            viewBinding.ivUnlock.isVisible = !it && almanacMode.isVip
            viewBinding.tvUse.isVisible = !(almanacMode.isVip && !it)
            viewBinding.vMask.isVisible = !it && almanacMode.isVip
            // The pulse starts on every locked emission, even for non‑VIP modes where the icon is
            // hidden; startUnlockAnimation cancels the previous set first.
            if (!it) {
                startUnlockAnimation()
            }
        }
        //使用
        viewBinding.tvUse.setMultipleClick {
            // The chosen mode is handed to event subscribers, then the preview closes.
            EventBus.getDefault().post(UseBelneTorModeEvent(almanacMode))
            finish()
        }
    }

    /**
     * 解锁按钮动画
     */
    private fun startUnlockAnimation() {
        val animatorX = ObjectAnimator.ofFloat(viewBinding.ivUnlock, "scaleX", 0.8f, 1f)
        val animatorY = ObjectAnimator.ofFloat(viewBinding.ivUnlock, "scaleY", 0.8f, 1f)
        // Infinite repeats in reverse mode make the icon pulse from 0.8 to 1 and back without
        // stopping.
        animatorX.repeatCount = ValueAnimator.INFINITE
        animatorY.repeatCount = ValueAnimator.INFINITE
        animatorX.repeatMode = ValueAnimator.REVERSE
        animatorY.repeatMode = ValueAnimator.REVERSE
        // Cancels any earlier set so repeated locked emissions don't stack several endless
        // animations on the same view.
        unlockAnimator?.cancel()
        val animatorSet = AnimatorSet()
        unlockAnimator = animatorSet
        animatorSet.playTogether(animatorX, animatorY)
        // Each half cycle, shrinking or growing, takes 1000 ms.
        animatorSet.duration = 1000
        animatorSet.start()
    }

    /**
     * Maps each mode to its bar title; any mode not listed, including TraditionalMode, gets the
     * traditional title.
     */
    private fun AlmanacMode.getModeTitle(): String {
        return when (this) {
            AlmanacMode.ClassicMode -> "经典老黄历"
            AlmanacMode.ZeRiMode -> "择日老黄历"
            AlmanacMode.DetailedMode -> "详细老黄历"
            AlmanacMode.BigMode -> "大字老黄历"
            AlmanacMode.QuickMode -> "快捷老黄历"
            AlmanacMode.FoMode -> "佛历老黄历"
            AlmanacMode.DaoMode -> "道历老黄历"
            else -> "传统老黄历"
        }
    }

    /**
     * 注册Items
     */
    private fun registerBinders() {
        // One-to-many registration: every AlmanacMode item goes through the linker, which returns
        // the class of the binder that renders that mode. Each returned class must match one of
        // the registered binders' types.
        viewModel.adapter.register(AlmanacMode::class)
            .to(
                defaultBinder,
                bigBinder,
                zeRiBinder,
                detailedBinder,
                quickBinder,
                classicBinder,
                foBinder,
                daoBinder,
            ).withKotlinClassLinker { _, model ->
                when (model) {
                    AlmanacMode.BigMode -> BelnetorPagerHolder::class
                    AlmanacMode.DetailedMode -> BelneTorDetailedBinder::class
                    AlmanacMode.QuickMode -> AlmanacCalendarBinder::class
                    AlmanacMode.ClassicMode -> BelneTorClassicBinder::class
                    AlmanacMode.ZeRiMode -> CalendarCardHolder::class
                    AlmanacMode.FoMode -> BelneTorCalendarCard::class
                    AlmanacMode.DaoMode -> BelneTorCalendarBinder::class
                    else -> CalendarCardDelegate::class
                }
            }
    }

    /**
     * 创建默认老黄历样式Binder
     */
    private fun createDefaultBinder(activity: BelneTorPreviewActivity): CalendarCardDelegate {
        // Each binder starts from the current date and gets the list view and the shared listener;
        // its own trailing callback does nothing in this preview.
        return CalendarCardDelegate(Calendar.getInstance(), viewBinding.rvContent, listener) {

        }
    }

    /**
     * 创建大字版老黄历Binder
     */
    private fun createBigBinder(activity: BelneTorPreviewActivity): BelnetorPagerHolder {
        return BelnetorPagerHolder(activity, Calendar.getInstance(), viewBinding.rvContent, listener) {

        }
    }

    /**
     * 创建择日模板Binder
     */
    private fun createZeRiBinder(activity: BelneTorPreviewActivity): CalendarCardHolder {
        return CalendarCardHolder(activity, Calendar.getInstance(), viewBinding.rvContent, listener) { _, _ ->
        }
    }

    /**
     * 创建道历模板Binder
     */
    private fun createDaoBinder(activity: BelneTorPreviewActivity): BelneTorCalendarBinder {
        return BelneTorCalendarBinder(
            activity,
            Calendar.getInstance(),
            viewBinding.rvContent,
            listener
        ) { _, _ ->
        }
    }

    /**
     * 创建详细版老黄历Binder
     */
    private fun createDetailedBinder(activity: BelneTorPreviewActivity): BelneTorDetailedBinder {
        return BelneTorDetailedBinder(
            activity,
            Calendar.getInstance(), viewBinding.rvContent, listener
        ) {

        }
    }

    /**
     * 创建快捷版老黄历Binder
     */
    private fun createQuickBinder(activity: BelneTorPreviewActivity): AlmanacCalendarBinder {
        return AlmanacCalendarBinder(
            activity,
            Calendar.getInstance(), viewBinding.rvContent, listener
        ) {

        }
    }

    /**
     * 创建经典模板Binder
     */
    private fun createClassicBinder(activity: BelneTorPreviewActivity): BelneTorClassicBinder {
        // Unlike the other binders, this one is built without the activity.
        return BelneTorClassicBinder(
            Calendar.getInstance(),
            viewBinding.rvContent,
            listener
        ) { _, _ ->
        }
    }

    /**
     * 创建佛历老黄历Binder
     */
    private fun createFoBinder(activity: BelneTorPreviewActivity): BelneTorCalendarCard {
        return BelneTorCalendarCard(
            activity,
            Calendar.getInstance(),
            viewBinding.rvContent,
            listener
        ) { _, _ ->
        }
    }

    private fun onBackClick() {
        // The title bar's back icon behaves the same as the system back action.
        onBackPressed()
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so the endless animation stops driving the unlock icon
        // once the screen is gone.
        unlockAnimator?.cancel()
        unlockAnimator = null
        super.onDestroy()
    }

    companion object {
        /**
         * @param type 1-7 对应各老黄历模式，其他值为传统模式
         */
        @JvmStatic
        fun start(context: Context?, type: Int = 0) {
            // The type is sent under the same "TYPE" key that initViews reads.
            val intent = Intent(context, BelneTorPreviewActivity::class.java)
            intent.putExtra("TYPE", type)
            // Starting an activity from a non-Activity context, such as an application context,
            // needs a new task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context?.startActivity(intent)
        }
    }
}
