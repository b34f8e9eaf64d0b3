/*
 * Typed view holder for the contact-list layout. `inflate` builds the detached tree and optionally
 * adds it to a parent, then `bind` looks up four required children in order. `bind` either returns
 * a holder with the list, the add text view, the status view and the toolbar, or throws naming the
 * first id it could not find.
 */
package com.velviria.almanac.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.health.R;

public final class AlcActivityHealthContactBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView alcBaseListview;

  @NonNull
  public final TextView alcHealthContactAdd;

  @NonNull
  public final View status;

  @NonNull
  public final Toolbar toolbar;

  public AlcActivityHealthContactBinding(@NonNull LinearLayout rootView,
      @NonNull ListView alcBaseListview, @NonNull TextView alcHealthContactAdd,
      @NonNull View status, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.alcBaseListview = alcBaseListview;
    this.alcHealthContactAdd = alcHealthContactAdd;
    this.status = status;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcActivityHealthContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityHealthContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the call returns the layout's root. The parent only supplies
    // layout params, and a true `attachToParent` with a null `parent` throws at `addView`.
    View root = inflater.inflate(R.layout.alc_activity_health_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityHealthContactBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in this order and `id` is set before each one. If the list and the toolbar are
    // both missing, the exception names the list's id.
    missingId: {
      id = R.id.alc_base_listview;
      ListView alcBaseListview = ViewBindings.findChildViewById(rootView, id);
      if (alcBaseListview == null) {
        break missingId;
      }

      id = R.id.alc_health_contact_add;
      TextView alcHealthContactAdd = ViewBindings.findChildViewById(rootView, id);
      if (alcHealthContactAdd == null) {
        break missingId;
      }

      id = R.id.status;
      View status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a `LinearLayout`, and this line is
      // reached only after all four lookups succeed.
      return new AlcActivityHealthContactBinding((LinearLayout) rootView, alcBaseListview,
          alcHealthContactAdd, status, toolbar);
    }
    // The resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
