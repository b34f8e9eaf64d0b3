/*
 * Keeps the chapter-content screen in sync with a CourseBookChapterVm. setVm and the LiveData
 * change callbacks set bits in mDirtyFlags and request a rebind, and executeBindings later reads
 * and clears those bits to decide which views to refresh. Bit 0x1 marks a pullState change, 0x2 a
 * chapterData change, 0x4 a new vm and 0x8 a full invalidation. The pullState path drives the
 * status view through BindingAdapters.loadingState. The chapterData path sets the title bar text
 * and the content text from the current Article.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.almanac.util3.BindingAdapters;

import almanac.viewtype.AdapterIds;

import state.PullState;

public class CourseActivityBookChapterContentBindingImpl extends CourseActivityBookChapterContentBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
  /**
   * Starts at -1 with every bit set, so every mask in executeBindings matches until the
   * constructor's invalidateAll replaces it with 0x8.
   */
  public long mDirtyFlags = -1L;

  public CourseActivityBookChapterContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Collects 4 views by binding index: 0 is the root, 1 the title bar, 2 the status view and 3
    // the content text. No view is found by id only, so sViewsWithIds stays null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public CourseActivityBookChapterContentBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 2 is the count of observed LiveData slots: 0 for pullState and 1 for chapterData,
    // matching the switch in onFieldChange.
    super(bindingComponent, root, 2
        , (com.galravan.widget.multiple.MultipleStatusView) bindings[2]
        , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clearing the tags after mapping removes the markers that were used to find the views;
    // setRootTag then links the root view to this binding.
    this.mboundView0.setTag(null);
    this.stateView.setTag(null);
    this.titleBar.setTag(null);
    this.tvContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x8 on its own already satisfies both masks checked in
        // executeBindings.
        mDirtyFlags = 0x8L;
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
    // Any id other than vm returns false, which tells the caller the variable does not belong to
    // this layout.
    if (AdapterIds.vm == variableId) {
      setVm((com.velviria.almanac.feature.course.vm.CourseBookChapterVm) variable);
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
      // 0x4 is in both masks, 0xd and 0xe, so a new view model refreshes the status view and the
      // chapter text together.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(AdapterIds.vm);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot index given to updateLiveDataRegistration. Returning true marks the
    // binding dirty; false leaves it unchanged.
    switch (localFieldId) {
      case 0 :
        return onChangePullState((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
      case 1 :
        return onChangeChapterData((androidx.lifecycle.MutableLiveData<com.velviria.almanac.feature.course.bean.Article>) object, fieldId);
    }
    return false;
  }
  private boolean onChangePullState(androidx.lifecycle.MutableLiveData<PullState> modelPullState, int fieldId) {
    // Only the whole-value change id counts; any other field id is reported as no change and sets
    // no bit.
    if (fieldId == AdapterIds._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeChapterData(androidx.lifecycle.MutableLiveData<com.velviria.almanac.feature.course.bean.Article> modelChapterData, int fieldId) {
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
      // Copying and clearing under the lock means a change that arrives during the view updates
      // sets fresh bits for the next pass instead of being wiped out.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelChapterDataGetTitle = null;
    androidx.lifecycle.LiveData<com.velviria.almanac.feature.course.bean.Article> modelChapterData = null;
    PullState pullStateGetValue = null;
    com.velviria.almanac.feature.course.vm.CourseBookChapterVm vm = this.vm;
    java.lang.String modelChapterDataGetContextText = null;
    androidx.lifecycle.LiveData<PullState> modelPullState = null;
    com.velviria.almanac.feature.course.bean.Article chapterDataGetValue = null;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd is 0x1 | 0x4 | 0x8: a pullState change, a new vm or a full invalidation. For
        // example, a lone pullState update (0x1) enters here but skips the 0xe block, so the text
        // is left untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            if (vm != null) {
              // read vm.pullState
              modelPullState = vm.getPullState();
            }
            // This is called even when modelPullState is null, so that slot 0 stops observing the
            // LiveData of a previous view model.
            updateLiveDataRegistration(0, modelPullState);


            if (modelPullState != null) {
              // read vm.pullState.getValue()
              pullStateGetValue = modelPullState.getValue();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {



            if (vm != null) {
              // read vm.chapterData
              modelChapterData = vm.getChapterData();
            }
            updateLiveDataRegistration(1, modelChapterData);


            if (modelChapterData != null) {
              // read vm.chapterData.getValue()
              chapterDataGetValue = modelChapterData.getValue();
            }


            // With no Article yet, both strings stay null and are still passed to the title bar
            // and the text view below.
            if (chapterDataGetValue != null) {
              // read vm.chapterData.getValue().getTitle()
              modelChapterDataGetTitle = chapterDataGetValue.getTitle();
              // read vm.chapterData.getValue().getContextText()
              modelChapterDataGetContextText = chapterDataGetValue.getContextText();
            }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // pullStateGetValue is null when there is no vm or when the LiveData holds no value yet.
      BindingAdapters.loadingState(this.stateView, pullStateGetValue, null, null);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      this.titleBar.setBarTitle(modelChapterDataGetTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, modelChapterDataGetContextText);
    }
  }
}
