/*
 * Wires two RecyclerViews, one from a title adapter and list and one from a body adapter and list,
 * and adds a list decoration to the body view. Setters store their value, set one bit in
 * mDirtyFlags under the lock and request a rebind. executeBindings takes and clears the bits and
 * reruns only the adapter calls whose inputs changed. Bits 0x1 and 0x4 feed the title view and 0x2
 * and 0x8 the body view. Bit 0x10, set only by invalidateAll, refreshes both views and is the only
 * trigger for the decoration.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import almanac.ui2.LayoutFactory;

import app.almanac.util3.BindingAdapters;

import almanac.viewtype.AdapterIds;

public class GarratixItemMainNewBindingImpl extends GarratixItemMainNewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView2;

    public GarratixItemMainNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 views are mapped: the LinearLayout root at index 0, the title RecyclerView at 1 and
        // the body RecyclerView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public GarratixItemMainNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields and no named views are passed up, so the RecyclerViews are held
        // only as fields of this class.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Must come last: it schedules executeBindings, which reads the three views assigned
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, which every mask in executeBindings includes.
                mDirtyFlags = 0x10L;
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
        // Each id maps to one setter. The casts throw ClassCastException on a value of the wrong
        // type, and unknown ids return false.
        if (AdapterIds.titleAdapter == variableId) {
            setTitleAdapter((com.velviria.almanac.feature.garratix.adapter.GarraTixMainNewTitleAdapter) variable);
        }
        else if (AdapterIds.bodyAdapter == variableId) {
            setBodyAdapter((com.velviria.almanac.feature.garratix.adapter.GarraTixMainNewBodyAdapter) variable);
        }
        else if (AdapterIds.titleList == variableId) {
            setTitleList((java.util.List) variable);
        }
        else if (AdapterIds.bodyList == variableId) {
            setBodyList((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleAdapter(@Nullable com.velviria.almanac.feature.garratix.adapter.GarraTixMainNewTitleAdapter TitleAdapter) {
        this.titleAdapter = TitleAdapter;
        synchronized(this) {
            // Bit 0x1 is in mask 0x15 only, so a new title adapter reruns the title setRvAdapter
            // call and nothing else.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(AdapterIds.titleAdapter);
        super.requestRebind();
    }
    @Override
    public void setBodyAdapter(@Nullable com.velviria.almanac.feature.garratix.adapter.GarraTixMainNewBodyAdapter BodyAdapter) {
        this.bodyAdapter = BodyAdapter;
        synchronized(this) {
            // Bit 0x2 is in mask 0x1a only, so only the body setRvAdapter call reruns.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(AdapterIds.bodyAdapter);
        super.requestRebind();
    }
    @Override
    public void setTitleList(@Nullable java.util.List TitleList) {
        this.titleList = TitleList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(AdapterIds.titleList);
        super.requestRebind();
    }
    @Override
    public void setBodyList(@Nullable java.util.List BodyList) {
        this.bodyList = BodyList;
        synchronized(this) {
            // Example: setBodyList alone leaves flags at 0x8; 0x8 & 0x15 and 0x8 & 0x10 are 0 and
            // 0x8 & 0x1a is 8, so only the body setRvAdapter call runs.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(AdapterIds.bodyList);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes are never acted on.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter racing with this pass sets a new bit
            // and gets its own pass rather than being dropped.
            mDirtyFlags = 0;
        }
        com.velviria.almanac.feature.garratix.adapter.GarraTixMainNewTitleAdapter titleAdapter = this.titleAdapter;
        com.velviria.almanac.feature.garratix.adapter.GarraTixMainNewBodyAdapter bodyAdapter = this.bodyAdapter;
        java.util.List titleList = this.titleList;
        java.util.List bodyList = this.bodyList;

        // 0x15 is titleAdapter, titleList and full refresh. Adapter and list go together in one
        // call, so changing either one resends both, and either may be null when passed.
        if ((dirtyFlags & 0x15L) != 0) {



                // read BindingAdapters.setRvAdapter(mboundView1, titleAdapter, titleList, null)
                BindingAdapters.setRvAdapter(this.mboundView1, titleAdapter, titleList, null);
        }
        // Only the full-refresh bit, which the constructor sets, reaches this block; setters never
        // do, so the decoration is not reapplied when adapters or lists change.
        if ((dirtyFlags & 0x10L) != 0) {



                // read BindingAdapters.setRvDecoration(mboundView2, LayoutFactory.INSTANCE.getLinearDecoration(10))
                BindingAdapters.setRvDecoration(this.mboundView2, LayoutFactory.INSTANCE.getLinearDecoration(10.0f));
        }
        // 0x1a is bodyAdapter, bodyList and full refresh. In the first pass, the decoration call
        // runs before this adapter call on the same view.
        if ((dirtyFlags & 0x1aL) != 0) {



                // read BindingAdapters.setRvAdapter(mboundView2, bodyAdapter, bodyList, null)
                BindingAdapters.setRvAdapter(this.mboundView2, bodyAdapter, bodyList, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleAdapter
        flag 1 (0x2L): bodyAdapter
        flag 2 (0x4L): titleList
        flag 3 (0x8L): bodyList
        flag 4 (0x10L): null
    flag mapping end*/
}
