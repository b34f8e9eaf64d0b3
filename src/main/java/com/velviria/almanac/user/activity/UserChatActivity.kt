/*
 * Shows a chat screen with one anchor, whose id comes from the "ID" extra, and hosts a chat
 * fragment plus, during a call with that same anchor, a call fragment, each tagged with the anchor
 * id. loadChatFromIntent loads the anchor's data, and both initBinding and onNewIntent call it, so
 * one activity instance can switch to another anchor. Observers set up in initViews drive the
 * screen: chat data from the view model sets the blurred background and may start a pending call,
 * and CallManager's connect state adds or removes the call fragment. The anchorId field links all
 * of this, since isChatUserCheck compares it with the current calling user.
 */
package com.velviria.almanac.user.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.drakeet.multitype.MultiTypeAdapter
import com.velviria.almanac.R
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.ask.activity.AskTeacherDetailsActivity
import com.velviria.almanac.ask.bean.AskPayData
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.broadcast.BroadcastManager
import com.velviria.almanac.databinding.ImActivityUserChatBinding
import com.velviria.almanac.databinding.ImItemAnchorLabelBinding
import com.velviria.almanac.im.CallManager
import com.velviria.almanac.im.TIMManager
import com.velviria.almanac.im.bean.IMConstants
import com.velviria.almanac.im.dialog.GraphicProductDialog
import com.velviria.almanac.im.fragment.IMCallFragment
import com.velviria.almanac.im.fragment.IMChatFragment
import com.velviria.almanac.im.utils.CanSendMessageManage
import com.velviria.almanac.manager.LoginManager
import com.velviria.almanac.system.MultiplePermissionsLauncher
import com.velviria.almanac.user.bean.ChatData
import com.velviria.almanac.user.vm.UserChatVm
import com.velviria.almanac.util.LogPickUtil
import app.bindingadapter.BaseBindingAdapter2
import app.call.ChatUserChecker
import com.velviria.almanac.base.ext.getActivity
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.expansion.showToast
import jp.wasabeef.glide.transformations.BlurTransformation
import activityresult.IntentResultLauncher
import account.AccountManager
import oms.mmc.fast.multitype.RAdapter

/**
 * 用户聊天页
 */
class UserChatActivity : BindingBaseUI<ImActivityUserChatBinding>(), ChatUserChecker {

