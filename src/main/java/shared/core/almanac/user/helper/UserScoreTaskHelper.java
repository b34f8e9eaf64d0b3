/*
 * Tracks one simple task from launch to report. dealWithSimpleEvent stores the task and opens its
 * content, onStop marks that the page was left, and the next onResume reports the task done by its
 * sign and clears both fields. The calls must come in that order: a resume without a stop in
 * between reports nothing.
 */
package shared.core.almanac.user.helper;

import android.app.Activity;

import almanac.alc.push.PushActionHandler;
import app.mission.UserServiceBridge;
import oms.mmc.liba_login.model.mission.UserTask;

/**
 * 积分任务页的简单任务：点“去完成”打开任务的页面，用户离开任务页回来时上报该任务完成
 */
public class UserScoreTaskHelper {

    /**
     * 正在做的任务；打开任务页之后才有
     */
    public UserTask.UserMissionBean pendingTask;
    /**
     * 任务页盖住了积分任务页（onStop 之后）
     */
    public boolean leftForTask;

    public void dealWithSimpleEvent(UserTask.UserMissionBean task, Activity activity) {
        pendingTask = task;
        leftForTask = false;
        new PushActionHandler().handleEvent(activity, task.contentType, task.content);
    }

    public void onResume(Activity activity) {
        if (pendingTask != null && leftForTask) {
            UserServiceBridge.sendMissionDone(activity, pendingTask.sign);
            pendingTask = null;
            leftForTask = false;
        }
    }

    public void onStop(Activity activity) {
        if (pendingTask != null) {
            leftForTask = true;
        }
    }
}
