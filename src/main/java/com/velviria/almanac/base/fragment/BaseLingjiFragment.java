/*
 * Abstract fragment that adds PageLoadListener to BaseFragment, with an empty onLoadPage and no
 * plugin package name by default.
 */
package com.velviria.almanac.base.fragment;

import android.os.Bundle;

import oms.mmc.app.fragment.BaseFragment;

import app.common.PageLoadListener;

public abstract class BaseLingjiFragment extends BaseFragment implements PageLoadListener {

    /**
     * Returns null unless a subclass overrides it.
     */
    public String getPluginPackageName() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onLoadPage() {
    }
}
