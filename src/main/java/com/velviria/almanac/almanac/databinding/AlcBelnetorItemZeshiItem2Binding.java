/*
 * Binds the alc_belnetor_item_zeshi_item2 layout, which holds an ImageViewWithMemory icon and a
 * TextView name. inflate creates the view tree and passes its root to bind. bind finds the icon,
 * then the name, and throws a NullPointerException naming the first id that is missing.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.view.ImageViewWithMemory;

/**
 * Binding for alc_belnetor_item_zeshi_item2. The icon and the name text must both exist under a
 * LinearLayout root.
 */
public final class AlcBelnetorItemZeshiItem2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageViewWithMemory alcHomeDcItemIconImg;

  @NonNull
  public final TextView alcHomeDcItemNameTv;

  public AlcBelnetorItemZeshiItem2Binding(@NonNull LinearLayout root,
      @NonNull ImageViewWithMemory alcHomeDcItemIconImg, @NonNull TextView alcHomeDcItemNameTv) {
    this.root = root;
    this.alcHomeDcItemIconImg = alcHomeDcItemIconImg;
    this.alcHomeDcItemNameTv = alcHomeDcItemNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AlcBelnetorItemZeshiItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcBelnetorItemZeshiItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root rather than parent; parent
    // contributes only layout params here.
    View root = inflater.inflate(R.layout.alc_belnetor_item_zeshi_item2, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcBelnetorItemZeshiItem2Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names exactly the view that was
    // null, for example R.id.alc_home_dc_item_name_tv when only the text is missing.
    missingId: {
      id = R.id.alc_home_dc_item_icon_img;
      ImageViewWithMemory alcHomeDcItemIconImg = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeDcItemIconImg == null) {
        break missingId;
      }

      id = R.id.alc_home_dc_item_name_tv;
      TextView alcHomeDcItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeDcItemNameTv == null) {
        break missingId;
      }

      // Reached only with both views found; the cast fails with ClassCastException for a root that
      // is not a LinearLayout.
      return new AlcBelnetorItemZeshiItem2Binding((LinearLayout) rootView, alcHomeDcItemIconImg,
          alcHomeDcItemNameTv);
    }
    // The message carries the full package:id/entry resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
