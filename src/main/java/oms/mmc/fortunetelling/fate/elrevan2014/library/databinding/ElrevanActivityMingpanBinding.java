/*
 * Wraps the inflated chart-screen layout: a ConstraintLayout root with six required children,
 * namely a back image, an action-bar RelativeLayout, a status-bar-height view, a TabLayout, a
 * user-manage TextView and a ViewPager2. inflate creates the tree and hands its root to bind. bind
 * checks the six ids one after another and throws a NullPointerException naming the first missing
 * one. Callers can therefore rely on every field of a returned holder being set.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import oms.mmc.fastlist.view.StatusBarHeightView;
import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * View holder for elrevan_activity_mingpan. Its root is a ConstraintLayout with six required
 * children.
 */
public final class ElrevanActivityMingpanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout llActionbar;

  @NonNull
  public final StatusBarHeightView statusView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvUserManage;

  @NonNull
  public final ViewPager2 viewPager;

  public ElrevanActivityMingpanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull RelativeLayout llActionbar,
      @NonNull StatusBarHeightView statusView, @NonNull TabLayout tabLayout,
      @NonNull TextView tvUserManage, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llActionbar = llActionbar;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.tvUserManage = tvUserManage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanActivityMingpanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanActivityMingpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params to the root without attaching it. This way inflate
    // returns the layout root itself, which bind then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.elrevan_activity_mingpan, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanActivityMingpanBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: ivBack, llActionbar, statusView, tabLayout, tvUserManage,
    // viewPager. Only the first absent view is reported. If both tabLayout and viewPager were
    // missing, the message would name tabLayout, because id is overwritten before each lookup and
    // the block exits at the first null.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llActionbar;
      RelativeLayout llActionbar = ViewBindings.findChildViewById(rootView, id);
      if (llActionbar == null) {
        break missingId;
      }

      id = R.id.statusView;
      StatusBarHeightView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvUserManage;
      TextView tvUserManage = ViewBindings.findChildViewById(rootView, id);
      if (tvUserManage == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new ElrevanActivityMingpanBinding((ConstraintLayout) rootView, ivBack, llActionbar,
          statusView, tabLayout, tvUserManage, viewPager);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the exception text
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
