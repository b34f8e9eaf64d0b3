/*
 * Hosts a WeatherMainFragment in the R.id.home container, records the "ext_data" source the screen
 * was opened with, and hands activity results to that fragment.
 */
package com.velviria.almanac.weather.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.activity.AlcBaseActivity;
import com.velviria.almanac.weather.R;
import com.velviria.almanac.weather.fragment.WeatherMainFragment;
import com.umeng.analytics.MobclickAgent;

import almanac.appext.EventTracker;

@Route(path = "/weather/act/detail")
public class WeatherDetailActivity extends AlcBaseActivity {


    public WeatherMainFragment weatherFragment;
    public FragmentManager fragmentManager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_activity_weather_detail);


        //获取来源
        if (getIntent() != null && getIntent().getStringExtra("ext_data") != null) {
            EventTracker.onEvent(this, "weather_source", getIntent().getStringExtra("ext_data"));
        }


        if (getIntent() != null && getIntent().getExtras() != null) {
            String record_key_ext_data = getIntent().getExtras().getString("ext_data");
            if (!TextUtils.isEmpty(record_key_ext_data)) {
                MobclickAgent.onEvent(this, "weather_source", record_key_ext_data);
            }
        }

        fragmentManager = getSupportFragmentManager();
        // A fragment already in the container, such as one restored after the activity is
        // recreated, is reused instead of adding a second one. commitAllowingStateLoss keeps the
        // add from being rejected if state was already saved.
        if (fragmentManager.findFragmentById(R.id.home) instanceof WeatherMainFragment) {
            weatherFragment = (WeatherMainFragment) fragmentManager.findFragmentById(R.id.home);
        } else {
            weatherFragment = new WeatherMainFragment();
            fragmentManager.beginTransaction().add(R.id.home, weatherFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // weatherFragment is assigned on every path of onCreate, so each result is forwarded to it
        // after the activity's own handling.
        weatherFragment.onActivityResult(requestCode, resultCode, data);
    }
}
