/*
 * Loads typefaces by file name and caches them. Both getters hold the map's lock, so a load and a
 * lookup never run at the same time.
 */
package com.velviria.almanac.util.view

import android.content.Context
import android.graphics.Typeface

/**
 * 按名字加载 assets/fonts 下的字体，加载过的缓存起来
 */
object FontLoader {

    private val cache = HashMap<String, Typeface>()

    /**
     * 已加载过的字体；没加载过时为 null
     */
    @JvmStatic
    fun getTypeface(name: String): Typeface? = synchronized(cache) { cache[name] }

    /**
     * 从 assets/fonts/[name] 加载字体；文件不存在时为 null
     */
    @JvmStatic
    fun getTypeface(context: Context, name: String): Typeface? = synchronized(cache) {
        cache[name] ?: try {
            Typeface.createFromAsset(context.assets, "fonts/$name").also { cache[name] = it }
        } catch (e: RuntimeException) {
            // A missing or unreadable asset makes createFromAsset throw. The failure is not
            // cached, so a later call tries the load again.
            null
        }
    }
}
