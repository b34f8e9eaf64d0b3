/*
 * ViewPager adapter that builds each page through a ViewHolderCallback, tags the page with its
 * item, and hands both back to onReleaseView when the page is destroyed. With forceUpdate on,
 * notifyDataSetChanged drops and rebuilds every page; with it off, existing pages stay as they
 * were built.
 */
package ui.adapter.view.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager 适配器：每页的视图由 ViewHolderCallback 创建并填充；forceUpdate 时刷新会重建所有页
 */
public class PageAdapter<T> extends PagerAdapter {

    public final LayoutInflater inflater;
    public final ViewHolderCallback<T> callback;
    public final List<T> items = new ArrayList<>();
    public boolean forceUpdate;

    public PageAdapter(LayoutInflater inflater, ViewHolderCallback<T> callback) {
        this.inflater = inflater;
        this.callback = callback;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    /**
     * 换成新的数据并刷新；null 当作空
     */
    public void updateData(List<T> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page view itself is the key object returned from instantiateItem.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        T item = items.get(position);
        View view = callback.onCreateView(inflater, position, item);
        // The tag keeps the page's own item, so destroyItem releases the right item even after
        // updateData has replaced the list; onUpdateView should leave the tag alone.
        view.setTag(item);
        callback.onUpdateView(view, position, item);
        container.addView(view);
        return view;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);
        callback.onReleaseView(view, (T) view.getTag());
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE tells ViewPager that each page is gone, so it destroys the pages and
        // instantiates them again.
        return forceUpdate ? POSITION_NONE : POSITION_UNCHANGED;
    }
}
