/*
 * Base class for coroutine WorkManager workers. Subclasses unwrap BaseBean responses through
 * dataConsumer or decryptData, and both throw DataCheckException with code 1006 when no usable
 * data arrives. Blocking work runs on the IO dispatcher through doIOResult.
 * startPeriodicUpdateWork schedules repeats, and the companion's startOneTimeWork enqueues a
 * one-off expedited run with ID, widgetId and TYPE input.
 */
package com.velviria.almanac.base.service

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.util.Consumer
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import almanac.notify.NotifyHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.R
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.coroutine.result.CoroutineResult
import com.velviria.almanac.mvp.exception.DataCheckException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import oms.mmc.util.CryptoUtils
import java.util.concurrent.TimeUnit

/** 插件的工作器 */
abstract class BaseWidgetWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    /** 回调的方法 */
    fun <B> dataConsumer(next: (t: B) -> Unit): Consumer<BaseBean<B>> {
        return Consumer {
            val data = it.data
            // Null data throws with msg as the message, or an empty one if msg is null, so next
            // only ever receives non-null data.
            if (data == null) {
                throw DataCheckException(it.msg.orEmpty(), 1006)
            } else {
                next(data)
            }
        }
    }

    /** 解密数据的方法 */
    inline fun <reified T> decryptData(baseData: BaseBean<String>): T {
        val data = CryptoUtils.decrypt(baseData.data)
        // A null or empty decrypted string and any Gson failure all become null, which ends in the
        // same exception as missing data.
        val result = if (data.isNullOrEmpty()) {
            null
        } else {
            try {
                // The reified anonymous TypeToken keeps generic arguments such as List<Foo> at
                // runtime, which a plain Class token would lose.
                Gson().fromJson<T>(data, object : TypeToken<T>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        return result ?: throw DataCheckException(baseData.msg.orEmpty(), 1006)
    }

    /** 子io
     * 切换到IO */
    suspend fun <T> doChildIO(block: suspend CoroutineScope.() -> T) = withContext(
        Dispatchers.IO, block
    )

    /** 一个封装的IO结果 */
    suspend fun <T> doIOResult(block: suspend CoroutineScope.() -> T): CoroutineResult<T> {
        return try {
            val data = doChildIO(block)
            CoroutineResult.Success(data)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CoroutineResult.Failure(e)
        }
    }

    /** 返回前台服务的信息 */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        // WorkManager asks for this when expedited work must run as a foreground service;
        // setChannelId replaces the channel id passed to the builder.
        val notification = NotificationCompat.Builder(
            applicationContext,
            NotifyHelper.createNotificationChannel(applicationContext),
        )
            .setChannelId("com.oms.almanac")
            .setContentTitle("")
            .setSmallIcon(R.drawable.almanac_ic_launcher)
            .build()
        // Every subclass uses the same notification id, 1001.
        return ForegroundInfo(1001, notification)
    }

    /** 开启一次周期任务 */
    fun startPeriodicUpdateWork(id: Int, type: String?, hourInterval: Long) {
        //这样唯一标识的名称，存在的话直接进行覆盖，也不用cancel掉之前的标识
        val uniqueWork = "widget_work_$id"
        // The interval and the initial delay are equal, e.g. 6 gives the first run 6 hours after
        // enqueueing and then one every 6 hours. It always schedules WidgetUpdateWorker, whatever
        // the subclass.
        val work = PeriodicWorkRequest.Builder(
            WidgetUpdateWorker::class.java, hourInterval,
            TimeUnit.HOURS
        ).setInitialDelay(hourInterval, TimeUnit.HOURS)
            .setInputData(
                Data.Builder().putInt("ID", id)
                    .putString("TYPE", type).build()
            )
            .build()
        // Keyed by widget id, so rescheduling the same id replaces the earlier request.
        WorkManager
            .getInstance(applicationContext)
            .enqueueUniquePeriodicWork(uniqueWork, ExistingPeriodicWorkPolicy.REPLACE, work)
    }

    companion object {
        /** 开启一次工作：开启一次性任务 */
        fun startOneTimeWork(
            context: Context?, id: Int, widgetId: Int,
            clazz: Class<out ListenableWorker>,
            type: String? = null
        ) {
            // A null context returns silently without enqueueing anything.
            context ?: return
            // When the expedited quota is used up, the request runs as normal work. It is not
            // unique, so repeated calls queue separate runs.
            val work = OneTimeWorkRequest.Builder(clazz)
                .setInputData(
                    Data.Builder().putInt("ID", id)
                        .putInt("widgetId", widgetId)
                        .putString("TYPE", type)
                        .build()
                )
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .build()
            WorkManager.getInstance(context).enqueue(work)
        }
    }
}
