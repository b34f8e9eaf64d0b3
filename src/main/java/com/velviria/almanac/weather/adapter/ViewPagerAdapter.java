/*
 * Pages a ViewPager through a list of fragments supplied by the caller. setFragmentList replaces
 * the pages, and getItemPosition returning POSITION_NONE forces each page to be rebuilt after the
 * change.
 */
package com.velviria.almanac.weather.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {
    public List<Fragment> fragments;
    public List<CityInfo> cityInfos;

    public ViewPagerAdapter(FragmentManager manager, List<Fragment> fragments, List<CityInfo> mCityInfos) {
        super(manager);
        this.fragments = fragments;
        this.cityInfos = mCityInfos;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager asks getItem for nothing until a list
        // exists.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    public void setFragmentList(List<Fragment> fragmentList) {
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        // Clears and refills the existing list object rather than swapping the reference, so a
        // list the caller handed to the constructor sees the new contents too.
        List<Fragment> tempFragments = fragments;
        tempFragments.clear();
        tempFragments.addAll(fragmentList);
        notifyDataSetChanged();
    }

}
