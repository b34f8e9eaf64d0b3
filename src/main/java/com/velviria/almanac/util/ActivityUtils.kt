/*
 * Builds and posts the app's local notifications, and keeps the switches, times and lists that
 * decide which ones are due, all in MmkvSettings keys made of a prefix plus a notify type number.
 * Each show method fills in a title, a text and a target Intent, then builds the notification
 * through getNotification, buildBroadcastNotification or getBelneTorNotification. Each of these
 * three registers the default channel first. The show method then stops if notifications are
 * disabled, posts under a fixed id, and often logs an analytics event and repeats the content to
 * in-app listeners via sendNotificationBroadcast. Once-only and once-a-day gates read flags before
 * building, so a repeated call after a showing returns early.
 */
package com.velviria.almanac.util

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import almanac.appext.AnalyticsEvents
import app.almanac.util.DateUtils
import app.festival2.SpecialDayUtils
import app.util4.DalroZaImageUtils
import app.almanac.util2.MmkvSettings
import app.provider.ProviderRegistry
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.base.R
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.bean.FortuneData
import com.velviria.almanac.base.bean.MainNotification
import com.velviria.almanac.base.bean.ModuleBean
import com.velviria.almanac.base.bean.qifu.BuddhaLastOfferBean
import com.velviria.almanac.base.ext.beanToJson
import com.velviria.almanac.base.receiver.NotificationClickReceiver
import com.velviria.almanac.base.util.OnlineDataManager
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.feast.core.Feast
import kotlin.random.Random
import oms.mmc.fu.module.bean.DalroZa
import oms.mmc.util.RandomUtil
import java.util.Calendar

object AlmanacNotifier {
    /**
     * Default channel id and name passed to createNotificationChannel2. Each of the three builders
     * also forces CHANNEL_ID with setChannelId; getServiceNotification uses its own Remind channel
     * instead.
     */
    const val CHANNEL_NAME = "shunli"
    const val CHANNEL_ID = "com.velviria.almanac"

    /**
     * Festival category codes. getFestivalNotifyList and getFestivalSortList store these values as
     * JSON int lists, and showFestivalNotification compares them with each festival's
     * festivalType.
     */
    const val FESTIVAL_TYPE_INTERNATION = 0
    const val FESTIVAL_TYPE_NATIVE = 1
    const val FESTIVAL_TYPE_TRADITION = 2
    const val FESTIVAL_TYPE_FO = 3
    const val FESTIVAL_TYPE_DAO = 4
    const val FESTIVAL_TYPE_CHUYI = 5
    const val FESTIVAL_TYPE_JIEQI = 6

    /**
     * Notify type numbers used as the suffix of per-type setting keys. For example,
     * isEnableNotify(NOTIFY_TYPE_FESTIVAL) reads key_notify_1.
     */
    const val NOTIFY_TYPE_BELNETOR = 0
    const val NOTIFY_TYPE_FESTIVAL = 1
    const val NOTIFY_TYPE_GONGFENG = 2

    /**
     * Further notify types that feed the same per-type keys. For example, NOTIFY_QIAN gives
     * key_notification_reminded_18 for its once-only flag.
     */
    const val NOTIFY_SPECIAL_DAY = 7
    const val NOTIFY_QIFU = 8 //祈福通知
    const val NOTIFY_CHUYI_SHIWU = 9 //初一，十五通知
    const val NOTIFY_DAY_QUATATOR = 10 //当日运势
    const val NOTIFY_WEEK_QUATATOR = 11 //本周运势
    const val NOTIFY_REMIND = 12 //提醒
    const val NOTIFY_GALMERIO = 13 //点灯
    const val NOTIFY_DALROZA = 14 //灵符
    const val NOTIFY_CBG = 15 //藏宝阁
    const val NOTIFY_CAISHEN = 16 //赢财神
    const val NOTIFY_FANGSHENG = 17 //放生池

    const val NOTIFY_QIAN = 18 //每日一签
    const val NOTIFY_QFT = 19 //设立"祈福抬"提醒
    const val NOTIFY_BAZI = 20 //首次使用提醒用户使用八字功能
    const val NOTIFY_ELREVAN = 21 //紫微斗数

    /**
     * Values for the repeat mode saved by setRemindRepeatMode. Its getter falls back to 0, which
     * equals NOTIFY_MODE_EVERY.
     */
    const val NOTIFY_MODE_EVERY = 0
    const val NOTIFY_MODE_CUSTOM = 1

    /**
     * 是否有提醒
     */
    @JvmStatic
    fun hasNotify(): Boolean {
        // 运势,老黄历的
        for (index in 0..6) {
            // Types 0 and 1 (BELNETOR and FESTIVAL) count as on when never set, while the rest
            // default to off. Types above 6, such as NOTIFY_SPECIAL_DAY, are not scanned. The
            // remote switch inside isEnableNotify can make every pass false.
            if (isEnableNotify(index, index == 0 || index == 1)) return true
        }

        // 闹钟的
        for (index in 0..6) {
            // Alarms default to off for every type, so on a fresh install only the first loop can
            // return true.
            if (isEnableAlarm(index)) return true
        }
        return false
    }

    /**
     * Scans this app's own tasks from ActivityManager.appTasks for one whose root activity is
     * HomeCopyActivity, matched by the class name string.
     */
    @JvmStatic
    fun isMainActivityRunning(context: Context) = (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).appTasks.any {
        it.taskInfo.baseIntent.component!!.className == "com.velviria.almanac.main.HomeCopyActivity"
    }

    @JvmStatic
    fun openMainPage(context: Context) {
        val intent = Intent()
        // The activity is named by a string, so renaming it is not caught at compile time. No
        // FLAG_ACTIVITY_NEW_TASK is added, so callers should pass an Activity context.
        intent.setClassName(context.packageName, "com.velviria.almanac.main.HomeCopyActivity")
        context.startActivity(intent)
    }

    /**
     * Registers the default channel on every call and returns its id, or an empty string below
     * Android O.
     */
    fun getNotifyChannelId(context: Context): String {
        val channelId = CHANNEL_ID
        return createNotificationChannel2(context, channelId)
    }

