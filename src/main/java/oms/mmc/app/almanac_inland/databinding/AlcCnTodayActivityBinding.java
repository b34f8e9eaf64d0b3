/*
 * Exposes the views of the alc_cn_today_activity layout: a LinearLayout container, a CheckBox,
 * five TextViews and a Toolbar, all under a LinearLayout root. inflate builds the tree and bind
 * checks each child in turn. bind throws NullPointerException with the resource name of the first
 * one missing; only when all eight exist does it build the object. The fields are final, so a
 * caller that needs another tree must call inflate or bind again.
 */
package oms.mmc.app.almanac_inland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.push.getui.R;

public final class AlcCnTodayActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout alcTodayView;

  @NonNull
  public final CheckBox alcTodayVoiceCheckbox;

  @NonNull
  public final TextView alcTodayVoiceDateTv;

  @NonNull
  public final TextView alcTodayVoiceFestivalTv;

  @NonNull
  public final TextView alcTodayVoiceGanzhiTv;

  @NonNull
  public final TextView alcTodayVoiceLuarTv;

  @NonNull
  public final TextView alcTodayVoiceWeekTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor stores whatever references it is given and does no lookup or null check
   * itself. Only bind guarantees that each field came from the same tree as rootView.
   */
  public AlcCnTodayActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alcTodayView, @NonNull CheckBox alcTodayVoiceCheckbox,
      @NonNull TextView alcTodayVoiceDateTv, @NonNull TextView alcTodayVoiceFestivalTv,
      @NonNull TextView alcTodayVoiceGanzhiTv, @NonNull TextView alcTodayVoiceLuarTv,
      @NonNull TextView alcTodayVoiceWeekTv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.alcTodayView = alcTodayView;
    this.alcTodayVoiceCheckbox = alcTodayVoiceCheckbox;
    this.alcTodayVoiceDateTv = alcTodayVoiceDateTv;
    this.alcTodayVoiceFestivalTv = alcTodayVoiceFestivalTv;
    this.alcTodayVoiceGanzhiTv = alcTodayVoiceGanzhiTv;
    this.alcTodayVoiceLuarTv = alcTodayVoiceLuarTv;
    this.alcTodayVoiceWeekTv = alcTodayVoiceWeekTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcCnTodayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent supplied, the root comes back detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcCnTodayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false yields layout parameters suited to parent, yet
    // inflate returns the root rather than parent. bind depends on that, because it needs the new
    // root to find the eight children. addView then attaches the root only when asked, and it
    // throws if parent is null.
    View root = inflater.inflate(R.layout.alc_cn_today_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcCnTodayActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // There are eight sequential checks, and the first null ends them. If alc_today_view and
    // toolbar exist but alc_today_voice_dateTv is absent, the checkbox lookup succeeds, the dateTv
    // check breaks out, and the message names alc_today_voice_dateTv even if later views are
    // missing too.
    missingId: {
      id = R.id.alc_today_view;
      LinearLayout alcTodayView = ViewBindings.findChildViewById(rootView, id);
      if (alcTodayView == null) {
        break missingId;
      }

      id = R.id.alc_today_voice_checkbox;
      CheckBox alcTodayVoiceCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (alcTodayVoiceCheckbox == null) {
        break missingId;
      }

      id = R.id.alc_today_voice_dateTv;
      TextView alcTodayVoiceDateTv = ViewBindings.findChildViewById(rootView, id);
      if (alcTodayVoiceDateTv == null) {
        break missingId;
      }

      id = R.id.alc_today_voice_festivalTv;
      TextView alcTodayVoiceFestivalTv = ViewBindings.findChildViewById(rootView, id);
      if (alcTodayVoiceFestivalTv == null) {
        break missingId;
      }

      id = R.id.alc_today_voice_ganzhiTv;
      TextView alcTodayVoiceGanzhiTv = ViewBindings.findChildViewById(rootView, id);
      if (alcTodayVoiceGanzhiTv == null) {
        break missingId;
      }

      id = R.id.alc_today_voice_luarTv;
      TextView alcTodayVoiceLuarTv = ViewBindings.findChildViewById(rootView, id);
      if (alcTodayVoiceLuarTv == null) {
        break missingId;
      }

      id = R.id.alc_today_voice_weekTv;
      TextView alcTodayVoiceWeekTv = ViewBindings.findChildViewById(rootView, id);
      if (alcTodayVoiceWeekTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which differs from no other order
      // here. Each TextView has the same type, so swapping two would still compile while wiring
      // the wrong views. The unchecked cast throws ClassCastException for a root that is not a
      // LinearLayout.
      return new AlcCnTodayActivityBinding((LinearLayout) rootView, alcTodayView,
          alcTodayVoiceCheckbox, alcTodayVoiceDateTv, alcTodayVoiceFestivalTv, alcTodayVoiceGanzhiTv,
          alcTodayVoiceLuarTv, alcTodayVoiceWeekTv, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
