/*
 * Hosts UserScoreTaskFragment and hands missions received over EventBus to a UserTaskHelper, also
 * forwarding onResume and onStop to that helper.
 */
package oms.mmc.app.almanac.ui.user;

import android.os.Bundle;

import de.greenrobot.event.EventBus;
import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.ui.AlcBaseActivity;
import oms.mmc.liba_login.model.mission.UserTask;

public class UserScoreTaskActivity extends AlcBaseActivity {

    private UserTaskHelper taskHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered from onCreate until onDestroy, so missions posted while the activity is
        // stopped still reach the helper.
        EventBus.getDefault().register(this);

        taskHelper = new UserTaskHelper();
        UserScoreTaskFragment taskFragment = new UserScoreTaskFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.home, taskFragment).commitAllowingStateLoss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        taskHelper.onResume(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        taskHelper.onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers each UserMissionBean on the main thread; it is logged and passed to
     * taskHelper to receive.
     */
    public void onEventMainThread(UserTask.UserMissionBean missionBean) {
        com.velviria.core.log.MLog.d("领取的任务是：" + missionBean.toString());
        taskHelper.receiveMission(missionBean, this);
    }
}
