/*
 * Builds a view-binding holder for the title bar layout. inflate creates the layout and passes it
 * to bind, which looks up the four child views by id and wraps them with the root. The first
 * lookup that fails stops the search and puts its resource name into a NullPointerException. A
 * layout lacking any of the ids therefore cannot produce a holder.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;

/**
 * Holds the views of R.layout.qfmd_layout_title, the lamp screens' title bar: background image,
 * back button, title and right-hand text button.
 */
public final class QfmdLayoutTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView qfmdMainTopBg;

  @NonNull
  public final ImageView qfmdTitleLeftView;

  @NonNull
  public final TextView qfmdTitleNameView;

  @NonNull
  public final TextView qfmdTitleRightView;

  public QfmdLayoutTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView qfmdMainTopBg, @NonNull ImageView qfmdTitleLeftView, @NonNull TextView qfmdTitleNameView,
      @NonNull TextView qfmdTitleRightView) {
    this.rootView = rootView;
    this.qfmdMainTopBg = qfmdMainTopBg;
    this.qfmdTitleLeftView = qfmdTitleLeftView;
    this.qfmdTitleNameView = qfmdTitleNameView;
    this.qfmdTitleRightView = qfmdTitleRightView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfmdLayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfmdLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false still gives the root the parent's layout
    // params. When attachToParent is true the parent must be non-null, because the root is added
    // to it here.
    View root = inflater.inflate(R.layout.qfmd_layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfmdLayoutTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id names the view that was not found.
    missingId: {
      id = R.id.qfmdMainTopBg;
      ImageView qfmdMainTopBg = ViewBindings.findChildViewById(rootView, id);
      if (qfmdMainTopBg == null) {
        break missingId;
      }

      id = R.id.qfmdTitleLeftView;
      ImageView qfmdTitleLeftView = ViewBindings.findChildViewById(rootView, id);
      if (qfmdTitleLeftView == null) {
        break missingId;
      }

      id = R.id.qfmdTitleNameView;
      TextView qfmdTitleNameView = ViewBindings.findChildViewById(rootView, id);
      if (qfmdTitleNameView == null) {
        break missingId;
      }

      id = R.id.qfmdTitleRightView;
      TextView qfmdTitleRightView = ViewBindings.findChildViewById(rootView, id);
      if (qfmdTitleRightView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new QfmdLayoutTitleBinding((RelativeLayout) rootView, qfmdMainTopBg, qfmdTitleLeftView,
          qfmdTitleNameView, qfmdTitleRightView);
    }
    // Example: if qfmdTitleNameView is absent, the first two lookups pass, id holds
    // R.id.qfmdTitleNameView, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
