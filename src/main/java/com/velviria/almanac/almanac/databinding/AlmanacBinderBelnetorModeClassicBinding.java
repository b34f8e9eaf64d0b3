/*
 * Gives typed access to the views of the almanac_binder_belnetor_mode_classic screen, whose root
 * is a ConstraintLayout. Both inflate overloads pass the inflated root to bind. bind looks up each
 * view by id in a fixed order, wraps the vTag include in its own nested binding, and hands
 * everything to the constructor in a single call. If a lookup comes back null, bind stops at that
 * id and throws, so callers get either a complete binding or an exception. Nothing here sets text,
 * adapters or listeners; callers fill the views through these fields after binding.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.view.CompassView;

/**
 * Holds every view of almanac_binder_belnetor_mode_classic. Once bind returns, all fields are
 * non-null, since bind throws rather than building a partial binding.
 */
public final class AlmanacBinderBelnetorModeClassicBinding implements ViewBinding {
  /**
   * Holds the rootView that was passed to bind, cast to ConstraintLayout. It is never looked up by
   * id, so it has no step in the missing-id chain.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout blockCaiShen;

  /**
   * Declared as RelativeLayout, while the other block fields are LinearLayout. If the container
   * type changes in the layout, this field, the constructor parameter and the typed local in bind
   * must change together, or the lookup fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout blockDirection;

  @NonNull
  public final LinearLayout blockJiShen;

  @NonNull
  public final LinearLayout blockJinFuJing;

  @NonNull
  public final LinearLayout blockLiuYao;

  @NonNull
  public final LinearLayout blockPengZu;

  @NonNull
  public final LinearLayout blockShengMen;

  @NonNull
  public final LinearLayout blockShiErShen;

  @NonNull
  public final LinearLayout blockTaiShen;

  @NonNull
  public final LinearLayout blockXiShen;

  @NonNull
  public final LinearLayout blockXiongShen;

  @NonNull
  public final LinearLayout blockYangGui;

  @NonNull
  public final LinearLayout blockZodiacThree;

  /**
   * Resolved from the id btn_explain. This field and btnZeri, dateHeader, ivNextDay, ivPrevDay,
   * tvLunarDate, tvLunarDetail and yiJiSection map to snake_case ids, so a field name does not
   * always spell out its id.
   */
  @NonNull
  public final TextView btnExplain;

  @NonNull
  public final TextView btnZeri;

  /**
   * Typed as CompassView, so the view at this id must be that class or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final CompassView compassView;

  @NonNull
  public final LinearLayout dateHeader;

  @NonNull
  public final AppCompatImageView ivJi;

  @NonNull
  public final AppCompatImageView ivNextDay;

  @NonNull
  public final AppCompatImageView ivPrevDay;

  @NonNull
  public final AppCompatImageView ivYi;

  @NonNull
  public final LinearLayout llCompass;

  @NonNull
  public final LinearLayout llSolarTerms;

  /**
   * No adapter or layout manager is set on this list here; the code that uses the binding has to
   * supply them.
   */
  @NonNull
  public final RecyclerView rvHours;

  @NonNull
  public final TextView tvBadZodiac;

  @NonNull
  public final TextView tvCai;

  @NonNull
  public final TextView tvGui;

  /**
   * Typed as AppCompatTextView, whereas tvYi is a plain TextView. AppCompat-specific methods are
   * therefore reachable on tvJi without a cast but not on tvYi.
   */
  @NonNull
  public final AppCompatTextView tvJi;

  @NonNull
  public final TextView tvJiShen;

  @NonNull
  public final TextView tvJinFuJing;

  @NonNull
  public final TextView tvLiuYao;

  @NonNull
  public final TextView tvLuckZodiac;

  @NonNull
  public final TextView tvLunarDate;

  @NonNull
  public final TextView tvLunarDetail;

  @NonNull
  public final TextView tvPengZu;

  @NonNull
  public final TextView tvSanFu;

  @NonNull
  public final TextView tvSheng;

  @NonNull
  public final TextView tvShiErShen;

  @NonNull
  public final TextView tvSolarDate;

  @NonNull
  public final TextView tvSolarTerm;

  @NonNull
  public final TextView tvTaiShen;

