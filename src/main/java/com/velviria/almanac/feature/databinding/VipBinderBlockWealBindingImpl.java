/*
 * Fills the weal block with a title text and a RecyclerView that shows the model's ad list through
 * the supplied adapter. Three dirty bits record what changed: 0x1 for the adapter, 0x2 for the
 * data and 0x4 for one-time setup. The setters set their bit and request a rebind, and
 * executeBindings chooses its work from those bits. The grid decoration depends only on bit 0x4,
 * so repeated data updates do not add it again.
 */
package com.velviria.almanac.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;

import java.util.List;

import oms.mmc.repository.dto.model.AdBlockModel;

import almanac.ui2.LayoutFactory;

import app.almanac.util3.BindingAdapters;

import almanac.viewtype.AdapterIds;

public class VipBinderBlockWealBindingImpl extends VipBinderBlockWealBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView2;

    public VipBinderBlockWealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root, 1 is the title view handed to the base
        // class, and 2 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    public VipBinderBlockWealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with the setup bit. The 0x7 and 0x6 masks both
                // include 0x4, so the list and title are also rebound from the current fields.
                mDirtyFlags = 0x4L;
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
        if (AdapterIds.adapter == variableId) {
            setAdapter((BaseMultiTypeAdapter) variable);
        }
        else if (AdapterIds.data == variableId) {
            setData((AdBlockModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BaseMultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Example: from flags 0, setAdapter gives 0x1. The next pass hands the adapter and the
            // current model's list to setRvAdapter but leaves the title alone, because 0x1 & 0x6
            // is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(AdapterIds.adapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable AdBlockModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(AdapterIds.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setter called during the pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        BaseMultiTypeAdapter adapter = mAdapter;
        AdBlockModel data = mData;
        List dataAdAdList = null;
        BaseMultiTypeAdapter androidxDatabindingViewDataBindingSafeUnboxAdapter = null;

        if ((dirtyFlags & 0x7L) != 0) {

                    androidxDatabindingViewDataBindingSafeUnboxAdapter = adapter;

                // The title is read only when the data or setup bit is set; an adapter-only change
                // skips it.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (data != null) {
                            // read data.title
                            dataTitle = data.getTitle();
                        }
                }

                // The list is read for any dirty bit, including an adapter-only change, because
                // setRvAdapter always receives the adapter and the list together. A null model
                // gives a null list.
                if (data != null) {
                    // read data.adList
                    dataAdAdList = data.getAdList();
                }
        }

        if ((dirtyFlags & 0x4L) != 0) {

            // Both spacing arguments are 10. Because this runs only on bit 0x4, the call is not
            // repeated on each data or adapter change.
            BindingAdapters.setRvDecoration(this.mboundView2, LayoutFactory.INSTANCE.getGridDecoration(10.0F, 10.0F));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any dirty bit; the adapter and the list may each be null at this point.
            BindingAdapters.setRvAdapter(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxAdapter, dataAdAdList, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
