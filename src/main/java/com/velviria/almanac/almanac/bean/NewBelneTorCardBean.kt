/*
 * Pairs a float sort value and an integer key with an optional payload that can be replaced later.
 */
package com.velviria.almanac.almanac.bean

class NewBelneTorCardBean(val sort: Float, val key: Int, var data: Any? = null)
