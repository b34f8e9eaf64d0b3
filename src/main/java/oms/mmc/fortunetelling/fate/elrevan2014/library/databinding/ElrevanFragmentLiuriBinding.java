/*
 * Wraps the elrevan_fragment_liuri layout, whose root holds a RecyclerView and a LoadStateView.
 * Both inflate overloads end in bind, which checks rvContent first and statusView second. bind
 * then builds the binding or throws with the name of the missing id.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.pay.LoadStateView;
import com.talvavan.elrevan.lib.system.ui.view.NestedScrollableHost;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Binding for elrevan_fragment_liuri: a NestedScrollableHost root with a required RecyclerView and
 * LoadStateView.
 */
public final class ElrevanFragmentLiuriBinding implements ViewBinding {
  @NonNull
  public final NestedScrollableHost rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final LoadStateView statusView;

  public ElrevanFragmentLiuriBinding(@NonNull NestedScrollableHost rootView,
      @NonNull RecyclerView rvContent, @NonNull LoadStateView statusView) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanFragmentLiuriBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanFragmentLiuriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachment is decided by the flag below; parent still
    // supplies layout params. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.elrevan_fragment_liuri, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanFragmentLiuriBinding bind(@NonNull View rootView) {
    // Breaking out of this block reports the id of the missing view.
    int id;
    // The order decides the message: if neither view exists, id is still R.id.rvContent at the
    // break, so rvContent is the one named and statusView is never searched.
    missingId: {
      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.statusView;
      LoadStateView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollableHost, even after both
      // children were found.
      return new ElrevanFragmentLiuriBinding((NestedScrollableHost) rootView, rvContent, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
