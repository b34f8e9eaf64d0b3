/*
 * Fills the detailed compass row from an unlock flag and a Compass item, using the same dirty-bit
 * scheme as the plain compass row. Each setter stores its value, raises its bit and requests a
 * rebind. executeBindings snapshots and clears the bits, then updates the thumbnail, color text,
 * title and title end icon from the Compass item, and the lock icon from the inverted unlock flag.
 * The constructor maps six view slots, clears their tags and calls invalidateAll, so the first
 * pass fills every view.
 */
package com.velviria.almanac.almanac.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.AlmanacBindingIds;
import com.velviria.almanac.base.bean.Compass;

import app.almanac.util3.BindingAdapters;

public class AlmanacItemCompassHdBindingImpl extends AlmanacItemCompassHdBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // btnButton is located by id and stored at slot 5. The other slots come from the views
    // mapBindings finds through the layout's binding markup.
    sViewsWithIds.put(R.id.btnButton, 5);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLock;

  public AlmanacItemCompassHdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots are needed, indices 0 to 5, with btnButton last.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public AlmanacItemCompassHdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot mapping: 5 is btnButton, 1 is ivCompass, 3 is tvColor and 4 is tvName; 0 (root) and 2
    // (ivLock) are held only in this subclass.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    this.ivCompass.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.ivLock = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
    this.ivLock.setTag(null);
    this.tvColor.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flag value with 0x4, so the first pass updates both view
    // groups.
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
    // Returns false for any variable id other than isUnLock or data, so a caller can tell this row
    // did not accept the value.
    if (AlmanacBindingIds.isUnLock == variableId) {
      setIsUnLock((Boolean) variable);
    }
    else if (AlmanacBindingIds.data == variableId) {
      setData((Compass) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsUnLock(@Nullable Boolean IsUnLock) {
    // The value is written before the bit is raised, so the pass triggered by the bit reads the
    // new value.
    this.mIsUnLock = IsUnLock;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(AlmanacBindingIds.isUnLock);
    super.requestRebind();
  }
  @Override
  public void setData(@Nullable Compass Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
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
      // The snapshot is taken and the flags are cleared under the lock. A setter that runs while
      // views are being updated raises a new bit and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Drawable tvNameViewAndroidDrawableEnd = null;
    java.lang.Boolean isUnLock = mIsUnLock;
    java.lang.String dataColorText = null;
    java.lang.String dataThumbnail = null;
    boolean dataIsHaveDetails = false;
    boolean isUnLockNot = false;
    com.velviria.almanac.base.bean.Compass data = mData;
    java.lang.String dataTitle = null;

    // safeUnbox makes a null flag count as false, so a null isUnLock gives isUnLockNot true.
    if ((dirtyFlags & 0x5L) != 0) {
        // read !isUnLock
        isUnLockNot = !(androidx.databinding.ViewDataBinding.safeUnbox(isUnLock));
    }
    // When data is null, every derived value keeps its default: null texts, a null thumbnail and
    // dataIsHaveDetails false. As a result, no end icon is loaded.
    if ((dirtyFlags & 0x6L) != 0) {
        // read data
        if (data != null) {
            // read data.getTitle()
            dataTitle = data.getTitle();
            // read data.getThumbnail()
            dataThumbnail = data.getThumbnail();
            // read data.isHaveDetails()
            dataIsHaveDetails = data.isHaveDetails();
            // read data.getColorText()
            dataColorText = data.getColorText();
        }
    if((dirtyFlags & 0x6L) != 0) {
        if(dataIsHaveDetails) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
    }

        // question-mark icon after the title when details are available
        tvNameViewAndroidDrawableEnd = dataIsHaveDetails ? AppCompatResources.getDrawable(tvName.getContext(), R.drawable.almanac_compass_wenhao) : null;
    }
    // Example: with dirtyFlags 0x2 after a setData call, this block rewrites the four
    // Compass-driven views, and the lock block below is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
        BindingAdapters.imageCircleUrl(this.ivCompass, dataThumbnail, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvColor, dataColorText);
        // When details are absent the drawable is null, which clears any end icon left on tvName
        // by an earlier binding.
        TextViewBindingAdapter.setDrawableEnd(this.tvName, tvNameViewAndroidDrawableEnd);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataTitle);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // The lock icon's flag is the inverse of isUnLock; for example, isUnLock false gives true.
        BindingAdapters.visible(this.ivLock, isUnLockNot);
    }
  }
  // dirty flags: 0x1 isUnLock, 0x2 data, 0x4 rebind all
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
