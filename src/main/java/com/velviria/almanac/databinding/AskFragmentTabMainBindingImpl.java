/*
 * Binds an AskTabMainVm and a MultiTypeAdapter to the tab fragment's layout, which holds a
 * MultipleStatusView and a RecyclerView. The item list LiveData and the adapter go to the
 * RecyclerView through BindingAdapters.setRvAdapter, and the pullState LiveData goes to the status
 * view through loadingState. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind, and executeBindings consumes them. The click callback given to
 * setOnReloadClick ends in vm.loadPageData().
 */
package com.velviria.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.ask.vm.AskTabMainVm;

import app.provider.BindingId;

import java.util.List;

import app.listener.PositionClickListener;

import app.almanac.util3.BindingAdapters;

import state.PullState;

public class AskFragmentTabMainBindingImpl extends AskFragmentTabMainBinding implements PositionClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // dirty flags: 0x1 vm.itemListData, 0x2 vm.pullState, 0x4 vm, 0x8 adapter, 0x10 rebind all
    public long mDirtyFlags = -1L;
    @Nullable
    public final View.OnClickListener mCallback1;
    @NonNull
    public final RecyclerView mboundView1;

    public AskFragmentTabMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: stateView at index 0 and the RecyclerView at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public AskFragmentTabMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 is vm.itemListData and slot 1 is vm.pullState.
        super(bindingComponent, root, 2
                , (MultipleStatusView) bindings[0]
        );
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.stateView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask used by executeBindings, so a full rebind refreshes the list,
            // reattaches the reload listener and resets the loading state.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Both vm and adapter are accepted; any other id returns false.
        if (BindingId.vm == variableId) {
            setVm((AskTabMainVm) variable);
        } else if (BindingId.adapter == variableId) {
            setAdapter((MultiTypeAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable AskTabMainVm Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingId.vm);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable MultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // 0x8 lies in 0x1d but not in 0x16, so a new adapter sends the list again together
            // with it while the loading state is left alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingId.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The unchecked casts hold only because slot 0 is registered with itemListData and
                // slot 1 with pullState.
                return onDataChanged((MutableLiveData<List<Object>>) object, fieldId);
            case 1:
                return onPullStateChanged((MutableLiveData<PullState>) object, fieldId);
        }
        return false;
    }

    private boolean onDataChanged(MutableLiveData<List<Object>> Data, int fieldId) {
        // Only a BindingId._all change marks 0x1 and asks for a rebind; other field ids return
        // false.
        if (fieldId == BindingId._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onPullStateChanged(MutableLiveData<PullState> PullState, int fieldId) {
        if (fieldId == BindingId._all) {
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
            // Read and zeroed under the lock so bits set during this pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AskTabMainVm vm = mVm;
        List<Object> itemListValue = null;
        PullState pullStateValue = null;
        LiveData<PullState> pullStateObj = null;
        LiveData<List<Object>> itemListObj = null;
        // The adapter is read once so the whole pass uses one value even if setAdapter runs
        // meanwhile.
        MultiTypeAdapter mAdapter = this.mAdapter;

        // Masks: 0x1d = itemList|vm|adapter|all, 0x16 = pullState|vm|all. Example: setAdapter then
        // a pullState change gives 0xa; 0xa & 0x1d = 0x8 so the list is re-read and rebound, and
        // 0xa & 0x16 = 0x2 so loadingState runs too.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x1dL) != 0) {
                if (vm != null) {
                    // read vm.itemListData
                    itemListObj = vm.getItemListData();
                }
                // Called with null when vm is null, which drops the old list registration;
                // itemListValue then stays null and setRvAdapter gets a null list.
                updateLiveDataRegistration(0, itemListObj);

                // read vm.itemListData.getValue()
                if (itemListObj != null) {
                    itemListValue = itemListObj.getValue();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (vm != null) {
                    // read vm.pullState
                    pullStateObj = vm.getPullState();
                }
                updateLiveDataRegistration(1, pullStateObj);

                // read vm.pullState.getValue()
                if (pullStateObj != null) {
                    pullStateValue = pullStateObj.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // Adapter and list always travel together, so a change to either one sends both.
            BindingAdapters.setRvAdapter(this.mboundView1, mAdapter, itemListValue, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full rebind because mCallback1 is final.
            BindingAdapters.setOnReloadClick(this.stateView, mCallback1);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            BindingAdapters.loadingState(this.stateView, pullStateValue, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // vm
        AskTabMainVm vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;


        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // Runs only for a non-null vm; sourceId and the view are not used.
            vm.loadPageData();
        }
    }
}
