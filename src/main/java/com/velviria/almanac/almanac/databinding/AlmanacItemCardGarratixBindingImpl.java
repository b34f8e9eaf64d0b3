/*
 * Concrete binding for the Garratix card. It keeps a dirty bitmask that the setters and
 * invalidateAll raise before requesting a rebind. executeBindings snapshots and clears that mask,
 * then pushes values into the views. The item supplies both the card title, taken from its ad
 * block, and the list for the RecyclerView. The adapter variable supplies the RecyclerView
 * adapter. The grid decoration is applied only on a full invalidation.
 */
package com.velviria.almanac.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.card.holder.GarraTixBinder;
import com.velviria.almanac.almanac.AlmanacBindingIds;

import java.util.List;

import oms.mmc.repository.dto.model.AdBlockModel;

import almanac.ui2.LayoutFactory;

import app.almanac.util3.BindingAdapters;

public class AlmanacItemCardGarratixBindingImpl extends AlmanacItemCardGarratixBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // btnMore has no binding expression, so it is found by id and lands in slot 3 of the array
    // that mapBindings fills; the tagged views take slots 0 to 2.
    sViewsWithIds.put(R.id.btnMore, 3);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  // 0x1: item, 0x2: adapter, 0x4: one-time bindings
  public long mDirtyFlags = -1L;

  public AlmanacItemCardGarratixBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: root, title, list and the more button, in the order the second constructor reads
    // them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public AlmanacItemCardGarratixBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (RecyclerView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clearing the tags of the three tagged views removes their binding markers once they are
    // resolved. btnMore carries none, so it is left alone.
    this.mboundView0.setTag(null);
    this.rvGarraTix.setTag(null);
    this.tvCardTitle.setTag(null);
    setRootTag(root);
    // Queues the first pass while item and adapter are still null. That pass sets a null title and
    // a null adapter but installs the decoration.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This sets only the one-time bit, yet every mask in executeBindings includes 0x4. A full
        // pass therefore rebinds the title, the list and the decoration alike.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings, and again after any setter until
      // the next pass.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false so the caller can try another binding. A value of the wrong type
    // for a known id fails the cast.
    if (AlmanacBindingIds.item == variableId) {
      setItem((GarraTixBinder.Item) variable);
    }
    else if (AlmanacBindingIds.adapter == variableId) {
      setAdapter((GarraTixBinder.GridAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable GarraTixBinder.Item Item) {
    this.mItem = Item;
    synchronized(this) {
      // The bit is ORed in under the lock, so a concurrent executeBindings either consumes it or
      // leaves it for the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(AlmanacBindingIds.item);
    super.requestRebind();
  }
  @Override
  public void setAdapter(@Nullable GarraTixBinder.GridAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // Bit 0x2 alone passes only the 0x7 checks, so an adapter change rebinds the list but leaves
      // the title untouched.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(AlmanacBindingIds.adapter);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so there is nothing to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear happen in one locked step, so bits set after this point cause another
      // pass rather than being lost.
      mDirtyFlags = 0;
    }
    String item1Title = null;
    GarraTixBinder.Item item = mItem;
    String itemAdBlockTitle = null;
    AdBlockModel itemAdBlock = null;
    List itemList = null;
    GarraTixBinder.GridAdapter adapter1 = mAdapter;

    if ((dirtyFlags & 0x7L) != 0) {
        // Example: after setItem the mask is 0x1, and 0x1 & 0x5 is nonzero, so the title is read.
        // After setAdapter alone the mask is 0x2, and this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                // read item.adBlock
                itemAdBlock = (item != null) ? item.getAdBlock() : null;

                // read item.adBlock.title
                itemAdBlockTitle = (itemAdBlock != null) ? itemAdBlock.getTitle() : null;
            // A missing ad block leaves item1Title null, so setText receives null rather than an
            // earlier title.
            if(itemAdBlock != null) {
                item1Title = itemAdBlockTitle;
            }
        }
        // The list is read on every pass with any bit set, even an adapter-only change, so
        // setRvAdapter always receives the item's current list.
        if (item != null) {
            // read item.list
            itemList = item.getList();
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // This runs only on the one-time bit, so later item or adapter changes do not call
        // setRvDecoration again.
        BindingAdapters.setRvDecoration(this.rvGarraTix, LayoutFactory.INSTANCE.getGridDecoration(10.0f, 10.0f));
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Called for any dirty bit with whatever adapter and list are current; either may be null.
        BindingAdapters.setRvAdapter(this.rvGarraTix, adapter1, itemList, null);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.tvCardTitle, item1Title);
    }
  }
}
