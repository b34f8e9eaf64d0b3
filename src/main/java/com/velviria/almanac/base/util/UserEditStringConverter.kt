/*
 * Returns the unparsed body string cast to T, used by requestUserEdit when its target type is
 * String.
 */
package com.velviria.almanac.base.util

import converter.TypeAdapterHolder
import java.lang.reflect.Type

class UserEditStringConverter<T>(type: Type): TypeAdapterHolder<T>(type)  {
    override fun convertResponse(response: okhttp3.Response?): T {
        val body = response!!.body()
        return body?.string() as T
    }
}
