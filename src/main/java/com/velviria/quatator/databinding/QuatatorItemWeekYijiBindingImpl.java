/*
 * Binds a FortuneData.Week to one list. setAdapter and setData set bits 0x1 and 0x2 and request a
 * rebind. Whenever any bit is set, executeBindings feeds data.mostTime with the current adapter to
 * rvWeekQuataTor. The item animator is cleared only on a full invalidate (0x4), which the
 * constructor triggers so the first pass binds everything.
 */
package com.velviria.quatator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.base.bean.FortuneData;

import app.almanac.util3.BindingAdapters;

import app.binding.BR;

import java.util.List;

public class QuatatorItemWeekYijiBindingImpl extends QuatatorItemWeekYijiBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No id map is needed: both bound views are found by tag, giving 2 slots (the root at 0 and
    // rvWeekQuataTor at 1).
    sViewsWithIds = null;
  }

  @NonNull
  public final LinearLayout mboundView0;

  public long mDirtyFlags = -1L;

  public QuatatorItemWeekYijiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public QuatatorItemWeekYijiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tags used for the lookup. setRootTag then ties this binding to the root
    // view.
    this.mboundView0.setTag(null);
    this.rvWeekQuataTor.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, so the -1 start value and any earlier bits are replaced by
        // the single full-rebind bit.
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
    if (BR.adapter == variableId) {
      setAdapter((MultiTypeAdapter) variable);
    }
    else if (BR.data == variableId) {
      // A value that is not a FortuneData.Week, such as a whole FortuneData, throws
      // ClassCastException here. Unknown ids return false.
      setData((FortuneData.Week) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable MultiTypeAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }

  @Override
  public void setData(@Nullable FortuneData.Week Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a change to handle.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The bits are read and reset under the lock. Bits set by setters during this pass wait for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MultiTypeAdapter adapter = mAdapter;
    FortuneData.Week data = mData;
    List dataMostTime = null;

    if ((dirtyFlags & 0x7L) != 0) {
        // A null Week leaves dataMostTime null, and that null is still passed to setRvAdapter
        // below.
        if (data != null) {
            // read data.mostTime
            dataMostTime = data.getMostTime();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x4L) != 0) {
        BindingAdapters.setRvItemAnimator(this.rvWeekQuataTor, null);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Example: setData(week) sets 0x2, and 0x2 & 0x7 is nonzero, so the list is rebound. The
        // 0x4 test above skips the animator.
        BindingAdapters.setRvAdapter(this.rvWeekQuataTor, adapter, dataMostTime, null);
    }
  }
  /* flag mapping
      flag 0 (0x1L): adapter
      flag 1 (0x2L): data
      flag 2 (0x4L): null
    flag mapping end*/
}
