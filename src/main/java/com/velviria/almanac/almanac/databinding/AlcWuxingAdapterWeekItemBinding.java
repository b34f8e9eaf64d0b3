/*
 * Wraps the alc_wuxing_adapter_week_item layout, whose root is a FrameLayout holding a TextView
 * and an ImageView. Both inflate overloads inflate without attaching, optionally add the root to a
 * parent, then call bind. bind finds both children by ID, throwing a NullPointerException that
 * names the first missing one.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.almanac.R;

/**
 * A view binding for the alc_wuxing_adapter_week_item.xml layout file.
 */
public final class AlcWuxingAdapterWeekItemBinding implements ViewBinding {
    /**
     * FrameLayout, unlike most bindings here, because bind casts this layout's root to that class.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The TextView with ID tvDay.
     */
    @NonNull
    public final TextView tvDay;

    /**
     * The ImageView with ID ivVip.
     */
    @NonNull
    public final ImageView ivVip;

    private AlcWuxingAdapterWeekItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDay, @NonNull ImageView ivVip) {
        this.rootView = rootView;
        this.tvDay = tvDay;
        this.ivVip = ivVip;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlcWuxingAdapterWeekItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlcWuxingAdapterWeekItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the item root rather than the parent.
        View root = inflater.inflate(R.layout.alc_wuxing_adapter_week_item, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent; the root is added before bind
            // runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlcWuxingAdapterWeekItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // tvDay is searched first and is reported if both children are missing.
            id = R.id.tvDay;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.ivVip;
            // The ImageView type is inferred here, so another class under this ID throws
            // ClassCastException.
            ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
            if (ivVip == null) {
                break missingId;
            }

            // The root must be a FrameLayout; a LinearLayout root would fail this cast.
            return new AlcWuxingAdapterWeekItemBinding((FrameLayout) rootView, tvDay, ivVip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message holds the package:type/entry name of the ID stored before the failed search.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
