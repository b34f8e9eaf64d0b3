/*
 * Looks up the views of the almanac_belnetor_layout resource by id and keeps them in final typed
 * fields, so callers can reach each view directly instead of searching for it again. inflate
 * attaches the layout to a parent the caller supplies, then hands that parent to bind. bind
 * searches under the root for each id in a fixed order and stops at the first id it cannot find,
 * throwing an exception that names that id. If every id is found, bind passes all the views in
 * order to the constructor. After creation an instance holds only these references and never
 * changes them.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.view.CompassView;
import com.velviria.almanac.liteversion.widget.LiteWeekView;
import com.velviria.almanac.liteversion.widget.PicsurroundView;
import com.velviria.almanac.liteversion.widget.TitleContentView;
import com.velviria.almanac.util.view.FontTextView;

/**
 * Binds R.layout.almanac_belnetor_layout to typed fields. Every listed view is required: bind
 * either finds all of them or throws, so no field is ever null once an instance exists.
 */
public final class AlmanacBelnetorLayoutBinding implements ViewBinding {
  /**
   * Whatever root bind was given. When the instance comes from inflate, this is the caller's
   * parent container rather than a view created from the layout, so it may also hold children the
   * parent had before.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView alcNormalBelnetorChongChongView;

  @NonNull
  public final LinearLayout alcNormalBelnetorChongView;

  @NonNull
  public final ImageView alcNormalBelnetorChongZhengView;

  @NonNull
  public final PicsurroundView alcNormalBelnetorHuangdaoView;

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
  public final View alcNormalBelnetorLine0;

  @NonNull
  public final View alcNormalBelnetorLine1;

  @NonNull
  public final View alcNormalBelnetorLine2;

  @NonNull
  public final View alcNormalBelnetorLine3;

  @NonNull
  public final View alcNormalBelnetorLine4;

  @NonNull
  public final View alcNormalBelnetorLine5;

  @NonNull
  public final View alcNormalBelnetorLine6;

  @NonNull
  public final View alcNormalBelnetorLine7;

  @NonNull
  public final View alcNormalBelnetorLine8;

  @NonNull
  public final CompassView alcNormalBelnetorLuopanIcon;

  @NonNull
  public final RelativeLayout alcNormalBelnetorLuopanView;

  @NonNull
  public final LinearLayout alcNormalBelnetorPengzuView;

  @NonNull
  public final TextView alcNormalBelnetorShichenGanText;

  @NonNull
  public final TextView alcNormalBelnetorShichenJixiongText;

  @NonNull
  public final TextView alcNormalBelnetorShichenZhiText;

  @NonNull
  public final LiteWeekView alcNormalBelnetorTopWeek;

  @NonNull
  public final PicsurroundView alcNormalBelnetorZhengchongView;

  @NonNull
  public final TextView almanacNormalFestivalJieqiView;

  @NonNull
  public final TextView almanacNormalFestivalMoreView;

  @NonNull
  public final TextView almanacNormalGoBackToday;

  @NonNull
  public final FontTextView almanacNormalTopDayText;

  @NonNull
  public final TextView almanacNormalTopHolidayTv;

  @NonNull
  public final ImageView almanacNormalTopJieqiTv;

  @NonNull
  public final RelativeLayout almanacNormalTopRootView;

  /**
   * The lookup for this short id returns the first matching view found under the root, so another
   * view with the same id placed earlier in the parent would be bound here instead.
   */
  @NonNull
  public final LinearLayout top;

  /**
   * Five fields share the TitleContentView type, so the layout must declare that exact class, or a
   * subclass, under each of their ids.
   */
  @NonNull
  public final TitleContentView tvBaZi;

  @NonNull
  public final TextView tvFestival;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TitleContentView tvLuckAnimal;

  @NonNull
  public final TitleContentView tvPengZu;

  /**
   * Despite the tv prefix this is a LinearLayout, so TextView methods are not available on it. If
   * the layout declared a TextView under this id, bind would fail with a ClassCastException.
   */
  @NonNull
  public final LinearLayout tvShiChen;

  @NonNull
  public final TitleContentView tvTaiShen;

  @NonNull
  public final TitleContentView tvWuXing;

  @NonNull
  public final TextView tvYi;

