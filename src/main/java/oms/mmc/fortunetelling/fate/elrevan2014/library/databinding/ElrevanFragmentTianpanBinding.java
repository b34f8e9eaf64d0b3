/*
 * Wraps the elrevan_fragment_tianpan layout so a caller gets its ConstraintLayout root, a btnSee
 * button, a MingPanView and a LoadStateView as final fields. inflate builds the tree and may
 * attach it. bind checks btnSee, mingpan_view and statuView in that order and throws with the name
 * of the first missing id.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.pay.LoadStateView;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.view.MingPanView;

/**
 * Binding for elrevan_fragment_tianpan: a ConstraintLayout root with a required Button, MingPanView
 * and LoadStateView.
 */
public final class ElrevanFragmentTianpanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSee;

  /**
   * Found under R.id.mingpan_view, so the layout must use that id rather than the field's name,
   * mingpanView.
   */
  @NonNull
  public final MingPanView mingpanView;

  @NonNull
  public final LoadStateView statuView;

  public ElrevanFragmentTianpanBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSee,
      @NonNull MingPanView mingpanView, @NonNull LoadStateView statuView) {
    this.rootView = rootView;
    this.btnSee = btnSee;
    this.mingpanView = mingpanView;
    this.statuView = statuView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanFragmentTianpanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanFragmentTianpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; the root is added to it by addView
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.elrevan_fragment_tianpan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanFragmentTianpanBinding bind(@NonNull View rootView) {
    // Breaking out of this block reports the id of the missing view.
    int id;
    missingId: {
      id = R.id.btnSee;
      Button btnSee = ViewBindings.findChildViewById(rootView, id);
      if (btnSee == null) {
        break missingId;
      }

      id = R.id.mingpan_view;
      MingPanView mingpanView = ViewBindings.findChildViewById(rootView, id);
      if (mingpanView == null) {
        break missingId;
      }

      id = R.id.statuView;
      LoadStateView statuView = ViewBindings.findChildViewById(rootView, id);
      if (statuView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type fails with
      // ClassCastException even though all three children were found.
      return new ElrevanFragmentTianpanBinding((ConstraintLayout) rootView, btnSee, mingpanView,
          statuView);
    }
    // For example, if only statuView is missing, the first two lookups succeed and id ends as
    // R.id.statuView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
