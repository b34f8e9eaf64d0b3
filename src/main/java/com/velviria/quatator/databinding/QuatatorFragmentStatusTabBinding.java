/*
 * Declares the view handles and the view-model slot for the status tab layout, along with the ways
 * to create it. A caller can inflate a new view tree or wrap an existing root through bind. Both
 * paths end in ViewDataBinding with R.layout.quatator_fragment_status_tab. The concrete subclass
 * fills the final view fields and implements setVm.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.quatator.R;
import com.velviria.quatator.vm.fate.BaziDayViewModel;

/**
 * Binding for quatator_fragment_status_tab. One BaziDayViewModel variable drives both the content
 * list and the load-state view.
 */
public abstract class QuatatorFragmentStatusTabBinding extends ViewDataBinding {
  /**
   * Content list; the subclass pushes the view model's day content into it through a binding
   * adapter.
   */
  @NonNull
  public final RecyclerView rvContent;

  /**
   * Has a view id only; nothing in these bindings sets its data, so any filling happens from
   * outside.
   */
  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final MultipleStatusView statusView;

  /**
   * Current view model, returned as-is by getVm; setVm stores it here and also schedules a rebind.
   */
  @Bindable
  public BaziDayViewModel mVm;

  public QuatatorFragmentStatusTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvContent, RecyclerView rvUser,
      MultipleStatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.rvUser = rvUser;
    this.statusView = statusView;
  }

  public abstract void setVm(@Nullable BaziDayViewModel vm);

  @Nullable
  public BaziDayViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static QuatatorFragmentStatusTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, as every non-deprecated overload here does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorFragmentStatusTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and its layout params from the layout
    // are not applied against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorFragmentStatusTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuatatorFragmentStatusTabBinding>inflateInternal(inflater, R.layout.quatator_fragment_status_tab, null, false, component);
  }

  @Deprecated
  @NonNull
  public static QuatatorFragmentStatusTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuatatorFragmentStatusTabBinding>inflateInternal(inflater, R.layout.quatator_fragment_status_tab, root, attachToRoot, component);
  }

  /**
   * Expects the root view of a quatator_fragment_status_tab layout.
   */
  public static QuatatorFragmentStatusTabBinding bind(@NonNull View view) {
    // Delegates with the default component; the deprecated overload does the cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorFragmentStatusTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuatatorFragmentStatusTabBinding)bind(component, view, R.layout.quatator_fragment_status_tab);
  }
}
