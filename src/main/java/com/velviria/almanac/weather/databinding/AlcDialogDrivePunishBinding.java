/*
 * Binds the alc_dialog_drive_punish layout to a holder exposing its LinearLayout root and two
 * TextViews, alcDrivePunishKnowTv and penaltyTv. inflate builds the views and delegates to bind.
 * bind finds both text views by id, checking alcDrivePunishKnowTv first, and throws
 * NullPointerException naming the first id that cannot be found. Callers set text or click
 * handling through the fields after binding.
 */
package com.velviria.almanac.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.weather.R;

public final class AlcDialogDrivePunishBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView alcDrivePunishKnowTv;

  @NonNull
  public final TextView penaltyTv;

  public AlcDialogDrivePunishBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alcDrivePunishKnowTv, @NonNull TextView penaltyTv) {
    this.rootView = rootView;
    this.alcDrivePunishKnowTv = alcDrivePunishKnowTv;
    this.penaltyTv = penaltyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcDialogDrivePunishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcDialogDrivePunishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding manually returns the layout root itself, which bind
    // requires, rather than the parent.
    View root = inflater.inflate(R.layout.alc_dialog_drive_punish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcDialogDrivePunishBinding bind(@NonNull View rootView) {
    int id;
    // If both text views are missing, the message names alcDrivePunishKnowTv, because it is
    // checked before penaltyTv.
    missingId: {
      id = R.id.alcDrivePunishKnowTv;
      TextView alcDrivePunishKnowTv = ViewBindings.findChildViewById(rootView, id);
      if (alcDrivePunishKnowTv == null) {
        break missingId;
      }

      id = R.id.penaltyTv;
      TextView penaltyTv = ViewBindings.findChildViewById(rootView, id);
      if (penaltyTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type would throw ClassCastException
      // after both lookups succeed.
      return new AlcDialogDrivePunishBinding((LinearLayout) rootView, alcDrivePunishKnowTv,
          penaltyTv);
    }
    // The full resource name, in package:type/entry form, goes into the message, which makes a
    // layout and id mismatch easy to trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
