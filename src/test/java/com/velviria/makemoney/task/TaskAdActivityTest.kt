/*
 * Opens TaskAdActivity for a coin task through its newIntent factory. It checks the list and the
 * task bookkeeping held in singletons: TaskManager's coin for the download-app task,
 * FinishedTaskStore's finished packages and AdDownloadManager's tracked downloads. The install
 * test drives the needed order with broadcasts: click download, mark the system download
 * successful and send its completion, then send package-added. Because those singletons outlive a
 * test, each test first resets the download task state.
 */
package com.velviria.makemoney.task

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.testing.LoopbackScreens
import app.testing.idleFor
import app.testing.texts
import app.testing.waitUntil
import com.tmsdk.module.ad.StyleAdEntity
import com.velviria.almanac.modelnterface.module.makeMoney.data.TaskDataModule
import com.velviria.makemoney.R
import com.velviria.makemoney.model.CoinTaskModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import shared.app.earn.core.config.AdConfig
import shared.app.earn.core.manager.AdDownloadManager
import shared.app.earn.core.manager.AdHelper
import shared.app.earn.core.manager.FinishedTaskStore
import shared.app.earn.core.manager.TaskManager

/**
 * The earn task's list (更多任务): a self-download task lists its app from the remote config's default; the app's
 * install counts only once this list's download of it has finished; finished apps leave the list; the video
 * screen's result closes the list only when it is a success with an order.
 */
@RunWith(RobolectricTestRunner::class)
class TaskAdActivityTest {

    @get:Rule
    val loopback = LoopbackScreens()

    @Before
    fun forgetEarlierTasks() {
        // TaskManager is a singleton, so a download-app task from an earlier test would otherwise
        // still be pending.
        TaskManager.getInstance().setDownloadAppTaskReset()
    }

    private fun start(taskType: String): ActivityController<TaskAdActivity> {
        // The title becomes the activity title, as the first test checks.
        val task = TaskDataModule.TaskBean().apply { id = "o-3"; title = "下载应用领金币" }
        val controller = Robolectric.buildActivity(TaskAdActivity::class.java, TaskAdActivity.newIntent(loopback.app, CoinTaskModule(task, taskType))).setup()
        val list = controller.get().findViewById<RecyclerView>(R.id.TaskAd_rvList)
        // Rows exist only after measure and layout, so texts() would find none without this.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return controller
    }

    private fun open(taskType: String): TaskAdActivity = start(taskType).get()

    private fun packageAdded(activity: Activity, packageName: String) {
        // The data URI uses the package: scheme, as the system's own broadcast does.
        activity.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:$packageName")))
        // Gives the receiver's work time to run before the coin is read.
        idleFor(500)
    }

    @Test
    fun theShunliTaskListsItsAppFromTheRemoteConfig() {
        val activity = open(AdConfig.getDownloadShunliTaskType())

        assertEquals("下载应用领金币", activity.title.toString())
        // The shunli task lists exactly one app.
        assertEquals(1, activity.adapter.itemCount)
        val row = texts(activity.findViewById(R.id.TaskAd_rvList)).map(TextView::getText).map(CharSequence::toString)
        assertEquals(listOf("顺历优品", "快来顺历优品呀", "下载"), row)
    }

    @Test
    fun anInstallSubmitsTheTaskOnlyOnceTheListsDownloadOfTheAppHasFinished() {
        val controller = start(AdConfig.getDownloadLingjiTaskType())
        val activity = controller.get()
        val pkg = "com.mmc.linghit"
        // Clicking the row's 下载 button queues one DownloadManager request.
        texts(activity.findViewById(R.id.TaskAd_rvList)).first { it.text.toString() == "下载" }.performClick()

        // Installed while its download is still running: no task.
        packageAdded(activity, pkg)
        // Still -1, as it is before any install counts.
        assertEquals(-1, TaskManager.getInstance().downloadAppTaskGetCoin)

        val downloads = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val requests = shadowOf(downloads)
        assertEquals(1, requests.requestCount)
        // Marks the queued request done, then sends the completion broadcast with that request's
        // id, 0.
        shadowOf(requests.getRequest(0)).setStatus(DownloadManager.STATUS_SUCCESSFUL)
        activity.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L))
        shadowOf(Looper.getMainLooper()).idle()

        // Another app's install does not count; this one's does, and the task's coins show when the list is back.
        packageAdded(activity, "com.example.other")
        assertEquals(-1, TaskManager.getInstance().downloadAppTaskGetCoin)
        packageAdded(activity, pkg)
        // Submission is asynchronous, so both values are polled until set.
        waitUntil { TaskManager.getInstance().downloadAppTaskGetCoin != -1 && FinishedTaskStore.getInstance().finishedTaskList != null }
        // The task pays 30 coins and records the package as finished.
        assertEquals(30, TaskManager.getInstance().downloadAppTaskGetCoin)
        assertEquals(listOf(pkg), FinishedTaskStore.getInstance().finishedTaskList)

        // Resuming the list shows the coin dialog, which takes the coin back to -1.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("恭喜获得30金币", shadowOf(ShadowDialog.getLatestDialog() as android.app.AlertDialog).title.toString())
        assertEquals(-1, TaskManager.getInstance().downloadAppTaskGetCoin)
        // leaving the list forgets its downloads
        controller.destroy()
        assertFalse(AdDownloadManager.getInstance().isDownloadAndInstall(pkg))
    }

    @Test
    fun appsTheUserHasFinishedLeaveTheList() {
        // Records com.a as finished; the store fills asynchronously, hence the wait.
        AdHelper.getInstance().uploadTaskFinished(loopback.app, "com.a", "com.a", "o-1", null)
        waitUntil { FinishedTaskStore.getInstance().finishedTaskList != null }
        val activity = open(AdConfig.getDownloadLingjiTaskType())
        val ads = listOf("com.a", "com.a", "com.b", "com.a", "com.c").map { StyleAdEntity().apply { mPkgName = it } }.toMutableList()

        // Worked through: [a, a, b, a, c] loses every com.a, duplicates included, leaving [b, c]
        // in their original order, edited in place.
        activity.removeFinishedTasks(ads)

        assertEquals(listOf("com.b", "com.c"), ads.map { it.mPkgName })
    }

    @Test
    fun theVideoResultClosesTheListOnlyWhenItIsASuccessWithAnOrder() {
        val activity = open(AdConfig.getDownloadLingjiTaskType())
        val ad = StyleAdEntity().apply { mVideoUrl = "http://127.0.0.1:9/ad.mp4"; mSubTitle = "看视频" }
        // A video ad starts VideoTaskActivity for a result.
        activity.onH5AdClicked(ad, "video")
        val video = shadowOf(activity).nextStartedActivityForResult
        assertEquals(VideoTaskActivity::class.java.name, video.intent.component!!.className)

        // Three results in turn: a cancel with an order id and an OK without one both leave the
        // list open; only OK with orderId finishes it and passes that id back with RESULT_OK.
        shadowOf(activity).receiveResult(video.intent, Activity.RESULT_CANCELED, Intent().putExtra("orderId", "o-3"))
        assertFalse(activity.isFinishing)
        shadowOf(activity).receiveResult(video.intent, Activity.RESULT_OK, Intent())
        assertFalse(activity.isFinishing)
        shadowOf(activity).receiveResult(video.intent, Activity.RESULT_OK, Intent().putExtra("orderId", "o-3"))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("o-3", shadowOf(activity).resultIntent.getStringExtra("orderId"))
    }
}
