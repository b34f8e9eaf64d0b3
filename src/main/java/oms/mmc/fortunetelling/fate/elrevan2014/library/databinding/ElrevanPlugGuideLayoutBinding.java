/*
 * Gives typed access to the guide overlay: a FrameLayout root that holds a button and an image.
 * inflate creates the layout and hands the root to bind. bind requires both children and either
 * returns the holder or throws with the name of the first one not found.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Binds elrevan_plug_guide_layout. flyContent and rootView refer to the same FrameLayout, so a
 * change to one's layout shows in the other.
 */
public final class ElrevanPlugGuideLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flyContent;

  @NonNull
  public final Button guideButton;

  @NonNull
  public final ImageView guideImg;

  public ElrevanPlugGuideLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flyContent, @NonNull Button guideButton, @NonNull ImageView guideImg) {
    this.rootView = rootView;
    this.flyContent = flyContent;
    this.guideButton = guideButton;
    this.guideImg = guideImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand rather than forwarded to the inflater. The parent still
    // lets the inflater derive the root's layout params.
    View root = inflater.inflate(R.layout.elrevan_plug_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugGuideLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // flyContent needs no lookup because it is the root cast to FrameLayout. This cast fails
      // with ClassCastException before either child is searched for if the root has another type.
      FrameLayout flyContent = (FrameLayout) rootView;

      id = R.id.guide_button;
      Button guideButton = ViewBindings.findChildViewById(rootView, id);
      if (guideButton == null) {
        break missingId;
      }

      // guide_img is checked second, so when both children are missing the error names
      // guide_button.
      id = R.id.guide_img;
      ImageView guideImg = ViewBindings.findChildViewById(rootView, id);
      if (guideImg == null) {
        break missingId;
      }

      return new ElrevanPlugGuideLayoutBinding((FrameLayout) rootView, flyContent, guideButton,
          guideImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
