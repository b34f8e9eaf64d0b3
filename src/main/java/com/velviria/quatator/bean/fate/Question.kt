package com.velviria.quatator.bean.fate

/**
 * 一个运势问题：编号、标签文字与标签代码（emotion、wealth 等）、问题、示例
 */
data class Question(
    var id: Int? = null,
    var tag: String? = null,
    var tagCode: String? = null,
    var question: String? = null,
    var example: String? = null
)
