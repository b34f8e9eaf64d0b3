/*
 * Holds the application object, a main-thread handler and a list of live activities ordered by
 * most recent creation or resume. init registers lifecycle callbacks that keep the list current,
 * so getTopActivityOrApp sees activities only after init has run. Until then, getApp falls back to
 * AlmanacApplication.
 */
package com.velviria.almanac.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.velviria.almanac.base.AlmanacApplication
import java.io.File

/**
 * Application-wide access: the application, the activity on top and the main thread.
 */
object Utils {

    /**
     * Created at class load; any work posted to it runs on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Started activities, the last one on top. Kept by the callbacks that init registers.
     */
    private val activityList = mutableListOf<Activity>()

    private var app: Application? = null

    private val activityCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Removing first keeps each activity in the list only once and moves it to the end,
            // which counts as the top.
            activityList.remove(activity)
            activityList.add(activity)
        }

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {
            // The resumed activity moves to the top.
            activityList.remove(activity)
            activityList.add(activity)
        }

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
            // Dropping destroyed activities keeps the list from holding on to them.
            activityList.remove(activity)
        }
    }

    @JvmStatic
    fun init(application: Application) {
        // Calling init again with the same application does nothing, so the callbacks are never
        // registered twice on it.
        if (app === application) return
        // A different, earlier application has its callbacks removed before the new one takes
        // them.
        app?.unregisterActivityLifecycleCallbacks(activityCallbacks)
        app = application
        application.registerActivityLifecycleCallbacks(activityCallbacks)
    }

    @JvmStatic
    fun getApp(): Application {
        return app ?: AlmanacApplication.getApplication()
    }

    /**
     * The top activity that is not finishing, else the application.
     */
    @JvmStatic
    fun getTopActivityOrApp(): Context {
        // A finishing activity is skipped in favour of the next one down; when none is left, the
        // application is returned.
        val top = activityList.lastOrNull { !it.isFinishing }
        return top ?: getApp()
    }

    @JvmStatic
    fun getCurrentProcessName(): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName()
        }
        return try {
            // The file holds the command line followed by NUL bytes; trimming those and spaces
            // leaves the process name. If the file cannot be read, the package name is returned
            // instead.
            File("/proc/self/cmdline").readText().trim { it <= ' ' || it == '\u0000' }
        } catch (e: Exception) {
            getApp().packageName
        }
    }

    @JvmStatic
    fun runOnUiThreadDelayed(runnable: Runnable, delayMillis: Long) {
        mainHandler.postDelayed(runnable, delayMillis)
    }
}
