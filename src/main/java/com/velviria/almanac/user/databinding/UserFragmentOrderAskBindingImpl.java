/*
 * Binds an OrderAskVm and a MultiTypeAdapter to a RecyclerView, a SmartRefreshLayout and a
 * MultipleStatusView, rerunning only the view updates whose inputs changed. Five bits in
 * mDirtyFlags record changes: 0x1 the item list LiveData emitted, 0x2 the pull state LiveData
 * emitted, 0x4 a new view model, 0x8 a new adapter, 0x10 a full invalidation. Setters and LiveData
 * callbacks set bits and request a rebind; executeBindings takes and clears the mask, reads the
 * LiveData values, then tests one mask per view update.
 */
package com.velviria.almanac.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.user.R;
import com.velviria.almanac.user.bean.OrderAskData;
import com.velviria.almanac.user.vm.OrderAskVm;

import app.almanac.common.ViewKeys;

import java.util.List;

import app.almanac.util3.BindingAdapters;

import state.PullState;

import almanac.ui2.LayoutFactory;

public class UserFragmentOrderAskBindingImpl extends UserFragmentOrderAskBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mboundView2;

  /**
   * Every bit set at start, so hasPendingBindings is true before the first pass; guarded by the
   * lock on this.
   */
  public long mDirtyFlags = -1L;

  public UserFragmentOrderAskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public UserFragmentOrderAskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of LiveData slots watched: slot 0 for the item list and slot 1 for the pull
    // state, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (com.galravan.widget.multiple.MultipleStatusView) bindings[0]
        );
    this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    this.mboundView2.setTag(null);
    this.refreshLayout.setTag(null);
    this.stateView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x10, which every mask in executeBindings includes and which alone triggers
        // the item decoration.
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
    if (ViewKeys.vm == variableId) {
      setVm((com.velviria.almanac.user.vm.OrderAskVm) variable);
    }
    else if (ViewKeys.adapter == variableId) {
      setAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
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
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(ViewKeys.adapter);
    super.requestRebind();
  }
  @Override
  public void setVm(@Nullable com.velviria.almanac.user.vm.OrderAskVm Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(ViewKeys.vm);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVmItemListData((androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.user.bean.OrderAskData.AskOrder>>) object, fieldId);
      case 1 :
        return onChangeVmPullState((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmItemListData(androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.user.bean.OrderAskData.AskOrder>> VmItemListData, int fieldId) {
    // Only a change reported for ViewKeys._all counts; any other field id is ignored and returns
    // false.
    if (fieldId == ViewKeys._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmPullState(androidx.lifecycle.MutableLiveData<PullState> VmPullState, int fieldId) {
    if (fieldId == ViewKeys._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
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
      mDirtyFlags = 0;
    }
    List<OrderAskData.AskOrder> vmItemListDataGet = null;
    PullState vmPullStateGet = null;
    OrderAskVm vm = mVm;
    MutableLiveData<PullState> vmPullState = null;
    MultiTypeAdapter adapter = mAdapter;
    MutableLiveData<List<OrderAskData.AskOrder>> vmItemListData = null;
    boolean vmItemListDataNotEmpty = false;

    if ((dirtyFlags & 0x1fL) != 0) {
            if (vm != null) {
              vmItemListData = vm.getItemListData();
            }
            // Re-registers slot 0 against the current view model's list, so a replaced view
            // model's list is swapped for the new one; a null vm registers null.
            updateLiveDataRegistration(0, vmItemListData);

            if (vmItemListData != null) {
              vmItemListDataGet = vmItemListData.getValue();
            }

        // 0x17 leaves out the adapter bit, since the emptiness flag and pull state feed only the
        // refresh and status updates, neither of which uses the adapter.
        if ((dirtyFlags & 0x17L) != 0) {
            // A null or empty list counts as empty; a list with one item sets the flag to true.
            if (vmItemListDataGet != null && vmItemListDataGet.size() > 0) {
              vmItemListDataNotEmpty = true;
            }

                    if (vm != null) {
                      vmPullState = vm.getPullState();
                    }
            updateLiveDataRegistration(1, vmPullState);

                    if (vmPullState != null) {
                      vmPullStateGet = vmPullState.getValue();
                    }
        }
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // Runs only on full invalidation, as it depends on no variable: a linear decoration with 0.0
      // spacing and border values 10, 10, 10 and 0.
      BindingAdapters.setRvDecoration(this.mboundView2, LayoutFactory.INSTANCE.getLinearDecoration(0.0f).setBorder(10.0f, 10.0f, 10.0f, 0.0f));
    }
    // For example, when the list emits, dirtyFlags is 0x1: 0x1 & 0x1d resubmits the list through
    // the adapter, 0x1 & 0x16 is zero so the refresh view is left alone, and 0x1 & 0x17 updates
    // the status view.
    if ((dirtyFlags & 0x1dL) != 0) {
        BindingAdapters.setRvAdapter(this.mboundView2, adapter, vmItemListDataGet, null);
    }
    if ((dirtyFlags & 0x16L) != 0) {
        BindingAdapters.pullState(this.refreshLayout, vmPullStateGet);
    }
    if ((dirtyFlags & 0x17L) != 0) {
        // The status view gets the pull state, whether the list has items and the
        // user_order_empty_tips string.
        BindingAdapters.loadingState(this.stateView, vmPullStateGet, vmItemListDataNotEmpty, stateView.getResources().getString(R.string.user_order_empty_tips));
    }
  }
}
