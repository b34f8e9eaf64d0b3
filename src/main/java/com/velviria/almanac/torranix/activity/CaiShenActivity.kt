/*
 * Runs a daily "welcome the wealth god" screen that adds a fortune percentage on each draw and
 * remembers the running total and the draw count per day in MMKV. A click on the draw button goes
 * to onDrawClicked, which either records the draw and starts the visuals or, once the daily limit
 * set in onResume is used up, starts a payment and repeats itself on success. The visuals run in a
 * fixed chain: door and picture scroll, gold bloom, rolling number, then the number flying to the
 * title. Shared flags (isEnvelopeOpen, isAnimating, isPaid) hold back presses and repeated starts
 * while the chain runs, and the last step clears them.
 */
package com.velviria.almanac.torranix.activity

import android.view.View
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.text.TextPaint
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import activityresult.IntentResultLauncher
import almanac.appext.AnalyticsEvents
import app.almanac.util.DateUtils
import app.almanac.util2.MmkvSettings
import app.almanac.util3.ToastUtils
import app.dialog.RateSuccessDialog
import app.geometry.BitmapUtils
import com.talvavan.pay.model.PayOrderModel
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.dialog.RateDialog
import com.velviria.almanac.divider.GridDecoration
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.torranix.R
import com.velviria.almanac.torranix.adapter.BottomAdAdapter
import com.velviria.almanac.torranix.databinding.SlgActivityCaishenBinding
import com.velviria.almanac.torranix.dialog.YingCaiShenDialog
import com.velviria.almanac.torranix.view.PictureScrollView
import com.velviria.almanac.torranix.view.gold.GoldBloomView
import com.velviria.almanac.torranix.vm.CaiShenViewModel
import com.velviria.almanac.util.MissionManager
import com.velviria.almanac.util.res.AlmanacPreferences
import java.util.Calendar
import oms.mmc.repository.dto.model.AdContentModel
import pay.PayOrderListener

/**
 * 迎财神页面
 */
class CaiShenActivity : BindingBaseUI<SlgActivityCaishenBinding>() {

    /**
     * Today's summed percentage, loaded by loadDailyState and increased by targetCaiYun in
     * saveCaiYun; for example 25 after one normal draw and 50 after two.
     */
    private var caiYunNum: Int = 0 // 本日开运总额
    /**
     * Draws made today; compared with vipLevel to decide whether the next draw is free.
     */
    private var yingCaiShenCount = 0 // 当日迎接次数
    private var isEnvelopeOpen = false // 信封状态
    private var isPaid = false // 是否支付完
    private var isAnimating = false // 是否播放动画
    /**
     * Holds tvNum's position from before the fly animation, so resetNumberView can put the number
     * back for the next draw.
     */
    private var savedNumX = 0f // 记录数字滚动的左边距x轴
    private var savedNumY = 0f // 记录数字滚动的左边距y轴

    private var yingDialog: YingCaiShenDialog? = null
    private var numberAnimator: ValueAnimator? = null // 数字滚动动画
    private var flyAnimator: AnimatorSet? = null // 数字飞行动画
    private val viewModel: CaiShenViewModel by viewModels()
    /**
     * Draws allowed per day: 3 when key_vip_time falls on today, 2 for a VIP, otherwise 1;
     * recomputed in each onResume.
     */
    private var vipLevel = 1 // 每日可迎财神次数
    /**
     * Main-thread handler for the one-second door delay; onDestroy clears it so that delayed step
     * cannot run after the activity is destroyed.
     */
    private val delayHandler: Handler =
        DelayHandler(Looper.getMainLooper())

    // 记录点击的目标彩运值
    private var targetCaiYun = 25

    // 支付服务
    private val payService: IntentResultLauncher by lazy {
        // Created lazily from this activity, but the observer in init reads it during onCreate, so
        // it is built at creation time rather than at the first payment.
        IntentResultLauncher(this)
    }

