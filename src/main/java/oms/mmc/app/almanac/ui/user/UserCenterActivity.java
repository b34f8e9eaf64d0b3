package oms.mmc.app.almanac.ui.user;

import android.os.Bundle;

import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.ui.AlcBaseActivity;

/**
 * 用户中心
 */
public class UserCenterActivity extends AlcBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserCenterFragment taskCenterFragment = new UserCenterFragment();
        // The commit goes through even after state was saved. In that case the fragment may be
        // missing after a restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.home, taskCenterFragment).commitAllowingStateLoss();
    }
}
