/*
 * Binds a layout whose only required child is one analysis text view. inflate builds the layout
 * and passes its root to bind, which finds the text view by id and throws, naming that id, if it
 * is missing.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

public final class AlmanacFeixingItemAnalysisBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvAnalysis;

  public AlmanacFeixingItemAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvAnalysis) {
    this.rootView = rootView;
    this.tvAnalysis = tvAnalysis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacFeixingItemAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacFeixingItemAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always receives this layout's own root, then added by hand
    // when asked; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.almanac_feixing_item_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacFeixingItemAnalysisBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvAnalysis;
      // The search covers the root's whole subtree by id, so the view does not have to be a direct
      // child.
      AppCompatTextView tvAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysis == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new AlmanacFeixingItemAnalysisBinding((LinearLayout) rootView, tvAnalysis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
