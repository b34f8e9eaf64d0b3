/*
 * Binds the `alc_zeri_result_item_menu` layout to typed fields: a `LinearLayout` root and three
 * `TextView` children. `inflate` builds the view tree from the layout, adds it to the parent if
 * asked, then passes it to `bind`. `bind` looks up each required child by id in a fixed order and
 * builds the binding only when all three are found. If any child is missing, it throws a
 * `NullPointerException` naming the first id it could not find.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

public final class AlcZeriResultItemMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView alcZeriResultItemExtAddText;

  @NonNull
  public final TextView alcZeriResultItemExtCollectText;

  @NonNull
  public final TextView alcZeriResultItemExtHunjiaText;

  public AlcZeriResultItemMenuBinding(@NonNull LinearLayout root,
      @NonNull TextView alcZeriResultItemExtAddText,
      @NonNull TextView alcZeriResultItemExtCollectText,
      @NonNull TextView alcZeriResultItemExtHunjiaText) {
    this.root = root;
    this.alcZeriResultItemExtAddText = alcZeriResultItemExtAddText;
    this.alcZeriResultItemExtCollectText = alcZeriResultItemExtCollectText;
    this.alcZeriResultItemExtHunjiaText = alcZeriResultItemExtHunjiaText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AlcZeriResultItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view is not attached to anything and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcZeriResultItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false and then added by hand, so `root` is
    // the layout's own root view, which `bind` casts to `LinearLayout`, rather than the parent.
    // When `attachToParent` is true, `parent` must be non-null or `addView` throws.
    View root = inflater.inflate(R.layout.alc_zeri_result_item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcZeriResultItemMenuBinding bind(@NonNull View rootView) {
    // `id` keeps the last id tried, so the code after the labeled block can report which view was
    // missing.
    int id;
    // Each failed lookup breaks out of this block. The success path returns from inside it, so the
    // lines after the block run only when a view is missing.
    missingId: {
      id = R.id.alc_zeri_result_item_ext_add_text;
      TextView alcZeriResultItemExtAddText = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriResultItemExtAddText == null) {
        break missingId;
      }

      id = R.id.alc_zeri_result_item_ext_collect_text;
      TextView alcZeriResultItemExtCollectText = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriResultItemExtCollectText == null) {
        break missingId;
      }

      id = R.id.alc_zeri_result_item_ext_hunjia_text;
      TextView alcZeriResultItemExtHunjiaText = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriResultItemExtHunjiaText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a `LinearLayout`. Calling `bind` on any other
      // view type throws `ClassCastException`.
      return new AlcZeriResultItemMenuBinding((LinearLayout) rootView,
          alcZeriResultItemExtAddText, alcZeriResultItemExtCollectText,
          alcZeriResultItemExtHunjiaText);
    }
    // `getResourceName` turns the numeric id into its full resource name, so the error message
    // names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
