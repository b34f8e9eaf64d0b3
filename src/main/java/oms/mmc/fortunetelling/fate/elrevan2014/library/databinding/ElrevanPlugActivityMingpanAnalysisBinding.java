/*
 * Turns the mingpan analysis layout into a typed holder of a RelativeLayout root and twelve named
 * views, one of which, fragmentMain, is the root itself. inflate loads the layout and passes the
 * root to bind, which checks the children by id in a fixed order inside a labeled block; the first
 * null breaks out and the code after the block throws with that id's resource name. A returned
 * binding therefore has every field non-null, and the final fields are never reassigned after
 * construction.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.elrevan.lib.system.ui.view.SmartScrollView;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.view.CustomHorizontalScrollView;

/**
 * Holds the views of the elrevan_plug_activity_mingpan_analysis layout. fragmentMain and rootView
 * are the same RelativeLayout, the layout root.
 */
public final class ElrevanPlugActivityMingpanAnalysisBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView TextView02;

  @NonNull
  public final SmartScrollView analysisInfoScrollview;

  @NonNull
  public final LinearLayout containView;

  /**
   * Same object as rootView, set from the cast in bind rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout fragmentMain;

  @NonNull
  public final RelativeLayout liunianLlyBottomRoot;

  @NonNull
  public final Button liunianTvNext;

  @NonNull
  public final Button liunianTvPrev;

  @NonNull
  public final CustomHorizontalScrollView scrollViewLayout;

  @NonNull
  public final LinearLayout elrevanPlugGeju;

  @NonNull
  public final LinearLayout elrevanPlugGejuContair;

  @NonNull
  public final TextView elrevanPlugGejuText;

  @NonNull
  public final LinearLayout elrevanPlugOtherContair;

  /**
   * Stores the thirteen views as given without checks; bind calls it only after every lookup has
   * returned non-null.
   */
  public ElrevanPlugActivityMingpanAnalysisBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView TextView02, @NonNull SmartScrollView analysisInfoScrollview,
      @NonNull LinearLayout containView, @NonNull RelativeLayout fragmentMain,
      @NonNull RelativeLayout liunianLlyBottomRoot, @NonNull Button liunianTvNext,
      @NonNull Button liunianTvPrev, @NonNull CustomHorizontalScrollView scrollViewLayout,
      @NonNull LinearLayout elrevanPlugGeju, @NonNull LinearLayout elrevanPlugGejuContair,
      @NonNull TextView elrevanPlugGejuText, @NonNull LinearLayout elrevanPlugOtherContair) {
    this.rootView = rootView;
    this.TextView02 = TextView02;
    this.analysisInfoScrollview = analysisInfoScrollview;
    this.containView = containView;
    this.fragmentMain = fragmentMain;
    this.liunianLlyBottomRoot = liunianLlyBottomRoot;
    this.liunianTvNext = liunianTvNext;
    this.liunianTvPrev = liunianTvPrev;
    this.scrollViewLayout = scrollViewLayout;
    this.elrevanPlugGeju = elrevanPlugGeju;
    this.elrevanPlugGejuContair = elrevanPlugGejuContair;
    this.elrevanPlugGejuText = elrevanPlugGejuText;
    this.elrevanPlugOtherContair = elrevanPlugOtherContair;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugActivityMingpanAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugActivityMingpanAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching is done with addView below so the
    // root is added once, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.elrevan_plug_activity_mingpan_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugActivityMingpanAnalysisBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the thrown message names the exact view that was
    // missing.
    int id;
    missingId: {
      id = R.id.TextView02;
      TextView TextView02 = ViewBindings.findChildViewById(rootView, id);
      if (TextView02 == null) {
        break missingId;
      }

      id = R.id.analysis_info_scrollview;
      SmartScrollView analysisInfoScrollview = ViewBindings.findChildViewById(rootView, id);
      if (analysisInfoScrollview == null) {
        break missingId;
      }

      id = R.id.contain_view;
      LinearLayout containView = ViewBindings.findChildViewById(rootView, id);
      if (containView == null) {
        break missingId;
      }

      // This cast sits between lookups, so it runs only after TextView02, analysis_info_scrollview
      // and contain_view were found: a root that is not a RelativeLayout and also lacks
      // contain_view reports the missing id, not a ClassCastException.
      RelativeLayout fragmentMain = (RelativeLayout) rootView;

      id = R.id.liunian_lly_bottom_root;
      RelativeLayout liunianLlyBottomRoot = ViewBindings.findChildViewById(rootView, id);
      if (liunianLlyBottomRoot == null) {
        break missingId;
      }

      id = R.id.liunian_tv_next;
      Button liunianTvNext = ViewBindings.findChildViewById(rootView, id);
      if (liunianTvNext == null) {
        break missingId;
      }

      id = R.id.liunian_tv_prev;
      Button liunianTvPrev = ViewBindings.findChildViewById(rootView, id);
      if (liunianTvPrev == null) {
        break missingId;
      }

      id = R.id.scroll_view_layout;
      // findChildViewById returns its result through an unchecked cast, so a view of another class
      // under scroll_view_layout fails with ClassCastException at this assignment rather than with
      // the missing-view message.
      CustomHorizontalScrollView scrollViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewLayout == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_geju;
      LinearLayout elrevanPlugGeju = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugGeju == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_geju_contair;
      LinearLayout elrevanPlugGejuContair = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugGejuContair == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_geju_text;
      TextView elrevanPlugGejuText = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugGejuText == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_other_contair;
      LinearLayout elrevanPlugOtherContair = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugOtherContair == null) {
        break missingId;
      }

      // Reached only after all eleven child lookups succeed; rootView is cast a second time here,
      // which cannot fail since the cast for fragmentMain already passed.
      return new ElrevanPlugActivityMingpanAnalysisBinding((RelativeLayout) rootView, TextView02,
          analysisInfoScrollview, containView, fragmentMain, liunianLlyBottomRoot, liunianTvNext,
          liunianTvPrev, scrollViewLayout, elrevanPlugGeju, elrevanPlugGejuContair, elrevanPlugGejuText,
          elrevanPlugOtherContair);
    }
    // getResourceName gives the id's full package:type/name form, so a missing previous button
    // yields a message ending in id/liunian_tv_prev.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
