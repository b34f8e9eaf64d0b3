/*
 * Turns a cached string back into its AlmanacMode by matching it against each mode's cacheValue;
 * getAlmanacMode falls back to TraditionalMode when no mode matches.
 */
package com.velviria.almanac.almanac

fun String?.getAlmanacMode() = getAlmanacModeOfNull() ?: AlmanacMode.TraditionalMode

/**
 * Null, unknown text or a mode with no branch here gives null, e.g. "Foo" -> null ->
 * TraditionalMode.
 */
fun String?.getAlmanacModeOfNull() = when (this) {
    AlmanacMode.BigMode.cacheValue -> AlmanacMode.BigMode
    AlmanacMode.ZeRiMode.cacheValue -> AlmanacMode.ZeRiMode
    AlmanacMode.FoMode.cacheValue -> AlmanacMode.FoMode
    AlmanacMode.DaoMode.cacheValue -> AlmanacMode.DaoMode
    AlmanacMode.ClassicMode.cacheValue -> AlmanacMode.ClassicMode
    AlmanacMode.DetailedMode.cacheValue -> AlmanacMode.DetailedMode
    AlmanacMode.QuickMode.cacheValue -> AlmanacMode.QuickMode
    AlmanacMode.TraditionalMode.cacheValue -> AlmanacMode.TraditionalMode
    else -> null
}
