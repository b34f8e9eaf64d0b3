/*
 * Holds the single text view of a layout whose root is a FrameLayout. It inflates that layout or
 * wraps an existing view, and looks up the child by id.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

public final class AlmanacBinderBelnetorBigShichenBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final AppCompatTextView tvShiChen;

  public AlmanacBinderBelnetorBigShichenBinding(@NonNull FrameLayout root,
      @NonNull AppCompatTextView tvShiChen) {
    this.root = root;
    this.tvShiChen = tvShiChen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static AlmanacBinderBelnetorBigShichenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacBinderBelnetorBigShichenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so bind always receives the inflated
    // root itself. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.almanac_binder_belnetor_big_shichen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacBinderBelnetorBigShichenBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits early when the lookup fails, leaving id set to the view that was
    // not found.
    missingId: {
      id = R.id.tvShiChen;
      AppCompatTextView tvShiChen = ViewBindings.findChildViewById(rootView, id);
      if (tvShiChen == null) {
        break missingId;
      }

      return new AlmanacBinderBelnetorBigShichenBinding((FrameLayout) rootView, tvShiChen);
    }
    // The resource name of that id goes into the exception message, which names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
