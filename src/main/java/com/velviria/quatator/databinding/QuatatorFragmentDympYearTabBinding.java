/*
 * Declares the abstract data binding for the year tab layout: a grid of column and row text views,
 * a lock block and button, a status view, a progress bar, and two bindable variables, a LiuYearVm
 * and a MultiTypeAdapter. The getters return the stored fields, while the setters are abstract, so
 * a concrete binding must store each value and schedule the rebind. Static inflate and bind
 * methods resolve the concrete class through the layout id.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drakeet.multitype.MultiTypeAdapter;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.quatator.R;
import com.velviria.quatator.vm.LiuYearVm;

public abstract class QuatatorFragmentDympYearTabBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout blockLock;

  @NonNull
  public final AppCompatTextView btnLock;

  @NonNull
  public final AppCompatTextView columnDay;

  @NonNull
  public final AppCompatTextView columnLiuNian;

  @NonNull
  public final AppCompatTextView columnMonth;

  @NonNull
  public final AppCompatTextView columnSiZhu;

  @NonNull
  public final AppCompatTextView columnYear;

  @NonNull
  public final Space firstCell;

  @NonNull
  public final AppCompatTextView rowDiZhi;

  @NonNull
  public final AppCompatTextView rowNaYin;

  @NonNull
  public final AppCompatTextView rowShiShen;

  @NonNull
  public final AppCompatTextView rowTianGan;

  @NonNull
  public final AppCompatTextView rowZangGan;

  @NonNull
  public final MultipleStatusView stateView;

  @NonNull
  public final ProgressBar vProgressBar;

  /**
   * Assigning mVm directly runs none of setVm's work; getVm returns whatever is stored, null until
   * something is set.
   */
  @Bindable
  public LiuYearVm mVm;

  /**
   * Same rule as mVm: change it through setAdapter.
   */
  @Bindable
  public MultiTypeAdapter mAdapter;

  public QuatatorFragmentDympYearTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout blockLock, AppCompatTextView btnLock, AppCompatTextView columnDay,
      AppCompatTextView columnLiuNian, AppCompatTextView columnMonth, AppCompatTextView columnSiZhu,
      AppCompatTextView columnYear, Space firstCell, AppCompatTextView rowDiZhi,
      AppCompatTextView rowNaYin, AppCompatTextView rowShiShen, AppCompatTextView rowTianGan,
      AppCompatTextView rowZangGan, MultipleStatusView stateView, ProgressBar vProgressBar) {
    // All views arrive already found, so this class does no lookups of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.blockLock = blockLock;
    this.btnLock = btnLock;
    this.columnDay = columnDay;
    this.columnLiuNian = columnLiuNian;
    this.columnMonth = columnMonth;
    this.columnSiZhu = columnSiZhu;
    this.columnYear = columnYear;
    this.firstCell = firstCell;
    this.rowDiZhi = rowDiZhi;
    this.rowNaYin = rowNaYin;
    this.rowShiShen = rowShiShen;
    this.rowTianGan = rowTianGan;
    this.rowZangGan = rowZangGan;
    this.stateView = stateView;
    this.vProgressBar = vProgressBar;
  }

  /**
   * Abstract so that the concrete binding decides how the adapter reaches the views.
   */
  public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

  @Nullable
  public MultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Abstract for the same reason as setAdapter.
   */
  public abstract void setVm(@Nullable LiuYearVm vm);

  @Nullable
  public LiuYearVm getVm() {
    return mVm;
  }

  @NonNull
  public static QuatatorFragmentDympYearTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorFragmentDympYearTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // Passes the container and attach choice through with the default component.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorFragmentDympYearTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null container means the root's layout params are not generated from any parent.
    return ViewDataBinding.<QuatatorFragmentDympYearTabBinding>inflateInternal(inflater, R.layout.quatator_fragment_dymp_year_tab, null, false, component);
  }

  @Deprecated
  @NonNull
  public static QuatatorFragmentDympYearTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated view is added to container.
    return ViewDataBinding.<QuatatorFragmentDympYearTabBinding>inflateInternal(inflater, R.layout.quatator_fragment_dymp_year_tab, container, attachToParent, component);
  }

  /**
   * The view must be the root of quatator_fragment_dymp_year_tab.
   */
  public static QuatatorFragmentDympYearTabBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorFragmentDympYearTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class; the cast assumes it is a subclass of this type.
    return (QuatatorFragmentDympYearTabBinding)bind(component, view, R.layout.quatator_fragment_dymp_year_tab);
  }
}
