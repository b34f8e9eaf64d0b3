/*
 * Wraps the alc_adapter_sixty_jiazi layout, a RelativeLayout root with one TextView, in typed
 * fields. The inflate overloads inflate detached, attach on request and finish in bind. bind
 * throws a NullPointerException naming the id if tvName is absent.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.feature.R;

public final class AlcAdapterSixtyJiaziBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvName;

  public AlcAdapterSixtyJiaziBinding(@NonNull RelativeLayout root, @NonNull TextView tvName) {
    this.root = root;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AlcAdapterSixtyJiaziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcAdapterSixtyJiaziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the row's own root; with attachToParent true, a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.alc_adapter_sixty_jiazi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcAdapterSixtyJiaziBinding bind(@NonNull View rootView) {
    // A missing child view jumps out of the block; id then holds the missing view's id.
    int id;
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new AlcAdapterSixtyJiaziBinding((RelativeLayout) rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
