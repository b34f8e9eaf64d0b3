/*
 * Binds an AdBlockModel and a BaseMultiTypeAdapter to a title row and a RecyclerView. setAdapter
 * ORs in 0x1, setData ORs in 0x2 and invalidateAll assigns 0x4, and each call requests a rebind.
 * executeBindings takes and clears the flags under the lock, then splits the work. A data change
 * or invalidate (0x6) refreshes the title text and the visibility of the title and more button.
 * Any set bit (0x7) re-reads the ad list and passes it with the adapter to
 * BindingAdapters.setRvAdapter, so an adapter-only change still resends the list.
 */
package com.velviria.almanac.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.base.R;

import app.base.service.DataBindingKeys;

import app.almanac.util3.BindingAdapters;

public class BaseBinderBlockGridImageBindingImpl extends BaseBinderBlockGridImageBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBlock, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BaseBinderBlockGridImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 tvTitle, 2 btnMore, 3 rvBlock, 4 titleBlock.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public BaseBinderBlockGridImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // Tags used to locate the bound views are cleared; titleBlock is skipped because it was
        // found by id.
        this.btnMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvBlock.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root so bind(view) can return it later.
        setRootTag(root);
        // Forces the first pass to run, so the title is hidden and the list set up even before any
        // setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the invalidate bit 0x4, replacing the all-ones start value.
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
        // The adapter and data keys are routed to their setters; any other id leaves variableSet
        // false, and a value of the wrong type fails at the cast.
        if (DataBindingKeys.adapter == variableId) {
            setAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        }
        else if (DataBindingKeys.data == variableId) {
            setData((oms.mmc.repository.dto.model.AdBlockModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 alone skips the title refresh, since 0x1 & 0x6 is 0, but still reaches the
            // RecyclerView, since 0x1 & 0x7 is nonzero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingKeys.adapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable oms.mmc.repository.dto.model.AdBlockModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 falls inside both masks, so a new model refreshes the title row and the
            // list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingKeys.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and zeroed under the lock; a setter that runs during binding sets
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter = mAdapter;
        oms.mmc.repository.dto.model.AdBlockModel data = mData;
        java.lang.String dataTitle = null;
        java.util.List dataAdList = null;
        boolean showTitle = false;
        boolean showTitleMoreMenu = false;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                // With a null model the title stays null and both visibility flags stay false.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.showTitleMoreMenu()
                    showTitleMoreMenu = data.showTitleMoreMenu();
                    // read data.showTitle()
                    showTitle = data.showTitle();
                }
            }
                // Read whenever any bit is set, because the list is passed alongside the adapter
                // even when only the adapter changed.
                if (data != null) {
                    // read data.adList
                    dataAdList = data.getAdList();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Worked case: setData with showTitle() true and showTitleMoreMenu() false makes flags
            // 0x2, so tvTitle gets true, btnMore gets false and the title text is set.
            BindingAdapters.visible(this.btnMore, showTitleMoreMenu);
            BindingAdapters.visible(this.tvTitle, showTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Adapter and list go together with a null fourth argument; a null adapter or list is
            // passed through as is.
            BindingAdapters.setRvAdapter(this.rvBlock, adapter, dataAdList, null);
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
