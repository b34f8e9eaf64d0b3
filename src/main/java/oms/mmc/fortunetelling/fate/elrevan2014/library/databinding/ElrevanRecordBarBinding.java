/*
 * Wraps a title bar layout whose root is a ConstraintLayout containing an edit title, a back image
 * and a title text. bind looks up those three children by id and throws on the first one absent.
 * The root needs no lookup, since it is cast rather than searched for.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Binds elrevan_record_bar. Its ConstraintLayout root is exposed twice, as rootView and as
 * recordTitleBar.
 */
public final class ElrevanRecordBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView fslpRecordEditTitle;

  @NonNull
  public final ImageView fslpRecordTopBack;

  @NonNull
  public final TextView fslpTopTitleTv;

  @NonNull
  public final ConstraintLayout recordTitleBar;

  public ElrevanRecordBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fslpRecordEditTitle, @NonNull ImageView fslpRecordTopBack,
      @NonNull TextView fslpTopTitleTv, @NonNull ConstraintLayout recordTitleBar) {
    this.rootView = rootView;
    this.fslpRecordEditTitle = fslpRecordEditTitle;
    this.fslpRecordTopBack = fslpRecordTopBack;
    this.fslpTopTitleTv = fslpTopTitleTv;
    this.recordTitleBar = recordTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanRecordBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanRecordBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the ConstraintLayout root itself is returned for bind to cast.
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.elrevan_record_bar, parent, false);
    // parent must be non-null when attaching, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanRecordBarBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. For example, with fslp_record_top_back absent, id holds
    // R.id.fslp_record_top_back when the break jumps to the throw, and fslp_top_title_tv is never
    // checked.
    missingId: {
      id = R.id.fslp_record_edit_title;
      TextView fslpRecordEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (fslpRecordEditTitle == null) {
        break missingId;
      }

      id = R.id.fslp_record_top_back;
      ImageView fslpRecordTopBack = ViewBindings.findChildViewById(rootView, id);
      if (fslpRecordTopBack == null) {
        break missingId;
      }

      id = R.id.fslp_top_title_tv;
      TextView fslpTopTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fslpTopTitleTv == null) {
        break missingId;
      }

      // The root layout is also the record title bar.
      ConstraintLayout recordTitleBar = (ConstraintLayout) rootView;

      // The root is cast to ConstraintLayout for both rootView and recordTitleBar. A root of
      // another type therefore fails with ClassCastException rather than a missing-view error.
      return new ElrevanRecordBarBinding((ConstraintLayout) rootView, fslpRecordEditTitle,
          fslpRecordTopBack, fslpTopTitleTv, recordTitleBar);
    }
    // Reached only by a break out of the labeled block, with id set to the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
