/*
 * A view binding for quatator_item_dream that has no bindable variables. It holds the root
 * LinearLayout, the tvNumber text view and the rvDream list. inflate always inflates without
 * attaching and adds the view itself when asked. bind looks up both children by id and throws if
 * either is missing.
 */
package com.velviria.quatator.databinding;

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
import com.velviria.quatator.R;

/**
 * The dream card of the fortune list: the count line and the dream keywords.
 */
public final class QuatatorItemDreamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final RecyclerView rvDream;

  private QuatatorItemDreamBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNumber, @NonNull RecyclerView rvDream) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
    this.rvDream = rvDream;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuatatorItemDreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuatatorItemDreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false keeps parent's layout params while handing bind the inflated root
    // itself. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.quatator_item_dream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuatatorItemDreamBinding bind(@NonNull View rootView) {
    // The id of the first view that is missing goes into the exception message.
    int id;
    // A labelled block: a break skips the return and lands on the throw, with id still holding the
    // view that was not found.
    missingId: {
      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.rvDream;
      RecyclerView rvDream = ViewBindings.findChildViewById(rootView, id);
      if (rvDream == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new QuatatorItemDreamBinding((LinearLayout) rootView, tvNumber, rvDream);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tvNumber is found but rvDream is not, id is R.id.rvDream and the message names
    // that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
