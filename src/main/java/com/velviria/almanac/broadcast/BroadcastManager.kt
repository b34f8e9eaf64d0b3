/*
 * Carries in-app events between screens as Android broadcasts limited to this app's package. These
 * cover mode pickers, calendar and FeiXing settings, compass changes, login, payment, record list
 * and teacher follow state. Each send method builds an Intent with one action constant and puts
 * its payload under one of the shared extra keys. Each register method passes its actions to
 * registerBroadcast and decodes those same keys back into typed values before calling the caller's
 * lambda. Sender and receiver must agree on action and extra key, so a change to a constant or
 * payload format has to be made on both sides. Receivers live from the given LifecycleOwner's
 * create event to its destroy event.
 */
package com.velviria.almanac.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.model.PayOrderModel
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.almanac.AlmanacMode
import com.velviria.almanac.almanac.getAlmanacModeOfNull
import com.velviria.almanac.base.bean.Compass
import com.velviria.almanac.calendar.CalendarMode
import com.velviria.almanac.calendar.getCalendarModeOfNull
import com.velviria.almanac.setting.FeiXingMode
import com.velviria.almanac.setting.getFeiXingModeOfNull
import com.velviria.almanac.utils.Utils

import java.io.Serializable

import app.almanac.util2.JsonUtils

import oms.mmc.util.ReceiverUtils

object BroadcastManager {

    private const val ACTION_ALMANAC_MODE_PICKER: String = "com.velviria.almanac.action.AlmanacModePicker"
    const val ACTION_CALENDAR_WEEK_SETTING: String = "com.velviria.almanac.action.CalendarSetting.WEEK"
    private const val ACTION_CALENDAR_MODE_PICKER: String = "com.velviria.almanac.action.CalendarModePicker"
    private const val ACTION_CALENDAR_SETTING: String = "com.velviria.almanac.action.CalendarSetting"
    private const val ACTION_COMPASS_CHANGE: String = "com.velviria.almanac.action.Compass.Change"
    private const val ACTION_FEIXING_MODE_PICKER: String = "com.velviria.almanac.action.FeiXingModePicker"
    private const val ACTION_FEIXING_SETTING: String = "com.velviria.almanac.action.FeiXingSetting"
    const val ACTION_FESTIVAL_SETTING: String = "com.velviria.almanac.action.CalendarSetting.Festival"

    /**
     * Unlike the actions above, these two do not use the package prefix; the login action is only
     * received here, never sent.
     */
    private const val LOGIN_SUCCESS_BROADCAST: String = "mmc.talvavan.login.action"
    private const val PAY_SUCCESS_BROADCAST: String = "PAY_SUCCESS_BROADCAST"

    /**
     * Public, while this object only sends it and registers no receiver for it.
     */
    const val RECORD_CHANGE_BROADCAST: String = "RECORD_CHANGE_BROADCAST"
    private const val TEACHER_FOLLOW_BROADCAST: String = "TEACHER_FOLLOW_BROADCAST"

    /**
     * Extra keys are shared across actions: TYPE holds a mode's cacheValue string, ID a setting
     * key or user id, ENABLE a flag, and Data a Parcelable, a JSON string or a Boolean depending
     * on the action.
     */
    private const val EXTRA_TYPE: String = "TYPE"
    private const val EXTRA_ID: String = "ID"
    private const val EXTRA_ENABLE: String = "ENABLE"
    private const val EXTRA_DATA: String = "Data"

    // region Almanac

    /**
     * 发送黄历模式选择广播
     */
    fun sendAlmanacModePickerBroadcast(
        mode: AlmanacMode,
    ) {
        val intent = Intent()
        intent.action = ACTION_ALMANAC_MODE_PICKER
        // Setting the package keeps the broadcast inside this app; without it the implicit
        // broadcast could reach any other app's receiver that matches the action.
        intent.setPackage(Utils.getApp().packageName)
        // The mode travels as its cacheValue string, and the receiver turns it back into an
        // AlmanacMode.
        intent.putExtra(EXTRA_TYPE, mode.cacheValue)
        Utils.getApp().sendBroadcast(intent)
    }

