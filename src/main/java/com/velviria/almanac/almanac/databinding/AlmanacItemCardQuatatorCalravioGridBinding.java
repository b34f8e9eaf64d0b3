/*
 * Binds one grid cell of the fortune card: a LinearLayout root holding an icon and a name. bind
 * looks up both children by id and stops at the first one missing, reporting its resource name in
 * the exception. inflate always routes through bind, so every binding it returns has both views.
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
 * A view binding for the almanac_item_card_quatator_calravio_grid.xml layout file.
 */
public final class AlmanacItemCardQuatatorCalravioGridBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The ImageView with ID ivIcon.
     */
    @NonNull
    public final ImageView ivIcon;

    /**
     * The TextView with ID tvName.
     */
    @NonNull
    public final TextView tvName;

    private AlmanacItemCardQuatatorCalravioGridBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlmanacItemCardQuatatorCalravioGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlmanacItemCardQuatatorCalravioGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the layout's own root is returned. The view is added
        // to parent afterwards, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.almanac_item_card_quatator_calravio_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlmanacItemCardQuatatorCalravioGridBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out leaves id naming the view
        // that was not found.
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new AlmanacItemCardQuatatorCalravioGridBinding((LinearLayout) rootView, ivIcon, tvName);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
