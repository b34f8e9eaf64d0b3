/*
 * Holds typed references to every view of the almanac_fragment_zeri_high layout and five bindable
 * variables: a ZeRiHighVm and four BaseMultiTypeAdapter instances. The view fields are final and
 * are filled once by the constructor. The variable fields change through the abstract setters, and
 * the getters read those fields straight back. Every static inflate and bind entry point ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. That id decides
 * which concrete subclass is returned, so callers may pick any entry point.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.almanac.zeri.vm.ZeRiHighVm;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.util.view.SwitchView;
import com.velviria.almanac.widget.DrawableTextView;

import com.velviria.almanac.almanac.R;

/**
 * Binding for the almanac_fragment_zeri_high layout: the 高级择日 form (zeri groups and items, date range, couple's birthdays, holiday/zodiac/hour filters, records) bound to a ZeRiHighVm and four adapters.
 */
public abstract class AlmanacFragmentZeriHighBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout blockFemale;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to every view it references, so
   * toggling blockFilters shows or hides all those filter views together.
   */
  @NonNull
  public final Group blockFilters;

  @NonNull
  public final ConstraintLayout blockMale;

  @NonNull
  public final LinearLayoutCompat blockMarry;

  @NonNull
  public final ConstraintLayout blockVip;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final SwitchView cbPingji;

  @NonNull
  public final AppCompatImageView ivFemale;

  @NonNull
  public final AppCompatImageView ivMale;

  @NonNull
  public final AppCompatImageView ivVipLock;

  @NonNull
  public final FrameLayout resultParent;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final RecyclerView rvHolidayOptions;

  @NonNull
  public final RecyclerView rvRecords;

  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvBirthdayTitle;

  @NonNull
  public final AppCompatTextView tvDateEnd;

  @NonNull
  public final AppCompatTextView tvDateStart;

  @NonNull
  public final AppCompatTextView tvFemaleBaZi;

  @NonNull
  public final AppCompatTextView tvFemaleBirthday;

  @NonNull
  public final AppCompatTextView tvHolidayTitle;

  @NonNull
  public final AppCompatTextView tvHour;

  @NonNull
  public final AppCompatTextView tvHourTitle;

  @NonNull
  public final AppCompatTextView tvMaleBaZi;

  @NonNull
  public final AppCompatTextView tvMaleBirthday;

  @NonNull
  public final AppCompatTextView tvOpenVip;

  @NonNull
  public final AppCompatTextView tvRangeTitle;

  @NonNull
  public final DrawableTextView tvZeRiYuanLi;

  @NonNull
  public final TextView tvZeriPingji;

  @NonNull
  public final AppCompatTextView tvZodiac;

  @NonNull
  public final AppCompatTextView tvZodiacTitle;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The field is public and writable, but only setGroupAdapter goes through the subclass. A direct
   * write changes what getGroupAdapter returns without telling the binding that anything changed.
   */
  @Bindable
  public BaseMultiTypeAdapter mGroupAdapter;

  @Bindable
  public BaseMultiTypeAdapter mHolidayAdapter;

  @Bindable
  public BaseMultiTypeAdapter mRecordsAdapter;

  /**
   * The same applies to the view model: assign it through setVm, not by writing this field.
   */
  @Bindable
  public ZeRiHighVm mVm;

  @Bindable
  public BaseMultiTypeAdapter mZeriAdapter;

  /**
   * Each view arrives already located in the inflated hierarchy and is stored unchanged.
   * _localFieldCount tells ViewDataBinding how many observable slots to allocate for change
   * listeners.
   */
  public AlmanacFragmentZeriHighBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout blockFemale, Group blockFilters, ConstraintLayout blockMale, LinearLayoutCompat blockMarry, ConstraintLayout blockVip, AppCompatTextView btnSearch, SwitchView cbPingji, AppCompatImageView ivFemale, AppCompatImageView ivMale, AppCompatImageView ivVipLock, FrameLayout resultParent, RecyclerView rvGroup, RecyclerView rvHolidayOptions, RecyclerView rvRecords, TabLayout tabIndicator, TabLayout tabLayout, AppCompatTextView tvBirthdayTitle, AppCompatTextView tvDateEnd, AppCompatTextView tvDateStart, AppCompatTextView tvFemaleBaZi, AppCompatTextView tvFemaleBirthday, AppCompatTextView tvHolidayTitle, AppCompatTextView tvHour, AppCompatTextView tvHourTitle, AppCompatTextView tvMaleBaZi, AppCompatTextView tvMaleBirthday, AppCompatTextView tvOpenVip, AppCompatTextView tvRangeTitle, DrawableTextView tvZeRiYuanLi, TextView tvZeriPingji, AppCompatTextView tvZodiac, AppCompatTextView tvZodiacTitle, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockFemale = blockFemale;
    this.blockFilters = blockFilters;
    this.blockMale = blockMale;
    this.blockMarry = blockMarry;
    this.blockVip = blockVip;
    this.btnSearch = btnSearch;
    this.cbPingji = cbPingji;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.ivVipLock = ivVipLock;
    this.resultParent = resultParent;
    this.rvGroup = rvGroup;
    this.rvHolidayOptions = rvHolidayOptions;
    this.rvRecords = rvRecords;
    this.tabIndicator = tabIndicator;
    this.tabLayout = tabLayout;
    this.tvBirthdayTitle = tvBirthdayTitle;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvFemaleBaZi = tvFemaleBaZi;
    this.tvFemaleBirthday = tvFemaleBirthday;
    this.tvHolidayTitle = tvHolidayTitle;
    this.tvHour = tvHour;
    this.tvHourTitle = tvHourTitle;
    this.tvMaleBaZi = tvMaleBaZi;
    this.tvMaleBirthday = tvMaleBirthday;
    this.tvOpenVip = tvOpenVip;
    this.tvRangeTitle = tvRangeTitle;
    this.tvZeRiYuanLi = tvZeRiYuanLi;
    this.tvZeriPingji = tvZeriPingji;
    this.tvZodiac = tvZodiac;
    this.tvZodiacTitle = tvZodiacTitle;
    this.viewpager = viewpager;
  }

  /**
   * The setters are abstract. The paired getters return only what the implementing subclass has
   * stored in the m-prefixed fields, which is null until a setter runs.
   */
  public abstract void setGroupAdapter(@Nullable BaseMultiTypeAdapter groupAdapter);

  @Nullable
  public BaseMultiTypeAdapter getGroupAdapter() {
    return mGroupAdapter;
  }

  public abstract void setHolidayAdapter(@Nullable BaseMultiTypeAdapter holidayAdapter);

  @Nullable
  public BaseMultiTypeAdapter getHolidayAdapter() {
    return mHolidayAdapter;
  }

  public abstract void setRecordsAdapter(@Nullable BaseMultiTypeAdapter recordsAdapter);

  @Nullable
  public BaseMultiTypeAdapter getRecordsAdapter() {
    return mRecordsAdapter;
  }

  /**
   * Passing null is allowed and leaves mVm null; whatever expressions read the view model then see
   * null.
   */
  public abstract void setVm(@Nullable ZeRiHighVm vm);

  @Nullable
  public ZeRiHighVm getVm() {
    return mVm;
  }

  public abstract void setZeriAdapter(@Nullable BaseMultiTypeAdapter zeriAdapter);

  @Nullable
  public BaseMultiTypeAdapter getZeriAdapter() {
    return mZeriAdapter;
  }

  /**
   * Uses the default DataBindingComponent, which stays null unless the app installed one with
   * DataBindingUtil.setDefaultComponent. With a non-null root and attachToRoot false, the root
   * only supplies layout params.
   */
  @NonNull
  public static AlmanacFragmentZeriHighBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root have no parent to resolve
   * against.
   */
  @NonNull
  public static AlmanacFragmentZeriHighBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an almanac_fragment_zeri_high hierarchy, because the layout id
   * passed down selects which subclass is built.
   */
  public static AlmanacFragmentZeriHighBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is typed as Object but must be null or a DataBindingComponent. ViewDataBinding
   * checks the type before it uses the value.
   */
  @Deprecated
  @NonNull
  public static AlmanacFragmentZeriHighBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlmanacFragmentZeriHighBinding>inflateInternal(inflater, R.layout.almanac_fragment_zeri_high, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlmanacFragmentZeriHighBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlmanacFragmentZeriHighBinding>inflateInternal(inflater, R.layout.almanac_fragment_zeri_high, null, false, component);
  }

  /**
   * The cast holds because the layout id fixes the subclass that ViewDataBinding builds for this
   * view.
   */
  @Deprecated
  public static AlmanacFragmentZeriHighBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlmanacFragmentZeriHighBinding)bind(component, view, R.layout.almanac_fragment_zeri_high);
  }
}
