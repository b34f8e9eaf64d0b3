/*
 * Wraps the elrevan_plug_main_article_item layout so callers get its LinearLayout root and its one
 * TextView without searching for them. inflate reads the layout, and bind does the lookup and
 * builds the object.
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

/**
 * Binds the elrevan_plug_main_article_item layout: a LinearLayout root holding one required
 * TextView.
 */
public final class ElrevanPlugMainArticleItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView elrevanPlugMainActicle;

  public ElrevanPlugMainArticleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView elrevanPlugMainActicle) {
    this.rootView = rootView;
    this.elrevanPlugMainActicle = elrevanPlugMainActicle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugMainArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugMainArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root, not parent, reaches bind; parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.elrevan_plug_main_article_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugMainArticleItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.elrevan_plug_main_acticle;
      // Only descendants are searched, so a root whose own ID is elrevan_plug_main_acticle still
      // counts as missing.
      TextView elrevanPlugMainActicle = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugMainActicle == null) {
        break missingId;
      }

      return new ElrevanPlugMainArticleItemBinding((LinearLayout) rootView, elrevanPlugMainActicle);
    }
    // Reached only through the break above, with id set to elrevan_plug_main_acticle. The message
    // then reads like "Missing required view with ID: package:id/elrevan_plug_main_acticle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
