/*
 * Wraps the elrevan_fragment_liunian layout. inflate builds the view tree, may add it to a parent,
 * and hands it to bind, which requires rvContent and casts the root. The result exposes the root
 * and the RecyclerView as final fields.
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

import com.talvavan.elrevan.lib.system.ui.view.NestedScrollableHost;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Binding for elrevan_fragment_liunian; the root must be a NestedScrollableHost and rvContent is its
 * only required child.
 */
public final class ElrevanFragmentLiunianBinding implements ViewBinding {
  @NonNull
  public final NestedScrollableHost rootView;

  @NonNull
  public final RecyclerView rvContent;

  public ElrevanFragmentLiunianBinding(@NonNull NestedScrollableHost rootView,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanFragmentLiunianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanFragmentLiunianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and attaching happens separately; with
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.elrevan_fragment_liunian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanFragmentLiunianBinding bind(@NonNull View rootView) {
    // Breaking out of this block reports the id of the missing view.
    int id;
    missingId: {
      id = R.id.rvContent;
      // Only views below rootView are searched. A missing rvContent leaves id at R.id.rvContent,
      // which the code after the block turns into the exception message.
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollableHost, even when rvContent
      // was found.
      return new ElrevanFragmentLiunianBinding((NestedScrollableHost) rootView, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
