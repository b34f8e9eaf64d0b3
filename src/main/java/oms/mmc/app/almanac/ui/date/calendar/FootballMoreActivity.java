/*
 * Shows football pages in tabs, using a ViewPager with one page per entry in
 * alc_football_more_title and a fixed-mode TabLayout linked to it. Page 0 gets the current time
 * with isToday true, and page 1 gets the same time one day earlier. Any further page gets the
 * current time with isToday false. Tab and page selection are kept in sync both ways, and the
 * first tab is selected at start.
 */
package oms.mmc.app.almanac.ui.date.calendar;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.util4.ResourceHelper;

import java.util.Calendar;

import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.ui.AlcBaseActivity;
import oms.mmc.app.almanac.ui.date.calendar.fragment.FootballFragmentFactory;
import app.tabs.ViewPagerTabListener;

public class FootballMoreActivity extends AlcBaseActivity {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private FootballPagerAdapter pagerAdapter;
    /**
     * Must be loaded before the adapter is set, because getCount and getPageTitle read it.
     */
    private String titles[];


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_football_more_fragment);
        setToolbarTitle(R.string.alc_card_title_football);
        viewPager = (ViewPager) findViewById(R.id.alc_football_more_viewpager);
        tabLayout = (TabLayout) findViewById(R.id.alc_football_more_tabs);

        titles = ResourceHelper.getStringArray(R.array.alc_football_more_title);

        pagerAdapter = new FootballPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Builds one tab per page from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        // Selecting a tab moves the pager through ViewPagerTabListener.
        tabLayout.setOnTabSelectedListener(new ViewPagerTabListener(viewPager));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe selects the matching tab, which keeps the two in step.
                TabLayout.Tab tab = tabLayout.getTabAt(position);
                if (tab != null) tab.select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Assumes the title array is not empty. With no titles there is no tab 0 and getTabAt
        // returns null.
        tabLayout.getTabAt(0).select();
    }


    class FootballPagerAdapter extends FragmentStatePagerAdapter {


        public FootballPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Computed whenever the adapter builds a page's fragment, so each page's time is taken
            // when that fragment is created.
            Calendar calendar = Calendar.getInstance();
            // Only position 1 moves back one day. Position 2, for example, gets the current time
            // with isToday false.
            if (position == 1)
                calendar.add(Calendar.DATE, -1);
            final boolean isToday = position == 0;
            return FootballFragmentFactory.newInstance(
                    FootballFragmentFactory.createArgs(calendar.getTimeInMillis(), isToday));
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
