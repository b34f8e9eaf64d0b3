/*
 * Wraps the include_jiajv_unlock_content layout: a ConstraintLayout root holding seventeen
 * required child views (text views, linear layouts and one ResizableImageView), each exposed as a
 * final field. inflate builds the layout from resources and hands its root to bind. bind looks up
 * every child by id and either returns a complete binding or throws, naming the first id it could
 * not find. The binding only holds references and sets no content on the views.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.view.ResizableImageView;
import com.velviria.almanac.feature.R;

public final class IncludeJiajvUnlockContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView jiajvAnalysisNow;

  @NonNull
  public final LinearLayout jiajvBodyLock;

  @NonNull
  public final TextView jiajvBodyLockTitle;

  @NonNull
  public final TextView jiajvBodyTitlelock;

  /**
   * jiajvBodylock and jiajvBodyLock differ only in letter case; they are separate ids and separate
   * views.
   */
  @NonNull
  public final LinearLayout jiajvBodylock;

  @NonNull
  public final LinearLayout jiajvFootLock;

  @NonNull
  public final TextView jiajvFootLockTitle;

  @NonNull
  public final TextView jiajvHeadDesc;

  @NonNull
  public final LinearLayout jiajvHeadLock;

  @NonNull
  public final TextView jiajvHeadLockTitle;

  @NonNull
  public final TextView jiajvHeadSecondDesc;

  @NonNull
  public final TextView jiajvLockAnalysis;

  /**
   * Typed as ResizableImageView, so the view bind finds for this id must be of that type.
   */
  @NonNull
  public final ResizableImageView jiajvMasterImg;

  @NonNull
  public final TextView jiajvSuccessNumber;

  @NonNull
  public final TextView jiajvSuccessNumberTwo;

  @NonNull
  public final TextView jiajvTitlelock;

  @NonNull
  public final LinearLayout lockHead;

  /**
   * bind is the usual caller and checks every view for null first. A direct caller must supply
   * non-null views itself, since the annotations are not enforced at runtime.
   */
  public IncludeJiajvUnlockContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView jiajvAnalysisNow, @NonNull LinearLayout jiajvBodyLock,
      @NonNull TextView jiajvBodyLockTitle, @NonNull TextView jiajvBodyTitlelock,
      @NonNull LinearLayout jiajvBodylock, @NonNull LinearLayout jiajvFootLock,
      @NonNull TextView jiajvFootLockTitle, @NonNull TextView jiajvHeadDesc,
      @NonNull LinearLayout jiajvHeadLock, @NonNull TextView jiajvHeadLockTitle,
      @NonNull TextView jiajvHeadSecondDesc, @NonNull TextView jiajvLockAnalysis,
      @NonNull ResizableImageView jiajvMasterImg, @NonNull TextView jiajvSuccessNumber,
      @NonNull TextView jiajvSuccessNumberTwo, @NonNull TextView jiajvTitlelock,
      @NonNull LinearLayout lockHead) {
    this.rootView = rootView;
    this.jiajvAnalysisNow = jiajvAnalysisNow;
    this.jiajvBodyLock = jiajvBodyLock;
    this.jiajvBodyLockTitle = jiajvBodyLockTitle;
    this.jiajvBodyTitlelock = jiajvBodyTitlelock;
    this.jiajvBodylock = jiajvBodylock;
    this.jiajvFootLock = jiajvFootLock;
    this.jiajvFootLockTitle = jiajvFootLockTitle;
    this.jiajvHeadDesc = jiajvHeadDesc;
    this.jiajvHeadLock = jiajvHeadLock;
    this.jiajvHeadLockTitle = jiajvHeadLockTitle;
    this.jiajvHeadSecondDesc = jiajvHeadSecondDesc;
    this.jiajvLockAnalysis = jiajvLockAnalysis;
    this.jiajvMasterImg = jiajvMasterImg;
    this.jiajvSuccessNumber = jiajvSuccessNumber;
    this.jiajvSuccessNumberTwo = jiajvSuccessNumberTwo;
    this.jiajvTitlelock = jiajvTitlelock;
    this.lockHead = lockHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeJiajvUnlockContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeJiajvUnlockContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply the layout params
    // while addView does the attaching; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.include_jiajv_unlock_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeJiajvUnlockContentBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup breaks out of the labelled block, id still
    // names the view that was missing.
    int id;
    missingId: {
      id = R.id.jiajvAnalysisNow;
      // findChildViewById searches the children of rootView, so the root itself is never matched.
      // A null here means no view in the layout has this id.
      TextView jiajvAnalysisNow = ViewBindings.findChildViewById(rootView, id);
      if (jiajvAnalysisNow == null) {
        break missingId;
      }

      id = R.id.jiajvBodyLock;
      LinearLayout jiajvBodyLock = ViewBindings.findChildViewById(rootView, id);
      if (jiajvBodyLock == null) {
        break missingId;
      }

      id = R.id.jiajvBodyLockTitle;
      TextView jiajvBodyLockTitle = ViewBindings.findChildViewById(rootView, id);
      if (jiajvBodyLockTitle == null) {
        break missingId;
      }

      id = R.id.jiajvBodyTitlelock;
      TextView jiajvBodyTitlelock = ViewBindings.findChildViewById(rootView, id);
      if (jiajvBodyTitlelock == null) {
        break missingId;
      }

      id = R.id.jiajvBodylock;
      LinearLayout jiajvBodylock = ViewBindings.findChildViewById(rootView, id);
      if (jiajvBodylock == null) {
        break missingId;
      }

      id = R.id.jiajvFootLock;
      LinearLayout jiajvFootLock = ViewBindings.findChildViewById(rootView, id);
      if (jiajvFootLock == null) {
        break missingId;
      }

      id = R.id.jiajvFootLockTitle;
      TextView jiajvFootLockTitle = ViewBindings.findChildViewById(rootView, id);
      if (jiajvFootLockTitle == null) {
        break missingId;
      }

      id = R.id.jiajvHeadDesc;
      TextView jiajvHeadDesc = ViewBindings.findChildViewById(rootView, id);
      if (jiajvHeadDesc == null) {
        break missingId;
      }

      id = R.id.jiajvHeadLock;
      LinearLayout jiajvHeadLock = ViewBindings.findChildViewById(rootView, id);
      if (jiajvHeadLock == null) {
        break missingId;
      }

      id = R.id.jiajvHeadLockTitle;
      TextView jiajvHeadLockTitle = ViewBindings.findChildViewById(rootView, id);
      if (jiajvHeadLockTitle == null) {
        break missingId;
      }

      id = R.id.jiajvHeadSecondDesc;
      TextView jiajvHeadSecondDesc = ViewBindings.findChildViewById(rootView, id);
      if (jiajvHeadSecondDesc == null) {
        break missingId;
      }

      id = R.id.jiajvLockAnalysis;
      TextView jiajvLockAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (jiajvLockAnalysis == null) {
        break missingId;
      }

      id = R.id.jiajvMasterImg;
      ResizableImageView jiajvMasterImg = ViewBindings.findChildViewById(rootView, id);
      if (jiajvMasterImg == null) {
        break missingId;
      }

      id = R.id.jiajvSuccessNumber;
      TextView jiajvSuccessNumber = ViewBindings.findChildViewById(rootView, id);
      if (jiajvSuccessNumber == null) {
        break missingId;
      }

      id = R.id.jiajvSuccessNumberTwo;
      TextView jiajvSuccessNumberTwo = ViewBindings.findChildViewById(rootView, id);
      if (jiajvSuccessNumberTwo == null) {
        break missingId;
      }

      id = R.id.jiajvTitlelock;
      TextView jiajvTitlelock = ViewBindings.findChildViewById(rootView, id);
      if (jiajvTitlelock == null) {
        break missingId;
      }

      id = R.id.lockHead;
      LinearLayout lockHead = ViewBindings.findChildViewById(rootView, id);
      if (lockHead == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; rootView must also be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new IncludeJiajvUnlockContentBinding((ConstraintLayout) rootView, jiajvAnalysisNow,
          jiajvBodyLock, jiajvBodyLockTitle, jiajvBodyTitlelock, jiajvBodylock, jiajvFootLock,
          jiajvFootLockTitle, jiajvHeadDesc, jiajvHeadLock, jiajvHeadLockTitle, jiajvHeadSecondDesc,
          jiajvLockAnalysis, jiajvMasterImg, jiajvSuccessNumber, jiajvSuccessNumberTwo,
          jiajvTitlelock, lockHead);
    }
    // For example, if every lookup before jiajvHeadDesc succeeds and that one fails, id is
    // R.id.jiajvHeadDesc and the message ends with its full resource name. Lookups stop at the
    // first miss, so later missing ids are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
