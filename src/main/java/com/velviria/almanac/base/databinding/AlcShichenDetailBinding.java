/*
 * Binds the shichen detail layout, a ScrollView holding a LinearLayout and three text views, to
 * typed fields. The inflate methods inflate the layout and hand its top view to bind. bind looks
 * up the four children in a fixed order and throws on the first one it cannot find, so a returned
 * binding has every field set.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;

public final class AlcShichenDetailBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout alcShichenLayoutYangsheng;

  @NonNull
  public final TextView alcShichenTextCity;

  @NonNull
  public final TextView alcShichenTextDetail;

  @NonNull
  public final TextView alcShichenTextYangsheng;

  public AlcShichenDetailBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout alcShichenLayoutYangsheng, @NonNull TextView alcShichenTextCity,
      @NonNull TextView alcShichenTextDetail, @NonNull TextView alcShichenTextYangsheng) {
    this.rootView = rootView;
    this.alcShichenLayoutYangsheng = alcShichenLayoutYangsheng;
    this.alcShichenTextCity = alcShichenTextCity;
    this.alcShichenTextDetail = alcShichenTextDetail;
    this.alcShichenTextYangsheng = alcShichenTextYangsheng;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcShichenDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcShichenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Because attaching is done separately, root
    // stays the inflated view itself.
    View root = inflater.inflate(R.layout.alc_shichen_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcShichenDetailBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, on break, it names exactly the view that was
    // missing. For example, if the city text is absent, the layout lookup has passed and id holds
    // alc_shichen_text_city.
    int id;
    missingId: {
      id = R.id.alc_shichen_layout_yangsheng;
      LinearLayout alcShichenLayoutYangsheng = ViewBindings.findChildViewById(rootView, id);
      if (alcShichenLayoutYangsheng == null) {
        break missingId;
      }

      id = R.id.alc_shichen_text_city;
      TextView alcShichenTextCity = ViewBindings.findChildViewById(rootView, id);
      if (alcShichenTextCity == null) {
        break missingId;
      }

      id = R.id.alc_shichen_text_detail;
      TextView alcShichenTextDetail = ViewBindings.findChildViewById(rootView, id);
      if (alcShichenTextDetail == null) {
        break missingId;
      }

      id = R.id.alc_shichen_text_yangsheng;
      TextView alcShichenTextYangsheng = ViewBindings.findChildViewById(rootView, id);
      if (alcShichenTextYangsheng == null) {
        break missingId;
      }

      return new AlcShichenDetailBinding((ScrollView) rootView, alcShichenLayoutYangsheng,
          alcShichenTextCity, alcShichenTextDetail, alcShichenTextYangsheng);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
