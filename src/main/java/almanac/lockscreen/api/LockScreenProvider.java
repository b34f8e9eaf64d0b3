/*
 * Service interface, in ARouter's IProvider form, for starting the lock screen activity or its
 * service, either with a notification and its id or with a finish flag. The constants hold the
 * route paths for the lock screen activity and the lock screen service.
 */
package almanac.lockscreen.api;

import android.app.Notification;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 锁屏Process的接口
 */
public interface LockScreenProvider extends IProvider {

    String LOCKSCREEN_ACT_MAIN = "/lockscreen/act/main";
    String LOCKSCREEN_SERVICE_MAIN = "/lockscreen/service/main";

    void startShowLockScreen(Context activity, Notification notification, int notifyId);

    void startShowLockScreen(Context activity, boolean isFinish);

    void startLockScreenService(Context activity, Notification notification, int notifyId);
}
