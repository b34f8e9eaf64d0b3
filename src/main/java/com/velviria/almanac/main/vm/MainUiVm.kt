/*
 * Backs the main screen: it fetches operation blocks for page "121", the full task list and the
 * user's finished missions, and posts the results to LiveData or to MissionManager. Blocks are
 * sorted by flag. The two floating-button variants are kept in floatingBlockList, and
 * onQiFuObserverChange later picks one of them for _floatingBtnLiveData, which refreshFloatingBtn
 * renders into an image view. loadTaskList calls loadFinishTaskList only after the task list has
 * been posted. Each HTTP call wraps a blocking OkGo execute in suspendCancellableCoroutine and
 * turns the response into a body or an exception.
 */
package com.velviria.almanac.main.vm

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.HttpHeaderFactory
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.base.Request
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.TaskBean
import com.velviria.almanac.base.bean.TaskFinishBean
import com.velviria.almanac.base.bean.TaskListBean
import com.velviria.almanac.base.bean.black.qiFuConfig
import com.velviria.almanac.base.bean.getDefaultDialogConfig
import com.velviria.almanac.base.bean.getDefaultPageConfig
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.base.view.SvgaFixImageView
import com.velviria.almanac.coroutine.result.checkResult
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.manager.AccountManager as AlmanacManager
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.MissionManager
import com.velviria.almanac.utils.DensityUtils.getDp
import app.image.loadUrl
import app.almanac.util3.setMultipleClick
import app.network.JsonResponseConverter
import app.quatebex.DragConfig
import almanac.alc.push.PushActionHandler
import almanac.appext.AnalyticsEvents
import app.bcdata.callback.NoOpBCDataListener
import account.AccountManager
import http.HttpClient
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.max
import oms.mmc.bcdialog.manager.BCDialogManager
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import oms.mmc.repository.dto.model.BCData

class MainUiVm : LoadingViewModel() {
    /**
     * Gets every block whose flag matches none of the specific cases in loadBCPageData. It is
     * cleared and refilled on each non-empty page load.
     */
    private val blockList = arrayListOf<AdBlockModel>() // 运营位list
    /**
     * Holds both the "main_floating_btn" and "main_floating_btn_qifu" blocks, in response order,
     * so that onQiFuObserverChange can pick one without another request.
     */
    private val floatingBlockList =
            arrayListOf<AdBlockModel>()  // 浮动区域List

    /**
     * Written only by onQiFuObserverChange. If no block matches, it keeps its previous value.
     */
    private val _floatingBtnLiveData = MutableLiveData<AdBlockModel>()

    /**
     * Set only when a page load contains an "exit_dialog" block. A load without one leaves the old
     * block in place.
     */
    private val _exitDialogLiveData = MutableLiveData<AdBlockModel>() // 退出对话框



    /**
     * Returns the same mutable instance as the backing field, so observers get updates from it
     * directly.
     */
    val exitDialogData: MutableLiveData<AdBlockModel> get() = _exitDialogLiveData



    val floatingBtnData: MutableLiveData<AdBlockModel> get() = _floatingBtnLiveData

    /**
     * Posted by loadTaskList with bean.data?.task, so it can receive null when the response has no
     * data.
     */
    private val taskLiveData = MutableLiveData<List<TaskBean>>()

    val taskList: MutableLiveData<List<TaskBean>> get() = taskLiveData
    /**
     * Its listener receives clicks on the floating button in refreshFloatingBtn.
     */
    private val pageConfig = getDefaultPageConfig()


    /***
     * 加载已完成任务状态
     */
    fun loadFinishTaskList() {
        // When no user is logged in, no request is made and MissionManager is left unchanged.
        if (!AccountManager.getMsgHandler().isLogin) {
            return
        }
        doUILaunch {
            doIOResult {
                val userId = AccountManager.getMsgHandler().userId
                // The signed headers are generated for the same method and path that the request
                // URL uses below. Changing one without the other would make them disagree.
                val headers = HttpHeaderFactory.genDefaultHeads(
                        ApiClient.fxzHost,
                        HttpMethod.GET.toString(),
                        "/app_component/common/mission/complete"
                )
                val params = HttpParams()
                params.put("user_id", userId)
                val request: Request<BaseBean<TaskFinishBean>, *> =
                        HttpClient.get(ApiClient.getApi(ApiClient.fxzHost) + "/app_component/common/mission/complete")
                // call.execute() is synchronous, so the network wait happens inside this block on
                // the coroutine's thread. invokeOnCancellation cancels the underlying call if the
                // coroutine is cancelled first.
                suspendCancellableCoroutine<BaseBean<TaskFinishBean>> { continuation ->
                    request.params(params)
                    if (headers != null) {
                        request.headers(headers)
                    }
                    request.converter(JsonResponseConverter(object : TypeToken<BaseBean<TaskFinishBean>>() {}))
                    val call = request.adapt()
                    continuation.invokeOnCancellation { call.cancel() }
                    val response = call.execute()
                    // After cancellation nothing is resumed, because the coroutine has already
                    // completed with a cancellation.
                    if (!continuation.isCancelled) {
                        // There are three outcomes: a successful response resumes with its parsed
                        // body, a failed response that still has a raw body becomes an
                        // HttpException, and anything else raises the response's own exception.
                        if (response != null && response.isSuccessful) {
                            val body = response.body()
                            // Checking isActive keeps the continuation from being resumed after it
                            // has already completed.
                            if (continuation.isActive) {
                                continuation.resume(body)
                            }
                        } else if (response?.rawResponse?.body() != null) {
                            val exception = HttpException(response)
                            if (continuation.isActive) {
                                continuation.resumeWithException(exception)
                            }
                        } else {
                            // UnknownError is used when there is no response at all, or the
                            // response carries no exception.
                            val exception = response?.exception ?: UnknownError()
                            if (continuation.isActive) {
                                continuation.resumeWithException(exception)
                            }
                        }
                    }
                }
            }.checkResult(dataConsumer<TaskFinishBean> { bean ->
                bean.task?.forEach { rewardItem ->
                    MissionManager.setFinishMission(MissionManager.getMission(rewardItem.mission_sign))
                }
                // Welfare rewards get the same treatment as tasks: each mission_sign is looked up
                // and marked finished. A null list is skipped.
                bean.welfare?.forEach { rewardItem ->
                    MissionManager.setFinishMission(MissionManager.getMission(rewardItem.mission_sign))
                }
            }, pullErrorConsumer())
        }
    }

