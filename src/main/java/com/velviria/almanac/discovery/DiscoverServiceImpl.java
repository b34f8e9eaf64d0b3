/*
 * Connects the discovery module to callers that only know the DiscoverService interface. The
 * @Route path registers it with ARouter, so other modules can obtain it through the router. Each
 * method forwards to a fragment, a screen's companion starter, or the static DiscoverCache helper.
 * The class keeps no fields, so instances hold no state of their own.
 */
package com.velviria.almanac.discovery;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.enum_.PictureType;
import com.velviria.almanac.discovery.activity.PicturesUI;
import com.velviria.almanac.discovery.activity.PreviewUI;
import com.velviria.almanac.modelnterface.module.discover.data.DiscoveryList;

import app.discover.DiscoverService;

import java.io.Serializable;
import java.util.List;

import almanac.discover.DiscoverCache;
import callback.BooleanCallback;

@Route(path = "/discover/service/main")
public class DiscoverServiceImpl implements DiscoverService {
    @Override
    public void init(Context context) {
    }

    @Override
    public Fragment newInstance(Object... param) {
        // Each call builds a new fragment, and the param values are ignored.
        return new DiscoverMainFragment();
    }

    @Override
    public void openPicturePreview(Context context, ImageView imageView, List<String> list, int position) {
        PreviewUI.Companion.start(context, imageView, list, position);
    }

    @Override
    public void openPicturesUI(Context context, Serializable type) {
        // The Serializable must be a PictureType, or the cast throws ClassCastException before any
        // screen opens.
        PicturesUI.Companion.startUI(context, (PictureType) type);
    }

    @Override
    public boolean isDiscoverFragment(Fragment fragment) {
        return fragment instanceof DiscoverMainFragment;
    }

    @Override
    public void getDiscoverData(Context context, BooleanCallback<DiscoveryList> action, Object lat_lon) {
        // lat_lon is passed through unchanged, and the result reaches the caller only through the
        // action callback.
        DiscoverCache.getDiscoverData(context, action, lat_lon);
    }

    @Override
    public boolean getIsNews(Fragment f) {
        // Returns false for every fragment, including a DiscoverMainFragment.
        return false;
    }

    @Override
    public void onDestory() {
        // Forwards teardown to the same static DiscoverCache helper that getDiscoverData uses.
        DiscoverCache.onDestory();
    }
}
