/*
 * Base fragment that shows items in a GridView through an ItemViewAdapter, with the fragment
 * itself as the ItemViewProvider that builds item views. onViewCreated finds the grid and fails
 * fast if it is missing. onActivityCreated, which runs later, wires the click listener and builds
 * the adapter, whose view-type methods forward to the fragment's overridable ones.
 */
package com.velviria.almanac.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.Nullable;

import com.velviria.almanac.base.R;

import adapter.ItemViewAdapter;
import adapter.ItemViewProvider;

/**
 * Grid的BaseFragment。
 *
 *
 * 使用方法：<br/>
 * 1. 继承此类。<br/>
 * 2. 在你的fragment的xml中定义一个gridview并且id=alc_base_listview，此BaseGridFragment会自动去取id=R.id.alc_base_listview的Gridview中，如果没有会抛出异常。
 *
 */

public abstract class AlcBaseGridFragment<T> extends AlcBaseFragment
        implements ItemViewProvider<T>,
        AdapterView.OnItemClickListener{

    public GridView gridView;

    /**
     * Null until onActivityCreated.
     */
    public ItemViewAdapter<T> mAdapter;

    /**
     * 您需要设置 R.id.alc_base_listview 的id
     */
    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The shared list layout is inflated, and the grid is looked up in it under the list id.
        return inflater.inflate(R.layout.alc_base_listview, null);
    }

    /**
     * 子类的item有多种类型时，可以复写下面两个方法
     */
    public int getViewTypeCount() {
        // Together with getItemViewType, any override must keep every returned type in the range 0
        // to count - 1.
        return 1;
    }

    /**
     * 子类的item有多种类型时，可以复写下面两个方法
     */
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // If a subclass's layout lacks this id, the cast never runs on a wrong type; instead the
        // null check throws.
        gridView = (GridView) view.findViewById(R.id.alc_base_listview);
        if (gridView == null) {
            throw new IllegalArgumentException("You must define the listview's id = 'R.id.alc_base_listview' in your layout.xml");
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Safe to use gridView here because onViewCreated has already run and thrown if it was
        // missing.
        gridView.setOnItemClickListener(this);
        // The anonymous subclass routes view-type queries back to the fragment, so subclasses
        // override those methods on the fragment rather than on the adapter.
        mAdapter = new ItemViewAdapter<T>(getLayoutInflater(savedInstanceState), this) {

            @Override
            public int getViewTypeCount() {
                return AlcBaseGridFragment.this.getViewTypeCount();
            }

            @Override
            public int getItemViewType(int position) {
                return AlcBaseGridFragment.this.getItemViewType(position);
            }

        };

        gridView.setAdapter(mAdapter);


    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

}
