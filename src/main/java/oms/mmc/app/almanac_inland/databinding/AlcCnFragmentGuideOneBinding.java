/*
 * Binds the views of the alc_cn_fragment_guide_one layout to typed final fields. Both inflate
 * overloads turn the layout into a view tree and hand its root to bind. bind looks up four child
 * views by id and passes them, with the LinearLayout root, to the constructor. Callers that
 * inflated the tree themselves can call bind directly; either way the object only holds references
 * to views in that one tree and never creates or replaces them.
 */
package oms.mmc.app.almanac_inland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;

import oms.mmc.push.getui.R;

public final class AlcCnFragmentGuideOneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnNext;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final SVGAImageView ivSvga;

  @NonNull
  public final TabLayout tabLayout;

  public AlcCnFragmentGuideOneBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnNext, @NonNull ImageView ivLogo, @NonNull SVGAImageView ivSvga,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivLogo = ivLogo;
    this.ivSvga = ivSvga;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcCnFragmentGuideOneBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form gives the root no parent, so it gets no layout parameters from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcCnFragmentGuideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets inflate build layout parameters from parent but
    // still return the new root. If inflate attached the root itself it would return parent, and
    // bind would then search the wrong tree. A true attachToParent needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.alc_cn_fragment_guide_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcCnFragmentGuideOneBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in a fixed order and stop at the first null. If btn_next is found but iv_logo
    // and tab_layout are both absent, id is left at iv_logo and only that name reaches the
    // message.
    missingId: {
      id = R.id.btn_next;
      RelativeLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_svga;
      SVGAImageView ivSvga = ViewBindings.findChildViewById(rootView, id);
      if (ivSvga == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast unchecked, so a tree whose root is not a LinearLayout makes bind throw
      // ClassCastException instead of the missing-view exception.
      return new AlcCnFragmentGuideOneBinding((LinearLayout) rootView, btnNext, ivLogo, ivSvga,
          tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
