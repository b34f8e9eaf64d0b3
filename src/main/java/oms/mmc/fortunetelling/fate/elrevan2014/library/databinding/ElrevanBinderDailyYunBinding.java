/*
 * View binding for one daily-fortune block: a title TextView and a LinearLayout that holds the
 * content rows. inflate inflates the layout and passes its root to bind. bind finds tvTitle and
 * then llContent by id, and throws a NullPointerException naming whichever one is missing first.
 * bind casts the root, so it must be a LinearLayout.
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
 * Holds the views of R.layout.elrevan_binder_daily_yun: one day of the daily fortune, one row per item.
 */
public final class ElrevanBinderDailyYunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout llContent;

  private ElrevanBinderDailyYunBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanBinderDailyYunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanBinderDailyYunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be resolved. Attaching happens separately
    // below, and then only with a non-null parent.
    View root = inflater.inflate(R.layout.elrevan_binder_daily_yun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanBinderDailyYunBinding bind(@NonNull View rootView) {
    int id;
    // If tvTitle is absent, id still holds R.id.tvTitle when the break happens, so the error names
    // tvTitle even when llContent is missing too.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new ElrevanBinderDailyYunBinding((LinearLayout) rootView, tvTitle, llContent);
    }
    // Turns the numeric id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
