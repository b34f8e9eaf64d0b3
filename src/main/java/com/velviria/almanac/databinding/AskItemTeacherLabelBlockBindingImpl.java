/*
 * Binds one label block item: a rounded container, a title text and a RecyclerView of labels laid
 * out by a flexbox manager. setAdapter and setData OR a bit into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock, then updates only the views
 * whose inputs are marked. The full-rebind bit is set by the constructor's invalidateAll, and it
 * also runs the one-time setup of the corners and the recycler.
 */
package com.velviria.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.ask.activity.AskTeacherDetailsActivity;

import app.binding.BR;

import almanac.ui2.LayoutFactory;

import app.almanac.util3.BindingAdapters;

public class AskItemTeacherLabelBlockBindingImpl extends AskItemTeacherLabelBlockBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 adapter, 0x2 data, 0x4 full rebind. The field starts as all ones, then the
     * constructor's invalidateAll replaces it with 0x4 before any bind pass.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void setAdapter(@Nullable MultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable AskTeacherDetailsActivity.LabelBlockAdapter.LabelBlock Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((MultiTypeAdapter) variable);
        } else if (BR.data == variableId) {
            setData((AskTeacherDetailsActivity.LabelBlockAdapter.LabelBlock) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public AskItemTeacherLabelBlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped from the inflated layout, and sViewsWithIds is null, so no view
        // is looked up by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public AskItemTeacherLabelBlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.parentLayout.setTag(null);
        this.rvLabels.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so pending adapter or data bits are replaced by the
            // single full-rebind bit. Nothing is lost, because every mask tested in
            // executeBindings includes 0x4.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so a setter that runs during
            // this pass marks a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MultiTypeAdapter adapter = mAdapter;
        AskTeacherDetailsActivity.LabelBlockAdapter.LabelBlock data = mData;
        java.lang.String dataTitle = null;
        java.util.List dataLabels = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (data != null) {
                    // The title is re-read when data changed or on a full rebind, but not when
                    // only the adapter changed. The labels are re-read for any bit, because the
                    // recycler call below needs them alongside a new adapter too.
                    if ((dirtyFlags & 0x6L) != 0) {
                        // read data.title
                        dataTitle = data.getTitle();
                    }
                    // read data.labels
                    dataLabels = data.getLabels();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This is one-time setup on the full-rebind bit: rounding of 10.0f on the container,
            // 10.0f by 10.0f grid spacing, no item animator and a flexbox layout manager for the
            // labels.
            BindingAdapters.round(this.parentLayout, 10.0f);
            BindingAdapters.setRvDecoration(this.rvLabels, LayoutFactory.INSTANCE.getGridDecoration(10.0f, 10.0f));
            BindingAdapters.setRvItemAnimator(this.rvLabels, null);
            BindingAdapters.setRvAdapter(this.rvLabels, LayoutFactory.INSTANCE.getFlexboxLayoutManager());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: setAdapter alone gives flags 0x1. This call then runs with the new adapter
            // and the current labels from data, while the title branch below is skipped. A null
            // data passes a null list here.
            BindingAdapters.setRvAdapter(this.rvLabels, adapter, dataLabels, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
    }

    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): data
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
