/*
 * Reads a lazy ActivityLauncher when the observed lifecycle reaches onCreate, so the launcher is
 * built then rather than on first use.
 */
package com.velviria.almanac.system

import app.core.ActivityLauncher
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class LauncherLazyObserver(private val launcherLazy: Lazy<ActivityLauncher<*, *>>) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        //调用下面这句代码即可，不用做任何处理
        launcherLazy.value
    }
}
