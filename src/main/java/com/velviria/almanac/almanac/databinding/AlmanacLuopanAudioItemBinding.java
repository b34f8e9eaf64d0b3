/*
 * Gives typed access to the views of the almanac_luopan_audio_item layout: a LinearLayout root
 * holding an SvgaFixImageView and two TextViews. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up each child by id and returns a binding that holds all of
 * them, or throws naming the first id it could not find. The fields are final and set once, so a
 * binding always refers to the same views.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.view.SvgaFixImageView;

public final class AlmanacLuopanAudioItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SvgaFixImageView ivGif;

  @NonNull
  public final TextView tvFmName;

  @NonNull
  public final TextView tvListenerNum;

  public AlmanacLuopanAudioItemBinding(@NonNull LinearLayout root, @NonNull SvgaFixImageView ivGif,
      @NonNull TextView tvFmName, @NonNull TextView tvListenerNum) {
    this.root = root;
    this.ivGif = ivGif;
    this.tvFmName = tvFmName;
    this.tvListenerNum = tvListenerNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AlmanacLuopanAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the caller
    // must add the returned root to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacLuopanAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // always false here and done below instead, so the value returned is the layout's own root and
    // bind can run on it.
    View root = inflater.inflate(R.layout.almanac_luopan_audio_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacLuopanAudioItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup, so after any break it still holds the id that was
      // missing.
      id = R.id.ivGif;
      SvgaFixImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.tvFmName;
      TextView tvFmName = ViewBindings.findChildViewById(rootView, id);
      if (tvFmName == null) {
        break missingId;
      }

      id = R.id.tvListenerNum;
      TextView tvListenerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvListenerNum == null) {
        break missingId;
      }

      return new AlmanacLuopanAudioItemBinding((LinearLayout) rootView, ivGif, tvFmName,
          tvListenerNum);
    }
    // Converts the numeric id into a resource name of the form package:id/entry for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
