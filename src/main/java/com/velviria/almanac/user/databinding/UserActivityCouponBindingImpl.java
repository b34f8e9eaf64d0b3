/*
 * Tracks five change bits in mDirtyFlags and applies only the affected binding adapters in
 * executeBindings. Bits 0x1 and 0x2 come from the Vm's item-list and pull-state LiveData via
 * onFieldChange. Bit 0x4 comes from setVm, 0x8 from setAdapter and 0x10 from invalidateAll, and
 * each writer sets its bit under this object's lock. executeBindings takes and clears the bits,
 * rereads both LiveData values and registers them in slots 0 and 1, which routes their later
 * changes back to onFieldChange.
 */
package com.velviria.almanac.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.user.R;

import app.almanac.util3.BindingAdapters;
import app.binding.BR;
import almanac.ui2.LayoutFactory;
import state.PullState;

public class UserActivityCouponBindingImpl extends UserActivityCouponBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only titleBar is mapped by id, at index 4; the constructor takes the other views from
        // indices 0 to 3.
        sViewsWithIds.put(R.id.titleBar, 4);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any binding runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayoutCompat mboundView0;
    @NonNull
    public final RecyclerView recyclerView;

    public UserActivityCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public UserActivityCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[1]
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.smartRefreshView.setTag(null);
        this.stateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10, yet every mask in executeBindings includes it, so all values are
                // recomputed and the decoration step, which checks 0x10 alone, also runs.
                mDirtyFlags = 0x10L;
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
        if (BR.vm == variableId) {
            setVm((com.velviria.almanac.user.vm.CouponVm) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.user.vm.CouponVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 makes the next pass read both LiveData from the new Vm and re-register slots
            // 0 and 1 to them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmItemList((androidx.lifecycle.MutableLiveData<java.util.List<com.talvavan.pay.model.CouponModel>>) object, fieldId);
            case 1 :
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItemList(androidx.lifecycle.MutableLiveData<java.util.List<com.talvavan.pay.model.CouponModel>> VmItemList, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. Returning true lets ViewDataBinding
        // schedule a rebind, while other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPullState(androidx.lifecycle.MutableLiveData<PullState> VmPullState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.talvavan.pay.model.CouponModel>> VmItemList = null;
        androidx.lifecycle.LiveData<PullState> VmPullState = null;
        java.util.List<com.talvavan.pay.model.CouponModel> itemList = null;
        boolean empty = false;
        com.velviria.almanac.user.vm.CouponVm Vm = mVm;
        com.drakeet.multitype.MultiTypeAdapter Adapter = mAdapter;
        PullState vmPullStateGetValue = null;

        // Runs for any set bit and always reads the item list, so even a pull-state-only change
        // (0x2) recomputes empty. empty is true only for a non-null list with at least one
        // element; an empty list gives false.
        if ((dirtyFlags & 0x1fL) != 0) {



                if (Vm != null) {
                    // read Vm.itemList
                    VmItemList = Vm.getItemListData();
                }
                updateLiveDataRegistration(0, VmItemList);


                if (VmItemList != null) {
                    // read Vm.itemList.getValue()
                    itemList = VmItemList.getValue();
                }


                // read !itemList.empty
                empty = itemList != null && itemList.size() > 0;
            // 0x17 covers the item list, pull state, Vm and full invalidation, but not 0x8. With
            // dirty equal to 0x8 the pull state stays null, and neither step that uses it runs.
            if ((dirtyFlags & 0x17L) != 0) {
                if (Vm != null) {
                    // read Vm.pullState
                    VmPullState = Vm.getPullState();
                }
                updateLiveDataRegistration(1, VmPullState);


                if (VmPullState != null) {
                    // read Vm.pullState.getValue()
                    vmPullStateGetValue = VmPullState.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Guarded by 0x10 alone, which only invalidateAll sets, so setVm, setAdapter and
            // LiveData updates never reach this call.
            BindingAdapters.setRvDecoration(this.recyclerView, LayoutFactory.INSTANCE.getLinearDecoration(10.0f).setBorder(0f, 10.0f, 10.0f, 0f));
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // Mask 0x1d pushes the adapter and list when the list value, Vm, adapter or everything
            // changed. A pull-state change alone (0x2) skips this call.
            BindingAdapters.setRvAdapter(this.recyclerView, Adapter, itemList, null);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            BindingAdapters.pullState(this.smartRefreshView, vmPullStateGetValue);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // Needs both the pull state and empty, hence mask 0x17. It includes the item-list bit
            // that the 0x16 mask above lacks.
            BindingAdapters.loadingState(this.stateView, vmPullStateGetValue, empty, "暂无优惠券");
        }
    }

}
