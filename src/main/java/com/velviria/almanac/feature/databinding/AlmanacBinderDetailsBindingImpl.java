/*
 * Concrete binding for almanac_binder_details that turns an AlmanacAnalyzeData item into a title,
 * an optional description, an ad list and a content list, guided by a four-bit dirty mask. Each
 * setter ORs in its bit and requests a rebind. executeBindings snapshots and clears the mask, then
 * uses combined masks so each view is touched only when one of its inputs changed. The item is not
 * observed, so changes inside it reach the views only when setData or an adapter setter runs
 * again.
 */
package com.velviria.almanac.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;

import app.almanac.util3.BindingAdapters;

import almanac.ui2.LayoutFactory;

import app.binding.BR;

public class AlmanacBinderDetailsBindingImpl extends AlmanacBinderDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tvMore and blockContent are found by id, in slots 5 and 6; slots 0 to 4 hold the
        // root, tvTitle, tvDescription, rvContent and the ad-list RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMore, 5);
        sViewsWithIds.put(R.id.blockContent, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The ad-list RecyclerView, reachable only through this field because the parent class
     * declares none for it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView1;

    public AlmanacBinderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AlmanacBinderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView1.setTag(null);
        this.rvContent.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Leaves only the invalidateAll bit, which belongs to every mask below, so the first pass
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than pageAdapter, data or adapter touches no field and returns false.
        if (BR.pageAdapter == variableId) {
            setPageAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (BR.data == variableId) {
            setData((com.velviria.almanac.feature.almanac.bean.AlmanacAnalyzeData) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter PageAdapter) {
        this.mPageAdapter = PageAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pageAdapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.velviria.almanac.feature.almanac.bean.AlmanacAnalyzeData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock lets setters called during this pass set bits for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drakeet.multitype.MultiTypeAdapter pageAdapter = mPageAdapter;
        com.velviria.almanac.feature.almanac.bean.AlmanacAnalyzeData data = mData;
        com.drakeet.multitype.MultiTypeAdapter adapter = mAdapter;
        java.util.List<oms.mmc.repository.dto.model.AdBlockModel> dataAdList = null;
        java.lang.String dataDescription = null;
        boolean dataDescriptionLength0 = false;
        // read data.adList.size() > 0
        boolean dataAdListJavaLangObjectNullDataAdListSize0 = false;
        java.lang.String dataTabText = null;
        java.util.List<com.velviria.almanac.feature.almanac.bean.AnalyzeData> dataData = null;

        // Mask 0xa is data or invalidateAll, 0xb adds pageAdapter, and 0xe adds adapter instead.
        // For example, setPageAdapter alone leaves 0x1, so only 0xb matches: the ad list is
        // re-read and rebound, but the texts and the visibility stay as they were.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xaL) != 0) {

                if (data != null) {
                    // read data.tabText
                    dataTabText = data.getTabText();
                    // read data.description
                    dataDescription = data.getDescription();
                }

                // read data.description != null
                boolean dataDescriptionJavaLangObjectNull = false;
                // read data.description.length()
                int dataDescriptionLength = 0;

                // The description counts as shown only when non-null and non-empty; null data
                // leaves it null and the flag false.
                dataDescriptionJavaLangObjectNull = (dataDescription) != (null);
                if (dataDescriptionJavaLangObjectNull) {


                    dataDescriptionLength = dataDescription.length();

                    dataDescriptionLength0 = (dataDescriptionLength) > (0);
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                if (data != null) {
                    // read data.adList
                    dataAdList = data.getAdList();
                }

                // read data.adList != null
                boolean dataAdListJavaLangObjectNull = false;
                // read data.adList.size()
                int dataAdListSize = 0;

                // The ad-list flag is true only for a non-null list with at least one entry.
                dataAdListJavaLangObjectNull = (dataAdList) != (null);
                if (dataAdListJavaLangObjectNull) {


                    dataAdListSize = dataAdList.size();

                    dataAdListJavaLangObjectNullDataAdListSize0 = (dataAdListSize) > (0);
                }
            }
        }
        // data.getData is read only when data, adapter or a full invalidation changed.
        if ((dirtyFlags & 0xeL) != 0) {

                if (data != null) {
                    // read data.data
                    dataData = data.getData();
                }
        }
        // This block uses the ad-list flag computed under 0xb; every mask value passing 0xa also
        // passes 0xb, so the flag is current here.
        if ((dirtyFlags & 0xaL) != 0) {

            BindingAdapters.visible(this.mboundView1, dataAdListJavaLangObjectNullDataAdListSize0);
            BindingAdapters.visible(this.tvDescription, dataDescriptionLength0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, dataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTabText);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            BindingAdapters.setRvAdapter(this.mboundView1, pageAdapter, dataAdList, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // These settings depend on no variable, so they are applied only after invalidateAll.
            BindingAdapters.setRvDecoration(this.rvContent, LayoutFactory.INSTANCE.getLinearDecoration(10f));
            BindingAdapters.setRvItemAnimator(this.rvContent, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // setData leaves 0x2, which matches 0xa, 0xb and 0xe but not 0x8, so it refreshes
            // every list and text while leaving the decoration in place.
            BindingAdapters.setRvAdapter(this.rvContent, adapter, dataData, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageAdapter
        flag 1 (0x2L): data
        flag 2 (0x4L): adapter
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
