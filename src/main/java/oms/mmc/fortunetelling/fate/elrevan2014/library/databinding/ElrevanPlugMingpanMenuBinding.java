/*
 * Binds elrevan_plug_mingpan_menu so callers reach its ImageView, GridView, Button and inner
 * LinearLayout through fields rather than repeated lookups. inflate loads the layout and hands its
 * root to bind, which finds the four views in declaration order and builds the object only when
 * all of them exist. Otherwise bind throws NullPointerException naming the first ID not found. The
 * root is kept separately in rootView and must itself be a LinearLayout.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Binds elrevan_plug_mingpan_menu with four required descendants. elrevanPlugMenuDashiRootLayout is
 * found below the root and is not the root itself.
 */
public final class ElrevanPlugMingpanMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView elrevanHotIconIv;

  @NonNull
  public final GridView elrevanPlugGridview;

  @NonNull
  public final Button elrevanPlugMenuDashiBtn;

  @NonNull
  public final LinearLayout elrevanPlugMenuDashiRootLayout;

  public ElrevanPlugMingpanMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView elrevanHotIconIv, @NonNull GridView elrevanPlugGridview,
      @NonNull Button elrevanPlugMenuDashiBtn, @NonNull LinearLayout elrevanPlugMenuDashiRootLayout) {
    this.rootView = rootView;
    this.elrevanHotIconIv = elrevanHotIconIv;
    this.elrevanPlugGridview = elrevanPlugGridview;
    this.elrevanPlugMenuDashiBtn = elrevanPlugMenuDashiBtn;
    this.elrevanPlugMenuDashiRootLayout = elrevanPlugMenuDashiRootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugMingpanMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugMingpanMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so that bind gets the layout root and not the parent; the optional
    // attach is done by hand on the next lines.
    View root = inflater.inflate(R.layout.elrevan_plug_mingpan_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugMingpanMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run from elrevan_hot_icon_iv to elrevan_plug_menu_dashi_root_layout. If the icon
      // and the button are both absent, only the icon's ID appears in the message.
      id = R.id.elrevan_hot_icon_iv;
      ImageView elrevanHotIconIv = ViewBindings.findChildViewById(rootView, id);
      if (elrevanHotIconIv == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_gridview;
      GridView elrevanPlugGridview = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugGridview == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_menu_dashi_btn;
      // A view with this ID that is not a Button makes this line throw ClassCastException instead
      // of the missing-view error.
      Button elrevanPlugMenuDashiBtn = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugMenuDashiBtn == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_menu_dashi_root_layout;
      LinearLayout elrevanPlugMenuDashiRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugMenuDashiRootLayout == null) {
        break missingId;
      }

      return new ElrevanPlugMingpanMenuBinding((LinearLayout) rootView, elrevanHotIconIv,
          elrevanPlugGridview, elrevanPlugMenuDashiBtn, elrevanPlugMenuDashiRootLayout);
    }
    // Reached only through a break, when id holds the failed lookup. getResourceName turns that id
    // into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