  @NonNull
  public final TextView tvWuXing;

  @NonNull
  public final TextView tvWuXingLabel;

  @NonNull
  public final TextView tvXi;

  @NonNull
  public final TextView tvXingXiu;

  @NonNull
  public final TextView tvXiongShen;

  @NonNull
  public final TextView tvYi;

  @NonNull
  public final TextView tvZhiShen;

  /**
   * Holds a nested binding rather than a view. The view found at R.id.vTag is passed to
   * AlcBelnetorLayoutTagBinding.bind, and callers reach the included views through that binding.
   */
  @NonNull
  public final AlcBelnetorLayoutTagBinding vTag;

  @NonNull
  public final LinearLayout yiJiSection;

  public AlmanacBinderBelnetorModeClassicBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout blockCaiShen, @NonNull RelativeLayout blockDirection,
      @NonNull LinearLayout blockJiShen, @NonNull LinearLayout blockJinFuJing,
      @NonNull LinearLayout blockLiuYao, @NonNull LinearLayout blockPengZu,
      @NonNull LinearLayout blockShengMen, @NonNull LinearLayout blockShiErShen,
      @NonNull LinearLayout blockTaiShen, @NonNull LinearLayout blockXiShen,
      @NonNull LinearLayout blockXiongShen, @NonNull LinearLayout blockYangGui,
      @NonNull LinearLayout blockZodiacThree, @NonNull TextView btnExplain,
      @NonNull TextView btnZeri, @NonNull CompassView compassView,
      @NonNull LinearLayout dateHeader, @NonNull AppCompatImageView ivJi,
      @NonNull AppCompatImageView ivNextDay, @NonNull AppCompatImageView ivPrevDay,
      @NonNull AppCompatImageView ivYi, @NonNull LinearLayout llCompass,
      @NonNull LinearLayout llSolarTerms, @NonNull RecyclerView rvHours,
      @NonNull TextView tvBadZodiac, @NonNull TextView tvCai, @NonNull TextView tvGui,
      @NonNull AppCompatTextView tvJi, @NonNull TextView tvJiShen,
      @NonNull TextView tvJinFuJing, @NonNull TextView tvLiuYao,
      @NonNull TextView tvLuckZodiac, @NonNull TextView tvLunarDate,
      @NonNull TextView tvLunarDetail, @NonNull TextView tvPengZu, @NonNull TextView tvSanFu,
      @NonNull TextView tvSheng, @NonNull TextView tvShiErShen, @NonNull TextView tvSolarDate,
      @NonNull TextView tvSolarTerm, @NonNull TextView tvTaiShen, @NonNull TextView tvWuXing,
      @NonNull TextView tvWuXingLabel, @NonNull TextView tvXi, @NonNull TextView tvXingXiu,
      @NonNull TextView tvXiongShen, @NonNull TextView tvYi, @NonNull TextView tvZhiShen,
      @NonNull AlcBelnetorLayoutTagBinding vTag, @NonNull LinearLayout yiJiSection) {
    // Plain reference assignments; no view is inspected or modified while the binding is built.
    this.root = root;
    this.blockCaiShen = blockCaiShen;
    this.blockDirection = blockDirection;
    this.blockJiShen = blockJiShen;
    this.blockJinFuJing = blockJinFuJing;
    this.blockLiuYao = blockLiuYao;
    this.blockPengZu = blockPengZu;
    this.blockShengMen = blockShengMen;
    this.blockShiErShen = blockShiErShen;
    this.blockTaiShen = blockTaiShen;
    this.blockXiShen = blockXiShen;
    this.blockXiongShen = blockXiongShen;
    this.blockYangGui = blockYangGui;
    this.blockZodiacThree = blockZodiacThree;
    this.btnExplain = btnExplain;
    this.btnZeri = btnZeri;
    this.compassView = compassView;
    this.dateHeader = dateHeader;
    this.ivJi = ivJi;
    this.ivNextDay = ivNextDay;
    this.ivPrevDay = ivPrevDay;
    this.ivYi = ivYi;
    this.llCompass = llCompass;
    this.llSolarTerms = llSolarTerms;
    this.rvHours = rvHours;
    this.tvBadZodiac = tvBadZodiac;
    this.tvCai = tvCai;
    this.tvGui = tvGui;
    this.tvJi = tvJi;
    this.tvJiShen = tvJiShen;
    this.tvJinFuJing = tvJinFuJing;
    this.tvLiuYao = tvLiuYao;
    this.tvLuckZodiac = tvLuckZodiac;
    this.tvLunarDate = tvLunarDate;
    this.tvLunarDetail = tvLunarDetail;
    this.tvPengZu = tvPengZu;
    this.tvSanFu = tvSanFu;
    this.tvSheng = tvSheng;
    this.tvShiErShen = tvShiErShen;
    this.tvSolarDate = tvSolarDate;
    this.tvSolarTerm = tvSolarTerm;
    this.tvTaiShen = tvTaiShen;
    this.tvWuXing = tvWuXing;
    this.tvWuXingLabel = tvWuXingLabel;
    this.tvXi = tvXi;
    this.tvXingXiu = tvXingXiu;
    this.tvXiongShen = tvXiongShen;
    this.tvYi = tvYi;
    this.tvZhiShen = tvZhiShen;
    this.vTag = vTag;
    this.yiJiSection = yiJiSection;
  }

  /**
   * Narrows the View required by the ViewBinding interface to ConstraintLayout and returns the
   * same object that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Delegates with a null parent. LayoutInflater then ignores the layout's root layout_
   * attributes, so the returned root has no layout params until something adds it to a container.
   */
  @NonNull
  public static AlmanacBinderBelnetorModeClassicBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacBinderBelnetorModeClassicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root. Passing true
    // would return the parent instead, and bind would then search and cast the wrong view. The
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.almanac_binder_belnetor_mode_classic, parent, false);
    // Requires a non-null parent whenever attachToParent is true; addView on null throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only among rootView's descendants, so the root itself never matches any id below.
   * Each lookup is typed by its local variable, and a view of the wrong class throws
   * ClassCastException at that assignment instead of the missing-view error.
   */
  @NonNull
  public static AlmanacBinderBelnetorModeClassicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the first missing view.
    int id;
    // Leaving this block by break skips the return. Control therefore reaches the throw below only
    // when a lookup returned null, and id then holds that lookup's resource id.
    missingId: {
      // Lookups run in the order written. If blockCaiShen and tvYi were both absent, the first
      // break would happen here and the message would name blockCaiShen, never tvYi.
      id = R.id.blockCaiShen;
      LinearLayout blockCaiShen = ViewBindings.findChildViewById(rootView, id);
      if (blockCaiShen == null) {
        break missingId;
      }

      id = R.id.blockDirection;
      RelativeLayout blockDirection = ViewBindings.findChildViewById(rootView, id);
      if (blockDirection == null) {
        break missingId;
      }

      id = R.id.blockJiShen;
      LinearLayout blockJiShen = ViewBindings.findChildViewById(rootView, id);
      if (blockJiShen == null) {
        break missingId;
      }

      id = R.id.blockJinFuJing;
      LinearLayout blockJinFuJing = ViewBindings.findChildViewById(rootView, id);
      if (blockJinFuJing == null) {
        break missingId;
      }

      id = R.id.blockLiuYao;
      LinearLayout blockLiuYao = ViewBindings.findChildViewById(rootView, id);
      if (blockLiuYao == null) {
        break missingId;
      }

      id = R.id.blockPengZu;
      LinearLayout blockPengZu = ViewBindings.findChildViewById(rootView, id);
      if (blockPengZu == null) {
        break missingId;
      }

      id = R.id.blockShengMen;
      LinearLayout blockShengMen = ViewBindings.findChildViewById(rootView, id);
      if (blockShengMen == null) {
        break missingId;
      }

      id = R.id.blockShiErShen;
      LinearLayout blockShiErShen = ViewBindings.findChildViewById(rootView, id);
      if (blockShiErShen == null) {
        break missingId;
      }

      id = R.id.blockTaiShen;
      LinearLayout blockTaiShen = ViewBindings.findChildViewById(rootView, id);
      if (blockTaiShen == null) {
        break missingId;
      }

      id = R.id.blockXiShen;
      LinearLayout blockXiShen = ViewBindings.findChildViewById(rootView, id);
      if (blockXiShen == null) {
        break missingId;
      }

      id = R.id.blockXiongShen;
      LinearLayout blockXiongShen = ViewBindings.findChildViewById(rootView, id);
      if (blockXiongShen == null) {
        break missingId;
      }

      id = R.id.blockYangGui;
      LinearLayout blockYangGui = ViewBindings.findChildViewById(rootView, id);
      if (blockYangGui == null) {
        break missingId;
      }

      id = R.id.blockZodiacThree;
      LinearLayout blockZodiacThree = ViewBindings.findChildViewById(rootView, id);
      if (blockZodiacThree == null) {
        break missingId;
      }

      id = R.id.btn_explain;
      TextView btnExplain = ViewBindings.findChildViewById(rootView, id);
      if (btnExplain == null) {
        break missingId;
      }

      id = R.id.btn_zeri;
      TextView btnZeri = ViewBindings.findChildViewById(rootView, id);
      if (btnZeri == null) {
        break missingId;
      }

      id = R.id.compassView;
      CompassView compassView = ViewBindings.findChildViewById(rootView, id);
      if (compassView == null) {
        break missingId;
      }

      id = R.id.date_header;
      LinearLayout dateHeader = ViewBindings.findChildViewById(rootView, id);
      if (dateHeader == null) {
        break missingId;
      }

      id = R.id.ivJi;
      AppCompatImageView ivJi = ViewBindings.findChildViewById(rootView, id);
      if (ivJi == null) {
        break missingId;
      }

      id = R.id.iv_next_day;
      AppCompatImageView ivNextDay = ViewBindings.findChildViewById(rootView, id);
      if (ivNextDay == null) {
        break missingId;
      }

      id = R.id.iv_prev_day;
      AppCompatImageView ivPrevDay = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevDay == null) {
        break missingId;
      }

      id = R.id.ivYi;
      AppCompatImageView ivYi = ViewBindings.findChildViewById(rootView, id);
      if (ivYi == null) {
        break missingId;
      }

      id = R.id.llCompass;
      LinearLayout llCompass = ViewBindings.findChildViewById(rootView, id);
      if (llCompass == null) {
        break missingId;
      }

      id = R.id.llSolarTerms;
      LinearLayout llSolarTerms = ViewBindings.findChildViewById(rootView, id);
      if (llSolarTerms == null) {
        break missingId;
      }

      id = R.id.rvHours;
      RecyclerView rvHours = ViewBindings.findChildViewById(rootView, id);
      if (rvHours == null) {
        break missingId;
      }

      id = R.id.tvBadZodiac;
      TextView tvBadZodiac = ViewBindings.findChildViewById(rootView, id);
      if (tvBadZodiac == null) {
        break missingId;
      }

      id = R.id.tvCai;
      TextView tvCai = ViewBindings.findChildViewById(rootView, id);
      if (tvCai == null) {
        break missingId;
      }

      id = R.id.tvGui;
      TextView tvGui = ViewBindings.findChildViewById(rootView, id);
      if (tvGui == null) {
        break missingId;
      }

      id = R.id.tvJi;
      AppCompatTextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tvJiShen;
      TextView tvJiShen = ViewBindings.findChildViewById(rootView, id);
      if (tvJiShen == null) {
        break missingId;
      }

      id = R.id.tvJinFuJing;
      TextView tvJinFuJing = ViewBindings.findChildViewById(rootView, id);
      if (tvJinFuJing == null) {
        break missingId;
      }

      id = R.id.tvLiuYao;
      TextView tvLiuYao = ViewBindings.findChildViewById(rootView, id);
      if (tvLiuYao == null) {
        break missingId;
      }

      id = R.id.tvLuckZodiac;
      TextView tvLuckZodiac = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckZodiac == null) {
        break missingId;
      }

      id = R.id.tv_lunar_date;
      TextView tvLunarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarDate == null) {
        break missingId;
      }

      id = R.id.tv_lunar_detail;
      TextView tvLunarDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarDetail == null) {
        break missingId;
      }

      id = R.id.tvPengZu;
      TextView tvPengZu = ViewBindings.findChildViewById(rootView, id);
      if (tvPengZu == null) {
        break missingId;
      }

      id = R.id.tvSanFu;
      TextView tvSanFu = ViewBindings.findChildViewById(rootView, id);
      if (tvSanFu == null) {
        break missingId;
      }

      id = R.id.tvSheng;
      TextView tvSheng = ViewBindings.findChildViewById(rootView, id);
      if (tvSheng == null) {
        break missingId;
      }

      id = R.id.tvShiErShen;
      TextView tvShiErShen = ViewBindings.findChildViewById(rootView, id);
      if (tvShiErShen == null) {
        break missingId;
      }

      id = R.id.tvSolarDate;
      TextView tvSolarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSolarDate == null) {
        break missingId;
      }

      id = R.id.tvSolarTerm;
      TextView tvSolarTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvSolarTerm == null) {
        break missingId;
      }

      id = R.id.tvTaiShen;
      TextView tvTaiShen = ViewBindings.findChildViewById(rootView, id);
      if (tvTaiShen == null) {
        break missingId;
      }

      id = R.id.tvWuXing;
      TextView tvWuXing = ViewBindings.findChildViewById(rootView, id);
      if (tvWuXing == null) {
        break missingId;
      }

      id = R.id.tvWuXingLabel;
      TextView tvWuXingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWuXingLabel == null) {
        break missingId;
      }

      id = R.id.tvXi;
      TextView tvXi = ViewBindings.findChildViewById(rootView, id);
      if (tvXi == null) {
        break missingId;
      }

      id = R.id.tvXingXiu;
      TextView tvXingXiu = ViewBindings.findChildViewById(rootView, id);
      if (tvXingXiu == null) {
        break missingId;
      }

      id = R.id.tvXiongShen;
      TextView tvXiongShen = ViewBindings.findChildViewById(rootView, id);
      if (tvXiongShen == null) {
        break missingId;
      }

      id = R.id.tvYi;
      TextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      id = R.id.tvZhiShen;
      TextView tvZhiShen = ViewBindings.findChildViewById(rootView, id);
      if (tvZhiShen == null) {
        break missingId;
      }

      id = R.id.vTag;
      // Fetched as a plain View because the field keeps the binding built from it rather than the
      // view itself.
      View vTag = ViewBindings.findChildViewById(rootView, id);
      if (vTag == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null. Any
      // exception it throws leaves this method before yi_ji_section is checked.
      AlcBelnetorLayoutTagBinding binding_vTag = AlcBelnetorLayoutTagBinding.bind(vTag);

      // Checked last. If only this view is absent, every earlier lookup, including the nested vTag
      // binding, has already run, and the message names yi_ji_section.
      id = R.id.yi_ji_section;
      LinearLayout yiJiSection = ViewBindings.findChildViewById(rootView, id);
      if (yiJiSection == null) {
        break missingId;
      }

      // The root cast happens only here, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child was found.
      return new AlmanacBinderBelnetorModeClassicBinding((ConstraintLayout) rootView,
          blockCaiShen, blockDirection, blockJiShen, blockJinFuJing, blockLiuYao, blockPengZu,
          blockShengMen, blockShiErShen, blockTaiShen, blockXiShen, blockXiongShen, blockYangGui,
          blockZodiacThree, btnExplain, btnZeri, compassView, dateHeader, ivJi, ivNextDay,
          ivPrevDay, ivYi, llCompass, llSolarTerms, rvHours, tvBadZodiac, tvCai, tvGui, tvJi,
          tvJiShen, tvJinFuJing, tvLiuYao, tvLuckZodiac, tvLunarDate, tvLunarDetail, tvPengZu,
          tvSanFu, tvSheng, tvShiErShen, tvSolarDate, tvSolarTerm, tvTaiShen, tvWuXing,
          tvWuXingLabel, tvXi, tvXingXiu, tvXiongShen, tvYi, tvZhiShen, binding_vTag, yiJiSection);
    }
    // getResourceName returns the qualified form package:type/entry, so a missing tvYi produces a
    // message ending in :id/tvYi rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals an absent view. A view of the wrong type surfaces earlier, as
    // ClassCastException from its typed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
