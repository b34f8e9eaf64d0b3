/*
 * Declares the typed handle for fate_week_tab_item, with one TextView and one bindable String
 * under the variable name tabText. The static inflate overloads fill in the default
 * DataBindingComponent and end in inflateInternal with this layout id; bind does the same through
 * ViewDataBinding.bind. The concrete subclass implements setTabText and copies the string into
 * tvTab whenever it rebinds.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velviria.quatator.R;

/**
 * One day tab of the week chart: tvTab shows tabText (a weekday name, or 今日).
 */
public abstract class FateWeekTabItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from index 1 of the subclass's mapped array; its text comes from
   * tabText.
   */
  @NonNull
  public final TextView tvTab;

  /**
   * Null until set; the subclass then passes null to setText, which leaves the tab blank.
   */
  @Bindable
  protected String mTabText;

  protected FateWeekTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTab = tvTab;
  }

  /**
   * FateWeekTabItemBindingImpl stores the string, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setTabText(@Nullable String tabText);

  @Nullable
  public String getTabText() {
    return mTabText;
  }

  @NonNull
  public static FateWeekTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component; attachToRoot decides whether the tab view joins root right
    // away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateWeekTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FateWeekTabItemBinding>inflateInternal(inflater, R.layout.fate_week_tab_item, root, attachToRoot, component);
  }

  @NonNull
  public static FateWeekTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateWeekTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the caller has to add getRoot() to a container itself.
    return ViewDataBinding.<FateWeekTabItemBinding>inflateInternal(inflater, R.layout.fate_week_tab_item, null, false, component);
  }

  public static FateWeekTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateWeekTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fate_week_tab_item.
    return (FateWeekTabItemBinding)bind(component, view, R.layout.fate_week_tab_item);
  }
}
