/*
 * Hosts the user-center screen: it inflates the shared base layout and puts a new
 * UserCenterFragment into its R.id.home container. It uses commitAllowingStateLoss, so the commit
 * does not throw if the activity state was already saved.
 */
package com.velviria.almanac.user.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.activity.AlcBaseActivity;
import com.velviria.almanac.user.R;
import com.velviria.almanac.user.fragment.UserCenterFragment;

/**
 * 用户中心
 */
@Route(path = "/user/act/main")
public class UserCenterActivity extends AlcBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_activity_base);
        UserCenterFragment taskCenterFragment = new UserCenterFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.home, taskCenterFragment).commitAllowingStateLoss();
    }
}
