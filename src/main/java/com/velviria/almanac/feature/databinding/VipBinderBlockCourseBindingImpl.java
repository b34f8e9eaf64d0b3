/*
 * Fills the course block view from an AdBlockModel, an adapter and a subtitle. The title comes
 * from the block data, the subtitle from its own variable, and the RecyclerView gets a grid
 * decoration plus the adapter fed with the block's ad list. Setters only store the value, set a
 * dirty bit under the lock and request a rebind, and executeBindings then applies just the views
 * whose bits are set. Nothing is observed, so onFieldChange always returns false, and only the
 * setters or invalidateAll trigger updates.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import almanac.ui2.LayoutFactory;

import app.almanac.util3.BindingAdapters;

import almanac.viewtype.AdapterIds;

public class VipBinderBlockCourseBindingImpl extends VipBinderBlockCourseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map, because all four views are reached through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSubTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCourse;

    public VipBinderBlockCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: root at 0, title at 1, subtitle at 2 and list at 3, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public VipBinderBlockCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields because nothing in this layout is registered as an
        // observable.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSubTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.tvSubTitle.setTag(null);
        this.rvCourse = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.rvCourse.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit and the only one that applies the grid decoration, so
                // the decoration is set on the first bind and again only after another
                // invalidateAll.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (AdapterIds.adapter == variableId) {
            setAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        }
        else if (AdapterIds.data == variableId) {
            setData((oms.mmc.repository.dto.model.AdBlockModel) variable);
        }
        else if (AdapterIds.subTitle == variableId) {
            setSubTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            // Bit 0x2 is only in the 0xe mask, so a new adapter resubmits the ad list but leaves
            // both texts unchanged.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(AdapterIds.adapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable oms.mmc.repository.dto.model.AdBlockModel data) {
        this.mData = data;
        synchronized(this) {
            // Bit 0x4 falls in both 0xe and 0xc, so new data refreshes the list and the title.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(AdapterIds.data);
        super.requestRebind();
    }
    @Override
    public void setSubTitle(@Nullable java.lang.String subTitle) {
        this.mSubTitle = subTitle;
        synchronized(this) {
            // Bit 0x1 only matches the 0x9 mask, so changing the subtitle touches only tvSubTitle.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(AdapterIds.subTitle);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String subTitle = mSubTitle;
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter = mAdapter;
        oms.mmc.repository.dto.model.AdBlockModel data = mData;
        java.util.List dataAdList = null;
        java.lang.String dataTitle = null;

        // With an adapter-only change (0x2), adList is read but getTitle is skipped, because 0x2 &
        // 0xc is zero and the title view is not updated in that pass either.
        if ((dirtyFlags & 0xeL) != 0) {



                // With null data, both values stay null and are still passed to the list binding
                // and to the title.
                if (data != null) {
                    // read data.adList
                    dataAdList = data.getAdList();
                    if ((dirtyFlags & 0xcL) != 0) {
                        // read data.title
                        dataTitle = data.getTitle();
                    }
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, subTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only under the catch-all bit, so ordinary data or adapter changes do not
            // add the decoration again.
            BindingAdapters.setRvDecoration(this.rvCourse, LayoutFactory.INSTANCE.getGridDecoration(10.0f, 10.0f));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            BindingAdapters.setRvAdapter(this.rvCourse, adapter, dataAdList, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subTitle
        flag 1 (0x2L): adapter
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
