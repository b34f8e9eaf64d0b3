/*
 * Shows a compass that marks the day's wealth direction, with mahjong and card tabs, and runs a
 * tap-triggered ritual whose uses per day are counted and, past a limit, paid for. initViews wires
 * the compass layout, the sensor feed, the almanac and bottom-ad observers and the click handlers.
 * A tap on ivYing goes to triggerCaiShen, which reads today's count from MMKV and compares it with
 * vipLevel from onResume. It then either starts a payment or records the use and plays a chain of
 * animations: doors (first tap only), gold bloom, the counting number, then the number flying into
 * its label. The fields numAnimating, hasPaid and caiShenCount carry state between these steps,
 * and the stored keys carry the count and total across days.
 */
package com.velviria.almanac.torranix.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.talvavan.pay.model.PayOrderModel
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.ext.dp2pxExt
import com.velviria.almanac.divider.GridDecoration
import com.velviria.almanac.luopan.CompassSensorManager
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.torranix.R
import com.velviria.almanac.torranix.adapter.BottomAdAdapter
import com.velviria.almanac.torranix.databinding.SlgActivityDapaiBinding
import com.velviria.almanac.torranix.view.PictureScrollView
import com.velviria.almanac.torranix.view.gold.GoldBloomView
import com.velviria.almanac.torranix.vm.CaiShenViewModel
import com.velviria.almanac.torranix.vm.DaPaiViewModel
import com.velviria.almanac.util.res.AlmanacPreferences
import pay.PayOrderListener
import app.almanac.util.DateUtils
import app.almanac.util2.MmkvSettings
import app.almanac.util2.ScreenUtils2
import app.almanac.util3.ToastUtils
import app.geometry.BitmapUtils
import activityresult.IntentResultLauncher
import almanac.appext.AnalyticsEvents
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import kotlin.math.sin

/**
 * 揽八方财大牌
 */
class DaPaiActivity : BindingBaseUI<SlgActivityDapaiBinding>() {
    /**
     * The lifecycle observer in init reads this during ON_CREATE, so the launcher is built when
     * the activity is created, before any payment tap needs it.
     */
    private val payHelper: IntentResultLauncher by lazy {
        IntentResultLauncher(this)
    }

    private val compassManager by lazy { CompassSensorManager(this) }
    private val caiShenViewModel by viewModels<CaiShenViewModel>()
    private val daPaiViewModel by viewModels<DaPaiViewModel>()
    /**
     * Uses recorded today. It is reloaded from storage in triggerCaiShen, but onYingClick reads it
     * before that reload, so only the first tap in this activity instance counts as first time.
     */
    private var caiShenCount = 0
    /**
     * Percentage added per use, and the end value of the counting animation.
     */
    private var caiYunGain = 25
    /**
     * Today's accumulated percentage, persisted under key_caiyun_num and zeroed on a new day by
     * loadCaiYunNum.
     */
    private var caiYunNum = 0
    /**
     * numX and numY hold tvNum's position from before the fly animation, so resetNumPosition can
     * put it back.
     */
    private var numX = 0f
    private var numY = 0f
    /**
     * Stops showCaiYunAnimation from restarting on each gold-bloom tick above 70. While it and
     * caiShenStarted are both true, back presses are ignored.
     */
    private var numAnimating: Boolean = false
    /**
     * Free uses allowed per day: 3 when key_vip_time falls on the same day, 2 for other VIPs,
     * otherwise 1; set in onResume.
     */
    private var vipLevel = 1
    /**
     * Set on payment success so the retried trigger passes the limit check once. It is cleared
     * when the fly animation ends.
     */
    private var hasPaid = false
    private var caiShenStarted = false

    /**
     * Runs the delayed door reveal; its callbacks are removed in onDestroy.
     */
    val uiHandler = Handler(Looper.getMainLooper())

    override fun initBinding(binding: SlgActivityDapaiBinding) {}

