/*
 * Abstract fragment that keeps its activity as a Context from onCreate and declares content-view
 * creation and two setup hooks for subclasses.
 */
package com.velviria.almanac.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseLingjiFragmentExtend extends BaseLingjiFragment {

    /**
     * Set in onCreate from getActivity, so it is null before that callback.
     */
    public Context activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved once in onCreate and not cleared in onDetach, so it still refers to that activity
        // after the fragment detaches.
        activity = getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public abstract View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void initView2(View view);

    public abstract void initData2();

}
