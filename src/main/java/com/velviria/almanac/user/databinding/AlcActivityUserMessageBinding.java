/*
 * Binds a layout whose LinearLayout root holds a TabLayout with two TabItems, a FrameLayout and a
 * Toolbar, and exposes each view as a final field. Callers either inflate the layout, which then
 * hands the new view to bind, or pass a view they already inflated straight to bind. bind looks
 * each view up once and throws if any is absent, so a returned binding has every field set.
 */
package com.velviria.almanac.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.user.R;

public final class AlcActivityUserMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TabLayout pelroTorDateTab;

  @NonNull
  public final TabItem pelroTorTabMy;

  @NonNull
  public final TabItem pelroTorTabSystem;

  @NonNull
  public final FrameLayout alcUserMessageSystemContent;

  @NonNull
  public final Toolbar toolbar;

  public AlcActivityUserMessageBinding(@NonNull LinearLayout root,
      @NonNull TabLayout pelroTorDateTab, @NonNull TabItem pelroTorTabMy,
      @NonNull TabItem pelroTorTabSystem, @NonNull FrameLayout alcUserMessageSystemContent,
      @NonNull Toolbar toolbar) {
    this.root = root;
    this.pelroTorDateTab = pelroTorDateTab;
    this.pelroTorTabMy = pelroTorTabMy;
    this.pelroTorTabSystem = pelroTorTabSystem;
    this.alcUserMessageSystemContent = alcUserMessageSystemContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AlcActivityUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so the parent only supplies layout
    // parameters. Attaching is done by hand below, which keeps the returned view as the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.alc_activity_user_message, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must supply a non-null parent, because it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityUserMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out of this block leaves id naming the
    // first view that was not found. Lookups stop at that first miss.
    missingId: {
      id = R.id.alc_message_date_tab;
      TabLayout pelroTorDateTab = ViewBindings.findChildViewById(rootView, id);
      if (pelroTorDateTab == null) {
        break missingId;
      }

      id = R.id.alc_message_tab_my;
      TabItem pelroTorTabMy = ViewBindings.findChildViewById(rootView, id);
      if (pelroTorTabMy == null) {
        break missingId;
      }

      id = R.id.alc_message_tab_system;
      TabItem pelroTorTabSystem = ViewBindings.findChildViewById(rootView, id);
      if (pelroTorTabSystem == null) {
        break missingId;
      }

      id = R.id.alc_user_message_system_content;
      FrameLayout alcUserMessageSystemContent = ViewBindings.findChildViewById(rootView, id);
      if (alcUserMessageSystemContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView becomes the root field through a cast, so it must be this layout's LinearLayout.
      return new AlcActivityUserMessageBinding((LinearLayout) rootView, pelroTorDateTab,
          pelroTorTabMy, pelroTorTabSystem, alcUserMessageSystemContent, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
