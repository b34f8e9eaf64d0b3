/*
 * Binds one list-item layout: a ConstraintLayout root with two images, four text views and a plain
 * divider view. inflate hands the tree to bind, which resolves the seven children by id in a fixed
 * order and throws a NullPointerException naming the first one absent. Because the returned object
 * holds every child reference, an adapter can keep it per item and update the views without
 * repeating id lookups.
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

public final class AlcEssayItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView YiDianItemBottomIvDislike;

  @NonNull
  public final ImageView YiDianItemSingleIvPic;

  @NonNull
  public final TextView YiDianItemTvTopTitle;

  @NonNull
  public final TextView alcAdSignTv;

  @NonNull
  public final TextView alcSubtitleTv;

  @NonNull
  public final TextView alcWashNum;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View line;

  public AlcEssayItemBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView YiDianItemBottomIvDislike, @NonNull ImageView YiDianItemSingleIvPic,
      @NonNull TextView YiDianItemTvTopTitle, @NonNull TextView alcAdSignTv,
      @NonNull TextView alcSubtitleTv, @NonNull TextView alcWashNum, @NonNull View line) {
    this.root = root;
    this.YiDianItemBottomIvDislike = YiDianItemBottomIvDislike;
    this.YiDianItemSingleIvPic = YiDianItemSingleIvPic;
    this.YiDianItemTvTopTitle = YiDianItemTvTopTitle;
    this.alcAdSignTv = alcAdSignTv;
    this.alcSubtitleTv = alcSubtitleTv;
    this.alcWashNum = alcWashNum;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AlcEssayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not applied; for list rows the
    // three-argument form with the list as parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcEssayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself; with attachToParent true the root is added via
    // addView, which throws on a null parent.
    View root = inflater.inflate(R.layout.alc_essay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcEssayItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Order matters only for error reporting: with several views missing, the earliest in this
    // sequence is the one named.
    missingId: {
      id = R.id.YiDianItemBottom_ivDislike;
      ImageView YiDianItemBottomIvDislike = ViewBindings.findChildViewById(rootView, id);
      if (YiDianItemBottomIvDislike == null) {
        break missingId;
      }

      id = R.id.YiDianItemSingle_ivPic;
      ImageView YiDianItemSingleIvPic = ViewBindings.findChildViewById(rootView, id);
      if (YiDianItemSingleIvPic == null) {
        break missingId;
      }

      id = R.id.YiDianItem_tvTopTitle;
      TextView YiDianItemTvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (YiDianItemTvTopTitle == null) {
        break missingId;
      }

      id = R.id.alcAdSignTv;
      TextView alcAdSignTv = ViewBindings.findChildViewById(rootView, id);
      if (alcAdSignTv == null) {
        break missingId;
      }

      id = R.id.alcSubtitleTv;
      TextView alcSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (alcSubtitleTv == null) {
        break missingId;
      }

      id = R.id.alcWashNum;
      TextView alcWashNum = ViewBindings.findChildViewById(rootView, id);
      if (alcWashNum == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new AlcEssayItemBinding((ConstraintLayout) rootView, YiDianItemBottomIvDislike,
          YiDianItemSingleIvPic, YiDianItemTvTopTitle, alcAdSignTv, alcSubtitleTv, alcWashNum,
          line);
    }
    // id still holds the failed lookup because each assignment comes before its check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
