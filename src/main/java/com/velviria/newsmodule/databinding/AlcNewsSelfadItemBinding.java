/*
 * Wraps the alc_news_selfad_item layout, whose FrameLayout root has no bound children, so bind
 * does no child lookups and simply casts the root. inflate builds the tree and passes it to bind.
 */
package com.velviria.newsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velviria.newsmodule.R;

public final class AlcNewsSelfadItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public AlcNewsSelfadItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcNewsSelfadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcNewsSelfadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alc_news_selfad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcNewsSelfadItemBinding bind(@NonNull View rootView) {
    // Needs an explicit check because no lookup would fail on a null root, and casting null does
    // not throw, so null would otherwise be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AlcNewsSelfadItemBinding((FrameLayout) rootView);
  }
}
