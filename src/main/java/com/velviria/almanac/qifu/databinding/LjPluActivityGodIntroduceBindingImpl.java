/*
 * Concrete binding for the god introduction layout. It maps the layout's views into a twelve-slot
 * array, hands eleven of them to the base class and keeps slot 0, the root LinearLayout, for
 * itself. The layout has no variables or observed fields, so the dirty-flag cycle only records
 * whether a first pass is still owed: invalidateAll sets the single flag and requests a rebind,
 * and executeBindings clears it without touching any view.
 */
package com.velviria.almanac.qifu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.qifu.R;

public class LjPluActivityGodIntroduceBindingImpl extends LjPluActivityGodIntroduceBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each value is the slot in the bindings array that mapBindings fills for that id. The puts
    // may come in any order: arrow at 3 and add text at 2 still line up with the constructor's
    // casts of bindings[3] and bindings[2].
    sViewsWithIds = new SparseIntArray();
    // No view has a binding expression, so all are looked up by id.
    sViewsWithIds.put(R.id.qifu_back_button, 1);
    sViewsWithIds.put(R.id.qifu_intro_arrow, 3);
    sViewsWithIds.put(R.id.qifu_intro_add_tv, 2);
    sViewsWithIds.put(R.id.qifu_intro_introduce_tv, 4);
    sViewsWithIds.put(R.id.qifu_intro_iv, 5);
    sViewsWithIds.put(R.id.qifu_intro_name_tv, 6);
    sViewsWithIds.put(R.id.qifu_intro_scrollview, 7);
    sViewsWithIds.put(R.id.qifu_intro_spread_layout, 8);
    sViewsWithIds.put(R.id.qifu_intro_spread_tv, 9);
    sViewsWithIds.put(R.id.qifu_intro_tag_iv, 10);
    sViewsWithIds.put(R.id.qifu_intro_type_tv, 11);
  }
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public LjPluActivityGodIntroduceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots are used, slot 0 for the root and slots 1 to 11 for the ids above. sIncludes is
    // null because no layouts are included.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public LjPluActivityGodIntroduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ScrollView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[11]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
      // Stays true from construction until the first executeBindings clears the flag.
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