    /**
     * On Android O and later, builds a high-importance channel with badges, lights and vibration,
     * Do Not Disturb bypass and public lock-screen visibility, then registers it. Registering an
     * id that already exists does not change its importance, so these settings apply only the
     * first time. Below O there are no channels, and an empty id is returned.
     */
    fun createNotificationChannel2(context: Context, channelId: String): String {
        var resultId = channelId
        val importance: Int
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel(channelId, CHANNEL_NAME, importance)
            notificationChannel.shouldVibrate()
            notificationChannel.setShowBadge(true) //显示logo小红点
            notificationChannel.enableLights(true)
            notificationChannel.setBypassDnd(true)
            notificationChannel.setDescription("")
            notificationChannel.enableVibration(true)
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
        } else {
            resultId = ""
        }
        return resultId
    }

    /**
     * Builds the daily almanac notice. Unlike getNotification, the tap target is always the splash
     * class from ProviderRegistry, never an Intent passed in by the caller.
     */
    fun getBelneTorNotification(context: Context, title: String?, content: String?): Notification {
        val builder = NotificationCompat.Builder(context, getNotifyChannelId(context))
        builder.setChannelId(CHANNEL_ID)
        // The launcher drawable is decoded into a new bitmap for the large icon on every build.
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.almanac_ic_launcher))
        builder.setSmallIcon(R.drawable.almanac_ic_launcher)
        builder.setTicker(content)
        builder.setContentTitle(title)
        builder.setContentText(content)
        builder.setAutoCancel(true)

        //设置点击跳转
        val hangliIntent = Intent(context, ProviderRegistry.getInstance().cnAppProvider.splashClass)
        hangliIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        var hangliPendingIntent: PendingIntent? = null
        // Android 12 (S) and later require a mutability flag, so FLAG_IMMUTABLE is used there.
        // Older versions use FLAG_UPDATE_CURRENT, which overwrites the extras of a matching
        // existing PendingIntent.
        val flagImmutable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        // PendingIntent matching compares the request code together with the Intent. A random code
        // makes it unlikely that two notices share one PendingIntent and its extras.
        hangliPendingIntent = PendingIntent.getActivity(context, RandomUtil.nextInt(1000), hangliIntent, flagImmutable)
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        // The same PendingIntent serves as both the full-screen intent and the content intent, so
        // either route opens the splash screen.
        builder.setFullScreenIntent(hangliPendingIntent, true)
        builder.setContentIntent(hangliPendingIntent)
        builder.setDefaults(Notification.DEFAULT_SOUND)
        builder.setPriority(NotificationCompat.PRIORITY_MAX)
        builder.setCategory(Notification.CATEGORY_CALL)
        builder.setWhen(System.currentTimeMillis()) //设置创建时间
        return builder.build()
    }

    /**
     * Like getNotification, except that a tap first goes as a broadcast to
     * NotificationClickReceiver instead of opening the activity directly. The broadcast carries
     * the real target Intent under realIntent and the type string under TYPE. The icon resource is
     * used for both the large and the small icon.
     */
    fun buildBroadcastNotification(context: Context, title: String, content: String, intent: Intent?, icon: Int, type: String): Notification {
        val builder = NotificationCompat.Builder(context, getNotifyChannelId(context))
        //设置通知构造器
        builder.setChannelId(CHANNEL_ID)
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), icon))
        builder.setSmallIcon(icon)
        builder.setTicker(content)
        builder.setContentTitle(title)
        builder.setContentText(content)
        builder.setAutoCancel(true)

        builder.setDefaults(Notification.DEFAULT_SOUND)
        builder.setPriority(NotificationCompat.PRIORITY_MAX)
        builder.setCategory(Notification.CATEGORY_CALL)
        builder.setWhen(System.currentTimeMillis()) //设置创建时间

        // NEW_TASK is added to the caller's own Intent object. A null intent skips this and
        // travels as a null realIntent extra.
        intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        val waitIntent = Intent()
        waitIntent.setClass(context, NotificationClickReceiver::class.java) //点击，则转到NotificationReceiver接受广播
        waitIntent.putExtra("realIntent", intent)
        waitIntent.putExtra("TYPE", type)

        // Same flag choice as in getBelneTorNotification, applied to a broadcast PendingIntent.
        val pi = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(context, RandomUtil.nextInt(1000), waitIntent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getBroadcast(context, RandomUtil.nextInt(1000), waitIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        builder.setFullScreenIntent(pi, true) //常亮提醒
        builder.setContentIntent(pi)
        return builder.build()
    }

    /**
     * Sends an implicit broadcast with action com.velviria.almanac.notification and the
     * MainNotification under Data, so receivers registered for that action can mirror the notice.
     * The show methods call it only after the system notification has been posted.
     */
    fun sendNotificationBroadcast(context: Context, notification: MainNotification) {
        val intent = Intent("com.velviria.almanac.notification")
        intent.putExtra("Data", notification)
        context.sendBroadcast(intent)
    }

    /**
     * Shortcut that uses the launcher icon.
     */
    fun getNotification(context: Context, title: String?, content: String?, intent: Intent?): Notification = getNotification(context, title, content, intent, R.drawable.almanac_ic_launcher)

    /**
     * Base builder for most notices: a tap opens the caller's Intent directly as an activity. It
     * uses the default sound, MAX priority and the CALL category. Auto-cancel removes the notice
     * once it is tapped.
     */
    fun getNotification(context: Context, title: String?, content: String?, intent: Intent?, icon: Int): Notification {
        val builder = NotificationCompat.Builder(context, getNotifyChannelId(context))
        //设置通知构造器
        builder.setChannelId(CHANNEL_ID)
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), icon))
        builder.setSmallIcon(icon)
        builder.setTicker(content)
        builder.setContentTitle(title)
        builder.setContentText(content)
        builder.setAutoCancel(true)

        builder.setDefaults(Notification.DEFAULT_SOUND)
        builder.setPriority(NotificationCompat.PRIORITY_MAX)
        builder.setCategory(Notification.CATEGORY_CALL)
        builder.setWhen(System.currentTimeMillis()) //设置创建时间

        // Mutates the Intent passed in, so the caller's object leaves this method with NEW_TASK
        // set.
        intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        var pi: PendingIntent? = null
        pi = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(context, RandomUtil.nextInt(1000), intent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(context, RandomUtil.nextInt(1000), intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        builder.setFullScreenIntent(pi, true) //常亮提醒
        builder.setContentIntent(pi)
        return builder.build()
    }

    /**
     * Global on/off switch, which reads as on when never saved.
     */
    fun isEnableNotification(): Boolean = MmkvSettings.getBoolData("key_open_notification", true)

    fun setEnableNotification(flag: Boolean) {
        MmkvSettings.saveData("key_open_notification", flag)
    }

    /**
     * The key is key_alarm_ plus the type, so a null type reads key_alarm_null. Off when never
     * saved.
     */
    fun isEnableAlarm(type: Int?): Boolean = MmkvSettings.getBoolData("key_alarm_$type", false)

    fun setEnableAlarm(type: Int?, flag: Boolean) {
        MmkvSettings.saveData("key_alarm_$type", flag)
    }

    /**
     * A remote value equal to the string false overrides every local setting and turns all types
     * off. Otherwise the key key_notify_<type> decides, falling back to defaultValue when unset.
     */
    fun isEnableNotify(type: Int?, defaultValue: Boolean = false): Boolean {
        if ("false" == OnlineDataManager.getEnableNotify("true")) return false
        return MmkvSettings.getBoolData("key_notify_$type", defaultValue)
    }

    fun setEnableNotify(type: Int?, flag: Boolean) {
        MmkvSettings.saveData("key_notify_$type", flag)
    }

    /**
     * Stored under key_notify_float and off by default.
     */
    var notifyFloat: Boolean
        get() = MmkvSettings.getBoolData("key_notify_float", false)
        set(flag) {
            MmkvSettings.saveData("key_notify_float", flag)
        }

    /**
     * Returns an empty string when nothing has been saved for the type.
     */
    fun getNotifyVoiceType(type: Int?): String? = MmkvSettings.getStringData("key_notify_voice_$type", "")

    fun setNotifyVoiceType(type: Int?, flag: String) {
        MmkvSettings.saveData("key_notify_voice_$type", flag)
    }

    /**
     * Returns the time saved by setRemindTime. Gives 0 when the key is unset or the type is null,
     * and a null type is never written.
     */
    fun getRemindTime(type: Int?): Long {
        if (type == null) return 0
        return MmkvSettings.getLongData("key_remind_time_$type", 0L)
    }

    fun setRemindTime(type: Int?, time: Long) {
        if (type == null) return
        MmkvSettings.saveData("key_remind_time_$type", time)
    }

    /**
     * Returns 0 for a null type, an unset key or a null read.
     */
    fun getRemindRepeatMode(type: Int?): Int {
        if (type == null) return 0
        return MmkvSettings.getIntData("key_remind_repeat_$type", 0) ?: 0
    }

    fun setRemindRepeatMode(type: Int?, mode: Int) {
        MmkvSettings.saveData("key_remind_repeat_$type", mode)
    }

    /**
     * 获取当天是否有提醒
     */
    fun getHasRemind(type: Int?): Boolean {
        // setHasRemind stores the current time, so this reads true for the rest of that day and
        // false from the next day on, with no reset needed.
        return MmkvSettings.getLongData("key_festival_reminded_$type", 0)?.let {
            DateUtils.isSameDay(it)
        } ?: false
    }

    /**
     * 获取这个提醒只提醒一次
     */
    fun getHasRemindJustOne(type: Int?): Boolean = MmkvSettings.getBoolData("key_notification_reminded_$type", false)

    /**
     * Writing 0 when flag is false clears the mark for today.
     */
    fun setHasRemind(type: Int?, flag: Boolean = true) {
        MmkvSettings.saveData("key_festival_reminded_$type", if (flag) System.currentTimeMillis() else 0L)
    }

    /**
     * 提醒一次
     */
    fun setHasRemindJustOne(type: Int?) {
        // Unlike setHasRemind, this flag is a plain boolean with no date. Once set it stays set,
        // and the matching show method never posts again.
        MmkvSettings.saveData("key_notification_reminded_$type", true)
    }

    /**
     * 获取当天是否有闹钟
     */
    fun getHasAlarm(type: Int?): Boolean {
        // Same-day test as getHasRemind, on its own key. A missing value is treated as 0.
        val value = MmkvSettings.getLongData("key_has_alarm_$type", 0)
        return DateUtils.isSameDay(value ?: 0)
    }

    fun setHasAlarm(type: Int?, flag: Boolean = true) {
        MmkvSettings.saveData("key_has_alarm_$type", if (flag) System.currentTimeMillis() else 0L)
    }

    /**
     * Saves the days as a JSON int array, e.g. [1,3,5].
     */
    fun setWeekNotifyList(type: Int?, weeks: List<Int>) {
        MmkvSettings.saveData("key_week_notify_$type", weeks.beanToJson())
    }

    /**
     * Reads back what setWeekNotifyList saved. A blank value or a parse failure gives all seven
     * indices 0 to 6. A stored [] parses to an empty list, which is returned as is, so no day is
     * chosen.
     */
    fun getWeekNotifyList(type: Int): List<Int> {
        val result = MmkvSettings.getStringData("key_week_notify_$type")
        if (result.isNullOrBlank()) {
            return mutableListOf(0, 1, 2, 3, 4, 5, 6) //为空，默认都显示
        }
        var intLists: MutableList<Int>? = null
        try {
            intLists = Gson().fromJson(result, IntegerListTypeToken().type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return intLists ?: mutableListOf(0, 1, 2, 3, 4, 5, 6) //为空，默认都显示
    }

    fun setFestivalNotifyList(types: List<Int>) {
        MmkvSettings.saveData("key_festivals_notify", types.beanToJson())
    }

    /**
     * Lists the categories the user wants festival notices for, in the order
     * showFestivalNotification tries them. On blank or unreadable data the default is CHUYI,
     * JIEQI, TRADITION, FO, DAO, leaving out NATIVE and INTERNATION.
     */
    fun getFestivalNotifyList(): List<Int> {
        val result = MmkvSettings.getStringData("key_festivals_notify")
        if (result.isNullOrBlank()) {
            return mutableListOf<Int>(FESTIVAL_TYPE_CHUYI, FESTIVAL_TYPE_JIEQI, FESTIVAL_TYPE_TRADITION, FESTIVAL_TYPE_FO, FESTIVAL_TYPE_DAO) //为空，默认都显示
        }
        var intLists: MutableList<Int>? = null
        try {
            intLists = Gson().fromJson(result, object : TypeToken<List<Int>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return intLists ?: mutableListOf<Int>(FESTIVAL_TYPE_CHUYI, FESTIVAL_TYPE_JIEQI, FESTIVAL_TYPE_TRADITION, FESTIVAL_TYPE_FO, FESTIVAL_TYPE_DAO) //为空，默认都显示
    }

    fun setFestivalSortList(types: List<Int>) {
        MmkvSettings.saveData("key_festivals_sort", types.beanToJson())
    }

    /**
     * Display order of all seven categories. The fallback lists the five notify defaults first,
     * then NATIVE and INTERNATION.
     */
    fun getFestivalSortList(): List<Int> {
        val result = MmkvSettings.getStringData("key_festivals_sort")
        if (result.isNullOrBlank()) {
            return mutableListOf<Int>(FESTIVAL_TYPE_CHUYI, FESTIVAL_TYPE_JIEQI, FESTIVAL_TYPE_TRADITION, FESTIVAL_TYPE_FO, FESTIVAL_TYPE_DAO, FESTIVAL_TYPE_NATIVE, FESTIVAL_TYPE_INTERNATION) //为空，默认都显示
        }
        var intLists: List<Int>? = null
        try {
            val type = object : TypeToken<List<Int>>() {}.type
            intLists = Gson().fromJson<List<Int>>(result, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return intLists ?: mutableListOf<Int>(FESTIVAL_TYPE_CHUYI, FESTIVAL_TYPE_JIEQI, FESTIVAL_TYPE_TRADITION, FESTIVAL_TYPE_FO, FESTIVAL_TYPE_DAO, FESTIVAL_TYPE_NATIVE, FESTIVAL_TYPE_INTERNATION) //为空，默认都显示
    }

    /**
     * 今天是否有节日
     *
     * @param context
     * @return
     */
    fun isTodayHasFestival(context: Context): Boolean {
        // Loads the full almanac data for the current moment. A null result or an empty festival
        // list both count as no festival.
        val almanacData: AlmanacData? = AlmanacDataProvider.getFullData(context, Calendar.getInstance(), true)
        val feast: Collection<Feast?>? = almanacData?.festivalList
        return feast != null && feast.isNotEmpty()
    }

    /**
     * Posts the one-time prompt to try the Bazi analysis screen. The once-only flag is written
     * before the permission check, so a call made while notifications are blocked still uses up
     * the single showing.
     */
    @SuppressLint("MissingPermission")
    fun showBaziNotification(context: Context) {
        val notifyType = NOTIFY_BAZI
        if (getHasRemindJustOne(notifyType)) return
        setHasRemindJustOne(notifyType)
        var title: String? = ""
        var content: String? = ""

        title = context.resources.getString(R.string.app_notify_bz)
        content = context.resources.getString(R.string.app_notify_bz_desc)
        val intent = Intent(context, ProviderRegistry.getInstance().quataTorProvider.getBzAnalyseAct())
        intent.putExtra("from", 1)
        intent.putExtra("INDEX", 1)

        val pushIcon2 = R.drawable.base_icon_quatator

        val notification = getNotification(context, title, content, intent, pushIcon2)

        val managerCompat = NotificationManagerCompat.from(context)
        if (!hasNotificationPermission(context)) return
        // Ids are fixed per kind, and posting the same id replaces the earlier notification. 1009
        // is shared by every DalroZa notice, 1004 by every QiFu notice, 1010 by both CBG notices,
        // and 1012 by the lamp-expiry and FangSheng notices.
        managerCompat.notify(1015, notification)

        // Also stamps the daily mark for this type, alongside the permanent once-only flag.
        setHasRemind(notifyType)
        AnalyticsEvents.onEvent(context, "V660_push_bazi_show")
        sendNotificationBroadcast(context, MainNotification(pushIcon2, title, content, ModuleBean("bazi", "")))
    }

    /**
     * One-time notice leading to the GarraTix main screen. It uses the same once-only order as
     * showBaziNotification and posts under id 1013.
     */
    @SuppressLint("MissingPermission")
    fun showGarraTixNotification(context: Context) {
        val notifyType = NOTIFY_QIAN
        if (getHasRemindJustOne(notifyType)) return
        setHasRemindJustOne(notifyType)
        var title: String? = ""
        var content: String? = ""

        title = context.resources.getString(R.string.app_notify_garratix)
        content = context.resources.getString(R.string.app_notify_garratix_desc)
        val intent = Intent(context, ProviderRegistry.getInstance().featureProvider.getGarraTixMainClass())
        intent.putExtra("from", 1)

        val pushIcon2 = R.drawable.base_icon_yingcaishen

        val notification = getNotification(context, title, content, intent, pushIcon2)

        val managerCompat = NotificationManagerCompat.from(context)
        if (!hasNotificationPermission(context)) return
        managerCompat.notify(1013, notification)

        setHasRemind(notifyType)
        AnalyticsEvents.onEvent(context, "V660_push_qian_show")
        sendNotificationBroadcast(context, MainNotification(pushIcon2, title, content, ModuleBean("garratix", "")))
    }

    /**
     * Formats fuName into the title and wraps the My DalroZa screen intent in a broadcast tagged
     * dalroza. There is no once-only or daily gate, so each call posts again and replaces the
     * previous notice on 1009.
     */
    @SuppressLint("MissingPermission")
    fun showFuJiaChiNotification(context: Context, fuName: String) {
        val title = context.resources.getString(R.string.app_notify_jiachi, fuName)
        val content = context.resources.getString(R.string.app_notify_jiachi_desc)
        val intent = Intent(context, ProviderRegistry.getInstance().qifuProvider.myDalroZaAct)
        intent.putExtra("isComeFromDaDe", true)
        intent.putExtra("from", 1)

        val notification = buildBroadcastNotification(context, title, content, intent, R.drawable.base_icon_dalroza, "dalroza")
        val managerCompat = NotificationManagerCompat.from(context)
        if (!hasNotificationPermission(context)) return
        managerCompat.notify(1009, notification)
        AnalyticsEvents.onEvent(context, "V660_push_FuJiaChi_show")
    }

    /**
     * Same flow as showFuJiaChiNotification, with different texts and a different event name.
     */
    @SuppressLint("MissingPermission")
    fun showFuKaiGuangNotification(context: Context, fuName: String) {
        val title = context.resources.getString(R.string.app_notify_kaiguang, fuName)
        val content = context.resources.getString(R.string.app_notify_kaiguang_desc)
        val intent = Intent(context, ProviderRegistry.getInstance().qifuProvider.myDalroZaAct)
        intent.putExtra("isComeFromDaDe", true)
        intent.putExtra("from", 1)

        val notification = buildBroadcastNotification(context, title, content, intent, R.drawable.base_icon_dalroza, "dalroza")
        val managerCompat = NotificationManagerCompat.from(context)
        if (!hasNotificationPermission(context)) return
        managerCompat.notify(1009, notification)
        AnalyticsEvents.onEvent(context, "V660_push_FuKaiGuang_show")
    }

    /**
     * The day count is formatted into the expiry text. Target, tag and id are the same as in the
     * other DalroZa notices.
     */
    @SuppressLint("MissingPermission")
    fun showFuExpireNotification(context: Context, fuName: String, day: Int) {
        val title = context.resources.getString(R.string.app_notify_gongqing, fuName)
        val content = context.resources.getString(R.string.app_notify_fu_expire, day)
        val intent = Intent(context, ProviderRegistry.getInstance().qifuProvider.myDalroZaAct)
        intent.putExtra("isComeFromDaDe", true)
        intent.putExtra("from", 1)

        val notification = buildBroadcastNotification(context, title, content, intent, R.drawable.base_icon_dalroza, "dalroza")
        val managerCompat = NotificationManagerCompat.from(context)
        if (!hasNotificationPermission(context)) return
        managerCompat.notify(1009, notification)
        AnalyticsEvents.onEvent(context, "V660_push_FuExpire_show")
    }

    /**
     * Ungated expiry notice that opens the My Cbg screen through NotificationClickReceiver, tagged
     * cangbaoge.
     */
    @SuppressLint("MissingPermission")
    fun showCbgExpireNotification(context: Context, name: String, day: Int) {
        val title = context.resources.getString(R.string.app_notify_gongqing, name)
        val content = context.resources.getString(R.string.app_notify_cbg_expire, day)
        val intent = Intent(context, ProviderRegistry.getInstance().qifuProvider.myCbgAct)
        intent.putExtra("from", 1)

        val notification = buildBroadcastNotification(context, title, content, intent, R.drawable.base_icon_cbg, "cangbaoge")
        val managerCompat = NotificationManagerCompat.from(context)
        if (!hasNotificationPermission(context)) return
        managerCompat.notify(1010, notification)
        AnalyticsEvents.onEvent(context, "V660_push_CbgExpire_show")
    }

    /**
     * Opens the GalmeRio main screen with tabPosition 1. Unlike the other expiry notices it uses
     * getNotification, so a tap starts the activity directly with no receiver in between.
     */
    @SuppressLint("MissingPermission")
    fun showLampExpireNotification(context: Context, lampName: String, day: Int) {
        val title = context.resources.getString(R.string.app_notify_gongqing, lampName)
        val content = context.resources.getString(R.string.app_notify_galmerio_add_oil, day)
        val intent = Intent(context, ProviderRegistry.getInstance().qifuProvider.galmeRioMainAct)
        intent.putExtra("tabPosition", 1)
        intent.putExtra("from", 1)

        val notification = getNotification(context, title, content, intent, R.drawable.base_icon_galmerio)
        val managerCompat = NotificationManagerCompat.from(context)
        if (!hasNotificationPermission(context)) return
        managerCompat.notify(1012, notification)
        AnalyticsEvents.onEvent(context, "V660_push_DengExpire_show")
    }

    /**
     * Gated by getHasRemind, so it posts at most once per calendar day. The day mark is set only
     * after a successful post, so an attempt blocked by the permission check can succeed later the
     * same day.
     */
    @SuppressLint("MissingPermission")
    fun showFangShengNotification(context: Context) {
        val notifyType = NOTIFY_FANGSHENG
        if (getHasRemind(notifyType)) return
        var title: String? = ""
        var content: String? = ""
        title = context.resources.getString(R.string.app_notify_new_fangsheng)
        content = context.resources.getString(R.string.app_notify_new_fangsheng_desc)
        val intent = Intent(context, ProviderRegistry.getInstance().torraNixProvider.getFangShengAct())
        intent.putExtra("from", 1)

        val pushIcon2 = R.drawable.base_icon_fangsheng

        val notification = getNotification(context, title, content, intent, pushIcon2)

        val managerCompat = NotificationManagerCompat.from(context)
        if (!hasNotificationPermission(context)) return
        managerCompat.notify(1012, notification)

        setHasRemind(notifyType)
        AnalyticsEvents.onEvent(context, "V660_push_fsc_show")
        sendNotificationBroadcast(context, MainNotification(pushIcon2, title, content, ModuleBean("fangsheng", "")))
    }

    /**
     * 是否开启了通知权限
     *
     * @param context
     */
    fun hasNotificationPermission(context: Context): Boolean {
        // Both branches ask areNotificationsEnabled, which reports the app-wide switch and not the
        // state of a single channel.
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        var isOpened = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            isOpened = notificationManager.areNotificationsEnabled()
        } else {
            val checkOp = NotificationManagerCompat.from(context).areNotificationsEnabled()
            isOpened = checkOp
        }
        return isOpened
    }

    /**
     * 打开本应用的通知设置
     *
     * @param mContext
     */
    fun openNotifySetting(mContext: Context?) {
        // On O and later the package goes under the EXTRA_APP_PACKAGE key; below O the app_package
        // and app_uid extras are used. If starting fails, the same Intent is reused for the app
        // details screen. A null context starts nothing.
        val intent = Intent()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) //Android 8.0以上
            {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("android.provider.extra.APP_PACKAGE", mContext?.packageName)
            } else //Android 8.0以下
            {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("app_package", mContext?.packageName)
                intent.putExtra("app_uid", mContext?.applicationInfo?.uid)
            }
            mContext?.startActivity(intent)
        } catch (e: Exception) {
            //异常情况，进入APP设置界面
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data = Uri.fromParts("package", mContext?.packageName, null)
            mContext?.startActivity(intent)
        }
    }

    /**
     * Picks a random title from quatator_week_notify_titles, which must hold at least one entry
     * because nextInt(0, 0) throws. Posts on 1006, the same id as showWeekQuataTorNotification, so
     * each replaces the other.
     */
    @SuppressLint("MissingPermission")
    fun showWeekQuataTorNotify(context: Context) {
        val titles = context.resources.getStringArray(R.array.quatator_week_notify_titles)
        val title = titles[Random.nextInt(0, titles.size)]
        val content = context.resources.getString(R.string.app_notify_quatator_click)
        val intent = Intent(context, ProviderRegistry.getInstance().quataTorProvider.getTodayQuataTorAct())
        intent.putExtra("from", 1)
        intent.putExtra("TYPE", "week")

        val pushIcon2 = R.drawable.base_icon_quatator

        val notification = getNotification(context, title, content, intent, pushIcon2)

        val managerCompat = NotificationManagerCompat.from(context)
        if (!hasNotificationPermission(context)) return
        managerCompat.notify(1006, notification)
        sendNotificationBroadcast(context, MainNotification(pushIcon2, title, content, ModuleBean("fate", "")))
    }

    /**
     * Day counterpart on id 1005, shared with showDayQuataTorNotification. It posts on every call
     * and sends no in-app broadcast.
     */
    @SuppressLint("MissingPermission")
    fun showDayQuataTorNotify(context: Context) {
        val titles = context.resources.getStringArray(R.array.quatator_notify_titles)
        val title = titles[Random.nextInt(0, titles.size)]
        val content = context.resources.getString(R.string.app_notify_quatator_click)
        val intent = Intent(context, ProviderRegistry.getInstance().quataTorProvider.getTodayQuataTorAct())
        intent.putExtra("from", 1)
        intent.putExtra("INDEX", 0)

        val pushIcon2 = R.drawable.base_icon_quatator

        val notification = getNotification(context, title, content, intent, pushIcon2)

        val managerCompat = NotificationManagerCompat.from(context)
        if (!hasNotificationPermission(context)) return
        managerCompat.notify(1005, notification)
    }

    /**
     * Picks one name for today and posts it on id 1002. The user's category list is walked in
     * order. For each category it tries the solar-term test, then festivals of that category, then
     * lunar day 1 or 15 when the category is CHUYI. The first hit wins.
     */
    @SuppressLint("MissingPermission")
    fun showFestivalNotification(context: Context, data: AlmanacData) {
        var title: String = ""
        var content: String? = ""
        val intent = Intent()
        var festivalName: String? = null
        val festivalNotifyList = getFestivalNotifyList()
        outer@ for (modeValue in festivalNotifyList) {
            // This test does not depend on modeValue. So whenever today has a solar term and
            // JIEQI is enabled, it wins on the first pass, ahead of every festival. It sits
            // outside the festival loop, so it also runs on a day without festivals.
            if (data.jieqi != -1 && festivalNotifyList.contains(FESTIVAL_TYPE_JIEQI)) {
                festivalName = data.jieQiName
                intent.setClass(context, ProviderRegistry.getInstance().homeProvider.remindJieQiActivity)
                break@outer
            }
            for (festivalBean in data.festivalList) {
                if (modeValue == festivalBean.festivalType) {
                    festivalName = festivalBean.name
                    intent.setClass(context, ProviderRegistry.getInstance().homeProvider.remindFestivalActivity)
                    intent.putExtra("TYPE", festivalBean.festivalType)
                    // 找到节日就退出
                    break@outer
                }
            }
            // Like the solar-term test, this also runs on a day without festivals. Example: on
            // lunar day 15 with CHUYI first in the list, the lunar-15 text is selected.
            if ((data.lunarDay == 1 || data.lunarDay == 15) && modeValue == FESTIVAL_TYPE_CHUYI) {
                festivalName = if (data.lunarDay == 1) "今日初一" else "今日十五"
                intent.setClass(context, ProviderRegistry.getInstance().homeProvider.remindChuYiActivity)
                break@outer
            }
        }
        // No enabled category matched, so nothing is built or posted.
        if (festivalName.isNullOrBlank()) return
        content = festivalName
        // The solar date is passed under Data to whichever reminder screen was chosen.
        intent.putExtra("Data", data.solar)
        intent.putExtra("from", 1)
        title = context.resources.getString(R.string.app_notify_festival)
        // The final text is lunarMonthStr, lunarDayStr, a space and the chosen name. The earlier
        // assignment only carries the name into this line.
        content = data.lunarMonthStr + data.lunarDayStr + " " + content
        val notification = getNotification(context, title, content, intent)
        val managerCompat = NotificationManagerCompat.from(context)
        if (!hasNotificationPermission(context)) return
        managerCompat.notify(1002, notification)
    }

    /**
     * One-time lamp prompt. The value 128 is sent both as the string extra data and as the
     * ModuleBean value. The system notice uses base_icon_deng57, while the in-app broadcast uses
     * the GalmeRio icon.
     */
    @SuppressLint("MissingPermission")
    fun showDianDengNotification(context: Context) {
        val notifyType = NOTIFY_GALMERIO
        if (getHasRemindJustOne(notifyType)) return
        setHasRemindJustOne(notifyType)
        var title: String? = ""
        var content: String? = ""
        title = context.resources.getString(R.string.app_notify_diandeng)
        content = context.resources.getString(R.string.app_notify_diandeng_desc)
        val intent = Intent(context, ProviderRegistry.getInstance().qifuProvider.galmeRioMainAct)
        intent.putExtra("from", 1)
        val type = 128
        intent.putExtra("data", type.toString())
        val notification = getNotification(context, title, content, intent, R.drawable.base_icon_deng57)
        val managerCompat = NotificationManagerCompat.from(context)
        if (!hasNotificationPermission(context)) return
        managerCompat.notify(1008, notification)

        setHasRemind(notifyType)
        AnalyticsEvents.onEvent(context, "V660_push_deng_show")
        sendNotificationBroadcast(context, MainNotification(R.drawable.base_icon_galmerio, title, content, ModuleBean("galmerio", "$type")))
    }

    /**
     * One-time prompt on id 1011 that leads to the CaiShen screen.
     */
    @SuppressLint("MissingPermission")
    fun showCaiShenNotification(context: Context) {
        val notifyType = NOTIFY_CAISHEN
        if (getHasRemindJustOne(notifyType)) return
        setHasRemindJustOne(notifyType)
        var title: String? = ""
        var content: String? = ""
        title = context.resources.getString(R.string.app_notify_caishen)
        content = context.resources.getString(R.string.app_notify_caishen_desc)
        val intent = Intent(context, ProviderRegistry.getInstance().torraNixProvider.getCaiShenAct())
        intent.putExtra("from", 1)

        val pushIcon2 = R.drawable.base_icon_yingcaishen

        val notification = getNotification(context, title, content, intent, pushIcon2)

        val managerCompat = NotificationManagerCompat.from(context)
        if (!hasNotificationPermission(context)) return
        managerCompat.notify(1011, notification)

        setHasRemind(notifyType)
        AnalyticsEvents.onEvent(context, "V660_push_ycs_show")
        sendNotificationBroadcast(context, MainNotification(pushIcon2, title, content, ModuleBean("yingcaishen", "")))
    }

    /**
     * One-time prompt on id 1014 that opens the QiFu main screen.
     */
    @SuppressLint("MissingPermission")
    fun showQiFuTaiNotification(context: Context) {
        val notifyType = NOTIFY_QFT
        if (getHasRemindJustOne(notifyType)) return
        setHasRemindJustOne(notifyType)
        var title: String? = ""
        var content: String? = ""
        title = context.resources.getString(R.string.app_notify_qft)
        content = context.resources.getString(R.string.app_notify_qft_desc)
        val intent = Intent(context, ProviderRegistry.getInstance().qifuProvider.qiFuMainActivity)
        intent.putExtra("from", 1)

        val pushIcon2 = R.drawable.base_icon_yingcaishen

        val notification = getNotification(context, title, content, intent, pushIcon2)

        val managerCompat = NotificationManagerCompat.from(context)
        if (!hasNotificationPermission(context)) return
        managerCompat.notify(1014, notification)

        setHasRemind(notifyType)
        AnalyticsEvents.onEvent(context, "V660_push_qft_show")
        sendNotificationBroadcast(context, MainNotification(pushIcon2, title, content, ModuleBean("qifutai", "")))
    }

    /**
     * One-time DalroZa prompt for the fixed unique id 64, sent through NotificationClickReceiver.
     * ext_data_2 and ext_flag are always 0.
     */
    @SuppressLint("MissingPermission")
    fun showQingFuNotification(context: Context) {
        val notifyType = NOTIFY_DALROZA
        if (getHasRemindJustOne(notifyType)) return
        setHasRemindJustOne(notifyType)
        val title = context.resources.getString(R.string.app_notify_qingfu)
        val content = context.resources.getString(R.string.app_notify_qingfu_desc)
        val intent = Intent(context, ProviderRegistry.getInstance().qifuProvider.dalroZaAct)
        // The unique id is converted to the type/id pair that the DalroZa screen reads from
        // ext_data and ext_data_1.
        val fu: DalroZa = DalroZaImageUtils.convertFuUniqueIdToFuTypeAndId(64)
        intent.putExtra("ext_data", fu.type)
        intent.putExtra("ext_data_1", fu.id)
        intent.putExtra("ext_data_2", 0)
        intent.putExtra("ext_flag", 0)

        val notification = buildBroadcastNotification(context, title, content, intent, R.drawable.base_icon_fu64, "dalroza")

        val managerCompat = NotificationManagerCompat.from(context)
        if (!hasNotificationPermission(context)) return
        managerCompat.notify(1009, notification)

        setHasRemind(notifyType)
        AnalyticsEvents.onEvent(context, "V660_push_fu_show")
        sendNotificationBroadcast(context, MainNotification(R.drawable.base_icon_dalroza, title, content, ModuleBean("dalroza", "64")))
    }

    /**
     * One-time prompt that sets ext_data_8 to 1 and is tagged cangbaoge. It shares id 1010 with
     * showCbgExpireNotification.
     */
    @SuppressLint("MissingPermission")
    fun showCbgNotification(context: Context) {
        val notifyType = NOTIFY_CBG
        if (getHasRemindJustOne(notifyType)) return
        setHasRemindJustOne(notifyType)
        var title: String? = ""
        var content: String? = ""
        title = context.resources.getString(R.string.app_notify_jubaopeng)
        content = context.resources.getString(R.string.app_notify_jubaopeng_desc)
        val intent = Intent(context, ProviderRegistry.getInstance().qifuProvider.cbgAct)
        intent.putExtra("ext_data_8", 1)
        intent.putExtra("from", 1)

        val pushIcon1 = R.drawable.base_icon_cbg

        val notification = buildBroadcastNotification(context, title, content, intent, pushIcon1, "cangbaoge")

        val managerCompat = NotificationManagerCompat.from(context)
        if (!hasNotificationPermission(context)) return
        managerCompat.notify(1010, notification)

        setHasRemind(notifyType)
        AnalyticsEvents.onEvent(context, "V660_push_cbg_show")
        sendNotificationBroadcast(context, MainNotification(pushIcon1, title, content, ModuleBean("cangbaoge", "1")))
    }

    /**
     * One-time prompt on id 1016 for the ElreVan screen.
     */
    @SuppressLint("MissingPermission")
    fun showElreVanNotification(context: Context) {
        val notifyType = NOTIFY_ELREVAN
        if (getHasRemindJustOne(notifyType)) return
        setHasRemindJustOne(notifyType)
        var title: String? = ""
        var content: String? = ""
        title = context.resources.getString(R.string.app_notify_zw)
        content = context.resources.getString(R.string.app_notify_zw_desc)
        val intent = Intent(context, ProviderRegistry.getInstance().elreVanProvider.elrevanQuataTorAct)
        intent.putExtra("from", 1)

        val pushIcon2 = R.drawable.base_icon_rate_elrevan

        val notification = getNotification(context, title, content, intent, pushIcon2)

        val managerCompat = NotificationManagerCompat.from(context)
        if (!hasNotificationPermission(context)) return
        managerCompat.notify(1016, notification)
        setHasRemind(notifyType)
        AnalyticsEvents.onEvent(context, "V660_push_elrevan_show")
        sendNotificationBroadcast(context, MainNotification(pushIcon2, title, content, ModuleBean("elrevan", "")))
    }

    /**
     * Builds, but does not post, a quiet notice on its own Remind channel: no sound, no vibration,
     * a single alert on updates, and the home class opens on tap. Channel setup errors are caught
     * and printed, so a notice is still returned.
     */
    fun getServiceNotification(context: Context, title: String, content: String): Notification {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val importance = NotificationManager.IMPORTANCE_HIGH
                val notificationChannel = NotificationChannel("Remind", "remind", importance)
                notificationChannel.enableLights(false)
                notificationChannel.vibrationPattern = longArrayOf(0)
                notificationChannel.setSound(null, null)
                notificationChannel.enableLights(false)
                notificationChannel.setBypassDnd(true)
                notificationChannel.setDescription("")
                notificationChannel.enableVibration(false)
                mNotificationManager.createNotificationChannel(notificationChannel)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val builder = NotificationCompat.Builder(context, "Remind")
        //设置通知构造器
        builder.setChannelId("Remind")
        builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.almanac_ic_launcher))
        builder.setSmallIcon(R.drawable.almanac_ic_launcher_s)
        builder.setTicker(content)
        builder.setContentTitle(title)
        builder.setContentText(content)
        // Not auto-cancelled, so a tap leaves it in place.
        builder.setAutoCancel(false)

        builder.setSound(null)
        builder.setDefaults(8)
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
        // Ongoing, and so not swipeable, unless AppUtils.isEmui() returns true.
        builder.setOngoing(!AppUtils.isEmui())
        builder.setVibrate(longArrayOf(0)) //不震动
        builder.setWhen(System.currentTimeMillis()) //设置创建时间
        // Repeated posts under the same id update the text without alerting again.
        builder.setOnlyAlertOnce(true)

        val intent: Intent = Intent(context, ProviderRegistry.getInstance().homeProvider.homeClass)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        var pi: PendingIntent? = null
        pi = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(context, RandomUtil.nextInt(1000), intent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(context, RandomUtil.nextInt(1000), intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        builder.setContentIntent(pi)
        return builder.build()
    }

    /**
     * Checks the given date against each special-day rule in turn, joins the names of the matching
     * entries from alc_special_day with a pipe, and posts the result on id 1003. Example: if only
     * the ChiKou and KongWang tests pass, the text is entry 0, a pipe, then entry 1. Nothing is
     * posted when no rule matches.
     */
    @SuppressLint("MissingPermission")
    fun showSpecialDayNotification(context: Context, calendar: Calendar) {
        val belneTor = AlmanacDataProvider.getPartData(context, calendar)
        val specialDayArray = context.resources.getStringArray(R.array.alc_special_day)

        val sb = StringBuilder()
        // ChiKou is judged from the Calendar, the next four rules from belneTor.lunar, and the
        // rest from the whole partial data.
        if (SpecialDayUtils.isChiKouDay(calendar)) { //赤口日
            sb.append(specialDayArray[0]).append("|")
        }
        if (SpecialDayUtils.isKongWangDay(belneTor.lunar)) {
            sb.append(specialDayArray[1]).append("|")
        }
        if (SpecialDayUtils.isSiFangHaoDay(belneTor.lunar)) {
            sb.append(specialDayArray[2]).append("|")
        }
        if (SpecialDayUtils.isTianXiuFeiDay(belneTor.lunar)) {
            sb.append(specialDayArray[3]).append("|")
        }
        if (SpecialDayUtils.isSiBuXiangDay(belneTor.lunar)) {
            sb.append(specialDayArray[4]).append("|")
        }
        if (SpecialDayUtils.isShiEDaBaiDay(belneTor)) {
            sb.append(specialDayArray[5]).append("|")
        }
        if (SpecialDayUtils.isFuDuanDay(belneTor)) {
            sb.append(specialDayArray[6]).append("|")
        }
        if (SpecialDayUtils.isShangXiaWuDay(belneTor)) {
            sb.append(specialDayArray[7]).append("|")
        }
        if (SpecialDayUtils.isShangShuoDay(belneTor)) {
            sb.append(specialDayArray[8]).append("|")
        }
        if (SpecialDayUtils.isHuoXingDay(belneTor)) {
            sb.append(specialDayArray[9]).append("|")
        }
        if (SpecialDayUtils.isChangDuanXingDay(belneTor)) {
            sb.append(specialDayArray[10]).append("|")
        }
        if (SpecialDayUtils.isJiuTuGuiDay(belneTor)) {
            sb.append(specialDayArray[11]).append("|")
        }
        if (SpecialDayUtils.isMieMoDay(belneTor)) {
            sb.append(specialDayArray[12]).append("|")
        }
        if (SpecialDayUtils.isShuiHenDay(belneTor)) {
            sb.append(specialDayArray[13]).append("|")
        }
        if (SpecialDayUtils.isXianXianSiZangRi(belneTor)) {
            sb.append(specialDayArray[15]).append("|")
        }
        if (SpecialDayUtils.isYangGongJiRi(belneTor)) {
            sb.append(specialDayArray[16]).append("|")
        }
        if (SpecialDayUtils.isYueJiRi(belneTor)) {
            sb.append(specialDayArray[17]).append("|")
        }
        if (SpecialDayUtils.isTanBingJiRi(belneTor)) {
            sb.append(specialDayArray[18]).append("|")
        }
        if (SpecialDayUtils.isShenHaoGuiKuRi(belneTor)) {
            sb.append(specialDayArray[19]).append("|")
        }
        if (SpecialDayUtils.isTianSheRi(belneTor)) {
            sb.append(specialDayArray[20]).append("|")
        }

        if (sb.isEmpty()) return
        // Drops the trailing pipe left by the last append.
        sb.deleteCharAt(sb.length - 1)
        val intent = Intent(context, ProviderRegistry.getInstance().almanacProvider.specialDayClass)
        intent.putExtra("from", 1)

        val title = context.resources.getString(R.string.app_notify_special_day)
        val content = sb.toString()
        val notification = getNotification(context, title, content, intent)

        val managerCompat = NotificationManagerCompat.from(context)
        if (!hasNotificationPermission(context)) return
        managerCompat.notify(1003, notification)
    }

    /**
     * Daily almanac notice on id 1001: the lunar date string, a space, then the weekday string. A
     * tap always opens the splash screen.
     */
    @SuppressLint("MissingPermission")
    fun showBelneTorNotification(context: Context, data: AlmanacData) {
        val belnetorContent = data.lunarDateStr + " " + data.weekCNStr
        val belneTorNotification = getBelneTorNotification(context, context.resources.getString(R.string.app_notify_belnetor), belnetorContent)
        val managerCompat = NotificationManagerCompat.from(context)
        if (!hasNotificationPermission(context)) return
        managerCompat.notify(1001, belneTorNotification)
    }

    /**
     * Posts on id 1004 only when no offering is recorded for today and the lunar day from
     * Lunar.getInstance() is 1 or 15. The text depends on which of the two it is. With no offering
     * on record, the time used is 0.
     */
    @SuppressLint("MissingPermission")
    fun showChiYiShiWuNotification(context: Context) {
        val lastOfferGod: BuddhaLastOfferBean? = BuddhaLastOfferStore.getLastOfferGod()
        val lastQiFuTime = lastOfferGod?.updateTime ?: 0L
        val currData = Lunar.getInstance()
        if (!DateUtils.isSameDay(lastQiFuTime)) {
            //今日未祈福
            if (currData.lunarDay == 1 || currData.lunarDay == 15) {
                val title = context.resources.getString(R.string.app_notify_qifu)
                val content = if (currData.lunarDay == 1) {
                    context.resources.getString(R.string.app_notify_qifu_chuyi)
                } else {
                    context.resources.getString(R.string.app_notify_qifu_shiwu)
                }
                val intent = Intent(context, ProviderRegistry.getInstance().qifuProvider.qiFuMainActivity)
                intent.putExtra("from", 1)
                val notification = getNotification(context, title, content, intent, R.drawable.main_icon_slg_btn)
                val managerCompat = NotificationManagerCompat.from(context)
                if (!hasNotificationPermission(context)) return
                managerCompat.notify(1004, notification)
            }
        }
    }

    /**
     * Offering reminder measured from the last offer's updateTime, which is multiplied by 1000
     * before both day checks. distanceDays is the absolute day offset minus 1, and anything over
     * 30 is skipped. Example: an offset of 5 gives 4, which falls in 3..7, so the count text with
     * 4 is shown. An offset of 9 gives 8 and the many-days text; 2 gives 1 and the plain tip.
     */
    @SuppressLint("MissingPermission")
    fun showQiFuNotification(context: Context) {
        val lastOfferGod: BuddhaLastOfferBean? = BuddhaLastOfferStore.getLastOfferGod()

        val lastQiFuTime = lastOfferGod?.updateTime ?: 0L
        if (DateUtils.isSameDay(lastQiFuTime * 1000)) return // 已经祈福了
        val distanceDays = Math.abs(DateUtils.offsetDays(lastQiFuTime * 1000)) - 1
        if (distanceDays > 30) return
        val title: String
        val content: String
        title = context.resources.getString(R.string.app_notify_qifu)
        content = if (distanceDays in 3..7) {
            context.resources.getString(R.string.app_notify_qifu_days, distanceDays)
        } else if (distanceDays > 7) {
            context.resources.getString(R.string.app_notify_qifu_many_days)
        } else {
            context.resources.getString(R.string.app_notify_qifu_tip)
        }
        val intent = Intent(context, ProviderRegistry.getInstance().qifuProvider.qiFuMainActivity)
        intent.putExtra("from", 1)

        val pushIcon2 = R.drawable.main_icon_slg_btn
        val notification = getNotification(context, title, content, intent, pushIcon2)
        val managerCompat = NotificationManagerCompat.from(context)
        if (!hasNotificationPermission(context)) return
        managerCompat.notify(1004, notification)

        sendNotificationBroadcast(context, MainNotification(pushIcon2, title, content, ModuleBean("qifutai", "")))
    }

    /**
     * Returns when there is no record or an offering was made today, and posts only for 3 to 30
     * days since the last one. Example: 5 days gives the count text with 5, 12 gives the many-days
     * text, and 2 returns early.
     */
    @SuppressLint("MissingPermission")
    fun showUnQiFuNotification(context: Context) {
        val lastOfferGod: BuddhaLastOfferBean? = BuddhaLastOfferStore.getLastOfferGod()

        val lastQiFuTime = lastOfferGod?.updateTime ?: 0L
        // 今日已祈福或从未祈福，不再提醒
        if (DateUtils.isSameDay(lastQiFuTime) || lastQiFuTime == 0L) {
            return
        }
        val days = DateUtils.offsetDays(lastQiFuTime)
        if (days > 30) return
        if (days < 3) return

        val title: String
        val content: String
        title = context.resources.getString(R.string.app_notify_qifu)
        content = if (days in 3L..7L) {
            context.resources.getString(R.string.app_notify_qifu_days, days)
        } else {
            context.resources.getString(R.string.app_notify_qifu_many_days)
        }
        val intent = Intent(context, ProviderRegistry.getInstance().qifuProvider.qiFuMainActivity)
        intent.putExtra("from", 1)
        val notification = getNotification(context, title, content, intent)
        val managerCompat = NotificationManagerCompat.from(context)
        if (!hasNotificationPermission(context)) return
        managerCompat.notify(1004, notification)
    }

    /**
     * The title formats the overall (Zonghe) score and today's tag, and the text is the first
     * tip's analysis, or empty. Posts on id 1005 without a broadcast. A null bean posts nothing.
     */
    @SuppressLint("MissingPermission")
    fun showDayQuataTorNotification(context: Context, bean: FortuneData?) {
        if (bean == null) return
        var title: String?
        var content: String?
        title = context.resources.getString(R.string.app_notify_day_quatator, bean.today?.getScore(FortuneData.ScoreType.Zonghe)?.score?.toString(), bean.today?.tag)
        content = bean.today?.tips?.get(0)?.analysis ?: ""
        val intent = Intent(context, ProviderRegistry.getInstance().quataTorProvider.getTodayQuataTorAct())
        intent.putExtra("from", 1)
        val pushIcon = R.drawable.base_icon_quatator
        val notification = getNotification(context, title, content, intent, pushIcon)
        val managerCompat = NotificationManagerCompat.from(context)
        if (!hasNotificationPermission(context)) return
        managerCompat.notify(1005, notification)
    }

    /**
     * The title uses the week tag, and the text is the first Zonghe comment, or empty. INDEX 1 is
     * passed to the today screen, and id 1006 is shared with showWeekQuataTorNotify.
     */
    @SuppressLint("MissingPermission")
    fun showWeekQuataTorNotification(context: Context, bean: FortuneData?) {
        if (bean == null) return
        var title: String?
        var content: String?
        title = context.resources.getString(R.string.app_notify_week_quatator, bean.week?.tag)
        content = bean.week?.getFigures(FortuneData.ScoreType.Zonghe)?.comment?.get(0) ?: ""

        val intent = Intent(context, ProviderRegistry.getInstance().quataTorProvider.getTodayQuataTorAct())
        intent.putExtra("INDEX", 1)
        intent.putExtra("from", 1)

        val pushIcon2 = R.drawable.base_icon_quatator
        val notification = getNotification(context, title, content, intent, pushIcon2)
        val managerCompat = NotificationManagerCompat.from(context)
        if (!hasNotificationPermission(context)) return
        managerCompat.notify(1006, notification)
        sendNotificationBroadcast(context, MainNotification(pushIcon2, title, content, ModuleBean("fate", "")))
    }
}
