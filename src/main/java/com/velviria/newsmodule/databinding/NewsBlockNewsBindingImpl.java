/*
 * Implements the adapter and data variables of NewsBlockNewsBinding by pushing them into rvBlock.
 * Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings later
 * takes and clears the bits under the lock, reads the ad list from the data, and hands the adapter
 * and list to BindingAdapters.setRvAdapter. mDirtyFlags is the state shared between the setters
 * and the rebind pass, and this class reads and writes it only inside synchronized blocks on the
 * instance.
 */
package com.velviria.newsmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;

import java.util.List;

import oms.mmc.repository.dto.model.AdBlockModel;

import app.binding3.BindingVariables;

import app.almanac.util3.BindingAdapters;

public class NewsBlockNewsBindingImpl extends NewsBlockNewsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // bit 0: adapter, bit 1: data, bit 2: full rebind requested
    public long mDirtyFlags = -1L;

    public NewsBlockNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one view slot, and bindings[0] then holds the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public NewsBlockNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        // Clears the view's tag after mapping and tags the root so this binding can be found from
        // the view later.
        this.rvBlock.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because bit 2 alone already forces a full rebind.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind was requested but executeBindings has not consumed it
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other variable ID makes this return false so callers can tell the layout lacks that
        // variable; a value of the wrong type throws ClassCastException in the cast.
        boolean variableSet = true;
        if (BindingVariables.adapter == variableId) {
            setAdapter((BaseMultiTypeAdapter) variable);
        }
        else if (BindingVariables.data == variableId) {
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
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then schedules the rebind that will read the new
        // adapter.
        notifyPropertyChanged(BindingVariables.adapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable AdBlockModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing under the lock means a setter that runs during this pass leaves its
        // bit for the next pass instead of having it lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseMultiTypeAdapter adapter = mAdapter;
        List dataAdList = null;
        AdBlockModel data = mData;

        // The mask 0x7 covers all three bits. For example, after setAdapter alone dirtyFlags is 1,
        // and 1 & 7 = 1, so the list is still read from data even though only the adapter changed.
        if ((dirtyFlags & 0x7L) != 0) {


                // A null data leaves dataAdList null, and the null list is passed to setRvAdapter
                // as is.
                if (data != null) {
                    // read data.adList
                    dataAdList = data.getAdList();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both values go to the binding adapter together on every pass, and the last argument
            // is always null here.
            BindingAdapters.setRvAdapter(this.rvBlock, adapter, dataAdList, null);
        }
    }
}
