/*
 * Gives typed access to the pay view layout: a LinearLayout root holding two TextViews and three
 * LinearLayout containers. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up the five children in a fixed order and returns a binding only when every one is
 * present, otherwise it throws naming the first missing id. The fields and getRoot expose these
 * same view objects; the binding stores references and builds no new views.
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
 * Binding for elrevan_plug_pay_view. The root and three nested containers are LinearLayouts,
 * alongside two TextViews, and all five children are required.
 */
public final class ElrevanPlugPayViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Unlike the other fields, this name comes straight from the layout id textView1, not from a
   * descriptive id.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final LinearLayout elrevanPayTipContainer;

  @NonNull
  public final LinearLayout elrevanPlugAnalysisPay;

  @NonNull
  public final TextView elrevanPlugAnalysisText;

  @NonNull
  public final LinearLayout elrevanPlugPayViewId;

  public ElrevanPlugPayViewBinding(@NonNull LinearLayout rootView, @NonNull TextView textView1,
      @NonNull LinearLayout elrevanPayTipContainer, @NonNull LinearLayout elrevanPlugAnalysisPay,
      @NonNull TextView elrevanPlugAnalysisText, @NonNull LinearLayout elrevanPlugPayViewId) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.elrevanPayTipContainer = elrevanPayTipContainer;
    this.elrevanPlugAnalysisPay = elrevanPlugAnalysisPay;
    this.elrevanPlugAnalysisText = elrevanPlugAnalysisText;
    this.elrevanPlugPayViewId = elrevanPlugPayViewId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugPayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugPayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params derived from that parent
    // without attaching it. The following addView then attaches it only on request, so a null
    // parent is allowed only while attachToParent is false.
    View root = inflater.inflate(R.layout.elrevan_plug_pay_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugPayViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run textView1, tip container, analysis pay, analysis text, then pay view id. id
    // always holds the current one, so if only elrevan_plug_analysis_text is missing, the error
    // names exactly that resource.
    missingId: {
      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.elrevan_pay_tip_container;
      LinearLayout elrevanPayTipContainer = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPayTipContainer == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_analysis_pay;
      LinearLayout elrevanPlugAnalysisPay = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugAnalysisPay == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_analysis_text;
      TextView elrevanPlugAnalysisText = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugAnalysisText == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_pay_view_id;
      LinearLayout elrevanPlugPayViewId = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugPayViewId == null) {
        break missingId;
      }

      // Every child lookup succeeded at this point. The root itself must be a LinearLayout for the
      // cast to pass.
      return new ElrevanPlugPayViewBinding((LinearLayout) rootView, textView1, elrevanPayTipContainer,
          elrevanPlugAnalysisPay, elrevanPlugAnalysisText, elrevanPlugPayViewId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
