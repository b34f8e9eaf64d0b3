/*
 * Gives typed access to the views of the elrevan_binder_mingshu layout, so callers reach the
 * title, the horizontal scroll container and the nested analysis section through fields instead of
 * repeated id lookups. Both inflate overloads end in bind. bind looks up each required child in a
 * fixed order, stops at the first one that is absent, and throws with that view's resource name.
 * The view found under llPartTwo is passed on to
 * ElrevanPlugActivityMingpanAnalysisParttwoBinding.bind. Once built, the binding only holds
 * references and keeps no other state.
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

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.view.CustomHorizontalScrollView;

/**
 * Holds the views of the elrevan_binder_mingshu layout, whose root must be a LinearLayout. Every
 * field is filled by bind and is never null.
 */
public final class ElrevanBinderMingshuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containView;

  @NonNull
  public final LinearLayout llFenXi;

  /**
   * This field is a nested binding built from the view with id llPartTwo, not that view itself.
   */
  @NonNull
  public final ElrevanPlugActivityMingpanAnalysisParttwoBinding llPartTwo;

  @NonNull
  public final CustomHorizontalScrollView scrollViewLayout;

  @NonNull
  public final TextView tvTitle;

  public ElrevanBinderMingshuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containView, @NonNull LinearLayout llFenXi,
      @NonNull ElrevanPlugActivityMingpanAnalysisParttwoBinding llPartTwo,
      @NonNull CustomHorizontalScrollView scrollViewLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.containView = containView;
    this.llFenXi = llFenXi;
    this.llPartTwo = llPartTwo;
    this.scrollViewLayout = scrollViewLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanBinderMingshuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanBinderMingshuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; the view joins the
    // parent on the next line only when attachToParent is true.
    View root = inflater.inflate(R.layout.elrevan_binder_mingshu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanBinderMingshuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.contain_view;
      LinearLayout containView = ViewBindings.findChildViewById(rootView, id);
      if (containView == null) {
        break missingId;
      }

      id = R.id.llFenXi;
      LinearLayout llFenXi = ViewBindings.findChildViewById(rootView, id);
      if (llFenXi == null) {
        break missingId;
      }

      id = R.id.llPartTwo;
      View llPartTwo = ViewBindings.findChildViewById(rootView, id);
      if (llPartTwo == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so anything the nested bind throws surfaces before
      // scrollViewLayout and tvTitle are checked.
      ElrevanPlugActivityMingpanAnalysisParttwoBinding binding_llPartTwo = ElrevanPlugActivityMingpanAnalysisParttwoBinding.bind(llPartTwo);

      id = R.id.scroll_view_layout;
      CustomHorizontalScrollView scrollViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type fails here with
      // ClassCastException, even after every child was found.
      return new ElrevanBinderMingshuBinding((LinearLayout) rootView, containView, llFenXi,
          binding_llPartTwo, scrollViewLayout, tvTitle);
    }
    // This is reached only through a break, so id holds the id of the view that was null. Example:
    // if tvTitle is absent, the first four checks pass and the message carries R.id.tvTitle's
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
