/*
 * Hosts two tab fragments, a compass and a flying-star page, in one content container and switches
 * between them with two text tabs in the toolbar. onCreate builds a two-slot fragment list, fills
 * slots with fragments the FragmentManager restored by tag, then selects the tab given by the
 * intent extra. selectTab skips repeats, sets the correction menu icon and calls showTab, which
 * hides every fragment and then either creates and adds the target or shows it again. The
 * correction menu entry acts only while tab 0 is current.
 */
package com.velviria.almanac.almanac.luopan;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.activity.AlcBaseActivity;
import com.velviria.lamandys.liba_datapick.AutoDataInstrumented;

import app.modules.almanac.compass.ui.FeiXingFragment;
import app.modules.almanac.compass.ui.LuoPanFragment;
import app.modules.almanac.compass.ui.correct.CorrectDialog;
import app.modules.almanac.core.tab.LuoTabFragment;
import app.modules.almanac.util.common.ColorUtils;
import app.modules.track.core.TrackAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 罗盘和飞星主页面
 */
@Route(path = "/almanac/activity/luofei")
public class LuoFeiActivity extends AlcBaseActivity implements View.OnClickListener {
    /**
     * -1 matches no real tab, so the first selectTab call from onCreate is never skipped by the
     * equality guard.
     */
    public int currentTab = -1; //当前tab
    /**
     * Always two slots indexed by tab: slot 0 holds the compass fragment and slot 1 the
     * flying-star fragment, and a null slot means that tab has not been created yet.
     */
    public List<LuoTabFragment> fragments;

    /**
     * The menu can be inflated after onCreate has already selected a tab, so this may still be
     * null then; onCreateOptionsMenu re-applies the icon from currentTab.
     */
    public MenuItem correctMenuItem = null; //校正罗盘的菜单按钮

    public final void hideAllFragments(FragmentTransaction transaction) {
        // Null slots are skipped because those tabs were never added to the transaction's manager.
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
    }

    /**
     * 切换tab的选中样式
     *
     * @param logicalIndex 为true时选中罗盘tab，否则选中飞星tab
     */
    public final void updateTabStyles(boolean logicalIndex) {
        // Only colours and backgrounds change here; the fragment switch is done by selectTab, so
        // onClick and onCreate call both.
        if (logicalIndex) {//选中的是易
            luopanTab.setBackgroundResource(R.drawable.almanac_zeri_tab_title_bg);
            luopanTab.setTextColor(ColorUtils.getColor(R.color.alc_base_colorPrimary));
            feixingTab.setBackgroundColor(Color.TRANSPARENT);
            feixingTab.setTextColor(ColorUtils.getColor(R.color.oms_mmc_white));
        } else {//选中的是集
            feixingTab.setBackgroundResource(R.drawable.almanac_zeri_tab_title_bg);
            feixingTab.setTextColor(ColorUtils.getColor(R.color.alc_base_colorPrimary));
            luopanTab.setBackgroundColor(Color.TRANSPARENT);
            luopanTab.setTextColor(ColorUtils.getColor(R.color.oms_mmc_white));
        }
    }

    /**
     * @param logicalIndex 要显示的tab下标
     */
    public final void showTab(int logicalIndex) {
        // Any other index returns before a transaction is begun, leaving the visible fragment
        // unchanged.
        if (logicalIndex != 0 && logicalIndex != 1) {
            return;
        }

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        // Hiding everything first leaves only the target visible after commit, whether it is newly
        // added or already present.
        hideAllFragments(transaction);

        // Fragments are created lazily. For example, the first switch to tab 1 builds a
        // FeiXingFragment and adds it under the tag "luofei_tab_1", the same tag onCreate looks up
        // after recreation.
        if (fragments.get(logicalIndex) == null) {
            if (logicalIndex == 0) {
                fragments.set(logicalIndex, new LuoPanFragment());
            } else if (logicalIndex == 1) {
                fragments.set(logicalIndex, new FeiXingFragment());
            }
            transaction.add(R.id.alc_zeri_main_content, fragments.get(logicalIndex), "luofei_tab_" + logicalIndex);
            // The activity's result is set to OK whenever a tab fragment is newly created, not
            // when an existing one is shown again.
            setResult(RESULT_OK);
        } else {
            transaction.show(fragments.get(logicalIndex));
        }

        transaction.commit();
    }


