/*
 * Binds the alc_belnetor_item_zeshi layout, pairing a BetterRecyclerView with a LinearLayout of
 * indicators. inflate builds the view tree and passes its root to bind. bind looks up the recycler
 * first and the indicator row second, stopping at the first id it cannot find.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.view.BetterRecyclerView;

/**
 * Binding for alc_belnetor_item_zeshi. The recycler view and the indicator row must both exist
 * under a LinearLayout root.
 */
public final class AlcBelnetorItemZeshiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final BetterRecyclerView alcBelnetorZeshiRv;

  @NonNull
  public final LinearLayout almanacZeshiItemIndicators;

  public AlcBelnetorItemZeshiBinding(@NonNull LinearLayout root,
      @NonNull BetterRecyclerView alcBelnetorZeshiRv,
      @NonNull LinearLayout almanacZeshiItemIndicators) {
    this.root = root;
    this.alcBelnetorZeshiRv = alcBelnetorZeshiRv;
    this.almanacZeshiItemIndicators = almanacZeshiItemIndicators;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AlcBelnetorItemZeshiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcBelnetorItemZeshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root, which bind needs; parent, if
    // given, only supplies layout params until the optional addView below.
    View root = inflater.inflate(R.layout.alc_belnetor_item_zeshi, parent, false);
    // attachToParent true needs a non-null parent, because parent is used here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcBelnetorItemZeshiBinding bind(@NonNull View rootView) {
    int id;
    // A missing recycler ends the block at once, so the indicator lookup never runs and the error
    // names alc_belnetor_zeshi_rv.
    missingId: {
      id = R.id.alc_belnetor_zeshi_rv;
      BetterRecyclerView alcBelnetorZeshiRv = ViewBindings.findChildViewById(rootView, id);
      if (alcBelnetorZeshiRv == null) {
        break missingId;
      }

      id = R.id.almanac_zeshi_item_indicators;
      LinearLayout almanacZeshiItemIndicators = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeshiItemIndicators == null) {
        break missingId;
      }

      return new AlcBelnetorItemZeshiBinding((LinearLayout) rootView, alcBelnetorZeshiRv,
          almanacZeshiItemIndicators);
    }
    // Maps id to its full resource name so the message identifies which of the two views was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
