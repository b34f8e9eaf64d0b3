/*
 * Fills a RecyclerView from two inputs: a MultiTypeAdapter and the datas list of a
 * SolarTermsHealthData. Three dirty bits track state: 0x1 for the adapter, 0x2 for the data and
 * 0x4 for a full refresh. executeBindings reads the list when any bit is set, and sets the item
 * animator and grid decoration only on a full refresh. It then hands the adapter and the list to
 * BindingAdapters.setRvAdapter. Adapter and data can be set in either order, since each setter
 * only ORs its own bit and the pass reads both fields.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.almanac.AlmanacBindingIds;
import com.velviria.almanac.almanac.bean.SolarTermsHealthData;

import java.util.List;

import almanac.ui2.LayoutFactory;

import app.almanac.util3.BindingAdapters;

public class AlmanacItemSolarTermsHealthBindingImpl extends AlmanacItemSolarTermsHealthBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutRoot;
    /**
     * Held only in this class; the abstract type exposes no views.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public long mDirtyFlags = -1L;

    public AlmanacItemSolarTermsHealthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public AlmanacItemSolarTermsHealthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.layoutRoot = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.layoutRoot.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies outside both per-variable bits, which lets executeBindings tell a full
            // refresh from an adapter or data change.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Two variable ids are accepted; any other id returns false and changes nothing.
        if (AlmanacBindingIds.adapter == variableId) {
            setAdapter((MultiTypeAdapter) variable);
        }
        else if (AlmanacBindingIds.data == variableId) {
            setData((SolarTermsHealthData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable MultiTypeAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // The adapter has its own bit, 0x1, apart from data's 0x2, though the pass below
            // handles both the same way.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(AlmanacBindingIds.adapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable SolarTermsHealthData Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(AlmanacBindingIds.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observed field by field, so both ids return false and changes inside
        // them do not cause a rebind.
        switch (localFieldId) {
            case 0 :
                return false;
            case 1 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock makes a setter that runs during this pass queue another pass.
            mDirtyFlags = 0;
        }
        com.drakeet.multitype.MultiTypeAdapter adapter = this.adapter;
        com.velviria.almanac.almanac.bean.SolarTermsHealthData data = this.data;
        List dataGetDatas = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With null data, a null list is passed to setRvAdapter below.
                if (data != null) {
                    // read data.datas
                    dataGetDatas = data.getDatas();
                }
        }
        // one-time setup of the list's animator and grid spacing
        if ((dirtyFlags & 0x4L) != 0) {

            // Worked case: after only setData the flags are 0x2, and 0x2 & 0x4 = 0, so this block
            // is skipped; after invalidateAll, 0x4 & 0x4 is nonzero and the block runs.
            BindingAdapters.setRvItemAnimator(this.recyclerView, null);
            BindingAdapters.setRvDecoration(this.recyclerView, LayoutFactory.INSTANCE.getGridDecoration(26.0f, 12.0f));
        }
        // 0x7 covers all three bits, so a change to either variable or a full refresh passes the
        // adapter and the list in again together.
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.setRvAdapter(this.recyclerView, adapter, dataGetDatas, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
