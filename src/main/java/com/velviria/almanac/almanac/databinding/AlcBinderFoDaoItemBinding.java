/*
 * Wraps the alc_binder_fo_dao_item layout: a LinearLayout root that must contain the tvDate and
 * tvFestival TextViews. Each inflate overload inflates without attaching, optionally adds the root
 * to a parent, and hands it to bind. bind either returns a binding holding both views or throws
 * with the name of the missing ID.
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
 * A view binding for the alc_binder_fo_dao_item.xml layout file.
 */
public final class AlcBinderFoDaoItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The TextView with ID tvDate.
     */
    @NonNull
    public final TextView tvDate;

    /**
     * The TextView with ID tvFestival.
     */
    @NonNull
    public final TextView tvFestival;

    /**
     * Reached only from bind, after both lookups have succeeded.
     */
    private AlcBinderFoDaoItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate, @NonNull TextView tvFestival) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvFestival = tvFestival;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlcBinderFoDaoItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlcBinderFoDaoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attachToRoot false makes inflate return the item root itself, which bind
        // requires.
        View root = inflater.inflate(R.layout.alc_binder_fo_dao_item, parent, false);
        if (attachToParent) {
            // The root joins the parent before bind runs, so it stays attached even if bind then
            // throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlcBinderFoDaoItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // tvDate is checked before tvFestival, so a layout missing both reports tvDate.
            id = R.id.tvDate;
            // Searches the root's descendants, not the root itself.
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvFestival;
            TextView tvFestival = ViewBindings.findChildViewById(rootView, id);
            if (tvFestival == null) {
                break missingId;
            }


            // The cast requires a LinearLayout root and throws ClassCastException otherwise.
            return new AlcBinderFoDaoItemBinding((LinearLayout) rootView, tvDate, tvFestival);
        }
        // Reached only by a break, with id still holding the ID that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
