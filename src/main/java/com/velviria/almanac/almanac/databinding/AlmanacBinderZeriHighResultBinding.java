/*
 * View binding for the high-result layout, whose root is a RelativeLayout holding three labelled
 * blocks with their description texts, two buttons, a date view and a bottom line. Callers either
 * inflate the layout through one of the two inflate overloads or hand an already inflated tree to
 * bind. bind looks up every child by ID and only builds the binding once all fourteen are found.
 * The first ID that cannot be found stops the lookup and becomes a NullPointerException naming
 * that resource.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.zeri.view.ZeriItemDateView;

public final class AlmanacBinderZeriHighResultBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout almanacZeriItemButton;

  @NonNull
  public final LinearLayout blockAvoid;

  @NonNull
  public final LinearLayout blockJiScore;

  @NonNull
  public final LinearLayout blockLuckMonth;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final Button btnCollect;

  @NonNull
  public final Button btnPageResource;

  @NonNull
  public final ZeriItemDateView dateView;

  @NonNull
  public final TextView tvAvoid;

  @NonNull
  public final TextView tvAvoidDesc;

  @NonNull
  public final TextView tvJiScore;

  @NonNull
  public final TextView tvJiScoreDesc;

  @NonNull
  public final TextView tvLuckMonth;

  @NonNull
  public final TextView tvLuckMonthDesc;

  /**
   * Only stores the views it is given; callers normally reach it through bind, which has already
   * checked that none of them is null.
   */
  public AlmanacBinderZeriHighResultBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout almanacZeriItemButton, @NonNull LinearLayout blockAvoid,
      @NonNull LinearLayout blockJiScore, @NonNull LinearLayout blockLuckMonth,
      @NonNull View bottomLine, @NonNull Button btnCollect, @NonNull Button btnPageResource,
      @NonNull ZeriItemDateView dateView, @NonNull TextView tvAvoid, @NonNull TextView tvAvoidDesc,
      @NonNull TextView tvJiScore, @NonNull TextView tvJiScoreDesc, @NonNull TextView tvLuckMonth,
      @NonNull TextView tvLuckMonthDesc) {
    this.rootView = rootView;
    this.almanacZeriItemButton = almanacZeriItemButton;
    this.blockAvoid = blockAvoid;
    this.blockJiScore = blockJiScore;
    this.blockLuckMonth = blockLuckMonth;
    this.bottomLine = bottomLine;
    this.btnCollect = btnCollect;
    this.btnPageResource = btnPageResource;
    this.dateView = dateView;
    this.tvAvoid = tvAvoid;
    this.tvAvoidDesc = tvAvoidDesc;
    this.tvJiScore = tvJiScore;
    this.tvJiScoreDesc = tvJiScoreDesc;
    this.tvLuckMonth = tvLuckMonth;
    this.tvLuckMonthDesc = tvLuckMonthDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static AlmanacBinderZeriHighResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so the parent only supplies layout
   * params; when attachToParent is true the view is then added by hand. The parent must not be
   * null in that case, or addView throws a NullPointerException.
   */
  @NonNull
  public static AlmanacBinderZeriHighResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.almanac_binder_zeri_high_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, because the constructor call casts it; any other type
   * throws ClassCastException after all the lookups have succeeded.
   */
  @NonNull
  public static AlmanacBinderZeriHighResultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before it searches, so the code after the labelled block
    // always knows which view was missing. For example, if tvJiScore is absent, the break happens
    // while id holds R.id.tvJiScore, and the lookups after it never run.
    missingId: {
      id = R.id.almanac_zeri_item_button;
      LinearLayout almanacZeriItemButton = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriItemButton == null) {
        break missingId;
      }

      id = R.id.blockAvoid;
      LinearLayout blockAvoid = ViewBindings.findChildViewById(rootView, id);
      if (blockAvoid == null) {
        break missingId;
      }

      id = R.id.blockJiScore;
      LinearLayout blockJiScore = ViewBindings.findChildViewById(rootView, id);
      if (blockJiScore == null) {
        break missingId;
      }

      id = R.id.blockLuckMonth;
      LinearLayout blockLuckMonth = ViewBindings.findChildViewById(rootView, id);
      if (blockLuckMonth == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btnCollect;
      Button btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btnPageResource;
      Button btnPageResource = ViewBindings.findChildViewById(rootView, id);
      if (btnPageResource == null) {
        break missingId;
      }

      id = R.id.dateView;
      ZeriItemDateView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.tvAvoid;
      TextView tvAvoid = ViewBindings.findChildViewById(rootView, id);
      if (tvAvoid == null) {
        break missingId;
      }

      id = R.id.tvAvoidDesc;
      TextView tvAvoidDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAvoidDesc == null) {
        break missingId;
      }

      id = R.id.tvJiScore;
      TextView tvJiScore = ViewBindings.findChildViewById(rootView, id);
      if (tvJiScore == null) {
        break missingId;
      }

      id = R.id.tvJiScoreDesc;
      TextView tvJiScoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvJiScoreDesc == null) {
        break missingId;
      }

      id = R.id.tvLuckMonth;
      TextView tvLuckMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckMonth == null) {
        break missingId;
      }

      id = R.id.tvLuckMonthDesc;
      TextView tvLuckMonthDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckMonthDesc == null) {
        break missingId;
      }

      // This line is reached only when all fourteen lookups have returned non-null views.
      return new AlmanacBinderZeriHighResultBinding((RelativeLayout) rootView,
          almanacZeriItemButton, blockAvoid, blockJiScore, blockLuckMonth, bottomLine, btnCollect,
          btnPageResource, dateView, tvAvoid, tvAvoidDesc, tvJiScore, tvJiScoreDesc, tvLuckMonth,
          tvLuckMonthDesc);
    }
    // The ID is turned back into its resource name so that the exception message reads as a name
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
