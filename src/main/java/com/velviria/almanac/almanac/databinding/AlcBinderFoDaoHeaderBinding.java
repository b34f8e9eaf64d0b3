/*
 * Wraps the alc_binder_fo_dao_header layout, whose LinearLayout root must hold two TextViews, and
 * exposes them as final fields. Both inflate overloads end in bind, which searches below the root
 * for each required ID in turn. It either builds the binding or throws a NullPointerException
 * naming the first ID it could not find.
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
 * A view binding for the alc_binder_fo_dao_header.xml layout file.
 */
public final class AlcBinderFoDaoHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The TextView with ID tvDateTitle.
     */
    @NonNull
    public final TextView tvDateTitle;

    /**
     * The TextView with ID tvFestivalTitle.
     */
    @NonNull
    public final TextView tvFestivalTitle;

    /**
     * Private, so an instance exists only after bind has found both children.
     */
    private AlcBinderFoDaoHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDateTitle, @NonNull TextView tvFestivalTitle) {
        this.rootView = rootView;
        this.tvDateTitle = tvDateTitle;
        this.tvFestivalTitle = tvFestivalTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlcBinderFoDaoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlcBinderFoDaoHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the call returns the layout's own root; parent, when given,
        // only supplies layout params.
        View root = inflater.inflate(R.layout.alc_binder_fo_dao_header, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here with a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlcBinderFoDaoHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each search so that a break leaves it naming the failed lookup;
            // with both views missing, tvDateTitle is reported because it is searched first.
            id = R.id.tvDateTitle;
            TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTitle == null) {
                break missingId;
            }

            id = R.id.tvFestivalTitle;
            TextView tvFestivalTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFestivalTitle == null) {
                break missingId;
            }


            // Throws ClassCastException if the root handed to bind is not a LinearLayout.
            return new AlcBinderFoDaoHeaderBinding((LinearLayout) rootView, tvDateTitle, tvFestivalTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the package:type/entry name that getResourceName built from the
        // stored ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
