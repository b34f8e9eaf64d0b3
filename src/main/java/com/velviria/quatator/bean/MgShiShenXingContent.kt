/*
 * Models one ten-god star; its nested Dec holds a single string, not a list.
 */
package com.velviria.quatator.bean

/**
 * 一颗十神星：标题与各段（小标题、正文）
 */
data class MgShiShenXingContent(val title: String? = null, val dec: List<Dec>? = null) {
    data class Dec(val title: String? = null, val dec: String? = null)
}
