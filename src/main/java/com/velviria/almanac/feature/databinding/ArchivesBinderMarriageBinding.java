/*
 * Declares the binding for the archives_binder_marriage layout. It holds ten views: male and
 * female avatars, names and birthdays, a check icon, a menu text, a pay-services text and a
 * simple-mode text. It also holds mData, the RecordModel the row shows. setData is abstract; the
 * subclass stores the record, raises its own dirty flag and refreshes the views. All inflate and
 * bind overloads end in ViewDataBinding's inflateInternal or bind with this layout id, using
 * DataBindingUtil's default component when none is given.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvavan.pay.model.RecordModel;
import com.velviria.almanac.feature.R;

public abstract class ArchivesBinderMarriageBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMenus;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final AppCompatImageView ivFemaleAvatar;

  @NonNull
  public final AppCompatImageView ivMaleAvatar;

  @NonNull
  public final TextView tvFemaleBirthday;

  @NonNull
  public final AppCompatTextView tvFemaleName;

  @NonNull
  public final TextView tvMaleBirthday;

  @NonNull
  public final AppCompatTextView tvMaleName;

  @NonNull
  public final TextView tvPayServices;

  @NonNull
  public final TextView tvSimple;

  /**
   * Written only by the subclass's setData; it stays null until a record is set.
   */
  @Bindable
  public RecordModel mData;

  public ArchivesBinderMarriageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnMenus, ImageView ivCheck, AppCompatImageView ivFemaleAvatar,
      AppCompatImageView ivMaleAvatar, TextView tvFemaleBirthday, AppCompatTextView tvFemaleName,
      TextView tvMaleBirthday, AppCompatTextView tvMaleName, TextView tvPayServices,
      TextView tvSimple) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // ArchivesBinderMarriageBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMenus = btnMenus;
    this.ivCheck = ivCheck;
    this.ivFemaleAvatar = ivFemaleAvatar;
    this.ivMaleAvatar = ivMaleAvatar;
    this.tvFemaleBirthday = tvFemaleBirthday;
    this.tvFemaleName = tvFemaleName;
    this.tvMaleBirthday = tvMaleBirthday;
    this.tvMaleName = tvMaleName;
    this.tvPayServices = tvPayServices;
    this.tvSimple = tvSimple;
  }

  /**
   * Implementations must store the record and schedule a rebind so the names and visibilities
   * follow it.
   */
  public abstract void setData(@Nullable RecordModel data);

  @Nullable
  public RecordModel getData() {
    return mData;
  }

  @NonNull
  public static ArchivesBinderMarriageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArchivesBinderMarriageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArchivesBinderMarriageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The concrete class returned is the one the data binding mapper registers for
    // archives_binder_marriage.
    return ViewDataBinding.<ArchivesBinderMarriageBinding>inflateInternal(inflater, R.layout.archives_binder_marriage, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ArchivesBinderMarriageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is neither attached nor given a parent's
    // LayoutParams.
    return ViewDataBinding.<ArchivesBinderMarriageBinding>inflateInternal(inflater, R.layout.archives_binder_marriage, null, false, component);
  }

  public static ArchivesBinderMarriageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArchivesBinderMarriageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated archives_binder_marriage layout; otherwise the cast
    // or the lookup fails.
    return (ArchivesBinderMarriageBinding)bind(component, view, R.layout.archives_binder_marriage);
  }
}
