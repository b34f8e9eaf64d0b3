/*
 * Binds a dialog layout with a LinearLayout root, a close image and a RecyclerView list. inflate
 * passes the new tree to bind, which requires both children by id and reports the first missing
 * one by resource name in a NullPointerException.
 */
package com.velviria.newsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.newsmodule.R;

public final class AlcDialogChooseConstellationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView alcConstellationCloseImg;

  /**
   * Only the view is bound; setting its adapter and layout manager is left to the caller, and
   * until then it shows nothing.
   */
  @NonNull
  public final RecyclerView alcConstellationListRv;

  public AlcDialogChooseConstellationBinding(@NonNull LinearLayout root,
      @NonNull ImageView alcConstellationCloseImg,
      @NonNull RecyclerView alcConstellationListRv) {
    this.root = root;
    this.alcConstellationCloseImg = alcConstellationCloseImg;
    this.alcConstellationListRv = alcConstellationListRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AlcDialogChooseConstellationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcDialogChooseConstellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the binding wraps the layout root; when attachToParent is true the
    // caller must pass a non-null parent.
    View root = inflater.inflate(R.layout.alc_dialog_choose_constellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcDialogChooseConstellationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    missingId: {
      id = R.id.alcConstellationCloseImg;
      ImageView alcConstellationCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (alcConstellationCloseImg == null) {
        break missingId;
      }

      // Looked up after the close image, so if both are missing only the image id is named.
      id = R.id.alcConstellationListRv;
      RecyclerView alcConstellationListRv = ViewBindings.findChildViewById(rootView, id);
      if (alcConstellationListRv == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout throws ClassCastException here.
      return new AlcDialogChooseConstellationBinding((LinearLayout) rootView,
          alcConstellationCloseImg, alcConstellationListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
