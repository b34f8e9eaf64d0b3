/*
 * Adapts the shared draw screen for this module: after the parent's setup, it stores this module's
 * name string and calls drawQian with 60. When the draw is ready, it adds this package's
 * ResultFragment class name to the bundle under fragment_name and then hands the bundle to the
 * parent.
 */
package com.velviria.almanac.almanac.calravio.mazulingqian.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velviria.almanac.almanac.R;

/**
 * Variant of the shared garratix draw screen with its own title, background, saved name and result
 * screen.
 */
public class PlayFragment extends com.velviria.almanac.garratix.PlayFragment {

    @Override
    public String getFragmentName() {
        return "MaZuGarraTix_Play";
    }

    @Override
    public void setupTitle(TextView tv) {
        tv.setText(R.string.mzlq_app_name);
    }

    @Override
    public void setupTouchListener(View view) {
        super.setupTouchListener(view);
        view.setBackgroundResource(R.drawable.mzlq_main_bg);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        saveQianName(getString(R.string.mzlq_guanyin));
        drawQian(60);
    }

    @Override
    public void onQianReady(Bundle bundle) {
        // Put in before super, so the parent already sees this entry.
        bundle.putString("fragment_name", ResultFragment.class.getName());
        super.onQianReady(bundle);
    }
}
