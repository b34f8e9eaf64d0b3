/*
 * Wraps one inflated elrevan_adapter_dashi_item tree and exposes its root plus eight child views
 * as typed final fields. Both inflate overloads build the tree and pass it to bind; a caller
 * holding an existing tree can call bind directly. bind looks up each child by ID and throws on
 * the first one it cannot find. The constructor only stores what it is given.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.elrevan.lib.system.ui.view.ElreVanLockBoxView;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Holds the views of R.layout.elrevan_adapter_dashi_item. Every field is assigned once and is
 * non-null after bind returns.
 */
public final class ElrevanAdapterDashiItemBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, cast to LinearLayout; getRoot returns this
   * instance.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llJiXiong;

  @NonNull
  public final LinearLayout llMingSpecial;

  @NonNull
  public final LinearLayout llSuggest;

  @NonNull
  public final ElreVanLockBoxView llUnlock;

  @NonNull
  public final TextView tvJiXiong;

  @NonNull
  public final TextView tvMingSpecial;

  @NonNull
  public final TextView tvSuggest;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references as given without checking them. Going through bind is what ensures each
   * one was actually found.
   */
  public ElrevanAdapterDashiItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llJiXiong, @NonNull LinearLayout llMingSpecial,
      @NonNull LinearLayout llSuggest, @NonNull ElreVanLockBoxView llUnlock,
      @NonNull TextView tvJiXiong, @NonNull TextView tvMingSpecial, @NonNull TextView tvSuggest,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llJiXiong = llJiXiong;
    this.llMingSpecial = llMingSpecial;
    this.llSuggest = llSuggest;
    this.llUnlock = llUnlock;
    this.tvJiXiong = tvJiXiong;
    this.tvMingSpecial = tvMingSpecial;
    this.tvSuggest = tvSuggest;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanAdapterDashiItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so layout
    // attributes on the root tag are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanAdapterDashiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply the root's layout params while the tree stays detached. The
    // optional add happens on the next line, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.elrevan_adapter_dashi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanAdapterDashiItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first miss, so only that miss is reported. For
    // example, if llSuggest and tvTitle are both absent, id ends as R.id.llSuggest and the message
    // names that entry.
    missingId: {
      id = R.id.llJiXiong;
      LinearLayout llJiXiong = ViewBindings.findChildViewById(rootView, id);
      if (llJiXiong == null) {
        break missingId;
      }

      id = R.id.llMingSpecial;
      LinearLayout llMingSpecial = ViewBindings.findChildViewById(rootView, id);
      if (llMingSpecial == null) {
        break missingId;
      }

      id = R.id.llSuggest;
      LinearLayout llSuggest = ViewBindings.findChildViewById(rootView, id);
      if (llSuggest == null) {
        break missingId;
      }

      id = R.id.llUnlock;
      ElreVanLockBoxView llUnlock = ViewBindings.findChildViewById(rootView, id);
      if (llUnlock == null) {
        break missingId;
      }

      id = R.id.tvJiXiong;
      TextView tvJiXiong = ViewBindings.findChildViewById(rootView, id);
      if (tvJiXiong == null) {
        break missingId;
      }

      id = R.id.tvMingSpecial;
      TextView tvMingSpecial = ViewBindings.findChildViewById(rootView, id);
      if (tvMingSpecial == null) {
        break missingId;
      }

      id = R.id.tvSuggest;
      TextView tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned a view. The cast requires the layout's root
      // to be a LinearLayout and throws ClassCastException otherwise.
      return new ElrevanAdapterDashiItemBinding((LinearLayout) rootView, llJiXiong, llMingSpecial,
          llSuggest, llUnlock, tvJiXiong, tvMingSpecial, tvSuggest, tvTitle);
    }
    // id still holds the ID that failed, and getResourceName turns it into the full resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
