/*
 * Fills the compass info row from a VIP flag and a CompassParseData item. Each setter stores its
 * value, raises a bit in mDirtyFlags and requests a rebind. executeBindings then snapshots and
 * clears the bits. The VIP bit decides which of the lock button and the info container gets a true
 * visibility flag, and the data bit rewrites the title, position and location texts. The
 * constructor maps six view slots, clears their tags and calls invalidateAll, so the first pass
 * fills every view.
 */
package com.velviria.almanac.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.almanac.bean.CompassParseData;
import com.velviria.almanac.almanac.AlmanacBindingIds;

import app.almanac.util3.BindingAdapters;

public class AlmanacItemCompassInfoBindingImpl extends AlmanacItemCompassInfoBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view is located by id alone; every slot comes from the views mapBindings finds through
    // the layout's binding markup.
    sViewsWithIds = null;
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPos;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLoc;

  public AlmanacItemCompassInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 root, 1 tvTitle, 2 vInfoL, 3 tvPos, 4 tvLoc and 5 btnLock.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public AlmanacItemCompassInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        );
    this.btnLock.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.tvTitle.setTag(null);
    this.tvPos = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.tvPos.setTag(null);
    this.tvLoc = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.tvLoc.setTag(null);
    this.vInfoL.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flag value with 0x4, which both masks (0x5 and 0x6) match, so
    // the first pass updates every view.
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
    // Returns false for ids other than isVip and data, so callers can tell the variable was not
    // taken.
    if (AlmanacBindingIds.isVip == variableId) {
      setIsVip((Boolean) variable);
    }
    else if (AlmanacBindingIds.data == variableId) {
      setData((CompassParseData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsVip(@Nullable Boolean IsVip) {
    // The value is stored before the bit is raised, so the pass triggered by the bit sees it.
    this.mIsVip = IsVip;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(AlmanacBindingIds.isVip);
    super.requestRebind();
  }
  @Override
  public void setData(@Nullable CompassParseData Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(AlmanacBindingIds.data);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so no field change is ever
    // handled here.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means a setter call made during this pass
    // raises a new bit and schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isVip = mIsVip;
    com.velviria.almanac.almanac.bean.CompassParseData data = mData;
    java.lang.String dataTitle = null;
    boolean isVipNot = false;
    java.lang.String dataItemLoc = null;
    boolean isVipNot1 = false;
    java.lang.String dataItemPos = null;
    boolean isVipNot2 = false;

    // Example: isVip null unboxes to false, giving isVipNot1 true, isVipNot false and isVipNot2
    // true. The button is therefore flagged visible and the info container is not. With isVip
    // true, the two flags swap.
    if ((dirtyFlags & 0x5L) != 0) {
        // read !isVip
        isVipNot1 = !(androidx.databinding.ViewDataBinding.safeUnbox(isVip));


        // read isVip
        isVipNot = !isVipNot1;


        // read !isVip
        isVipNot2 = !isVipNot;
    }
    // A null data item leaves all three texts null, and those nulls are still written to the text
    // views below.
    if ((dirtyFlags & 0x6L) != 0) {
        // read data
        if (data != null) {
            // read data.getTitle()
            dataTitle = data.getTitle();
            // read data.getItemLoc()
            dataItemLoc = data.getItemLoc();
            // read data.getItemPos()
            dataItemPos = data.getItemPos();
        }
    }
    // The two visibility flags are always opposite, so exactly one of btnLock and vInfoL receives
    // true on each pass that touches them.
    if ((dirtyFlags & 0x5L) != 0) {
        BindingAdapters.visible(this.btnLock, isVipNot2);
        BindingAdapters.visible(this.vInfoL, isVipNot);
    }
    // Runs for the data bit or the full-rebind bit. After only setIsVip (flags 0x1), the texts are
    // left unchanged.
    if ((dirtyFlags & 0x6L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPos, dataItemPos);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoc, dataItemLoc);
    }
  }
  // dirty flags: 0x1 isVip, 0x2 data, 0x4 rebind all
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
