package com.velviria.almanac.luopan

import app.core.ActivityLauncher
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Forces the lazy launcher to be created when the owner reaches onCreate.
 */
class LauncherLifecycleObserver(private val launcher: Lazy<ActivityLauncher<*, *>>) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Reading value runs the lazy initializer. The result itself is discarded.
        launcher.value
    }
}
