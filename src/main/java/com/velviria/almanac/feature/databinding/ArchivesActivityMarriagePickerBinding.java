/*
 * Declares the binding contract for archives_activity_marriage_picker: handles to a RecyclerView,
 * a SmartRefreshLayout, a MultipleStatusView and the title bar, plus two bindable variables, a
 * MarriagePickerVm and a MultiTypeAdapter. Subclasses implement setVm and setAdapter. The
 * implementation shown uses them to drive the list contents, the pull-to-refresh state and the
 * loading state. Every static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or the base bind with this layout id, filling in
 * DataBindingUtil's default component when none is passed.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.archives.vm.MarriagePickerVm;
import com.velviria.almanac.widget.AppThemeTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ArchivesActivityMarriagePickerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final MultipleStatusView stateView;

  @NonNull
  public final AppThemeTitleBar titleBar;

  /**
   * The last view model passed to setVm; getVm returns it as is, and it is null until set.
   */
  @Bindable
  public MarriagePickerVm mVm;

  /**
   * The adapter passed to setAdapter. On rebind, the implementation hands it to the RecyclerView
   * together with the view model's current list value.
   */
  @Bindable
  public MultiTypeAdapter mAdapter;

  public ArchivesActivityMarriagePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvItems, SmartRefreshLayout smartRefresh,
      MultipleStatusView stateView, AppThemeTitleBar titleBar) {
    // _localFieldCount is the number of observable slots the base class reserves. The
    // implementation passes 2, one for the item list LiveData and one for the pull state LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItems = rvItems;
    this.smartRefresh = smartRefresh;
    this.stateView = stateView;
    this.titleBar = titleBar;
  }

  public abstract void setVm(@Nullable MarriagePickerVm vm);

  @Nullable
  public MarriagePickerVm getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

  @Nullable
  public MultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ArchivesActivityMarriagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArchivesActivityMarriagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArchivesActivityMarriagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent the view is
    // added to.
    return ViewDataBinding.<ArchivesActivityMarriagePickerBinding>inflateInternal(inflater, R.layout.archives_activity_marriage_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ArchivesActivityMarriagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root comes back detached.
    return ViewDataBinding.<ArchivesActivityMarriagePickerBinding>inflateInternal(inflater, R.layout.archives_activity_marriage_picker, null, false, component);
  }

  public static ArchivesActivityMarriagePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArchivesActivityMarriagePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding class from the layout id, so the cast holds only for
    // views inflated from archives_activity_marriage_picker.
    return (ArchivesActivityMarriagePickerBinding)bind(component, view, R.layout.archives_activity_marriage_picker);
  }
}
