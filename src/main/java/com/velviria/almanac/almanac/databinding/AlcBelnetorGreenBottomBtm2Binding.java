/*
 * Binds a second almanac bottom layout, also rooted at a LinearLayout, to eight views found
 * beneath that root. Inflation goes through one of the inflate overloads and always ends in bind,
 * which checks the views one at a time in declaration order. The result is an immutable holder:
 * callers fill the text views and toggle the containers through its fields, and getRoot gives the
 * view to place on screen.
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
 * Binds the views of R.layout.alc_belnetor_green_bottom_btm_2. All eight child views must be
 * present, or bind throws and no binding is made.
 */
public final class AlcBelnetorGreenBottomBtm2Binding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout. The eight other fields are found among
   * its descendants and never equal it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout alcHomeHlPengzhuBaijiLl;

  @NonNull
  public final TextView alcHomeHlPengzhuBaijiTv;

  @NonNull
  public final TextView alcHomeHlShichenGanText;

  @NonNull
  public final LinearLayout alcHomeHlShichenHourLl;

  @NonNull
  public final TextView alcHomeHlShichenJixiongText;

  @NonNull
  public final TextView alcHomeHlShichenZhiText;

  @NonNull
  public final LinearLayout alcHomeHlShierShenLl;

  @NonNull
  public final TextView alcHomeHlShierShenTv;

  /**
   * Stores the views exactly as given, so the parameter order must stay in step with the argument
   * list at the end of bind.
   */
  public AlcBelnetorGreenBottomBtm2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alcHomeHlPengzhuBaijiLl, @NonNull TextView alcHomeHlPengzhuBaijiTv,
      @NonNull TextView alcHomeHlShichenGanText, @NonNull LinearLayout alcHomeHlShichenHourLl,
      @NonNull TextView alcHomeHlShichenJixiongText, @NonNull TextView alcHomeHlShichenZhiText,
      @NonNull LinearLayout alcHomeHlShierShenLl, @NonNull TextView alcHomeHlShierShenTv) {
    this.rootView = rootView;
    this.alcHomeHlPengzhuBaijiLl = alcHomeHlPengzhuBaijiLl;
    this.alcHomeHlPengzhuBaijiTv = alcHomeHlPengzhuBaijiTv;
    this.alcHomeHlShichenGanText = alcHomeHlShichenGanText;
    this.alcHomeHlShichenHourLl = alcHomeHlShichenHourLl;
    this.alcHomeHlShichenJixiongText = alcHomeHlShichenJixiongText;
    this.alcHomeHlShichenZhiText = alcHomeHlShichenZhiText;
    this.alcHomeHlShierShenLl = alcHomeHlShierShenLl;
    this.alcHomeHlShierShenTv = alcHomeHlShierShenTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcBelnetorGreenBottomBtm2Binding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and no attach step.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcBelnetorGreenBottomBtm2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false passed here keeps the inflater from attaching, so the parent is used only for
    // layout params. addView then runs only when the caller asks for it, and it needs the parent
    // to be non-null.
    View root = inflater.inflate(R.layout.alc_belnetor_green_bottom_btm_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcBelnetorGreenBottomBtm2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in declaration order and stop at the first gap. If both the pengzhu text view
      // and the hour container are missing, only alc_home_hl_pengzhu_baiji_tv is reported, because
      // its check comes first.
      id = R.id.alc_home_hl_pengzhu_baiji_ll;
      LinearLayout alcHomeHlPengzhuBaijiLl = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeHlPengzhuBaijiLl == null) {
        break missingId;
      }

      id = R.id.alc_home_hl_pengzhu_baiji_tv;
      TextView alcHomeHlPengzhuBaijiTv = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeHlPengzhuBaijiTv == null) {
        break missingId;
      }

      id = R.id.alc_home_hl_shichen_gan_text;
      TextView alcHomeHlShichenGanText = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeHlShichenGanText == null) {
        break missingId;
      }

      id = R.id.alc_home_hl_shichen_hour_ll;
      LinearLayout alcHomeHlShichenHourLl = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeHlShichenHourLl == null) {
        break missingId;
      }

      id = R.id.alc_home_hl_shichen_jixiong_text;
      TextView alcHomeHlShichenJixiongText = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeHlShichenJixiongText == null) {
        break missingId;
      }

      id = R.id.alc_home_hl_shichen_zhi_text;
      TextView alcHomeHlShichenZhiText = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeHlShichenZhiText == null) {
        break missingId;
      }

      id = R.id.alc_home_hl_shier_shen_ll;
      LinearLayout alcHomeHlShierShenLl = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeHlShierShenLl == null) {
        break missingId;
      }

      id = R.id.alc_home_hl_shier_shen_tv;
      TextView alcHomeHlShierShenTv = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeHlShierShenTv == null) {
        break missingId;
      }

      // Every local here has been checked for null, so the constructor's NonNull contract holds.
      // The root cast runs last and fails only if the root is not a LinearLayout.
      return new AlcBelnetorGreenBottomBtm2Binding((LinearLayout) rootView,
          alcHomeHlPengzhuBaijiLl, alcHomeHlPengzhuBaijiTv, alcHomeHlShichenGanText,
          alcHomeHlShichenHourLl, alcHomeHlShichenJixiongText, alcHomeHlShichenZhiText,
          alcHomeHlShierShenLl, alcHomeHlShierShenTv);
    }
    // id still holds the value set just before the failed lookup, which makes the message point at
    // one specific view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
