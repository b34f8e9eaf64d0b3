/*
 * View binding for a layout whose root is itself a TextView. That one view is exposed both as the
 * root and as tvMessage. inflate builds the view and bind wraps it.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.feature.R;

public final class VipBinderMarqueeTextBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvMessage;

  public VipBinderMarqueeTextBinding(@NonNull TextView rootView, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VipBinderMarqueeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipBinderMarqueeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view itself, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.vip_binder_marquee_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipBinderMarqueeTextBinding bind(@NonNull View rootView) {
    // This explicit check makes a null view fail with the parameter name instead of failing at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is also the message text view.
    TextView tvMessage = (TextView) rootView;

    // The same view is passed twice. A root that is not a TextView has already thrown
    // ClassCastException at the cast above.
    return new VipBinderMarqueeTextBinding(tvMessage, tvMessage);
  }
}
