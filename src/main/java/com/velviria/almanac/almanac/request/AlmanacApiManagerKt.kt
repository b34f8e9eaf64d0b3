/*
 * Fetches a quatator model for a name, gender and birthday with an OkGo GET, serving a cached copy
 * when one exists and otherwise asking the server. The JSON body is converted with Gson, and the
 * method throws on failure.
 */
package com.velviria.almanac.almanac.request

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.cache.CacheMode
import com.velviria.almanac.base.net.ApiCachePolicy
import com.velviria.almanac.modelnterface.module.almanac.data.QuatatorNewModel
import com.velviria.almanac.util.alc.AlcLocaleUtil
import app.alc.core.net.converter.GsonResponseConverter

object AlmanacApiManagerKt:DailyRequest() {

    /**
     * A gender of 0 is sent as "female", and any other value as "male".
     */
    suspend fun getQuataTorData(context: Context?, name: String?, gender: Int, birthday: String?): QuatatorNewModel {
        val url = "$API_BASE/quatator.json"
        // Raw values are concatenated, so nulls appear as "null". For example, "Ann", 1 and
        // "1990-01-01" give "Ann11990-01-01".
        val cacheKey = name + gender + birthday
        // the cache entry is keyed by the query and the current locale
        val request = com.lzy.okgo.OkGo.get<QuatatorNewModel>(url)
                .params(getBaseParamsWithString(context))
                .params("name", name)
                .params("gender", if (gender == 0) "female" else "male")
                .params("birthday", birthday)
                .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                .cacheTime(1)
                .cacheKey(cacheKey + AlcLocaleUtil.getLocaleParam(context))
        request.cachePolicy(ApiCachePolicy<QuatatorNewModel>(request));
        request.converter(GsonResponseConverter<QuatatorNewModel>(QuatatorNewModelType().type))
        // execute() runs the call synchronously.
        val response = request.adapt().execute()
        if (response != null && response.isSuccessful) {
            return response.body()
        } else {
            // A missing response, or one without an exception, yields UnknownError.
            throw response?.exception ?: UnknownError()
        }
    }

    /**
     * Subclassing TypeToken keeps the generic type for the converter.
     */
    class QuatatorNewModelType : TypeToken<QuatatorNewModel>()

}
