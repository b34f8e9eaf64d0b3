/*
 * Gives typed access to the fate_dialog_explain layout: a LinearLayout root holding a back image,
 * a title text, a close image and a FrameLayout. The inflate overloads inflate the layout
 * unattached, optionally add it to the parent, and pass the root to bind. bind resolves the four
 * views by id in a fixed order and returns the binding only if every one is present. Otherwise it
 * throws a NullPointerException naming the first id that was missing.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.quatator.R;

/**
 * Use the {@link FateDialogExplainBinding#inflate} or {@link FateDialogExplainBinding#bind} to create an instance.
 */
public final class FateDialogExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Private and called only from bind, so each public final field is non-null.
   */
  private FateDialogExplainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull ImageView ivClose, @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.ivClose = ivClose;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateDialogExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateDialogExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the addView below runs only when attachToParent is true, and that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.fate_dialog_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateDialogExplainBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id left at that view. For example, a missing ivClose means
    // flContent is never looked up and ivClose is reported.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FateDialogExplainBinding((LinearLayout) rootView, ivBack, tvTitle, ivClose, flContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
