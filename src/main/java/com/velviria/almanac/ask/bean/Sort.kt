/*
 * Holds three nullable strings as an immutable data class with value equality.
 */
package com.velviria.almanac.ask.bean

data class Sort(val key: String?, val sort: String?, val title: String?)
