/*
 * Binds a dream item and a RecyclerView adapter onto the dream card. The setters store a value,
 * set a dirty bit and request a rebind. executeBindings then reads the ad block title and the item
 * list and applies them together with a one-time grid decoration. Bit 0x1 marks the item, 0x2
 * marks the adapter and 0x4 marks a full invalidate.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.almanac.AlmanacBindingIds;
import com.velviria.almanac.almanac.R;

import app.almanac.util3.BindingAdapters;

import almanac.ui2.LayoutFactory;

public class AlmanacItemCardDreamBindingImpl extends AlmanacItemCardDreamBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the more button needs an id mapping, in slot 3. The root, the title and the list
        // sit in slots 0 to 2 and are found by their tags.
        sViewsWithIds.put(R.id.btnMore, 3);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AlmanacItemCardDreamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are allocated: the root, the title, the list and the more button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AlmanacItemCardDreamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvGarraTix.setTag(null);
        this.tvCardTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x4, 0x5 and 0x7 masks, so a full invalidate runs every
                // branch of executeBindings.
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
        if (AlmanacBindingIds.item == variableId) {
            setItem((com.velviria.almanac.almanac.card.holder.DreamBinder.DreamItem) variable);
        }
        else if (AlmanacBindingIds.adapter == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 only meets the 0x7 mask. An adapter change re-runs setRvAdapter but leaves
            // the title as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(AlmanacBindingIds.adapter);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.velviria.almanac.almanac.card.holder.DreamBinder.DreamItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 meets both the 0x5 and the 0x7 masks, so a new item refreshes the title and
            // the list.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.almanac.card.holder.DreamBinder.DreamItem item = mItem;
        java.lang.String itemAdBlockTitle = null;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        java.util.List itemList = null;
        oms.mmc.repository.dto.model.AdBlockModel itemAdBlock = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The title is re-read only for item changes or full passes. For example, flags 0x2
            // give 0x2 & 0x5 = 0, so the title is skipped.
            if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.adBlock
                    itemAdBlock = item.getAdBlock();
                }

                if (itemAdBlock != null) {
                    // read item.adBlock.title
                    itemAdBlockTitle = itemAdBlock.getTitle();
                }
            }
                // The list is read outside the 0x5 check, so an adapter-only change still hands
                // the current list to setRvAdapter; a null item passes a null list.
                if (item != null) {
                    // read item.list
                    itemList = item.getList();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The grid decoration with 10f and 10f arguments is applied only on full invalidate
            // passes, not on every item or adapter change.
            BindingAdapters.setRvDecoration(this.rvGarraTix, LayoutFactory.INSTANCE.getGridDecoration(10f, 10f));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setRvAdapter(this.rvGarraTix, adapter, itemList, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item or a null ad block writes a null title to the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardTitle, itemAdBlockTitle);
        }
    }
}
