/*
 * Connects a MultiTypeAdapter and a RecordModel to the pay-menus dialog's RecyclerView. Bits 0x1
 * and 0x2 of mDirtyFlags mark the adapter or the record as set, and 0x4 means rebind everything.
 * On a pass with bit 0x4, the list receives a linear divider decoration and a null item animator.
 * On every pass with any bit set, the adapter and the record's services list are handed to
 * setRvAdapter, so changing either variable pushes both again.
 */
package com.velviria.almanac.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;

import almanac.ui2.LayoutFactory;

import app.almanac.util3.BindingAdapters;

import app.binding.BR;

public class ArchivesDialogUserPayMenusBindingImpl extends ArchivesDialogUserPayMenusBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2–4 are found by id. Slot 0 is rootLayout and slot 1 is recyclerView, so
        // mapBindings needs 5 slots.
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.btnClose, 3);
        sViewsWithIds.put(R.id.tvSubTitle, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ArchivesDialogUserPayMenusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ArchivesDialogUserPayMenusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes btnClose (slot 3), tvSubTitle (slot 4) and tvTitle (slot 2) in that
        // order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The root and the list are the views this binding writes to, so their tags are cleared
        // before setRootTag stores this binding on root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is what lets the decoration and animator be applied. Only the
                // constructor's call or an explicit invalidateAll sets it.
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
        // Only BR.adapter and BR.data are accepted, and any other id returns false.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (BR.data == variableId) {
            setData((com.talvavan.pay.model.RecordModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter Adapter) {
        // Setting bit 0x1 alone still reaches setRvAdapter in executeBindings through the 0x7
        // check, with the current record's list.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.talvavan.pay.model.RecordModel Data) {
        // Setting bit 0x2 alone re-reads services, but the decoration is not applied again.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock keeps a setter that runs during this pass from
        // losing its bit, because it sets a new bit and requests another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drakeet.multitype.MultiTypeAdapter adapter = mAdapter;
        java.util.List dataServicesList2 = null;
        com.talvavan.pay.model.RecordModel data = mData;
        com.talvavan.pay.model.ResultModel dataServices = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null record leaves dataServices null, and the list stays null.
                if (data != null) {
                    // read data.services
                    dataServices = data.getServices();
                }


                // A null services result leaves the list null, so setRvAdapter receives null data.
                if (dataServices != null) {
                    // read data.services.list
                    dataServicesList2 = dataServices.getList();
                }
        }
        // decoration and animator are only set on the first bind
        if ((dirtyFlags & 0x4L) != 0) {
            // Applies the divider from LayoutFactory, built with the argument 0.5F and tinted with
            // c_e2e2e2. Because this runs only under bit 0x4, later setter calls do not add the
            // decoration again.
            BindingAdapters.setRvDecoration(this.recyclerView, LayoutFactory.INSTANCE.getLinearDecoration(0.5F)
            .setColor(getColorFromResource(recyclerView, R.color.c_e2e2e2)));
            // Passes null as the item animator, on the same bit-0x4 passes as the decoration.
            BindingAdapters.setRvItemAnimator(this.recyclerView, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both current values are passed together, so a pass caused by either setter rebinds
            // the list with the latest adapter and list.
            BindingAdapters.setRvAdapter(this.recyclerView, adapter, dataServicesList2, null);
        }
    }
    // pending-update bits; all set until the first bind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
