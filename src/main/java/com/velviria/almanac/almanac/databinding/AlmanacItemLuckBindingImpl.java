/*
 * Binds a LuckItem's list and a GridAdapter onto a RecyclerView inside a FrameLayout. Each setter
 * stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears the bits under the object lock and pushes only what they mark. invalidateAll sets the
 * 0x4 bit, which is the only bit that also reapplies the grid decoration. The constructor calls
 * invalidateAll, so the first pass sets the decoration, adapter and list together.
 */
package com.velviria.almanac.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.almanac.card.holder.LuckBinder;
import com.velviria.almanac.almanac.AlmanacBindingIds;

import java.util.List;

import almanac.ui2.LayoutFactory;

import app.almanac.util3.BindingAdapters;

public class AlmanacItemLuckBindingImpl extends AlmanacItemLuckBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final RecyclerView mboundView1;

    public AlmanacItemLuckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the tagged views: slot 0 is the FrameLayout root
        // and slot 1 is the RecyclerView. Both static tables are null, so no included layouts or
        // id-only views are added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AlmanacItemLuckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs. When called from the constructor, it replaces the
                // all-ones start value. Later calls replace any pending item or adapter bits with
                // 0x4, which the 0x7 mask below still treats as a change to both.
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
        // Unknown ids return false, and a value of the wrong type fails the cast.
        if (AlmanacBindingIds.item == variableId) {
            setItem((LuckBinder.LuckItem) variable);
        }
        else if (AlmanacBindingIds.adapter == variableId) {
            setAdapter((LuckBinder.GridAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable LuckBinder.GridAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(AlmanacBindingIds.adapter);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable LuckBinder.LuckItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(AlmanacBindingIds.item);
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
            // Snapshot and clear happen under one lock, so a setter that runs mid-pass sets a
            // fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LuckBinder.LuckItem item = mItem;
        LuckBinder.GridAdapter adapter = mAdapter;
        List itemList = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (item != null) {
                // read item.list
                itemList = item.getList();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // the grid decoration is only set on a full rebind
            BindingAdapters.setRvDecoration(this.mboundView1, LayoutFactory.INSTANCE.getGridDecoration(10.0F, 10.0F));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Adapter and list are always sent together. For example, setItem then setAdapter
            // before a pass gives flags 0x3 and one call here, without the decoration. itemList is
            // null when item is null.
            BindingAdapters.setRvAdapter(this.mboundView1, adapter, itemList, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
