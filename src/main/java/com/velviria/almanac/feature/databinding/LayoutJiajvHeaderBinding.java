/*
 * Holds direct references to the views of the layout_jiajv_header layout. inflate builds the view
 * tree and hands it to bind, which looks up each required child by id in a fixed order. bind
 * throws a NullPointerException naming the first id it cannot find, and constructs the binding
 * only when all seven children are found.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.feature.R;

/**
 * The fields are final and set once by the constructor, so a binding always points at the views
 * found during bind.
 */
public final class LayoutJiajvHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button jiajvChangeFanwei;

  @NonNull
  public final TextView jiajvFanweiTitle;

  @NonNull
  public final ImageView jiajvHeadImg;

  @NonNull
  public final ConstraintLayout jiajvHeadParent;

  @NonNull
  public final TextView jiajvPinfen;

  @NonNull
  public final TextView jiajvPositionMean;

  @NonNull
  public final TextView jiajvQuatator;

  public LayoutJiajvHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button jiajvChangeFanwei, @NonNull TextView jiajvFanweiTitle,
      @NonNull ImageView jiajvHeadImg, @NonNull ConstraintLayout jiajvHeadParent,
      @NonNull TextView jiajvPinfen, @NonNull TextView jiajvPositionMean,
      @NonNull TextView jiajvQuatator) {
    this.rootView = rootView;
    this.jiajvChangeFanwei = jiajvChangeFanwei;
    this.jiajvFanweiTitle = jiajvFanweiTitle;
    this.jiajvHeadImg = jiajvHeadImg;
    this.jiajvHeadParent = jiajvHeadParent;
    this.jiajvPinfen = jiajvPinfen;
    this.jiajvPositionMean = jiajvPositionMean;
    this.jiajvQuatator = jiajvQuatator;
  }

  /**
   * Returns the ConstraintLayout that the binding was built from.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJiajvHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJiajvHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards lets the parent supply
    // layout params, while bind still receives the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.layout_jiajv_header, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJiajvHeaderBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block; the only other way out is the return
    // inside it.
    missingId: {
      id = R.id.jiajvChangeFanwei;
      Button jiajvChangeFanwei = ViewBindings.findChildViewById(rootView, id);
      if (jiajvChangeFanwei == null) {
        break missingId;
      }

      id = R.id.jiajvFanweiTitle;
      TextView jiajvFanweiTitle = ViewBindings.findChildViewById(rootView, id);
      if (jiajvFanweiTitle == null) {
        break missingId;
      }

      id = R.id.jiajvHeadImg;
      ImageView jiajvHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (jiajvHeadImg == null) {
        break missingId;
      }

      id = R.id.jiajvHeadParent;
      ConstraintLayout jiajvHeadParent = ViewBindings.findChildViewById(rootView, id);
      if (jiajvHeadParent == null) {
        break missingId;
      }

      id = R.id.jiajvPinfen;
      TextView jiajvPinfen = ViewBindings.findChildViewById(rootView, id);
      if (jiajvPinfen == null) {
        break missingId;
      }

      id = R.id.jiajvPositionMean;
      TextView jiajvPositionMean = ViewBindings.findChildViewById(rootView, id);
      if (jiajvPositionMean == null) {
        break missingId;
      }

      id = R.id.jiajvQuatator;
      TextView jiajvQuatator = ViewBindings.findChildViewById(rootView, id);
      if (jiajvQuatator == null) {
        break missingId;
      }

      // The cast holds only when rootView is the layout's ConstraintLayout root.
      return new LayoutJiajvHeaderBinding((ConstraintLayout) rootView, jiajvChangeFanwei,
          jiajvFanweiTitle, jiajvHeadImg, jiajvHeadParent, jiajvPinfen, jiajvPositionMean,
          jiajvQuatator);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
