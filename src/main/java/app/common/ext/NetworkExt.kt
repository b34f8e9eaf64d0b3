/*
 * Maps the active network's transport to an int code. WiFi is checked first, so a network with
 * both WiFi and cellular reports 1. A missing service, missing capabilities or any other transport
 * gives -1.
 */
package app.common.ext

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Desc: 网络连接情况
 */

/**
 * Desc：【ConnectivityManager】获取当前操作系统连接情况
 *
 * @return -1 不可用 1 WIFI连接 2移动网络
 *
 * */
fun getNetStateExt(context: Context): Int {
    (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.let {
        it.getNetworkCapabilities(it.activeNetwork)?.let { networkCapabilities ->
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return 1
            else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return 2
        }
    }

    return -1
}
