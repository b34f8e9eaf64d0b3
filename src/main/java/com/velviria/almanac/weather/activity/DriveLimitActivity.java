/*
 * Routed at /weather/act/driveLimit; it inflates activity_drive_limit and calls the base
 * requestTopView with false, with no state or logic of its own.
 */
package com.velviria.almanac.weather.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.activity.AlcBaseActivity;
import com.velviria.almanac.weather.R;

@Route(path = "/weather/act/driveLimit")
public class DriveLimitActivity extends AlcBaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drive_limit);
        requestTopView(false);
    }
}
