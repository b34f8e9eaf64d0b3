/*
 * Pushes the adapter and item variables into the card's RecyclerView. Each setter stores its
 * value, ORs in its dirty bit, notifies observers of the property and requests a rebind.
 * executeBindings later takes and clears all bits in one locked step. If any of the three bits is
 * set, it calls BindingAdapters.setRvAdapter with the adapter and the item's list.
 */
package com.velviria.almanac.almanac.databinding;

import ad.card.ZeriCardItem;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.almanac.util3.BindingAdapters;
import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.almanac.AlmanacBindingIds;
import java.util.List;

import com.velviria.almanac.almanac.R;

public class AlmanacItemCardZeriBindingImpl extends AlmanacItemCardZeriBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // tvMore is found by id rather than by a binding tag, so it is mapped into slot 2. rvList, the
    // tagged view, takes slot 1 and the root takes slot 0.
    sViewsWithIds.put(R.id.tvMore, 2);
  }

  @NonNull
  public final LinearLayout mboundView0;

  // 0x1: adapter, 0x2: item, 0x4: one-time bindings
  public long mDirtyFlags = -1L;

  public AlmanacItemCardZeriBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 3 covers the root, rvList and tvMore.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AlmanacItemCardZeriBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (RecyclerView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // rvList's binding tag is cleared like the root's; tvMore is left untouched.
    this.rvList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting only the one-time bit is enough, because executeBindings treats all three bits
      // alike.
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
    // Matches the id against AlmanacBindingIds and casts, so a value of the wrong type throws
    // ClassCastException. An unknown id returns false, telling the caller it is not a variable of
    // this layout.
    if (AlmanacBindingIds.adapter == variableId) {
      setAdapter((MultiTypeAdapter) variable);
    }
    else if (AlmanacBindingIds.item == variableId) {
      setItem((ZeriCardItem.ZeriCardData) variable);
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
    // Observers of the adapter property hear of the change before the rebind is scheduled.
    notifyPropertyChanged(AlmanacBindingIds.adapter);
    super.requestRebind();
  }

  @Override
  public void setItem(@Nullable ZeriCardItem.ZeriCardData Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(AlmanacBindingIds.item);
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
    // Both fields are read after the flags were cleared, so a setter running after this read sets
    // its bit again and gets another pass.
    ZeriCardItem.ZeriCardData item = mItem;
    MultiTypeAdapter adapter = mAdapter;
    List itemList = null;
    // The mask 0x7 covers adapter, item and the one-time bit, so a change to either variable or a
    // full invalidate reapplies the adapter. Example: setItem alone leaves flags at 0x2, 0x2 & 0x7
    // is non-zero, and setRvAdapter runs with the current adapter and the new list.
    if ((dirtyFlags & 0x7L) != 0) {
        // read item.list
        if (item != null) {
            // A null item leaves itemList null, and the call below still runs with it instead of
            // being skipped.
            itemList = item.getList();
        }
        BindingAdapters.setRvAdapter(this.rvList, adapter, itemList, null);
    }
  }
}
