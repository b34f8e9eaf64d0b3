/*
 * Exposes the FrameLayout root of R.layout.alc_fest_detail_item_news as a binding with no child
 * view fields. Both inflate overloads build the tree and bind wraps the root.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.almanac.R;

public final class AlcFestDetailItemNewsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public AlcFestDetailItemNewsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcFestDetailItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcFestDetailItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alc_fest_detail_item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcFestDetailItemNewsBinding bind(@NonNull View rootView) {
    // A null root gives a NullPointerException whose message is "rootView". A non-null root of any
    // type other than FrameLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AlcFestDetailItemNewsBinding((FrameLayout) rootView);
  }
}
