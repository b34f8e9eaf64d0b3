/*
 * A Kotlin object whose put passes straight to PreferenceUtil.put; @JvmStatic lets Java call
 * SpHelper.put without INSTANCE.
 */
package oms.mmc.j

import android.content.Context
import kit.app.util.PreferenceUtil

/**
 * 简单的 SharedPreferences 存取，存法同 PreferenceUtil
 */
object SpHelper {

    @JvmStatic
    fun put(context: Context, key: String, value: Any) {
        PreferenceUtil.put(context, key, value)
    }
}
