/*
 * A view model for a teacher detail screen that loads the teacher's details, then pages of
 * evaluations, and merges both into one flat item list and a list of tab titles, all exposed as
 * LiveData. Each network call wraps a blocking OkGo call in suspendCancellableCoroutine inside
 * doIOResult, then hands the result to onCheckSuccess or onCheckError on the UI coroutine.
 * teacherData is the shared source for following, chat, reporting and building tabs. tabItems
 * caches the teacher sections between refreshes, and evaluates collects evaluation pages. loadData
 * must succeed before buildTabs can produce any teacher sections, because buildTabs reads
 * teacherData.value.
 */
package com.velviria.almanac.ask.vm

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.almanac.util3.ToastUtils
import app.common.ext.priceRemove0Ext
import app.network.JsonResponseConverter
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.ask.activity.AskTeacherDetailsActivity
import com.velviria.almanac.ask.bean.Evaluate
import com.velviria.almanac.ask.bean.EvaluateListData
import com.velviria.almanac.ask.bean.TeacherDetailsData
import com.velviria.almanac.ask.dialog.AskPlatformIntroDialog
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.broadcast.BroadcastManager
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.im.dialog.TipOffDialog
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.user.activity.UserChatActivity
import http.HttpClient
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class AskTeacherDetailsVm : LoadingViewModel() {
    /**
     * Sent as anchor_user_id in the follow, detail and evaluation requests, so it must be set
     * before any of them run; a null value is passed to params as it is.
     */
    var anchorId: String? = null

    val itemListData = MutableLiveData<List<Any>>()
    val teacherData = MutableLiveData<TeacherDetailsData>()
    val tabsData = MutableLiveData<List<String>>()
    /**
     * Teacher section blocks from the last refresh, reused on later pages so a load-more only
     * appends evaluations.
     */
    private val tabItems = ArrayList<Any>()
    /**
     * Evaluations collected across pages; cleared only when a refreshed page arrives.
     */
    private val evaluates = ArrayList<Evaluate>()

    /**
     * Empty when the teacher's graphic list is null or empty; otherwise it holds the per-minute
     * price label.
     */
    val audioLiveButtonText = MutableLiveData<CharSequence>()

    fun followTeacher() {
        // The request sends only anchor_user_id, so the result is inferred from the pre-request
        // is_follow on this snapshot; with no loaded data, nothing happens.
        val data = teacherData.value ?: return
        showLoadingDialog(doUILaunch {
            val response = doIOResult {
                val tokenHeader = ApiClient.tokenHeader
                val params = HttpParams()
                params.put("anchor_user_id", anchorId)
                val request = HttpClient.post<BaseBean<Any>>(ApiClient.getApi(ApiClient.fxzHost) + "/live/consult/follow")
                // Runs the request synchronously and resumes with its body or failure
                suspendCancellableCoroutine<BaseBean<Any>> { continuation ->
                    request.params(params)
                    if (tokenHeader != null) {
                        request.headers(tokenHeader)
                    }
                    request.converter(JsonResponseConverter(object : TypeToken<BaseBean<Any>>() {}))
                    // execute blocks the IO thread, and invokeOnCancellation cancels the adapted
                    // call if the coroutine is cancelled first.
                    val call = request.adapt()
                    continuation.invokeOnCancellation { call.cancel() }
                    val result = call.execute()
                    // There are three outcomes: a successful call resumes with its body, which may
                    // be null; a failed call with a raw body resumes with HttpException; anything
                    // else resumes with the call's exception or UnknownError. The isActive checks
                    // keep a cancelled continuation from being resumed.
                    if (!continuation.isCancelled) {
                        if (result != null && result.isSuccessful) {
                            val body = result.body()
                            if (continuation.isActive) {
                                continuation.resume(body)
                            }
                        } else if (result?.rawResponse?.body() != null) {
                            val error = HttpException(result)
                            if (continuation.isActive) {
                                continuation.resumeWithException(error)
                            }
                        } else {
                            val error = result?.exception ?: UnknownError()
                            if (continuation.isActive) {
                                continuation.resumeWithException(error)
                            }
                        }
                    }
                }
            }
            // Any non-null value returned by onCheckSuccess is passed to onCheckError. The success
            // consumer dismisses the loading dialog itself.
            onCheckSuccess(response, httpCheckConsumer {
                dismissLoadingDialog()
                if (data.is_follow == true) {
                    ToastUtils.showToast("取消成功")
                } else {
                    ToastUtils.showToast("关注成功")
                }
                // Broadcasts the inverted state: if is_follow is true it sends false, and if it is
                // false or null it sends true. Receivers can feed this back into onFollowChange.
                BroadcastManager.sendFollowedBroadcast(anchorId, data.is_follow != true)
            })?.also { error ->
                onCheckError(error, errorConsumer())
            }
        })
    }

    fun goToLiveCall(view: View) {
        val userId = teacherData.value?.user_id
        // Does nothing until teacher data with a non-empty user_id has loaded.
        if (userId.isNullOrEmpty()) {
            return
        }
        UserChatActivity.startUI(view.context, userId, true)
    }

    fun loadData(isRefresh: Boolean, isPull: Boolean) {
        // Only a refresh that is not a pull clears tasks and shows the loading state; a pull
        // refresh keeps the current content on screen.
        if (isRefresh && !isPull) {
            taskClear()
            loading()
        }
        doUILaunch {
            val response = doIOResult {
                val params = HttpParams()
                params.put("anchor_user_id", anchorId)
                val url = ApiClient.getApi(ApiClient.fxzHost) + "/live/connect/anchor/detail/v2"
                val tokenHeader = ApiClient.tokenHeader
                val request = HttpClient.get<BaseBean<TeacherDetailsData>>(url)
                suspendCancellableCoroutine<BaseBean<TeacherDetailsData>> { continuation ->
                    request.params(params)
                    if (tokenHeader != null) {
                        request.headers(tokenHeader)
                    }
                    request.converter(JsonResponseConverter(object : TypeToken<BaseBean<TeacherDetailsData>>() {}))
                    val call = request.adapt()
                    continuation.invokeOnCancellation { call.cancel() }
                    val result = call.execute()
                    if (!continuation.isCancelled) {
                        if (result != null && result.isSuccessful) {
                            val body = result.body()
                            if (continuation.isActive) {
                                continuation.resume(body)
                            }
                        } else if (result?.rawResponse?.body() != null) {
                            val error = HttpException(result)
                            if (continuation.isActive) {
                                continuation.resumeWithException(error)
                            }
                        } else {
                            val error = result?.exception ?: UnknownError()
                            if (continuation.isActive) {
                                continuation.resumeWithException(error)
                            }
                        }
                    }
                }
            }
            // On success, stores the teacher data before chaining loadEvaluate with the same
            // flags, so buildTabs sees the new data. On failure, evaluations are not requested.
            onCheckSuccess(response, dataConsumer { data ->
                teacherData.value = data
                // The price goes through priceRemove0Ext before it is inserted into the per-minute
                // label.
                audioLiveButtonText.value = if (data.graphic?.list.isNullOrEmpty()) "" else "连麦 ${data.mike_price.priceRemove0Ext()}元/分钟"
                loadEvaluate(isRefresh, isPull)
            })?.also { error ->
                onCheckError(error, pullErrorConsumer(isRefresh, isPull))
            }
        }
    }

    fun loadEvaluate(isRefresh: Boolean, isPull: Boolean) {
        doUILaunch {
            val response = doIOResult {
                // getLoadPage(isRefresh) picks the page, so isRefresh false requests the next page
                // and keeps the sections already built.
                val page = getLoadPage(isRefresh)
                val params = HttpParams()
                params.put("anchor_user_id", anchorId)
                params.put("page", page)
                // This page size must match the has-more check in pullSuccess below.
                params.put("size", 20)
                val url = ApiClient.getApi(ApiClient.fxzHost) + "/live/consult/anchor/evaluate"
                val tokenHeader = ApiClient.tokenHeader
                val request = HttpClient.get<BaseBean<EvaluateListData>>(url)
                suspendCancellableCoroutine<BaseBean<EvaluateListData>> { continuation ->
                    request.params(params)
                    if (tokenHeader != null) {
                        request.headers(tokenHeader)
                    }
                    request.converter(JsonResponseConverter(object : TypeToken<BaseBean<EvaluateListData>>() {}))
                    val call = request.adapt()
                    continuation.invokeOnCancellation { call.cancel() }
                    val result = call.execute()
                    if (!continuation.isCancelled) {
                        if (result != null && result.isSuccessful) {
                            val body = result.body()
                            if (continuation.isActive) {
                                continuation.resume(body)
                            }
                        } else if (result?.rawResponse?.body() != null) {
                            val error = HttpException(result)
                            if (continuation.isActive) {
                                continuation.resumeWithException(error)
                            }
                        } else {
                            val error = result?.exception ?: UnknownError()
                            if (continuation.isActive) {
                                continuation.resumeWithException(error)
                            }
                        }
                    }
                }
            }
            onCheckSuccess(response, dataConsumer { data ->
                if (isRefresh) {
                    evaluates.clear()
                }
                data.list?.also { evaluates.addAll(it) }
                buildTabs(isRefresh)
                // More pages are assumed only when exactly 20 items came back: 20 items gives
                // true, while 13 items or a null list gives false.
                pullSuccess(isRefresh, isPull, data.list != null && data.list!!.size == 20)
            })?.also { error ->
                onCheckError(error, pullErrorConsumer(isRefresh, isPull))
            }
        }
    }

    fun onFollowChange(userId: String?, followed: Boolean?) {
        val data = teacherData.value ?: return
        // Only the shown teacher is updated, and the same object is reassigned so observers are
        // notified.
        if (data.user_id == userId) {
            data.is_follow = followed
            teacherData.value = data
        }
    }

    /**
     * Rebuilds the list items; the teacher sections and tab titles are rebuilt only on refresh.
     */
    fun buildTabs(isRefresh: Boolean) {
        // This local list shadows the tabsData LiveData, which is only published on refresh.
        val tabsData = ArrayList<String>()
        if (isRefresh) {
            tabItems.clear()
            teacherData.value?.apply {
                // The server's sort order sets the section order. Unknown keys are skipped, and a
                // section and its tab title are added together only when its content is non-empty,
                // so tab positions match section positions.
                sort?.forEach {
                    when (it.key) {
                        "label" -> {
                            if (!label.isNullOrEmpty()) {
                                tabsData.add(it.title ?: "")
                                tabItems.add(AskTeacherDetailsActivity.LabelBlockAdapter.LabelBlock(it.title, label))
                            }
                        }
                        "positive_case" -> {
                            if (!positive_case.isNullOrEmpty()) {
                                tabsData.add(it.title ?: "")
                                tabItems.add(AskTeacherDetailsActivity.AuthenticationBlockAdapter.AuthenticationBlock(it.title, positive_case))
                            }
                        }
                        "authentication" -> {
                            val imageUrls = ArrayList<String>()
                            // Flattens the url lists of every authentication entry into one image
                            // list; entries with a null url are skipped.
                            this.authentication?.forEach { authentication ->
                                authentication.url?.apply { imageUrls.addAll(this) }
                            }
                            if (imageUrls.isNotEmpty()) {
                                tabsData.add(it.title ?: "")
                                tabItems.add(AskTeacherDetailsActivity.AuthenticationBlockAdapter.AuthenticationBlock(it.title, imageUrls))
                            }
                        }
                        "introduction" -> {
                            if ((introduction?.length ?: 0) > 0) {
                                tabsData.add(it.title ?: "")
                                // statement is passed along even when it is null; only
                                // introduction decides whether the block appears.
                                tabItems.add(AskTeacherDetailsActivity.IntroAdapter.IntroBlock(it.title, introduction, statement))
                            }
                        }
                        "live_sharing" -> {
                            if (!live_sharing.isNullOrEmpty()) {
                                tabsData.add(it.title ?: "")
                                tabItems.add(AskTeacherDetailsActivity.AuthenticationBlockAdapter.AuthenticationBlock(it.title, live_sharing))
                            }
                        }
                    }
                }
            }
        }
        // A fresh list, so the cached section list is never mixed with evaluations and each
        // emission is a new object.
        val tabItems = ArrayList<Any>()
        tabItems.addAll(this.tabItems)

        // The evaluation header is added on every call while evaluations exist, but its tab title
        // only takes effect on refresh.
        if (evaluates.isNotEmpty()) {
            tabsData.add("用户印象")
            tabItems.add(AskTeacherDetailsActivity.EvaluateBlockAdapter.EvaluateBlock("用户印象"))
        }

        if (isRefresh) {
            this.tabsData.value = tabsData
        }
        // The final list is the teacher sections, then the evaluation header, then every
        // evaluation loaded so far.
        tabItems.addAll(evaluates)
        itemListData.value = tabItems
    }

    fun showFeedbackDialog(view: View) {
        // The teacher's user_id is passed as both ids; with no loaded data, nothing happens.
        val userId = teacherData.value?.user_id ?: return
        TipOffDialog.newInstance("chat", userId, userId).showNow(view)
    }

    /**
     * 显示说明弹窗
     */
    fun showPlatformDialog(view: View) {
        AskPlatformIntroDialog().showNow(view)
    }
}
