/*
 * Runs as a sticky foreground service that, on each start, refreshes its persistent date
 * notification and then checks several reminder kinds against the clock and per-type flags kept in
 * AlmanacNotifier. onStartCommand drives the work: remindIfNeeded handles types 0 to 2 by posting
 * a notification and/or waking the screen and opening a reminder page, and three further methods,
 * run only when the qifu config is open, post daily and weekly notices. Two of those fetch fortune
 * data over HTTP on a coroutine. Once a "has reminded" or "has alarmed" flag is set, the matching
 * action is skipped. The time receiver lives from onCreate to onDestroy.
 */
package com.velviria.almanac.service

import android.annotation.SuppressLint
import android.app.ForegroundServiceStartNotAllowedException
import android.app.KeyguardManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import androidx.core.app.NotificationManagerCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.HttpHeaderFactory
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.FortuneData
import com.velviria.almanac.base.bean.black.qiFuConfig
import com.velviria.almanac.base.receiver.PublicNotifyReceiver
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.mvp.exception.DataCheckException
import com.velviria.almanac.util.AlmanacNotifier
import com.velviria.almanac.util.BuddhaLastOfferStore
import app.almanac.util3.DateFormatUtil
import com.velviria.almanac.util.res.AlmanacPreferences
import com.velviria.almanac.util.res.GsonUtils
import app.almanac.util.DateUtils
import http.HttpClient
import app.provider.ProviderRegistry
import app.http.coroutine.httpString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import oms.mmc.util.CryptoUtils
import oms.mmc.util.LogUtil
import oms.mmc.util.ReceiverUtils
import java.util.Calendar
import java.util.Date
import kotlin.random.Random

class RemindService : Service() {

    /**
     * onCreate registers this exact instance and onDestroy unregisters it, so reassigning this var
     * in between would leave onDestroy unregistering an instance that was never registered.
     */
    var timeReceiver: PublicNotifyReceiver = PublicNotifyReceiver()