    fun bindRemind() {
        // Runs only for a logged-in user. The result of the POST is not read, so success and
        // failure look the same to callers.
        if (AccountManager.getMsgHandler().isLogin){
            doUILaunch {
                doIOResult {
                    val headers = HttpHeaderFactory.genDefaultHeads(
                            ApiClient.fxzHost,
                            HttpMethod.POST.toString(),
                            "/fees/wnl/bind_user"
                    )
                    // The common parameters from SuperNetManager are merged into the signed
                    // headers, not into the request body.
                    headers.put(SuperNetManager.addCommonParams())
                    val token = AccountManager.getMsgHandler().token
                    // The access-token header is added only when a token exists. With a null or
                    // empty token, the request goes out without it.
                    if (!token.isNullOrEmpty()) {
                        headers.put("access-token", token)
                    }
                    val params = HttpParams()
                    // The POST has no body parameters; the user is identified only through the
                    // headers.
                    val request: Request<BaseBean<Any>, *> =
                            HttpClient.post(ApiClient.getApi(ApiClient.fxzHost) + "/fees/wnl/bind_user")
                    suspendCancellableCoroutine<BaseBean<Any>> { continuation ->
                        request.params(params)
                        request.headers(headers)
                        request.converter(JsonResponseConverter(object : TypeToken<BaseBean<Any>>() {}))
                        val call = request.adapt()
                        continuation.invokeOnCancellation { call.cancel() }
                        // This is the same blocking execute and three-way response mapping used in
                        // loadFinishTaskList.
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
                }
            }
        }
    }


    /**
     * Chooses the float-view timing by priority. A user with qifu open gets "home_floatview_vip".
     * Otherwise, if the qifu config is open, the timing is "home_floatview_special". Otherwise it
     * stays "home_floatview". For example, when both checks are true, the vip timing wins.
     */
    fun getBCDragViewConfig(activity: FragmentActivity): DragConfig {
        val dragConfig = DragConfig()
        dragConfig.timing = "home_floatview"
        if (AlmanacManager.getInstance().userQiFuOpen()) {
            dragConfig.timing = "home_floatview_vip"
        } else if (qiFuConfig().isQifuOpen()) {
            dragConfig.timing = "home_floatview_special"
        }
        // The token is read lazily through a lambda, so a login after this config is built is
        // still picked up.
        dragConfig.accessToken = { AccountManager.getMsgHandler().token }
        dragConfig.bottomMargin = getDp(40)
        dragConfig.listener = object : NoOpBCDataListener() {
            // A click passes the item's content type and content to PushActionHandler, then logs
            // the click event with the item's track point.
            override fun onClick(data: BCData) {
                PushActionHandler().handleEvent(
                        activity,
                        data.contentType,
                        data.content
                )
                AnalyticsEvents.onEvent(activity, "V641_home_float_click", data.trackPoint)
            }

            override fun onShow(data: BCData) {
                // Showing the float marks isShowfloat true before the show event is logged.
                isShowfloat = true
                AnalyticsEvents.onEvent(activity, "V641_home_float_show", data.trackPoint)
            }
        }

        return dragConfig
    }

    /**
     * Set only to true in this class, by the drag view's onShow callback.
     */
    var isShowfloat = false

    /***
     * 加载运营位
     * @param onTitleIcon AdContentModel
     */
    fun loadBCPageData(onTitleIcon: (AdContentModel) -> Unit) {
            // If the response for page "121" is null or has no blocks, the method returns early.
            // The existing lists and LiveData then keep their earlier contents.
            ApiClient.getPageData("121") { msgModel ->
                msgModel?.data?.let { collection ->
                    if (collection.isEmpty()) {
                        return@getPageData
                    }
                    // Clearing both lists before sorting the new blocks keeps repeated loads from
                    // adding duplicate entries.
                    floatingBlockList.clear()
                    blockList.clear()
                    msgModel.data?.forEach { data ->
                        when (data.flag) {
                            "main_floating_btn",
                            "main_floating_btn_qifu" -> {
                                floatingBlockList.add(data)
                            }

                            "navigation_top_icon" -> {
                                // Only the first ad of the top-icon block goes to onTitleIcon. An
                                // empty or null ad list triggers no callback.
                                data.adList?.let { adList ->
                                    if (adList.isNotEmpty()) {
                                        onTitleIcon.invoke(adList[0])
                                    }
                                }
                            }

                            "exit_dialog" -> {
                                _exitDialogLiveData.value = data
                            }

                            else -> {
                                blockList.add(data)
                            }
                        }
                    }
                    // The floating button is chosen again only after floatingBlockList has been
                    // fully rebuilt, so the choice reflects this load.
                    onQiFuObserverChange()
                }
            }

    }

    /***
     * 加载任务列表
     */
    fun loadTaskList() {
        // Unlike loadFinishTaskList, this runs whether or not a user is logged in.
        doUILaunch {
            doIOResult {
                val headers = HttpHeaderFactory.genDefaultHeads(
                        ApiClient.fxzHost,
                        HttpMethod.GET.toString(),
                        "/app_component/common/mission/all"
                )
                val params = HttpParams()
                val request: Request<BaseBean<TaskListBean>, *> =
                        HttpClient.get(ApiClient.getApi(ApiClient.fxzHost) + "/app_component/common/mission/all")
                suspendCancellableCoroutine<BaseBean<TaskListBean>> { continuation ->
                    request.params(params)
                    if (headers != null) {
                        request.headers(headers)
                    }
                    request.converter(JsonResponseConverter(object : TypeToken<BaseBean<TaskListBean>>() {}))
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
            }.onCheckSuccess { bean: BaseBean<TaskListBean> ->
                taskList.value = bean.data?.task
                // Completion state is fetched only after the task list is posted, and that call
                // returns at once when no user is logged in.
                loadFinishTaskList()
                // loadingSuccess is reached only on the success path. Failures go to
                // pullErrorConsumer instead.
                loadingSuccess()
            }.onCheckError {
                pullErrorConsumer().accept(it)
            }
        }
    }

    /**
     * Picks the first block in list order that fits the user's qifu state. For example, with [qifu
     * block, plain block] and qifu off, the qifu block is skipped and the plain block is posted.
     */
    fun onQiFuObserverChange() {
        floatingBlockList.forEach {
            if (it.flag == "main_floating_btn") {
                if (AlmanacManager.getInstance().userQiFuOpen().not()) {
                    _floatingBtnLiveData.value = it
                    // forEach is inline, so this return leaves onQiFuObserverChange itself. No
                    // later block can overwrite the one just posted.
                    return
                }
            } else if (it.flag == "main_floating_btn_qifu") {
                if (AlmanacManager.getInstance().userQiFuOpen()) {
                    _floatingBtnLiveData.value = it
                    return
                }
            }
        }

    }

    /**
     * The view is hidden when the block is null, has no ads, or its first ad has no image.
     * Otherwise the view is sized, positioned, loaded and made clickable.
     */
    fun refreshFloatingBtn(ivImage: SvgaFixImageView, blockModel: AdBlockModel?) {
        val adModel = blockModel?.adList?.getOrNull(0)
        adModel?.let { content ->
            if (content.img.isNullOrEmpty()) {
                ivImage.visibility = View.GONE
                return
            }
            ivImage.visibility = View.VISIBLE
            blockModel?.let { blockData ->
                (ivImage.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // Negative sizes and margins from the block are clamped to 0 before dp
                    // conversion. For example, top = -5 becomes 0dp, and width = 60 becomes
                    // getDp(60).
                    topMargin = getDp(max(0, blockData.top))
                    marginStart = getDp(max(0, blockData.left))
                    marginEnd = getDp(max(0, blockData.right))
                    bottomMargin = getDp(max(0, blockData.bottom))
                    width = getDp(max(0, blockData.width))
                    height = getDp(max(0, blockData.height))

                    // The changed params are assigned back so that the view takes on the new
                    // margins and size.
                    ivImage.layoutParams = this
                }
            }

            // img is known to be non-empty here because of the early return above.
            ivImage.loadUrl(content.img!!)
            ivImage.setMultipleClick {
                // A click passes the block, its sort value and its first ad to the page config
                // listener. Nothing happens if that listener is null.
                pageConfig.listener?.onClick(blockModel!!, blockModel.sort, content)
            }
        } ?: run {
            // Reached when there is no first ad, including when blockModel itself is null.
            ivImage.visibility = View.GONE
        }
    }


    fun showVipTabDialog(activity: FragmentActivity) {
        // Builds the dialog config under the "tab_vip_selected" key and passes it to
        // BCDialogManager unchanged.
        val configOrNull = getDefaultDialogConfig(activity, "tab_vip_selected")
        BCDialogManager.showDialog(activity, configOrNull)
    }
}
