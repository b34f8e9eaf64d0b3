/*
 * Base fragment that shows items in a ListView through an ItemViewAdapter, with the fragment
 * itself as the ItemViewProvider. onViewCreated finds the list, throws if it is absent, and adds
 * any header and footer from the overridable factories. onActivityCreated then sets the click
 * listener and the adapter, whose view-type methods forward to the fragment. refreshData pushes a
 * new list into that adapter.
 */
package com.velviria.almanac.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.velviria.almanac.base.R;

import java.util.List;

import adapter.ItemViewAdapter;
import adapter.ItemViewProvider;

/**
 * ListFragment。
 *
 * 使用方法：<br/>
 * 1. 继承此类。<br/>
 * 2. 在你的fragment的xml中定义一个listview并且id=alc_base_listview，此BaseListFragment会自动去取id=R.id.alc_base_listview的listview中，如果没有会抛出异常。
 * 3. 调用getListView()方法获取ListView来配置你的其他属性。
 */

public abstract class AlcBaseListFragment<T> extends AlcBaseFragment
        implements ItemViewProvider<T>,
        AdapterView.OnItemClickListener {


    public ListView listView;

    public ItemViewAdapter<T> mAdapter;

    /**
     * Kept from the factories so subclasses can reach them later; null when a factory returns
     * null.
     */
    public View headerView;
    public View footerView;

    /**
     * 您需要设置 R.id.alc_base_listview 的id
     */
    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.alc_base_listview, null);
    }

    /**
     * 子类的item有多种类型时，可以复写下面两个方法
     */
    public int getViewTypeCount() {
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

        // A missing list makes this method throw IllegalArgumentException rather than fail later.
        listView = (ListView) view.findViewById(R.id.alc_base_listview);
        if (listView == null) {
            throw new IllegalArgumentException("You must define the listview's id = 'R.id.alc_base_listview' in your layout.xml");
        }

        // Header and footer are added here, before the adapter is set in onActivityCreated.
        LayoutInflater inflater = getLayoutInflater(savedInstanceState);
        headerView = createHeaderView(listView, inflater);
        footerView = createFooterView(listView, inflater);

        if (headerView != null) {
            listView.addHeaderView(headerView);
        }

        if (footerView != null) {
            listView.addFooterView(footerView);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        listView.setOnItemClickListener(this);
        // View-type counts and types come from the fragment's own overridable methods.
        mAdapter = new ItemViewAdapter<T>(getLayoutInflater(savedInstanceState), this) {

            @Override
            public int getViewTypeCount() {
                return AlcBaseListFragment.this.getViewTypeCount();
            }

            @Override
            public int getItemViewType(int position) {
                return AlcBaseListFragment.this.getItemViewType(position);
            }

        };

        listView.setAdapter(mAdapter);

    }

    /**
     * 更新列表数据并刷新
     * @param mList 新的数据
     */
    public void refreshData(List<T> mList) {
        // The adapter is created in onActivityCreated, so this method needs that callback to have
        // run.
        mAdapter.updateData(mList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /**
     * 创建Header的View，如果View==null，将不显示list的Header View。
     */
    public View createHeaderView(ListView listView, LayoutInflater inflater) {
        return null;
    }

    /**
     * 创建Footer的View，如果View==null，将不显示list的Footer View。
     */
    public View createFooterView(ListView listView, LayoutInflater inflater) {
        return null;
    }

    /**
     * Null before onViewCreated.
     */
    public ListView getListView() {
        return listView;
    }

}
