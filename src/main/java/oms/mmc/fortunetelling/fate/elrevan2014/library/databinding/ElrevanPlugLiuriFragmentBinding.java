/*
 * Wraps the inflated liuri fragment layout: a FrameLayout root holding a scroll view, a container
 * layout, a MingPanView and a LoadStateView, each fetched by id. Callers get an instance from
 * either inflate method, both of which inflate without attaching and then call bind, or from bind
 * on an existing root. bind searches the four ids in a fixed order and throws naming the first
 * missing one. The root is cast to FrameLayout only once all four are found.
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
 * Holds the views of R.layout.elrevan_plug_liuri_fragment. Unlike the button layouts,
 * liuriContainerLayout is looked up by id rather than taken from the root.
 */
public final class ElrevanPlugLiuriFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final VHScrollView liunianVhscrollview;

  @NonNull
  public final FrameLayout liuriContainerLayout;

  @NonNull
  public final MingPanView liuriView;

  @NonNull
  public final LoadStateView statuView;

  public ElrevanPlugLiuriFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull VHScrollView liunianVhscrollview, @NonNull FrameLayout liuriContainerLayout,
      @NonNull MingPanView liuriView, @NonNull LoadStateView statuView) {
    this.rootView = rootView;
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
  public static ElrevanPlugLiuriFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugLiuriFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only lends layout params, and the root is added by addView
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.elrevan_plug_liuri_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugLiuriFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a null lookup breaks out to the code after the block, leaving id on the
    // lookup that failed. With liuri_view absent, for example, statuView is never searched and the
    // message names liuri_view.
    missingId: {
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

      // A root that is not a FrameLayout fails here with ClassCastException, and only after all
      // four lookups have passed.
      return new ElrevanPlugLiuriFragmentBinding((FrameLayout) rootView, liunianVhscrollview,
          liuriContainerLayout, liuriView, statuView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
