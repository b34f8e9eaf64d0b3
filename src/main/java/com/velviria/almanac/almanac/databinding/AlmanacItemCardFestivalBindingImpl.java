/*
 * Implements the festival card binding, whose only variable is a
 * FestivalSubscribeBinder.FestivalCardItem. setData stores the item, sets bit 0x1 and requests a
 * rebind. executeBindings then reads data.adBlock.title through null checks and writes it to
 * tvCardTitle. The other four views are only located by id and handed to the base class for
 * callers to drive directly.
 */
package com.velviria.almanac.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.velviria.almanac.almanac.AlmanacBindingIds;
import com.velviria.almanac.almanac.card.holder.FestivalSubscribeBinder;
import oms.mmc.repository.dto.model.AdBlockModel;

import com.velviria.almanac.almanac.R;

public class AlmanacItemCardFestivalBindingImpl extends AlmanacItemCardFestivalBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Views that have plain ids but no binding expression get fixed slots 2 through 5. Slot 0 is
    // the root and slot 1 is the tagged title, which is why mapBindings is given 6 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvMore, 2);
    sViewsWithIds.put(R.id.rvFestival, 3);
    sViewsWithIds.put(R.id.divider, 4);
    sViewsWithIds.put(R.id.rvFestivalTab, 5);
  }

  @NonNull
  public final LinearLayout mboundView0;

  // 0x1: data, 0x2: one-time bindings
  public long mDirtyFlags = -1L;

  public AlmanacItemCardFestivalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private AlmanacItemCardFestivalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base constructor's parameter order, not index order: divider is slot
    // 4, rvFestival 3, rvFestivalTab 5, tvCardTitle 1 and tvMore 2.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (RecyclerView) bindings[3]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the root and the title carry binding tags to clear; the id-mapped views were never
    // tagged.
    this.tvCardTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the one-time bit. Because executeBindings masks with 0x3, this bit forces the title
      // to be written on the first pass.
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
    // data is the only variable; any other id returns false.
    if (AlmanacBindingIds.data == variableId) {
      setData((FestivalSubscribeBinder.FestivalCardItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable FestivalSubscribeBinder.FestivalCardItem Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(AlmanacBindingIds.data);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is tracked, so only setData can cause a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FestivalSubscribeBinder.FestivalCardItem data = mData;
    AdBlockModel dataAdBlock = null;
    String dataAdBlockTitle = null;
    // Example: data is set but getAdBlock returns null. dataAdBlockTitle stays null and the title
    // view gets null text, so any earlier title is cleared rather than kept.
    if ((dirtyFlags & 0x3L) != 0) {
        // read data.adBlock.title
        if (data != null) {
            dataAdBlock = data.getAdBlock();
        }
        if (dataAdBlock != null) {
            dataAdBlockTitle = dataAdBlock.getTitle();
        }
        // TextViewBindingAdapter.setText skips the update when the view already shows equal text.
        TextViewBindingAdapter.setText(this.tvCardTitle, dataAdBlockTitle);
    }
  }
}
