/*
 * Runs the in-call audio screen for an IM chat. It reads the peer's id from its arguments, has the
 * view model load both participants' profiles, and registers a call listener with CallManager so
 * each second's tick updates the timer and, for non-user clients, a remaining-duration label.
 * CallManager LiveData streams for connection state, warnings and balances are observed with the
 * fragment as owner and mapped onto the message area, the free-time label and the recharge flow.
 * The mic and speaker buttons mirror CallManager's state, and the mic is only enabled after the
 * record-audio permission is granted. While the same call is active, a floating tick window is
 * shown on stop and dismissed on resume.
 */
package com.velviria.almanac.im.fragment

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.R
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.databinding.ImFragmentCallingBinding
import com.velviria.almanac.databinding.ImItemMarqueeTextBinding
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.im.CallManager
import com.velviria.almanac.im.bean.AudioCallExtra
import com.velviria.almanac.im.bean.IMConstants.ConnectState
import com.velviria.almanac.im.bean.TeacherTimeBalance
import com.velviria.almanac.im.bean.TimeBalance
import com.velviria.almanac.im.bean.TimePayWarn
import com.velviria.almanac.im.bean.TimeWarn
import com.velviria.almanac.im.vm.IMCallingVM
import com.velviria.almanac.manager.LoginManager
import com.velviria.almanac.system.MultiplePermissionsCheck.PermissionResult
import com.velviria.almanac.system.MultiplePermissionsLauncher
import com.velviria.almanac.util.LogPickUtil
import com.velviria.almanac.util.res.ResourceUtils
import com.tencent.imsdk.v2.V2TIMFriendInfo
import app.almanac.util3.DateFormatUtil
import app.almanac.util3.ToastUtils
import app.almanac.util3.formatText
import app.almanac.util3.setMultipleClick
import app.bindingadapter.BaseBindingAdapter2
import app.call.CallListener
import app.image.loadCircle
import app.im.message.CallingTickWindowManager
import app.im.message.ImMessageHelper
import oms.mmc.fast.multitype.RAdapter

class IMCallFragment : BaseBindingFragment<ImFragmentCallingBinding>() {

