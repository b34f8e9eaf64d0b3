/*
 * Turns the view model's old-data list and pull state into what the list and status views show.
 * Setters and LiveData callbacks only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings then takes the flags under the lock and reruns just the steps whose mask
 * overlaps them. The bits are 0x1 old data changed, 0x2 pull state changed, 0x4 vm set, 0x8
 * adapter set and 0x10 full refresh, while 0x20 and 0x40 record which side of the non-empty test
 * was taken.
 */
package com.velviria.almanac.feature.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.garratix.adapter.GarraTixMainOldAdapter;
import com.velviria.almanac.feature.garratix.bean.GarraTixDetailX;
import com.velviria.almanac.feature.garratix.vm.GarraTixMainViewModel;

import java.util.List;

import almanac.ui2.LayoutFactory;

import app.almanac.util3.BindingAdapters;

import almanac.viewtype.AdapterIds;

import state.PullState;

public class GarratixFmMainOldBindingImpl extends GarratixFmMainOldBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * This is the list view from the second mapped slot, and it shows the old data through the
   * adapter.
   */
  @NonNull
  public final RecyclerView mboundView0;

  /**
   * Holds the bit set of pending work; every method that touches it does so inside
   * synchronized(this).
   */
  public long mDirtyFlags = -1L;

  public GarratixFmMainOldBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects two views from the layout: index 0 is the status view and index 1 the
    // list, the order the other constructor reads them in.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public GarratixFmMainOldBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observable slots: 0 for vm.garraTixOldData and 1 for vm.pullState. These must match the
    // slot numbers used in onFieldChange and updateLiveDataRegistration.
    super(bindingComponent, root, 2
        , (MultipleStatusView) bindings[0]
        );
    this.mboundView0 = (RecyclerView) bindings[1];
    this.mboundView0.setTag(null);
    vLoadView.setTag(null);
    setRootTag(root);
    // Starting from a full refresh makes the first executeBindings run every step, including the
    // decoration, which only a full refresh adds.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only 0x10 is set here, and every mask in executeBindings includes that bit, so a full
      // refresh reruns every step.
      mDirtyFlags = 16L;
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
    // Returns false for any id other than vm or oldAdapter, so the caller knows the variable does
    // not belong to this layout.
    if (AdapterIds.vm == variableId) {
      setVm((com.velviria.almanac.feature.garratix.vm.GarraTixMainViewModel) variable);
    }
    else if (AdapterIds.oldAdapter == variableId) {
      setOldAdapter((com.velviria.almanac.feature.garratix.adapter.GarraTixMainOldAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable GarraTixMainViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x4 lies in every mask except the decoration one. A new view model therefore re-reads
      // and re-registers both LiveData and redraws the list, background and status.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(AdapterIds.vm);
    super.requestRebind();
  }
  @Override
  public void setOldAdapter(@Nullable GarraTixMainOldAdapter OldAdapter) {
    this.mOldAdapter = OldAdapter;
    synchronized(this) {
      // Bit 0x8 appears only in 0x1f and 0x1d, so a new adapter re-reads the list value and
      // re-attaches it without touching the background or status.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(AdapterIds.oldAdapter);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers come from updateLiveDataRegistration in executeBindings, and any other slot
    // is ignored.
    switch (localFieldId) {
      case 0 :
        return onOldDataChange((MutableLiveData<List<GarraTixDetailX>>) object, fieldId);
      case 1 :
        return onPullStateChange((MutableLiveData<PullState>) object, fieldId);
    }
    return false;
  }
  public final boolean onOldDataChange(MutableLiveData<List<GarraTixDetailX>> OldData, int fieldId) {
    // Only a whole-value change of the LiveData marks the list dirty; any other field id returns
    // false and schedules nothing.
    if (fieldId == AdapterIds._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onPullStateChange(MutableLiveData<PullState> PullState, int fieldId) {
    if (fieldId == AdapterIds._all) {
      synchronized(this) {
          // Bit 0x2 is part of 0x17 only, so a new pull state reruns the emptiness test and the
          // status update but leaves the adapter and background alone.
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
      // Taking and zeroing the flags in one locked step means bits set during the rest of this
      // method stay pending for the next pass rather than being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GarraTixMainViewModel vm = mVm;
    GarraTixMainOldAdapter oldAdapter = mOldAdapter;
    LiveData<PullState> vmPullState = null;
    LiveData<List<GarraTixDetailX>> vmGarraTixOldData = null;
    List<GarraTixDetailX> oldDataGetValue = null;
    boolean oldDataSizeInt0 = false;
    PullState vmPullStateGetValue = null;
    Drawable vLoadViewBackground = null;

    if ((dirtyFlags & 0x1fL) != 0) {

            if (vm != null) {
              // read vm.garraTixOldData
              vmGarraTixOldData = vm.getGarraTixOldData();
            }
        // Runs on any dirty bit; with a null view model it passes null, which leaves slot 0
        // without an observed LiveData.
        updateLiveDataRegistration(0, vmGarraTixOldData);

        if (vmGarraTixOldData != null) {
          // read vm.garraTixOldData.getValue()
          oldDataGetValue = vmGarraTixOldData.getValue();
        }

        // The mask 0x17 leaves out only the adapter bit, so setting just an adapter skips the
        // emptiness test and the pull-state read.
        if ((dirtyFlags & 0x17L) != 0) {

                // Both null and empty lists count as empty. For example, a list of three items
                // sets the flag to true, while an empty list or an unset value leaves it false.
                if (oldDataGetValue != null && oldDataGetValue.size() > 0) {
                    // read vm.garraTixOldData.getValue().size() > 0
                    oldDataSizeInt0 = true;
                }
            if((dirtyFlags & 0x15L) != 0) {
                if(oldDataSizeInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // the base background is shown only while the list is empty
            if ((dirtyFlags & 0x15L) != 0 && !oldDataSizeInt0) {
                // Example: a freshly set vm with an empty list gives dirty 0x4, which hits 0x15
                // with the flag false, so the base background is loaded. With items the drawable
                // stays null, and setBackground below clears it.
                vLoadViewBackground = AppCompatResources.getDrawable(vLoadView.getContext(), R.drawable.alc_base_background);
            }
        }
        if ((dirtyFlags & 0x17L) != 0) {
            if (vm != null) {
              // read vm.pullState
              vmPullState = vm.getPullState();
            }
            // Re-registered whenever a 0x17 bit is set, so slot 1 follows the pull state of the
            // current view model.
            updateLiveDataRegistration(1, vmPullState);

            if (vmPullState != null) {
                // read vm.pullState.getValue()
                vmPullStateGetValue = vmPullState.getValue();
            }
        }
    }

    if ((dirtyFlags & 0x10L) != 0) {
        // The decoration is added only when 0x10 is set, as after construction or another
        // invalidateAll, with a spacing of 10 and a border of 10 on each side.
        BindingAdapters.setRvDecoration(mboundView0, LayoutFactory.INSTANCE.getLinearDecoration(10f).setBorder(10f, 10f, 10f, 10f));
    }
    if ((dirtyFlags & 0x1dL) != 0) {
        // setRvAdapter receives the current adapter and list value, and either of them may be
        // null.
        BindingAdapters.setRvAdapter(mboundView0, oldAdapter, oldDataGetValue, null);
    }
    if ((dirtyFlags & 0x15L) != 0) {
        ViewBindingAdapter.setBackground(vLoadView, vLoadViewBackground);
    }
    if ((dirtyFlags & 0x17L) != 0) {
        // The status view gets the pull state, whether the list has items, and the empty-list
        // message from resources.
        BindingAdapters.loadingState(vLoadView, vmPullStateGetValue, oldDataSizeInt0, vLoadView.getResources().getString(R.string.dream_search_empty_tips));
    }
  }
}
