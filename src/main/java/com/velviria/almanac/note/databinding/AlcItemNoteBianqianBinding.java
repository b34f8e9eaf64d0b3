/*
 * Binds the alc_item_note_bianqian layout: a LinearLayout root with two TextViews, exposed as
 * alcNoteBianqianContentTv and alcNoteBianqianDateTv. Inflate produces the tree and bind fills the
 * fields, so a binding from bind exists only when both children were found.
 */
package com.velviria.almanac.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.note.R;

public final class AlcItemNoteBianqianBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView alcNoteBianqianContentTv;

  @NonNull
  public final TextView alcNoteBianqianDateTv;

  /**
   * Stores the given views as they are; callers who build a binding directly skip the id checks
   * that bind performs.
   */
  public AlcItemNoteBianqianBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alcNoteBianqianContentTv, @NonNull TextView alcNoteBianqianDateTv) {
    this.rootView = rootView;
    this.alcNoteBianqianContentTv = alcNoteBianqianContentTv;
    this.alcNoteBianqianDateTv = alcNoteBianqianDateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcItemNoteBianqianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcItemNoteBianqianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done separately below so that bind
    // gets the inflated root.
    View root = inflater.inflate(R.layout.alc_item_note_bianqian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcItemNoteBianqianBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.alc_note_bianqian_content_tv;
      TextView alcNoteBianqianContentTv = ViewBindings.findChildViewById(rootView, id);
      if (alcNoteBianqianContentTv == null) {
        break missingId;
      }

      // Reached only when the content view was found; if this lookup returns null, id is left as
      // the date view's id, and that is the name reported.
      id = R.id.alc_note_bianqian_date_tv;
      TextView alcNoteBianqianDateTv = ViewBindings.findChildViewById(rootView, id);
      if (alcNoteBianqianDateTv == null) {
        break missingId;
      }

      return new AlcItemNoteBianqianBinding((LinearLayout) rootView, alcNoteBianqianContentTv,
          alcNoteBianqianDateTv);
    }
    // getResourceName turns the int id into its package:type/entry name, and throws
    // Resources.NotFoundException if the id is not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
