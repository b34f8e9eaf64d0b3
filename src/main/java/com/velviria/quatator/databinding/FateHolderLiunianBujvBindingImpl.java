/*
 * Fills nine SuperTextView items from a LiuNianData bean, item N taking
 * FateTextHelper.getLiuNianJiajv(N, bean) for N from 0 to 8. setBean sets bit 0 of mDirtyFlags and
 * invalidateAll sets bit 1. executeBindings clears both under the lock and recomputes all nine
 * strings when either was set. The title, remarks and recycler view are reached by id only and
 * receive no data here.
 */
package com.velviria.quatator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.quatator.R;
import com.velviria.quatator.bean.fate.LiuNianData;
import com.textutils.textview.view.SuperTextView;

import app.binding.BR;

public class FateHolderLiunianBujvBindingImpl extends FateHolderLiunianBujvBinding {

  /**
   * No included sub-layouts.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 10 to 12 hold the id-only views; slots 1 to 9 are the nine items and slot 0 is the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // vTvTitle is slot 10, passed to the superclass as bindings[10].
    sViewsWithIds.put(R.id.vTvTitle, 10);
    sViewsWithIds.put(R.id.vTvRemarks, 11);
    sViewsWithIds.put(R.id.vRvContent, 12);
  }

  /**
   * Root LinearLayout from slot 0.
   */
  @NonNull
  public final LinearLayout mboundView0;

  /**
   * Item N is taken from slot N + 1, so item 0 is slot 1 and item 8 is slot 9.
   */
  @NonNull
  public final SuperTextView tvLiuNianItem0;

  @NonNull
  public final SuperTextView tvLiuNianItem1;

  @NonNull
  public final SuperTextView tvLiuNianItem2;

  @NonNull
  public final SuperTextView tvLiuNianItem3;

  @NonNull
  public final SuperTextView tvLiuNianItem4;

  @NonNull
  public final SuperTextView tvLiuNianItem5;

  @NonNull
  public final SuperTextView tvLiuNianItem6;

  @NonNull
  public final SuperTextView tvLiuNianItem7;

  @NonNull
  public final SuperTextView tvLiuNianItem8;

  // bit 0 (0x1L): bean changed, bit 1 (0x2L): full rebind
  public long mDirtyFlags;

