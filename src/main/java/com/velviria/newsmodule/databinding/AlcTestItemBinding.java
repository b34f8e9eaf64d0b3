/*
 * Binds the alc_test_item layout, a ConstraintLayout root holding one ImageView and two TextViews.
 * Their ids mix an underscore with camel case, such as YiDianItemBottom_ivDislike. Each field name
 * drops the underscore and capitalizes the next letter, giving YiDianItemBottomIvDislike. bind
 * finds the three children in order and throws naming the first missing id; inflate simply feeds
 * its inflated root into bind.
 */
package com.velviria.newsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.newsmodule.R;

public final class AlcTestItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView YiDianItemBottomIvDislike;

  @NonNull
  public final TextView YiDianItemBottomTvComment;

  @NonNull
  public final TextView YiDianItemTvTopTitle;

  public AlcTestItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView YiDianItemBottomIvDislike, @NonNull TextView YiDianItemBottomTvComment,
      @NonNull TextView YiDianItemTvTopTitle) {
    this.rootView = rootView;
    this.YiDianItemBottomIvDislike = YiDianItemBottomIvDislike;
    this.YiDianItemBottomTvComment = YiDianItemBottomTvComment;
    this.YiDianItemTvTopTitle = YiDianItemTvTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcTestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcTestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated root, not parent, is returned and handed to bind.
    View root = inflater.inflate(R.layout.alc_test_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcTestItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, if only YiDianItem_tvTopTitle is missing, the first two lookups succeed, id
    // ends as that title id, and the exception names it.
    missingId: {
      id = R.id.YiDianItemBottom_ivDislike;
      ImageView YiDianItemBottomIvDislike = ViewBindings.findChildViewById(rootView, id);
      if (YiDianItemBottomIvDislike == null) {
        break missingId;
      }

      id = R.id.YiDianItemBottom_tvComment;
      TextView YiDianItemBottomTvComment = ViewBindings.findChildViewById(rootView, id);
      if (YiDianItemBottomTvComment == null) {
        break missingId;
      }

      id = R.id.YiDianItem_tvTopTitle;
      TextView YiDianItemTvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (YiDianItemTvTopTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a root of any other type throws ClassCastException.
      return new AlcTestItemBinding((ConstraintLayout) rootView, YiDianItemBottomIvDislike,
          YiDianItemBottomTvComment, YiDianItemTvTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
