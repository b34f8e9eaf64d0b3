/*
 * Finds the four views of player_header_subscribed_favorited under its LinearLayout root and keeps
 * them in final fields. Both inflate overloads end in bind. bind looks up each id in turn and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.velviria.almanac.player.databinding;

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

import com.velviria.almanac.player.R;

/**
 * Binding for player_header_subscribed_favorited: the subscribed albums above the favourite audios.
 */
public final class PlayerHeaderSubscribedFavoritedBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as ViewBinding requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSubscribedTitle;

  @NonNull
  public final RecyclerView rvSubscribed;

  @NonNull
  public final TextView btnPlayingAll;

  @NonNull
  public final TextView tvAudioEmpty;

  private PlayerHeaderSubscribedFavoritedBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSubscribedTitle, @NonNull RecyclerView rvSubscribed, @NonNull TextView btnPlayingAll, @NonNull TextView tvAudioEmpty) {
    this.rootView = rootView;
    this.tvSubscribedTitle = tvSubscribedTitle;
    this.rvSubscribed = rvSubscribed;
    this.btnPlayingAll = btnPlayingAll;
    this.tvAudioEmpty = tvAudioEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerHeaderSubscribedFavoritedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerHeaderSubscribedFavoritedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached so that bind receives the layout root itself; when
    // attachToParent is true the view is added to parent here, so parent must then be non-null.
    View root = inflater.inflate(R.layout.player_header_subscribed_favorited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerHeaderSubscribedFavoritedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before every lookup so that, after a break, it still holds the id that
      // failed.
      id = R.id.tvSubscribedTitle;
      TextView tvSubscribedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribedTitle == null) {
        break missingId;
      }
      id = R.id.rvSubscribed;
      RecyclerView rvSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscribed == null) {
        break missingId;
      }
      id = R.id.btnPlayingAll;
      TextView btnPlayingAll = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayingAll == null) {
        break missingId;
      }
      id = R.id.tvAudioEmpty;
      TextView tvAudioEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioEmpty == null) {
        break missingId;
      }
      // rootView must be the layout's LinearLayout root; any other root type fails this cast.
      return new PlayerHeaderSubscribedFavoritedBinding((LinearLayout) rootView, tvSubscribedTitle, rvSubscribed, btnPlayingAll, tvAudioEmpty);
    }
    // Turns the failed id into its resource name; a missing rvSubscribed, for example, gives a
    // name whose entry part is rvSubscribed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
