/*
 * Binds the alc_widget_item_type layout, whose root view is itself the RecyclerView. rootView and
 * rvList are therefore two fields holding the same object. bind performs no child lookup; it only
 * checks for null and casts.
 */
package com.velviria.almanac.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.widget.R;

public final class AlcWidgetItemTypeBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvList;

  public AlcWidgetItemTypeBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcWidgetItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcWidgetItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is the list itself. A parent, if given, only lends layout params until the
    // manual addView.
    View root = inflater.inflate(R.layout.alc_widget_item_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcWidgetItemTypeBinding bind(@NonNull View rootView) {
    // rootView is annotated non-null but still checked, so a null argument fails here with a
    // message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root itself, so no id lookup can fail. A root of another type fails this
    // cast instead.
    RecyclerView rvList = (RecyclerView) rootView;

    return new AlcWidgetItemTypeBinding((RecyclerView) rootView, rvList);
  }
}
