/*
 * View binding for fate_holder_user. inflate creates the layout's view tree, and bind looks up the
 * gender image, name and birthday views by id under the root and returns them together with the
 * root LinearLayout. If a lookup finds nothing, the search stops and a NullPointerException naming
 * that view's resource is thrown, so a binding is built only when all three views are present.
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
 * Use the {@link FateHolderUserBinding#inflate} or {@link FateHolderUserBinding#bind} to create an instance.
 */
public final class FateHolderUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vImageGender;

  @NonNull
  public final TextView vTvName;

  @NonNull
  public final TextView vTvBirthday;

  private FateHolderUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView vImageGender, @NonNull TextView vTvName, @NonNull TextView vTvBirthday) {
    this.rootView = rootView;
    this.vImageGender = vImageGender;
    this.vTvName = vTvName;
    this.vTvBirthday = vTvBirthday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateHolderUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateHolderUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so it gets the parent's layout params
    // without being added; attaching is done below. With attachToParent true, a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fate_holder_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateHolderUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it names the view that was
      // missing.
      id = R.id.vImageGender;
      ImageView vImageGender = ViewBindings.findChildViewById(rootView, id);
      if (vImageGender == null) {
        break missingId;
      }

      id = R.id.vTvName;
      TextView vTvName = ViewBindings.findChildViewById(rootView, id);
      if (vTvName == null) {
        break missingId;
      }

      id = R.id.vTvBirthday;
      TextView vTvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (vTvBirthday == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new FateHolderUserBinding((LinearLayout) rootView, vImageGender, vTvName, vTvBirthday);
    }
    // getResourceName gives the full resource name, in the form package:id/vTvName, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
