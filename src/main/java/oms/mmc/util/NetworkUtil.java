/*
 * Static helpers that report connectivity: the active network, Wi-Fi gateway and local address,
 * the mobile network generation, phone type, operator name, the public IP and the Wi-Fi MAC.
 * getNetWorkType is the main classifier built on getActiveNetwork, and getNetWorkTypeName and
 * hasNetWorkStatus build on the same lookup. The two Wi-Fi address methods require Wi-Fi to be
 * enabled and ACCESS_WIFI_STATE to be granted, then share intToIp. getIPAddress makes a blocking
 * HTTP request on the calling thread, so Android's main-thread network restriction means it must
 * be called from a background thread.
 */
package oms.mmc.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 获取网络的信息
 * 网络操作相关工具类
 */
public class NetworkUtil {

    // Network Type
    public static final int NETWORK_UNKNOWN = 5;
    /**
     * Codes returned by getNetWorkType; getNetWorkTypeName has no case for NETWORK_UNKNOWN, so
     * that code is labelled "none".
     */
    public static final int NETWORK_NO = -1;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_2G = 2;
    public static final int NETWORK_3G = 3;
    public static final int NETWORK_4G = 4;

    /**
     * 网络连接变化的广播Action，同ConnectivityManager.CONNECTIVITY_ACTION
     */
    public static final String CONNECTIVITY_CHANGE_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";

    /**
     * @param context
     * 获取当前活动的网络信息
     */
    public static NetworkInfo getActiveNetwork(Context context) {
        //获取连接管理器
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null result means the same as no network to getNetWorkType and hasNetWorkStatus.
        if (null == connMgr) {
            return null;
        }
        //得到管理器中的网络连接状态
        NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();
        return activeNetwork;
    }

    /**
     * 获取网关地址
     *
     * @param context
     * @return
     */
    public static String getGateWayAddress(Context context) {
        //通过context的getSystemService()方法获取WifiManager实例
        WifiManager wifi_service = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        //判断WiFi是否开启
        if (!wifi_service.isWifiEnabled()) {
            // Disabled Wi-Fi returns null before the permission check is made.
            return null;
        }
        //获取包管理器
        PackageManager pm = context.getPackageManager();
        //检查权限
        int permission = pm.checkPermission(
                "android.permission.ACCESS_WIFI_STATE",
                context.getPackageName());
        //如果有权限
        if (permission == PackageManager.PERMISSION_GRANTED) {
            // The DHCP gateway is an int that intToIp turns into dotted form.
            DhcpInfo info = wifi_service.getDhcpInfo();
            return intToIp(info.gateway);
        }
        return null;
    }

    /**
     * 将int形式的ip转换为点分格式
     *
     * @param ipInt
     * @return
     */
    public static String intToIp(int ipInt) {
        // The int holds the address with its first octet in the lowest byte; masking each shifted
        // value with 0xFF also removes the sign bits that >> carries in for negative ints.
        return (ipInt & 0xFF) + "." + ((ipInt >> 8) & 0xFF) + "."
                + ((ipInt >> 16) & 0xFF) + "." + (ipInt >> 24 & 0xFF);
    }

    /**
     * 获取WiFi网络下的ip地址
     *
     * @param mContext
     * @return
     */
    public static String getWifiIp(Context mContext) {
        //WiFi未开启时返回null
        WifiManager wifi_service = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        if (!wifi_service.isWifiEnabled()) {
            return null;
        }
        PackageManager pm = mContext.getPackageManager();
        int permission = pm.checkPermission(
                "android.permission.ACCESS_WIFI_STATE",
                mContext.getPackageName());
        if (permission == PackageManager.PERMISSION_GRANTED) {
            WifiInfo wifiinfo = wifi_service.getConnectionInfo();
            // Same enabled and permission rules as getGateWayAddress, reading the current
            // connection's address.
            return intToIp(wifiinfo.getIpAddress());
        }
        return null;
    }


