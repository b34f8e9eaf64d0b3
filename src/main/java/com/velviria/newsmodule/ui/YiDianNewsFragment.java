/*
 * Fragment that inflates the main news layout and hands its status bar placeholder view, together
 * with the host activity, to ScreenUtils2.setStatusBarViewHeight.
 */
package com.velviria.newsmodule.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.newsmodule.R;

import oms.mmc.app.fragment.BaseMMCFragment;

import app.unlock.ScreenUtils2;

public class YiDianNewsFragment extends BaseMMCFragment {

    @Override
    public View getFragmentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.yidian_news_fragment_main, viewGroup, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Both flags are set before super.onCreate runs, so they are already in place while the
        // base class creates itself.
        requestTopView(false);
        requestAds(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looks the placeholder up in the view passed in, which is already inflated by
        // getFragmentView.
        View statusBar = view.findViewById(R.id.status_bar);
        ScreenUtils2.setStatusBarViewHeight(getActivity(), statusBar);
    }
}
