/*
 * Wraps a one-view layout and exposes that single view under two fields, rootView and tvQuestion,
 * which hold the same object. bind does no child lookup; it only checks for null and casts.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.velviria.quatator.R;

/**
 * The layout root of quatator_item_hot_question_child is itself the question text view.
 */
public final class QuatatorItemHotQuestionChildBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvQuestion;

  public QuatatorItemHotQuestionChildBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvQuestion) {
    this.rootView = rootView;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuatatorItemHotQuestionChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuatatorItemHotQuestionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quatator_item_hot_question_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuatatorItemHotQuestionChildBinding bind(@NonNull View rootView) {
    // The check is explicit because the NonNull annotation does not stop a null argument at
    // runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the root is the question view; a root of another class throws
    // ClassCastException here.
    AppCompatTextView tvQuestion = (AppCompatTextView) rootView;

    // Both arguments are the same object, so text set through tvQuestion shows on getRoot().
    return new QuatatorItemHotQuestionChildBinding((AppCompatTextView) rootView, tvQuestion);
  }
}
