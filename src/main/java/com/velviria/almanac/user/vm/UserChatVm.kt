/*
 * Backs the user-side chat screen for one anchor. It holds the anchor's chat info, message
 * allowance text, call state and graphic package list as LiveData, and it runs each of its six
 * HTTP requests the same way: a blocking OkGo call wrapped in suspendCancellableCoroutine inside
 * doUILaunch and doIOResult. The voice call path runs in a fixed order: microphone permission,
 * then the consume agreement, then a fresh chat info fetch in checkBalance, then one of three
 * outcomes. These are the package purchase dialog, a busy dialog leading to recommended idle
 * teachers, or room creation and the dialing screen. Allowances come from the server, are
 * decremented locally by onSendChatMessage and are re-rendered by updateFollowMessage, which also
 * pushes the count to CanSendMessageManage.
 */
package com.velviria.almanac.user.vm

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.model.PayOrderModel
import com.talvavan.pay.model.PayParams
import com.talvavan.pay.model.RecordModel
import com.lzy.okgo.OkGo
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.R
import com.velviria.almanac.ask.bean.AskPayData
import com.velviria.almanac.ask.bean.PackageListData
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.broadcast.BroadcastManager
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.im.CallManager
import com.velviria.almanac.im.activity.DialingActivity
import com.velviria.almanac.im.bean.RecommendTeacherData
import com.velviria.almanac.im.dialog.RecommendTeacherDialog
import com.velviria.almanac.im.dialog.TeacherBusyDialog
import com.velviria.almanac.im.utils.CanSendMessageManage
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.system.MultiplePermissionsCheck
import com.velviria.almanac.system.MultiplePermissionsLauncher
import com.velviria.almanac.user.activity.UserChatActivity
import com.velviria.almanac.user.bean.ChatData
import com.velviria.almanac.user.dialog.ConsumeAgreementDialog
import com.velviria.almanac.user.dialog.UserPayProductDialog
import com.velviria.almanac.util.res.ResourceUtils
import app.network.JsonResponseConverter
import activityresult.IntentResultLauncher
import kotlinx.coroutines.suspendCancellableCoroutine
import account.AccountManager
import pay.PayOrderListener
import app.almanac.util3.DateFormatUtil
import app.almanac.util3.formatText
import com.velviria.almanac.base.ext.getActivity
import com.velviria.almanac.expansion.showToast
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class UserChatVm : LoadingViewModel() {
    /**
     * The anchor currently on screen. checkBalance and loadChatUserInfo replace it wholesale, and
     * onFollowChange and onSendChatMessage mutate it in place through its msg, so this is the one
     * local copy the allowance text is rendered from.
     */
    private val chatData = MutableLiveData<ChatData>()

    /**
     * Read only by onSendChatMessage in this class and never written here, so whoever sets or
     * observes it does so through isCalling().
     */
    private val callingState = MutableLiveData<Boolean>()

    /**
     * Written only by updateFollowMessage, which stores either a String or a StringBuilder, hence
     * the CharSequence type.
     */
    private val followMessageText = MutableLiveData<CharSequence>()

    /**
     * Set to null at the start of loadChatUserInfo and filled by loadAnchorGraphicPackage, so
     * observers see no packages between an anchor reload and its package response.
     */
    private val productListData = MutableLiveData<PackageListData>()

    /**
     * First dialog on the call path once permission is granted, and confirming it runs
     * checkBalance. The agreement comes from the last loaded chat info and is null if none has
     * loaded yet.
     */
    fun showConsumeAgreementDialog(view: View) {
        val agreement = chatData.value?.agreement
        ConsumeAgreementDialog.newInstance(agreement).showNow(view) { s: String, bundle: Bundle ->
            checkBalance(view)
        }
    }

    /**
     * 主播忙碌时，查询并推荐其他空闲老师
     */
    fun showBusyDialog(view: View, state: ChatData) {
        // The idle-anchor query runs only after the busy dialog's result callback fires, and it
        // sends the busy anchor's user_id as anchor_user_id.
        TeacherBusyDialog.newInstance(state.nickname, state.status).showNow(view) { s: String, bundle: Bundle ->
            val job = doUILaunch {
                doIOResult {
                    val userId = state.user_id
                    val params = HttpParams()
                    params.put("anchor_user_id", userId)
                    val url = ApiClient.getApi(ApiClient.getFxzHost()) + "/live/connect/anchor/idle"
                    val tokenHeader = ApiClient.getTokenHeader()
                    val request = OkGo.get<BaseBean<RecommendTeacherData>>(url)
                    // Bridges a blocking OkGo call into the coroutine. call.execute() runs inside
                    // doIOResult, and invokeOnCancellation cancels the underlying call if the job
                    // is cancelled. The isCancelled and isActive checks keep a cancelled
                    // continuation from being resumed. A successful response resumes with the
                    // parsed body. An unsuccessful one that still has a raw body becomes an
                    // HttpException. Anything else rethrows the response's own exception, or
                    // UnknownError when there is neither response nor exception.
                    suspendCancellableCoroutine<BaseBean<RecommendTeacherData>> { continuation ->
                        request.params(params)
                        if (tokenHeader != null) {
                            request.headers(tokenHeader)
                        }
                        // The anonymous TypeToken subclass keeps the full generic type
                        // BaseBean<RecommendTeacherData> at runtime, so Gson-based parsing can
                        // fill the nested data type.
                        request.converter(JsonResponseConverter(object : TypeToken<BaseBean<RecommendTeacherData>>() {}))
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
                }.onCheckSuccess(dataConsumer({ data: RecommendTeacherData ->
                    dismissLoadingDialog()
                    // The loading dialog closes before the recommendation dialog opens, and
                    // picking a teacher there opens a new chat screen for that teacher.
                    showRecommendTeacherDialog(view, data)
                })
                )?.onCheckError(errorConsumer())
            }
            // The launched job is handed to the loading dialog. followTeacher, checkBalance and
            // createAudioLiveRoomToCall repeat this same pairing.
            showLoadingDialog(job)
        }
    }

    /**
     * 余额不足时，展示给用户选择可支付套餐
     */
    fun showPayProductDialog(view: View, data: ChatData) {
        // Shown when checkBalance finds too little call balance. Whatever the dialog returns,
        // checkBalance runs again, so a purchase made inside the dialog is read back from the
        // server rather than assumed.
        UserPayProductDialog.newInstance("connect_currency_packs", data.user_id)
            .showNow(view) { s: String, bundle: Bundle ->
                val id = bundle.getString("ID")
                checkBalance(view)
            }
    }

    fun showRecommendTeacherDialog(view: View, data: RecommendTeacherData) {
        // Both callback arguments are ignored, and any result opens UserChatActivity for the
        // recommended teacher's user_id with the flag set to true.
        RecommendTeacherDialog.newInstance(data).showNow(view) { _: String, _: Bundle ->
            UserChatActivity.startUI(view.context, data.user_id, true)
        }
    }

    /**
     * 关注此老师
     */
    fun followTeacher() {
        // Uses POST, unlike the GET lookups elsewhere here. It reads the anchor id from chatData
        // when the request is built, so it sends null if no chat info has loaded.
        val job = doUILaunch {
            doIOResult {
                val anchorId = chatData.value?.user_id
                val tokenHeader = ApiClient.getTokenHeader()
                val params = HttpParams()
                params.put("anchor_user_id", anchorId)
                val request = OkGo.post<BaseBean<Any>>(ApiClient.getApi(ApiClient.getFxzHost()) + "/live/consult/follow")
                // Same blocking-call bridge as in showBusyDialog, typed as BaseBean<Any> because
                // only success or failure matters for a follow.
                suspendCancellableCoroutine<BaseBean<Any>> { continuation ->
                    request.params(params)
                    if (tokenHeader != null) {
                        request.headers(tokenHeader)
                    }
                    request.converter(JsonResponseConverter(object : TypeToken<BaseBean<Any>>() {}))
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
            }.onCheckSuccess(httpCheckConsumer {
                // httpCheckConsumer is used instead of dataConsumer because there is no data to
                // unwrap. On success the loading dialog closes, a followed broadcast goes out for
                // the current anchor and a toast confirms.
                dismissLoadingDialog()
                // 发送关注变更通知
                BroadcastManager.sendFollowedBroadcast(chatData.value?.user_id, true)
                showToast("关注成功")
            })?.onCheckError(errorConsumer())
        }
        showLoadingDialog(job)
    }

    // region 发起语音通话功能
    fun startCallClick(view: View, launcher: MultiplePermissionsLauncher) {
        // Only RECORD_AUDIO is requested. A null result ends the flow silently, and a granted one
        // continues to the agreement dialog. A permanently denied one shows a dialog naming the
        // denied permissions, and an ordinary denial does nothing.
        launcher.launch(arrayOf(Manifest.permission.RECORD_AUDIO)) { result: MultiplePermissionsCheck.PermissionResult? ->
            result ?: return@launch
            val activity = view.getActivity()!!
            if (result.isPermissionOpen) {
                showConsumeAgreementDialog(view)
            } else if (result.isNeverDenied(activity)) {
                // Denied permission names are joined with the Chinese enumeration comma and
                // formatted into base_permission_denied. If formatting yields null, an empty
                // message is shown.
                val permissionNames = result.deniedPermissionText.joinToString("、")
                val message = ResourceUtils.getString(R.string.base_permission_denied).formatText(
                    permissionNames
                )
                result.showDeniedDialog(activity, message ?: "")
            }
        }
    }

    // 开始呼叫检查
    fun checkBalance(view: View) {
        // The anchor id is captured before launching, so the request uses the id that was current
        // when the user started the call.
        val anchorId = chatData.value?.user_id

        // On success the fresh chat info replaces chatData before any decision is made, so the
        // follow text and the call routing both use server numbers, not locally decremented ones.
        val job = doUILaunch {
            doIOResult {
                val tokenHeader = ApiClient.getTokenHeader()
                val params = HttpParams()
                params.put("anchor_user_id", anchorId)
                val request = OkGo.get<BaseBean<ChatData>>(ApiClient.getApi(ApiClient.getFxzHost()) + "/live/connect/chat/info")
                // 同步执行请求，协程取消时一并取消请求
                suspendCancellableCoroutine<BaseBean<ChatData>> { continuation ->
                    request.params(params)
                    if (tokenHeader != null) {
                        request.headers(tokenHeader)
                    }
                    request.converter(JsonResponseConverter(object : TypeToken<BaseBean<ChatData>>() {}))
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
            }.onCheckSuccess(
                dataConsumer({ data: ChatData ->
                    // 更新聊天对象数据
                    chatData.value = data
                    updateFollowMessage(data)

                    // 通话次数余额
                    if (data.isEnoughCall()) {
                        // 路由呼叫流程
                        routeCall(view, data)
                    } else {
                        // With too little balance the purchase dialog opens and the loading dialog
                        // closes here. On the enough-balance path the loading dialog stays open
                        // for routeCall, which either closes it or moves on to the room-creation
                        // request.
                        showPayProductDialog(view, data)
                        dismissLoadingDialog()
                    }
                })

            )?.onCheckError(errorConsumer())
        }
        showLoadingDialog(job)
    }

    // 路由呼叫流程，先判断主播通话状态
    fun routeCall(view: View, data: ChatData) {
        // Only status "1" goes on to room creation. Any other value, including null, shows the
        // busy dialog and closes the loading dialog left open by checkBalance.
        if (data.status == "1") {
            // 可通话，请求创建语音直播间
            createAudioLiveRoomToCall(view)
        } else {
            showBusyDialog(view, data)
            dismissLoadingDialog()
        }
    }

    /**
     * 生成一个语音roomId，进入拨号页面进行呼叫
     */
    fun createAudioLiveRoomToCall(view: View) {
        // Returns quietly when no chat info is loaded. The captured data object is the one later
        // passed to DialingActivity with the room id.
        val data = chatData.value ?: return
        val job = doUILaunch {
            doIOResult {
                val userId = data.user_id
                val params = HttpParams()
                params.put("anchor_user_id", userId)
                val url = ApiClient.getApi(ApiClient.getFxzHost()) + "/live/connect/room_id/create"
                val tokenHeader = ApiClient.getTokenHeader()
                val request = OkGo.get<BaseBean<String>>(url)
                // Same blocking-call bridge, typed to a plain String because the data field is the
                // room id itself.
                suspendCancellableCoroutine<BaseBean<String>> { continuation ->
                    request.params(params)
                    if (tokenHeader != null) {
                        request.headers(tokenHeader)
                    }
                    request.converter(JsonResponseConverter(object : TypeToken<BaseBean<String>>() {}))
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
            }.onCheckSuccess(dataConsumer({ roomId: String ->
                // 获取到roomId
                // 启动拨号界面
                dismissLoadingDialog()
                // The loading dialog is dismissed first. Then the dialing screen gets the new room
                // id together with the chat info captured when this method started.
                DialingActivity.startUI(view.context, roomId, data)
            })
            )?.onCheckError(errorConsumer())
        }
        showLoadingDialog(job)
    }
    // endregion

    fun loadChatUserInfo(anchorId: String?) {
        // A page-level load rather than a dialog load. loading() and loadingSuccess() drive the
        // page state, and failures go to pullErrorConsumer instead of errorConsumer. No loading
        // dialog is shown, so the launched job is not kept.
        doUILaunch {
            loading()
            // Clears the package list before the request, so a previous anchor's packages do not
            // stay visible while the new anchor loads.
            getProductListData().value = null

            doIOResult {
                val tokenHeader = ApiClient.getTokenHeader()
                val params = HttpParams()
                params.put("anchor_user_id", anchorId)
                val request = OkGo.get<BaseBean<ChatData>>(ApiClient.getApi(ApiClient.getFxzHost()) + "/live/connect/chat/info")
                // Same request and bridge as in checkBalance, against /live/connect/chat/info with
                // the given anchor id, which may be null.
                suspendCancellableCoroutine<BaseBean<ChatData>> { continuation ->
                    request.params(params)
                    if (tokenHeader != null) {
                        request.headers(tokenHeader)
                    }
                    request.converter(JsonResponseConverter(object : TypeToken<BaseBean<ChatData>>() {}))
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
            }.onCheckSuccess(dataConsumer({ data: ChatData ->
                getChatData().value = data

                // 主播可选图文套餐
                loadAnchorGraphicPackage(data.user_id)

                // 更新关注信息
                updateFollowMessage(data)

                // loadingSuccess() runs once the package request has been launched, not finished,
                // so the page can show before the package list arrives.
                loadingSuccess()
            })
            )?.onCheckError(pullErrorConsumer())
        }
    }

    /**
     * 刷新主播的图文套餐
     */
    fun loadAnchorGraphicPackage(id: String?) {
        // A null id skips the request entirely, leaving productListData as it was.
        if (id == null) {
            return
        }
        doUILaunch {
            doIOResult {
                val tokenHeader = ApiClient.getTokenHeader()
                val params = HttpParams()
                params.put("anchor_user_id", id)
                val request = OkGo.get<BaseBean<PackageListData>>(ApiClient.getApi(ApiClient.getFxzHost()) + "/live/product/meal/graphic")
                // Same bridge again, typed to PackageListData. On success the list is published to
                // productListData.
                suspendCancellableCoroutine<BaseBean<PackageListData>> { continuation ->
                    request.params(params)
                    if (tokenHeader != null) {
                        request.headers(tokenHeader)
                    }
                    request.converter(JsonResponseConverter(object : TypeToken<BaseBean<PackageListData>>() {}))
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
            }.onCheckSuccess(dataConsumer({ data: PackageListData ->
                getProductListData().value = data
            })
            )
        }
    }

    /**
     * 关注用户后聊天控制的变更
     */
    fun onFollowChange(userId: String?, followed: Boolean?) {
        // Does nothing when no chat info is loaded or when the change concerns another user, so
        // follow events for other anchors leave this screen alone.
        val data = chatData.value ?: return

        if (data.user_id != userId) {
            return
        }
        // msg is changed in place, and then the same object is assigned back so LiveData notifies
        // observers, since setValue dispatches even when the reference is unchanged.
        data.msg?.is_follow = followed
        chatData.value = data
        updateFollowMessage(data)
    }

    /**
     * Picks one of three texts and, in the same branch, tells CanSendMessageManage how many
     * messages may be sent to this anchor. An active graphic package (is_meal true and a non-empty
     * graphic_end_at) wins and passes Int.MAX_VALUE. Otherwise a followed anchor allows base_num
     * plus follow_num, and an unfollowed one allows base_num only.
     */
    fun updateFollowMessage(data: ChatData?) {
        data ?: return
        val chatMessage = data.msg ?: return
        var message: CharSequence
        val isGrapMeal = chatMessage.is_meal ?: false
        val grapEnd = chatMessage.graphic_end_at
        if (!grapEnd.isNullOrEmpty() && isGrapMeal) {
            // The end time is parsed with the pattern yyyy-MM-dd HH:mm:ss and reformatted to the
            // shorter MM月dd日 HH:mm form for display.
            val grapMealEnd =
                DateFormatUtil.toDate(chatMessage.graphic_end_at, "yyyy-MM-dd HH:mm:ss")
            val dateText = grapMealEnd?.let { DateFormatUtil.dateFormat(it, "MM月dd日 HH:mm") }
            followMessageText.value =
                "您可以无限次发送私信，有效期至$dateText"
            CanSendMessageManage.refreshCanSendMessage(data.user_id, Int.MAX_VALUE)
            // Returns early because this branch sets followMessageText itself. The assignment at
            // the end serves only the other two branches.
            return
        } else if (chatMessage.is_follow == true) {
            // For example, base_num 3 and follow_num 2 give 5 messages for today once the anchor
            // is followed.
            val num = chatMessage.base_num + chatMessage.follow_num
            CanSendMessageManage.refreshCanSendMessage(data.user_id, num)
            message =
                "今天您可以向TA发送${num}条私信"
        } else {
            CanSendMessageManage.refreshCanSendMessage(data.user_id, chatMessage.base_num)
            // Unfollowed with base_num 3 and follow_num 2, the text offers 3 messages plus 2 more
            // after following, and the allowance passed on is 3. When follow_num is 0, the second
            // clause is left out.
            val messageBuilder = StringBuilder()
            message = messageBuilder
            messageBuilder.append("您可以发${chatMessage.base_num}条私信")
            if (chatMessage.follow_num > 0) {
                messageBuilder.append("，关注后可以再发${chatMessage.follow_num}条")
            }
        }
        followMessageText.value = message
    }

    fun onSendChatMessage() {
        // Messages sent while a call with this same anchor is in progress do not consume the
        // allowance.
        if (isCalling().value == true && CallManager.callingUserId == chatData.value?.user_id) {
            // 当前呼叫状态
            return
        }
        val data = chatData.value ?: return
        val chatMessage = data.msg ?: return
        val isGrapMeal = chatMessage.is_meal ?: false
        val grapEnd = chatMessage.graphic_end_at
        // With an active graphic package nothing is decremented, which matches the unlimited
        // allowance that updateFollowMessage reports.
        if (!grapEnd.isNullOrEmpty() && isGrapMeal) {
            // 有图文套餐，不扣减次数
            return
        } else if (chatMessage.is_follow == true) {
            // 依次使用
            if (chatMessage.follow_num > 0) {
                // Followed users spend follow_num first and only then base_num. For example,
                // follow_num 2 and base_num 3 become 1 and 3, a total of 4. follow_num is
                // decremented only while it is above 0, so it never goes negative.
                chatMessage.follow_num -= 1
            } else {
                // base_num is floored at 0, so sending with base_num 0 leaves it at 0 rather than
                // -1.
                chatMessage.base_num = 0.coerceAtLeast(chatMessage.base_num - 1)
            }
        } else {
            chatMessage.base_num = 0.coerceAtLeast(chatMessage.base_num - 1)
        }
        // Re-renders the text and pushes the new count to CanSendMessageManage. chatData is not
        // reassigned, so observers of chatData itself are not told about the decrement.
        updateFollowMessage(chatData.value)
    }

    /**
     * These getters hand out the MutableLiveData itself, so callers can write these values as well
     * as observe them.
     */
    fun isCalling(): MutableLiveData<Boolean> = callingState

    fun getChatData(): MutableLiveData<ChatData> = chatData

    fun getFollowMessageText(): MutableLiveData<CharSequence> = followMessageText

    fun getProductListData(): MutableLiveData<PackageListData> = productListData

    /**
     * Returns an empty builder when freeSecond is null, zero or negative. Otherwise it returns the
     * free-call label followed by the duration from DateFormatUtil.durationBalanceFormat.
     */
    fun formatFreeTime(chatData: ChatData?): CharSequence {
        val text = StringBuilder()
        val freeSecond = chatData?.freeSecond ?: 0L
        if (freeSecond > 0) {
            text.append("免费连线")
            val time = DateFormatUtil.durationBalanceFormat(freeSecond)
            text.append(time)
        }
        return text
    }

    /**
     * Builds a single-product payment for a graphic package and hands it to ServicePayManager.
     * Nothing happens when payData or its product_id is null or empty.
     */
    fun goToPay(
        activity: Activity,
        launcher: IntentResultLauncher,
        payData: AskPayData?,
        listener: PayOrderListener?
    ) {
        val productId = payData?.product_id
        if (productId.isNullOrEmpty()) {
            return
        }
        val product = PayParams.Products()
        // payData is non-null here, because a null payData makes productId null and the method
        // returns above.
        product.id = payData!!.product_id
        // The per-product parameters carry the user center id, amount, duration and current anchor
        // id, so the order is tied to the anchor shown on this screen.
        var parameters = JsonObject()
        parameters.addProperty("user_center_id", AccountManager.getMsgHandler()?.userInFo?.userCenterId)
        parameters.addProperty("_amount", payData.amount)
        parameters.addProperty("duration", payData.duration)
        parameters.addProperty("anchor_user_id", getChatData().value?.user_id)
        product.parameters = parameters
        val params = PayParams.genPayParams(activity, "10049", "meal_tuwen", "user", RecordModel(),
            listOf(product))
        var extInfo = JsonObject()
        // A custom amount is set only when amount parses as a number, so "9.9" gives 9.9f. A
        // missing or non-numeric amount leaves the amount in params as built.
        payData.amount?.toFloatOrNull()?.let { params.setCustomAmount(it) }
        params.extendInfo = extInfo.toString()
        // The payment subject is replaced only when payData has a non-empty name.
        if (!payData.name.isNullOrEmpty()) {
            params.subject = payData.name
        }
        // The caller's listener is wrapped, so a successful payment also reloads chat info.
        ServicePayManager.goToPay(launcher, params, PayResultListener(listener))
    }

    /**
     * An inner class, so it can reach the view model's chatData and loadChatUserInfo. Both
     * outcomes are forwarded to the optional caller listener first.
     */
    inner class PayResultListener(private val listener: PayOrderListener?): PayOrderListener {
        override fun onPayFail(payPoints: PayOrderModel) {
            listener?.onPayFail(payPoints)
        }

        override fun onPaySuccess(payPoints: PayOrderModel) {
            // After forwarding, chat info for the current anchor is reloaded, which refetches the
            // message allowance and graphic package state from the server.
            listener?.onPaySuccess(payPoints)
            // 更新可使用次数
            loadChatUserInfo(chatData.value?.user_id)
        }
    }
}
