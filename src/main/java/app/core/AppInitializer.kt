/*
 * Registers one ActivityResultLauncherStore as activity lifecycle callbacks, and uses a flag so
 * that repeated init calls do nothing.
 */
package app.core

import android.app.Application
import oms.mmc.actresult.core.ActivityResultLauncherStore

/**
 * APP初始化
 */
object AppInitializer {
    @JvmStatic
    private var initialized = false

    fun init(application: Application) {
        if (initialized) {
            return
        }

        initialized = true
        application.registerActivityLifecycleCallbacks(ActivityResultLauncherStore())
    }
}
