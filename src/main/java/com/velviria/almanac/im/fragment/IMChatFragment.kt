/*
 * Runs an instant-messaging chat screen. It shows the conversation in a multi-type list and takes
 * text, album, camera, report and hold-to-talk voice input, handing nearly every action to
 * IMChatRoomVM. The arguments carry the partner id and an optional report bean, which onCreate
 * passes to the view model together with the two launchers. initViews sets up the panel, the
 * listeners and the first load. After that, the view model pushes scroll targets and changed row
 * positions back through LiveData that setupListeners observes. Each message is routed to a binder
 * by its element type and, for custom messages, by call signaling data or the custom element's
 * description.
 */
package com.velviria.almanac.im.fragment

import com.effective.android.panel.PanelSwitchHelper
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener
import com.effective.android.panel.view.panel.IPanelView
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import activityresult.IntentResultLauncher
import chat.binder.CallingMessageBinder
import chat.binder.CardMessageBinder
import chat.binder.DoubleRecordBinder
import chat.binder.PackageBinder
import chat.binder.PhotoBinder
import chat.binder.RecommendPackageBinder
import chat.binder.RecordBinder
import chat.binder.ReportBinder
import chat.binder.SystemBinder
import chat.binder.TextBinder
import chat.binder.VoiceBinder
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.R
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.databinding.ImFragmentChatBinding
import com.velviria.almanac.databinding.ImItemAskQuestionBinding
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.im.CallManager
import com.velviria.almanac.im.adapter.IMMenuAdapter
import com.velviria.almanac.im.bean.IMChatReportBean
import com.velviria.almanac.im.bean.IMItemBean
import com.velviria.almanac.im.ext.doubleClickExt
import com.velviria.almanac.im.ext.notifyItemPositionExt
import com.velviria.almanac.im.utils.CanSendMessageManage
import com.velviria.almanac.im.vm.IMChatRoomVM
import com.velviria.almanac.manager.LoginManager
import com.velviria.almanac.system.MultiplePermissionsLauncher
import com.velviria.almanac.user.vm.UserChatVm
import com.tencent.imsdk.v2.V2TIMMessage
import app.almanac.util2.dp
import java.util.Calendar
import kotlinx.coroutines.delay
import app.im.message.ImMessageHelper
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.util.LogUtil
import app.common.ext.getStringForResExt
import app.almanac.util3.ToastUtils
import app.almanac.util3.setMultipleClick

/**
 * 描述：这是IM聊天界面
 *
 */
class IMChatFragment : BaseBindingFragment<ImFragmentChatBinding>() {

    companion object {
        /**
         * Builds a fresh instance whose arguments hold the partner id under "ID" and the report
         * bean under "REPORT_BEAN". Either may be null, and the bean is stored with
         * putSerializable.
         */
        fun getInstance(chatUserId: String?, iMChatReportBean: IMChatReportBean? = null) =
            IMChatFragment().apply {
                arguments = Bundle().apply {
                    putString("ID", chatUserId)
                    putSerializable("REPORT_BEAN", iMChatReportBean)
                }
            }
    }


    /**
     * 面板切换帮助类
     */
    private var panelSwitchHelper: PanelSwitchHelper? = null

    /**
     * vm
     */
    private val chatVm by viewModels<IMChatRoomVM>()
    /**
     * Scoped to the host activity, so the payment flow started from recommend-package messages
     * uses the activity's instance, not one owned by this fragment.
     */
    private val userVm by activityViewModels<UserChatVm>()


    /**
     * 文本输入消息长度限制
     */
    private var textLimit = 150 //字长


    /**
     *  IntentResultLauncher
     */
    private val intentLauncher by lazy {
        // Built on first read, either in onCreate through chatVm.init or in the ON_CREATE observer
        // added in init.
        IntentResultLauncher(this)
    }


    /**
     * 多权限申请
     */
    private val permissionLauncher by lazy {
        MultiplePermissionsLauncher(this)
    }

