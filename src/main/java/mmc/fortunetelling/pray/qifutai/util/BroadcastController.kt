/*
 * Gives static helpers that send, register and unregister the app's custom broadcasts, each
 * identified by a fixed action string. A sender and its receiver must use the same action literal,
 * and receivers must read the extras under the keys the senders write. Registration goes through
 * ReceiverUtils.registerReceiver. Unregistration catches the exception thrown for a receiver that
 * is not registered and logs it instead. Senders given a null context send nothing.
 */
package mmc.fortunetelling.pray.qifutai.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import oms.mmc.util.ReceiverUtils
import oms.mmc.util.LogUtil

object BroadcastController {
    /**
     * Used by the extra-less senders; a null context is a no-op and any send exception is printed,
     * not thrown.
     */
    private fun sendBroadcastAction(context: Context?, action: String) {
        try {
            val intent = Intent(action)
            context?.sendBroadcast(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @JvmStatic
    fun sendMarQueeBroadCast(wish: String?, context: Context?) {
        if (context == null) {
            return
        }
        val intent = Intent()
        intent.action = "lingji_xuwish_broadcast"
        intent.putExtra("makestrcast", wish)
        context.sendBroadcast(intent)
    }

    @JvmStatic
    fun registerMarQueeBroadCast(context: Context, receiver: BroadcastReceiver?) {
        val filter = IntentFilter()
        // Receivers of this action get the marquee text from the "makestrcast" extra.
        filter.addAction("lingji_xuwish_broadcast")
        ReceiverUtils.registerReceiver(context, receiver, filter, false)
    }

    @JvmStatic
    fun unregisterMarQueeBroadCast(context: Context, receiver: BroadcastReceiver?) {
        // Context.unregisterReceiver removes every filter of the receiver, so any of the
        // unregister helpers fully detaches it whatever actions it was registered for.
        unRegisterBroadCast(context, receiver)
    }

    @JvmStatic
    fun registerGongDeXianBroadCast(context: Context?, receiver: BroadcastReceiver?) {
        val filter = IntentFilter()
        filter.addAction("lingji_gongdexian_broadcast")
        ReceiverUtils.registerReceiver(context, receiver, filter, false)
    }

    @JvmStatic
    fun unregisterGongDeXianBroadCast(context: Context, receiver: BroadcastReceiver?) {
        unRegisterBroadCast(context, receiver)
    }

    @JvmStatic
    fun sendGongDeXianBroadCast(context: Context?) {
        sendBroadcastAction(context, "lingji_gongdexian_broadcast")
    }

    fun unRegisterBroadCast(context: Context?, receiver: BroadcastReceiver?) {
        try {
            context?.unregisterReceiver(receiver)
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.e("你还没注册广播...")
        }

    }

    fun registerBigGiftSuccessBroadcast(context: Context, receiver: BroadcastReceiver?) {
        val filter = IntentFilter()
        filter.addAction("action_qifutai_biggift_success")
        ReceiverUtils.registerReceiver(context, receiver, filter, false)
    }

    fun unregisterBigGiftSuccessBroadcast(context: Context, receiver: BroadcastReceiver?) {
        unRegisterBroadCast(context, receiver)
    }

    fun sendBigGiftSuccessBroadcast(context: Context) {
        sendBroadcastAction(context, "action_qifutai_biggift_success")
    }

    fun registerGoQifutai(context: Context, receiver: BroadcastReceiver?) {
        val filter = IntentFilter()
        // The system time-change action is added too, so the receiver also fires when the clock is
        // set and must check intent.action to tell the two apart.
        filter.addAction(Intent.ACTION_TIME_CHANGED)
        filter.addAction("action_qifutai_go")
        ReceiverUtils.registerReceiver(context, receiver, filter, false)
    }

    fun unregisterGoQifutai(context: Context, receiver: BroadcastReceiver?) {
        try {
            context.unregisterReceiver(receiver)
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.e("你还没注册广播...")
        }

    }

    fun sendGoQifutaiBroadcast(context: Context) {
        sendBroadcastAction(context, "action_qifutai_go")
    }

    fun sendPluginInitFinishBroadcast(context: Context?) {
        sendBroadcastAction(context, "lingji_plugin_init_finished")
    }

    fun registerGalmeRioWishChangeBroadcast(context: Context, receiver: BroadcastReceiver?) {
        val filter = IntentFilter()
        filter.addAction("action_qifutai_galmerio_wish_change")
        ReceiverUtils.registerReceiver(context, receiver, filter, false)
    }

    fun unregisterGalmeRioWishChangeBroadcast(context: Context, receiver: BroadcastReceiver?) {
        try {
            context.unregisterReceiver(receiver)
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.e("你还没注册广播...")
        }

    }

    fun sendGalmeRioWishChangeBroadcast(context: Context) {
        sendBroadcastAction(context, "action_qifutai_galmerio_wish_change")
    }

    /**
     * JvmOverloads lets Java callers omit isHuanYuan, which then defaults to false.
     */
    @JvmStatic
    @JvmOverloads
    fun sendQiFuWishChangeBroadcast(
        context: Context?,
        wishId: Int,
        godId: Int,
        isHuanYuan: Boolean = false
    ) {
        val intent = Intent("qifu_wish_change").apply {
            // Receivers read wishId and godId as Int and isHuanYuan as Boolean under these exact
            // keys.
            putExtra("wishId", wishId)
            putExtra("godId", godId)
            putExtra("isHuanYuan", isHuanYuan)
        }
        context?.sendBroadcast(intent)
    }

    fun registerQiFuWishChange(context: Context, receiver: BroadcastReceiver?) {
        val filter = IntentFilter()
        filter.addAction("qifu_wish_change")
        ReceiverUtils.registerReceiver(context, receiver, filter, false)
    }

    fun unregisterQiFuWishChange(context: Context, receiver: BroadcastReceiver?) {
        try {
            context.unregisterReceiver(receiver)
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.e("你还没注册广播...")
        }
    }

    @JvmStatic
    fun sendFreshXianBroadCast(context: Context?, userGodId: Long) {
        val intent = Intent("lingji_fresh_god_broadcast").apply {
            // Carried as a Long, so receivers must read it with getLongExtra.
            putExtra("extra_user_godid", userGodId)
        }
        context?.sendBroadcast(intent)
    }

    fun registerFreshXianBroadCast(context: Context?, receiver: BroadcastReceiver?) {
        val filter = IntentFilter()
        filter.addAction("lingji_fresh_god_broadcast")
        // Only the fresh-god action is sent by this object; the receiver must check intent.action,
        // because the other two actions arrive without the extra_user_godid extra.
        filter.addAction("lingji_user_avatar_change")
        filter.addAction("lingji_userdata_change")
        ReceiverUtils.registerReceiver(context, receiver, filter, false)
    }

    /**
     * 注册一个动态广播接收者，收到广播后交给回调处理
     * @param context
     * @param intentFilter 广播的过滤器
     * @param receiveCallback 广播接收后的回调
     *
     * @return 已注册的广播接收者
     */
    fun registerBroadcastReceiver(
        context: Context?,
        intentFilter: IntentFilter,
        receiveCallback: (Context?, Intent?) -> Unit
    ): BroadcastReceiver {
        // Wraps the callback in an anonymous receiver so callers need not subclass
        // BroadcastReceiver.
        val broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                receiveCallback.invoke(context, intent)
            }
        }
        ReceiverUtils.registerReceiver(context, broadcastReceiver, intentFilter, false)
        // Callers must keep this instance to unregister it later, since no other reference to it
        // is kept here.
        return broadcastReceiver
    }
}
