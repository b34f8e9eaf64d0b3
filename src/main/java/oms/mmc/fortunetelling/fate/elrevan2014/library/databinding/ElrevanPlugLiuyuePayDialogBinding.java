/*
 * Wraps an inflated pay-dialog view tree and exposes its eighteen child views as typed final
 * fields, each found once when the binding is built. Callers either inflate the layout through one
 * of the two inflate methods or pass an existing root to bind. Both paths end in bind, which looks
 * up every id in a fixed order and hands the views to the constructor. The root must be a
 * LinearLayout and every id must resolve under it, or bind throws instead of returning a partial
 * binding.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * View binding for the elrevan_plug_liuyue_pay_dialog layout. Every field is non-null because bind()
 * refuses to build an instance when any listed child view is missing.
 */
public final class ElrevanPlugLiuyuePayDialogBinding implements ViewBinding {
  /**
   * The same View object that was passed to bind, held under its LinearLayout type. getRoot
   * returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView liuyueOneMonthIndexText;

  @NonNull
  public final Button liuyuePayBtn;

  /**
   * The one-month, three-month and six-month groups each repeat the same four views: a CheckBox, a
   * date TextView, a RelativeLayout and a money TextView. Each view is looked up under its own id.
   */
  @NonNull
  public final CheckBox liuyuePayOneMonthCheBox;

  @NonNull
  public final TextView liuyuePayOneMonthDate;

  @NonNull
  public final RelativeLayout liuyuePayOneMonthLay;

  @NonNull
  public final TextView liuyuePayOneMonthMoney;

  @NonNull
  public final TextView liuyuePayPersonInfo;

  @NonNull
  public final CheckBox liuyuePaySixMonthCheBox;

  @NonNull
  public final TextView liuyuePaySixMonthDate;

  @NonNull
  public final RelativeLayout liuyuePaySixMonthLay;

  @NonNull
  public final TextView liuyuePaySixMonthMoney;

  @NonNull
  public final CheckBox liuyuePayThreeMonthCheBox;

  @NonNull
  public final TextView liuyuePayThreeMonthDate;

  @NonNull
  public final RelativeLayout liuyuePayThreeMonthLay;

  @NonNull
  public final TextView liuyuePayThreeMonthMoney;

  /**
   * payInfo, payInfo2 and payInfo3 are three separate LinearLayouts resolved from distinct ids.
   */
  @NonNull
  public final LinearLayout payInfo;

  @NonNull
  public final LinearLayout payInfo2;

  @NonNull
  public final LinearLayout payInfo3;

