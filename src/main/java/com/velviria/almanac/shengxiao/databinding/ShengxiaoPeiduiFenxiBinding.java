/*
 * Inflates shengxiao_peidui_fenxi and binds its title TextView and a RecyclerView list under a
 * LinearLayout root. Either inflate overload passes the new view to bind. bind looks up tvTitle
 * and then rvList and throws naming the first one missing.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.shengxiao.R;

/**
 * Binding for shengxiao_peidui_fenxi.
 */
public final class ShengxiaoPeiduiFenxiBinding implements ViewBinding {
  /**
   * Only accessible through getRoot, which returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView rvList;

  private ShengxiaoPeiduiFenxiBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShengxiaoPeiduiFenxiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShengxiaoPeiduiFenxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent supplies layout parameters, and a true attachToParent
    // leads to addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.shengxiao_peidui_fenxi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShengxiaoPeiduiFenxiBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id already set, going straight to the throw.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.rvList;
      // Looked up after tvTitle, so it is reported as missing only when the title was found.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Runs only with both views found; the cast fails with ClassCastException if the layout's
      // root is not a LinearLayout.
      return new ShengxiaoPeiduiFenxiBinding((LinearLayout) rootView, tvTitle, rvList);
    }
    // Turns whichever id failed into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
