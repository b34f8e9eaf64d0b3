/*
 * Parses login responses with one shared Gson into TokenModel or TalvavanUserInFo. It returns null
 * for null, empty or malformed json instead of throwing.
 */
package com.velviria.talvavan.login.http

import com.google.gson.Gson
import com.google.gson.JsonParseException

/**
 * 登录接口返回的 json 转换
 */
object LoginConverter {

    private val gson = Gson()

    @JvmStatic
    fun convertToToken(json: String?): TokenModel? = fromJson(json, TokenModel::class.java)

    @JvmStatic
    fun convertToTalvavanUser(json: String?): TalvavanUserInFo? = fromJson(json, TalvavanUserInFo::class.java)

    private fun <T> fromJson(json: String?, type: Class<T>): T? {
        if (json.isNullOrEmpty()) {
            return null
        }
        return try {
            gson.fromJson(json, type)
        } catch (e: JsonParseException) {
            null
        }
    }
}
