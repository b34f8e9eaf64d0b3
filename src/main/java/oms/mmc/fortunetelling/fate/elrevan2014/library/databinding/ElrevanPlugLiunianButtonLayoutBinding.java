/*
 * Binds the year navigation bar: a LinearLayout root with a date TextView and previous and next
 * controls of type DrawableTextView. inflate creates the layout and passes the root to bind. bind
 * casts the root, then looks up tvDate, tvNext and tvPrev in that order, and throws naming the
 * first one that is absent.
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

import com.velviria.almanac.widget.DrawableTextView;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Binds elrevan_plug_liunian_button_layout. liunianButtonLayout is the root LinearLayout itself.
 */
public final class ElrevanPlugLiunianButtonLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout liunianButtonLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final DrawableTextView tvNext;

  @NonNull
  public final DrawableTextView tvPrev;

  public ElrevanPlugLiunianButtonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout liunianButtonLayout, @NonNull TextView tvDate,
      @NonNull DrawableTextView tvNext, @NonNull DrawableTextView tvPrev) {
    this.rootView = rootView;
    this.liunianButtonLayout = liunianButtonLayout;
    this.tvDate = tvDate;
    this.tvNext = tvNext;
    this.tvPrev = tvPrev;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugLiunianButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugLiunianButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.elrevan_plug_liunian_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugLiunianButtonLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first, so a root of another type fails with ClassCastException before
      // any child lookup runs.
      LinearLayout liunianButtonLayout = (LinearLayout) rootView;

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The order of the lookups decides which id the error names. For example, with tvDate
      // present but tvNext and tvPrev both missing, the block breaks here and the message names
      // tvNext.
      id = R.id.tvNext;
      DrawableTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPrev;
      DrawableTextView tvPrev = ViewBindings.findChildViewById(rootView, id);
      if (tvPrev == null) {
        break missingId;
      }

      // This line is reached only when all three lookups returned non-null, which is what lets
      // every field be marked NonNull.
      return new ElrevanPlugLiunianButtonLayoutBinding((LinearLayout) rootView, liunianButtonLayout,
          tvDate, tvNext, tvPrev);
    }
    // id still holds the failed lookup's value, because each step writes id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
