/*
 * Binds the alc_activity_home_layout screen: a ConstraintLayout root with thirteen required
 * children. Among them are a bottom tab bar, a ViewPager2 for the main content, floating and
 * draggable views, and an included notification layout exposed through its own
 * MainLayoutNotificationBinding. bind checks the children in a fixed order and fails on the first
 * absent one. Because inflate goes through bind, a layout missing any of these ids cannot yield a
 * binding.
 */
package com.velviria.almanac.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.velviria.almanac.base.view.SvgaFixImageView;
import com.velviria.almanac.main.R;
import com.velviria.almanac.main.view.BottomTabView;
import com.velviria.almanac.widget.DragAnyLayout;

import oms.mmc.bcview.drag.BCDragView;

public final class AlcActivityHomeLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomTabView bottomTab;

  /**
   * Not a view but the binding of the included notification layout, built from the child whose id
   * is clNotification.
   */
  @NonNull
  public final MainLayoutNotificationBinding clNotification;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFinger;

  @NonNull
  public final SvgaFixImageView ivFloatingDrag;

  @NonNull
  public final AppCompatImageView ivGuide;

  @NonNull
  public final LinearLayout llFloatAd;

  @NonNull
  public final ViewPager2 mainContentVp2;

  @NonNull
  public final SvgaFixImageView sivFloat;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final BCDragView vBCDragView;

  @NonNull
  public final DragAnyLayout vDragAnyLayout;

  @NonNull
  public final LinearLayout vImageBg;

  /**
   * Argument order must match the order bind passes its results in. ivClose and ivFinger, the two
   * SvgaFixImageView parameters and the two LinearLayout parameters share types, so swapping any
   * pair would still compile.
   */
  public AlcActivityHomeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomTabView bottomTab, @NonNull MainLayoutNotificationBinding clNotification,
      @NonNull ImageView ivClose, @NonNull ImageView ivFinger,
      @NonNull SvgaFixImageView ivFloatingDrag, @NonNull AppCompatImageView ivGuide,
      @NonNull LinearLayout llFloatAd, @NonNull ViewPager2 mainContentVp2,
      @NonNull SvgaFixImageView sivFloat, @NonNull View statusBar,
      @NonNull BCDragView vBCDragView, @NonNull DragAnyLayout vDragAnyLayout,
      @NonNull LinearLayout vImageBg) {
    this.rootView = rootView;
    this.bottomTab = bottomTab;
    this.clNotification = clNotification;
    this.ivClose = ivClose;
    this.ivFinger = ivFinger;
    this.ivFloatingDrag = ivFloatingDrag;
    this.ivGuide = ivGuide;
    this.llFloatAd = llFloatAd;
    this.mainContentVp2 = mainContentVp2;
    this.sivFloat = sivFloat;
    this.statusBar = statusBar;
    this.vBCDragView = vBCDragView;
    this.vDragAnyLayout = vDragAnyLayout;
    this.vImageBg = vImageBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcActivityHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; with a parent given, the root still receives LayoutParams
    // from it, and the actual attaching happens below.
    View root = inflater.inflate(R.layout.alc_activity_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityHomeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Every break leaves id set to the lookup that returned null, and the code after the block
    // turns that id into the message. Example: if ivGuide is absent while bottomTab through
    // ivFloatingDrag are found, the error names ivGuide and the seven later ids are never checked.
    missingId: {
      id = R.id.bottomTab;
      BottomTabView bottomTab = ViewBindings.findChildViewById(rootView, id);
      if (bottomTab == null) {
        break missingId;
      }

      id = R.id.clNotification;
      // Looked up as a plain View because the included layout is bound separately on the next
      // line.
      View clNotification = ViewBindings.findChildViewById(rootView, id);
      if (clNotification == null) {
        break missingId;
      }
      // The nested bind does its own lookups and can throw for ids missing inside the included
      // layout before the remaining children here are checked.
      MainLayoutNotificationBinding binding_clNotification = MainLayoutNotificationBinding.bind(clNotification);

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFinger;
      ImageView ivFinger = ViewBindings.findChildViewById(rootView, id);
      if (ivFinger == null) {
        break missingId;
      }

      id = R.id.ivFloatingDrag;
      SvgaFixImageView ivFloatingDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatingDrag == null) {
        break missingId;
      }

      id = R.id.ivGuide;
      AppCompatImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.llFloatAd;
      LinearLayout llFloatAd = ViewBindings.findChildViewById(rootView, id);
      if (llFloatAd == null) {
        break missingId;
      }

      id = R.id.mainContentVp2;
      ViewPager2 mainContentVp2 = ViewBindings.findChildViewById(rootView, id);
      if (mainContentVp2 == null) {
        break missingId;
      }

      id = R.id.sivFloat;
      SvgaFixImageView sivFloat = ViewBindings.findChildViewById(rootView, id);
      if (sivFloat == null) {
        break missingId;
      }

      id = R.id.statusBar;
      // Any View type found under this id satisfies the lookup.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.vBCDragView;
      BCDragView vBCDragView = ViewBindings.findChildViewById(rootView, id);
      if (vBCDragView == null) {
        break missingId;
      }

      id = R.id.vDragAnyLayout;
      DragAnyLayout vDragAnyLayout = ViewBindings.findChildViewById(rootView, id);
      if (vDragAnyLayout == null) {
        break missingId;
      }

      id = R.id.vImageBg;
      LinearLayout vImageBg = ViewBindings.findChildViewById(rootView, id);
      if (vImageBg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all thirteen lookups succeed, so a wrong
      // root type surfaces as ClassCastException, not as a missing id.
      return new AlcActivityHomeLayoutBinding((ConstraintLayout) rootView, bottomTab,
          binding_clNotification, ivClose, ivFinger, ivFloatingDrag, ivGuide, llFloatAd,
          mainContentVp2, sivFloat, statusBar, vBCDragView, vDragAnyLayout, vImageBg);
    }
    // A missing child is reported as NullPointerException with the resource name, not as a
    // dedicated exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
