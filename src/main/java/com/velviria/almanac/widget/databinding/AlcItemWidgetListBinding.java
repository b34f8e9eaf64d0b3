/*
 * View binding for alc_item_widget_list, a LinearLayout row with a CornerImageView, a name label
 * and a select label. inflate always inflates without attaching and adds the root to the parent
 * itself when attachToParent is true. bind resolves the three children by id in order and stops at
 * the first one absent. It then throws NullPointerException naming that resource.
 */
package com.velviria.almanac.widget.databinding;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.widget.CornerImageView;
import com.velviria.almanac.widget.R;

public final class AlcItemWidgetListBinding implements ViewBinding {

    @NonNull
    public final android.widget.LinearLayout rootView;

    @NonNull
    public final CornerImageView ivImage;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSelect;

    public AlcItemWidgetListBinding(@NonNull android.widget.LinearLayout rootView,
            @NonNull CornerImageView ivImage, @NonNull TextView tvName, @NonNull TextView tvSelect) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvName = tvName;
        this.tvSelect = tvSelect;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlcItemWidgetListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes are ignored by the inflater.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlcItemWidgetListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View root = inflater.inflate(R.layout.alc_item_widget_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if the inflated layout lacks any of the three ids.
        return bind(root);
    }

    @NonNull
    public static AlcItemWidgetListBinding bind(@NonNull android.view.View rootView) {
        // Keeps the id of the current lookup for the error message.
        int id;
        missingId: {
            id = R.id.ivImage;
            CornerImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvSelect;
            TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvSelect == null) {
                break missingId;
            }

            // Reached only when all three children exist; the root must be a LinearLayout, or the
            // cast throws ClassCastException.
            return new AlcItemWidgetListBinding((android.widget.LinearLayout) rootView, ivImage, tvName,
                    tvSelect);
        }
        // The message carries the full resource name of the first missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
