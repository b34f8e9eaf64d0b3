/*
 * Implements the message dialog binding, which has no variables and a single dirty bit. The
 * constructor resolves six views into an array (the outer FrameLayout, the inner ConstraintLayout
 * and the four text views) and then calls invalidateAll. The resulting pass applies
 * BindingAdapters.round to the inner layout with 15f. Later passes do nothing unless invalidateAll
 * is called again.
 */
package com.velviria.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.R;

import app.almanac.util3.BindingAdapters;

public class ImDialogMessageBindingImpl extends ImDialogMessageBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The text views occupy slots 2 to 5. Slots 0 and 1 hold the two containers and are filled
    // without this map.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvMessage, 3);
    sViewsWithIds.put(R.id.btnCancel, 4);
    sViewsWithIds.put(R.id.btnConfirm, 5);
  }
  // views
  @NonNull
  public final FrameLayout frameRoot;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

  public ImDialogMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ImDialogMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order follows the base parameters: 4 is cancel, 5 is confirm, 3 is message and 2 is
    // title.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.frameRoot = (FrameLayout) bindings[0];
    this.frameRoot.setTag(null);
    this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    // The inner container is kept so the setup pass can apply round to it.
    this.constraintRoot.setTag(null);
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
    // Stores nothing because the layout declares no variables, and the call reports true for any
    // id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so this never requests a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock keeps an invalidateAll that arrives during the pass from
    // being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // This bit is set only by invalidateAll, including the call in the constructor.
    if ((dirtyFlags & 0x1L) != 0) {

        BindingAdapters.round(this.constraintRoot, 15f);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
