/*
 * Concrete binding for the title, content and list layout, tracking its three variables as dirty
 * bits. On rebind it joins the MgContent content lines into one string and sets both TextViews. It
 * hands the adapter and the list to the RecyclerView through helpers in BindingAdapters. Each
 * setter stores a value, sets its bit and requests a rebind; executeBindings snapshots and clears
 * the bits, then runs only the updates whose masks match. The item animator is applied only on a
 * full invalidate.
 */
package com.velviria.quatator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.BR;

import app.almanac.util3.BindingAdapters;
import app.almanac.util3.ListUtilsKt;

/**
 * Views 1 and 2 are held by the parent as vTvTitle and vTvContent; only the root and the
 * RecyclerView are kept here.
 */
public class QuatatorItemAnalyseBzJieduXysBindingImpl extends QuatatorItemAnalyseBzJieduXysBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView3;

    public QuatatorItemAnalyseBzJieduXysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the title, 2 the content and 3 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public QuatatorItemAnalyseBzJieduXysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.vTvContent.setTag(null);
        this.vTvTitle.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the animator, the list and both texts are set before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 3 only; every mask in executeBindings contains it, so all four updates
                // run.
                mDirtyFlags = 0x8L;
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
        // Three ids are accepted; any other id leaves the binding untouched and returns false.
        if (BR.icons == variableId) {
            setIcons((java.util.List) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (BR.data == variableId) {
            setData((com.velviria.quatator.bean.MgContent) variable);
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
            // Bit 1 is the adapter; it re-sends the adapter and the list together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.velviria.quatator.bean.MgContent Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 2 is data; it makes both texts rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setIcons(@Nullable java.util.List Icons) {
        this.mIcons = Icons;
        synchronized(this) {
            // Bit 0 is icons; it re-sends the list to the RecyclerView.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.icons);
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
            // Snapshot and clear under the lock, so a setter running at the same moment keeps its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List icons = mIcons;
        com.drakeet.multitype.MultiTypeAdapter adapter = mAdapter;
        com.velviria.quatator.bean.MgContent data = mData;
        java.util.List<java.lang.String> dataContent = null;
        java.lang.String dataContentJoinToString = null;
        java.lang.String dataTitle = null;

        // 0xc means data changed or a full invalidate ran. Title and content are read in one block
        // because both come from data.
        if ((dirtyFlags & 0xcL) != 0) {
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.content
                    dataContent = data.getContent();
                }
                // join the content lines with line breaks
                dataContentJoinToString = ListUtilsKt.joinToString(dataContent, "\n");
        }
        // Runs only when bit 3 is set, which only invalidateAll does, so the setters never reapply
        // the animator.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setRvItemAnimator(this.mboundView3, null);
        }
        // 0xb covers icons, adapter or a full invalidate. For example, setAdapter alone gives 0x2,
        // which matches, so the adapter and the list are re-sent together. setData alone gives
        // 0x4, which does not match.
        if ((dirtyFlags & 0xbL) != 0) {
            BindingAdapters.setRvAdapter(this.mboundView3, adapter, icons, null);
        }
        // Setting only icons gives 0x1, and 0x1 & 0xc is 0, so both texts are left as they are.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvContent, dataContentJoinToString);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvTitle, dataTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icons
        flag 1 (0x2L): adapter
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
