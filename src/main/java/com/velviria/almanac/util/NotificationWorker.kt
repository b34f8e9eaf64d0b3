/*
 * Schedules a periodic WorkManager job that refreshes three notifications through NotifyHelper.
 * start enqueues the job under the unique name "Notification" with REPLACE, so calling start again
 * swaps the existing schedule instead of adding a second one. doWork shows the weather, time and
 * big-content notifications and reports success.
 */
package com.velviria.almanac.util

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import almanac.notify.NotifyHelper
import java.util.concurrent.TimeUnit

class NotificationWorker(context: Context, params: WorkerParameters) :
    Worker(context, params) {
    companion object {
        fun start(context: Context) {
            // Runs about every 20 minutes, and the first run waits a 20 minute initial delay.
            val request = PeriodicWorkRequest.Builder(
                NotificationWorker::class.java,
                20,
                TimeUnit.MINUTES
            )
                .setInitialDelay(20, TimeUnit.MINUTES)
                .build()
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork("Notification", ExistingPeriodicWorkPolicy.REPLACE, request)
        }
    }

    override fun doWork(): Result {
        NotifyHelper.showWethStickly(applicationContext)
        NotifyHelper.showTimeStickly(applicationContext)
        NotifyHelper.showBigContentNotification(applicationContext)
        return Result.success()
    }
}