    /**
     * Registered in the constructor so the observer is attached before the lifecycle reaches
     * ON_CREATE.
     */
    init {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // 初始化收银台
                payHelper
            }
        })
    }

    override fun initViews() {
        AnalyticsEvents.onEvent(this, "V573_caiwei_show")
        loadCaiYunNum()
        viewBinding.apply {
            // Sizing waits for the first layout, when root has a width. Each listener removes
            // itself, so the setup runs only once.
            root.viewTreeObserver.run {
                addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Makes the compass square, with the side equal to the root width.
                        compassView.updateLayoutParams {
                            width = root.width
                            height = root.width
                        }
                        // Example: with a 1080 px window at density 3, the radius is 1080 − 132 =
                        // 948 px.
                        val radius = ScreenUtils2.windowWidth - ScreenUtils2.dp2px(44f)
                        compassView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                // Only sets up once the resized compass has been laid out with a
                                // non-zero width.
                                if (compassView.getWidth() > 0) {
                                    compassView.setupCompass(
                                        radius,
                                        radius,
                                        dp2pxExt(25f),
                                        0
                                    )
                                    compassView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                }
                            }
                        })
                        root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
            }
            compassView.setIsNeedHandleTouchEvent(false)
            compassView.setOpenBaseLine(false)
            ivBack.setOnClickListener {
                onBackClick()
            }
            tvAddCaiYun.text = getString(R.string.slg_add_caiyun, "$caiYunNum%")
            // The right door is a mirrored copy of the left door's drawable.
            ivRightDoor.setImageBitmap(BitmapUtils.getFlipBitmap(resources, R.drawable.slg_icon_door))
            // 实时日历数据观察
            daPaiViewModel.almanacData.observe(this@DaPaiActivity) { almanacData ->
                updateCaiShenData(almanacData!!)
            }

            daPaiViewModel.getCurrentDate()
            tvAddCaiYun.text = getString(R.string.slg_add_caiyun, "$caiYunNum%")
            setDoorAlpha(true)  //默认半透遮罩
            ivYing.setOnClickListener {
                onYingClick()
            }
            // Each sensor reading goes to updateCompassSensor as azimuth, pitch and roll.
            compassManager.registerSensorListener { azimuth, pitch, roll ->
                updateCompassSensor(azimuth, pitch, roll)
            }
            //默认麻将
            btnMaJiang.isSelected = true
            btnDaPai.isSelected = false
            btnDaPai.setOnClickListener {
                onDaPaiTabClick()
            }
            btnMaJiang.setOnClickListener {
                onMaJiangTabClick()
            }
            // Grid spacing of 0 and 10 dp between the bottom ad items.
            rvBottom.addItemDecoration(GridDecoration().setSizeDp(0f, 10f))
            val bottomAdAdapter = BottomAdAdapter()
            rvBottom.adapter = bottomAdAdapter
            caiShenViewModel.loadPageData()
            caiShenViewModel.pageBottomData.observe(this@DaPaiActivity) { adBlockModel ->
                updateBottomAds(bottomAdAdapter, adBlockModel)
            }
        }
    }

    private fun onBackClick() {
        onBackPressed()
    }

    /**
     * Each tab swaps the compass face and title and keeps exactly one tab selected. The event
     * parameter is "0" for mahjong and "1" for cards.
     */
    private fun onMaJiangTabClick() {
        AnalyticsEvents.onEvent(this, "V573_caiwei_tab_click", "0")
        viewBinding.compassView.setImageResource(R.drawable.slg_img_majiang)
        viewBinding.ivTitle.setImageResource(R.drawable.slg_icon_majiang_title)
        viewBinding.btnMaJiang.isSelected = true
        viewBinding.btnDaPai.isSelected = false
    }

    private fun onDaPaiTabClick() {
        AnalyticsEvents.onEvent(this, "V573_caiwei_tab_click", "1")
        viewBinding.compassView.setImageResource(R.drawable.slg_img_dapai)
        viewBinding.ivTitle.setImageResource(R.drawable.slg_icon_dapai_title)
        viewBinding.btnMaJiang.isSelected = false
        viewBinding.btnDaPai.isSelected = true
    }

    /**
     * A zero in-memory count selects the path with the door animation.
     */
    private fun onYingClick() {
        val firstTime = caiShenCount == 0
        triggerCaiShen(firstTime)
    }


    /**
     * Passes the direction computed by the view model to the compass and enables its marker. The
     * label shows the almanac's direction string.
     */
    private fun updateCaiShenData(data: AlmanacData) {
        viewBinding.compassView.updateFangWei(daPaiViewModel.getFangWei(data))
        viewBinding.compassView.setFangWeiEnable(true)
        // 显示方向提示
        viewBinding.compassView.showFangWeiPosition(4)
        // 更新显示文本
        viewBinding.tvTodayCaiWei.text =
            getString(R.string.slg_today_caiwei, data.caishenfwStr)
    }

    /**
     * The sines of roll and pitch give tilt components in [-1, 1]. For example, a roll of 30°
     * gives 0.5.
     */
    private fun updateCompassSensor(azimuth: Float, pitch: Float, roll: Float) {
        val second = doubleArrayOf(
            sin(Math.toRadians(roll.toDouble())),
            sin(Math.toRadians(pitch.toDouble()))
        )
        viewBinding.compassView.update(azimuth, second)
    }

    /**
     * Copies the ads into a new list. A null model or null list gives an empty list, which clears
     * the adapter.
     */
    private fun updateBottomAds(
        bottomAdAdapter: BottomAdAdapter,
        adBlockModel: AdBlockModel?
    ) {
        val blocks = mutableListOf<AdContentModel>()
        adBlockModel?.adList?.forEach {
            blocks.add(it)
        }
        bottomAdAdapter.resetNotify(blocks)
    }

    /**
     * When the last-use time is not the same day by DateUtils.isSameDay (a stored 0 included), the
     * saved total is zeroed first, so a new day starts from 0%.
     */
    private fun loadCaiYunNum() {
        val timeInMillis = MmkvSettings.getLongData("key_yingcaishen_time", 0L)
        val isSameDay = DateUtils.isSameDay(timeInMillis)
        if (!isSameDay) {
            MmkvSettings.saveData("key_caiyun_num", 0)
        }
        caiYunNum = MmkvSettings.getIntData("key_caiyun_num", 0)
    }

    /**
     * Adds caiYunGain to the total, then adjusts the count so it stays within the plan's limit.
     * Non-VIP: 1→2 fails the >2 test, then the ==2 rule drops it to 1. VIP: 2→3 is clamped to 2.
     * Same-day key_vip_time: 3→4 is clamped to 3. The count then stays at or above vipLevel, so
     * later taps go through payment.
     */
    private fun recordCaiShenUse() {
        caiYunNum += caiYunGain
        MmkvSettings.saveData("key_caiyun_num", caiYunNum)
        caiShenCount += 1

        if (caiShenCount > 2) {
            val isOneYear = DateUtils.isSameDay(
                AlmanacPreferences.getLong(
                    AlmanacApplication.mApplication,
                    "key_vip_time",
                    0
                )
            )
            if (isOneYear) {
                caiShenCount = 3
            } else {
                val vip = ServicePayManager.isVip()
                if (vip) {
                    caiShenCount = 2
                }
            }
        }

        if (caiShenCount == 2 && !ServicePayManager.isVip()) {
            caiShenCount = 1
        }
        // Saving the current time here makes this use the reference for the same-day checks.
        MmkvSettings.saveData("key_yingcaishen_count", caiShenCount)
        MmkvSettings.saveData("key_yingcaishen_time", System.currentTimeMillis())
    }

    /**
     * Counts tvNum from +1% to +25% over 2 s with acceleration. When it ends, it shows the labels
     * hidden at trigger time again and starts the fly animation.
     */
    private fun showCaiYunAnimation() {
        if (numAnimating) return
        numAnimating = true
        viewBinding.tvNum.visibility = View.VISIBLE
        val animator = ValueAnimator.ofInt(1, caiYunGain)
        animator.addUpdateListener { anim: ValueAnimator ->
            val value = anim.animatedValue as Int
            viewBinding.tvNum.text = "+$value%"
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {
                viewBinding.tvNum.text = "+$caiYunGain%"
                viewBinding.ivTitle.visibility = View.VISIBLE
                viewBinding.tvAddCaiYun.visibility = View.VISIBLE
                viewBinding.tvTodayCaiWei.visibility = View.VISIBLE
                playNumFlyAnimation()
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {

            }
        })
        animator.repeatCount = 0
        animator.interpolator = AccelerateInterpolator()
        animator.duration = 2000
        animator.start()
    }

    /**
     * Dims the door, scroll, figure and gold views to 0.6, or restores them to full opacity.
     */
    fun setDoorAlpha(needAlpha: Boolean) {
        val alpha = if (needAlpha) 0.6f else 1f
        viewBinding.ivLeft.alpha = alpha
        viewBinding.ivRight.alpha = alpha
        viewBinding.ivCaiShen.alpha = alpha
        viewBinding.ivGold.alpha = alpha
    }

    /**
     * Shows and starts both flow views; they are stopped in onDestroy.
     */
    private fun startFlowAnimation() {
        viewBinding.ivLeftFlow.visibility = View.VISIBLE
        viewBinding.ivRightFlow.visibility = View.VISIBLE
        viewBinding.ivLeftFlow.start()
        viewBinding.ivRightFlow.start()
    }

    /**
     * Rereads the stored count and total before the limit check, so uses counted on a day that has
     * since ended reset to zero.
     */
    private fun triggerCaiShen(isFirstTime: Boolean) {
        AnalyticsEvents.onEvent(this, "V667_caishen_click")
        loadCaiYunNum()

        //引财神次数
        val timeInMillis = MmkvSettings.getLongData("key_yingcaishen_time", 0L)
        caiYunNum = MmkvSettings.getIntData("key_caiyun_num", 0)
        caiShenCount = if (DateUtils.isSameDay(timeInMillis)) {
            MmkvSettings.getIntData("key_yingcaishen_count", 0)
        } else 0

        // Example: a non-VIP (vipLevel 1) with one use today must pay. On success, this method is
        // called again with hasPaid true; on failure nothing happens.
        if (caiShenCount >= vipLevel && !hasPaid) {
            ///需要付费
            caiShenViewModel.payCaiShen(this@DaPaiActivity, payHelper, object : PayOrderListener {
                override fun onPaySuccess(orderModel: PayOrderModel?) {
                    ToastUtils.showToast(this@DaPaiActivity, "支付成功")
                    hasPaid = true
                    triggerCaiShen(isFirstTime)
                }

                override fun onPayFail(orderModel: PayOrderModel?) {

                }
            })
            return
        }
        // Records the use before any animation. The labels stay hidden until the counting
        // animation ends.
        recordCaiShenUse()
        caiShenStarted = true
        viewBinding.ivTitle.visibility = View.INVISIBLE
        viewBinding.tvAddCaiYun.visibility = View.INVISIBLE
        viewBinding.tvTodayCaiWei.visibility = View.INVISIBLE
        val animation = AnimationUtils.loadAnimation(this, R.anim.slg_btn_click_anim)
        viewBinding.ivYing.startAnimation(animation)
        viewBinding.ivYing.visibility = View.GONE

        // First time: shows the doors and moves both scroll views to progress 100 once they are
        // laid out. It runs the door animation, whose callback undims the scene past 70, and
        // starts the reveal after 1 s. Later taps start the reveal at once.
        if (isFirstTime) {
            viewBinding.ivLeftDoor.visibility = View.VISIBLE
            viewBinding.ivRightDoor.visibility = View.VISIBLE
            viewBinding.ivLeft.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (viewBinding.ivLeft.height > 0) {
                        viewBinding.ivLeft.setProgress(100f)
                        viewBinding.ivRight.setProgress(100f)
                        viewBinding.ivLeft.viewTreeObserver.removeOnGlobalLayoutListener(
                            this
                        )
                    }
                }
            })
            viewBinding.ivLeftDoor.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (viewBinding.ivLeftDoor.height > 0) {
                        // Both door animations wait until the doors have a measured height.
                        caiShenViewModel.doDoorAnim(
                            viewBinding.ivLeftDoor,
                            viewBinding.ivRightDoor
                        ) {
                            if (it > 70) setDoorAlpha(false)
                        }
                        viewBinding.ivLeftDoor.viewTreeObserver.removeOnGlobalLayoutListener(
                            this
                        )
                    }
                }
            })
            uiHandler.postDelayed({ openDoorsAndReveal() }, 1000)
        } else {
            startGoldBloom()
            startScrollIntro()
        }
    }

    /**
     * Same steps as the non-first-time branch, run after the door delay.
     */
    private fun openDoorsAndReveal() {
        // 开始金光
        startGoldBloom()
        // 开始滚动动画
        startScrollIntro()
    }

    /**
     * Resets numAnimating so the next progress value above 70 can start the counting animation.
     * Later ticks are then ignored by its guard.
     */
    private fun startGoldBloom() {
        numAnimating = false
        viewBinding.gbvGold.visibility = View.VISIBLE
        viewBinding.gbvGold.start(object : GoldBloomView.GoldBloomListener {
            override fun onProgress(progress: Int) {
                if (progress > 70) {
                    //财运飘动
                    showCaiYunAnimation()
                }
            }

            override fun onFinish() {
                viewBinding.gbvGold.stop()
            }
        })
    }

    /**
     * Flies the number toward tvAddCaiYun: x ends left of the label by the width of the number
     * text, and y ends two label heights above it. It shrinks to 0.1 scale over 800 ms.
     */
    private fun playNumFlyAnimation() {
        numX = viewBinding.tvNum.x
        numY = viewBinding.tvNum.y
        val targetX =
            viewBinding.tvAddCaiYun.x - viewBinding.tvAddCaiYun.paint.measureText(viewBinding.tvNum.text.toString())
        val targetY =
            viewBinding.tvAddCaiYun.y - viewBinding.tvAddCaiYun.height * 2
        val animatorX: Animator =
            ObjectAnimator.ofFloat(viewBinding.tvNum, "x", targetX.toFloat())
        val animatorY: Animator =
            ObjectAnimator.ofFloat(viewBinding.tvNum, "y", targetY.toFloat())
        val animatorScaleX = ObjectAnimator.ofFloat(viewBinding.tvNum, "scaleX", 1.0f, 0.1f)
        val animatorScaleY = ObjectAnimator.ofFloat(viewBinding.tvNum, "scaleY", 1.0f, 0.1f)

        animatorX.interpolator = AccelerateInterpolator(2.0f)
        animatorY.interpolator = AccelerateInterpolator(2.0f)

        val animatorSet = AnimatorSet()
        animatorSet.duration = 800
        animatorSet.playTogether(animatorX, animatorY, animatorScaleX, animatorScaleY)
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            // Clears the run's flags, swaps the figure panel for the compass, restores tvNum for
            // the next run, and shows the new total.
            override fun onAnimationEnd(animation: Animator) {
                numAnimating = false
                hasPaid = false
                viewBinding.tvNum.visibility = View.GONE
                viewBinding.clCaiShen.visibility = View.GONE
                viewBinding.clCompass.visibility = View.VISIBLE
                resetNumPosition()
                viewBinding.tvAddCaiYun.text = getString(R.string.slg_add_caiyun, "+$caiYunNum%")
            }
        })
        animatorSet.start()
    }

    private fun resetNumPosition() {
        viewBinding.tvNum.x = numX
        viewBinding.tvNum.y = numY
        viewBinding.tvNum.scaleX = 1f
        viewBinding.tvNum.scaleY = 1f
    }

    /**
     * Starts both scroll views; the flows start once the left one reports it has opened.
     */
    private fun startScrollIntro() {
        viewBinding.ivLeft.startAnim()
        viewBinding.ivRight.startAnim()
        viewBinding.ivLeft.setObserver(object : PictureScrollView.PictureScrollListener {
            override fun onOpen() {
                startFlowAnimation()
            }

            override fun onScroll(percent: Float) {}
            override fun onClose() {}
        })
    }

    override fun onBackPressed() {
        // Back is ignored only while the number animation is running after a trigger.
        if (!numAnimating || !caiShenStarted) {
            super.onBackPressed()
        }
    }


    /**
     * Removes pending reveal callbacks and stops the looping views, so nothing runs after the
     * activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        uiHandler.removeCallbacksAndMessages(null)
        viewBinding.ivLeftFlow.stop()
        viewBinding.ivRightFlow.stop()
        viewBinding.gbvGold.stop()
    }

    /**
     * Recomputed on every resume, including the return from payment, so a purchase changes the
     * limit before the retried trigger.
     */
    override fun onResume() {
        super.onResume()
        val isOneYear = DateUtils.isSameDay(
            AlmanacPreferences.getLong(
                AlmanacApplication.mApplication,
                "key_vip_time",
                0
            )
        )
        vipLevel = if (isOneYear) {
            3
        } else {
            val vip = ServicePayManager.isVip()
            if (vip) {
                2
            } else 1
        }
    }


}
