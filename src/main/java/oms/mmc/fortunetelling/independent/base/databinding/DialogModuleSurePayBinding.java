/*
 * Holds typed references to each id'd child of the sure-pay dialog layout, whose root is an
 * HConstraintLayout. The children fall into groups with the prefixes vCaiWei, vCbg, vDade, vMD,
 * vMingGe, vMingGong, vShiErGong and vVip, plus a title TextView and a content TextView. inflate
 * builds the layout detached, may add it to a parent, and passes it to bind. bind searches for 36
 * ids in the constructor's parameter order, which is sorted by field name, and builds the holder
 * only if every one is found. The first id with no matching view ends the search and is reported
 * by resource name in a NullPointerException, so every field of a built instance is non-null.
 */
package oms.mmc.fortunetelling.independent.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.xiaofeidev.shadow.ShadowFrameLayout;

import oms.mmc.fortunetelling.independent.base.R;
import oms.mmc.fortunetelling.independent.base.view.shape.HConstraintLayout;
import oms.mmc.fortunetelling.independent.base.view.shape.HTextView;

public final class DialogModuleSurePayBinding implements ViewBinding {
  /**
   * The root of the layout, cast from the view passed to bind; getRoot returns it.
   */
  @NonNull
  public final HConstraintLayout rootView;

  /**
   * The vCaiWei group is a ConstraintLayout container, a ShadowFrameLayout pay area and four
   * HTextView titles numbered 1 to 4.
   */
  @NonNull
  public final ConstraintLayout vCaiWeiLayout;

  @NonNull
  public final ShadowFrameLayout vCaiWeiPayLayout;

  @NonNull
  public final HTextView vCaiWeiTitle1;

  @NonNull
  public final HTextView vCaiWeiTitle2;

  @NonNull
  public final HTextView vCaiWeiTitle3;

  @NonNull
  public final HTextView vCaiWeiTitle4;

  /**
   * The vCbg group has the same container and pay-area pair as vCaiWei, but only two titles.
   */
  @NonNull
  public final ConstraintLayout vCbgLayout;

  @NonNull
  public final ShadowFrameLayout vCbgPayLayout;

  @NonNull
  public final HTextView vCbgTitle1;

  @NonNull
  public final HTextView vCbgTitle2;

  /**
   * A plain TextView, unlike the HTextView titles around it.
   */
  @NonNull
  public final TextView vContentTv;

  /**
   * The vDade group is a container, a pay area and two titles.
   */
  @NonNull
  public final ConstraintLayout vDadeLayout;

  @NonNull
  public final ShadowFrameLayout vDadePayLayout;

  @NonNull
  public final HTextView vDadeTitle1;

  @NonNull
  public final HTextView vDadeTitle2;

  /**
   * The vMD group has two ShadowFrameLayout buttons, vMD30DayBtn and vMDOneYearBtn, where other
   * groups have a single pay area, plus a container and seven titles.
   */
  @NonNull
  public final ShadowFrameLayout vMD30DayBtn;

  @NonNull
  public final ConstraintLayout vMDLayout;

  @NonNull
  public final ShadowFrameLayout vMDOneYearBtn;

  @NonNull
  public final HTextView vMDTitle1;

  @NonNull
  public final HTextView vMDTitle2;

  @NonNull
  public final HTextView vMDTitle3;

  @NonNull
  public final HTextView vMDTitle4;

  @NonNull
  public final HTextView vMDTitle5;

  @NonNull
  public final HTextView vMDTitle6;

  @NonNull
  public final HTextView vMDTitle7;

  /**
   * The ShadowFrameLayout and the three titles declared after this container carry the prefixes
   * vMingGong and vShiErGong, not vMingGe.
   */
  @NonNull
  public final ConstraintLayout vMingGeLayout;

  @NonNull
  public final ShadowFrameLayout vMingGongPayLayout;

  @NonNull
  public final HTextView vShiErGongTitle1;

  @NonNull
  public final HTextView vShiErGongTitle2;

  @NonNull
  public final HTextView vShiErGongTitle3;

  /**
   * A plain TextView like vContentTv; it sorts between the vShiErGong titles and the vVip group.
   */
  @NonNull
  public final TextView vTitle;

