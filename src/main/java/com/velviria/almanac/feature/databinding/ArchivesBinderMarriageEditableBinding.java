/*
 * Declares the binding for the archives_binder_marriage_editable layout: a save button, an
 * empty-state text, and for the man and the woman each a name field, a birthday text, an image and
 * two label texts. It declares no bindable variable, so what it offers is typed access to the
 * views. All inflate and bind overloads end in ViewDataBinding's inflateInternal or bind with this
 * layout id, using DataBindingUtil's default component when none is given.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;

public abstract class ArchivesBinderMarriageEditableBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final TextView etBirthdayMan;

  @NonNull
  public final TextView etBirthdayWoman;

  @NonNull
  public final EditText etNameMan;

  @NonNull
  public final EditText etNameWoman;

  @NonNull
  public final AppCompatImageView ivMan;

  @NonNull
  public final AppCompatImageView ivWoman;

  @NonNull
  public final TextView tvBirthdayMan;

  @NonNull
  public final TextView tvBirthdayWoman;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final TextView tvNameMan;

  @NonNull
  public final TextView tvNameWoman;

  public ArchivesBinderMarriageEditableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnSave, TextView etBirthdayMan,
      TextView etBirthdayWoman, EditText etNameMan, EditText etNameWoman, AppCompatImageView ivMan,
      AppCompatImageView ivWoman, TextView tvBirthdayMan, TextView tvBirthdayWoman,
      AppCompatTextView tvEmpty, TextView tvNameMan, TextView tvNameWoman) {
    // _localFieldCount is passed straight to ViewDataBinding; it sizes the table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etBirthdayMan = etBirthdayMan;
    this.etBirthdayWoman = etBirthdayWoman;
    this.etNameMan = etNameMan;
    this.etNameWoman = etNameWoman;
    this.ivMan = ivMan;
    this.ivWoman = ivWoman;
    this.tvBirthdayMan = tvBirthdayMan;
    this.tvBirthdayWoman = tvBirthdayWoman;
    this.tvEmpty = tvEmpty;
    this.tvNameMan = tvNameMan;
    this.tvNameWoman = tvNameWoman;
  }

  @NonNull
  public static ArchivesBinderMarriageEditableBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArchivesBinderMarriageEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent; parent then must not be
    // null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArchivesBinderMarriageEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The concrete class returned is the one the data binding mapper registers for
    // archives_binder_marriage_editable.
    return ViewDataBinding.<ArchivesBinderMarriageEditableBinding>inflateInternal(inflater, R.layout.archives_binder_marriage_editable, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ArchivesBinderMarriageEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no LayoutParams from a parent.
    return ViewDataBinding.<ArchivesBinderMarriageEditableBinding>inflateInternal(inflater, R.layout.archives_binder_marriage_editable, null, false, component);
  }

  public static ArchivesBinderMarriageEditableBinding bind(@NonNull View view) {
    // Passes the default component on to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArchivesBinderMarriageEditableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated archives_binder_marriage_editable layout; otherwise
    // the cast or the lookup fails.
    return (ArchivesBinderMarriageEditableBinding)bind(component, view, R.layout.archives_binder_marriage_editable);
  }
}
