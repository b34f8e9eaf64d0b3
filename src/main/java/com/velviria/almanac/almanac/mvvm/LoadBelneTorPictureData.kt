/*
 * Fetches the BelneTor picture list, caches the raw "data" JSON in preferences, and parses it into
 * a list of BelneTorPicture, falling back to an empty list when parsing fails.
 */
package com.velviria.almanac.almanac.mvvm

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BelneTorPicture
import com.velviria.almanac.utils.Utils
import app.almanac.util2.PrefsHelper

internal suspend fun loadBelneTorPictureData(): List<BelneTorPicture> {
    val content = ApiClient.getBelneTorPicture()
    val list = JsonParser.parseString(content) as JsonObject
    val dataStr = list.get("data").toString()
    // The raw text is stored before parsing, so a value Gson cannot read is still cached.
    PrefsHelper.setPrefString(Utils.getApp(), "KEY_BELNETOR_PICTURE", dataStr)

    return if (dataStr.isNotEmpty()) {
        try {
            val type = BelneTorPictureTypeToken().type
            val data: List<BelneTorPicture>? = Gson().fromJson(dataStr, type)
            // Gson returns null when "data" is JSON null (text "null"), which becomes an empty
            // list here.
            data ?: ArrayList()
        } catch (e: Exception) {
            e.printStackTrace()
            ArrayList()
        }
    } else {
        ArrayList()
    }
}
