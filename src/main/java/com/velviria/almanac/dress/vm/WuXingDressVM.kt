/*
 * Prepares the view data for a dress screen: a row of seven week labels that starts at the user's
 * chosen first weekday, and a list of items built from a remote reply. loadWuXingData runs the
 * request in an IO block inside a UI coroutine. It decrypts the reply's "data" field and parses it
 * into a WuXingResp. On success it saves the colours, then publishes the response data and a flat
 * item list through LiveData. Loading state follows the base class: loading() first,
 * loadingSuccess() after both values are set, and errors go to pullErrorConsumer().
 */
package com.velviria.almanac.dress.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.HttpHeaderFactory
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.GetRequest
import com.velviria.almanac.almanac.R
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.ext.formatTime
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.dress.bean.WuXingDressResp
import com.velviria.almanac.dress.bean.WuXingResp
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.res.AlmanacPreferences
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.almanac.widget.monthview.WeekLabelLayout
import app.almanac.wuxing2.WuXingColorStore
import app.http.coroutine.httpString
import http.HttpClient
import oms.mmc.util.CryptoUtils
import app.almanac.wuxing.ColorSeriesBinder
import app.almanac.wuxing.DressBinder
import app.almanac.wuxing.ShengKeBinder
import java.util.Calendar

class WuXingDressVM : LoadingViewModel() {

    /**
     * Mixed list: the clothing text strings come first, then one DressBinder, one
     * ColorSeriesBinder and one ShengKeBinder item, in that order, so observers must dispatch by
     * element type.
     */
    val itemList = MutableLiveData<List<Any>>()
    /**
     * Set from it.data, which is nullable, just before itemList, so observers of both see the same
     * reply.
     */
    val wuXingData = MutableLiveData<WuXingDressResp>()

    /**
     * The preference is treated as 1-based and labels as 0-based. For example, a head of 2 gives
     * start 1, so the labels run from index 1 to 6 and then wrap to 0. The labels array needs at
     * least seven entries, and head must be between 1 and 7.
     */
    fun getWeekItems(context: Context): Array<WeekLabelLayout.LabelInfo> {
        val head = AlmanacPreferences.getWeekHead(context)
        val labels = context.resources.getStringArray(R.array.alc_week_short)
        var start = head - 1
        return Array(7) {
            WeekLabelLayout.LabelInfo().also { wl ->
                wl.label = labels[start]
                // indexes 0 and 6 use the weekend colour
                wl.textColor =
                    if (start == 0 || start == 6) {
                        R.color.almanac_wuxing_weekend
                    } else {
                        R.color.almanac_wuxing_normal
                    }
                // Increments and then wraps, so 6 becomes 7 and then 0, letting the seventh label
                // return to the start of the array.
                start = ++start % 7
            }
        }
    }

    fun loadWuXingData(calendar: Calendar) {
        doUILaunch {
            loading()
            // The block's value or failure is wrapped into a result, which onCheckSuccess and
            // onCheckError then split below.
            val payload = doIOResult {
                // Minute precision: twelve digits, from the year down to the minute.
                val date = calendar.formatTime("yyyyMMddHHmm")
                val api = ApiClient
                val url = api.getApi(api.fxzHost) + "/algorithm/v2/bazi/belnetor"
                // The headers are generated for the same host, method and path as the URL, so the
                // path string must stay identical in both places.
                val heads = HttpHeaderFactory.genDefaultHeads(
                    api.fxzHost,
                    HttpMethod.GET.toString(),
                    "/algorithm/v2/bazi/belnetor"
                )
                val params = HttpParams().apply {
                    put("quatator_time", date)
                    put("optional_list", "7")
                }
                val request: GetRequest<String> = HttpClient.get(url)
                val string = httpString(request, params, heads, 1)
                // The reply must be a JSON object with a string "data" field; a missing field
                // makes asString throw inside this block.
                val jsonObject = JsonParser().parse(string).asJsonObject
                val data = jsonObject["data"].asString
                // The field holds encrypted text whose plain form is the JSON for WuXingResp.
                val decrypt = CryptoUtils.decrypt(data)
                GsonUtils.fromJson<WuXingResp>(
                    decrypt,
                    object : TypeToken<WuXingResp>() {}.type
                )
            }
            payload.onCheckSuccess {
                // The colours are stored before the LiveData updates, so views reading the store
                // when observers fire see the new values.
                WuXingColorStore.saveWuXingColors(it.color)
                wuXingData.value = it.data
                val itemList = mutableListOf<Any>()
                // 着装建议
                it.data?.wuXingClothing?.dec?.forEach { str ->
                    itemList.add(str)
                }
                // 穿搭
                itemList.add(DressBinder.Item())
                // 色系
                itemList.add(ColorSeriesBinder.Item())
                // 生克关系
                itemList.add(ShengKeBinder.Item())
                // Qualified because the local itemList shadows the property.
                this@WuXingDressVM.itemList.value = itemList
                loadingSuccess()
            }?.onCheckError(pullErrorConsumer())
        }
    }

}
