/*
 * Wraps the alc_belnetor_item_yuyin layout so callers can reach its thirteen child views through
 * typed fields instead of repeated id lookups. Both inflate overloads build the view tree from the
 * layout resource and hand its top-level view to bind. bind looks up each child by id in a fixed
 * order and builds the binding only when all of them are found. The top-level view must be a
 * LinearLayout, because bind casts it to that type. The fields are final and set once in the
 * constructor, so a binding refers to the same views for as long as it exists.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

/**
 * Holds the views of the alc_belnetor_item_yuyin layout, resolved once in bind. Every field is
 * non-null once bind returns, because any absent view makes bind throw instead.
 */
public final class AlcBelnetorItemYuyinBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout, which getRoot returns; bind fills it with the view
   * it was given, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView almanacYuyinAskChannelTv;

  @NonNull
  public final TextView almanacYuyinAskTv;

  @NonNull
  public final ImageView almanacYuyinAvactarIv;

  @NonNull
  public final LinearLayout almanacYuyinContentLayout;

  @NonNull
  public final TextView almanacYuyinDailyTitle;

  @NonNull
  public final TextView almanacYuyinPaiseCountTv;

  @NonNull
  public final ImageView almanacYuyinPaiseIv;

  @NonNull
  public final ImageView almanacYuyinPlayIv;

  @NonNull
  public final FrameLayout almanacYuyinPlayLayout;

  @NonNull
  public final TextView almanacYuyinPlayListTv;

  @NonNull
  public final TextView almanacYuyinPlayTimeTv;

  @NonNull
  public final TextView almanacYuyinPlayTv;

  @NonNull
  public final LinearLayout almanacYuyinPraiseLayout;

  /**
   * Stores the views exactly as given, with no checks of its own; bind is the route that confirms
   * each view exists before calling this.
   */
  public AlcBelnetorItemYuyinBinding(@NonNull LinearLayout root,
      @NonNull TextView almanacYuyinAskChannelTv, @NonNull TextView almanacYuyinAskTv,
      @NonNull ImageView almanacYuyinAvactarIv, @NonNull LinearLayout almanacYuyinContentLayout,
      @NonNull TextView almanacYuyinDailyTitle, @NonNull TextView almanacYuyinPaiseCountTv,
      @NonNull ImageView almanacYuyinPaiseIv, @NonNull ImageView almanacYuyinPlayIv,
      @NonNull FrameLayout almanacYuyinPlayLayout, @NonNull TextView almanacYuyinPlayListTv,
      @NonNull TextView almanacYuyinPlayTimeTv, @NonNull TextView almanacYuyinPlayTv,
      @NonNull LinearLayout almanacYuyinPraiseLayout) {
    this.root = root;
    this.almanacYuyinAskChannelTv = almanacYuyinAskChannelTv;
    this.almanacYuyinAskTv = almanacYuyinAskTv;
    this.almanacYuyinAvactarIv = almanacYuyinAvactarIv;
    this.almanacYuyinContentLayout = almanacYuyinContentLayout;
    this.almanacYuyinDailyTitle = almanacYuyinDailyTitle;
    this.almanacYuyinPaiseCountTv = almanacYuyinPaiseCountTv;
    this.almanacYuyinPaiseIv = almanacYuyinPaiseIv;
    this.almanacYuyinPlayIv = almanacYuyinPlayIv;
    this.almanacYuyinPlayLayout = almanacYuyinPlayLayout;
    this.almanacYuyinPlayListTv = almanacYuyinPlayListTv;
    this.almanacYuyinPlayTimeTv = almanacYuyinPlayTimeTv;
    this.almanacYuyinPlayTv = almanacYuyinPlayTv;
    this.almanacYuyinPraiseLayout = almanacYuyinPraiseLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AlcBelnetorItemYuyinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container turns the layout's root layout_ attributes into
    // layout params, and the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcBelnetorItemYuyinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. With false, inflate returns the
    // layout's own root instead of parent, which is the view bind needs, and parent still supplies
    // layout params built from the root's attributes.
    View root = inflater.inflate(R.layout.alc_belnetor_item_yuyin, parent, false);
    // When attachToParent is true, parent must be non-null, because it is used here to add the new
    // view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcBelnetorItemYuyinBinding bind(@NonNull View rootView) {
    // Holds the resource id of the view currently being looked up, so after a failed lookup leaves
    // the labeled block it still names the view that was missing.
    int id;
    // Each lookup breaks out of this block on its first null, so later views are not searched and
    // only the first absent id is reported. For example, if almanac_yuyin_ask_tv is missing, the
    // search stops after the second lookup and id still holds R.id.almanac_yuyin_ask_tv.
    missingId: {
      id = R.id.almanac_yuyin_ask_channel_tv;
      TextView almanacYuyinAskChannelTv = ViewBindings.findChildViewById(rootView, id);
      if (almanacYuyinAskChannelTv == null) {
        break missingId;
      }

      id = R.id.almanac_yuyin_ask_tv;
      TextView almanacYuyinAskTv = ViewBindings.findChildViewById(rootView, id);
      if (almanacYuyinAskTv == null) {
        break missingId;
      }

      id = R.id.almanac_yuyin_avactar_iv;
      ImageView almanacYuyinAvactarIv = ViewBindings.findChildViewById(rootView, id);
      if (almanacYuyinAvactarIv == null) {
        break missingId;
      }

      id = R.id.almanac_yuyin_content_layout;
      LinearLayout almanacYuyinContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (almanacYuyinContentLayout == null) {
        break missingId;
      }

      id = R.id.almanac_yuyin_daily_title;
      TextView almanacYuyinDailyTitle = ViewBindings.findChildViewById(rootView, id);
      if (almanacYuyinDailyTitle == null) {
        break missingId;
      }

      id = R.id.almanac_yuyin_paise_count_tv;
      TextView almanacYuyinPaiseCountTv = ViewBindings.findChildViewById(rootView, id);
      if (almanacYuyinPaiseCountTv == null) {
        break missingId;
      }

      id = R.id.almanac_yuyin_paise_iv;
      ImageView almanacYuyinPaiseIv = ViewBindings.findChildViewById(rootView, id);
      if (almanacYuyinPaiseIv == null) {
        break missingId;
      }

      id = R.id.almanac_yuyin_play_iv;
      ImageView almanacYuyinPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (almanacYuyinPlayIv == null) {
        break missingId;
      }

      id = R.id.almanac_yuyin_play_layout;
      FrameLayout almanacYuyinPlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (almanacYuyinPlayLayout == null) {
        break missingId;
      }

      id = R.id.almanac_yuyin_play_list_tv;
      TextView almanacYuyinPlayListTv = ViewBindings.findChildViewById(rootView, id);
      if (almanacYuyinPlayListTv == null) {
        break missingId;
      }

      id = R.id.almanac_yuyin_play_time_tv;
      TextView almanacYuyinPlayTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (almanacYuyinPlayTimeTv == null) {
        break missingId;
      }

      id = R.id.almanac_yuyin_play_tv;
      TextView almanacYuyinPlayTv = ViewBindings.findChildViewById(rootView, id);
      if (almanacYuyinPlayTv == null) {
        break missingId;
      }

      id = R.id.almanac_yuyin_praise_layout;
      LinearLayout almanacYuyinPraiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (almanacYuyinPraiseLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new AlcBelnetorItemYuyinBinding((LinearLayout) rootView, almanacYuyinAskChannelTv,
          almanacYuyinAskTv, almanacYuyinAvactarIv, almanacYuyinContentLayout,
          almanacYuyinDailyTitle, almanacYuyinPaiseCountTv, almanacYuyinPaiseIv,
          almanacYuyinPlayIv, almanacYuyinPlayLayout, almanacYuyinPlayListTv,
          almanacYuyinPlayTimeTv, almanacYuyinPlayTv, almanacYuyinPraiseLayout);
    }
    // Turns the failed id back into its full resource name, in the package:type/entry form, so in
    // the example above the message ends in id/almanac_yuyin_ask_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
