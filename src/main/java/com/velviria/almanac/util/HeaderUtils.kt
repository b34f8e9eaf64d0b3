/*
 * Builds POST request headers by taking HttpHeaderFactory's defaults for the host and path and
 * adding its context-based headers to the same object.
 */
package com.velviria.almanac.util

import android.content.Context
import com.lzy.okgo.model.HttpHeaders
import com.talvavan.pay.http.HttpHeaderFactory

/**
 * 请求头
 */
object HeaderUtils {

    /**
     * POST 请求的公共头，加上应用与设备的信息
     */
    @JvmStatic
    fun genDefaultHeadsPostMethod(context: Context, host: String, path: String): HttpHeaders {
        val headers = HttpHeaderFactory.genDefaultHeads(host, "POST", path)
        headers.put(HttpHeaderFactory.genOtherHeaders(context))
        return headers
    }
}
