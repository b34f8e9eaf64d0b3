/*
 * Base for these fragments. In onCreate it turns ads off and caches the Application. It also
 * offers a back-stack pop and an unanimated add into R.id.main_container.
 */
package com.velviria.almanac.garratix.fragment;

import android.app.Application;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.velviria.almanac.almanac.R;

import oms.mmc.app.fragment.BaseMMCFragment;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends BaseMMCFragment {
	
	/**
	 * Null until onCreate runs; getApplication returns this cached value.
	 */
	public Application application;
	/**
	 * 添加新的Fragment，不带动画
	 * @param fragment
	 */
	public void addFragmentNoAnim(Fragment fragment) {
		FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
		// The fragment goes onto the back stack, so a back press or finish removes it.
		ft.add(R.id.main_container, fragment).addToBackStack(null).commit();
	}

	public void finish() {
		// A failing pop is printed and ignored.
		try {
			getFragmentManager().popBackStack();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    public Application getApplication() {
        return application;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestAds(false);
		requestAdsSize(false);
        application = getActivity().getApplication();
	}

	public boolean onTouchEvent(MotionEvent event){
        return false;
    }


}
