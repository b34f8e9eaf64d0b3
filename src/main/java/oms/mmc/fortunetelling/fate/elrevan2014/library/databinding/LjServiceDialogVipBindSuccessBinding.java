/*
 * Binds lj_service_dialog_vip_bind_success, a ConstraintLayout root with two ImageViews and two
 * TextViews. Inflation hands the new root to bind, which resolves vIvBg, vIvClose, vTvConfirm and
 * vTvPhone one after another by ID. Only when all four are found is the constructor called, so the
 * returned binding holds four non-null children plus the root. The first missing ID instead ends
 * in a NullPointerException.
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

public final class LjServiceDialogVipBindSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView vIvBg;

  @NonNull
  public final ImageView vIvClose;

  @NonNull
  public final TextView vTvConfirm;

  @NonNull
  public final TextView vTvPhone;

  public LjServiceDialogVipBindSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView vIvBg, @NonNull ImageView vIvClose, @NonNull TextView vTvConfirm,
      @NonNull TextView vTvPhone) {
    this.rootView = rootView;
    this.vIvBg = vIvBg;
    this.vIvClose = vIvClose;
    this.vTvConfirm = vTvConfirm;
    this.vTvPhone = vTvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LjServiceDialogVipBindSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LjServiceDialogVipBindSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return this layout's root rather than parent, which bind
    // requires; parent only supplies layout params at this point.
    View root = inflater.inflate(R.layout.lj_service_dialog_vip_bind_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any addView, so a bind failure still leaves the root attached to parent.
    return bind(root);
  }

  @NonNull
  public static LjServiceDialogVipBindSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.vIvBg;
      ImageView vIvBg = ViewBindings.findChildViewById(rootView, id);
      if (vIvBg == null) {
        break missingId;
      }

      id = R.id.vIvClose;
      ImageView vIvClose = ViewBindings.findChildViewById(rootView, id);
      if (vIvClose == null) {
        break missingId;
      }

      id = R.id.vTvConfirm;
      TextView vTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (vTvConfirm == null) {
        break missingId;
      }

      // vTvPhone is checked last, so a root lacking both vTvConfirm and vTvPhone reports only
      // vTvConfirm.
      id = R.id.vTvPhone;
      TextView vTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (vTvPhone == null) {
        break missingId;
      }

      return new LjServiceDialogVipBindSuccessBinding((ConstraintLayout) rootView, vIvBg, vIvClose,
          vTvConfirm, vTvPhone);
    }
    // Resolves the failing numeric ID to its resource name, so the message ends in a form such as
    // package:id/vTvPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
