/*
 * Binds the selected-record cell. inflate creates the layout, and bind resolves five required
 * views by id in the order container, name, gender icon, example mark and birthday, stopping at
 * the first one that is absent. Unlike the pick cells, clContainer here is a separate child found
 * by id rather than the root itself.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.quatator.R;

/**
 * The selected record of the record picker: name, gender, the example mark and the birthday.
 */
public final class FateAdapterCurrentUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvBirthday;

  private FateAdapterCurrentUserBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clContainer, @NonNull TextView tvName, @NonNull ImageView ivGender, @NonNull TextView tvExample, @NonNull TextView tvBirthday) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.tvName = tvName;
    this.ivGender = ivGender;
    this.tvExample = tvExample;
    this.tvBirthday = tvBirthday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateAdapterCurrentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateAdapterCurrentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached, with the parent used only for layout params. The parent
    // must be non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fate_adapter_current_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateAdapterCurrentUserBinding bind(@NonNull View rootView) {
    // The id of the first view that is missing goes into the exception message.
    int id;
    missingId: {
      id = R.id.clContainer;
      // findChildViewById searches the root's descendants, so a clContainer id placed on the root
      // view itself would not be found.
      LinearLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.tvExample;
      TextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      // The root is cast here, only after all five lookups succeed.
      return new FateAdapterCurrentUserBinding((LinearLayout) rootView, clContainer, tvName, ivGender, tvExample, tvBirthday);
    }
    // id names the lookup that failed. For example, if tvName and every view after it are absent,
    // id is R.id.tvName and the message carries that resource name, because the later lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
