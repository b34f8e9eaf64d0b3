/*
 * Gives typed access to the views of the main_activity_notify_guide layout. The inflate overloads
 * create the tree and pass it to bind. bind finds each required child by ID in a fixed order,
 * takes clRoot from the root view itself, and feeds everything to the constructor. All fields are
 * final and fixed at construction. If any required ID is absent, bind reports the first one
 * missing in lookup order and throws instead of returning a binding.
 */
package com.velviria.almanac.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.main.R;
import com.velviria.almanac.widget.CornerImageView;

public final class MainActivityNotifyGuideBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value of getRoot; the same object as clRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout clList;

  /**
   * Not found by ID: bind casts the root into it, so it and rootView refer to one view, while
   * clList is a separate child found by lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final View divider;

  @NonNull
  public final CornerImageView ivIcon;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwitchCompat scFestival;

  @NonNull
  public final SwitchCompat scBelnetor;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvFestival;

  @NonNull
  public final TextView tvBelnetor;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Only assigns fields; bind checks that each view exists before calling it.
   */
  public MainActivityNotifyGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull ConstraintLayout clList,
      @NonNull ConstraintLayout clRoot, @NonNull View divider, @NonNull CornerImageView ivIcon,
      @NonNull ImageView ivTopBg, @NonNull LinearLayout llName, @NonNull RecyclerView rvList,
      @NonNull SwitchCompat scFestival, @NonNull SwitchCompat scBelnetor, @NonNull TextView tvAppName,
      @NonNull TextView tvChoose, @NonNull TextView tvFestival, @NonNull TextView tvBelnetor,
      @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clList = clList;
    this.clRoot = clRoot;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.ivTopBg = ivTopBg;
    this.llName = llName;
    this.rvList = rvList;
    this.scFestival = scFestival;
    this.scBelnetor = scBelnetor;
    this.tvAppName = tvAppName;
    this.tvChoose = tvChoose;
    this.tvFestival = tvFestival;
    this.tvBelnetor = tvBelnetor;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the root receives no container layout params.
   */
  @NonNull
  public static MainActivityNotifyGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only for layout params and always with attach false, then adds
   * the root with addView when attachToParent is true; in that case parent must be non-null, and
   * the view is attached before bind can fail.
   */
  @NonNull
  public static MainActivityNotifyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity_notify_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityNotifyGuideBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names the view that was missing.
    int id;
    // Labeled block; a null lookup breaks out to the error path below, skipping the return.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.clList;
      ConstraintLayout clList = ViewBindings.findChildViewById(rootView, id);
      if (clList == null) {
        break missingId;
      }

      // Cast of the root itself; a layout whose root is not a ConstraintLayout throws
      // ClassCastException here, after btnConfirm and clList were found.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      CornerImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.scFestival;
      SwitchCompat scFestival = ViewBindings.findChildViewById(rootView, id);
      if (scFestival == null) {
        break missingId;
      }

      id = R.id.scBelnetor;
      SwitchCompat scBelnetor = ViewBindings.findChildViewById(rootView, id);
      if (scBelnetor == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvChoose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tvFestival;
      TextView tvFestival = ViewBindings.findChildViewById(rootView, id);
      if (tvFestival == null) {
        break missingId;
      }

      id = R.id.tvBelnetor;
      TextView tvBelnetor = ViewBindings.findChildViewById(rootView, id);
      if (tvBelnetor == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Reached only if all fourteen lookups returned views; rootView is cast again for the root
      // field.
      return new MainActivityNotifyGuideBinding((ConstraintLayout) rootView, btnConfirm, clList,
          clRoot, divider, ivIcon, ivTopBg, llName, rvList, scFestival, scBelnetor, tvAppName,
          tvChoose, tvFestival, tvBelnetor, tvWelcome);
    }
    // Builds the message from the full resource name of the failed ID, e.g. a tree with btnConfirm
    // through llName present but no rvList ends the message in id/rvList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
