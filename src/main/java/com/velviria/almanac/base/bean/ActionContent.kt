/*
 * Open holder for an optional module name and data string, both defaulting to null.
 */
package com.velviria.almanac.base.bean

open class ActionContent(val modulename: String? = null, val data: String? = null)
