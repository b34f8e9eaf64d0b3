/*
 * Concrete binding that copies one AlmanacData into four text views. setData stores the value,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * clears the mask under a lock and, when either bit was set, formats the solar day and copies
 * three string fields. It writes all four views even when the data is null. The constructor maps
 * five views and calls invalidateAll, so the first pass runs before any data is set.
 */
package com.velviria.almanac.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.velviria.almanac.almanac.AlmanacBindingIds;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;

public class AlmanacItemZeriOtherLuckDayBindingImpl extends AlmanacItemZeriOtherLuckDayBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  @NonNull
  public final LinearLayout mboundView0;

  // 0x1: data, 0x2: one-time bindings
  public long mDirtyFlags = -1L;

  public AlmanacItemZeriOtherLuckDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: index 0 is the LinearLayout root, and 1 to 4 are day, year-month, lunar and week
    // in that order; the constructor casts by this order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AlmanacItemZeriOtherLuckDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDay.setTag(null);
    this.tvYearMonth.setTag(null);
    this.tvLunar.setTag(null);
    this.tvWeek.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which writes null text into all four views if no data is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs; 0x2 alone still passes the 0x3 check, so a pending data change is
      // not skipped.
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
    // Any other variable id returns false and leaves the binding unchanged.
    if (AlmanacBindingIds.data == variableId) {
      setData((AlmanacData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable AlmanacData Data) {
    this.mData = Data;
    synchronized(this) {
      // Set under the lock shared with executeBindings so the flag is not lost while a pass is
      // reading the mask.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(AlmanacBindingIds.data);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never schedule a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copy-and-clear inside the lock; a setData during this pass schedules a new one.
      mDirtyFlags = 0;
    }
    AlmanacData data = mData;
    String day = null;
    String yearMonth = null;
    String lunar = null;
    String week = null;
    // Example: if solarDay is 8, String.valueOf gives "8" for tvDay, and the three string fields
    // are copied as they are.
    if ((dirtyFlags & 0x3L) != 0) {
        // With null data all four locals stay null, so the row is cleared instead of keeping a
        // previous day's text.
        if (data != null) {
            day = String.valueOf(data.solarDay);
            yearMonth = data.solarStr;
            lunar = data.lunarDateStr;
            week = data.weekCNStr;
        }
        TextViewBindingAdapter.setText(this.tvDay, day);
        TextViewBindingAdapter.setText(this.tvYearMonth, yearMonth);
        TextViewBindingAdapter.setText(this.tvLunar, lunar);
        TextViewBindingAdapter.setText(this.tvWeek, week);
    }
  }
}
