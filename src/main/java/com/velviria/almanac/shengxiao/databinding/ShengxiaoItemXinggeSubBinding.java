/*
 * Inflates shengxiao_item_xingge_sub and binds its tvTitle and tvDesc text views under a
 * LinearLayout root. Both inflate overloads delegate to bind, which succeeds only when both views
 * exist below the root and otherwise throws naming the first one not found.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.shengxiao.R;

/**
 * Binding for shengxiao_item_xingge_sub.
 */
public final class ShengxiaoItemXinggeSubBinding implements ViewBinding {
  /**
   * Private and final; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDesc;

  private ShengxiaoItemXinggeSubBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShengxiaoItemXinggeSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShengxiaoItemXinggeSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is done unattached so layout parameters come from parent while the returned view
    // stays the item root. Attaching with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.shengxiao_item_xingge_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShengxiaoItemXinggeSubBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup most recently attempted, which is the one reported if
    // the block is left by break.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      // Checked second, so it is named only when tvTitle was found and this view was not.
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Only runs when both lookups succeeded; the cast assumes a LinearLayout root.
      return new ShengxiaoItemXinggeSubBinding((LinearLayout) rootView, tvTitle, tvDesc);
    }
    // The resource name of the missing view becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