    /**
     * 注册黄历模式选择
     */
    fun registerAlmanacModeBroadcast(
        lifecycleOwner: LifecycleOwner,
        onReceive: (almanacMode: AlmanacMode) -> Unit,
    ) {
        registerBroadcast(lifecycleOwner, arrayOf(ACTION_ALMANAC_MODE_PICKER)) {
            // A null intent, a missing TYPE extra or a string that getAlmanacModeOfNull cannot map
            // ends here silently, so onReceive only sees valid modes.
            it?.getStringExtra(EXTRA_TYPE)?.let { typeCache ->
                typeCache.getAlmanacModeOfNull()?.let { almanacMode ->
                    onReceive(almanacMode)
                }
            }
        }
    }

    // endregion

    // region Calendar

    /**
     * 发送日历设置广播
     */
    fun sendCalendarSettingBroadcast(
        cacheKey: String,
        enable: Boolean,
    ) {
        val intent = Intent()
        intent.action = ACTION_CALENDAR_SETTING
        intent.setPackage(Utils.getApp().packageName)
        intent.putExtra(EXTRA_ID, cacheKey)
        intent.putExtra(EXTRA_ENABLE, enable)
        Utils.getApp().sendBroadcast(intent)
    }

    /**
     * 注册日历设置
     */
    fun registerCalendarSettingBroadcast(
        lifecycleOwner: LifecycleOwner,
        onReceive: (idCache: String, isSelected: Boolean) -> Unit,
    ) {
        registerBroadcast(lifecycleOwner, arrayOf(ACTION_CALENDAR_SETTING)) { intent ->
            val idCache = intent?.getStringExtra(EXTRA_ID) ?: return@registerBroadcast
            onReceive(idCache, intent.getBooleanExtra(EXTRA_ENABLE, false))
        }
    }

    /**
     * 发送日历模式选择广播
     */
    fun sendCalendarModePickerBroadcast(mode: CalendarMode) {
        val intent = Intent()
        intent.action = ACTION_CALENDAR_MODE_PICKER
        intent.setPackage(Utils.getApp().packageName)
        intent.putExtra(EXTRA_TYPE, mode.cacheValue)
        Utils.getApp().sendBroadcast(intent)
    }

    /**
     * 注册日历模式选择
     */
    fun registerCalendarModeBroadcast(
        lifecycleOwner: LifecycleOwner,
        onReceive: (calendarMode: CalendarMode) -> Unit,
    ) {
        registerBroadcast(lifecycleOwner, arrayOf(ACTION_CALENDAR_MODE_PICKER)) {
            // Same decoding as the almanac receiver: unknown or missing values give no callback.
            it?.getStringExtra(EXTRA_TYPE)?.let { typeCache ->
                getCalendarModeOfNull(typeCache)?.let { calendarMode ->
                    onReceive(calendarMode)
                }
            }
        }
    }

    // endregion

    // region Compass

    /**
     * 发送指南针修改广播
     */
    fun sendCompassChangeBroadcast(compass: Compass) {
        val intent = Intent()
        intent.action = ACTION_COMPASS_CHANGE
        intent.setPackage(Utils.getApp().packageName)
        // Compass is attached as a Parcelable, which matches getParcelableExtra on the receiving
        // side.
        intent.putExtra(EXTRA_DATA, compass)
        Utils.getApp().sendBroadcast(intent)
    }

    /**
     * 注册指南针修改
     */
    fun registerCompassChangeBroadcast(
        lifecycleOwner: LifecycleOwner,
        onReceive: (compass: Compass) -> Unit,
    ) {
        registerBroadcast(lifecycleOwner, arrayOf(ACTION_COMPASS_CHANGE)) {
            // getParcelableExtra yields null when the extra is absent, and then no callback runs.
            it?.getParcelableExtra<Compass>(EXTRA_DATA)?.let { compass ->
                onReceive(compass)
            }
        }
    }

    // endregion

    // region Feixing

