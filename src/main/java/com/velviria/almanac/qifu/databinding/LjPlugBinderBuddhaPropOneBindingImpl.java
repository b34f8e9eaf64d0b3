/*
 * Binds one prop row by keeping the adapter, prop bean and image address and redrawing only the
 * views whose inputs changed. Each setter stores its value, ORs its flag into mDirtyFlags under
 * the lock, notifies property observers and requests a rebind; setVariable routes BR ids to those
 * setters. executeBindings takes and clears the flags in one locked step, then uses masks to
 * choose what to redo. The image depends on imgUrl alone, and both texts depend on adapter and
 * propBean.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import animation2.BindingUtils;
import app.binding.BR;
import app.evlenix.adapter.BuddhaPropOneAdapter;
import mmc.fortunetelling.pray.qifutai.dao.BuddhaPropNormalBean;

/**
 * One prop row: the image from imgUrl, the title and detail lines from the adapter.
 */
public class LjPlugBinderBuddhaPropOneBindingImpl extends LjPlugBinderBuddhaPropOneBinding {

  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mboundView1;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mboundView2;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mboundView3;

  public LjPlugBinderBuddhaPropOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root LinearLayout at 0, then the image, title and detail views at 1 to 3.
    // The two nulls mean there are no includes and no id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }
  public LjPlugBinderBuddhaPropOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is in both masks used in executeBindings, 0xb and 0xc, so the pass after construction
      // sets the image and both texts.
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
    if (BR.adapter == variableId) {
      setAdapter((BuddhaPropOneAdapter) variable);
    }
    else if (BR.propBean == variableId) {
      setPropBean((BuddhaPropNormalBean) variable);
    }
    else if (BR.imgUrl == variableId) {
      setImgUrl((String) variable);
    }
    else {
      // False tells the caller this layout has no variable with that id. A value of the wrong type
      // for a known id throws ClassCastException in the casts above.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable BuddhaPropOneAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // OR keeps the bits of changes not yet bound, so several setter calls before one pass are
      // all applied.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }
  @Override
  public void setPropBean(@Nullable BuddhaPropNormalBean PropBean) {
    this.mPropBean = PropBean;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.propBean);
    super.requestRebind();
  }
  @Override
  public void setImgUrl(@Nullable String ImgUrl) {
    this.mImgUrl = ImgUrl;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.imgUrl);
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
      // Because the flags are cleared inside the lock, a setter that runs after this point sets
      // its bit again and gets its own pass.
      mDirtyFlags = 0;
    }
    BuddhaPropOneAdapter adapter = mAdapter;
    BuddhaPropNormalBean propBean = mPropBean;
    String imgUrl = mImgUrl;
    String adapterGetTitlePropBean = null;
    String adapterGetTitleDetailPropBean = null;

    // 0xb is adapter, propBean and full rebind: the inputs of both text lines.
    if ((dirtyFlags & 0xbL) != 0) {
      // Without an adapter, both strings stay null and are still written to the text views, even
      // when propBean is set. propBean is passed to the adapter as is, null included.
      if (adapter != null) {
        // read adapter.getTitle(propBean) and adapter.getTitleDetail(propBean)
        adapterGetTitlePropBean = adapter.getTitle(propBean);
        adapterGetTitleDetailPropBean = adapter.getTitleDetail(propBean);
      }
    }
    // Example: if only setImgUrl ran since the last pass, flags are 0x4. Then 0x4 & 0xc is
    // non-zero, so the image reloads, while 0x4 & 0xb is zero, so the texts are left alone. If
    // only setPropBean ran, flags are 0x2, which redoes the texts and not the image.
    if ((dirtyFlags & 0xcL) != 0) {
      BindingUtils.loadImage(this.mboundView1, imgUrl, null);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, adapterGetTitlePropBean);
      TextViewBindingAdapter.setText(this.mboundView3, adapterGetTitleDetailPropBean);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): adapter
      flag 1 (0x2L): propBean
      flag 2 (0x4L): imgUrl
      flag 3 (0x8L): null
  flag mapping end*/
}
