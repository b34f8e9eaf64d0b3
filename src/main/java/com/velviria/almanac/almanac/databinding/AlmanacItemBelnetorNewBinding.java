/*
 * Binds one inflated almanac_item_belnetor_new layout to typed fields, so code that fills the item
 * reads each child view through a field instead of searching for it. inflate builds the view tree
 * from the layout resource, optionally adds it to a parent, and hands the root to bind. bind looks
 * up every required id beneath that root in a fixed order. It either constructs the holder with
 * all views or throws an exception naming the first id it could not find. The holder keeps no
 * state besides these references, and getRoot gives back the top view for placing in a screen or
 * list row.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.widget.PicsurroundView;
import com.velviria.almanac.almanac.widget.TitleContentView;
import com.velviria.almanac.base.view.CompassView;
import com.velviria.almanac.base.view.SvgaFixImageView;
import com.velviria.almanac.util.view.StrokeTextView;

/**
 * Holds a direct reference to each view with an id in R.layout.almanac_item_belnetor_new. All of
 * them are resolved once in bind, so callers never look views up again. Every field is final, and
 * when the object is built through bind none of them is null, because bind refuses to return
 * unless all were found.
 */
public final class AlmanacItemBelnetorNewBinding implements ViewBinding {
  /**
   * Top of the inflated tree, the same object bind received, and what getRoot returns. bind casts
   * its argument to ConstraintLayout, so the outermost element of the layout must be that class or
   * a subclass.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each field's declared type must match the runtime class of the view under its id. bind assigns
   * every lookup result to a variable of that type, and a mismatch fails there with
   * ClassCastException instead of binding.
   */
  @NonNull
  public final ImageView alcNormalBelnetorChongChongView;

  @NonNull
  public final LinearLayout alcNormalBelnetorChongView;

  @NonNull
  public final ImageView alcNormalBelnetorChongZhengView;

  @NonNull
  public final TextView alcNormalBelnetorJishenCaiLeft;

  @NonNull
  public final TextView alcNormalBelnetorJishenCaiTv;

  @NonNull
  public final TextView alcNormalBelnetorJishenGuiLeft;

  @NonNull
  public final TextView alcNormalBelnetorJishenGuiTv;

  @NonNull
  public final TextView alcNormalBelnetorJishenShengLeft;

  @NonNull
  public final TextView alcNormalBelnetorJishenShengTv;

  @NonNull
  public final TextView alcNormalBelnetorJishenXiLeft;

  @NonNull
  public final TextView alcNormalBelnetorJishenXiTv;

  @NonNull
  public final TextView alcNormalBelnetorShichenGanText;

  @NonNull
  public final TextView alcNormalBelnetorShichenJixiongText;

  @NonNull
  public final TextView alcNormalBelnetorShichenZhiText;

  /**
   * A project widget whose code is not part of this class; the same type is bound again as
   * tvHuangHeiDao, so two layout elements with different ids use it.
   */
  @NonNull
  public final PicsurroundView alcNormalBelnetorZhengchongView;

  /**
   * Container layouts are bound like leaf views, so a whole block can be reached through one
   * reference. Removing one of these ids from the layout makes bind throw, the same as for any
   * leaf.
   */
  @NonNull
  public final ConstraintLayout blockBelneTor;

  @NonNull
  public final RelativeLayout blockLuoPan;

  @NonNull
  public final ConstraintLayout blockTop;

  /**
   * A project view type from the base view package. It is required like every other id, so a
   * layout variant without it cannot be bound by this class.
   */
  @NonNull
  public final CompassView compassView;

  @NonNull
  public final SvgaFixImageView ivCover;

  /**
   * Views from here through lineWuxingVertical are typed only as View. Any class placed under
   * these ids is accepted, and their lookups can fail only when the id is absent.
   */
  @NonNull
  public final View lineBottomParent;

  @NonNull
  public final View lineHuangdaoHorizontal;

  @NonNull
  public final View lineHuangdaoXiangchong;

  @NonNull
  public final View lineLuoPanVertical;

  @NonNull
  public final View lineLuoPanVertical2;

  @NonNull
  public final View lineLuopanHorizontal;

  @NonNull
  public final View linePengZuBottom;

  @NonNull
  public final View linePengzuVertical;

  @NonNull
  public final View lineShichenHorizontal;

  @NonNull
  public final View lineShichenVertical;

  @NonNull
  public final View lineWuhouVertical;

  @NonNull
  public final View lineWuxingVertical;

