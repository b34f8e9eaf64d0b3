/*
 * Holds the views of the special_tab layout: a FrameLayout root with an icon image, a
 * RoundMessageView for messages and a title text. Inflation produces the root and hands it to
 * bind, which looks up the three children in the order icon, messages, title. It stops at the
 * first one that is absent and names its resource id in a NullPointerException. The root is cast
 * to FrameLayout, so the layout's top element must be one.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.elrevan.lib.system.ui.view.bottomtab.internal.RoundMessageView;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Provides access to root
 */
public final class SpecialTabBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundMessageView messages;

  @NonNull
  public final TextView title;

  public SpecialTabBinding(@NonNull FrameLayout root, @NonNull ImageView icon,
      @NonNull RoundMessageView messages, @NonNull TextView title) {
    this.root = root;
    this.icon = icon;
    this.messages = messages;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SpecialTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Adding to it happens below and requires a non-null
    // parent when attachToParent is true.
    @NonNull View root = inflater.inflate(R.layout.special_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.messages;
      RoundMessageView messages = ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SpecialTabBinding((FrameLayout) rootView, icon, messages, title);
    }
    // id still holds whichever lookup failed, for example R.id.messages if icon was found but
    // messages was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
