/*
 * Gives typed access to the root ConstraintLayout, a background View, a ViewPager and a TextView
 * of the discover_ui_preview layout. inflate passes the inflated root to bind, which finds the
 * three views by id in that order. bind builds the binding only when all three exist, and
 * otherwise throws a NullPointerException that names the first missing id.
 */
package com.velviria.almanac.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velviria.almanac.discovery.R;

/**
 * Binding for discover_ui_preview: the picture pager over its black background.
 */
public final class DiscoverUiPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View ivBlackBg;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Found last, so it is reported missing only when the background and pager were both found.
   */
  @NonNull
  public final TextView tvNum;

  private DiscoverUiPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull View ivBlackBg, @NonNull ViewPager viewPager, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivBlackBg = ivBlackBg;
    this.viewPager = viewPager;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverUiPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverUiPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.discover_ui_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverUiPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A plain View lookup cannot fail on type, only on absence.
      id = R.id.ivBlackBg;
      View ivBlackBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBlackBg == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout for this cast.
      return new DiscoverUiPreviewBinding((ConstraintLayout) rootView, ivBlackBg, viewPager, tvNum);
    }
    // getResourceName gives the readable name of the id that ended the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
