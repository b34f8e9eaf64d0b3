/*
 * View binding for fate_adapter_shensha_explain. inflate creates the layout and hands its root to
 * bind, which looks up tvName and wraps it together with the root. It holds no variables and has
 * no rebind step, only view references.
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
 * Use the {@link FateAdapterShenshaExplainBinding#inflate} or {@link FateAdapterShenshaExplainBinding#bind} to create an instance.
 */
public final class FateAdapterShenshaExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  private FateAdapterShenshaExplainBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateAdapterShenshaExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateAdapterShenshaExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so bind receives this layout's root rather
    // than the parent. Inflating with attach set to true would return the parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fate_adapter_shensha_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateAdapterShenshaExplainBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a missing view breaks out to the error path, with id still holding the id
    // that failed.
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new FateAdapterShenshaExplainBinding((LinearLayout) rootView, tvName);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
