/*
 * View binding for the daily task fragment layout: two task blocks and a state text for each,
 * under a LinearLayout root. inflate creates the tree without attaching it and hands the root to
 * bind. bind resolves blockGarraTix, blockQiFu, tvGarraTixState and tvLightState in that order. A
 * missing view stops the lookups and raises a NullPointerException carrying the resource name of
 * its id, so every field of a returned binding refers to a real view. The layout and ids come from
 * the R class imported from oms.mmc.push.getui.
 */
package oms.mmc.app.almanac_inland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.push.getui.R;

/**
 * Typed handles to the views of the fragment_daily_task layout: the two task blocks (明灯祈福,
 * 灵签占卜) and their state texts.
 */
public final class FragmentDailyTaskBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout blockGarraTix;

  @NonNull
  public final LinearLayout blockQiFu;

  @NonNull
  public final TextView tvGarraTixState;

  @NonNull
  public final TextView tvLightState;

  public FragmentDailyTaskBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout blockGarraTix, @NonNull LinearLayout blockQiFu,
      @NonNull TextView tvGarraTixState, @NonNull TextView tvLightState) {
    this.rootView = rootView;
    this.blockGarraTix = blockGarraTix;
    this.blockQiFu = blockQiFu;
    this.tvGarraTixState = tvGarraTixState;
    this.tvLightState = tvLightState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to inflate, so the inflated view
    // is always the layout root.
    View root = inflater.inflate(R.layout.fragment_daily_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyTaskBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any failed lookup breaks out with id still set to the id just searched.
    missingId: {
      id = R.id.blockGarraTix;
      LinearLayout blockGarraTix = ViewBindings.findChildViewById(rootView, id);
      if (blockGarraTix == null) {
        break missingId;
      }

      id = R.id.blockQiFu;
      LinearLayout blockQiFu = ViewBindings.findChildViewById(rootView, id);
      if (blockQiFu == null) {
        break missingId;
      }

      id = R.id.tvGarraTixState;
      TextView tvGarraTixState = ViewBindings.findChildViewById(rootView, id);
      if (tvGarraTixState == null) {
        break missingId;
      }

      id = R.id.tvLightState;
      TextView tvLightState = ViewBindings.findChildViewById(rootView, id);
      if (tvLightState == null) {
        break missingId;
      }

      return new FragmentDailyTaskBinding((LinearLayout) rootView, blockGarraTix, blockQiFu,
          tvGarraTixState, tvLightState);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
