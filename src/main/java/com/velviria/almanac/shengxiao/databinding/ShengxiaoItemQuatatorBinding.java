/*
 * Finds the views of the shengxiao_item_quatator layout once and keeps them in final fields, so
 * other code can reach each view directly. inflate builds the layout from
 * R.layout.shengxiao_item_quatator, adds it to a parent if asked, and hands the root to bind. bind
 * looks up each id under that root in a fixed order and calls the constructor only when every
 * lookup succeeds. A single missing id stops bind with a NullPointerException that names that id,
 * so bind never returns a binding with a null field.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.shengxiao.R;
import com.velviria.almanac.shengxiao.view.StarView;
import com.velviria.almanac.widget.CircularProgressView;

/**
 * Holds the views of the shengxiao_item_quatator layout. Each one is found once in bind, so callers
 * reach it through a field instead of searching the tree again. Every field is final and is set
 * for the life of the binding.
 */
public final class ShengxiaoItemQuatatorBinding implements ViewBinding {
  /**
   * The layout's root. bind casts the view it is given to LinearLayout, so a root of any other
   * class fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The three divider fields are held as plain View, so bind accepts any view class under their
   * ids. The typed fields below instead make bind throw a ClassCastException when the view found
   * under that id is of another class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout llCaiShen;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout llGuiren;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llTaohua;

  @NonNull
  public final LinearLayout llXiShen;

  @NonNull
  public final CircularProgressView progressBar;

  /**
   * The two RecyclerView fields are only located by bind, which sets no adapter or layout manager
   * on them; the caller must do that.
   */
  @NonNull
  public final RecyclerView rvSubQuataTor;

  @NonNull
  public final RecyclerView rvQuataTor;

  /**
   * The five StarView fields are looked up in the order health, love, money, total, work. That
   * order decides which id is named when more than one of them is missing.
   */
  @NonNull
  public final StarView starHealth;

  @NonNull
  public final StarView starLove;

  @NonNull
  public final StarView starMoney;

  @NonNull
  public final StarView starTotal;

  @NonNull
  public final StarView starWork;

  @NonNull
  public final TextView tvCaiShen;

  @NonNull
  public final TextView tvGuiRenSX;

  @NonNull
  public final TextView tvHealthLabel;

  @NonNull
  public final TextView tvLoveLabel;

  @NonNull
  public final TextView tvLuckyColor;

  @NonNull
  public final TextView tvLuckyNum;

  @NonNull
  public final TextView tvMoneyLabel;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTaoHua;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final TextView tvWorkLabel;

  @NonNull
  public final TextView tvXiShen;

  public ShengxiaoItemQuatatorBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull View divider1, @NonNull View divider2, @NonNull LinearLayout llCaiShen,
      @NonNull LinearLayout llColor, @NonNull LinearLayout llGuiren, @NonNull LinearLayout llNum,
      @NonNull LinearLayout llTaohua, @NonNull LinearLayout llXiShen,
      @NonNull CircularProgressView progressBar, @NonNull RecyclerView rvSubQuataTor,
      @NonNull RecyclerView rvQuataTor, @NonNull StarView starHealth, @NonNull StarView starLove,
      @NonNull StarView starMoney, @NonNull StarView starTotal, @NonNull StarView starWork,
      @NonNull TextView tvCaiShen, @NonNull TextView tvGuiRenSX, @NonNull TextView tvHealthLabel,
      @NonNull TextView tvLoveLabel, @NonNull TextView tvLuckyColor, @NonNull TextView tvLuckyNum,
      @NonNull TextView tvMoneyLabel, @NonNull TextView tvProgress, @NonNull TextView tvTaoHua,
      @NonNull TextView tvTips, @NonNull TextView tvTotalLabel, @NonNull TextView tvWorkLabel,
      @NonNull TextView tvXiShen) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.llCaiShen = llCaiShen;
    this.llColor = llColor;
    this.llGuiren = llGuiren;
    this.llNum = llNum;
    this.llTaohua = llTaohua;
    this.llXiShen = llXiShen;
    this.progressBar = progressBar;
    this.rvSubQuataTor = rvSubQuataTor;
    this.rvQuataTor = rvQuataTor;
    this.starHealth = starHealth;
    this.starLove = starLove;
    this.starMoney = starMoney;
    this.starTotal = starTotal;
    this.starWork = starWork;
    this.tvCaiShen = tvCaiShen;
    this.tvGuiRenSX = tvGuiRenSX;
    this.tvHealthLabel = tvHealthLabel;
    this.tvLoveLabel = tvLoveLabel;
    this.tvLuckyColor = tvLuckyColor;
    this.tvLuckyNum = tvLuckyNum;
    this.tvMoneyLabel = tvMoneyLabel;
    this.tvProgress = tvProgress;
    this.tvTaoHua = tvTaoHua;
    this.tvTips = tvTips;
    this.tvTotalLabel = tvTotalLabel;
    this.tvWorkLabel = tvWorkLabel;
    this.tvXiShen = tvXiShen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters set on the root in the layout file are not
   * resolved against any container, and nothing is attached.
   */
  @NonNull
  public static ShengxiaoItemQuatatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater but always with attachToRoot false, so the root gets layout
   * parameters suited to the parent's class. It attaches the root with addView only when
   * attachToParent is true, and in that case parent must be non-null. The result comes from bind,
   * so a layout missing any required id throws here.
   */
  @NonNull
  public static ShengxiaoItemQuatatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shengxiao_item_quatator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if all thirty required ids are found beneath rootView.
   * ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
   * yields null when rootView is not a ViewGroup. Each step reassigns id before it searches, so
   * the id left at a break is the one that failed. The lookups follow the field order.
   */
  @NonNull
  public static ShengxiaoItemQuatatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if divider and divider1 are found but divider2 is not, id holds R.id.divider2 when
    // the break runs. The exception then names divider2 even if later ids are also missing,
    // because they are never searched.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.llCaiShen;
      LinearLayout llCaiShen = ViewBindings.findChildViewById(rootView, id);
      if (llCaiShen == null) {
        break missingId;
      }

      id = R.id.llColor;
      LinearLayout llColor = ViewBindings.findChildViewById(rootView, id);
      if (llColor == null) {
        break missingId;
      }

      id = R.id.llGuiren;
      LinearLayout llGuiren = ViewBindings.findChildViewById(rootView, id);
      if (llGuiren == null) {
        break missingId;
      }

      id = R.id.llNum;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.llTaohua;
      LinearLayout llTaohua = ViewBindings.findChildViewById(rootView, id);
      if (llTaohua == null) {
        break missingId;
      }

      id = R.id.llXiShen;
      LinearLayout llXiShen = ViewBindings.findChildViewById(rootView, id);
      if (llXiShen == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvSubQuataTor;
      RecyclerView rvSubQuataTor = ViewBindings.findChildViewById(rootView, id);
      if (rvSubQuataTor == null) {
        break missingId;
      }

      id = R.id.rvQuataTor;
      RecyclerView rvQuataTor = ViewBindings.findChildViewById(rootView, id);
      if (rvQuataTor == null) {
        break missingId;
      }

      id = R.id.starHealth;
      StarView starHealth = ViewBindings.findChildViewById(rootView, id);
      if (starHealth == null) {
        break missingId;
      }

      id = R.id.starLove;
      StarView starLove = ViewBindings.findChildViewById(rootView, id);
      if (starLove == null) {
        break missingId;
      }

      id = R.id.starMoney;
      StarView starMoney = ViewBindings.findChildViewById(rootView, id);
      if (starMoney == null) {
        break missingId;
      }

      id = R.id.starTotal;
      StarView starTotal = ViewBindings.findChildViewById(rootView, id);
      if (starTotal == null) {
        break missingId;
      }

      id = R.id.starWork;
      StarView starWork = ViewBindings.findChildViewById(rootView, id);
      if (starWork == null) {
        break missingId;
      }

      id = R.id.tvCaiShen;
      TextView tvCaiShen = ViewBindings.findChildViewById(rootView, id);
      if (tvCaiShen == null) {
        break missingId;
      }

      id = R.id.tvGuiRenSX;
      TextView tvGuiRenSX = ViewBindings.findChildViewById(rootView, id);
      if (tvGuiRenSX == null) {
        break missingId;
      }

      id = R.id.tvHealthLabel;
      TextView tvHealthLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthLabel == null) {
        break missingId;
      }

      id = R.id.tvLoveLabel;
      TextView tvLoveLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveLabel == null) {
        break missingId;
      }

      id = R.id.tvLuckyColor;
      TextView tvLuckyColor = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyColor == null) {
        break missingId;
      }

      id = R.id.tvLuckyNum;
      TextView tvLuckyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyNum == null) {
        break missingId;
      }

      id = R.id.tvMoneyLabel;
      TextView tvMoneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyLabel == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvTaoHua;
      TextView tvTaoHua = ViewBindings.findChildViewById(rootView, id);
      if (tvTaoHua == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTotalLabel;
      TextView tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      id = R.id.tvWorkLabel;
      TextView tvWorkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkLabel == null) {
        break missingId;
      }

      id = R.id.tvXiShen;
      TextView tvXiShen = ViewBindings.findChildViewById(rootView, id);
      if (tvXiShen == null) {
        break missingId;
      }

      // This line is reached only after all thirty lookups succeed. The cast to LinearLayout is
      // the last check and throws a ClassCastException for a root of another class.
      return new ShengxiaoItemQuatatorBinding((LinearLayout) rootView, divider, divider1, divider2,
          llCaiShen, llColor, llGuiren, llNum, llTaohua, llXiShen, progressBar, rvSubQuataTor,
          rvQuataTor, starHealth, starLove, starMoney, starTotal, starWork, tvCaiShen, tvGuiRenSX,
          tvHealthLabel, tvLoveLabel, tvLuckyColor, tvLuckyNum, tvMoneyLabel, tvProgress, tvTaoHua,
          tvTips, tvTotalLabel, tvWorkLabel, tvXiShen);
    }
    // Turns the numeric id back into its resource name, of the form package:id/entry, so the
    // message names the view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing partly bound is returned; the caller gets this exception with the failed id's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
