/*
 * Reports finished missions through UserServiceBridge, sending the numeric id as its decimal
 * string.
 */
package app.core.almanac.support.mission;

import android.content.Context;

import app.mission.UserServiceBridge;

/**
 * 用户任务：完成一个任务时上报它的编号(与 UserServiceBridge.sendMissionDone 的事件码相同)
 */
public class MissionManager {

    private final Context context;

    private MissionManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static MissionManager getInstance(Context context) {
        // A new instance is returned on each call; it holds only the application context, so it
        // need not be kept.
        return new MissionManager(context);
    }

    public void sendMissionFinish(int missionId) {
        UserServiceBridge.sendMissionDone(context, String.valueOf(missionId));
    }
}
