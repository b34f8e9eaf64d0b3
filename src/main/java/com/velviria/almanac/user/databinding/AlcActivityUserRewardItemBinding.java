/*
 * Gives direct access to the three views of a row layout whose root is a LinearLayout: two
 * FontTextViews and an ImageView. Inflation and binding follow one path: inflate creates the view
 * tree, optionally adds it to the parent, then calls bind. bind looks up the three children and
 * either returns a fully populated binding or throws, naming the first id it could not find.
 */
package com.velviria.almanac.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.user.R;
import com.velviria.almanac.util.view.FontTextView;

public final class AlcActivityUserRewardItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FontTextView alcRewardName;

  @NonNull
  public final ImageView alcRewardStatueImg;

  @NonNull
  public final FontTextView alcRewardText;

  public AlcActivityUserRewardItemBinding(@NonNull LinearLayout root,
      @NonNull FontTextView alcRewardName, @NonNull ImageView alcRewardStatueImg,
      @NonNull FontTextView alcRewardText) {
    this.root = root;
    this.alcRewardName = alcRewardName;
    this.alcRewardStatueImg = alcRewardStatueImg;
    this.alcRewardText = alcRewardText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AlcActivityUserRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityUserRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards means a given parent still sets the
    // root's layout parameters, while the result stays the row root.
    View root = inflater.inflate(R.layout.alc_activity_user_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityUserRewardItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing view jumps to the throw after the block with id set to that view's id, so only the
    // first missing one is reported.
    missingId: {
      id = R.id.alc_reward_name;
      FontTextView alcRewardName = ViewBindings.findChildViewById(rootView, id);
      if (alcRewardName == null) {
        break missingId;
      }

      id = R.id.alc_reward_statue_img;
      ImageView alcRewardStatueImg = ViewBindings.findChildViewById(rootView, id);
      if (alcRewardStatueImg == null) {
        break missingId;
      }

      id = R.id.alc_reward_text;
      FontTextView alcRewardText = ViewBindings.findChildViewById(rootView, id);
      if (alcRewardText == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new AlcActivityUserRewardItemBinding((LinearLayout) rootView, alcRewardName,
          alcRewardStatueImg, alcRewardText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
