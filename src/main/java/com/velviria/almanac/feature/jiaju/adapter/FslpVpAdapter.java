/*
 * Supplies a fixed list of fragments and their titles to a ViewPager through
 * FragmentStatePagerAdapter. The page count comes from the fragment list alone, and titles are
 * indexed by the same position, so pageTitles needs at least as many entries as fragments.
 */
package com.velviria.almanac.feature.jiaju.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class FslpVpAdapter extends FragmentStatePagerAdapter {

    public String[] pageTitles;
    public List<? extends Fragment> fragments;

    public FslpVpAdapter(FragmentManager fm, String[] pageTitles,List<? extends Fragment> fragments) {
        super(fm);
        this.pageTitles = pageTitles;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A shorter title array throws ArrayIndexOutOfBoundsException here.
        return pageTitles[position];
    }
}