  /**
   * Space views take part in layout but draw nothing; they are still required ids, so bind throws
   * if one is removed from the layout.
   */
  @NonNull
  public final Space spaceStartSmall;

  @NonNull
  public final Space spaceTopSmall;

  @NonNull
  public final Space spaceWidthSmall;

  @NonNull
  public final LinearLayout top;

  /**
   * Nine fields, from tvBaZi to tvWuXing, hold this project widget. Their type is
   * TitleContentView, not TextView, so only that widget's own methods apply to them.
   */
  @NonNull
  public final TitleContentView tvBaZi;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  /**
   * Must be a StrokeTextView instance at runtime; a plain TextView under tvDaySmall would fail the
   * typed assignment in bind.
   */
  @NonNull
  public final StrokeTextView tvDaySmall;

  /**
   * Typed as AppCompatTextView rather than TextView. The object found under tvFestival must be
   * that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvFestival;

  @NonNull
  public final PicsurroundView tvHuangHeiDao;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TitleContentView tvLuckAnimal;

  @NonNull
  public final TitleContentView tvLuckStar;

  @NonNull
  public final TextView tvLunarDate;

  @NonNull
  public final TitleContentView tvPengZu;

  @NonNull
  public final TitleContentView tvRiLu;

  /**
   * Bound as a LinearLayout even though its name starts with tv, so it is a container and offers
   * no setText.
   */
  @NonNull
  public final LinearLayout tvShiChen;

  @NonNull
  public final TextView tvSolarTerms;

  @NonNull
  public final TitleContentView tvTaiShen;

  @NonNull
  public final TitleContentView tvTwelveGod;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TitleContentView tvWuHo;

  @NonNull
  public final TitleContentView tvWuXing;

  @NonNull
  public final TextView tvYi;

  public AlmanacItemBelnetorNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alcNormalBelnetorChongChongView,
      @NonNull LinearLayout alcNormalBelnetorChongView,
      @NonNull ImageView alcNormalBelnetorChongZhengView,
      @NonNull TextView alcNormalBelnetorJishenCaiLeft,
      @NonNull TextView alcNormalBelnetorJishenCaiTv,
      @NonNull TextView alcNormalBelnetorJishenGuiLeft,
      @NonNull TextView alcNormalBelnetorJishenGuiTv,
      @NonNull TextView alcNormalBelnetorJishenShengLeft,
      @NonNull TextView alcNormalBelnetorJishenShengTv,
      @NonNull TextView alcNormalBelnetorJishenXiLeft, @NonNull TextView alcNormalBelnetorJishenXiTv,
      @NonNull TextView alcNormalBelnetorShichenGanText,
      @NonNull TextView alcNormalBelnetorShichenJixiongText,
      @NonNull TextView alcNormalBelnetorShichenZhiText,
      @NonNull PicsurroundView alcNormalBelnetorZhengchongView,
      @NonNull ConstraintLayout blockBelneTor, @NonNull RelativeLayout blockLuoPan,
      @NonNull ConstraintLayout blockTop, @NonNull CompassView compassView,
      @NonNull SvgaFixImageView ivCover, @NonNull View lineBottomParent,
      @NonNull View lineHuangdaoHorizontal, @NonNull View lineHuangdaoXiangchong,
      @NonNull View lineLuoPanVertical, @NonNull View lineLuoPanVertical2,
      @NonNull View lineLuopanHorizontal, @NonNull View linePengZuBottom,
      @NonNull View linePengzuVertical, @NonNull View lineShichenHorizontal,
      @NonNull View lineShichenVertical, @NonNull View lineWuhouVertical,
      @NonNull View lineWuxingVertical, @NonNull Space spaceStartSmall,
      @NonNull Space spaceTopSmall, @NonNull Space spaceWidthSmall, @NonNull LinearLayout top,
      @NonNull TitleContentView tvBaZi, @NonNull TextView tvDate, @NonNull TextView tvDay,
      @NonNull StrokeTextView tvDaySmall, @NonNull AppCompatTextView tvFestival,
      @NonNull PicsurroundView tvHuangHeiDao, @NonNull TextView tvJi,
      @NonNull TitleContentView tvLuckAnimal, @NonNull TitleContentView tvLuckStar,
      @NonNull TextView tvLunarDate, @NonNull TitleContentView tvPengZu,
      @NonNull TitleContentView tvRiLu, @NonNull LinearLayout tvShiChen,
      @NonNull TextView tvSolarTerms, @NonNull TitleContentView tvTaiShen,
      @NonNull TitleContentView tvTwelveGod, @NonNull TextView tvWeek,
      @NonNull TitleContentView tvWuHo, @NonNull TitleContentView tvWuXing, @NonNull TextView tvYi) {
    this.rootView = rootView;
    this.alcNormalBelnetorChongChongView = alcNormalBelnetorChongChongView;
    this.alcNormalBelnetorChongView = alcNormalBelnetorChongView;
    this.alcNormalBelnetorChongZhengView = alcNormalBelnetorChongZhengView;
    this.alcNormalBelnetorJishenCaiLeft = alcNormalBelnetorJishenCaiLeft;
    this.alcNormalBelnetorJishenCaiTv = alcNormalBelnetorJishenCaiTv;
    this.alcNormalBelnetorJishenGuiLeft = alcNormalBelnetorJishenGuiLeft;
    this.alcNormalBelnetorJishenGuiTv = alcNormalBelnetorJishenGuiTv;
    this.alcNormalBelnetorJishenShengLeft = alcNormalBelnetorJishenShengLeft;
    this.alcNormalBelnetorJishenShengTv = alcNormalBelnetorJishenShengTv;
    this.alcNormalBelnetorJishenXiLeft = alcNormalBelnetorJishenXiLeft;
    this.alcNormalBelnetorJishenXiTv = alcNormalBelnetorJishenXiTv;
    this.alcNormalBelnetorShichenGanText = alcNormalBelnetorShichenGanText;
    this.alcNormalBelnetorShichenJixiongText = alcNormalBelnetorShichenJixiongText;
    this.alcNormalBelnetorShichenZhiText = alcNormalBelnetorShichenZhiText;
    this.alcNormalBelnetorZhengchongView = alcNormalBelnetorZhengchongView;
    this.blockBelneTor = blockBelneTor;
    this.blockLuoPan = blockLuoPan;
    this.blockTop = blockTop;
    this.compassView = compassView;
    this.ivCover = ivCover;
    this.lineBottomParent = lineBottomParent;
    this.lineHuangdaoHorizontal = lineHuangdaoHorizontal;
    this.lineHuangdaoXiangchong = lineHuangdaoXiangchong;
    this.lineLuoPanVertical = lineLuoPanVertical;
    this.lineLuoPanVertical2 = lineLuoPanVertical2;
    this.lineLuopanHorizontal = lineLuopanHorizontal;
    this.linePengZuBottom = linePengZuBottom;
    this.linePengzuVertical = linePengzuVertical;
    this.lineShichenHorizontal = lineShichenHorizontal;
    this.lineShichenVertical = lineShichenVertical;
    this.lineWuhouVertical = lineWuhouVertical;
    this.lineWuxingVertical = lineWuxingVertical;
    this.spaceStartSmall = spaceStartSmall;
    this.spaceTopSmall = spaceTopSmall;
    this.spaceWidthSmall = spaceWidthSmall;
    this.top = top;
    this.tvBaZi = tvBaZi;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvDaySmall = tvDaySmall;
    this.tvFestival = tvFestival;
    this.tvHuangHeiDao = tvHuangHeiDao;
    this.tvJi = tvJi;
    this.tvLuckAnimal = tvLuckAnimal;
    this.tvLuckStar = tvLuckStar;
    this.tvLunarDate = tvLunarDate;
    this.tvPengZu = tvPengZu;
    this.tvRiLu = tvRiLu;
    this.tvShiChen = tvShiChen;
    this.tvSolarTerms = tvSolarTerms;
    this.tvTaiShen = tvTaiShen;
    this.tvTwelveGod = tvTwelveGod;
    this.tvWeek = tvWeek;
    this.tvWuHo = tvWuHo;
    this.tvWuXing = tvWuXing;
    this.tvYi = tvYi;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers get the root's
   * real class without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's layout_ attributes are then dropped,
   * because no parent exists to turn them into layout params. Whoever adds the root later supplies
   * or defaults its params.
   */
  @NonNull
  public static AlmanacItemBelnetorNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly. With false, parent is used only during inflation.
   */
  @NonNull
  public static AlmanacItemBelnetorNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater returns parent instead of the
    // new layout root, and bind needs the layout root. Passing parent still lets the inflater
    // build layout params for the root from it.
    View root = inflater.inflate(R.layout.almanac_item_belnetor_new, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws, the incomplete view stays
      // attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated, not only one made by inflate. Lookups search below
   * rootView, run in a fixed order and stop at the first absent id. The result is either a fully
   * populated holder or an exception, never a partly filled one.
   */
  @NonNull
  public static AlmanacItemBelnetorNewBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Every successful path leaves this block through the return at its end. Code after the block
    // therefore runs only when a break fired, and a break skips building the holder entirely.
    missingId: {
      // Example: if a layout lacked both tvDate and tvYi, the checks run top to bottom and the
      // break fires at tvDate with id still holding R.id.tvDate. tvYi is never looked up, so only
      // tvDate is reported.
      id = R.id.alc_normal_belnetor_chong_chong_view;
      // findChildViewById returns a generic type inferred from the variable. A view of another
      // class under this id throws ClassCastException on this assignment rather than producing
      // null.
      ImageView alcNormalBelnetorChongChongView = ViewBindings.findChildViewById(rootView, id);
      if (alcNormalBelnetorChongChongView == null) {
        break missingId;
      }

      id = R.id.alc_normal_belnetor_chong_view;
      LinearLayout alcNormalBelnetorChongView = ViewBindings.findChildViewById(rootView, id);
      if (alcNormalBelnetorChongView == null) {
        break missingId;
      }

      id = R.id.alc_normal_belnetor_chong_zheng_view;
      ImageView alcNormalBelnetorChongZhengView = ViewBindings.findChildViewById(rootView, id);
      if (alcNormalBelnetorChongZhengView == null) {
        break missingId;
      }

      id = R.id.alc_normal_belnetor_jishen_cai_left;
      TextView alcNormalBelnetorJishenCaiLeft = ViewBindings.findChildViewById(rootView, id);
      if (alcNormalBelnetorJishenCaiLeft == null) {
        break missingId;
      }

      id = R.id.alc_normal_belnetor_jishen_cai_tv;
      TextView alcNormalBelnetorJishenCaiTv = ViewBindings.findChildViewById(rootView, id);
      if (alcNormalBelnetorJishenCaiTv == null) {
        break missingId;
      }

      id = R.id.alc_normal_belnetor_jishen_gui_left;
      TextView alcNormalBelnetorJishenGuiLeft = ViewBindings.findChildViewById(rootView, id);
      if (alcNormalBelnetorJishenGuiLeft == null) {
        break missingId;
      }

      id = R.id.alc_normal_belnetor_jishen_gui_tv;
      TextView alcNormalBelnetorJishenGuiTv = ViewBindings.findChildViewById(rootView, id);
      if (alcNormalBelnetorJishenGuiTv == null) {
        break missingId;
      }

      id = R.id.alc_normal_belnetor_jishen_sheng_left;
      TextView alcNormalBelnetorJishenShengLeft = ViewBindings.findChildViewById(rootView, id);
      if (alcNormalBelnetorJishenShengLeft == null) {
        break missingId;
      }

      id = R.id.alc_normal_belnetor_jishen_sheng_tv;
      TextView alcNormalBelnetorJishenShengTv = ViewBindings.findChildViewById(rootView, id);
      if (alcNormalBelnetorJishenShengTv == null) {
        break missingId;
      }

      id = R.id.alc_normal_belnetor_jishen_xi_left;
      TextView alcNormalBelnetorJishenXiLeft = ViewBindings.findChildViewById(rootView, id);
      if (alcNormalBelnetorJishenXiLeft == null) {
        break missingId;
      }

      id = R.id.alc_normal_belnetor_jishen_xi_tv;
      TextView alcNormalBelnetorJishenXiTv = ViewBindings.findChildViewById(rootView, id);
      if (alcNormalBelnetorJishenXiTv == null) {
        break missingId;
      }

      id = R.id.alc_normal_belnetor_shichen_gan_text;
      TextView alcNormalBelnetorShichenGanText = ViewBindings.findChildViewById(rootView, id);
      if (alcNormalBelnetorShichenGanText == null) {
        break missingId;
      }

      id = R.id.alc_normal_belnetor_shichen_jixiong_text;
      TextView alcNormalBelnetorShichenJixiongText = ViewBindings.findChildViewById(rootView, id);
      if (alcNormalBelnetorShichenJixiongText == null) {
        break missingId;
      }

      id = R.id.alc_normal_belnetor_shichen_zhi_text;
      TextView alcNormalBelnetorShichenZhiText = ViewBindings.findChildViewById(rootView, id);
      if (alcNormalBelnetorShichenZhiText == null) {
        break missingId;
      }

      id = R.id.alc_normal_belnetor_zhengchong_view;
      PicsurroundView alcNormalBelnetorZhengchongView = ViewBindings.findChildViewById(rootView, id);
      if (alcNormalBelnetorZhengchongView == null) {
        break missingId;
      }

      // Container lookups work the same as leaf lookups; any views nested inside these blocks are
      // found directly from rootView, not through the block.
      id = R.id.blockBelneTor;
      ConstraintLayout blockBelneTor = ViewBindings.findChildViewById(rootView, id);
      if (blockBelneTor == null) {
        break missingId;
      }

      id = R.id.blockLuoPan;
      RelativeLayout blockLuoPan = ViewBindings.findChildViewById(rootView, id);
      if (blockLuoPan == null) {
        break missingId;
      }

      id = R.id.blockTop;
      ConstraintLayout blockTop = ViewBindings.findChildViewById(rootView, id);
      if (blockTop == null) {
        break missingId;
      }

      id = R.id.compassView;
      CompassView compassView = ViewBindings.findChildViewById(rootView, id);
      if (compassView == null) {
        break missingId;
      }

      id = R.id.ivCover;
      SvgaFixImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // Plain View lookups involve no narrowing cast, so these steps fail only through the null
      // check.
      id = R.id.line_bottom_parent;
      View lineBottomParent = ViewBindings.findChildViewById(rootView, id);
      if (lineBottomParent == null) {
        break missingId;
      }

      id = R.id.line_huangdao_horizontal;
      View lineHuangdaoHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (lineHuangdaoHorizontal == null) {
        break missingId;
      }

      id = R.id.line_huangdao_xiangchong;
      View lineHuangdaoXiangchong = ViewBindings.findChildViewById(rootView, id);
      if (lineHuangdaoXiangchong == null) {
        break missingId;
      }

      id = R.id.lineLuoPan_vertical;
      View lineLuoPanVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineLuoPanVertical == null) {
        break missingId;
      }

      id = R.id.lineLuoPan_vertical2;
      View lineLuoPanVertical2 = ViewBindings.findChildViewById(rootView, id);
      if (lineLuoPanVertical2 == null) {
        break missingId;
      }

      id = R.id.line_luopan_horizontal;
      View lineLuopanHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (lineLuopanHorizontal == null) {
        break missingId;
      }

      id = R.id.linePengZuBottom;
      View linePengZuBottom = ViewBindings.findChildViewById(rootView, id);
      if (linePengZuBottom == null) {
        break missingId;
      }

      id = R.id.line_pengzu_vertical;
      View linePengzuVertical = ViewBindings.findChildViewById(rootView, id);
      if (linePengzuVertical == null) {
        break missingId;
      }

      id = R.id.line_shichen_horizontal;
      View lineShichenHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (lineShichenHorizontal == null) {
        break missingId;
      }

      id = R.id.line_shichen_vertical;
      View lineShichenVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineShichenVertical == null) {
        break missingId;
      }

      id = R.id.line_wuhou_vertical;
      View lineWuhouVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineWuhouVertical == null) {
        break missingId;
      }

      id = R.id.line_wuxing_vertical;
      View lineWuxingVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineWuxingVertical == null) {
        break missingId;
      }

      // The three Space lookups run in a row; each still needs its null check, because a missing
      // Space stops binding like any other view.
      id = R.id.spaceStartSmall;
      Space spaceStartSmall = ViewBindings.findChildViewById(rootView, id);
      if (spaceStartSmall == null) {
        break missingId;
      }

      id = R.id.spaceTopSmall;
      Space spaceTopSmall = ViewBindings.findChildViewById(rootView, id);
      if (spaceTopSmall == null) {
        break missingId;
      }

      id = R.id.spaceWidthSmall;
      Space spaceWidthSmall = ViewBindings.findChildViewById(rootView, id);
      if (spaceWidthSmall == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // First of the TitleContentView lookups; each one relies on the inferred generic type, so
      // the layout element must be that widget.
      id = R.id.tvBaZi;
      TitleContentView tvBaZi = ViewBindings.findChildViewById(rootView, id);
      if (tvBaZi == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDaySmall;
      StrokeTextView tvDaySmall = ViewBindings.findChildViewById(rootView, id);
      if (tvDaySmall == null) {
        break missingId;
      }

      id = R.id.tvFestival;
      AppCompatTextView tvFestival = ViewBindings.findChildViewById(rootView, id);
      if (tvFestival == null) {
        break missingId;
      }

      id = R.id.tvHuangHeiDao;
      PicsurroundView tvHuangHeiDao = ViewBindings.findChildViewById(rootView, id);
      if (tvHuangHeiDao == null) {
        break missingId;
      }

      id = R.id.tvJi;
      TextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tvLuckAnimal;
      TitleContentView tvLuckAnimal = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckAnimal == null) {
        break missingId;
      }

      id = R.id.tvLuckStar;
      TitleContentView tvLuckStar = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckStar == null) {
        break missingId;
      }

      id = R.id.tvLunarDate;
      TextView tvLunarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarDate == null) {
        break missingId;
      }

      id = R.id.tvPengZu;
      TitleContentView tvPengZu = ViewBindings.findChildViewById(rootView, id);
      if (tvPengZu == null) {
        break missingId;
      }

      id = R.id.tvRiLu;
      TitleContentView tvRiLu = ViewBindings.findChildViewById(rootView, id);
      if (tvRiLu == null) {
        break missingId;
      }

      // The target variable is a LinearLayout, so the element under tvShiChen must be a
      // LinearLayout or subclass despite its tv name.
      id = R.id.tvShiChen;
      LinearLayout tvShiChen = ViewBindings.findChildViewById(rootView, id);
      if (tvShiChen == null) {
        break missingId;
      }

      id = R.id.tvSolarTerms;
      TextView tvSolarTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvSolarTerms == null) {
        break missingId;
      }

      id = R.id.tvTaiShen;
      TitleContentView tvTaiShen = ViewBindings.findChildViewById(rootView, id);
      if (tvTaiShen == null) {
        break missingId;
      }

      id = R.id.tvTwelveGod;
      TitleContentView tvTwelveGod = ViewBindings.findChildViewById(rootView, id);
      if (tvTwelveGod == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tvWuHo;
      TitleContentView tvWuHo = ViewBindings.findChildViewById(rootView, id);
      if (tvWuHo == null) {
        break missingId;
      }

      id = R.id.tvWuXing;
      TitleContentView tvWuXing = ViewBindings.findChildViewById(rootView, id);
      if (tvWuXing == null) {
        break missingId;
      }

      // Last lookup; passing this check means every required id was found beneath rootView.
      id = R.id.tvYi;
      TextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      // The cast of rootView happens only after every lookup succeeds. A tree that contains every
      // id but whose root is not a ConstraintLayout fails here with ClassCastException, not with
      // the NullPointerException below. Arguments follow the constructor's parameter order.
      return new AlmanacItemBelnetorNewBinding((ConstraintLayout) rootView,
          alcNormalBelnetorChongChongView, alcNormalBelnetorChongView, alcNormalBelnetorChongZhengView,
          alcNormalBelnetorJishenCaiLeft, alcNormalBelnetorJishenCaiTv, alcNormalBelnetorJishenGuiLeft,
          alcNormalBelnetorJishenGuiTv, alcNormalBelnetorJishenShengLeft,
          alcNormalBelnetorJishenShengTv, alcNormalBelnetorJishenXiLeft, alcNormalBelnetorJishenXiTv,
          alcNormalBelnetorShichenGanText, alcNormalBelnetorShichenJixiongText,
          alcNormalBelnetorShichenZhiText, alcNormalBelnetorZhengchongView, blockBelneTor, blockLuoPan,
          blockTop, compassView, ivCover, lineBottomParent, lineHuangdaoHorizontal,
          lineHuangdaoXiangchong, lineLuoPanVertical, lineLuoPanVertical2, lineLuopanHorizontal,
          linePengZuBottom, linePengzuVertical, lineShichenHorizontal, lineShichenVertical,
          lineWuhouVertical, lineWuxingVertical, spaceStartSmall, spaceTopSmall, spaceWidthSmall,
          top, tvBaZi, tvDate, tvDay, tvDaySmall, tvFestival, tvHuangHeiDao, tvJi, tvLuckAnimal,
          tvLuckStar, tvLunarDate, tvPengZu, tvRiLu, tvShiChen, tvSolarTerms, tvTaiShen,
          tvTwelveGod, tvWeek, tvWuHo, tvWuXing, tvYi);
    }
    // id holds the value set just before the failed check. getResourceName turns it into the full
    // package:type/entry name, for example one ending in id/tvDate, so the message shows a
    // readable name and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, which keeps the @NonNull return of bind
    // and inflate true. Callers that may meet a layout without some of these ids must catch
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