    init {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // Reading the property is enough to run the lazy initializer.
                payService
            }
        })
    }


    private class DelayHandler(looper: Looper) : Handler(looper)

    override fun initBinding(binding: SlgActivityCaishenBinding) {
    }

    override fun initViews() {
        AnalyticsEvents.onEvent(this, "V573_caishen_show")

        // Extra "from" equal to 1 marks an entry from a push message, which gets its own event.
        if (intent.getIntExtra("from", 0) == 1) {
            AnalyticsEvents.onEvent(this, "V660_push_caishen_click")
        }
        // Load the daily state before any text or alpha is set, so caiYunNum and yingCaiShenCount
        // reflect today.
        viewModel.loadPageData()
        // 读取保存的彩运值
        loadDailyState()

        val almanacData = AlmanacDataProvider.getFullData(this, Calendar.getInstance())
        viewBinding.tvTodayCaiWei.text = getString(R.string.slg_today_caiwei, almanacData.caishenfwStr)

        // 翻转门
        viewBinding.ivRightDoor.setImageBitmap(BitmapUtils.getFlipBitmap(resources, R.drawable.slg_icon_door))

        viewBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        viewBinding.tvAddCaiYun.text = getString(R.string.slg_add_caiyun, caiYunNum.toString() + "%")

        // Doors are dimmed to 0.6 only while nothing has been drawn today.
        updateDoorAlpha(caiYunNum == 0)

        // If something was already drawn today, the scroll pictures are shown fully open as soon
        // as they have a real size.
        if(caiYunNum > 0) {
            viewBinding.ivLeft.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
                override fun onGlobalLayout() {
                    // Global layout can fire before measuring, so the height check waits for a
                    // non-zero size, and the listener is removed so this runs once.
                    if(viewBinding.ivLeft.height > 0) {
                        viewBinding.ivLeft.setProgress(100f)
                        viewBinding.ivRight.setProgress(100f)
                        startPictureScroll()
                        viewBinding.ivLeft.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            })
        }

        // 迎财神按钮点击事件
        viewBinding.ivYing.setOnClickListener {
            // A first draw of the day (count 0) takes the door-opening path in onDrawClicked.
            onDrawClicked(yingCaiShenCount == 0)
        }
        viewBinding.rvBottom.addItemDecoration(GridDecoration().setSizeDp(0f, 10f))
        val adapter = BottomAdAdapter()
        viewBinding.rvBottom.adapter = adapter
        viewModel.pageBottomData.observe(this) {
            val datas = mutableListOf<AdContentModel>()
            // A null model or ad list leaves the list empty, so the adapter is reset to no items.
            it?.adList?.forEach { ad -> datas += ad }
            adapter.resetNotify(datas)
        }
    }

    override fun onBackPressed() {
        // Back is ignored while a draw is open or the number animation runs, so the chain is not
        // cut short.
        if (!isEnvelopeOpen && !isAnimating) super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing listeners before cancel stops their end callbacks from touching views after
        // destroy.
        delayHandler.removeCallbacksAndMessages(null)
        numberAnimator?.removeAllListeners()
        numberAnimator?.cancel()
        flyAnimator?.removeAllListeners()
        flyAnimator?.cancel()
        viewBinding.ivLeftFlow.stop()
        viewBinding.ivRightFlow.stop()
        viewBinding.gbvGold.stop()
    }

    override fun onPause() {
        super.onPause()
        numberAnimator?.pause()
        flyAnimator?.pause()
    }

    override fun onResume() {
        super.onResume()
        numberAnimator?.resume()
        flyAnimator?.resume()
        // 设置是否是vip
        val isSameToday = DateUtils.isSameDay(AlmanacPreferences.getLong(AlmanacApplication.mApplication, "key_vip_time", 0))
        // The same-day check comes first, so a purchase recorded today gives 3 even for a VIP.
        vipLevel = when {
            isSameToday -> 3
            ServicePayManager.isVip() -> 2
            else -> 1
        }
    }

    /** 开启金光绽放特效 */
    private fun showGoldBloom() {
        // Clears the guard so that this bloom can start one number animation.
        isAnimating = false
        viewBinding.gbvGold.isVisible = true
        viewBinding.gbvGold.start(object : GoldBloomView.GoldBloomListener {
            override fun onProgress(value: Int) {
                // onProgress can report many values above 70; the isAnimating guard in
                // playNumberAnimation keeps it to one start per bloom.
                if (value > 70) {
                    playNumberAnimation()
                }
            }

            override fun onFinish() {
                viewBinding.gbvGold.stop()
            }
        })
    }

    /** 更新数字 */
    private fun updateNumberText(it: ValueAnimator) {
        // animatedValue is an Int from ValueAnimator.ofInt, for example "+13%".
        viewBinding.tvNum.text = "+" + it.animatedValue + "%"
    }

    /**
     * 播放数字滚动的动画
     * 滚动动画结束后执行数字飞行动画
     */
    private fun playNumberAnimation() {
        // Guard against repeated bloom progress calls; set to false again when the fly animation
        // ends.
        if (isAnimating) return
        isAnimating = true
        viewBinding.tvNum.isVisible = true
        // Counts up from 1 to targetCaiYun (25, or 75 after the reward) over 2 seconds, speeding
        // up toward the end.
        val animator: ValueAnimator = ValueAnimator.ofInt(1, targetCaiYun)
        animator.addUpdateListener { updateNumberText(it) }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Sets the exact final value, since the last update frame may not have shown it.
                viewBinding.tvNum.text = "+" + targetCaiYun + "%"
                viewBinding.ivTitle.isVisible = true
                viewBinding.tvAddCaiYun.isVisible = true
                viewBinding.tvTodayCaiWei.isVisible = true
                flyNumberToTitle()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.setRepeatCount(0)
        animator.interpolator = AccelerateInterpolator()
        animator.duration = 2000L
        numberAnimator = animator
        animator.start()
        // Starts, then pauses if the screen is not resumed, so onResume can continue it.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) animator.pause()
    }

    /**
     *  更新门的透明度
     *
     *  @isFirst true-本日第一次，使用透明度0.6f, false-换一换，使用透明度1.0f
     */
    private fun updateDoorAlpha(isFirst: Boolean) {
        // isFirst true gives 0.6 and the first-draw button image; false gives 1.0 and the
        // draw-again image.
        val alpha = if (isFirst) 0.6f else 1.0f
        viewBinding.ivLeft.alpha = alpha
        viewBinding.ivRight.alpha = alpha
        viewBinding.ivCaiShen.alpha = alpha
        viewBinding.ivGold.alpha = alpha
        viewBinding.ivLight.alpha = alpha
        if (isFirst) viewBinding.ivYing.setImageResource(R.drawable.slg_icon_ying) else viewBinding.ivYing.setImageResource(R.drawable.slg_icon_ying_again)
    }

    /**
     * 打开对话框
     */
    private fun showYingDialog() {
        // 重置对话框
        if (yingDialog?.isAdded == true) {
            // 有相同对话框的时候
            yingDialog?.dismiss()
        }
        // The dialog shows the percentage just won; its again button closes it and starts a
        // non-first draw.
        yingDialog = YingCaiShenDialog(targetCaiYun).apply {
            this.onAgainClickListener = View.OnClickListener {
                yingDialog?.dismiss()
                onDrawClicked(false)
            }
        }
        // showNow adds the dialog at once, so isAdded is already true if this method runs again.
        yingDialog?.showNow(supportFragmentManager)
    }

    /**
     * 信封流光特效
     */
    private fun showFlowEffects() {
        // Called when the left picture scroll reports it has opened.
        viewBinding.ivLeftFlow.isVisible = true
        viewBinding.ivRightFlow.isVisible = true
        viewBinding.ivLeftFlow.start()
        viewBinding.ivRightFlow.start()
    }

    private fun onDrawClicked(isFirst: Boolean) {
        AnalyticsEvents.onEvent(this, "V573_caishen_click")
        // 读取保存的彩运值
        loadDailyState()
        // Free while today's count is under vipLevel, or when isPaid was set by a payment or the
        // reward; for example with vipLevel 1 and count 1, this goes to payment.
        if (yingCaiShenCount < vipLevel || isPaid) {
            // Record the draw first: total and count are stored before any animation runs.
            saveCaiYun()
            isEnvelopeOpen = true
            viewBinding.ivTitle.isInvisible = true
            viewBinding.tvAddCaiYun.isInvisible = true
            viewBinding.tvTodayCaiWei.isInvisible = true
            val animation: Animation = AnimationUtils.loadAnimation(this, R.anim.slg_btn_click_anim)
            viewBinding.ivYing.startAnimation(animation)
            // The click animation plays, but the button is hidden right away so it cannot be
            // pressed during the chain.
            viewBinding.ivYing.isGone = true

            // The first draw of the day opens the doors first and starts the bloom one second
            // later; later draws start the bloom at once.
            if (isFirst) { // 每天第一次
                viewBinding.ivLeftDoor.isVisible = true
                viewBinding.ivRightDoor.isVisible = true
                viewBinding.ivLeft.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
                    override fun onGlobalLayout() {
                        if(viewBinding.ivLeft.height > 0) {
                            // Shows the scroll pictures fully open as soon as they have a size,
                            // behind the opening doors.
                            viewBinding.ivLeft.setProgress(100f)
                            viewBinding.ivRight.setProgress(100f)
                            viewBinding.ivLeft.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                })
                viewBinding.ivLeftDoor.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
                    override fun onGlobalLayout() {
                        if(viewBinding.ivLeftDoor.height > 0) {
                            viewModel.doDoorAnim(viewBinding.ivLeftDoor, viewBinding.ivRightDoor){
                                // When the door animation's reported value passes 70, the scene is
                                // brightened to full alpha and the button switches to the
                                // draw-again image.
                                if(it > 70) {
                                    updateDoorAlpha(false)
                                }
                            }
                            viewBinding.ivLeftDoor.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                })

                delayHandler.postDelayed({
                    showGoldBloom()
                    startPictureScroll()
                }, 1000)
            } else {
                showGoldBloom()
                startPictureScroll()
            }
        } else {
            // 调用支付服务
            viewModel.payCaiShen(this, payService, object : PayOrderListener {
                override fun onPayFail(orderModel: PayOrderModel) {
                }

                override fun onPaySuccess(orderModel: PayOrderModel) {
                    ToastUtils.showToast(this@CaiShenActivity, "支付成功")
                    // isPaid lets the repeated call pass the limit check; it is cleared when the
                    // fly animation ends.
                    isPaid = true
                    onDrawClicked(isFirst)
                }
            })
        }

    }

    /**
     * 保存当前的彩运值
     */
    fun saveCaiYun() {
        // Adds the current target to today's total, for example 25 plus 25 gives 50.
        caiYunNum += targetCaiYun
        MmkvSettings.saveData("key_caiyun_num", caiYunNum)
        // Pre-increment stores the new count, for example 0 becomes 1.
        MmkvSettings.saveData("key_yingcaishen_count", ++yingCaiShenCount)
        // The timestamp lets loadDailyState tell whether the stored values belong to today.
        MmkvSettings.saveData("key_yingcaishen_time", System.currentTimeMillis())
    }

    /**
     * 恢复数字控件
     */
    private fun resetNumberView() {
        viewBinding.tvNum.x = savedNumX
        viewBinding.tvNum.y = savedNumY
        viewBinding.tvNum.scaleX = 1f
        viewBinding.tvNum.scaleY = 1f
    }

    private fun startPictureScroll() {
        // Both sides start, but only the left listener is set, and its onOpen starts the flow
        // effects.
        viewBinding.ivLeft.startAnim()
        viewBinding.ivRight.startAnim()
        viewBinding.ivLeft.setObserver(object : PictureScrollView.PictureScrollListener {
            override fun onScroll(progress: Float) {
            }

            override fun onOpen() {
                showFlowEffects()
            }

            override fun onClose() {
            }
        })
    }

    /**
     * 加载每日数据，清除过期数据
     */
    private fun loadDailyState(){
        val time = MmkvSettings.getLongData("key_yingcaishen_time", 0L)
        // When the last draw was not today, the stored total is reset to 0 and the count is read
        // as 0.
        if (!DateUtils.isSameDay(time)) {
            // 清除过期数据
            MmkvSettings.saveData("key_caiyun_num", 0)
        }
        caiYunNum = MmkvSettings.getIntData("key_caiyun_num", 0)
        yingCaiShenCount = if (DateUtils.isSameDay(time)) MmkvSettings.getIntData("key_yingcaishen_count", 0) else 0
    }

    /**
     * 数字飞向彩运文字上方
     */
    private fun flyNumberToTitle() {
        // 记录数字的初始位置
        savedNumX = viewBinding.tvNum.x
        // The position is saved here, just before the flight, so the reset restores where the
        // number rolled.
        savedNumY = viewBinding.tvNum.y
        val textPaint: TextPaint = viewBinding.tvAddCaiYun.paint
        //得到显示多余字数的宽度
        val f: Float = textPaint.measureText(viewBinding.tvNum.text.toString())
        //设置动画
        val x: Float = viewBinding.tvAddCaiYun.x - f
        // The number's text width is measured with the title's paint and used as a left offset.
        // For example, a title at x 300 and a width of 60 give a target x of 240, and y lands two
        // text heights above the title.
        val y: Float = viewBinding.tvAddCaiYun.y - viewBinding.tvAddCaiYun.height * 2
        val scaleAnimatorX: ObjectAnimator = ObjectAnimator.ofFloat(viewBinding.tvNum, "x", x)
        val scaleAnimatorY: ObjectAnimator = ObjectAnimator.ofFloat(viewBinding.tvNum, "y", y)
        // The number shrinks from full size to one tenth while it flies.
        val scaleAnimatorScaleX: ObjectAnimator = ObjectAnimator.ofFloat(viewBinding.tvNum, "scaleX", 1f, 0.1f)
        val scaleAnimatorScaleY: ObjectAnimator = ObjectAnimator.ofFloat(viewBinding.tvNum, "scaleY", 1f, 0.1f)
        scaleAnimatorX.interpolator = AccelerateInterpolator(2f)
        scaleAnimatorY.interpolator = AccelerateInterpolator(2f)
        val animationSet = AnimatorSet()
        animationSet.duration = 800
        animationSet.playTogether(scaleAnimatorX, scaleAnimatorY, scaleAnimatorScaleX, scaleAnimatorScaleY)
        animationSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // 动画完成后要做的事情
                isAnimating = false
                isPaid = false
                isEnvelopeOpen = false
                viewBinding.tvNum.isGone = true
                viewBinding.ivTitle.isVisible = true
                viewBinding.tvAddCaiYun.isVisible = true
                viewBinding.tvTodayCaiWei.isVisible = true
                resetNumberView()
                viewBinding.tvAddCaiYun.text = getString(R.string.slg_add_caiyun, "+$caiYunNum%")
                viewBinding.ivYing.isVisible = true
                viewBinding.ivYing.setImageResource(R.drawable.slg_icon_ying_again)
                // 完成一个任务
                if(!MissionManager.setFinishMission(MissionManager.getMission("xycs"))){
                    ToastUtils.showToast(this@CaiShenActivity, "喜迎财神 已完成")
                }
                showYingDialog() // 流程结束显示迎财神弹框
                if(!MmkvSettings.isCommented()){
                    // Asked only while no comment has been recorded.
                    showRateDialog()
                }
                // Restore the normal amount after any reward draw of 75.
                targetCaiYun = 25
            }
        })
        flyAnimator = animationSet
        animationSet.start()
    }


    /**
     * 显示评论弹窗，保存评价状态
     */
    private fun showRateDialog() {
        val dialog = RateDialog.newInstance(0, "迎财神，接好运，祝您财运滚滚！")
        dialog.setOnCommentListener(object : RateDialog.CommentListener {
            override fun onCommentSuccess() {
                // Saved so the rate dialog is not shown again after later draws.
                MmkvSettings.setIsCommented(true)
                dialog.dismissAllowingStateLoss()
                // 关闭之前的弹窗
                yingDialog?.dismiss()
                showRewardDialog()
            }
        })
        dialog.showNow(supportFragmentManager, CaiShenActivity::class.java.name)
    }

    // 评论后的弹框
    private fun showRewardDialog() {
        // 重置下次评论时间
        MmkvSettings.setNextTimeComment(0)
        // On dismiss this grants one free draw worth 75: isPaid skips the limit, and targetCaiYun
        // is reset to 25 once that draw's chain ends.
        RateSuccessDialog(this, 0).apply {
            show()
            setOnDismissListener {
                targetCaiYun = 75
                isPaid = true
                onDrawClicked(false)
            }
        }
    }
}
