/*
 * Binds the alc_cn_today_item_healthy layout: a LinearLayout root holding a more TextView and a
 * RecyclerView. inflate builds the tree and bind looks up the two children by id, throwing with
 * the first missing one's resource name. The constructor only stores the references it is given;
 * nothing here sets an adapter or a listener on the RecyclerView.
 */
package oms.mmc.app.almanac_inland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.push.getui.R;

public final class AlcCnTodayItemHealthyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView alcTodayMore;

  @NonNull
  public final RecyclerView rvHealthy;

  public AlcCnTodayItemHealthyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alcTodayMore, @NonNull RecyclerView rvHealthy) {
    this.rootView = rootView;
    this.alcTodayMore = alcTodayMore;
    this.rvHealthy = rvHealthy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcCnTodayItemHealthyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcCnTodayItemHealthyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so inflate can create matching layout parameters. With attach false,
    // inflate returns the root, and bind gets that root rather than the parent. Requesting
    // attachment with a null parent throws at addView.
    View root = inflater.inflate(R.layout.alc_cn_today_item_healthy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcCnTodayItemHealthyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // alc_today_more is checked first, so when both children are absent the exception names
    // alc_today_more and rv_healthy is never looked up.
    missingId: {
      id = R.id.alc_today_more;
      TextView alcTodayMore = ViewBindings.findChildViewById(rootView, id);
      if (alcTodayMore == null) {
        break missingId;
      }

      id = R.id.rv_healthy;
      RecyclerView rvHealthy = ViewBindings.findChildViewById(rootView, id);
      if (rvHealthy == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise ClassCastException is thrown here rather
      // than the missing-view exception.
      return new AlcCnTodayItemHealthyBinding((LinearLayout) rootView, alcTodayMore, rvHealthy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
