/*
 * Fills garratix_item_my_save from one MyGarraTix. setData stores the object and sets flag 0x1,
 * invalidateAll sets flag 0x2, and executeBindings takes the flags and clears them under the lock
 * before reading. Values come from two levels: updated_at and type_value come from the data
 * object, and title, sub_title, ji_xiong and qian_ci come from its msg. The qian_ci list is turned
 * into one string by ListUtilsKt.joinToString before the six setText calls.
 */
package com.velviria.almanac.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.garratix.bean.MyGarraTix;

import app.almanac.util3.ListUtilsKt;

import app.binding.BR;

/**
 * Fills the six text views of garratix_item_my_save from data and its nested msg.
 */
public class GarratixItemMySaveBindingImpl extends GarratixItemMySaveBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view is listed by id alone; all seven slots come from bound tags.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set. The constructor's invalidateAll replaces it with 0x2.
   */
  public long mDirtyFlags = -1L;

  public GarratixItemMySaveBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public GarratixItemMySaveBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots map by index: 0 is the root layout, 1 the date view, 2 the type, 3 the title, 4 the
    // subtitle, 5 the content and 6 lingjiQuatatorLqianJieyi.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.lingjiQuatatorLqianJieyi.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.niceSignContentTv.setTag(null);
    this.niceSignDateTv.setTag(null);
    this.niceSignSubtitleTv.setTag(null);
    this.niceSignTitleTv.setTag(null);
    this.niceSignTypeTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    boolean variableSet = true;
    if (BR.data == variableId) {
      // The cast throws ClassCastException if a non-null value of another type is passed under
      // BR.data.
      setData((com.velviria.almanac.feature.garratix.bean.MyGarraTix) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable MyGarraTix Data) {
    this.mData = Data;
    synchronized(this) {
      // ORed in, so a pending full invalidate (0x2) survives until the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List<java.lang.String> msgQianCi = null;
    java.lang.String msgTitle = null;
    java.lang.String msgJiXiong = null;
    java.lang.String msgSubTitle = null;
    java.lang.String dataUpdatedAt = null;
    com.velviria.almanac.feature.garratix.bean.MyGarraTix data = mData;
    java.lang.String dataTypeValue = null;
    java.lang.String joinToStringQianCi = null;

    if ((dirtyFlags & 0x3L) != 0) {

      com.velviria.almanac.feature.garratix.bean.GarraTixMsg msg = null;
      // A null data skips both read blocks, because msg then stays null too, and all six views
      // receive null.
      if (data != null) {
        // read data.msg
        msg = data.getMsg();
        // read data.updated_at
        dataUpdatedAt = data.getUpdated_at();
        // read data.type_value
        dataTypeValue = data.getType_value();
      }
      // The join below is still called when msg or its qian_ci is null, and it then receives a
      // null list.
      if (msg != null) {
        // read msg.title
        msgTitle = msg.getTitle();
        // read msg.qian_ci
        msgQianCi = msg.getQian_ci();
        // read msg.ji_xiong
        msgJiXiong = msg.getJi_xiong();
        // read msg.sub_title
        msgSubTitle = msg.getSub_title();
      }

      // read ListUtilsKt.joinToString(msg.qian_ci, "\n")
      joinToStringQianCi = ListUtilsKt.joinToString(msgQianCi, "\n");
    }
    // Uses the same 0x3 mask as the read step, so either the data flag or the full-invalidate flag
    // rewrites all six views; none is updated on its own.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lingjiQuatatorLqianJieyi, msgJiXiong);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.niceSignContentTv, joinToStringQianCi);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.niceSignDateTv, dataUpdatedAt);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.niceSignSubtitleTv, msgSubTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.niceSignTitleTv, msgTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.niceSignTypeTv, dataTypeValue);
    }
  }

  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
