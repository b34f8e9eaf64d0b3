/*
 * Base activity for location-aware screens: onCreate runs the ad base activity's setup and then
 * builds a LocationChecker for this activity as locationHelper.
 */
package com.velviria.almanac.weather.activity;

import weather.LocationChecker;

import android.os.Bundle;

import com.velviria.almanac.base.activity.AlcBaseAdActivity;

/**
 * 定位相关处理类
 *
 */
public class AlcLBSActivity extends AlcBaseAdActivity {

    public LocationChecker locationHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        locationHelper = new LocationChecker(this);
    }
}
