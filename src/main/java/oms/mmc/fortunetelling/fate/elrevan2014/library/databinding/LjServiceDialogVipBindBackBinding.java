/*
 * Binds lj_service_dialog_vip_bind_back, a ConstraintLayout root with an ImageView, a LinearLayout
 * and a TextView. inflate creates the tree, and bind fills three final fields by ID lookup,
 * checking vIvClose, then vLlContent, then vTvConfirm. The constructor is called from bind only
 * once all three are found, so a binding returned by bind has every field set.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

public final class LjServiceDialogVipBindBackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView vIvClose;

  @NonNull
  public final LinearLayout vLlContent;

  @NonNull
  public final TextView vTvConfirm;

  public LjServiceDialogVipBindBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView vIvClose, @NonNull LinearLayout vLlContent, @NonNull TextView vTvConfirm) {
    this.rootView = rootView;
    this.vIvClose = vIvClose;
    this.vLlContent = vLlContent;
    this.vTvConfirm = vTvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LjServiceDialogVipBindBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LjServiceDialogVipBindBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so inflate returns the dialog root
    // itself. addView below does the attaching, which keeps the root added only once.
    View root = inflater.inflate(R.layout.lj_service_dialog_vip_bind_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LjServiceDialogVipBindBackBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      // The id variable is overwritten before each lookup, so after a break it holds the ID that
      // failed. If vLlContent is missing, for example, the message names vLlContent and vTvConfirm
      // is not searched.
      id = R.id.vIvClose;
      ImageView vIvClose = ViewBindings.findChildViewById(rootView, id);
      if (vIvClose == null) {
        break missingId;
      }

      id = R.id.vLlContent;
      LinearLayout vLlContent = ViewBindings.findChildViewById(rootView, id);
      if (vLlContent == null) {
        break missingId;
      }

      id = R.id.vTvConfirm;
      TextView vTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (vTvConfirm == null) {
        break missingId;
      }

      return new LjServiceDialogVipBindBackBinding((ConstraintLayout) rootView, vIvClose,
          vLlContent, vTvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
