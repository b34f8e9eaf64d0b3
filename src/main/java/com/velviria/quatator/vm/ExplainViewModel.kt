/*
 * Fetches an analysis for one record and publishes it as LiveData. getExplainData builds default
 * headers, encrypts the record's name, birthday and gender as GET parameters, then decrypts the
 * response's "data" field and parses it into an ArchiveAnalysisTotalBean. The request runs inside
 * doIOResult within doUILaunch, and only a successful result reaches mingShuTotalBean.
 */
package com.velviria.quatator.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.HttpHeaderFactory
import com.talvavan.pay.model.RecordModel
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.GetRequest
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.quatator.bean.ArchiveAnalysisTotalBean
import http.HttpClient
import app.http.coroutine.httpString
import oms.mmc.util.CryptoUtils

class ExplainViewModel : LoadingViewModel() {

    /**
     * Stays unset until a request succeeds; a failed request leaves any earlier value in place.
     */
    val mingShuTotalBean = MutableLiveData<ArchiveAnalysisTotalBean>()

    fun getExplainData(archive: RecordModel) {
        doUILaunch {
            val result = doIOResult {
                // The path here must match the one appended to the URL below, since the headers
                // are generated for that method and path.
                val headers = HttpHeaderFactory.genDefaultHeads(
                    HttpHeaderFactory.getAppHost(),
                    HttpMethod.GET.toString(),
                    "/algorithm/bazi/bazimingshu"
                )
                val params = HttpParams()
                params.put("name", archive.name)
                params.put("birthday", archive.birthday)
                params.put("gender", archive.gender)
                val encryptedParams = ApiClient.encryptionForHttpParams(params)
                val request: GetRequest<String> =
                    HttpClient.get(ApiClient.getApi(ApiClient.fxzHost) + "/algorithm/bazi/bazimingshu")
                val response = httpString(request, encryptedParams, headers, 1)
                // The "data" field of the response holds the encrypted JSON payload
                GsonUtils.fromJson<ArchiveAnalysisTotalBean>(
                    CryptoUtils.decrypt(JsonParser().parse(response).asJsonObject.get("data").asString),
                    object : TypeToken<ArchiveAnalysisTotalBean>() {}.type
                )
            }

            result.onCheckSuccess {
                // Uses setValue, which LiveData only allows on the main thread, so this must stay
                // in the doUILaunch block.
                mingShuTotalBean.value = it
            }
        }
    }

}
