/*
 * Gives typed access to the shengxiao_peidui_tag layout: a LinearLayout root, tvTag and tvDesc.
 * The inflate methods create the view tree and hand it to bind, which is the only place the
 * private constructor runs.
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
 * Binding for shengxiao_peidui_tag.
 */
public final class ShengxiaoPeiduiTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvDesc;

  private ShengxiaoPeiduiTagBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTag, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.tvTag = tvTag;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root the binding was built from, with no copy made.
    return rootView;
  }

  @NonNull
  public static ShengxiaoPeiduiTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShengxiaoPeiduiTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false yields layout params for that parent, and the view is added by
    // hand below.
    View root = inflater.inflate(R.layout.shengxiao_peidui_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShengxiaoPeiduiTagBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, and id then names the absent view. For example, it is
    // R.id.tvTag when tvTag is missing, and tvDesc is never searched.
    missingId: {
      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for a root that is not a LinearLayout.
      return new ShengxiaoPeiduiTagBinding((LinearLayout) rootView, tvTag, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
