/*
 * Static helpers that send app-defined broadcasts and register or unregister receivers for them,
 * each tied to a fixed action string. A sender builds an Intent that carries only the action. Each
 * register method gives ReceiverUtils a filter with exactly one action. Every unregister method
 * calls context.unregisterReceiver and catches any exception, so a caller is not told when the
 * receiver was never registered.
 */
package app.util3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import oms.mmc.util.ReceiverUtils;
import oms.mmc.util.LogUtil;

public class BroadcastHelper {

    /**
     * 发送一个 action
     */
    public static void sendAction(Context context, String action) {
        // Any exception is printed and dropped, so the caller cannot tell whether the broadcast
        // went out.
        try {
            Intent intent = new Intent(action);
            context.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 用户的数据更改会发送该广播
     */
    public static void sendUserDataChangeBroadcast(Context context) {
        // Uses the same action string that registerChangeDataBroadCast filters on. Changing one
        // without the other stops delivery.
        sendAction(context, "lingji_userdata_change");
    }

    /**
     * 向App注册UserData改变的广播
     */
    public static void registerChangeDataBroadCast(Context context, BroadcastReceiver receiver) {
        // A receiver registered here gets only this one action.
        IntentFilter filter = new IntentFilter();
        filter.addAction("lingji_userdata_change");
        ReceiverUtils.registerReceiver(context, receiver, filter);
    }

    /**
     * Android throws IllegalArgumentException for a receiver that is not registered. That is
     * caught here and only logged.
     */
    public static void unRegisterBroadCast(Context context, BroadcastReceiver receiver) {
        try {
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("你还没注册广播...");
        }
    }

    /**
     * Behaves exactly like unRegisterBroadCast and accepts any receiver, whichever register method
     * was used for it.
     */
    public static void unregisterGalmeRioWishChangeBroadcast(Context context, BroadcastReceiver receiver) {
        try {
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("你还没注册广播...");
        }
    }

    /**
     * Same catch-and-log behaviour as unRegisterBroadCast.
     */
    public static void unregisterQiFuWishChange(Context context, BroadcastReceiver receiver) {
        try {
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("你还没注册广播...");
        }
    }

    /**
     * Only registration for this action is shown. The sender is elsewhere.
     */
    public static void registerPaySuccessBroadCast(Context context, BroadcastReceiver receiver) {
        IntentFilter filter = new IntentFilter();
        filter.addAction("PAY_SUCCESS_BROADCAST");
        ReceiverUtils.registerReceiver(context, receiver, filter);
    }

    public static void unregisterPaySuccessBroadCast(Context context, BroadcastReceiver receiver) {
        unRegisterBroadCast(context, receiver);
    }


    /**
     * Same catch-and-log behaviour as unRegisterBroadCast.
     */
    public static void unregisterGoQifutai(Context context, BroadcastReceiver receiver) {
        try {
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("你还没注册广播...");
        }
    }

    /**
     * Pairs with sendTencentLoginBroad, which sends the same action string.
     */
    public static void registerTencentLogin(Context context, BroadcastReceiver receiver) {
        IntentFilter filter = new IntentFilter();
        filter.addAction("lj_new_action_tecent_login");
        ReceiverUtils.registerReceiver(context, receiver, filter);
    }

    /**
     * Same as unRegisterBroadCast, with a slightly different log message.
     */
    public static void unregisterTencentLogin(Context context, BroadcastReceiver receiver) {
        try {
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("你还没注册此广播");
        }
    }

    /**
     * 发送腾讯登录的广播
     */
    public static void sendTencentLoginBroad(Context context) {
        sendAction(context, "lj_new_action_tecent_login");
    }
}
