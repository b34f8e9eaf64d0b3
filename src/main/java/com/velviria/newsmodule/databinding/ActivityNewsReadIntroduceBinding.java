/*
 * Wraps an inflated layout whose root is a LinearLayout holding a back image and two text views,
 * and gives typed access to them. The inflate methods build the view tree and hand it to bind,
 * which looks up each child by id and builds the binding only once all three are found. Callers
 * use getRoot as the content view and the public fields to reach the children.
 */
package com.velviria.newsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.newsmodule.R;

public final class ActivityNewsReadIntroduceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView YiDianReadIvBack;

  @NonNull
  public final TextView YiDianReadTvConfirm;

  @NonNull
  public final TextView YiDianReadTvContentTitle;

  public ActivityNewsReadIntroduceBinding(@NonNull LinearLayout root,
      @NonNull ImageView YiDianReadIvBack, @NonNull TextView YiDianReadTvConfirm,
      @NonNull TextView YiDianReadTvContentTitle) {
    this.root = root;
    this.YiDianReadIvBack = YiDianReadIvBack;
    this.YiDianReadTvConfirm = YiDianReadTvConfirm;
    this.YiDianReadTvContentTitle = YiDianReadTvContentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityNewsReadIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes are not turned into LayoutParams, so whoever
    // adds the root later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsReadIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the returned view is the layout root rather than the
    // parent; if attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_news_read_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsReadIntroduceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each lookup stops at the first missing view, so only that view's id is reported even when
    // several are absent.
    missingId: {
      id = R.id.YiDianRead_ivBack;
      ImageView YiDianReadIvBack = ViewBindings.findChildViewById(rootView, id);
      if (YiDianReadIvBack == null) {
        break missingId;
      }

      id = R.id.YiDianRead_tvConfirm;
      TextView YiDianReadTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (YiDianReadTvConfirm == null) {
        break missingId;
      }

      id = R.id.YiDianRead_tvContentTitle;
      TextView YiDianReadTvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (YiDianReadTvContentTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityNewsReadIntroduceBinding((LinearLayout) rootView, YiDianReadIvBack,
          YiDianReadTvConfirm, YiDianReadTvContentTitle);
    }
    // getResourceName turns the failed id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
