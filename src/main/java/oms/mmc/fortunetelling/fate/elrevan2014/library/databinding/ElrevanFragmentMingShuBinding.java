/*
 * Wraps the elrevan_fragment_ming_shu layout, exposing its ConstraintLayout root plus a buy
 * button, a fold icon, two RecyclerViews, a LoadStateView and an info TextView. Both inflate
 * overloads delegate to bind, which looks the six children up one after another. The binding is
 * built only when all six are found. A missing child ends the lookup at once and produces an
 * exception naming that child's id.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.pay.LoadStateView;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Binding for elrevan_fragment_ming_shu: a ConstraintLayout root with six required children.
 */
public final class ElrevanFragmentMingShuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final ImageView ivFold;

  /**
   * rvContent and rvMenu share a type; only their ids, R.id.rvContent and R.id.rvMenu, tell them
   * apart in bind.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final LoadStateView statusView;

  @NonNull
  public final TextView tvInfo;

  public ElrevanFragmentMingShuBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBuy,
      @NonNull ImageView ivFold, @NonNull RecyclerView rvContent, @NonNull RecyclerView rvMenu,
      @NonNull LoadStateView statusView, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.ivFold = ivFold;
    this.rvContent = rvContent;
    this.rvMenu = rvMenu;
    this.statusView = statusView;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanFragmentMingShuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanFragmentMingShuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params but is not attached by the inflater; attaching happens only
    // through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.elrevan_fragment_ming_shu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanFragmentMingShuBinding bind(@NonNull View rootView) {
    // Breaking out of this block reports the id of the missing view.
    int id;
    // The six lookups run in field order. For example, with ivFold and tvInfo both absent, the
    // break happens at the second lookup and only ivFold is reported; rvContent through tvInfo are
    // never searched.
    missingId: {
      id = R.id.btnBuy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.ivFold;
      ImageView ivFold = ViewBindings.findChildViewById(rootView, id);
      if (ivFold == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rvMenu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.statusView;
      LoadStateView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type gives a ClassCastException
      // here.
      return new ElrevanFragmentMingShuBinding((ConstraintLayout) rootView, btnBuy, ivFold, rvContent,
          rvMenu, statusView, tvInfo);
    }
    // id still holds the id of the lookup that broke out, so the message names exactly one missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
