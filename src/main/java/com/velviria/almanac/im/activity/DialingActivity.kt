/*
 * Outgoing call screen that shows the callee while a call is placed through CallManager.
 * initBinding reads the room id and ChatData from the intent and starts the call. initViews
 * registers a CallListener whose callbacks close the screen on accept, end, reject, busy or
 * timeout, and onDestroy removes that listener. Busy, rejected or timed-out outcomes finish with
 * RESULT_OK, while accept and a normal call end finish without setting a result.
 */
package com.velviria.almanac.im.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import app.call.CallListener
import com.velviria.almanac.R
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.databinding.ImActivityDialingBinding
import com.velviria.almanac.im.CallManager
import com.velviria.almanac.im.dialog.ConnectBusyDialog
import com.velviria.almanac.im.vm.UserDialingVM
import com.velviria.almanac.user.bean.ChatData
import com.velviria.almanac.util.LogPickUtil
import util.setFullEnable
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.expansion.showToast

/**
 * 主叫呼叫中界面
 */
class DialingActivity : BindingBaseUI<ImActivityDialingBinding>() {

    private var roomId: String? = null
    private lateinit var chatData: ChatData
    private val vm: UserDialingVM by viewModels()

    companion object {
        fun getIntent(context: Context, roomId: String, chatData: ChatData): Intent {
            val intent = Intent(context, DialingActivity::class.java)
            intent.putExtra("ID", roomId)
            intent.putExtra("Data", chatData)
            // A non-activity context has no task to launch into, so NEW_TASK is needed there.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            return intent
        }

        fun startUI(context: Context, roomId: String, chatData: ChatData) {
            val intent = getIntent(context, roomId, chatData)
            context.startActivity(intent)
        }
    }

    private val trtcListener = object : CallListener {

        // A rejection is handled exactly like a busy line.
        override fun onReject(userId: String?) {
            onLineBusy(userId)
        }

        override fun onLineBusy(userId: String?) {
            // Set before the dialog appears, so a later onCallEnd does not finish the activity
            // while the busy dialog is still showing.
            busyOrTimedOut = true
            val dialog = ConnectBusyDialog()
            dialog.showNow(this@DialingActivity, supportFragmentManager) { _, _ ->
                finishWithResult()
            }
        }


        override fun onAccepted(userId: String?) {
            // Only an acceptance by the dialed user closes this screen, and other user ids are
            // ignored.
            if (chatData.user_id == userId) {
                finish()
            }
        }

        private var busyOrTimedOut: Boolean = false
        override fun onCallEnd() {
            if (!busyOrTimedOut) {
                finish()
            }
        }

        override fun onCallingTimeout() {
            busyOrTimedOut = true
            showToast(this@DialingActivity, R.string.im_dialing_connect_timeout)
            finishWithResult()
        }

        // Errors only show a toast and leave the screen open.
        override fun onError(code: Int, msg: String?) {
            showToast(this@DialingActivity, "code: $code, msg: $msg")
        }
    }

    fun onHangUpClick(view: View) {
        CallManager.hangUp()
    }

    override fun initViews() {
        CallManager.addTrtcDelegate(trtcListener)
        viewBinding.btnRefuse.setMultipleClick {
            onHangUpClick(
                it
            )
        }
    }

    private fun finishWithResult() {
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    override fun onDestroy() {
        CallManager.removeTrtcDelegate(trtcListener)
        super.onDestroy()
    }

    override fun onBackPressed() {
        //忽略掉back事件
    }

    override fun initBinding(binding: ImActivityDialingBinding) {
        setFullEnable(this, true)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        roomId = intent.getStringExtra("ID")
        // Missing ChatData ends the activity here, and the return skips call setup because
        // chatData would stay uninitialized.
        chatData = intent.getParcelableExtra<ChatData>("Data") ?: let {
            showToast(this, "数据异常")
            finish()
            return
        }
        binding.data = chatData
        LogPickUtil.imDialingScan(chatData.nickname?:"")
        // An absent user_info or free_connect_time falls back to 0 before it is passed to
        // CallManager.call.
        val freeConnectTime = chatData.user_info?.free_connect_time ?: 0
        CallManager.call(roomId ?: "", chatData.user_id ?: "", freeConnectTime)
    }


}
