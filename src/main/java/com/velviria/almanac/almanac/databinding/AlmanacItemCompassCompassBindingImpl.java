/*
 * Fills the compass-item row from its two bindable values. Each setter records which value changed
 * as a bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits
 * and updates only the views tied to the set bits. The Compass item feeds the round thumbnail and
 * the name text, while the inverted unlock flag drives the lock icon through
 * BindingAdapters.visible. The constructor maps the views, clears their tags and calls
 * invalidateAll, so the first pass updates everything.
 */
package com.velviria.almanac.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.AlmanacBindingIds;
import com.velviria.almanac.base.bean.Compass;

import app.almanac.util3.BindingAdapters;

public class AlmanacItemCompassCompassBindingImpl extends AlmanacItemCompassCompassBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // btnButton is found by its id and stored at slot 4 of the bindings array. The other slots
    // hold the root and the views that mapBindings locates through the layout's binding markup.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnButton, 4);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLock;

  public AlmanacItemCompassCompassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots are needed, indices 0 to 4, and the last one is btnButton.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public AlmanacItemCompassCompassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot mapping: 4 is btnButton, 1 is ivCompass and 3 is tvName; 0 (root) and 2 (ivLock) are
    // kept only in this subclass.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.ivCompass.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.ivLock = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
    this.ivLock.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial value of mDirtyFlags with 0x4, so the first executeBindings
    // pass updates every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 falls inside both masks that executeBindings tests (0x5 and 0x6), so both view groups
      // are refreshed.
      mDirtyFlags = 0x4L;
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
    // Returns false for an id this layout does not declare, so generic callers can detect a
    // variable this row does not have.
    if (AlmanacBindingIds.isUnLock == variableId) {
      setIsUnLock((Boolean) variable);
    }
    else if (AlmanacBindingIds.data == variableId) {
      setData((Compass) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsUnLock(@Nullable Boolean IsUnLock) {
    // The field is stored before the flag is raised, so any pass triggered by that flag sees the
    // new value.
    this.mIsUnLock = IsUnLock;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(AlmanacBindingIds.isUnLock);
    super.requestRebind();
  }
  @Override
  public void setData(@Nullable Compass Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(AlmanacBindingIds.data);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so there is never a field change
    // to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and reset under the lock. A setter that runs during this pass raises a
    // fresh bit and schedules another pass, so its change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isUnLock = mIsUnLock;
    java.lang.String dataThumbnail = null;
    boolean isUnLockNot = false;
    com.velviria.almanac.base.bean.Compass data = mData;
    java.lang.String dataTitle = null;

    // 0x5 covers the unlock bit and the full-rebind bit. safeUnbox turns null into false, so a
    // null flag makes isUnLockNot true.
    if ((dirtyFlags & 0x5L) != 0) {
        // read !isUnLock
        isUnLockNot = !(androidx.databinding.ViewDataBinding.safeUnbox(isUnLock));
    }
    // A null Compass leaves the title and thumbnail null, and those nulls are still passed to the
    // views below.
    if ((dirtyFlags & 0x6L) != 0) {
        // read data
        if (data != null) {
            // read data.getTitle()
            dataTitle = data.getTitle();
            // read data.getThumbnail()
            dataThumbnail = data.getThumbnail();
        }
    }
    // Example: when only setData was called, dirtyFlags is 0x2. This block runs, and the lock
    // block below is skipped, so ivLock keeps its state.
    if ((dirtyFlags & 0x6L) != 0) {
        BindingAdapters.imageCircleUrl(this.ivCompass, dataThumbnail, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataTitle);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // The lock icon's flag is the inverse of the unlock value, so isUnLock true gives false.
        BindingAdapters.visible(this.ivLock, isUnLockNot);
    }
  }
  // dirty flags: 0x1 isUnLock, 0x2 data, 0x4 rebind all
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