  /**
   * The vVip group is a container, a pay area and three titles.
   */
  @NonNull
  public final ConstraintLayout vVipLayout;

  @NonNull
  public final ShadowFrameLayout vVipPayLayout;

  @NonNull
  public final HTextView vVipTitle1;

  @NonNull
  public final HTextView vVipTitle2;

  @NonNull
  public final HTextView vVipTitle3;

  /**
   * bind passes the parameters in alphabetical field order. Many neighbouring parameters share the
   * HTextView or ShadowFrameLayout type, so a swapped argument still compiles and quietly binds
   * the wrong view. No null checks happen here; only bind guarantees non-null values.
   */
  public DialogModuleSurePayBinding(@NonNull HConstraintLayout rootView,
      @NonNull ConstraintLayout vCaiWeiLayout, @NonNull ShadowFrameLayout vCaiWeiPayLayout,
      @NonNull HTextView vCaiWeiTitle1, @NonNull HTextView vCaiWeiTitle2,
      @NonNull HTextView vCaiWeiTitle3, @NonNull HTextView vCaiWeiTitle4,
      @NonNull ConstraintLayout vCbgLayout, @NonNull ShadowFrameLayout vCbgPayLayout,
      @NonNull HTextView vCbgTitle1, @NonNull HTextView vCbgTitle2, @NonNull TextView vContentTv,
      @NonNull ConstraintLayout vDadeLayout, @NonNull ShadowFrameLayout vDadePayLayout,
      @NonNull HTextView vDadeTitle1, @NonNull HTextView vDadeTitle2,
      @NonNull ShadowFrameLayout vMD30DayBtn, @NonNull ConstraintLayout vMDLayout,
      @NonNull ShadowFrameLayout vMDOneYearBtn, @NonNull HTextView vMDTitle1,
      @NonNull HTextView vMDTitle2, @NonNull HTextView vMDTitle3, @NonNull HTextView vMDTitle4,
      @NonNull HTextView vMDTitle5, @NonNull HTextView vMDTitle6, @NonNull HTextView vMDTitle7,
      @NonNull ConstraintLayout vMingGeLayout, @NonNull ShadowFrameLayout vMingGongPayLayout,
      @NonNull HTextView vShiErGongTitle1, @NonNull HTextView vShiErGongTitle2,
      @NonNull HTextView vShiErGongTitle3, @NonNull TextView vTitle,
      @NonNull ConstraintLayout vVipLayout, @NonNull ShadowFrameLayout vVipPayLayout,
      @NonNull HTextView vVipTitle1, @NonNull HTextView vVipTitle2, @NonNull HTextView vVipTitle3) {
    this.rootView = rootView;
    this.vCaiWeiLayout = vCaiWeiLayout;
    this.vCaiWeiPayLayout = vCaiWeiPayLayout;
    this.vCaiWeiTitle1 = vCaiWeiTitle1;
    this.vCaiWeiTitle2 = vCaiWeiTitle2;
    this.vCaiWeiTitle3 = vCaiWeiTitle3;
    this.vCaiWeiTitle4 = vCaiWeiTitle4;
    this.vCbgLayout = vCbgLayout;
    this.vCbgPayLayout = vCbgPayLayout;
    this.vCbgTitle1 = vCbgTitle1;
    this.vCbgTitle2 = vCbgTitle2;
    this.vContentTv = vContentTv;
    this.vDadeLayout = vDadeLayout;
    this.vDadePayLayout = vDadePayLayout;
    this.vDadeTitle1 = vDadeTitle1;
    this.vDadeTitle2 = vDadeTitle2;
    this.vMD30DayBtn = vMD30DayBtn;
    this.vMDLayout = vMDLayout;
    this.vMDOneYearBtn = vMDOneYearBtn;
    this.vMDTitle1 = vMDTitle1;
    this.vMDTitle2 = vMDTitle2;
    this.vMDTitle3 = vMDTitle3;
    this.vMDTitle4 = vMDTitle4;
    this.vMDTitle5 = vMDTitle5;
    this.vMDTitle6 = vMDTitle6;
    this.vMDTitle7 = vMDTitle7;
    this.vMingGeLayout = vMingGeLayout;
    this.vMingGongPayLayout = vMingGongPayLayout;
    this.vShiErGongTitle1 = vShiErGongTitle1;
    this.vShiErGongTitle2 = vShiErGongTitle2;
    this.vShiErGongTitle3 = vShiErGongTitle3;
    this.vTitle = vTitle;
    this.vVipLayout = vVipLayout;
    this.vVipPayLayout = vVipPayLayout;
    this.vVipTitle1 = vVipTitle1;
    this.vVipTitle2 = vVipTitle2;
    this.vVipTitle3 = vVipTitle3;
  }

