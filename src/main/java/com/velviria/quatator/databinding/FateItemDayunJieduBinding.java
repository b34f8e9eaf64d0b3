/*
 * Wraps an item layout with ten TextViews under a LinearLayout root, covering titles, a time, an
 * analysis text and remarks. inflate creates the tree from fate_item_dayun_jiedu and hands it to
 * bind. bind resolves the ten children one at a time and returns a holder only when all of them
 * are present. If one is absent, the labelled block is left early and a NullPointerException
 * carrying that view's resource name is thrown, so callers never get a holder with a null view.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.quatator.R;

public final class FateItemDayunJieduBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView vTvAnalysis;

  @NonNull
  public final TextView vTvBigTitle;

  @NonNull
  public final TextView vTvComprehensiveDesc;

  @NonNull
  public final TextView vTvComprehensiveTitle;

  @NonNull
  public final TextView vTvDayunJixiang;

  @NonNull
  public final TextView vTvDayunShishen;

  @NonNull
  public final TextView vTvDayunTitle;

  @NonNull
  public final TextView vTvDayunXiongxiang;

  @NonNull
  public final TextView vTvRemarks;

  @NonNull
  public final TextView vTvTime;

  /**
   * Stores the given references without checking them; only bind verifies that the views exist.
   */
  public FateItemDayunJieduBinding(@NonNull LinearLayout rootView, @NonNull TextView vTvAnalysis,
      @NonNull TextView vTvBigTitle, @NonNull TextView vTvComprehensiveDesc,
      @NonNull TextView vTvComprehensiveTitle, @NonNull TextView vTvDayunJixiang,
      @NonNull TextView vTvDayunShishen, @NonNull TextView vTvDayunTitle,
      @NonNull TextView vTvDayunXiongxiang, @NonNull TextView vTvRemarks,
      @NonNull TextView vTvTime) {
    this.rootView = rootView;
    this.vTvAnalysis = vTvAnalysis;
    this.vTvBigTitle = vTvBigTitle;
    this.vTvComprehensiveDesc = vTvComprehensiveDesc;
    this.vTvComprehensiveTitle = vTvComprehensiveTitle;
    this.vTvDayunJixiang = vTvDayunJixiang;
    this.vTvDayunShishen = vTvDayunShishen;
    this.vTvDayunTitle = vTvDayunTitle;
    this.vTvDayunXiongxiang = vTvDayunXiongxiang;
    this.vTvRemarks = vTvRemarks;
    this.vTvTime = vTvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateItemDayunJieduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateItemDayunJieduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate lets parent supply layout params without adding the view; the
    // addView call below adds it only on request.
    View root = inflater.inflate(R.layout.fate_item_dayun_jiedu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateItemDayunJieduBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Each lookup sets id before searching, so at a break id always equals the id of the view
      // just found missing. Example: if vTvAnalysis and vTvBigTitle exist but vTvComprehensiveDesc
      // does not, the block stops at the third lookup and the message names vTvComprehensiveDesc.
      id = R.id.vTvAnalysis;
      TextView vTvAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (vTvAnalysis == null) {
        break missingId;
      }

      id = R.id.vTvBigTitle;
      TextView vTvBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvBigTitle == null) {
        break missingId;
      }

      id = R.id.vTvComprehensiveDesc;
      TextView vTvComprehensiveDesc = ViewBindings.findChildViewById(rootView, id);
      if (vTvComprehensiveDesc == null) {
        break missingId;
      }

      id = R.id.vTvComprehensiveTitle;
      TextView vTvComprehensiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvComprehensiveTitle == null) {
        break missingId;
      }

      id = R.id.vTvDayunJixiang;
      TextView vTvDayunJixiang = ViewBindings.findChildViewById(rootView, id);
      if (vTvDayunJixiang == null) {
        break missingId;
      }

      id = R.id.vTvDayunShishen;
      TextView vTvDayunShishen = ViewBindings.findChildViewById(rootView, id);
      if (vTvDayunShishen == null) {
        break missingId;
      }

      id = R.id.vTvDayunTitle;
      TextView vTvDayunTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvDayunTitle == null) {
        break missingId;
      }

      id = R.id.vTvDayunXiongxiang;
      TextView vTvDayunXiongxiang = ViewBindings.findChildViewById(rootView, id);
      if (vTvDayunXiongxiang == null) {
        break missingId;
      }

      id = R.id.vTvRemarks;
      TextView vTvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (vTvRemarks == null) {
        break missingId;
      }

      id = R.id.vTvTime;
      TextView vTvTime = ViewBindings.findChildViewById(rootView, id);
      if (vTvTime == null) {
        break missingId;
      }

      // All ten views were found. The root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new FateItemDayunJieduBinding((LinearLayout) rootView, vTvAnalysis, vTvBigTitle,
          vTvComprehensiveDesc, vTvComprehensiveTitle, vTvDayunJixiang, vTvDayunShishen,
          vTvDayunTitle, vTvDayunXiongxiang, vTvRemarks, vTvTime);
    }
    // This point is reached only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
