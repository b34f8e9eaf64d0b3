/*
 * Holds direct references to the two text views of fate_layout_ganzhi_analysis, whose root is a
 * LinearLayout. inflate never attaches during inflation and adds the view to the parent afterwards
 * when asked. bind then looks up each required child by id, and either builds the holder or throws
 * a NullPointerException naming the first id it could not find.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.quatator.R;

/**
 * 命盘页的干支分析块：天干关系与地支关系两段文字
 */
public final class FateLayoutGanzhiAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTianGan;

  @NonNull
  public final TextView tvDiZhi;

  /**
   * Private, so every instance comes from bind after both views have been found.
   */
  private FateLayoutGanzhiAnalysisBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTianGan, @NonNull TextView tvDiZhi) {
    this.rootView = rootView;
    this.tvTianGan = tvTianGan;
    this.tvDiZhi = tvDiZhi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateLayoutGanzhiAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateLayoutGanzhiAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params without attaching. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fate_layout_ganzhi_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateLayoutGanzhiAnalysisBinding bind(@NonNull View rootView) {
    // The id of the first view that is missing goes into the exception message.
    int id;
    missingId: {
      id = R.id.tvTianGan;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      TextView tvTianGan = ViewBindings.findChildViewById(rootView, id);
      if (tvTianGan == null) {
        break missingId;
      }

      id = R.id.tvDiZhi;
      TextView tvDiZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvDiZhi == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new FateLayoutGanzhiAnalysisBinding((LinearLayout) rootView, tvTianGan, tvDiZhi);
    }
    // Reached only through break, with id still holding the lookup that failed; for example, it is
    // R.id.tvDiZhi when tvTianGan was found but tvDiZhi was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
