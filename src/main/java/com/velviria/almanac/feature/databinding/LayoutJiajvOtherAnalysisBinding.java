/*
 * Keeps typed references to the four views of layout_jiajv_other_analysis, including a
 * RecyclerView and a ResizableImageView. A binding is built only through bind, which checks each
 * id in turn and throws on the first one that is absent. inflate creates the layout and then calls
 * bind.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.view.ResizableImageView;
import com.velviria.almanac.feature.R;

/**
 * Holds no adapters or state and only exposes views, so callers set up the RecyclerView
 * themselves.
 */
public final class LayoutJiajvOtherAnalysisBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView jiajvChangjin;

  @NonNull
  public final ResizableImageView jiajvMasterImg;

  @NonNull
  public final TextView jiajvOtherTitle;

  @NonNull
  public final ImageView yiqiwenImg;

  public LayoutJiajvOtherAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView jiajvChangjin, @NonNull ResizableImageView jiajvMasterImg,
      @NonNull TextView jiajvOtherTitle, @NonNull ImageView yiqiwenImg) {
    this.rootView = rootView;
    this.jiajvChangjin = jiajvChangjin;
    this.jiajvMasterImg = jiajvMasterImg;
    this.jiajvOtherTitle = jiajvOtherTitle;
    this.yiqiwenImg = yiqiwenImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJiajvOtherAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJiajvOtherAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent with a null parent ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.layout_jiajv_other_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJiajvOtherAnalysisBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order RecyclerView, image, title, second image. The first null triggers
    // the break, so only one missing id is reported even if several are absent.
    missingId: {
      id = R.id.jiajvChangjin;
      RecyclerView jiajvChangjin = ViewBindings.findChildViewById(rootView, id);
      if (jiajvChangjin == null) {
        break missingId;
      }

      id = R.id.jiajvMasterImg;
      ResizableImageView jiajvMasterImg = ViewBindings.findChildViewById(rootView, id);
      if (jiajvMasterImg == null) {
        break missingId;
      }

      id = R.id.jiajvOtherTitle;
      TextView jiajvOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (jiajvOtherTitle == null) {
        break missingId;
      }

      id = R.id.yiqiwenImg;
      ImageView yiqiwenImg = ViewBindings.findChildViewById(rootView, id);
      if (yiqiwenImg == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout at the top of this layout for the cast to succeed.
      return new LayoutJiajvOtherAnalysisBinding((ConstraintLayout) rootView, jiajvChangjin,
          jiajvMasterImg, jiajvOtherTitle, yiqiwenImg);
    }
    // id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
