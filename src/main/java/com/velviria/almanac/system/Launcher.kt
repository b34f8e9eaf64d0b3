/*
 * Creates a launcher lazily but forces it when the owner reaches onCreate, so it exists before
 * first use rather than on first read.
 */
package com.velviria.almanac.system

import androidx.lifecycle.DefaultLifecycleObserver
import app.core.ActivityLauncher
import androidx.lifecycle.LifecycleOwner

/**
 * The lazy is synchronized by default, so the initializer runs at most once and every read returns
 * that instance.
 */
inline fun <reified T : ActivityLauncher<*, *>> LifecycleOwner.launcher(
    crossinline initializer: () -> T
): Lazy<T> {
    return lazy { initializer() }.also { provider ->
        this.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // Create the launcher as soon as the owner is created
                provider.value
            }
        })
    }
}
