/*
 * Drives a one-to-one chat screen: it keeps the message rows for the peer named by the "ID"
 * argument, feeds them to the view through LiveData, and sends text, image, voice and custom JSON
 * messages through the IM SDK. init must run first, since it stores the peer id and launchers and
 * registers messageListener, which onCleared removes. History pages from loadChatData are
 * prepended and live or sent messages from addNewMessage are appended to mChatItemList, which
 * liveItemList then holds as the same list instance. Each send path ends in sendCommonMessage,
 * whose result goes to onSendResult, which appends, refreshes or consumes the per-peer quota.
 * onStart and onStop toggle isRunOnBackground, which decides between scrolling and flagging
 * mHasBackgroundMsg.
 */
package com.velviria.almanac.im.vm

import activityresult.IntentResultLauncher
import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.almanac.util2.AudioPlayer
import app.almanac.util2.VoiceRecorder
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.model.RecordModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.R
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.im.CallManager
import com.velviria.almanac.im.TIMManager
import com.velviria.almanac.im.adapter.IMMenuAdapter
import com.velviria.almanac.im.bean.IMChatReportBean
import com.velviria.almanac.im.bean.IMCustomDoubleRecordBean
import com.velviria.almanac.im.bean.IMCustomRecordBean
import com.velviria.almanac.im.bean.IMCustomReportBean
import com.velviria.almanac.im.bean.IMItemBean
import com.velviria.almanac.im.dialog.IMRecordDialog
import com.velviria.almanac.im.dialog.TipOffDialog
import com.velviria.almanac.im.utils.CanSendMessageManage
import com.velviria.almanac.manager.LoginManager
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.system.MultiplePermissionsLauncher
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.Utils
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageListGetOption
import com.tencent.imsdk.v2.V2TIMSoundElem
import com.tencent.imsdk.v2.V2TIMValueCallback
import app.common.ext.getListItemExt
import app.common.ext.getNetStateExt
import http.error.HttpErrorParser
import app.image.GlideImageEngine
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import account.AccountManager
import app.im.message.ImMessageHelper
import app.network.JsonResponseConverter
import almanac.alc.push.AlmanacRouter
import app.almanac.util2.JsonUtils
import app.almanac.util3.ToastUtils
import app.almanac.util3.formatText
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class IMChatRoomVM : LoadingViewModel() {

    /*** 是否在后台收到消息 */
    var mHasBackgroundMsg = false

    /**
     * Read from the "REPORT_BEAN" argument in init; while it is null, loadReportData makes no
     * request.
     */
    var reportBean: IMChatReportBean? = null
    /**
     * Takes the isCanSendVoice value when recording stops; when true, the recorder's onSuccess
     * drops the recorded file instead of sending it.
     */
    private var recordCancelled = false       //记录是否被取消
    /**
     * Kept so state 2 of dealRecord can update the shown dialog and the recorder callbacks can
     * dismiss it.
     */
    private var recordDialog: IMRecordDialog? = null

    /**
     * Both launchers come from init; dealMenu does nothing while intentLauncher is still null.
     */
    private var intentLauncher: IntentResultLauncher? = null
    private var permissionLauncher: MultiplePermissionsLauncher? = null

    /**
     * Set once in init: two record-sending entries for user clients, an empty list for everyone
     * else.
     */
    val liveMenuList = MutableLiveData<List<IMMenuAdapter.MenuItem>>()

    /*** 是否显示发送  */
    val liveIsShowSend = MutableLiveData(false)

    /*** 是否显示录音  */
    val liveIsShowVoice = MutableLiveData(false)

    /***  输入框 */
    val liveInputMsg = MutableLiveData("")

    /*** 聊天RecyclerView滚动位置  */
    val liveScrollPosition = MutableLiveData<Int?>()

    /*** 聊天RecyclerView占位Item */
    val liveItemList = MutableLiveData<List<Any>>()

    /*** RecyclerView某位置数据更新, post-position */
    var liveNotifyItemPosition = MutableLiveData<Int?>()

    /**
     * Starts true, so messages arriving before onStart only set mHasBackgroundMsg instead of
     * scrolling or marking the peer's messages read.
     */
    var isRunOnBackground: Boolean = true

    /*** 正在播放语音的位置 */
    private var playingPosition: Int? = null

    /*** RecyclerView需要展示的数据 */
    val mChatItemList = ArrayList<IMItemBean>()

    /**
     * Empty until init reads the "ID" argument; it filters incoming messages and keys the history
     * query, read state, send quota and tip-off dialog.
     */
    var mToChatUserId = ""
        private set

    /*** 推广客自定义消息 */
    val liveIMCustomReportBean = MutableLiveData<IMCustomReportBean?>()
    /**
     * Created on first use; onStop stops both, and onCleared releases both.
     */
    private val recorder: VoiceRecorder by lazy { createRecorder() }
    private val player: AudioPlayer by lazy { createPlayer() }
    /**
     * Removes the listener added in init so the SDK stops calling into this model, then frees the
     * recorder and player before the base cleanup.
     */
    public override fun onCleared() {
        V2TIMManager.getMessageManager()?.removeAdvancedMsgListener(messageListener)
        // 释放录音资源
        recorder.recorderRelease()
        // 释放播放资源
        player.mediaRelease()
        super.onCleared()
    }


    private fun createPlayer(): AudioPlayer {
        return AudioPlayer()
    }

    private fun createRecorder(): VoiceRecorder {
        return VoiceRecorder()
    }

    /**
     * Registered in init; revocations are matched by message id against the current rows, while
     * new messages are filtered to the open peer.
     */
    private val messageListener: V2TIMAdvancedMsgListener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvMessageRevoked(msgID: String?) {
            super.onRecvMessageRevoked(msgID)
            // Passing true marks the matching row revoked before its position is posted; an id
            // that is not in the list changes nothing.
            refreshMessage(msgID, true)
        }

        override fun onRecvNewMessage(msg: V2TIMMessage?) {
            //收到新消息
            if (msg?.userID == mToChatUserId) {
                addNewMessage(msg)
            }
        }
    }

    /**
     * 发送结果
     * @param code  Int
     * @param message V2TIMMessage
     * @param desc String?
     * @return Unit
     */
    private fun onSendResult(code: Int, message: V2TIMMessage, desc: String?) {
        // Codes follow the TIMManager.sendMessage callback: -1 failed, 0 sent, 1 still sending;
        // any other code is ignored here.
        if (code == -1) {
            //发送失败
            ToastUtils.showToast(desc)
            // Only a row already in the list gets refreshed; a failed message that was never
            // appended causes no row update.
            refreshMessage(message.msgID)
        } else if (code == 0) {
            //发送成功
            if (message.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                // Only a successful text clears the input box, so a failed text stays editable.
                liveInputMsg.value = ""
            }
            // Sent messages join the list here; addNewMessage accepts them because isSelf is true,
            // provided ImMessageHelper allows the message.
            addNewMessage(message)
            when (message.elemType) {
                V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> {
                    // Only text, image and sound sends use up the peer's quota; custom record and
                    // report messages do not.
                    CanSendMessageManage.consumeMessage(mToChatUserId)
                }
            }
        } else if (code == 1) {
            //正在发送
            refreshMessage(message.msgID)
        }
    }



    /*** 拉取推广客的信息 */
    private fun loadReportData() {
        // Does nothing when init found no report bean.
        this.reportBean?.let { bean ->
            doUILaunch {
                val result = doIOResult {
                    val params = HttpParams()
                    params.put("module", bean.module)
                    params.put("extends", bean.ciphertext)
                    // isPay is sent as 1 or 0 in the "code" parameter.
                    params.put("code", if (bean.isPay) 1 else 0)
                    val url = ApiClient.getApi(ApiClient.getFxzHost()) + "/live/connect/chat/report"
                    val headers = ApiClient.getTokenHeader()
                    val request = OkGo.get<BaseBean<IMCustomReportBean>>(url)
                    // Turns the blocking OkGo execute call into a suspending result for doIOResult
                    // to wrap.
                    suspendCancellableCoroutine<BaseBean<IMCustomReportBean>> { continuation ->
                        request.params(params)
                        if (headers != null) {
                            request.headers(headers)
                        }
                        request.converter(
                            JsonResponseConverter<BaseBean<IMCustomReportBean>>(object :
                                TypeToken<BaseBean<IMCustomReportBean>>() {})
                        )
                        val call = request.adapt()
                        // Cancelling the coroutine also cancels the HTTP call.
                        continuation.invokeOnCancellation { call.cancel() }
                        val response = call.execute()
                        // Each resume is guarded by isActive, so a continuation cancelled during
                        // execute is never resumed.
                        if (!continuation.isCancelled) {
                            if (response != null && response.isSuccessful) {
                                val data = response.body()
                                if (continuation.isActive) {
                                    continuation.resume(data)
                                }
                            } else {
                                // An unsuccessful response with a raw body becomes an
                                // HttpException; without one, the response's own exception or
                                // UnknownError is thrown, so the caller gets either data or an
                                // error.
                                val body = response?.rawResponse?.body()
                                if (body != null) {
                                    val error = HttpException(response)
                                    if (continuation.isActive) {
                                        continuation.resumeWithException(error)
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
                // No error branch follows, so a failed request leaves liveIMCustomReportBean
                // unchanged.
                result.onCheckSuccess(dataConsumer {
                    liveIMCustomReportBean.value = it
                })
            }
        }
    }

    /**
     * 更新指定位置的语音播放状态，并通知刷新该位置
     */
    fun updateVoicePlaying(position: Int?, isPlaying: Boolean) {
        // A null position is a no-op. The flag is set in both lists, which normally share one
        // instance, and the index is posted so the view rebinds that single row.
        position?.let { pos ->
            mChatItemList.getListItemExt(pos)?.isPlayVoice = isPlaying
            (liveItemList.value.getListItemExt(pos) as? IMItemBean)?.isPlayVoice = isPlaying
            liveNotifyItemPosition.value = pos
        }
    }


    // 播放语音消息
    private fun playVoice(path: String, position: Int) {
        // An empty path returns before the player or playingPosition is touched.
        if (path.isEmpty()) return

        // playingPosition holds the position of the row being played. Tapping that
        // row while audio plays stops it; any other tap starts the new path.
        if (player.isPlaying() && position == playingPosition) {
            player.stopPlaying()
            updateVoicePlaying(playingPosition, false)
        } else {
            // Example: while row 3 plays, tapping row 3 stops it and clears its flag; tapping row
            // 5 sets playingPosition to 5, marks row 5 playing and starts its path.
            playingPosition = position
            updateVoicePlaying(position, true)
            // The listener captures this call's position, so finish and error clear the row that
            // was started even after playingPosition has moved on.
            player.startPlaying(path, object : AudioPlayer.PlayerListener {
                override fun onError(errorMsg: String) {
                    updateVoicePlaying(position, false)
                    // A -1 from getNetStateExt selects the generic playback error toast; otherwise
                    // the player's own message is shown.
                    if (getNetStateExt(Utils.getApp()) == -1) {
                        ToastUtils.showToast(R.string.im_play_error)
                    } else {
                        ToastUtils.showToast(errorMsg)
                    }
                }

                override fun onFinish(path: String) {
                    updateVoicePlaying(position, false)
                }
            })
        }
    }

    /**
     * 向列表添加消息转换Item
     */
    fun addNewMessage(message: V2TIMMessage?) {
        // A null message is ignored.
        message?.let {

            // Accepts the open peer's messages and the user's own, and only when ImMessageHelper
            // allows the message into the list.
            if ((it.userID == mToChatUserId || it.isSelf) && ImMessageHelper.isCanAddMessageToList(
                    it
                )
            ) {
                //添加到聊天列表
                //自己发送的消息且用户性别为0时传false
                val showGender =
                    !(it.isSelf && AccountManager.getMsgHandler()?.userInFo?.gender == 0)
                // Example: an own message with profile gender 0 gets showGender false, while any
                // incoming message gets true. The revoked flag comes from LOCAL_REVOKED status,
                // and the third argument is always false here.
                val messageItem = IMItemBean(it, it.status == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED, false, showGender)
                mChatItemList.add(messageItem)
                // Reassigning the same list instance re-dispatches it to observers after the
                // append.
                liveItemList.value = mChatItemList
                // While the screen is stopped only the flag is set; no scroll is posted.
                if (isRunOnBackground) {
                    mHasBackgroundMsg = true
                } else {
                    //滚动到可视范围内
                    scrollToPosition()
                }
                // Incoming messages are marked read right away while the chat is visible.
                if (!it.isSelf && !isRunOnBackground) {
                    ImMessageHelper.dealMessageRead(mToChatUserId)
                }
            }
        }
    }

    fun clickVoiceMessage(soundElem: V2TIMSoundElem, position: Int) {
        // A local path plays at once; otherwise the SDK resolves a URL first, and an empty URL or
        // an error shows the same playback toast.
        val voiceUrl = soundElem.path
        if (!voiceUrl.isNullOrEmpty()) {
            playVoice(voiceUrl, position)
        } else {
            soundElem.getUrl(object : V2TIMValueCallback<String> {
                override fun onError(code: Int, desc: String?) {
                    ToastUtils.showToast(R.string.im_play_error)
                }

                override fun onSuccess(url: String?) {
                    if (!url.isNullOrEmpty()) {
                        playVoice(url, position)
                    } else {
                        ToastUtils.showToast(R.string.im_play_error)
                    }
                }
            })
        }
    }


    /**
     * 处理弹窗项目的点击事件
     * @param type Int
     */
    fun dealMenu(type: Int) {
        // Types match the ids of the menu items built in init; any other value does nothing.
        when (type) {
            1 -> {
                //发送单人信息
                intentLauncher?.let { launcher ->
                    AlmanacRouter.openRecordManagerSingle(launcher, null, false) {
                        // The picked record is sent as a custom message when the picker returns
                        // it.
                        sendRecordCustomMessage(it)
                    }
                }
            }

            2 -> {
                //发送配对信息
                intentLauncher?.let { launcher ->
                    AlmanacRouter.openMarriagePickerUI(launcher, null, false) {
                        sendMarriageRecordCustomMessage(it)
                    }
                }
            }
        }
    }

    /**
     * State 1 starts recording, 2 passes isCanSendVoice to the open dialog, and 3 stops recording
     * with isCanSendVoice as the cancel flag; other states do nothing.
     */
    fun dealRecord(context: Activity, launcher: MultiplePermissionsLauncher, state: Int, isCanSendVoice: Boolean) {
        when (state) {
            1 -> {
                // 开始录音
                val permissions = arrayOf(Manifest.permission.RECORD_AUDIO)
                when {
                    // With RECORD_AUDIO granted, the dialog opens and then recording starts;
                    // without it, the permission launcher runs and no recording starts in this
                    // call.
                    ToastUtils.hasPermissions(context, permissions) -> {
                        // Finishing from the dialog stops the recorder the same way as state 3,
                        // which leads to onSuccess or onError below.
                        val dialog = IMRecordDialog(context).setFinishCallback {
                            recordCancelled = isCanSendVoice
                            recorder.stopRecording()
                        }
                        // Outside touches cannot dismiss the dialog while recording runs.
                        XPopup.Builder(context).dismissOnTouchOutside(false).asCustom(dialog)
                            .show()
                        recordDialog = dialog
                        // Both callbacks dismiss the dialog first; errors only show the failure
                        // toast.
                        recorder.startRecording(120 * 1000, object : VoiceRecorder.RecorderCallback {
                            override fun onError(errorType: Int, errorMsg: String) {
                                recordDialog?.dismiss()
                                ToastUtils.showToast(R.string.im_send_voice_fail)
                            }

                            override fun onSuccess(filePath: String) {
                                recordDialog?.dismiss()
                                if (!recordCancelled) {
                                    // getDuration is divided by 1000 with integer truncation, so a
                                    // value of 1999 gives 1 and is rejected as too short, while
                                    // 2400 gives 2 and is sent with duration 2.
                                    val duration = (AudioPlayer.getDuration(filePath) / 1000).toInt()
                                    if (duration > 1) {
                                        sendVoiceMessage(filePath, duration)
                                    } else {
                                        ToastUtils.showToast(R.string.im_tell_time_short)
                                    }
                                }
                            }
                        })
                    }
                    else -> {
                        // The permission result does not start recording; the user must press
                        // again. When check.isNeverDenied(context) is true, a dialog lists the
                        // denied permissions joined by "、".
                        launcher.launch(permissions) {
                            it?.let { check ->
                                if (check.isNeverDenied(context)) {
                                    val denied = check.deniedPermissionText.joinToString("、")
                                    val hint = ResourceUtils.getString(
                                        R.string.base_permission_denied
                                    ).formatText(denied)
                                    check.showDeniedDialog(context, hint ?: "")
                                }
                            }
                        }
                    }
                }
            }

            2 -> {
                // Only updates the dialog opened in state 1; with no dialog yet, nothing happens.
                recordDialog?.setIsCanCancel(isCanSendVoice)
            }

            3 -> {
                // The flag is set before stopRecording so that onSuccess, which reads it, sees
                // this stop's value.
                recordCancelled = isCanSendVoice
                recorder.stopRecording()
            }
        }
    }

    /**
     * Must run before the other calls: it stores the launchers, peer id and report bean, then
     * registers the message listener and marks the peer's messages read. A missing "ID" leaves the
     * peer id empty.
     */
    fun init(arguments: Bundle?, intentLauncher: IntentResultLauncher, permissionLauncher: MultiplePermissionsLauncher) {
        this.intentLauncher = intentLauncher
        this.permissionLauncher = permissionLauncher
        this.mToChatUserId = arguments?.getString("ID") ?: ""
        this.reportBean = arguments?.getSerializable("REPORT_BEAN") as? IMChatReportBean
        V2TIMManager.getMessageManager()?.addAdvancedMsgListener(messageListener)
        //切换到阅读状态
        ImMessageHelper.dealMessageRead(mToChatUserId)

        //菜单
        val menu = mutableListOf<IMMenuAdapter.MenuItem>()
        // Only user clients get the two entries, with ids 1 and 2 as dealMenu expects.
        if (LoginManager.isUserClient()) {
            menu.add(IMMenuAdapter.MenuItem(1, "发送单人信息", "#C69B70", "#E9AA6B"))
            menu.add(IMMenuAdapter.MenuItem(2, "发送配对信息", "#E04F4C", "#E04F4C"))
        }
        liveMenuList.value = menu
    }

    fun inputTextChange(inputText: String?) {
        // Whitespace-only input counts as empty: "  " gives false, " a " gives true.
        liveIsShowSend.value = !inputText.isNullOrEmpty() && inputText.trim().isNotEmpty()
    }

    fun isCanSendVoice(recordStatus: Int): Boolean {
        // During a call, statuses 2 and 3 return false without a toast, and any other status shows
        // the calling toast before returning false; with no call the result is always true.
        if (CallManager.isCalling() && (recordStatus == 2 || recordStatus == 3)) {
            return false
        } else {
            if (CallManager.isCalling()) {
                ToastUtils.showToast(R.string.im_calling_can_user_voice)
                return false
            }
            return true
        }
    }

    /**
     * Loads one page of up to 20 history messages older than the current top row and prepends it.
     */
    fun loadChatData(isRefresh: Boolean, callback: (Boolean, String?) -> Unit) {
        // Clearing first makes lastMsg below null, so paging starts over.
        if (isRefresh) {
            //刷新清空之前的数据
            mChatItemList.clear()
        }
        val option = V2TIMMessageListGetOption()
        option.getType = 1
        option.userID = mToChatUserId
        option.count = 20
        option.lastMsg = mChatItemList.firstOrNull()?.message // 以当前最上面那条消息为标记，继续往前拉取消息
        V2TIMManager.getMessageManager()
            ?.getHistoryMessageList(option, object : V2TIMValueCallback<List<V2TIMMessage>> {
                // Errors leave the list as it is and pass the SDK description to the caller.
                override fun onError(code: Int, desc: String?) {
                    callback.invoke(false, desc)
                }

                override fun onSuccess(data: List<V2TIMMessage>?) {
                    val backs = mutableListOf<IMItemBean>()
                    data?.forEach {
                        //自己发送的消息且用户性别为0时传false
                        val showGender = !(it.isSelf && AccountManager.getMsgHandler()?.userInFo?.gender == 0)
                        backs.add(IMItemBean(it, it.status == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED, false, showGender))
                    }
                    //将很多加到列表集合从位置0开始添加
                    mChatItemList.addAll(0, backs.reversed())
                    liveItemList.value = mChatItemList
                    callback.invoke(true, null)
                    // Only a page loaded with no lastMsg scrolls, and it uses the longer
                    // first-load delay; older pages keep the current position.
                    if (option.lastMsg == null) {
                        //滚动到可视范围内
                        scrollToPosition(isFirst = true)
                    }
                }
            })
    }

    /**
     * Only triggers loadReportData.
     */
    fun loadData() {
        loadReportData()
    }


    /**
     * Fetches guide questions with type "1" and reports through callback: true with the list, or
     * false with the message HttpErrorParser extracts. The default callback ignores both.
     */
    fun loadRecommendQuestion(callback: (Boolean, List<String>?, String?) -> Unit = { _, _, _ -> }) {
        doUILaunch {
            val result = doIOResult {
                val headers = ApiClient.getTokenHeader()
                val params = HttpParams()
                params.put("type", "1")
                val request = OkGo.get<BaseBean<List<String>>>(
                    ApiClient.getApi(ApiClient.getFxzHost()) + "/live/connect/chat/guide"
                )
                // Same blocking-call bridge as in loadReportData, with the same cancellation and
                // isActive guards.
                suspendCancellableCoroutine<BaseBean<List<String>>> { continuation ->
                    request.params(params)
                    if (headers != null) {
                        request.headers(headers)
                    }
                    request.converter(
                        JsonResponseConverter<BaseBean<List<String>>>(object :
                            TypeToken<BaseBean<List<String>>>() {})
                    )
                    val call = request.adapt()
                    continuation.invokeOnCancellation { call.cancel() }
                    val response = call.execute()
                    if (!continuation.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            val data = response.body()
                            if (continuation.isActive) {
                                continuation.resume(data)
                            }
                        } else {
                            val body = response?.rawResponse?.body()
                            if (body != null) {
                                val error = HttpException(response)
                                if (continuation.isActive) {
                                    continuation.resumeWithException(error)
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
            result.onCheckSuccess(dataConsumer {
                callback.invoke(true, it, null)
            })?.onCheckError {
                callback.invoke(false, null, HttpErrorParser.parse(it).errorMsg)
            }
        }
    }

    fun onStart() {
        // Marks the chat visible and the peer's messages read, since addNewMessage does not mark
        // messages that arrive while stopped.
        isRunOnBackground = false
        ImMessageHelper.dealMessageRead(mToChatUserId)
    }

    fun onStop() {
        // Stops recording and playback so neither continues while the screen is stopped.
        isRunOnBackground = true
        recorder.stopRecording()
        player.stopPlaying()
    }

    /**
     * A null isRevoke only posts the row's position; true or false also sets the row's revoked
     * flag.
     */
    fun refreshMessage(msgId: String?, isRevoke: Boolean? = null) {
        if (!msgId.isNullOrEmpty()) {
            liveItemList.value?.forEachIndexed { index, any ->
                if ((any as? IMItemBean)?.message?.msgID == msgId) {
                    (any as? IMItemBean)?.let {
                        if (isRevoke != null) it.isRevoked = isRevoke
                    }
                    liveNotifyItemPosition.value = index
                    // Returns from the whole function at the first match, so at most one row is
                    // refreshed per call.
                    return
                }
            }
        }
    }

    /*** @param position 指定位置 */
    fun scrollToPosition(position: Int = -1, isFirst: Boolean = false) {
        // Waits 500 ms on the first load and 100 ms otherwise, then posts the position, which is
        // -1 unless a caller passes one.
        doUILaunch {
            delay(if (isFirst) 500L else 100L)
            liveScrollPosition.value = position
        }
    }

    fun seeReport(imChatReportBean: IMChatReportBean?) {
    }


    /*** 发送消息的回调监听  */
    fun sendCommonMessage(message: V2TIMMessage) {
        // Every send ends here; the callback's code, message and description go to onSendResult.
        TIMManager.sendMessage(message, mToChatUserId) { code, sentMessage, desc ->
            onSendResult(code, sentMessage, desc)
        };
    }

    fun sendMarriageRecordCustomMessage(item: RecordModel) {
        doUILaunch {
            // Both partners' names, birthdays and default-hour values are serialised; a null JSON
            // result sends an empty payload.
            val json = JsonUtils.toJson(
                IMCustomDoubleRecordBean(
                    item.maleName,
                    item.maleBirthday,
                    item.maleDefaultHour(),
                    item.femaleName,
                    item.femaleBirthday,
                    item.femaleDefaultHour()
                )
            )
            val message = V2TIMManager.getMessageManager()
                .createCustomMessage(json.orEmpty().toByteArray(), "send_double_record_notice", null)
            sendCommonMessage(message)
        }
    }


    /*** 发送图片消息 */
    fun sendPhotoMessage(view: View, type: Int) {
        // The quota is checked once before the picker opens; each picked image is then sent
        // without another check.
        if (!canSendMessage()) {
            ToastUtils.showToast(R.string.im_tip_no_send_count)
            return
        }
        (view.context as? Activity)?.let { activity ->
            val selector = PictureSelector.create(activity)
            // Type 2 opens the camera; any other type opens the gallery with up to 9 images.
            if (type == 2) {
                selector.openCamera(SelectMimeType.ofImage()).forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                        doUILaunch {
                            showLoadingDialog()
                            // Each result prefers the compressed path and falls back to the
                            // original; media with neither are skipped, and each image becomes its
                            // own message.
                            result?.forEach { media ->
                                val path = media?.compressPath ?: media?.path
                                path?.let {
                                    val imageMessage = V2TIMManager.getMessageManager().createImageMessage(path)
                                    sendCommonMessage(imageMessage)
                                }
                            }
                            dismissLoadingDialog()
                        }
                    }

                    override fun onCancel() {

                    }

                })
            } else {
                selector.openGallery(SelectMimeType.ofImage()).setImageEngine(GlideImageEngine())
                    .setMaxSelectNum(9)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                            doUILaunch {
                                showLoadingDialog()
                                result?.forEach { media ->
                                    val path = media?.compressPath ?: media?.path
                                    path?.let {
                                        val createImageMessage = V2TIMManager.getMessageManager().createImageMessage(path)
                                        sendCommonMessage(createImageMessage)
                                    }
                                }
                                dismissLoadingDialog()
                            }
                        }

                        override fun onCancel() {

                        }

                    })
            }
        }
    }

    /*** 发送自定义：发送排盘单人信息 */
    fun sendRecordCustomMessage(item: RecordModel) {
        doUILaunch {
            // A null JSON result still sends, with an empty payload.
            val json = JsonUtils.toJson(
                IMCustomRecordBean(
                    item.name,
                    item.gender,
                    item.birthday,
                    item.isDefaultHour
                )
            )
            val message = V2TIMManager.getMessageManager()
                .createCustomMessage(json.orEmpty().toByteArray(), "send_record_notice", null)
            sendCommonMessage(message)
        }
    }


    /*** 发送自定义：推广客 */
    fun sendReportCustomMessage(item: IMCustomReportBean) {
        doUILaunch {
            val json = JsonUtils.toJson(item)
            val message = V2TIMManager.getMessageManager()
                .createCustomMessage(json.orEmpty().toByteArray(), "send_report_notice", null)
            // The report bean is cleared right after the send is handed off, whatever result
            // onSendResult later receives.
            sendCommonMessage(message)
            //发送推广客信息消息后，清除liveIMCustomReportBean的值
            liveIMCustomReportBean.value = null
        }
    }

    fun sendTextMessage(textMsg: String) {
        // When the quota is used up, the typed text is also cleared and nothing is sent.
        if (!canSendMessage()) {
            ToastUtils.showToast(R.string.im_tip_no_send_count)
            liveInputMsg.value = ""
            return
        }
        val textMessage = V2TIMManager.getMessageManager().createTextMessage(textMsg)
        sendCommonMessage(textMessage)
    }

    fun sendVoiceMessage(voicePlaceUrl: String, duration: Int) {
        // 正在通话中，不能发语音
        if (CallManager.isCalling()) {
            ToastUtils.showToast(R.string.im_can_not_send_voice_msg)
            return
        }

        // The call check runs first, so during a call only the calling toast appears.
        if (!canSendMessage()) {
            ToastUtils.showToast(R.string.im_tip_no_send_count)
            return
        }

        val soundMessage = V2TIMManager.getMessageManager()
            .createSoundMessage(voicePlaceUrl, duration)
        sendCommonMessage(soundMessage)
    }

    fun stopPlayer() {
        player.stopPlaying()
    }

    /**
     * Opens the tip-off dialog with "chat" and the peer id passed twice.
     */
    fun submitReport(view: View) {
        //举报当前对话者
        TipOffDialog.newInstance("chat", mToChatUserId, mToChatUserId)
            .showNow(view)
    }

    /**
     * The quota is tracked per peer id; onSendResult consumes it after successful text, image and
     * sound sends.
     */
    fun canSendMessage(): Boolean {
        return CanSendMessageManage.isCanSendMessage(
            mToChatUserId
        )
    }


}
