/*
 * Wraps the alc_belnetor_item_zeri layout and gives typed access to its pager, indicator row,
 * marquee text and bottom views. inflate builds the view tree and passes its root to bind. bind
 * looks up six children by id in a fixed order and throws a NullPointerException naming the first
 * one it cannot find. Each lookup result is assigned to a typed variable, so a view of another
 * class under one of these ids makes that assignment throw ClassCastException instead.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.view.MarqueeView;

/**
 * Binding for alc_belnetor_item_zeri. After bind, root and almanacZeriItemLayout are the same
 * LinearLayout instance.
 */
public final class AlcBelnetorItemZeriBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout almanacZeriItemBottomCollect;

  /**
   * Typed only as View, so a view of any class under almanac_zeri_item_bottom_line satisfies bind.
   */
  @NonNull
  public final View almanacZeriItemBottomLine;

  @NonNull
  public final LinearLayout almanacZeriItemIndicators;

  @NonNull
  public final TextView almanacZeriItemJirixiangqing;

  @NonNull
  public final LinearLayout almanacZeriItemLayout;

  @NonNull
  public final ViewPager almanacZeriItemViewpager;

  @NonNull
  public final MarqueeView almanacZeriItemYujinTv;

  /**
   * Takes root and almanacZeriItemLayout as separate arguments with no check between them; only
   * bind passes the same view for both.
   */
  public AlcBelnetorItemZeriBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout almanacZeriItemBottomCollect, @NonNull View almanacZeriItemBottomLine,
      @NonNull LinearLayout almanacZeriItemIndicators, @NonNull TextView almanacZeriItemJirixiangqing,
      @NonNull LinearLayout almanacZeriItemLayout, @NonNull ViewPager almanacZeriItemViewpager,
      @NonNull MarqueeView almanacZeriItemYujinTv) {
    this.root = root;
    this.almanacZeriItemBottomCollect = almanacZeriItemBottomCollect;
    this.almanacZeriItemBottomLine = almanacZeriItemBottomLine;
    this.almanacZeriItemIndicators = almanacZeriItemIndicators;
    this.almanacZeriItemJirixiangqing = almanacZeriItemJirixiangqing;
    this.almanacZeriItemLayout = almanacZeriItemLayout;
    this.almanacZeriItemViewpager = almanacZeriItemViewpager;
    this.almanacZeriItemYujinTv = almanacZeriItemYujinTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AlcBelnetorItemZeriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcBelnetorItemZeriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root rather than parent, while
    // parent, if given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.alc_belnetor_item_zeri, parent, false);
    // parent must be non-null when attachToParent is true, since it is used here to add the
    // inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcBelnetorItemZeriBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so that the error after the block can name the view
    // that failed.
    int id;
    // Any null lookup jumps past the return to the error code below, so a missing
    // almanac_zeri_item_indicators, for instance, leaves the jirixiangqing, pager and marquee
    // lookups unrun.
    missingId: {
      id = R.id.almanac_zeri_item_bottom_collect;
      LinearLayout almanacZeriItemBottomCollect = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriItemBottomCollect == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_item_bottom_line;
      View almanacZeriItemBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriItemBottomLine == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_item_indicators;
      LinearLayout almanacZeriItemIndicators = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriItemIndicators == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_item_jirixiangqing;
      TextView almanacZeriItemJirixiangqing = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriItemJirixiangqing == null) {
        break missingId;
      }

      // The root layout doubles as almanacZeriItemLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.almanac_zeri_item_viewpager;
      ViewPager almanacZeriItemViewpager = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriItemViewpager == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_item_yujin_tv;
      MarqueeView almanacZeriItemYujinTv = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriItemYujinTv == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view.
      return new AlcBelnetorItemZeriBinding((LinearLayout) rootView, almanacZeriItemBottomCollect,
          almanacZeriItemBottomLine, almanacZeriItemIndicators, almanacZeriItemJirixiangqing, root,
          almanacZeriItemViewpager, almanacZeriItemYujinTv);
    }
    // Resolves the failed id to its full resource name; a missing pager, for example, produces a
    // message ending in id/almanac_zeri_item_viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