  /**
   * Only stores its arguments and checks none of them, so the non-null guarantee holds only for
   * instances built by bind, which verifies each view first.
   */
  public ElrevanPlugLiuyuePayDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView liuyueOneMonthIndexText, @NonNull Button liuyuePayBtn,
      @NonNull CheckBox liuyuePayOneMonthCheBox, @NonNull TextView liuyuePayOneMonthDate,
      @NonNull RelativeLayout liuyuePayOneMonthLay, @NonNull TextView liuyuePayOneMonthMoney,
      @NonNull TextView liuyuePayPersonInfo, @NonNull CheckBox liuyuePaySixMonthCheBox,
      @NonNull TextView liuyuePaySixMonthDate, @NonNull RelativeLayout liuyuePaySixMonthLay,
      @NonNull TextView liuyuePaySixMonthMoney, @NonNull CheckBox liuyuePayThreeMonthCheBox,
      @NonNull TextView liuyuePayThreeMonthDate, @NonNull RelativeLayout liuyuePayThreeMonthLay,
      @NonNull TextView liuyuePayThreeMonthMoney, @NonNull LinearLayout payInfo,
      @NonNull LinearLayout payInfo2, @NonNull LinearLayout payInfo3) {
    this.rootView = rootView;
    this.liuyueOneMonthIndexText = liuyueOneMonthIndexText;
    this.liuyuePayBtn = liuyuePayBtn;
    this.liuyuePayOneMonthCheBox = liuyuePayOneMonthCheBox;
    this.liuyuePayOneMonthDate = liuyuePayOneMonthDate;
    this.liuyuePayOneMonthLay = liuyuePayOneMonthLay;
    this.liuyuePayOneMonthMoney = liuyuePayOneMonthMoney;
    this.liuyuePayPersonInfo = liuyuePayPersonInfo;
    this.liuyuePaySixMonthCheBox = liuyuePaySixMonthCheBox;
    this.liuyuePaySixMonthDate = liuyuePaySixMonthDate;
    this.liuyuePaySixMonthLay = liuyuePaySixMonthLay;
    this.liuyuePaySixMonthMoney = liuyuePaySixMonthMoney;
    this.liuyuePayThreeMonthCheBox = liuyuePayThreeMonthCheBox;
    this.liuyuePayThreeMonthDate = liuyuePayThreeMonthDate;
    this.liuyuePayThreeMonthLay = liuyuePayThreeMonthLay;
    this.liuyuePayThreeMonthMoney = liuyuePayThreeMonthMoney;
    this.payInfo = payInfo;
    this.payInfo2 = payInfo2;
    this.payInfo3 = payInfo3;
  }

  /**
   * Returns the stored root with its narrower LinearLayout type, which is the same object bind
   * received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ElrevanPlugLiuyuePayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugLiuyuePayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach makes the inflater return the layout's own root rather than the
    // parent. When a parent is given, it is still used to create matching layout params. Attaching
    // is then done separately by addView, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.elrevan_plug_liuyue_pay_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugLiuyuePayDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error message needs.
    int id;
    // Every failed lookup breaks out of this block. The block's last statement returns, so
    // execution can only reach the code after the block when a view was missing.
    missingId: {
      // The order of lookups decides which id gets reported. If this view and a later one are both
      // missing, only this first one is named.
      id = R.id.liuyue_one_month_index_text;
      TextView liuyueOneMonthIndexText = ViewBindings.findChildViewById(rootView, id);
      if (liuyueOneMonthIndexText == null) {
        break missingId;
      }

      id = R.id.liuyue_pay_btn;
      Button liuyuePayBtn = ViewBindings.findChildViewById(rootView, id);
      if (liuyuePayBtn == null) {
        break missingId;
      }

      id = R.id.liuyue_pay_one_month_cheBox;
      CheckBox liuyuePayOneMonthCheBox = ViewBindings.findChildViewById(rootView, id);
      if (liuyuePayOneMonthCheBox == null) {
        break missingId;
      }

      id = R.id.liuyue_pay_one_month_date;
      TextView liuyuePayOneMonthDate = ViewBindings.findChildViewById(rootView, id);
      if (liuyuePayOneMonthDate == null) {
        break missingId;
      }

      id = R.id.liuyue_pay_one_month_lay;
      RelativeLayout liuyuePayOneMonthLay = ViewBindings.findChildViewById(rootView, id);
      if (liuyuePayOneMonthLay == null) {
        break missingId;
      }

      id = R.id.liuyue_pay_one_month_money;
      TextView liuyuePayOneMonthMoney = ViewBindings.findChildViewById(rootView, id);
      if (liuyuePayOneMonthMoney == null) {
        break missingId;
      }

      id = R.id.liuyue_pay_person_info;
      TextView liuyuePayPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (liuyuePayPersonInfo == null) {
        break missingId;
      }

      id = R.id.liuyue_pay_six_month_cheBox;
      CheckBox liuyuePaySixMonthCheBox = ViewBindings.findChildViewById(rootView, id);
      if (liuyuePaySixMonthCheBox == null) {
        break missingId;
      }

      id = R.id.liuyue_pay_six_month_date;
      TextView liuyuePaySixMonthDate = ViewBindings.findChildViewById(rootView, id);
      if (liuyuePaySixMonthDate == null) {
        break missingId;
      }

      id = R.id.liuyue_pay_six_month_lay;
      RelativeLayout liuyuePaySixMonthLay = ViewBindings.findChildViewById(rootView, id);
      if (liuyuePaySixMonthLay == null) {
        break missingId;
      }

      id = R.id.liuyue_pay_six_month_money;
      TextView liuyuePaySixMonthMoney = ViewBindings.findChildViewById(rootView, id);
      if (liuyuePaySixMonthMoney == null) {
        break missingId;
      }

      id = R.id.liuyue_pay_three_month_cheBox;
      CheckBox liuyuePayThreeMonthCheBox = ViewBindings.findChildViewById(rootView, id);
      if (liuyuePayThreeMonthCheBox == null) {
        break missingId;
      }

      id = R.id.liuyue_pay_three_month_date;
      TextView liuyuePayThreeMonthDate = ViewBindings.findChildViewById(rootView, id);
      if (liuyuePayThreeMonthDate == null) {
        break missingId;
      }

      id = R.id.liuyue_pay_three_month_lay;
      RelativeLayout liuyuePayThreeMonthLay = ViewBindings.findChildViewById(rootView, id);
      if (liuyuePayThreeMonthLay == null) {
        break missingId;
      }

      id = R.id.liuyue_pay_three_month_money;
      TextView liuyuePayThreeMonthMoney = ViewBindings.findChildViewById(rootView, id);
      if (liuyuePayThreeMonthMoney == null) {
        break missingId;
      }

      id = R.id.pay_info;
      LinearLayout payInfo = ViewBindings.findChildViewById(rootView, id);
      if (payInfo == null) {
        break missingId;
      }

      id = R.id.pay_info2;
      LinearLayout payInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (payInfo2 == null) {
        break missingId;
      }

      id = R.id.pay_info3;
      LinearLayout payInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (payInfo3 == null) {
        break missingId;
      }

      // All views are found before this point. The cast throws ClassCastException if the root
      // passed to bind is not a LinearLayout.
      return new ElrevanPlugLiuyuePayDialogBinding((LinearLayout) rootView, liuyueOneMonthIndexText,
          liuyuePayBtn, liuyuePayOneMonthCheBox, liuyuePayOneMonthDate, liuyuePayOneMonthLay,
          liuyuePayOneMonthMoney, liuyuePayPersonInfo, liuyuePaySixMonthCheBox,
          liuyuePaySixMonthDate, liuyuePaySixMonthLay, liuyuePaySixMonthMoney,
          liuyuePayThreeMonthCheBox, liuyuePayThreeMonthDate, liuyuePayThreeMonthLay,
          liuyuePayThreeMonthMoney, payInfo, payInfo2, payInfo3);
    }
    // getResourceName gives the full resource name of the failing id. For example, when the pay
    // button is absent, the message carries the name of liuyue_pay_btn rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between the layout and this binding fails here, when bind is called, instead of
    // later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
