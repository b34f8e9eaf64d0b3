/*
 * Shows health advice for the solar term containing the page's date, with four category buttons,
 * plus the constitution test entry and the currently selected tester's result. onCreate resolves
 * the date from the "ext_data" extra, asks HealthManager for that term's data and wires the
 * clicks. showCorporeity re-reads the cached testers every time it runs. A finished test comes
 * back through onActivityResult, which writes the result type into the cached tester list and then
 * refreshes the constitution block.
 */
package com.velviria.almanac.health.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.activity.AlcBaseAdActivity;
import com.velviria.almanac.health.R;
import com.velviria.almanac.health.bean.JieQiHealth;
import com.velviria.almanac.health.bean.JieQiHealthList;
import com.velviria.almanac.health.bean.TestingContact;
import com.velviria.almanac.health.databinding.AlcActivityHealthBinding;

import health.HealthManager;
import health.route.HealthNavigator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 顺时养生：页面日期所在节气的养生（民俗、饮食、起居、防病），体质测试与测得的体质
 */
@Route(path = "/health/act/main")
public class HealthActivity extends AlcBaseAdActivity implements View.OnClickListener {

    public AlcActivityHealthBinding binding;
    public HealthManager manager;
    /** 页面的日期，0 为今天 */
    public long timeMillis;
    /**
     * Loaded once in onCreate from the page date. openSolarTermList searches its datas list by
     * category id.
     */
    public JieQiHealth solarTermData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.alc_activity_health);
        setSupportActionBar(binding.toolbar);
        setupTitle(R.string.alc_title_health);

        manager = HealthManager.getInstance(this);
        timeMillis = getIntent().getLongExtra("ext_data", 0L);
        // A missing extra yields 0, and any non-positive value also falls back to the current
        // time.
        if (timeMillis <= 0) {
            timeMillis = System.currentTimeMillis();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        solarTermData = manager.getSolarTermData(calendar);
        binding.tvJieQiTitle.setText(solarTermData.name);

        binding.alcHealthHomeJieqiCustom.setOnClickListener(this);
        binding.alcHealthHomeJieqiFood.setOnClickListener(this);
        binding.alcHealthHomeJieqiLiving.setOnClickListener(this);
        binding.alcHealthHomeJieqiDefend.setOnClickListener(this);
        binding.alcHealthHomeTest.setOnClickListener(this);
        binding.blockReTest.setOnClickListener(this);

        showCorporeity();
    }

    /**
     * 选中的测试者测过后显示其体质与重新测试，没有测过时显示测试入口
     */
    private void showCorporeity() {
        // The cache is read fresh on each call, so a type written in onActivityResult shows up
        // right away.
        TestingContact contact = getSelectedContact(manager.getCacheTested());
        boolean tested = contact != null;
        // One flag drives three views: the result row and the retest button when tested, or only
        // the test entry when not.
        binding.alcHealthHomeTizhiLl1.setVisibility(tested ? View.VISIBLE : View.GONE);
        binding.blockReTest.setVisibility(tested ? View.VISIBLE : View.GONE);
        binding.alcHealthHomeTest.setVisibility(tested ? View.GONE : View.VISIBLE);
        if (tested) {
            manager.setCorporeityTextView(binding.alcHealthHomeTizhiTypeTx, contact.type);
        }
    }

    /**
     * Returns the first contact flagged isSelect. It returns null for an empty list or when none
     * is flagged. If several are flagged, the earliest one wins.
     */
    private TestingContact getSelectedContact(List<TestingContact> contacts) {
        for (TestingContact contact : contacts) {
            if (contact.isSelect) {
                return contact;
            }
        }
        return null;
    }

    /**
     * 打开节气养生的一个分类：1 民俗，2 饮食，3 起居，4 防病
     */
    private void openSolarTermList(int id) {
        // Only the first category whose id matches is opened, and nothing happens if none matches.
        // Its items are copied into a new ArrayList and passed with a null map id and this page's
        // date.
        for (JieQiHealthList list : solarTermData.datas) {
            if (list.id == id) {
                HealthNavigator.launchHealthDetail(this, list.name, new ArrayList<>(list.items), null, timeMillis);
                return;
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.alcHealthHomeJieqiCustom) {
            openSolarTermList(1);
        } else if (v == binding.alcHealthHomeJieqiFood) {
            openSolarTermList(2);
        } else if (v == binding.alcHealthHomeJieqiLiving) {
            openSolarTermList(3);
        } else if (v == binding.alcHealthHomeJieqiDefend) {
            openSolarTermList(4);
        } else if (v == binding.alcHealthHomeTest || v == binding.blockReTest) {
            HealthNavigator.launchHealthTest(this);
        }
    }

    /**
     * 测试完成：结果记为选中的测试者的体质，还没有测试者时记为“我”
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled test or a missing intent are all ignored.
        if (requestCode != HealthNavigator.LAUNCH_HEALTH_TESTING || resultCode != RESULT_OK || data == null) {
            return;
        }
        TestingContact.TestingResult result = (TestingContact.TestingResult) data.getSerializableExtra("ext_data");
        if (result == null) {
            return;
        }
        List<TestingContact> contacts = manager.getCacheTested();
        TestingContact contact = getSelectedContact(contacts);
        if (contact != null) {
            // The type is stored as the enum ordinal, so the order of TestingResult constants has
            // to match the type indices HealthManager reads back.
            contact.type = result.ordinal();
            manager.updateTestedCache(contacts);
        } else {
            // With no selected tester, a new contact named with the "me" string is created. Its
            // createTime is the key that the add-contact screen later matches on when editing.
            contact = new TestingContact();
            contact.nickname = getString(R.string.alc_health_me);
            contact.type = result.ordinal();
            contact.createTime = System.currentTimeMillis();
            manager.cacheTested(contact);
        }
        showCorporeity();
    }
}
