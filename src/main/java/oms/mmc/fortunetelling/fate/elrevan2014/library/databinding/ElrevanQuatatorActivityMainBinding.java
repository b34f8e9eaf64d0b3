/*
 * Binds a layout with a ConstraintLayout root, a back image and a user-management text, to fields.
 * Its getRoot returns ConstraintLayout rather than LinearLayout. The one-argument inflate
 * delegates to the three-argument form, which inflates detached, attaches on request and calls
 * bind. bind finds ivBack, then tvUserManage, and throws naming the first one missing.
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
 * Holds the views of R.layout.elrevan_quatator_activity_main: the title bar of the ziwei page; the page itself goes into R.id.content.
 */
public final class ElrevanQuatatorActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvUserManage;

  private ElrevanQuatatorActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvUserManage) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvUserManage = tvUserManage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanQuatatorActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no XML layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanQuatatorActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.elrevan_quatator_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanQuatatorActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // If ivBack is missing, the block is left at once, so the exception names ivBack and
    // tvUserManage is not searched.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvUserManage;
      TextView tvUserManage = ViewBindings.findChildViewById(rootView, id);
      if (tvUserManage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new ElrevanQuatatorActivityMainBinding((ConstraintLayout) rootView, ivBack, tvUserManage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
