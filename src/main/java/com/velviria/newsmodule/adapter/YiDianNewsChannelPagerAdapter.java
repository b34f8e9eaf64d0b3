/*
 * Pages through a fixed list of prebuilt views, adding a view to the container when the pager asks
 * for its position and removing it when that page is destroyed. Each view is its own key object,
 * which isViewFromObject checks by identity. Titles come from the channel at the same index, so a
 * non-null channels list must be at least as long as pageViews.
 */
package com.velviria.newsmodule.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.velviria.newsmodule.bean.ChannelBean;

import java.util.List;

public class YiDianNewsChannelPagerAdapter extends PagerAdapter {

    public List<View> pageViews;

    public List<ChannelBean.ChannelsBean> channels;

    public YiDianNewsChannelPagerAdapter(List<View> pageViews, List<ChannelBean.ChannelsBean> channels) {
        this.pageViews = pageViews;
        this.channels = channels;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(pageViews.get(position));
    }

    @Override
    public int getCount() {
        // The page count follows pageViews alone; channels only supplies titles.
        return pageViews != null ? pageViews.size() : 0;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (channels == null) {
            return "";
        }
        return channels.get(position).getChannel_name();
    }


    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = pageViews.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
