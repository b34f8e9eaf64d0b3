/*
 * Keeps a bit mask of pending changes and, in executeBindings, copies the image URL and title of
 * the current AdContentModel into the two views. Bit 0x1 marks a new model from setData and 0x2 a
 * full invalidation; each setter sets its bit and requests a rebind. No observable fields are
 * watched, so edits inside a model already set reach the views only after setData or invalidateAll
 * runs again.
 */
package com.velviria.almanac.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.user.R;

import app.almanac.common.ViewKeys;

import app.almanac.util3.BindingAdapters;

public class UserBinderCardsColumns5MenuBindingImpl extends UserBinderCardsColumns5MenuBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set so hasPendingBindings is true from the start; read and written only
   * while holding the lock on this.
   */
  public long mDirtyFlags = -1L;

  public UserBinderCardsColumns5MenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the layout's 3 bound views: index 0 is the root ConstraintLayout, 1 the
    // image and 2 the title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public UserBinderCardsColumns5MenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.velviria.almanac.base.view.SvgaFixImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.ivMenu.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvMenu.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, which loses nothing since 0x2 alone still passes the 0x3
        // check in executeBindings.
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
    if (ViewKeys.data == variableId) {
      setData((oms.mmc.repository.dto.model.AdContentModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable oms.mmc.repository.dto.model.AdContentModel Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(ViewKeys.data);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means a setData arriving during the pass sets a fresh bit and
      // causes another pass instead of being dropped.
      mDirtyFlags = 0;
    }
    java.lang.String dataImg = null;
    java.lang.String dataTitle = null;
    oms.mmc.repository.dto.model.AdContentModel data = mData;

    if ((dirtyFlags & 0x3L) != 0) {
            // With a null model both strings stay null, so svgaImageLoad gets a null URL beside
            // the default_image_round drawable and the title gets null; e.g. after only
            // setData(null), dirtyFlags is 0x1, 0x1 & 0x3 is nonzero, and both views are updated
            // this way.
            if (data != null) {
              // read data.img
              dataImg = data.getImg();
              // read data.title
              dataTitle = data.getTitle();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        BindingAdapters.svgaImageLoad(this.ivMenu, dataImg, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivMenu.getContext(), R.drawable.default_image_round));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMenu, dataTitle);
    }
  }
}