    /**
     * 发送飞星设置广播
     */
    fun sendFeiXingSettingBroadcast(
        cacheKey: String,
        enable: Boolean,
    ) {
        val intent = Intent()
        intent.action = ACTION_FEIXING_SETTING
        intent.setPackage(Utils.getApp().packageName)
        intent.putExtra(EXTRA_ID, cacheKey)
        intent.putExtra(EXTRA_ENABLE, enable)
        Utils.getApp().sendBroadcast(intent)
    }

    /**
     * 注册飞星设置
     */
    fun registerFeiXingSettingBroadcast(
        lifecycleOwner: LifecycleOwner,
        onReceive: (idCache: String, isSelected: Boolean) -> Unit,
    ) {
        // Same contract as the calendar setting receiver, under its own action so the two never
        // trigger each other.
        registerBroadcast(lifecycleOwner, arrayOf(ACTION_FEIXING_SETTING)) { intent ->
            val idCache = intent?.getStringExtra(EXTRA_ID) ?: return@registerBroadcast
            onReceive(idCache, intent.getBooleanExtra(EXTRA_ENABLE, false))
        }
    }

    /**
     * 发送飞星模式选择广播
     */
    fun sendFeiXingModePickerBroadcast(mode: FeiXingMode) {
        val intent = Intent()
        intent.action = ACTION_FEIXING_MODE_PICKER
        intent.setPackage(Utils.getApp().packageName)
        intent.putExtra(EXTRA_TYPE, mode.cacheValue)
        Utils.getApp().sendBroadcast(intent)
    }

    /**
     * 注册飞星模式选择
     */
    fun registerFeiXingModeBroadcast(
        lifecycleOwner: LifecycleOwner,
        onReceive: (feiXingMode: FeiXingMode) -> Unit,
    ) {
        registerBroadcast(lifecycleOwner, arrayOf(ACTION_FEIXING_MODE_PICKER)) {
            // Unknown or missing values give no callback.
            it?.getStringExtra(EXTRA_TYPE)?.let { typeCache ->
                getFeiXingModeOfNull(typeCache)?.let { feiXingMode ->
                    onReceive(feiXingMode)
                }
            }
        }
    }

    // endregion

    // region Login

    /**
     * 注册登录
     */
    fun registerLoginBroadcast(
        lifecycleOwner: LifecycleOwner,
        onReceive: (isLogin: Boolean) -> Unit,
    ) {
        registerBroadcast(lifecycleOwner, arrayOf(LOGIN_SUCCESS_BROADCAST)) {
            // The type defaults to 0 when absent and is null when the intent is null. Values 1 and
            // 3 report true and 2 reports false; 0, null or any other value produces no callback.
            val type = it?.getIntExtra("talvavan_login_type", 0)
            if (type == 1 || type == 3) {
                onReceive(true)
            } else if (type == 2) {
                onReceive(false)
            }
        }
    }

    // endregion

    // region Pay

