/*
 * Gives typed access to the four TextViews of the almanac_item_card_festival_child layout, whose
 * root is a LinearLayout. inflate never lets LayoutInflater attach the root. It adds the root to
 * the parent itself when asked, then goes through bind. bind looks up each required view by id and
 * throws instead of returning a binding if any of them is absent.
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
 * A view binding for the almanac_item_card_festival_child.xml layout file.
 */
public final class AlmanacItemCardFestivalChildBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The TextView with ID tvCover.
     */
    @NonNull
    public final TextView tvCover;

    /**
     * The TextView with ID tvName.
     */
    @NonNull
    public final TextView tvName;

    /**
     * The TextView with ID tvDate.
     */
    @NonNull
    public final TextView tvDate;

    /**
     * The TextView with ID tvDateCount.
     */
    @NonNull
    public final TextView tvDateCount;

    private AlmanacItemCardFestivalChildBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCover, @NonNull TextView tvName, @NonNull TextView tvDate, @NonNull TextView tvDateCount) {
        this.rootView = rootView;
        this.tvCover = tvCover;
        this.tvName = tvName;
        this.tvDate = tvDate;
        this.tvDateCount = tvDateCount;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlmanacItemCardFestivalChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlmanacItemCardFestivalChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the root's layout params be generated from
        // parent, while the actual add happens only below.
        View root = inflater.inflate(R.layout.almanac_item_card_festival_child, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, otherwise addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlmanacItemCardFestivalChildBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump to the shared error path, with id still
        // holding the view that was missing.
        missingId: {
            id = R.id.tvCover;
            // ViewBindings.findChildViewById searches only the descendants of rootView, never
            // rootView itself.
            TextView tvCover = ViewBindings.findChildViewById(rootView, id);
            if (tvCover == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDateCount;
            TextView tvDateCount = ViewBindings.findChildViewById(rootView, id);
            if (tvDateCount == null) {
                break missingId;
            }

            // The cast assumes rootView is this layout's LinearLayout; a root of any other type
            // throws ClassCastException.
            return new AlmanacItemCardFestivalChildBinding((LinearLayout) rootView, tvCover, tvName, tvDate, tvDateCount);
        }
        // Example: tvCover and tvName are found but tvDate is not. id is then R.id.tvDate, and
        // getResourceName turns it into the package:id/tvDate form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
