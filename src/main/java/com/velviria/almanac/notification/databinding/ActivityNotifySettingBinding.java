/*
 * Holds typed references to the views of a notification settings layout: a top bar, two switches,
 * and a title and content text. inflate creates the layout without attaching it, adds it to the
 * parent when asked, and passes the root to bind. bind looks up each required child by id and
 * builds the object only when all five are found. Otherwise it stops at the first absent id and
 * throws NullPointerException naming that id's resource.
 */
package com.velviria.almanac.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.notification.R;

import oms.mmc.fastlist.view.TopBarView;

/**
 * A view binding class for the layout {@code activity_notify_setting.xml}
 *
 * <p>This class provides direct access to the views with an id by storing them in {@code public
 * final} fields.
 */
public final class ActivityNotifySettingBinding implements ViewBinding {

  /**
   * bind casts the view it receives to ConstraintLayout, so the layout's root must be one.
   */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final SwitchCompat vNotifyAllSwitch;

  @NonNull public final AppCompatTextView vNotifyRecommendContent;

  @NonNull public final SwitchCompat vNotifyRecommendSwitch;

  @NonNull public final AppCompatTextView vNotifyRecommendTitle;

  @NonNull public final TopBarView vTopBarView;

  public ActivityNotifySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat vNotifyAllSwitch, @NonNull AppCompatTextView vNotifyRecommendContent,
      @NonNull SwitchCompat vNotifyRecommendSwitch,
      @NonNull AppCompatTextView vNotifyRecommendTitle, @NonNull TopBarView vTopBarView) {
    this.rootView = rootView;
    this.vNotifyAllSwitch = vNotifyAllSwitch;
    this.vNotifyRecommendContent = vNotifyRecommendContent;
    this.vNotifyRecommendSwitch = vNotifyRecommendSwitch;
    this.vNotifyRecommendTitle = vNotifyRecommendTitle;
    this.vTopBarView = vTopBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater apply the parent's layout params while still
    // returning this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_notify_setting, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifySettingBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the id that
    // failed.
    int id;
    // Any lookup that returns null breaks out of the block. Reaching the return means every view
    // was found.
    missingId: {
      id = R.id.vNotifyAllSwitch;
      SwitchCompat vNotifyAllSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vNotifyAllSwitch == null) {
        break missingId;
      }

      id = R.id.vNotifyRecommendContent;
      AppCompatTextView vNotifyRecommendContent = ViewBindings.findChildViewById(rootView, id);
      if (vNotifyRecommendContent == null) {
        break missingId;
      }

      id = R.id.vNotifyRecommendSwitch;
      SwitchCompat vNotifyRecommendSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vNotifyRecommendSwitch == null) {
        break missingId;
      }

      id = R.id.vNotifyRecommendTitle;
      AppCompatTextView vNotifyRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (vNotifyRecommendTitle == null) {
        break missingId;
      }

      id = R.id.vTopBarView;
      TopBarView vTopBarView = ViewBindings.findChildViewById(rootView, id);
      if (vTopBarView == null) {
        break missingId;
      }

      return new ActivityNotifySettingBinding((ConstraintLayout) rootView, vNotifyAllSwitch,
          vNotifyRecommendContent, vNotifyRecommendSwitch, vNotifyRecommendTitle, vTopBarView);
    }
    // getResourceName gives the full resource name, for example one ending in
    // "id/vNotifyAllSwitch" when the first switch is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
