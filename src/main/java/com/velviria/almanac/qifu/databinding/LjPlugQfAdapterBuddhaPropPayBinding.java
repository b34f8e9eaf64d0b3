package com.velviria.almanac.qifu.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import mmc.fortunetelling.pray.qifutai.adapter.BuddhaPropPayAdapter;

/**
 * One package row of the prop pay sheet: its image, count and price, and whether it is the
 * selected one.
 */
public abstract class LjPlugQfAdapterBuddhaPropPayBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mIsSelect;

  @Bindable
  protected BuddhaPropPayAdapter.Item mItem;

  protected LjPlugQfAdapterBuddhaPropPayBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsSelect(@Nullable Boolean isSelect);

  @Nullable
  public Boolean getIsSelect() {
    return mIsSelect;
  }

  public abstract void setItem(@Nullable BuddhaPropPayAdapter.Item item);

  @Nullable
  public BuddhaPropPayAdapter.Item getItem() {
    return mItem;
  }
}