  /**
   * Walks the view tree under root into a 13-entry array, slots 0 to 12.
   */
  public FateHolderLiunianBujvBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public FateHolderLiunianBujvBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass takes slots 12, 11 and 10 in that order, for the recycler view, remarks and
    // title.
    super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[12], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[10]);
    // Sets every bit until invalidateAll below replaces the value with 0x2.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvLiuNianItem0 = (SuperTextView) bindings[1];
    this.tvLiuNianItem0.setTag(null);
    this.tvLiuNianItem1 = (SuperTextView) bindings[2];
    this.tvLiuNianItem1.setTag(null);
    this.tvLiuNianItem2 = (SuperTextView) bindings[3];
    this.tvLiuNianItem2.setTag(null);
    this.tvLiuNianItem3 = (SuperTextView) bindings[4];
    this.tvLiuNianItem3.setTag(null);
    this.tvLiuNianItem4 = (SuperTextView) bindings[5];
    this.tvLiuNianItem4.setTag(null);
    this.tvLiuNianItem5 = (SuperTextView) bindings[6];
    this.tvLiuNianItem5.setTag(null);
    this.tvLiuNianItem6 = (SuperTextView) bindings[7];
    this.tvLiuNianItem6.setTag(null);
    this.tvLiuNianItem7 = (SuperTextView) bindings[8];
    this.tvLiuNianItem7.setTag(null);
    this.tvLiuNianItem8 = (SuperTextView) bindings[9];
    this.tvLiuNianItem8.setTag(null);
    // Attaches this binding to root after the bound views' tags are cleared.
    setRootTag(root);
    // Makes the first pass write all nine items even before a bean is set.
    invalidateAll();
  }

  /**
   * Overwrites the flags with 0x2; either bit alone triggers a full rewrite, so a pending 0x1 is
   * not lost.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * True from a setter or invalidateAll call until executeBindings clears the flags.
   */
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
   * Only BR.bean is accepted; other ids return false, and a non-LiuNianData value throws
   * ClassCastException at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.bean == variableId) {
      setBean((LiuNianData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the bean, ORs in bit 0, notifies BR.bean observers and schedules one rebind that uses
   * the last bean stored.
   */
  @Override
  public void setBean(@Nullable LiuNianData Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  /**
   * No observable fields are tracked, so this always returns false.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: return false;
    }
  }

  @Override
  public void executeBindings() {
    // Copy-and-clear under the lock lets a setter arriving mid-pass schedule its own pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // mBean is read once, so all nine lookups use the same bean, which is passed on even when
    // null.
    LiuNianData bean = mBean;
    String beanGetLiuNianJiajv2 = null;
    String beanGetLiuNianJiajv0 = null;
    String beanGetLiuNianJiajv7 = null;
    String beanGetLiuNianJiajv3 = null;
    String beanGetLiuNianJiajv1 = null;
    String beanGetLiuNianJiajv4 = null;
    String beanGetLiuNianJiajv8 = null;
    String beanGetLiuNianJiajv5 = null;
    String beanGetLiuNianJiajv6 = null;

    // Call order differs from item order but each result goes to its own variable, so item 7 still
    // gets index 7 from getLiuNianJiajv.
    if ((dirtyFlags & 0x3L) != 0) {
            // read fate.FateTextHelper.INSTANCE.getLiuNianJiajv(0, bean)
            beanGetLiuNianJiajv0 = fate.FateTextHelper.INSTANCE.getLiuNianJiajv(0, bean);
            // read fate.FateTextHelper.INSTANCE.getLiuNianJiajv(7, bean)
            beanGetLiuNianJiajv7 = fate.FateTextHelper.INSTANCE.getLiuNianJiajv(7, bean);
            // read fate.FateTextHelper.INSTANCE.getLiuNianJiajv(3, bean)
            beanGetLiuNianJiajv3 = fate.FateTextHelper.INSTANCE.getLiuNianJiajv(3, bean);
            // read fate.FateTextHelper.INSTANCE.getLiuNianJiajv(1, bean)
            beanGetLiuNianJiajv1 = fate.FateTextHelper.INSTANCE.getLiuNianJiajv(1, bean);
            // read fate.FateTextHelper.INSTANCE.getLiuNianJiajv(4, bean)
            beanGetLiuNianJiajv4 = fate.FateTextHelper.INSTANCE.getLiuNianJiajv(4, bean);
            // read fate.FateTextHelper.INSTANCE.getLiuNianJiajv(8, bean)
            beanGetLiuNianJiajv8 = fate.FateTextHelper.INSTANCE.getLiuNianJiajv(8, bean);
            // read fate.FateTextHelper.INSTANCE.getLiuNianJiajv(5, bean)
            beanGetLiuNianJiajv5 = fate.FateTextHelper.INSTANCE.getLiuNianJiajv(5, bean);
            // read fate.FateTextHelper.INSTANCE.getLiuNianJiajv(2, bean)
            beanGetLiuNianJiajv2 = fate.FateTextHelper.INSTANCE.getLiuNianJiajv(2, bean);
            // read fate.FateTextHelper.INSTANCE.getLiuNianJiajv(6, bean)
            beanGetLiuNianJiajv6 = fate.FateTextHelper.INSTANCE.getLiuNianJiajv(6, bean);
    }
    // Same 0x3 mask as the computation above, so every string written here was assigned in the
    // same pass.
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiuNianItem0, beanGetLiuNianJiajv0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiuNianItem1, beanGetLiuNianJiajv1);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiuNianItem2, beanGetLiuNianJiajv2);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiuNianItem3, beanGetLiuNianJiajv3);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiuNianItem4, beanGetLiuNianJiajv4);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiuNianItem5, beanGetLiuNianJiajv5);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiuNianItem6, beanGetLiuNianJiajv6);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiuNianItem7, beanGetLiuNianJiajv7);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiuNianItem8, beanGetLiuNianJiajv8);
    }
  }
}
