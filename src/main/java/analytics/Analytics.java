/*
 * Static pass-throughs to Umeng's MobclickAgent and PushAgent. Two helpers are added: one turns an
 * object into an event name, and one reads the channel from manifest meta-data.
 */
package analytics;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.util.Map;

/**
 * The app's statistics calls, handed to Umeng.
 */
public class Analytics {

    public static void onEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        MobclickAgent.onEvent(context, eventId, label);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> params) {
        MobclickAgent.onEvent(context, eventId, params);
    }

    public static void onPageStart(String pageName) {
        MobclickAgent.onPageStart(pageName);
    }

    public static void onPageEnd(String pageName) {
        MobclickAgent.onPageEnd(pageName);
    }

    public static void onResume(Context context) {
        MobclickAgent.onResume(context);
    }

    public static void onPause(Context context) {
        MobclickAgent.onPause(context);
    }

    /**
     * 统计推送的启动数据
     */
    public static void umengPushStatistics(Activity activity) {
        // Calls onAppStart on the PushAgent instance obtained from this Activity.
        PushAgent.getInstance(activity).onAppStart();
    }

    /**
     * 事件名：字符串原样使用，其他对象用其类名
     */
    public static String getObjectString(Object object) {
        // Null gives an empty name instead of throwing.
        if (object == null) {
            return "";
        }
        if (object instanceof String) {
            return (String) object;
        }
        // A Class is named by itself, not as Class: Foo.class and a Foo instance both give "Foo".
        if (object instanceof Class) {
            return ((Class<?>) object).getSimpleName();
        }
        // Any other object uses its runtime class, so an anonymous class yields an empty simple
        // name.
        return object.getClass().getSimpleName();
    }

    /**
     * 友盟渠道：清单中 meta-data UMENG_CHANNEL 的值，没有时为空串
     */
    public static String getUmengChannel(Context context) {
        try {
            // Without GET_META_DATA, the returned metaData is null.
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object channel = info.metaData.get("UMENG_CHANNEL");
                if (channel != null) {
                    // String.valueOf also covers non-string meta-data, such as a numeric channel
                    // that Android reads back as an Integer.
                    return String.valueOf(channel);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package falls through to the empty-string result.
            e.printStackTrace();
        }
        return "";
    }
}
