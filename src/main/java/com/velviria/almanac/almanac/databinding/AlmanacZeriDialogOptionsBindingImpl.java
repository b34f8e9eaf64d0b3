/*
 * Implements the options dialog binding by recording which inputs changed as bits in a mask and
 * applying them in executeBindings. Each setter stores its value, sets its bit and requests a
 * rebind. executeBindings takes and clears the mask under the object's lock, runs one-time view
 * setup only on the invalidate bit, and rebinds the RecyclerView adapter whenever any bit is set.
 * The constructor maps the four views, clears their tags and calls invalidateAll, so the first
 * pass does the full setup.
 */
package com.velviria.almanac.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.almanac.AlmanacBindingIds;
import com.velviria.almanac.almanac.R;

import almanac.ui2.LayoutFactory;

import app.almanac.util3.BindingAdapters;

public class AlmanacZeriDialogOptionsBindingImpl extends AlmanacZeriDialogOptionsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvTitle is the only view listed by id here, and it goes into slot 3 of the bindings
        // array; the other three slots are filled by mapBindings from the layout itself.
        sViewsWithIds.put(R.id.tvTitle, 3);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView1;

    public AlmanacZeriDialogOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 4 views, which the other constructor unpacks by index: 0
        // root, 1 list, 2 confirm button, 3 title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AlmanacZeriDialogOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Tags used during mapping are cleared once the views are held in fields; the root instead
        // receives the binding's own tag through setRootTag.
        this.btnConfirm.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with just the invalidate bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending adapter or item-list bits are dropped. The
                // 0x4 bit alone still passes the 0x7 test in executeBindings, so the adapter is
                // rebound anyway.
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

    /**
     * Returns false for any id other than adapter or itemList and leaves the binding unchanged. A
     * value of the wrong type throws ClassCastException in the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (AlmanacBindingIds.adapter == variableId) {
            setAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        }
        else if (AlmanacBindingIds.itemList == variableId) {
            setItemList((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 marks the adapter. executeBindings decides which work this bit triggers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(AlmanacBindingIds.adapter);
        super.requestRebind();
    }
    public void setItemList(@Nullable java.util.List ItemList) {
        this.mItemList = ItemList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(AlmanacBindingIds.itemList);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed to super is 0,
        // so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed together under the lock. A setter that runs during this
        // pass therefore sets a fresh bit and gets its own rebind, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter = mAdapter;
        java.util.List itemList = mItemList;

        // Only the invalidate bit runs this setup. For example, a later setItemList leaves the
        // mask at 0x2, so the ripple and decoration are not applied again.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.bindRipple(this.btnConfirm, androidx.appcompat.content.res.AppCompatResources.getDrawable(btnConfirm.getContext(), R.drawable.ripple_round), null);
            BindingAdapters.setRvDecoration(this.mboundView1, LayoutFactory.INSTANCE.getGridDecoration(0.0f, 24.0f));
        }
        // 0x7 covers all three bits, so a change to either variable, or a full invalidate, rebinds
        // the adapter with both current values even when only one changed.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setRvAdapter(this.mboundView1, adapter, itemList, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): itemList
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
