/*
 * Binds the top bar layout, exposing the LinearLayout root plus seven views: left and right
 * buttons, left and right layouts, a title layout, the title text and a RelativeLayout. Both
 * inflate overloads end in bind, and bind can also wrap a view inflated elsewhere. bind requires
 * all seven ids to resolve under the root and otherwise throws a NullPointerException with the
 * resource name of the first id that did not, so none of the fields is null once bind returns.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;

public final class OmsMmcTopViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button omsMmcTopLeftBtn;

  @NonNull
  public final LinearLayout omsMmcTopLeftLayout;

  @NonNull
  public final Button omsMmcTopRightBtn;

  @NonNull
  public final LinearLayout omsMmcTopRightLayout;

  @NonNull
  public final LinearLayout omsMmcTopTitleLayout;

  @NonNull
  public final TextView omsMmcTopTitleText;

  /**
   * A separate child found by id, distinct from rootView, which is a LinearLayout.
   */
  @NonNull
  public final RelativeLayout omsMmcTopViewLayout;

  /**
   * Plain field assignment with no checks; bind is where the seven children are verified.
   */
  public OmsMmcTopViewBinding(@NonNull LinearLayout rootView, @NonNull Button omsMmcTopLeftBtn,
      @NonNull LinearLayout omsMmcTopLeftLayout, @NonNull Button omsMmcTopRightBtn,
      @NonNull LinearLayout omsMmcTopRightLayout, @NonNull LinearLayout omsMmcTopTitleLayout,
      @NonNull TextView omsMmcTopTitleText, @NonNull RelativeLayout omsMmcTopViewLayout) {
    this.rootView = rootView;
    this.omsMmcTopLeftBtn = omsMmcTopLeftBtn;
    this.omsMmcTopLeftLayout = omsMmcTopLeftLayout;
    this.omsMmcTopRightBtn = omsMmcTopRightBtn;
    this.omsMmcTopRightLayout = omsMmcTopRightLayout;
    this.omsMmcTopTitleLayout = omsMmcTopTitleLayout;
    this.omsMmcTopTitleText = omsMmcTopTitleText;
    this.omsMmcTopViewLayout = omsMmcTopViewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OmsMmcTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root is inflated without a parent and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OmsMmcTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so parent only supplies
    // layout params and the explicit addView below performs the single attach.
    View root = inflater.inflate(R.layout.oms_mmc_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OmsMmcTopViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is left button, left layout, right button, right layout, title layout, title
    // text, then the RelativeLayout; for example, a layout missing only the title text fails after
    // five successful lookups and reports oms_mmc_top_title_text.
    missingId: {
      id = R.id.oms_mmc_top_left_btn;
      Button omsMmcTopLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (omsMmcTopLeftBtn == null) {
        break missingId;
      }

      id = R.id.oms_mmc_top_left_layout;
      LinearLayout omsMmcTopLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (omsMmcTopLeftLayout == null) {
        break missingId;
      }

      id = R.id.oms_mmc_top_right_btn;
      Button omsMmcTopRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (omsMmcTopRightBtn == null) {
        break missingId;
      }

      id = R.id.oms_mmc_top_right_layout;
      LinearLayout omsMmcTopRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (omsMmcTopRightLayout == null) {
        break missingId;
      }

      id = R.id.oms_mmc_top_title_layout;
      LinearLayout omsMmcTopTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (omsMmcTopTitleLayout == null) {
        break missingId;
      }

      id = R.id.oms_mmc_top_title_text;
      TextView omsMmcTopTitleText = ViewBindings.findChildViewById(rootView, id);
      if (omsMmcTopTitleText == null) {
        break missingId;
      }

      id = R.id.oms_mmc_top_view_layout;
      RelativeLayout omsMmcTopViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (omsMmcTopViewLayout == null) {
        break missingId;
      }

      // The root cast assumes the layout's top-level view is a LinearLayout; otherwise it throws a
      // ClassCastException.
      return new OmsMmcTopViewBinding((LinearLayout) rootView, omsMmcTopLeftBtn,
          omsMmcTopLeftLayout, omsMmcTopRightBtn, omsMmcTopRightLayout, omsMmcTopTitleLayout,
          omsMmcTopTitleText, omsMmcTopViewLayout);
    }
    // id holds the last id assigned before the break, which is exactly the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
