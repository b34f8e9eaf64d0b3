/*
 * Wraps the inflated preview layout so callers reach its title bar, content list, unlock image,
 * use label and mask view through typed fields instead of repeated lookups. Both inflate overloads
 * end in bind, and bind resolves each child by id in a fixed order, stopping at the first one
 * absent.
 */
package com.velviria.almanac.almanac.databinding;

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

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.widget.AppThemeTitleBar;

/**
 * Typed handles to the views of the belnetor preview layout. Every field is non-null once the
 * binding is built through bind.
 */
public final class AlcActivityBelnetorPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUnlock;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final View vMask;

  /**
   * Stores the views as given without checking them, so a caller building a binding here directly
   * must supply non-null views itself.
   */
  public AlcActivityBelnetorPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUnlock, @NonNull RecyclerView rvContent,
      @NonNull AppThemeTitleBar titleBar, @NonNull TextView tvUse, @NonNull View vMask) {
    this.rootView = rootView;
    this.ivUnlock = ivUnlock;
    this.rvContent = rvContent;
    this.titleBar = titleBar;
    this.tvUse = tvUse;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcActivityBelnetorPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityBelnetorPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so layout params are resolved against it, and
    // attaching happens by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.alc_activity_belnetor_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityBelnetorPreviewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.ivUnlock;
      // The result is cast to the variable's type on assignment, so a view with this id but of
      // another class throws ClassCastException instead of giving null.
      ImageView ivUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlock == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.titleBar;
      AppThemeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvUse;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.vMask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      return new AlcActivityBelnetorPreviewBinding((ConstraintLayout) rootView, ivUnlock, rvContent,
          titleBar, tvUse, vMask);
    }
    // For example, if tvUse is absent, id still holds R.id.tvUse and the message ends in its
    // resource name, of the form package:id/tvUse.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
