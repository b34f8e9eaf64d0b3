/*
 * Binds the alc_activity_fest_detail layout to typed fields. bind walks seven child ids in order:
 * the fest container, the back-bar layouts, the close and refresh images and the two back texts.
 * It breaks out of the labelled block at the first id not found and falls through to build an
 * error from that id. On success it returns the binding with the root cast to LinearLayout.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

@SuppressWarnings("all")
public final class AlcActivityFestDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout alcFestContainer;

  @NonNull
  public final RelativeLayout flBackLayout;

  @NonNull
  public final FrameLayout flNormalBarLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final TextView tvBackClick;

  @NonNull
  public final TextView tvBackDate;

  /**
   * Keeps the references as passed; no check runs here, so only bind ensures that none is null.
   */
  public AlcActivityFestDetailBinding(@NonNull LinearLayout root,
      @NonNull FrameLayout alcFestContainer, @NonNull RelativeLayout flBackLayout,
      @NonNull FrameLayout flNormalBarLayout, @NonNull ImageView ivClose,
      @NonNull ImageView ivRefresh, @NonNull TextView tvBackClick, @NonNull TextView tvBackDate) {
    this.root = root;
    this.alcFestContainer = alcFestContainer;
    this.flBackLayout = flBackLayout;
    this.flNormalBarLayout = flNormalBarLayout;
    this.ivClose = ivClose;
    this.ivRefresh = ivRefresh;
    this.tvBackClick = tvBackClick;
    this.tvBackDate = tvBackDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same object bind received, typed as LinearLayout.
    return root;
  }

  @NonNull
  public static AlcActivityFestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityFestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root's layout_ attributes resolve to
    // the parent's layout params type; the addView below then attaches the root.
    View root = inflater.inflate(R.layout.alc_activity_fest_detail, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityFestDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // The id variable is reassigned before every lookup, so after a break it holds exactly the
      // id that was not found.
      id = R.id.alc_fest_container;
      FrameLayout alcFestContainer = ViewBindings.findChildViewById(rootView, id);
      if (alcFestContainer == null) {
        break missingId;
      }

      id = R.id.flBackLayout;
      RelativeLayout flBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (flBackLayout == null) {
        break missingId;
      }

      id = R.id.flNormalBarLayout;
      FrameLayout flNormalBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (flNormalBarLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      // If only tvBackClick and tvBackDate are missing, the break happens here after five
      // successful lookups, and the message names tvBackClick.
      id = R.id.tvBackClick;
      TextView tvBackClick = ViewBindings.findChildViewById(rootView, id);
      if (tvBackClick == null) {
        break missingId;
      }

      id = R.id.tvBackDate;
      TextView tvBackDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBackDate == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views.
      return new AlcActivityFestDetailBinding((LinearLayout) rootView, alcFestContainer,
          flBackLayout, flNormalBarLayout, ivClose, ivRefresh, tvBackClick, tvBackDate);
    }
    // A NullPointerException is thrown here instead of returning null, so callers never receive a
    // partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
