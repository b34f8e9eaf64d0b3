/*
 * Binds an order list screen to an OrderCommonVm. The vm's order-list LiveData fills a
 * RecyclerView through the supplied MultiTypeAdapter, and its pull-state LiveData drives the
 * SmartRefreshLayout and the MultipleStatusView. Setters and LiveData change callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and pushes only the affected values into the views. Bit 0x1 marks the list
 * LiveData, 0x2 the pull state, 0x4 the vm, 0x8 the adapter and 0x10 a full invalidation.
 */
package com.velviria.almanac.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.user.R;
import com.velviria.almanac.user.bean.PayOrder;
import com.velviria.almanac.user.vm.OrderCommonVm;

import app.binding.BR;

import java.util.List;

import app.almanac.util3.BindingAdapters;
import state.PullState;

public class UserFragmentOrderCommonBindingImpl extends UserFragmentOrderCommonBinding {

    /**
     * Both are null, so the layout has no included layouts and no extra id-only views, and
     * mapBindings finds only the tagged views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView2;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x10. Every
     * read and write of it happens under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public UserFragmentOrderCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of tagged views. The resulting array holds the status view at index
        // 0, the refresh layout at 1 and the RecyclerView at 2, which is how the next constructor
        // casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public UserFragmentOrderCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: the order-list LiveData as id 0 and the
        // pull-state LiveData as id 1, both registered in executeBindings.
        super(bindingComponent, root, 2, (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1], (com.galravan.widget.multiple.MultipleStatusView) bindings[0]);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.refreshLayout.setTag(null);
        this.stateView.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x10, so the first executeBindings sets every
        // view.
        invalidateAll();
    }

    @Override
    public void setVm(@Nullable OrderCommonVm vm) {
        this.mVm = vm;
        synchronized (this) {
            // A new vm may bring different LiveData sources, so bit 0x4 is included in every mask
            // below that re-reads or applies the list or the state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = false;
        if (BR.vm == variableId) {
            setVm((OrderCommonVm) variable);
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
        this.mAdapter = adapter;
        synchronized (this) {
            // Bit 0x8 reaches only the adapter branch (mask 0x1d); both pull-state branches skip
            // it.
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
                return onOrderListChanged((MutableLiveData<List<PayOrder>>) object, fieldId);
            case 1:
                return onLoadStateChanged((MutableLiveData<PullState>) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so earlier bits are dropped; 0x10 alone passes
            // every mask in executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public final boolean onOrderListChanged(MutableLiveData<List<PayOrder>> orderList, int fieldId) {
        // Only a whole-value change (BR._all) marks the list dirty. Any other field id is ignored
        // and returns false.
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
     * Copies and clears the dirty bits under the lock, so changes arriving during this pass set
     * fresh bits for the next one. Example: after setAdapter alone the bits are 0x8. 0x8 & 0x1f
     * re-reads the list, 0x8 & 0x17 is 0 so the pull state is not read, 0x8 & 0x1d applies the
     * adapter and list, and both state branches are skipped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderCommonVm vm = this.mVm;
        MultiTypeAdapter adapter = this.mAdapter;
        LiveData<List<PayOrder>> orderListData = null;
        List<PayOrder> tmpOrderList = null;
        boolean orderListLoadFinish = false;
        LiveData<PullState> loadStateData = null;
        PullState loadState = null;
        if ((dirtyFlags & 0x1fL) != 0) {
            if (vm != null) {
                orderListData = vm.getOrderList();
            }
            // Re-registers field 0 against the vm's current list LiveData, or against null when
            // there is no vm, so an earlier vm's LiveData no longer triggers rebinds.
            updateLiveDataRegistration(0, orderListData);
            List<PayOrder> myViewModelOrderList = null;
            if (orderListData != null) {
                myViewModelOrderList = orderListData.getValue();
            }
            tmpOrderList = myViewModelOrderList;
            if ((dirtyFlags & 0x17L) != 0) {
                // True only for a non-null, non-empty list; a null vm, a null LiveData or an empty
                // list all give false.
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
        if ((dirtyFlags & 0x1dL) != 0) {
            BindingAdapters.setRvAdapter(this.mboundView2, adapter, tmpOrderList, null);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Runs on bit 0x2, 0x4 or 0x10; loadState is null here when the vm or its LiveData is
            // null.
            BindingAdapters.pullState(this.refreshLayout, loadState);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // The empty-tips text is looked up from the status view's resources on each pass that
            // reaches this branch.
            BindingAdapters.loadingState(this.stateView, loadState, orderListLoadFinish, this.stateView.getResources().getString(R.string.user_order_empty_tips));
        }
    }
}
