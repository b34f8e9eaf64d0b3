/*
 * Gives typed access to the im_dialog_graphic_product_list layout: eight final view references and
 * two bindable variables, a MultiTypeAdapter and a PackageListData. Callers get an instance from
 * inflate or bind. These go through ViewDataBinding with the layout id and return the matching
 * concrete subclass. Callers then supply values through setAdapter and setData, whose subclass
 * implementations store them and schedule a rebind. getAdapter and getData only read back the
 * values last stored in mAdapter and mData.
 */
package com.velviria.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.R;
import com.velviria.almanac.ask.bean.PackageListData;

public abstract class ImDialogGraphicProductListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bottomDescView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatTextView bottomTitleView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView callView;

  @NonNull
  public final AppCompatTextView descView;

  @NonNull
  public final RecyclerView payRecyclerView;

  @NonNull
  public final AppCompatTextView priceView;

  /**
   * Written by the subclass's setAdapter and read by its binding pass. It stays null until the
   * first setAdapter call.
   */
  @Bindable
  public MultiTypeAdapter mAdapter;

  /**
   * Written by the subclass's setData. When it is null, the bound text views and list receive null
   * values on the next pass.
   */
  @Bindable
  public PackageListData mData;

  /**
   * Receives views the subclass has already resolved from the layout. _localFieldCount is the
   * number of observable fields the base class tracks.
   */
  public ImDialogGraphicProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView bottomDescView, ConstraintLayout bottomLayout,
      AppCompatTextView bottomTitleView, AppCompatImageView btnClose,
      AppCompatTextView callView, AppCompatTextView descView, RecyclerView payRecyclerView,
      AppCompatTextView priceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDescView = bottomDescView;
    this.bottomLayout = bottomLayout;
    this.bottomTitleView = bottomTitleView;
    this.btnClose = btnClose;
    this.callView = callView;
    this.descView = descView;
    this.payRecyclerView = payRecyclerView;
    this.priceView = priceView;
  }

  /**
   * Implementations must store the value in mAdapter and mark it dirty, so the next pass hands it
   * to payRecyclerView.
   */
  public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

  @Nullable
  public MultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable PackageListData data);

  @Nullable
  public PackageListData getData() {
    return mData;
  }

  @NonNull
  public static ImDialogGraphicProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which is null unless one has been
    // installed there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImDialogGraphicProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImDialogGraphicProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the root's layout params are not resolved against
    // any container.
    return ViewDataBinding.<ImDialogGraphicProductListBinding>inflateInternal(inflater, R.layout.im_dialog_graphic_product_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ImDialogGraphicProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root, so root must then be non-null.
    return ViewDataBinding.<ImDialogGraphicProductListBinding>inflateInternal(inflater, R.layout.im_dialog_graphic_product_list, root, attachToRoot, component);
  }

  public static ImDialogGraphicProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImDialogGraphicProductListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view that is already inflated. The layout id tells the library which binding
    // type to create.
    return (ImDialogGraphicProductListBinding)bind(component, view, R.layout.im_dialog_graphic_product_list);
  }
}
