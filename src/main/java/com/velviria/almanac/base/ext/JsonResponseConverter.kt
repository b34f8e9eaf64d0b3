/*
 * Parses an OkHttp response body as JSON into T for OkGo's converter interface. The target type
 * depends on the constructor used: an explicit Type wins, then a Class, and otherwise the type
 * argument of the subclass's generic superclass. The body is streamed through a JsonReader, and
 * the finally block closes the response whether parsing succeeds or throws.
 */
package com.velviria.almanac.base.ext

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.lzy.okgo.convert.Converter as ResponseConverter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Response

open class JsonResponseConverter<T> : ResponseConverter<T> {

    private var clazz: Class<T>? = null
    private var type: Type? = null

    constructor(){}

    constructor(clazz: Class<T>?){
        this.clazz = clazz
    }

    constructor(type: Type?) {
        this.type = type
    }

    override fun convertResponse(response: Response): T? {
        // A response with no body yields null without any parse attempt.
        if (response.body() == null) return null
        val gson =  Gson()
        val jsonReader = JsonReader(response.body()!!.charStream())
        try {
        when{
            type != null -> {
                val type = gson.fromJson<T>(jsonReader, type)
                response.close()
                return type
            }
            clazz != null -> {
                val aClazz = gson.fromJson<T>(jsonReader, clazz)
                response.close()
                return aClazz
            }
            else -> {
                // This works only when the object is a subclass that fixes T, such as object :
                // JsonResponseConverter<Foo>() {}, because a plain instance has no parameterized
                // superclass and the cast throws ClassCastException.
                val genType = javaClass.genericSuperclass
                val params = (genType as ParameterizedType).actualTypeArguments
                val type: Type = params[0]
                val aType = gson.fromJson<T>(jsonReader, type)
                response.close()
                return aType
            }

        }
        } finally {
            response.close()
        }
    }

}
