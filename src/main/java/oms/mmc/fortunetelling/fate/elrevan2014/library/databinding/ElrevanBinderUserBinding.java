/*
 * Holds the user card views from elrevan_binder_user: the user name, the birthday, a gender icon,
 * an enter icon, and a limit-time row with tvLimit and tvXuFei. bind checks all seven children in
 * declaration order and stops at the first missing one, so removing or renaming any of them in the
 * layout makes bind throw instead of returning a partial binding. inflate with a parent and
 * attachToParent set adds the view to that parent before bind runs.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.widget.DrawableTextView;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Binding for elrevan_binder_user. The root must be a ConstraintLayout, and all seven child views
 * are required.
 */
public final class ElrevanBinderUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final LinearLayout llLimitTime;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvUserName;

  /**
   * The lookup is an unchecked generic cast, so the view under R.id.tvXuFei must be a
   * DrawableTextView or a subclass; a plain TextView there throws ClassCastException on this
   * assignment.
   */
  @NonNull
  public final DrawableTextView tvXuFei;

  public ElrevanBinderUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEnter,
      @NonNull ImageView ivGender, @NonNull LinearLayout llLimitTime, @NonNull TextView tvBirthday,
      @NonNull TextView tvLimit, @NonNull TextView tvUserName, @NonNull DrawableTextView tvXuFei) {
    this.rootView = rootView;
    this.ivEnter = ivEnter;
    this.ivGender = ivGender;
    this.llLimitTime = llLimitTime;
    this.tvBirthday = tvBirthday;
    this.tvLimit = tvLimit;
    this.tvUserName = tvUserName;
    this.tvXuFei = tvXuFei;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanBinderUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanBinderUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent before bind, so if bind throws, the view is already
    // attached.
    View root = inflater.inflate(R.layout.elrevan_binder_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanBinderUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivEnter;
      ImageView ivEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivEnter == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.llLimitTime;
      LinearLayout llLimitTime = ViewBindings.findChildViewById(rootView, id);
      if (llLimitTime == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvXuFei;
      DrawableTextView tvXuFei = ViewBindings.findChildViewById(rootView, id);
      if (tvXuFei == null) {
        break missingId;
      }

      // Every lookup succeeded, so all fields passed to the constructor are non-null; only the
      // root cast to ConstraintLayout can still fail.
      return new ElrevanBinderUserBinding((ConstraintLayout) rootView, ivEnter, ivGender, llLimitTime,
          tvBirthday, tvLimit, tvUserName, tvXuFei);
    }
    // Example: with tvLimit removed from the layout, the checks for ivEnter, ivGender, llLimitTime
    // and tvBirthday pass and the fifth breaks, so the message carries R.id.tvLimit's resource
    // name and tvUserName and tvXuFei are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