    /**
     * 获取当前的网络状态：没有网络-1，WIFI网络1，2G网络2，3G网络3，4G网络4，未知5
     *
     * @param context
     * @return
     */
    public static int getNetWorkType(Context context) {
        int netType = NETWORK_UNKNOWN;
        NetworkInfo activeNetwork = getActiveNetwork(context);
        // A missing or unavailable network returns -1; types other than Wi-Fi or mobile stay
        // NETWORK_UNKNOWN.
        if (activeNetwork == null || !activeNetwork.isAvailable()) {
            return NETWORK_NO;
        } else if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
            return NETWORK_WIFI;
        } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
            switch (activeNetwork.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                case 16: //TelephonyManager.NETWORK_TYPE_GSM
                    netType = NETWORK_2G;
                    break;
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case 15: //TelephonyManager.NETWORK_TYPE_HSPAP
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case 17: //TelephonyManager.NETWORK_TYPE_TD_SCDMA
                    netType = NETWORK_3G;
                    break;
                case TelephonyManager.NETWORK_TYPE_LTE:
                case 18: //TelephonyManager.NETWORK_TYPE_IWLAN
                    netType = NETWORK_4G;
                    break;
                default:
                    // Subtypes not listed are matched by name, so only these three names count as
                    // 3G and anything else is unknown.
                    String subtypeName = activeNetwork.getSubtypeName();
                    if (subtypeName.equalsIgnoreCase("TD-SCDMA")
                            || subtypeName.equalsIgnoreCase("WCDMA")
                            || subtypeName.equalsIgnoreCase("CDMA2000")) {
                        netType = NETWORK_3G;
                    } else {
                        netType = NETWORK_UNKNOWN;
                    }
                    break;
            }
        }
        return netType;
    }

    /**
     * 打开系统设置页面
     *
     * @param context
     */
    public static void openWirelessSettings(Context context) {
        try {
            // Any failure to start the settings screen is swallowed, so the call may do nothing.
            context.startActivity(new Intent(Settings.ACTION_SETTINGS));
        } catch (Exception e) {
        }
    }

    /**
     * 检查当前网络状态是否连接（wifi 或移动）
     * @param context
     * @param checkWifi
     * @return
     */
    public static boolean hasNetWorkStatus(Context context, boolean checkWifi) {
        NetworkInfo activeNetwork = getActiveNetwork(context);
        if (null == activeNetwork) {
            return false;
        } else {
            // Read as (checkWifi && type is Wi-Fi) || !checkWifi: with checkWifi only Wi-Fi
            // counts, otherwise any active network does, and availability decides the result.
            if (checkWifi && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI || !checkWifi) {
                return activeNetwork.isAvailable();
            }
        }
        return false;
    }

    /**
     * 获取网络名称
     *
     * @param context
     * @return
     */
    public static String getNetWorkTypeName(Context context) {
        // Starts as "none", which is also the result for NETWORK_UNKNOWN since no case matches it.
        String typeName = "none";
        int type = getNetWorkType(context);
        switch (type) {
            case NETWORK_NO:
                typeName = "none";
                break;
            case NETWORK_WIFI:
                typeName = "wifi";
                break;
            case NETWORK_4G:
                typeName = "4G";
                break;
            case NETWORK_3G:
                typeName = "3G";
                break;
            case NETWORK_2G:
                typeName = "2G";
                break;
        }
        return typeName;
    }

    public static int getPhoneType(final Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            // Returns the TelephonyManager phone-type constant, or -1 when the service is missing.
            return telephonyManager.getPhoneType();
        }
        return -1;
    }

    /**
     * 获取运营商信息
     *
     * @param context 上下文
     * @return 运营商
     */
    public static String getNetworkOperatorName(final Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            return telephonyManager.getNetworkOperatorName();
        }
        // Null, not "", when the telephony service is missing.
        return null;
    }

    /**
     * 获取外网ip地址，请求在调用线程中同步进行
     *
     * @return
     */
    public static String getIPAddress() {
        // Stays "" when the request fails, the status isn't 200 or no address is found in the
        // body.
        String ip = "";
        new Thread(new Runnable() {
            @Override
            public void run() {
            }
        }).start();
        InputStream in = null;
        HttpURLConnection conn = null;
        try {
            String path = "http://pv.sohu.com/cityjson?ie=utf-8";
            URL url = new URL(path);
            conn = (HttpURLConnection) url.openConnection();
            int responseCode = conn.getResponseCode();
            // Only a 200 response is read; the body is joined line by line before searching.
            if (responseCode == 200) {
                //一切正常时调用此方法，取的api内的json总内容
                in = conn.getInputStream();
                // 将流转换为字符串。
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, "utf-8"));
                String line = null;
                StringBuilder sb = new StringBuilder();
                while ((line = reader.readLine()) != null) {
                    sb.append(line + "\n");
                }
                // Takes the first dotted quad in the body whose parts are each 0..255, so any
                // response layout works as long as it contains an IPv4 address.
                String regex_ip = "((?:(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d)))\\.){3}(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d))))";
                Pattern p_ip = Pattern.compile(regex_ip);
                Matcher m_ip = p_ip.matcher(sb.toString());
                if (m_ip.find()) {
                    ip = m_ip.group();
                }
            }

        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {

            // Closes the stream before disconnecting; errors here are only printed, so the method
            // still returns ip.
            try {
                if (in != null) {
                    in.close();
                }
                if (conn != null) {
                    conn.disconnect();
                }

            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
        return ip;
    }

    /**
     * 本机 WiFi 的 MAC 地址，取不到时为 ""
     */
    public static String getMacAddress(Context context) {
        // Uses the application context and returns "" rather than null when the manager or address
        // is missing.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return "";
        }
        WifiInfo info = wifiManager.getConnectionInfo();
        if (info == null || info.getMacAddress() == null) {
            return "";
        }
        return info.getMacAddress();
    }
}
