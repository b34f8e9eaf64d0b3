/*
 * Open base holding name, icon and url, all defaulting to null.
 */
package com.velviria.almanac.base.bean

open class OnLineIconBean(var name: String? = null,
                          var icon: String? = null,
                          var url: String? = null)
