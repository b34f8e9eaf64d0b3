/*
 * Wraps an inflated almanac bottom layout whose root is a LinearLayout and holds direct references
 * to nine views found beneath that root. Both inflate overloads end in bind, which looks up each
 * view by id in a fixed order and then either builds the binding or throws, naming the first id it
 * could not find. Callers read the public final fields or getRoot instead of calling findViewById
 * again, and the binding keeps no other state.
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

import com.velviria.almanac.almanac.R;

/**
 * Binds the views of R.layout.alc_belnetor_green_bottom_btm_1. All nine child views are required,
 * and each field keeps the type that bind looks it up as.
 */
public final class AlcBelnetorGreenBottomBtm1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout alcHomeHlTodayWuxingLl;

  @NonNull
  public final TextView alcHomeHlWuxingGanTv;

  @NonNull
  public final TextView alcHomeHlWuxingNayinTv;

  @NonNull
  public final TextView alcHomeHlWuxingZhiTv;

  @NonNull
  public final LinearLayout alcHomeHlXingxiuLayout;

  @NonNull
  public final TextView alcHomeHlXingxiuLl;

  @NonNull
  public final TextView alcHomeHlXingxiuTv;

  @NonNull
  public final LinearLayout alcLunarWuxingLeftTv;

  @NonNull
  public final TextView alcLunarWuxingTitleTv;

  /**
   * Arguments are assigned in field order, and bind passes them in that same order, so reordering
   * these parameters means reordering the call in bind as well.
   */
  public AlcBelnetorGreenBottomBtm1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alcHomeHlTodayWuxingLl, @NonNull TextView alcHomeHlWuxingGanTv,
      @NonNull TextView alcHomeHlWuxingNayinTv, @NonNull TextView alcHomeHlWuxingZhiTv,
      @NonNull LinearLayout alcHomeHlXingxiuLayout, @NonNull TextView alcHomeHlXingxiuLl,
      @NonNull TextView alcHomeHlXingxiuTv, @NonNull LinearLayout alcLunarWuxingLeftTv,
      @NonNull TextView alcLunarWuxingTitleTv) {
    this.rootView = rootView;
    this.alcHomeHlTodayWuxingLl = alcHomeHlTodayWuxingLl;
    this.alcHomeHlWuxingGanTv = alcHomeHlWuxingGanTv;
    this.alcHomeHlWuxingNayinTv = alcHomeHlWuxingNayinTv;
    this.alcHomeHlWuxingZhiTv = alcHomeHlWuxingZhiTv;
    this.alcHomeHlXingxiuLayout = alcHomeHlXingxiuLayout;
    this.alcHomeHlXingxiuLl = alcHomeHlXingxiuLl;
    this.alcHomeHlXingxiuTv = alcHomeHlXingxiuTv;
    this.alcLunarWuxingLeftTv = alcLunarWuxingLeftTv;
    this.alcLunarWuxingTitleTv = alcLunarWuxingTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind cast from its argument, so callers get one view to attach or
    // set as content.
    return rootView;
  }

  @NonNull
  public static AlcBelnetorGreenBottomBtm1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until someone
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcBelnetorGreenBottomBtm1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching layout params, and attaching
    // always waits for the explicit addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.alc_belnetor_green_bottom_btm_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcBelnetorGreenBottomBtm1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is stored before each search, so a break leaves it naming that exact view: if only
      // the gan text view is absent, the exception names alc_home_hl_wuxing_gan_tv even though the
      // first LinearLayout was found.
      id = R.id.alc_home_hl_today_wuxing_ll;
      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself and returns null when nothing matches.
      LinearLayout alcHomeHlTodayWuxingLl = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeHlTodayWuxingLl == null) {
        break missingId;
      }

      id = R.id.alc_home_hl_wuxing_gan_tv;
      TextView alcHomeHlWuxingGanTv = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeHlWuxingGanTv == null) {
        break missingId;
      }

      id = R.id.alc_home_hl_wuxing_nayin_tv;
      TextView alcHomeHlWuxingNayinTv = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeHlWuxingNayinTv == null) {
        break missingId;
      }

      id = R.id.alc_home_hl_wuxing_zhi_tv;
      TextView alcHomeHlWuxingZhiTv = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeHlWuxingZhiTv == null) {
        break missingId;
      }

      id = R.id.alc_home_hl_xingxiu_layout;
      LinearLayout alcHomeHlXingxiuLayout = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeHlXingxiuLayout == null) {
        break missingId;
      }

      id = R.id.alc_home_hl_xingxiu_ll;
      TextView alcHomeHlXingxiuLl = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeHlXingxiuLl == null) {
        break missingId;
      }

      id = R.id.alc_home_hl_xingxiu_tv;
      TextView alcHomeHlXingxiuTv = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeHlXingxiuTv == null) {
        break missingId;
      }

      id = R.id.alc_lunar_wuxing_left_tv;
      LinearLayout alcLunarWuxingLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (alcLunarWuxingLeftTv == null) {
        break missingId;
      }

      id = R.id.alc_lunar_wuxing_title_tv;
      TextView alcLunarWuxingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (alcLunarWuxingTitleTv == null) {
        break missingId;
      }

      // The cast runs only after all nine children are found, so a root that is not a LinearLayout
      // fails with ClassCastException instead of the missing-view message.
      return new AlcBelnetorGreenBottomBtm1Binding((LinearLayout) rootView,
          alcHomeHlTodayWuxingLl, alcHomeHlWuxingGanTv, alcHomeHlWuxingNayinTv,
          alcHomeHlWuxingZhiTv, alcHomeHlXingxiuLayout, alcHomeHlXingxiuLl, alcHomeHlXingxiuTv,
          alcLunarWuxingLeftTv, alcLunarWuxingTitleTv);
    }
    // Reached only through a break, where getResourceName turns the numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
