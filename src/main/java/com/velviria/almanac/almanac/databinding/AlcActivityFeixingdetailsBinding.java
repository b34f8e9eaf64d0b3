/*
 * Binds the alc_activity_feixingdetails layout, whose root is a ScrollView. inflate inflates the
 * layout and calls bind. bind looks up the analysis text, gua text, banner frame and
 * interpretation block in that order. It either returns a binding that holds them or throws
 * NullPointerException naming the first id it could not find.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

@SuppressWarnings("all")
public final class AlcActivityFeixingdetailsBinding implements ViewBinding {
  @NonNull
  public final ScrollView root;

  @NonNull
  public final TextView alcFeixingAnalysisText;

  @NonNull
  public final TextView alcFeixingGuaText;

  @NonNull
  public final FrameLayout blockBanner;

  @NonNull
  public final LinearLayout blockInterpretation;

  /**
   * Takes the views as given; bind is the path that makes sure each one is non-null.
   */
  public AlcActivityFeixingdetailsBinding(@NonNull ScrollView root,
      @NonNull TextView alcFeixingAnalysisText, @NonNull TextView alcFeixingGuaText,
      @NonNull FrameLayout blockBanner, @NonNull LinearLayout blockInterpretation) {
    this.root = root;
    this.alcFeixingAnalysisText = alcFeixingAnalysisText;
    this.alcFeixingGuaText = alcFeixingGuaText;
    this.blockBanner = blockBanner;
    this.blockInterpretation = blockInterpretation;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static AlcActivityFeixingdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityFeixingdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the view is inflated with false and added
    // to the parent below instead.
    View root = inflater.inflate(R.layout.alc_activity_feixingdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityFeixingdetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // The ids here are snake_case, and the fields use the camel-case forms. The error message
      // uses the resource name, for example one ending in id/alc_feixing_analysis_text if this
      // first view is absent.
      id = R.id.alc_feixing_analysis_text;
      TextView alcFeixingAnalysisText = ViewBindings.findChildViewById(rootView, id);
      if (alcFeixingAnalysisText == null) {
        break missingId;
      }

      id = R.id.alc_feixing_gua_text;
      TextView alcFeixingGuaText = ViewBindings.findChildViewById(rootView, id);
      if (alcFeixingGuaText == null) {
        break missingId;
      }

      id = R.id.blockBanner;
      FrameLayout blockBanner = ViewBindings.findChildViewById(rootView, id);
      if (blockBanner == null) {
        break missingId;
      }

      // Checked last, so it is reported only when the other three views were all found.
      id = R.id.blockInterpretation;
      LinearLayout blockInterpretation = ViewBindings.findChildViewById(rootView, id);
      if (blockInterpretation == null) {
        break missingId;
      }

      // Casts rootView, so bind fails with ClassCastException if the layout root is not a
      // ScrollView.
      return new AlcActivityFeixingdetailsBinding((ScrollView) rootView, alcFeixingAnalysisText,
          alcFeixingGuaText, blockBanner, blockInterpretation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
