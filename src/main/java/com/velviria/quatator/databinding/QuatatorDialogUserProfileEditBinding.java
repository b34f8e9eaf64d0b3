/*
 * Holds typed references to the profile edit dialog's views: a LinearLayout root, female and male
 * buttons, a name field, birthday text, three tip texts, a tips text, a cancel icon, a submit
 * button and two plain views. inflate creates the tree from a fixed layout and hands it to bind.
 * bind resolves all twelve children in order and builds the holder only if every one is found.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.quatator.R;

public final class QuatatorDialogUserProfileEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnFemale;

  @NonNull
  public final TextView btnMale;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvTipBirthday;

  @NonNull
  public final TextView tvTipGender;

  @NonNull
  public final TextView tvTipName;

  @NonNull
  public final TextView tvTips;

  /**
   * Typed as plain View, so any view type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View widget1;

  @NonNull
  public final View widget2;

  public QuatatorDialogUserProfileEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnFemale, @NonNull TextView btnMale, @NonNull TextView btnSubmit,
      @NonNull EditText etName, @NonNull ImageView ivCancel, @NonNull TextView tvBirthday,
      @NonNull TextView tvTipBirthday, @NonNull TextView tvTipGender, @NonNull TextView tvTipName,
      @NonNull TextView tvTips, @NonNull View widget1, @NonNull View widget2) {
    this.rootView = rootView;
    this.btnFemale = btnFemale;
    this.btnMale = btnMale;
    this.btnSubmit = btnSubmit;
    this.etName = etName;
    this.ivCancel = ivCancel;
    this.tvBirthday = tvBirthday;
    this.tvTipBirthday = tvTipBirthday;
    this.tvTipGender = tvTipGender;
    this.tvTipName = tvTipName;
    this.tvTips = tvTips;
    this.widget1 = widget1;
    this.widget2 = widget2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuatatorDialogUserProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuatatorDialogUserProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView means that attachToParent true with a
    // null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.quatator_dialog_user_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuatatorDialogUserProfileEditBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order and stop at the first failure. Example: if both etName
    // and tvTips are missing, the exception names only etName.
    missingId: {
      id = R.id.btnFemale;
      TextView btnFemale = ViewBindings.findChildViewById(rootView, id);
      if (btnFemale == null) {
        break missingId;
      }

      id = R.id.btnMale;
      TextView btnMale = ViewBindings.findChildViewById(rootView, id);
      if (btnMale == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etName;
      // findChildViewById is generic, so a view with this id that is not an EditText fails with
      // ClassCastException at this assignment, not through the missing-id path.
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvTipBirthday;
      TextView tvTipBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvTipBirthday == null) {
        break missingId;
      }

      id = R.id.tvTipGender;
      TextView tvTipGender = ViewBindings.findChildViewById(rootView, id);
      if (tvTipGender == null) {
        break missingId;
      }

      id = R.id.tvTipName;
      TextView tvTipName = ViewBindings.findChildViewById(rootView, id);
      if (tvTipName == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.widget1;
      View widget1 = ViewBindings.findChildViewById(rootView, id);
      if (widget1 == null) {
        break missingId;
      }

      id = R.id.widget2;
      View widget2 = ViewBindings.findChildViewById(rootView, id);
      if (widget2 == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of any other type throws ClassCastException.
      return new QuatatorDialogUserProfileEditBinding((LinearLayout) rootView, btnFemale, btnMale,
          btnSubmit, etName, ivCancel, tvBirthday, tvTipBirthday, tvTipGender, tvTipName, tvTips,
          widget1, widget2);
    }
    // getResourceName turns the numeric id into a readable name for the message; bind throws and
    // never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