    /**
     * ACTION_TIME_TICK is delivered only to receivers registered in code, so the clock-set,
     * minute-tick and date-change actions are all registered here at runtime.
     */
    fun registerTimeReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_TIME_CHANGED)
        intentFilter.addAction(Intent.ACTION_TIME_TICK)
        intentFilter.addAction(Intent.ACTION_DATE_CHANGED)
        ReceiverUtils.registerReceiver(this, timeReceiver, intentFilter)
    }

    /**
     * Returns at once when the type has neither notification nor alarm enabled, or when both were
     * already done. Types 0 and 1 count as day types for the notification switch; type 2 and any
     * other value do not.
     */
    fun remindIfNeeded(type: Int) {
        val isDayType = type == 0 || type == 1
        if (!AlmanacNotifier.isEnableNotify(type, isDayType) && !AlmanacNotifier.isEnableAlarm(type)) return
        if (AlmanacNotifier.getHasRemind(type) && AlmanacNotifier.getHasAlarm(type)) return


        // updateTime is multiplied by 1000, so it is read as seconds. A missing offering record
        // gives 0, which is the epoch and never today, so the reminder then depends only on
        // hasGods.
        if (type == 2) {
            val lastQiFuTime = BuddhaLastOfferStore.getLastOfferGod()?.updateTime ?: 0L
            val hasGods = ProviderRegistry.getInstance().getQifuProvider().isHasGods(this)
            if (DateUtils.isSameDay(lastQiFuTime * 1000) || !hasGods) {
                return
            }
        }

        try {
            val remindRepeatMode = AlmanacNotifier.getRemindRepeatMode(type)
            val remindTime = AlmanacNotifier.getRemindTime(type)
            val remindCalendar = Calendar.getInstance()
            // Only the hour and minute of the stored remind time are read below; its date part
            // plays no role.
            remindCalendar.timeInMillis = remindTime

            val currentTime = Calendar.getInstance()
            val currentHour = currentTime.get(Calendar.HOUR_OF_DAY)
            val currentMinute = currentTime.get(Calendar.MINUTE)

            // True once today's clock has reached the remind time: either the hour is past the
            // remind hour, or it is the same hour and the minute has been reached. Example with
            // remind 08:30: 08:29 gives false, 08:30 gives true, 09:05 gives true because 9 >= 8 +
            // 1, and 07:59 gives false.
            val isUpdateTime =
                ((remindCalendar.get(Calendar.HOUR_OF_DAY) + 1 <= currentHour && currentHour < 24) ||
                        (currentHour == remindCalendar.get(Calendar.HOUR_OF_DAY) && currentMinute >= remindCalendar.get(
                            Calendar.MINUTE
                        )))

            // repeat mode 1: only on the selected days of the week
            if (remindRepeatMode == 1) {
                val weekNotifyList = AlmanacNotifier.getWeekNotifyList(type)
                // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 maps
                // Sunday to 0 and Monday to 1. The stored week list must use this 0 to 6
                // numbering.
                val currentDayOfWeek = currentTime.get(Calendar.DAY_OF_WEEK) - 1
                val isReached = weekNotifyList.contains(currentDayOfWeek)
                if (!isReached || !isUpdateTime) return
            }
            // In any repeat mode other than 1, only the time gate applies, so each later start
            // re-enters this method until the flags below are set.
            if (!isUpdateTime) return

            // Each flag is set only after its action runs. If the action throws, the catch below
            // swallows the exception, the flag stays unset, and the next start retries.
            if (AlmanacNotifier.isEnableNotify(type, isDayType) && !AlmanacNotifier.getHasRemind(type)) {
                showNotification(type)
                AlmanacNotifier.setHasRemind(type, true)
            }

            // The screen is woken and the keyguard disabled before the reminder page is launched;
            // the alarm flag is then set independently of the notification flag.
            if (AlmanacNotifier.isEnableAlarm(type) && !AlmanacNotifier.getHasAlarm(type)) {
                wakeUpScreen()
                openRemindPage(type)
                AlmanacNotifier.setHasAlarm(type, true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 打开弹窗
     * @param type 弹出弹窗：0：黄历；1：节日或节气；2：祈福
     */
    fun openRemindPage(type: Int) {
        // Types outside 0, 1 and 2 open nothing. For type 1, the user's festival list is walked in
        // order and the first entry that matches opens a page and ends the search. Code 6 matches
        // when today has a solar term (jieqi not -1). Any code equal to one of today's
        // festivalType values opens that festival. Code 5 matches lunar day 1 or 15. Within one
        // entry, the solar-term check comes first.
        when (type) {
            0 -> ProviderRegistry.getInstance().getHomeProvider().openRemindBelneTor(this)
            2 -> ProviderRegistry.getInstance().getHomeProvider().openRemindGongFeng(this)
            1 -> {
                val almanacFullData = AlmanacDataProvider.getFullData(this, Calendar.getInstance())

                for (remindType in AlmanacNotifier.getFestivalNotifyList()) {
                    val intType: Int = remindType
                    if (almanacFullData.jieqi != -1 && intType == 6) {
                        ProviderRegistry.getInstance().getHomeProvider().openRemindJieQi(applicationContext, almanacFullData)
                        break
                    }
                    for (festival in almanacFullData.festivalList) {
                        if (intType == festival.festivalType) {
                            ProviderRegistry.getInstance()
                                .getHomeProvider()
                                .openRemindFestival(this, intType, almanacFullData)
                            return
                        }
                    }
                    if ((almanacFullData.lunarDay == 1 || almanacFullData.lunarDay == 15) && intType == 5) {
                        ProviderRegistry.getInstance().getHomeProvider().openRemindChuYiShiWU(applicationContext, almanacFullData)
                        break
                    }
                }
            }
        }
    }

    /**
     * Type 10 is checked against 07:20 to 07:54, with a new random minute drawn on each call. The
     * flag is set before the coroutine starts, so a failed request is not retried. Instead, the
     * catch posts the fallback notification.
     */
    fun showDayQuataTorNotify() {
        val type = 10
        if (!AlmanacNotifier.isEnableNotify(type, true)) return

        if (isAfterTime(7, Random.nextInt(20, 55)) && !AlmanacNotifier.getHasRemind(type)) {
            AlmanacNotifier.setHasRemind(type)
            GlobalScope.launch {
                try {
                    // If no current archive is present, the !! throws and the catch posts the
                    // fallback. The birthday is reformatted from yyyyMMddHHmmss to yyyy-MM-dd
                    // HH:mm:ss; a null birthday stays null.
                    val model = ArchiveManager.currentArchives.value!!
                    val gender = if (model.isMale()) "1" else "0"
                    val birthday =
                        model.birthday?.let { DateFormatUtil.toCalendar(it, "yyyyMMddHHmmss") }?.time?.let {
                            DateFormatUtil.dateFormat(it, "yyyy-MM-dd HH:mm:ss")
                        }

                    val name = model.name
                    val now = Calendar.getInstance()
                    val headers = HttpHeaderFactory.genDefaultHeads(
                        ApiClient.getFxzHost(), HttpMethod.GET.toString(), "/algorithm/v1/newyunshi"
                    )
                    val params = HttpParams()
                    params.put("name", name)
                    params.put("gender", gender)
                    params.put("birthday", birthday)
                    // The digits and colons in the pattern are not pattern letters, so the result
                    // is today's date followed by the fixed text 23:59:59.
                    params.put("processTime", DateFormatUtil.dateFormat(now.time, "yyyy-MM-dd 23:59:59"))
                    params.put("homePlace", "\u5317\u4eac\u5e02-\u5317\u4eac\u5e02-\u5317\u4eac\u5e02")
                    // This is the only request parameter that differs from the one in
                    // showWeekQuataTorNotify, which sends 1.
                    params.put("optionalList", 0)
                    // The parameters are encrypted before sending, and the headers are generated
                    // for the same host, GET method and path as the request URL.
                    val encryptedParams = ApiClient.encryptionForHttpParams(params)
                    val request = HttpClient.get<String>(ApiClient.getApi(ApiClient.getFxzHost()) + "/algorithm/v1/newyunshi")
                    val response = httpString(request, encryptedParams, headers, 2)

                    // The response must be a JSON object whose "data" field is an encrypted
                    // string. The decrypted text is parsed as BaseBean<FortuneData>. Any network,
                    // parse or decrypt failure reaches the catch.
                    val baseBean =
                        GsonUtils.fromJson<BaseBean<FortuneData>>(
                            CryptoUtils.decrypt(JsonParser().parse(response).asJsonObject.get("data").asString),
                            object : TypeToken<BaseBean<FortuneData>>() {}.type
                        )
                    // The coroutine runs on GlobalScope's default dispatcher, and only the
                    // notification call is switched to the main thread.
                    withContext(Dispatchers.Main) {
                        AlmanacNotifier.showDayQuataTorNotification(this@RemindService, baseBean.data)
                    }
                } catch (e: Exception) {
                    AlmanacNotifier.showDayQuataTorNotify(this@RemindService)
                }
            }

        }
    }

    /**
     * The function is inline with a reified T so that TypeToken<T> captures the real type
     * argument. Null or empty decrypted text, or a Gson failure, leaves result null, which then
     * throws DataCheckException with the bean's msg (or an empty string) and code 1006.
     */
    inline fun <reified T> decryptData(baseData: BaseBean<String>): T {
        val json = CryptoUtils.decrypt(baseData.data)
        var result: T? = null
        if (!json.isNullOrEmpty()) {
            try {
                val type = object : TypeToken<T>() {}.type
                result = Gson().fromJson<T>(json, type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result ?: throw DataCheckException(baseData.msg ?: "", 1006)
    }

    /**
     * Only types 0, 1 and 2 post anything. The almanac data used is for the current moment.
     */
    fun showNotification(type: Int) {

        val almanacFullData = AlmanacDataProvider.getFullData(this, Calendar.getInstance())
        when (type) {
            0 -> AlmanacNotifier.showBelneTorNotification(this, almanacFullData)
            2 -> AlmanacNotifier.showQiFuNotification(this)
            1 -> {
                val almanacFullData2 = AlmanacDataProvider.getFullData(this, Calendar.getInstance())
                AlmanacNotifier.showFestivalNotification(this, almanacFullData2)
            }
        }
    }

    /**
     * 服务常驻通知栏
     */
    @SuppressLint("MissingPermission")
    fun updateServiceNotification(context: Context, yyyymmddEEE: String) {
        // The notification uses id 9999, the same id passed to startForeground, so posting it
        // replaces the foreground notification with one that also shows the lunar date. Nothing is
        // posted without notification permission.
        val lunar = AlmanacDataProvider.getPartData(context, Calendar.getInstance())
        val lunarDate = lunar.lunarDateStr

        val serviceNotification = AlmanacNotifier.getServiceNotification(context, yyyymmddEEE, lunarDate)
        val notificationManager = NotificationManagerCompat.from(context)
        if (!AlmanacNotifier.hasNotificationPermission(context)) return
        notificationManager.notify(9999, serviceNotification)
    }

    /**
     * Types 8 and 9 are checked from 07:00 onward and share one condition: the last visit is
     * within 3 days in either direction, or an offering record exists. Each type has its own flag,
     * so each fires at most once until its flag is cleared.
     */
    fun showQiFuAndChiYiNotify() {
        val type = 8
        if (!AlmanacNotifier.isEnableNotify(type, true)) return

        if (isAfterTime(7, 0)) {
            val numDaysToBirth = AlmanacPreferences.getLastVisit(this)
            val isVisitInThreeDays = Math.abs(DateUtils.offsetDays(numDaysToBirth)) <= 3
            val isNotJoss = isVisitInThreeDays || BuddhaLastOfferStore.getLastOfferGod() != null
            if (!AlmanacNotifier.getHasRemind(type) && isNotJoss) {
                AlmanacNotifier.showQiFuNotification(this@RemindService)
                AlmanacNotifier.setHasRemind(type)
            }
            val type2 = 9
            if (!AlmanacNotifier.getHasRemind(type2) && isNotJoss) {
                AlmanacNotifier.showChiYiShiWuNotification(this@RemindService)
                AlmanacNotifier.setHasRemind(type2)
            }
        }
    }


    /**
     * Type 11 fires only on Mondays, after 07:10 to 07:49, with the random minute redrawn on each
     * call. Its request, fallback and flag handling mirror showDayQuataTorNotify.
     */
    fun showWeekQuataTorNotify() {
        val type = 11
        if (!AlmanacNotifier.isEnableNotify(type, true)) return
        val currentTime = Calendar.getInstance()
        val randomTime = Random.nextInt(10, 50)

        if (currentTime.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY
            && isAfterTime(7, randomTime)
            && !AlmanacNotifier.getHasRemind(type)
        ) {
            AlmanacNotifier.setHasRemind(type)
            GlobalScope.launch {
                try {
                    val model = ArchiveManager.currentArchives.value!!
                    val gender = if (model.isMale()) "1" else "0"
                    val birthday =
                        model.birthday?.let { DateFormatUtil.toCalendar(it, "yyyyMMddHHmmss") }?.time?.let {
                            DateFormatUtil.dateFormat(it, "yyyy-MM-dd HH:mm:ss")
                        }

                    val name = model.name
                    val now = Calendar.getInstance()
                    val headers = HttpHeaderFactory.genDefaultHeads(
                        ApiClient.getFxzHost(), HttpMethod.GET.toString(), "/algorithm/v1/newyunshi"
                    )
                    val params = HttpParams()
                    params.put("name", name)
                    params.put("gender", gender)
                    params.put("birthday", birthday)
                    params.put("processTime", DateFormatUtil.dateFormat(now.time, "yyyy-MM-dd 23:59:59"))
                    params.put("homePlace", "\u5317\u4eac\u5e02-\u5317\u4eac\u5e02-\u5317\u4eac\u5e02")
                    params.put("optionalList", 1)
                    val encryptedParams = ApiClient.encryptionForHttpParams(params)
                    val request = HttpClient.get<String>(ApiClient.getApi(ApiClient.getFxzHost()) + "/algorithm/v1/newyunshi")
                    val response = httpString(request, encryptedParams, headers, 2)

                    val baseBean =
                        GsonUtils.fromJson<BaseBean<FortuneData>>(
                            CryptoUtils.decrypt(JsonParser().parse(response).asJsonObject.get("data").asString),
                            object : TypeToken<BaseBean<FortuneData>>() {}.type
                        )
                    withContext(Dispatchers.Main) {
                        AlmanacNotifier.showWeekQuataTorNotification(this@RemindService, baseBean.data)
                    }
                } catch (e: Exception) {
                    AlmanacNotifier.showWeekQuataTorNotify(this@RemindService)
                }
            }
        }
    }

    /**
     * FULL_WAKE_LOCK combined with ACQUIRE_CAUSES_WAKEUP turns the screen on. The 10,000 ms
     * timeout releases the lock without an explicit release call. Any failure is only logged.
     */
    @SuppressLint("InvalidWakeLockTag")
    fun wakeUpScreen() {
        try {
            val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager?
            val wakeLock = powerManager?.newWakeLock(
                PowerManager.FULL_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP,
                RemindService::class.java.name
            )
            wakeLock?.acquire(10 * 1000L)

            val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?
            val keyguardLock = keyguardManager?.newKeyguardLock("RemindService")
            keyguardLock?.disableKeyguard()
        } catch (e: Exception) {
            LogUtil.e(e.message, e)
        }
    }

    /**
     * Builds today's date with the given hour and minute; seconds and milliseconds are taken from
     * the moment of the call. It returns whether a second reading of the clock is later. Example
     * for (7, 0): 06:59 gives false, 07:01 gives true.
     */
    fun isAfterTime(hour: Int, minute: Int): Boolean {
        val time = Calendar.getInstance()
        time.set(Calendar.HOUR_OF_DAY, hour)
        time.set(Calendar.MINUTE, minute)
        val now = Calendar.getInstance()
        return now.after(time)
    }

    /**
     * The service is only started, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        registerTimeReceiver()

        try {
            val yyyymmddEEE = DateFormatUtil.getYYYYMMDD_EEE(Date())
            // This posts a first foreground notification with an empty lunar string.
            // onStartCommand later replaces it under the same id.
            startForeground(9999, AlmanacNotifier.getServiceNotification(this, yyyymmddEEE, ""))
        } catch (e: Exception) {
            //android12以后在后台无法startForeground会抛出异常
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(timeReceiver)
    }

    /**
     * The order of steps matters. The foreground notification is posted first, then replaced with
     * the lunar-date version. An init start (TYPE true) or a global notification switch that is
     * off returns before any checks. Returning START_STICKY lets the system recreate the service.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val yyyymmddEEE = DateFormatUtil.getYYYYMMDD_EEE(Date())
        try {
            startForeground(9999, AlmanacNotifier.getServiceNotification(this, yyyymmddEEE, ""))
            updateServiceNotification(this, yyyymmddEEE)
        } catch (e: Exception) {
            //android12以后在后台无法startForeground会抛出异常
        }
        // After a sticky restart the intent is null, so this comparison is false and the reminder
        // checks run.
        if (intent?.getBooleanExtra("TYPE", false) == true) return START_STICKY
        if (!AlmanacNotifier.isEnableNotification()) return START_STICKY
        remindIfNeeded(0)
        remindIfNeeded(1)
        remindIfNeeded(2)
        if (qiFuConfig().isQifuOpen()) {
            showQiFuAndChiYiNotify()
            showDayQuataTorNotify()
            showWeekQuataTorNotify()
        }
        // The update broadcast is sent only on starts that reach this point, after all reminder
        // checks.
        sendBroadcast(Intent("com.velviria.action.ACTION_UPDATE_IN_TIMES"))
        return START_STICKY
    }

    companion object {
        /**
         * isInit is passed as the TYPE extra that makes onStartCommand skip the reminder checks.
         * On API 31 and above, a refused foreground start enqueues a one-time RemindWork tagged
         * REMIND_WORKER_TAG instead. With a null context, the ?. calls do nothing, while the !! in
         * the fallback throws and is logged by the outer catch.
         */
        @JvmStatic
        fun start(context: Context?, isInit: Boolean = false) {
            try {
                val intent = Intent(context, RemindService::class.java)
                intent.putExtra("TYPE", isInit)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    try {
                        context?.startForegroundService(intent)
                    } catch (foreground: ForegroundServiceStartNotAllowedException) {
                        val remindWorkRequest = OneTimeWorkRequest.Builder(RemindWork::class.java).addTag("REMIND_WORKER_TAG").build()
                        WorkManager.getInstance(context!!).enqueue(remindWorkRequest)
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context?.startForegroundService(intent)
                } else {
                    context?.startService(intent)
                }
            } catch (tr: Exception) {
                LogUtil.e(tr.message, tr)
            }
        }
    }
}
