/*
 * Keeps a week screen's status view and item list in step with a view model's two LiveData fields
 * and an adapter. Setters and LiveData callbacks set bits in mDirtyFlags under the object's lock
 * and then ask for a rebind. executeBindings then takes and clears all bits at once, re-reads only
 * the inputs whose bits are set and re-registers the LiveData observers. It finally pushes the
 * values through two static binding adapters. The constructor ends with invalidateAll, so the
 * first pass binds everything.
 */
package com.velviria.quatator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BR;

/**
 * Binds a QuataTorWeekVm and a MultiTypeAdapter to a status view and a RecyclerView. Each bit of
 * mDirtyFlags marks one input whose views the next executeBindings pass must refresh.
 */
public class QuatatorFragmentWeekBindingImpl extends QuatatorFragmentWeekBinding {

    /**
     * Neither included layouts nor extra id-mapped views exist, so mapBindings collects just the
     * two bound views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView1;
    // Dirty bits: 0x1 vm.pullState, 0x2 vm.itemList, 0x4 vm, 0x8 adapter, 0x10 rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;

    public QuatatorFragmentWeekBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of two views, which the next constructor casts: index 0 is
        // the status view and index 1 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public QuatatorFragmentWeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (com.galravan.widget.multiple.MultipleStatusView) bindings[0]
        );
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        // The view tags are reset once the views are captured, and setRootTag then links the root
        // view to this binding.
        this.mboundView1.setTag(null);
        this.stateView.setTag(null);
        setRootTag(root);
        // Bit 0x10 matches both refresh masks, so the first pass runs both binding adapters before
        // vm or adapter is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x10 already selects every branch and makes
            // any earlier bits redundant.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from construction until an executeBindings pass clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false, which tells the caller this layout has no such variable.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.velviria.quatator.vm.QuataTorWeekVm) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.quatator.vm.QuataTorWeekVm Vm) {
        // The field is stored before the flag is set. Bit 0x4 is in both 0x15 and 0x1e, so a new
        // vm refreshes the status view and the list.
        this.vm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter Adapter) {
        // Bit 0x8 is in 0x1e but not in 0x15. For example, 0x8 & 0x15 = 0, so a new adapter
        // rebinds only the RecyclerView.
        this.adapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for pullState and 1 for
        // itemList. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangePullState((androidx.lifecycle.MutableLiveData<state.PullState>) object, fieldId);
            case 1:
                return onChangeItemList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangePullState(androidx.lifecycle.MutableLiveData<state.PullState> PullState, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit; any other field id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> ItemList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a setter running during this pass sets
            // fresh bits for the next pass, and none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies let the whole pass use one vm and one adapter, even if a setter runs
        // meanwhile.
        com.velviria.quatator.vm.QuataTorWeekVm vm = this.vm;
        com.drakeet.multitype.MultiTypeAdapter adapter = this.adapter;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> vmItemList = null;
        androidx.lifecycle.LiveData<state.PullState> vmPullState = null;
        state.PullState vmPullStateGetValue = null;
        java.util.List<java.lang.Object> vmItemListGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x15 is full rebind, vm or pullState. For example, setVm alone leaves 0x4, and
            // 0x4 & 0x15 = 0x4, so pullState is re-read.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.pullState
                        vmPullState = vm.getPullState();
                    }
                    // This also runs with null, so the observer on a previous vm's LiveData is
                    // dropped when vm is cleared or replaced.
                    updateLiveDataRegistration(0, vmPullState);


                if (vmPullState != null) {
                    // read vm.pullState.getValue()
                    vmPullStateGetValue = vmPullState.getValue();
                }
            }
            // Mask 0x1e also includes the adapter bit, because setRvAdapter needs the current list
            // alongside a new adapter.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (vm != null) {
                        // read vm.itemList
                        vmItemList = vm.getItemList();
                    }
                    updateLiveDataRegistration(1, vmItemList);


                if (vmItemList != null) {
                    // read vm.itemList.getValue()
                    vmItemListGetValue = vmItemList.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1eL) != 0) {

            // The list argument is null when vm or its item list is null, and the adapter may be
            // null too.
            app.almanac.util3.BindingAdapters.setRvAdapter(this.mboundView1, adapter, vmItemListGetValue, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The pull state passed here is null when vm or its LiveData is absent.
            app.almanac.util3.BindingAdapters.loadingState(this.stateView, vmPullStateGetValue, null, null);
        }
    }
}
