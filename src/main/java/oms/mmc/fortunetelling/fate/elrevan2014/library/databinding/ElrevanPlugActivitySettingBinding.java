/*
 * Wraps an already built view tree for the setting screen so callers reach its thirty-one
 * id-bearing children through typed final fields instead of repeated lookups. Either inflate
 * overload builds the tree from R.layout.elrevan_plug_activity_setting and hands its root to bind,
 * and bind can also be called on a tree built elsewhere. bind looks each id up in a fixed order,
 * stops at the first one that is absent and throws with that id's resource name. Otherwise it
 * passes every found view, with the root cast to LinearLayout, to the constructor. The fields
 * refer to the live views in the tree, so changes made through them act on the views the tree
 * holds.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.widget.NewTextView;

/**
 * Typed handle on the views in the elrevan_plug_activity_setting layout that carry the ids below.
 * Instances come from bind, which returns only once all thirty-one child views are found, so every
 * field is final and non-null for the binding's lifetime.
 */
public final class ElrevanPlugActivitySettingBinding implements ViewBinding {
  /**
   * The root that bind received, kept with its concrete type; getRoot hands back this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to R.id.TextView07; the field takes the id's name unchanged, capital letters included.
   */
  @NonNull
  public final TextView TextView07;

  @NonNull
  public final Button btnTextGo;

  @NonNull
  public final EditText edText;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llTest;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final RelativeLayout elrevanLogin;

  @NonNull
  public final TextView elrevanPlugGejuTips;

