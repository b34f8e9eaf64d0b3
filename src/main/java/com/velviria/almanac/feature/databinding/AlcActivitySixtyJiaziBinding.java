/*
 * Wraps the alc_activity_sixty_jiazi layout in typed fields: a LinearLayout root holding an
 * AppThemeTitleBar and a RecyclerView. Both inflate overloads inflate the layout detached, add it
 * to the parent if asked, and then pass the root to bind. bind looks up each required child by id
 * and throws if one is absent, so a constructed binding holds non-null views.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.widget.AppThemeTitleBar;

public final class AlcActivitySixtyJiaziBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppThemeTitleBar actionbar;

  @NonNull
  public final RecyclerView rvList;

  public AlcActivitySixtyJiaziBinding(@NonNull LinearLayout root,
      @NonNull AppThemeTitleBar actionbar, @NonNull RecyclerView rvList) {
    this.root = root;
    this.actionbar = actionbar;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AlcActivitySixtyJiaziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivitySixtyJiaziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout root rather than the
    // parent, which bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.alc_activity_sixty_jiazi, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivitySixtyJiaziBinding bind(@NonNull View rootView) {
    // A missing child view jumps out of the block; id then holds the missing view's id.
    int id;
    missingId: {
      id = R.id.actionbar;
      AppThemeTitleBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root throws
      // ClassCastException.
      return new AlcActivitySixtyJiaziBinding((LinearLayout) rootView, actionbar, rvList);
    }
    // Turns the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
