/*
 * Binds the moon-phase dialog layout to typed fields. inflate builds the view tree, bind looks up
 * the four required child views and fails if any is absent, and the constructor stores them with
 * the root. The fields are final, so a binding always refers to the views it was created from.
 */
package com.velviria.almanac.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.weather.R;

/**
 * The moon-phase dialog: the phase image, its description and verse, and the grid of phase names.
 */
public final class AlcDialogWeatherMoonFaceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView moodImg;

  @NonNull
  public final TextView moonDescTv;

  @NonNull
  public final TextView alcMoonVerseTv;

  @NonNull
  public final RecyclerView moonNameListRv;

  public AlcDialogWeatherMoonFaceBinding(@NonNull LinearLayout rootView, @NonNull ImageView moodImg,
      @NonNull TextView moonDescTv, @NonNull TextView alcMoonVerseTv,
      @NonNull RecyclerView moonNameListRv) {
    this.rootView = rootView;
    this.moodImg = moodImg;
    this.moonDescTv = moonDescTv;
    this.alcMoonVerseTv = alcMoonVerseTv;
    this.moonNameListRv = moonNameListRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcDialogWeatherMoonFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params in the root's XML are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcDialogWeatherMoonFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false even when attaching, so root is the layout's own
    // view rather than the parent, and bind receives the right view. Attaching is then done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.alc_dialog_weather_moon_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcDialogWeatherMoonFaceBinding bind(@NonNull View rootView) {
    // id holds the id currently being searched, so after a break it names the missing view.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return.
    missingId: {
      id = R.id.moodImg;
      ImageView moodImg = ViewBindings.findChildViewById(rootView, id);
      if (moodImg == null) {
        break missingId;
      }

      id = R.id.moonDescTv;
      TextView moonDescTv = ViewBindings.findChildViewById(rootView, id);
      if (moonDescTv == null) {
        break missingId;
      }

      id = R.id.alcMoonVerseTv;
      TextView alcMoonVerseTv = ViewBindings.findChildViewById(rootView, id);
      if (alcMoonVerseTv == null) {
        break missingId;
      }

      id = R.id.moonNameListRv;
      RecyclerView moonNameListRv = ViewBindings.findChildViewById(rootView, id);
      if (moonNameListRv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, the layout's root type; any other type would throw
      // ClassCastException.
      return new AlcDialogWeatherMoonFaceBinding((LinearLayout) rootView, moodImg, moonDescTv,
          alcMoonVerseTv, moonNameListRv);
    }
    // getResourceName gives the full name, such as package:id/moonDescTv, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
