/*
 * Binds the alc_widget_yiji layout into a LinearLayout root, seven required TextViews and the
 * alcWdtLayout field. alcWdtLayout is not looked up by id: bind assigns it the root itself, so it
 * and rootView refer to the same LinearLayout. bind checks the TextViews in a fixed order and
 * throws with the resource name of the first one that is absent.
 */
package com.velviria.almanac.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.widget.R;

public final class AlcWidgetYijiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView when built through bind; it is taken from the root, not found by id.
   */
  @NonNull
  public final LinearLayout alcWdtLayout;

  @NonNull
  public final TextView alcWidgetDate;

  @NonNull
  public final TextView alcWidgetJiText;

  @NonNull
  public final TextView alcWidgetLunarDate;

  @NonNull
  public final TextView alcWidgetWeek;

  @NonNull
  public final TextView alcWidgetYiText;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvYi;

  /**
   * Takes each view as given. Only bind ties alcWdtLayout to the root, so a direct caller may pass
   * any LinearLayout there.
   */
  public AlcWidgetYijiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alcWdtLayout, @NonNull TextView alcWidgetDate,
      @NonNull TextView alcWidgetJiText, @NonNull TextView alcWidgetLunarDate,
      @NonNull TextView alcWidgetWeek, @NonNull TextView alcWidgetYiText, @NonNull TextView tvJi,
      @NonNull TextView tvYi) {
    this.rootView = rootView;
    this.alcWdtLayout = alcWdtLayout;
    this.alcWidgetDate = alcWidgetDate;
    this.alcWidgetJiText = alcWidgetJiText;
    this.alcWidgetLunarDate = alcWidgetLunarDate;
    this.alcWidgetWeek = alcWidgetWeek;
    this.alcWidgetYiText = alcWidgetYiText;
    this.tvJi = tvJi;
    this.tvYi = tvYi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcWidgetYijiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcWidgetYijiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root. A parent, when passed, only supplies
    // layout params until the manual addView.
    View root = inflater.inflate(R.layout.alc_widget_yiji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcWidgetYijiBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a LinearLayout therefore throws
      // ClassCastException before any missing child can be reported.
      LinearLayout alcWdtLayout = (LinearLayout) rootView;

      // id is reassigned before each lookup, so the value left when a check breaks out is exactly
      // the id that failed. For example, with date, ji text and lunar date found but
      // alc_widget_week absent, the error names alc_widget_week.
      id = R.id.alc_widget_date;
      TextView alcWidgetDate = ViewBindings.findChildViewById(rootView, id);
      if (alcWidgetDate == null) {
        break missingId;
      }

      id = R.id.alc_widget_ji_text;
      TextView alcWidgetJiText = ViewBindings.findChildViewById(rootView, id);
      if (alcWidgetJiText == null) {
        break missingId;
      }

      id = R.id.alc_widget_lunar_date;
      TextView alcWidgetLunarDate = ViewBindings.findChildViewById(rootView, id);
      if (alcWidgetLunarDate == null) {
        break missingId;
      }

      id = R.id.alc_widget_week;
      TextView alcWidgetWeek = ViewBindings.findChildViewById(rootView, id);
      if (alcWidgetWeek == null) {
        break missingId;
      }

      id = R.id.alc_widget_yi_text;
      TextView alcWidgetYiText = ViewBindings.findChildViewById(rootView, id);
      if (alcWidgetYiText == null) {
        break missingId;
      }

      // tvJi and tvYi are required alongside the two text views above. If any of the seven is
      // absent, no binding is created.
      id = R.id.tvJi;
      TextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tvYi;
      TextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already held in alcWdtLayout.
      return new AlcWidgetYijiBinding((LinearLayout) rootView, alcWdtLayout, alcWidgetDate,
          alcWidgetJiText, alcWidgetLunarDate, alcWidgetWeek, alcWidgetYiText, tvJi, tvYi);
    }
    // The numeric id is turned into its full resource name so the message identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
