/*
 * Lists the cached testers, each with name and constitution name, and lets a tap make one the
 * selected tester. The add button opens the add-contact screen. contacts is the adapter's backing
 * list. onResume reloads it from HealthManager every time, so a tester saved on the add screen
 * appears on return.
 */
package com.velviria.almanac.health.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.activity.BindingBaseUI;
import com.velviria.almanac.health.R;
import com.velviria.almanac.health.bean.TestingContact;
import com.velviria.almanac.health.databinding.AlcActivityHealthContactBinding;

import java.util.ArrayList;
import java.util.List;

import health.HealthManager;
import health.route.HealthNavigator;

/**
 * 亲友团：存下的测试者（名字与测出的体质），点一位设为当前测试者；添加打开新建测试者
 */
@Route(path = "/health/act/contact")
public class HealthContactActivity extends BindingBaseUI<AlcActivityHealthContactBinding> {

    /**
     * The ArrayAdapter is built on this list, so clearing and refilling it, then calling
     * notifyDataSetChanged, is how the rows refresh.
     */
    private final List<TestingContact> contacts = new ArrayList<>();
    private HealthManager manager;
    private ArrayAdapter<TestingContact> adapter;

    @Override
    public void initViews() {
        manager = HealthManager.getInstance(this);
        getViewBinding().toolbar.setTitle(R.string.alc_health_contact_title);
        adapter = new ArrayAdapter<TestingContact>(this, android.R.layout.simple_list_item_2, android.R.id.text1, contacts) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                // The parent call binds the item's default text into text1. Both lines are
                // overwritten just below.
                View view = super.getView(position, convertView, parent);
                TestingContact contact = contacts.get(position);
                ((TextView) view.findViewById(android.R.id.text1)).setText(
                        contact.isSelect ? getString(R.string.alc_health_contact_selected, contact.nickname) : contact.nickname);
                ((TextView) view.findViewById(android.R.id.text2)).setText(manager.getCorporeityName(contact.type));
                return view;
            }
        };
        getViewBinding().alcBaseListview.setAdapter(adapter);
        getViewBinding().alcBaseListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // After the loop, only the tapped row is flagged. The change is written to the
                // cache immediately, so HealthActivity shows that tester's constitution.
                for (int i = 0; i < contacts.size(); i++) {
                    contacts.get(i).isSelect = i == position;
                }
                manager.updateTestedCache(contacts);
                adapter.notifyDataSetChanged();
            }
        });
        getViewBinding().alcHealthContactAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HealthNavigator.launchHealthAddContact(HealthContactActivity.this);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing first keeps rows from doubling on repeated resumes.
        contacts.clear();
        contacts.addAll(manager.getCacheTested());
        adapter.notifyDataSetChanged();
    }
}
