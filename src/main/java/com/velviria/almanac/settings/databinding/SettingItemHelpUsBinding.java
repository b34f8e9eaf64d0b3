/*
 * Gives typed access to the views of the setting_item_help_us layout: the LinearLayout root,
 * stored in two fields, and seven TextViews. inflate inflates the layout, adds it to a parent if
 * asked, and passes the root to bind. bind looks up each TextView in a fixed order and either
 * returns a new binding or throws, naming the first id it could not find.
 */
package com.velviria.almanac.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.settings.R;

public final class SettingItemHelpUsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This holds the same object as rootView, because bind fills it from the root, not from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout alcHelperLl;

  @NonNull
  public final TextView settingHelpAboutText;

  @NonNull
  public final TextView settingHelpFeedbackText;

  @NonNull
  public final TextView settingHelpRateText;

  @NonNull
  public final TextView settingUserYinsiTv;

  @NonNull
  public final TextView settingUserZhengcheTv;

  @NonNull
  public final TextView settingWeixinTv;

  @NonNull
  public final TextView textView;

  public SettingItemHelpUsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alcHelperLl, @NonNull TextView settingHelpAboutText,
      @NonNull TextView settingHelpFeedbackText, @NonNull TextView settingHelpRateText,
      @NonNull TextView settingUserYinsiTv, @NonNull TextView settingUserZhengcheTv,
      @NonNull TextView settingWeixinTv, @NonNull TextView textView) {
    this.rootView = rootView;
    this.alcHelperLl = alcHelperLl;
    this.settingHelpAboutText = settingHelpAboutText;
    this.settingHelpFeedbackText = settingHelpFeedbackText;
    this.settingHelpRateText = settingHelpRateText;
    this.settingUserYinsiTv = settingUserYinsiTv;
    this.settingUserZhengcheTv = settingUserZhengcheTv;
    this.settingWeixinTv = settingWeixinTv;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemHelpUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemHelpUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call passes false so the inflater only derives layout params from parent, and the attach
    // flag is handled by hand on the next lines, which need a non-null parent when it is true.
    View root = inflater.inflate(R.layout.setting_item_help_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemHelpUsBinding bind(@NonNull View rootView) {
    int id;
    // Here the root is cast to LinearLayout before any child search, so a root of another class
    // throws ClassCastException before the missing-view check can run.
    missingId: {
      // The root layout itself serves as alcHelperLl
      LinearLayout alcHelperLl = (LinearLayout) rootView;

      id = R.id.setting_help_about_text;
      // Each lookup assigns through a generic call, so a view of the wrong class under this id
      // throws ClassCastException instead of returning null.
      TextView settingHelpAboutText = ViewBindings.findChildViewById(rootView, id);
      if (settingHelpAboutText == null) {
        break missingId;
      }

      id = R.id.setting_help_feedback_text;
      TextView settingHelpFeedbackText = ViewBindings.findChildViewById(rootView, id);
      if (settingHelpFeedbackText == null) {
        break missingId;
      }

      id = R.id.setting_help_rate_text;
      TextView settingHelpRateText = ViewBindings.findChildViewById(rootView, id);
      if (settingHelpRateText == null) {
        break missingId;
      }

      id = R.id.setting_user_yinsi_tv;
      TextView settingUserYinsiTv = ViewBindings.findChildViewById(rootView, id);
      if (settingUserYinsiTv == null) {
        break missingId;
      }

      id = R.id.setting_user_zhengche_tv;
      TextView settingUserZhengcheTv = ViewBindings.findChildViewById(rootView, id);
      if (settingUserZhengcheTv == null) {
        break missingId;
      }

      id = R.id.setting_weixin_tv;
      TextView settingWeixinTv = ViewBindings.findChildViewById(rootView, id);
      if (settingWeixinTv == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView and alcHelperLl receive the same instance, so a change made through either field
      // is seen through both.
      return new SettingItemHelpUsBinding((LinearLayout) rootView, alcHelperLl,
          settingHelpAboutText, settingHelpFeedbackText, settingHelpRateText, settingUserYinsiTv,
          settingUserZhengcheTv, settingWeixinTv, textView);
    }
    // This line is reached only by a break, and id still holds the lookup that failed. For
    // example, a missing setting_weixin_tv gives a message ending in id/setting_weixin_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
