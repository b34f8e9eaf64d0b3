/*
 * Binds qfmd_buy_lamp_item_group2, a RelativeLayout root whose child fields come in pairs suffixed
 * 1 and 2 (commit, image, name and vRlLamp), plus a single qfmdBuyLampTable image. A single bind
 * call gives callers all nine child views as final fields; bind looks them up by id and stops at
 * the first one missing. inflate inflates the layout, attaches it on request and delegates to
 * bind, so both entry paths run the same nine checks.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;

/**
 * Each view of a 1/2 pair has its own id and its own field; the binding records no link between
 * views that share a suffix.
 */
public final class QfmdBuyLampItemGroup2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView qfmdBuyLampCommit1;

  @NonNull
  public final TextView qfmdBuyLampCommit2;

  @NonNull
  public final ImageView qfmdBuyLampImage1;

  @NonNull
  public final ImageView qfmdBuyLampImage2;

  @NonNull
  public final TextView qfmdBuyLampName1;

  @NonNull
  public final TextView qfmdBuyLampName2;

  @NonNull
  public final ImageView qfmdBuyLampTable;

  @NonNull
  public final RelativeLayout vRlLamp1;

  @NonNull
  public final RelativeLayout vRlLamp2;

  /**
   * Parameters follow the field order, which is alphabetical by field name after rootView. With
   * ten arguments of repeated types, swapping two of the same type still compiles but binds the
   * wrong view.
   */
  public QfmdBuyLampItemGroup2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView qfmdBuyLampCommit1, @NonNull TextView qfmdBuyLampCommit2,
      @NonNull ImageView qfmdBuyLampImage1, @NonNull ImageView qfmdBuyLampImage2,
      @NonNull TextView qfmdBuyLampName1, @NonNull TextView qfmdBuyLampName2,
      @NonNull ImageView qfmdBuyLampTable, @NonNull RelativeLayout vRlLamp1,
      @NonNull RelativeLayout vRlLamp2) {
    this.rootView = rootView;
    this.qfmdBuyLampCommit1 = qfmdBuyLampCommit1;
    this.qfmdBuyLampCommit2 = qfmdBuyLampCommit2;
    this.qfmdBuyLampImage1 = qfmdBuyLampImage1;
    this.qfmdBuyLampImage2 = qfmdBuyLampImage2;
    this.qfmdBuyLampName1 = qfmdBuyLampName1;
    this.qfmdBuyLampName2 = qfmdBuyLampName2;
    this.qfmdBuyLampTable = qfmdBuyLampTable;
    this.vRlLamp1 = vRlLamp1;
    this.vRlLamp2 = vRlLamp2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfmdBuyLampItemGroup2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfmdBuyLampItemGroup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This uses the same two-step attach as the other bindings: the parent supplies the root's
    // layout params, and the root is added only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.qfmd_buy_lamp_item_group2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfmdBuyLampItemGroup2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.qfmdBuyLampCommit1;
      TextView qfmdBuyLampCommit1 = ViewBindings.findChildViewById(rootView, id);
      if (qfmdBuyLampCommit1 == null) {
        break missingId;
      }

      id = R.id.qfmdBuyLampCommit2;
      TextView qfmdBuyLampCommit2 = ViewBindings.findChildViewById(rootView, id);
      if (qfmdBuyLampCommit2 == null) {
        break missingId;
      }

      id = R.id.qfmdBuyLampImage1;
      ImageView qfmdBuyLampImage1 = ViewBindings.findChildViewById(rootView, id);
      if (qfmdBuyLampImage1 == null) {
        break missingId;
      }

      id = R.id.qfmdBuyLampImage2;
      ImageView qfmdBuyLampImage2 = ViewBindings.findChildViewById(rootView, id);
      if (qfmdBuyLampImage2 == null) {
        break missingId;
      }

      id = R.id.qfmdBuyLampName1;
      TextView qfmdBuyLampName1 = ViewBindings.findChildViewById(rootView, id);
      if (qfmdBuyLampName1 == null) {
        break missingId;
      }

      id = R.id.qfmdBuyLampName2;
      TextView qfmdBuyLampName2 = ViewBindings.findChildViewById(rootView, id);
      if (qfmdBuyLampName2 == null) {
        break missingId;
      }

      // qfmdBuyLampTable is checked after the six paired text and image views, so its id is
      // reported only when all six of those exist.
      id = R.id.qfmdBuyLampTable;
      ImageView qfmdBuyLampTable = ViewBindings.findChildViewById(rootView, id);
      if (qfmdBuyLampTable == null) {
        break missingId;
      }

      // The two RelativeLayout views come last. For example, if only vRlLamp2 is absent, eight
      // lookups succeed and the exception names vRlLamp2.
      id = R.id.vRlLamp1;
      RelativeLayout vRlLamp1 = ViewBindings.findChildViewById(rootView, id);
      if (vRlLamp1 == null) {
        break missingId;
      }

      id = R.id.vRlLamp2;
      RelativeLayout vRlLamp2 = ViewBindings.findChildViewById(rootView, id);
      if (vRlLamp2 == null) {
        break missingId;
      }

      return new QfmdBuyLampItemGroup2Binding((RelativeLayout) rootView, qfmdBuyLampCommit1,
          qfmdBuyLampCommit2, qfmdBuyLampImage1, qfmdBuyLampImage2, qfmdBuyLampName1,
          qfmdBuyLampName2, qfmdBuyLampTable, vRlLamp1, vRlLamp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
