// Stand-in for AndroidProcesses.getRunningForegroundApps (jaredrummler android-processes, not
// served): the library reads /proc; here the system's list of running app processes answers, and
// those of foreground importance are returned.
package appprocess;

import android.app.ActivityManager;
import android.content.Context;

import com.velviria.almanac.base.util.processutil.models.AndroidAppProcess;

import java.util.ArrayList;
import java.util.List;

public class ForegroundAppFinder {

    public static List<AndroidAppProcess> getRunningForegroundApps(Context context) {
        List<AndroidAppProcess> processes = new ArrayList<>();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> running = am.getRunningAppProcesses();
        if (running == null) {
            return processes;
        }
        for (ActivityManager.RunningAppProcessInfo info : running) {
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                processes.add(new AndroidAppProcess(info.processName, info.pid, true));
            }
        }
        return processes;
    }
}
