/*
 * Binds the wish tab layout. mapBindings walks the inflated tree into eight slots, and the
 * constructor hands slots 2 to 7 to the base class fields while keeping the root and the page list
 * itself. The layout takes no variable and observes no field, so a binding pass has nothing to
 * write and only clears the single full-rebind flag.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.qifu.R;


public class LjPlugWishFragmentBindingImpl extends LjPlugWishFragmentBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array that mapBindings fills.
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the page list (slot 1) is found by its tag; the other views are looked up by id.
    sViewsWithIds.put(R.id.vIvWishBg, 2);
    sViewsWithIds.put(R.id.vIvHomeWishTopBg, 3);
    sViewsWithIds.put(R.id.vSRLWish, 4);
    sViewsWithIds.put(R.id.vNslWish, 5);
    sViewsWithIds.put(R.id.vIvHomeWishSearcher, 6);
    sViewsWithIds.put(R.id.vIvHomeChatMessage, 7);
  }
  @NonNull
  public final android.widget.FrameLayout mboundView0;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mboundView1;

  public LjPlugWishFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: 0 is the root FrameLayout, 1 is the tagged page list, and 2 to 7 are the views
    // from the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public LjPlugWishFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: slot 7 goes to
    // vIvHomeChatMessage and slot 4 goes to vSRLWish.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[5]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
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
    // The page list (vm.mCSList through the adapter) binds here once WishViewModel compiles; until
    // then no variable is taken.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag makes hasPendingBindings false until invalidateAll sets 0x1 again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
