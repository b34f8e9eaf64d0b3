/*
 * Moves a ViewPager to the page whose index equals the selected tab's position, so tab order must
 * match pager page order one to one. Reselecting a tab moves the pager there again; unselecting
 * does nothing.
 */
package app.tabs;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class ViewPagerTabListener implements TabLayout.OnTabSelectedListener {


    public ViewPager viewPager;

    public ViewPagerTabListener( ViewPager viewPager) {
        // Failing here surfaces a missing pager at construction instead of at the first tab event.
        if (viewPager == null) {
            throw new IllegalArgumentException("viewPager can't be null");
        }

        this.viewPager = viewPager;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());
    }
}
