/*
 * Wraps the LinearLayout root of the omen grid's last cell; no child views are looked up, so
 * binding only checks the root and casts it.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

/**
 * A view binding for the almanac_item_card_omen_more.xml layout file. The last cell of the omen grid, which opens the folklore screen.
 */
public final class AlmanacItemCardOmenMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private AlmanacItemCardOmenMoreBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlmanacItemCardOmenMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlmanacItemCardOmenMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view by hand, so bind receives the layout's root
        // rather than the parent. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.almanac_item_card_omen_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlmanacItemCardOmenMoreBinding bind(@NonNull View rootView) {
        // Checked at run time as well as by annotation, so a null view fails here at once instead
        // of producing a binding with a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new AlmanacItemCardOmenMoreBinding((LinearLayout) rootView);
    }
}
