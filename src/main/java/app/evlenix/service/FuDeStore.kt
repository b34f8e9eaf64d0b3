/*
 * Singleton relay between code that records offerings or coin use and the one registered
 * FuDeCallback. Value setters forward straight to the callback, while task methods first mark the
 * task as done for today in preferences. Forwarding is skipped while no callback is registered,
 * but completion is still stored when the application context exists, so a later registration does
 * not replay it.
 */
package app.evlenix.service

import com.velviria.almanac.base.AlmanacApplication
import mmc.fortunetelling.pray.qifutai.util.PrefsUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 福德值与每日修行任务的中转: 祈福台首页注册回调, 供奉、消费福币之后在这里记下当天的任务
 */
object FuDeStore {

    private const val TASK_DAY_PREFIX = "daytask_done_"

    private var mainViewCallback: FuDeCallback? = null

    /**
     * 注册每日修行首页的回调(后注册的替换先注册的)
     */
    @JvmStatic
    fun registerCallMeiRiXiuXingMainView(callback: FuDeCallback?) {
        mainViewCallback = callback
    }

    //设置福德值
    @JvmStatic
    fun setFuDeZhi(n: Int) {
        mainViewCallback?.setFuDeZhi(n)
    }

    //设置可领取的数量
    @JvmStatic
    fun setObtainNumber(n: Int) {
        mainViewCallback?.setObtainNumber(n)
    }

    //还愿人数
    @JvmStatic
    fun addHaiYuanNumber(n: Int) {
        mainViewCallback?.addHaiYuanNumber(n)
    }

    //供香任务
    @JvmStatic
    fun task_GongXiang() {
        finishTask("gongxiang")
    }

    //供茶任务
    @JvmStatic
    fun task_GongCha() {
        finishTask("gongcha")
    }

    //供屏风任务
    @JvmStatic
    fun task_GongPingFeng() {
        finishTask("gongpingfeng")
    }

    //使用福币任务
    @JvmStatic
    fun task_UseFuBi(fuBi: Int) {
        if (fuBi > 0) {
            finishTask("usefubi")
        }
    }

    /**
     * 每个任务每天只算一次: 当天第一次完成时, 可领取的数量加一
     */
    private fun finishTask(task: String) {
        val context = AlmanacApplication.getContext() ?: return
        // The key holds the last completion day as yyyyMMdd from the device clock; a match means
        // the task already counted today, so a repeat neither writes nor notifies.
        val today = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Date())
        val key = TASK_DAY_PREFIX + task
        if (PrefsUtil.get(context, key, "") == today) {
            return
        }
        PrefsUtil.put(context, key, today)
        mainViewCallback?.addObtainNumer()
    }
}
