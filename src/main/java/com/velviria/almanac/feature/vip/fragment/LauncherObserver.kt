/*
 * Forces a lazily built activity launcher to be created as soon as the observed lifecycle reaches
 * onCreate.
 */
package com.velviria.almanac.feature.vip.fragment

import app.core.ActivityLauncher
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class LauncherObserver(private val launcherLazy: Lazy<ActivityLauncher<*, *>>) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        launcherLazy.value
    }
}
