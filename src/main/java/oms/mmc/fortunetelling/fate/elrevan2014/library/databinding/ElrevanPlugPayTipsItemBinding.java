/*
 * Gives typed access to one pay-tips row: a content TextView and a title TextView under a
 * LinearLayout root. Both inflate overloads inflate the row and pass it to bind, which finds both
 * text views or throws. A caller such as a list adapter can inflate with its parent and
 * attachToParent false, then keep the binding to fill both texts.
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
 * Binding for one elrevan_plug_pay_tips_item row: a content TextView and a title TextView under a
 * LinearLayout root.
 */
public final class ElrevanPlugPayTipsItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView elrevanPayTipsContent;

  @NonNull
  public final TextView elrevanPayTipsTitle;

  public ElrevanPlugPayTipsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView elrevanPayTipsContent, @NonNull TextView elrevanPayTipsTitle) {
    this.rootView = rootView;
    this.elrevanPayTipsContent = elrevanPayTipsContent;
    this.elrevanPayTipsTitle = elrevanPayTipsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugPayTipsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugPayTipsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the row receive layout params suited to that parent, while false defers
    // attaching. attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.elrevan_plug_pay_tips_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugPayTipsItemBinding bind(@NonNull View rootView) {
    int id;
    // The content view is checked before the title. If both are missing, the error names
    // elrevan_pay_tips_content only.
    missingId: {
      id = R.id.elrevan_pay_tips_content;
      TextView elrevanPayTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPayTipsContent == null) {
        break missingId;
      }

      id = R.id.elrevan_pay_tips_title;
      TextView elrevanPayTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPayTipsTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ElrevanPlugPayTipsItemBinding((LinearLayout) rootView, elrevanPayTipsContent,
          elrevanPayTipsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
