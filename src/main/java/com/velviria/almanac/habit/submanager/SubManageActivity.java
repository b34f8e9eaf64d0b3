/*
 * Hosts the subscription management screen by titling the action bar and placing a new
 * SubscriberManagerFragment, which does all the list work, into the container with id home.
 */
package com.velviria.almanac.habit.submanager;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.activity.AlcBaseAdActivity;
import com.velviria.almanac.habit.R;

@Route(path = "/habit/act/submanage")
public class SubManageActivity extends AlcBaseAdActivity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alc_sub_manage_activity);
		setActionBarTitle();

		SubscriberManagerFragment fragment = SubscriberManagerFragment.getInstance();
		// commitAllowingStateLoss lets the replace go through even after state has been saved, at
		// the risk of that change being lost on restore.
		getSupportFragmentManager().beginTransaction().replace(R.id.home, fragment).commitAllowingStateLoss();
	}

	public final void setActionBarTitle() {
		try {
			if (getSupportActionBar() != null) {
				getSupportActionBar().setTitle(getString(R.string.alc_sub_manage));
			}
		} catch (Exception e) {
		}
	}
}
