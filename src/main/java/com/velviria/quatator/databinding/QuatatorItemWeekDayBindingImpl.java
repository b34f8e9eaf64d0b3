/*
 * Turns a FortuneData into the week-day row. setAdapter and setData each store a value, set a
 * dirty bit and request a rebind; executeBindings later reads the bits to choose which views to
 * update. The list in rvWeekQuataTor is rebuilt from data.week.quataTor when the adapter, the data
 * or everything is dirty. The tag text in mboundView1 and its visibility follow only data or a
 * full invalidate. The lock on this guards mDirtyFlags between the setters and the binding pass.
 */
package com.velviria.quatator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.base.bean.FortuneData;
import com.velviria.quatator.R;
import com.velviria.quatator.widget.LineChartView;

import app.almanac.util3.BindingAdapters;

import app.binding.BR;

import java.util.List;

public class QuatatorItemWeekDayBindingImpl extends QuatatorItemWeekDayBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views that have ids but no bound expressions take slots 3 and 4. Slots 0 to 2 hold the root,
    // mboundView1 and rvWeekQuataTor, so mapBindings needs 5 slots in all.
    sViewsWithIds.put(R.id.vLineChartView, 3);
    sViewsWithIds.put(R.id.tv_zonghe, 4);
  }

  @NonNull
  public final LinearLayout mboundView0;

  @NonNull
  public final TextView mboundView1;

  public long mDirtyFlags = -1L;

  public QuatatorItemWeekDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public QuatatorItemWeekDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (TextView) bindings[4]
        , (LineChartView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the tags that mapBindings used to find these views keeps them from being matched
    // again. The root then gets this binding's own tag through setRootTag.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.rvWeekQuataTor.setTag(null);
    setRootTag(root);
    // Leaves only the full-rebind bit (0x4) set, replacing the -1 start value. The first pass
    // therefore binds every view and sets the item animator.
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
    // Returns false for any other id. A variable of the wrong type throws ClassCastException in
    // the cast.
    if (BR.adapter == variableId) {
      setAdapter((MultiTypeAdapter) variable);
    }
    else if (BR.data == variableId) {
      setData((FortuneData) variable);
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
    // The rebind is requested, not run here, so setter calls in a row can share one pass with
    // their bits OR-ed, e.g. 0x1 | 0x2 = 0x3.
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }

  @Override
  public void setData(@Nullable FortuneData Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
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
    long dirtyFlags;
    synchronized(this) {
      // Taking and clearing the bits under the lock means a setter that runs during this pass
      // leaves its bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MultiTypeAdapter adapter = mAdapter;
    FortuneData data = mData;
    FortuneData.Week dataWeek = null;
    List dataWeekQuataTor = null;
    String dataWeekTag = null;
    boolean dataWeekTagNotEmpty = false;

    // Example: after only setAdapter the bits are 0x1. week.quataTor is still read for the list,
    // but the 0x6 test below fails, so the tag text and visibility stay as they were.
    if ((dirtyFlags & 0x7L) != 0) {
        if (data != null) {
            // read data.week
            dataWeek = data.getWeek();
        }

        if (dataWeek != null) {
            // read data.week.quataTor
            dataWeekQuataTor = dataWeek.getQuataTor();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (dataWeek != null) {
                // read data.week.tag
                dataWeekTag = dataWeek.getTag();
            }

            // read data.week.tag.length() > 0
            dataWeekTagNotEmpty = dataWeekTag != null && dataWeekTag.length() > 0;
        }
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {
        // A null or zero-length tag gives false here.
        BindingAdapters.visible(this.mboundView1, dataWeekTagNotEmpty);
        TextViewBindingAdapter.setText(this.mboundView1, dataWeekTag);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Runs only when the full-invalidate bit is set, as on the first pass after construction.
        // Later setAdapter or setData calls do not reach it.
        BindingAdapters.setRvItemAnimator(this.rvWeekQuataTor, null);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // A change to the adapter or to data rebinds the list with the current adapter and
        // week.quataTor.
        BindingAdapters.setRvAdapter(this.rvWeekQuataTor, adapter, dataWeekQuataTor, null);
    }
  }
  /* flag mapping
      flag 0 (0x1L): adapter
      flag 1 (0x2L): data
      flag 2 (0x4L): null
    flag mapping end*/
}
