/*
 * Binds a layout's title and description texts to fields under a LinearLayout root. inflate
 * inflates without attaching, calls addView only when attachToParent is true, and hands the root
 * to bind. bind looks up tvTitle, then tvDec, and throws a NullPointerException naming the first
 * id it cannot find.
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
 * Holds the views of R.layout.elrevan_layout_year_yun_right. Every field is non-null once bind returns.
 */
public final class ElrevanLayoutYearYunRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDec;

  private ElrevanLayoutYearYunRightBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvDec) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvDec = tvDec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanLayoutYearYunRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but detached keeps the XML layout params while returning the new
    // view rather than the parent.
    View root = inflater.inflate(R.layout.elrevan_layout_year_yun_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanLayoutYearYunRightBinding bind(@NonNull View rootView) {
    int id;
    // If tvTitle is found but tvDec is not, id is R.id.tvDec when the block is left, and that name
    // goes into the exception.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvDec;
      TextView tvDec = ViewBindings.findChildViewById(rootView, id);
      if (tvDec == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException.
      return new ElrevanLayoutYearYunRightBinding((LinearLayout) rootView, tvTitle, tvDec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
