/*
 * ARouter provider contract for the base module: route path strings for a service and several
 * activities, and methods for a sticky weather display, module release, clearing, a reminder
 * service, a download class and sign title and URL.
 */
package app.base;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface BaseServiceProvider extends IProvider {
    String BASE_MODULE_NAME = "/base/service/name";
    String BASE_ACT_SERVER = "/setting/act/userPolicy";
    String BASE_ACT_WEB = "/base/activity/web";
    String BASE_ACT_DUIBA = "/base/act/duiba";
    String BASE_ACT_NEWS = "/base/activity/news";

    void showWethStickly(Context context, boolean isShow);

    /**
     * 退出模块
     */
    void release(Context context);

    void clearAll();

    void startRemindService(Context context);

    Class getDownloadClass();


    String getSignTitle(Context mContext);

    String getSignUrl(Context mContext);
}
