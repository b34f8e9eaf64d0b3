/*
 * Adapts the shared result screen: it supplies a MaZuResultContent bound to this fragment as the
 * data source, sets the title, and inflates the shared result layout. Once the parent's activity
 * setup returns, it keeps a reference to the ad container view. onDataLoadComplete is overridden
 * with an empty body.
 */
package com.velviria.almanac.almanac.calravio.mazulingqian.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velviria.almanac.almanac.R;

/**
 * Variant of the shared garratix result screen; its text comes from MaZuResultContent.
 */
public class ResultFragment extends com.velviria.almanac.garratix.fragment.ResultFragment {

    public LinearLayout adContainer;

    @Override
    public String getFragmentName() {
        return "MaZuGarraTix_Result";
    }

    @Override
    public ResultContent createResultData() {
        return new MaZuResultContent(this);
    }

    @Override
    public void setupTitle(TextView tv) {
        tv.setText(R.string.mzlq_app_name);
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout_ attributes are not resolved against a
        // container here.
        return inflater.inflate(R.layout.garratix_fragment_result, null);
    }

    @Override
    public void onDataLoadComplete() {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Assigned only here, so the field is null before onActivityCreated runs; the cast
        // requires the view to be a LinearLayout.
        adContainer = (LinearLayout) findViewById(R.id.vClAdView);
    }
}
