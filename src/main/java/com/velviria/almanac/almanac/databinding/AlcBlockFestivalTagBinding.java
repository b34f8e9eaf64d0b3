/*
 * Wraps the alc_block_festival_tag layout, a LinearLayout root that must hold the tvFestival and
 * tvLabel TextViews. Inflation and wrapping both pass through bind. bind searches for each ID
 * below the root and either returns a binding or throws a NullPointerException naming the ID not
 * found.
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

/**
 * A view binding for the alc_block_festival_tag.xml layout file.
 */
public final class AlcBlockFestivalTagBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The TextView with ID tvFestival.
     */
    @NonNull
    public final TextView tvFestival;

    /**
     * The TextView with ID tvLabel.
     */
    @NonNull
    public final TextView tvLabel;

    /**
     * Private, so callers get instances only through inflate or bind.
     */
    private AlcBlockFestivalTagBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFestival, @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.tvFestival = tvFestival;
        this.tvLabel = tvLabel;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlcBlockFestivalTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlcBlockFestivalTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the tag's own root; adding it to the parent is left to the
        // next step.
        View root = inflater.inflate(R.layout.alc_block_festival_tag, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlcBlockFestivalTagBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Searched first, so it is the one reported when both views are absent.
            id = R.id.tvFestival;
            TextView tvFestival = ViewBindings.findChildViewById(rootView, id);
            // A null result breaks out at once; tvLabel is not searched in that case.
            if (tvFestival == null) {
                break missingId;
            }

            id = R.id.tvLabel;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new AlcBlockFestivalTagBinding((LinearLayout) rootView, tvFestival, tvLabel);
        }
        // Reached only by a break; id holds the ID of the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
