/*
 * Wraps the almanac_mingli_audio_item layout, a LinearLayout containing an SvgaFixImageView and
 * two TextViews, in a binding whose final fields point straight at those children. Both inflate
 * overloads build the view and delegate to bind. bind resolves the three child ids in order and
 * throws a NullPointerException carrying the first missing id's name. If all three are found, it
 * builds the binding around them.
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

public final class AlmanacMingliAudioItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SvgaFixImageView ivGif;

  @NonNull
  public final TextView tvFmName;

  @NonNull
  public final TextView tvListenerNum;

  public AlmanacMingliAudioItemBinding(@NonNull LinearLayout root, @NonNull SvgaFixImageView ivGif,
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
  public static AlmanacMingliAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacMingliAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater produce matching layout params without attaching, and
    // attachment happens separately below. Because of this, the returned View is the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.almanac_mingli_audio_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacMingliAudioItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Storing the id before searching means the shared failure path below knows which view was
      // absent. For example, if ivGif exists but tvFmName does not, id is left at R.id.tvFmName.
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

      // The cast throws ClassCastException if the root view passed in is not a LinearLayout.
      return new AlmanacMingliAudioItemBinding((LinearLayout) rootView, ivGif, tvFmName,
          tvListenerNum);
    }
    // getResourceName turns the int id into a readable name, which is what appears after the
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
