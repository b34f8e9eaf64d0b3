/*
 * Turns the liunian detail layout into a typed holder of its root, two ViewStubs, a floating
 * button container, a LoadStateView, a SlidingTabLayout and a ViewPager. inflate passes the fresh
 * root to bind, which reuses the root as fragmentMain and looks up the six children by id in a
 * fixed order, throwing with the first missing id's resource name. Because the stubs are looked up
 * as ViewStub, binding must happen on the tree before either stub is inflated.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvavan.pay.LoadStateView;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Holds the views of the elrevan_plug_activity_liunian_detail layout. fragmentMain is the root
 * itself, not a separate child.
 */
public final class ElrevanPlugActivityLiunianDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentMain;

  /**
   * Holds the stub itself, not the view it inflates; after inflation the stub leaves the
   * hierarchy, so this reference no longer points at what is shown.
   */
  @NonNull
  public final ViewStub guideMingPanAnalysis;

  @NonNull
  public final LinearLayout liunianDetailFloatBt;

  @NonNull
  public final ViewStub mmcViewstub;

  @NonNull
  public final LoadStateView statuView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewpagerLayout;

  public ElrevanPlugActivityLiunianDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentMain, @NonNull ViewStub guideMingPanAnalysis,
      @NonNull LinearLayout liunianDetailFloatBt, @NonNull ViewStub mmcViewstub,
      @NonNull LoadStateView statuView, @NonNull SlidingTabLayout tabLayout,
      @NonNull ViewPager viewpagerLayout) {
    this.rootView = rootView;
    this.fragmentMain = fragmentMain;
    this.guideMingPanAnalysis = guideMingPanAnalysis;
    this.liunianDetailFloatBt = liunianDetailFloatBt;
    this.mmcViewstub = mmcViewstub;
    this.statuView = statuView;
    this.tabLayout = tabLayout;
    this.viewpagerLayout = viewpagerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugActivityLiunianDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugActivityLiunianDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.elrevan_plug_activity_liunian_detail, parent, false);
    // Attaching by hand keeps the single bind call on the same root either way; a null parent with
    // attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugActivityLiunianDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // fragmentMain and rootView end up as the same FrameLayout object; a cast is used instead of
      // a lookup since findChildViewById does not test the root, and it throws ClassCastException
      // for any other root type.
      FrameLayout fragmentMain = (FrameLayout) rootView;

      id = R.id.guide_ming_pan_analysis;
      // Once a stub has inflated it is removed from the tree, so binding an already-used root
      // fails at this lookup or the mmc_viewstub one.
      ViewStub guideMingPanAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (guideMingPanAnalysis == null) {
        break missingId;
      }

      id = R.id.liunian_detail_float_bt;
      LinearLayout liunianDetailFloatBt = ViewBindings.findChildViewById(rootView, id);
      if (liunianDetailFloatBt == null) {
        break missingId;
      }

      id = R.id.mmc_viewstub;
      ViewStub mmcViewstub = ViewBindings.findChildViewById(rootView, id);
      if (mmcViewstub == null) {
        break missingId;
      }

      id = R.id.statuView;
      // The check order sets which id the error names: with statuView and tabLayout both absent,
      // the message names statuView.
      LoadStateView statuView = ViewBindings.findChildViewById(rootView, id);
      if (statuView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager_layout;
      ViewPager viewpagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerLayout == null) {
        break missingId;
      }

      return new ElrevanPlugActivityLiunianDetailBinding((FrameLayout) rootView, fragmentMain,
          guideMingPanAnalysis, liunianDetailFloatBt, mmcViewstub, statuView, tabLayout,
          viewpagerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
