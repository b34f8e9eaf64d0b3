/*
 * Binds the alc_cn_today_item_zeri layout: a LinearLayout root holding an included sub-layout, a
 * LinearLayout and a TextView. inflate creates the tree and hands it to bind. bind finds each
 * child by id in order and wraps the included one in its own binding class. It builds this object
 * only when all three children are present; otherwise it throws a NullPointerException that names
 * the first id it could not find.
 */
package oms.mmc.app.almanac_inland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.perpetualcalendar.databinding.AlcFragmentCardAddZeriItemBinding;

import oms.mmc.app.almanac_inland.R;

public final class AlcCnTodayItemZeriBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The included layout is exposed through its binding class, so its inner views are reached
   * through this field and not found again by id.
   */
  @NonNull
  public final AlcFragmentCardAddZeriItemBinding alcTodayZeriAddLayout;

  @NonNull
  public final LinearLayout alcTodayZeriLayout;

  @NonNull
  public final TextView alcTodayZeriMore;

  public AlcCnTodayItemZeriBinding(@NonNull LinearLayout rootView,
      @NonNull AlcFragmentCardAddZeriItemBinding alcTodayZeriAddLayout,
      @NonNull LinearLayout alcTodayZeriLayout, @NonNull TextView alcTodayZeriMore) {
    this.rootView = rootView;
    this.alcTodayZeriAddLayout = alcTodayZeriAddLayout;
    this.alcTodayZeriLayout = alcTodayZeriLayout;
    this.alcTodayZeriMore = alcTodayZeriMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcCnTodayItemZeriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcCnTodayItemZeriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's top view and not the parent; the view
    // is added by hand below when asked. This needs a non-null parent.
    View root = inflater.inflate(R.layout.alc_cn_today_item_zeri, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcCnTodayItemZeriBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alc_today_zeri_add_layout;
      View alcTodayZeriAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (alcTodayZeriAddLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the other two ids are
      // checked. Its own bind therefore runs even when a later lookup here fails.
      AlcFragmentCardAddZeriItemBinding binding_alcTodayZeriAddLayout = AlcFragmentCardAddZeriItemBinding.bind(alcTodayZeriAddLayout);

      id = R.id.alc_today_zeri_layout;
      LinearLayout alcTodayZeriLayout = ViewBindings.findChildViewById(rootView, id);
      if (alcTodayZeriLayout == null) {
        break missingId;
      }

      id = R.id.alc_today_zeri_more;
      TextView alcTodayZeriMore = ViewBindings.findChildViewById(rootView, id);
      if (alcTodayZeriMore == null) {
        break missingId;
      }

      return new AlcCnTodayItemZeriBinding((LinearLayout) rootView, binding_alcTodayZeriAddLayout,
          alcTodayZeriLayout, alcTodayZeriMore);
    }
    // For example, if the add layout and zeri layout are found but alc_today_zeri_more is missing,
    // id still equals R.id.alc_today_zeri_more, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
