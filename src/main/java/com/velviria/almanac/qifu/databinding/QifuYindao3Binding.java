/*
 * Gives typed access to a guide layout of a ConstraintLayout root, an image and a text view.
 * Either inflate overload ends in bind, which looks up the image and then the text by id. A
 * binding therefore exists only when both are present under the root.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;

/**
 * Binding for R.layout.qifu_yindao3. rootView and lingjiYunchengQifuYindao refer to the same
 * ConstraintLayout. The image uses id qifu_guide_two and the text uses vTvNext.
 */
public final class QifuYindao3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout lingjiYunchengQifuYindao;

  @NonNull
  public final ImageView qifuGuideTwo;

  @NonNull
  public final TextView vTvNext;

  public QifuYindao3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lingjiYunchengQifuYindao, @NonNull ImageView qifuGuideTwo,
      @NonNull TextView vTvNext) {
    this.rootView = rootView;
    this.lingjiYunchengQifuYindao = lingjiYunchengQifuYindao;
    this.qifuGuideTwo = qifuGuideTwo;
    this.vTvNext = vTvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QifuYindao3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached and without
    // parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QifuYindao3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build LayoutParams while attaching stays a
    // separate step below; that step requires parent when attachToParent is true.
    View root = inflater.inflate(R.layout.qifu_yindao3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QifuYindao3Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Cast before the lookups: a root of another type ends in ClassCastException, not the
      // missing-view exception.
      ConstraintLayout lingjiYunchengQifuYindao = (ConstraintLayout) rootView;

      id = R.id.qifu_guide_two;
      ImageView qifuGuideTwo = ViewBindings.findChildViewById(rootView, id);
      if (qifuGuideTwo == null) {
        break missingId;
      }

      id = R.id.vTvNext;
      // Reached only when the image was found, so a null here makes the message name vTvNext.
      TextView vTvNext = ViewBindings.findChildViewById(rootView, id);
      if (vTvNext == null) {
        break missingId;
      }

      return new QifuYindao3Binding((ConstraintLayout) rootView, lingjiYunchengQifuYindao,
          qifuGuideTwo, vTvNext);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
