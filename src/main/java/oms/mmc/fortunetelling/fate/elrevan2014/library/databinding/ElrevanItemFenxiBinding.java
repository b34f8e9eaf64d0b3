/*
 * Binds an item layout's title text, sub-content container and unlock container to typed fields,
 * so callers need no findViewById. inflate inflates the view detached, adds it to the parent only
 * on request and passes the root to bind. bind looks up each child by id in a fixed order and
 * throws a NullPointerException naming the first one it cannot find. The root must be a
 * LinearLayout, because bind casts it.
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
 * Holds the views of R.layout.elrevan_item_fenxi. Every field is non-null once bind returns.
 */
public final class ElrevanItemFenxiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout llSubContent;

  @NonNull
  public final LinearLayout llUnlock;

  private ElrevanItemFenxiBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull LinearLayout llSubContent, @NonNull LinearLayout llUnlock) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.llSubContent = llSubContent;
    this.llUnlock = llUnlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanItemFenxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the XML layout params resolve against it, and
    // the call still returns the inflated view itself. A true attachToParent then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.elrevan_item_fenxi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanItemFenxiBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the id just searched, so the exception
    // names that view. For example, if tvTitle is found but llSubContent is not, the exception
    // reports R.id.llSubContent.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.llSubContent;
      LinearLayout llSubContent = ViewBindings.findChildViewById(rootView, id);
      if (llSubContent == null) {
        break missingId;
      }

      id = R.id.llUnlock;
      LinearLayout llUnlock = ViewBindings.findChildViewById(rootView, id);
      if (llUnlock == null) {
        break missingId;
      }

      return new ElrevanItemFenxiBinding((LinearLayout) rootView, tvTitle, llSubContent, llUnlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
