/*
 * Concrete binding for the layout. Its constructor collects the root and the five id'd children
 * into an array in one pass, hands them to the parent constructor, and tags the root with this
 * binding. The dirty-flag methods follow the library protocol, but with no variables or
 * expressions executeBindings only clears the flag.
 */
package oms.mmc.app.almanac_inland.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import oms.mmc.app.almanac_inland.R;

public class AlcCnBinderWuxingBindingImpl extends AlcCnBinderWuxingBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so mapBindings is
    // asked for six slots.
    sViewsWithIds = new SparseIntArray();
    // No view has a binding expression; WuXingDressBinder fills them, so all are looked up by id.
    sViewsWithIds.put(R.id.tvMore, 1);
    sViewsWithIds.put(R.id.tvJi, 2);
    sViewsWithIds.put(R.id.rvListLeft, 3);
    sViewsWithIds.put(R.id.tvBad, 4);
    sViewsWithIds.put(R.id.rvListRight, 5);
  }
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public AlcCnBinderWuxingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public AlcCnBinderWuxingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are unpacked by the numbers above, for example tvJi from slot 2 and tvMore from slot
    // 1. Zero local fields are observed.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout's own tag from the root before setRootTag stores this binding there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The field initializer has already set every dirty bit. invalidateAll narrows this to 0x1 and
    // schedules a rebind; after that, executeBindings clears it and hasPendingBindings returns
    // false.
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
