/*
 * Hosts the discover screen as its own routed page. It sets a base layout, gives the top bar a
 * grey background and a title, places a new DiscoverMainFragment in the home container, then
 * attaches AlbumUtils to the activity.
 */
package com.velviria.almanac.discovery.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.activity.AlcBaseAdActivity;
import com.velviria.almanac.discovery.R;
import com.velviria.almanac.discovery.DiscoverMainFragment;

import oms.mmc.util.AlbumUtils;

/**
 * <p>
 * 百事通
 *
 */
@Route(path = "/discover/act/baishiitong")
public class BaishiTongActivity extends AlcBaseAdActivity {

    private DiscoverMainFragment discoverFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_activity_base);
        getTopBar().setBackgroundColorRes(R.color.alc_hl_color_gray_four);
        setTopBarTitle(R.string.alc_title_lifein);

        discoverFragment = new DiscoverMainFragment();

        // commitAllowingStateLoss lets the swap go through even after state has been saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.home, discoverFragment).commitAllowingStateLoss();

        AlbumUtils.attach(getActivity());
    }

}
