/*
 * Base fragment that shows two-level data in an ExpandableListView. Subclasses build the group and
 * child views, and the inner ExpandableAdapter reads all counts and items from an
 * ExpandableDataSource supplied through updateData. onViewCreated finds the list, adds any
 * optional header and footer, and then attaches the adapter. updateData must therefore run after
 * onViewCreated, because it notifies mAdapter and expands groups on mExpandableListView.
 */
package com.velviria.almanac.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.velviria.almanac.base.R;

import java.util.List;

/**
 * Expandable的BaseFragment
 *
 * 扩展了一些实用性功能
 */

public abstract class AlcBaseExpandableFragment<G, C> extends AlcBaseFragment implements ExpandableListView.OnGroupClickListener {
    public ExpandableListView mExpandableListView;
    /**
     * Created in onViewCreated, so it is null until the view exists.
     */
    public ExpandableAdapter mAdapter;
    /**
     * Null until updateData is called; the count methods then report 0 groups and 0 children.
     */
    public ExpandableDataSource<G, C> mDataSource;

    /**
     * Returned by the adapter's isChildSelectable for every child.
     */
    public boolean mCanSelectChild = false;

    /**
     * Read only inside updateData, so it must be set before data is supplied to have any effect.
     */
    public boolean mAutoExpand = false;

    /**
     * 为列表指定数据源。数据源需要实现{@link ExpandableDataSource}。
     *
     * @param dataSource 数据源，不能为空。
     */
    public void updateData(ExpandableDataSource<G, C> dataSource) {
        // The source is replaced by reference, not copied; later changes to its lists appear on
        // the next adapter refresh.
        mDataSource = dataSource;
        mAdapter.notifyDataSetChanged();

        // Expands every group reported by the new source, for example groups 0, 1 and 2 when
        // getGroupCount is 3.
        if (mAutoExpand) {
            for (int i = 0; i < mDataSource.getGroupCount(); i++) {
                mExpandableListView.expandGroup(i);
            }
        }
    }

    /**
     * 由子类实现创建下面列表单元条目的View封装
     *
     * @param groupPosition  第一层级的Group的位置
     * @param childPosition  第二层级的Group的位置
     * @param isLastChild    下面的child是否是最后一个
     * @param convertView    之前使用旧的创建的View
     * @return 使用子类创建的View
     */
    public abstract View createChildView(int groupPosition, int childPosition,
                                         boolean isLastChild, View convertView, ViewGroup parent);

    /**
     * 由子类实现创建上面大级别Group的View封装
     *
     * @param groupPosition 第一层级的Group的位置
     * @param isExpanded    是否已经被展开
     * @param convertView   之前使用旧的创建的View
     * @return 使用子类创建的View
     */
    public abstract View createGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent);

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

    public int getChildrenCount(int groupPosition) {
        return mDataSource == null ? 0 : mDataSource.getChildCount(groupPosition);
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, and onViewCreated looks up the list by
        // R.id.alc_base_expandable_listview in it.
        return inflater.inflate(R.layout.alc_base_expandablelistview, null);
    }

    public int getGroupCount() {
        return mDataSource == null ? 0 : mDataSource.getGroupCount();
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning false leaves the list's default expand and collapse on click in place; an
        // override returning true suppresses it.
        return false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mExpandableListView = view.findViewById(R.id.alc_base_expandable_listview);
        // The list delegates to the fragment's overridable onGroupClick through this listener.
        mExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return AlcBaseExpandableFragment.this.onGroupClick(parent, v, groupPosition, id);
            }
        });
        mAdapter = new ExpandableAdapter();
        LayoutInflater inflater = getLayoutInflater(savedInstanceState);
        // Header and footer are added before setAdapter, and each one is added only when its
        // factory returns a non-null view.
        View header = createHeaderView(mExpandableListView, inflater);
        if (header != null) {
            mExpandableListView.addHeaderView(header);
        }
        View footer = createFooterView(mExpandableListView, inflater);
        if (footer != null) {
            mExpandableListView.addFooterView(footer);
        }
        mExpandableListView.setAdapter(mAdapter);
    }


    public static <G, C> ExpandableDataSource<G, C> getDataSource(AlcBaseExpandableFragment<G, C> fmt) {
        return fmt.mDataSource;
    }

    public static boolean canSelectChild(AlcBaseExpandableFragment fmt) {
        return fmt.mCanSelectChild;
    }

    public void setChildSelectable(boolean select) {
        mCanSelectChild = select;
    }


    /**
     * 设置是否自动打开子节点列表
     *
     * @param autoExpand 子节点列表是否自动打开
     */
    public void setAutoExpand(boolean autoExpand) {
        mAutoExpand = autoExpand;
    }

    /**
     * 继承自BaseExpandableListAdapter的适配器
     */
    public class ExpandableAdapter extends BaseExpandableListAdapter {
        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {
            return createChildView(groupPosition, childPosition, isLastChild, convertView, parent);
        }

        @Override
        public C getChild(int groupPosition, int childPosition) {
            // Returns null when the group's child list is null or empty; otherwise childPosition
            // must be within that list.
            List<C> childList = getDataSource(AlcBaseExpandableFragment.this).getChildList(groupPosition);
            if (childList == null || childList.size() == 0) return null;
            return childList.get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // IDs are plain positions, which matches hasStableIds returning false.
            return childPosition;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return AlcBaseExpandableFragment.this.getChildrenCount(groupPosition);
        }

        @Override
        public G getGroup(int groupPosition) {
            List<G> groupList = getDataSource(AlcBaseExpandableFragment.this).getGroupList();
            if (groupList == null || groupList.size() == 0) return null;
            return groupList.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            return AlcBaseExpandableFragment.this.getGroupCount();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded,
                                 View convertView, ViewGroup parent) {
            return createGroupView(groupPosition, isExpanded, convertView, parent);
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return canSelectChild(AlcBaseExpandableFragment.this);
        }
    }

    /**
     * 数据源，创建AlcBaseExpandableFragment需要的数据源
     */
    public interface ExpandableDataSource<G, C> {
        /**
         * Implementations must keep the counts consistent with the lists, because the adapter
         * takes sizes from the count methods and items from the lists.
         */
        List<G> getGroupList();

        List<C> getChildList(int groupPosition);

        int getChildCount(int groupPosition);

        int getGroupCount();
    }
}
