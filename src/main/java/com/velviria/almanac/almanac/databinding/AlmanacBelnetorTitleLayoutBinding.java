/*
 * Wraps the inflated title layout so callers reach its root LinearLayout and two TextViews through
 * fields instead of repeated lookups. Either inflate overload inflates the layout, optionally
 * attaches it, and hands the root to bind, which resolves each child by ID and builds the holder.
 * The root doubles as the date layout, so two fields point at the same view.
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
 * A view binding for the almanac_belnetor_title_layout.xml layout file.
 */
public final class AlmanacBelnetorTitleLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The TextView with ID almanac_belnetor_title_menu_date_tv.
     */
    @NonNull
    public final TextView almanacBelnetorTitleMenuDateTv;

    /**
     * The TextView with ID almanac_belnetor_title_menu_lunar_tv.
     */
    @NonNull
    public final TextView almanacBelnetorTitleMenuLunarTv;

    /**
     * The LinearLayout with ID almanac_title_menu_date_layout.
     */
    @NonNull
    public final LinearLayout almanacTitleMenuDateLayout;

    /**
     * Takes views that bind has already resolved; nothing here checks them again, and the fields
     * keep them for the life of the holder.
     */
    public AlmanacBelnetorTitleLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView almanacBelnetorTitleMenuDateTv,
            @NonNull TextView almanacBelnetorTitleMenuLunarTv,
            @NonNull LinearLayout almanacTitleMenuDateLayout) {
        this.rootView = rootView;
        this.almanacBelnetorTitleMenuDateTv = almanacBelnetorTitleMenuDateTv;
        this.almanacBelnetorTitleMenuLunarTv = almanacBelnetorTitleMenuLunarTv;
        this.almanacTitleMenuDateLayout = almanacTitleMenuDateLayout;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlmanacBelnetorTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root's own layout attributes have no parent to produce
        // layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlmanacBelnetorTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated with attach set to false and then added by hand. This way
        // the layout params still come from parent, while bind receives the layout's own root
        // rather than the parent. Passing true for attachToParent with a null parent fails at
        // addView with a NullPointerException.
        View root = inflater.inflate(R.layout.almanac_belnetor_title_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlmanacBelnetorTitleLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup break out while id still holds the ID being
        // searched, so the message below names the first missing child; the date TextView is
        // checked before the lunar one.
        missingId: {
            id = R.id.almanac_belnetor_title_menu_date_tv;
            TextView almanacBelnetorTitleMenuDateTv = ViewBindings.findChildViewById(rootView, id);
            if (almanacBelnetorTitleMenuDateTv == null) {
                break missingId;
            }

            id = R.id.almanac_belnetor_title_menu_lunar_tv;
            TextView almanacBelnetorTitleMenuLunarTv = ViewBindings.findChildViewById(rootView, id);
            if (almanacBelnetorTitleMenuLunarTv == null) {
                break missingId;
            }

            // The root itself is the date layout, so no lookup is needed; both casts throw
            // ClassCastException if the root is not a LinearLayout.
            LinearLayout almanacTitleMenuDateLayout = (LinearLayout) rootView;

            return new AlmanacBelnetorTitleLayoutBinding((LinearLayout) rootView, almanacBelnetorTitleMenuDateTv, almanacBelnetorTitleMenuLunarTv, almanacTitleMenuDateLayout);
        }
        // getResourceName turns the numeric ID into its resource name for the message; reaching
        // here means one of the two lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
