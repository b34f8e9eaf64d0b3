/*
 * Holds typed references to the views of a row layout: a RelativeLayout root containing a
 * LinearLayout, two ImageViews and four TextViews. The one-argument inflate forwards to the
 * three-argument one with no parent, which inflates the row and passes the view to bind. bind
 * resolves all seven children by id in a fixed order and builds the binding only when every one is
 * present; otherwise it throws, naming the missing id. Callers can also call bind directly on a
 * row view they inflated themselves.
 */
package com.velviria.almanac.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.user.R;

public final class AlcActivityUserMessageItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView alcUserMessageCommentContent;

  @NonNull
  public final ImageView alcUserMessageIcon;

  @NonNull
  public final TextView alcUserMessageMe;

  @NonNull
  public final TextView alcUserMessageName;

  @NonNull
  public final TextView alcUserMessageTime;

  @NonNull
  public final ImageView alcUserMessageTips;

  @NonNull
  public final LinearLayout alcUserMessageTopRoot;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees none are
   * null.
   */
  public AlcActivityUserMessageItemBinding(@NonNull RelativeLayout root,
      @NonNull TextView alcUserMessageCommentContent, @NonNull ImageView alcUserMessageIcon,
      @NonNull TextView alcUserMessageMe, @NonNull TextView alcUserMessageName,
      @NonNull TextView alcUserMessageTime, @NonNull ImageView alcUserMessageTips,
      @NonNull LinearLayout alcUserMessageTopRoot) {
    this.root = root;
    this.alcUserMessageCommentContent = alcUserMessageCommentContent;
    this.alcUserMessageIcon = alcUserMessageIcon;
    this.alcUserMessageMe = alcUserMessageMe;
    this.alcUserMessageName = alcUserMessageName;
    this.alcUserMessageTime = alcUserMessageTime;
    this.alcUserMessageTips = alcUserMessageTips;
    this.alcUserMessageTopRoot = alcUserMessageTopRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AlcActivityUserMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no layout parameters from a container. Use the
    // three-argument form when the row will sit inside one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityUserMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false in the inflate call and applied separately. That way the
    // returned root is the row itself, and bind is given that row.
    View root = inflater.inflate(R.layout.alc_activity_user_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityUserMessageItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, and the first null one breaks out with id still holding its
    // resource id. Later views are not searched.
    missingId: {
      id = R.id.alc_user_message_comment_content;
      TextView alcUserMessageCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (alcUserMessageCommentContent == null) {
        break missingId;
      }

      id = R.id.alc_user_message_icon;
      ImageView alcUserMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (alcUserMessageIcon == null) {
        break missingId;
      }

      id = R.id.alc_user_message_me;
      TextView alcUserMessageMe = ViewBindings.findChildViewById(rootView, id);
      if (alcUserMessageMe == null) {
        break missingId;
      }

      id = R.id.alc_user_message_name;
      TextView alcUserMessageName = ViewBindings.findChildViewById(rootView, id);
      if (alcUserMessageName == null) {
        break missingId;
      }

      id = R.id.alc_user_message_time;
      TextView alcUserMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (alcUserMessageTime == null) {
        break missingId;
      }

      id = R.id.alc_user_message_tips;
      ImageView alcUserMessageTips = ViewBindings.findChildViewById(rootView, id);
      if (alcUserMessageTips == null) {
        break missingId;
      }

      id = R.id.alc_user_message_top_root;
      LinearLayout alcUserMessageTopRoot = ViewBindings.findChildViewById(rootView, id);
      if (alcUserMessageTopRoot == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout assumes bind is called on this layout's root. Any other
      // root type throws ClassCastException here, even if all children were found.
      return new AlcActivityUserMessageItemBinding((RelativeLayout) rootView,
          alcUserMessageCommentContent, alcUserMessageIcon, alcUserMessageMe, alcUserMessageName,
          alcUserMessageTime, alcUserMessageTips, alcUserMessageTopRoot);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. The
    // exception is a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
