/*
 * Drives the connect-order list screen from an OrderConnectVm. The vm's item-list LiveData fills
 * the RecyclerView through the adapter, and its pull-state LiveData updates the refresh layout and
 * status view. Pull-to-refresh, load-more and the status view's reload click call back into the
 * vm. Setters and LiveData callbacks OR bits into mDirtyFlags and request a rebind, and
 * executeBindings consumes them. Bit 0x10, set only by invalidateAll, also installs the list
 * decoration and the three listeners, so this happens on the first pass and again after any later
 * invalidateAll.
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
import com.velviria.almanac.user.vm.OrderConnectVm;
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
 * Implements the three forwarder callbacks, so the listener objects created in the constructor
 * route events back into this binding.
 */
public class UserFragmentOrderConnectBindingImpl extends UserFragmentOrderConnectBinding implements OnLoadMoreForwarder.LoadMoreCallback, OnClickForwarder.Callback2, OnRefreshForwarder.RefreshCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView2;
    /**
     * The listeners are built once and kept final, so every full rebind hands the same instances
     * to the views.
     */
    @Nullable
    public final OnLoadMoreListener mCallback18;
    @Nullable
    public final android.view.View.OnClickListener mCallback19;
    @Nullable
    public final OnRefreshListener mCallback20;
    /**
     * All ones at first; the constructor's invalidateAll sets it to 0x10. It is read and written
     * only under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public UserFragmentOrderConnectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public UserFragmentOrderConnectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the status view, 1 the refresh layout and 2 the RecyclerView. The 2 passed up
        // is the count of observed LiveData fields.
        super(bindingComponent, root, 2, (SmartRefreshLayout) bindings[1], (com.galravan.widget.multiple.MultipleStatusView) bindings[0]);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.refreshLayout.setTag(null);
        this.stateView.setTag(null);
        setRootTag(root);
        // 监听方法引用 -> 监听类
        this.mCallback18 = new OnLoadMoreForwarder(this, 3);
        this.mCallback19 = new OnClickForwarder(this, 1);
        this.mCallback20 = new OnRefreshForwarder(this, 2);
        invalidateAll();
    }

    @Override
    public void setVm(@Nullable OrderConnectVm vm) {
        this.vm = vm;
        synchronized (this) {
            // 0x4 passes every list and state mask, so a new vm re-registers both LiveData
            // observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = false;
        if (BR.vm == variableId) {
            setVm((OrderConnectVm) variable);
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
            // 0x8 passes only 0x1f and 0x1d: the list is re-read and applied with the new adapter,
            // and the pull state is left alone.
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
        // The casts rely on field 0 holding the item-list LiveData and field 1 the pull-state
        // LiveData, matching the registration indices in executeBindings.
        switch (localFieldId) {
            case 0:
                return onOrderListChanged((MutableLiveData<java.util.List<Object>>) object, fieldId);
            case 1:
                return onLoadStateChanged((MutableLiveData<PullState>) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites earlier bits; 0x10 alone passes every mask, including the decoration and
            // listener branch.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private boolean onOrderListChanged(MutableLiveData<java.util.List<Object>> orderList, int fieldId) {
        // Only BR._all counts as a change; any other field id returns false and causes no rebind.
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
     * Example: when the pull-state LiveData emits, the bits are 0x2. 0x2 & 0x1f enters the read
     * block and 0x2 & 0x17 re-reads the list size and the state. 0x2 & 0x1d skips the adapter, and
     * 0x2 & 0x16 and 0x2 & 0x17 update the refresh layout and status view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderConnectVm vm = this.vm;
        MultiTypeAdapter adapter = this.adapter;
        LiveData<List<Object>> orderListData = null;
        List<Object> tmpOrderList = null;
        boolean orderListLoadFinish = false;
        LiveData<PullState> loadStateData = null;
        PullState loadState = null;
        if ((dirtyFlags & 0x1fL) != 0) {
            if (vm != null) {
                orderListData = vm.getItemListData();
            }
            // Registering index 0 to the current LiveData, or to null when there is no vm, moves
            // the observer off any earlier vm's list.
            updateLiveDataRegistration(0, orderListData);
            List<Object> myViewModelOrderList = null;
            if (orderListData != null) {
                myViewModelOrderList = orderListData.getValue();
            }
            tmpOrderList = myViewModelOrderList;
            if ((dirtyFlags & 0x17L) != 0) {
                // Passed to loadingState along with the pull state; true only for a non-null list
                // with at least one item.
                orderListLoadFinish = tmpOrderList != null && tmpOrderList.size() > 0;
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
            // The decoration values do not depend on the vm, so they are applied only on a full
            // invalidation, alongside the listeners.
            BindingAdapters.setRvDecoration(this.mboundView2, LayoutFactory.INSTANCE.getLinearDecoration(0.0F).setBorder(10.0F, 10.0F, 10.0F, 0.0F));
            // pullState is overloaded: this call passes the refresh listener, the next one the
            // load-more listener, and the later one the PullState value.
            BindingAdapters.pullState(this.refreshLayout, this.mCallback20);
            BindingAdapters.pullState(this.refreshLayout, this.mCallback18);
            BindingAdapters.setOnReloadClick(this.stateView, this.mCallback19);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            BindingAdapters.setRvAdapter(this.mboundView2, adapter, tmpOrderList, null);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // loadState is null if the vm or its pull-state LiveData is null, and that null is
            // passed on unchanged.
            BindingAdapters.pullState(this.refreshLayout, loadState);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            BindingAdapters.loadingState(this.stateView, loadState, orderListLoadFinish, this.stateView.getResources().getString(R.string.user_order_empty_tips));
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnLoadMore(int sourceId, RefreshLayout callbackArg_0) {
        // Reads the vm when the event fires, so a load-more before setVm, or after the vm is set
        // to null, does nothing.
        final OrderConnectVm vm = this.vm;
        if (vm != null) {
            // The first argument is false here, while refresh and reload pass true.
            vm.loadData(false, true);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        final OrderConnectVm vm = this.vm;
        if (vm != null) {
            // A reload click from the status view makes the same call as pull-to-refresh.
            vm.loadData(true, true);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId, RefreshLayout callbackArg_0) {
        final OrderConnectVm vm = this.vm;
        if (vm != null) {
            vm.loadData(true, true);
        }
    }

}
