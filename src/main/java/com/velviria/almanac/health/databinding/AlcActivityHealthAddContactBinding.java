/*
 * Turns the add-contact layout into a holder of typed view references. `inflate` builds the view
 * tree without attaching it, adds it to the parent only when asked, and then passes it to `bind`.
 * `bind` looks up ten required children by id, in a fixed order. It either returns an immutable
 * holder whose public final fields give direct access to each widget, or throws on the first id it
 * cannot find. `getRoot` returns the same `LinearLayout` that `bind` received, for the screen to
 * use as its content.
 */
package com.velviria.almanac.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.health.R;
import com.velviria.almanac.health.view.GridViewInScrollView;

public final class AlcActivityHealthAddContactBinding implements ViewBinding {
  /**
   * This is the view handed to `bind`, cast to `LinearLayout`. The layout's top element must
   * therefore be a `LinearLayout`, or `bind` fails with a `ClassCastException` after every child
   * lookup has succeeded.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView alcHealthAddAgeTv;

  @NonNull
  public final RadioButton alcHealthAddManRb;

  @NonNull
  public final EditText alcHealthAddNameEdit;

  @NonNull
  public final RadioGroup alcHealthAddSexRg;

  @NonNull
  public final TextView alcHealthAddTestTv;

  /**
   * This field is typed as the project's `GridViewInScrollView`, while the select-screen binding
   * reads the same id name as a plain `GridView`. In this layout, the view under that id must be
   * this class or a subclass, or the assignment inside `bind` throws.
   */
  @NonNull
  public final GridViewInScrollView alcHealthAddTypeGv;

  @NonNull
  public final TextView alcHealthAddTypeTv;

  @NonNull
  public final RadioButton alcHealthAddWomanRb;

  @NonNull
  public final View status;

  @NonNull
  public final Toolbar toolbar;

  public AlcActivityHealthAddContactBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alcHealthAddAgeTv, @NonNull RadioButton alcHealthAddManRb,
      @NonNull EditText alcHealthAddNameEdit, @NonNull RadioGroup alcHealthAddSexRg,
      @NonNull TextView alcHealthAddTestTv, @NonNull GridViewInScrollView alcHealthAddTypeGv,
      @NonNull TextView alcHealthAddTypeTv, @NonNull RadioButton alcHealthAddWomanRb,
      @NonNull View status, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.alcHealthAddAgeTv = alcHealthAddAgeTv;
    this.alcHealthAddManRb = alcHealthAddManRb;
    this.alcHealthAddNameEdit = alcHealthAddNameEdit;
    this.alcHealthAddSexRg = alcHealthAddSexRg;
    this.alcHealthAddTestTv = alcHealthAddTestTv;
    this.alcHealthAddTypeGv = alcHealthAddTypeGv;
    this.alcHealthAddTypeTv = alcHealthAddTypeTv;
    this.alcHealthAddWomanRb = alcHealthAddWomanRb;
    this.status = status;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcActivityHealthAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, `LayoutInflater` has no container to build layout params from. The root's
    // layout attributes take effect only once something later adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityHealthAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so that it returns the layout's own root instead
    // of the parent. The parent, when given, still supplies layout params. If `attachToParent` is
    // true while `parent` is null, `addView` throws a `NullPointerException`.
    View root = inflater.inflate(R.layout.alc_activity_health_add_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityHealthAddContactBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step writes `id` before its lookup, so a break leaves `id` holding exactly the lookup
    // that failed. The lookups search beneath `rootView` but not `rootView` itself. Because checks
    // run in this order, if both `status` and `toolbar` are absent, the exception names `status`.
    missingId: {
      id = R.id.alc_health_add_age_tv;
      TextView alcHealthAddAgeTv = ViewBindings.findChildViewById(rootView, id);
      if (alcHealthAddAgeTv == null) {
        break missingId;
      }

      id = R.id.alc_health_add_man_rb;
      RadioButton alcHealthAddManRb = ViewBindings.findChildViewById(rootView, id);
      if (alcHealthAddManRb == null) {
        break missingId;
      }

      id = R.id.alc_health_add_name_edit;
      EditText alcHealthAddNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (alcHealthAddNameEdit == null) {
        break missingId;
      }

      id = R.id.alc_health_add_sex_rg;
      RadioGroup alcHealthAddSexRg = ViewBindings.findChildViewById(rootView, id);
      if (alcHealthAddSexRg == null) {
        break missingId;
      }

      id = R.id.alc_health_add_test_tv;
      TextView alcHealthAddTestTv = ViewBindings.findChildViewById(rootView, id);
      if (alcHealthAddTestTv == null) {
        break missingId;
      }

      id = R.id.alc_health_add_type_gv;
      GridViewInScrollView alcHealthAddTypeGv = ViewBindings.findChildViewById(rootView, id);
      if (alcHealthAddTypeGv == null) {
        break missingId;
      }

      id = R.id.alc_health_add_type_tv;
      TextView alcHealthAddTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (alcHealthAddTypeTv == null) {
        break missingId;
      }

      id = R.id.alc_health_add_woman_rb;
      RadioButton alcHealthAddWomanRb = ViewBindings.findChildViewById(rootView, id);
      if (alcHealthAddWomanRb == null) {
        break missingId;
      }

      id = R.id.status;
      View status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AlcActivityHealthAddContactBinding((LinearLayout) rootView, alcHealthAddAgeTv,
          alcHealthAddManRb, alcHealthAddNameEdit, alcHealthAddSexRg, alcHealthAddTestTv,
          alcHealthAddTypeGv, alcHealthAddTypeTv, alcHealthAddWomanRb, status, toolbar);
    }
    // `getResourceName` turns the numeric id into its package-qualified resource name, so the
    // message names the missing view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
