/*
 * Hosts the score-task screen: onCreate inflates a base layout, places a UserScoreTaskFragment
 * into it and creates a UserScoreTaskHelper. While the activity exists it listens on the default
 * EventBus for UserTask.UserMissionBean events and hands each one, along with the resume and stop
 * callbacks, to that helper.
 */
package com.velviria.almanac.user.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.activity.AlcBaseActivity;
import com.velviria.almanac.user.R;

import shared.core.almanac.user.fragment.UserScoreTaskFragment;
import shared.core.almanac.user.helper.UserScoreTaskHelper;

import de.greenrobot.event.EventBus;
import shared.core.logging.util.LogUtils;

import oms.mmc.liba_login.model.mission.UserTask;

@Route(path = "/user/act/task")
public class UserScoreTaskActivity extends AlcBaseActivity {

    public UserScoreTaskHelper taskHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_activity_base);

        // Registered here and unregistered in onDestroy, so events reach onEventMainThread only
        // between those two calls.
        EventBus.getDefault().register(this);

        taskHelper = new UserScoreTaskHelper();

        UserScoreTaskFragment fragment = new UserScoreTaskFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.home, fragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus finds this method by its onEventMainThread name and calls it on the main thread for
     * each posted UserMissionBean.
     */
    public void onEventMainThread(final UserTask.UserMissionBean task) {

        LogUtils.i("领取的任务是：" + task.toString());

        taskHelper.dealWithSimpleEvent(task, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // taskHelper is assigned in onCreate, which runs before onResume, so it is not null here.
        taskHelper.onResume(this);
    }


    @Override
    public void onStop() {
        super.onStop();
        taskHelper.onStop(this);
    }
}
