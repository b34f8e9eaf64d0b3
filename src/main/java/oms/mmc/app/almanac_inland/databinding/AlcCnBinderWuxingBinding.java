/*
 * Declares the typed view fields of a data-binding layout with five id'd children: two text views,
 * two RecyclerViews and tvMore. The static inflate and bind methods hand the work to
 * ViewDataBinding, which builds the concrete binding for the layout and returns it cast to this
 * type. That subclass's constructor fills these fields.
 */
package oms.mmc.app.almanac_inland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import oms.mmc.app.almanac_inland.R;

/**
 * Data-binding class for R.layout.alc_cn_binder_wuxing. The app mapper creates it as
 * AlcCnBinderWuxingBindingImpl.
 */
public abstract class AlcCnBinderWuxingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvBad;

  @NonNull
  public final RecyclerView rvListLeft;

  @NonNull
  public final RecyclerView rvListRight;

  @NonNull
  public final TextView tvMore;

  public AlcCnBinderWuxingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvJi, TextView tvBad, RecyclerView rvListLeft, RecyclerView rvListRight,
      TextView tvMore) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // AlcCnBinderWuxingBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvJi = tvJi;
    this.tvBad = tvBad;
    this.rvListLeft = rvListLeft;
    this.rvListRight = rvListRight;
    this.tvMore = tvMore;
  }

  @NonNull
  public static AlcCnBinderWuxingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null unless one
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlcCnBinderWuxingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlcCnBinderWuxingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for this layout id.
    return (AlcCnBinderWuxingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.alc_cn_binder_wuxing, root, attachToRoot, component);
  }

  public static AlcCnBinderWuxingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlcCnBinderWuxingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The view must come from this layout, since the layout
    // id picks the class to build.
    return (AlcCnBinderWuxingBinding)ViewDataBinding.bind(component, view, R.layout.alc_cn_binder_wuxing);
  }
}
