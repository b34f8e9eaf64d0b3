package oms.mmc.actresult.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import app.core.ActivityLauncher

/**
 * Gives every FragmentActivity an activity-result launcher when it is created, stored under a key
 * that the activity's intent carries as "activityResultApi", and drops it when it is destroyed.
 */
class ActivityResultLauncherStore : Application.ActivityLifecycleCallbacks {

    companion object {
        val resultLauncherMap = HashMap<String, ActivityLauncher<*, *>>()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity !is FragmentActivity) return
        // Registered here, while the activity is still before STARTED, as androidx requires.
        val key = activity.javaClass.name + "@" + System.identityHashCode(activity)
        activity.intent.putExtra("activityResultApi", key)
        resultLauncherMap[key] = ActivityLauncher(activity, ActivityResultContracts.StartActivityForResult())
    }

    override fun onActivityDestroyed(activity: Activity) {
        val key = activity.intent?.getStringExtra("activityResultApi") ?: return
        resultLauncherMap.remove(key)?.unregister()
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
