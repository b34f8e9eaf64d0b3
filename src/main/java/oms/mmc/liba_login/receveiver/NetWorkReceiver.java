/*
 * Rechecks mobile and Wi-Fi connectivity on each broadcast and tells a listener whether a token
 * fetch is needed.
 */
package oms.mmc.liba_login.receveiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.unlock.NetworkUtils;

/**
 * 网络状态广播接收器，网络变化时通知监听者是否需要获取token
 */

public class NetWorkReceiver extends BroadcastReceiver {

    public NetworkStateListener listener;

    /**
     * With a null listener the receiver still checks connectivity but reports nothing.
     */
    public NetWorkReceiver(NetworkStateListener l) {
        listener = l;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
           ConnectivityManager connectivity = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mobNetInfo = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifiNetInfo = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // A type whose NetworkInfo is null counts as disconnected; false is sent only when
            // both types are down.
            if((mobNetInfo == null || !mobNetInfo.isConnected()) && (wifiNetInfo == null || !wifiNetInfo.isConnected())){
                // 无网络连接
                if(listener!=null){
                    listener.isNeedGetToken(false);
                }
            } else {
                //当前网络连接正常
                if(listener!=null&& NetworkUtils.isConnected(context)){
                    listener.isNeedGetToken(true);
                }
            }
        }catch (Exception e){
            // Any exception, such as a null ConnectivityManager, is printed and the listener is
            // not notified.
            e.printStackTrace();
        }

    }

    public interface NetworkStateListener {

        void isNeedGetToken(boolean isConnect);
    }
}
