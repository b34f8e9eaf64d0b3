/*
 * Binds lj_service_dialog_vip_bind, a ConstraintLayout root containing two ImageViews, vIvBg and
 * vIvClose, and a TextView, vTvConfirm. A caller inflates through either overload or binds an
 * existing root. bind looks up the three children in declaration order and builds the binding only
 * when all are present. Otherwise it throws a NullPointerException naming the first absent ID and
 * never returns a partly filled binding.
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

public final class LjServiceDialogVipBindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView vIvBg;

  @NonNull
  public final ImageView vIvClose;

  @NonNull
  public final TextView vTvConfirm;

  public LjServiceDialogVipBindBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView vIvBg, @NonNull ImageView vIvClose, @NonNull TextView vTvConfirm) {
    this.rootView = rootView;
    this.vIvBg = vIvBg;
    this.vIvClose = vIvClose;
    this.vTvConfirm = vTvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LjServiceDialogVipBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout params from XML are dropped and the caller must
    // attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LjServiceDialogVipBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lj_service_dialog_vip_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LjServiceDialogVipBindBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      // Lookups run vIvBg, vIvClose, vTvConfirm. With the first two present and vTvConfirm absent,
      // id ends as R.id.vTvConfirm and that name goes into the message.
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

      // The root cast assumes a ConstraintLayout and throws ClassCastException otherwise.
      return new LjServiceDialogVipBindBinding((ConstraintLayout) rootView, vIvBg, vIvClose,
          vTvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