  /**
   * Arguments are positional and many share a type, for example about twenty TextView parameters.
   * A swap in the call from bind would still compile and would quietly bind the wrong views.
   * Adding a view means changing the field, this parameter list, the assignments, the lookup in
   * bind and the call to this constructor, all in the same order.
   */
  public AlmanacBelnetorLayoutBinding(@NonNull View rootView,
      @NonNull ImageView alcNormalBelnetorChongChongView,
      @NonNull LinearLayout alcNormalBelnetorChongView,
      @NonNull ImageView alcNormalBelnetorChongZhengView,
      @NonNull PicsurroundView alcNormalBelnetorHuangdaoView,
      @NonNull TextView alcNormalBelnetorJishenCaiLeft, @NonNull TextView alcNormalBelnetorJishenCaiTv,
      @NonNull TextView alcNormalBelnetorJishenGuiLeft, @NonNull TextView alcNormalBelnetorJishenGuiTv,
      @NonNull TextView alcNormalBelnetorJishenShengLeft,
      @NonNull TextView alcNormalBelnetorJishenShengTv,
      @NonNull TextView alcNormalBelnetorJishenXiLeft, @NonNull TextView alcNormalBelnetorJishenXiTv,
      @NonNull View alcNormalBelnetorLine0, @NonNull View alcNormalBelnetorLine1,
      @NonNull View alcNormalBelnetorLine2, @NonNull View alcNormalBelnetorLine3,
      @NonNull View alcNormalBelnetorLine4, @NonNull View alcNormalBelnetorLine5,
      @NonNull View alcNormalBelnetorLine6, @NonNull View alcNormalBelnetorLine7,
      @NonNull View alcNormalBelnetorLine8, @NonNull CompassView alcNormalBelnetorLuopanIcon,
      @NonNull RelativeLayout alcNormalBelnetorLuopanView,
      @NonNull LinearLayout alcNormalBelnetorPengzuView,
      @NonNull TextView alcNormalBelnetorShichenGanText,
      @NonNull TextView alcNormalBelnetorShichenJixiongText,
      @NonNull TextView alcNormalBelnetorShichenZhiText, @NonNull LiteWeekView alcNormalBelnetorTopWeek,
      @NonNull PicsurroundView alcNormalBelnetorZhengchongView,
      @NonNull TextView almanacNormalFestivalJieqiView,
      @NonNull TextView almanacNormalFestivalMoreView, @NonNull TextView almanacNormalGoBackToday,
      @NonNull FontTextView almanacNormalTopDayText, @NonNull TextView almanacNormalTopHolidayTv,
      @NonNull ImageView almanacNormalTopJieqiTv, @NonNull RelativeLayout almanacNormalTopRootView,
      @NonNull LinearLayout top, @NonNull TitleContentView tvBaZi, @NonNull TextView tvFestival,
      @NonNull TextView tvJi, @NonNull TitleContentView tvLuckAnimal,
      @NonNull TitleContentView tvPengZu, @NonNull LinearLayout tvShiChen,
      @NonNull TitleContentView tvTaiShen, @NonNull TitleContentView tvWuXing,
      @NonNull TextView tvYi) {
    // Only assigns and never checks for null; @NonNull is not enforced at run time. The class
    // comment's promise holds for instances built by bind, which checks each view before calling
    // here.
    this.rootView = rootView;
    this.alcNormalBelnetorChongChongView = alcNormalBelnetorChongChongView;
    this.alcNormalBelnetorChongView = alcNormalBelnetorChongView;
    this.alcNormalBelnetorChongZhengView = alcNormalBelnetorChongZhengView;
    this.alcNormalBelnetorHuangdaoView = alcNormalBelnetorHuangdaoView;
    this.alcNormalBelnetorJishenCaiLeft = alcNormalBelnetorJishenCaiLeft;
    this.alcNormalBelnetorJishenCaiTv = alcNormalBelnetorJishenCaiTv;
    this.alcNormalBelnetorJishenGuiLeft = alcNormalBelnetorJishenGuiLeft;
    this.alcNormalBelnetorJishenGuiTv = alcNormalBelnetorJishenGuiTv;
    this.alcNormalBelnetorJishenShengLeft = alcNormalBelnetorJishenShengLeft;
    this.alcNormalBelnetorJishenShengTv = alcNormalBelnetorJishenShengTv;
    this.alcNormalBelnetorJishenXiLeft = alcNormalBelnetorJishenXiLeft;
    this.alcNormalBelnetorJishenXiTv = alcNormalBelnetorJishenXiTv;
    this.alcNormalBelnetorLine0 = alcNormalBelnetorLine0;
    this.alcNormalBelnetorLine1 = alcNormalBelnetorLine1;
    this.alcNormalBelnetorLine2 = alcNormalBelnetorLine2;
    this.alcNormalBelnetorLine3 = alcNormalBelnetorLine3;
    this.alcNormalBelnetorLine4 = alcNormalBelnetorLine4;
    this.alcNormalBelnetorLine5 = alcNormalBelnetorLine5;
    this.alcNormalBelnetorLine6 = alcNormalBelnetorLine6;
    this.alcNormalBelnetorLine7 = alcNormalBelnetorLine7;
    this.alcNormalBelnetorLine8 = alcNormalBelnetorLine8;
    this.alcNormalBelnetorLuopanIcon = alcNormalBelnetorLuopanIcon;
    this.alcNormalBelnetorLuopanView = alcNormalBelnetorLuopanView;
    this.alcNormalBelnetorPengzuView = alcNormalBelnetorPengzuView;
    this.alcNormalBelnetorShichenGanText = alcNormalBelnetorShichenGanText;
    this.alcNormalBelnetorShichenJixiongText = alcNormalBelnetorShichenJixiongText;
    this.alcNormalBelnetorShichenZhiText = alcNormalBelnetorShichenZhiText;
    this.alcNormalBelnetorTopWeek = alcNormalBelnetorTopWeek;
    this.alcNormalBelnetorZhengchongView = alcNormalBelnetorZhengchongView;
    this.almanacNormalFestivalJieqiView = almanacNormalFestivalJieqiView;
    this.almanacNormalFestivalMoreView = almanacNormalFestivalMoreView;
    this.almanacNormalGoBackToday = almanacNormalGoBackToday;
    this.almanacNormalTopDayText = almanacNormalTopDayText;
    this.almanacNormalTopHolidayTv = almanacNormalTopHolidayTv;
    this.almanacNormalTopJieqiTv = almanacNormalTopJieqiTv;
    this.almanacNormalTopRootView = almanacNormalTopRootView;
    this.top = top;
    this.tvBaZi = tvBaZi;
    this.tvFestival = tvFestival;
    this.tvJi = tvJi;
    this.tvLuckAnimal = tvLuckAnimal;
    this.tvPengZu = tvPengZu;
    this.tvShiChen = tvShiChen;
    this.tvTaiShen = tvTaiShen;
    this.tvWuXing = tvWuXing;
    this.tvYi = tvYi;
  }

