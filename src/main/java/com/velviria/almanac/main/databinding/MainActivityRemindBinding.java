/*
 * Holds typed references to the views of the main_activity_remind layout so callers reach them as
 * fields. Either inflate overload creates the layout and passes its root to bind, and code that
 * already has the inflated view can call bind directly. bind finds each required child by ID,
 * casts the root to ConstraintLayout and hands every reference to the constructor. A binding is
 * returned only after every lookup succeeds, so all fields are non-null and fixed for the object's
 * life. getRoot returns the layout root, which is also stored as clContent.
 */
package com.velviria.almanac.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.main.R;
import com.velviria.almanac.widget.CornerImageView;
import com.velviria.almanac.widget.DrawableTextView;

import oms.mmc.fastlist.view.StatusBarHeightView;

public final class MainActivityRemindBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind stores the same object in clContent, so
   * both fields name one view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnBegin;

  @NonNull
  public final ConstraintLayout clCenter;

  /**
   * Not a separate child: bind casts the root view itself to fill this field, so it is always the
   * same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final CornerImageView ivImg;

  @NonNull
  public final LinearLayout llFloat;

  @NonNull
  public final StatusBarHeightView statusView;

  @NonNull
  public final SwitchCompat swFloat;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvChongSha;

  @NonNull
  public final TextView tvChongShaLabel;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayLabel;

  @NonNull
  public final TextView tvFangWei;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvJiLabel;

  @NonNull
  public final TextView tvJiShi;

  @NonNull
  public final TextView tvJiWei;

  @NonNull
  public final TextView tvLucky;

  @NonNull
  public final TextView tvLuckyLabel;

  @NonNull
  public final TextView tvLunarDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthEn;

  @NonNull
  public final TextView tvMonthSize;

  @NonNull
  public final TextView tvPinYin;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final DrawableTextView tvWNL;

  @NonNull
  public final TextView tvWeekMonth;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYi;

  @NonNull
  public final TextView tvYiLabel;

  @NonNull
  public final DrawableTextView tvQuataTor;

  /**
   * Stores each reference as given, with no null or type checks of its own; bind is the path that
   * ensures every argument was found, so direct callers must supply the right non-null views
   * themselves. The parameter order matches the call in bind, and reordering one side without the
   * other would silently swap same-typed views such as the many TextViews.
   */
  public MainActivityRemindBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBegin,
      @NonNull ConstraintLayout clCenter, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clDate, @NonNull View divider, @NonNull ImageView ivBg,
      @NonNull AppCompatImageView ivClose, @NonNull CornerImageView ivImg,
      @NonNull LinearLayout llFloat, @NonNull StatusBarHeightView statusView,
      @NonNull SwitchCompat swFloat, @NonNull TextView tvAppName, @NonNull TextView tvChongSha,
      @NonNull TextView tvChongShaLabel, @NonNull TextView tvDay, @NonNull TextView tvDayLabel,
      @NonNull TextView tvFangWei, @NonNull TextView tvJi, @NonNull TextView tvJiLabel,
      @NonNull TextView tvJiShi, @NonNull TextView tvJiWei, @NonNull TextView tvLucky,
      @NonNull TextView tvLuckyLabel, @NonNull TextView tvLunarDay, @NonNull TextView tvMonth,
      @NonNull TextView tvMonthEn, @NonNull TextView tvMonthSize, @NonNull TextView tvPinYin,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull DrawableTextView tvWNL,
      @NonNull TextView tvWeekMonth, @NonNull TextView tvYear, @NonNull TextView tvYi,
      @NonNull TextView tvYiLabel, @NonNull DrawableTextView tvQuataTor) {
    this.rootView = rootView;
    this.btnBegin = btnBegin;
    this.clCenter = clCenter;
    this.clContent = clContent;
    this.clDate = clDate;
    this.divider = divider;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.llFloat = llFloat;
    this.statusView = statusView;
    this.swFloat = swFloat;
    this.tvAppName = tvAppName;
    this.tvChongSha = tvChongSha;
    this.tvChongShaLabel = tvChongShaLabel;
    this.tvDay = tvDay;
    this.tvDayLabel = tvDayLabel;
    this.tvFangWei = tvFangWei;
    this.tvJi = tvJi;
    this.tvJiLabel = tvJiLabel;
    this.tvJiShi = tvJiShi;
    this.tvJiWei = tvJiWei;
    this.tvLucky = tvLucky;
    this.tvLuckyLabel = tvLuckyLabel;
    this.tvLunarDay = tvLunarDay;
    this.tvMonth = tvMonth;
    this.tvMonthEn = tvMonthEn;
    this.tvMonthSize = tvMonthSize;
    this.tvPinYin = tvPinYin;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWNL = tvWNL;
    this.tvWeekMonth = tvWeekMonth;
    this.tvYear = tvYear;
    this.tvYi = tvYi;
    this.tvYiLabel = tvYiLabel;
    this.tvQuataTor = tvQuataTor;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout type, so callers can use
   * layout-specific APIs on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * and nothing is attached; the caller must place getRoot into a window or parent itself.
   */
  @NonNull
  public static MainActivityRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is always passed to the inflater with attachToRoot false, so it only supplies
   * layout params. Attaching is done separately by addView when attachToParent is true, which
   * therefore needs a non-null parent. Example: inflate(i, container, true) creates the views,
   * adds the root as container's last child, then binds; with false the root stays detached.
   */
  @NonNull
  public static MainActivityRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity_remind, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps root pointing at the layout's own root rather than the
      // parent, which is what bind expects.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an already inflated main_activity_remind root. Throws
   * NullPointerException naming the first missing ID in lookup order, and ClassCastException if
   * the root is not a ConstraintLayout or a found view is not of its field's type.
   */
  @NonNull
  public static MainActivityRemindBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump to the shared error path below; only the
    // return at its end leaves the block normally, so reaching the code after it means id holds
    // the ID that was not found.
    missingId: {
      // id is set before each lookup so the error path can name the exact view that failed; e.g.
      // if btnBegin is present but clCenter is absent, id is R.id.clCenter when the break happens.
      id = R.id.btnBegin;
      Button btnBegin = ViewBindings.findChildViewById(rootView, id);
      if (btnBegin == null) {
        break missingId;
      }

      id = R.id.clCenter;
      ConstraintLayout clCenter = ViewBindings.findChildViewById(rootView, id);
      if (clCenter == null) {
        break missingId;
      }

      // clContent is the root itself rather than a descendant, so it is cast instead of looked up,
      // can never be the missing view, and no id is assigned for it.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.clDate;
      ConstraintLayout clDate = ViewBindings.findChildViewById(rootView, id);
      if (clDate == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImg;
      CornerImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.llFloat;
      LinearLayout llFloat = ViewBindings.findChildViewById(rootView, id);
      if (llFloat == null) {
        break missingId;
      }

      id = R.id.statusView;
      StatusBarHeightView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.swFloat;
      SwitchCompat swFloat = ViewBindings.findChildViewById(rootView, id);
      if (swFloat == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvChongSha;
      TextView tvChongSha = ViewBindings.findChildViewById(rootView, id);
      if (tvChongSha == null) {
        break missingId;
      }

      id = R.id.tvChongShaLabel;
      TextView tvChongShaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChongShaLabel == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDayLabel;
      TextView tvDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDayLabel == null) {
        break missingId;
      }

      id = R.id.tvFangWei;
      TextView tvFangWei = ViewBindings.findChildViewById(rootView, id);
      if (tvFangWei == null) {
        break missingId;
      }

      id = R.id.tvJi;
      TextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tvJiLabel;
      TextView tvJiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvJiLabel == null) {
        break missingId;
      }

      id = R.id.tvJiShi;
      TextView tvJiShi = ViewBindings.findChildViewById(rootView, id);
      if (tvJiShi == null) {
        break missingId;
      }

      id = R.id.tvJiWei;
      TextView tvJiWei = ViewBindings.findChildViewById(rootView, id);
      if (tvJiWei == null) {
        break missingId;
      }

      id = R.id.tvLucky;
      TextView tvLucky = ViewBindings.findChildViewById(rootView, id);
      if (tvLucky == null) {
        break missingId;
      }

      id = R.id.tvLuckyLabel;
      TextView tvLuckyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyLabel == null) {
        break missingId;
      }

      id = R.id.tvLunarDay;
      TextView tvLunarDay = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarDay == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvMonthEn;
      TextView tvMonthEn = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthEn == null) {
        break missingId;
      }

      id = R.id.tvMonthSize;
      TextView tvMonthSize = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthSize == null) {
        break missingId;
      }

      id = R.id.tvPinYin;
      TextView tvPinYin = ViewBindings.findChildViewById(rootView, id);
      if (tvPinYin == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWNL;
      DrawableTextView tvWNL = ViewBindings.findChildViewById(rootView, id);
      if (tvWNL == null) {
        break missingId;
      }

      id = R.id.tvWeekMonth;
      TextView tvWeekMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekMonth == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tvYi;
      TextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      id = R.id.tvYiLabel;
      TextView tvYiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvYiLabel == null) {
        break missingId;
      }

      // Checked last, so it is reported only when every earlier view was found; for example, with
      // tvYi and tvQuataTor both absent the error names tvYi, because the search stops at the
      // first failure.
      id = R.id.tvQuataTor;
      DrawableTextView tvQuataTor = ViewBindings.findChildViewById(rootView, id);
      if (tvQuataTor == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast again here for the rootView
      // field, the same object already held as clContent.
      return new MainActivityRemindBinding((ConstraintLayout) rootView, btnBegin, clCenter,
          clContent, clDate, divider, ivBg, ivClose, ivImg, llFloat, statusView, swFloat, tvAppName,
          tvChongSha, tvChongShaLabel, tvDay, tvDayLabel, tvFangWei, tvJi, tvJiLabel, tvJiShi,
          tvJiWei, tvLucky, tvLuckyLabel, tvLunarDay, tvMonth, tvMonthEn, tvMonthSize, tvPinYin,
          tvTime, tvTitle, tvWNL, tvWeekMonth, tvYear, tvYi, tvYiLabel, tvQuataTor);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message shows
    // the view's layout ID; it throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the promise that every field of a returned binding
    // is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
