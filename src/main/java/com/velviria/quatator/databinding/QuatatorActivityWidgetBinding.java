/*
 * Binds the quatator_activity_widget layout to one object that holds typed references to its root
 * ConstraintLayout and 29 child views. Both inflate overloads create the view tree and pass it to
 * bind. bind looks up each child by id in a fixed order and calls the constructor only when every
 * lookup succeeds. A missing child ends the lookups at once and becomes a NullPointerException
 * naming that id, so a binding either has every field set or is never created.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.widget.AppThemeTitleBar;
import com.velviria.almanac.widget.CornerImageView;
import com.velviria.quatator.R;

/**
 * Holds a direct reference to every view in quatator_activity_widget, so callers skip repeated
 * lookups. Once built through bind, every field is non-null.
 */
public final class QuatatorActivityWidgetBinding implements ViewBinding {
  /**
   * The inflated layout root itself; getRoot returns it, and bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnArchives;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RelativeLayout clContainer;

  @NonNull
  public final CornerImageView ivAvatar;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvBusinessScore;

  @NonNull
  public final TextView tvEmotion;

  @NonNull
  public final TextView tvEmotionScore;

  @NonNull
  public final TextView tvFood;

  @NonNull
  public final TextView tvLuckyAnimal;

  @NonNull
  public final TextView tvLuckyColor;

  @NonNull
  public final TextView tvLuckyFlower;

  @NonNull
  public final TextView tvLuckyNum;

  /**
   * Declared as an EditText, so this view accepts user input, unlike the TextView fields.
   */
  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalScore;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWight;

  @NonNull
  public final TextView tvWightScore;

  @NonNull
  public final TextView vTvEmotionName;

  @NonNull
  public final TextView vTvTotalName;

  @NonNull
  public final TextView vTvWightName;

