/*
 * Holds typed references to the guide-instruction screen: a ViewFlow and a CircleFlowIndicator
 * found under a RelativeLayout root. The inflate overloads create the layout and pass its root to
 * bind. bind looks up each required child in turn and either returns a filled holder or throws,
 * naming the first id it did not find.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.widget.viewflow.CircleFlowIndicator;
import oms.mmc.widget.viewflow.ViewFlow;

/**
 * Binds elrevan_plug_guide_instruction. guideLayout is the root RelativeLayout itself, not a
 * separate child, so it is the same object as rootView.
 */
public final class ElrevanPlugGuideInstructionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout guideLayout;

  @NonNull
  public final ViewFlow viewflow;

  @NonNull
  public final CircleFlowIndicator viewflowindic;

  public ElrevanPlugGuideInstructionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout guideLayout, @NonNull ViewFlow viewflow,
      @NonNull CircleFlowIndicator viewflowindic) {
    this.rootView = rootView;
    this.guideLayout = guideLayout;
    this.viewflow = viewflow;
    this.viewflowindic = viewflowindic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugGuideInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugGuideInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.elrevan_plug_guide_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugGuideInstructionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before a missing child can be reported.
      RelativeLayout guideLayout = (RelativeLayout) rootView;

      id = R.id.viewflow;
      ViewFlow viewflow = ViewBindings.findChildViewById(rootView, id);
      if (viewflow == null) {
        break missingId;
      }

      // This step is reached only after viewflow was found. id is overwritten here, so if this
      // lookup fails the message names viewflowindic, not viewflow.
      id = R.id.viewflowindic;
      CircleFlowIndicator viewflowindic = ViewBindings.findChildViewById(rootView, id);
      if (viewflowindic == null) {
        break missingId;
      }

      return new ElrevanPlugGuideInstructionBinding((RelativeLayout) rootView, guideLayout, viewflow,
          viewflowindic);
    }
    // getResourceName turns the integer id kept from the failed lookup back into its
    // package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
