/*
 * Gives typed access to the child views of the almanac_notify_layout resource, so callers can fill
 * them without repeated lookups. Both inflate overloads inflate that layout and pass its root to
 * bind. bind looks up each required child by ID in a fixed order, then either builds a binding or
 * throws naming the first ID it could not find. The constructor only stores the root
 * RelativeLayout and its eleven children, and getRoot returns that root; an instance keeps no
 * other state.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;

/**
 * Every field is final and set once, so an instance stays tied to the one view tree it was bound
 * to; another inflated tree needs its own call to bind.
 */
public final class AlmanacNotifyLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout notifiYijiLayout;

  @NonNull
  public final TextView notifyDateText;

  @NonNull
  public final TextView notifyFevText;

  @NonNull
  public final FrameLayout notifyIconLayout;

  @NonNull
  public final LinearLayout notifyJiLayout;

  @NonNull
  public final TextView notifyJiText;

  @NonNull
  public final TextView notifyJiTitleText;

  @NonNull
  public final TextView notifyLunarDateText;

  @NonNull
  public final LinearLayout notifyYiLayout;

  @NonNull
  public final TextView notifyYiText;

  @NonNull
  public final TextView notifyYiTitleText;

  /**
   * Stores the references without checking them; the non-null contract is met by bind, which
   * reaches this constructor only after every lookup has succeeded.
   */
  public AlmanacNotifyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout notifiYijiLayout, @NonNull TextView notifyDateText,
      @NonNull TextView notifyFevText, @NonNull FrameLayout notifyIconLayout,
      @NonNull LinearLayout notifyJiLayout, @NonNull TextView notifyJiText,
      @NonNull TextView notifyJiTitleText, @NonNull TextView notifyLunarDateText,
      @NonNull LinearLayout notifyYiLayout, @NonNull TextView notifyYiText,
      @NonNull TextView notifyYiTitleText) {
    this.rootView = rootView;
    this.notifiYijiLayout = notifiYijiLayout;
    this.notifyDateText = notifyDateText;
    this.notifyFevText = notifyFevText;
    this.notifyIconLayout = notifyIconLayout;
    this.notifyJiLayout = notifyJiLayout;
    this.notifyJiText = notifyJiText;
    this.notifyJiTitleText = notifyJiTitleText;
    this.notifyLunarDateText = notifyLunarDateText;
    this.notifyYiLayout = notifyYiLayout;
    this.notifyYiText = notifyYiText;
    this.notifyYiTitleText = notifyYiTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacNotifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater has no container from which to turn the root's
    // layout_ attributes into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacNotifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the returned view as the layout's
    // own root. Inflating with attach true would return the parent, and bind would then search the
    // wrong view. The parent still supplies the layout parameters here.
    View root = inflater.inflate(R.layout.almanac_notify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacNotifyLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break it names exactly the view that
    // was not found.
    int id;
    // Any lookup that returns null breaks out of this labeled block to the throw below; control
    // reaches the return only when all eleven lookups succeed.
    missingId: {
      id = R.id.notifi_yiji_layout;
      LinearLayout notifiYijiLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifiYijiLayout == null) {
        break missingId;
      }

      id = R.id.notify_date_text;
      TextView notifyDateText = ViewBindings.findChildViewById(rootView, id);
      if (notifyDateText == null) {
        break missingId;
      }

      id = R.id.notify_fev_text;
      TextView notifyFevText = ViewBindings.findChildViewById(rootView, id);
      if (notifyFevText == null) {
        break missingId;
      }

      id = R.id.notify_icon_layout;
      FrameLayout notifyIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifyIconLayout == null) {
        break missingId;
      }

      id = R.id.notify_ji_layout;
      LinearLayout notifyJiLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifyJiLayout == null) {
        break missingId;
      }

      id = R.id.notify_ji_text;
      TextView notifyJiText = ViewBindings.findChildViewById(rootView, id);
      if (notifyJiText == null) {
        break missingId;
      }

      id = R.id.notify_ji_title_text;
      TextView notifyJiTitleText = ViewBindings.findChildViewById(rootView, id);
      if (notifyJiTitleText == null) {
        break missingId;
      }

      id = R.id.notify_lunar_date_text;
      TextView notifyLunarDateText = ViewBindings.findChildViewById(rootView, id);
      if (notifyLunarDateText == null) {
        break missingId;
      }

      id = R.id.notify_yi_layout;
      LinearLayout notifyYiLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifyYiLayout == null) {
        break missingId;
      }

      id = R.id.notify_yi_text;
      TextView notifyYiText = ViewBindings.findChildViewById(rootView, id);
      if (notifyYiText == null) {
        break missingId;
      }

      id = R.id.notify_yi_title_text;
      TextView notifyYiTitleText = ViewBindings.findChildViewById(rootView, id);
      if (notifyYiTitleText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose top view has another type fails here
      // with a ClassCastException rather than with the missing-view error.
      return new AlmanacNotifyLayoutBinding((RelativeLayout) rootView, notifiYijiLayout,
          notifyDateText, notifyFevText, notifyIconLayout, notifyJiLayout, notifyJiText,
          notifyJiTitleText, notifyLunarDateText, notifyYiLayout, notifyYiText, notifyYiTitleText);
    }
    // Turns the numeric ID into its resource name so the message is readable; for example, a
    // missing notify_yi_text view is reported by that entry name, and IDs later in the sequence
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
