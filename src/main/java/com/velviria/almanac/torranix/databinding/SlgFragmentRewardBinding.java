/*
 * Binds the slg_fragment_reward layout, a LinearLayout root with one RecyclerView, to final
 * fields. inflate creates the tree and bind checks that rvReward exists before building the
 * binding.
 */
package com.velviria.almanac.torranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.torranix.R;

public final class SlgFragmentRewardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvReward;

  public SlgFragmentRewardBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvReward) {
    this.rootView = rootView;
    this.rvReward = rvReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlgFragmentRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlgFragmentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.slg_fragment_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlgFragmentRewardBinding bind(@NonNull View rootView) {
    int id;
    // With one child there is one check, so the only id this can report is rvReward.
    missingId: {
      id = R.id.rvReward;
      RecyclerView rvReward = ViewBindings.findChildViewById(rootView, id);
      if (rvReward == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new SlgFragmentRewardBinding((LinearLayout) rootView, rvReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
