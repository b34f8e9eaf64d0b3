/*
 * Gives typed access to the three child views of one hour row, so callers can reach them without
 * repeated lookups. Both inflate overloads lead into bind, and callers holding an inflated root
 * can call bind directly. bind looks up each required child by id and throws with the resource
 * name of the first one it cannot find. The binding only holds references and sets no text or
 * state itself.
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
 * A view binding for the almanac_item_card_shichen_child.xml layout file. One hour of the hour card.
 */
public final class AlmanacItemCardShichenChildBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The LinearLayout with ID shiChenLabel.
     */
    @NonNull
    public final LinearLayout shiChenLabel;

    /**
     * The TextView with ID tvShiChen.
     */
    @NonNull
    public final TextView tvShiChen;

    /**
     * The TextView with ID tvLuck.
     */
    @NonNull
    public final TextView tvLuck;

    /**
     * Private, so every instance comes from bind, which has already checked that none of the three
     * views is null.
     */
    private AlmanacItemCardShichenChildBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout shiChenLabel, @NonNull TextView tvShiChen, @NonNull TextView tvLuck) {
        this.rootView = rootView;
        this.shiChenLabel = shiChenLabel;
        this.tvShiChen = tvShiChen;
        this.tvLuck = tvLuck;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlmanacItemCardShichenChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlmanacItemCardShichenChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching. The parent still supplies layout
        // params, addView below does the attaching, and the view passed to bind is the row itself
        // rather than the parent.
        View root = inflater.inflate(R.layout.almanac_item_card_shichen_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlmanacItemCardShichenChildBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break out of this labeled block leaves
        // id naming the first missing view for the error message below.
        missingId: {
            id = R.id.shiChenLabel;
            LinearLayout shiChenLabel = ViewBindings.findChildViewById(rootView, id);
            if (shiChenLabel == null) {
                break missingId;
            }

            id = R.id.tvShiChen;
            TextView tvShiChen = ViewBindings.findChildViewById(rootView, id);
            if (tvShiChen == null) {
                break missingId;
            }

            id = R.id.tvLuck;
            TextView tvLuck = ViewBindings.findChildViewById(rootView, id);
            if (tvLuck == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new AlmanacItemCardShichenChildBinding((LinearLayout) rootView, shiChenLabel, tvShiChen, tvLuck);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
