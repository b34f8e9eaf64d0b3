/*
 * Binds the views of the alc_layout_weather_scrollview layout to typed final fields, so callers
 * reach them without their own findViewById calls. Callers either inflate the layout through one
 * of the inflate overloads, which end in bind, or hand an already inflated root straight to bind.
 * bind looks up each required id under the root in a fixed order and wraps the 24-hour container
 * in its own nested binding. It builds the instance only if every view is present; otherwise it
 * throws, naming the first missing id. Once built, the object only holds references and does no
 * further lookup.
 */
package com.velviria.almanac.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.velviria.almanac.base.view.ResizableImageView;
import com.velviria.almanac.base.view.pagerCard.view.PagerCardView;
import com.velviria.almanac.weather.R;
import com.velviria.almanac.weather.view.SelfLinearLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is final and set once by the constructor, so a binding reflects the view tree as it
 * was when bind ran; views added or replaced later are not picked up.
 */
public final class AlcLayoutWeatherScrollviewBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind stores the same object in
   * alcWeatherParent, so the two fields refer to one view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView alcBodyFeelTv;

  @NonNull
  public final TextView alcCaishenTextTv;

  @NonNull
  public final LinearLayout alcCalshenBox;

  @NonNull
  public final View alcGuideLine;

  @NonNull
  public final SelfLinearLayout alcLayoutWeatherAdGdt;

  @NonNull
  public final LinearLayout alcMainContentLl;

  @NonNull
  public final TextView alcWealtherNameTv;

  /**
   * Not a view but a nested binding for the included 24-hour layout; its views are reached through
   * this object, whose root is the view found under alc_weather_24_contaier.
   */
  @NonNull
  public final AlcLayoutWeather24hoursBinding alcWeather24Contaier;

  @NonNull
  public final TextView alcWeatherAirQualityTv;

  @NonNull
  public final TextView alcWeatherAlertTv;

  @NonNull
  public final ResizableImageView alcWeatherBg;

  @NonNull
  public final SVGAImageView alcWeatherBgSvga;

  @NonNull
  public final SelfLinearLayout alcWeatherBottomAdContainer;

  @NonNull
  public final TextView alcWeatherHumidityTodayTv;

  @NonNull
  public final TextView alcWeatherHumidityTomorrowTv;

  @NonNull
  public final TextView alcWeatherKongqiText;

  @NonNull
  public final LinearLayout alcWeatherLayout;

  @NonNull
  public final View alcWeatherLine;

  /**
   * Holds the root itself rather than a looked-up descendant. bind assigns it from the cast root,
   * since ViewBindings.findChildViewById searches only the root's children and their subtrees,
   * never the root view.
   */
  @NonNull
  public final ConstraintLayout alcWeatherParent;

  @NonNull
  public final SmartRefreshLayout alcWeatherPullRefresh;

  @NonNull
  public final TextView alcWeatherStateText;

  @NonNull
  public final TextView alcWeatherTempText;

  @NonNull
  public final ImageView alcWeatherTodayImg;

  @NonNull
  public final TextView alcWeatherTodayNameTv;

  @NonNull
  public final TextView alcWeatherTodayTempTv;

  @NonNull
  public final ImageView alcWeatherTomorrowImg;

  @NonNull
  public final TextView alcWeatherTomorrowNameTv;

  @NonNull
  public final TextView alcWeatherTomorrowTempTv;

  @NonNull
  public final PagerCardView alcWeatherTools;

  @NonNull
  public final LinearLayout alcWeatherTopContainer;

  @NonNull
  public final TextView alcWeatherUpdateText;

  @NonNull
  public final LinearLayout alcWeatherinfoLl;

  @NonNull
  public final SVGAImageView alertWeatherCaishen;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout newsParent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout vLlContent;

  /**
   * Only stores the references it is given and checks nothing, so a caller other than bind must
   * pass non-null views, and the same view for rootView and alcWeatherParent if getRoot and that
   * field are to agree.
   */
  public AlcLayoutWeatherScrollviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alcBodyFeelTv, @NonNull TextView alcCaishenTextTv,
      @NonNull LinearLayout alcCalshenBox, @NonNull View alcGuideLine,
      @NonNull SelfLinearLayout alcLayoutWeatherAdGdt, @NonNull LinearLayout alcMainContentLl,
      @NonNull TextView alcWealtherNameTv, @NonNull AlcLayoutWeather24hoursBinding alcWeather24Contaier,
      @NonNull TextView alcWeatherAirQualityTv, @NonNull TextView alcWeatherAlertTv,
      @NonNull ResizableImageView alcWeatherBg, @NonNull SVGAImageView alcWeatherBgSvga,
      @NonNull SelfLinearLayout alcWeatherBottomAdContainer,
      @NonNull TextView alcWeatherHumidityTodayTv, @NonNull TextView alcWeatherHumidityTomorrowTv,
      @NonNull TextView alcWeatherKongqiText, @NonNull LinearLayout alcWeatherLayout,
      @NonNull View alcWeatherLine, @NonNull ConstraintLayout alcWeatherParent,
      @NonNull SmartRefreshLayout alcWeatherPullRefresh, @NonNull TextView alcWeatherStateText,
      @NonNull TextView alcWeatherTempText, @NonNull ImageView alcWeatherTodayImg,
      @NonNull TextView alcWeatherTodayNameTv, @NonNull TextView alcWeatherTodayTempTv,
      @NonNull ImageView alcWeatherTomorrowImg, @NonNull TextView alcWeatherTomorrowNameTv,
      @NonNull TextView alcWeatherTomorrowTempTv, @NonNull PagerCardView alcWeatherTools,
      @NonNull LinearLayout alcWeatherTopContainer, @NonNull TextView alcWeatherUpdateText,
      @NonNull LinearLayout alcWeatherinfoLl, @NonNull SVGAImageView alertWeatherCaishen,
      @NonNull Toolbar appToolbar, @NonNull AppBarLayout appbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout newsParent,
      @NonNull Toolbar toolbar, @NonNull LinearLayout vLlContent) {
    this.rootView = rootView;
    this.alcBodyFeelTv = alcBodyFeelTv;
    this.alcCaishenTextTv = alcCaishenTextTv;
    this.alcCalshenBox = alcCalshenBox;
    this.alcGuideLine = alcGuideLine;
    this.alcLayoutWeatherAdGdt = alcLayoutWeatherAdGdt;
    this.alcMainContentLl = alcMainContentLl;
    this.alcWealtherNameTv = alcWealtherNameTv;
    this.alcWeather24Contaier = alcWeather24Contaier;
    this.alcWeatherAirQualityTv = alcWeatherAirQualityTv;
    this.alcWeatherAlertTv = alcWeatherAlertTv;
    this.alcWeatherBg = alcWeatherBg;
    this.alcWeatherBgSvga = alcWeatherBgSvga;
    this.alcWeatherBottomAdContainer = alcWeatherBottomAdContainer;
    this.alcWeatherHumidityTodayTv = alcWeatherHumidityTodayTv;
    this.alcWeatherHumidityTomorrowTv = alcWeatherHumidityTomorrowTv;
    this.alcWeatherKongqiText = alcWeatherKongqiText;
    this.alcWeatherLayout = alcWeatherLayout;
    this.alcWeatherLine = alcWeatherLine;
    this.alcWeatherParent = alcWeatherParent;
    this.alcWeatherPullRefresh = alcWeatherPullRefresh;
    this.alcWeatherStateText = alcWeatherStateText;
    this.alcWeatherTempText = alcWeatherTempText;
    this.alcWeatherTodayImg = alcWeatherTodayImg;
    this.alcWeatherTodayNameTv = alcWeatherTodayNameTv;
    this.alcWeatherTodayTempTv = alcWeatherTodayTempTv;
    this.alcWeatherTomorrowImg = alcWeatherTomorrowImg;
    this.alcWeatherTomorrowNameTv = alcWeatherTomorrowNameTv;
    this.alcWeatherTomorrowTempTv = alcWeatherTomorrowTempTv;
    this.alcWeatherTools = alcWeatherTools;
    this.alcWeatherTopContainer = alcWeatherTopContainer;
    this.alcWeatherUpdateText = alcWeatherUpdateText;
    this.alcWeatherinfoLl = alcWeatherinfoLl;
    this.alertWeatherCaishen = alertWeatherCaishen;
    this.appToolbar = appToolbar;
    this.appbarLayout = appbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.newsParent = newsParent;
    this.toolbar = toolbar;
    this.vLlContent = vLlContent;
  }

  /**
   * Satisfies ViewBinding; the returned root is the view to attach to a parent, or to pass to
   * setContentView, when the binding was inflated without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_* attributes on the layout's root have no parent to build
   * layout params from and are not applied until the view is added somewhere.
   */
  @NonNull
  public static AlcLayoutWeatherScrollviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, LayoutInflater uses it to build the root's layout params even though the view
   * is not attached during inflation; attachToParent then decides whether the root is added as the
   * parent's last child.
   */
  @NonNull
  public static AlcLayoutWeatherScrollviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the inflated root rather than the parent, and
    // bind needs that root as the view to search; attaching is done by hand below.
    View root = inflater.inflate(R.layout.alc_layout_weather_scrollview, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, otherwise this call
      // throws NullPointerException before any binding happens.
      parent.addView(root);
    }
    // A missing view makes bind throw, so a failed inflate leaves the root already attached to
    // parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Looks up every required view under rootView and fails fast on the first one absent. The order
   * of the checks sets which id is reported when several are missing: if both alcBodyFeelTv and
   * vLlContent are absent, only alcBodyFeelTv is named.
   */
  @NonNull
  public static AlcLayoutWeatherScrollviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Success returns from inside the block, so the code after it runs only on a break.
    missingId: {
      // id is assigned before each lookup, not after, so that on a break it still names the view
      // being sought; reordering these two lines would report the previous view's id instead.
      id = R.id.alcBodyFeelTv;
      // findChildViewById returns null when rootView is not a ViewGroup, so passing a plain View
      // fails here and reports this first id.
      TextView alcBodyFeelTv = ViewBindings.findChildViewById(rootView, id);
      if (alcBodyFeelTv == null) {
        break missingId;
      }

      id = R.id.alcCaishenTextTv;
      TextView alcCaishenTextTv = ViewBindings.findChildViewById(rootView, id);
      if (alcCaishenTextTv == null) {
        break missingId;
      }

      id = R.id.alcCalshenBox;
      LinearLayout alcCalshenBox = ViewBindings.findChildViewById(rootView, id);
      if (alcCalshenBox == null) {
        break missingId;
      }

      id = R.id.alcGuideLine;
      View alcGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (alcGuideLine == null) {
        break missingId;
      }

      id = R.id.alc_layout_weather_ad_gdt;
      SelfLinearLayout alcLayoutWeatherAdGdt = ViewBindings.findChildViewById(rootView, id);
      if (alcLayoutWeatherAdGdt == null) {
        break missingId;
      }

      id = R.id.alcMainContentLl;
      LinearLayout alcMainContentLl = ViewBindings.findChildViewById(rootView, id);
      if (alcMainContentLl == null) {
        break missingId;
      }

      id = R.id.alcWealtherNameTv;
      TextView alcWealtherNameTv = ViewBindings.findChildViewById(rootView, id);
      if (alcWealtherNameTv == null) {
        break missingId;
      }

      id = R.id.alc_weather_24_contaier;
      // Looked up as a plain View because the nested binding does the typing; this null check only
      // proves the included layout's root is present.
      View alcWeather24Contaier = ViewBindings.findChildViewById(rootView, id);
      if (alcWeather24Contaier == null) {
        break missingId;
      }
      // The nested bind runs its own checks and throws with its own missing id, so a failure
      // inside the 24-hour layout surfaces from here rather than through the throw below.
      AlcLayoutWeather24hoursBinding binding_alcWeather24Contaier = AlcLayoutWeather24hoursBinding.bind(alcWeather24Contaier);

      id = R.id.alcWeatherAirQualityTv;
      TextView alcWeatherAirQualityTv = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherAirQualityTv == null) {
        break missingId;
      }

      id = R.id.alcWeatherAlertTv;
      TextView alcWeatherAlertTv = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherAlertTv == null) {
        break missingId;
      }

      id = R.id.alcWeatherBg;
      ResizableImageView alcWeatherBg = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherBg == null) {
        break missingId;
      }

      id = R.id.alcWeatherBgSvga;
      SVGAImageView alcWeatherBgSvga = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherBgSvga == null) {
        break missingId;
      }

      id = R.id.alc_weather_bottom_ad_container;
      SelfLinearLayout alcWeatherBottomAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherBottomAdContainer == null) {
        break missingId;
      }

      id = R.id.alcWeatherHumidityTodayTv;
      TextView alcWeatherHumidityTodayTv = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherHumidityTodayTv == null) {
        break missingId;
      }

      id = R.id.alcWeatherHumidityTomorrowTv;
      TextView alcWeatherHumidityTomorrowTv = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherHumidityTomorrowTv == null) {
        break missingId;
      }

      id = R.id.alc_weather_kongqiText;
      TextView alcWeatherKongqiText = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherKongqiText == null) {
        break missingId;
      }

      id = R.id.alc_weather_layout;
      LinearLayout alcWeatherLayout = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherLayout == null) {
        break missingId;
      }

      id = R.id.alc_weather_line;
      View alcWeatherLine = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherLine == null) {
        break missingId;
      }

      // No lookup or null check here: the root is cast directly, which throws ClassCastException
      // if rootView is not a ConstraintLayout. Because the cast comes after the earlier lookups, a
      // missing earlier view is reported first.
      ConstraintLayout alcWeatherParent = (ConstraintLayout) rootView;

      id = R.id.alcWeatherPullRefresh;
      SmartRefreshLayout alcWeatherPullRefresh = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherPullRefresh == null) {
        break missingId;
      }

      id = R.id.alc_weather_stateText;
      TextView alcWeatherStateText = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherStateText == null) {
        break missingId;
      }

      id = R.id.alc_weather_tempText;
      TextView alcWeatherTempText = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherTempText == null) {
        break missingId;
      }

      id = R.id.alcWeatherTodayImg;
      ImageView alcWeatherTodayImg = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherTodayImg == null) {
        break missingId;
      }

      id = R.id.alcWeatherTodayNameTv;
      TextView alcWeatherTodayNameTv = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherTodayNameTv == null) {
        break missingId;
      }

      id = R.id.alcWeatherTodayTempTv;
      TextView alcWeatherTodayTempTv = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherTodayTempTv == null) {
        break missingId;
      }

      id = R.id.alcWeatherTomorrowImg;
      ImageView alcWeatherTomorrowImg = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherTomorrowImg == null) {
        break missingId;
      }

      id = R.id.alcWeatherTomorrowNameTv;
      TextView alcWeatherTomorrowNameTv = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherTomorrowNameTv == null) {
        break missingId;
      }

      id = R.id.alcWeatherTomorrowTempTv;
      TextView alcWeatherTomorrowTempTv = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherTomorrowTempTv == null) {
        break missingId;
      }

      // The generic result of findChildViewById is cast to PagerCardView on assignment, so a view
      // of another class under this id throws ClassCastException rather than breaking out of the
      // block.
      id = R.id.alcWeatherTools;
      PagerCardView alcWeatherTools = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherTools == null) {
        break missingId;
      }

      id = R.id.alc_weather_top_container;
      LinearLayout alcWeatherTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherTopContainer == null) {
        break missingId;
      }

      id = R.id.alc_weather_updateText;
      TextView alcWeatherUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherUpdateText == null) {
        break missingId;
      }

      id = R.id.alcWeatherinfoLl;
      LinearLayout alcWeatherinfoLl = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherinfoLl == null) {
        break missingId;
      }

      id = R.id.alertWeatherCaishen;
      SVGAImageView alertWeatherCaishen = ViewBindings.findChildViewById(rootView, id);
      if (alertWeatherCaishen == null) {
        break missingId;
      }

      id = R.id.appToolbar;
      Toolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.newsParent;
      FrameLayout newsParent = ViewBindings.findChildViewById(rootView, id);
      if (newsParent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vLlContent;
      LinearLayout vLlContent = ViewBindings.findChildViewById(rootView, id);
      if (vLlContent == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the root is cast again for the rootView field, and
      // this is the same object already held as alcWeatherParent.
      return new AlcLayoutWeatherScrollviewBinding((ConstraintLayout) rootView, alcBodyFeelTv,
          alcCaishenTextTv, alcCalshenBox, alcGuideLine, alcLayoutWeatherAdGdt, alcMainContentLl,
          alcWealtherNameTv, binding_alcWeather24Contaier, alcWeatherAirQualityTv, alcWeatherAlertTv,
          alcWeatherBg, alcWeatherBgSvga, alcWeatherBottomAdContainer, alcWeatherHumidityTodayTv,
          alcWeatherHumidityTomorrowTv, alcWeatherKongqiText, alcWeatherLayout, alcWeatherLine,
          alcWeatherParent, alcWeatherPullRefresh, alcWeatherStateText, alcWeatherTempText,
          alcWeatherTodayImg, alcWeatherTodayNameTv, alcWeatherTodayTempTv, alcWeatherTomorrowImg,
          alcWeatherTomorrowNameTv, alcWeatherTomorrowTempTv, alcWeatherTools, alcWeatherTopContainer,
          alcWeatherUpdateText, alcWeatherinfoLl, alertWeatherCaishen, appToolbar, appbarLayout,
          coordinatorLayout, newsParent, toolbar, vLlContent);
    }
    // Reached only through a break; getResourceName turns the numeric id into a name of the form
    // package:id/entry, for example one ending in id/alcWeatherTools when that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing was dereferenced, so a caller handling a
    // lookup failure must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
