/*
 * Connects the class layout to a CourseMainVm. Its item list LiveData feeds the RecyclerView's
 * adapter, and its pull state LiveData drives both the refresh layout and the status view. The two
 * LiveData objects are registered as local fields 0 and 1, and each change sets its own dirty bit
 * through onFieldChange, as the vm and adapter setters do. executeBindings takes and clears the
 * bits and reruns only the groups their masks hit, so an adapter change leaves the pull state
 * alone.
 */
package com.velviria.almanac.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.course.vm.CourseMainVm;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import app.almanac.util3.BindingAdapters;

import almanac.viewtype.AdapterIds;

import state.PullState;

public class CourseFragmentClassBindingImpl extends CourseFragmentClassBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views needed only by id get slots 4 to 8. Slots 0 to 3 (root, status view, refresh layout
    // and list) are filled from view tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clLast, 4);
    sViewsWithIds.put(R.id.ivTag, 5);
    sViewsWithIds.put(R.id.tvBookName, 6);
    sViewsWithIds.put(R.id.tvChapter, 7);
    sViewsWithIds.put(R.id.ivEnter, 8);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  // Dirty bits: 0x1 itemListData, 0x2 pullState, 0x4 vm, 0x8 adapter, 0x10 full rebind
  public long mDirtyFlags = -1L;

  public CourseFragmentClassBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the root, the three bound views, and the five id-only views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public CourseFragmentClassBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields, one for each observed LiveData. The casts map slots to the parent's
    // parameter order; for example, slot 8 is ivEnter and slot 5 is ivTag.
    super(bindingComponent, root, 2
      , (ConstraintLayout) bindings[4]
      , (ImageView) bindings[8]
      , (ImageView) bindings[5]
      , (RecyclerView) bindings[3]
      , (SmartRefreshLayout) bindings[2]
      , (MultipleStatusView) bindings[1]
      , (TextView) bindings[6]
      , (TextView) bindings[7]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the lookup tags on the views that carry bound values, after mapBindings has used
    // them.
    this.rvList.setTag(null);
    this.smartRefresh.setTag(null);
    this.stateView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 alone is enough, because both masks 0x1d and 0x16 include it, so every group and
        // the animator step run.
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
    // Returns false for ids this layout doesn't declare; for example, tabIndex is accepted only by
    // the book list binding.
    if (AdapterIds.vm == variableId) {
      setVm((CourseMainVm) variable);
    }
    else if (AdapterIds.adapter == variableId) {
      setAdapter((BaseMultiTypeAdapter) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setVm(@Nullable CourseMainVm Vm) {
    this.mVm = Vm;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(AdapterIds.vm);
    super.requestRebind();
  }

  @Override
  public void setAdapter(@Nullable BaseMultiTypeAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(AdapterIds.adapter);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // executeBindings registers the item list in slot 0 and the pull state in slot 1, and
        // these casts rely on that pairing.
        return onItemListChanged((MutableLiveData<List<Object>>) object, fieldId);
      case 1 :
        return onPullStateChanged((MutableLiveData<PullState>) object, fieldId);
    }
    return false;
  }
  private boolean onItemListChanged(MutableLiveData<List<Object>> ItemList,
      int fieldId) {
    // Only _all marks the item list dirty, and returning true asks the base class for a rebind.
    if (fieldId == AdapterIds._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onPullStateChanged(MutableLiveData<PullState> PullState, int fieldId) {
    // Sets bit 0x2, which only the 0x16 group reads, so a pull state change never resends the list
    // to the adapter.
    if (fieldId == AdapterIds._all) {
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
      // Reads and clears in one synchronized step, so a bit set by a setter during this pass
      // starts the next one.
      mDirtyFlags = 0;
    }
    CourseMainVm vm = mVm;
    BaseMultiTypeAdapter adapter = mAdapter;
    LiveData<List<Object>> vmItemList = null;
    PullState vmPullStateGetValue = null;
    LiveData<PullState> vmPullState = null;
    List<Object> vmItemListGetValue = null;

    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x1d covers the item list, vm, adapter and full-rebind bits. For example, setAdapter
        // alone sets 0x8: 0x8 & 0x1d is 0x8, so the list is read, while 0x8 & 0x16 is 0, so the
        // pull state group is skipped.
        if ((dirtyFlags & 0x1dL) != 0) {

                if (vm != null) {
                    // read vm.itemListData
                    vmItemList = vm.getItemListData();
                }
                // Called with null when vm is null, which drops any earlier observer; a new vm's
                // LiveData replaces the old registration.
                updateLiveDataRegistration(0, vmItemList);


                if (vmItemList != null) {
                    // read vm.itemListData.getValue()
                    vmItemListGetValue = vmItemList.getValue();
                }
        }
        // 0x16 covers the pull state, vm and full-rebind bits. A vm change reruns both groups
        // because bit 0x4 is in each mask.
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

        // Sets the item animator to null only on a full rebind; later passes leave it as it is.
        BindingAdapters.setRvItemAnimator(this.rvList, null);
    }
    if ((dirtyFlags & 0x1dL) != 0) {

        // vmItemListGetValue stays null when vm or its LiveData value is missing, and it is passed
        // on as null.
        BindingAdapters.setRvAdapter(this.rvList, adapter, vmItemListGetValue, null);
    }
    if ((dirtyFlags & 0x16L) != 0) {

        // One pull state value drives both the refresh layout and the status view, so the two
        // always update in the same pass.
        BindingAdapters.pullState(this.smartRefresh, vmPullStateGetValue);
        BindingAdapters.loadingState(this.stateView, vmPullStateGetValue, null, null);
    }
  }
}
