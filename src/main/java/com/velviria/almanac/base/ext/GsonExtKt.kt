/*
 * Converts between objects and JSON with Gson, serializing any receiver or parsing a String,
 * Reader or InputStream into a reified T, with a fresh Gson built on every call.
 */
package com.velviria.almanac.base.ext

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader

fun Any.beanToJson(): String {
    val gson = Gson()
    return gson.toJson(this)
}

inline fun <reified T> String.stringToBean(): T {
    val gson = Gson()
    // The anonymous TypeToken subclass keeps the full reified type, so a target such as List<Foo>
    // is parsed with its element type intact.
    val type = object : TypeToken<T>() {}.type
    return gson.fromJson(this, type) as T
}

inline fun <reified T> Reader.readerToBean(): T {
    val gson = Gson()
    val type = object : TypeToken<T>() {}.type
    return gson.fromJson(this, type) as T
}

inline fun <reified T> InputStream.inputStreamToBean(): T {
    val gson = Gson()
    val type = object : TypeToken<T>() {}.type
    // Bytes are decoded with the platform default charset, and the stream is not closed here, so
    // the caller keeps ownership of it.
    val reader = InputStreamReader(this)
    return gson.fromJson(reader, type) as T
}
