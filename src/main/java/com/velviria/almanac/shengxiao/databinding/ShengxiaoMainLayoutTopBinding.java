/*
 * Binds the shengxiao_main_layout_top layout, whose root is a ConstraintLayout, to an icon, two
 * date texts and a name text. inflate feeds the inflated root to bind, which checks the four
 * children in a fixed order and builds the holder only when all are present. Otherwise it throws a
 * NullPointerException naming the first absent ID. The root doubles as the blockShengXiao field,
 * so that block needs no lookup of its own.
 */
package com.velviria.almanac.shengxiao.databinding;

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

import com.velviria.almanac.shengxiao.R;

public final class ShengxiaoMainLayoutTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout blockShengXiao;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvDate1;

  @NonNull
  public final AppCompatTextView tvDate2;

  @NonNull
  public final TextView tvName;

  public ShengxiaoMainLayoutTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout blockShengXiao, @NonNull ImageView ivIcon,
      @NonNull AppCompatTextView tvDate1, @NonNull AppCompatTextView tvDate2,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.blockShengXiao = blockShengXiao;
    this.ivIcon = ivIcon;
    this.tvDate1 = tvDate1;
    this.tvDate2 = tvDate2;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShengxiaoMainLayoutTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShengxiaoMainLayoutTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The view is attached afterwards only if asked,
    // which requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.shengxiao_main_layout_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShengxiaoMainLayoutTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // blockShengXiao is the root view itself, so rootView and blockShengXiao end up as the same
      // object and that block can never be reported as missing. A root that is not a
      // ConstraintLayout fails here with ClassCastException before any ID check.
      ConstraintLayout blockShengXiao = (ConstraintLayout) rootView;

      // Field: ivIcon
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }
      // Field: tvDate1
      id = R.id.tvDate1;
      AppCompatTextView tvDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate1 == null) {
        break missingId;
      }
      // Field: tvDate2
      id = R.id.tvDate2;
      AppCompatTextView tvDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate2 == null) {
        break missingId;
      }
      // Field: tvName
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      return new ShengxiaoMainLayoutTopBinding((ConstraintLayout) rootView, blockShengXiao, ivIcon,
          tvDate1, tvDate2, tvName);
    }
    // The numeric ID is turned back into its resource name, such as a package-qualified id name,
    // so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
