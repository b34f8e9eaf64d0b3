/*
 * Concrete binding for an omen cell. It maps the root, the text view and svgImage, and on each
 * rebind copies the omen string of the current OmenData into the text view. Changes are tracked
 * with two dirty bits, one for data and one for the first pass. Setters only mark a bit and
 * schedule a pass; executeBindings reads and clears the bits under a lock before it touches any
 * view.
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
import com.opensource.svgaplayer.SVGAImageView;
import com.velviria.almanac.almanac.AlmanacBindingIds;
import com.velviria.almanac.bean.folklore.OmenData;

import com.velviria.almanac.almanac.R;

public class AlmanacItemCardOmenChildBindingImpl extends AlmanacItemCardOmenChildBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // svgImage carries no binding expression, so it is located by id at index 2.
    sViewsWithIds.put(R.id.svgImage, 2);
  }

  @NonNull
  public final LinearLayout mboundView0;
  @NonNull
  public final TextView mboundView1;

  // 0x1: data, 0x2: one-time bindings
  public long mDirtyFlags = -1L;

  public AlmanacItemCardOmenChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 mapped views: the root LinearLayout, the omen text view and svgImage.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AlmanacItemCardOmenChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (SVGAImageView) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Marks the first pass, so the text is written once even if setData is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (AlmanacBindingIds.data == variableId) {
      setData((OmenData) variable);
    }
    else {
      // Any id other than data is refused by returning false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable OmenData Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(AlmanacBindingIds.data);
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
    OmenData data = mData;
    String dataOmen = null;
    // Mask 0x3 covers both bits, so the text is rewritten on the first pass and after every
    // setData. Null data writes null text.
    if ((dirtyFlags & 0x3L) != 0) {
        // read data.omen
        if (data != null) {
            dataOmen = data.getOmen();
        }
        TextViewBindingAdapter.setText(this.mboundView1, dataOmen);
    }
  }
}
