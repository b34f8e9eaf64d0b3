/*
 * Binds the alc_item_widget_style_normal layout, a RelativeLayout root holding the TextViews
 * tvName and tvVip. inflate builds the view tree and passes its root to bind, which fetches each
 * required child in turn and throws if one is missing.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;

/**
 * Normal item binding of the widget style list: the style name (tvName) and the VIP badge (tvVip).
 */
public final class AlcItemWidgetStyleNormalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVip;

  public AlcItemWidgetStyleNormalBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcItemWidgetStyleNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcItemWidgetStyleNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alc_item_widget_style_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcItemWidgetStyleNormalBinding bind(@NonNull View rootView) {
    // id holds the last ID looked up, so after a break it names the missing view; if tvName is
    // missing, tvVip is never checked.
    int id;
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tvVip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }
      return new AlcItemWidgetStyleNormalBinding((RelativeLayout) rootView, tvName, tvVip);
    }
    // getResourceName gives the package:type/entry form of the ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
