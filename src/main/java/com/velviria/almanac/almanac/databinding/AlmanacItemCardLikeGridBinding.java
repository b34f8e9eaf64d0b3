/*
 * Gives typed access to the ivIcon ImageView and tvTitle TextView of the
 * almanac_item_card_like_grid layout, whose root is a LinearLayout. inflate never lets
 * LayoutInflater attach the root, adds it to the parent only when asked, then calls bind. bind
 * looks up ivIcon before tvTitle and throws on the first one that is missing.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

/**
 * A view binding for the almanac_item_card_like_grid.xml layout file.
 */
public final class AlmanacItemCardLikeGridBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The ImageView with ID ivIcon.
     */
    @NonNull
    public final ImageView ivIcon;

    /**
     * The TextView with ID tvTitle.
     */
    @NonNull
    public final TextView tvTitle;

    private AlmanacItemCardLikeGridBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlmanacItemCardLikeGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlmanacItemCardLikeGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; any attaching happens on the next lines.
        View root = inflater.inflate(R.layout.almanac_item_card_like_grid, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlmanacItemCardLikeGridBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of the labeled block leaves id set to the view that was not found.
        missingId: {
            id = R.id.ivIcon;
            // Only descendants of rootView are searched, not rootView itself.
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new AlmanacItemCardLikeGridBinding((LinearLayout) rootView, ivIcon, tvTitle);
        }
        // Example: ivIcon is found but tvTitle is missing. id is R.id.tvTitle, so the message
        // names tvTitle by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