  /**
   * Required by ViewBinding; this is the object hosts use as the binding's root view.
   */
  @Override
  @NonNull
  public View getRoot() {
    // Returns the stored root itself. After inflate this is the parent, so adding it to another
    // container would move the caller's whole parent, not only this layout.
    return rootView;
  }

  /**
   * Builds a binding by attaching the layout to parent, which makes parent the binding's root.
   * There is no overload that takes an attach flag, so the layout cannot be inflated here without
   * being attached.
   */
  @NonNull
  public static AlmanacBelnetorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation only guides tools, so this explicit check makes a null parent fail
    // here, with the message "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Its return value is not
    // needed because the lookups below start from parent anyway.
    inflater.inflate(R.layout.almanac_belnetor_layout, parent);
    // Searches the whole parent, so views the parent held before inflation are searched too; a
    // view with a matching id that comes earlier in the parent would be bound in place of the one
    // from the layout.
    return bind(parent);
  }

  /**
   * Can also bind a view tree that already exists, such as one from an activity or an adapter row.
   * It does not inflate anything; every one of the 46 ids must be found under rootView, or no
   * binding is returned.
   */
  @NonNull
  public static AlmanacBelnetorLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id that failed,
    // which the code after the block needs for its error message.
    int id;
    // Each failed lookup breaks out of this block, skipping the return. That makes the throw after
    // the block the only way out on failure, and there are no nested ifs.
    missingId: {
      // findChildViewById is generic, so the view it returns is cast to the declared local type
      // when assigned. A view of the wrong class under this id throws ClassCastException here
      // rather than the missing-id error.
      id = R.id.alc_normal_belnetor_chong_chong_view;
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

      id = R.id.alc_normal_belnetor_huangdao_view;
      PicsurroundView alcNormalBelnetorHuangdaoView = ViewBindings.findChildViewById(rootView, id);
      if (alcNormalBelnetorHuangdaoView == null) {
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

      // The nine line views are checked one at a time, so if several are missing only the first,
      // line_0 before line_1, is reported. The next one shows up only after that is fixed.
      id = R.id.alc_normal_belnetor_line_0;
      View alcNormalBelnetorLine0 = ViewBindings.findChildViewById(rootView, id);
      if (alcNormalBelnetorLine0 == null) {
        break missingId;
      }

      id = R.id.alc_normal_belnetor_line_1;
      View alcNormalBelnetorLine1 = ViewBindings.findChildViewById(rootView, id);
      if (alcNormalBelnetorLine1 == null) {
        break missingId;
      }

      id = R.id.alc_normal_belnetor_line_2;
      View alcNormalBelnetorLine2 = ViewBindings.findChildViewById(rootView, id);
      if (alcNormalBelnetorLine2 == null) {
        break missingId;
      }

      id = R.id.alc_normal_belnetor_line_3;
      View alcNormalBelnetorLine3 = ViewBindings.findChildViewById(rootView, id);
      if (alcNormalBelnetorLine3 == null) {
        break missingId;
      }

      id = R.id.alc_normal_belnetor_line_4;
      View alcNormalBelnetorLine4 = ViewBindings.findChildViewById(rootView, id);
      if (alcNormalBelnetorLine4 == null) {
        break missingId;
      }

      id = R.id.alc_normal_belnetor_line_5;
      View alcNormalBelnetorLine5 = ViewBindings.findChildViewById(rootView, id);
      if (alcNormalBelnetorLine5 == null) {
        break missingId;
      }

      id = R.id.alc_normal_belnetor_line_6;
      View alcNormalBelnetorLine6 = ViewBindings.findChildViewById(rootView, id);
      if (alcNormalBelnetorLine6 == null) {
        break missingId;
      }

      id = R.id.alc_normal_belnetor_line_7;
      View alcNormalBelnetorLine7 = ViewBindings.findChildViewById(rootView, id);
      if (alcNormalBelnetorLine7 == null) {
        break missingId;
      }

      id = R.id.alc_normal_belnetor_line_8;
      View alcNormalBelnetorLine8 = ViewBindings.findChildViewById(rootView, id);
      if (alcNormalBelnetorLine8 == null) {
        break missingId;
      }

      id = R.id.alc_normal_belnetor_luopan_icon;
      CompassView alcNormalBelnetorLuopanIcon = ViewBindings.findChildViewById(rootView, id);
      if (alcNormalBelnetorLuopanIcon == null) {
        break missingId;
      }

      id = R.id.alc_normal_belnetor_luopan_view;
      RelativeLayout alcNormalBelnetorLuopanView = ViewBindings.findChildViewById(rootView, id);
      if (alcNormalBelnetorLuopanView == null) {
        break missingId;
      }

      id = R.id.alc_normal_belnetor_pengzu_view;
      LinearLayout alcNormalBelnetorPengzuView = ViewBindings.findChildViewById(rootView, id);
      if (alcNormalBelnetorPengzuView == null) {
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

      id = R.id.alc_normal_belnetor_top_week;
      LiteWeekView alcNormalBelnetorTopWeek = ViewBindings.findChildViewById(rootView, id);
      if (alcNormalBelnetorTopWeek == null) {
        break missingId;
      }

      id = R.id.alc_normal_belnetor_zhengchong_view;
      PicsurroundView alcNormalBelnetorZhengchongView = ViewBindings.findChildViewById(rootView, id);
      if (alcNormalBelnetorZhengchongView == null) {
        break missingId;
      }

      id = R.id.almanac_normal_festival_jieqi_view;
      TextView almanacNormalFestivalJieqiView = ViewBindings.findChildViewById(rootView, id);
      if (almanacNormalFestivalJieqiView == null) {
        break missingId;
      }

      id = R.id.almanac_normal_festival_more_view;
      TextView almanacNormalFestivalMoreView = ViewBindings.findChildViewById(rootView, id);
      if (almanacNormalFestivalMoreView == null) {
        break missingId;
      }

      id = R.id.almanac_normal_go_back_today;
      TextView almanacNormalGoBackToday = ViewBindings.findChildViewById(rootView, id);
      if (almanacNormalGoBackToday == null) {
        break missingId;
      }

      id = R.id.almanac_normal_top_day_text;
      FontTextView almanacNormalTopDayText = ViewBindings.findChildViewById(rootView, id);
      if (almanacNormalTopDayText == null) {
        break missingId;
      }

      id = R.id.almanac_normal_top_holiday_tv;
      TextView almanacNormalTopHolidayTv = ViewBindings.findChildViewById(rootView, id);
      if (almanacNormalTopHolidayTv == null) {
        break missingId;
      }

      id = R.id.almanac_normal_top_jieqi_tv;
      ImageView almanacNormalTopJieqiTv = ViewBindings.findChildViewById(rootView, id);
      if (almanacNormalTopJieqiTv == null) {
        break missingId;
      }

      id = R.id.almanac_normal_top_root_view;
      RelativeLayout almanacNormalTopRootView = ViewBindings.findChildViewById(rootView, id);
      if (almanacNormalTopRootView == null) {
        break missingId;
      }

      // Ids from here on do not share the alc_ or almanac_ prefix, but they are just as required.
      // A layout variant that leaves any of them out fails bind as a whole.
      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvBaZi;
      TitleContentView tvBaZi = ViewBindings.findChildViewById(rootView, id);
      if (tvBaZi == null) {
        break missingId;
      }

      id = R.id.tvFestival;
      TextView tvFestival = ViewBindings.findChildViewById(rootView, id);
      if (tvFestival == null) {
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

      id = R.id.tvPengZu;
      TitleContentView tvPengZu = ViewBindings.findChildViewById(rootView, id);
      if (tvPengZu == null) {
        break missingId;
      }

      // Looked up as a LinearLayout to match the field. Changing the layout element's class means
      // changing this local type, the field and the constructor parameter together.
      id = R.id.tvShiChen;
      LinearLayout tvShiChen = ViewBindings.findChildViewById(rootView, id);
      if (tvShiChen == null) {
        break missingId;
      }

      id = R.id.tvTaiShen;
      TitleContentView tvTaiShen = ViewBindings.findChildViewById(rootView, id);
      if (tvTaiShen == null) {
        break missingId;
      }

      id = R.id.tvWuXing;
      TitleContentView tvWuXing = ViewBindings.findChildViewById(rootView, id);
      if (tvWuXing == null) {
        break missingId;
      }

      // The last required lookup. Reaching the return below means all 46 ids were found and none
      // of the locals is null.
      id = R.id.tvYi;
      TextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is also the order of the lookups
      // above. The compiler only checks types, so the order has to be checked by eye.
      return new AlmanacBelnetorLayoutBinding(rootView, alcNormalBelnetorChongChongView,
          alcNormalBelnetorChongView, alcNormalBelnetorChongZhengView,
          alcNormalBelnetorHuangdaoView, alcNormalBelnetorJishenCaiLeft, alcNormalBelnetorJishenCaiTv,
          alcNormalBelnetorJishenGuiLeft, alcNormalBelnetorJishenGuiTv, alcNormalBelnetorJishenShengLeft,
          alcNormalBelnetorJishenShengTv, alcNormalBelnetorJishenXiLeft, alcNormalBelnetorJishenXiTv,
          alcNormalBelnetorLine0, alcNormalBelnetorLine1, alcNormalBelnetorLine2,
          alcNormalBelnetorLine3, alcNormalBelnetorLine4, alcNormalBelnetorLine5,
          alcNormalBelnetorLine6, alcNormalBelnetorLine7, alcNormalBelnetorLine8,
          alcNormalBelnetorLuopanIcon, alcNormalBelnetorLuopanView, alcNormalBelnetorPengzuView,
          alcNormalBelnetorShichenGanText, alcNormalBelnetorShichenJixiongText,
          alcNormalBelnetorShichenZhiText, alcNormalBelnetorTopWeek, alcNormalBelnetorZhengchongView,
          almanacNormalFestivalJieqiView, almanacNormalFestivalMoreView, almanacNormalGoBackToday,
          almanacNormalTopDayText, almanacNormalTopHolidayTv, almanacNormalTopJieqiTv,
          almanacNormalTopRootView, top, tvBaZi, tvFestival, tvJi, tvLuckAnimal, tvPengZu,
          tvShiChen, tvTaiShen, tvWuXing, tvYi);
    }
    // Reached only through a break, with id set to the lookup that failed. getResourceName gives
    // the full name in package:type/entry form. For example, if tvYi is missing, the message ends
    // with the app's package followed by ":id/tvYi".
    String missingId = rootView.getResources().getResourceName(id);
    // This reports a missing view as a NullPointerException rather than a resource error. Callers
    // that catch exceptions around bind should expect this type, and only the first missing id
    // appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
