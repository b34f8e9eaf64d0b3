/*
 * PagerAdapter over a list of ready-made page views that can grow or shrink at runtime. Each add
 * or remove calls notifyDataSetChanged, and because getItemPosition returns POSITION_NONE, the
 * pager then rebuilds its pages through instantiateItem. That rebuild lets a GuideItemCallback
 * context adjust each view before it is attached.
 */
package oms.mmc.viewpaper.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import hy.GuideItemCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 这是一个viewpager的适配器。主要起到动态添加和删除view的作用
 */
public class ViewPagerAdapter extends PagerAdapter {
    public List<View> views;
    public Context context;

    public ViewPagerAdapter(Context context) {
        super();
        this.context = context;
        views = new ArrayList<>();
    }

    public void addView(View view) {
        this.views.add(view);
        notifyDataSetChanged();
    }

    public void addView(View view, int position) {
        this.views.add(position, view);
        notifyDataSetChanged();
    }

    //添加图资源viewlist
    public void setAdapterRes(List<View> views) {
        // Keeps the caller's list object itself and does not notify, so the pager sees the new
        // list only after a later add, remove or setAdapter.
        this.views = views;
    }

    public void removeView(int position) {
        this.views.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The same View instance is reused each time; destroyItem detaching it is what allows it
        // to be added to the container again.
        View view = views.get(position);
        if (context instanceof GuideItemCallback) {
            ((GuideItemCallback) context).onCreateItemView(view, position);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    // Always POSITION_NONE, so every page is rebuilt after notifyDataSetChanged.
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}