    /**
     * onCreate 时提前创建两个 launcher
     */
    init {
        // The bare property reads in these observers only force the lazy launchers to be built
        // during creation, so they exist before any user action needs them.
        this.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                intentLauncher
            }
        })
        this.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                permissionLauncher
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reading the launchers here also creates them if nothing has touched them yet.
        chatVm.init(arguments, intentLauncher, permissionLauncher)

        chatVm.bindDefaultDialog(this, this)
    }

    override fun onResume() {
        super.onResume()

        // A null value counts as 0, so only a negative stored position or messages flagged as
        // arriving in the background cause a jump back to the end.
        val livePosition = chatVm.liveScrollPosition.value ?: 0

        if (livePosition < 0 || chatVm.mHasBackgroundMsg) {
            // The flag is cleared before scrolling so the same background batch does not trigger
            // another jump on the next resume.
            chatVm.mHasBackgroundMsg = false
            chatVm.scrollToPosition(-1, true)
        }
    }

    override fun onStart() {
        super.onStart()
        chatVm.onStart()
    }

    override fun onStop() {
        super.onStop()
        chatVm.onStop()
    }


    /**
     * 初始化界面
     */
    override fun initViews() {
        // Panel setup runs first so the list has its helper. autoRefresh comes after
        // setupListeners, so the refresh listener is already attached when the refresh starts.
        setupPanel()
        setupListeners()
        chatVm.loadData()
        viewBinding.vSrlRefresh.autoRefresh()
        // Only user-side clients load recommended questions.
        if (LoginManager.isUserClient()) {
            chatVm.loadRecommendQuestion()
        }
    }

    /*
     * 往输入框输入消息
     * @param text 输入的消息内容
     */
    fun inputMsg(text: String?) {
        // A null text leaves the field unchanged, but the field is still clicked and the cursor
        // still moved.
        text?.let { viewBinding.vAEtInput.setText(it) }
        viewBinding.vAEtInput.performClick()
        if (viewBinding.vAEtInput.text?.toString()?.isNotEmpty() == true) {
            // Puts the cursor after the last character; for example, after inputMsg("hi") the
            // selection index is 2.
            viewBinding.vAEtInput.setSelection(viewBinding.vAEtInput.text?.toString()?.length ?: 0)
        }
    }


    /**
     * Null does nothing. Any negative value, including the default -1, scrolls to the last item,
     * and a position at or beyond itemCount is ignored.
     */
    fun scrollToChat(position: Int? = -1) {
        if (position == null) return
        chatVm.doUILaunch {
            // Waits 100 ms before reading itemCount, so items added just before the call can be
            // counted.
            delay(100)
            val adapter = viewBinding.vAutoRv.adapter
            if (adapter != null) {
                when {
                    position < 0 -> {
                        if (adapter.itemCount > 0) {
                            viewBinding.vAutoRv.smoothScrollToPosition(adapter.itemCount - 1)
                        }
                    }

                    // For example, with 10 items a position of 9 scrolls there, while 10 does
                    // nothing.
                    adapter.itemCount > position -> {
                        viewBinding.vAutoRv.smoothScrollToPosition(position)
                    }
                }
            }
        }
    }

    /**
     * 显示推荐的问题
     */
    fun showRecommendQuestion() {
        if (LoginManager.isUserClient()) {
            // A null or empty list leaves the question area unchanged. Otherwise each call
            // installs a new adapter in place of any earlier one.
            chatVm.loadRecommendQuestion { _, questionList, _ ->
                questionList ?: return@loadRecommendQuestion
                if (questionList.isEmpty()) return@loadRecommendQuestion
                // Looked up by id and used null-safely, so a layout without this list skips the
                // adapter but still clicks the question button.
                val recyclerView = viewBinding.root.findViewById<RecyclerView>(R.id.question_recycler_view)
                val questionAdapter = RAdapter().apply {
                    register(String::class.java, QuestionAdapter {
                        inputMsg(it)
                        // Picking a question fills the input with it and switches the panel to the
                        // keyboard.
                        panelSwitchHelper?.toKeyboardState(true)
                    })
                }
                recyclerView?.adapter = questionAdapter
                questionAdapter.swapData(questionList)

                viewBinding.questionBtn.performClick()
            }
        }
    }

    /**
     * Row adapter for recommended questions. Each row shows one string and hands it to onItemClick
     * when tapped.
     */
    inner class QuestionAdapter(
        val onItemClick: (String) -> Unit
    ) :
        BaseBindingAdapter2<String, ImItemAskQuestionBinding>() {

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): ImItemAskQuestionBinding {
            return ImItemAskQuestionBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: ImItemAskQuestionBinding,
            data: String,
            holder: RecyclerHolder,
        ) {
            binding.tvContent.text = data
            binding.root.setMultipleClick {
                onItemClick(data)
            }
        }
    }

    /**
     * Turns raw touches on the hold-to-talk button into recording callbacks. A finger that rises
     * more than slideThreshold pixels above its press point marks the recording as cancelled.
     */
    class RecordTouchListener(
        private val slideThreshold: Int = 200.dp,  // 滑动的阈值
        private val recordCallback: (Int, Int, Boolean) -> Unit // 录音回调接口
    ) : View.OnTouchListener {

        /**
         * Screen-relative Y of the last press. It is reset on every ACTION_DOWN, even one that
         * sends no start callback.
         */
        private var startY: Float = 0f // 记录录音开始时的Y轴位置
        private var recordStartSecond: Int = 0 // 记录录音开始的时间
        /**
         * Time of the last accepted press; a press less than 1000 ms after it sends no start
         * callback.
         */
        private var lastStartMillis = 0L

        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            // Callback statuses are 1 for start, 2 for move and 3 for end, passed as (status,
            // seconds, isCancel). ACTION_CANCEL sends status 3 as a cancel; other actions send nothing.
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    startY = event.rawY // 记录点击开始的Y轴位置
                    val currentTimeMillis = Calendar.getInstance().timeInMillis
                    // For example, a press at 5400 ms after one accepted at 5000 ms sends no
                    // status 1. Its move and up events still fire, and the duration is measured
                    // from the earlier accepted press.
                    if (currentTimeMillis - lastStartMillis >= 1000) {
                        lastStartMillis = currentTimeMillis
                        recordStartSecond = (System.currentTimeMillis() / 1000).toInt()
                        // 调试文本，未输出
                        "setOnTouchListener:开始录音$startY"
                        recordCallback(1, 0, false) // 开始录音
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    // Positive when the finger moves up, because screen Y grows downward.
                    val diff = startY - event.rawY // 获取手指移动的距离
                    // 调试文本，未输出
                    "setOnTouchListener:移动$diff${diff > slideThreshold}"
                    recordCallback(2, 0, diff > slideThreshold) // 滑动，判断是否取消录音
                }

                MotionEvent.ACTION_UP -> {
                    val diff = startY - event.rawY // 获取手指移动的距离
                    // 调试文本，未输出
                    "setOnTouchListener:录音结束${diff}${diff > slideThreshold}"
                    // Both ends are truncated to epoch seconds, so a 1.9 s hold from 10.8 s to
                    // 12.7 s gives 2, while one from 10.0 s to 11.9 s gives 1.
                    val timeDifference = (System.currentTimeMillis() / 1000).toInt() - recordStartSecond
                    recordCallback(
                        3,
                        timeDifference,
                        diff > slideThreshold
                    )// 结束录音
                }

                MotionEvent.ACTION_CANCEL -> {
                    val timeDifference = (System.currentTimeMillis() / 1000).toInt() - recordStartSecond
                    recordCallback(3, timeDifference, true) // 手势被取消，取消录音
                }
            }
            // Always consumes the event so the button keeps receiving the move and up events of
            // the same gesture.
            return true
        }
    }

    override fun initBinding(binding: ImFragmentChatBinding) {
        binding.vm = chatVm

        // Each IMItemBean reaches one of the binders listed in to() through the linker below. Any
        // class that linker returns must be in that list.
        binding.adapter = RAdapter().apply {

            register(IMItemBean::class)
                .to(
                    TextBinder {
                        inputMsg(it)
                    },
                    PhotoBinder(),
                    CallingMessageBinder(),
                    SystemBinder(),
                    VoiceBinder { data, i ->
                        if (CallManager.isCalling()) {
                            // Voice messages do not play while a call is active; a toast is shown
                            // instead.
                            ToastUtils.showToast(R.string.im_calling_can_user_voice)
                        } else {
                            chatVm.clickVoiceMessage(data, i)
                        }
                    },
                    RecordBinder {

                    },
                    DoubleRecordBinder {

                    },
                    ReportBinder(),
                    PackageBinder(),
                    RecommendPackageBinder { view, isVip, payData ->
                        if (isVip) {
                            // VIP users go through dealMenu(8); others start payment through the
                            // activity-scoped view model with this fragment's launcher.
                            chatVm.dealMenu(8)
                        } else {
                            userVm.goToPay(requireActivity(), intentLauncher, payData, null)
                        }
                    },
                    CardMessageBinder()
                )
                .withKotlinClassLinker { _, item ->
                    when (item.message.elemType) {
                        V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> TextBinder::class // 文本
                        // Custom messages first check for call signaling. Only audio_call or
                        // video_call invites map to the call binder, and other signaling falls
                        // through to the description match.
                        V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                            val signalingInfo = ImMessageHelper.getSignalingInfo(item.message)
                            if (signalingInfo != null) {
                                val callingBean = ImMessageHelper.getCallingDataType(item.message)
                                if (callingBean?.inviteType == "audio_call" ||
                                    callingBean?.inviteType == "video_call"
                                ) { //  signalingInfo 为音视频通话信息
                                    return@withKotlinClassLinker CallingMessageBinder::class
                                }
                            }

                            // An unknown or missing description falls back to SystemBinder, as do
                            // element types not listed here.
                            when (item.message.customElem?.description) {
                                "close_notice" -> CallingMessageBinder::class
                                "send_record_notice" -> RecordBinder::class
                                "send_report_notice" -> ReportBinder::class
                                "send_card_notice" -> CardMessageBinder::class
                                "send_package_notice" -> PackageBinder::class
                                "send_double_record_notice" -> DoubleRecordBinder::class
                                else -> SystemBinder::class
                            }
                        }// 自定义类型
                        V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> PhotoBinder::class // 图片
                        V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> VoiceBinder::class// 语音
                        else -> SystemBinder::class
                    }
                }

        }

        // Menu taps forward the item's type to the same dealMenu used by recommend-package
        // messages.
        binding.menuAdapter = IMMenuAdapter { chatVm.dealMenu(it.type) }
    }


    /*
       设置监听器
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupListeners() {
        viewBinding.vSrlRefresh.setOnRefreshListener {
            // Calls loadChatData(false), then ends the refresh with its success flag and toasts
            // the returned message.
            chatVm.loadChatData(false) { isSuccess, msg ->
                it.finishRefresh(isSuccess)
                ToastUtils.showToast(msg)
            }
        }


        viewBinding.vAEtInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Only user clients see the warning. It appears on every change while the length
                // is at or above the limit, for example on each keystroke from the 150th character
                // on, and the text is not cut here.
                if(LoginManager.isUserClient()){
                    if((viewBinding.vAEtInput.text?.length ?: 0)>= textLimit){
                        ToastUtils.showToast("文字消息不能超过${textLimit}字")
                    }
                }

                // Every change is passed to the view model whatever its length.
                chatVm.inputTextChange(viewBinding.vAEtInput.text?.toString())
            }
        })

        chatVm.liveNotifyItemPosition.observe(this) {
            // The view model pushes row positions here to refresh single list items.
            viewBinding.vAutoRv.notifyItemPositionExt(it)
        }

        chatVm.liveScrollPosition.observe(this) {
            // Values go through scrollToChat, so null is ignored and negative values jump to the
            // last item.
            scrollToChat(position = it)
        }

        //点击选择相册
        viewBinding.root.findViewById<View>(R.id.vLlPowerPhoto)?.doubleClickExt {
            chatVm.sendPhotoMessage(it, 1)
        }

        //点击相机图标
        viewBinding.root.findViewById<View>(R.id.vLlPowerCamera)?.doubleClickExt {
            chatVm.sendPhotoMessage(it, 2)
        }

        //点击举报图标
        viewBinding.root.findViewById<View>(R.id.vLlPowerReport)?.doubleClickExt {
            chatVm.submitReport(it)
        }

        //点击语音图片
        viewBinding.vAIvVoice.doubleClickExt {
            // Toggles voice mode. Leaving it clicks the input to bring typing back; entering it
            // resets the panel state first.
            if (chatVm.liveIsShowVoice.value == true) {
                viewBinding.vAEtInput.performClick()
                chatVm.liveIsShowVoice.value = false
            } else {
                panelSwitchHelper?.resetState()
                chatVm.liveIsShowVoice.value = true
            }
        }

        viewBinding.vATvSend.doubleClickExt {
            // A null text is sent as an empty string.
            chatVm.sendTextMessage(viewBinding.vAEtInput.text?.toString() ?: "")
        }

        //按下录音
        viewBinding.vATvVoice.setOnTouchListener(RecordTouchListener(
            recordCallback = { status, time, isCancel ->
                if (chatVm.isCanSendVoice(status)) {
                    // Runs only when the view model accepts voice for this status, and any playing
                    // voice message stops before the recording is handled.
                    chatVm.stopPlayer() // 停止语音播放
                    when (status) {
                        1 -> { //开始录音
                            // The button is selected and relabelled on status 1 and restored on
                            // status 3. Every accepted status, including moves, is forwarded to
                            // dealRecord.
                            viewBinding.vATvVoice.isSelected = true
                            viewBinding.vATvVoice.text =
                                getStringForResExt(R.string.im_chat_songkaijieshu)
                            chatVm.dealRecord(requireActivity(), permissionLauncher, status, isCancel)
                        }

                        2 -> { //操作移动
                            chatVm.dealRecord(requireActivity(), permissionLauncher, status, isCancel)
                        }

                        3 -> { //录音结束
                            viewBinding.vATvVoice.isSelected = false
                            viewBinding.vATvVoice.text =
                                getStringForResExt(R.string.im_chat_anzhushuohua)
                            chatVm.dealRecord(requireActivity(), permissionLauncher, status, isCancel)
                        }
                    }
                }

            }
        ))


        //发送举报消息
        viewBinding.vATvReportSend.doubleClickExt {
            // Does nothing when no report bean is pending.
            val bean = chatVm.liveIMCustomReportBean.value ?: return@doubleClickExt
            chatVm.sendReportCustomMessage(bean)
        }

        viewBinding.vAIvReportClose.doubleClickExt {
            // Clears the pending report bean without sending it.
            chatVm.liveIMCustomReportBean.value = null
        }


        // Registers for changes in whether messages can be sent to the current partner, keyed by
        // this class name and tied to this fragment.
        CanSendMessageManage.addCanSendMessageChangeListener(
            this,
            chatVm.mToChatUserId,
            IMChatFragment::class.java.name,
            object : CanSendMessageManage.CanSendMessageListener {
                override fun onChange(count: Int) {

                }

                override fun onUserMessage() {

                }
            }
        )
    }


    private fun setupPanel() {
        // Built only once, so a repeated call reuses the helper and only rebinds the list and the
        // report entry's visibility.
        if (panelSwitchHelper == null) {
            panelSwitchHelper = PanelSwitchHelper.Builder(this)
                .addPanelChangeListener(object : OnPanelChangeListener {
                    override fun onKeyboard() {
                        // Opening the keyboard or a panel scrolls to the last message and leaves
                        // voice mode.
                        scrollToChat()
                        chatVm.liveIsShowVoice.value = false
                    }

                    override fun onNone() {
                    }

                    override fun onPanel(view: IPanelView?) {
                        scrollToChat()
                        chatVm.liveIsShowVoice.value = false
                    }

                    override fun onPanelSizeChange(
                        view: IPanelView?,
                        portrait: Boolean,
                        oldWidth: Int,
                        oldHeight: Int,
                        width: Int,
                        height: Int
                    ) {
                    }
                })
                .contentScrollOutsideEnable(false)
                .logTrack(LogUtil.Debug)
                .build()
        }
        viewBinding.vAutoRv.setPanelSwitchHelper(panelSwitchHelper)
        val isUser = LoginManager.isUserClient()
        // The report entry is shown only to user clients.
        viewBinding.root.findViewById<View>(R.id.vLlPowerReport).isVisible = isUser
    }

}
