/*
 * Base for widget setup screens. initIntent reads the widget type, source and ids from the
 * launching intent and loads the stored WidgetBean; subclasses persist changes through saveWidget.
 * addWidgetToDesktop either re-saves an existing widget or asks the launcher to pin a new one,
 * passing a broadcast PendingIntent. The receiver registered in onCreate gets that broadcast,
 * records the new app widget id, saves and finishes. waitingForPin and pendingWidgetSave carry
 * state into onResume: a return from the pin prompt starts a 2-second check, and a return after
 * the permission dialog retries the add.
 */
package com.velviria.almanac.base.activity

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.almanac.util3.ToastUtils
import app.db.WidgetDbUtil
import app.permission.ActivityHelper
import app.provider.ProviderRegistry
import app.unlock.MiuiUtils
import almanac.appext.AnalyticsEvents
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.util.alc.WidgetPrefs
import com.velviria.almanac.util.system.ShortcutPermission
import oms.mmc.util.ReceiverUtils

/**
 * 小组件配置基类
 */
abstract class BaseWidgetConfigActivity<T : ViewBinding> : BindingBaseUI<T>() {

    /**
     * 微件类别
     */
    var type: String? = ""
        /**
         * Set only in initIntent from the "TYPE" extra, so it is null when that extra is absent.
         */
        private set

    /**
     * 微件类别（子类以此名读取 type）
     */
    val type2: String?
        get() = type

    /**
     * 跳转来源
     */
    var fromSource: Int = 0
        /**
         * Read from the "from" extra, default 0. Value 1 reads the db id straight from the intent
         * and stops finish and the save path from moving the task back. addWidgetToDesktop resets
         * it to 0 when the permission check fails.
         */
        private set

    var widget: WidgetBean? = null
        /**
         * Never null after initIntent, because a new WidgetBean is used when prefs hold no entry
         * for widgetDbId.
         */
        private set

    /**
     * Stays -1 until read from the "widgetId" extra or set by the receiver once pinning succeeds.
     */
    var appWidgetId: Int = -1

    // 保存的小组件ID
    var widgetDbId: Int = -1

    /**
     * Used both as the pin target and to list this provider's placed widgets in the receiver.
     */
    abstract fun getWidgetComponent(): ComponentName

    /**
     * 添加卡片
     */
    abstract fun saveWidget(id: Int)

    // 是否等待系统添加结果
    private var waitingForPin: Boolean = false

    // 定时检测添加状态
    private var timer: CountDownTimer? = null

    // 是否已成功添加到桌面
    private var widgetAdded: Boolean = false

    var widgetName: String? = ""

    /**
     * Receives the results forwarded from onRequestPermissionsResult.
     */
    private val permissionHandler = ActivityHelper()

    /**
     * 上传事件
     *
     * @param event 事件ID
     * @param des   描述
     */
    fun uploadEvent(event: String, des: String? = "") {
        AnalyticsEvents.onEvent(this, event, des)
    }

