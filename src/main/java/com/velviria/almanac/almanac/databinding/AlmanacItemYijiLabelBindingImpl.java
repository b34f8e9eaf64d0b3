/*
 * Concrete label binding that tracks pending work in a dirty-flag bitmask. setData stores the
 * BelneTorDetails, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings clears the mask and, if either bit was set, writes the data's title into
 * tvLabel. The constructor maps the layout's two views and calls invalidateAll, so the first pass
 * runs even before any data is set.
 */
package com.velviria.almanac.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.velviria.almanac.almanac.AlmanacBindingIds;
import com.velviria.almanac.almanac.bean.BelneTorDetails;

public class AlmanacItemYijiLabelBindingImpl extends AlmanacItemYijiLabelBinding {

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

  public AlmanacItemYijiLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two view slots: index 0 is the FrameLayout root and index 1 is the label passed to the
    // superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private AlmanacItemYijiLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvLabel.setTag(null);
    setRootTag(root);
    // Forces a first binding pass, so tvLabel is written (with null text if no data has arrived
    // yet).
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns the mask instead of OR-ing into it; a pending data change stays covered because
      // 0x2 alone passes the 0x3 test in executeBindings.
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
    // Only the data variable is accepted; any other id returns false so the caller knows nothing
    // was applied.
    if (AlmanacBindingIds.data == variableId) {
      setData((BelneTorDetails) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable BelneTorDetails Data) {
    this.mData = Data;
    synchronized(this) {
      // Marks data dirty under the same lock that executeBindings uses to read and clear the mask.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(AlmanacBindingIds.data);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding has no observable fields (local field count 0), so no field change ever triggers
    // a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The mask is copied and zeroed inside the lock, so a setData that arrives during this pass
      // schedules another pass instead of being lost.
      mDirtyFlags = 0;
    }
    BelneTorDetails data = mData;
    String dataTitle = null;
    // Example: after setData the mask is 0x1, and 0x1 & 0x3 is nonzero, so the title is written.
    // With null data the label is written with null text.
    if ((dirtyFlags & 0x3L) != 0) {
        if (data != null) {
            dataTitle = data.getTitle();
        }
        TextViewBindingAdapter.setText(this.tvLabel, dataTitle);
    }
  }
}
