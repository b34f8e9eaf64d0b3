/*
 * Gives typed access to the views of the alc_layout_week_4x2 layout: two background ImageViews and
 * two RelativeLayout sections under a RelativeLayout root. inflate creates the tree and passes its
 * root to bind, which looks up the four children by id in order. bind builds the binding only when
 * all four are found, and throws a NullPointerException naming the missing id otherwise.
 */
package com.velviria.almanac.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.widget.R;

/**
 * Binding for alc_layout_week_4x2, the widget preview that the Week4x2 config screen includes as rlPreview.
 */
public final class AlcLayoutWeek4x2Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts to RelativeLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * Typed as RelativeLayout through the assignment in bind; a view of another type under this id
   * fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlTop;

  private AlcLayoutWeek4x2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBottomBg,
      @NonNull ImageView ivTopBg,
      @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlTop) {
    this.rootView = rootView;
    this.ivBottomBg = ivBottomBg;
    this.ivTopBg = ivTopBg;
    this.rlContent = rlContent;
    this.rlTop = rlTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcLayoutWeek4x2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcLayoutWeek4x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches via addView only on request; a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.alc_layout_week_4x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcLayoutWeek4x2Binding bind(@NonNull View rootView) {
    // Remembers the id being checked so that, after a break, the error names the right view.
    int id;
    missingId: {
      id = R.id.ivBottomBg;
      ImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      return new AlcLayoutWeek4x2Binding((RelativeLayout) rootView, ivBottomBg, ivTopBg, rlContent, rlTop);
    }
    // Only the first gap is reported; with both rlContent and rlTop absent, the message names
    // rlContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
