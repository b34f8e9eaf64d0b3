/*
 * Binds one pay package row. setIsSelect and setItem each store their value, set a dirty bit and
 * ask for a rebind, and executeBindings later copies the stored values into the row's four views.
 * Three bits share mDirtyFlags under the binding's lock: 0x1 for the selection, 0x2 for the item
 * and 0x4 for a full rebind. Because of these bits, a pass only touches the views whose inputs
 * changed.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import animation2.BindingUtils;
import app.binding.BR;
import mmc.fortunetelling.pray.qifutai.adapter.BuddhaPropPayAdapter;

/**
 * One pay package: its image, count and price; the selected package's row is marked selected.
 */
public class LjPlugQfAdapterBuddhaPropPayBindingImpl extends LjPlugQfAdapterBuddhaPropPayBinding {

  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mboundView1;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mboundView2;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mboundView3;

  public LjPlugQfAdapterBuddhaPropPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills four slots from the row's tagged views, with no include or id table. Slot
    // 0 is the root LinearLayout, and slots 1 to 3 are the image and the two texts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }
  public LjPlugQfAdapterBuddhaPropPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass fills the views even if neither variable is ever
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    // Returns false for ids this layout does not declare; a value of the wrong type fails the
    // cast.
    if (BR.isSelect == variableId) {
      setIsSelect((Boolean) variable);
    }
    else if (BR.item == variableId) {
      setItem((BuddhaPropPayAdapter.Item) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsSelect(@Nullable Boolean IsSelect) {
    this.mIsSelect = IsSelect;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isSelect);
    super.requestRebind();
  }
  @Override
  public void setItem(@Nullable BuddhaPropPayAdapter.Item Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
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
    Boolean isSelect = mIsSelect;
    BuddhaPropPayAdapter.Item item = mItem;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsSelect = false;
    String itemImgUrl = null;
    String itemNumContent = null;
    String itemPriceContent = null;

    // Mask 0x5 is the selection bit plus the full-rebind bit. A null isSelect unboxes to false, so
    // the row shows as unselected.
    if ((dirtyFlags & 0x5L) != 0) {
      // read safeUnbox(isSelect)
      androidxDatabindingViewDataBindingSafeUnboxIsSelect = ViewDataBinding.safeUnbox(isSelect);
    }
    // Mask 0x6 covers the item and the full rebind. With a null item the three strings stay null
    // and are still pushed to the views.
    if ((dirtyFlags & 0x6L) != 0) {
      if (item != null) {
        // read item.imgUrl, item.numContent, item.priceContent
        itemImgUrl = item.getImgUrl();
        itemNumContent = item.getNumContent();
        itemPriceContent = item.getPriceContent();
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Example: after setItem alone the flags are 0x2. Since 0x2 & 0x5 is 0, this selection step
      // is skipped, while 0x2 & 0x6 is 2 and refreshes the image and texts. After invalidateAll,
      // 0x4 hits both masks.
      this.mboundView0.setSelected(androidxDatabindingViewDataBindingSafeUnboxIsSelect);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      BindingUtils.loadImage(this.mboundView1, itemImgUrl, null);
      TextViewBindingAdapter.setText(this.mboundView2, itemNumContent);
      TextViewBindingAdapter.setText(this.mboundView3, itemPriceContent);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isSelect
      flag 1 (0x2L): item
      flag 2 (0x4L): null
  flag mapping end*/
}
