/*
 * Renders the product row from three inputs. The tag text shows in a view that is hidden when the
 * tag is empty, the description fills another text view, and the AskPayData supplies the title and
 * a prefixed amount. Each setter sets its own dirty bit (desc 0x1, tag 0x2, data 0x4), and
 * invalidateAll sets 0x8. executeBindings applies one mask per input, so a change touches only the
 * views that depend on it.
 */
package com.velviria.almanac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.R;
import com.velviria.almanac.ask.bean.AskPayData;

import app.almanac.util3.BindingAdapters;

import app.binding.BR;

public class ImItemGraphicProductBindingImpl extends ImItemGraphicProductBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The pay view is located by its id into slot 5, while slots 0 to 4 are found through layout
    // tags. payView is therefore not among the views whose tag the constructor clears.
    sViewsWithIds.put(R.id.pay_view, 5);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mboundView2;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mboundView3;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mboundView4;

  public ImItemGraphicProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludedLayouts, sViewsWithIds));
  }
  public ImItemGraphicProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 becomes payView and slot 1 becomes titleView, matching the parent constructor's
    // parameter order.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 alone matches all three masks, 0x9, 0xa and 0xc, so one pass refreshes every
        // view.
        mDirtyFlags = 0x8L;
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
    if (BR.desc == variableId) {
      setDesc((String) variable);
    } else if (BR.tag == variableId) {
      setTag((String) variable);
    } else if (BR.data == variableId) {
      setData((AskPayData) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDesc(@Nullable String Desc) {
    this.mDesc = Desc;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.desc);
    super.requestRebind();
  }

  @Override
  public void setTag(@Nullable String Tag) {
    this.mTag = Tag;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.tag);
    super.requestRebind();
  }

  @Override
  public void setData(@Nullable AskPayData Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // The local field count is 0, so no observable field is tracked and this never requests a
      // rebind.
      return false;
  }

  @Override
  public void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          // The flags are snapshotted and cleared under the lock, so a setter running meanwhile
          // marks bits for the next pass.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      java.lang.String desc = mDesc;
      java.lang.String tag = mTag;
      com.velviria.almanac.ask.bean.AskPayData data = mData;

      boolean val_booleanVoidNullTagLength0 = false;
      // Mask 0xa is the tag bit plus the full-refresh bit. A tag of abc gives length 3 and a
      // visible view; an empty or null tag leaves the flag false and hides the view.
      if ((dirtyFlags & 0xaL) != 0 && tag != null) {
          // read tag.length() > 0
          val_booleanVoidNullTagLength0 = tag.length() > 0;
      }

      java.lang.String dataGetName = null;
      java.lang.String dataGetAmount = null;
      java.lang.String val_stringDataGetAmount = null;
      // Mask 0xc is the data bit plus full refresh. String concatenation turns a null data or null
      // amount into the prefix followed by the text null, so the amount view never receives null.
      if ((dirtyFlags & 0xcL) != 0) {
          if (data != null) {
              // read data.getName()
              dataGetName = data.getName();
              // read data.getAmount()
              dataGetAmount = data.getAmount();
          }

          // read ("\u00A5") + (data.getAmount())
          val_stringDataGetAmount = ("\u00A5") + (dataGetAmount);
      }

      if ((dirtyFlags & 0xaL) != 0) {

          BindingAdapters.visible(this.mboundView2, val_booleanVoidNullTagLength0);
              androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tag);
      }
      // Mask 0x9 pairs the description bit with full refresh, so setDesc alone (flags 0x1) updates
      // only this view.
      if ((dirtyFlags & 0x9L) != 0) {

          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, desc);
      }
      if ((dirtyFlags & 0xcL) != 0) {

              androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, val_stringDataGetAmount);
              androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataGetName);
      }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;

}