    companion object {
        /**
         * Stores the peer id under "ID", the key initViews reads back; a null id is read there as
         * an empty string.
         */
        fun getInstance(chatUserId: String?): IMCallFragment {
            val fragment = IMCallFragment()
            val bundle = Bundle()
            bundle.putString("ID", chatUserId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val viewModel: IMCallingVM by viewModels()

    /**
     * Binds each tip string to one marquee row; it is registered for String items only on user
     * clients.
     */
    inner class MarqueeAdapter : BaseBindingAdapter2<String, ImItemMarqueeTextBinding>() {
        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup,
        ): ImItemMarqueeTextBinding {
            return ImItemMarqueeTextBinding.inflate(inflater, parent, false);
        }

        override fun onBindViewHolder(
            binding: ImItemMarqueeTextBinding,
            data: String,
            holder: RecyclerHolder
        ) {
            binding.tvMessage.text = data
        }
    }

    /**
     * Lazy, so it is created on first access; the init block touches it during onCreate so it
     * exists before any mic request is made.
     */
    private val permissionLauncher by lazy { MultiplePermissionsLauncher(this) } // 缓存权限请求器

    private val micPermissions = arrayOf(Manifest.permission.RECORD_AUDIO)

    /**
     * Null warnings are ignored; a warning replaces the marquee with the single text message.
     */
    private fun showTimeWarn(it: TimeWarn?) {
        if (it != null) {
            viewBinding.tvMessage.text = it.msg
            viewBinding.tvMessage.visibility = View.VISIBLE
            viewBinding.marqueeView.visibility = View.GONE
        }
    }

    /**
     * Any non-null pay warning opens the recharge flow at once through the view model.
     */
    private fun showPayWarn(it: TimePayWarn?) {
        if (it != null) {
            viewModel.goRecharge(viewBinding.root)
        }
    }

    /**
     * Reverses showTimeWarn by hiding the message and bringing the marquee back; the balance
     * values are not shown here.
     */
    private fun showTimeBalance(it: TimeBalance?) {
        if (it != null) {
            viewBinding.tvMessage.visibility = View.GONE
            viewBinding.marqueeView.visibility = View.VISIBLE
        }
    }

    /**
     * Hands the balance to the view model, whose formatSurplusDuration is read on every tick.
     */
    private fun showTeacherTimeBalance(it: TeacherTimeBalance) {
        viewModel.updateSurplusDuration(it)
    }

    /**
     * A null state, or any state not listed below, leaves the label unchanged.
     */
    private fun onConnectStateChanged(connectState: ConnectState?) {
        when (connectState) {
            ConnectState.ENTER_ROOM -> {
                viewBinding.tvFreeTime.setText(R.string.im_calling_connecting)
            }

            ConnectState.WAIT_REMOTE_ENTER_ROOM -> {
                viewBinding.tvFreeTime.setText(R.string.im_calling_remote_connecting)
            }

            // Free time is read from the JSON extra of the current signalling. A missing, empty or
            // unparsable extra counts as 0, which hides the label, while a positive value is shown
            // formatted after the free-time prefix.
            ConnectState.CALLING -> {
                val callingSignalling = CallManager.callingSignalling
                val json = callingSignalling?.extra?.toString()
                var extra: AudioCallExtra? = null
                if (!json.isNullOrEmpty()) {
                    try {
                        // The TypeToken supplies the target type to Gson; a parse failure is
                        // printed and leaves extra null.
                        val afType = object : TypeToken<AudioCallExtra>() {}.type
                        extra = Gson().fromJson<AudioCallExtra>(json, afType)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // A null extra or a null freeTime both give 0L, so the else branch runs.
                val freeTime = extra?.freeTime?.toLong() ?: 0L
                if (freeTime > 0) {
                    val sb = StringBuilder()
                        .append(ResourceUtils.getString(R.string.im_calling_free_time_tick))
                        .append(DateFormatUtil.durationBalanceFormat(freeTime))
                    viewBinding.tvFreeTime.setText(sb)
                } else {
                    viewBinding.tvFreeTime.visibility = View.GONE
                }
            }

            else -> {}
        }
    }

    /**
     * Receives ticks once initViews registers it, and stays registered until onDestroy removes it.
     */
    private val trtcListener = object : CallListener {

        override fun onTimeTick(seconds: Long) {
            val timer = DateFormatUtil.timeInMillisTickFormat(seconds)
            viewBinding.tvTimer.text = timer
            // Only non-user clients see a remaining duration; when the formatted text is empty,
            // the label is hidden.
            if (!LoginManager.isUserClient()) {
                if (viewModel.formatSurplusDuration(seconds).isEmpty()) {
                    viewBinding.tvSurplusDuration.visibility = View.GONE
                } else {

                    viewBinding.tvSurplusDuration.visibility = View.VISIBLE
                    // setText and then append make the label read as the prefix followed by the
                    // formatted remaining time.
                    viewBinding.tvSurplusDuration.text = context?.getString(
                        R.string.im_calling_surplus_time
                    )
                    viewBinding.tvSurplusDuration.append(viewModel.formatSurplusDuration(seconds))
                }
            }
        }
    }

    /**
     * Forces the lazy launcher to be built at ON_CREATE, before initViews can call
     * requestMicPermission.
     */
    init {
        // Creates the permission launcher once the fragment is created
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                permissionLauncher
            }
        })
    }

    /**
     * A null result is ignored. When granted, the mic is enabled and the button is redrawn from
     * CallManager's actual state. When denied, a dialog appears only if isNeverDenied holds for
     * the activity, listing the denied permissions joined with "、". Nothing happens if no activity
     * can be found for the context.
     */
    private fun onMicPermissionResult(context: Context, result: PermissionResult?) {
        if (result == null) return
        if (result.isPermissionOpen) {
            CallManager.setMicEnable(true)
            updateMicButton(CallManager.isMicEnable())
        } else {
            val activity = ToastUtils.getActivity(context) ?: return
            if (result.isNeverDenied(activity)) {
                val deniedText = result.deniedPermissionText.joinToString("、")
                val textFormat = ResourceUtils.getString(R.string.base_permission_denied)
                // Falls back to an empty string when formatText returns null.
                val textContent = textFormat.formatText(deniedText) ?: ""
                result.showDeniedDialog(activity, textContent)
            }
        }
    }

    override fun initViews() {
        LogPickUtil.imCallingScan()
        val extra = arguments
        // Missing arguments or a missing key give "" rather than null.
        val chatUserId = extra?.getString("ID").orEmpty()
        viewModel.loadCallingUserInfo(chatUserId)
        // When the permission is already granted the button is drawn as on without calling
        // setMicEnable; the call below then redraws it from CallManager's real mic state.
        if (ToastUtils.hasPermissions(requireContext(), micPermissions)) {
            updateMicButton(true)
        } else {
            requestMicPermission(requireActivity())
        }
        CallManager.addTrtcDelegate(trtcListener)
        // User clients get the tips marquee and no remaining-duration label; other clients hide
        // blockUser and show that label.
        if (LoginManager.isUserClient()) {
            viewBinding.tvSurplusDuration.visibility = View.GONE
            viewBinding.marqueeView.setAdapter(RAdapter().apply {
                register(String::class.java, MarqueeAdapter())
                swapData(ToastUtils.getStringArray(R.array.im_calling_tips).toMutableList())
            })
        } else {
            viewBinding.blockUser.visibility = View.GONE
            viewBinding.tvSurplusDuration.visibility = View.VISIBLE
        }
        // Observers use the fragment itself as lifecycle owner, so they stay active until the
        // fragment is destroyed, not just its view.
        CallManager.connectState.observe(this) { state ->
            onConnectStateChanged(state)
        }
        viewModel.callingUserInfoData.observe(this) {
            updateCallingAvatar(it)
        }
        viewModel.loginUserInfoData.observe(this) {
            updateLoginAvatar(it)
        }

        updateMicButton(CallManager.isMicEnable())
        updateSpeakerButton(CallManager.isSpeakerEnable())
        viewBinding.ivHangUp.setMultipleClick {
            CallManager.hangUp()
        }
        viewBinding.btnMic.setMultipleClick {
            // A selected button means the mic is on, so a tap turns it off directly; turning it on
            // goes through the permission request and only succeeds if granted.
            if (it.isSelected) {
                CallManager.setMicEnable(false)
                updateMicButton(false)
            } else {
                requestMicPermission(it.context)
            }
        }
        viewBinding.btnSpeaker.setMultipleClick {
            // Requests the opposite of the button's current selection, then redraws from what
            // CallManager reports rather than from the requested value.
            CallManager.setSpeakerEnable(!it.isSelected)
            updateSpeakerButton(CallManager.isSpeakerEnable())
        }
        viewBinding.btnTimeAdd.setMultipleClick {
            viewModel.goRecharge(it)
        }
        viewModel.loadCallingUserInfo(chatUserId)
        // Fetches the remaining duration that the tick listener later formats.
        viewModel.loadUserSurplusDuration()
        CallManager.timeWarn.observe(this) {
            showTimeWarn(it)
        }
        CallManager.payWarn.observe(this) {
            showPayWarn(it)
        }
        CallManager.timeBalance.observe(this) {
            showTimeBalance(it)
        }
        CallManager.teacherTimeBalance.observe(this) {
            showTeacherTimeBalance(it!!)
        }
    }

    private fun requestMicPermission(context: Context) {
        // The result callback receives the context passed in here, which is used to find the
        // activity for the denial dialog.
        permissionLauncher.launch(micPermissions) { result ->
            onMicPermissionResult(context, result)
        }
    }

    private fun updateMicButton(micEnabled: Boolean) {
        // The selected state doubles as the on/off flag that the mic click handler reads.
        viewBinding.btnMic.isSelected = micEnabled
        if (micEnabled) {
            viewBinding.btnMic.setText(R.string.im_calling_btn_mic_open)
        } else {
            viewBinding.btnMic.setText(R.string.im_calling_btn_mic_close)
        }
    }

    private fun updateSpeakerButton(speaker: Boolean) {
        viewBinding.btnSpeaker.isSelected = speaker
        if (speaker) {
            viewBinding.btnSpeaker.setText(R.string.im_calling_btn_speaker_open)
        } else {
            viewBinding.btnSpeaker.setText(R.string.im_calling_btn_speaker_close)
        }
    }

    override fun onDestroy() {
        // Unregistered before super so no further ticks reach this fragment's bindings.
        CallManager.removeTrtcDelegate(trtcListener)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Only the call with the user this screen was opened for dismisses the tick window on
        // return.
        if (CallManager.isCalling() && CallManager.callingUserId == viewModel.callingUserId) {
            CallingTickWindowManager.dismissCallingTickWindow()
        }
    }

    override fun onStop() {
        // Leaving the screen during that same call shows the floating tick window so the call
        // stays visible.
        if (CallManager.isCalling() && CallManager.callingUserId == viewModel.callingUserId) {
            CallingTickWindowManager.showCallingTickWindow(requireContext())
        }
        super.onStop()
    }

    /**
     * On a user client the peer's avatar goes to the teacher slot, otherwise to the user slot;
     * updateLoginAvatar fills the opposite slot. A null profile yields an empty URL and the
     * non-female default avatar.
     */
    private fun updateCallingAvatar(callingUser: V2TIMFriendInfo) {
        val avatar = callingUser.userProfile?.faceUrl.orEmpty()
        // gender 2 is female
        val defaultAvatar = ImMessageHelper.getDefaultAvatar(callingUser.userProfile?.gender == 2)
        if (LoginManager.isUserClient()) {
            viewBinding.ivAvatarTeacher.loadCircle(avatar, defaultAvatar)
        } else {
            viewBinding.ivAvatarUser.loadCircle(avatar, defaultAvatar)
        }
    }

    private fun updateLoginAvatar(loginUser: V2TIMFriendInfo) {
        val avatar = loginUser.userProfile?.faceUrl.orEmpty()
        // gender 2 is female
        val defaultAvatar = ImMessageHelper.getDefaultAvatar(loginUser.userProfile?.gender == 2)
        if (LoginManager.isUserClient()) {
            viewBinding.ivAvatarUser.loadCircle(avatar, defaultAvatar)
        } else {
            viewBinding.ivAvatarTeacher.loadCircle(avatar, defaultAvatar)
        }
    }
}
