/*
 * Fragment base that requests ads using the activity's lock state before the parent's onCreate
 * runs.
 */
package com.velviria.almanac.base.fragment;

import android.os.Bundle;

import app.unlock.LockPrefs;

public abstract class AlcBaseAdFragment extends AlcBaseFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestAds(LockPrefs.isLock(getActivity()));
        super.onCreate(savedInstanceState);
    }
}
