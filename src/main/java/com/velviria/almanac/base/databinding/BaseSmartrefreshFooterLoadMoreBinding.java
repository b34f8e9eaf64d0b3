/*
 * Wraps the base_smartrefresh_footer_load_more layout, a progress bar and a message text, so
 * callers reach them through typed fields. Unlike the other bindings here, inflate needs a parent.
 * It adds the layout's views into that parent and then binds against the parent, so getRoot
 * returns the container that was passed in rather than a newly inflated view.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;

public final class BaseSmartrefreshFooterLoadMoreBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ProgressBar ivLoading;

  @NonNull
  public final TextView tvMessage;

  public BaseSmartrefreshFooterLoadMoreBinding(@NonNull View rootView, @NonNull ProgressBar ivLoading,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseSmartrefreshFooterLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent ) {
    // Checked first because the views are inflated straight into parent, and parent then becomes
    // the binding root; with a null parent the children would have no container to go into.
    if( parent == null) throw new NullPointerException("parent");
    // The two-argument inflate attaches the inflated views to parent, and its return value is not
    // kept, so bind must search parent's subtree for the new children.
    inflater.inflate(R.layout.base_smartrefresh_footer_load_more, parent);
    return bind(parent);
  }

  @NonNull
  public static BaseSmartrefreshFooterLoadMoreBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that was not found. A full
    // success returns inside the block, which means the code after it only runs on failure.
    missingId: {
        id = R.id.ivLoading;
        ProgressBar ivLoading = ViewBindings.findChildViewById(rootView, id);
        if (ivLoading == null) {
            break missingId;
        }

        id = R.id.tvMessage;
        TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
        if (tvMessage == null) {
            break missingId;
        }

        return new BaseSmartrefreshFooterLoadMoreBinding(rootView, ivLoading, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
