/*
 * Holds typed references to the views of a message screen layout: a top bar, a vMessageClear text,
 * a vMessageQiYu container with its vMessageQiYuText, and a vMessageSysL frame. inflate creates
 * the layout detached, adds it to the parent when asked, and passes the root to bind. bind finds
 * the five required children in a fixed order and returns a binding only when every one exists.
 * The first missing id ends the search with a NullPointerException naming that resource.
 */
package com.velviria.almanac.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.notification.R;

import oms.mmc.fastlist.view.TopBarView;

/**
 * A view binding class for the layout {@code fragment_my_message.xml}
 *
 * <p>This class provides direct access to the views with an id by storing them in {@code public
 * final} fields.
 */
public final class FragmentMyMessageBinding implements ViewBinding {

  /**
   * bind casts the view it receives to ConstraintLayout, so the layout's root must be one.
   */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final AppCompatTextView vMessageClear;

  /**
   * The lookup result is assigned to this type, so a view of another type with this id fails with
   * ClassCastException.
   */
  @NonNull public final LinearLayoutCompat vMessageQiYu;

  @NonNull public final AppCompatTextView vMessageQiYuText;

  @NonNull public final FrameLayout vMessageSysL;

  @NonNull public final TopBarView vTopBarView;

  public FragmentMyMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView vMessageClear, @NonNull LinearLayoutCompat vMessageQiYu,
      @NonNull AppCompatTextView vMessageQiYuText, @NonNull FrameLayout vMessageSysL,
      @NonNull TopBarView vTopBarView) {
    this.rootView = rootView;
    this.vMessageClear = vMessageClear;
    this.vMessageQiYu = vMessageQiYu;
    this.vMessageQiYuText = vMessageQiYuText;
    this.vMessageSysL = vMessageSysL;
    this.vTopBarView = vTopBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params and returns
    // this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_my_message, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyMessageBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the failing id is still known after a break.
    int id;
    missingId: {
      id = R.id.vMessageClear;
      AppCompatTextView vMessageClear = ViewBindings.findChildViewById(rootView, id);
      if (vMessageClear == null) {
        break missingId;
      }

      id = R.id.vMessageQiYu;
      LinearLayoutCompat vMessageQiYu = ViewBindings.findChildViewById(rootView, id);
      if (vMessageQiYu == null) {
        break missingId;
      }

      id = R.id.vMessageQiYuText;
      AppCompatTextView vMessageQiYuText = ViewBindings.findChildViewById(rootView, id);
      if (vMessageQiYuText == null) {
        break missingId;
      }

      id = R.id.vMessageSysL;
      FrameLayout vMessageSysL = ViewBindings.findChildViewById(rootView, id);
      if (vMessageSysL == null) {
        break missingId;
      }

      id = R.id.vTopBarView;
      TopBarView vTopBarView = ViewBindings.findChildViewById(rootView, id);
      if (vTopBarView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded.
      return new FragmentMyMessageBinding((ConstraintLayout) rootView, vMessageClear, vMessageQiYu,
          vMessageQiYuText, vMessageSysL, vTopBarView);
    }
    // For example, if vMessageSysL is absent, the message ends with a resource name ending in
    // "id/vMessageSysL".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
