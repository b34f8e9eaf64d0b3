/*
 * Binds the alc_fragment_test_result layout, whose root is a NestedScrollView, to six typed child
 * fields. inflate builds the view tree and hands it to bind, and bind can also be called on a root
 * inflated elsewhere. Lookups run in a fixed order. The first absent child stops the search and
 * raises a NullPointerException naming that child, so an instance exists only when all six were
 * found.
 */
package com.velviria.newsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.newsmodule.R;
import com.textutils.textview.view.SuperTextView;

public final class AlcFragmentTestResultBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; the other six fields are its descendants.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayout adTv;

  @NonNull
  public final SuperTextView alcTestAd;

  @NonNull
  public final RecyclerView alcXinlanListRv;

  @NonNull
  public final TextView questionResultContentTv;

  @NonNull
  public final TextView questionTitleTv;

  @NonNull
  public final Button reTestBtn;

  public AlcFragmentTestResultBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout adTv, @NonNull SuperTextView alcTestAd,
      @NonNull RecyclerView alcXinlanListRv, @NonNull TextView questionResultContentTv,
      @NonNull TextView questionTitleTv, @NonNull Button reTestBtn) {
    this.rootView = rootView;
    this.adTv = adTv;
    this.alcTestAd = alcTestAd;
    this.alcXinlanListRv = alcXinlanListRv;
    this.questionResultContentTv = questionResultContentTv;
    this.questionTitleTv = questionTitleTv;
    this.reTestBtn = reTestBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcFragmentTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcFragmentTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the view is returned unattached even when a parent supplies
    // layout params. The addView below attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.alc_fragment_test_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcFragmentTestResultBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Each step stores its ID in id before the lookup, so the exit path below can report exactly
      // which view was missing. If adTv and reTestBtn were both absent, only adTv is reported
      // because it is checked first.
      id = R.id.adTv;
      LinearLayout adTv = ViewBindings.findChildViewById(rootView, id);
      if (adTv == null) {
        break missingId;
      }

      id = R.id.alcTestAd;
      SuperTextView alcTestAd = ViewBindings.findChildViewById(rootView, id);
      if (alcTestAd == null) {
        break missingId;
      }

      id = R.id.alcXinlanListRv;
      RecyclerView alcXinlanListRv = ViewBindings.findChildViewById(rootView, id);
      if (alcXinlanListRv == null) {
        break missingId;
      }

      id = R.id.questionResultContentTv;
      TextView questionResultContentTv = ViewBindings.findChildViewById(rootView, id);
      if (questionResultContentTv == null) {
        break missingId;
      }

      id = R.id.questionTitleTv;
      TextView questionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (questionTitleTv == null) {
        break missingId;
      }

      id = R.id.reTestBtn;
      Button reTestBtn = ViewBindings.findChildViewById(rootView, id);
      if (reTestBtn == null) {
        break missingId;
      }

      // The root is cast without a lookup of its own. A root that is not a NestedScrollView fails
      // here with ClassCastException instead of the missing-view error.
      return new AlcFragmentTestResultBinding((NestedScrollView) rootView, adTv, alcTestAd,
          alcXinlanListRv, questionResultContentTv, questionTitleTv, reTestBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
