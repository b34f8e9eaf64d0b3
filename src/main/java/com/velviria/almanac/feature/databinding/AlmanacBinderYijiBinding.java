/*
 * Declares the binding contract for the almanac_binder_yiji layout. It exposes four views that
 * carry ids, two RecyclerViews and two AppCompatTextViews, plus six bindable variables: three
 * MultiTypeAdapter instances, an AlmanacAnalyzeData item and two AnalyzeData picker items. The
 * setters are abstract so the implementation can mark each change dirty and request a rebind. The
 * getters return the fields directly. Static inflate and bind factories create the binding from
 * the layout or attach it to an existing view.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.almanac.bean.AlmanacAnalyzeData;
import com.velviria.almanac.feature.almanac.bean.AnalyzeData;

public abstract class AlmanacBinderYijiBinding extends ViewDataBinding {

  /**
   * Paired with the data's yi list when the implementation fills rvYi.
   */
  @Bindable public MultiTypeAdapter mYiAdapter;

  /**
   * Paired with the data's ad list on a separate list view that has no id. That view is hidden
   * unless the ad list is non-empty.
   */
  @Bindable public MultiTypeAdapter mPageAdapter;

  /**
   * Supplies the tab text for tvTitle, the yi and ji lists and the ad list. A null value leaves
   * all of them null.
   */
  @Bindable public AlmanacAnalyzeData mData;

  /**
   * Only its description is read. A null or empty description hides the matching text view.
   */
  @Bindable public AnalyzeData mPickerYiData;

  /**
   * Paired with the data's ji list when the implementation fills rvJi.
   */
  @Bindable public MultiTypeAdapter mJiAdapter;

  @Bindable public AnalyzeData mPickerJiData;

  /**
   * rvJi and rvYi receive their decoration, item animator and layout manager only on the
   * implementation's invalidate-all pass.
   */
  @NonNull public final RecyclerView rvJi;
  @NonNull public final RecyclerView rvYi;
  /**
   * tvMore is found by id only; no binding expression writes to it.
   */
  @NonNull public final AppCompatTextView tvMore;
  @NonNull public final AppCompatTextView tvTitle;

  public AlmanacBinderYijiBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RecyclerView rvJi,
      RecyclerView rvYi,
      AppCompatTextView tvMore,
      AppCompatTextView tvTitle) {
    // The base constructor takes the local field count; the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvJi = rvJi;
    this.rvYi = rvYi;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value, flag the change and request a rebind; the getter below only
   * reads the field.
   */
  public abstract void setYiAdapter(@Nullable MultiTypeAdapter YiAdapter);

  @Nullable
  public MultiTypeAdapter getYiAdapter() {
    return mYiAdapter;
  }

  public abstract void setPageAdapter(@Nullable MultiTypeAdapter PageAdapter);

  @Nullable
  public MultiTypeAdapter getPageAdapter() {
    return mPageAdapter;
  }

  /**
   * Changing data re-reads every part of it at the next binding pass.
   */
  public abstract void setData(@Nullable AlmanacAnalyzeData data);

  @Nullable
  public AlmanacAnalyzeData getData() {
    return mData;
  }

  public abstract void setPickerYiData(@Nullable AnalyzeData pickerYiData);

  @Nullable
  public AnalyzeData getPickerYiData() {
    return mPickerYiData;
  }

  public abstract void setJiAdapter(@Nullable MultiTypeAdapter JiAdapter);

  @Nullable
  public MultiTypeAdapter getJiAdapter() {
    return mJiAdapter;
  }

  public abstract void setPickerJiData(@Nullable AnalyzeData pickerJiData);

  @Nullable
  public AnalyzeData getPickerJiData() {
    return mPickerJiData;
  }

  @NonNull
  public static AlmanacBinderYijiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacBinderYijiBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    // The parent is passed so its layout params apply, even when attachToRoot is false.
    return ViewDataBinding.<AlmanacBinderYijiBinding>inflateInternal(
        inflater, R.layout.almanac_binder_yiji, root, attachToRoot, component);
  }

  @NonNull
  public static AlmanacBinderYijiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacBinderYijiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the root view gets no parent layout params.
    return ViewDataBinding.<AlmanacBinderYijiBinding>inflateInternal(
        inflater, R.layout.almanac_binder_yiji, null, false, component);
  }

  public static AlmanacBinderYijiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacBinderYijiBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id on the given view.
    return (AlmanacBinderYijiBinding) bind(component, view, R.layout.almanac_binder_yiji);
  }
}
