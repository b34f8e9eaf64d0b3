/*
 * Gives typed access to the player_fm_yixue_fm_list layout, whose root is itself a
 * PullRecyclerView holding a btnMyFavorite text view. inflate builds and optionally attaches the
 * tree, then bind resolves the one child by id. rootView and pullView end up as the same object.
 */
package com.velviria.almanac.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galravan.refresh.PullRecyclerView;
import com.velviria.almanac.player.R;

public final class PlayerFmYixueFmListBinding implements ViewBinding {
  @NonNull
  public final PullRecyclerView rootView;

  @NonNull
  public final TextView btnMyFavorite;

  /**
   * Same instance as rootView; bind casts the root for it instead of searching by id.
   */
  @NonNull
  public final PullRecyclerView pullView;

  public PlayerFmYixueFmListBinding(@NonNull PullRecyclerView rootView,
      @NonNull TextView btnMyFavorite, @NonNull PullRecyclerView pullView) {
    this.rootView = rootView;
    this.btnMyFavorite = btnMyFavorite;
    this.pullView = pullView;
  }

  @Override
  @NonNull
  public PullRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerFmYixueFmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerFmYixueFmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent informs layout params only; the addView below attaches, and needs a non-null parent.
    View root = inflater.inflate(R.layout.player_fm_yixue_fm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerFmYixueFmListBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // btnMyFavorite is the only lookup, so it is the only id this error path can report.
    missingId: {
      id = R.id.btnMyFavorite;
      TextView btnMyFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnMyFavorite == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a PullRecyclerView.
      PullRecyclerView pullView = (PullRecyclerView) rootView;

      return new PlayerFmYixueFmListBinding((PullRecyclerView) rootView, btnMyFavorite, pullView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
