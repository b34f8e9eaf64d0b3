/*
 * Keeps the hand book list in step with a CourseHandBookVm. setVm, setAdapter and emissions of
 * vm.itemsList set bits in dirtyFlags and request a rebind, and executeBindings applies them. Any
 * pending bit re-reads vm.itemsList, re-registers its observer and hands the adapter and list to
 * the RecyclerView; the item decoration is set only on a full refresh. The TabLayout is located by
 * id and gets no bindings.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.feature.R;

import almanac.ui2.LayoutFactory;

import app.almanac.util3.BindingAdapters;

import almanac.viewtype.AdapterIds;

public class CourseFragmentHandBookBindingImpl extends CourseFragmentHandBookBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The TabLayout goes into slot 2 by id; unlike container and rvContent it gets no
        // setTag(null) below.
        sViewsWithIds.put(R.id.tabLayout, 2);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat container;

    // bitmask of bindings that still have to be evaluated
    public long dirtyFlags = -1L;

    public CourseFragmentHandBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: container at 0, rvContent at 1, tabLayout at 2, matching the casts in the
        // next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CourseFragmentHandBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes vm.itemsList.
        super(bindingComponent, root, 1,
            (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        this.container = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.rvContent.setTag(null);
        setRootTag(root);
        // Starts at 0x8, so the first pass both sets the decoration and binds the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings: 0x1 itemsList emitted, 0x2 vm replaced, 0x4 adapter replaced, 0x8
                // full refresh; 0x8 alone reaches both blocks of executeBindings.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (AdapterIds.vm == variableId) {
            setVm((com.velviria.almanac.feature.course.vm.CourseHandBookVm) variable);
        }
        else if (AdapterIds.adapter == variableId) {
            setAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        }
        else {
            // Ids other than vm and adapter return false and store nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.feature.course.vm.CourseHandBookVm Vm) {
        this.vm = Vm;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(AdapterIds.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(AdapterIds.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemsListChanged((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onItemsListChanged(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> ItemsList, int fieldId) {
        // Only the whole-object change id marks the list dirty; other field ids return false.
        if (fieldId == AdapterIds._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Swaps the mask to 0 under the lock; bits set during this pass start another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.velviria.almanac.feature.course.vm.CourseHandBookVm vm = this.vm;
        java.util.List<java.lang.Object> vmItemsListGetValue = null;
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter = this.adapter;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> vmItemsList = null;

        // 0xf is every bit, so any change re-reads the list. Example: setAdapter alone gives 0x4,
        // which passes, so setRvAdapter receives the new adapter together with the current items.
        if ((dirtyFlags & 0xfL) != 0) {

                    if (vm != null) {
                        // read vm.itemsList
                        vmItemsList = vm.getItemsList();
                    }
                    // Points observer slot 0 at the current vm's itemsList, so later emissions
                    // reach onItemsListChanged.
                    updateLiveDataRegistration(0, vmItemsList);


                    if (vmItemsList != null) {
                        // read vm.itemsList.getValue()
                        vmItemsListGetValue = vmItemsList.getValue();
                    }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Applied only on full refresh, with border values 0, 0, 0 and 20.
            BindingAdapters.setRvDecoration(this.rvContent, LayoutFactory.INSTANCE.getLinearDecoration((float)0).setBorder((float)0, (float)0, (float)0, (float)20));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // A null vm or empty LiveData passes a null list along with the adapter.
            BindingAdapters.setRvAdapter(this.rvContent, adapter, vmItemsListGetValue, null);
        }
    }
}