    /**
     * Null when the "ID" extra is missing; fragment tags are then built with "null". onNewIntent
     * replaces it.
     */
    private var anchorId: String? = null
    /**
     * Set from the "Data" extra and cleared by the next chat data update, so an auto-call starts
     * once, after the anchor's info has loaded.
     */
    private var startCallingOnOpen = false
    private val chatVmLazy = viewModels<UserChatVm>()
    /**
     * The observer is added during construction and reads value at ON_CREATE, so the launcher is
     * built during onCreate rather than at the first call click.
     */
    private val callHelperLazy =
        lazy { MultiplePermissionsLauncher(this) }.also { this.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                it.value
            }
        }) }

    /**
     * Logs the nickname once chat data has loaded, otherwise the raw anchor id.
     */
    private fun onCallClick(v: View) {
        LogPickUtil.imChatCallClick(chatVm.getChatData().value?.nickname ?: anchorId)
        chatVm.startCallClick(v, getCallHelper())
    }

    /**
     * Uses the same pattern as callHelperLazy: the launcher is created when the lifecycle reaches
     * ON_CREATE.
     */
    private val payHelperLazy =
        lazy { IntentResultLauncher(this) }.also {
            this@UserChatActivity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    super.onCreate(owner)
                    it.value
                }
            })
        }

    private val payHelper get() = payHelperLazy.value

    /**
     * Sets up the anchor id, the label list, which shows String items through LabelBinder, and the
     * back and retry handlers, then starts loading through loadChatFromIntent.
     */
    override fun initBinding(binding: ImActivityUserChatBinding) {
        chatVm.bindDefaultDialog(this, this)

        anchorId = intent?.getStringExtra("ID")
        // 标签列表
        binding.vm = chatVm
        val adapter: MultiTypeAdapter = RAdapter()
        adapter.register(String::class.java, LabelBinder())
        binding.labelAdapter = adapter
        // 顶部返回按钮
        binding.titleBar.setLeftIconClick(this::onBackButtonClick)
        // 重试按钮
        binding.stateView.setOnRetryClickListener(this::onRetryClick)
        // 聊天
        loadChatFromIntent(anchorId, intent)
    }

    private fun onGraphicProductClick(view: View) {
        GraphicProductDialog().showNow(view) { requestKey, result ->
            handleGraphicProductResult(view, requestKey, result)
        }
    }

    /**
     * If the dialog result carries AskPayData under "Data", this goes to payment through
     * payHelper. Any other result, including an empty bundle, starts a call instead.
     */
    private fun handleGraphicProductResult(view: View, requestKey: String, result: Bundle) {
        val payData = result.getParcelable<AskPayData>("Data")
        if (payData != null) {
            chatVm.goToPay(this, payHelper, payData, null)
        } else {
            chatVm.startCallClick(view, getCallHelper())
        }
    }

    /**
     * Inflates one label item without attaching it to the parent and shows the label string as its
     * text.
     */
    inner class LabelBinder : BaseBindingAdapter2<String, ImItemAnchorLabelBinding>() {

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ImItemAnchorLabelBinding {
            return ImItemAnchorLabelBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(binding: ImItemAnchorLabelBinding, data: String, holder: RecyclerHolder) {
            binding.tvLabel.text = data
        }
    }

    /**
     * Clears the old background first, so after onNewIntent the previous anchor's blurred avatar
     * does not stay until the new data arrives. The call fragment is added right away only if a
     * call is already running, and showCallingFragment still checks that the call is with this
     * anchor. The listener is registered per anchor id and class name.
     */
    private fun loadChatFromIntent(anchorId: String?, intent: Intent) {
        LogPickUtil.imChatScan(anchorId)
        startCallingOnOpen = intent.getBooleanExtra("Data", false)
        viewBinding.ivTeacherBg.setImageDrawable(null)
        chatVm.loadChatUserInfo(anchorId)
        showChatFragment(anchorId)
        if (CallManager.isCalling()) {
            showCallingFragment()
        }
        // 更新是否可以发消息
        CanSendMessageManage.addCanSendMessageChangeListener(
            this,
            anchorId,
            UserChatActivity::class.java.name,
            object : CanSendMessageManage.CanSendMessageListener {
                // The count is not used here.
                override fun onChange(count: Int) {
                }

                override fun onUserMessage() {
                    chatVm.onSendChatMessage()
                }
            })
    }

    /**
     * Reloads the info of whichever anchor is current, which may have changed through onNewIntent.
     */
    private fun onRetryClick(v: View) {
        chatVm.loadChatUserInfo(anchorId)
    }

    override fun initViews() {
        // Lays a semi-transparent black filter over the blurred background image.
        viewBinding.ivTeacherBg.setColorFilter(Color.parseColor("#88000000"))
        // 免费气泡的缩放动画
        viewBinding.blockFreeBubble.let { block ->
            block.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Waits for the first layout pass that gives the bubble a real width. Until
                    // then the listener stays registered and checks again on every layout.
                    if (block.width > 0) {
                        AnimatorSet()
                            .apply {
                                playTogether(
                                    ObjectAnimator.ofFloat(block, "scaleX", 1f, 0.8f, 1f)
                                        .apply {
                                            repeatMode = ObjectAnimator.RESTART
                                            repeatCount = ObjectAnimator.INFINITE
                                        },
                                    ObjectAnimator.ofFloat(block, "scaleY", 1f, 0.8f, 1f)
                                        .apply {
                                            repeatMode = ObjectAnimator.RESTART
                                            repeatCount = ObjectAnimator.INFINITE
                                        }
                                )
                                // The duration set on the AnimatorSet applies to both child
                                // animators, so each pulse 1 → 0.8 → 1 takes 2000 ms and then
                                // restarts forever.
                                duration = 2 * 1000
                            }
                            .also {
                                it.start()
                            }
                        // Unregisters after the first start, so later layouts do not stack more
                        // animations.
                        block.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            })
        }
        // 详细答疑
        viewBinding.btnGraphicProduct.setMultipleClick(this::onGraphicProductClick)
        // 开始呼叫
        viewBinding.btnCall.setMultipleClick(this::onCallClick)
        // 老师详情信息
        viewBinding.blockUserInfo.setMultipleClick(this::onTeacherInfoClick)

        // 老师更新背景
        chatVm.getChatData().observe(this, this::onChatDataChanged)
        // 更新老师的关注状态
        BroadcastManager.registerTeacherFollowedBroadcast(this, this::onFollowChanged)
        // 通话状态变化
        CallManager.connectState.observe(this, this::onConnectStateChanged)
    }

    private fun onTeacherInfoClick(view: View) {
        AskTeacherDetailsActivity.startUI(view.context, anchorId)
    }

    /**
     * Each emission reloads the background. Only the first one after startCallingOnOpen was set
     * starts a call, and it passes the root view because there is no clicked view.
     */
    private fun onChatDataChanged(chatData: ChatData) {
        if (startCallingOnOpen) {
            startCallingOnOpen = false
            this.chatVm.startCallClick(viewBinding.root, getCallHelper())
        }
        val bgOption = RequestOptions()
            .transform(BlurTransformation(25, 3))
        Glide.with(viewBinding.ivTeacherBg)
            .load(chatData.avatar)
            .apply(bgOption)
            .into(viewBinding.ivTeacherBg)
    }

    private fun onFollowChanged(id: String, followed: Boolean) {
        chatVm.onFollowChange(id, followed)
    }

    /**
     * The isCalling flag is read from CallManager, not taken from state. The fragment is removed
     * when no call is active, even if the ended call was with another user. The free bubble is
     * hidden only for a CALLING state with this anchor, and nothing here shows it again.
     */
    private fun onConnectStateChanged(state: IMConstants.ConnectState?) {
        // 更新呼叫菜单入口
        chatVm.isCalling().value = CallManager.isCalling()
        // 根据通话状态，显示通话面板(有音视频通话开始，才显示)
        if (CallManager.isCalling()) {
            showCallingFragment()
        } else { // hang up.
            removeCallingFragment(anchorId)
        }
        // 隐藏免费气泡
        if (state == IMConstants.ConnectState.CALLING && isChatUserCheck(CallManager.callingUserId ?: "")) {
            viewBinding.blockFreeBubble.visibility = View.GONE
        }
    }

    private fun getCallHelper(): MultiplePermissionsLauncher {
        return callHelperLazy.value
    }

    private fun onBackButtonClick(view: View) {
        onBackPressed()
    }

    /**
     * Callers map a null calling id to "", so with a null anchorId this returns false.
     */
    override fun isChatUserCheck(userId: String): Boolean {
        return anchorId == userId
    }

    /**
     * Only a running call with this anchor blocks leaving. Calls with other users do not.
     */
    override fun onBackPressed() {
        // 正在和当前聊天用户通话
        if (CallManager.isCalling() && isChatUserCheck(CallManager.callingUserId ?: "")) {
            showToast(this, R.string.im_calling_exit_tip)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The tag must match the one in showCallingFragment. The id is passed in so onNewIntent can
     * remove the old anchor's fragment before anchorId changes.
     */
    private fun removeCallingFragment(anchorId: String?) {
        val fragmentTag = "CallingFragment-$anchorId"
        supportFragmentManager.findFragmentByTag(fragmentTag)?.let { f ->
            supportFragmentManager.beginTransaction().remove(f).commitNowAllowingStateLoss()
        }
    }

    /**
     * When the user is not logged in, this starts the login flow and closes the chat. When the app
     * account is logged in but the IM session is not, it logs into IM with the user center id,
     * which may be null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 如果未登录，去登录并结束
        if (!LoginManager.isLogin()) {
            LoginManager.goLogin()
            finish()
            return
        }
        // 已登录账号，但是IM没有登录，登录IM
        TIMManager.let { tim ->
            if (tim.isLogout()) {
                tim.login(AccountManager.getMsgHandler().userInFo?.userCenterId, null, null)
            }
        }
    }

    /**
     * The old call fragment is removed only when the anchor changes. The chat fragment needs no
     * removal because showChatFragment replaces the contents of chatFrame.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            val anchorId = it.getStringExtra("ID")
            if (this.anchorId != anchorId) {
                removeCallingFragment(this.anchorId)
            }
            this.anchorId = anchorId
            loadChatFromIntent(anchorId, it)
        }
    }

    /**
     * Does nothing unless the active call is with this anchor. It reuses a fragment found by tag,
     * otherwise creates one, and commits synchronously even after state has been saved.
     */
    private fun showCallingFragment() {
        val fragmentTag = "CallingFragment-$anchorId"
        if (isChatUserCheck(CallManager.callingUserId ?: "")) {
            val callFragment = supportFragmentManager.findFragmentByTag(fragmentTag) ?: IMCallFragment.getInstance(anchorId)
            supportFragmentManager.beginTransaction().replace(R.id.callingFrame, callFragment, fragmentTag).commitNowAllowingStateLoss()
        }
    }

    /**
     * Replaces whatever is in chatFrame, so switching anchors swaps the chat fragment. An existing
     * fragment with the same tag is reused.
     */
    private fun showChatFragment(anchorId: String?) {
        val fragmentTag = "ChatFragment-$anchorId"
        val chatFragment = supportFragmentManager.findFragmentByTag(fragmentTag) ?: IMChatFragment.getInstance(anchorId)
        supportFragmentManager.beginTransaction().replace(R.id.chatFrame, chatFragment, fragmentTag).commitNowAllowingStateLoss()
    }

    private val chatVm get() = chatVmLazy.value

    companion object {
        /**
         * Writes the "ID" and "Data" extras that loadChatFromIntent reads. NEW_TASK is added when
         * no Activity can be found from the context, because Android requires this flag when
         * starting an activity from a non-activity context.
         */
        fun getIntent(context: Context, anchorId: String?, startCalling: Boolean = false): Intent {
            return Intent(context, UserChatActivity::class.java).apply {
                putExtra("ID", anchorId)
                putExtra("Data", startCalling)
                if (app.almanac.util3.ViewUtils.getActivity(context) == null) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
        }

        /** 跳转页面 */
        fun startUI(context: Context, anchorId: String?, startCalling: Boolean = false) {
            // Starts the chat through getIntent, so a context without an activity still gets
            // NEW_TASK.
            context.startActivity(getIntent(context, anchorId, startCalling))
        }
    }

}
