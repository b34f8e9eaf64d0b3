/*
 * Turns the paid record item layout into a typed holder: inflate loads the layout and passes its
 * root to bind, which finds the one required text view and either returns a binding or throws
 * naming the missing id. Each binding keeps plain references to views it does not own and shares
 * no other state.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Holds the views of the elrevan_paid_record_item layout. The one child is required, so after bind
 * returns no field is null.
 */
public final class ElrevanPaidRecordItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvPackageMessage;

  public ElrevanPaidRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPackageMessage) {
    this.rootView = rootView;
    this.tvPackageMessage = tvPackageMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPaidRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPaidRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params, and attaching is done by hand
    // below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.elrevan_paid_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPaidRecordItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_package_message;
      TextView tvPackageMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageMessage == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ElrevanPaidRecordItemBinding((LinearLayout) rootView, tvPackageMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
