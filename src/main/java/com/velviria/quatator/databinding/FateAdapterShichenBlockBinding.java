/*
 * Wraps an inflated fate_adapter_shichen_block view whose root is a single TextView, so rootView
 * and tvTitle hold the same object. inflate creates the view unattached, optionally adds it to
 * parent, and passes it to bind, which checks it, casts it and builds the holder.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velviria.quatator.R;

/**
 * View binding for fate_adapter_shichen_block. The root TextView is also exposed as tvTitle.
 */
public final class FateAdapterShichenBlockBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  public FateAdapterShichenBlockBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FateAdapterShichenBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while the call
    // still returns this layout's root instead of parent.
    View root = inflater.inflate(R.layout.fate_adapter_shichen_block, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateAdapterShichenBlockBinding bind(@NonNull View rootView) {
    // Casting null would succeed in Java and yield a binding with null fields, so a null view is
    // stopped here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root itself is tvTitle; a root that is not a TextView throws ClassCastException.
    TextView tvTitle = (TextView) rootView;
    return new FateAdapterShichenBlockBinding(tvTitle, tvTitle);
  }
}
