/*
 * Fills a rounded card with a title and a list. setAdapter and setData each set their own dirty
 * bit. executeBindings reads the title and the image list from the block and hands the adapter
 * plus the images to the list view whenever either variable changed. Only on a full invalidation
 * does it also set the list view's decoration and item animator and round the card. Flag bits: 0x1
 * is the adapter, 0x2 is the data, and 0x4 is a full invalidation.
 */
package com.velviria.almanac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.provider.BindingId;

import java.util.List;

import almanac.ui2.LayoutFactory;

import app.almanac.util3.BindingAdapters;

public class AskItemTeacherAuthenticationBlockBindingImpl extends AskItemTeacherAuthenticationBlockBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    // Stale state flags for reuse
    public long pendingFlags = -1L;

    public AskItemTeacherAuthenticationBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root constraint layout passed as parentLayout, 1 is the
        // title, and 2 is the RecyclerView held here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AskItemTeacherAuthenticationBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.parentLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Leaves 0x4 pending so that the first pass applies the decoration, animator and rounding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 covers every expression, so it replaces the pending bits rather than adding
                // to them.
                pendingFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The adapter and data ids are checked in turn; any other id returns false and changes
        // nothing.
        if (BindingId.adapter == variableId) {
            setAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (BindingId.data == variableId) {
            setData((com.velviria.almanac.ask.activity.AskTeacherDetailsActivity.AuthenticationBlockAdapter.AuthenticationBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 marks only the adapter, so the title binding is not rerun for this change.
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingId.adapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.velviria.almanac.ask.activity.AskTeacherDetailsActivity.AuthenticationBlockAdapter.AuthenticationBlock Data) {
        this.mData = Data;
        synchronized(this) {
            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingId.data);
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
            // The snapshot is taken and cleared under the lock, so setter calls made during this
            // pass leave bits for the next one.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        com.drakeet.multitype.MultiTypeAdapter adapter = mAdapter;
        List dataImages = null;
        com.velviria.almanac.ask.activity.AskTeacherDetailsActivity.AuthenticationBlockAdapter.AuthenticationBlock data = mData;
        java.lang.String dataTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // The title depends only on the data, so it is read for 0x2 or 0x4 but not when
                // only the adapter changed.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (data != null) {
                            // read data.title
                            dataTitle = data.getTitle();
                        }
                }

                // The images are read for any dirty bit because the list view receives them with
                // the adapter, even after an adapter-only change; a null block leaves them null.
                if (data != null) {
                    // read data.images
                    dataImages = data.getImages();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // This runs only on the first pass or after invalidateAll. It sets a linear
                // decoration built with 10.0f, a null item animator, and 10.0f rounding on
                // parentLayout.
                BindingAdapters.setRvDecoration(this.recyclerView, (LayoutFactory.INSTANCE.getLinearDecoration((10.0f))));
                BindingAdapters.setRvItemAnimator(this.recyclerView, null);
                BindingAdapters.round(this.parentLayout, 10.0f);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // For example, flags of 0x1 after setAdapter give a nonzero 0x1 & 0x7, so the list
                // is rebound with the new adapter and the current images. Meanwhile 0x1 & 0x6 is
                // 0, so tvTitle keeps its text.
                BindingAdapters.setRvAdapter(this.recyclerView, adapter, dataImages, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
    }
}
