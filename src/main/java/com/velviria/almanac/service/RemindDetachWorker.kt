/*
 * Keeps the reminder service going through WorkManager. start schedules a periodic job, and each
 * run restarts RemindService when notification permission is granted.
 */
package com.velviria.almanac.service

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.velviria.almanac.util.AlmanacNotifier
import java.util.concurrent.TimeUnit

class RemindDetachWorker(context: Context, params: WorkerParameters) :
    Worker(context, params) {
    override fun doWork(): Result {
        if (AlmanacNotifier.hasNotificationPermission(applicationContext)) {
            RemindService.start(applicationContext)
        }
        // Returns success whether or not the service was started.
        return Result.success()
    }

    companion object {
        /**
         * Schedules a run every 20 minutes, the first after 10 minutes. The unique name with
         * REPLACE means that calling start again cancels the existing schedule and restarts the
         * 10-minute delay.
         */
        fun start(context: Context) {
            val periodicWorkRequest =
                PeriodicWorkRequest.Builder(RemindDetachWorker::class.java, 20, TimeUnit.MINUTES)
                    .setInitialDelay(10, TimeUnit.MINUTES)
                    .build()

            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(
                    "REMIND_DETACH",
                    ExistingPeriodicWorkPolicy.REPLACE,
                    periodicWorkRequest
                )
        }
    }
}
