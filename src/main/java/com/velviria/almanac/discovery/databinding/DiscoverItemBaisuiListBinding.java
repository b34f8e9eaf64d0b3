/*
 * Gives typed access to the root ConstraintLayout and the four TextViews of the
 * discover_item_baisui_list layout. inflate hands the inflated root to bind, which finds each text
 * view by id in turn. bind builds the binding only when all four exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.velviria.almanac.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.discovery.R;

/**
 * Binding for discover_item_baisui_list: one age of the hundred-years table.
 */
public final class DiscoverItemBaisuiListBinding implements ViewBinding {
  /**
   * getRoot returns this; the four text views are found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvYearOld;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYearName;

  @NonNull
  public final TextView tvAnimal;

  /**
   * Private, so instances come only from bind, after all four views were found.
   */
  private DiscoverItemBaisuiListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvYearOld, @NonNull TextView tvYear, @NonNull TextView tvYearName, @NonNull TextView tvAnimal) {
    this.rootView = rootView;
    this.tvYearOld = tvYearOld;
    this.tvYear = tvYear;
    this.tvYearName = tvYearName;
    this.tvAnimal = tvAnimal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverItemBaisuiListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without a container's layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverItemBaisuiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params; the add below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.discover_item_baisui_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverItemBaisuiListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id keeps the id last tried: if tvYear is absent the break
    // happens with id = R.id.tvYear, so the message names tvYear even when tvAnimal is absent too.
    missingId: {
      id = R.id.tvYearOld;
      TextView tvYearOld = ViewBindings.findChildViewById(rootView, id);
      if (tvYearOld == null) {
        break missingId;
      }
      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }
      id = R.id.tvYearName;
      TextView tvYearName = ViewBindings.findChildViewById(rootView, id);
      if (tvYearName == null) {
        break missingId;
      }
      id = R.id.tvAnimal;
      TextView tvAnimal = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimal == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DiscoverItemBaisuiListBinding((ConstraintLayout) rootView, tvYearOld, tvYear, tvYearName, tvAnimal);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
