/*
 * Shared base for fragments in this package. On creation it turns off both ad requests and keeps
 * the host activity's Application. It also offers helpers to push a fragment into the main
 * container and to pop the current one.
 */
package com.velviria.almanac.almanac.garratix.fragment;

import android.app.Application;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.velviria.almanac.almanac.R;

import oms.mmc.app.fragment.BaseMMCFragment;

public abstract class BaseFragment extends BaseMMCFragment {

    public Application application;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestAds(false);
        requestAdsSize(false);
        // Captured in onCreate, while the host activity is available, so getApplication returns
        // null until onCreate has run.
        application = getActivity().getApplication();
    }

    /**
     * 添加Fragment，然后将这个Fragment加入返回堆栈队列中
     *
     * @param fragment Fragment
     */
    public void addFragmentNoAnim(Fragment fragment) {
        FragmentTransaction tx = getActivity().getSupportFragmentManager().beginTransaction();
        // A null back-stack name together with addToBackStack lets Back, or finish below, remove
        // the added fragment again.
        tx.add(R.id.main_container, fragment).addToBackStack(null).commit();
    }

    /**
     * 关闭当前Fragment
     */
    public void finish() {
        try {
            getFragmentManager().popBackStack();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Application getApplication() {
        return application;
    }

    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
