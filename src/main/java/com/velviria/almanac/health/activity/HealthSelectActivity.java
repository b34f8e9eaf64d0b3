/*
 * Lets the user pick a constitution from a grid of names instead of taking the test. The pick is
 * returned with RESULT_OK under "ext_data", the same shape a finished test gives back.
 */
package com.velviria.almanac.health.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.activity.BindingBaseUI;
import com.velviria.almanac.health.R;
import com.velviria.almanac.health.bean.TestingContact;
import com.velviria.almanac.health.databinding.AlcActivitySelectBinding;

/**
 * 直接选择体质（不做测试）：九种体质排成格子，点一种即作为测试结果（ext_data）交回测试页
 */
@Route(path = "/health/act/selected")
public class HealthSelectActivity extends BindingBaseUI<AlcActivitySelectBinding> {

    @Override
    public void initViews() {
        getViewBinding().toolbar.setTitle(R.string.alc_health_test_menu_choice);
        String[] names = getResources().getStringArray(R.array.alc_zhongyi_corporeity_values);
        getViewBinding().alcHealthAddTypeGv.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        getViewBinding().alcHealthAddTypeGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent();
                // The grid position is passed to TestingResult.valueOf, so the order of the names
                // array decides which result each cell returns.
                data.putExtra("ext_data", TestingContact.TestingResult.valueOf(position));
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }
}
