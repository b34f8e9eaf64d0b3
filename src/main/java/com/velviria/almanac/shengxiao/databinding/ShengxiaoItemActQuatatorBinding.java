/*
 * Inflates the shengxiao_item_act_quatator layout and holds typed references to its views: two
 * text views, five StarView rows, a progress text and two RecyclerViews. Both inflate overloads
 * end in bind. bind looks up each child by id in a fixed order and builds the object only once all
 * ten are found. Callers keep the returned instance and read its public final fields, none of
 * which changes after construction.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.velviria.almanac.shengxiao.view.StarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.shengxiao.R;

/**
 * Binding for shengxiao_item_act_quatator.
 */
public final class ShengxiaoItemActQuatatorBinding implements ViewBinding {
  /**
   * Held privately and handed out only through getRoot. bind casts the inflated root to
   * LinearLayout, so a layout whose top view is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final StarView starTotal;

  @NonNull
  public final StarView starHealth;

  @NonNull
  public final StarView starLove;

  @NonNull
  public final StarView starWork;

  @NonNull
  public final StarView starMoney;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final RecyclerView rvQuataTor;

  @NonNull
  public final RecyclerView rvSubQuataTor;

  /**
   * Private, so bind is the only way an instance is made, and bind passes it only non-null views.
   */
  private ShengxiaoItemActQuatatorBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvTips, @NonNull StarView starTotal, @NonNull StarView starHealth, @NonNull StarView starLove, @NonNull StarView starWork, @NonNull StarView starMoney, @NonNull TextView tvProgress, @NonNull RecyclerView rvQuataTor, @NonNull RecyclerView rvSubQuataTor) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvTips = tvTips;
    this.starTotal = starTotal;
    this.starHealth = starHealth;
    this.starLove = starLove;
    this.starWork = starWork;
    this.starMoney = starMoney;
    this.tvProgress = tvProgress;
    this.rvQuataTor = rvQuataTor;
    this.rvSubQuataTor = rvSubQuataTor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShengxiaoItemActQuatatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout parameters and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShengxiaoItemActQuatatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. The parent only supplies layout parameters here, and
    // attaching is done by hand below so that the view handed to bind is the inflated item root
    // rather than the parent.
    View root = inflater.inflate(R.layout.shengxiao_item_act_quatator, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShengxiaoItemActQuatatorBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the throw below, with id still
    // set to the view that was missing. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.tvTitle;
      // Lookups run in field order and stop at the first miss. If both tvTips and starLove were
      // absent, only tvTips would be named in the exception.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.starTotal;
      StarView starTotal = ViewBindings.findChildViewById(rootView, id);
      if (starTotal == null) {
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

      id = R.id.starWork;
      StarView starWork = ViewBindings.findChildViewById(rootView, id);
      if (starWork == null) {
        break missingId;
      }

      id = R.id.starMoney;
      StarView starMoney = ViewBindings.findChildViewById(rootView, id);
      if (starMoney == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.rvQuataTor;
      RecyclerView rvQuataTor = ViewBindings.findChildViewById(rootView, id);
      if (rvQuataTor == null) {
        break missingId;
      }

      id = R.id.rvSubQuataTor;
      RecyclerView rvSubQuataTor = ViewBindings.findChildViewById(rootView, id);
      if (rvSubQuataTor == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, so the five StarViews must stay in the
      // same sequence in both places.
      return new ShengxiaoItemActQuatatorBinding((LinearLayout) rootView, tvTitle, tvTips, starTotal, starHealth, starLove, starWork, starMoney, tvProgress, rvQuataTor, rvSubQuataTor);
    }
    // Turns the numeric id into its full resource name, in the package:id/tvProgress form, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
