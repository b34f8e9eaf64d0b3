/*
 * Holds direct references to the five views of a notification message item (title, description,
 * time, icon and a red-point text) under a ConstraintLayout root. inflate loads
 * notification_msg_item_content_layout detached, optionally adds it to a parent, and hands the
 * root to bind. bind resolves the children in a fixed order and returns a binding only when all
 * five are found, so every field is non-null once constructed.
 */
package com.velviria.almanac.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.notification.R;

public final class NotificationMsgItemContentLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView vMsgDesc;

  @NonNull
  public final AppCompatImageView vMsgIcon;

  @NonNull
  public final AppCompatTextView vMsgRedPoint;

  @NonNull
  public final AppCompatTextView vMsgTime;

  @NonNull
  public final AppCompatTextView vMsgTitle;

  public NotificationMsgItemContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView vMsgDesc, @NonNull AppCompatImageView vMsgIcon,
      @NonNull AppCompatTextView vMsgRedPoint, @NonNull AppCompatTextView vMsgTime,
      @NonNull AppCompatTextView vMsgTitle) {
    this.rootView = rootView;
    this.vMsgDesc = vMsgDesc;
    this.vMsgIcon = vMsgIcon;
    this.vMsgRedPoint = vMsgRedPoint;
    this.vMsgTime = vMsgTime;
    this.vMsgTitle = vMsgTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationMsgItemContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form yields a detached view with no layout params from a container. For
    // a view placed in a list, the three-argument form with the list as parent and attachToParent
    // false gives the root that container's layout params without attaching it yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationMsgItemContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view manually keeps root pointing at the inflated layout, since
    // letting the inflater attach would make it return the parent instead.
    View root = inflater.inflate(R.layout.notification_msg_item_content_layout, parent, false);
    if (attachToParent) {
      // A non-null parent is needed when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationMsgItemContentLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run desc, icon, red point, time, then title, and only the first missing view in this
    // order is reported; for example, with both vMsgIcon and vMsgTime absent, the message names
    // vMsgIcon.
    missingId: {
      id = R.id.vMsgDesc;
      AppCompatTextView vMsgDesc = ViewBindings.findChildViewById(rootView, id);
      if (vMsgDesc == null) {
        break missingId;
      }

      id = R.id.vMsgIcon;
      AppCompatImageView vMsgIcon = ViewBindings.findChildViewById(rootView, id);
      if (vMsgIcon == null) {
        break missingId;
      }

      id = R.id.vMsgRedPoint;
      AppCompatTextView vMsgRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (vMsgRedPoint == null) {
        break missingId;
      }

      id = R.id.vMsgTime;
      AppCompatTextView vMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (vMsgTime == null) {
        break missingId;
      }

      id = R.id.vMsgTitle;
      AppCompatTextView vMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (vMsgTitle == null) {
        break missingId;
      }

      return new NotificationMsgItemContentLayoutBinding((ConstraintLayout) rootView, vMsgDesc,
          vMsgIcon, vMsgRedPoint, vMsgTime, vMsgTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and it
    // throws Resources.NotFoundException itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
