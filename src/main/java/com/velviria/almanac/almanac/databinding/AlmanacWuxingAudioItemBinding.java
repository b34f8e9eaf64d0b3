/*
 * Holds direct references to the three child views of the almanac_wuxing_audio_item layout, whose
 * root is a ConstraintLayout. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each child by id and creates the holder only when all three are found. If any child is
 * missing it throws a NullPointerException that names that child's resource id.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.view.SvgaFixImageView;

public final class AlmanacWuxingAudioItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to ConstraintLayout, so a view with
   * another root type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SvgaFixImageView ivGif;

  @NonNull
  public final TextView tvFmName;

  @NonNull
  public final TextView tvListenerNum;

  public AlmanacWuxingAudioItemBinding(@NonNull ConstraintLayout rootView,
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
  public static AlmanacWuxingAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params in the root's XML are not resolved against any container,
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacWuxingAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards, so root is the
    // inflated layout rather than the parent that LayoutInflater returns when it attaches. Passing
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.almanac_wuxing_audio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacWuxingAudioItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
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

      return new AlmanacWuxingAudioItemBinding((ConstraintLayout) rootView, ivGif, tvFmName,
          tvListenerNum);
    }
    // id still holds the lookup that failed. For example, if ivGif was found but tvFmName was not,
    // the message names tvFmName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
