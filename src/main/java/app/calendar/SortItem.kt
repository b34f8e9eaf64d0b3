/*
 * Open base class carrying one immutable float sort value set at construction.
 */
package app.calendar

open class SortItem {

    /**
     * 排序数值
     */
    val sort: Float

    constructor(sort: Float) {
        this.sort = sort
    }
}
