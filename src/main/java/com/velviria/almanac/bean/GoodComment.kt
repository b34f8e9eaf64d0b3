package com.velviria.almanac.bean

/**
 * One entry of the "good_comment" online config: a channel and its number of install days.
 */
data class GoodComment(val channel: String?, val days: Int)