    /**
     * 启动定时器 check 状态
     */
    fun startWidgetCheckTimer() {
        showLoadingDialog()
        // Cancels any earlier timer so two checks never run at once.
        timer?.cancel()
        // Only onFinish matters: 2000 ms total, with the 1000 ms tick doing nothing.
        timer = object : CountDownTimer(2000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                dismissLoadingDialog()
                cancel()
                // widgetAdded is set by the receiver, so a pin broadcast within the 2 seconds
                // suppresses the fallback dialog.
                if (!widgetAdded && !isFinishing) {
                    ProviderRegistry.getInstance().getWidgetProvider()
                        .showOperationDialog(supportFragmentManager) { finish() }
                }
                waitingForPin = false
            }
        }
        timer?.start()
    }

    override fun finish() {
        // moveTaskToBack(false) only moves the task when this activity is the task's root.
        if (fromSource != 1) {
            moveTaskToBack(false)
        }
        super.finish()
    }

    override fun initIntent(intent: Intent) {
        type = intent.getStringExtra("TYPE")
        fromSource = intent.getIntExtra("from", 0)
        if (fromSource == 1) {
            // Source 1 passes the stored widget's db id directly; other sources give a launcher
            // widget id that is mapped to a db id through WidgetPrefs.
            widgetDbId = intent.getIntExtra("ID", -1)
        } else {
            appWidgetId = intent.getIntExtra("widgetId", -1)
            widgetDbId = WidgetPrefs.getWidgetDbId(appWidgetId)
        }

        // Runs from BindingBaseUI.onCreate before inflation, so these fields are ready in
        // initViews.
        widget = WidgetPrefs.getWidgetById(this, widgetDbId) ?: WidgetBean()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val filter = IntentFilter()
        filter.addAction(ACTION_ADD_WIDGET)
        // Registered before any pin request can fire its callback, and unregistered in onDestroy.
        ReceiverUtils.registerReceiver(this, broadcast, filter)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(broadcast)
        timer?.cancel()
        // Closes the shared widget database helper when the screen goes away.
        WidgetDbUtil.getInstance(this).close()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionHandler.dealResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Set after a pin request. Resuming from the system prompt starts the check, and clearing
        // the flag stops later resumes from repeating it.
        if (waitingForPin) {
            startWidgetCheckTimer()
            waitingForPin = false
        }

        // pendingWidgetSave is set when the permission check failed; once MiuiUtils.checkOnMIUI
        // reports 0 on return, the add is retried.
        if (pendingWidgetSave && MiuiUtils.checkOnMIUI(this) == 0) {
            addWidgetToDesktop(this)
            pendingWidgetSave = false
        }
    }


    // 添加失败是否需要保存， 并且有权限再次跳转
    private var pendingWidgetSave = false

    /**
     * 添加卡片到桌面
     *
     * @param context 上下文
     * @return 仅在已有组件直接保存时为 true
     */
    fun addWidgetToDesktop(context: Context): Boolean {
        // An already saved widget is just re-saved and the method returns true. During a retry
        // (pendingWidgetSave true) even a saved widget goes through the pin path.
        if (widgetDbId != -1) {
            if (!pendingWidgetSave) {
                saveWidget(widgetDbId) // 已经存在了，只需要保存
                ToastUtils.showToast(this, "保存成功")
                if (fromSource != 1) {
                    moveTaskToBack(true)
                }
                return true
            }
        }
        // The pin API exists from API 26. Below that, the widget is saved as new (-1) and the
        // operation dialog is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val permissions = ShortcutPermission.checkWidgetPermission(this)
            // A nonzero permission result saves the widget as new (-1), marks a retry for onResume
            // and shows the shortcut permission dialog instead of pinning.
            if (permissions != 0) {
                saveWidget(-1)
                fromSource = 0
                ToastUtils.showToast(this, "已保存至我的組件")
                pendingWidgetSave = true
                showShortcutDialog()
                return false
            }

            // Saved before the pin request so the entry exists even if the broadcast never
            // arrives.
            saveWidget(widgetDbId)

            val appWidgetManager = AppWidgetManager.getInstance(context)
            if (appWidgetManager.isRequestPinAppWidgetSupported) {
                val intent = Intent(ACTION_ADD_WIDGET)

                // From API 31 a PendingIntent must declare mutability, so FLAG_IMMUTABLE is used
                // there. Request code 0 makes every call share one PendingIntent.
                val finishedIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
                } else {
                    PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                }

                val success = appWidgetManager.requestPinAppWidget(getWidgetComponent(), null, finishedIntent)

                // Set whatever the outcome, so the next onResume runs the 2-second check.
                waitingForPin = true

                // After a successful request the method returns false and waits for the broadcast
                // or the timer. A failed request, or a success on a device whose manufacturer name
                // contains the checked text, is reported and finished at once.
                if (success) {
                    // vivo 机型不等待广播回调，直接提示并结束
                    val manufacturer = Build.MANUFACTURER.lowercase()
                    if (!manufacturer.contains("vivo")) {
                        return false
                    }
                }
                ToastUtils.showToast(this, "已保存至我的組件")
                finish()
            } else {
                // The launcher cannot pin widgets, so only the operation dialog is offered; its
                // callback finishes the screen.
                ProviderRegistry.getInstance().getWidgetProvider()
                    .showOperationDialog(supportFragmentManager) { finish() }
            }
        } else {
            saveWidget(-1)
            ProviderRegistry.getInstance().getWidgetProvider()
                .showOperationDialog(supportFragmentManager) { finish() }
        }
        return false
    }

    fun setViewBackground(id: Int, res: Int) {
        // These helpers quietly ignore an id not found in the current layout.
        findViewById<View?>(id)?.setBackgroundResource(res)
    }

    fun setViewVisibility(id: Int, flag: Int) {
        findViewById<View?>(id)?.setVisibility(flag)
    }

    fun setTextViewText(id: Int, text: String) {
        findViewById<TextView?>(id)?.text = text
    }

    fun setTextColor(id: Int, color: Int) {
        findViewById<TextView?>(id)?.setTextColor(color)
    }

    /**
     * 广播接收器
     */
    private val broadcast =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent?,
            ) {
                // Ignores any other action arriving at this receiver.
                if (intent == null || ACTION_ADD_WIDGET != intent.action) {
                    return
                }

                val appWidgetManager = AppWidgetManager.getInstance(context)
                val appWidgetIds = appWidgetManager.getAppWidgetIds(getWidgetComponent())
                // An empty array means nothing of this provider is placed yet, and the broadcast
                // is ignored.
                if (appWidgetIds.isNotEmpty()) {
                    waitingForPin = false

                    widgetAdded = true
                    // Takes the last entry of the returned ids; for ids [5, 9], appWidgetId
                    // becomes 9 before saveWidget runs.
                    appWidgetId = appWidgetIds[appWidgetIds.size - 1]
                    saveWidget(widgetDbId)
                    ToastUtils.showToast(this@BaseWidgetConfigActivity, "已安装至桌面")

                    showLoadingDialog()

                    val handler = Handler()
                    // Keeps the loading dialog up for 1500 ms after the success toast, then closes
                    // the screen.
                    handler.postDelayed({
                        dismissLoadingDialog()
                        finish()
                    }, 1500)
                }
            }
        }

    /**
     * 显示权限兼容弹窗
     */
    fun showShortcutDialog() {
        // The dialog's callback finishes the activity.
        ProviderRegistry.getInstance().getWidgetProvider()
            .showShortcutDialog(supportFragmentManager) { finish() }
    }

    companion object {
        /**
         * Must match both the PendingIntent built in addWidgetToDesktop and the receiver's filter,
         * or the pin result is never seen.
         */
        const val ACTION_ADD_WIDGET = "com.velviria.almanac.widget.add"
    }
}
