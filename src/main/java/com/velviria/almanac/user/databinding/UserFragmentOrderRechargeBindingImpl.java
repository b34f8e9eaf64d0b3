/*
 * Drives the recharge-order list screen from an OrderRechargeVm. The vm's item-list LiveData of
 * RechargeOrder fills the RecyclerView via the adapter, and its pull-state LiveData drives the
 * refresh layout and status view. Refresh, load-more and reload-click events call loadData on the
 * vm. Setters and LiveData callbacks OR bits into mDirtyFlags and request a rebind, and
 * executeBindings reads and clears them to decide which views to update. Only invalidateAll's bit
 * 0x10 installs the decoration and listeners.
 */
package com.velviria.almanac.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.user.R;
import com.velviria.almanac.user.bean.RechargeOrder;
import com.velviria.almanac.user.vm.OrderRechargeVm;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.view.callback.OnClickForwarder;
import app.view.callback.OnLoadMoreForwarder;
import app.view.callback.OnRefreshForwarder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.binding.BR;
import app.almanac.util3.BindingAdapters;
import almanac.ui2.LayoutFactory;
import state.PullState;

import java.util.List;

/**
 * Acts as the target for the three forwarders, which call back into the _internalCallback methods
 * at the end of this class.
 */
public class UserFragmentOrderRechargeBindingImpl extends UserFragmentOrderRechargeBinding implements OnRefreshForwarder.RefreshCallback, OnLoadMoreForwarder.LoadMoreCallback, OnClickForwarder.Callback2 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView2;
    /**
     * Final listener instances built in the constructor and reused on each full rebind, so no new
     * listeners are created per pass.
     */
    @Nullable
    public final OnRefreshListener mCallback3;
    @Nullable
    public final OnLoadMoreListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    /**
     * All bits set until the constructor's invalidateAll leaves only 0x10. It is accessed only
     * inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public UserFragmentOrderRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public UserFragmentOrderRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the status view, [1] the refresh layout and [2] the RecyclerView. The 2
        // is the number of observed LiveData fields.
        super(bindingComponent, root, 2, (SmartRefreshLayout) bindings[1], (com.galravan.widget.multiple.MultipleStatusView) bindings[0]);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.refreshLayout.setTag(null);
        this.stateView.setTag(null);
        setRootTag(root);
        // 监听方法引用 -> 监听类
        this.mCallback3 = new OnRefreshForwarder(this, 2);
        this.mCallback4 = new OnLoadMoreForwarder(this, 3);
        this.mCallback5 = new OnClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void setVm(@Nullable OrderRechargeVm vm) {
        this.vm = vm;
        synchronized (this) {
            // 0x4 lies in every mask that reads or applies the list or the state, so both LiveData
            // observers are re-registered for the new vm.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = false;
        if (BR.vm == variableId) {
            // Returns true only for the vm and adapter ids.
            setVm((OrderRechargeVm) variable);
            result = true;
        } else if (BR.adapter == variableId) {
            setAdapter((MultiTypeAdapter) variable);
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public void setAdapter(@Nullable MultiTypeAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            // 0x8 lies only in 0x1f and 0x1d, so the list is re-read and given to the new adapter
            // while the state views stay untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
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
        switch (localFieldId) {
            case 0:
                // Field 0 is cast to the RechargeOrder list LiveData and field 1 to the pull-state
                // LiveData, matching the indices registered in executeBindings.
                return onRechargeOrderListChanged((MutableLiveData<java.util.List<RechargeOrder>>) object, fieldId);
            case 1:
                return onLoadStateChanged((MutableLiveData<PullState>) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any pending bits are replaced by 0x10, which passes every mask below.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private boolean onRechargeOrderListChanged(MutableLiveData<java.util.List<RechargeOrder>> rechargeOrderList, int fieldId) {
        // Any field id other than BR._all is ignored and returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadStateChanged(MutableLiveData<PullState> loadState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example for a new vm: bits 0x4. 0x4 & 0x1f reads the list, 0x4 & 0x17 computes the non-empty
     * flag and reads the state, and 0x4 & 0x1d, 0x4 & 0x16 and 0x4 & 0x17 all apply. 0x4 & 0x10 is
     * 0, so the listeners already installed stay as they are.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderRechargeVm vm = this.vm;
        MultiTypeAdapter adapter = this.adapter;
        LiveData<List<RechargeOrder>> rechargeOrderListData = null;
        List<RechargeOrder> tmpRechargeOrderList = null;
        boolean rechargeOrderListLoadFinish = false;
        LiveData<PullState> loadStateData = null;
        PullState loadState = null;
        if ((dirtyFlags & 0x1fL) != 0) {
            if (vm != null) {
                rechargeOrderListData = vm.getItemListData();
            }
            // Points observer index 0 at the current vm's LiveData, or at null without a vm,
            // detaching it from any earlier source.
            updateLiveDataRegistration(0, rechargeOrderListData);
            List<RechargeOrder> myViewModelRechargeOrderList = null;
            if (rechargeOrderListData != null) {
                myViewModelRechargeOrderList = rechargeOrderListData.getValue();
            }
            tmpRechargeOrderList = myViewModelRechargeOrderList;
            if ((dirtyFlags & 0x17L) != 0) {
                // False for a null vm, a null LiveData, a null list or an empty list; true from
                // one item upward.
                rechargeOrderListLoadFinish = tmpRechargeOrderList != null && tmpRechargeOrderList.size() > 0;
            }
            if ((dirtyFlags & 0x17L) != 0) {
                if (vm != null) {
                    loadStateData = vm.getPullState();
                }
                updateLiveDataRegistration(1, loadStateData);
                if (loadStateData != null) {
                    loadState = loadStateData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Applied only on a full invalidation, since these spacing values never depend on the
            // vm.
            BindingAdapters.setRvDecoration(this.mboundView2, LayoutFactory.INSTANCE.getLinearDecoration(0.0F).setBorder(10.0F, 10.0F, 10.0F, 0.0F));
            // Two pullState overloads install the refresh listener and then the load-more
            // listener; a third overload later takes the PullState value.
            BindingAdapters.pullState(this.refreshLayout, this.mCallback3);
            BindingAdapters.pullState(this.refreshLayout, this.mCallback4);
            BindingAdapters.setOnReloadClick(this.stateView, this.mCallback5);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            BindingAdapters.setRvAdapter(this.mboundView2, adapter, tmpRechargeOrderList, null);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Runs for bit 0x2, 0x4 or 0x10, and passes a null loadState through when there is no
            // vm or no pull-state LiveData.
            BindingAdapters.pullState(this.refreshLayout, loadState);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            BindingAdapters.loadingState(this.stateView, loadState, rechargeOrderListLoadFinish, this.stateView.getResources().getString(R.string.user_order_empty_tips));
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId, RefreshLayout callbackArg_0) {
        // The vm is read when the event fires; with no vm set the event is dropped.
        final OrderRechargeVm vm = this.vm;
        if (vm != null) {
            vm.loadData(true, true);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnLoadMore(int sourceId, RefreshLayout callbackArg_0) {
        final OrderRechargeVm vm = this.vm;
        if (vm != null) {
            // Load-more passes false as the first argument, unlike refresh and reload.
            vm.loadData(false, true);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        final OrderRechargeVm vm = this.vm;
        if (vm != null) {
            // Reload from the status view repeats the pull-to-refresh call.
            vm.loadData(true, true);
        }
    }

}
