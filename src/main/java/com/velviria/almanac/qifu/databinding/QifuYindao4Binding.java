/*
 * Gives typed access to a guide layout whose RelativeLayout root holds one image. inflate inflates
 * the layout and calls bind, which needs only qifu_guide_two to exist; no other id in the layout
 * is checked.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;

/**
 * Binding for R.layout.qifu_yindao4. Unlike the other guide bindings it has no vTvNext. Its
 * RelativeLayout root is held by both rootView and lingjiYunchengQifuYindao.
 */
public final class QifuYindao4Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout lingjiYunchengQifuYindao;

  @NonNull
  public final ImageView qifuGuideTwo;

  /**
   * No checks are done here; bind is the route that verifies the image exists.
   */
  public QifuYindao4Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lingjiYunchengQifuYindao, @NonNull ImageView qifuGuideTwo) {
    this.rootView = rootView;
    this.lingjiYunchengQifuYindao = lingjiYunchengQifuYindao;
    this.qifuGuideTwo = qifuGuideTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QifuYindao4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes produce no LayoutParams at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QifuYindao4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView is called by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.qifu_yindao4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QifuYindao4Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Taken from the root with a cast, which throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout lingjiYunchengQifuYindao = (RelativeLayout) rootView;

      id = R.id.qifu_guide_two;
      ImageView qifuGuideTwo = ViewBindings.findChildViewById(rootView, id);
      if (qifuGuideTwo == null) {
        break missingId;
      }

      return new QifuYindao4Binding((RelativeLayout) rootView, lingjiYunchengQifuYindao,
          qifuGuideTwo);
    }
    // With a single lookup, the only id that can reach this message is qifu_guide_two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
