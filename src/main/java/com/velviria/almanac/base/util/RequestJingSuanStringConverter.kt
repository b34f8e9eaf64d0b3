/*
 * Reads the whole response body as text and returns it cast unchecked to T; a null body gives
 * null.
 */
package com.velviria.almanac.base.util

import java.lang.reflect.Type

import okhttp3.Response

import convert.TypeAdapterHolder

class RequestJingSuanStringConverter<T>(type: Type) : TypeAdapterHolder<T>(type) {

    @Suppress("UNCHECKED_CAST")
    override fun convertResponse(response: Response?): T {
        val body = response!!.body()
        return body?.string() as T
    }
}
