/*
 * Binds the dialog_jiajv_guide layout to typed fields for its ConstraintLayout root and six
 * children: three TextViews, a RecyclerView and two ImageViews. inflate inflates the layout
 * without attaching, adds it to the parent if asked, and passes the root to bind. bind looks up
 * each child by id in a fixed order and builds the binding only when all six are found. The first
 * missing child ends the lookup and raises NullPointerException with that id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.feature.R;

/**
 * All fields are final and set once in the constructor.
 */
public final class DialogJiajvGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView jiajvCourseTitle;

  @NonNull
  public final RecyclerView jiajvGuide;

  @NonNull
  public final ImageView jiajvGuideClose;

  @NonNull
  public final ImageView jiajvGuideHand;

  @NonNull
  public final TextView jiajvGuideTip;

  @NonNull
  public final TextView jiajvNext;

  /**
   * Takes the views as given; bind is the path that checks each one exists.
   */
  public DialogJiajvGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView jiajvCourseTitle, @NonNull RecyclerView jiajvGuide,
      @NonNull ImageView jiajvGuideClose, @NonNull ImageView jiajvGuideHand,
      @NonNull TextView jiajvGuideTip, @NonNull TextView jiajvNext) {
    this.rootView = rootView;
    this.jiajvCourseTitle = jiajvCourseTitle;
    this.jiajvGuide = jiajvGuide;
    this.jiajvGuideClose = jiajvGuideClose;
    this.jiajvGuideHand = jiajvGuideHand;
    this.jiajvGuideTip = jiajvGuideTip;
    this.jiajvNext = jiajvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJiajvGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJiajvGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes bind receive the layout's own root; attaching is then explicit and
    // throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_jiajv_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJiajvGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so the throw below names whichever view failed.
    // Example: if jiajvGuideClose is absent, id holds R.id.jiajvGuideClose and jiajvGuideHand,
    // jiajvGuideTip and jiajvNext are never searched.
    missingId: {
      id = R.id.jiajvCourseTitle;
      TextView jiajvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (jiajvCourseTitle == null) {
        break missingId;
      }

      id = R.id.jiajvGuide;
      RecyclerView jiajvGuide = ViewBindings.findChildViewById(rootView, id);
      if (jiajvGuide == null) {
        break missingId;
      }

      id = R.id.jiajvGuideClose;
      ImageView jiajvGuideClose = ViewBindings.findChildViewById(rootView, id);
      if (jiajvGuideClose == null) {
        break missingId;
      }

      id = R.id.jiajvGuideHand;
      ImageView jiajvGuideHand = ViewBindings.findChildViewById(rootView, id);
      if (jiajvGuideHand == null) {
        break missingId;
      }

      id = R.id.jiajvGuideTip;
      TextView jiajvGuideTip = ViewBindings.findChildViewById(rootView, id);
      if (jiajvGuideTip == null) {
        break missingId;
      }

      id = R.id.jiajvNext;
      TextView jiajvNext = ViewBindings.findChildViewById(rootView, id);
      if (jiajvNext == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogJiajvGuideBinding((ConstraintLayout) rootView, jiajvCourseTitle, jiajvGuide,
          jiajvGuideClose, jiajvGuideHand, jiajvGuideTip, jiajvNext);
    }
    // getResourceName gives the id's package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
