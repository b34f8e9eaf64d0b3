/*
 * Binds the rating error dialog layout, whose root is a LinearLayout holding two text views named
 * as buttons, a background image and two text views. inflate always finishes in bind. bind
 * resolves the five children by ID in a fixed order and returns an immutable holder of references.
 * If any child is absent it throws a NullPointerException that names the first missing one. The
 * binding stores nothing besides these view references.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;

public final class BaseDialogRateErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnReGet;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  public BaseDialogRateErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull TextView btnReGet, @NonNull ImageView ivBg, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnReGet = btnReGet;
    this.ivBg = ivBg;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogRateErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogRateErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater create layout params that suit the
    // parent. The explicit addView then attaches the root, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.base_dialog_rate_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogRateErrorBinding bind(@NonNull View rootView) {
    // id holds the ID of the first missing view for the error message.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path. id keeps
    // the ID that was being searched for at that moment.
    missingId: {
      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // If btnOk was found but this view is missing, id now holds btnReGet's ID, and that is the
      // name the exception reports.
      id = R.id.btnReGet;
      TextView btnReGet = ViewBindings.findChildViewById(rootView, id);
      if (btnReGet == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. A different root type throws
      // ClassCastException here even though every child was found.
      return new BaseDialogRateErrorBinding((LinearLayout) rootView, btnOk, btnReGet, ivBg, tvTips,
          tvTitle);
    }
    // The numeric ID is converted to its resource name so that the message identifies the view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
