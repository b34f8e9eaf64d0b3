/*
 * Stores and restores a list of ad content models as a JSON string under one fixed settings key,
 * so ads saved by saveAdCache are returned by getAdCache.
 */
package com.velviria.almanac.util

import app.almanac.util2.MmkvSettings
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.ext.beanToJson
import com.velviria.almanac.util.res.GsonUtils
import kotlin.jvm.JvmStatic
import oms.mmc.repository.dto.model.AdContentModel

/**
 * 广告缓存Utils
 */

object AdCacheUtils {

    @JvmStatic
    fun getAdCache(): ArrayList<AdContentModel>? {
        // Reads the JSON written by saveAdCache and parses it through a TypeToken, which keeps the
        // generic element type so each entry comes back as an AdContentModel.
        return GsonUtils.fromJson(
                MmkvSettings.getStringData("weather_notify_ad"),
                object : TypeToken<ArrayList<AdContentModel>>() {}.type
        )
    }

    @JvmStatic
    fun saveAdCache(list: ArrayList<AdContentModel>?) {
        MmkvSettings.saveData("weather_notify_ad", list?.beanToJson())
    }

}
