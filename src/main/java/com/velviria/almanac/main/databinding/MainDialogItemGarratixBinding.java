/*
 * Wraps main_dialog_item_garratix: inflate creates the layout and hands it to bind, which requires
 * the tvIntro child and casts the root to ConstraintLayout before building the binding.
 */
package com.velviria.almanac.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.main.R;

/**
 * Binding for main_dialog_item_garratix, which exposes only tvIntro besides its ConstraintLayout
 * root.
 */
public final class MainDialogItemGarratixBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvIntro;

  public MainDialogItemGarratixBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvIntro) {
    this.rootView = rootView;
    this.tvIntro = tvIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogItemGarratixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout params during inflation; when attachToParent is true the root is
   * added afterward, so a null parent is allowed only with false.
   */
  @NonNull
  public static MainDialogItemGarratixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_dialog_item_garratix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogItemGarratixBinding bind(@NonNull View rootView) {
    // A missing child view is reported by its ID.
    int id;
    // With a single lookup, any break here means tvIntro was not found below the root, and the
    // following lines turn its id into a resource name for the message.
    missingId: {
      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      return new MainDialogItemGarratixBinding((ConstraintLayout) rootView, tvIntro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
