/*
 * Binds elrevan_plug_menu_container_layout so callers get the LinearLayout root and its two
 * required FrameLayout children. inflate loads the layout and bind fills the fields. The root is
 * taken as menuContainer directly, so only the two FrameLayouts are searched for and can be
 * reported missing.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Binds elrevan_plug_menu_container_layout. The same LinearLayout is stored twice, as rootView and
 * as menuContainer.
 */
public final class ElrevanPlugMenuContainerLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final FrameLayout menuContainerMain;

  @NonNull
  public final FrameLayout menuContainerMenu;

  public ElrevanPlugMenuContainerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout menuContainer, @NonNull FrameLayout menuContainerMain,
      @NonNull FrameLayout menuContainerMenu) {
    this.rootView = rootView;
    this.menuContainer = menuContainer;
    this.menuContainerMain = menuContainerMain;
    this.menuContainerMenu = menuContainerMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugMenuContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugMenuContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects.
    // Attaching, when asked for, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.elrevan_plug_menu_container_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugMenuContainerLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when a child ID is also missing. id is not set yet, but every
      // break below follows an assignment to it.
      LinearLayout menuContainer = (LinearLayout) rootView;

      // menu_container_main is tried first, so it is the one reported when both FrameLayouts are
      // absent.
      id = R.id.menu_container_main;
      FrameLayout menuContainerMain = ViewBindings.findChildViewById(rootView, id);
      if (menuContainerMain == null) {
        break missingId;
      }

      id = R.id.menu_container_menu;
      FrameLayout menuContainerMenu = ViewBindings.findChildViewById(rootView, id);
      if (menuContainerMenu == null) {
        break missingId;
      }

      return new ElrevanPlugMenuContainerLayoutBinding((LinearLayout) rootView, menuContainer,
          menuContainerMain, menuContainerMenu);
    }
    // For example, with only menu_container_menu missing, id still holds R.id.menu_container_menu
    // and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
