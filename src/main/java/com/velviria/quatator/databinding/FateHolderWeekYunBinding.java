/*
 * Holds a layout whose root view is itself the RecyclerView, so rootView and rvBlock always refer
 * to the same object. inflate creates the view and bind wraps an existing one.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velviria.quatator.R;

public final class FateHolderWeekYunBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvBlock;

  public FateHolderWeekYunBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvBlock) {
    this.rootView = rootView;
    this.rvBlock = rvBlock;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FateHolderWeekYunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateHolderWeekYunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params, then adds the view by
    // hand when asked. Passing attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fate_holder_week_yun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateHolderWeekYunBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the list, so no child lookup is done; a root of any other type fails this
    // cast.
    RecyclerView rvBlock = (RecyclerView) rootView;

    return new FateHolderWeekYunBinding((RecyclerView) rootView, rvBlock);
  }
}
