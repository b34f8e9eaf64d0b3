/*
 * Binds a new-user card: a title and subtitle read from an ExtraData object, and a RecyclerView
 * filled from an AdBlockModel's ad list through a supplied adapter. Each setter stores its value,
 * sets one dirty bit and schedules a rebind. executeBindings then takes and clears the bits under
 * this object's lock and updates only the views whose inputs changed. The constructor maps six
 * views and calls invalidateAll so the first pass applies every binding.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;

import java.util.List;

import oms.mmc.repository.dto.model.AdBlockModel;

import almanac.ui2.LayoutFactory;

import app.almanac.util3.BindingAdapters;

import almanac.viewtype.AdapterIds;

public class VipBinderNewUserBindingImpl extends VipBinderNewUserBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 and 5 are found by view id, not by binding tag; these two views have no bound
        // expressions, and executeBindings never touches them.
        sViewsWithIds.put(R.id.tvTimeTips, 4);
        sViewsWithIds.put(R.id.tvTick, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VipBinderNewUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public VipBinderNewUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // View slots are passed in the parent constructor's parameter order, not in slot order;
        // the zero means no observed local fields.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvBlock.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the initial-pass bit so the first executeBindings applies the decoration, the
        // adapter and both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending setter bits with 0x8, which is
                // included in both masks 0x9 and 0xe in executeBindings.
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
        // Unknown ids change nothing and return false; a value of the wrong type for a known id
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (AdapterIds.extraData == variableId) {
            setExtraData((com.velviria.almanac.feature.vip.binder.VipNewUserBinder.ExtraData) variable);
        }
        else if (AdapterIds.adapter == variableId) {
            setAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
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
    public void setExtraData(@Nullable com.velviria.almanac.feature.vip.binder.VipNewUserBinder.ExtraData ExtraData) {
        // The field is written before the bit is set, so the pass that the bit triggers reads the
        // new value.
        this.mExtraData = ExtraData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(AdapterIds.extraData);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(AdapterIds.adapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable AdBlockModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter called during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.feature.vip.binder.VipNewUserBinder.ExtraData extraData = mExtraData;
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter = mAdapter;
        AdBlockModel data = mData;

        java.lang.String extraDataTitle = null;
        java.lang.String extraDataSubtitle = null;
        List dataAdList = null;

        // Mask 0x9 is extraData or the initial pass; with a null extraData both strings stay null,
        // and the two text views end up empty.
        if ((dirtyFlags & 0x9L) != 0) {



                if (extraData != null) {
                    // read extraData.title
                    extraDataTitle = extraData.getTitle();
                    // read extraData.subtitle
                    extraDataSubtitle = extraData.getSubtitle();
                }
        }
        // Mask 0xe joins adapter, data and the initial pass, because the final adapter call needs
        // both values together. Example: setData alone leaves flags 0x4; 0x4 & 0xe is 0x4, so the
        // list is reread and handed over, while 0x4 & 0x9 and 0x4 & 0x8 are both 0, so the texts
        // and the decoration are left alone.
        if ((dirtyFlags & 0xeL) != 0) {



                if (data != null) {
                    // read data.adList
                    dataAdList = data.getAdList();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // No setter sets 0x8, so the 16 by 16 grid decoration is applied only on passes after
            // invalidateAll, not on each adapter or data change.
            BindingAdapters.setRvDecoration(this.rvBlock, LayoutFactory.INSTANCE.getGridDecoration(16.0f, 16.0f));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            BindingAdapters.setRvAdapter(this.rvBlock, adapter, dataAdList, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, extraDataSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, extraDataTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): extraData
        flag 1 (0x2L): adapter
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
