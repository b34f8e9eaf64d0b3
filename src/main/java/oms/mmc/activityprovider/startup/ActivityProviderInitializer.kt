/*
 * Registers an androidx.startup initializer that returns ResponseParser.get(), and lists
 * ContextInitializer as a dependency so that one runs first.
 */
package oms.mmc.activityprovider.startup

import android.content.Context
import androidx.startup.Initializer
import provider.ResponseParser
import oms.mmc.fast.base.startup.ContextInitializer

class ActivityProviderInitializer : Initializer<ResponseParser> {

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf(ContextInitializer::class.java)
    }

    override fun create(context: Context): ResponseParser {
        return ResponseParser.get()
    }
}
