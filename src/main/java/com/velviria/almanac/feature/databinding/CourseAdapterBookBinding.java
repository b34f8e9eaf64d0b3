/*
 * View binding for one book cover cell. It finds the cover image, the VIP mark and the name text
 * by id and holds them for the adapter that fills in book data. inflate always builds the cell
 * unattached and then binds it. bind throws with the resource name of the first view it cannot
 * find.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.widget.CornerImageView;

/**
 * Holds the views of course_adapter_book, one book cover of a course block: the tinted cover,
 * the VIP mark and the book name.
 */
public final class CourseAdapterBookBinding implements ViewBinding {
  /**
   * Root of the cell layout; bind casts the given view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CornerImageView, so the view with this id in the layout has to be of that class.
   */
  @NonNull
  public final CornerImageView ivBg;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the views it is given as they are; all checks happen in bind.
   */
  public CourseAdapterBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView ivBg, @NonNull ImageView ivVip, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivVip = ivVip;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseAdapterBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates the cell with no parent and does not attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseAdapterBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the cell itself instead of the parent, so bind
    // receives the right root.
    View root = inflater.inflate(R.layout.course_adapter_book, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseAdapterBookBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the missing view. The lookup order is
    // ivBg, ivVip, tvName.
    missingId: {
      id = R.id.ivBg;
      CornerImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new CourseAdapterBookBinding((ConstraintLayout) rootView, ivBg, ivVip, tvName);
    }
    // Reached only through a break, that is, when one of the lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
