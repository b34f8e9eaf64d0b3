/*
 * Binds the alc_cn_today_item_quatator layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which looks up each required child by id and only then calls the
 * constructor. Lookups run in a fixed order inside a labelled block. The first child that is not
 * found breaks out of the block, and the id left in the local variable is turned into a resource
 * name for the exception message.
 */
package oms.mmc.app.almanac_inland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.widget.QuataTorCardView;

import oms.mmc.app.almanac_inland.R;

/**
 * Holds the views of R.layout.alc_cn_today_item_quatator. Every field is set once, in bind, and is
 * never null.
 */
public final class AlcCnTodayItemQuatatorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, under the name the layout gives its top view.
   */
  @NonNull
  public final ConstraintLayout blockContent;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final QuataTorCardView vQuataTor;

  public AlcCnTodayItemQuatatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout blockContent, @NonNull TextView tvCardTitle,
      @NonNull QuataTorCardView vQuataTor) {
    this.rootView = rootView;
    this.blockContent = blockContent;
    this.tvCardTitle = tvCardTitle;
    this.vQuataTor = vQuataTor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcCnTodayItemQuatatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcCnTodayItemQuatatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view by hand keeps root as the
    // layout's own top view. With true, inflate would return the parent instead, and bind would
    // search the wrong tree. parent is still passed so it can supply layout params.
    View root = inflater.inflate(R.layout.alc_cn_today_item_quatator, parent, false);
    // Needs a non-null parent here; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcCnTodayItemQuatatorBinding bind(@NonNull View rootView) {
    int id;
    // The cast just below runs before any lookup, so a root that is not a ConstraintLayout fails
    // with ClassCastException, not with the missing-view message.
    missingId: {
      // The root view itself serves as the content block.
      ConstraintLayout blockContent = (ConstraintLayout) rootView;

      id = R.id.tv_card_title;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.v_quata_tor;
      QuataTorCardView vQuataTor = ViewBindings.findChildViewById(rootView, id);
      if (vQuataTor == null) {
        break missingId;
      }

      return new AlcCnTodayItemQuatatorBinding((ConstraintLayout) rootView, blockContent,
          tvCardTitle, vQuataTor);
    }
    // id holds the last lookup tried. For example, if tv_card_title is found but v_quata_tor is
    // not, the message ends with the resource name of v_quata_tor, in the form
    // package:id/v_quata_tor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
