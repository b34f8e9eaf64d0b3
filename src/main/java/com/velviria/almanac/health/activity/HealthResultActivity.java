/*
 * Shows one constitution: a header with its name, then title and content rows built from
 * HealthManager.initCorporeity. The "ext_data" extra picks the constitution, and a missing one
 * falls back to PINGHE.
 */
package com.velviria.almanac.health.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.activity.AlcBaseActivity;
import com.velviria.almanac.health.R;
import com.velviria.almanac.health.bean.Corporeity;
import com.velviria.almanac.health.bean.HealthBaseItem;
import com.velviria.almanac.health.bean.TestingContact;

import java.util.ArrayList;
import java.util.List;

import health.HealthManager;

/**
 * 体质测试的结果（ext_data 为测出的体质）：体质名称，下面是这种体质的分析、养生、果蔬与当季药膳
 */
@Route(path = "/health/act/testresult")
public class HealthResultActivity extends AlcBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_health_listview);
        setupTitle(R.string.alc_health_result_title);

        TestingContact.TestingResult result = (TestingContact.TestingResult) getIntent().getSerializableExtra("ext_data");
        // The enum ordinal is the index initCorporeity and getCorporeityName take.
        int index = result == null ? TestingContact.TestingResult.PINGHE.ordinal() : result.ordinal();
        HealthManager manager = HealthManager.getInstance(this);
        Corporeity corporeity = manager.initCorporeity(index);

        // Row order is the analysis items, then the health, fruit and diet headings that have a
        // non-empty title, then the fruit list, then the diet list.
        final List<HealthBaseItem> items = new ArrayList<>(corporeity.analysis);
        for (HealthBaseItem item : new HealthBaseItem[]{corporeity.health, corporeity.fruit, corporeity.diet}) {
            if (!TextUtils.isEmpty(item.title)) {
                items.add(item);
            }
        }
        items.addAll(corporeity.fruit.list);
        items.addAll(corporeity.diet.list);

        ListView listView = findViewById(R.id.alc_base_listview);
        TextView header = new TextView(this);
        // Padding is in pixels and the text size is in sp.
        header.setPadding(24, 24, 24, 24);
        header.setTextSize(20);
        header.setText(manager.getCorporeityName(index));
        // The header is not selectable. The ListView wraps the adapter to show it, so the
        // positions passed to getView still index items directly.
        listView.addHeaderView(header, null, false);
        listView.setAdapter(new ArrayAdapter<HealthBaseItem>(this, android.R.layout.simple_list_item_2, android.R.id.text1, items) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                HealthBaseItem item = items.get(position);
                ((TextView) view.findViewById(android.R.id.text1)).setText(item.title);
                ((TextView) view.findViewById(android.R.id.text2)).setText(item.content);
                return view;
            }
        });
    }
}
