/*
 * Binds six child views of a LinearLayout-rooted layout, three ImageViews and three TextViews, to
 * public fields. Both inflate overloads end in the three-argument one. That overload inflates
 * detached, attaches only on request and calls bind. bind resolves the children in a fixed order,
 * tvStartPay first and vMasterWeChatNumberTv last, and throws on the first id it cannot find.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Holds the views of R.layout.elrevan_mingpan_dashi_wechat: the master's picture and WeChat number, the two helper
 * pictures and the two buttons.
 */
public final class ElrevanMingpanDashiWechatBinding implements ViewBinding {
  /**
   * rootView is public as well as returned by getRoot, so callers can reach the root either way.
   * Being final, it never changes after construction.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvStartPay;

  @NonNull
  public final ImageView vMasterAdImg;

  @NonNull
  public final ImageView vMasterAdImg2;

  @NonNull
  public final TextView vMasterGetSuggestTv;

  @NonNull
  public final ImageView vMasterHeadImg;

  @NonNull
  public final TextView vMasterWeChatNumberTv;

  private ElrevanMingpanDashiWechatBinding(@NonNull LinearLayout rootView, @NonNull TextView tvStartPay,
      @NonNull ImageView vMasterAdImg, @NonNull ImageView vMasterAdImg2, @NonNull TextView vMasterGetSuggestTv,
      @NonNull ImageView vMasterHeadImg, @NonNull TextView vMasterWeChatNumberTv) {
    this.rootView = rootView;
    this.tvStartPay = tvStartPay;
    this.vMasterAdImg = vMasterAdImg;
    this.vMasterAdImg2 = vMasterAdImg2;
    this.vMasterGetSuggestTv = vMasterGetSuggestTv;
    this.vMasterHeadImg = vMasterHeadImg;
    this.vMasterWeChatNumberTv = vMasterWeChatNumberTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanMingpanDashiWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params are dropped, and attaching is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanMingpanDashiWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root;
    // adding it to parent is done separately.
    View root = inflater.inflate(R.layout.elrevan_mingpan_dashi_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanMingpanDashiWechatBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup stops the search, and later ids are never tried. If the first four views are
    // found and vMasterHeadImg is missing, id is R.id.vMasterHeadImg at the throw.
    missingId: {
      id = R.id.tvStartPay;
      TextView tvStartPay = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPay == null) {
        break missingId;
      }

      id = R.id.vMasterAdImg;
      ImageView vMasterAdImg = ViewBindings.findChildViewById(rootView, id);
      if (vMasterAdImg == null) {
        break missingId;
      }

      id = R.id.vMasterAdImg2;
      ImageView vMasterAdImg2 = ViewBindings.findChildViewById(rootView, id);
      if (vMasterAdImg2 == null) {
        break missingId;
      }

      id = R.id.vMasterGetSuggestTv;
      TextView vMasterGetSuggestTv = ViewBindings.findChildViewById(rootView, id);
      if (vMasterGetSuggestTv == null) {
        break missingId;
      }

      id = R.id.vMasterHeadImg;
      ImageView vMasterHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (vMasterHeadImg == null) {
        break missingId;
      }

      id = R.id.vMasterWeChatNumberTv;
      TextView vMasterWeChatNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (vMasterWeChatNumberTv == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Swapping two ImageViews or two
      // TextViews would still compile but bind the wrong views.
      return new ElrevanMingpanDashiWechatBinding((LinearLayout) rootView, tvStartPay, vMasterAdImg, vMasterAdImg2,
          vMasterGetSuggestTv, vMasterHeadImg, vMasterWeChatNumberTv);
    }
    // The message carries the resource name of the one view that was missing, taken from id as the
    // block left it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
