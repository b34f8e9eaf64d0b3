/*
 * pointList admits null entries, so each label needs a null check.
 */
package com.velviria.almanac.base.bean

/**
 * 档案的命主特点：标签列表
 */
data class UserChart(val mingZhuTeDian: MingZhuTeDian? = null) {
    data class MingZhuTeDian(val pointList: List<String?>? = null)
}
