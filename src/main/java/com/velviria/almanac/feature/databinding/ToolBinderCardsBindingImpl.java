/*
 * Keeps the card block layout in step with an AdBlockModel and an adapter. Each setter stores its
 * value, sets one dirty bit and asks for a rebind: 0x1 is the adapter, 0x2 the data, and 0x4 a
 * full refresh from invalidateAll. executeBindings later reads those bits and updates only the
 * affected views. The title text and its visibility depend on the data alone. The RecyclerView is
 * rebound on any change because it needs both the adapter and the data's ad list.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.almanac.util3.BindingAdapters;

import app.binding.BR;

public class ToolBinderCardsBindingImpl extends ToolBinderCardsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ToolBinderCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects three views into a bindings array by index, with no included layouts and no
        // id-only views: slot 0 is the root, 1 the title and 2 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ToolBinderCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvChild.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets 0x4, which falls inside every mask that executeBindings checks, so the first pass
        // fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending adapter or data bits are dropped; this
                // is harmless because 0x4 alone already passes both the 0x7 and the 0x6 checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the moment a setter or invalidateAll sets a bit until
            // executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        }
        else if (BR.data == variableId) {
            setData((oms.mmc.repository.dto.model.AdBlockModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that this layout has no such
            // variable. A known id given a value of the wrong type throws ClassCastException at
            // the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable oms.mmc.repository.dto.model.AdBlockModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so nothing is observed here and every call
        // reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs after this
            // point sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter = mAdapter;
        String dataTitle = null;
        boolean dataShowTitle = false;
        oms.mmc.repository.dto.model.AdBlockModel data = mData;
        java.util.List<oms.mmc.repository.dto.model.AdContentModel> dataAdList = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // read data != null
                boolean dataJavaLangObjectNull = false;


                dataJavaLangObjectNull = (data) != (null);
            // Example: setAdapter alone leaves 0x1, which passes the 0x7 check but not 0x6, so the
            // title keeps its text and visibility and only the list is rebound.
            if ((dirtyFlags & 0x6L) != 0 && dataJavaLangObjectNull) {
                    // read data.title

                    dataTitle = data.getTitle();
                    // read data.showTitle()
                    dataShowTitle = data.showTitle();
            }


                // The ad list is read on any change, not just on data changes, because
                // setRvAdapter below needs it whenever the adapter is swapped. With null data it
                // stays null.
                if (dataJavaLangObjectNull) {
                    // read data.adList

                    dataAdList = data.getAdList();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.setRvAdapter(this.rvChild, adapter, dataAdList, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.visible(this.tvTitle, dataShowTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
