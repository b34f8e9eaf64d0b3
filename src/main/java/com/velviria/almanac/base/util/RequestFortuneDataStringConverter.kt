/*
 * Reads the whole body as text for the fortune request; a null body makes the String cast throw.
 */
package com.velviria.almanac.base.util

import java.lang.reflect.Type

import okhttp3.Response

import convert.TypeAdapterHolder

class RequestFortuneDataStringConverter(type: Type) : TypeAdapterHolder<String>(type) {

    override fun convertResponse(response: Response?): String {
        val body = response!!.body()
        return body?.string() as String
    }
}
