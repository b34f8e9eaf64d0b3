/*
 * Concrete binding for the horizontal image block: it maps the layout's four views, stores the
 * three variables and, in executeBindings, pushes them into the views. Each setter stores its
 * value, ORs its own bit into mDirtyFlags under the instance lock, notifies property observers and
 * requests a rebind. executeBindings takes and clears the flags under the same lock, then updates
 * only the views whose inputs changed. Bit 0x8 is set only by invalidateAll, which the constructor
 * calls, so the first pass updates every view and adds the RecyclerView decoration once.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.perpetualcalendar.DataBindingIds;

import almanac.ui2.LayoutFactory;

import app.almanac.util3.BindingAdapters;

public class CalendarBlockHorizontalImageBindingImpl extends CalendarBlockHorizontalImageBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView3;

    public CalendarBlockHorizontalImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array has 4 slots, read by the next constructor by index: 0 is the root, 1
        // the title, 2 the "more" view and 3 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CalendarBlockHorizontalImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange below, which has no observable fields to
        // watch.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvMore.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, yet it still dirties every view, because each mask
                // that executeBindings tests (0x9, 0xe, 0xc and 0x8) contains the 0x8 bit.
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
        // Unknown ids fall through to false, which tells the caller that the variable does not
        // belong to this layout.
        if (DataBindingIds.moreText == variableId) {
            setMoreText((java.lang.String) variable);
        }
        else if (DataBindingIds.adapter == variableId) {
            setAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        }
        else if (DataBindingIds.data == variableId) {
            setData((oms.mmc.repository.dto.model.AdBlockModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMoreText(@Nullable java.lang.String Value) {
        this.mMoreText = Value;
        synchronized(this) {
            // With moreText at 0x1, a later pass that tests 0x9 will refresh only tvMore.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.moreText);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter Value) {
        this.mAdapter = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.adapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable oms.mmc.repository.dto.model.AdBlockModel Value) {
        this.mData = Value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(DataBindingIds.data);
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under the lock, so a setter that runs during this
            // pass sets a fresh bit and triggers another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String moreText = mMoreText;
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter = mAdapter;
        oms.mmc.repository.dto.model.AdBlockModel data = mData;
        java.lang.String javaLangStringDataTitle = null;
        java.util.List dataAdList = null;
        boolean moreTextIsNotEmpty = false;

        // The 0x9 mask covers moreText or the first pass. For example, null or "" leaves
        // moreTextIsNotEmpty false, while "More" sets it true.
        if (((dirtyFlags & 0x9L) != 0) && moreText != null && moreText.length() > 0) {
            moreTextIsNotEmpty = true;
        }

        // The 0xe mask covers adapter, data or the first pass: the ad list is needed whenever the
        // adapter changes, since both are handed on together. The title is read only under 0xc,
        // because a change of adapter alone does not alter it.
        if (((dirtyFlags & 0xeL) != 0)) {
            if (((dirtyFlags & 0xcL) != 0) && data != null) {
                javaLangStringDataTitle = data.getTitle();
            }
            if (data != null) {
                dataAdList = data.getAdList();
            }
        }
        if (((dirtyFlags & 0x8L) != 0)) {
            // This runs only under 0x8, meaning the first pass or invalidateAll, so the decoration
            // is not added again on ordinary data changes.
            BindingAdapters.setRvDecoration(this.mboundView3, LayoutFactory.INSTANCE.getLinearDecoration(10.0f));
        }
        if (((dirtyFlags & 0xeL) != 0)) {
            // When data is null, dataAdList stays null and is passed on alongside the adapter; the
            // fourth argument is always null here.
            BindingAdapters.setRvAdapter(this.mboundView3, adapter, dataAdList, null);
        }
        if (((dirtyFlags & 0x9L) != 0)) {
            BindingAdapters.visible(this.tvMore, moreTextIsNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMore, moreText);
        }
        if (((dirtyFlags & 0xcL) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, javaLangStringDataTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moreText
        flag 1 (0x2L): adapter
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
