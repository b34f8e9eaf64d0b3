/*
 * Implements the picture item binding. It keeps a bit set of changed inputs and, in
 * executeBindings, pushes the decorated title and the ad list into the views. setAdapter and
 * setData each set a bit, notify property listeners and request a rebind, while invalidateAll
 * marks everything dirty. executeBindings later takes and clears the bits, then updates only the
 * views whose inputs changed. The setters, invalidateAll, hasPendingBindings and executeBindings
 * all read or write mDirtyFlags inside synchronized(this).
 */
package com.velviria.almanac.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.almanac.AlmanacBindingIds;
import com.velviria.almanac.almanac.R;

import java.util.List;

import app.almanac.util3.BindingAdapters;

public class AlmanacFeixingItemPictureBindingImpl extends AlmanacFeixingItemPictureBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The constructor casts show the slot layout of the bindings array: 0 is the root, 1 the title
    // text, 2 the image list, and tv_more is placed in slot 3 here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_more, 3);
  }
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mboundView1;

  public AlmanacFeixingItemPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the length of the bindings array, one slot for each index from 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public AlmanacFeixingItemPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.rvImage.setTag(null);
    setRootTag(root);
    // Marking everything dirty here makes the first executeBindings pass fill every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 has no variable behind it, but the title and list checks use masks 0x6 and 0x7,
        // which contain 0x4. This single bit therefore triggers every branch, and it is the only
        // bit that sets the item animator.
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
    // Unknown variable ids leave the state untouched and return false, telling the caller that the
    // variable does not belong to this layout.
    if (AlmanacBindingIds.adapter == variableId) {
      setAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
    }
    else if (AlmanacBindingIds.data == variableId) {
      setData((oms.mmc.repository.dto.model.AdBlockModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // Bit 0x1 is read only by the 0x7 check, so a new adapter rebinds the list but leaves the
      // title as it is.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(AlmanacBindingIds.adapter);
    super.requestRebind();
  }
  public void setData(@Nullable oms.mmc.repository.dto.model.AdBlockModel Data) {
    this.mData = Data;
    synchronized(this) {
      // Bit 0x2 falls inside both 0x6 and 0x7, so new data refreshes both the title text and the
      // list.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(AlmanacBindingIds.data);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable fields are tracked and field changes never
    // trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means that a setter running during this pass
    // sets a fresh bit for the next pass instead of having it wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter = mAdapter;
    oms.mmc.repository.dto.model.AdBlockModel data = mData;
    java.lang.String stringValueOfTitle = null;
    java.lang.String dataTitle = null;
    List dataAdList = null;

    if ((dirtyFlags & 0x6L) != 0) {

        if (data != null) {
            // read data.title
            dataTitle = data.getTitle();
        }
        // The title is wrapped in middle dots; for example, a title "Guide" becomes "· Guide ·".
        stringValueOfTitle = "· " + dataTitle + " ·";
    }
    if ((dirtyFlags & 0x7L) != 0) {


        if (data != null) {
            // read data.adList
            dataAdList = data.getAdList();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfTitle);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // This runs only with bit 0x4, i.e. after invalidateAll, and not on adapter or data
        // changes.
        BindingAdapters.setRvItemAnimator(this.rvImage, null);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // The adapter and list are passed together, so the list is set again whenever either of
        // them changes.
        BindingAdapters.setRvAdapter(this.rvImage, adapter, dataAdList, null);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): adapter
      flag 1 (0x2L): data
      flag 2 (0x4L): null
    flag mapping end*/
}
