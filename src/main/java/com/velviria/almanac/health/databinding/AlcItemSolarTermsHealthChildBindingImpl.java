/*
 * Concrete binding for the solar-term health child layout: it finds the root FrameLayout and the
 * icon in the inflated tree and copies mData into the ImageView. setData sets a dirty bit and
 * requests a rebind; executeBindings then reads and clears the bits under a lock and applies the
 * drawable.
 */
package com.velviria.almanac.health.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import health.service.BR;

public class AlcItemSolarTermsHealthChildBindingImpl extends AlcItemSolarTermsHealthChildBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  @NonNull
  public final FrameLayout mboundView0;

  // 0x1: data, 0x2: one-time bindings
  public long mDirtyFlags = -1L;

  public AlcItemSolarTermsHealthChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 2 views from the layout's tags, index 0 the root FrameLayout
    // and index 1 the icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private AlcItemSolarTermsHealthChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // The views were found by their layout tags; clearing them frees the tags, and setRootTag then
    // stores this binding on root so bind(view) can find it later.
    this.mboundView0.setTag(null);
    this.ivIcon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the one-time bit 0x2; executeBindings tests 0x3, so the drawable is applied on
      // the first pass even if setData was never called, which pushes null.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, data or one-time, means a binding pass still has work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.data is the id of the layout's data variable; any other id is refused with false.
    if (BR.data == variableId) {
      setData((Drawable) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable Drawable Data) {
    this.mData = Data;
    synchronized(this) {
      // OR keeps the one-time bit if the first pass has not run yet.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no field change ever marks this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and reset under the same lock setData uses, so a setData racing this pass
    // sets a fresh bit and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Drawable data = mData;
    if ((dirtyFlags & 0x3L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.ivIcon, data);
    }
  }
}
