/*
 * Receives external VIEW links and routes them by how many activities the app's tasks hold. With
 * at most one, which includes this one, it starts SplashCopyActivity carrying the Uri; otherwise
 * SchemeRouter handles the Uri directly.
 */
package oms.mmc.app.almanac_inland.activity

import android.app.ActivityManager
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.scheme.SchemeRouter
import oms.mmc.app.almanac_inland.SplashCopyActivity

/**
 * 处理外部 scheme 跳转的中转页面
 */
class SchemeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 统计当前 app 任务中打开的 activity 数量
        var taskCount = 0
        activityManager?.let {
            it.appTasks?.let { appTasks ->
                appTasks.forEach {
                    // Null task info counts as zero. If activityManager is null the total stays 0
                    // and the splash path is taken.
                    taskCount += it.taskInfo?.numActivities ?: 0
                }
            }
        }

        if (intent?.action == Intent.ACTION_VIEW) {
            // A VIEW intent without data returns here, before finish().
            val uri = intent?.data ?: return
            if (taskCount <= 1) {
                val newIntent = Intent(this, SplashCopyActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    data = uri
                }
                startActivity(newIntent)
            } else {
                SchemeRouter.parseUri(this, uri)
            }
        }

        finish()
    }

    /**
     * 获取不到系统服务时为 null
     */
    private val activityManager: ActivityManager? by lazy {
        ContextCompat.getSystemService(applicationContext, ActivityManager::class.java)
    }
}
