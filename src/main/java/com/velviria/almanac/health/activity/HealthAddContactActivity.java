/*
 * Fills in one tester's name, sex, birth date and constitution, then writes it to HealthManager's
 * cache. If "ext_data" holds a TestingContact, the form is prefilled and saving updates the cached
 * entry. Otherwise a new contact defaulting to PINGHE is built. Form state lives in two places.
 * contact.type changes when a grid cell is tapped or a test result returns, and birth changes from
 * the date picker. Name and sex are read from the views only in save. That method then returns the
 * contact as the RESULT_OK result under "ext_data".
 */
package com.velviria.almanac.health.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.activity.BindingBaseUI;
import com.velviria.almanac.health.R;
import com.velviria.almanac.health.bean.TestingContact;
import com.velviria.almanac.health.databinding.AlcActivityHealthAddContactBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import health.HealthManager;
import health.route.HealthNavigator;

/**
 * 添加（或修改，ext_data 为测试者时）亲友团的测试者：名字、性别、出生日期与体质（选一种或去测试）；
 * 保存后存入亲友团并作为结果（ext_data）交回
 */
@Route(path = "/health/act/addcontact")
public class HealthAddContactActivity extends BindingBaseUI<AlcActivityHealthAddContactBinding> {

    private TestingContact contact;
    /**
     * Chooses between updating a cached entry and adding a new one in save.
     */
    private boolean editing;
    /**
     * Starts at the current moment for a new contact. When editing, it is reset from
     * contact.birth.
     */
    private final Calendar birth = Calendar.getInstance();

    @Override
    public void initViews() {
        final AlcActivityHealthAddContactBinding binding = getViewBinding();
        Object bean = getIntent().getSerializableExtra("ext_data");
        editing = bean instanceof TestingContact;
        contact = editing ? (TestingContact) bean : new TestingContact();
        if (editing) {
            binding.alcHealthAddNameEdit.setText(contact.nickname);
            birth.setTimeInMillis(contact.birth);
        } else {
            // A new contact starts as PINGHE. Its sex comes from the field's initial value, which
            // decides which radio button is checked.
            contact.type = TestingContact.TestingResult.PINGHE.ordinal();
        }
        (contact.sex == 1 ? binding.alcHealthAddWomanRb : binding.alcHealthAddManRb).setChecked(true);
        showBirth();
        showType();

        binding.toolbar.setTitle(R.string.alc_health_add_contact_title);
        binding.toolbar.getMenu().add(0, R.id.alc_health_add_save, 0, R.string.alc_health_add_contact_save)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // The listener ignores which item was tapped, so any toolbar menu click saves.
        binding.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                save();
                return true;
            }
        });
        binding.alcHealthAddAgeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(HealthAddContactActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are 0-based like Calendar's, so they pass straight
                        // through. set keeps the hour and minute already in birth, so a new
                        // contact's birth also carries the time the screen opened.
                        birth.set(year, month, dayOfMonth);
                        showBirth();
                    }
                }, birth.get(Calendar.YEAR), birth.get(Calendar.MONTH), birth.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        String[] names = getResources().getStringArray(R.array.alc_zhongyi_corporeity_values);
        binding.alcHealthAddTypeGv.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        binding.alcHealthAddTypeGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid position becomes the type index. For example, tapping the third cell
                // stores 2, so the string array order must match the indices HealthManager uses.
                contact.type = position;
                showType();
            }
        });
        binding.alcHealthAddTestTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HealthNavigator.launchHealthTest(HealthAddContactActivity.this);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 测试（或直接选择）的体质
        if (requestCode == HealthNavigator.LAUNCH_HEALTH_TESTING && resultCode == RESULT_OK && data != null) {
            TestingContact.TestingResult result = (TestingContact.TestingResult) data.getSerializableExtra("ext_data");
            if (result != null) {
                contact.type = result.ordinal();
                showType();
            }
        }
    }

    private void showBirth() {
        // Formats with a fixed pattern, for example 2020-03-05.
        getViewBinding().alcHealthAddAgeTv.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(birth.getTime()));
    }

    private void showType() {
        HealthManager.getInstance(this).setCorporeityTextView(getViewBinding().alcHealthAddTypeTv, contact.type);
    }

    private void save() {
        String name = getViewBinding().alcHealthAddNameEdit.getText().toString().trim();
        // The name is trimmed first, so a whitespace-only name counts as empty. A toast is shown
        // and the screen stays open.
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, R.string.alc_health_add_contact_name_null, Toast.LENGTH_SHORT).show();
            return;
        }
        contact.nickname = name;
        // Stores 1 for woman and 0 for man, the same mapping initViews uses to pick the checked
        // button.
        contact.sex = getViewBinding().alcHealthAddWomanRb.isChecked() ? 1 : 0;
        contact.birth = birth.getTimeInMillis();
        HealthManager manager = HealthManager.getInstance(this);
        if (editing) {
            List<TestingContact> contacts = manager.getCacheTested();
            // The cached entry is found by createTime, not by reference. Every entry with that
            // createTime gets the new fields. If none matches, the cache is written back
            // unchanged.
            for (TestingContact one : contacts) {
                if (one.createTime == contact.createTime) {
                    one.nickname = contact.nickname;
                    one.sex = contact.sex;
                    one.birth = contact.birth;
                    one.type = contact.type;
                }
            }
            manager.updateTestedCache(contacts);
        } else {
            // A new contact gets the current time as createTime, and later edits use it as its
            // key.
            contact.createTime = System.currentTimeMillis();
            manager.cacheTested(contact);
        }
        Intent data = new Intent();
        data.putExtra("ext_data", contact);
        setResult(RESULT_OK, data);
        finish();
    }
}
