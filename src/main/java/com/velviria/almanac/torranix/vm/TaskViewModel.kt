/*
 * Loads the mission catalogue and the user's already-rewarded missions, claims mission rewards,
 * and publishes each result through LiveData. Each request method builds default headers, then
 * runs a blocking OkGo call inside suspendCancellableCoroutine within doIOResult, and hands the
 * body to onCheckSuccess or onCheckError. loadTaskList orders its lists with sortTasks against
 * whatever finishTaskDetail holds when its response arrives. If loadFinishTaskList has not filled
 * finishTaskDetail by then, sortTasks receives null and treats every task as not yet rewarded.
 */
package com.velviria.almanac.torranix.vm

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.HttpHeaderFactory
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.FinishReward
import com.velviria.almanac.base.bean.RewardBean
import com.velviria.almanac.base.bean.TaskBean
import com.velviria.almanac.base.bean.TaskFinishBean
import com.velviria.almanac.base.bean.TaskListBean
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.MissionManager
import account.AccountManager
import http.HttpClient
import app.network.JsonResponseConverter
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class TaskViewModel : LoadingViewModel() {
    /**
     * Holds the catalogue's task entries in the order produced by sortTasks, matched against
     * finishTaskDetail's task records.
     */
    val taskList = MutableLiveData<List<TaskBean>>()
    /**
     * Holds the rank entries exactly as the server returned them, with no sorting applied.
     */
    val rankList = MutableLiveData<List<TaskBean>>()
    val welfareList = MutableLiveData<List<TaskBean>>()
    /**
     * Holds the rewarded-mission records; loadTaskList reads it to decide ordering but does not
     * watch it for later changes.
     */
    val finishTaskDetail = MutableLiveData<TaskFinishBean>()
    val finishResult = MutableLiveData<RewardBean>()
    /**
     * Receives claims made with isWelfare = true, while finishResult receives all other claims.
     */
    val finishWelfareResult = MutableLiveData<RewardBean>()

    fun loadTaskList() {
        doUILaunch {
            doIOResult {
                val headers = HttpHeaderFactory.genDefaultHeads(
                    ApiClient.fxzHost,
                    HttpMethod.GET.toString(),
                    "/app_component/common/mission/all"
                )
                val params = HttpParams()
                val request = HttpClient.get<BaseBean<TaskListBean>>(
                    ApiClient.getApi(ApiClient.fxzHost) + "/app_component/common/mission/all"
                )
                // Bridges the blocking execute() into the coroutine, and the cancellation hook
                // cancels the underlying call if the coroutine is cancelled while waiting.
                suspendCancellableCoroutine<BaseBean<TaskListBean>> { continuation ->
                    request.params(params)
                    if (headers != null) {
                        request.headers(headers)
                    }
                    request.converter(JsonResponseConverter(object : TypeToken<BaseBean<TaskListBean>>() {}))
                    val call = request.adapt()
                    continuation.invokeOnCancellation { call.cancel() }
                    val response = call.execute()
                    // Cancellation can happen while execute() blocks, so the continuation is
                    // resumed only if it is still active.
                    if (!continuation.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            val body = response.body()
                            if (continuation.isActive) {
                                continuation.resume(body)
                            }
                        } else if (response?.rawResponse?.body() != null) {
                            val exception = HttpException(response)
                            if (continuation.isActive) {
                                continuation.resumeWithException(exception)
                            }
                        } else {
                            val exception = response?.exception ?: UnknownError()
                            if (continuation.isActive) {
                                continuation.resumeWithException(exception)
                            }
                        }
                    }
                }
            }.onCheckSuccess {
                val rankList = it.data?.rank
                this@TaskViewModel.rankList.value = rankList
                // Reads a snapshot of the rewarded records, which is null if the completed-mission
                // request has not succeeded yet.
                val taskListData = finishTaskDetail.value?.task
                val welfareListData = finishTaskDetail.value?.welfare
                taskList.value = sortTasks(it.data?.task, taskListData)
                welfareList.value = sortTasks(it.data?.welfare, welfareListData)
                loadingSuccess()
            }.onCheckError {
                pullErrorConsumer()
            }
        }
    }

    fun loadFinishTaskList() {
        // When the user is not logged in, no request is made and finishTaskDetail keeps its
        // previous value.
        if (!AccountManager.getMsgHandler().isLogin()) {
            return
        }
        doUILaunch {
            doIOResult {
                val userId = AccountManager.getMsgHandler().getUserId()
                val headers = HttpHeaderFactory.genDefaultHeads(
                    ApiClient.fxzHost,
                    HttpMethod.GET.toString(),
                    "/app_component/common/mission/complete"
                )
                val params = HttpParams()
                params.put("user_id", userId)
                val request = HttpClient.get<BaseBean<TaskFinishBean>>(
                    ApiClient.getApi(ApiClient.fxzHost) + "/app_component/common/mission/complete"
                )
                suspendCancellableCoroutine<BaseBean<TaskFinishBean>> { continuation ->
                    request.params(params)
                    if (headers != null) {
                        request.headers(headers)
                    }
                    request.converter(JsonResponseConverter(object : TypeToken<BaseBean<TaskFinishBean>>() {}))
                    val call = request.adapt()
                    continuation.invokeOnCancellation { call.cancel() }
                    val response = call.execute()
                    if (!continuation.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            val body = response.body()
                            if (continuation.isActive) {
                                continuation.resume(body)
                            }
                        } else if (response?.rawResponse?.body() != null) {
                            val exception = HttpException(response)
                            if (continuation.isActive) {
                                continuation.resumeWithException(exception)
                            }
                        } else {
                            val exception = response?.exception ?: UnknownError()
                            if (continuation.isActive) {
                                continuation.resumeWithException(exception)
                            }
                        }
                    }
                }
            }.onCheckSuccess {
                // Only stores the records; lists already posted by loadTaskList are not re-sorted
                // by this update.
                finishTaskDetail.value = it.data
            }.onCheckError {
                pullErrorConsumer()
            }
        }
    }

    /**
     * isVip is sent unchanged as is_vip; a null bean sends a null mission_sign and yields a
     * RewardBean holding null.
     */
    fun finishTask(bean: TaskBean?, isVip: Int, isWelfare: Boolean = false) {
        doUILaunch {
            doIOResult {
                val sign = bean?.sign
                val userId = AccountManager.getMsgHandler().getUserId()
                val headers = HttpHeaderFactory.genDefaultHeads(
                    ApiClient.fxzHost,
                    HttpMethod.POST.toString(),
                    "/app_component/common/mission/reward"
                )
                val params = HttpParams()
                params.put("mission_sign", sign)
                params.put("is_vip", isVip)
                params.put("user_id", userId)
                val request = HttpClient.post<BaseBean<FinishReward>>(
                    ApiClient.getApi(ApiClient.fxzHost) + "/app_component/common/mission/reward"
                )
                suspendCancellableCoroutine<BaseBean<FinishReward>> { continuation ->
                    request.params(params)
                    if (headers != null) {
                        request.headers(headers)
                    }
                    request.converter(JsonResponseConverter(object : TypeToken<BaseBean<FinishReward>>() {}))
                    val call = request.adapt()
                    continuation.invokeOnCancellation { call.cancel() }
                    val response = call.execute()
                    if (!continuation.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            val body = response.body()
                            if (continuation.isActive) {
                                continuation.resume(body)
                            }
                        } else if (response?.rawResponse?.body() != null) {
                            val exception = HttpException(response)
                            if (continuation.isActive) {
                                continuation.resumeWithException(exception)
                            }
                        } else {
                            val exception = response?.exception ?: UnknownError()
                            if (continuation.isActive) {
                                continuation.resumeWithException(exception)
                            }
                        }
                    }
                }
            }.onCheckSuccess {
                // Pairs the claimed task with the reward data returned by the server, so observers
                // know which task the reward belongs to.
                val rewardBean = RewardBean(bean, it.data)
                if (isWelfare) {
                    finishWelfareResult.value = rewardBean
                } else {
                    finishResult.value = rewardBean
                }
            }.onCheckError { pullErrorConsumer() }
        }
    }

    /**
     * 目前为空实现
     */
    fun showAd(activity: Activity?, onFinish: () -> Unit) {
    }

    /**
     * Builds four groups in order: unrewarded layout_type 1 tasks, unrewarded tasks that
     * MissionManager reports completed, unrewarded tasks not yet completed, and rewarded completed
     * tasks. Rewarded tasks that MissionManager does not report completed are left out. For
     * example, with nothing rewarded, [P(type 1), Q(done), R(not done), S(done)] becomes [P, Q, S,
     * R].
     */
    fun sortTasks(tasks: List<TaskBean>?, finishResult: List<FinishReward>?): MutableList<TaskBean> {
        val result = ArrayList<TaskBean>()
        tasks?.forEach {
            // Each match is inserted at position 0, so type-1 tasks end up reversed: X then Y in
            // the input gives [Y, X].
            if (it.layout_type == 1 && !hasFinishedReward(it, finishResult)) {
                result.add(0, it)
            }
        }

        if (tasks != null) {
            // Insertion point fixed just after the type-1 group; walking backwards and inserting
            // at a fixed index keeps this group in input order.
            var index = result.size
            for (i in tasks.size - 1 downTo 0) {
                val task = tasks[i]
                if (!hasFinishedReward(tasks[i], finishResult) && MissionManager.isMissionCompleted(task.sign)) {
                    val layoutType = task.layout_type
                    if (layoutType != 1) {
                        result.add(index, task)
                    }
                }
            }
            // Recomputed so that not-yet-completed tasks go after the completed group, again in
            // input order.
            index = result.size
            for (i in tasks.size - 1 downTo 0) {
                val task = tasks[i]
                if (!hasFinishedReward(tasks[i], finishResult)) {
                    val layoutType = task.layout_type
                    if (layoutType != 1) {
                        if (!MissionManager.isMissionCompleted(task.sign)) {
                            result.add(index, task)
                        }
                    }
                }
                // Appended at the end while walking backwards, so rewarded tasks appear in reverse
                // input order; this check ignores layout_type, so rewarded type-1 tasks land here
                // too.
                if (hasFinishedReward(tasks[i], finishResult) && MissionManager.isMissionCompleted(task.sign)) {
                    result.add(task)
                }
            }
        }

        return result
    }

    /**
     * A task with is_has_vip == 1 counts as rewarded only when records with its sign exist for
     * both is_vip 1 and is_vip 0. Any other task counts as rewarded if any record has its sign. A
     * null list always gives false. For example, a VIP task with only a free record returns false
     * and stays among the unrewarded groups.
     */
    fun hasFinishedReward(bean: TaskBean, finishResult: List<FinishReward>?): Boolean {
        var hasFreeReward = false
        var hasVipReward = false
        if (bean.is_has_vip == 1) {
            finishResult?.forEach {
                if (it.mission_sign == bean.sign && it.is_vip == 1) hasVipReward = true
                if (it.mission_sign == bean.sign && it.is_vip == 0) hasFreeReward = true
                // Stops scanning as soon as both kinds of record have been seen for this sign.
                if (hasFreeReward && hasVipReward) return true
            }
        } else {
            finishResult?.forEach {
                if (it.mission_sign == bean.sign) return true
            }
        }
        return false
    }
}
