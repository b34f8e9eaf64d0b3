/*
 * Service that is its own LifecycleOwner so it can observe CallManager's connect state, and keeps
 * a call notification in the foreground while the app is in the background. CallManager callbacks
 * toggle inBackground. While it is set, each state change refreshes the notification, and NONE
 * removes it.
 */
package com.velviria.almanac.im.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.velviria.almanac.im.CallManager
import com.velviria.almanac.im.bean.IMConstants.ConnectState
import com.velviria.almanac.user.activity.UserChatActivity
import com.velviria.almanac.utils.Utils
import notice.ConnectNotifier

class UserOngoingService : Service(), LifecycleOwner
{
    val lifecycleRegistry = LifecycleRegistry(this)
    var inBackground = false

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate()
    {
        super.onCreate()
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        // The return value of the registration seeds inBackground, which onStartCommand uses to
        // show the notification at once.
        inBackground = CallManager.registerAppRunningCallback(object : CallManager.AppRunningCallback
        {
            override fun runOnBackground(context: Context)
            {
                enterBackground(context)
            }

            override fun runOnForeground()
            {
                if (inBackground)
                {
                    exitForeground()
                }
            }
        })
        // LiveData delivers only to a STARTED or RESUMED owner, and this registry reaches RESUMED
        // only in onStartCommand.
        CallManager.connectState.observe(this, { state -> onConnectStateChanged(this, state) })
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int
    {
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        if (inBackground)
        {
            enterBackground(applicationContext)
        }
        // START_STICKY asks the system to recreate the service if it is killed.
        return START_STICKY
    }

    override fun onDestroy()
    {
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        // Passing true also removes the notification.
        stopForeground(true)
        super.onDestroy()
    }

    private fun onConnectStateChanged(service: UserOngoingService, state: ConnectState?)
    {
        if (!service.inBackground)
        {
            return
        }
        val app = Utils.getApp()
        service.updateForegroundNotification(app)
    }

    fun updateForegroundNotification(context: Context)
    {
        // The three pre-call states share the dialing notice. CALLING attaches an intent that
        // opens the chat with callingUserId. Other states leave the notification unchanged.
        when (CallManager.connectState.value)
        {
            ConnectState.DIALING, ConnectState.WAIT_REMOTE_ENTER_ROOM, ConnectState.ENTER_ROOM ->
            {
                // The fixed id 100003 makes each update replace the same notification.
                startForeground(100003, ConnectNotifier.getDialingNotice())
            }
            ConnectState.CALLING ->
            {
                val intent = UserChatActivity.getIntent(
                    context,
                    CallManager.callingUserId
                )
                startForeground(100003, ConnectNotifier.getCallingNotice(intent))
            }
            ConnectState.NONE ->
            {
                stopForeground(true)
            }
            else -> Unit
        }
    }

    fun enterBackground(context: Context)
    {
        inBackground = true
        updateForegroundNotification(context)
    }

    fun exitForeground()
    {
        // The flag is cleared first so later state changes skip the notification update.
        inBackground = false
        stopForeground(true)
    }

    companion object
    {
        fun start()
        {
            val app = Utils.getApp()
            val service = Intent(app, UserOngoingService::class.java)
            app.startService(service)
        }

        fun stop()
        {
            val app = Utils.getApp()
            val service = Intent(app, UserOngoingService::class.java)
            app.stopService(service)
        }
    }
}
