/*
 * Binds the activity_mdmain screen, with a LinearLayout root as the view getRoot returns. bind
 * resolves every view in turn and either returns a complete object or throws naming the first
 * missing ID; the included title bar is wrapped in its own QfmdLayoutTitleBinding. inflate is a
 * shortcut that inflates the layout unattached, optionally adds it to a parent and then binds it.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velviria.almanac.qifu.R;

/**
 * Holds the views of R.layout.activity_mdmain: the title bar (included qfmd_layout_title), the two
 * page buttons in their radio group and the pager.
 */
public final class ActivityMdmainBinding implements ViewBinding {
  /**
   * Unlike the private constructors of the player row bindings, this field and the constructor are
   * public, so code outside bind can assemble an instance from views it found itself.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButton lampBuy;

  @NonNull
  public final RadioGroup lampButtonGroup;

  @NonNull
  public final RadioButton lampCenter;

  @NonNull
  public final QfmdLayoutTitleBinding titleview;

  @NonNull
  public final ViewPager viewPager;

  public ActivityMdmainBinding(@NonNull LinearLayout rootView, @NonNull RadioButton lampBuy,
      @NonNull RadioGroup lampButtonGroup, @NonNull RadioButton lampCenter,
      @NonNull QfmdLayoutTitleBinding titleview, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.lampBuy = lampBuy;
    this.lampButtonGroup = lampButtonGroup;
    this.lampCenter = lampCenter;
    this.titleview = titleview;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMdmainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMdmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so root is the LinearLayout that bind casts; with
    // attachToParent true a non-null parent is required for addView.
    View root = inflater.inflate(R.layout.activity_mdmain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMdmainBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; the first null result breaks out and its resource name
    // goes into the exception, so with lampCenter absent the message names lampCenter even though
    // lampBuy and lampButtonGroup were found.
    missingId: {
      id = R.id.lampBuy;
      RadioButton lampBuy = ViewBindings.findChildViewById(rootView, id);
      if (lampBuy == null) {
        break missingId;
      }

      id = R.id.lampButtonGroup;
      RadioGroup lampButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (lampButtonGroup == null) {
        break missingId;
      }

      id = R.id.lampCenter;
      RadioButton lampCenter = ViewBindings.findChildViewById(rootView, id);
      if (lampCenter == null) {
        break missingId;
      }

      // The included title bar is found as a plain View by its include ID and then handed to
      // QfmdLayoutTitleBinding.bind, so any check on the title bar's own children happens inside
      // that call rather than here.
      id = R.id.titleview;
      View titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }
      QfmdLayoutTitleBinding binding_titleview = QfmdLayoutTitleBinding.bind(titleview);

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMdmainBinding((LinearLayout) rootView, lampBuy, lampButtonGroup,
          lampCenter, binding_titleview, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
