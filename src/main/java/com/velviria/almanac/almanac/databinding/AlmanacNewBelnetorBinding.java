/*
 * Binds the almanac_new_belnetor layout: a FrameLayout root with an AppCompatImageView, an
 * ImageView and a PageWidget inside. The inflate overloads create the view tree and pass its root
 * to bind. bind checks the three children one after another and constructs the binding from them.
 * Once built, the binding exposes the root through getRoot and the children through final fields.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.widget.PageWidget;

/**
 * Binds almanac_new_belnetor. blockVipMask, ivTear and pageWidget are all required, and bind throws
 * if any is absent.
 */
public final class AlmanacNewBelnetorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final AppCompatImageView blockVipMask;

  @NonNull
  public final ImageView ivTear;

  @NonNull
  public final PageWidget pageWidget;

  public AlmanacNewBelnetorBinding(@NonNull FrameLayout root,
      @NonNull AppCompatImageView blockVipMask, @NonNull ImageView ivTear,
      @NonNull PageWidget pageWidget) {
    this.root = root;
    this.blockVipMask = blockVipMask;
    this.ivTear = ivTear;
    this.pageWidget = pageWidget;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static AlmanacNewBelnetorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacNewBelnetorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only influences the generated layout params. The inflater never attaches
    // here, so the returned view is the layout root.
    View root = inflater.inflate(R.layout.almanac_new_belnetor, parent, false);
    if (attachToParent) {
      // Adds the root to parent after inflating; a null parent with attachToParent true throws
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacNewBelnetorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each check writes id first, so the failure path after the labeled block reads whichever id
      // broke out. For example, a missing ivTear leaves id equal to R.id.ivTear and pageWidget is
      // never searched for.
      id = R.id.blockVipMask;
      AppCompatImageView blockVipMask = ViewBindings.findChildViewById(rootView, id);
      if (blockVipMask == null) {
        break missingId;
      }

      id = R.id.ivTear;
      ImageView ivTear = ViewBindings.findChildViewById(rootView, id);
      if (ivTear == null) {
        break missingId;
      }

      id = R.id.pageWidget;
      PageWidget pageWidget = ViewBindings.findChildViewById(rootView, id);
      if (pageWidget == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout throws ClassCastException when bind is given a root of
      // another type.
      return new AlmanacNewBelnetorBinding((FrameLayout) rootView, blockVipMask, ivTear, pageWidget);
    }
    // The resource name, not the raw int, goes into the exception message so the missing view can
    // be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
