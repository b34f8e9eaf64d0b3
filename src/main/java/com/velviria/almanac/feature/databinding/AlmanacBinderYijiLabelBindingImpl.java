/*
 * Concrete binding for the yiji label layout that copies AnalyzeData.getTitle() into tvLabel. Its
 * state lives in the mDirtyFlags bitmask: setData sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings reads and clears the mask under the lock, then rewrites the label if either bit
 * was set. The constructor ends with invalidateAll, so a first pass runs even before data arrives
 * and leaves the label with null text.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BR;

public class AlmanacBinderYijiLabelBindingImpl extends AlmanacBinderYijiLabelBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  public final android.widget.FrameLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings reports true before the constructor's
   * invalidateAll narrows the mask to 0x2.
   */
  public long mDirtyFlags = -1L;

  public AlmanacBinderYijiLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gathers the layout's 2 bound views into an array: index 0 is the FrameLayout
    // root and index 1 is the label.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public AlmanacBinderYijiLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clearing the tags removes the binding markers that mapBindings used to locate these views.
    this.mboundView0.setTag(null);
    this.tvLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment replaces any pending bits with the full-refresh bit; both bits trigger
      // the same work in executeBindings.
      mDirtyFlags = 0x2L;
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
    // Returns false for any id other than BR.data, telling the caller this layout does not declare
    // that variable.
    boolean variableSet = true;
    if (BR.data == variableId) {
      setData((com.velviria.almanac.feature.almanac.bean.AnalyzeData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.velviria.almanac.feature.almanac.bean.AnalyzeData Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base class was given 0 observable slots, so no field change can dirty this binding.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock, so a setData that lands during this pass marks the mask
      // again and gets its own rebind.
      mDirtyFlags = 0;
    }
    java.lang.String dataTitle = null;
    com.velviria.almanac.feature.almanac.bean.AnalyzeData data = mData;

    // Mask 0x3 covers data (0x1) and full refresh (0x2). For example, after invalidateAll the mask
    // is 0x2, 0x2 & 0x3 is nonzero, and the title is read.
    if ((dirtyFlags & 0x3L) != 0) {



        if (data != null) {
          // read data.title
          dataTitle = data.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // With null data, dataTitle stays null and the label is given null text.
      TextViewBindingAdapter.setText(this.tvLabel, dataTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
