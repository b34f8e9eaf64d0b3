/*
 * Concrete binding for alc_health_detail that turns changes to vm, itemDecoration and vm's
 * pull-state LiveData into bits in mDirtyFlags. Setters and the LiveData observer set bits and
 * request a rebind, and executeBindings applies only the bindings whose bits are set. The pull
 * state drives stateView's loading display, and the decoration is applied to rvContent.
 */
package com.velviria.almanac.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.almanac.util3.BindingAdapters;

import health.service.BR;

import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.health.R;
import com.velviria.almanac.health.vm.HealthViewModel;
import com.velviria.almanac.mvvm.LoadingViewModel;
import com.velviria.almanac.widget.AppThemeTitleBar;

import state.PullState;

public class AlcHealthDetailBindingImpl extends AlcHealthDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only ivPictureBg and titleBar are found by id, at slots 3 and 4 of the bindings array; slots
    // 0 to 2 hold the root, stateView and rvContent.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivPictureBg, 3);
    sViewsWithIds.put(R.id.titleBar, 4);
  }

  // views
  @NonNull
  public final ConstraintLayout constraintRoot;

  // dirty flags: 0x1 pullState, 0x2 vm, 0x4 itemDecoration, 0x8 invalidate all
  public long mDirtyFlags = -1L;

  public AlcHealthDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a five-slot array, one slot per view this layout knows.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public AlcHealthDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count: one observable, vm's pull-state LiveData, tracked as local
    // field 0.
    super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[3]
        , (RecyclerView) bindings[2]
        , (MultipleStatusView) bindings[1]
        , (AppThemeTitleBar) bindings[4]
        );
    // initialize views
    this.constraintRoot = (ConstraintLayout) bindings[0];
    // Tags on the root and the two bound views are reset once they are mapped; setRootTag then
    // ties the root view back to this binding.
    this.constraintRoot.setTag(null);
    this.rvContent.setTag(null);
    this.stateView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 8 matches both masks in executeBindings, so the next pass applies every binding.
        mDirtyFlags = 8;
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
      setVm((HealthViewModel) variable);
    }
    else if (BR.itemDecoration == variableId) {
      setItemDecoration((RecyclerView.ItemDecoration) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setVm(@Nullable HealthViewModel Vm) {
    this.vm = Vm;
    synchronized(this) {
      // Bit 0x2 matches only mask 0xb, so a new vm re-registers the LiveData observer and
      // refreshes stateView without reapplying the decoration.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration) {
    this.itemDecoration = ItemDecoration;
    synchronized(this) {
      // Bit 0x4 matches only mask 0xc, so changing the decoration leaves stateView untouched.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.itemDecoration);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onLoadStateChange((MutableLiveData<PullState>) object, fieldId);
    }
    return false;
  }
  private boolean onLoadStateChange(MutableLiveData<PullState> LoadState, int fieldId) {
    // Only a BR._all notification marks the pull state dirty; returning true makes the base class
    // schedule a rebind.
    if (fieldId == BR._all) {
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
      // Flags are copied and cleared under the lock, so changes arriving during this pass set
      // fresh bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LoadingViewModel vm = this.vm;
    LiveData<PullState> vmPullState = null;
    RecyclerView.ItemDecoration itemDecoration = this.itemDecoration;
    PullState vmPullStateGetValue = null;

    // Mask 0xb is 0x1, 0x2 and 0x8 together: after setVm the flags are 0x2, and 0x2 & 0xb is
    // non-zero, so the LiveData is read again.
    if ((dirtyFlags & 0xbL) != 0) {



          if (vm != null) {
            // read vm.pullState
            vmPullState = vm.getPullState();
          }
          // Replaces any LiveData previously observed at local field 0; with a null vm nothing
          // stays observed and stateView receives a null state.
          updateLiveDataRegistration(0, vmPullState);


          if (vmPullState != null) {
            // read vm.pullState.getValue()
            vmPullStateGetValue = vmPullState.getValue();
          }
    }
    // Mask 0xc is 0x4 plus 0x8: after a pull-state change the flags are 0x1, and 0x1 & 0xc is 0,
    // so the decoration is not reapplied.
    if ((dirtyFlags & 0xcL) != 0) {

      BindingAdapters.setRvDecoration(this.rvContent, (RecyclerView.ItemDecoration) itemDecoration);
    }
    if ((dirtyFlags & 0xbL) != 0) {

      // The two trailing nulls fill the adapter's remaining parameters, which this layout leaves
      // unbound.
      BindingAdapters.loadingState(this.stateView, vmPullStateGetValue, null, null);
    }
  }
}
