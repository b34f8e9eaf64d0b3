/*
 * Puts a grid decoration and the view model's shichen list onto the inner RecyclerView. The
 * setters, the LiveData callback and invalidateAll each set one bit of mDirtyFlags and request a
 * rebind. executeBindings reads and clears the bits under the lock. The list LiveData is
 * re-fetched and re-observed in slot 0 on every pass. The decoration is applied only when the
 * invalidate bit is present, and the constructor's invalidateAll call ensures that bit for the
 * first pass.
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

public class AlmanacActivityShichenDetailsBindingImpl extends AlmanacActivityShichenDetailsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 2);
        // viewPager and titleBar get slots 3 and 2. Slot 1 is the RecyclerView, reached through
        // its binding tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView1;

    public AlmanacActivityShichenDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, RecyclerView, titleBar and viewPager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AlmanacActivityShichenDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set here, and it is the bit that triggers the decoration step in
                // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (AlmanacBindingIds.vm == variableId) {
            setVm((com.velviria.almanac.shichen.vm.ShiChenDetailsVm) variable);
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
    public void setVm(@Nullable com.velviria.almanac.shichen.vm.ShiChenDetailsVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 only reaches the adapter step. Because 0x2 & 0x8 is zero, changing vm does
            // not reapply the decoration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(AlmanacBindingIds.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 works the same way: it rebinds the list but skips the decoration.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(AlmanacBindingIds.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast matches what updateLiveDataRegistration registered in slot 0; no other
                // slot is used.
                return onChangeShichenList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeShichenList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ShichenList, int fieldId) {
        // Only whole-value change notifications mark flag 0x1. Returning true makes the base
        // binding schedule executeBindings.
        if (fieldId == AlmanacBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed together, so bits set by a concurrent setter survive for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.velviria.almanac.shichen.vm.ShiChenDetailsVm vm = mVm;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        java.util.List<java.lang.String> vmShichenListData = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> vmShichenList = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if (vm != null) {
                    // read vm.mShichenList
                    vmShichenList = vm.getMShichenList();
                }
                // Called even with a null LiveData, which drops observation of any list held by a
                // previous view model.
                updateLiveDataRegistration(0, vmShichenList);


                if (vmShichenList != null) {
                    // read vm.mShichenList.getValue()
                    vmShichenListData = vmShichenList.getValue();
                }
        }
        // Only a pass that includes the invalidate bit, such as the first one after construction,
        // reaches this call.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.setRvDecoration(this.mboundView1, LayoutFactory.INSTANCE.getGridDecoration(8f, 8f));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs on any flag. A new adapter, a new vm or a list change each hands the current
            // list value, possibly null, to setRvAdapter.
            BindingAdapters.setRvAdapter(this.mboundView1, adapter, vmShichenListData, (java.lang.Object) null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mShichenList
        flag 1 (0x2L): vm
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
