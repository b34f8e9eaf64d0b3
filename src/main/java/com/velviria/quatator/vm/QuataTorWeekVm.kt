/*
 * Fetches a person's fortune from a remote algorithm endpoint and publishes it as a list for the
 * UI. loadData starts a UI coroutine and shows loading. Inside doIOResult it builds query
 * parameters from an archive record, encrypts them and issues a GET with headers built from the
 * host, method and path. It then decrypts the response's data field and parses it with Gson into a
 * BaseBean<FortuneData>. On success the fortune and, if present, its week data go into itemList;
 * errors go to the inherited error consumer.
 */
package com.velviria.quatator.vm

import androidx.lifecycle.MutableLiveData
import app.almanac.util3.DateFormatUtil
import app.http.coroutine.httpString
import com.google.gson.JsonParser
import com.talvavan.pay.http.HttpHeaderFactory
import com.talvavan.pay.model.RecordModel
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.GetRequest
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.FortuneData
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.res.GsonUtils
import http.HttpClient
import oms.mmc.util.CryptoUtils
import java.util.Calendar

class QuataTorWeekVm : LoadingViewModel() {

    val recordModel = MutableLiveData<RecordModel>()

    /** 运势数据 */
    val fortuneData = MutableLiveData<FortuneData>()

    /** 列表数据 */
    val itemList = MutableLiveData<List<Any>>()

    /**
     * Defaults to the current archive; when called without an argument, the !! throws if no
     * archive is loaded.
     */
    fun loadData(recordModel: RecordModel = ArchiveManager.currentArchives.value!!) {
        doUILaunch {
            loading()
            val responseData = doIOResult {
                // Any value other than exactly "male", including null, maps to "0".
                val gender = if (recordModel.gender == "male") "1" else "0"
                val name = recordModel.name
                // birthday is stored as yyyyMMddHHmmss; the API expects yyyy-MM-dd HH:mm:ss
                val birthday =
                    recordModel.birthday?.let {
                        DateFormatUtil.toDate(
                            it,
                            "yyyyMMddHHmmss"
                        )
                    }?.let {
                        DateFormatUtil.dateFormat(
                            it,
                            "yyyy-MM-dd HH:mm:ss"
                        )
                    }
                // The pattern hard-codes 23:59:59, so only the date comes from the clock: any call
                // during a day yields that day's date followed by 23:59:59.
                val processTime = DateFormatUtil.dateFormat(
                    Calendar.getInstance().time,
                    "yyyy-MM-dd 23:59:59"
                )
                val httpparams = HttpParams()
                val headers: HttpHeaders = HttpHeaderFactory.genDefaultHeads(
                    ApiClient.getFxzHost(),
                    HttpMethod.GET.toString(),
                    "/algorithm/v1/newyunshi"
                )

                httpparams.apply {
                    put("name", name)
                    put("gender", gender)
                    // birthday is null when the record has no birthday.
                    put("birthday", birthday)
                    put("processTime", processTime)
                    put("homePlace", "北京市-北京市-北京市")
                    put("optionalList", 1)
                };
                // The encrypted parameters, not httpparams itself, are what the request sends.
                val encryptionParams = ApiClient.encryptionForHttpParams(httpparams)
                val httpRequest: GetRequest<String> =
                    HttpClient.get<String>(ApiClient.getApi(ApiClient.getFxzHost()) + "/algorithm/v1/newyunshi")
                val dataJson = httpString(httpRequest, encryptionParams, headers, 2)
                // The body is a JSON object whose data member holds an encrypted string;
                // decrypting that string yields the BaseBean JSON parsed below.
                val data = JsonParser().parse(dataJson)
                GsonUtils.fromJson<BaseBean<FortuneData>>(
                    CryptoUtils.decrypt(data.asJsonObject.get("data").asString),
                    FortuneDataTypeToken().type
                )
            }
            responseData.onCheckSuccess(dataConsumer { data ->
                val items = arrayListOf<Any>()
                // The fortune is always the first item, and week is appended only when non-null,
                // so the list holds one or two entries.
                items.add(data)
                data.week?.apply { items.add(this) }
                itemList.value = items
                // Loading is marked successful only after itemList has been updated.
                loadingSuccess()
            })?.onCheckError(pullErrorConsumer())
        }
    }
}
