/*
 * Supplies a ViewPager with one fragment per tab, where each tab is a TabInfo holding a tag, a
 * fragment class and its argument Bundle. setData rebuilds the tab list from a list of CityInfo,
 * giving one WeatherDetailFragment page per city, titled by the city name. Each addTab call
 * triggers notifyDataSetChanged. getItem creates a fragment lazily by class name and keeps it in
 * fragmentCache under the tab's tag, so a later request for the same tag returns the same
 * instance. getItemPosition always answers POSITION_NONE, so the pager drops and re-requests every
 * page after a data change.
 */
package com.velviria.almanac.weather.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo;
import com.velviria.almanac.weather.fragment.WeatherDetailFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import common.model.TabInfo;

public class FmPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Keyed by tab tag, so two tabs with equal tags share one cached fragment; setData clears the
     * tabs but leaves this cache as it is, and only destory empties it.
     */
    public HashMap<String, Fragment> fragmentCache = new HashMap<String, Fragment>();
    public ArrayList<TabInfo> tabs = new ArrayList<TabInfo>();
    public Context context;

    public FmPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    public void addTab(String tag, Class<?> cls, Bundle _data) {
        TabInfo tabInfo = new TabInfo(tag, cls, _data);
        tabs.add(tabInfo);
        notifyDataSetChanged();
    }

    public void destory() {
        if (fragmentCache != null)
            fragmentCache.clear();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public void finishUpdate(ViewGroup viewGroup) {
        // A NullPointerException from the base class is caught and only printed, so the pager
        // update carries on instead of crashing the caller.
        try {
            super.finishUpdate(viewGroup);
        } catch (NullPointerException nullPointerException) {
            System.out.println("Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
        }
    }

    @Override
    public void finishUpdate(View container) {
        try {
            super.finishUpdate(container);
        } catch (NullPointerException nullPointerException) {
            System.out.println("Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
        }
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        TabInfo info = tabs.get(position);
        // A cached fragment wins; Fragment.instantiate with the stored class name and Bundle runs
        // only on the first request for a tag.
        Fragment fragment = fragmentCache.get(info._tag);
        if (fragment != null) {
            return fragment;
        } else {
            fragment = Fragment.instantiate(context, info._class.getName(), info._data);
            fragmentCache.put(info._tag, fragment);
            return fragment;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position)._tag;
    }

    public void setData(List<CityInfo> cityInfoList) {
        tabs.clear();
        for (int i = 0; i < cityInfoList.size(); i++) {
            CityInfo info = cityInfoList.get(i);
            // The loop index goes into the argument bundle, so each page is told its position in
            // cityInfoList; for example, the third city gets 2.
            Bundle bundle = WeatherDetailFragment.getArgument(info, i);
            addTab(info.city, WeatherDetailFragment.class, bundle);
        }
    }
}
