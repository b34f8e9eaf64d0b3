/*
 * Binds a question screen: a LinearLayout root with a title bar, a radio group for answers, a
 * submit button and four text views. inflate hands the new tree to bind, which resolves the seven
 * children by id in a fixed order and fails on the first one absent, so a binding only exists when
 * every field is non-null.
 */
package com.velviria.newsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.widget.AppThemeTitleBar;
import com.velviria.newsmodule.R;

public final class ActivityXinlangQuestionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppThemeTitleBar actionBar;

  @NonNull
  public final RadioGroup answerBtnGroupRg;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView question;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView testNumTv;

  @NonNull
  public final TextView title;

  public ActivityXinlangQuestionBinding(@NonNull LinearLayout root,
      @NonNull AppThemeTitleBar actionBar, @NonNull RadioGroup answerBtnGroupRg,
      @NonNull TextView count, @NonNull TextView question, @NonNull Button submit,
      @NonNull TextView testNumTv, @NonNull TextView title) {
    this.root = root;
    this.actionBar = actionBar;
    this.answerBtnGroupRg = answerBtnGroupRg;
    this.count = count;
    this.question = question;
    this.submit = submit;
    this.testNumTv = testNumTv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityXinlangQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without generated LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXinlangQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the inflated root is returned and added
    // to parent separately; parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_xinlang_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXinlangQuestionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Lookups run from actionBar through title; breaking out leaves id on the view that failed,
    // which the message then names.
    missingId: {
      id = R.id.actionBar;
      AppThemeTitleBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.answerBtnGroupRg;
      RadioGroup answerBtnGroupRg = ViewBindings.findChildViewById(rootView, id);
      if (answerBtnGroupRg == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.submit;
      // The view under this id must be a Button or a subclass; findChildViewById's result is
      // assigned by generic type, so a mismatched view class fails with ClassCastException here.
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.testNumTv;
      TextView testNumTv = ViewBindings.findChildViewById(rootView, id);
      if (testNumTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityXinlangQuestionBinding((LinearLayout) rootView, actionBar, answerBtnGroupRg,
          count, question, submit, testNumTv, title);
    }
    // Only reached after a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
