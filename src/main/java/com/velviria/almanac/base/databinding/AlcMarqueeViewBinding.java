/*
 * Binds the alc_marquee_view layout, a RelativeLayout root with a qifu_text TextView and a qifult
 * LinearLayout, to typed fields. The inflate overloads create the tree and pass its root to bind,
 * which finds qifu_text and then qifult. The first one absent is named in a thrown
 * NullPointerException, so a built instance holds both.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;

public final class AlcMarqueeViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView qifuText;

  @NonNull
  public final LinearLayout qifult;

  public AlcMarqueeViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView qifuText,
      @NonNull LinearLayout qifult) {
    this.rootView = rootView;
    this.qifuText = qifuText;
    this.qifult = qifult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcMarqueeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcMarqueeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the RelativeLayout root that bind casts.
    // Attachment, if asked for, happens afterwards via addView on a non-null parent.
    View root = inflater.inflate(R.layout.alc_marquee_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcMarqueeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.qifu_text;
      TextView qifuText = ViewBindings.findChildViewById(rootView, id);
      if (qifuText == null) {
        break missingId;
      }

      id = R.id.qifult;
      LinearLayout qifult = ViewBindings.findChildViewById(rootView, id);
      if (qifult == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout and throws ClassCastException
      // otherwise.
      return new AlcMarqueeViewBinding((RelativeLayout) rootView, qifuText, qifult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
