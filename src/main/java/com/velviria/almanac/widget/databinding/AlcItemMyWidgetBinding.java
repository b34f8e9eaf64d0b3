/*
 * View binding for alc_item_my_widget, whose root is a LinearLayout holding a delete icon, a
 * CornerImageView, an install label and a name label. inflate always inflates without attaching
 * and adds the root to the parent only when attachToParent is true. bind looks up the four
 * children by id in order and stops at the first one that is missing. It then throws
 * NullPointerException with that id's resource name.
 */
package com.velviria.almanac.widget.databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.widget.CornerImageView;
import com.velviria.almanac.widget.R;

public final class AlcItemMyWidgetBinding implements ViewBinding {

    @NonNull
    public final android.widget.LinearLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final CornerImageView ivImage;

    @NonNull
    public final TextView tvInstall;

    @NonNull
    public final TextView tvName;

    public AlcItemMyWidgetBinding(@NonNull android.widget.LinearLayout rootView,
            @NonNull ImageView ivDelete, @NonNull CornerImageView ivImage, @NonNull TextView tvInstall,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivImage = ivImage;
        this.tvInstall = tvInstall;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlcItemMyWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_* attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlcItemMyWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View root = inflater.inflate(R.layout.alc_item_my_widget, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlcItemMyWidgetBinding bind(@NonNull android.view.View rootView) {
        // Tracks the id being looked up, so the exception names the first child that was not
        // found.
        int id;
        missingId: {
            id = R.id.ivDelete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.ivImage;
            // The lookup is generic, so a view with this id that is not a CornerImageView fails
            // with ClassCastException here, not with the missing-view error.
            CornerImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tvInstall;
            TextView tvInstall = ViewBindings.findChildViewById(rootView, id);
            if (tvInstall == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root cast comes last, after all lookups; a root that is not a LinearLayout
            // throws ClassCastException.
            return new AlcItemMyWidgetBinding((android.widget.LinearLayout) rootView, ivDelete, ivImage,
                    tvInstall, tvName);
        }
        // Reached only by a break, with id set to the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
