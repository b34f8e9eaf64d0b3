/*
 * Writes the text variable onto the root TextView, the layout's only view. setText and setVariable
 * mark bit 0x1 and request a rebind, while invalidateAll marks bit 0x2. executeBindings clears the
 * bits under the lock and, when either was set, sets the text through TextViewBindingAdapter.
 */
package com.velviria.almanac.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.velviria.almanac.almanac.AlmanacBindingIds;

import com.velviria.almanac.almanac.R;

public class AlmanacItemCardZeriCategoryBindingImpl extends AlmanacItemCardZeriCategoryBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  @NonNull
  public final TextView mboundView0;

  // 0x1: text, 0x2: one-time bindings
  public long mDirtyFlags = -1L;

  public AlmanacItemCardZeriCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 1: the root TextView is the only mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private AlmanacItemCardZeriCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags rather than ORing them, dropping a pending text bit. The bit is not
      // needed, because 0x2 alone still triggers the text write with the current mText.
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
    // Any id other than text returns false; a value that is not a String throws
    // ClassCastException.
    if (AlmanacBindingIds.text == variableId) {
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setText(@Nullable String Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(AlmanacBindingIds.text);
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
    // mText is read after the flags are cleared, so a concurrent setText is either seen here or
    // sets its bit again for another pass.
    String text = mText;
    if ((dirtyFlags & 0x3L) != 0) {
        // Uses TextViewBindingAdapter rather than calling setText on the view directly; the
        // adapter leaves the view untouched when the text has not changed.
        TextViewBindingAdapter.setText(this.mboundView0, text);
    }
  }
}
