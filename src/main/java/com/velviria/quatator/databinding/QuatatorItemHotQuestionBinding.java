/*
 * Wraps an inflated hot-question item so callers reach its two buttons, its question RecyclerView
 * and its two labels through typed fields. inflate creates the item and optionally adds it to a
 * parent. bind then resolves the five children by ID, throwing a NullPointerException that names
 * the first absent one.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.quatator.R;

/**
 * Binds quatator_item_hot_question: a change button, a post button, a RecyclerView of questions and
 * two text views under a ConstraintLayout root.
 */
public final class QuatatorItemHotQuestionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * btnChange is typed AppCompatTextView and btnQuestionPost plain TextView, and bind's lookups
   * use these same types. Changing a view's class in the layout therefore needs the field,
   * constructor and lookup changed together.
   */
  @NonNull
  public final AppCompatTextView btnChange;

  @NonNull
  public final TextView btnQuestionPost;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  public QuatatorItemHotQuestionBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView btnChange, @NonNull TextView btnQuestionPost,
      @NonNull RecyclerView rvQuestions, @NonNull TextView tvNumber, @NonNull TextView tvTitle) {
    this.root = root;
    this.btnChange = btnChange;
    this.btnQuestionPost = btnQuestionPost;
    this.rvQuestions = rvQuestions;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static QuatatorItemHotQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the item detached, so the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuatatorItemHotQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quatator_item_hot_question, parent, false);
    if (attachToParent) {
      // Added only after inflating with attach false, so root here is the item itself and bind
      // receives it rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuatatorItemHotQuestionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing child can be reported by name.
    int id;
    // Lookups run in field order. For example, with rvQuestions absent, btnChange and
    // btnQuestionPost are found, id becomes R.id.rvQuestions, and tvNumber and tvTitle are never
    // searched.
    missingId: {
      id = R.id.btnChange;
      AppCompatTextView btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btnQuestionPost;
      TextView btnQuestionPost = ViewBindings.findChildViewById(rootView, id);
      if (btnQuestionPost == null) {
        break missingId;
      }

      id = R.id.rvQuestions;
      RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only when all five are found; the root must be a ConstraintLayout or the cast
      // throws.
      return new QuatatorItemHotQuestionBinding((ConstraintLayout) rootView, btnChange,
          btnQuestionPost, rvQuestions, tvNumber, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
