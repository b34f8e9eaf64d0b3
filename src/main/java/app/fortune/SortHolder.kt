package app.fortune

/**
 * 描述：方便排序
 */
open class SortHolder(val sort: Int)
