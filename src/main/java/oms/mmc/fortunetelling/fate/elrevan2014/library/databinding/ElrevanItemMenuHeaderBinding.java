/*
 * Binds a menu header row, a name text and a drop arrow image, to fields. The one-argument inflate
 * is a shortcut for a detached inflate with no parent. The three-argument form inflates, attaches
 * on request and passes the root to bind. bind finds tvName, then ivDrop, and throws naming
 * whichever is missing first.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Holds the views of R.layout.elrevan_item_menu_header: a menu group title with its fold arrow.
 */
public final class ElrevanItemMenuHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivDrop;

  private ElrevanItemMenuHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull ImageView ivDrop) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.ivDrop = ivDrop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanItemMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the root's XML layout params, so whoever adds the view
    // later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanItemMenuHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.elrevan_item_menu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanItemMenuHeaderBinding bind(@NonNull View rootView) {
    int id;
    // If tvName is missing, ivDrop is never searched, and the message names tvName.
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.ivDrop;
      ImageView ivDrop = ViewBindings.findChildViewById(rootView, id);
      if (ivDrop == null) {
        break missingId;
      }

      // A root other than LinearLayout fails here with ClassCastException, not with the
      // missing-view message.
      return new ElrevanItemMenuHeaderBinding((LinearLayout) rootView, tvName, ivDrop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
