/*
 * The fields have no constructor and stay null until deserialization fills them; a null code makes
 * httpCheck false.
 */
package com.velviria.almanac.base.bean

/**
 * 服务端返回的统一数据结构：code为200时请求成功，data为数据，msg为提示信息
 */
class BaseBean<T> {
    val code: Int? = null
    val msg: String? = null
    val data: T? = null

    /**
     * 服务端返回的code是否为成功
     */
    fun httpCheck(): Boolean = code == 200
}
