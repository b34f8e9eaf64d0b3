package com.velviria.quatator.bean

/**
 * 方案图标：图片地址与说明
 */
data class MgIcons(val img: String?, val desc: String?)
