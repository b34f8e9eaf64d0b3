/*
 * Binds the garratix_fragment_play layout: a button, an animation view, a prompt text and a sound
 * check box under a RelativeLayout root. inflate builds the view tree and delegates to bind. bind
 * checks the four children by id in order and builds the binding only after all of them are found.
 * Otherwise it turns the last id it tried into a resource name for the exception.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

import oms.mmc.widget.graphics.SimpleAnimView;

/**
 * Typed references to the views of garratix_fragment_play. If a required child is missing, bind
 * throws rather than returning a partial binding.
 */
public final class GarratixFragmentPlayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button garratixAutoShakeQian;

  @NonNull
  public final RelativeLayout garratixMainBg;

  /**
   * The assignment from the lookup casts to SimpleAnimView, so the view with this id must be of
   * that class or bind throws ClassCastException.
   */
  @NonNull
  public final SimpleAnimView garratixPlayAnim;

  @NonNull
  public final TextView garratixPlayPrompt;

  @NonNull
  public final CheckBox garratixSoundSwitch;

  public GarratixFragmentPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull Button garratixAutoShakeQian, @NonNull RelativeLayout garratixMainBg,
      @NonNull SimpleAnimView garratixPlayAnim, @NonNull TextView garratixPlayPrompt,
      @NonNull CheckBox garratixSoundSwitch) {
    this.rootView = rootView;
    this.garratixAutoShakeQian = garratixAutoShakeQian;
    this.garratixMainBg = garratixMainBg;
    this.garratixPlayAnim = garratixPlayAnim;
    this.garratixPlayPrompt = garratixPlayPrompt;
    this.garratixSoundSwitch = garratixSoundSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GarratixFragmentPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GarratixFragmentPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; addView attaches the root afterwards
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.garratix_fragment_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarratixFragmentPlayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first missing child ends the block with id still holding
    // its value.
    missingId: {
      id = R.id.garratix_auto_shake_qian;
      Button garratixAutoShakeQian = ViewBindings.findChildViewById(rootView, id);
      if (garratixAutoShakeQian == null) {
        break missingId;
      }

      // garratixMainBg is the root itself, not a child lookup. It equals rootView and can never
      // trigger the missing-view error.
      RelativeLayout garratixMainBg = (RelativeLayout) rootView;

      id = R.id.garratix_play_anim;
      SimpleAnimView garratixPlayAnim = ViewBindings.findChildViewById(rootView, id);
      if (garratixPlayAnim == null) {
        break missingId;
      }

      id = R.id.garratix_play_prompt;
      TextView garratixPlayPrompt = ViewBindings.findChildViewById(rootView, id);
      if (garratixPlayPrompt == null) {
        break missingId;
      }

      id = R.id.garratix_sound_switch;
      CheckBox garratixSoundSwitch = ViewBindings.findChildViewById(rootView, id);
      if (garratixSoundSwitch == null) {
        break missingId;
      }

      // rootView is cast twice, once here for the root field and once earlier for garratixMainBg,
      // so both fields refer to the same RelativeLayout.
      return new GarratixFragmentPlayBinding((RelativeLayout) rootView, garratixAutoShakeQian,
          garratixMainBg, garratixPlayAnim, garratixPlayPrompt, garratixSoundSwitch);
    }
    // getResourceName yields a package:type/entry string; for example, a missing sound switch
    // gives a name ending in id/garratix_sound_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
