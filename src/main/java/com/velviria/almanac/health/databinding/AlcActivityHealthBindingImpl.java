/*
 * Concrete binding for the health home layout. It declares no variables and no expressions, so
 * binding does nothing but track a dirty flag. A static table tells `mapBindings` which view id
 * belongs in which slot of a nineteen-slot array. The constructor reads those slots into the
 * base-class fields, clears the marker tags it relies on, binds the included contact item when its
 * slot is filled, and registers itself on the root. Rebinding only resets `mDirtyFlags`.
 */
package com.velviria.almanac.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.health.R;

public class AlcActivityHealthBindingImpl extends AlcActivityHealthBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Each value is a slot index in the array that the constructor reads. For example,
    // `R.id.toolbar` maps to 4, and the constructor casts `bindings[4]` to `Toolbar`. Renumbering
    // an entry here requires the same change to the matching constructor index. Slots 0 to 2 are
    // absent from this table and are filled from the views' own binding tags.
    sViewsWithIds.put(R.id.status, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.alc_health_home_fl, 5);
    sViewsWithIds.put(R.id.alc_health_home_test, 6);
    sViewsWithIds.put(R.id.tvJieQiTitle, 7);
    sViewsWithIds.put(R.id.alc_health_home_jieqi_food, 8);
    sViewsWithIds.put(R.id.alc_health_home_jieqi_custom, 9);
    sViewsWithIds.put(R.id.alc_health_home_jieqi_defend, 10);
    sViewsWithIds.put(R.id.alc_health_home_jieqi_living, 11);
    sViewsWithIds.put(R.id.alc_health_home_tizhi_type_tx, 12);
    sViewsWithIds.put(R.id.alc_health_home_tizhi_ll1, 13);
    sViewsWithIds.put(R.id.alc_health_home_tizhi_guoshu, 14);
    sViewsWithIds.put(R.id.alc_health_home_tizhi_yaoshan, 15);
    sViewsWithIds.put(R.id.alc_health_home_tizhi_jianyi, 16);
    sViewsWithIds.put(R.id.blockReTest, 17);
    sViewsWithIds.put(R.id.tvReTestTitle, 18);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;
  @Nullable
  public final com.velviria.almanac.health.databinding.AlcLayoutHealthContactItemBinding viewStub;

  public AlcActivityHealthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array length is 19 because the highest slot in use is 18.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  public AlcActivityHealthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked, which matches
    // `onFieldChange` always returning false.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.FrameLayout) bindings[5]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
      , (android.widget.ImageView) bindings[6]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
      , (android.view.View) bindings[3]
      , (androidx.appcompat.widget.Toolbar) bindings[4]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
      );
    // The marker tag `mapBindings` used to find this view in slot 1 is removed, leaving the view's
    // tag free for other uses. The root in slot 0 gets the same treatment below.
    this.alcHealthHomeContactLl.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    Object _viewStub = bindings[2];
    // Slot 2 can be empty. In that case `viewStub` stays null, which is why the field is marked
    // `@Nullable`.
    this.viewStub = (_viewStub != null) ? com.velviria.almanac.health.databinding.AlcLayoutHealthContactItemBinding.bind((android.view.View)_viewStub) : null;
    // The binding is stored on the root view, so data binding can later find the existing binding
    // from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting bit `0x1`, the only flag this class uses, makes `hasPendingBindings` report true
        // until `executeBindings` clears it.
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

  /**
   * This method returns true for every variable id and stores nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // The flags are cleared under the same lock used by `invalidateAll` and
        // `hasPendingBindings`, and no view is updated.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
