/*
 * Applies timeStr to the package chat row's time view. The constructor maps the hierarchy into an
 * 8-slot array, stores the views and calls invalidateAll. setTimeStr sets dirty bit 0x1 and
 * invalidateAll sets 0x4; each call requests a rebind. executeBindings takes and clears the flags
 * under the lock, and when mask 0x5 matches it sets the time view's visibility and text. setIsSelf
 * only stores its value: it sets no bit and nothing reads it during bindings.
 */
package com.velviria.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velviria.almanac.R;

import app.provider.BindingId;

import app.almanac.util3.BindingAdapters;

public class ImBinderChatMessagePackageBindingImpl extends ImBinderChatMessagePackageBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 7 go to views without binding expressions; slot 0 is the root and slot 1 the
    // bound time view.
    sViewsWithIds.put(R.id.vClPackageDetail, 2);
    sViewsWithIds.put(R.id.vATvTitle, 3);
    sViewsWithIds.put(R.id.vATvDes, 4);
    sViewsWithIds.put(R.id.vClPackageRecommend, 5);
    sViewsWithIds.put(R.id.vATvRecommendTitle, 6);
    sViewsWithIds.put(R.id.vATvRecommendDes, 7);
  }
  // views
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

  public ImBinderChatMessagePackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the slot count: root, the time view, and the six id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ImBinderChatMessagePackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
      );
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    // Clears the tag that marked this view as bound, so the tag is free again after mapping.
    this.vATvTime.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * 0x4 alone matches mask 0x5, so the first pass after construction binds the time view even if
   * timeStr is never set.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  /**
   * false means the id belongs to no variable of this layout; a value of the wrong type fails at
   * the cast.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BindingId.timeStr == variableId) {
      setTimeStr((java.lang.String) variable);
    }
    else if (BindingId.isSelf == variableId) {
      setIsSelf((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIsSelf(@Nullable java.lang.Boolean IsSelf) {
    this.mIsSelf = IsSelf;
  }
  public void setTimeStr(@Nullable java.lang.String TimeStr) {
    this.mTimeStr = TimeStr;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingId.timeStr);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Example: setTimeStr("") leaves flags 0x1, which matches 0x5, so the time view is hidden and
   * given empty text.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String TimeStr = mTimeStr;

    boolean timeStrLengthGreaterThan0 = false;

    if ((dirtyFlags & 0x5L) != 0) {
        timeStrLengthGreaterThan0 = (TimeStr != null) && (TimeStr.length() > 0);
    }
    if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.visible(this.vATvTime, timeStrLengthGreaterThan0);
            TextViewBindingAdapter.setText(this.vATvTime, TimeStr);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
