/*
 * Adapts the shared entry screen for this draw: it shows this module's title and intro strings,
 * adds its own background after the parent's touch setup, and on the measure action pushes this
 * package's PlayFragment, so that screen comes next. The two lifecycle overrides just call the
 * parent.
 */
package com.velviria.almanac.almanac.calravio.mazulingqian.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velviria.almanac.almanac.R;

/**
 * Variant of the shared garratix entry screen; overrides only the title, intro text, background
 * and the next screen.
 */
public class EntryFragment extends com.velviria.almanac.garratix.fragment.EntryFragment {

    @Override
    public String getFragmentName() {
        return "MaZuGarraTix_Entry";
    }

    @Override
    public void setupTitle(TextView tv) {
        tv.setText(R.string.mzlq_app_name);
    }

    @Override
    public void onMeasureClick() {
        addFragment(new PlayFragment());
    }

    @Override
    public void setupTouchListener(View view) {
        // Super runs first, so the background set on the next line replaces any background the
        // parent put on the same view.
        super.setupTouchListener(view);
        view.setBackgroundResource(R.drawable.mzlq_main_bg);
    }

    @Override
    public void setupIntroduce(TextView tvDescription) {
        tvDescription.setText(R.string.mzlq_guanyin_intro);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
