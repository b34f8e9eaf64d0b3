/*
 * Binds the shengxiao_paihang_item layout to its views: a top ConstraintLayout, a divider, an icon
 * and four text views for description, score, sort and title. inflate loads the layout and hands
 * the root to bind. bind resolves the seven children in a fixed order and either returns a fully
 * populated holder or throws a NullPointerException naming the first absent ID. The root must be a
 * ConstraintLayout, because the constructor call casts it.
 */
package com.velviria.almanac.shengxiao.databinding;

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

import com.velviria.almanac.shengxiao.R;

public final class ShengxiaoPaihangItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTitle;

  public ShengxiaoPaihangItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull View divider1, @NonNull ImageView ivIcon,
      @NonNull TextView tvDesc, @NonNull TextView tvScore, @NonNull TextView tvSort,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.divider1 = divider1;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvScore = tvScore;
    this.tvSort = tvSort;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShengxiaoPaihangItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShengxiaoPaihangItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view afterwards means the binding's root is the inflated
    // view rather than parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.shengxiao_paihang_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShengxiaoPaihangItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned just before each search. Leaving the block early thus keeps the ID of the
    // view that failed, and that ID is what gets reported.
    missingId: {
      // Field: clTop
      id = R.id.clTop;
      // clTop is looked up as a child, unlike a layout whose root doubles as a named field. It
      // must be a separate view inside the root.
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }
      // Field: divider1
      id = R.id.divider1;
      // divider1 is typed as a plain View, so any view class carrying that ID satisfies the
      // lookup.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }
      // Field: ivIcon
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }
      // Field: tvDesc
      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }
      // Field: tvScore
      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }
      // Field: tvSort
      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }
      // Field: tvTitle
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // This is reached only after all seven lookups returned non-null, which is why every field
      // can be declared NonNull.
      return new ShengxiaoPaihangItemBinding((ConstraintLayout) rootView, clTop, divider1, ivIcon,
          tvDesc, tvScore, tvSort, tvTitle);
    }
    // For example, if tvScore and tvTitle were both absent, the error names tvScore alone, because
    // the search stops at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