    /**
     * 注册付费成功
     */
    fun registerPayBroadcast(
        lifecycleOwner: LifecycleOwner,
        onPaySuccess: (payOrderModel: PayOrderModel) -> Unit,
    ) {
        registerBroadcast(lifecycleOwner, arrayOf(PAY_SUCCESS_BROADCAST)) {
            // The order arrives as a JSON string written by sendPaySuccessBroadcast; a null intent
            // or missing extra ends the handler.
            val payOrderJson = it?.getStringExtra(EXTRA_DATA) ?: return@registerBroadcast
            var payOrderModel: PayOrderModel? = null
            // An empty string skips parsing and leaves the model null, so no callback runs.
            if (payOrderJson.isNotEmpty()) {
                try {
                    // The TypeToken gives Gson the full target type. A malformed string throws, is
                    // printed and swallowed, and again gives no callback; Gson also returns null
                    // for the JSON literal null.
                    val payOrderType = object : TypeToken<PayOrderModel?>() {}.type
                    payOrderModel = Gson().fromJson<PayOrderModel>(payOrderJson, payOrderType)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            payOrderModel?.let { model ->
                onPaySuccess(model)
            }
        }
    }

    /**
     * 发送付费成功
     */
    fun sendPaySuccessBroadcast(payOrder: PayOrderModel) {
        val context = Utils.getApp().applicationContext
        val intent = Intent()
        intent.action = PAY_SUCCESS_BROADCAST
        intent.setPackage(context.packageName)
        // Serialised with JsonUtils while the receiver parses with Gson, so both must produce and
        // accept the same JSON shape for PayOrderModel.
        val payOrderJson = JsonUtils.toJson(payOrder)
        intent.putExtra(EXTRA_DATA, payOrderJson)
        context.sendBroadcast(intent)
    }

    // endregion

    // region Record Change

    /**
     * 发送记录列表变更广播
     */
    fun sendRecordListChangeBroadcast(list: ArrayList<RecordModel>) {
        val context = Utils.getApp().applicationContext
        val intent = Intent()
        intent.action = RECORD_CHANGE_BROADCAST
        intent.setPackage(context.packageName)
        // The list is attached in its JSON form, so receivers of RECORD_CHANGE_BROADCAST read it
        // under Data rather than as a list extra.
        intent.putExtra(EXTRA_DATA, JsonUtils.toJson(list as Serializable))
        context.sendBroadcast(intent)
    }

    // endregion

    // region Teacher Follow

    /**
     * 主动请求刷新关注的老师状态
     */
    fun sendFollowedBroadcast(userId: String?, followed: Boolean) {
        // Null or empty ids send nothing, matching the receiver, which drops events without an ID.
        if (userId.isNullOrEmpty()) return
        val context = Utils.getApp()
        val intent = Intent()
        intent.action = TEACHER_FOLLOW_BROADCAST
        intent.setPackage(context.packageName)
        intent.putExtra(EXTRA_ID, userId)
        // Here Data holds a Boolean, unlike the pay action, where the same key holds a JSON
        // string.
        intent.putExtra(EXTRA_DATA, followed)
        context.sendBroadcast(intent)
    }

    /**
     * 注册关注老师
     */
    fun registerTeacherFollowedBroadcast(
        lifecycleOwner: LifecycleOwner,
        onReceive: (userIID: String, isFollowed: Boolean) -> Unit,
    ) {
        registerBroadcast(lifecycleOwner, arrayOf(TEACHER_FOLLOW_BROADCAST)) { intent ->
            val userId = intent?.getStringExtra(EXTRA_ID) ?: return@registerBroadcast
            // A missing flag is treated as not followed.
            onReceive(userId, intent.getBooleanExtra(EXTRA_DATA, false))
        }
    }

    // endregion

    // region Universal

    /**
     * 行为广播
     */
    @Suppress("unused")
    fun sendActionBroadcast(action: String) {
        // Sends a bare action with no extras, limited to this package; any registerBroadcast call
        // with the same action string receives it.
        val context = Utils.getApp().applicationContext
        val intent = Intent()
        intent.action = action
        intent.setPackage(context.packageName)
        context.sendBroadcast(intent)
    }

    // endregion

    /**
     * 注册一个应用内通用广播
     * @param lifecycleOwner 监听生命周期
     * @param action 广播列表
     * @param onReceive 广播接收
     */
    @Suppress("CanBeVal")
    fun registerBroadcast(
        lifecycleOwner: LifecycleOwner,
        action: Array<String>,
        onReceive: (Intent?) -> Unit,
    ) {
        // The application context is used for both registering and unregistering, so the receiver
        // keeps no reference to the owner's own context and the same context undoes it.
        val context = Utils.getApp().applicationContext
        val filter = IntentFilter()
        // One receiver serves all given actions. A caller that passes several must check
        // intent.action itself, since the lambda gets the raw Intent.
        for (s in action) {
            filter.addAction(s)
        }
        val broadcast = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // The context argument is ignored; only the intent, possibly null, is forwarded.
                onReceive.invoke(intent)
            }
        }
        // Registration waits for the owner's create event and is undone on destroy. If the owner
        // is already created or started when the observer is added, the lifecycle replays
        // onCreate, so late calls still register. Each call makes a new receiver, so calling twice
        // for one owner delivers each broadcast twice.
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                ReceiverUtils.registerReceiver(context, broadcast, filter)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                context.unregisterReceiver(broadcast)
            }
        })
    }
}
