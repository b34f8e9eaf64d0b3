/*
 * Binds the views of the alc_zeri_collect_item layout and keeps a final reference to each so
 * callers can read or fill them without repeated lookups. Control runs from either inflate
 * overload into bind. bind looks up each required child id in a fixed order, and a successful
 * search ends in the constructor, which only stores the references. If any id has no matching
 * view, no binding is built and a NullPointerException names that resource. The fields are never
 * reassigned, so one binding stays tied to the one view tree it was built from.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

public final class AlcZeriCollectItemBinding implements ViewBinding {
  /**
   * bind casts the inflated root to RelativeLayout, so the layout's top element must be a
   * RelativeLayout or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView alcZeriResultItemAboutMonth;

  @NonNull
  public final TextView alcZeriResultItemAboutMonthDesc;

  @NonNull
  public final TextView alcZeriResultItemHuibi;

  @NonNull
  public final TextView alcZeriResultItemHuibiDesc;

  @NonNull
  public final TextView alcZeriResultItemJi;

  @NonNull
  public final TextView alcZeriResultItemJiDesc;

  /**
   * Typed as LinearLayout, so the view carrying this id in the layout must be a LinearLayout or
   * its subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout almanacZeriItemButton;

  @NonNull
  public final Button almanacZeriItemDetails;

  /**
   * Held as plain View, so the layout may use any view class for this id without breaking bind.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final Button commitBtn;

  /**
   * Like bottomLine, typed as View, so any element type with this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Button marryAskBtn;

  /**
   * The three status panels are separate fields with separate ids; bind requires all three to
   * exist.
   */
  @NonNull
  public final LinearLayout statusPanel1;

  @NonNull
  public final LinearLayout statusPanel2;

  @NonNull
  public final LinearLayout statusPanel3;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvGanZhi;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvShiEr;

  @NonNull
  public final TextView tvSolar;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvXiangChong;

  @NonNull
  public final TextView tvXingShen;

  @NonNull
  public final TextView tvXingXiu;

  @NonNull
  public final TextView tvYiJi;

  /**
   * Parameter order must match the argument order in bind. Most parameters are TextView, so
   * swapping two of them still compiles but wires the wrong views.
   */
  public AlcZeriCollectItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alcZeriResultItemAboutMonth,
      @NonNull TextView alcZeriResultItemAboutMonthDesc,
      @NonNull TextView alcZeriResultItemHuibi, @NonNull TextView alcZeriResultItemHuibiDesc,
      @NonNull TextView alcZeriResultItemJi, @NonNull TextView alcZeriResultItemJiDesc,
      @NonNull LinearLayout almanacZeriItemButton, @NonNull Button almanacZeriItemDetails,
      @NonNull View bottomLine, @NonNull ConstraintLayout clTop, @NonNull Button commitBtn,
      @NonNull View divider, @NonNull Button marryAskBtn, @NonNull LinearLayout statusPanel1,
      @NonNull LinearLayout statusPanel2, @NonNull LinearLayout statusPanel3,
      @NonNull TextView tvDays, @NonNull TextView tvGanZhi, @NonNull TextView tvLunar,
      @NonNull TextView tvShiEr, @NonNull TextView tvSolar, @NonNull TextView tvWeek,
      @NonNull TextView tvXiangChong, @NonNull TextView tvXingShen, @NonNull TextView tvXingXiu,
      @NonNull TextView tvYiJi) {
    this.rootView = rootView;
    this.alcZeriResultItemAboutMonth = alcZeriResultItemAboutMonth;
    this.alcZeriResultItemAboutMonthDesc = alcZeriResultItemAboutMonthDesc;
    this.alcZeriResultItemHuibi = alcZeriResultItemHuibi;
    this.alcZeriResultItemHuibiDesc = alcZeriResultItemHuibiDesc;
    this.alcZeriResultItemJi = alcZeriResultItemJi;
    this.alcZeriResultItemJiDesc = alcZeriResultItemJiDesc;
    this.almanacZeriItemButton = almanacZeriItemButton;
    this.almanacZeriItemDetails = almanacZeriItemDetails;
    this.bottomLine = bottomLine;
    this.clTop = clTop;
    this.commitBtn = commitBtn;
    this.divider = divider;
    this.marryAskBtn = marryAskBtn;
    this.statusPanel1 = statusPanel1;
    this.statusPanel2 = statusPanel2;
    this.statusPanel3 = statusPanel3;
    this.tvDays = tvDays;
    this.tvGanZhi = tvGanZhi;
    this.tvLunar = tvLunar;
    this.tvShiEr = tvShiEr;
    this.tvSolar = tvSolar;
    this.tvWeek = tvWeek;
    this.tvXiangChong = tvXiangChong;
    this.tvXingShen = tvXingShen;
    this.tvXingXiu = tvXingXiu;
    this.tvYiJi = tvYiJi;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, the same object bind cast and
   * stored.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated detached and its layout_ attributes
   * have no parent to resolve LayoutParams against.
   */
  @NonNull
  public static AlcZeriCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcZeriCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, even when attaching, because LayoutInflater.inflate returns the
    // parent instead of the new root when it attaches. The code attaches by hand below, and bind
    // always gets the layout's own root.
    View root = inflater.inflate(R.layout.alc_zeri_collect_item, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches each required id in declaration order and stops at the first one that is missing.
   * Views found before the failure are dropped.
   */
  @NonNull
  public static AlcZeriCollectItemBinding bind(@NonNull View rootView) {
    // After a failed lookup, id still holds the id that matched nothing; the error path after the
    // block uses it for its message.
    int id;
    // Any break from this labeled block jumps past the return to the exception below. Only a run
    // where every lookup succeeds reaches the return inside.
    missingId: {
      id = R.id.alc_zeri_result_item_about_month;
      // findChildViewById searches the views beneath rootView. The generic result is cast to
      // TextView at this assignment, so a wrong view type fails here rather than being reported as
      // missing.
      TextView alcZeriResultItemAboutMonth = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriResultItemAboutMonth == null) {
        break missingId;
      }

      id = R.id.alc_zeri_result_item_about_month_desc;
      TextView alcZeriResultItemAboutMonthDesc = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriResultItemAboutMonthDesc == null) {
        break missingId;
      }

      id = R.id.alc_zeri_result_item_huibi;
      TextView alcZeriResultItemHuibi = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriResultItemHuibi == null) {
        break missingId;
      }

      id = R.id.alc_zeri_result_item_huibi_desc;
      TextView alcZeriResultItemHuibiDesc = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriResultItemHuibiDesc == null) {
        break missingId;
      }

      id = R.id.alc_zeri_result_item_ji;
      TextView alcZeriResultItemJi = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriResultItemJi == null) {
        break missingId;
      }

      id = R.id.alc_zeri_result_item_ji_desc;
      TextView alcZeriResultItemJiDesc = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriResultItemJiDesc == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_item_button;
      LinearLayout almanacZeriItemButton = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriItemButton == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_item_details;
      Button almanacZeriItemDetails = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriItemDetails == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // clTop is checked only for being present; how its children are laid out is left to the
      // layout.
      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.commitBtn;
      Button commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.marryAskBtn;
      Button marryAskBtn = ViewBindings.findChildViewById(rootView, id);
      if (marryAskBtn == null) {
        break missingId;
      }

      id = R.id.status_panel1;
      LinearLayout statusPanel1 = ViewBindings.findChildViewById(rootView, id);
      if (statusPanel1 == null) {
        break missingId;
      }

      id = R.id.status_panel2;
      LinearLayout statusPanel2 = ViewBindings.findChildViewById(rootView, id);
      if (statusPanel2 == null) {
        break missingId;
      }

      id = R.id.status_panel3;
      LinearLayout statusPanel3 = ViewBindings.findChildViewById(rootView, id);
      if (statusPanel3 == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvGanZhi;
      TextView tvGanZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvGanZhi == null) {
        break missingId;
      }

      id = R.id.tvLunar;
      TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tvShiEr;
      TextView tvShiEr = ViewBindings.findChildViewById(rootView, id);
      if (tvShiEr == null) {
        break missingId;
      }

      id = R.id.tvSolar;
      TextView tvSolar = ViewBindings.findChildViewById(rootView, id);
      if (tvSolar == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tvXiangChong;
      TextView tvXiangChong = ViewBindings.findChildViewById(rootView, id);
      if (tvXiangChong == null) {
        break missingId;
      }

      id = R.id.tvXingShen;
      TextView tvXingShen = ViewBindings.findChildViewById(rootView, id);
      if (tvXingShen == null) {
        break missingId;
      }

      id = R.id.tvXingXiu;
      TextView tvXingXiu = ViewBindings.findChildViewById(rootView, id);
      if (tvXingXiu == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twenty-six child views were found.
      id = R.id.tvYiJi;
      TextView tvYiJi = ViewBindings.findChildViewById(rootView, id);
      if (tvYiJi == null) {
        break missingId;
      }

      // If, for example, every lookup before tvLunar succeeds and tvLunar is absent, control never
      // reaches this line and id equals R.id.tvLunar.
      return new AlcZeriCollectItemBinding((RelativeLayout) rootView, alcZeriResultItemAboutMonth,
          alcZeriResultItemAboutMonthDesc, alcZeriResultItemHuibi, alcZeriResultItemHuibiDesc,
          alcZeriResultItemJi, alcZeriResultItemJiDesc, almanacZeriItemButton,
          almanacZeriItemDetails, bottomLine, clTop, commitBtn, divider, marryAskBtn,
          statusPanel1, statusPanel2, statusPanel3, tvDays, tvGanZhi, tvLunar, tvShiEr, tvSolar,
          tvWeek, tvXiangChong, tvXingShen, tvXingXiu, tvYiJi);
    }
    // getResourceName returns the package:type/entry form. For the tvLunar case the message reads
    // "Missing required view with ID: " followed by that package prefix and "id/tvLunar". An id
    // unknown to the resources would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
