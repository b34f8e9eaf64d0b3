/*
 * App Startup initializer that stores the supplied context in the shared ContextHolder instance
 * and returns it; no other initializer must run first.
 */
package oms.mmc.fast.base.startup

import android.content.Context
import androidx.startup.Initializer
import app.context.ContextHolder

class ContextInitializer : Initializer<ContextHolder> {

    override fun create(context: Context): ContextHolder {
        ContextHolder.instance.context = context
        return ContextHolder.instance
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }

}
