package com.velviria.almanac.util.res

import android.content.Context

/**
 * 按名字取 drawable 的 id，同 ResourceUtils.getDrawableId；没有时为 0
 */
fun Context.getDrawableId(name: String): Int = ResourceUtils.getDrawableId(this, name)
