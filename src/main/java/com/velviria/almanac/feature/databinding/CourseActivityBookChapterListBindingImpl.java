/*
 * Binds the chapter-list screen to a CourseBookChapterVm and a BaseMultiTypeAdapter. Three
 * LiveData slots are observed: items, bookData and pullState. A change in any of them, like setVm,
 * setAdapter and invalidateAll, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * then reads and clears the bits and refreshes only the views whose inputs changed. Items and the
 * adapter go to the RecyclerView through BindingAdapters.setRvAdapter, pullState drives the status
 * view, and the book's catalog name becomes the title bar text.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velviria.almanac.feature.R;

import app.almanac.util3.BindingAdapters;

import almanac.viewtype.AdapterIds;

import state.PullState;

public class CourseActivityBookChapterListBindingImpl extends CourseActivityBookChapterListBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.clLast, 4);
    sViewsWithIds.put(R.id.ivTag, 5);
    sViewsWithIds.put(R.id.tvBookName, 6);
    sViewsWithIds.put(R.id.tvChapter, 7);
    sViewsWithIds.put(R.id.ivEnter, 8);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Starts with every bit set, so every mask matches until the constructor's invalidateAll resets
   * the flags to 0x20.
   */
  public long mDirtyFlags = -1L;

  public CourseActivityBookChapterListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 slots: 0 is the root, 1 titleBar, 2 stateView and 3 rvList, all found by binding tag, plus
    // 4 to 8, found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public CourseActivityBookChapterListBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 3 observed LiveData slots: 0 for items, 1 for bookData and 2 for pullState, matching the
    // switch in onFieldChange.
    super(bindingComponent, root, 3
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.galravan.widget.multiple.MultipleStatusView) bindings[2]
        , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Only the views found by binding tag have their tag cleared; the views found by id are left
    // alone.
    this.mboundView0.setTag(null);
    this.rvList.setTag(null);
    this.stateView.setTag(null);
    this.titleBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 belongs to all three masks in executeBindings, so a full invalidation refreshes the
        // list, the status view and the title.
        mDirtyFlags = 0x20L;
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
      // Only the vm and adapter ids are recognised; any other id returns false.
      if (AdapterIds.vm == variableId) {
        setVm((com.velviria.almanac.feature.course.vm.CourseBookChapterVm) variable);
      }
      else if (AdapterIds.adapter == variableId) {
        setAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.velviria.almanac.feature.course.vm.CourseBookChapterVm Vm) {
    this.vm = Vm;
    synchronized(this) {
      // 0x8 is part of 0x39, 0x2a and 0x2c, so replacing the view model re-reads all three
      // LiveData and refreshes every bound view.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(AdapterIds.vm);
    super.requestRebind();
  }
  @Override
  public void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter Adapter) {
    this.adapter = Adapter;
    synchronized(this) {
      // 0x10 is only in mask 0x39, so swapping the adapter redoes setRvAdapter without touching
      // the title or the status view.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(AdapterIds.adapter);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot index given to updateLiveDataRegistration; a true result tells the
    // base class the binding is now dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeItems((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
      case 1 :
        return onChangeBookData((androidx.lifecycle.MutableLiveData<com.velviria.almanac.feature.course.bean.ChapterList>) object, fieldId);
      case 2 :
        return onChangePullState((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeItems(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> modelItems, int fieldId) {
    // Only whole-value changes count; any other field id returns false and sets no bit.
    if (fieldId == AdapterIds._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeBookData(androidx.lifecycle.MutableLiveData<com.velviria.almanac.feature.course.bean.ChapterList> modelBookData, int fieldId) {
    if (fieldId == AdapterIds._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePullState(androidx.lifecycle.MutableLiveData<PullState> modelPullState, int fieldId) {
    if (fieldId == AdapterIds._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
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
      // Taking and zeroing the flags inside the lock means a change that arrives during the
      // updates below sets new bits for the following pass.
      mDirtyFlags = 0;
    }
    java.util.List<java.lang.Object> modelItemsGetValue = null;
    java.lang.String modelBookDataGetValueGetCatalogName = null;
    androidx.lifecycle.LiveData<com.velviria.almanac.feature.course.bean.ChapterList> modelBookData = null;
    androidx.lifecycle.LiveData<PullState> modelPullState = null;
    androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> modelItems = null;
    com.velviria.almanac.feature.course.vm.CourseBookChapterVm vm = this.vm;
    PullState pullStateGetValue = null;
    com.velviria.almanac.feature.course.bean.ChapterList modelBookDataGetValue = null;
    com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter = this.adapter;
    com.velviria.almanac.feature.course.bean.Catalog modelBookDataGetValueGetCatalog = null;

    if ((dirtyFlags & 0x3fL) != 0) {


        // 0x39 is items (0x1) + vm (0x8) + adapter (0x10) + full (0x20). An adapter-only change
        // (0x10) still reaches here and re-reads items, so setRvAdapter gets both values.
        if ((dirtyFlags & 0x39L) != 0) {
            if (vm != null) {
              // read vm.items
              modelItems = vm.getItems();
            }
            // Registering even a null LiveData stops slot 0 from observing the items of an earlier
            // view model.
            updateLiveDataRegistration(0, modelItems);


            if (modelItems != null) {
              // read vm.items.getValue()
              modelItemsGetValue = modelItems.getValue();
            }
        }
        // 0x2a is bookData (0x2) + vm + full; a bookData update on its own (0x2) skips the items
        // and pullState blocks.
        if ((dirtyFlags & 0x2aL) != 0) {



            if (vm != null) {
              // read vm.bookData
              modelBookData = vm.getBookData();
            }
            updateLiveDataRegistration(1, modelBookData);


            if (modelBookData != null) {
              // read vm.bookData.getValue()
              modelBookDataGetValue = modelBookData.getValue();
            }


            // The chain from the bookData value to its catalog to the name stops at the first
            // null, which leaves the title null.
            if (modelBookDataGetValue != null) {
              // read vm.bookData.getValue().getCatalog()
              modelBookDataGetValueGetCatalog = modelBookDataGetValue.getCatalog();
            }


            if (modelBookDataGetValueGetCatalog != null) {
              // read vm.bookData.getValue().getCatalog().getName()
              modelBookDataGetValueGetCatalogName = modelBookDataGetValueGetCatalog.getName();
            }
        }
        // 0x2c is pullState (0x4) + vm + full.
        if ((dirtyFlags & 0x2cL) != 0) {



            if (vm != null) {
              // read vm.pullState
              modelPullState = vm.getPullState();
            }
            updateLiveDataRegistration(2, modelPullState);


            if (modelPullState != null) {
              // read vm.pullState.getValue()
              pullStateGetValue = modelPullState.getValue();
            }
        }
    }
    if ((dirtyFlags & 0x39L) != 0) {

      // adapter and items may each be null here, for example before setAdapter is called or before
      // items holds a value.
      BindingAdapters.setRvAdapter(this.rvList, adapter, modelItemsGetValue, null);
    }
    if ((dirtyFlags & 0x2cL) != 0) {

      BindingAdapters.loadingState(this.stateView, pullStateGetValue, null, null);
    }
    if ((dirtyFlags & 0x2aL) != 0) {

      // Receives null when the book data or its catalog is missing.
      this.titleBar.setBarTitle(modelBookDataGetValueGetCatalogName);
    }
  }
}