  /**
   * One of two NewTextView fields, and bind assigns the lookup to a NewTextView variable. A plain
   * TextView carrying this id therefore fails with a ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final NewTextView elrevanPlugSettinZaixianTv;

  @NonNull
  public final LinearLayout elrevanPlugSettingAboutUs;

  @NonNull
  public final LinearLayout elrevanPlugSettingAboutWeixin;

  @NonNull
  public final LinearLayout elrevanPlugSettingDashi;

  @NonNull
  public final LinearLayout elrevanPlugSettingDescription;

  @NonNull
  public final LinearLayout elrevanPlugSettingFeelback;

  @NonNull
  public final LinearLayout elrevanPlugSettingMainShouhou;

  @NonNull
  public final LinearLayout elrevanPlugSettingMainZhe;

  @NonNull
  public final LinearLayout elrevanPlugSettingNotify;

  @NonNull
  public final LinearLayout elrevanPlugSettingOnlineOrder;

  @NonNull
  public final LinearLayout elrevanPlugSettingOrder;

  @NonNull
  public final LinearLayout elrevanPlugSettingOrderCbg;

  @NonNull
  public final LinearLayout elrevanPlugSettingOrderDade;

  @NonNull
  public final LinearLayout elrevanPlugSettingOrderJieyi;

  @NonNull
  public final LinearLayout elrevanPlugSettingOrderQfmd;

  @NonNull
  public final NewTextView elrevanPlugSettingOrderTv;

  @NonNull
  public final LinearLayout elrevanPlugSettingPinfen;

  @NonNull
  public final LinearLayout elrevanPlugSettingXuetang;

  @NonNull
  public final LinearLayout elrevanPlugSettingZaixian;

  @NonNull
  public final TextView elrevanPlugTiedianContent;

  @NonNull
  public final TextView elrevanPlugTiedianFenxi;

  @NonNull
  public final TextView elrevanPlugTiedianShouhou;

  public ElrevanPlugActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TextView07, @NonNull Button btnTextGo, @NonNull EditText edText,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout llTest, @NonNull TextView tvNickname,
      @NonNull TextView tvWechat, @NonNull RelativeLayout elrevanLogin,
      @NonNull TextView elrevanPlugGejuTips, @NonNull NewTextView elrevanPlugSettinZaixianTv,
      @NonNull LinearLayout elrevanPlugSettingAboutUs, @NonNull LinearLayout elrevanPlugSettingAboutWeixin,
      @NonNull LinearLayout elrevanPlugSettingDashi, @NonNull LinearLayout elrevanPlugSettingDescription,
      @NonNull LinearLayout elrevanPlugSettingFeelback,
      @NonNull LinearLayout elrevanPlugSettingMainShouhou,
      @NonNull LinearLayout elrevanPlugSettingMainZhe, @NonNull LinearLayout elrevanPlugSettingNotify,
      @NonNull LinearLayout elrevanPlugSettingOnlineOrder, @NonNull LinearLayout elrevanPlugSettingOrder,
      @NonNull LinearLayout elrevanPlugSettingOrderCbg,
      @NonNull LinearLayout elrevanPlugSettingOrderDade,
      @NonNull LinearLayout elrevanPlugSettingOrderJieyi,
      @NonNull LinearLayout elrevanPlugSettingOrderQfmd, @NonNull NewTextView elrevanPlugSettingOrderTv,
      @NonNull LinearLayout elrevanPlugSettingPinfen, @NonNull LinearLayout elrevanPlugSettingXuetang,
      @NonNull LinearLayout elrevanPlugSettingZaixian, @NonNull TextView elrevanPlugTiedianContent,
      @NonNull TextView elrevanPlugTiedianFenxi, @NonNull TextView elrevanPlugTiedianShouhou) {
    // Adding a view to this binding means changing five places in step: the field, a constructor
    // parameter, its assignment here, a lookup in bind and its slot in the constructor call.
    this.rootView = rootView;
    this.TextView07 = TextView07;
    this.btnTextGo = btnTextGo;
    this.edText = edText;
    this.ivAvatar = ivAvatar;
    this.llTest = llTest;
    this.tvNickname = tvNickname;
    this.tvWechat = tvWechat;
    this.elrevanLogin = elrevanLogin;
    this.elrevanPlugGejuTips = elrevanPlugGejuTips;
    this.elrevanPlugSettinZaixianTv = elrevanPlugSettinZaixianTv;
    this.elrevanPlugSettingAboutUs = elrevanPlugSettingAboutUs;
    this.elrevanPlugSettingAboutWeixin = elrevanPlugSettingAboutWeixin;
    this.elrevanPlugSettingDashi = elrevanPlugSettingDashi;
    this.elrevanPlugSettingDescription = elrevanPlugSettingDescription;
    this.elrevanPlugSettingFeelback = elrevanPlugSettingFeelback;
    this.elrevanPlugSettingMainShouhou = elrevanPlugSettingMainShouhou;
    this.elrevanPlugSettingMainZhe = elrevanPlugSettingMainZhe;
    this.elrevanPlugSettingNotify = elrevanPlugSettingNotify;
    this.elrevanPlugSettingOnlineOrder = elrevanPlugSettingOnlineOrder;
    this.elrevanPlugSettingOrder = elrevanPlugSettingOrder;
    this.elrevanPlugSettingOrderCbg = elrevanPlugSettingOrderCbg;
    this.elrevanPlugSettingOrderDade = elrevanPlugSettingOrderDade;
    this.elrevanPlugSettingOrderJieyi = elrevanPlugSettingOrderJieyi;
    this.elrevanPlugSettingOrderQfmd = elrevanPlugSettingOrderQfmd;
    this.elrevanPlugSettingOrderTv = elrevanPlugSettingOrderTv;
    this.elrevanPlugSettingPinfen = elrevanPlugSettingPinfen;
    this.elrevanPlugSettingXuetang = elrevanPlugSettingXuetang;
    this.elrevanPlugSettingZaixian = elrevanPlugSettingZaixian;
    this.elrevanPlugTiedianContent = elrevanPlugTiedianContent;
    this.elrevanPlugTiedianFenxi = elrevanPlugTiedianFenxi;
    this.elrevanPlugTiedianShouhou = elrevanPlugTiedianShouhou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact object that was passed to bind, never the parent it may have been attached
    // to.
    return rootView;
  }

  @NonNull
  public static ElrevanPlugActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so layout_ attributes
    // on the root element take no effect. Use the three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the new root rather than the parent.
    // The parent is still passed so the root's layout_ attributes become layout params of that
    // parent's type.
    View root = inflater.inflate(R.layout.elrevan_plug_activity_setting, parent, false);
    // Attaching by hand after inflating keeps bind working on the layout's own root. parent must
    // be non-null whenever attachToParent is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown while the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate; it performs no inflation and only reads the tree.
   * A root that is not a ViewGroup has no children to search, so the very first lookup fails and
   * TextView07 is reported as missing.
   */
  @NonNull
  public static ElrevanPlugActivitySettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block acts as a jump target. Every failed lookup breaks out of it to the throw
    // below, and only the return inside it leaves the method normally.
    missingId: {
      // Setting id before each lookup is what lets the throw name the failing view. Lookups run
      // top to bottom, so when several views are missing only the first in this order is reported.
      id = R.id.TextView07;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when none has this id. Its generic result is cast to the declared type on assignment, so a
      // view of an unrelated class with this id throws ClassCastException here.
      TextView TextView07 = ViewBindings.findChildViewById(rootView, id);
      if (TextView07 == null) {
        break missingId;
      }

      id = R.id.btn_text_go;
      Button btnTextGo = ViewBindings.findChildViewById(rootView, id);
      if (btnTextGo == null) {
        break missingId;
      }

      // Example: if ed_text is absent, the first two lookups succeed and id is set to
      // R.id.ed_text. This lookup then yields null, and the break skips everything after it. The
      // exception message ends in id/ed_text.
      id = R.id.ed_text;
      EditText edText = ViewBindings.findChildViewById(rootView, id);
      if (edText == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_test;
      LinearLayout llTest = ViewBindings.findChildViewById(rootView, id);
      if (llTest == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.elrevan_login;
      RelativeLayout elrevanLogin = ViewBindings.findChildViewById(rootView, id);
      if (elrevanLogin == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_geju_tips;
      TextView elrevanPlugGejuTips = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugGejuTips == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_settin_zaixian_tv;
      NewTextView elrevanPlugSettinZaixianTv = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugSettinZaixianTv == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_setting_about_us;
      LinearLayout elrevanPlugSettingAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugSettingAboutUs == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_setting_about_weixin;
      LinearLayout elrevanPlugSettingAboutWeixin = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugSettingAboutWeixin == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_setting_dashi;
      LinearLayout elrevanPlugSettingDashi = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugSettingDashi == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_setting_description;
      LinearLayout elrevanPlugSettingDescription = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugSettingDescription == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_setting_feelback;
      LinearLayout elrevanPlugSettingFeelback = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugSettingFeelback == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_setting_main_shouhou;
      LinearLayout elrevanPlugSettingMainShouhou = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugSettingMainShouhou == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_setting_main_zhe;
      LinearLayout elrevanPlugSettingMainZhe = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugSettingMainZhe == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_setting_notify;
      LinearLayout elrevanPlugSettingNotify = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugSettingNotify == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_setting_online_order;
      LinearLayout elrevanPlugSettingOnlineOrder = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugSettingOnlineOrder == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_setting_order;
      LinearLayout elrevanPlugSettingOrder = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugSettingOrder == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_setting_order_cbg;
      LinearLayout elrevanPlugSettingOrderCbg = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugSettingOrderCbg == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_setting_order_dade;
      LinearLayout elrevanPlugSettingOrderDade = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugSettingOrderDade == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_setting_order_jieyi;
      LinearLayout elrevanPlugSettingOrderJieyi = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugSettingOrderJieyi == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_setting_order_qfmd;
      LinearLayout elrevanPlugSettingOrderQfmd = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugSettingOrderQfmd == null) {
        break missingId;
      }

      // Second NewTextView lookup. Like elrevan_plug_settin_zaixian_tv, it needs a view of that
      // class or a subclass, not just a matching id.
      id = R.id.elrevan_plug_setting_order_tv;
      NewTextView elrevanPlugSettingOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugSettingOrderTv == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_setting_pinfen;
      LinearLayout elrevanPlugSettingPinfen = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugSettingPinfen == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_setting_xuetang;
      LinearLayout elrevanPlugSettingXuetang = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugSettingXuetang == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_setting_zaixian;
      LinearLayout elrevanPlugSettingZaixian = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugSettingZaixian == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_tiedian_content;
      TextView elrevanPlugTiedianContent = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugTiedianContent == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_tiedian_fenxi;
      TextView elrevanPlugTiedianFenxi = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugTiedianFenxi == null) {
        break missingId;
      }

      // Last lookup; control reaches the return below only when none of the thirty-one checks
      // above broke out.
      id = R.id.elrevan_plug_tiedian_shouhou;
      TextView elrevanPlugTiedianShouhou = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugTiedianShouhou == null) {
        break missingId;
      }

      // The root is cast only here, after all child lookups, so a root of another type passes
      // every lookup and then throws ClassCastException instead of the missing-view exception.
      // Arguments must stay in constructor-parameter order.
      return new ElrevanPlugActivitySettingBinding((LinearLayout) rootView, TextView07, btnTextGo,
          edText, ivAvatar, llTest, tvNickname, tvWechat, elrevanLogin, elrevanPlugGejuTips,
          elrevanPlugSettinZaixianTv, elrevanPlugSettingAboutUs, elrevanPlugSettingAboutWeixin,
          elrevanPlugSettingDashi, elrevanPlugSettingDescription, elrevanPlugSettingFeelback,
          elrevanPlugSettingMainShouhou, elrevanPlugSettingMainZhe, elrevanPlugSettingNotify,
          elrevanPlugSettingOnlineOrder, elrevanPlugSettingOrder, elrevanPlugSettingOrderCbg,
          elrevanPlugSettingOrderDade, elrevanPlugSettingOrderJieyi, elrevanPlugSettingOrderQfmd,
          elrevanPlugSettingOrderTv, elrevanPlugSettingPinfen, elrevanPlugSettingXuetang,
          elrevanPlugSettingZaixian, elrevanPlugTiedianContent, elrevanPlugTiedianFenxi,
          elrevanPlugTiedianShouhou);
    }
    // Reached only through a break, with id still holding the failed lookup's id. getResourceName
    // turns it into package:type/entry form, for example a name ending in id/ed_text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return contract, because bind never returns a partially filled
    // binding. Callers that must tolerate a missing view have to catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
