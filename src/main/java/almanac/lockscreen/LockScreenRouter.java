/*
 * Exposes lock-screen actions to the router under a fixed path, passing each call on to
 * MonitorService or LockScreenHelper.
 */
package almanac.lockscreen;

import android.app.Notification;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.service.MonitorService;

import app.lockscreen.LockScreenHelper;
import almanac.lockscreen.api.LockScreenProvider;

@Route(path = "/lockscreen/service/main")
public class LockScreenRouter implements LockScreenProvider {

    @Override
    public void init(Context context) {

    }

    @Override
    public void startLockScreenService(Context context, Notification notification, int id) {
        MonitorService.update(context, notification, id);
    }

    /**
     * Updates the monitor service with the notification and id first, then shows the lock screen.
     */
    @Override
    public void startShowLockScreen(Context context, Notification notification, int id) {
        MonitorService.update(context, notification, id);
        LockScreenHelper.showLockScreen(context);
    }

    @Override
    public void startShowLockScreen(Context context, boolean allowInForegroundService) {
        LockScreenHelper.startShowLockScreen(context, allowInForegroundService);
    }
}
