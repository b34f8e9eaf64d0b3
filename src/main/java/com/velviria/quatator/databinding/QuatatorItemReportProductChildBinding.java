/*
 * Binds the quatator_item_report_product_child layout by looking up views by id: one ImageView,
 * two AppCompatTextViews and two TextViews under a ConstraintLayout root. inflate creates the view
 * and hands it to bind. bind either returns a binding with all five children set or throws, naming
 * the first id it could not find, so a returned binding holds no null view.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.quatator.R;

/**
 * View binding for R.layout.quatator_item_report_product_child. The root is a ConstraintLayout
 * holding an icon, title, subtitle and two count texts.
 */
public final class QuatatorItemReportProductChildBinding implements ViewBinding {
  /**
   * Unlike the product binding, the root is kept in a field named rootView, and getRoot returns
   * it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvEvaluatedNum;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTestedNum;

  @NonNull
  public final TextView tvTitle;

  public QuatatorItemReportProductChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull AppCompatTextView tvEvaluatedNum,
      @NonNull TextView tvSubTitle, @NonNull AppCompatTextView tvTestedNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvEvaluatedNum = tvEvaluatedNum;
    this.tvSubTitle = tvSubTitle;
    this.tvTestedNum = tvTestedNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuatatorItemReportProductChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuatatorItemReportProductChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; when attachToParent is
    // true the view is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.quatator_item_report_product_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuatatorItemReportProductChildBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on break it holds the missing view's id; the checks run
    // ivIcon, tvEvaluatedNum, tvSubTitle, tvTestedNum, tvTitle, and only the first missing one is
    // reported.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvEvaluatedNum;
      AppCompatTextView tvEvaluatedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluatedNum == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTestedNum;
      AppCompatTextView tvTestedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTestedNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast fails with ClassCastException.
      return new QuatatorItemReportProductChildBinding((ConstraintLayout) rootView, ivIcon,
          tvEvaluatedNum, tvSubTitle, tvTestedNum, tvTitle);
    }
    // Example: a layout lacking tvTestedNum passes the first three checks and throws
    // NullPointerException carrying the full resource name of tvTestedNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
