package com.velviria.quatator.bean

/**
 * 名词释义：标题与段落（以 "*" 开头的段落为附注）
 */
data class MgMingCiShiYi(val title: String? = null, val dec: List<String>? = null)
