/*
 * Binds the alc_base_listview_footer_more layout, a FrameLayout root holding a message TextView
 * and a ProgressBar, to typed fields. The inflate overloads build the tree and pass it to bind,
 * which looks up both children by id and throws, naming the first missing one.
 * alcBaseListviewFooterMore is the root itself, so it and rootView are the same object.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;

public final class AlcBaseListviewFooterMoreBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView alcBaseListviewFooterMessageText;

  @NonNull
  public final FrameLayout alcBaseListviewFooterMore;

  @NonNull
  public final ProgressBar alcBaseListviewFooterProgress;

  public AlcBaseListviewFooterMoreBinding(@NonNull FrameLayout rootView,
      @NonNull TextView alcBaseListviewFooterMessageText,
      @NonNull FrameLayout alcBaseListviewFooterMore,
      @NonNull ProgressBar alcBaseListviewFooterProgress) {
    this.rootView = rootView;
    this.alcBaseListviewFooterMessageText = alcBaseListviewFooterMessageText;
    this.alcBaseListviewFooterMore = alcBaseListviewFooterMore;
    this.alcBaseListviewFooterProgress = alcBaseListviewFooterProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcBaseListviewFooterMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcBaseListviewFooterMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout params; attaching happens through addView, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.alc_base_listview_footer_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcBaseListviewFooterMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.alc_base_listview_footer_message_text;
      TextView alcBaseListviewFooterMessageText = ViewBindings.findChildViewById(rootView, id);
      if (alcBaseListviewFooterMessageText == null) {
        break missingId;
      }

      // This field needs no lookup because the root is cast directly, so a root that is not a
      // FrameLayout fails here before the progress bar is searched.
      FrameLayout alcBaseListviewFooterMore = (FrameLayout) rootView;

      // If the message text was found but this progress bar is not, id now holds
      // R.id.alc_base_listview_footer_progress and the exception names that view.
      id = R.id.alc_base_listview_footer_progress;
      ProgressBar alcBaseListviewFooterProgress = ViewBindings.findChildViewById(rootView, id);
      if (alcBaseListviewFooterProgress == null) {
        break missingId;
      }

      return new AlcBaseListviewFooterMoreBinding((FrameLayout) rootView,
          alcBaseListviewFooterMessageText, alcBaseListviewFooterMore,
          alcBaseListviewFooterProgress);
    }
    // Runs only after a break; the stored id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