  @Override
  @NonNull
  public HConstraintLayout getRoot() {
    // The return type narrows ViewBinding's View to HConstraintLayout, so callers get the subclass
    // without a cast.
    return rootView;
  }

  @NonNull
  public static DialogModuleSurePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModuleSurePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the return value is the inflated root rather than parent; parent, when
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_module_sure_pay, parent, false);
    // Setting attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModuleSurePayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code after it, skipping the
    // return; id keeps the last lookup tried so the message can name it.
    missingId: {
      // Lookups run in constructor parameter order. For example, if vDadeTitle1 is absent, the
      // thirteen lookups before it succeed, the rest are never tried, and the message names
      // vDadeTitle1.
      id = R.id.vCaiWeiLayout;
      // findChildViewById searches the views under rootView and infers its return type from the
      // variable, so a view of another class with this id throws a ClassCastException here rather
      // than giving null.
      ConstraintLayout vCaiWeiLayout = ViewBindings.findChildViewById(rootView, id);
      if (vCaiWeiLayout == null) {
        break missingId;
      }

      id = R.id.vCaiWeiPayLayout;
      ShadowFrameLayout vCaiWeiPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (vCaiWeiPayLayout == null) {
        break missingId;
      }

      id = R.id.vCaiWeiTitle1;
      HTextView vCaiWeiTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (vCaiWeiTitle1 == null) {
        break missingId;
      }

      id = R.id.vCaiWeiTitle2;
      HTextView vCaiWeiTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (vCaiWeiTitle2 == null) {
        break missingId;
      }

      id = R.id.vCaiWeiTitle3;
      HTextView vCaiWeiTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (vCaiWeiTitle3 == null) {
        break missingId;
      }

      id = R.id.vCaiWeiTitle4;
      HTextView vCaiWeiTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (vCaiWeiTitle4 == null) {
        break missingId;
      }

      // The vCbg lookups follow the four vCaiWei titles because "Cb" sorts after "Ca".
      id = R.id.vCbgLayout;
      ConstraintLayout vCbgLayout = ViewBindings.findChildViewById(rootView, id);
      if (vCbgLayout == null) {
        break missingId;
      }

      id = R.id.vCbgPayLayout;
      ShadowFrameLayout vCbgPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (vCbgPayLayout == null) {
        break missingId;
      }

      id = R.id.vCbgTitle1;
      HTextView vCbgTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (vCbgTitle1 == null) {
        break missingId;
      }

      id = R.id.vCbgTitle2;
      HTextView vCbgTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (vCbgTitle2 == null) {
        break missingId;
      }

      // vContentTv sits between the vCbg and vDade lookups only because the order is sorted by
      // name.
      id = R.id.vContentTv;
      TextView vContentTv = ViewBindings.findChildViewById(rootView, id);
      if (vContentTv == null) {
        break missingId;
      }

      id = R.id.vDadeLayout;
      ConstraintLayout vDadeLayout = ViewBindings.findChildViewById(rootView, id);
      if (vDadeLayout == null) {
        break missingId;
      }

      id = R.id.vDadePayLayout;
      ShadowFrameLayout vDadePayLayout = ViewBindings.findChildViewById(rootView, id);
      if (vDadePayLayout == null) {
        break missingId;
      }

      id = R.id.vDadeTitle1;
      HTextView vDadeTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (vDadeTitle1 == null) {
        break missingId;
      }

      id = R.id.vDadeTitle2;
      HTextView vDadeTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (vDadeTitle2 == null) {
        break missingId;
      }

      // The two vMD buttons come on either side of vMDLayout in this order because digits sort
      // before capital letters.
      id = R.id.vMD30DayBtn;
      ShadowFrameLayout vMD30DayBtn = ViewBindings.findChildViewById(rootView, id);
      if (vMD30DayBtn == null) {
        break missingId;
      }

      id = R.id.vMDLayout;
      ConstraintLayout vMDLayout = ViewBindings.findChildViewById(rootView, id);
      if (vMDLayout == null) {
        break missingId;
      }

      id = R.id.vMDOneYearBtn;
      ShadowFrameLayout vMDOneYearBtn = ViewBindings.findChildViewById(rootView, id);
      if (vMDOneYearBtn == null) {
        break missingId;
      }

      id = R.id.vMDTitle1;
      HTextView vMDTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (vMDTitle1 == null) {
        break missingId;
      }

      id = R.id.vMDTitle2;
      HTextView vMDTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (vMDTitle2 == null) {
        break missingId;
      }

      id = R.id.vMDTitle3;
      HTextView vMDTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (vMDTitle3 == null) {
        break missingId;
      }

      id = R.id.vMDTitle4;
      HTextView vMDTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (vMDTitle4 == null) {
        break missingId;
      }

      id = R.id.vMDTitle5;
      HTextView vMDTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (vMDTitle5 == null) {
        break missingId;
      }

      id = R.id.vMDTitle6;
      HTextView vMDTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (vMDTitle6 == null) {
        break missingId;
      }

      id = R.id.vMDTitle7;
      HTextView vMDTitle7 = ViewBindings.findChildViewById(rootView, id);
      if (vMDTitle7 == null) {
        break missingId;
      }

      // The vMingGe, vMingGong and vShiErGong lookups follow the vMD titles in name order.
      id = R.id.vMingGeLayout;
      ConstraintLayout vMingGeLayout = ViewBindings.findChildViewById(rootView, id);
      if (vMingGeLayout == null) {
        break missingId;
      }

      id = R.id.vMingGongPayLayout;
      ShadowFrameLayout vMingGongPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (vMingGongPayLayout == null) {
        break missingId;
      }

      id = R.id.vShiErGongTitle1;
      HTextView vShiErGongTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (vShiErGongTitle1 == null) {
        break missingId;
      }

      id = R.id.vShiErGongTitle2;
      HTextView vShiErGongTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (vShiErGongTitle2 == null) {
        break missingId;
      }

      id = R.id.vShiErGongTitle3;
      HTextView vShiErGongTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (vShiErGongTitle3 == null) {
        break missingId;
      }

      // vTitle is checked after the vShiErGong titles and before the vVip group.
      id = R.id.vTitle;
      TextView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      id = R.id.vVipLayout;
      ConstraintLayout vVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vVipLayout == null) {
        break missingId;
      }

      id = R.id.vVipPayLayout;
      ShadowFrameLayout vVipPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (vVipPayLayout == null) {
        break missingId;
      }

      id = R.id.vVipTitle1;
      HTextView vVipTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (vVipTitle1 == null) {
        break missingId;
      }

      id = R.id.vVipTitle2;
      HTextView vVipTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (vVipTitle2 == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor means all 36 views were found.
      id = R.id.vVipTitle3;
      HTextView vVipTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (vVipTitle3 == null) {
        break missingId;
      }

      // The cast requires the root to be an HConstraintLayout; any other root class throws a
      // ClassCastException before the holder is built.
      return new DialogModuleSurePayBinding((HConstraintLayout) rootView, vCaiWeiLayout,
          vCaiWeiPayLayout, vCaiWeiTitle1, vCaiWeiTitle2, vCaiWeiTitle3, vCaiWeiTitle4, vCbgLayout,
          vCbgPayLayout, vCbgTitle1, vCbgTitle2, vContentTv, vDadeLayout, vDadePayLayout,
          vDadeTitle1, vDadeTitle2, vMD30DayBtn, vMDLayout, vMDOneYearBtn, vMDTitle1, vMDTitle2,
          vMDTitle3, vMDTitle4, vMDTitle5, vMDTitle6, vMDTitle7, vMingGeLayout, vMingGongPayLayout,
          vShiErGongTitle1, vShiErGongTitle2, vShiErGongTitle3, vTitle, vVipLayout, vVipPayLayout,
          vVipTitle1, vVipTitle2, vVipTitle3);
    }
    // getResourceName returns the full package:type/entry name, so the message names the failed id
    // in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
