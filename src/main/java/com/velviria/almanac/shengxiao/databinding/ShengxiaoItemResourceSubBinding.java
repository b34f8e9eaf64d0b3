/*
 * Binds the shengxiao_item_resource_sub layout, exposing an SvgaFixImageView as ivIcon and
 * exposing the root under two fields. inflate creates the tree and defers to bind, which needs
 * only ivIcon to be found. The root itself is never looked up.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.view.SvgaFixImageView;
import com.velviria.almanac.shengxiao.R;

public final class ShengxiaoItemResourceSubBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SvgaFixImageView ivIcon;

  /**
   * Refers to the same ConstraintLayout object as root, since bind casts rootView once for each
   * field. Nothing in this class separates the two.
   */
  @NonNull
  public final ConstraintLayout rootConstraint;

  public ShengxiaoItemResourceSubBinding(@NonNull ConstraintLayout root,
      @NonNull SvgaFixImageView ivIcon, @NonNull ConstraintLayout rootConstraint) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.rootConstraint = rootConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShengxiaoItemResourceSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShengxiaoItemResourceSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shengxiao_item_resource_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShengxiaoItemResourceSubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivIcon;
      SvgaFixImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // No lookup is done here because this is the root view itself. findChildViewById searches
      // only below the root, so a lookup by the root's own id would not match it.
      ConstraintLayout rootConstraint = (ConstraintLayout) rootView;

      return new ShengxiaoItemResourceSubBinding((ConstraintLayout) rootView, ivIcon,
          rootConstraint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