    /**
     * 逻辑选中的tab
     *
     * @param logicalIndex 逻辑选中的tab
     */
    public final void selectTab(int logicalIndex) {
        // Clicking the already selected tab does nothing, so no extra transaction is committed.
        if (logicalIndex == currentTab) {
            return;
        }

        // The correction item stays in the menu on both tabs; on tab 1 it just gets a transparent
        // icon.
        if (correctMenuItem != null) {
            if (logicalIndex == 0) {
                correctMenuItem.setIcon(R.drawable.alc_luopan_correct_icon);
            } else if (logicalIndex == 1) {
                correctMenuItem.setIcon(R.drawable.transparent);
            }
        }

        showTab(logicalIndex);
        // The new index is stored only after showTab, so showTab never sees it as current.
        currentTab = logicalIndex;
    }

    // 初始化顶部按钮
    public TextView feixingTab;
    public TextView luopanTab;

    public void initTop() {
        // Both tabs live inside the toolbar: the alc_zeri_lly_yi view becomes the compass tab and
        // alc_zeri_lly_ji the flying-star tab.
        Toolbar top = findViewById(R.id.toolbar);
        feixingTab = top.findViewById(R.id.alc_zeri_lly_ji);
        luopanTab = top.findViewById(R.id.alc_zeri_lly_yi);
        feixingTab.setText(R.string.alc_card_title_feixing);
        luopanTab.setText(R.string.alc_title_luoapan);

        if (feixingTab != null && luopanTab != null) {
            feixingTab.setOnClickListener(this);
            luopanTab.setOnClickListener(this);
        }
    }

    @Override
    @AutoDataInstrumented
    public void onClick(View v) {
        TrackAgent.trackViewOnClick(v);
        // The yi view maps to tab 0 and the ji view to tab 1; styles are updated before the
        // fragment switch.
        if (v.getId() == R.id.alc_zeri_lly_yi) {
            updateTabStyles(true);
            selectTab(0);
        } else if (v.getId() == R.id.alc_zeri_lly_ji) {
            updateTabStyles(false);
            selectTab(1);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_activity_luofei_main);
        initTop();

        // Two null placeholders are needed so later set(i) calls can address each tab by index.
        fragments = new ArrayList<>(2);
        fragments.add(null);
        fragments.add(null);
        // After recreation the fragment manager has already restored the added fragments, so they
        // take their slots and are reused instead of being added again.
        FragmentManager manager = getSupportFragmentManager();
        for (int i = 0; i < fragments.size(); i++) {
            // The tags match the ones showTab uses in add, so a restored fragment takes its slot
            // and showTab shows it instead of adding a duplicate.
            Fragment restored = manager.findFragmentByTag("luofei_tab_" + i);
            if (restored instanceof LuoTabFragment) {
                fragments.set(i, (LuoTabFragment) restored);
            }
        }
        // 默认选中易
        int index = getIntent().getIntExtra("ext_data_1", 0);
        // The "ext_data_1" extra picks the starting tab and defaults to 0; an extra of 1 opens the
        // flying-star tab, and updateTabStyles(false) then styles it as selected.
        selectTab(index);
        updateTabStyles(index == 0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.alc_luopan, menu);
        correctMenuItem = menu.findItem(R.id.alc_menu_luopan_correct);
        // Covers a menu created after onCreate's selectTab, when correctMenuItem was still null.
        if (currentTab == 0) {
            correctMenuItem.setIcon(R.drawable.alc_luopan_correct_icon);
        } else if (currentTab == 1) {
            correctMenuItem.setIcon(R.drawable.transparent);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @AutoDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        TrackAgent.trackMenuItem(this, item);
        // On tab 1 the correction item is still present but transparent; tapping it does nothing
        // here and the item is only passed on to super.
        if (currentTab == 0) {
            if (item.getItemId() == R.id.alc_menu_luopan_correct) {
                // 校正罗盘
                new CorrectDialog(this).show(getWindow().getDecorView(), false);
            }
        }
        return super.onOptionsItemSelected(item);
    }

}
