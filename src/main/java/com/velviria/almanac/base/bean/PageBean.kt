/*
 * pager has a private setter and no constructor parameter, so it starts null.
 */
package com.velviria.almanac.base.bean

/**
 * 分页数据：当前页的列表与分页信息
 */
class PageBean<T>(val list: List<T>? = null) {
    var pager: Pager? = null
        private set
}
