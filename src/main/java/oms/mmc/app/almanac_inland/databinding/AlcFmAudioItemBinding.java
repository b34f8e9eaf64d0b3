/*
 * Binds the alc_fm_audio_item layout to typed fields: a ConstraintLayout root, a SvgaFixImageView
 * and two TextViews. inflate creates the tree without attaching it, adds it to the parent only on
 * request, and then calls bind. bind looks the three children up by id in a fixed order and throws
 * a NullPointerException naming the first one missing. No binding object exists until every lookup
 * succeeds.
 */
package oms.mmc.app.almanac_inland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.view.SvgaFixImageView;

import oms.mmc.app.almanac_inland.R;

public final class AlcFmAudioItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SvgaFixImageView ivGif;

  @NonNull
  public final TextView tvFmName;

  @NonNull
  public final TextView tvListenerNum;

  public AlcFmAudioItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SvgaFixImageView ivGif, @NonNull TextView tvFmName,
      @NonNull TextView tvListenerNum) {
    this.rootView = rootView;
    this.ivGif = ivGif;
    this.tvFmName = tvFmName;
    this.tvListenerNum = tvListenerNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcFmAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcFmAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root for bind. A true
    // attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.alc_fm_audio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcFmAudioItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_gif;
      SvgaFixImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.tv_fm_name;
      TextView tvFmName = ViewBindings.findChildViewById(rootView, id);
      if (tvFmName == null) {
        break missingId;
      }

      id = R.id.tv_listener_num;
      TextView tvListenerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvListenerNum == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found, so a root that is not a
      // ConstraintLayout fails with ClassCastException only when all three ids are present.
      return new AlcFmAudioItemBinding((ConstraintLayout) rootView, ivGif, tvFmName,
          tvListenerNum);
    }
    // Example: iv_gif and tv_fm_name are found but tv_listener_num is not, so id equals
    // R.id.tv_listener_num, and getResourceName turns it into the readable name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
