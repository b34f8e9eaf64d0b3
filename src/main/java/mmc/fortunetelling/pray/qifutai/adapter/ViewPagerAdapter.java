/*
 * Pager adapter over a list of ready-made views: each page is the list's own View instance, added
 * to the ViewPager when shown and removed when destroyed. Because getItemPosition always returns
 * POSITION_NONE, every notifyDataSetChanged makes the pager drop and rebuild its pages, so
 * insertions and removals through addView and removeView appear right away.
 */
package mmc.fortunetelling.pray.qifutai.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import hy.GuideItemCallback;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    /**
     * Indexes match pager positions; getList and removeView throw IndexOutOfBoundsException for a
     * position outside the list.
     */
    private List<View> views = new ArrayList<>();
    private Context context;

    public ViewPagerAdapter(Context context) {
        this.context = context;
    }

    public void addView(View view) {
        this.views.add(view);
        this.notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public View getList(int position) {
        return views.get(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        // A context that implements GuideItemCallback can fill each view just before it is attached.
        if (context instanceof GuideItemCallback) {
            ((GuideItemCallback) context).onCreateItemView(view, position);
        }
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page object is the view itself, so an identity check is enough.
        return view == object;
    }

    public void removeView(int position) {
        views.remove(position);
        this.notifyDataSetChanged();
    }

    public void setAdapterRes(List<View> views) {
        // Replaces the list without notifying, so callers must call notifyDataSetChanged before
        // the pager sees the new views.
        this.views = views;
    }

    public void addView(View view, int position) {
        views.add(position, view);
        this.notifyDataSetChanged();
    }
}
