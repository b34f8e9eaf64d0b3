/*
 * Enumerates two action kinds, each paired with its lowercase type string.
 */
package com.velviria.almanac.base.bean

enum class Action(val type: String) {
    MODULE("module"),
    WEB("web")
}
