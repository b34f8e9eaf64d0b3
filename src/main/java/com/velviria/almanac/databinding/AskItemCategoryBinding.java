/*
 * Abstract binding for ask_item_category that holds the tvName view and the AskCategory variable;
 * AskItemCategoryBindingImpl supplies setData and the code that writes the name into tvName. Both
 * inflate and bind go through the default DataBindingComponent.
 */
package com.velviria.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.R;
import com.velviria.almanac.ask.bean.AskCategory;

/**
 * Binding for ask_item_category: one question category of the category picker (its name).
 */
public abstract class AskItemCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvName;

  @Bindable
  public AskCategory mData;

  public AskItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass hands this in from the mapped views; it is not looked up here.
    this.tvName = tvName;
  }

  @Nullable
  public AskCategory getData() {
    return mData;
  }

  public abstract void setData(@Nullable AskCategory data);

  @NonNull
  public static AskItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AskItemCategoryBinding>inflateInternal(inflater, R.layout.ask_item_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AskItemCategoryBinding bind(@NonNull View view) {
    return (AskItemCategoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ask_item_category);
  }
}
