/*
 * Wraps the elrevan_fragment_daily layout in an object holding its root FrameLayout and five
 * required children, one of them a nested button-layout binding rather than a plain view. Both
 * inflate overloads end in bind, which looks up each child by id in a fixed order. bind then
 * either builds the binding or throws, naming the first id it could not find. Callers reach the
 * views afterwards through the final fields or getRoot.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.pay.LoadStateView;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.view.MingPanView;
import oms.mmc.fortunetelling.independent.elrevan.view.VHScrollView;

/**
 * Holds typed views of the elrevan_fragment_daily layout; every field is non-null once bind
 * succeeds.
 */
public final class ElrevanFragmentDailyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Not a raw view: bind passes the view found under R.id.bottomLayout to the liuri button-layout
   * binding, so the views inside it are reached through this object.
   */
  @NonNull
  public final ElrevanPlugLiuriButtonLayoutBinding bottomLayout;

  @NonNull
  public final VHScrollView liunianVhscrollview;

  @NonNull
  public final FrameLayout liuriContainerLayout;

  @NonNull
  public final MingPanView liuriView;

  @NonNull
  public final LoadStateView statuView;

  public ElrevanFragmentDailyBinding(@NonNull FrameLayout rootView,
      @NonNull ElrevanPlugLiuriButtonLayoutBinding bottomLayout,
      @NonNull VHScrollView liunianVhscrollview, @NonNull FrameLayout liuriContainerLayout,
      @NonNull MingPanView liuriView, @NonNull LoadStateView statuView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.liunianVhscrollview = liunianVhscrollview;
    this.liuriContainerLayout = liuriContainerLayout;
    this.liuriView = liuriView;
    this.statuView = statuView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanFragmentDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so the inflater has no
    // parent from which to build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanFragmentDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and passes parent only so the inflater can build
    // layout params for the root; attaching is done separately below. When attachToParent is true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.elrevan_fragment_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanFragmentDailyBinding bind(@NonNull View rootView) {
    // Breaking out of this block reports the id of the missing view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if both liuri_view and
      // statuView are absent, id still holds R.id.liuri_view when the block is left, so that name
      // is the one reported.
      id = R.id.bottomLayout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // The nested binding is built before the remaining ids are checked, so if it throws, that
      // happens before any missing-id report for the later views.
      ElrevanPlugLiuriButtonLayoutBinding bottomLayoutBinding = ElrevanPlugLiuriButtonLayoutBinding.bind(bottomLayout);

      id = R.id.liunian_vhscrollview;
      VHScrollView liunianVhscrollview = ViewBindings.findChildViewById(rootView, id);
      if (liunianVhscrollview == null) {
        break missingId;
      }

      id = R.id.liuri_container_layout;
      FrameLayout liuriContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (liuriContainerLayout == null) {
        break missingId;
      }

      id = R.id.liuri_view;
      MingPanView liuriView = ViewBindings.findChildViewById(rootView, id);
      if (liuriView == null) {
        break missingId;
      }

      id = R.id.statuView;
      LoadStateView statuView = ViewBindings.findChildViewById(rootView, id);
      if (statuView == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; a root of another type fails here with
      // ClassCastException, not with the missing-view error.
      return new ElrevanFragmentDailyBinding((FrameLayout) rootView, bottomLayoutBinding,
          liunianVhscrollview, liuriContainerLayout, liuriView, statuView);
    }
    // id holds the lookup that failed; getResourceName turns it into the package:type/entry form
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
