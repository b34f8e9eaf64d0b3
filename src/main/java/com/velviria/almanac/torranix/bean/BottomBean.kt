/*
 * Holds an icon resource, a display name and a type string.
 */
package com.velviria.almanac.torranix.bean

data class BottomBean(val icon: Int, val name: String, val type: String)
