/*
 * Holds the yearly chart's pillar lists and turns one pillar's cell into coloured text through
 * getColorText. Each getter looks up the cell with getOrNull, so a missing list or an out-of-range
 * position returns null instead of throwing.
 */
package com.velviria.quatator.bean

import util.getColorText

/**
 * 流年排盘：年、月、日、时四柱与流年一柱，每柱的天干、地支、藏干、纳音、十神与服务端给的颜色。
 * 取第 [position] 柱的文字；没有该柱时为 null。
 */
data class LiuYearDec(
    val tianGan: List<ColorBaZiPan.TianGan>? = null,
    val diZhi: List<ColorBaZiPan.DiZhi>? = null,
    val zangGan: List<List<ColorBaZiPan.ZangGan>>? = null,
    val naYin: List<ColorBaZiPan.NaYin>? = null,
    val shiShen: List<ColorBaZiPan.ShiShen>? = null
) {
    fun getTianGanColorText(position: Int): CharSequence? =
        tianGan?.getOrNull(position)?.let { getColorText(it.value, it.color) }

    fun getDiZhiColorText(position: Int): CharSequence? =
        diZhi?.getOrNull(position)?.let { getColorText(it.value, it.color) }

    fun getNaYinColorText(position: Int): CharSequence? =
        naYin?.getOrNull(position)?.let { getColorText(it.value, it.color) }

    fun getShiShenColorText(position: Int): CharSequence? =
        shiShen?.getOrNull(position)?.let { getColorText(it.value, it.color) }

    /**
     * 该柱的藏干，一行一个
     */
    fun getZangGanText(position: Int): CharSequence? {
        // A missing list or pillar returns null, but a pillar whose list is empty returns an empty
        // builder rather than null.
        val items = zangGan?.getOrNull(position) ?: return null
        val builder = android.text.SpannableStringBuilder()
        items.forEach {
            // Adds a newline only once the builder holds text, so the result never starts with a
            // break; for stems A and B it reads A, newline, B.
            if (builder.isNotEmpty()) builder.append("\n")
            // Skips any entry whose coloured text comes back null.
            getColorText(it.value, it.color)?.let { text -> builder.append(text) }
        }
        return builder
    }
}
