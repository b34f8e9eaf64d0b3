/*
 * Concrete binding for the mall card. The setters and invalidateAll raise bits in a dirty mask and
 * request a rebind. executeBindings snapshots and clears the mask, derives the title and ad list
 * from the data's ad block, and pushes them with the adapter into the views. A full invalidation
 * also sets the RecyclerView's item animator to null. Missing data or a missing ad block yields a
 * null title and a null list rather than a failure.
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
import com.velviria.almanac.almanac.AlmanacBindingIds;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;

import java.util.List;

import ad.card.MallBlockItem;

import oms.mmc.repository.dto.model.AdBlockModel;

import app.almanac.util3.BindingAdapters;

public class AlmanacItemCardMallBindingImpl extends AlmanacItemCardMallBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // tvMore has no binding expression, so it is located by id into slot 3. The tagged root, title
    // and list take slots 0 to 2.
    sViewsWithIds.put(R.id.tvMore, 3);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  // 0x1: adapter, 0x2: data, 0x4: one-time bindings
  public long mDirtyFlags = -1L;

  public AlmanacItemCardMallBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public AlmanacItemCardMallBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 is the list and slot 1 the title, matching the parent constructor's parameter order
    // rather than slot order.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the binding tags on the three tagged views; tvMore has none.
    this.rvGoods.setTag(null);
    this.tvCardTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the one-time bit is set, but the 0x7 and 0x6 masks both include it, so a full pass
        // binds every view.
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
    // Unrecognised ids return false. A value of the wrong type for a known id fails the cast.
    if (AlmanacBindingIds.adapter == variableId) {
      setAdapter((BaseMultiTypeAdapter) variable);
    }
    else if (AlmanacBindingIds.data == variableId) {
      setData((MallBlockItem.MallItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable BaseMultiTypeAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // 0x1 passes the 0x7 checks but not 0x6, so an adapter change re-sends the list without
      // touching the title.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(AlmanacBindingIds.adapter);
    super.requestRebind();
  }
  @Override
  public void setData(@Nullable MallBlockItem.MallItem Data) {
    this.mData = Data;
    synchronized(this) {
      // 0x2 passes both masks, so new data refreshes the list and the title.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(AlmanacBindingIds.data);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so field changes never cause a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Read and clear happen together under the lock, so no bit set concurrently is lost.
      mDirtyFlags = 0;
    }
    String dataAdBlockTitle = null;
    List dataAdBlockAdList = null;
    MallBlockItem.MallItem data = mData;
    AdBlockModel dataAdBlock = null;
    BaseMultiTypeAdapter adapter1 = mAdapter;

    // Example: setAdapter alone gives mask 0x1. data.adBlock and its ad list are still read here,
    // while the title stays null and is not applied.
    if ((dirtyFlags & 0x7L) != 0) {
        // read data.adBlock
        dataAdBlock = (data != null) ? data.getAdBlock() : null;

        if ((dirtyFlags & 0x6L) != 0) {
                // read data.adBlock.title
                dataAdBlockTitle = (dataAdBlock != null) ? dataAdBlock.getTitle() : null;
        }

        // read data.adBlock.adList
        dataAdBlockAdList = (dataAdBlock != null) ? dataAdBlock.getAdList() : null;
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Runs only on a full invalidation; later data or adapter changes do not call
        // setRvItemAnimator again.
        BindingAdapters.setRvItemAnimator(this.rvGoods, null);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Called for any bit with the current adapter and ad list; either may be null.
        BindingAdapters.setRvAdapter(this.rvGoods, adapter1, dataAdBlockAdList, null);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // Runs only when the data changed or on a full pass, so an adapter change never blanks the
        // title.
        TextViewBindingAdapter.setText(this.tvCardTitle, dataAdBlockTitle);
    }
  }
}
