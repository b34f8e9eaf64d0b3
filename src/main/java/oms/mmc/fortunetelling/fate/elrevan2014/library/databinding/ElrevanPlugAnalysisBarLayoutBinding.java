/*
 * Gives typed access to the two text views of the analysis bar layout. inflate builds the layout,
 * and bind finds data_txt and then title_txt below the root, throwing for the first one that is
 * absent.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Binding for elrevan_plug_analysis_bar_layout: a LinearLayout root with a data TextView and a title
 * TextView.
 */
public final class ElrevanPlugAnalysisBarLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dataTxt;

  @NonNull
  public final TextView titleTxt;

  public ElrevanPlugAnalysisBarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dataTxt, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.dataTxt = dataTxt;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugAnalysisBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugAnalysisBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs. addView
    // attaches it next, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.elrevan_plug_analysis_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugAnalysisBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.data_txt;
      TextView dataTxt = ViewBindings.findChildViewById(rootView, id);
      if (dataTxt == null) {
        break missingId;
      }

      // Reached only when data_txt was found, so if both are missing the exception names data_txt,
      // because its lookup runs first.
      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups, so a wrong root type
      // surfaces as ClassCastException rather than as the missing-view exception.
      return new ElrevanPlugAnalysisBarLayoutBinding((LinearLayout) rootView, dataTxt, titleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
