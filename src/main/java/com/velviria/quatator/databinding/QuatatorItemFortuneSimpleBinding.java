/*
 * Wraps an inflated simple fortune item: a CircularProgressView from the almanac widget package
 * plus ten text views. Those are four whose names end in Title, their four counterparts, and
 * tvProgress. Callers either inflate the layout, which passes the new root on to bind, or bind an
 * existing root. bind resolves all eleven children in field order and either returns a fully
 * populated binding or throws for the first absent ID.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.widget.CircularProgressView;
import com.velviria.quatator.R;

/**
 * Binds quatator_item_fortune_simple: a CircularProgressView and ten text views arranged as title
 * and value pairs under a ConstraintLayout root.
 */
public final class QuatatorItemFortuneSimpleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * A custom view from the almanac widget package rather than a platform ProgressBar; bind finds
   * it by the same ID lookup as the text views.
   */
  @NonNull
  public final CircularProgressView progressBar;

  @NonNull
  public final TextView tvCareer;

  @NonNull
  public final TextView tvCareerTitle;

  @NonNull
  public final TextView tvEmotion;

  @NonNull
  public final TextView tvEmotionTitle;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSynthesized;

  @NonNull
  public final TextView tvSynthesizedTitle;

  @NonNull
  public final TextView tvWealth;

  @NonNull
  public final TextView tvWealthTitle;

  /**
   * Arguments are stored as given with no checks. The NonNull guarantees come from bind, so code
   * calling this constructor directly must supply non-null views itself.
   */
  public QuatatorItemFortuneSimpleBinding(@NonNull ConstraintLayout root,
      @NonNull CircularProgressView progressBar, @NonNull TextView tvCareer,
      @NonNull TextView tvCareerTitle, @NonNull TextView tvEmotion,
      @NonNull TextView tvEmotionTitle, @NonNull TextView tvProgress,
      @NonNull TextView tvSynthesized, @NonNull TextView tvSynthesizedTitle,
      @NonNull TextView tvWealth, @NonNull TextView tvWealthTitle) {
    this.root = root;
    this.progressBar = progressBar;
    this.tvCareer = tvCareer;
    this.tvCareerTitle = tvCareerTitle;
    this.tvEmotion = tvEmotion;
    this.tvEmotionTitle = tvEmotionTitle;
    this.tvProgress = tvProgress;
    this.tvSynthesized = tvSynthesized;
    this.tvSynthesizedTitle = tvSynthesizedTitle;
    this.tvWealth = tvWealth;
    this.tvWealthTitle = tvWealthTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static QuatatorItemFortuneSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuatatorItemFortuneSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater uses it to create layout params for the root, even
    // though attaching waits for addView below.
    View root = inflater.inflate(R.layout.quatator_item_fortune_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuatatorItemFortuneSimpleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing child can be reported by name.
    int id;
    // With eleven lookups, order matters for diagnosis. Only the first missing ID is reported, so
    // adding it may reveal the next one on the following run. If tvEmotion and tvWealth are both
    // absent, the message names tvEmotion.
    missingId: {
      id = R.id.progressBar;
      // The generic lookup infers CircularProgressView from this assignment, so a view of another
      // class under progressBar throws ClassCastException here.
      CircularProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCareer;
      TextView tvCareer = ViewBindings.findChildViewById(rootView, id);
      if (tvCareer == null) {
        break missingId;
      }

      id = R.id.tvCareerTitle;
      TextView tvCareerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCareerTitle == null) {
        break missingId;
      }

      id = R.id.tvEmotion;
      TextView tvEmotion = ViewBindings.findChildViewById(rootView, id);
      if (tvEmotion == null) {
        break missingId;
      }

      id = R.id.tvEmotionTitle;
      TextView tvEmotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmotionTitle == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvSynthesized;
      TextView tvSynthesized = ViewBindings.findChildViewById(rootView, id);
      if (tvSynthesized == null) {
        break missingId;
      }

      id = R.id.tvSynthesizedTitle;
      TextView tvSynthesizedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSynthesizedTitle == null) {
        break missingId;
      }

      id = R.id.tvWealth;
      TextView tvWealth = ViewBindings.findChildViewById(rootView, id);
      if (tvWealth == null) {
        break missingId;
      }

      id = R.id.tvWealthTitle;
      TextView tvWealthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWealthTitle == null) {
        break missingId;
      }

      // All eleven children are non-null here. The root is cast to ConstraintLayout, so a layout
      // whose root is some other type fails at this line.
      return new QuatatorItemFortuneSimpleBinding((ConstraintLayout) rootView, progressBar, tvCareer,
          tvCareerTitle, tvEmotion, tvEmotionTitle, tvProgress, tvSynthesized, tvSynthesizedTitle,
          tvWealth, tvWealthTitle);
    }
    // Reached only through a break, so no binding is created for a partly matching layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
