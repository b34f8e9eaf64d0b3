/*
 * Shows a full-screen page over the keyguard with the current time, date, weekday and lunar date,
 * and a news fragment inside a collapsing app bar. onCreate sets the window flags and asks the
 * news provider to report when it is ready, so attachNewsFragment can insert the fragment. It also
 * registers timeChangeListener so each time broadcast reruns updateTimeAndDate. Scrolling the app
 * bar drives updateSwipeMode, which switches edge swipe-back, the tips text, the
 * back-to-lock-screen button and the toolbar color together. Home, Back and leaving the page all
 * finish it without animation, and onDestroy unregisters the receiver.
 */
package com.velviria.almanac.lockscreen.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import com.google.android.material.appbar.AppBarLayout
import com.velviria.almanac.base.activity.FullUI
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.lockscreen.R
import com.velviria.almanac.lockscreen.databinding.LockscreenActivityNewsBinding
import com.velviria.almanac.util.LogPickUtil
import almanac.appext.EventTracker
import app.provider.ProviderRegistry
import app.almanac.util3.DateFormatUtil
import app.almanac.util3.ViewUtils
import oms.mmc.util.ReceiverUtils
import java.util.Calendar
import kotlin.math.abs

class LockScreenActivity2 : FullUI() {

    /**
     * Inflated on first access; setContentView in onCreate touches it first, so every later view
     * lookup uses that same inflated tree.
     */
    private val binding by lazy { createBinding() }

    /**
     * Receives user-present, minute-tick, time-zone and clock-change broadcasts, and every one of
     * them just redraws the clock and date.
     */
    private val timeChangeListener = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            updateTimeAndDate()
        }
    }

    /**
     * Callback handed to the news provider; only a true result adds the fragment, and a missing
     * provider or fragment does nothing. commitAllowingStateLoss lets the replace go through even
     * if the callback arrives after state was saved.
     */
    private fun attachNewsFragment(result: Boolean) {
        result.takeIf { it }?.let {
            val newsProvider = ProviderRegistry.getInstance().getNewsProvider() ?: return@let
            val fragment = newsProvider.getNewsFragment() ?: return@let
            supportFragmentManager.beginTransaction()
                .replace(R.id.newsParent, fragment, "NewsFragment")
                .commitAllowingStateLoss()
        }
    }

    /** AppBarLayout 展开 */
    private fun expandAppBar(it: View) {
        // Animated expansion; the offset changes it causes reach onAppBarOffsetChanged, which
        // turns edge swipe off once the bar is no longer fully collapsed.
        binding.appbarLayout.setExpanded(true, true)
    }

    /** 滑动时触发 */
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        //appBarLayout可滑动的最大距离
        val maxDragDistance = appBarLayout.height - binding.toolbar.height
        // verticalOffset is 0 when expanded and grows negative while collapsing, so its absolute
        // value is compared with the full range. For example, a height of 600 and a toolbar of 150
        // give 450, and only an offset of -450 counts as fully collapsed.
        val absVerticalOffset = abs(verticalOffset)
        //未完全折叠时关闭边缘滑动
        when {
            // The isSwipeFromEdge check stops updateSwipeMode(false) from rerunning on every
            // scroll step once swipe is already off; those intermediate offsets fall through both
            // branches.
            absVerticalOffset < maxDragDistance && binding.swipeBackLayout.isSwipeFromEdge -> {
                updateSwipeMode(false)
            }
            //完全折叠时开启边缘滑动
            absVerticalOffset == maxDragDistance -> {
                updateSwipeMode(true)
            }
        }
    }

    private fun createBinding(): LockscreenActivityNewsBinding {
        return LockscreenActivityNewsBinding.inflate(layoutInflater)
    }

    /**
     * Keeps four views in lockstep: true turns edge swipe on, hides the tips, shows the back
     * button and gives the toolbar a solid color, and false reverses all of them.
     */
    fun updateSwipeMode(value: Boolean) {
        binding.swipeBackLayout.isSwipeFromEdge = value

        binding.tvTips.visibility = if (value) View.GONE else View.VISIBLE

        // The button reads the tips visibility just set above, so these two assignments must stay
        // in this order.
        binding.btnBackLockScreen.visibility =
            if (binding.tvTips.visibility == View.GONE)
                View.VISIBLE
            else
                View.GONE
        binding.toolbar.setBackgroundColor(if (value) Color.parseColor("#E04F4C") else Color.TRANSPARENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        //事件
        EventTracker.desktopScreen(application, "出现")
        EventTracker.onEvent(application, "V568_screenlock_appear")

        LogPickUtil.logScanPage("锁屏页")

        //在锁屏之上显示并点亮屏幕
        window.addFlags(
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        )
        setDayStatus()
        initStatusBarHeight(binding.toolbar)

        // With no news provider registered, no fragment is ever attached and newsParent stays
        // empty.
        ProviderRegistry.getInstance().getNewsProvider()?.apply {
            pangleNewsSdkInitObserver(this@LockScreenActivity2, ::attachNewsFragment)
        }

        // Starts in the expanded-state configuration before any offset callback arrives.
        updateSwipeMode(false)

        // Fills the clock immediately, because the receiver registered below fires only on the
        // next broadcast.
        updateTimeAndDate()

        //点击返回锁屏，展开appbarLayout
        ViewUtils.setMultipleClick(binding.btnBackLockScreen, ::expandAppBar)

        binding.appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            onAppBarOffsetChanged(appBarLayout, offset)
        })

        /**
         * 注册广播，时间变化重新显示
         */
        val intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_USER_PRESENT)
            addAction(Intent.ACTION_TIME_TICK)
            addAction(Intent.ACTION_TIMEZONE_CHANGED)
            addAction(Intent.ACTION_TIME_CHANGED)
        }
        // Paired with unregisterReceiver in onDestroy; registering after the views are set up
        // means updates only touch an initialized binding.
        ReceiverUtils.registerReceiver(this, timeChangeListener, intentFilter)
    }

    override fun onDestroy() {
        EventTracker.onEvent(application, "V568_screenlockad_unlock")
        unregisterReceiver(timeChangeListener)
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            // Home and Back close the page instead of navigating normally; returning true consumes
            // the key.
            KeyEvent.KEYCODE_HOME, KeyEvent.KEYCODE_BACK -> {
                finish()
                // Zero animations make the page vanish instantly.
                overridePendingTransition(0, 0)
                return true
            }
            else -> return super.onKeyDown(keyCode, event)
        }
    }

    override fun onResume() {
        super.onResume()
        EventTracker.desktopScreen(application, "正式展示")
    }

    /**
     * Called when the user leaves via Home or the recents switcher, so the page closes instead of
     * staying in the background.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        finish()
        overridePendingTransition(0, 0)
    }

    /** 更新时间和日期 */
    fun updateTimeAndDate() {
        // Time, date, weekday and lunar text all come from this one Calendar instance, so they
        // describe the same moment. tvDate ends up as the yyyy/MM/dd date, then a space and the
        // weekday, then a space and the lunar month-day.
        val today = Calendar.getInstance()
        val todayFull = AlmanacDataProvider.getFullData(applicationContext, today)
        binding.tvTime.text = DateFormatUtil.dateFormat(today.time, "HH:mm")
        binding.tvDate.text = DateFormatUtil.dateFormat(today.time, "yyyy/MM/dd")

        binding.tvDate.append(" " + todayFull.weekCNStr)
        binding.tvDate.append(" " + todayFull.lunarMonthDay)
    }


}
