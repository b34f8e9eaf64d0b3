/*
 * Binds a MarriagePickerVm and a MultiTypeAdapter to the marriage picker screen. setVm, setAdapter
 * and changes to the view model's itemListData and pullState LiveData (watched in slots 0 and 1)
 * all set bits in mDirtyFlags. executeBindings snapshots and clears that mask and re-registers the
 * LiveData observers. It then pushes the list into the RecyclerView and the pull state into both
 * the refresh layout and the status view. Three forwarder listeners made in the constructor route
 * refresh, load-more and reload clicks through the _internalCallback methods into
 * vm.loadRecordList with different flag pairs, and they do nothing while mVm is null.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.view.callback.OnClickForwarder;
import app.view.callback.OnLoadMoreForwarder;
import app.view.callback.OnRefreshForwarder;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.binding.BR;
import almanac.ui2.LayoutFactory;
import app.almanac.util3.BindingAdapters;
import state.PullState;

public class ArchivesActivityMarriagePickerBindingImpl extends ArchivesActivityMarriagePickerBinding implements OnLoadMoreForwarder.LoadMoreCallback, OnClickForwarder.Callback2, OnRefreshForwarder.RefreshCallback  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Only the title bar is registered by id and lands at bindings index 4; the other views are
    // found by their binding tags at indices 0 to 3.
    sViewsWithIds.put(R.id.titleBar, 4);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // listeners
  @Nullable
  public final OnLoadMoreListener mVmItemListListener;
  /**
   * Built as an OnClickForwarder with source id 1 and attached to stateView as its reload click,
   * which ends in loadRecordList(true, false).
   */
  @Nullable
  public final View.OnClickListener mVmLoadMoreListener;
  /**
   * Built as an OnRefreshForwarder with source id 2; a pull-to-refresh ends in
   * loadRecordList(true, true).
   */
  @Nullable
  public final OnRefreshListener mVmPullStateListener;

  /**
   * Bits: 0x1 item list changed, 0x2 pull state changed, 0x4 vm, 0x8 adapter, 0x10 full refresh.
   * The initial -1 marks everything dirty until the constructor's invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public ArchivesActivityMarriagePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 5 slots: 0 is the root LinearLayout, 1 stateView, 2 smartRefresh, 3
    // rvItems, 4 titleBar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ArchivesActivityMarriagePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (com.galravan.widget.multiple.MultipleStatusView) bindings[1]
        , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rvItems.setTag(null);
    this.smartRefresh.setTag(null);
    this.stateView.setTag(null);
    setRootTag(root);
    // listeners
    mVmItemListListener = new OnLoadMoreForwarder(this, 3);
    // The callbacks ignore the source ids (3 load more, 1 reload, 2 refresh) because each listener
    // type arrives through its own callback method.
    mVmLoadMoreListener = new OnClickForwarder(this, 1);
    mVmPullStateListener = new OnRefreshForwarder(this, 2);
    // Runs after the listeners exist, so the first bind pass can attach them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting only 0x10 still reaches every block, because both masks 0x1d and 0x16 include that
      // bit.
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
    // Any id other than BR.vm or BR.adapter makes this return false.
    if (BR.vm == variableId) {
      setVm((com.velviria.almanac.feature.archives.vm.MarriagePickerVm) variable);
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
  public void setVm(@Nullable com.velviria.almanac.feature.archives.vm.MarriagePickerVm Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x4 is in both masks 0x1d and 0x16, so a new vm re-reads and re-subscribes both of its
      // LiveData fields.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }
  @Override
  public void setAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // Bit 0x8 is only in mask 0x1d, so a new adapter re-runs the list binding but not the pull
      // state binding.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the slot passed to updateLiveDataRegistration: 0 is itemListData and 1
    // is pullState; any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeVmItemList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
      case 1 :
        return onChangeVmPullState((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmItemList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> VmItemList, int fieldId) {
    // Only BR._all marks the list branch dirty; returning true asks the base class to schedule a
    // rebind.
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.velviria.almanac.feature.archives.vm.MarriagePickerVm vm = mVm;
    java.util.List<java.lang.Object> vmItemListGetValue = null;
    PullState vmPullStateGetValue = null;
    com.drakeet.multitype.MultiTypeAdapter adapter = mAdapter;
    androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> vmItemList = null;
    androidx.lifecycle.MutableLiveData<PullState> vmPullState = null;

    if ((dirtyFlags & 0x1fL) != 0) {



        // 0x1d is 0x10 | 0x8 | 0x4 | 0x1. After setAdapter alone, 0x8 & 0x1d is nonzero while 0x8
        // & 0x16 is zero, so only this branch runs.
        if ((dirtyFlags & 0x1dL) != 0) {

                if (vm != null) {
                    // read vm.itemListData
                    vmItemList = vm.getItemListData();
                }
                // Registering a null LiveData releases the observer on a previous vm's list, so
                // swapping or clearing the vm stops updates from the old one.
                updateLiveDataRegistration(0, vmItemList);


                if (vmItemList != null) {
                    // read vm.itemListData.getValue()
                    vmItemListGetValue = vmItemList.getValue();
                }
        }
        // 0x16 is 0x10 | 0x4 | 0x2: full refresh, a new vm or a pull state change.
        if ((dirtyFlags & 0x16L) != 0) {

                if (vm != null) {
                    // read vm.pullState
                    vmPullState = vm.getPullState();
                }
                updateLiveDataRegistration(1, vmPullState);


                if (vmPullState != null) {
                    // read vm.pullState.getValue()
                    vmPullStateGetValue = vmPullState.getValue();
                }
        }
    }
    if ((dirtyFlags & 0x10L) != 0) {

        // Runs only on a full refresh, as after construction. It installs a linear decoration with
        // spacing 10 and a border of 10 on each side, then wires the three listeners.
        BindingAdapters.setRvDecoration(this.rvItems, LayoutFactory.INSTANCE.getLinearDecoration(10.0F).setBorder(10.0F, 10.0F, 10.0F, 10.0F));
        BindingAdapters.pullState(this.smartRefresh, mVmPullStateListener);
        BindingAdapters.pullState(this.smartRefresh, mVmItemListListener);
        BindingAdapters.setOnReloadClick(this.stateView, mVmLoadMoreListener);
    }
    if ((dirtyFlags & 0x1dL) != 0) {

        // With no vm, the item list is never read, so the adapter is bound with a null list.
        BindingAdapters.setRvAdapter(this.rvItems, adapter, vmItemListGetValue, null);
    }
    if ((dirtyFlags & 0x16L) != 0) {

        // One PullState value drives both the refresh layout and the status view; it is null when
        // the vm or its pullState is null.
        BindingAdapters.pullState(this.smartRefresh, vmPullStateGetValue);
        BindingAdapters.loadingState(this.stateView, vmPullStateGetValue, null, null);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // vm
    com.velviria.almanac.feature.archives.vm.MarriagePickerVm vm = mVm;
    // vm.loadRecordList(true, false)
    boolean vmLoadRecordListRefresh = true;
    boolean vmLoadRecordListIfCache = false;
    // vm != null
    boolean vmJavaLangObjectNull = false;



    vmJavaLangObjectNull = (vm) != (null);
    // mVm is read once into a local before the check; with no vm set, the reload click is ignored.
    if (vmJavaLangObjectNull) {




      // A reload click passes refresh true and ifCache false.
      vm.loadRecordList(vmLoadRecordListRefresh, vmLoadRecordListIfCache);
    }
  }
  @Override
  public final void _internalCallbackOnLoadMore(int sourceId , RefreshLayout callbackArg_0) {
    // vm
    com.velviria.almanac.feature.archives.vm.MarriagePickerVm vm = mVm;
    // vm != null
    boolean vmJavaLangObjectNull = false;
    // vm.loadRecordList(false, true)
    boolean vmLoadRecordListRefresh = false;
    boolean vmLoadRecordListIfCache = true;



    vmJavaLangObjectNull = (vm) != (null);
    // With no vm set, load more does nothing.
    if (vmJavaLangObjectNull) {




      // Load more passes refresh false and ifCache true.
      vm.loadRecordList(vmLoadRecordListRefresh, vmLoadRecordListIfCache);
    }
  }
  @Override
  public final void _internalCallbackOnRefresh(int sourceId , RefreshLayout callbackArg_0) {
    // vm
    com.velviria.almanac.feature.archives.vm.MarriagePickerVm vm = mVm;
    // vm.loadRecordList(true, true)
    boolean vmLoadRecordListRefresh = true;
    boolean vmLoadRecordListIfCache = true;
    // vm != null
    boolean vmJavaLangObjectNull = false;



    vmJavaLangObjectNull = (vm) != (null);
    // With no vm set, a pull-to-refresh does nothing.
    if (vmJavaLangObjectNull) {




      // Pull-to-refresh passes true for both; the three callbacks differ only in these two
      // arguments.
      vm.loadRecordList(vmLoadRecordListRefresh, vmLoadRecordListIfCache);
    }
  }
  /* flag mapping
      flag 0 (0x1L): vm.itemListData
      flag 1 (0x2L): vm.pullState
      flag 2 (0x4L): vm
      flag 3 (0x8L): adapter
      flag 4 (0x10L): null
    flag mapping end*/
}
