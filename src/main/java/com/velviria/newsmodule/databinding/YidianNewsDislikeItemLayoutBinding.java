/*
 * View binding for yidian_news_dislike_item_layout, a FrameLayout holding a single CheckBox.
 * inflate inflates unattached and only then adds the root to the parent when asked, and bind finds
 * the CheckBox by id, throwing a NullPointerException naming the id when it is absent.
 */
package com.velviria.newsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.newsmodule.R;

public final class YidianNewsDislikeItemLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CheckBox YiDianDislikeItemCheckBox;

  public YidianNewsDislikeItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox YiDianDislikeItemCheckBox) {
    this.rootView = rootView;
    this.YiDianDislikeItemCheckBox = YiDianDislikeItemCheckBox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YidianNewsDislikeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YidianNewsDislikeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the FrameLayout root itself, which bind expects.
    View root = inflater.inflate(R.layout.yidian_news_dislike_item_layout, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YidianNewsDislikeItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.YiDianDislikeItem_checkBox;
      CheckBox YiDianDislikeItemCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (YiDianDislikeItemCheckBox == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new YidianNewsDislikeItemLayoutBinding((FrameLayout) rootView,
          YiDianDislikeItemCheckBox);
    }
    // Reached only when the checkbox lookup returns null; the resource name makes the error
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
