/*
 * Wraps a smaller item layout, fate_item_dayun_lock, with four TextViews under a LinearLayout
 * root. It looks views up by the same R.id names that FateItemDayunJieduBinding uses for the big
 * title, the comprehensive title and description, and the time. inflate creates the view tree, and
 * bind resolves the four children in order, throwing NullPointerException with the resource name
 * of the first missing view.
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

public final class FateItemDayunLockBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView vTvBigTitle;

  @NonNull
  public final TextView vTvComprehensiveDesc;

  @NonNull
  public final TextView vTvComprehensiveTitle;

  @NonNull
  public final TextView vTvTime;

  public FateItemDayunLockBinding(@NonNull LinearLayout rootView, @NonNull TextView vTvBigTitle,
      @NonNull TextView vTvComprehensiveDesc, @NonNull TextView vTvComprehensiveTitle,
      @NonNull TextView vTvTime) {
    this.rootView = rootView;
    this.vTvBigTitle = vTvBigTitle;
    this.vTvComprehensiveDesc = vTvComprehensiveDesc;
    this.vTvComprehensiveTitle = vTvComprehensiveTitle;
    this.vTvTime = vTvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateItemDayunLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateItemDayunLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only when attachToParent is true; that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.fate_item_dayun_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateItemDayunLockBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The lookup order is big title, description, comprehensive title, time; this order, not the
      // field order, decides which missing id is reported.
      id = R.id.vTvBigTitle;
      TextView vTvBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvBigTitle == null) {
        break missingId;
      }

      id = R.id.vTvComprehensiveDesc;
      TextView vTvComprehensiveDesc = ViewBindings.findChildViewById(rootView, id);
      if (vTvComprehensiveDesc == null) {
        break missingId;
      }

      id = R.id.vTvComprehensiveTitle;
      TextView vTvComprehensiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvComprehensiveTitle == null) {
        break missingId;
      }

      id = R.id.vTvTime;
      TextView vTvTime = ViewBindings.findChildViewById(rootView, id);
      if (vTvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FateItemDayunLockBinding((LinearLayout) rootView, vTvBigTitle,
          vTvComprehensiveDesc, vTvComprehensiveTitle, vTvTime);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
