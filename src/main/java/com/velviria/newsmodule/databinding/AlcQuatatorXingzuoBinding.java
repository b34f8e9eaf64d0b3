/*
 * Holds typed references to the views of layout alc_quatator_xingzuo, a tree rooted at a CardView,
 * so that callers look each view up by id only once. Control enters through inflate, which
 * inflates the layout and hands the root to bind, or through bind directly for a tree inflated
 * elsewhere. bind resolves every required child in a fixed order and either passes them all to the
 * constructor or throws an exception naming the first id it could not find. After construction the
 * object only keeps references in public final fields and returns the root from getRoot. Each bind
 * call builds a new holder over the tree it was given, and no state is shared between instances.
 */
package com.velviria.newsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.view.LingjiRatingBar;
import com.velviria.newsmodule.R;

/** @noinspection all */
public final class AlcQuatatorXingzuoBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot; bind casts the view it receives to CardView
   * before storing it here.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayout alcBusinessScoreLl;

  @NonNull
  public final ImageView alcChooseConstellationImg;

  @NonNull
  public final LinearLayout alcCompositeScoreLl;

  @NonNull
  public final TextView alcConstellationBadTv;

  /**
   * One of six LingjiRatingBar fields (bargain, emotion, general, health, wealth and work); like
   * every other field, it is set once in the constructor and bind never leaves it null.
   */
  @NonNull
  public final LingjiRatingBar alcConstellationBargainBar;

  @NonNull
  public final LinearLayout alcConstellationBox;

  @NonNull
  public final TextView alcConstellationBusinessTv;

  @NonNull
  public final TextView alcConstellationEmitionTitleTv;

  @NonNull
  public final LingjiRatingBar alcConstellationEmotionBar;

  @NonNull
  public final LinearLayout alcConstellationEmotionBoox;

  @NonNull
  public final TextView alcConstellationEmotionTv;

  @NonNull
  public final LinearLayout alcConstellationGeneraBox;

  @NonNull
  public final LingjiRatingBar alcConstellationGeneralBar;

  @NonNull
  public final TextView alcConstellationGeneralTv;

  @NonNull
  public final TextView alcConstellationGoodTv;

  @NonNull
  public final LingjiRatingBar alcConstellationHealthBar;

  @NonNull
  public final LinearLayout alcConstellationHealthBoox;

  @NonNull
  public final TextView alcConstellationHealthTitleTv;

  @NonNull
  public final TextView alcConstellationHealthTv;

  @NonNull
  public final ImageView alcConstellationImg;

  @NonNull
  public final LinearLayout alcConstellationImgBox;

  @NonNull
  public final ImageView alcConstellationImgOne;

  @NonNull
  public final ImageView alcConstellationImgThree;

  @NonNull
  public final ImageView alcConstellationImgTwo;

  @NonNull
  public final TextView alcConstellationLuckColorTv;

  @NonNull
  public final TextView alcConstellationLuckNumTv;

  @NonNull
  public final TextView alcConstellationNameTv;

  @NonNull
  public final ConstraintLayout alcConstellationScoreCl;

  /**
   * One of five RadioButton fields (this month, this week, this year, today and tomorrow); the
   * binding only stores them and sets no checked state or listeners on them.
   */
  @NonNull
  public final RadioButton alcConstellationThisMonthRb;

  @NonNull
  public final RadioButton alcConstellationThisWeekRb;

  @NonNull
  public final RadioButton alcConstellationThisYearRb;

  @NonNull
  public final TextView alcConstellationTimeTv;

  @NonNull
  public final TextView alcConstellationTitleTv;

  @NonNull
  public final RadioButton alcConstellationTodayRb;

  @NonNull
  public final RadioButton alcConstellationTomorrowRb;

  @NonNull
  public final LingjiRatingBar alcConstellationWealthBar;

  @NonNull
  public final LinearLayout alcConstellationWealthBox;

  @NonNull
  public final TextView alcConstellationWealththTitleTv;

  @NonNull
  public final TextView alcConstellationWelthTv;

  @NonNull
  public final LingjiRatingBar alcConstellationWorkBar;

  @NonNull
  public final LinearLayout alcConstellationWorkBox;

  @NonNull
  public final TextView alcConstellationWorkTitleTv;

  @NonNull
  public final TextView alcConstellationWorkTv;

  @NonNull
  public final LinearLayout alcEmotionsScoreLl;

  @NonNull
  public final LinearLayout alcHealthScoreLl;

  @NonNull
  public final LinearLayout alcWealthScoreLl;

  @NonNull
  public final LinearLayout alcWorkScoreLl;

  @NonNull
  public final TextView alcQuatatorDescTv;

  @NonNull
  public final TextView alcQuatatorEmotionDescTv;

  @NonNull
  public final TextView alcQuatatorHealthDescTv;

  @NonNull
  public final TextView alcQuatatorWealthDescTv;

  @NonNull
  public final TextView alcQuatatorWorkDescTv;

  /**
   * Last field in declaration order; bind also looks up its id last, so a layout missing several
   * ids reports this one only when every earlier lookup succeeded.
   */
  @NonNull
  public final LinearLayout onLineContainer;

  public AlcQuatatorXingzuoBinding(@NonNull CardView rootView,
      @NonNull LinearLayout alcBusinessScoreLl, @NonNull ImageView alcChooseConstellationImg,
      @NonNull LinearLayout alcCompositeScoreLl, @NonNull TextView alcConstellationBadTv,
      @NonNull LingjiRatingBar alcConstellationBargainBar,
      @NonNull LinearLayout alcConstellationBox, @NonNull TextView alcConstellationBusinessTv,
      @NonNull TextView alcConstellationEmitionTitleTv,
      @NonNull LingjiRatingBar alcConstellationEmotionBar,
      @NonNull LinearLayout alcConstellationEmotionBoox, @NonNull TextView alcConstellationEmotionTv,
      @NonNull LinearLayout alcConstellationGeneraBox,
      @NonNull LingjiRatingBar alcConstellationGeneralBar,
      @NonNull TextView alcConstellationGeneralTv, @NonNull TextView alcConstellationGoodTv,
      @NonNull LingjiRatingBar alcConstellationHealthBar,
      @NonNull LinearLayout alcConstellationHealthBoox,
      @NonNull TextView alcConstellationHealthTitleTv, @NonNull TextView alcConstellationHealthTv,
      @NonNull ImageView alcConstellationImg, @NonNull LinearLayout alcConstellationImgBox,
      @NonNull ImageView alcConstellationImgOne, @NonNull ImageView alcConstellationImgThree,
      @NonNull ImageView alcConstellationImgTwo,
      @NonNull TextView alcConstellationLuckColorTv, @NonNull TextView alcConstellationLuckNumTv,
      @NonNull TextView alcConstellationNameTv,
      @NonNull ConstraintLayout alcConstellationScoreCl,
      @NonNull RadioButton alcConstellationThisMonthRb,
      @NonNull RadioButton alcConstellationThisWeekRb,
      @NonNull RadioButton alcConstellationThisYearRb, @NonNull TextView alcConstellationTimeTv,
      @NonNull TextView alcConstellationTitleTv, @NonNull RadioButton alcConstellationTodayRb,
      @NonNull RadioButton alcConstellationTomorrowRb,
      @NonNull LingjiRatingBar alcConstellationWealthBar,
      @NonNull LinearLayout alcConstellationWealthBox,
      @NonNull TextView alcConstellationWealththTitleTv, @NonNull TextView alcConstellationWelthTv,
      @NonNull LingjiRatingBar alcConstellationWorkBar,
      @NonNull LinearLayout alcConstellationWorkBox,
      @NonNull TextView alcConstellationWorkTitleTv, @NonNull TextView alcConstellationWorkTv,
      @NonNull LinearLayout alcEmotionsScoreLl, @NonNull LinearLayout alcHealthScoreLl,
      @NonNull LinearLayout alcWealthScoreLl, @NonNull LinearLayout alcWorkScoreLl,
      @NonNull TextView alcQuatatorDescTv, @NonNull TextView alcQuatatorEmotionDescTv,
      @NonNull TextView alcQuatatorHealthDescTv, @NonNull TextView alcQuatatorWealthDescTv,
      @NonNull TextView alcQuatatorWorkDescTv, @NonNull LinearLayout onLineContainer) {
    // Each assignment copies a reference, not a view, so changes made through these fields act on
    // the live views in the tree under rootView.
    this.rootView = rootView;
    this.alcBusinessScoreLl = alcBusinessScoreLl;
    this.alcChooseConstellationImg = alcChooseConstellationImg;
    this.alcCompositeScoreLl = alcCompositeScoreLl;
    this.alcConstellationBadTv = alcConstellationBadTv;
    this.alcConstellationBargainBar = alcConstellationBargainBar;
    this.alcConstellationBox = alcConstellationBox;
    this.alcConstellationBusinessTv = alcConstellationBusinessTv;
    this.alcConstellationEmitionTitleTv = alcConstellationEmitionTitleTv;
    this.alcConstellationEmotionBar = alcConstellationEmotionBar;
    this.alcConstellationEmotionBoox = alcConstellationEmotionBoox;
    this.alcConstellationEmotionTv = alcConstellationEmotionTv;
    this.alcConstellationGeneraBox = alcConstellationGeneraBox;
    this.alcConstellationGeneralBar = alcConstellationGeneralBar;
    this.alcConstellationGeneralTv = alcConstellationGeneralTv;
    this.alcConstellationGoodTv = alcConstellationGoodTv;
    this.alcConstellationHealthBar = alcConstellationHealthBar;
    this.alcConstellationHealthBoox = alcConstellationHealthBoox;
    this.alcConstellationHealthTitleTv = alcConstellationHealthTitleTv;
    this.alcConstellationHealthTv = alcConstellationHealthTv;
    this.alcConstellationImg = alcConstellationImg;
    this.alcConstellationImgBox = alcConstellationImgBox;
    this.alcConstellationImgOne = alcConstellationImgOne;
    this.alcConstellationImgThree = alcConstellationImgThree;
    this.alcConstellationImgTwo = alcConstellationImgTwo;
    this.alcConstellationLuckColorTv = alcConstellationLuckColorTv;
    this.alcConstellationLuckNumTv = alcConstellationLuckNumTv;
    this.alcConstellationNameTv = alcConstellationNameTv;
    this.alcConstellationScoreCl = alcConstellationScoreCl;
    this.alcConstellationThisMonthRb = alcConstellationThisMonthRb;
    this.alcConstellationThisWeekRb = alcConstellationThisWeekRb;
    this.alcConstellationThisYearRb = alcConstellationThisYearRb;
    this.alcConstellationTimeTv = alcConstellationTimeTv;
    this.alcConstellationTitleTv = alcConstellationTitleTv;
    this.alcConstellationTodayRb = alcConstellationTodayRb;
    this.alcConstellationTomorrowRb = alcConstellationTomorrowRb;
    this.alcConstellationWealthBar = alcConstellationWealthBar;
    this.alcConstellationWealthBox = alcConstellationWealthBox;
    this.alcConstellationWealththTitleTv = alcConstellationWealththTitleTv;
    this.alcConstellationWelthTv = alcConstellationWelthTv;
    this.alcConstellationWorkBar = alcConstellationWorkBar;
    this.alcConstellationWorkBox = alcConstellationWorkBox;
    this.alcConstellationWorkTitleTv = alcConstellationWorkTitleTv;
    this.alcConstellationWorkTv = alcConstellationWorkTv;
    this.alcEmotionsScoreLl = alcEmotionsScoreLl;
    this.alcHealthScoreLl = alcHealthScoreLl;
    this.alcWealthScoreLl = alcWealthScoreLl;
    this.alcWorkScoreLl = alcWorkScoreLl;
    this.alcQuatatorDescTv = alcQuatatorDescTv;
    this.alcQuatatorEmotionDescTv = alcQuatatorEmotionDescTv;
    this.alcQuatatorHealthDescTv = alcQuatatorHealthDescTv;
    this.alcQuatatorWealthDescTv = alcQuatatorWealthDescTv;
    this.alcQuatatorWorkDescTv = alcQuatatorWorkDescTv;
    this.onLineContainer = onLineContainer;
  }

  /**
   * Returns the same CardView on every call; a caller that attaches the layout itself, for example
   * as a content view or list item, uses this root.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root's layout_* attributes have
   * no parent to resolve against and the caller attaches the returned root itself.
   */
  @NonNull
  public static AlcQuatatorXingzuoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates layout alc_quatator_xingzuo and binds it in one call. The binding does not keep the
   * inflater or the parent.
   */
  @NonNull
  public static AlcQuatatorXingzuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout params for that parent type, but always passes false
    // for attaching; with true, LayoutInflater would return the parent instead of the inflated
    // CardView, and the cast in bind would then fail.
    View root = inflater.inflate(R.layout.alc_quatator_xingzuo, parent, false);
    // Attaching is done by hand after inflating; when attachToParent is true, parent is
    // dereferenced here and must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the freshly inflated root, so any id missing from alc_quatator_xingzuo
    // surfaces here as the exception thrown at the end of bind.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated tree by finding each required view by id beneath
   * rootView; it fails on the first missing id and returns only a fully populated object.
   */
  @NonNull
  public static AlcQuatatorXingzuoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found and the error message can report it.
    int id;
    // The labeled block lets every failed lookup jump to the single error path after it, instead
    // of repeating the throw at each of the fifty-three lookups.
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so when several ids are missing
      // only the earliest in this sequence is reported.
      id = R.id.alcBusinessScoreLl;
      // findChildViewById is generic and the result is typed by assignment; if the view with this
      // id is of an unrelated class, the implicit cast throws ClassCastException here rather than
      // the missing-id exception below.
      LinearLayout alcBusinessScoreLl = ViewBindings.findChildViewById(rootView, id);
      if (alcBusinessScoreLl == null) {
        break missingId;
      }

      id = R.id.alcChooseConstellationImg;
      ImageView alcChooseConstellationImg = ViewBindings.findChildViewById(rootView, id);
      if (alcChooseConstellationImg == null) {
        break missingId;
      }

      id = R.id.alcCompositeScoreLl;
      LinearLayout alcCompositeScoreLl = ViewBindings.findChildViewById(rootView, id);
      if (alcCompositeScoreLl == null) {
        break missingId;
      }

      id = R.id.alcConstellationBadTv;
      TextView alcConstellationBadTv = ViewBindings.findChildViewById(rootView, id);
      if (alcConstellationBadTv == null) {
        break missingId;
      }

      // Found by id like the plain widgets; the same cast rule applies, so the view with this id
      // must be a LingjiRatingBar or a subclass of it.
      id = R.id.alcConstellationBargainBar;
      LingjiRatingBar alcConstellationBargainBar = ViewBindings.findChildViewById(rootView, id);
      if (alcConstellationBargainBar == null) {
        break missingId;
      }

      id = R.id.alcConstellationBox;
      LinearLayout alcConstellationBox = ViewBindings.findChildViewById(rootView, id);
      if (alcConstellationBox == null) {
        break missingId;
      }

      id = R.id.alcConstellationBusinessTv;
      TextView alcConstellationBusinessTv = ViewBindings.findChildViewById(rootView, id);
      if (alcConstellationBusinessTv == null) {
        break missingId;
      }

      id = R.id.alcConstellationEmitionTitleTv;
      TextView alcConstellationEmitionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (alcConstellationEmitionTitleTv == null) {
        break missingId;
      }

      id = R.id.alcConstellationEmotionBar;
      LingjiRatingBar alcConstellationEmotionBar = ViewBindings.findChildViewById(rootView, id);
      if (alcConstellationEmotionBar == null) {
        break missingId;
      }

      id = R.id.alcConstellationEmotionBoox;
      LinearLayout alcConstellationEmotionBoox = ViewBindings.findChildViewById(rootView, id);
      if (alcConstellationEmotionBoox == null) {
        break missingId;
      }

      id = R.id.alcConstellationEmotionTv;
      TextView alcConstellationEmotionTv = ViewBindings.findChildViewById(rootView, id);
      if (alcConstellationEmotionTv == null) {
        break missingId;
      }

      id = R.id.alcConstellationGeneraBox;
      LinearLayout alcConstellationGeneraBox = ViewBindings.findChildViewById(rootView, id);
      if (alcConstellationGeneraBox == null) {
        break missingId;
      }

      id = R.id.alcConstellationGeneralBar;
      LingjiRatingBar alcConstellationGeneralBar = ViewBindings.findChildViewById(rootView, id);
      if (alcConstellationGeneralBar == null) {
        break missingId;
      }

      id = R.id.alcConstellationGeneralTv;
      TextView alcConstellationGeneralTv = ViewBindings.findChildViewById(rootView, id);
      if (alcConstellationGeneralTv == null) {
        break missingId;
      }

      id = R.id.alcConstellationGoodTv;
      TextView alcConstellationGoodTv = ViewBindings.findChildViewById(rootView, id);
      if (alcConstellationGoodTv == null) {
        break missingId;
      }

      id = R.id.alcConstellationHealthBar;
      LingjiRatingBar alcConstellationHealthBar = ViewBindings.findChildViewById(rootView, id);
      if (alcConstellationHealthBar == null) {
        break missingId;
      }

      id = R.id.alcConstellationHealthBoox;
      LinearLayout alcConstellationHealthBoox = ViewBindings.findChildViewById(rootView, id);
      if (alcConstellationHealthBoox == null) {
        break missingId;
      }

      id = R.id.alcConstellationHealthTitleTv;
      TextView alcConstellationHealthTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (alcConstellationHealthTitleTv == null) {
        break missingId;
      }

      id = R.id.alcConstellationHealthTv;
      TextView alcConstellationHealthTv = ViewBindings.findChildViewById(rootView, id);
      if (alcConstellationHealthTv == null) {
        break missingId;
      }

      id = R.id.alcConstellationImg;
      ImageView alcConstellationImg = ViewBindings.findChildViewById(rootView, id);
      if (alcConstellationImg == null) {
        break missingId;
      }

      id = R.id.alcConstellationImgBox;
      LinearLayout alcConstellationImgBox = ViewBindings.findChildViewById(rootView, id);
      if (alcConstellationImgBox == null) {
        break missingId;
      }

      id = R.id.alcConstellationImgOne;
      ImageView alcConstellationImgOne = ViewBindings.findChildViewById(rootView, id);
      if (alcConstellationImgOne == null) {
        break missingId;
      }

      id = R.id.alcConstellationImgThree;
      ImageView alcConstellationImgThree = ViewBindings.findChildViewById(rootView, id);
      if (alcConstellationImgThree == null) {
        break missingId;
      }

      id = R.id.alcConstellationImgTwo;
      ImageView alcConstellationImgTwo = ViewBindings.findChildViewById(rootView, id);
      if (alcConstellationImgTwo == null) {
        break missingId;
      }

      id = R.id.alcConstellationLuckColorTv;
      TextView alcConstellationLuckColorTv = ViewBindings.findChildViewById(rootView, id);
      if (alcConstellationLuckColorTv == null) {
        break missingId;
      }

      id = R.id.alcConstellationLuckNumTv;
      TextView alcConstellationLuckNumTv = ViewBindings.findChildViewById(rootView, id);
      if (alcConstellationLuckNumTv == null) {
        break missingId;
      }

      id = R.id.alcConstellationNameTv;
      TextView alcConstellationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (alcConstellationNameTv == null) {
        break missingId;
      }

      // Typed ConstraintLayout, unlike the LinearLayout boxes around it, so changing the container
      // type of this id means changing this field, the constructor parameter and this local
      // together.
      id = R.id.alcConstellationScoreCl;
      ConstraintLayout alcConstellationScoreCl = ViewBindings.findChildViewById(rootView, id);
      if (alcConstellationScoreCl == null) {
        break missingId;
      }

      id = R.id.alcConstellationThisMonthRb;
      RadioButton alcConstellationThisMonthRb = ViewBindings.findChildViewById(rootView, id);
      if (alcConstellationThisMonthRb == null) {
        break missingId;
      }

      id = R.id.alcConstellationThisWeekRb;
      RadioButton alcConstellationThisWeekRb = ViewBindings.findChildViewById(rootView, id);
      if (alcConstellationThisWeekRb == null) {
        break missingId;
      }

      id = R.id.alcConstellationThisYearRb;
      RadioButton alcConstellationThisYearRb = ViewBindings.findChildViewById(rootView, id);
      if (alcConstellationThisYearRb == null) {
        break missingId;
      }

      id = R.id.alcConstellationTimeTv;
      TextView alcConstellationTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (alcConstellationTimeTv == null) {
        break missingId;
      }

      id = R.id.alcConstellationTitleTv;
      TextView alcConstellationTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (alcConstellationTitleTv == null) {
        break missingId;
      }

      // Today and tomorrow are looked up after the month, week and year buttons, so if only these
      // two ids were missing, the message would name alcConstellationTodayRb.
      id = R.id.alcConstellationTodayRb;
      RadioButton alcConstellationTodayRb = ViewBindings.findChildViewById(rootView, id);
      if (alcConstellationTodayRb == null) {
        break missingId;
      }

      id = R.id.alcConstellationTomorrowRb;
      RadioButton alcConstellationTomorrowRb = ViewBindings.findChildViewById(rootView, id);
      if (alcConstellationTomorrowRb == null) {
        break missingId;
      }

      id = R.id.alcConstellationWealthBar;
      LingjiRatingBar alcConstellationWealthBar = ViewBindings.findChildViewById(rootView, id);
      if (alcConstellationWealthBar == null) {
        break missingId;
      }

      id = R.id.alcConstellationWealthBox;
      LinearLayout alcConstellationWealthBox = ViewBindings.findChildViewById(rootView, id);
      if (alcConstellationWealthBox == null) {
        break missingId;
      }

      id = R.id.alcConstellationWealththTitleTv;
      TextView alcConstellationWealththTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (alcConstellationWealththTitleTv == null) {
        break missingId;
      }

      id = R.id.alcConstellationWelthTv;
      TextView alcConstellationWelthTv = ViewBindings.findChildViewById(rootView, id);
      if (alcConstellationWelthTv == null) {
        break missingId;
      }

      id = R.id.alcConstellationWorkBar;
      LingjiRatingBar alcConstellationWorkBar = ViewBindings.findChildViewById(rootView, id);
      if (alcConstellationWorkBar == null) {
        break missingId;
      }

      id = R.id.alcConstellationWorkBox;
      LinearLayout alcConstellationWorkBox = ViewBindings.findChildViewById(rootView, id);
      if (alcConstellationWorkBox == null) {
        break missingId;
      }

      id = R.id.alcConstellationWorkTitleTv;
      TextView alcConstellationWorkTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (alcConstellationWorkTitleTv == null) {
        break missingId;
      }

      id = R.id.alcConstellationWorkTv;
      TextView alcConstellationWorkTv = ViewBindings.findChildViewById(rootView, id);
      if (alcConstellationWorkTv == null) {
        break missingId;
      }

      id = R.id.alcEmotionsScoreLl;
      LinearLayout alcEmotionsScoreLl = ViewBindings.findChildViewById(rootView, id);
      if (alcEmotionsScoreLl == null) {
        break missingId;
      }

      id = R.id.alcHealthScoreLl;
      LinearLayout alcHealthScoreLl = ViewBindings.findChildViewById(rootView, id);
      if (alcHealthScoreLl == null) {
        break missingId;
      }

      id = R.id.alcWealthScoreLl;
      LinearLayout alcWealthScoreLl = ViewBindings.findChildViewById(rootView, id);
      if (alcWealthScoreLl == null) {
        break missingId;
      }

      id = R.id.alcWorkScoreLl;
      LinearLayout alcWorkScoreLl = ViewBindings.findChildViewById(rootView, id);
      if (alcWorkScoreLl == null) {
        break missingId;
      }

      id = R.id.alcQuatatorDescTv;
      TextView alcQuatatorDescTv = ViewBindings.findChildViewById(rootView, id);
      if (alcQuatatorDescTv == null) {
        break missingId;
      }

      id = R.id.alcQuatatorEmotionDescTv;
      TextView alcQuatatorEmotionDescTv = ViewBindings.findChildViewById(rootView, id);
      if (alcQuatatorEmotionDescTv == null) {
        break missingId;
      }

      id = R.id.alcQuatatorHealthDescTv;
      TextView alcQuatatorHealthDescTv = ViewBindings.findChildViewById(rootView, id);
      if (alcQuatatorHealthDescTv == null) {
        break missingId;
      }

      id = R.id.alcQuatatorWealthDescTv;
      TextView alcQuatatorWealthDescTv = ViewBindings.findChildViewById(rootView, id);
      if (alcQuatatorWealthDescTv == null) {
        break missingId;
      }

      id = R.id.alcQuatatorWorkDescTv;
      TextView alcQuatatorWorkDescTv = ViewBindings.findChildViewById(rootView, id);
      if (alcQuatatorWorkDescTv == null) {
        break missingId;
      }

      // Reaching this check means every earlier view was found; a null here still stops
      // construction, so a partial binding is never returned.
      id = R.id.onLineContainer;
      LinearLayout onLineContainer = ViewBindings.findChildViewById(rootView, id);
      if (onLineContainer == null) {
        break missingId;
      }

      // The cast to CardView happens only after all lookups succeed, so a tree whose root is
      // another view type fails here with ClassCastException, even though every child was found.
      return new AlcQuatatorXingzuoBinding((CardView) rootView, alcBusinessScoreLl,
          alcChooseConstellationImg, alcCompositeScoreLl, alcConstellationBadTv,
          alcConstellationBargainBar, alcConstellationBox, alcConstellationBusinessTv,
          alcConstellationEmitionTitleTv, alcConstellationEmotionBar, alcConstellationEmotionBoox,
          alcConstellationEmotionTv, alcConstellationGeneraBox, alcConstellationGeneralBar,
          alcConstellationGeneralTv, alcConstellationGoodTv, alcConstellationHealthBar,
          alcConstellationHealthBoox, alcConstellationHealthTitleTv, alcConstellationHealthTv,
          alcConstellationImg, alcConstellationImgBox, alcConstellationImgOne,
          alcConstellationImgThree, alcConstellationImgTwo, alcConstellationLuckColorTv,
          alcConstellationLuckNumTv, alcConstellationNameTv, alcConstellationScoreCl,
          alcConstellationThisMonthRb, alcConstellationThisWeekRb, alcConstellationThisYearRb,
          alcConstellationTimeTv, alcConstellationTitleTv, alcConstellationTodayRb,
          alcConstellationTomorrowRb, alcConstellationWealthBar, alcConstellationWealthBox,
          alcConstellationWealththTitleTv, alcConstellationWelthTv, alcConstellationWorkBar,
          alcConstellationWorkBox, alcConstellationWorkTitleTv, alcConstellationWorkTv,
          alcEmotionsScoreLl, alcHealthScoreLl, alcWealthScoreLl, alcWorkScoreLl,
          alcQuatatorDescTv, alcQuatatorEmotionDescTv, alcQuatatorHealthDescTv, alcQuatatorWealthDescTv,
          alcQuatatorWorkDescTv, onLineContainer);
    }
    // Converts the numeric id into its full resource name; for example, if alcBusinessScoreLl was
    // found but alcChooseConstellationImg was not, id still holds R.id.alcChooseConstellationImg
    // and the message ends with a name of the form package:id/alcChooseConstellationImg.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying the resource name, thrown from bind and
    // therefore also from both inflate overloads; callers that catch it get no binding object at
    // all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
