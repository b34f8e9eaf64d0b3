/*
 * Binds elrevan_plug_mingpan_menu_item, giving typed access to an ImageView and a TextView inside
 * a LinearLayout root. bind looks up the two children, reuses the root as menuLayout, and passes
 * all of them to the constructor. A missing child ends in NullPointerException naming its ID.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Binds elrevan_plug_mingpan_menu_item. menuLayout and rootView refer to the same LinearLayout.
 */
public final class ElrevanPlugMingpanMenuItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView menuItemImg;

  @NonNull
  public final TextView menuItemTxt;

  @NonNull
  public final LinearLayout menuLayout;

  public ElrevanPlugMingpanMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView menuItemImg, @NonNull TextView menuItemTxt,
      @NonNull LinearLayout menuLayout) {
    this.rootView = rootView;
    this.menuItemImg = menuItemImg;
    this.menuItemTxt = menuItemTxt;
    this.menuLayout = menuLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugMingpanMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugMingpanMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root for bind. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.elrevan_plug_mingpan_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugMingpanMenuItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // menu_item_img is tried before menu_item_txt, so it is the one named when both are missing.
      id = R.id.menu_item_img;
      ImageView menuItemImg = ViewBindings.findChildViewById(rootView, id);
      if (menuItemImg == null) {
        break missingId;
      }

      id = R.id.menu_item_txt;
      TextView menuItemTxt = ViewBindings.findChildViewById(rootView, id);
      if (menuItemTxt == null) {
        break missingId;
      }

      // The root needs no lookup and so cannot be missing. This cast runs after both children are
      // found, so a root that is not a LinearLayout throws ClassCastException only once the
      // children exist.
      LinearLayout menuLayout = (LinearLayout) rootView;

      return new ElrevanPlugMingpanMenuItemBinding((LinearLayout) rootView, menuItemImg, menuItemTxt,
          menuLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
