/*
 * Wraps the alc_activity_luopan layout in an object whose final fields point at its views, so
 * callers reach them without repeated lookups. Callers either use one of the two inflate methods,
 * which both end in bind, or pass an already inflated tree straight to bind. bind looks up every
 * required id below the root in a fixed order. It builds the binding only when all of them are
 * found; the first missing id aborts with an exception that names it. The fields never change
 * after construction, so one binding stays tied to a single view tree.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.luopan.view.CompassView;
import com.velviria.almanac.base.view.AlmanacViewSwitcher;

/**
 * Holds one field for each of the 35 required view ids, plus the root; getRoot lets code that only
 * knows the ViewBinding interface reach the top-level view.
 */
public final class AlcActivityLuopanBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ScrollView, so this is the same object bind was given, not
   * a new container.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * Each field's declared type must match the view in the layout: bind assigns the lookup result
   * straight to a local of this type, so a mismatch fails with ClassCastException rather than with
   * the missing-view exception.
   */
  @NonNull
  public final RadioButton alcChangeFanweiFive;

  @NonNull
  public final RadioButton alcChangeFanweiFour;

  @NonNull
  public final RadioButton alcChangeFanweiOne;

  @NonNull
  public final RadioButton alcChangeFanweiThree;

  @NonNull
  public final RadioButton alcChangeFanweiTwo;

  /**
   * The four alc_compass_lock containers are required like every other field, so removing one from
   * the layout makes bind throw even if no code reads that field.
   */
  @NonNull
  public final LinearLayout alcCompassLockFour;

  @NonNull
  public final LinearLayout alcCompassLockOne;

  @NonNull
  public final LinearLayout alcCompassLockThree;

  @NonNull
  public final LinearLayout alcCompassLockTwo;

  @NonNull
  public final RadioButton alcLuopanCaiRb;

  /**
   * Typed as the app's CompassView, so the view at alc_luopan_compass must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final CompassView alcLuopanCompass;

  @NonNull
  public final TextView alcLuopanFangwei;

  @NonNull
  public final TextView alcLuopanFangweiAnalysis;

  @NonNull
  public final RadioGroup alcLuopanFangweiBox;

  @NonNull
  public final LinearLayout alcLuopanFangweiLl;

  @NonNull
  public final TextView alcLuopanFangxiang;

  @NonNull
  public final ImageView alcLuopanFour;

  @NonNull
  public final RadioGroup alcLuopanItemOptLayout;

  @NonNull
  public final ImageView alcLuopanOne;

  @NonNull
  public final TextView alcLuopanProTv;

  @NonNull
  public final RadioButton alcLuopanShengmenRb;

  @NonNull
  public final ImageView alcLuopanThree;

  @NonNull
  public final ImageView alcLuopanTwo;

  @NonNull
  public final RadioButton alcLuopanXiRb;

  @NonNull
  public final RadioButton alcLuopanYanguiRb;

  @NonNull
  public final RadioButton alcLuopanYinguiRb;

  @NonNull
  public final ConstraintLayout blockBottom;

  /**
   * Typed as AlmanacViewSwitcher, so the layout and this field must change together if the view
   * class at blockFmData changes.
   */
  @NonNull
  public final AlmanacViewSwitcher blockFmData;

  @NonNull
  public final ConstraintLayout luopanImgFive;

  @NonNull
  public final ConstraintLayout luopanImgFour;

  /**
   * luopanImgOne is a LinearLayout while the other four luopan_img containers are
   * ConstraintLayouts; changing its tag in the layout means changing this type, the constructor
   * parameter and the local in bind together.
   */
  @NonNull
  public final LinearLayout luopanImgOne;

  @NonNull
  public final ConstraintLayout luopanImgThree;

  @NonNull
  public final ConstraintLayout luopanImgTwo;

  @NonNull
  public final RecyclerView rvLuoPan;

  @NonNull
  public final TextView tvNews;

  public AlcActivityLuopanBinding(@NonNull ScrollView rootView,
      @NonNull RadioButton alcChangeFanweiFive, @NonNull RadioButton alcChangeFanweiFour,
      @NonNull RadioButton alcChangeFanweiOne, @NonNull RadioButton alcChangeFanweiThree,
      @NonNull RadioButton alcChangeFanweiTwo, @NonNull LinearLayout alcCompassLockFour,
      @NonNull LinearLayout alcCompassLockOne, @NonNull LinearLayout alcCompassLockThree,
      @NonNull LinearLayout alcCompassLockTwo, @NonNull RadioButton alcLuopanCaiRb,
      @NonNull CompassView alcLuopanCompass, @NonNull TextView alcLuopanFangwei,
      @NonNull TextView alcLuopanFangweiAnalysis, @NonNull RadioGroup alcLuopanFangweiBox,
      @NonNull LinearLayout alcLuopanFangweiLl, @NonNull TextView alcLuopanFangxiang,
      @NonNull ImageView alcLuopanFour, @NonNull RadioGroup alcLuopanItemOptLayout,
      @NonNull ImageView alcLuopanOne, @NonNull TextView alcLuopanProTv,
      @NonNull RadioButton alcLuopanShengmenRb, @NonNull ImageView alcLuopanThree,
      @NonNull ImageView alcLuopanTwo, @NonNull RadioButton alcLuopanXiRb,
      @NonNull RadioButton alcLuopanYanguiRb, @NonNull RadioButton alcLuopanYinguiRb,
      @NonNull ConstraintLayout blockBottom, @NonNull AlmanacViewSwitcher blockFmData,
      @NonNull ConstraintLayout luopanImgFive, @NonNull ConstraintLayout luopanImgFour,
      @NonNull LinearLayout luopanImgOne, @NonNull ConstraintLayout luopanImgThree,
      @NonNull ConstraintLayout luopanImgTwo, @NonNull RecyclerView rvLuoPan,
      @NonNull TextView tvNews) {
    this.rootView = rootView;
    this.alcChangeFanweiFive = alcChangeFanweiFive;
    this.alcChangeFanweiFour = alcChangeFanweiFour;
    this.alcChangeFanweiOne = alcChangeFanweiOne;
    this.alcChangeFanweiThree = alcChangeFanweiThree;
    this.alcChangeFanweiTwo = alcChangeFanweiTwo;
    this.alcCompassLockFour = alcCompassLockFour;
    this.alcCompassLockOne = alcCompassLockOne;
    this.alcCompassLockThree = alcCompassLockThree;
    this.alcCompassLockTwo = alcCompassLockTwo;
    this.alcLuopanCaiRb = alcLuopanCaiRb;
    this.alcLuopanCompass = alcLuopanCompass;
    this.alcLuopanFangwei = alcLuopanFangwei;
    this.alcLuopanFangweiAnalysis = alcLuopanFangweiAnalysis;
    this.alcLuopanFangweiBox = alcLuopanFangweiBox;
    this.alcLuopanFangweiLl = alcLuopanFangweiLl;
    this.alcLuopanFangxiang = alcLuopanFangxiang;
    this.alcLuopanFour = alcLuopanFour;
    this.alcLuopanItemOptLayout = alcLuopanItemOptLayout;
    this.alcLuopanOne = alcLuopanOne;
    this.alcLuopanProTv = alcLuopanProTv;
    this.alcLuopanShengmenRb = alcLuopanShengmenRb;
    this.alcLuopanThree = alcLuopanThree;
    this.alcLuopanTwo = alcLuopanTwo;
    this.alcLuopanXiRb = alcLuopanXiRb;
    this.alcLuopanYanguiRb = alcLuopanYanguiRb;
    this.alcLuopanYinguiRb = alcLuopanYinguiRb;
    this.blockBottom = blockBottom;
    this.blockFmData = blockFmData;
    this.luopanImgFive = luopanImgFive;
    this.luopanImgFour = luopanImgFour;
    this.luopanImgOne = luopanImgOne;
    this.luopanImgThree = luopanImgThree;
    this.luopanImgTwo = luopanImgTwo;
    this.rvLuoPan = rvLuoPan;
    this.tvNews = tvNews;
  }

  /**
   * Returns the stored ScrollView itself, the top of the tree that all the other fields point
   * into.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot() to the screen itself.
   */
  @NonNull
  public static AlcActivityLuopanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static AlcActivityLuopanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params for
    // the root from parent without adding it. The add below then happens only on request, and bind
    // receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.alc_activity_luopan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from alc_activity_luopan; it must be a ScrollView and must
   * contain all 35 ids, or this throws instead of returning.
   */
  @NonNull
  public static AlcActivityLuopanBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing view's
    // id; leaving the block is the only path to the throw below, while full success returns from
    // inside it.
    missingId: {
      id = R.id.alc_change_fanwei_five;
      // findChildViewById searches the views beneath rootView and returns null when none has the
      // id, which is why every lookup is followed by the same null check.
      RadioButton alcChangeFanweiFive = ViewBindings.findChildViewById(rootView, id);
      if (alcChangeFanweiFive == null) {
        break missingId;
      }

      id = R.id.alc_change_fanwei_four;
      RadioButton alcChangeFanweiFour = ViewBindings.findChildViewById(rootView, id);
      if (alcChangeFanweiFour == null) {
        break missingId;
      }

      id = R.id.alc_change_fanwei_one;
      RadioButton alcChangeFanweiOne = ViewBindings.findChildViewById(rootView, id);
      if (alcChangeFanweiOne == null) {
        break missingId;
      }

      id = R.id.alc_change_fanwei_three;
      RadioButton alcChangeFanweiThree = ViewBindings.findChildViewById(rootView, id);
      if (alcChangeFanweiThree == null) {
        break missingId;
      }

      id = R.id.alc_change_fanwei_two;
      RadioButton alcChangeFanweiTwo = ViewBindings.findChildViewById(rootView, id);
      if (alcChangeFanweiTwo == null) {
        break missingId;
      }

      id = R.id.alc_compass_lock_four;
      LinearLayout alcCompassLockFour = ViewBindings.findChildViewById(rootView, id);
      if (alcCompassLockFour == null) {
        break missingId;
      }

      id = R.id.alc_compass_lock_one;
      LinearLayout alcCompassLockOne = ViewBindings.findChildViewById(rootView, id);
      if (alcCompassLockOne == null) {
        break missingId;
      }

      id = R.id.alc_compass_lock_three;
      LinearLayout alcCompassLockThree = ViewBindings.findChildViewById(rootView, id);
      if (alcCompassLockThree == null) {
        break missingId;
      }

      id = R.id.alc_compass_lock_two;
      LinearLayout alcCompassLockTwo = ViewBindings.findChildViewById(rootView, id);
      if (alcCompassLockTwo == null) {
        break missingId;
      }

      id = R.id.alc_luopan_cai_rb;
      RadioButton alcLuopanCaiRb = ViewBindings.findChildViewById(rootView, id);
      if (alcLuopanCaiRb == null) {
        break missingId;
      }

      id = R.id.alc_luopan_compass;
      CompassView alcLuopanCompass = ViewBindings.findChildViewById(rootView, id);
      if (alcLuopanCompass == null) {
        break missingId;
      }

      id = R.id.alc_luopan_fangwei;
      TextView alcLuopanFangwei = ViewBindings.findChildViewById(rootView, id);
      if (alcLuopanFangwei == null) {
        break missingId;
      }

      id = R.id.alc_luopan_fangwei_analysis;
      TextView alcLuopanFangweiAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (alcLuopanFangweiAnalysis == null) {
        break missingId;
      }

      id = R.id.alc_luopan_fangwei_box;
      RadioGroup alcLuopanFangweiBox = ViewBindings.findChildViewById(rootView, id);
      if (alcLuopanFangweiBox == null) {
        break missingId;
      }

      id = R.id.alc_luopan_fangwei_ll;
      LinearLayout alcLuopanFangweiLl = ViewBindings.findChildViewById(rootView, id);
      if (alcLuopanFangweiLl == null) {
        break missingId;
      }

      id = R.id.alc_luopan_fangxiang;
      TextView alcLuopanFangxiang = ViewBindings.findChildViewById(rootView, id);
      if (alcLuopanFangxiang == null) {
        break missingId;
      }

      id = R.id.alc_luopan_four;
      ImageView alcLuopanFour = ViewBindings.findChildViewById(rootView, id);
      if (alcLuopanFour == null) {
        break missingId;
      }

      id = R.id.alc_luopan_item_opt_layout;
      RadioGroup alcLuopanItemOptLayout = ViewBindings.findChildViewById(rootView, id);
      if (alcLuopanItemOptLayout == null) {
        break missingId;
      }

      id = R.id.alc_luopan_one;
      ImageView alcLuopanOne = ViewBindings.findChildViewById(rootView, id);
      if (alcLuopanOne == null) {
        break missingId;
      }

      id = R.id.alc_luopan_pro_tv;
      TextView alcLuopanProTv = ViewBindings.findChildViewById(rootView, id);
      if (alcLuopanProTv == null) {
        break missingId;
      }

      id = R.id.alc_luopan_shengmen_rb;
      RadioButton alcLuopanShengmenRb = ViewBindings.findChildViewById(rootView, id);
      if (alcLuopanShengmenRb == null) {
        break missingId;
      }

      id = R.id.alc_luopan_three;
      ImageView alcLuopanThree = ViewBindings.findChildViewById(rootView, id);
      if (alcLuopanThree == null) {
        break missingId;
      }

      id = R.id.alc_luopan_two;
      ImageView alcLuopanTwo = ViewBindings.findChildViewById(rootView, id);
      if (alcLuopanTwo == null) {
        break missingId;
      }

      id = R.id.alc_luopan_xi_rb;
      RadioButton alcLuopanXiRb = ViewBindings.findChildViewById(rootView, id);
      if (alcLuopanXiRb == null) {
        break missingId;
      }

      id = R.id.alc_luopan_yangui_rb;
      RadioButton alcLuopanYanguiRb = ViewBindings.findChildViewById(rootView, id);
      if (alcLuopanYanguiRb == null) {
        break missingId;
      }

      id = R.id.alc_luopan_yingui_rb;
      RadioButton alcLuopanYinguiRb = ViewBindings.findChildViewById(rootView, id);
      if (alcLuopanYinguiRb == null) {
        break missingId;
      }

      id = R.id.blockBottom;
      ConstraintLayout blockBottom = ViewBindings.findChildViewById(rootView, id);
      if (blockBottom == null) {
        break missingId;
      }

      id = R.id.blockFmData;
      AlmanacViewSwitcher blockFmData = ViewBindings.findChildViewById(rootView, id);
      if (blockFmData == null) {
        break missingId;
      }

      id = R.id.luopan_img_five;
      ConstraintLayout luopanImgFive = ViewBindings.findChildViewById(rootView, id);
      if (luopanImgFive == null) {
        break missingId;
      }

      id = R.id.luopan_img_four;
      ConstraintLayout luopanImgFour = ViewBindings.findChildViewById(rootView, id);
      if (luopanImgFour == null) {
        break missingId;
      }

      id = R.id.luopan_img_one;
      LinearLayout luopanImgOne = ViewBindings.findChildViewById(rootView, id);
      if (luopanImgOne == null) {
        break missingId;
      }

      id = R.id.luopan_img_three;
      ConstraintLayout luopanImgThree = ViewBindings.findChildViewById(rootView, id);
      if (luopanImgThree == null) {
        break missingId;
      }

      id = R.id.luopan_img_two;
      ConstraintLayout luopanImgTwo = ViewBindings.findChildViewById(rootView, id);
      if (luopanImgTwo == null) {
        break missingId;
      }

      id = R.id.rvLuoPan;
      RecyclerView rvLuoPan = ViewBindings.findChildViewById(rootView, id);
      if (rvLuoPan == null) {
        break missingId;
      }

      id = R.id.tvNews;
      TextView tvNews = ViewBindings.findChildViewById(rootView, id);
      if (tvNews == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root of the wrong type with every id present
      // fails here with ClassCastException, not with the missing-view message.
      return new AlcActivityLuopanBinding((ScrollView) rootView, alcChangeFanweiFive,
          alcChangeFanweiFour, alcChangeFanweiOne, alcChangeFanweiThree, alcChangeFanweiTwo,
          alcCompassLockFour, alcCompassLockOne, alcCompassLockThree, alcCompassLockTwo,
          alcLuopanCaiRb, alcLuopanCompass, alcLuopanFangwei, alcLuopanFangweiAnalysis,
          alcLuopanFangweiBox, alcLuopanFangweiLl, alcLuopanFangxiang, alcLuopanFour,
          alcLuopanItemOptLayout, alcLuopanOne, alcLuopanProTv, alcLuopanShengmenRb, alcLuopanThree,
          alcLuopanTwo, alcLuopanXiRb, alcLuopanYanguiRb, alcLuopanYinguiRb, blockBottom,
          blockFmData, luopanImgFive, luopanImgFour, luopanImgOne, luopanImgThree, luopanImgTwo,
          rvLuoPan, tvNews);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message ends
    // in id/tvNews when tvNews is the missing view. Ids are checked in the order above, so with
    // both alc_luopan_four and tvNews absent only alc_luopan_four is named.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown although nothing was dereferenced; a caller that catches it
    // learns which view is missing only from the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
