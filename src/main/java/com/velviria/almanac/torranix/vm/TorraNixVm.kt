/*
 * Backs a screen with three independent loads, each posting into its own LiveData. loadPageData
 * picks the "section_torranix" block from page "509". loadFuDe fetches the user's total from the
 * fude service inside a coroutine, wrapping a blocking OkGo call as a suspending result. getFuBi
 * requests the logged-in user's info and posts its score. None of the three clears its LiveData on
 * failure, so observers keep the previous value.
 */
package com.velviria.almanac.torranix.vm

import android.content.Context
import android.text.TextUtils
import androidx.core.util.Consumer
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.HttpHeaderFactory
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.torranix.bean.UserFude
import com.velviria.talvavan.login.http.TalvavanUserInFo
import http.HttpClient
import app.network.JsonResponseConverter
import account.AccountManager
import login.LoginUIHelper
import loginapi.LoginApi
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.repository.dto.model.AdBlockModel
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class TorraNixVm : LoadingViewModel() {

    val pageBottomData: MutableLiveData<AdBlockModel> = MutableLiveData()
    val userFude: MutableLiveData<UserFude> = MutableLiveData()
    val userFuBi: MutableLiveData<Int> = MutableLiveData<Int>()

    fun loadPageData() {
        ApiClient.getPageData("509") { dto ->
            if (dto == null) {
                return@getPageData
            }
            val flag = "section_torranix"
            // Starting from the current value means a response without a "section_torranix"
            // block re-posts the old block, and if several blocks match, the last one wins.
            var dtoValue: AdBlockModel? = pageBottomData.value
            dto.data.forEach {
                if (it.flag == flag) {
                    dtoValue = it
                }
            }
            pageBottomData.value = dtoValue
        }
    }

    /**
     * 获取用户福德数据
     */
    fun loadFuDe() {
        doUILaunch {
            val resp = doIOResult {
                val fuDeApi = ApiClient.BASE_FUDE_URL
                val userId = AccountManager.getMsgHandler().userId
                // The headers are built for the same GET path as the URL below, so a change to one
                // path must be made to the other as well.
                val headers = HttpHeaderFactory.genDefaultHeads(
                    fuDeApi, HttpMethod.GET.toString(),
                    "/api/v1/user/fude/total"
                )
                val params = HttpParams()
                params.put("user_id", userId)

                val request = HttpClient.get<BaseBean<UserFude>>("${ApiClient.getApi(fuDeApi)}/api/v1/user/fude/total")
                request.params(params)

                // execute() runs synchronously inside this block, so the coroutine resumes only
                // once the response is in; invokeOnCancellation cancels the call if the coroutine
                // is cancelled first.
                return@doIOResult suspendCancellableCoroutine<BaseBean<UserFude>> { cont ->
                    headers?.let { request.headers(it) }
                    request.converter(JsonResponseConverter(object : TypeToken<BaseBean<UserFude>>() {}))

                    val attach = request.adapt()
                    cont.invokeOnCancellation { attach.cancel() }

                    val response = attach.execute()
                    // A cancelled continuation is already complete, so returning here leaves
                    // nothing pending; the isActive checks below also prevent a second resume.
                    if (cont.isCancelled) {
                        return@suspendCancellableCoroutine
                    }

                    if (response != null && response.isSuccessful) {
                        val body = response.body()
                        if (cont.isActive) cont.resume(body)
                    } else {
                        val rawBody = response?.rawResponse?.body()
                        if (rawBody != null) {
                            val exception = HttpException(response)
                            if (cont.isActive) cont.resumeWithException(exception)
                        } else {
                            val exception = response?.exception ?: UnknownError()
                            if (cont.isActive) cont.resumeWithException(exception)
                        }
                    }
                }
            }

            // A successful result posts its data into userFude; a non-null return from
            // onCheckSuccess is handed to pullErrorConsumer().
            val error = resp.onCheckSuccess(Consumer { t ->
                userFude.value = t!!.data
            })
            error?.onCheckError(pullErrorConsumer())
        }
    }

    fun getFuBi(context: Context) {
        requestUserInfo(context, object : LoginUIHelper.UserInfoListener {

            override fun onReceivedUserInFo(talvavanUserInFo: TalvavanUserInFo?) {
                // A null user or a missing score posts 0.
                userFuBi.value = talvavanUserInFo?.score ?: 0
            }

            override fun onModifyFail() {}
        })
    }

    /**
     * 拉取用户信息
     *
     * @param context  context
     * @param callback callback
     */
    private fun requestUserInfo(context: Context, callback: LoginUIHelper.UserInfoListener?) {
        // Without a token nothing is requested and the listener is never called, so userFuBi keeps
        // its value.
        val token = AccountManager.getMsgHandler().token
        if (TextUtils.isEmpty(token)) {
            return
        }
        // UserInfoCallback stores the fetched user in AccountManager before it calls back.
        LoginApi.reqUserInFo(context, token, UserInfoCallback(context, callback))
    }
}
