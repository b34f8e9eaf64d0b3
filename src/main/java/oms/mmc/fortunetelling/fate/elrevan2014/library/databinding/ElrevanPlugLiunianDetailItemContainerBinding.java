/*
 * Holds the scrolling container for the yearly detail page: a SmartScrollView root with a
 * LinearLayout, a RelativeLayout and two Buttons. inflate builds the layout and hands the root to
 * bind. bind looks up the four children in a fixed order and casts the root between the second and
 * third lookups. It returns the holder only when all four children are present and otherwise
 * throws with the name of the first missing id.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.elrevan.lib.system.ui.view.SmartScrollView;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Binds elrevan_plug_liunian_detail_item_container. The root SmartScrollView also serves as
 * liunianScroll, so rootView and liunianScroll are the same object.
 */
public final class ElrevanPlugLiunianDetailItemContainerBinding implements ViewBinding {
  @NonNull
  public final SmartScrollView rootView;

  @NonNull
  public final LinearLayout liunianContain;

  @NonNull
  public final RelativeLayout liunianLlyBottomRoot;

  @NonNull
  public final SmartScrollView liunianScroll;

  @NonNull
  public final Button liunianTvNext;

  @NonNull
  public final Button liunianTvPrev;

  public ElrevanPlugLiunianDetailItemContainerBinding(@NonNull SmartScrollView rootView,
      @NonNull LinearLayout liunianContain, @NonNull RelativeLayout liunianLlyBottomRoot,
      @NonNull SmartScrollView liunianScroll, @NonNull Button liunianTvNext,
      @NonNull Button liunianTvPrev) {
    this.rootView = rootView;
    this.liunianContain = liunianContain;
    this.liunianLlyBottomRoot = liunianLlyBottomRoot;
    this.liunianScroll = liunianScroll;
    this.liunianTvNext = liunianTvNext;
    this.liunianTvPrev = liunianTvPrev;
  }

  @Override
  @NonNull
  public SmartScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugLiunianDetailItemContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugLiunianDetailItemContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.elrevan_plug_liunian_detail_item_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugLiunianDetailItemContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups search the root's descendants, so each id may sit at any depth inside the scroll
      // view.
      id = R.id.liunian_contain;
      LinearLayout liunianContain = ViewBindings.findChildViewById(rootView, id);
      if (liunianContain == null) {
        break missingId;
      }

      id = R.id.liunian_lly_bottom_root;
      RelativeLayout liunianLlyBottomRoot = ViewBindings.findChildViewById(rootView, id);
      if (liunianLlyBottomRoot == null) {
        break missingId;
      }

      // The root cast sits between lookups. A missing liunian_contain or liunian_lly_bottom_root
      // is reported before a root of the wrong type, which fails with ClassCastException only at
      // this point.
      SmartScrollView liunianScroll = (SmartScrollView) rootView;

      id = R.id.liunian_tv_next;
      Button liunianTvNext = ViewBindings.findChildViewById(rootView, id);
      if (liunianTvNext == null) {
        break missingId;
      }

      // Example: with every id present except liunian_tv_prev, id equals R.id.liunian_tv_prev when
      // the break fires, and the exception text names that entry.
      id = R.id.liunian_tv_prev;
      Button liunianTvPrev = ViewBindings.findChildViewById(rootView, id);
      if (liunianTvPrev == null) {
        break missingId;
      }

      return new ElrevanPlugLiunianDetailItemContainerBinding((SmartScrollView) rootView, liunianContain,
          liunianLlyBottomRoot, liunianScroll, liunianTvNext, liunianTvPrev);
    }
    // This line runs only after a break. The message is the fixed prefix followed by the resource
    // name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
