/*
 * Data-binding implementation for the guide activity layout, which has no variables and no binding
 * expressions. The constructor maps the view tree into three slots, passes the content frame and
 * tab layout to the superclass, and keeps the root frame itself. The dirty flags start with every
 * bit set. invalidateAll narrows them to 0x1 and schedules a rebind, while executeBindings only
 * clears them. So hasPendingBindings is true from construction until the first executeBindings.
 */
package oms.mmc.app.almanac_inland.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import oms.mmc.app.almanac_inland.R;

public class AppActivityGuideBindingImpl extends AppActivityGuideBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Neither view has a binding expression, so both are looked up by id: flContent into slot 1,
    // tabLayout into slot 2.
    sViewsWithIds.put(R.id.fl_content, 1);
    sViewsWithIds.put(R.id.tab_layout, 2);
  }
  @NonNull
  public final android.widget.FrameLayout mboundView0;

  public AppActivityGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root, and 1 and 2 are the ids registered in sViewsWithIds; no layouts
    // are included.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public AppActivityGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observed local fields; with none, onFieldChange has nothing to handle
    // and returns false.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    // The layout declares no variables.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // No binding expressions: nothing to set.
  }
  // dirty flags: 0x1 rebind all
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