  /**
   * Only assigns the given references; bind is the path that checks each one exists in the same
   * view tree, and calling this constructor directly skips those checks.
   */
  public QuatatorActivityWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnArchives, @NonNull Button btnSave, @NonNull RelativeLayout clContainer,
      @NonNull CornerImageView ivAvatar, @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,
      @NonNull LinearLayout llName, @NonNull RelativeLayout rlBottom,
      @NonNull AppThemeTitleBar titleBar, @NonNull TextView tvBirthday, @NonNull TextView tvBusiness,
      @NonNull TextView tvBusinessName, @NonNull TextView tvBusinessScore,
      @NonNull TextView tvEmotion, @NonNull TextView tvEmotionScore, @NonNull TextView tvFood,
      @NonNull TextView tvLuckyAnimal, @NonNull TextView tvLuckyColor,
      @NonNull TextView tvLuckyFlower, @NonNull TextView tvLuckyNum, @NonNull EditText tvName,
      @NonNull TextView tvTotal, @NonNull TextView tvTotalScore, @NonNull TextView tvUserName,
      @NonNull TextView tvWight, @NonNull TextView tvWightScore, @NonNull TextView vTvEmotionName,
      @NonNull TextView vTvTotalName, @NonNull TextView vTvWightName) {
    this.rootView = rootView;
    this.btnArchives = btnArchives;
    this.btnSave = btnSave;
    this.clContainer = clContainer;
    this.ivAvatar = ivAvatar;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.llName = llName;
    this.rlBottom = rlBottom;
    this.titleBar = titleBar;
    this.tvBirthday = tvBirthday;
    this.tvBusiness = tvBusiness;
    this.tvBusinessName = tvBusinessName;
    this.tvBusinessScore = tvBusinessScore;
    this.tvEmotion = tvEmotion;
    this.tvEmotionScore = tvEmotionScore;
    this.tvFood = tvFood;
    this.tvLuckyAnimal = tvLuckyAnimal;
    this.tvLuckyColor = tvLuckyColor;
    this.tvLuckyFlower = tvLuckyFlower;
    this.tvLuckyNum = tvLuckyNum;
    this.tvName = tvName;
    this.tvTotal = tvTotal;
    this.tvTotalScore = tvTotalScore;
    this.tvUserName = tvUserName;
    this.tvWight = tvWight;
    this.tvWightScore = tvWightScore;
    this.vTvEmotionName = vTvEmotionName;
    this.vTvTotalName = vTvTotalName;
    this.vTvWightName = vTvWightName;
  }

  /**
   * Meets the ViewBinding contract while returning the ConstraintLayout type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuatatorActivityWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuatatorActivityWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater would return the
    // parent instead of the new root; parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.quatator_activity_widget, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    // Hands the new root to bind, so freshly inflated views and existing views go through the same
    // checks.
    return bind(root);
  }

  /**
   * Builds a binding over an existing view tree of this layout, searching only the descendants of
   * rootView for each id.
   */
  @NonNull
  public static QuatatorActivityWidgetBinding bind(@NonNull View rootView) {
    // Every child is required; the first one missing is reported by its resource name.
    int id;
    // Each step writes the id it is about to look up into id before searching, so after a break id
    // still holds the one that was not found.
    missingId: {
      id = R.id.btnArchives;
      // findChildViewById is generic, so its result is cast to the declared type of the local; a
      // view with the right id but another class fails here with a ClassCastException.
      TextView btnArchives = ViewBindings.findChildViewById(rootView, id);
      if (btnArchives == null) {
        // break missingId leaves the whole labelled block, skips the remaining lookups and the
        // return, and continues at the error path below.
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.clContainer;
      RelativeLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // CornerImageView and, further down, AppThemeTitleBar come from the almanac widget package;
      // the layout must use those classes or subclasses of them for these casts to pass.
      CornerImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.titleBar;
      AppThemeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in field order, so when several children are missing, only the first one in
      // this sequence appears in the message.
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvBusiness;
      TextView tvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvBusiness == null) {
        break missingId;
      }

      id = R.id.tvBusinessName;
      TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tvBusinessScore;
      TextView tvBusinessScore = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessScore == null) {
        break missingId;
      }

      id = R.id.tvEmotion;
      TextView tvEmotion = ViewBindings.findChildViewById(rootView, id);
      if (tvEmotion == null) {
        break missingId;
      }

      id = R.id.tvEmotionScore;
      TextView tvEmotionScore = ViewBindings.findChildViewById(rootView, id);
      if (tvEmotionScore == null) {
        break missingId;
      }

      id = R.id.tvFood;
      TextView tvFood = ViewBindings.findChildViewById(rootView, id);
      if (tvFood == null) {
        break missingId;
      }

      id = R.id.tvLuckyAnimal;
      TextView tvLuckyAnimal = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyAnimal == null) {
        break missingId;
      }

      id = R.id.tvLuckyColor;
      TextView tvLuckyColor = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyColor == null) {
        break missingId;
      }

      id = R.id.tvLuckyFlower;
      TextView tvLuckyFlower = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyFlower == null) {
        break missingId;
      }

      id = R.id.tvLuckyNum;
      TextView tvLuckyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      // The tvName id must point to an EditText; a plain TextView with this id fails the cast.
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalScore;
      TextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScore == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvWight;
      TextView tvWight = ViewBindings.findChildViewById(rootView, id);
      if (tvWight == null) {
        break missingId;
      }

      id = R.id.tvWightScore;
      TextView tvWightScore = ViewBindings.findChildViewById(rootView, id);
      if (tvWightScore == null) {
        break missingId;
      }

      id = R.id.vTvEmotionName;
      TextView vTvEmotionName = ViewBindings.findChildViewById(rootView, id);
      if (vTvEmotionName == null) {
        break missingId;
      }

      id = R.id.vTvTotalName;
      TextView vTvTotalName = ViewBindings.findChildViewById(rootView, id);
      if (vTvTotalName == null) {
        break missingId;
      }

      id = R.id.vTvWightName;
      // Last of the 29 lookups; the lookup order matches the order of the constructor parameters
      // in the return below.
      TextView vTvWightName = ViewBindings.findChildViewById(rootView, id);
      if (vTvWightName == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded; casting rootView to ConstraintLayout throws a
      // ClassCastException if the layout root is of another type.
      return new QuatatorActivityWidgetBinding((ConstraintLayout) rootView, btnArchives, btnSave,
          clContainer, ivAvatar, layout1, layout2, llName, rlBottom, titleBar, tvBirthday, tvBusiness,
          tvBusinessName, tvBusinessScore, tvEmotion, tvEmotionScore, tvFood, tvLuckyAnimal,
          tvLuckyColor, tvLuckyFlower, tvLuckyNum, tvName, tvTotal, tvTotalScore, tvUserName,
          tvWight, tvWightScore, vTvEmotionName, vTvTotalName, vTvWightName);
    }
    // Turns the numeric id into its full resource name: for example, a missing tvFood gives a name
    // ending in id/tvFood, which is clearer than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown for any missing child, so callers never receive a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
