/*
 * Shows a LiveProduct's name and description, and reflects the selection state by showing the
 * select icon and marking the container selected. setIsSelected sets bit 0x1, setData sets bit 0x2
 * and invalidateAll sets bit 0x4. The masks 0x5 and 0x6 keep the two inputs independent, so
 * changing one leaves the other's views untouched.
 */
package com.velviria.almanac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.user.bean.LiveProduct;

import app.almanac.util3.BindingAdapters;

import app.binding.BR;

public class ImItemLiveProductsBindingImpl extends ImItemLiveProductsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;

  public ImItemLiveProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // There are four slots: 0 is the container, 1 the product text, 2 the description and 3 the
    // icon. No view is looked up by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewsWithIds));
  }
  public ImItemLiveProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.ivSelectIcon.setTag(null);
    this.tvProduct.setTag(null);
    this.tvProductDesc.setTag(null);
    this.vClProduct.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 matches both masks, so the first pass after construction sets every view.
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
    if (BR.isSelected == variableId) {
      setIsSelected((Boolean) variable);
    } else if (BR.data == variableId) {
      setData((LiveProduct) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable LiveProduct Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public void setIsSelected(@Nullable Boolean IsSelected) {
    this.mIsSelected = IsSelected;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isSelected);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are tracked, so field changes never schedule a rebind.
      return false;
  }

  @Override
  public void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      java.lang.Boolean isSelected = mIsSelected;
      com.velviria.almanac.user.bean.LiveProduct data = mData;
      boolean sISSELECTEDBooleanValue = false;
      java.lang.String dataGetDescription = null;
      java.lang.String dataGetName = null;

      // safeUnbox turns a null Boolean into false, so an unset selection hides the icon. For
      // example, setIsSelected(true) leaves flags at 0x1: this block and the icon block run, but
      // the text block (mask 0x6) is skipped.
      if ((dirtyFlags & 0x5L) != 0) {
          // read ViewDataBinding.safeUnbox(isSelected)
          sISSELECTEDBooleanValue = ViewDataBinding.safeUnbox(isSelected);
      }

      if ((dirtyFlags & 0x6L) != 0) {
          // With null data both texts stay null, so the views are cleared whenever the data bit or
          // a full refresh is pending.
          if(data!=null) {
              // read data.getDescription()
              dataGetDescription = data.getDescription();
              // read data.getName()
              dataGetName = data.getName();
          }
      }

      if ((dirtyFlags & 0x5L) != 0) {

          BindingAdapters.visible(this.ivSelectIcon, sISSELECTEDBooleanValue);
          // The icon's visibility and the container's selected state always follow the same value.
          BindingAdapters.selected(this.vClProduct, sISSELECTEDBooleanValue);
      }
      if ((dirtyFlags & 0x6L) != 0) {

              androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProduct, dataGetName);
              androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductDesc, dataGetDescription);
      }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;

}
