/*
 * Binds the tab strip layout: a LinearLayout root holding six TextView tabs found by id, plus the
 * root exposed again as almanacZeriTabRoot. bind looks up the six tabs in a fixed order. It either
 * builds the binding with all of them or throws an exception naming the first id not found, so it
 * never returns a partly filled binding. inflate reaches bind after optionally attaching the new
 * root to a parent.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

public final class AlmanacZeriMainTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView almanacZeriTabBuilding;

  @NonNull
  public final TextView almanacZeriTabFete;

  @NonNull
  public final TextView almanacZeriTabFrequently;

  @NonNull
  public final TextView almanacZeriTabGs;

  @NonNull
  public final TextView almanacZeriTabLife;

  @NonNull
  public final TextView almanacZeriTabMarry;

  /**
   * Same instance as root, since both are set from the view passed to bind.
   */
  @NonNull
  public final LinearLayout almanacZeriTabRoot;

  /**
   * Arguments are stored as given with no check; bind supplies a non-null view for each of them.
   */
  public AlmanacZeriMainTabBinding(@NonNull LinearLayout root,
      @NonNull TextView almanacZeriTabBuilding, @NonNull TextView almanacZeriTabFete,
      @NonNull TextView almanacZeriTabFrequently, @NonNull TextView almanacZeriTabGs,
      @NonNull TextView almanacZeriTabLife, @NonNull TextView almanacZeriTabMarry,
      @NonNull LinearLayout almanacZeriTabRoot) {
    this.root = root;
    this.almanacZeriTabBuilding = almanacZeriTabBuilding;
    this.almanacZeriTabFete = almanacZeriTabFete;
    this.almanacZeriTabFrequently = almanacZeriTabFrequently;
    this.almanacZeriTabGs = almanacZeriTabGs;
    this.almanacZeriTabLife = almanacZeriTabLife;
    this.almanacZeriTabMarry = almanacZeriTabMarry;
    this.almanacZeriTabRoot = almanacZeriTabRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AlmanacZeriMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacZeriMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the LinearLayout itself for bind. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.almanac_zeri_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacZeriMainTabBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id set to that tab. For example, if building is
    // found but fete is absent, id is almanac_zeri_tab_fete and the lookups for the remaining four
    // tabs are skipped.
    missingId: {
      id = R.id.almanac_zeri_tab_building;
      TextView almanacZeriTabBuilding = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriTabBuilding == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_tab_fete;
      TextView almanacZeriTabFete = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriTabFete == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_tab_frequently;
      TextView almanacZeriTabFrequently = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriTabFrequently == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_tab_gs;
      TextView almanacZeriTabGs = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriTabGs == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_tab_life;
      TextView almanacZeriTabLife = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriTabLife == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_tab_marry;
      TextView almanacZeriTabMarry = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriTabMarry == null) {
        break missingId;
      }

      // The root is not looked up by id. Casting it throws ClassCastException if it is not a
      // LinearLayout.
      LinearLayout almanacZeriTabRoot = (LinearLayout) rootView;

      return new AlmanacZeriMainTabBinding((LinearLayout) rootView, almanacZeriTabBuilding,
          almanacZeriTabFete, almanacZeriTabFrequently, almanacZeriTabGs, almanacZeriTabLife,
          almanacZeriTabMarry, almanacZeriTabRoot);
    }
    // Reached only through a break, with id naming the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
