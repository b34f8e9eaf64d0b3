/*
 * Binds the four views of the alc_life_dialog layout, under a ConstraintLayout root, to final
 * fields. The inflate overloads inflate the layout and delegate to bind, which builds the instance
 * only when every id is found beneath the root and otherwise throws, naming the first missing one.
 */
package com.velviria.almanac.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.weather.R;

public final class AlcLifeDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView alcLifeDialogDescTv;

  @NonNull
  public final ImageView alcLifeDialogImg;

  @NonNull
  public final TextView alcLifeDialogTitleTv;

  @NonNull
  public final LinearLayout imgBox;

  public AlcLifeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alcLifeDialogDescTv, @NonNull ImageView alcLifeDialogImg,
      @NonNull TextView alcLifeDialogTitleTv, @NonNull LinearLayout imgBox) {
    this.rootView = rootView;
    this.alcLifeDialogDescTv = alcLifeDialogDescTv;
    this.alcLifeDialogImg = alcLifeDialogImg;
    this.alcLifeDialogTitleTv = alcLifeDialogTitleTv;
    this.imgBox = imgBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcLifeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcLifeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the dialog root. A non-null parent still
    // supplies layout params, and attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.alc_life_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcLifeDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // The checks run in field order, so when several views are missing the reported id is the
      // earliest, for example alcLifeDialogDescTv before imgBox.
      id = R.id.alcLifeDialogDescTv;
      TextView alcLifeDialogDescTv = ViewBindings.findChildViewById(rootView, id);
      if (alcLifeDialogDescTv == null) {
        break missingId;
      }

      id = R.id.alcLifeDialogImg;
      ImageView alcLifeDialogImg = ViewBindings.findChildViewById(rootView, id);
      if (alcLifeDialogImg == null) {
        break missingId;
      }

      id = R.id.alcLifeDialogTitleTv;
      TextView alcLifeDialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (alcLifeDialogTitleTv == null) {
        break missingId;
      }

      id = R.id.imgBox;
      LinearLayout imgBox = ViewBindings.findChildViewById(rootView, id);
      if (imgBox == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it runs only
      // after all four lookups pass.
      return new AlcLifeDialogBinding((ConstraintLayout) rootView, alcLifeDialogDescTv,
          alcLifeDialogImg, alcLifeDialogTitleTv, imgBox);
    }
    // Reached only through a break; the message carries the resource name, for example one ending
    // in id/imgBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
