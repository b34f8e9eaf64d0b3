/*
 * Shows three tabs over a ViewPager, each tab a TabCardDetailFragment built for one TType and the
 * same start time. onCreate reads the time from "ext_data", falling back to now, fills titles, and
 * attaches a TabPagerAdapter built from createTypeList. Titles and types are both indexed by page
 * position, so their orders must match. The pager and TabLayout are linked both ways, and then the
 * tab at selectedTab is selected.
 */
package com.velviria.almanac.almanac.calravio;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.calravio.fragment.TabCardDetailFragment;
import com.velviria.almanac.base.activity.AlcBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 宜忌详情
 */
@Route(path = "/almanac/activity/yijidetail")
public class YiJiDetailActivity extends AlcBaseActivity{

    /**
     * Read by TabPagerAdapter.getItem when it creates fragments. onCreate sets it before the
     * adapter is attached.
     */
    public long startTime;
    /**
     * Tab titles, where index i must name the type at index i in the adapter.
     */
    public List<String> titles = new ArrayList<>();
    public int selectedTab = 0;// 选中的Tab位置

    /**
     * Creates fragments on demand through getItem, each built from its type and startTime.
     * getCount comes from types, while getPageTitle reads titles, so the two lists must stay the
     * same length.
     */
    public class TabPagerAdapter extends FragmentStatePagerAdapter {
        public List<TabCardDetailFragment.TType> types;

        public TabPagerAdapter(List<TabCardDetailFragment.TType> types) {
            super(getSupportFragmentManager());
            this.types = types;
        }

        @Override
        public int getCount() {
            return types.size();
        }

        @Override
        public Fragment getItem(int position) {
            return TabCardDetailFragment.Companion.newInstance(types.get(position), startTime);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.alc_activity_tabcard_detail);
        TabLayout tabLayout = findViewById(R.id.tabLayout);

        // 获取开始的时间
        startTime = System.currentTimeMillis();
        // The extra, if present, replaces the default, which again falls back to the current time
        // when the key is missing.
        Intent i = getIntent();
        if (i != null) {
            startTime = i.getLongExtra("ext_data", System.currentTimeMillis());
        }

        setupTitle(R.string.alc_card_title_yiji);

        ViewPager viewPager = findViewById(R.id.viewPager);

        int yiTitleId = R.string.almanac_belnetor_yi;
        int jiTitleId = R.string.almanac_belnetor_ji;
        int baiJiTitleId = R.string.alc_card_title_baiji;

        titles.add(getResources().getString(yiTitleId));
        titles.add(getResources().getString(jiTitleId));
        titles.add(getResources().getString(baiJiTitleId));

        List<TabCardDetailFragment.TType> tTypes = createTypeList();
        viewPager.setAdapter(new TabPagerAdapter(tTypes));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step with swipes. getTabAt may return null, and then
                // nothing is selected.
                TabLayout.Tab tab = tabLayout.getTabAt(position);
                if (tab != null) {
                    tab.select();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setupWithViewPager(viewPager);
        // Tab taps move the pager to the tapped page.
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        // Indexes above the tab count fall back to the first tab. getTabAt returns null for an
        // index it cannot resolve, and the null check then skips selection.
        if(selectedTab > tabLayout.getTabCount()){
            selectedTab = 0;
        }
        TabLayout.Tab tab = tabLayout.getTabAt(selectedTab);
        if(tab != null) {
            tab.select();
        }
    }

    public final List<TabCardDetailFragment.TType> createTypeList() {
        // The order here sets the page order and has to match the order of titles.
        List<TabCardDetailFragment.TType> types = new ArrayList<>();
        types.add(TabCardDetailFragment.TType.YI);
        types.add(TabCardDetailFragment.TType.JI);
        types.add(TabCardDetailFragment.TType.PZ);
        return types;
    }
}
