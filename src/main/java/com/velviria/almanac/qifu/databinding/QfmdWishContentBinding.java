/*
 * Holds direct references to every view with an id in the qfmd_wish_content layout, so callers
 * reach them without repeated lookups. Both inflate overloads load the layout and hand its root to
 * bind. bind looks up each child by id in a fixed order, builds the nested title binding through
 * QfmdLayoutTitleBinding, and only then constructs the object. A missing view stops the whole bind
 * with a NullPointerException naming that id, so the layout and this class must change together.
 * The only state is the final view fields, set once in the constructor.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;

import oms.mmc.fastlist.view.StatusBarHeightView;

public final class QfmdWishContentBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to ConstraintLayout only after every
   * lookup succeeds, so a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is a binding object, not a raw view: bind passes the view found under R.id.actionBar to
   * QfmdLayoutTitleBinding.bind and stores the result.
   */
  @NonNull
  public final QfmdLayoutTitleBinding actionBar;

  @NonNull
  public final EditText qfmdWishBirthday;

  @NonNull
  public final ImageView qfmdWishBirthdayStatus;

  @NonNull
  public final RadioButton qfmdWishCloseWish;

  @NonNull
  public final EditText qfmdWishContent;

  @NonNull
  public final TextView qfmdWishContentLength;

  @NonNull
  public final TextView qfmdWishEventText;

  /**
   * The guidelines are still required by bind, so removing either one from the layout makes bind
   * throw even though nothing else here reads them.
   */
  @NonNull
  public final Guideline qfmdWishLineLeft;

  @NonNull
  public final Guideline qfmdWishLineRight;

  @NonNull
  public final EditText qfmdWishName;

  @NonNull
  public final ImageView qfmdWishNameStatus;

  @NonNull
  public final Button qfmdWishOk;

  @NonNull
  public final RadioGroup qfmdWishOpenGroup;

  @NonNull
  public final RadioButton qfmdWishOpenWish;

  @NonNull
  public final TextView qfmdWishTip1;

  @NonNull
  public final TextView qfmdWishTip2;

  @NonNull
  public final TextView qfmdWishTip3;

  /**
   * Looked up last, so its absence is reported only when every earlier view exists.
   */
  @NonNull
  public final StatusBarHeightView statusBar;

  /**
   * Stores the views exactly as given and checks none of them; bind is the path that ensures every
   * argument is non-null.
   */
  public QfmdWishContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull QfmdLayoutTitleBinding actionBar, @NonNull EditText qfmdWishBirthday,
      @NonNull ImageView qfmdWishBirthdayStatus, @NonNull RadioButton qfmdWishCloseWish,
      @NonNull EditText qfmdWishContent, @NonNull TextView qfmdWishContentLength,
      @NonNull TextView qfmdWishEventText, @NonNull Guideline qfmdWishLineLeft,
      @NonNull Guideline qfmdWishLineRight, @NonNull EditText qfmdWishName,
      @NonNull ImageView qfmdWishNameStatus, @NonNull Button qfmdWishOk,
      @NonNull RadioGroup qfmdWishOpenGroup, @NonNull RadioButton qfmdWishOpenWish,
      @NonNull TextView qfmdWishTip1, @NonNull TextView qfmdWishTip2, @NonNull TextView qfmdWishTip3,
      @NonNull StatusBarHeightView statusBar) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.qfmdWishBirthday = qfmdWishBirthday;
    this.qfmdWishBirthdayStatus = qfmdWishBirthdayStatus;
    this.qfmdWishCloseWish = qfmdWishCloseWish;
    this.qfmdWishContent = qfmdWishContent;
    this.qfmdWishContentLength = qfmdWishContentLength;
    this.qfmdWishEventText = qfmdWishEventText;
    this.qfmdWishLineLeft = qfmdWishLineLeft;
    this.qfmdWishLineRight = qfmdWishLineRight;
    this.qfmdWishName = qfmdWishName;
    this.qfmdWishNameStatus = qfmdWishNameStatus;
    this.qfmdWishOk = qfmdWishOk;
    this.qfmdWishOpenGroup = qfmdWishOpenGroup;
    this.qfmdWishOpenWish = qfmdWishOpenWish;
    this.qfmdWishTip1 = qfmdWishTip1;
    this.qfmdWishTip2 = qfmdWishTip2;
    this.qfmdWishTip3 = qfmdWishTip3;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfmdWishContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams until the view is
    // added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfmdWishContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root gets LayoutParams that match the parent type, while
    // attaching is done by addView below. When attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.qfmd_wish_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfmdWishContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A successful pass returns from inside the labeled block, so the two lines after it run only
    // when a lookup fails.
    missingId: {
      id = R.id.actionBar;
      // findChildViewById searches beneath rootView's children, so a view may sit at any depth
      // below the root.
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The included title layout is bound as soon as its root is found, before the remaining
      // lookups run.
      QfmdLayoutTitleBinding binding_actionBar = QfmdLayoutTitleBinding.bind(actionBar);

      id = R.id.qfmdWishBirthday;
      EditText qfmdWishBirthday = ViewBindings.findChildViewById(rootView, id);
      if (qfmdWishBirthday == null) {
        break missingId;
      }

      id = R.id.qfmdWishBirthdayStatus;
      ImageView qfmdWishBirthdayStatus = ViewBindings.findChildViewById(rootView, id);
      if (qfmdWishBirthdayStatus == null) {
        break missingId;
      }

      id = R.id.qfmdWishCloseWish;
      RadioButton qfmdWishCloseWish = ViewBindings.findChildViewById(rootView, id);
      if (qfmdWishCloseWish == null) {
        break missingId;
      }

      id = R.id.qfmdWishContent;
      EditText qfmdWishContent = ViewBindings.findChildViewById(rootView, id);
      if (qfmdWishContent == null) {
        break missingId;
      }

      id = R.id.qfmdWishContentLength;
      TextView qfmdWishContentLength = ViewBindings.findChildViewById(rootView, id);
      if (qfmdWishContentLength == null) {
        break missingId;
      }

      id = R.id.qfmdWishEventText;
      TextView qfmdWishEventText = ViewBindings.findChildViewById(rootView, id);
      if (qfmdWishEventText == null) {
        break missingId;
      }

      id = R.id.qfmdWishLineLeft;
      Guideline qfmdWishLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (qfmdWishLineLeft == null) {
        break missingId;
      }

      id = R.id.qfmdWishLineRight;
      Guideline qfmdWishLineRight = ViewBindings.findChildViewById(rootView, id);
      if (qfmdWishLineRight == null) {
        break missingId;
      }

      id = R.id.qfmdWishName;
      EditText qfmdWishName = ViewBindings.findChildViewById(rootView, id);
      if (qfmdWishName == null) {
        break missingId;
      }

      id = R.id.qfmdWishNameStatus;
      ImageView qfmdWishNameStatus = ViewBindings.findChildViewById(rootView, id);
      if (qfmdWishNameStatus == null) {
        break missingId;
      }

      id = R.id.qfmdWishOk;
      Button qfmdWishOk = ViewBindings.findChildViewById(rootView, id);
      if (qfmdWishOk == null) {
        break missingId;
      }

      id = R.id.qfmdWishOpenGroup;
      RadioGroup qfmdWishOpenGroup = ViewBindings.findChildViewById(rootView, id);
      if (qfmdWishOpenGroup == null) {
        break missingId;
      }

      id = R.id.qfmdWishOpenWish;
      RadioButton qfmdWishOpenWish = ViewBindings.findChildViewById(rootView, id);
      if (qfmdWishOpenWish == null) {
        break missingId;
      }

      id = R.id.qfmdWishTip1;
      TextView qfmdWishTip1 = ViewBindings.findChildViewById(rootView, id);
      if (qfmdWishTip1 == null) {
        break missingId;
      }

      id = R.id.qfmdWishTip2;
      TextView qfmdWishTip2 = ViewBindings.findChildViewById(rootView, id);
      if (qfmdWishTip2 == null) {
        break missingId;
      }

      id = R.id.qfmdWishTip3;
      TextView qfmdWishTip3 = ViewBindings.findChildViewById(rootView, id);
      if (qfmdWishTip3 == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // Every local here has passed its null check, so the object is never built with only some
      // views found.
      return new QfmdWishContentBinding((ConstraintLayout) rootView, binding_actionBar,
          qfmdWishBirthday, qfmdWishBirthdayStatus, qfmdWishCloseWish, qfmdWishContent,
          qfmdWishContentLength, qfmdWishEventText, qfmdWishLineLeft, qfmdWishLineRight,
          qfmdWishName, qfmdWishNameStatus, qfmdWishOk, qfmdWishOpenGroup, qfmdWishOpenWish,
          qfmdWishTip1, qfmdWishTip2, qfmdWishTip3, statusBar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; for
    // example, a missing qfmdWishOk gives a name ending in id/qfmdWishOk.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
