/*
 * View binding for the year chart fragment layout: a MingPanView, a LoadStateView and an included
 * button bar under a FrameLayout root. bind looks them up by id in that order. The included bar is
 * found as a plain View and then wrapped by ElrevanPlugLiunianButtonLayoutBinding.bind, which runs
 * that binding's own lookups. A missing id throws a NullPointerException that names the resource.
 * inflate always routes its root through bind.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talvavan.pay.LoadStateView;
import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.view.MingPanView;

/**
 * Holds the views of R.layout.elrevan_fragment_year_pan: the year chart, its load state and the year switcher.
 */
public final class ElrevanFragmentYearPanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MingPanView mingPan;

  @NonNull
  public final LoadStateView statuView;

  /**
   * A nested binding, not a view. Its root, the included layout, is reached through
   * bottomLayout.getRoot().
   */
  @NonNull
  public final ElrevanPlugLiunianButtonLayoutBinding bottomLayout;

  private ElrevanFragmentYearPanBinding(@NonNull FrameLayout rootView, @NonNull MingPanView mingPan, @NonNull LoadStateView statuView, @NonNull ElrevanPlugLiunianButtonLayoutBinding bottomLayout) {
    this.rootView = rootView;
    this.mingPan = mingPan;
    this.statuView = statuView;
    this.bottomLayout = bottomLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanFragmentYearPanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanFragmentYearPanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. Attaching is done by hand below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.elrevan_fragment_year_pan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanFragmentYearPanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mingPan;
      MingPanView mingPan = ViewBindings.findChildViewById(rootView, id);
      if (mingPan == null) {
        break missingId;
      }

      id = R.id.statuView;
      LoadStateView statuView = ViewBindings.findChildViewById(rootView, id);
      if (statuView == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      View bottomLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutView == null) {
        break missingId;
      }
      // A view missing inside the included layout makes the nested bind throw on its own. This
      // method's id and label play no part in that case.
      ElrevanPlugLiunianButtonLayoutBinding bottomLayout = ElrevanPlugLiunianButtonLayoutBinding.bind(bottomLayoutView);

      // The cast requires the layout's root to be a FrameLayout, otherwise it throws a
      // ClassCastException.
      return new ElrevanFragmentYearPanBinding((FrameLayout) rootView, mingPan, statuView, bottomLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
