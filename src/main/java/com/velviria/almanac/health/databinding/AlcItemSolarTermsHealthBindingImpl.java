/*
 * Feeds the datas list of a JieQiHealth through a MultiTypeAdapter into the rvDatas list. On
 * passes with the all bit set, it clears the list's item animator and installs a grid decoration.
 * Whenever the adapter, the data or the all bit is marked, it passes the adapter and the list to
 * setRvAdapter. The setters mark bits 0 and 1 and request a rebind; nothing is observed.
 */
package com.velviria.almanac.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import health.service.BR;

public class AlcItemSolarTermsHealthBindingImpl extends AlcItemSolarTermsHealthBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are found by id alone. Both the root and the list are located through binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDatas;

    public AlcItemSolarTermsHealthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are used: 0 for the root layout and 1 for rvDatas.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AlcItemSolarTermsHealthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.rvDatas = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.rvDatas.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all bit and the only bit in the mask that guards the decoration
                // block.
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
        // Adapter and data are matched by id; any other id returns false.
        if (BR.adapter == variableId) {
            setAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (BR.data == variableId) {
            setData((com.velviria.almanac.health.bean.JieQiHealth) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setData(@Nullable com.velviria.almanac.health.bean.JieQiHealth Data) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drakeet.multitype.MultiTypeAdapter adapter = mAdapter;
        java.util.List dataDatas = null;
        com.velviria.almanac.health.bean.JieQiHealth data = mData;

        // 0x7 covers adapter, data and all. For example, setData leaves 0x2: 0x2 & 0x7 is nonzero,
        // so datas is re-read and passed on, while 0x2 & 0x4 is zero, so the decoration is not
        // applied again.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null data value leaves dataDatas null, and that null list is what setRvAdapter
                // receives.
                if (data != null) {
                    // read data.datas
                    dataDatas = data.datas;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            app.almanac.util3.BindingAdapters.setRvItemAnimator(this.rvDatas, null);
            // Because this block runs only when the all bit is set, ordinary setter calls do not
            // apply the decoration again.
            app.almanac.util3.BindingAdapters.setRvDecoration(this.rvDatas, almanac.ui2.LayoutFactory.INSTANCE.getGridDecoration(26f, 12f));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null adapter or null list is passed through as is.
            app.almanac.util3.BindingAdapters.setRvAdapter(this.rvDatas, adapter, dataDatas, null);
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
