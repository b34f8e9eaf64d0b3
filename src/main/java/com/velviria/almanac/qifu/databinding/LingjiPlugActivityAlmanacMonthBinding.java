/*
 * Binds the lingji_plug_activity_almanac_month layout, whose only required child is a
 * RecyclerView, to typed fields. inflate builds the tree and delegates to bind. bind casts the
 * root to ConstraintLayout and throws if the list view is missing.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;

public final class LingjiPlugActivityAlmanacMonthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView vRvAlmanac;

  public LingjiPlugActivityAlmanacMonthBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView vRvAlmanac) {
    this.root = root;
    this.vRvAlmanac = vRvAlmanac;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LingjiPlugActivityAlmanacMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and left detached, and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LingjiPlugActivityAlmanacMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the layout root itself. parent, when given, only
    // lends layout params until addView attaches the root, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.lingji_plug_activity_almanac_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LingjiPlugActivityAlmanacMonthBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id still in id.
    int id;
    missingId: {
      id = R.id.vRvAlmanac;
      RecyclerView vRvAlmanac = ViewBindings.findChildViewById(rootView, id);
      if (vRvAlmanac == null) {
        break missingId;
      }

      // The top element must be a ConstraintLayout for this cast to succeed.
      return new LingjiPlugActivityAlmanacMonthBinding((ConstraintLayout) rootView, vRvAlmanac);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
