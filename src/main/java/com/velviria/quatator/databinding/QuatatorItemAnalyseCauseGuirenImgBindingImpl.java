/*
 * Pushes an AnalyseCauseData.Img into a layout of a root LinearLayoutCompat, an ImageView and a
 * TextView. The constructor takes three views from the inflated hierarchy, clears their tags and
 * calls invalidateAll so that a first binding pass runs. setData stores the value, sets bit 0x1
 * and requests a rebind. executeBindings then takes and clears the dirty bits under the instance
 * lock, and if bit 0x1 or 0x2 is set it loads the image from data's dec and sets the title text.
 */
package com.velviria.quatator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.BR;

import app.almanac.util3.BindingAdapters;

public class QuatatorItemAnalyseCauseGuirenImgBindingImpl extends QuatatorItemAnalyseCauseGuirenImgBinding {


  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.TextView titleView;

  /**
   * Starts with all bits set so hasPendingBindings is true before construction finishes;
   * invalidateAll then replaces it with 0x2.
   */
  public long dirtyFlags = -1;

  public QuatatorItemAnalyseCauseGuirenImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks mapBindings for three views, which fill indices 0 to 2 below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public QuatatorItemAnalyseCauseGuirenImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observable is watched, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
    );
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    this.imageView = (android.widget.ImageView) bindings[1];
    this.imageView.setTag(null);
    this.titleView = (android.widget.TextView) bindings[2];
    this.titleView.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidate-all bit; the 0x3 mask in executeBindings includes it, so both views
      // are reapplied even when data never changed.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Example: setVariable(BR.data, img) routes to setData and returns true; any other id changes
    // nothing and returns false.
    if (BR.data == variableId) {
      setData((com.velviria.quatator.bean.AnalyseCauseData.Img) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.velviria.quatator.bean.AnalyseCauseData.Img Data) {
    this.data = Data;
    synchronized(this) {
      // OR keeps any bit already pending, such as 0x2 from invalidateAll.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and clearing under the lock lets a setData arriving mid-pass set a fresh bit and
    // trigger another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.velviria.quatator.bean.AnalyseCauseData.Img data = this.data;
    java.lang.String dataDec = null;
    java.lang.String dataTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With null data both values stay null, and both adapters receive null.
        if (data != null) {
          // read data.dec
          dataDec = data.getDec();
          // read data.title
          dataTitle = data.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      BindingAdapters.imageUrl(this.imageView, dataDec, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): data
    flag mapping end*/
}
