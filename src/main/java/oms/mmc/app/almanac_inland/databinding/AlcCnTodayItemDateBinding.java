/*
 * Wraps the alc_cn_today_item_date layout as just its RelativeLayout root, with no child views
 * looked up. inflate builds the tree and bind only rejects a null argument and casts it, so the
 * binding gives no access to anything inside the root.
 */
package oms.mmc.app.almanac_inland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import oms.mmc.push.getui.R;

public final class AlcCnTodayItemDateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public AlcCnTodayItemDateBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcCnTodayItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcCnTodayItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alc_cn_today_item_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcCnTodayItemDateBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at run time. This check throws with the
    // parameter name before the cast would pass the null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RelativeLayout makes this cast throw ClassCastException.
    return new AlcCnTodayItemDateBinding((RelativeLayout) rootView);
  }
}
