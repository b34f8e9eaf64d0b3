/*
 * Wraps an inflated recommendation row, a LinearLayout root with title and value text views,
 * behind typed fields. inflate creates the row and passes it to bind. bind looks up the two
 * children and throws a NullPointerException naming whichever is absent first.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.quatator.R;

/**
 * Binds quatator_item_fortune_luck_recommend, whose root is a LinearLayout holding tvTitle and
 * tvValue.
 */
public final class QuatatorItemFortuneLuckRecommendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  public QuatatorItemFortuneLuckRecommendBinding(@NonNull LinearLayout root,
      @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.root = root;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static QuatatorItemFortuneLuckRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuatatorItemFortuneLuckRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quatator_item_fortune_luck_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuatatorItemFortuneLuckRecommendBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing child can be reported by name.
    int id;
    // tvTitle is searched before tvValue, so if both are absent the message names tvTitle.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, unlike the ConstraintLayout roots of the other item
      // bindings; a different root type throws ClassCastException.
      return new QuatatorItemFortuneLuckRecommendBinding((LinearLayout) rootView, tvTitle, tvValue);
    }
    // Because id was set before each lookup, it still holds the one that just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
