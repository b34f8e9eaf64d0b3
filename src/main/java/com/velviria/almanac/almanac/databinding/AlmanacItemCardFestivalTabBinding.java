/*
 * Gives typed access to the single tvTab TextView of the almanac_item_card_festival_tab layout,
 * whose root is a FrameLayout. inflate defers to bind, which throws a NullPointerException naming
 * the id when tvTab is absent.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.almanac.R;

/**
 * A view binding for the almanac_item_card_festival_tab.xml layout file.
 */
public final class AlmanacItemCardFestivalTabBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The TextView with ID tvTab.
     */
    @NonNull
    public final TextView tvTab;

    private AlmanacItemCardFestivalTabBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTab) {
        this.rootView = rootView;
        this.tvTab = tvTab;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlmanacItemCardFestivalTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlmanacItemCardFestivalTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to generate layout params; the root is added separately below.
        View root = inflater.inflate(R.layout.almanac_item_card_festival_tab, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlmanacItemCardFestivalTabBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvTab;
            TextView tvTab = ViewBindings.findChildViewById(rootView, id);
            if (tvTab == null) {
                break missingId;
            }

            // rootView must be a FrameLayout, or this cast throws ClassCastException.
            return new AlmanacItemCardFestivalTabBinding((FrameLayout) rootView, tvTab);
        }
        // The message carries the full resource name of tvTab, in package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
