/*
 * Binds the home_dialog_privacy_policy layout, whose root is a LinearLayout, to four TextView
 * fields. inflate builds the tree and delegates to bind. bind checks btnAgree, btnRefusal,
 * tvPrivacyIntro and tvTitle in that order and constructs the binding only if all exist; otherwise
 * it throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.velviria.almanac.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.main.R;

public final class HomeDialogPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * btnAgree and btnRefusal are typed TextView, so the layout may declare them as TextView or any
   * subclass of it, such as Button.
   */
  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnRefusal;

  @NonNull
  public final TextView tvPrivacyIntro;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views unchecked; build through bind to keep the non-null guarantee.
   */
  public HomeDialogPrivacyPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAgree, @NonNull TextView btnRefusal, @NonNull TextView tvPrivacyIntro,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnRefusal = btnRefusal;
    this.tvPrivacyIntro = tvPrivacyIntro;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent LayoutParams, and the view comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated LinearLayout itself because attachToRoot is false. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.home_dialog_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnAgree;
      TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnRefusal;
      TextView btnRefusal = ViewBindings.findChildViewById(rootView, id);
      if (btnRefusal == null) {
        break missingId;
      }

      id = R.id.tvPrivacyIntro;
      TextView tvPrivacyIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyIntro == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new HomeDialogPrivacyPolicyBinding((LinearLayout) rootView, btnAgree, btnRefusal,
          tvPrivacyIntro, tvTitle);
    }
    // Converts the failing id into its full resource name; when only the title is absent, the name
    // ends in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
