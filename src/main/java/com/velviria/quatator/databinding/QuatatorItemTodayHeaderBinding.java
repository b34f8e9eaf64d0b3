/*
 * Exposes the seven views of the quatator_item_today_header layout and three bindable inputs: two
 * RAdapter instances and a BaZiViewModel. The setters are abstract; the subclass in the next file
 * stores each value and schedules a rebind that gives the adapters the model's lists. Getters
 * return the last stored value, or null before the setter runs. Instances come from inflate or
 * bind, which all resolve to inflateInternal or bind for this layout.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.quatator.R;
import com.velviria.quatator.vm.BaZiViewModel;

import oms.mmc.fast.multitype.RAdapter;

/**
 * Binding for R.layout.quatator_item_today_header. labelAdapter with vm's archive labels fills
 * rvLabels, and archivesAdapter with vm's record item list fills rvUser.
 */
public abstract class QuatatorItemTodayHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout blockUser;

  @NonNull
  public final ImageView ivDemoFlag;

  @NonNull
  public final RecyclerView rvLabels;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvReport;

  /**
   * Assigning this field directly instead of calling setArchivesAdapter marks nothing dirty, so
   * rvUser is not rebound.
   */
  @Bindable
  public RAdapter mArchivesAdapter;

  @Bindable
  public RAdapter mLabelAdapter;

  /**
   * Read on each rebind for its two LiveData lists; replacing the model moves observation to the
   * new model's lists.
   */
  @Bindable
  public BaZiViewModel mVm;

  public QuatatorItemTodayHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout blockUser, ImageView ivDemoFlag, RecyclerView rvLabels,
      RecyclerView rvUser, Space space, TextView tvName, AppCompatTextView tvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockUser = blockUser;
    this.ivDemoFlag = ivDemoFlag;
    this.rvLabels = rvLabels;
    this.rvUser = rvUser;
    this.space = space;
    this.tvName = tvName;
    this.tvReport = tvReport;
  }

  /**
   * Implementations store the value and request a rebind; setLabelAdapter and setVm below follow
   * the same contract.
   */
  public abstract void setArchivesAdapter(@Nullable RAdapter archivesAdapter);

  @Nullable
  public RAdapter getArchivesAdapter() {
    return mArchivesAdapter;
  }

  public abstract void setLabelAdapter(@Nullable RAdapter labelAdapter);

  @Nullable
  public RAdapter getLabelAdapter() {
    return mLabelAdapter;
  }

  public abstract void setVm(@Nullable BaZiViewModel vm);

  @Nullable
  public BaZiViewModel getVm() {
    return mVm;
  }

  /**
   * Passes DataBindingUtil.getDefaultComponent() to the four-argument form, which adds the view to
   * root when attachToRoot is true.
   */
  @NonNull
  public static QuatatorItemTodayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorItemTodayHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only for a view that is the root of quatator_item_today_header, since the deprecated
   * bind below is keyed by that layout and casts the result.
   */
  public static QuatatorItemTodayHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorItemTodayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemTodayHeaderBinding>inflateInternal(inflater, R.layout.quatator_item_today_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QuatatorItemTodayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemTodayHeaderBinding>inflateInternal(inflater, R.layout.quatator_item_today_header, null, false, component);
  }

  @Deprecated
  public static QuatatorItemTodayHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuatatorItemTodayHeaderBinding)bind(component, view, R.layout.quatator_item_today_header);
  }
}
