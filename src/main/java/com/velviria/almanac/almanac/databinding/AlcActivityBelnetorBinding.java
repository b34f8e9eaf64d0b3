/*
 * Wraps the views of the alc_activity_belnetor layout so callers reach them as typed fields
 * instead of repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each required child by id once and stores it in the constructor's final fields.
 * A missing child stops bind with a NullPointerException naming that id, so a constructed binding
 * holds only non-null views.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

/**
 * Holds the views of alc_activity_belnetor, which are found once in bind().
 */
public final class AlcActivityBelnetorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout alcHomeLl;

  @NonNull
  public final FrameLayout home;

  @NonNull
  public final View statusBar;

  @NonNull
  public final Toolbar toolbar;

  public AlcActivityBelnetorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alcHomeLl, @NonNull FrameLayout home, @NonNull View statusBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.alcHomeLl = alcHomeLl;
    this.home = home;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcActivityBelnetorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityBelnetorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so the returned view
    // is always the inflated root and never the parent.
    View root = inflater.inflate(R.layout.alc_activity_belnetor, parent, false);
    // Passing true with a null parent fails at addView; the one-argument overload avoids this by
    // passing null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityBelnetorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id before searching, so a break leaves id naming the first view not
    // found.
    missingId: {
      // The root itself doubles as alcHomeLl, so it is not searched and cannot be reported
      // missing.
      LinearLayout alcHomeLl = (LinearLayout) rootView;

      id = R.id.home;
      FrameLayout home = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AlcActivityBelnetorBinding((LinearLayout) rootView, alcHomeLl, home, statusBar,
          toolbar);
    }
    // For example, if home exists but status_bar does not, id still holds R.id.status_bar and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
